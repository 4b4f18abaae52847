/*
 * Maps each drawable name to a fixed int identifier: every initialized field is a public static
 * final int that other code reads to name one drawable by number. Nothing here computes anything,
 * no field changes after class initialization, and reads need no particular order. Each
 * initializer is a constant expression, so Java copies the number into any class that reads the
 * field when that class is compiled. Changing a value here without rebuilding those readers leaves
 * them holding the old number. Declarations are not sorted by value; values rise by one within
 * runs, and the runs are interleaved.
 */
package com.galdelio.module_mine;

/**
 * Declared final so no subclass can add or hide constants. With no constructor written, Java
 * supplies a default one, but every member is static and a read needs no instance.
 */
public final class R$drawable {
  /**
   * 2131231129 and the next field's 2131231130 sit between bg_gradient_f33f43_ff764d_100dp at
   * 2131231128 and bg_gradient_f33f43_ff764d_bl_br_8dp at 2131231131, both declared far below, so
   * look an id up by field name and never by its position in this listing.
   */
  public static final int bg_gradient_f33f43_ff764d_4dp =
      2131231129;

  /**
   * The identifier is the only link between a caller and this number. Renaming the field breaks
   * every reader at compile time, while renumbering silently affects readers compiled earlier.
   */
  public static final int bg_gradient_f33f43_ff764d_4dp_pl_pr_20dp_pt_pb_6dp =
      2131231130;

  public static final int bg_gradient_f33f74_80222222_tl_br_8dp;

  public static final int bg_gray_12dp;

  public static final int bg_gray_12dp_solid_12dp_line_1dp;

  /**
   * 2131231190 and the next field's 2131231191 follow bg_small_shop_style_8dp at 2131231189 and
   * precede bg_tel_camera_16 at 2131231192, so one unbroken run of numbers is split across two
   * places in the declaration order.
   */
  public static final int bg_small_shop_vip_goods_6dp =
      2131231190;

  public static final int bg_small_shop_vip_goods_yellow_6dp =
      2131231191;

  /**
   * This value is part of an interleaved run: bg_white_4dp is 2131231210,
   * bg_white_4dp_cccccc_line_1pt 2131231211, bg_white_4dp_ff764d_line_1dp 2131231212, this field
   * 2131231213, bg_white_4dp_line_f2f4f6 2131231214 and the next field 2131231215, so six adjacent
   * numbers are split between both halves of the class.
   */
  public static final int bg_white_4dp_line_e5e6ec =
      2131231213;

  /**
   * 2131231215 lies between bg_white_4dp_line_f2f4f6 at 2131231214 and bg_white_8dp at 2131231216,
   * both declared in the second half of the class.
   */
  public static final int bg_white_4dp_line_f33f43 =
      2131231215;

  /**
   * 2131231198 falls between bg_white_100dp at 2131231197 and bg_white_10_radius at 2131231199,
   * which matches sorting the names as text. The name "100dp" is a prefix of this one, and '0'
   * sorts before '_', so "10_radius" comes after both.
   */
  public static final int bg_white_100dp_line_f33f74_2dp =
      2131231198;

  /**
   * 2131231203 comes right after bg_white_20dp at 2131231202. Compared as text, "20dp" sorts
   * before "215dp" because '0' precedes '1', so the shown numbers follow character order, not the
   * numeric value of digits in a name.
   */
  public static final int bg_white_215dp =
      2131231203;

  /**
   * 2131231205 and 2131231206 are followed by the three bg_white_2dp_line fields at 2131231207 to
   * 2131231209 near the end of the class, again in text order because 'd' and 'e' sort before 'l'.
   */
  public static final int bg_white_2dp_d0d0d0_line_1pt =
      2131231205;

  public static final int bg_white_2dp_e4e4e4_line_1pt =
      2131231206;

  /**
   * black_70_bg, blue_bg and blue_btn_bg take 2131231227 to 2131231229, directly after
   * bg_zhekou_8dp at 2131231226, so the numbering carries on from the last bg_ name in the second
   * half.
   */
  public static final int black_70_bg =
      2131231227;

  public static final int blue_bg =
      2131231228;

  public static final int blue_btn_bg =
      2131231229;

  public static final int blue_fuli_data;

