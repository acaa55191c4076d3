/*
 * Keeps ad rules in an int-keyed SparseArray; release visits each stored rule, logs under its tag,
 * marks it inactive and clears its target, leaving the entries in the array.
 */
package app.ads;

import android.util.Log;
import android.util.SparseArray;

import adrule.AdRuleHolder;
import app.common.Releasable;

public final class InterstitialAdsRule implements Releasable {

    public final SparseArray entries = new SparseArray<AdRuleHolder>();

    @Override
    public final void release() {
        SparseArray entries = this.entries;
        int size = entries.size();
        for (int i = 0; i < size; i++) {
            AdRule rule = (AdRule) entries.valueAt(i);
            Log.d(rule.getTag(), "InterstitialAdsRule.clear: ");
            rule.active = false;
            rule.target = null;
        }
    }
}
