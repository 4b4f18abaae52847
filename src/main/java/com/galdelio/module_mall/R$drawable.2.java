/*
 * Holds a fixed table of named int constants, one per drawable entry, so other code can refer to
 * an entry by field name rather than by a literal number. Every value is a compile-time constant
 * that begins with 0x7f08. The values rise strictly as the names go up in character-code order,
 * from 0x7f080190 on the first field to 0x7f080323 on the last. Because the fields are static
 * final with constant initializers, Java copies each value into every class that reads it when
 * that class is compiled. A changed value therefore reaches callers only after they are recompiled
 * as well.
 */
package com.galdelio.module_mall;

/**
 * Final, with static constants only, so it is used through the class name, as in
 * R$drawable.bg_white_8dp, and no subclass can add or shadow entries. Each value is a constant
 * expression, so it can serve as a case label in a switch over an id. All values here differ, so
 * such a switch never gets duplicate labels from this table.
 */
public final class R$drawable {
  /**
   * The bg_gradient_ names run from here to bg_gradient_white_line_fafafa_2dp at 0x7f0801bc. Ids
   * usually rise by one per name, but the step is not fixed: bg_gradient_f33f43_ff764d_bl_br_8dp
   * is 0x7f08019b and the next name, bg_gradient_fafafa_100dp, is 0x7f08019d. Code must therefore
   * never derive an id by adding an offset to a neighbouring field. As a signed int, this first id
   * 0x7f080190 is 2131231120.
   */
  public static final int bg_gradient_209fff_4c69ff_lt_rb_8dp = 0x7f080190;

  public static final int bg_gradient_33f33f43_33ff764d_4dp = 0x7f080191;

  public static final int bg_gradient_34c2ff_5988ff_4dp = 0x7f080192;

  public static final int bg_gradient_66f33f43_66ff764d_4dp = 0x7f080193;

  public static final int bg_gradient_a088ff_ff8686_4dp = 0x7f080194;

  public static final int bg_gradient_b0000000_00000000 = 0x7f080195;

  public static final int bg_gradient_b2000000 = 0x7f080196;

  public static final int bg_gradient_f2b851_f2f3f5 = 0x7f080197;

  /**
   * Names are ordered by character, not by the numbers inside them. After the shared prefix,
   * "100dp" sorts before "4dp" because '1' comes before '4', so this 100dp entry (0x7f080198)
   * precedes the 4dp one (0x7f080199).
   */
  public static final int bg_gradient_f33f43_ff764d_100dp = 0x7f080198;

  public static final int bg_gradient_f33f43_ff764d_4dp = 0x7f080199;

  public static final int bg_gradient_f33f43_ff764d_4dp_pl_pr_20dp_pt_pb_6dp = 0x7f08019a;

  public static final int bg_gradient_f33f43_ff764d_bl_br_8dp = 0x7f08019b;

  public static final int bg_gradient_fafafa_100dp = 0x7f08019d;

  public static final int bg_gradient_fafafa_2dp = 0x7f08019e;

  public static final int bg_gradient_fafafa_6dp = 0x7f08019f;

  public static final int bg_gradient_fafafa_8dp = 0x7f0801a0;

  public static final int bg_gradient_fd617b_c38cfb_80aeff_12dp = 0x7f0801a1;

  public static final int bg_gradient_ff3b6f_ff3396_2dp = 0x7f0801a2;

  /**
   * A name with nothing after its last colour part sorts before every longer name that starts with
   * it. So this bare ff4347_ff764d entry takes 0x7f0801a3, ahead of its _2dp, _4dp and _6dp forms.
   */
  public static final int bg_gradient_ff4347_ff764d = 0x7f0801a3;

  public static final int bg_gradient_ff4347_ff764d_2dp = 0x7f0801a4;

  public static final int bg_gradient_ff4347_ff764d_4dp = 0x7f0801a5;

  public static final int bg_gradient_ff4347_ff764d_6dp = 0x7f0801a6;

  /**
   * The doubled underscore is part of the identifier, so a reference spelled with a single
   * underscore names a different, undeclared field. It sorts after the _6dp entry because '_'
   * (0x5F) comes after '6' (0x36), which gives it 0x7f0801a7, right after 0x7f0801a6.
   */
  public static final int bg_gradient_ff4347_ff764d__rt_rb_8dp = 0x7f0801a7;

