/*
 * Hosts the main weather screen: a ViewPager2 of city pages under a title bar with a page
 * indicator and status text, plus a banner ad. initData observes WeatherDataModule.loadingState
 * and PurchaseState, opens the city list when there are no cities, and may launch the VIP purchase
 * screen once per intent. refreshPages rebuilds the pager from WeatherDataModule and picks a page,
 * while updateBackground derives the window background from the selected city's next hour and
 * cross-fades to it, keeping its state in billingClient. onBackPressed chooses between finishing,
 * an exit flow and a rate dialog, and onResume may show a rate prompt at most once a day.
 */
package com.fenvaro.weather.ui.parts.main;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewpager2.widget.PagerPageCallback;

import app.activity.BasePermissionActivity;
import app.background.ColorBackgroundListener;
import androidx.viewbinding.ViewBinding;
import app.colorbg.WeatherBgState;
import app.conditions.ConditionsManager;
import app.conditions.DurationFactory;
import app.context.AppContextHolder;
import app.dispatch2.DispatchCallback;
import app.events.BackgroundEvents;
import app.exit.ExitCallback;
import model.HourlyForecast;
import app.location.ProfileInstallCallbacks;
import app.main.ActivityBase;
import app.main.IndicatorPageChangeListener;
import app.main.MainIntentHandler;
import app.main.MainObserver;
import app.lifecycle.ActivityTracker;
import app.rate.RateState;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import app.ui.BannerAdPagerBinding;
import app.ui.ViewBinder;
import androidx.core.util.Pair;
import androidx.viewbinding.ViewBindings;
import app.vip.CountdownState;
import app.vip.PurchaseState;
import app.vip.VipLifecycleObserver;
import app.weather.util.WeatherUtils;

import base.TypedWrapper;

import com.fenvaro.common.component.widgets.CirclePointIndicator;
import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.Weather13Application;
import com.fenvaro.weather.base.ads.SmallHorizonBannerAdView;
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;

import fenvaro.iab.lib.vip.VipManager;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import fenvaro.lib.weather.weather_data.SessionState;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import everyday.AdPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.fenvaro.android.xmlparser.application.AbstractApplication;
import net.fenvaro.android.xmlparser.widget.PromotionSDKException;
import net.fenvaro.android.xmlparser.widget.dialog.RateDialogs;

import promotion.PromotionUtil;

public class MainActivity extends BasePermissionActivity {

    public static final int DEFAULT_STATE = 0;
    /**
     * Removed from the lifecycle in onDestroy.
     */
    public final ActivityBase lifecycleObserver = new ActivityBase();
    public final ProfileInstallCallbacks holder = new ProfileInstallCallbacks(20);
    /**
     * onBackPressed acts on its currentActivity and does nothing when that is null; it is removed
     * from the lifecycle in onDestroy.
     */
    public final ActivityTracker activityTracker = new ActivityTracker();
    /**
     * Its d field holds the background resource last applied (-1 before any) and f holds the
     * drawable on screen; updateBackground reads and writes both.
     */
    public final com.android.billingclient.api.h_2 billingClient = new com.android.billingclient.api.h_2(4, false);

    {
        // 尚未设置过背景
        billingClient.d = -1;
        // With f null, the first cross-fade after d has been set loads the outgoing drawable from
        // d's resource.
        billingClient.f = null;
    }

    /**
     * Registered on loadingState in initData and removed in onDestroy.
     */
    public final MainObserver weatherObserver = new MainObserver(this, 0);
    /**
     * Created on the first refreshPages call and reused after that.
     */
    public AdPreferences pagerAdapter;
    /**
     * Set in initListeners; onDestroy dereferences it, so initListeners must have run before
     * destruction.
     */
    public IndicatorPageChangeListener pageListener;
    /**
     * Unregistered from the pager in onDestroy.
     */
    public final PagerPageCallback pageCallback = new PagerPageCallback(this, 2);
    public boolean pendingFlag;
    /**
     * Captures PurchaseState.purchased at the moment the activity object is constructed.
     */
    public boolean initialAdFlag = PurchaseState.purchased;
    /**
     * initData fills its vipHelper when unset and binds it to this lifecycle through
     * VipLifecycleObserver.
     */
    public final CountdownState vipStatus = new CountdownState();

