/*
 * Shows the stored cities as rows with their labels, and in edit mode adds a delete button and a
 * drag handle to each row. The constructor wires a CityItemTouchCallback to the RecyclerView.
 * setNewData refuses new lists while that callback reports a drag in progress, so a refresh cannot
 * undo the rows being moved.
 */
package app.ui.deletecity;

import com.fenvaro.weather.R;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.callback.ClickHandler;
import app.common2.ViewHelper;

import com.fenvaro.weather.ui.parts.city.CityListManagerActivity;

import fenvaro.lib.weather.weather_data.WeatherDataLoader;

import java.util.ArrayList;
import java.util.List;


public final class CityListAdapter extends RecyclerView.Adapter {
    /**
     * Holds WeatherDataLoader entries. The touch callback swaps and reads this same list through
     * getAdapter, so its order is what gets stored after a drag.
     */
    public final ArrayList items = new ArrayList<>();
    /**
     * Read only while binding, so a change shows or hides the row icons only once rows are bound
     * again.
     */
    public boolean editMode = false;
    public final CityItemTouchCallback touchCallback;
    public final CityListManagerActivity activity;
    public final RecyclerView recyclerView;

    public CityListAdapter(CityListManagerActivity cityListActivity, RecyclerView recyclerView) {
        this.activity = cityListActivity;
        this.recyclerView = recyclerView;
        this.touchCallback = new CityItemTouchCallback();
        this.touchCallback.dragged = false;
        
        // Attaches the drag helper to the list, detaching it from any previous one first.
        ItemTouchHelper helper = new ItemTouchHelper(this.touchCallback);
        helper.attachToRecyclerView(recyclerView);
    }

    public final void setNewData(List list) {
        if (this.touchCallback.dragged) {
            return;
        }
        ArrayList arrayList = this.items;
        // The list is filled in place because items is final and is the same object the touch
        // callback works on.
        arrayList.clear();
        arrayList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new CityViewHolder(this.activity.getLayoutInflater().inflate(R.layout.item_ac_manager_city, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CityViewHolder holder = (CityViewHolder) viewHolder;
        holder.removeAction = new ViewHelper(this, 19);
        
        holder.itemView.setOnClickListener(holder.itemClickListener);
        
        // A new delete handler is created on every bind, given this adapter and the holder now
        // showing this position.
        holder.findView(R.id.iv_delete).setOnClickListener(new ClickHandler(1, this, holder));
        
        WeatherDataLoader weatherData = (WeatherDataLoader) this.items.get(i);
        ((AppCompatTextView) holder.findView(R.id.tv_city_name)).setText(weatherData.location.label);
        
        holder.findView(R.id.iv_delete).setVisibility(this.editMode ? View.VISIBLE : View.GONE);
        holder.findView(R.id.iv_handler).setVisibility(this.editMode ? View.VISIBLE : View.GONE);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }
}
