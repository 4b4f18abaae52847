/*
 * Maps each drawable resource name to an integer resource ID held as a compile-time constant, so
 * other code can name an image, shape or selector by a checked Java identifier instead of a raw
 * number. Every value uses the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte
 * 0x08 (shared by all fields here), and a 16-bit entry index in the low half. Entry indices rise
 * as the names go up in plain character order, not in the numeric order of any number inside a
 * name. The class holds no state and runs no code, and javac copies each constant into whatever
 * class reads it.
 */
package com.galdelio.library_video;

/**
 * Final with only static members, so it is never subclassed and never needs an instance. A caller
 * reads a field such as R$drawable.back and passes the int on. Because each field is a static
 * final int with a constant initializer, the value is inlined into the calling class at compile
 * time. If these numbers change, any class built against the old numbers keeps the old IDs until
 * it is recompiled, and those IDs may then name a different drawable.
 */
public final class R$drawable {
  /**
   * Worked split of the first value, 0x7f080013: (0x7f080013 >>> 24) = 0x7f is the package byte,
   * ((0x7f080013 >>> 16) & 0xff) = 0x08 is the type byte, and (0x7f080013 & 0xffff) = 0x0013 = 19
   * is the entry index. Any constant here splits the same way, with only the low 16 bits differing
   * between fields.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080013;
  public static final int abc_action_bar_item_background_material = 0x7f080014;
  public static final int abc_btn_borderless_material = 0x7f080015;
  /**
   * A shorter name sorts before a longer name it begins, so abc_btn_check_material gets 0x16 and
   * abc_btn_check_material_anim gets 0x17. The next name differs at "m" versus "t", which places
   * abc_btn_check_to_on_mtrl_000 at 0x18.
   */
  public static final int abc_btn_check_material = 0x7f080016;
  public static final int abc_btn_check_material_anim = 0x7f080017;
  /**
   * The zero-padded suffixes _000 and _015 sort as text and as numbers alike, giving 0x18 and
   * 0x19. Their order here matches the numeric order only because the padding keeps both suffixes
   * the same width.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080018;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080019;
  public static final int abc_btn_colored_material = 0x7f08001a;
  public static final int abc_btn_default_mtrl_shape = 0x7f08001b;
  /**
   * The radio group repeats the check group's pattern one step later: material 0x1c, material_anim
   * 0x1d, to_on _000 0x1e and _015 0x1f. Even so, a radio ID is not a check ID plus a fixed
   * offset, because the two lists differ in length elsewhere.
   */
  public static final int abc_btn_radio_material = 0x7f08001c;
  public static final int abc_btn_radio_material_anim = 0x7f08001d;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001e;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001f;
  /**
   * The five-digit suffixes 00001 and 00012 sort in numeric order because they have equal width,
   * giving 0x20 and 0x21.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080020;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080021;
  public static final int abc_cab_background_internal_bg = 0x7f080022;
  public static final int abc_cab_background_top_material = 0x7f080023;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f080024;
  public static final int abc_control_background_material = 0x7f080025;
  public static final int abc_dialog_material_background = 0x7f080026;
  public static final int abc_edit_text_material = 0x7f080027;
  public static final int abc_ic_ab_back_material = 0x7f080028;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080029;
  
  /**
   * Entry index 0x2a = 42 for this name. Two names in a row differ by exactly one index only when
   * nothing sorts between them, so IDs cannot be produced by adding to a neighbour.
   */
  public static final int abc_ic_clear_material = 0x7f08002a;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002b;
  public static final int abc_ic_go_search_api_material = 0x7f08002c;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002d;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002e;
  public static final int abc_ic_menu_overflow_material = 0x7f08002f;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080030;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080031;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080032;
  public static final int abc_ic_search_api_material = 0x7f080033;
  public static final int abc_ic_voice_search_api_material = 0x7f080034;
  /**
   * holo_dark (0x35) sorts before holo_light (0x36) because "d" comes before "l". The same
   * dark-before-light order repeats at 0x3b/0x3c, 0x3d/0x3e, 0x3f/0x40 and 0x41/0x42.
   */
  public static final int abc_item_background_holo_dark = 0x7f080035;
  public static final int abc_item_background_holo_light = 0x7f080036;
  public static final int abc_list_divider_material = 0x7f080037;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080038;
  public static final int abc_list_focused_holo = 0x7f080039;
  public static final int abc_list_longpressed_holo = 0x7f08003a;
  public static final int abc_list_pressed_holo_dark = 0x7f08003b;
  public static final int abc_list_pressed_holo_light = 0x7f08003c;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003d;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003e;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003f;
  public static final int abc_list_selector_disabled_holo_light = 0x7f080040;
  public static final int abc_list_selector_holo_dark = 0x7f080041;
  public static final int abc_list_selector_holo_light = 0x7f080042;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080043;
  public static final int abc_popup_background_mtrl_mult = 0x7f080044;
  /**
   * ratingbar_indicator (0x45), ratingbar_material (0x46) and ratingbar_small (0x47) follow "i" <
   * "m" < "s", not any size order suggested by the words.
   */
  public static final int abc_ratingbar_indicator_material = 0x7f080045;
  public static final int abc_ratingbar_material = 0x7f080046;
  public static final int abc_ratingbar_small_material = 0x7f080047;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080048;
  /**
   * The suffixes _000 and _005 share a width, so text order equals numeric order, giving 0x49 and
   * 0x4a.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080049;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004a;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004b;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004c;
  /**
   * Within the seekbar names, thumb (0x4d) sorts before tick_mark (0x4e) because "h" < "i", and
   * tick_mark sorts before track (0x4f) because "i" < "r".
   */
  public static final int abc_seekbar_thumb_material = 0x7f08004d;
  public static final int abc_seekbar_tick_mark_material = 0x7f08004e;
  public static final int abc_seekbar_track_material = 0x7f08004f;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f080050;
  public static final int abc_spinner_textfield_background_material = 0x7f080051;
  public static final int abc_star_black_48dp = 0x7f080052;
  public static final int abc_star_half_black_48dp = 0x7f080053;
  public static final int abc_switch_thumb_material = 0x7f080054;
  public static final int abc_switch_track_mtrl_alpha = 0x7f080055;
  public static final int abc_tab_indicator_material = 0x7f080056;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080057;
  public static final int abc_text_cursor_material = 0x7f080058;
  /**
   * left 0x59, middle 0x5a and right 0x5b happen to match a left-to-right reading only because "l"
   * < "m" < "r".
   */
  public static final int abc_text_select_handle_left_mtrl = 0x7f080059;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08005a;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08005b;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;
  public static final int abc_textfield_search_material = 0x7f080060;
  /**
   * Entry 0x61 here is followed by 0x65 at the next declared field, so IDs in this class are not a
   * dense sequence. Code must look up each drawable by its own field and never derive one ID from
   * another by adding an offset.
   */
  public static final int abc_vector_test = 0x7f080061;
  
  
  /**
   * action_sheet_text7_bg (0x65) sorts before action_sheet_text7_bg_fafafa (0x66) because a name
   * always sorts before a longer name that starts with it.
   */
  public static final int action_sheet_text7_bg = 0x7f080065;
  public static final int action_sheet_text7_bg_fafafa = 0x7f080066;
  
  
  /**
   * The six ai_bg_ names run blue, gray, lightblue, orange, purple, red at 0x6b through 0x70,
   * purely alphabetically. Position in this list carries no meaning beyond character order.
   */
  public static final int ai_bg_blue = 0x7f08006b;
  public static final int ai_bg_gray = 0x7f08006c;
  public static final int ai_bg_lightblue = 0x7f08006d;
  public static final int ai_bg_orange = 0x7f08006e;
  public static final int ai_bg_purple = 0x7f08006f;
  public static final int ai_bg_red = 0x7f080070;
  /**
   * ai_change_content_icon (0x71) sorts before ai_change_loading (0x72) at "c" < "l", and both
   * come after every ai_bg_ entry because "b" < "c".
   */
  public static final int ai_change_content_icon = 0x7f080071;
  public static final int ai_change_loading = 0x7f080072;
  /**
   * album_ follows ai_ because the second letters compare "i" < "l". Entry 0x73 = 115.
   */
  public static final int album_abc_spinner_white = 0x7f080073;
  public static final int album_ic_add_photo_white = 0x7f080074;
  public static final int album_ic_back_white = 0x7f080075;
  public static final int album_ic_done_white = 0x7f080076;
  public static final int album_ic_eye_white = 0x7f080077;
  
  
  /**
   * alert_btn (0x79) is a prefix of the next five names, so it sorts first. The order then runs
   * left 0x7a, left_sel 0x7b, right 0x7c, right_sel 0x7d, sel 0x7e, because "l" < "r" < "s".
   */
  public static final int alert_btn = 0x7f080079;
  public static final int alert_btn_left = 0x7f08007a;
  public static final int alert_btn_left_sel = 0x7f08007b;
  public static final int alert_btn_right = 0x7f08007c;
  public static final int alert_btn_right_sel = 0x7f08007d;
  public static final int alert_btn_sel = 0x7f08007e;
  /**
   * The three selector names order as left (0x7f), right (0x80), then the bare
   * alert_dialog_selector (0x81). Here "l" and "r" both sort before "s", so the unsuffixed name
   * comes last.
   */
  public static final int alert_dialog_left_selector = 0x7f08007f;
  public static final int alert_dialog_right_selector = 0x7f080080;
  public static final int alert_dialog_selector = 0x7f080081;
  
  
  public static final int anchor_button_corn = 0x7f080084;
  
  
  public static final int anchor_goods_selector = 0x7f080086;
  /**
   * anchroom_ sorts after anchor_goods_selector because the fifth letters compare "o" < "r". That
   * gives 0x87 after 0x86.
   */
  public static final int anchroom_stop_live_dialog_bg = 0x7f080087;
  public static final int app_avatar2_bg = 0x7f080088;
  public static final int app_icn = 0x7f080089;
  
  
  /**
   * arrow_left 0x8b, arrow_left1 0x8c and arrow_right 0x8d. The digit-suffixed name follows its
   * base name because the base is a prefix of it.
   */
  public static final int arrow_left = 0x7f08008b;
  public static final int arrow_left1 = 0x7f08008c;
  public static final int arrow_right = 0x7f08008d;
  
  
  /**
   * The audio_effect_setting_ group runs from 0x8f to 0xad in name order, so bg_gradient,
   * bgm_back, bgm_pause and bgm_play take 0x8f to 0x92. "bg_" sorts before "bgm" because "_"
   * (0x5F) is below "m" (0x6D).
   */
  public static final int audio_effect_setting_bg_gradient = 0x7f08008f;
  public static final int audio_effect_setting_bgm_back = 0x7f080090;
  public static final int audio_effect_setting_bgm_pause = 0x7f080091;
  public static final int audio_effect_setting_bgm_play = 0x7f080092;
  public static final int audio_effect_setting_changetype_child = 0x7f080093;
  public static final int audio_effect_setting_changetype_dashu = 0x7f080094;
  public static final int audio_effect_setting_changetype_dianliu = 0x7f080095;
  public static final int audio_effect_setting_changetype_feizai = 0x7f080096;
  public static final int audio_effect_setting_changetype_foreign = 0x7f080097;
  public static final int audio_effect_setting_changetype_kongling = 0x7f080098;
  public static final int audio_effect_setting_changetype_kunsou = 0x7f080099;
  public static final int audio_effect_setting_changetype_luoli = 0x7f08009a;
  public static final int audio_effect_setting_changetype_machine = 0x7f08009b;
  public static final int audio_effect_setting_changetype_metal = 0x7f08009c;
  /**
   * original_close (0x9d) comes before original_open (0x9e) only because "c" < "o".
   */
  public static final int audio_effect_setting_changetype_original_close = 0x7f08009d;
  public static final int audio_effect_setting_changetype_original_open = 0x7f08009e;
  public static final int audio_effect_setting_changetype_sick = 0x7f08009f;
  public static final int audio_effect_setting_circle_selected = 0x7f0800a0;
  public static final int audio_effect_setting_reverbtype_cixing = 0x7f0800a1;
  public static final int audio_effect_setting_reverbtype_heavymetal = 0x7f0800a2;
  public static final int audio_effect_setting_reverbtype_hongliang = 0x7f0800a3;
  public static final int audio_effect_setting_reverbtype_ktv = 0x7f0800a4;
  public static final int audio_effect_setting_reverbtype_lowdeep = 0x7f0800a5;
  public static final int audio_effect_setting_reverbtype_meeting = 0x7f0800a6;
  public static final int audio_effect_setting_reverbtype_origin = 0x7f0800a7;
  /**
   * reverbtype_origin (0xa7) is a prefix of reverbtype_origin_high (0xa8), so it sorts first. room
   * (0xa9) follows because "o" < "r".
   */
  public static final int audio_effect_setting_reverbtype_origin_high = 0x7f0800a8;
  public static final int audio_effect_setting_reverbtype_room = 0x7f0800a9;
  public static final int audio_effect_setting_seekbar_shape = 0x7f0800aa;
  public static final int audio_effect_setting_selected_button = 0x7f0800ab;
  public static final int audio_effect_setting_shape_seekbar_btn = 0x7f0800ac;
  public static final int audio_effect_setting_volume_icon = 0x7f0800ad;
  
  
  /**
   * Worked entry: 0xae = 174. avd_hide_password and avd_show_password land on adjacent indices
   * 0xae and 0xaf because "h" < "s".
   */
  public static final int avd_hide_password = 0x7f0800ae;
  public static final int avd_show_password = 0x7f0800af;
  /**
   * back 0xb0 and back2 0xb1. The bare name is a prefix of the numbered one, so it always gets the
   * lower index.
   */
  public static final int back = 0x7f0800b0;
  public static final int back2 = 0x7f0800b1;
  
  
  /**
   * bank_button_corn_normal_error (0xb2) sorts before its _100dp variant (0xb3) as a prefix of it.
   */
  public static final int bank_button_corn_normal_error = 0x7f0800b2;
  public static final int bank_button_corn_normal_error_100dp = 0x7f0800b3;
  
  
  /**
   * banner_selected_shape is 0xbb and banner_unselected_shape at the next declared field is 0xbd,
   * a gap of two indices between names that differ only by the "un" prefix.
   */
  public static final int banner_selected_shape = 0x7f0800bb;
  
  
  public static final int banner_unselected_shape = 0x7f0800bd;
  public static final int bar_back = 0x7f0800be;
  public static final int base_article_bigimage = 0x7f0800bf;
  /**
   * beauty_bailan (0xc0) sorts well before beauty_filter_bailan (0xc6). "b" < "f" puts every short
   * beauty_ name beginning with a-e ahead of the filter group.
   */
  public static final int beauty_bailan = 0x7f0800c0;
  public static final int beauty_baixi = 0x7f0800c1;
  public static final int beauty_biaozhun = 0x7f0800c2;
  public static final int beauty_chaotuo = 0x7f0800c3;
  public static final int beauty_chunzhen = 0x7f0800c4;
  public static final int beauty_fennen = 0x7f0800c5;
  public static final int beauty_filter_bailan = 0x7f0800c6;
  public static final int beauty_filter_baixi = 0x7f0800c7;
  public static final int beauty_filter_biaozhun = 0x7f0800c8;
  public static final int beauty_filter_chaotuo = 0x7f0800c9;
  public static final int beauty_filter_chunzhen = 0x7f0800ca;
  public static final int beauty_filter_fennen = 0x7f0800cb;
  public static final int beauty_filter_huaijiu = 0x7f0800cc;
  public static final int beauty_filter_landiao = 0x7f0800cd;
  public static final int beauty_filter_langman = 0x7f0800ce;
  public static final int beauty_filter_qingliang = 0x7f0800cf;
  public static final int beauty_filter_qingxin = 0x7f0800d0;
  public static final int beauty_filter_rixi = 0x7f0800d1;
  public static final int beauty_filter_weimei = 0x7f0800d2;
  /**
   * beauty_filter_white (0xd3) comes after beauty_filter_weimei (0xd2) because the second letters
   * compare "e" < "h".
   */
  public static final int beauty_filter_white = 0x7f0800d3;
  public static final int beauty_filter_xiangfen = 0x7f0800d4;
  public static final int beauty_filter_yinghong = 0x7f0800d5;
  public static final int beauty_filter_yuanqi = 0x7f0800d6;
  public static final int beauty_filter_yunshang = 0x7f0800d7;
  public static final int beauty_filter_ziran = 0x7f0800d8;
  /**
   * beauty_fwhite (0xd9) follows the whole filter run ending at 0xd8, since "fi" < "fw".
   */
  public static final int beauty_fwhite = 0x7f0800d9;
  public static final int beauty_huaijiu = 0x7f0800da;
  public static final int beauty_ic_bigeye = 0x7f0800db;
  public static final int beauty_ic_bottom_bg = 0x7f0800dc;
  public static final int beauty_ic_bottom_bg2 = 0x7f0800dd;
  public static final int beauty_ic_chin = 0x7f0800de;
  public static final int beauty_ic_common_none = 0x7f0800df;
  public static final int beauty_ic_cutout_background_ai = 0x7f0800e0;
  public static final int beauty_ic_effect_boom = 0x7f0800e1;
  public static final int beauty_ic_effect_call = 0x7f0800e2;
  public static final int beauty_ic_effect_constellation = 0x7f0800e3;
  public static final int beauty_ic_effect_face_change = 0x7f0800e4;
  public static final int beauty_ic_effect_flower_fairy = 0x7f0800e5;
  public static final int beauty_ic_effect_headband = 0x7f0800e6;
  public static final int beauty_ic_effect_neon_rat = 0x7f0800e7;
  public static final int beauty_ic_effect_princess = 0x7f0800e8;
  public static final int beauty_ic_effect_purple_cat = 0x7f0800e9;
  public static final int beauty_ic_effect_ribbon = 0x7f0800ea;
  public static final int beauty_ic_effect_star_ear = 0x7f0800eb;
  public static final int beauty_ic_eye_angle = 0x7f0800ec;
  public static final int beauty_ic_eye_bright = 0x7f0800ed;
  public static final int beauty_ic_eye_distance = 0x7f0800ee;
  /**
   * beauty_ic_eyebig (0xef) sorts after eye_angle (0xec), eye_bright (0xed) and eye_distance
   * (0xee). This is because "_" (0x5F) is lower than "b" (0x62), so every "eye_" name precedes
   * "eyeb".
   */
  public static final int beauty_ic_eyebig = 0x7f0800ef;
  public static final int beauty_ic_face_shape = 0x7f0800f0;
  public static final int beauty_ic_face_short = 0x7f0800f1;
  public static final int beauty_ic_faceslim = 0x7f0800f2;
  public static final int beauty_ic_facev = 0x7f0800f3;
  public static final int beauty_ic_forehead = 0x7f0800f4;
  public static final int beauty_ic_gesture_bottle_cap_challenge = 0x7f0800f5;
  public static final int beauty_ic_gesture_meteor_shower = 0x7f0800f6;
  public static final int beauty_ic_gesture_pikachu = 0x7f0800f7;
  public static final int beauty_ic_gesture_snow_control = 0x7f0800f8;
  public static final int beauty_ic_gesture_tv_star = 0x7f0800f9;
  /**
   * beauty_ic_goodluck at 0xfa sits between the gesture run (0xf5 to 0xf9) and the makeups run
   * (0xfb to 0x103), by "ge" < "go" < "m".
   */
  public static final int beauty_ic_goodluck = 0x7f0800fa;
  public static final int beauty_ic_makeups_cherry = 0x7f0800fb;
  public static final int beauty_ic_makeups_costume = 0x7f0800fc;
  public static final int beauty_ic_makeups_lip = 0x7f0800fd;
  public static final int beauty_ic_makeups_mixing = 0x7f0800fe;
  public static final int beauty_ic_makeups_pink = 0x7f0800ff;
  public static final int beauty_ic_makeups_retro = 0x7f080100;
  public static final int beauty_ic_makeups_seas = 0x7f080101;
  public static final int beauty_ic_makeups_ugly = 0x7f080102;
  public static final int beauty_ic_makeups_widow = 0x7f080103;
  public static final int beauty_ic_mouse_shape = 0x7f080104;
  public static final int beauty_ic_mouse_width = 0x7f080105;
  public static final int beauty_ic_natural = 0x7f080106;
  public static final int beauty_ic_nose_position = 0x7f080107;
  public static final int beauty_ic_nose_wing = 0x7f080108;
  public static final int beauty_ic_noseslim = 0x7f080109;
  public static final int beauty_ic_pitu = 0x7f08010a;
  public static final int beauty_ic_pouch_remove = 0x7f08010b;
  public static final int beauty_ic_ruddy = 0x7f08010c;
  public static final int beauty_ic_smile_lines = 0x7f08010d;
  public static final int beauty_ic_smooth = 0x7f08010e;
  public static final int beauty_ic_tooth_white = 0x7f08010f;
  public static final int beauty_ic_white = 0x7f080110;
  public static final int beauty_ic_wrinkles = 0x7f080111;
  public static final int beauty_landiao = 0x7f080112;
  public static final int beauty_langman = 0x7f080113;
  /**
   * beauty_loading_circle_progress (0x114) follows beauty_langman (0x113) because "a" < "o" in the
   * second letter of the tail.
   */
  public static final int beauty_loading_circle_progress = 0x7f080114;
  public static final int beauty_orginal = 0x7f080115;
  public static final int beauty_play_seekbar_icon = 0x7f080116;
  public static final int beauty_qingliang = 0x7f080117;
  public static final int beauty_qingxin = 0x7f080118;
  /**
   * beauty_rebuild_seekbar_progress_drawable (0x119) and _thumb (0x11a) share a prefix and split
   * at "d" < "t".
   */
  public static final int beauty_rebuild_seekbar_progress_drawable = 0x7f080119;
  public static final int beauty_rebuild_seekbar_progress_thumb = 0x7f08011a;
  public static final int beauty_rixi = 0x7f08011b;
  public static final int beauty_seekbar_progress_drawable = 0x7f08011c;
  public static final int beauty_text_color = 0x7f08011d;
  public static final int beauty_video_xiaofu = 0x7f08011e;
  public static final int beauty_weimei = 0x7f08011f;
  public static final int beauty_xiangfen = 0x7f080120;
  public static final int beauty_yinghong = 0x7f080121;
  public static final int beauty_yuanqi = 0x7f080122;
  public static final int beauty_yunshang = 0x7f080123;
  public static final int beauty_ziran = 0x7f080124;
  /**
   * bg at 0x126 is the shortest name in its family, so it precedes every bg_ entry. Entry index
   * 0x126 = 294.
   */
  public static final int bg = 0x7f080126;
  
