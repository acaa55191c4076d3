/*
 * Shows the wind-force scale as a dialog. onCreateView inflates a card holding a close button and
 * a RecyclerView, fills a WindLevelTable with thirteen levels (description string, speed range,
 * background drawable) and hands its list to a WindForceAdapter. onStart then sizes and dims the
 * dialog window, makes its background transparent and lets a touch outside cancel it.
 */
package app.wind;

import com.fenvaro.weather.R;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.work.impl.model.e;

import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import tables.WindLevelTable;

import app.resources3.DrawableRes;

import app.config.SharedConfig;
import app.weather.util.WeatherUtils;

import app.context.AppContextHolder;

import weatherui.SafeDialogFragment;

public class WindForceDialog extends SafeDialogFragment {
    public e binding;

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = layoutInflater.inflate(R.layout.com_dialog_wind_force_list, container, false);
        int id = R.id.iv_close;
        ImageView ivItem = (ImageView) ViewBindings.findChildViewById(inflate, id);
        if (ivItem != null) {
            id = R.id.rv_wind_force_list;
            RecyclerView rvList = (RecyclerView) ViewBindings.findChildViewById(inflate, id);
            if (rvList != null) {
                // If either view is missing, no binding is created and the exception at the end is
                // thrown instead.
                binding = new e((CardView) inflate, 16, ivItem, rvList);
                // The close icon only dismisses the dialog; nothing else is saved or returned.
                ivItem.setOnClickListener(v -> dismiss());
                WindLevelTable table = new WindLevelTable();
                // The same list object goes to the adapter below, so the adapter shows whatever
                // table.add puts into this list, in insertion order.
                ArrayList list = new ArrayList<>();
                table.items = list;
                table.index = 0;
                list.clear();
                int level0 = R.string.co_wind_class_1;
                // Ranges are contiguous: each level's minimum is one more than the previous
                // maximum (0-2, 3-5, 6-11 …), so every whole speed falls in exactly one row.
                table.add(level0, 0, 2, DrawableRes.bg_wind_force_00);
                int level1 = R.string.co_wind_class_2;
                table.add(level1, 3, 5, DrawableRes.bg_wind_force_01);
                int level2 = R.string.co_wind_class_3;
                table.add(level2, 6, 11, DrawableRes.bg_wind_force_02);
                int level3 = R.string.co_wind_class_4;
                table.add(level3, 12, 19, DrawableRes.bg_wind_force_03);
                int level4 = R.string.co_wind_class_5;
                table.add(level4, 20, 28, DrawableRes.bg_wind_force_04);
                int level5 = R.string.co_wind_class_6;
                table.add(level5, 29, 38, DrawableRes.bg_wind_force_05);
                int level6 = R.string.co_wind_class_7;
                table.add(level6, 39, 49, DrawableRes.bg_wind_force_06);
                int level7 = R.string.co_wind_class_8;
                table.add(level7, 50, 61, DrawableRes.bg_wind_force_07);
                int level8 = R.string.co_wind_class_9;
                table.add(level8, 62, 74, DrawableRes.bg_wind_force_08);
                int level9 = R.string.co_wind_class_10;
                table.add(level9, 75, 88, DrawableRes.bg_wind_force_09);
                int level10 = R.string.co_wind_class_11;
                table.add(level10, 89, 102, DrawableRes.bg_wind_force_10);
                int level11 = R.string.co_wind_class_12;
                table.add(level11, 103, 117, DrawableRes.bg_wind_force_11);
                int level12 = R.string.co_wind_class_13;
                // Integer.MAX_VALUE marks the top level as unbounded; the adapter shows this last
                // row as "118+" instead of a range.
                table.add(level12, 118, Integer.MAX_VALUE, DrawableRes.bg_wind_force_12);
                WindForceAdapter adapter = new WindForceAdapter(1);
                // A wind unit setting of 2 switches the adapter to its imperial speed formatter.
                adapter.imperial = AppContextHolder.getWindUnit() == 2;
                adapter.items = list;
                ((RecyclerView) binding.f).setLayoutManager(new LinearLayoutManager(getContext()));
                ((RecyclerView) binding.f).setAdapter(adapter);
                return (CardView) binding.d;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override
    public final void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.dimAmount = 0.5f;
        // Width is 85% of the screen width, e.g. 1080 px gives 918 px.
        float v = WeatherUtils.getScreenWidth(getContext());
        layoutParams.width = (int) (0.85 * v);
        Context context = getContext();
        // Height is 80% of the display height, e.g. 2400 px gives 1920; with no context the height
        // becomes 0.
        float dis = context == null ? 0 :  context.getResources().getDisplayMetrics().heightPixels;
        layoutParams.height = (int) (0.8 * dis);
        window.setAttributes(layoutParams);
        // ColorDrawable(0) is fully transparent, so only the CardView's own shape is visible over
        // the 50% dim.
        window.setBackgroundDrawable(new ColorDrawable(0));
        getDialog().setCanceledOnTouchOutside(true);
    }
}
