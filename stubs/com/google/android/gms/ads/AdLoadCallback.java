// Stand-in for the Google Mobile Ads SDK (AdMob) load callback; the stand-ins only ever report no fill.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