  /**
   * A digit sorts before any letter, so bg_000000_bottom_4dp (0x127) comes before every bg_ name
   * whose tail starts with a letter.
   */
  public static final int bg_000000_bottom_4dp = 0x7f080127;
  
  
  public static final int bg_222222_alpha_20_radius_6 = 0x7f080129;
  
  
  public static final int bg_333333_alpha_60_radius_6 = 0x7f08012c;
  
  
  public static final int bg_80222222_2dp = 0x7f080133;
  
  
  public static final int bg_bd000000_8dp = 0x7f080136;
  
  
  public static final int bg_dddee0_4dp = 0x7f08013e;
  
  
  /**
   * bg_draw1 0x141, bg_draw13 0x142 and bg_draw15 0x143 are ordered as text. If a bg_draw2 existed
   * it would still sort after bg_draw15.
   */
  public static final int bg_draw1 = 0x7f080141;
  public static final int bg_draw13 = 0x7f080142;
  public static final int bg_draw15 = 0x7f080143;
  
  
  /**
   * bg_e9e9e9_0dp (0x149) precedes bg_ea445a_16dp (0x14a) because the digit "9" sorts below the
   * letter "a".
   */
  public static final int bg_e9e9e9_0dp = 0x7f080149;
  
  public static final int bg_ea445a_16dp = 0x7f08014a;
  
  
  public static final int bg_eafff9_2dp = 0x7f08014b;
  public static final int bg_ececec_lt_rb_8dp = 0x7f08014c;
  
  
  /**
   * The name bg_ecfofb_2dp is kept as written. Entry 0x14d follows bg_ececec_lt_rb_8dp at 0x14c
   * because "e" < "f" at the fifth tail character.
   */
  public static final int bg_ecfofb_2dp = 0x7f08014d;
  
  
  public static final int bg_ededed_4dp = 0x7f08014e;
  
  
  public static final int bg_eeeeee_2dp = 0x7f08014f;
  
  
  public static final int bg_f0f0f0_4dp = 0x7f080150;
  /**
   * bg_f2f3f5_6dp is 0x152 while the previous declared field is 0x150, another non-adjacent step.
   */
  public static final int bg_f2f3f5_6dp = 0x7f080152;
  
  
  public static final int bg_f2f5f7_4dp = 0x7f080153;
  
  
  public static final int bg_f2f5f7_50dp = 0x7f080154;
  public static final int bg_f33f74_2dp_line_2dp_width_2dp = 0x7f080155;
  public static final int bg_f3f2f7_6dp = 0x7f080157;
  /**
   * bg_f3f3f3_100dp 0x158, _15dp 0x159 and _4dp 0x15a. The tails compare as text: "10" < "15" at
   * "0" < "5", and "1" < "4", so 100dp sorts before 15dp even though 100 > 15.
   */
  public static final int bg_f3f3f3_100dp = 0x7f080158;
  public static final int bg_f3f3f3_15dp = 0x7f080159;
  public static final int bg_f3f3f3_4dp = 0x7f08015a;
  /**
   * bg_f3f3f3_half_4dp (0x15b) follows the digit-tailed names because any digit sorts below "h".
   */
  public static final int bg_f3f3f3_half_4dp = 0x7f08015b;
  public static final int bg_f3f3f4_2dp = 0x7f08015c;
  public static final int bg_f3f3f4_6dp = 0x7f08015d;
  /**
   * bg_f3f3f4_6dp_padding (0x15e) follows bg_f3f3f4_6dp (0x15d) as a longer name with the same
   * start, and precedes bg_f3f3f4_right_12dp (0x15f) because "6" < "r".
   */
  public static final int bg_f3f3f4_6dp_padding = 0x7f08015e;
  public static final int bg_f3f3f4_right_12dp = 0x7f08015f;
  public static final int bg_f5f5f5_100dp = 0x7f080162;
  public static final int bg_f5f6fa_8dp = 0x7f080163;
  public static final int bg_f6f6f6_2dp = 0x7f080164;
  public static final int bg_f6f6f6_8dp = 0x7f080165;
  /**
   * bg_f6f7f9_top_16dp (0x166) precedes bg_f6f7f9_top_bottom_16dp (0x167) because "1" < "b".
   */
  public static final int bg_f6f7f9_top_16dp = 0x7f080166;
  public static final int bg_f6f7f9_top_bottom_16dp = 0x7f080167;
  public static final int bg_f7f8fa_8dp = 0x7f080168;
  public static final int bg_f7f8fa_bl_br_8dp = 0x7f080169;
  /**
   * bg_f8f8f8_10dp 0x16b, _2dp 0x16c, _4dp 0x16d, _tl_bl_100dp 0x16e and _tr_br_100dp 0x16f. Digit
   * tails come first, then "tl" < "tr".
   */
  public static final int bg_f8f8f8_10dp = 0x7f08016b;
  public static final int bg_f8f8f8_2dp = 0x7f08016c;
  public static final int bg_f8f8f8_4dp = 0x7f08016d;
  public static final int bg_f8f8f8_tl_bl_100dp = 0x7f08016e;
  public static final int bg_f8f8f8_tr_br_100dp = 0x7f08016f;
  public static final int bg_f8fafb_4dp = 0x7f080170;
  
  
  public static final int bg_fef5f5_6dp = 0x7f080174;
  
  public static final int bg_ff4447_6dp = 0x7f080177;
  
  
  public static final int bg_ff6f3c_2dp = 0x7f080179;
  
  
  /**
   * bg_ff764c_lb_rt_8dp at 0x17a and bg_fff2e7_2dp at 0x182 are eight indices apart, so even
   * neighbouring lines in this class can be far apart in value.
   */
  public static final int bg_ff764c_lb_rt_8dp = 0x7f08017a;
  public static final int bg_fff2e7_2dp = 0x7f080182;
  
  
  public static final int bg_fff8f8_8dp = 0x7f080185;
  
  public static final int bg_ffffff_0dp = 0x7f080186;
  
  
  public static final int bg_ffffff_2dp = 0x7f080187;
  /**
   * bg_for_vip_goods_head (0x189) follows the bg_ff... names because the second tail letters
   * compare "f" < "o".
   */
  public static final int bg_for_vip_goods_head = 0x7f080189;
  
  /**
   * bg_gradient_00000000_b2000000 0x18a is a prefix of _8dp 0x18b, which precedes _lb_8dp 0x18c
   * and _rb_8dp 0x18d, by "8" < "l" < "r".
   */
  public static final int bg_gradient_00000000_b2000000 = 0x7f08018a;
  public static final int bg_gradient_00000000_b2000000_8dp = 0x7f08018b;
  public static final int bg_gradient_00000000_b2000000_lb_8dp = 0x7f08018c;
  public static final int bg_gradient_00000000_b2000000_rb_8dp = 0x7f08018d;
  public static final int bg_gradient_1af33f43_1aff764d_4dp = 0x7f08018e;
  public static final int bg_gradient_1aff9954_1aff6f3c_4dp = 0x7f08018f;
  public static final int bg_gradient_209fff_4c69ff_lt_rb_8dp = 0x7f080190;
  public static final int bg_gradient_33f33f43_33ff764d_4dp = 0x7f080191;
  
  
  public static final int bg_gradient_66f33f43_66ff764d_4dp = 0x7f080193;
  
  
  /**
   * bg_gradient_b0000000_00000000 (0x195) precedes bg_gradient_b2000000 (0x196) at "0" < "2".
   */
  public static final int bg_gradient_b0000000_00000000 = 0x7f080195;
  
  public static final int bg_gradient_b2000000 = 0x7f080196;
  
  
  public static final int bg_gradient_f33f43_ff764d_100dp = 0x7f080198;
  
  
  public static final int bg_gradient_f33f43_ff764d_4dp = 0x7f080199;
  
  
  public static final int bg_gradient_f33f43_ff764d_4dp_pl_pr_20dp_pt_pb_6dp = 0x7f08019a;
  
  
  public static final int bg_gradient_f33f43_ff764d_bl_br_8dp = 0x7f08019b;
  
  /**
   * The fafafa gradients run _100dp 0x19d, _2dp 0x19e, _6dp 0x19f, _8dp 0x1a0. Again "100" beats
   * "2" because "1" < "2" at the first character.
   */
  public static final int bg_gradient_fafafa_100dp = 0x7f08019d;
  public static final int bg_gradient_fafafa_2dp = 0x7f08019e;
  public static final int bg_gradient_fafafa_6dp = 0x7f08019f;
  public static final int bg_gradient_fafafa_8dp = 0x7f0801a0;
  public static final int bg_gradient_ff3b6f_ff3396_2dp = 0x7f0801a2;
  
  
  public static final int bg_gradient_ff4347_ff764d_2dp = 0x7f0801a4;
  
  public static final int bg_gradient_ff4347_ff764d_4dp = 0x7f0801a5;
  
  
  public static final int bg_gradient_ff4347_ff764d_tr_16dp = 0x7f0801a8;
  
  /**
   * bg_gradient_ff4347_ff764f_14dp (0x1a9) follows the ff764d names ending at 0x1a8, because "d" <
   * "f" in the last hex character of the second colour token.
   */
  public static final int bg_gradient_ff4347_ff764f_14dp = 0x7f0801a9;
  public static final int bg_gradient_ff438e_fd1a71_lt_rb_8dp = 0x7f0801aa;
  
  
  /**
   * bg_gradient_ff4547_ff754d_215dp (0x1ab) precedes its _lt_lb_215dp variant (0x1ac) since "2" <
   * "l".
   */
  public static final int bg_gradient_ff4547_ff754d_215dp = 0x7f0801ab;
  public static final int bg_gradient_ff4547_ff754d_lt_lb_215dp = 0x7f0801ac;
  
  
  public static final int bg_gradient_ffbf43_fd6b1a_lt_rb_8dp = 0x7f0801ae;
  public static final int bg_gradient_ffc122_ff6e1d_215dp = 0x7f0801af;
  public static final int bg_gradient_ffcf57_ff8e1c_100dp = 0x7f0801b1;
  
  public static final int bg_gradient_ffd646_ff843f_215dp = 0x7f0801b3;
  public static final int bg_gradient_ffd646_ff843f_lt_lb_215dp = 0x7f0801b4;
  
  
  public static final int bg_gradient_ffeb99_fff4c7_50dp = 0x7f0801b6;
  
  
  /**
   * bg_gradient_red_red_red 0x1b9 is a prefix of _100dp 0x1ba and so gets the lower index.
   */
  public static final int bg_gradient_red_red_red = 0x7f0801b9;
  public static final int bg_gradient_red_red_red_100dp = 0x7f0801ba;
  
  
  /**
   * The trailing underscore in bg_gradient_white_black_lb_rb_8dp_ is part of the identifier.
   * Removing it would change the name and could change the index.
   */
  public static final int bg_gradient_white_black_lb_rb_8dp_ = 0x7f0801bb;
  public static final int bg_gradient_white_line_fafafa_2dp = 0x7f0801bc;
  public static final int bg_grey_100dp = 0x7f0801bf;
  
  public static final int bg_jd_picker = 0x7f0801c2;
  
  public static final int bg_light_pink_live = 0x7f0801c3;
  
  /**
   * The bg_main_ names run 12dp 0x1c4, 12dp_gray 0x1c5, 12dp_white 0x1c6, 6dp 0x1c7, 8dp 0x1c8,
   * 8dp_gray 0x1c9, black_12dp 0x1ca. "12" precedes "6" at "1" < "6", and all digit tails precede
   * "black".
   */
  public static final int bg_main_12dp = 0x7f0801c4;
  public static final int bg_main_12dp_gray = 0x7f0801c5;
  public static final int bg_main_12dp_white = 0x7f0801c6;
  public static final int bg_main_6dp = 0x7f0801c7;
  public static final int bg_main_8dp = 0x7f0801c8;
  public static final int bg_main_8dp_gray = 0x7f0801c9;
  public static final int bg_main_black_12dp = 0x7f0801ca;
  public static final int bg_manjian_8dp = 0x7f0801cb;
  
  /**
   * bg_red_50dp 0x1cd and bg_red_6dp 0x1ce order by "5" < "6" at the first tail character.
   */
  public static final int bg_red_50dp = 0x7f0801cd;
  public static final int bg_red_6dp = 0x7f0801ce;
  public static final int bg_renqi_4dp = 0x7f0801cf;
  public static final int bg_renqi_dialog = 0x7f0801d0;
  
  public static final int bg_shop_beginner_guide_6dp = 0x7f0801d2;
  
  
  public static final int bg_small_shop_classify_right_6dp = 0x7f0801d3;
  
  
  public static final int bg_small_shop_classify_right_vip_6dp = 0x7f0801d4;
  
  
  public static final int bg_small_shop_style_8dp = 0x7f0801d5;
  
  
  public static final int bg_small_shop_vip_goods_6dp = 0x7f0801d6;
  
  
  public static final int bg_small_shop_vip_goods_yellow_6dp = 0x7f0801d7;
  
  
  /**
   * bg_white_100dp 0x1dd, bg_white_100dp_line_f33f74_2dp 0x1de, bg_white_10_radius 0x1df,
   * bg_white_12dp 0x1e0. "100" precedes "10_" because "0" (0x30) < "_" (0x5F), and "10" precedes
   * "12".
   */
  public static final int bg_white_100dp = 0x7f0801dd;
  public static final int bg_white_100dp_line_f33f74_2dp = 0x7f0801de;
  public static final int bg_white_10_radius = 0x7f0801df;
  public static final int bg_white_12dp = 0x7f0801e0;
  
  
  /**
   * bg_white_20dp 0x1e2 and bg_white_215dp 0x1e3 compare "0" < "1" at the second digit, so the
   * order agrees with 20 < 215 only by chance.
   */
  public static final int bg_white_20dp = 0x7f0801e2;
  public static final int bg_white_215dp = 0x7f0801e3;
  
  
  /**
   * bg_white_2dp_line_8c8c8c (0x1e7) precedes bg_white_2dp_line_cccccc (0x1e8) because "8" < "c".
   */
  public static final int bg_white_2dp_line_8c8c8c = 0x7f0801e7;
  public static final int bg_white_2dp_line_cccccc = 0x7f0801e8;
  
  
  public static final int bg_white_4dp = 0x7f0801ea;
  /**
   * bg_white_4dp_ff764d_line_1dp (0x1ec) follows bg_white_4dp (0x1ea) as a longer name with the
   * same start.
   */
  public static final int bg_white_4dp_ff764d_line_1dp = 0x7f0801ec;
  
  
  public static final int bg_white_4dp_line_f2f4f6 = 0x7f0801ee;
  public static final int bg_white_8dp = 0x7f0801f0;
  public static final int bg_xianjin_8dp = 0x7f0801f7;
  public static final int bg_xinyuan_4dp = 0x7f0801f8;
  
  
  public static final int bg_yellow_4dp = 0x7f0801f9;
  
  
  /**
   * bg_zhekou_8dp (0x1fa) is the last bg_ entry because "z" is the highest letter. black_70_bg
   * (0x1fb) follows as "bg" < "bl".
   */
  public static final int bg_zhekou_8dp = 0x7f0801fa;
  public static final int black_70_bg = 0x7f0801fb;
  public static final int blue_bg = 0x7f0801fc;
  
  
  
  /**
   * This run of names beginning bn_ spans 0x1ff to 0x239 in character order. Entry 0x1ff = 511.
   */
  public static final int bn_dest_blue = 0x7f0801ff;
  public static final int bn_faraway_route_blue = 0x7f080200;
  public static final int bn_gps_blue = 0x7f080201;
  public static final int bn_ladder_blue = 0x7f080202;
  public static final int bn_overline_bridge_blue = 0x7f080203;
  public static final int bn_park_blue = 0x7f080204;
  public static final int bn_reroute_blue = 0x7f080205;
  public static final int bn_ring_blue = 0x7f080206;
  public static final int bn_square_blue = 0x7f080207;
  public static final int bn_start_blue = 0x7f080208;
  /**
   * bn_turn_front_2branch_left 0x209, _2branch_right 0x20a, _3branch_center 0x20b, _3branch_left
   * 0x20c, _3branch_right 0x20d. Digit order "2" < "3" comes first, then letter order within each
   * branch count.
   */
  public static final int bn_turn_front_2branch_left = 0x7f080209;
  public static final int bn_turn_front_2branch_right = 0x7f08020a;
  public static final int bn_turn_front_3branch_center = 0x7f08020b;
  public static final int bn_turn_front_3branch_left = 0x7f08020c;
  public static final int bn_turn_front_3branch_right = 0x7f08020d;
  /**
   * bn_turn_front_blue (0x20e) follows the numbered branch names because the digits "2" and "3"
   * sort below "b".
   */
  public static final int bn_turn_front_blue = 0x7f08020e;
  public static final int bn_turn_goto_leftroad_front_blue = 0x7f08020f;
  public static final int bn_turn_goto_leftroad_uturn_blue = 0x7f080210;
  public static final int bn_turn_goto_rightroad_front_blue = 0x7f080211;
  public static final int bn_turn_goto_rightroad_uturn_blue = 0x7f080212;
  public static final int bn_turn_left_2branch_left = 0x7f080213;
  public static final int bn_turn_left_2branch_right = 0x7f080214;
  public static final int bn_turn_left_3branch_left = 0x7f080215;
  public static final int bn_turn_left_3branch_mid = 0x7f080216;
  public static final int bn_turn_left_3branch_right = 0x7f080217;
  /**
   * bn_turn_left_back_blue 0x218 precedes bn_turn_left_blue 0x219 because "a" < "l" at the second
   * tail letter.
   */
  public static final int bn_turn_left_back_blue = 0x7f080218;
  public static final int bn_turn_left_blue = 0x7f080219;
  public static final int bn_turn_left_diagonal_passroad_front_blue = 0x7f08021a;
  public static final int bn_turn_left_diagonal_passroad_left_back_blue = 0x7f08021b;
  public static final int bn_turn_left_diagonal_passroad_left_blue = 0x7f08021c;
  public static final int bn_turn_left_diagonal_passroad_left_front_blue = 0x7f08021d;
  public static final int bn_turn_left_diagonal_passroad_right_blue = 0x7f08021e;
  public static final int bn_turn_left_diagonal_passroad_right_front_blue = 0x7f08021f;
  /**
   * bn_turn_left_front_blue (0x220) precedes bn_turn_left_front_straight_blue (0x221) because "b"
   * < "s".
   */
  public static final int bn_turn_left_front_blue = 0x7f080220;
  public static final int bn_turn_left_front_straight_blue = 0x7f080221;
  public static final int bn_turn_left_passroad_front_blue = 0x7f080222;
  public static final int bn_turn_left_passroad_uturn_blue = 0x7f080223;
  /**
   * bn_turn_passroad_left 0x224 and _right 0x225 sit between the turn_left and turn_right families
   * because "l" < "p" < "r".
   */
  public static final int bn_turn_passroad_left_blue = 0x7f080224;
  public static final int bn_turn_passroad_right_blue = 0x7f080225;
  public static final int bn_turn_right_2branch_left = 0x7f080226;
  public static final int bn_turn_right_2branch_right = 0x7f080227;
  public static final int bn_turn_right_3branch_left = 0x7f080228;
  public static final int bn_turn_right_3branch_mid = 0x7f080229;
  public static final int bn_turn_right_3branch_right = 0x7f08022a;
  public static final int bn_turn_right_back_blue = 0x7f08022b;
  public static final int bn_turn_right_blue = 0x7f08022c;
  public static final int bn_turn_right_diagonal_passroad_front_blue = 0x7f08022d;
  public static final int bn_turn_right_diagonal_passroad_left_blue = 0x7f08022e;
  public static final int bn_turn_right_diagonal_passroad_left_front_blue = 0x7f08022f;
  public static final int bn_turn_right_diagonal_passroad_right_back_blue = 0x7f080230;
  public static final int bn_turn_right_diagonal_passroad_right_blue = 0x7f080231;
  public static final int bn_turn_right_diagonal_passroad_right_front_blue = 0x7f080232;
  public static final int bn_turn_right_front_blue = 0x7f080233;
  public static final int bn_turn_right_front_straight_blue = 0x7f080234;
  public static final int bn_turn_right_passroad_front_blue = 0x7f080235;
  public static final int bn_turn_right_passroad_uturn_blue = 0x7f080236;
  public static final int bn_underground_passage_blue = 0x7f080237;
  public static final int bn_uturn_blue = 0x7f080238;
  /**
   * bn_waypoint_blue at 0x239 closes the bn_ run. The next declared value is 0x23d, another
   * non-adjacent step.
   */
  public static final int bn_waypoint_blue = 0x7f080239;
  
  
  /**
   * brush_checkbox_false (0x23d) precedes brush_checkbox_true (0x23e) only by "f" < "t". The order
   * says nothing about which one is the default.
   */
  public static final int brush_checkbox_false = 0x7f08023d;
  public static final int brush_checkbox_true = 0x7f08023e;
  /**
   * The checkbox drawables order as checked 0x240, checked_to_unchecked animation 0x241, unchecked
   * 0x242, unchecked_to_checked animation 0x243. Each base name precedes its longer _to_ form.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080240;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080241;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080242;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080243;
  public static final int btn_gradient_f33f43_ff764d_100dp = 0x7f080244;
  /**
   * The radio drawables follow the same scheme: off 0x247, off_to_on 0x248, on 0x249, on_to_off
   * 0x24a, with "f" < "n" placing off before on.
   */
  public static final int btn_radio_off_mtrl = 0x7f080247;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080248;
  public static final int btn_radio_on_mtrl = 0x7f080249;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08024a;
  
  /**
   * btn_white_bg 0x24c, normal_bg 0x24d and pressed_bg 0x24e follow "b" < "n" < "p".
   */
  public static final int btn_white_bg = 0x7f08024c;
  public static final int btn_white_normal_bg = 0x7f08024d;
  public static final int btn_white_pressed_bg = 0x7f08024e;
  
  public static final int button_blue_selector = 0x7f080250;
  
  public static final int button_charge = 0x7f080251;
  
  /**
   * button_corn 0x252, _16 0x253, _16_white 0x254, _2 0x255. "16" precedes "2" because "1" < "2",
   * and _16_white follows _16 as a longer name.
   */
  public static final int button_corn = 0x7f080252;
  public static final int button_corn_16 = 0x7f080253;
  public static final int button_corn_16_white = 0x7f080254;
  public static final int button_corn_2 = 0x7f080255;
  
  /**
   * button_corn_25 0x256, _2896ff 0x257, _2_feedec 0x258, _2_ff764d 0x259. "25" < "28" by digit,
   * and both precede "2_" because "_" (0x5F) sorts above every digit.
   */
  public static final int button_corn_25 = 0x7f080256;
  public static final int button_corn_2896ff = 0x7f080257;
  public static final int button_corn_2_feedec = 0x7f080258;
  public static final int button_corn_2_ff764d = 0x7f080259;
  
  /**
   * button_corn_3 0x25a and button_corn_3_default 0x25b, then button_corn_4 0x25c. The
   * single-digit base name is a prefix of its variant.
   */
  public static final int button_corn_3 = 0x7f08025a;
  public static final int button_corn_3_default = 0x7f08025b;
  public static final int button_corn_4 = 0x7f08025c;
  /**
   * button_corn_4284f5 (0x25d) sorts before button_corn_4_f2f4f6 (0x25e) because "2" < "_".
   */
  public static final int button_corn_4284f5 = 0x7f08025d;
  
