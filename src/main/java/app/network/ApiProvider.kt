/*
 * Lazily builds one shared Retrofit ApiService and hands the same instance to every later caller.
 * The Retrofit.Builder is prepared once, when the object first initializes, with an OkHttp client
 * whose connect, read and write timeouts are 5 seconds each and a Moshi converter. getApiService
 * then sets the base URL on that builder, builds the service and caches it in the volatile service
 * field.
 */
package app.network

import android.app.Application
import android.content.Context
import com.fenvaro.promotion.statistics.api.ApiService
import okhttp3.OkHttpClient
import app.reflect.x_2
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import statistics.StatisticsApplication
import java.util.concurrent.TimeUnit

/**
 * 网络请求提供者，创建[ApiService]
 */
object ApiProvider {

    /**
     * Volatile, so a service written inside the synchronized block is visible to threads that read
     * it on the unlocked fast path.
     */
    @Volatile
    @JvmField
    var service: ApiService? = null

    @JvmField
    val builder: Retrofit.Builder = run {
        val client = OkHttpClient.Builder().apply {
            // 设置超时时间
            readTimeout(5L, TimeUnit.SECONDS)
            writeTimeout(5L, TimeUnit.SECONDS)
            connectTimeout(5L, TimeUnit.SECONDS)
        }.build()
        val moshiBuilder = i6.h_2(3, false)
        moshiBuilder.c.add(la.a_2(6))
        val moshi = x_2(moshiBuilder)
        Retrofit.Builder()
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(moshi))
    }

    @JvmStatic
    fun getApiService(context: Context): ApiService {
        return when (val tmp = service) {
            null -> {
                synchronized(this) {
                    // Checked again under the lock, because another thread may have built and
                    // stored the service while this one waited; without this second check the
                    // shared builder would be configured and built twice.
                    when (val tmpInner = service) {
                        null -> {
                            val apiService = builder
                                .apply {
                                    val application = context.applicationContext
                                    if (application is Application && application is StatisticsApplication) {
                                        val statisticsApplication: StatisticsApplication = application
                                    }
                                    baseUrl("https://api.example/")
                                }
                                .build()
                                .create(ApiService::class.java)
                            service = apiService
                            apiService
                        }
                        else -> tmpInner
                    }
                }
            }
            else -> tmp
        }
    }
}
