/*
 * Serves as a ViewBinding whose untyped payload, helper and cache fields mean different things
 * depending on which constructor built the instance, with kind recording that choice. The database
 * constructor sets up queryHoroscope, which builds a Room flow over tb_horoscope_info. A
 * list-backed instance serves addVideo and findVideoUrl, which keep id-to-URL pairs in payload.
 * The companion inflaters bind layouts and return instances whose payload is the root view that
 * getRoot returns. Each method casts the fields to the types it expects, so it only works on an
 * instance built by the matching constructor.
 */
package app.ui.buffer

import com.fenvaro.weather.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout


import androidx.viewbinding.ViewBinding

import com.quavitia.lib_moon_data.astrology.db.AppDataBase_Impl
import com.quavitia.lib_moon_data.astrology.db.entity.TableHoroscopeInfo


import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery

import java.util.ArrayList
import java.util.Collections
import java.util.Locale

import app.callback.LinkPair
import kotlinx.coroutines.flow.Flow



import text.TextBuilder

import androidx.viewbinding.ViewBindings

import app.webview2.WebContainer


class PromotionHolder : ViewBinding {

    /**
     * Set exactly once by every constructor; getRoot switches on it, and the database, view and
     * list paths each assume their own value.
     */
    val kind: Int;

    @JvmField
    var payload: Any? = null;

    @JvmField
    var helper: Any? = null