  public static final int button_corn_4_f2f4f6 = 0x7f08025e;
  public static final int button_corn_4_feede3 = 0x7f08025f;
  public static final int button_corn_5 = 0x7f080260;
  
  public static final int button_corn_5_no_padding = 0x7f080261;
  
  /**
   * The button_corn_6 family runs from 0x262 to 0x26b: _6, _6_57be6c, _6_alpha_80, _6_blue,
   * _6_grey, _6_padding, _6_padding_ver, _6_red, _6_ripple, _6_white. A digit tail sorts first,
   * then letters from a to w.
   */
  public static final int button_corn_6 = 0x7f080262;
  public static final int button_corn_6_57be6c = 0x7f080263;
  public static final int button_corn_6_alpha_80 = 0x7f080264;
  public static final int button_corn_6_blue = 0x7f080265;
  public static final int button_corn_6_grey = 0x7f080266;
  public static final int button_corn_6_padding = 0x7f080267;
  public static final int button_corn_6_padding_ver = 0x7f080268;
  public static final int button_corn_6_red = 0x7f080269;
  public static final int button_corn_6_ripple = 0x7f08026a;
  public static final int button_corn_6_white = 0x7f08026b;
  /**
   * button_corn_7 0x26c precedes button_corn_707070 0x26d as a prefix of it.
   */
  public static final int button_corn_7 = 0x7f08026c;
  public static final int button_corn_707070 = 0x7f08026d;
  public static final int button_corn_8 = 0x7f08026e;
  public static final int button_corn_8_radius = 0x7f08026f;
  /**
   * button_corn_9 (0x270) is the last digit tail. button_corn_ai_change (0x271) follows because
   * any letter sorts above "9".
   */
  public static final int button_corn_9 = 0x7f080270;
  public static final int button_corn_ai_change = 0x7f080271;
  public static final int button_corn_black_20 = 0x7f080272;
  public static final int button_corn_blue = 0x7f080273;
  public static final int button_corn_bottom_6dp = 0x7f080274;
  public static final int button_corn_click = 0x7f080275;
  public static final int button_corn_default = 0x7f080276;
  /**
   * button_corn_eeeeee 0x277, button_corn_f2f5f7 0x278, button_corn_f6 0x279. "e" < "f", then "2"
   * < "6".
   */
  public static final int button_corn_eeeeee = 0x7f080277;
  
  public static final int button_corn_f2f5f7 = 0x7f080278;
  public static final int button_corn_f6 = 0x7f080279;
  public static final int button_corn_fensi = 0x7f08027a;
  public static final int button_corn_for_happy_share = 0x7f08027b;
  public static final int button_corn_for_kecheng = 0x7f08027c;
  public static final int button_corn_for_miaosha = 0x7f08027d;
  public static final int button_corn_for_pintuan = 0x7f08027e;
  public static final int button_corn_for_pintuan_xuanze = 0x7f08027f;
  /**
   * button_corn_for_settop_radius100 0x280 and button_corn_for_undercarriage_radius100 0x281
   * differ at "s" < "u".
   */
  public static final int button_corn_for_settop_radius100 = 0x7f080280;
  
  public static final int button_corn_for_undercarriage_radius100 = 0x7f080281;
  /**
   * button_corn_gray 0x282, gray2 0x283, grey 0x284. The spellings gray and grey are separate
   * names; "a" < "e" puts both gray entries before grey.
   */
  public static final int button_corn_gray = 0x7f080282;
  public static final int button_corn_gray2 = 0x7f080283;
  public static final int button_corn_grey = 0x7f080284;
  public static final int button_corn_grey_bg = 0x7f080285;
  public static final int button_corn_grey_border_transparent_bg = 0x7f080286;
  public static final int button_corn_grey_border_white_bg = 0x7f080287;
  public static final int button_corn_grey_line = 0x7f080288;
  public static final int button_corn_head_add = 0x7f080289;
  public static final int button_corn_input = 0x7f08028a;
  public static final int button_corn_live = 0x7f08028b;
  public static final int button_corn_no_padding = 0x7f08028c;
  public static final int button_corn_normal = 0x7f08028d;
  /**
   * button_corn_normal_error (0x28e) follows button_corn_normal (0x28d) as a longer name with the
   * same start.
   */
  public static final int button_corn_normal_error = 0x7f08028e;
  public static final int button_corn_num = 0x7f08028f;
  public static final int button_corn_orange = 0x7f080290;
  public static final int button_corn_red_bg = 0x7f080291;
  public static final int button_corn_red_line = 0x7f080292;
  public static final int button_corn_vip_times = 0x7f080293;
  public static final int button_corn_vip_type = 0x7f080294;
  /**
   * button_corn_white 0x295 precedes button_corn_white_border_transparent_bg 0x296. The next
   * declared button_ name is at 0x29a.
   */
  public static final int button_corn_white = 0x7f080295;
  public static final int button_corn_white_border_transparent_bg = 0x7f080296;
  
  /**
   * button_input_corn 0x29a, _fafafa 0x29b and _focus 0x29c compare "fa" < "fo" after the shared
   * prefix.
   */
  public static final int button_input_corn = 0x7f08029a;
  public static final int button_input_corn_fafafa = 0x7f08029b;
  public static final int button_input_corn_focus = 0x7f08029c;
  
  public static final int button_local_bg = 0x7f08029d;
  public static final int button_local_corn = 0x7f08029e;
  
  public static final int button_orange_selector = 0x7f08029f;
  
  public static final int button_poster = 0x7f0802a0;
  
  public static final int button_renqi_bg = 0x7f0802a2;
  
  public static final int button_renqi_gray_bg = 0x7f0802a3;
  
  public static final int button_round_grey_border_transparent_bg = 0x7f0802a4;
  public static final int button_round_white = 0x7f0802a5;
  
  public static final int button_shape = 0x7f0802a6;
  
  public static final int button_xinyuan_bg = 0x7f0802a7;
  public static final int button_yellow = 0x7f0802a8;
  
  /**
   * c0c0c0_4_radius is a valid Java field name only because it starts with a letter. Entry 0x2aa =
   * 682.
   */
  public static final int c0c0c0_4_radius = 0x7f0802aa;
  
  
  /**
   * charge_corn 0x2ab, charge_corn2 0x2ac, charge_corn_normal 0x2ad, charge_selector 0x2ae. "2"
   * sorts before "_", and "corn" precedes "selector" at "c" < "s".
   */
  public static final int charge_corn = 0x7f0802ab;
  
  public static final int charge_corn2 = 0x7f0802ac;
  public static final int charge_corn_normal = 0x7f0802ad;
  public static final int charge_selector = 0x7f0802ae;
  /**
   * checkbox_checked 0x2b8, checkbox_normal 0x2b9 and, at the next declared field, checkbox_style
   * 0x2bb.
   */
  public static final int checkbox_checked = 0x7f0802b8;
  public static final int checkbox_normal = 0x7f0802b9;
  public static final int checkbox_style = 0x7f0802bb;
  
  
  /**
   * circle is 0x2bf and circle_text is 0x2c2, a gap of three between a name and its longer form.
   */
  public static final int circle = 0x7f0802bf;
  public static final int circle_text = 0x7f0802c2;
  public static final int city_bg_l = 0x7f0802c3;
  public static final int cityitem_click = 0x7f0802c4;
  public static final int close = 0x7f0802c5;
  
  public static final int comment_reply_bg = 0x7f0802c8;
  
  public static final int common_button_corn = 0x7f0802ca;
  
  public static final int corn_ai_and_tel_vip_class = 0x7f0802cd;
  
  
  public static final int corn_ai_and_tel_vip_select_class = 0x7f0802ce;
  
  
  /**
   * corn_bg 0x2d1 is followed by corn_bg_4 0x2d3, corn_bg_for_ai_copy 0x2d6 and corn_bg_vote
   * 0x2d8. The indices climb in name order with gaps between each.
   */
  public static final int corn_bg = 0x7f0802d1;
  
  public static final int corn_bg_4 = 0x7f0802d3;
  public static final int corn_bg_for_ai_copy = 0x7f0802d6;
  public static final int corn_bg_vote = 0x7f0802d8;
  public static final int corn_bottom = 0x7f0802da;
  public static final int corn_bottom_f8f8f8 = 0x7f0802dc;
  public static final int corn_btn = 0x7f0802df;
  /**
   * corn_gray_bg 0x2f0, corn_gray_bg2 0x2f1, corn_gray_bg3 0x2f2. The numbered forms follow the
   * base name and keep digit order.
   */
  public static final int corn_gray_bg = 0x7f0802f0;
  public static final int corn_gray_bg2 = 0x7f0802f1;
  public static final int corn_gray_bg3 = 0x7f0802f2;
  public static final int corn_head = 0x7f0802f7;
  public static final int corn_head_44 = 0x7f0802f8;
  public static final int corn_left = 0x7f0802fa;
  
  public static final int corn_left_red_bg = 0x7f0802fb;
  
  /**
   * corn_live_top_anchor 0x2fd precedes corn_live_top_anchor_more_setting 0x2fe as a prefix of it.
   */
  public static final int corn_live_top_anchor = 0x7f0802fd;
  public static final int corn_live_top_anchor_more_setting = 0x7f0802fe;
  public static final int corn_orange_bg = 0x7f080301;
  
  
  
  public static final int corn_red_side_white_bg = 0x7f080306;
  public static final int corn_redpack = 0x7f080307;
  /**
   * corn_right 0x308 and corn_right_white_bg 0x309 show the prefix rule again. corn_redpack 0x307
   * precedes both because "e" < "i".
   */
  public static final int corn_right = 0x7f080308;
  public static final int corn_right_white_bg = 0x7f080309;
  
  public static final int corn_scarlet_bg = 0x7f08030b;
  
  
  public static final int corn_tel_setting = 0x7f08030f;
  public static final int corn_text = 0x7f080310;
  public static final int corn_text_grey = 0x7f080311;
  /**
   * corn_top 0x312, corn_top2 0x313, corn_top_90_alpha 0x314, corn_top_anchor 0x315. "2" sorts
   * before "_", and "9" before "a".
   */
  public static final int corn_top = 0x7f080312;
  public static final int corn_top2 = 0x7f080313;
  public static final int corn_top_90_alpha = 0x7f080314;
  public static final int corn_top_anchor = 0x7f080315;
  public static final int corn_top_f3f3f3 = 0x7f080316;
  public static final int corn_top_f6f6f6 = 0x7f080318;
  /**
   * corn_top_widget 0x31b, corn_top_widget2 0x31c, corn_top_widget3 0x31d keep the
   * base-then-digits pattern.
   */
  public static final int corn_top_widget = 0x7f08031b;
  public static final int corn_top_widget2 = 0x7f08031c;
  public static final int corn_top_widget3 = 0x7f08031d;
  public static final int corn_transparent_button_bg = 0x7f080321;
  public static final int corn_transparent_button_bg2 = 0x7f080322;
  
  public static final int coupon_get_success_button_corn = 0x7f08032e;
  
  
  /**
   * coupon_item_dotted_line_dedede 0x330 precedes _e4e4e4 0x331, which precedes _vertical 0x332.
   * "d" < "e" < "v".
   */
  public static final int coupon_item_dotted_line_dedede = 0x7f080330;
  
  public static final int coupon_item_dotted_line_e4e4e4 = 0x7f080331;
  public static final int coupon_item_dotted_line_vertical = 0x7f080332;
  public static final int cover_selector_slider = 0x7f080335;
  public static final int custon = 0x7f08033c;
  /**
   * dashed_line_e3e6e5 0x33e precedes dashed_line_vertical_e3e6e5 0x33f because "e" < "v".
   */
  public static final int dashed_line_e3e6e5 = 0x7f08033e;
  public static final int dashed_line_vertical_e3e6e5 = 0x7f08033f;
  
  
  /**
   * deposit_corn 0x345, deposit_corn_normal 0x346, deposit_selector 0x347 use the same layout as
   * the charge_ trio at 0x2ab to 0x2ae, but with their own indices.
   */
  public static final int deposit_corn = 0x7f080345;
  public static final int deposit_corn_normal = 0x7f080346;
  public static final int deposit_selector = 0x7f080347;
  /**
   * The design_ names run bottom_navigation 0x348, fab 0x349, ic_visibility 0x34a,
   * ic_visibility_off 0x34b, password_eye 0x34c, snackbar 0x34d, in plain letter order.
   */
  public static final int design_bottom_navigation_item_background = 0x7f080348;
  public static final int design_fab_background = 0x7f080349;
  public static final int design_ic_visibility = 0x7f08034a;
  public static final int design_ic_visibility_off = 0x7f08034b;
  public static final int design_password_eye = 0x7f08034c;
  public static final int design_snackbar_background = 0x7f08034d;
  public static final int dialog_bg = 0x7f08034e;
  public static final int dialog_btn_blue = 0x7f08034f;
  public static final int dialog_btn_white = 0x7f080350;
  /**
   * Entry 0x351 sorts ahead of the 0x352 to 0x378 run that follows it, because "b" of
   * battery_level is below "i" of the ic_ names.
   */
  public static final int dkplayer_battery_level = 0x7f080351;
  public static final int dkplayer_ic_action_arrow_back = 0x7f080352;
  public static final int dkplayer_ic_action_autorenew = 0x7f080353;
  /**
   * The bare battery icon 0x354 precedes the numbered levels _10 at 0x355 through _90 at 0x35d.
   * Each level is the bare ID plus tens digit: _50 = 0x354 + 5 = 0x359.
   */
  public static final int dkplayer_ic_action_battery = 0x7f080354;
  public static final int dkplayer_ic_action_battery_10 = 0x7f080355;
  public static final int dkplayer_ic_action_battery_20 = 0x7f080356;
  public static final int dkplayer_ic_action_battery_30 = 0x7f080357;
  public static final int dkplayer_ic_action_battery_40 = 0x7f080358;
  public static final int dkplayer_ic_action_battery_50 = 0x7f080359;
  public static final int dkplayer_ic_action_battery_60 = 0x7f08035a;
  public static final int dkplayer_ic_action_battery_70 = 0x7f08035b;
  public static final int dkplayer_ic_action_battery_80 = 0x7f08035c;
  public static final int dkplayer_ic_action_battery_90 = 0x7f08035d;
  public static final int dkplayer_ic_action_brightness = 0x7f08035e;
  public static final int dkplayer_ic_action_close = 0x7f08035f;
  public static final int dkplayer_ic_action_fast_forward = 0x7f080360;
  public static final int dkplayer_ic_action_fast_rewind = 0x7f080361;
  /**
   * fullscreen 0x362 precedes fullscreen_exit 0x363 as a prefix of it. horizontal_screen 0x364
   * follows by "f" < "h".
   */
  public static final int dkplayer_ic_action_fullscreen = 0x7f080362;
  public static final int dkplayer_ic_action_fullscreen_exit = 0x7f080363;
  public static final int dkplayer_ic_action_horizontal_screen = 0x7f080364;
  public static final int dkplayer_ic_action_lock_close = 0x7f080365;
  public static final int dkplayer_ic_action_lock_open = 0x7f080366;
  public static final int dkplayer_ic_action_pause = 0x7f080367;
  public static final int dkplayer_ic_action_play_arrow = 0x7f080368;
  public static final int dkplayer_ic_action_replay = 0x7f080369;
  public static final int dkplayer_ic_action_volume_off = 0x7f08036a;
  public static final int dkplayer_ic_action_volume_up = 0x7f08036b;
  public static final int dkplayer_layer_progress_bar = 0x7f08036c;
  public static final int dkplayer_progress_loading = 0x7f08036d;
  public static final int dkplayer_seekbar_thumb = 0x7f08036e;
  public static final int dkplayer_seekbar_thumb_normal = 0x7f08036f;
  public static final int dkplayer_seekbar_thumb_pressed = 0x7f080370;
  public static final int dkplayer_selector_full_screen_button = 0x7f080371;
  public static final int dkplayer_selector_lock_button = 0x7f080372;
  public static final int dkplayer_selector_play_button = 0x7f080373;
  public static final int dkplayer_shape_back_bg = 0x7f080374;
  public static final int dkplayer_shape_play_bg = 0x7f080375;
  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f080376;
  /**
   * The spelling "stardard" in this name is part of the identifier. It sorts after "standard" at
   * "n" < "r", giving 0x377 after 0x376.
   */
  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080377;
  public static final int dkplayer_shape_status_view_btn = 0x7f080378;
  public static final int edit_default_bg = 0x7f08037a;
  public static final int edittext_bg = 0x7f08037d;
  public static final int edittext_focused = 0x7f08037e;
  public static final int edittext_normal = 0x7f08037f;
  
  /**
   * empty_collect_to_home_bg 0x381 precedes emptybg 0x382 because "_" (0x5F) is below "b" (0x62).
   */
  public static final int empty_collect_to_home_bg = 0x7f080381;
  public static final int emptybg = 0x7f080382;
  /**
   * This run spans 0x387 to 0x3d5 in character order. Entry 0x387 = 903 begins it.
   */
  public static final int exo_controls_fastforward = 0x7f080387;
  /**
   * fullscreen_enter 0x388 precedes fullscreen_exit 0x389 at "n" < "x".
   */
  public static final int exo_controls_fullscreen_enter = 0x7f080388;
  public static final int exo_controls_fullscreen_exit = 0x7f080389;
  public static final int exo_controls_next = 0x7f08038a;
  public static final int exo_controls_pause = 0x7f08038b;
  public static final int exo_controls_play = 0x7f08038c;
  public static final int exo_controls_previous = 0x7f08038d;
  /**
   * repeat_all 0x38e, repeat_off 0x38f and repeat_one 0x390 order by "a" < "o", then "f" < "n".
   */
  public static final int exo_controls_repeat_all = 0x7f08038e;
  public static final int exo_controls_repeat_off = 0x7f08038f;
  public static final int exo_controls_repeat_one = 0x7f080390;
  public static final int exo_controls_rewind = 0x7f080391;
  /**
   * shuffle_off 0x392 precedes shuffle_on 0x393 because "f" < "n".
   */
  public static final int exo_controls_shuffle_off = 0x7f080392;
  public static final int exo_controls_shuffle_on = 0x7f080393;
  public static final int exo_controls_vr = 0x7f080394;
  public static final int exo_edit_mode_logo = 0x7f080395;
  public static final int exo_ic_audiotrack = 0x7f080396;
  public static final int exo_ic_check = 0x7f080397;
  public static final int exo_ic_chevron_left = 0x7f080398;
  public static final int exo_ic_chevron_right = 0x7f080399;
  public static final int exo_ic_default_album_image = 0x7f08039a;
  public static final int exo_ic_forward = 0x7f08039b;
  public static final int exo_ic_fullscreen_enter = 0x7f08039c;
  public static final int exo_ic_fullscreen_exit = 0x7f08039d;
  /**
   * pause_circle_filled 0x39e precedes play_circle_filled 0x39f at "a" < "l".
   */
  public static final int exo_ic_pause_circle_filled = 0x7f08039e;
  public static final int exo_ic_play_circle_filled = 0x7f08039f;
  public static final int exo_ic_rewind = 0x7f0803a0;
  public static final int exo_ic_settings = 0x7f0803a1;
  public static final int exo_ic_skip_next = 0x7f0803a2;
  public static final int exo_ic_skip_previous = 0x7f0803a3;
  public static final int exo_ic_speed = 0x7f0803a4;
  public static final int exo_ic_subtitle_off = 0x7f0803a5;
  public static final int exo_ic_subtitle_on = 0x7f0803a6;
  /**
   * icon_circular_play (0x3a7) opens the icon_ block and precedes icon_fastforward (0x3a8) because
   * "c" < "f".
   */
  public static final int exo_icon_circular_play = 0x7f0803a7;
  public static final int exo_icon_fastforward = 0x7f0803a8;
  public static final int exo_icon_fullscreen_enter = 0x7f0803a9;
  public static final int exo_icon_fullscreen_exit = 0x7f0803aa;
  public static final int exo_icon_next = 0x7f0803ab;
  public static final int exo_icon_pause = 0x7f0803ac;
  public static final int exo_icon_play = 0x7f0803ad;
  public static final int exo_icon_previous = 0x7f0803ae;
  public static final int exo_icon_repeat_all = 0x7f0803af;
  public static final int exo_icon_repeat_off = 0x7f0803b0;
  public static final int exo_icon_repeat_one = 0x7f0803b1;
  public static final int exo_icon_rewind = 0x7f0803b2;
  public static final int exo_icon_shuffle_off = 0x7f0803b3;
  public static final int exo_icon_shuffle_on = 0x7f0803b4;
  public static final int exo_icon_stop = 0x7f0803b5;
  public static final int exo_icon_vr = 0x7f0803b6;
  /**
   * The notification_ block runs 0x3b7 to 0x3be. small_icon 0x3bd precedes stop 0x3be at "m" <
   * "t".
   */
  public static final int exo_notification_fastforward = 0x7f0803b7;
  public static final int exo_notification_next = 0x7f0803b8;
  public static final int exo_notification_pause = 0x7f0803b9;
  public static final int exo_notification_play = 0x7f0803ba;
  public static final int exo_notification_previous = 0x7f0803bb;
  public static final int exo_notification_rewind = 0x7f0803bc;
  public static final int exo_notification_small_icon = 0x7f0803bd;
  public static final int exo_notification_stop = 0x7f0803be;
  public static final int exo_rounded_rectangle = 0x7f0803bf;
  /**
   * The styled_controls_ block spans 0x3c0 to 0x3d5. overflow_hide 0x3c6 precedes overflow_show
   * 0x3c7 at "h" < "s".
   */
  public static final int exo_styled_controls_audiotrack = 0x7f0803c0;
  public static final int exo_styled_controls_check = 0x7f0803c1;
  public static final int exo_styled_controls_fastforward = 0x7f0803c2;
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0803c3;
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0803c4;
  public static final int exo_styled_controls_next = 0x7f0803c5;
  public static final int exo_styled_controls_overflow_hide = 0x7f0803c6;
  public static final int exo_styled_controls_overflow_show = 0x7f0803c7;
  public static final int exo_styled_controls_pause = 0x7f0803c8;
  public static final int exo_styled_controls_play = 0x7f0803c9;
  public static final int exo_styled_controls_previous = 0x7f0803ca;
  public static final int exo_styled_controls_repeat_all = 0x7f0803cb;
  public static final int exo_styled_controls_repeat_off = 0x7f0803cc;
  public static final int exo_styled_controls_repeat_one = 0x7f0803cd;
  public static final int exo_styled_controls_rewind = 0x7f0803ce;
  public static final int exo_styled_controls_settings = 0x7f0803cf;
  public static final int exo_styled_controls_shuffle_off = 0x7f0803d0;
  public static final int exo_styled_controls_shuffle_on = 0x7f0803d1;
  public static final int exo_styled_controls_speed = 0x7f0803d2;
  public static final int exo_styled_controls_subtitle_off = 0x7f0803d3;
  public static final int exo_styled_controls_subtitle_on = 0x7f0803d4;
  public static final int exo_styled_controls_vr = 0x7f0803d5;
  /**
   * f2f2f2_4_radius 0x3d6 precedes f2f4f6_25_radius 0x3d7 at "2" < "4" in the fourth character.
   */
  public static final int f2f2f2_4_radius = 0x7f0803d6;
  
