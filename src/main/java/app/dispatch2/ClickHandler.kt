/*
 * Routes clicks for many unrelated screens through one listener. The constructor takes an untyped
 * target and an integer kind, and onClick casts target to the type that kind expects before acting
 * on it. Most actions start an activity (often through BasePermissionActivity.startPage), go back
 * or close something, pass the click on to another view with callOnClick, or ask a helper to
 * reload. Nothing is kept between clicks beyond the two constructor values. A target whose type
 * does not match its kind fails with ClassCastException only when the view is clicked.
 */
package app.dispatch2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.activity.BasePermissionActivity
import app.ads2.NativeLoadCallback
import callbacks.RetryCallback
import app.cards.AdCard
import app.cards.CardWrapper
import app.cards.CardViewHolder
import app.cards.SunMoonCard
import app.citylocation.CityLocationFragment
import app.colorbg.ColorBgController
import app.colorbg.WeatherBgState
import app.conditions.ConditionsManager
import app.listener.FragmentListener
import app.location.LocationHelper
import app.picker.PickerDialog
import smartsettings.PreferenceStore
import tips.ForecastItemHolder
import tips.MoonPhaseViewHolder
import tips.WelviNoViewHolder
import app.ui.HoroscopeCardBinding
import app.ui.SunriseBinding
import app.utils.ClickUtils
import dialog.UvLevelExplainDialog
import com.fenvaro.common.component.widgets.CommonNormalTitleView
import com.fenvaro.common.component.widgets.uvindex.UvLineIndexView
import com.fenvaro.jpweatherinfo.moon_phase.MoonPhaseActivity
import com.fenvaro.weather.R
import com.fenvaro.weather.Weather13Application
import com.fenvaro.weather.ui.activity.AlertListActivity
import com.fenvaro.weather.ui.activity.ClothRecommendActivity
import com.fenvaro.weather.ui.activity.HealthActivitiesExplainActivity
import com.fenvaro.weather.ui.parts.city.CityListManagerActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import com.fenvaro.weather.ui.parts.setting.SettingActivity
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import app.guide.GuideActivity
import com.weather.lib_common_api.ui.guide.GuideLocationActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView
import commonapi.R as CommonApiR
import fenvaro.app.weather.weather13.ui.activity.ac_launcher.LauncherActivity
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity
import fenvaro.lib.weather.weather_data.WeatherDataModule
import quavitia.moon.common_ui.horoscope.main.ConstellationHoroscopeDetailActivity
import quavitia.moon.common_ui.horoscope.main.HoroscopePanelFragment
import net.fenvaro.android.xmlparser.PrivacyActivity
import promotion.PromotionUtil

/**
 * The kind value is not checked at construction. Any kind without its own branch falls through to
 * the RetryCallback branch at the end.
 */
