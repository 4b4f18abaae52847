/*
 * Holds the integer IDs of the drawable resources as public static final int constants in one
 * class that is never instantiated, so other code can hand them to Android APIs that take a
 * drawable resource ID. There is no behaviour and no mutable state, and no call order matters.
 * Each field is a compile-time constant, so javac copies its value into every class that reads it,
 * and editing a value here does not change classes already compiled against the old one. All
 * values share the 0x7f08 prefix and differ only in the low 16 bits. The values rise as the names
 * run in character-code order, but with gaps, so an ID must always be read from its own field and
 * never computed from a neighbour.
 */
package com.galdelio.function_login;

/**
 * The class is final and its constructor is private, so the fields are read only through the class
 * name. Every field is a constant expression of type int, so a field can also serve as a case
 * label in a switch over a drawable ID.
 */
public final class R$drawable {
  /**
   * This is the lowest value in the class. 0x7f080013 is 2131230720 + 19 = 2131230739 in decimal,
   * with entry index 0x13 in the low 16 bits. Every value here has top byte 0x7f, so all are
   * positive ints, and signed comparison orders them the same way unsigned comparison would. The
   * abc_ names that start here form an unbroken run: 79 fields take 0x13 through 0x61 with no
   * value skipped.
   */
  public static final int abc_ab_share_pack_mtrl_alpha=0x7f080013;

  public static final int abc_action_bar_item_background_material=0x7f080014;

  public static final int abc_btn_borderless_material=0x7f080015;

  public static final int abc_btn_check_material=0x7f080016;

  public static final int abc_btn_check_material_anim=0x7f080017;

  public static final int abc_btn_check_to_on_mtrl_000=0x7f080018;

  public static final int abc_btn_check_to_on_mtrl_015=0x7f080019;

  public static final int abc_btn_colored_material=0x7f08001a;

  public static final int abc_btn_default_mtrl_shape=0x7f08001b;

  public static final int abc_btn_radio_material=0x7f08001c;

  public static final int abc_btn_radio_material_anim=0x7f08001d;

  public static final int abc_btn_radio_to_on_mtrl_000=0x7f08001e;

  public static final int abc_btn_radio_to_on_mtrl_015=0x7f08001f;

  public static final int abc_btn_switch_to_on_mtrl_00001=0x7f080020;

  public static final int abc_btn_switch_to_on_mtrl_00012=0x7f080021;

  public static final int abc_cab_background_internal_bg=0x7f080022;

  public static final int abc_cab_background_top_material=0x7f080023;

  public static final int abc_cab_background_top_mtrl_alpha=0x7f080024;

  public static final int abc_control_background_material=0x7f080025;

  public static final int abc_dialog_material_background=0x7f080026;

  public static final int abc_edit_text_material=0x7f080027;

  public static final int abc_ic_ab_back_material=0x7f080028;

  public static final int abc_ic_arrow_drop_right_black_24dp=0x7f080029;

  public static final int abc_ic_clear_material=0x7f08002a;

  public static final int abc_ic_commit_search_api_mtrl_alpha=0x7f08002b;

  public static final int abc_ic_go_search_api_material=0x7f08002c;

  public static final int abc_ic_menu_copy_mtrl_am_alpha=0x7f08002d;

  public static final int abc_ic_menu_cut_mtrl_alpha=0x7f08002e;

  public static final int abc_ic_menu_overflow_material=0x7f08002f;

  public static final int abc_ic_menu_paste_mtrl_am_alpha=0x7f080030;

  public static final int abc_ic_menu_selectall_mtrl_alpha=0x7f080031;

  public static final int abc_ic_menu_share_mtrl_alpha=0x7f080032;

  public static final int abc_ic_search_api_material=0x7f080033;

  public static final int abc_ic_voice_search_api_material=0x7f080034;

  public static final int abc_item_background_holo_dark=0x7f080035;

  public static final int abc_item_background_holo_light=0x7f080036;

  public static final int abc_list_divider_material=0x7f080037;

  public static final int abc_list_divider_mtrl_alpha=0x7f080038;

  public static final int abc_list_focused_holo=0x7f080039;

  public static final int abc_list_longpressed_holo=0x7f08003a;

  public static final int abc_list_pressed_holo_dark=0x7f08003b;

  public static final int abc_list_pressed_holo_light=0x7f08003c;

  public static final int abc_list_selector_background_transition_holo_dark=0x7f08003d;

  public static final int abc_list_selector_background_transition_holo_light=0x7f08003e;

  public static final int abc_list_selector_disabled_holo_dark=0x7f08003f;

  public static final int abc_list_selector_disabled_holo_light=0x7f080040;

  public static final int abc_list_selector_holo_dark=0x7f080041;

  public static final int abc_list_selector_holo_light=0x7f080042;

  public static final int abc_menu_hardkey_panel_mtrl_mult=0x7f080043;

  public static final int abc_popup_background_mtrl_mult=0x7f080044;

  public static final int abc_ratingbar_indicator_material=0x7f080045;

  public static final int abc_ratingbar_material=0x7f080046;

  public static final int abc_ratingbar_small_material=0x7f080047;

  public static final int abc_scrubber_control_off_mtrl_alpha=0x7f080048;

  public static final int abc_scrubber_control_to_pressed_mtrl_000=0x7f080049;

  public static final int abc_scrubber_control_to_pressed_mtrl_005=0x7f08004a;

  public static final int abc_scrubber_primary_mtrl_alpha=0x7f08004b;

  public static final int abc_scrubber_track_mtrl_alpha=0x7f08004c;

  public static final int abc_seekbar_thumb_material=0x7f08004d;

  public static final int abc_seekbar_tick_mark_material=0x7f08004e;

  public static final int abc_seekbar_track_material=0x7f08004f;

  public static final int abc_spinner_mtrl_am_alpha=0x7f080050;

  public static final int abc_spinner_textfield_background_material=0x7f080051;

  public static final int abc_star_black_48dp=0x7f080052;

  public static final int abc_star_half_black_48dp=0x7f080053;

  public static final int abc_switch_thumb_material=0x7f080054;

  public static final int abc_switch_track_mtrl_alpha=0x7f080055;

  public static final int abc_tab_indicator_material=0x7f080056;

  public static final int abc_tab_indicator_mtrl_alpha=0x7f080057;

  public static final int abc_text_cursor_material=0x7f080058;

  public static final int abc_text_select_handle_left_mtrl=0x7f080059;

  public static final int abc_text_select_handle_middle_mtrl=0x7f08005a;

  public static final int abc_text_select_handle_right_mtrl=0x7f08005b;

  public static final int abc_textfield_activated_mtrl_alpha=0x7f08005c;

  public static final int abc_textfield_default_mtrl_alpha=0x7f08005d;

  public static final int abc_textfield_search_activated_mtrl_alpha=0x7f08005e;

  public static final int abc_textfield_search_default_mtrl_alpha=0x7f08005f;

  public static final int abc_textfield_search_material=0x7f080060;

  /**
   * This ends the abc_ run at 0x61. action_audio_selector on the next line takes 0x62, so the two
   * prefixes share one unbroken stretch, and nothing in the value shows where one prefix stops and
   * the next begins.
   */
  public static final int abc_vector_test=0x7f080061;

  public static final int action_audio_selector=0x7f080062;

  public static final int action_face_selector=0x7f080063;

  public static final int action_more_selector=0x7f080064;

  public static final int action_sheet_text7_bg=0x7f080065;

  public static final int action_sheet_text7_bg_fafafa=0x7f080066;

  public static final int action_textinput_selector=0x7f080067;

  /**
   * The sequence breaks here. action_textinput_selector holds 0x67 and this field holds 0x6a, so
   * 0x68 and 0x69 belong to no field in this class. Code that steps from one drawable to the next
   * by adding 1 would land on an ID with no name here.
   */
  public static final int add_group_member=0x7f08006a;

  /**
   * The six ai_bg_ fields and the two ai_change_ fields form an unbroken run from 0x6b to 0x72.
   * The order follows spelling (blue, gray, lightblue, orange, purple, red), not any colour order,
   * so a picker that lists these must map each name to its own field.
   */
  public static final int ai_bg_blue=0x7f08006b;

  public static final int ai_bg_gray=0x7f08006c;

  public static final int ai_bg_lightblue=0x7f08006d;

  public static final int ai_bg_orange=0x7f08006e;

  public static final int ai_bg_purple=0x7f08006f;

  public static final int ai_bg_red=0x7f080070;

  public static final int ai_change_content_icon=0x7f080071;

  public static final int ai_change_loading=0x7f080072;

  /**
   * ai_change_loading ends at 0x72 and alert_bg starts at 0x78, so five values, 0x73 to 0x77, have
   * no field. From here the ten alert_ fields run unbroken to 0x81.
   */
  public static final int alert_bg=0x7f080078;

  public static final int alert_btn=0x7f080079;

  public static final int alert_btn_left=0x7f08007a;

  /**
   * A normal name and its _sel variant sit next to each other only when no other name sorts
   * between them. alert_btn_left is 0x7a and alert_btn_left_sel is 0x7b, but alert_btn (0x79) and
   * alert_btn_sel (0x7e) are five apart because the left and right variants sort in between.
   */
  public static final int alert_btn_left_sel=0x7f08007b;

  public static final int alert_btn_right=0x7f08007c;

  public static final int alert_btn_right_sel=0x7f08007d;

  public static final int alert_btn_sel=0x7f08007e;

  public static final int alert_dialog_left_selector=0x7f08007f;

  public static final int alert_dialog_right_selector=0x7f080080;

  public static final int alert_dialog_selector=0x7f080081;

  /**
   * anchor_button_corn is 0x84 and anchor_goods_selector is 0x86, so 0x82, 0x83 and 0x85 carry no
   * field. This is another place where neighbouring fields differ by more than one.
   */
  public static final int anchor_button_corn=0x7f080084;

  public static final int anchor_goods_selector=0x7f080086;

  public static final int anchroom_stop_live_dialog_bg=0x7f080087;

  public static final int app_avatar2_bg=0x7f080088;

  public static final int app_icn=0x7f080089;

  /**
   * arrow_left is 0x8b, so 0x8a is skipped after app_icn. arrow_left1 comes right after it at
   * 0x8c, because a longer name with the same prefix sorts second.
   */
  public static final int arrow_left=0x7f08008b;

  public static final int arrow_left1=0x7f08008c;

  public static final int arrow_right=0x7f08008d;

  /**
   * An unbroken 31-field run, 0x8f to 0xad, starts here for the audio_effect_setting_ names. The
   * changetype_, circle_selected, reverbtype_ and trailing seekbar, button and volume entries
   * interleave strictly by spelling.
   */
  public static final int audio_effect_setting_bg_gradient=0x7f08008f;

  public static final int audio_effect_setting_bgm_back=0x7f080090;

  public static final int audio_effect_setting_bgm_pause=0x7f080091;

  public static final int audio_effect_setting_bgm_play=0x7f080092;

  public static final int audio_effect_setting_changetype_child=0x7f080093;

  public static final int audio_effect_setting_changetype_dashu=0x7f080094;

  public static final int audio_effect_setting_changetype_dianliu=0x7f080095;

  public static final int audio_effect_setting_changetype_feizai=0x7f080096;

  public static final int audio_effect_setting_changetype_foreign=0x7f080097;

  public static final int audio_effect_setting_changetype_kongling=0x7f080098;

  public static final int audio_effect_setting_changetype_kunsou=0x7f080099;

  public static final int audio_effect_setting_changetype_luoli=0x7f08009a;

  public static final int audio_effect_setting_changetype_machine=0x7f08009b;

  public static final int audio_effect_setting_changetype_metal=0x7f08009c;

  /**
   * The _close and _open variants of changetype_original hold the adjacent values 0x9d and 0x9e
   * only because their names differ in the last word. A toggle between the two should read both
   * fields rather than add or subtract 1.
   */
  public static final int audio_effect_setting_changetype_original_close=0x7f08009d;

  public static final int audio_effect_setting_changetype_original_open=0x7f08009e;

  public static final int audio_effect_setting_changetype_sick=0x7f08009f;

  /**
   * circle_selected (0xa0) sits between the last changetype_ entry, sick at 0x9f, and the first
   * reverbtype_ entry, cixing at 0xa1. This happens because "ci" sorts after "ch" and before "r",
   * which splits what looks like one family of icons.
   */
  public static final int audio_effect_setting_circle_selected=0x7f0800a0;

  public static final int audio_effect_setting_reverbtype_cixing=0x7f0800a1;

  public static final int audio_effect_setting_reverbtype_heavymetal=0x7f0800a2;

  public static final int audio_effect_setting_reverbtype_hongliang=0x7f0800a3;

  public static final int audio_effect_setting_reverbtype_ktv=0x7f0800a4;

  public static final int audio_effect_setting_reverbtype_lowdeep=0x7f0800a5;

  public static final int audio_effect_setting_reverbtype_meeting=0x7f0800a6;

  public static final int audio_effect_setting_reverbtype_origin=0x7f0800a7;

  /**
   * reverbtype_origin (0xa7) and reverbtype_origin_high (0xa8) are adjacent because the shorter
   * name sorts first. A new reverbtype_ name spelled between them would push every later value up
   * at the next build.
   */
  public static final int audio_effect_setting_reverbtype_origin_high=0x7f0800a8;

  public static final int audio_effect_setting_reverbtype_room=0x7f0800a9;

  public static final int audio_effect_setting_seekbar_shape=0x7f0800aa;

  public static final int audio_effect_setting_selected_button=0x7f0800ab;

  public static final int audio_effect_setting_shape_seekbar_btn=0x7f0800ac;

  public static final int audio_effect_setting_volume_icon=0x7f0800ad;

  /**
   * The _hide_ and _show_ password entries take 0xae and 0xaf and directly follow the volume icon
   * at 0xad, so the audio_effect_setting_ run flows into them with no gap.
   */
  public static final int avd_hide_password=0x7f0800ae;

  public static final int avd_show_password=0x7f0800af;

  public static final int back=0x7f0800b0;

  public static final int back2=0x7f0800b1;

  public static final int bank_button_corn_normal_error=0x7f0800b2;

  public static final int bank_button_corn_normal_error_100dp=0x7f0800b3;

  /**
   * banner_selected_shape at 0xbb follows bank_button_corn_normal_error_100dp at 0xb3, leaving
   * seven values, 0xb4 to 0xba, without a field. banner_unselected_shape is 0xbd, so 0xbc is also
   * skipped between the two banner fields.
   */
  public static final int banner_selected_shape=0x7f0800bb;

  public static final int banner_unselected_shape=0x7f0800bd;

  public static final int bar_back=0x7f0800be;

  /**
   * The beauty_ run starts here: 101 fields fill 0xc0 to 0x124 without a skip. Inside it, plain
   * names such as beauty_bailan, the beauty_filter_ names and the beauty_ic_ names interleave
   * purely by spelling.
   */
  public static final int beauty_bailan=0x7f0800c0;

  public static final int beauty_baixi=0x7f0800c1;

  public static final int beauty_biaozhun=0x7f0800c2;

  public static final int beauty_chaotuo=0x7f0800c3;

  public static final int beauty_chunzhen=0x7f0800c4;

  public static final int beauty_fennen=0x7f0800c5;

  /**
   * beauty_filter_bailan (0xc6) is six above beauty_bailan (0xc0). The same +6 holds for baixi,
   * biaozhun, chaotuo, chunzhen and fennen, but it breaks at huaijiu: beauty_huaijiu is 0xda while
   * beauty_filter_huaijiu is 0xcc, 14 lower. A plain entry and its filter_ partner must therefore
   * be paired field to field, not by an offset.
   */
  public static final int beauty_filter_bailan=0x7f0800c6;

  public static final int beauty_filter_baixi=0x7f0800c7;

  public static final int beauty_filter_biaozhun=0x7f0800c8;

  public static final int beauty_filter_chaotuo=0x7f0800c9;

  public static final int beauty_filter_chunzhen=0x7f0800ca;

  public static final int beauty_filter_fennen=0x7f0800cb;

  public static final int beauty_filter_huaijiu=0x7f0800cc;

  public static final int beauty_filter_landiao=0x7f0800cd;

  public static final int beauty_filter_langman=0x7f0800ce;

  public static final int beauty_filter_qingliang=0x7f0800cf;

  public static final int beauty_filter_qingxin=0x7f0800d0;

  public static final int beauty_filter_rixi=0x7f0800d1;

  public static final int beauty_filter_weimei=0x7f0800d2;

  public static final int beauty_filter_white=0x7f0800d3;

  public static final int beauty_filter_xiangfen=0x7f0800d4;

  public static final int beauty_filter_yinghong=0x7f0800d5;

  public static final int beauty_filter_yuanqi=0x7f0800d6;

  public static final int beauty_filter_yunshang=0x7f0800d7;

  public static final int beauty_filter_ziran=0x7f0800d8;

  public static final int beauty_fwhite=0x7f0800d9;

  /**
   * beauty_huaijiu lands at 0xda, after every beauty_filter_ entry (0xc6 to 0xd8) and
   * beauty_fwhite (0xd9), because "h" sorts after "fw". This is the reason the +6 pattern seen
   * above stops.
   */
  public static final int beauty_huaijiu=0x7f0800da;

  /**
   * The 55 beauty_ic_ fields hold 0xdb to 0x111 in one unbroken run. Their effect_, gesture_ and
   * makeups_ sub-families stay grouped only because each shares a prefix.
   */
  public static final int beauty_ic_bigeye=0x7f0800db;

  public static final int beauty_ic_bottom_bg=0x7f0800dc;

  public static final int beauty_ic_bottom_bg2=0x7f0800dd;

  public static final int beauty_ic_chin=0x7f0800de;

  public static final int beauty_ic_common_none=0x7f0800df;

  public static final int beauty_ic_cutout_background_ai=0x7f0800e0;

  public static final int beauty_ic_effect_boom=0x7f0800e1;

  public static final int beauty_ic_effect_call=0x7f0800e2;

  public static final int beauty_ic_effect_constellation=0x7f0800e3;

  public static final int beauty_ic_effect_face_change=0x7f0800e4;

  public static final int beauty_ic_effect_flower_fairy=0x7f0800e5;

  public static final int beauty_ic_effect_headband=0x7f0800e6;

  public static final int beauty_ic_effect_neon_rat=0x7f0800e7;

  public static final int beauty_ic_effect_princess=0x7f0800e8;

  public static final int beauty_ic_effect_purple_cat=0x7f0800e9;

  public static final int beauty_ic_effect_ribbon=0x7f0800ea;

  public static final int beauty_ic_effect_star_ear=0x7f0800eb;

  public static final int beauty_ic_eye_angle=0x7f0800ec;

  public static final int beauty_ic_eye_bright=0x7f0800ed;

  public static final int beauty_ic_eye_distance=0x7f0800ee;

  /**
   * beauty_ic_eyebig (0xef) comes after eye_angle, eye_bright and eye_distance (0xec to 0xee)
   * because "_" sorts before "b" in character-code order.
   */
  public static final int beauty_ic_eyebig=0x7f0800ef;

  public static final int beauty_ic_face_shape=0x7f0800f0;

  public static final int beauty_ic_face_short=0x7f0800f1;

  public static final int beauty_ic_faceslim=0x7f0800f2;

  public static final int beauty_ic_facev=0x7f0800f3;

  public static final int beauty_ic_forehead=0x7f0800f4;

  public static final int beauty_ic_gesture_bottle_cap_challenge=0x7f0800f5;

  public static final int beauty_ic_gesture_meteor_shower=0x7f0800f6;

  public static final int beauty_ic_gesture_pikachu=0x7f0800f7;

  public static final int beauty_ic_gesture_snow_control=0x7f0800f8;

  public static final int beauty_ic_gesture_tv_star=0x7f0800f9;

  public static final int beauty_ic_goodluck=0x7f0800fa;

  public static final int beauty_ic_makeups_cherry=0x7f0800fb;

  public static final int beauty_ic_makeups_costume=0x7f0800fc;

  public static final int beauty_ic_makeups_lip=0x7f0800fd;

  public static final int beauty_ic_makeups_mixing=0x7f0800fe;

  public static final int beauty_ic_makeups_pink=0x7f0800ff;

  public static final int beauty_ic_makeups_retro=0x7f080100;

  public static final int beauty_ic_makeups_seas=0x7f080101;

  public static final int beauty_ic_makeups_ugly=0x7f080102;

  public static final int beauty_ic_makeups_widow=0x7f080103;

  public static final int beauty_ic_mouse_shape=0x7f080104;

  public static final int beauty_ic_mouse_width=0x7f080105;

  public static final int beauty_ic_natural=0x7f080106;

  public static final int beauty_ic_nose_position=0x7f080107;

  public static final int beauty_ic_nose_wing=0x7f080108;

  public static final int beauty_ic_noseslim=0x7f080109;

  public static final int beauty_ic_pitu=0x7f08010a;

  public static final int beauty_ic_pouch_remove=0x7f08010b;

  public static final int beauty_ic_ruddy=0x7f08010c;

  public static final int beauty_ic_smile_lines=0x7f08010d;

  public static final int beauty_ic_smooth=0x7f08010e;