  /**
   * From here the bn_ fields rise by exactly one per declaration, from 2131231231 for bn_dest_blue
   * to 2131231289 for bn_waypoint_blue. Within this block, a value can be checked against its
   * neighbours.
   */
  public static final int bn_dest_blue =
      2131231231;

  public static final int bn_faraway_route_blue =
      2131231232;

  public static final int bn_gps_blue =
      2131231233;

  public static final int bn_ladder_blue =
      2131231234;

  public static final int bn_overline_bridge_blue =
      2131231235;

  public static final int bn_park_blue =
      2131231236;

  public static final int bn_reroute_blue =
      2131231237;

  public static final int bn_ring_blue =
      2131231238;

  public static final int bn_square_blue =
      2131231239;

  public static final int bn_start_blue =
      2131231240;

  /**
   * These five take consecutive values 2131231241 to 2131231245 and precede bn_turn_front_blue at
   * 2131231246, because '2' and '3' sort before 'b' as characters.
   */
  public static final int bn_turn_front_2branch_left =
      2131231241;

  public static final int bn_turn_front_2branch_right =
      2131231242;

  public static final int bn_turn_front_3branch_center =
      2131231243;

  public static final int bn_turn_front_3branch_left =
      2131231244;

  public static final int bn_turn_front_3branch_right =
      2131231245;

  public static final int bn_turn_front_blue =
      2131231246;

  public static final int bn_turn_goto_leftroad_front_blue =
      2131231247;

  public static final int bn_turn_goto_leftroad_uturn_blue =
      2131231248;

  public static final int bn_turn_goto_rightroad_front_blue =
      2131231249;

  public static final int bn_turn_goto_rightroad_uturn_blue =
      2131231250;

  public static final int bn_turn_left_2branch_left =
      2131231251;

  public static final int bn_turn_left_2branch_right =
      2131231252;

  public static final int bn_turn_left_3branch_left =
      2131231253;

  public static final int bn_turn_left_3branch_mid =
      2131231254;

  public static final int bn_turn_left_3branch_right =
      2131231255;

  /**
   * bn_turn_left_back_blue at 2131231256 precedes bn_turn_left_blue at 2131231257 because "ba"
   * sorts before "bl". An order that looks odd when reading is the text order of the full names.
   */
  public static final int bn_turn_left_back_blue =
      2131231256;

  public static final int bn_turn_left_blue =
      2131231257;

  public static final int bn_turn_left_diagonal_passroad_front_blue =
      2131231258;

  public static final int bn_turn_left_diagonal_passroad_left_back_blue =
      2131231259;

  public static final int bn_turn_left_diagonal_passroad_left_blue =
      2131231260;

  public static final int bn_turn_left_diagonal_passroad_left_front_blue =
      2131231261;

  public static final int bn_turn_left_diagonal_passroad_right_blue =
      2131231262;

  public static final int bn_turn_left_diagonal_passroad_right_front_blue =
      2131231263;

  public static final int bn_turn_left_front_blue =
      2131231264;

  public static final int bn_turn_left_front_straight_blue =
      2131231265;

  public static final int bn_turn_left_passroad_front_blue =
      2131231266;

  public static final int bn_turn_left_passroad_uturn_blue =
      2131231267;

  public static final int bn_turn_passroad_left_blue =
      2131231268;

  public static final int bn_turn_passroad_right_blue =
      2131231269;

  public static final int bn_turn_right_2branch_left =
      2131231270;

  public static final int bn_turn_right_2branch_right =
      2131231271;

  public static final int bn_turn_right_3branch_left =
      2131231272;

  public static final int bn_turn_right_3branch_mid =
      2131231273;

  public static final int bn_turn_right_3branch_right =
      2131231274;

  public static final int bn_turn_right_back_blue =
      2131231275;

  public static final int bn_turn_right_blue =
      2131231276;

  public static final int bn_turn_right_diagonal_passroad_front_blue =
      2131231277;

  public static final int bn_turn_right_diagonal_passroad_left_blue =
      2131231278;

  public static final int bn_turn_right_diagonal_passroad_left_front_blue =
      2131231279;

  public static final int bn_turn_right_diagonal_passroad_right_back_blue =
      2131231280;

  public static final int bn_turn_right_diagonal_passroad_right_blue =
      2131231281;

  public static final int bn_turn_right_diagonal_passroad_right_front_blue =
      2131231282;

