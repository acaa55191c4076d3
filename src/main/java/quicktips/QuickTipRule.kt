package quicktips

import model.DailyForecast
import model.HourlyForecast
import java.util.TimeZone

/**
 * One rule of the comprehensive card's quick tip (SmartQuickTips): the tip for the coming hours
 * ([hourly], up to 48) and days ([daily], up to 5) of one city, or null when the rule does not
 * apply. The card asks the rules in its order and shows the first tip.
 */
abstract class QuickTipRule {
    abstract fun getTip(timeZone: TimeZone, hourly: ArrayList<HourlyForecast>, daily: ArrayList<DailyForecast>): String?
}
