package app.exit;

import android.app.Activity;
import android.content.DialogInterface;

/**
 * The exit button of the main screen's exit prompt (com.bumptech.glide.d_2.o): closes the
 * activity. kind 0: the prompt shown once the app was rated; kind 1: the prompt shown when the
 * rate prompt was not picked.
 */
public final class ExitCallback implements DialogInterface.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ExitCallback(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        activity.finish();
    }
}