  public static final int beauty_ic_tooth_white=0x7f08010f;

  public static final int beauty_ic_white=0x7f080110;

  public static final int beauty_ic_wrinkles=0x7f080111;

  public static final int beauty_landiao=0x7f080112;

  public static final int beauty_langman=0x7f080113;

  public static final int beauty_loading_circle_progress=0x7f080114;

  public static final int beauty_orginal=0x7f080115;

  public static final int beauty_play_seekbar_icon=0x7f080116;

  public static final int beauty_qingliang=0x7f080117;

  public static final int beauty_qingxin=0x7f080118;

  public static final int beauty_rebuild_seekbar_progress_drawable=0x7f080119;

  public static final int beauty_rebuild_seekbar_progress_thumb=0x7f08011a;

  public static final int beauty_rixi=0x7f08011b;

  public static final int beauty_seekbar_progress_drawable=0x7f08011c;

  public static final int beauty_text_color=0x7f08011d;

  public static final int beauty_video_xiaofu=0x7f08011e;

  public static final int beauty_weimei=0x7f08011f;

  public static final int beauty_xiangfen=0x7f080120;

  public static final int beauty_yinghong=0x7f080121;

  public static final int beauty_yuanqi=0x7f080122;

  public static final int beauty_yunshang=0x7f080123;

  public static final int beauty_ziran=0x7f080124;

  /**
   * bg (0x126) follows beauty_ziran (0x124), skipping 0x125. The bg_ names below carry hex digits
   * and sizes in their text, but the values carry none of that. bg_000000_bottom_4dp is 0x127 and
   * bg_222222_alpha_20_radius_6 is 0x129, and skips are scattered through the rest of the bg_
   * block.
   */
  public static final int bg=0x7f080126;

  /**
   * Names with a digit right after bg_ come first, since digits sort before letters.
   * bg_000000_bottom_4dp through bg_80222222_2dp take 0x127 to 0x133, ahead of bg_bd000000_8dp at
   * 0x136.
   */
  public static final int bg_000000_bottom_4dp=0x7f080127;

  public static final int bg_222222_alpha_20_radius_6=0x7f080129;

  public static final int bg_333333_alpha_60_radius_6=0x7f08012c;

  public static final int bg_80222222_2dp=0x7f080133;

  public static final int bg_bd000000_8dp=0x7f080136;

  public static final int bg_button_border=0x7f080139;

  public static final int bg_dddee0_4dp=0x7f08013e;

  public static final int bg_divider=0x7f080140;

  public static final int bg_draw1=0x7f080141;

  public static final int bg_draw13=0x7f080142;

  public static final int bg_draw15=0x7f080143;

  public static final int bg_e9e9e9_0dp=0x7f080149;

  public static final int bg_ea445a_16dp=0x7f08014a;

  public static final int bg_eafff9_2dp=0x7f08014b;

  public static final int bg_ececec_lt_rb_8dp=0x7f08014c;

  public static final int bg_ecfofb_2dp=0x7f08014d;

  public static final int bg_eeeeee_2dp=0x7f08014f;

  public static final int bg_f0f0f0_4dp=0x7f080150;

  public static final int bg_f2f3f5_6dp=0x7f080152;

  public static final int bg_f2f5f7_4dp=0x7f080153;

  public static final int bg_f2f5f7_50dp=0x7f080154;

  public static final int bg_f33f74_2dp_line_2dp_width_2dp=0x7f080155;

  public static final int bg_f3f2f7_6dp=0x7f080157;

  /**
   * Sizes sort as text, not as numbers. _100dp (0x158) comes before _15dp (0x159) and _4dp
   * (0x15a), so a higher value does not mean a larger size, and these fields cannot be used as an
   * ordered scale.
   */
  public static final int bg_f3f3f3_100dp=0x7f080158;

  public static final int bg_f3f3f3_15dp=0x7f080159;

  public static final int bg_f3f3f3_4dp=0x7f08015a;

  public static final int bg_f3f3f3_half_4dp=0x7f08015b;

  public static final int bg_f3f3f4_2dp=0x7f08015c;

  public static final int bg_f3f3f4_6dp=0x7f08015d;

  public static final int bg_f3f3f4_6dp_padding=0x7f08015e;

  public static final int bg_f3f3f4_right_12dp=0x7f08015f;

  public static final int bg_f5f5f5_100dp=0x7f080162;

  public static final int bg_f5f6fa_8dp=0x7f080163;

  public static final int bg_f6f6f6_2dp=0x7f080164;

  public static final int bg_f6f6f6_8dp=0x7f080165;

  public static final int bg_f6f7f9_top_16dp=0x7f080166;

  public static final int bg_f6f7f9_top_bottom_16dp=0x7f080167;

  public static final int bg_f7f8fa_8dp=0x7f080168;

  public static final int bg_f7f8fa_bl_br_8dp=0x7f080169;

  public static final int bg_f8f8f8_10dp=0x7f08016b;

  public static final int bg_f8f8f8_2dp=0x7f08016c;

  public static final int bg_f8f8f8_4dp=0x7f08016d;

  public static final int bg_f8f8f8_tl_bl_100dp=0x7f08016e;

  public static final int bg_f8f8f8_tr_br_100dp=0x7f08016f;

  public static final int bg_f8fafb_4dp=0x7f080170;

  public static final int bg_fef5f5_6dp=0x7f080174;

  public static final int bg_ff4447_6dp=0x7f080177;

  public static final int bg_ff6f3c_2dp=0x7f080179;

  public static final int bg_ff764c_lb_rt_8dp=0x7f08017a;

  public static final int bg_ffeced_3dp=0x7f080180;

  public static final int bg_fff2e7_2dp=0x7f080182;

  public static final int bg_fff8f8_8dp=0x7f080185;

  public static final int bg_ffffff_0dp=0x7f080186;

  public static final int bg_ffffff_2dp=0x7f080187;

  public static final int bg_for_vip_goods_head=0x7f080189;

  /**
   * The bg_gradient_ block spans 0x18a to 0x1bc with several holes. For example,
   * bg_gradient_66f33f43_66ff764d_4dp is 0x193, right after 0x191, and
   * bg_gradient_ff4347_ff764d_2dp jumps from 0x1a0 to 0x1a4.
   */
  public static final int bg_gradient_00000000_b2000000=0x7f08018a;

  public static final int bg_gradient_00000000_b2000000_8dp=0x7f08018b;

  public static final int bg_gradient_00000000_b2000000_lb_8dp=0x7f08018c;

  public static final int bg_gradient_00000000_b2000000_rb_8dp=0x7f08018d;

  public static final int bg_gradient_1af33f43_1aff764d_4dp=0x7f08018e;

  public static final int bg_gradient_1aff9954_1aff6f3c_4dp=0x7f08018f;

  public static final int bg_gradient_209fff_4c69ff_lt_rb_8dp=0x7f080190;

  public static final int bg_gradient_33f33f43_33ff764d_4dp=0x7f080191;

  public static final int bg_gradient_66f33f43_66ff764d_4dp=0x7f080193;

  public static final int bg_gradient_b0000000_00000000=0x7f080195;

  public static final int bg_gradient_b2000000=0x7f080196;

  public static final int bg_gradient_f33f43_ff764d_100dp=0x7f080198;

  public static final int bg_gradient_f33f43_ff764d_4dp=0x7f080199;

  public static final int bg_gradient_f33f43_ff764d_4dp_pl_pr_20dp_pt_pb_6dp=0x7f08019a;

  public static final int bg_gradient_f33f43_ff764d_bl_br_8dp=0x7f08019b;

  public static final int bg_gradient_fafafa_100dp=0x7f08019d;

  public static final int bg_gradient_fafafa_2dp=0x7f08019e;

  public static final int bg_gradient_fafafa_6dp=0x7f08019f;

  public static final int bg_gradient_fafafa_8dp=0x7f0801a0;

  public static final int bg_gradient_ff4347_ff764d_2dp=0x7f0801a4;

  public static final int bg_gradient_ff4347_ff764d_4dp=0x7f0801a5;

  public static final int bg_gradient_ff4347_ff764d_tr_16dp=0x7f0801a8;

  public static final int bg_gradient_ff4347_ff764f_14dp=0x7f0801a9;

  public static final int bg_gradient_ff438e_fd1a71_lt_rb_8dp=0x7f0801aa;

  public static final int bg_gradient_ff4547_ff754d_215dp=0x7f0801ab;

  public static final int bg_gradient_ff4547_ff754d_lt_lb_215dp=0x7f0801ac;

  public static final int bg_gradient_ffbf43_fd6b1a_lt_rb_8dp=0x7f0801ae;

  public static final int bg_gradient_ffc122_ff6e1d_215dp=0x7f0801af;

  public static final int bg_gradient_ffcf57_ff8e1c_100dp=0x7f0801b1;

  public static final int bg_gradient_ffd646_ff843f_215dp=0x7f0801b3;

  public static final int bg_gradient_ffd646_ff843f_lt_lb_215dp=0x7f0801b4;

  public static final int bg_gradient_ffeb99_fff4c7_50dp=0x7f0801b6;

  public static final int bg_gradient_red_red_red=0x7f0801b9;

  public static final int bg_gradient_red_red_red_100dp=0x7f0801ba;

  public static final int bg_gradient_white_black_lb_rb_8dp_=0x7f0801bb;

  public static final int bg_gradient_white_line_fafafa_2dp=0x7f0801bc;

  /**
   * bg_grey_100dp is 0x1bf, so 0x1bd and 0x1be are skipped after bg_gradient_white_line_fafafa_2dp
   * (0x1bc). "gra" sorts before "gre", which keeps every gradient name ahead of this one.
   */
  public static final int bg_grey_100dp=0x7f0801bf;

  public static final int bg_handsfree=0x7f0801c1;

  public static final int bg_jd_picker=0x7f0801c2;

  public static final int bg_light_pink_live=0x7f0801c3;

  public static final int bg_main_12dp=0x7f0801c4;

  public static final int bg_main_12dp_gray=0x7f0801c5;

  public static final int bg_main_12dp_white=0x7f0801c6;

  public static final int bg_main_6dp=0x7f0801c7;

  public static final int bg_main_8dp=0x7f0801c8;

  public static final int bg_main_8dp_gray=0x7f0801c9;

  public static final int bg_main_black_12dp=0x7f0801ca;

  public static final int bg_manjian_8dp=0x7f0801cb;

  public static final int bg_mute_mic=0x7f0801cc;

  public static final int bg_red_50dp=0x7f0801cd;

  public static final int bg_red_6dp=0x7f0801ce;

  public static final int bg_renqi_4dp=0x7f0801cf;

  public static final int bg_renqi_dialog=0x7f0801d0;

  public static final int bg_search_divider=0x7f0801d1;

  public static final int bg_shop_beginner_guide_6dp=0x7f0801d2;

  public static final int bg_small_shop_classify_right_6dp=0x7f0801d3;

  public static final int bg_small_shop_classify_right_vip_6dp=0x7f0801d4;

  public static final int bg_small_shop_style_8dp=0x7f0801d5;

  public static final int bg_small_shop_vip_goods_6dp=0x7f0801d6;

  public static final int bg_small_shop_vip_goods_yellow_6dp=0x7f0801d7;

  /**
   * bg_white_100dp is 0x1dd, five values above bg_small_shop_vip_goods_yellow_6dp (0x1d7), so
   * 0x1d8 to 0x1dc have no field here.
   */
  public static final int bg_white_100dp=0x7f0801dd;

  public static final int bg_white_100dp_line_f33f74_2dp=0x7f0801de;

  public static final int bg_white_10_radius=0x7f0801df;

  public static final int bg_white_12dp=0x7f0801e0;

  public static final int bg_white_20dp=0x7f0801e2;

  public static final int bg_white_215dp=0x7f0801e3;

  public static final int bg_white_21dp_line_f0f0f0=0x7f0801e4;

  public static final int bg_white_2dp_line_8c8c8c=0x7f0801e7;

  public static final int bg_white_2dp_line_cccccc=0x7f0801e8;

  public static final int bg_white_4dp=0x7f0801ea;

  public static final int bg_white_4dp_ff764d_line_1dp=0x7f0801ec;

  public static final int bg_white_4dp_line_f2f4f6=0x7f0801ee;

  public static final int bg_white_8dp=0x7f0801f0;

  public static final int bg_xianjin_8dp=0x7f0801f7;

  public static final int bg_xinyuan_4dp=0x7f0801f8;

  public static final int bg_yellow_4dp=0x7f0801f9;

  public static final int bg_zhekou_8dp=0x7f0801fa;

  /**
   * black_70_bg (0x1fb) follows bg_zhekou_8dp (0x1fa) directly, so the switch from the bg_ prefix
   * to the next name leaves no hole at this point.
   */
  public static final int black_70_bg=0x7f0801fb;

  public static final int blue_bg=0x7f0801fc;

  public static final int blue_btn_bg=0x7f0801fd;

  /**
   * The bn_ names form an unbroken 59-field run, 0x1ff to 0x239. bn_dest_blue follows blue_btn_bg
   * (0x1fd) with one value, 0x1fe, skipped.
   */
  public static final int bn_dest_blue=0x7f0801ff;

  public static final int bn_faraway_route_blue=0x7f080200;

  public static final int bn_gps_blue=0x7f080201;

  public static final int bn_ladder_blue=0x7f080202;

  public static final int bn_overline_bridge_blue=0x7f080203;

  public static final int bn_park_blue=0x7f080204;

  public static final int bn_reroute_blue=0x7f080205;

  public static final int bn_ring_blue=0x7f080206;

  public static final int bn_square_blue=0x7f080207;

  public static final int bn_start_blue=0x7f080208;

  /**
   * The _2branch_ and _3branch_ entries sort before _blue because digits come before letters.
   * bn_turn_front_2branch_left through bn_turn_front_3branch_right take 0x209 to 0x20d, before
   * bn_turn_front_blue at 0x20e.
   */
  public static final int bn_turn_front_2branch_left=0x7f080209;

  public static final int bn_turn_front_2branch_right=0x7f08020a;

  public static final int bn_turn_front_3branch_center=0x7f08020b;

  public static final int bn_turn_front_3branch_left=0x7f08020c;

  public static final int bn_turn_front_3branch_right=0x7f08020d;

  public static final int bn_turn_front_blue=0x7f08020e;

  public static final int bn_turn_goto_leftroad_front_blue=0x7f08020f;

  public static final int bn_turn_goto_leftroad_uturn_blue=0x7f080210;

  public static final int bn_turn_goto_rightroad_front_blue=0x7f080211;

  public static final int bn_turn_goto_rightroad_uturn_blue=0x7f080212;

  public static final int bn_turn_left_2branch_left=0x7f080213;

  public static final int bn_turn_left_2branch_right=0x7f080214;

  public static final int bn_turn_left_3branch_left=0x7f080215;

  public static final int bn_turn_left_3branch_mid=0x7f080216;

  public static final int bn_turn_left_3branch_right=0x7f080217;

  public static final int bn_turn_left_back_blue=0x7f080218;

  /**
   * bn_turn_left_blue (0x219) comes after bn_turn_left_back_blue (0x218) because "ba" sorts before
   * "bl". The plain direction is not the first entry of its family.
   */
  public static final int bn_turn_left_blue=0x7f080219;

  public static final int bn_turn_left_diagonal_passroad_front_blue=0x7f08021a;

  public static final int bn_turn_left_diagonal_passroad_left_back_blue=0x7f08021b;

  public static final int bn_turn_left_diagonal_passroad_left_blue=0x7f08021c;

  public static final int bn_turn_left_diagonal_passroad_left_front_blue=0x7f08021d;

  public static final int bn_turn_left_diagonal_passroad_right_blue=0x7f08021e;

  public static final int bn_turn_left_diagonal_passroad_right_front_blue=0x7f08021f;

  public static final int bn_turn_left_front_blue=0x7f080220;

  public static final int bn_turn_left_front_straight_blue=0x7f080221;

  public static final int bn_turn_left_passroad_front_blue=0x7f080222;

  public static final int bn_turn_left_passroad_uturn_blue=0x7f080223;

  public static final int bn_turn_passroad_left_blue=0x7f080224;

  public static final int bn_turn_passroad_right_blue=0x7f080225;

  public static final int bn_turn_right_2branch_left=0x7f080226;

  public static final int bn_turn_right_2branch_right=0x7f080227;

  public static final int bn_turn_right_3branch_left=0x7f080228;

  public static final int bn_turn_right_3branch_mid=0x7f080229;

  public static final int bn_turn_right_3branch_right=0x7f08022a;

  public static final int bn_turn_right_back_blue=0x7f08022b;

  public static final int bn_turn_right_blue=0x7f08022c;

  public static final int bn_turn_right_diagonal_passroad_front_blue=0x7f08022d;

  public static final int bn_turn_right_diagonal_passroad_left_blue=0x7f08022e;

  public static final int bn_turn_right_diagonal_passroad_left_front_blue=0x7f08022f;

  public static final int bn_turn_right_diagonal_passroad_right_back_blue=0x7f080230;

  public static final int bn_turn_right_diagonal_passroad_right_blue=0x7f080231;

  public static final int bn_turn_right_diagonal_passroad_right_front_blue=0x7f080232;

  public static final int bn_turn_right_front_blue=0x7f080233;

  public static final int bn_turn_right_front_straight_blue=0x7f080234;

  public static final int bn_turn_right_passroad_front_blue=0x7f080235;

  public static final int bn_turn_right_passroad_uturn_blue=0x7f080236;

  public static final int bn_underground_passage_blue=0x7f080237;

  public static final int bn_uturn_blue=0x7f080238;

  public static final int bn_waypoint_blue=0x7f080239;

  /**
   * bottom_action_border (0x23a) directly follows bn_waypoint_blue (0x239), so the bn_ run ends
   * without a gap.
   */
  public static final int bottom_action_border=0x7f08023a;

  /**
   * brush_checkbox_false is 0x23d and brush_checkbox_true is 0x23e, with 0x23b and 0x23c skipped
   * before them. False sorts first only by spelling, so a boolean cannot serve as an offset from
   * either field.
   */
  public static final int brush_checkbox_false=0x7f08023d;

  public static final int brush_checkbox_true=0x7f08023e;

  /**
   * btn_checkbox_checked_mtrl is 0x240, after one skipped value, 0x23f. The four btn_checkbox_
   * entries (0x240 to 0x243) and the four btn_radio_ entries (0x247 to 0x24a) are split by the
   * three btn_gradient_ entries (0x244 to 0x246).
   */
  public static final int btn_checkbox_checked_mtrl=0x7f080240;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation=0x7f080241;

  public static final int btn_checkbox_unchecked_mtrl=0x7f080242;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation=0x7f080243;

  public static final int btn_gradient_f33f43_ff764d_100dp=0x7f080244;

  public static final int btn_gradient_f33f43_ff764d_4dp=0x7f080245;

  public static final int btn_gradient_f33f43_ff764d_4dp_unavailable=0x7f080246;

  public static final int btn_radio_off_mtrl=0x7f080247;

  public static final int btn_radio_off_to_on_mtrl_animation=0x7f080248;

  public static final int btn_radio_on_mtrl=0x7f080249;

  public static final int btn_radio_on_to_off_mtrl_animation=0x7f08024a;

  /**
   * btn_white_bg is 0x24c, so 0x24b is skipped after btn_radio_on_to_off_mtrl_animation.
   */
  public static final int btn_white_bg=0x7f08024c;

  public static final int btn_white_normal_bg=0x7f08024d;

  public static final int btn_white_pressed_bg=0x7f08024e;

  /**
   * The button_ names form an unbroken 71-field run, 0x250 to 0x296. button_blue_selector follows
   * btn_white_pressed_bg (0x24e) with 0x24f skipped.
   */
  public static final int button_blue_selector=0x7f080250;

  public static final int button_charge=0x7f080251;

  public static final int button_corn=0x7f080252;

  /**
   * Numeric-looking suffixes sort as text. button_corn is 0x252, then _16 is 0x253, _16_white is
   * 0x254, _2 is 0x255, _25 is 0x256 and _2896ff is 0x257. Size order is therefore not value
   * order.
   */
  public static final int button_corn_16=0x7f080253;

  public static final int button_corn_16_white=0x7f080254;

  public static final int button_corn_2=0x7f080255;

  public static final int button_corn_25=0x7f080256;

  public static final int button_corn_2896ff=0x7f080257;

  public static final int button_corn_2_feedec=0x7f080258;

  public static final int button_corn_2_ff764d=0x7f080259;

  public static final int button_corn_3=0x7f08025a;

  public static final int button_corn_3_default=0x7f08025b;

  public static final int button_corn_4=0x7f08025c;

  public static final int button_corn_4284f5=0x7f08025d;

  public static final int button_corn_4_f2f4f6=0x7f08025e;

  public static final int button_corn_4_feede3=0x7f08025f;

  public static final int button_corn_5=0x7f080260;

  public static final int button_corn_5_no_padding=0x7f080261;

  public static final int button_corn_6=0x7f080262;

  public static final int button_corn_6_57be6c=0x7f080263;

  public static final int button_corn_6_alpha_80=0x7f080264;