  public static final int bn_turn_right_front_blue =
      2131231283;

  public static final int bn_turn_right_front_straight_blue =
      2131231284;

  public static final int bn_turn_right_passroad_front_blue =
      2131231285;

  public static final int bn_turn_right_passroad_uturn_blue =
      2131231286;

  public static final int bn_underground_passage_blue =
      2131231287;

  public static final int bn_uturn_blue =
      2131231288;

  public static final int bn_waypoint_blue =
      2131231289;

  /**
   * The bottom_ and brush_ fields continue the same run at 2131231290 to 2131231294, with no gap
   * after bn_waypoint_blue's 2131231289.
   */
  public static final int bottom_action_border =
      2131231290;

  public static final int bottom_bg =
      2131231291;

  public static final int bottom_btn =
      2131231292;

  public static final int brush_checkbox_false =
      2131231293;

  public static final int brush_checkbox_true =
      2131231294;

  public static final int btn_bg =
      2131231295;

  /**
   * The two states and the two transitions between them hold 2131231296 to 2131231299 in text
   * order: checked, checked_to_unchecked, unchecked, unchecked_to_checked.
   */
  public static final int btn_checkbox_checked_mtrl =
      2131231296;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation =
      2131231297;

  public static final int btn_checkbox_unchecked_mtrl =
      2131231298;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation =
      2131231299;

  /**
   * This field is 2131231300, and the next one, btn_radio_off_mtrl, is 2131231303. Adjacent
   * declarations can therefore differ by more than one, so arithmetic on neighbouring ids gives no
   * valid field.
   */
  public static final int btn_gradient_f33f43_ff764d_100dp =
      2131231300;

  /**
   * The radio fields follow the same pattern as the checkbox fields above: off, off_to_on, on and
   * on_to_off take 2131231303 to 2131231306.
   */
  public static final int btn_radio_off_mtrl =
      2131231303;

  public static final int btn_radio_off_to_on_mtrl_animation =
      2131231304;

  public static final int btn_radio_on_mtrl =
      2131231305;

  public static final int btn_radio_on_to_off_mtrl_animation =
      2131231306;

  public static final int btn_select_bg =
      2131231307;

  public static final int btn_white_bg =
      2131231308;

  public static final int btn_white_normal_bg =
      2131231309;

  public static final int btn_white_pressed_bg =
      2131231310;

  /**
   * The button_ block runs without a break from 2131231311 here to 2131231400 at button_yellow.
   * That is ninety declarations and ninety consecutive numbers, ending just before buy_button at
   * 2131231401.
   */
  public static final int button_bg =
      2131231311;

  public static final int button_blue_selector =
      2131231312;

  public static final int button_charge =
      2131231313;

  public static final int button_corn =
      2131231314;

  /**
   * Suffixes sort as text: button_corn is 2131231314, button_corn_16 is 2131231315 and
   * button_corn_16_white is 2131231316. Only then come button_corn_2 at 2131231317 and
   * button_corn_25 at 2131231318, so "16" precedes "2".
   */
  public static final int button_corn_16 =
      2131231315;

  public static final int button_corn_16_white =
      2131231316;

  public static final int button_corn_2 =
      2131231317;

  public static final int button_corn_25 =
      2131231318;

  public static final int button_corn_2896ff =
      2131231319;

  public static final int button_corn_2_feedec =
      2131231320;

  public static final int button_corn_2_ff764d =
      2131231321;

  public static final int button_corn_3 =
      2131231322;

  public static final int button_corn_3_default =
      2131231323;

  public static final int button_corn_4 =
      2131231324;

  public static final int button_corn_4284f5 =
      2131231325;

  public static final int button_corn_4_f2f4f6 =
      2131231326;

  public static final int button_corn_4_feede3 =
      2131231327;

  public static final int button_corn_5 =
      2131231328;

  public static final int button_corn_5_no_padding =
      2131231329;

  public static final int button_corn_6 =
      2131231330;

  public static final int button_corn_6_57be6c =
      2131231331;

  public static final int button_corn_6_alpha_80 =
      2131231332;

  public static final int button_corn_6_blue =
      2131231333;

  public static final int button_corn_6_grey =
      2131231334;

  public static final int button_corn_6_padding =
      2131231335;

  public static final int button_corn_6_padding_ver =
      2131231336;

