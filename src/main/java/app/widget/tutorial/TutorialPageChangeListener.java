/*
 * Keeps the dialog's controls in line with the visible ViewPager2 page: it toggles the
 * previous/next buttons and shows the text of the current step.
 */
package app.widget.tutorial;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class TutorialPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final AppWidgetThemeFragment.AddWidgetDialogFragment fragment;

    public TutorialPageChangeListener(AppWidgetThemeFragment.AddWidgetDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onPageSelected(int position) {
        AppWidgetThemeFragment.AddWidgetDialogFragment dialog = this.fragment;

        // With four steps, position 0 hides previous, position 3 hides next, and positions 1 and 2
        // show both.
        dialog.previousButton.setVisibility((position == 0) ? View.GONE : View.VISIBLE);
        dialog.nextButton.setVisibility((position == dialog.steps.length - 1) ? View.GONE : View.VISIBLE);
        // The position indexes steps directly, so it must lie between 0 and steps.length - 1.
        dialog.stepsText.setText(dialog.steps[position].textId);
    }
}
