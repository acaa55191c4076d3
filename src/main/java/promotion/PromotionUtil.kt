/*
 * Holds process-wide promotion state in one object, next to a set of unrelated static helpers. The
 * promotion list comes in through setPromotionList. getNewCount and refreshNewCount then count how
 * many of its first three entries have ids that are not keys in preferences. isPurchased fills in
 * preferences when it is still null, and until it is filled every entry counts as new.
 * startPromotionIfStoreInstalled and requestPromotion start the network request only when the Play
 * Store package is installed. The remaining helpers cover permission and AppOp checks, overscroll
 * edge effects, RxJava error routing, billing periods, relative time texts, rating dialogs and
 * Kotlin descriptor names.
 */
package promotion

import android.app.Activity
import android.app.AppOpsManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Process
import android.preference.PreferenceManager
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EdgeEffect
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import app.util2.AppUtils

import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import model.CityItem
import app.conditions.CityConverter

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JavaToKotlinClassMap

import com.fenvaro.weather.smart.R


import fenvaro.lib.weather.weather_data_api.bean.top_city._JsonLocalTopCityBean

import app.ads2.AdsHelper

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.graphics.drawable.WrappedDrawable
import androidx.core.widget.EdgeEffectCompat

import io.reactivex.rxjava3.functions.Consumer

import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.MissingBackpressureException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.internal.util.ExceptionHelper

import java.util.Calendar
import java.util.Locale
import java.util.Objects
import java.util.TimeZone

import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmClassName

import kotlin.reflect.jvm.internal.impl.load.kotlin.TypeMappingConfigurationImpl

import net.fenvaro.android.xmlparser.application.AbstractApplication
import net.fenvaro.android.xmlparser.update.UpdateManager
import net.fenvaro.android.xmlparser.widget.PromotionSDKException
import net.fenvaro.android.xmlparser.widget.dialog.RateDialogs

import appinfo.PromotionApp
import promo.PromoCallback


import kotlin.reflect.KProperty


import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import androidx.core.app.AppOpsManagerCompat

import kotlin.reflect.jvm.internal.impl.load.java.BuiltinSpecialProperties

import subscription.BillingPeriod
import subscription.MonthlyPeriod
import subscription.OtherPeriod
import subscription.QuarterlyPeriod
import subscription.WeeklyPeriod
import subscription.YearlyPeriod

import tasks.PromoRequestTask

import kotlin.reflect.jvm.internal.impl.load.kotlin.DescriptorBasedTypeSignatureMappingKt
/**
 * 推广工具类：维护推广列表、评分对话框等静态状态，并提供若干静态工具方法。
 */
object PromotionUtil {
    /** 未投递错误的处理器。 */
    @Volatile
    @JvmField
    var errorHandler: Consumer<in Throwable>? = null

    /** 服务器地址。 */
    @JvmField
    var serverUrl: String? = "https://promo.example/"

    /** 分类（0/1/2 映射见 getCategoryName）。 */
    @JvmField var category: Int = 0

    /**
     * Path appended to serverUrl when startPromotionIfStoreInstalled builds the request address.
     */
    @JvmField
    var tempUrl: String? = null

    @JvmField
    var promotionLabel: String? = null

    @JvmField
    var dataPath: String? = null

    @JvmField
    var dataSuffix: String? = ""

    @JvmField
    var scoreShowed: Boolean = false

    /**
     * Checked by shouldSkipPromotion, where true suppresses cross-promotion without looking at the
     * purchase flag.
     */
    @JvmField
    var mNoAd: Boolean = false

    @JvmField
    var mIsRequestSuccess: Boolean = false

    @JvmField
    var mStarNum: Int = 0

    /**
     * Reset to 0 by setPromotionList whenever the incoming list holds at least one id not yet
     * stored in preferences.
     */
    @JvmField
    var mStarIndex: Int = 0

    /** 推广列表。 */
    @JvmField
    var promotionList: ArrayList<PromotionApp>? = null

    @JvmField
    var promotionItems: ArrayList<Any>? = null

    /** 默认设定。 */
    @JvmField
    var preferences: SharedPreferences? = null

    /** 更新管理器。 */
    @JvmField
    var updateManager: UpdateManager? = null

    @JvmField
    var mStartNum: Int = 0

    @JvmField
    var startRequest: Boolean = false

