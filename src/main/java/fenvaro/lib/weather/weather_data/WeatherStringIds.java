/*
 * Pairs names with int values: each public static field holds one number, and callers read it as
 * WeatherStringIds.<name>, because the class has no methods and cannot be instantiated. The 2032
 * fields fall into groups by name prefix, with the uppercase-led groups first. Their values rise
 * strictly in declaration order from 2131886080 to 2131888553, so no two fields share a value.
 * Runs of consecutive values are broken by a few stretches that no field holds. No field is final,
 * so every reader sees the value most recently assigned, and none of them is a compile-time
 * constant.
 */
package fenvaro.lib.weather.weather_data;

/**
 * Being final, the class cannot be subclassed, and its only constructor is private, so code
 * outside it cannot create an instance. That costs callers nothing, because every member is static
 * and is read through the class name. A new field that reused a value already held here would
 * break the strictly rising, duplicate-free sequence the declarations keep.
 */
public final class WeatherStringIds {
    /**
     * The private no-argument constructor replaces the default public one, so new
     * WeatherStringIds() compiles only inside this class. Nothing here calls it, and its body is
     * empty because there is no instance state to set up.
     */
    private WeatherStringIds(){}
    /**
     * Holds the lowest value in the class and opens a run of 128 consecutive fields, 2131886080
     * through 2131886207. Within such a run, a field's position is its value minus the run's first
     * value: the AirQuality field declared two below is 2131886082, position 2. Because the field
     * is not final, Java will not inline it into callers or accept it as a switch case label, so
     * callers compare with if statements or look it up in a map.
     */
    public static  int Accu_ALocationIsRequiredToUseThisApplication=2131886080;
    public static  int Accu_AddLocation=2131886081;
    public static  int Accu_AirQuality=2131886082;
    public static  int Accu_AirQualityAlert=2131886083;
    /**
     * The five pollutant fields, CO 2131886084, NO2 2131886087, PM10 2131886088, PM25 2131886089
     * and SO2 2131886090, are not one block. The Description and Index fields sort between CO and
     * NO2 and take 2131886085 and 2131886086. Code that stepped from CO by adding 1 would land on
     * those two, so each pollutant has to be named on its own.
     */
    public static  int Accu_AirQualityCO=2131886084;
    public static  int Accu_AirQualityDescription=2131886085;
    public static  int Accu_AirQualityIndex=2131886086;
    public static  int Accu_AirQualityNO2=2131886087;
    public static  int Accu_AirQualityPM10=2131886088;
    public static  int Accu_AirQualityPM25=2131886089;
    public static  int Accu_AirQualitySO2=2131886090;
    /**
     * Alert (2131886091) and Alerts_On (2131886092) are adjacent. AirQualityAlert sorts earlier at
     * 2131886083 and SevereWeatherAlerts later at 2131886160, so the four alert-related names in
     * this group hold four values with no fixed relation between them.
     */
    public static  int Accu_Alert=2131886091;
    public static  int Accu_Alerts_On=2131886092;
    public static  int Accu_AllOtherDataProvidedByAccuWeather=2131886093;
    public static  int Accu_Automatic=2131886094;
    public static  int Accu_Bullet_RelativeHumidity=2131886095;
    /**
     * ChanceRain and ChanceSnow are adjacent at 2131886096 and 2131886097. They are separate
     * values from the co_chance_of_ fields that start at 2131886438.
     */
    public static  int Accu_ChanceRain=2131886096;
    public static  int Accu_ChanceSnow=2131886097;
    public static  int Accu_CloudCover=2131886098;
    public static  int Accu_CurrentLocation=2131886099;
    public static  int Accu_CurrentWeather=2131886100;
    /**
     * Daily (2131886101) and Hourly (2131886113) are twelve apart. DailyForecast_Abbr20
     * (2131886102) and HourlyForecast (2131886114) each sit directly after their base, so in both
     * cases the forecast field is the base plus 1.
     */
    public static  int Accu_Daily=2131886101;
    public static  int Accu_DailyForecast_Abbr20=2131886102;
    /**
     * Dark_Brightness at 2131886103 and Light_Brightness at 2131886123 are a pair only by name.
     * Twenty values lie between them because fields are ordered by name and not by meaning, so a
     * toggle between the two has to name both fields rather than add or subtract a fixed step.
     */
    public static  int Accu_Dark_Brightness=2131886103;
    /**
     * DateFormat is 2131886104 and TimeFormat is 2131886175. The clock-style pair TwelveHour and
     * TwentyFourHour sits at 2131886178 and 2131886179. Only that last pair is adjacent, so the
     * twenty-four-hour value is the twelve-hour value plus 1, while the date and time format
     * labels have to be taken by name.
     */
    public static  int Accu_DateFormat=2131886104;
    /**
     * Day (2131886105) and Night (2131886133) are paired by meaning only, 28 apart. Excellent and
     * Good, at 2131886108 and 2131886110, are likewise two apart, with FindMeGPS between them.
     */
    public static  int Accu_Day=2131886105;
    public static  int Accu_EditLocations=2131886106;
    /**
     * EndColon (2131886107) and StartColon (2131886165) sit 58 apart because E and S are far apart
     * in name order. Anything that pairs a start label with an end label has to take each one by
     * its own name.
     */
    public static  int Accu_EndColon=2131886107;
    public static  int Accu_Excellent=2131886108;
    public static  int Accu_FindMeGPS=2131886109;
    public static  int Accu_Good=2131886110;
    public static  int Accu_GrassPollen=2131886111;
    public static  int Accu_Gusts=2131886112;
    public static  int Accu_Hourly=2131886113;
    public static  int Accu_HourlyForecast=2131886114;
    public static  int Accu_Ice=2131886115;
    /**
     * The jacket and umbrella settings form three separate runs: Jacket through
     * JacketUmbrellaSettings at 2131886116 to 2131886120, the PrepareForDay family at 2131886139
     * to 2131886143, and the Umbrella family at 2131886186 to 2131886188. That makes thirteen
     * fields in all, and no single continuous range covers them.
     */
    public static  int Accu_Jacket=2131886116;
    public static  int Accu_JacketAndUmbrellaNotification=2131886117;
    public static  int Accu_JacketNotification=2131886118;
    public static  int Accu_JacketSettings=2131886119;
    public static  int Accu_JacketUmbrellaSettings=2131886120;
    public static  int Accu_LatestVersionIsAvailable=2131886121;
    /**
     * LightPollution (2131886122) comes just before Light_Brightness (2131886123) because, in
     * character order, P (0x50) sorts before the underscore (0x5F). A name that continued Light
     * with a lowercase letter would sort after both, since lowercase letters follow the
     * underscore.
     */
    public static  int Accu_LightPollution=2131886122;
    public static  int Accu_Light_Brightness=2131886123;
    public static  int Accu_Loading=2131886124;
    public static  int Accu_LocationManagement=2131886125;
    public static  int Accu_Locations=2131886126;
    public static  int Accu_ModeratePollution=2131886127;
    public static  int Accu_Mold=2131886128;
    /**
     * Moonrise and Moonset take the adjacent values 2131886129 and 2131886130, as do Sunrise and
     * Sunset at 2131886166 and 2131886167. In each pair, the set value is the rise value plus 1.
     */
    public static  int Accu_Moonrise=2131886129;
    public static  int Accu_Moonset=2131886130;
    public static  int Accu_MoreForecasts=2131886131;
    public static  int Accu_NetworkConnectionError=2131886132;
    public static  int Accu_Night=2131886133;
    public static  int Accu_PhraseNoDataIsAvailable=2131886134;
    public static  int Accu_PollutionSource=2131886135;
    public static  int Accu_PostedBy=2131886136;
    /**
     * Precip (2131886137) and Precipitation (2131886138) are two fields with two values. The
     * shorter name sorts first because it is a prefix of the longer one. A lookup by partial name
     * would find Precip first.
     */
    public static  int Accu_Precip=2131886137;
    public static  int Accu_Precipitation=2131886138;
    public static  int Accu_PrepareForDay=2131886139;
    public static  int Accu_PrepareForDayJacketSettings=2131886140;
    public static  int Accu_PrepareForDayNotification=2131886141;
    public static  int Accu_PrepareForDaySettings=2131886142;
    public static  int Accu_PrepareForDayUmbrellaSettings=2131886143;
    public static  int Accu_Pressure=2131886144;
    public static  int Accu_PrivacyPolicy=2131886145;
    public static  int Accu_Radar=2131886146;
    public static  int Accu_RagweedPollen=2131886147;
    /**
     * Rain and Rainfall take 2131886148 and 2131886149, and Snow and SnowfallTotals take
     * 2131886162 and 2131886163. In both pairs the longer name is the shorter one's value plus 1.
     */
    public static  int Accu_Rain=2131886148;
    public static  int Accu_Rainfall=2131886149;
    public static  int Accu_RateThisApp=2131886150;
    /**
     * RealFeel (2131886151) and RealFeelShade (2131886152) are distinct. Wech_feels_like at
     * 2131886228 and co_feels_like at 2131886511 hold two further values, so choosing a feels-like
     * field by meaning alone can give any of several numbers.
     */
    public static  int Accu_RealFeel=2131886151;
    public static  int Accu_RealFeelShade=2131886152;
    public static  int Accu_RefreshInterval=2131886153;
    public static  int Accu_Region=2131886154;
    public static  int Accu_SearchForCityOrLocationName=2131886155;
    public static  int Accu_SearchingCurrentLocation=2131886156;
    /**
     * The pollution-level names sort as LightPollution 2131886122, ModeratePollution 2131886127,
     * SeriousPollution 2131886157 and SeverePollution 2131886159, which is letter order. A level
     * number can reach these values only through an explicit table, not as an offset from the
     * first.
     */
    public static  int Accu_SeriousPollution=2131886157;
    public static  int Accu_Severe=2131886158;
    public static  int Accu_SeverePollution=2131886159;
    public static  int Accu_SevereWeatherAlerts=2131886160;
    public static  int Accu_Share=2131886161;
    public static  int Accu_Snow=2131886162;
    public static  int Accu_SnowfallTotals=2131886163;
    public static  int Accu_Source_Colon_SourceName=2131886164;
    public static  int Accu_StartColon=2131886165;
    public static  int Accu_Sunrise=2131886166;
    public static  int Accu_Sunset=2131886167;
    public static  int Accu_TStorms=2131886168;
    public static  int Accu_TapToAddLocation=2131886169;
    public static  int Accu_Temperature=2131886170;
    public static  int Accu_ThisAfternoon=2131886171;
    public static  int Accu_ThisEvening=2131886172;
    public static  int Accu_ThisFeatureNeedsToAccessYourDeviceLocation=2131886173;
    public static  int Accu_TimeAndDate=2131886174;
    public static  int Accu_TimeFormat=2131886175;
    public static  int Accu_Tomorrow=2131886176;
    public static  int Accu_TreePollen=2131886177;
    public static  int Accu_TwelveHour=2131886178;
    public static  int Accu_TwentyFourHour=2131886179;
    public static  int Accu_UVIndex=2131886180;
    public static  int Accu_UV_Extreme=2131886181;
    public static  int Accu_UV_High=2131886182;
    public static  int Accu_UV_Low=2131886183;
    public static  int Accu_UV_Moderate=2131886184;
    public static  int Accu_UV_VeryHigh=2131886185;
    public static  int Accu_Umbrella=2131886186;
    public static  int Accu_UmbrellaNotification=2131886187;
    public static  int Accu_UmbrellaSettings=2131886188;
    public static  int Accu_UpdatedAt=2131886189;
    public static  int Accu_Upgrade=2131886190;
    public static  int Accu_UpgradeToPlatinum=2131886191;
    public static  int Accu_Visibility=2131886192;
    public static  int Accu_WeWillTargetWeather=2131886193;
    public static  int Accu_WeatherInStatusBar=2131886194;
    public static  int Accu_WhyAds=2131886195;
    public static  int Accu_WhyAdsExplanation=2131886196;
    public static  int Accu_WhyAdsNegative=2131886197;
    public static  int Accu_WindSpeed=2131886198;
    public static  int Accu_WindsFromThe=2131886199;
    public static  int Accu_YourSubmissionHelpsMakeForecastMoreAccurate=2131886200;
    /**
     * The four exo_ fields (2131886201 to 2131886204), gdpr_ (2131886205), ua_ (2131886206) and
     * units (2131886207) follow YourSubmissionHelpsMakeForecastMoreAccurate (2131886200).
     * Lowercase letters sort after every uppercase one, which puts these seven names at the end of
     * the group.
     */
    public static  int Accu_exo_download_completed=2131886201;
    public static  int Accu_exo_download_downloading=2131886202;
    public static  int Accu_exo_download_failed=2131886203;
    public static  int Accu_exo_track_selection_auto=2131886204;
    public static  int Accu_gdpr_allow_location_phrase=2131886205;
    public static  int Accu_ua_default_channel_name=2131886206;
    /**
     * Last field of the first group. The next group begins at 2131886208, exactly one higher, so
     * no unheld value lies between the two groups.
     */
    public static  int Accu_units=2131886207;
    /**
     * Opens a group of 43 fields, 2131886208 to 2131886250. Several of its names repeat meanings
     * found elsewhere under other values; for example, dewPoint here is 2131886224, while
     * co_dew_point is 2131886490.
     */
    public static  int Wech_air_quality_details_subtitle=2131886208;
    public static  int Wech_air_quality_details_title=2131886209;
    public static  int Wech_alert_activation_page_address_hint=2131886210;
    public static  int Wech_alert_display_summary=2131886211;
    /**
     * aqi_no_data (2131886212) is separate from the no-data phrase in the first group at
     * 2131886134, so choosing between them means choosing between two values.
     */
    public static  int Wech_aqi_no_data=2131886212;
    public static  int Wech_at_least_one_location_required_msg=2131886213;
    /**
     * The bb_ fields form one six-value run, 2131886214 to 2131886219. nextFull_label and
     * nextNew_label are adjacent at 2131886216 and 2131886217.
     */
    public static  int Wech_bb_card_title_sunmoon=2131886214;
    public static  int Wech_bb_moon_layout_title=2131886215;
    public static  int Wech_bb_nextFull_label=2131886216;
    public static  int Wech_bb_nextNew_label=2131886217;
    public static  int Wech_bb_sun_layout_title=2131886218;
    public static  int Wech_bb_today_tab_title=2131886219;
    /**
     * chart_now and chart_tabs_tonight are adjacent at 2131886220 and 2131886221.
     */
    public static  int Wech_chart_now=2131886220;
    public static  int Wech_chart_tabs_tonight=2131886221;
    public static  int Wech_daily_card_premium_ad_background_content_desc=2131886222;
    public static  int Wech_daily_subscriptions=2131886223;
    public static  int Wech_dewPoint=2131886224;
    public static  int Wech_display_stale_data_toast=2131886225;
    public static  int Wech_edgemode_provider_severe_empty=2131886226;
    /**
     * The three unit-system fields are english_units 2131886227, hybrid_units 2131886231 and
     * metric_units 2131886235. They are four apart because three other names sort between each
     * pair. An index of 0, 1 or 2 therefore gives 2131886227 + 4 × index (index 2 gives
     * 2131886235), but only while no new name sorts between them.
     */
    public static  int Wech_english_units=2131886227;
    public static  int Wech_feels_like=2131886228;
    public static  int Wech_generic_more_details=2131886229;
    public static  int Wech_health_activities=2131886230;
    public static  int Wech_hybrid_units=2131886231;
    public static  int Wech_lbs_disabled_dialog_text=2131886232;
    public static  int Wech_location_permission_rationalization=2131886233;
    public static  int Wech_max_favorites_prompt=2131886234;
    public static  int Wech_metric_units=2131886235;
    /**
     * moon_phase at 2131886236 and co_moon_phase at 2131886642 share a suffix but not a value.
     */
    public static  int Wech_moon_phase=2131886236;
    public static  int Wech_report_illness_no_location=2131886237;
    /**
     * The three search_ messages, cannot_find_location, check_spelling and offline, run 2131886238
     * to 2131886240. unable_to_find_location is separate at 2131886245.
     */
    public static  int Wech_search_cannot_find_location=2131886238;
    public static  int Wech_search_check_spelling=2131886239;
    public static  int Wech_search_offline=2131886240;
    public static  int Wech_seasonal_hub_about_text_uv=2131886241;
    public static  int Wech_settings_alerts_settings_text=2131886242;
    public static  int Wech_toolbar_trending_conditions=2131886243;
    /**
     * One of two fields whose names contain typhoon; the other is co_jma_typhoon at 2131886599.
     */
    public static  int Wech_typhoon=2131886244;
    public static  int Wech_unable_to_find_location=2131886245;
    public static  int Wech_updatingData=2131886246;
    public static  int Wech_video_autoplay_mobile_data_and_wifi=2131886247;
    /**
     * visibility here is 2131886248, Accu_Visibility is 2131886192 and co_visibility is
     * 2131886954: three fields with matching suffixes hold three different values.
     */
    public static  int Wech_visibility=2131886248;
    public static  int Wech_widget_setup_title=2131886249;
    /**
     * Last field of its group at 2131886250. The next group starts at 2131886251, leaving no gap.
     */
    public static  int Wech_wind=2131886250;
    /**
     * Opens a group of 47 fields, 2131886251 to 2131886297. Its direction and moon-phase fields
     * have suffixes that look like an order; the arithmetic that holds for them is set out below.
     */
    public static  int Yahoo_daily_notification_title_label=2131886251;
    /**
     * The name is spelled staus as it stands. Names are matched exactly, so a search for status
     * does not find this field.
     */
    public static  int Yahoo_hockeykit_staus_text_success=2131886252;
    public static  int Yahoo_location_limit_hit=2131886253;
    public static  int Yahoo_network_unavailable_error=2131886254;
    public static  int Yahoo_pick_location_title=2131886255;
    public static  int Yahoo_remove_current_location_label=2131886256;
    public static  int Yahoo_searching_location=2131886257;
    public static  int Yahoo_setting_weather_notification_title=2131886258;
    public static  int Yahoo_severe_weather_notification_description=2131886259;
    public static  int Yahoo_sidebar_more_apps=2131886260;
    public static  int Yahoo_speak_highest_temperature_is=2131886261;
    public static  int Yahoo_speak_lowest_temperature_is=2131886262;
    public static  int Yahoo_temperature_change_notification_cooler=2131886263;
    public static  int Yahoo_temperature_change_notification_description=2131886264;
    public static  int Yahoo_temperature_change_notification_message=2131886265;
    public static  int Yahoo_temperature_change_notification_warmer=2131886266;
    /**
     * temperture_change_notification_settings_row_label (2131886267) sorts after the four
     * temperature_change_notification_ fields (2131886263 to 2131886266) because its seventh
     * letter is t, not a. A search for temperature_change finds those four fields but not this
     * one.
     */
    public static  int Yahoo_temperture_change_notification_settings_row_label=2131886267;
    public static  int Yahoo_tutorial_widget=2131886268;
    /**
     * The sixteen compass-direction fields split into four runs by their first word: east
     * 2131886269 to 2131886271, north 2131886283 to 2131886287, south 2131886288 to 2131886292 and
     * west 2131886293 to 2131886295. Eleven other fields, 2131886272 to 2131886282, sit between
     * east and north. Within each run the order is alphabetical, so a value cannot be computed
     * from a compass index.
     */
    public static  int Yahoo_weather_east=2131886269;
    public static  int Yahoo_weather_east_north_east=2131886270;
    public static  int Yahoo_weather_east_south_east=2131886271;
    public static  int Yahoo_weather_effects=2131886272;
    /**
     * The eight moon-phase fields _0 to _7 are consecutive, so phase n is 2131886273 + n; for n =
     * 5 that gives 2131886278, the _5 field. Nothing bounds n: n = 8 gives 2131886281, the
     * network-unreachable dialog title field, and n = −1 gives 2131886272, the effects field.
     */
    public static  int Yahoo_weather_moonphase_0=2131886273;
    public static  int Yahoo_weather_moonphase_1=2131886274;
    public static  int Yahoo_weather_moonphase_2=2131886275;
    public static  int Yahoo_weather_moonphase_3=2131886276;
    public static  int Yahoo_weather_moonphase_4=2131886277;
    public static  int Yahoo_weather_moonphase_5=2131886278;
    public static  int Yahoo_weather_moonphase_6=2131886279;
    public static  int Yahoo_weather_moonphase_7=2131886280;
    /**
     * This field and the no-location message at 2131886282 separate the moon phases from the north
     * run. Any base-plus-offset rule for directions has to start again at 2131886283.
     */
    public static  int Yahoo_weather_network_unreachable_dialog_title=2131886281;
    public static  int Yahoo_weather_no_location_message=2131886282;
    /**
     * The north run is north 2131886283, north_east 2131886284, north_north_east 2131886285,
     * north_north_west 2131886286 and north_west 2131886287. On a compass, north_north_west lies
     * between north_west and north, but here it sits between north_north_east and north_west, so
     * neighbours in value are not always neighbours in direction.
     */
    public static  int Yahoo_weather_north=2131886283;
    public static  int Yahoo_weather_north_east=2131886284;
    public static  int Yahoo_weather_north_north_east=2131886285;
    public static  int Yahoo_weather_north_north_west=2131886286;
    public static  int Yahoo_weather_north_west=2131886287;
    /**
     * The south run mirrors the north one: south 2131886288, south_east 2131886289,
     * south_south_east 2131886290, south_south_west 2131886291 and south_west 2131886292. It
     * follows north_west directly, so the north and south runs together make ten consecutive
     * values.
     */
    public static  int Yahoo_weather_south=2131886288;
    public static  int Yahoo_weather_south_east=2131886289;
    public static  int Yahoo_weather_south_south_east=2131886290;
    public static  int Yahoo_weather_south_south_west=2131886291;
    public static  int Yahoo_weather_south_west=2131886292;
    /**
     * The west run has three values, west 2131886293, west_north_west 2131886294 and
     * west_south_west 2131886295, matching the three-value east run. Each of these two runs holds
     * a cardinal point and its two three-word neighbours.
     */
    public static  int Yahoo_weather_west=2131886293;
    public static  int Yahoo_weather_west_north_west=2131886294;
    public static  int Yahoo_weather_west_south_west=2131886295;
    public static  int Yahoo_widget_configuration_title=2131886296;
    /**
     * Last field of its group at 2131886297. The next group begins at 2131886298.
     */
    public static  int Yahoo_yahoo_videosdk_network_unavailable=2131886297;
    /**
     * Opens a group of 27 fields, 2131886298 to 2131886324, all sharing the abc_ prefix. Their
     * suffixes name action-bar, menu-shortcut, search-view and share labels.
     */
    public static  int abc_action_bar_home_description=2131886298;
    public static  int abc_action_bar_up_description=2131886299;
    public static  int abc_action_menu_overflow_description=2131886300;
    public static  int abc_action_mode_done=2131886301;
    public static  int abc_activity_chooser_view_see_all=2131886302;
    public static  int abc_activitychooserview_choose_application=2131886303;
    /**
     * abc_capital_off and abc_capital_on (2131886304, 2131886305) share their suffixes with
     * fenvaro_capital_off and fenvaro_capital_on (2131887264, 2131887265). The two pairs are
     * exactly 960 apart at each position, but that distance comes only from how many names sort
     * between them.
     */
    public static  int abc_capital_off=2131886304;
    public static  int abc_capital_on=2131886305;
    /**
     * Nine shortcut-label fields run 2131886306 to 2131886314 in the order alt, ctrl, delete,
     * enter, function, meta, shift, space, sym, followed by prepend_shortcut_label at 2131886315.
     * fenvaro_space_shortcut_label, at 2131888054, holds a different value from the space entry
     * here, 2131886313.
     */
    public static  int abc_menu_alt_shortcut_label=2131886306;
    public static  int abc_menu_ctrl_shortcut_label=2131886307;
    public static  int abc_menu_delete_shortcut_label=2131886308;
    public static  int abc_menu_enter_shortcut_label=2131886309;
    public static  int abc_menu_function_shortcut_label=2131886310;
    public static  int abc_menu_meta_shortcut_label=2131886311;
    public static  int abc_menu_shift_shortcut_label=2131886312;
    public static  int abc_menu_space_shortcut_label=2131886313;
    public static  int abc_menu_sym_shortcut_label=2131886314;
    public static  int abc_prepend_shortcut_label=2131886315;
    public static  int abc_search_hint=2131886316;
    /**
     * Five searchview_description fields run 2131886317 to 2131886321: clear, query, search,
     * submit and voice.
     */
    public static  int abc_searchview_description_clear=2131886317;
    public static  int abc_searchview_description_query=2131886318;
    public static  int abc_searchview_description_search=2131886319;
    public static  int abc_searchview_description_submit=2131886320;
    public static  int abc_searchview_description_voice=2131886321;
    public static  int abc_shareactionprovider_share_with=2131886322;
    public static  int abc_shareactionprovider_share_with_application=2131886323;
    /**
     * Last field of its group. The next declared value is 2131886351, so the 26 values 2131886325
     * through 2131886350 are held by no field here.
     */
    public static  int abc_toolbar_collapse_description=2131886324;
    /**
     * Opens a group of 692 fields, 2131886351 to 2131887042 (2131887042 − 2131886351 + 1 = 692),
     * with no gap. Names that begin with digits come first because digits sort before letters.
     * They are compared character by character, so 10_days comes before 12.
     */
    public static  int co_10_days=2131886351;
    public static  int co_10d_forecast=2131886352;
    /**
     * co_12 and co_12_hours, like co_24 and co_24_hours, are distinct fields. The bare number
     * sorts first because it is a prefix of the longer name, which gives 2131886353 and 2131886354
     * here.
     */
    public static  int co_12=2131886353;
    public static  int co_12_hours=2131886354;
    /**
     * co_15d_forecast (2131886355) lands between the 12 and 24 fields because 15 is compared as
     * the character 1 and then 5, which puts it after 12 and before 24.
     */
    public static  int co_15d_forecast=2131886355;
    public static  int co_24=2131886356;
    public static  int co_24_hours=2131886357;
    public static  int co_24_hours_forecast=2131886358;
    public static  int co_25d_style=2131886359;
    /**
     * The digit-led names end with 3_days_free_trial 2131886360, 48_hours 2131886361, 6_days
     * 2131886362 and 72_hours 2131886363. Only the first character decides here, so 48 comes
     * before 6 even though 6 is smaller, and the number in a name says nothing about the order of
     * values.
     */
    public static  int co_3_days_free_trial=2131886360;
    public static  int co_48_hours=2131886361;
    public static  int co_6_days=2131886362;
    public static  int co_72_hours=2131886363;
    public static  int co_about=2131886364;
    public static  int co_add_city=2131886365;
    public static  int co_add_to_apply=2131886366;
    public static  int co_add_to_home_screen=2131886367;
    /**
     * The four widget-adding steps are consecutive, so step n is 2131886367 + n for n from 1 to 4;
     * step 3 is 2131886370. n = 5 gives 2131886372, the after_days field, not a fifth step.
     */
    public static  int co_add_wg_step1=2131886368;
    public static  int co_add_wg_step2=2131886369;
    public static  int co_add_wg_step3=2131886370;
    public static  int co_add_wg_step4=2131886371;
    /**
     * after_days, after_hours, ago_days and ago_hours take 2131886372 to 2131886375. The days and
     * hours variants alternate, so in each of the two pairs the hours field is the days field plus
     * 1.
     */
    public static  int co_after_days=2131886372;
    public static  int co_after_hours=2131886373;
    public static  int co_ago_days=2131886374;
    public static  int co_ago_hours=2131886375;
    public static  int co_agree_privacy=2131886376;
    /**
     * The six air_detail fields, 2131886377 to 2131886382, are in letter order: good, hazardous,
     * moderate, unhealthy, unhealthy_to_sensitive_people, very_unhealthy. hazardous sits second,
     * so a category chosen from a ranked list has to be mapped to its field one by one.
     */
    public static  int co_air_detail_good=2131886377;
    public static  int co_air_detail_hazardous=2131886378;
    public static  int co_air_detail_moderate=2131886379;
    public static  int co_air_detail_unhealthy=2131886380;
    public static  int co_air_detail_unhealthy_to_sensitive_people=2131886381;
    public static  int co_air_detail_very_unhealthy=2131886382;
    public static  int co_air_general=2131886383;
    public static  int co_air_good=2131886384;
    /**
     * The six numeric air_info bands sort as 0_50 2131886385, 101_150 2131886386, 151_200
     * 2131886387, 201_250 2131886388, 251_300 2131886389 and 51_100 2131886390. 51_100 comes last
     * because its first character, 5, sorts after 2, so the second band by number holds the
     * highest value.
     */
    public static  int co_air_info_0_50=2131886385;
    public static  int co_air_info_101_150=2131886386;
    public static  int co_air_info_151_200=2131886387;
    public static  int co_air_info_201_250=2131886388;
    public static  int co_air_info_251_300=2131886389;
    public static  int co_air_info_51_100=2131886390;
    /**
     * The six word-named air_info fields follow at 2131886391 to 2131886396, again in letter
     * order: dangerous, good, medium, not_good_to_sensitive_people, unhealthy, very_unhealthy.
     */
    public static  int co_air_info_dangerous=2131886391;
    public static  int co_air_info_good=2131886392;
    public static  int co_air_info_medium=2131886393;
    public static  int co_air_info_not_good_to_sensitive_people=2131886394;
    public static  int co_air_info_unhealthy=2131886395;
    public static  int co_air_info_very_unhealthy=2131886396;
    /**
     * air_level_1 to air_level_6 are consecutive, so level n is 2131886396 + n; level 6 is
     * 2131886402. Level 0 would give 2131886396, the very_unhealthy air_info field, and level 7
     * would give 2131886403, air_poor.
     */
    public static  int co_air_level_1=2131886397;
    public static  int co_air_level_2=2131886398;
    public static  int co_air_level_3=2131886399;
    public static  int co_air_level_4=2131886400;
    public static  int co_air_level_5=2131886401;
    public static  int co_air_level_6=2131886402;
    public static  int co_air_poor=2131886403;
    public static  int co_air_pressure=2131886404;
    public static  int co_air_quality=2131886405;
    public static  int co_air_quality_index=2131886406;
    public static  int co_air_quality_o3=2131886407;
    public static  int co_alarm=2131886408;
    public static  int co_alert_title=2131886409;
    /**
     * allow_alert (2131886410) and allow_notification_background (2131886411) have disallow_
     * counterparts at 2131886492 and 2131886493. In both pairs, the disallow_ value is the allow_
     * value plus 82.
     */
    public static  int co_allow_alert=2131886410;
    public static  int co_allow_notification_background=2131886411;
    public static  int co_already_notify_remind=2131886412;
    public static  int co_always_ready=2131886413;
    public static  int co_always_ready_desc=2131886414;
    public static  int co_animation=2131886415;
    /**
     * Seven app_name fields run 2131886416 to 2131886422, with the suffixes none, 14, 14_2, 16,
     * 17, 21 and 27. The bare name sorts first, and 14_2 follows 14 because it extends it.
     */
    public static  int co_app_name=2131886416;
    public static  int co_app_name_14=2131886417;
    public static  int co_app_name_14_2=2131886418;
    public static  int co_app_name_16=2131886419;
    public static  int co_app_name_17=2131886420;
    public static  int co_app_name_21=2131886421;
    public static  int co_app_name_27=2131886422;
    public static  int co_apply_success=2131886423;
    public static  int co_area=2131886424;
    public static  int co_atm=2131886425;
    public static  int co_attention=2131886426;
    public static  int co_automatic=2131886427;
    public static  int co_automatic_describe=2131886428;
    public static  int co_background_notification=2131886429;
    public static  int co_background_opacity=2131886430;
    public static  int co_background_source=2131886431;
    /**
     * The pressure-unit names are spread across the group: atm 2131886425, bar 2131886432, hpa
     * 2131886587, kpa 2131886603, mb 2131886628 and pa 2131886707, with pressure_unit at
     * 2131886758. A unit setting stored as an index needs its own table to reach these values.
     */
    public static  int co_bar=2131886432;
    public static  int co_black_style=2131886433;
    public static  int co_cancel=2131886434;
    public static  int co_cant_get_satillite_cloud_photograph=2131886435;
    public static  int co_ceiling=2131886436;
    public static  int co_ceiling_unit=2131886437;
    /**
     * The nine chance_of fields take 2131886438 to 2131886446 in letter order: cloudy, fog,
     * high_temp, ice, rain, remdry, snow, sunny, windy.
     */
    public static  int co_chance_of_cloudy=2131886438;
    public static  int co_chance_of_fog=2131886439;
    public static  int co_chance_of_high_temp=2131886440;
    public static  int co_chance_of_ice=2131886441;
    public static  int co_chance_of_rain=2131886442;
    public static  int co_chance_of_remdry=2131886443;
    public static  int co_chance_of_snow=2131886444;
    public static  int co_chance_of_sunny=2131886445;
    public static  int co_chance_of_windy=2131886446;
    public static  int co_change_notification_theme=2131886447;
    public static  int co_cities=2131886448;
    public static  int co_city_exists=2131886449;
    public static  int co_city_has_removed=2131886450;
    public static  int co_city_name=2131886451;
    public static  int co_city_no_found=2131886452;
    public static  int co_city_not_searched=2131886453;
    public static  int co_clear=2131886454;
    public static  int co_clear_read_which=2131886455;
    public static  int co_click_to_select=2131886456;
    public static  int co_cloud_cover=2131886457;
    public static  int co_cloudy=2131886458;
    /**
     * The length and speed units are scattered by name: cm 2131886459, km 2131886601, kmph
     * 2131886602, mileph 2131886630, miles 2131886631, mm 2131886633 and mps 2131886664. Only km
     * with kmph, and mileph with miles, are adjacent.
     */
    public static  int co_cm=2131886459;
    public static  int co_co_sub_title=2131886460;
    public static  int co_coat=2131886461;
    public static  int co_coat_equipment=2131886462;
    /**
     * co_cold (2131886463) and co_hot (2131886578) are far apart. cooling with cooling_remind
     * (2131886467, 2131886468) and heating with heating_remind (2131886530, 2131886531) form pairs
     * in which the remind field is the base plus 1.
     */
    public static  int co_cold=2131886463;
    public static  int co_common=2131886464;
    public static  int co_confirm_delete=2131886465;
    public static  int co_confirm_skip_upgrade=2131886466;
    public static  int co_cooling=2131886467;
    public static  int co_cooling_remind=2131886468;
    public static  int co_curation=2131886469;
    public static  int co_current=2131886470;
    public static  int co_current_conditions=2131886471;
    public static  int co_current_used=2131886472;
    public static  int co_daily=2131886473;
    public static  int co_daily_push=2131886474;
    public static  int co_daily_weather=2131886475;
    public static  int co_dark=2131886476;
    public static  int co_data_upgrade_failed=2131886477;
    public static  int co_data_upgrading=2131886478;
    public static  int co_datasource_problem=2131886479;
    public static  int co_date_format=2131886480;
    public static  int co_day=2131886481;
    public static  int co_day_light=2131886482;
    public static  int co_delete=2131886483;
    public static  int co_deploy=2131886484;
    public static  int co_depth=2131886485;
    /**
     * The des_ fields ice, rain and snow (2131886486 to 2131886488) and the title_ fields ice,
     * rain and snow (2131886911 to 2131886913) are in the same order, so each title_ field is its
     * des_ partner plus 425; title_rain is 2131886487 + 425 = 2131886912. The offset holds only
     * while the number of names sorting between the two runs stays the same.
     */
    public static  int co_des_ice=2131886486;
    public static  int co_des_rain=2131886487;
    public static  int co_des_snow=2131886488;
    public static  int co_detail=2131886489;
    public static  int co_dew_point=2131886490;
    /**
     * The 24-hour format fields hold three separate values: disable_24_date_format 2131886491,
     * enable_24_date_format 2131886506 and use_24_date_format 2131886950. A boolean setting has to
     * choose between the first two by name; the difference between them, 15, means nothing.
     */
    public static  int co_disable_24_date_format=2131886491;
    public static  int co_disallow_alert=2131886492;
    public static  int co_disallow_notification_background=2131886493;
    public static  int co_display=2131886494;
    public static  int co_don_show_again=2131886495;
    public static  int co_done=2131886496;
    public static  int co_dont_remind=2131886497;
    public static  int co_download_completed=2131886498;
    public static  int co_download_failed=2131886499;
    public static  int co_download_weather_pro=2131886500;
    public static  int co_downloading=2131886501;
    public static  int co_dynamic_wallpaper=2131886502;
    public static  int co_earth_style=2131886503;
    public static  int co_earthquake=2131886504;
    public static  int co_edit_location=2131886505;
    public static  int co_enable_24_date_format=2131886506;
    public static  int co_end_time=2131886507;
    public static  int co_error_sys_time_error=2131886508;
    public static  int co_excellent=2131886509;
    public static  int co_exit=2131886510;
    public static  int co_feels_like=2131886511;
    public static  int co_find_my_location=2131886512;
    public static  int co_flurries=2131886513;
    public static  int co_fog=2131886514;
    public static  int co_forecast=2131886515;
    public static  int co_freezing_rain=2131886516;
    /**
     * The weekday fields are scattered by name: fri 2131886517, mon 2131886634, sat 2131886794,
     * thu 2131886903, tue 2131886920 and wed 2131886969. A day-of-week number needs a lookup per
     * day, because adding it to a base lands on unrelated fields.
     */
    public static  int co_fri=2131886517;
    public static  int co_frozen=2131886518;
    public static  int co_frozen_probability=2131886519;
    public static  int co_game_center=2131886520;
    public static  int co_game_center_desc=2131886521;
    public static  int co_game_center_title=2131886522;
    public static  int co_grant_overlay=2131886523;
    public static  int co_green_city_style=2131886524;
    public static  int co_guss_blur_background=2131886525;
    public static  int co_hazy_moonlight=2131886526;
    public static  int co_hazy_sunshine=2131886527;
    public static  int co_health_life_index=2131886528;
    public static  int co_heat_index_temp=2131886529;
    public static  int co_heating=2131886530;
    public static  int co_heating_remind=2131886531;
    public static  int co_history=2131886532;
    /**
     * The horoscope_ fields fill one run of 45 values, 2131886533 to 2131886577. In order, they
     * are eight uppercase-led category names, then 14 colours, 5 fortunes, match_sign,
     * ranking_list, 12 signs, switch_sign, this_month, this_week and zodiac.
     */
    public static  int co_horoscope_Career_Horoscope=2131886533;
    public static  int co_horoscope_General_Horoscope=2131886534;
    public static  int co_horoscope_Health_Horoscope=2131886535;
    public static  int co_horoscope_Love_Horoscope=2131886536;
    public static  int co_horoscope_Lucky_Color=2131886537;
    public static  int co_horoscope_Lucky_Item=2131886538;
    public static  int co_horoscope_Lucky_Number=2131886539;
    public static  int co_horoscope_Wealth_Horoscope=2131886540;
    /**
     * The 14 colour fields run alphabetically from 2131886541 (apricot) to 2131886554 (yellow).
     * Colour i of that alphabetical list is 2131886541 + i, so grey, index 5, is 2131886546.
     */
    public static  int co_horoscope_color_apricot=2131886541;
    public static  int co_horoscope_color_black=2131886542;
    public static  int co_horoscope_color_blue=2131886543;
    public static  int co_horoscope_color_brown=2131886544;
    public static  int co_horoscope_color_green=2131886545;
    public static  int co_horoscope_color_grey=2131886546;
    public static  int co_horoscope_color_orange=2131886547;
    public static  int co_horoscope_color_pink=2131886548;
    public static  int co_horoscope_color_purples=2131886549;
    public static  int co_horoscope_color_red=2131886550;
    public static  int co_horoscope_color_sky=2131886551;
    public static  int co_horoscope_color_tea=2131886552;
    public static  int co_horoscope_color_white=2131886553;
    public static  int co_horoscope_color_yellow=2131886554;
    /**
     * The five fortune fields sort as Bad 2131886555, Fair 2131886556, Great 2131886557, Lucky
     * 2131886558 and Normal 2131886559. Their values follow the spelling of the words, not any
     * ranking the words suggest.
     */
    public static  int co_horoscope_fortune_Bad=2131886555;
    public static  int co_horoscope_fortune_Fair=2131886556;
    public static  int co_horoscope_fortune_Great=2131886557;
    public static  int co_horoscope_fortune_Lucky=2131886558;
    public static  int co_horoscope_fortune_Normal=2131886559;
    public static  int co_horoscope_match_sign=2131886560;
    public static  int co_horoscope_ranking_list=2131886561;
    /**
     * The twelve signs are consecutive, 2131886562 to 2131886573, in alphabetical order: Aquarius,
     * Aries, Cancer, Capricornus, Gemini, Leo, Libra, Pisces, Sagittarius, Scorpio, Taurus, Virgo.
     * Sign i of that list is 2131886562 + i, so Leo, index 5, is 2131886567. An index taken from
     * the zodiac's usual order, which begins with Aries, does not fit this formula.
     */
    public static  int co_horoscope_sign_Aquarius=2131886562;
    public static  int co_horoscope_sign_Aries=2131886563;
    public static  int co_horoscope_sign_Cancer=2131886564;
    public static  int co_horoscope_sign_Capricornus=2131886565;
    public static  int co_horoscope_sign_Gemini=2131886566;
    public static  int co_horoscope_sign_Leo=2131886567;
    public static  int co_horoscope_sign_Libra=2131886568;
    public static  int co_horoscope_sign_Pisces=2131886569;
    public static  int co_horoscope_sign_Sagittarius=2131886570;
    public static  int co_horoscope_sign_Scorpio=2131886571;
    public static  int co_horoscope_sign_Taurus=2131886572;
    public static  int co_horoscope_sign_Virgo=2131886573;
    public static  int co_horoscope_switch_sign=2131886574;
    public static  int co_horoscope_this_month=2131886575;
    public static  int co_horoscope_this_week=2131886576;
    public static  int co_horoscope_zodiac=2131886577;
    public static  int co_hot=2131886578;
    /**
     * co_hour (2131886579) and co_hourly (2131886581) are not adjacent: hour_of_precipitation, at
     * 2131886580, sorts between them because the underscore comes before the letter l.
     */
    public static  int co_hour=2131886579;
    public static  int co_hour_of_precipitation=2131886580;
    public static  int co_hourly=2131886581;
    public static  int co_hourly_weather=2131886582;
    /**
     * hours_of_frozen, hours_of_rainfall and hours_of_snowfall run 2131886583 to 2131886585.
     * hour_of_precipitation, with singular hour, is separate at 2131886580.
     */
    public static  int co_hours_of_frozen=2131886583;
    public static  int co_hours_of_rainfall=2131886584;
    public static  int co_hours_of_snowfall=2131886585;
    public static  int co_how_add_widget=2131886586;
    public static  int co_hpa=2131886587;
    public static  int co_humidity=2131886588;
    public static  int co_humidity_wd=2131886589;
    public static  int co_ice_probability=2131886590;
    public static  int co_illustration_style=2131886591;
    public static  int co_in_queue=2131886592;
    public static  int co_index=2131886593;
    public static  int co_index_forecast=2131886594;
    public static  int co_intermittent_clouds=2131886595;
    public static  int co_japanese_style=2131886596;
    /**
     * Four jma_ fields run 2131886597 to 2131886600: maps, report, typhoon and volcano_earthquake.
     */
    public static  int co_jma_maps=2131886597;
    public static  int co_jma_report=2131886598;
    public static  int co_jma_typhoon=2131886599;
    public static  int co_jma_volcano_earthquake=2131886600;
    public static  int co_km=2131886601;
    public static  int co_kmph=2131886602;
    public static  int co_kpa=2131886603;
    public static  int co_level=2131886604;
    /**
     * The word-numbered levels sort as five 2131886605, four 2131886606, one 2131886607, three
     * 2131886608 and two 2131886609. level_one holds the middle value, so level n cannot be found
     * by adding n to a base, and each level has to be named directly.
     */
    public static  int co_level_five=2131886605;
    public static  int co_level_four=2131886606;
    public static  int co_level_one=2131886607;
    public static  int co_level_three=2131886608;
    public static  int co_level_two=2131886609;
    public static  int co_light=2131886610;
    /**
     * loading_1 and loading_2 are 2131886611 and 2131886612, so loading n is 2131886610 + n for
     * the two declared values of n.
     */
    public static  int co_loading_1=2131886611;
    public static  int co_loading_2=2131886612;
    public static  int co_locating=2131886613;
    public static  int co_locating_failure=2131886614;
    public static  int co_locating_success=2131886615;
    public static  int co_location=2131886616;
    public static  int co_location_permission=2131886617;
    public static  int co_location_permission_explain=2131886618;
    public static  int co_magnitude=2131886619;
    public static  int co_manage_city=2131886620;
    public static  int co_map_auto_style=2131886621;
    public static  int co_map_pale_style=2131886622;
    public static  int co_map_style=2131886623;
    public static  int co_marker_style=2131886624;
    public static  int co_mars_weather=2131886625;
    public static  int co_max_city_number=2131886626;
    public static  int co_maximum=2131886627;
    public static  int co_mb=2131886628;
    public static  int co_metal_style=2131886629;
    public static  int co_mileph=2131886630;
    public static  int co_miles=2131886631;
    public static  int co_minimum=2131886632;
    public static  int co_mm=2131886633;
    public static  int co_mon=2131886634;
    public static  int co_monthly=2131886635;
    /**
     * The six uppercase-led moon_ attributes, AzimuthAngle to VerticalAngle, take 2131886636 to
     * 2131886641. They come before moon_phase (2131886642) because uppercase letters sort before
     * lowercase.
     */
    public static  int co_moon_AzimuthAngle=2131886636;
    public static  int co_moon_Distance=2131886637;
    public static  int co_moon_Luminance=2131886638;
    public static  int co_moon_Moonage=2131886639;
    public static  int co_moon_ObservingIndex=2131886640;
    public static  int co_moon_VerticalAngle=2131886641;
    public static  int co_moon_phase=2131886642;
    /**
     * The eight phase fields, 2131886643 to 2131886650, are in alphabetical order. In the order of
     * the lunar cycle their values are new_moon 2131886646, waxing_crescent 2131886649,
     * 1st_quarter 2131886643, waxing_gibbous 2131886650, full_moon 2131886644, waning_gibbous
     * 2131886648, last_quarter 2131886645 and waning_crescent 2131886647, so a phase index needs
     * an explicit eight-entry table.
     */
    public static  int co_moon_phase_1st_quarter=2131886643;
    public static  int co_moon_phase_full_moon=2131886644;
    public static  int co_moon_phase_last_quarter=2131886645;
    public static  int co_moon_phase_new_moon=2131886646;
    public static  int co_moon_phase_waning_crescent=2131886647;
    public static  int co_moon_phase_waning_gibbous=2131886648;
    public static  int co_moon_phase_waxing_crescent=2131886649;
    public static  int co_moon_phase_waxing_gibbous=2131886650;
    /**
     * moonfall, moonrise, moonrise_moonset and moonset take 2131886651 to 2131886654. The combined
     * field sorts between its two parts because moonrise is its prefix.
     */
    public static  int co_moonfall=2131886651;
    public static  int co_moonrise=2131886652;
    public static  int co_moonrise_moonset=2131886653;
    public static  int co_moonset=2131886654;
    public static  int co_more=2131886655;
    public static  int co_more_apps=2131886656;
    /**
     * The mostly_ fields run 2131886657 to 2131886663: clear, cloudy, the four cloudy_ variants
     * flurries, showers, snow and storms, and then sunny.
     */
    public static  int co_mostly_clear=2131886657;
    public static  int co_mostly_cloudy=2131886658;
    public static  int co_mostly_cloudy_flurries=2131886659;
    public static  int co_mostly_cloudy_showers=2131886660;
    public static  int co_mostly_cloudy_snow=2131886661;
    public static  int co_mostly_cloudy_storms=2131886662;
    public static  int co_mostly_sunny=2131886663;
    public static  int co_mps=2131886664;
    public static  int co_multi_datasource=2131886665;
    public static  int co_my_membership=2131886666;
    public static  int co_name_current=2131886667;
    public static  int co_name_daily_list=2131886668;
    public static  int co_name_hourly_list=2131886669;
    /**
     * The four notification names are consecutive, so name_notification_n is 2131886669 + n for n
     * from 1 to 4.
     */
    public static  int co_name_notification_1=2131886670;
    public static  int co_name_notification_2=2131886671;
    public static  int co_name_notification_3=2131886672;
    public static  int co_name_notification_4=2131886673;
    /**
     * Three families hold similar advice labels under different values: need_ at 2131886674 to
     * 2131886677, prepare_ at 2131886752 to 2131886755 and ready_ at 2131886780 to 2131886783.
     * Each has four fields, but their items do not line up: need_ has sunscreen second, prepare_
     * has coat_umbrella second and ready_ has sunscreens second.
     */
    public static  int co_need_coat=2131886674;
    public static  int co_need_sunscreen=2131886675;
    public static  int co_need_umbrella=2131886676;
    public static  int co_need_umbrella_coat=2131886677;
    public static  int co_need_update=2131886678;
    public static  int co_network=2131886679;
    public static  int co_network_not_available=2131886680;
    public static  int co_news_load_failed=2131886681;
    public static  int co_news_load_more_data=2131886682;
    public static  int co_news_load_no_result=2131886683;
    public static  int co_news_load_succeed=2131886684;
    public static  int co_news_title=2131886685;
    public static  int co_night_light=2131886686;
    /**
     * The pollutant subtitles are scattered by name: co_sub_title 2131886460, no_2 2131886687, o_3
     * 2131886697, pm_10 2131886737, pm_25 2131886738 and so_2 2131886827. Only the two pm_ fields
     * are adjacent.
     */
    public static  int co_no_2_sub_title=2131886687;
    public static  int co_no_cities=2131886688;
    public static  int co_note_style=2131886689;
    public static  int co_notification=2131886690;
    public static  int co_notification_style=2131886691;
    public static  int co_notification_weather=2131886692;
    public static  int co_notifications_upper=2131886693;
    public static  int co_notify_remind=2131886694;
    public static  int co_now=2131886695;
    public static  int co_nowadays=2131886696;
    public static  int co_o_3_sub_title=2131886697;
    public static  int co_ok=2131886698;
    public static  int co_on_going_notification=2131886699;
    public static  int co_open_app_settings=2131886700;
    public static  int co_open_location_mode=2131886701;
    public static  int co_open_location_permission=2131886702;
    public static  int co_open_location_service=2131886703;
    public static  int co_other=2131886704;
    public static  int co_overcast=2131886705;
    public static  int co_overview=2131886706;
    public static  int co_pa=2131886707;
    public static  int co_particle_pollution=2131886708;
    /**
     * The partly_ fields run 2131886709 to 2131886715: cloudy, two cloudy_ variants, sunny, and
     * then three sunny_ variants.
     */
    public static  int co_partly_cloudy=2131886709;
    public static  int co_partly_cloudy_showers=2131886710;
    public static  int co_partly_cloudy_storms=2131886711;
    public static  int co_partly_sunny=2131886712;
    public static  int co_partly_sunny_flurries=2131886713;
    public static  int co_partly_sunny_showers=2131886714;
    public static  int co_partly_sunny_storms=2131886715;
    /**
     * The three past_24 fields are 2131886716 to 2131886718. The max and min temperature fields
     * are adjacent, max first.
     */
    public static  int co_past_24_hour_of_max_temperature=2131886716;
    public static  int co_past_24_hour_of_min_temperature=2131886717;
    public static  int co_past_24_hours_of_precipitation=2131886718;
    public static  int co_photographic_CapturePreciousMoments=2131886719;
    public static  int co_photographic_Evening=2131886720;
    public static  int co_photographic_Morning=2131886721;
    public static  int co_photographic_PerfectPhotographicLight=2131886722;
    public static  int co_pick_city=2131886723;
    /**
     * Eleven platinum_ fields run 2131886724 to 2131886734, and the five rendering_ fields end
     * that run at 2131886730 to 2131886734.
     */
    public static  int co_platinum_AdFree=2131886724;
    public static  int co_platinum_PlatinumEdition=2131886725;
    public static  int co_platinum_PlatinumEdition_feature=2131886726;
    public static  int co_platinum_Purchase=2131886727;
    public static  int co_platinum_PurchasePlatinumEdition=2131886728;
    public static  int co_platinum_promotion_27=2131886729;
    public static  int co_platinum_rendering_ItRainsWeekend=2131886730;
    public static  int co_platinum_rendering_NewYork=2131886731;
    public static  int co_platinum_rendering_StPetersburg=2131886732;
    public static  int co_platinum_rendering_Sunny=2131886733;
    public static  int co_platinum_rendering_Tokyo=2131886734;
    public static  int co_please_wait=2131886735;
    public static  int co_please_wait_download=2131886736;
    public static  int co_pm_10_sub_title=2131886737;
    public static  int co_pm_25_sub_title=2131886738;
    public static  int co_popular_cities=2131886739;
    public static  int co_post_delete_tv_d=2131886740;
    public static  int co_post_delete_tv_s=2131886741;
    public static  int co_prec_in_12hours=2131886742;
    public static  int co_precipitation=2131886743;
    public static  int co_precipitation_probavility=2131886744;
    public static  int co_precipitation_unit=2131886745;
    /**
     * Six premium_ fields run 2131886746 to 2131886751: free_trial, subscribe_to_premium, and then
     * four unlock_ fields. The separate unlock fields without this prefix start at 2131886932.
     */
    public static  int co_premium_free_trial=2131886746;
    public static  int co_premium_subscribe_to_premium=2131886747;
    public static  int co_premium_unlock_datasource=2131886748;
    public static  int co_premium_unlock_earthquake=2131886749;
    public static  int co_premium_unlock_features=2131886750;
    public static  int co_premium_unlock_radar=2131886751;
    public static  int co_prepare_coat=2131886752;
    public static  int co_prepare_coat_umbrella=2131886753;
    public static  int co_prepare_sunscreens=2131886754;
    public static  int co_prepare_umbrella=2131886755;
    /**
     * pressure, pressure_tendency and pressure_unit run 2131886756 to 2131886758. co_tendency, on
     * its own, is 2131886877.
     */
    public static  int co_pressure=2131886756;
    public static  int co_pressure_tendency=2131886757;
    public static  int co_pressure_unit=2131886758;
    public static  int co_preview_ClickSwitchDatasource=2131886759;
    public static  int co_privacy_policy=2131886760;
    public static  int co_privacy_policy_underline=2131886761;
    /**
     * probability, probability_rainfall and probability_to_rain run 2131886762 to 2131886764. They
     * are separate from precipitation_probavility at 2131886744 and rain_probability at
     * 2131886772.
     */
    public static  int co_probability=2131886762;
    public static  int co_probability_rainfall=2131886763;
    public static  int co_probability_to_rain=2131886764;
    public static  int co_push=2131886765;
    public static  int co_radar_map=2131886766;
    /**
     * co_rain (2131886767) is followed by its rain_ fields up to 2131886775. By value, keep_6h is
     * 2131886770, no_rain 2131886771, start_in_6h 2131886773 and stop_in_6h 2131886774, with
     * rain_probability between them at 2131886772.
     */
    public static  int co_rain=2131886767;
    public static  int co_rain_and_snow=2131886768;
    public static  int co_rain_intermittently=2131886769;
    public static  int co_rain_keep_6h=2131886770;
    public static  int co_rain_no_rain=2131886771;
    public static  int co_rain_probability=2131886772;
    public static  int co_rain_start_in_6h=2131886773;
    public static  int co_rain_stop_in_6h=2131886774;
    public static  int co_rain_up_coming=2131886775;
    public static  int co_rainfall=2131886776;
    public static  int co_rainfall_value=2131886777;
    public static  int co_rate_comments=2131886778;
    public static  int co_rate_for_us=2131886779;
    public static  int co_ready_jacket=2131886780;
    public static  int co_ready_sunscreens=2131886781;
    public static  int co_ready_umbrella=2131886782;
    public static  int co_ready_which=2131886783;
    /**
     * real_feel (2131886784) and real_feel_temp (2131886785) are distinct fields, and both are
     * separate from feels_like at 2131886511.
     */
    public static  int co_real_feel=2131886784;
    public static  int co_real_feel_temp=2131886785;
    public static  int co_real_time_push_alert=2131886786;
    public static  int co_real_time_push_alert_notify=2131886787;
    public static  int co_realistic_style=2131886788;
    public static  int co_recommended=2131886789;
    public static  int co_relative_humidity=2131886790;
    public static  int co_remove_city=2131886791;
    public static  int co_remove_city_msg=2131886792;
    public static  int co_restart=2131886793;
    public static  int co_sat=2131886794;
    public static  int co_sceneries=2131886795;
    public static  int co_search=2131886796;
    public static  int co_search_empty_tip=2131886797;
    public static  int co_searching=2131886798;
    /**
     * seismic_intensity (2131886799) heads ten consecutive level fields, 2131886800 to 2131886809,
     * in the order 0, 1, 2, 3, 4, 5, 5plus, 6, 6plus, 7. Here the name order matches the scale,
     * but the value minus 2131886800 is a position, not the level: _6 is position 7 (2131886807)
     * because 5plus sits before it.
     */
    public static  int co_seismic_intensity=2131886799;
    public static  int co_seismic_intensity_0=2131886800;
    public static  int co_seismic_intensity_1=2131886801;
    public static  int co_seismic_intensity_2=2131886802;
    public static  int co_seismic_intensity_3=2131886803;
    public static  int co_seismic_intensity_4=2131886804;
    public static  int co_seismic_intensity_5=2131886805;
    public static  int co_seismic_intensity_5plus=2131886806;
    public static  int co_seismic_intensity_6=2131886807;
    public static  int co_seismic_intensity_6plus=2131886808;
    public static  int co_seismic_intensity_7=2131886809;
    public static  int co_select_widgets=2131886810;
    public static  int co_serious_pollution=2131886811;
    public static  int co_set_notify_success=2131886812;
    public static  int co_settings=2131886813;
    public static  int co_settings_drag_to_adjust_sort_components=2131886814;
    public static  int co_settings_set_priority_to_day_night=2131886815;
    public static  int co_severe_weather_alerts=2131886816;
    public static  int co_share=2131886817;
    public static  int co_show_animated_weather=2131886818;
    public static  int co_showers=2131886819;
    public static  int co_skip=2131886820;
    public static  int co_skip_upgrade_to_app=2131886821;
    public static  int co_sleet=2131886822;
    public static  int co_sleet_probability=2131886823;
    public static  int co_snow=2131886824;
    public static  int co_snow_probability=2131886825;
    public static  int co_snowfall=2131886826;
    public static  int co_so_2_sub_title=2131886827;
    public static  int co_source=2131886828;
    public static  int co_splash_start=2131886829;
    public static  int co_stamp_style=2131886830;
    public static  int co_start_time=2131886831;
    public static  int co_storage_insufficient=2131886832;
    public static  int co_storms=2131886833;
    /**
     * The five style_ fields run 2131886834 to 2131886838: circular, cute_3d, flat_landscape,
     * simple and square. Other style names end in _style instead and are scattered, such as
     * black_style at 2131886433.
     */
    public static  int co_style_circular=2131886834;
    public static  int co_style_cute_3d=2131886835;
    public static  int co_style_flat_landscape=2131886836;
    public static  int co_style_simple=2131886837;
    public static  int co_style_square=2131886838;
    public static  int co_subscription_disable_ads=2131886839;
    public static  int co_summary=2131886840;
    public static  int co_summer_style=2131886841;
    public static  int co_sun=2131886842;
    /**
     * The eleven sun_moon_ fields take 2131886843 to 2131886853, all uppercase-led after the
     * prefix. Each _details field directly follows its base; for example, BlueHour is 2131886843
     * and BlueHour_details is 2131886844.
     */
    public static  int co_sun_moon_BlueHour=2131886843;
    public static  int co_sun_moon_BlueHour_details=2131886844;
    public static  int co_sun_moon_Dawn=2131886845;
    public static  int co_sun_moon_Dusk=2131886846;
    public static  int co_sun_moon_GoldenHour=2131886847;
    public static  int co_sun_moon_GoldenHour_details=2131886848;
    public static  int co_sun_moon_Maritime=2131886849;
    public static  int co_sun_moon_Moon=2131886850;
    public static  int co_sun_moon_Onshore=2131886851;
    public static  int co_sun_moon_Photography=2131886852;
    public static  int co_sun_moon_Sun=2131886853;
    public static  int co_sunny=2131886854;
    public static  int co_sunrise=2131886855;
    public static  int co_sunrise_sunset=2131886856;
    public static  int co_sunscreens=2131886857;
    public static  int co_sunscreens_equipment=2131886858;
    public static  int co_sunset=2131886859;
    public static  int co_t_air_quality=2131886860;
    public static  int co_t_max_temp=2131886861;
    public static  int co_t_min_temp=2131886862;
    public static  int co_technological_style=2131886863;
    public static  int co_temp=2131886864;
    /**
     * co_temp10d (2131886865) comes before co_temp5d because 1 sorts before 5. For n from 5 to 9,
     * temp_n_d is 2131886861 + n, so temp7d is 2131886868. The formula gives 2131886871 for n =
     * 10, which is temp_c, not temp10d.
     */
    public static  int co_temp10d=2131886865;
    public static  int co_temp5d=2131886866;
    public static  int co_temp6d=2131886867;
    public static  int co_temp7d=2131886868;
    public static  int co_temp8d=2131886869;
    public static  int co_temp9d=2131886870;
    /**
     * temp_c and temp_f are adjacent at 2131886871 and 2131886872, so the f field is the c field
     * plus 1.
     */
    public static  int co_temp_c=2131886871;
    public static  int co_temp_f=2131886872;
    public static  int co_temp_remind=2131886873;
    public static  int co_temp_short=2131886874;
    public static  int co_temp_unit=2131886875;
    public static  int co_temperature_drop_range=2131886876;
    public static  int co_tendency=2131886877;
    public static  int co_text=2131886878;
    public static  int co_text_FontSize=2131886879;
    public static  int co_text_copied=2131886880;
    /**
     * The eight text_scale fields, 2131886881 to 2131886888, sort as Default, Large, LargeVery,
     * Largest, MatchSystem, Normal, Small, Standard. Small holds the second-highest value, so a
     * scale index needs an explicit table.
     */
    public static  int co_text_scale_Default=2131886881;
    public static  int co_text_scale_Large=2131886882;
    public static  int co_text_scale_LargeVery=2131886883;
    public static  int co_text_scale_Largest=2131886884;
    public static  int co_text_scale_MatchSystem=2131886885;
    public static  int co_text_scale_Normal=2131886886;
    public static  int co_text_scale_Small=2131886887;
    public static  int co_text_scale_Standard=2131886888;
    public static  int co_text_temps_for_days=2131886889;
    public static  int co_the_data_has_expired_tips=2131886890;
    public static  int co_theme=2131886891;
    /**
     * co_theme (2131886891) is followed by eleven theme_ fields at 2131886892 to 2131886902.
     * theme_style (2131886900) sits among the theme choices, between theme_rural and
     * theme_universe, because the names are sorted rather than grouped by role.
     */
    public static  int co_theme_animals=2131886892;
    public static  int co_theme_default=2131886893;
    public static  int co_theme_flowers=2131886894;
    public static  int co_theme_food=2131886895;
    public static  int co_theme_ocean=2131886896;
    public static  int co_theme_pure_color=2131886897;
    public static  int co_theme_random=2131886898;
    public static  int co_theme_rural=2131886899;
    public static  int co_theme_style=2131886900;
    public static  int co_theme_universe=2131886901;
    public static  int co_theme_vehicles=2131886902;
    public static  int co_thu=2131886903;
    public static  int co_thunder=2131886904;
    public static  int co_thunderstorm_probability=2131886905;
    public static  int co_time=2131886906;
    public static  int co_time_format=2131886907;
    public static  int co_tips=2131886908;
    public static  int co_title_humidity=2131886909;
    public static  int co_title_humidity_short=2131886910;
    public static  int co_title_ice=2131886911;
    public static  int co_title_rain=2131886912;
    public static  int co_title_snow=2131886913;
    public static  int co_today=2131886914;
    public static  int co_today_detail=2131886915;
    public static  int co_today_index=2131886916;
    public static  int co_tomorrow=2131886917;
    public static  int co_trend=2131886918;
    public static  int co_try_again=2131886919;
    public static  int co_tue=2131886920;
    public static  int co_two_day_forecast=2131886921;
    /**
     * The ultraviolet_ fields mix levels and labels: high 2131886923, intensity 2131886924,
     * level_text 2131886925, low 2131886926, mid 2131886927 and very_high 2131886928. The four
     * level fields do not form one run, so each is reached by name.
     */
    public static  int co_ultraviolet=2131886922;
    public static  int co_ultraviolet_high=2131886923;
    public static  int co_ultraviolet_intensity=2131886924;
    public static  int co_ultraviolet_level_text=2131886925;
    public static  int co_ultraviolet_low=2131886926;
    public static  int co_ultraviolet_mid=2131886927;
    public static  int co_ultraviolet_very_high=2131886928;
    public static  int co_umbrella=2131886929;
    public static  int co_umbrella_equipment=2131886930;
    public static  int co_unit=2131886931;
    public static  int co_unlock=2131886932;
    /**
     * unlock_10_days and unlock_48_hours come before unlock_daily_weather because digits sort
     * before letters. The unlock_ run spans 2131886933 to 2131886938.
     */
    public static  int co_unlock_10_days=2131886933;
    public static  int co_unlock_48_hours=2131886934;
    public static  int co_unlock_daily_weather=2131886935;
    public static  int co_unlock_hourly_weather=2131886936;
    public static  int co_unlock_hourly_weather_72=2131886937;
    public static  int co_unlock_over_widget=2131886938;
    public static  int co_update_radar_map_failed=2131886939;
    /**
     * update_to_vip and update_to_vip_remind (2131886940, 2131886941) mirror widget_update_to_vip
     * and widget_update_to_vip_remind (2131886982, 2131886983). In both pairs, the _remind field
     * is the base plus 1.
     */
    public static  int co_update_to_vip=2131886940;
    public static  int co_update_to_vip_remind=2131886941;
    /**
     * The update_weather_ fields take 2131886942 to 2131886946. The two up_to_date_at_ variants,
     * hours_ago then minutes_ago, follow the plain up_to_date field in letter order.
     */
    public static  int co_update_weather_fail=2131886942;
    public static  int co_update_weather_success=2131886943;
    public static  int co_update_weather_up_to_date=2131886944;
    public static  int co_update_weather_up_to_date_at_hours_ago=2131886945;
    public static  int co_update_weather_up_to_date_at_minutes_ago=2131886946;
    public static  int co_updated_on=2131886947;
    public static  int co_updating_radar_map=2131886948;
    public static  int co_updating_weather=2131886949;
    public static  int co_use_24_date_format=2131886950;
    public static  int co_using_failure=2131886951;
    public static  int co_uv=2131886952;
    public static  int co_uv_index=2131886953;
    public static  int co_visibility=2131886954;
    public static  int co_visibility_unit=2131886955;
    public static  int co_warm_cabin_style=2131886956;
    public static  int co_warming_range=2131886957;
    public static  int co_weather_10day=2131886958;
    public static  int co_weather_72hour=2131886959;
    /**
     * weather_alert_push, its _dialog variant and its _notification variant run 2131886960 to
     * 2131886962, with the bare name first.
     */
    public static  int co_weather_alert_push=2131886960;
    public static  int co_weather_alert_push_dialog=2131886961;
    public static  int co_weather_alert_push_notification=2131886962;
    public static  int co_weather_bgm=2131886963;
    public static  int co_weather_bgm_t_storms_only=2131886964;
    public static  int co_weather_datasource=2131886965;
    public static  int co_weather_datasource_watch_video=2131886966;
    public static  int co_weather_pro_no_ads=2131886967;
    public static  int co_weather_pro_radar_map=2131886968;
    public static  int co_wed=2131886969;
    public static  int co_wet_bulb_temp=2131886970;
    /**
     * The widget_ fields run from 2131886971 (auto) to 2131886985 (using_content), followed by
     * widgets and widgets_upper at 2131886986 and 2131886987. widget_settings and widget_style are
     * adjacent at 2131886980 and 2131886981.
     */
    public static  int co_widget_auto=2131886971;
    public static  int co_widget_download_fail_retry=2131886972;
    public static  int co_widget_download_now=2131886973;
    public static  int co_widget_error=2131886974;
    public static  int co_widget_n_notification=2131886975;
    public static  int co_widget_no_resource=2131886976;
    public static  int co_widget_no_storage=2131886977;
    public static  int co_widget_only_be_one=2131886978;
    public static  int co_widget_retry_download=2131886979;
    public static  int co_widget_settings=2131886980;
    public static  int co_widget_style=2131886981;
    public static  int co_widget_update_to_vip=2131886982;
    public static  int co_widget_update_to_vip_remind=2131886983;
    public static  int co_widget_updating=2131886984;
    public static  int co_widget_using_content=2131886985;
    public static  int co_widgets=2131886986;
    public static  int co_widgets_upper=2131886987;
    public static  int co_wind=2131886988;
    public static  int co_wind_angle=2131886989;
    public static  int co_wind_chill_temp=2131886990;
    /**
     * The thirteen wind_class fields sort as 1, 10, 11, 12, 13, then 2 to 9. Class 1 is
     * 2131886991; classes 10 to 13 are 2131886982 + n, so class 12 is 2131886994; classes 2 to 9
     * are 2131886994 + n, so class 5 is 2131886999. No single base-plus-n rule covers the whole
     * range.
     */
    public static  int co_wind_class_1=2131886991;
    public static  int co_wind_class_10=2131886992;
    public static  int co_wind_class_11=2131886993;
    public static  int co_wind_class_12=2131886994;
    public static  int co_wind_class_13=2131886995;
    public static  int co_wind_class_2=2131886996;
    public static  int co_wind_class_3=2131886997;
    public static  int co_wind_class_4=2131886998;
    public static  int co_wind_class_5=2131886999;
    public static  int co_wind_class_6=2131887000;
    public static  int co_wind_class_7=2131887001;
    public static  int co_wind_class_8=2131887002;
    public static  int co_wind_class_9=2131887003;
    public static  int co_wind_condition=2131887004;
    public static  int co_wind_direction=2131887005;
    /**
     * Fifteen wind-direction fields are declared with the co_wind_ prefix: e, ese, n, ne, nne,
     * nnw, nw, s, se, sse, ssw, sw, w, wnw, wsw. They are not one run: e and ese are 2131887006
     * and 2131887007, n to se are 2131887026 to 2131887032, and sse to wsw are 2131887035 to
     * 2131887040.
     */
    public static  int co_wind_e=2131887006;
    public static  int co_wind_ese=2131887007;
    public static  int co_wind_force=2131887008;
    public static  int co_wind_force_list=2131887009;
    public static  int co_wind_gust=2131887010;
    public static  int co_wind_gust_direction=2131887011;
    /**
     * The thirteen wind_level fields sort as 0, 1, 10, 11, 12, then 2 to 9. Levels 0 and 1 are
     * 2131887012 + n; levels 10 to 12 are 2131887004 + n, so level 11 is 2131887015; levels 2 to 9
     * are 2131887015 + n, so level 4 is 2131887019. wind_level_title, at 2131887025, follows level
     * 9.
     */
    public static  int co_wind_level_0=2131887012;
    public static  int co_wind_level_1=2131887013;
    public static  int co_wind_level_10=2131887014;
    public static  int co_wind_level_11=2131887015;
    public static  int co_wind_level_12=2131887016;
    public static  int co_wind_level_2=2131887017;
    public static  int co_wind_level_3=2131887018;
    public static  int co_wind_level_4=2131887019;
    public static  int co_wind_level_5=2131887020;
    public static  int co_wind_level_6=2131887021;
    public static  int co_wind_level_7=2131887022;
    public static  int co_wind_level_8=2131887023;
    public static  int co_wind_level_9=2131887024;
    public static  int co_wind_level_title=2131887025;
    /**
     * The n run holds n 2131887026, ne 2131887027, nne 2131887028, nnw 2131887029 and nw
     * 2131887030, and continues with s and se at 2131887031 and 2131887032.
     */
    public static  int co_wind_n=2131887026;
    public static  int co_wind_ne=2131887027;
    public static  int co_wind_nne=2131887028;
    public static  int co_wind_nnw=2131887029;
    public static  int co_wind_nw=2131887030;
    public static  int co_wind_s=2131887031;
    public static  int co_wind_se=2131887032;
    /**
     * wind_speed and wind_speed_unit (2131887033, 2131887034) sort between se and sse and split
     * the direction fields. Stepping from se to sse by adding 1 would reach wind_speed instead.
     */
    public static  int co_wind_speed=2131887033;
    public static  int co_wind_speed_unit=2131887034;
    public static  int co_wind_sse=2131887035;
    public static  int co_wind_ssw=2131887036;
    public static  int co_wind_sw=2131887037;
    public static  int co_wind_w=2131887038;
    public static  int co_wind_wnw=2131887039;
    public static  int co_wind_wsw=2131887040;
    public static  int co_windy=2131887041;
    /**
     * Last field of the group at 2131887042. The next group starts at 2131887045, so 2131887043
     * and 2131887044 are held by no field here.
     */
    public static  int co_world_scenery=2131887042;
    /**
     * Opens an 18-field group, 2131887045 to 2131887062. Its first fifteen fields contain
     * google_play_services in their names and run through 2131887059, covering enable, install,
     * notification, unknown_issue, unsupported, update, updating and wear_update labels.
     */
    public static  int common_google_play_services_enable_button=2131887045;
    public static  int common_google_play_services_enable_text=2131887046;
    public static  int common_google_play_services_enable_title=2131887047;
    public static  int common_google_play_services_install_button=2131887048;
    public static  int common_google_play_services_install_text=2131887049;
    public static  int common_google_play_services_install_title=2131887050;
    public static  int common_google_play_services_notification_channel_name=2131887051;
    public static  int common_google_play_services_notification_ticker=2131887052;
    public static  int common_google_play_services_unknown_issue=2131887053;
    public static  int common_google_play_services_unsupported_text=2131887054;
    public static  int common_google_play_services_update_button=2131887055;
    public static  int common_google_play_services_update_text=2131887056;
    public static  int common_google_play_services_update_title=2131887057;
    public static  int common_google_play_services_updating_text=2131887058;
    public static  int common_google_play_services_wear_update_text=2131887059;
    /**
     * common_open_on_phone (2131887060) shares its suffix with fenvaro_open_on_phone (2131887702),
     * but the two hold different values.
     */
    public static  int common_open_on_phone=2131887060;
    public static  int common_signin_button_text=2131887061;
    /**
     * signin_button_text and its _long variant are adjacent at 2131887061 and 2131887062; the long
     * form comes second because its name extends the short one.
     */
    public static  int common_signin_button_text_long=2131887062;
    /**
     * No field holds 2131887063 through 2131887151. fenvaro_0_degrees starts 90 above
     * common_signin_button_text_long, at 2131887152.
     */
    public static  int fenvaro_0_degrees=2131887152;
    /**
     * The fenvaro_ group spans 2131887152 to 2131888228, which is 1077 values. Three of them
     * (2131887542, 2131887549 and 2131888165) are unheld, leaving 1074 fields. The group opens
     * with its digit-led names, four rotation angles and ten multipliers, mixed together in
     * character order, so fenvaro_10x at 2131887153 sits between 0_degrees and 180_degrees.
     */
    public static  int fenvaro_10x=2131887153;
    /**
     * The angles are 0_degrees 2131887152, 180_degrees 2131887154, 270_degrees 2131887156 and
     * 90_degrees 2131887164. 90 sorts last because 9 is the highest leading digit, so a rotation
     * counted in quarter turns needs one named field per turn.
     */
    public static  int fenvaro_180_degrees=2131887154;
    /**
     * The multipliers sort as 10x, 1x, 2x to 8x, 9x, interleaved with the angles. 1x is 2131887155
     * and 2x is 2131887157, with 270_degrees between them. 3x to 8x are 2131887155 + n, so 6x is
     * 2131887161. 9x is 2131887165, after 90_degrees, and 10x is 2131887153.
     */
    public static  int fenvaro_1x=2131887155;
    public static  int fenvaro_270_degrees=2131887156;
    public static  int fenvaro_2x=2131887157;
    public static  int fenvaro_3x=2131887158;
    public static  int fenvaro_4x=2131887159;
    public static  int fenvaro_5x=2131887160;
    public static  int fenvaro_6x=2131887161;
    public static  int fenvaro_7x=2131887162;
    public static  int fenvaro_8x=2131887163;
    public static  int fenvaro_90_degrees=2131887164;
    public static  int fenvaro_9x=2131887165;
    /**
     * fenvaro_Midnight and fenvaro_Noon are distinct from the lowercase fenvaro_midnight
     * (2131887600) and fenvaro_noon (2131887685). They come first in the fenvaro_ group because
     * uppercase sorts before lowercase. Java names are case-sensitive, so each pair is two
     * independent fields.
     */
    public static  int fenvaro_Midnight=2131887166;
    public static  int fenvaro_Noon=2131887167;
    /**
     * fenvaro_about, at 2131887168, opens the lowercase names directly after the two uppercase-led
     * fields.
     */
    public static  int fenvaro_about=2131887168;
    public static  int fenvaro_accept=2131887169;
    public static  int fenvaro_acknowledge=2131887170;
    public static  int fenvaro_action_go=2131887171;
    public static  int fenvaro_action_next=2131887172;
    public static  int fenvaro_actions=2131887173;
    public static  int fenvaro_activity_list_empty=2131887174;
    public static  int fenvaro_add=2131887175;
    public static  int fenvaro_add_title=2131887176;
    public static  int fenvaro_add_widget=2131887177;
    public static  int fenvaro_address=2131887178;
    public static  int fenvaro_adjust=2131887179;
    public static  int fenvaro_advanced=2131887180;
    public static  int fenvaro_advanced_features=2131887181;
    public static  int fenvaro_advanced_options=2131887182;
    public static  int fenvaro_aerr_close_app=2131887183;
    public static  int fenvaro_aerr_wait=2131887184;
    public static  int fenvaro_albums=2131887185;
    public static  int fenvaro_alerted=2131887186;
    public static  int fenvaro_alerts=2131887187;
    public static  int fenvaro_all=2131887188;
    public static  int fenvaro_all_caps=2131887189;
    public static  int fenvaro_all_inclusive=2131887190;
    /**
     * The allow fields run 2131887191 to 2131887196: allow, then camera, record and storage
     * access, then two hints.
     */
    public static  int fenvaro_allow=2131887191;
    public static  int fenvaro_allow_camera_access=2131887192;
    public static  int fenvaro_allow_record_access=2131887193;
    public static  int fenvaro_allow_storage_access=2131887194;
    public static  int fenvaro_allow_storage_access_hint=2131887195;
    public static  int fenvaro_allow_storage_camera_access_hint=2131887196;
    public static  int fenvaro_always=2131887197;
    public static  int fenvaro_alwaysUse=2131887198;
    public static  int fenvaro_always_show=2131887199;
    /**
     * The four app_not_installed_ fields run 2131887200 to 2131887203: content, download_app,
     * share_with_other_app and title.
     */
    public static  int fenvaro_app_not_installed_content=2131887200;
    public static  int fenvaro_app_not_installed_download_app=2131887201;
    public static  int fenvaro_app_not_installed_share_with_other_app=2131887202;
    public static  int fenvaro_app_not_installed_title=2131887203;
    public static  int fenvaro_app_running=2131887204;
    public static  int fenvaro_app_suspended=2131887205;
    public static  int fenvaro_apply=2131887206;
    public static  int fenvaro_apply_theme_error=2131887207;
    public static  int fenvaro_apply_to_all=2131887208;
    public static  int fenvaro_apps_consuming_battery=2131887209;
    public static  int fenvaro_apps_list=2131887210;
    /**
     * ar_camera (2131887211) is followed by v1_desc to v4_desc at 2131887212 to 2131887215, so
     * description n is the base plus n. The same holds for bass_booster (2131887230) and
     * beauty_camera (2131887235).
     */
    public static  int fenvaro_ar_camera=2131887211;
    public static  int fenvaro_ar_camera_v1_desc=2131887212;
    public static  int fenvaro_ar_camera_v2_desc=2131887213;
    public static  int fenvaro_ar_camera_v3_desc=2131887214;
    public static  int fenvaro_ar_camera_v4_desc=2131887215;
    public static  int fenvaro_artists=2131887216;
    /**
     * Four ask_ fields run 2131887217 to 2131887220: delete_all, remove_audio_track, save and
     * undone_operation_msg.
     */
    public static  int fenvaro_ask_delete_all=2131887217;
    public static  int fenvaro_ask_remove_audio_track=2131887218;
    public static  int fenvaro_ask_save=2131887219;
    public static  int fenvaro_ask_undone_operation_msg=2131887220;
    public static  int fenvaro_aspect=2131887221;
    public static  int fenvaro_async=2131887222;
    public static  int fenvaro_attention=2131887223;
    public static  int fenvaro_authorization=2131887224;
    public static  int fenvaro_auto=2131887225;
    public static  int fenvaro_back=2131887226;
    public static  int fenvaro_background_text=2131887227;
    /**
     * The PIN-related fields are spread across the group: badPin 2131887228, mismatchPin
     * 2131887615, pin_change 2131887807, pin_message 2131887808, pin_unlock 2131887809 and
     * wrong_pin_code 2131888223. Names such as badPin sort with the other b names, not with pin_.
     */
    public static  int fenvaro_badPin=2131887228;
    public static  int fenvaro_barcode=2131887229;
    public static  int fenvaro_bass_booster=2131887230;
    public static  int fenvaro_bass_booster_v1_desc=2131887231;
    public static  int fenvaro_bass_booster_v2_desc=2131887232;
    public static  int fenvaro_bass_booster_v3_desc=2131887233;
    public static  int fenvaro_bass_booster_v4_desc=2131887234;
    public static  int fenvaro_beauty_camera=2131887235;
    public static  int fenvaro_beauty_camera_v1_desc=2131887236;
    public static  int fenvaro_beauty_camera_v2_desc=2131887237;
    public static  int fenvaro_beauty_camera_v3_desc=2131887238;
    public static  int fenvaro_beauty_camera_v4_desc=2131887239;
    /**
     * beforeOneMonthDurationPast (2131887240) and oneMonthDurationPast (2131887695) hold two
     * values that name order puts 455 apart.
     */
    public static  int fenvaro_beforeOneMonthDurationPast=2131887240;
    public static  int fenvaro_behaviour=2131887241;
    public static  int fenvaro_browser=2131887242;
    public static  int fenvaro_browser_v1_desc=2131887243;
    public static  int fenvaro_bubble_level=2131887244;
    public static  int fenvaro_bubble_level_v1_desc=2131887245;
    public static  int fenvaro_buy=2131887246;
    /**
     * The size-unit fields cannot be indexed by power: byteShort 2131887247, gigabyteShort
     * 2131887486, kilobyteShort 2131887535, megabyteShort 2131887597, petabyteShort 2131887781 and
     * terabyteShort 2131888087. A formatter that moves up one unit for each division by 1024 needs
     * a table of these six names in size order.
     */
    public static  int fenvaro_byteShort=2131887247;
    public static  int fenvaro_calendar=2131887248;
    public static  int fenvaro_camera=2131887249;
    /**
     * Most tool entries are followed by their descriptions at +1, +2 and so on. For example,
     * fenvaro_camera is 2131887249 and fenvaro_camera_v1_desc is 2131887250.
     */
    public static  int fenvaro_camera_v1_desc=2131887250;
    public static  int fenvaro_camera_v2_desc=2131887251;
    public static  int fenvaro_camera_v3_desc=2131887252;
    public static  int fenvaro_camera_v4_desc=2131887253;
    public static  int fenvaro_cancel_progress_title3=2131887254;
    public static  int fenvaro_cancelled_message=2131887255;
    public static  int fenvaro_cannot_be_undone=2131887256;
    public static  int fenvaro_cannot_load_image=2131887257;
    public static  int fenvaro_cantSyncNotificationTitle=2131887258;
    public static  int fenvaro_cant_reach_mobile_net=2131887259;
    public static  int fenvaro_canvas=2131887260;
    /**
     * The three capability_ fields run 2131887261 to 2131887263. desc_ sorts before title_, so the
     * description of canPerformGestures comes before both titles.
     */
    public static  int fenvaro_capability_desc_canPerformGestures=2131887261;
    public static  int fenvaro_capability_title_canCaptureFingerprintGestures=2131887262;
    public static  int fenvaro_capability_title_canPerformGestures=2131887263;
    public static  int fenvaro_capital_off=2131887264;
    public static  int fenvaro_capital_on=2131887265;
    public static  int fenvaro_capture_image=2131887266;
    public static  int fenvaro_car_mode=2131887267;
    public static  int fenvaro_cast=2131887268;
    /**
     * Five category_ fields, app, audio, game, image and video, run 2131887269 to 2131887273, so
     * category i of that list is 2131887269 + i.
     */
    public static  int fenvaro_category_app=2131887269;
    public static  int fenvaro_category_audio=2131887270;
    public static  int fenvaro_category_game=2131887271;
    public static  int fenvaro_category_image=2131887272;
    public static  int fenvaro_category_video=2131887273;
    public static  int fenvaro_centered_title=2131887274;
    public static  int fenvaro_change_language_title=2131887275;
    public static  int fenvaro_change_password=2131887276;
    public static  int fenvaro_change_wallpaper=2131887277;
    public static  int fenvaro_check=2131887278;
    public static  int fenvaro_check_box=2131887279;
    public static  int fenvaro_check_update=2131887280;
    /**
     * Five choose_ fields run 2131887281 to 2131887285, from an_action to video_quality_hint.
     */
    public static  int fenvaro_choose_an_action=2131887281;
    public static  int fenvaro_choose_at_least_one_picture=2131887282;
    public static  int fenvaro_choose_file=2131887283;
    public static  int fenvaro_choose_photo=2131887284;
    public static  int fenvaro_choose_video_quality_hint=2131887285;
    public static  int fenvaro_clear=2131887286;
    public static  int fenvaro_clear_history=2131887287;
    public static  int fenvaro_clear_label=2131887288;
    public static  int fenvaro_clear_query=2131887289;
    public static  int fenvaro_click_here=2131887290;
    public static  int fenvaro_close=2131887291;
    public static  int fenvaro_collage=2131887292;
    public static  int fenvaro_collage_select_photo_limit_hint=2131887293;
    public static  int fenvaro_collage_swap_photo=2131887294;
    public static  int fenvaro_collapse=2131887295;
    public static  int fenvaro_color_temperature=2131887296;
    public static  int fenvaro_compare_original=2131887297;
    /**
     * compass (2131887298) has a single description, at 2131887299. Several other tools also have
     * only v1, including browser, bubble_level, file_manager and flash_light, each at its base
     * plus 1.
     */
    public static  int fenvaro_compass=2131887298;
    public static  int fenvaro_compass_v1_desc=2131887299;
    public static  int fenvaro_complete_action=2131887300;
    /**
     * confirm and six confirm_ fields run 2131887301 to 2131887307: confirm, deletion, exit,
     * navigation, operation, overwrite and search.
     */
    public static  int fenvaro_confirm=2131887301;
    public static  int fenvaro_confirm_deletion=2131887302;
    public static  int fenvaro_confirm_exit=2131887303;
    public static  int fenvaro_confirm_navigation=2131887304;
    public static  int fenvaro_confirm_operation=2131887305;
    public static  int fenvaro_confirm_overwrite=2131887306;
    public static  int fenvaro_confirm_search=2131887307;
    public static  int fenvaro_contact_creator=2131887308;
    public static  int fenvaro_contacts=2131887309;
    public static  int fenvaro_continue_title=2131887310;
    public static  int fenvaro_contrast=2131887311;
    public static  int fenvaro_copied=2131887312;
    /**
     * copied (2131887312) comes before copy because i sorts before y. copy (2131887313), copyUrl
     * (2131887314), copy_text_cd (2131887315) and copy_text_msg (2131887316) are consecutive, with
     * copyUrl before copy_text because U sorts before the underscore.
     */
    public static  int fenvaro_copy=2131887313;
    public static  int fenvaro_copyUrl=2131887314;
    public static  int fenvaro_copy_text_cd=2131887315;
    public static  int fenvaro_copy_text_msg=2131887316;
    public static  int fenvaro_copyright=2131887317;
    public static  int fenvaro_correct_hint=2131887318;
    public static  int fenvaro_corrupted=2131887319;
    public static  int fenvaro_couldnt_add_widget=2131887320;
    public static  int fenvaro_couldnt_launch=2131887321;
    public static  int fenvaro_create=2131887322;
    public static  int fenvaro_crop=2131887323;
    public static  int fenvaro_crop_action=2131887324;
    public static  int fenvaro_custom=2131887325;
    public static  int fenvaro_custom_background=2131887326;
    public static  int fenvaro_cut=2131887327;
    public static  int fenvaro_data=2131887328;
    /**
     * Singular and plural time units are not always adjacent. day (2131887329) and days
     * (2131887331) have day_free_trial between them. hour and hours (2131887514, 2131887515),
     * minute and minutes, second and seconds, week and weeks, and year and years each have the
     * plural at the singular plus 1.
     */
    public static  int fenvaro_day=2131887329;
    public static  int fenvaro_day_free_trial=2131887330;
    public static  int fenvaro_days=2131887331;
    public static  int fenvaro_days_left=2131887332;
    public static  int fenvaro_decline=2131887333;
    public static  int fenvaro_decrease=2131887334;
    /**
     * delete and six fields beginning delete_ or deleted run 2131887335 to 2131887341.
     */
    public static  int fenvaro_delete=2131887335;
    public static  int fenvaro_delete_cache=2131887336;
    public static  int fenvaro_delete_confirm_dialog_content=2131887337;
    public static  int fenvaro_delete_dialog_title=2131887338;
    public static  int fenvaro_delete_selection=2131887339;
    public static  int fenvaro_deleted=2131887340;
    public static  int fenvaro_deleted_key=2131887341;
    public static  int fenvaro_deny=2131887342;
    public static  int fenvaro_description=2131887343;
    public static  int fenvaro_deselect=2131887344;
    public static  int fenvaro_deselect_all=2131887345;
    public static  int fenvaro_details=2131887346;
    public static  int fenvaro_details_hms=2131887347;
    public static  int fenvaro_details_ms=2131887348;
    public static  int fenvaro_details_title=2131887349;
    public static  int fenvaro_device_storage=2131887350;
    public static  int fenvaro_dirty_ask_msg=2131887351;
    public static  int fenvaro_disable=2131887352;
    public static  int fenvaro_disableKeyguard=2131887353;
    public static  int fenvaro_disable_loop=2131887354;
    public static  int fenvaro_disabled=2131887355;
    public static  int fenvaro_discard_dlg_confirm=2131887356;
    public static  int fenvaro_dismiss=2131887357;
    public static  int fenvaro_do_not_show_again=2131887358;
    public static  int fenvaro_donate=2131887359;
    public static  int fenvaro_done=2131887360;
    public static  int fenvaro_double_tap_to_zoom=2131887361;
    public static  int fenvaro_double_tap_toast=2131887362;
    public static  int fenvaro_download=2131887363;
    public static  int fenvaro_download_failed=2131887364;
    public static  int fenvaro_download_only_on_wifi=2131887365;
    public static  int fenvaro_download_only_on_wifi_title=2131887366;
    public static  int fenvaro_downloads=2131887367;
    public static  int fenvaro_draw_pattern_to_unlock=2131887368;
    public static  int fenvaro_duplicate=2131887369;
    public static  int fenvaro_duration=2131887370;
    public static  int fenvaro_edit=2131887371;
    public static  int fenvaro_edit_title=2131887372;
    public static  int fenvaro_editor=2131887373;
    public static  int fenvaro_editor_options=2131887374;
    public static  int fenvaro_effect=2131887375;
    public static  int fenvaro_email=2131887376;
    public static  int fenvaro_email_address=2131887377;
    public static  int fenvaro_email_desc=2131887378;
    /**
     * The fourteen emoji_ category fields run alphabetically from 2131887379 (activity) to
     * 2131887392 (transit). recent, at 2131887389, sits among them rather than first.
     */
    public static  int fenvaro_emoji_activity=2131887379;
    public static  int fenvaro_emoji_animals=2131887380;
    public static  int fenvaro_emoji_celebration=2131887381;
    public static  int fenvaro_emoji_dialy=2131887382;
    public static  int fenvaro_emoji_emotion=2131887383;
    public static  int fenvaro_emoji_food=2131887384;
    public static  int fenvaro_emoji_gesture=2131887385;
    public static  int fenvaro_emoji_nature=2131887386;
    public static  int fenvaro_emoji_objects=2131887387;
    public static  int fenvaro_emoji_people=2131887388;
    public static  int fenvaro_emoji_recent=2131887389;
    public static  int fenvaro_emoji_smile=2131887390;
    public static  int fenvaro_emoji_symbols=2131887391;
    public static  int fenvaro_emoji_transit=2131887392;
    public static  int fenvaro_empty_importing_device=2131887393;
    /**
     * enable, enable_loop and enabled take 2131887394 to 2131887396. Their counterparts disable,
     * disableKeyguard, disable_loop and disabled take 2131887352 to 2131887355; the extra field,
     * disableKeyguard, sorts before disable_loop.
     */
    public static  int fenvaro_enable=2131887394;
    public static  int fenvaro_enable_loop=2131887395;
    public static  int fenvaro_enabled=2131887396;
    public static  int fenvaro_end=2131887397;
    /**
     * The six enter_ prompts, confirm_pin_hint through pin_prompt, run 2131887398 to 2131887403.
     */
    public static  int fenvaro_enter_confirm_pin_hint=2131887398;
    public static  int fenvaro_enter_password_code=2131887399;
    public static  int fenvaro_enter_pin_code=2131887400;
    public static  int fenvaro_enter_pin_message=2131887401;
    public static  int fenvaro_enter_pin_password_code=2131887402;
    public static  int fenvaro_enter_pin_prompt=2131887403;
    public static  int fenvaro_entry_touch_hint=2131887404;
    /**
     * eq_dialog_title (2131887405) is followed directly by equalizer_v1_desc to v4_desc at
     * 2131887406 to 2131887409. The class declares no field named fenvaro_equalizer, so
     * description n is 2131887405 + n, counted from the dialog title.
     */
    public static  int fenvaro_eq_dialog_title=2131887405;
    public static  int fenvaro_equalizer_v1_desc=2131887406;
    public static  int fenvaro_equalizer_v2_desc=2131887407;
    public static  int fenvaro_equalizer_v3_desc=2131887408;
    public static  int fenvaro_equalizer_v4_desc=2131887409;
    public static  int fenvaro_erased=2131887410;
    /**
     * The error fields run 2131887411 to 2131887419: error, then the six uppercase-led variants
     * Auth, Connect, File, IO, Timeout and Url, then error_message and error_permissions, which
     * come last because the underscore sorts after every uppercase letter.
     */
    public static  int fenvaro_error=2131887411;
    public static  int fenvaro_errorAuth=2131887412;
    public static  int fenvaro_errorConnect=2131887413;
    public static  int fenvaro_errorFile=2131887414;
    public static  int fenvaro_errorIO=2131887415;
    public static  int fenvaro_errorTimeout=2131887416;
    public static  int fenvaro_errorUrl=2131887417;
    public static  int fenvaro_error_message=2131887418;
    public static  int fenvaro_error_permissions=2131887419;
    public static  int fenvaro_execute=2131887420;
    /**
     * exit and four exit_ fields run 2131887421 to 2131887425. co_exit is a separate value at
     * 2131886510.
     */
    public static  int fenvaro_exit=2131887421;
    public static  int fenvaro_exit_app_discard_warn=2131887422;
    public static  int fenvaro_exit_before_save=2131887423;
    public static  int fenvaro_exit_before_save_title=2131887424;
    public static  int fenvaro_exit_tip_press_again=2131887425;
    public static  int fenvaro_expand=2131887426;
    public static  int fenvaro_explore_action=2131887427;
    public static  int fenvaro_export=2131887428;
    public static  int fenvaro_exposure=2131887429;
    public static  int fenvaro_external_storage=2131887430;
    public static  int fenvaro_fail_to_load=2131887431;
    public static  int fenvaro_failed_to_copy_to_clipboard=2131887432;
    public static  int fenvaro_favourite=2131887433;
    public static  int fenvaro_featured=2131887434;
    public static  int fenvaro_feedback_and_suggestion_hint=2131887435;
    public static  int fenvaro_feedback_not_now=2131887436;
    public static  int fenvaro_feedback_subject=2131887437;
    public static  int fenvaro_ffw_description=2131887438;
    public static  int fenvaro_fileNotFound_hint=2131887439;
    public static  int fenvaro_fileSizeSuffix=2131887440;
    /**
     * The file_corrupted_ description, note and title fields are consecutive at 2131887441 to
     * 2131887443.
     */
    public static  int fenvaro_file_corrupted_description=2131887441;
    public static  int fenvaro_file_corrupted_note=2131887442;
    public static  int fenvaro_file_corrupted_title=2131887443;
    /**
     * file_manager and file_share each have one description at base plus 1: 2131887444 with
     * 2131887445, and 2131887448 with 2131887449. file_not_found_msg and file_not_support sit
     * between the two tools.
     */
    public static  int fenvaro_file_manager=2131887444;
    public static  int fenvaro_file_manager_v1_desc=2131887445;
    public static  int fenvaro_file_not_found_msg=2131887446;
    public static  int fenvaro_file_not_support=2131887447;
    public static  int fenvaro_file_share=2131887448;
    public static  int fenvaro_file_share_v1_desc=2131887449;
    public static  int fenvaro_file_size=2131887450;
    public static  int fenvaro_filename=2131887451;
    public static  int fenvaro_film=2131887452;
    public static  int fenvaro_filter=2131887453;
    public static  int fenvaro_filter_manage=2131887454;
    public static  int fenvaro_filters=2131887455;
    /**
     * find, find_next and find_previous are consecutive at 2131887456 to 2131887458.
     */
    public static  int fenvaro_find=2131887456;
    public static  int fenvaro_find_next=2131887457;
    public static  int fenvaro_find_previous=2131887458;
    public static  int fenvaro_finding_items=2131887459;
    public static  int fenvaro_first_month=2131887460;
    public static  int fenvaro_first_year=2131887461;
    public static  int fenvaro_five_stars_choose_1=2131887462;
    public static  int fenvaro_five_stars_choose_2=2131887463;
    /**
     * fenvaro_five_stars_choose_1 to _5 are consecutive, 2131887462 to 2131887466, so choice n is
     * 2131887461 + n.
     */
    public static  int fenvaro_five_stars_choose_3=2131887464;
    public static  int fenvaro_five_stars_choose_4=2131887465;
    public static  int fenvaro_five_stars_choose_5=2131887466;
    /**
     * five_stars_rate and five_stars_rate_us_on follow the five choices at 2131887467 and
     * 2131887468. Choice n for n = 6 would give 2131887467, the rate field, not a sixth choice.
     */
    public static  int fenvaro_five_stars_rate=2131887467;
    public static  int fenvaro_five_stars_rate_us_on=2131887468;
    public static  int fenvaro_flash_light=2131887469;
    public static  int fenvaro_flash_light_v1_desc=2131887470;
    public static  int fenvaro_flip=2131887471;
    public static  int fenvaro_folder_cannot_write=2131887472;
    public static  int fenvaro_follow_us_fun_media_tip=2131887473;
    public static  int fenvaro_font_color=2131887474;
    public static  int fenvaro_font_copyright_des=2131887475;
    public static  int fenvaro_forgot_pattern_button_text=2131887476;
    public static  int fenvaro_frame=2131887477;
    public static  int fenvaro_free=2131887478;
    public static  int fenvaro_free_download=2131887479;
    public static  int fenvaro_full_park_emoji=2131887480;
    public static  int fenvaro_full_screen_desc=2131887481;
    public static  int fenvaro_gallery=2131887482;
    public static  int fenvaro_gdpr_consent=2131887483;
    public static  int fenvaro_general=2131887484;
    public static  int fenvaro_general_settings=2131887485;
    public static  int fenvaro_gigabyteShort=2131887486;
    public static  int fenvaro_give_5star=2131887487;
    public static  int fenvaro_glitch=2131887488;
    /**
     * Five glogin_ fields run 2131887489 to 2131887493: account_recovery_hint, invalid_input,
     * password_hint, too_many_attempts and username_hint.
     */
    public static  int fenvaro_glogin_account_recovery_hint=2131887489;
    public static  int fenvaro_glogin_invalid_input=2131887490;
    public static  int fenvaro_glogin_password_hint=2131887491;
    public static  int fenvaro_glogin_too_many_attempts=2131887492;
    public static  int fenvaro_glogin_username_hint=2131887493;
    public static  int fenvaro_go_to_settings_to_grant_permissions=2131887494;
    public static  int fenvaro_got_it=2131887495;
    public static  int fenvaro_group_by=2131887496;
    public static  int fenvaro_happy_thanksgiving=2131887497;
    public static  int fenvaro_has_no_photo_hint=2131887498;
    public static  int fenvaro_have_purchased=2131887499;
    /**
     * hd_camera (2131887500) and its four descriptions, 2131887501 to 2131887504, form a
     * five-value run.
     */
    public static  int fenvaro_hd_camera=2131887500;
    public static  int fenvaro_hd_camera_v1_desc=2131887501;
    public static  int fenvaro_hd_camera_v2_desc=2131887502;
    public static  int fenvaro_hd_camera_v3_desc=2131887503;
    public static  int fenvaro_hd_camera_v4_desc=2131887504;
    public static  int fenvaro_headphones=2131887505;
    public static  int fenvaro_heavy_weight_notification=2131887506;
    public static  int fenvaro_height=2131887507;
    public static  int fenvaro_help=2131887508;
    public static  int fenvaro_hide=2131887509;
    public static  int fenvaro_highlight=2131887510;
    public static  int fenvaro_hint_install_googleplay=2131887511;
    public static  int fenvaro_histogram=2131887512;
    public static  int fenvaro_history=2131887513;
    public static  int fenvaro_hour=2131887514;
    public static  int fenvaro_hours=2131887515;
    public static  int fenvaro_hsl_adjustment=2131887516;
    public static  int fenvaro_httpError=2131887517;
    public static  int fenvaro_icons=2131887518;
    public static  int fenvaro_import_font=2131887519;
    public static  int fenvaro_imported=2131887520;
    public static  int fenvaro_importing=2131887521;
    public static  int fenvaro_improvement_plan_desc=2131887522;
    public static  int fenvaro_improvement_plan_title=2131887523;
    public static  int fenvaro_in_use=2131887524;
    public static  int fenvaro_increase=2131887525;
    public static  int fenvaro_index_create_new=2131887526;
    public static  int fenvaro_info=2131887527;
    public static  int fenvaro_information=2131887528;
    public static  int fenvaro_initalize_progress_title1=2131887529;
    public static  int fenvaro_installed=2131887530;
    public static  int fenvaro_invalid_confirm_pin_hint=2131887531;
    public static  int fenvaro_invalid_file_msg=2131887532;
    public static  int fenvaro_issue_with_notification_title=2131887533;
    public static  int fenvaro_items=2131887534;
    public static  int fenvaro_kilobyteShort=2131887535;
    public static  int fenvaro_label=2131887536;
    public static  int fenvaro_label_notification_vibrate_title=2131887537;
    public static  int fenvaro_last_added=2131887538;
    public static  int fenvaro_last_month=2131887539;
    public static  int fenvaro_launch_camera=2131887540;
    public static  int fenvaro_launcher=2131887541;
    /**
     * fenvaro_launcher_v1_desc is 2131887543, two above fenvaro_launcher (2131887541), because no
     * field holds 2131887542. Unlike fenvaro_compass and fenvaro_compass_v1_desc (2131887298,
     * 2131887299), the name and description here are not one apart.
     */
    public static  int fenvaro_launcher_v1_desc=2131887543;
    public static  int fenvaro_layout=2131887544;
    public static  int fenvaro_layout_mode=2131887545;
    public static  int fenvaro_learn_more=2131887546;
    public static  int fenvaro_leave_this_page=2131887547;
    public static  int fenvaro_leave_this_page_hint=2131887548;
    /**
     * No field holds 2131887549, so fenvaro_level0 is two above fenvaro_leave_this_page_hint.
     */
    public static  int fenvaro_level0=2131887550;
    public static  int fenvaro_level1=2131887551;
    /**
     * The level fields sort as 0, 1, 10, 2, 2_default, 3, 4, 5, 5_default, then 6 to 9. Levels 0
     * and 1 are 2131887550 + n; level10 is 2131887552; level2 is 2131887553; levels 3 to 5 are
     * 2131887552 + n, so level 4 is 2131887556; levels 6 to 9 are 2131887553 + n, so level 8 is
     * 2131887561.
     */
    public static  int fenvaro_level10=2131887552;
    public static  int fenvaro_level2=2131887553;
    public static  int fenvaro_level2_default=2131887554;
    public static  int fenvaro_level3=2131887555;
    public static  int fenvaro_level4=2131887556;
    public static  int fenvaro_level5=2131887557;
    public static  int fenvaro_level5_default=2131887558;
    public static  int fenvaro_level6=2131887559;
    public static  int fenvaro_level7=2131887560;
    public static  int fenvaro_level8=2131887561;
    public static  int fenvaro_level9=2131887562;
    public static  int fenvaro_license=2131887563;
    public static  int fenvaro_light=2131887564;
    public static  int fenvaro_lightness=2131887565;
    public static  int fenvaro_line=2131887566;
    public static  int fenvaro_link=2131887567;
    public static  int fenvaro_loading=2131887568;
    public static  int fenvaro_loading_image=2131887569;
    public static  int fenvaro_loading_message=2131887570;
    public static  int fenvaro_loading_profile=2131887571;
    public static  int fenvaro_loading_progress_title=2131887572;
    public static  int fenvaro_loading_video=2131887573;
    public static  int fenvaro_location=2131887574;
    public static  int fenvaro_lock_the_screen=2131887575;
    public static  int fenvaro_lock_to_unlock_password=2131887576;
    public static  int fenvaro_lock_to_unlock_pattern=2131887577;
    public static  int fenvaro_lock_to_unlock_pin=2131887578;
    public static  int fenvaro_lockdown=2131887579;
    public static  int fenvaro_long_press_preview=2131887580;
    /**
     * low_internal_storage, low_memery_msg and low_memory run 2131887581 to 2131887583.
     * low_memery_msg is spelled as it stands, so a search for memory finds only the third field.
     */
    public static  int fenvaro_low_internal_storage=2131887581;
    public static  int fenvaro_low_memery_msg=2131887582;
    public static  int fenvaro_low_memory=2131887583;
    public static  int fenvaro_luminance=2131887584;
    public static  int fenvaro_make_available_offline=2131887585;
    public static  int fenvaro_manage=2131887586;
    public static  int fenvaro_manage_subscription=2131887587;
    public static  int fenvaro_manual=2131887588;
    public static  int fenvaro_map=2131887589;
    public static  int fenvaro_material=2131887590;
    public static  int fenvaro_maximize=2131887591;
    public static  int fenvaro_maximum_password_failure=2131887592;
    /**
     * The media_quality fields high, low and medium (2131887593 to 2131887595) are in letter
     * order, so medium holds the highest value. The separate quality_high, quality_low and
     * quality_standard fields, at 2131887834 to 2131887836, follow the same pattern, with standard
     * last.
     */
    public static  int fenvaro_media_quality_high=2131887593;
    public static  int fenvaro_media_quality_low=2131887594;
    public static  int fenvaro_media_quality_medium=2131887595;
    public static  int fenvaro_media_volume=2131887596;
    public static  int fenvaro_megabyteShort=2131887597;
    public static  int fenvaro_megapixel_format=2131887598;
    public static  int fenvaro_menu_button=2131887599;
    public static  int fenvaro_midnight=2131887600;
    /**
     * Eleven mime_type_ fields run from 2131887601 (apk) to 2131887611 (video_ext). mimetype,
     * without the underscore, follows at 2131887612 because t sorts after the underscore.
     */
    public static  int fenvaro_mime_type_apk=2131887601;
    public static  int fenvaro_mime_type_archive=2131887602;
    public static  int fenvaro_mime_type_audio=2131887603;
    public static  int fenvaro_mime_type_audio_ext=2131887604;
    public static  int fenvaro_mime_type_document=2131887605;
    public static  int fenvaro_mime_type_file=2131887606;
    public static  int fenvaro_mime_type_file_ext=2131887607;
    public static  int fenvaro_mime_type_folder=2131887608;
    public static  int fenvaro_mime_type_image=2131887609;
    public static  int fenvaro_mime_type_video=2131887610;
    public static  int fenvaro_mime_type_video_ext=2131887611;
    public static  int fenvaro_mimetype=2131887612;
    public static  int fenvaro_minute=2131887613;
    public static  int fenvaro_minutes=2131887614;
    public static  int fenvaro_mismatchPin=2131887615;
    public static  int fenvaro_missing_title=2131887616;
    public static  int fenvaro_mobile_data_status=2131887617;
    public static  int fenvaro_more_about_app_pro=2131887618;
    public static  int fenvaro_more_label=2131887619;
    public static  int fenvaro_more_options=2131887620;
    public static  int fenvaro_most_pop_apps_today=2131887621;
    /**
     * The move_ fields run 2131887622 to 2131887627: failure message and title, item_error,
     * selection, and success message and title. moveing_title and moving_specific_title follow at
     * 2131887628 and 2131887629.
     */
    public static  int fenvaro_move_failure_message=2131887622;
    public static  int fenvaro_move_failure_title=2131887623;
    public static  int fenvaro_move_item_error=2131887624;
    public static  int fenvaro_move_selection=2131887625;
    public static  int fenvaro_move_success_message=2131887626;
    public static  int fenvaro_move_success_title=2131887627;
    public static  int fenvaro_moveing_title=2131887628;
    public static  int fenvaro_moving_specific_title=2131887629;
    /**
     * Twelve msgs_ fields run 2131887630 to 2131887641, from cant_create_console to unknown.
     */
    public static  int fenvaro_msgs_cant_create_console=2131887630;
    public static  int fenvaro_msgs_console_alloc_failure=2131887631;
    public static  int fenvaro_msgs_history_empty=2131887632;
    public static  int fenvaro_msgs_history_unknown=2131887633;
    public static  int fenvaro_msgs_no_disk_space=2131887634;
    public static  int fenvaro_msgs_operation_can_not_be_cancelled=2131887635;
    public static  int fenvaro_msgs_operation_failure=2131887636;
    public static  int fenvaro_msgs_operation_timeout=2131887637;
    public static  int fenvaro_msgs_push_again_to_exit=2131887638;
    public static  int fenvaro_msgs_settings_save_failure=2131887639;
    public static  int fenvaro_msgs_success=2131887640;
    public static  int fenvaro_msgs_unknown=2131887641;
    public static  int fenvaro_music_cutter=2131887642;
    public static  int fenvaro_music_cutter_v1_desc=2131887643;
    /**
     * Seven music_eq_ fields run 2131887644 to 2131887650, from app_name to show_opts, followed by
     * music_library at 2131887651.
     */
    public static  int fenvaro_music_eq_app_name=2131887644;
    public static  int fenvaro_music_eq_maximum_short=2131887645;
    public static  int fenvaro_music_eq_minimum_short=2131887646;
    public static  int fenvaro_music_eq_no_content=2131887647;
    public static  int fenvaro_music_eq_pref_import=2131887648;
    public static  int fenvaro_music_eq_sensor=2131887649;
    public static  int fenvaro_music_eq_show_opts=2131887650;
    public static  int fenvaro_music_library=2131887651;
    /**
     * music_library (2131887651) is followed directly by music_player_v1_desc to v4_desc at
     * 2131887652 to 2131887655. No field named fenvaro_music_player is declared, so description n
     * is 2131887651 + n, counted from music_library.
     */
    public static  int fenvaro_music_player_v1_desc=2131887652;
    public static  int fenvaro_music_player_v2_desc=2131887653;
    public static  int fenvaro_music_player_v3_desc=2131887654;
    public static  int fenvaro_music_player_v4_desc=2131887655;
    public static  int fenvaro_mute_button_desc=2131887656;
    public static  int fenvaro_my_filter=2131887657;
    public static  int fenvaro_my_music=2131887658;
    public static  int fenvaro_never=2131887659;
    /**
     * fenvaro_new_ (2131887660) ends with an underscore and is a field of its own, separate from
     * new_notification at 2131887661. rate (2131887837) and rate_ (2131887838) are a similar pair.
     */
    public static  int fenvaro_new_=2131887660;
    public static  int fenvaro_new_notification=2131887661;
    public static  int fenvaro_new_password=2131887662;
    public static  int fenvaro_new_project=2131887663;
    public static  int fenvaro_new_sms_notification=2131887664;
    public static  int fenvaro_next=2131887665;
    public static  int fenvaro_next_track=2131887666;
    /**
     * no (2131887667) and noApplications (2131887668) come before the no_ fields, which run
     * 2131887669 to 2131887684. yes is far away, at 2131888226.
     */
    public static  int fenvaro_no=2131887667;
    public static  int fenvaro_noApplications=2131887668;
    public static  int fenvaro_no_audio_files=2131887669;
    public static  int fenvaro_no_effect=2131887670;
    public static  int fenvaro_no_external_storage=2131887671;
    public static  int fenvaro_no_external_storage_title=2131887672;
    public static  int fenvaro_no_file_chosen=2131887673;
    public static  int fenvaro_no_info=2131887674;
    public static  int fenvaro_no_location=2131887675;
    public static  int fenvaro_no_matches=2131887676;
    public static  int fenvaro_no_network=2131887677;
    public static  int fenvaro_no_photos_or_videos=2131887678;
    public static  int fenvaro_no_recent_tasks=2131887679;
    public static  int fenvaro_no_service=2131887680;
    public static  int fenvaro_no_such_item=2131887681;
    public static  int fenvaro_no_thanks=2131887682;
    public static  int fenvaro_no_tracks=2131887683;
    public static  int fenvaro_no_videos=2131887684;
    public static  int fenvaro_noon=2131887685;
    public static  int fenvaro_normal=2131887686;
    public static  int fenvaro_not_available=2131887687;
    public static  int fenvaro_not_recognized=2131887688;
    public static  int fenvaro_note=2131887689;
    public static  int fenvaro_note_v1_desc=2131887690;
    public static  int fenvaro_now_string_shortest=2131887691;
    public static  int fenvaro_old_password=2131887692;
    public static  int fenvaro_older=2131887693;
    public static  int fenvaro_on=2131887694;
    public static  int fenvaro_oneMonthDurationPast=2131887695;
    public static  int fenvaro_oom_tip=2131887696;
    public static  int fenvaro_opacity=2131887697;
    public static  int fenvaro_open=2131887698;
    public static  int fenvaro_open_from=2131887699;
    public static  int fenvaro_open_from_photos=2131887700;
    public static  int fenvaro_open_image_failed_hint=2131887701;
    public static  int fenvaro_open_on_phone=2131887702;
    public static  int fenvaro_open_selected_url=2131887703;
    public static  int fenvaro_open_settings_1=2131887704;
    public static  int fenvaro_optimizing_storage=2131887705;
    public static  int fenvaro_options=2131887706;
    public static  int fenvaro_orientation=2131887707;
    public static  int fenvaro_other=2131887708;
    public static  int fenvaro_other_app_recording=2131887709;
    public static  int fenvaro_overwrite=2131887710;
    public static  int fenvaro_passwd_at_least_length=2131887711;
    public static  int fenvaro_passwd_do_not_match=2131887712;
    /**
     * passwd_at_least_length and passwd_do_not_match, at 2131887711 and 2131887712, come before
     * password (2131887713) because d precedes w. passwordIncorrect and the two password_ fields
     * continue the run to 2131887716.
     */
    public static  int fenvaro_password=2131887713;
    public static  int fenvaro_passwordIncorrect=2131887714;
    public static  int fenvaro_password_instructions=2131887715;
    public static  int fenvaro_password_unlock=2131887716;
    public static  int fenvaro_paste=2131887717;
    public static  int fenvaro_paste_as_plain_text=2131887718;
    public static  int fenvaro_paste_selection=2131887719;
    public static  int fenvaro_path=2131887720;
    /**
     * pattern and five pattern_ fields run 2131887721 to 2131887726: cleared, detected,
     * instructions, start and unlock.
     */
    public static  int fenvaro_pattern=2131887721;
    public static  int fenvaro_pattern_cleared=2131887722;
    public static  int fenvaro_pattern_detected=2131887723;
    public static  int fenvaro_pattern_instructions=2131887724;
    public static  int fenvaro_pattern_start=2131887725;
    public static  int fenvaro_pattern_unlock=2131887726;
    public static  int fenvaro_pause_description=2131887727;
    public static  int fenvaro_pdf_scanner=2131887728;
    public static  int fenvaro_pdf_scanner_v1_desc=2131887729;
    /**
     * Fourteen permdesc_ fields run 2131887730 to 2131887743. They are followed by eight
     * permgroupdesc_, three permgrouplab_, nine permgrouprequest_ and one permgrouprequestdetail_
     * field, up to 2131887764. A permdesc_ field and the permlab_ field with the same suffix are
     * not a fixed distance apart: audioWrite is 2131887730 and 2131887767, 37 apart, while
     * readCalendar is 2131887733 and 2131887772, 39 apart.
     */
    public static  int fenvaro_permdesc_audioWrite=2131887730;
    public static  int fenvaro_permdesc_imagesWrite=2131887731;
    public static  int fenvaro_permdesc_install_shortcut=2131887732;
    public static  int fenvaro_permdesc_readCalendar=2131887733;
    public static  int fenvaro_permdesc_runInBackground=2131887734;
    public static  int fenvaro_permdesc_setWallpaper=2131887735;
    public static  int fenvaro_permdesc_setWallpaperHints=2131887736;
    public static  int fenvaro_permdesc_systemAlertWindow=2131887737;
    public static  int fenvaro_permdesc_uninstall_shortcut=2131887738;
    public static  int fenvaro_permdesc_useDataInBackground=2131887739;
    public static  int fenvaro_permdesc_vibrate=2131887740;
    public static  int fenvaro_permdesc_videoWrite=2131887741;
    public static  int fenvaro_permdesc_wakeLock=2131887742;
    public static  int fenvaro_permdesc_writeContacts=2131887743;
    public static  int fenvaro_permgroupdesc_calendar=2131887744;
    public static  int fenvaro_permgroupdesc_calllog=2131887745;
    public static  int fenvaro_permgroupdesc_camera=2131887746;
    public static  int fenvaro_permgroupdesc_contacts=2131887747;
    public static  int fenvaro_permgroupdesc_location=2131887748;
    public static  int fenvaro_permgroupdesc_microphone=2131887749;
    public static  int fenvaro_permgroupdesc_sms=2131887750;
    public static  int fenvaro_permgroupdesc_storage=2131887751;
    public static  int fenvaro_permgrouplab_calllog=2131887752;
    public static  int fenvaro_permgrouplab_location=2131887753;
    public static  int fenvaro_permgrouplab_microphone=2131887754;
    public static  int fenvaro_permgrouprequest_calendar=2131887755;
    public static  int fenvaro_permgrouprequest_calllog=2131887756;
    public static  int fenvaro_permgrouprequest_camera=2131887757;
    public static  int fenvaro_permgrouprequest_contacts=2131887758;
    public static  int fenvaro_permgrouprequest_location=2131887759;
    public static  int fenvaro_permgrouprequest_microphone=2131887760;
    public static  int fenvaro_permgrouprequest_phone=2131887761;
    public static  int fenvaro_permgrouprequest_sms=2131887762;
    public static  int fenvaro_permgrouprequest_storage=2131887763;
    public static  int fenvaro_permgrouprequestdetail_location=2131887764;
    public static  int fenvaro_permission_read_external_storage=2131887765;
    public static  int fenvaro_permissions=2131887766;
    /**
     * Fourteen permlab_ fields run 2131887767 to 2131887780. Their suffixes are not the same set
     * as the permdesc_ ones: camera and getTasks appear only here, while setWallpaper and vibrate
     * appear only under permdesc_.
     */
    public static  int fenvaro_permlab_audioWrite=2131887767;
    public static  int fenvaro_permlab_camera=2131887768;
    public static  int fenvaro_permlab_getTasks=2131887769;
    public static  int fenvaro_permlab_imagesWrite=2131887770;
    public static  int fenvaro_permlab_install_shortcut=2131887771;
    public static  int fenvaro_permlab_readCalendar=2131887772;
    public static  int fenvaro_permlab_runInBackground=2131887773;
    public static  int fenvaro_permlab_setWallpaperHints=2131887774;
    public static  int fenvaro_permlab_systemAlertWindow=2131887775;
    public static  int fenvaro_permlab_uninstall_shortcut=2131887776;
    public static  int fenvaro_permlab_useDataInBackground=2131887777;
    public static  int fenvaro_permlab_videoWrite=2131887778;
    public static  int fenvaro_permlab_wakeLock=2131887779;
    public static  int fenvaro_permlab_writeContacts=2131887780;
    public static  int fenvaro_petabyteShort=2131887781;
    public static  int fenvaro_phone=2131887782;
    public static  int fenvaro_photo=2131887783;
    /**
     * photo_collage (2131887784) and its four descriptions run to 2131887788, directly before the
     * photo_editor descriptions. Since no fenvaro_photo_editor field is declared,
     * photo_editor_v1_desc is photo_collage_v4_desc plus 1.
     */
    public static  int fenvaro_photo_collage=2131887784;
    public static  int fenvaro_photo_collage_v1_desc=2131887785;
    public static  int fenvaro_photo_collage_v2_desc=2131887786;
    public static  int fenvaro_photo_collage_v3_desc=2131887787;
    public static  int fenvaro_photo_collage_v4_desc=2131887788;
    /**
     * fenvaro_photo_editor_ has five description fields (v1 to v5, 2131887789 to 2131887793),
     * while its sibling groups here stop at v4.
     */
    public static  int fenvaro_photo_editor_v1_desc=2131887789;
    public static  int fenvaro_photo_editor_v2_desc=2131887790;
    public static  int fenvaro_photo_editor_v3_desc=2131887791;
    public static  int fenvaro_photo_editor_v4_desc=2131887792;
    public static  int fenvaro_photo_editor_v5_desc=2131887793;
    /**
     * photo_gallery (2131887794) and photo_grid (2131887799) each head a five-value run, with v1
     * to v4 at base plus 1 to 4.
     */
    public static  int fenvaro_photo_gallery=2131887794;
    public static  int fenvaro_photo_gallery_v1_desc=2131887795;
    public static  int fenvaro_photo_gallery_v2_desc=2131887796;
    public static  int fenvaro_photo_gallery_v3_desc=2131887797;
    public static  int fenvaro_photo_gallery_v4_desc=2131887798;
    public static  int fenvaro_photo_grid=2131887799;
    public static  int fenvaro_photo_grid_v1_desc=2131887800;
    public static  int fenvaro_photo_grid_v2_desc=2131887801;
    public static  int fenvaro_photo_grid_v3_desc=2131887802;
    public static  int fenvaro_photo_grid_v4_desc=2131887803;
    public static  int fenvaro_photos_setwallpaper_setas_wallpaper=2131887804;
    public static  int fenvaro_picture_format=2131887805;
    public static  int fenvaro_picture_quality=2131887806;
    public static  int fenvaro_pin_change=2131887807;
    public static  int fenvaro_pin_message=2131887808;
    public static  int fenvaro_pin_unlock=2131887809;
    public static  int fenvaro_pinch_zoom_in=2131887810;
    public static  int fenvaro_play_description=2131887811;
    public static  int fenvaro_please_wait=2131887812;
    public static  int fenvaro_poor_internet_connection=2131887813;
    public static  int fenvaro_popular=2131887814;
    public static  int fenvaro_prev_track=2131887815;
    public static  int fenvaro_previous=2131887816;
    public static  int fenvaro_print=2131887817;
    public static  int fenvaro_privacity=2131887818;
    public static  int fenvaro_pro_one_time_purchase=2131887819;
    public static  int fenvaro_pro_purchased_info=2131887820;
    public static  int fenvaro_pro_restore_not_purchased=2131887821;
    public static  int fenvaro_pro_subscription_details=2131887822;
    public static  int fenvaro_processing_hint=2131887823;
    public static  int fenvaro_processing_progress_title=2131887824;
    public static  int fenvaro_project_name=2131887825;
    public static  int fenvaro_properties=2131887826;
    public static  int fenvaro_puk_enter_pin_hint=2131887827;
    public static  int fenvaro_purchase_failed=2131887828;
    public static  int fenvaro_purchase_failed_tile=2131887829;
    public static  int fenvaro_pwd_change=2131887830;
    /**
     * qrcode_barcode_scanner and its single description are 2131887831 and 2131887832.
     */
    public static  int fenvaro_qrcode_barcode_scanner=2131887831;
    public static  int fenvaro_qrcode_barcode_scanner_v1_desc=2131887832;
    public static  int fenvaro_quality=2131887833;
    public static  int fenvaro_quality_high=2131887834;
    public static  int fenvaro_quality_low=2131887835;
    public static  int fenvaro_quality_standard=2131887836;
    /**
     * rate (2131887837) and rate_ (2131887838) are followed by eleven rate_ fields at 2131887839
     * to 2131887849 in letter order: dislike, feedback_message, hate_it, it_is_ok, later, like,
     * like_it, love_it, not_like, on_apps_store, review_message. Their values do not follow how
     * strongly each answer likes or dislikes.
     */
    public static  int fenvaro_rate=2131887837;
    public static  int fenvaro_rate_=2131887838;
    public static  int fenvaro_rate_dislike=2131887839;
    public static  int fenvaro_rate_feedback_message=2131887840;
    public static  int fenvaro_rate_hate_it=2131887841;
    public static  int fenvaro_rate_it_is_ok=2131887842;
    public static  int fenvaro_rate_later=2131887843;
    public static  int fenvaro_rate_like=2131887844;
    public static  int fenvaro_rate_like_it=2131887845;
    public static  int fenvaro_rate_love_it=2131887846;
    public static  int fenvaro_rate_not_like=2131887847;
    public static  int fenvaro_rate_on_apps_store=2131887848;
    public static  int fenvaro_rate_review_message=2131887849;
    public static  int fenvaro_ratio=2131887850;
    public static  int fenvaro_read_only=2131887851;
    public static  int fenvaro_really_delete=2131887852;
    public static  int fenvaro_reboot=2131887853;
    public static  int fenvaro_recent=2131887854;
    public static  int fenvaro_recent_tasks=2131887855;
    public static  int fenvaro_recommend=2131887856;
    public static  int fenvaro_record=2131887857;
    public static  int fenvaro_recordAudio=2131887858;
    public static  int fenvaro_recording=2131887859;
    public static  int fenvaro_redo=2131887860;
    public static  int fenvaro_refresh=2131887861;
    public static  int fenvaro_registered=2131887862;
    public static  int fenvaro_remember=2131887863;
    public static  int fenvaro_remember_choice=2131887864;
    public static  int fenvaro_remember_selection=2131887865;
    /**
     * remove, thirteen remove_ fields and two removed fields fill 2131887866 to 2131887881.
     */
    public static  int fenvaro_remove=2131887866;
    public static  int fenvaro_remove_ads=2131887867;
    public static  int fenvaro_remove_ads_desc=2131887868;
    public static  int fenvaro_remove_all_ads=2131887869;
    public static  int fenvaro_remove_all_split_marks=2131887870;
    public static  int fenvaro_remove_image_question=2131887871;
    public static  int fenvaro_remove_item_error=2131887872;
    public static  int fenvaro_remove_title=2131887873;
    /**
     * The six remove_watermark fields run 2131887874 to 2131887879: the plain name, ad, ad_2,
     * and_ads, and_ads_des and buy.
     */
    public static  int fenvaro_remove_watermark=2131887874;
    public static  int fenvaro_remove_watermark_ad=2131887875;
    public static  int fenvaro_remove_watermark_ad_2=2131887876;
    public static  int fenvaro_remove_watermark_and_ads=2131887877;
    public static  int fenvaro_remove_watermark_and_ads_des=2131887878;
    public static  int fenvaro_remove_watermark_buy=2131887879;
    public static  int fenvaro_removed=2131887880;
    public static  int fenvaro_removed_notification_title=2131887881;
    public static  int fenvaro_rename=2131887882;
    public static  int fenvaro_repeat=2131887883;
    public static  int fenvaro_repeat_passwd=2131887884;
    public static  int fenvaro_replace=2131887885;
    public static  int fenvaro_report=2131887886;
    public static  int fenvaro_request_record_rationale=2131887887;
    public static  int fenvaro_request_storage_rationale=2131887888;
    public static  int fenvaro_requesting_space=2131887889;
    public static  int fenvaro_reselect=2131887890;
    public static  int fenvaro_reset=2131887891;
    public static  int fenvaro_reset_all=2131887892;
    public static  int fenvaro_reset_passwd=2131887893;
    public static  int fenvaro_reset_theme_color_scheme=2131887894;
    public static  int fenvaro_restarting_hint=2131887895;
    public static  int fenvaro_restore=2131887896;
    public static  int fenvaro_restore_default=2131887897;
    public static  int fenvaro_restore_failed=2131887898;
    public static  int fenvaro_restore_success=2131887899;
    /**
     * Five restr_pin_ fields run 2131887900 to 2131887904: confirm_pin, enter_new_pin,
     * enter_old_pin, error_doesnt_match and error_too_short.
     */
    public static  int fenvaro_restr_pin_confirm_pin=2131887900;
    public static  int fenvaro_restr_pin_enter_new_pin=2131887901;
    public static  int fenvaro_restr_pin_enter_old_pin=2131887902;
    public static  int fenvaro_restr_pin_error_doesnt_match=2131887903;
    public static  int fenvaro_restr_pin_error_too_short=2131887904;
    public static  int fenvaro_result=2131887905;
    public static  int fenvaro_results_page_save_complete=2131887906;
    public static  int fenvaro_returnapp_tip=2131887907;
    public static  int fenvaro_revoke=2131887908;
    public static  int fenvaro_rew_description=2131887909;
    /**
     * ringtone_cutter and its description are 2131887910 and 2131887911. ringtone_set and
     * ringtones follow at 2131887912 and 2131887913.
     */
    public static  int fenvaro_ringtone_cutter=2131887910;
    public static  int fenvaro_ringtone_cutter_v1_desc=2131887911;
    public static  int fenvaro_ringtone_set=2131887912;
    public static  int fenvaro_ringtones=2131887913;
    public static  int fenvaro_rotate=2131887914;
    public static  int fenvaro_rotate90=2131887915;
    public static  int fenvaro_rotate_left=2131887916;
    public static  int fenvaro_rotate_right=2131887917;
    public static  int fenvaro_rule_name_combination=2131887918;
    public static  int fenvaro_safe_media_volume_warning=2131887919;
    public static  int fenvaro_saturation=2131887920;
    public static  int fenvaro_save=2131887921;
    public static  int fenvaro_save_all=2131887922;
    public static  int fenvaro_save_and_exit=2131887923;
    public static  int fenvaro_save_before_exit=2131887924;
    public static  int fenvaro_save_image=2131887925;
    public static  int fenvaro_save_image_failed_hint=2131887926;
    public static  int fenvaro_save_notnow=2131887927;
    public static  int fenvaro_save_success_hint=2131887928;
    /**
     * save_title_with_2types (2131887929) and save_title_with_3types (2131887930) come before
     * save_title_with_type (2131887931) because digits sort before letters. A type count n of 2 or
     * 3 maps to 2131887927 + n.
     */
    public static  int fenvaro_save_title_with_2types=2131887929;
    public static  int fenvaro_save_title_with_3types=2131887930;
    public static  int fenvaro_save_title_with_type=2131887931;
    public static  int fenvaro_save_video_failed_dlg_btn_retry=2131887932;
    public static  int fenvaro_save_video_failed_dlg_title=2131887933;
    public static  int fenvaro_saved=2131887934;
    public static  int fenvaro_scale=2131887935;
    /**
     * scanning, scanning_done and scanning_hint are consecutive at 2131887936 to 2131887938.
     * status_scanning, at 2131888058, is a separate value.
     */
    public static  int fenvaro_scanning=2131887936;
    public static  int fenvaro_scanning_done=2131887937;
    public static  int fenvaro_scanning_hint=2131887938;
    public static  int fenvaro_screen_lock=2131887939;
    public static  int fenvaro_screen_locked=2131887940;
    /**
     * screen_recorder (2131887941) and its description (2131887942) are followed by screenshot at
     * 2131887943.
     */
    public static  int fenvaro_screen_recorder=2131887941;
    public static  int fenvaro_screen_recorder_v1_desc=2131887942;
    public static  int fenvaro_screenshot=2131887943;
    public static  int fenvaro_sd_card_error=2131887944;
    public static  int fenvaro_sd_card_full_tip=2131887945;
    public static  int fenvaro_sd_card_space_needed_hint=2131887946;
    public static  int fenvaro_sd_card_space_not_enough_hint=2131887947;
    /**
     * search (2131887948) and eight search_ fields fill the values up to 2131887956, and the three
     * searching fields follow at 2131887957 to 2131887959. search_hint here (2131887950) differs
     * from abc_search_hint (2131886316).
     */
    public static  int fenvaro_search=2131887948;
    public static  int fenvaro_search_error_msg=2131887949;
    public static  int fenvaro_search_hint=2131887950;
    public static  int fenvaro_search_no_results_msg=2131887951;
    public static  int fenvaro_search_options=2131887952;
    public static  int fenvaro_search_query=2131887953;
    public static  int fenvaro_search_result_name=2131887954;
    public static  int fenvaro_search_results=2131887955;
    public static  int fenvaro_search_terms=2131887956;
    public static  int fenvaro_searching=2131887957;
    public static  int fenvaro_searching_for_service=2131887958;
    public static  int fenvaro_searching_in_progress=2131887959;
    public static  int fenvaro_second=2131887960;
    public static  int fenvaro_seconds=2131887961;
    public static  int fenvaro_see_all=2131887962;
    public static  int fenvaro_see_more_buttons=2131887963;
    /**
     * select (2131887964), selectAll (2131887965), selectText (2131887966) and select_all
     * (2131887967) are four fields. selectAll and select_all differ only in case and the
     * underscore, and they hold adjacent but different values.
     */
    public static  int fenvaro_select=2131887964;
    public static  int fenvaro_selectAll=2131887965;
    public static  int fenvaro_selectText=2131887966;
    public static  int fenvaro_select_all=2131887967;
    public static  int fenvaro_select_day=2131887968;
    public static  int fenvaro_select_hours=2131887969;
    public static  int fenvaro_select_minutes=2131887970;
    public static  int fenvaro_select_one_to_edit=2131887971;
    public static  int fenvaro_select_year=2131887972;
    /**
     * selfie_camera heads a five-value run, 2131887973 to 2131887977, with descriptions v1 to v4.
     */
    public static  int fenvaro_selfie_camera=2131887973;
    public static  int fenvaro_selfie_camera_v1_desc=2131887974;
    public static  int fenvaro_selfie_camera_v2_desc=2131887975;
    public static  int fenvaro_selfie_camera_v3_desc=2131887976;
    public static  int fenvaro_selfie_camera_v4_desc=2131887977;
    public static  int fenvaro_send=2131887978;
    public static  int fenvaro_sendText=2131887979;
    public static  int fenvaro_send_feedback=2131887980;
    public static  int fenvaro_send_selection=2131887981;
    public static  int fenvaro_sending=2131887982;
    public static  int fenvaro_sendwith=2131887983;
    public static  int fenvaro_sequence_in_set=2131887984;
    public static  int fenvaro_serviceDisabled=2131887985;
    public static  int fenvaro_serviceEnabled=2131887986;
    public static  int fenvaro_serviceEnabledFor=2131887987;
    public static  int fenvaro_serviceNotProvisioned=2131887988;
    public static  int fenvaro_setAlarm=2131887989;
    public static  int fenvaro_setWallpaper=2131887990;
    public static  int fenvaro_set_as=2131887991;
    public static  int fenvaro_set_image=2131887992;
    public static  int fenvaro_set_theme=2131887993;
    public static  int fenvaro_set_time_title=2131887994;
    /**
     * Fourteen setting_ fields run 2131887995 to 2131888008, from faq_title to wallpaper, followed
     * by settings at 2131888009.
     */
    public static  int fenvaro_setting_faq_title=2131887995;
    public static  int fenvaro_setting_feedback_title=2131887996;
    public static  int fenvaro_setting_follow_us=2131887997;
    public static  int fenvaro_setting_language_title=2131887998;
    public static  int fenvaro_setting_legal_title=2131887999;
    public static  int fenvaro_setting_more_app_title=2131888000;
    public static  int fenvaro_setting_privacypolicy_title=2131888001;
    public static  int fenvaro_setting_rate5star_des=2131888002;
    public static  int fenvaro_setting_rate5star_title=2131888003;
    public static  int fenvaro_setting_restore=2131888004;
    public static  int fenvaro_setting_savepath_title=2131888005;
    public static  int fenvaro_setting_share_title=2131888006;
    public static  int fenvaro_setting_thankyou_title=2131888007;
    public static  int fenvaro_setting_wallpaper=2131888008;
    public static  int fenvaro_settings=2131888009;
    public static  int fenvaro_setup=2131888010;
    public static  int fenvaro_share_with=2131888011;
    public static  int fenvaro_share_with_application=2131888012;
    public static  int fenvaro_sharing_and_desc=2131888013;
    public static  int fenvaro_sharpness=2131888014;
    public static  int fenvaro_shop=2131888015;
    /**
     * short_format_h_mm_ss (2131888016) and short_format_mm_ss (2131888017) are adjacent; the
     * hours form comes first because h sorts before m.
     */
    public static  int fenvaro_short_format_h_mm_ss=2131888016;
    public static  int fenvaro_short_format_mm_ss=2131888017;
    public static  int fenvaro_short_preview=2131888018;
    public static  int fenvaro_shortcut_restore_unknown_issue=2131888019;
    public static  int fenvaro_show_all_items=2131888020;
    public static  int fenvaro_show_on_map=2131888021;
    public static  int fenvaro_show_read_video_ad_dlg_content=2131888022;
    public static  int fenvaro_show_read_video_ad_for_this_time=2131888023;
    public static  int fenvaro_show_tags_dlg_btn_history=2131888024;
    public static  int fenvaro_shuffle=2131888025;
    public static  int fenvaro_sigin_in=2131888026;
    public static  int fenvaro_silent_mode=2131888027;
    public static  int fenvaro_simple=2131888028;
    public static  int fenvaro_size=2131888029;
    public static  int fenvaro_skip=2131888030;
    public static  int fenvaro_skip_to_next_item=2131888031;
    public static  int fenvaro_skip_to_previous_item=2131888032;
    public static  int fenvaro_slide_unlock=2131888033;
    public static  int fenvaro_sms=2131888034;
    public static  int fenvaro_songs=2131888035;
    public static  int fenvaro_sorry=2131888036;
    public static  int fenvaro_sort_by=2131888037;
    /**
     * The six sort_by_ fields form pairs: date_asc 2131888038 and date_desc 2131888039, name_asc
     * 2131888040 and name_desc 2131888041, type_asc 2131888042 and type_desc 2131888043. Key k (0
     * date, 1 name, 2 type) with a descending flag d of 0 or 1 gives 2131888038 + 2k + d, so name
     * descending is 2131888038 + 2 + 1 = 2131888041.
     */
    public static  int fenvaro_sort_by_date_asc=2131888038;
    public static  int fenvaro_sort_by_date_desc=2131888039;
    public static  int fenvaro_sort_by_name_asc=2131888040;
    public static  int fenvaro_sort_by_name_desc=2131888041;
    public static  int fenvaro_sort_by_type_asc=2131888042;
    public static  int fenvaro_sort_by_type_desc=2131888043;
    public static  int fenvaro_sorting=2131888044;
    public static  int fenvaro_sound_effects=2131888045;
    /**
     * sound_meter and its description are 2131888046 and 2131888047. The on/off fields between it
     * and sound_recorder alternate base and label: sound_off 2131888048, sound_off_label
     * 2131888049, sound_on 2131888050, sound_on_label 2131888051. sound_recorder and its
     * description follow at 2131888052 and 2131888053.
     */
    public static  int fenvaro_sound_meter=2131888046;
    public static  int fenvaro_sound_meter_v1_desc=2131888047;
    public static  int fenvaro_sound_off=2131888048;
    public static  int fenvaro_sound_off_label=2131888049;
    public static  int fenvaro_sound_on=2131888050;
    public static  int fenvaro_sound_on_label=2131888051;
    public static  int fenvaro_sound_recorder=2131888052;
    public static  int fenvaro_sound_recorder_v1_desc=2131888053;
    public static  int fenvaro_space_shortcut_label=2131888054;
    public static  int fenvaro_special_offer=2131888055;
    public static  int fenvaro_start=2131888056;
    public static  int fenvaro_start_over=2131888057;
    public static  int fenvaro_status_scanning=2131888058;
    public static  int fenvaro_stay_on_this_page=2131888059;
    /**
     * sticker_camera (2131888060) and its four descriptions run to 2131888064.
     */
    public static  int fenvaro_sticker_camera=2131888060;
    public static  int fenvaro_sticker_camera_v1_desc=2131888061;
    public static  int fenvaro_sticker_camera_v2_desc=2131888062;
    public static  int fenvaro_sticker_camera_v3_desc=2131888063;
    public static  int fenvaro_sticker_camera_v4_desc=2131888064;
    public static  int fenvaro_sticker_text=2131888065;
    public static  int fenvaro_stickers=2131888066;
    public static  int fenvaro_stop_description=2131888067;
    /**
     * Four storage fields run 2131888068 to 2131888071: storage, options, sd_card and volumes.
     */
    public static  int fenvaro_storage=2131888068;
    public static  int fenvaro_storage_options=2131888069;
    public static  int fenvaro_storage_sd_card=2131888070;
    public static  int fenvaro_storage_volumes=2131888071;
    public static  int fenvaro_strength=2131888072;
    public static  int fenvaro_submit=2131888073;
    public static  int fenvaro_subscription_detail=2131888074;
    public static  int fenvaro_subscription_terms=2131888075;
    public static  int fenvaro_subscription_title=2131888076;
    public static  int fenvaro_suspended=2131888077;
    public static  int fenvaro_swap=2131888078;
    public static  int fenvaro_tab_photos=2131888079;
    public static  int fenvaro_tags=2131888080;
    public static  int fenvaro_take_photo=2131888081;
    public static  int fenvaro_take_video=2131888082;
    public static  int fenvaro_tap_for_details=2131888083;
    public static  int fenvaro_tap_to_enable=2131888084;
    public static  int fenvaro_tap_to_view_files=2131888085;
    public static  int fenvaro_template=2131888086;
    public static  int fenvaro_terabyteShort=2131888087;
    public static  int fenvaro_terms_of_use=2131888088;
    public static  int fenvaro_text=2131888089;
    public static  int fenvaro_textSelection=2131888090;
    public static  int fenvaro_text_copied=2131888091;
    public static  int fenvaro_text_spacing=2131888092;
    public static  int fenvaro_themes=2131888093;
    public static  int fenvaro_themes_confirmation=2131888094;
    public static  int fenvaro_time=2131888095;
    public static  int fenvaro_time_input_error=2131888096;
    public static  int fenvaro_title=2131888097;
    public static  int fenvaro_title_activity_filter_show=2131888098;
    public static  int fenvaro_tooManyDeletesNotificationDesc=2131888099;
    public static  int fenvaro_tooManyRequests=2131888100;
    /**
     * Four too_many_failed_ fields run 2131888101 to 2131888104: attempts_countdown,
     * attempts_dialog_message, password_attempts_dialog_message and pin_attempts_dialog_message.
     */
    public static  int fenvaro_too_many_failed_attempts_countdown=2131888101;
    public static  int fenvaro_too_many_failed_attempts_dialog_message=2131888102;
    public static  int fenvaro_too_many_failed_password_attempts_dialog_message=2131888103;
    public static  int fenvaro_too_many_failed_pin_attempts_dialog_message=2131888104;
    public static  int fenvaro_tooltip=2131888105;
    public static  int fenvaro_total=2131888106;
    public static  int fenvaro_total_prefix=2131888107;
    public static  int fenvaro_trim_action=2131888108;
    public static  int fenvaro_try_again=2131888109;
    public static  int fenvaro_try_again_hint=2131888110;
    public static  int fenvaro_try_again_later=2131888111;
    public static  int fenvaro_try_to_set_local_available_offline=2131888112;
    public static  int fenvaro_turn_on=2131888113;
    public static  int fenvaro_type=2131888114;
    public static  int fenvaro_type_in_time=2131888115;
    public static  int fenvaro_type_something=2131888116;
    public static  int fenvaro_uncategorized=2131888117;
    public static  int fenvaro_undo=2131888118;
    public static  int fenvaro_undo_deletes=2131888119;
    public static  int fenvaro_unknown=2131888120;
    /**
     * The four unlock_ fields run 2131888121 to 2131888124. co_unlock, at 2131886932, is a
     * separate value.
     */
    public static  int fenvaro_unlock_all_features=2131888121;
    public static  int fenvaro_unlock_for_free=2131888122;
    public static  int fenvaro_unlock_for_sticker_tip=2131888123;
    public static  int fenvaro_unlock_label=2131888124;
    public static  int fenvaro_unsupported=2131888125;
    public static  int fenvaro_unsupported_image=2131888126;
    public static  int fenvaro_unsupported_notification_title=2131888127;
    public static  int fenvaro_untagged=2131888128;
    public static  int fenvaro_untitled=2131888129;
    public static  int fenvaro_update=2131888130;
    public static  int fenvaro_update_prepare_hint=2131888131;
    public static  int fenvaro_updates=2131888132;
    public static  int fenvaro_use=2131888133;
    public static  int fenvaro_use_a_different_app=2131888134;
    public static  int fenvaro_use_as_phone_ringtone=2131888135;
    public static  int fenvaro_use_as_ringtone=2131888136;
    public static  int fenvaro_use_recent=2131888137;
    public static  int fenvaro_user_setting=2131888138;
    public static  int fenvaro_username=2131888139;
    public static  int fenvaro_value=2131888140;
    public static  int fenvaro_version_info=2131888141;
    public static  int fenvaro_versions=2131888142;
    public static  int fenvaro_vibrate=2131888143;
    /**
     * vibrate (2131888143) is followed directly by video_editor_v1_desc to v4_desc at 2131888144
     * to 2131888147. No field is named fenvaro_video_editor, so description n is 2131888143 + n,
     * counted from vibrate.
     */
    public static  int fenvaro_video_editor_v1_desc=2131888144;
    public static  int fenvaro_video_editor_v2_desc=2131888145;
    public static  int fenvaro_video_editor_v3_desc=2131888146;
    public static  int fenvaro_video_editor_v4_desc=2131888147;
    public static  int fenvaro_video_error_unknown=2131888148;
    public static  int fenvaro_video_invalid_progressive_playback=2131888149;
    /**
     * video_maker and video_player each head a five-value run, 2131888150 to 2131888154 and
     * 2131888159 to 2131888163, with the four video_not_support_ fields between them at 2131888155
     * to 2131888158.
     */
    public static  int fenvaro_video_maker=2131888150;
    public static  int fenvaro_video_maker_v1_desc=2131888151;
    public static  int fenvaro_video_maker_v2_desc=2131888152;
    public static  int fenvaro_video_maker_v3_desc=2131888153;
    public static  int fenvaro_video_maker_v4_desc=2131888154;
    public static  int fenvaro_video_not_support_reasons_one=2131888155;
    public static  int fenvaro_video_not_support_reasons_two=2131888156;
    public static  int fenvaro_video_not_support_title_one=2131888157;
    public static  int fenvaro_video_not_support_title_two=2131888158;
    public static  int fenvaro_video_player=2131888159;
    public static  int fenvaro_video_player_v1_desc=2131888160;
    public static  int fenvaro_video_player_v2_desc=2131888161;
    public static  int fenvaro_video_player_v3_desc=2131888162;
    public static  int fenvaro_video_player_v4_desc=2131888163;
    public static  int fenvaro_video_problem=2131888164;
    /**
     * fenvaro_video_text_quantity_limit_hint is 2131888166, two above fenvaro_video_problem,
     * because no field holds 2131888165.
     */
    public static  int fenvaro_video_text_quantity_limit_hint=2131888166;
    public static  int fenvaro_view=2131888167;
    public static  int fenvaro_viewing_full_screen=2131888168;
    public static  int fenvaro_volume=2131888169;
    /**
     * volume_boost (2131888170) and its four descriptions run to 2131888174, directly after volume
     * at 2131888169.
     */
    public static  int fenvaro_volume_boost=2131888170;
    public static  int fenvaro_volume_boost_v1_desc=2131888171;
    public static  int fenvaro_volume_boost_v2_desc=2131888172;
    public static  int fenvaro_volume_boost_v3_desc=2131888173;
    public static  int fenvaro_volume_boost_v4_desc=2131888174;
    public static  int fenvaro_wait_please=2131888175;
    /**
     * waiting_copying, waiting_deleting, waiting_moving and waiting_performing_opteration run
     * 2131888176 to 2131888179, just after wait_please at 2131888175.
     */
    public static  int fenvaro_waiting_copying=2131888176;
    public static  int fenvaro_waiting_deleting=2131888177;
    public static  int fenvaro_waiting_moving=2131888178;
    public static  int fenvaro_waiting_performing_opteration=2131888179;
    /**
     * wallpaper_v1_desc (2131888182) is two above wallpaper (2131888180) even though no value
     * between them is unheld: wallpaper_label sorts in between and takes 2131888181, so the base
     * plus 1 would give the label.
     */
    public static  int fenvaro_wallpaper=2131888180;
    public static  int fenvaro_wallpaper_label=2131888181;
    public static  int fenvaro_wallpaper_v1_desc=2131888182;
    public static  int fenvaro_warning=2131888183;
    /**
     * weather (2131888184) is far from its own descriptions. weather_forecast and weather_radar,
     * each with four descriptions, sort before them, so weather_v1_desc is 2131888195, eleven
     * above weather, and weather_v_n_desc is 2131888194 + n.
     */
    public static  int fenvaro_weather=2131888184;
    public static  int fenvaro_weather_forecast=2131888185;
    public static  int fenvaro_weather_forecast_v1_desc=2131888186;
    public static  int fenvaro_weather_forecast_v2_desc=2131888187;
    public static  int fenvaro_weather_forecast_v3_desc=2131888188;
    public static  int fenvaro_weather_forecast_v4_desc=2131888189;
    /**
     * weather_radar (2131888190) follows the usual pattern, with v1 to v4 at 2131888191 to
     * 2131888194.
     */
    public static  int fenvaro_weather_radar=2131888190;
    public static  int fenvaro_weather_radar_v1_desc=2131888191;
    public static  int fenvaro_weather_radar_v2_desc=2131888192;
    public static  int fenvaro_weather_radar_v3_desc=2131888193;
    public static  int fenvaro_weather_radar_v4_desc=2131888194;
    public static  int fenvaro_weather_v1_desc=2131888195;
    public static  int fenvaro_weather_v2_desc=2131888196;
    public static  int fenvaro_weather_v3_desc=2131888197;
    public static  int fenvaro_weather_v4_desc=2131888198;
    public static  int fenvaro_week=2131888199;
    public static  int fenvaro_weeks=2131888200;
    public static  int fenvaro_welcome_title=2131888201;
    public static  int fenvaro_what_using_battery=2131888202;
    public static  int fenvaro_whichCompleteAction=2131888203;
    /**
     * fenvaro_whichEditWdithLabel (2131888205) and fenvaro_whichEditWidth (2131888206) are
     * separate fields. Names are matched exactly as spelled, and a search for "Width" finds only
     * the second.
     */
    public static  int fenvaro_whichEdit=2131888204;
    public static  int fenvaro_whichEditWdithLabel=2131888205;
    public static  int fenvaro_whichEditWidth=2131888206;
    public static  int fenvaro_whichOpenWith=2131888207;
    public static  int fenvaro_whichOpenWithLabel=2131888208;
    public static  int fenvaro_whichSendWith=2131888209;
    public static  int fenvaro_whichShare=2131888210;
    /**
     * which_apps_using_battery (2131888211) comes after the uppercase-led which fields because the
     * underscore sorts after uppercase letters. The other battery fields are
     * apps_consuming_battery at 2131887209 and what_using_battery at 2131888202.
     */
    public static  int fenvaro_which_apps_using_battery=2131888211;
    public static  int fenvaro_widget=2131888212;
    public static  int fenvaro_widget_changed=2131888213;
    public static  int fenvaro_widget_deleted=2131888214;
    public static  int fenvaro_widget_empty_slot=2131888215;
    /**
     * width (2131888216) and height (2131887507) are not neighbours, and whichEditWidth, at
     * 2131888206, is another separate value.
     */
    public static  int fenvaro_width=2131888216;
    public static  int fenvaro_wifi_only_summary=2131888217;
    public static  int fenvaro_wireless_display=2131888218;
    public static  int fenvaro_write_fail_reason_cancelled=2131888219;
    public static  int fenvaro_write_fail_reason_cannot_write=2131888220;
    /**
     * wrong_password, wrong_pattern and wrong_pin_code are consecutive at 2131888221 to
     * 2131888223.
     */
    public static  int fenvaro_wrong_password=2131888221;
    public static  int fenvaro_wrong_pattern=2131888222;
    public static  int fenvaro_wrong_pin_code=2131888223;
    /**
     * year, years and yes run 2131888224 to 2131888226, just before the group's last field.
     */
    public static  int fenvaro_year=2131888224;
    public static  int fenvaro_years=2131888225;
    public static  int fenvaro_yes=2131888226;
    public static  int fenvaro_your_feedback_useful=2131888227;
    /**
     * Last of the 1074 fenvaro_ fields. With this value, the group's span is 2131888228 −
     * 2131887152 + 1 = 1077 values, three more than its field count.
     */
    public static  int fenvaro_zoom_selection=2131888228;
    /**
     * No field holds 2131888229 through 2131888541. search_city_hint is 314 above
     * fenvaro_zoom_selection (2131888228).
     */
    public static  int search_city_hint=2131888542;
    /**
     * search_menu_title (2131888543) directly follows search_city_hint. These two are the only
     * search_ fields outside the fenvaro_ group.
     */
    public static  int search_menu_title=2131888543;
    /**
     * The highest value in the class. No field holds the nine values 2131888544 through
     * 2131888552. From the lowest value, 2131886080, the class spans 2131888553 − 2131886080 + 1 =
     * 2474 values, of which 2032 are held by fields and 442 are not.
     */
    public static  int status_bar_notification_info_overflow=2131888553;
}