  /**
   * Follows the __rt_rb_8dp entry because, at the first character where the two names differ, 't'
   * (0x74) is above '_' (0x5F); hence 0x7f0801a8.
   */
  public static final int bg_gradient_ff4347_ff764d_tr_16dp = 0x7f0801a8;

  /**
   * Differs from the ff4347_ff764d entries only in the last hex letter, 'f' against 'd'. It
   * therefore sorts after all of them, at 0x7f0801a9, and cannot be swapped for them by a
   * near-miss spelling without changing the id.
   */
  public static final int bg_gradient_ff4347_ff764f_14dp = 0x7f0801a9;

  public static final int bg_gradient_ff438e_fd1a71_lt_rb_8dp = 0x7f0801aa;

  public static final int bg_gradient_ff4547_ff754d_215dp = 0x7f0801ab;

  public static final int bg_gradient_ff4547_ff754d_lt_lb_215dp = 0x7f0801ac;

  public static final int bg_gradient_ff7092_ffb47e_4dp = 0x7f0801ad;

  public static final int bg_gradient_ffbf43_fd6b1a_lt_rb_8dp = 0x7f0801ae;

  public static final int bg_gradient_ffc122_ff6e1d_215dp = 0x7f0801af;

  public static final int bg_gradient_ffcc48_ff7f48_4dp = 0x7f0801b0;

  public static final int bg_gradient_ffcf57_ff8e1c_100dp = 0x7f0801b1;

  public static final int bg_gradient_ffd284_ffe4c2_50dp = 0x7f0801b2;

  public static final int bg_gradient_ffd646_ff843f_215dp = 0x7f0801b3;

  public static final int bg_gradient_ffd646_ff843f_lt_lb_215dp = 0x7f0801b4;

  public static final int bg_gradient_ffe189_f2b851_4dp = 0x7f0801b5;

  public static final int bg_gradient_ffeb99_fff4c7_50dp = 0x7f0801b6;

  public static final int bg_gradient_lb_rb_12dp = 0x7f0801b7;

  /**
   * Each longer name sorts after its prefix. So bg_gradient_red_red (0x7f0801b8) comes before
   * bg_gradient_red_red_red (0x7f0801b9), which comes before bg_gradient_red_red_red_100dp
   * (0x7f0801ba).
   */
  public static final int bg_gradient_red_red = 0x7f0801b8;

  public static final int bg_gradient_red_red_red = 0x7f0801b9;

  public static final int bg_gradient_red_red_red_100dp = 0x7f0801ba;

  /**
   * The trailing underscore belongs to the identifier, and references must spell it exactly; the
   * same name without it is not declared here.
   */
  public static final int bg_gradient_white_black_lb_rb_8dp_ = 0x7f0801bb;

  public static final int bg_gradient_white_line_fafafa_2dp = 0x7f0801bc;

  /**
   * The remaining bg_ names, outside the gradient group, run from here to bg_zhekou_8dp at
   * 0x7f0801fa. bg_grey sorts after every bg_gradient name because "gre" comes after "gra".
   */
  public static final int bg_grey_100dp = 0x7f0801bf;

  public static final int bg_halo_light_red = 0x7f0801c0;

  public static final int bg_handsfree = 0x7f0801c1;

  public static final int bg_jd_picker = 0x7f0801c2;

  public static final int bg_light_pink_live = 0x7f0801c3;

  /**
   * The bg_main_ names with a digit after the prefix (12dp, 6dp, 8dp and their suffixed forms,
   * 0x7f0801c4 to 0x7f0801c9) all precede bg_main_black_12dp (0x7f0801ca), since digits sort
   * before letters.
   */
  public static final int bg_main_12dp = 0x7f0801c4;

  public static final int bg_main_12dp_gray = 0x7f0801c5;

  public static final int bg_main_12dp_white = 0x7f0801c6;

  public static final int bg_main_6dp = 0x7f0801c7;

  public static final int bg_main_8dp = 0x7f0801c8;

