/*
 * Acts as one shared callback object whose behaviour depends on the object held in target.
 * Page-load results drive a weather video fragment's web view, save results reach an empty-city
 * tips view's listener, and layer selections drive a radar map web view. Hour scroll requests go
 * to an hourly activity, and theme list rows are bound against a VIP fragment. Every method casts
 * target to the type it needs, so a helper must be built with a target that matches the callbacks
 * it will receive; any other type throws ClassCastException on the first cast.
 */
package app.common2

import app.callback.FullscreenChromeClient
import app.callback.WeatherVideoFragment

import android.text.format.Formatter
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import app.webview.LoadResultListener

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView
import fenvaro.lib.weather.weather_data.LoadCallback

import app.ui.video.WeatherVideoBinding

import app.resources.DownloadTask

import app.radar.RadarItem
import app.radar.SelectionListener

import text.TextBuilder

import app.recycler2.CachingViewHolder
import app.recycler2.VipBaseFragment

class ViewHelper : LoadResultListener, SelectionListener, LoadCallback {
    @JvmField
    val kind: Int
    @JvmField
    var target: Any? = null

    constructor(kind: Int) {
        this.kind = kind
    }

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Creates the fullscreen chrome client only when the fragment has none yet, and stores it on
     * the fragment so later loads reuse it before attaching it to the web view. Every load then
     * reveals the web view and hides the loading spinner.
     */
    override fun onPageLoaded() {
        if ((this.target as WeatherVideoFragment).fullscreenClient == null) {
            val webChromeClient = FullscreenChromeClient()
            webChromeClient.fullscreenContainer = null
            (this.target as WeatherVideoFragment).fullscreenClient = webChromeClient
            // Read from the fragment only when the client is first created, so the client keeps
            // the activity the fragment had at that load.
            webChromeClient.activity = (this.target as WeatherVideoFragment).getActivity()
            ((this.target as WeatherVideoFragment).binding as WeatherVideoBinding).weatherView.webChromeClient =
                (this.target as WeatherVideoFragment).fullscreenClient
        }
        ((this.target as WeatherVideoFragment).binding as WeatherVideoBinding).weatherView.visibility = View.VISIBLE
        ((this.target as WeatherVideoFragment).binding as WeatherVideoBinding).progressBar.hide()
    }

    /**
     * Reports false to the tips view's listener, but only if one is set. onCancel reports the same
     * false result, and onSuccess reports true.
     */
    override fun onFailure() {
        if ((target as EmptyCityTipsView).clickListener != null) {
            ((target as EmptyCityTipsView).clickListener as TypedHolder).onCityListSaved(false)
        }
    }

    /**
     * Undoes the loading state in the opposite way to onPageLoaded: the spinner and web view are
     * hidden and the refresh button is shown.
     */
    override fun onPageError() {
        ((this.target as WeatherVideoFragment).binding as WeatherVideoBinding).progressBar.hide()
        ((this.target as WeatherVideoFragment).binding as WeatherVideoBinding).weatherView.visibility = View.GONE
        ((this.target as WeatherVideoFragment).binding as WeatherVideoBinding).refreshButton.visibility = View.VISIBLE
    }

    fun scrollToHour(id: Int) {
        (this.target as EveryHourActivity).apply {
            // ignore scroll requests arriving within 500 ms of the last one
            if (Math.abs(pageScroller.lastTimestamp - System.currentTimeMillis()) > 500) {
                // The timestamp is stored only when a scroll goes through, so the window counts
                // from the last accepted request, not the last call. Math.abs also treats a stored
                // time ahead of the clock by its distance.
                pageScroller.lastTimestamp = System.currentTimeMillis()
                pageScroller.scrollToHour(id, false, false)
            }
        }
    }

    /**
     * Records the chosen title both through the static saveLayer and on the map's currentLayer. It
     * then injects script that clicks the nav entry at layer.index inside the first
     * overlay-thumbnails element. For index 2 the script runs layers[2].click(), which is the
     * third thumbnail.
     */
    override fun onSelected(layer: RadarItem) {
        TextBuilder.log("onLayerClick: ", layer.title, "_WindyRadarMapWebView")
        _WindyRadarMapWebView.saveLayer(
            layer.title.also {
                (this.target as _WindyRadarMapWebView).currentLayer = it
            }
        )
        (this.target as _WindyRadarMapWebView).runScript(
            "javascript:(function() {" +
                    "var layers = document.getElementsByClassName('overlay-thumbnails')[0].getElementsByTagName('nav');" +
                    "layers[" + layer.index + "].click();" +
                    "})();"
        )
    }

