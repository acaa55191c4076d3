/*
 * Shows a horizontal strip of weather tips with a dot indicator, and rebuilds its tip state when
 * updateContent receives weather data. The constructor inflates the layout and wires its two
 * required children into a WeatherIndicatorBinding. updateContent then recomputes the tomorrow tip
 * into keyword and a moon release timestamp into tipId, and calls refreshTips once if either
 * changed. For horoscope items it also subscribes to constellation and astrology LiveData under
 * the host lifecycle. On detach, the list is kept at its first visible item.
 */
package com.quavitia.weather.smart.view.tips

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import actions.VoidAction
import app.adrevenue.SmartCustomTipsHelper
import app.clothing.ClothingAdvice
import app.constellation.ConstellationUtil
import app.schedule.ReleaseSchedule
import app.ui.binding.WeatherIndicatorBinding
import app.ui.buffer.PromotionHolder
import com.fenvaro.weather.smart.R
import com.google.firebase.datastorage.ObserverFunction
import com.quavitia.lib_moon_data.astrology.repository.AstrologyRepository
import com.quavitia.weather.smart.view.CircleIndicatorView
import com.quavitia.weather.smart.view.HorizonScrollLimitRecyclerView
import fenvaro.lib.weather.weather_data.WeatherDataLoader
import horoscope.HoroscopeTipItem
import model.DailyForecast
import model.HourlyForecast
import observers.ObserverAdapter
import smartsettings.PreferenceStore
import tips.AbstractTipsView
import tips.TipsAdapter
import androidx.viewbinding.ViewBindings

open class ComprehensiveTipsHorizonalView : AbstractTipsView {
    var adapter : TipsAdapter? = null
    val binding: WeatherIndicatorBinding
    val itemHolder = SmartCustomTipsHelper()
    val rootViewBinding: WeatherIndicatorBinding
        get() = binding
    val viewBinding: WeatherIndicatorBinding
        get() = binding

    var tipIndex = -1

    /**
     * The layout is inflated unattached, then added. id ends up holding the last ID looked up, so
     * the exception names whichever child is missing, checking the indicator first.
     */
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet) {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.smart_comprehensive_horizonal_view, this, false)
        addView(view)
        var id = R.id.circle_indicator
        val circleIndicator = ViewBindings.findChildViewById<android.view.View>(view, id) as CircleIndicatorView?
        var rvList: HorizonScrollLimitRecyclerView? = null
        if (circleIndicator != null) {
            id = R.id.rv_list
            rvList = ViewBindings.findChildViewById<android.view.View>(view, id) as HorizonScrollLimitRecyclerView?
        }
        if (circleIndicator == null || rvList == null) {
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: $resourceName")
        }
        binding = WeatherIndicatorBinding(view as ConstraintLayout, circleIndicator, rvList)
    }

    override fun updateContent(weatherData: WeatherDataLoader) {
        // Collects both checks below, so refreshTips runs at most once for them.
        var hasChanged = false
        comTipsInterface?.let {
            val isSouthAsia = ClothingAdvice.isSouthAsiaRegion
            val forecast = weatherData.itemReader
            var locationName: String? = null
            // Any failure while building the tip, including the casts of the forecast lists,
            // leaves the keyword null.
            locationName = try {
                ClothingAdvice.getTomorrowTip(
                    weatherData,
                    forecast.getHourlyItems(48) as ArrayList<HourlyForecast>,
                    forecast.getDailyItems(2) as ArrayList<DailyForecast>
                )
            } catch (throwable: Throwable) {
                throwable.printStackTrace()
                null
            }
            if (keyword != locationName) {
                keyword = locationName
                hasChanged = true
            }
        }
        // The moon tip needs both a tips interface and the setting enabled; otherwise any existing
        // tipId is cleared and counted as a change.
        if (comTipsInterface != null && PreferenceStore.getBoolean(
                "setting_moon"
            )
        ) {
            val format = ReleaseSchedule.dateFormat
            format.timeZone = weatherData.location.timeZone
            val now = System.currentTimeMillis()

            var matchedTimestamp: Long? = null
            // Scans release dates in order. The first date whose deadline, 24 hours minus one
            // second after the parsed time, is still ahead of now becomes the match.
            for (dateString in ReleaseSchedule.releaseDates) {
                val releaseDate = format.parse(dateString)
                val timestampMillis = releaseDate?.let { it.time + MILLIS_PER_DAY }

                if (timestampMillis != null && now < timestampMillis - 1_000) {
                    matchedTimestamp = releaseDate.time + MILLIS_PER_DAY - 1_000
                    break
                }
                if ((releaseDate?.time ?: 0L) > now) {
                    break
                }
            }

            val triggeredTimestamp = matchedTimestamp
            // The remaining time must be positive and under two days. For a date parsed as T and
            // now = T + 3h, the match is T + 86,399,000 and the remainder is 75,599,000 ms, so it
            // is accepted unless tipId already equals it.
            val shouldUpdate = triggeredTimestamp != null &&
                (triggeredTimestamp - System.currentTimeMillis()) in 1 until (MILLIS_PER_DAY * 2) &&
                triggeredTimestamp != tipId
            if (shouldUpdate) {
                tipId = triggeredTimestamp
                hasChanged = true
            }
        } else if (tipId != null) {
            tipId = null
            hasChanged = true
        }
        if (hasChanged) {
            refreshTips()
        }
        if (itemHolder.items.isEmpty()) return

        // Observing LiveData needs a lifecycle owner; without one, the horoscope wiring is
        // skipped.
        val owner = resolveLifecycleOwner() ?: return

        itemHolder.items.forEach {
            // Each item must be a HoroscopeTipItem, or the cast throws.
            val item = it as HoroscopeTipItem
            if (PreferenceStore.getBoolean("setting_horoscope")) {
                val callback = PromotionHolder(this, 11, item, weatherData)
                val action = VoidAction(item, callback)
                ConstellationUtil.constellationLiveData.observe(owner, ObserverAdapter(0, ObserverFunction(owner, 5)))
                AstrologyRepository.astrologyData.observe(owner, ObserverAdapter(0, ObserverFunction(action, 6)))
                // Throws ClassCastException when the context is not an AppCompatActivity.
                ConstellationUtil.loadConstellations(context as AppCompatActivity)
            } else if (customLoadDataPairList[1000] != null) {
                customLoadDataPairList.put(1000, null)
                refreshTips()
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val adapter = adapter ?: return
        if (adapter.items.size < 2) {
            return
        }
        val binding = this.binding
        val firstVisibleIndex = (binding.horizonList.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        // findFirstVisibleItemPosition returns -1 when nothing is visible, which this check
        // excludes.
        if (firstVisibleIndex >= DEFAULT_INDEX) {
            binding.horizonList.scrollToPosition(firstVisibleIndex)
        }
    }

    private companion object {
        private const val DEFAULT_INDEX = 0
        /**
         * 24 × 60 × 60 × 1000 milliseconds.
         */
        private const val MILLIS_PER_DAY = 86_400_000L
    }
}
