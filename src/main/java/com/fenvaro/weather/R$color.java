/*
 * Holds one integer color-resource id per color name, each a public static int marked @ColorRes so
 * Android lint can report an id passed where a resolved @ColorInt color is expected, or the
 * reverse. No code here reads the ids. Callers hand an id to the platform, for example
 * Resources.getColor or ContextCompat.getColor with a Context, to get the ARGB value, which this
 * class never contains. The 1009 fields run from 0x7f060000 to 0x7f0603f0, each exactly one above
 * the one before, in declaration order. The fields are not final, so they are not compile-time
 * constants: Java does not inline them, and they cannot be switch case labels.
 */
package com.fenvaro.weather;

import androidx.annotation.ColorRes;

/**
 * Declared final and given only a private constructor, so the class can be neither subclassed nor
 * instantiated and works only as a namespace of static fields.
 */
public final class R$color {
  /**
   * This is the lowest id in the class. Every later field's value is this one plus its zero-based
   * position in declaration order. For example, air_level_0 is the 28th field, so its value is
   * 0x7f060000 + 27 = 0x7f06001b.
   */
  @ColorRes
  public static int abc_background_cache_hint_selector_material_dark = 0x7f060000;

  /**
   * Each dark/light pair sits on adjacent ids: this light entry is 0x7f060001, one above its dark
   * partner. The id does not say which theme is active, so the caller chooses the theme by which
   * field it reads.
   */
  @ColorRes
  public static int abc_background_cache_hint_selector_material_light = 0x7f060001;

  @ColorRes
  public static int abc_btn_colored_borderless_text_material = 0x7f060002;

  @ColorRes
  public static int abc_btn_colored_text_material = 0x7f060003;

  @ColorRes
  public static int abc_color_highlight_material = 0x7f060004;

  @ColorRes
  public static int abc_decor_view_status_guard = 0x7f060005;

  @ColorRes
  public static int abc_decor_view_status_guard_light = 0x7f060006;

  @ColorRes
  public static int abc_hint_foreground_material_dark = 0x7f060007;

  @ColorRes
  public static int abc_hint_foreground_material_light = 0x7f060008;

  @ColorRes
  public static int abc_primary_text_disable_only_material_dark = 0x7f060009;

  @ColorRes
  public static int abc_primary_text_disable_only_material_light = 0x7f06000a;

  @ColorRes
  public static int abc_primary_text_material_dark = 0x7f06000b;

  @ColorRes
  public static int abc_primary_text_material_light = 0x7f06000c;

  /**
   * The plain name sorts before its three suffixed forms, so this block runs 0x7f06000d, then
   * normal, pressed and selected on 0x0e through 0x10. Order is by character, not by meaning.
   */
  @ColorRes
  public static int abc_search_url_text = 0x7f06000d;

  @ColorRes
  public static int abc_search_url_text_normal = 0x7f06000e;

  @ColorRes
  public static int abc_search_url_text_pressed = 0x7f06000f;

  @ColorRes
  public static int abc_search_url_text_selected = 0x7f060010;

  @ColorRes
  public static int abc_secondary_text_material_dark = 0x7f060011;

  @ColorRes
  public static int abc_secondary_text_material_light = 0x7f060012;

  /**
   * The five tint entries run 0x7f060013 to 0x7f060018 in name order: btn_checkable, default,
   * edittext, seek_thumb, spinner, switch_track.
   */
  @ColorRes
  public static int abc_tint_btn_checkable = 0x7f060013;

  @ColorRes
  public static int abc_tint_default = 0x7f060014;

  @ColorRes
  public static int abc_tint_edittext = 0x7f060015;

  @ColorRes
  public static int abc_tint_seek_thumb = 0x7f060016;

  @ColorRes
  public static int abc_tint_spinner = 0x7f060017;

  @ColorRes
  public static int abc_tint_switch_track = 0x7f060018;

  @ColorRes
  public static int accent_material_dark = 0x7f060019;

  @ColorRes
  public static int accent_material_light = 0x7f06001a;

  /**
   * The seven air_level ids are consecutive, so air_level_0 + n equals air_level_n for n from 0 to
   * 6. For example, 0x7f06001b + 4 = 0x7f06001f, which is air_level_4. For n = 7 the sum lands on
   * 0x7f060022, androidx_core_ripple_material_light, which is not an air level.
   */
  @ColorRes
  public static int air_level_0 = 0x7f06001b;

  @ColorRes
  public static int air_level_1 = 0x7f06001c;

  @ColorRes
  public static int air_level_2 = 0x7f06001d;

  @ColorRes
  public static int air_level_3 = 0x7f06001e;

  @ColorRes
  public static int air_level_4 = 0x7f06001f;

  @ColorRes
  public static int air_level_5 = 0x7f060020;

  /**
   * air_level_6 ends its series at 0x7f060021. Any name sorting between air_level_ and
   * androidx_core_ would take a place among these ids and shift every later value by one.
   */
  @ColorRes
  public static int air_level_6 = 0x7f060021;

  @ColorRes
  public static int androidx_core_ripple_material_light = 0x7f060022;

  @ColorRes
  public static int androidx_core_secondary_text_default_material_light = 0x7f060023;

  /**
   * Eight app_main_ entries occupy 0x7f060024 through 0x7f06002b. Text after the prefix only picks
   * the field; the id carries none of that meaning.
   */
  @ColorRes
  public static int app_main_bg = 0x7f060024;

  @ColorRes
  public static int app_main_bg_item_color = 0x7f060025;

  @ColorRes
  public static int app_main_hight_light_color = 0x7f060026;

  @ColorRes
  public static int app_main_hight_light_subcolor = 0x7f060027;

  /**
   * Any letters or digits at the end of a name belong to the identifier only. This field's value,
   * 0x7f060028, is an id, not the color that the resource it names resolves to.
   */
  @ColorRes
  public static int app_main_red_e81a1a = 0x7f060028;

  @ColorRes
  public static int app_main_teal_light_15badd = 0x7f060029;

  @ColorRes
  public static int app_main_text_color = 0x7f06002a;

  @ColorRes
  public static int app_main_text_subcolor = 0x7f06002b;

  @ColorRes
  public static int background_floating_material_dark = 0x7f06002c;

  @ColorRes
  public static int background_floating_material_light = 0x7f06002d;

  @ColorRes
  public static int background_material_dark = 0x7f06002e;

  @ColorRes
  public static int background_material_light = 0x7f06002f;

  /**
   * Ten base_ entries, from constellation through jp_report_list_subtext, run 0x7f060030 to
   * 0x7f060039 in character order.
   */
  @ColorRes
  public static int base_constellation_text_color_blue = 0x7f060030;

  @ColorRes
  public static int base_cp_moon_page_bg = 0x7f060031;

  @ColorRes
  public static int base_cp_photography_blue_time_bg = 0x7f060032;

  @ColorRes
  public static int base_cp_photography_gold_time_bg = 0x7f060033;

  @ColorRes
  public static int base_cp_sub_white = 0x7f060034;

  @ColorRes
  public static int base_cp_white = 0x7f060035;

  @ColorRes
  public static int base_jp_detail_bg = 0x7f060036;

  @ColorRes
  public static int base_jp_detail_loading_color = 0x7f060037;

  @ColorRes
  public static int base_jp_report_list_main_text_color = 0x7f060038;

  @ColorRes
  public static int base_jp_report_list_subtext_color = 0x7f060039;

  @ColorRes
  public static int bg_color_light_blue = 0x7f06003a;

  @ColorRes
  public static int bg_color_light_blue_manager = 0x7f06003b;

  @ColorRes
  public static int bg_color_light_gray = 0x7f06003c;

  @ColorRes
  public static int big_ad_bg_color = 0x7f06003d;

  /**
   * The plain name black, 0x7f06003e, sorts before every black_ variant because the shorter name
   * is a prefix of the longer ones. The eight black and black_ entries fill 0x3e through 0x45.
   */
  @ColorRes
  public static int black = 0x7f06003e;

  @ColorRes
  public static int black_070A0F = 0x7f06003f;

  @ColorRes
  public static int black_181818 = 0x7f060040;

  @ColorRes
  public static int black_1E2329 = 0x7f060041;

  @ColorRes
  public static int black_202121 = 0x7f060042;

  @ColorRes
  public static int black_3A3F4B = 0x7f060043;

  /**
   * black_80000000 and black_line_10000000 sit next to each other (0x44, 0x45) because '8' sorts
   * before 'l'. The digits in their names play no part in the ids.
   */
  @ColorRes
  public static int black_80000000 = 0x7f060044;

  @ColorRes
  public static int black_line_10000000 = 0x7f060045;

  /**
   * Four blue_ entries and four blue_light_ entries fill 0x7f060046 to 0x7f06004d. blue_ plus
   * digits sorts before blue_light_ because digits come before letters.
   */
  @ColorRes
  public static int blue_367EEB = 0x7f060046;

  @ColorRes
  public static int blue_4C75E0 = 0x7f060047;

  @ColorRes
  public static int blue_4FB6F0 = 0x7f060048;

  @ColorRes
  public static int blue_6093d4 = 0x7f060049;

  @ColorRes
  public static int blue_light_c9e1ff = 0x7f06004a;

  @ColorRes
  public static int blue_light_e6f4fd = 0x7f06004b;

  @ColorRes
  public static int blue_light_eff6ff = 0x7f06004c;

  @ColorRes
  public static int blue_light_f1f6f9 = 0x7f06004d;

  @ColorRes
  public static int bright_foreground_disabled_material_dark = 0x7f06004e;

  @ColorRes
  public static int bright_foreground_disabled_material_light = 0x7f06004f;

  @ColorRes
  public static int bright_foreground_inverse_material_dark = 0x7f060050;

  @ColorRes
  public static int bright_foreground_inverse_material_light = 0x7f060051;

  @ColorRes
  public static int bright_foreground_material_dark = 0x7f060052;

  @ColorRes
  public static int bright_foreground_material_light = 0x7f060053;

  /**
   * Four browser_actions_ entries take 0x7f060054 to 0x7f060057.
   */
  @ColorRes
  public static int browser_actions_bg_grey = 0x7f060054;

  @ColorRes
  public static int browser_actions_divider_color = 0x7f060055;

  @ColorRes
  public static int browser_actions_text_color = 0x7f060056;

  @ColorRes
  public static int browser_actions_title_color = 0x7f060057;

  @ColorRes
  public static int btn_color_red = 0x7f060058;

  @ColorRes
  public static int button_material_dark = 0x7f060059;

  @ColorRes
  public static int button_material_light = 0x7f06005a;

  @ColorRes
  public static int call_notification_answer_color = 0x7f06005b;

  @ColorRes
  public static int call_notification_decline_color = 0x7f06005c;

  /**
   * Four cardview_ entries take 0x5d to 0x60. shadow_end comes before shadow_start only because
   * 'e' sorts before 's'.
   */
  @ColorRes
  public static int cardview_dark_background = 0x7f06005d;

  @ColorRes
  public static int cardview_light_background = 0x7f06005e;

  @ColorRes
  public static int cardview_shadow_end_color = 0x7f06005f;

  @ColorRes
  public static int cardview_shadow_start_color = 0x7f060060;

  /**
   * colorNavigationBar (0x7f060061) comes before color_air_0 (0x7f060062) because sorting compares
   * character codes, and uppercase 'N' is lower than '_'. Camel-case names here fall among the
   * lowercase ones by this rule.
   */
  @ColorRes
  public static int colorNavigationBar = 0x7f060061;

  /**
   * The seven color_air ids 0x62 to 0x68 are a series separate from air_level_. Each color_air_n
   * equals air_level_n + 71 (0x47). For example, 0x7f06001b + 0x47 = 0x7f060062. The two series
   * name different resources, so reading one in place of the other changes the resource looked up.
   */
  @ColorRes
  public static int color_air_0 = 0x7f060062;

  @ColorRes
  public static int color_air_1 = 0x7f060063;

  @ColorRes
  public static int color_air_2 = 0x7f060064;

  @ColorRes
  public static int color_air_3 = 0x7f060065;

  @ColorRes
  public static int color_air_4 = 0x7f060066;

  @ColorRes
  public static int color_air_5 = 0x7f060067;

  @ColorRes
  public static int color_air_6 = 0x7f060068;

  @ColorRes
  public static int color_exit_activity_rate_btn_text = 0x7f060069;