  public static final int button_corn_6_red =
      2131231337;

  public static final int button_corn_6_ripple =
      2131231338;

  public static final int button_corn_6_white =
      2131231339;

  public static final int button_corn_7 =
      2131231340;

  public static final int button_corn_707070 =
      2131231341;

  public static final int button_corn_8 =
      2131231342;

  public static final int button_corn_8_radius =
      2131231343;

  public static final int button_corn_9 =
      2131231344;

  /**
   * button_corn_9 at 2131231344 is followed by this field at 2131231345 because digits sort before
   * letters. The name is kept verbatim, and callers must spell it exactly.
   */
  public static final int button_corn_ai_change =
      2131231345;

  public static final int button_corn_black_20 =
      2131231346;

  public static final int button_corn_blue =
      2131231347;

  public static final int button_corn_bottom_6dp =
      2131231348;

  public static final int button_corn_click =
      2131231349;

  public static final int button_corn_default =
      2131231350;

  public static final int button_corn_eeeeee =
      2131231351;

  public static final int button_corn_f2f5f7 =
      2131231352;

  public static final int button_corn_f6 =
      2131231353;

  public static final int button_corn_fensi =
      2131231354;

  public static final int button_corn_for_happy_share =
      2131231355;

  public static final int button_corn_for_kecheng =
      2131231356;

  public static final int button_corn_for_miaosha =
      2131231357;

  public static final int button_corn_for_pintuan =
      2131231358;

  public static final int button_corn_for_pintuan_xuanze =
      2131231359;

  public static final int button_corn_for_settop_radius100 =
      2131231360;

  public static final int button_corn_for_undercarriage_radius100 =
      2131231361;

  public static final int button_corn_gray =
      2131231362;

  public static final int button_corn_gray2 =
      2131231363;

  public static final int button_corn_grey =
      2131231364;

  public static final int button_corn_grey_bg =
      2131231365;

  public static final int button_corn_grey_border_transparent_bg =
      2131231366;

  public static final int button_corn_grey_border_white_bg =
      2131231367;

  public static final int button_corn_grey_line =
      2131231368;

  public static final int button_corn_head_add =
      2131231369;

  public static final int button_corn_input =
      2131231370;

  public static final int button_corn_live =
      2131231371;

  public static final int button_corn_no_padding =
      2131231372;

  public static final int button_corn_normal =
      2131231373;

  public static final int button_corn_normal_error =
      2131231374;

  public static final int button_corn_num =
      2131231375;

  public static final int button_corn_orange =
      2131231376;

  public static final int button_corn_red_bg =
      2131231377;

  public static final int button_corn_red_line =
      2131231378;

  public static final int button_corn_vip_times =
      2131231379;

  public static final int button_corn_vip_type =
      2131231380;

  public static final int button_corn_white =
      2131231381;

  public static final int button_corn_white_border_transparent_bg =
      2131231382;

  public static final int button_gradient_bg =
      2131231383;

  public static final int button_gray =
      2131231384;

  public static final int button_gray_bg =
      2131231385;

  public static final int button_input_corn =
      2131231386;

  public static final int button_input_corn_fafafa =
      2131231387;

  public static final int button_input_corn_focus =
      2131231388;

  public static final int button_local_bg =
      2131231389;

  public static final int button_local_corn =
      2131231390;

  public static final int button_orange_selector =
      2131231391;

  public static final int button_poster =
      2131231392;

  public static final int button_red_gradient_bg =
      2131231393;

  public static final int button_renqi_bg =
      2131231394;

  public static final int button_renqi_gray_bg =
      2131231395;

  public static final int button_round_grey_border_transparent_bg =
      2131231396;

  public static final int button_round_white =
      2131231397;

  public static final int button_shape =
      2131231398;

  public static final int button_xinyuan_bg =
      2131231399;

  public static final int button_yellow =
      2131231400;

  /**
   * buy_button, c0c0c0_4_radius and the charge_ and chat_ fields extend the run to 2131231408, the
   * highest value in the class.
   */
  public static final int buy_button =
      2131231401;

  public static final int c0c0c0_4_radius =
      2131231402;

  public static final int charge_corn =
      2131231403;

  public static final int charge_corn2 =
      2131231404;

  public static final int charge_corn_normal =
      2131231405;

  public static final int charge_selector =
      2131231406;

