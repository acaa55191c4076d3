/*
 * Dialog that holds a WebContainer reference and lets it take back presses before the dialog
 * itself closes.
 */
package app.map;

import android.app.Dialog;
import android.content.Context;

import app.webview2.WebContainer;

public final class WebViewDialog extends Dialog {
    public WebContainer webView;

    public WebViewDialog(Context context, int i2) {
        super(context, i2);
    }

    @Override // android.app.Dialog
    public final void dismiss() {
        super.dismiss();
        // Dropping the reference after dismissal stops the dialog holding on to the container.
        this.webView = null;
    }

    @Override // android.app.Dialog
    public final void onBackPressed() {
        WebContainer webContainer = this.webView;
        // When the container is set and shouldLoad returns true, the back press is consumed and
        // the dialog stays open; otherwise normal dismiss-on-back runs.
        if (!(webContainer != null && webContainer.shouldLoad())) {
            super.onBackPressed();
        }
    }
}