  /**
   * Eleven common_google_signin_btn_ entries span 0x7f06006a to 0x7f060074. The dark block of five
   * comes before the light block of five, then tint. Within each block, the bare name precedes
   * default, disabled, focused and pressed.
   */
  @ColorRes
  public static int common_google_signin_btn_text_dark = 0x7f06006a;

  @ColorRes
  public static int common_google_signin_btn_text_dark_default = 0x7f06006b;

  @ColorRes
  public static int common_google_signin_btn_text_dark_disabled = 0x7f06006c;

  @ColorRes
  public static int common_google_signin_btn_text_dark_focused = 0x7f06006d;

  @ColorRes
  public static int common_google_signin_btn_text_dark_pressed = 0x7f06006e;

  @ColorRes
  public static int common_google_signin_btn_text_light = 0x7f06006f;

  @ColorRes
  public static int common_google_signin_btn_text_light_default = 0x7f060070;

  @ColorRes
  public static int common_google_signin_btn_text_light_disabled = 0x7f060071;

  @ColorRes
  public static int common_google_signin_btn_text_light_focused = 0x7f060072;

  @ColorRes
  public static int common_google_signin_btn_text_light_pressed = 0x7f060073;

  @ColorRes
  public static int common_google_signin_btn_tint = 0x7f060074;

  @ColorRes
  public static int cp_base_main_text_color = 0x7f060075;

  @ColorRes
  public static int cp_base_sub_text_color = 0x7f060076;

  @ColorRes
  public static int cyan_FF2ACBCB = 0x7f060077;

  @ColorRes
  public static int cyan_FF49FFFF = 0x7f060078;

  /**
   * The design_ prefix group opens here at 0x7f060079 and runs to design_snackbar_background_color
   * at 0x7f06009e.
   */
  @ColorRes
  public static int design_bottom_navigation_shadow_color = 0x7f060079;

  @ColorRes
  public static int design_box_stroke_color = 0x7f06007a;

  /**
   * The thirteen design_dark_default_color_ entries (0x7b to 0x87) and the thirteen
   * design_default_color_ entries (0x88 to 0x94) share one suffix order. Each dark id plus 13
   * gives its counterpart: design_dark_default_color_surface 0x7f060087 + 13 = 0x7f060094,
   * design_default_color_surface.
   */
  @ColorRes
  public static int design_dark_default_color_background = 0x7f06007b;

  @ColorRes
  public static int design_dark_default_color_error = 0x7f06007c;

  @ColorRes
  public static int design_dark_default_color_on_background = 0x7f06007d;

  @ColorRes
  public static int design_dark_default_color_on_error = 0x7f06007e;

  @ColorRes
  public static int design_dark_default_color_on_primary = 0x7f06007f;

  @ColorRes
  public static int design_dark_default_color_on_secondary = 0x7f060080;

  @ColorRes
  public static int design_dark_default_color_on_surface = 0x7f060081;

  @ColorRes
  public static int design_dark_default_color_primary = 0x7f060082;

  @ColorRes
  public static int design_dark_default_color_primary_dark = 0x7f060083;

  @ColorRes
  public static int design_dark_default_color_primary_variant = 0x7f060084;

  @ColorRes
  public static int design_dark_default_color_secondary = 0x7f060085;

  @ColorRes
  public static int design_dark_default_color_secondary_variant = 0x7f060086;

  @ColorRes
  public static int design_dark_default_color_surface = 0x7f060087;

  /**
   * The first of the thirteen non-dark design_default_color_ ids, 0x7f060088. It is thirteen above
   * design_dark_default_color_background because the dark block sorts first.
   */
  @ColorRes
  public static int design_default_color_background = 0x7f060088;

  @ColorRes
  public static int design_default_color_error = 0x7f060089;

  @ColorRes
  public static int design_default_color_on_background = 0x7f06008a;

  @ColorRes
  public static int design_default_color_on_error = 0x7f06008b;

  @ColorRes
  public static int design_default_color_on_primary = 0x7f06008c;

  @ColorRes
  public static int design_default_color_on_secondary = 0x7f06008d;

  @ColorRes
  public static int design_default_color_on_surface = 0x7f06008e;

  @ColorRes
  public static int design_default_color_primary = 0x7f06008f;

  @ColorRes
  public static int design_default_color_primary_dark = 0x7f060090;

  @ColorRes
  public static int design_default_color_primary_variant = 0x7f060091;

  @ColorRes
  public static int design_default_color_secondary = 0x7f060092;

  @ColorRes
  public static int design_default_color_secondary_variant = 0x7f060093;

  @ColorRes
  public static int design_default_color_surface = 0x7f060094;

  @ColorRes
  public static int design_error = 0x7f060095;

  /**
   * Seven design_fab_ shadow and stroke entries take 0x96 to 0x9c. Within each group, end precedes
   * mid or top by character order, not by drawing order.
   */
  @ColorRes
  public static int design_fab_shadow_end_color = 0x7f060096;

  @ColorRes
  public static int design_fab_shadow_mid_color = 0x7f060097;

  @ColorRes
  public static int design_fab_shadow_start_color = 0x7f060098;

  @ColorRes
  public static int design_fab_stroke_end_inner_color = 0x7f060099;

  @ColorRes
  public static int design_fab_stroke_end_outer_color = 0x7f06009a;

  @ColorRes
  public static int design_fab_stroke_top_inner_color = 0x7f06009b;

  @ColorRes
  public static int design_fab_stroke_top_outer_color = 0x7f06009c;

  @ColorRes
  public static int design_icon_tint = 0x7f06009d;

  @ColorRes
  public static int design_snackbar_background_color = 0x7f06009e;

  /**
   * Four dim_foreground_ entries, 0x9f to 0xa2. The disabled pair sorts before the plain pair
   * because "disabled_" comes before "material_".
   */
  @ColorRes
  public static int dim_foreground_disabled_material_dark = 0x7f06009f;

  @ColorRes
  public static int dim_foreground_disabled_material_light = 0x7f0600a0;

  @ColorRes
  public static int dim_foreground_material_dark = 0x7f0600a1;

  @ColorRes
  public static int dim_foreground_material_light = 0x7f0600a2;

  @ColorRes
  public static int error_color_material_dark = 0x7f0600a3;

  @ColorRes
  public static int error_color_material_light = 0x7f0600a4;

  /**
   * exit_text_defaust and exit_text_select hold 0x7f0600a5 and 0x7f0600a6. Any code that tells
   * them apart must read the field by name, since the ids are unrelated to their text.
   */
  @ColorRes
  public static int exit_text_defaust = 0x7f0600a5;

  @ColorRes
  public static int exit_text_select = 0x7f0600a6;

  @ColorRes
  public static int foreground_material_dark = 0x7f0600a7;

  @ColorRes
  public static int foreground_material_light = 0x7f0600a8;

  /**
   * gold_ (0xa9) and the three gray_ entries (0xaa to 0xac) follow each other by name.
   * gray_light_e6e6e6 comes after gray_f2f2f2 only because 'l' sorts after 'f'.
   */
  @ColorRes
  public static int gold_FFFFCD1E = 0x7f0600a9;

  @ColorRes
  public static int gray_d9d9d9 = 0x7f0600aa;

  @ColorRes
  public static int gray_f2f2f2 = 0x7f0600ab;

  @ColorRes
  public static int gray_light_e6e6e6 = 0x7f0600ac;

  @ColorRes
  public static int highlighted_text_material_dark = 0x7f0600ad;

  @ColorRes
  public static int highlighted_text_material_light = 0x7f0600ae;

  /**
   * Three icon_color_ entries take 0xaf to 0xb1, and item_weather_icon_color follows at 0xb2.
   */
  @ColorRes
  public static int icon_color_light = 0x7f0600af;

  @ColorRes
  public static int icon_color_main = 0x7f0600b0;

  @ColorRes
  public static int icon_color_main_grey = 0x7f0600b1;

  @ColorRes
  public static int item_weather_icon_color = 0x7f0600b2;

  /**
   * The nine entries sharing this prefix take 0x7f0600b3 to 0x7f0600bb, sitting between
   * item_weather_icon_color and linght_blue. The suffixes btn_1, btn_2, select_1, select_2 and the
   * text_ forms are ordered by character.
   */
  @ColorRes
  public static int quavitia_iab_vip_btn_1 = 0x7f0600b3;

  @ColorRes
  public static int quavitia_iab_vip_btn_2 = 0x7f0600b4;

  @ColorRes
  public static int quavitia_iab_vip_select_1 = 0x7f0600b5;

  @ColorRes
  public static int quavitia_iab_vip_select_2 = 0x7f0600b6;

  @ColorRes
  public static int quavitia_iab_vip_text_btn = 0x7f0600b7;

  @ColorRes
  public static int quavitia_iab_vip_text_header = 0x7f0600b8;

  @ColorRes
  public static int quavitia_iab_vip_text_high = 0x7f0600b9;

  @ColorRes
  public static int quavitia_iab_vip_text_normal = 0x7f0600ba;

  @ColorRes
  public static int quavitia_iab_vip_text_sub = 0x7f0600bb;

  @ColorRes
  public static int linght_blue = 0x7f0600bc;

  @ColorRes
  public static int loading_bg = 0x7f0600bd;

  /**
   * The m3_ component block begins here at 0x7f0600be. Chip, button, card, checkbox, navigation
   * and slider selectors follow in name order, up to m3_radiobutton_ripple_tint at 0xfa.
   */
  @ColorRes
  public static int m3_appbar_overlay_color = 0x7f0600be;

  @ColorRes
  public static int m3_assist_chip_icon_tint_color = 0x7f0600bf;

  @ColorRes
  public static int m3_assist_chip_stroke_color = 0x7f0600c0;

  @ColorRes
  public static int m3_bottom_sheet_drag_handle_color = 0x7f0600c1;

  @ColorRes
  public static int m3_button_background_color_selector = 0x7f0600c2;

  @ColorRes
  public static int m3_button_foreground_color_selector = 0x7f0600c3;

  @ColorRes
  public static int m3_button_outline_color_selector = 0x7f0600c4;

  @ColorRes
  public static int m3_button_ripple_color = 0x7f0600c5;

  @ColorRes
  public static int m3_button_ripple_color_selector = 0x7f0600c6;

  @ColorRes
  public static int m3_calendar_item_disabled_text = 0x7f0600c7;

  @ColorRes
  public static int m3_calendar_item_stroke_color = 0x7f0600c8;

  @ColorRes
  public static int m3_card_foreground_color = 0x7f0600c9;

  @ColorRes
  public static int m3_card_ripple_color = 0x7f0600ca;

  @ColorRes
  public static int m3_card_stroke_color = 0x7f0600cb;

  @ColorRes
  public static int m3_checkbox_button_icon_tint = 0x7f0600cc;

  @ColorRes
  public static int m3_checkbox_button_tint = 0x7f0600cd;

  @ColorRes
  public static int m3_chip_assist_text_color = 0x7f0600ce;

  @ColorRes
  public static int m3_chip_background_color = 0x7f0600cf;

  @ColorRes
  public static int m3_chip_ripple_color = 0x7f0600d0;

  @ColorRes
  public static int m3_chip_stroke_color = 0x7f0600d1;

  @ColorRes
  public static int m3_chip_text_color = 0x7f0600d2;

  /**
   * Five m3_dark_ text and hint entries (0xd3 to 0xd7) are followed by two m3_default_color_
   * entries (0xd8, 0xd9). The dynamic forms then repeat both patterns at 0xda to 0xe3, with
   * dynamic_dark before dynamic_default.
   */
  @ColorRes
  public static int m3_dark_default_color_primary_text = 0x7f0600d3;

  @ColorRes
  public static int m3_dark_default_color_secondary_text = 0x7f0600d4;

  @ColorRes
  public static int m3_dark_highlighted_text = 0x7f0600d5;

  @ColorRes
  public static int m3_dark_hint_foreground = 0x7f0600d6;

  @ColorRes
  public static int m3_dark_primary_text_disable_only = 0x7f0600d7;

  @ColorRes
  public static int m3_default_color_primary_text = 0x7f0600d8;

  @ColorRes
  public static int m3_default_color_secondary_text = 0x7f0600d9;

  @ColorRes
  public static int m3_dynamic_dark_default_color_primary_text = 0x7f0600da;

  @ColorRes
  public static int m3_dynamic_dark_default_color_secondary_text = 0x7f0600db;

