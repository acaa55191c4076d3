package com.fenvaro.weather.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebViewClient;

import app.callback.WeatherVideoFragment;
import app.ui.video.WeatherVideoBinding;

import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.jpweatherinfo.videoreport.WeatherVideoView;
import com.fenvaro.weather.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The weather video screen, started as the video card starts it with the city's country,
 * loads that country's weather channel, shows it once the page reports it loaded, and its reload
 * button loads it again. (The page itself loads nothing under Robolectric: the test calls the web
 * view client's callbacks as the web view would.)
 */
@RunWith(RobolectricTestRunner.class)
public class CountryWeatherVideoActivityTest {

    @Test
    public void countrysChannelLoadsShowsAndReloads() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CountryWeatherVideoActivity.class)
                .putExtra("key_country_id", "GB");
        CountryWeatherVideoActivity activity = Robolectric.buildActivity(CountryWeatherVideoActivity.class, intent)
                .setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();

        WeatherVideoFragment fragment = (WeatherVideoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_layout);
        WeatherVideoView video = ((WeatherVideoBinding) fragment.binding).weatherView;
        String url = "https://www.youtube.com/c/metoffice/videos";
        assertEquals(url, shadowOf(video).getLastLoadedUrl());
        assertEquals(View.GONE, video.getVisibility());

        // The page starts and finishes: the video list is shown.
        WebViewClient client = shadowOf(video).getWebViewClient();
        client.onPageStarted(video, url, null);
        client.onPageFinished(video, url);
        assertEquals(View.VISIBLE, video.getVisibility());

        // The title bar's reload loads the channel again.
        video.loadUrl("about:blank");
        ((CommonNormalTitleView) activity.findViewById(R.id.title_bar)).getEndImagView().performClick();
        shadowOf(Looper.getMainLooper()).idle();
        WeatherVideoFragment reloaded = (WeatherVideoFragment) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fragment_layout);
        assertEquals(url, shadowOf(((WeatherVideoBinding) reloaded.binding).weatherView).getLastLoadedUrl());
    }
}
