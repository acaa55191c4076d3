/*
 * Holds the app's string resource ids as public static int fields, one per resource name, with no
 * methods, no instance state and no calls to order. Each value is a literal. Most are written in
 * hex, and two runs are written in decimal, which Java reads as the same int type. Within a run
 * the ids rise by one per field, and names in a run largely follow character-code order, where
 * digits, upper-case letters and the underscore all come before lower-case letters. The fields are
 * static but not final, so they are not constant expressions: they cannot be used as switch case
 * labels, and an assignment to one changes what every later read returns.
 */
package com.fenvaro.weather;

/**
 * String resource identifiers.
 */
public final class R$string {
    /**
     * The first run starts here at 0x7f120000 and climbs by one per field up to 0x7f120178, which
     * is 377 fields. Names are compared character by character on their codes. This name and the
     * next share their first six characters, then compare 'L' (0x4c) with 'd' (0x64), so this one
     * takes the lower id.
     */
    public static int Accu_ALocationIsRequiredToUseThisApplication=0x7f120000;

    public static int Accu_AddLocation=0x7f120001;

    /**
     * A name that is a whole prefix of a longer name sorts first, so this one gets 0x7f120002 and
     * the same name with Alert appended gets 0x7f120003.
     */
    public static int Accu_AirQuality=0x7f120002;

    public static int Accu_AirQualityAlert=0x7f120003;

    /**
     * The suffixes CO, Description, Index, NO2, PM10, PM25 and SO2 follow their first letters'
     * codes, C, D, I, N, P and S, so they take 0x7f120004 to 0x7f12000a in that order. PM10 comes
     * before PM25 only because '1' is below '2'.
     */
    public static int Accu_AirQualityCO=0x7f120004;

    public static int Accu_AirQualityDescription=0x7f120005;

    public static int Accu_AirQualityIndex=0x7f120006;

    public static int Accu_AirQualityNO2=0x7f120007;

    public static int Accu_AirQualityPM10=0x7f120008;

    public static int Accu_AirQualityPM25=0x7f120009;

    public static int Accu_AirQualitySO2=0x7f12000a;

    public static int Accu_Alert=0x7f12000b;

    /**
     * The plural form with its _On suffix sits right after the bare name at 0x7f12000b, one id
     * apart, because the shorter name is a prefix of the longer one.
     */
    public static int Accu_Alerts_On=0x7f12000c;

    public static int Accu_AllOtherDataProvidedByAccuWeather=0x7f12000d;

    public static int Accu_Automatic=0x7f12000e;

    public static int Accu_Bullet_RelativeHumidity=0x7f12000f;

    public static int Accu_ChanceRain=0x7f120010;

    public static int Accu_ChanceSnow=0x7f120011;

    public static int Accu_CloudCover=0x7f120012;

    public static int Accu_CurrentLocation=0x7f120013;

    public static int Accu_CurrentWeather=0x7f120014;

    public static int Accu_Daily=0x7f120015;

    public static int Accu_DailyForecast_Abbr20=0x7f120016;

    /**
     * Dark_Brightness comes before DateFormat because the comparison stops at the third letter,
     * where 'r' (0x72) is below 't' (0x74). The underscore is never reached, so it plays no part
     * in this pair.
     */
    public static int Accu_Dark_Brightness=0x7f120017;

    public static int Accu_DateFormat=0x7f120018;

    public static int Accu_Day=0x7f120019;

    public static int Accu_EditLocations=0x7f12001a;

    public static int Accu_EndColon=0x7f12001b;

    public static int Accu_Excellent=0x7f12001c;

    public static int Accu_FindMeGPS=0x7f12001d;

    public static int Accu_Good=0x7f12001e;

    public static int Accu_GrassPollen=0x7f12001f;

    public static int Accu_Gusts=0x7f120020;

    public static int Accu_Hourly=0x7f120021;

    public static int Accu_HourlyForecast=0x7f120022;

    public static int Accu_Ice=0x7f120023;

    public static int Accu_Jacket=0x7f120024;

    public static int Accu_JacketAndUmbrellaNotification=0x7f120025;

    public static int Accu_JacketNotification=0x7f120026;

    public static int Accu_JacketSettings=0x7f120027;

    public static int Accu_JacketUmbrellaSettings=0x7f120028;

    public static int Accu_LatestVersionIsAvailable=0x7f120029;

    public static int Accu_LightPollution=0x7f12002a;

    /**
     * LightPollution (0x7f12002a) comes before Light_Brightness (0x7f12002b) because 'P' (0x50) is
     * below '_' (0x5f). A reader who sorts by words and ignores case would expect the opposite
     * order.
     */
    public static int Accu_Light_Brightness=0x7f12002b;

    public static int Accu_Loading=0x7f12002c;

    public static int Accu_LocationManagement=0x7f12002d;

    public static int Accu_Locations=0x7f12002e;

    public static int Accu_ModeratePollution=0x7f12002f;

    public static int Accu_Mold=0x7f120030;

    public static int Accu_Moonrise=0x7f120031;

    public static int Accu_Moonset=0x7f120032;

    public static int Accu_MoreForecasts=0x7f120033;

    public static int Accu_NetworkConnectionError=0x7f120034;

    public static int Accu_Night=0x7f120035;

    public static int Accu_PhraseNoDataIsAvailable=0x7f120036;

    public static int Accu_PollutionSource=0x7f120037;

    public static int Accu_PostedBy=0x7f120038;

    /**
     * The shorter name again comes first: Precip is 0x7f120039 and Precipitation is 0x7f12003a.
     * Their texts can differ, so one cannot stand in for the other.
     */
    public static int Accu_Precip=0x7f120039;

    public static int Accu_Precipitation=0x7f12003a;

    public static int Accu_PrepareForDay=0x7f12003b;

    public static int Accu_PrepareForDayJacketSettings=0x7f12003c;

    public static int Accu_PrepareForDayNotification=0x7f12003d;

    public static int Accu_PrepareForDaySettings=0x7f12003e;

    public static int Accu_PrepareForDayUmbrellaSettings=0x7f12003f;

    public static int Accu_Pressure=0x7f120040;

    public static int Accu_PrivacyPolicy=0x7f120041;

    public static int Accu_Radar=0x7f120042;

    public static int Accu_RagweedPollen=0x7f120043;

    public static int Accu_Rain=0x7f120044;

    public static int Accu_Rainfall=0x7f120045;

    public static int Accu_RateThisApp=0x7f120046;

    /**
     * RealFeel at 0x7f120047 comes before RealFeelShade at 0x7f120048, following the same
     * prefix-first rule.
     */
    public static int Accu_RealFeel=0x7f120047;

    public static int Accu_RealFeelShade=0x7f120048;

    public static int Accu_RefreshInterval=0x7f120049;

    public static int Accu_Region=0x7f12004a;

    public static int Accu_SearchForCityOrLocationName=0x7f12004b;

    public static int Accu_SearchingCurrentLocation=0x7f12004c;

    public static int Accu_SeriousPollution=0x7f12004d;

    public static int Accu_Severe=0x7f12004e;

    public static int Accu_SeverePollution=0x7f12004f;

    public static int Accu_SevereWeatherAlerts=0x7f120050;

    public static int Accu_Share=0x7f120051;

    public static int Accu_Snow=0x7f120052;

    public static int Accu_SnowfallTotals=0x7f120053;

    public static int Accu_Source_Colon_SourceName=0x7f120054;

    public static int Accu_StartColon=0x7f120055;

    public static int Accu_Sunrise=0x7f120056;

    public static int Accu_Sunset=0x7f120057;

    /**
     * TStorms takes 0x7f120058, ahead of TapToAddLocation at 0x7f120059, because the second
     * character compares 'S' (0x53) with 'a' (0x61), and every upper-case letter sorts below every
     * lower-case one.
     */
    public static int Accu_TStorms=0x7f120058;

    public static int Accu_TapToAddLocation=0x7f120059;

    public static int Accu_Temperature=0x7f12005a;

    public static int Accu_ThisAfternoon=0x7f12005b;

    public static int Accu_ThisEvening=0x7f12005c;

    public static int Accu_ThisFeatureNeedsToAccessYourDeviceLocation=0x7f12005d;

    public static int Accu_TimeAndDate=0x7f12005e;

    public static int Accu_TimeFormat=0x7f12005f;

    public static int Accu_Tomorrow=0x7f120060;

    public static int Accu_TreePollen=0x7f120061;

    public static int Accu_TwelveHour=0x7f120062;

    public static int Accu_TwentyFourHour=0x7f120063;

    /**
     * UVIndex gets 0x7f120064, ahead of all the UV_ names, because 'I' (0x49) is below '_' (0x5f).
     * The five UV_ levels then take 0x7f120065 to 0x7f120069 in letter order: Extreme, High, Low,
     * Moderate, VeryHigh.
     */
    public static int Accu_UVIndex=0x7f120064;

    public static int Accu_UV_Extreme=0x7f120065;

    public static int Accu_UV_High=0x7f120066;

    public static int Accu_UV_Low=0x7f120067;

    public static int Accu_UV_Moderate=0x7f120068;

    public static int Accu_UV_VeryHigh=0x7f120069;

    /**
     * Umbrella follows every UV name at 0x7f12006a because its second character is 'm' (0x6d),
     * while the UV names have 'V' (0x56).
     */
    public static int Accu_Umbrella=0x7f12006a;

    public static int Accu_UmbrellaNotification=0x7f12006b;

    public static int Accu_UmbrellaSettings=0x7f12006c;

    public static int Accu_UpdatedAt=0x7f12006d;

    public static int Accu_Upgrade=0x7f12006e;

    public static int Accu_UpgradeToPlatinum=0x7f12006f;

    public static int Accu_Visibility=0x7f120070;

    public static int Accu_WeWillTargetWeather=0x7f120071;

    public static int Accu_WeatherInStatusBar=0x7f120072;

    public static int Accu_WhyAds=0x7f120073;

    public static int Accu_WhyAdsExplanation=0x7f120074;

    public static int Accu_WhyAdsNegative=0x7f120075;

    /**
     * WindSpeed (0x7f120076) comes before WindsFromThe (0x7f120077) because 'S' (0x53) is below
     * 's' (0x73). Two names that differ only in case at one position still get separate ids.
     */
    public static int Accu_WindSpeed=0x7f120076;

    public static int Accu_WindsFromThe=0x7f120077;

    public static int Accu_YourSubmissionHelpsMakeForecastMoreAccurate=0x7f120078;

    /**
     * The names under this prefix that continue in lower case start here, after the upper-case
     * names end at 0x7f120078, because 'Y' (0x59) is below 'e' (0x65). They fill 0x7f120079 to
     * 0x7f12007f, so this prefix group holds 128 ids in all, from 0 to 127.
     */
    public static int Accu_exo_download_completed=0x7f120079;

    public static int Accu_exo_download_downloading=0x7f12007a;

    public static int Accu_exo_download_failed=0x7f12007b;

    public static int Accu_exo_track_selection_auto=0x7f12007c;

    public static int Accu_gdpr_allow_location_phrase=0x7f12007d;

    public static int Accu_ua_default_channel_name=0x7f12007e;

    /**
     * units comes after ua_default_channel_name because the second letter compares 'n' with 'a'.
     * It closes the first prefix group at 0x7f12007f.
     */
    public static int Accu_units=0x7f12007f;

    /**
     * A new prefix starts at 0x7f120080, or 128. Its first letter 'W' (0x57) sorts after 'A'
     * (0x41), and that is why the whole group follows the previous one.
     */
    public static int Wech_air_quality_details_subtitle=0x7f120080;

    public static int Wech_air_quality_details_title=0x7f120081;

    public static int Wech_alert_activation_page_address_hint=0x7f120082;

    public static int Wech_alert_display_summary=0x7f120083;

    public static int Wech_aqi_no_data=0x7f120084;

    public static int Wech_at_least_one_location_required_msg=0x7f120085;

    public static int Wech_bb_card_title_sunmoon=0x7f120086;

    public static int Wech_bb_moon_layout_title=0x7f120087;

    /**
     * nextFull (0x7f120088) comes before nextNew (0x7f120089) because 'F' is below 'N'.
     */
    public static int Wech_bb_nextFull_label=0x7f120088;

    public static int Wech_bb_nextNew_label=0x7f120089;

    public static int Wech_bb_sun_layout_title=0x7f12008a;

    public static int Wech_bb_today_tab_title=0x7f12008b;

    public static int Wech_chart_now=0x7f12008c;

    public static int Wech_chart_tabs_tonight=0x7f12008d;

    public static int Wech_daily_card_premium_ad_background_content_desc=0x7f12008e;

    public static int Wech_daily_subscriptions=0x7f12008f;

    public static int Wech_dewPoint=0x7f120090;

    public static int Wech_display_stale_data_toast=0x7f120091;

    public static int Wech_edgemode_provider_severe_empty=0x7f120092;

    public static int Wech_english_units=0x7f120093;

    public static int Wech_feels_like=0x7f120094;

    public static int Wech_generic_more_details=0x7f120095;

    public static int Wech_health_activities=0x7f120096;

    public static int Wech_hybrid_units=0x7f120097;

    public static int Wech_lbs_disabled_dialog_text=0x7f120098;

    public static int Wech_location_permission_rationalization=0x7f120099;

    public static int Wech_max_favorites_prompt=0x7f12009a;

    public static int Wech_metric_units=0x7f12009b;

    public static int Wech_moon_phase=0x7f12009c;

    public static int Wech_report_illness_no_location=0x7f12009d;

    /**
     * search_cannot_find_location comes before search_check_spelling because 'a' is below 'h'.
     * After search_offline, seasonal takes 0x7f1200a1 because at the fourth letter 'r' (0x72) is
     * below 's' (0x73).
     */
    public static int Wech_search_cannot_find_location=0x7f12009e;

    public static int Wech_search_check_spelling=0x7f12009f;

    public static int Wech_search_offline=0x7f1200a0;

    public static int Wech_seasonal_hub_about_text_uv=0x7f1200a1;

    public static int Wech_settings_alerts_settings_text=0x7f1200a2;

    public static int Wech_toolbar_trending_conditions=0x7f1200a3;

    public static int Wech_typhoon=0x7f1200a4;

    public static int Wech_unable_to_find_location=0x7f1200a5;

    public static int Wech_updatingData=0x7f1200a6;

    public static int Wech_video_autoplay_mobile_data_and_wifi=0x7f1200a7;

    public static int Wech_visibility=0x7f1200a8;

    public static int Wech_widget_setup_title=0x7f1200a9;

    public static int Wech_wind=0x7f1200aa;

    /**
     * The next prefix group begins at 0x7f1200ab, or 171, because 'Y' (0x59) sorts after 'W'
     * (0x57). The previous group therefore holds 43 ids, 128 through 170.
     */
    public static int Yahoo_daily_notification_title_label=0x7f1200ab;

    public static int Yahoo_hockeykit_staus_text_success=0x7f1200ac;

    public static int Yahoo_location_limit_hit=0x7f1200ad;

