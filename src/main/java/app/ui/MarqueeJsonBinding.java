/*
 * Holds a JsonImageView, an AppCompatTextView and a MyMarqueeText under a LinearLayout root. The
 * fields are set once, and getRoot returns the root.
 */
package app.ui;

import androidx.viewbinding.ViewBinding;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.fenvaro.common.component.widgets.MyMarqueeText;
import com.fenvaro.weather.widgets.JsonImageView;

public final class MarqueeJsonBinding implements ViewBinding {

    public final LinearLayout rootView;

    public final JsonImageView image;

    public final AppCompatTextView text;

    public final MyMarqueeText marquee;

    /**
     * All four parameter types differ, so a misplaced argument fails to compile.
     */
    public MarqueeJsonBinding(
            LinearLayout rootView,
            JsonImageView image,
            AppCompatTextView text,
            MyMarqueeText marquee) {
        this.rootView = rootView;
        this.image = image;
        this.text = text;
        this.marquee = marquee;
    }

    @Override
    public final View getRoot() {
        return rootView;
    }

}
