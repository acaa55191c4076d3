package listeners;

import android.view.View;

import com.fenvaro.jpweatherinfo.japan.typhoon.CpJpTyPhoonPage;

import app.webview.LoadResultListener;

/**
 * Page-load results of a web view, picked by kind. Kind 10: the typhoon map of a CpJpTyPhoonPage;
 * its progress bar (shown by updateRange) is hidden once the page has loaded or failed.
 */
public final class LoadResultCallback implements LoadResultListener {
    public final Object owner;
    public final int kind;

    public LoadResultCallback(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPageError() {
        ((CpJpTyPhoonPage) owner).binding.progress.setVisibility(View.GONE);
    }

    @Override
    public void onPageLoaded() {
        ((CpJpTyPhoonPage) owner).binding.progress.setVisibility(View.GONE);
    }
}
