/*
 * Holds one integer resource id for the radio-button tick drawable.
 */
package ui.tickradio;

public final class RadioTickDrawableId {

    private RadioTickDrawableId() {
    }


    public static int optimized_radio_button_tick = 0x7f080398;
}
