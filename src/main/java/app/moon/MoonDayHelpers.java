/*
 * Holds one shared MoonDayListHelper, created when this class first initializes.
 */
package app.moon;

public abstract class MoonDayHelpers {

    public static final MoonDayListHelper helper = new MoonDayListHelper();
}
