/*
 * Hosts one HostWebView in an abstract ConstraintLayout whose subclasses supply the lifecycle
 * hooks. The web view is built when the container reaches a window, loads the url kept by setUrl,
 * and sits in the static containers map under instanceId until destroyWebView. A reload task stays
 * posted only while the view exists, is attached and its window is visible. showDialog and
 * dismissDialog drive a BaseWebViewDialogFragment tagged with instanceId.
 */
package app.webview2;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.HashMap;
import java.util.Objects;

import app.map.BaseWebViewDialogFragment;

public abstract class WebContainer extends ConstraintLayout {
    /**
     * Holds the containers whose web view exists, keyed by instanceId: entries go in at
     * createWebView and out at destroyWebView. The map also serves as the lock for instanceCount.
     */
    public static final HashMap<Object, WebContainer> containers = new HashMap<>();
    /**
     * The count is shared by all subclasses, so a first Foo and then a Bar get the ids Foo_1 and
     * Bar_2.
     */
    public static int instanceCount = 0;

    @Nullable
    public final FragmentActivity host;
    @Nullable
    public HostWebView webView;
    @Nullable
    public ViewGroup fullscreenView;

    @NonNull
    public final String instanceId;
    @Nullable
    public String url;
    public boolean visible = false;
    /**
     * updateReloadTask removes this task before every post, so this code keeps at most one copy
     * queued.
     */
    public final action.DelayedAction reloadTask = new action.DelayedAction(this, 2);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public int flags;
    @Nullable
    public ViewGroup.LayoutParams originalLayoutParams;
    /** Where the container sat before BaseWebViewDialogFragment took it full screen. */
    @Nullable
    public ViewGroup originalParent;
    public int originalIndex;

