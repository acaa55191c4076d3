package ads;

/**
 * Network callback side of a connectivity monitor: monitor is the monitor it reports to.
 */
public final class AdPreferences {
    public Object monitor;
}
