/*
 * Builds the settings screen from option rows. Five unit rows (temperature, wind speed,
 * precipitation, visibility, pressure) go into unitsLayout. The time format, date format and, on
 * API 24 and above, font size rows go into displayLayout. Each row is an anonymous OptionPicker
 * that reads its current index from AutoLocateUtil, writes the chosen index back and calls
 * refreshAds, while the font size row rescales on-screen text and calls notifyConfigChange. Every
 * row view passes through applyFontScale when created, so its text follows the stored font scale
 * rather than the system one.
 */
package fenvaro.app.weather.weather13.ui.activity.ac_settings;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import fenvaro.lib.weather.wwo.activity.WeatherActivityBase;

import d.a.a.a.b.AdManager;

import d.b.a.b.h.d.OptionPicker;
import d.b.a.b.l.AutoLocateUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

import weather.forecast.alerts.R;

public class SettingsActivity extends WeatherActivityBase {
    public ViewGroup rootView;
    public LinearLayout unitsLayout;
    public LinearLayout displayLayout;
    /**
     * Set by the font-size picker's onHolderCreated. It stays null below API 24 because that row
     * is never built, which is why onDestroy and scaleAllText null-check it.
     */
    public OptionPicker.OptionHolder fontSizeHolder;

    /**
     * Puts System.nanoTime() under the startAcTimeNano extra when the intent is built. That value
     * is monotonic, not wall-clock, so it is only meaningful against other nanoTime readings.
     */
    public static Intent getActivityIntent(Context context) {
        Intent intent = new Intent(context, SettingsActivity.class);
        intent.putExtra("startAcTimeNano", System.nanoTime());
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_settings);

        initViews();

        // Both containers must be looked up before any show call, because the show calls receive
        // them as parents.
        unitsLayout = findViewById(R.id.ac_settings_div_units);
        displayLayout = findViewById(R.id.ac_settings_div_display);

        // 温度单位
        showTemperature();

        showWindSpeed();
        showPrecipitation();
//        能见度
        showVisibility();
//        气压
        showPressure();
//        显示时间
        showTimeFormat();
        showDateFormat();

