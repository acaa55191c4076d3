/*
 * Holds a flat table of named int values as public static fields of a class that cannot be
 * instantiated, so callers read them directly by name, such as DrawableIds.mtrl_switch_track, with
 * no setup or call order. Each field gets its listed value from its own initializer when the class
 * is first initialized. Read from top to bottom, the values rise strictly, so no two fields share
 * a value. They mostly step by one, with occasional gaps between name groups.
 */
package app.resources;

/**
 * Declared final so it cannot be subclassed; together with the private constructor, the class
 * serves only as a namespace for its static fields.
 */
public final class DrawableIds {

    /**
     * Private and empty, so no code outside the class can create an instance; the fields are set
     * by their own initializers, not here.
     */
    private DrawableIds() {
    }

    /**
     * Opens a run of 79 fields, from this one at 2131230953 through abc_vector_test at 2131231031,
     * that climbs by exactly one per field, since 2131231031 minus 2131230953 is 78. The fields
     * are public and not final, so any code may assign them, and later reads then see the new
     * value. Because they are not constant variables, a switch statement cannot use them as case
     * labels, so matching against them takes == comparisons. A new field given a value already
     * used here would no longer map back to a single name.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230953;

    public static int abc_action_bar_item_background_material = 2131230954;

    public static int abc_btn_borderless_material = 2131230955;

    public static int abc_btn_check_material = 2131230956;

    public static int abc_btn_check_material_anim = 2131230957;

    public static int abc_btn_check_to_on_mtrl_000 = 2131230958;

    public static int abc_btn_check_to_on_mtrl_015 = 2131230959;

    public static int abc_btn_colored_material = 2131230960;

    public static int abc_btn_default_mtrl_shape = 2131230961;

    public static int abc_btn_radio_material = 2131230962;

    public static int abc_btn_radio_material_anim = 2131230963;

    public static int abc_btn_radio_to_on_mtrl_000 = 2131230964;

    public static int abc_btn_radio_to_on_mtrl_015 = 2131230965;

    public static int abc_btn_switch_to_on_mtrl_00001 = 2131230966;

    public static int abc_btn_switch_to_on_mtrl_00012 = 2131230967;

    public static int abc_cab_background_internal_bg = 2131230968;

    public static int abc_cab_background_top_material = 2131230969;

    public static int abc_cab_background_top_mtrl_alpha = 2131230970;

    public static int abc_control_background_material = 2131230971;

    public static int abc_dialog_material_background = 2131230972;

    public static int abc_edit_text_material = 2131230973;

    public static int abc_ic_ab_back_material = 2131230974;

    public static int abc_ic_arrow_drop_right_black_24dp = 2131230975;

    public static int abc_ic_clear_material = 2131230976;

    public static int abc_ic_commit_search_api_mtrl_alpha = 2131230977;

    public static int abc_ic_go_search_api_material = 2131230978;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 2131230979;

    public static int abc_ic_menu_cut_mtrl_alpha = 2131230980;

    public static int abc_ic_menu_overflow_material = 2131230981;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 2131230982;

    public static int abc_ic_menu_selectall_mtrl_alpha = 2131230983;

    public static int abc_ic_menu_share_mtrl_alpha = 2131230984;

    public static int abc_ic_search_api_material = 2131230985;

    public static int abc_ic_voice_search_api_material = 2131230986;

    public static int abc_item_background_holo_dark = 2131230987;

    public static int abc_item_background_holo_light = 2131230988;

    public static int abc_list_divider_material = 2131230989;

    public static int abc_list_divider_mtrl_alpha = 2131230990;

    public static int abc_list_focused_holo = 2131230991;

    public static int abc_list_longpressed_holo = 2131230992;

    public static int abc_list_pressed_holo_dark = 2131230993;

    public static int abc_list_pressed_holo_light = 2131230994;

    public static int abc_list_selector_background_transition_holo_dark = 2131230995;

    public static int abc_list_selector_background_transition_holo_light = 2131230996;

    public static int abc_list_selector_disabled_holo_dark = 2131230997;

    public static int abc_list_selector_disabled_holo_light = 2131230998;

    public static int abc_list_selector_holo_dark = 2131230999;

    public static int abc_list_selector_holo_light = 2131231000;

    public static int abc_menu_hardkey_panel_mtrl_mult = 2131231001;

    public static int abc_popup_background_mtrl_mult = 2131231002;

    public static int abc_ratingbar_indicator_material = 2131231003;

    public static int abc_ratingbar_material = 2131231004;

    public static int abc_ratingbar_small_material = 2131231005;

    public static int abc_scrubber_control_off_mtrl_alpha = 2131231006;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 2131231007;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 2131231008;

    public static int abc_scrubber_primary_mtrl_alpha = 2131231009;

    public static int abc_scrubber_track_mtrl_alpha = 2131231010;

    public static int abc_seekbar_thumb_material = 2131231011;

    public static int abc_seekbar_tick_mark_material = 2131231012;

    public static int abc_seekbar_track_material = 2131231013;

    public static int abc_spinner_mtrl_am_alpha = 2131231014;

    public static int abc_spinner_textfield_background_material = 2131231015;

    public static int abc_star_black_48dp = 2131231016;

    public static int abc_star_half_black_48dp = 2131231017;

    public static int abc_switch_thumb_material = 2131231018;

    public static int abc_switch_track_mtrl_alpha = 2131231019;

    public static int abc_tab_indicator_material = 2131231020;

    public static int abc_tab_indicator_mtrl_alpha = 2131231021;

    public static int abc_text_cursor_material = 2131231022;

    public static int abc_text_select_handle_left_mtrl = 2131231023;

    public static int abc_text_select_handle_middle_mtrl = 2131231024;

    public static int abc_text_select_handle_right_mtrl = 2131231025;

    public static int abc_textfield_activated_mtrl_alpha = 2131231026;

    public static int abc_textfield_default_mtrl_alpha = 2131231027;

    public static int abc_textfield_search_activated_mtrl_alpha = 2131231028;

    public static int abc_textfield_search_default_mtrl_alpha = 2131231029;

    public static int abc_textfield_search_material = 2131231030;

    public static int abc_vector_test = 2131231031;

    /**
     * The value jumps from abc_vector_test's 2131231031 to 2131231039 here, leaving seven integers
     * unused, so the one-step run above does not carry across name groups.
     */
    public static int avd_hide_password = 2131231039;

