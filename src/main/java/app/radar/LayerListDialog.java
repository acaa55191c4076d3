// PENDING (h-radar): needs RadarListAdapter (which needs databinding.ItemBinding, the layer-row binding
// with title/checkIcon/iconView, not written: its layout is unknown) and app.helper.ItemViewHolder.
// Drop in as src/main/java/app/radar/LayerListDialog.java.
package app.radar;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.helper.ItemViewHolder;

import java.util.ArrayList;

/**
 * The layers the map page reported, the selected one ticked; a tap hands the layer to handler
 * and closes the list. (WebRadarClickListener names selectedId "selectedLayer" and handler
 * "layerSettings": point it at these.)
 */
public final class LayerListDialog extends DialogFragment {
    public final ArrayList<RadarItem> layers = new ArrayList<>();
    public String selectedId;
    public SelectionListener handler;
    public final ItemViewHolder.ClickListener clickListener = holder -> {
        if (handler != null) {
            handler.onSelected((RadarItem) holder.item);
        }
        dismiss();
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView list = new RecyclerView(inflater.getContext());
        list.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        RadarListAdapter adapter = new RadarListAdapter(this, 0);
        adapter.items.addAll(layers);
        list.setAdapter(adapter);
        return list;
    }
}
