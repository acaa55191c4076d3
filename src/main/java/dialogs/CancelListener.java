/*
 * A dialog cancel listener that keeps the AppHelper passed to its constructor and checks that
 * reference for null when the dialog is cancelled.
 */
package dialogs;

import apk.support.AppHelper;

import android.content.DialogInterface;

import androidx.annotation.NonNull;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final AppHelper listener;

    public CancelListener(AppHelper listener) {
        this.listener = listener;
    }

    @Override
    public final void onCancel(@NonNull DialogInterface dialogInterface) {
        AppHelper listener = this.listener;
        if (listener != null) {
            listener.getClass();
        }
    }
}
