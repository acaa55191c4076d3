/*
 * Keeps the hourly screen in step with the collapsing app bar. Each new vertical offset slides the
 * color layout down and the divider up by the scrolled distance, and shrinks the card. It also
 * turns the offset into a collapse fraction that shifts the visible hour items and the header
 * rows, and it stores that fraction on the hourly adapter. lastOffset and lastFraction hold the
 * previous call's values, so a repeated offset is skipped and full list refreshes fire only on
 * crossings.
 */
package everyhour.ui;

import app.ui.HomeTabsBinding;
import app.ui.WeatherItemBinding;

import app.hourly.HourlyWeatherAdapter;

import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.ui.parts.everyhour.EveryHourActivity;
import com.google.android.material.appbar.AppBarLayout;

public final class AppBarOffsetListener implements AppBarLayout.OnOffsetChangedListener {
    public final EveryHourActivity activity;
    public int lastOffset;
    public float lastFraction;

    public AppBarOffsetListener(EveryHourActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if(this.lastOffset == verticalOffset) {return;}
        int scrolled = -verticalOffset;

        ((HomeTabsBinding)activity.binding).colorLayout.setTranslationY(((float)scrolled));

        ((HomeTabsBinding)activity.binding).divider.setTranslationY(-scrolled);

        // Fraction of the collapsible app bar range that is scrolled away.
        float fraction;
        // The fraction divides by the collapsible range, appBar height minus abstractHeight. For
        // example, height 300, abstractHeight 100 and 50 pixels scrolled give 50 / 200 = 0.25. A
        // zero height, or one below abstractHeight, yields 0 instead.
        if(((HomeTabsBinding)activity.binding).appBar.getHeight() != 0 && !(((HomeTabsBinding)activity.binding).appBar.getHeight() < activity.abstractHeight)) {
            fraction = ((float)scrolled) / (((HomeTabsBinding)activity.binding).appBar.getHeight() - activity.abstractHeight);
        }
        else {
            fraction = 0.0f;
        }
        ViewGroup.MarginLayoutParams layoutParams = (ConstraintLayout.LayoutParams)((HomeTabsBinding)activity.binding).card.getLayoutParams();
        // The card starts at the hour list's height and loses one pixel for each pixel the bar
        // scrolls.
        layoutParams.height = ((HomeTabsBinding)activity.binding).secondRecycler.getHeight() - scrolled;
        ((HomeTabsBinding)activity.binding).card.setLayoutParams(layoutParams);
        if(this.lastOffset != verticalOffset) {
            int childCount = ((HomeTabsBinding)activity.binding).secondRecycler.getChildCount();
            for(int i = 0; i < childCount; ++i) {
                WeatherItemBinding itemBinding = WeatherItemBinding.bind(((HomeTabsBinding)activity.binding).secondRecycler.getChildAt(i));
                HourlyWeatherAdapter.applyTranslation(itemBinding, fraction);
                float translation = -EveryHourActivity.HOURLY_MARGIN * fraction;
                ((HomeTabsBinding)activity.binding).tabHeader.firstRow.setTranslationX(translation);
                ((HomeTabsBinding)activity.binding).tabHeader.secondRow.setTranslationX(translation);
                ((HomeTabsBinding)activity.binding).tabHeader.thirdRow.setTranslationX(translation);
            }
            activity.hourlyAdapter.slideOffset = fraction;
        }
        // The whole list is rebound with payload 1 when the bar returns to fully expanded, or when
        // the fraction passes 0.99 from at or below it. Later calls that stay above 0.99 do not
        // rebind, because lastFraction is already past the threshold.
        if(verticalOffset == 0 && this.lastOffset != verticalOffset) {
            activity.hourlyAdapter.notifyItemRangeChanged(0, activity.hourlyAdapter.getItemCount(), 1);
        }
        else if(fraction > 0.99f && this.lastFraction <= 0.99f) {
            activity.hourlyAdapter.notifyItemRangeChanged(0, activity.hourlyAdapter.getItemCount(), 1);
        }
        this.lastFraction = fraction;
        this.lastOffset = verticalOffset;
    }
}