  public static final int button_corn_6_blue=0x7f080265;

  public static final int button_corn_6_grey=0x7f080266;

  public static final int button_corn_6_padding=0x7f080267;

  public static final int button_corn_6_padding_ver=0x7f080268;

  public static final int button_corn_6_red=0x7f080269;

  public static final int button_corn_6_ripple=0x7f08026a;

  public static final int button_corn_6_white=0x7f08026b;

  public static final int button_corn_7=0x7f08026c;

  public static final int button_corn_707070=0x7f08026d;

  public static final int button_corn_8=0x7f08026e;

  public static final int button_corn_8_radius=0x7f08026f;

  public static final int button_corn_9=0x7f080270;

  public static final int button_corn_ai_change=0x7f080271;

  public static final int button_corn_black_20=0x7f080272;

  public static final int button_corn_blue=0x7f080273;

  public static final int button_corn_bottom_6dp=0x7f080274;

  public static final int button_corn_click=0x7f080275;

  public static final int button_corn_default=0x7f080276;

  public static final int button_corn_eeeeee=0x7f080277;

  public static final int button_corn_f2f5f7=0x7f080278;

  public static final int button_corn_f6=0x7f080279;

  public static final int button_corn_fensi=0x7f08027a;

  public static final int button_corn_for_happy_share=0x7f08027b;

  public static final int button_corn_for_kecheng=0x7f08027c;

  public static final int button_corn_for_miaosha=0x7f08027d;

  public static final int button_corn_for_pintuan=0x7f08027e;

  public static final int button_corn_for_pintuan_xuanze=0x7f08027f;

  public static final int button_corn_for_settop_radius100=0x7f080280;

  public static final int button_corn_for_undercarriage_radius100=0x7f080281;

  public static final int button_corn_gray=0x7f080282;

  public static final int button_corn_gray2=0x7f080283;

  public static final int button_corn_grey=0x7f080284;

  public static final int button_corn_grey_bg=0x7f080285;

  public static final int button_corn_grey_border_transparent_bg=0x7f080286;

  public static final int button_corn_grey_border_white_bg=0x7f080287;

  public static final int button_corn_grey_line=0x7f080288;

  public static final int button_corn_head_add=0x7f080289;

  public static final int button_corn_input=0x7f08028a;

  public static final int button_corn_live=0x7f08028b;

  public static final int button_corn_no_padding=0x7f08028c;

  public static final int button_corn_normal=0x7f08028d;

  public static final int button_corn_normal_error=0x7f08028e;

  public static final int button_corn_num=0x7f08028f;

  public static final int button_corn_orange=0x7f080290;

  public static final int button_corn_red_bg=0x7f080291;

  public static final int button_corn_red_line=0x7f080292;

  public static final int button_corn_vip_times=0x7f080293;

  public static final int button_corn_vip_type=0x7f080294;

  public static final int button_corn_white=0x7f080295;

  public static final int button_corn_white_border_transparent_bg=0x7f080296;

  /**
   * button_input_corn is 0x29a, so the three values 0x297 to 0x299 after
   * button_corn_white_border_transparent_bg carry no field.
   */
  public static final int button_input_corn=0x7f08029a;

  public static final int button_input_corn_fafafa=0x7f08029b;

  public static final int button_input_corn_focus=0x7f08029c;

  public static final int button_local_bg=0x7f08029d;

  public static final int button_local_corn=0x7f08029e;

  public static final int button_orange_selector=0x7f08029f;

  public static final int button_poster=0x7f0802a0;

  /**
   * button_renqi_bg is 0x2a2, so 0x2a1 is skipped after button_poster (0x2a0).
   */
  public static final int button_renqi_bg=0x7f0802a2;

  public static final int button_renqi_gray_bg=0x7f0802a3;

  public static final int button_round_grey_border_transparent_bg=0x7f0802a4;

  public static final int button_round_white=0x7f0802a5;

  /**
   * button_xinyuan_bg is 0x2a7, so 0x2a6 is skipped after button_round_white (0x2a5).
   */
  public static final int button_xinyuan_bg=0x7f0802a7;

  public static final int button_yellow=0x7f0802a8;

  /**
   * This field holds 0x2aa, with 0x2a9 skipped after button_yellow. It sorts before charge_corn
   * because "0" comes before "h".
   */
  public static final int c0c0c0_4_radius=0x7f0802aa;

  public static final int charge_corn=0x7f0802ab;

  public static final int charge_corn2=0x7f0802ac;

  public static final int charge_corn_normal=0x7f0802ad;

  public static final int charge_selector=0x7f0802ae;

  /**
   * The seven chat_ fields run unbroken from 0x2af to 0x2b5, continuing straight on from
   * charge_selector at 0x2ae.
   */
  public static final int chat_bubble_myself=0x7f0802af;

  public static final int chat_c2c=0x7f0802b0;

  public static final int chat_group=0x7f0802b1;

  public static final int chat_left_live_group_bg=0x7f0802b2;

  public static final int chat_other_bg=0x7f0802b3;

  public static final int chat_right_live_group_bg=0x7f0802b4;

  public static final int chat_time_border=0x7f0802b5;

  public static final int check_box_selected=0x7f0802b6;

  public static final int check_box_unselected=0x7f0802b7;

  /**
   * checkbox_selector is 0x2ba, so 0x2b8 and 0x2b9 are skipped after check_box_unselected.
   */
  public static final int checkbox_selector=0x7f0802ba;

  /**
   * circle is 0x2bf and circle_text is 0x2c2. The values 0x2bb to 0x2be and 0x2c0 to 0x2c1 carry
   * no field, so these two names are three apart with nothing spelled between them here.
   */
  public static final int circle=0x7f0802bf;

  public static final int circle_text=0x7f0802c2;

  public static final int city_bg_l=0x7f0802c3;

  public static final int cityitem_click=0x7f0802c4;

  public static final int close=0x7f0802c5;

  public static final int code_corner_layout=0x7f0802c6;

  public static final int common_button_corn=0x7f0802ca;

  public static final int conversation_more=0x7f0802cc;

  /**
   * The corn_ block is full of holes. corn_ai_and_tel_vip_class and its _select_ variant are 0x2cd
   * and 0x2ce, corn_bg is 0x2d1, corn_bg_4 is 0x2d3, corn_bg_for_ai_copy is 0x2d6 and corn_bg_vote
   * is 0x2d8.
   */
  public static final int corn_ai_and_tel_vip_class=0x7f0802cd;

  public static final int corn_ai_and_tel_vip_select_class=0x7f0802ce;

  public static final int corn_bg=0x7f0802d1;

  public static final int corn_bg_4=0x7f0802d3;

  public static final int corn_bg_for_ai_copy=0x7f0802d6;

  public static final int corn_bg_vote=0x7f0802d8;

  public static final int corn_bottom=0x7f0802da;

  public static final int corn_bottom_f8f8f8=0x7f0802dc;

  public static final int corn_btn=0x7f0802df;

  /**
   * corn_gray_bg is 0x2f0, while corn_btn is 0x2df. That leaves 16 values, 0x2e0 to 0x2ef, without
   * a field.
   */
  public static final int corn_gray_bg=0x7f0802f0;

  public static final int corn_gray_bg2=0x7f0802f1;

  public static final int corn_gray_bg3=0x7f0802f2;

  public static final int corn_head=0x7f0802f7;

  public static final int corn_head_44=0x7f0802f8;

  public static final int corn_left=0x7f0802fa;

  public static final int corn_left_red_bg=0x7f0802fb;

  public static final int corn_live_top_anchor=0x7f0802fd;

  public static final int corn_live_top_anchor_more_setting=0x7f0802fe;

  public static final int corn_orange_bg=0x7f080301;

  public static final int corn_red_side_white_bg=0x7f080306;

  public static final int corn_redpack=0x7f080307;

  public static final int corn_right=0x7f080308;

  public static final int corn_right_white_bg=0x7f080309;

  public static final int corn_scarlet_bg=0x7f08030b;

  public static final int corn_tel_setting=0x7f08030f;

  public static final int corn_text=0x7f080310;

  public static final int corn_text_grey=0x7f080311;

  public static final int corn_top=0x7f080312;

  public static final int corn_top2=0x7f080313;

  public static final int corn_top_90_alpha=0x7f080314;

  public static final int corn_top_anchor=0x7f080315;

  public static final int corn_top_f3f3f3=0x7f080316;

  public static final int corn_top_f6f6f6=0x7f080318;

  public static final int corn_top_widget=0x7f08031b;

  public static final int corn_top_widget2=0x7f08031c;

  public static final int corn_top_widget3=0x7f08031d;

  public static final int corn_transparent_button_bg2=0x7f080322;

  /**
   * coupon_get_success_button_corn is 0x32e, eleven values above corn_transparent_button_bg2
   * (0x322), so 0x323 to 0x32d are empty here.
   */
  public static final int coupon_get_success_button_corn=0x7f08032e;

  public static final int coupon_item_dotted_line_dedede=0x7f080330;

  public static final int coupon_item_dotted_line_e4e4e4=0x7f080331;

  public static final int coupon_item_dotted_line_vertical=0x7f080332;

  public static final int cover_selector_slider=0x7f080335;

  public static final int cursor_bg_f33f43=0x7f080339;

  /**
   * custom is 0x33a and custon is 0x33c. They are two separate fields with unrelated values, and
   * customer_message_bg (0x33b) sorts between them.
   */
  public static final int custom=0x7f08033a;

  public static final int customer_message_bg=0x7f08033b;

  public static final int custon=0x7f08033c;

  public static final int dashed_line_e3e6e5=0x7f08033e;

  public static final int dashed_line_vertical_e3e6e5=0x7f08033f;

  public static final int default_head=0x7f080341;

  public static final int default_user_icon=0x7f080343;

  /**
   * From del_group_member (0x344) through the deposit_, design_ and dialog_ entries to
   * dialog_btn_white (0x350), thirteen fields run without a skip.
   */
  public static final int del_group_member=0x7f080344;

  public static final int deposit_corn=0x7f080345;

  public static final int deposit_corn_normal=0x7f080346;

  public static final int deposit_selector=0x7f080347;

  public static final int design_bottom_navigation_item_background=0x7f080348;

  public static final int design_fab_background=0x7f080349;

  public static final int design_ic_visibility=0x7f08034a;

  public static final int design_ic_visibility_off=0x7f08034b;

  public static final int design_password_eye=0x7f08034c;

  public static final int design_snackbar_background=0x7f08034d;

  public static final int dialog_bg=0x7f08034e;

  public static final int dialog_btn_blue=0x7f08034f;

  public static final int dialog_btn_white=0x7f080350;

  /**
   * download_to_sdcard is 0x379 and the field before it, dialog_btn_white, is 0x350. That leaves
   * 40 values, 0x351 to 0x378, without a field in this class.
   */
  public static final int download_to_sdcard=0x7f080379;

  public static final int edit_default_bg=0x7f08037a;

  public static final int editor_border_gray=0x7f08037c;

  public static final int edittext_bg=0x7f08037d;

  public static final int edittext_focused=0x7f08037e;

  public static final int edittext_normal=0x7f08037f;

  public static final int emoji_default=0x7f080380;

  public static final int empty_collect_to_home_bg=0x7f080381;

  public static final int emptybg=0x7f080382;

  /**
   * The exo_ names form an unbroken 79-field run, 0x387 to 0x3d5. The exo_controls_, exo_ic_,
   * exo_icon_, exo_notification_ and exo_styled_controls_ families follow one another by spelling.
   * The run starts four values above emptybg (0x382).
   */
  public static final int exo_controls_fastforward=0x7f080387;

  public static final int exo_controls_fullscreen_enter=0x7f080388;

  public static final int exo_controls_fullscreen_exit=0x7f080389;

  public static final int exo_controls_next=0x7f08038a;

  public static final int exo_controls_pause=0x7f08038b;

  public static final int exo_controls_play=0x7f08038c;

  public static final int exo_controls_previous=0x7f08038d;

  public static final int exo_controls_repeat_all=0x7f08038e;

  public static final int exo_controls_repeat_off=0x7f08038f;

  public static final int exo_controls_repeat_one=0x7f080390;

  public static final int exo_controls_rewind=0x7f080391;

  public static final int exo_controls_shuffle_off=0x7f080392;

  public static final int exo_controls_shuffle_on=0x7f080393;

  public static final int exo_controls_vr=0x7f080394;

  public static final int exo_edit_mode_logo=0x7f080395;

  public static final int exo_ic_audiotrack=0x7f080396;

  public static final int exo_ic_check=0x7f080397;

  public static final int exo_ic_chevron_left=0x7f080398;

  public static final int exo_ic_chevron_right=0x7f080399;

  public static final int exo_ic_default_album_image=0x7f08039a;

  public static final int exo_ic_forward=0x7f08039b;

  public static final int exo_ic_fullscreen_enter=0x7f08039c;

  public static final int exo_ic_fullscreen_exit=0x7f08039d;

  public static final int exo_ic_pause_circle_filled=0x7f08039e;

  public static final int exo_ic_play_circle_filled=0x7f08039f;

  public static final int exo_ic_rewind=0x7f0803a0;

  public static final int exo_ic_settings=0x7f0803a1;

  public static final int exo_ic_skip_next=0x7f0803a2;

  public static final int exo_ic_skip_previous=0x7f0803a3;

  public static final int exo_ic_speed=0x7f0803a4;

  public static final int exo_ic_subtitle_off=0x7f0803a5;

  public static final int exo_ic_subtitle_on=0x7f0803a6;

  public static final int exo_icon_circular_play=0x7f0803a7;

  public static final int exo_icon_fastforward=0x7f0803a8;

  public static final int exo_icon_fullscreen_enter=0x7f0803a9;

  public static final int exo_icon_fullscreen_exit=0x7f0803aa;

  public static final int exo_icon_next=0x7f0803ab;

  public static final int exo_icon_pause=0x7f0803ac;

  public static final int exo_icon_play=0x7f0803ad;

  public static final int exo_icon_previous=0x7f0803ae;

  public static final int exo_icon_repeat_all=0x7f0803af;

  public static final int exo_icon_repeat_off=0x7f0803b0;

  public static final int exo_icon_repeat_one=0x7f0803b1;

  public static final int exo_icon_rewind=0x7f0803b2;

  public static final int exo_icon_shuffle_off=0x7f0803b3;

  public static final int exo_icon_shuffle_on=0x7f0803b4;

  public static final int exo_icon_stop=0x7f0803b5;

  public static final int exo_icon_vr=0x7f0803b6;

  public static final int exo_notification_fastforward=0x7f0803b7;

  public static final int exo_notification_next=0x7f0803b8;

  public static final int exo_notification_pause=0x7f0803b9;

  public static final int exo_notification_play=0x7f0803ba;

  public static final int exo_notification_previous=0x7f0803bb;

  public static final int exo_notification_rewind=0x7f0803bc;

  public static final int exo_notification_small_icon=0x7f0803bd;

  public static final int exo_notification_stop=0x7f0803be;

  public static final int exo_rounded_rectangle=0x7f0803bf;

  public static final int exo_styled_controls_audiotrack=0x7f0803c0;

  public static final int exo_styled_controls_check=0x7f0803c1;

  public static final int exo_styled_controls_fastforward=0x7f0803c2;

  public static final int exo_styled_controls_fullscreen_enter=0x7f0803c3;

  public static final int exo_styled_controls_fullscreen_exit=0x7f0803c4;

  public static final int exo_styled_controls_next=0x7f0803c5;

  public static final int exo_styled_controls_overflow_hide=0x7f0803c6;

  public static final int exo_styled_controls_overflow_show=0x7f0803c7;

  public static final int exo_styled_controls_pause=0x7f0803c8;

  public static final int exo_styled_controls_play=0x7f0803c9;

  public static final int exo_styled_controls_previous=0x7f0803ca;

  public static final int exo_styled_controls_repeat_all=0x7f0803cb;

  public static final int exo_styled_controls_repeat_off=0x7f0803cc;

  public static final int exo_styled_controls_repeat_one=0x7f0803cd;

  public static final int exo_styled_controls_rewind=0x7f0803ce;

  public static final int exo_styled_controls_settings=0x7f0803cf;

  public static final int exo_styled_controls_shuffle_off=0x7f0803d0;

  public static final int exo_styled_controls_shuffle_on=0x7f0803d1;

  public static final int exo_styled_controls_speed=0x7f0803d2;

  public static final int exo_styled_controls_subtitle_off=0x7f0803d3;

  public static final int exo_styled_controls_subtitle_on=0x7f0803d4;

  public static final int exo_styled_controls_vr=0x7f0803d5;

  /**
   * f2f2f2_4_radius (0x3d6) directly follows exo_styled_controls_vr (0x3d5). Names starting with a
   * hex-like prefix are sorted like any other text.
   */
  public static final int f2f2f2_4_radius=0x7f0803d6;

  public static final int f2f4f6_25_radius=0x7f0803d7;

  public static final int f2f4f6_4_radius=0x7f0803d8;

  public static final int f2f4f6_8_radius=0x7f0803d9;

  public static final int face_delete=0x7f0803da;

  public static final int fd2b60_4_radius=0x7f0803db;

  public static final int ff764d_25_radius=0x7f0803dc;

  public static final int ffb444_3_radius=0x7f0803dd;

  public static final int ffeced_8_radius=0x7f0803de;

  public static final int fff8f8_25_radius=0x7f0803df;

  public static final int file_icon=0x7f0803e1;

  public static final int fillet_bg=0x7f0803e2;

  /**
   * focus17 is 0x3e8, with 0x3e3 to 0x3e7 skipped after fillet_bg. focus17 to focus48 fill 0x3e8
   * to 0x407 without a skip. All suffixes have two digits, so text order matches number order
   * here. Worked example: focus30 = 0x3e8 + (30 - 17) = 0x3f5. This arithmetic holds only within
   * these 32 values.
   */
  public static final int focus17=0x7f0803e8;

  public static final int focus18=0x7f0803e9;

  public static final int focus19=0x7f0803ea;

  public static final int focus20=0x7f0803eb;

  public static final int focus21=0x7f0803ec;

  public static final int focus22=0x7f0803ed;

  public static final int focus23=0x7f0803ee;

  public static final int focus24=0x7f0803ef;

  public static final int focus25=0x7f0803f0;

  public static final int focus26=0x7f0803f1;

  public static final int focus27=0x7f0803f2;

  public static final int focus28=0x7f0803f3;

  public static final int focus29=0x7f0803f4;

  public static final int focus30=0x7f0803f5;

  public static final int focus31=0x7f0803f6;

  public static final int focus32=0x7f0803f7;

  public static final int focus33=0x7f0803f8;

  public static final int focus34=0x7f0803f9;

  public static final int focus35=0x7f0803fa;

  public static final int focus36=0x7f0803fb;

  public static final int focus37=0x7f0803fc;

  public static final int focus38=0x7f0803fd;

  public static final int focus39=0x7f0803fe;

  public static final int focus40=0x7f0803ff;

  public static final int focus41=0x7f080400;

  public static final int focus42=0x7f080401;

  public static final int focus43=0x7f080402;

  public static final int focus44=0x7f080403;

  public static final int focus45=0x7f080404;

  public static final int focus46=0x7f080405;

  public static final int focus47=0x7f080406;

  public static final int focus48=0x7f080407;

  /**
   * frame_corn_grey is 0x40b, so 0x408 to 0x40a are skipped after focus48 (0x407).
   */
  public static final int frame_corn_grey=0x7f08040b;

  public static final int frame_corn_red=0x7f08040c;

  public static final int frame_fillet_orange=0x7f08040d;

  /**
   * gift_corn is 0x412, so 0x40e to 0x411 carry no field after frame_fillet_orange.
   */
  public static final int gift_corn=0x7f080412;

  public static final int gift_corn_normal=0x7f080413;

  public static final int gift_corn_send_normal=0x7f080414;

  public static final int gift_corn_send_normal2=0x7f080415;

  public static final int gray_btn_bg=0x7f080416;

  public static final int gray_circle_bg=0x7f080417;

  public static final int gray_mask_bg=0x7f080418;

  public static final int gray_square_circle_bg_white_stroke=0x7f080419;

  public static final int group_black_list=0x7f08041b;

  public static final int group_common_list=0x7f08041c;

  public static final int group_goods_share_bg=0x7f08041d;

  public static final int group_icon=0x7f08041e;

  public static final int group_member_jielong_item_edit_bg=0x7f08041f;

  public static final int group_member_jielong_item_num_bg=0x7f080420;

  public static final int group_new_friend=0x7f080421;

  public static final int guanfang_bg=0x7f080422;

  /**
   * home_hotpoint is 0x42c, nine values above guanfang_bg (0x422), so 0x423 to 0x42b are empty
   * here.
   */
  public static final int home_hotpoint=0x7f08042c;

  public static final int home_right_arrow=0x7f08042d;

  public static final int ic_action_close=0x7f080430;

  public static final int ic_add_contact=0x7f080431;

  public static final int ic_arrow_drop_down_white_24dp=0x7f080432;

  public static final int ic_avatar=0x7f080433;

  public static final int ic_back=0x7f080434;

