package net.fenvaro.android.xmlparser.widget;

/** A promotion library misuse by the app, e.g. an application that gives no rate-dialog pair. */
public class PromotionSDKException extends RuntimeException {

    public PromotionSDKException(String message) {
        super(message);
    }
}
