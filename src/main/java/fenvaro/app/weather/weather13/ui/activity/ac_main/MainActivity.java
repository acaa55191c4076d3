/*
 * Runs the main weather screen: a ViewPager of city pages built from CityRepository, a toolbar
 * showing the selected city's name and a locate or update icon, a side drawer, and a bottom banner
 * that slides in or out for each page. onCreate wires the views, animators and listeners, then
 * hands cityListObserver and locateStateObserver to CityRepository. Every city-list change reloads
 * the adapter, clears the per-page state and calls refreshAllViews, which recomputes the title,
 * the icons, the city passed to MainService and the banner. Pages report their own icon state and
 * banner wish by position through setPageIconState and setPageBannerVisible. Locate failures from
 * the network, services, permission and locate-state paths all lead to handleLocateFailure, which
 * opens the city manager.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_main;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.content.pm.ShortcutManager;
import android.graphics.drawable.Icon;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseBooleanArray;
import android.util.SparseIntArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.navigation.NavigationView;

import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity;
import fenvaro.app.weather.weather13.ui.activity.ac_manager.CityManagerActivity;
import fenvaro.app.weather.weather13.ui.cos_view.MainAcNavigatorView;
import fenvaro.app.weather.weather13.ui.cos_view.json_icon.JsonImageView;
import fenvaro.app.weather.weather13.ui.service.MainService;
import fenvaro.lib.weather.wwo.activity.LocationWeatherActivityBase;
import fenvaro.lib.weather.wwo.activity.WeatherActivityBase;
import fenvaro.lib.weather.wwo.cos_view.ads.BannerAdLayout;
import fenvaro.lib.weather.wwo.service.WeatherServiceBase;

import forecast.app.weather.main.ui.AdManager;
import forecast.app.weather.main.ui.page.home.AutoLocateTask;
import forecast.app.weather.main.ui.page.home.CityFragment;
import forecast.app.weather.main.ui.page.home.CityPagerAdapter;
import forecast.app.weather.main.ui.page.home.DrawerController;
import forecast.app.weather.main.ui.page.home.LocateHelper;
import forecast.lib.weather.core.data.AutoLocateUtil;
import forecast.lib.weather.core.data.CityChangeEvent;
import forecast.lib.weather.core.data.CityRepository;
import forecast.lib.weather.core.data.CityWeather;
import forecast.lib.weather.core.stats.Analytics;

import tools.app.list.core.AdCallback;
import tools.app.list.core.AppInfo;
import tools.app.list.core.AppInfoCallback;
import tools.app.list.core.ToolAppUtil;

import weather.forecast.alerts.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registered with AdManager in onCreate and unregistered in onDestroy; the location callbacks and
 * initLocation/releaseLocation come from LocationWeatherActivityBase.
 */
public class MainActivity extends LocationWeatherActivityBase implements AdManager.WeatherEventListener {
    public static final String TAG = MainActivity.class.getSimpleName();

    /**
     * Read in onCreate to pick the first page and in selectCityFromIntent for later launches and
     * for results from the city manager.
     */
    private static final String INTENT_EXTRA_KEY_CITY_ID = "cityId";

    public NavigationView navigationView;
    public DrawerLayout drawerLayout;
    public AppCompatTextView cityTitleView;
    public AppCompatImageView locationIcon;
    public AppCompatImageView updateSuccessIcon;
    public AppCompatImageView updatingIcon;
    public ViewPager viewPager;

    /**
     * Created in onCreate; onDestroy uses it without a null check, so it relies on onCreate having
     * run.
     */
    public ValueAnimator rotateAnimator;

    public CityPagerAdapter pagerAdapter;
    public DrawerController drawerController;

    /**
     * Holds the city to select once the first city list arrives; it is reset to NONE_CITY_ID after
     * use so later list changes don't jump back to it.
     */
    public int initialCityId;
    /**
     * Non-null only while the locate started in onCreate (when no city is saved) is running; it is
     * cancelled and cleared on locate state 3, on any failure, and in onDestroy.
     */
    public LocateHelper locateHelper;
    public AutoLocateTask autoLocateTask;

    public BannerAdLayout adBannerLayout;

