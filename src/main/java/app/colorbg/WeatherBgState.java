/*
 * Global mutable state for ColorBgController, where weatherCode -1 means no weather stored yet and
 * isDaytime selects the day or night color.
 */
package app.colorbg;

import java.util.ArrayList;

public abstract class WeatherBgState {
    public static int weatherCode = -1;
    public static final ArrayList pendingItems = new ArrayList();
    public static boolean isDaytime;

}
