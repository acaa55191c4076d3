/*
 * Static holder of int values under drawable-style names. It covers a bg_wind_force series, a
 * navigation cancel icon, a permission background, and wrv_ widget and notification entries. The
 * fields are public and not final, so any code can reassign them at run time, and readers see
 * whatever value was stored last.
 */
package app.resources3;

public final class DrawableRes {
    /**
     * Private constructor, so the class is used only through its static fields.
     */
    private DrawableRes() {
    }

    /**
     * Thirteen wind-force entries, numbered 00 to 12, and each value is one more than the one
     * before it.
     */
    public static int bg_wind_force_00 = 2131689472;
    public static int bg_wind_force_01 = 2131689473;
    public static int bg_wind_force_02 = 2131689474;
    public static int bg_wind_force_03 = 2131689475;
    public static int bg_wind_force_04 = 2131689476;
    public static int bg_wind_force_05 = 2131689477;
    public static int bg_wind_force_06 = 2131689478;
    public static int bg_wind_force_07 = 2131689479;
    public static int bg_wind_force_08 = 2131689480;
    public static int bg_wind_force_09 = 2131689481;
    public static int bg_wind_force_10 = 2131689482;
    public static int bg_wind_force_11 = 2131689483;
    public static int bg_wind_force_12 = 2131689484;
    public static int ic_nav_cancel = 2131689486;
    public static int permission_bg2 = 2131689487;
    /**
     * The 2x2 entries come in background and transparent pairs for variants a and b, like the auto
     * pair further down.
     */
    public static int wrv_2x2_a_background = 2131689488;
    public static int wrv_2x2_a_transparent = 2131689489;
    public static int wrv_2x2_b_background = 2131689490;
    public static int wrv_2x2_b_transparent = 2131689491;
    /**
     * The 5x2 entries are one per named style, in alphabetical order, with numbered variants for
     * colorful_calendar, illustration and tech.
     */
    public static int wrv_5x2_25d = 2131689492;
    public static int wrv_5x2_black_calendar = 2131689493;
    public static int wrv_5x2_colorful_calendar_1 = 2131689494;
    public static int wrv_5x2_colorful_calendar_2 = 2131689495;
    public static int wrv_5x2_colorful_calendar_3 = 2131689496;
    public static int wrv_5x2_cute_3d = 2131689497;
    public static int wrv_5x2_flat_landscape = 2131689498;
    public static int wrv_5x2_green_city = 2131689499;
    public static int wrv_5x2_illustration = 2131689500;
    public static int wrv_5x2_illustration2 = 2131689501;
    public static int wrv_5x2_metal = 2131689502;
    public static int wrv_5x2_nature = 2131689503;
    public static int wrv_5x2_notebook = 2131689504;
    public static int wrv_5x2_realistic = 2131689505;
    public static int wrv_5x2_stamp = 2131689506;
    public static int wrv_5x2_summer = 2131689507;
    public static int wrv_5x2_tech = 2131689508;
    public static int wrv_5x2_tech2 = 2131689509;
    public static int wrv_5x2_wafu = 2131689510;
    public static int wrv_5x2_warm_cabin = 2131689511;
    public static int wrv_auto_background = 2131689512;
    public static int wrv_auto_transparent = 2131689513;
    /**
     * The notification entries cover background and system variants, each for daily and hourly.
     */
    public static int wrv_notification_background_daily = 2131689514;
    public static int wrv_notification_background_hourly = 2131689515;
    public static int wrv_notification_system_daily = 2131689516;
    public static int wrv_notification_system_hourly = 2131689517;
}