        // The font size row is built only on API 24 (N) and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
//            字体大小
            showFontSize();
        }
    }

    @Override
    public void onDestroy() {
        if (fontSizeHolder != null) {
            fontSizeHolder.release();
        }
        super.onDestroy();
    }

    /**
     * Empty override: this screen rescales its own text in scaleAllText, so it does nothing more
     * when a settings change is announced.
     */
    @Override
    public void onSettingsConfigurationChange() {

    }

    private void initViews() {
        rootView = findViewById(R.id.ac_root);
        AppCompatTextView title = findViewById(R.id.toolbar_tv_title);
        title.setText(R.string.w13_Settings_Settings);
        AppCompatImageView back = findViewById(R.id.toolbar_iv_back);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quick repeat taps, as judged by AdManager.isFastClick, do not trigger back
                // navigation.
                if(AdManager.isFastClick()){
                    return;
                }
                onBackPressed();
            }
        });
    }


    /**
     * 时间格式
     */
    public final void showTimeFormat() {
        ArrayList<String> list = new ArrayList<>();
        // Index 0 is the match-system choice, 1 the 24-hour sample and 2 the 12-hour sample. The
        // stored time format is this index.
        Collections.addAll(list, getString(R.string.w13_Settings_MatchSystem_Auto), "22:00(24h)", "10:00PM(12h)");
        String title = getString(R.string.w13_Settings_TimeFormat);
        OptionPicker picker = new OptionPicker(this, title, list) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                // The stored value serves as the selected position, so it has to lie within 0 to 2
                // to match a label.
                return AutoLocateUtil.DateTimeFormat.getTimeFormat();
            }

            @Override
            public void onOptionSelected(int position, String value) {
                AutoLocateUtil.DateTimeFormat.setTimeFormat(position);
                refreshAds();
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_TimeFormat);
                option.setText(list.get(position));
            }
        };
        picker.show(displayLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }

    /**
     * 能见度
     */
    public final void showVisibility() {
        ArrayList<String> list2 = new ArrayList<>();
        // Positions 0 to 2 (km, mile, nautical mile) are stored as the visibility unit.
        Collections.addAll(list2,"km","mile(mi)","Nautical mile(nl)");
        String title2 = getString(R.string.w13_Settings_Visibility);
        OptionPicker picker2 = new OptionPicker(this, title2, list2) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                return AutoLocateUtil.UnitSettings.getVisibilityUnit();
            }

            @Override
            public void onOptionSelected(int position, String value) {
                AutoLocateUtil.UnitSettings.setVisibilityUnit(position);
                refreshAds();
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_Visibility);
                option.setText(list.get(position));
            }
        };
        picker2.show(unitsLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }

    /**
     * 字体大小
     */
    public final void showFontSize() {
        ArrayList<String> list5 = new ArrayList<>();
        // Four choices, with index 0 matching the system. The index is stored as the font size,
        // and FontSettings turns it into a scale.
        Collections.addAll(list5, getString(R.string.w13_Settings_MatchSystem_Auto), getString(R.string.w13_Settings_Large),
                getString(R.string.w13_Settings_LargeVery), getString(R.string.w13_Settings_Largest));
        String title5 = getString(R.string.w13_Settings_FontSize);
        OptionPicker picker5 = new OptionPicker(this, title5, list5) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                return ((AutoLocateUtil.FontSettings) null).getFontSize();
            }

            @Override
            public void onOptionSelected(int position, String value) {
                // Only a changed index does any work. The scale is read before and after the new
                // size is stored, then every on-screen size is converted by that ratio and
                // notifyConfigChange runs. Example: old 1.0 and new 1.3 turn a 40px label into
                // 52px.
                if (((AutoLocateUtil.FontSettings) null).getFontSize() != position) {
                    float oldScale = ((AutoLocateUtil.FontSettings) null).getFontScale();
                    ((AutoLocateUtil.FontSettings) null).setFontSize(position);
                    float newScale = ((AutoLocateUtil.FontSettings) null).getFontScale();
                    scaleAllText(oldScale, newScale);
                    notifyConfigChange();
                }
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
                // Kept so onDestroy can release it, and so scaleAllText can still reach it if it
                // sits outside rootView.
                fontSizeHolder = holder;
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_FontSize);
                option.setText(list.get(position));
            }
        };
        picker5.show(displayLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }

    /**
     * 日期格式
     */
    public final void showDateFormat() {
        ArrayList<String> list4 = new ArrayList<>();
        // Three patterns applied to the same current date give sample labels: index 0 is
        // year-month-day, 1 is day-month-year and 2 is month-day-year. Month names follow the
        // default locale, and the labels are fixed when the screen opens.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy, MMMM, dd", Locale.getDefault());
        SimpleDateFormat sdf2 = new SimpleDateFormat("dd, MMMM, yyyy", Locale.getDefault());
        SimpleDateFormat sdf3 = new SimpleDateFormat("MMMM, dd, yyyy", Locale.getDefault());
        Date d1 = new Date();
        Collections.addAll(list4, sdf.format(d1), sdf2.format(d1), sdf3.format(d1));
        String title4 = getString(R.string.w13_Settings_DateFormat);
        OptionPicker picker4 = new OptionPicker(this, title4, list4) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                return AutoLocateUtil.DateTimeFormat.getDateFormat();
            }

            @Override
            public void onOptionSelected(int position, String value) {
                AutoLocateUtil.DateTimeFormat.setDateFormat(position);
                refreshAds();
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_DateFormat);
                option.setText(list.get(position));
            }
        };
        picker4.show(displayLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }

    /**
     * 气压单位
     */
    public final void showPressure() {
        ArrayList<String> list3 = new ArrayList<>();
        // Six units, stored by position 0 to 5 in this order.
        Collections.addAll(list3, "hPa", "kPa", "mBar", "Bar", "mmHg", "inHg");
        String title3 = getString(R.string.w13_Settings_Pressure);
        OptionPicker picker3 = new OptionPicker(this, title3, list3) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                return AutoLocateUtil.UnitSettings.getPressureUnit();
            }

            @Override
            public void onOptionSelected(int position, String value) {
                AutoLocateUtil.UnitSettings.setPressureUnit(position);
                refreshAds();
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_Pressure);
                option.setText(list.get(position));
            }
        };
        picker3.show(unitsLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }

    /**
     * 降水量
     */
    public final void showPrecipitation() {
        ArrayList<String> list1 = new ArrayList<>();
        // The order is mm, inch, cm, so position 2 is cm and position 1 is inch.
        Collections.addAll(list1, "mm", "inch", "cm");
        String title1 = getString(R.string.w13_Settings_Precipitation);
        OptionPicker picker1 = new OptionPicker(this, title1, list1) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                return AutoLocateUtil.UnitSettings.getPrecipitationUnit();
            }

            @Override
            public void onOptionSelected(int position, String value) {
                AutoLocateUtil.UnitSettings.setPrecipitationUnit(position);
                refreshAds();
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_Precipitation);
                option.setText(list.get(position));
            }
        };
        picker1.show(unitsLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }

    /**
     * 风速
     */
    public final void showWindSpeed() {
        ArrayList<String> list0 = new ArrayList<>();
        // Positions 0 to 3 are stored as the wind speed unit, in the listed order.
        Collections.addAll(list0, "km/h", "miles/h", "m/s", "kt");
        String title0 = getString(R.string.w13_Settings_WindSpeed);
        OptionPicker picker0 = new OptionPicker(this, title0, list0) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                return AutoLocateUtil.UnitSettings.getWindSpeedUnit();
            }

            @Override
            public void onOptionSelected(int position, String value) {
                AutoLocateUtil.UnitSettings.setWindSpeedUnit(position);
                refreshAds();
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_WindSpeed);
                option.setText(list.get(position));
            }
        };
        picker0.show(unitsLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }

    /**
     * 温度单位
     */
    public final void showTemperature() {
        ArrayList<String> list = new ArrayList<>();
        // The two labels are the Celsius and Fahrenheit degree signs, at positions 0 and 1.
        Collections.addAll(list, "\u2103", "\u2109");
        String title = getString(R.string.w13_Settings_Temperature);
        OptionPicker picker = new OptionPicker(this, title, list) {
            @Override
            public int getSelectedIndex(ArrayList<String> list) {
                // Stored as a boolean, not as an index: Celsius maps to position 0 and anything
                // else to 1, and choosing position 0 sets Celsius to true.
                return AutoLocateUtil.UnitSettings.isCelsius() ? 0 : 1;
            }

            @Override
            public void onOptionSelected(int position, String value) {
                AutoLocateUtil.UnitSettings.setCelsius(position == 0);
                refreshAds();
            }

            @Override
            public void onHolderCreated(OptionPicker.OptionHolder holder, int position) {
                applyFontScale(holder);
            }

            @Override
            public void bindOption(AppCompatTextView title, AppCompatTextView option, ArrayList<String> list, int position) {
                title.setText(R.string.w13_Settings_Temperature);
                option.setText(list.get(position));
            }
        };
        picker.show(unitsLayout,
                R.color.text_color_main, R.color.text_color_blue, R.color.icon_color_light, 0);
    }


    /**
     * Converts a newly created row from the system font scale in its resources configuration to
     * the stored app scale. Example: system 1.0 and stored 1.15 turn a 20px label into 23px; equal
     * scales leave it unchanged.
     */
    public final void applyFontScale(OptionPicker.OptionHolder holder) {
        float oldScale = holder.getView().getResources().getConfiguration().fontScale;
        float newScale = ((AutoLocateUtil.FontSettings) null).getFontScale();
        scaleTextSizes(holder.getView(), oldScale, newScale);
    }

    /**
     * Rescales the whole screen from oldScale to newScale; equal scales return at once, so sizes
     * are not touched.
     */
    public final void scaleAllText(float oldScale, float newScale) {
        if (oldScale == newScale) {
            return;
        }
        scaleTextSizes(rootView, oldScale, newScale);
        // A font-size row outside rootView is rescaled through its own holder view.
        if (fontSizeHolder != null && !isInside(fontSizeHolder.getView(), rootView)) {
            scaleTextSizes(fontSizeHolder.getView(), oldScale, newScale);
        }
    }

    /**
     * Walks up the parent chain from view and returns true on reaching ancestor. A detached view
     * gives false, and so does passing the ancestor as view, since the walk starts at its parent.
     */
    private static boolean isInside(View view, View ancestor) {
        for (ViewParent p = view.getParent(); p != null; p = p.getParent()) {
            if (p == ancestor) {
                return true;
            }
        }
        return false;
    }

    // Rescales every TextView in the tree from one font scale to another.
    public final void scaleTextSizes(View view, float oldScale, float newScale) {
        if (oldScale == newScale) {
            return;
        }
        if (view instanceof TextView) {
            TextView textView = (TextView) view;
            // The old scale is divided out of the pixel size and the new one multiplied in.
            // Setting the size in px keeps the system scale from being applied again. Example:
            // 30px moved from 1.0 to 1.5 becomes 45px.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textView.getTextSize() / oldScale * newScale);
        } else if (view instanceof ViewGroup) {
            ViewGroup viewGroup = (ViewGroup) view;
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                scaleTextSizes(viewGroup.getChildAt(i), oldScale, newScale);
            }
        }
    }

    /**
     * Called after each unit, time format or date format change.
     */
    public final void refreshAds() {
        AdManager.refreshAds();
    }

    /**
     * Forwards to the base class notifySettingsConfigurationChange, and only a font size change
     * calls it.
     */
    public final void notifyConfigChange() {
        notifySettingsConfigurationChange();
    }

}
