/*
 * Handles a click delivered through onDebouncedClick by running one of several actions chosen by
 * marker. Each action casts owner to the one type it expects. The actions close the alert list,
 * open the city list, radar, typhoon, current-weather or data-source screens, show the UV
 * explanation dialog, or switch a day detail fragment to its night content. Because each branch
 * casts owner, a marker paired with the wrong owner throws ClassCastException when clicked. Any
 * marker outside 0 to 7 takes the radar branch, which needs a WeatherCardBinder owner.
 */
package app.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.cards.WeatherCardBinder
import app.colorbg.ColorBgController
import app.colorbg.WeatherBgState
import app.moon2.MoonInfo
import app.recycler.BaseBindingAdapter
import app.ui2.DebouncedClickListener
import com.fenvaro.jpweatherinfo.bean.CityInfo
import com.fenvaro.jpweatherinfo.sun_moo_path.MoonRiseSetTrendView
import com.fenvaro.jpweatherinfo.sun_moo_path.SunRiseAndSetTrendView
import com.fenvaro.weather.R
import com.fenvaro.weather.base.application.BaseApplication
import com.fenvaro.weather.ui.activity.AlertListActivity
import com.fenvaro.weather.ui.activity.CurrentWeatherActivity
import com.fenvaro.weather.ui.activity.DataSourceChangeActivity
import com.fenvaro.weather.ui.activity.LocalTyphoonActivity
import com.fenvaro.weather.ui.activity.RadarWeatherActivity
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import common.TextCompare
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import fenvaro.lib.weather.weather_data.WeatherDataModule
import detail.DetailConditionAdapter
import dialog.UvLevelExplainDialog
import everyday.EveryDayDetailFragment
import everyday.MoonPhaseClickListener
import everyhour.ui.EveryHourFragment
import model.CurrentWeather
import model.DailyForecast
import model.LocationInfo
import app.conditions.ConditionsManager
import app.ui.ForecastBinding
import app.ui.WeatherMainBinding
import promotion.PromotionUtil
import app.weather.util.WeatherUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.TimeZone