  @ColorRes
  public static int m3_dynamic_dark_highlighted_text = 0x7f0600dc;

  @ColorRes
  public static int m3_dynamic_dark_hint_foreground = 0x7f0600dd;

  @ColorRes
  public static int m3_dynamic_dark_primary_text_disable_only = 0x7f0600de;

  @ColorRes
  public static int m3_dynamic_default_color_primary_text = 0x7f0600df;

  @ColorRes
  public static int m3_dynamic_default_color_secondary_text = 0x7f0600e0;

  @ColorRes
  public static int m3_dynamic_highlighted_text = 0x7f0600e1;

  @ColorRes
  public static int m3_dynamic_hint_foreground = 0x7f0600e2;

  @ColorRes
  public static int m3_dynamic_primary_text_disable_only = 0x7f0600e3;

  @ColorRes
  public static int m3_efab_ripple_color_selector = 0x7f0600e4;

  @ColorRes
  public static int m3_elevated_chip_background_color = 0x7f0600e5;

  @ColorRes
  public static int m3_fab_efab_background_color_selector = 0x7f0600e6;

  @ColorRes
  public static int m3_fab_efab_foreground_color_selector = 0x7f0600e7;

  @ColorRes
  public static int m3_fab_ripple_color_selector = 0x7f0600e8;

  @ColorRes
  public static int m3_filled_icon_button_container_color_selector = 0x7f0600e9;

  @ColorRes
  public static int m3_highlighted_text = 0x7f0600ea;

  @ColorRes
  public static int m3_hint_foreground = 0x7f0600eb;

  @ColorRes
  public static int m3_icon_button_icon_color_selector = 0x7f0600ec;

  @ColorRes
  public static int m3_navigation_bar_item_with_indicator_icon_tint = 0x7f0600ed;

  @ColorRes
  public static int m3_navigation_bar_item_with_indicator_label_tint = 0x7f0600ee;

  @ColorRes
  public static int m3_navigation_bar_ripple_color_selector = 0x7f0600ef;

  @ColorRes
  public static int m3_navigation_item_background_color = 0x7f0600f0;

  @ColorRes
  public static int m3_navigation_item_icon_tint = 0x7f0600f1;

  @ColorRes
  public static int m3_navigation_item_ripple_color = 0x7f0600f2;

  @ColorRes
  public static int m3_navigation_item_text_color = 0x7f0600f3;

  @ColorRes
  public static int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f0600f4;

  @ColorRes
  public static int m3_navigation_rail_item_with_indicator_label_tint = 0x7f0600f5;

  @ColorRes
  public static int m3_navigation_rail_ripple_color_selector = 0x7f0600f6;

  @ColorRes
  public static int m3_popupmenu_overlay_color = 0x7f0600f7;

  @ColorRes
  public static int m3_primary_text_disable_only = 0x7f0600f8;

  @ColorRes
  public static int m3_radiobutton_button_tint = 0x7f0600f9;

  @ColorRes
  public static int m3_radiobutton_ripple_tint = 0x7f0600fa;

  /**
   * m3_ref_palette_black (0xfb) opens the reference palette. The dynamic neutral tones that follow
   * are ordered as strings, not numbers: neutral0, neutral10, neutral100, neutral12, and so on.
   */
  @ColorRes
  public static int m3_ref_palette_black = 0x7f0600fb;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral0 = 0x7f0600fc;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral10 = 0x7f0600fd;

  /**
   * neutral100 (0x7f0600fe) sits between neutral10 (0xfd) and neutral12 (0xff) because characters
   * are compared one by one and '0' is lower than '2'. A tone id therefore cannot be found by
   * adding the tone number to a base id.
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_neutral100 = 0x7f0600fe;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral12 = 0x7f0600ff;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral17 = 0x7f060100;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral20 = 0x7f060101;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral22 = 0x7f060102;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral24 = 0x7f060103;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral30 = 0x7f060104;

  /**
   * neutral4 (0x105) falls after neutral30 and before neutral40. neutral6 (0x108) falls after
   * neutral50. The single-digit tones sort by their first digit.
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_neutral4 = 0x7f060105;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral40 = 0x7f060106;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral50 = 0x7f060107;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral6 = 0x7f060108;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral60 = 0x7f060109;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral70 = 0x7f06010a;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral80 = 0x7f06010b;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral87 = 0x7f06010c;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral90 = 0x7f06010d;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral92 = 0x7f06010e;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral94 = 0x7f06010f;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral95 = 0x7f060110;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral96 = 0x7f060111;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral98 = 0x7f060112;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral99 = 0x7f060113;

  /**
   * The dynamic neutral_variant block repeats the dynamic neutral tone list, all 24 tones, on
   * 0x114 to 0x12b. Each neutral_variant id is the matching neutral id plus 24: neutral0
   * 0x7f0600fc + 24 = 0x7f060114.
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant0 = 0x7f060114;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant10 = 0x7f060115;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant100 = 0x7f060116;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant12 = 0x7f060117;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant17 = 0x7f060118;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant20 = 0x7f060119;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant22 = 0x7f06011a;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant24 = 0x7f06011b;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant30 = 0x7f06011c;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant4 = 0x7f06011d;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant40 = 0x7f06011e;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant50 = 0x7f06011f;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant6 = 0x7f060120;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant60 = 0x7f060121;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant70 = 0x7f060122;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant80 = 0x7f060123;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant87 = 0x7f060124;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant90 = 0x7f060125;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant92 = 0x7f060126;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant94 = 0x7f060127;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant95 = 0x7f060128;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant96 = 0x7f060129;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant98 = 0x7f06012a;

  @ColorRes
  public static int m3_ref_palette_dynamic_neutral_variant99 = 0x7f06012b;

  /**
   * The dynamic primary, secondary and tertiary families have 13 tones each (0, 10, 100, 20 … 90,
   * 95, 99). They occupy 0x12c–0x138, 0x139–0x145 and 0x146–0x152, so the same tone in the next
   * family is 13 ids further on.
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_primary0 = 0x7f06012c;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary10 = 0x7f06012d;

  /**
   * primary100 is the third id of its family, 0x7f06012e. primary0 + 2 lands here, not on
   * primary20, because of string ordering.
   */
  @ColorRes
  public static int m3_ref_palette_dynamic_primary100 = 0x7f06012e;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary20 = 0x7f06012f;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary30 = 0x7f060130;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary40 = 0x7f060131;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary50 = 0x7f060132;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary60 = 0x7f060133;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary70 = 0x7f060134;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary80 = 0x7f060135;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary90 = 0x7f060136;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary95 = 0x7f060137;

  @ColorRes
  public static int m3_ref_palette_dynamic_primary99 = 0x7f060138;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary0 = 0x7f060139;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary10 = 0x7f06013a;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary100 = 0x7f06013b;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary20 = 0x7f06013c;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary30 = 0x7f06013d;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary40 = 0x7f06013e;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary50 = 0x7f06013f;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary60 = 0x7f060140;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary70 = 0x7f060141;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary80 = 0x7f060142;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary90 = 0x7f060143;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary95 = 0x7f060144;

  @ColorRes
  public static int m3_ref_palette_dynamic_secondary99 = 0x7f060145;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary0 = 0x7f060146;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary10 = 0x7f060147;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary100 = 0x7f060148;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary20 = 0x7f060149;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary30 = 0x7f06014a;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary40 = 0x7f06014b;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary50 = 0x7f06014c;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary60 = 0x7f06014d;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary70 = 0x7f06014e;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary80 = 0x7f06014f;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary90 = 0x7f060150;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary95 = 0x7f060151;

  @ColorRes
  public static int m3_ref_palette_dynamic_tertiary99 = 0x7f060152;

  /**
   * The non-dynamic error palette has 13 tones on 0x153 to 0x15f, in the same string order as the
   * dynamic primary family.
   */
  @ColorRes
  public static int m3_ref_palette_error0 = 0x7f060153;

  @ColorRes
  public static int m3_ref_palette_error10 = 0x7f060154;

  @ColorRes
  public static int m3_ref_palette_error100 = 0x7f060155;

  @ColorRes
  public static int m3_ref_palette_error20 = 0x7f060156;

  @ColorRes
  public static int m3_ref_palette_error30 = 0x7f060157;

  @ColorRes
  public static int m3_ref_palette_error40 = 0x7f060158;

  @ColorRes
  public static int m3_ref_palette_error50 = 0x7f060159;

  @ColorRes
  public static int m3_ref_palette_error60 = 0x7f06015a;

  @ColorRes
  public static int m3_ref_palette_error70 = 0x7f06015b;

  @ColorRes
  public static int m3_ref_palette_error80 = 0x7f06015c;

  @ColorRes
  public static int m3_ref_palette_error90 = 0x7f06015d;

  @ColorRes
  public static int m3_ref_palette_error95 = 0x7f06015e;

  @ColorRes
  public static int m3_ref_palette_error99 = 0x7f06015f;

  /**
   * The non-dynamic neutral palette repeats the 24-tone list on 0x160 to 0x177. Its ids are
   * exactly 100 above the dynamic neutral ones: 0x7f0600fc + 100 = 0x7f060160.
   */
  @ColorRes
  public static int m3_ref_palette_neutral0 = 0x7f060160;

  @ColorRes
  public static int m3_ref_palette_neutral10 = 0x7f060161;

  @ColorRes
  public static int m3_ref_palette_neutral100 = 0x7f060162;

  @ColorRes
  public static int m3_ref_palette_neutral12 = 0x7f060163;

  @ColorRes
  public static int m3_ref_palette_neutral17 = 0x7f060164;

  @ColorRes
  public static int m3_ref_palette_neutral20 = 0x7f060165;

  @ColorRes
  public static int m3_ref_palette_neutral22 = 0x7f060166;

  @ColorRes
  public static int m3_ref_palette_neutral24 = 0x7f060167;

  @ColorRes
  public static int m3_ref_palette_neutral30 = 0x7f060168;

  @ColorRes
  public static int m3_ref_palette_neutral4 = 0x7f060169;

  @ColorRes
  public static int m3_ref_palette_neutral40 = 0x7f06016a;

  @ColorRes
  public static int m3_ref_palette_neutral50 = 0x7f06016b;

  @ColorRes
  public static int m3_ref_palette_neutral6 = 0x7f06016c;

  @ColorRes
  public static int m3_ref_palette_neutral60 = 0x7f06016d;

  @ColorRes
  public static int m3_ref_palette_neutral70 = 0x7f06016e;

  @ColorRes
  public static int m3_ref_palette_neutral80 = 0x7f06016f;

  @ColorRes
  public static int m3_ref_palette_neutral87 = 0x7f060170;

  @ColorRes
  public static int m3_ref_palette_neutral90 = 0x7f060171;

  @ColorRes
  public static int m3_ref_palette_neutral92 = 0x7f060172;

  @ColorRes
  public static int m3_ref_palette_neutral94 = 0x7f060173;

  @ColorRes
  public static int m3_ref_palette_neutral95 = 0x7f060174;

  @ColorRes
  public static int m3_ref_palette_neutral96 = 0x7f060175;

  @ColorRes
  public static int m3_ref_palette_neutral98 = 0x7f060176;

  @ColorRes
  public static int m3_ref_palette_neutral99 = 0x7f060177;

  /**
   * The non-dynamic neutral_variant palette has only 13 tones (0x178 to 0x184), against 24 in the
   * dynamic neutral_variant block. Offsets computed for one do not carry over to the other.
   */
  @ColorRes
  public static int m3_ref_palette_neutral_variant0 = 0x7f060178;

  @ColorRes
  public static int m3_ref_palette_neutral_variant10 = 0x7f060179;

  @ColorRes
  public static int m3_ref_palette_neutral_variant100 = 0x7f06017a;

  @ColorRes
  public static int m3_ref_palette_neutral_variant20 = 0x7f06017b;

  @ColorRes
  public static int m3_ref_palette_neutral_variant30 = 0x7f06017c;

  @ColorRes
  public static int m3_ref_palette_neutral_variant40 = 0x7f06017d;

  @ColorRes
  public static int m3_ref_palette_neutral_variant50 = 0x7f06017e;

  @ColorRes
  public static int m3_ref_palette_neutral_variant60 = 0x7f06017f;

