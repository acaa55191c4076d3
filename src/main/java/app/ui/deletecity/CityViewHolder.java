/*
 * Row holder for the city list that caches child views by id, so repeated binds skip findViewById.
 */
package app.ui.deletecity;

import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.app.MultiClickListener;
import androidx.recyclerview.widget.RecyclerView;

import app.common2.ViewHelper;

public final class CityViewHolder extends RecyclerView.ViewHolder {
    public final MultiClickListener itemClickListener = new MultiClickListener(this, 7);
    public final SparseArray viewCache;
    public ViewHelper removeAction;

    public CityViewHolder(View view) {
        super(view);
        this.viewCache = new SparseArray<>();
    }
    
    
    public final View findView(int id) {
        View v = (View) this.viewCache.get(id);
        if (v != null) {
            return v;
        }
        v = this.itemView.findViewById(id);
        // Only views that are found get cached. A missing id returns null and is searched again on
        // every call.
        if (v != null) {
            this.viewCache.put(id, v);
        }
        return v;
    }

}