// marker selects which click action runs for owner.
class ActionClickListener(
    @JvmField val owner: Any?,
    @JvmField val marker: Int,
) : DebouncedClickListener() {

    /**
     * The branches share no state with each other; the only field written here is the inherited
     * minIntervalMillis, set in branch 2.
     */
    override fun onDebouncedClick(view: View) {
        when (marker) {
            // Marker 0 needs an AlertListActivity owner, and the click acts like the back key on
            // it.
            0 -> {
                (owner as AlertListActivity).onBackPressed()
            }

            1 -> {
                // Marker 1 opens LocalTyphoonActivity, starting from a RadarWeatherActivity owner.
                TextCompare.openActivity(owner as RadarWeatherActivity, LocalTyphoonActivity::class.java)
            }

            // Marker 2 uses an EveryDayDetailFragment's hasDayData as a two-way switch. When it is
            // false, the fragment rebuilds its own views and slides with true. When it is true,
            // the night content is bound here and the fragment slides with false.
            2 -> {
                // The assignment runs every time this branch is taken and is never reset in this
                // method, so the value stays 200 for later clicks on this listener.
                minIntervalMillis = 200L
                val fragment = owner as EveryDayDetailFragment
                // This path leaves hasDayData unchanged; only the other path clears it.
                if (!fragment.hasDayData) {
                    fragment.refreshViews()
                    fragment.setupRecyclerView()
                    EveryDayDetailFragment.animateSlide(fragment, true)
                } else {
                    // hasDayData is cleared only when dayInfo is present. With dayInfo null,
                    // nothing is rebound, hasDayData stays true, and only the slide at the end
                    // runs.
                    if (fragment.dayInfo != null) {
                        fragment.hasDayData = false
                        val binding = fragment.binding as WeatherMainBinding
                        binding.sunriseText.setText(R.string.Accu_Night)
                        binding.moonIcon.setColorFilter(
                            fragment.context!!.resources.getColor(
                                R.color.white_FFFFFF
                            )
                        )
                        // -0x1 is the ARGB int 0xFFFFFFFF, opaque white, the same colour the moon
                        // icon gets from the white resource above.
                        binding.sunIcon.setColorFilter(-0x1)
                        // Every value getter in this block is called with false, the same flag
                        // passed to applyWeatherIcon next to nightText, so all bound values are
                        // the night-side ones. For example, a precipitation of 40 shows as "40%".
                        binding.sunsetText.text = "${TextCompare.getPrecipitation(fragment.dayInfo, false)}%"
                        binding.hintText.text = WeatherUtils.formatWindSpeed(
                            TextCompare.getWindSpeed(fragment.dayInfo, false)
                        )
                        binding.weatherIcon.applyWeatherIcon(fragment.dayInfo, false)
                        binding.marqueeThree.text = fragment.dayInfo.nightText
                        binding.marqueeOne.setText(R.string.co_moonrise_moonset)
                        binding.moonText.setText(R.string.co_moon_phase)
                        // The stored city supplies the latitude, longitude and time zone that the
                        // moon calculation below needs.
                        val location: WeatherDataLoader? = WeatherDataModule.findCityById(fragment.dayInfo.cityId)
                        // Without a stored city the layout falls back to the first stored city,
                        // and no moon-phase click listener is set.
                        if (location == null) {
                            binding.sunRiseLayout.updateFromFirstCity()
                        } else {
                            val locationInfo: LocationInfo = location.location
                            val target = fragment.dayInfo.timeMillis
                            val context = fragment.context
                            // CityInfo is built for the forecast day's timestamp rather than the
                            // current time, so moonrise and moonset belong to that day.
                            val cityInfo = CityInfo.createCityInfo(
                                locationInfo.latitude, locationInfo.longitude, target, locationInfo.timeZone
                            )
                            val moonInfo = MoonInfo()
                            // applyLocalTime runs on cityInfo before refresh(context, cityInfo)
                            // reads it.
                            MoonInfo.applyLocalTime(cityInfo, target)
                            moonInfo.refresh(context, cityInfo)
                            val moonrise = moonInfo.riseMillis
                            val moonset = moonInfo.setMillis
                            // The hour format takes the city's time zone, so rise and set times
                            // show in the city's local time rather than the device's.
                            val sdf: SimpleDateFormat = WeatherUtils.getHourFormat()
                            val timeZone: TimeZone = locationInfo.timeZone
                            sdf.timeZone = timeZone
                            binding.sunRiseLayout.setMoonTimes(moonrise, moonset, sdf)
                            binding.sunRiseLayout.updateMoon(fragment.dayInfo.cityId, target)
                            // The moon-phase listener gets the same fragment, location and
                            // timestamp, so it refers to the day being shown.
                            binding.moonText.setOnClickListener(MoonPhaseClickListener(fragment, locationInfo, target))
                            // The same-day test is made in the city's time zone, not the device's.
                            if (!WeatherUtils.isSameDay(target, timeZone)) {
                                // Trend views only animate for the current day.
                                val sunScrollView: ForecastBinding = binding.sunRiseLayout.binding
                                (sunScrollView.scrollView as MoonRiseSetTrendView).isToday = false
                                (sunScrollView.trendHolder as SunRiseAndSetTrendView).isToday = false
                            }
                        }
                    }

                    if (fragment.dayInfo != null) {
                        // The adapter is created on the first night bind and kept on the fragment,
                        // so later toggles reuse it.
                        if (fragment.detailAdapter == null) {
                            fragment.detailAdapter = DetailConditionAdapter(true, true)
                        }
                        val adapter: BaseBindingAdapter = fragment.detailAdapter
                        val forecast: DailyForecast = fragment.dayInfo
                        val details = forecast.details
                        // buildConditionItems receives a copy, not details itself.
                        adapter.items = ConditionsManager.buildConditionItems(ArrayList(details as ArrayList<CurrentWeather>))
                        // nightMode comes from the fragment's showNight flag, not from hasDayData.
                        fragment.detailAdapter.nightMode = fragment.showNight
                        val recyclerView: RecyclerView = (fragment.binding as WeatherMainBinding).recyclerView
                        // A new LinearLayoutManager is set on every toggle, before the adapter is
                        // attached.
                        recyclerView.layoutManager = LinearLayoutManager(fragment.context)
                        (fragment.binding as WeatherMainBinding).recyclerView.adapter = fragment.detailAdapter
                    }
                    // The slide runs even when dayInfo is null, with false here where the other
                    // path passes true.
                    EveryDayDetailFragment.animateSlide(fragment, false)
                }
            }

            3 -> {
                // Marker 3 chooses the dialog background from the shared WeatherBgState. Codes 1
                // to 5 and 12 to 14 give 1 by day and 2 by night, codes 6 to 11 give 3 at any
                // time, and any other code gives 1.
                val weatherCode = WeatherBgState.weatherCode
                val isDaytime = WeatherBgState.isDaytime
                val darkModePref = when (weatherCode) {
                    1, 2, 3, 4, 5, 12, 13, 14 -> if (isDaytime) 1 else 2
                    6, 7, 8, 9, 10, 11 -> 3
                    else -> 1
                }
                // Each choice maps to one ARGB colour string. For example, code 7 gives 3 and
                // therefore #FF3F464D, by day or night.
                val color = when (darkModePref) {
                    2 -> "#FF222C45"
                    3 -> "#FF3F464D"
                    else -> "#FF2261A5"
                }
                val drawable: GradientDrawable = ColorBgController.createRoundedDrawable(
                    color,
                    0f,
                    0f,
                    0f,
                    0f
                )
                // owner must be an EveryHourFragment whose context is an AppCompatActivity. The
                // dialog is shown on that activity's fragment manager under the tag "uv dialog".
                UvLevelExplainDialog(drawable, R.drawable.selector_main_ok_btn_bg)
                    .show(((owner as EveryHourFragment).context as AppCompatActivity).supportFragmentManager, "uv dialog")
            }

            4 -> {
                // Marker 4 opens the city list manager, starting from a MainActivity owner.
                TextCompare.openActivity(owner as MainActivity, CityListManagerActivity::class.java)
            }

            5 -> {
                // Marker 5 starts CurrentWeatherActivity from the card's itemView context and
                // passes the card's pager position as the "position" extra.
                val holder = owner as WeatherCardBinder
                val context: Context = holder.itemView.context
                val position = holder.getPagerPosition()
                val screenId = CurrentWeatherActivity.DEFAULT_MODE
                val intent = Intent(context, CurrentWeatherActivity::class.java)
                intent.putExtra("position", position)
                TextCompare.startActivity(context, intent)
            }

            6 -> {
                // Marker 6 opens DataSourceChangeActivity and then asks the ads helper for an
                // interstitial. The card's context must be an Activity, or the cast below throws.
                val context: Context = (owner as WeatherCardBinder).itemView.context
                val screenId = DataSourceChangeActivity.DEFAULT_MODE
                TextCompare.openActivity(context, DataSourceChangeActivity::class.java)
                val activity = context as Activity
                val application = BaseApplication.instance
                val lazyInstance = PromotionUtil.getAdsHelper(application)
                lazyInstance.showInterstitial(activity, "", false, null)
            }

            7 -> {
                // Marker 7 matches marker 5 except that the context comes from the clicked view
                // instead of the card's itemView.
                val context: Context = view.context
                val position = (owner as WeatherCardBinder).getPagerPosition()
                val screenId = CurrentWeatherActivity.DEFAULT_MODE
                val intent = Intent(context, CurrentWeatherActivity::class.java)
                intent.putExtra("position", position)
                TextCompare.startActivity(context, intent)
            }

            else -> {
                val holder = owner as WeatherCardBinder
                // Any other marker opens the radar screen with the card's city id as the "city_id"
                // extra; with no weatherData the click does nothing.
                if (holder.weatherData != null) {
                    val context: Context = holder.itemView.context
                    val cityId = holder.weatherData.location.cityId
                    val screenId = RadarWeatherActivity.DEFAULT_VALUE
                    val intent = Intent(context, RadarWeatherActivity::class.java)
                    intent.putExtra("city_id", cityId)
                    TextCompare.startActivity(context, intent)
                }
            }
        }
    }
}
