package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.dispatch4.TaskHandler;

import com.fenvaro.weather.ui.parts.launch.LaunchLocationActivity;

/**
 * Dialog buttons of the app; kind selects the action.
 * kind 1: "open settings" of the location-permission dialog of LaunchLocationActivity (the
 * handler's target): the app's system settings page opens, and the permission is checked again
 * when the screen resumes.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final TaskHandler handler;
    public final int kind;

    public DialogActionListener(TaskHandler handler, int kind) {
        this.handler = handler;
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        LaunchLocationActivity activity = (LaunchLocationActivity) handler.target;
        activity.needCheckPermission = true;
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
        dialog.dismiss();
    }
}
