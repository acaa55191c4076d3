/*
 * Maps animation and interpolator resource names to integer identifiers, so code can refer to each
 * one by field instead of by a literal number. Each field holds one identifier, and the class has
 * no behaviour of its own. The resource system, not this class, turns an identifier into the
 * loaded animation. Every value shares the 0x7f01 high half, so in the standard Android resource
 * ID layout they belong to one package and one resource type, and only the low 16 bits tell
 * entries apart.
 */
package com.fenvaro.weather.base;

/**
 * Declared final, so it cannot be subclassed and serves only as a holder for its static fields.
 */
public final class R$anim {
  /**
   * The fields are static but not final, so they are not compile-time constants. They cannot be
   * used as switch case labels, and readers get the value at run time instead of having it inlined
   * when compiling.
   */
  public static int abc_fade_in = 0x7f010000;

  public static int abc_fade_out = 0x7f010001;

  public static int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static int abc_popup_enter = 0x7f010003;

  public static int abc_popup_exit = 0x7f010004;

  public static int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static int abc_slide_in_bottom = 0x7f010006;

  public static int abc_slide_in_top = 0x7f010007;

  public static int abc_slide_out_bottom = 0x7f010008;

  public static int abc_slide_out_top = 0x7f010009;

  public static int abc_tooltip_enter = 0x7f01000a;

  /**
   * This first block runs from 0x7f010000 to 0x7f01000b, one value per field, which gives 12
   * entries.
   */
  public static int abc_tooltip_exit = 0x7f01000b;

  /**
   * The numbering jumps from 0x7f01000b to 0x7f010014 here, so an identifier can never be derived
   * from a neighbouring one by adding an offset. Always read the field by name.
   */
  public static int anim_alpha = 0x7f010014;

  public static int anim_bottom_exit_rate_dialog_bottom_enter = 0x7f010015;

  public static int anim_bottom_exit_rate_dialog_bottom_exit = 0x7f010016;

  public static int anim_dialog_alpha_enter = 0x7f010017;

  public static int anim_dialog_alpha_exit = 0x7f010018;

  public static int anim_exit_dialog_enter_switch_image = 0x7f010019;

  public static int anim_exit_dialog_exit_switch_image = 0x7f01001a;

  public static int anim_item_from_in_bottom = 0x7f01001b;

  public static int anim_item_from_in_left = 0x7f01001c;

  public static int anim_item_from_in_right = 0x7f01001d;

  public static int anim_item_from_in_top = 0x7f01001e;

  public static int anim_native_translate_enter = 0x7f01001f;

  public static int anim_translate = 0x7f010020;

  public static int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f010021;

  public static int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010022;

  public static int btn_checkbox_to_checked_icon_null_animation = 0x7f010023;

  public static int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010024;

  public static int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010025;

  public static int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010026;

  public static int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010027;

  public static int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010028;

  public static int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010029;

  public static int btn_radio_to_on_mtrl_dot_group_animation = 0x7f01002a;

  public static int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f01002b;

  public static int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01002c;

  public static int cp_item_animation_from_bottom_20 = 0x7f01002d;

  public static int cp_layout_anim_item_from_bottom_20 = 0x7f01002e;

  public static int design_bottom_sheet_slide_in = 0x7f01002f;

  public static int design_bottom_sheet_slide_out = 0x7f010030;

  public static int design_snackbar_in = 0x7f010031;

  public static int design_snackbar_out = 0x7f010032;

  public static int flashanimation = 0x7f010033;

  public static int fragment_fast_out_extra_slow_in = 0x7f010034;

  public static int item_animation_alpha_0_1 = 0x7f010035;

  public static int item_animation_from_bottom = 0x7f010036;

  public static int item_animation_from_bottom_10 = 0x7f010037;

  public static int item_animation_from_bottom_20 = 0x7f010038;

  public static int item_animation_from_left = 0x7f010039;

  public static int item_animation_from_right = 0x7f01003a;

  public static int item_animation_from_top = 0x7f01003b;

  public static int item_animation_scale_from_center = 0x7f01003c;

  public static int item_dialog_enter_from_bottom = 0x7f01003d;

  public static int item_dialog_exit_to_bottom = 0x7f01003e;

  public static int layout_anim_item_alpha = 0x7f01003f;

  public static int layout_anim_item_from_bottom = 0x7f010040;

  public static int layout_anim_item_from_bottom_10 = 0x7f010041;

  public static int layout_anim_item_from_bottom_20 = 0x7f010042;

  public static int layout_anim_item_from_center = 0x7f010043;

  public static int layout_anim_item_from_left = 0x7f010044;

  public static int layout_anim_item_from_right = 0x7f010045;

  public static int layout_anim_item_from_top = 0x7f010046;

  /**
   * These interpolator entries sit in the same table and share the 0x7f01 prefix with the
   * animations, so a caller cannot tell the two kinds apart by value alone.
   */
  public static int linear_indeterminate_line1_head_interpolator = 0x7f010047;

  public static int linear_indeterminate_line1_tail_interpolator = 0x7f010048;

  public static int linear_indeterminate_line2_head_interpolator = 0x7f010049;

  public static int linear_indeterminate_line2_tail_interpolator = 0x7f01004a;

  public static int load_animation = 0x7f01004b;

  public static int loading = 0x7f01004c;

  public static int m3_bottom_sheet_slide_in = 0x7f01004d;

  public static int m3_bottom_sheet_slide_out = 0x7f01004e;

  public static int m3_motion_fade_enter = 0x7f01004f;

  public static int m3_motion_fade_exit = 0x7f010050;

  public static int m3_side_sheet_enter_from_left = 0x7f010051;

  public static int m3_side_sheet_enter_from_right = 0x7f010052;

  public static int m3_side_sheet_exit_to_left = 0x7f010053;

  public static int m3_side_sheet_exit_to_right = 0x7f010054;

  public static int mtrl_bottom_sheet_slide_in = 0x7f010055;

  public static int mtrl_bottom_sheet_slide_out = 0x7f010056;

  public static int mtrl_card_lowers_interpolator = 0x7f010057;

  /**
   * This is the last entry. From anim_alpha at 0x14 up to this field at 0x58, each field is one
   * higher than the one before, so that run holds 0x58 - 0x14 + 1 = 69 entries.
   */
  public static int newcount_in = 0x7f010058;

  /**
   * The only constructor is private, so no other class can create an instance, and every field is
   * reached through the class name.
   */
  private R$anim() {}
}
