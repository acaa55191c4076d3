package com.bumptech.glide;

import com.fenvaro.weather.R;
import com.fenvaro.weather.base.application.BaseApplication;

/**
 * App statics the shrinker placed under this name: the ad configuration set when the application
 * starts, and the typhoon card title of a country.
 */
public final class c_2 {

    /** The ad configuration (BaseApplication sets it); the banners are shown only once it is set. */
    public static Object a;

    /**
     * The title of the typhoon card for a country code, or null when the country has no typhoon
     * page: Japan (JMA map), Korea, Thailand and Vietnam (the agencies' pages of AgencyWebView) and
     * the US (the NWS map of RegionalWebView).
     */
    public static String m(String countryCode) {
        if (countryCode == null) {
            return null;
        }
        switch (countryCode) {
            case "JP":
                return BaseApplication.instance.getString(R.string.weather_jp_typhoon);
            case "KR":
            case "TH":
            case "VN":
            case "US":
                return BaseApplication.instance.getString(R.string.Wech_typhoon);
            default:
                return null;
        }
    }
}