  public static final int bg_main_8dp_gray = 0x7f0801c9;

  public static final int bg_main_black_12dp = 0x7f0801ca;

  public static final int bg_manjian_8dp = 0x7f0801cb;

  public static final int bg_mute_mic = 0x7f0801cc;

  public static final int bg_red_50dp = 0x7f0801cd;

  public static final int bg_red_6dp = 0x7f0801ce;

  public static final int bg_renqi_4dp = 0x7f0801cf;

  public static final int bg_renqi_dialog = 0x7f0801d0;

  public static final int bg_search_divider = 0x7f0801d1;

  public static final int bg_shop_beginner_guide_6dp = 0x7f0801d2;

  public static final int bg_small_shop_classify_right_6dp = 0x7f0801d3;

  public static final int bg_small_shop_classify_right_vip_6dp = 0x7f0801d4;

  public static final int bg_small_shop_style_8dp = 0x7f0801d5;

  public static final int bg_small_shop_vip_goods_6dp = 0x7f0801d6;

  public static final int bg_small_shop_vip_goods_yellow_6dp = 0x7f0801d7;

  public static final int bg_tel_camera_16 = 0x7f0801d8;

  public static final int bg_tel_camera_orange = 0x7f0801d9;

  public static final int bg_tel_camera_set = 0x7f0801da;

  public static final int bg_tel_camera_white = 0x7f0801db;

  public static final int bg_tel_stop_shape = 0x7f0801dc;

  /**
   * bg_white_100dp (0x7f0801dd) and its _line_f33f74_2dp form (0x7f0801de) both come before
   * bg_white_10_radius (0x7f0801df). After the shared bg_white_10, '0' sorts before '_'.
   */
  public static final int bg_white_100dp = 0x7f0801dd;

  public static final int bg_white_100dp_line_f33f74_2dp = 0x7f0801de;

  public static final int bg_white_10_radius = 0x7f0801df;

  public static final int bg_white_12dp = 0x7f0801e0;

  /**
   * bg_white_20dp, bg_white_215dp and the bg_white_2dp_ names are ordered by the character after
   * the '2' ('0', then '1', then 'd'), not by the size of the number. That is why 215 comes before
   * 2 here (0x7f0801e2, 0x7f0801e3, then 0x7f0801e5).
   */
  public static final int bg_white_20dp = 0x7f0801e2;

  public static final int bg_white_215dp = 0x7f0801e3;

  public static final int bg_white_2dp_d0d0d0_line_1pt = 0x7f0801e5;

  public static final int bg_white_2dp_e4e4e4_line_1pt = 0x7f0801e6;

  public static final int bg_white_2dp_line_8c8c8c = 0x7f0801e7;

  public static final int bg_white_2dp_line_cccccc = 0x7f0801e8;

  public static final int bg_white_2dp_line_fd2e56 = 0x7f0801e9;

  /**
   * All six bg_white_4dp names sit together from 0x7f0801ea to 0x7f0801ef. The bare name comes
   * first, then the suffixes ordered _c, _f, _l.
   */
  public static final int bg_white_4dp = 0x7f0801ea;

  public static final int bg_white_4dp_cccccc_line_1pt = 0x7f0801eb;

  public static final int bg_white_4dp_ff764d_line_1dp = 0x7f0801ec;

  public static final int bg_white_4dp_line_e5e6ec = 0x7f0801ed;

  public static final int bg_white_4dp_line_f2f4f6 = 0x7f0801ee;

  public static final int bg_white_4dp_line_f33f43 = 0x7f0801ef;

  public static final int bg_white_8dp = 0x7f0801f0;

  public static final int bg_white_8dp_red_line_2px = 0x7f0801f1;

  public static final int bg_white_line_bfbfbf_8dp = 0x7f0801f2;

  public static final int bg_white_line_e1e2e5_12dp = 0x7f0801f3;

  public static final int bg_white_line_ff764d_100dp = 0x7f0801f4;

  public static final int bg_white_line_ff764d_2dp = 0x7f0801f5;

  public static final int bg_white_lt_rt_12dp = 0x7f0801f6;

  public static final int bg_xianjin_8dp = 0x7f0801f7;

