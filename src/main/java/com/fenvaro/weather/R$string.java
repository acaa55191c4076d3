package com.fenvaro.weather;

/**
 * String resource identifiers.
 */
public final class R$string {
    /**
     * These fields are not final, so in Java they are not compile-time constants. They cannot be
     * used as switch case labels, and every read fetches the current value. Each value must match
     * the string entry with the same name in the app's packaged resource table. Changing one here
     * sends that lookup to a different string. Assigning a new value at runtime would do the same.
     */
    public static int Accu_ALocationIsRequiredToUseThisApplication=0x7f120000;

    /**
     * IDs run in name order with no gaps. Accu_ALocationIsRequiredToUseThisApplication holds entry
     * 0 and this one holds entry 1. If a name is added or removed ahead of another, every later ID
     * moves. Keep the ID only within one build and look it up again by name across builds.
     */
    public static int Accu_AddLocation=0x7f120001;

    public static int Accu_AirQuality=0x7f120002;

    public static int Accu_AirQualityAlert=0x7f120003;

    public static int Accu_AirQualityCO=0x7f120004;

    public static int Accu_AirQualityDescription=0x7f120005;

    public static int Accu_AirQualityIndex=0x7f120006;

    public static int Accu_AirQualityNO2=0x7f120007;

    public static int Accu_AirQualityPM10=0x7f120008;

    public static int Accu_AirQualityPM25=0x7f120009;

    /**
     * Worked layout: 0x7f12000a splits into package byte 0x7f, type byte 0x12 and a 16-bit entry
     * index of 0x000a, which is 10. So Accu_AirQualitySO2 is the eleventh string entry. Every
     * field in this class shares the 0x7f12 prefix, and only the low 16 bits differ.
     */
    public static int Accu_AirQualitySO2=0x7f12000a;

    public static int Accu_Alert=0x7f12000b;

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

    public static int Accu_UVIndex=0x7f120064;

    public static int Accu_UV_Extreme=0x7f120065;

    public static int Accu_UV_High=0x7f120066;

    public static int Accu_UV_Low=0x7f120067;

    public static int Accu_UV_Moderate=0x7f120068;

    public static int Accu_UV_VeryHigh=0x7f120069;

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

    public static int Accu_WindSpeed=0x7f120076;

    public static int Accu_WindsFromThe=0x7f120077;

    public static int Accu_YourSubmissionHelpsMakeForecastMoreAccurate=0x7f120078;

    public static int Accu_exo_download_completed=0x7f120079;

    public static int Accu_exo_download_downloading=0x7f12007a;

    public static int Accu_exo_download_failed=0x7f12007b;

    public static int Accu_exo_track_selection_auto=0x7f12007c;

    public static int Accu_gdpr_allow_location_phrase=0x7f12007d;

    public static int Accu_ua_default_channel_name=0x7f12007e;

    public static int Accu_units=0x7f12007f;

    /**
     * Wech_ entries start at index 0x80 (128). That means the Accu_ names take indices 0 through
     * 127, ending with Accu_units at 0x7f. The cutoff depends on the Accu_ set staying the same
     * size.
     */
    public static int Wech_air_quality_details_subtitle=0x7f120080;

    public static int Wech_air_quality_details_title=0x7f120081;

    public static int Wech_alert_activation_page_address_hint=0x7f120082;

    public static int Wech_alert_display_summary=0x7f120083;

    public static int Wech_aqi_no_data=0x7f120084;

    public static int Wech_at_least_one_location_required_msg=0x7f120085;

    public static int Wech_bb_card_title_sunmoon=0x7f120086;

    public static int Wech_bb_moon_layout_title=0x7f120087;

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

    public static int Yahoo_temperature_change_notification_cooler=0x7f1200b7;

    public static int Yahoo_temperature_change_notification_description=0x7f1200b8;

    public static int Yahoo_temperature_change_notification_message=0x7f1200b9;

    public static int Yahoo_temperature_change_notification_warmer=0x7f1200ba;

    public static int Yahoo_temperture_change_notification_settings_row_label=0x7f1200bb;

    public static int Yahoo_tutorial_widget=0x7f1200bc;

    /**
     * Compass points are listed alphabetically, not clockwise. East is 0xbd, north is 0xcb, south
     * is 0xd0 and west is 0xd5. Adding an offset to Yahoo_weather_east does not walk around the
     * compass, so pick each direction by name.
     */
    public static int Yahoo_weather_east=0x7f1200bd;

    public static int Yahoo_weather_east_north_east=0x7f1200be;

