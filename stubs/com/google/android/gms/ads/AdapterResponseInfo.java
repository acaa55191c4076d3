// Stand-in for the Google Mobile Ads SDK (AdMob) adapter info; loads and sends nothing.
package com.google.android.gms.ads;

public final class AdapterResponseInfo {
    private final String adSourceName;

    private AdapterResponseInfo(String adSourceName) {
        this.adSourceName = adSourceName;
    }

    public String getAdSourceName() {
        return adSourceName;
    }
}