  /**
   * f2f4f6_25_radius 0x3d7, _4_radius 0x3d8, _8_radius 0x3d9 order by the first digit of the tail,
   * so "25" precedes "4".
   */
  public static final int f2f4f6_25_radius = 0x7f0803d7;
  public static final int f2f4f6_4_radius = 0x7f0803d8;
  public static final int f2f4f6_8_radius = 0x7f0803d9;
  /**
   * fd2b60_4_radius at 0x3db follows 0x3d9 at the previous declared field, so one index between
   * them has no name here.
   */
  public static final int fd2b60_4_radius = 0x7f0803db;
  public static final int ff764d_25_radius = 0x7f0803dc;
  public static final int ffb444_3_radius = 0x7f0803dd;
  
  public static final int ffeced_8_radius = 0x7f0803de;
  public static final int fff8f8_25_radius = 0x7f0803df;
  
  
  public static final int fillet_bg = 0x7f0803e2;
  /**
   * focus17 through focus48 all have two-digit suffixes, so text order equals numeric order and
   * the IDs form an unbroken run. The rule is ID = 0x7f0803e8 + (n - 17). For example, focus30
   * gives 0x3e8 + 13 = 0x3f5.
   */
  public static final int focus17 = 0x7f0803e8;
  public static final int focus18 = 0x7f0803e9;
  public static final int focus19 = 0x7f0803ea;
  public static final int focus20 = 0x7f0803eb;
  public static final int focus21 = 0x7f0803ec;
  public static final int focus22 = 0x7f0803ed;
  public static final int focus23 = 0x7f0803ee;
  public static final int focus24 = 0x7f0803ef;
  public static final int focus25 = 0x7f0803f0;
  public static final int focus26 = 0x7f0803f1;
  public static final int focus27 = 0x7f0803f2;
  public static final int focus28 = 0x7f0803f3;
  public static final int focus29 = 0x7f0803f4;
  public static final int focus30 = 0x7f0803f5;
  public static final int focus31 = 0x7f0803f6;
  public static final int focus32 = 0x7f0803f7;
  public static final int focus33 = 0x7f0803f8;
  public static final int focus34 = 0x7f0803f9;
  public static final int focus35 = 0x7f0803fa;
  public static final int focus36 = 0x7f0803fb;
  public static final int focus37 = 0x7f0803fc;
  public static final int focus38 = 0x7f0803fd;
  public static final int focus39 = 0x7f0803fe;
  public static final int focus40 = 0x7f0803ff;
  public static final int focus41 = 0x7f080400;
  public static final int focus42 = 0x7f080401;
  public static final int focus43 = 0x7f080402;
  public static final int focus44 = 0x7f080403;
  public static final int focus45 = 0x7f080404;
  public static final int focus46 = 0x7f080405;
  public static final int focus47 = 0x7f080406;
  /**
   * Check of the run's end: focus48 = 0x3e8 + (48 - 17) = 0x3e8 + 0x1f = 0x407.
   */
  public static final int focus48 = 0x7f080407;
  /**
   * frame_corn_grey 0x40b precedes frame_corn_red 0x40c at "g" < "r". frame_fillet_orange 0x40d
   * follows at "c" < "f".
   */
  public static final int frame_corn_grey = 0x7f08040b;
  
  public static final int frame_corn_red = 0x7f08040c;
  
  
  public static final int frame_fillet_orange = 0x7f08040d;
  
  
  /**
   * gift_corn 0x412, gift_corn_normal 0x413, gift_corn_send_normal 0x414, gift_corn_send_normal2
   * 0x415. Each is the previous name extended or a later letter.
   */
  public static final int gift_corn = 0x7f080412;
  public static final int gift_corn_normal = 0x7f080413;
  public static final int gift_corn_send_normal = 0x7f080414;
  public static final int gift_corn_send_normal2 = 0x7f080415;
  /**
   * gray_circle_bg 0x417, gray_mask_bg 0x418, gray_square_circle_bg_white_stroke 0x419 follow "c"
   * < "m" < "s".
   */
  public static final int gray_circle_bg = 0x7f080417;
  public static final int gray_mask_bg = 0x7f080418;
  public static final int gray_square_circle_bg_white_stroke = 0x7f080419;
  
  
  public static final int group_goods_share_bg = 0x7f08041d;
  
  
  
  /**
   * home_hotpoint 0x42c precedes home_right_arrow 0x42d at "h" < "r".
   */
  public static final int home_hotpoint = 0x7f08042c;
  public static final int home_right_arrow = 0x7f08042d;
  
  
  public static final int ic_action_close = 0x7f080430;
  
  
  public static final int ic_arrow_drop_down_white_24dp = 0x7f080432;
  /**
   * ic_back 0x434 and ic_bg 0x435 compare "a" < "g". ic_border_blue 0x436 and ic_border_left 0x437
   * follow because "o" is above "g".
   */
  public static final int ic_back = 0x7f080434;
  public static final int ic_bg = 0x7f080435;
  public static final int ic_border_blue = 0x7f080436;
  public static final int ic_border_left = 0x7f080437;
  public static final int ic_camera = 0x7f080438;
  
  
  /**
   * ic_check 0x43e precedes ic_check_white_18dp 0x43f as a prefix of it.
   */
  public static final int ic_check = 0x7f08043e;
  public static final int ic_check_white_18dp = 0x7f08043f;
  /**
   * The ic_citypicker_ names run 0x440 to 0x445 in letter order: bar_back, custome, ios, jingdong,
   * onecity, three_city.
   */
  public static final int ic_citypicker_bar_back = 0x7f080440;
  public static final int ic_citypicker_custome = 0x7f080441;
  public static final int ic_citypicker_ios = 0x7f080442;
  public static final int ic_citypicker_jingdong = 0x7f080443;
  public static final int ic_citypicker_onecity = 0x7f080444;
  public static final int ic_citypicker_three_city = 0x7f080445;
  /**
   * ic_clock_black_24dp 0x446, ic_close 0x447, ic_cross 0x448. "clock" precedes "close" at "c" <
   * "s", and "cl" precedes "cr".
   */
  public static final int ic_clock_black_24dp = 0x7f080446;
  public static final int ic_close = 0x7f080447;
  public static final int ic_cross = 0x7f080448;
  
  public static final int ic_empty_dracula = 0x7f08044b;
  public static final int ic_empty_zhihu = 0x7f08044c;
  /**
   * ic_flash_auto 0x44d, ic_flash_off 0x44e, ic_flash_on 0x44f. "a" < "o", then "f" < "n".
   */
  public static final int ic_flash_auto = 0x7f08044d;
  public static final int ic_flash_off = 0x7f08044e;
  public static final int ic_flash_on = 0x7f08044f;
  public static final int ic_gif = 0x7f080450;
  
  public static final int ic_img_bj = 0x7f080454;
  
  public static final int ic_keyboard_black_24dp = 0x7f08045d;
  
  public static final int ic_launcher = 0x7f08045e;
  /**
   * ic_loading_bg 0x45f precedes the white frames because "b" < "w".
   */
  public static final int ic_loading_bg = 0x7f08045f;
  /**
   * ic_loading_white_01 to _12 use zero-padded two-digit suffixes, so frame n has ID 0x7f08045f +
   * n. For example, frame 12 gives 0x45f + 0xc = 0x46b.
   */
  public static final int ic_loading_white_01 = 0x7f080460;
  public static final int ic_loading_white_02 = 0x7f080461;
  public static final int ic_loading_white_03 = 0x7f080462;
  public static final int ic_loading_white_04 = 0x7f080463;
  public static final int ic_loading_white_05 = 0x7f080464;
  public static final int ic_loading_white_06 = 0x7f080465;
  public static final int ic_loading_white_07 = 0x7f080466;
  public static final int ic_loading_white_08 = 0x7f080467;
  public static final int ic_loading_white_09 = 0x7f080468;
  public static final int ic_loading_white_10 = 0x7f080469;
  public static final int ic_loading_white_11 = 0x7f08046a;
  public static final int ic_loading_white_12 = 0x7f08046b;
  /**
   * ic_mtrl_checked_circle 0x472 precedes the ic_mtrl_chip_ trio at 0x473 to 0x475 because "e" <
   * "i".
   */
  public static final int ic_mtrl_checked_circle = 0x7f080472;
  public static final int ic_mtrl_chip_checked_black = 0x7f080473;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080474;
  public static final int ic_mtrl_chip_close_circle = 0x7f080475;
  
  public static final int ic_open = 0x7f080478;
  
  public static final int ic_photo = 0x7f08047a;
  public static final int ic_photo_camera_white_24dp = 0x7f08047b;
  public static final int ic_play_circle_outline_white_48dp = 0x7f08047c;
  /**
   * ic_preview_radio_off 0x47d precedes ic_preview_radio_on 0x47e at "f" < "n".
   */
  public static final int ic_preview_radio_off = 0x7f08047d;
  public static final int ic_preview_radio_on = 0x7f08047e;
  public static final int ic_readpack = 0x7f08047f;
  
  /**
   * The icon_ names span 0x490 to 0x4d0 with many gaps. icon_arrive_walk at 0x490 opens them.
   */
  public static final int icon_arrive_walk = 0x7f080490;
  
  public static final int icon_back_white = 0x7f080493;
  
  public static final int icon_download_new = 0x7f08049b;
  
  public static final int icon_en = 0x7f08049c;
  
  public static final int icon_fenxiang = 0x7f0804a9;
  
  public static final int icon_in_version = 0x7f0804b9;
  
  
  public static final int icon_man_voice = 0x7f0804bc;
  
  public static final int icon_morengouxuan = 0x7f0804c0;
  
  /**
   * The spellings orietation and oritentation are separate identifiers. icon_orietation_horz 0x4c2
   * precedes icon_oritentation_vert 0x4c3 because "e" < "t".
   */
  public static final int icon_orietation_horz = 0x7f0804c2;
  public static final int icon_oritentation_vert = 0x7f0804c3;
  
  public static final int icon_shezhi = 0x7f0804c7;
  
  public static final int icon_st = 0x7f0804c9;
  
  public static final int icon_start_walk = 0x7f0804ca;
  
  public static final int icon_text = 0x7f0804ce;
  
  public static final int icon_women_voice = 0x7f0804d0;
  
  /**
   * image1 0x4d1, image10 0x4d2, image11 0x4d3, then image2 0x4d4 through image9 0x4db. Text order
   * puts 10 and 11 before 2, so image n is not 0x4d0 + n for n of 10 or more.
   */
  public static final int image1 = 0x7f0804d1;
  public static final int image10 = 0x7f0804d2;
  public static final int image11 = 0x7f0804d3;
  /**
   * Worked: image2 is 0x4d4, not 0x4d2, because image10 and image11 sort between image1 and
   * image2.
   */
  public static final int image2 = 0x7f0804d4;
  public static final int image3 = 0x7f0804d5;
  public static final int image4 = 0x7f0804d6;
  public static final int image5 = 0x7f0804d7;
  public static final int image6 = 0x7f0804d8;
  public static final int image7 = 0x7f0804d9;
  public static final int image8 = 0x7f0804da;
  public static final int image9 = 0x7f0804db;
  public static final int img_huore = 0x7f0804de;
  public static final int index = 0x7f0804e3;
  
  /**
   * indicator 0x4e4, indicator2 0x4e5, indicator_bg_light_pink 0x4e6. The digit sorts before "_".
   */
  public static final int indicator = 0x7f0804e4;
  
  public static final int indicator2 = 0x7f0804e5;
  
  public static final int indicator_bg_light_pink = 0x7f0804e6;
  
  public static final int indicator_checked_bg_red = 0x7f0804e7;
  
  public static final int indicator_dot1 = 0x7f0804e9;
  
  public static final int indicator_dot_hover1 = 0x7f0804eb;
  
  public static final int indicator_dot_hover2 = 0x7f0804ec;
  
  /**
   * indicator_normal 0x4ed, indicator_selected 0x4f0 and indicatortab 0x4f1. "indicator_" precedes
   * "indicatort" because "_" < "t".
   */
  public static final int indicator_normal = 0x7f0804ed;
  public static final int indicator_selected = 0x7f0804f0;
  public static final int indicatortab = 0x7f0804f1;
  public static final int input_close = 0x7f0804f3;
  /**
   * input_corn_selector 0x4f4 follows input_close 0x4f3 because "l" < "o" at the third letter of
   * the tail.
   */
  public static final int input_corn_selector = 0x7f0804f4;
  
  public static final int input_editor_bg = 0x7f0804f5;
  
  public static final int input_editor_bg_hover = 0x7f0804f6;
  
  public static final int input_send_button = 0x7f0804f9;
  
  public static final int input_small_shop_selector = 0x7f0804fa;
  
  public static final int intro_bg = 0x7f0804fb;
  
  public static final int invite_join_group_circle_head_img_bg = 0x7f0804fd;
  public static final int item_fudai_coupon_selector = 0x7f080501;
  public static final int item_pic_publish_topic_bg = 0x7f080504;
  /**
   * Entries 0x505 to 0x50c share one prefix and follow its letter order: btn, ic_action_cancle,
   * ic_action_close, ic_action_close2, ic_richpush_actionbar_back, ic_richpush_actionbar_divider,
   * richpush_btn_selector, richpush_progressbar.
   */
  public static final int jpush_btn_bg_green_playable = 0x7f080505;
  public static final int jpush_ic_action_cancle = 0x7f080506;
  public static final int jpush_ic_action_close = 0x7f080507;
  public static final int jpush_ic_action_close2 = 0x7f080508;
  public static final int jpush_ic_richpush_actionbar_back = 0x7f080509;
  public static final int jpush_ic_richpush_actionbar_divider = 0x7f08050a;
  public static final int jpush_richpush_btn_selector = 0x7f08050b;
  public static final int jpush_richpush_progressbar = 0x7f08050c;
  public static final int ksw_md_thumb = 0x7f08050d;
  /**
   * label_bg 0x50e, label_gray 0x510, label_gray_bg 0x511, label_ledou_pink 0x512. The bare gray
   * name precedes its _bg form.
   */
  public static final int label_bg = 0x7f08050e;
  
  public static final int label_gray = 0x7f080510;
  
  public static final int label_gray_bg = 0x7f080511;
  
  public static final int label_ledou_pink = 0x7f080512;
  
  
  /**
   * ledou_button_corn_eeeeee 0x514 and ledou_button_corn_eeeeee2 0x515 show the base-then-digit
   * rule once more.
   */
  public static final int ledou_button_corn_eeeeee = 0x7f080514;
  
  
  public static final int ledou_button_corn_eeeeee2 = 0x7f080515;
  
  
  public static final int ledou_gift_corn_normal = 0x7f080516;
  
  
  public static final int ledou_title_icon = 0x7f08051a;
  
  
  public static final int lib_update_app_info_bg = 0x7f08051c;
  
  /**
   * light_close 0x51d precedes light_start 0x51e because "c" < "s".
   */
  public static final int light_close = 0x7f08051d;
  public static final int light_start = 0x7f08051e;
  
  public static final int link_corn_normal = 0x7f080520;
  
  /**
   * live_anchor 0x527, live_anchor_a 0x528, live_anchor_a_n 0x529, live_anchor_b 0x52a,
   * live_anchor_b_n 0x52b. Each letter variant precedes its _n form.
   */
  public static final int live_anchor = 0x7f080527;
  public static final int live_anchor_a = 0x7f080528;
  public static final int live_anchor_a_n = 0x7f080529;
  public static final int live_anchor_b = 0x7f08052a;
  public static final int live_anchor_b_n = 0x7f08052b;
  public static final int live_button_corn = 0x7f080532;
  public static final int live_corn_btn_bg = 0x7f080537;
  public static final int live_corn_transparent_bg = 0x7f08053a;
  /**
   * live_focusing01 to 16 are zero-padded, so ID = 0x7f08053d + n. For example, n = 16 gives 0x53d
   * + 0x10 = 0x54d.
   */
  public static final int live_focusing01 = 0x7f08053e;
  public static final int live_focusing02 = 0x7f08053f;
  public static final int live_focusing03 = 0x7f080540;
  public static final int live_focusing04 = 0x7f080541;
  public static final int live_focusing05 = 0x7f080542;
  public static final int live_focusing06 = 0x7f080543;
  public static final int live_focusing07 = 0x7f080544;
  public static final int live_focusing08 = 0x7f080545;
  public static final int live_focusing09 = 0x7f080546;
  public static final int live_focusing10 = 0x7f080547;
  public static final int live_focusing11 = 0x7f080548;
  public static final int live_focusing12 = 0x7f080549;
  public static final int live_focusing13 = 0x7f08054a;
  public static final int live_focusing14 = 0x7f08054b;
  public static final int live_focusing15 = 0x7f08054c;
  public static final int live_focusing16 = 0x7f08054d;
  
  /**
   * These frames sort as text: _0 0x54f, _1 0x550, _10 0x551, _11 0x552, _12 0x553, then _14
   * 0x554, because no constant here has suffix 13. Code stepping by suffix number cannot add 1 to
   * an ID and must use each field by name.
   */
  public static final int live_fragment_join_fans_group_0 = 0x7f08054f;
  public static final int live_fragment_join_fans_group_1 = 0x7f080550;
  public static final int live_fragment_join_fans_group_10 = 0x7f080551;
  public static final int live_fragment_join_fans_group_11 = 0x7f080552;
  public static final int live_fragment_join_fans_group_12 = 0x7f080553;
  public static final int live_fragment_join_fans_group_14 = 0x7f080554;
  public static final int live_fragment_join_fans_group_15 = 0x7f080555;
  public static final int live_fragment_join_fans_group_16 = 0x7f080556;
  public static final int live_fragment_join_fans_group_17 = 0x7f080557;
  public static final int live_fragment_join_fans_group_18 = 0x7f080558;
  /**
   * Worked: _2 is 0x559. It follows _18 at 0x558, because "1" < "2" puts every suffix starting
   * with 1 ahead of it.
   */
  public static final int live_fragment_join_fans_group_2 = 0x7f080559;
  public static final int live_fragment_join_fans_group_20 = 0x7f08055a;
  public static final int live_fragment_join_fans_group_21 = 0x7f08055b;
  public static final int live_fragment_join_fans_group_22 = 0x7f08055c;
  public static final int live_fragment_join_fans_group_23 = 0x7f08055d;
  public static final int live_fragment_join_fans_group_24 = 0x7f08055e;
  public static final int live_fragment_join_fans_group_25 = 0x7f08055f;
  public static final int live_fragment_join_fans_group_26 = 0x7f080560;
  public static final int live_fragment_join_fans_group_27 = 0x7f080561;
  public static final int live_fragment_join_fans_group_28 = 0x7f080562;
  public static final int live_fragment_join_fans_group_29 = 0x7f080563;
  /**
   * _3 at 0x564 comes right after _29 at 0x563, since "2" < "3". The order of single-digit
   * suffixes is set entirely by their first character.
   */
  public static final int live_fragment_join_fans_group_3 = 0x7f080564;
  public static final int live_fragment_join_fans_group_30 = 0x7f080565;
  public static final int live_fragment_join_fans_group_31 = 0x7f080566;
  public static final int live_fragment_join_fans_group_32 = 0x7f080567;
  public static final int live_fragment_join_fans_group_33 = 0x7f080568;
  public static final int live_fragment_join_fans_group_36 = 0x7f080569;
  public static final int live_fragment_join_fans_group_38 = 0x7f08056a;
  public static final int live_fragment_join_fans_group_39 = 0x7f08056b;
  public static final int live_fragment_join_fans_group_43 = 0x7f08056c;
  public static final int live_fragment_join_fans_group_44 = 0x7f08056d;
  public static final int live_fragment_join_fans_group_45 = 0x7f08056e;
  public static final int live_fragment_join_fans_group_46 = 0x7f08056f;
  public static final int live_fragment_join_fans_group_47 = 0x7f080570;
  public static final int live_fragment_join_fans_group_48 = 0x7f080571;
  public static final int live_fragment_join_fans_group_49 = 0x7f080572;
  public static final int live_fragment_join_fans_group_50 = 0x7f080573;
  public static final int live_fragment_join_fans_group_51 = 0x7f080574;
  public static final int live_fragment_join_fans_group_52 = 0x7f080575;
  public static final int live_fragment_join_fans_group_53 = 0x7f080576;
  public static final int live_fragment_join_fans_group_54 = 0x7f080577;
  public static final int live_fragment_join_fans_group_55 = 0x7f080578;
  public static final int live_fragment_join_fans_group_56 = 0x7f080579;
  public static final int live_fragment_join_fans_group_57 = 0x7f08057a;
  public static final int live_fragment_join_fans_group_58 = 0x7f08057b;
  public static final int live_fragment_join_fans_group_59 = 0x7f08057c;
  public static final int live_fragment_join_fans_group_60 = 0x7f08057d;
  public static final int live_fragment_join_fans_group_61 = 0x7f08057e;
  public static final int live_fragment_join_fans_group_62 = 0x7f08057f;
  public static final int live_fragment_join_fans_group_63 = 0x7f080580;
  public static final int live_fragment_join_fans_group_64 = 0x7f080581;
  public static final int live_fragment_join_fans_group_65 = 0x7f080582;
  public static final int live_fragment_join_fans_group_66 = 0x7f080583;
  public static final int live_fragment_join_fans_group_67 = 0x7f080584;
  public static final int live_fragment_join_fans_group_68 = 0x7f080585;
  public static final int live_fragment_join_fans_group_69 = 0x7f080586;
  /**
   * _7 at 0x587 sits between _69 at 0x586 and _70 at 0x588. _8 at 0x592 and _9 at 0x598 are placed
   * the same way.
   */
  public static final int live_fragment_join_fans_group_7 = 0x7f080587;
  public static final int live_fragment_join_fans_group_70 = 0x7f080588;
  public static final int live_fragment_join_fans_group_71 = 0x7f080589;
  public static final int live_fragment_join_fans_group_72 = 0x7f08058a;
  public static final int live_fragment_join_fans_group_73 = 0x7f08058b;
  public static final int live_fragment_join_fans_group_74 = 0x7f08058c;
  public static final int live_fragment_join_fans_group_75 = 0x7f08058d;
  public static final int live_fragment_join_fans_group_76 = 0x7f08058e;
  public static final int live_fragment_join_fans_group_77 = 0x7f08058f;
  public static final int live_fragment_join_fans_group_78 = 0x7f080590;
  public static final int live_fragment_join_fans_group_79 = 0x7f080591;
  public static final int live_fragment_join_fans_group_8 = 0x7f080592;
  public static final int live_fragment_join_fans_group_80 = 0x7f080593;
  public static final int live_fragment_join_fans_group_81 = 0x7f080594;
  public static final int live_fragment_join_fans_group_82 = 0x7f080595;
  public static final int live_fragment_join_fans_group_83 = 0x7f080596;
  public static final int live_fragment_join_fans_group_84 = 0x7f080597;
  /**
   * _9 at 0x598 is the last frame. The suffixes declared here are not a continuous run: 4, 5, 6,
   * 13, 19, 34, 35, 37, 40, 41 and 42 have no constant in this class.
   */
  public static final int live_fragment_join_fans_group_9 = 0x7f080598;
  
  
  public static final int live_fragment_person_dialog_shop_bg = 0x7f08059a;
  /**
   * live_gift 0x59b and live_gift_popup 0x59e are three indices apart although they share a
   * prefix.
   */
  public static final int live_gift = 0x7f08059b;
  
  
  
