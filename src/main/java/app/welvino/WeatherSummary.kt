/*
 * Defines a base for weather summaries whose subclasses supply items, limits, counts and a
 * description. describeAt turns that description into display text, prefixed by a time phrase when
 * one can be built. The companion holds list helpers: takeFirst trims a list to a count, and
 * indexOfFirstMatch runs a predicate such as ComparisonPredicate over strings and reports where
 * the first hit is.
 */
package app.welvino

import com.fenvaro.weather.smart.R
import fenvaro.lib.weather.weather_data.WeatherDataModule
import promotion.CommonUtils
import promotion.PromotionUtil
import java.util.ArrayList

abstract class WeatherSummary <T> {

    var timeMillis = 0L

    abstract fun getLimit(): Int

    abstract fun compareLists(list1: ArrayList<T>, list2: ArrayList<T>): Boolean

    abstract fun getItems(): ArrayList<T?>

    abstract fun getDescription(): String?

    abstract fun getCount(): Int

    fun describeAt(cityId: Int): String {
        // The time prefix is only attempted when timeMillis was set and the city id resolves;
        // otherwise it stays null and the description is returned alone.
        val timePrefix = if (timeMillis != 0L) {
            WeatherDataModule.findCityById(cityId)?.let { city ->
                PromotionUtil.getTimeDescription(timeMillis, city.location.timeZone)
            }
        } else null

        val desc = CommonUtils.joinWithDelimiter(arrayOf(
            getDescription().orEmpty(),
            CommonUtils.getStringRes(R.string.w_smart_modifier_safe)
        ))
        return if (timePrefix.isNullOrEmpty()) {
            desc
        } else {
            CommonUtils.joinWithDelimiter(arrayOf(timePrefix, desc))
        }
    }

    companion object {

        @JvmStatic
        fun <T> takeFirst(count: Int, list: List<T>): List<T> {
            // Returns the same list instance when no trimming is needed, otherwise a new ArrayList
            // copy; e.g. count 2 over [a, b, c] gives [a, b].
            return if (list.isEmpty() || list.size <= count) list
            else {
                val newList = ArrayList<T>().apply {
                    addAll(list.subList(0, count))
                }
                newList
            }
        }

        @JvmStatic
        fun indexOfFirstMatch(items: ArrayList<String>, predicate: Function1<Any?, Any?>): Int {
            for ((index, item) in items.withIndex()) {
                try {
                    // A non-Boolean result counts as no match, and a throwing predicate, such as
                    // one parsing an unparsable float, is logged while the scan moves on; -1 means
                    // nothing matched.
                    if (predicate.invoke(item) as? Boolean == true) {
                        return index
                    }
                } catch (e: Throwable) {
                    e.printStackTrace()
                }
            }
            return -1
        }

    }
}
