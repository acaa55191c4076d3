/*
 * Each click reads the pager's current page, so the step it moves past is always the one on
 * screen.
 */
package app.widget.tutorial;

import android.view.View;

/**
 * Moves the tutorial pager one page forward.
 */
public final class NextStepClickListener implements View.OnClickListener {
    public final AppWidgetThemeFragment.AddWidgetDialogFragment fragment;

    public NextStepClickListener(AppWidgetThemeFragment.AddWidgetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Moves forward by exactly one page.
        fragment.viewPager.setCurrentItem(fragment.viewPager.getCurrentItem() + 1);
    }
}
