package notifier;

/**
 * What the application hands to the notifications (WeatherNotifier.apiHolder): the notification
 * helper ({@code payload}, a com.android.billingclient.api.h_2 of kind 2), the location client and
 * the application. While it is unset, no weather notification is posted.
 */
public final class NotifyTask {
    public final Object payload;
    public final int kind;
    public final Object locationClient;
    public final Object app;

    public NotifyTask(Object payload, int kind, Object locationClient, Object app) {
        this.payload = payload;
        this.kind = kind;
        this.locationClient = locationClient;
        this.app = app;
    }
}
