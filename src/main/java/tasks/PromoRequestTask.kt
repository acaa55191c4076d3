/*
 * Runs as a Runnable: each try opens a connection with 15-second connect and read timeouts, reads
 * the whole body and parses it. Only after parsing succeeds does it flag the request as
 * successful, store the list and hand it to the callback. An exception anywhere in a try is kept
 * as the error text, and the next try starts at once. After the last failed try, onFailed gets
 * that text; with a null url, or retries of 0 or less, it gets "no url".
 */
package tasks

import android.app.Application
import appinfo.PromotionApp
import org.json.JSONArray
import promo.PromoCallback
import promotion.PromotionUtil
import java.net.HttpURLConnection
import java.net.URL

/**
 * Fetches the cross-promotion list from url (a JSON array of apps) with up to retries tries; the
 * list becomes PromotionUtil's promotion list. A failure leaves no list.
 */
class PromoRequestTask(
    @JvmField val url: String?,
    @JvmField val retries: Int,
    @JvmField val application: Application,
    @JvmField val callback: PromoCallback?
) : Runnable {
    override fun run() {
        var error: String? = "no url"
        if (url != null) {
            for (attempt in 0 until retries) {
                try {
                    val connection = URL(url).openConnection() as HttpURLConnection
                    connection.connectTimeout = 15000
                    connection.readTimeout = 15000
                    try {
                        val body = connection.inputStream.bufferedReader().use { it.readText() }
                        // A body that is not a JSON array, or an element that is not an object,
                        // throws here and fails the whole try.
                        val list = parse(body)
                        PromotionUtil.mIsRequestSuccess = true
                        PromotionUtil.setPromotionList(list)
                        callback?.onSuccess(list)
                        return
                    } finally {
                        // This also runs on the success return.
                        connection.disconnect()
                    }
                } catch (e: Exception) {
                    error = e.toString()
                }
            }
        }
        callback?.onFailed(error)
    }

    private fun parse(body: String): ArrayList<PromotionApp> {
        val array = JSONArray(body)
        val list = ArrayList<PromotionApp>()
        for (i in 0 until array.length()) {
            val item = array.getJSONObject(i)
            list.add(PromotionApp().apply {
                id = item.optString("id", null)
                packageName = item.optString("package_name")
                title = item.optString("title", null)
                description = item.optString("desc", null)
                descKey = item.optString("desc_key", null)
                iconUrl = item.optString("icon", null)
                bannerUrl = item.optString("banner", null)
                secondBannerUrl = item.optString("banner2", null)
                extraContent = item.optString("extra", null)
            })
        }
        return list
    }
}
