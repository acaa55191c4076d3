/*
 * A RecyclerView holder that remembers child views by id, so repeated lookups on the same row skip
 * findViewById.
 */
package app.recycler2;

import android.util.SparseArray;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class CachingViewHolder extends RecyclerView.ViewHolder {
    /**
     * Keyed by view id; a holder's cache lives as long as the holder.
     */
    public final SparseArray viewCache = new SparseArray();

    public CachingViewHolder(View itemView) {
        super(itemView);
    }

    public static View getCachedView(CachingViewHolder holder, int viewId) {
        SparseArray cache = holder.viewCache;
        View cachedView = (View) cache.get(viewId);
        // Only found views are stored, so an id with no view is searched again on every call.
        if (cachedView == null) {
            cachedView = holder.itemView.findViewById(viewId);
            if (cachedView != null) {
                cache.put(viewId, cachedView);
            }
        }
        return cachedView;
    }
}
