package app.constellation

import androidx.appcompat.app.AppCompatActivity
import com.quavitia.lib_moon_data.common.LibMoonDataStore
import com.quavitia.lib_moon_data.common.MappedValueCollector
import com.quavitia.lib_moon_data.common.PreferenceKeys
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.flow
import kotlin.coroutines.Continuation

/**
 * Run by ConstellationUtil.loadConstellations in the activity's lifecycle scope: posts the user's
 * own sign to constellationLiveData now and each time another one is stored. Nothing is posted
 * while none is chosen.
 */
class LoadConstellationsBlock(
    private val activity: AppCompatActivity,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val types = flow {
            activity.LibMoonDataStore.data.collect(MappedValueCollector(this, PreferenceKeys.EXCLUSIVE_TYPE_KEY, 0))
        }
        types.collect { type ->
            ConstellationUtil.initConstellations()
            val info = ConstellationUtil.constellations.firstOrNull { (it as ConstellationInfo).type == type }
            if (info != null) {
                ConstellationUtil.constellationLiveData.postValue(info)
            }
        }
    }
}
