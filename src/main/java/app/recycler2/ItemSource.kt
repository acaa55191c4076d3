package app.recycler2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callback.ClickHandler
import app.common2.ViewHelper
import app.resources.DownloadTask
import app.resources.R

/**
 * The theme list of a VipBaseFragment: section headers and theme rows in [items] order. A tap on a
 * theme goes to ClickHandler kind 3 (billing for a VIP theme, else the theme is applied).
 */
class ItemSource(@JvmField val fragment: VipBaseFragment) : RecyclerView.Adapter<CachingViewHolder>() {

    @JvmField
    val items = ArrayList<SectionItem>()

    private val binder = ViewHelper(fragment, 0)

    private var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position].payload == null) 0 else 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CachingViewHolder {
        val layout = if (viewType == 0) {
            R.layout.wrv_fragment_widget_theme_rv_title
        } else {
            R.layout.wrv_fragment_widget_theme_rv_item
        }
        return CachingViewHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: CachingViewHolder, position: Int) {
        val item = items[position]
        val task = item.payload
        if (task == null) {
            binder.setItemTitle(holder, item.title)
            return
        }
        binder.bindThemeItem(holder, task)
        holder.itemView.setOnClickListener(ClickHandler(3, fragment, task))
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = null
    }

    /** The row of the theme whose download has this url, or -1. */
    fun indexOfId(uuid: String?): Int {
        for (i in items.indices) {
            val state = items[i].payload?.state
            if (state != null && state.url == uuid) {
                return i
            }
        }
        return -1
    }

    fun getTask(index: Int): DownloadTask? = items[index].payload

    /** The holder shown at index, or null when that row is off screen. */
    fun findViewHolder(index: Int): RecyclerView.ViewHolder? =
        recyclerView?.findViewHolderForAdapterPosition(index)
}