  public static final int bg_xinyuan_4dp = 0x7f0801f8;

  public static final int bg_yellow_4dp = 0x7f0801f9;

  public static final int bg_zhekou_8dp = 0x7f0801fa;

  /**
   * Follows bg_zhekou_8dp because the whole name is compared, and the second character 'l' sorts
   * after 'g'. The table order comes from the full name alone, not from grouping by prefix.
   */
  public static final int black_70_bg = 0x7f0801fb;

  public static final int blue_bg = 0x7f0801fc;

  public static final int blue_btn_bg = 0x7f0801fd;

  /**
   * The bn_ names run from here to bn_waypoint_blue at 0x7f080239. Within bn_turn_, forms with a
   * digit, such as 2branch and 3branch, sort before letter forms. For example,
   * bn_turn_front_2branch_left (0x7f080209) precedes bn_turn_front_blue (0x7f08020e).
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
   * "back" sorts before "blue" and "diagonal" because 'a' is below 'l' and 'i'. So
   * bn_turn_left_back_blue is 0x7f080218, one below bn_turn_left_blue.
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
   * The passroad_left and passroad_right names come after all bn_turn_left_ names and before
   * bn_turn_right_, because 'p' falls between 'l' and 'r'.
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

  /**
   * Follows bn_underground_passage_blue because, after "u", 'n' sorts before 't'.
   */
  public static final int bn_uturn_blue = 0x7f080238;

  public static final int bn_waypoint_blue = 0x7f080239;

  public static final int bottom_action_border = 0x7f08023a;

  public static final int bottom_bg = 0x7f08023b;

  public static final int bottom_btn = 0x7f08023c;

  public static final int brush_checkbox_false = 0x7f08023d;

  public static final int brush_checkbox_true = 0x7f08023e;

  public static final int btn_bg = 0x7f08023f;

  /**
   * The four checkbox names and the four radio names put each static state and its _animation
   * transition next to each other purely by name order. Nothing in this table links a state to its
   * transition, so code that pairs them has to name both fields.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f080240;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080241;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f080242;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080243;

  public static final int btn_gradient_f33f43_ff764d_100dp = 0x7f080244;

  public static final int btn_radio_off_mtrl = 0x7f080247;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080248;

  public static final int btn_radio_on_mtrl = 0x7f080249;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08024a;

  public static final int btn_select_bg = 0x7f08024b;

  public static final int btn_white_bg = 0x7f08024c;

  public static final int btn_white_normal_bg = 0x7f08024d;

  public static final int btn_white_pressed_bg = 0x7f08024e;

  /**
   * The button_ names run from here to button_yellow at 0x7f0802a8; buy_button follows them
   * because "but" sorts before "buy".
   */
  public static final int button_bg = 0x7f08024f;

  public static final int button_blue_selector = 0x7f080250;

  public static final int button_charge = 0x7f080251;

  public static final int button_corn = 0x7f080252;

  public static final int button_corn_16 = 0x7f080253;

  public static final int button_corn_16_white = 0x7f080254;

  /**
   * Shows digit ordering inside one prefix: button_corn_2 (0x7f080255), button_corn_25
   * (0x7f080256), button_corn_2896ff (0x7f080257), then button_corn_2_feedec (0x7f080258). '5' and
   * '8' sort before '_'.
   */
  public static final int button_corn_2 = 0x7f080255;

  public static final int button_corn_25 = 0x7f080256;

  public static final int button_corn_2896ff = 0x7f080257;

  public static final int button_corn_2_feedec = 0x7f080258;

  public static final int button_corn_2_ff764d = 0x7f080259;

  public static final int button_corn_3 = 0x7f08025a;

  public static final int button_corn_3_default = 0x7f08025b;

  public static final int button_corn_4 = 0x7f08025c;

  public static final int button_corn_4284f5 = 0x7f08025d;

  public static final int button_corn_4_f2f4f6 = 0x7f08025e;

  public static final int button_corn_4_feede3 = 0x7f08025f;

  public static final int button_corn_5 = 0x7f080260;

