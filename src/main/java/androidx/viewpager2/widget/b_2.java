package androidx.viewpager2.widget;

import app.ui.binding.ItemBinding;

import com.weather.lib_common_api.ui.view.CursorIndicatorView;

/**
 * App page callbacks merged by the shrinker, (owner, kind). Kinds written here: 1, the page
 * indicator binding (ItemBinding type 5) redraws its dots when another page is selected; 5, the
 * cursor of a CursorIndicatorView follows the pager as it scrolls.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        switch (kind) {
            case 5: {
                CursorIndicatorView view = (CursorIndicatorView) owner;
                view.selectedIndex = position;
                view.positionOffset = positionOffset;
                view.invalidate();
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onPageSelected(int position) {
        switch (kind) {
            case 1:
                ((ItemBinding) owner).updateState();
                break;
            default:
                break;
        }
    }
}
