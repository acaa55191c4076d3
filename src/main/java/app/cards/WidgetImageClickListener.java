package app.cards;

import android.view.View;

import app.activity.BasePermissionActivity;

import com.fenvaro.weather.ui.activity.AppWidgetSettingActivity;

/**
 * One of the two thumbnails (index 0 or 1) of the widget preview card; either opens the widget
 * setup page from the card's context.
 */
public final class WidgetImageClickListener implements View.OnClickListener {
    public final CardViewHolder holder;
    public final int index;

    public WidgetImageClickListener(CardViewHolder holder, int index) {
        this.holder = holder;
        this.index = index;
    }

    @Override
    public final void onClick(View v) {
        BasePermissionActivity.startPageActivity(holder.itemView.getContext(), AppWidgetSettingActivity.class);
    }
}
