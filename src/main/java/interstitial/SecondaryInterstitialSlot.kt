package interstitial

/** Interstitial slot of the hidden unit id 2. */
class SecondaryInterstitialSlot : InterstitialSlot(2)
