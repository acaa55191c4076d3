package databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of com_view_custom_typhoon_map (TyphoonViewMap): the typhoon list and the card shown when
 * there is no typhoon.
 */
public final class TyphoonMapBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final CardView noDataCard;
    public final RecyclerView typhoonList;

    public TyphoonMapBinding(ConstraintLayout root, CardView noDataCard, RecyclerView typhoonList) {
        this.root = root;
        this.noDataCard = noDataCard;
        this.typhoonList = typhoonList;
    }

    @Override
    public View getRoot() {
        return root;
    }
}
