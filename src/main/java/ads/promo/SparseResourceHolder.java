/*
 * Holds cached items keyed by int in a SparseArray and, on release, visits every stored value in
 * index order without removing any entry from the array.
 */
package ads.promo;

import android.util.SparseArray;

import cache.CachedItem;
import app.common.Releasable;

public final class SparseResourceHolder implements Releasable {

    public final SparseArray<CachedItem> items = new SparseArray<>();

    @Override
    public final void release() {
        SparseArray<CachedItem> sparseArray = this.items;
        // Size is read once, so the loop covers the entries present when release starts.
        int size = sparseArray.size();
        for (int i = 0; i < size; i++) {
            sparseArray.valueAt(i).getClass();
        }
    }
}
