/*
 * Holds the views of one list row in final fields set once by the constructor; getRoot returns
 * rootView, the row's outer layout.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.fenvaro.common.component.widgets.MyMarqueeText;

/** Views of com_item_wind_force_list, one row of the wind force dialog (app.wind.WindForceAdapter). */
public final class WindForceItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView ivWindForceIcon;
    public final TextView tvNum;
    /**
     * A MyMarqueeText rather than a TextView, unlike the number and range fields.
     */
    public final MyMarqueeText tvWindForceDescript;
    public final TextView tvWindForceRange;

    /**
     * Stores each view as passed, with no null check.
     */
    public WindForceItemBinding(ConstraintLayout rootView, ImageView ivWindForceIcon, TextView tvNum,
                                MyMarqueeText tvWindForceDescript, TextView tvWindForceRange) {
        this.rootView = rootView;
        this.ivWindForceIcon = ivWindForceIcon;
        this.tvNum = tvNum;
        this.tvWindForceDescript = tvWindForceDescript;
        this.tvWindForceRange = tvWindForceRange;
    }

    /**
     * Returns rootView typed as View; callers needing the ConstraintLayout use the field.
     */
    @Override
    public View getRoot() {
        return rootView;
    }
}
