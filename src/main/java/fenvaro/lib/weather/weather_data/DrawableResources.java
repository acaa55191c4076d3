/*
 * Holds one integer id per drawable name as a public static int field. The fields fall into groups
 * by name prefix: abc_, btn_, common_, googleg_, ic_data_, ic_index_, ic_weather_code_,
 * notification_ and notify_, then test_ and tooltip_. Within the table the values rise in the same
 * order as the names sort. Nothing else lives here, so a caller only reads a field by name and
 * uses the int where a drawable id is expected.
 */
package fenvaro.lib.weather.weather_data;

/**
 * The fields are static but not final, so the compiler does not inline their values into callers,
 * and every reader gets the field's current value at run time.
 */
public final class DrawableResources {
    /**
     * The private constructor keeps the class from being instantiated, since all of its content is
     * static.
     */
    private DrawableResources() {
    }

    /**
     * The abc_ names sort by character code, in which '_' comes before lowercase letters. That is
     * why abc_text_select_handle_left_mtrl (2131231023) comes before
     * abc_textfield_activated_mtrl_alpha (2131231026), and why each id in this group is one more
     * than the previous one, from 2131230953 up to 2131231031.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 2131230953;
    public static int abc_action_bar_item_background_material = 2131230954;
    public static int abc_btn_borderless_material = 2131230955;
    public static int abc_btn_check_material = 2131230956;
    public static int abc_btn_check_material_anim = 2131230957;
    /**
     * The _000 and _015 suffixes keep their numeric order only because both have three digits. The
     * two ids are consecutive, 2131230958 and 2131230959.
     */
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
     * The eight btn_ ids run without a gap from 2131231089 to 2131231096. Each checkbox or radio
     * state has a still drawable, and the change to the other state has an _animation drawable.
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
     * The common_ ids are consecutive from 2131231099 to 2131231117. The sign-in entries repeat
     * one pattern for icon and for text: dark and light, each with focused, normal and
     * normal_background variants, plus a single disabled entry.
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
    /**
     * The two googleg_ ids differ only in being disabled or standard, and they sit next to each
     * other, at 2131231168 and 2131231169.
     */
    public static int googleg_disabled_color_18 = 2131231168;
    public static int googleg_standard_color_18 = 2131231169;
    /**
     * The number in an ic_data_ name is not an offset into the ids, which simply follow the list's
     * order. For example, 010 is 2131231250, and 017 is 2131231256 rather than 2131231257, because
     * no 016 entry exists. The last entry, 073, is 2131231289.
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
     * Names with 00 (002 and 003) sort ahead of 01, so they take 2131231312 and 2131231313. For 01
     * to 21 the id is 2131231313 plus the number, e.g. 21 gives 2131231334. There is no 22, so
     * from 23 on the id is 2131231312 plus the number, e.g. 44 gives 2131231356.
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
     * The two-digit weather code maps straight to an id, which is 2131231482 plus the code. For
     * example, 07 gives 2131231489, and 14, the last, gives 2131231496.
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
     * The notification ids run from 2131231623 to 2131231630. Then 2131231631 is skipped, and
     * notification_template_icon_bg continues at 2131231632, up to
     * notify_panel_notification_icon_bg at 2131231635.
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
     * The last three ids are not consecutive. test_level_drawable is 2131231710, while the two
     * tooltip frames are 2131231712 and 2131231713.
     */
    public static int test_level_drawable = 2131231710;
    public static int tooltip_frame_dark = 2131231712;
    public static int tooltip_frame_light = 2131231713;
}
