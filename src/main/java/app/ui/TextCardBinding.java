/*
 * Pairs a LinearLayout root with a single TextView. getRoot returns the LinearLayout, and the text
 * is reached through textView.
 */
package app.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;

public final class TextCardBinding implements ViewBinding {
    public final LinearLayout root;

    public final TextView textView;

    public TextCardBinding(@NonNull LinearLayout root, @NonNull TextView textView) {
        this.root = root;
        this.textView = textView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return root;
    }

}