  public static final int live_gift_popup = 0x7f08059e;
  public static final int live_goods_card_hot_buy_bg = 0x7f08059f;
  public static final int live_head_bg = 0x7f0805a2;
  
  public static final int live_head_img_count = 0x7f0805a4;
  
  public static final int live_img_button_corn = 0x7f0805a6;
  
  public static final int live_notice_limit_time_bg = 0x7f0805a8;
  /**
   * live_progress 0x5ab precedes live_progress_thumb 0x5ac as a prefix of it.
   */
  public static final int live_progress = 0x7f0805ab;
  
  public static final int live_progress_thumb = 0x7f0805ac;
  
  public static final int live_share_for_circle_bg = 0x7f0805b0;
  public static final int live_text_anim_popup = 0x7f0805b4;
  public static final int live_time_bg = 0x7f0805b5;
  public static final int live_title_icon = 0x7f0805b6;
  /**
   * live_unfocus01 to 20 are zero-padded, so ID = 0x7f0805b6 + n. For example, n = 20 gives 0x5b6
   * + 0x14 = 0x5ca.
   */
  public static final int live_unfocus01 = 0x7f0805b7;
  public static final int live_unfocus02 = 0x7f0805b8;
  public static final int live_unfocus03 = 0x7f0805b9;
  public static final int live_unfocus04 = 0x7f0805ba;
  public static final int live_unfocus05 = 0x7f0805bb;
  public static final int live_unfocus06 = 0x7f0805bc;
  public static final int live_unfocus07 = 0x7f0805bd;
  public static final int live_unfocus08 = 0x7f0805be;
  public static final int live_unfocus09 = 0x7f0805bf;
  public static final int live_unfocus10 = 0x7f0805c0;
  public static final int live_unfocus11 = 0x7f0805c1;
  public static final int live_unfocus12 = 0x7f0805c2;
  public static final int live_unfocus13 = 0x7f0805c3;
  public static final int live_unfocus14 = 0x7f0805c4;
  public static final int live_unfocus15 = 0x7f0805c5;
  public static final int live_unfocus16 = 0x7f0805c6;
  public static final int live_unfocus17 = 0x7f0805c7;
  public static final int live_unfocus18 = 0x7f0805c8;
  public static final int live_unfocus19 = 0x7f0805c9;
  public static final int live_unfocus20 = 0x7f0805ca;
  /**
   * live_vote 0x5cd, live_vote_a 0x5ce, live_vote_b 0x5d3, live_vote_main 0x5d8. The single-letter
   * variants precede "main" because "a" and "b" sort below "m".
   */
  public static final int live_vote = 0x7f0805cd;
  
  public static final int live_vote_a = 0x7f0805ce;
  public static final int live_vote_b = 0x7f0805d3;
  
  public static final int live_vote_main = 0x7f0805d8;
  public static final int live_zhuye_already_focus_bg = 0x7f0805d9;
  public static final int live_zhuye_no_focus_bg = 0x7f0805da;
  /**
   * livebtn (0x5db) follows every live_ name because "_" (0x5F) is below "b" (0x62).
   */
  public static final int livebtn = 0x7f0805db;
  
  public static final int liveplayer_acc = 0x7f0805dc;
  public static final int liveplayer_adjust_mode_btn = 0x7f0805dd;
  public static final int liveplayer_audio_cache_progress = 0x7f0805de;
  public static final int liveplayer_bg_icon = 0x7f0805df;
  public static final int liveplayer_btn_bg = 0x7f0805e0;
  public static final int liveplayer_cache_strategy = 0x7f0805e1;
  public static final int liveplayer_content_bg = 0x7f0805e2;
  public static final int liveplayer_decode_btn = 0x7f0805e3;
  public static final int liveplayer_ic_back = 0x7f0805e4;
  /**
   * liveplayer_ic_net_speed0 to 5 have one-digit suffixes, so ID = 0x7f0805e5 + n. For example,
   * speed5 gives 0x5ea.
   */
  public static final int liveplayer_ic_net_speed0 = 0x7f0805e5;
  public static final int liveplayer_ic_net_speed1 = 0x7f0805e6;
  public static final int liveplayer_ic_net_speed2 = 0x7f0805e7;
  public static final int liveplayer_ic_net_speed3 = 0x7f0805e8;
  public static final int liveplayer_ic_net_speed4 = 0x7f0805e9;
  public static final int liveplayer_ic_net_speed5 = 0x7f0805ea;
  public static final int liveplayer_ic_qcode = 0x7f0805eb;
  public static final int liveplayer_ic_question_link = 0x7f0805ec;
  public static final int liveplayer_ic_slider = 0x7f0805ed;
  public static final int liveplayer_input_url_bg = 0x7f0805ee;
  /**
   * liveplayer_loading_animation 0x5ef precedes liveplayer_loading_image0 0x5f0 because "a" < "i".
   * image n is then 0x5f0 + n, up to image7 at 0x5f7.
   */
  public static final int liveplayer_loading_animation = 0x7f0805ef;
  public static final int liveplayer_loading_image0 = 0x7f0805f0;
  public static final int liveplayer_loading_image1 = 0x7f0805f1;
  public static final int liveplayer_loading_image2 = 0x7f0805f2;
  public static final int liveplayer_loading_image3 = 0x7f0805f3;
  public static final int liveplayer_loading_image4 = 0x7f0805f4;
  public static final int liveplayer_loading_image5 = 0x7f0805f5;
  public static final int liveplayer_loading_image6 = 0x7f0805f6;
  public static final int liveplayer_loading_image7 = 0x7f0805f7;
  public static final int liveplayer_log_info_btn_show = 0x7f0805f8;
  public static final int liveplayer_log_info_step_fail = 0x7f0805f9;
  public static final int liveplayer_log_info_step_success = 0x7f0805fa;
  public static final int liveplayer_loginfo = 0x7f0805fb;
  public static final int liveplayer_play_pause_btn = 0x7f0805fc;
  public static final int liveplayer_play_start_btn = 0x7f0805fd;
  public static final int liveplayer_question_link = 0x7f0805fe;
  /**
   * liveplayer_radio_btn_checked 0x5ff precedes _no_checked 0x600 at "c" < "n".
   */
  public static final int liveplayer_radio_btn_checked = 0x7f0805ff;
  public static final int liveplayer_radio_btn_no_checked = 0x7f080600;
  public static final int liveplayer_radio_select_bg = 0x7f080601;
  public static final int liveplayer_render_mode_fill = 0x7f080602;
  public static final int liveplayer_render_rotate_landscape = 0x7f080603;
  public static final int liveplayer_render_rotate_portrait = 0x7f080604;
  public static final int liveplayer_seek_bar_with_text_progress = 0x7f080605;
  public static final int liveplayer_video_cache_progress = 0x7f080606;
  /**
   * livepusher_ follows every liveplayer_ name because "l" < "u" at the fifth letter.
   * livepusher_bg 0x607 precedes livepusher_bgm 0x608 as a prefix of it.
   */
  public static final int livepusher_bg = 0x7f080607;
  public static final int livepusher_bgm = 0x7f080608;
  public static final int livepusher_camera_back_btn = 0x7f080609;
  public static final int livepusher_camera_front = 0x7f08060a;
  public static final int livepusher_copy = 0x7f08060b;
  public static final int livepusher_ic_green = 0x7f08060c;
  /**
   * livepusher_ic_net_speed0 to 5 take 0x60d to 0x612, laid out like the liveplayer set at 0x5e5
   * to 0x5ea but at their own indices.
   */
  public static final int livepusher_ic_net_speed0 = 0x7f08060d;
  public static final int livepusher_ic_net_speed1 = 0x7f08060e;
  public static final int livepusher_ic_net_speed2 = 0x7f08060f;
  public static final int livepusher_ic_net_speed3 = 0x7f080610;
  public static final int livepusher_ic_net_speed4 = 0x7f080611;
  public static final int livepusher_ic_net_speed5 = 0x7f080612;
  public static final int livepusher_ic_red = 0x7f080613;
  public static final int livepusher_input_bg = 0x7f080614;
  public static final int livepusher_loginfo = 0x7f080615;
  public static final int livepusher_lvb_beauty = 0x7f080616;
  public static final int livepusher_more = 0x7f080617;
  public static final int livepusher_pause = 0x7f080618;
  public static final int livepusher_pause_publish = 0x7f080619;
  public static final int livepusher_qr_code_btn = 0x7f08061a;
  public static final int livepusher_radio_btn_checked = 0x7f08061b;
  public static final int livepusher_radio_btn_no_checked = 0x7f08061c;
  public static final int livepusher_role = 0x7f08061d;
  public static final int livepusher_start = 0x7f08061e;
  /**
   * The spelling "swicth" is part of these identifiers. checked 0x61f, no_checked 0x620 and
   * selector 0x621 follow "c" < "n" < "s".
   */
  public static final int livepusher_swicth_button_checked = 0x7f08061f;
  public static final int livepusher_swicth_button_no_checked = 0x7f080620;
  public static final int livepusher_swicth_button_selector = 0x7f080621;
  public static final int livepusher_thumb = 0x7f080622;
  public static final int livepusher_watermark = 0x7f080623;
  /**
   * load_failed 0x624, loading 0x625, loading_dialog_corner_layout 0x626. "load_" precedes "loadi"
   * because "_" < "i".
   */
  public static final int load_failed = 0x7f080624;
  public static final int loading = 0x7f080625;
  public static final int loading_dialog_corner_layout = 0x7f080626;
  public static final int login_demo_auth_bg = 0x7f080627;
  public static final int login_demo_auth_bt = 0x7f080628;
  
  public static final int login_demo_auth_bt_cus_a = 0x7f080629;
  
  
  /**
   * login_demo_btn_normal 0x62a precedes login_demo_btn_press 0x62b at "n" < "p".
   */
  public static final int login_demo_btn_normal = 0x7f08062a;
  public static final int login_demo_btn_press = 0x7f08062b;
  public static final int login_demo_check_cus = 0x7f08062c;
  
  public static final int login_demo_qq = 0x7f08062d;
  public static final int login_demo_uncheck_cus = 0x7f08062e;
  
  public static final int login_demo_weibo = 0x7f08062f;
  
  public static final int login_demo_weixin = 0x7f080630;
  
  public static final int login_home_bottm_bg = 0x7f080631;
  public static final int lucky_bag_kind_bg = 0x7f080634;
  
  /**
   * main_bg at 0x647 follows lucky_bag_kind_bg at 0x634, a jump of 0x13 = 19 indices between
   * adjacent fields here.
   */
  public static final int main_bg = 0x7f080647;
  public static final int main_entitlement_card_bg = 0x7f08064b;
  public static final int main_grade_bg = 0x7f08064c;
  public static final int main_real_mark_bg = 0x7f08064e;
  /**
   * main_tag_blue_bg 0x64f, main_tag_grey_bg 0x650, main_tag_red_bg 0x651 follow "b" < "g" < "r".
   */
  public static final int main_tag_blue_bg = 0x7f08064f;
  public static final int main_tag_grey_bg = 0x7f080650;
  public static final int main_tag_red_bg = 0x7f080651;
  public static final int main_videolivebtn = 0x7f080653;
  public static final int masking_radial = 0x7f080657;
  /**
   * The material_ names run 0x65a to 0x663. keyboard_arrow_left 0x65e, _next 0x65f, _previous
   * 0x660 and _right 0x661 follow "l" < "n" < "p" < "r".
   */
  public static final int material_cursor_drawable = 0x7f08065a;
  public static final int material_ic_calendar_black_24dp = 0x7f08065b;
  public static final int material_ic_clear_black_24dp = 0x7f08065c;
  public static final int material_ic_edit_black_24dp = 0x7f08065d;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08065e;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08065f;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080660;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080661;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080662;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080663;
  public static final int mtrl_dialog_background = 0x7f080674;
  public static final int mtrl_dropdown_arrow = 0x7f080675;
  /**
   * mtrl_ic_arrow_drop_down 0x676 precedes mtrl_ic_arrow_drop_up 0x677 at "d" < "u".
   */
  public static final int mtrl_ic_arrow_drop_down = 0x7f080676;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080677;
  public static final int mtrl_ic_cancel = 0x7f080678;
  public static final int mtrl_ic_error = 0x7f080679;
  /**
   * mtrl_popupmenu_background 0x67a precedes its _dark form 0x67b as a prefix of it.
   */
  public static final int mtrl_popupmenu_background = 0x7f08067a;
  public static final int mtrl_popupmenu_background_dark = 0x7f08067b;
  public static final int mtrl_tabs_default_indicator = 0x7f08067c;
  
  public static final int my_cursor = 0x7f08067f;
  public static final int my_group_bill_button_bg = 0x7f080680;
  public static final int my_group_bill_title_bg = 0x7f080681;
  public static final int navigation_empty_icon = 0x7f080689;
  /**
   * The notification_ names run 0x690 to 0x69a. bg 0x691, bg_low 0x692, bg_low_normal 0x693 and
   * bg_low_pressed 0x694 precede bg_normal 0x695 because "l" < "n".
   */
  public static final int notification_action_background = 0x7f080690;
  public static final int notification_bg = 0x7f080691;
  public static final int notification_bg_low = 0x7f080692;
  public static final int notification_bg_low_normal = 0x7f080693;
  public static final int notification_bg_low_pressed = 0x7f080694;
  public static final int notification_bg_normal = 0x7f080695;
  public static final int notification_bg_normal_pressed = 0x7f080696;
  public static final int notification_icon_background = 0x7f080697;
  public static final int notification_template_icon_bg = 0x7f080698;
  public static final int notification_template_icon_low_bg = 0x7f080699;
  public static final int notification_tile_bg = 0x7f08069a;
  public static final int notify_panel_notification_icon_bg = 0x7f08069e;
  public static final int open = 0x7f08069f;
  public static final int pause_publish = 0x7f0806a3;
  public static final int perfect_anchor_info_bg = 0x7f0806a6;
  /**
   * pic_1 to pic_5 take 0x6a8 to 0x6ac, so pic_n = 0x7f0806a7 + n. This holds only while the
   * suffix stays one digit.
   */
  public static final int pic_1 = 0x7f0806a8;
  public static final int pic_2 = 0x7f0806a9;
  public static final int pic_3 = 0x7f0806aa;
  public static final int pic_4 = 0x7f0806ab;
  public static final int pic_5 = 0x7f0806ac;
  public static final int pink_bg = 0x7f0806b0;
  public static final int pintuan_status_bg_radius = 0x7f0806b1;
  public static final int pop_wish_gift_corn_normal = 0x7f0806b3;
  public static final int prize_bedge = 0x7f0806b5;
  public static final int progress_drawable_white = 0x7f0806b8;
  public static final int progress_horizontal = 0x7f0806b9;
  public static final int progressbar = 0x7f0806ba;
  /**
   * The ps_ names span 0x6bb to 0x6f9 in character order. ps_album_bg at 0x6bb opens them.
   */
  public static final int ps_album_bg = 0x7f0806bb;
  public static final int ps_anim_progress = 0x7f0806bc;
  public static final int ps_audio_placeholder = 0x7f0806bd;
  /**
   * ps_btn_left_bottom_selector 0x6be, ps_btn_left_normal 0x6bf, ps_btn_left_select 0x6c0 follow
   * "b" < "n" < "s".
   */
  public static final int ps_btn_left_bottom_selector = 0x7f0806be;
  public static final int ps_btn_left_normal = 0x7f0806bf;
  public static final int ps_btn_left_select = 0x7f0806c0;
  public static final int ps_btn_music_shape = 0x7f0806c1;
  public static final int ps_btn_right_bottom_selector = 0x7f0806c2;
  public static final int ps_btn_right_normal = 0x7f0806c3;
  public static final int ps_btn_right_select = 0x7f0806c4;
  public static final int ps_btn_selector = 0x7f0806c5;
  public static final int ps_cancel_default_bg = 0x7f0806c6;
  public static final int ps_checkbox_selector = 0x7f0806c7;
  /**
   * ps_default_num_oval_normal 0x6c8, _oval_selected 0x6c9, ps_default_num_selector 0x6ca. "o" <
   * "s" puts both oval names first.
   */
  public static final int ps_default_num_oval_normal = 0x7f0806c8;
  public static final int ps_default_num_oval_selected = 0x7f0806c9;
  public static final int ps_default_num_selector = 0x7f0806ca;
  public static final int ps_dialog_loading_bg = 0x7f0806cb;
  public static final int ps_dialog_shadow = 0x7f0806cc;
  public static final int ps_gif_tag = 0x7f0806cd;
  /**
   * ps_ic_audio 0x6ce, _placeholder 0x6cf, _play 0x6d0, _play_cover 0x6d1, _stop 0x6d2. "pla"
   * precedes "ply"? No such name; here "placeholder" precedes "play" at "c" < "y".
   */
  public static final int ps_ic_audio = 0x7f0806ce;
  public static final int ps_ic_audio_placeholder = 0x7f0806cf;
  public static final int ps_ic_audio_play = 0x7f0806d0;
  public static final int ps_ic_audio_play_cover = 0x7f0806d1;
  public static final int ps_ic_audio_stop = 0x7f0806d2;
  public static final int ps_ic_back = 0x7f0806d3;
  public static final int ps_ic_black_back = 0x7f0806d4;
  public static final int ps_ic_camera = 0x7f0806d5;
  public static final int ps_ic_default_arrow = 0x7f0806d6;
  public static final int ps_ic_delete = 0x7f0806d7;
  public static final int ps_ic_editor = 0x7f0806d8;
  public static final int ps_ic_fast_play = 0x7f0806d9;
  public static final int ps_ic_grey_arrow = 0x7f0806da;
  public static final int ps_ic_no_data = 0x7f0806db;
  public static final int ps_ic_normal = 0x7f0806dc;
  public static final int ps_ic_normal_back = 0x7f0806dd;
  public static final int ps_ic_placeholder = 0x7f0806de;
  public static final int ps_ic_preview_selected = 0x7f0806df;
  public static final int ps_ic_progress = 0x7f0806e0;
  public static final int ps_ic_seek_bar_thumb = 0x7f0806e1;
  public static final int ps_ic_selected = 0x7f0806e2;
  public static final int ps_ic_shadow_bg = 0x7f0806e3;
  public static final int ps_ic_slow_audio = 0x7f0806e4;
  public static final int ps_ic_trans_1px = 0x7f0806e5;
  public static final int ps_ic_video = 0x7f0806e6;
  public static final int ps_ic_video_play = 0x7f0806e7;
  public static final int ps_image_placeholder = 0x7f0806e8;
  public static final int ps_item_select_bg = 0x7f0806e9;
  public static final int ps_layer_progress = 0x7f0806ea;
  public static final int ps_num_oval = 0x7f0806eb;
  public static final int ps_orange_oval = 0x7f0806ec;
  public static final int ps_original_checkbox = 0x7f0806ed;
  public static final int ps_original_wechat_normal = 0x7f0806ee;
  public static final int ps_original_wechat_selected = 0x7f0806ef;
  public static final int ps_preview_checkbox_selector = 0x7f0806f0;
  public static final int ps_preview_gallery_bg = 0x7f0806f1;
  public static final int ps_preview_gallery_frame = 0x7f0806f2;
  /**
   * ps_seek_bar_thumb 0x6f3, _normal 0x6f4, _pressed 0x6f5 keep base, then "n" < "p".
   */
  public static final int ps_seek_bar_thumb = 0x7f0806f3;
  public static final int ps_seek_bar_thumb_normal = 0x7f0806f4;
  public static final int ps_seek_bar_thumb_pressed = 0x7f0806f5;
  public static final int ps_select_complete_bg = 0x7f0806f6;
  public static final int ps_select_complete_normal_bg = 0x7f0806f7;
  /**
   * ps_view_normal 0x6f8 and ps_view_press 0x6f9 close the ps_ run.
   */
  public static final int ps_view_normal = 0x7f0806f8;
  public static final int ps_view_press = 0x7f0806f9;
  
  public static final int push_bg = 0x7f0806fb;
  
  public static final int qiang_guang_le_bg = 0x7f0806fc;
  public static final int radio_style = 0x7f0806fd;
  public static final int rc_editor_bg_selector = 0x7f080700;
  public static final int rc_emoji_selector = 0x7f080701;
  public static final int recharge = 0x7f080705;
  
  public static final int rect_12_solid_white = 0x7f080707;
  public static final int red_text_bg = 0x7f08070d;
  
  
  /**
   * round_bottom_gradient_black 0x721 precedes rounded_bg 0x724 because "_" (0x5F) is below "e"
   * (0x65).
   */
  public static final int round_bottom_gradient_black = 0x7f080721;
  public static final int rounded_bg = 0x7f080724;
  public static final int rounded_bottom = 0x7f080725;
  public static final int rounded_button_orange_bg = 0x7f080726;
  public static final int rounded_top_bg = 0x7f08072e;
  public static final int scan_light = 0x7f080735;
  public static final int search_bar_icon_normal = 0x7f080739;
  /**
   * selec0 0x741, selec1 0x742, selec10 0x743, selec11 0x744, selec12 0x745, then selec2 0x746 to
   * selec9 0x74d. selec n equals 0x741 + n only for n of 0 or 1.
   */
  public static final int selec0 = 0x7f080741;
  public static final int selec1 = 0x7f080742;
  public static final int selec10 = 0x7f080743;
  public static final int selec11 = 0x7f080744;
  public static final int selec12 = 0x7f080745;
  /**
   * Worked: selec2 is 0x746 = 0x741 + 5, because selec10, selec11 and selec12 sort between selec1
   * and selec2.
   */
  public static final int selec2 = 0x7f080746;
  public static final int selec3 = 0x7f080747;
  public static final int selec4 = 0x7f080748;
  public static final int selec5 = 0x7f080749;
  public static final int selec6 = 0x7f08074a;
  public static final int selec7 = 0x7f08074b;
  public static final int selec8 = 0x7f08074c;
  public static final int selec9 = 0x7f08074d;
  /**
   * select_child_bg (0x74e) follows selec9 (0x74d) because the digit "9" sorts below "t".
   */
  public static final int select_child_bg = 0x7f08074e;
  public static final int select_elevation = 0x7f08074f;
  public static final int select_more_child_bg = 0x7f080750;
  public static final int select_more_child_bg2 = 0x7f080751;
  public static final int select_parent_bg = 0x7f080752;
  public static final int select_pwd_edit_bg = 0x7f080753;
  /**
   * selector_pickerview_btn (0x755) follows select_pwd_edit_bg (0x753) because "_" < "o".
   */
  public static final int selector_pickerview_btn = 0x7f080755;
  /**
   * shadow 0x758, then shadow_bottom 0x759, shadow_left 0x75a and shadow_right 0x75b in "b" < "l"
   * < "r" order.
   */
  public static final int shadow = 0x7f080758;
  