    public static int avd_show_password = 2131231040;

    /**
     * These eight fields take the consecutive values 2131231089 to 2131231096, after a gap of 49
     * from avd_show_password at 2131231040.
     */
    public static int btn_checkbox_checked_mtrl = 2131231089;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231090;

    public static int btn_checkbox_unchecked_mtrl = 2131231091;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231092;

    public static int btn_radio_off_mtrl = 2131231093;

    public static int btn_radio_off_to_on_mtrl_animation = 2131231094;

    public static int btn_radio_on_mtrl = 2131231095;

    public static int btn_radio_on_to_off_mtrl_animation = 2131231096;

    /**
     * Five consecutive values, 2131231118 through 2131231122, after
     * btn_radio_on_to_off_mtrl_animation's 2131231096.
     */
    public static int design_fab_background = 2131231118;

    public static int design_ic_visibility = 2131231119;

    public static int design_ic_visibility_off = 2131231120;

    public static int design_password_eye = 2131231121;

    public static int design_snackbar_background = 2131231122;

    /**
     * Unlike the runs above, this group's values are spread out: 2131231178, then 2131231231 and
     * 2131231232, then 2131231364. Neighbours in the list therefore need not be neighbours in
     * value.
     */
    public static int ic_arrow_back_black_24 = 2131231178;

    public static int ic_clear_black_24 = 2131231231;

    public static int ic_clock_black_24dp = 2131231232;

    public static int ic_keyboard_black_24dp = 2131231364;

    /**
     * Three consecutive values, 2131231391 to 2131231393; the next field, ic_mtrl_checked_circle,
     * resumes at 2131231417.
     */
    public static int ic_m3_chip_check = 2131231391;

    public static int ic_m3_chip_checked_circle = 2131231392;

    public static int ic_m3_chip_close = 2131231393;

    public static int ic_mtrl_checked_circle = 2131231417;

