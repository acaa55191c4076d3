/*
 * The styleable attribute array for TickRadioButton, with index constants used to read its
 * attributes.
 */
package ui.tickradio;

public final class TickRadioButtonStyleable {

    private TickRadioButtonStyleable() {
    }


    public static int[] TickRadioButton = new int[]{
        0x7f0400e8,
        0x7f040503,
        0x7f04054b
    };

    /**
     * Each index picks the matching position in the array; for example,
     * TickRadioButton_tickDrawable = 1 selects the second entry.
     */
    public static int TickRadioButton_checkedColor = 0;
    public static int TickRadioButton_tickDrawable = 1;
    public static int TickRadioButton_uncheckedColor = 2;
}
