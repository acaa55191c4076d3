/*
 * Holds a flat table of named int values, one public static field per name, with no methods and no
 * instances. Names run in alphabetical order and values rise in that same order, in runs of
 * consecutive numbers separated by gaps. Nothing in the class maps a value back to its name. The
 * fields are not final, so any code can reassign them, and other classes read the current value at
 * run time rather than a copy fixed when they were compiled.
 */
package app.res2;

/**
 * Declared final, so it cannot be subclassed; every member is reached statically through the class
 * name.
 */
public final class DrawableIds {

    /**
     * First run of 79 consecutive values, 2131230953 through 2131231031, covering every abc_ name.
     * Within a run the offset from the first field equals the row offset: abc_btn_colored_material
     * is row 8 of the run and holds 2131230953 + 7 = 2131230960.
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
     * A gap opens before these two: 2131231032 through 2131231038 are held by no field here, so
     * consecutive names need not hold consecutive values and one field's value cannot be derived
     * from its neighbour's.
     */
    public static int avd_hide_password = 2131231039;
    public static int avd_show_password = 2131231040;
    /**
     * Eight consecutive values, 2131231089 to 2131231096, after 48 values that no field here
     * holds.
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
     * Five values from 2131231118 to 2131231122; 21 values between this run and the previous one
     * are held by no field.
     */
    public static int design_fab_background = 2131231118;
    public static int design_ic_visibility = 2131231119;
    public static int design_ic_visibility_off = 2131231120;
    public static int design_password_eye = 2131231121;
    public static int design_snackbar_background = 2131231122;
    /**
     * Stands alone: 55 values separate it from the run above and two, 2131231179 and 2131231180,
     * from the run below.
     */
    public static int ic_arrow_back_black_24 = 2131231178;
    public static int ic_base_constell_day_sun = 2131231181;
    public static int ic_base_constell_night_moon = 2131231182;
    /**
     * The 10, 11 and 12 entries come before the 1 entry, matching character order in which the
     * digits sort before the underscore, not the number in the name; so capricorn holds 2131231183
     * while aries holds 2131231186, within a 14-value run from 2131231181 to 2131231194.
     */
    public static int ic_base_constellation_10_capricorn = 2131231183;
    public static int ic_base_constellation_11_aquarius = 2131231184;
    public static int ic_base_constellation_12_pisces = 2131231185;
    public static int ic_base_constellation_1_aries = 2131231186;
    public static int ic_base_constellation_2_taurus = 2131231187;
    public static int ic_base_constellation_3_gemini = 2131231188;
    public static int ic_base_constellation_4_cancer = 2131231189;
    public static int ic_base_constellation_5_leo = 2131231190;
    public static int ic_base_constellation_6_virgo = 2131231191;
    public static int ic_base_constellation_7_libra = 2131231192;
    public static int ic_base_constellation_8_scorpio = 2131231193;
    public static int ic_base_constellation_9_sagittarius = 2131231194;
    /**
     * Eight values, 2131231225 to 2131231232, begin a run after 30 values held by no field.
     */
    public static int ic_call_answer = 2131231225;
    public static int ic_call_answer_low = 2131231226;
    public static int ic_call_answer_video = 2131231227;
    public static int ic_call_answer_video_low = 2131231228;
    public static int ic_call_decline = 2131231229;
    public static int ic_call_decline_low = 2131231230;
    public static int ic_clear_black_24 = 2131231231;
    public static int ic_clock_black_24dp = 2131231232;
    /**
     * Thirteen consecutive values, 2131231236 to 2131231248, three past the clock entry above;
     * ic_con_change_type sits among the other ic_con_ names at 2131231240 purely by its
     * alphabetical position.
     */
    public static int ic_con_aquarius = 2131231236;
    public static int ic_con_aries = 2131231237;
    public static int ic_con_cancer = 2131231238;
    public static int ic_con_capricorn = 2131231239;
    public static int ic_con_change_type = 2131231240;
    public static int ic_con_gemini = 2131231241;
    public static int ic_con_leo = 2131231242;
    public static int ic_con_libra = 2131231243;
    public static int ic_con_pisces = 2131231244;
    public static int ic_con_sagittarius = 2131231245;
    public static int ic_con_scorprio = 2131231246;
    public static int ic_con_taurus = 2131231247;
    public static int ic_con_virgo = 2131231248;
    /**
     * Isolated entries follow: 2131231364, then the three-value run 2131231391 to 2131231393, the
     * four-value run 2131231417 to 2131231420, and 2131231440, each separated from the next by
     * values no field holds.
     */
    public static int ic_keyboard_black_24dp = 2131231364;
    public static int ic_m3_chip_check = 2131231391;
    public static int ic_m3_chip_checked_circle = 2131231392;
    public static int ic_m3_chip_close = 2131231393;
    public static int ic_mtrl_checked_circle = 2131231417;
    public static int ic_mtrl_chip_checked_black = 2131231418;
    public static int ic_mtrl_chip_checked_circle = 2131231419;
    public static int ic_mtrl_chip_close_circle = 2131231420;
    public static int ic_search_black_24 = 2131231440;
    /**
     * Stands alone at 2131231559, two values below the start of the next run.
     */
    public static int indeterminate_static = 2131231559;
    /**
     * Run of 59 consecutive values, 2131231562 through 2131231620, spanning the m3_, material_ and
     * mtrl_ names and navigation_empty_icon without a break; for example mtrl_switch_track is row
     * 56 of the run and holds 2131231562 + 55 = 2131231617.
     */
    public static int m3_avd_hide_password = 2131231562;
    public static int m3_avd_show_password = 2131231563;
    public static int m3_bottom_sheet_drag_handle = 2131231564;
    public static int m3_password_eye = 2131231565;
    public static int m3_popupmenu_background_overlay = 2131231566;
    public static int m3_radiobutton_ripple = 2131231567;
    public static int m3_selection_control_ripple = 2131231568;
    public static int m3_tabs_background = 2131231569;
    public static int m3_tabs_line_indicator = 2131231570;
    public static int m3_tabs_rounded_line_indicator = 2131231571;
    public static int m3_tabs_transparent_background = 2131231572;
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
     * Thirteen values, 2131231623 to 2131231635, after two values no field holds;
     * notify_panel_notification_icon_bg ends the run because notify sorts after notification.
     */
    public static int notification_action_background = 2131231623;
    public static int notification_bg = 2131231624;
    public static int notification_bg_low = 2131231625;
    public static int notification_bg_low_normal = 2131231626;
    public static int notification_bg_low_pressed = 2131231627;
    public static int notification_bg_normal = 2131231628;
    public static int notification_bg_normal_pressed = 2131231629;
    public static int notification_icon_background = 2131231630;
    public static int notification_oversize_large_icon_bg = 2131231631;
    public static int notification_template_icon_bg = 2131231632;
    public static int notification_template_icon_low_bg = 2131231633;
    public static int notification_tile_bg = 2131231634;
    public static int notify_panel_notification_icon_bg = 2131231635;
    /**
     * The last three fields form no long run: 2131231710, then 2131231712 and 2131231713, with
     * 2131231711 held by no field.
     */
    public static int test_level_drawable = 2131231710;
    public static int tooltip_frame_dark = 2131231712;
    public static int tooltip_frame_light = 2131231713;

    /**
     * Private and empty, so no instance can be created outside the class.
     */
    private DrawableIds() {
    }
}
