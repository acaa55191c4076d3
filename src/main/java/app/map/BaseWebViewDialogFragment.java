/*
 * Shows an existing WebContainer full screen inside a dialog by borrowing it from its current
 * parent and giving it back afterwards. onCreateView finds the container by the webViewId argument
 * in WebContainer.containers, moves it into the dialog layout and records where it came from;
 * onDestroyView puts it back at the same index with the same layout params. The dialog gets the
 * container too, so back presses can reach the web content.
 */
package app.map;

import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import app.weather.ui.R;
import app.webview2.WebContainer;

public class BaseWebViewDialogFragment extends DialogFragment {
    public ViewGroup webViewParent;
    public WebContainer webView;
    public ViewGroup bannerAdContainer;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title plus the DialogFullScreen style makes the dialog cover the screen.
        setStyle(STYLE_NO_TITLE, R.style.DialogFullScreen);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // WebViewDialog is used instead of a plain Dialog so back presses can go to the web
        // content.
        return new WebViewDialog(requireContext(), getTheme());
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getArguments() != null) {
            String webViewId = getArguments().getString("webViewId");
            if (webViewId != null) {
                Log.d("g", "_BaseWebViewDialogFragment.onCreateView: mWebViewId=" + webViewId);
                // The container must already be registered under this ID; this fragment only
                // reuses it and never creates one.
                webView = (WebContainer) WebContainer.containers.get(webViewId);
                // A missing container, or one showing a custom view, closes the dialog at once;
                // webView is cleared so onDestroyView restores nothing.
                if (webView != null && !webView.isCustomViewShown()) {
                    View view = inflater.inflate(R.layout._base_dialog_fragment_web_view, container, false);
                    webViewParent = (ViewGroup) view.findViewById(R.id.base_web_view_parent);
                    WebContainer container1 = this.webView;
                    // Move the web view out of its current parent into the dialog, remembering where it was
                    if (container1.originalParent == null && container1.getParent() != null) {
                        // originalParent doubles as the borrowed flag: while it is set the
                        // container is not moved again, so the saved parent, params and index are
                        // never overwritten with the dialog's own.
                        container1.originalParent = (ViewGroup) container1.getParent();
                        container1.originalLayoutParams = container1.getLayoutParams();
                        container1.originalIndex = container1.originalParent.indexOfChild(container1);
                        container1.originalParent.removeView(container1);
                        // -1 for width and height is MATCH_PARENT, so the web content fills the
                        // dialog.
                        webViewParent.addView(container1, -1, -1);
                        container1.onMovedToDialog();
                    }
                    WebViewDialog dialog = (WebViewDialog) getDialog();
                    if (dialog != null) {
                        // Gives WebViewDialog the container for its back-press handling; its
                        // dismiss clears it again.
                        dialog.webView = webView;
                    }

                    bannerAdContainer = (ViewGroup) view.findViewById(R.id.base_layout_banner_ads);
                    return view;
                } else {
                    webView = null;
                    dismiss();
                    return null;
                }
            }
        }
        // No arguments or no webViewId also dismiss and return no view.
        dismiss();
        return null;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        WebContainer container1 = this.webView;
        if (container1 != null) {
            ViewGroup parent = this.webViewParent;
            // Put the web view back where it was before the dialog took it
            if (container1.originalParent != null) {
                // Removed from the dialog first, since a view that still has a parent cannot be
                // added to another one.
                parent.removeView(container1);
                container1.originalParent.addView(container1, container1.originalIndex, container1.originalLayoutParams);
                // Clearing originalParent marks the container as no longer borrowed, so a later
                // dialog can move it again.
                container1.originalParent = null;
                container1.originalLayoutParams = null;
                container1.onRestoredToParent();
            }
        }
    }
}
