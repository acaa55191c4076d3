/*
 * Shows a WebView's fullscreen video by wrapping the custom view in a black FrameLayout added to
 * the activity's decor view, after switching the requested orientation and saving, then replacing,
 * the system UI flags. Hiding reverses those steps. A non-null fullscreenContainer marks the
 * fullscreen state that both callbacks share.
 */
package app.callback;

import android.graphics.Color;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

public final class FullscreenChromeClient extends WebChromeClient {
    public FragmentActivity activity;
    /**
     * Captured in onShowCustomView just before the flags are overwritten, and restored in
     * onHideCustomView.
     */
    public int savedUiVisibility;
    public FrameLayout fullscreenContainer;

    @Override
    public final void onHideCustomView() {
        super.onHideCustomView();
        if (this.fullscreenContainer != null) {
            if (this.activity != null) {
                FrameLayout decorView = (FrameLayout) this.activity.getWindow().getDecorView();
                // A failure in the orientation or flag calls is printed, and the container is
                // still removed from the decor view.
                try {
                    this.activity.setRequestedOrientation(1);
                    decorView.setSystemUiVisibility(this.savedUiVisibility);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if (decorView != null) {
                    decorView.removeView(this.fullscreenContainer);
                }
            }

            // Cleared even when there is no activity, so the next show builds a new container.
            this.fullscreenContainer = null;
        }

    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
    }

    @Override
    public final void onShowCustomView(View view, CustomViewCallback callback) {
        super.onShowCustomView(view, callback);
        // While a custom view is already shown, a new request is refused at once through its
        // callback.
        if (this.fullscreenContainer != null && callback != null) {
            callback.onCustomViewHidden();
        } else {
            this.fullscreenContainer = new FrameLayout(this.activity);
            this.fullscreenContainer.setBackgroundColor(Color.BLACK);
            this.fullscreenContainer.addView(view);
            if (this.activity != null) {
                FrameLayout decorView = (FrameLayout) this.activity.getWindow().getDecorView();
                try {
                    this.activity.setRequestedOrientation(0);
                    // Saving must come before the next call, or the flags restored on hide would
                    // be the fullscreen ones.
                    this.savedUiVisibility = decorView.getSystemUiVisibility();
                    decorView.setSystemUiVisibility(4102);
                } catch (Throwable e) {
                    e.printStackTrace();
                }

                if (decorView != null) {
                    decorView.addView(this.fullscreenContainer);
                }
            }

        }
    }
}
