/*
 * Dismisses the delete-city dialog on the back key, and leaves every other key to the view's
 * default handling by returning false.
 */
package app.popup;

import android.view.KeyEvent;
import android.view.View;

import app.ui.deletecity.DeleteCityDialog;

/**
 * The back key closes the delete-city popup.
 */
public final class PopupKeyListener implements View.OnKeyListener {
    public final DeleteCityDialog dialog;

    public PopupKeyListener(DeleteCityDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // The back key's down event is consumed without acting, so the dialog closes once, on
        // release.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            dialog.dismiss();
        }
        return true;
    }
}
