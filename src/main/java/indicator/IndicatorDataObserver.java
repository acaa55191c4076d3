package indicator;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ItemBinding;

/** Kind 0: any change of the pager's items updates the indicator's count and position. */
public final class IndicatorDataObserver extends RecyclerView.AdapterDataObserver {
    public final ItemBinding binding;
    public final int kind;

    public IndicatorDataObserver(ItemBinding binding, int kind) {
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        binding.updateState();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        binding.updateState();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        binding.updateState();
    }
}
