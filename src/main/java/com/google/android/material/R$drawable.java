/*
 * Holds integer constants, one per drawable name, that code passes wherever a drawable is asked
 * for by number instead of by name. The class has no state or logic: each field is a compile-time
 * constant, and no method reads or combines them. In this listing the values rise strictly from
 * top to bottom, and the names are in ASCII order, so no two fields share a value. Java copies
 * such constant values into any class that reads them when that class is built, so a change here
 * reaches callers only after they are rebuilt.
 */
package com.google.android.material;

/**
 * Final, and its single constructor is private, so it cannot be subclassed or instantiated and
 * every use is a static field read such as R$drawable.mtrl_ic_error.
 */
public final class R$drawable {
  /**
   * This is the lowest value here and begins a run of 79 fields with the abc_ prefix whose values
   * go up by exactly one each: 2131230770 here through 2131230848 at abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230770;
  
  public static final int abc_action_bar_item_background_material = 2131230771;
  
  public static final int abc_btn_borderless_material = 2131230772;
  
  public static final int abc_btn_check_material = 2131230773;
  
  /**
   * A name that extends another name sorts right after it, which is why
   * abc_btn_check_material_anim gets the value one above abc_btn_check_material.
   */
  public static final int abc_btn_check_material_anim = 2131230774;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230775;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230776;
  
  public static final int abc_btn_colored_material = 2131230777;
  
  public static final int abc_btn_default_mtrl_shape = 2131230778;
  
  public static final int abc_btn_radio_material = 2131230779;
  
  public static final int abc_btn_radio_material_anim = 2131230780;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230781;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230782;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230783;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230784;
  
  public static final int abc_cab_background_internal_bg = 2131230785;
  
  public static final int abc_cab_background_top_material = 2131230786;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230787;
  
  public static final int abc_control_background_material = 2131230788;
  
  public static final int abc_dialog_material_background = 2131230789;
  
  public static final int abc_edit_text_material = 2131230790;
  
  public static final int abc_ic_ab_back_material = 2131230791;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230792;
  
  public static final int abc_ic_clear_material = 2131230793;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230794;
  
  public static final int abc_ic_go_search_api_material = 2131230795;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230796;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230797;
  
  public static final int abc_ic_menu_overflow_material = 2131230798;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230799;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230800;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230801;
  
  public static final int abc_ic_search_api_material = 2131230802;
  
  public static final int abc_ic_voice_search_api_material = 2131230803;
  
  public static final int abc_item_background_holo_dark = 2131230804;
  
  public static final int abc_item_background_holo_light = 2131230805;
  
  public static final int abc_list_divider_material = 2131230806;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230807;
  
  public static final int abc_list_focused_holo = 2131230808;
  
  public static final int abc_list_longpressed_holo = 2131230809;
  
  public static final int abc_list_pressed_holo_dark = 2131230810;
  
  public static final int abc_list_pressed_holo_light = 2131230811;
  
  /**
   * The names differ only at their ends, so each must be typed in full; a near-miss name fails to
   * build instead of reaching a neighbouring value.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2131230812;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230813;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230814;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230815;
  
  public static final int abc_list_selector_holo_dark = 2131230816;
  
  public static final int abc_list_selector_holo_light = 2131230817;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230818;
  
  public static final int abc_popup_background_mtrl_mult = 2131230819;
  
  public static final int abc_ratingbar_indicator_material = 2131230820;
  
  public static final int abc_ratingbar_material = 2131230821;
  
  public static final int abc_ratingbar_small_material = 2131230822;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230823;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230824;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230825;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230826;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230827;
  
  public static final int abc_seekbar_thumb_material = 2131230828;
  
  public static final int abc_seekbar_tick_mark_material = 2131230829;
  
  public static final int abc_seekbar_track_material = 2131230830;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230831;
  
  public static final int abc_spinner_textfield_background_material = 2131230832;
  
  public static final int abc_star_black_48dp = 2131230833;
  
  public static final int abc_star_half_black_48dp = 2131230834;
  
  public static final int abc_switch_thumb_material = 2131230835;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230836;
  
  public static final int abc_tab_indicator_material = 2131230837;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230838;
  
  /**
   * Underscore sorts below lowercase letters in ASCII, so every abc_text_ name comes before
   * abc_textfield_ and has a lower value.
   */
  public static final int abc_text_cursor_material = 2131230839;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230840;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230841;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230842;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230843;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230844;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230845;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230846;
  