    /**
     * Ignores null. State 4 is handled as a failure, with a toast, only while locateHelper is
     * active; state 3 ends the helper. Any non-null state refreshes the toolbar icons, since the
     * current-location page's icon depends on it.
     */
    public final Observer<Integer> locateStateObserver = new Observer<Integer>() {
        @Override
        public void onChanged(@Nullable Integer integer) {
            if (integer != null) {
                if (4 == integer) {
                    if (locateHelper != null) {
                        handleLocateFailure("LocateFailed");
                        Toast.makeText(MainActivity.this, R.string.w13_Manager_locate_failed, Toast.LENGTH_LONG).show();
                    }
                }
                if (3 == integer) {
                    if (locateHelper != null) {
                        locateHelper.cancel();
                        locateHelper = null;
                    }
                }
                updateToolbarIcons();
            }
        }
    };

    // 当城市收藏列表有改变的回调
    public final Observer<CityChangeEvent> cityListObserver = new Observer<CityChangeEvent>() {
        @Override
        public void onChanged(@Nullable CityChangeEvent cityChangeEvent) {
            // In a right-to-left layout the list is reversed before it reaches the adapter;
            // selectCityById matches by id, so it still finds the right page.
            ArrayList<CityWeather> cityWeatherList= CityRepository.getCityList();
            if(MainActivity.this.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL){
                Collections.reverse(cityWeatherList);
            }
            // Both arrays are keyed by page position, and a new list can put a different city at
            // the same position, so stale icon or banner flags are dropped before the adapter is
            // refilled.
            pageIconStates.clear();
            pageBannerVisible.clear();
            pagerAdapter.setCityList(cityWeatherList);
            refreshAllViews();
            // Runs after setCityList, because selectCityById needs the pages to exist.
            if (initialCityId != NONE_CITY_ID) {
                selectCityById(initialCityId);
                initialCityId = NONE_CITY_ID;
            }
            // Needs at least one city; the auto-locate is marked done right after it starts, not
            // when it finishes.
            if(!cityWeatherList.isEmpty() && AutoLocateUtil.needsAutoLocate()){
                autoLocateTask = new AutoLocateTask(MainActivity.this){
                    @Override
                    public void onFinished() {
                        // A newer task may already have replaced the field, so an older task that
                        // finishes only clears the field if it still points to itself.
                        if (autoLocateTask == this) {
                            autoLocateTask = null;
                        }
                    }
                };
                autoLocateTask.start();
                AutoLocateUtil.setAutoLocateDone();
            }
            // Shortcuts are published only after the first saved city exists.
            if(!cityWeatherList.isEmpty()){
                updateShortcuts();
            }
        }
    };

    // 当前正在展示的城市
    public static final int NONE_CITY_ID = -1;
    /**
     * Last city id sent to MainService; syncCityToService compares against it so the service is
     * refreshed only on a change.
     */
    public int lastServiceCityId = NONE_CITY_ID;

    //一种简单粗糙的道可以根据当前位置进行更新的方式
    public final SparseIntArray pageIconStates = new SparseIntArray();
    /**
     * Missing positions read as state 0 and as false, so a page that hasn't reported anything
     * shows no updating or success icon and keeps the banner hidden.
     */
    public final SparseBooleanArray pageBannerVisible = new SparseBooleanArray();

    /**
     * Direction the banner was last animated toward; it keeps updateBannerVisibility from
     * restarting the animator when nothing changed.
     */
    public boolean bannerShown = false;
    /**
     * Runs from 0 to 1, where 1 means fully shown (translation 0); the update listener is added in
     * onCreate.
     */
    public final ValueAnimator bannerAnimator = ValueAnimator.ofFloat(0,1);

    public View getAdBannerView() {
        return adBannerLayout;
    }

    @Override
    public void onDestroy() {
        releaseLocation();
        if(null != locateHelper) {
            locateHelper.cancel();
            locateHelper = null;
        }

        if(null != autoLocateTask){
            autoLocateTask.cancel();
        }

        // rotateAnimator repeats forever and bannerAnimator may be mid-run; cancelling both stops
        // updates to the views of a destroyed activity.
        rotateAnimator.removeAllUpdateListeners();
        rotateAnimator.cancel();

        bannerAnimator.cancel();
        bannerAnimator.removeAllUpdateListeners();

        drawerController.destroy();
        AdManager.unregister(this);
        CityRepository.getLocateState().m(locateStateObserver);
        CityRepository.getCityChange().m(cityListObserver);
        ToolAppUtil.release();
        super.onDestroy();
    }