  public static final int shadow_bottom = 0x7f080759;
  public static final int shadow_left = 0x7f08075a;
  public static final int shadow_right = 0x7f08075b;
  public static final int shape_bg_circle = 0x7f08075c;
  public static final int shape_float_window_background = 0x7f08075e;
  public static final int shape_img_circle = 0x7f08075f;
  public static final int shape_img_round = 0x7f080760;
  public static final int shape_img_round_red = 0x7f080761;
  public static final int shape_indicator_bg = 0x7f080762;
  public static final int shape_login_color_cursor = 0x7f080763;
  
  public static final int shape_oval_000000_alpha_50 = 0x7f080765;
  public static final int sidebar_background = 0x7f08076b;
  
  public static final int simple_corn_gray_bg = 0x7f08076c;
  /**
   * simple_selector 0x76d precedes simple_selector2 0x76e as a prefix of it.
   */
  public static final int simple_selector = 0x7f08076d;
  
  public static final int simple_selector2 = 0x7f08076e;
  public static final int slider_corn_bg = 0x7f08076f;
  public static final int small_shop_change_name_bg = 0x7f080770;
  
  public static final int small_shop_home_blue_bg = 0x7f080771;
  public static final int small_shop_home_green_blue_bg = 0x7f080772;
  
  public static final int small_shop_home_jingangqu_bg = 0x7f080774;
  
  
  public static final int small_shop_home_list_goods_shape = 0x7f080775;
  public static final int small_shop_home_red_bg = 0x7f080776;
  public static final int small_shop_home_service_bg = 0x7f080777;
  /**
   * small_shop_home_tag_ names run 0x778 to 0x784. blue_focus 0x778 precedes blue_unfocus 0x779 at
   * "f" < "u", and red_focus 0x77d precedes red_unfocus 0x77e the same way.
   */
  public static final int small_shop_home_tag_blue_focus = 0x7f080778;
  public static final int small_shop_home_tag_blue_unfocus = 0x7f080779;
  public static final int small_shop_home_tag_down = 0x7f08077a;
  public static final int small_shop_home_tag_four_up = 0x7f08077b;
  public static final int small_shop_home_tag_qiye_bg = 0x7f08077c;
  public static final int small_shop_home_tag_red_focus = 0x7f08077d;
  public static final int small_shop_home_tag_red_unfocus = 0x7f08077e;
  /**
   * three_down 0x77f, three_focus 0x780, three_unfocus 0x781, three_up 0x782 follow "d" < "f" <
   * "un" < "up". "un" precedes "up" because "n" < "p".
   */
  public static final int small_shop_home_tag_three_down = 0x7f08077f;
  public static final int small_shop_home_tag_three_focus = 0x7f080780;
  public static final int small_shop_home_tag_three_unfocus = 0x7f080781;
  public static final int small_shop_home_tag_three_up = 0x7f080782;
  public static final int small_shop_home_tag_two_up = 0x7f080783;
  public static final int small_shop_home_tag_up = 0x7f080784;
  public static final int small_shop_home_yellow_bg = 0x7f080785;
  
  public static final int small_shop_item_bg = 0x7f080786;
  public static final int small_shop_logo_f9f9f9_bg = 0x7f080787;
  public static final int splash_bg = 0x7f080793;
  
  public static final int svg_bg = 0x7f080795;
  
  public static final int switch_thumb_selector_new = 0x7f080799;
  
  public static final int switch_track_selector_new = 0x7f08079d;
  public static final int tel_check_style = 0x7f08079e;
  
  public static final int tel_setting_seekbar_shape = 0x7f0807a0;
  /**
   * test_custom_background 0x7a1, test_level_drawable 0x7a2, test_wheel_bg 0x7a3 follow "c" < "l"
   * < "w".
   */
  public static final int test_custom_background = 0x7f0807a1;
  public static final int test_level_drawable = 0x7f0807a2;
  public static final int test_wheel_bg = 0x7f0807a3;
  public static final int text_cursor_drawable = 0x7f0807a5;
  
  /**
   * title_bg 0x7a8, title_bg2 0x7a9, title_bg_blue 0x7aa, title_bg_for_vip_goods 0x7ab. The digit
   * precedes "_", and "b" < "f".
   */
  public static final int title_bg = 0x7f0807a8;
  public static final int title_bg2 = 0x7f0807a9;
  public static final int title_bg_blue = 0x7f0807aa;
  public static final int title_bg_for_vip_goods = 0x7f0807ab;
  /**
   * title_icon 0x7ac, title_icon_left 0x7ad, and at the next declared field
   * title_icon_with_half_radius 0x7af.
   */
  public static final int title_icon = 0x7f0807ac;
  
  public static final int title_icon_left = 0x7f0807ad;
  
  public static final int title_icon_with_half_radius = 0x7f0807af;
  
  /**
   * tooltip_frame_dark 0x7b0 precedes tooltip_frame_light 0x7b1 at "d" < "l".
   */
  public static final int tooltip_frame_dark = 0x7f0807b0;
  public static final int tooltip_frame_light = 0x7f0807b1;
  public static final int trade_choose_item_bg = 0x7f0807b6;
  
  public static final int transparent = 0x7f0807b8;
  /**
   * This run spans 0x7df to 0x7ea. Entry 0x7df = 2015 follows transparent at 0x7b8.
   */
  public static final int ucrop_ic_angle = 0x7f0807df;
  public static final int ucrop_ic_crop = 0x7f0807e0;
  public static final int ucrop_ic_cross = 0x7f0807e1;
  public static final int ucrop_ic_done = 0x7f0807e2;
  public static final int ucrop_ic_next = 0x7f0807e3;
  public static final int ucrop_ic_reset = 0x7f0807e4;
  public static final int ucrop_ic_rotate = 0x7f0807e5;
  public static final int ucrop_ic_scale = 0x7f0807e6;
  public static final int ucrop_shadow_upside = 0x7f0807e7;
  /**
   * vector_ic_crop 0x7e8, vector_loader 0x7e9, vector_loader_animated 0x7ea. "i" < "l", then a
   * name precedes its longer form.
   */
  public static final int ucrop_vector_ic_crop = 0x7f0807e8;
  public static final int ucrop_vector_loader = 0x7f0807e9;
  public static final int ucrop_vector_loader_animated = 0x7f0807ea;
  /**
   * ugckit_ spans 0x804 to 0x958. The actionsheet group orders each of bottom, middle, single, top
   * as normal, pressed, selector at consecutive indices, for example bottom 0x804, 0x805, 0x806.
   */
  public static final int ugckit_actionsheet_bottom_normal = 0x7f080804;
  public static final int ugckit_actionsheet_bottom_pressed = 0x7f080805;
  public static final int ugckit_actionsheet_bottom_selector = 0x7f080806;
  public static final int ugckit_actionsheet_middle_normal = 0x7f080807;
  public static final int ugckit_actionsheet_middle_pressed = 0x7f080808;
  public static final int ugckit_actionsheet_middle_selector = 0x7f080809;
  public static final int ugckit_actionsheet_single_normal = 0x7f08080a;
  public static final int ugckit_actionsheet_single_pressed = 0x7f08080b;
  public static final int ugckit_actionsheet_single_selector = 0x7f08080c;
  public static final int ugckit_actionsheet_top_normal = 0x7f08080d;
  public static final int ugckit_actionsheet_top_pressed = 0x7f08080e;
  public static final int ugckit_actionsheet_top_selector = 0x7f08080f;
  /**
   * ugckit_bailan 0x810 and ugckit_biaozhun 0x812 are separated by ugckit_bgm_wave_voice 0x811,
   * because "a" < "g" < "i" at the second letter.
   */
  public static final int ugckit_bailan = 0x7f080810;
  public static final int ugckit_bgm_wave_voice = 0x7f080811;
  public static final int ugckit_biaozhun = 0x7f080812;
  /**
   * ugckit_btn_back_no_shaddow 0x813 precedes _shaddowed 0x814 at "n" < "s". The spelling shaddow
   * is part of the identifier.
   */
  public static final int ugckit_btn_back_no_shaddow = 0x7f080813;
  public static final int ugckit_btn_back_shaddowed = 0x7f080814;
  public static final int ugckit_btn_gradient = 0x7f080815;
  public static final int ugckit_btn_gradient_normal = 0x7f080816;
  public static final int ugckit_btn_gradient_press = 0x7f080817;
  /**
   * ugckit_btn_left_right 0x818, _normal 0x819, _press 0x81a. The same triple pattern holds for
   * rotate, timer, up_down, zoom_in and zoom_out.
   */
  public static final int ugckit_btn_left_right = 0x7f080818;
  public static final int ugckit_btn_left_right_normal = 0x7f080819;
  public static final int ugckit_btn_left_right_press = 0x7f08081a;
  public static final int ugckit_btn_rotate = 0x7f08081b;
  public static final int ugckit_btn_rotate_normal = 0x7f08081c;
  public static final int ugckit_btn_rotate_press = 0x7f08081d;
  public static final int ugckit_btn_timer = 0x7f08081e;
  public static final int ugckit_btn_timer_normal = 0x7f08081f;
  public static final int ugckit_btn_timer_press = 0x7f080820;
  public static final int ugckit_btn_ugc_next_normal = 0x7f080821;
  public static final int ugckit_btn_ugc_next_pressed = 0x7f080822;
  public static final int ugckit_btn_up_down = 0x7f080823;
  public static final int ugckit_btn_up_down_normal = 0x7f080824;
  public static final int ugckit_btn_up_down_press = 0x7f080825;
  public static final int ugckit_btn_zoom_in = 0x7f080826;
  public static final int ugckit_btn_zoom_in_normal = 0x7f080827;
  public static final int ugckit_btn_zoom_in_press = 0x7f080828;
  public static final int ugckit_btn_zoom_out = 0x7f080829;
  public static final int ugckit_btn_zoom_out_normal = 0x7f08082a;
  public static final int ugckit_btn_zoom_out_press = 0x7f08082b;
  public static final int ugckit_chaotuo = 0x7f08082c;
  public static final int ugckit_chunzhen = 0x7f08082d;
  public static final int ugckit_color_swipe = 0x7f08082e;
  public static final int ugckit_default_progress = 0x7f08082f;
  /**
   * ugckit_delete_last_part 0x830, _disable 0x831, _hover 0x832. The base name comes first, then
   * "d" < "h".
   */
  public static final int ugckit_delete_last_part = 0x7f080830;
  public static final int ugckit_delete_last_part_disable = 0x7f080831;
  public static final int ugckit_delete_last_part_hover = 0x7f080832;
  public static final int ugckit_drawable_complete_rect_bg = 0x7f080833;
  public static final int ugckit_drawable_gray_rect_bg = 0x7f080834;
  public static final int ugckit_drawable_publisher_video = 0x7f080835;
  public static final int ugckit_drawable_ugc_close = 0x7f080836;
  public static final int ugckit_drawable_ugc_red_next = 0x7f080837;
  public static final int ugckit_editor_undo_selector = 0x7f080838;
  public static final int ugckit_effect_select = 0x7f080839;
  public static final int ugckit_face = 0x7f08083a;
  public static final int ugckit_fennen = 0x7f08083b;
  /**
   * ugckit_filter_ names run 0x83c to 0x84c. selected 0x847 sits between rixi 0x846 and weimei
   * 0x848 purely by letter order.
   */
  public static final int ugckit_filter_bailan = 0x7f08083c;
  public static final int ugckit_filter_biaozhun = 0x7f08083d;
  public static final int ugckit_filter_chaotuo = 0x7f08083e;
  public static final int ugckit_filter_chunzhen = 0x7f08083f;
  public static final int ugckit_filter_fennen = 0x7f080840;
  public static final int ugckit_filter_huaijiu = 0x7f080841;
  public static final int ugckit_filter_landiao = 0x7f080842;
  public static final int ugckit_filter_langman = 0x7f080843;
  public static final int ugckit_filter_qingliang = 0x7f080844;
  public static final int ugckit_filter_qingxin = 0x7f080845;
  public static final int ugckit_filter_rixi = 0x7f080846;
  public static final int ugckit_filter_selected = 0x7f080847;
  public static final int ugckit_filter_weimei = 0x7f080848;
  public static final int ugckit_filter_xiangfen = 0x7f080849;
  public static final int ugckit_filter_yinghong = 0x7f08084a;
  public static final int ugckit_filter_yuanqi = 0x7f08084b;
  public static final int ugckit_filter_yunshang = 0x7f08084c;
  public static final int ugckit_fwhite = 0x7f08084d;
  public static final int ugckit_huaijiu = 0x7f08084e;
  /**
   * ugckit_ic_aspect_11 0x84f, _169 0x850, _34 0x851, _43 0x852, _916 0x853. These are ordered by
   * digit text: "1" < "3" < "4" < "9", and "11" < "16".
   */
  public static final int ugckit_ic_aspect_11 = 0x7f08084f;
  public static final int ugckit_ic_aspect_169 = 0x7f080850;
  public static final int ugckit_ic_aspect_34 = 0x7f080851;
  public static final int ugckit_ic_aspect_43 = 0x7f080852;
  public static final int ugckit_ic_aspect_916 = 0x7f080853;
  /**
   * ugckit_ic_beautiful_normal 0x854 precedes ugckit_ic_beauty_bigeye 0x856 because "i" < "y"
   * after "beaut".
   */
  public static final int ugckit_ic_beautiful_normal = 0x7f080854;
  public static final int ugckit_ic_beautiful_press = 0x7f080855;
  public static final int ugckit_ic_beauty_bigeye = 0x7f080856;
  public static final int ugckit_ic_beauty_bottom_bg = 0x7f080857;
  public static final int ugckit_ic_beauty_bottom_bg2 = 0x7f080858;
  public static final int ugckit_ic_beauty_chin = 0x7f080859;
  public static final int ugckit_ic_beauty_faceshort = 0x7f08085a;
  public static final int ugckit_ic_beauty_faceslim = 0x7f08085b;
  public static final int ugckit_ic_beauty_facev = 0x7f08085c;
  public static final int ugckit_ic_beauty_goodluck = 0x7f08085d;
  public static final int ugckit_ic_beauty_koubei = 0x7f08085e;
  public static final int ugckit_ic_beauty_natural = 0x7f08085f;
  public static final int ugckit_ic_beauty_normal = 0x7f080860;
  public static final int ugckit_ic_beauty_noseslim = 0x7f080861;
  public static final int ugckit_ic_beauty_pitu = 0x7f080862;
  public static final int ugckit_ic_beauty_ruddy = 0x7f080863;
  public static final int ugckit_ic_beauty_smooth = 0x7f080864;
  public static final int ugckit_ic_beauty_white = 0x7f080865;
  /**
   * The spelling "beuaty" is part of this identifier. It places ugckit_ic_beuaty_eyebig at 0x866,
   * after every ugckit_ic_beauty_ name, because "a" < "u".
   */
  public static final int ugckit_ic_beuaty_eyebig = 0x7f080866;
  public static final int ugckit_ic_choose_bottom_bg = 0x7f080867;
  /**
   * ugckit_ic_choose_close_normal 0x868, _close_press 0x869, _disable 0x86a, _next_selector 0x86b,
   * _normal 0x86c, _press 0x86d. The letter order "c" < "d" < "ne" < "no" < "p" sets the sequence.
   */
  public static final int ugckit_ic_choose_close_normal = 0x7f080868;
  public static final int ugckit_ic_choose_close_press = 0x7f080869;
  public static final int ugckit_ic_choose_disable = 0x7f08086a;
  public static final int ugckit_ic_choose_next_selector = 0x7f08086b;
  public static final int ugckit_ic_choose_normal = 0x7f08086c;
  public static final int ugckit_ic_choose_press = 0x7f08086d;
  public static final int ugckit_ic_close_normal = 0x7f08086e;
  public static final int ugckit_ic_close_pressed = 0x7f08086f;
  public static final int ugckit_ic_close_selector = 0x7f080870;
  public static final int ugckit_ic_complete_normal = 0x7f080871;
  public static final int ugckit_ic_delete_red = 0x7f080872;
  public static final int ugckit_ic_edit_add_normal = 0x7f080873;
  public static final int ugckit_ic_edit_add_press = 0x7f080874;
  public static final int ugckit_ic_edit_add_selector = 0x7f080875;
  public static final int ugckit_ic_edit_effect_confirm_normal = 0x7f080876;
  public static final int ugckit_ic_edit_effect_confirm_press = 0x7f080877;
  public static final int ugckit_ic_edit_effect_confirm_selector = 0x7f080878;
  public static final int ugckit_ic_editer_bottom_bg = 0x7f080879;
  public static final int ugckit_ic_effect5 = 0x7f08087a;
  public static final int ugckit_ic_effect_non = 0x7f08087b;
  public static final int ugckit_ic_eye_angle = 0x7f08087c;
  public static final int ugckit_ic_eye_bright = 0x7f08087d;
  public static final int ugckit_ic_eye_distance = 0x7f08087e;
  public static final int ugckit_ic_faceshape = 0x7f08087f;
  public static final int ugckit_ic_filter_selector = 0x7f080880;
  public static final int ugckit_ic_forehead = 0x7f080881;
  public static final int ugckit_ic_motion_normal = 0x7f080882;
  public static final int ugckit_ic_motion_pressed = 0x7f080883;
  public static final int ugckit_ic_motion_selector = 0x7f080884;
  public static final int ugckit_ic_mouse_width = 0x7f080885;
  public static final int ugckit_ic_mouseshape = 0x7f080886;
  /**
   * ugckit_ic_music_change_ normal 0x887, press 0x888, selector 0x889 precede music_default 0x88a
   * because "c" < "d".
   */
  public static final int ugckit_ic_music_change_normal = 0x7f080887;
  public static final int ugckit_ic_music_change_press = 0x7f080888;
  public static final int ugckit_ic_music_change_selector = 0x7f080889;
  public static final int ugckit_ic_music_default = 0x7f08088a;
  public static final int ugckit_ic_music_del_normal = 0x7f08088b;
  public static final int ugckit_ic_music_del_press = 0x7f08088c;
  public static final int ugckit_ic_music_del_selector = 0x7f08088d;
  public static final int ugckit_ic_music_left = 0x7f08088e;
  public static final int ugckit_ic_music_normal = 0x7f08088f;
  public static final int ugckit_ic_music_pressed = 0x7f080890;
  public static final int ugckit_ic_music_right = 0x7f080891;
  public static final int ugckit_ic_music_selector = 0x7f080892;
  public static final int ugckit_ic_nose_position = 0x7f080893;
  public static final int ugckit_ic_nose_wing = 0x7f080894;
  public static final int ugckit_ic_paster_normal = 0x7f080895;
  public static final int ugckit_ic_paster_pressed = 0x7f080896;
  public static final int ugckit_ic_paster_selector = 0x7f080897;
  public static final int ugckit_ic_pause_normal = 0x7f080898;
  public static final int ugckit_ic_pause_press = 0x7f080899;
  public static final int ugckit_ic_pause_selector = 0x7f08089a;
  public static final int ugckit_ic_picker_close = 0x7f08089b;
  public static final int ugckit_ic_play_normal = 0x7f08089c;
  public static final int ugckit_ic_play_press = 0x7f08089d;
  public static final int ugckit_ic_play_selector = 0x7f08089e;
  public static final int ugckit_ic_player_slider = 0x7f08089f;
  public static final int ugckit_ic_pounch_remove = 0x7f0808a0;
  public static final int ugckit_ic_progress_left = 0x7f0808a1;
  public static final int ugckit_ic_progress_line = 0x7f0808a2;
  public static final int ugckit_ic_progress_right = 0x7f0808a3;
  /**
   * ugckit_ic_repeate_range 0x8a4 precedes the reverb_ names 0x8a5 to 0x8aa because "p" < "v".
   */
  public static final int ugckit_ic_repeate_range = 0x7f0808a4;
  public static final int ugckit_ic_reverb_hall = 0x7f0808a5;
  public static final int ugckit_ic_reverb_ktv = 0x7f0808a6;
  public static final int ugckit_ic_reverb_low = 0x7f0808a7;
  public static final int ugckit_ic_reverb_magnetic = 0x7f0808a8;
  public static final int ugckit_ic_reverb_room = 0x7f0808a9;
  public static final int ugckit_ic_reverb_sonorous = 0x7f0808aa;
  public static final int ugckit_ic_smilelines = 0x7f0808ab;
  public static final int ugckit_ic_time_effect_normal = 0x7f0808ac;
  public static final int ugckit_ic_time_effect_pressed = 0x7f0808ad;
  public static final int ugckit_ic_time_selector = 0x7f0808ae;
  public static final int ugckit_ic_tooth_white = 0x7f0808af;
  public static final int ugckit_ic_ugc_soundeffect = 0x7f0808b0;
  public static final int ugckit_ic_undo_normal = 0x7f0808b1;
  public static final int ugckit_ic_undo_press = 0x7f0808b2;
  public static final int ugckit_ic_user_normal = 0x7f0808b3;
  public static final int ugckit_ic_user_selected = 0x7f0808b4;
  /**
   * ugckit_ic_voicechange_ names run 0x8b5 to 0x8be. The spelling "matal" is part of 0x8bd and
   * sorts after loli 0x8bc by "l" < "m".
   */
  public static final int ugckit_ic_voicechange_badboy = 0x7f0808b5;
  public static final int ugckit_ic_voicechange_beast = 0x7f0808b6;
  public static final int ugckit_ic_voicechange_deadfathouse = 0x7f0808b7;
  public static final int ugckit_ic_voicechange_electric = 0x7f0808b8;
  public static final int ugckit_ic_voicechange_ethereal = 0x7f0808b9;
  public static final int ugckit_ic_voicechange_foreigner = 0x7f0808ba;
  public static final int ugckit_ic_voicechange_heavymechanical = 0x7f0808bb;
  public static final int ugckit_ic_voicechange_loli = 0x7f0808bc;
  public static final int ugckit_ic_voicechange_matal = 0x7f0808bd;
  public static final int ugckit_ic_voicechange_uncle = 0x7f0808be;
  /**
   * ugckit_ic_word_close 0x8bf, word_del_normal 0x8c0, word_del_press 0x8c1, word_edit 0x8c2,
   * word_normal 0x8c3. "c" < "d" < "e" < "n".
   */
  public static final int ugckit_ic_word_close = 0x7f0808bf;
  public static final int ugckit_ic_word_del_normal = 0x7f0808c0;
  public static final int ugckit_ic_word_del_press = 0x7f0808c1;
  public static final int ugckit_ic_word_edit = 0x7f0808c2;
  public static final int ugckit_ic_word_normal = 0x7f0808c3;
  public static final int ugckit_ic_word_press = 0x7f0808c4;
  public static final int ugckit_ic_word_rotation = 0x7f0808c5;
  public static final int ugckit_ic_word_selector = 0x7f0808c6;
  public static final int ugckit_ic_wrinkles = 0x7f0808c7;
  public static final int ugckit_icon_rotate_video_view = 0x7f0808c8;
  public static final int ugckit_icon_seek_bar_cursor = 0x7f0808c9;
  public static final int ugckit_icon_word_add = 0x7f0808ca;
  public static final int ugckit_icon_word_pause = 0x7f0808cb;
  public static final int ugckit_icon_word_play = 0x7f0808cc;
  public static final int ugckit_item_time = 0x7f0808cd;
  public static final int ugckit_jointer_btn_cancel = 0x7f0808ce;
  public static final int ugckit_landiao = 0x7f0808cf;
  public static final int ugckit_langman = 0x7f0808d0;
  public static final int ugckit_list_empty = 0x7f0808d1;
  public static final int ugckit_loading_circle_progress = 0x7f0808d2;
  public static final int ugckit_login_bg = 0x7f0808d3;
  public static final int ugckit_mix_record_player_seekbar_pic = 0x7f0808d4;
  public static final int ugckit_mix_record_seekbar = 0x7f0808d5;
  public static final int ugckit_mix_record_seekbar_thum = 0x7f0808d6;
  /**
   * ugckit_motion_ names run 0x8d7 to 0x8e5. ghost 0x8d8 precedes ghost_shaddow 0x8d9 as a prefix
   * of it.
   */
  public static final int ugckit_motion_dark_dream = 0x7f0808d7;
  public static final int ugckit_motion_ghost = 0x7f0808d8;
  public static final int ugckit_motion_ghost_shaddow = 0x7f0808d9;
  public static final int ugckit_motion_illusion = 0x7f0808da;
  public static final int ugckit_motion_lightning = 0x7f0808db;
  public static final int ugckit_motion_mirror = 0x7f0808dc;
  public static final int ugckit_motion_phantom_shaddow = 0x7f0808dd;
  public static final int ugckit_motion_rock_light = 0x7f0808de;
  public static final int ugckit_motion_soul_out = 0x7f0808df;
  public static final int ugckit_motion_split_screen = 0x7f0808e0;
  /**
   * ugckit_motion_time_normal 0x8e1, _repeat 0x8e2, _reverse 0x8e3, _slow 0x8e4. "rep" precedes
   * "rev" at "p" < "v".
   */
  public static final int ugckit_motion_time_normal = 0x7f0808e1;
  public static final int ugckit_motion_time_repeat = 0x7f0808e2;
  public static final int ugckit_motion_time_reverse = 0x7f0808e3;
  public static final int ugckit_motion_time_slow = 0x7f0808e4;
  public static final int ugckit_motion_win_shaddow = 0x7f0808e5;
  public static final int ugckit_orginal = 0x7f0808e6;
  public static final int ugckit_pause_record = 0x7f0808e7;
  public static final int ugckit_play_seekbar_icon = 0x7f0808e8;
  public static final int ugckit_progress_bg = 0x7f0808e9;
  public static final int ugckit_publish_success = 0x7f0808ea;
  public static final int ugckit_publisher_close_normal = 0x7f0808eb;
  public static final int ugckit_publisher_close_press = 0x7f0808ec;
  public static final int ugckit_publisher_video = 0x7f0808ed;
  public static final int ugckit_publisher_video_press = 0x7f0808ee;
  public static final int ugckit_qingliang = 0x7f0808ef;
  public static final int ugckit_qingxin = 0x7f0808f0;
  /**
   * ugckit_record_back 0x8f1 precedes ugckit_record_back_disable 0x8f2. The beautiful_girl pair
   * 0x8f3 and 0x8f4 follows by "a" < "e".
   */
  public static final int ugckit_record_back = 0x7f0808f1;
  public static final int ugckit_record_back_disable = 0x7f0808f2;
  public static final int ugckit_record_beautiful_girl = 0x7f0808f3;
  public static final int ugckit_record_beautiful_girl_hover = 0x7f0808f4;
  public static final int ugckit_record_beauty_selector = 0x7f0808f5;
  public static final int ugckit_record_left_bg = 0x7f0808f6;
  public static final int ugckit_record_mask_buttom = 0x7f0808f7;
  public static final int ugckit_record_mask_top = 0x7f0808f8;
  public static final int ugckit_record_mid_bg = 0x7f0808f9;
  public static final int ugckit_record_mode_instruction_bkg = 0x7f0808fa;
  public static final int ugckit_record_music = 0x7f0808fb;
  public static final int ugckit_record_music_hover = 0x7f0808fc;
  public static final int ugckit_record_music_selector = 0x7f0808fd;
  public static final int ugckit_record_right_bg = 0x7f0808fe;
  /**
   * ugckit_record_ring_gray 0x8ff precedes ugckit_record_ring_light 0x900 at "g" < "l", crossing
   * from 0x8ff to 0x900 with no skipped index.
   */
  public static final int ugckit_record_ring_gray = 0x7f0808ff;
  public static final int ugckit_record_ring_light = 0x7f080900;
  public static final int ugckit_record_round_bg = 0x7f080901;
  public static final int ugckit_record_sound_effect_hover = 0x7f080902;
  public static final int ugckit_record_sound_effect_normal = 0x7f080903;
  public static final int ugckit_record_soundeffect = 0x7f080904;
  public static final int ugckit_record_speed_selector = 0x7f080905;
  public static final int ugckit_record_start = 0x7f080906;
  public static final int ugckit_record_start_press = 0x7f080907;
  public static final int ugckit_record_way_selector_txt_color = 0x7f080908;
  public static final int ugckit_rect_bg_gray = 0x7f080909;
  public static final int ugckit_rect_bg_green = 0x7f08090a;
  public static final int ugckit_rixi = 0x7f08090b;
  public static final int ugckit_round_btn_bkg = 0x7f08090c;
  /**
   * ugckit_round_button 0x90d, _2 0x90e, _3 0x90f keep the base-then-digit order.
   */
  public static final int ugckit_round_button = 0x7f08090d;
  public static final int ugckit_round_button_2 = 0x7f08090e;
  public static final int ugckit_round_button_3 = 0x7f08090f;
  public static final int ugckit_seekbar_line_highlight = 0x7f080910;
  public static final int ugckit_seekbar_progress_drawable = 0x7f080911;
  public static final int ugckit_select_video = 0x7f080912;
  public static final int ugckit_selector_delete_last_part = 0x7f080913;
  public static final int ugckit_selector_radio_bg = 0x7f080914;
  public static final int ugckit_selector_record_back = 0x7f080915;
  public static final int ugckit_selector_switch_camera = 0x7f080916;
  public static final int ugckit_selector_time_bg = 0x7f080917;
  public static final int ugckit_selector_torch_close = 0x7f080918;
  public static final int ugckit_selector_torch_open = 0x7f080919;
  public static final int ugckit_setting_activity_next = 0x7f08091a;
  public static final int ugckit_shape_input_background = 0x7f08091b;
  public static final int ugckit_shape_list_divider = 0x7f08091c;
  /**
   * The ugckit_shape_motion_*_press names run 0x91d to 0x927 in letter order from dark to
   * win_shadow.
   */
  public static final int ugckit_shape_motion_dark_press = 0x7f08091d;
  public static final int ugckit_shape_motion_ghost_press = 0x7f08091e;
  public static final int ugckit_shape_motion_ghost_shadow_press = 0x7f08091f;
  public static final int ugckit_shape_motion_illusion_press = 0x7f080920;
  public static final int ugckit_shape_motion_light_wave_press = 0x7f080921;
  public static final int ugckit_shape_motion_lightning_press = 0x7f080922;
  public static final int ugckit_shape_motion_mirror_press = 0x7f080923;
  public static final int ugckit_shape_motion_phantom_shadow_press = 0x7f080924;
  public static final int ugckit_shape_motion_spirit_press = 0x7f080925;
  public static final int ugckit_shape_motion_split_press = 0x7f080926;
  public static final int ugckit_shape_motion_win_shadow_press = 0x7f080927;
  public static final int ugckit_shape_picker_bg = 0x7f080928;
  public static final int ugckit_shape_time_bg_normal = 0x7f080929;
  public static final int ugckit_shape_time_bg_selected = 0x7f08092a;
  public static final int ugckit_shape_video_bottom_mask = 0x7f08092b;
  public static final int ugckit_shape_video_top_mask = 0x7f08092c;
  public static final int ugckit_splash_pic = 0x7f08092d;
  public static final int ugckit_start_record = 0x7f08092e;
  public static final int ugckit_swipe_menu_divider_recycler = 0x7f08092f;
  public static final int ugckit_switch_camera = 0x7f080930;
  public static final int ugckit_switch_camera_hover = 0x7f080931;
  public static final int ugckit_tcloud_logo = 0x7f080932;
  /**
   * ugckit_torch_close 0x933, _close_hover 0x934, _disable 0x935, _open 0x936, _open_hover 0x937.
   * Each base precedes its _hover form.
   */
  public static final int ugckit_torch_close = 0x7f080933;
  public static final int ugckit_torch_close_hover = 0x7f080934;
  public static final int ugckit_torch_disable = 0x7f080935;
  public static final int ugckit_torch_open = 0x7f080936;
  public static final int ugckit_torch_open_hover = 0x7f080937;
  public static final int ugckit_user_info_next = 0x7f080938;
  public static final int ugckit_user_info_top_bg = 0x7f080939;
  /**
   * ugckit_video_ names run 0x93a to 0x953 in letter order, so list position tracks the name, not
   * any ordering implied by the items.
   */
  public static final int ugckit_video_baby_agetest = 0x7f08093a;
  public static final int ugckit_video_boom = 0x7f08093b;
  public static final int ugckit_video_bottle1 = 0x7f08093c;
  public static final int ugckit_video_caidai = 0x7f08093d;
  public static final int ugckit_video_cherries = 0x7f08093e;
  public static final int ugckit_video_dianshizhixing = 0x7f08093f;
  public static final int ugckit_video_dxxiaochounv = 0x7f080940;
  public static final int ugckit_video_fenfenxia_square = 0x7f080941;
  public static final int ugckit_video_fengkuangdacall = 0x7f080942;
  public static final int ugckit_video_guajiezhuang = 0x7f080943;
  public static final int ugckit_video_gufengzhuang = 0x7f080944;
  public static final int ugckit_video_haiyang2 = 0x7f080945;
  public static final int ugckit_video_huaxianzi = 0x7f080946;
  public static final int ugckit_video_kongxue2 = 0x7f080947;
  public static final int ugckit_video_lianpu = 0x7f080948;
  public static final int ugckit_video_liuhaifadai = 0x7f080949;
  public static final int ugckit_video_liuxingyu = 0x7f08094a;
  public static final int ugckit_video_nihongshu = 0x7f08094b;
  public static final int ugckit_video_pikachu = 0x7f08094c;
  public static final int ugckit_video_purplecat = 0x7f08094d;
  public static final int ugckit_video_qixichun = 0x7f08094e;
  public static final int ugckit_video_qxingzuo = 0x7f08094f;
  public static final int ugckit_video_remix1 = 0x7f080950;
  public static final int ugckit_video_starear = 0x7f080951;
  public static final int ugckit_video_xiaofu = 0x7f080952;
  public static final int ugckit_video_yuansufugu = 0x7f080953;
  /**
   * ugckit_weimei 0x954 to ugckit_yunshang 0x958 close the ugckit_ run because "v" < "w" < "x" <
   * "y".
   */
  public static final int ugckit_weimei = 0x7f080954;
  public static final int ugckit_xiangfen = 0x7f080955;
  public static final int ugckit_yinghong = 0x7f080956;
  public static final int ugckit_yuanqi = 0x7f080957;
  public static final int ugckit_yunshang = 0x7f080958;
  /**
   * The next group spans 0x973 to 0x97e. Entry 0x973 = 2419 follows 0x958 at the previous field, a
   * gap of 0x1b = 27 indices.
   */
  public static final int umcsdk_check_image = 0x7f080973;
  public static final int umcsdk_load_dot_white = 0x7f080974;
  public static final int umcsdk_login_btn_bg = 0x7f080975;
  public static final int umcsdk_mobile_logo = 0x7f080976;
  public static final int umcsdk_return_bg = 0x7f080977;
  public static final int umcsdk_shanyan_authbackground = 0x7f080978;
  /**
   * The btn_normal 0x979 and btn_press 0x97a pair follows "n" < "p", as in the other normal/press
   * pairs here.
   */
  public static final int umcsdk_shanyan_btn_normal = 0x7f080979;
  public static final int umcsdk_shanyan_btn_press = 0x7f08097a;
  public static final int umcsdk_shanyan_loading_bg = 0x7f08097b;
  public static final int umcsdk_shanyan_progress_anim = 0x7f08097c;
  public static final int umcsdk_shanyan_progress_bar_states = 0x7f08097d;
  public static final int umcsdk_uncheck_image = 0x7f08097e;
  /**
   * The group that follows spans 0x97f to 0x991 in letter order, from alipay to wxwork.
   */
  public static final int umeng_socialize_alipay = 0x7f08097f;
  public static final int umeng_socialize_back_icon = 0x7f080980;
  public static final int umeng_socialize_btn_bg = 0x7f080981;
  public static final int umeng_socialize_copy = 0x7f080982;
  public static final int umeng_socialize_copyurl = 0x7f080983;
  public static final int umeng_socialize_delete = 0x7f080984;
  public static final int umeng_socialize_edit_bg = 0x7f080985;
  public static final int umeng_socialize_fav = 0x7f080986;
  public static final int umeng_socialize_menu_default = 0x7f080987;
  public static final int umeng_socialize_more = 0x7f080988;
  public static final int umeng_socialize_qq = 0x7f080989;
  public static final int umeng_socialize_qzone = 0x7f08098a;
  public static final int umeng_socialize_share_music = 0x7f08098b;
  public static final int umeng_socialize_share_video = 0x7f08098c;
  public static final int umeng_socialize_share_web = 0x7f08098d;
  public static final int umeng_socialize_sina = 0x7f08098e;
  /**
   * wechat 0x98f precedes wxcircle 0x990 because "e" < "x", and wxcircle precedes wxwork 0x991
   * because "c" < "w".
   */
  public static final int umeng_socialize_wechat = 0x7f08098f;
  public static final int umeng_socialize_wxcircle = 0x7f080990;
  public static final int umeng_socialize_wxwork = 0x7f080991;
  public static final int unionpay_plug_main_bg = 0x7f080996;
  
