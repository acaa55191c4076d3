/*
 * Wraps a radar card in a LinearLayout that registers with ViewTypes.radarCard by pageIndex while
 * attached. On detach it unregisters and drops any pending retryRunnable from its handler.
 * findWebView is a static helper that returns the first WebView nested anywhere under a parent.
 */
package com.fenvaro.common.component.uihelper.radarview;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.weather.ui.ViewTypes;

import radar.RadarWebTask;

public class CpBaseRadarCardFacade extends LinearLayout {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Defaults to 0, the same as DEFAULT_INDEX, which the registry checks below skip; only values
     * above 0 register.
     */
    public int pageIndex;
    public WebView webView;
    public final Handler handler;
    public final RadarWebTask retryRunnable;

    public CpBaseRadarCardFacade(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The Handler binds to the looper of the thread that builds the view.
        handler = new Handler();

        retryRunnable = new RadarWebTask(this, 1);
    }


    @Override
    public final void onAttachedToWindow() {

        super.onAttachedToWindow();
        if (pageIndex > 0) {
            ViewTypes.radarCard.register(pageIndex, this);
        }
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (pageIndex > 0) {
            ViewTypes.radarCard.unregister(this);
        }
        if (null != handler) {
            // Removing the queued retry keeps it from running after the view has left the window.
            handler.removeCallbacks(retryRunnable);
        }

    }

    public static WebView findWebView(ViewGroup parent) {
        if (parent.getChildCount() > 0) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                // WebView is itself a ViewGroup, so it must be tested first, or the search would
                // descend into it instead of returning it.
                if (parent.getChildAt(i) instanceof WebView) {
                    return (WebView) parent.getChildAt(i);
                } else if (parent.getChildAt(i) instanceof ViewGroup) {
                    // The search is depth-first in child order: a group's whole subtree is
                    // searched before its next sibling, and null comes back when nothing matches.
                    WebView webView = findWebView((ViewGroup) parent.getChildAt(i));
                    if (null != webView) {
                        return webView;
                    }
                } else {
                    continue;
                }
            }
        }
        return null;
    }
}
