package indicator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

/**
 * A page indicator bound to a ViewPager2: it keeps the page count, the selected page and how far
 * the pager has scrolled towards the next page, and redraws when they change. Subclasses draw.
 */
public class IndicatorView extends View {
    public int itemCount;
    public int selectedIndex;
    public float selectionOffset;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Follows the pages of the pager; the count is read from its adapter now. */
    public final void setupWithViewPager(ViewPager2 pager) {
        RecyclerView.Adapter adapter = pager.getAdapter();
        itemCount = adapter == null ? 0 : adapter.getItemCount();
        selectedIndex = pager.getCurrentItem();
        selectionOffset = 0f;
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                selectedIndex = position;
                selectionOffset = positionOffset;
                invalidate();
            }
        });
        invalidate();
    }
}
