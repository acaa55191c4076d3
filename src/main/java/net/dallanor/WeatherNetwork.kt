/*
 * Each public fetch differs only in the period path segment it passes to fetch. fetch moves to the
 * IO dispatcher and builds the request address from the stored proxy host. It then runs a blocking
 * call on the shared client and maps the JSON answer to HoroscopeBean. A non-2xx status, an absent
 * body or an IOException all give null, so callers must expect a missing result rather than an
 * exception.
 */
package net.dallanor

import android.content.Context
import android.util.Log
import app.constellation.ConstellationUtil
import app.context.AppContextHolder
import com.google.gson.Gson
import com.quavitia.lib_moon_data.astrology.network.model.HoroscopeBean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Client of the horoscope service, on the weather proxy host (preference ProxyUpdateHost of the
 * weather data settings). Each fetch asks for one sign, period, date and language and returns the
 * parsed answer with its raw JSON in oriData, or null when the request fails.
 */
class WeatherNetwork {

    /**
     * Built once per instance and reused by every fetch. A connect or read that passes 15 s throws
     * an IOException, which fetch catches below.
     */
    private val client = OkHttpClient.Builder()
        .connectTimeout(15, TimeUnit.SECONDS)
        .readTimeout(15, TimeUnit.SECONDS)
        .build()

    /**
     * The date sent is updateTime formatted as a calendar day, so any moment within the same day
     * gives the same request.
     */
    suspend fun fetchDayHoroscope(constellationType: Int, updateTime: Long, lang: String): HoroscopeBean? =
        fetch("day", constellationType, updateTime, lang)

    suspend fun fetchWeekHoroscope(constellationType: Int, updateTime: Long, lang: String): HoroscopeBean? =
        fetch("week", constellationType, updateTime, lang)

    suspend fun fetchMonthHoroscope(constellationType: Int, updateTime: Long, lang: String): HoroscopeBean? =
        fetch("month", constellationType, updateTime, lang)

    suspend fun fetchYearHoroscope(constellationType: Int, updateTime: Long, lang: String): HoroscopeBean? =
        fetch("year", constellationType, updateTime, lang)

    /**
     * execute() blocks its thread until the answer arrives, so the work runs on Dispatchers.IO and
     * callers only suspend.
     */
    private suspend fun fetch(period: String, constellationType: Int, updateTime: Long, lang: String): HoroscopeBean? =
        withContext(Dispatchers.IO) {
            // The host is read again on every call, so a changed ProxyUpdateHost takes effect on
            // the next fetch. The !! holds when the key is absent, because getString then returns
            // the non-null default.
            val host = AppContextHolder.context
                .getSharedPreferences("_WeatherDataApiSettings2021", Context.MODE_PRIVATE)
                .getString("ProxyUpdateHost", "https://default.weather-api.example")!!
            // addPathSegments splits "horoscope/week" at the slash into two segments. The date
            // uses the device's default time zone, so near midnight the same updateTime can name
            // different days on different devices.
            val url = host.toHttpUrl().newBuilder()
                .addPathSegments("horoscope/$period")
                .addQueryParameter("constellation", ConstellationUtil.getConstellationName(constellationType))
                .addQueryParameter("date", SimpleDateFormat("yyyy-MM-dd", Locale.US).format(updateTime))
                .addQueryParameter("lang", lang)
                .build()
            try {
                // use closes the response, and with it the body, whether the block returns or
                // throws.
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body?.string()
                    // The body is read before the status check, so a failed answer's body is
                    // consumed and dropped.
                    if (!response.isSuccessful || body == null) {
                        Log.i("kwb-horoscope", "fetch $period failed: ${response.code}")
                        null
                    } else {
                        // A null parse result stays null through ?.apply. Otherwise the bean is
                        // given the sign type the caller asked for, whatever the JSON held for
                        // that field.
                        Gson().fromJson(body, HoroscopeBean::class.java)?.apply {
                            this.constellationType = constellationType
                            oriData = body
                        }
                    }
                }
            } catch (e: IOException) {
                // Network failures and timeouts end here and, like a failed status, give null.
                Log.i("kwb-horoscope", "fetch $period failed: $e")
                null
            }
        }
}
