package app.datasource;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Keeps two other lists scrolled along with the one it is added to. Only scrolls the user drives
 * are passed on, so the lists moved here do not pass the movement back.
 */
public final class ScrollSyncListener extends RecyclerView.OnScrollListener {
    public final RecyclerView first;
    public final RecyclerView second;

    public ScrollSyncListener(RecyclerView first, RecyclerView second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (recyclerView.getScrollState() == RecyclerView.SCROLL_STATE_IDLE) {
            return;
        }
        first.scrollBy(dx, dy);
        second.scrollBy(dx, dy);
    }
}