class ClickHandler(val target: Any?, val kind: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Splash passes kind 0 for the privacy span in its terms text. This branch opens
            // PrivacyActivity with the policy address in the privacy_url extra.
            0  -> {
                val context: Context = (target as SplashActivity) as LauncherActivity
                val intent = Intent(context, PrivacyActivity::class.java)
                if (!TextUtils.isEmpty("https://policy.example/apps-policy")) {
                    intent.putExtra("privacy_url", "https://policy.example/apps-policy")
                }
                context.startActivity(intent)
            }
            1  -> {
                // The picker reports back through a FragmentListener built from the same fragment
                // with kind 11. That listener decides what a choice does.
                val fragment: Fragment = target as CityLocationFragment
                val dialog = PickerDialog(fragment.context, 0)
                dialog.listener = FragmentListener(fragment, 11)
                dialog.show()
            }
            2  -> (target as HealthActivitiesExplainActivity).onBackPressed()
            // The click goes to the index view's own onClicked handling.
            4  -> (target as UvLineIndexView).onClicked()
            5  -> (target as CityListManagerActivity).onBackPressed()
            6  -> {
                // A holder with no bound item ignores the click. Otherwise the card's pager
                // position goes into the position extra of the alert list intent.
                val listener = (target as WelviNoViewHolder).item
                if (listener != null) {
                    val holder = (listener as CardWrapper).card
                    val context = holder.itemView.context
                    val position = holder.getPagerPosition()
                    val intent = Intent(context, AlertListActivity::class.java)
                    intent.putExtra("position", position)
                    BasePermissionActivity.startPage(context, intent)
                }
            }
            7  -> {
                val tipsHolder: ForecastItemHolder = target as WelviNoViewHolder
                // Same guard as kind 6. Here the holder's cityId is passed as the cityId extra to
                // the clothing page.
                val listener = tipsHolder.item
                if (listener != null) {
                    val cityId = tipsHolder.cityId
                    val context = (listener as CardWrapper).card.itemView.context
                    val intent = Intent(context, ClothRecommendActivity::class.java)
                    intent.putExtra("cityId", cityId)
                    BasePermissionActivity.startPage(context, intent)
                }
            }
            8  -> {
                val tipsHolder: ForecastItemHolder = target as MoonPhaseViewHolder
                // The click is ignored in two cases: the holder has no item, or WeatherDataModule
                // finds no city for its id. Otherwise the city's latitude, longitude and time
                // zone, plus the current time in milliseconds, build the moon phase intent.
                val listener = tipsHolder.item
                if (listener != null) {
                    val cityId = tipsHolder.cityId
                    val tipsListener = listener as CardWrapper
                    val cityData = WeatherDataModule.findCityById(cityId)
                    if (cityData != null) {
                        val cityInfo = cityData.location
                        val holder: RecyclerView.ViewHolder = tipsListener.card
                        val context = holder.itemView.context
                        val latitude = cityInfo.latitude
                        val currentTimeMillis = System.currentTimeMillis()
                        val timeZone = cityInfo.timeZone
                        val intent = MoonPhaseActivity.newIntent(context, latitude, cityInfo.longitude, currentTimeMillis, timeZone)
                        BasePermissionActivity.startPage(holder.itemView.context, intent)
                    }
                }
            }
            // The dispatcher lets any enabled back callbacks handle the event before the default
            // back action. This requires the title bar's context to be an AppCompatActivity.
            9  -> ((target as BaseCommonTitleBar).context as AppCompatActivity).onBackPressedDispatcher.onBackPressed()
            10 -> {
                val fragment = target as HoroscopePanelFragment
                // The panel's retry: the same request as when its view was made.
                val viewModel = fragment.viewModel
                val context = fragment.requireContext()
                // The panel fragment keeps the constellation type and data type, so a retry
                // repeats them unchanged.
                viewModel.refresh(context, fragment.constellationType, fragment.dataType)
            }
            11 -> {
                val activity = target as MainActivity
                BasePermissionActivity.startPageActivity(activity, SettingActivity::class.java)
            }
            12 -> {
                // The detail page is started before the preference check, so it opens on every
                // click.
                BasePermissionActivity.startPageActivity((target as CardViewHolder).itemView.context, ConstellationHoroscopeDetailActivity::class.java)
                // Turn the horoscope setting on once, the first time the card is opened
                val preferences = PreferenceStore.preferences
                // If preferences is null, nothing is written. After the first write,
                // setting_horoscope_default is true, so later clicks never set setting_horoscope
                // again.
                if (preferences != null && !preferences.getBoolean("setting_horoscope_default", false)) {
                    PreferenceStore.putBoolean("setting_horoscope", true)
                    preferences.edit()?.putBoolean("setting_horoscope_default", true)?.apply()
                }
            }
            // The click is passed on to the horoscope card's extra layout, which runs whatever
            // listener that view has.
            13 -> ((target as HoroscopeCardBinding).holder.extra as LinearLayout).callOnClick()
            14 -> {
                val context = (target as AdCard).itemView.context
                // The application's current background index travels to the billing page as
                // background_p.
                val backgroundIndex = Weather13Application.getBackgroundRes()
                val intent = Intent(context, QuavitiaVipBillingActivity::class.java)
                intent.putExtra("background_p", backgroundIndex)
                context.startActivity(intent)
            }
            // The click is passed on to the sunrise card's moon phase text.
            15 -> ((target as SunMoonCard).binding as SunriseBinding).moonPhaseText.callOnClick()
            16 -> {
                val holder: RecyclerView.ViewHolder = target as CardViewHolder
                // The dialog is shown only when ClickUtils.isFastClick returns false.
                if (!ClickUtils.isFastClick()) {
                    // 1 = default blue, 2 = dark blue, 3 = grey
                    var style = 1
                    val weatherType = WeatherBgState.weatherCode
                    val isDaytime = WeatherBgState.isDaytime
                    // Weather code 3 at night gives style 2 (#FF222C45). Code 7 gives style 3
                    // (#FF3F464D) day or night. Code 3 in daytime, or a code not listed such as 0,
                    // keeps style 1 (#FF2261A5).
                    when (weatherType) {
                        1, 2, 3, 4, 5, 12, 13, 14 -> if (!isDaytime) style = 2
                        6, 7, 8, 9, 10, 11 -> style = 3
                    }
                    val background = ColorBgController.createRoundedDrawable(
                        if (style != 2) (if (style != 3) "#FF2261A5" else "#FF3F464D") else "#FF222C45",
                        0f, 0f, 0f, 0f
                    )
                    // Showing the dialog needs the holder's context to be an AppCompatActivity, so
                    // its supportFragmentManager can be used.
                    UvLevelExplainDialog(background, R.drawable.selector_main_ok_btn_bg)
                        .show((holder.itemView.context as AppCompatActivity).supportFragmentManager, "uv dialog")
                }
            }
            17 -> (target as androidx.appcompat.app.AppCompatDialog).dismiss()
            18 -> {
                val cb = target as NativeLoadCallback
                // The click only asks the callback to load again.
                cb.load()
            }
            19 -> {
                val guideActivity = target as GuideActivity
                // Each click moves the guide pager forward one page, and a click on the last page
                // finishes the guide. With 3 pages, clicks at items 0 and 1 move to 1 and 2, and a
                // click at item 2 calls finishGuide.
                val currentItem = (guideActivity.viewBinding.weatherDetailText as ViewPager2).currentItem
                if (currentItem < GuideActivity.getPages().size - 1) {
                    val nextItem = currentItem + 1
                    (guideActivity.viewBinding.weatherDetailText as ViewPager2).setCurrentItem(nextItem)
                } else {
                    guideActivity.finishGuide()
                }
            }
            20 -> {
                val guideLocationView = target as GuideLocationView
                val context = guideLocationView.context
                // The view's context must be a GuideLocationActivity to reach its location
                // controller.
                val controller = (context as GuideLocationActivity).locationController
                // Locating is abandoned in three steps: stop LocationHelper, remove the
                // controller's pending retry runnable so it cannot fire later, then continue the
                // guide.
                LocationHelper.stopLocating()
                val handler = controller.handler
                val timeoutRunnable = controller.retryRunnable
                handler.removeCallbacks(timeoutRunnable)
                val callback = controller.locationTask
                // A failure toast is shown only when a callback is registered.
                if (callback != null) {
                    val callbackView = callback.guideView as GuideLocationView
                    Toast.makeText(
                        callbackView.context,
                        callbackView.resources.getString(CommonApiR.string.co_locating_failure),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                controller.handler.removeCallbacks(timeoutRunnable)
                // The guide then goes on to the next screen with the third step as its follow-up.
                guideLocationView.startNextActivity(guideLocationView.thirdStep)
            }
            21 -> {
                // The detail page starts first. The ads start dialog then shows over the same
                // context, which must be an Activity, and the application lookup must not return
                // null.
                val context = (target as WelviNoViewHolder).itemView.context
                context.startActivity(Intent(context, ConstellationHoroscopeDetailActivity::class.java))
                val application = ConditionsManager.getApplication(context)!!
                PromotionUtil.getAdsHelper(application).showStartDialog(context as Activity, "", com.bumptech.glide.d_2.c, null)
            }
            // Closes the activity that hosts the title view.
            22 -> ((target as CommonNormalTitleView).context as Activity).finish()
            else -> {
                // Every other kind, including 3 and any value above 22, lands here. A null target
                // makes the click do nothing.
                val rc = target as RetryCallback?
                rc?.onRetry()
            }
        }
    }
}