    public static int ic_mtrl_chip_checked_black = 2131231418;

    public static int ic_mtrl_chip_checked_circle = 2131231419;

    public static int ic_mtrl_chip_close_circle = 2131231420;

    public static int ic_search_black_24 = 2131231440;

    /**
     * The value 2131231564 is held by no field: m3_avd_show_password has 2131231563 and
     * m3_password_eye has 2131231565. The listed values therefore do not cover every integer
     * between the smallest and the largest.
     */
    public static int m3_avd_hide_password = 2131231562;

    public static int m3_avd_show_password = 2131231563;

    public static int m3_password_eye = 2131231565;

    public static int m3_popupmenu_background_overlay = 2131231566;

    public static int m3_radiobutton_ripple = 2131231567;

    public static int m3_selection_control_ripple = 2131231568;

    public static int m3_tabs_background = 2131231569;

    public static int m3_tabs_line_indicator = 2131231570;

    public static int m3_tabs_rounded_line_indicator = 2131231571;

    public static int m3_tabs_transparent_background = 2131231572;

    /**
     * Starts a consecutive run from this field's 2131231573 through navigation_empty_icon's
     * 2131231620. That is 48 values, one for each of the 48 fields in that stretch, in list order.
     */
    public static int material_cursor_drawable = 2131231573;

    public static int material_ic_calendar_black_24dp = 2131231574;

    public static int material_ic_clear_black_24dp = 2131231575;

    public static int material_ic_edit_black_24dp = 2131231576;

    public static int material_ic_keyboard_arrow_left_black_24dp = 2131231577;

    public static int material_ic_keyboard_arrow_next_black_24dp = 2131231578;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 2131231579;

    public static int material_ic_keyboard_arrow_right_black_24dp = 2131231580;

    public static int material_ic_menu_arrow_down_black_24dp = 2131231581;

    public static int material_ic_menu_arrow_up_black_24dp = 2131231582;

    public static int mtrl_bottomsheet_drag_handle = 2131231583;

    public static int mtrl_checkbox_button = 2131231584;

    public static int mtrl_checkbox_button_checked_unchecked = 2131231585;

    public static int mtrl_checkbox_button_icon = 2131231586;

    public static int mtrl_checkbox_button_icon_checked_indeterminate = 2131231587;

    public static int mtrl_checkbox_button_icon_checked_unchecked = 2131231588;

    public static int mtrl_checkbox_button_icon_indeterminate_checked = 2131231589;

    public static int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231590;

    public static int mtrl_checkbox_button_icon_unchecked_checked = 2131231591;

    public static int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231592;

    public static int mtrl_checkbox_button_unchecked_checked = 2131231593;

    public static int mtrl_dialog_background = 2131231594;

    public static int mtrl_dropdown_arrow = 2131231595;

    public static int mtrl_ic_arrow_drop_down = 2131231596;

    public static int mtrl_ic_arrow_drop_up = 2131231597;

    public static int mtrl_ic_cancel = 2131231598;

    public static int mtrl_ic_check_mark = 2131231599;

    public static int mtrl_ic_checkbox_checked = 2131231600;

    public static int mtrl_ic_checkbox_unchecked = 2131231601;

    public static int mtrl_ic_error = 2131231602;

    public static int mtrl_ic_indeterminate = 2131231603;

    public static int mtrl_navigation_bar_item_background = 2131231604;

    public static int mtrl_popupmenu_background = 2131231605;

    public static int mtrl_popupmenu_background_overlay = 2131231606;

    /**
     * Within that run, the ten switch thumb fields take 2131231607 through 2131231616, one per
     * field in the order listed.
     */
    public static int mtrl_switch_thumb = 2131231607;

    public static int mtrl_switch_thumb_checked = 2131231608;

    public static int mtrl_switch_thumb_checked_pressed = 2131231609;

    public static int mtrl_switch_thumb_checked_unchecked = 2131231610;

    public static int mtrl_switch_thumb_pressed = 2131231611;

    public static int mtrl_switch_thumb_pressed_checked = 2131231612;

    public static int mtrl_switch_thumb_pressed_unchecked = 2131231613;

