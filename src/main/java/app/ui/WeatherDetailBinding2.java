/*
 * Binds either of two layouts to one set of final fields. The static bind method finds each view
 * of a day-detail layout by ID, throws a NullPointerException naming the first ID it cannot find,
 * and otherwise builds the first kind. The second constructor fills the same fields with the views
 * of a ConstraintLayout-rooted screen that has a pager, a guide view and ad views. bindingType
 * records which constructor ran, and getRoot uses it to choose the root. The field names fit only
 * the day-detail views, so in the second kind each field holds whatever view that constructor maps
 * to it.
 */
package app.ui;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.R;
import com.fenvaro.weather.widgets.JsonImageView;
import com.weather.lib_common_api.ad.LargeNativeAdAutoView;
import com.weather.lib_common_api.ui.guide.GuideLocationView;
import com.weather.lib_common_api.ui.view.CursorIndicatorView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class WeatherDetailBinding2 implements ViewBinding {
    // 0 for the day detail layout made by bind(), 1 for the layout with the pager, guide and ad views
    public final int bindingType;

    public final LinearLayout container;

    /**
     * Declared as View so it can hold either the JsonImageView or, in the second kind, the root
     * ConstraintLayout that getRoot casts back.
     */
    public final View weatherIcon;

    /**
     * These three stay typed AppCompatTextView because both constructors pass an AppCompatTextView
     * into each of them.
     */
    public final AppCompatTextView dayDateText;

    public final AppCompatTextView dayDetailText;

    public final AppCompatTextView dayWeekText;

    /**
     * The View-typed fields from here to windText hold text views in the day-detail kind. In the
     * other kind they hold a frame, an indicator, a guide, ad or layout views, or the pager. Check
     * bindingType before casting any of them.
     */
    public final View maxTempUnitText;

    public final View maxTempValueText;

    public final View minTempUnitText;

    public final View minTempValueText;

    public final View rainText;

    public final View weatherDetailText;

    public final View windText;

    /**
     * Builds the day-detail kind. bind calls it only after every lookup has succeeded, and
     * container becomes the root.
     */
    public WeatherDetailBinding2(@NonNull LinearLayout container,
            @NonNull JsonImageView weatherIcon, @NonNull AppCompatTextView dayDateText,
            @NonNull AppCompatTextView dayDetailText, @NonNull AppCompatTextView dayWeekText,
            @NonNull AppCompatTextView maxTempUnitText,
            @NonNull AppCompatTextView maxTempValueText,
            @NonNull AppCompatTextView minTempUnitText,
            @NonNull AppCompatTextView minTempValueText, @NonNull TextView rainText,
            @NonNull MyMarqueeText weatherDetailText, @NonNull TextView windText) {
        // Set to 0 so getRoot returns container for this kind.
        this.bindingType = 0;
        this.container = container;
        this.weatherIcon = weatherIcon;
        this.dayDateText = dayDateText;
        this.dayDetailText = dayDetailText;
        this.dayWeekText = dayWeekText;
        this.maxTempUnitText = maxTempUnitText;
        this.maxTempValueText = maxTempValueText;
        this.minTempUnitText = minTempUnitText;
        this.minTempValueText = minTempValueText;
        this.rainText = rainText;
        this.weatherDetailText = weatherDetailText;
        this.windText = windText;
    }

    /**
     * Builds the pager-and-ad kind by reusing the day-detail fields as slots. Nothing is looked up
     * here, so every view passed in must already have been found by the caller.
     */
    public WeatherDetailBinding2(@NonNull ConstraintLayout rootLayout,
            @NonNull FrameLayout frameLayout, @NonNull LinearLayout linearLayout,
            @NonNull CursorIndicatorView cursorIndicator,
            @NonNull GuideLocationView guideLocationView,
            @NonNull LargeNativeAdAutoView firstAdView,
            @NonNull LargeNativeAdAutoView secondAdView,
            @NonNull LinearLayout secondLinearLayout, @NonNull AppCompatTextView firstText,
            @NonNull AppCompatTextView secondText, @NonNull AppCompatTextView thirdText,
            @NonNull ViewPager2 viewPager) {
        this.bindingType = 1;
        // getRoot reads the root back from weatherIcon. If this assignment moved to another field,
        // getRoot would cast the wrong object and throw a ClassCastException.
        this.weatherIcon = rootLayout;
        this.maxTempUnitText = frameLayout;
        // For this kind container holds the inner linearLayout, not the root, so container and
        // getRoot give different views.
        this.container = linearLayout;
        this.maxTempValueText = cursorIndicator;
        this.minTempUnitText = guideLocationView;
        this.minTempValueText = firstAdView;
        this.rainText = secondAdView;
        this.windText = secondLinearLayout;
        this.dayDateText = firstText;
        this.dayDetailText = secondText;
        this.dayWeekText = thirdText;
        this.weatherDetailText = viewPager;
    }

    @NonNull
    @Override
    public View getRoot() {
        // Any value other than 0 takes the default branch. Only the two constructors set
        // bindingType, to 0 or to 1.
        switch (bindingType) {
            case 0:
                return container;
            default:
                // The cast holds because the second constructor, the only one that sets
                // bindingType to 1, stores a ConstraintLayout in weatherIcon.
                return (ConstraintLayout) weatherIcon;
        }
    }

    /**
     * Checks the views in a fixed order and stops at the first one that is absent, so the error
     * message names only that first missing view.
     */
    @NonNull
    public static WeatherDetailBinding2 bind(@NonNull View rootView) {
        // id is assigned just before each lookup and is not changed after a lookup fails, so when
        // control leaves the block it still holds the ID of the missing view.
        int id;
        // The labeled block lets each failed check jump to the single error path below with a
        // break, instead of repeating the throw.
        missingId: {
            id = R.id.iv_weather_icon;
            // findChildViewById searches under rootView's children. A view found with the ID but
            // of another class fails the cast with a ClassCastException instead of returning null.
            JsonImageView weatherIcon = (JsonImageView) ViewBindings.findChildViewById(rootView, id);
            if (weatherIcon == null) {
                break missingId;
            }

            id = R.id.tv_day_date;
            AppCompatTextView dayDateText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayDateText == null) {
                break missingId;
            }

            id = R.id.tv_day_detail;
            AppCompatTextView dayDetailText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayDetailText == null) {
                break missingId;
            }

            id = R.id.tv_day_week;
            AppCompatTextView dayWeekText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (dayWeekText == null) {
                break missingId;
            }

            id = R.id.tv_max_temp_unit;
            AppCompatTextView maxTempUnitText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (maxTempUnitText == null) {
                break missingId;
            }

            id = R.id.tv_max_temp_value;
            AppCompatTextView maxTempValueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (maxTempValueText == null) {
                break missingId;
            }

            id = R.id.tv_min_temp_unit;
            AppCompatTextView minTempUnitText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (minTempUnitText == null) {
                break missingId;
            }

            id = R.id.tv_min_temp_value;
            AppCompatTextView minTempValueText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (minTempValueText == null) {
                break missingId;
            }

            id = R.id.tv_rain;
            TextView rainText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rainText == null) {
                break missingId;
            }

            id = R.id.tv_weather_detail;
            MyMarqueeText weatherDetailText = (MyMarqueeText) ViewBindings.findChildViewById(rootView, id);
            if (weatherDetailText == null) {
                break missingId;
            }

            id = R.id.tv_wind;
            TextView windText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (windText == null) {
                break missingId;
            }

            id = R.id.view_space;
            // The Space must be present for bind to succeed, even though the constructor call
            // below does not take it.
            Space viewSpace = (Space) ViewBindings.findChildViewById(rootView, id);
            if (viewSpace == null) {
                break missingId;
            }

            // The unchecked cast means bind accepts only a LinearLayout root. Any other root type
            // throws a ClassCastException after all the lookups have passed.
            return new WeatherDetailBinding2((LinearLayout) rootView, weatherIcon,
                    dayDateText, dayDetailText, dayWeekText, maxTempUnitText,
                    maxTempValueText, minTempUnitText, minTempValueText, rainText,
                    weatherDetailText, windText);
        }
        // getResourceName turns the numeric ID into its full resource name. For example, if
        // tv_rain is absent, the chain stops at that check with id equal to R.id.tv_rain, and the
        // message ends with that resource's name in package:id/tv_rain form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