  public static final int button_corn_5_no_padding = 0x7f080261;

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
   * button_corn_7 (0x7f08026c) comes directly before button_corn_707070 (0x7f08026d), because a
   * shorter prefix sorts first.
   */
  public static final int button_corn_7 = 0x7f08026c;

  public static final int button_corn_707070 = 0x7f08026d;

  public static final int button_corn_8 = 0x7f08026e;

  public static final int button_corn_8_radius = 0x7f08026f;

  public static final int button_corn_9 = 0x7f080270;

  public static final int button_corn_ai_change = 0x7f080271;

  public static final int button_corn_black_20 = 0x7f080272;

  public static final int button_corn_blue = 0x7f080273;

  public static final int button_corn_bottom_6dp = 0x7f080274;

  public static final int button_corn_click = 0x7f080275;

  public static final int button_corn_default = 0x7f080276;

  public static final int button_corn_eeeeee = 0x7f080277;

  public static final int button_corn_f2f5f7 = 0x7f080278;

  public static final int button_corn_f6 = 0x7f080279;

  public static final int button_corn_fensi = 0x7f08027a;

  public static final int button_corn_for_happy_share = 0x7f08027b;

  public static final int button_corn_for_kecheng = 0x7f08027c;

  public static final int button_corn_for_miaosha = 0x7f08027d;

  public static final int button_corn_for_pintuan = 0x7f08027e;

  public static final int button_corn_for_pintuan_xuanze = 0x7f08027f;

  public static final int button_corn_for_settop_radius100 = 0x7f080280;

  public static final int button_corn_for_undercarriage_radius100 = 0x7f080281;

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

  /**
   * "no_padding" sorts before "normal" because '_' (0x5F) is below 'r' (0x72); "normal_error" then
   * precedes "num" because 'o' is below 'u'.
   */
  public static final int button_corn_no_padding = 0x7f08028c;

  public static final int button_corn_normal = 0x7f08028d;

  public static final int button_corn_normal_error = 0x7f08028e;

  public static final int button_corn_num = 0x7f08028f;

  public static final int button_corn_orange = 0x7f080290;

  public static final int button_corn_red_bg = 0x7f080291;

  public static final int button_corn_red_line = 0x7f080292;

  public static final int button_corn_vip_times = 0x7f080293;

  public static final int button_corn_vip_type = 0x7f080294;

  public static final int button_corn_white = 0x7f080295;

  public static final int button_corn_white_border_transparent_bg = 0x7f080296;

  public static final int button_gradient_bg = 0x7f080297;

  public static final int button_gray = 0x7f080298;

  public static final int button_input_corn = 0x7f08029a;

  public static final int button_input_corn_fafafa = 0x7f08029b;

  public static final int button_input_corn_focus = 0x7f08029c;

  public static final int button_local_bg = 0x7f08029d;

  public static final int button_local_corn = 0x7f08029e;

  public static final int button_orange_selector = 0x7f08029f;

  public static final int button_poster = 0x7f0802a0;

  public static final int button_red_gradient_bg = 0x7f0802a1;

  public static final int button_renqi_bg = 0x7f0802a2;

  public static final int button_renqi_gray_bg = 0x7f0802a3;

  public static final int button_round_grey_border_transparent_bg = 0x7f0802a4;

  public static final int button_round_white = 0x7f0802a5;

  public static final int button_shape = 0x7f0802a6;

  public static final int button_xinyuan_bg = 0x7f0802a7;

  public static final int button_yellow = 0x7f0802a8;

  public static final int buy_button = 0x7f0802a9;

  /**
   * Java identifiers cannot begin with a digit, so this field name is valid only because its first
   * character is the letter c.
   */
  public static final int c0c0c0_4_radius = 0x7f0802aa;

  /**
   * charge_corn, charge_corn2 and charge_corn_normal take 0x7f0802ab, 0x7f0802ac and 0x7f0802ad,
   * since '2' sorts before '_'.
   */
  public static final int charge_corn = 0x7f0802ab;

  public static final int charge_corn2 = 0x7f0802ac;

  public static final int charge_corn_normal = 0x7f0802ad;

  public static final int charge_selector = 0x7f0802ae;

  public static final int chat_bubble_myself = 0x7f0802af;