  public static final int ic_bg=0x7f080435;

  public static final int ic_border_blue=0x7f080436;

  public static final int ic_border_left=0x7f080437;

  public static final int ic_camera=0x7f080438;

  public static final int ic_chat_play_icon=0x7f080439;

  /**
   * ic_check is 0x43e, while ic_chat_play_icon is 0x439, so 0x43a to 0x43d have no field.
   */
  public static final int ic_check=0x7f08043e;

  public static final int ic_check_white_18dp=0x7f08043f;

  public static final int ic_citypicker_bar_back=0x7f080440;

  public static final int ic_citypicker_custome=0x7f080441;

  public static final int ic_citypicker_ios=0x7f080442;

  public static final int ic_citypicker_jingdong=0x7f080443;

  public static final int ic_citypicker_onecity=0x7f080444;

  public static final int ic_citypicker_three_city=0x7f080445;

  public static final int ic_clock_black_24dp=0x7f080446;

  public static final int ic_close=0x7f080447;

  public static final int ic_cross=0x7f080448;

  public static final int ic_dialing=0x7f080449;

  public static final int ic_disturb=0x7f08044a;

  public static final int ic_empty_dracula=0x7f08044b;

  public static final int ic_empty_zhihu=0x7f08044c;

  public static final int ic_flash_auto=0x7f08044d;

  public static final int ic_flash_off=0x7f08044e;

  public static final int ic_flash_on=0x7f08044f;

  public static final int ic_gif=0x7f080450;

  public static final int ic_handsfree_disable=0x7f080451;

  public static final int ic_handsfree_enable=0x7f080452;

  public static final int ic_hangup=0x7f080453;

  public static final int ic_img_bj=0x7f080454;

  /**
   * Each ic_input_ icon has a _normal and a _pressed entry on consecutive values: face is
   * 0x455/0x456, keyboard 0x457/0x458, more 0x459/0x45a and voice 0x45b/0x45c. They pair up only
   * because "n" sorts just before "p".
   */
  public static final int ic_input_face_normal=0x7f080455;

  public static final int ic_input_face_pressed=0x7f080456;

  public static final int ic_input_keyboard_normal=0x7f080457;

  public static final int ic_input_keyboard_pressed=0x7f080458;

  public static final int ic_input_more_normal=0x7f080459;

  public static final int ic_input_more_pressed=0x7f08045a;

  public static final int ic_input_voice_normal=0x7f08045b;

  public static final int ic_input_voice_pressed=0x7f08045c;

  public static final int ic_keyboard_black_24dp=0x7f08045d;

  public static final int ic_launcher=0x7f08045e;

  /**
   * ic_more_audio_call is 0x46c, while ic_launcher is 0x45e, so thirteen values, 0x45f to 0x46b,
   * are without a field.
   */
  public static final int ic_more_audio_call=0x7f08046c;

  public static final int ic_more_camera=0x7f08046d;

  public static final int ic_more_file=0x7f08046e;

  public static final int ic_more_picture=0x7f08046f;

  public static final int ic_more_video=0x7f080470;

  public static final int ic_more_video_call=0x7f080471;

  public static final int ic_mtrl_checked_circle=0x7f080472;

  public static final int ic_mtrl_chip_checked_black=0x7f080473;

  public static final int ic_mtrl_chip_checked_circle=0x7f080474;

  public static final int ic_mtrl_chip_close_circle=0x7f080475;

  public static final int ic_mutemic_disable=0x7f080476;

  public static final int ic_mutemic_enable=0x7f080477;

  public static final int ic_open=0x7f080478;

  public static final int ic_personal_member=0x7f080479;

  public static final int ic_photo=0x7f08047a;

  public static final int ic_photo_camera_white_24dp=0x7f08047b;

  public static final int ic_play_circle_outline_white_48dp=0x7f08047c;

  public static final int ic_preview_radio_off=0x7f08047d;

  public static final int ic_preview_radio_on=0x7f08047e;

  public static final int ic_readpack=0x7f08047f;

  public static final int ic_select_off=0x7f080480;

  public static final int ic_select_on=0x7f080481;

  /**
   * ic_volume_1 is 0x483, with 0x482 skipped after ic_select_on. ic_volume_1 to ic_volume_8 have
   * one-digit suffixes and run unbroken, so ic_volume_N is 0x482 + N within this run. For example,
   * ic_volume_5 is 0x487.
   */
  public static final int ic_volume_1=0x7f080483;

  public static final int ic_volume_2=0x7f080484;

  public static final int ic_volume_3=0x7f080485;

  public static final int ic_volume_4=0x7f080486;

  public static final int ic_volume_5=0x7f080487;

  public static final int ic_volume_6=0x7f080488;

  public static final int ic_volume_7=0x7f080489;

  public static final int ic_volume_8=0x7f08048a;

  public static final int ic_volume_dialog_bg=0x7f08048b;

  public static final int ic_volume_dialog_cancel=0x7f08048c;

  public static final int ic_volume_dialog_length_short=0x7f08048d;

  public static final int icon_accept_msg=0x7f08048e;

  public static final int icon_add_jielong=0x7f08048f;

  public static final int icon_arrive_walk=0x7f080490;

  public static final int icon_arrow_down=0x7f080491;

  public static final int icon_arrow_up=0x7f080492;

  public static final int icon_back_white=0x7f080493;

  /**
   * icon_create_group is 0x49a, so six values, 0x494 to 0x499, are skipped after icon_back_white.
   */
  public static final int icon_create_group=0x7f08049a;

  public static final int icon_download_new=0x7f08049b;

  public static final int icon_en=0x7f08049c;

  public static final int icon_fans_group_invite=0x7f08049d;

  public static final int icon_fans_group_leve_item_level=0x7f08049e;

  public static final int icon_fans_group_level_anim=0x7f08049f;

  public static final int icon_fans_group_level_bg=0x7f0804a0;

  public static final int icon_fans_group_level_item_bg=0x7f0804a1;

  /**
   * The qipao entry without a number is 0x4a2, and _1 to _5 follow at 0x4a3 to 0x4a7. The
   * unnumbered name sorts first because it is a prefix of the others.
   */
  public static final int icon_fans_group_level_qipao=0x7f0804a2;

  public static final int icon_fans_group_level_qipao_1=0x7f0804a3;

  public static final int icon_fans_group_level_qipao_2=0x7f0804a4;

  public static final int icon_fans_group_level_qipao_3=0x7f0804a5;

  public static final int icon_fans_group_level_qipao_4=0x7f0804a6;

  public static final int icon_fans_group_level_qipao_5=0x7f0804a7;

  public static final int icon_fans_group_to_shop=0x7f0804a8;

  public static final int icon_group_fans_manage=0x7f0804ad;

  public static final int icon_group_jielong=0x7f0804ae;

  public static final int icon_group_mute=0x7f0804af;

  public static final int icon_group_search=0x7f0804b0;

  public static final int icon_hudong_message=0x7f0804b2;

  public static final int icon_im_file=0x7f0804b3;

  public static final int icon_im_msg_arrow_right=0x7f0804b4;

  public static final int icon_im_pic=0x7f0804b5;

  public static final int icon_im_take_pic=0x7f0804b6;

  public static final int icon_im_video=0x7f0804b7;

  public static final int icon_in_version=0x7f0804b9;

  public static final int icon_invite_msg=0x7f0804ba;

  public static final int icon_man_voice=0x7f0804bc;

  public static final int icon_message_evalute=0x7f0804bd;

  public static final int icon_message_like=0x7f0804be;

  public static final int icon_morengouxuan=0x7f0804c0;

  public static final int icon_msg_player=0x7f0804c1;

  public static final int icon_orietation_horz=0x7f0804c2;

  public static final int icon_oritentation_vert=0x7f0804c3;

  public static final int icon_refuse_msg=0x7f0804c4;

  public static final int icon_right=0x7f0804c5;

  public static final int icon_selector=0x7f0804c6;

  public static final int icon_st=0x7f0804c9;

  public static final int icon_start_walk=0x7f0804ca;

  public static final int icon_women_voice=0x7f0804d0;

  /**
   * The image names sort as text, not by number. image1 is 0x4d1, image10 is 0x4d2, image11 is
   * 0x4d3 and image2 only comes at 0x4d4, ending with image9 at 0x4db. A loop from image1 by
   * adding 1 would hit image10 second.
   */
  public static final int image1=0x7f0804d1;

  public static final int image10=0x7f0804d2;

  public static final int image11=0x7f0804d3;

  public static final int image2=0x7f0804d4;

  public static final int image3=0x7f0804d5;

  public static final int image4=0x7f0804d6;

  public static final int image5=0x7f0804d7;

  public static final int image6=0x7f0804d8;

  public static final int image7=0x7f0804d9;

  public static final int image8=0x7f0804da;

  public static final int image9=0x7f0804db;

  public static final int img_group_notice_left=0x7f0804dc;

  public static final int img_group_right=0x7f0804dd;

  public static final int img_huore=0x7f0804de;

  public static final int imgv_delete=0x7f0804e1;

  public static final int imgv_search=0x7f0804e2;

  public static final int indicator=0x7f0804e4;

  public static final int indicator2=0x7f0804e5;

  public static final int indicator_bg_light_pink=0x7f0804e6;

  public static final int indicator_checked_bg_red=0x7f0804e7;

  /**
   * indicator_dot1 is 0x4e9 and indicator_dot_hover1 is 0x4eb. The values 0x4e8 and 0x4ea carry no
   * field, so these neighbours are not consecutive.
   */
  public static final int indicator_dot1=0x7f0804e9;

  public static final int indicator_dot_hover1=0x7f0804eb;

  public static final int indicator_dot_hover2=0x7f0804ec;

  public static final int indicator_normal=0x7f0804ed;

  public static final int indicator_point_nomal=0x7f0804ee;

  public static final int indicator_point_select=0x7f0804ef;

  public static final int indicator_selected=0x7f0804f0;

  public static final int indicatortab=0x7f0804f1;

  public static final int input_close=0x7f0804f3;

  public static final int input_corn_selector=0x7f0804f4;

  public static final int input_editor_bg=0x7f0804f5;

  public static final int input_editor_bg_hover=0x7f0804f6;

  public static final int input_selector=0x7f0804f7;

  public static final int input_send_button=0x7f0804f9;

  public static final int input_small_shop_selector=0x7f0804fa;

  public static final int intro_bg=0x7f0804fb;

  public static final int invite_join_group_circle_head_img_bg=0x7f0804fd;

  public static final int item_fudai_coupon_selector=0x7f080501;

  /**
   * The eight jpush_ fields run unbroken from 0x505 to 0x50c. 0x502 to 0x504 are skipped after
   * item_fudai_coupon_selector (0x501).
   */
  public static final int jpush_btn_bg_green_playable=0x7f080505;

  public static final int jpush_ic_action_cancle=0x7f080506;

  public static final int jpush_ic_action_close=0x7f080507;

  public static final int jpush_ic_action_close2=0x7f080508;

  public static final int jpush_ic_richpush_actionbar_back=0x7f080509;

  public static final int jpush_ic_richpush_actionbar_divider=0x7f08050a;

  public static final int jpush_richpush_btn_selector=0x7f08050b;

  public static final int jpush_richpush_progressbar=0x7f08050c;

  public static final int ksw_md_thumb=0x7f08050d;

  public static final int label_bg=0x7f08050e;

  public static final int label_gray=0x7f080510;

  public static final int label_gray_bg=0x7f080511;

  public static final int label_ledou_pink=0x7f080512;

  public static final int ledou_button_corn_eeeeee=0x7f080514;

  public static final int ledou_button_corn_eeeeee2=0x7f080515;

  public static final int ledou_gift_corn_normal=0x7f080516;

  public static final int ledou_title_icon=0x7f08051a;

  public static final int lib_update_app_info_bg=0x7f08051c;

  public static final int light_close=0x7f08051d;

  public static final int light_start=0x7f08051e;

  public static final int link_corn_normal=0x7f080520;

  /**
   * live_anchor is 0x527, six values above link_corn_normal (0x520). The _a, _a_n, _b and _b_n
   * variants follow at 0x528 to 0x52b.
   */
  public static final int live_anchor=0x7f080527;

  public static final int live_anchor_a=0x7f080528;

  public static final int live_anchor_a_n=0x7f080529;

  public static final int live_anchor_b=0x7f08052a;

  public static final int live_anchor_b_n=0x7f08052b;

  public static final int live_button_corn=0x7f080532;

  /**
   * live_focusing01 to live_focusing16 fill 0x53e to 0x54d without a skip. The suffixes are
   * zero-padded, so text order equals number order and live_focusingNN is 0x53d + NN. For example,
   * live_focusing10 is 0x547.
   */
  public static final int live_focusing01=0x7f08053e;

  public static final int live_focusing02=0x7f08053f;

  public static final int live_focusing03=0x7f080540;

  public static final int live_focusing04=0x7f080541;

  public static final int live_focusing05=0x7f080542;

  public static final int live_focusing06=0x7f080543;

  public static final int live_focusing07=0x7f080544;

  public static final int live_focusing08=0x7f080545;

  public static final int live_focusing09=0x7f080546;

  public static final int live_focusing10=0x7f080547;

  public static final int live_focusing11=0x7f080548;

  public static final int live_focusing12=0x7f080549;

  public static final int live_focusing13=0x7f08054a;

  public static final int live_focusing14=0x7f08054b;

  public static final int live_focusing15=0x7f08054c;

  public static final int live_focusing16=0x7f08054d;

  /**
   * These 74 fields fill 0x54f to 0x598 without a skip in value, but the suffixes sort as text and
   * are not a continuous count. No field carries the suffix 4, 5, 6, 13, 19, 34, 35, 37, 40, 41 or
   * 42. Worked example: _1 is 0x550 (decimal 2131232080), and the next value, 0x551, is _10, not
   * _2.
   */
  public static final int live_fragment_join_fans_group_0=0x7f08054f;

  public static final int live_fragment_join_fans_group_1=0x7f080550;

  public static final int live_fragment_join_fans_group_10=0x7f080551;

  public static final int live_fragment_join_fans_group_11=0x7f080552;

  public static final int live_fragment_join_fans_group_12=0x7f080553;

  public static final int live_fragment_join_fans_group_14=0x7f080554;

  public static final int live_fragment_join_fans_group_15=0x7f080555;

  public static final int live_fragment_join_fans_group_16=0x7f080556;

  public static final int live_fragment_join_fans_group_17=0x7f080557;

  public static final int live_fragment_join_fans_group_18=0x7f080558;

  /**
   * _2 sits at 0x559, nine values above _1, because _10 to _18 sort between them. Any
   * frame-by-frame animation over this family has to list its fields in the intended order.
   */
  public static final int live_fragment_join_fans_group_2=0x7f080559;

  public static final int live_fragment_join_fans_group_20=0x7f08055a;

  public static final int live_fragment_join_fans_group_21=0x7f08055b;

  public static final int live_fragment_join_fans_group_22=0x7f08055c;

  public static final int live_fragment_join_fans_group_23=0x7f08055d;

  public static final int live_fragment_join_fans_group_24=0x7f08055e;

  public static final int live_fragment_join_fans_group_25=0x7f08055f;

  public static final int live_fragment_join_fans_group_26=0x7f080560;

  public static final int live_fragment_join_fans_group_27=0x7f080561;

  public static final int live_fragment_join_fans_group_28=0x7f080562;

  public static final int live_fragment_join_fans_group_29=0x7f080563;

  public static final int live_fragment_join_fans_group_3=0x7f080564;

  public static final int live_fragment_join_fans_group_30=0x7f080565;

  public static final int live_fragment_join_fans_group_31=0x7f080566;

  public static final int live_fragment_join_fans_group_32=0x7f080567;

  public static final int live_fragment_join_fans_group_33=0x7f080568;

  public static final int live_fragment_join_fans_group_36=0x7f080569;

  public static final int live_fragment_join_fans_group_38=0x7f08056a;

  public static final int live_fragment_join_fans_group_39=0x7f08056b;

  public static final int live_fragment_join_fans_group_43=0x7f08056c;

  public static final int live_fragment_join_fans_group_44=0x7f08056d;

  public static final int live_fragment_join_fans_group_45=0x7f08056e;

  public static final int live_fragment_join_fans_group_46=0x7f08056f;

  public static final int live_fragment_join_fans_group_47=0x7f080570;

  public static final int live_fragment_join_fans_group_48=0x7f080571;

  public static final int live_fragment_join_fans_group_49=0x7f080572;

  public static final int live_fragment_join_fans_group_50=0x7f080573;

  public static final int live_fragment_join_fans_group_51=0x7f080574;

  public static final int live_fragment_join_fans_group_52=0x7f080575;

  public static final int live_fragment_join_fans_group_53=0x7f080576;

  public static final int live_fragment_join_fans_group_54=0x7f080577;

  public static final int live_fragment_join_fans_group_55=0x7f080578;

  public static final int live_fragment_join_fans_group_56=0x7f080579;

  public static final int live_fragment_join_fans_group_57=0x7f08057a;

  public static final int live_fragment_join_fans_group_58=0x7f08057b;

  public static final int live_fragment_join_fans_group_59=0x7f08057c;

  public static final int live_fragment_join_fans_group_60=0x7f08057d;

  public static final int live_fragment_join_fans_group_61=0x7f08057e;

  public static final int live_fragment_join_fans_group_62=0x7f08057f;

  public static final int live_fragment_join_fans_group_63=0x7f080580;

  public static final int live_fragment_join_fans_group_64=0x7f080581;

  public static final int live_fragment_join_fans_group_65=0x7f080582;

  public static final int live_fragment_join_fans_group_66=0x7f080583;

  public static final int live_fragment_join_fans_group_67=0x7f080584;

  public static final int live_fragment_join_fans_group_68=0x7f080585;

  public static final int live_fragment_join_fans_group_69=0x7f080586;

  /**
   * _7 is 0x587, after _69 (0x586) and before _70 (0x588). A one-digit suffix lands after every
   * two-digit suffix that starts with the same digit.
   */
  public static final int live_fragment_join_fans_group_7=0x7f080587;

  public static final int live_fragment_join_fans_group_70=0x7f080588;

  public static final int live_fragment_join_fans_group_71=0x7f080589;

  public static final int live_fragment_join_fans_group_72=0x7f08058a;

  public static final int live_fragment_join_fans_group_73=0x7f08058b;

  public static final int live_fragment_join_fans_group_74=0x7f08058c;

  public static final int live_fragment_join_fans_group_75=0x7f08058d;

  public static final int live_fragment_join_fans_group_76=0x7f08058e;

  public static final int live_fragment_join_fans_group_77=0x7f08058f;

  public static final int live_fragment_join_fans_group_78=0x7f080590;

  public static final int live_fragment_join_fans_group_79=0x7f080591;

  public static final int live_fragment_join_fans_group_8=0x7f080592;

  public static final int live_fragment_join_fans_group_80=0x7f080593;

  public static final int live_fragment_join_fans_group_81=0x7f080594;

  public static final int live_fragment_join_fans_group_82=0x7f080595;

  public static final int live_fragment_join_fans_group_83=0x7f080596;

  public static final int live_fragment_join_fans_group_84=0x7f080597;

  /**
   * _9 is the last of the family at 0x598, after _84 (0x597). The largest suffix, 84, does not
   * hold the largest value.
   */
  public static final int live_fragment_join_fans_group_9=0x7f080598;

  public static final int live_fragment_person_dialog_shop_bg=0x7f08059a;

  public static final int live_gift=0x7f08059b;

  public static final int live_gift_popup=0x7f08059e;

  public static final int live_goods_card_hot_buy_bg=0x7f08059f;

  public static final int live_head_bg=0x7f0805a2;

  public static final int live_head_img_count=0x7f0805a4;

  public static final int live_ic_group_live=0x7f0805a5;

  public static final int live_img_button_corn=0x7f0805a6;

  public static final int live_notice_limit_time_bg=0x7f0805a8;

  public static final int live_progress=0x7f0805ab;

  public static final int live_progress_thumb=0x7f0805ac;

  public static final int live_share_for_circle_bg=0x7f0805b0;

  public static final int live_text_anim_popup=0x7f0805b4;

  public static final int live_time_bg=0x7f0805b5;

  public static final int live_title_icon=0x7f0805b6;

  /**
   * live_unfocus01 to live_unfocus20 fill 0x5b7 to 0x5ca without a skip. Zero padding keeps text
   * and number order equal, so live_unfocusNN is 0x5b6 + NN.
   */
  public static final int live_unfocus01=0x7f0805b7;

  public static final int live_unfocus02=0x7f0805b8;

  public static final int live_unfocus03=0x7f0805b9;

  public static final int live_unfocus04=0x7f0805ba;

  public static final int live_unfocus05=0x7f0805bb;

  public static final int live_unfocus06=0x7f0805bc;

  public static final int live_unfocus07=0x7f0805bd;

  public static final int live_unfocus08=0x7f0805be;

  public static final int live_unfocus09=0x7f0805bf;

  public static final int live_unfocus10=0x7f0805c0;

  public static final int live_unfocus11=0x7f0805c1;

  public static final int live_unfocus12=0x7f0805c2;

