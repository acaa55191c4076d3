package indicator;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

/**
 * Watches the adapter of the pager an indicator binding (ItemBinding type 5) is attached to. Kind 0
 * redraws the indicator whenever the pages change.
 */
public final class IndicatorDataObserver extends RecyclerView.AdapterDataObserver {
    public final Object owner;
    public final int kind;

    public IndicatorDataObserver(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        ((ItemBinding) owner).updateState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        ((ItemBinding) owner).updateState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        ((ItemBinding) owner).updateState();
    }
}
