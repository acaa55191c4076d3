/*
 * Each entry becomes an inflated item_constellation_select row showing the ConstellationInfo's
 * icon and name. The row is marked selected when its position equals selectedPosition. It also
 * gets a ConstellationClickListener of kind 5 that carries the row's position and this adapter.
 */
package app.settings.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.constellation.ConstellationInfo
import app.recycler.ConstellationClickListener
import com.fenvaro.weather.R
import refresh.WeatherRefreshRunnable

/**
 * The sign grid of the select page: one row per ConstellationInfo in [items], the row at
 * [selectedPosition] drawn selected. [holder] leads a row click back to the page.
 */
class ConstellationAdapter(val holder: WeatherRefreshRunnable?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Every element must be a ConstellationInfo, or binding that row throws ClassCastException.
     */
    var items: List<*> = emptyList<Any>()

    /**
     * The default of -1 matches no position, so no row starts selected. Rows show a new value only
     * when they are rebound.
     */
    var selectedPosition = -1

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_constellation_select, parent, false)
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val info = items[position] as ConstellationInfo
        val itemView = holder.itemView
        // The !! throws if the inflated layout lacks either view id.
        itemView.findViewById<AppCompatImageView>(R.id.iv_constellation)!!.setImageResource(info.iconRes)
        itemView.findViewById<AppCompatTextView>(R.id.tv_constellation_name)!!.setText(info.nameResId)
        itemView.isSelected = position == selectedPosition
        // A new listener is made on each bind, so it holds the position the row had when it was
        // bound.
        itemView.setOnClickListener(ConstellationClickListener(position, 5, this))
    }
}
