/*
 * Callbacks reporting whether a page load failed or succeeded.
 */
package app.webview;

public interface LoadResultListener {
    void onPageError();
    void onPageLoaded();
}
