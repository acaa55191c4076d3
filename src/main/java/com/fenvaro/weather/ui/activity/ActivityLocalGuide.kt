/*
 * Shows the location guide screen. When the builder is enabled it reveals and styles a
 * GuideLocationView using this activity's createGuideConfig; otherwise it moves on to the next
 * screen. Either way it stores false under the launch-guide preference key. createGuideConfig
 * first assigns defaults, then overwrites most of them with app-specific values.
 */
package com.fenvaro.weather.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.work.impl.model.c_2
import app.context.AppContextHolder
import app.settings.ui.SettingClickListener
import app.settings.ui.SwitchClickListener
import com.fenvaro.weather.R
import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import com.weather.lib_common_api.ui.guide.GuideLocationView
import app.guide.GuideActivity
import app.guide.GuideItemState
import app.dispatch2.ClickHandler
import app.dispatch2.DispatchCallback
import app.weather.util.WeatherUtils

class ActivityLocalGuide : GuideActivity() {
    override fun navigateNext() {
        // In the enabled branch the activity stays open, backHandler is switched off, and the
        // guide view is revealed and wired up in place.
        if (launchGuideBuilder.enabled) {
            backHandler.isEnabled = false
            val guideLocationView: GuideLocationView =
                viewBinding.minTempUnitText as GuideLocationView
            guideLocationView.visibility = View.VISIBLE
            (viewBinding.minTempUnitText as GuideLocationView).setOnClickListener(SettingClickListener(1))
            val binding: GuideLocationView = viewBinding.minTempUnitText as GuideLocationView
            // The config is fetched through the view's context, cast to GuideActivity, which here
            // is this activity and its createGuideConfig.
            val config: GuideItemState =
                (binding.context as GuideActivity).createGuideConfig()
            // Both text slots take their colours from heightRange; with this class's config both
            // are Color.BLACK.
            val fifth = binding.binding.sixthSlot as AppCompatTextView
            fifth.setTextColor((config.heightRange.first as Number).toInt())
            val fourth = binding.binding.fifthSlot as AppCompatTextView
            fourth.setTextColor((config.heightRange.second as Number).toInt())
            // config.spacing holds a colour resource id and is resolved through getColor; with
            // this class's config that is R.color.tract_color.
            val first = binding.binding.four as CardView
            first.setCardBackgroundColor(
                binding.context.getColor(config.spacing)
            )
            val scaleupDownX = DispatchCallback(binding, 20)
            ViewCompat.setOnApplyWindowInsetsListener(
                binding.binding.view as ConstraintLayout,
                scaleupDownX
            )
            // The runnable receives the same binding and config and is passed to the card's click
            // listener.
            val scaleInRunnable = c_2(15, binding, config)
            first.setOnClickListener(SwitchClickListener(5, binding, scaleInRunnable))
            fourth.setOnClickListener(ClickHandler(binding, 20))
        } else {
            // VIP users go straight to MainActivity and everyone else to LaunchLocationActivity;
            // finish() then removes the guide from the back stack.
            val intent: Intent =
                if (AppContextHolder.isVip()) Intent(
                    this,
                    MainActivity::class.java
                ) else Intent(
                    this,
                    LaunchLocationActivity::class.java
                )
            startActivity(intent)
            finish()
        }
        // This write runs after both branches, so the key ends up false whether or not the guide
        // view was shown.
        WeatherUtils.putBooleanPref(
            AppContextHolder.context, "KEY_APP_LAUNCH_GUIDE_SHOW", false
        )
    }

    override fun createGuideConfig(): GuideItemState {
        // Several fields are assigned twice and the later value wins: enabled ends false, title
        // ends "locating.json", spanSize ends R.color.white and widthRange ends as a
        // semi-transparent dark to black pair. heightRange keeps its single BLACK/BLACK value.
        val spec = GuideItemState().apply {
            widthRange = Pair(
                Color.parseColor("#33006ED5"),
                Color.parseColor("#FF006ED5")
            )
            heightRange = Pair(Color.BLACK, Color.BLACK)
            spanSize = android.R.color.white
            spacing = android.R.color.holo_blue_light
            title = "location/locating.json"
            subtitle = "location/locating_success.json"
            enabled = true
            // App-specific look replacing the defaults above
            spanSize = R.color.white
            widthRange = Pair(Color.parseColor("#80171922"), Color.BLACK)
            // columns is the only int field the base config leaves unset; here it holds the
            // background drawable.
            columns = R.drawable.select_shape_rect_blue_gray_r10
            spacing = R.color.tract_color
            enabled = false
            title = "locating.json"
            subtitle = "locating_success.json"
        }
        return spec
    }
}
