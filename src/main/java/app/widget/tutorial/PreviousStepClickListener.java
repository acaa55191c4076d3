/*
 * Handles a click by reading the current page of the dialog fragment's viewPager and setting it to
 * one less; the fragment is given once at construction.
 */
package app.widget.tutorial;

import android.view.View;

/**
 * Moves the tutorial pager one page back.
 */
public final class PreviousStepClickListener implements View.OnClickListener {
    public final AppWidgetThemeFragment.AddWidgetDialogFragment fragment;

    public PreviousStepClickListener(AppWidgetThemeFragment.AddWidgetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // The page is read at each click rather than stored, so swipes made between clicks are
        // taken into account.
        fragment.viewPager.setCurrentItem(fragment.viewPager.getCurrentItem() - 1);
    }
}