    public static int Yahoo_network_unavailable_error=0x7f1200ae;

    public static int Yahoo_pick_location_title=0x7f1200af;

    public static int Yahoo_remove_current_location_label=0x7f1200b0;

    public static int Yahoo_searching_location=0x7f1200b1;

    public static int Yahoo_setting_weather_notification_title=0x7f1200b2;

    public static int Yahoo_severe_weather_notification_description=0x7f1200b3;

    public static int Yahoo_sidebar_more_apps=0x7f1200b4;

    public static int Yahoo_speak_highest_temperature_is=0x7f1200b5;

    public static int Yahoo_speak_lowest_temperature_is=0x7f1200b6;

    /**
     * The four temperature_change_notification names take 0x7f1200b7 to 0x7f1200ba in suffix
     * order: cooler, description, message, warmer.
     */
    public static int Yahoo_temperature_change_notification_cooler=0x7f1200b7;

    public static int Yahoo_temperature_change_notification_description=0x7f1200b8;

    public static int Yahoo_temperature_change_notification_message=0x7f1200b9;

    public static int Yahoo_temperature_change_notification_warmer=0x7f1200ba;

    /**
     * This name is spelled temperture, so it differs from the four names above at the seventh
     * letter, 't' against 'a'. That places it after all of them at 0x7f1200bb.
     */
    public static int Yahoo_temperture_change_notification_settings_row_label=0x7f1200bb;

    public static int Yahoo_tutorial_widget=0x7f1200bc;

    public static int Yahoo_weather_east=0x7f1200bd;

    public static int Yahoo_weather_east_north_east=0x7f1200be;

    public static int Yahoo_weather_east_south_east=0x7f1200bf;

    public static int Yahoo_weather_effects=0x7f1200c0;

    /**
     * The eight phase names take 0x7f1200c1 to 0x7f1200c8. Digit order matches numeric order here
     * only because every suffix is a single digit, 0 to 7.
     */
    public static int Yahoo_weather_moonphase_0=0x7f1200c1;

    public static int Yahoo_weather_moonphase_1=0x7f1200c2;

    public static int Yahoo_weather_moonphase_2=0x7f1200c3;

    public static int Yahoo_weather_moonphase_3=0x7f1200c4;

    public static int Yahoo_weather_moonphase_4=0x7f1200c5;

    public static int Yahoo_weather_moonphase_5=0x7f1200c6;

    public static int Yahoo_weather_moonphase_6=0x7f1200c7;

    public static int Yahoo_weather_moonphase_7=0x7f1200c8;

    public static int Yahoo_weather_network_unreachable_dialog_title=0x7f1200c9;

    public static int Yahoo_weather_no_location_message=0x7f1200ca;

    /**
     * The compass names follow prefix-first and letter order. north (0x7f1200cb) comes first, then
     * north_east, then north_north_east and north_north_west ('e' before 'w'), and north_west
     * comes last at 0x7f1200cf because 'n' is below 'w'.
     */
    public static int Yahoo_weather_north=0x7f1200cb;

    public static int Yahoo_weather_north_east=0x7f1200cc;

    public static int Yahoo_weather_north_north_east=0x7f1200cd;

    public static int Yahoo_weather_north_north_west=0x7f1200ce;

    public static int Yahoo_weather_north_west=0x7f1200cf;

    public static int Yahoo_weather_south=0x7f1200d0;

    public static int Yahoo_weather_south_east=0x7f1200d1;

    public static int Yahoo_weather_south_south_east=0x7f1200d2;

    public static int Yahoo_weather_south_south_west=0x7f1200d3;

    public static int Yahoo_weather_south_west=0x7f1200d4;

    public static int Yahoo_weather_west=0x7f1200d5;

    public static int Yahoo_weather_west_north_west=0x7f1200d6;

    public static int Yahoo_weather_west_south_west=0x7f1200d7;

    public static int Yahoo_widget_configuration_title=0x7f1200d8;

    public static int Yahoo_yahoo_videosdk_network_unavailable=0x7f1200d9;

    /**
     * Names that begin in lower case start here at 0x7f1200da, or 218, because 'a' (0x61) is above
     * every upper-case letter used by the three groups before it.
     */
    public static int abc_action_bar_home_description=0x7f1200da;

    public static int abc_action_bar_up_description=0x7f1200db;

    public static int abc_action_menu_overflow_description=0x7f1200dc;

    public static int abc_action_mode_done=0x7f1200dd;

    public static int abc_activity_chooser_view_see_all=0x7f1200de;

    /**
     * activity_chooser_view_see_all takes 0x7f1200de, just before
     * activitychooserview_choose_application at 0x7f1200df, because after "activity" the
     * comparison is '_' (0x5f) against 'c' (0x63).
     */
    public static int abc_activitychooserview_choose_application=0x7f1200df;

    public static int abc_capital_off=0x7f1200e0;

    public static int abc_capital_on=0x7f1200e1;

    public static int abc_menu_alt_shortcut_label=0x7f1200e2;

    public static int abc_menu_ctrl_shortcut_label=0x7f1200e3;

    public static int abc_menu_delete_shortcut_label=0x7f1200e4;

    public static int abc_menu_enter_shortcut_label=0x7f1200e5;

    public static int abc_menu_function_shortcut_label=0x7f1200e6;

    public static int abc_menu_meta_shortcut_label=0x7f1200e7;

    public static int abc_menu_shift_shortcut_label=0x7f1200e8;

    public static int abc_menu_space_shortcut_label=0x7f1200e9;

    public static int abc_menu_sym_shortcut_label=0x7f1200ea;

    public static int abc_prepend_shortcut_label=0x7f1200eb;

    public static int abc_search_hint=0x7f1200ec;

    /**
     * The searchview_description names come after search_hint because the seventh character
     * compares 'v' with '_', and the underscore is lower.
     */
    public static int abc_searchview_description_clear=0x7f1200ed;

    public static int abc_searchview_description_query=0x7f1200ee;

    public static int abc_searchview_description_search=0x7f1200ef;

    public static int abc_searchview_description_submit=0x7f1200f0;

    public static int abc_searchview_description_voice=0x7f1200f1;

    public static int abc_shareactionprovider_share_with=0x7f1200f2;

    public static int abc_shareactionprovider_share_with_application=0x7f1200f3;

    public static int abc_toolbar_collapse_description=0x7f1200f4;

    /**
     * A single short word sorts after abc_ because the second letter compares 'd' with 'b'.
     * ad_install_advertiser_app then follows at 0x7f1200f6 as its prefix extension.
     */
    public static int ad=0x7f1200f5;

    public static int ad_install_advertiser_app=0x7f1200f6;

    public static int androidx_startup=0x7f1200f7;

    public static int app_name=0x7f1200f8;

    /**
     * appbar_scrolling_view_behavior comes after app_name because after "app" the underscore is
     * lower than 'b'.
     */
    public static int appbar_scrolling_view_behavior=0x7f1200f9;

    /**
     * bottom_sheet_behavior (0x7f1200fa) comes before the five bottomsheet_ names (0x7f1200fb to
     * 0x7f1200ff) because '_' is below 's'.
     */
    public static int bottom_sheet_behavior=0x7f1200fa;

    public static int bottomsheet_action_collapse=0x7f1200fb;

    public static int bottomsheet_action_expand=0x7f1200fc;

    public static int bottomsheet_action_expand_halfway=0x7f1200fd;

    public static int bottomsheet_drag_handle_clicked=0x7f1200fe;

    public static int bottomsheet_drag_handle_content_description=0x7f1200ff;

    public static int brvah_app_name=0x7f120100;

    public static int brvah_load_end=0x7f120101;

    public static int brvah_load_failed=0x7f120102;

    public static int brvah_loading=0x7f120103;

    public static int call_notification_answer_action=0x7f120104;

    public static int call_notification_answer_video_action=0x7f120105;

    public static int call_notification_decline_action=0x7f120106;

    public static int call_notification_hang_up_action=0x7f120107;

    public static int call_notification_incoming_text=0x7f120108;

    public static int call_notification_ongoing_text=0x7f120109;

    public static int call_notification_screening_text=0x7f12010a;

    public static int character_counter_content_description=0x7f12010b;

    public static int character_counter_overflowed_content_description=0x7f12010c;

    public static int character_counter_pattern=0x7f12010d;

    public static int clear_text_end_icon_content_description=0x7f12010e;

    /**
     * co_10_days (0x7f12010f) comes before co_10d_forecast (0x7f120110) because '_' (0x5f) is
     * below 'd' (0x64).
     */
    public static int co_10_days=0x7f12010f;

    public static int co_10d_forecast=0x7f120110;

    public static int co_12=0x7f120111;

    public static int co_12_hours=0x7f120112;

    public static int co_15d_forecast=0x7f120113;

    public static int co_24=0x7f120114;

    public static int co_24_hours=0x7f120115;

    public static int co_24_hours_forecast=0x7f120116;

    public static int co_25d_style=0x7f120117;

    /**
     * Digits compare one character at a time, not as numbers. co_3_days_free_trial gets 0x7f120118
     * after co_25d_style at 0x7f120117, because '3' is above '2', even though 3 is less than 25.
     * The names co_48, co_6 and co_72 that follow are placed the same way.
     */
    public static int co_3_days_free_trial=0x7f120118;

    public static int co_48_hours=0x7f120119;

    public static int co_6_days=0x7f12011a;

    public static int co_72_hours=0x7f12011b;

    public static int co_about=0x7f12011c;

    public static int co_add_city=0x7f12011d;

    public static int co_add_to_apply=0x7f12011e;

    public static int co_add_to_home_screen=0x7f12011f;

    public static int co_add_wg_step1=0x7f120120;

    public static int co_add_wg_step2=0x7f120121;

    public static int co_add_wg_step3=0x7f120122;

    public static int co_add_wg_step4=0x7f120123;

    public static int co_after_days=0x7f120124;

    public static int co_after_hours=0x7f120125;

    public static int co_ago_days=0x7f120126;

    public static int co_ago_hours=0x7f120127;

    /**
     * co_agree_privacy follows the co_ago names because the third letter compares 'r' with 'o'.
     */
    public static int co_agree_privacy=0x7f120128;

    public static int co_air_detail_good=0x7f120129;

    public static int co_air_detail_hazardous=0x7f12012a;

    public static int co_air_detail_moderate=0x7f12012b;

    public static int co_air_detail_unhealthy=0x7f12012c;

    public static int co_air_detail_unhealthy_to_sensitive_people=0x7f12012d;

    public static int co_air_detail_very_unhealthy=0x7f12012e;

    public static int co_air_general=0x7f12012f;

    public static int co_air_good=0x7f120130;

    /**
     * String order, not numeric order, fixes the ranges here: 0_50, 101_150, 151_200, 201_250,
     * 251_300 take 0x7f120131 to 0x7f120135, and 51_100 comes last at 0x7f120136 because '5' is
     * above '2'.
     */
    public static int co_air_info_0_50=0x7f120131;

    public static int co_air_info_101_150=0x7f120132;

    public static int co_air_info_151_200=0x7f120133;

    public static int co_air_info_201_250=0x7f120134;

    public static int co_air_info_251_300=0x7f120135;

    public static int co_air_info_51_100=0x7f120136;

    public static int co_air_info_dangerous=0x7f120137;

    public static int co_air_info_good=0x7f120138;

    public static int co_air_info_medium=0x7f120139;

    public static int co_air_info_not_good_to_sensitive_people=0x7f12013a;

    public static int co_air_info_unhealthy=0x7f12013b;

    public static int co_air_info_very_unhealthy=0x7f12013c;

    /**
     * The six level names take 0x7f12013d to 0x7f120142. As with the single-digit phase names,
     * their order matches the numbers only because each suffix is one digit.
     */
    public static int co_air_level_1=0x7f12013d;

    public static int co_air_level_2=0x7f12013e;

    public static int co_air_level_3=0x7f12013f;

    public static int co_air_level_4=0x7f120140;

    public static int co_air_level_5=0x7f120141;

    public static int co_air_level_6=0x7f120142;

    public static int co_air_poor=0x7f120143;

    public static int co_air_pressure=0x7f120144;

    public static int co_air_quality=0x7f120145;

    public static int co_air_quality_index=0x7f120146;

    /**
     * co_air_quality_o3 comes after co_air_quality_index because 'o' is above 'i', so it sits at
     * 0x7f120147 and not beside any pollutant names.
     */
    public static int co_air_quality_o3=0x7f120147;

    public static int co_alarm=0x7f120148;

    public static int co_alert_title=0x7f120149;

    public static int co_allow_alert=0x7f12014a;

    public static int co_allow_notification_background=0x7f12014b;

    public static int co_already_notify_remind=0x7f12014c;

    public static int co_always_ready=0x7f12014d;

    public static int co_always_ready_desc=0x7f12014e;

    public static int co_animation=0x7f12014f;

    public static int co_app_name=0x7f120150;

    /**
     * The numbered app_name variants sort by characters: _14, then _14_2 as its prefix extension,
     * then _16, _17, _21 and _27, at 0x7f120151 to 0x7f120156.
     */
    public static int co_app_name_14=0x7f120151;

    public static int co_app_name_14_2=0x7f120152;

    public static int co_app_name_16=0x7f120153;

    public static int co_app_name_17=0x7f120154;

    public static int co_app_name_21=0x7f120155;

    public static int co_app_name_27=0x7f120156;

    /**
     * co_apply_success comes after every co_app_name field because after "app" the comparison is
     * 'l' against '_', and the underscore is lower.
     */
    public static int co_apply_success=0x7f120157;

    public static int co_area=0x7f120158;

    public static int co_atm=0x7f120159;

    public static int co_attention=0x7f12015a;

    public static int co_automatic=0x7f12015b;

    public static int co_automatic_describe=0x7f12015c;

    public static int co_background_notification=0x7f12015d;

    public static int co_background_opacity=0x7f12015e;

    public static int co_background_source=0x7f12015f;

    public static int co_bar=0x7f120160;

    public static int co_black_style=0x7f120161;

    public static int co_cancel=0x7f120162;

    /**
     * co_cant_get_satillite_cloud_photograph follows co_cancel because the fourth letter compares
     * 't' with 'c'. The name is kept exactly as spelled, since the id belongs to that exact name.
     */
    public static int co_cant_get_satillite_cloud_photograph=0x7f120163;

    public static int co_ceiling=0x7f120164;

    public static int co_ceiling_unit=0x7f120165;

    public static int co_chance_of_cloudy=0x7f120166;

    public static int co_chance_of_fog=0x7f120167;

    public static int co_chance_of_high_temp=0x7f120168;

    public static int co_chance_of_ice=0x7f120169;

    public static int co_chance_of_rain=0x7f12016a;

    public static int co_chance_of_remdry=0x7f12016b;

    public static int co_chance_of_snow=0x7f12016c;

    public static int co_chance_of_sunny=0x7f12016d;

    public static int co_chance_of_windy=0x7f12016e;

