/*
 * Holds an AppCompatButton and four LocalQuickSettingItemView entries under a ConstraintLayout
 * root. The fields are final, and getRoot returns the root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.fenvaro.weather.widgets.LocalQuickSettingItemView;

public final class QuickSettingsBinding implements ViewBinding {

    public final ConstraintLayout rootView;

    public final AppCompatButton button;

    public final LocalQuickSettingItemView firstItem;

    public final LocalQuickSettingItemView secondItem;

    public final LocalQuickSettingItemView thirdItem;

    public final LocalQuickSettingItemView fourthItem;

    /**
     * The last four parameters share a type. Their order alone decides which item becomes
     * firstItem through fourthItem. Exchanging, say, the second and third arguments compiles and
     * swaps those two fields. The button is a distinct type, so it cannot slip into an item slot.
     */
    public QuickSettingsBinding(
            ConstraintLayout rootView,
            AppCompatButton button,
            LocalQuickSettingItemView firstItem,
            LocalQuickSettingItemView secondItem,
            LocalQuickSettingItemView thirdItem,
            LocalQuickSettingItemView fourthItem) {
        this.rootView = rootView;
        this.button = button;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
