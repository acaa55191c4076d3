/*
 * Holds a flat table of public static int fields, thirty in all, whose values form one unbroken
 * run rising by exactly one per field from the first field to the last. The fields are not final,
 * so they are not constant expressions: they cannot be switch case labels, and any assignment made
 * elsewhere changes what every later reader sees.
 */
package app.resources;

public final class DrawableIds2 {

    /**
     * Background and transparent variants sit in adjacent pairs, so each transparent value is one
     * higher than its matching background value.
     */
    public static int wrv_2x2_a_background = 2131689488;

    public static int wrv_2x2_a_transparent = 2131689489;

    public static int wrv_2x2_b_background = 2131689490;

    public static int wrv_2x2_b_transparent = 2131689491;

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

    public static int wrv_notification_background_daily = 2131689514;

    public static int wrv_notification_background_hourly = 2131689515;

    public static int wrv_notification_system_daily = 2131689516;

    public static int wrv_notification_system_hourly = 2131689517;

    /**
     * The only constructor is private, so no instance can be made and the class serves solely as a
     * holder for its static fields.
     */
    private DrawableIds2() {}
}
