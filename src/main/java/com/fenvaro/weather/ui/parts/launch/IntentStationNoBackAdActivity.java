/*
 * After the inherited creation runs, sets two flags to true: skipBackAd on the ads helper that
 * PromotionUtil returns for the application, and the static TextCompare.noBackAd, for code
 * elsewhere that reads them.
 */
package com.fenvaro.weather.ui.parts.launch;

import android.os.Bundle;

import androidx.activity.contextaware.LazySingletonHolder;

import app.ads2.AdsHelper;
import common.TextCompare;

import com.fenvaro.weather.base.application.BaseApplication;

import promotion.PromotionUtil;

public class IntentStationNoBackAdActivity extends IntentStationActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        BaseApplication application = BaseApplication.instance;
        LazySingletonHolder creatorHolder = AdsHelper.CREATOR_HOLDER;
        PromotionUtil.getAdsHelper(application).skipBackAd = true;
        TextCompare.noBackAd = true;
    }
}