  public static final int vector_right = 0x7f080999;
  
  /**
   * video_btn_bg 0x99c precedes video_comment_input_bg 0x99d at "b" < "c".
   */
  public static final int video_btn_bg = 0x7f08099c;
  public static final int video_comment_input_bg = 0x7f08099d;
  
  public static final int vote_gift_corn_normal = 0x7f0809a6;
  
  /**
   * wheel_bg 0x9a8 precedes wheel_val 0x9a9 at "b" < "v".
   */
  public static final int wheel_bg = 0x7f0809a8;
  public static final int wheel_val = 0x7f0809a9;
  
  public static final int white_bg_10_radius = 0x7f0809ab;
  public static final int widget_corn_transparent_bg = 0x7f0809af;
  /**
   * wn_dest 0x9b0, wn_dest_blue 0x9b1, wn_dest_white 0x9b2 form a base, blue, white triple at
   * consecutive indices. Many wn_ names repeat this, but not every one.
   */
  public static final int wn_dest = 0x7f0809b0;
  public static final int wn_dest_blue = 0x7f0809b1;
  public static final int wn_dest_white = 0x7f0809b2;
  public static final int wn_divider_line = 0x7f0809b3;
  public static final int wn_door = 0x7f0809b4;
  public static final int wn_door_blue = 0x7f0809b5;
  public static final int wn_door_white = 0x7f0809b6;
  public static final int wn_elevator = 0x7f0809b7;
  public static final int wn_elevator_blue = 0x7f0809b8;
  public static final int wn_elevator_white = 0x7f0809b9;
  public static final int wn_escalator = 0x7f0809ba;
  public static final int wn_escalator_blue = 0x7f0809bb;
  public static final int wn_escalator_white = 0x7f0809bc;
  public static final int wn_faraway_route = 0x7f0809bd;
  public static final int wn_faraway_route_blue = 0x7f0809be;
  public static final int wn_faraway_route_white = 0x7f0809bf;
  public static final int wn_gps = 0x7f0809c0;
  public static final int wn_gps_blue = 0x7f0809c1;
  public static final int wn_gps_white = 0x7f0809c2;
  /**
   * The spelling indoor_bianjie is kept as written. Its triple sits at 0x9c3, 0x9c4, 0x9c5 between
   * gps at 0x9c0 and ladder at 0x9c6.
   */
  public static final int wn_indoor_bianjie = 0x7f0809c3;
  public static final int wn_indoor_bianjie_blue = 0x7f0809c4;
  public static final int wn_indoor_bianjie_white = 0x7f0809c5;
  public static final int wn_ladder = 0x7f0809c6;
  public static final int wn_ladder_blue = 0x7f0809c7;
  public static final int wn_ladder_white = 0x7f0809c8;
  /**
   * wn_left_three_ and wn_left_two_ names come only as base and white, with no blue form. For
   * example, left_three_left_side is 0x9c9 and its white form is 0x9ca.
   */
  public static final int wn_left_three_left_side = 0x7f0809c9;
  public static final int wn_left_three_left_side_white = 0x7f0809ca;
  public static final int wn_left_three_middle = 0x7f0809cb;
  public static final int wn_left_three_middle_white = 0x7f0809cc;
  public static final int wn_left_three_right_side = 0x7f0809cd;
  public static final int wn_left_three_right_side_white = 0x7f0809ce;
  public static final int wn_left_two_left_side = 0x7f0809cf;
  public static final int wn_left_two_left_side_white = 0x7f0809d0;
  public static final int wn_left_two_right_side = 0x7f0809d1;
  public static final int wn_left_two_right_side_white = 0x7f0809d2;
  public static final int wn_overline_bridge = 0x7f0809d3;
  public static final int wn_overline_bridge_blue = 0x7f0809d4;
  public static final int wn_overline_bridge_white = 0x7f0809d5;
  public static final int wn_park = 0x7f0809d6;
  public static final int wn_park_blue = 0x7f0809d7;
  public static final int wn_park_white = 0x7f0809d8;
  public static final int wn_reroute = 0x7f0809d9;
  public static final int wn_reroute_blue = 0x7f0809da;
  public static final int wn_reroute_white = 0x7f0809db;
  public static final int wn_right_three_left_side = 0x7f0809dc;
  public static final int wn_right_three_left_side_white = 0x7f0809dd;
  public static final int wn_right_three_middle = 0x7f0809de;
  public static final int wn_right_three_middle_white = 0x7f0809df;
  public static final int wn_right_three_right_side = 0x7f0809e0;
  public static final int wn_right_three_right_side_white = 0x7f0809e1;
  public static final int wn_right_two_left_side = 0x7f0809e2;
  public static final int wn_right_two_left_side_white = 0x7f0809e3;
  public static final int wn_right_two_right_side = 0x7f0809e4;
  public static final int wn_right_two_right_side_white = 0x7f0809e5;
  public static final int wn_ring = 0x7f0809e6;
  public static final int wn_ring_blue = 0x7f0809e7;
  public static final int wn_ring_white = 0x7f0809e8;
  /**
   * wn_scroll_background_one 0x9e9, _onepointfive 0x9ea, _two 0x9eb. "one" is a prefix of
   * "onepointfive", and "o" < "t".
   */
  public static final int wn_scroll_background_one = 0x7f0809e9;
  public static final int wn_scroll_background_onepointfive = 0x7f0809ea;
  public static final int wn_scroll_background_two = 0x7f0809eb;
  public static final int wn_securitycheck = 0x7f0809ec;
  public static final int wn_securitycheck_blue = 0x7f0809ed;
  public static final int wn_securitycheck_white = 0x7f0809ee;
  public static final int wn_ship = 0x7f0809ef;
  public static final int wn_ship_blue = 0x7f0809f0;
  public static final int wn_ship_white = 0x7f0809f1;
  public static final int wn_square = 0x7f0809f2;
  public static final int wn_square_blue = 0x7f0809f3;
  public static final int wn_square_white = 0x7f0809f4;
  public static final int wn_stair = 0x7f0809f5;
  public static final int wn_stair_blue = 0x7f0809f6;
  public static final int wn_stair_white = 0x7f0809f7;
  public static final int wn_start = 0x7f0809f8;
  public static final int wn_start_blue = 0x7f0809f9;
  public static final int wn_start_white = 0x7f0809fa;
  public static final int wn_three_left_side = 0x7f0809fb;
  public static final int wn_three_left_side_white = 0x7f0809fc;
  public static final int wn_three_middle = 0x7f0809fd;
  public static final int wn_three_middle_white = 0x7f0809fe;
  public static final int wn_three_right_side = 0x7f0809ff;
  public static final int wn_three_right_side_white = 0x7f080a00;
  /**
   * wn_turn_front 0xa01, _blue 0xa02, _white 0xa03 keep the triple layout, with base + 1 = blue
   * and base + 2 = white.
   */
  public static final int wn_turn_front = 0x7f080a01;
  public static final int wn_turn_front_blue = 0x7f080a02;
  public static final int wn_turn_front_white = 0x7f080a03;
  public static final int wn_turn_goto_leftroad_front = 0x7f080a04;
  public static final int wn_turn_goto_leftroad_front_blue = 0x7f080a05;
  public static final int wn_turn_goto_leftroad_front_white = 0x7f080a06;
  public static final int wn_turn_goto_leftroad_uturn = 0x7f080a07;
  public static final int wn_turn_goto_leftroad_uturn_blue = 0x7f080a08;
  public static final int wn_turn_goto_leftroad_uturn_white = 0x7f080a09;
  public static final int wn_turn_goto_rightroad_front = 0x7f080a0a;
  public static final int wn_turn_goto_rightroad_front_blue = 0x7f080a0b;
  public static final int wn_turn_goto_rightroad_front_white = 0x7f080a0c;
  public static final int wn_turn_goto_rightroad_uturn = 0x7f080a0d;
  public static final int wn_turn_goto_rightroad_uturn_blue = 0x7f080a0e;
  public static final int wn_turn_goto_rightroad_uturn_white = 0x7f080a0f;
  /**
   * wn_turn_left is 0xa10 but wn_turn_left_blue is 0xa14, because wn_turn_left_back and its two
   * colour forms (0xa11 to 0xa13) sort between them. Adding 1 to a base ID does not reliably give
   * its blue form.
   */
  public static final int wn_turn_left = 0x7f080a10;
  public static final int wn_turn_left_back = 0x7f080a11;
  public static final int wn_turn_left_back_blue = 0x7f080a12;
  public static final int wn_turn_left_back_white = 0x7f080a13;
  public static final int wn_turn_left_blue = 0x7f080a14;
  /**
   * The left_diagonal_passroad_ names interleave: front triple 0xa15 to 0xa17, left 0xa18,
   * left_back triple 0xa19 to 0xa1b, left_blue 0xa1c. "left" precedes "left_back", which precedes
   * "left_blue" at "a" < "l".
   */
  public static final int wn_turn_left_diagonal_passroad_front = 0x7f080a15;
  public static final int wn_turn_left_diagonal_passroad_front_blue = 0x7f080a16;
  public static final int wn_turn_left_diagonal_passroad_front_white = 0x7f080a17;
  public static final int wn_turn_left_diagonal_passroad_left = 0x7f080a18;
  public static final int wn_turn_left_diagonal_passroad_left_back = 0x7f080a19;
  public static final int wn_turn_left_diagonal_passroad_left_back_blue = 0x7f080a1a;
  public static final int wn_turn_left_diagonal_passroad_left_back_white = 0x7f080a1b;
  public static final int wn_turn_left_diagonal_passroad_left_blue = 0x7f080a1c;
  public static final int wn_turn_left_diagonal_passroad_left_front = 0x7f080a1d;
  public static final int wn_turn_left_diagonal_passroad_left_front_blue = 0x7f080a1e;
  public static final int wn_turn_left_diagonal_passroad_left_front_white = 0x7f080a1f;
  public static final int wn_turn_left_diagonal_passroad_left_white = 0x7f080a20;
  public static final int wn_turn_left_diagonal_passroad_right = 0x7f080a21;
  public static final int wn_turn_left_diagonal_passroad_right_blue = 0x7f080a22;
  public static final int wn_turn_left_diagonal_passroad_right_front = 0x7f080a23;
  public static final int wn_turn_left_diagonal_passroad_right_front_blue = 0x7f080a24;
  public static final int wn_turn_left_diagonal_passroad_right_front_white = 0x7f080a25;
  public static final int wn_turn_left_diagonal_passroad_right_white = 0x7f080a26;
  public static final int wn_turn_left_front = 0x7f080a27;
  public static final int wn_turn_left_front_blue = 0x7f080a28;
  /**
   * wn_turn_left_front_straight 0xa29 and its forms 0xa2a and 0xa2b sit between left_front_blue
   * 0xa28 and left_front_white 0xa2c, because "b" < "s" < "w".
   */
  public static final int wn_turn_left_front_straight = 0x7f080a29;
  public static final int wn_turn_left_front_straight_blue = 0x7f080a2a;
  public static final int wn_turn_left_front_straight_white = 0x7f080a2b;
  public static final int wn_turn_left_front_white = 0x7f080a2c;
  public static final int wn_turn_left_passroad_front = 0x7f080a2d;
  public static final int wn_turn_left_passroad_front_blue = 0x7f080a2e;
  public static final int wn_turn_left_passroad_front_white = 0x7f080a2f;
  public static final int wn_turn_left_passroad_uturn = 0x7f080a30;
  public static final int wn_turn_left_passroad_uturn_blue = 0x7f080a31;
  public static final int wn_turn_left_passroad_uturn_white = 0x7f080a32;
  /**
   * wn_turn_left_white at 0xa33 is 0x23 = 35 indices after wn_turn_left at 0xa10. Every left_ name
   * that extends "left" sorts between them.
   */
  public static final int wn_turn_left_white = 0x7f080a33;
  public static final int wn_turn_passroad_left = 0x7f080a34;
  public static final int wn_turn_passroad_left_blue = 0x7f080a35;
  public static final int wn_turn_passroad_left_white = 0x7f080a36;
  public static final int wn_turn_passroad_right = 0x7f080a37;
  public static final int wn_turn_passroad_right_blue = 0x7f080a38;
  public static final int wn_turn_passroad_right_white = 0x7f080a39;
  /**
   * wn_turn_right 0xa3a and wn_turn_right_blue 0xa3e repeat the left-side gap: right_back and its
   * forms fill 0xa3b to 0xa3d.
   */
  public static final int wn_turn_right = 0x7f080a3a;
  public static final int wn_turn_right_back = 0x7f080a3b;
  public static final int wn_turn_right_back_blue = 0x7f080a3c;
  public static final int wn_turn_right_back_white = 0x7f080a3d;
  public static final int wn_turn_right_blue = 0x7f080a3e;
  public static final int wn_turn_right_diagonal_passroad_front = 0x7f080a3f;
  public static final int wn_turn_right_diagonal_passroad_front_blue = 0x7f080a40;
  public static final int wn_turn_right_diagonal_passroad_front_white = 0x7f080a41;
  public static final int wn_turn_right_diagonal_passroad_left = 0x7f080a42;
  public static final int wn_turn_right_diagonal_passroad_left_blue = 0x7f080a43;
  public static final int wn_turn_right_diagonal_passroad_left_front = 0x7f080a44;
  public static final int wn_turn_right_diagonal_passroad_left_front_blue = 0x7f080a45;
  public static final int wn_turn_right_diagonal_passroad_left_front_white = 0x7f080a46;
  public static final int wn_turn_right_diagonal_passroad_left_white = 0x7f080a47;
  public static final int wn_turn_right_diagonal_passroad_right = 0x7f080a48;
  public static final int wn_turn_right_diagonal_passroad_right_back = 0x7f080a49;
  public static final int wn_turn_right_diagonal_passroad_right_back_blue = 0x7f080a4a;
  public static final int wn_turn_right_diagonal_passroad_right_back_white = 0x7f080a4b;
  public static final int wn_turn_right_diagonal_passroad_right_blue = 0x7f080a4c;
  public static final int wn_turn_right_diagonal_passroad_right_front = 0x7f080a4d;
  public static final int wn_turn_right_diagonal_passroad_right_front_blue = 0x7f080a4e;
  public static final int wn_turn_right_diagonal_passroad_right_front_white = 0x7f080a4f;
  public static final int wn_turn_right_diagonal_passroad_right_white = 0x7f080a50;
  public static final int wn_turn_right_front = 0x7f080a51;
  public static final int wn_turn_right_front_blue = 0x7f080a52;
  public static final int wn_turn_right_front_straight = 0x7f080a53;
  public static final int wn_turn_right_front_straight_blue = 0x7f080a54;
  public static final int wn_turn_right_front_straight_white = 0x7f080a55;
  public static final int wn_turn_right_front_white = 0x7f080a56;
  public static final int wn_turn_right_passroad_front = 0x7f080a57;
  public static final int wn_turn_right_passroad_front_blue = 0x7f080a58;
  public static final int wn_turn_right_passroad_front_white = 0x7f080a59;
  public static final int wn_turn_right_passroad_uturn = 0x7f080a5a;
  public static final int wn_turn_right_passroad_uturn_blue = 0x7f080a5b;
  public static final int wn_turn_right_passroad_uturn_white = 0x7f080a5c;
  /**
   * wn_turn_right_white at 0xa5d closes the turn_right family. wn_two_left_side at 0xa5e follows
   * because "t" < "w" after "wn_".
   */
  public static final int wn_turn_right_white = 0x7f080a5d;
  public static final int wn_two_left_side = 0x7f080a5e;
  public static final int wn_two_left_side_white = 0x7f080a5f;
  public static final int wn_two_right_side = 0x7f080a60;
  public static final int wn_two_right_side_white = 0x7f080a61;
  public static final int wn_underground_passage = 0x7f080a62;
  public static final int wn_underground_passage_blue = 0x7f080a63;
  public static final int wn_underground_passage_white = 0x7f080a64;
  public static final int wn_uturn = 0x7f080a65;
  public static final int wn_uturn_blue = 0x7f080a66;
  public static final int wn_uturn_white = 0x7f080a67;
  /**
   * wn_waypoint 0xa68, _blue 0xa69, _white 0xa6a close the wn_ names.
   */
  public static final int wn_waypoint = 0x7f080a68;
  public static final int wn_waypoint_blue = 0x7f080a69;
  public static final int wn_waypoint_white = 0x7f080a6a;
  /**
   * The next group spans 0xa6b to 0xb06. Entry 0xa6b = 2667 opens it with the
   * alert_dialog_leftbutton triple 0xa6b to 0xa6d.
   */
  public static final int wsdk_alert_dialog_leftbutton = 0x7f080a6b;
  public static final int wsdk_alert_dialog_leftbutton_down = 0x7f080a6c;
  public static final int wsdk_alert_dialog_leftbutton_normal = 0x7f080a6d;
  public static final int wsdk_alert_dialog_message_bg = 0x7f080a6e;
  public static final int wsdk_alert_dialog_rightbutton = 0x7f080a6f;
  public static final int wsdk_alert_dialog_rightbutton_down = 0x7f080a70;
  public static final int wsdk_alert_dialog_rightbutton_normal = 0x7f080a71;
  public static final int wsdk_alert_dialog_title_bg = 0x7f080a72;
  /**
   * alertdialog_button_text_color (0xa73) follows every alert_dialog_ name because "_" (0x5F) is
   * below "d" (0x64).
   */
  public static final int wsdk_alertdialog_button_text_color = 0x7f080a73;
  public static final int wsdk_anim_sensor_adjust = 0x7f080a74;
  public static final int wsdk_ar_bottom_bg = 0x7f080a75;
  public static final int wsdk_ar_end_left_arrow = 0x7f080a76;
  public static final int wsdk_ar_end_right_arrow = 0x7f080a77;
  public static final int wsdk_ar_entry_bg = 0x7f080a78;
  public static final int wsdk_ar_entry_fg = 0x7f080a79;
  public static final int wsdk_ar_pop_circle_bg = 0x7f080a7a;
  public static final int wsdk_ar_voice_off = 0x7f080a7b;
  public static final int wsdk_ar_voice_on = 0x7f080a7c;
  public static final int wsdk_assist_chart_bg = 0x7f080a7d;
  public static final int wsdk_bar_item_all_bac = 0x7f080a7e;
  public static final int wsdk_bar_item_down_bac = 0x7f080a7f;
  public static final int wsdk_bar_item_middle_bac = 0x7f080a80;
  public static final int wsdk_bar_item_up_bac = 0x7f080a81;
  /**
   * The bikenavi_ icons altitude 0xa82, calorie 0xa83, climbup 0xa84 and speed 0xa85 follow "a" <
   * "ca" < "cl" < "s".
   */
  public static final int wsdk_bikenavi_altitude = 0x7f080a82;
  public static final int wsdk_bikenavi_calorie = 0x7f080a83;
  public static final int wsdk_bikenavi_climbup = 0x7f080a84;
  public static final int wsdk_bikenavi_speed = 0x7f080a85;
  /**
   * bmbar_all_bac 0xa86 precedes bmbar_all_bac_press 0xa87 as a prefix of it. down, middle and up
   * repeat the pair, with indoor entries slotted by letter order.
   */
  public static final int wsdk_bmbar_all_bac = 0x7f080a86;
  public static final int wsdk_bmbar_all_bac_press = 0x7f080a87;
  public static final int wsdk_bmbar_down_bac = 0x7f080a88;
  public static final int wsdk_bmbar_down_bac_press = 0x7f080a89;
  public static final int wsdk_bmbar_indoor_loc_sanjiao = 0x7f080a8a;
  public static final int wsdk_bmbar_middle_bac = 0x7f080a8b;
  public static final int wsdk_bmbar_middle_bac_indoor_loc = 0x7f080a8c;
  public static final int wsdk_bmbar_middle_bac_press = 0x7f080a8d;
  public static final int wsdk_bmbar_up_bac = 0x7f080a8e;
  public static final int wsdk_bmbar_up_bac_press = 0x7f080a8f;
  public static final int wsdk_checkbox_selector = 0x7f080a90;
  public static final int wsdk_checkout_pano_arrow = 0x7f080a91;
  public static final int wsdk_circle_bg = 0x7f080a92;
  public static final int wsdk_dir_wheel_arrow = 0x7f080a93;
  public static final int wsdk_dir_wheel_end_pop = 0x7f080a94;
  public static final int wsdk_dir_wheel_line = 0x7f080a95;
  public static final int wsdk_dir_wheel_line2 = 0x7f080a96;
  public static final int wsdk_divider_line = 0x7f080a97;
  public static final int wsdk_down_huadong = 0x7f080a98;
  public static final int wsdk_drawable_bike_btn_bg_normal = 0x7f080a99;
  public static final int wsdk_drawable_bike_btn_bg_press = 0x7f080a9a;
  public static final int wsdk_drawable_bike_btn_bg_selector = 0x7f080a9b;
  public static final int wsdk_drawable_bikenavi_location = 0x7f080a9c;
  public static final int wsdk_drawable_common_bg_card_normal = 0x7f080a9d;
  public static final int wsdk_drawable_common_bg_card_projection_normal = 0x7f080a9e;
  public static final int wsdk_drawable_common_bg_card_projection_press = 0x7f080a9f;
  public static final int wsdk_drawable_common_bg_prj_card_selector = 0x7f080aa0;
  public static final int wsdk_drawable_common_btn_white_normal = 0x7f080aa1;
  public static final int wsdk_drawable_common_btn_white_pressed = 0x7f080aa2;
  public static final int wsdk_drawable_common_btn_white_selector = 0x7f080aa3;
  public static final int wsdk_drawable_rg_bg_projection_card_selector = 0x7f080aa4;
  public static final int wsdk_drawable_rg_demogps_pause = 0x7f080aa5;
  public static final int wsdk_drawable_rg_demogps_play = 0x7f080aa6;
  public static final int wsdk_drawable_rg_ic_ar_npc = 0x7f080aa7;
  public static final int wsdk_drawable_rg_ic_ar_quit_guidance = 0x7f080aa8;
  public static final int wsdk_drawable_rg_ic_ar_quit_guidance_press = 0x7f080aa9;
  public static final int wsdk_drawable_rg_ic_ar_quit_guidance_select = 0x7f080aaa;
  public static final int wsdk_drawable_rg_ic_car3d = 0x7f080aab;
  public static final int wsdk_drawable_rg_ic_locate_car_point = 0x7f080aac;
  public static final int wsdk_drawable_rg_ic_more = 0x7f080aad;
  public static final int wsdk_drawable_rg_ic_north2d = 0x7f080aae;
  public static final int wsdk_drawable_rg_ic_quit_guidance = 0x7f080aaf;
  public static final int wsdk_drawable_rg_ic_scale_indicator = 0x7f080ab0;
  /**
   * drawable_rg_ic_speed_1 to _3 take 0xab1 to 0xab3, one index per step, because the suffixes are
   * single digits.
   */
  public static final int wsdk_drawable_rg_ic_speed_1 = 0x7f080ab1;
  public static final int wsdk_drawable_rg_ic_speed_2 = 0x7f080ab2;
  public static final int wsdk_drawable_rg_ic_speed_3 = 0x7f080ab3;
  public static final int wsdk_drawable_rg_ic_voice_off = 0x7f080ab4;
  public static final int wsdk_drawable_rg_ic_voice_on = 0x7f080ab5;
  public static final int wsdk_drawable_rg_ic_voice_silent = 0x7f080ab6;
  public static final int wsdk_drawable_rg_ic_walk_bike3d = 0x7f080ab7;
  public static final int wsdk_drawable_rg_line_horizontal = 0x7f080ab8;
  public static final int wsdk_drawable_rg_loc_progress = 0x7f080ab9;
  public static final int wsdk_drawable_rg_loc_progress_bar = 0x7f080aba;
  public static final int wsdk_drawable_rg_next_road_progressbar = 0x7f080abb;
  public static final int wsdk_end_far_icon = 0x7f080abc;
  public static final int wsdk_end_icon = 0x7f080abd;
  public static final int wsdk_gps_weak_tips = 0x7f080abe;
  public static final int wsdk_guidance_circle_bg = 0x7f080abf;
  public static final int wsdk_guide_bar_bg = 0x7f080ac0;
  /**
   * The icon_calorie_ names run bar_bg 0xac1, bg 0xac2, then cake 0xac3 to toffee 0xad0
   * alphabetically. "bar_bg" precedes "bg" at "a" < "g".
   */
  public static final int wsdk_icon_calorie_bar_bg = 0x7f080ac1;
  public static final int wsdk_icon_calorie_bg = 0x7f080ac2;
  public static final int wsdk_icon_calorie_cake = 0x7f080ac3;
  public static final int wsdk_icon_calorie_chicken = 0x7f080ac4;
  public static final int wsdk_icon_calorie_chocolate = 0x7f080ac5;
  public static final int wsdk_icon_calorie_cookies = 0x7f080ac6;
  public static final int wsdk_icon_calorie_corn = 0x7f080ac7;
  public static final int wsdk_icon_calorie_egg = 0x7f080ac8;
  public static final int wsdk_icon_calorie_hamburger = 0x7f080ac9;
  public static final int wsdk_icon_calorie_icecream = 0x7f080aca;
  public static final int wsdk_icon_calorie_lamb = 0x7f080acb;
  public static final int wsdk_icon_calorie_noodle = 0x7f080acc;
  public static final int wsdk_icon_calorie_peanut = 0x7f080acd;
  public static final int wsdk_icon_calorie_potato = 0x7f080ace;
  public static final int wsdk_icon_calorie_rice = 0x7f080acf;
  public static final int wsdk_icon_calorie_toffee = 0x7f080ad0;
  public static final int wsdk_icon_classic = 0x7f080ad1;
  public static final int wsdk_icon_route_result_down_arrow = 0x7f080ad2;
  public static final int wsdk_icon_route_result_up_arrow = 0x7f080ad3;
  /**
   * icon_sensor_adjust1 to 6 take 0xad4 to 0xad9, so adjust n = 0x7f080ad3 + n.
   * icon_sensor_adjust_close 0xada follows because digits sort below "_".
   */
  public static final int wsdk_icon_sensor_adjust1 = 0x7f080ad4;
  public static final int wsdk_icon_sensor_adjust2 = 0x7f080ad5;
  public static final int wsdk_icon_sensor_adjust3 = 0x7f080ad6;
  public static final int wsdk_icon_sensor_adjust4 = 0x7f080ad7;
  public static final int wsdk_icon_sensor_adjust5 = 0x7f080ad8;
  public static final int wsdk_icon_sensor_adjust6 = 0x7f080ad9;
  public static final int wsdk_icon_sensor_adjust_close = 0x7f080ada;
  public static final int wsdk_icon_tutu = 0x7f080adb;
  public static final int wsdk_multiline_bottom_normal = 0x7f080adc;
  public static final int wsdk_multiline_top_normal = 0x7f080add;
  public static final int wsdk_normal_entry_bg = 0x7f080ade;
  public static final int wsdk_npc_drawer_img_default = 0x7f080adf;
  public static final int wsdk_pano_image_background = 0x7f080ae0;
  public static final int wsdk_pano_image_background_tip = 0x7f080ae1;
  public static final int wsdk_roundcorner_ar_pop_indoor_left_bg = 0x7f080ae2;
  public static final int wsdk_roundcorner_ar_pop_indoor_right_bg = 0x7f080ae3;
  public static final int wsdk_roundcorner_black_bg = 0x7f080ae4;
  public static final int wsdk_roundcorner_rectangle = 0x7f080ae5;
  public static final int wsdk_routebook_node_bg = 0x7f080ae6;
  public static final int wsdk_sl_arror = 0x7f080ae7;
  public static final int wsdk_switch_off = 0x7f080ae8;
  public static final int wsdk_switch_on = 0x7f080ae9;
  public static final int wsdk_up_huadong = 0x7f080aea;
  public static final int wsdk_walk_anjian = 0x7f080aeb;
  public static final int wsdk_walk_door = 0x7f080aec;
  public static final int wsdk_walk_futi = 0x7f080aed;
  public static final int wsdk_walk_louti = 0x7f080aee;
  public static final int wsdk_walk_node_blue_bg = 0x7f080aef;
  /**
   * walk_type_10_down 0xaf0 sorts before walk_type_1_down 0xaf6 because "0" (0x30) is below "_"
   * (0x5F). The 10, 13 and 14 pairs therefore come before the 1 pair.
   */
  public static final int wsdk_walk_type_10_down = 0x7f080af0;
  public static final int wsdk_walk_type_10_up = 0x7f080af1;
  public static final int wsdk_walk_type_13_down = 0x7f080af2;
  public static final int wsdk_walk_type_13_up = 0x7f080af3;
  public static final int wsdk_walk_type_14_down = 0x7f080af4;
  public static final int wsdk_walk_type_14_up = 0x7f080af5;
  /**
   * walk_type_1_down 0xaf6 and walk_type_1_up 0xaf7 show each type as a down/up pair at adjacent
   * indices, ordered by "d" < "u".
   */
  public static final int wsdk_walk_type_1_down = 0x7f080af6;
  public static final int wsdk_walk_type_1_up = 0x7f080af7;
  public static final int wsdk_walk_type_2_down = 0x7f080af8;
  public static final int wsdk_walk_type_2_up = 0x7f080af9;
  public static final int wsdk_walk_type_3_down = 0x7f080afa;
  public static final int wsdk_walk_type_3_up = 0x7f080afb;
  public static final int wsdk_walk_type_4_down = 0x7f080afc;
  public static final int wsdk_walk_type_4_up = 0x7f080afd;
  public static final int wsdk_walk_type_5_down = 0x7f080afe;
  public static final int wsdk_walk_type_5_up = 0x7f080aff;
  public static final int wsdk_walk_type_6_down = 0x7f080b00;
  public static final int wsdk_walk_type_6_up = 0x7f080b01;
  /**
   * No constant here carries walk_type_7, 11 or 12. walk_type_8_down therefore takes 0xb02
   * directly after walk_type_6_up at 0xb01.
   */
  public static final int wsdk_walk_type_8_down = 0x7f080b02;
  public static final int wsdk_walk_type_8_up = 0x7f080b03;
  public static final int wsdk_walk_type_9_down = 0x7f080b04;
  public static final int wsdk_walk_type_9_up = 0x7f080b05;
  /**
   * walk_zhiti at 0xb06 follows every walk_type_ name because "t" < "z".
   */
  public static final int wsdk_walk_zhiti = 0x7f080b06;
  /**
   * The last four constants run 0xb07 to 0xb0a in letter order: black_background, gray_radius,
   * no_banner, white_radius. Entry 0xb0a = 2826 is the highest index in this class.
   */
  public static final int xw_banner_black_background = 0x7f080b07;
  public static final int xw_banner_gray_radius = 0x7f080b08;
  public static final int xw_banner_no_banner = 0x7f080b09;
  public static final int xw_banner_white_radius = 0x7f080b0a;

  /**
   * Private so that no instance of a constants-only class can be created from outside. With no
   * other constructor declared, this one replaces the implicit public default.
   */
  private R$drawable() {}
}
