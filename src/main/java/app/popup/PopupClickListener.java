package app.popup;

import android.view.View;

import app.ui.deletecity.DeleteCityDialog;

/**
 * Clicks that close the delete-city popup: kind 0 the blurred background, kind 1 the cancel
 * button.
 */
public final class PopupClickListener implements View.OnClickListener {
    public final DeleteCityDialog dialog;
    public final int kind;

    public PopupClickListener(DeleteCityDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
            case 1:
                dialog.dismiss();
                break;
        }
    }
}