    /** Set once the promotion settings were read at the first main-screen start (run-once guard). */
    @JvmField
    var adsDisabled: Boolean = false

    /** The folder of the start-dialog images (files/flashimg/). */
    @JvmField
    var tag: String? = null

    /** How often the exit dialog was shown ("exit_dialog_showed_count"). */
    @JvmField
    var launchCount: Int = 0

    /** 显示评分对话框前置为 true。 */
    @JvmField
    var has_rate_prompt: Boolean = false

    /** 设置推广列表；若存在新的推广项则重置 mStarIndex。 */
    @JvmStatic
    fun setPromotionList(arrayList: ArrayList<PromotionApp>?) {
        // A null argument leaves the current list untouched.
        if (arrayList == null) return
        if (promotionList != null) promotionList = null
        promotionList = arrayList
        // An empty list still replaces the old one but cannot contain a new entry, so mStarIndex
        // keeps its value.
        if (arrayList.isEmpty()) return
        for (i in 0 until promotionList!!.size) {
            // Any single unseen id is enough to reset the index. The loop does not stop early, so
            // later new ids only repeat the same assignment.
            if (!isNewPromotion(promotionList!![i].id)) continue
            mStarIndex = 0
        }
    }

    /**
     * 刷新"新推广"数字角标。
     *
     * @param activity 当前窗口（用于查找推广视图）。
     */
    @JvmStatic
    fun refreshNewCount(activity: Activity?) {
        // A null activity or a missing view throws here or below, and the empty catch turns that
        // into a silent no-op.
        try {
            val newCountTv = activity!!.findViewById<TextView>(R.id.newcount_tv)!!
            val newCount = getNewCount()
            if (newCount > 0) {
                activity.findViewById<View>(R.id.promotion_icon)!!.setVisibility(View.VISIBLE)
                // Counts of two or more digits get the smaller badge background and 9sp text.
                // Single digits use 11sp; the unit 2 is TypedValue.COMPLEX_UNIT_SP.
                if (newCount > 9) {
                    newCountTv.setBackgroundResource(R.drawable.newcount_bg_little)
                    newCountTv.setText("" + newCount)
                    newCountTv.setTextSize(2, 9.0f)
                } else {
                    newCountTv.setBackgroundResource(R.drawable.newcount_bg)
                    newCountTv.setText("" + newCount)
                    newCountTv.setTextSize(2, 11.0f)
                }
                newCountTv.setVisibility(View.VISIBLE)
                // The entry animation restarts on every refresh while the count stays positive.
                newCountTv.startAnimation(AnimationUtils.loadAnimation(activity, R.anim.newcount_in))
            } else {
                activity.findViewById<View>(R.id.promotion_icon)!!.setVisibility(View.GONE)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 检查权限及其对应的 AppOp。
     *
     * @return 0 表示已授权，-1 表示权限被拒绝，-2 表示 AppOp 被拒绝。
     */
    @JvmStatic
    fun checkPermission(context: Context, permission: String): Int {
        val myPid = Process.myPid()
        val myUid = Process.myUid()
        var packageName: String? = context.getPackageName()
        val checkPermission = context.checkPermission(permission, myPid, myUid)
        // Stays -1 when the plain permission check reports PERMISSION_DENIED, which is -1.
        var result = -1
        if (checkPermission != -1) {
            // Permissions without an AppOp skip this block and fall through to result 0.
            val opString = AppOpsManager.permissionToOp(permission)
            if (opString != null) {
                if (packageName == null) {
                    val packagesForUid = context.getPackageManager().getPackagesForUid(myUid)
                    // With no package for our uid the method returns -1 without consulting AppOps.
                    if (packagesForUid == null || packagesForUid.size <= 0) {
                        return result
                    }
                    packageName = packagesForUid[0]
                }
                val myUid2 = Process.myUid()
                val packageName2 = context.getPackageName()
                var mode: Int
                // This branch is taken when the uid and package still match the calling process.
                // On API 29 and later it checks both the calling uid and our own uid with the op
                // package name; the second check runs only if the first returned MODE_ALLOWED (0).
                if (myUid2 == myUid && Objects.equals(packageName2, packageName)) {
                    if (Build.VERSION.SDK_INT >= 29) {
                        val appOpsManager = context.getSystemService(AppOpsManager::class.java)!!
                        mode = appOpsManager.checkOpNoThrow(
                            opString, Binder.getCallingUid(), packageName
                        )
                        if (mode == 0) {
                            mode = appOpsManager.checkOpNoThrow(
                                opString, myUid, context.opPackageName
                            )
                        }
                    } else {
                        mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opString, packageName)
                    }
                } else {
                    mode = AppOpsManagerCompat.noteProxyOpNoThrow(context, opString, packageName)
                }
                // Any mode other than MODE_ALLOWED, such as ignored, errored or default, is
                // reported as -2.
                if (mode != 0) {
                    return -2
                }
            }
            result = 0
        }
        return result
    }

    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float {
        // Bounds are inclusive: clamp(5f, 0f, 3f) returns 3f and clamp(-1f, 0f, 3f) returns 0f.
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    @JvmStatic
    fun clampInt(value: Int, min: Int, max: Int): Int {
        if (value < min) {
            return min
        }
        if (value > max) {
            return max
        }
        return value
    }

    /** 判断 current 是否等于 other，或是否为整体被一对括号包裹、去空白后等于 other 的串。 */
    @JvmStatic
    fun equalsIgnoringParentheses(current: String, other: String?): Boolean {
        if (current == other) {
            return true
        }
        if (current.length != 0) {
            // Tracks nesting so that only a parenthesis pair spanning the whole string counts. For
            // "(a)(b)" depth returns to 0 at index 2, which is not the last index, so the result
            // is false.
            var depth = 0
            current.forEachIndexed { index, ch ->
                if (index == 0 && ch != '(') {
                    return false
                }
                if (ch == '(') {
                    depth++
                } else if (ch == ')') {
                    depth--
                    if (depth == 0 && index != current.length - 1) {
                        return false
                    }
                }
            }
            // Balanced, fully wrapping input such as "( x )" drops its outer pair and compares "x"
            // with other. Unbalanced input like "(x" ends with depth 1 and returns false.
            if (depth == 0) {
                val inner = current.substring(1, current.length - 1)
                return inner.trim() == other
            }
            return false
        }
        return false
    }

    @JvmStatic
    fun getCategoryName(): String {
        val value = category
        // Any category outside 0 to 2 yields an empty name.
        return if (value == 0) "photos" else if (value == 1) "media" else if (value == 2) "tools" else ""
    }

    @JvmStatic
    fun getDistance(effect: EdgeEffect): Float {
        // Stretch-style edge effects exist only from API 31. Older effects report no distance, so
        // callers see 0.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.getDistance(effect)
        }
        return 0.0f
    }

    /** 双重检查加锁，首次调用时用工厂创建单例。 */
    @JvmStatic
    fun getAdsHelper(application: Application): AdsHelper {
        val holder = AdsHelper.CREATOR_HOLDER
        val instance: Any
        // The lock is taken only when nothing is stored yet. The second check inside it stops two
        // racing threads from both running the factory.
        if (holder.d != null) {
            instance = holder.d!!
        } else {
            instance = synchronized(holder) {
                if (holder.d != null) {
                    holder.d!!
                } else {
                    @Suppress("UNCHECKED_CAST")
                    val factory = holder.c as ((Application) -> Any)?
                    val created = factory!!.invoke(application)
                    holder.d = created
                    // Clearing the factory after storing its result means later calls in this
                    // method never invoke it again.
                    holder.c = null
                    created
                }
            }
        }
        return instance as AdsHelper
    }

    /** 前三个推广项中尚未记录的数量。 */
    @JvmStatic
    fun getNewCount(): Int {
        val list = promotionList
        var count = 0
        if (list != null && !list.isEmpty()) {
            val min = Math.min(promotionList!!.size, 3)
            var newCount = 0
            while (count < min) {
                if (isNewPromotion(promotionList!![count].id)) {
                    newCount++
                }
                count++
            }
            count = newCount
        }
        return count
    }

    @JvmStatic
    fun getSubscriptionPeriod(details: com.android.billingclient.api.ProductDetails.PricingPhase): BillingPeriod {
        // A finite cycle count marks a limited phase, such as an introductory price, so only
        // infinitely recurring phases (count 0) are mapped to a named period.
        val e = details.billingCycleCount
        var period: BillingPeriod = OtherPeriod
        if (e != 0) {
            return period
        }
        // billingPeriod is an ISO 8601 duration. "P1M" maps to monthly, while an unlisted value
        // such as "P6M" stays OtherPeriod.
        when (details.billingPeriod) {
            "P1M" -> period = MonthlyPeriod
            "P1W" -> period = WeeklyPeriod
            "P1Y" -> period = YearlyPeriod
            "P3M" -> period = QuarterlyPeriod
            else -> {
            }
        }
        return period
    }

    /** 把未来时刻描述为"稍后""x 小时后""今天/明天某时段"等文字。 */
    @JvmStatic
    fun getTimeDescription(time: Long, timeZone: TimeZone): String {
        val currentTimeMillis = System.currentTimeMillis()
        // Times already in the past all get the same text, whatever their distance.
        if (currentTimeMillis > time) {
            return CommonUtils.getStringRes(R.string.w_smart_time_current)
        }
        // The difference is divided as a Long by 3600, then by 1000 as a float, giving hours. For
        // 9,360,000 ms that is 2600, then 2.6, which rounds to 3.
        val round = Math.round((time - currentTimeMillis) / 3600 / 1000.0f)
        // Under half an hour rounds to 0 and gets the "after a while" text. Up to 4.5 hours, the
        // rounded hour count replaces "###".
        if (round < 1) {
            return CommonUtils.getStringRes(R.string.w_smart_time_after_a_while)
        }
        if (round < 5) {
            return CommonUtils.getStringRes(R.string.w_smart_time_xx_hour_later).replace("###", round.toString())
        }
        val calendar = Calendar.getInstance()
        calendar.setTimeZone(timeZone)
        calendar.setTimeInMillis(currentTimeMillis)
        // Moves the calendar to 23:59:59 today in the given zone; the millisecond field keeps the
        // current value.
        calendar.set(Calendar.HOUR_OF_DAY, 23)
        calendar.set(Calendar.MINUTE, 59)
        calendar.set(Calendar.SECOND, 59)
        val endOfToday = calendar.getTimeInMillis()
        // Anything after the end of tomorrow (end of today plus 86,400,000 ms) gets the
        // day-after-tomorrow text.
        if (time > 86400000L + endOfToday) {
            return CommonUtils.getStringRes(R.string.w_smart_time_the_day_after_tomorrow)
        }
        val isToday = time < endOfToday
        calendar.setTimeInMillis(time)
        // The hour is read in the given zone, so the period names follow local time at the target
        // location. For example, 07:00 tomorrow maps to the tomorrow-morning string.
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        return if (isToday) {
            CommonUtils.getStringRes(
                if (hour >= 0 && hour < 5) R.string.w_smart_time_today_early_morning
                else if (5 <= hour && hour < 11) R.string.w_smart_time_today_morning
                else if (11 <= hour && hour < 14) R.string.w_smart_time_today_noon
                else if (14 <= hour && hour < 19) R.string.w_smart_time_today_afternoon
                else if (19 <= hour && hour < 25) R.string.w_smart_time_today_night
                else R.string.w_smart_time_today
            )
        } else {
            CommonUtils.getStringRes(
                if (hour >= 0 && hour < 2) R.string.w_smart_time_midnight
                else if (2 <= hour && hour < 6) R.string.w_smart_time_tomorrow_early_morning
                else if (6 <= hour && hour < 11) R.string.w_smart_time_tomorrow_morning
                else if (11 <= hour && hour < 14) R.string.w_smart_time_tomorrow_noon
                else if (14 <= hour && hour < 19) R.string.w_smart_time_tomorrow_afternoon
                else if (19 <= hour && hour < 25) R.string.w_smart_time_tomorrow_night
                else R.string.w_smart_time_tomorrow
            )
        }
    }

    @JvmStatic
    fun (() -> Any?).getValue(p: KProperty<*>): Any? {
        // Ignores the property and simply returns the lambda's current result on each read.
        return invoke()
    }

    @JvmStatic
    fun hasSpecialPropertyName(callableMemberDescriptor: CallableMemberDescriptor): Boolean {
        // The short-name set is checked first; names outside it cannot match the fully qualified
        // set either.
        if (callableMemberDescriptor.name !in BuiltinSpecialProperties.INSTANCE.getSPECIAL_SHORT_NAMES()) {
            return false
        }
        // A direct match also needs a parameterless member, so a same-named function with
        // arguments is not treated as a property.
        if (DescriptorUtilsKt.fqNameOrNull(callableMemberDescriptor) in BuiltinSpecialProperties.INSTANCE.getSPECIAL_FQ_NAMES() &&
            callableMemberDescriptor.valueParameters.isEmpty()
        ) {
            return true
        }
        if (!KotlinBuiltIns.isBuiltIn(callableMemberDescriptor)) {
            return false
        }
        val overriddenDescriptors = callableMemberDescriptor.overriddenDescriptors
        // For built-in members, the result is true if any overridden declaration matches, checked
        // recursively up the override chain.
        return overriddenDescriptors.any { hasSpecialPropertyName(it) }
    }

    /** 打开 Google Play 中指定应用的详情页。 */
    @JvmStatic
    fun openMarket(activity: Activity?, packageName: String?, suffix: String?) {
        if (TextUtils.isEmpty(packageName)) return
        try {
            val tmp = "market://details?id=$packageName"
            val intent = Intent("android.intent.action.VIEW")
            // suffix is appended verbatim after the package id, for example "&x=y".
            val uri = Uri.parse(tmp + suffix)
            intent.setData(uri)
            // Restricting the intent to the Play Store package makes startActivity throw when it
            // is absent; the catch only logs that.
            intent.setPackage("com.android.vending")
            activity!!.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** No cross-promotion for users without ads, or when ads are switched off. */
    @JvmStatic
    fun shouldSkipPromotion(context: Context): Boolean = mNoAd || isPurchased(context)

    /** 偏好设置中尚未记录该键时视为新推广项。 */
    @JvmStatic
    fun isNewPromotion(str: String?): Boolean {
        val sharedPreferences = preferences
        // While preferences is still null, every id, including one seen before, is reported as
        // new.
        return sharedPreferences == null || !sharedPreferences.contains(str)
    }

    @JvmStatic
    fun isPurchased(context: Context): Boolean {
        // Loads the default preferences on first use, which also changes what isNewPromotion and
        // getNewCount see afterwards.
        if (preferences == null) {
            preferences = PreferenceManager.getDefaultSharedPreferences(context)
        }
        return preferences!!.getBoolean("is_purchased", false)
    }

    /** 把错误交给 errorHandler；未设置或处理失败时交给当前线程的未捕获异常处理器。 */
    @JvmStatic
    fun onError(error: Throwable?) {
        val handler = errorHandler
        var throwable: Throwable
        // Follows RxJava's plugin convention: a null error becomes a NullPointerException. The
        // listed bug-type exceptions pass through as they are, and anything else is wrapped in
        // UndeliverableException.
        if (error == null) {
            throwable = ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
        } else if (error !is OnErrorNotImplementedException && error !is MissingBackpressureException &&
            error !is IllegalStateException && error !is NullPointerException &&
            error !is IllegalArgumentException && error !is CompositeException
        ) {
            throwable = UndeliverableException(error)
        } else {
            throwable = error
        }
        if (handler != null) {
            try {
                handler.accept(throwable)
                // Only a handler that completes normally ends the call here.
                return
            } catch (e: Throwable) {
                e.printStackTrace()
                val thread = Thread.currentThread()
                // When the handler itself fails, its exception goes to the uncaught handler first.
                // Execution then continues below, so the original error is reported too.
                thread.getUncaughtExceptionHandler().uncaughtException(thread, e)
            }
        }
        throwable.printStackTrace()
        val thread = Thread.currentThread()
        thread.getUncaughtExceptionHandler().uncaughtException(thread, throwable)
    }

    @JvmStatic
    fun onPullDistance(effect: EdgeEffect, deltaDistance: Float, displacement: Float): Float {
        // From API 31 the compat call returns the distance actually consumed by the stretch
        // effect.
        if (Build.VERSION.SDK_INT >= 31) {
            return EdgeEffectCompat.onPullDistance(effect, deltaDistance, displacement)
        }
        effect.onPull(deltaDistance, displacement)
        // Older glow effects consume the whole pull, so the full delta is reported back.
        return deltaDistance
    }

    /** 把热门城市数据转换为城市条目，本地化名称为空时使用英文名称。 */
    @JvmStatic
    fun toCityItem(bean: _JsonLocalTopCityBean?): CityItem? {
        if (bean == null) {
            return null
        }
        // The same conversion as the bundled-city list uses.
        return CityConverter.toCityItem(bean)
    }

    @JvmStatic
    fun setTint(drawable: Drawable, tint: Int) {
        DrawableCompat.setTint(drawable, tint)
    }

    /** 显示评分对话框；应用继承 AbstractApplication 时必须提供 <包名,邮箱>。 */
    @JvmStatic
    fun showRateDialog(activity: FragmentActivity) {
        val application = activity.getApplication()
        val packageName: String
        val email: String
        if (application is AbstractApplication) {
            // rateParams must give a non-null first value and a non-empty second value. first is
            // then used as the package name and second as the email.
            val params = application.rateParams()
            val first = params.first
            if (first != null) {
                val second = params.second
                if (!TextUtils.isEmpty(second as CharSequence?)) {
                    packageName = first as String
                    email = second as String
                    has_rate_prompt = true
                    RateDialogs.show(activity.supportFragmentManager, email, packageName)
                    return
                }
            }
            // Reached when an AbstractApplication returns a null first value or an empty second
            // value.
            throw PromotionSDKException("AbstractApplication.rateParams()\u4e0d\u80fd\u8fd4\u56de\u7a7a\u3002\u8fd4\u56de<\u5305\u540d,\u90ae\u7bb1>\u6216<\"\",\u90ae\u7bb1>\u3002")
        }
        // Applications that do not extend AbstractApplication still get the dialog, with an empty
        // email and package name.
        packageName = ""
        email = ""
        has_rate_prompt = true
        RateDialogs.show(activity.supportFragmentManager, email, packageName)
    }

    /** 返回类的内部名加上 "." 与成员名。 */
    @JvmStatic
    fun jvmMemberName(classDescriptor: ClassDescriptor, name: String?): String {
        val fqNameUnsafe = DescriptorUtilsKt.getFqNameSafe(classDescriptor).toUnsafe()
        // Kotlin built-ins with a Java counterpart, such as kotlin.String, use the Java class's
        // internal name, so a result looks like "java/lang/String.length". Other classes have
        // their name computed from the descriptor.
        val classId = JavaToKotlinClassMap.INSTANCE.mapKotlinToJava(fqNameUnsafe)
        val internalName: String
        if (classId != null) {
            internalName = JvmClassName.byClassId(classId).internalName
        } else {
            internalName = DescriptorBasedTypeSignatureMappingKt.computeInternalName(classDescriptor, TypeMappingConfigurationImpl.INSTANCE)
        }
        return "$internalName.$name"
    }

    /** 已安装 Google Play 时在新线程中请求推广数据。 */
    @JvmStatic
    fun requestPromotion(application: Application?, url: String?, callback: PromoCallback?) {
        // A null application or one not extending AbstractApplication skips the request silently,
        // and so does a device without the Play Store package.
        if (application is AbstractApplication) {
            val applicationContext = application.getApplicationContext()
            val installed: Boolean
            if (applicationContext != null) {
                installed = AppUtils.isPackageInstalled(applicationContext, "com.android.vending")
            } else {
                Log.e("Promotion", "Context is null")
                installed = false
            }
            if (installed) {
                try {
                    // The task runs on a new plain thread on each call; nothing here prevents
                    // overlapping requests.
                    Thread(PromoRequestTask(url, 3, application, callback)).start()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * 已安装 Google Play 时开始推广：tracker 跟随应用的每个活动，并请求推广列表（serverUrl + tempUrl）。
     * filesPath 是应用的文件目录，图标目录（dataPath）与闪屏图目录（tag）在它下面，由调用方建好。
     */
    @JvmStatic
    fun startPromotionIfStoreInstalled(application: Application, filesPath: String, tracker: Application.ActivityLifecycleCallbacks) {
        // Without the Play Store package nothing is registered or requested.
        if (!AppUtils.isPackageInstalled(application, "com.android.vending")) {
            return
        }
        // The tracker is registered on every call that passes the check, so calling this twice
        // registers it twice.
        application.registerActivityLifecycleCallbacks(tracker)
        // The callback is null, so any result reaches the app only through what PromoRequestTask
        // itself does.
        requestPromotion(application, serverUrl + tempUrl, null)
    }

    /** 包装类型的 Drawable 返回 null，其余原样返回。 */
    @JvmStatic
    fun unwrap(drawable: Drawable?): Drawable? {
        if (drawable is WrappedDrawable) {
            // Wrapped drawables give null instead of the inner drawable, so callers must handle a
            // null result even for non-null input.
            return null
        }
        return drawable
    }
}
