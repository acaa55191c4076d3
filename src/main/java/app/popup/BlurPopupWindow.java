package app.popup;

import android.view.View;
import android.widget.PopupWindow;

import app.common2.TypedHolder;

/**
 * The full-screen popup of the blurred-background dialogs (the delete-city dialog), with the
 * callback its dialog hands it.
 */
public final class BlurPopupWindow extends PopupWindow {
    public TypedHolder callback;

    public BlurPopupWindow(View contentView, int width, int height, boolean focusable) {
        super(contentView, width, height, focusable);
    }
}
