package app.common2

import webpage.PageChromeClient
import webpage.WebPageFragment

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.d4
import androidx.appcompat.widget.o1_2
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.RecyclerView

import web.PageStateListener

import com.fenvaro.common.component.widgets.empty_city.EmptyCityTipsView
import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity

import fenvaro.lib.weather.ui_helper.scene_helper.radar_map._WindyRadarMapWebView
import fenvaro.lib.weather.weather_data.WeatherDataListener

import databinding.WebPageBinding

import app.resources.ThemeItem
import app.resources.ThemeManager

import radar.LayerItem
import radar.OnLayerClickListener

import logging.LogUtils

import themes.ThemeFragment
import themes.ThemeViewHolder

import units.FileSizes

import callbacks.ActionCallback
import dialogs.DialogCallback

/**
 * One object serves many callback roles. Which casts of target are valid depends on the
 * constructor used and on kind.
 */
class ViewHelper : PageStateListener, OnLayerClickListener, o1_2, d4, WeatherDataListener, ActionCallback, DialogCallback {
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

    override fun onPageLoaded() {
        // The chrome client is created on the first successful load only; later loads reuse it.
        if ((this.target as WebPageFragment).chromeClient == null) {
            val webChromeClient = PageChromeClient()
            webChromeClient.pendingCallback = null
            (this.target as WebPageFragment).chromeClient = webChromeClient
            webChromeClient.activity = (this.target as WebPageFragment).getActivity()
            ((this.target as WebPageFragment).binding as WebPageBinding).webView.webChromeClient =
                (this.target as WebPageFragment).chromeClient
        }
        ((this.target as WebPageFragment).binding as WebPageBinding).webView.visibility = View.VISIBLE
        ((this.target as WebPageFragment).binding as WebPageBinding).loadingView.hide()
    }

    /**
     * Failure and cancel both report false to the tips listener. Nothing happens when no listener
     * is set.
     */
    override fun onFailure() {
        if ((target as EmptyCityTipsView).listener != null) {
            ((target as EmptyCityTipsView).listener as ContentWrapper).onTipsResult(false)
        }
    }

    override fun onPageError() {
        ((this.target as WebPageFragment).binding as WebPageBinding).loadingView.hide()
        ((this.target as WebPageFragment).binding as WebPageBinding).webView.visibility = View.GONE
        ((this.target as WebPageFragment).binding as WebPageBinding).errorView.visibility = View.VISIBLE
    }

    /**
     * Math.abs also counts a stored time later than now (for example after a clock change) as
     * distance, so requests are not blocked indefinitely. The time is recorded before scrolling.
     */
    override fun scrollToHour(id: Int) {
        (this.target as EveryHourActivity).apply {
            // ignore scroll requests arriving within 500 ms of the last one
            if (Math.abs(hourListHelper.lastScrollTime - System.currentTimeMillis()) > 500) {
                hourListHelper.lastScrollTime = System.currentTimeMillis()
                hourListHelper.scrollTo(id, false, false)
            }
        }
    }

    /**
     * The layer name is stored as currentLayer and persisted before the page is told to switch.
     */
    override fun onSelected(layer: LayerItem) {
        LogUtils.appendAndLog(StringBuilder("onLayerClick: "), layer.name, "_WindyRadarMapWebView")
        // The script clicks the nav element at layer.index inside the first 'overlay-thumbnails'
        // element, so that index must match the page's nav order.
        _WindyRadarMapWebView.saveLayer(
            layer.name.also {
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
        if ((target as EmptyCityTipsView).listener != null) {
            ((target as EmptyCityTipsView).listener as ContentWrapper).onTipsResult(true)
        }
    }

    override fun onCancel() {
        if ((target as EmptyCityTipsView).listener != null) {
            ((target as EmptyCityTipsView).listener as ContentWrapper).onTipsResult(false)
        }
    }

    /**
     * A null holder binds nothing.
     */
    fun bindThemeItem(viewHolder: RecyclerView.ViewHolder?, themeItem: ThemeItem) {
        if (viewHolder == null) return
        val holder = viewHolder as ThemeViewHolder
        val itemTitle: TextView = ThemeViewHolder.findView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_name
        ) as AppCompatTextView
        val download = themeItem.download
        val themeConfig = target as ThemeFragment
        if (download == null) {
            itemTitle.text = themeConfig.getString(themeItem.nameRes)
            val providing = ThemeViewHolder.findView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_div_progress_bar
            )
            // Visibility is written only when it differs, to avoid redundant view updates.
            if (providing.visibility != View.GONE) {
                providing.visibility = View.GONE
            }
        } else {
            // Any status not listed leaves the title text as previously bound.
            when (download.status) {
                0, 3 -> itemTitle.text =
                    themeConfig.getString(themeItem.nameRes) + "(" + FileSizes.format(download.size) + ")"

                1 -> itemTitle.text =
                    themeConfig.getString(app.resources.R.string.co_downloading) + " " + download.progress + "%"

                2 -> itemTitle.text = themeConfig.getString(themeItem.nameRes)
                4 -> itemTitle.text = themeConfig.getString(app.resources.R.string.co_downloading)
                -1, -3 -> itemTitle.text = themeConfig.getString(
                    app.resources.R.string.fenvaro_download_failed
                )

                -2 -> itemTitle.text = themeConfig.getString(
                    app.resources.R.string.fenvaro_low_internal_storage
                )
            }

            val providing = ThemeViewHolder.findView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_div_progress_bar
            )
            // The progress row is shown only for statuses 1 and 4, the same ones that show the
            // downloading text.
            val visibility = if (download.status == 1 || download.status == 4) View.VISIBLE else View.GONE
            if (providing.visibility != visibility) {
                providing.visibility = visibility
            }

            val progressBar = ThemeViewHolder.findView(
                holder,
                app.resources.R.id.wrv_fg_theme_item_ProgressBar
            ) as ContentLoadingProgressBar
            progressBar.progress = download.progress
        }

        val currTheme = themeConfig.getSelectedTheme()

        val checkMark = ThemeViewHolder.findView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_iv_check_mark
        )
        // The selected theme is matched by equality with themeItem.
        checkMark.visibility =
            if (themeItem == currTheme) View.VISIBLE else View.GONE

        val vipMark = ThemeViewHolder.findView(
            holder,
            app.resources.R.id.wrv_fg_theme_item_iv_vip_mark
        )
        ThemeManager.getInstance()
        // The vip mark follows only whether a download entry exists, not its status.
        if (themeItem.download != null) {
            ThemeManager.getInstance()
            vipMark.visibility = View.VISIBLE
        } else vipMark.visibility =
            View.GONE
    }

    fun setItemTitle(viewHolder: RecyclerView.ViewHolder?, str: String) {
        val holder = viewHolder as ThemeViewHolder
        (ThemeViewHolder.findView(holder, app.resources.R.id.wrv_fg_theme_item_title) as AppCompatTextView).text = str
    }

}