  @ColorRes
  public static int m3_ref_palette_neutral_variant70 = 0x7f060180;

  @ColorRes
  public static int m3_ref_palette_neutral_variant80 = 0x7f060181;

  @ColorRes
  public static int m3_ref_palette_neutral_variant90 = 0x7f060182;

  @ColorRes
  public static int m3_ref_palette_neutral_variant95 = 0x7f060183;

  @ColorRes
  public static int m3_ref_palette_neutral_variant99 = 0x7f060184;

  /**
   * The non-dynamic primary, secondary and tertiary families again have 13 tones each, on
   * 0x185–0x191, 0x192–0x19e and 0x19f–0x1ab. m3_ref_palette_white closes the palette at 0x1ac.
   */
  @ColorRes
  public static int m3_ref_palette_primary0 = 0x7f060185;

  @ColorRes
  public static int m3_ref_palette_primary10 = 0x7f060186;

  @ColorRes
  public static int m3_ref_palette_primary100 = 0x7f060187;

  @ColorRes
  public static int m3_ref_palette_primary20 = 0x7f060188;

  @ColorRes
  public static int m3_ref_palette_primary30 = 0x7f060189;

  @ColorRes
  public static int m3_ref_palette_primary40 = 0x7f06018a;

  @ColorRes
  public static int m3_ref_palette_primary50 = 0x7f06018b;

  @ColorRes
  public static int m3_ref_palette_primary60 = 0x7f06018c;

  @ColorRes
  public static int m3_ref_palette_primary70 = 0x7f06018d;

  @ColorRes
  public static int m3_ref_palette_primary80 = 0x7f06018e;

  @ColorRes
  public static int m3_ref_palette_primary90 = 0x7f06018f;

  @ColorRes
  public static int m3_ref_palette_primary95 = 0x7f060190;

  @ColorRes
  public static int m3_ref_palette_primary99 = 0x7f060191;

  @ColorRes
  public static int m3_ref_palette_secondary0 = 0x7f060192;

  @ColorRes
  public static int m3_ref_palette_secondary10 = 0x7f060193;

  @ColorRes
  public static int m3_ref_palette_secondary100 = 0x7f060194;

  @ColorRes
  public static int m3_ref_palette_secondary20 = 0x7f060195;

  @ColorRes
  public static int m3_ref_palette_secondary30 = 0x7f060196;

  @ColorRes
  public static int m3_ref_palette_secondary40 = 0x7f060197;

  @ColorRes
  public static int m3_ref_palette_secondary50 = 0x7f060198;

  @ColorRes
  public static int m3_ref_palette_secondary60 = 0x7f060199;

  @ColorRes
  public static int m3_ref_palette_secondary70 = 0x7f06019a;

  @ColorRes
  public static int m3_ref_palette_secondary80 = 0x7f06019b;

  @ColorRes
  public static int m3_ref_palette_secondary90 = 0x7f06019c;

  @ColorRes
  public static int m3_ref_palette_secondary95 = 0x7f06019d;

  @ColorRes
  public static int m3_ref_palette_secondary99 = 0x7f06019e;

  @ColorRes
  public static int m3_ref_palette_tertiary0 = 0x7f06019f;

  @ColorRes
  public static int m3_ref_palette_tertiary10 = 0x7f0601a0;

  @ColorRes
  public static int m3_ref_palette_tertiary100 = 0x7f0601a1;

  @ColorRes
  public static int m3_ref_palette_tertiary20 = 0x7f0601a2;

  @ColorRes
  public static int m3_ref_palette_tertiary30 = 0x7f0601a3;

  @ColorRes
  public static int m3_ref_palette_tertiary40 = 0x7f0601a4;

  @ColorRes
  public static int m3_ref_palette_tertiary50 = 0x7f0601a5;

  @ColorRes
  public static int m3_ref_palette_tertiary60 = 0x7f0601a6;

  @ColorRes
  public static int m3_ref_palette_tertiary70 = 0x7f0601a7;

  @ColorRes
  public static int m3_ref_palette_tertiary80 = 0x7f0601a8;

  @ColorRes
  public static int m3_ref_palette_tertiary90 = 0x7f0601a9;

  @ColorRes
  public static int m3_ref_palette_tertiary95 = 0x7f0601aa;

  @ColorRes
  public static int m3_ref_palette_tertiary99 = 0x7f0601ab;

  /**
   * white sorts after every tertiary tone because 'w' is higher than 't'. That places it at
   * 0x7f0601ac, separate from black at 0x7f0600fb.
   */
  @ColorRes
  public static int m3_ref_palette_white = 0x7f0601ac;

  @ColorRes
  public static int m3_selection_control_ripple_color_selector = 0x7f0601ad;

  @ColorRes
  public static int m3_simple_item_ripple_color = 0x7f0601ae;

  /**
   * Slider entries alternate with their _legacy forms on adjacent ids. For example,
   * active_track_color is 0x1af and active_track_color_legacy is 0x1b0. halo has only a legacy
   * entry, at 0x1b1.
   */
  @ColorRes
  public static int m3_slider_active_track_color = 0x7f0601af;

  @ColorRes
  public static int m3_slider_active_track_color_legacy = 0x7f0601b0;

  @ColorRes
  public static int m3_slider_halo_color_legacy = 0x7f0601b1;

  @ColorRes
  public static int m3_slider_inactive_track_color = 0x7f0601b2;

  @ColorRes
  public static int m3_slider_inactive_track_color_legacy = 0x7f0601b3;

  @ColorRes
  public static int m3_slider_thumb_color = 0x7f0601b4;

  @ColorRes
  public static int m3_slider_thumb_color_legacy = 0x7f0601b5;

  @ColorRes
  public static int m3_switch_thumb_tint = 0x7f0601b6;

  @ColorRes
  public static int m3_switch_track_tint = 0x7f0601b7;

  /**
   * The 34 m3_sys_color_dark_ roles fill 0x1b8 to 0x1d9. The dynamic_dark and dynamic_light blocks
   * repeat the same 34 suffixes right after. So dark_X + 34 = dynamic_dark_X, and dynamic_dark_X +
   * 34 = dynamic_light_X; for example, 0x7f0601b8 + 0x22 = 0x7f0601da.
   */
  @ColorRes
  public static int m3_sys_color_dark_background = 0x7f0601b8;

  @ColorRes
  public static int m3_sys_color_dark_error = 0x7f0601b9;

  @ColorRes
  public static int m3_sys_color_dark_error_container = 0x7f0601ba;

  @ColorRes
  public static int m3_sys_color_dark_inverse_on_surface = 0x7f0601bb;

  @ColorRes
  public static int m3_sys_color_dark_inverse_primary = 0x7f0601bc;

  @ColorRes
  public static int m3_sys_color_dark_inverse_surface = 0x7f0601bd;

  @ColorRes
  public static int m3_sys_color_dark_on_background = 0x7f0601be;

  @ColorRes
  public static int m3_sys_color_dark_on_error = 0x7f0601bf;

  @ColorRes
  public static int m3_sys_color_dark_on_error_container = 0x7f0601c0;

  @ColorRes
  public static int m3_sys_color_dark_on_primary = 0x7f0601c1;

  @ColorRes
  public static int m3_sys_color_dark_on_primary_container = 0x7f0601c2;

  @ColorRes
  public static int m3_sys_color_dark_on_secondary = 0x7f0601c3;

  @ColorRes
  public static int m3_sys_color_dark_on_secondary_container = 0x7f0601c4;

  @ColorRes
  public static int m3_sys_color_dark_on_surface = 0x7f0601c5;

  @ColorRes
  public static int m3_sys_color_dark_on_surface_variant = 0x7f0601c6;

  @ColorRes
  public static int m3_sys_color_dark_on_tertiary = 0x7f0601c7;

  @ColorRes
  public static int m3_sys_color_dark_on_tertiary_container = 0x7f0601c8;

  @ColorRes
  public static int m3_sys_color_dark_outline = 0x7f0601c9;

  @ColorRes
  public static int m3_sys_color_dark_outline_variant = 0x7f0601ca;

  @ColorRes
  public static int m3_sys_color_dark_primary = 0x7f0601cb;

  @ColorRes
  public static int m3_sys_color_dark_primary_container = 0x7f0601cc;

  @ColorRes
  public static int m3_sys_color_dark_secondary = 0x7f0601cd;

  @ColorRes
  public static int m3_sys_color_dark_secondary_container = 0x7f0601ce;

  @ColorRes
  public static int m3_sys_color_dark_surface = 0x7f0601cf;

  /**
   * The seven surface_ variants sort bright, container, container_high, container_highest,
   * container_low, container_lowest, dim. container_high precedes container_highest because a
   * prefix sorts first.
   */
  @ColorRes
  public static int m3_sys_color_dark_surface_bright = 0x7f0601d0;

  @ColorRes
  public static int m3_sys_color_dark_surface_container = 0x7f0601d1;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_high = 0x7f0601d2;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_highest = 0x7f0601d3;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_low = 0x7f0601d4;

  @ColorRes
  public static int m3_sys_color_dark_surface_container_lowest = 0x7f0601d5;

  @ColorRes
  public static int m3_sys_color_dark_surface_dim = 0x7f0601d6;

  @ColorRes
  public static int m3_sys_color_dark_surface_variant = 0x7f0601d7;

  @ColorRes
  public static int m3_sys_color_dark_tertiary = 0x7f0601d8;

  @ColorRes
  public static int m3_sys_color_dark_tertiary_container = 0x7f0601d9;

  /**
   * dynamic_dark_background at 0x7f0601da is exactly 34 above dark_background at 0x7f0601b8. This
   * is the offset shared by every role in these blocks.
   */
  @ColorRes
  public static int m3_sys_color_dynamic_dark_background = 0x7f0601da;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_error = 0x7f0601db;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_error_container = 0x7f0601dc;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f0601dd;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_inverse_primary = 0x7f0601de;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_inverse_surface = 0x7f0601df;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_background = 0x7f0601e0;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_error = 0x7f0601e1;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_error_container = 0x7f0601e2;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_primary = 0x7f0601e3;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_primary_container = 0x7f0601e4;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_secondary = 0x7f0601e5;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f0601e6;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_surface = 0x7f0601e7;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f0601e8;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_tertiary = 0x7f0601e9;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f0601ea;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_outline = 0x7f0601eb;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_outline_variant = 0x7f0601ec;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_primary = 0x7f0601ed;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_primary_container = 0x7f0601ee;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_secondary = 0x7f0601ef;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_secondary_container = 0x7f0601f0;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface = 0x7f0601f1;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_bright = 0x7f0601f2;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container = 0x7f0601f3;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_high = 0x7f0601f4;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f0601f5;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_low = 0x7f0601f6;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f0601f7;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_dim = 0x7f0601f8;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_surface_variant = 0x7f0601f9;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_tertiary = 0x7f0601fa;

  @ColorRes
  public static int m3_sys_color_dynamic_dark_tertiary_container = 0x7f0601fb;

  /**
   * dynamic_light_background at 0x7f0601fc is 34 above dynamic_dark_background. Its dynamic_light
   * block ends at tertiary_container, 0x21d.
   */
  @ColorRes
  public static int m3_sys_color_dynamic_light_background = 0x7f0601fc;

  @ColorRes
  public static int m3_sys_color_dynamic_light_error = 0x7f0601fd;

  @ColorRes
  public static int m3_sys_color_dynamic_light_error_container = 0x7f0601fe;

  @ColorRes
  public static int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f0601ff;

  @ColorRes
  public static int m3_sys_color_dynamic_light_inverse_primary = 0x7f060200;

  @ColorRes
  public static int m3_sys_color_dynamic_light_inverse_surface = 0x7f060201;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_background = 0x7f060202;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_error = 0x7f060203;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_error_container = 0x7f060204;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_primary = 0x7f060205;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_primary_container = 0x7f060206;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_secondary = 0x7f060207;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_secondary_container = 0x7f060208;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_surface = 0x7f060209;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_surface_variant = 0x7f06020a;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_tertiary = 0x7f06020b;

  @ColorRes
  public static int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f06020c;

  @ColorRes
  public static int m3_sys_color_dynamic_light_outline = 0x7f06020d;

  @ColorRes
  public static int m3_sys_color_dynamic_light_outline_variant = 0x7f06020e;

  @ColorRes
  public static int m3_sys_color_dynamic_light_primary = 0x7f06020f;

