package app.settings.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.labels.ErrorState;

/**
 * Click handler chosen by kind. Kind 6 (the VIP page's unsubscribe link) opens the Play Store page
 * where the subscription named by the error state is cancelled.
 */
public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;

    public SwitchClickListener(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            default:
                ErrorState state = (ErrorState) first;
                Fragment fragment = (Fragment) second;
                Uri uri = Uri.parse("https://play.google.com/store/account/subscriptions?sku=" + Uri.encode(state.getError())
                        + "&package=" + fragment.requireContext().getPackageName());
                fragment.startActivity(new Intent(Intent.ACTION_VIEW, uri));
                break;
        }
    }
}
