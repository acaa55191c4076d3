package interstitial

/** Interstitial slot of the hidden unit id 3. */
class TertiaryInterstitialSlot : InterstitialSlot(3)
