/*
 * Reaches WebView internals in two ways. One reflectively calls the static getLoadedPackageInfo on
 * android.webkit.WebViewFactory. The other asks the shared provider to create a boundary interface
 * for a WebView and wraps it in a ViewHelper.
 */
package app.webview.provider;

import android.content.pm.PackageInfo;
import android.net.Uri;
import android.webkit.WebView;

import app.common2.ViewHelper;

import app.dispatch3.WebViewProviderHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebViewProviderUtil {
    public static final int MODE_DEFAULT = 0;

    static {
        Uri.parse("*");
        Uri.parse("");
    }

    public static PackageInfo getLoadedPackageInfo() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        Class<?> clazz = Class.forName("android.webkit.WebViewFactory");
        Method method = clazz.getMethod("getLoadedPackageInfo", new Class[0]);
        // The receiver is null because the method is static; reflection failures surface as the
        // declared checked exceptions.
        return (PackageInfo) method.invoke(null, new Object[0]);
    }

    public static ViewHelper createProviderAdapter(WebView webView) {
        WebViewProviderBoundaryInterface wry = WebViewProviderHolder.provider.createWebView(webView);
        ViewHelper viewHelper = new ViewHelper(10);
        viewHelper.target = wry;
        return viewHelper;
    }
}
