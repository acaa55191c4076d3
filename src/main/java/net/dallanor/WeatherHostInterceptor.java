/*
 * Rewrites every outgoing HTTP request to https and one of two configured hosts, and counts failed
 * responses and I/O errors to switch between those hosts. intercept reads useBackup to pick the
 * host. onFailure, called on any unsuccessful response or IOException, updates the shared counter
 * and flag that later requests see.
 */
package net.dallanor;

import android.util.Log;

import chain.InterceptorChain;
import http.HttpCall;
import http.HttpInterceptor;
import http.HttpRequest;
import http.HttpRequestBuilder;
import http.HttpResponse;
import http.HttpUrlBuilder;
import text.TextBuilder;
import text.StringReplacer;
import text.StringTrimmer;

import java.io.IOException;

public final class WeatherHostInterceptor implements HttpInterceptor {

    public int failureCount;
    public boolean useBackup;

    @Override
    public final HttpResponse intercept(InterceptorChain chain) throws IOException {
        HttpCall call = chain.call;
        String originalUrl = "https://weather.zzqvendor.example/";
        String backupUrl = "https://resweather.zzqvendor.example/";
        String key = "zzq";
        // The marker is stripped from the configured address before it is used as host
        String baseUrl = StringReplacer.replace(this.useBackup ? backupUrl : originalUrl, key, "");
        HttpRequest request = chain.request;
        HttpRequestBuilder newRequestBuilder = request.newBuilder();
        HttpUrlBuilder urlBuilder = request.url.newBuilder();
        urlBuilder.scheme("https");
        // Both scheme prefixes and a trailing slash are stripped so only a bare host name reaches
        // host(); the path and query of the original URL are kept.
        urlBuilder.host(StringTrimmer.stripSuffix(StringTrimmer.stripPrefix(StringTrimmer.stripPrefix(baseUrl, "https://"), "http://"), "/"));
        newRequestBuilder.url = urlBuilder.build();
        request = newRequestBuilder.build();
        try {
            HttpResponse response = chain.proceed(request);
            // An unsuccessful response counts as a failure but is still returned to the caller
            // rather than thrown.
            if (!response.isSuccessful()) {
                onFailure();
            }
            return response;
        } catch (IOException e) {
            onFailure();
            // The original exception stays as the cause, and its message follows the Network Error
            // prefix.
            throw new IOException(TextBuilder.concat("Network Error: ", e.getMessage()), e);
        }
    }

    // The first failure is tolerated; every later one switches between the original and backup host
    public final synchronized void onFailure() {
        int i = this.failureCount;
        // The counter stops at 1 and success never resets it: the first failure only increments
        // it, the second switches to backup, and the third switches back to the original.
        if (i < 1) {
            this.failureCount = i + 1;
            return;
        }
        Log.i("kwb-tag", "changeBackup OriBackup = " + this.useBackup);
        this.useBackup = !this.useBackup;
    }
}
