package weatherui

import android.content.Context
import android.content.SharedPreferences
import okhttp3.OkHttpClient
import repository.WeatherRepository

/** What the weather UI library gets from the application at start. */
object WeatherUiHelper {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    lateinit var repository: WeatherRepository

    @JvmStatic
    lateinit var httpClient: OkHttpClient

    @JvmStatic
    lateinit var preferences: SharedPreferences
}
