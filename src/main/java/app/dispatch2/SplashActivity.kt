/*
 * Base splash screen that shows either a terms panel or a timed countdown, and drives ad consent
 * and ad preloading along the way. onCreate picks the splash and resume delays from purchase and
 * ad state. It then builds the terms panel while is_splash_show_again reads true, or else calls
 * loadNextScreen and starts the countdown. Accepting the panel stores false and runs a consent
 * update. Without the panel, the first window focus calls requestConsent once. onPause drops the
 * timer and onResume restarts it with the resume delay. Subclasses supply the launch mode, the
 * main activity start and the next-screen load. The static isAdReady and goNext pick the exit
 * route by launch mode.
 */
package app.dispatch2

import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.WindowManager
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.activity.BasePermissionActivity
import ads.AdApplication
import app.ads2.AdsHelper
import app.compat.WindowCompatHelper
import app.consent.ConsentCallback
import app.launcher.BaseLauncherActivity
import androidx.core.content.ContextCompat
import app.span.PrivacyClickSpan
import app.splash.R
import app.ump.UmpParams
import app.weather.util.WeatherUtils
import com.fenvaro.weather.base.application.BaseApplication
import com.google.android.ump.ConsentRequestParameters
import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity
import kotlin.jvm.internal.Ref
import promotion.PromotionUtil
import weather.util.WeatherHelper
import java.util.ArrayList
import java.util.Arrays

/**
 * onCreate casts this to BaseLauncherActivity on every launch. onCreate's ad-enabled path and
 * goNext also cast it to LauncherActivity, so concrete subclasses must be both.
 */
abstract class SplashActivity : AppCompatActivity(), View.OnClickListener {

    lateinit var containerLayout: RelativeLayout
    lateinit var scrollView: ScrollView
    lateinit var contentTextView: TextView
    lateinit var startButton: Button
    lateinit var exitButton: Button
    /**
     * This is null while paused. onPause clears it, and onResume treats null as the sign to
     * restart.
     */
    var countDownTimer: CountdownTimer? = null
    /**
     * Set only when the countdown first starts outside the terms panel. Until then onPause and
     * onResume leave the timer alone.
     */
    var timerStarted: Boolean = false
    /**
     * Set after onWindowFocusChanged first calls requestConsent, so later focus changes skip it.
     */
    var privacyClicked: Boolean = false
    /**
     * Both delays are in milliseconds, set in onCreate. They are 2000 and 1600 when the user has
     * purchased or ads are disabled, and 8000 and 1500 otherwise.
     */
    var splashDelay: Long = 0L
    var resumeDelay: Long = 0L
    var showTermsPanel: Boolean = false
    /**
     * Set to true by requestConsent once ads may be requested.
     */
    var countdownInvalid: Boolean = false

    /**
     * Starts a consent info update, then checks canRequestAds without waiting for its callbacks.
     * If canRequestAds already allows ads, this initializes ads and preloads an interstitial. It
     * also preloads an app-open ad unless one is ready or already loading.
     */
    fun requestConsent() {
        val adsHelper = PromotionUtil.getAdsHelper(application)
        val params: ConsentRequestParameters = UmpParams.build(adsHelper.application)
        val onSuccess = androidx.core.view.InsetsAndConsentListener(17)
        val onError = androidx.core.view.InsetsAndConsentListener(18)
        adsHelper.consentInformation.requestConsentInfoUpdate(this, params, onSuccess, onError)
        if (adsHelper.canRequestAds()) {
            PromotionUtil.getAdsHelper(application).initAds()
            countdownInvalid = true
            if (!PromotionUtil.getAdsHelper(application).isAppOpenReady(application) &&
                !PromotionUtil.getAdsHelper(application).isLoadingAppOpen
            ) {
                AdsHelper.preloadAppOpenAd(PromotionUtil.getAdsHelper(application))
            }
            AdsHelper.preloadInterstitial(PromotionUtil.getAdsHelper(application), this)
        }
    }

    /**
     * Returns true only in AD_FLOW or TRIAL_FLOW, and only when an app-open ad is ready.
     * BASIC_FLOW and any other mode always give false.
     */
    fun hasConsent(): Boolean {
        if (getLaunchMode() != AD_FLOW && getLaunchMode() != TRIAL_FLOW) {
            return false
        }
        return PromotionUtil.getAdsHelper(application).isAppOpenReady(application)
    }