    public static int mtrl_switch_thumb_unchecked = 2131231614;

    public static int mtrl_switch_thumb_unchecked_checked = 2131231615;

    public static int mtrl_switch_thumb_unchecked_pressed = 2131231616;

    public static int mtrl_switch_track = 2131231617;

    public static int mtrl_switch_track_decoration = 2131231618;

    public static int mtrl_tabs_default_indicator = 2131231619;

    public static int navigation_empty_icon = 2131231620;

    /**
     * Resumes at 2131231623 after navigation_empty_icon's 2131231620, so 2131231621 and 2131231622
     * are held by no field here.
     */
    public static int notification_action_background = 2131231623;

    public static int notification_bg = 2131231624;

    public static int notification_bg_low = 2131231625;

    public static int notification_bg_low_normal = 2131231626;

    public static int notification_bg_low_pressed = 2131231627;

    public static int notification_bg_normal = 2131231628;

    public static int notification_bg_normal_pressed = 2131231629;

    public static int notification_icon_background = 2131231630;

    /**
     * 2131231631 is skipped between notification_icon_background at 2131231630 and this field at
     * 2131231632.
     */
    public static int notification_template_icon_bg = 2131231632;

    public static int notification_template_icon_low_bg = 2131231633;

    public static int notification_tile_bg = 2131231634;

    public static int notify_panel_notification_icon_bg = 2131231635;

    /**
     * This field's 2131231710 and tooltip_frame_dark's 2131231712 are separated by 2131231711,
     * which no field here holds.
     */
    public static int test_level_drawable = 2131231710;

    public static int tooltip_frame_dark = 2131231712;

    public static int tooltip_frame_light = 2131231713;

    /**
     * The last group runs consecutively from this field's 2131231727 to wrv_widget_message_bg's
     * 2131231752. That is 26 values across 26 fields, so each field in the group equals 2131231727
     * plus its position counted from zero.
     */
    public static int wrv_drawable_widget_5x2_colorful_calendar_1 = 2131231727;

    public static int wrv_drawable_widget_5x2_illustration_1 = 2131231728;

    public static int wrv_func_location = 2131231729;

    public static int wrv_func_refresh = 2131231730;

    public static int wrv_func_theme = 2131231731;

    public static int wrv_func_theme_new_red_dot = 2131231732;

    public static int wrv_settings_ac_background = 2131231733;

    public static int wrv_settings_item_check_mark = 2131231734;

    public static int wrv_settings_item_progressbar = 2131231735;

    public static int wrv_settings_item_progressbar_bg = 2131231736;

    public static int wrv_settings_item_progressbar_fg = 2131231737;

    public static int wrv_settings_item_vip_mark = 2131231738;

    public static int wrv_settings_tutorial_bg = 2131231739;

    public static int wrv_settings_tutorial_btn_next = 2131231740;

    public static int wrv_settings_tutorial_btn_previous = 2131231741;

    /**
     * The four tutorial step fields hold 2131231742 to 2131231745 in step order, so for these
     * fields the value for step N is 2131231741 plus N; step03, for example, is 2131231744.
     */
    public static int wrv_settings_tutorial_step01 = 2131231742;

    public static int wrv_settings_tutorial_step02 = 2131231743;

    public static int wrv_settings_tutorial_step03 = 2131231744;

    public static int wrv_settings_tutorial_step04 = 2131231745;

    /**
     * The widget icon fields continue the same run at 2131231746 through 2131231751, one per
     * field, with the a-variant pair placed before the b-variant pair.
     */
    public static int wrv_widget_icon_2x2_a_background = 2131231746;

    public static int wrv_widget_icon_2x2_a_transparent = 2131231747;

    public static int wrv_widget_icon_2x2_b_background = 2131231748;

    public static int wrv_widget_icon_2x2_b_transparent = 2131231749;

    public static int wrv_widget_icon_5x2_style = 2131231750;

    public static int wrv_widget_icon_auto = 2131231751;

    /**
     * Holds 2131231752, the largest value in the class; every other field is smaller, as follows
     * from the strictly rising order of the list.
     */
    public static int wrv_widget_message_bg = 2131231752;

}