    override fun onSuccess() {
        if ((target as EmptyCityTipsView).clickListener != null) {
            ((target as EmptyCityTipsView).clickListener as TypedHolder).onCityListSaved(true)
        }
    }

    override fun onCancel() {
        if ((target as EmptyCityTipsView).clickListener != null) {
            ((target as EmptyCityTipsView).clickListener as TypedHolder).onCityListSaved(false)
        }
    }

    /**
     * Fills one theme row: it sets the title and progress views from the download state, then the
     * check mark and the VIP mark. A null holder returns without changing anything.
     */
    fun bindThemeItem(viewHolder: RecyclerView.ViewHolder?, themeItem: DownloadTask) {
        if (viewHolder == null) return
        val holder = viewHolder as CachingViewHolder
        val itemTitle: TextView = CachingViewHolder.getCachedView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_name
        ) as AppCompatTextView
        val download = themeItem.state
        val themeConfig = target as VipBaseFragment
        // With no download state the row shows only the plain title, and the progress container is
        // hidden.
        if (download == null) {
            itemTitle.text = themeConfig.getString(themeItem.titleRes)
            val providing = CachingViewHolder.getCachedView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_div_progress_bar
            )
            if (providing.visibility != View.GONE) {
                providing.visibility = View.GONE
            }
        } else {
            // Statuses 0 and 3 append the formatted file size in parentheses. Status 1 shows the
            // downloading text with a percent, so progress 42 gives the downloading string
            // followed by " 42%". Status 2 shows the plain title, 4 the downloading text alone, -1
            // and -3 the failure text, and -2 the low-storage text. Any other status leaves the
            // recycled view's previous text.
            when (download.status) {
                0, 3 -> itemTitle.text =
                    themeConfig.getString(themeItem.titleRes) + "(" + Formatter.formatFileSize(themeConfig.context, download.size) + ")"

                1 -> itemTitle.text =
                    themeConfig.getString(app.resources.R.string.co_downloading) + " " + download.progress + "%"

                2 -> itemTitle.text = themeConfig.getString(themeItem.titleRes)
                4 -> itemTitle.text = themeConfig.getString(app.resources.R.string.co_downloading)
                -1, -3 -> itemTitle.text = themeConfig.getString(
                    app.resources.R.string.fenvaro_download_failed
                )

                -2 -> itemTitle.text = themeConfig.getString(
                    app.resources.R.string.fenvaro_low_internal_storage
                )
            }

            val providing = CachingViewHolder.getCachedView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_div_progress_bar
            )
            // The container is shown only for statuses 1 and 4, the two that display the
            // downloading text.
            val visibility = if (download.status == 1 || download.status == 4) View.VISIBLE else View.GONE
            if (providing.visibility != visibility) {
                providing.visibility = visibility
            }

            val progressBar = CachingViewHolder.getCachedView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_ProgressBar
            ) as ContentLoadingProgressBar
            // Progress is written for every status, even while its container is hidden.
            progressBar.progress = download.progress
        }

        val currTheme = themeConfig.getDefaultItem()

        val checkMark = CachingViewHolder.getCachedView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_iv_check_mark
        )
        // Compared by equals with the fragment's default item, so only rows equal to it show the
        // check.
        checkMark.visibility =
            if (themeItem == currTheme) View.VISIBLE else View.GONE

        val vipMark = CachingViewHolder.getCachedView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_iv_vip_mark
        )
        // Uses the same test as download != null above, so any theme with a download state gets
        // the VIP mark.
        if (themeItem.state != null) {
            vipMark.visibility = View.VISIBLE
        } else vipMark.visibility =
            View.GONE
    }

    /**
     * Writes into the row's title view, which has a different id from the name view set by
     * bindThemeItem.
     */
    fun setItemTitle(viewHolder: RecyclerView.ViewHolder?, str: String) {
        val holder = viewHolder as CachingViewHolder
        (CachingViewHolder.getCachedView(holder, app.resources.R.id.wrv_fg_theme_item_title) as AppCompatTextView).text = str
    }

}
