package com.fenvaro.common.component.widgets;

import com.fenvaro.weather.R;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.work.impl.model.w_2;

import androidx.viewbinding.ViewBindings;


import app.ui.widget.SwitchCheckListener;

/**
 * This class represents a custom view consisting of a setting item with a switch.
 * It allows toggling an option and provides functionality to set the switch state,
 * adjust text properties, and set text size.
 * <p>
 * Initialization involves inflating the layout, finding its views, and setting up a check change listener for the switch.
 */
public class SettingItemWithSwitchView extends LinearLayout {


    public final w_2 binding;
    /**
     * Name: titleResId.
     *
     * purpose: string resource id of the title, 0 if none is set
     */
    public final int titleResId;
    /**
     * Default title resource id.
     */
    public static final int ZERO = 0;


    public SettingItemWithSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with this view as parent so the root's layout params are resolved against this
        // LinearLayout, but attached by the explicit addView below.
        View layout = LayoutInflater.from(getContext()).inflate(R.layout.view_setting_item_switch, this, false);
        addView(layout);
        // Look up the required child views; a missing one ends in the exception below
        int id = R.id.setting_swich;
        SwitchCompat switchView = (SwitchCompat) ViewBindings.findChildViewById(layout, id);
        if (switchView != null) {
            id = R.id.setting_title;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(layout, id);
            if (titleView != null) {
                // binding is final and assigned only on this path. Every other path throws, so a
                // constructed instance always has it.
                binding = new w_2((LinearLayout) layout, switchView, titleView, 17, false);
                if (attrs != null) {
                    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.SettingItemWithSwitchView);
                    titleResId = typedArray.getResourceId(R.styleable.SettingItemWithSwitchView_title, 0);
                    // -1 means "not set". Only a positive size is applied. It is in pixels because
                    // getDimension already converts; for example, 16sp at a scale of 2 gives 32px.
                    float titleTextSize = typedArray.getDimension(R.styleable.SettingItemWithSwitchView_title_textsize, -1F);
                    // Recycled after the last read. The TypedArray must not be touched after this.
                    typedArray.recycle();
                    if (titleTextSize > 0) {
                        ((AppCompatTextView) binding.g).setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
                    }
                } else {
                    titleResId = ZERO;
                }
                // 0 means no title. That holds both when attrs is null and when the title
                // attribute is absent.
                if (titleResId > 0) {
                    ((AppCompatTextView) binding.g).setText(getContext().getString(titleResId));
                }
                ((SwitchCompat) binding.f).setOnCheckedChangeListener(new SwitchCheckListener(SettingItemWithSwitchView.this));
                return;
            }
        }
        String resourceName = layout.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


    /**
     * Chooses the "true" or "false" colour pair for both track and thumb. It does not change the
     * checked state.
     */
    public final void updateTintColors(boolean isChecked) {
        if (isChecked) {
            ((SwitchCompat) binding.f).setTrackTintList(ColorStateList.valueOf(getResources().getColor(R.color.view_setting_item_switch_tract_color_true)));
            ((SwitchCompat) binding.f).setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.view_setting_item_switch_thumb_color_true)));
        } else {
            ((SwitchCompat) binding.f).setTrackTintList(ColorStateList.valueOf(getResources().getColor(R.color.view_setting_item_switch_tract_color_false)));
            ((SwitchCompat) binding.f).setThumbTintList(ColorStateList.valueOf(getResources().getColor(R.color.view_setting_item_switch_thumb_color_false)));
        }
    }

    /**
     * Sets the state of the switch and updates the tint colors accordingly.
     * isChecked The state of the switch to set.
     */
    public void setSwitchState(boolean isChecked) {
        ((SwitchCompat) binding.f).setChecked(isChecked);
        // Tints follow the requested state even when setChecked leaves the state unchanged and so
        // raises no change event.
        updateTintColors(isChecked);
    }


    /**
     * A row given an action takes the taps on its switch as well, so the switch changes only as
     * the action sets it (setSwitchState) and not on its own.
     */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        super.setOnClickListener(listener);
        ((SwitchCompat) binding.f).setClickable(listener == null);
    }

    /**
     * Sets the text size of the title to the specified size.
     * size The text size to set.
     */
    public void setTextSize(int size) {
        ((AppCompatTextView) binding.g).setTextSize(size);
    }

    /**
     * Sets the title text to the specified text.
     * text The title text to set.
     */
    public void setTitle(String text) {
        ((AppCompatTextView) binding.g).setText(text);
    }


}
