/*
 * Lets the user reorder cities by dragging rows while the list is in edit mode. onMove swaps items
 * in the adapter's own list and raises dragged, which CityListAdapter.setNewData checks so it can
 * drop incoming data in the middle of a drag. When the gesture ends, clearView writes each row's
 * position as the sort index of its city and re-sorts the shared WeatherDataModule list under its
 * lock. It then posts a loading-state change and refreshes all widgets.
 */
package app.ui.deletecity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ItemTouchHelper;

import app.dispatch.SortComparator;
import app.widget.BaseWidget;

import fenvaro.lib.weather.weather_data.OperationType;
import fenvaro.lib.weather.weather_data.WeatherDataLoader;
import fenvaro.lib.weather.weather_data.WeatherDataModule;

import app.resources.WidgetRegistrar;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

public final class CityItemTouchCallback extends ItemTouchHelper.Callback {
    public boolean dragged;

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        CityListAdapter adapter = (CityListAdapter) recyclerView.getAdapter();
        // Returns the up and down drag flags with no swipe. Dragging is off outside edit mode and
        // when there is one row or none, since there is nothing to reorder.
        return (adapter == null || adapter.items.size() <= 1 || !adapter.editMode) ? 0 : ItemTouchHelper.Callback.makeMovementFlags(3, 0);
    }

    // Moves the dragged city within the adapter's list; clearView stores the order when the drag
    // ends.
    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        CityListAdapter adapter = (CityListAdapter) recyclerView.getAdapter();
        if (adapter == null) {
            return false;
        }
        int from = viewHolder.getAdapterPosition();
        int to = target.getAdapterPosition();
        // Swapping the two positions and reporting a move keeps the adapter list and the rows on
        // screen in the same order.
        Collections.swap(adapter.items, from, to);
        adapter.notifyItemMoved(from, to);
        this.dragged = true;
        return true;
    }

    // getMovementFlags allows no swipe direction, so this is never called.
    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    // Stores the order left by the drag and re-sorts the shared city list.
    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        this.dragged = false;
        CityListAdapter adapter = (CityListAdapter) recyclerView.getAdapter();
        if (adapter != null) {
            // Indexes come from the adapter order, so rows A, B, C get 0, 1, 2. A city no longer
            // in the shared list is skipped but still uses up its index.
            ArrayList<WeatherDataLoader> localList = new ArrayList<>(adapter.items);
            ArrayList<WeatherDataLoader> weatherDataList = WeatherDataModule.weatherDataList;
            synchronized (weatherDataList) {
                for (int i = 0, size = localList.size(); i < size; i++) {
                    WeatherDataLoader wd = localList.get(i);
                    if (WeatherDataModule.weatherDataList.contains(wd)) {
                        wd.workTask.setSortIndex(i);
                    }
                }
            }
            ArrayList<WeatherDataLoader> sortList = WeatherDataModule.weatherDataList;
            synchronized (sortList) {
                Collections.sort(sortList, new SortComparator(4));
            }
            WeatherDataModule.loadingState.postValue(new OperationType(5));
            HashSet widgetIds = WidgetRegistrar.widgets;
            BaseWidget.refreshAll();
        }
    }
}
