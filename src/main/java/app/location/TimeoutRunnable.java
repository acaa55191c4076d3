/*
 * Posted by ReverseGeocodeTask to end a locating session on the main thread. Type 0 reports status
 * 4 and any other type reports status 3. In both cases it stops and drops LocationHelper's finder
 * and clears the locating task, and it does nothing if the task was already cancelled.
 */
package app.location;

public final class TimeoutRunnable implements Runnable {
    public final int type;
    public final ReverseGeocodeTask task;

    public TimeoutRunnable(ReverseGeocodeTask reverseGeocodeTask, int i) {
        this.type = i;
        this.task = reverseGeocodeTask;
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                // The cancelled check keeps a stopped task from overwriting the status 0 that
                // stopLocating posted.
                if (!this.task.cancelled) {
                    LocationHelper.postStatus(4);
                    LocationFinder locationFinder = LocationHelper.locator;
                    if (locationFinder != null) {
                        locationFinder.cancelAll();
                        LocationHelper.locator = null;
                    }
                    LocationHelper.clearLocatingTask();
                }
                return;
            default:
                if (!this.task.cancelled) {
                    LocationHelper.postStatus(3);
                    LocationFinder locationFinder = LocationHelper.locator;
                    if (locationFinder != null) {
                        locationFinder.cancelAll();
                        LocationHelper.locator = null;
                    }
                    LocationHelper.clearLocatingTask();
                }
                return;
        }
    }
}
