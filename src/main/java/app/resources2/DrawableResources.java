/*
 * Holds drawable resource IDs as public static int fields of a final class that cannot be
 * instantiated, so callers only ever read the fields through the class name. Every value is set by
 * its initializer when the class is first initialized, and nothing in the class changes it
 * afterwards. The fields are listed in ascending order of both name and value, and no value
 * appears twice, so each number maps back to exactly one name. Because the fields are not final,
 * they are not compile-time constants: other classes read the current value at run time instead of
 * copying the literal in when they are compiled.
 */
package app.resources2;

/** Drawable resource IDs. */
public final class DrawableResources {
  /**
   * Lowest value in the class and the start of an unbroken run: the 79 fields from here through
   * abc_vector_test take 2131230953 to 2131231031 in steps of one (1031 - 953 = 78, plus 1 gives
   * 79). Because the field is not final, it can't be used as a switch case label or as an
   * annotation value, both of which need a constant expression. Code that branches on these IDs
   * has to compare them with if/else against the field's current value.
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
  /**
   * Last field of the first consecutive run at 2131231031. The next value jumps by 8 to
   * 2131231039, so the position of a field in the listing can't be turned into its value by adding
   * an offset to the first ID.
   */
  public static int abc_vector_test = 2131231031;
  /**
   * Each assignment is a plain static write with no volatile or synchronization. The initializer's
   * value is visible to every thread once class initialization finishes. A later assignment from
   * one thread is not guaranteed to be seen by another thread without outside synchronization.
   */
  public static int avd_hide_password = 2131231039;
  public static int avd_show_password = 2131231040;
  /**
   * These eight fields, from btn_checkbox_checked_mtrl through btn_radio_on_to_off_mtrl_animation,
   * run consecutively from 2131231089 to 2131231096. The step of 49 from the previous field keeps
   * the order of values ascending, the same order the names are listed in.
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
   * This run of 24 consecutive values, 2131231099 through 2131231122, continues to
   * design_snackbar_background. The four names for each button state that end in _focused, _normal
   * and _normal_background each get their own distinct ID, with no reuse between them.
   */
  public static int common_full_open_on_phone = 2131231099;
  public static int common_google_signin_btn_icon_dark = 2131231100;
  public static int common_google_signin_btn_icon_dark_focused = 2131231101;
  public static int common_google_signin_btn_icon_dark_normal = 2131231102;
  public static int common_google_signin_btn_icon_dark_normal_background = 2131231103;
  public static int common_google_signin_btn_icon_disabled = 2131231104;
  public static int common_google_signin_btn_icon_light = 2131231105;
  public static int common_google_signin_btn_icon_light_focused = 2131231106;
  public static int common_google_signin_btn_icon_light_normal = 2131231107;
  public static int common_google_signin_btn_icon_light_normal_background = 2131231108;
  public static int common_google_signin_btn_text_dark = 2131231109;
  public static int common_google_signin_btn_text_dark_focused = 2131231110;
  public static int common_google_signin_btn_text_dark_normal = 2131231111;
  public static int common_google_signin_btn_text_dark_normal_background = 2131231112;
  public static int common_google_signin_btn_text_disabled = 2131231113;
  public static int common_google_signin_btn_text_light = 2131231114;
  public static int common_google_signin_btn_text_light_focused = 2131231115;
  public static int common_google_signin_btn_text_light_normal = 2131231116;
  public static int common_google_signin_btn_text_light_normal_background = 2131231117;
  public static int design_fab_background = 2131231118;
  public static int design_ic_visibility = 2131231119;
  public static int design_ic_visibility_off = 2131231120;
  public static int design_password_eye = 2131231121;
  public static int design_snackbar_background = 2131231122;
  /**
   * These two values differ by one, but googleg_disabled_color_18 sits 46 above
   * design_snackbar_background (1168 - 1122). That gap shows again that an ID can't be found by
   * counting fields in the listing.
   */
  public static int googleg_disabled_color_18 = 2131231168;
  public static int googleg_standard_color_18 = 2131231169;
  /**
   * The gap of 53 from ic_arrow_back_black_24 (2131231178) to ic_clear_black_24 (2131231231) is
   * the largest between two neighbouring fields in this stretch. Order still holds: the names sort
   * by string, and the values ascend with them.
   */
  public static int ic_arrow_back_black_24 = 2131231178;
  public static int ic_clear_black_24 = 2131231231;
  public static int ic_clock_black_24dp = 2131231232;
  /**
   * This starts a run of 40 consecutive values, 2131231250 through 2131231289, that ends at
   * ic_data_073_air_pressure_tendency. The digits inside these names are not the IDs and do not
   * track them. For example, ic_data_017 directly follows ic_data_015 in both name and value, at
   * 2131231255 then 2131231256.
   */
  public static int ic_data_010_feels_like_temp = 2131231250;
  public static int ic_data_011_wet_bulb_temp = 2131231251;
  public static int ic_data_012_dew_point = 2131231252;
  public static int ic_data_013_wind_speed = 2131231253;
  public static int ic_data_014_wind_direction_degree = 2131231254;
  public static int ic_data_015_wind_direction_text = 2131231255;
  public static int ic_data_017_wind_gust_speed = 2131231256;
  public static int ic_data_018_wind_gust_direction_degree = 2131231257;
  public static int ic_data_019_wind_gust_direction_text = 2131231258;
  public static int ic_data_021_relative_humidity = 2131231259;
  public static int ic_data_022_visibility = 2131231260;
  public static int ic_data_023_ceiling = 2131231261;
  public static int ic_data_024_cloud_cover = 2131231262;
  public static int ic_data_025_total_precipitation = 2131231263;
  public static int ic_data_026_rain_probability = 2131231264;
  public static int ic_data_027_rain_quantity = 2131231265;
  public static int ic_data_028_snow_probability = 2131231266;
  public static int ic_data_029_snow_quantity = 2131231267;
  public static int ic_data_030_ice_probability = 2131231268;
  public static int ic_data_031_ice_quantity = 2131231269;
  public static int ic_data_032_uv_index = 2131231270;
  public static int ic_data_033_uv_level = 2131231271;
  public static int ic_data_034_chance_of_fog = 2131231272;
  public static int ic_data_035_chance_of_wind = 2131231273;
  public static int ic_data_036_chance_of_overcast = 2131231274;
  public static int ic_data_037_chance_of_sunshine = 2131231275;
  public static int ic_data_038_chance_of_high_temp = 2131231276;
  public static int ic_data_039_heat_index_temp = 2131231277;
  public static int ic_data_040_wind_chill_temp = 2131231278;
  public static int ic_data_051_max_feels_like_temp = 2131231279;
  public static int ic_data_052_min_feels_like_temp = 2131231280;
  public static int ic_data_057_air_quality_index = 2131231281;
  public static int ic_data_058_air_quality_category = 2131231282;
  public static int ic_data_067_thunderstorm_probability = 2131231283;
  public static int ic_data_068_hours_of_precipitation = 2131231284;
  public static int ic_data_069_hours_of_rain = 2131231285;
  public static int ic_data_070_hours_of_snow = 2131231286;
  public static int ic_data_071_hours_of_ice = 2131231287;
  public static int ic_data_072_air_pressure = 2131231288;
  public static int ic_data_073_air_pressure_tendency = 2131231289;
  /**
   * This starts a run of 45 consecutive values, 2131231312 through 2131231356. The names sort as
   * strings, not as numbers, which is why ic_index_002 and ic_index_003 come before ic_index_01:
   * the character 0 sorts before 1. The values ascend in that same string order.
   */
  public static int ic_index_002_indooractivity = 2131231312;
  public static int ic_index_003_flight_delays = 2131231313;
  public static int ic_index_01_running_forecast = 2131231314;
  public static int ic_index_02_jogging = 2131231315;
  public static int ic_index_03_hiking_forecast = 2131231316;
  public static int ic_index_04_bicycling_forecast = 2131231317;
  public static int ic_index_05_golf_weather = 2131231318;
  public static int ic_index_06_tennis_forecast = 2131231319;
  public static int ic_index_07_skatebodarding = 2131231320;
  public static int ic_index_08_outdoor_oncert = 2131231321;
  public static int ic_index_09_kite_flying = 2131231322;
  public static int ic_index_10_beach_index = 2131231323;
  public static int ic_index_11_sailing = 2131231324;
  public static int ic_index_12_stargazing_forecast = 2131231325;
  public static int ic_index_13_fishing_forecast = 2131231326;
  public static int ic_index_14_construction = 2131231327;
  public static int ic_index_15_ski_weather = 2131231328;
  public static int ic_index_16_healthy_heart_fitness = 2131231329;
  public static int ic_index_17_mosquito_activity = 2131231330;
  public static int ic_index_18_dust_dander = 2131231331;
  public static int ic_index_19_snow_days = 2131231332;
  public static int ic_index_20_hunting = 2131231333;
  public static int ic_index_21_arthritis_pain = 2131231334;
  public static int ic_index_23_asthma = 2131231335;
  public static int ic_index_24_outdoor_barbecue = 2131231336;
  public static int ic_index_25_common_cold = 2131231337;
  public static int ic_index_26_flu_forecast = 2131231338;
  public static int ic_index_27_migraine_headache = 2131231339;
  public static int ic_index_28_lawnmowing = 2131231340;
  public static int ic_index_29_outdoor_activity = 2131231341;
  public static int ic_index_30_sinusheadache = 2131231342;
  public static int ic_index_31_figingtravel = 2131231343;
  public static int ic_index_32_field_readiness = 2131231344;
  public static int ic_index_33_grass_growing = 2131231345;
  public static int ic_index_34_soilmoisture = 2131231346;
  public static int ic_index_35_morningschoolbus = 2131231347;
  public static int ic_index_36_home_energy_efficiency = 2131231348;
  public static int ic_index_37_fuel_economy = 2131231349;
  public static int ic_index_38_composting = 2131231350;
  public static int ic_index_39_shopping = 2131231351;
  public static int ic_index_40_driving_travel = 2131231352;
  public static int ic_index_41_thirst_forecast = 2131231353;
  public static int ic_index_42_hair_frizz = 2131231354;
  public static int ic_index_43_dog_walking_comfort = 2131231355;
  public static int ic_index_44_copd_forecast = 2131231356;
  /**
   * This value, 2131231364, sits 8 above ic_index_44_copd_forecast. The chip icon fields that
   * follow it come in two consecutive groups, 2131231391 to 2131231393 and 2131231417 to
   * 2131231420.
   */
  public static int ic_keyboard_black_24dp = 2131231364;
  public static int ic_m3_chip_check = 2131231391;
  public static int ic_m3_chip_checked_circle = 2131231392;
  public static int ic_m3_chip_close = 2131231393;
  public static int ic_mtrl_checked_circle = 2131231417;
  public static int ic_mtrl_chip_checked_black = 2131231418;
  public static int ic_mtrl_chip_checked_circle = 2131231419;
  public static int ic_mtrl_chip_close_circle = 2131231420;
  public static int ic_remote_notification_notify = 2131231439;
  public static int ic_search_black_24 = 2131231440;
  /**
   * This starts a run of 15 consecutive values, 2131231482 through 2131231496. The two-digit
   * numbers in these names go from 00 to 14, the same order as the IDs, but the ID is always
   * 2131231482 plus that number. It is never the number itself. For example,
   * ic_weather_code_05_overcast is 2131231482 + 5 = 2131231487.
   */
  public static int ic_weather_code_00_unknown = 2131231482;
  public static int ic_weather_code_01_sunny_day = 2131231483;
  public static int ic_weather_code_02_sunny_night = 2131231484;
  public static int ic_weather_code_03_partly_cloudy_day = 2131231485;
  public static int ic_weather_code_04_partly_cloudy_night = 2131231486;
  public static int ic_weather_code_05_overcast = 2131231487;
  public static int ic_weather_code_06_rainy = 2131231488;
  public static int ic_weather_code_07_thundery_rainy = 2131231489;
  public static int ic_weather_code_08_snowy = 2131231490;
  public static int ic_weather_code_09_thundery_snowy = 2131231491;
  public static int ic_weather_code_10_haily = 2131231492;
  public static int ic_weather_code_11_foggy = 2131231493;
  public static int ic_weather_code_12_hot = 2131231494;
  public static int ic_weather_code_13_cold = 2131231495;
  public static int ic_weather_code_14_windy = 2131231496;
  /**
   * These two values are consecutive, 2131231562 and 2131231563. m3_password_eye then skips
   * 2131231564 and takes 2131231565, so not every integer inside the class's range belongs to a
   * field.
   */
  public static int m3_avd_hide_password = 2131231562;
  public static int m3_avd_show_password = 2131231563;
  /**
   * From here through navigation_empty_icon, 56 fields take the consecutive values 2131231565 to
   * 2131231620 (1620 - 1565 + 1 = 56). This is the longest unbroken run in the class.
   */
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
  /**
   * The checkbox names that differ only in suffix order, such as checked_unchecked against
   * unchecked_checked, are separate fields with separate values, 2131231585 and 2131231593.
   * Swapping one name for the other changes which ID a caller gets.
   */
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
   * Ten switch-thumb fields run from 2131231607 to 2131231616 in string order of their suffixes.
   * That is why mtrl_switch_thumb_checked_unchecked (2131231610) comes before
   * mtrl_switch_thumb_pressed (2131231611).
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
   * Eight consecutive values, 2131231623 to 2131231630, end at notification_icon_background.
   * notification_template_icon_bg then skips 2131231631 and continues a run of four, up to
   * 2131231635.
   */
  public static int notification_action_background = 2131231623;
  public static int notification_bg = 2131231624;
  public static int notification_bg_low = 2131231625;
  public static int notification_bg_low_normal = 2131231626;
  public static int notification_bg_low_pressed = 2131231627;
  public static int notification_bg_normal = 2131231628;
  public static int notification_bg_normal_pressed = 2131231629;
  public static int notification_icon_background = 2131231630;
  public static int notification_template_icon_bg = 2131231632;
  public static int notification_template_icon_low_bg = 2131231633;
  public static int notification_tile_bg = 2131231634;
  public static int notify_panel_notification_icon_bg = 2131231635;
  /**
   * After notify_panel_notification_icon_bg at 2131231635, this field jumps by 75 to 2131231710.
   * It is followed by two tooltip values, 2131231712 and 2131231713, which again skip one integer.
   */
  public static int test_level_drawable = 2131231710;
  public static int tooltip_frame_dark = 2131231712;
  public static int tooltip_frame_light = 2131231713;
  /**
   * This starts a run of 19 consecutive values, 2131231727 through 2131231745, ending at
   * wrv_settings_tutorial_step04. The step names 01 to 04 take four adjacent IDs in that same
   * order.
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
  public static int wrv_settings_tutorial_step01 = 2131231742;
  public static int wrv_settings_tutorial_step02 = 2131231743;
  public static int wrv_settings_tutorial_step03 = 2131231744;
  public static int wrv_settings_tutorial_step04 = 2131231745;
  /**
   * The last three fields take 2131231750 to 2131231752, after a gap of five above
   * wrv_settings_tutorial_step04.
   */
  public static int wrv_widget_icon_5x2_style = 2131231750;
  public static int wrv_widget_icon_auto = 2131231751;
  /**
   * Highest value in the class. The span from the lowest ID is 2131231752 - 2131230953 = 799,
   * covering 800 integers, while the class declares only 323 fields. A range check on an ID
   * therefore doesn't prove that a field holds it. All values stay below Integer.MAX_VALUE
   * (2147483647), so the literals need no long suffix.
   */
  public static int wrv_widget_message_bg = 2131231752;

  /**
   * The private constructor, together with the final class modifier, stops code outside this class
   * from creating an instance or declaring a subclass. Since the class has no instance state,
   * every field is reached as DrawableResources.name.
   */
  private DrawableResources() {}
}
