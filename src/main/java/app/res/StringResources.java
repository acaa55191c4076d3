/*
 * Gives the program one named int per entry, so callers use a readable field instead of a bare
 * number. The fields are static, so one shared copy serves the whole program and is read as
 * StringResources.name with no instance. There is no logic and no required call order. In the co_
 * block, values go up by exactly one per field, in the order the names sort as character strings.
 * One last field sits outside that block, well above it.
 */
package app.res;

/**
 * Declared final and given only a private constructor, so it can be neither subclassed nor
 * instantiated from outside, and its only use is reading static fields. The fields are public
 * static but not final, which matters under Java rules. They are not compile-time constants, so
 * none can be a switch case label or an annotation value. Each read fetches the field's current
 * value at run time instead of a number copied into the caller when it was compiled. An assignment
 * to any field is seen by every reader of this class.
 */
public final class StringResources {
    /**
     * Base of the co_ block: counting fields from this one as 0, the field at position k holds
     * 2131886351 + k. For example, co_12, two fields down, is 2131886351 + 2 = 2131886353, and
     * co_world_scenery, the 692nd and last co_ field, is 2131886351 + 691 = 2131887042. The block
     * has no gaps and no repeated values, so any two co_ fields differ in value.
     */
    public static int co_10_days = 2131886351;
    public static int co_10d_forecast = 2131886352;
    /**
     * Placement follows character order. A name that is a prefix of a longer one sorts first, so
     * co_12 (2131886353) precedes co_12_hours (2131886354). An underscore sorts before a lowercase
     * letter, so co_10_days (2131886351) precedes co_10d_forecast (2131886352). Digits compare one
     * at a time, so co_15d_forecast lands between co_12_hours and co_24.
     */
    public static int co_12 = 2131886353;
    public static int co_12_hours = 2131886354;
    public static int co_15d_forecast = 2131886355;
    public static int co_24 = 2131886356;
    public static int co_24_hours = 2131886357;
    public static int co_24_hours_forecast = 2131886358;
    public static int co_25d_style = 2131886359;
    public static int co_3_days_free_trial = 2131886360;
    public static int co_48_hours = 2131886361;
    public static int co_6_days = 2131886362;
    public static int co_72_hours = 2131886363;
    public static int co_about = 2131886364;
    public static int co_add_city = 2131886365;
    public static int co_add_to_apply = 2131886366;
    public static int co_add_to_home_screen = 2131886367;
    /**
     * The four step fields are contiguous from 2131886368 to 2131886371 and carry single-digit
     * suffixes, so step n maps to 2131886367 + n for n from 1 to 4; n = 3 gives 2131886370,
     * co_add_wg_step3. An n of 5 would return co_after_days (2131886372), so any arithmetic lookup
     * needs a range check first.
     */
    public static int co_add_wg_step1 = 2131886368;
    public static int co_add_wg_step2 = 2131886369;
    public static int co_add_wg_step3 = 2131886370;
    public static int co_add_wg_step4 = 2131886371;
    public static int co_after_days = 2131886372;
    public static int co_after_hours = 2131886373;
    public static int co_ago_days = 2131886374;
    public static int co_ago_hours = 2131886375;
    public static int co_agree_privacy = 2131886376;
    /**
     * Six detail fields occupy 2131886377 to 2131886382 in spelling order. co_air_detail_hazardous
     * (2131886378) comes right after co_air_detail_good (2131886377) and before
     * co_air_detail_moderate (2131886379). A value's position therefore tells only where its name
     * sorts, and picking one from a number needs an explicit mapping.
     */
    public static int co_air_detail_good = 2131886377;
    public static int co_air_detail_hazardous = 2131886378;
    public static int co_air_detail_moderate = 2131886379;
    public static int co_air_detail_unhealthy = 2131886380;
    public static int co_air_detail_unhealthy_to_sensitive_people = 2131886381;
    public static int co_air_detail_very_unhealthy = 2131886382;
    public static int co_air_general = 2131886383;
    public static int co_air_good = 2131886384;
    /**
     * The numbered air_info ranges sort as strings, not numbers. 0_50 is 2131886385, 101_150
     * through 251_300 take 2131886386 to 2131886389, and 51_100 comes last at 2131886390 because
     * the character 5 sorts after 2. An index computed as 2131886385 + value / 50 would pick
     * 2131886386 (101_150) for a value of 60 rather than the 51_100 field.
     */
    public static int co_air_info_0_50 = 2131886385;
    public static int co_air_info_101_150 = 2131886386;
    public static int co_air_info_151_200 = 2131886387;
    public static int co_air_info_201_250 = 2131886388;
    public static int co_air_info_251_300 = 2131886389;
    public static int co_air_info_51_100 = 2131886390;
    public static int co_air_info_dangerous = 2131886391;
    public static int co_air_info_good = 2131886392;
    public static int co_air_info_medium = 2131886393;
    public static int co_air_info_not_good_to_sensitive_people = 2131886394;
    public static int co_air_info_unhealthy = 2131886395;
    public static int co_air_info_very_unhealthy = 2131886396;
    /**
     * These six names differ only in one trailing digit, so numeric and character order agree, and
     * co_air_level_n equals 2131886396 + n for n from 1 to 6. For example, n = 4 gives 2131886400.
     * Outside that range, n = 0 yields co_air_info_very_unhealthy (2131886396) and n = 7 yields
     * co_air_poor (2131886403).
     */
    public static int co_air_level_1 = 2131886397;
    public static int co_air_level_2 = 2131886398;
    public static int co_air_level_3 = 2131886399;
    public static int co_air_level_4 = 2131886400;
    public static int co_air_level_5 = 2131886401;
    public static int co_air_level_6 = 2131886402;
    public static int co_air_poor = 2131886403;
    public static int co_air_pressure = 2131886404;
    public static int co_air_quality = 2131886405;
    public static int co_air_quality_index = 2131886406;
    public static int co_air_quality_o3 = 2131886407;
    public static int co_alarm = 2131886408;
    public static int co_alert_title = 2131886409;
    public static int co_allow_alert = 2131886410;
    public static int co_allow_notification_background = 2131886411;
    public static int co_already_notify_remind = 2131886412;
    public static int co_always_ready = 2131886413;
    public static int co_always_ready_desc = 2131886414;
    public static int co_animation = 2131886415;
    public static int co_app_name = 2131886416;
    /**
     * Seven app_name fields run from 2131886416 to 2131886422. Their numeric suffixes are part of
     * the names only, so co_app_name_14_2 (2131886418) sits between co_app_name_14 and
     * co_app_name_16, and no suffix can be turned into a value by arithmetic.
     */
    public static int co_app_name_14 = 2131886417;
    public static int co_app_name_14_2 = 2131886418;
    public static int co_app_name_16 = 2131886419;
    public static int co_app_name_17 = 2131886420;
    public static int co_app_name_21 = 2131886421;
    public static int co_app_name_27 = 2131886422;
    public static int co_apply_success = 2131886423;
    public static int co_area = 2131886424;
    public static int co_atm = 2131886425;
    public static int co_attention = 2131886426;
    public static int co_automatic = 2131886427;
    public static int co_automatic_describe = 2131886428;
    public static int co_background_notification = 2131886429;
    public static int co_background_opacity = 2131886430;
    public static int co_background_source = 2131886431;
    public static int co_bar = 2131886432;
    public static int co_black_style = 2131886433;
    public static int co_cancel = 2131886434;
    public static int co_cant_get_satillite_cloud_photograph = 2131886435;
    public static int co_ceiling = 2131886436;
    public static int co_ceiling_unit = 2131886437;
    /**
     * Nine chance_of fields span 2131886438 to 2131886446 in spelling order, with
     * co_chance_of_remdry at 2131886443 between the rain and snow entries. Code choosing among
     * them should map each case to its field directly.
     */
    public static int co_chance_of_cloudy = 2131886438;
    public static int co_chance_of_fog = 2131886439;
    public static int co_chance_of_high_temp = 2131886440;
    public static int co_chance_of_ice = 2131886441;
    public static int co_chance_of_rain = 2131886442;
    public static int co_chance_of_remdry = 2131886443;
    public static int co_chance_of_snow = 2131886444;
    public static int co_chance_of_sunny = 2131886445;
    public static int co_chance_of_windy = 2131886446;
    public static int co_change_notification_theme = 2131886447;
    public static int co_cities = 2131886448;
    public static int co_city_exists = 2131886449;
    public static int co_city_has_removed = 2131886450;
    public static int co_city_name = 2131886451;
    public static int co_city_no_found = 2131886452;
    public static int co_city_not_searched = 2131886453;
    public static int co_clear = 2131886454;
    public static int co_clear_read_which = 2131886455;
    public static int co_click_to_select = 2131886456;
    public static int co_cloud_cover = 2131886457;
    public static int co_cloudy = 2131886458;
    public static int co_cm = 2131886459;
    public static int co_co_sub_title = 2131886460;
    public static int co_coat = 2131886461;
    public static int co_coat_equipment = 2131886462;
    public static int co_cold = 2131886463;
    public static int co_common = 2131886464;
    public static int co_confirm_delete = 2131886465;
    public static int co_confirm_skip_upgrade = 2131886466;
    public static int co_cooling = 2131886467;
    public static int co_cooling_remind = 2131886468;
    public static int co_curation = 2131886469;
    public static int co_current = 2131886470;
    public static int co_current_conditions = 2131886471;
    public static int co_current_used = 2131886472;
    public static int co_daily = 2131886473;
    public static int co_daily_push = 2131886474;
    public static int co_daily_weather = 2131886475;
    public static int co_dark = 2131886476;
    public static int co_data_upgrade_failed = 2131886477;
    public static int co_data_upgrading = 2131886478;
    public static int co_datasource_problem = 2131886479;
    public static int co_date_format = 2131886480;
    public static int co_day = 2131886481;
    public static int co_day_light = 2131886482;
    public static int co_delete = 2131886483;
    public static int co_deploy = 2131886484;
    public static int co_depth = 2131886485;
    public static int co_des_ice = 2131886486;
    public static int co_des_rain = 2131886487;
    public static int co_des_snow = 2131886488;
    public static int co_detail = 2131886489;
    public static int co_dew_point = 2131886490;
    /**
     * co_disable_24_date_format (2131886491), co_enable_24_date_format (2131886506) and
     * co_use_24_date_format (2131886950) are far apart because their first words differ. Fields
     * are grouped only when their names share a leading prefix.
     */
    public static int co_disable_24_date_format = 2131886491;
    public static int co_disallow_alert = 2131886492;
    public static int co_disallow_notification_background = 2131886493;
    public static int co_display = 2131886494;
    public static int co_don_show_again = 2131886495;
    public static int co_done = 2131886496;
    public static int co_dont_remind = 2131886497;
    public static int co_download_completed = 2131886498;
    public static int co_download_failed = 2131886499;
    public static int co_download_weather_pro = 2131886500;
    public static int co_downloading = 2131886501;
    public static int co_dynamic_wallpaper = 2131886502;
    public static int co_earth_style = 2131886503;
    public static int co_earthquake = 2131886504;
    public static int co_edit_location = 2131886505;
    public static int co_enable_24_date_format = 2131886506;
    public static int co_end_time = 2131886507;
    public static int co_error_sys_time_error = 2131886508;
    public static int co_excellent = 2131886509;
    public static int co_exit = 2131886510;
    public static int co_feels_like = 2131886511;
    public static int co_find_my_location = 2131886512;
    public static int co_flurries = 2131886513;
    public static int co_fog = 2131886514;
    public static int co_forecast = 2131886515;
    public static int co_freezing_rain = 2131886516;
    /**
     * The short fields co_fri, co_mon, co_sat, co_sun, co_thu, co_tue and co_wed are scattered by
     * spelling at 2131886517, 2131886634, 2131886794, 2131886842, 2131886903, 2131886920 and
     * 2131886969. They form no contiguous range, so adding an index to one of them never reaches
     * another.
     */
    public static int co_fri = 2131886517;
    public static int co_frozen = 2131886518;
    public static int co_frozen_probability = 2131886519;
    public static int co_game_center = 2131886520;
    public static int co_game_center_desc = 2131886521;
    public static int co_game_center_title = 2131886522;
    public static int co_grant_overlay = 2131886523;
    public static int co_green_city_style = 2131886524;
    public static int co_guss_blur_background = 2131886525;
    public static int co_hazy_moonlight = 2131886526;
    public static int co_hazy_sunshine = 2131886527;
    public static int co_health_life_index = 2131886528;
    public static int co_heat_index_temp = 2131886529;
    public static int co_heating = 2131886530;
    public static int co_heating_remind = 2131886531;
    public static int co_history = 2131886532;
    /**
     * Uppercase letters have smaller character codes than lowercase ones. So
     * co_horoscope_Career_Horoscope through co_horoscope_Wealth_Horoscope (2131886533 to
     * 2131886540) precede co_horoscope_color_apricot (2131886541), even though W follows c in
     * dictionary order.
     */
    public static int co_horoscope_Career_Horoscope = 2131886533;
    public static int co_horoscope_General_Horoscope = 2131886534;
    public static int co_horoscope_Health_Horoscope = 2131886535;
    public static int co_horoscope_Love_Horoscope = 2131886536;
    public static int co_horoscope_Lucky_Color = 2131886537;
    public static int co_horoscope_Lucky_Item = 2131886538;
    public static int co_horoscope_Lucky_Number = 2131886539;
    public static int co_horoscope_Wealth_Horoscope = 2131886540;
    /**
     * Fourteen colour fields run contiguously from 2131886541 (apricot) to 2131886554 (yellow). A
     * zero-based index i into their sorted names maps to 2131886541 + i for i from 0 to 13; i = 9
     * gives 2131886550, co_horoscope_color_red. An i of 14 would reach co_horoscope_fortune_Bad
     * instead.
     */
    public static int co_horoscope_color_apricot = 2131886541;
    public static int co_horoscope_color_black = 2131886542;
    public static int co_horoscope_color_blue = 2131886543;
    public static int co_horoscope_color_brown = 2131886544;
    public static int co_horoscope_color_green = 2131886545;
    public static int co_horoscope_color_grey = 2131886546;
    public static int co_horoscope_color_orange = 2131886547;
    public static int co_horoscope_color_pink = 2131886548;
    public static int co_horoscope_color_purples = 2131886549;
    public static int co_horoscope_color_red = 2131886550;
    public static int co_horoscope_color_sky = 2131886551;
    public static int co_horoscope_color_tea = 2131886552;
    public static int co_horoscope_color_white = 2131886553;
    public static int co_horoscope_color_yellow = 2131886554;
    /**
     * The five fortune fields sort as Bad, Fair, Great, Lucky, Normal at 2131886555 to 2131886559,
     * so their value order reflects spelling only.
     */
    public static int co_horoscope_fortune_Bad = 2131886555;
    public static int co_horoscope_fortune_Fair = 2131886556;
    public static int co_horoscope_fortune_Great = 2131886557;
    public static int co_horoscope_fortune_Lucky = 2131886558;
    public static int co_horoscope_fortune_Normal = 2131886559;
    public static int co_horoscope_match_sign = 2131886560;
    public static int co_horoscope_ranking_list = 2131886561;
    /**
     * Twelve sign fields take 2131886562 (Aquarius) through 2131886573 (Virgo) in spelling order.
     * co_horoscope_sign_Capricornus, at 2131886565, sits after Cancer and before Gemini. Because
     * they are contiguous, the check 2131886562 <= id <= 2131886573 admits exactly these twelve,
     * but a position inside the range follows names and no other sequence.
     */
    public static int co_horoscope_sign_Aquarius = 2131886562;
    public static int co_horoscope_sign_Aries = 2131886563;
    public static int co_horoscope_sign_Cancer = 2131886564;
    public static int co_horoscope_sign_Capricornus = 2131886565;
    public static int co_horoscope_sign_Gemini = 2131886566;
    public static int co_horoscope_sign_Leo = 2131886567;
    public static int co_horoscope_sign_Libra = 2131886568;
    public static int co_horoscope_sign_Pisces = 2131886569;
    public static int co_horoscope_sign_Sagittarius = 2131886570;
    public static int co_horoscope_sign_Scorpio = 2131886571;
    public static int co_horoscope_sign_Taurus = 2131886572;
    public static int co_horoscope_sign_Virgo = 2131886573;
    public static int co_horoscope_switch_sign = 2131886574;
    public static int co_horoscope_this_month = 2131886575;
    public static int co_horoscope_this_week = 2131886576;
    public static int co_horoscope_zodiac = 2131886577;
    public static int co_hot = 2131886578;
    public static int co_hour = 2131886579;
    public static int co_hour_of_precipitation = 2131886580;
    public static int co_hourly = 2131886581;
    public static int co_hourly_weather = 2131886582;
    public static int co_hours_of_frozen = 2131886583;
    public static int co_hours_of_rainfall = 2131886584;
    public static int co_hours_of_snowfall = 2131886585;
    public static int co_how_add_widget = 2131886586;
    public static int co_hpa = 2131886587;
    public static int co_humidity = 2131886588;
    public static int co_humidity_wd = 2131886589;
    public static int co_ice_probability = 2131886590;
    public static int co_illustration_style = 2131886591;
    public static int co_in_queue = 2131886592;
    public static int co_index = 2131886593;
    public static int co_index_forecast = 2131886594;
    public static int co_intermittent_clouds = 2131886595;
    public static int co_japanese_style = 2131886596;
    public static int co_jma_maps = 2131886597;
    public static int co_jma_report = 2131886598;
    public static int co_jma_typhoon = 2131886599;
    public static int co_jma_volcano_earthquake = 2131886600;
    public static int co_km = 2131886601;
    public static int co_kmph = 2131886602;
    public static int co_kpa = 2131886603;
    public static int co_level = 2131886604;
    /**
     * The spelled-out level names sort alphabetically: five = 2131886605, four = 2131886606, one =
     * 2131886607, three = 2131886608, two = 2131886609, with co_level itself at 2131886604.
     * Mapping a number n as 2131886604 + n returns co_level_four for n = 2, so these need an
     * explicit table.
     */
    public static int co_level_five = 2131886605;
    public static int co_level_four = 2131886606;
    public static int co_level_one = 2131886607;
    public static int co_level_three = 2131886608;
    public static int co_level_two = 2131886609;
    public static int co_light = 2131886610;
    public static int co_loading_1 = 2131886611;
    public static int co_loading_2 = 2131886612;
    public static int co_locating = 2131886613;
    public static int co_locating_failure = 2131886614;
    public static int co_locating_success = 2131886615;
    public static int co_location = 2131886616;
    public static int co_location_permission = 2131886617;
    public static int co_location_permission_explain = 2131886618;
    public static int co_magnitude = 2131886619;
    public static int co_manage_city = 2131886620;
    public static int co_map_auto_style = 2131886621;
    public static int co_map_pale_style = 2131886622;
    public static int co_map_style = 2131886623;
    public static int co_marker_style = 2131886624;
    public static int co_mars_weather = 2131886625;
    public static int co_max_city_number = 2131886626;
    public static int co_maximum = 2131886627;
    public static int co_mb = 2131886628;
    public static int co_metal_style = 2131886629;
    public static int co_mileph = 2131886630;
    public static int co_miles = 2131886631;
    public static int co_minimum = 2131886632;
    public static int co_mm = 2131886633;
    public static int co_mon = 2131886634;
    public static int co_monthly = 2131886635;
    /**
     * The capitalised moon fields, AzimuthAngle to VerticalAngle at 2131886636 to 2131886641, come
     * before co_moon_phase at 2131886642 because uppercase letters have smaller character codes
     * than lowercase ones.
     */
    public static int co_moon_AzimuthAngle = 2131886636;
    public static int co_moon_Distance = 2131886637;
    public static int co_moon_Luminance = 2131886638;
    public static int co_moon_Moonage = 2131886639;
    public static int co_moon_ObservingIndex = 2131886640;
    public static int co_moon_VerticalAngle = 2131886641;
    public static int co_moon_phase = 2131886642;
    /**
     * The eight phase fields run from 2131886643 to 2131886650 by spelling. 1st_quarter comes
     * first because a digit sorts before letters, then full_moon, last_quarter, new_moon, the two
     * waning entries and the two waxing entries. Value order follows spelling alone;
     * co_moon_phase_new_moon (2131886646) is two above co_moon_phase_full_moon (2131886644).
     */
    public static int co_moon_phase_1st_quarter = 2131886643;
    public static int co_moon_phase_full_moon = 2131886644;
    public static int co_moon_phase_last_quarter = 2131886645;
    public static int co_moon_phase_new_moon = 2131886646;
    public static int co_moon_phase_waning_crescent = 2131886647;
    public static int co_moon_phase_waning_gibbous = 2131886648;
    public static int co_moon_phase_waxing_crescent = 2131886649;
    public static int co_moon_phase_waxing_gibbous = 2131886650;
    /**
     * An underscore has a smaller character code than f, so every co_moon_ field above precedes
     * co_moonfall (2131886651). co_moonrise_moonset (2131886653) lands between co_moonrise and
     * co_moonset.
     */
    public static int co_moonfall = 2131886651;
    public static int co_moonrise = 2131886652;
    public static int co_moonrise_moonset = 2131886653;
    public static int co_moonset = 2131886654;
    public static int co_more = 2131886655;
    public static int co_more_apps = 2131886656;
    public static int co_mostly_clear = 2131886657;
    public static int co_mostly_cloudy = 2131886658;
    public static int co_mostly_cloudy_flurries = 2131886659;
    public static int co_mostly_cloudy_showers = 2131886660;
    public static int co_mostly_cloudy_snow = 2131886661;
    public static int co_mostly_cloudy_storms = 2131886662;
    public static int co_mostly_sunny = 2131886663;
    public static int co_mps = 2131886664;
    public static int co_multi_datasource = 2131886665;
    public static int co_my_membership = 2131886666;
    public static int co_name_current = 2131886667;
    public static int co_name_daily_list = 2131886668;
    public static int co_name_hourly_list = 2131886669;
    /**
     * The four notification-name fields sit at 2131886670 to 2131886673, so co_name_notification_n
     * is 2131886669 + n for n from 1 to 4. An n of 0 would return 2131886669, which is
     * co_name_hourly_list.
     */
    public static int co_name_notification_1 = 2131886670;
    public static int co_name_notification_2 = 2131886671;
    public static int co_name_notification_3 = 2131886672;
    public static int co_name_notification_4 = 2131886673;
    public static int co_need_coat = 2131886674;
    public static int co_need_sunscreen = 2131886675;
    public static int co_need_umbrella = 2131886676;
    public static int co_need_umbrella_coat = 2131886677;
    public static int co_need_update = 2131886678;
    public static int co_network = 2131886679;
    public static int co_network_not_available = 2131886680;
    public static int co_news_load_failed = 2131886681;
    public static int co_news_load_more_data = 2131886682;
    public static int co_news_load_no_result = 2131886683;
    public static int co_news_load_succeed = 2131886684;
    public static int co_news_title = 2131886685;
    public static int co_night_light = 2131886686;
    public static int co_no_2_sub_title = 2131886687;
    public static int co_no_cities = 2131886688;
    public static int co_note_style = 2131886689;
    public static int co_notification = 2131886690;
    public static int co_notification_style = 2131886691;
    public static int co_notification_weather = 2131886692;
    public static int co_notifications_upper = 2131886693;
    public static int co_notify_remind = 2131886694;
    public static int co_now = 2131886695;
    public static int co_nowadays = 2131886696;
    public static int co_o_3_sub_title = 2131886697;
    public static int co_ok = 2131886698;
    public static int co_on_going_notification = 2131886699;
    public static int co_open_app_settings = 2131886700;
    public static int co_open_location_mode = 2131886701;
    public static int co_open_location_permission = 2131886702;
    public static int co_open_location_service = 2131886703;
    public static int co_other = 2131886704;
    public static int co_overcast = 2131886705;
    public static int co_overview = 2131886706;
    public static int co_pa = 2131886707;
    public static int co_particle_pollution = 2131886708;
    public static int co_partly_cloudy = 2131886709;
    public static int co_partly_cloudy_showers = 2131886710;
    public static int co_partly_cloudy_storms = 2131886711;
    public static int co_partly_sunny = 2131886712;
    public static int co_partly_sunny_flurries = 2131886713;
    public static int co_partly_sunny_showers = 2131886714;
    public static int co_partly_sunny_storms = 2131886715;
    public static int co_past_24_hour_of_max_temperature = 2131886716;
    public static int co_past_24_hour_of_min_temperature = 2131886717;
    public static int co_past_24_hours_of_precipitation = 2131886718;
    public static int co_photographic_CapturePreciousMoments = 2131886719;
    public static int co_photographic_Evening = 2131886720;
    public static int co_photographic_Morning = 2131886721;
    public static int co_photographic_PerfectPhotographicLight = 2131886722;
    public static int co_pick_city = 2131886723;
    /**
     * The platinum fields span 2131886724 to 2131886734. The capitalised suffixes AdFree,
     * PlatinumEdition, PlatinumEdition_feature, Purchase and PurchasePlatinumEdition come first.
     * co_platinum_promotion_27 (2131886729) and the five rendering fields (2131886730 to
     * 2131886734) follow, because lowercase letters sort after uppercase ones.
     */
    public static int co_platinum_AdFree = 2131886724;
    public static int co_platinum_PlatinumEdition = 2131886725;
    public static int co_platinum_PlatinumEdition_feature = 2131886726;
    public static int co_platinum_Purchase = 2131886727;
    public static int co_platinum_PurchasePlatinumEdition = 2131886728;
    public static int co_platinum_promotion_27 = 2131886729;
    public static int co_platinum_rendering_ItRainsWeekend = 2131886730;
    public static int co_platinum_rendering_NewYork = 2131886731;
    public static int co_platinum_rendering_StPetersburg = 2131886732;
    public static int co_platinum_rendering_Sunny = 2131886733;
    public static int co_platinum_rendering_Tokyo = 2131886734;
    public static int co_please_wait = 2131886735;
    public static int co_please_wait_download = 2131886736;
    public static int co_pm_10_sub_title = 2131886737;
    public static int co_pm_25_sub_title = 2131886738;
    public static int co_popular_cities = 2131886739;
    public static int co_post_delete_tv_d = 2131886740;
    public static int co_post_delete_tv_s = 2131886741;
    public static int co_prec_in_12hours = 2131886742;
    public static int co_precipitation = 2131886743;
    public static int co_precipitation_probavility = 2131886744;
    public static int co_precipitation_unit = 2131886745;
    public static int co_premium_free_trial = 2131886746;
    public static int co_premium_subscribe_to_premium = 2131886747;
    public static int co_premium_unlock_datasource = 2131886748;
    public static int co_premium_unlock_earthquake = 2131886749;
    public static int co_premium_unlock_features = 2131886750;
    public static int co_premium_unlock_radar = 2131886751;
    public static int co_prepare_coat = 2131886752;
    public static int co_prepare_coat_umbrella = 2131886753;
    public static int co_prepare_sunscreens = 2131886754;
    public static int co_prepare_umbrella = 2131886755;
    /**
     * co_pressure, co_pressure_tendency and co_pressure_unit (2131886756 to 2131886758) are
     * contiguous because they share a prefix. co_air_pressure (2131886404), co_atm (2131886425),
     * co_hpa (2131886587), co_kpa (2131886603), co_mb (2131886628) and co_pa (2131886707) each sit
     * elsewhere by their own spelling.
     */
    public static int co_pressure = 2131886756;
    public static int co_pressure_tendency = 2131886757;
    public static int co_pressure_unit = 2131886758;
    public static int co_preview_ClickSwitchDatasource = 2131886759;
    public static int co_privacy_policy = 2131886760;
    public static int co_privacy_policy_underline = 2131886761;
    public static int co_probability = 2131886762;
    public static int co_probability_rainfall = 2131886763;
    public static int co_probability_to_rain = 2131886764;
    public static int co_push = 2131886765;
    public static int co_radar_map = 2131886766;
    public static int co_rain = 2131886767;
    public static int co_rain_and_snow = 2131886768;
    public static int co_rain_intermittently = 2131886769;
    public static int co_rain_keep_6h = 2131886770;
    public static int co_rain_no_rain = 2131886771;
    public static int co_rain_probability = 2131886772;
    public static int co_rain_start_in_6h = 2131886773;
    public static int co_rain_stop_in_6h = 2131886774;
    public static int co_rain_up_coming = 2131886775;
    public static int co_rainfall = 2131886776;
    public static int co_rainfall_value = 2131886777;
    public static int co_rate_comments = 2131886778;
    public static int co_rate_for_us = 2131886779;
    public static int co_ready_jacket = 2131886780;
    public static int co_ready_sunscreens = 2131886781;
    public static int co_ready_umbrella = 2131886782;
    public static int co_ready_which = 2131886783;
    public static int co_real_feel = 2131886784;
    public static int co_real_feel_temp = 2131886785;
    public static int co_real_time_push_alert = 2131886786;
    public static int co_real_time_push_alert_notify = 2131886787;
    public static int co_realistic_style = 2131886788;
    public static int co_recommended = 2131886789;
    public static int co_relative_humidity = 2131886790;
    public static int co_remove_city = 2131886791;
    public static int co_remove_city_msg = 2131886792;
    public static int co_restart = 2131886793;
    public static int co_sat = 2131886794;
    public static int co_sceneries = 2131886795;
    public static int co_search = 2131886796;
    public static int co_search_empty_tip = 2131886797;
    public static int co_searching = 2131886798;
    public static int co_seismic_intensity = 2131886799;
    /**
     * Intensity fields run from 0 at 2131886800 to 7 at 2131886809, with 5plus and 6plus placed
     * right after 5 and 6. Up to 5 the value is 2131886800 + n, so n = 3 gives 2131886803. From 6
     * on it shifts: 2131886800 + 6 is 2131886806, which is co_seismic_intensity_5plus, while
     * co_seismic_intensity_6 is 2131886807 and 7 is 2131886809. Offset-based selection must allow
     * for both inserted fields.
     */
    public static int co_seismic_intensity_0 = 2131886800;
    public static int co_seismic_intensity_1 = 2131886801;
    public static int co_seismic_intensity_2 = 2131886802;
    public static int co_seismic_intensity_3 = 2131886803;
    public static int co_seismic_intensity_4 = 2131886804;
    public static int co_seismic_intensity_5 = 2131886805;
    public static int co_seismic_intensity_5plus = 2131886806;
    public static int co_seismic_intensity_6 = 2131886807;
    public static int co_seismic_intensity_6plus = 2131886808;
    public static int co_seismic_intensity_7 = 2131886809;
    public static int co_select_widgets = 2131886810;
    public static int co_serious_pollution = 2131886811;
    public static int co_set_notify_success = 2131886812;
    public static int co_settings = 2131886813;
    public static int co_settings_drag_to_adjust_sort_components = 2131886814;
    public static int co_settings_set_priority_to_day_night = 2131886815;
    public static int co_severe_weather_alerts = 2131886816;
    public static int co_share = 2131886817;
    public static int co_show_animated_weather = 2131886818;
    public static int co_showers = 2131886819;
    public static int co_skip = 2131886820;
    public static int co_skip_upgrade_to_app = 2131886821;
    public static int co_sleet = 2131886822;
    public static int co_sleet_probability = 2131886823;
    public static int co_snow = 2131886824;
    public static int co_snow_probability = 2131886825;
    public static int co_snowfall = 2131886826;
    public static int co_so_2_sub_title = 2131886827;
    public static int co_source = 2131886828;
    public static int co_splash_start = 2131886829;
    public static int co_stamp_style = 2131886830;
    public static int co_start_time = 2131886831;
    public static int co_storage_insufficient = 2131886832;
    public static int co_storms = 2131886833;
    public static int co_style_circular = 2131886834;
    public static int co_style_cute_3d = 2131886835;
    public static int co_style_flat_landscape = 2131886836;
    public static int co_style_simple = 2131886837;
    public static int co_style_square = 2131886838;
    public static int co_subscription_disable_ads = 2131886839;
    public static int co_summary = 2131886840;
    public static int co_summer_style = 2131886841;
    public static int co_sun = 2131886842;
    /**
     * Eleven sun_moon fields, BlueHour through Sun, occupy 2131886843 to 2131886853. They all fall
     * between co_sun (2131886842) and co_sunny (2131886854), because an underscore sorts before n
     * and the capitalised suffixes keep their own character order.
     */
    public static int co_sun_moon_BlueHour = 2131886843;
    public static int co_sun_moon_BlueHour_details = 2131886844;
    public static int co_sun_moon_Dawn = 2131886845;
    public static int co_sun_moon_Dusk = 2131886846;
    public static int co_sun_moon_GoldenHour = 2131886847;
    public static int co_sun_moon_GoldenHour_details = 2131886848;
    public static int co_sun_moon_Maritime = 2131886849;
    public static int co_sun_moon_Moon = 2131886850;
    public static int co_sun_moon_Onshore = 2131886851;
    public static int co_sun_moon_Photography = 2131886852;
    public static int co_sun_moon_Sun = 2131886853;
    public static int co_sunny = 2131886854;
    public static int co_sunrise = 2131886855;
    public static int co_sunrise_sunset = 2131886856;
    public static int co_sunscreens = 2131886857;
    public static int co_sunscreens_equipment = 2131886858;
    public static int co_sunset = 2131886859;
    public static int co_t_air_quality = 2131886860;
    public static int co_t_max_temp = 2131886861;
    public static int co_t_min_temp = 2131886862;
    public static int co_technological_style = 2131886863;
    public static int co_temp = 2131886864;
    /**
     * co_temp10d (2131886865) precedes co_temp5d (2131886866) because the character 1 sorts before
     * 5. The 5d to 9d fields follow at 2131886866 to 2131886870, so 2131886861 + n is right for n
     * from 5 to 9. For n = 10 it gives 2131886871, which is co_temp_c.
     */
    public static int co_temp10d = 2131886865;
    public static int co_temp5d = 2131886866;
    public static int co_temp6d = 2131886867;
    public static int co_temp7d = 2131886868;
    public static int co_temp8d = 2131886869;
    public static int co_temp9d = 2131886870;
    public static int co_temp_c = 2131886871;
    public static int co_temp_f = 2131886872;
    public static int co_temp_remind = 2131886873;
    public static int co_temp_short = 2131886874;
    public static int co_temp_unit = 2131886875;
    public static int co_temperature_drop_range = 2131886876;
    public static int co_tendency = 2131886877;
    public static int co_text = 2131886878;
    public static int co_text_FontSize = 2131886879;
    public static int co_text_copied = 2131886880;
    /**
     * Eight text-scale fields span 2131886881 to 2131886888 in spelling order: Default, Large,
     * LargeVery, Largest, MatchSystem, Normal, Small, Standard. An index into this range follows
     * that spelling, so index 2 from 2131886881 yields LargeVery (2131886883).
     */
    public static int co_text_scale_Default = 2131886881;
    public static int co_text_scale_Large = 2131886882;
    public static int co_text_scale_LargeVery = 2131886883;
    public static int co_text_scale_Largest = 2131886884;
    public static int co_text_scale_MatchSystem = 2131886885;
    public static int co_text_scale_Normal = 2131886886;
    public static int co_text_scale_Small = 2131886887;
    public static int co_text_scale_Standard = 2131886888;
    public static int co_text_temps_for_days = 2131886889;
    public static int co_the_data_has_expired_tips = 2131886890;
    public static int co_theme = 2131886891;
    /**
     * Eleven theme_ fields run from 2131886892 (animals) to 2131886902 (vehicles). co_theme_style,
     * at 2131886900 between rural and universe, is among them, so a range check over that span
     * also admits co_theme_style.
     */
    public static int co_theme_animals = 2131886892;
    public static int co_theme_default = 2131886893;
    public static int co_theme_flowers = 2131886894;
    public static int co_theme_food = 2131886895;
    public static int co_theme_ocean = 2131886896;
    public static int co_theme_pure_color = 2131886897;
    public static int co_theme_random = 2131886898;
    public static int co_theme_rural = 2131886899;
    public static int co_theme_style = 2131886900;
    public static int co_theme_universe = 2131886901;
    public static int co_theme_vehicles = 2131886902;
    public static int co_thu = 2131886903;
    public static int co_thunder = 2131886904;
    public static int co_thunderstorm_probability = 2131886905;
    public static int co_time = 2131886906;
    public static int co_time_format = 2131886907;
    public static int co_tips = 2131886908;
    public static int co_title_humidity = 2131886909;
    public static int co_title_humidity_short = 2131886910;
    public static int co_title_ice = 2131886911;
    public static int co_title_rain = 2131886912;
    public static int co_title_snow = 2131886913;
    public static int co_today = 2131886914;
    public static int co_today_detail = 2131886915;
    public static int co_today_index = 2131886916;
    public static int co_tomorrow = 2131886917;
    public static int co_trend = 2131886918;
    public static int co_try_again = 2131886919;
    public static int co_tue = 2131886920;
    public static int co_two_day_forecast = 2131886921;
    public static int co_ultraviolet = 2131886922;
    public static int co_ultraviolet_high = 2131886923;
    /**
     * co_ultraviolet_intensity and co_ultraviolet_level_text (2131886924, 2131886925) sit between
     * co_ultraviolet_high (2131886923) and co_ultraviolet_low (2131886926). So the high, low, mid
     * and very_high fields are not contiguous: low, mid and very_high take 2131886926 to
     * 2131886928, while high is three below low.
     */
    public static int co_ultraviolet_intensity = 2131886924;
    public static int co_ultraviolet_level_text = 2131886925;
    public static int co_ultraviolet_low = 2131886926;
    public static int co_ultraviolet_mid = 2131886927;
    public static int co_ultraviolet_very_high = 2131886928;
    public static int co_umbrella = 2131886929;
    public static int co_umbrella_equipment = 2131886930;
    public static int co_unit = 2131886931;
    public static int co_unlock = 2131886932;
    public static int co_unlock_10_days = 2131886933;
    public static int co_unlock_48_hours = 2131886934;
    public static int co_unlock_daily_weather = 2131886935;
    public static int co_unlock_hourly_weather = 2131886936;
    public static int co_unlock_hourly_weather_72 = 2131886937;
    public static int co_unlock_over_widget = 2131886938;
    public static int co_update_radar_map_failed = 2131886939;
    public static int co_update_to_vip = 2131886940;
    public static int co_update_to_vip_remind = 2131886941;
    public static int co_update_weather_fail = 2131886942;
    public static int co_update_weather_success = 2131886943;
    public static int co_update_weather_up_to_date = 2131886944;
    public static int co_update_weather_up_to_date_at_hours_ago = 2131886945;
    public static int co_update_weather_up_to_date_at_minutes_ago = 2131886946;
    public static int co_updated_on = 2131886947;
    public static int co_updating_radar_map = 2131886948;
    public static int co_updating_weather = 2131886949;
    public static int co_use_24_date_format = 2131886950;
    public static int co_using_failure = 2131886951;
    public static int co_uv = 2131886952;
    public static int co_uv_index = 2131886953;
    public static int co_visibility = 2131886954;
    public static int co_visibility_unit = 2131886955;
    public static int co_warm_cabin_style = 2131886956;
    public static int co_warming_range = 2131886957;
    public static int co_weather_10day = 2131886958;
    public static int co_weather_72hour = 2131886959;
    public static int co_weather_alert_push = 2131886960;
    public static int co_weather_alert_push_dialog = 2131886961;
    public static int co_weather_alert_push_notification = 2131886962;
    public static int co_weather_bgm = 2131886963;
    public static int co_weather_bgm_t_storms_only = 2131886964;
    public static int co_weather_datasource = 2131886965;
    public static int co_weather_datasource_watch_video = 2131886966;
    public static int co_weather_pro_no_ads = 2131886967;
    public static int co_weather_pro_radar_map = 2131886968;
    public static int co_wed = 2131886969;
    public static int co_wet_bulb_temp = 2131886970;
    /**
     * Fifteen co_widget_ fields span 2131886971 to 2131886985. co_widgets and co_widgets_upper
     * follow at 2131886986 and 2131886987 because an underscore sorts before s. A prefix match on
     * co_widget without the underscore would therefore take in two more fields.
     */
    public static int co_widget_auto = 2131886971;
    public static int co_widget_download_fail_retry = 2131886972;
    public static int co_widget_download_now = 2131886973;
    public static int co_widget_error = 2131886974;
    public static int co_widget_n_notification = 2131886975;
    public static int co_widget_no_resource = 2131886976;
    public static int co_widget_no_storage = 2131886977;
    public static int co_widget_only_be_one = 2131886978;
    public static int co_widget_retry_download = 2131886979;
    public static int co_widget_settings = 2131886980;
    public static int co_widget_style = 2131886981;
    public static int co_widget_update_to_vip = 2131886982;
    public static int co_widget_update_to_vip_remind = 2131886983;
    public static int co_widget_updating = 2131886984;
    public static int co_widget_using_content = 2131886985;
    public static int co_widgets = 2131886986;
    public static int co_widgets_upper = 2131886987;
    public static int co_wind = 2131886988;
    public static int co_wind_angle = 2131886989;
    public static int co_wind_chill_temp = 2131886990;
    /**
     * Class 1 is 2131886991, and the two-digit classes 10 to 13 follow at 2131886992 to
     * 2131886995, before class 2 at 2131886996, because names compare one character at a time. The
     * single-digit classes 2 to 9 satisfy 2131886994 + n, so n = 9 gives 2131887003. Class 1 and
     * classes 10 to 13 need their own mapping.
     */
    public static int co_wind_class_1 = 2131886991;
    public static int co_wind_class_10 = 2131886992;
    public static int co_wind_class_11 = 2131886993;
    public static int co_wind_class_12 = 2131886994;
    public static int co_wind_class_13 = 2131886995;
    public static int co_wind_class_2 = 2131886996;
    public static int co_wind_class_3 = 2131886997;
    public static int co_wind_class_4 = 2131886998;
    public static int co_wind_class_5 = 2131886999;
    public static int co_wind_class_6 = 2131887000;
    public static int co_wind_class_7 = 2131887001;
    public static int co_wind_class_8 = 2131887002;
    public static int co_wind_class_9 = 2131887003;
    public static int co_wind_condition = 2131887004;
    public static int co_wind_direction = 2131887005;
    /**
     * The direction fields are not one block. co_wind_e and co_wind_ese sit at 2131887006 and
     * 2131887007, apart from co_wind_n at 2131887026, with the force and gust fields between them.
     * co_wind_speed and co_wind_speed_unit (2131887033, 2131887034) sit between co_wind_se and
     * co_wind_sse. No single base value plus a direction index reaches them all.
     */
    public static int co_wind_e = 2131887006;
    public static int co_wind_ese = 2131887007;
    public static int co_wind_force = 2131887008;
    public static int co_wind_force_list = 2131887009;
    public static int co_wind_gust = 2131887010;
    public static int co_wind_gust_direction = 2131887011;
    /**
     * Level 0 is 2131887012 and level 1 is 2131887013. Levels 10 to 12 take 2131887014 to
     * 2131887016, and 2 to 9 follow at 2131887017 to 2131887024. So 2131887012 + n is right only
     * for n = 0 and 1; n = 2 gives co_wind_level_10. The single digits 2 to 9 map to 2131887015 +
     * n.
     */
    public static int co_wind_level_0 = 2131887012;
    public static int co_wind_level_1 = 2131887013;
    public static int co_wind_level_10 = 2131887014;
    public static int co_wind_level_11 = 2131887015;
    public static int co_wind_level_12 = 2131887016;
    public static int co_wind_level_2 = 2131887017;
    public static int co_wind_level_3 = 2131887018;
    public static int co_wind_level_4 = 2131887019;
    public static int co_wind_level_5 = 2131887020;
    public static int co_wind_level_6 = 2131887021;
    public static int co_wind_level_7 = 2131887022;
    public static int co_wind_level_8 = 2131887023;
    public static int co_wind_level_9 = 2131887024;
    public static int co_wind_level_title = 2131887025;
    /**
     * From co_wind_n (2131887026) to co_wind_se (2131887032), seven fields are contiguous in the
     * spelling order n, ne, nne, nnw, nw, s, se. co_wind_w, co_wind_wnw and co_wind_wsw close the
     * direction names at 2131887038 to 2131887040.
     */
    public static int co_wind_n = 2131887026;
    public static int co_wind_ne = 2131887027;
    public static int co_wind_nne = 2131887028;
    public static int co_wind_nnw = 2131887029;
    public static int co_wind_nw = 2131887030;
    public static int co_wind_s = 2131887031;
    public static int co_wind_se = 2131887032;
    public static int co_wind_speed = 2131887033;
    public static int co_wind_speed_unit = 2131887034;
    public static int co_wind_sse = 2131887035;
    public static int co_wind_ssw = 2131887036;
    public static int co_wind_sw = 2131887037;
    public static int co_wind_w = 2131887038;
    public static int co_wind_wnw = 2131887039;
    public static int co_wind_wsw = 2131887040;
    public static int co_windy = 2131887041;
    /**
     * Last field of the consecutive co_ block. With 692 co_ fields starting at 2131886351, this
     * one is 2131886351 + 691 = 2131887042. The test 2131886351 <= id <= 2131887042 therefore
     * accepts exactly the co_ values declared here.
     */
    public static int co_world_scenery = 2131887042;
    /**
     * The only field without the co_ prefix. Its value, 2131888542, is 1500 above
     * co_world_scenery, so it fails the co_ range test, and no field here holds any value from
     * 2131887043 to 2131888541. It is also the largest value in the class, leaving 2147483647 -
     * 2131888542 = 15595105 below Integer.MAX_VALUE, so adding a smaller positive offset cannot
     * overflow an int.
     */
    public static int search_city_hint = 2131888542;

    /**
     * Private and empty, so no code outside the class can create an instance. Every field is
     * static, so an instance would hold no state of its own.
     */
    private StringResources() {
    }
}
