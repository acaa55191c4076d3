/*
 * A RecyclerView card holder whose fixed kind decides which ViewBinding it must be given and how
 * that binding is wired and filled. The init block calls initViews once to set titles and click
 * listeners; each click listener gets this holder, or the binding for the horoscope view, plus an
 * integer code. bindData then fills that kind's views from a WeatherDataLoader, and refresh
 * releases the earthquake layout. Some steps write state shared outside the holder:
 * TipsLanguage.isOtherLanguage is a global flag, and ViewTypes keeps shared builders for the radar
 * and earthquake cards. A binding whose class does not match the kind fails with a
 * ClassCastException the first time the kind's branch runs.
 */
package app.cards

import app.activity.ActionClickListener
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.app.MultiClickListener
import androidx.appcompat.app.BaseViewHolderFactory
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ColorImageBinding
import app.ui.ColorImageCardBinding
import app.ui.ComprehensiveTipsBinding
import app.ui.EarthQuakeCardBinding
import app.ui.HorizonRecyclerBinding
import app.ui.HoroscopeCardBinding
import app.ui.ImageRecyclerCardBinding
import app.ui.JpOtherInfoCardBinding
import app.ui.AlvaVioReportCardBinding
import app.ui.RadarCardBinding
import app.ui.TyphoonCardBinding
import app.ui.UvIndexBinding
import app.ui.VolcanoCardBinding
import androidx.viewbinding.ViewBinding
import app.dispatch2.ClickHandler
import com.fenvaro.weather.R
import com.fenvaro.weather.base.R as BaseR
import com.fenvaro.weather.base.application.BaseApplication
import conditions.ConditionAdapter
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import weather.util.WeatherHelper
import jpinfo.OtherInfoItemClickListener
import jpreport.ReportItemClickListener
import app.ui.CardConstraintBinding
import app.loading.LoadingBinding
import quicktips.FallbackTipRule
import quicktips.IndexedTipRule
import quicktips.QuickTipRule
import radar.RadarWebTask
import horoscope.HoroscopeTipItem
import tipstext.TipsLanguage
import home.adapter.TenDaysTrendAdapter
import uicomponent.R as UiR
import app.weather.util.CrashReporter
import app.welvino.WeatherSummary
import app.weather.ui.ViewTypes
import app.recycler.BaseBindingAdapter
import app.context.AppContextHolder
import app.conditions.ConditionsManager
import fenvaro.lib.weather.weather_data.WeatherDataModule
import com.bumptech.glide.Glide
import model.CurrentWeather
import model.DailyForecast
import model.HourlyForecast
import app.weather.util.WeatherUtils
import values.DailyValues
import volcano.VolcanoItemClickListener
import weatherui.TrendPoints
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale
import java.util.Random

/**
 * 天气卡片绑定器，通过 kind 区分不同类型的卡片.
 */
