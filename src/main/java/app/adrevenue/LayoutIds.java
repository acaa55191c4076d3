/*
 * Holds a table of named int values, one per layout name, as static fields of a class that cannot
 * be instantiated; no code here reads or changes them.
 */
package app.adrevenue;

public final class LayoutIds {
    /**
     * The private constructor leaves the class with no instances, so every field is reached
     * through the class name.
     */
    private LayoutIds() {}

    /**
     * The fields are public and not final, so any code can reassign them at run time, and each
     * read sees the latest value. They are not constant expressions, so they cannot serve as case
     * labels in a switch.
     */
    public static int abc_action_bar_title_item = 2131492924;
    public static int abc_action_bar_up_container = 2131492925;
    public static int abc_action_menu_item_layout = 2131492926;
    public static int abc_action_menu_layout = 2131492927;
    public static int abc_action_mode_bar = 2131492928;
    public static int abc_action_mode_close_item_material = 2131492929;
    public static int abc_activity_chooser_view = 2131492930;
    public static int abc_activity_chooser_view_list_item = 2131492931;
    public static int abc_alert_dialog_button_bar_material = 2131492932;
    public static int abc_alert_dialog_material = 2131492933;
    public static int abc_alert_dialog_title_material = 2131492934;
    public static int abc_cascading_menu_item_layout = 2131492935;
    public static int abc_dialog_title_material = 2131492936;
    public static int abc_expanded_menu_layout = 2131492937;
    public static int abc_list_menu_item_checkbox = 2131492938;
    public static int abc_list_menu_item_icon = 2131492939;
    public static int abc_list_menu_item_layout = 2131492940;
    public static int abc_list_menu_item_radio = 2131492941;
    public static int abc_popup_menu_header_item_layout = 2131492942;
    public static int abc_popup_menu_item_layout = 2131492943;
    public static int abc_screen_content_include = 2131492944;
    public static int abc_screen_simple = 2131492945;
    public static int abc_screen_simple_overlay_action_mode = 2131492946;
    public static int abc_screen_toolbar = 2131492947;
    public static int abc_search_dropdown_item_icons_2line = 2131492948;
    public static int abc_search_view = 2131492949;
    public static int abc_select_dialog_material = 2131492950;
    public static int abc_tooltip = 2131492951;
    /**
     * The values rise in declaration order. They go up by one from the first field through this
     * group, then jump, so code must not treat the whole table as one contiguous range.
     */
    public static int admob_empty_layout = 2131492992;
    public static int browser_actions_context_menu_page = 2131493035;
    public static int browser_actions_context_menu_row = 2131493036;
    public static int custom_dialog = 2131493052;
    public static int notification_action = 2131493216;
    public static int notification_action_tombstone = 2131493217;
    public static int notification_template_custom_big = 2131493219;
    public static int notification_template_icon_group = 2131493220;
    public static int notification_template_part_chronometer = 2131493221;
    public static int notification_template_part_time = 2131493222;
    /**
     * Jumps between groups recur here and below, so a value can only be matched to a name by exact
     * equality with a field.
     */
    public static int offline_ads_dialog = 2131493241;
    public static int promotion_ads_admob_layout_native_item_type = 2131493245;
    public static int promotion_ads_layout_native_content_banner_type = 2131493246;
    public static int promotion_ads_layout_native_content_details_type = 2131493247;
    public static int promotion_ads_layout_native_content_exit_type = 2131493248;
    public static int promotion_ads_layout_native_content_fullscreen_type_1 = 2131493249;
    public static int promotion_ads_layout_native_content_fullscreen_type_2 = 2131493250;
    public static int promotion_ads_layout_native_content_in_app = 2131493251;
    public static int promotion_ads_layout_native_content_item_type = 2131493252;
    public static int promotion_ads_layout_native_content_medium_type_1 = 2131493253;
    public static int promotion_ads_layout_native_content_medium_type_2 = 2131493254;
    public static int promotion_ads_layout_native_content_small_type = 2131493255;
    public static int promotion_ads_layout_native_guiding_black = 2131493256;
    public static int promotion_ads_layout_native_guiding_white = 2131493257;
    public static int select_dialog_item_material = 2131493263;
    public static int select_dialog_multichoice_material = 2131493264;
    public static int select_dialog_singlechoice_material = 2131493265;
    public static int support_simple_spinner_dropdown_item = 2131493277;
}
