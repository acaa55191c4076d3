package quavitia.moon.common_ui.horoscope.main

import com.quavitia.lib_moon_data.common.PreferenceKeys
import com.quavitia.lib_moon_data.common.PreferenceWriter
import com.quavitia.lib_moon_data.common.LibMoonDataStore
import kotlinx.coroutines.flow.map

class ExclusiveFlagClearer(val activity: ConstellationHoroscopeDetailActivity) {
        /**
         * Never returns on its own: each time the stored exclusive flag reads true (a missing key
         * counts as false), the exclusive and legacy flags are cleared and the state reset.
         */
        suspend fun clearExclusiveFlag() {
            activity.LibMoonDataStore.data.map { it[PreferenceKeys.EXCLUSIVE_KEY] ?: false }.collect {
                if (it){
                    PreferenceWriter.write(activity, PreferenceKeys.EXCLUSIVE_KEY, false)
                    PreferenceWriter.write(activity, PreferenceKeys.LEGACY_KEY, false)
                    activity.resetState()
                }
            }
        }
}
