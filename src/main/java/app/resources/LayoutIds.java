/*
 * Maps each named entry to a distinct public static int, listed in strictly ascending value order
 * so that no two fields share a value. The values come in runs that rise by exactly one per field,
 * with gaps between some runs. Every field is a mutable static with only its literal initializer,
 * so a reader gets that literal unless other code assigns a new value first.
 */
package app.resources;

/**
 * Final, and its only constructor is private, so it can be neither subclassed nor instantiated; it
 * acts purely as a namespace for the fields below.
 */
public final class LayoutIds {

    /**
     * Starts the first run: values step by one from here through abc_tooltip, twenty-eight fields
     * in all. Because the fields are not final they are not constant expressions, so code
     * comparing against them must use if/else rather than switch case labels.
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
     * Stands alone. The previous field is far below it, and the next field,
     * design_bottom_navigation_item, is two higher, so no field in this class holds the value in
     * between.
     */
    public static int custom_dialog = 2131493052;

    /**
     * A run of fifteen consecutive values that ends at design_text_input_start_icon and is
     * followed by a wide gap.
     */
    public static int design_bottom_navigation_item = 2131493054;

    public static int design_bottom_sheet_dialog = 2131493055;

    public static int design_layout_snackbar = 2131493056;

    public static int design_layout_snackbar_include = 2131493057;

    public static int design_layout_tab_icon = 2131493058;

    public static int design_layout_tab_text = 2131493059;

    public static int design_menu_item_action_area = 2131493060;

    public static int design_navigation_item = 2131493061;

    public static int design_navigation_item_header = 2131493062;

    public static int design_navigation_item_separator = 2131493063;

    public static int design_navigation_item_subheader = 2131493064;

    public static int design_navigation_menu = 2131493065;

    public static int design_navigation_menu_item = 2131493066;

    public static int design_text_input_end_icon = 2131493067;

    public static int design_text_input_start_icon = 2131493068;

    /**
     * Starts a run that continues unbroken, one per field, through mtrl_search_view, even though
     * the name prefix changes from m3_ to material_ to mtrl_. The values alone do not mark where
     * one prefix ends and the next begins.
     */
    public static int m3_alert_dialog = 2131493163;

    public static int m3_alert_dialog_actions = 2131493164;

    public static int m3_alert_dialog_title = 2131493165;

    public static int m3_auto_complete_simple_item = 2131493166;

    public static int m3_side_sheet_dialog = 2131493167;

    public static int material_chip_input_combo = 2131493168;

    public static int material_clock_display = 2131493169;

    public static int material_clock_display_divider = 2131493170;

    public static int material_clock_period_toggle = 2131493171;

    public static int material_clock_period_toggle_land = 2131493172;

    public static int material_clockface_textview = 2131493173;

    public static int material_clockface_view = 2131493174;

    public static int material_radial_view_group = 2131493175;

    public static int material_textinput_timepicker = 2131493176;

    public static int material_time_chip = 2131493177;

    public static int material_time_input = 2131493178;

    public static int material_timepicker = 2131493179;

    public static int material_timepicker_dialog = 2131493180;

    public static int material_timepicker_textinput_display = 2131493181;

    public static int mtrl_alert_dialog = 2131493182;

    public static int mtrl_alert_dialog_actions = 2131493183;

    public static int mtrl_alert_dialog_title = 2131493184;

    public static int mtrl_alert_select_dialog_item = 2131493185;

    public static int mtrl_alert_select_dialog_multichoice = 2131493186;

    public static int mtrl_alert_select_dialog_singlechoice = 2131493187;

    public static int mtrl_auto_complete_simple_item = 2131493188;

    public static int mtrl_calendar_day = 2131493189;

    public static int mtrl_calendar_day_of_week = 2131493190;

    public static int mtrl_calendar_days_of_week = 2131493191;

    public static int mtrl_calendar_horizontal = 2131493192;

    public static int mtrl_calendar_month = 2131493193;

    public static int mtrl_calendar_month_labeled = 2131493194;

    public static int mtrl_calendar_month_navigation = 2131493195;

    public static int mtrl_calendar_months = 2131493196;

