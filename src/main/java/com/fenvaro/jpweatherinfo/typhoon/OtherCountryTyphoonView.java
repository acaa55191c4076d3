package com.fenvaro.jpweatherinfo.typhoon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import app.typhoon.AgencyWebView;
import app.typhoon.BaseTyphoonView;
import app.typhoon.RegionalWebView;

/**
 * The typhoon page of a country, as a web view filling this frame: the agencies' pages for Korea,
 * Thailand and Vietnam (AgencyWebView modes 0-2), the NWS map around the point for the US and the
 * JMA typhoon map around it for any other country (RegionalWebView modes 0 and 1).
 */
public class OtherCountryTyphoonView extends FrameLayout {
    public BaseTyphoonView typhoonView;

    public OtherCountryTyphoonView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public final void showTyphoon(double longitude, double latitude, String countryCode) {
        BaseTyphoonView view;
        if ("KR".equals(countryCode)) {
            view = new AgencyWebView(getContext(), 0);
        } else if ("TH".equals(countryCode)) {
            view = new AgencyWebView(getContext(), 1);
        } else if ("VN".equals(countryCode)) {
            view = new AgencyWebView(getContext(), 2);
        } else {
            RegionalWebView regional = new RegionalWebView(getContext(), "US".equals(countryCode) ? 0 : 1);
            // RegionalWebView's fields hold what the page's caller hands on: latitude the first
            // value (the longitude), longitude the second (the latitude).
            regional.latitude = longitude;
            regional.longitude = latitude;
            view = regional;
        }
        removeAllViews();
        // Added before loadPage, which may change its layout params.
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        typhoonView = view;
        view.loadPage();
    }
}
