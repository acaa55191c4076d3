/*
 * Reuses TyphoonActivity as it is and, after its onCreate, registers a CityUpdateObserver, built
 * with 2 as its second argument, on BackgroundEvents.backgroundRes with this activity as the
 * owner.
 */
package com.fenvaro.weather.ui.activity;

import android.os.Bundle;

import b5.CityUpdateObserver;

import com.fenvaro.common.component.widgets.typhoon.TyphoonActivity;

import app.events.BackgroundEvents;

public class LocalTyphoonActivity extends TyphoonActivity {
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BackgroundEvents.backgroundRes.observe(this, new CityUpdateObserver(this, 2));
    }
}
