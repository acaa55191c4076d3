package interstitial

/** Interstitial slot of the hidden unit id 1. */
class PrimaryInterstitialSlot : InterstitialSlot(1)