  public static final int live_unfocus13=0x7f0805c3;

  public static final int live_unfocus14=0x7f0805c4;

  public static final int live_unfocus15=0x7f0805c5;

  public static final int live_unfocus16=0x7f0805c6;

  public static final int live_unfocus17=0x7f0805c7;

  public static final int live_unfocus18=0x7f0805c8;

  public static final int live_unfocus19=0x7f0805c9;

  public static final int live_unfocus20=0x7f0805ca;

  /**
   * The live_vote values are spread out. live_vote is 0x5cd and live_vote_a is 0x5ce, but
   * live_vote_b is 0x5d3 and live_vote_main is 0x5d8, with four unused values after each of _a and
   * _b.
   */
  public static final int live_vote=0x7f0805cd;

  public static final int live_vote_a=0x7f0805ce;

  public static final int live_vote_b=0x7f0805d3;

  public static final int live_vote_main=0x7f0805d8;

  public static final int live_zhuye_already_focus_bg=0x7f0805d9;

  public static final int live_zhuye_no_focus_bg=0x7f0805da;

  public static final int livebtn=0x7f0805db;

  /**
   * The liveplayer_ names form an unbroken 43-field run, 0x5dc to 0x606. Together with livebtn
   * before it and the livepusher_ and login entries after it, the values stay unbroken from 0x5d8
   * to 0x632.
   */
  public static final int liveplayer_acc=0x7f0805dc;

  public static final int liveplayer_adjust_mode_btn=0x7f0805dd;

  public static final int liveplayer_audio_cache_progress=0x7f0805de;

  public static final int liveplayer_bg_icon=0x7f0805df;

  public static final int liveplayer_btn_bg=0x7f0805e0;

  public static final int liveplayer_cache_strategy=0x7f0805e1;

  public static final int liveplayer_content_bg=0x7f0805e2;

  public static final int liveplayer_decode_btn=0x7f0805e3;

  public static final int liveplayer_ic_back=0x7f0805e4;

  /**
   * liveplayer_ic_net_speed0 to 5 are 0x5e5 to 0x5ea, so within this run the level N maps to 0x5e5
   * + N. For example, net_speed3 is 0x5e8.
   */
  public static final int liveplayer_ic_net_speed0=0x7f0805e5;

  public static final int liveplayer_ic_net_speed1=0x7f0805e6;

  public static final int liveplayer_ic_net_speed2=0x7f0805e7;

  public static final int liveplayer_ic_net_speed3=0x7f0805e8;

  public static final int liveplayer_ic_net_speed4=0x7f0805e9;

  public static final int liveplayer_ic_net_speed5=0x7f0805ea;

  public static final int liveplayer_ic_qcode=0x7f0805eb;

  public static final int liveplayer_ic_question_link=0x7f0805ec;

  public static final int liveplayer_ic_slider=0x7f0805ed;

  public static final int liveplayer_input_url_bg=0x7f0805ee;

  public static final int liveplayer_loading_animation=0x7f0805ef;

  /**
   * liveplayer_loading_image0 to 7 follow liveplayer_loading_animation (0x5ef) at 0x5f0 to 0x5f7.
   * imageN is therefore 0x5f0 + N in these shown values.
   */
  public static final int liveplayer_loading_image0=0x7f0805f0;

  public static final int liveplayer_loading_image1=0x7f0805f1;

  public static final int liveplayer_loading_image2=0x7f0805f2;

  public static final int liveplayer_loading_image3=0x7f0805f3;

  public static final int liveplayer_loading_image4=0x7f0805f4;

  public static final int liveplayer_loading_image5=0x7f0805f5;

  public static final int liveplayer_loading_image6=0x7f0805f6;

  public static final int liveplayer_loading_image7=0x7f0805f7;

  public static final int liveplayer_log_info_btn_show=0x7f0805f8;

  public static final int liveplayer_log_info_step_fail=0x7f0805f9;

  public static final int liveplayer_log_info_step_success=0x7f0805fa;

  public static final int liveplayer_loginfo=0x7f0805fb;

  public static final int liveplayer_play_pause_btn=0x7f0805fc;

  public static final int liveplayer_play_start_btn=0x7f0805fd;

  public static final int liveplayer_question_link=0x7f0805fe;

  public static final int liveplayer_radio_btn_checked=0x7f0805ff;

  public static final int liveplayer_radio_btn_no_checked=0x7f080600;

  public static final int liveplayer_radio_select_bg=0x7f080601;

  public static final int liveplayer_render_mode_fill=0x7f080602;

  public static final int liveplayer_render_rotate_landscape=0x7f080603;

  public static final int liveplayer_render_rotate_portrait=0x7f080604;

  public static final int liveplayer_seek_bar_with_text_progress=0x7f080605;

  public static final int liveplayer_video_cache_progress=0x7f080606;

  /**
   * The livepusher_ names run unbroken for 29 fields, 0x607 to 0x623, directly after
   * liveplayer_video_cache_progress at 0x606.
   */
  public static final int livepusher_bg=0x7f080607;

  public static final int livepusher_bgm=0x7f080608;

  public static final int livepusher_camera_back_btn=0x7f080609;

  public static final int livepusher_camera_front=0x7f08060a;

  public static final int livepusher_copy=0x7f08060b;

  public static final int livepusher_ic_green=0x7f08060c;

  /**
   * livepusher_ic_net_speed0 to 5 are 0x60d to 0x612. Each is exactly 0x28 (40) above the
   * liveplayer_ entry of the same level, for example 0x5e8 + 0x28 = 0x610 for level 3. The gap
   * comes only from how many names sort between the two families.
   */
  public static final int livepusher_ic_net_speed0=0x7f08060d;

  public static final int livepusher_ic_net_speed1=0x7f08060e;

  public static final int livepusher_ic_net_speed2=0x7f08060f;

  public static final int livepusher_ic_net_speed3=0x7f080610;

  public static final int livepusher_ic_net_speed4=0x7f080611;

  public static final int livepusher_ic_net_speed5=0x7f080612;

  public static final int livepusher_ic_red=0x7f080613;

  public static final int livepusher_input_bg=0x7f080614;

  public static final int livepusher_loginfo=0x7f080615;

  public static final int livepusher_lvb_beauty=0x7f080616;

  public static final int livepusher_more=0x7f080617;

  public static final int livepusher_pause=0x7f080618;

  public static final int livepusher_pause_publish=0x7f080619;

  public static final int livepusher_qr_code_btn=0x7f08061a;

  public static final int livepusher_radio_btn_checked=0x7f08061b;

  public static final int livepusher_radio_btn_no_checked=0x7f08061c;

  public static final int livepusher_role=0x7f08061d;

  public static final int livepusher_start=0x7f08061e;

  /**
   * The _checked, _no_checked and _selector entries of livepusher_swicth_button_ take 0x61f to
   * 0x621 in that order because "c" < "n" < "s".
   */
  public static final int livepusher_swicth_button_checked=0x7f08061f;

  public static final int livepusher_swicth_button_no_checked=0x7f080620;

  public static final int livepusher_swicth_button_selector=0x7f080621;

  public static final int livepusher_thumb=0x7f080622;

  public static final int livepusher_watermark=0x7f080623;

  /**
   * load_failed (0x624), loading (0x625) and loading_dialog_corner_layout (0x626) continue the
   * unbroken stretch straight from livepusher_watermark at 0x623.
   */
  public static final int load_failed=0x7f080624;

  public static final int loading=0x7f080625;

  public static final int loading_dialog_corner_layout=0x7f080626;

  /**
   * The ten login_demo_ fields hold 0x627 to 0x630, followed by login_home_bottm_bg at 0x631 and
   * login_selector at 0x632. After that, lucky_bag_kind_bg jumps to 0x634.
   */
  public static final int login_demo_auth_bg=0x7f080627;

  public static final int login_demo_auth_bt=0x7f080628;

  public static final int login_demo_auth_bt_cus_a=0x7f080629;

  public static final int login_demo_btn_normal=0x7f08062a;

  public static final int login_demo_btn_press=0x7f08062b;

  public static final int login_demo_check_cus=0x7f08062c;

  public static final int login_demo_qq=0x7f08062d;

  public static final int login_demo_uncheck_cus=0x7f08062e;

  public static final int login_demo_weibo=0x7f08062f;

  public static final int login_demo_weixin=0x7f080630;

  public static final int login_home_bottm_bg=0x7f080631;

  public static final int login_selector=0x7f080632;

  public static final int lucky_bag_kind_bg=0x7f080634;

  /**
   * The lv names sort as text. lv10_bg (0x636) comes first, then lv10_lv12, lv13_lv15, lv16_lv18,
   * lv19_bg and lv19_lv21 (0x63b). After them come lv1_bg (0x63c) and lv1_lv3, then lv22_lv24 and
   * the rest, so value order does not follow the level numbers.
   */
  public static final int lv10_bg=0x7f080636;

  public static final int lv10_lv12=0x7f080637;

  public static final int lv13_lv15=0x7f080638;

  public static final int lv16_lv18=0x7f080639;

  public static final int lv19_bg=0x7f08063a;

  public static final int lv19_lv21=0x7f08063b;

  public static final int lv1_bg=0x7f08063c;

  /**
   * lv1_bg is 0x63c, after lv19_lv21 at 0x63b, because "_" sorts after the digits in "lv19". A
   * level-indexed lookup must list these fields explicitly.
   */
  public static final int lv1_lv3=0x7f08063d;

  public static final int lv22_lv24=0x7f08063e;

  public static final int lv25_lv27=0x7f08063f;

  public static final int lv28_lv30=0x7f080640;

  public static final int lv4_lv6=0x7f080641;

  public static final int lv7_lv9=0x7f080642;

  /**
   * lv_28bg (0x643) follows lv7_lv9 (0x642), because "_" sorts after any digit. lv_maxbg (0x644)
   * and lvmax (0x645) end the family.
   */
  public static final int lv_28bg=0x7f080643;

  public static final int lv_maxbg=0x7f080644;

  public static final int lvmax=0x7f080645;

  /**
   * main_bg is 0x647, so 0x646 is skipped after lvmax.
   */
  public static final int main_bg=0x7f080647;

  public static final int main_entitlement_card_bg=0x7f08064b;

  public static final int main_grade_bg=0x7f08064c;

  public static final int main_real_mark_bg=0x7f08064e;

  public static final int main_tag_blue_bg=0x7f08064f;

  public static final int main_tag_grey_bg=0x7f080650;

  public static final int main_tag_red_bg=0x7f080651;

  /**
   * masking_radial is 0x657, so 0x652 to 0x656 are skipped after main_tag_red_bg.
   * material_cursor_drawable then starts at 0x65a, after two more skipped values.
   */
  public static final int masking_radial=0x7f080657;

  /**
   * The ten material_ fields hold 0x65a to 0x663 without a skip, continuing straight into
   * message_send_border at 0x664.
   */
  public static final int material_cursor_drawable=0x7f08065a;

  public static final int material_ic_calendar_black_24dp=0x7f08065b;

  public static final int material_ic_clear_black_24dp=0x7f08065c;

  public static final int material_ic_edit_black_24dp=0x7f08065d;

  public static final int material_ic_keyboard_arrow_left_black_24dp=0x7f08065e;

  public static final int material_ic_keyboard_arrow_next_black_24dp=0x7f08065f;

  public static final int material_ic_keyboard_arrow_previous_black_24dp=0x7f080660;

  public static final int material_ic_keyboard_arrow_right_black_24dp=0x7f080661;

  public static final int material_ic_menu_arrow_down_black_24dp=0x7f080662;

  public static final int material_ic_menu_arrow_up_black_24dp=0x7f080663;

  public static final int message_send_border=0x7f080664;

  public static final int message_send_fail=0x7f080665;

  /**
   * msg_editor_border is 0x673, while message_send_fail is 0x665, so thirteen values, 0x666 to
   * 0x672, have no field here.
   */
  public static final int msg_editor_border=0x7f080673;

  public static final int mtrl_dialog_background=0x7f080674;

  public static final int mtrl_dropdown_arrow=0x7f080675;

  public static final int mtrl_ic_arrow_drop_down=0x7f080676;

  public static final int mtrl_ic_arrow_drop_up=0x7f080677;

  public static final int mtrl_ic_cancel=0x7f080678;

  public static final int mtrl_ic_error=0x7f080679;

  public static final int mtrl_popupmenu_background=0x7f08067a;

  public static final int mtrl_popupmenu_background_dark=0x7f08067b;

  public static final int mtrl_tabs_default_indicator=0x7f08067c;

  public static final int my_cursor=0x7f08067f;

  public static final int my_group_bill_button_bg=0x7f080680;

  public static final int my_group_bill_title_bg=0x7f080681;

  public static final int navigation_empty_icon=0x7f080689;

  public static final int noticetip=0x7f08068f;

  /**
   * From noticetip (0x68f) through the eleven notification_ fields, the four notify_ fields and
   * open (0x69f), the values run without a skip.
   */
  public static final int notification_action_background=0x7f080690;

  public static final int notification_bg=0x7f080691;

  public static final int notification_bg_low=0x7f080692;

  public static final int notification_bg_low_normal=0x7f080693;

  public static final int notification_bg_low_pressed=0x7f080694;

  public static final int notification_bg_normal=0x7f080695;

  public static final int notification_bg_normal_pressed=0x7f080696;

  public static final int notification_icon_background=0x7f080697;

  public static final int notification_template_icon_bg=0x7f080698;

  public static final int notification_template_icon_low_bg=0x7f080699;

  public static final int notification_tile_bg=0x7f08069a;

  public static final int notify_account=0x7f08069b;

  public static final int notify_course=0x7f08069c;

  public static final int notify_discount_promotion=0x7f08069d;

  public static final int notify_panel_notification_icon_bg=0x7f08069e;

  public static final int open=0x7f08069f;

  public static final int page_selected=0x7f0806a1;

  public static final int page_unselected=0x7f0806a2;

  public static final int pause_publish=0x7f0806a3;

  public static final int perfect_anchor_info_bg=0x7f0806a6;

  /**
   * pic_1 to pic_5 are 0x6a8 to 0x6ac, so pic_N is 0x6a7 + N within this run. pic_1 comes three
   * values above perfect_anchor_info_bg at 0x6a6.
   */
  public static final int pic_1=0x7f0806a8;

  public static final int pic_2=0x7f0806a9;

  public static final int pic_3=0x7f0806aa;

  public static final int pic_4=0x7f0806ab;

  public static final int pic_5=0x7f0806ac;

  public static final int pingtai=0x7f0806af;

  public static final int pink_bg=0x7f0806b0;

  public static final int pintuan_status_bg_radius=0x7f0806b1;

  public static final int play_voice_message=0x7f0806b2;

  public static final int pop_wish_gift_corn_normal=0x7f0806b3;

  public static final int popu_dialog_bg=0x7f0806b4;

  public static final int prize_bedge=0x7f0806b5;

  public static final int progress_bg=0x7f0806b7;

  public static final int progressbar=0x7f0806ba;

  /**
   * The ps_ names form an unbroken 63-field run, 0x6bb to 0x6f9, directly after progressbar at
   * 0x6ba.
   */
  public static final int ps_album_bg=0x7f0806bb;

  public static final int ps_anim_progress=0x7f0806bc;

  public static final int ps_audio_placeholder=0x7f0806bd;

  public static final int ps_btn_left_bottom_selector=0x7f0806be;

  public static final int ps_btn_left_normal=0x7f0806bf;

  public static final int ps_btn_left_select=0x7f0806c0;

  public static final int ps_btn_music_shape=0x7f0806c1;

  public static final int ps_btn_right_bottom_selector=0x7f0806c2;

  public static final int ps_btn_right_normal=0x7f0806c3;

  public static final int ps_btn_right_select=0x7f0806c4;

  public static final int ps_btn_selector=0x7f0806c5;

  public static final int ps_cancel_default_bg=0x7f0806c6;

  public static final int ps_checkbox_selector=0x7f0806c7;

  public static final int ps_default_num_oval_normal=0x7f0806c8;

  public static final int ps_default_num_oval_selected=0x7f0806c9;

  public static final int ps_default_num_selector=0x7f0806ca;

  public static final int ps_dialog_loading_bg=0x7f0806cb;

  public static final int ps_dialog_shadow=0x7f0806cc;

  public static final int ps_gif_tag=0x7f0806cd;

  /**
   * The ps_ic_ entries for audio and video interleave with the other ps_ic_ names by spelling. For
   * example, ps_ic_audio is 0x6ce and ps_ic_video only comes at 0x6e6.
   */
  public static final int ps_ic_audio=0x7f0806ce;

  public static final int ps_ic_audio_placeholder=0x7f0806cf;

  public static final int ps_ic_audio_play=0x7f0806d0;

  public static final int ps_ic_audio_play_cover=0x7f0806d1;

  public static final int ps_ic_audio_stop=0x7f0806d2;

  public static final int ps_ic_back=0x7f0806d3;

  public static final int ps_ic_black_back=0x7f0806d4;

  public static final int ps_ic_camera=0x7f0806d5;

  public static final int ps_ic_default_arrow=0x7f0806d6;

  public static final int ps_ic_delete=0x7f0806d7;

  public static final int ps_ic_editor=0x7f0806d8;

  public static final int ps_ic_fast_play=0x7f0806d9;

  public static final int ps_ic_grey_arrow=0x7f0806da;

  public static final int ps_ic_no_data=0x7f0806db;

  public static final int ps_ic_normal=0x7f0806dc;

  public static final int ps_ic_normal_back=0x7f0806dd;

  public static final int ps_ic_placeholder=0x7f0806de;

  public static final int ps_ic_preview_selected=0x7f0806df;

  public static final int ps_ic_progress=0x7f0806e0;

  public static final int ps_ic_seek_bar_thumb=0x7f0806e1;

  public static final int ps_ic_selected=0x7f0806e2;

  public static final int ps_ic_shadow_bg=0x7f0806e3;

  public static final int ps_ic_slow_audio=0x7f0806e4;

  public static final int ps_ic_trans_1px=0x7f0806e5;

  public static final int ps_ic_video=0x7f0806e6;

  public static final int ps_ic_video_play=0x7f0806e7;

  public static final int ps_image_placeholder=0x7f0806e8;

  public static final int ps_item_select_bg=0x7f0806e9;

  public static final int ps_layer_progress=0x7f0806ea;

  public static final int ps_num_oval=0x7f0806eb;

  public static final int ps_orange_oval=0x7f0806ec;

  public static final int ps_original_checkbox=0x7f0806ed;

  public static final int ps_original_wechat_normal=0x7f0806ee;

  public static final int ps_original_wechat_selected=0x7f0806ef;

  public static final int ps_preview_checkbox_selector=0x7f0806f0;

  public static final int ps_preview_gallery_bg=0x7f0806f1;

  public static final int ps_preview_gallery_frame=0x7f0806f2;

  public static final int ps_seek_bar_thumb=0x7f0806f3;

  public static final int ps_seek_bar_thumb_normal=0x7f0806f4;

  public static final int ps_seek_bar_thumb_pressed=0x7f0806f5;

  public static final int ps_select_complete_bg=0x7f0806f6;

  public static final int ps_select_complete_normal_bg=0x7f0806f7;

  public static final int ps_view_normal=0x7f0806f8;

  public static final int ps_view_press=0x7f0806f9;

  public static final int push_bg=0x7f0806fb;

  public static final int qiang_guang_le_bg=0x7f0806fc;

  public static final int radio_style=0x7f0806fd;

  public static final int rc_editor_bg_selector=0x7f080700;

  public static final int rc_emoji_selector=0x7f080701;

  public static final int recharge=0x7f080705;

  public static final int recording_volume=0x7f080706;

  public static final int rect_12_solid_white=0x7f080707;

  public static final int red_text_bg=0x7f08070d;

  /**
   * room_service is 0x720 and red_text_bg is 0x70d, so eighteen values, 0x70e to 0x71f, carry no
   * field in this class.
   */
  public static final int room_service=0x7f080720;

  public static final int round_bottom_gradient_black=0x7f080721;

  public static final int rounded_bg=0x7f080724;

  public static final int rounded_bottom=0x7f080725;

  public static final int rounded_top_bg=0x7f08072e;

  public static final int scan_light=0x7f080735;

  public static final int search_bar_icon_normal=0x7f080739;

  /**
   * select_pwd_edit_bg is 0x753, while search_bar_icon_normal is 0x739, so 25 values, 0x73a to
   * 0x752, carry no field here.
   */
  public static final int select_pwd_edit_bg=0x7f080753;

  public static final int selector_face_text=0x7f080754;

  public static final int selector_pickerview_btn=0x7f080755;

  public static final int service=0x7f080757;

  public static final int shadow=0x7f080758;

  public static final int shadow_bottom=0x7f080759;

  public static final int shadow_left=0x7f08075a;

  public static final int shadow_right=0x7f08075b;

  public static final int shape_bg_circle=0x7f08075c;

  public static final int shape_dialog=0x7f08075d;

  public static final int shape_img_circle=0x7f08075f;

  public static final int shape_img_round=0x7f080760;

  public static final int shape_img_round_red=0x7f080761;

  public static final int shape_indicator_bg=0x7f080762;

