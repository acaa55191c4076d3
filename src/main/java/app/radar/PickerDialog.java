package app.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.ItemViewHolder;
import app.refresh.WeatherRefreshRunnable;
import app.tasks.ListenerAdapter;

import java.util.ArrayList;

/**
 * The radar picker of _RadarWebView: the radars in layers, the selected one ticked; a tap hands the
 * radar to source and closes the picker (ListenerAdapter.onItemClick, which does not read its
 * kind). The radar button that opens it is always hidden.
 */
public final class PickerDialog extends DialogFragment {
    public final ArrayList<LayerItem> layers = new ArrayList<>();
    public WeatherRefreshRunnable source;
    public int selected;
    public final ItemViewHolder.ClickListener clickListener = new ListenerAdapter(this, 0);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        RadarListAdapter adapter = new RadarListAdapter(this, 1);
        adapter.items.addAll(layers);
        list.setAdapter(adapter);
        return list;
    }
}