    /**
     * co_change_notification_theme follows every co_chance_of name because the fifth letter
     * compares 'g' with 'c'.
     */
    public static int co_change_notification_theme=0x7f12016f;

    public static int co_cities=0x7f120170;

    /**
     * co_city_exists (0x7f120171) follows co_cities (0x7f120170) because the fourth letter
     * compares 'y' with 'i'.
     */
    public static int co_city_exists=0x7f120171;

    public static int co_city_has_removed=0x7f120172;

    public static int co_city_name=0x7f120173;

    public static int co_city_no_found=0x7f120174;

    /**
     * co_city_not_searched follows co_city_no_found because after "no" the comparison is 't'
     * against '_'.
     */
    public static int co_city_not_searched=0x7f120175;

    public static int co_clear=0x7f120176;

    public static int co_clear_read_which=0x7f120177;

    /**
     * The hex run ends here at 0x7f120178, or 376. The next declarations are written as decimal
     * literals and open a different stretch of ids.
     */
    public static int co_click_to_select=0x7f120178;


  /**
   * 2131887419 minus 2131886080 (0x7f120000) is 1339, so this field is 0x7f12053b. The next field
   * is one lower, 0x7f12053a, because "error_m" sorts before "error_p". Declaring it first changes
   * nothing, since the order of field declarations has no effect on the values.
   */
  public static int fenvaro_error_permissions = 2131887419;

  public static int fenvaro_error_message = 2131887418;

  /**
   * Decimal 2131887420 is 0x7f12053c. From here the run climbs by one per field up to 2131887671,
   * so the values stay in ascending order.
   */
  public static int fenvaro_execute = 2131887420;

  public static int fenvaro_exit = 2131887421;

  public static int fenvaro_exit_app_discard_warn = 2131887422;

  public static int fenvaro_exit_before_save = 2131887423;

  public static int fenvaro_exit_before_save_title = 2131887424;

  public static int fenvaro_exit_tip_press_again = 2131887425;

  public static int fenvaro_expand = 2131887426;

  public static int fenvaro_explore_action = 2131887427;

  /**
   * export (…428) comes before exposure (…429) because at the fifth letter 'r' is below 's'.
   * external_storage then follows at …430 because 't' is above 'p'.
   */
  public static int fenvaro_export = 2131887428;

  public static int fenvaro_exposure = 2131887429;

  public static int fenvaro_external_storage = 2131887430;

  /**
   * fail_to_load (…431) comes before failed_to_copy_to_clipboard (…432) because '_' (0x5f) is
   * below 'e' (0x65).
   */
  public static int fenvaro_fail_to_load = 2131887431;

  public static int fenvaro_failed_to_copy_to_clipboard = 2131887432;

  public static int fenvaro_favourite = 2131887433;

  public static int fenvaro_featured = 2131887434;

  public static int fenvaro_feedback_and_suggestion_hint = 2131887435;

  public static int fenvaro_feedback_not_now = 2131887436;

  public static int fenvaro_feedback_subject = 2131887437;

  public static int fenvaro_ffw_description = 2131887438;

  /**
   * fileNotFound_hint (…439) and fileSizeSuffix (…440) come before every file_ name because 'N'
   * and 'S' are both below '_'. filename then comes after the file_ names at …451 because '_' is
   * below 'n'.
   */
  public static int fenvaro_fileNotFound_hint = 2131887439;

  public static int fenvaro_fileSizeSuffix = 2131887440;

  public static int fenvaro_file_corrupted_description = 2131887441;

  public static int fenvaro_file_corrupted_note = 2131887442;

  public static int fenvaro_file_corrupted_title = 2131887443;

  public static int fenvaro_file_manager = 2131887444;

  public static int fenvaro_file_manager_v1_desc = 2131887445;

  public static int fenvaro_file_not_found_msg = 2131887446;

  public static int fenvaro_file_not_support = 2131887447;

  public static int fenvaro_file_share = 2131887448;

  public static int fenvaro_file_share_v1_desc = 2131887449;

  public static int fenvaro_file_size = 2131887450;

  public static int fenvaro_filename = 2131887451;

  public static int fenvaro_film = 2131887452;

  /**
   * filter, filter_manage and filters take …453, …454 and …455 in that order: first the bare name
   * as a prefix, then the underscore, which is below 's'.
   */
  public static int fenvaro_filter = 2131887453;

  public static int fenvaro_filter_manage = 2131887454;

  public static int fenvaro_filters = 2131887455;

  public static int fenvaro_find = 2131887456;

  public static int fenvaro_find_next = 2131887457;

  public static int fenvaro_find_previous = 2131887458;

  public static int fenvaro_finding_items = 2131887459;

  public static int fenvaro_first_month = 2131887460;

  public static int fenvaro_first_year = 2131887461;

  /**
   * The five choose names take …462 to …466 in digit order. five_stars_rate follows at …467
   * because 'r' is above 'c', and five_stars_rate_us_on follows as its prefix extension.
   */
  public static int fenvaro_five_stars_choose_1 = 2131887462;

  public static int fenvaro_five_stars_choose_2 = 2131887463;

  public static int fenvaro_five_stars_choose_3 = 2131887464;

  public static int fenvaro_five_stars_choose_4 = 2131887465;

  public static int fenvaro_five_stars_choose_5 = 2131887466;

  public static int fenvaro_five_stars_rate = 2131887467;

  public static int fenvaro_five_stars_rate_us_on = 2131887468;

  public static int fenvaro_flash_light = 2131887469;

  public static int fenvaro_flash_light_v1_desc = 2131887470;

  public static int fenvaro_flip = 2131887471;

  public static int fenvaro_folder_cannot_write = 2131887472;

  public static int fenvaro_follow_us_fun_media_tip = 2131887473;

  public static int fenvaro_font_color = 2131887474;

  public static int fenvaro_font_copyright_des = 2131887475;

  public static int fenvaro_forgot_pattern_button_text = 2131887476;

  public static int fenvaro_frame = 2131887477;

  public static int fenvaro_free = 2131887478;

  public static int fenvaro_free_download = 2131887479;

  public static int fenvaro_full_park_emoji = 2131887480;

  public static int fenvaro_full_screen_desc = 2131887481;

  public static int fenvaro_gallery = 2131887482;

  public static int fenvaro_gdpr_consent = 2131887483;

  public static int fenvaro_general = 2131887484;

  public static int fenvaro_general_settings = 2131887485;

  public static int fenvaro_gigabyteShort = 2131887486;

  public static int fenvaro_give_5star = 2131887487;

  public static int fenvaro_glitch = 2131887488;

  public static int fenvaro_glogin_account_recovery_hint = 2131887489;

  public static int fenvaro_glogin_invalid_input = 2131887490;

  public static int fenvaro_glogin_password_hint = 2131887491;

  public static int fenvaro_glogin_too_many_attempts = 2131887492;

  public static int fenvaro_glogin_username_hint = 2131887493;

  public static int fenvaro_go_to_settings_to_grant_permissions = 2131887494;

  public static int fenvaro_got_it = 2131887495;

  public static int fenvaro_group_by = 2131887496;

  public static int fenvaro_happy_thanksgiving = 2131887497;

  public static int fenvaro_has_no_photo_hint = 2131887498;

  public static int fenvaro_have_purchased = 2131887499;

  public static int fenvaro_hd_camera = 2131887500;

  public static int fenvaro_hd_camera_v1_desc = 2131887501;

  public static int fenvaro_hd_camera_v2_desc = 2131887502;

  public static int fenvaro_hd_camera_v3_desc = 2131887503;

  public static int fenvaro_hd_camera_v4_desc = 2131887504;

  public static int fenvaro_headphones = 2131887505;

  public static int fenvaro_heavy_weight_notification = 2131887506;

  public static int fenvaro_height = 2131887507;

  public static int fenvaro_help = 2131887508;

  public static int fenvaro_hide = 2131887509;

  public static int fenvaro_highlight = 2131887510;

  public static int fenvaro_hint_install_googleplay = 2131887511;

  public static int fenvaro_histogram = 2131887512;

  public static int fenvaro_history = 2131887513;

  public static int fenvaro_hour = 2131887514;

  public static int fenvaro_hours = 2131887515;

  public static int fenvaro_hsl_adjustment = 2131887516;

  /**
   * httpError follows hsl_adjustment because the second letter compares 't' with 's'. The
   * upper-case E matters only against another http name.
   */
  public static int fenvaro_httpError = 2131887517;

  public static int fenvaro_icons = 2131887518;

  public static int fenvaro_import_font = 2131887519;

  public static int fenvaro_imported = 2131887520;

  public static int fenvaro_importing = 2131887521;

  public static int fenvaro_improvement_plan_desc = 2131887522;

  public static int fenvaro_improvement_plan_title = 2131887523;

  public static int fenvaro_in_use = 2131887524;

  public static int fenvaro_increase = 2131887525;

  public static int fenvaro_index_create_new = 2131887526;

  public static int fenvaro_info = 2131887527;

  public static int fenvaro_information = 2131887528;

  public static int fenvaro_initalize_progress_title1 = 2131887529;

  public static int fenvaro_installed = 2131887530;

  public static int fenvaro_invalid_confirm_pin_hint = 2131887531;

  public static int fenvaro_invalid_file_msg = 2131887532;

  public static int fenvaro_issue_with_notification_title = 2131887533;

  public static int fenvaro_items = 2131887534;

  public static int fenvaro_kilobyteShort = 2131887535;

  public static int fenvaro_label = 2131887536;

  public static int fenvaro_label_notification_vibrate_title = 2131887537;

  public static int fenvaro_last_added = 2131887538;

  public static int fenvaro_last_month = 2131887539;

  public static int fenvaro_launch_camera = 2131887540;

  public static int fenvaro_launcher = 2131887541;

  public static int fenvaro_launcher_btn_agree = 2131887542;

  public static int fenvaro_launcher_v1_desc = 2131887543;

  public static int fenvaro_layout = 2131887544;

  public static int fenvaro_layout_mode = 2131887545;

  public static int fenvaro_learn_more = 2131887546;

  public static int fenvaro_leave_this_page = 2131887547;

  public static int fenvaro_leave_this_page_hint = 2131887548;

  public static int fenvaro_leave_this_page_message = 2131887549;

  /**
   * The level names sort as strings. level0 is …550, level1 is …551, and level10 is …552, so
   * level10 lands before level2 at …553, with level2_default right after at …554.
   */
  public static int fenvaro_level0 = 2131887550;

  public static int fenvaro_level1 = 2131887551;

  public static int fenvaro_level10 = 2131887552;

  public static int fenvaro_level2 = 2131887553;

  public static int fenvaro_level2_default = 2131887554;

  public static int fenvaro_level3 = 2131887555;

  public static int fenvaro_level4 = 2131887556;

  public static int fenvaro_level5 = 2131887557;

  public static int fenvaro_level5_default = 2131887558;

  public static int fenvaro_level6 = 2131887559;

  public static int fenvaro_level7 = 2131887560;

  public static int fenvaro_level8 = 2131887561;

  public static int fenvaro_level9 = 2131887562;

  public static int fenvaro_license = 2131887563;

  public static int fenvaro_light = 2131887564;

  public static int fenvaro_lightness = 2131887565;

  public static int fenvaro_line = 2131887566;

  public static int fenvaro_link = 2131887567;

  public static int fenvaro_loading = 2131887568;

  public static int fenvaro_loading_image = 2131887569;

  public static int fenvaro_loading_message = 2131887570;

  public static int fenvaro_loading_profile = 2131887571;

  public static int fenvaro_loading_progress_title = 2131887572;

  public static int fenvaro_loading_video = 2131887573;

  public static int fenvaro_location = 2131887574;

  /**
   * lock_the_screen comes before the three lock_to_unlock names because the comparison is 'h'
   * against 'o'. lockdown follows them at …579 because '_' is below 'd'.
   */
  public static int fenvaro_lock_the_screen = 2131887575;

  public static int fenvaro_lock_to_unlock_password = 2131887576;

  public static int fenvaro_lock_to_unlock_pattern = 2131887577;

  public static int fenvaro_lock_to_unlock_pin = 2131887578;

  public static int fenvaro_lockdown = 2131887579;

  public static int fenvaro_long_press_preview = 2131887580;

  public static int fenvaro_low_internal_storage = 2131887581;

  /**
   * low_memery_msg (…582) comes before low_memory (…583) because the fourth letter of the second
   * word compares 'e' with 'o'. Each name keeps its own id.
   */
  public static int fenvaro_low_memery_msg = 2131887582;

  public static int fenvaro_low_memory = 2131887583;

  public static int fenvaro_luminance = 2131887584;

  public static int fenvaro_make_available_offline = 2131887585;

  public static int fenvaro_manage = 2131887586;

  public static int fenvaro_manage_subscription = 2131887587;

  public static int fenvaro_manual = 2131887588;

  public static int fenvaro_map = 2131887589;

  public static int fenvaro_material = 2131887590;

  public static int fenvaro_maximize = 2131887591;

  public static int fenvaro_maximum_password_failure = 2131887592;

  public static int fenvaro_media_quality_high = 2131887593;

  public static int fenvaro_media_quality_low = 2131887594;

  public static int fenvaro_media_quality_medium = 2131887595;

  public static int fenvaro_media_volume = 2131887596;

  public static int fenvaro_megabyteShort = 2131887597;

  public static int fenvaro_megapixel_format = 2131887598;

  public static int fenvaro_menu_button = 2131887599;

  public static int fenvaro_midnight = 2131887600;

  public static int fenvaro_mime_type_apk = 2131887601;

  public static int fenvaro_mime_type_archive = 2131887602;

  public static int fenvaro_mime_type_audio = 2131887603;

  public static int fenvaro_mime_type_audio_ext = 2131887604;

  public static int fenvaro_mime_type_document = 2131887605;

  public static int fenvaro_mime_type_file = 2131887606;

  public static int fenvaro_mime_type_file_ext = 2131887607;

  public static int fenvaro_mime_type_folder = 2131887608;

  public static int fenvaro_mime_type_image = 2131887609;

  public static int fenvaro_mime_type_video = 2131887610;

  public static int fenvaro_mime_type_video_ext = 2131887611;

  /**
   * mimetype comes after all eleven mime_type names, at …612, because '_' is below 't'.
   */
  public static int fenvaro_mimetype = 2131887612;

  public static int fenvaro_minute = 2131887613;

  public static int fenvaro_minutes = 2131887614;

  public static int fenvaro_mismatchPin = 2131887615;

  public static int fenvaro_missing_title = 2131887616;

  public static int fenvaro_mobile_data_status = 2131887617;

  public static int fenvaro_more_about_app_pro = 2131887618;

  public static int fenvaro_more_label = 2131887619;

  public static int fenvaro_more_options = 2131887620;

  public static int fenvaro_most_pop_apps_today = 2131887621;

  public static int fenvaro_move_failure_message = 2131887622;

  public static int fenvaro_move_failure_title = 2131887623;

  public static int fenvaro_move_item_error = 2131887624;

  public static int fenvaro_move_selection = 2131887625;

