package androidx.viewpager2.widget;

import app.ui.binding.ItemBinding;

/**
 * App page callbacks merged by the shrinker, (owner, kind). Only kind 1 is written here: the page
 * indicator binding (ItemBinding type 5) redraws its dots when another page is selected.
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
        switch (kind) {
            case 1:
                ((ItemBinding) owner).updateState();
                break;
            default:
                break;
        }
    }
}
