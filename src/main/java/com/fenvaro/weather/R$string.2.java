package com.fenvaro.weather;

/**
 * Holds the integer ids of string resources, one public static int per string, with the field name
 * as the resource name. The 401 fields cover the unbroken range 2131887271 to 2131887671
 * (2131887671 - 2131887271 + 1 = 401), with no gaps and no repeats, so each id maps to exactly one
 * name. Ids follow the character-code order of the names, not the order the fields are declared
 * in.
 */
public final class R$string {
  /**
   * These fields are not final, so they are not constant expressions. Java rejects them as switch
   * case labels and annotation values, and every use reads the value at run time. Code that
   * branches on one of these ids has to use if/else comparisons. Each value must match the
   * resource table the app is packaged with. An id changed by hand here points the name at a
   * different string, or at none.
   */
  public static int fenvaro_error_permissions = 2131887419;

  /**
   * error_message sorts before error_permissions, so it has the lower id (2131887418 against
   * 2131887419) even though it is declared second.
   */
  public static int fenvaro_error_message = 2131887418;

  public static int fenvaro_execute = 2131887420;

  public static int fenvaro_exit = 2131887421;

  public static int fenvaro_exit_app_discard_warn = 2131887422;

  public static int fenvaro_exit_before_save = 2131887423;

  public static int fenvaro_exit_before_save_title = 2131887424;

  public static int fenvaro_exit_tip_press_again = 2131887425;

  public static int fenvaro_expand = 2131887426;

  public static int fenvaro_explore_action = 2131887427;

  public static int fenvaro_export = 2131887428;

  public static int fenvaro_exposure = 2131887429;

  public static int fenvaro_external_storage = 2131887430;

  public static int fenvaro_fail_to_load = 2131887431;

  public static int fenvaro_failed_to_copy_to_clipboard = 2131887432;

  public static int fenvaro_favourite = 2131887433;

  public static int fenvaro_featured = 2131887434;

  public static int fenvaro_feedback_and_suggestion_hint = 2131887435;

  public static int fenvaro_feedback_not_now = 2131887436;

  public static int fenvaro_feedback_subject = 2131887437;

  public static int fenvaro_ffw_description = 2131887438;

  /**
   * Uppercase letters sort before the underscore. So fileNotFound_hint (2131887439) and
   * fileSizeSuffix (2131887440) come before file_corrupted_description (2131887441). The same rule
   * puts copyUrl, disableKeyguard, errorAuth through errorUrl, mismatchPin and noApplications
   * ahead of their underscored neighbours.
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

  public static int fenvaro_filter = 2131887453;

  public static int fenvaro_filter_manage = 2131887454;

  public static int fenvaro_filters = 2131887455;

  public static int fenvaro_find = 2131887456;

  public static int fenvaro_find_next = 2131887457;

  public static int fenvaro_find_previous = 2131887458;

  public static int fenvaro_finding_items = 2131887459;

  public static int fenvaro_first_month = 2131887460;

  public static int fenvaro_first_year = 2131887461;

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

  /**
   * gigabyteShort (2131887486), kilobyteShort (2131887535) and megabyteShort (2131887597) are far
   * apart in the id range, because each sorts by its own first letters. No arithmetic links the
   * size-unit ids.
   */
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

  /**
   * hour and hours are two separate string ids, 2131887514 and 2131887515, not one plural entry.
   * Switching between singular and plural means switching fields. minute and minutes, and day and
   * days, work the same way.
   */
  public static int fenvaro_hour = 2131887514;

  public static int fenvaro_hours = 2131887515;

  public static int fenvaro_hsl_adjustment = 2131887516;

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
   * level10 sorts after level1 and before level2, and the _default entries fall in between as
   * well. So an id here is not level0 plus the level number. level0 is 2131887550, but 2131887552
   * is level10 and level2 is 2131887553. Look up each level by its own field.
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

  public static int fenvaro_lock_the_screen = 2131887575;

  public static int fenvaro_lock_to_unlock_password = 2131887576;

  public static int fenvaro_lock_to_unlock_pattern = 2131887577;

  public static int fenvaro_lock_to_unlock_pin = 2131887578;

  public static int fenvaro_lockdown = 2131887579;

  public static int fenvaro_long_press_preview = 2131887580;

  public static int fenvaro_low_internal_storage = 2131887581;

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

  /**
   * The mime_type ids run 2131887601 to 2131887611 in name order. audio_ext follows audio and
   * file_ext follows file, so each base name and its _ext partner are adjacent, one apart.
   */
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
   * A name that is a prefix of another name sorts first: new_ is 2131887660 and new_notification
   * is 2131887661.
   */
  public static int fenvaro_new_ = 2131887660;

  public static int fenvaro_new_notification = 2131887661;

  public static int fenvaro_new_password = 2131887662;

  public static int fenvaro_new_project = 2131887663;

  public static int fenvaro_new_sms_notification = 2131887664;

  public static int fenvaro_next = 2131887665;

  public static int fenvaro_next_track = 2131887666;

  public static int fenvaro_no = 2131887667;

  public static int fenvaro_noApplications = 2131887668;

  public static int fenvaro_no_audio_files = 2131887669;

  public static int fenvaro_no_effect = 2131887670;

  public static int fenvaro_no_external_storage = 2131887671;

  /**
   * The run restarts lower here. category_game is 2131887271, and the ids climb by one per field
   * up to errorUrl at 2131887417, 147 fields in all. The next id, 2131887418, is error_message
   * near the top of the class, so the two runs join into one unbroken range.
   */
  public static int fenvaro_category_game = 2131887271;

  public static int fenvaro_category_image = 2131887272;

  public static int fenvaro_category_video = 2131887273;

  public static int fenvaro_centered_title = 2131887274;

  public static int fenvaro_change_language_title = 2131887275;

  public static int fenvaro_change_password = 2131887276;

  public static int fenvaro_change_wallpaper = 2131887277;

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

  public static int fenvaro_disable = 2131887352;

  public static int fenvaro_disableKeyguard = 2131887353;

  public static int fenvaro_disable_loop = 2131887354;

  public static int fenvaro_disabled = 2131887355;

  public static int fenvaro_discard_dlg_confirm = 2131887356;

  public static int fenvaro_dismiss = 2131887357;

  public static int fenvaro_do_not_show_again = 2131887358;

  public static int fenvaro_donate = 2131887359;

  public static int fenvaro_done = 2131887360;

  public static int fenvaro_double_tap_to_zoom = 2131887361;

  public static int fenvaro_double_tap_toast = 2131887362;

  public static int fenvaro_download = 2131887363;

  public static int fenvaro_download_failed = 2131887364;

  public static int fenvaro_download_only_on_wifi = 2131887365;

  public static int fenvaro_download_only_on_wifi_title = 2131887366;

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

  public static int fenvaro_error = 2131887411;

  public static int fenvaro_errorAuth = 2131887412;

  public static int fenvaro_errorConnect = 2131887413;

  public static int fenvaro_errorFile = 2131887414;

  public static int fenvaro_errorIO = 2131887415;

  public static int fenvaro_errorTimeout = 2131887416;

  /**
   * errorUrl, at 2131887417, is the highest id in the lower run. It sits directly below
   * error_message at 2131887418, because uppercase U sorts before the underscore.
   */
  public static int fenvaro_errorUrl = 2131887417;
}
