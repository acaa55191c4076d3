// Stand-in for the Google Mobile Ads SDK (AdMob) rewarded load callback; only no fill is ever reported.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedAdLoadCallback extends AdLoadCallback<RewardedAd> {
}