  public static int fenvaro_move_success_message = 2131887626;

  public static int fenvaro_move_success_title = 2131887627;

  /**
   * moveing_title and moving_specific_title follow every move_ name because 'i' and 'e' are above
   * '_', and "movei" sorts before "movin".
   */
  public static int fenvaro_moveing_title = 2131887628;

  public static int fenvaro_moving_specific_title = 2131887629;

  public static int fenvaro_msgs_cant_create_console = 2131887630;

  public static int fenvaro_msgs_console_alloc_failure = 2131887631;

  public static int fenvaro_msgs_history_empty = 2131887632;

  public static int fenvaro_msgs_history_unknown = 2131887633;

  public static int fenvaro_msgs_no_disk_space = 2131887634;

  public static int fenvaro_msgs_operation_can_not_be_cancelled = 2131887635;

  public static int fenvaro_msgs_operation_failure = 2131887636;

  public static int fenvaro_msgs_operation_timeout = 2131887637;

  public static int fenvaro_msgs_push_again_to_exit = 2131887638;

  public static int fenvaro_msgs_settings_save_failure = 2131887639;

  public static int fenvaro_msgs_success = 2131887640;

  public static int fenvaro_msgs_unknown = 2131887641;

  public static int fenvaro_music_cutter = 2131887642;

  public static int fenvaro_music_cutter_v1_desc = 2131887643;

  public static int fenvaro_music_eq_app_name = 2131887644;

  public static int fenvaro_music_eq_maximum_short = 2131887645;

  public static int fenvaro_music_eq_minimum_short = 2131887646;

  public static int fenvaro_music_eq_no_content = 2131887647;

  public static int fenvaro_music_eq_pref_import = 2131887648;

  public static int fenvaro_music_eq_sensor = 2131887649;

  public static int fenvaro_music_eq_show_opts = 2131887650;

  public static int fenvaro_music_library = 2131887651;

  public static int fenvaro_music_player_v1_desc = 2131887652;

  public static int fenvaro_music_player_v2_desc = 2131887653;

  public static int fenvaro_music_player_v3_desc = 2131887654;

  public static int fenvaro_music_player_v4_desc = 2131887655;

  public static int fenvaro_mute_button_desc = 2131887656;

  public static int fenvaro_my_filter = 2131887657;

  public static int fenvaro_my_music = 2131887658;

  public static int fenvaro_never = 2131887659;

  /**
   * The trailing underscore makes new_ a distinct name at …660. It is a prefix of new_notification
   * and the other new_ names, so it comes before them.
   */
  public static int fenvaro_new_ = 2131887660;

  public static int fenvaro_new_notification = 2131887661;

  public static int fenvaro_new_password = 2131887662;

  public static int fenvaro_new_project = 2131887663;

  public static int fenvaro_new_sms_notification = 2131887664;

  public static int fenvaro_next = 2131887665;

  public static int fenvaro_next_track = 2131887666;

  public static int fenvaro_no = 2131887667;

  /**
   * noApplications (…668) sits between no (…667) and the no_ names because 'A' (0x41) is below
   * '_'.
   */
  public static int fenvaro_noApplications = 2131887668;

  public static int fenvaro_no_audio_files = 2131887669;

  public static int fenvaro_no_effect = 2131887670;

  /**
   * 2131887671 is 0x7f120637, or 1591, the top of this decimal run. The hex field declared later
   * at 0x7f120638 is exactly one more, so the numbering carries on across the change from decimal
   * to hex.
   */
  public static int fenvaro_no_external_storage = 2131887671;

  /**
   * 2131887271 is 0x7f1204a7, or 1191. This second decimal run is declared after the first, yet it
   * holds lower ids, 1191 through 1337. Its 147 fields and the 254 fields above together cover
   * 1191 to 1591, which is 401 ids.
   */
  public static int fenvaro_category_game = 2131887271;

  public static int fenvaro_category_image = 2131887272;

  public static int fenvaro_category_video = 2131887273;

  public static int fenvaro_centered_title = 2131887274;

  public static int fenvaro_change_language_title = 2131887275;

  public static int fenvaro_change_password = 2131887276;

  public static int fenvaro_change_wallpaper = 2131887277;

  /**
   * check, check_box and check_update take …278, …279 and …280, with the bare name first as the
   * prefix of the other two.
   */
  public static int fenvaro_check = 2131887278;

  public static int fenvaro_check_box = 2131887279;

  public static int fenvaro_check_update = 2131887280;

  public static int fenvaro_choose_an_action = 2131887281;

  public static int fenvaro_choose_at_least_one_picture = 2131887282;

  public static int fenvaro_choose_file = 2131887283;

  public static int fenvaro_choose_photo = 2131887284;

  public static int fenvaro_choose_video_quality_hint = 2131887285;

  public static int fenvaro_clear = 2131887286;

  public static int fenvaro_clear_history = 2131887287;

  public static int fenvaro_clear_label = 2131887288;

  public static int fenvaro_clear_query = 2131887289;

  public static int fenvaro_click_here = 2131887290;

  public static int fenvaro_close = 2131887291;

  public static int fenvaro_collage = 2131887292;

  public static int fenvaro_collage_select_photo_limit_hint = 2131887293;

  public static int fenvaro_collage_swap_photo = 2131887294;

  /**
   * collapse (…295) follows collage and its two extensions because at the sixth letter 'p' is
   * above 'g'.
   */
  public static int fenvaro_collapse = 2131887295;

  public static int fenvaro_color_temperature = 2131887296;

  public static int fenvaro_compare_original = 2131887297;

  public static int fenvaro_compass = 2131887298;

  public static int fenvaro_compass_v1_desc = 2131887299;

  public static int fenvaro_complete_action = 2131887300;

  public static int fenvaro_confirm = 2131887301;

  public static int fenvaro_confirm_deletion = 2131887302;

  public static int fenvaro_confirm_exit = 2131887303;

  public static int fenvaro_confirm_navigation = 2131887304;

  public static int fenvaro_confirm_operation = 2131887305;

  public static int fenvaro_confirm_overwrite = 2131887306;

  public static int fenvaro_confirm_search = 2131887307;

  public static int fenvaro_contact_creator = 2131887308;

  /**
   * contacts (…309) follows contact_creator (…308) because '_' is below 's'.
   */
  public static int fenvaro_contacts = 2131887309;

  public static int fenvaro_continue_title = 2131887310;

  public static int fenvaro_contrast = 2131887311;

  public static int fenvaro_copied = 2131887312;

  public static int fenvaro_copy = 2131887313;

  public static int fenvaro_copyUrl = 2131887314;

  public static int fenvaro_copy_text_cd = 2131887315;

  public static int fenvaro_copy_text_msg = 2131887316;

  public static int fenvaro_copyright = 2131887317;

  public static int fenvaro_correct_hint = 2131887318;

  public static int fenvaro_corrupted = 2131887319;

  public static int fenvaro_couldnt_add_widget = 2131887320;

  public static int fenvaro_couldnt_launch = 2131887321;

  public static int fenvaro_create = 2131887322;

  public static int fenvaro_crop = 2131887323;

  public static int fenvaro_crop_action = 2131887324;

  public static int fenvaro_custom = 2131887325;

  public static int fenvaro_custom_background = 2131887326;

  public static int fenvaro_cut = 2131887327;

  public static int fenvaro_data = 2131887328;

  public static int fenvaro_day = 2131887329;

  public static int fenvaro_day_free_trial = 2131887330;

  public static int fenvaro_days = 2131887331;

  public static int fenvaro_days_left = 2131887332;

  public static int fenvaro_decline = 2131887333;

  public static int fenvaro_decrease = 2131887334;

  public static int fenvaro_delete = 2131887335;

  public static int fenvaro_delete_cache = 2131887336;

  public static int fenvaro_delete_confirm_dialog_content = 2131887337;

  public static int fenvaro_delete_dialog_title = 2131887338;

  public static int fenvaro_delete_selection = 2131887339;

  public static int fenvaro_deleted = 2131887340;

  public static int fenvaro_deleted_key = 2131887341;

  public static int fenvaro_deny = 2131887342;

  public static int fenvaro_description = 2131887343;

  public static int fenvaro_deselect = 2131887344;

  public static int fenvaro_deselect_all = 2131887345;

  public static int fenvaro_details = 2131887346;

  public static int fenvaro_details_hms = 2131887347;

  public static int fenvaro_details_ms = 2131887348;

  public static int fenvaro_details_title = 2131887349;

  public static int fenvaro_device_storage = 2131887350;

  public static int fenvaro_dirty_ask_msg = 2131887351;

  /**
   * disable (…352), disableKeyguard (…353), disable_loop (…354) and disabled (…355) follow the
   * rule that the prefix comes first, then upper-case 'K', then '_', then lower-case 'd'.
   */
  public static int fenvaro_disable = 2131887352;

  public static int fenvaro_disableKeyguard = 2131887353;

  public static int fenvaro_disable_loop = 2131887354;

  public static int fenvaro_disabled = 2131887355;

  public static int fenvaro_discard_dlg_confirm = 2131887356;

  public static int fenvaro_dismiss = 2131887357;

  /**
   * do_not_show_again comes before donate because '_' is below 'n'. done then follows donate
   * because 'e' is above 'a'.
   */
  public static int fenvaro_do_not_show_again = 2131887358;

  public static int fenvaro_donate = 2131887359;

  public static int fenvaro_done = 2131887360;

  public static int fenvaro_double_tap_to_zoom = 2131887361;

  /**
   * double_tap_toast (…362) follows double_tap_to_zoom (…361) because after "to" the comparison is
   * 'a' (0x61) against '_' (0x5f).
   */
  public static int fenvaro_double_tap_toast = 2131887362;

  public static int fenvaro_download = 2131887363;

  public static int fenvaro_download_failed = 2131887364;

  public static int fenvaro_download_only_on_wifi = 2131887365;

  public static int fenvaro_download_only_on_wifi_title = 2131887366;

  /**
   * downloads follows all four download_ names at …367 because '_' is below 's'.
   */
  public static int fenvaro_downloads = 2131887367;

  public static int fenvaro_draw_pattern_to_unlock = 2131887368;

  public static int fenvaro_duplicate = 2131887369;

  public static int fenvaro_duration = 2131887370;

  public static int fenvaro_edit = 2131887371;

  public static int fenvaro_edit_title = 2131887372;

  public static int fenvaro_editor = 2131887373;

  public static int fenvaro_editor_options = 2131887374;

  public static int fenvaro_effect = 2131887375;

  public static int fenvaro_email = 2131887376;

  public static int fenvaro_email_address = 2131887377;

  public static int fenvaro_email_desc = 2131887378;

  public static int fenvaro_emoji_activity = 2131887379;

  public static int fenvaro_emoji_animals = 2131887380;

  public static int fenvaro_emoji_celebration = 2131887381;

  public static int fenvaro_emoji_dialy = 2131887382;

  public static int fenvaro_emoji_emotion = 2131887383;

  public static int fenvaro_emoji_food = 2131887384;

  public static int fenvaro_emoji_gesture = 2131887385;

  public static int fenvaro_emoji_nature = 2131887386;

  public static int fenvaro_emoji_objects = 2131887387;

  public static int fenvaro_emoji_people = 2131887388;

  public static int fenvaro_emoji_recent = 2131887389;

  public static int fenvaro_emoji_smile = 2131887390;

  public static int fenvaro_emoji_symbols = 2131887391;

  public static int fenvaro_emoji_transit = 2131887392;

  public static int fenvaro_empty_importing_device = 2131887393;

  public static int fenvaro_enable = 2131887394;

  public static int fenvaro_enable_loop = 2131887395;

  public static int fenvaro_enabled = 2131887396;

  public static int fenvaro_end = 2131887397;

  public static int fenvaro_enter_confirm_pin_hint = 2131887398;

  public static int fenvaro_enter_password_code = 2131887399;

  public static int fenvaro_enter_pin_code = 2131887400;

  public static int fenvaro_enter_pin_message = 2131887401;

  public static int fenvaro_enter_pin_password_code = 2131887402;

  public static int fenvaro_enter_pin_prompt = 2131887403;

  public static int fenvaro_entry_touch_hint = 2131887404;

  public static int fenvaro_eq_dialog_title = 2131887405;

  public static int fenvaro_equalizer_v1_desc = 2131887406;

  public static int fenvaro_equalizer_v2_desc = 2131887407;

  public static int fenvaro_equalizer_v3_desc = 2131887408;

  public static int fenvaro_equalizer_v4_desc = 2131887409;

  public static int fenvaro_erased = 2131887410;

  /**
   * fenvaro_error (…411) is a prefix of the errorAuth through errorUrl names at …412 to …417, so
   * it comes first.
   */
  public static int fenvaro_error = 2131887411;

  public static int fenvaro_errorAuth = 2131887412;

  public static int fenvaro_errorConnect = 2131887413;

  public static int fenvaro_errorFile = 2131887414;

  public static int fenvaro_errorIO = 2131887415;

  public static int fenvaro_errorTimeout = 2131887416;

  /**
   * errorUrl at 2131887417 is 0x7f120539, or 1337. That is one below error_message at 1338 in the
   * other decimal run, so the two runs meet here with no overlap.
   */
  public static int fenvaro_errorUrl = 2131887417;

    /*
 * Holds a run of static integer constants that map Fenvaro string resource names to their ids.
 */


