/*
 * Robolectric tests of the main screen's city page (SingleWeatherFragment) against a local weather
 * server started for each test. open() adds a city through CityLookup and WeatherDataModule,
 * builds MainActivity, and waits until the page's rv_list has cards. card() scrolls to and binds
 * the holder of a view type, and tap() clicks a view and returns the intent it started, so most
 * tests check a card's content against the city's data or the server's own answer and then the
 * screen a tap opens. Some tests first change state through the app's own screens: the VIP
 * restore, the source picker, the horoscope sign list and the smart-tips switch. tearDown destroys
 * the activity, closes the database, stops the server and clears the purchase state.
 */
package app.main;

import static weatherserver.LocalWeather.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.airquality.AirQualityCard;
import app.cards.AdCard;
import app.cards.CardViewHolder;
import app.cards.DailyForecastCard;
import app.ui.AqiDetailCardBinding;
import app.ui.CardConstraintBinding;
import app.ui.ColorImageBinding;
import app.ui.ColorImageCardBinding;
import app.ui.ComprehensiveTipsBinding;
import app.ui.DoubleColorBinding;
import app.earthquake.EarthquakeMapCardHelper;
import fenvaro.lib.weather.weather_data.data_service.UsgsEarthquakeSource;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import quakeserver.QuakeServer;
import app.ui.EarthQuakeCardBinding;
import fenvaro.lib.weather.ui_helper.cos_view._HelperRootView;
import app.ui.HorizonRecyclerBinding;
import app.ui.HoroscopeCardBinding;
import app.ui.ImageRecyclerCardBinding;
import app.ui.RadarCardBinding;
import app.ui.RadioGroupBinding;
import app.ui.SunriseBinding;
import app.ui.UvIndexBinding;
import app.ui.TyphoonCardBinding;
import app.ui.VolcanoCardBinding;
import app.ui.AlvaVioReportCardBinding;
import app.ui.JpOtherInfoCardBinding;
import app.weather.ui.ViewTypes;
import app.weather.util.WeatherUtils;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import app.vip.PurchaseState;
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity;
import promotion.PromotionUtil;
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity;
import com.fenvaro.jpweatherinfo.sun.SunInfoActivity;
import com.fenvaro.weather.R;
import com.fenvaro.weather.ui.activity.AlertListActivity;
import com.fenvaro.weather.ui.activity.AlvaVioInfoActivity;
import com.fenvaro.weather.ui.activity.ClothRecommendActivity;
import kotlin.Pair;
import com.fenvaro.weather.ui.activity.AppWidgetSettingActivity;
import com.fenvaro.weather.ui.activity.AqiDetailActivity;
import com.fenvaro.weather.ui.activity.CurrentWeatherActivity;
import com.fenvaro.weather.ui.activity.DataSourceChangeActivity;
import com.fenvaro.weather.ui.activity.EarthQuakeDetailActivity;
import com.fenvaro.weather.ui.activity.RadarWeatherActivity;
import com.fenvaro.weather.ui.parts.everyday.EveryDayActivity;
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;
import com.fenvaro.weather.ui.parts.main.MainActivity;
import com.fenvaro.weather.widgets.JsonImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;

import fenvaro.lib.weather.weather_data.CityLookup;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;
import model.CurrentData;
import model.DailyForecast;
import model.HourlyForecast;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity;
import weatherserver.LocalWeather;
import weatherserver.WeatherServer;
import android.content.DialogInterface;
import android.view.ViewGroup;
import androidx.appcompat.app.AlertDialog;
import app.ui.BannerAdPagerBinding;
import app.ui.SettingsBinding;
import app.weather.util.ThrottleGuard;
import com.fenvaro.common.component.widgets.SettingItemWithSwitchView;
import com.fenvaro.weather.ui.activity.SmartSettingInfoActivity;
import com.fenvaro.weather.ui.parts.setting.SettingActivity;
import com.fenvaro.weather.ui.parts.setting.SettingSelectDialogActivity;
import com.quavitia.weather.smart.view.tips.ComprehensiveTipsHorizonalView;
import horoscope.HoroscopeTip;
import org.robolectric.shadows.ShadowDialog;
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity;
import settingbinding.SettingInfoBinding;