  public static final int abc_textfield_search_material = 2131230847;
  
  /**
   * Last of the consecutive abc_ run; the next value in the listing is 55 higher.
   */
  public static final int abc_vector_test = 2131230848;
  
  /**
   * avd_hide_password and avd_show_password are adjacent, 2131230903 and 2131230904, after the gap
   * of 55 above.
   */
  public static final int avd_hide_password = 2131230903;
  
  public static final int avd_show_password = 2131230904;
  
  /**
   * The values skip 166 from avd_show_password (2131230904) to here (2131231070); the eight btn_
   * fields then run consecutively to 2131231077.
   */
  public static final int btn_checkbox_checked_mtrl = 2131231070;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231071;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231072;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231073;
  
  public static final int btn_radio_off_mtrl = 2131231074;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231075;
  
  public static final int btn_radio_on_mtrl = 2131231076;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231077;
  
  /**
   * The five design_ fields take the consecutive values 2131231142 through 2131231146.
   */
  public static final int design_fab_background = 2131231142;
  
  public static final int design_ic_visibility = 2131231143;
  
  public static final int design_ic_visibility_off = 2131231144;
  
  public static final int design_password_eye = 2131231145;
  
  public static final int design_snackbar_background = 2131231146;
  
  /**
   * Within the ic_ fields the values are not all consecutive: 2131231275 is skipped between this
   * field and ic_call_answer, so a value cannot be worked out by counting fields.
   */
  public static final int ic_arrow_back_black_24 = 2131231274;
  
  public static final int ic_call_answer = 2131231276;
  
  public static final int ic_call_answer_low = 2131231277;
  
  public static final int ic_call_answer_video = 2131231278;
  
  public static final int ic_call_answer_video_low = 2131231279;
  
  public static final int ic_call_decline = 2131231280;
  
  public static final int ic_call_decline_low = 2131231281;
  
  public static final int ic_clear_black_24 = 2131231282;
  
  public static final int ic_clock_black_24dp = 2131231283;
  
  /**
   * One value is skipped before this field and two before ic_m3_chip_check, so arithmetic on
   * neighbouring values would give numbers that no field here holds.
   */
  public static final int ic_keyboard_black_24dp = 2131231285;
  
  public static final int ic_m3_chip_check = 2131231288;
  
  public static final int ic_m3_chip_checked_circle = 2131231289;
  
  public static final int ic_m3_chip_close = 2131231290;
  
  /**
   * 2131231291 is skipped between ic_m3_chip_close and this field.
   */
  public static final int ic_mtrl_checked_circle = 2131231292;
  
  public static final int ic_mtrl_chip_checked_black = 2131231293;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231294;
  
  public static final int ic_mtrl_chip_close_circle = 2131231295;
  
  public static final int ic_search_black_24 = 2131231301;
  
  /**
   * After this field the values skip 2131231314 and 2131231315 before m3_avd_hide_password.
   */
  public static final int indeterminate_static = 2131231313;
  
  /**
   * The m3_ names sort before material_ because the digit 3 is below the letter a in ASCII, which
   * gives them the lower values.
   */
  public static final int m3_avd_hide_password = 2131231316;
  
  public static final int m3_avd_show_password = 2131231317;
  
  public static final int m3_bottom_sheet_drag_handle = 2131231318;
  
  public static final int m3_password_eye = 2131231319;
  
  public static final int m3_popupmenu_background_overlay = 2131231320;
  
  public static final int m3_radiobutton_ripple = 2131231321;
  
  public static final int m3_selection_control_ripple = 2131231322;
  
  public static final int m3_tabs_background = 2131231323;
  
  public static final int m3_tabs_line_indicator = 2131231324;
  
  public static final int m3_tabs_rounded_line_indicator = 2131231325;
  
  public static final int m3_tabs_transparent_background = 2131231326;
  
  /**
   * The material_ fields are consecutive from here (2131231327) to
   * material_ic_menu_arrow_up_black_24dp (2131231336).
   */
  public static final int material_cursor_drawable = 2131231327;
  
  public static final int material_ic_calendar_black_24dp = 2131231328;
  