  public static int fenvaro_no_external_storage_title                    = 0x7f120638;
  public static int fenvaro_no_file_chosen                               = 0x7f120639;
  public static int fenvaro_no_info                                      = 0x7f12063a;
  public static int fenvaro_no_location                                  = 0x7f12063b;
  public static int fenvaro_no_matches                                   = 0x7f12063c;
  public static int fenvaro_no_network                                   = 0x7f12063d;
  public static int fenvaro_no_photos_or_videos                          = 0x7f12063e;
  public static int fenvaro_no_recent_tasks                              = 0x7f12063f;
  public static int fenvaro_no_service                                   = 0x7f120640;
  public static int fenvaro_no_such_item                                 = 0x7f120641;
  public static int fenvaro_no_thanks                                    = 0x7f120642;
  public static int fenvaro_no_tracks                                    = 0x7f120643;
  public static int fenvaro_no_videos                                    = 0x7f120644;
  /**
   * noon follows no_videos because at the third letter 'o' (0x6f) is above '_'.
   */
  public static int fenvaro_noon                                         = 0x7f120645;
  public static int fenvaro_normal                                       = 0x7f120646;
  public static int fenvaro_not_available                                = 0x7f120647;
  public static int fenvaro_not_recognized                               = 0x7f120648;
  public static int fenvaro_note                                         = 0x7f120649;
  public static int fenvaro_note_v1_desc                                 = 0x7f12064a;
  public static int fenvaro_now_string_shortest                          = 0x7f12064b;
  public static int fenvaro_old_password                                 = 0x7f12064c;
  public static int fenvaro_older                                        = 0x7f12064d;
  public static int fenvaro_on                                           = 0x7f12064e;
  /**
   * fenvaro_on sorts directly before fenvaro_oneMonthDurationPast because it is a prefix of it.
   * The two ids differ by one, 0x7f12064e and 0x7f12064f, even though the names share only their
   * first letters after the common prefix.
   */
  public static int fenvaro_oneMonthDurationPast                         = 0x7f12064f;
  public static int fenvaro_oom_tip                                      = 0x7f120650;
  public static int fenvaro_opacity                                      = 0x7f120651;
  public static int fenvaro_open                                         = 0x7f120652;
  public static int fenvaro_open_from                                    = 0x7f120653;
  public static int fenvaro_open_from_photos                             = 0x7f120654;
  public static int fenvaro_open_image_failed_hint                       = 0x7f120655;
  public static int fenvaro_open_on_phone                                = 0x7f120656;
  public static int fenvaro_open_selected_url                            = 0x7f120657;
  public static int fenvaro_open_settings_1                              = 0x7f120658;
  public static int fenvaro_optimizing_storage                           = 0x7f120659;
  public static int fenvaro_options                                      = 0x7f12065a;
  public static int fenvaro_orientation                                  = 0x7f12065b;
  public static int fenvaro_other                                        = 0x7f12065c;
  public static int fenvaro_other_app_recording                          = 0x7f12065d;
  public static int fenvaro_overwrite                                    = 0x7f12065e;
  /**
   * passwd_at_least_length and passwd_do_not_match come before password because after "passw" the
   * comparison is 'd' against 'o'.
   */
  public static int fenvaro_passwd_at_least_length                       = 0x7f12065f;
  public static int fenvaro_passwd_do_not_match                          = 0x7f120660;
  public static int fenvaro_password                                     = 0x7f120661;
  /**
   * This name sorts before fenvaro_password_instructions because the order is by character code.
   * An upper-case letter (I, 0x49) comes before the underscore (0x5f). Ids follow that same order,
   * so mixed-case names do not line up the way a case-insensitive alphabetical reading would
   * suggest.
   */
  public static int fenvaro_passwordIncorrect                            = 0x7f120662;
  public static int fenvaro_password_instructions                        = 0x7f120663;
  public static int fenvaro_password_unlock                              = 0x7f120664;
  public static int fenvaro_paste                                        = 0x7f120665;
  public static int fenvaro_paste_as_plain_text                          = 0x7f120666;
  public static int fenvaro_paste_selection                              = 0x7f120667;
  /**
   * path follows the paste names because at the third letter 't' is above 's'.
   */
  public static int fenvaro_path                                         = 0x7f120668;
  public static int fenvaro_pattern                                      = 0x7f120669;
  public static int fenvaro_pattern_cleared                              = 0x7f12066a;
  public static int fenvaro_pattern_detected                             = 0x7f12066b;
  public static int fenvaro_pattern_instructions                         = 0x7f12066c;
  public static int fenvaro_pattern_start                                = 0x7f12066d;
  public static int fenvaro_pattern_unlock                               = 0x7f12066e;
  public static int fenvaro_pause_description                            = 0x7f12066f;
  public static int fenvaro_pdf_scanner                                  = 0x7f120670;
  public static int fenvaro_pdf_scanner_v1_desc                          = 0x7f120671;
  public static int fenvaro_permdesc_audioWrite                          = 0x7f120672;
  public static int fenvaro_permdesc_imagesWrite                         = 0x7f120673;
  public static int fenvaro_permdesc_install_shortcut                    = 0x7f120674;
  public static int fenvaro_permdesc_readCalendar                        = 0x7f120675;
  public static int fenvaro_permdesc_runInBackground                     = 0x7f120676;
  public static int fenvaro_permdesc_setWallpaper                        = 0x7f120677;
  public static int fenvaro_permdesc_setWallpaperHints                   = 0x7f120678;
  public static int fenvaro_permdesc_systemAlertWindow                   = 0x7f120679;
  public static int fenvaro_permdesc_uninstall_shortcut                  = 0x7f12067a;
  public static int fenvaro_permdesc_useDataInBackground                 = 0x7f12067b;
  public static int fenvaro_permdesc_vibrate                             = 0x7f12067c;
  public static int fenvaro_permdesc_videoWrite                          = 0x7f12067d;
  public static int fenvaro_permdesc_wakeLock                            = 0x7f12067e;
  public static int fenvaro_permdesc_writeContacts                       = 0x7f12067f;
  public static int fenvaro_permgroupdesc_calendar                       = 0x7f120680;
  public static int fenvaro_permgroupdesc_calllog                        = 0x7f120681;
  public static int fenvaro_permgroupdesc_camera                         = 0x7f120682;
  public static int fenvaro_permgroupdesc_contacts                       = 0x7f120683;
  public static int fenvaro_permgroupdesc_location                       = 0x7f120684;
  public static int fenvaro_permgroupdesc_microphone                     = 0x7f120685;
  public static int fenvaro_permgroupdesc_sms                            = 0x7f120686;
  public static int fenvaro_permgroupdesc_storage                        = 0x7f120687;
  public static int fenvaro_permgrouplab_calllog                         = 0x7f120688;
  public static int fenvaro_permgrouplab_location                        = 0x7f120689;
  public static int fenvaro_permgrouplab_microphone                      = 0x7f12068a;
  public static int fenvaro_permgrouprequest_calendar                    = 0x7f12068b;
  public static int fenvaro_permgrouprequest_calllog                     = 0x7f12068c;
  public static int fenvaro_permgrouprequest_camera                      = 0x7f12068d;
  public static int fenvaro_permgrouprequest_contacts                    = 0x7f12068e;
  public static int fenvaro_permgrouprequest_location                    = 0x7f12068f;
  public static int fenvaro_permgrouprequest_microphone                  = 0x7f120690;
  public static int fenvaro_permgrouprequest_phone                       = 0x7f120691;
  public static int fenvaro_permgrouprequest_sms                         = 0x7f120692;
  public static int fenvaro_permgrouprequest_storage                     = 0x7f120693;
  public static int fenvaro_permgrouprequestdetail_location              = 0x7f120694;
  public static int fenvaro_permission_read_external_storage             = 0x7f120695;
  public static int fenvaro_permissions                                  = 0x7f120696;
  /**
   * The permlab names sit after fenvaro_permissions, far from the permdesc names. For example,
   * permdesc_audioWrite is 0x7f120672 but permlab_audioWrite is 0x7f120697. The two lists do not
   * even hold the same members: permdesc has setWallpaper and vibrate, while permlab has camera
   * and getTasks. A label and its description therefore cannot be paired by a fixed distance
   * between ids.
   */
  public static int fenvaro_permlab_audioWrite                           = 0x7f120697;
  public static int fenvaro_permlab_camera                               = 0x7f120698;
  public static int fenvaro_permlab_getTasks                             = 0x7f120699;
  public static int fenvaro_permlab_imagesWrite                          = 0x7f12069a;
  public static int fenvaro_permlab_install_shortcut                     = 0x7f12069b;
  public static int fenvaro_permlab_readCalendar                         = 0x7f12069c;
  public static int fenvaro_permlab_runInBackground                      = 0x7f12069d;
  public static int fenvaro_permlab_setWallpaperHints                    = 0x7f12069e;
  public static int fenvaro_permlab_systemAlertWindow                    = 0x7f12069f;
  public static int fenvaro_permlab_uninstall_shortcut                   = 0x7f1206a0;
  public static int fenvaro_permlab_useDataInBackground                  = 0x7f1206a1;
  public static int fenvaro_permlab_videoWrite                           = 0x7f1206a2;
  public static int fenvaro_permlab_wakeLock                             = 0x7f1206a3;
  public static int fenvaro_permlab_writeContacts                        = 0x7f1206a4;
  /**
   * petabyteShort comes after every perm name because the third letter compares 't' with 'r'.
   */
  public static int fenvaro_petabyteShort                                = 0x7f1206a5;
  public static int fenvaro_phone                                        = 0x7f1206a6;
  public static int fenvaro_photo                                        = 0x7f1206a7;
  public static int fenvaro_photo_collage                                = 0x7f1206a8;
  public static int fenvaro_photo_collage_v1_desc                        = 0x7f1206a9;
  public static int fenvaro_photo_collage_v2_desc                        = 0x7f1206aa;
  public static int fenvaro_photo_collage_v3_desc                        = 0x7f1206ab;
  public static int fenvaro_photo_collage_v4_desc                        = 0x7f1206ac;
  public static int fenvaro_photo_editor_v1_desc                         = 0x7f1206ad;
  public static int fenvaro_photo_editor_v2_desc                         = 0x7f1206ae;
  public static int fenvaro_photo_editor_v3_desc                         = 0x7f1206af;
  public static int fenvaro_photo_editor_v4_desc                         = 0x7f1206b0;
  public static int fenvaro_photo_editor_v5_desc                         = 0x7f1206b1;
  public static int fenvaro_photo_gallery                                = 0x7f1206b2;
  public static int fenvaro_photo_gallery_v1_desc                        = 0x7f1206b3;
  public static int fenvaro_photo_gallery_v2_desc                        = 0x7f1206b4;
  public static int fenvaro_photo_gallery_v3_desc                        = 0x7f1206b5;
  public static int fenvaro_photo_gallery_v4_desc                        = 0x7f1206b6;
  public static int fenvaro_photo_grid                                   = 0x7f1206b7;
  public static int fenvaro_photo_grid_v1_desc                           = 0x7f1206b8;
  public static int fenvaro_photo_grid_v2_desc                           = 0x7f1206b9;
  public static int fenvaro_photo_grid_v3_desc                           = 0x7f1206ba;
  public static int fenvaro_photo_grid_v4_desc                           = 0x7f1206bb;
  /**
   * photos_setwallpaper_setas_wallpaper follows every photo_ name because after "photo" the
   * comparison is 's' against '_'.
   */
  public static int fenvaro_photos_setwallpaper_setas_wallpaper          = 0x7f1206bc;
  public static int fenvaro_picture_format                               = 0x7f1206bd;
  public static int fenvaro_picture_quality                              = 0x7f1206be;
  public static int fenvaro_pin_change                                   = 0x7f1206bf;
  public static int fenvaro_pin_message                                  = 0x7f1206c0;
  public static int fenvaro_pin_unlock                                   = 0x7f1206c1;
  public static int fenvaro_pinch_zoom_in                                = 0x7f1206c2;
  public static int fenvaro_play_description                             = 0x7f1206c3;
  public static int fenvaro_please_wait                                  = 0x7f1206c4;
  public static int fenvaro_poor_internet_connection                     = 0x7f1206c5;
  public static int fenvaro_popular                                      = 0x7f1206c6;
  public static int fenvaro_prev_track                                   = 0x7f1206c7;
  public static int fenvaro_previous                                     = 0x7f1206c8;
  public static int fenvaro_print                                        = 0x7f1206c9;
  public static int fenvaro_privacity                                    = 0x7f1206ca;
  public static int fenvaro_pro_one_time_purchase                        = 0x7f1206cb;
  public static int fenvaro_pro_purchased_info                           = 0x7f1206cc;
  public static int fenvaro_pro_restore_not_purchased                    = 0x7f1206cd;
  public static int fenvaro_pro_subscription_details                     = 0x7f1206ce;
  public static int fenvaro_processing_hint                              = 0x7f1206cf;
  public static int fenvaro_processing_progress_title                    = 0x7f1206d0;
  public static int fenvaro_project_name                                 = 0x7f1206d1;
  public static int fenvaro_properties                                   = 0x7f1206d2;
  public static int fenvaro_puk_enter_pin_hint                           = 0x7f1206d3;
  public static int fenvaro_purchase_failed                              = 0x7f1206d4;
  public static int fenvaro_purchase_failed_tile                         = 0x7f1206d5;
  public static int fenvaro_pwd_change                                   = 0x7f1206d6;
  public static int fenvaro_qrcode_barcode_scanner                       = 0x7f1206d7;
  public static int fenvaro_qrcode_barcode_scanner_v1_desc               = 0x7f1206d8;
  public static int fenvaro_quality                                      = 0x7f1206d9;
  /**
   * quality_high, quality_low and quality_standard take 0x7f1206da to 0x7f1206dc in letter order,
   * after the bare quality name at 0x7f1206d9.
   */
  public static int fenvaro_quality_high                                 = 0x7f1206da;
  public static int fenvaro_quality_low                                  = 0x7f1206db;
  public static int fenvaro_quality_standard                             = 0x7f1206dc;
  public static int fenvaro_rate                                         = 0x7f1206dd;
  /**
   * The trailing underscore makes this a different name from fenvaro_rate. It gets the very next
   * id, 0x7f1206de against 0x7f1206dd, and the two are not interchangeable.
   */
  public static int fenvaro_rate_                                        = 0x7f1206de;
  public static int fenvaro_rate_dislike                                 = 0x7f1206df;
  public static int fenvaro_rate_feedback_message                        = 0x7f1206e0;
  public static int fenvaro_rate_hate_it                                 = 0x7f1206e1;
  public static int fenvaro_rate_it_is_ok                                = 0x7f1206e2;
  public static int fenvaro_rate_later                                   = 0x7f1206e3;
  public static int fenvaro_rate_like                                    = 0x7f1206e4;
  public static int fenvaro_rate_like_it                                 = 0x7f1206e5;
  public static int fenvaro_rate_love_it                                 = 0x7f1206e6;
  public static int fenvaro_rate_not_like                                = 0x7f1206e7;
  public static int fenvaro_rate_on_apps_store                           = 0x7f1206e8;
  public static int fenvaro_rate_review_message                          = 0x7f1206e9;
  public static int fenvaro_ratio                                        = 0x7f1206ea;
  public static int fenvaro_read_only                                    = 0x7f1206eb;
  public static int fenvaro_really_delete                                = 0x7f1206ec;
  public static int fenvaro_reboot                                       = 0x7f1206ed;
  public static int fenvaro_recent                                       = 0x7f1206ee;
  public static int fenvaro_recent_tasks                                 = 0x7f1206ef;
  public static int fenvaro_recommend                                    = 0x7f1206f0;
  public static int fenvaro_record                                       = 0x7f1206f1;
  /**
   * An upper-case A (0x41) sorts before a lower-case i (0x69). So fenvaro_recordAudio lands
   * between fenvaro_record and fenvaro_recording, and the three take consecutive ids 0x7f1206f1 to
   * 0x7f1206f3.
   */
  public static int fenvaro_recordAudio                                  = 0x7f1206f2;
  public static int fenvaro_recording                                    = 0x7f1206f3;
  public static int fenvaro_redo                                         = 0x7f1206f4;
  public static int fenvaro_refresh                                      = 0x7f1206f5;
  public static int fenvaro_registered                                   = 0x7f1206f6;
  public static int fenvaro_remember                                     = 0x7f1206f7;
  public static int fenvaro_remember_choice                              = 0x7f1206f8;
  public static int fenvaro_remember_selection                           = 0x7f1206f9;
  public static int fenvaro_remove                                       = 0x7f1206fa;
  public static int fenvaro_remove_ads                                   = 0x7f1206fb;
  public static int fenvaro_remove_ads_desc                              = 0x7f1206fc;
  public static int fenvaro_remove_all_ads                               = 0x7f1206fd;
  public static int fenvaro_remove_all_split_marks                       = 0x7f1206fe;
  public static int fenvaro_remove_image_question                        = 0x7f1206ff;
  public static int fenvaro_remove_item_error                            = 0x7f120700;
  public static int fenvaro_remove_title                                 = 0x7f120701;
  public static int fenvaro_remove_watermark                             = 0x7f120702;
  public static int fenvaro_remove_watermark_ad                          = 0x7f120703;
  public static int fenvaro_remove_watermark_ad_2                        = 0x7f120704;
  public static int fenvaro_remove_watermark_and_ads                     = 0x7f120705;
  public static int fenvaro_remove_watermark_and_ads_des                 = 0x7f120706;
  public static int fenvaro_remove_watermark_buy                         = 0x7f120707;
  public static int fenvaro_removed                                      = 0x7f120708;
  public static int fenvaro_removed_notification_title                   = 0x7f120709;
  public static int fenvaro_rename                                       = 0x7f12070a;
  public static int fenvaro_repeat                                       = 0x7f12070b;
  public static int fenvaro_repeat_passwd                                = 0x7f12070c;
  public static int fenvaro_replace                                      = 0x7f12070d;
  public static int fenvaro_report                                       = 0x7f12070e;
  public static int fenvaro_request_record_rationale                     = 0x7f12070f;
  public static int fenvaro_request_storage_rationale                    = 0x7f120710;
  public static int fenvaro_requesting_space                             = 0x7f120711;
  public static int fenvaro_reselect                                     = 0x7f120712;
  public static int fenvaro_reset                                        = 0x7f120713;
  public static int fenvaro_reset_all                                    = 0x7f120714;
  public static int fenvaro_reset_passwd                                 = 0x7f120715;
  public static int fenvaro_reset_theme_color_scheme                     = 0x7f120716;
  public static int fenvaro_restarting_hint                              = 0x7f120717;
  public static int fenvaro_restore                                      = 0x7f120718;
  public static int fenvaro_restore_default                              = 0x7f120719;
  public static int fenvaro_restore_failed                               = 0x7f12071a;
  public static int fenvaro_restore_success                              = 0x7f12071b;
  /**
   * The five restr_pin names follow restore_success because at the fifth letter 'r' is above 'o'.
   */
  public static int fenvaro_restr_pin_confirm_pin                        = 0x7f12071c;
  public static int fenvaro_restr_pin_enter_new_pin                      = 0x7f12071d;
  public static int fenvaro_restr_pin_enter_old_pin                      = 0x7f12071e;
  public static int fenvaro_restr_pin_error_doesnt_match                 = 0x7f12071f;
  public static int fenvaro_restr_pin_error_too_short                    = 0x7f120720;
  public static int fenvaro_result                                       = 0x7f120721;
  public static int fenvaro_results_page_save_complete                   = 0x7f120722;
  public static int fenvaro_returnapp_tip                                = 0x7f120723;
  public static int fenvaro_revoke                                       = 0x7f120724;
  public static int fenvaro_rew_description                              = 0x7f120725;
  public static int fenvaro_ringtone_cutter                              = 0x7f120726;
  public static int fenvaro_ringtone_cutter_v1_desc                      = 0x7f120727;
  public static int fenvaro_ringtone_set                                 = 0x7f120728;
  public static int fenvaro_ringtones                                    = 0x7f120729;
  public static int fenvaro_rotate                                       = 0x7f12072a;
  /**
   * A digit (9, 0x39) sorts before the underscore. fenvaro_rotate90 therefore sits between
   * fenvaro_rotate and fenvaro_rotate_left instead of after the underscore names.
   */
  public static int fenvaro_rotate90                                     = 0x7f12072b;
  public static int fenvaro_rotate_left                                  = 0x7f12072c;
  public static int fenvaro_rotate_right                                 = 0x7f12072d;
  public static int fenvaro_rule_name_combination                        = 0x7f12072e;
  public static int fenvaro_safe_media_volume_warning                    = 0x7f12072f;
  public static int fenvaro_saturation                                   = 0x7f120730;
  public static int fenvaro_save                                         = 0x7f120731;
  public static int fenvaro_save_all                                     = 0x7f120732;
  public static int fenvaro_save_and_exit                                = 0x7f120733;
  public static int fenvaro_save_before_exit                             = 0x7f120734;
  public static int fenvaro_save_image                                   = 0x7f120735;
  public static int fenvaro_save_image_failed_hint                       = 0x7f120736;
  public static int fenvaro_save_notnow                                  = 0x7f120737;
  public static int fenvaro_save_success_hint                            = 0x7f120738;
  public static int fenvaro_save_title_with_2types                       = 0x7f120739;
  public static int fenvaro_save_title_with_3types                       = 0x7f12073a;
  public static int fenvaro_save_title_with_type                         = 0x7f12073b;
  public static int fenvaro_save_video_failed_dlg_btn_retry              = 0x7f12073c;
  public static int fenvaro_save_video_failed_dlg_title                  = 0x7f12073d;
  /**
   * saved follows every save_ name, at 0x7f12073e, because '_' is below 'd'.
   */
  public static int fenvaro_saved                                        = 0x7f12073e;
  public static int fenvaro_scale                                        = 0x7f12073f;
  public static int fenvaro_scanning                                     = 0x7f120740;
  public static int fenvaro_scanning_done                                = 0x7f120741;
  public static int fenvaro_scanning_hint                                = 0x7f120742;
  public static int fenvaro_screen_lock                                  = 0x7f120743;
  public static int fenvaro_screen_locked                                = 0x7f120744;
  public static int fenvaro_screen_recorder                              = 0x7f120745;
  public static int fenvaro_screen_recorder_v1_desc                      = 0x7f120746;
  public static int fenvaro_screenshot                                   = 0x7f120747;
  public static int fenvaro_sd_card_error                                = 0x7f120748;
  public static int fenvaro_sd_card_full_tip                             = 0x7f120749;
  public static int fenvaro_sd_card_space_needed_hint                    = 0x7f12074a;
  public static int fenvaro_sd_card_space_not_enough_hint                = 0x7f12074b;
  public static int fenvaro_search                                       = 0x7f12074c;
  public static int fenvaro_search_error_msg                             = 0x7f12074d;
  public static int fenvaro_search_hint                                  = 0x7f12074e;
  public static int fenvaro_search_no_results_msg                        = 0x7f12074f;
  public static int fenvaro_search_options                               = 0x7f120750;
  public static int fenvaro_search_query                                 = 0x7f120751;
  public static int fenvaro_search_result_name                           = 0x7f120752;
  public static int fenvaro_search_results                               = 0x7f120753;
  public static int fenvaro_search_terms                                 = 0x7f120754;
  public static int fenvaro_searching                                    = 0x7f120755;
  public static int fenvaro_searching_for_service                        = 0x7f120756;
  public static int fenvaro_searching_in_progress                        = 0x7f120757;
  public static int fenvaro_second                                       = 0x7f120758;
  public static int fenvaro_seconds                                      = 0x7f120759;
  public static int fenvaro_see_all                                      = 0x7f12075a;
  public static int fenvaro_see_more_buttons                             = 0x7f12075b;
  public static int fenvaro_select                                       = 0x7f12075c;
  /**
   * The same character-code order applies here: fenvaro_selectAll gets 0x7f12075d and
   * fenvaro_select_all gets 0x7f12075f, with fenvaro_selectText between them. The two names differ
   * only in case and an underscore, but they are separate resources with separate ids, so swapping
   * one for the other changes which string is loaded.
   */
  public static int fenvaro_selectAll                                    = 0x7f12075d;
  public static int fenvaro_selectText                                   = 0x7f12075e;
  public static int fenvaro_select_all                                   = 0x7f12075f;
  public static int fenvaro_select_day                                   = 0x7f120760;
  public static int fenvaro_select_hours                                 = 0x7f120761;
  public static int fenvaro_select_minutes                               = 0x7f120762;
  public static int fenvaro_select_one_to_edit                           = 0x7f120763;
  public static int fenvaro_select_year                                  = 0x7f120764;
  /**
   * The base name comes immediately before its description variants because a name sorts before
   * any longer name it is a prefix of. fenvaro_selfie_camera is 0x7f120765, and v1 to v4 take
   * 0x7f120766 to 0x7f120769.
   */
  public static int fenvaro_selfie_camera                                = 0x7f120765;
  public static int fenvaro_selfie_camera_v1_desc                        = 0x7f120766;
  public static int fenvaro_selfie_camera_v2_desc                        = 0x7f120767;
  public static int fenvaro_selfie_camera_v3_desc                        = 0x7f120768;
  public static int fenvaro_selfie_camera_v4_desc                        = 0x7f120769;
  public static int fenvaro_send                                         = 0x7f12076a;
  /**
   * An upper-case T (0x54) sorts before the underscore. That is why fenvaro_sendText takes
   * 0x7f12076b, ahead of fenvaro_send_feedback at 0x7f12076c, rather than after all the send_
   * names.
   */
  public static int fenvaro_sendText                                     = 0x7f12076b;
  public static int fenvaro_send_feedback                                = 0x7f12076c;
  public static int fenvaro_send_selection                               = 0x7f12076d;
  public static int fenvaro_sending                                      = 0x7f12076e;
  public static int fenvaro_sendwith                                     = 0x7f12076f;
  public static int fenvaro_sequence_in_set                              = 0x7f120770;
  /**
   * Within the service names, D (0x44), E (0x45) and N (0x4e) sort in code order.
   * fenvaro_serviceEnabled comes before fenvaro_serviceEnabledFor because the shorter name is a
   * prefix of the longer one. That gives 0x7f120771 through 0x7f120774 for the four of them.
   */
  public static int fenvaro_serviceDisabled                              = 0x7f120771;
  public static int fenvaro_serviceEnabled                               = 0x7f120772;
  public static int fenvaro_serviceEnabledFor                            = 0x7f120773;
  public static int fenvaro_serviceNotProvisioned                        = 0x7f120774;
  /**
   * fenvaro_setAlarm and fenvaro_setWallpaper come before fenvaro_set_as for the same reason: A
   * and W are both below the underscore in character code. The camel-case names and the underscore
   * names under the set prefix are thus split into two blocks.
   */
  public static int fenvaro_setAlarm                                     = 0x7f120775;
  public static int fenvaro_setWallpaper                                 = 0x7f120776;
  public static int fenvaro_set_as                                       = 0x7f120777;
  public static int fenvaro_set_image                                    = 0x7f120778;
  public static int fenvaro_set_theme                                    = 0x7f120779;
  public static int fenvaro_set_time_title                               = 0x7f12077a;
  public static int fenvaro_setting_faq_title                            = 0x7f12077b;
  public static int fenvaro_setting_feedback_title                       = 0x7f12077c;
  public static int fenvaro_setting_follow_us                            = 0x7f12077d;
  public static int fenvaro_setting_language_title                       = 0x7f12077e;
  public static int fenvaro_setting_legal_title                          = 0x7f12077f;
  public static int fenvaro_setting_more_app_title                       = 0x7f120780;
  public static int fenvaro_setting_privacypolicy_title                  = 0x7f120781;
  public static int fenvaro_setting_rate5star_des                        = 0x7f120782;
  public static int fenvaro_setting_rate5star_title                      = 0x7f120783;
  public static int fenvaro_setting_restore                              = 0x7f120784;
  public static int fenvaro_setting_savepath_title                       = 0x7f120785;
  public static int fenvaro_setting_share_title                          = 0x7f120786;
  public static int fenvaro_setting_thankyou_title                       = 0x7f120787;
  public static int fenvaro_setting_wallpaper                            = 0x7f120788;
  /**
   * settings comes after every setting_ name, at 0x7f120789, because '_' is below 's'.
   */
  public static int fenvaro_settings                                     = 0x7f120789;
  public static int fenvaro_setup                                        = 0x7f12078a;
  public static int fenvaro_share_with                                   = 0x7f12078b;
  public static int fenvaro_share_with_application                       = 0x7f12078c;
  public static int fenvaro_sharing_and_desc                             = 0x7f12078d;
  public static int fenvaro_sharpness                                    = 0x7f12078e;
  public static int fenvaro_shop                                         = 0x7f12078f;
  /**
   * short_format_h_mm_ss comes before short_format_mm_ss because 'h' is below 'm'.
   */
  public static int fenvaro_short_format_h_mm_ss                         = 0x7f120790;
  public static int fenvaro_short_format_mm_ss                           = 0x7f120791;
  public static int fenvaro_short_preview                                = 0x7f120792;
  public static int fenvaro_shortcut_restore_unknown_issue               = 0x7f120793;
  public static int fenvaro_show_all_items                               = 0x7f120794;
  public static int fenvaro_show_on_map                                  = 0x7f120795;
  public static int fenvaro_show_read_video_ad_dlg_content               = 0x7f120796;
  public static int fenvaro_show_read_video_ad_for_this_time             = 0x7f120797;
  public static int fenvaro_show_tags_dlg_btn_history                    = 0x7f120798;
  public static int fenvaro_shuffle                                      = 0x7f120799;
  public static int fenvaro_sigin_in                                     = 0x7f12079a;
  public static int fenvaro_silent_mode                                  = 0x7f12079b;
  public static int fenvaro_simple                                       = 0x7f12079c;
  public static int fenvaro_size                                         = 0x7f12079d;
  public static int fenvaro_skip                                         = 0x7f12079e;
  public static int fenvaro_skip_to_next_item                            = 0x7f12079f;
  public static int fenvaro_skip_to_previous_item                        = 0x7f1207a0;
  public static int fenvaro_slide_unlock                                 = 0x7f1207a1;
  public static int fenvaro_sms                                          = 0x7f1207a2;
  public static int fenvaro_songs                                        = 0x7f1207a3;
  public static int fenvaro_sorry                                        = 0x7f1207a4;
  public static int fenvaro_sort_by                                      = 0x7f1207a5;
  /**
   * Within each sort key, asc comes before desc, so the six names take 0x7f1207a6 to 0x7f1207ab as
   * date, name and type pairs.
   */
  public static int fenvaro_sort_by_date_asc                             = 0x7f1207a6;
  public static int fenvaro_sort_by_date_desc                            = 0x7f1207a7;
  public static int fenvaro_sort_by_name_asc                             = 0x7f1207a8;
  public static int fenvaro_sort_by_name_desc                            = 0x7f1207a9;
  public static int fenvaro_sort_by_type_asc                             = 0x7f1207aa;
  public static int fenvaro_sort_by_type_desc                            = 0x7f1207ab;
  public static int fenvaro_sorting                                      = 0x7f1207ac;
  public static int fenvaro_sound_effects                                = 0x7f1207ad;
  public static int fenvaro_sound_meter                                  = 0x7f1207ae;
  public static int fenvaro_sound_meter_v1_desc                          = 0x7f1207af;
  public static int fenvaro_sound_off                                    = 0x7f1207b0;
  public static int fenvaro_sound_off_label                              = 0x7f1207b1;
  public static int fenvaro_sound_on                                     = 0x7f1207b2;
  /**
   * This is the last entry of the run, 0x07b3 or 1971. The fields from
   * fenvaro_no_external_storage_title to here therefore cover entries 1592 through 1971, which is
   * 380 ids with no gap and no repeat. The type byte stays 0x12 throughout, so every id in this
   * class belongs to one resource type.
   */
  public static int fenvaro_sound_on_label                               = 0x7f1207b3;