    public WebContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Without a FragmentActivity context, host is null and showDialog and dismissDialog do nothing.
        if (getContext() instanceof FragmentActivity) {
            host = (FragmentActivity) getContext();
        } else {
            host = null;
        }
        synchronized (containers) {
            instanceId = getClass().getSimpleName() + "_" + ++instanceCount;
        }
    }

    public abstract boolean shouldLoad();

    /**
     * Runs after the web view is in the layout with its settings applied, and before the stored
     * url loads.
     */
    public abstract void onWebViewCreated(@NonNull HostWebView webView);

    public abstract void onWebViewDestroyed(@NonNull HostWebView webView);

    public abstract void onShow();

    public abstract void onHide();

    public abstract void onRefresh();

    /**
     * Null puts the web view straight into this layout. A subclass may return a holder instead,
     * which createWebView inserts at index 0 with the web view inside it.
     */
    @Nullable
    public ViewGroup getParentContainer() {
        return null;
    }

    /**
     * Looks up the fragment by the instanceId tag that showDialog used and dismisses it only if it
     * is a BaseWebViewDialogFragment; otherwise nothing happens.
     */
    public final void dismissDialog() {
        if (host != null) {
            Fragment dialogFragment = host.getSupportFragmentManager().findFragmentByTag(instanceId);
            if (dialogFragment instanceof BaseWebViewDialogFragment)
                ((BaseWebViewDialogFragment) dialogFragment).dismiss();
        }
    }

    public final void createWebView() {
        if (webView != null)
            return;
        HostWebView webView = null;
        // Any Throwable from construction is logged and swallowed, which leaves webView null so a
        // later attach tries again.
        try {
            webView = new HostWebView(this, getContext());
        } catch (Throwable e) {
            android.util.Log.e("b", "create: ", e);
        }
        if (webView == null)
            return;
        this.webView = webView;

        MarginLayoutParams lp = generateDefaultLayoutParams();
        lp.width = LayoutParams.MATCH_PARENT;
        lp.height = LayoutParams.MATCH_PARENT;

        ViewGroup parentContainer = getParentContainer();
        if (parentContainer == null) {
            addView(this.webView, 0, lp);
        } else {
            addView(parentContainer, 0, lp);
            parentContainer.addView(this.webView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        containers.put(instanceId, this);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setTextZoom(100);
        settings.setGeolocationEnabled(true);

        onWebViewCreated(this.webView);
        // Checked again because onWebViewCreated runs in between; this replays a url given to
        // setUrl before the web view existed.
        if (url != null && this.webView != null)
            this.webView.loadUrl(url);
        updateReloadTask();
    }

    /**
     * The callback runs while the view is still usable; it is unregistered, taken out of the
     * layout (with its holder, so createWebView can add both again) and destroyed before the field
     * is cleared and the reload task is cancelled.
     */
    public final void destroyWebView() {
        if (webView == null)
            return;
        onWebViewDestroyed(webView);
        containers.remove(instanceId);
        ViewGroup parentContainer = getParentContainer();
        if (parentContainer != null)
            removeView(parentContainer);
        ((ViewGroup) webView.getParent()).removeView(webView);
        webView.stopLoading();
        webView.destroy();
        webView = null;
        updateReloadTask();
    }

    /**
     * True from onMovedToDialog until onRestoredToParent; HostWebView reads it to keep move events
     * while the container is full screen.
     */
    public final boolean isCustomViewShown() {
        return fullscreenView != null;
    }

    /**
     * Returns the url stored by setUrl, not the page the web view currently shows.
     */
    @Nullable
    public String getCurrentUrl() {
        return url;
    }

    @Nullable
    public final WebView getWebView() {
        return webView;
    }

    /**
     * Unlike setUrl, this does not store the url, so the url is neither replayed when the web view
     * is rebuilt nor used by reloadPage.
     */
    public final void loadUrl(@NonNull String url) {
        if (webView != null)
            webView.loadUrl(url);
    }

    public final void setUrl(String url) {
        // Null or empty becomes about:blank, and an equal url is ignored, so calling setUrl with
        // an empty string twice loads about:blank only once.
        if (TextUtils.isEmpty(url))
            url = "about:blank";
        if (!Objects.equals(this.url, url)) {
            this.url = url;
            if (this.url != null && this.webView != null)
                this.webView.loadUrl(url);
        }
    }

    // The task is only kept posted while the web view exists and the window is attached and visible.
    public final void updateReloadTask() {
        if (webView != null && isAttachedToWindow() && visible) {
            // Runs on creation, destruction, attach, detach and visibility changes, so the
            // condition is decided again each time.
            handler.removeCallbacks(reloadTask);
            handler.post(reloadTask);
        } else {
            handler.removeCallbacks(reloadTask);
        }
    }

    /** Called by BaseWebViewDialogFragment once the container sits in the full-screen dialog. */
    public final void onMovedToDialog() {
        // The parent at this point is the dialog's holder, and a non-null fullscreenView marks
        // full-screen mode.
        fullscreenView = (ViewGroup) getParent();
        onHide();
    }

    /** Called by BaseWebViewDialogFragment once the container is back in its old parent. */
    public final void onRestoredToParent() {
        fullscreenView = null;
        onShow();
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The web view is made when the container first reaches a window (nothing else calls
        // createWebView); it does nothing when the view already exists.
        createWebView();
        // On a reattach createWebView returns early, so this call is what posts the task again.
        updateReloadTask();
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        updateReloadTask();
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        this.visible = visibility == VISIBLE;
        updateReloadTask();
    }

    /**
     * Each call shows a new fragment that carries instanceId under webViewId and as its tag, which
     * dismissDialog looks up; without a host nothing is shown.
     */
    public final void showDialog() {
        String webViewId = instanceId;
        if (host != null) {
            BaseWebViewDialogFragment dialogFragment = new BaseWebViewDialogFragment();
            Bundle args = new Bundle();
            args.putString("webViewId", webViewId);
            dialogFragment.setArguments(args);
            dialogFragment.show(host.getSupportFragmentManager(), webViewId);
        }
    }

    public final void reloadPage() {
        if (url != null && webView != null) {
            // Reloads in place when the web view still shows the stored url and otherwise loads it
            // again, so a page the user navigated away from returns to the stored url.
            if (Objects.equals(webView.getUrl(), url))
                webView.reload();
            else
                webView.loadUrl(url);
        }
    }

    public final void hideElementById(String elementId) {
        // Runs the script through loadUrl as a javascript: url, so it does nothing without a web
        // view; the script logs the id and sets that element's display to none.
        loadUrl("javascript:(function(){ console.log('hide:" + elementId + "');document.getElementById('" + elementId + "').style.display='" + "none" + "';})();");
    }

    public final void hideElementsByClass(String elementClass) {
        // Takes the same route as hideElementById, but sets display to none on every element with
        // the class.
        loadUrl("javascript:(function(){ console.log('hide:" + elementClass + "');" + "var ele = document.getElementsByClassName('" + elementClass + "');" + "for (i = 0; i < ele.length; i++) {ele[i].style.display='" + "none" + "';}" + "})();");
    }
}
