package com.fenvaro.weather.ui.parts.launch;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenvaro.weather.ui.parts.main.MainActivity;

/**
 * Entry of widget, notification and shortcut taps: hands the tap on to MainActivity, whose
 * MainIntentHandler reads it. Taps that carry their data as plain extras (shortcuts:
 * shortcut_come/shortcut_id/city_id; AppHelper.buildMainIntents: widget_come/city_id) keep them and
 * get them also as the "main_activity_intent_data" bundle, which MainIntentHandler requires;
 * taps that already carry the bundle keep it.
 */
public class IntentStationActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent tap = getIntent();
        Bundle extras = tap.getExtras() != null ? tap.getExtras() : new Bundle();
        Intent main = new Intent(this, MainActivity.class);
        main.putExtras(extras);
        if (!extras.containsKey("main_activity_intent_data")) {
            main.putExtra("main_activity_intent_data", new Bundle(extras));
        }
        main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(main);
        finish();
    }
}