  @ColorRes
  public static int m3_sys_color_dynamic_light_primary_container = 0x7f060210;

  @ColorRes
  public static int m3_sys_color_dynamic_light_secondary = 0x7f060211;

  @ColorRes
  public static int m3_sys_color_dynamic_light_secondary_container = 0x7f060212;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface = 0x7f060213;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_bright = 0x7f060214;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container = 0x7f060215;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_high = 0x7f060216;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_highest = 0x7f060217;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_low = 0x7f060218;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_container_lowest = 0x7f060219;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_dim = 0x7f06021a;

  @ColorRes
  public static int m3_sys_color_dynamic_light_surface_variant = 0x7f06021b;

  @ColorRes
  public static int m3_sys_color_dynamic_light_tertiary = 0x7f06021c;

  @ColorRes
  public static int m3_sys_color_dynamic_light_tertiary_container = 0x7f06021d;

  /**
   * Twelve dynamic fixed-color entries (0x21e to 0x229) sit between the dynamic_light block and
   * the plain light block. The on_ names sort before primary_, secondary_ and tertiary_.
   */
  @ColorRes
  public static int m3_sys_color_dynamic_on_primary_fixed = 0x7f06021e;

  @ColorRes
  public static int m3_sys_color_dynamic_on_primary_fixed_variant = 0x7f06021f;

  @ColorRes
  public static int m3_sys_color_dynamic_on_secondary_fixed = 0x7f060220;

  @ColorRes
  public static int m3_sys_color_dynamic_on_secondary_fixed_variant = 0x7f060221;

  @ColorRes
  public static int m3_sys_color_dynamic_on_tertiary_fixed = 0x7f060222;

  @ColorRes
  public static int m3_sys_color_dynamic_on_tertiary_fixed_variant = 0x7f060223;

  @ColorRes
  public static int m3_sys_color_dynamic_primary_fixed = 0x7f060224;

  @ColorRes
  public static int m3_sys_color_dynamic_primary_fixed_dim = 0x7f060225;

  @ColorRes
  public static int m3_sys_color_dynamic_secondary_fixed = 0x7f060226;

  @ColorRes
  public static int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f060227;

  @ColorRes
  public static int m3_sys_color_dynamic_tertiary_fixed = 0x7f060228;

  @ColorRes
  public static int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f060229;

  /**
   * Because the twelve dynamic fixed entries come between them, the light block is 46 above
   * dynamic_light, not 34. For example, 0x7f0601fc + 46 = 0x7f06022a.
   */
  @ColorRes
  public static int m3_sys_color_light_background = 0x7f06022a;

  @ColorRes
  public static int m3_sys_color_light_error = 0x7f06022b;

  @ColorRes
  public static int m3_sys_color_light_error_container = 0x7f06022c;

  @ColorRes
  public static int m3_sys_color_light_inverse_on_surface = 0x7f06022d;

  @ColorRes
  public static int m3_sys_color_light_inverse_primary = 0x7f06022e;

  @ColorRes
  public static int m3_sys_color_light_inverse_surface = 0x7f06022f;

  @ColorRes
  public static int m3_sys_color_light_on_background = 0x7f060230;

  @ColorRes
  public static int m3_sys_color_light_on_error = 0x7f060231;

  @ColorRes
  public static int m3_sys_color_light_on_error_container = 0x7f060232;

  @ColorRes
  public static int m3_sys_color_light_on_primary = 0x7f060233;

  @ColorRes
  public static int m3_sys_color_light_on_primary_container = 0x7f060234;

  @ColorRes
  public static int m3_sys_color_light_on_secondary = 0x7f060235;

  @ColorRes
  public static int m3_sys_color_light_on_secondary_container = 0x7f060236;

  @ColorRes
  public static int m3_sys_color_light_on_surface = 0x7f060237;

  @ColorRes
  public static int m3_sys_color_light_on_surface_variant = 0x7f060238;

  @ColorRes
  public static int m3_sys_color_light_on_tertiary = 0x7f060239;

  @ColorRes
  public static int m3_sys_color_light_on_tertiary_container = 0x7f06023a;

  @ColorRes
  public static int m3_sys_color_light_outline = 0x7f06023b;

  @ColorRes
  public static int m3_sys_color_light_outline_variant = 0x7f06023c;

  @ColorRes
  public static int m3_sys_color_light_primary = 0x7f06023d;

  @ColorRes
  public static int m3_sys_color_light_primary_container = 0x7f06023e;

  @ColorRes
  public static int m3_sys_color_light_secondary = 0x7f06023f;

  @ColorRes
  public static int m3_sys_color_light_secondary_container = 0x7f060240;

  @ColorRes
  public static int m3_sys_color_light_surface = 0x7f060241;

  @ColorRes
  public static int m3_sys_color_light_surface_bright = 0x7f060242;

  @ColorRes
  public static int m3_sys_color_light_surface_container = 0x7f060243;

  @ColorRes
  public static int m3_sys_color_light_surface_container_high = 0x7f060244;

  @ColorRes
  public static int m3_sys_color_light_surface_container_highest = 0x7f060245;

  @ColorRes
  public static int m3_sys_color_light_surface_container_low = 0x7f060246;

  @ColorRes
  public static int m3_sys_color_light_surface_container_lowest = 0x7f060247;

  @ColorRes
  public static int m3_sys_color_light_surface_dim = 0x7f060248;

  @ColorRes
  public static int m3_sys_color_light_surface_variant = 0x7f060249;

  @ColorRes
  public static int m3_sys_color_light_tertiary = 0x7f06024a;

  @ColorRes
  public static int m3_sys_color_light_tertiary_container = 0x7f06024b;

  /**
   * The twelve non-dynamic fixed entries (0x24c to 0x257) follow the same suffix order as the
   * dynamic ones. Each is 46 above its dynamic form: 0x7f06021e + 46 = 0x7f06024c.
   */
  @ColorRes
  public static int m3_sys_color_on_primary_fixed = 0x7f06024c;

  @ColorRes
  public static int m3_sys_color_on_primary_fixed_variant = 0x7f06024d;

  @ColorRes
  public static int m3_sys_color_on_secondary_fixed = 0x7f06024e;

  @ColorRes
  public static int m3_sys_color_on_secondary_fixed_variant = 0x7f06024f;

  @ColorRes
  public static int m3_sys_color_on_tertiary_fixed = 0x7f060250;

  @ColorRes
  public static int m3_sys_color_on_tertiary_fixed_variant = 0x7f060251;

  @ColorRes
  public static int m3_sys_color_primary_fixed = 0x7f060252;

  @ColorRes
  public static int m3_sys_color_primary_fixed_dim = 0x7f060253;

  @ColorRes
  public static int m3_sys_color_secondary_fixed = 0x7f060254;

  @ColorRes
  public static int m3_sys_color_secondary_fixed_dim = 0x7f060255;

  @ColorRes
  public static int m3_sys_color_tertiary_fixed = 0x7f060256;

  @ColorRes
  public static int m3_sys_color_tertiary_fixed_dim = 0x7f060257;

  /**
   * Six m3_tabs_ entries on 0x258 to 0x25d alternate a base form and its _secondary form on
   * adjacent ids.
   */
  @ColorRes
  public static int m3_tabs_icon_color = 0x7f060258;

  @ColorRes
  public static int m3_tabs_icon_color_secondary = 0x7f060259;

  @ColorRes
  public static int m3_tabs_ripple_color = 0x7f06025a;

  @ColorRes
  public static int m3_tabs_ripple_color_secondary = 0x7f06025b;

  @ColorRes
  public static int m3_tabs_text_color = 0x7f06025c;

  @ColorRes
  public static int m3_tabs_text_color_secondary = 0x7f06025d;

  @ColorRes
  public static int m3_text_button_background_color_selector = 0x7f06025e;

  @ColorRes
  public static int m3_text_button_foreground_color_selector = 0x7f06025f;

  @ColorRes
  public static int m3_text_button_ripple_color_selector = 0x7f060260;

  @ColorRes
  public static int m3_textfield_filled_background_color = 0x7f060261;

  @ColorRes
  public static int m3_textfield_indicator_text_color = 0x7f060262;

  @ColorRes
  public static int m3_textfield_input_text_color = 0x7f060263;

  @ColorRes
  public static int m3_textfield_label_color = 0x7f060264;

  @ColorRes
  public static int m3_textfield_stroke_color = 0x7f060265;

  /**
   * Eleven m3_timepicker_ entries run 0x266 to 0x26f. The tonal button ripple selector follows at
   * 0x270.
   */
  @ColorRes
  public static int m3_timepicker_button_background_color = 0x7f060266;

  @ColorRes
  public static int m3_timepicker_button_ripple_color = 0x7f060267;

  @ColorRes
  public static int m3_timepicker_button_text_color = 0x7f060268;

  @ColorRes
  public static int m3_timepicker_clock_text_color = 0x7f060269;

  @ColorRes
  public static int m3_timepicker_display_background_color = 0x7f06026a;

  @ColorRes
  public static int m3_timepicker_display_ripple_color = 0x7f06026b;

  @ColorRes
  public static int m3_timepicker_display_text_color = 0x7f06026c;

  @ColorRes
  public static int m3_timepicker_secondary_text_button_ripple_color = 0x7f06026d;

  @ColorRes
  public static int m3_timepicker_secondary_text_button_text_color = 0x7f06026e;

  @ColorRes
  public static int m3_timepicker_time_input_stroke_color = 0x7f06026f;

  @ColorRes
  public static int m3_tonal_button_ripple_color_selector = 0x7f060270;

  @ColorRes
  public static int main_page_bg_color = 0x7f060271;

  /**
   * A block of material_ entries runs from material_blue_grey_800 here, 0x272, to
   * material_timepicker_modebutton_tint at 0x315. The groups within it come in name order.
   */
  @ColorRes
  public static int material_blue_grey_800 = 0x7f060272;

  @ColorRes
  public static int material_blue_grey_900 = 0x7f060273;

  @ColorRes
  public static int material_blue_grey_950 = 0x7f060274;

  @ColorRes
  public static int material_cursor_color = 0x7f060275;

  @ColorRes
  public static int material_deep_teal_200 = 0x7f060276;

  @ColorRes
  public static int material_deep_teal_500 = 0x7f060277;

  @ColorRes
  public static int material_divider_color = 0x7f060278;

  /**
   * Eight material_dynamic_color_ error entries (0x279 to 0x280) hold dark before light, each with
   * error, error_container, on_error and on_error_container.
   */
  @ColorRes
  public static int material_dynamic_color_dark_error = 0x7f060279;

  @ColorRes
  public static int material_dynamic_color_dark_error_container = 0x7f06027a;

  @ColorRes
  public static int material_dynamic_color_dark_on_error = 0x7f06027b;

  @ColorRes
  public static int material_dynamic_color_dark_on_error_container = 0x7f06027c;

  @ColorRes
  public static int material_dynamic_color_light_error = 0x7f06027d;

  @ColorRes
  public static int material_dynamic_color_light_error_container = 0x7f06027e;

  @ColorRes
  public static int material_dynamic_color_light_on_error = 0x7f06027f;

  @ColorRes
  public static int material_dynamic_color_light_on_error_container = 0x7f060280;

  /**
   * The five material_dynamic_ families (neutral, neutral_variant, primary, secondary, tertiary)
   * hold 13 tones each from 0x281. So an id is 0x7f060281 + 13·family + tone position. For
   * tertiary50, family 4 and position 6: 0x281 + 52 + 6 = 0x2bb.
   */
  @ColorRes
  public static int material_dynamic_neutral0 = 0x7f060281;

  @ColorRes
  public static int material_dynamic_neutral10 = 0x7f060282;

  @ColorRes
  public static int material_dynamic_neutral100 = 0x7f060283;

  @ColorRes
  public static int material_dynamic_neutral20 = 0x7f060284;

  @ColorRes
  public static int material_dynamic_neutral30 = 0x7f060285;

  @ColorRes
  public static int material_dynamic_neutral40 = 0x7f060286;

  @ColorRes
  public static int material_dynamic_neutral50 = 0x7f060287;

  @ColorRes
  public static int material_dynamic_neutral60 = 0x7f060288;

  @ColorRes
  public static int material_dynamic_neutral70 = 0x7f060289;

  @ColorRes
  public static int material_dynamic_neutral80 = 0x7f06028a;

  @ColorRes
  public static int material_dynamic_neutral90 = 0x7f06028b;

