// Stand-in for the Google Mobile Ads SDK (AdMob) interstitial load callback; only no fill is ever reported.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
