package fenvaro.app.weather.weather13.ui.activity.ac_launcher

import android.content.Intent
import android.os.Handler
import android.os.Looper
import app.context.AppContextHolder
import app.dispatch.DispatchTask
import app.launcher.BaseLauncherActivity
import app.ui.binding.ItemBinding
import app.weather.util.WeatherUtils
import b5.CityUpdateObserver
import com.fenvaro.weather.ui.activity.ActivityLocalGuide
import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity
import com.fenvaro.weather.ui.parts.main.MainActivity
import fenvaro.lib.weather.weather_data.WeatherDataModule

/**
 * The launcher: SplashActivity with the loading view (layout_launcher_anim_view through
 * ItemBinding.inflate), the progress texts DispatchTask kind 24 shows every 500 ms, and the next
 * screen: the guide on first launch (KEY_APP_LAUNCH_GUIDE_SHOW, cleared by ActivityLocalGuide),
 * then first location while there is no city, else the main screen.
 */
class LauncherActivity : BaseLauncherActivity() {
    lateinit var binding: ItemBinding

    @JvmField
    val handler = Handler(Looper.getMainLooper())

    @JvmField
    val progressItems = ArrayList<Any>()

    @JvmField
    val progressRunnable = DispatchTask(this, 24)

    /** The purchase page is not shown by itself from the launcher. */
    @JvmField
    val vipConfig = VipConfig(false)

    class VipConfig(@JvmField val autoShowVipView: Boolean)

    override fun getLaunchMode(): Int = AD_FLOW

    override fun loadNextScreen() {
        binding = ItemBinding.inflate(layoutInflater)
        setContentView(binding.root)
        WeatherDataModule.loadingState.observe(this, CityUpdateObserver(this, 7))
        handler.post(progressRunnable)
    }

    override fun startMainActivity() {
        val next: Class<*> = when {
            WeatherUtils.getBooleanPref(this, "KEY_APP_LAUNCH_GUIDE_SHOW", true) -> ActivityLocalGuide::class.java
            !AppContextHolder.hasCities() -> LaunchLocationActivity::class.java
            else -> MainActivity::class.java
        }
        startActivity(Intent(this, next))
    }
}
