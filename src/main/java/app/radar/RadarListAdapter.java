/*
 * A RecyclerView adapter shared by two radar dialogs; the constructor's type chooses which one.
 * Type 0 serves LayerListDialog rows holding RadarItem entries, and any other type serves
 * PickerDialog rows holding LayerItem entries. Both onCreateViewHolder and onBindViewHolder cast
 * owner to the dialog matching type, so the two must agree or a ClassCastException follows. Each
 * row inflates ItemBinding into an ItemViewHolder that uses the owner's clickListener. Binding
 * sets the title, shows the check icon on the selected entry, and loads the icon from a URL
 * through Glide or from a drawable resource.
 */
package app.radar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import app.helper.ItemViewHolder;
import databinding.ItemBinding;
import com.bumptech.glide.util.Preconditions;

import java.util.ArrayList;

public final class RadarListAdapter extends RecyclerView.Adapter
{
    /**
     * Raw list holding RadarItem objects when type is 0 and LayerItem objects otherwise. Callers
     * fill it, and getItemCount reports its size.
     */
    public final ArrayList items = new ArrayList();
    public final DialogFragment owner;
    public final int type;

    public RadarListAdapter(DialogFragment fragment, int type)
    {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final int getItemCount()
    {
        return items.size();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        switch(type)
        {
            case 0:
                final LayerListDialog layerListDialog = (LayerListDialog)owner;
                final ItemBinding binding = ItemBinding.inflate(LayoutInflater.from(layerListDialog.getContext()), parent);
                final ConstraintLayout root = binding.root;
                final ItemViewHolder spec = new ItemViewHolder(root, new int[0]);
                spec.binding = binding;
                // Clicks go to the dialog's own listener; the holder's item field, set during
                // binding, carries the entry that was tapped.
                spec.setClickListener(layerListDialog.clickListener);
                return spec;
            default:
                final PickerDialog pickerDialog = (PickerDialog)owner;
                final ItemBinding binding2 = ItemBinding.inflate(LayoutInflater.from(pickerDialog.getContext()), parent);
                final ConstraintLayout root2 = binding2.root;
                final ItemViewHolder spec2 = new ItemViewHolder(root2, new int[0]);
                spec2.binding = binding2;
                spec2.setClickListener(pickerDialog.clickListener);
                return spec2;
        }
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
    {
        switch(type)
        {
            case 0:
                ItemViewHolder itemViewHolder = (ItemViewHolder)holder;
                final RadarItem item = (RadarItem)items.get(position);
                itemViewHolder.item = item;
                ((ItemBinding)itemViewHolder.binding).title.setText(item.title);
                itemViewHolder = (ItemViewHolder)holder;
                final LayerListDialog layerListDialog = (LayerListDialog)owner;
                itemViewHolder = (ItemViewHolder)holder;
                ((ItemBinding)itemViewHolder.binding).checkIcon.setVisibility(item.layerType.equals(layerListDialog.selectedId) ? 0 : 8);

                final Context context = layerListDialog.getContext();
                // getContext() is null once the dialog is detached. Glide's precondition throws
                // this message right away instead of letting the load fail later.
                Preconditions.checkNotNull(context, "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");

                // Taking the request manager for the fragment ties the image load to the dialog's
                // lifecycle. The URL image is drawn into the row's iconView.
                Glide.get(context).getRequestManagerRetriever().get((DialogFragment)layerListDialog).load((Object)item.imageUrl).into(((ItemBinding)((ItemViewHolder)holder).binding).iconView);
                return;
            default:
                itemViewHolder = (ItemViewHolder)holder;
                final LayerItem item2 = (LayerItem)items.get(position);
                itemViewHolder.item = item2;
                ((ItemBinding)itemViewHolder.binding).title.setText(item2.title);
                ((ItemBinding)((ItemViewHolder)holder).binding).checkIcon.setVisibility(item2.layerId == ((PickerDialog)owner).selected ? 0 : 8);
                ((ItemBinding)((ItemViewHolder)holder).binding).iconView.setImageResource(item2.iconRes);
                return;
        }
    }
}
