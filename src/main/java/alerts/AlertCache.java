package alerts;

import java.util.ArrayList;

/**
 * The alerts of a city with the time they were saved.
 */
public final class AlertCache {
    public final ArrayList alerts;
    public final long updatedTime;

    public AlertCache(ArrayList alerts, long updatedTime) {
        this.alerts = alerts;
        this.updatedTime = updatedTime;
    }
}