class WeatherCardBinder(
    binding: ViewBinding,
    val kind: Int,
) : CardViewHolder(binding) {

    /**
     * Kotlin runs property initializers and init blocks in source order, so this field must stay
     * above the init block. If it moved below, it would still be false when init calls initViews,
     * and no kind would be wired.
     */
    private val constructed = true

    init {
        initViews(binding)
    }

    private fun refreshFirst(index: Int, weatherData: WeatherDataLoader) {}

    private fun refreshSecond(index: Int, weatherData: WeatherDataLoader) {}

    private fun refreshThird(index: Int, weatherData: WeatherDataLoader) {}

    private fun refreshFourth(index: Int, weatherData: WeatherDataLoader) {}

    /**
     * Dispatches on kind and reads only what that kind shows. Kind 0 binds nothing here, and
     * neither do kinds 11 and 13, which fall into the empty else branch.
     */
    override fun bindData(index: Int, weatherData: WeatherDataLoader) {
        // The minimum number of columns the ten-day trend (kind 10) divides the screen into.
        val trendColumns = 9
        // The UV level the kind 12 card shows. It stays 0 unless a non-negative reading is found,
        // so missing data shows level 0 and the lowest label.
        var uvVal2 = 0
        when (kind) {
            0 -> {
            }
            1 -> {
                // current conditions grid
                val adapter: BaseBindingAdapter = ConditionAdapter(1)
                val hourlyForecastList = WeatherUtils.getUpcomingHours(weatherData)
                // Returns from the whole bindData call, so the recycler keeps whatever adapter and
                // layout manager it already had.
                if (WeatherUtils.isNullOrEmpty(hourlyForecastList)) {
                    return
                }
                // Only the first upcoming hour's details feed the grid, cast to a list of
                // CurrentWeather.
                val items = ConditionsManager.buildConditionItems((hourlyForecastList[0] as HourlyForecast).details as ArrayList<CurrentWeather>?)
                // Trims the list so the three-column grid ends on a full row: 12 items become 9, 8
                // or 7 become 6, and exactly 9 or six and fewer stay as they are (5 items leave a
                // short last row).
                var shownItems: List<Any?> = items
                if (items.size > 9) {
                    shownItems = items.subList(0, 9)
                } else if (items.size < 9 && items.size > 6) {
                    shownItems = items.subList(0, 6)
                }
                adapter.items = shownItems
                val bindingTyped = binding as HorizonRecyclerBinding
                val recycler = bindingTyped.recycler
                // A new three-column GridLayoutManager and adapter are attached on every bind.
                recycler.layoutManager = GridLayoutManager(itemView.context, 3)
                bindingTyped.recycler.adapter = adapter
            }
            2 -> {
                // colorImgCard
                val hourlyForecastList = WeatherUtils.getUpcomingHours(weatherData)
                // With no upcoming hours the background is left as it was, but the click listener
                // below is still attached.
                if (hourlyForecastList.size > 0) {
                    val hourlyForecast = hourlyForecastList[0] as HourlyForecast
                    val view: View = (binding as ColorImageBinding).image
                    // Maps the first hour's weather code to a style. Codes 1–5 and 12–14 give 1 by
                    // day and 2 by night, codes 6–11 give 3, and any other code gives 1. For
                    // example, code 7 gives type 3 and the third colour string.
                    val type = when (hourlyForecast.weatherCode) {
                        1, 2, 3, 4, 5, 12, 13, 14,
                        -> if (hourlyForecast.isDay) 1 else 2
                        6, 7, 8, 9, 10, 11,
                        -> 3
                        else -> 1
                    }
                    view.setBackgroundColor(Color.parseColor(when (type) {
                        2 -> "#5E5C597B"
                        3 -> "#FFA4A4A4"
                        else -> "#FF4E90E1"
                    }))
                }
                (binding as ColorImageBinding).rootView.setOnClickListener(ActionClickListener(this, 6))
            }
            3 -> {
                val earthquakeLayout = (binding as EarthQuakeCardBinding).earthQuake
                val cityId = weatherData.location.cityId
                // The shared earthquake builder fills the layout only while it is empty, so later
                // binds reuse the built views and only rebind the city id.
                if (earthquakeLayout.childCount == 0) {
                    ViewTypes.earthquakeMapCard.setup(earthquakeLayout)
                    BaseViewHolderFactory.m(
                        earthquakeLayout,
                        earthquakeLayout.resources.getColor(UiR.color.white_FFFFFF),
                        earthquakeLayout.resources.getColor(UiR.color.white_B3FFFFFF),
                        1.0f,
                        false,
                    )
                }
                // Binds the city id on every call, and refresh unregisters this layout from the
                // same builder.
                ViewTypes.earthquakeMapCard.bind(cityId, earthquakeLayout)
                val expiredTypes = weatherData.getMissingFlags(256)
                // A nonzero result from getMissingFlags(256) asks the loader to refresh those
                // types.
                if (expiredTypes != 0) {
                    weatherData.dispatchUpdates(IntArray(0), expiredTypes, true)
                }
            }
            // Only the item click listener (code 11) is attached here; nothing from weatherData is
            // read for this kind.
            4 -> {
                (binding as JpOtherInfoCardBinding).card.setOnItemClickListener(OtherInfoItemClickListener(this, 11))
            }
            // Only the item click listener (code 10) is set here; weatherData is not read.
            5 -> {
                (binding as AlvaVioReportCardBinding).card.setItemClickListener(ReportItemClickListener(this, 10))
            }
            6 -> {
                // The title's lookup text is computed from the location's countryId, and card
                // clicks go to MultiClickListener code 12.
                val bindingTyped = binding as TyphoonCardBinding
                (bindingTyped.holder.lookup as AppCompatTextView).text = com.bumptech.glide.c_2.m(weatherData.location.countryId)
                bindingTyped.card.setOnClickListener(MultiClickListener(this, 12))
            }
            // Only the item click listener (code 5) is set; weatherData is not read.
            7 -> {
                (binding as VolcanoCardBinding).card.setItemClickListener(VolcanoItemClickListener(this, 5))
            }
            8 -> {
                val dailyForecastList = WeatherUtils.getHourlyForecast(weatherData)
                // daily is the first element of getHourlyForecast, cast to DailyForecast, and
                // hourly is the first element of getUpcomingHours. The texts below are written
                // only when both exist; otherwise those views keep whatever text they already had.
                val daily = if (WeatherUtils.isNullOrEmpty(dailyForecastList)) null else dailyForecastList[0] as DailyForecast
                val hourlyForecastList = WeatherUtils.getUpcomingHours(weatherData)
                val hourly = if (WeatherUtils.isNullOrEmpty(hourlyForecastList)) null else hourlyForecastList[0] as HourlyForecast
                val binding2 = binding as ComprehensiveTipsBinding
                if (daily != null && hourly != null) {
                    binding2.titleText.text = WeatherUtils.formatTemperature(hourly.temperature)
                    binding2.textSix.text = hourly.summary
                    binding2.image.setIcon(hourly)
                    val minStr = WeatherUtils.convertTemperature(daily.minTemp).toString()
                    binding2.textThree.text = minStr
                    val maxStr = WeatherUtils.convertTemperature(daily.maxTemp).toString()
                    binding2.textFive.text = maxStr
                    // Unit 0 selects Celsius and any other value Fahrenheit. The same symbol goes
                    // next to both the minimum and the maximum.
                    val unit = if (AppContextHolder.getTemperatureUnit() == 0) "\u2103" else "\u2109"
                    binding2.textTwo.text = unit
                    binding2.textFour.text = unit
                    val humidity = "${DailyValues.humidity(daily)}%"
                    binding2.marquee.text = humidity
                    val windSpeed = WeatherUtils.formatWindSpeed(DailyValues.windSpeed(daily))
                    binding2.textSeven.text = windSpeed
                }
                val quickTipText = binding2.textOne
                // Sets a process-wide flag on every bind: it is false only for English, Dutch,
                // Swedish or Italian locales. A "de" locale, for example, sets it to true before
                // the tip rules below run.
                TipsLanguage.isOtherLanguage = !listOf("en", "nl", "sv", "it").contains(Locale.getDefault().language)
                var quickTips: String? = null
                // Tips are computed only when getMissingFlags(8) reports nothing missing.
                // Otherwise quickTips stays null.
                if (weatherData.getMissingFlags(8) <= 0) {
                    // The next 48 hours and 5 days.
                    val hourlyData = ArrayList(WeatherSummary.takeFirst(48, WeatherUtils.getUpcomingHours(weatherData) as List<HourlyForecast>))
                    val dailyData = ArrayList(WeatherSummary.takeFirst(5, WeatherUtils.getHourlyForecast(weatherData) as List<DailyForecast>))
                    // When the data source is 1, the first day's headline is used as is and the
                    // rules are skipped. Otherwise at least 24 hourly entries are required. With
                    // 20 entries, for instance, quickTips stays null.
                    if (WeatherDataModule.getDatasource() == 1 && dailyData.size > 0) {
                        quickTips = dailyData[0].headline
                    } else if (hourlyData.size >= 24) {
                        try {
                            val location = weatherData.location
                            val cityId = location.cityId
                            val timeZone = location.timeZone
                            // The list order is the priority order. Each rule is asked in turn
                            // until one returns a non-empty string, and FallbackTipRule is asked
                            // last.
                            val providers = listOf<QuickTipRule>(
                                IndexedTipRule(2),
                                IndexedTipRule(1),
                                IndexedTipRule(3),
                                IndexedTipRule(5),
                                IndexedTipRule(6),
                                IndexedTipRule(4),
                                IndexedTipRule(0),
                                IndexedTipRule(7),
                                FallbackTipRule(),
                            )
                            // first rule that yields a non-empty tip wins
                            for (provider in providers) {
                                // A null time zone makes the !! throw. The catch below only prints
                                // the trace, so quickTips keeps whatever a rule had set before,
                                // which here is still null.
                                val tip = provider.getTip(timeZone!!, hourlyData, dailyData)
                                if (tip != null && tip.isNotEmpty()) {
                                    Log.i("SmartQuickTips", "quickTips = $tip")
                                    quickTips = tip
                                    break
                                }
                            }
                        } catch (e: Throwable) {
                            e.printStackTrace()
                        }
                    }
                }
                // A null value leaves the TextView empty, which clears any tip from an earlier
                // bind.
                quickTipText.text = quickTips
                val tipsView = binding2.tipsView
                val tipsProvider = HoroscopeTipItem()
                val registeredProviders = tipsView.itemHolder.items
                // Drops any provider of the same class before adding, so repeated binds keep
                // exactly one HoroscopeTipItem in the registry instead of stacking copies.
                registeredProviders.removeIf { it.javaClass == tipsProvider.javaClass }
                registeredProviders.add(tipsProvider)
                // Tile clicks and the card's show/hide go back to this holder through the wrapper.
                val clickHandler = CardWrapper(this)
                tipsView.comTipsInterface = clickHandler
                // The view keeps the loader and, while attached, observes the city's tip data
                // itself (AbstractTipsView.bindWeatherData); the tiles are rebuilt now.
                tipsView.mWeatherData = weatherData
                tipsView.updateContent(weatherData)
            }
            9 -> {
                val radarCard = (binding as RadarCardBinding).radar
                // The card's pageIndex is set to the location's city id.
                radarCard.pageIndex = weatherData.location.cityId
                // Unlike the earthquake card, the radar views are cleared and rebuilt through the
                // shared radar builder on every bind.
                radarCard.removeAllViews()
                ViewTypes.radarCard.setup(radarCard)
                BaseViewHolderFactory.m(
                    radarCard,
                    radarCard.resources.getColor(UiR.color.white_FFFFFF),
                    radarCard.resources.getColor(UiR.color.white_B3FFFFFF),
                    1.0f,
                    false,
                )
                // Hides the fullscreen button when the built layout has one. Any failure is
                // printed and recorded with CrashReporter, and binding continues.
                try {
                    val view = radarCard.findViewById<View>(UiR.id.base_radar_map_btn_fullscreen)
                    if (view != null) {
                        view.visibility = View.GONE
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                    CrashReporter.recordException2(e)
                }
                // The web-view hook (RadarWebTask 0) is posted 1000 ms after binding, on the card's queue.
                radarCard.postDelayed(RadarWebTask(radarCard, 0), 1000L)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                var hourly = WeatherUtils.getHourlyForecast(weatherData) as List<DailyForecast>
                if (hourly.size > 10) {
                    hourly = hourly.subList(0, 10)
                }
                val calcCount = hourly.size
                // Uses the entry count as the column count when there are at least 9 entries, and
                // 9 otherwise. With 10 days there are 10 columns; with 5 days there are still 9
                // columns, so the row does not fill the width.
                val columns = if (calcCount >= 9) calcCount else trendColumns
                // Screen width minus 16 dp, shared evenly. For example, if the screen is 1080 px
                // and dpToPx(16f) gives 44, each of 10 columns is 103.6 px wide.
                val itemWidth = (WeatherUtils.getScreenWidth(itemView.context) - WeatherUtils.dpToPx(16f)) / columns
                val adapter = TenDaysTrendAdapter()
                val dateFormat = WeatherUtils.getDayOfWeekFormat()
                adapter.dateFormat = dateFormat
                val calendarInstance = Calendar.getInstance()
                adapter.calendar = calendarInstance
                // The formatter and calendar are the same objects the adapter already holds.
                // Giving them the location's time zone makes day names follow the city's date
                // rather than the device's.
                dateFormat.timeZone = weatherData.location.timeZone
                calendarInstance.timeZone = weatherData.location.timeZone
                adapter.itemWidth = itemWidth
                WeatherUtils.dpToPx(1f)
                val iw = adapter.itemWidth
                // A non-positive width is logged, and the adapter is then attached with no items
                // or trend points.
                if (iw <= 0f) {
                    Log.e("HolderTenDaysTrendAdapt", "Error itemWidth <=0")
                } else {
                    adapter.items = hourly
                    val tempMode = AppContextHolder.getTemperatureUnit()
                    val maxList = ArrayList<Int>()
                    for (h in hourly) {
                        val t = h.minTemp
                        maxList.add((if (tempMode == 0) Math.round(t) else Math.round(t * 1.8 + 32.0)).toInt())
                    }
                    // Both point sets use the same item width and the same 180 dp value. They
                    // differ only in the last two dp arguments: 135 and 185 for maximum
                    // temperatures, 55 and 115 for minimum temperatures.
                    adapter.maxTemps = TrendPoints.forMaxTemps(
                        hourly, iw, WeatherUtils.dpToPx(180f), WeatherUtils.dpToPx(135f), WeatherUtils.dpToPx(185f),
                    )
                    adapter.minTemps = TrendPoints.forMinTemps(
                        hourly, iw, WeatherUtils.dpToPx(180f), WeatherUtils.dpToPx(55f), WeatherUtils.dpToPx(115f),
                    )
                }
                val tempTrendBinding = binding as ImageRecyclerCardBinding
                val recycler = tempTrendBinding.recycler
                // A horizontal LinearLayoutManager, so entries scroll sideways at the computed
                // item width.
                recycler.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
                tempTrendBinding.recycler.adapter = adapter
            }
            12 -> {
                val uvList = WeatherUtils.getUpcomingHours(weatherData)
                val empty = WeatherUtils.isNullOrEmpty(uvList)
                // Reads the first upcoming hour's item of type 32 and rounds its value. A missing
                // hour or item gives -1.
                val uv = if (!empty) (uvList[0] as HourlyForecast).getDataItem(32)?.value else null
                var uvVal = if (uv != null) Math.round(uv.toFloat()) else -1
                // If there is no hourly reading, the fallback is the first entry of
                // getHourlyForecast and its detail of type 32. That value is truncated rather than
                // rounded: "4.6" gives 4 here but 5 from the hourly path. An empty value gives -1.
                if (uvVal < 0) {
                    val dailyForecastList = WeatherUtils.getHourlyForecast(weatherData)
                    if (!WeatherUtils.isNullOrEmpty(dailyForecastList)) {
                        val dailyForecast = dailyForecastList[0] as DailyForecast?
                        val detail = dailyForecast?.details?.firstOrNull { (it as CurrentWeather).type == 32 } as CurrentWeather?
                        val value = detail?.value
                        uvVal = if (!TextUtils.isEmpty(value)) value!!.toFloat().toInt() else -1
                    }
                }
                if (uvVal >= 0) {
                    uvVal2 = uvVal
                }
                val binding2 = binding as UvIndexBinding
                val uvIndexView = binding2.uvIndexView
                uvIndexView.setTextColor(BaseApplication.instance.resources.getColor(R.color.app_main_text_color))
                binding2.uvIndexView.setUvLevel(uvVal2)
                // Labels by threshold: below 3 is low, below 6 moderate, below 8 high, below 11
                // very high, and 11 or more extreme. For example, 7 reads as high, and a missing
                // reading (0) reads as low.
                binding2.titleText.text = getString2(R.string.co_ultraviolet_level_text) + " " + when {
                    uvVal2 < 3 -> BaseApplication.getResString(UiR.string.Accu_UV_Low)
                    uvVal2 < 6 -> BaseApplication.getResString(UiR.string.Accu_UV_Moderate)
                    uvVal2 < 8 -> BaseApplication.getResString(UiR.string.Accu_UV_High)
                    uvVal2 < 11 -> BaseApplication.getResString(UiR.string.Accu_UV_VeryHigh)
                    else -> BaseApplication.getResString(UiR.string.Accu_UV_Extreme)
                }
                // getLevelColor returns a colour resource id, which is resolved through the
                // application resources before tinting the icon.
                val levelColor = binding2.uvIndexView.getLevelColor(uvVal2)
                binding2.iconView.setColorFilter(BaseApplication.instance.resources.getColor(levelColor))
            }
            else -> {
            }
        }
    }

    /**
     * CardViewHolder calls this from its constructor, before kind (and [constructed]) are set
     * here; that call does nothing and the init block below makes the real one.
     */
    override fun initViews(binding: ViewBinding) {
        if (!constructed) return
        // Runs once per holder, from init. It sets titles and listeners that do not depend on
        // weather data; data-dependent views are filled by bindData.
        when (kind) {
            0 -> {
                val bindingTyped = binding as HoroscopeCardBinding
                bindTitle(bindingTyped.holder, R.string.constellation_horoscope_title, R.string.co_more)
                (bindingTyped.holder.extra as LinearLayout).setOnClickListener(ClickHandler(this, 12))
                // Unlike the other listeners, this one receives the binding, not the holder,
                // together with code 13.
                val horoscopeListener = ClickHandler(bindingTyped, 13)
                bindingTyped.horoscopeView.setOnClickListener(horoscopeListener)
            }
            1 -> {
                val bindingTyped = binding as HorizonRecyclerBinding
                bindTitle(bindingTyped.content, R.string.local_title_current_conditon, R.string.local_common_more)
                (bindingTyped.content.extra as LinearLayout).setOnClickListener(ActionClickListener(this, 5))
            }
            2 -> {
                // Only checks the binding type; kind 2's click listener is attached in bindData
                // instead.
                binding as ColorImageBinding
            }
            3 -> {
                val bindingTyped = binding as EarthQuakeCardBinding
                bindTitle(bindingTyped.content, R.string.co_earthquake, R.string.local_common_more)
                ((this.binding as EarthQuakeCardBinding).content.extra as LinearLayout)
                    .setOnClickListener(ForecastClickListener(this, bindingTyped, 0))
            }
            4 -> {
                binding as JpOtherInfoCardBinding
                val bindingTyped = this.binding as JpOtherInfoCardBinding
                bindTitle(bindingTyped.holder, R.string.weather_jp_other_info, R.string.local_common_more)
                (bindingTyped.holder.extra as LinearLayout).setOnClickListener(MultiClickListener(this, 10))
            }
            5 -> {
                binding as AlvaVioReportCardBinding
                val bindingTyped = this.binding as AlvaVioReportCardBinding
                bindTitle(bindingTyped.holder, R.string.weather_jp_report, R.string.local_common_more)
                (bindingTyped.holder.extra as LinearLayout).setOnClickListener(MultiClickListener(this, 11))
            }
            6 -> {
                binding as TyphoonCardBinding
                // Passing -1 as the second string id is how this and the other title-only cards
                // (kinds 10, 12 and 13) call bindTitle.
                bindTitle((this.binding as TyphoonCardBinding).holder, R.string.weather_jp_typhoon, -1)
            }
            7 -> {
                binding as VolcanoCardBinding
                val bindingTyped = this.binding as VolcanoCardBinding
                bindTitle(bindingTyped.holder, R.string.weather_jp_volcano_earthquake, R.string.local_common_more)
                (bindingTyped.holder.extra as LinearLayout).setOnClickListener(MultiClickListener(this, 13))
            }
            8 -> {
                binding as ComprehensiveTipsBinding
                (this.binding as ComprehensiveTipsBinding).colorLayout.setOnClickListener(ActionClickListener(this, 7))
            }
            9 -> {
                binding as RadarCardBinding
                val bindingTyped = this.binding as RadarCardBinding
                (bindingTyped.content.lookup as AppCompatTextView).setText(R.string.fenvaro_weather_radar)
                (bindingTyped.content.extra as LinearLayout).setOnClickListener(ActionClickListener(this, 8))
            }
            10 -> {
                val bindingTyped = binding as ImageRecyclerCardBinding
                bindTitle(bindingTyped.content, R.string.com_weather_temp_change_trend, -1)
                // The whole card root forwards clicks with code 15, and kind 13 below does the
                // same with code 16.
                val cardListener = MultiClickListener(this, 15)
                bindingTyped.rootView.setOnClickListener(cardListener)
            }
            11 -> {
                // HomeWeatherAdapter builds kind 11 with the loading placeholder's binding.
                binding as LoadingBinding
            }
            12 -> {
                bindTitle((binding as UvIndexBinding).titleBinding, R.string.Accu_UVIndex, -1)
                (this.binding as UvIndexBinding).iconView.setOnClickListener(ClickHandler(this, 16))
            }
            13 -> {
                val bindingTyped = binding as CardConstraintBinding
                bindTitle(bindingTyped.content, R.string.local_weather_forcast, -1)
                val cardListener = MultiClickListener(this, 16)
                bindingTyped.rootView.setOnClickListener(cardListener)
            }
            else -> {
                // widget preview card
                binding as ColorImageCardBinding
                val bindingTyped = this.binding as ColorImageCardBinding
                bindTitle(bindingTyped.holder, R.string.Wech_widget_setup_title, R.string.local_common_more)
                (bindingTyped.holder.extra as LinearLayout).setOnClickListener(WidgetMoreClickListener(0))
                val firstImage = bindingTyped.firstImage
                firstImage.setOnClickListener(WidgetImageClickListener(this, 0))
                val secondImage = bindingTyped.secondImage
                secondImage.setOnClickListener(WidgetImageClickListener(this, 1))
                // imageNames and defaultIds are parallel: index i of one must name the same
                // thumbnail as index i of the other. An edit to either must keep both lists the
                // same length and in the same order.
                val imageNames = arrayOf(
                    "wrv_5x2_colorful_calendar_1", "wrv_5x2_illustration", "wrv_5x2_metal",
                    "wrv_5x2_summer", "wrv_5x2_warm_cabin", "wrv_5x2_green_city",
                    "wrv_5x2_tech", "wrv_5x2_wafu", "wrv_5x2_black_calendar",
                    "wrv_5x2_stamp", "wrv_5x2_nature", "wrv_5x2_flat_landscape",
                    "wrv_5x2_cute_3d", "wrv_5x2_colorful_calendar_2", "wrv_5x2_colorful_calendar_3",
                    "wrv_5x2_realistic", "wrv_5x2_notebook", "wrv_5x2_illustration2",
                    "wrv_5x2_tech2", "wrv_5x2_25d",
                )
                val defaultIds = intArrayOf(
                    BaseR.mipmap.wrv_5x2_colorful_calendar_1, BaseR.mipmap.wrv_5x2_illustration, BaseR.mipmap.wrv_5x2_metal,
                    BaseR.mipmap.wrv_5x2_summer, BaseR.mipmap.wrv_5x2_warm_cabin, BaseR.mipmap.wrv_5x2_green_city,
                    BaseR.mipmap.wrv_5x2_tech, BaseR.mipmap.wrv_5x2_wafu, BaseR.mipmap.wrv_5x2_black_calendar,
                    BaseR.mipmap.wrv_5x2_stamp, BaseR.mipmap.wrv_5x2_nature, BaseR.mipmap.wrv_5x2_flat_landscape,
                    BaseR.mipmap.wrv_5x2_cute_3d, BaseR.mipmap.wrv_5x2_colorful_calendar_2, BaseR.mipmap.wrv_5x2_colorful_calendar_3,
                    BaseR.mipmap.wrv_5x2_realistic, BaseR.mipmap.wrv_5x2_notebook, BaseR.mipmap.wrv_5x2_illustration2,
                    BaseR.mipmap.wrv_5x2_tech2, BaseR.mipmap.wrv_5x2_25d,
                )
                // pick two different thumbnails
                val random = Random()
                var idxA = random.nextInt(imageNames.size)
                var idxB = random.nextInt(imageNames.size)
                if (idxA >= imageNames.size) idxA = 0
                if (idxB >= imageNames.size) idxB = 0
                // Forces two different picks by moving the second one forward one slot and
                // wrapping past the end. For example, if both draws are 19, idxB becomes 20 and
                // then wraps to 0.
                if (idxA == idxB) idxB = idxA + 1
                if (idxB >= imageNames.size) idxB = 0
                // Both remote thumbnail URLs are built from the chosen names, and the matching
                // bundled mipmap is the fallback.
                val urlA = "https://widgets.example/weather_remote_views_api/widget_thumbs/${imageNames[idxA]}.png"
                val urlB = "https://widgets.example/weather_remote_views_api/widget_thumbs/${imageNames[idxB]}.png"
                val defA = defaultIds[idxA]
                val defB = defaultIds[idxB]
                // Glide shows the bundled image while the remote thumbnail loads, and keeps it if
                // the load fails.
                Glide.with(firstImage).load(urlA).placeholder(defA).error(defA).into(firstImage)
                Glide.with(secondImage).load(urlB).placeholder(defB).error(defB).into(secondImage)
            }
        }
    }

    /**
     * Only the earthquake card releases anything here, taking its layout out of the shared
     * earthquake builder's registry. Every other kind does nothing.
     */
    override fun refresh() {
        // Only kind 3 has a branch here; every other kind returns without doing anything.
        when (kind) {
            3 -> {
                val earthquakeLayout = (binding as EarthQuakeCardBinding).earthQuake
                ViewTypes.earthquakeMapCard.unregister(earthquakeLayout)
            }
            else -> {
            }
        }
    }
}