    public static int Yahoo_weather_east_south_east=0x7f1200bf;

    public static int Yahoo_weather_effects=0x7f1200c0;

    /**
     * The eight moon phases sit on consecutive indices, 0xc1 for phase 0 through 0xc8 for phase 7.
     * They line up only because each suffix is one digit. A phase named _10 would sort between _1
     * and _2 and shift the later phases.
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
     * Uppercase-prefixed names all come before lowercase ones because ordering is by character
     * code: 'Y' is 0x59 and 'a' is 0x61. So abc_action_bar_home_description (0xda) directly
     * follows Yahoo_yahoo_videosdk_network_unavailable (0xd9).
     */
    public static int abc_action_bar_home_description=0x7f1200da;

    public static int abc_action_bar_up_description=0x7f1200db;

    public static int abc_action_menu_overflow_description=0x7f1200dc;

    public static int abc_action_mode_done=0x7f1200dd;

    public static int abc_activity_chooser_view_see_all=0x7f1200de;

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

    public static int abc_searchview_description_clear=0x7f1200ed;

    public static int abc_searchview_description_query=0x7f1200ee;

    public static int abc_searchview_description_search=0x7f1200ef;

    public static int abc_searchview_description_submit=0x7f1200f0;

    public static int abc_searchview_description_voice=0x7f1200f1;

    public static int abc_shareactionprovider_share_with=0x7f1200f2;

    public static int abc_shareactionprovider_share_with_application=0x7f1200f3;

    public static int abc_toolbar_collapse_description=0x7f1200f4;

    /**
     * A name that is a prefix of another sorts first. So ad (0xf5) sits just before
     * ad_install_advertiser_app (0xf6).
     */
    public static int ad=0x7f1200f5;

    public static int ad_install_advertiser_app=0x7f1200f6;

    public static int androidx_startup=0x7f1200f7;

    public static int app_name=0x7f1200f8;

    public static int appbar_scrolling_view_behavior=0x7f1200f9;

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
     * Digits in names compare as characters, not as numbers. co_10_days comes before
     * co_10d_forecast because '_' (0x5f) is lower than 'd' (0x64). co_3_days_free_trial comes
     * after co_25d_style because '3' is higher than '2'.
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
     * The AQI range names are in text order, not numeric order. co_air_info_0_50 is 0x131, then
     * 101_150 through 251_300 take 0x132 to 0x135, and 51_100 lands last at 0x136. Map an index
     * range to its string by name rather than by position between these IDs.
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
     * The air levels 1 to 6 are contiguous, from 0x13d through 0x142, because their single-digit
     * suffixes sort in numeric order. A seventh level would land at 0x143 and take the index now
     * held by co_air_poor, pushing it and every later entry up by one.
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

    public static int co_air_quality_o3=0x7f120147;

    public static int co_alarm=0x7f120148;

    public static int co_alert_title=0x7f120149;

    public static int co_allow_alert=0x7f12014a;

    public static int co_allow_notification_background=0x7f12014b;

    public static int co_already_notify_remind=0x7f12014c;

    public static int co_always_ready=0x7f12014d;

    public static int co_always_ready_desc=0x7f12014e;

    public static int co_animation=0x7f12014f;

    /**
     * The co_app_name variants sort by the text after the base name. The bare co_app_name (0x150)
     * comes first, then _14 (0x151), _14_2 (0x152), _16, _17, _21 and _27 (0x156). A suffix such
     * as _3 would sort after _27, not before _14.
     */
    public static int co_app_name=0x7f120150;

    public static int co_app_name_14=0x7f120151;

    public static int co_app_name_14_2=0x7f120152;

    public static int co_app_name_16=0x7f120153;

    public static int co_app_name_17=0x7f120154;

    public static int co_app_name_21=0x7f120155;

    public static int co_app_name_27=0x7f120156;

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

    public static int co_change_notification_theme=0x7f12016f;

    public static int co_cities=0x7f120170;

    public static int co_city_exists=0x7f120171;

    public static int co_city_has_removed=0x7f120172;

    public static int co_city_name=0x7f120173;

    public static int co_city_no_found=0x7f120174;

    public static int co_city_not_searched=0x7f120175;

    public static int co_clear=0x7f120176;

    public static int co_clear_read_which=0x7f120177;

    /**
     * co_click_to_select holds index 0x178, which is 376. So this class maps 377 string entries,
     * indices 0 through 376, all under prefix 0x7f12.
     */
    public static int co_click_to_select=0x7f120178;
}