  public static final int chat_c2c = 0x7f0802b0;

  public static final int chat_group = 0x7f0802b1;

  public static final int chat_left_live_group_bg = 0x7f0802b2;

  public static final int chat_other_bg = 0x7f0802b3;

  public static final int chat_right_live_group_bg = 0x7f0802b4;

  public static final int chat_time_border = 0x7f0802b5;

  /**
   * check_box_ names (0x7f0802b6, 0x7f0802b7) come before all checkbox_ names (from 0x7f0802b8),
   * because '_' (0x5F) sorts below 'b' (0x62).
   */
  public static final int check_box_selected = 0x7f0802b6;

  public static final int check_box_unselected = 0x7f0802b7;

  public static final int checkbox_checked = 0x7f0802b8;

  public static final int checkbox_normal = 0x7f0802b9;

  public static final int checkbox_selector = 0x7f0802ba;

  public static final int checkbox_style = 0x7f0802bb;

  public static final int checkbox_text_color = 0x7f0802bc;

  /**
   * checkbtn follows every checkbox_ name because, after "checkb", 'o' sorts before 't'.
   */
  public static final int checkbtn = 0x7f0802bd;

  public static final int checkbtn2 = 0x7f0802be;

  /**
   * circle, circle_shape, circle_shape_white and circle_text take consecutive ids from 0x7f0802bf,
   * each prefix ahead of its longer forms.
   */
  public static final int circle = 0x7f0802bf;

  public static final int circle_shape = 0x7f0802c0;

  public static final int circle_shape_white = 0x7f0802c1;

  public static final int circle_text = 0x7f0802c2;

  public static final int city_bg_l = 0x7f0802c3;

  /**
   * Follows city_bg_l because, after "city", '_' sorts below 'i'.
   */
  public static final int cityitem_click = 0x7f0802c4;

  public static final int close = 0x7f0802c5;

  public static final int comment_input_bg = 0x7f0802c7;

  public static final int comment_reply_bg = 0x7f0802c8;

  public static final int comment_selector = 0x7f0802c9;

  /**
   * The common_ names come after the comment_ names because, after "comm", 'e' sorts before 'o'.
   */
  public static final int common_button_corn = 0x7f0802ca;

  public static final int common_button_dark_bg = 0x7f0802cb;

  public static final int conversation_more = 0x7f0802cc;

  /**
   * The corn_ names run from here to corn_white, the last field. corn_ai_ sorts before
   * corn_anchor_ because 'i' is below 'n'.
   */
  public static final int corn_ai_and_tel_vip_class = 0x7f0802cd;

  public static final int corn_ai_and_tel_vip_select_class = 0x7f0802ce;

  public static final int corn_anchor_luckybag_default = 0x7f0802cf;

  public static final int corn_anchor_luckybag_default2 = 0x7f0802d0;

  public static final int corn_bg = 0x7f0802d1;

  public static final int corn_bg_4 = 0x7f0802d3;

  public static final int corn_bg_blue = 0x7f0802d4;

  public static final int corn_bg_ccc = 0x7f0802d5;

  public static final int corn_bg_for_ai_copy = 0x7f0802d6;

  public static final int corn_bg_player = 0x7f0802d7;

  public static final int corn_bg_vote = 0x7f0802d8;

  public static final int corn_border_input = 0x7f0802d9;

  /**
   * corn_bottom, corn_bottom1 and corn_bottom_f8f8f8 take 0x7f0802da, 0x7f0802db and 0x7f0802dc,
   * since a digit sorts before '_'.
   */
  public static final int corn_bottom = 0x7f0802da;

  public static final int corn_bottom1 = 0x7f0802db;

  public static final int corn_bottom_f8f8f8 = 0x7f0802dc;

  public static final int corn_bottom_progress = 0x7f0802dd;

  public static final int corn_bottom_top = 0x7f0802de;

  public static final int corn_btn = 0x7f0802df;

  public static final int corn_button_blue_bg = 0x7f0802e0;

  public static final int corn_button_gradient_grey_bg = 0x7f0802e2;

  public static final int corn_button_gradient_red_bg = 0x7f0802e3;

  public static final int corn_button_gray_bg = 0x7f0802e5;

