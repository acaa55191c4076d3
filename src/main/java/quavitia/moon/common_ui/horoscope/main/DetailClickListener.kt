package quavitia.moon.common_ui.horoscope.main

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.d_2
import com.quavitia.lib_moon_data.common.PreferenceKeys
import com.quavitia.lib_moon_data.common.PreferenceWriter
import app.conditions.ConditionsManager
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.launch
import quavitia.moon.common_ui.horoscope.select.ConstellationSelectOrSettingActivity
import quavitia.moon.common_ui.horoscope.select.SelectAction
import promotion.PromotionUtil

// Type 0 forwards the click to the constellation icon; any other type opens the exclusive constellation setting.
class DetailClickListener(
    val activity: ConstellationHoroscopeDetailActivity,
    val type: Int
) : View.OnClickListener {
    /**
     * Runs the listener set on the menu button, so type 0 acts exactly like tapping that view;
     * nothing happens if it has none.
     */
    override fun onClick(v: View?) {
        activity.run {
            when (type) {
                0 -> {
                    (mViewBinding.g as AppCompatImageView).callOnClick()

                }
                else -> {
                    startActivity(
                        Intent(
                            this,
                            ConstellationSelectOrSettingActivity::class.java
                        ).apply {
                            putExtra("action_type", SelectAction.MODIFY_EXCLUSIVE)
                        })
                    // Throws if no application is found, after the setting screen has already been
                    // started.
                    val application = ConditionsManager.getApplication(this)!!
                    PromotionUtil.getAdsHelper(application).showStartDialog(this, "", d_2.c, null)
                    lifecycleScope.launch {
                        // ExclusiveFlagClearer reacts to this flag turning true. The write is
                        // cancelled if this activity's lifecycle scope ends first.
                        PreferenceWriter.write(this@run, PreferenceKeys.EXCLUSIVE_KEY, true)
                    }
                }
            }
        }
    }
}
