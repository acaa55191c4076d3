/*
 * DiffUtil callback that compares adapter.oldItems (old positions) with adapter.items (new
 * positions), so oldItems must hold the previous list when the diff runs. Both checks use equals.
 * A pair counted as the same item is therefore also unchanged, and any difference equals detects
 * is reported as a removal plus an insertion, never as a change.
 */
package app.earthquake;

import androidx.recyclerview.widget.DiffUtil;

import app.weather.model.EarthquakeItem;

public final class EarthquakeDiffCallback extends DiffUtil.Callback {
    public final EarthquakeAdapter adapter;

    public EarthquakeDiffCallback(EarthquakeAdapter earthquakeAdapter){
        adapter = earthquakeAdapter;
    }

    @Override
    public final boolean areContentsTheSame(int i, int i2) {
        return ((EarthquakeItem) adapter.oldItems.get(i)).equals((EarthquakeItem) adapter.items.get(i2));
    }

    @Override
    public final boolean areItemsTheSame(int i, int i2) {
        return ((EarthquakeItem) adapter.oldItems.get(i)).equals((EarthquakeItem) adapter.items.get(i2));
    }

    @Override
    public final int getNewListSize() {
        return adapter.items.size();
    }

    @Override
    public final int getOldListSize() {
        return adapter.oldItems.size();
    }
}
