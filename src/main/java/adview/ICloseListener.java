package adview;

/**
 * Listener that an ad view tells when its ad is closed (LargeNativeAdView.setICloseListener).
 */
public interface ICloseListener {
}