  public static final int material_ic_clear_black_24dp = 2131231329;
  
  public static final int material_ic_edit_black_24dp = 2131231330;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131231331;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131231332;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131231333;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131231334;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131231335;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131231336;
  
  /**
   * This is the widest gap in the listing: 2131231610 is 274 above the previous field, 2131231336.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2131231610;
  
  /**
   * The mtrl_checkbox_button fields run consecutively from 2131231611 to 2131231620, with the
   * longer _icon_ names between the shorter ones because of how the names sort.
   */
  public static final int mtrl_checkbox_button = 2131231611;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2131231612;
  
  public static final int mtrl_checkbox_button_icon = 2131231613;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2131231614;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2131231615;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2131231616;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2131231617;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2131231618;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2131231619;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2131231620;
  
  public static final int mtrl_dialog_background = 2131231621;
  
  public static final int mtrl_dropdown_arrow = 2131231622;
  
  public static final int mtrl_ic_arrow_drop_down = 2131231623;
  
  public static final int mtrl_ic_arrow_drop_up = 2131231624;
  
  public static final int mtrl_ic_cancel = 2131231625;
  
  public static final int mtrl_ic_check_mark = 2131231626;
  
  public static final int mtrl_ic_checkbox_checked = 2131231627;
  
  public static final int mtrl_ic_checkbox_unchecked = 2131231628;
  
  public static final int mtrl_ic_error = 2131231629;
  
  public static final int mtrl_ic_indeterminate = 2131231630;
  
  public static final int mtrl_navigation_bar_item_background = 2131231631;
  
  public static final int mtrl_popupmenu_background = 2131231632;
  
  public static final int mtrl_popupmenu_background_overlay = 2131231633;
  
  /**
   * Ten mtrl_switch_thumb fields run consecutively from 2131231634 to 2131231643;
   * mtrl_switch_track and its _decoration variant follow at 2131231644 and 2131231645.
   */
  public static final int mtrl_switch_thumb = 2131231634;
  
  public static final int mtrl_switch_thumb_checked = 2131231635;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2131231636;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2131231637;
  
  public static final int mtrl_switch_thumb_pressed = 2131231638;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2131231639;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2131231640;
  
  public static final int mtrl_switch_thumb_unchecked = 2131231641;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2131231642;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2131231643;
  
  public static final int mtrl_switch_track = 2131231644;
  
  public static final int mtrl_switch_track_decoration = 2131231645;
  
  public static final int mtrl_tabs_default_indicator = 2131231646;
  
  /**
   * Two values are skipped after mtrl_tabs_default_indicator (2131231646) before this field's
   * 2131231649, and one more before notification_action_background.
   */
  public static final int navigation_empty_icon = 2131231649;
  
  /**
   * Twelve notification_ fields run consecutively from here (2131231651) to notification_tile_bg
   * (2131231662).
   */
  public static final int notification_action_background = 2131231651;
  
  public static final int notification_bg = 2131231652;
  
  public static final int notification_bg_low = 2131231653;
  
  public static final int notification_bg_low_normal = 2131231654;
  
  public static final int notification_bg_low_pressed = 2131231655;
  
  public static final int notification_bg_normal = 2131231656;
  
  public static final int notification_bg_normal_pressed = 2131231657;
  
  public static final int notification_icon_background = 2131231658;
  
  public static final int notification_oversize_large_icon_bg = 2131231659;
  
  public static final int notification_template_icon_bg = 2131231660;
  
  public static final int notification_template_icon_low_bg = 2131231661;
  
  public static final int notification_tile_bg = 2131231662;
  
  /**
   * notify_ comes after every notification_ name because i sorts before y, which puts this field
   * at 2131231665, after a gap of two values.
   */
  public static final int notify_panel_notification_icon_bg = 2131231665;
  
  /**
   * The listing skips 35 values between notify_panel_notification_icon_bg and this field.
   */
  public static final int test_level_drawable = 2131231701;
  
  public static final int tooltip_frame_dark = 2131231703;
  
  /**
   * This is the highest value in the class, 2131231704, one above tooltip_frame_dark.
   */
  public static final int tooltip_frame_light = 2131231704;
  
  /**
   * Never called; it exists only so that no instance of this class can be created.
   */
  private R$drawable() {}
}