    /**
     * The main activity starts before the interstitial is requested over this activity, which then
     * finishes. showInterstitial is called whatever isInterstitialLoaded reports.
     */
    fun proceedToMain() {
        startMainActivity()
        if (PromotionUtil.getAdsHelper(application).isInterstitialLoaded()) {
            PromotionUtil.getAdsHelper(application)
        }
        PromotionUtil.getAdsHelper(application).showInterstitial(this, "", false, null)
        finish()
    }

    /**
     * Callers start a timer only while countDownTimer is null: onCreate once, or onResume after
     * onPause cleared it.
     */
    fun startCountdown(ms: Long) {
        countDownTimer = CountdownTimer(this, ms).also { it.start() }
    }

    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK for MAIN_ACTIVITY_REQUEST_CODE moves on to main. Any other result leaves
        // the splash open.
        if (requestCode == MAIN_ACTIVITY_REQUEST_CODE && resultCode == Activity.RESULT_OK) {
            startMainActivity()
            finish()
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.start_button -> {
                // The button is disabled first, so a second tap cannot send another consent
                // request.
                v.setClickable(false)
                // Remember that the terms panel was accepted
                val value: Any = java.lang.Boolean.FALSE
                val simpleName = value.javaClass.simpleName
                val editor = getSharedPreferences("music_share_date", 0).edit()
                // value is always a Boolean here, so only the Boolean branch runs and stores false
                // under is_splash_show_again in music_share_date.
                if ("String" == simpleName) {
                    editor.putString("is_splash_show_again", value as String)
                } else if ("Integer" == simpleName) {
                    editor.putInt("is_splash_show_again", value as Int)
                } else if ("Boolean" == simpleName) {
                    editor.putBoolean("is_splash_show_again", false)
                } else if ("Float" == simpleName) {
                    editor.putFloat("is_splash_show_again", value as Float)
                } else if ("Long" == simpleName) {
                    editor.putLong("is_splash_show_again", value as Long)
                }
                editor.apply()
                // The panel is hidden and the next screen loads before the consent update is sent.
                containerLayout.visibility = View.GONE
                loadNextScreen()
                val adsHelper = PromotionUtil.getAdsHelper(application)
                val callback = ConsentCallback(this, 2)
                // The BooleanRef lets the success listener share this flag. It holds false on
                // every path in this method.
                val debugGeography = Ref.BooleanRef()
                val app = adsHelper.application
                if (app is AdApplication) {
                    debugGeography.element = false
                }
                val params: ConsentRequestParameters = UmpParams.build(app)
                val onSuccess = androidx.fragment.app.ConsentUpdateSuccessListener(adsHelper, debugGeography, this, callback, 2)
                // Update errors go through DispatchCallback with kind 21 to the same
                // ConsentCallback that the success listener gets.
                val onError = DispatchCallback(callback, 21)
                adsHelper.consentInformation.requestConsentInfoUpdate(this, params, onSuccess, onError)
            }
            R.id.exit_button -> {
                // Exit closes the splash and resets the ads helper's app-open state.
                finish()
                PromotionUtil.getAdsHelper(application).resetAppOpenState()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val sdkVersion = Build.VERSION.SDK_INT
        val w = window
        // Content is laid out behind the navigation bar, and the window draws the system bar
        // backgrounds itself.
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION)
        w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION)
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        // Cutout layout attributes exist from API 28 (P), so the attributes are changed and
        // reassigned only on those versions.
        if (sdkVersion >= Build.VERSION_CODES.P) {
            val lp: WindowManager.LayoutParams = w.attributes
            WindowCompatHelper.applyDisplayCutout(lp)
            window.attributes = lp
        }
        // Shorter waits when no ad will be loaded
        val launcher = this as BaseLauncherActivity
        // With no BaseApplication instance, the activity finishes and the process exits at once.
        if (BaseApplication.instance == null) {
            launcher.finish()
            System.exit(0)
        } else if (PromotionUtil.isPurchased(launcher)) {
            launcher.splashDelay = 2000L
            launcher.resumeDelay = 1600L
        } else if (!PromotionUtil.getAdsHelper(application).isAdsEnabled) {
            launcher.splashDelay = 2000L
            launcher.resumeDelay = 1600L
        } else {
            // The ad-enabled case waits longest at first, 8000 ms, to leave time for ad loading.
            val splash: SplashActivity = launcher as LauncherActivity
            splash.splashDelay = 8000L
            splash.resumeDelay = 1500L
        }
        // The default is true, so the panel keeps showing until the start button stores false.
        showTermsPanel = WeatherHelper.readPreference(this, "is_splash_show_again", true) as Boolean
        if (showTermsPanel) {
            setContentView(R.layout.activity_launcher)
            containerLayout = findViewById<RelativeLayout>(R.id.container_layout)!!
            scrollView = findViewById<ScrollView>(R.id.term_of_service_scroll_view)!!
            contentTextView = findViewById<TextView>(R.id.term_of_service_content_text_view)!!
            startButton = findViewById<Button>(R.id.start_button)!!
            exitButton = findViewById<Button>(R.id.exit_button)!!
            val textView = contentTextView
            // Kind 0 makes a tap on the policy span open the privacy page.
            val privacyClick = ClickHandler(this, 0)
            val context = textView.context
            val builder = SpannableStringBuilder()
            val policyTitle = context.getString(R.string.fenvaro_setting_privacypolicy_title)
            // The policy title is formatted into the terms sentence and its first position is
            // found. A 14-character title at index 20 gives the range 20 to 34, which gets the
            // click, color and underline spans. The format string must contain the title,
            // otherwise indexOf gives -1 and setSpan rejects the range.
            val text = String.format(context.getString(R.string.promotion_term_of_service_privacy_policy), policyTitle)
            val start = text.indexOf(policyTitle)
            val end = policyTitle.length + start
            builder.append(text)
            builder.setSpan(PrivacyClickSpan(privacyClick, textView), start, end, 33)
            builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.splashPrivacyTextColor)), start, end, 33)
            builder.setSpan(UnderlineSpan(), start, end, 33)
            val permissions = ArrayList(Arrays.asList(*context.resources.getTextArray(R.array.promotion_terms_of_service_permissions)))
            // The permission section is added only when the resource array has entries. Its
            // heading gets a StyleSpan covering exactly the appended heading text.
            if (!permissions.isEmpty()) {
                builder.append("\n\n")
                val length = builder.length
                builder.append(context.getString(R.string.promotion_term_of_service_permission))
                builder.setSpan(StyleSpan(1), length, builder.length, 33)
                builder.append("\n\n")
                // Three entries a, b and c give "1. a", "2. b" and "3. c" separated by blank
                // lines. A single entry is unnumbered. No break follows the last entry.
                for (i in 0 until permissions.size) {
                    // Number the entries only when there is more than one
                    if (permissions.size > 1) {
                        builder.append((i + 1).toString()).append(". ")
                    }
                    builder.append(permissions[i])
                    if (i != permissions.size - 1) {
                        builder.append("\n\n")
                    }
                }
            }
            textView.text = builder
            // LinkMovementMethod is needed for the clickable span to receive taps.
            textView.movementMethod = LinkMovementMethod.getInstance()
            // The runnable is posted on the scroll view's queue, so it runs after onCreate
            // returns.
            scrollView.post(DispatchRunnable(this, 0))
            startButton.setOnClickListener(this)
            exitButton.setOnClickListener(this)
            // The slide-in animation plays only when the panel was not already visible.
            if (containerLayout.visibility != View.VISIBLE) {
                containerLayout.visibility = View.VISIBLE
                containerLayout.startAnimation(AnimationUtils.loadAnimation(this, R.anim.anim_translate))
            }
        } else {
            loadNextScreen()
            // Without the panel, the timer starts here with splashDelay. timerStarted lets onPause
            // and onResume manage the timer from now on.
            startCountdown(splashDelay)
            timerStarted = true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // A running timer is cancelled so it cannot fire after the activity is gone.
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    final override fun onPause() {
        super.onPause()
        // Nothing happens before the countdown has started, or when the timer is already cleared.
        if (!timerStarted || countDownTimer == null) return
        countDownTimer!!.cancel()
        countDownTimer = null
    }

    final override fun onResume() {
        super.onResume()
        // The timer restarts with resumeDelay, not splashDelay. An ad-enabled splash waits 8000 ms
        // at first but only 1500 ms after returning.
        if (timerStarted && countDownTimer == null) {
            startCountdown(resumeDelay)
        }
    }

    final override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            val w = getWindow()
            // Each time focus returns, the bars are hidden again in sticky immersive mode.
            w.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
            )
        }
        // Consent is requested on the first focus only, and never while the terms panel is
        // showing. With the panel, the start button sends the request instead.
        if (!showTermsPanel && !privacyClicked) {
            requestConsent()
            privacyClicked = true
        }
    }

    /**
     * Expected to return AD_FLOW, BASIC_FLOW or TRIAL_FLOW. isAdReady treats any other value as
     * not ready, and goNext sends it straight to main.
     */
    abstract fun getLaunchMode(): Int

    abstract fun startMainActivity()

    abstract fun loadNextScreen()

    companion object {
        const val MAIN_ACTIVITY_REQUEST_CODE: Int = 0x1111
        const val AD_FLOW: Int = 1
        const val BASIC_FLOW: Int = 2
        const val TRIAL_FLOW: Int = 3

        @JvmStatic
        fun isAdReady(activity: SplashActivity, allowAppOpen: Boolean): Boolean {
            val mode = activity.getLaunchMode()
            var ready = true
            if (mode == AD_FLOW) {
                ready = activity.hasConsent()
            } else if (activity.getLaunchMode() == BASIC_FLOW) {
                ready = PromotionUtil.getAdsHelper(activity.application).isInterstitialLoaded()
            } else if (activity.getLaunchMode() == TRIAL_FLOW) {
                if (!allowAppOpen) {
                    ready = PromotionUtil.getAdsHelper(activity.application).isInterstitialLoaded()
                } else if (!activity.hasConsent()) {
                    if (!PromotionUtil.getAdsHelper(activity.application).isInterstitialLoaded()) {
                        ready = false
                    }
                }
            } else {
                ready = false
            }
            return ready
        }

        @JvmStatic
        fun goNext(activity: SplashActivity) {
            val launcher = activity as LauncherActivity
            val adEnabled = PromotionUtil.getAdsHelper(activity.application).isAdsEnabled
            var showPurchasePage = false
            // The purchase-page decision runs only with ads enabled, no purchase, and
            // purchasePageShown false.
            if (adEnabled && !PromotionUtil.isPurchased(launcher) && !BasePermissionActivity.purchasePageShown) {
                val vipConfig = launcher.vipConfig
                // When autoShowVipView is off, the KEY_NEED_SHOW_AD_PURCHASE_PAGE preference
                // decides instead, and it defaults to true.
                if (if (PromotionUtil.isPurchased(BaseApplication.instance)) false else vipConfig.autoShowVipView) {
                    val autoShow = if (PromotionUtil.isPurchased(BaseApplication.instance)) false else vipConfig.autoShowVipView
                    if (!PromotionUtil.isPurchased(launcher) && autoShow) {
                        // Auto-show the VIP page at most once every 10 hours
                        val lastShown = WeatherUtils.getLongPref(launcher, "KEY_LAST_AUTO_SHOW_VIP_VIEW")
                        // 36,000,000 ms is 10 hours. A last show 9 hours ago (32,400,000 ms) keeps
                        // the flag false. The absolute value also counts a stored time more than
                        // 10 hours in the future.
                        if (Math.abs(System.currentTimeMillis() - lastShown) > 36000000L) {
                            WeatherUtils.putLongPref(launcher, "KEY_LAST_AUTO_SHOW_VIP_VIEW", System.currentTimeMillis())
                            showPurchasePage = true
                        }
                    }
                } else {
                    showPurchasePage = WeatherUtils.getBooleanPref(launcher, "KEY_NEED_SHOW_AD_PURCHASE_PAGE", true)
                }
            }
            // When showPurchasePage is set, this method starts main and shows no ad.
            if (showPurchasePage) {
                activity.startMainActivity()
                activity.finish()
            } else if (activity.getLaunchMode() == AD_FLOW) {
                activity.startMainActivity()
                activity.finish()
                // In AD_FLOW, main starts and the splash finishes before the start dialog is
                // requested over it.
                if (PromotionUtil.getAdsHelper(activity.application).showStartDialog(activity, "", true, null)) {
                    PromotionUtil.getAdsHelper(activity.application)
                }
            } else if (activity.getLaunchMode() == BASIC_FLOW) {
                activity.proceedToMain()
            } else if (activity.getLaunchMode() == TRIAL_FLOW) {
                // TRIAL_FLOW prefers a loaded interstitial, then a ready app-open ad through the
                // start dialog, and otherwise goes straight to main.
                if (PromotionUtil.getAdsHelper(activity.application).isInterstitialLoaded()) {
                    activity.proceedToMain()
                } else if (activity.hasConsent()) {
                    activity.startMainActivity()
                    activity.finish()
                    if (PromotionUtil.getAdsHelper(activity.application).showStartDialog(activity, "", true, null)) {
                        PromotionUtil.getAdsHelper(activity.application)
                    }
                } else {
                    activity.startMainActivity()
                    activity.finish()
                }
            } else {
                // Any unknown launch mode goes straight to main without ads.
                activity.startMainActivity()
                activity.finish()
            }
        }
    }
}
