/*
 * Shows a clothing detail page for one city. onCreateView binds the views, loads up to 48 hourly
 * and 2 daily forecasts, and decides whether to describe today or the next day. It passes the
 * chosen hourly items to bindWeatherDetails, which writes the date, weather text and feels-like
 * range and asks ClothingAdvice for the tip. It then fills a RecyclerView with eight temperature
 * bands, one highlighted. mViewBinding is assigned only inside onCreateView, so bindWeatherDetails
 * must run after it.
 */
package app.clothing

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenvaro.weather.smart.R
import fenvaro.lib.weather.weather_data.WeatherDataModule
import databinding.BannerPagerBinding
import model.DailyForecast
import model.HourlyForecast
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.Pair
import app.context.AppContextHolder
import app.weather.util.WeatherUtils
import androidx.viewbinding.ViewBindings

class ClothingDetailFragment : Fragment() {

    /**
     * Assigned in onCreateView only after every required child view is found.
     */
    lateinit var mViewBinding: BannerPagerBinding

    /**
     * Formats forecast dates; its time zone is switched to the city's once data loads, so dates
     * follow the location rather than the device.
     */
    @JvmField
    val dateFormat = SimpleDateFormat("yyyy-MM-dd")

    /**
     * dayCloth must be non-empty because maxOf and minOf throw on an empty list. isDayOrNight adds
     * a day prefix to the temperature line; isTodayOrTomorrow true shows the plain date and false
     * appends the tomorrow label.
     */
    @SuppressLint("SetTextI18n")
    fun bindWeatherDetails(
        dayCloth: ArrayList<HourlyForecast>,
        nd: DailyForecast,
        isDayOrNight: Boolean,
        isTodayOrTomorrow: Boolean,
    ) {
        //titile layout
        val maxTemp = dayCloth.maxOf { Any -> Any.feelsLike }
        val minTemp = dayCloth.minOf { Any -> Any.feelsLike }

        mViewBinding.tvWeatherDate.text = if (isTodayOrTomorrow)
            dateFormat.format(nd.timeMillis) else
            dateFormat.format(nd.timeMillis) + "(" +
                getString(R.string.w_smart_time_tomorrow) + ")"

        val desc =
            if (isDayOrNight) getString(R.string.Accu_Day) + ": " else ""
        // The description follows the first item only: daytime gives the daily day text, otherwise
        // the night text.
        val weatherDesc =
            if (dayCloth[0].isDay) {
                nd.dayText
            } else {
                nd.nightText
            }

        mViewBinding.tvWeatherDesc.text = weatherDesc
        val average = dayCloth.map { it.feelsLike }.let {
            it.average()
        }
        // Shows the min ~ max feels-like range on one line and the unrounded average on the next,
        // each through WeatherUtils.formatTemperature.
        mViewBinding.tvWeatherTemp.text = desc + getString(R.string.co_feels_like) + ' ' + WeatherUtils.formatTemperature(minTemp) + " ~ " + WeatherUtils.formatTemperature(maxTemp) +
           '\n' + getString(R.string.w_smart_cloth_average_temp)+": "+WeatherUtils.formatTemperature(average)
        //RV layout
        val pair = ClothingAdvice.buildDailyTip(dayCloth)

        val results = pair.second

        mViewBinding.tvClothRecommend.text = results

        val avgTemp = pair.first

        val mapResults = arrayListOf<Pair<String, String>>()


        //根据温度，分字符串，根据摄氏度，切换
        if (AppContextHolder.getTemperatureUnit() != 0) {
            //华氏度区间对应的服装建议
            mapResults.add(Pair("    > 86°F",
                ClothingAdvice.getClothingSuggestion(31.0)))
            mapResults.add(Pair("77° ~ 86°F",
                ClothingAdvice.getClothingSuggestion(26.0)))
            mapResults.add(Pair("68° ~ 77°F",
                ClothingAdvice.getClothingSuggestion(21.0)))
            mapResults.add(Pair("59° ~ 68°F",
                ClothingAdvice.getClothingSuggestion(16.0)))
            mapResults.add(Pair("50° ~ 59°F",
                ClothingAdvice.getClothingSuggestion(11.0)))
            mapResults.add(Pair("41° ~ 50°F",
                ClothingAdvice.getClothingSuggestion(6.0)))
            mapResults.add(Pair("32° ~ 41°F",
                ClothingAdvice.getClothingSuggestion(1.0)))
            mapResults.add(Pair("    < 32°F",
                ClothingAdvice.getClothingSuggestion(-5.0)))
        } else {
            //手动拼接数据
            mapResults.add(Pair("    > 30°C", ClothingAdvice.getClothingSuggestion(31.0)))
            mapResults.add(Pair("25° ~ 30°C", ClothingAdvice.getClothingSuggestion(26.0)))
            mapResults.add(Pair("20° ~ 25°C", ClothingAdvice.getClothingSuggestion(21.0)))
            mapResults.add(Pair("15° ~ 20°C", ClothingAdvice.getClothingSuggestion(16.0)))
            mapResults.add(Pair("10° ~ 15°C", ClothingAdvice.getClothingSuggestion(11.0)))
            mapResults.add(Pair("5°  ~ 10°C", ClothingAdvice.getClothingSuggestion(6.0)))
            mapResults.add(Pair("0°  ~  5°C", ClothingAdvice.getClothingSuggestion(1.0)))
            mapResults.add(Pair("    <  0°C", ClothingAdvice.getClothingSuggestion(-5.0)))
        }

        //高亮的position
        val index = when (avgTemp) {
            in 31..10000 -> {
                0
            }
            in 26..30 -> {
                1
            }
            in 21..25 -> {
                2
            }
            in 16..20 -> {
                3
            }
            in 11..15 -> {
                4
            }
            in 6..10 -> {
                5
            }
            in 0..5 -> {
                6
            }
            else -> {
                7
            }
        }


        //默认是由高到低排序
        val rvNewIndex = if (avgTemp < 10) {
            mapResults.reversed()//如果平均气温<10，就倒序一个新集合
        } else {
            mapResults
        }

        //如果上面倒序了新集合，那么在下面取倒序后的position
        val highlightIndex = if (avgTemp < 10) (rvNewIndex.lastIndex - index) else index
        val clothingTipAdapter = ClothingTipAdapter(rvNewIndex, highlightIndex)

        val layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.rvClothRecommendList.layoutManager = layoutManager

        val itemDecoration = ClothingItemDecoration()

        mViewBinding.rvClothRecommendList.addItemDecoration(itemDecoration)
        mViewBinding.rvClothRecommendList.adapter = clothingTipAdapter

        //确保当前日气温高亮显示，始终在可见范围
        if (highlightIndex > 2) {
            mViewBinding.rvClothRecommendList.scrollToPosition(highlightIndex)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        // Inflated without a parent; the root is cast to ConstraintLayout when the binding is
        // built.
        val inflate = inflater.inflate(R.layout.smart_cloth_detail_layout, null, false)
        //逐个查找必需的子view，缺失时抛出异常
        var missingId = R.id.div_top
        run {
            if (ViewBindings.findChildViewById<View>(inflate, missingId) as ConstraintLayout? == null) return@run
            missingId = R.id.rv_cloth_recommend_list
            val rvClothRecommendList =
                ViewBindings.findChildViewById<View>(inflate, missingId) as RecyclerView? ?: return@run
            missingId = R.id.tv_cloth_recommend
            val tvClothRecommend =
                ViewBindings.findChildViewById<View>(inflate, missingId) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_weather_date
            val tvWeatherDate =
                ViewBindings.findChildViewById<View>(inflate, missingId) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_weather_desc
            val tvWeatherDesc =
                ViewBindings.findChildViewById<View>(inflate, missingId) as AppCompatTextView? ?: return@run
            missingId = R.id.tv_weather_temp
            val tvWeatherTemp =
                ViewBindings.findChildViewById<View>(inflate, missingId) as AppCompatTextView? ?: return@run
            mViewBinding = BannerPagerBinding(
                inflate as ConstraintLayout,
                rvClothRecommendList,
                tvClothRecommend,
                tvWeatherDate,
                tvWeatherDesc,
                tvWeatherTemp
            )

            // The city comes from the cityId argument; with no arguments or no matching city, the
            // page returns with unfilled views.
            arguments?.let {
                val cityId = it.getInt("cityId")
                val loadResult = WeatherDataModule.findCityById(cityId)
                if (loadResult == null) return@let
                val hf = loadResult.itemReader.getHourlyItems(48) as ArrayList<HourlyForecast>
                val df = loadResult.itemReader.getDailyItems(2) as ArrayList<DailyForecast>
                // Fewer than 40 hourly or 2 daily items closes the activity, though the root view
                // is still returned.
                if (hf.size < 40 || df.size < 2) {
                    requireActivity().finish()
                    return@let
                } else {
                    dateFormat.timeZone = loadResult.location.timeZone
                }
                //Hourly 截止逻辑处理
                val todayFirstMillis = hf[0].forecastTime
                // Same today cutoff as ClothingAdvice.getTomorrowTip: 23:59:59 on the first
                // forecast's day in the city's time zone.
                val ca = Calendar.getInstance().also { c ->
                    c.timeZone = loadResult.location.timeZone
                    c.timeInMillis = todayFirstMillis
                    c.set(Calendar.HOUR_OF_DAY, 23)
                    c.set(Calendar.MINUTE, 59)
                    c.set(Calendar.SECOND, 59)
                }
                val todayLastMillis = ca.timeInMillis
                val horlyFlatTodayList = hf.filterTo(ArrayList<HourlyForecast>()) { t ->
                    val millis = t.forecastTime
                    millis < todayLastMillis
                }
                //当日小时数据超过4条时，显示当日天气详情
                if (horlyFlatTodayList.size > 4) {
                    val dayCloth = horlyFlatTodayList.filterTo(ArrayList<HourlyForecast>()) { it.isDay }
                    // Daytime items are used only when there are more than five, and then the day
                    // prefix is shown; otherwise all of today's items are bound without it.
                    if (dayCloth.size > 5) {
                        //昼夜标识如果存在，标识为白天
                        bindWeatherDetails(dayCloth, df[0], true, true)
                    } else {
                        //白天数据不足时，使用当日全部小时数据
                        bindWeatherDetails(horlyFlatTodayList, df[0], false, true)
                    }
                } else {
                    //(当日小时数据不超过4条)，则取（当日结束, +86400_000）范围解析为tomorrow
                    val tomorrowFirstMillis = todayLastMillis.plus(1)
                    val tomorrowLastMillis = todayLastMillis.plus(86400000)
                    val tomorrowFlatList = hf.filter {
                        val millis = it.forecastTime
                        millis in tomorrowFirstMillis until tomorrowLastMillis
                    }
                    val dayCloth = tomorrowFlatList.filterTo(ArrayList<HourlyForecast>()) {
                        it.isDay
                    }
                    // Next-day daytime items pair with the second daily forecast, and false marks
                    // the date as tomorrow.
                    bindWeatherDetails(dayCloth, df[1], true, false)
                }


            }

            // Reached only when every required view was found; a failed lookup skips to the
            // exception below.
            return mViewBinding.root
        }
        // getResourceName turns the id into its full resource name for the error message.
        val resourceName = inflate.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

}
