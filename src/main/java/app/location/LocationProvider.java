/*
 * Base for location sources: start, stop and one result listener.
 */
package app.location;

public abstract class LocationProvider {
    public LocationProviderCallback listener;

    public abstract void stop();

    public abstract void start();
}
