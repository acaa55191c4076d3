/*
 * Holds an inner LinearLayout, a RadioGroup, a title and a subtitle under a RelativeLayout root.
 * All are fixed at construction, and getRoot returns the RelativeLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public final class RadioGroupBinding implements ViewBinding {

    public final RelativeLayout rootView;

    public final LinearLayout container;

    public final RadioGroup radioGroup;

    public final TextView title;

    public final AppCompatTextView subtitle;

    /**
     * title is a TextView and subtitle an AppCompatTextView. Because an AppCompatTextView is also
     * a TextView, the subtitle view could be passed as title without a compile error.
     */
    public RadioGroupBinding(
            RelativeLayout rootView,
            LinearLayout container,
            RadioGroup radioGroup,
            TextView title,
            AppCompatTextView subtitle) {
        this.rootView = rootView;
        this.container = container;
        this.radioGroup = radioGroup;
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