    /**
     * The hex run continues at 0x7f1207b4, or 1972, one past the field above. It runs without a
     * break to the last field of the class.
     */
    public static int fenvaro_sound_recorder=0x7f1207b4;
    public static int fenvaro_sound_recorder_v1_desc=0x7f1207b5;
    public static int fenvaro_space_shortcut_label=0x7f1207b6;
    public static int fenvaro_special_offer=0x7f1207b7;
    /**
     * start, start_over and status_scanning take 0x7f1207b8 to 0x7f1207ba. At the fourth letter
     * 'r' is below 't', so both start names come first.
     */
    public static int fenvaro_start=0x7f1207b8;
    public static int fenvaro_start_over=0x7f1207b9;
    public static int fenvaro_status_scanning=0x7f1207ba;
    public static int fenvaro_stay_on_this_page=0x7f1207bb;
    public static int fenvaro_sticker_camera=0x7f1207bc;
    public static int fenvaro_sticker_camera_v1_desc=0x7f1207bd;
    public static int fenvaro_sticker_camera_v2_desc=0x7f1207be;
    public static int fenvaro_sticker_camera_v3_desc=0x7f1207bf;
    public static int fenvaro_sticker_camera_v4_desc=0x7f1207c0;
    public static int fenvaro_sticker_text=0x7f1207c1;
    /**
     * stickers (0x7f1207c2) follows sticker_text (0x7f1207c1) and the sticker_camera names because
     * '_' is below 's'.
     */
    public static int fenvaro_stickers=0x7f1207c2;
    public static int fenvaro_stop_description=0x7f1207c3;
    public static int fenvaro_storage=0x7f1207c4;
    public static int fenvaro_storage_options=0x7f1207c5;
    public static int fenvaro_storage_sd_card=0x7f1207c6;
    public static int fenvaro_storage_volumes=0x7f1207c7;
    public static int fenvaro_strength=0x7f1207c8;
    public static int fenvaro_submit=0x7f1207c9;
    public static int fenvaro_subscription_detail=0x7f1207ca;
    public static int fenvaro_subscription_terms=0x7f1207cb;
    public static int fenvaro_subscription_title=0x7f1207cc;
    public static int fenvaro_suspended=0x7f1207cd;
    public static int fenvaro_swap=0x7f1207ce;
    public static int fenvaro_tab_photos=0x7f1207cf;
    public static int fenvaro_tags=0x7f1207d0;
    public static int fenvaro_take_photo=0x7f1207d1;
    public static int fenvaro_take_video=0x7f1207d2;
    public static int fenvaro_tap_for_details=0x7f1207d3;
    public static int fenvaro_tap_to_enable=0x7f1207d4;
    public static int fenvaro_tap_to_view_files=0x7f1207d5;
    public static int fenvaro_template=0x7f1207d6;
    public static int fenvaro_terabyteShort=0x7f1207d7;
    /**
     * terms_of_use follows terabyteShort because at the fourth letter 'm' is above 'a'.
     */
    public static int fenvaro_terms_of_use=0x7f1207d8;
    public static int fenvaro_text=0x7f1207d9;
    /**
     * In this list an uppercase letter sorts before an underscore ('S' is 0x53 and '_' is 0x5f),
     * so fenvaro_textSelection comes before fenvaro_text_copied. A new field must follow that byte
     * order, not the case-insensitive order a reader might expect.
     */
    public static int fenvaro_textSelection=0x7f1207da;
    public static int fenvaro_text_copied=0x7f1207db;
    public static int fenvaro_text_spacing=0x7f1207dc;
    public static int fenvaro_themes=0x7f1207dd;
    public static int fenvaro_themes_confirmation=0x7f1207de;
    public static int fenvaro_time=0x7f1207df;
    public static int fenvaro_time_input_error=0x7f1207e0;
    public static int fenvaro_title=0x7f1207e1;
    public static int fenvaro_title_activity_filter_show=0x7f1207e2;
    /**
     * The same byte order puts fenvaro_tooManyDeletesNotificationDesc and fenvaro_tooManyRequests
     * before fenvaro_too_many_failed_attempts_countdown ('M' sorts before '_').
     */
    public static int fenvaro_tooManyDeletesNotificationDesc=0x7f1207e3;
    public static int fenvaro_tooManyRequests=0x7f1207e4;
    public static int fenvaro_too_many_failed_attempts_countdown=0x7f1207e5;
    public static int fenvaro_too_many_failed_attempts_dialog_message=0x7f1207e6;
    public static int fenvaro_too_many_failed_password_attempts_dialog_message=0x7f1207e7;
    public static int fenvaro_too_many_failed_pin_attempts_dialog_message=0x7f1207e8;
    /**
     * tooltip follows every too_ and tooMany name because after "too" the comparison is 'l'
     * against '_' and against upper-case letters.
     */
    public static int fenvaro_tooltip=0x7f1207e9;
    public static int fenvaro_total=0x7f1207ea;
    public static int fenvaro_total_prefix=0x7f1207eb;
    public static int fenvaro_trim_action=0x7f1207ec;
    public static int fenvaro_try_again=0x7f1207ed;
    public static int fenvaro_try_again_hint=0x7f1207ee;
    public static int fenvaro_try_again_later=0x7f1207ef;
    /**
     * try_to_set_local_available_offline follows the three try_again names because 't' is above
     * 'a'.
     */
    public static int fenvaro_try_to_set_local_available_offline=0x7f1207f0;
    public static int fenvaro_turn_on=0x7f1207f1;
    public static int fenvaro_type=0x7f1207f2;
    public static int fenvaro_type_in_time=0x7f1207f3;
    public static int fenvaro_type_something=0x7f1207f4;
    public static int fenvaro_uncategorized=0x7f1207f5;
    public static int fenvaro_undo=0x7f1207f6;
    public static int fenvaro_undo_deletes=0x7f1207f7;
    public static int fenvaro_unknown=0x7f1207f8;
    public static int fenvaro_unlock_all_features=0x7f1207f9;
    public static int fenvaro_unlock_for_free=0x7f1207fa;
    public static int fenvaro_unlock_for_sticker_tip=0x7f1207fb;
    public static int fenvaro_unlock_label=0x7f1207fc;
    public static int fenvaro_unsupported=0x7f1207fd;
    public static int fenvaro_unsupported_image=0x7f1207fe;
    public static int fenvaro_unsupported_notification_title=0x7f1207ff;
    public static int fenvaro_untagged=0x7f120800;
    public static int fenvaro_untitled=0x7f120801;
    public static int fenvaro_update=0x7f120802;
    public static int fenvaro_update_prepare_hint=0x7f120803;
    /**
     * updates (0x7f120804) follows update_prepare_hint (0x7f120803) because '_' is below 's'.
     */
    public static int fenvaro_updates=0x7f120804;
    public static int fenvaro_use=0x7f120805;
    public static int fenvaro_use_a_different_app=0x7f120806;
    public static int fenvaro_use_as_phone_ringtone=0x7f120807;
    public static int fenvaro_use_as_ringtone=0x7f120808;
    public static int fenvaro_use_recent=0x7f120809;
    /**
     * user_setting follows every use_ name because after "use" the comparison is 'r' against '_'.
     * username then follows user_setting because 'n' is above '_'.
     */
    public static int fenvaro_user_setting=0x7f12080a;
    public static int fenvaro_username=0x7f12080b;
    public static int fenvaro_value=0x7f12080c;
    public static int fenvaro_version_info=0x7f12080d;
    /**
     * versions follows version_info because '_' is below 's'.
     */
    public static int fenvaro_versions=0x7f12080e;
    public static int fenvaro_vibrate=0x7f12080f;
    public static int fenvaro_video_editor_v1_desc=0x7f120810;
    public static int fenvaro_video_editor_v2_desc=0x7f120811;
    public static int fenvaro_video_editor_v3_desc=0x7f120812;
    public static int fenvaro_video_editor_v4_desc=0x7f120813;
    public static int fenvaro_video_error_unknown=0x7f120814;
    public static int fenvaro_video_invalid_progressive_playback=0x7f120815;
    public static int fenvaro_video_maker=0x7f120816;
    public static int fenvaro_video_maker_v1_desc=0x7f120817;
    public static int fenvaro_video_maker_v2_desc=0x7f120818;
    public static int fenvaro_video_maker_v3_desc=0x7f120819;
    public static int fenvaro_video_maker_v4_desc=0x7f12081a;
    public static int fenvaro_video_not_support_reasons_one=0x7f12081b;
    public static int fenvaro_video_not_support_reasons_two=0x7f12081c;
    public static int fenvaro_video_not_support_title_one=0x7f12081d;
    public static int fenvaro_video_not_support_title_two=0x7f12081e;
    public static int fenvaro_video_player=0x7f12081f;
    public static int fenvaro_video_player_v1_desc=0x7f120820;
    public static int fenvaro_video_player_v2_desc=0x7f120821;
    public static int fenvaro_video_player_v3_desc=0x7f120822;
    public static int fenvaro_video_player_v4_desc=0x7f120823;
    public static int fenvaro_video_problem=0x7f120824;
    public static int fenvaro_video_share=0x7f120825;
    public static int fenvaro_video_text_quantity_limit_hint=0x7f120826;
    /**
     * view follows every video name because at the third letter 'e' is above 'd'.
     */
    public static int fenvaro_view=0x7f120827;
    public static int fenvaro_viewing_full_screen=0x7f120828;
    public static int fenvaro_volume=0x7f120829;
    public static int fenvaro_volume_boost=0x7f12082a;
    public static int fenvaro_volume_boost_v1_desc=0x7f12082b;
    public static int fenvaro_volume_boost_v2_desc=0x7f12082c;
    public static int fenvaro_volume_boost_v3_desc=0x7f12082d;
    public static int fenvaro_volume_boost_v4_desc=0x7f12082e;
    public static int fenvaro_wait_please=0x7f12082f;
    /**
     * The four waiting_ names follow wait_please because after "wait" the comparison is 'i'
     * against '_'.
     */
    public static int fenvaro_waiting_copying=0x7f120830;
    public static int fenvaro_waiting_deleting=0x7f120831;
    public static int fenvaro_waiting_moving=0x7f120832;
    public static int fenvaro_waiting_performing_opteration=0x7f120833;
    public static int fenvaro_wallpaper=0x7f120834;
    public static int fenvaro_wallpaper_label=0x7f120835;
    public static int fenvaro_wallpaper_v1_desc=0x7f120836;
    public static int fenvaro_warning=0x7f120837;
    public static int fenvaro_weather=0x7f120838;
    public static int fenvaro_weather_forecast=0x7f120839;
    public static int fenvaro_weather_forecast_v1_desc=0x7f12083a;
    public static int fenvaro_weather_forecast_v2_desc=0x7f12083b;
    public static int fenvaro_weather_forecast_v3_desc=0x7f12083c;
    public static int fenvaro_weather_forecast_v4_desc=0x7f12083d;
    public static int fenvaro_weather_radar=0x7f12083e;
    public static int fenvaro_weather_radar_v1_desc=0x7f12083f;
    public static int fenvaro_weather_radar_v2_desc=0x7f120840;
    public static int fenvaro_weather_radar_v3_desc=0x7f120841;
    public static int fenvaro_weather_radar_v4_desc=0x7f120842;
    /**
     * The weather_v names come after weather_radar and its variants because 'v' is above 'r'. They
     * take 0x7f120843 to 0x7f120846.
     */
    public static int fenvaro_weather_v1_desc=0x7f120843;
    public static int fenvaro_weather_v2_desc=0x7f120844;
    public static int fenvaro_weather_v3_desc=0x7f120845;
    public static int fenvaro_weather_v4_desc=0x7f120846;
    public static int fenvaro_week=0x7f120847;
    public static int fenvaro_weeks=0x7f120848;
    public static int fenvaro_welcome_title=0x7f120849;
    public static int fenvaro_what_using_battery=0x7f12084a;
    /**
     * The camel-case which names fill 0x7f12084b to 0x7f120852, and which_apps_using_battery
     * follows at 0x7f120853 because every upper-case letter is below '_'. whichEditWdithLabel
     * comes before whichEditWidth because 'd' is below 'i'.
     */
    public static int fenvaro_whichCompleteAction=0x7f12084b;
    public static int fenvaro_whichEdit=0x7f12084c;
    public static int fenvaro_whichEditWdithLabel=0x7f12084d;
    public static int fenvaro_whichEditWidth=0x7f12084e;
    public static int fenvaro_whichOpenWith=0x7f12084f;
    public static int fenvaro_whichOpenWithLabel=0x7f120850;
    public static int fenvaro_whichSendWith=0x7f120851;
    public static int fenvaro_whichShare=0x7f120852;
    public static int fenvaro_which_apps_using_battery=0x7f120853;
    public static int fenvaro_widget=0x7f120854;
    public static int fenvaro_widget_changed=0x7f120855;
    public static int fenvaro_widget_deleted=0x7f120856;
    public static int fenvaro_widget_empty_slot=0x7f120857;
    /**
     * width comes after the widget names because at the fourth letter 't' is above 'g'.
     * wifi_only_summary follows width because at the third letter 'f' is above 'd'.
     */
    public static int fenvaro_width=0x7f120858;
    public static int fenvaro_wifi_only_summary=0x7f120859;
    public static int fenvaro_wireless_display=0x7f12085a;
    /**
     * write_fail_reason_cancelled comes before write_fail_reason_cannot_write because at the
     * fourth letter 'c' is below 'n'.
     */
    public static int fenvaro_write_fail_reason_cancelled=0x7f12085b;
    public static int fenvaro_write_fail_reason_cannot_write=0x7f12085c;
    public static int fenvaro_wrong_password=0x7f12085d;
    public static int fenvaro_wrong_pattern=0x7f12085e;
    public static int fenvaro_wrong_pin_code=0x7f12085f;
    public static int fenvaro_year=0x7f120860;
    public static int fenvaro_years=0x7f120861;
    public static int fenvaro_yes=0x7f120862;
    public static int fenvaro_your_feedback_useful=0x7f120863;
    /**
     * zoom_selection, at 0x7f120864 or 2148, is the highest id among the names with this prefix.
     */
    public static int fenvaro_zoom_selection=0x7f120864;
    /**
     * The prefix changes from fenvaro_ to copy_ here. The order is plain string comparison over
     * the whole name, not grouping by a shared prefix: "coo" sorts before "cop" because 'o' < 'p'.
     */
    public static int copy_toast_msg=0x7f120865;
    /**
     * The id count keeps climbing, but the names start again from 'd' after copy_toast_msg. From
     * here to the end the run follows its own name order, separate from the names earlier in the
     * class, with one exception below.
     */
    public static int default_web_client_id=0x7f120866;
    public static int dialog_fivestar_sub=0x7f120867;
    public static int edit_recommended=0x7f120868;
    public static int error_a11y_label=0x7f120869;
    public static int error_icon_content_description=0x7f12086a;
    public static int exposed_dropdown_menu_content_description=0x7f12086b;
    /**
     * The two fab_transformation names differ at 'c' against 'h', so scrim gets 0x7f12086c and
     * sheet gets 0x7f12086d.
     */
    public static int fab_transformation_scrim_behavior=0x7f12086c;
    public static int fab_transformation_sheet_behavior=0x7f12086d;
    public static int facebook_app_id=0x7f12086e;
    public static int facebook_client_token=0x7f12086f;
    public static int fallback_menu_item_copy_link=0x7f120870;
    public static int fallback_menu_item_open_in_browser=0x7f120871;
    public static int fallback_menu_item_share_link=0x7f120872;
    /**
     * feedback_failed (0x7f120873) begins "fee", which by characters sorts before the fenvaro_
     * names, yet its id is higher. Ids in this class therefore cannot be found by one search over
     * all names in sorted order.
     */
    public static int feedback_failed=0x7f120873;
    public static int gcm_defaultSenderId=0x7f120874;
    public static int get_coins=0x7f120875;
    public static int get_coins_success=0x7f120876;
    public static int gift_name=0x7f120877;
    public static int gift_title=0x7f120878;
    public static int google_api_key=0x7f120879;
    public static int google_app_id=0x7f12087a;
    public static int google_crash_reporting_api_key=0x7f12087b;
    public static int google_storage_bucket=0x7f12087c;
    public static int hide_bottom_view_on_scroll_behavior=0x7f12087d;
    /**
     * The cycle names take 0x7f12087e to 0x7f120882 as month, today, tomorrow, week, year. today
     * comes before tomorrow because 'd' is below 'm'.
     */
    public static int horoscope_cycle_month=0x7f12087e;
    public static int horoscope_cycle_today=0x7f12087f;
    public static int horoscope_cycle_tomorrow=0x7f120880;
    public static int horoscope_cycle_week=0x7f120881;
    public static int horoscope_cycle_year=0x7f120882;
    public static int horoscope_luck_alphabets=0x7f120883;
    public static int horoscope_luck_color=0x7f120884;
    public static int horoscope_luck_couples_tips=0x7f120885;
    public static int horoscope_luck_number=0x7f120886;
    public static int horoscope_luck_singles_tips=0x7f120887;
    public static int horoscope_retry=0x7f120888;
    public static int horoscope_title_emotions=0x7f120889;
    public static int horoscope_title_health=0x7f12088a;
    public static int horoscope_title_personal=0x7f12088b;
    public static int horoscope_title_profession=0x7f12088c;
    public static int horoscope_title_travel=0x7f12088d;
    /**
     * hot_app follows the horoscope names because at the third letter 't' is above 'r'.
     */
    public static int hot_app=0x7f12088e;
    public static int icon_content_description=0x7f12088f;
    public static int install_now=0x7f120890;
    public static int item_view_role_description=0x7f120891;
    public static int jp_cancel=0x7f120892;
    public static int jp_ok=0x7f120893;
    public static int jp_weather_open_by_other_apps=0x7f120894;
    /**
     * These 27 names take 0x7f120895 to 0x7f1208af, placed between the jp_ names and the lc_
     * names. By character order 'q' would come after 'm', so id order and name order part ways for
     * this run.
     */
    public static int quavitia_iab_AutoRenewSubsTips=0x7f120895;
    public static int quavitia_iab_CurrentlySubscribing=0x7f120896;
    public static int quavitia_iab_DiscountForNewUser=0x7f120897;
    public static int quavitia_iab_DiscountForOldUser=0x7f120898;
    public static int quavitia_iab_DiscountInChristmasSales=0x7f120899;
    public static int quavitia_iab_DiscountInNewYearSales=0x7f12089a;
    public static int quavitia_iab_LaunchBilling=0x7f12089b;
    public static int quavitia_iab_NeedUnsubsOld=0x7f12089c;
    public static int quavitia_iab_PricePerMonth=0x7f12089d;
    public static int quavitia_iab_PricePerQuarter=0x7f12089e;
    public static int quavitia_iab_PricePerWeek=0x7f12089f;
    /**
     * PricePerYear (0x7f1208a0) comes before PricePermanently (0x7f1208a1) because 'Y' (0x59) is
     * below 'm' (0x6d).
     */
    public static int quavitia_iab_PricePerYear=0x7f1208a0;
    public static int quavitia_iab_PricePermanently=0x7f1208a1;
    public static int quavitia_iab_Restore=0x7f1208a2;
    public static int quavitia_iab_Restoring=0x7f1208a3;
    public static int quavitia_iab_vip_RemoveAllAds=0x7f1208a4;
    public static int quavitia_iab_vip_RestoreButNotVip=0x7f1208a5;
    public static int quavitia_iab_vip_SubscribeToVip=0x7f1208a6;
    public static int quavitia_iab_vip_TermsAndService=0x7f1208a7;
    public static int quavitia_iab_vip_TermsAndServiceArticle=0x7f1208a8;
    public static int quavitia_iab_vip_UnlockFeatures=0x7f1208a9;
    public static int quavitia_iab_vip_VipActivated=0x7f1208aa;
    public static int quavitia_iab_vip_product_id_lifetime_base=0x7f1208ab;
    public static int quavitia_iab_vip_product_id_lifetime_new_user=0x7f1208ac;
    public static int quavitia_iab_vip_product_id_lifetime_normal=0x7f1208ad;
    public static int quavitia_iab_vip_product_id_lifetime_old_user=0x7f1208ae;
    public static int quavitia_iab_vip_product_id_subs=0x7f1208af;
    /**
     * The lc_ names start at 0x7f1208b0 and come before local_ because the second letter compares
     * 'c' with 'o'.
     */
    public static int lc_city_exists=0x7f1208b0;
    public static int lc_custom_japan_city_select_title=0x7f1208b1;
    public static int lc_location_limit=0x7f1208b2;
    public static int lc_moonrise=0x7f1208b3;
    public static int lc_moonset=0x7f1208b4;
    public static int lc_network_connection_error=0x7f1208b5;
    public static int lc_platinum_purchase=0x7f1208b6;
    public static int lc_replace_TapToAddLocation=0x7f1208b7;
    public static int lc_search_city=0x7f1208b8;
    public static int lc_sunrise=0x7f1208b9;
    public static int lc_sunset=0x7f1208ba;
    public static int lc_updating_failed=0x7f1208bb;
    /**
     * The upper-case local_ names, from CheckForUpdate to Widgets, fill 0x7f1208bc to 0x7f1208d2.
     * The lower-case local_common names start at 0x7f1208d3 because 'W' is below 'c'.
     */
    public static int local_CheckForUpdate=0x7f1208bc;
    public static int local_Manager_CityAlreadyAdd=0x7f1208bd;
    public static int local_Manager_Location_Manager=0x7f1208be;
    public static int local_Manager_MaxCityCount=0x7f1208bf;
    /**
     * local_Manager_current_location follows local_Manager_MaxCityCount because lower-case 'c' is
     * above upper-case 'M'.
     */
    public static int local_Manager_current_location=0x7f1208c0;
    public static int local_Manager_delete_confirm=0x7f1208c1;
    public static int local_Manager_locate_failed=0x7f1208c2;
    public static int local_Manager_locate_find_me=0x7f1208c3;
    public static int local_Manager_locate_locating=0x7f1208c4;
    public static int local_Manager_locate_successful=0x7f1208c5;
    public static int local_Manager_locations=0x7f1208c6;
    public static int local_Manager_no_city=0x7f1208c7;
    public static int local_Manager_search_check_spell=0x7f1208c8;
    public static int local_Manager_search_hint=0x7f1208c9;
    public static int local_Manager_search_no_result=0x7f1208ca;
    public static int local_Manager_tap_to_add=0x7f1208cb;
    public static int local_NotificationStyle=0x7f1208cc;
    public static int local_NotificationWeather=0x7f1208cd;
    public static int local_PrivacyPolicy=0x7f1208ce;
    public static int local_RateForUs=0x7f1208cf;
    public static int local_RemoveAds=0x7f1208d0;
    public static int local_Settings_Settings=0x7f1208d1;
    public static int local_Widgets=0x7f1208d2;
    public static int local_common_cancel=0x7f1208d3;
    public static int local_common_confirm=0x7f1208d4;
    public static int local_common_delete=0x7f1208d5;
    public static int local_common_loading=0x7f1208d6;
    public static int local_common_more=0x7f1208d7;
    public static int local_common_network_error=0x7f1208d8;
    public static int local_common_now=0x7f1208d9;
    public static int local_common_off=0x7f1208da;
    public static int local_common_ok=0x7f1208db;
    public static int local_common_skip=0x7f1208dc;
    public static int local_common_try_again=0x7f1208dd;
    public static int local_common_update_data_failed=0x7f1208de;
    public static int local_feedback_and_suggestion_hint=0x7f1208df;
    public static int local_hot_app=0x7f1208e0;
    /**
     * local_manager_city_exists sits at 0x7f1208e1, far from the local_Manager_ names at
     * 0x7f1208bd to 0x7f1208cb. 'M' and 'm' are different characters, so the two spellings form
     * separate blocks.
     */
    public static int local_manager_city_exists=0x7f1208e1;
    public static int local_manager_location_limit=0x7f1208e2;
    public static int local_manager_search_city=0x7f1208e3;
    public static int local_other=0x7f1208e4;
    public static int local_title_aqi=0x7f1208e5;
    public static int local_title_current_conditon=0x7f1208e6;
    public static int local_title_current_weather=0x7f1208e7;
    public static int local_title_daily=0x7f1208e8;
    public static int local_title_earth_quake=0x7f1208e9;
    public static int local_title_ten_days=0x7f1208ea;
    public static int local_title_uv_index=0x7f1208eb;
    public static int local_title_warm_alert=0x7f1208ec;
    public static int local_title_weather_radar=0x7f1208ed;
    public static int local_w_accu_snow=0x7f1208ee;
    public static int local_w_ceiling=0x7f1208ef;
    public static int local_w_cloud_cover=0x7f1208f0;
    public static int local_w_dew_point=0x7f1208f1;
    public static int local_w_feels_like=0x7f1208f2;
    public static int local_w_ice=0x7f1208f3;
    public static int local_w_ice_chance=0x7f1208f4;
    public static int local_w_max_temperature=0x7f1208f5;
    public static int local_w_min_temperature=0x7f1208f6;
    public static int local_w_precipitation=0x7f1208f7;
    public static int local_w_rain_chance=0x7f1208f8;
    public static int local_w_rainfall=0x7f1208f9;
    public static int local_w_relative_humidity=0x7f1208fa;
    public static int local_w_snow_chance=0x7f1208fb;
    public static int local_w_snowfall=0x7f1208fc;
    public static int local_w_temperature=0x7f1208fd;
    public static int local_w_uv_index=0x7f1208fe;
    public static int local_w_visibility=0x7f1208ff;
    public static int local_w_wind_from=0x7f120900;
    public static int local_w_wind_gust=0x7f120901;
    public static int local_w_wind_speed=0x7f120902;
    /**
     * local_weather_forcast follows every local_w_ name because after "local_w" the comparison is
     * 'e' against '_'.
     */
    public static int local_weather_forcast=0x7f120903;
    /**
     * m3_ names start at 0x7f120904 after the local_ names, since 'm' is above 'l'. They come
     * before material_ because '3' (0x33) is below 'a'.
     */
    public static int m3_exceed_max_badge_text_suffix=0x7f120904;
    public static int m3_ref_typeface_brand_medium=0x7f120905;
    public static int m3_ref_typeface_brand_regular=0x7f120906;
    public static int m3_ref_typeface_plain_medium=0x7f120907;
    public static int m3_ref_typeface_plain_regular=0x7f120908;
    public static int m3_sys_motion_easing_emphasized=0x7f120909;
    public static int m3_sys_motion_easing_emphasized_accelerate=0x7f12090a;
    public static int m3_sys_motion_easing_emphasized_decelerate=0x7f12090b;
    public static int m3_sys_motion_easing_emphasized_path_data=0x7f12090c;
    public static int m3_sys_motion_easing_legacy=0x7f12090d;
    public static int m3_sys_motion_easing_legacy_accelerate=0x7f12090e;
    public static int m3_sys_motion_easing_legacy_decelerate=0x7f12090f;
    public static int m3_sys_motion_easing_linear=0x7f120910;
    public static int m3_sys_motion_easing_standard=0x7f120911;
    public static int m3_sys_motion_easing_standard_accelerate=0x7f120912;
    public static int m3_sys_motion_easing_standard_decelerate=0x7f120913;
    public static int material_clock_display_divider=0x7f120914;
    public static int material_clock_toggle_content_description=0x7f120915;
    public static int material_hour_24h_suffix=0x7f120916;
    public static int material_hour_selection=0x7f120917;
    public static int material_hour_suffix=0x7f120918;
    public static int material_minute_selection=0x7f120919;
    public static int material_minute_suffix=0x7f12091a;
    public static int material_motion_easing_accelerated=0x7f12091b;
    public static int material_motion_easing_decelerated=0x7f12091c;
    public static int material_motion_easing_emphasized=0x7f12091d;
    public static int material_motion_easing_linear=0x7f12091e;
    public static int material_motion_easing_standard=0x7f12091f;
    public static int material_slider_range_end=0x7f120920;
    public static int material_slider_range_start=0x7f120921;
    public static int material_slider_value=0x7f120922;
    public static int material_timepicker_am=0x7f120923;
    public static int material_timepicker_clock_mode_description=0x7f120924;
    public static int material_timepicker_hour=0x7f120925;
    public static int material_timepicker_minute=0x7f120926;
    public static int material_timepicker_pm=0x7f120927;
    public static int material_timepicker_select_time=0x7f120928;
    public static int material_timepicker_text_input_mode_description=0x7f120929;
    /**
     * mtrl_ names follow material_ because the second letter compares 't' with 'a'. They start at
     * 0x7f12092a.
     */
    public static int mtrl_badge_numberless_content_description=0x7f12092a;
    public static int mtrl_checkbox_button_icon_path_checked=0x7f12092b;
    public static int mtrl_checkbox_button_icon_path_group_name=0x7f12092c;
    /**
     * 0x7f12092d is 2349. The hex run from 1972 to here holds 378 fields, one per id. Every
     * literal in the class has 0x7f as its top byte, which is below 0x80, so each one fits in a
     * positive int.
     */
    public static int mtrl_checkbox_button_icon_path_indeterminate=0x7f12092d;
}