    @JvmField
    var cache: Any? = null;

    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            // Every kind gets immutable empty lists and a null cache (kind 4, ReLinker's loaded-library
            // set, is in PromotionHolderLibraryKinds.kt).
            else -> {
                payload = Collections.emptyList<Any>()
                helper = Collections.emptyList<Any>()
            }
        }
    }

    /**
     * Stores all three fields as given, with no casting, so the caller decides what kind means for
     * them.
     */
    constructor(payload: Any?, kind: Int, helper: Any?, cache: Any?) {
        this.kind = kind
        this.payload = payload
        this.helper = helper
        this.cache = cache
    }


    constructor(kind: Int, isArgument: Boolean) {
        this.kind = kind
    }

    /**
     * Fixes kind at 2 and keeps the first three arguments in payload, helper and cache, in that
     * order.
     */
    constructor(
            payload: List<*>?,
            modulesWhoseInternalsAreVisible: Set<*>,
            directExpectedByDependencies: List<*>,
            allExpectedByDependencies: Set<*>) {
        kind = 2
        this.payload = payload
        this.helper = modulesWhoseInternalsAreVisible
        this.cache = directExpectedByDependencies
    }

    constructor(database: AppDataBase_Impl) {
        kind = 0
        payload = database
        // The insert adapter and the statements of tb_horoscope_info are HoroscopeDao's, the one
        // DAO of that table.
        helper = database.horoscopeDao()
    }


    /**
     * Fixes kind at 16 and keeps only the root card, the cancel text view (as helper) and the OK
     * text view (as cache); getRoot reads payload back as a CardView for this kind.
     */
    constructor(
            payload: CardView?,
            helper: CardView?,
            locationTips: ImageView?,
            cache: TextView?,
            okView: TextView?,
            tipsView: TextView?) {
        kind = 16
        this.payload = payload
        this.helper = cache
        this.cache = okView
    }




    /**
     * Builds the URL from a base string cached on first use and appends the pair to payload, which
     * must be an ArrayList<LinkPair>; for example, base "b" and url "x" give "b/x/videos".
     */
    fun addVideo(id: String?, url: String?) {
        if (this.cache == null) {
            // Converts helper's char array only once; later calls reuse the String kept in cache.
            this.cache = String(helper as CharArray)
        }
        val value = payload as ArrayList<LinkPair>

        val builder = StringBuilder()
        val realUrl = TextBuilder.appendAll(builder, cache as String, "/", url, "/videos")
        val pair = LinkPair()
        pair.first = id
        pair.second = realUrl
        value.add(pair)
    }

    fun queryHoroscope(constellationType: Int, dataType: Int, dateRange: String?, lang: String): Flow<TableHoroscopeInfo?> {
        // Binds the four placeholders by 1-based index in the order they appear in the SQL.
        RoomSQLiteQuery.acquire("SELECT * FROM tb_horoscope_info WHERE constellationType = ? and dataType =? and dateRange = ? and lang=?", 4).run {
            bindLong(1, constellationType.toLong())
            bindLong(2, dataType.toLong())
            // A null dateRange is bound as SQL NULL rather than as a string.
            if (dateRange == null) {
                bindNull(3)
            } else {
                bindString(3, dateRange)
            }
            bindString(4, lang)
            val tables = arrayOf("tb_horoscope_info")
            // The callable gets both this holder and the acquired query, so it can run the
            // statement against the same binding.
            val callable = HoroscopeQueryCallable(this@PromotionHolder, this, 0)
            val database = payload as AppDataBase_Impl
            // Builds a flow outside a transaction that queries again whenever Room reports a
            // change to tb_horoscope_info.
            return CoroutinesRoom.createFlow(database, false, tables, callable)
        }
    }

    /**
     * Scans the list linearly and returns the first match, so a later duplicate id from addVideo
     * is never reached; a null list or null id returns null.
     */
    fun findVideoUrl(id: String?): String? {
        val value: ArrayList<LinkPair>? = payload as ArrayList<LinkPair>?
        if (value != null && id != null) {
            for (pair in value) {
                if (id == pair.first) {
                    return pair.second
                }
            }
        }

        return null
    }


    /**
     * Every branch casts payload; kinds 16 and 17 expect a CardView, and all other kinds,
     * including 20, expect a ConstraintLayout.
     */
    override fun getRoot(): View {
        return when (kind) {
            8 -> payload as ConstraintLayout
            9 -> payload as ConstraintLayout
            10 -> payload as ConstraintLayout
            15 -> payload as ConstraintLayout
            16 -> payload as CardView
            17 -> payload as CardView
            19 -> payload as ConstraintLayout
            else -> payload as ConstraintLayout
        }
    }








    companion object {

        @JvmStatic
        fun inflateLocationTips(inflater: LayoutInflater, group: ViewGroup?): PromotionHolder {
            // Inflates without attaching to the parent; the required children are then looked up
            // one by one.
            val view = inflater.inflate(R.layout.com_dialog_location_permission_tips, group, false)
            val cardView = view as CardView
            var id = R.id.location_tips
            val tipsImage = ViewBindings.findChildViewById<View>(view, id) as ImageView?
            if (tipsImage != null) {
                id = R.id.tv_cancel
                val cancelView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                if (cancelView != null) {
                    id = R.id.tv_ok
                    val okView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                    if (okView != null) {
                        id = R.id.tv_tips
                        val tipsView = ViewBindings.findChildViewById<View>(view, id) as TextView?
                        if (tipsView != null) {
                            return PromotionHolder(cardView, cardView, tipsImage, cancelView, okView, tipsView)
                        }
                    }
                }
            }
            // id still holds the last ID looked up, so the exception names the first required view
            // that was missing.
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun inflateWebWidgetView(inflater: LayoutInflater, container: WebContainer): PromotionHolder {
            val view = inflater.inflate(R.layout._base_view_jma_report_web_widgets, container, false)
            // Inflated with attachToRoot false and then attached explicitly, so the container
            // holds the view before its children are looked up.
            container.addView(view)
            var id = R.id.base_jma_web_btn_loading
            val loadingLayout = ViewBindings.findChildViewById<View>(view, id) as ConstraintLayout?
            if (loadingLayout != null) {
                id = R.id.base_jma_web_btn_refresh
                val refreshButton = ViewBindings.findChildViewById<View>(view, id) as AppCompatImageView?
                if (refreshButton != null) {
                    // Uses the general constructor with kind 20, putting the root in payload, the
                    // loading layout in helper and the refresh button in cache.
                    return PromotionHolder(view as ConstraintLayout, 20, loadingLayout, refreshButton)
                }
            }
            val resourceName = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + resourceName)
        }

        @JvmStatic
        fun logFormat(format: String, vararg args: Any?) {
            // Locale.US keeps digits and decimal separators the same whatever the device locale
            // is.
            String.format(Locale.US, format, *args)
        }
    }

}
