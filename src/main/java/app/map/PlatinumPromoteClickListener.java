/*
 * Click handler for the promotion screen, chosen by type: 0 opens the store listing for the
 * activity's platinumPkgName and closes the screen, any other value just closes it.
 */
package app.map;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.weather.ui.AppState;

import fenvaro.lib.weather.ui_helper.activity.PlatinumPromoteActivity;

public final class PlatinumPromoteClickListener implements View.OnClickListener {
    public final PlatinumPromoteActivity activity;
    public final int type;

    public PlatinumPromoteClickListener(PlatinumPromoteActivity platinumPromoteActivity, int i) {
        this.type = i;
        this.activity = platinumPromoteActivity;
    }

    @Override
    public final void onClick(View view) {
        PlatinumPromoteActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // Taps that AppState.isDoubleClick flags are dropped on both paths.
                if (!AppState.isDoubleClick()) {
                    Uri uri = Uri.parse("market://details?id=" + activity.platinumPkgName);
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(uri);
                    // Prefer the Play Store app when it is installed
                    if (activity.getPackageManager().getLaunchIntentForPackage("com.android.vending") != null) {
                        // Pinning the intent to the store package skips the app chooser; without
                        // it any app that handles the URI may open it.
                        intent.setPackage("com.android.vending");
                    }
                    activity.startActivity(intent);
                    // finish runs straight after the launch, so the promotion screen is gone when
                    // the user comes back.
                    activity.finish();
                    return;
                }
                return;
            default:
                if (!AppState.isDoubleClick()) {
                    activity.finish();
                    return;
                }
                return;
        }
    }
}
