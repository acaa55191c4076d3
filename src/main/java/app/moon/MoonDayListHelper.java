/*
 * Builds and fills the moon-phase day grid. createMoonDayList inflates a vertical stack of six
 * rows from the 7-day item layout. bindMoonDay fills one cell's binding from a MonthDayBean: the
 * phase drawing, the day number, a marker view, a phase label, and a click handler. The binding's
 * generic slots are cast to concrete view types, so the item layout must supply those types in
 * those slots.
 */
package app.moon;

import com.fenvaro.weather.R;
import app.callback.ClickHandler;
import app.ui.ForecastBinding;
import app.ui.binding.ItemBinding;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.jpweatherinfo.moon_phase.moon_view.MoonPhaseLayout;


public final class MoonDayListHelper {
    public LinearLayout row1;
    public LinearLayout row2;
    public LinearLayout row3;
    public LinearLayout row4;
    public LinearLayout row5;
    public boolean initialized;

    /**
     * Slots used: pager is the phase view, adapter the day text, extra the marker, observer the
     * label, and target the clickable root.
     */
    public static void bindMoonDay(ItemBinding viewHolder, MonthDayBean monthDayBean) {
        MoonPhaseLayout moonPhaseLayout = (MoonPhaseLayout) viewHolder.pager;
        moonPhaseLayout.setBackground(false);
        moonPhaseLayout.setMoonTime(monthDayBean.time, false, false);
        int i2 = monthDayBean.month;
        String valueOf = String.valueOf(monthDayBean.day);
        ((TextView) viewHolder.adapter).setText(valueOf);
        View view = (View) viewHolder.extra;
        // A month of -1 shows the extra marker view. Any other month hides it.
        if (i2 == -1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
        TextView textView = (TextView) viewHolder.observer;
        int i3 = monthDayBean.moonType;
        // Type 5 shows the full-moon label in black, and type 1 shows the new-moon label in white.
        // Every other type hides the label, so recycled cells don't keep a stale label.
        if (i3 == 5) {
            textView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.BLACK);
            textView.setText(R.string.weather_library_moon_full);
        } else {
            int i4 = monthDayBean.moonType;
            if (i4 == 1) {
                textView.setText(R.string.weather_library_moon_new);
                textView.setTextColor(Color.WHITE);
                textView.setVisibility(View.VISIBLE);
            } else {
                textView.setVisibility(View.GONE);
            }
        }
        ((ConstraintLayout) viewHolder.target).setOnClickListener(new ClickHandler(viewHolder, monthDayBean));
    }

    public static LinearLayout createMoonDayList(Context context) {
        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        // -1 is MATCH_PARENT for both width and height.
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -1));
        for (int i2 = 0; i2 < 6; i2++) {
            // Inflating with a null parent ignores the item root's own layout_ attributes, so
            // addView then gives each row default LinearLayout params.
            ForecastBinding bind = ForecastBinding.bind(LayoutInflater.from(context).inflate(R.layout.base_cp_item_moon_7_day_list, null, false));
            LinearLayout root = (LinearLayout) bind.root;
            linearLayout.addView(root);
        }
        return linearLayout;
    }
}
