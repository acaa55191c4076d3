/*
 * Abstract LinearLayout built on a LayoutBinding: the lookup slot is the title TextView, extra is
 * the icon image and dao is the two-choice switch button. binding is not set here, so a subclass
 * must assign it before any method runs, or each call throws a NullPointerException.
 * setSwitchTexts also selects the switch before setting its two labels.
 */
package app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.storage.LayoutBinding;

import com.fenvaro.common.component.widgets.CustomTwoSelectSwitchButton;

public abstract class SwitchSettingLayout extends LinearLayout {
    public LayoutBinding binding;
    public SwitchSettingLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * resId is the icon image and resId2 the title text.
     */
    public final void setIconAndTitle(int resId, int resId2) {
        ((TextView) this.binding.lookup).setText(resId2);
        ((AppCompatImageView) this.binding.extra).setImageResource(resId);
    }

    /**
     * Marks the switch selected, then sets str as the start label and str2 as the end label.
     */
    public final void setSwitchTexts(String str, String str2) {
        ((CustomTwoSelectSwitchButton) this.binding.dao).setSelect(true);
        ((CustomTwoSelectSwitchButton) this.binding.dao).setStartText(str);
        ((CustomTwoSelectSwitchButton) this.binding.dao).setEndText(str2);
    }

    public ImageView getIconView() {
        return (AppCompatImageView) this.binding.extra;
    }

    public CustomTwoSelectSwitchButton getSwitchButton() {
        return (CustomTwoSelectSwitchButton) this.binding.dao;
    }

    public TextView getTitleTextView() {
        return (TextView) this.binding.lookup;
    }

    public void setOnItemSwitchChangeListener(OnSwitchClickListener iOnItemWithSwitchListener) {
        ((CustomTwoSelectSwitchButton) this.binding.dao).setIOnSwitchClickListener(iOnItemWithSwitchListener);
    }
}
