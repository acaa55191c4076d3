/*
 * Holds the views of a row made of a BesizerView, an icon and a MyMarqueeText. Callers read the
 * views through final fields instead of looking them up again. getRoot returns the enclosing
 * LinearLayout.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.widgets.besizer.BesizerView;

public final class BesizerMarqueeBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final BesizerView besizer;

    public final AppCompatImageView icon;

    public final MyMarqueeText marquee;

    /**
     * No argument is checked for null. Each reference is stored exactly as passed, so a null
     * argument leaves a null field that callers only find out about when they use it.
     */
    public BesizerMarqueeBinding(
            LinearLayout rootView,
            BesizerView besizer,
            AppCompatImageView icon,
            MyMarqueeText marquee) {
        this.rootView = rootView;
        this.besizer = besizer;
        this.icon = icon;
        this.marquee = marquee;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