    @Override
    public void onStart() {
        super.onStart();
        // ToolAppUtil.onStart is called only when at least one city is saved; the drawer is
        // refreshed on every start.
        if (CityRepository.getCityCount() > 0) {
            ToolAppUtil.onStart(this);
        }

        if (null != drawerController) {
            drawerController.refresh();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onResume() {
        super.onResume();
        // An action left pending by ToolAppUtil is run once the activity is back in the
        // foreground.
        if (ToolAppUtil.hasPendingAction()) {
            ToolAppUtil.runPendingAction(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    public final void updateShortcuts() {
        // Dynamic shortcuts need API 25 (N_MR1); setDynamicShortcuts replaces the whole dynamic
        // set, so repeated calls don't add duplicates.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N_MR1) {
            ShortcutManager shortcutManager;
            if ((shortcutManager = (ShortcutManager) getSystemService(SHORTCUT_SERVICE)) == null) {
                return;
            }

            // Both shortcuts open LauncherActivity and differ only in the "launchTo" extra and in
            // their label and icon.
            Intent hourlyIntent = new Intent(Intent.ACTION_VIEW, Uri.EMPTY, getApplicationContext(), LauncherActivity.class).putExtra("launchTo", 2);
            ShortcutInfo hourlyShortcut = new ShortcutInfo.Builder(this, "shortcut_hourly")
                    .setShortLabel(getResources().getString(R.string.w13_Hourly_HourlyForecast))
                    .setLongLabel(getResources().getString(R.string.w13_Hourly_HourlyForecast))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_desktop_icon_hourly))
                    .setIntent(hourlyIntent)
                    .build();

            Intent widgetIntent = new Intent(Intent.ACTION_VIEW, Uri.EMPTY, getApplicationContext(), LauncherActivity.class).putExtra("launchTo", 16);
            ShortcutInfo widgetShortcut = new ShortcutInfo.Builder(this, "shortcut_widget")
                    .setShortLabel(getResources().getString(R.string.w13_Settings_Widgets))
                    .setLongLabel(getResources().getString(R.string.w13_Settings_Widgets))
                    .setIcon(Icon.createWithResource(this, R.drawable.ic_desktop_icon_widgets))
                    .setIntent(widgetIntent)
                    .build();

            shortcutManager.setDynamicShortcuts(Arrays.asList(hourlyShortcut, widgetShortcut));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // data may be null, for example on a cancelled result; selectCityFromIntent checks for
        // that.
        ToolAppUtil.onActivityResult(this, requestCode, resultCode);
        selectCityFromIntent(data);
    }

    @Override
    public void onNetNotConnected() {
        // Each failure callback logs a distinct reason string but otherwise takes the same path.
        handleLocateFailure("NetNotConnect");
    }

    @Override
    public void onServicesRefused() {
        handleLocateFailure("RefuseServices");
    }

    @Override
    public void onPermissionRefused() {
        handleLocateFailure("RefusePermission");
    }

    @Override
    public void onUnitChange() {
        if (null != pagerAdapter) {
            pagerAdapter.l();
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Unlike onCreate, where the id waits in initialCityId for the list, the pages already
        // exist here, so the city is selected at once.
        selectCityFromIntent(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        int currentApiVersion = android.os.Build.VERSION.SDK_INT;
        // API 26 and up use the plain background color; older versions blend it half and half with
        // WeatherActivityBase.COLOR_STATUS_BAR.
        if(currentApiVersion >= 26) {
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.bg_color_light_blue));
        }else {
            getWindow().setStatusBarColor(ColorUtils.blendARGB(ContextCompat.getColor(this, R.color.bg_color_light_blue), WeatherActivityBase.COLOR_STATUS_BAR, 0.5F));
        }


        // Start of the launch-time measurement, which covers everything up to the Analytics
        // logging below.
        final long startTime = System.nanoTime();
        ToolAppUtil.init(this, "/ToolAppList.xml");
        // The loaded list is stored before prepare is called, so prepare sees the new list.
        ToolAppUtil.loadAppInfo(this, new AppInfoCallback() {
            @Override
            public boolean onAppInfoLoaded(ArrayList<AppInfo> arrayList) {
                ToolAppUtil.setAppInfoList(arrayList);
                ToolAppUtil.prepare(MainActivity.this);
                return true;
            }
        });

        // Without a cityId extra, the city last shown by updateCityTitle (stored in
        // AutoLocateUtil.LastCity) becomes the first page.
        initialCityId = getIntent().getIntExtra(INTENT_EXTRA_KEY_CITY_ID, AutoLocateUtil.LastCity.get());
        setContentView(R.layout.activity_main);

        ImageView leftIcon = findViewById(R.id.toolbar_iv_menu);
        ImageView rightIcon = findViewById(R.id.toolbar_iv_search);

        leftIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout != null) {
                    drawerLayout.openDrawer(Gravity.START, true);
                }
            }
        });

        rightIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored while AdManager.isRequesting() reports true.
                if (AdManager.isRequesting()) {
                    return;
                }
                startCityManager();
            }
        });

        adBannerLayout = findViewById(R.id.ad_banner_layout);
        adBannerLayout.setOnBannerAdsCallBack(new AdCallback() {
            @Override
            public void onBannerChanged() {
                updateBannerVisibility();
            }
        });

        drawerLayout = findViewById(R.id.ac_main_DrawerLayout);
        navigationView = findViewById(R.id.ac_main_NavigationView);

        drawerController = new DrawerController(this);
        drawerController.init();

        // Sets the drawer width to the larger of 80% of the layout width and 250dp, e.g. 1080px
        // wide at density 3 gives max(864, 750) = 864px; the listener then removes itself, so this
        // runs on the first layout only.
        drawerLayout.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                ViewGroup.LayoutParams params = navigationView.getLayoutParams();
                int dp250Width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 250.0F, getResources().getDisplayMetrics());
                params.width = (int) Math.max(0.8F * (right - left), dp250Width);
                navigationView.setLayoutParams(params);

                v.removeOnLayoutChangeListener(this);
            }
        });

        // Forwards the drawer's slide offset and its other event to drawerController.
        drawerLayout.addDrawerListener(new DrawerLayout.e_2() {
            @Override
            public void d(@NonNull View drawerView, float slideOffset) {
                drawerController.onDrawerSlide(slideOffset);
            }

            @Override
            public void b(@NonNull View drawerView) {
                drawerController.onDrawerChanged();
            }
        });

        cityTitleView = findViewById(R.id.toolbar_tv_city_name);
        locationIcon = findViewById(R.id.toolbar_iv_location);
        updateSuccessIcon = findViewById(R.id.toolbar_iv_update_success);
        updatingIcon = findViewById(R.id.toolbar_iv_updating);

        // The padding is the title font's descent rounded to the nearest pixel (10.6 becomes 11),
        // applied to all three icons so they size alike beside the text.
        int iconPadding = (int) (cityTitleView.getPaint().descent() + 0.5);
        locationIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        updateSuccessIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);
        updatingIcon.setPadding(iconPadding, iconPadding, iconPadding, iconPadding);

        // One full turn every 1.5 s at constant speed: the fraction times 360 gives the angle in
        // degrees.
        rotateAnimator = ValueAnimator.ofFloat(0, 1);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setDuration(1500);
        rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                updatingIcon.setRotation(animation.getAnimatedFraction() * 360);
            }
        });

        MainAcNavigatorView navigatorView = findViewById(R.id.ac_main_MainAcNavigatorView);
        viewPager = findViewById(R.id.ac_main_ViewPager);

        pagerAdapter = new CityPagerAdapter(this);
        viewPager.setAdapter(pagerAdapter);
        // The title, icons, service city and banner all depend on the current page, so each page
        // selection refreshes all of them.
        viewPager.addOnPageChangeListener(new ViewPager.i_2() {
            @Override
            public void onPageSelected(int position) {
                refreshAllViews();
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        navigatorView.setupWithViewPager(viewPager);

        CityRepository.getCityChange().i(cityListObserver);
        CityRepository.getLocateState().i(locateStateObserver);
        AdManager.register(this);
        // With saved cities the base location setup runs with false; with none it runs with true
        // and a LocateHelper starts, which the locate-state observer or handleLocateFailure later
        // ends.
        if (CityRepository.getCityCount() > 0) {
            initLocation(false);
        } else {
            initLocation(true);
            locateHelper = new LocateHelper(this);
            locateHelper.start();
        }

        long endTime = System.nanoTime();
        // Nanoseconds to milliseconds, logged in 100 ms buckets: 450 ms gives 450/100 = 4, so
        // "400+"; 1000 ms and more is logged as "1000+".
        float launchTime = (endTime - startTime) / 1000000F;
        if (launchTime >= 1000) {
            Analytics.logEvent("LaunchTime", "LaunchMainAcTime", "1000+");
        } else {
            Analytics.logEvent("LaunchTime", "LaunchMainAcTime", (int)(launchTime / 100) + "00+");
        }

        // JSON icons are enabled only when onCreate took 300 ms or less and the API level is above
        // 23.
        JsonImageView.setUseJson(launchTime <= 300 && currentApiVersion > 23);
        Analytics.flush();

        if(0 != CityRepository.getCityCount()) {
            Analytics.logEvent("CityCount", "CityCount", "count=" + CityRepository.getCityCount());
        }

        bannerAnimator.setDuration(350);
        bannerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // At fraction 0 the banner sits one full height below its place (hidden), and at 1
                // it sits at 0 (shown); reverse() plays the same path back.
                float process = 1.0F - animation.getAnimatedFraction();
                adBannerLayout.setTranslationY(process * adBannerLayout.getHeight());
                List<Fragment> fragmentList = getSupportFragmentManager().u0();
                for (int i = 0; i < fragmentList.size(); i++) {
                    Fragment fragment = fragmentList.get(i);
                    if (fragment instanceof CityFragment) {
                        CityFragment cityFragment = (CityFragment) fragment;
                        // RecyclerView rejects invalidateItemDecorations while it computes layout,
                        // so that frame is skipped for the fragment.
                        if (!cityFragment.recyclerView.isComputingLayout()) {
                            cityFragment.recyclerView.invalidateItemDecorations();
                        }
                    }
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back closes an open drawer first; with cities saved it shows the exit dialog instead of
        // finishing; with none it falls back to the default behavior.
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
        } else {
            if (CityRepository.getCityCount() > 0) {
                ToolAppUtil.showExitDialog(this, false);
                return;
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * 根据id选择需要显示的城市
     */
    public final void selectCityById(int cityId) {
        // Positions are searched from 0 while below pagerAdapter.e(), and the first one whose city
        // id matches is selected; with no match the page stays as it is.
        if (pagerAdapter == null) {
            return;
        }

        for (int i = 0; i < pagerAdapter.e(); ++i) {
            CityWeather cityWeather = pagerAdapter.getCityWeather(i);
            if (cityWeather.getCity().getId() == cityId) {
                viewPager.setCurrentItem(i);
                break;
            }
        }
    }

    public final void selectCityFromIntent(Intent intent) {
        Intent i = intent;
        // NONE_CITY_ID (-1), also the default when the extra is absent, means no city was
        // requested.
        if (i != null && i.getIntExtra(INTENT_EXTRA_KEY_CITY_ID, NONE_CITY_ID) != NONE_CITY_ID) {
            selectCityById(i.getIntExtra(INTENT_EXTRA_KEY_CITY_ID, NONE_CITY_ID));
        }
    }

    /**
     * 开始 城市管理界面
     */
    public final void startCityManager() {
        Intent intent = new Intent(this, CityManagerActivity.class);
        // Request code 1; the result comes back through onActivityResult, which selects any cityId
        // extra in the returned data.
        startActivityForResult(intent, 1);
    }

    public final void handleLocateFailure(String failMsg) {
        // The helper is cancelled before the city manager opens, so it does not go on running
        // behind that screen.
        if (null != locateHelper) {
            locateHelper.cancel();
            locateHelper = null;
        }
        startCityManager();
        Analytics.logEvent("LocateFailed", "Reason", failMsg);
    }

    /**
     * 刷新 顶部和 底部 状态
     */
    public final void refreshAllViews() {
        // Title, icons, service city, then banner, all read from the current page.
        updateCityTitle();
        updateToolbarIcons();
        syncCityToService();
        updateBannerVisibility();
    }

    public void setPageBannerVisible(int position, boolean show) {
        // Stored for any position, but applied at once only for the current page; other pages'
        // values are read when refreshAllViews runs on selection.
        pageBannerVisible.put(position, show);
        if (position == viewPager.getCurrentItem()) {
            updateBannerVisibility();
        }
    }

    public final void updateBannerVisibility() {
        // Without a measured height or when pagerAdapter.e() is not above 0, the banner is pushed
        // down by its height; it doesn't return, so the show or hide decision below still runs.
        if(adBannerLayout.getHeight() == 0 || pagerAdapter.e() <= 0){
            adBannerLayout.setTranslationY(adBannerLayout.getHeight());
        }

        boolean toShow = pageBannerVisible.get(viewPager.getCurrentItem());
        if (toShow != bannerShown) {
            bannerShown = toShow;
            if (toShow) {
                bannerAnimator.start();
            } else {
                // reverse() plays the animator back toward 0 and hides the banner.
                bannerAnimator.reverse();
            }
        }
    }

    public void setPageIconState(int position, int state) {
        pageIconStates.put(position, state);
        if (position == viewPager.getCurrentItem()) {
            updateToolbarIcons();
        }
    }

    public final void updateCityTitle() {
        if (pagerAdapter.e() > 0) {
            int pagerIndex = viewPager.getCurrentItem();
            // If the current item is at or past pagerAdapter.e(), the last position is used
            // instead, e.g. e() of 3 with current item 4 gives position 2.
            if (pagerIndex >= pagerAdapter.e()) {
                pagerIndex = pagerAdapter.e() - 1;
            }
            CityWeather city = pagerAdapter.getCityWeather(pagerIndex);
            cityTitleView.setText(city.getCity().getName());
            // Saves the shown city id, which onCreate reads as the default first page on the next
            // launch.
            AutoLocateUtil.LastCity.set(city.getCity().getId());
        } else {
            cityTitleView.setText(R.string.w13_Manager_no_city);
        }
    }

    public final void updateToolbarIcons() {
        if (pagerAdapter.e() > 0) {
            int pagerIndex = viewPager.getCurrentItem();
            if (pagerIndex >= pagerAdapter.e()) {
                pagerIndex = pagerAdapter.e() - 1;
            }
            CityWeather city = pagerAdapter.getCityWeather(pagerIndex);
            boolean isCurrentCity = city.getCity().isCurrentLocation();
            // Locate state 1 or 2 counts as locating and 3 as success; null or any other value
            // counts as neither.
            Integer stateObj = CityRepository.getLocateState().e();

            boolean isLocating = false;
            boolean isLocateSuccess = false;
            if (stateObj != null) {
                isLocating = stateObj == 1 || stateObj == 2;
                isLocateSuccess = stateObj == 3;
            }

            // Page state 1 means updating, 2 or 4 means success; the locate state matters only for
            // the current-location city. E.g. that city with page state 0 and locate state 2 shows
            // the spinner.
            int iconState = pageIconStates.get(pagerIndex);
            boolean isUpdating = iconState == 1 || (isCurrentCity && isLocating);
            boolean isUpdateSucc = iconState == 2 ||
                    iconState == 4 ||
                    (isCurrentCity && isLocateSuccess);
            // Priority is spinner, then success icon, then location icon; the spinner only turns
            // while it is visible.
            if (isUpdating) { //定位
                locationIcon.setVisibility(View.GONE);
                updateSuccessIcon.setVisibility(View.GONE);
                updatingIcon.setVisibility(View.VISIBLE);
                rotateAnimator.start();
            } else {
                if (isUpdateSucc) {
                    updateSuccessIcon.setVisibility(View.VISIBLE);
                    locationIcon.setVisibility(View.GONE);
                } else {
                    updateSuccessIcon.setVisibility(View.GONE);
                    if (isCurrentCity) {
                        locationIcon.setVisibility(View.VISIBLE);
                    } else {
                        locationIcon.setVisibility(View.GONE);
                    }
                }
                updatingIcon.setVisibility(View.GONE);
                rotateAnimator.cancel();
            }

        } else {
            locationIcon.setVisibility(View.GONE);
            updateSuccessIcon.setVisibility(View.GONE);
            updatingIcon.setVisibility(View.GONE);
            rotateAnimator.cancel();
        }

    }


    /**
     * 提供给 外部渲染结果服务的  显示城市
     */
    public final void syncCityToService() {
        CityWeather cityWeather = WeatherServiceBase.getCurrentLocation();
        // A missing current location maps to NONE_CITY_ID, so with none at startup nothing is
        // sent.
        int cityId = cityWeather == null ? NONE_CITY_ID : cityWeather.getCity().getId();
        // MainService is refreshed only on a change, e.g. from 5 to 7; a repeat of 7 does nothing.
        if (cityId != lastServiceCityId) {
            lastServiceCityId = cityId;
            MainService.refresh(this);
        }
    }
}
