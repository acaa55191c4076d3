package app.conditions;

/** App-wide switches read by the screens. */
public final class DurationFactory {
    /** When true, a finishing BaseActivity plays the ac_close_enter / ac_close_exit transition. */
    public static boolean closeAnimationEnabled;

    private DurationFactory() {
    }
}
