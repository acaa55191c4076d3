/*
 * Clears the owning BaseWebView's dialogShown flag whenever its dialog closes by any route, so a
 * new open-in-app dialog can appear.
 */
package app.webview;

import android.content.DialogInterface;

/**
 * 对话框消失回调：重置 WebView 的对话框显示标志。
 *
 * <p>对应方法：</p>
 * <ul>
 *   <li>{@code BaseWebView.showOpenInAppDialog(...)} - setOnDismissListener</li>
 * </ul>
 */
public final class ResetLoadingOnDismissListener implements DialogInterface.OnDismissListener {

    /**
     * The same view whose flag is reset; it must not be null.
     */
    public final BaseWebView webView;

    public ResetLoadingOnDismissListener(BaseWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // 允许再次弹出对话框
        webView.dialogShown = false;
    }
}
