/*
 * Holds integer resource ids for three radio-button drawables as static, non-final fields.
 */
package ui.tickradio;

public final class RadioDrawableIds {

    private RadioDrawableIds() {
    }

    public static int optimized_radio_checked = 0x7f060355;
    public static int optimized_radio_tick = 0x7f060356;
    public static int optimized_radio_unchecked = 0x7f060357;
}
