/*
 * Maps each drawable resource name to the fixed int id the platform uses to find that drawable at
 * run time. Every entry is a public static final int, so callers read a field such as
 * R$drawable.back and pass the number to any API that takes a drawable id. The class holds no
 * state and needs no call order. Names are sorted by character code and the values rise with them,
 * so one name maps to exactly one id and no two names share one.
 */
package com.galdelio.library_album;

/**
 * The class is final and has only a private constructor, so it can be neither subclassed nor
 * instantiated and serves only as a namespace for its constants. Each field is a compile-time
 * constant, so Java copies the value into every class that reads it when that class is compiled.
 * If a value here changes, code compiled against the old class keeps the old number until it is
 * rebuilt. Being constants, the fields can also serve as case labels in a switch on a drawable id.
 */
public final class R$drawable {
  /**
   * Under the Android resource id layout, the top byte 0x7f marks the application package and the
   * next byte the resource type, so every drawable here starts with 0x7f08. The lowest value in
   * the class is 0x7f080013, not 0x7f080000. Code must therefore never assume the ids start at
   * zero or can be used as array indexes.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080013;
  public static final int abc_action_bar_item_background_material = 0x7f080014;
  public static final int abc_btn_borderless_material = 0x7f080015;
  public static final int abc_btn_check_material = 0x7f080016;
  public static final int abc_btn_check_material_anim = 0x7f080017;
  /**
   * The _000 and _015 pair gets consecutive ids, 0x7f080018 and 0x7f080019, only because the two
   * names sort next to each other. Adjacent ids carry no other relation, and nothing links the
   * frames of a pair beyond the naming.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080018;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080019;
  public static final int abc_btn_colored_material = 0x7f08001a;
  public static final int abc_btn_default_mtrl_shape = 0x7f08001b;
  public static final int abc_btn_radio_material = 0x7f08001c;
  public static final int abc_btn_radio_material_anim = 0x7f08001d;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001e;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001f;
  /**
   * The suffixes _00001 and _00012 compare as text, and "00001" sorts before "00012", so these ids
   * also rise in numeric order. That holds only because both suffixes have the same number of
   * digits.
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
  public static final int abc_ratingbar_indicator_material = 0x7f080045;
  public static final int abc_ratingbar_material = 0x7f080046;
  public static final int abc_ratingbar_small_material = 0x7f080047;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080048;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080049;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004a;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004b;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004c;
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
  public static final int abc_text_select_handle_left_mtrl = 0x7f080059;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f08005a;
  public static final int abc_text_select_handle_right_mtrl = 0x7f08005b;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;
  public static final int abc_textfield_search_material = 0x7f080060;
  /**
   * The entries prefixed abc_ run from 0x7f080013 up to this value, 0x7f080061, with no gaps. The
   * next constant jumps to 0x7f080073, skipping 0x12, that is 18, numbers. Arithmetic on ids, such
   * as "next id = this id + 1", does not hold across the class.
   */
  public static final int abc_vector_test = 0x7f080061;
  /**
   * The entries prefixed album_ are contiguous from 0x7f080073 to 0x7f080077. They sort after
   * every abc_ name because 'l' follows 'b', even though the first album_ name also contains abc.
   */
  public static final int album_abc_spinner_white = 0x7f080073;
  public static final int album_ic_add_photo_white = 0x7f080074;
  public static final int album_ic_back_white = 0x7f080075;
  public static final int album_ic_done_white = 0x7f080076;
  public static final int album_ic_eye_white = 0x7f080077;
  /**
   * The gap repeats here: 0x7f080089 minus 0x7f080077 is 0x12, 18 numbers with no constant in this
   * class. Any loop that walks ids by incrementing would land on values with no field.
   */
  public static final int app_icn = 0x7f080089;
  /**
   * avd_hide_password and avd_show_password sit 0x25, that is 37, numbers above app_icn. They stay
   * adjacent to each other because "hide" sorts before "show".
   */
  public static final int avd_hide_password = 0x7f0800ae;
  public static final int avd_show_password = 0x7f0800af;
  public static final int back = 0x7f0800b0;
  /**
   * base_article_bigimage is 0x7f0800bf and back is 0x7f0800b0, a difference of 15. Only the order
   * of the two names is fixed, not the distance between their ids.
   */
  public static final int base_article_bigimage = 0x7f0800bf;
  /**
   * The beauty_ block runs unbroken from 0x7f0800c0 to 0x7f080124. That is 0x64 = 100 steps, which
   * gives 101 values for the 101 names between here and beauty_ziran. Within this block an id and
   * its name are one-to-one, but that property does not carry past it.
   */
  public static final int beauty_bailan = 0x7f0800c0;
  public static final int beauty_baixi = 0x7f0800c1;
  public static final int beauty_biaozhun = 0x7f0800c2;
  public static final int beauty_chaotuo = 0x7f0800c3;
  public static final int beauty_chunzhen = 0x7f0800c4;
  public static final int beauty_fennen = 0x7f0800c5;
  /**
   * The beauty_filter_ names sit between beauty_fennen and beauty_fwhite because "fi" sorts before
   * "fw" ('i' < 'w'). A base name and its filter_ variant therefore end up far apart. For example,
   * beauty_bailan is 0x7f0800c0 while beauty_filter_bailan is 0x7f0800c6, six apart.
   */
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
   * beauty_filter_white sorts after beauty_filter_weimei because "wh" follows "we". There is no
   * beauty_white among the base names, only beauty_fwhite at 0x7f0800d9, so the base and filter_
   * sets are not a perfect pairing.
   */
  public static final int beauty_filter_white = 0x7f0800d3;
  public static final int beauty_filter_xiangfen = 0x7f0800d4;
  public static final int beauty_filter_yinghong = 0x7f0800d5;
  public static final int beauty_filter_yuanqi = 0x7f0800d6;
  public static final int beauty_filter_yunshang = 0x7f0800d7;
  public static final int beauty_filter_ziran = 0x7f0800d8;
  public static final int beauty_fwhite = 0x7f0800d9;
  public static final int beauty_huaijiu = 0x7f0800da;
  /**
   * The beauty_ic_ names follow character-code order. For example, beauty_ic_eye_angle
   * (0x7f0800ec) comes before beauty_ic_eyebig (0x7f0800ef) because '_' is 0x5f and 'b' is 0x62. A
   * renamed resource can shift every later id in its block when the class is generated again.
   */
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
  public static final int beauty_ic_eyebig = 0x7f0800ef;
  /**
   * beauty_ic_face_shape and beauty_ic_face_short (0x7f0800f0, 0x7f0800f1) come before
   * beauty_ic_faceslim and beauty_ic_facev for the same '_'-before-letter reason, even though all
   * four share "face".
   */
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
  public static final int beauty_ic_goodluck = 0x7f0800fa;
  /**
   * The beauty_ic_makeups_ entries fill 0x7f0800fb to 0x7f080103 without a gap, nine ids for nine
   * names ordered cherry through widow.
   */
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
   * beauty_loading_circle_progress lies between beauty_langman and beauty_orginal only by name
   * order. Its id, 0x7f080114, sits between two filter-style entries and says nothing about what
   * kind of drawable it is.
   */
  public static final int beauty_loading_circle_progress = 0x7f080114;
  /**
   * The name beauty_orginal is kept exactly as spelled. Any code that looks the drawable up by
   * this name as a string has to use the same spelling, or the lookup will not find it.
   */
  public static final int beauty_orginal = 0x7f080115;
  public static final int beauty_play_seekbar_icon = 0x7f080116;
  public static final int beauty_qingliang = 0x7f080117;
  public static final int beauty_qingxin = 0x7f080118;
  /**
   * The two beauty_rebuild_seekbar_ names (0x7f080119, 0x7f08011a) come before beauty_rixi, and
   * beauty_seekbar_progress_drawable follows at 0x7f08011c. The two seekbar families are separate
   * because "re" and "se" sort apart.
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
   * The bg_ entries are not contiguous: 0x7f080152 to 0x7f080154, then 0x7f080163, 0x7f080174,
   * 0x7f0801b6, 0x7f0801bf and 0x7f0801c3. These are the widest gaps so far, 0x42 between the
   * gradient and fef5f5 entries. The hex-like text inside these names is part of the name only and
   * is not read by anything shown.
   */
  public static final int bg_f2f3f5_6dp = 0x7f080152;
  public static final int bg_f2f5f7_4dp = 0x7f080153;
  public static final int bg_f2f5f7_50dp = 0x7f080154;
  public static final int bg_f5f6fa_8dp = 0x7f080163;
  public static final int bg_fef5f5_6dp = 0x7f080174;
  public static final int bg_gradient_ffeb99_fff4c7_50dp = 0x7f0801b6;
  public static final int bg_grey_100dp = 0x7f0801bf;
  public static final int bg_light_pink_live = 0x7f0801c3;
  /**
   * The bn_ block runs unbroken from 0x7f0801ff to 0x7f080239. That is 0x3a = 58 steps, which
   * gives 59 ids for the 59 names down to bn_waypoint_blue.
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
   * bn_turn_front_2branch_left (0x7f080209) comes before bn_turn_front_blue (0x7f08020e) because
   * the digit '2' (0x32) sorts before 'b' (0x62). The same rule places every "_2branch" and
   * "_3branch" name before the letter-suffixed names of its group.
   */
  public static final int bn_turn_front_2branch_left = 0x7f080209;
  public static final int bn_turn_front_2branch_right = 0x7f08020a;
  public static final int bn_turn_front_3branch_center = 0x7f08020b;
  public static final int bn_turn_front_3branch_left = 0x7f08020c;
  public static final int bn_turn_front_3branch_right = 0x7f08020d;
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
   * Among the bn_turn_left_ names, "back" sorts before "blue" ('a' < 'l'). So
   * bn_turn_left_back_blue (0x7f080218) precedes bn_turn_left_blue (0x7f080219), and the
   * diagonal_passroad names (0x7f08021a to 0x7f08021f) follow both.
   */
  public static final int bn_turn_left_back_blue = 0x7f080218;
  public static final int bn_turn_left_blue = 0x7f080219;
  public static final int bn_turn_left_diagonal_passroad_front_blue = 0x7f08021a;
  public static final int bn_turn_left_diagonal_passroad_left_back_blue = 0x7f08021b;
  public static final int bn_turn_left_diagonal_passroad_left_blue = 0x7f08021c;
  public static final int bn_turn_left_diagonal_passroad_left_front_blue = 0x7f08021d;
  public static final int bn_turn_left_diagonal_passroad_right_blue = 0x7f08021e;
  public static final int bn_turn_left_diagonal_passroad_right_front_blue = 0x7f08021f;
  public static final int bn_turn_left_front_blue = 0x7f080220;
  public static final int bn_turn_left_front_straight_blue = 0x7f080221;
  public static final int bn_turn_left_passroad_front_blue = 0x7f080222;
  public static final int bn_turn_left_passroad_uturn_blue = 0x7f080223;
  /**
   * bn_turn_passroad_left_blue and _right_blue (0x7f080224, 0x7f080225) sit between the turn_left
   * and turn_right groups because "passroad" sorts between "left" and "right".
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
  public static final int bn_waypoint_blue = 0x7f080239;
  /**
   * brush_checkbox_false and brush_checkbox_true take adjacent ids 0x7f08023d and 0x7f08023e,
   * since "false" sorts before "true". Three numbers, 0x7f08023a to 0x7f08023c, separate them from
   * the last bn_ id.
   */
  public static final int brush_checkbox_false = 0x7f08023d;
  public static final int brush_checkbox_true = 0x7f08023e;
  /**
   * The btn_checkbox_ entries occupy 0x7f080240 to 0x7f080243, and btn_radio_ resumes at
   * 0x7f080247. Ids 0x7f080244 to 0x7f080246 have no constant here. The animation entries sit
   * between the static states only because of name order.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080240;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080241;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f080242;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080243;
  public static final int btn_radio_off_mtrl = 0x7f080247;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080248;
  public static final int btn_radio_on_mtrl = 0x7f080249;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08024a;
  /**
   * button_corn is 0x7f080252, but button_corn_5 is 0x7f080260 and button_shape is 0x7f0802a6.
   * Names that look like siblings can be 14 or 70 ids apart.
   */
  public static final int button_corn = 0x7f080252;
  public static final int button_corn_5 = 0x7f080260;
  public static final int button_shape = 0x7f0802a6;
  /**
   * checkbox_checked and checkbox_normal take 0x7f0802b8 and 0x7f0802b9, and checkbox_style skips
   * to 0x7f0802bb. So even one missing number can split a small family.
   */
  public static final int checkbox_checked = 0x7f0802b8;
  public static final int checkbox_normal = 0x7f0802b9;
  public static final int checkbox_style = 0x7f0802bb;
  public static final int corn_bg = 0x7f0802d1;
  /**
   * design_ (0x7f080348 to 0x7f08034d) and dialog_ (0x7f08034e to 0x7f080350) run on without a
   * break, so this stretch of nine ids is contiguous across two prefixes.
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
   * empty_collect_to_home_bg is 0x7f080381, a gap of 0x30 after dialog_btn_white.
   */
  public static final int empty_collect_to_home_bg = 0x7f080381;
  /**
   * The exo_ block spans 0x7f080387 to 0x7f0803d5. That is 0x4e = 78 steps, 79 ids for the 79
   * names, with no gap. Its subgroups exo_controls_, exo_ic_, exo_icon_, exo_notification_ and
   * exo_styled_controls_ follow one another in name order.
   */
  public static final int exo_controls_fastforward = 0x7f080387;
  public static final int exo_controls_fullscreen_enter = 0x7f080388;
  public static final int exo_controls_fullscreen_exit = 0x7f080389;
  public static final int exo_controls_next = 0x7f08038a;
  public static final int exo_controls_pause = 0x7f08038b;
  public static final int exo_controls_play = 0x7f08038c;
  public static final int exo_controls_previous = 0x7f08038d;
  public static final int exo_controls_repeat_all = 0x7f08038e;
  public static final int exo_controls_repeat_off = 0x7f08038f;
  public static final int exo_controls_repeat_one = 0x7f080390;
  public static final int exo_controls_rewind = 0x7f080391;
  public static final int exo_controls_shuffle_off = 0x7f080392;
  public static final int exo_controls_shuffle_on = 0x7f080393;
  public static final int exo_controls_vr = 0x7f080394;
  /**
   * exo_edit_mode_logo (0x7f080395) falls between the exo_controls_ and exo_ic_ names because "ed"
   * sorts after "co" and before "ic". A single entry can split what looks like one family from the
   * next.
   */
  public static final int exo_edit_mode_logo = 0x7f080395;
  public static final int exo_ic_audiotrack = 0x7f080396;
  public static final int exo_ic_check = 0x7f080397;
  public static final int exo_ic_chevron_left = 0x7f080398;
  public static final int exo_ic_chevron_right = 0x7f080399;
  public static final int exo_ic_default_album_image = 0x7f08039a;
  public static final int exo_ic_forward = 0x7f08039b;
  public static final int exo_ic_fullscreen_enter = 0x7f08039c;
  public static final int exo_ic_fullscreen_exit = 0x7f08039d;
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
   * exo_icon_circular_play (0x7f0803a7) leads the exo_icon_ group, and exo_icon_stop (0x7f0803b5)
   * has no exo_controls_ counterpart. The subgroups do not mirror one another name for name.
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
  public static final int exo_notification_fastforward = 0x7f0803b7;
  public static final int exo_notification_next = 0x7f0803b8;
  public static final int exo_notification_pause = 0x7f0803b9;
  public static final int exo_notification_play = 0x7f0803ba;
  public static final int exo_notification_previous = 0x7f0803bb;
  public static final int exo_notification_rewind = 0x7f0803bc;
  public static final int exo_notification_small_icon = 0x7f0803bd;
  public static final int exo_notification_stop = 0x7f0803be;
  /**
   * exo_rounded_rectangle (0x7f0803bf) sits between the exo_notification_ and exo_styled_controls_
   * groups because 'r' sorts between 'n' and 's'.
   */
  public static final int exo_rounded_rectangle = 0x7f0803bf;
  public static final int exo_styled_controls_audiotrack = 0x7f0803c0;
  public static final int exo_styled_controls_check = 0x7f0803c1;
  public static final int exo_styled_controls_fastforward = 0x7f0803c2;
  public static final int exo_styled_controls_fullscreen_enter = 0x7f0803c3;
  public static final int exo_styled_controls_fullscreen_exit = 0x7f0803c4;
  public static final int exo_styled_controls_next = 0x7f0803c5;
  /**
   * The exo_styled_controls_overflow_hide/show pair appears only in the styled set. Code that
   * moves from one exo_ set to another cannot rely on a matching name existing in both.
   */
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
   * ic_launcher is 0x7f08045e, and ic_loading_white_01 to _12 take 0x7f080460 to 0x7f08046b in
   * numeric order. Their two-digit suffixes compare as text the same way they compare as numbers,
   * so frame n sits at 0x7f08045f + n. For example, frame 12 is 0x7f08045f + 12 = 0x7f08046b.
   */
  public static final int ic_launcher = 0x7f08045e;
  public static final int ic_loading_bg = 0x7f08045f;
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
   * The ic_mtrl_ entries fill 0x7f080472 to 0x7f080475. ic_mtrl_checked_circle comes first because
   * "checked" sorts before "chip" ('e' < 'i').
   */
  public static final int ic_mtrl_checked_circle = 0x7f080472;
  public static final int ic_mtrl_chip_checked_black = 0x7f080473;
  public static final int ic_mtrl_chip_checked_circle = 0x7f080474;
  public static final int ic_mtrl_chip_close_circle = 0x7f080475;
  /**
   * The icon_ ids are scattered: 0x7f080490, 0x7f08049c, 0x7f0804c9 and 0x7f0804ca.
   * icon_arrive_walk and icon_start_walk are 58 ids apart, although their names suggest a pair.
   */
  public static final int icon_arrive_walk = 0x7f080490;
  public static final int icon_en = 0x7f08049c;
  public static final int icon_st = 0x7f0804c9;
  public static final int icon_start_walk = 0x7f0804ca;
  /**
   * index is 0x7f0804e3. It is a resource name and is unrelated to any array index.
   */
  public static final int index = 0x7f0804e3;
  /**
   * The jpush_ entries are contiguous from 0x7f080505 to 0x7f08050c. jpush_ic_action_close2
   * follows jpush_ic_action_close because a longer name that starts with a shorter one sorts after
   * it.
   */
  public static final int jpush_btn_bg_green_playable = 0x7f080505;
  public static final int jpush_ic_action_cancle = 0x7f080506;
  public static final int jpush_ic_action_close = 0x7f080507;
  public static final int jpush_ic_action_close2 = 0x7f080508;
  public static final int jpush_ic_richpush_actionbar_back = 0x7f080509;
  public static final int jpush_ic_richpush_actionbar_divider = 0x7f08050a;
  public static final int jpush_richpush_btn_selector = 0x7f08050b;
  public static final int jpush_richpush_progressbar = 0x7f08050c;
  /**
   * lib_update_app_info_bg (0x7f08051c) and the first login_ id (0x7f080627) are 0x10b apart, the
   * widest single gap in the class.
   */
  public static final int lib_update_app_info_bg = 0x7f08051c;
  /**
   * The login_ entries are contiguous from 0x7f080627 to 0x7f080631. login_demo_auth_bt_cus_a
   * follows login_demo_auth_bt because it extends that name.
   */
  public static final int login_demo_auth_bg = 0x7f080627;
  public static final int login_demo_auth_bt = 0x7f080628;
  public static final int login_demo_auth_bt_cus_a = 0x7f080629;
  public static final int login_demo_btn_normal = 0x7f08062a;
  public static final int login_demo_btn_press = 0x7f08062b;
  public static final int login_demo_check_cus = 0x7f08062c;
  public static final int login_demo_qq = 0x7f08062d;
  public static final int login_demo_uncheck_cus = 0x7f08062e;
  public static final int login_demo_weibo = 0x7f08062f;
  public static final int login_demo_weixin = 0x7f080630;
  public static final int login_home_bottm_bg = 0x7f080631;
  /**
   * The material_ ids run 0x7f08065b to 0x7f08065e, then jump to 0x7f080661 for the right arrow.
   * So keyboard_arrow_left and keyboard_arrow_right are not neighbours even though no name sorts
   * between them here.
   */
  public static final int material_ic_calendar_black_24dp = 0x7f08065b;
  public static final int material_ic_clear_black_24dp = 0x7f08065c;
  public static final int material_ic_edit_black_24dp = 0x7f08065d;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08065e;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080661;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080662;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080663;
  /**
   * The mtrl_ entries fill 0x7f080674 to 0x7f08067c without a gap. mtrl_popupmenu_background_dark
   * follows mtrl_popupmenu_background as its longer extension.
   */
  public static final int mtrl_dialog_background = 0x7f080674;
  public static final int mtrl_dropdown_arrow = 0x7f080675;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080676;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080677;
  public static final int mtrl_ic_cancel = 0x7f080678;
  public static final int mtrl_ic_error = 0x7f080679;
  public static final int mtrl_popupmenu_background = 0x7f08067a;
  public static final int mtrl_popupmenu_background_dark = 0x7f08067b;
  public static final int mtrl_tabs_default_indicator = 0x7f08067c;
  public static final int navigation_empty_icon = 0x7f080689;
  /**
   * The notification_ entries are contiguous from 0x7f080690 to 0x7f08069a.
   * notify_panel_notification_icon_bg then sits at 0x7f08069e, after a three-number gap, because
   * "notify" sorts after "notification".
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
  /**
   * progress_drawable_white and progress_horizontal take 0x7f0806b8 and 0x7f0806b9. The ps_ block
   * starts one number later, after a single skipped id.
   */
  public static final int progress_drawable_white = 0x7f0806b8;
  public static final int progress_horizontal = 0x7f0806b9;
  /**
   * The ps_ block runs unbroken from 0x7f0806bb to 0x7f0806f9. That is 0x3e = 62 steps, 63 ids for
   * 63 names. The normal/select/press style variants end up adjacent only when their names share a
   * prefix up to the suffix.
   */
  public static final int ps_album_bg = 0x7f0806bb;
  public static final int ps_anim_progress = 0x7f0806bc;
  public static final int ps_audio_placeholder = 0x7f0806bd;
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
  public static final int ps_default_num_oval_normal = 0x7f0806c8;
  public static final int ps_default_num_oval_selected = 0x7f0806c9;
  public static final int ps_default_num_selector = 0x7f0806ca;
  public static final int ps_dialog_loading_bg = 0x7f0806cb;
  public static final int ps_dialog_shadow = 0x7f0806cc;
  public static final int ps_gif_tag = 0x7f0806cd;
  public static final int ps_ic_audio = 0x7f0806ce;
  public static final int ps_ic_audio_placeholder = 0x7f0806cf;
  public static final int ps_ic_audio_play = 0x7f0806d0;
  public static final int ps_ic_audio_play_cover = 0x7f0806d1;
  public static final int ps_ic_audio_stop = 0x7f0806d2;
  /**
   * ps_ic_back (0x7f0806d3) and ps_ic_black_back (0x7f0806d4) are neighbours because "ba" sorts
   * before "bl". ps_ic_normal_back is separate at 0x7f0806dd.
   */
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
  public static final int ps_seek_bar_thumb = 0x7f0806f3;
  public static final int ps_seek_bar_thumb_normal = 0x7f0806f4;
  public static final int ps_seek_bar_thumb_pressed = 0x7f0806f5;
  public static final int ps_select_complete_bg = 0x7f0806f6;
  public static final int ps_select_complete_normal_bg = 0x7f0806f7;
  public static final int ps_view_normal = 0x7f0806f8;
  public static final int ps_view_press = 0x7f0806f9;
  /**
   * push_bg, qiang_guang_le_bg and radio_style take 0x7f0806fb to 0x7f0806fd. rounded_bottom then
   * jumps to 0x7f080725, 40 numbers later.
   */
  public static final int push_bg = 0x7f0806fb;
  public static final int qiang_guang_le_bg = 0x7f0806fc;
  public static final int radio_style = 0x7f0806fd;
  public static final int rounded_bottom = 0x7f080725;
  /**
   * The selec0 to selec12 names sort as text, so selec10, selec11 and selec12 (0x7f080743 to
   * 0x7f080745) come before selec2 (0x7f080746). This differs from the padded ic_loading_white_
   * frames: selecN cannot be computed from N by adding an offset. For example, selec2 is
   * 0x7f080746 but selec3 is 0x7f080747 and selec10 is 0x7f080743.
   */
  public static final int selec0 = 0x7f080741;
  public static final int selec1 = 0x7f080742;
  public static final int selec10 = 0x7f080743;
  public static final int selec11 = 0x7f080744;
  public static final int selec12 = 0x7f080745;
  public static final int selec2 = 0x7f080746;
  public static final int selec3 = 0x7f080747;
  public static final int selec4 = 0x7f080748;
  public static final int selec5 = 0x7f080749;
  public static final int selec6 = 0x7f08074a;
  public static final int selec7 = 0x7f08074b;
  public static final int selec8 = 0x7f08074c;
  public static final int selec9 = 0x7f08074d;
  /**
   * shadow_bottom/left/right take 0x7f080759 to 0x7f08075b, and shape_bg_circle follows at
   * 0x7f08075c. The remaining shape_ ids resume at 0x7f08075f, leaving 0x7f08075d and 0x7f08075e
   * without a constant.
   */
  public static final int shadow_bottom = 0x7f080759;
  public static final int shadow_left = 0x7f08075a;
  public static final int shadow_right = 0x7f08075b;
  public static final int shape_bg_circle = 0x7f08075c;
  public static final int shape_img_circle = 0x7f08075f;
  public static final int shape_img_round = 0x7f080760;
  public static final int shape_img_round_red = 0x7f080761;
  /**
   * splash_bg, tel_check_style, the test_ pair, the tooltip_ pair and transparent are scattered
   * between 0x7f080793 and 0x7f0807b8. Each sits where its name falls alphabetically, with gaps of
   * up to 14 between neighbours.
   */
  public static final int splash_bg = 0x7f080793;
  public static final int tel_check_style = 0x7f08079e;
  public static final int test_custom_background = 0x7f0807a1;
  public static final int test_level_drawable = 0x7f0807a2;
  public static final int tooltip_frame_dark = 0x7f0807b0;
  public static final int tooltip_frame_light = 0x7f0807b1;
  public static final int transparent = 0x7f0807b8;
  /**
   * The ugckit_ block is the largest run in the class, unbroken from 0x7f080804 to 0x7f080958.
   * That is 0x154 = 340 steps, 341 ids for the 341 names down to ugckit_yunshang. It also starts
   * 0x4c after transparent.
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
   * ugckit_ repeats the beauty_ filter-name pattern, with base names and a separate ugckit_filter_
   * run. Here the filter run includes ugckit_filter_selected (0x7f080847), which has no base
   * counterpart, placed between rixi and weimei by name order.
   */
  public static final int ugckit_bailan = 0x7f080810;
  public static final int ugckit_bgm_wave_voice = 0x7f080811;
  public static final int ugckit_biaozhun = 0x7f080812;
  public static final int ugckit_btn_back_no_shaddow = 0x7f080813;
  public static final int ugckit_btn_back_shaddowed = 0x7f080814;
  public static final int ugckit_btn_gradient = 0x7f080815;
  public static final int ugckit_btn_gradient_normal = 0x7f080816;
  public static final int ugckit_btn_gradient_press = 0x7f080817;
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
   * The aspect suffixes sort as text: _11, _169, _34, _43, _916 map to 0x7f08084f to 0x7f080853.
   * So _169 precedes _34 because '1' < '3', and the order does not follow any numeric reading of
   * the suffix.
   */
  public static final int ugckit_ic_aspect_11 = 0x7f08084f;
  public static final int ugckit_ic_aspect_169 = 0x7f080850;
  public static final int ugckit_ic_aspect_34 = 0x7f080851;
  public static final int ugckit_ic_aspect_43 = 0x7f080852;
  public static final int ugckit_ic_aspect_916 = 0x7f080853;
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
   * The name ugckit_ic_beuaty_eyebig is kept as spelled and sorts after every ugckit_ic_beauty_
   * name because 'u' follows 'a'. That puts it at 0x7f080866, after ugckit_ic_beauty_white, rather
   * than beside ugckit_ic_beauty_bigeye.
   */
  public static final int ugckit_ic_beuaty_eyebig = 0x7f080866;
  public static final int ugckit_ic_choose_bottom_bg = 0x7f080867;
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
  /**
   * ugckit_ic_pounch_remove keeps its spelling, and code that looks it up by string must match it
   * exactly. It also differs from beauty_ic_pouch_remove, so the two families cannot be mapped by
   * swapping prefixes alone.
   */
  public static final int ugckit_ic_pounch_remove = 0x7f0808a0;
  public static final int ugckit_ic_progress_left = 0x7f0808a1;
  public static final int ugckit_ic_progress_line = 0x7f0808a2;
  public static final int ugckit_ic_progress_right = 0x7f0808a3;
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
   * The ugckit_ic_voicechange_ entries fill 0x7f0808b5 to 0x7f0808be. The name
   * ugckit_ic_voicechange_matal is spelled as shown and sorts after loli because 'm' follows 'l'.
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
   * The ugckit_motion_time_ entries normal, repeat, reverse and slow take 0x7f0808e1 to
   * 0x7f0808e4. "repeat" precedes "reverse" because 'p' sorts before 'v'.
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
  public static final int ugckit_torch_close = 0x7f080933;
  public static final int ugckit_torch_close_hover = 0x7f080934;
  public static final int ugckit_torch_disable = 0x7f080935;
  public static final int ugckit_torch_open = 0x7f080936;
  public static final int ugckit_torch_open_hover = 0x7f080937;
  public static final int ugckit_user_info_next = 0x7f080938;
  public static final int ugckit_user_info_top_bg = 0x7f080939;
  /**
   * The ugckit_video_ names fill 0x7f08093a to 0x7f080953. Their order is purely alphabetical, so
   * the digit-bearing names such as ugckit_video_bottle1 and ugckit_video_haiyang2 sit by their
   * letters, not by their numbers.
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
  public static final int ugckit_weimei = 0x7f080954;
  public static final int ugckit_xiangfen = 0x7f080955;
  public static final int ugckit_yinghong = 0x7f080956;
  public static final int ugckit_yuanqi = 0x7f080957;
  public static final int ugckit_yunshang = 0x7f080958;
  /**
   * The umcsdk_ entries occupy 0x7f080973 to 0x7f08097e, and umeng_socialize_ continues directly
   * at 0x7f08097f up to 0x7f080991. Together they form a 31-id run with no gap.
   */
  public static final int umcsdk_check_image = 0x7f080973;
  public static final int umcsdk_load_dot_white = 0x7f080974;
  public static final int umcsdk_login_btn_bg = 0x7f080975;
  public static final int umcsdk_mobile_logo = 0x7f080976;
  public static final int umcsdk_return_bg = 0x7f080977;
  public static final int umcsdk_shanyan_authbackground = 0x7f080978;
  public static final int umcsdk_shanyan_btn_normal = 0x7f080979;
  public static final int umcsdk_shanyan_btn_press = 0x7f08097a;
  public static final int umcsdk_shanyan_loading_bg = 0x7f08097b;
  public static final int umcsdk_shanyan_progress_anim = 0x7f08097c;
  public static final int umcsdk_shanyan_progress_bar_states = 0x7f08097d;
  public static final int umcsdk_uncheck_image = 0x7f08097e;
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
  public static final int umeng_socialize_wechat = 0x7f08098f;
  public static final int umeng_socialize_wxcircle = 0x7f080990;
  public static final int umeng_socialize_wxwork = 0x7f080991;
  /**
   * unionpay_plug_main_bg (0x7f080996) and vector_right (0x7f080999) are separated by two unused
   * numbers. wn_ then starts at 0x7f0809b0, 0x17 later.
   */
  public static final int unionpay_plug_main_bg = 0x7f080996;
  public static final int vector_right = 0x7f080999;
  /**
   * The wn_ block runs unbroken from 0x7f0809b0 to 0x7f080a6a. That is 0xba = 186 steps, 187 ids
   * for 187 names. Many icons come as a base name plus _blue and _white, and those three share
   * consecutive ids only when no other name sorts between them. For example, wn_dest, wn_dest_blue
   * and wn_dest_white are 0x7f0809b0 to 0x7f0809b2.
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
  public static final int wn_indoor_bianjie = 0x7f0809c3;
  public static final int wn_indoor_bianjie_blue = 0x7f0809c4;
  public static final int wn_indoor_bianjie_white = 0x7f0809c5;
  public static final int wn_ladder = 0x7f0809c6;
  public static final int wn_ladder_blue = 0x7f0809c7;
  public static final int wn_ladder_white = 0x7f0809c8;
  /**
   * The wn_left_three_ and wn_left_two_ names have a base and a _white form but no _blue form.
   * Code that picks a colour variant by appending a suffix to the name would find no constant for
   * blue here.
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
   * The triple pattern breaks for longer families. wn_turn_left is 0x7f080a10, wn_turn_left_blue
   * is 0x7f080a14 and wn_turn_left_white is 0x7f080a33. That happens because every
   * wn_turn_left_back…, _diagonal…, _front… and _passroad… name sorts between "_blue" and
   * "_white".
   */
  public static final int wn_turn_left = 0x7f080a10;
  public static final int wn_turn_left_back = 0x7f080a11;
  public static final int wn_turn_left_back_blue = 0x7f080a12;
  public static final int wn_turn_left_back_white = 0x7f080a13;
  public static final int wn_turn_left_blue = 0x7f080a14;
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
  /**
   * wn_turn_left_diagonal_passroad_right has _blue and _white forms, but its neighbours
   * _right_front and the rest fall between them. The two colours of one arrow here lie 0x7f080a22
   * and 0x7f080a26 apart from each other.
   */
  public static final int wn_turn_left_diagonal_passroad_right = 0x7f080a21;
  public static final int wn_turn_left_diagonal_passroad_right_blue = 0x7f080a22;
  public static final int wn_turn_left_diagonal_passroad_right_front = 0x7f080a23;
  public static final int wn_turn_left_diagonal_passroad_right_front_blue = 0x7f080a24;
  public static final int wn_turn_left_diagonal_passroad_right_front_white = 0x7f080a25;
  public static final int wn_turn_left_diagonal_passroad_right_white = 0x7f080a26;
  public static final int wn_turn_left_front = 0x7f080a27;
  public static final int wn_turn_left_front_blue = 0x7f080a28;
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
  public static final int wn_turn_left_white = 0x7f080a33;
  public static final int wn_turn_passroad_left = 0x7f080a34;
  public static final int wn_turn_passroad_left_blue = 0x7f080a35;
  public static final int wn_turn_passroad_left_white = 0x7f080a36;
  public static final int wn_turn_passroad_right = 0x7f080a37;
  public static final int wn_turn_passroad_right_blue = 0x7f080a38;
  public static final int wn_turn_passroad_right_white = 0x7f080a39;
  /**
   * The turn_right family mirrors turn_left in layout. wn_turn_right is 0x7f080a3a,
   * wn_turn_right_blue is 0x7f080a3e and wn_turn_right_white is 0x7f080a5d, 0x23 after its base.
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
  public static final int wn_turn_right_white = 0x7f080a5d;
  /**
   * wn_two_left_side and wn_two_right_side have only base and _white forms, at 0x7f080a5e to
   * 0x7f080a61, like the left_/right_ lane-count names above them.
   */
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
  public static final int wn_waypoint = 0x7f080a68;
  public static final int wn_waypoint_blue = 0x7f080a69;
  public static final int wn_waypoint_white = 0x7f080a6a;
  /**
   * The wsdk_ block picks up right after wn_waypoint_white and runs unbroken from 0x7f080a6b to
   * 0x7f080b06. That is 0x9b = 155 steps, 156 ids for 156 names, and it ends the class.
   */
  public static final int wsdk_alert_dialog_leftbutton = 0x7f080a6b;
  public static final int wsdk_alert_dialog_leftbutton_down = 0x7f080a6c;
  public static final int wsdk_alert_dialog_leftbutton_normal = 0x7f080a6d;
  public static final int wsdk_alert_dialog_message_bg = 0x7f080a6e;
  public static final int wsdk_alert_dialog_rightbutton = 0x7f080a6f;
  public static final int wsdk_alert_dialog_rightbutton_down = 0x7f080a70;
  public static final int wsdk_alert_dialog_rightbutton_normal = 0x7f080a71;
  public static final int wsdk_alert_dialog_title_bg = 0x7f080a72;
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
  /**
   * wsdk_bar_item_ and wsdk_bmbar_ are separate runs (0x7f080a7e to 0x7f080a81 and 0x7f080a86 to
   * 0x7f080a8f). The four wsdk_bikenavi_ entries sit between them because "bi" sorts between "ba"
   * and "bm".
   */
  public static final int wsdk_bar_item_all_bac = 0x7f080a7e;
  public static final int wsdk_bar_item_down_bac = 0x7f080a7f;
  public static final int wsdk_bar_item_middle_bac = 0x7f080a80;
  public static final int wsdk_bar_item_up_bac = 0x7f080a81;
  public static final int wsdk_bikenavi_altitude = 0x7f080a82;
  public static final int wsdk_bikenavi_calorie = 0x7f080a83;
  public static final int wsdk_bikenavi_climbup = 0x7f080a84;
  public static final int wsdk_bikenavi_speed = 0x7f080a85;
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
   * wsdk_drawable_rg_ic_speed_1 to _3 are single digits, so their text order matches numeric
   * order. They map to 0x7f080ab1 to 0x7f080ab3, with speed n at 0x7f080ab0 + n.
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
   * wsdk_icon_sensor_adjust1 to 6 take 0x7f080ad4 to 0x7f080ad9 in numeric order because each
   * suffix is one digit. wsdk_icon_sensor_adjust_close follows at 0x7f080ada, since '_' sorts
   * after every digit.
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
   * Two-digit wsdk_walk_type_ numbers sort before one-digit ones. For example,
   * wsdk_walk_type_10_down (0x7f080af0) precedes wsdk_walk_type_1_down (0x7f080af6) because '0'
   * (0x30) is lower than '_' (0x5f). The numbers present are 1 to 6, 8, 9, 10, 13 and 14, so no
   * constant exists for 7, 11 or 12.
   */
  public static final int wsdk_walk_type_10_down = 0x7f080af0;
  public static final int wsdk_walk_type_10_up = 0x7f080af1;
  public static final int wsdk_walk_type_13_down = 0x7f080af2;
  public static final int wsdk_walk_type_13_up = 0x7f080af3;
  public static final int wsdk_walk_type_14_down = 0x7f080af4;
  public static final int wsdk_walk_type_14_up = 0x7f080af5;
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
  public static final int wsdk_walk_type_8_down = 0x7f080b02;
  public static final int wsdk_walk_type_8_up = 0x7f080b03;
  public static final int wsdk_walk_type_9_down = 0x7f080b04;
  public static final int wsdk_walk_type_9_up = 0x7f080b05;
  /**
   * wsdk_walk_zhiti, at 0x7f080b06, holds the highest id in the class. Since every value rises
   * with its name, this is also the last name in character order.
   */
  public static final int wsdk_walk_zhiti = 0x7f080b06;

  /**
   * Declaring a private constructor stops Java from adding the default public one. Only code
   * inside this class could create an instance, and none does, so the fields are reachable only as
   * static members.
   */
  private R$drawable() {}
}