    public static int mtrl_calendar_vertical = 2131493197;

    public static int mtrl_calendar_year = 2131493198;

    public static int mtrl_layout_snackbar = 2131493199;

    public static int mtrl_layout_snackbar_include = 2131493200;

    public static int mtrl_navigation_rail_item = 2131493201;

    public static int mtrl_picker_actions = 2131493202;

    public static int mtrl_picker_dialog = 2131493203;

    public static int mtrl_picker_fullscreen = 2131493204;

    public static int mtrl_picker_header_dialog = 2131493205;

    public static int mtrl_picker_header_fullscreen = 2131493206;

    public static int mtrl_picker_header_selection_text = 2131493207;

    public static int mtrl_picker_header_title_text = 2131493208;

    public static int mtrl_picker_header_toggle = 2131493209;

    public static int mtrl_picker_text_input_date = 2131493210;

    public static int mtrl_picker_text_input_date_range = 2131493211;

    public static int mtrl_search_bar = 2131493212;

    public static int mtrl_search_view = 2131493213;

    /**
     * After a gap of two values, a run of twenty-five consecutive values begins and lasts through
     * notification_theme_system_list_item_daily. The nine background_ entries come first, then the
     * nine system_ entries in the same suffix order. Each system value is therefore nine higher
     * than its background counterpart; for example, background_daily plus nine equals
     * system_daily.
     */
    public static int notification_action = 2131493216;

    public static int notification_action_tombstone = 2131493217;

    public static int notification_remote_root = 2131493218;

    public static int notification_template_custom_big = 2131493219;

    public static int notification_template_icon_group = 2131493220;

    public static int notification_template_part_chronometer = 2131493221;

    public static int notification_template_part_time = 2131493222;

    public static int notification_theme_background_alarm = 2131493223;

    public static int notification_theme_background_daily = 2131493224;

    public static int notification_theme_background_daily_large = 2131493225;

    public static int notification_theme_background_hourly = 2131493226;

    public static int notification_theme_background_hourly_large = 2131493227;

    public static int notification_theme_background_list_daily = 2131493228;

    public static int notification_theme_background_list_hourly = 2131493229;

    public static int notification_theme_background_list_item = 2131493230;

    public static int notification_theme_background_list_item_daily = 2131493231;

    public static int notification_theme_system_alarm = 2131493232;

    public static int notification_theme_system_daily = 2131493233;

    public static int notification_theme_system_daily_large = 2131493234;

    public static int notification_theme_system_hourly = 2131493235;

    public static int notification_theme_system_hourly_large = 2131493236;

    public static int notification_theme_system_list_daily = 2131493237;

    public static int notification_theme_system_list_hourly = 2131493238;

    public static int notification_theme_system_list_item = 2131493239;

    public static int notification_theme_system_list_item_daily = 2131493240;

    /**
     * Three consecutive values, then a gap before support_simple_spinner_dropdown_item, which is
     * itself followed by another gap.
     */
    public static int select_dialog_item_material = 2131493263;

    public static int select_dialog_multichoice_material = 2131493264;

    public static int select_dialog_singlechoice_material = 2131493265;

    public static int support_simple_spinner_dropdown_item = 2131493277;

    /**
     * Starts the last run: values rise by one per field from here through
     * wrv_fragment_widget_tutorial_page, sixty-seven fields in all, spanning both the widget_ and
     * wrv_ prefixes without a break.
     */
    public static int widget_2x2_a = 2131493285;

    public static int widget_2x2_a_transparent = 2131493286;

    public static int widget_2x2_a_with_bg = 2131493287;

    public static int widget_2x2_b = 2131493288;

    public static int widget_2x2_b_daily_item = 2131493289;

    public static int widget_2x2_b_transparent = 2131493290;

    public static int widget_2x2_b_with_bg = 2131493291;

    /**
     * Each wrv_5x2_ style suffix in DrawableIds2 has a matching base widget_5x2_ field here. Some
     * styles also add daily_item or text_clock entries placed straight after their base field,
     * which shifts the values of every later field.
     */
    public static int widget_5x2_25d = 2131493292;

    public static int widget_5x2_black_calendar = 2131493293;