  public static final int corn_button_gray_bg2 = 0x7f0802e6;

  public static final int corn_button_red_bg = 0x7f0802e9;

  public static final int corn_button_yellow_bg = 0x7f0802ea;

  public static final int corn_fg_bg = 0x7f0802eb;

  public static final int corn_frame = 0x7f0802ec;

  public static final int corn_frame_white_bg = 0x7f0802ed;

  public static final int corn_gift_bg = 0x7f0802ee;

  public static final int corn_gray_bg = 0x7f0802f0;

  public static final int corn_gray_bg2 = 0x7f0802f1;

  public static final int corn_gray_bg3 = 0x7f0802f2;

  /**
   * corn_graying (0x7f0802f4) follows the corn_gray_bg names because '_' sorts below 'i'.
   */
  public static final int corn_graying = 0x7f0802f4;

  public static final int corn_grey = 0x7f0802f5;

  public static final int corn_head = 0x7f0802f7;

  public static final int corn_head_44 = 0x7f0802f8;

  public static final int corn_head_for_no_live = 0x7f0802f9;

  public static final int corn_left = 0x7f0802fa;

  public static final int corn_left_red_bg = 0x7f0802fb;

  public static final int corn_light_yellow_bg = 0x7f0802fc;

  public static final int corn_live_top_anchor = 0x7f0802fd;

  public static final int corn_live_top_anchor_more_setting = 0x7f0802fe;

  public static final int corn_local_bg = 0x7f0802ff;

  public static final int corn_luckybag_default = 0x7f080300;

  public static final int corn_orange_bg = 0x7f080301;

  public static final int corn_part_bg = 0x7f080302;

  public static final int corn_pink = 0x7f080303;

  public static final int corn_red_bg = 0x7f080304;

  public static final int corn_red_side_white_bg = 0x7f080306;

  /**
   * corn_redpack follows corn_red_side_white_bg because '_' sorts below 'p'.
   */
  public static final int corn_redpack = 0x7f080307;

  public static final int corn_right = 0x7f080308;

  public static final int corn_right_white_bg = 0x7f080309;

  public static final int corn_scarlet_bg = 0x7f08030b;

  public static final int corn_search = 0x7f08030c;

  public static final int corn_shelf_red_bg = 0x7f08030d;

  public static final int corn_tel_setting = 0x7f08030f;

  public static final int corn_text = 0x7f080310;

  public static final int corn_text_grey = 0x7f080311;

  /**
   * corn_top, corn_top2, corn_top_90_alpha and corn_top_anchor rise from 0x7f080312 to 0x7f080315.
   * A bare prefix comes first, then the digit suffix, then the '_' forms.
   */
  public static final int corn_top = 0x7f080312;

  public static final int corn_top2 = 0x7f080313;

  public static final int corn_top_90_alpha = 0x7f080314;

  public static final int corn_top_anchor = 0x7f080315;

  public static final int corn_top_f3f3f3 = 0x7f080316;

  public static final int corn_top_f5f7fa = 0x7f080317;

  public static final int corn_top_f6f6f6 = 0x7f080318;

  public static final int corn_top_grey = 0x7f080319;

  public static final int corn_top_rule = 0x7f08031a;

  public static final int corn_top_widget = 0x7f08031b;

  public static final int corn_top_widget2 = 0x7f08031c;

  public static final int corn_top_widget3 = 0x7f08031d;

  /**
   * The corn_transparent names follow every corn_top_ name because, after "corn_t", 'o' sorts
   * before 'r'.
   */
  public static final int corn_transparent2_bg = 0x7f08031e;

  public static final int corn_transparent_4d_4dp = 0x7f08031f;

  public static final int corn_transparent_bg = 0x7f080320;

  public static final int corn_transparent_button_bg = 0x7f080321;

  public static final int corn_transparent_button_bg2 = 0x7f080322;

  /**
   * Highest id in the table, 0x7f080323, which as a signed int is 2131231523, so the table spans
   * 403 above its first id. Every id here has the top bit clear, so all values are positive and
   * signed comparisons order them the same way as the names.
   */
  public static final int corn_white = 0x7f080323;
}
