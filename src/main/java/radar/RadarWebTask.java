/*
 * Runnable for a radar card facade whose action picks the job: action 0 looks up the facade's web
 * view and wraps its chrome client in RadarWebChromeClient, and any other action clicks the card's
 * refresh button if it exists.
 */
package radar;

import com.fenvaro.weather.R;
import android.view.View;
import android.webkit.WebChromeClient;


import com.fenvaro.common.component.uihelper.radarview.CpBaseRadarCardFacade;

public final class RadarWebTask implements Runnable {

    public final int action;
    public final CpBaseRadarCardFacade facade;

    public RadarWebTask(CpBaseRadarCardFacade baseWeatherFragment, int action) {
        this.action = action;
        this.facade = baseWeatherFragment;
    }

    @Override
    public final void run() {
        final var mFacade_base = facade;
        switch (action) {
            case 0:
                try {
                    mFacade_base.webView = CpBaseRadarCardFacade.findWebView(mFacade_base);
                    // getWebChromeClient exists only from API 26, so older devices keep the
                    // original client; a null client is also left alone.
                    if (facade.webView != null && android.os.Build.VERSION.SDK_INT >= 26) {
                        WebChromeClient client = mFacade_base.webView.getWebChromeClient();
                        if (client != null) {
                            facade.webView.setWebChromeClient(new RadarWebChromeClient(mFacade_base, client));
                        }
                    }
                } catch (Throwable e) {
                    // Any failure during lookup or wrapping is printed, and the task ends without
                    // rethrowing.
                    e.printStackTrace();
                }
                break;
            default:
                int staticFlag = CpBaseRadarCardFacade.DEFAULT_INDEX;
                View removeStubFlag = mFacade_base.findViewById(R.id.base_jma_web_btn_refresh);
                if (removeStubFlag != null) {
                    removeStubFlag.callOnClick();
                }
        }
    }
}
