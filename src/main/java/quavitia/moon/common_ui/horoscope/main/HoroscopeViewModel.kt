/*
 * Keeps one shared state flow of status events per constellation, period and date, so UI
 * collectors and refresh act on the same instance. refresh fills that flow from the repository, or
 * emits status 2 when no internet-capable network is active.
 */
package quavitia.moon.common_ui.horoscope.main

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.quavitia.lib_moon_data.astrology.repository.AstrologyRepository
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import p9.toDateKey
import androidx.datastore.core.HoroscopeFlowCollector
import event.StatusEvent

class HoroscopeViewModel : ViewModel() {
    private val flowCache = HashMap<String, MutableStateFlow<StatusEvent>>()
    val createdAt = System.currentTimeMillis()

    fun getDataFlow(constellationId:Int, period:Int):MutableStateFlow<StatusEvent>{
        val timeMil = when(period) {
            // Period 2 uses a time one day (86,400,000 ms) after creation, so both its cache key
            // and its request fall on the next date.
            2 -> createdAt + 24 * 60 * 60_000L
            else -> createdAt
        }
        val key = "$constellationId-$period-${timeMil.toDateKey()}"
        // The first call for a key stores a fresh flow with status 0; every later call for that
        // key returns the same flow.
        val first = flowCache.getOrDefault(key, MutableStateFlow(StatusEvent(0, null)))
        Log.i("HoroscopeViewModel", "getDataFlow = $key")
        flowCache[key] = first
        return first
    }

    fun refresh(context: Context, constellationId: Int, period: Int){
        // Maps the period to the repository's argument: 1 and 2 both give 1, 3 to 5 give 2 to 4,
        // and any other value gives 1.
        val i2 = when(period) {
            1,2 -> 1
            3 -> 2
            4 -> 3
            5 -> 4
            else -> 1
        }
        val timeMil = when(period) {
            2 -> createdAt + 24 * 60 * 60_000L
            else -> createdAt
        }
        val first = getDataFlow(constellationId, period)
        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val network = connectivityManager.activeNetwork
        val nc = network?.let { connectivityManager.getNetworkCapabilities(it) }
        val noWifi = nc?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) != true
        // Status 2 marks a refresh attempted without a network connection
        if (noWifi) viewModelScope.launch { first.emit(StatusEvent(2, null)) }
        else viewModelScope.launch {
            // A flow left at status 2 by an offline attempt is reset to 0 and held for 2000 ms
            // before the fetch starts.
            if (first.firstOrNull()?.status == 2){
                first.emit(StatusEvent(0, null))
                delay(2000)
            }
            val flow = AstrologyRepository.horoscopeRepository.getHoroscope(constellationId, i2, timeMil)
            flow.collect(HoroscopeFlowCollector(first, 3))
        }
    }
}
