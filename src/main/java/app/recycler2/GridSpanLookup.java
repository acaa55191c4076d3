package app.recycler2;

import androidx.recyclerview.widget.GridLayoutManager;

public final class GridSpanLookup extends GridLayoutManager.SpanSizeLookup {
    public final ItemSource owner;

    public GridSpanLookup(ItemSource owner) {
        this.owner = owner;
    }

    // Items without a payload take the full row of two spans.
    @Override
    public final int getSpanSize(int position) {
        // Items must be SectionItem or the cast throws. Payload items take one span, so two share
        // a row when the grid has two spans.
        SectionItem item = (SectionItem) this.owner.items.get(position);
        return item.payload == null ? 2 : 1;
    }
}
