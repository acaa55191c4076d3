package com.fenvaro.weather;

/**
 * Every field holds an int that identifies one string entry, not the text itself. Callers get the
 * text through the platform, for example Context.getString(id). The fields are static but not
 * final, so none is a compile-time constant. They cannot be used as switch case labels, and each
 * read takes whatever the field holds when the class is loaded. All values share the high half
 * 0x7f12. In name order each value is exactly one more than the previous one, so inserting or
 * removing a name shifts every later value.
 */
public final class R$string {
    /**
     * First entry shown, 0x7f1207b4. The last, mtrl_checkbox_button_icon_path_indeterminate, is
     * 0x7f12092d. That is 0x92d - 0x7b4 + 1 = 378 consecutive values, one per field, with no gaps.
     */
    public static int fenvaro_sound_recorder=0x7f1207b4;
    public static int fenvaro_sound_recorder_v1_desc=0x7f1207b5;
    public static int fenvaro_space_shortcut_label=0x7f1207b6;
    public static int fenvaro_special_offer=0x7f1207b7;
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
    public static int fenvaro_tooltip=0x7f1207e9;
    public static int fenvaro_total=0x7f1207ea;
    public static int fenvaro_total_prefix=0x7f1207eb;
    public static int fenvaro_trim_action=0x7f1207ec;
    public static int fenvaro_try_again=0x7f1207ed;
    public static int fenvaro_try_again_hint=0x7f1207ee;
    public static int fenvaro_try_again_later=0x7f1207ef;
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
    /**
     * The low half wraps here from 0x07ff to 0x0800. The run continues by plain integer increment
     * (0x7f1207ff + 1 = 0x7f120800), so values cannot be assumed to stay inside a range with a
     * fixed third hex digit.
     */
    public static int fenvaro_untagged=0x7f120800;
    public static int fenvaro_untitled=0x7f120801;
    public static int fenvaro_update=0x7f120802;
    public static int fenvaro_update_prepare_hint=0x7f120803;
    public static int fenvaro_updates=0x7f120804;
    public static int fenvaro_use=0x7f120805;
    public static int fenvaro_use_a_different_app=0x7f120806;
    public static int fenvaro_use_as_phone_ringtone=0x7f120807;
    public static int fenvaro_use_as_ringtone=0x7f120808;
    public static int fenvaro_use_recent=0x7f120809;
    public static int fenvaro_user_setting=0x7f12080a;
    public static int fenvaro_username=0x7f12080b;
    public static int fenvaro_value=0x7f12080c;
    public static int fenvaro_version_info=0x7f12080d;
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
    public static int fenvaro_view=0x7f120827;
    public static int fenvaro_viewing_full_screen=0x7f120828;
    public static int fenvaro_volume=0x7f120829;
    public static int fenvaro_volume_boost=0x7f12082a;
    public static int fenvaro_volume_boost_v1_desc=0x7f12082b;
    public static int fenvaro_volume_boost_v2_desc=0x7f12082c;
    public static int fenvaro_volume_boost_v3_desc=0x7f12082d;
    public static int fenvaro_volume_boost_v4_desc=0x7f12082e;
    public static int fenvaro_wait_please=0x7f12082f;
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
    public static int fenvaro_weather_v1_desc=0x7f120843;
    public static int fenvaro_weather_v2_desc=0x7f120844;
    public static int fenvaro_weather_v3_desc=0x7f120845;
    public static int fenvaro_weather_v4_desc=0x7f120846;
    public static int fenvaro_week=0x7f120847;
    public static int fenvaro_weeks=0x7f120848;
    public static int fenvaro_welcome_title=0x7f120849;
    public static int fenvaro_what_using_battery=0x7f12084a;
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
    public static int fenvaro_width=0x7f120858;
    public static int fenvaro_wifi_only_summary=0x7f120859;
    public static int fenvaro_wireless_display=0x7f12085a;
    public static int fenvaro_write_fail_reason_cancelled=0x7f12085b;
    public static int fenvaro_write_fail_reason_cannot_write=0x7f12085c;
    public static int fenvaro_wrong_password=0x7f12085d;
    public static int fenvaro_wrong_pattern=0x7f12085e;
    public static int fenvaro_wrong_pin_code=0x7f12085f;
    public static int fenvaro_year=0x7f120860;
    public static int fenvaro_years=0x7f120861;
    public static int fenvaro_yes=0x7f120862;
    public static int fenvaro_your_feedback_useful=0x7f120863;
    public static int fenvaro_zoom_selection=0x7f120864;
    /**
     * The prefix changes from fenvaro_ to copy_ here. The order is plain string comparison over
     * the whole name, not grouping by a shared prefix: "coo" sorts before "cop" because 'o' < 'p'.
     */
    public static int copy_toast_msg=0x7f120865;
    /**
     * The name describes a value needed to configure a client, but this field holds only the id of
     * a string entry. The configured text is read at run time through that id, and the int does
     * not change when the text changes.
     */
    public static int default_web_client_id=0x7f120866;
    public static int dialog_fivestar_sub=0x7f120867;
    public static int edit_recommended=0x7f120868;
    public static int error_a11y_label=0x7f120869;
    public static int error_icon_content_description=0x7f12086a;
    public static int exposed_dropdown_menu_content_description=0x7f12086b;
    public static int fab_transformation_scrim_behavior=0x7f12086c;
    public static int fab_transformation_sheet_behavior=0x7f12086d;
    /**
     * Like the other *_app_id and *_client_token names below, this holds an id of a string entry,
     * never the token text. Code that needs the text has to resolve the id through a Context or
     * Resources.
     */
    public static int facebook_app_id=0x7f12086e;
    public static int facebook_client_token=0x7f12086f;
    public static int fallback_menu_item_copy_link=0x7f120870;
    public static int fallback_menu_item_open_in_browser=0x7f120871;
    public static int fallback_menu_item_share_link=0x7f120872;
    public static int feedback_failed=0x7f120873;
    public static int gcm_defaultSenderId=0x7f120874;
    public static int get_coins=0x7f120875;
    public static int get_coins_success=0x7f120876;
    public static int gift_name=0x7f120877;
    public static int gift_title=0x7f120878;
    /**
     * The google_* fields here are ids of string entries and follow the same one-step run as the
     * rest, from 0x7f120879 to 0x7f12087c.
     */
    public static int google_api_key=0x7f120879;
    public static int google_app_id=0x7f12087a;
    public static int google_crash_reporting_api_key=0x7f12087b;
    public static int google_storage_bucket=0x7f12087c;
    public static int hide_bottom_view_on_scroll_behavior=0x7f12087d;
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
    public static int hot_app=0x7f12088e;
    public static int icon_content_description=0x7f12088f;
    public static int install_now=0x7f120890;
    public static int item_view_role_description=0x7f120891;
    public static int jp_cancel=0x7f120892;
    public static int jp_ok=0x7f120893;
    public static int jp_weather_open_by_other_apps=0x7f120894;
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
    /**
     * The four lifetime product-id names are separate entries with consecutive ids (0x7f1208ab to
     * 0x7f1208ae). Choosing among them means choosing a different id, not a different value under
     * one id.
     */
    public static int quavitia_iab_vip_product_id_lifetime_base=0x7f1208ab;
    public static int quavitia_iab_vip_product_id_lifetime_new_user=0x7f1208ac;
    public static int quavitia_iab_vip_product_id_lifetime_normal=0x7f1208ad;
    public static int quavitia_iab_vip_product_id_lifetime_old_user=0x7f1208ae;
    public static int quavitia_iab_vip_product_id_subs=0x7f1208af;
    public static int lc_city_exists=0x7f1208b0;
    public static int lc_custom_japan_city_select_title=0x7f1208b1;
    public static int lc_location_limit=0x7f1208b2;
    public static int lc_moonrise=0x7f1208b3;
    public static int lc_moonset=0x7f1208b4;
    public static int lc_network_connection_error=0x7f1208b5;
    public static int lc_platinum_purchase=0x7f1208b6;
    /**
     * The uppercase T in lc_replace_TapToAddLocation has no effect on order here. The name is
     * still placed by its fourth character, 'r' after 'n' in lc_network_connection_error.
     */
    public static int lc_replace_TapToAddLocation=0x7f1208b7;
    public static int lc_search_city=0x7f1208b8;
    public static int lc_sunrise=0x7f1208b9;
    public static int lc_sunset=0x7f1208ba;
    public static int lc_updating_failed=0x7f1208bb;
    public static int local_CheckForUpdate=0x7f1208bc;
    /**
     * local_Manager_* names keep their uppercase M, so they sort before local_NotificationStyle
     * ('M' < 'N') and before every local_common_* name.
     */
    public static int local_Manager_CityAlreadyAdd=0x7f1208bd;
    public static int local_Manager_Location_Manager=0x7f1208be;
    public static int local_Manager_MaxCityCount=0x7f1208bf;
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
    /**
     * Case-sensitive order puts local_NotificationStyle through local_Widgets ahead of
     * local_common_cancel, because every uppercase letter sorts before every lowercase one. The
     * value run still rises by one across that boundary: local_Widgets is 0x7f1208d2 and
     * local_common_cancel is 0x7f1208d3.
     */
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
    public static int local_weather_forcast=0x7f120903;
    /**
     * The m3_ names sort before material_ because '3' (0x33) is below 'a' (0x61). Digits come
     * before all letters, and underscores fall between uppercase and lowercase.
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
    /**
     * The material_ entries continue the same run without a gap, from 0x7f120914 to 0x7f120929.
     * Their ids follow the names beside the app's own entries rather than a separate block.
     */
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
    public static int mtrl_badge_numberless_content_description=0x7f12092a;
    public static int mtrl_checkbox_button_icon_path_checked=0x7f12092b;
    public static int mtrl_checkbox_button_icon_path_group_name=0x7f12092c;
    /**
     * Last entry in this class. Its value 0x7f12092d is the highest shown, so a name sorting after
     * it would take 0x7f12092e.
     */
    public static int mtrl_checkbox_button_icon_path_indeterminate=0x7f12092d;
}
