package app.labels;

import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Iterator;

import offers.OfferItem;

/**
 * Holds offer items plus a timestamp and a string resource id. The label pairs the top-scoring
 * item's label with that string.
 */
public final class LabelFormatter implements OffersState {

    public final ArrayList maxItemLabel;
    public final Long timestamp;
    public final Integer labelResId;

    public LabelFormatter(ArrayList maxItemLabel, ArrayList extraItems, Long timestamp, Integer labelResId) {
        this.maxItemLabel = maxItemLabel;
        this.timestamp = timestamp;
        this.labelResId = labelResId;
    }

    /**
     * Returns the label of the highest-scoring OfferItem, or null for an empty list. Float.compare
     * ranks NaN above every number, so a NaN score wins. For scores 2.0, 5.0, 5.0 the item at
     * index 1 is chosen.
     */
    public final String findMaxItemLabel() {
        Iterator iterator = this.maxItemLabel.iterator();
        Object maxItem;
        if (!iterator.hasNext()) {
            maxItem = null;
        } else {
            maxItem = iterator.next();
            if (iterator.hasNext()) {
                float maxScore = ((OfferItem) maxItem).getScore();
                do {
                    Object next = iterator.next();
                    float score = ((OfferItem) next).getScore();
                    // Only a strictly higher score replaces the current item, so the first maximum wins.
                    if (Float.compare(maxScore, score) < 0) {
                        maxItem = next;
                        maxScore = score;
                    }
                } while (iterator.hasNext());
            }
        }
        OfferItem offerItem = (OfferItem) maxItem;
        return offerItem != null ? offerItem.getLabel() : null;
    }

    /**
     * Returns null when labelResId is null, the string is null, or there is no top label.
     * Otherwise top label "Sale" and string "ends soon" give "Sale ends soon".
     */
    public final String buildLabel(FragmentActivity fragment) {
        Number number = this.labelResId;
        if (number != null) {
            String string = fragment.getString(number.intValue());
            if (string != null) {
                String maxCategory = findMaxItemLabel();
                if (maxCategory == null) {
                    return null;
                }
                return maxCategory + " " + string;
            }
        }
        return null;
    }
}
