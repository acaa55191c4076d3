package app.moonview;

/**
 * Hears the day shown by the moon view change.
 */
public interface MoonPhaseCallback {
    void onMoonDayChanged(long time);
}
