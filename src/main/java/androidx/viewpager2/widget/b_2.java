package androidx.viewpager2.widget;

import app.ui.binding.ItemBinding;

/**
 * App page callbacks merged under a ViewPager2 name. Kind 1: the page indicator of a type 5
 * ItemBinding follows the selected page.
 */
public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final Object owner;
    public final int kind;

    public b_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        if (kind == 1) {
            ((ItemBinding) owner).updateState();
        }
    }
}