  public static final int chat_bubble_myself =
      2131231407;

  /**
   * chat_c2c at 2131231408 closes the first stretch of declarations, and the next field drops back
   * to 2131231210.
   */
  public static final int chat_c2c =
      2131231408;

  /**
   * bg_white_4dp sits alone here. It is the lower neighbour of bg_white_4dp_cccccc_line_1pt at
   * 2131231211 further down and the upper neighbour of bg_white_2dp_line_fd2e56 at 2131231209 at
   * the very end.
   */
  public static final int bg_white_4dp = 2131231210;

  /**
   * 2131231075 is the lowest value in the class. From it, the bg_f and bg_ff fields climb by one
   * per declaration, thirty-three in all, up to bg_fff6e4_6dp at 2131231107.
   */
  public static final int bg_f5f6fa_8dp = 2131231075;

  public static final int bg_f6f6f6_2dp = 2131231076;

  public static final int bg_f6f6f6_8dp = 2131231077;

  public static final int bg_f6f7f9_top_16dp = 2131231078;

  public static final int bg_f6f7f9_top_bottom_16dp = 2131231079;

  public static final int bg_f7f8fa_8dp = 2131231080;

  public static final int bg_f7f8fa_bl_br_8dp = 2131231081;

  public static final int bg_f8f6f9_12dp = 2131231082;

  public static final int bg_f8f8f8_10dp = 2131231083;

  public static final int bg_f8f8f8_2dp = 2131231084;

  public static final int bg_f8f8f8_4dp = 2131231085;

  public static final int bg_f8f8f8_tl_bl_100dp = 2131231086;

  public static final int bg_f8f8f8_tr_br_100dp = 2131231087;

  public static final int bg_f8fafb_4dp = 2131231088;

  public static final int bg_f9f9f9_12dp = 2131231089;

  public static final int bg_fbd694_16dp = 2131231090;

  public static final int bg_fcee9c_line_e1e2e5_12dp = 2131231091;

  public static final int bg_fef5f5_6dp = 2131231092;

  public static final int bg_ff3838_2dp = 2131231093;

  public static final int bg_ff388e_2dp = 2131231094;

  public static final int bg_ff4447_6dp = 2131231095;

  public static final int bg_ff6947_2dp = 2131231096;

  public static final int bg_ff6f3c_2dp = 2131231097;

  public static final int bg_ff764c_lb_rt_8dp = 2131231098;

  public static final int bg_ff764d_100dp = 2131231099;

  public static final int bg_ff881a_2dp = 2131231100;

  public static final int bg_ffe4db_2dp = 2131231101;

  public static final int bg_ffe7e7_6dp = 2131231102;

  public static final int bg_ffeced_2dp = 2131231103;

  public static final int bg_ffeced_3dp = 2131231104;

  public static final int bg_ffeced_50dp = 2131231105;

  public static final int bg_fff2e7_2dp = 2131231106;

  public static final int bg_fff6e4_6dp = 2131231107;

  /**
   * 2131231109 is two above the previous field's 2131231107, so the step of one per declaration
   * breaks here.
   */
  public static final int bg_fff8f8_8dp = 2131231109;

  /**
   * bg_ffffff_0dp and bg_ffffff_2dp, at 2131231110 and 2131231111, come after bg_fff8f8_8dp
   * because 'f' sorts after '8'.
   */
  public static final int bg_ffffff_0dp = 2131231110;

  public static final int bg_ffffff_2dp = 2131231111;

  /**
   * bg_flex at 2131231112 follows every bg_f name built from the letters a to f and digits,
   * because 'l' sorts after all of them.
   */
  public static final int bg_flex = 2131231112;

  public static final int bg_for_vip_goods_head = 2131231113;

  public static final int bg_gradient_00000000_b2000000 = 2131231114;

  public static final int bg_gradient_00000000_b2000000_8dp = 2131231115;

  public static final int bg_gradient_00000000_b2000000_lb_8dp = 2131231116;

  public static final int bg_gradient_00000000_b2000000_rb_8dp = 2131231117;

  public static final int bg_gradient_1af33f43_1aff764d_4dp = 2131231118;

  public static final int bg_gradient_1aff9954_1aff6f3c_4dp = 2131231119;

  public static final int bg_gradient_209fff_4c69ff_lt_rb_8dp = 2131231120;

