package app.decoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Equal gaps of spacing px between the cells of a grid with spanCount columns, none at the outer
 * edges; with rtl the columns are counted from the right.
 */
public final class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    public boolean rtl;
    public int spanCount = 1;
    public int spacing;

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int column = position % spanCount;
        // Each cell gives up the same total width: e.g. 3 columns and 12 px give 0/8, 4/4, 8/0.
        int start = column * spacing / spanCount;
        int end = spacing - (column + 1) * spacing / spanCount;
        outRect.left = rtl ? end : start;
        outRect.right = rtl ? start : end;
        if (position >= spanCount) {
            outRect.top = spacing;
        }
    }
}