  public static final int shape_login_color_cursor=0x7f080763;

  public static final int shape_oval_000000_alpha_50=0x7f080765;

  public static final int shape_search=0x7f080766;

  public static final int shape_search_forim=0x7f080767;

  public static final int shape_side_bar_bg=0x7f080768;

  public static final int sidebar_background=0x7f08076b;

  public static final int simple_corn_gray_bg=0x7f08076c;

  public static final int simple_selector=0x7f08076d;

  public static final int simple_selector2=0x7f08076e;

  public static final int slider_corn_bg=0x7f08076f;

  /**
   * The small_shop_ block runs 0x770 to 0x787 with one hole: small_shop_home_green_blue_bg is
   * 0x772 and small_shop_home_jingangqu_bg is 0x774, so 0x773 is skipped.
   */
  public static final int small_shop_change_name_bg=0x7f080770;

  public static final int small_shop_home_blue_bg=0x7f080771;

  public static final int small_shop_home_green_blue_bg=0x7f080772;

  public static final int small_shop_home_jingangqu_bg=0x7f080774;

  public static final int small_shop_home_list_goods_shape=0x7f080775;

  public static final int small_shop_home_red_bg=0x7f080776;

  public static final int small_shop_home_service_bg=0x7f080777;

  public static final int small_shop_home_tag_blue_focus=0x7f080778;

  public static final int small_shop_home_tag_blue_unfocus=0x7f080779;

  public static final int small_shop_home_tag_down=0x7f08077a;

  public static final int small_shop_home_tag_four_up=0x7f08077b;

  public static final int small_shop_home_tag_qiye_bg=0x7f08077c;

  public static final int small_shop_home_tag_red_focus=0x7f08077d;

  public static final int small_shop_home_tag_red_unfocus=0x7f08077e;

  public static final int small_shop_home_tag_three_down=0x7f08077f;

  public static final int small_shop_home_tag_three_focus=0x7f080780;

  public static final int small_shop_home_tag_three_unfocus=0x7f080781;

  public static final int small_shop_home_tag_three_up=0x7f080782;

  public static final int small_shop_home_tag_two_up=0x7f080783;

  public static final int small_shop_home_tag_up=0x7f080784;

  public static final int small_shop_home_yellow_bg=0x7f080785;

  public static final int small_shop_item_bg=0x7f080786;

  public static final int small_shop_logo_f9f9f9_bg=0x7f080787;

  /**
   * some_id_1 and some_id_2 are 0x78a and 0x78b. some_id_login_click jumps to 0x78f, so 0x78c to
   * 0x78e have no field.
   */
  public static final int some_id_1=0x7f08078a;

  public static final int some_id_2=0x7f08078b;

  public static final int some_id_login_click=0x7f08078f;

  public static final int some_id_login_click_press=0x7f080790;

  public static final int some_id_login_default=0x7f080791;

  public static final int splash_bg=0x7f080793;

  public static final int svg_bg=0x7f080795;

  /**
   * The switch_thumb entries hold 0x796 to 0x799 and the switch_track entries hold 0x79a to 0x79d.
   * Each track variant is 4 above its thumb variant here. For example, switch_thumb_blue 0x797
   * pairs with switch_track_blue 0x79b.
   */
  public static final int switch_thumb=0x7f080796;

  public static final int switch_thumb_blue=0x7f080797;

  public static final int switch_thumb_gray=0x7f080798;

  public static final int switch_thumb_selector_new=0x7f080799;

  public static final int switch_track=0x7f08079a;

  public static final int switch_track_blue=0x7f08079b;

  public static final int switch_track_gray=0x7f08079c;

  public static final int switch_track_selector_new=0x7f08079d;

  public static final int tel_check_style=0x7f08079e;

  public static final int tel_setting_seekbar_shape=0x7f0807a0;

  public static final int test_custom_background=0x7f0807a1;

  public static final int test_level_drawable=0x7f0807a2;

  public static final int test_wheel_bg=0x7f0807a3;

  public static final int text_border=0x7f0807a4;

  public static final int text_cursor_drawable=0x7f0807a5;

  public static final int title_bar_back=0x7f0807a7;

  public static final int title_bg=0x7f0807a8;

  public static final int title_bg2=0x7f0807a9;

  public static final int title_bg_blue=0x7f0807aa;

  public static final int title_bg_for_vip_goods=0x7f0807ab;

  public static final int title_icon=0x7f0807ac;

  public static final int title_icon_left=0x7f0807ad;

  public static final int title_icon_with_half_radius=0x7f0807af;

  public static final int tooltip_frame_dark=0x7f0807b0;

  public static final int tooltip_frame_light=0x7f0807b1;

  public static final int top_pop=0x7f0807b3;

  public static final int trade_choose_item_bg=0x7f0807b6;

  public static final int trans_bg=0x7f0807b7;

  public static final int transparent=0x7f0807b8;

  /**
   * The trtccalling_ names form an unbroken 36-field run, 0x7ba to 0x7dd. Pressed variants such as
   * trtccalling_ic_dialing_pressed sit right after their base only where nothing else sorts
   * between them.
   */
  public static final int trtccalling_audio_input_display=0x7f0807ba;

  public static final int trtccalling_bg_btn_search=0x7f0807bb;

  public static final int trtccalling_bg_button_border=0x7f0807bc;

  public static final int trtccalling_bg_camera=0x7f0807bd;

  public static final int trtccalling_bg_dialing=0x7f0807be;

  public static final int trtccalling_bg_divider=0x7f0807bf;

  public static final int trtccalling_bg_edit_text=0x7f0807c0;

  public static final int trtccalling_bg_handsfree=0x7f0807c1;

  public static final int trtccalling_bg_hangup=0x7f0807c2;

  public static final int trtccalling_bg_line_radius=0x7f0807c3;

  public static final int trtccalling_bg_mute_mic=0x7f0807c4;

  public static final int trtccalling_groupcall_wait_background=0x7f0807c5;

  public static final int trtccalling_ic_arrow_right=0x7f0807c6;

  public static final int trtccalling_ic_audio_call=0x7f0807c7;

  public static final int trtccalling_ic_avatar=0x7f0807c8;

  public static final int trtccalling_ic_back=0x7f0807c9;

  public static final int trtccalling_ic_camera_disable=0x7f0807ca;

  public static final int trtccalling_ic_camera_enable=0x7f0807cb;

  public static final int trtccalling_ic_dialing=0x7f0807cc;

  public static final int trtccalling_ic_dialing_pressed=0x7f0807cd;

  public static final int trtccalling_ic_handsfree_disable=0x7f0807ce;

  public static final int trtccalling_ic_handsfree_enable=0x7f0807cf;

  public static final int trtccalling_ic_hangup=0x7f0807d0;

  public static final int trtccalling_ic_hangup_pressed=0x7f0807d1;

  public static final int trtccalling_ic_mutemic_disable=0x7f0807d2;

  public static final int trtccalling_ic_mutemic_enable=0x7f0807d3;

  public static final int trtccalling_ic_question_link=0x7f0807d4;

  public static final int trtccalling_ic_select_off=0x7f0807d5;

  public static final int trtccalling_ic_select_on=0x7f0807d6;

  public static final int trtccalling_ic_switch_camera=0x7f0807d7;

  public static final int trtccalling_ic_switch_to_audio_call=0x7f0807d8;

  public static final int trtccalling_ic_video_call=0x7f0807d9;

  public static final int trtccalling_icon_clear_search=0x7f0807da;

  public static final int trtccalling_icon_search=0x7f0807db;

  public static final int trtccalling_icon_selector=0x7f0807dc;

  public static final int trtccalling_wait_background=0x7f0807dd;

  /**
   * The twelve ucrop_ fields hold 0x7df to 0x7ea without a skip. 0x7de is skipped after
   * trtccalling_wait_background.
   */
  public static final int ucrop_ic_angle=0x7f0807df;

  public static final int ucrop_ic_crop=0x7f0807e0;

  public static final int ucrop_ic_cross=0x7f0807e1;

  public static final int ucrop_ic_done=0x7f0807e2;

  public static final int ucrop_ic_next=0x7f0807e3;

  public static final int ucrop_ic_reset=0x7f0807e4;

  public static final int ucrop_ic_rotate=0x7f0807e5;

  public static final int ucrop_ic_scale=0x7f0807e6;

  public static final int ucrop_shadow_upside=0x7f0807e7;

  public static final int ucrop_vector_ic_crop=0x7f0807e8;

  public static final int ucrop_vector_loader=0x7f0807e9;

  public static final int ucrop_vector_loader_animated=0x7f0807ea;

  /**
   * ugckit_actionsheet_bottom_normal is 0x804, 25 values above ucrop_vector_loader_animated
   * (0x7ea). From here the ugckit_ names run unbroken for 341 fields, to 0x958.
   */
  public static final int ugckit_actionsheet_bottom_normal=0x7f080804;

  public static final int ugckit_actionsheet_bottom_pressed=0x7f080805;

  public static final int ugckit_actionsheet_bottom_selector=0x7f080806;

  public static final int ugckit_actionsheet_middle_normal=0x7f080807;

  public static final int ugckit_actionsheet_middle_pressed=0x7f080808;

  public static final int ugckit_actionsheet_middle_selector=0x7f080809;

  public static final int ugckit_actionsheet_single_normal=0x7f08080a;

  public static final int ugckit_actionsheet_single_pressed=0x7f08080b;

  public static final int ugckit_actionsheet_single_selector=0x7f08080c;

  public static final int ugckit_actionsheet_top_normal=0x7f08080d;

  public static final int ugckit_actionsheet_top_pressed=0x7f08080e;

  public static final int ugckit_actionsheet_top_selector=0x7f08080f;

  /**
   * ugckit_bailan (0x810) and ugckit_filter_bailan (0x83c) are 44 apart, while the matching
   * beauty_ pair is only 6 apart. Offsets between a plain name and its filter_ partner differ from
   * family to family, so neither can be used.
   */
  public static final int ugckit_bailan=0x7f080810;

  public static final int ugckit_bgm_wave_voice=0x7f080811;

  public static final int ugckit_biaozhun=0x7f080812;

  public static final int ugckit_btn_back_no_shaddow=0x7f080813;

  public static final int ugckit_btn_back_shaddowed=0x7f080814;

  public static final int ugckit_btn_gradient=0x7f080815;

  public static final int ugckit_btn_gradient_normal=0x7f080816;

  public static final int ugckit_btn_gradient_press=0x7f080817;

  public static final int ugckit_btn_left_right=0x7f080818;

  public static final int ugckit_btn_left_right_normal=0x7f080819;

  public static final int ugckit_btn_left_right_press=0x7f08081a;

  public static final int ugckit_btn_rotate=0x7f08081b;

  public static final int ugckit_btn_rotate_normal=0x7f08081c;

  public static final int ugckit_btn_rotate_press=0x7f08081d;

  public static final int ugckit_btn_timer=0x7f08081e;

  public static final int ugckit_btn_timer_normal=0x7f08081f;

  public static final int ugckit_btn_timer_press=0x7f080820;

  public static final int ugckit_btn_ugc_next_normal=0x7f080821;

  public static final int ugckit_btn_ugc_next_pressed=0x7f080822;

  public static final int ugckit_btn_up_down=0x7f080823;

  public static final int ugckit_btn_up_down_normal=0x7f080824;

  public static final int ugckit_btn_up_down_press=0x7f080825;

  public static final int ugckit_btn_zoom_in=0x7f080826;

  public static final int ugckit_btn_zoom_in_normal=0x7f080827;

  public static final int ugckit_btn_zoom_in_press=0x7f080828;

  public static final int ugckit_btn_zoom_out=0x7f080829;

  public static final int ugckit_btn_zoom_out_normal=0x7f08082a;

  public static final int ugckit_btn_zoom_out_press=0x7f08082b;

  public static final int ugckit_chaotuo=0x7f08082c;

  public static final int ugckit_chunzhen=0x7f08082d;

  public static final int ugckit_color_swipe=0x7f08082e;

  public static final int ugckit_default_progress=0x7f08082f;

  public static final int ugckit_delete_last_part=0x7f080830;

  public static final int ugckit_delete_last_part_disable=0x7f080831;

  public static final int ugckit_delete_last_part_hover=0x7f080832;

  public static final int ugckit_drawable_complete_rect_bg=0x7f080833;

  public static final int ugckit_drawable_gray_rect_bg=0x7f080834;

  public static final int ugckit_drawable_publisher_video=0x7f080835;

  public static final int ugckit_drawable_ugc_close=0x7f080836;

  public static final int ugckit_drawable_ugc_red_next=0x7f080837;

  public static final int ugckit_editor_undo_selector=0x7f080838;

  public static final int ugckit_effect_select=0x7f080839;

  public static final int ugckit_face=0x7f08083a;

  public static final int ugckit_fennen=0x7f08083b;

  public static final int ugckit_filter_bailan=0x7f08083c;

  public static final int ugckit_filter_biaozhun=0x7f08083d;

  public static final int ugckit_filter_chaotuo=0x7f08083e;

  public static final int ugckit_filter_chunzhen=0x7f08083f;

  public static final int ugckit_filter_fennen=0x7f080840;

  public static final int ugckit_filter_huaijiu=0x7f080841;

  public static final int ugckit_filter_landiao=0x7f080842;

  public static final int ugckit_filter_langman=0x7f080843;

  public static final int ugckit_filter_qingliang=0x7f080844;

  public static final int ugckit_filter_qingxin=0x7f080845;

  public static final int ugckit_filter_rixi=0x7f080846;

  public static final int ugckit_filter_selected=0x7f080847;

  public static final int ugckit_filter_weimei=0x7f080848;

  public static final int ugckit_filter_xiangfen=0x7f080849;

  public static final int ugckit_filter_yinghong=0x7f08084a;

  public static final int ugckit_filter_yuanqi=0x7f08084b;

  public static final int ugckit_filter_yunshang=0x7f08084c;

  public static final int ugckit_fwhite=0x7f08084d;

  public static final int ugckit_huaijiu=0x7f08084e;

  /**
   * The aspect entries sort as text. _11 is 0x84f, _169 is 0x850, _34 is 0x851, _43 is 0x852 and
   * _916 is 0x853. Value order therefore says nothing about the ratio each name spells.
   */
  public static final int ugckit_ic_aspect_11=0x7f08084f;

  public static final int ugckit_ic_aspect_169=0x7f080850;

  public static final int ugckit_ic_aspect_34=0x7f080851;

  public static final int ugckit_ic_aspect_43=0x7f080852;

  public static final int ugckit_ic_aspect_916=0x7f080853;

  public static final int ugckit_ic_beautiful_normal=0x7f080854;

  public static final int ugckit_ic_beautiful_press=0x7f080855;

  public static final int ugckit_ic_beauty_bigeye=0x7f080856;

  public static final int ugckit_ic_beauty_bottom_bg=0x7f080857;

  public static final int ugckit_ic_beauty_bottom_bg2=0x7f080858;

  public static final int ugckit_ic_beauty_chin=0x7f080859;

  public static final int ugckit_ic_beauty_faceshort=0x7f08085a;

  public static final int ugckit_ic_beauty_faceslim=0x7f08085b;

  public static final int ugckit_ic_beauty_facev=0x7f08085c;

  public static final int ugckit_ic_beauty_goodluck=0x7f08085d;

  public static final int ugckit_ic_beauty_koubei=0x7f08085e;

  public static final int ugckit_ic_beauty_natural=0x7f08085f;

  public static final int ugckit_ic_beauty_normal=0x7f080860;

  public static final int ugckit_ic_beauty_noseslim=0x7f080861;

  public static final int ugckit_ic_beauty_pitu=0x7f080862;

  public static final int ugckit_ic_beauty_ruddy=0x7f080863;

  public static final int ugckit_ic_beauty_smooth=0x7f080864;

  public static final int ugckit_ic_beauty_white=0x7f080865;

  /**
   * ugckit_ic_beuaty_eyebig (0x866) sorts after ugckit_ic_beauty_white (0x865), because "beu"
   * comes after "bea". It sits outside the ugckit_ic_beauty_ run when it is searched by prefix.
   */
  public static final int ugckit_ic_beuaty_eyebig=0x7f080866;

  public static final int ugckit_ic_choose_bottom_bg=0x7f080867;

  public static final int ugckit_ic_choose_close_normal=0x7f080868;

  public static final int ugckit_ic_choose_close_press=0x7f080869;

  public static final int ugckit_ic_choose_disable=0x7f08086a;

  public static final int ugckit_ic_choose_next_selector=0x7f08086b;

  public static final int ugckit_ic_choose_normal=0x7f08086c;

  public static final int ugckit_ic_choose_press=0x7f08086d;

  public static final int ugckit_ic_close_normal=0x7f08086e;

  public static final int ugckit_ic_close_pressed=0x7f08086f;

  public static final int ugckit_ic_close_selector=0x7f080870;

  public static final int ugckit_ic_complete_normal=0x7f080871;

  public static final int ugckit_ic_delete_red=0x7f080872;

  public static final int ugckit_ic_edit_add_normal=0x7f080873;

  public static final int ugckit_ic_edit_add_press=0x7f080874;

  public static final int ugckit_ic_edit_add_selector=0x7f080875;

  public static final int ugckit_ic_edit_effect_confirm_normal=0x7f080876;

  public static final int ugckit_ic_edit_effect_confirm_press=0x7f080877;

  public static final int ugckit_ic_edit_effect_confirm_selector=0x7f080878;

  public static final int ugckit_ic_editer_bottom_bg=0x7f080879;

  public static final int ugckit_ic_effect5=0x7f08087a;

  public static final int ugckit_ic_effect_non=0x7f08087b;

  public static final int ugckit_ic_eye_angle=0x7f08087c;

  public static final int ugckit_ic_eye_bright=0x7f08087d;

  public static final int ugckit_ic_eye_distance=0x7f08087e;

  public static final int ugckit_ic_faceshape=0x7f08087f;

  public static final int ugckit_ic_filter_selector=0x7f080880;

  public static final int ugckit_ic_forehead=0x7f080881;

  public static final int ugckit_ic_motion_normal=0x7f080882;

  public static final int ugckit_ic_motion_pressed=0x7f080883;

  public static final int ugckit_ic_motion_selector=0x7f080884;

  public static final int ugckit_ic_mouse_width=0x7f080885;

  public static final int ugckit_ic_mouseshape=0x7f080886;

  public static final int ugckit_ic_music_change_normal=0x7f080887;

  public static final int ugckit_ic_music_change_press=0x7f080888;

  public static final int ugckit_ic_music_change_selector=0x7f080889;

  public static final int ugckit_ic_music_default=0x7f08088a;

  public static final int ugckit_ic_music_del_normal=0x7f08088b;

  public static final int ugckit_ic_music_del_press=0x7f08088c;

  public static final int ugckit_ic_music_del_selector=0x7f08088d;

  public static final int ugckit_ic_music_left=0x7f08088e;

  public static final int ugckit_ic_music_normal=0x7f08088f;

  public static final int ugckit_ic_music_pressed=0x7f080890;

  public static final int ugckit_ic_music_right=0x7f080891;

  public static final int ugckit_ic_music_selector=0x7f080892;

  public static final int ugckit_ic_nose_position=0x7f080893;

  public static final int ugckit_ic_nose_wing=0x7f080894;

  public static final int ugckit_ic_paster_normal=0x7f080895;

  public static final int ugckit_ic_paster_pressed=0x7f080896;

  public static final int ugckit_ic_paster_selector=0x7f080897;

  public static final int ugckit_ic_pause_normal=0x7f080898;

  public static final int ugckit_ic_pause_press=0x7f080899;

  public static final int ugckit_ic_pause_selector=0x7f08089a;

  public static final int ugckit_ic_picker_close=0x7f08089b;

  public static final int ugckit_ic_play_normal=0x7f08089c;

  public static final int ugckit_ic_play_press=0x7f08089d;

  public static final int ugckit_ic_play_selector=0x7f08089e;

  public static final int ugckit_ic_player_slider=0x7f08089f;

  public static final int ugckit_ic_pounch_remove=0x7f0808a0;

  public static final int ugckit_ic_progress_left=0x7f0808a1;

  public static final int ugckit_ic_progress_line=0x7f0808a2;

  public static final int ugckit_ic_progress_right=0x7f0808a3;

  public static final int ugckit_ic_repeate_range=0x7f0808a4;

  public static final int ugckit_ic_reverb_hall=0x7f0808a5;

  public static final int ugckit_ic_reverb_ktv=0x7f0808a6;

  public static final int ugckit_ic_reverb_low=0x7f0808a7;

  public static final int ugckit_ic_reverb_magnetic=0x7f0808a8;

  public static final int ugckit_ic_reverb_room=0x7f0808a9;

  public static final int ugckit_ic_reverb_sonorous=0x7f0808aa;

  public static final int ugckit_ic_smilelines=0x7f0808ab;

  public static final int ugckit_ic_time_effect_normal=0x7f0808ac;

  public static final int ugckit_ic_time_effect_pressed=0x7f0808ad;

  public static final int ugckit_ic_time_selector=0x7f0808ae;