    /**
     * Uses a two-level lookup. Title bar children are searched inside include_title and tracked in
     * titleMissingId, while body views are tracked in missingId. If include_title is missing, the
     * outer throw names it; if tv_locating is missing, the inner throw names it; if view_pager is
     * missing, break titleCheck skips the inner throw and the outer one names view_pager.
     */
    @Override
    public final ViewBinding createBinding() {
        View view = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        int missingId = R.id.include_title;
        View titleView = ViewBindings.findChildViewById(view, missingId);
        titleCheck: {
            if (titleView != null) {
                int titleMissingId = R.id.circle_indicator;
                CirclePointIndicator indicator = (CirclePointIndicator) ViewBindings.findChildViewById(titleView, titleMissingId);
                if (indicator != null) {
                    titleMissingId = R.id.iv_open_drawer;
                    ImageView openDrawerView = (ImageView) ViewBindings.findChildViewById(titleView, titleMissingId);
                    if (openDrawerView != null) {
                        titleMissingId = R.id.iv_setting;
                        AppCompatImageView settingView = (AppCompatImageView) ViewBindings.findChildViewById(titleView, titleMissingId);
                        if (settingView != null) {
                            titleMissingId = R.id.tv_city_name;
                            MyMarqueeText cityNameText = (MyMarqueeText) ViewBindings.findChildViewById(titleView, titleMissingId);
                            if (cityNameText != null) {
                                titleMissingId = R.id.tv_locating;
                                AppCompatTextView locatingView = (AppCompatTextView) ViewBindings.findChildViewById(titleView, titleMissingId);
                                if (locatingView != null) {
                                    ViewBinder titleBinding = new ViewBinder((ConstraintLayout) titleView, indicator,
                                            openDrawerView, settingView, cityNameText, locatingView, 0);
                                    missingId = R.id.ll_content_layout;
                                    if ((LinearLayout) ViewBindings.findChildViewById(view, missingId) != null) {
                                        missingId = R.id.small_horizon_banner_ad;
                                        SmallHorizonBannerAdView bannerAdView = (SmallHorizonBannerAdView) ViewBindings.findChildViewById(view, missingId);
                                        if (bannerAdView != null) {
                                            missingId = R.id.view_pager;
                                            ViewPager2 pager = (ViewPager2) ViewBindings.findChildViewById(view, missingId);
                                            if (pager != null) {
                                                return new BannerAdPagerBinding((FrameLayout) view, titleBinding, bannerAdView, pager);
                                            }
                                        }
                                    }
                                    // Reached when a body view is missing; missingId already names
                                    // that view.
                                    break titleCheck;
                                }
                            }
                        }
                    }
                }
                // A missing title child is reported with its id resolved through titleView's
                // resources.
                String resourceName = titleView.getResources().getResourceName(titleMissingId);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void initData() {
        // Observation starts before anything else, so load-state changes during the rest of setup
        // reach weatherObserver.
        WeatherDataModule.loadingState.observe(this, weatherObserver);

        // With no saved city, billingClient.o is applied to the binding and the city list screen
        // is opened on top.
        if (!AppContextHolder.hasCities()) {
            BannerAdPagerBinding pagerBinding = (BannerAdPagerBinding) binding;
            billingClient.o(pagerBinding);

            Intent i = new Intent(this, CityListManagerActivity.class);
            startActivity(i);
        }

        int bgImg = Weather13Application.getBackgroundRes();
        boolean isStart = PurchaseState.purchased;
        if (getIntent().getBooleanExtra("isShowVipPurchase", false)) {
            // The extra is reset before launching, so a later read of this same intent does not
            // open the purchase screen again.
            getIntent().putExtra("isShowVipPurchase", false);

            // The launcher is registered here, and AndroidX accepts registration only before the
            // activity reaches STARTED; the result goes to DispatchCallback mode 23.
            ActivityResultLauncher vipPurchaseLauncher = registerForActivityResult(
                    new ActivityResultContracts.StartActivityForResult(),
                    (ActivityResultCallback) new DispatchCallback(this, 23)
            );

            Intent intent1 = new Intent(this, QuavitiaVipBillingActivity.class);
            // The current background resource is passed as background_p to the purchase screen.
            intent1.putExtra("background_p", bgImg);
            vipPurchaseLauncher.launch(intent1);
        }

        CountdownState state = vipStatus;
        // An existing vipHelper is kept; only an unset one is filled from VipManager.instance.
        if (state.vipHelper == null) {
            state.vipHelper = VipManager.instance;
        }
        VipLifecycleObserver observer = new VipLifecycleObserver(state);
        getLifecycle().addObserver(observer);

        // MainObserver mode 1 reacts to purchase changes, while mode 0 (weatherObserver) handles
        // load state.
        PurchaseState.purchasedLiveData.observe(this, new MainObserver(this, 1));
    }

    @Override
    public final void initListeners() {
        ViewPager2 viewPager = ((BannerAdPagerBinding) binding).pager;
        CirclePointIndicator indicator = (CirclePointIndicator) ((BannerAdPagerBinding) binding).tabs.four;
        // Ties the pager to the title indicator so that page changes move it, and keeps the
        // listener for unregistering in onDestroy.
        IndicatorPageChangeListener listener = new IndicatorPageChangeListener();
        listener.indicator = indicator;
        listener.viewPager = viewPager;
        viewPager.registerOnPageChangeCallback(listener);
        pageListener = listener;
    }

    /**
     * Nothing is set here; updateBackground sets the window background.
     */
    @Override
    public final void initWindow() {
    }

    @Override
    public final TypedWrapper createPresenter() {
        // onNewIntent casts presenter back to MainIntentHandler, so this type must stay in step
        // with it.
        MainIntentHandler handler = new MainIntentHandler(this, 0);
        handler.activity = this;
        return handler;
    }

    public final void updateBackground() {
        // Weather13Application.selectedIndex is used here as a city id, not a page position.
        WeatherDataLoader loader = WeatherDataModule.findCityById(Weather13Application.selectedIndex);
        // With no matching city, or no upcoming hours below, billingClient.o is applied instead of
        // a weather background.
        if (loader == null) {
            billingClient.o((BannerAdPagerBinding) binding);
            return;
        }

        BannerAdPagerBinding pagerBinding = (BannerAdPagerBinding) binding;
        List list = WeatherUtils.getUpcomingHours(loader);
        if (list == null || list.size() == 0) {
            billingClient.o(pagerBinding);
        } else {
            HourlyForecast forecast = (HourlyForecast) list.get(0);
            try {
                int weatherCode = forecast.weatherCode;

                final boolean isDayBoolean = forecast.isDay;
                int previousCode = WeatherBgState.weatherCode;
                // The state is written under the class lock that onDestroy also uses to clear
                // pendingItems, and each pending listener is told about the new state even when
                // the code has not changed.
                synchronized (WeatherBgState.class) {
                    WeatherBgState.weatherCode = weatherCode;
                    WeatherBgState.isDaytime = isDayBoolean;

                    for (ColorBackgroundListener item : (ArrayList<ColorBackgroundListener>) WeatherBgState.pendingItems) {
                        item.onWeatherChanged(weatherCode, isDayBoolean);
                    }
                }

                // 根据天气代码与昼夜选择背景
                int targetRes;
                // Codes 1–5 and 12–14 give sunny by day and night after dark, codes 6–11 give
                // rainy, and any other code gives sunny; for example, code 13 at night gives the
                // night image and code 7 gives rainy.
                switch (weatherCode) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 12:
                    case 13:
                    case 14:
                        if (isDayBoolean) {
                            targetRes = R.drawable.img_bg_sunny;
                        } else {
                            targetRes = R.drawable.img_bg_night;
                        }
                        break;
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11:
                        targetRes = R.drawable.img_bg_rainy;
                        break;
                    default:
                        targetRes = R.drawable.img_bg_sunny;
                        break;
                }

                int bgRes = targetRes;
                // Only a different resource changes anything, so repeated calls with the same
                // weather keep the current background and post no events.
                if (billingClient.d != bgRes) {
                    int previousDrawable = billingClient.d;
                    // The first background is set directly with no fade. Later changes cross-fade
                    // from f to the new drawable over 200 ms, and f then becomes the new drawable
                    // so the next fade starts from it.
                    if (previousDrawable == -1) {
                        ((Activity) pagerBinding.rootView.getContext()).getWindow().getDecorView().setBackgroundResource(bgRes);
                    } else {
                        if ((Drawable) billingClient.f == null) {
                            billingClient.f = ConditionsManager.loadDrawable(this, previousDrawable);
                        }

                        Drawable toDrawable = ConditionsManager.loadDrawable(this, bgRes);
                        Drawable[] drawables = {(Drawable) billingClient.f, toDrawable};
                        TransitionDrawable drawable = new TransitionDrawable(drawables);
                        ((Activity) pagerBinding.rootView.getContext()).getWindow().getDecorView().setBackground(drawable);
                        drawable.startTransition(200);
                        billingClient.f = toDrawable;
                    }

                    // d is updated only after the background is applied, so an exception earlier
                    // in this block leaves d unchanged and the next call tries again.
                    billingClient.d = bgRes;
                    BackgroundEvents.backgroundRes.postValue(bgRes);
                    // The category follows the chosen image: 1 for sunny by day (and for unlisted
                    // codes), 2 for the sunny group at night, and 3 for rainy.
                    int weatherCa = 1;
                    switch (weatherCode) {
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 12:
                        case 13:
                        case 14:
                            if (!isDayBoolean) {
                                weatherCa = 2;
                            }
                            break;
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                            weatherCa = 3;
                            break;
                        default:
                            break;
                    }

                    BackgroundEvents.weatherCategory.postValue(weatherCa);
                }
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public final void onLocationSuccess() {
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setText(R.string.local_Manager_locate_successful);
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setVisibility(View.VISIBLE);
    }

    @Override
    public final void onLocating() {
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setVisibility(View.VISIBLE);
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setText(R.string.local_Manager_locate_locating);
    }

    @Override
    public final void onRelocating() {
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setVisibility(View.VISIBLE);
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setText(R.string.local_Manager_locate_locating);
    }

    @Override
    public final void onLocationFailed() {
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setVisibility(View.VISIBLE);
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setText(R.string.local_Manager_locate_failed);
    }

    @Override
    public final void onLocationFinished() {
        // The inherited handling runs before the status text is hidden.
        super.onLocationFinished();
        ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setVisibility(View.GONE);
    }

    public final void refreshPages(int index) {
        // The adapter is created once; later calls only swap its items.
        if (pagerAdapter == null) {
            AdPreferences adapter = new AdPreferences(getSupportFragmentManager(), getLifecycle(), 2);
            pagerAdapter = adapter;
            ((BannerAdPagerBinding) binding).pager.setAdapter(adapter);
        }

        ArrayList<WeatherDataLoader> dataList = WeatherDataModule.copyWeatherDataList();
        AdPreferences adapter = pagerAdapter;
        // Items are replaced wholesale and the whole pager is redrawn with notifyDataSetChanged.
        adapter.items = dataList;
        adapter.notifyDataSetChanged();
        int target = index;
        // An index of -1 means the page whose city id equals selectedIndex. For example, with ids
        // [12, 30, 7] and selectedIndex 30, the target is page 1; with no match, the target stays
        // -1.
        if (index == -1) {
            int position = 0;

            for (int size = dataList.size(); position < size; ++position) {
                if (((WeatherDataLoader) dataList.get(position)).location.cityId == Weather13Application.selectedIndex) {
                    index = position;
                    break;
                }
            }

            target = index;
        }

        // An in-range target jumps there without animation and shows that city's label. Otherwise,
        // if there is at least one city and the pager is already on page 0, the first city's label
        // is shown. Anything else, including an empty list, calls setCurrentItem(0), which
        // ViewPager2 scrolls smoothly.
        if (target < dataList.size() && target >= 0) {
            ((BannerAdPagerBinding) binding).pager.setCurrentItem(target, false);
            ((MyMarqueeText) ((BannerAdPagerBinding) binding).tabs.fifthSlot).setText(((WeatherDataLoader) dataList.get(target)).location.label);
        } else if (dataList.size() >= 1 && ((BannerAdPagerBinding) binding).pager.getCurrentItem() == 0) {
            ((MyMarqueeText) ((BannerAdPagerBinding) binding).tabs.fifthSlot).setText(((WeatherDataLoader) dataList.get(0)).location.label);
        } else {
            ((BannerAdPagerBinding) binding).pager.setCurrentItem(0);
        }

        // The indicator draws its location marker from the first city's located flag and shows one
        // dot per city; an empty list keeps the marker and shows zero dots.
        if (!WeatherUtils.isNullOrEmpty(dataList)) {
            ((CirclePointIndicator) ((BannerAdPagerBinding) binding).tabs.four).setDrawLocationPath(((WeatherDataLoader) dataList.get(0)).location.located);
            ((CirclePointIndicator) ((BannerAdPagerBinding) binding).tabs.four).setNumber(dataList.size());
        } else {
            ((CirclePointIndicator) ((BannerAdPagerBinding) binding).tabs.four).setDrawLocationPath(true);
            ((CirclePointIndicator) ((BannerAdPagerBinding) binding).tabs.four).setNumber(0);
        }

    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent runs first so that getIntent returns the new intent when the presenter handles
        // it.
        this.setIntent(intent);
        ((MainIntentHandler) presenter).handleIntent(this.getIntent());
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        int previousCode = WeatherBgState.weatherCode;
        // Clears every WeatherBgState listener under the same lock used by updateBackground, not
        // just those added by this screen.
        synchronized (WeatherBgState.class) {
            WeatherBgState.pendingItems.clear();
        }

        WeatherDataModule.loadingState.removeObserver(weatherObserver);
        ((BannerAdPagerBinding) binding).pager.unregisterOnPageChangeCallback(pageCallback);
        // Unregisters from the pager stored in pageListener, which was set in initListeners.
        pageListener.viewPager.unregisterOnPageChangeCallback(pageListener);
        getLifecycle().removeObserver(lifecycleObserver);
        getLifecycle().removeObserver(activityTracker);
        ((BannerAdPagerBinding) binding).pager.setAdapter(null);
    }

    @Override
    public final void onBackPressed() {
        // Works on the tracked current activity, which may differ from this one, and does nothing
        // when there is none.
        Activity activity = activityTracker.currentActivity;

        if (activity != null) {
            // Orientation 2 is Configuration.ORIENTATION_LANDSCAPE, so back in landscape simply
            // finishes.
            if (activity.getResources().getConfiguration().orientation == 2) {
                activity.finish();
            } else if (!DurationFactory.isPromotionEnabled(activity.getApplication())) {
                activity.finish();
            } else if (activity instanceof FragmentActivity) {
                // An activity that is already finishing gets no exit flow and no dialog.
                if (!activity.isFinishing()) {
                    // Preferences are loaded on demand because the APP_RATE read below needs them.
                    if (PromotionUtil.preferences == null) {
                        PromotionUtil.preferences = PreferenceManager.getDefaultSharedPreferences(activity);
                    }

                    Application application = activity.getApplication();
                    String packageName;
                    String email;
                    resolveParams:
                    {
                        // Only an AbstractApplication supplies rate parameters; its pair must have
                        // a non-null first and a non-empty second, or PromotionSDKException is
                        // thrown. Other applications use empty strings.
                        if (application instanceof AbstractApplication) {
                            Pair params = ((AbstractApplication) application).rateParams();
                            Object first = params.first;
                            if (first != null) {
                                Object second = params.second;
                                if (!TextUtils.isEmpty((CharSequence) second)) {
                                    packageName = (String) first;
                                    email = (String) second;
                                    break resolveParams;
                                }
                            }

                            throw new PromotionSDKException("AbstractApplication.rateParams()不能返回空。返回<包名,邮箱>或<\"\",邮箱>。");
                        }

                        packageName = "";
                        email = "";
                    }

                    // Once the user has rated, a purchased user just finishes and anyone else goes
                    // to the exit flow with ExitCallback mode 0.
                    if (PromotionUtil.preferences.getBoolean("APP_RATE", false)) {
                        if (PromotionUtil.isPurchased(activity)) {
                            activity.finish();
                        } else {
                            com.bumptech.glide.d_2.o(activity, packageName, new ExitCallback(activity, 0));
                        }
                    } else if (PromotionUtil.isPurchased(activity)) {
                        activity.finish();
                    } else if ((new Random(System.currentTimeMillis())).nextInt(10) + 1 <= 2 && !PromotionUtil.has_rate_prompt) {
                        PromotionUtil.has_rate_prompt = true;
                        RateDialogs.show(((FragmentActivity) activity).getSupportFragmentManager(), email, packageName);
                    } else {
                        // Both the unlucky draw and an earlier prompt fall through to the exit
                        // flow with ExitCallback mode 1.
                        com.bumptech.glide.d_2.o(activity, packageName, new ExitCallback(activity, 1));
                    }
                }
            } else {
                activity.finish();
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The pending flag is consumed on the first resume that sees it, whether or not a prompt
        // follows.
        if (RateState.pending) {
            RateState.pending = false;
            if (!RateState.shown) {
                boolean notRated;
                // Missing preferences count as not rated.
                if (PromotionUtil.preferences != null) {
                    notRated = !PromotionUtil.preferences.getBoolean("APP_RATE", false);
                } else {
                    notRated = true;
                }

                if (notRated) {
                    long lastShowTime = WeatherUtils.getLongPref(this, "KEY_LAST_SHOW_TIME");
                    // A stored time of 0 only records the current time, so the first eligible
                    // resume never prompts.
                    if (lastShowTime == 0L) {
                        WeatherUtils.putLongPref(this, "KEY_LAST_SHOW_TIME", System.currentTimeMillis());
                    } else if (Math.abs(System.currentTimeMillis() - lastShowTime) >= 86400000L && !PromotionUtil.has_rate_prompt) {
                        try {
                            // shown is set before the dialog, so a throw still blocks a retry; the
                            // time is rewritten only when showing succeeds.
                            RateState.shown = true;
                            PromotionUtil.showRateDialog(this);
                            WeatherUtils.putLongPref(this, "KEY_LAST_SHOW_TIME", System.currentTimeMillis());
                        } catch (Throwable t) {
                            t.printStackTrace();
                        }
                    }
                }
            }
        }

        // A session state of 0 hides the title status text.
        if (SessionState.getState() == 0) {
            ((AppCompatTextView) ((BannerAdPagerBinding) binding).tabs.sixthSlot).setVisibility(View.GONE);
        }
    }
}
