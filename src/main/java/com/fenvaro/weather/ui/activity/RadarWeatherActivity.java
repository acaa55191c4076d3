/*
 * Shows the radar page for one city and may start a typhoon lookup for it. initView finds the city
 * from the city_id extra, finishing when none matches, and rebuilds the radar view for that city.
 * It then checks the typhoon JSON cached in the JP_SP_Manager preferences. If that cache is under
 * six hours old, it acts on the title's end image at once; otherwise it may start a fresh lookup,
 * limited by a process-wide three-hour gap and a coordinate box. initState sets up the title's
 * typhoon button, and onDestroy destroys the banner ad.
 */
package com.fenvaro.weather.ui.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.BaseViewHolderFactory;
import androidx.work.impl.model.e;
import androidx.work.impl.model.w_2;

import app.dispatch3.Dispatcher;

import helpers.TyphoonFetcher;
import androidx.viewbinding.ViewBindings;

import com.bumptech.glide.d_2;
import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarPageFacade;
import com.fenvaro.common.component.widgets.CommonNormalTitleView;
import com.fenvaro.jpweatherinfo.typhoon.info.TyphoonInfoTask;
import com.fenvaro.weather.R;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.base.application.BaseApplication;

import fenvaro.lib.weather.weather_data.WeatherDataModule;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import app.base.BaseActivity;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.weather.ui.ViewTypes;


import app.activity.ActionClickListener;

import app.ui.RadarAdBinding;

import model.LocationInfo;

import runnables.CallbackRunnable;

import androidx.viewbinding.ViewBinding;

public class RadarWeatherActivity extends BaseActivity {
    public static final int DEFAULT_VALUE = 0;

    @Override
    public final void initView() {
        int city_id = getIntent().getIntExtra("city_id", -1);
        WeatherDataLoader loader = WeatherDataModule.findCityById(city_id);
        if (loader == null) {
            finish();
            return;
        }
        CpBaseRadarPageFacade radarPage = ((RadarAdBinding) binding).radarPage;
        // The page index is set to the city id, and old children are cleared so that setup and
        // bind start from an empty container.
        radarPage.pageIndex = loader.location.cityId;
        radarPage.removeAllViews();
        ViewTypes.radarPage.setup(radarPage);
        ViewTypes.radarPage.bind(loader.location.cityId, radarPage);
        BaseViewHolderFactory.m(radarPage, radarPage.getResources().getColor(R.color.white_FFFFFF), radarPage.getResources().getColor(R.color.white_B3FFFFFF),
                1f, false);
        BaseApplication application = BaseApplication.instance;

        //台风
        TyphoonFetcher mWeatherUtils = new TyphoonFetcher();
        mWeatherUtils.mainHandler = new Handler(Looper.getMainLooper());
        Executors.newSingleThreadExecutor();
        DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        format.setTimeZone(TimeZone.getTimeZone("GMT-0:00"));
        Executors.newSingleThreadExecutor();

        Context mContext = BaseApplication.instance;
        String mJsonString = mContext.getApplicationContext().getSharedPreferences("JP_SP_Manager", Context.MODE_PRIVATE).getString("library_parse_typhoon_source_data", null);
        // 6 * 60 * 60 * 1000 is 21,600,000 ms. Because of Math.abs, a stored time up to six hours
        // in the future also counts as fresh. A string of 6 characters or fewer counts as no
        // cache.
        long exp = d_2.i(mContext);

        // 先查看是否有缓存 有缓存先加载缓存
        if (Math.abs(System.currentTimeMillis() - exp) < 6 * 60 * 60 * 1000 &&
                mJsonString != null && mJsonString.length() > 6) {
            d_2.n(((RadarAdBinding) binding).titleView.getEndImagView());
        } else {
            Dispatcher mI = new Dispatcher(this, 13);
            // lastRequestTime is static, so the three-hour gap of 10,800,000 ms holds across every
            // instance of this screen in the process. It is stamped before the box check below, so
            // a lookup that the box skips still blocks another try for three hours.
            if (Math.abs(System.currentTimeMillis() - TyphoonFetcher.lastRequestTime) < 3 * 60 * 60 * 1000) {
                return;
            }
            TyphoonFetcher.lastRequestTime = System.currentTimeMillis();
            e holder = new e(6);
            LocationInfo mLocationInfo = loader.location;
            BaseApplication mApp = BaseApplication.instance;
            double latitude = mLocationInfo.latitude;
            // The same callback goes both to the CallbackRunnable posted when the location is
            // outside the box and to TyphoonInfoTask, which runs on the ExecutorService held in
            // holder.f.
            w_2 mVoidCallback = new w_2(mWeatherUtils,
                    21, mI, mLocationInfo);
            double longitude = mLocationInfo.longitude;
            // A lookup runs only for latitude 0 to 40 and longitude up to 150, excluding
            // longitudes strictly between 0 and 50. Tokyo at 35.7, 139.7 passes and gets the task,
            // while Sydney at -33.9 fails on latitude, so only the callback is posted to the main
            // thread.
            if (latitude < 0 || latitude > 40 || longitude > 150 || (longitude > 0 && longitude < 50)) {
                mWeatherUtils.mainHandler.post(new CallbackRunnable(mVoidCallback, 6));
                return;
            }
            ((ExecutorService) holder.f).execute(new TyphoonInfoTask(holder,
                    mApp, latitude, longitude, mVoidCallback));
        }
    }

    /**
     * Gives the title's end image a white typhoon icon and an ActionClickListener built with 1 as
     * its second argument.
     */
    @Override
    public final void initState() {
        ((RadarAdBinding) binding).titleView.getEndImagView().setImageResource(R.drawable.ic_base_typhoon);
        ((RadarAdBinding) binding).titleView.getEndImagView().setColorFilter(Color.WHITE);
        ((RadarAdBinding) binding).titleView.setOnEndImageClickListener(new ActionClickListener(this, 1));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ((RadarAdBinding) binding).adView.destroyAd();
    }

    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_weather_radar, null, false);
        // id holds the view being checked, so the exception names the first one missing.
        // ll_radar_parent must exist but is not kept, and the root is cast to LinearLayout.
        int id = R.id.larger_banner;
        SmallHorizonBannerAdView adView = (SmallHorizonBannerAdView) ViewBindings.findChildViewById(view, id);
        if (adView != null) {
            id = R.id.ll_radar_parent;
            if ((LinearLayout) ViewBindings.findChildViewById(view, id) != null) {
                id = R.id.radar_content;
                CpBaseRadarPageFacade facade = (CpBaseRadarPageFacade) ViewBindings.findChildViewById(view, id);
                if (facade != null) {
                    id = R.id.title_bar;
                    CommonNormalTitleView titleBar = (CommonNormalTitleView) ViewBindings.findChildViewById(view, id);
                    if (titleBar != null) {
                        return new RadarAdBinding((LinearLayout) view, adView, facade, titleBar);
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