  @ColorRes
  public static int material_dynamic_neutral95 = 0x7f06028c;

  @ColorRes
  public static int material_dynamic_neutral99 = 0x7f06028d;

  @ColorRes
  public static int material_dynamic_neutral_variant0 = 0x7f06028e;

  @ColorRes
  public static int material_dynamic_neutral_variant10 = 0x7f06028f;

  @ColorRes
  public static int material_dynamic_neutral_variant100 = 0x7f060290;

  @ColorRes
  public static int material_dynamic_neutral_variant20 = 0x7f060291;

  @ColorRes
  public static int material_dynamic_neutral_variant30 = 0x7f060292;

  @ColorRes
  public static int material_dynamic_neutral_variant40 = 0x7f060293;

  @ColorRes
  public static int material_dynamic_neutral_variant50 = 0x7f060294;

  @ColorRes
  public static int material_dynamic_neutral_variant60 = 0x7f060295;

  @ColorRes
  public static int material_dynamic_neutral_variant70 = 0x7f060296;

  @ColorRes
  public static int material_dynamic_neutral_variant80 = 0x7f060297;

  @ColorRes
  public static int material_dynamic_neutral_variant90 = 0x7f060298;

  @ColorRes
  public static int material_dynamic_neutral_variant95 = 0x7f060299;

  @ColorRes
  public static int material_dynamic_neutral_variant99 = 0x7f06029a;

  @ColorRes
  public static int material_dynamic_primary0 = 0x7f06029b;

  @ColorRes
  public static int material_dynamic_primary10 = 0x7f06029c;

  @ColorRes
  public static int material_dynamic_primary100 = 0x7f06029d;

  @ColorRes
  public static int material_dynamic_primary20 = 0x7f06029e;

  @ColorRes
  public static int material_dynamic_primary30 = 0x7f06029f;

  @ColorRes
  public static int material_dynamic_primary40 = 0x7f0602a0;

  @ColorRes
  public static int material_dynamic_primary50 = 0x7f0602a1;

  @ColorRes
  public static int material_dynamic_primary60 = 0x7f0602a2;

  @ColorRes
  public static int material_dynamic_primary70 = 0x7f0602a3;

  @ColorRes
  public static int material_dynamic_primary80 = 0x7f0602a4;

  @ColorRes
  public static int material_dynamic_primary90 = 0x7f0602a5;

  @ColorRes
  public static int material_dynamic_primary95 = 0x7f0602a6;

  @ColorRes
  public static int material_dynamic_primary99 = 0x7f0602a7;

  @ColorRes
  public static int material_dynamic_secondary0 = 0x7f0602a8;

  @ColorRes
  public static int material_dynamic_secondary10 = 0x7f0602a9;

  @ColorRes
  public static int material_dynamic_secondary100 = 0x7f0602aa;

  @ColorRes
  public static int material_dynamic_secondary20 = 0x7f0602ab;

  @ColorRes
  public static int material_dynamic_secondary30 = 0x7f0602ac;

  @ColorRes
  public static int material_dynamic_secondary40 = 0x7f0602ad;

  @ColorRes
  public static int material_dynamic_secondary50 = 0x7f0602ae;

  @ColorRes
  public static int material_dynamic_secondary60 = 0x7f0602af;

  @ColorRes
  public static int material_dynamic_secondary70 = 0x7f0602b0;

  @ColorRes
  public static int material_dynamic_secondary80 = 0x7f0602b1;

  @ColorRes
  public static int material_dynamic_secondary90 = 0x7f0602b2;

  @ColorRes
  public static int material_dynamic_secondary95 = 0x7f0602b3;

  @ColorRes
  public static int material_dynamic_secondary99 = 0x7f0602b4;

  @ColorRes
  public static int material_dynamic_tertiary0 = 0x7f0602b5;

  @ColorRes
  public static int material_dynamic_tertiary10 = 0x7f0602b6;

  @ColorRes
  public static int material_dynamic_tertiary100 = 0x7f0602b7;

  @ColorRes
  public static int material_dynamic_tertiary20 = 0x7f0602b8;

  @ColorRes
  public static int material_dynamic_tertiary30 = 0x7f0602b9;

  @ColorRes
  public static int material_dynamic_tertiary40 = 0x7f0602ba;

  @ColorRes
  public static int material_dynamic_tertiary50 = 0x7f0602bb;

  @ColorRes
  public static int material_dynamic_tertiary60 = 0x7f0602bc;

  @ColorRes
  public static int material_dynamic_tertiary70 = 0x7f0602bd;

  @ColorRes
  public static int material_dynamic_tertiary80 = 0x7f0602be;

  @ColorRes
  public static int material_dynamic_tertiary90 = 0x7f0602bf;

  @ColorRes
  public static int material_dynamic_tertiary95 = 0x7f0602c0;

  @ColorRes
  public static int material_dynamic_tertiary99 = 0x7f0602c1;

  /**
   * Seven material_grey_ shades sort as strings: 100, 300, 50, 600, 800, 850, 900 on 0x2c2 to
   * 0x2c8. That is why 50 sits between 300 and 600.
   */
  @ColorRes
  public static int material_grey_100 = 0x7f0602c2;

  @ColorRes
  public static int material_grey_300 = 0x7f0602c3;

  @ColorRes
  public static int material_grey_50 = 0x7f0602c4;

  @ColorRes
  public static int material_grey_600 = 0x7f0602c5;

  @ColorRes
  public static int material_grey_800 = 0x7f0602c6;

  @ColorRes
  public static int material_grey_850 = 0x7f0602c7;

  @ColorRes
  public static int material_grey_900 = 0x7f0602c8;

  /**
   * Four material_harmonized_color_ entries (0x2c9 to 0x2cc) use the same four error suffixes as
   * the dynamic error block.
   */
  @ColorRes
  public static int material_harmonized_color_error = 0x7f0602c9;

  @ColorRes
  public static int material_harmonized_color_error_container = 0x7f0602ca;

  @ColorRes
  public static int material_harmonized_color_on_error = 0x7f0602cb;

  @ColorRes
  public static int material_harmonized_color_on_error_container = 0x7f0602cc;

  /**
   * Nine material_on_ entries cover background, primary and surface, each with disabled,
   * emphasis_high_type and emphasis_medium. material_on_surface_stroke adds a tenth at 0x2d6.
   */
  @ColorRes
  public static int material_on_background_disabled = 0x7f0602cd;

  @ColorRes
  public static int material_on_background_emphasis_high_type = 0x7f0602ce;

  @ColorRes
  public static int material_on_background_emphasis_medium = 0x7f0602cf;

  @ColorRes
  public static int material_on_primary_disabled = 0x7f0602d0;

  @ColorRes
  public static int material_on_primary_emphasis_high_type = 0x7f0602d1;

  @ColorRes
  public static int material_on_primary_emphasis_medium = 0x7f0602d2;

  @ColorRes
  public static int material_on_surface_disabled = 0x7f0602d3;

  @ColorRes
  public static int material_on_surface_emphasis_high_type = 0x7f0602d4;

  @ColorRes
  public static int material_on_surface_emphasis_medium = 0x7f0602d5;

  @ColorRes
  public static int material_on_surface_stroke = 0x7f0602d6;

  /**
   * The double underscore puts this and its _inverse form (0x2d7, 0x2d8) ahead of every
   * material_personalized_color_ entry, because '_' is lower than 'c'. The personalized group runs
   * 52 ids, to 0x30a.
   */
  @ColorRes
  public static int material_personalized__highlighted_text = 0x7f0602d7;

  @ColorRes
  public static int material_personalized__highlighted_text_inverse = 0x7f0602d8;

  @ColorRes
  public static int material_personalized_color_background = 0x7f0602d9;

  @ColorRes
  public static int material_personalized_color_control_activated = 0x7f0602da;

  @ColorRes
  public static int material_personalized_color_control_highlight = 0x7f0602db;

  @ColorRes
  public static int material_personalized_color_control_normal = 0x7f0602dc;

  @ColorRes
  public static int material_personalized_color_error = 0x7f0602dd;

  @ColorRes
  public static int material_personalized_color_error_container = 0x7f0602de;

  @ColorRes
  public static int material_personalized_color_on_background = 0x7f0602df;

  @ColorRes
  public static int material_personalized_color_on_error = 0x7f0602e0;

  @ColorRes
  public static int material_personalized_color_on_error_container = 0x7f0602e1;

  @ColorRes
  public static int material_personalized_color_on_primary = 0x7f0602e2;

  @ColorRes
  public static int material_personalized_color_on_primary_container = 0x7f0602e3;

  @ColorRes
  public static int material_personalized_color_on_secondary = 0x7f0602e4;

  @ColorRes
  public static int material_personalized_color_on_secondary_container = 0x7f0602e5;

  @ColorRes
  public static int material_personalized_color_on_surface = 0x7f0602e6;

  @ColorRes
  public static int material_personalized_color_on_surface_inverse = 0x7f0602e7;

  @ColorRes
  public static int material_personalized_color_on_surface_variant = 0x7f0602e8;

  @ColorRes
  public static int material_personalized_color_on_tertiary = 0x7f0602e9;

  @ColorRes
  public static int material_personalized_color_on_tertiary_container = 0x7f0602ea;

  @ColorRes
  public static int material_personalized_color_outline = 0x7f0602eb;

  @ColorRes
  public static int material_personalized_color_outline_variant = 0x7f0602ec;

  @ColorRes
  public static int material_personalized_color_primary = 0x7f0602ed;

  @ColorRes
  public static int material_personalized_color_primary_container = 0x7f0602ee;

  @ColorRes
  public static int material_personalized_color_primary_inverse = 0x7f0602ef;

  @ColorRes
  public static int material_personalized_color_primary_text = 0x7f0602f0;

  @ColorRes
  public static int material_personalized_color_primary_text_inverse = 0x7f0602f1;

  @ColorRes
  public static int material_personalized_color_secondary = 0x7f0602f2;

  @ColorRes
  public static int material_personalized_color_secondary_container = 0x7f0602f3;

  @ColorRes
  public static int material_personalized_color_secondary_text = 0x7f0602f4;

  @ColorRes
  public static int material_personalized_color_secondary_text_inverse = 0x7f0602f5;

  @ColorRes
  public static int material_personalized_color_surface = 0x7f0602f6;

  @ColorRes
  public static int material_personalized_color_surface_bright = 0x7f0602f7;

  @ColorRes
  public static int material_personalized_color_surface_container = 0x7f0602f8;

  @ColorRes
  public static int material_personalized_color_surface_container_high = 0x7f0602f9;

  @ColorRes
  public static int material_personalized_color_surface_container_highest = 0x7f0602fa;

  @ColorRes
  public static int material_personalized_color_surface_container_low = 0x7f0602fb;

  @ColorRes
  public static int material_personalized_color_surface_container_lowest = 0x7f0602fc;

  @ColorRes
  public static int material_personalized_color_surface_dim = 0x7f0602fd;

  @ColorRes
  public static int material_personalized_color_surface_inverse = 0x7f0602fe;

  @ColorRes
  public static int material_personalized_color_surface_variant = 0x7f0602ff;

  @ColorRes
  public static int material_personalized_color_tertiary = 0x7f060300;

  @ColorRes
  public static int material_personalized_color_tertiary_container = 0x7f060301;

  /**
   * Five text_ entries of the personalized group (0x302 to 0x306) follow tertiary_container. Their
   * _disable_only and _disabled endings sort after the shorter names they extend.
   */
  @ColorRes
  public static int material_personalized_color_text_hint_foreground_inverse = 0x7f060302;

  @ColorRes
  public static int material_personalized_color_text_primary_inverse = 0x7f060303;

  @ColorRes
  public static int material_personalized_color_text_primary_inverse_disable_only = 0x7f060304;

  @ColorRes
  public static int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f060305;

  @ColorRes
  public static int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f060306;

  /**
   * Four personalized hint and disable_only entries (0x307 to 0x30a) close the
   * material_personalized_ group. Plain hint_foreground sorts before its _inverse form.
   */
  @ColorRes
  public static int material_personalized_hint_foreground = 0x7f060307;

  @ColorRes
  public static int material_personalized_hint_foreground_inverse = 0x7f060308;

  @ColorRes
  public static int material_personalized_primary_inverse_text_disable_only = 0x7f060309;

  @ColorRes
  public static int material_personalized_primary_text_disable_only = 0x7f06030a;