/** The city page of the main screen (SingleWeatherFragment) and its cards, for a city of the local weather server. */
@RunWith(RobolectricTestRunner.class)
public class CityPageTest {
    /**
     * One server per test, started in setUp and stopped in tearDown.
     */
    private WeatherServer server;
    /**
     * The loaded data of the city open() added, used to work out the values a card is expected to
     * show.
     */
    private WeatherDataLoader city;
    private ActivityController<MainActivity> controller;
    /**
     * Set by open() and staleDataShowsTheBanner; the activity whose started intents tap() reads.
     */
    private MainActivity activity;
    /**
     * The card list of the page being checked: open() sets it to the first page, and showPage()
     * moves it to another page; card() and types() read it.
     */
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        server = LocalWeather.start(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        // The page's listeners sit in app-wide registries (AppRegistry, LiveEventBus) until it goes.
        if (controller != null) {
            // Null when a test fails before it opens the main screen, so there is nothing to
            // destroy.
            controller.pause().stop().destroy();
        }
        ((RoomDatabase) WeatherDataModule.dataSourceManager.target).close();
        server.stop();
        // A purchase stays in the billing stand-in and in PromotionUtil's preferences otherwise.
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, null);
        PromotionUtil.preferences = null;
        PurchaseState.purchased = false;
    }

    /** Adds the city as the app does and opens the main screen on it, until its page lists its cards. */
    private void open(String search) throws Exception {
        // Takes the first match of the search text in English and blocks in awaitResult until the
        // city's weather has loaded; a null result fails at the assert.
        city = WeatherDataModule.fetchWeatherData(CityLookup.searchCities(search, "en", false).get(0), null, false, false, 0, null).awaitResult();
        assertNotNull(city);
        Application app = RuntimeEnvironment.getApplication();
        // The default preferences file is the package name followed by _preferences; the flag is
        // committed before MainActivity is built.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("is_exist_cities", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // list is assigned inside the polled condition, so it stays set to the found view once
        // await returns.
        await(() -> {
            list = activity.findViewById(R.id.rv_list);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() > 0;
        });
        // getNextStartedActivity removes the intent it returns, so this loop empties the queue;
        // after it, tap() only sees the intent its own click started.
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // the screens the main screen opens by itself on its first start
        }
    }


    /**
     * View types in adapter order, which is how the card order is asserted and how card() finds a
     * position.
     */
    private List<Integer> types() {
        List<Integer> types = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            types.add(list.getAdapter().getItemViewType(i));
        }
        return types;
    }

    /** The card of the type, scrolled into view and bound. */
    private CardViewHolder card(int type) {
        // The first position with the type; when there is none, the message lists all types
        // present.
        int position = types().indexOf(type);
        assertTrue("no card " + type + " in " + types(), position >= 0);
        CardViewHolder holder = null;
        // A card above may grow as its content is bound (a posted task) and push this one out of
        // view again: scroll once more then.
        for (int i = 0; i < 3 && holder == null; i++) {
            list.scrollToPosition(position);
            shadowOf(Looper.getMainLooper()).idle();
            // Null while the position is not laid out, which keeps the loop going.
            holder = (CardViewHolder) list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull(holder);
        return holder;
    }

    /** The screen the tap on the view started. */
    private Intent tap(View view) {
        // performClick returns true only when the view has a click listener, so a card that does
        // nothing on a tap fails here.
        assertTrue(view.performClick());
        // Runs the posted work of the click, such as a delayed start of the screen, before the
        // started intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Taking the intent removes it from the queue, so each tap is checked against its own
        // intent only.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        return started;
    }

    private static void assertOpens(Class<?> screen, Intent started) {
        assertEquals(screen.getName(), started.getComponent().getClassName());
    }

    /**
     * The first upcoming hour of the opened city; the today, UV and conditions cards are checked
     * against it.
     */
    private HourlyForecast firstHour() {
        return (HourlyForecast) WeatherUtils.getUpcomingHours(city).get(0);
    }

    @Test
    public void cardsAreListedInTheHelpersOrderScrollAndPullToRefreshLoadsAgain() throws Exception {
        open("tok");
        // Tokyo, English: no weather video (no channel for JP), the typhoon card of JP only.
        assertEquals(Arrays.asList(1, 3, 4, 101, 5, 9, 6, 13, 14, 102, 52, 54, 8, 10, 12, 99), types());
        // While the list moves, weather icons start paused.
        list.smoothScrollBy(0, 400);
        assertTrue(JsonImageView.globalPause);
        // Five seconds of looper time let the smooth scroll end; once the state is idle again, the
        // flag is cleared.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(5));
        assertEquals(RecyclerView.SCROLL_STATE_IDLE, list.getScrollState());
        assertFalse(JsonImageView.globalPause);
        // The page is found among the activity's fragments by type, so the test can read its
        // lastUpdateTime before and after the pull.
        SingleWeatherFragment page = (SingleWeatherFragment) activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof SingleWeatherFragment).findFirst().get();
        long loaded = page.lastUpdateTime;
        // Five milliseconds apart, so a reload gets a lastUpdateTime strictly greater than loaded
        // even on a coarse clock.
        Thread.sleep(5);
        SwipeRefreshLayout swipe = activity.findViewById(R.id.swipe_refresh);
        // Hours that are over: the pull loads the weather again.
        ageHours();
        // What the layout calls at the end of a pull (its spinner animation does not run here).
        java.lang.reflect.Field pulled = SwipeRefreshLayout.class.getDeclaredField("mListener");
        pulled.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) pulled.get(swipe)).onRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        // The page loads its city again (and asks for what is missing); the spinner then stops.
        assertTrue(page.lastUpdateTime > loaded);
        await(() -> !swipe.isRefreshing());
        // Loaded, so no failure toast.
        await(() -> city.getMissingFlags(8) == 0);
        shadowOf(Looper.getMainLooper()).idle();
        // Null only when no toast at all has been shown in this test, so a toast from any earlier
        // step would also fail the check.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    /** The stored hours as they stand once the last of them is over (fetched days ago). */
    private void ageHours() {
        // The lock is held while the list is cleared and refilled, so code that locks on the same
        // list never sees it empty or half-filled.
        synchronized (city.mainList) {
            ArrayList<HourlyForecast> aged = new ArrayList<>();
            // age puts the last stored hour one hour in the past: if it lies at now + 48 h, age is
            // 49 h and that hour moves to now - 1 h. Every forecast and update time is shifted by
            // the same amount, so the spacing of the hours is kept and the data look fetched age
            // earlier.
            long age = ((HourlyForecast) city.mainList.get(city.mainList.size() - 1)).forecastTime - System.currentTimeMillis() + 3600_000L;
            for (Object item : city.mainList) {
                HourlyForecast h = (HourlyForecast) item;
                aged.add(new HourlyForecast(h.cityId, h.forecastTime - age, h.updateTime - age, h.weatherCode, h.sourceCode,
                        h.summary, h.isDay, h.temperature, h.feelsLike, h.precipProbability, h.details));
            }
            // Cleared and refilled in place rather than replaced, so every holder of city.mainList
            // sees the aged hours.
            city.mainList.clear();
            city.mainList.addAll(aged);
        }
    }

    @Test
    public void staleDataShowsTheBanner() throws Exception {
        // Fetched while the server still answers; the aging and the lost network come afterwards,
        // so the stored data are old and cannot be renewed.
        city = WeatherDataModule.fetchWeatherData(CityLookup.searchCities("tok", "en", false).get(0), null, false, false, 0, null).awaitResult();
        ageHours();
        // And the phone is offline, so no update comes.
        server.stop();
        // With no active network on the shadow ConnectivityManager, the app sees itself as
        // offline.
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putBoolean("is_exist_cities", true).commit();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        await(() -> {
            View banner = activity.findViewById(R.id.ll_data_expired_tips);
            return banner != null && banner.getVisibility() == View.VISIBLE;
        });
        // The network error toast comes from the failed update of the stale city.
        assertEquals(activity.getString(R.string.local_common_network_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void todayCardShowsTheFirstHourAndOpensCurrentWeather() throws Exception {
        open("tok");
        ComprehensiveTipsBinding today = (ComprehensiveTipsBinding) card(1).binding;
        // Both values follow from the first upcoming hour: the title shows its temperature through
        // the same formatter.
        assertEquals(WeatherUtils.formatTemperature(firstHour().temperature), today.titleText.getText().toString());
        assertEquals(firstHour().summary, today.textSix.getText().toString());
        Intent started = tap(today.colorLayout);
        assertOpens(CurrentWeatherActivity.class, started);
        // Tokyo is the only city, so its page is position 0.
        assertEquals(0, started.getIntExtra("position", -1));
    }

    @Test
    public void todayCardOfTheAccuWeatherSourceShowsItsHeadline() throws Exception {
        // The data source is set to 1, and the module is re-initialised and renewed, before the
        // city is added, so the city's data come from that source.
        WeatherDataModule.setDatasource(1);
        WeatherDataModule.init();
        WeatherDataModule.waitForRenew();
        open("tok");
        ComprehensiveTipsBinding today = (ComprehensiveTipsBinding) card(1).binding;
        // The headline of the server's answer for the city.
        okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(server.baseUrl() + "/accuweather/daily?citykey=" + city.location.accuCityKey).build()).execute();
        String headline = com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject()
                .getAsJsonObject("Headline").get("Text").getAsString();
        assertEquals(headline, today.textOne.getText().toString());
    }

    @Test
    public void todayCardTipsOpenTheirPages() throws Exception {
        open("tok");
        ComprehensiveTipsBinding today = (ComprehensiveTipsBinding) card(1).binding;
        RecyclerView tips = today.tipsView.getBinding().horizonList;
        // Each item pairs the tip object with its integer tip type, which the map below turns into
        // the expected page.
        List<Pair<Object, Integer>> items = today.tipsView.getAdapter().getItems();
        assertTrue(items.size() > 0);
        // Tip types: 1 weather alert, 2 clothing, 3 moon phase, 1000 horoscope.
        java.util.Map<Integer, Class<?>> pages = new java.util.HashMap<>();
        pages.put(1, AlertListActivity.class);
        pages.put(2, ClothRecommendActivity.class);
        pages.put(3, MoonPhaseActivity.class);
        pages.put(1000, ConstellationHoroscopeDetailActivity.class);
        // Each tip is scrolled into view so that its holder exists before it is tapped. A type
        // missing from the map gives a null class, and assertOpens then throws
        // NullPointerException.
        for (int i = 0; i < items.size(); i++) {
            tips.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idle();
            assertOpens(pages.get(items.get(i).getSecond()), tap(tips.findViewHolderForAdapterPosition(i).itemView));
        }
    }

    @Test
    public void hourAndDayStripsShowTheForecastAndOpenTheirScreens() throws Exception {
        open("tok");
        DailyForecastCard strips = (DailyForecastCard) card(3);
        app.ui.DualRecyclerBinding binding = (app.ui.DualRecyclerBinding) strips.binding;
        View day = binding.firstRecycler.getChildAt(0);
        // The expected first day is the first of the city's days after trimToRecent with 2; its
        // maximum temperature is compared in the unit format the strip uses.
        DailyForecast first = (DailyForecast) WeatherUtils.trimToRecent(city.copySubList(), 2).get(0);
        assertEquals(WeatherUtils.formatTemperatureUnit(first.maxTemp),
                ((android.widget.TextView) day.findViewById(R.id.tv_max_temp)).getText().toString());
        // The day strip opens the daily screen and the hour strip opens the hourly screen.
        Intent daily = tap(day);
        assertOpens(EveryDayActivity.class, daily);
        assertOpens(EveryHourActivity.class, tap(binding.secondRecycler.getChildAt(0)));
    }

    @Test
    public void aTappedHourOpensTheHourlyPageAtThatHour() throws Exception {
        open("tok");
        DailyForecastCard strips = (DailyForecastCard) card(3);
        RecyclerView hours = ((app.ui.DualRecyclerBinding) strips.binding).secondRecycler;
        // Two different hours, so the page could not pass by always showing the same one.
        for (int i : new int[] {1, 4}) {
            Intent started = tap(hours.getChildAt(i));
            // The hour behind the tapped item is the adapter item's base.
            HourlyForecast tapped = ((app.timewindow.TimeWindowState) strips.forecastAdapter.getItem(i)).base;
            // The hourly page is built from the intent the tap started, so the assertion below
            // checks what the intent carries.
            EveryHourActivity page = Robolectric.buildActivity(EveryHourActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            int shown = ((app.ui.HomeTabsBinding) page.binding).pager.getCurrentItem();
            // The pager's current item must be the tapped hour, compared by id.
            assertEquals(tapped.id, ((HourlyForecast) page.hourlyList.get(shown)).id);
        }
    }

    @Test
    public void trendCardDrawsTenDaysAndOpensTheDailyForecast() throws Exception {
        open("tok");
        ImageRecyclerCardBinding trend = (ImageRecyclerCardBinding) card(4).binding;
        // At most ten items, or fewer when the city has less data.
        assertEquals(Math.min(10, WeatherUtils.getHourlyForecast(city).size()), trend.recycler.getAdapter().getItemCount());
        assertOpens(EveryDayActivity.class, tap(trend.rootView));
    }

    @Test
    public void aqiCardShowsTheCityAndOpensItsDetails() throws Exception {
        open("tok");
        AqiDetailCardBinding aqi = (AqiDetailCardBinding) card(5).binding;
        // Waits until the card is bound to this city's id and not to a recycled one.
        await(() -> aqi.aqiDetail.index == city.location.cityId);
        // The page asked for the city's air-quality data (flag 64); the card shows its index and level.
        AirQualityCard content = (AirQualityCard) ViewTypes.airQualityCard.d.get(aqi.aqiDetail);
        await(() -> content.valueHolder.valueText.getText().length() > 0);
        CurrentData current = (CurrentData) city.getCurrentDataCache();
        // The card shows the integer part of the current aqi: 73.8 shows as "73".
        assertEquals(String.valueOf((int) current.aqi), content.valueHolder.valueText.getText().toString());
        // Tokyo's index lies in 51-100 at every hour.
        assertEquals(activity.getString(R.string.Accu_Good), content.levelText.getText().toString());
        Intent started = tap((View) aqi.content.extra);
        assertOpens(AqiDetailActivity.class, started);
        // The position extra is the page index, 0 for the only city.
        assertEquals(0, started.getIntExtra("position", -1));
    }

    @Test
    public void uvCardShowsTheLevelAndExplainsIt() throws Exception {
        open("tok");
        UvIndexBinding uv = (UvIndexBinding) card(9).binding;
        // The level is the first hour's UV index of the default source (World Weather Online).
        assertEquals(Math.round(Float.parseFloat(firstHour().getDataItem(32).value)), uv.uvIndexView.getUvLevel());
        assertTrue(uv.titleText.getText().toString().startsWith(activity.getString(R.string.co_ultraviolet_level_text)));
        assertTrue(uv.iconView.performClick());
        shadowOf(Looper.getMainLooper()).idle();
        // The icon shows a dialog fragment under the tag "uv dialog" instead of starting a screen.
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("uv dialog"));
    }

    @Test
    public void videoCardOfACountryWithAChannelOpensItsVideos() throws Exception {
        // The first match for "par" is a city whose country has a video channel, so its list has
        // card 11, which Tokyo's list lacks.
        open("par");
        CardConstraintBinding video = (CardConstraintBinding) card(11).binding;
        Intent started = tap(video.rootView);
        assertEquals("com.fenvaro.weather.ui.activity.CountryWeatherVideoActivity", started.getComponent().getClassName());
        // The video screen receives the city's countryId under key_country_id.
        assertEquals(city.location.countryId, started.getStringExtra("key_country_id"));
    }

    @Test
    public void conditionsCardListsTheFirstHourAndOpensCurrentWeather() throws Exception {
        open("tok");
        HorizonRecyclerBinding conditions = (HorizonRecyclerBinding) card(6).binding;
        // ConditionsManager turns the first hour's details into condition items, and the card
        // shows a trimmed number of them.
        int items = app.conditions.ConditionsManager.buildConditionItems((ArrayList) firstHour().details).size();
        // More than nine items show nine, seven or eight show six, and otherwise all show: 12
        // shows 9, 8 shows 6, and 5 shows 5.
        int shown = items > 9 ? 9 : items > 6 && items < 9 ? 6 : items;
        assertEquals(shown, conditions.recycler.getAdapter().getItemCount());
        assertOpens(CurrentWeatherActivity.class, tap((View) conditions.content.extra));
    }

    @Test
    public void sunAndMoonCardsOpenSunTimesAndMoonPhase() throws Exception {
        open("tok");
        SunriseBinding sun = (SunriseBinding) card(13).binding;
        // The sun card's time text starts with the day label from the app's strings.
        assertTrue(sun.timeText.getText().toString().startsWith(activity.getString(R.string.Accu_Day)));
        Intent sunTimes = tap(sun.moonPhaseText);
        assertOpens(SunInfoActivity.class, sunTimes);
        SunriseBinding moon = (SunriseBinding) card(14).binding;
        assertOpens(MoonPhaseActivity.class, tap((View) moon.titleView.extra));
    }

    @Test
    public void adCardsShowNoAdOncePurchased() throws Exception {
        // Bought, then restored on the VIP page as the user does.
        Application app = RuntimeEnvironment.getApplication();
        String productId = app.getString(R.string.quavitia_iab_vip_product_id_lifetime_normal);
        BillingClient.recordPurchaseForTest(BillingClient.ProductType.INAPP, new Purchase(
                "{\"productId\":\"" + productId + "\",\"purchaseToken\":\"token-1\",\"purchaseState\":0}", ""));
        QuavitiaVipBillingActivity vip = Robolectric.buildActivity(QuavitiaVipBillingActivity.class).setup().get();
        vip.findViewById(R.id._quavitia_iab_btn_restore).performClick();
        // The purchase must be seen before the main screen is opened, so the ad cards are bound
        // already bought.
        await(() -> PromotionUtil.isPurchased(app));
        open("tok");
        // 101 and 102 are the two ad cards of Tokyo's list.
        for (int type : new int[]{101, 102}) {
            AdCard ad = (AdCard) card(type);
            DoubleColorBinding binding = (DoubleColorBinding) ad.binding;
            // No ad is asked for, so the slot is never hidden to wait for one, and stays empty.
            assertEquals(View.VISIBLE, binding.secondColorLayout.getVisibility());
            assertEquals(0, binding.frame.getChildCount());
            assertEquals(0, binding.frame.getHeight());
            assertNull(ad.adLoader);
        }
    }

    @Test
    @Config(qualifiers = "ja")
    public void japanCardsOfAJapaneseCityOpenTheJapanInfoPage() throws Exception {
        open("tok");
        // With the ja qualifier, positions 10 to 13 hold the four Japan cards, where the English
        // list has other cards.
        assertEquals(Arrays.asList(50, 51, 52, 53), types().subList(10, 14));
        TyphoonCardBinding typhoon = (TyphoonCardBinding) card(52).binding;
        assertEquals(activity.getString(R.string.weather_jp_typhoon), ((android.widget.TextView) typhoon.holder.lookup).getText().toString());
        // The page of each card: volcanoes and earthquakes 1, reports 2, typhoons 3, other information 4.
        View[] taps = {
                (View) ((VolcanoCardBinding) card(50).binding).holder.extra,
                (View) ((AlvaVioReportCardBinding) card(51).binding).holder.extra,
                typhoon.card,
                (View) ((JpOtherInfoCardBinding) card(53).binding).holder.extra};
        // The extra views in the array order carry content types 1 to 4, checked as i + 1,
        // together with the city's id.
        for (int i = 0; i < taps.length; i++) {
            Intent started = tap(taps[i]);
            assertOpens(AlvaVioInfoActivity.class, started);
            assertEquals(i + 1, started.getIntExtra("key_content_type", -1));
            assertEquals(city.location.cityId, started.getIntExtra("city_id", -1));
        }
    }

    @Test
    public void horoscopeCardOpensTheHoroscope() throws Exception {
        open("tok");
        HoroscopeCardBinding horoscope = (HoroscopeCardBinding) card(54).binding;
        assertOpens(ConstellationHoroscopeDetailActivity.class, tap((View) horoscope.holder.extra));
    }

    /** Main screen -> Settings -> Smart tips: flips the horoscope tips switch, then back to the main screen. */
    private void flipHoroscopeTips() {
        // The main screen is paused while settings are open and resumed after, as when the user
        // goes back to it.
        controller.pause();
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                tap((View) ((BannerAdPagerBinding) activity.binding).tabs.fourthSlot)).setup().get();
        // Zeroing the static lastCallTime lets the arrowFour click through ThrottleGuard however
        // soon it follows the tab tap.
        ThrottleGuard.lastCallTime = 0;
        ((SettingsBinding) settings.binding).arrowFour.performClick();
        // Smart tips are built from the intent the arrowFour click started on the settings screen.
        SmartSettingInfoActivity smartTips = Robolectric.buildActivity(SmartSettingInfoActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        ViewGroup switches = (ViewGroup) ((SettingInfoBinding) smartTips.binding).container.getChildAt(0);
        ((View) ((SettingItemWithSwitchView) switches.getChildAt(1)).binding.f).performClick();
        controller.resume();
    }

    /** Shows the page at the position and waits until the list of its city's cards is laid out (list). */
    private void showPage(int page) throws Exception {
        ((BannerAdPagerBinding) activity.binding).pager.setCurrentItem(page, false);
        // A local city for the page's position; it shadows the field, so the field stays the city
        // that open() added.
        WeatherDataLoader city = WeatherDataModule.copyWeatherDataList().get(page);
        await(() -> {
            // Finds the fragment whose adapter shows that city, compared by identity, and takes
            // its card list.
            View view = activity.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof SingleWeatherFragment
                    && ((SingleWeatherFragment) f).adapter.weatherInfo == city).map(f -> f.getView()).findFirst().orElse(null);
            list = view == null ? null : view.findViewById(R.id.rv_list);
            // isShown excludes a page the pager keeps off screen, and a child count above zero
            // means its cards are laid out.
            return list != null && list.isShown() && list.getChildCount() > 0;
        });
    }

    /** Where the tile of the type (1000: horoscope) stands in the today card's tips of the page shown, once there (-1 once gone). */
    private int tile(int page, int type, boolean shown) throws Exception {
        showPage(page);
        // A one-element array, because the polled lambda cannot assign a local variable.
        int[] at = new int[1];
        await(() -> {
            List<Pair<Object, Integer>> tips = ((ComprehensiveTipsBinding) card(1).binding).tipsView.getAdapter().getItems();
            at[0] = tips.stream().map(Pair::getSecond).collect(java.util.stream.Collectors.toList()).indexOf(type);
            // Waits for the tile when shown is true and for its absence when false; the index
            // returned is then -1.
            return (at[0] >= 0) == shown;
        });
        return at[0];
    }

    @Test
    public void todayCardsOfTwoCitiesShowTheHoroscopeTileOfTheChosenSignWhileItsSwitchIsOn() throws Exception {
        // The user's own sign, chosen on the horoscope page's sign list: leo.
        ConstellationHoroscopeDetailActivity detail = Robolectric.buildActivity(ConstellationHoroscopeDetailActivity.class).setup().get();
        detail.findViewById(R.id.iv_menu_more).performClick();
        RecyclerView signs = Robolectric.buildActivity(ConstellationSelectOrSettingActivity.class, shadowOf(detail).getNextStartedActivity())
                .setup().get().findViewById(R.id.rv_constellation);
        // The list is measured and laid out by hand at 1080 by 1920, so findViewByPosition has
        // views to return.
        signs.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        signs.layout(0, 0, 1080, 1920);
        // Position 4 of the sign list is the sign checked below as constellation type 5.
        signs.getLayoutManager().findViewByPosition(4).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // A second city added before open(), so the loop below covers two pages.
        assertNotNull(WeatherDataModule.fetchWeatherData(CityLookup.searchCities("ber", "en", false).get(0), null, false, false, 0, null).awaitResult());
        open("tok");
        // The first flip turns the horoscope tips on; the second flip, after the loop, turns them
        // off again.
        flipHoroscopeTips();
        for (int page = 0; page < 2; page++) {
            int at = tile(page, 1000, true);
            ComprehensiveTipsHorizonalView strip = ((ComprehensiveTipsBinding) card(1).binding).tipsView;
            // The sign's text from the horoscope service; a tap opens the horoscope page.
            HoroscopeTip tile = (HoroscopeTip) strip.getAdapter().getItems().get(at).getFirst();
            assertEquals(5, tile.getConstellationType());
            // The tile's content is the assertion message, so a failure shows the text the service
            // gave.
            assertTrue(tile.getContent(), tile.getContent().startsWith("Leo"));
            strip.getBinding().horizonList.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idle();
            assertOpens(ConstellationHoroscopeDetailActivity.class, tap(strip.getBinding().horizonList.findViewHolderForAdapterPosition(at).itemView));
        }
        // Once the switch is off, the second page's tile is gone.
        flipHoroscopeTips();
        assertEquals(-1, tile(1, 1000, false));
    }

    @Test
    public void alertTipsOfTheSecondAndThirdCityPagesListThoseCitiesAlerts() throws Exception {
        // After the calmest city, the two with the strongest gusts of the next four days: storms that ask for alerts.
        long now = System.currentTimeMillis();
        // Cities of the server ordered by their gusts from now to 96 hours on; the first has the
        // strongest and the last the weakest.
        List<String> byGust = WeatherServer.citiesByGust(now, now + 96 * 3600000L);
        for (String name : new String[]{byGust.get(byGust.size() - 1), byGust.get(0)}) {
            assertNotNull(WeatherDataModule.fetchWeatherData(CityLookup.searchCities(name, "en", false).get(0), null, false, false, 0, null).awaitResult());
        }
        // The second-strongest city is opened last, after the calmest and the strongest, so pages
        // 1 and 2 hold the two stormy cities.
        open(byGust.get(1));
        for (int page = 1; page < 3; page++) {
            WeatherDataLoader shown = WeatherDataModule.copyWeatherDataList().get(page);
            int at = tile(page, 1, true);
            RecyclerView strip = ((ComprehensiveTipsBinding) card(1).binding).tipsView.getBinding().horizonList;
            strip.scrollToPosition(at);
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = tap(strip.findViewHolderForAdapterPosition(at).itemView);
            // The alert tile passes its page index as the position extra.
            assertEquals(page, started.getIntExtra("position", -1));
            // Waits until the city has its alerts before the list screen is built, so its rows can
            // be compared with the full list.
            await(() -> !shown.getAlertItems().isEmpty());
            AlertListActivity alerts = Robolectric.buildActivity(AlertListActivity.class, started).setup().get();
            shadowOf(Looper.getMainLooper()).idle();
            ViewGroup rows = alerts.findViewById(R.id.alert_list);
            // The screen shows one row per alert of the city, with the first alert's title in the
            // first row.
            assertEquals(shown.getAlertItems().size(), rows.getChildCount());
            assertEquals(((model.AlertItem) shown.getAlertItems().get(0)).title,
                    ((android.widget.TextView) rows.getChildAt(0).findViewById(R.id.alert_title)).getText().toString());
        }
    }

    @Test
    public void todayCardsShowAccuWeathersHumidityAndWindAndAStormyCityGetsItsAlerts() throws Exception {
        // AccuWeather as picked on the settings' source picker (its fourth row), then the cities with
        // the strongest and the weakest gust of the next four days.
        SettingSelectDialogActivity picker = Robolectric.buildActivity(SettingSelectDialogActivity.class, new Intent(
                RuntimeEnvironment.getApplication(), SettingSelectDialogActivity.class).putExtra("type", 42)).setup().get();
        ((RadioGroupBinding) picker.binding).radioGroup.check(3);
        ((RadioGroupBinding) picker.binding).title.performClick();
        await(picker::isFinishing);
        long now = System.currentTimeMillis();
        List<String> byGust = WeatherServer.citiesByGust(now, now + 96 * 3600000L);
        // The stormy city is added first and the calmest is opened after it, so the loop checks
        // both pages.
        WeatherDataLoader stormy = WeatherDataModule.fetchWeatherData(CityLookup.searchCities(byGust.get(0), "en", false).get(0),
                null, false, false, 0, null).awaitResult();
        // Its refresh fetches its storm's alerts.
        await(() -> !stormy.getAlertItems().isEmpty());
        open(byGust.get(byGust.size() - 1));
        for (int page = 0; page < 2; page++) {
            showPage(page);
            CardViewHolder today = card(1);
            // The Day of the first day of the server's answer for the page's city.
            okhttp3.Response answer = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(server.baseUrl()
                    + "/accuweather/daily?citykey=" + today.weatherData.location.accuCityKey).build()).execute();
            com.google.gson.JsonObject day = com.google.gson.JsonParser.parseString(answer.body().string()).getAsJsonObject()
                    .getAsJsonArray("DailyForecasts").get(0).getAsJsonObject().getAsJsonObject("Day");
            // The marquee shows the day's average relative humidity followed by "%", and textSeven
            // the day's wind speed in the app's wind format.
            assertEquals(day.getAsJsonObject("RelativeHumidity").get("Average").getAsInt() + "%",
                    ((ComprehensiveTipsBinding) today.binding).marquee.getText().toString());
            assertEquals(WeatherUtils.formatWindSpeed(day.getAsJsonObject("Wind").getAsJsonObject("Speed").get("Value").getAsDouble()),
                    ((ComprehensiveTipsBinding) today.binding).textSeven.getText().toString());
        }
    }

    @Test
    public void radarCardOpensTheCitysRadar() throws Exception {
        open("tok");
        RadarCardBinding radar = (RadarCardBinding) card(8).binding;
        // The radar view's pageIndex holds the city's id, and the radar screen gets the same id as
        // city_id.
        assertEquals(city.location.cityId, radar.radar.pageIndex);
        Intent started = tap((View) radar.content.extra);
        assertOpens(RadarWeatherActivity.class, started);
        assertEquals(city.location.cityId, started.getIntExtra("city_id", -1));
    }

    @Test
    public void earthquakeCardOpensTheEarthquakeDetails() throws Exception {
        // The week's quakes, where the download leaves them.
        File feed = new File(UsgsEarthquakeSource.getCacheDirPath() + "Earthquake7Day25.json");
        feed.getParentFile().mkdirs();
        // The feed is built for the current time, so its quakes fall within the week the card
        // shows; it is written before open(), so the card finds it without a download.
        Files.write(feed.toPath(), QuakeServer.feed(System.currentTimeMillis()).getBytes(StandardCharsets.UTF_8));
        open("tok");
        EarthQuakeCardBinding quakes = (EarthQuakeCardBinding) card(10).binding;
        assertTrue(quakes.earthQuake.getChildCount() > 0);
        // Bound again to the same city (as each bind of the card does), its map keeps one set of
        // markers, not two.
        EarthquakeMapCardHelper map = (EarthquakeMapCardHelper) ((_HelperRootView) quakes.earthQuake.getChildAt(0)).callback;
        await(() -> map.mapRenderer != null && !map.mapRenderer.markers.isEmpty());
        // The counts after the first bind are the baseline for the bind below.
        int markers = map.mapRenderer.markers.size(), circles = map.mapRenderer.circles.size();
        // Binds the card again directly, with the same city id and view.
        ViewTypes.earthquakeMapCard.bind(city.location.cityId, quakes.earthQuake);
        assertEquals(markers, map.mapRenderer.markers.size());
        assertEquals(circles, map.mapRenderer.circles.size());
        assertOpens(EarthQuakeDetailActivity.class, tap((View) quakes.content.extra));
    }

    @Test
    public void widgetCardOpensTheWidgetSetup() throws Exception {
        open("tok");
        ColorImageCardBinding widgets = (ColorImageCardBinding) card(12).binding;
        assertOpens(AppWidgetSettingActivity.class, tap((View) widgets.holder.extra));
        // Both the card's extra view and its first image open the widget setup.
        assertOpens(AppWidgetSettingActivity.class, tap(widgets.firstImage));
    }

    @Test
    public void dataSourceCardOpensTheSourceChoice() throws Exception {
        open("tok");
        ColorImageBinding source = (ColorImageBinding) card(99).binding;
        // Card 99, the last in the list, opens the data source choice when its root view is
        // tapped.
        assertOpens(DataSourceChangeActivity.class, tap(source.rootView));
    }
}
