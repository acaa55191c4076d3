/*
 * Builds a settings row by inflating view_setting_item_arrow into this LinearLayout. It binds its
 * three required children (content text, arrow and title) into a CityDao and throws if any is
 * missing. Attributes set the title, its width limit and both text sizes, and the arrow is turned
 * around for right-to-left locales. The setters later reach the same children through the
 * binding's title and content fields.
 */
package com.fenvaro.common.component.widgets;

import com.fenvaro.weather.R;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import androidx.viewbinding.ViewBindings;

import citydata.CityDao;

import java.util.Locale;


import app.weather.util.WeatherUtils;

public class SettingItemWithArrowView extends LinearLayout {
    public final CityDao binding;
    public int titleRes;

    public SettingItemWithArrowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated against this parent but attached by addView, so the root gets LinearLayout
        // params.
        View inflateView = LayoutInflater.from(getContext()).inflate(R.layout.view_setting_item_arrow, this, false);
        addView(inflateView);
        // Every child below is required; the id of the first missing one is reported
        int id = R.id.setting_content;
        MyMarqueeText contentView = (MyMarqueeText) ViewBindings.findChildViewById(inflateView, id);
        if (contentView != null) {
            id = R.id.setting_more;
            AppCompatImageView arrowView = (AppCompatImageView) ViewBindings.findChildViewById(inflateView, id);
            if (arrowView != null) {
                id = R.id.setting_title;
                AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(inflateView, id);
                if (titleView != null) {
                    // From here on, the children are reached only through the binding's fields.
                    binding = new CityDao((LinearLayout) inflateView, contentView, arrowView, titleView, 6);
                    if (attrs != null) {
                        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemWithArrowView);
                        titleRes = ta.getResourceId(R.styleable.SettingItemWithArrowView_title, 0);
                        // has_value defaults to true; only an explicit false caps the title width
                        // at 260 dp.
                        boolean hasValueColor = ta.getBoolean(R.styleable.SettingItemWithArrowView_has_value, true);
                        // Sizes default to -1, so the > 0 checks apply only sizes that were set;
                        // getDimension has already converted them to pixels, hence COMPLEX_UNIT_PX
                        // below.
                        float titleTextSize = ta.getDimension(R.styleable.SettingItemWithArrowView_title_textsize, -1);
                        float subTitleTextSize = ta.getDimension(R.styleable.SettingItemWithArrowView_sub_title_textsize, -1);
                        ta.recycle();
                        if (!hasValueColor) {
                            ((AppCompatTextView) binding.title).setMaxWidth((int) WeatherUtils.dpToPx(260));
                        }
                        if (titleTextSize > 0) {
                            ((AppCompatTextView) binding.title).setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                        }
                        if (subTitleTextSize > 0) {
                            ((MyMarqueeText) binding.content).setTextSize(TypedValue.COMPLEX_UNIT_PX, subTitleTextSize);
                        }
                    }
                    // Runs without attributes too; titleRes then stays 0 and the title keeps its
                    // inflated text.
                    if (titleRes > 0) {
                        ((AppCompatTextView) binding.title).setText(getContext().getString(titleRes));
                    }
                    // The direction comes from the default locale, not this view's layout
                    // direction; the 180° turn makes the arrow point the other way.
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        ((AppCompatImageView) binding.arrow).setRotation(180f);
                    }
                    return;
                }
            }
        }
        // id holds the last id tried, which is the first missing child, and that name goes into
        // the exception.
        String resourceName = inflateView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public void setEndContent(String endContent) {
        ((MyMarqueeText) binding.content).setText(endContent);
    }

    public void setTitle(String title) {
        ((AppCompatTextView) binding.title).setText(title);
    }

    public TextView getTitleView() {
        return (AppCompatTextView) binding.title;
    }

    /**
     * The int goes to TextView.setTextSize(float), so both texts take it in sp, unlike the pixel
     * sizes read from attributes.
     */
    public void setTextSize(int textSize) {
        ((AppCompatTextView) binding.title).setTextSize(textSize);
        ((MyMarqueeText) binding.content).setTextSize(textSize);
    }
}