  public static final int bg_gradient_33f33f43_33ff764d_4dp = 2131231121;

  public static final int bg_gradient_34c2ff_5988ff_4dp = 2131231122;

  public static final int bg_gradient_66f33f43_66ff764d_4dp = 2131231123;

  public static final int bg_gradient_a088ff_ff8686_4dp = 2131231124;

  public static final int bg_gradient_b0000000_00000000 = 2131231125;

  public static final int bg_gradient_b2000000 = 2131231126;

  public static final int bg_gradient_f2b851_f2f3f5 = 2131231127;

  /**
   * 2131231128 is the predecessor of the two fields declared at the top of the class, 2131231129
   * and 2131231130. The next line resumes at 2131231131.
   */
  public static final int bg_gradient_f33f43_ff764d_100dp = 2131231128;

  public static final int bg_gradient_f33f43_ff764d_bl_br_8dp = 2131231131;

  /**
   * 2131231133 is two above 2131231131. From here the gradient fields step by one, thirty-two in
   * all, to bg_gradient_white_line_fafafa_2dp at 2131231164.
   */
  public static final int bg_gradient_fafafa_100dp = 2131231133;

  public static final int bg_gradient_fafafa_2dp = 2131231134;

  public static final int bg_gradient_fafafa_6dp = 2131231135;

  public static final int bg_gradient_fafafa_8dp = 2131231136;

  public static final int bg_gradient_fd617b_c38cfb_80aeff_12dp = 2131231137;

  public static final int bg_gradient_ff3b6f_ff3396_2dp = 2131231138;

  public static final int bg_gradient_ff4347_ff764d = 2131231139;

  public static final int bg_gradient_ff4347_ff764d_2dp = 2131231140;

  public static final int bg_gradient_ff4347_ff764d_4dp = 2131231141;

  public static final int bg_gradient_ff4347_ff764d_6dp = 2131231142;

  /**
   * The double underscore belongs to the identifier and must be written exactly. It sorts after
   * "_6dp" because '6' precedes '_', and before "_tr_16dp" because '_' precedes 't', which gives
   * 2131231143.
   */
  public static final int bg_gradient_ff4347_ff764d__rt_rb_8dp = 2131231143;

  public static final int bg_gradient_ff4347_ff764d_tr_16dp = 2131231144;

  public static final int bg_gradient_ff4347_ff764f_14dp = 2131231145;

  public static final int bg_gradient_ff438e_fd1a71_lt_rb_8dp = 2131231146;

  public static final int bg_gradient_ff4547_ff754d_215dp = 2131231147;

  public static final int bg_gradient_ff4547_ff754d_lt_lb_215dp = 2131231148;

  public static final int bg_gradient_ff7092_ffb47e_4dp = 2131231149;

  public static final int bg_gradient_ffbf43_fd6b1a_lt_rb_8dp = 2131231150;

  public static final int bg_gradient_ffc122_ff6e1d_215dp = 2131231151;

  public static final int bg_gradient_ffcc48_ff7f48_4dp = 2131231152;

  public static final int bg_gradient_ffcf57_ff8e1c_100dp = 2131231153;

  public static final int bg_gradient_ffd284_ffe4c2_50dp = 2131231154;

  public static final int bg_gradient_ffd646_ff843f_215dp = 2131231155;

  public static final int bg_gradient_ffd646_ff843f_lt_lb_215dp = 2131231156;

  public static final int bg_gradient_ffe189_f2b851_4dp = 2131231157;

  public static final int bg_gradient_ffeb99_fff4c7_50dp = 2131231158;

  public static final int bg_gradient_lb_rb_12dp = 2131231159;

  public static final int bg_gradient_red_red = 2131231160;

  public static final int bg_gradient_red_red_red = 2131231161;

  public static final int bg_gradient_red_red_red_100dp = 2131231162;

  /**
   * The trailing underscore is part of this name, so code that reads the field must write it as
   * shown.
   */
  public static final int bg_gradient_white_black_lb_rb_8dp_ = 2131231163;

  public static final int bg_gradient_white_line_fafafa_2dp = 2131231164;

  /**
   * 2131231167 is three above 2131231164. From here the values again rise by one, twenty-three in
   * all, through bg_small_shop_style_8dp at 2131231189.
   */
  public static final int bg_grey_100dp = 2131231167;

