/*
 * Chrome client installed over a radar web view's original client: it filters console output,
 * turns one WebGL render warning into a delayed retry on the facade, and forwards progress updates
 * to the wrapped client.
 */
package radar;

import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;

public final class RadarWebChromeClient extends WebChromeClient {

    public final WebChromeClient delegate;
    public final CpBaseRadarCardFacade facade;

    public RadarWebChromeClient(CpBaseRadarCardFacade facade, WebChromeClient client) {
        this.facade = facade;
        this.delegate = client;
    }

    @Override
    public final boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        if (consoleMessage != null && consoleMessage.message() != null) {
            if (consoleMessage.message().contains("RENDER WARNING: there is no texture bound to the unit")) {
                final CpBaseRadarCardFacade mFacade_base = facade;
                // Removing before posting keeps at most one pending retry, so a burst of warnings
                // leads to a single run 200 ms after the last one.
                mFacade_base.handler.removeCallbacks(mFacade_base.retryRunnable);
                mFacade_base.handler.postDelayed(mFacade_base.retryRunnable, 200);
                return true;
            }
            // Returning true marks these TypeError messages as handled, so they are not logged.
            if (consoleMessage.message().startsWith("Uncaught TypeError")) {
                return true;
            }
            if (consoleMessage.message().startsWith("UnhandledError:TypeError")) {
                return true;
            }
            return super.onConsoleMessage(consoleMessage);
        }
        // A null message or null text is also consumed.
        return true;
    }

    @Override
    public final void onProgressChanged(WebView view, int progress) {
        // Progress updates reach the delegate, so the original client still sees loading progress;
        // console messages are not passed to it.
        super.onProgressChanged(view, progress);
        if (this.delegate != null) {
            this.delegate.onProgressChanged(view, progress);
        }
    }
}
