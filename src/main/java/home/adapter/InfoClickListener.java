/*
 * Debounced click handler that opens one of two dialogs from a city list item. The type given at
 * construction picks the dialog: 0 opens WindForceDialog and any other value opens
 * UvLevelExplainDialog. For the UV dialog, the static weather code and day flag stored in
 * WeatherBgState pick one of three background colors, so the dialog follows whatever state was
 * last stored there.
 */
package home.adapter;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;

import app.colorbg.ColorBgController;
import app.colorbg.WeatherBgState;
import app.ui2.DebouncedClickListener;
import app.wind.WindForceDialog;
import city.CityListAdapter;
import dialog.UvLevelExplainDialog;

import com.fenvaro.weather.R;

public final class InfoClickListener extends DebouncedClickListener {
    public final int type;
    /**
     * Its owner must be an AppCompatActivity, because both branches cast it to reach the fragment
     * manager; any other type throws ClassCastException.
     */
    public final CityListAdapter host;

    public InfoClickListener(final CityListAdapter host, final int type) {
        this.type = type;
        this.host = host;
    }

    @Override
    public final void onDebouncedClick(@NonNull final View view) {
        switch (this.type) {
            case 0: {
                new WindForceDialog().show(((AppCompatActivity) this.host.owner).getSupportFragmentManager(), "wind dialog");
                break;
            }

            default: {
                // 根据当前天气背景颜色显示弹窗UI
                final int weatherCode = WeatherBgState.weatherCode;
                final boolean isDaytime = WeatherBgState.isDaytime;
                // Codes 1–5 and 12–14 give type 1 by day and 2 at night, codes 6–11 give 3 at any
                // time, and any other code keeps 1; e.g. code 3 at night gives 2.
                int cloudyType = 1;
                switch (weatherCode) {
                    case 1:
                    case 2:
                    case 3:
                    case 4:
                    case 5:
                    case 12:
                    case 13:
                    case 14: {
                        if (!isDaytime) {
                            cloudyType = 2;
                            break;
                        }
                        break;
                    }
                    case 6:
                    case 7:
                    case 8:
                    case 9:
                    case 10:
                    case 11: {
                        cloudyType = 3;
                        break;
                    }
                }

                // Type 2 maps to "#FF222C45", type 3 to "#FF3F464D" and type 1 to "#FF2261A5".
                // Each is an ARGB hex string passed to createRoundedDrawable with all four float
                // arguments set to zero.
                String hexColor;
                if (cloudyType == 2) {
                    hexColor = "#FF222C45";
                } else if (cloudyType == 3) {
                    hexColor = "#FF3F464D";
                } else {
                    hexColor = "#FF2261A5";
                }

                final GradientDrawable mainDialogBg = ColorBgController.createRoundedDrawable(hexColor, 0.0F, 0.0F, 0.0F, 0.0F);

                new UvLevelExplainDialog(mainDialogBg, R.drawable.selector_main_ok_btn_bg).
                        show(((AppCompatActivity) this.host.owner).getSupportFragmentManager(), "uv dialog");
                break;
            }
        }
    }
}