  /**
   * Six material_slider_ entries (0x30b to 0x310) put active before halo, inactive and thumb by
   * character order.
   */
  @ColorRes
  public static int material_slider_active_tick_marks_color = 0x7f06030b;

  @ColorRes
  public static int material_slider_active_track_color = 0x7f06030c;

  @ColorRes
  public static int material_slider_halo_color = 0x7f06030d;

  @ColorRes
  public static int material_slider_inactive_tick_marks_color = 0x7f06030e;

  @ColorRes
  public static int material_slider_inactive_track_color = 0x7f06030f;

  @ColorRes
  public static int material_slider_thumb_color = 0x7f060310;

  @ColorRes
  public static int material_timepicker_button_background = 0x7f060311;

  @ColorRes
  public static int material_timepicker_button_stroke = 0x7f060312;

  @ColorRes
  public static int material_timepicker_clock_text_color = 0x7f060313;

  @ColorRes
  public static int material_timepicker_clockface = 0x7f060314;

  @ColorRes
  public static int material_timepicker_modebutton_tint = 0x7f060315;

  /**
   * The mtrl_ block starts here at 0x316 and ends with mtrl_textinput_hovered_box_stroke_color at
   * 0x34c. Button, calendar, card, chip, fab, navigation, switch, tabs and text-input entries
   * follow in name order.
   */
  @ColorRes
  public static int mtrl_btn_bg_color_selector = 0x7f060316;

  @ColorRes
  public static int mtrl_btn_ripple_color = 0x7f060317;

  @ColorRes
  public static int mtrl_btn_stroke_color_selector = 0x7f060318;

  @ColorRes
  public static int mtrl_btn_text_btn_bg_color_selector = 0x7f060319;

  @ColorRes
  public static int mtrl_btn_text_btn_ripple_color = 0x7f06031a;

  @ColorRes
  public static int mtrl_btn_text_color_disabled = 0x7f06031b;

  @ColorRes
  public static int mtrl_btn_text_color_selector = 0x7f06031c;

  @ColorRes
  public static int mtrl_btn_transparent_bg_color = 0x7f06031d;

  @ColorRes
  public static int mtrl_calendar_item_stroke_color = 0x7f06031e;

  @ColorRes
  public static int mtrl_calendar_selected_range = 0x7f06031f;

  @ColorRes
  public static int mtrl_card_view_foreground = 0x7f060320;

  @ColorRes
  public static int mtrl_card_view_ripple = 0x7f060321;

  @ColorRes
  public static int mtrl_chip_background_color = 0x7f060322;

  @ColorRes
  public static int mtrl_chip_close_icon_tint = 0x7f060323;

  @ColorRes
  public static int mtrl_chip_surface_color = 0x7f060324;

  @ColorRes
  public static int mtrl_chip_text_color = 0x7f060325;

  @ColorRes
  public static int mtrl_choice_chip_background_color = 0x7f060326;

  @ColorRes
  public static int mtrl_choice_chip_ripple_color = 0x7f060327;

  @ColorRes
  public static int mtrl_choice_chip_text_color = 0x7f060328;

  @ColorRes
  public static int mtrl_error = 0x7f060329;

  @ColorRes
  public static int mtrl_fab_bg_color_selector = 0x7f06032a;

  @ColorRes
  public static int mtrl_fab_icon_text_color_selector = 0x7f06032b;

  @ColorRes
  public static int mtrl_fab_ripple_color = 0x7f06032c;

  @ColorRes
  public static int mtrl_filled_background_color = 0x7f06032d;

  @ColorRes
  public static int mtrl_filled_icon_tint = 0x7f06032e;

  @ColorRes
  public static int mtrl_filled_stroke_color = 0x7f06032f;

  @ColorRes
  public static int mtrl_indicator_text_color = 0x7f060330;

  @ColorRes
  public static int mtrl_navigation_bar_colored_item_tint = 0x7f060331;

  @ColorRes
  public static int mtrl_navigation_bar_colored_ripple_color = 0x7f060332;

  @ColorRes
  public static int mtrl_navigation_bar_item_tint = 0x7f060333;

  @ColorRes
  public static int mtrl_navigation_bar_ripple_color = 0x7f060334;

  @ColorRes
  public static int mtrl_navigation_item_background_color = 0x7f060335;

  @ColorRes
  public static int mtrl_navigation_item_icon_tint = 0x7f060336;

  @ColorRes
  public static int mtrl_navigation_item_text_color = 0x7f060337;

  @ColorRes
  public static int mtrl_on_primary_text_btn_text_color_selector = 0x7f060338;

  @ColorRes
  public static int mtrl_on_surface_ripple_color = 0x7f060339;

  @ColorRes
  public static int mtrl_outlined_icon_tint = 0x7f06033a;

  @ColorRes
  public static int mtrl_outlined_stroke_color = 0x7f06033b;

  @ColorRes
  public static int mtrl_popupmenu_overlay_color = 0x7f06033c;

  @ColorRes
  public static int mtrl_scrim_color = 0x7f06033d;

  @ColorRes
  public static int mtrl_switch_thumb_icon_tint = 0x7f06033e;

  @ColorRes
  public static int mtrl_switch_thumb_tint = 0x7f06033f;

  @ColorRes
  public static int mtrl_switch_track_decoration_tint = 0x7f060340;

  @ColorRes
  public static int mtrl_switch_track_tint = 0x7f060341;

  @ColorRes
  public static int mtrl_tabs_colored_ripple_color = 0x7f060342;

  @ColorRes
  public static int mtrl_tabs_icon_color_selector = 0x7f060343;

  @ColorRes
  public static int mtrl_tabs_icon_color_selector_colored = 0x7f060344;

  @ColorRes
  public static int mtrl_tabs_legacy_text_color_selector = 0x7f060345;

  @ColorRes
  public static int mtrl_tabs_ripple_color = 0x7f060346;

  @ColorRes
  public static int mtrl_text_btn_text_color_selector = 0x7f060347;

  @ColorRes
  public static int mtrl_textinput_default_box_stroke_color = 0x7f060348;

  @ColorRes
  public static int mtrl_textinput_disabled_color = 0x7f060349;

  @ColorRes
  public static int mtrl_textinput_filled_box_default_background_color = 0x7f06034a;

  @ColorRes
  public static int mtrl_textinput_focused_box_stroke_color = 0x7f06034b;

  @ColorRes
  public static int mtrl_textinput_hovered_box_stroke_color = 0x7f06034c;

  /**
   * Five notification_ entries take 0x34d to 0x351. realistic_theme sorts before the two
   * white_theme entries.
   */
  @ColorRes
  public static int notification_action_color_filter = 0x7f06034d;

  @ColorRes
  public static int notification_icon_bg_color = 0x7f06034e;

  @ColorRes
  public static int notification_realistic_theme_text_color = 0x7f06034f;

  @ColorRes
  public static int notification_white_theme_iv_color_tint = 0x7f060350;

  @ColorRes
  public static int notification_white_theme_text_color = 0x7f060351;

  /**
   * Six optimized_ entries: three progressbar entries (bg, fg_end, fg_start) on 0x352 to 0x354,
   * then three radio entries on 0x355 to 0x357.
   */
  @ColorRes
  public static int optimized_progressbar_bg = 0x7f060352;

  @ColorRes
  public static int optimized_progressbar_fg_end = 0x7f060353;

  @ColorRes
  public static int optimized_progressbar_fg_start = 0x7f060354;

  @ColorRes
  public static int optimized_radio_checked = 0x7f060355;

  @ColorRes
  public static int optimized_radio_tick = 0x7f060356;

  @ColorRes
  public static int optimized_radio_unchecked = 0x7f060357;

  /**
   * primary_dark_ pairs precede primary_material_ pairs, then primary_text_default and
   * primary_text_disabled. This gives eight ids, 0x358 to 0x35f, dark before light within each
   * pair.
   */
  @ColorRes
  public static int primary_dark_material_dark = 0x7f060358;

  @ColorRes
  public static int primary_dark_material_light = 0x7f060359;

  @ColorRes
  public static int primary_material_dark = 0x7f06035a;

  @ColorRes
  public static int primary_material_light = 0x7f06035b;

  @ColorRes
  public static int primary_text_default_material_dark = 0x7f06035c;

  @ColorRes
  public static int primary_text_default_material_light = 0x7f06035d;

  @ColorRes
  public static int primary_text_disabled_material_dark = 0x7f06035e;

  @ColorRes
  public static int primary_text_disabled_material_light = 0x7f06035f;

  @ColorRes
  public static int privacy_primary_color = 0x7f060360;

  /**
   * The promotion_ group spans 68 ids, 0x361 to 0x3a4, from app_open_ads_background to
   * terms_of_service_content_background_color. Dialog, feedback, native ad, privacy and rate
   * entries follow in name order.
   */
  @ColorRes
  public static int promotion_ads_app_open_ads_background = 0x7f060361;

  @ColorRes
  public static int promotion_bottom_exit_dialog_bg_color = 0x7f060362;

  @ColorRes
  public static int promotion_bottom_exit_dialog_content_bg = 0x7f060363;

  @ColorRes
  public static int promotion_bottom_exit_dialog_line_color = 0x7f060364;

  @ColorRes
  public static int promotion_bottom_rate_dialog_bg_rate_btn = 0x7f060365;

  @ColorRes
  public static int promotion_color_bottom_rate_dialog_rate_button = 0x7f060366;

  /**
   * Where a _night form exists, it usually follows its base on the next id, for example 0x367 and
   * 0x368 here. That holds only when no other suffix sorts between them.
   */
  @ColorRes
  public static int promotion_color_feedback_submit = 0x7f060367;

  @ColorRes
  public static int promotion_color_feedback_submit_night = 0x7f060368;

  @ColorRes
  public static int promotion_color_rate_dialog_rate_button = 0x7f060369;

  @ColorRes
  public static int promotion_exit_ads_dialog_ad_bg_color = 0x7f06036a;

  @ColorRes
  public static int promotion_exit_ads_dialog_bg_color = 0x7f06036b;

  @ColorRes
  public static int promotion_exit_ads_dialog_text_color = 0x7f06036c;

  @ColorRes
  public static int promotion_exit_dialog_background_color = 0x7f06036d;

  @ColorRes
  public static int promotion_exit_dialog_btn_bg_color = 0x7f06036e;

  @ColorRes
  public static int promotion_exit_dialog_btn_bg_disable = 0x7f06036f;

  @ColorRes
  public static int promotion_exit_dialog_btn_bg_pressed_color = 0x7f060370;

  @ColorRes
  public static int promotion_exit_dialog_btn_text_color = 0x7f060371;

  @ColorRes
  public static int promotion_exit_dialog_btn_text_color_disable = 0x7f060372;

  @ColorRes
  public static int promotion_exit_dialog_gift_bg_color = 0x7f060373;

  @ColorRes
  public static int promotion_exit_dialog_gift_bg_pressed_color = 0x7f060374;

  @ColorRes
  public static int promotion_exit_dialog_text_color_primary = 0x7f060375;

  @ColorRes
  public static int promotion_exit_dialog_text_color_secondary = 0x7f060376;

  @ColorRes
  public static int promotion_exit_rate_btn_bg_color = 0x7f060377;

  @ColorRes
  public static int promotion_exit_rate_btn_bg_pressed_color = 0x7f060378;

  @ColorRes
  public static int promotion_exit_rate_window_background_color = 0x7f060379;

  /**
   * feedback_color_accent is 0x37a, but accent_night is 0x37d, not 0x37b, because accent_dark and
   * accent_dark_night sort between them. Adding 1 to a base id does not reliably give its night
   * form.
   */
  @ColorRes
  public static int promotion_feedback_color_accent = 0x7f06037a;

  @ColorRes
  public static int promotion_feedback_color_accent_dark = 0x7f06037b;

  @ColorRes
  public static int promotion_feedback_color_accent_dark_night = 0x7f06037c;

  @ColorRes
  public static int promotion_feedback_color_accent_night = 0x7f06037d;

  @ColorRes
  public static int promotion_feedback_color_submit_disable = 0x7f06037e;

  @ColorRes
  public static int promotion_feedback_color_submit_disable_night = 0x7f06037f;

  @ColorRes
  public static int promotion_feedback_select_image_background_color = 0x7f060380;

  @ColorRes
  public static int promotion_feedback_select_image_background_color_night = 0x7f060381;

