package quavitia.moon.common_ui.horoscope.select

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.constellation.ConstellationInfo
import app.constellation.ConstellationUtil
import app.settings.ui.ConstellationAdapter
import com.fenvaro.weather.R
import com.google.firebase.datastorage.ObserverFunction
import com.quavitia.lib_kotlin_common.ui.BaseCommonTitleBar
import com.quavitia.lib_moon_data.common.PreferenceKeys
import com.quavitia.lib_moon_data.common.PreferenceWriter
import observers.ObserverAdapter
import refresh.WeatherRefreshRunnable

/**
 * The twelve signs to pick from. What a pick does depends on [actionType] (see SelectAction); the
 * row click itself is handled by ConstellationClickListener.
 */
class ConstellationSelectOrSettingActivity : AppCompatActivity() {

    var actionType = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        actionType = intent.getIntExtra("action_type", 0)
        setContentView(R.layout.ac_constellation_select)
        findViewById<BaseCommonTitleBar>(R.id.title_bar)!!.setTitle(R.string.co_horoscope_switch_sign)

        ConstellationUtil.initConstellations()
        val adapter = ConstellationAdapter(WeatherRefreshRunnable(this, 1))
        adapter.items = ConstellationUtil.constellations
        val list = findViewById<RecyclerView>(R.id.rv_constellation)!!
        list.layoutManager = GridLayoutManager(this, 3)
        list.adapter = adapter

        // The user's own sign, once loaded, is shown selected.
        ConstellationUtil.constellationLiveData.observe(this, ObserverAdapter(8, ObserverFunction(adapter, 8)))
        ConstellationUtil.loadConstellations(this)
    }

    /** Stores [constellationInfo] as the user's own sign in the moon-data preferences. */
    suspend fun setExclusiveConstellation(constellationInfo: ConstellationInfo) {
        PreferenceWriter.write(this, PreferenceKeys.EXCLUSIVE_TYPE_KEY, constellationInfo.type)
    }
}