    public static int widget_5x2_black_calendar_daily_item = 2131493294;

    public static int widget_5x2_black_calendar_text_clock = 2131493295;

    public static int widget_5x2_colorful_calendar_1 = 2131493296;

    public static int widget_5x2_colorful_calendar_1_text_clock = 2131493297;

    public static int widget_5x2_colorful_calendar_2 = 2131493298;

    public static int widget_5x2_colorful_calendar_3 = 2131493299;

    public static int widget_5x2_cute_3d = 2131493300;

    public static int widget_5x2_cute_3d_image_temp = 2131493301;

    public static int widget_5x2_flat_landscape = 2131493302;

    public static int widget_5x2_green_city = 2131493303;

    public static int widget_5x2_illustration = 2131493304;

    public static int widget_5x2_illustration2 = 2131493305;

    public static int widget_5x2_illustration_daily_item = 2131493306;

    public static int widget_5x2_metal = 2131493307;

    public static int widget_5x2_metal_daily_item = 2131493308;

    public static int widget_5x2_metal_text_clock = 2131493309;

    public static int widget_5x2_nature = 2131493310;

    public static int widget_5x2_notebook = 2131493311;

    public static int widget_5x2_realistic = 2131493312;

    public static int widget_5x2_stamp = 2131493313;

    public static int widget_5x2_stamp_daily_item = 2131493314;

    public static int widget_5x2_summer = 2131493315;

    public static int widget_5x2_tech = 2131493316;

    public static int widget_5x2_tech2 = 2131493317;

    public static int widget_5x2_wafu = 2131493318;

    public static int widget_5x2_wafu_daily_item = 2131493319;

    public static int widget_5x2_warm_cabin = 2131493320;

    public static int widget_5x2_warm_cabin_text_clock_1 = 2131493321;

    public static int widget_5x2_warm_cabin_text_clock_2 = 2131493322;

    /**
     * Among the auto entries, 1xn, 2x2 and nxn each have a transparent and a with_bg variant. Only
     * 1xn and nxn have a daily_item, and only nxn has an hourly_item.
     */
    public static int widget_auto_1xn = 2131493323;

    public static int widget_auto_1xn_daily_item = 2131493324;

    public static int widget_auto_1xn_transparent = 2131493325;

    public static int widget_auto_1xn_with_bg = 2131493326;

    public static int widget_auto_2x2 = 2131493327;

    public static int widget_auto_2x2_transparent = 2131493328;

    public static int widget_auto_2x2_with_bg = 2131493329;

    public static int widget_auto_nxn = 2131493330;

    public static int widget_auto_nxn_daily_item = 2131493331;

    public static int widget_auto_nxn_hourly_item = 2131493332;

    public static int widget_auto_nxn_transparent = 2131493333;

    public static int widget_auto_nxn_with_bg = 2131493334;

    /**
     * The widget_remote_ entries run consecutively in alphabetical order of their names, so adding
     * one in name order would require renumbering every field after it.
     */
    public static int widget_remote_clickable_div = 2131493335;

    public static int widget_remote_image_button = 2131493336;

    public static int widget_remote_message_need_vip = 2131493337;

    public static int widget_remote_message_no_city = 2131493338;

    public static int widget_remote_message_updating = 2131493339;

    public static int widget_remote_message_zip_need_update = 2131493340;

    public static int widget_remote_root = 2131493341;

    public static int widget_remote_string_bitmap = 2131493342;

    public static int widget_remote_text_clock = 2131493343;

    public static int widget_remote_text_clock_slim = 2131493344;

    public static int wrv_activity_widget_configuration = 2131493345;

    public static int wrv_fragment_widget_theme = 2131493346;

    public static int wrv_fragment_widget_theme_menu_item = 2131493347;

    public static int wrv_fragment_widget_theme_rv_item = 2131493348;

    public static int wrv_fragment_widget_theme_rv_title = 2131493349;

    public static int wrv_fragment_widget_tutorial = 2131493350;

    public static int wrv_fragment_widget_tutorial_page = 2131493351;

    /**
     * The private constructor blocks instantiation; nothing in the class needs an instance.
     */
    private LayoutIds() {}
}
