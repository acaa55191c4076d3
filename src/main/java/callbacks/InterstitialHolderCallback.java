package callbacks;

/**
 * Outcome of an interstitial load: the loaded ad, or the error message once no network has one.
 */
public interface InterstitialHolderCallback extends ResultCallback {
}
