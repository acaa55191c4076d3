/*
 * Fills a RecyclerView with sections and registers a download listener for as long as the view
 * exists. Each section is a title entry followed by one entry per `DownloadTask`, built from
 * parallel title and list arrays. Subclasses must supply the default-item getter and setter and
 * may override the titles and lists. The listener is added in `onViewCreated` and removed in
 * `onDestroyView`, each under a lock on the shared `DownloadManager.listeners` collection.
 * `launchVipBilling` opens the billing screen for VIP-only items when the user is not VIP.
 */
package app.recycler2

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.ListPopupWindow
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.download.DownloadManager
import app.resources.DownloadTask
import app.resources.R
import app.context.AppContextHolder
import com.fenvaro.weather.Weather13Application
import com.fenvaro.weather.base.application.BaseApplication
import com.google.android.material.snackbar.Snackbar
import fenvaro.iab.lib.vip.activity.QuavitiaVipBillingActivity

abstract class VipBaseFragment : Fragment(R.layout.wrv_fragment_widget_theme) {
    protected lateinit var recyclerView: RecyclerView
    var toolbar: ListPopupWindow? = null
    @JvmField
    val adapter: ItemSource = ItemSource(this)
    private val observer = DownloadStatusListener(this)
    var items: ArrayList<*>? = null
    var downloadThemeLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * Subclass should override these two method to display all items and Titles
     */
    open fun getTitles(): Array<String> {
        return arrayOf<String>(
            DownloadTask.titleFor(3),
            DownloadTask.titleFor(1),
            DownloadTask.titleFor(2)
        )
    }

    open fun getItemLists(): Array<ArrayList<DownloadTask>> {
        return arrayOf<ArrayList<DownloadTask>>(
            DownloadTask.listFor(3),
            DownloadTask.listFor(1),
            DownloadTask.listFor(2)
        )
    }

    abstract fun getDefaultItem(): DownloadTask?
    abstract fun setDefaultItem(newItem: DownloadTask?)
    var selectedItem: DownloadTask? = null

    /**
     * if return true, means need purchase first
     */
    fun launchVipBilling(it: DownloadTask): Boolean {
        // Returns true only when the item carries `vipInfo` and the user is not VIP. In that case
        // the caller should not apply the item, since billing has been started instead.
        if (it.vipInfo != null) {
            if (!AppContextHolder.isVip()) {
                val appContext = BaseApplication.instance
                val background = Weather13Application.getBackgroundRes()
                val intent = Intent(appContext, QuavitiaVipBillingActivity::class.java)
                intent.putExtra("background_p", background)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                // If the fragment is detached, `activity` is null and no screen starts, but true
                // is still returned.
                activity?.startActivities(arrayOf(intent))
                return true
            }
        }
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val listeners = DownloadManager.listeners
        // This locks the same collection object as the add in `onViewCreated`, so registration and
        // removal never interleave on it.
        synchronized(listeners) {
            listeners.remove(observer)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        recyclerView = view.findViewById<RecyclerView>(R.id.wrv_fragment_theme_RecyclerView)!!
        recyclerView.adapter = adapter
        val titles = getTitles()
        val itemLists = getItemLists()
        val sections = (adapter.items)
        // Clearing first keeps a recreated view from appending duplicate sections.
        sections.clear()
        // Only as many sections as the shorter array are built: 3 titles with 2 lists yield 2
        // sections, and the extra title is dropped.
        for (it in 0..<kotlin.math.min(titles.size, itemLists.size)) {
            val sectionTitle = SectionItem(titles[it])
            sections.add(sectionTitle)
            val list = itemLists[it]
            for (fontItem in list) {
                sections.add(SectionItem(titles[it], fontItem))
            }
        }
        // The whole list was replaced, so a full refresh is signalled instead of per-item changes.
        adapter.notifyDataSetChanged()
        val listeners = DownloadManager.listeners
        synchronized(listeners) {
            listeners.add(observer)
        }
    }

    @JvmField
    var dismissAction: callback.FragmentCallback = callback.FragmentCallback(this, this, 1)
    fun showBusySnackBar(fragment: VipBaseFragment) {
        // `Snackbar.make` throws `IllegalArgumentException` when it finds no suitable parent for
        // the view. That case is logged instead of crashing.
        try {
            Snackbar.make(
                fragment.recyclerView, R.string.co_please_wait_download, Snackbar.LENGTH_LONG
            ).show()
        } catch (e: IllegalArgumentException) {
            Log.e("j", "showSnackBarDownloadBusy: ", e)
        }
    }
}