  public static final int ugckit_ic_tooth_white=0x7f0808af;

  public static final int ugckit_ic_ugc_soundeffect=0x7f0808b0;

  public static final int ugckit_ic_undo_normal=0x7f0808b1;

  public static final int ugckit_ic_undo_press=0x7f0808b2;

  public static final int ugckit_ic_user_normal=0x7f0808b3;

  public static final int ugckit_ic_user_selected=0x7f0808b4;

  /**
   * The ten ugckit_ic_voicechange_ fields hold 0x8b5 to 0x8be without a skip, in spelling order
   * from badboy to uncle.
   */
  public static final int ugckit_ic_voicechange_badboy=0x7f0808b5;

  public static final int ugckit_ic_voicechange_beast=0x7f0808b6;

  public static final int ugckit_ic_voicechange_deadfathouse=0x7f0808b7;

  public static final int ugckit_ic_voicechange_electric=0x7f0808b8;

  public static final int ugckit_ic_voicechange_ethereal=0x7f0808b9;

  public static final int ugckit_ic_voicechange_foreigner=0x7f0808ba;

  public static final int ugckit_ic_voicechange_heavymechanical=0x7f0808bb;

  public static final int ugckit_ic_voicechange_loli=0x7f0808bc;

  public static final int ugckit_ic_voicechange_matal=0x7f0808bd;

  public static final int ugckit_ic_voicechange_uncle=0x7f0808be;

  public static final int ugckit_ic_word_close=0x7f0808bf;

  public static final int ugckit_ic_word_del_normal=0x7f0808c0;

  public static final int ugckit_ic_word_del_press=0x7f0808c1;

  public static final int ugckit_ic_word_edit=0x7f0808c2;

  public static final int ugckit_ic_word_normal=0x7f0808c3;

  public static final int ugckit_ic_word_press=0x7f0808c4;

  public static final int ugckit_ic_word_rotation=0x7f0808c5;

  public static final int ugckit_ic_word_selector=0x7f0808c6;

  public static final int ugckit_ic_wrinkles=0x7f0808c7;

  public static final int ugckit_icon_rotate_video_view=0x7f0808c8;

  public static final int ugckit_icon_seek_bar_cursor=0x7f0808c9;

  public static final int ugckit_icon_word_add=0x7f0808ca;

  public static final int ugckit_icon_word_pause=0x7f0808cb;

  public static final int ugckit_icon_word_play=0x7f0808cc;

  public static final int ugckit_item_time=0x7f0808cd;

  public static final int ugckit_jointer_btn_cancel=0x7f0808ce;

  public static final int ugckit_landiao=0x7f0808cf;

  public static final int ugckit_langman=0x7f0808d0;

  public static final int ugckit_list_empty=0x7f0808d1;

  public static final int ugckit_loading_circle_progress=0x7f0808d2;

  public static final int ugckit_login_bg=0x7f0808d3;

  public static final int ugckit_mix_record_player_seekbar_pic=0x7f0808d4;

  public static final int ugckit_mix_record_seekbar=0x7f0808d5;

  public static final int ugckit_mix_record_seekbar_thum=0x7f0808d6;

  public static final int ugckit_motion_dark_dream=0x7f0808d7;

  public static final int ugckit_motion_ghost=0x7f0808d8;

  public static final int ugckit_motion_ghost_shaddow=0x7f0808d9;

  public static final int ugckit_motion_illusion=0x7f0808da;

  public static final int ugckit_motion_lightning=0x7f0808db;

  public static final int ugckit_motion_mirror=0x7f0808dc;

  public static final int ugckit_motion_phantom_shaddow=0x7f0808dd;

  public static final int ugckit_motion_rock_light=0x7f0808de;

  public static final int ugckit_motion_soul_out=0x7f0808df;

  public static final int ugckit_motion_split_screen=0x7f0808e0;

  public static final int ugckit_motion_time_normal=0x7f0808e1;

  public static final int ugckit_motion_time_repeat=0x7f0808e2;

  public static final int ugckit_motion_time_reverse=0x7f0808e3;

  public static final int ugckit_motion_time_slow=0x7f0808e4;

  public static final int ugckit_motion_win_shaddow=0x7f0808e5;

  public static final int ugckit_orginal=0x7f0808e6;

  public static final int ugckit_pause_record=0x7f0808e7;

  public static final int ugckit_play_seekbar_icon=0x7f0808e8;

  public static final int ugckit_progress_bg=0x7f0808e9;

  public static final int ugckit_publish_success=0x7f0808ea;

  public static final int ugckit_publisher_close_normal=0x7f0808eb;

  public static final int ugckit_publisher_close_press=0x7f0808ec;

  public static final int ugckit_publisher_video=0x7f0808ed;

  public static final int ugckit_publisher_video_press=0x7f0808ee;

  public static final int ugckit_qingliang=0x7f0808ef;

  public static final int ugckit_qingxin=0x7f0808f0;

  public static final int ugckit_record_back=0x7f0808f1;

  public static final int ugckit_record_back_disable=0x7f0808f2;

  public static final int ugckit_record_beautiful_girl=0x7f0808f3;

  public static final int ugckit_record_beautiful_girl_hover=0x7f0808f4;

  public static final int ugckit_record_beauty_selector=0x7f0808f5;

  public static final int ugckit_record_left_bg=0x7f0808f6;

  public static final int ugckit_record_mask_buttom=0x7f0808f7;

  public static final int ugckit_record_mask_top=0x7f0808f8;

  public static final int ugckit_record_mid_bg=0x7f0808f9;

  public static final int ugckit_record_mode_instruction_bkg=0x7f0808fa;

  public static final int ugckit_record_music=0x7f0808fb;

  public static final int ugckit_record_music_hover=0x7f0808fc;

  public static final int ugckit_record_music_selector=0x7f0808fd;

  public static final int ugckit_record_right_bg=0x7f0808fe;

  public static final int ugckit_record_ring_gray=0x7f0808ff;

  public static final int ugckit_record_ring_light=0x7f080900;

  public static final int ugckit_record_round_bg=0x7f080901;

  public static final int ugckit_record_sound_effect_hover=0x7f080902;

  public static final int ugckit_record_sound_effect_normal=0x7f080903;

  public static final int ugckit_record_soundeffect=0x7f080904;

  public static final int ugckit_record_speed_selector=0x7f080905;

  public static final int ugckit_record_start=0x7f080906;

  public static final int ugckit_record_start_press=0x7f080907;

  public static final int ugckit_record_way_selector_txt_color=0x7f080908;

  public static final int ugckit_rect_bg_gray=0x7f080909;

  public static final int ugckit_rect_bg_green=0x7f08090a;

  public static final int ugckit_rixi=0x7f08090b;

  public static final int ugckit_round_btn_bkg=0x7f08090c;

  public static final int ugckit_round_button=0x7f08090d;

  public static final int ugckit_round_button_2=0x7f08090e;

  public static final int ugckit_round_button_3=0x7f08090f;

  public static final int ugckit_seekbar_line_highlight=0x7f080910;

  public static final int ugckit_seekbar_progress_drawable=0x7f080911;

  public static final int ugckit_select_video=0x7f080912;

  public static final int ugckit_selector_delete_last_part=0x7f080913;

  public static final int ugckit_selector_radio_bg=0x7f080914;

  public static final int ugckit_selector_record_back=0x7f080915;

  public static final int ugckit_selector_switch_camera=0x7f080916;

  public static final int ugckit_selector_time_bg=0x7f080917;

  public static final int ugckit_selector_torch_close=0x7f080918;

  public static final int ugckit_selector_torch_open=0x7f080919;

  public static final int ugckit_setting_activity_next=0x7f08091a;

  public static final int ugckit_shape_input_background=0x7f08091b;

  public static final int ugckit_shape_list_divider=0x7f08091c;

  public static final int ugckit_shape_motion_dark_press=0x7f08091d;

  public static final int ugckit_shape_motion_ghost_press=0x7f08091e;

  public static final int ugckit_shape_motion_ghost_shadow_press=0x7f08091f;

  public static final int ugckit_shape_motion_illusion_press=0x7f080920;

  public static final int ugckit_shape_motion_light_wave_press=0x7f080921;

  public static final int ugckit_shape_motion_lightning_press=0x7f080922;

  public static final int ugckit_shape_motion_mirror_press=0x7f080923;

  public static final int ugckit_shape_motion_phantom_shadow_press=0x7f080924;

  public static final int ugckit_shape_motion_spirit_press=0x7f080925;

  public static final int ugckit_shape_motion_split_press=0x7f080926;

  public static final int ugckit_shape_motion_win_shadow_press=0x7f080927;

  public static final int ugckit_shape_picker_bg=0x7f080928;

  public static final int ugckit_shape_time_bg_normal=0x7f080929;

  public static final int ugckit_shape_time_bg_selected=0x7f08092a;

  public static final int ugckit_shape_video_bottom_mask=0x7f08092b;

  public static final int ugckit_shape_video_top_mask=0x7f08092c;

  public static final int ugckit_splash_pic=0x7f08092d;

  public static final int ugckit_start_record=0x7f08092e;

  public static final int ugckit_swipe_menu_divider_recycler=0x7f08092f;

  public static final int ugckit_switch_camera=0x7f080930;

  public static final int ugckit_switch_camera_hover=0x7f080931;

  public static final int ugckit_tcloud_logo=0x7f080932;

  public static final int ugckit_torch_close=0x7f080933;

  public static final int ugckit_torch_close_hover=0x7f080934;

  public static final int ugckit_torch_disable=0x7f080935;

  public static final int ugckit_torch_open=0x7f080936;

  public static final int ugckit_torch_open_hover=0x7f080937;

  public static final int ugckit_user_info_next=0x7f080938;

  public static final int ugckit_user_info_top_bg=0x7f080939;

  /**
   * The 26 ugckit_video_ fields hold 0x93a to 0x953 in one unbroken run, in spelling order.
   */
  public static final int ugckit_video_baby_agetest=0x7f08093a;

  public static final int ugckit_video_boom=0x7f08093b;

  public static final int ugckit_video_bottle1=0x7f08093c;

  public static final int ugckit_video_caidai=0x7f08093d;

  public static final int ugckit_video_cherries=0x7f08093e;

  public static final int ugckit_video_dianshizhixing=0x7f08093f;

  public static final int ugckit_video_dxxiaochounv=0x7f080940;

  public static final int ugckit_video_fenfenxia_square=0x7f080941;

  public static final int ugckit_video_fengkuangdacall=0x7f080942;

  public static final int ugckit_video_guajiezhuang=0x7f080943;

  public static final int ugckit_video_gufengzhuang=0x7f080944;

  public static final int ugckit_video_haiyang2=0x7f080945;

  public static final int ugckit_video_huaxianzi=0x7f080946;

  public static final int ugckit_video_kongxue2=0x7f080947;

  public static final int ugckit_video_lianpu=0x7f080948;

  public static final int ugckit_video_liuhaifadai=0x7f080949;

  public static final int ugckit_video_liuxingyu=0x7f08094a;

  public static final int ugckit_video_nihongshu=0x7f08094b;

  public static final int ugckit_video_pikachu=0x7f08094c;

  public static final int ugckit_video_purplecat=0x7f08094d;

  public static final int ugckit_video_qixichun=0x7f08094e;

  public static final int ugckit_video_qxingzuo=0x7f08094f;

  public static final int ugckit_video_remix1=0x7f080950;

  public static final int ugckit_video_starear=0x7f080951;

  public static final int ugckit_video_xiaofu=0x7f080952;

  public static final int ugckit_video_yuansufugu=0x7f080953;

  public static final int ugckit_weimei=0x7f080954;

  public static final int ugckit_xiangfen=0x7f080955;

  public static final int ugckit_yinghong=0x7f080956;

  public static final int ugckit_yuanqi=0x7f080957;

  /**
   * This is the last ugckit_ entry at 0x958. umcsdk_check_image on the next line is 0x973, leaving
   * 26 values, 0x959 to 0x972, without a field.
   */
  public static final int ugckit_yunshang=0x7f080958;

  /**
   * The twelve umcsdk_ fields run unbroken from 0x973 to 0x97e. The umeng_socialize_ fields
   * continue straight on from 0x97f.
   */
  public static final int umcsdk_check_image=0x7f080973;

  public static final int umcsdk_load_dot_white=0x7f080974;

  public static final int umcsdk_login_btn_bg=0x7f080975;

  public static final int umcsdk_mobile_logo=0x7f080976;

  public static final int umcsdk_return_bg=0x7f080977;

  public static final int umcsdk_shanyan_authbackground=0x7f080978;

  public static final int umcsdk_shanyan_btn_normal=0x7f080979;

  public static final int umcsdk_shanyan_btn_press=0x7f08097a;

  public static final int umcsdk_shanyan_loading_bg=0x7f08097b;

  public static final int umcsdk_shanyan_progress_anim=0x7f08097c;

  public static final int umcsdk_shanyan_progress_bar_states=0x7f08097d;

  public static final int umcsdk_uncheck_image=0x7f08097e;

  /**
   * The 19 umeng_socialize_ fields hold 0x97f to 0x991 without a skip.
   */
  public static final int umeng_socialize_alipay=0x7f08097f;

  public static final int umeng_socialize_back_icon=0x7f080980;

  public static final int umeng_socialize_btn_bg=0x7f080981;

  public static final int umeng_socialize_copy=0x7f080982;

  public static final int umeng_socialize_copyurl=0x7f080983;

  public static final int umeng_socialize_delete=0x7f080984;

  public static final int umeng_socialize_edit_bg=0x7f080985;

  public static final int umeng_socialize_fav=0x7f080986;

  public static final int umeng_socialize_menu_default=0x7f080987;

  public static final int umeng_socialize_more=0x7f080988;

  public static final int umeng_socialize_qq=0x7f080989;

  public static final int umeng_socialize_qzone=0x7f08098a;

  public static final int umeng_socialize_share_music=0x7f08098b;

  public static final int umeng_socialize_share_video=0x7f08098c;

  public static final int umeng_socialize_share_web=0x7f08098d;

  public static final int umeng_socialize_sina=0x7f08098e;

  public static final int umeng_socialize_wechat=0x7f08098f;

  public static final int umeng_socialize_wxcircle=0x7f080990;

  public static final int umeng_socialize_wxwork=0x7f080991;

  /**
   * unionpay_plug_main_bg is 0x996, so 0x992 to 0x995 are skipped after umeng_socialize_wxwork.
   */
  public static final int unionpay_plug_main_bg=0x7f080996;

  public static final int username_border=0x7f080997;

  public static final int view_original_image_border=0x7f0809a0;

  public static final int voice_btn_selector=0x7f0809a2;

  /**
   * voice_msg_playing_1 to 3 are 0x9a3 to 0x9a5, one above voice_btn_selector at 0x9a2, so _N is
   * 0x9a2 + N within this run.
   */
  public static final int voice_msg_playing_1=0x7f0809a3;

  public static final int voice_msg_playing_2=0x7f0809a4;

  public static final int voice_msg_playing_3=0x7f0809a5;

  public static final int vote_gift_corn_normal=0x7f0809a6;

  public static final int wait_background=0x7f0809a7;

  public static final int wheel_bg=0x7f0809a8;

  public static final int wheel_val=0x7f0809a9;

  public static final int white_bg_10_radius=0x7f0809ab;

  public static final int widget_corn_transparent_bg=0x7f0809af;

  /**
   * From here to the last field of the class the values never skip. The 187 wn_ fields fill 0x9b0
   * to 0xa6a, the 156 wsdk_ fields 0xa6b to 0xb06, and the four xw_banner_ fields 0xb07 to 0xb0a.
   */
  public static final int wn_dest=0x7f0809b0;

  /**
   * Where a wn_ name has _blue and _white variants and nothing else shares its prefix, the three
   * are adjacent. For example, wn_dest is 0x9b0, wn_dest_blue 0x9b1 and wn_dest_white 0x9b2.
   */
  public static final int wn_dest_blue=0x7f0809b1;

  public static final int wn_dest_white=0x7f0809b2;

  public static final int wn_divider_line=0x7f0809b3;

  public static final int wn_door=0x7f0809b4;

  public static final int wn_door_blue=0x7f0809b5;

  public static final int wn_door_white=0x7f0809b6;

  public static final int wn_elevator=0x7f0809b7;

  public static final int wn_elevator_blue=0x7f0809b8;

  public static final int wn_elevator_white=0x7f0809b9;

  public static final int wn_escalator=0x7f0809ba;

  public static final int wn_escalator_blue=0x7f0809bb;

  public static final int wn_escalator_white=0x7f0809bc;

  public static final int wn_faraway_route=0x7f0809bd;

  public static final int wn_faraway_route_blue=0x7f0809be;

  public static final int wn_faraway_route_white=0x7f0809bf;

  public static final int wn_gps=0x7f0809c0;

  public static final int wn_gps_blue=0x7f0809c1;

  public static final int wn_gps_white=0x7f0809c2;

  public static final int wn_indoor_bianjie=0x7f0809c3;

  public static final int wn_indoor_bianjie_blue=0x7f0809c4;

  public static final int wn_indoor_bianjie_white=0x7f0809c5;

  public static final int wn_ladder=0x7f0809c6;

  public static final int wn_ladder_blue=0x7f0809c7;

  public static final int wn_ladder_white=0x7f0809c8;

  public static final int wn_left_three_left_side=0x7f0809c9;

  public static final int wn_left_three_left_side_white=0x7f0809ca;

  public static final int wn_left_three_middle=0x7f0809cb;

  public static final int wn_left_three_middle_white=0x7f0809cc;

  public static final int wn_left_three_right_side=0x7f0809cd;

  public static final int wn_left_three_right_side_white=0x7f0809ce;

  public static final int wn_left_two_left_side=0x7f0809cf;

  public static final int wn_left_two_left_side_white=0x7f0809d0;

  public static final int wn_left_two_right_side=0x7f0809d1;

  public static final int wn_left_two_right_side_white=0x7f0809d2;

  public static final int wn_overline_bridge=0x7f0809d3;

  public static final int wn_overline_bridge_blue=0x7f0809d4;

  public static final int wn_overline_bridge_white=0x7f0809d5;

  public static final int wn_park=0x7f0809d6;

  public static final int wn_park_blue=0x7f0809d7;

  public static final int wn_park_white=0x7f0809d8;

  public static final int wn_reroute=0x7f0809d9;

  public static final int wn_reroute_blue=0x7f0809da;

  public static final int wn_reroute_white=0x7f0809db;

  public static final int wn_right_three_left_side=0x7f0809dc;

  public static final int wn_right_three_left_side_white=0x7f0809dd;

  public static final int wn_right_three_middle=0x7f0809de;

  public static final int wn_right_three_middle_white=0x7f0809df;

  public static final int wn_right_three_right_side=0x7f0809e0;

  public static final int wn_right_three_right_side_white=0x7f0809e1;

  public static final int wn_right_two_left_side=0x7f0809e2;

  public static final int wn_right_two_left_side_white=0x7f0809e3;

  public static final int wn_right_two_right_side=0x7f0809e4;

  public static final int wn_right_two_right_side_white=0x7f0809e5;

  public static final int wn_ring=0x7f0809e6;

  public static final int wn_ring_blue=0x7f0809e7;

  public static final int wn_ring_white=0x7f0809e8;

  public static final int wn_scroll_background_one=0x7f0809e9;

  public static final int wn_scroll_background_onepointfive=0x7f0809ea;

  public static final int wn_scroll_background_two=0x7f0809eb;

  public static final int wn_securitycheck=0x7f0809ec;

  public static final int wn_securitycheck_blue=0x7f0809ed;

  public static final int wn_securitycheck_white=0x7f0809ee;

  public static final int wn_ship=0x7f0809ef;

  public static final int wn_ship_blue=0x7f0809f0;

  public static final int wn_ship_white=0x7f0809f1;

  public static final int wn_square=0x7f0809f2;

  public static final int wn_square_blue=0x7f0809f3;

  public static final int wn_square_white=0x7f0809f4;

  public static final int wn_stair=0x7f0809f5;

  public static final int wn_stair_blue=0x7f0809f6;

  public static final int wn_stair_white=0x7f0809f7;

  public static final int wn_start=0x7f0809f8;

  public static final int wn_start_blue=0x7f0809f9;

  public static final int wn_start_white=0x7f0809fa;

  public static final int wn_three_left_side=0x7f0809fb;

  public static final int wn_three_left_side_white=0x7f0809fc;

  public static final int wn_three_middle=0x7f0809fd;

  public static final int wn_three_middle_white=0x7f0809fe;

  public static final int wn_three_right_side=0x7f0809ff;

  public static final int wn_three_right_side_white=0x7f080a00;

  public static final int wn_turn_front=0x7f080a01;

  public static final int wn_turn_front_blue=0x7f080a02;

  public static final int wn_turn_front_white=0x7f080a03;

  public static final int wn_turn_goto_leftroad_front=0x7f080a04;

  public static final int wn_turn_goto_leftroad_front_blue=0x7f080a05;

  public static final int wn_turn_goto_leftroad_front_white=0x7f080a06;

  public static final int wn_turn_goto_leftroad_uturn=0x7f080a07;