  @ColorRes
  public static int promotion_feedback_submit_text_color = 0x7f060382;

  @ColorRes
  public static int promotion_feedback_submit_text_color_disable = 0x7f060383;

  @ColorRes
  public static int promotion_feedback_submit_text_color_disable_night = 0x7f060384;

  @ColorRes
  public static int promotion_feedback_submit_text_color_night = 0x7f060385;

  /**
   * feedback_window_background_color and its _night form sit on 0x386 and 0x387, the last feedback
   * pair.
   */
  @ColorRes
  public static int promotion_feedback_window_background_color = 0x7f060386;

  @ColorRes
  public static int promotion_feedback_window_background_color_night = 0x7f060387;

  @ColorRes
  public static int promotion_launch_loading_tint_color = 0x7f060388;

  /**
   * Fourteen promotion_native_ads_ entries run 0x389 to 0x396. btn_pressed_bg_color sorts after
   * btn_bg_color and before btn_text_color.
   */
  @ColorRes
  public static int promotion_native_ads_ad_bg_color = 0x7f060389;

  @ColorRes
  public static int promotion_native_ads_ad_color = 0x7f06038a;

  @ColorRes
  public static int promotion_native_ads_advertiser = 0x7f06038b;

  @ColorRes
  public static int promotion_native_ads_bg_color = 0x7f06038c;

  @ColorRes
  public static int promotion_native_ads_body_color = 0x7f06038d;

  @ColorRes
  public static int promotion_native_ads_btn_bg_color = 0x7f06038e;

  @ColorRes
  public static int promotion_native_ads_btn_pressed_bg_color = 0x7f06038f;

  @ColorRes
  public static int promotion_native_ads_btn_text_color = 0x7f060390;

  @ColorRes
  public static int promotion_native_ads_fullscreen_landscape_bg_color = 0x7f060391;

  @ColorRes
  public static int promotion_native_ads_fullscreen_portrait_bg_color = 0x7f060392;

  @ColorRes
  public static int promotion_native_ads_header_color = 0x7f060393;

  @ColorRes
  public static int promotion_native_ads_item_text_color = 0x7f060394;

  @ColorRes
  public static int promotion_native_ads_item_text_color_secondary = 0x7f060395;

  @ColorRes
  public static int promotion_privacy_loading_color = 0x7f060396;

  @ColorRes
  public static int promotion_privacy_reload_color = 0x7f060397;

  @ColorRes
  public static int promotion_privacy_reload_pressed_color = 0x7f060398;

  @ColorRes
  public static int promotion_privacy_reload_text_color = 0x7f060399;

  /**
   * Ten promotion_rate_dialog_ entries on 0x39a to 0x3a3 put bg_end_color before bg_rate_btn and
   * bg_start_color, because "end" sorts before "rate" and "start".
   */
  @ColorRes
  public static int promotion_rate_dialog_bg_end_color = 0x7f06039a;

  @ColorRes
  public static int promotion_rate_dialog_bg_rate_btn_color = 0x7f06039b;

  @ColorRes
  public static int promotion_rate_dialog_bg_rate_btn_disable_color = 0x7f06039c;

  @ColorRes
  public static int promotion_rate_dialog_bg_rate_btn_pressed_color = 0x7f06039d;

  @ColorRes
  public static int promotion_rate_dialog_bg_start_color = 0x7f06039e;

  @ColorRes
  public static int promotion_rate_dialog_gift_stroke_color = 0x7f06039f;

  @ColorRes
  public static int promotion_rate_dialog_line_color = 0x7f0603a0;

  @ColorRes
  public static int promotion_rate_dialog_text_color_disable = 0x7f0603a1;

  @ColorRes
  public static int promotion_rate_dialog_text_color_primary = 0x7f0603a2;

  @ColorRes
  public static int promotion_rate_dialog_text_color_secondary = 0x7f0603a3;

  @ColorRes
  public static int promotion_terms_of_service_content_background_color = 0x7f0603a4;

  /**
   * Five purple_ entries take 0x3a5 to 0x3a9. The three numbered shades precede the two suffixed
   * with letters because digits sort before uppercase letters.
   */
  @ColorRes
  public static int purple_200 = 0x7f0603a5;

  @ColorRes
  public static int purple_500 = 0x7f0603a6;

  @ColorRes
  public static int purple_700 = 0x7f0603a7;

  @ColorRes
  public static int purple_B5D2FD = 0x7f0603a8;

  @ColorRes
  public static int purple_FFBC87FF = 0x7f0603a9;

  @ColorRes
  public static int rate_bg = 0x7f0603aa;

  @ColorRes
  public static int rate_text_color = 0x7f0603ab;

  @ColorRes
  public static int ripple_material_dark = 0x7f0603ac;

  @ColorRes
  public static int ripple_material_light = 0x7f0603ad;

  @ColorRes
  public static int secondary_text_default_material_dark = 0x7f0603ae;

  @ColorRes
  public static int secondary_text_default_material_light = 0x7f0603af;

  @ColorRes
  public static int secondary_text_disabled_material_dark = 0x7f0603b0;

  @ColorRes
  public static int secondary_text_disabled_material_light = 0x7f0603b1;

  /**
   * selector_color_switch_track (0x3b2) is separate from tract_color (0x3d3) and from the
   * view_setting_item_switch_tract_ pair. Each is its own id.
   */
  @ColorRes
  public static int selector_color_switch_track = 0x7f0603b2;

  @ColorRes
  public static int setting_subtitle_bg_color = 0x7f0603b3;

  @ColorRes
  public static int setting_subtitle_txt_color = 0x7f0603b4;

  @ColorRes
  public static int smart_color_setting_checkbox_bg = 0x7f0603b5;

  /**
   * Thirteen camel-case splash entries run 0x3b6 to 0x3c2. splashButtonEndColor sorts before
   * splashButtonExit… because 'n' is lower than 'x', and splashButtonPressed… before
   * splashButtonStart….
   */
  @ColorRes
  public static int splashButtonEndColor = 0x7f0603b6;

  @ColorRes
  public static int splashButtonExitEndColor = 0x7f0603b7;

  @ColorRes
  public static int splashButtonExitPressedEndColor = 0x7f0603b8;

  @ColorRes
  public static int splashButtonExitPressedStartColor = 0x7f0603b9;

  @ColorRes
  public static int splashButtonExitStartColor = 0x7f0603ba;

  @ColorRes
  public static int splashButtonExitTextColor = 0x7f0603bb;

  @ColorRes
  public static int splashButtonPressedEndColor = 0x7f0603bc;

  @ColorRes
  public static int splashButtonPressedStartColor = 0x7f0603bd;

  @ColorRes
  public static int splashButtonStartColor = 0x7f0603be;

  @ColorRes
  public static int splashButtonTextColor = 0x7f0603bf;

  @ColorRes
  public static int splashPrivacyTextColor = 0x7f0603c0;

  @ColorRes
  public static int splashTermOfServiceContentTextColor = 0x7f0603c1;

  @ColorRes
  public static int splashTermOfServiceTextColor = 0x7f0603c2;

  /**
   * Six switch_thumb_ entries on 0x3c3 to 0x3c8 put disabled before the bare form and normal, each
   * with dark before light.
   */
  @ColorRes
  public static int switch_thumb_disabled_material_dark = 0x7f0603c3;

  @ColorRes
  public static int switch_thumb_disabled_material_light = 0x7f0603c4;

  @ColorRes
  public static int switch_thumb_material_dark = 0x7f0603c5;

  @ColorRes
  public static int switch_thumb_material_light = 0x7f0603c6;

  @ColorRes
  public static int switch_thumb_normal_material_dark = 0x7f0603c7;

  @ColorRes
  public static int switch_thumb_normal_material_light = 0x7f0603c8;

  @ColorRes
  public static int teal_200 = 0x7f0603c9;

  @ColorRes
  public static int teal_700 = 0x7f0603ca;

  /**
   * Five text_color_ entries (0x3cb to 0x3cf) sort blue, blue_dark, dark, hint, main.
   */
  @ColorRes
  public static int text_color_blue = 0x7f0603cb;

  @ColorRes
  public static int text_color_blue_dark = 0x7f0603cc;

  @ColorRes
  public static int text_color_dark = 0x7f0603cd;

  @ColorRes
  public static int text_color_hint = 0x7f0603ce;

  @ColorRes
  public static int text_color_main = 0x7f0603cf;

  /**
   * toolbarAdColor (0x3d0) sits before tooltip_background_dark because "toolb" is lower than
   * "toolt".
   */
  @ColorRes
  public static int toolbarAdColor = 0x7f0603d0;

  @ColorRes
  public static int tooltip_background_dark = 0x7f0603d1;

  @ColorRes
  public static int tooltip_background_light = 0x7f0603d2;

  @ColorRes
  public static int tract_color = 0x7f0603d3;

  /**
   * Six uv_level ids are consecutive, so uv_level_0 + n gives uv_level_n for n from 0 to 5. For
   * example, 0x7f0603d4 + 3 = 0x7f0603d7. n = 6 reaches video_editor_promote_negative_color at
   * 0x3da instead.
   */
  @ColorRes
  public static int uv_level_0 = 0x7f0603d4;

  @ColorRes
  public static int uv_level_1 = 0x7f0603d5;

  @ColorRes
  public static int uv_level_2 = 0x7f0603d6;

  @ColorRes
  public static int uv_level_3 = 0x7f0603d7;

  @ColorRes
  public static int uv_level_4 = 0x7f0603d8;

  @ColorRes
  public static int uv_level_5 = 0x7f0603d9;

  @ColorRes
  public static int video_editor_promote_negative_color = 0x7f0603da;

  /**
   * Four view_setting_item_switch_ entries pair thumb and tract, each with false before true on
   * adjacent ids (0x3db/0x3dc and 0x3dd/0x3de). A boolean-keyed lookup picks between the two
   * fields of a pair.
   */
  @ColorRes
  public static int view_setting_item_switch_thumb_color_false = 0x7f0603db;

  @ColorRes
  public static int view_setting_item_switch_thumb_color_true = 0x7f0603dc;

  @ColorRes
  public static int view_setting_item_switch_tract_color_false = 0x7f0603dd;

  @ColorRes
  public static int view_setting_item_switch_tract_color_true = 0x7f0603de;

  /**
   * view_setting_item_text_color and text_subcolor follow on 0x3df and 0x3e0.
   */
  @ColorRes
  public static int view_setting_item_text_color = 0x7f0603df;

  @ColorRes
  public static int view_setting_item_text_subcolor = 0x7f0603e0;

  @ColorRes
  public static int waiting_color = 0x7f0603e1;

  /**
   * The plain name white (0x3e2) precedes nine white_ variants (0x3e3 to 0x3eb), which sort by
   * their hex-style suffix as text.
   */
  @ColorRes
  public static int white = 0x7f0603e2;

  @ColorRes
  public static int white_14FFFFFF = 0x7f0603e3;

  @ColorRes
  public static int white_1AFFFFFF = 0x7f0603e4;

  @ColorRes
  public static int white_33FFFFFF = 0x7f0603e5;

  @ColorRes
  public static int white_40FFFFFF = 0x7f0603e6;

  @ColorRes
  public static int white_4DFFFFFF = 0x7f0603e7;

  @ColorRes
  public static int white_80FFFFFF = 0x7f0603e8;

  @ColorRes
  public static int white_99FFFFFF = 0x7f0603e9;

  @ColorRes
  public static int white_B3FFFFFF = 0x7f0603ea;

  @ColorRes
  public static int white_FFFFFF = 0x7f0603eb;

  /**
   * Three yellow entries take 0x3ec to 0x3ee. The bare name comes first, then the suffixed forms
   * in character order.
   */
  @ColorRes
  public static int yellow = 0x7f0603ec;

  @ColorRes
  public static int yellow_f6efbb = 0x7f0603ed;

  @ColorRes
  public static int yellow_ffeb00 = 0x7f0603ee;

  @ColorRes
  public static int z_dialog_bg_color = 0x7f0603ef;

  /**
   * The last and highest id in the class, 0x7f0603f0. It is 0x3f0 = 1008 above the first field,
   * consistent with 1009 consecutive entries.
   */
  @ColorRes
  public static int z_transparent = 0x7f0603f0;

  /**
   * Private and empty so that no instance can be created. Every member is static and is reached
   * through the class name.
   */
  private R$color() {
  }
}
