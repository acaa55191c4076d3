/*
 * A Runnable that performs one radar web view action chosen by type. Type 0 reloads the map URL,
 * type 1 refreshes the radar settings and posts itself again after 200 ms, and any other value
 * applies the web view's pending radar layer.
 */
package app.radar;

import fenvaro.lib.weather.ui_helper.scene_helper.radar._RadarWebView;

public final class RadarRunnable implements Runnable
{
    public final int type;
    public final _RadarWebView webView;

    public RadarRunnable(_RadarWebView radarWebView, int type)
    {
        this.type = type;
        this.webView = radarWebView;
    }

    @Override
    public final void run()
    {
        switch(type)
        {
            case 0:
                webView.loadMapUrl();
                break;
            case 1:
                webView.radarSettings.refresh();
                // Because it reposts itself, type 1 keeps refreshing every 200 ms until this
                // runnable is removed from the view's queue.
                webView.postDelayed(this, 200L);
                break;
            default:
                webView.setRadarLayer(webView.pendingRadarLayer);
                break;
        }
    }
}