  public static final int wn_turn_goto_leftroad_uturn_blue=0x7f080a08;

  public static final int wn_turn_goto_leftroad_uturn_white=0x7f080a09;

  public static final int wn_turn_goto_rightroad_front=0x7f080a0a;

  public static final int wn_turn_goto_rightroad_front_blue=0x7f080a0b;

  public static final int wn_turn_goto_rightroad_front_white=0x7f080a0c;

  public static final int wn_turn_goto_rightroad_uturn=0x7f080a0d;

  public static final int wn_turn_goto_rightroad_uturn_blue=0x7f080a0e;

  public static final int wn_turn_goto_rightroad_uturn_white=0x7f080a0f;

  /**
   * Longer names with the same prefix scatter a triple. wn_turn_left is 0xa10, but
   * wn_turn_left_blue is 0xa14 and wn_turn_left_white is 0xa33, because the _back and _diagonal_
   * names sort between them. Colour variants must be picked by field, not by adding 1 or 2.
   */
  public static final int wn_turn_left=0x7f080a10;

  public static final int wn_turn_left_back=0x7f080a11;

  public static final int wn_turn_left_back_blue=0x7f080a12;

  public static final int wn_turn_left_back_white=0x7f080a13;

  public static final int wn_turn_left_blue=0x7f080a14;

  public static final int wn_turn_left_diagonal_passroad_front=0x7f080a15;

  public static final int wn_turn_left_diagonal_passroad_front_blue=0x7f080a16;

  public static final int wn_turn_left_diagonal_passroad_front_white=0x7f080a17;

  public static final int wn_turn_left_diagonal_passroad_left=0x7f080a18;

  public static final int wn_turn_left_diagonal_passroad_left_back=0x7f080a19;

  public static final int wn_turn_left_diagonal_passroad_left_back_blue=0x7f080a1a;

  public static final int wn_turn_left_diagonal_passroad_left_back_white=0x7f080a1b;

  public static final int wn_turn_left_diagonal_passroad_left_blue=0x7f080a1c;

  public static final int wn_turn_left_diagonal_passroad_left_front=0x7f080a1d;

  public static final int wn_turn_left_diagonal_passroad_left_front_blue=0x7f080a1e;

  public static final int wn_turn_left_diagonal_passroad_left_front_white=0x7f080a1f;

  public static final int wn_turn_left_diagonal_passroad_left_white=0x7f080a20;

  public static final int wn_turn_left_diagonal_passroad_right=0x7f080a21;

  public static final int wn_turn_left_diagonal_passroad_right_blue=0x7f080a22;

  public static final int wn_turn_left_diagonal_passroad_right_front=0x7f080a23;

  public static final int wn_turn_left_diagonal_passroad_right_front_blue=0x7f080a24;

  public static final int wn_turn_left_diagonal_passroad_right_front_white=0x7f080a25;

  public static final int wn_turn_left_diagonal_passroad_right_white=0x7f080a26;

  public static final int wn_turn_left_front=0x7f080a27;

  public static final int wn_turn_left_front_blue=0x7f080a28;

  public static final int wn_turn_left_front_straight=0x7f080a29;

  public static final int wn_turn_left_front_straight_blue=0x7f080a2a;

  public static final int wn_turn_left_front_straight_white=0x7f080a2b;

  public static final int wn_turn_left_front_white=0x7f080a2c;

  public static final int wn_turn_left_passroad_front=0x7f080a2d;

  public static final int wn_turn_left_passroad_front_blue=0x7f080a2e;

  public static final int wn_turn_left_passroad_front_white=0x7f080a2f;

  public static final int wn_turn_left_passroad_uturn=0x7f080a30;

  public static final int wn_turn_left_passroad_uturn_blue=0x7f080a31;

  public static final int wn_turn_left_passroad_uturn_white=0x7f080a32;

  public static final int wn_turn_left_white=0x7f080a33;

  public static final int wn_turn_passroad_left=0x7f080a34;

  public static final int wn_turn_passroad_left_blue=0x7f080a35;

  public static final int wn_turn_passroad_left_white=0x7f080a36;

  public static final int wn_turn_passroad_right=0x7f080a37;

  public static final int wn_turn_passroad_right_blue=0x7f080a38;

  public static final int wn_turn_passroad_right_white=0x7f080a39;

  public static final int wn_turn_right=0x7f080a3a;

  public static final int wn_turn_right_back=0x7f080a3b;

  public static final int wn_turn_right_back_blue=0x7f080a3c;

  public static final int wn_turn_right_back_white=0x7f080a3d;

  public static final int wn_turn_right_blue=0x7f080a3e;

  public static final int wn_turn_right_diagonal_passroad_front=0x7f080a3f;

  public static final int wn_turn_right_diagonal_passroad_front_blue=0x7f080a40;

  public static final int wn_turn_right_diagonal_passroad_front_white=0x7f080a41;

  public static final int wn_turn_right_diagonal_passroad_left=0x7f080a42;

  public static final int wn_turn_right_diagonal_passroad_left_blue=0x7f080a43;

  public static final int wn_turn_right_diagonal_passroad_left_front=0x7f080a44;

  public static final int wn_turn_right_diagonal_passroad_left_front_blue=0x7f080a45;

  public static final int wn_turn_right_diagonal_passroad_left_front_white=0x7f080a46;

  public static final int wn_turn_right_diagonal_passroad_left_white=0x7f080a47;

  public static final int wn_turn_right_diagonal_passroad_right=0x7f080a48;

  public static final int wn_turn_right_diagonal_passroad_right_back=0x7f080a49;

  public static final int wn_turn_right_diagonal_passroad_right_back_blue=0x7f080a4a;

  public static final int wn_turn_right_diagonal_passroad_right_back_white=0x7f080a4b;

  public static final int wn_turn_right_diagonal_passroad_right_blue=0x7f080a4c;

  public static final int wn_turn_right_diagonal_passroad_right_front=0x7f080a4d;

  public static final int wn_turn_right_diagonal_passroad_right_front_blue=0x7f080a4e;

  public static final int wn_turn_right_diagonal_passroad_right_front_white=0x7f080a4f;

  public static final int wn_turn_right_diagonal_passroad_right_white=0x7f080a50;

  public static final int wn_turn_right_front=0x7f080a51;

  public static final int wn_turn_right_front_blue=0x7f080a52;

  public static final int wn_turn_right_front_straight=0x7f080a53;

  public static final int wn_turn_right_front_straight_blue=0x7f080a54;

  public static final int wn_turn_right_front_straight_white=0x7f080a55;

  public static final int wn_turn_right_front_white=0x7f080a56;

  public static final int wn_turn_right_passroad_front=0x7f080a57;

  public static final int wn_turn_right_passroad_front_blue=0x7f080a58;

  public static final int wn_turn_right_passroad_front_white=0x7f080a59;

  public static final int wn_turn_right_passroad_uturn=0x7f080a5a;

  public static final int wn_turn_right_passroad_uturn_blue=0x7f080a5b;

  public static final int wn_turn_right_passroad_uturn_white=0x7f080a5c;

  public static final int wn_turn_right_white=0x7f080a5d;

  public static final int wn_two_left_side=0x7f080a5e;

  public static final int wn_two_left_side_white=0x7f080a5f;

  public static final int wn_two_right_side=0x7f080a60;

  public static final int wn_two_right_side_white=0x7f080a61;

  public static final int wn_underground_passage=0x7f080a62;

  public static final int wn_underground_passage_blue=0x7f080a63;

  public static final int wn_underground_passage_white=0x7f080a64;

  public static final int wn_uturn=0x7f080a65;

  public static final int wn_uturn_blue=0x7f080a66;

  public static final int wn_uturn_white=0x7f080a67;

  public static final int wn_waypoint=0x7f080a68;

  public static final int wn_waypoint_blue=0x7f080a69;

  public static final int wn_waypoint_white=0x7f080a6a;

  /**
   * The wsdk_ names run unbroken for 156 fields, 0xa6b to 0xb06, directly after wn_waypoint_white
   * at 0xa6a.
   */
  public static final int wsdk_alert_dialog_leftbutton=0x7f080a6b;

  public static final int wsdk_alert_dialog_leftbutton_down=0x7f080a6c;

  public static final int wsdk_alert_dialog_leftbutton_normal=0x7f080a6d;

  public static final int wsdk_alert_dialog_message_bg=0x7f080a6e;

  public static final int wsdk_alert_dialog_rightbutton=0x7f080a6f;

  public static final int wsdk_alert_dialog_rightbutton_down=0x7f080a70;

  public static final int wsdk_alert_dialog_rightbutton_normal=0x7f080a71;

  public static final int wsdk_alert_dialog_title_bg=0x7f080a72;

  public static final int wsdk_alertdialog_button_text_color=0x7f080a73;

  public static final int wsdk_anim_sensor_adjust=0x7f080a74;

  public static final int wsdk_ar_bottom_bg=0x7f080a75;

  public static final int wsdk_ar_end_left_arrow=0x7f080a76;

  public static final int wsdk_ar_end_right_arrow=0x7f080a77;

  public static final int wsdk_ar_entry_bg=0x7f080a78;

  public static final int wsdk_ar_entry_fg=0x7f080a79;

  public static final int wsdk_ar_pop_circle_bg=0x7f080a7a;

  public static final int wsdk_ar_voice_off=0x7f080a7b;

  public static final int wsdk_ar_voice_on=0x7f080a7c;

  public static final int wsdk_assist_chart_bg=0x7f080a7d;

  public static final int wsdk_bar_item_all_bac=0x7f080a7e;

  public static final int wsdk_bar_item_down_bac=0x7f080a7f;

  public static final int wsdk_bar_item_middle_bac=0x7f080a80;

  public static final int wsdk_bar_item_up_bac=0x7f080a81;

  public static final int wsdk_bikenavi_altitude=0x7f080a82;

  public static final int wsdk_bikenavi_calorie=0x7f080a83;

  public static final int wsdk_bikenavi_climbup=0x7f080a84;

  public static final int wsdk_bikenavi_speed=0x7f080a85;

  public static final int wsdk_bmbar_all_bac=0x7f080a86;

  public static final int wsdk_bmbar_all_bac_press=0x7f080a87;

  public static final int wsdk_bmbar_down_bac=0x7f080a88;

  public static final int wsdk_bmbar_down_bac_press=0x7f080a89;

  public static final int wsdk_bmbar_indoor_loc_sanjiao=0x7f080a8a;

  public static final int wsdk_bmbar_middle_bac=0x7f080a8b;

  public static final int wsdk_bmbar_middle_bac_indoor_loc=0x7f080a8c;

  public static final int wsdk_bmbar_middle_bac_press=0x7f080a8d;

  public static final int wsdk_bmbar_up_bac=0x7f080a8e;

  public static final int wsdk_bmbar_up_bac_press=0x7f080a8f;

  public static final int wsdk_checkbox_selector=0x7f080a90;

  public static final int wsdk_checkout_pano_arrow=0x7f080a91;

  public static final int wsdk_circle_bg=0x7f080a92;

  public static final int wsdk_dir_wheel_arrow=0x7f080a93;

  public static final int wsdk_dir_wheel_end_pop=0x7f080a94;

  public static final int wsdk_dir_wheel_line=0x7f080a95;

  public static final int wsdk_dir_wheel_line2=0x7f080a96;

  public static final int wsdk_divider_line=0x7f080a97;

  public static final int wsdk_down_huadong=0x7f080a98;

  public static final int wsdk_drawable_bike_btn_bg_normal=0x7f080a99;

  public static final int wsdk_drawable_bike_btn_bg_press=0x7f080a9a;

  public static final int wsdk_drawable_bike_btn_bg_selector=0x7f080a9b;

  public static final int wsdk_drawable_bikenavi_location=0x7f080a9c;

  public static final int wsdk_drawable_common_bg_card_normal=0x7f080a9d;

  public static final int wsdk_drawable_common_bg_card_projection_normal=0x7f080a9e;

  public static final int wsdk_drawable_common_bg_card_projection_press=0x7f080a9f;

  public static final int wsdk_drawable_common_bg_prj_card_selector=0x7f080aa0;

  public static final int wsdk_drawable_common_btn_white_normal=0x7f080aa1;

  public static final int wsdk_drawable_common_btn_white_pressed=0x7f080aa2;

  public static final int wsdk_drawable_common_btn_white_selector=0x7f080aa3;

  public static final int wsdk_drawable_rg_bg_projection_card_selector=0x7f080aa4;

  public static final int wsdk_drawable_rg_demogps_pause=0x7f080aa5;

  public static final int wsdk_drawable_rg_demogps_play=0x7f080aa6;

  public static final int wsdk_drawable_rg_ic_ar_npc=0x7f080aa7;

  public static final int wsdk_drawable_rg_ic_ar_quit_guidance=0x7f080aa8;

  public static final int wsdk_drawable_rg_ic_ar_quit_guidance_press=0x7f080aa9;

  public static final int wsdk_drawable_rg_ic_ar_quit_guidance_select=0x7f080aaa;

  public static final int wsdk_drawable_rg_ic_car3d=0x7f080aab;

  public static final int wsdk_drawable_rg_ic_locate_car_point=0x7f080aac;

  public static final int wsdk_drawable_rg_ic_more=0x7f080aad;

  public static final int wsdk_drawable_rg_ic_north2d=0x7f080aae;

  public static final int wsdk_drawable_rg_ic_quit_guidance=0x7f080aaf;

  public static final int wsdk_drawable_rg_ic_scale_indicator=0x7f080ab0;

  /**
   * wsdk_drawable_rg_ic_speed_1 to 3 are 0xab1 to 0xab3, so _N is 0xab0 + N within this run.
   */
  public static final int wsdk_drawable_rg_ic_speed_1=0x7f080ab1;

  public static final int wsdk_drawable_rg_ic_speed_2=0x7f080ab2;

  public static final int wsdk_drawable_rg_ic_speed_3=0x7f080ab3;

  public static final int wsdk_drawable_rg_ic_voice_off=0x7f080ab4;

  public static final int wsdk_drawable_rg_ic_voice_on=0x7f080ab5;

  public static final int wsdk_drawable_rg_ic_voice_silent=0x7f080ab6;

  public static final int wsdk_drawable_rg_ic_walk_bike3d=0x7f080ab7;

  public static final int wsdk_drawable_rg_line_horizontal=0x7f080ab8;

  public static final int wsdk_drawable_rg_loc_progress=0x7f080ab9;

  public static final int wsdk_drawable_rg_loc_progress_bar=0x7f080aba;

  public static final int wsdk_drawable_rg_next_road_progressbar=0x7f080abb;

  public static final int wsdk_end_far_icon=0x7f080abc;

  public static final int wsdk_end_icon=0x7f080abd;

  public static final int wsdk_gps_weak_tips=0x7f080abe;

  public static final int wsdk_guidance_circle_bg=0x7f080abf;

  public static final int wsdk_guide_bar_bg=0x7f080ac0;

  public static final int wsdk_icon_calorie_bar_bg=0x7f080ac1;

  public static final int wsdk_icon_calorie_bg=0x7f080ac2;

  public static final int wsdk_icon_calorie_cake=0x7f080ac3;

  public static final int wsdk_icon_calorie_chicken=0x7f080ac4;

  public static final int wsdk_icon_calorie_chocolate=0x7f080ac5;

  public static final int wsdk_icon_calorie_cookies=0x7f080ac6;

  public static final int wsdk_icon_calorie_corn=0x7f080ac7;

  public static final int wsdk_icon_calorie_egg=0x7f080ac8;

  public static final int wsdk_icon_calorie_hamburger=0x7f080ac9;

  public static final int wsdk_icon_calorie_icecream=0x7f080aca;

  public static final int wsdk_icon_calorie_lamb=0x7f080acb;

  public static final int wsdk_icon_calorie_noodle=0x7f080acc;

  public static final int wsdk_icon_calorie_peanut=0x7f080acd;

  public static final int wsdk_icon_calorie_potato=0x7f080ace;

  public static final int wsdk_icon_calorie_rice=0x7f080acf;

  public static final int wsdk_icon_calorie_toffee=0x7f080ad0;

  public static final int wsdk_icon_classic=0x7f080ad1;

  public static final int wsdk_icon_route_result_down_arrow=0x7f080ad2;

  public static final int wsdk_icon_route_result_up_arrow=0x7f080ad3;

  /**
   * wsdk_icon_sensor_adjust1 to 6 fill 0xad4 to 0xad9, so adjustN is 0xad3 + N within this run.
   * wsdk_icon_sensor_adjust_close follows at 0xada.
   */
  public static final int wsdk_icon_sensor_adjust1=0x7f080ad4;

  public static final int wsdk_icon_sensor_adjust2=0x7f080ad5;

  public static final int wsdk_icon_sensor_adjust3=0x7f080ad6;

  public static final int wsdk_icon_sensor_adjust4=0x7f080ad7;

  public static final int wsdk_icon_sensor_adjust5=0x7f080ad8;

  public static final int wsdk_icon_sensor_adjust6=0x7f080ad9;

  public static final int wsdk_icon_sensor_adjust_close=0x7f080ada;

  public static final int wsdk_icon_tutu=0x7f080adb;

  public static final int wsdk_multiline_bottom_normal=0x7f080adc;

  public static final int wsdk_multiline_top_normal=0x7f080add;

  public static final int wsdk_normal_entry_bg=0x7f080ade;

  public static final int wsdk_npc_drawer_img_default=0x7f080adf;

  public static final int wsdk_pano_image_background=0x7f080ae0;

  public static final int wsdk_pano_image_background_tip=0x7f080ae1;

  public static final int wsdk_roundcorner_ar_pop_indoor_left_bg=0x7f080ae2;

  public static final int wsdk_roundcorner_ar_pop_indoor_right_bg=0x7f080ae3;

  public static final int wsdk_roundcorner_black_bg=0x7f080ae4;

  public static final int wsdk_roundcorner_rectangle=0x7f080ae5;

  public static final int wsdk_routebook_node_bg=0x7f080ae6;

  public static final int wsdk_sl_arror=0x7f080ae7;

  public static final int wsdk_switch_off=0x7f080ae8;

  public static final int wsdk_switch_on=0x7f080ae9;

  public static final int wsdk_up_huadong=0x7f080aea;

  public static final int wsdk_walk_anjian=0x7f080aeb;

  public static final int wsdk_walk_door=0x7f080aec;

  public static final int wsdk_walk_futi=0x7f080aed;

  public static final int wsdk_walk_louti=0x7f080aee;

  public static final int wsdk_walk_node_blue_bg=0x7f080aef;

  /**
   * The walk_type suffixes sort as text and are not a continuous count. _10 (0xaf0, 0xaf1), _13
   * and _14 come before _1 (0xaf6, 0xaf7), and no field carries 7, 11 or 12. Within each number,
   * _down is one below _up.
   */
  public static final int wsdk_walk_type_10_down=0x7f080af0;

  public static final int wsdk_walk_type_10_up=0x7f080af1;

  public static final int wsdk_walk_type_13_down=0x7f080af2;

  public static final int wsdk_walk_type_13_up=0x7f080af3;

  public static final int wsdk_walk_type_14_down=0x7f080af4;

  public static final int wsdk_walk_type_14_up=0x7f080af5;

  public static final int wsdk_walk_type_1_down=0x7f080af6;

  public static final int wsdk_walk_type_1_up=0x7f080af7;

  public static final int wsdk_walk_type_2_down=0x7f080af8;

  public static final int wsdk_walk_type_2_up=0x7f080af9;

  public static final int wsdk_walk_type_3_down=0x7f080afa;

  public static final int wsdk_walk_type_3_up=0x7f080afb;

  public static final int wsdk_walk_type_4_down=0x7f080afc;

  public static final int wsdk_walk_type_4_up=0x7f080afd;

  public static final int wsdk_walk_type_5_down=0x7f080afe;

  public static final int wsdk_walk_type_5_up=0x7f080aff;

  public static final int wsdk_walk_type_6_down=0x7f080b00;

  public static final int wsdk_walk_type_6_up=0x7f080b01;

  public static final int wsdk_walk_type_8_down=0x7f080b02;

  public static final int wsdk_walk_type_8_up=0x7f080b03;

  public static final int wsdk_walk_type_9_down=0x7f080b04;

  public static final int wsdk_walk_type_9_up=0x7f080b05;

  public static final int wsdk_walk_zhiti=0x7f080b06;

  /**
   * The four xw_banner_ fields hold 0xb07 to 0xb0a, continuing straight on from wsdk_walk_zhiti at
   * 0xb06.
   */
  public static final int xw_banner_black_background=0x7f080b07;

  public static final int xw_banner_gray_radius=0x7f080b08;

  public static final int xw_banner_no_banner=0x7f080b09;

  /**
   * This is the highest value in the class: 0x7f080b0a, decimal 2131233546. From 0x13 to 0xb0a
   * there are 2808 possible low-16-bit values but only 2222 fields, so 586 values in that range
   * have no field here.
   */
  public static final int xw_banner_white_radius=0x7f080b0a;

  /**
   * The private, empty constructor stops any instance from being made. All fields are static, so
   * no instance is ever needed.
   */
  private R$drawable() {}
}
