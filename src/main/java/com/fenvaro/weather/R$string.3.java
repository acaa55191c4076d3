package com.fenvaro.weather;

/**
 * Holds a run of static integer constants that map Fenvaro string resource names to their ids.
 */
public final class R$string {

  /**
   * Every field here is public, static and not final, so javac does not fold these values into
   * calling classes as compile-time constants. Each use reads the field when it runs, and any code
   * that can reach this class could overwrite a value. Each id follows the Android resource id
   * layout: one package byte, one type byte and a 16-bit entry index. For example, 0x7f120638
   * splits into package 0x7f, type 0x12 and entry 0x0638, which is 1592.
   */
  public static int fenvaro_no_external_storage_title                    = 0x7f120638;
  /**
   * Neighbouring fields differ by exactly one: 0x7f120638 above is followed by 0x7f120639 here. A
   * stored or hard-coded copy of one of these numbers is only right while this name keeps this
   * position in the run. Refer to the field, not to its literal value.
   */
  public static int fenvaro_no_file_chosen                               = 0x7f120639;
  public static int fenvaro_no_info                                      = 0x7f12063a;
  public static int fenvaro_no_location                                  = 0x7f12063b;
  public static int fenvaro_no_matches                                   = 0x7f12063c;
  public static int fenvaro_no_network                                   = 0x7f12063d;
  public static int fenvaro_no_photos_or_videos                          = 0x7f12063e;
  public static int fenvaro_no_recent_tasks                              = 0x7f12063f;
  /**
   * The entry index crosses from 0x063f to 0x0640 here. Like every other step in this run, it is
   * an increase of one, so the low byte rolling over does not mark any break in the sequence.
   */
  public static int fenvaro_no_service                                   = 0x7f120640;
  public static int fenvaro_no_such_item                                 = 0x7f120641;
  public static int fenvaro_no_thanks                                    = 0x7f120642;
  public static int fenvaro_no_tracks                                    = 0x7f120643;
  public static int fenvaro_no_videos                                    = 0x7f120644;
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
  /**
   * The permgroup names are ordered by the word after the prefix: desc, then lab, then request,
   * then requestdetail. The location entries of those sets are therefore spread out, for example
   * 0x7f120684, 0x7f120689, 0x7f12068f and 0x7f120694, rather than placed together.
   */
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
  public static int fenvaro_petabyteShort                                = 0x7f1206a5;
  public static int fenvaro_phone                                        = 0x7f1206a6;
  public static int fenvaro_photo                                        = 0x7f1206a7;
  public static int fenvaro_photo_collage                                = 0x7f1206a8;
  public static int fenvaro_photo_collage_v1_desc                        = 0x7f1206a9;
  public static int fenvaro_photo_collage_v2_desc                        = 0x7f1206aa;
  public static int fenvaro_photo_collage_v3_desc                        = 0x7f1206ab;
  public static int fenvaro_photo_collage_v4_desc                        = 0x7f1206ac;
  /**
   * The five editor description ids run consecutively, 0x7f1206ad to 0x7f1206b1. That adjacency
   * comes only from how the names sort next to each other. Code that picks a variant by adding an
   * offset to the v1 id would pick the wrong resource as soon as another name sorted between them,
   * so look each variant up through its own field.
   */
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
  /**
   * The entry index goes from 0x06ff here to 0x0700 on the next line. The carry into the upper
   * byte is still a step of exactly one, so the run stays dense across that boundary and no id is
   * skipped.
   */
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
  public static int fenvaro_settings                                     = 0x7f120789;
  public static int fenvaro_setup                                        = 0x7f12078a;
  public static int fenvaro_share_with                                   = 0x7f12078b;
  public static int fenvaro_share_with_application                       = 0x7f12078c;
  public static int fenvaro_sharing_and_desc                             = 0x7f12078d;
  public static int fenvaro_sharpness                                    = 0x7f12078e;
  public static int fenvaro_shop                                         = 0x7f12078f;
  /**
   * The h_mm_ss name sorts before the mm_ss name because h (0x68) is below m (0x6d). The pair
   * takes 0x7f120790 and 0x7f120791, so choosing between them needs the field name, not a
   * position.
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
}