  public static final int bg_halo_light_red = 2131231168;

  public static final int bg_handsfree = 2131231169;

  public static final int bg_jd_picker = 2131231170;

  public static final int bg_light_pink_live = 2131231171;

  public static final int bg_main_12dp = 2131231172;

  public static final int bg_main_12dp_gray = 2131231173;

  public static final int bg_main_12dp_white = 2131231174;

  public static final int bg_main_6dp = 2131231175;

  public static final int bg_main_8dp = 2131231176;

  public static final int bg_main_8dp_gray = 2131231177;

  public static final int bg_main_black_12dp = 2131231178;

  public static final int bg_manjian_8dp = 2131231179;

  public static final int bg_mute_mic = 2131231180;

  public static final int bg_red_50dp = 2131231181;

  public static final int bg_red_6dp = 2131231182;

  public static final int bg_renqi_4dp = 2131231183;

  public static final int bg_renqi_dialog = 2131231184;

  public static final int bg_search_divider = 2131231185;

  public static final int bg_shop_beginner_guide_6dp = 2131231186;

  public static final int bg_small_shop_classify_right_6dp = 2131231187;

  public static final int bg_small_shop_classify_right_vip_6dp = 2131231188;

  public static final int bg_small_shop_style_8dp = 2131231189;

  /**
   * 2131231192 resumes right after bg_small_shop_vip_goods_6dp and
   * bg_small_shop_vip_goods_yellow_6dp near the top, at 2131231190 and 2131231191. The run
   * continues to bg_white_100dp at 2131231197.
   */
  public static final int bg_tel_camera_16 = 2131231192;

  public static final int bg_tel_camera_orange = 2131231193;

  public static final int bg_tel_camera_set = 2131231194;

  public static final int bg_tel_camera_white = 2131231195;

  public static final int bg_tel_stop_shape = 2131231196;

  /**
   * 2131231197 is the lower neighbour of bg_white_100dp_line_f33f74_2dp at 2131231198, declared
   * near the top. The next field here holds 2131231199.
   */
  public static final int bg_white_100dp = 2131231197;

  public static final int bg_white_10_radius = 2131231199;

  public static final int bg_white_12dp = 2131231200;

  public static final int bg_white_12dp_half = 2131231201;

  public static final int bg_white_20dp = 2131231202;

  /**
   * This field and the next take 2131231211 and 2131231212, the numbers between bg_white_4dp at
   * 2131231210 and bg_white_4dp_line_e5e6ec at 2131231213.
   */
  public static final int bg_white_4dp_cccccc_line_1pt = 2131231211;

  public static final int bg_white_4dp_ff764d_line_1dp = 2131231212;

  public static final int bg_white_4dp_line_f2f4f6 = 2131231214;

  /**
   * 2131231216 starts a run of eleven consecutive values ending at bg_zhekou_8dp with 2131231226.
   * Its successor, 2131231227, belongs to black_70_bg in the first half.
   */
  public static final int bg_white_8dp = 2131231216;

  public static final int bg_white_8dp_red_line_2px = 2131231217;

  public static final int bg_white_line_bfbfbf_8dp = 2131231218;

  public static final int bg_white_line_e1e2e5_12dp = 2131231219;

  public static final int bg_white_line_ff764d_100dp = 2131231220;

  public static final int bg_white_line_ff764d_2dp = 2131231221;

  public static final int bg_white_lt_rt_12dp = 2131231222;

  public static final int bg_xianjin_8dp = 2131231223;

  public static final int bg_xinyuan_4dp = 2131231224;

  public static final int bg_yellow_4dp = 2131231225;

  public static final int bg_zhekou_8dp = 2131231226;

  /**
   * The last three fields step back down to 2131231207 through 2131231209, between
   * bg_white_2dp_e4e4e4_line_1pt at 2131231206 and bg_white_4dp at 2131231210, so the final
   * declaration does not hold the largest value.
   */
  public static final int bg_white_2dp_line_8c8c8c = 2131231207;

  public static final int bg_white_2dp_line_cccccc = 2131231208;

  /**
   * The initialized fields shown here hold pairwise distinct numbers. A new or renumbered field
   * must keep a value no other field uses, or code that compares or looks up by the int could not
   * tell the two names apart.
   */
  public static final int bg_white_2dp_line_fd2e56 = 2131231209;
}
