/*
 * Maps drawable names to fixed int IDs, one public constant per drawable, with no methods, no
 * mutable state and so no call order to keep. Every value has the prefix 0x7f08, following the
 * Android resource ID layout of a package byte, a type byte and a 16-bit entry number. The values
 * rise strictly from 0x7f080325 to 0x7f0804d0 as the names rise in plain ASCII order. The class
 * therefore reads as a sorted name-to-ID table: 422 distinct constants spread over 428 possible
 * entry numbers, with six numbers held by no constant here.
 */
package com.galdelio.module_mall;

/**
 * Final, so it cannot be subclassed. No constructor is declared, so javac adds a public
 * no-argument one, but every member is static, so an instance would carry nothing. Code reads the
 * IDs through the class name, and since nothing here can change at run time, any thread may read
 * them at any time.
 */
public final class R$drawable {
  /**
   * A static final int with a constant initializer is a constant variable, so javac copies the
   * number into every class that uses it rather than reading this field at run time. If a value
   * here changes, each user must be recompiled or it keeps the old number. In decimal, as logs and
   * debuggers show it, 0x7f080325 is 2130706432 + 524288 + 805 = 2131231525.
   */
  public static final int corner_bedge = 0x7f080325;

  /**
   * A name sorts before any longer name it is a prefix of, so corner_bedge, corner_bedge_prize and
   * corner_bedge_prize2 take 0x7f080325, 0x7f080326 and 0x7f080327 in that order.
   */
  public static final int corner_bedge_prize = 0x7f080326;

  public static final int corner_bedge_prize2 = 0x7f080327;

  public static final int corner_border = 0x7f080328;

  public static final int corner_border_blue = 0x7f080329;

  public static final int corner_gray_bg = 0x7f08032a;

  public static final int corner_image = 0x7f08032b;

  public static final int corner_layout = 0x7f08032c;

  public static final int corner_layout_selector = 0x7f08032d;

  public static final int coupon_get_success_button_corn = 0x7f08032e;

  /**
   * The four coupon_item_dotted_line constants run 0x7f08032f to 0x7f080332 one apart. The
   * suffixes _dedede, _e4e4e4 and _vertical sort in that order because 'd' < 'e' < 'v'.
   */
  public static final int coupon_item_dotted_line = 0x7f08032f;

  public static final int coupon_item_dotted_line_dedede = 0x7f080330;

  public static final int coupon_item_dotted_line_e4e4e4 = 0x7f080331;

  public static final int coupon_item_dotted_line_vertical = 0x7f080332;

  /**
   * Every value in this class is positive, because the top byte 0x7f is below 0x80. Sign never
   * changes how two IDs compare, and none of them is 0, so 0 stays distinct from every constant
   * here.
   */
  public static final int course_bg = 0x7f080333;

  public static final int course_item_equity_card = 0x7f080334;

  public static final int cover_selector_slider = 0x7f080335;

  public static final int cp_grid_item_bg = 0x7f080336;

  public static final int cp_overlay_bg = 0x7f080337;

  public static final int cp_search_bg = 0x7f080338;

  /**
   * The value 0x7f080339, between cp_search_bg at 0x7f080338 and custom at 0x7f08033a, is held by
   * no constant in this class. Code that walks the entry numbers by adding one would hit a number
   * that names nothing here.
   */
  public static final int custom = 0x7f08033a;

  public static final int customer_message_bg = 0x7f08033b;

  /**
   * custom, customer_message_bg and custon show the ordering rule. custom is a prefix of
   * customer_message_bg, so it comes first, and customer_... precedes custon because 'm' < 'n' at
   * the sixth character. That gives 0x7f08033a, 0x7f08033b and 0x7f08033c.
   */
  public static final int custon = 0x7f08033c;

  public static final int cuxiao_corn = 0x7f08033d;

  public static final int dashed_line_e3e6e5 = 0x7f08033e;

  public static final int dashed_line_vertical_e3e6e5 = 0x7f08033f;

  public static final int default_address_bg = 0x7f080340;

  public static final int default_head = 0x7f080341;

  /**
   * default_head is 0x7f080341 and default_user_icon is 0x7f080343. No constant in this class
   * holds 0x7f080342.
   */
  public static final int default_user_icon = 0x7f080343;

  public static final int del_group_member = 0x7f080344;

  public static final int deposit_corn = 0x7f080345;

  public static final int deposit_corn_normal = 0x7f080346;

  public static final int deposit_selector = 0x7f080347;

  /**
   * The five design_ constants take 0x7f080348 to 0x7f08034c. Their suffixes bottom, fab,
   * ic_visibility and password sort by first letter, and design_ic_visibility precedes
   * design_ic_visibility_off because it is a prefix of it.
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
   * The dkplayer_ group spans 0x7f080351 to 0x7f080378 without a break. Its entries are ordered by
   * the text after the prefix, so battery, ic_action, layer, progress, seekbar, selector and shape
   * follow one another alphabetically.
   */
  public static final int dkplayer_battery_level = 0x7f080351;

  public static final int dkplayer_ic_action_arrow_back = 0x7f080352;

  public static final int dkplayer_ic_action_autorenew = 0x7f080353;

  public static final int dkplayer_ic_action_battery = 0x7f080354;

  /**
   * The nine battery levels _10 to _90 hold 0x7f080355 to 0x7f08035d one apart, right after the
   * unsuffixed dkplayer_ic_action_battery at 0x7f080354. Each is a separate field, so going from a
   * charge percentage to one of them needs an explicit switch or table. Nothing here ties _N0 to
   * the base value plus N.
   */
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

  /**
   * dkplayer_seekbar_thumb is a prefix of its _normal and _pressed variants, so it takes the
   * lowest of the three numbers, 0x7f08036e. _normal and _pressed follow because 'n' < 'p'.
   */
  public static final int dkplayer_seekbar_thumb = 0x7f08036e;

  public static final int dkplayer_seekbar_thumb_normal = 0x7f08036f;

  public static final int dkplayer_seekbar_thumb_pressed = 0x7f080370;

  public static final int dkplayer_selector_full_screen_button = 0x7f080371;

  public static final int dkplayer_selector_lock_button = 0x7f080372;

  public static final int dkplayer_selector_play_button = 0x7f080373;

  public static final int dkplayer_shape_back_bg = 0x7f080374;

  public static final int dkplayer_shape_play_bg = 0x7f080375;

  public static final int dkplayer_shape_standard_controller_top_bg = 0x7f080376;

  public static final int dkplayer_shape_stardard_controller_bottom_bg = 0x7f080377;

  public static final int dkplayer_shape_status_view_btn = 0x7f080378;

  public static final int download_to_sdcard = 0x7f080379;

  public static final int edit_default_bg = 0x7f08037a;

  public static final int editeview_corn_bg = 0x7f08037b;

  public static final int editor_border_gray = 0x7f08037c;

  public static final int edittext_bg = 0x7f08037d;

  public static final int edittext_focused = 0x7f08037e;

  public static final int edittext_normal = 0x7f08037f;

  public static final int emoji_default = 0x7f080380;

  public static final int empty_collect_to_home_bg = 0x7f080381;

  public static final int emptybg = 0x7f080382;

  public static final int energy_bar_bg = 0x7f080383;

  public static final int energy_bar_bg2 = 0x7f080384;

  public static final int energy_bg = 0x7f080385;

  public static final int exit_union_bg = 0x7f080386;

  /**
   * The exo_ constants fall into subgroups in the order controls, edit, ic_, icon_, notification,
   * rounded, styled_controls. exo_ic_ sorts before exo_icon_ because '_' (0x5f) is below 'o'
   * (0x6f), so exo_ic_subtitle_on at 0x7f0803a6 is followed directly by exo_icon_circular_play at
   * 0x7f0803a7.
   */
  public static final int exo_controls_fastforward = 0x7f080387;

  public static final int exo_controls_fullscreen_enter = 0x7f080388;

  public static final int exo_controls_fullscreen_exit = 0x7f080389;

  public static final int exo_controls_next = 0x7f08038a;

  public static final int exo_controls_pause = 0x7f08038b;

  public static final int exo_controls_play = 0x7f08038c;

  public static final int exo_controls_previous = 0x7f08038d;

  /**
   * repeat_all, repeat_off and repeat_one sort as 'a' < 'o' and then "off" < "one", because 'f' <
   * 'n'. The same order holds in each exo_ subgroup that has repeat entries.
   */
  public static final int exo_controls_repeat_all = 0x7f08038e;

  public static final int exo_controls_repeat_off = 0x7f08038f;

  public static final int exo_controls_repeat_one = 0x7f080390;

  public static final int exo_controls_rewind = 0x7f080391;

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

  public static final int exo_ic_pause_circle_filled = 0x7f08039e;

  public static final int exo_ic_play_circle_filled = 0x7f08039f;

  public static final int exo_ic_rewind = 0x7f0803a0;

  public static final int exo_ic_settings = 0x7f0803a1;

  public static final int exo_ic_skip_next = 0x7f0803a2;

  public static final int exo_ic_skip_previous = 0x7f0803a3;

  public static final int exo_ic_speed = 0x7f0803a4;

  public static final int exo_ic_subtitle_off = 0x7f0803a5;

  public static final int exo_ic_subtitle_on = 0x7f0803a6;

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
   * The eight exo_notification_ constants run 0x7f0803b7 to 0x7f0803be in a row. small_icon lands
   * between rewind and stop because 'r' < 's' and "sm" < "st".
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
   * The exo_styled_controls_ subgroup has 22 constants in a row, from 0x7f0803c0 to 0x7f0803d5,
   * since 0xd5 - 0xc0 + 1 = 22. Because the fields are constant variables, any of them can serve
   * as a case label in a switch, and all the values are distinct, so such a switch compiles
   * without duplicate-label errors.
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
   * Names here start with a letter and digits, and digits sort below letters. So f2f2f2_4_radius
   * comes before f2f4f6_25_radius because '2' < '4' at the fourth character.
   */
  public static final int f2f2f2_4_radius = 0x7f0803d6;

  public static final int f2f4f6_25_radius = 0x7f0803d7;

  public static final int f2f4f6_4_radius = 0x7f0803d8;

  public static final int f2f4f6_8_radius = 0x7f0803d9;

  /**
   * face_delete at 0x7f0803da comes right after f2f4f6_8_radius at 0x7f0803d9, because '2' (0x32)
   * sorts below 'a' (0x61). fd2b60_4_radius follows face_delete because 'a' < 'd'.
   */
  public static final int face_delete = 0x7f0803da;

  public static final int fd2b60_4_radius = 0x7f0803db;

  public static final int ff764d_25_radius = 0x7f0803dc;

  public static final int ffb444_3_radius = 0x7f0803dd;

  public static final int ffeced_8_radius = 0x7f0803de;

  /**
   * fff8f8_25_radius at 0x7f0803df precedes ffffff_50alpha_bg at 0x7f0803e0 because '8' < 'f' at
   * the fourth character. file_icon follows at 0x7f0803e1 because 'f' < 'i' at the second.
   */
  public static final int fff8f8_25_radius = 0x7f0803df;

  public static final int ffffff_50alpha_bg = 0x7f0803e0;

  public static final int file_icon = 0x7f0803e1;

  public static final int fillet_bg = 0x7f0803e2;

  public static final int fillet_grey_bg = 0x7f0803e3;

  public static final int fillet_red_bg = 0x7f0803e4;

  public static final int fillet_red_side_bg = 0x7f0803e5;

  public static final int five_rating_bar = 0x7f0803e6;

  /**
   * The unsuffixed focus takes 0x7f0803e7, the lowest of the focus constants, because it is a
   * prefix of all the others.
   */
  public static final int focus = 0x7f0803e7;

  /**
   * focus17 to focus48 are 32 constants, 48 - 17 + 1, running 0x7f0803e8 to 0x7f080407 one apart,
   * since 0x407 - 0x3e8 = 31. All the suffixes have two digits, so ASCII order matches numeric
   * order across the whole run.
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

  public static final int focus48 = 0x7f080407;

  /**
   * focus_animation_list at 0x7f080408 follows focus48 at 0x7f080407 because '_' (0x5f) sorts
   * above any digit. A name such as focus100 would sort between focus17 and focus18 and fall out
   * of numeric order.
   */
  public static final int focus_animation_list = 0x7f080408;

  public static final int focus_white_bg = 0x7f080409;

  public static final int fragment_background = 0x7f08040a;

  public static final int frame_corn_grey = 0x7f08040b;

  public static final int frame_corn_red = 0x7f08040c;

  public static final int frame_fillet_orange = 0x7f08040d;

  public static final int fudai_ledou_num_zidingyi_bg = 0x7f08040e;

  public static final int fudai_ledou_white_bg = 0x7f08040f;

  public static final int fuzhi_charge = 0x7f080410;

  public static final int gift_check_bg = 0x7f080411;

  public static final int gift_corn = 0x7f080412;

  public static final int gift_corn_normal = 0x7f080413;

  public static final int gift_corn_send_normal = 0x7f080414;

  public static final int gift_corn_send_normal2 = 0x7f080415;

  public static final int gray_btn_bg = 0x7f080416;

  public static final int gray_circle_bg = 0x7f080417;

  public static final int gray_mask_bg = 0x7f080418;

  public static final int gray_square_circle_bg_white_stroke = 0x7f080419;

  public static final int grey_bg = 0x7f08041a;

  public static final int group_black_list = 0x7f08041b;

  public static final int group_common_list = 0x7f08041c;

  public static final int group_goods_share_bg = 0x7f08041d;

  public static final int group_icon = 0x7f08041e;

  public static final int group_member_jielong_item_edit_bg = 0x7f08041f;

  public static final int group_member_jielong_item_num_bg = 0x7f080420;

  public static final int group_new_friend = 0x7f080421;

  public static final int guanfang_bg = 0x7f080422;

  /**
   * heart0 to heart8 hold 0x7f080423 to 0x7f08042b, so heartN equals heart0 + N for N from 0 to 8
   * as the values stand. Nothing in the class enforces that spacing. Only the names identify the
   * drawables, so indexing should go through an explicit array of these fields.
   */
  public static final int heart0 = 0x7f080423;

  public static final int heart1 = 0x7f080424;

  public static final int heart2 = 0x7f080425;

  public static final int heart3 = 0x7f080426;

  public static final int heart4 = 0x7f080427;

  public static final int heart5 = 0x7f080428;

  public static final int heart6 = 0x7f080429;

  public static final int heart7 = 0x7f08042a;

  public static final int heart8 = 0x7f08042b;

  public static final int home_hotpoint = 0x7f08042c;

  public static final int home_right_arrow = 0x7f08042d;

  public static final int home_vote = 0x7f08042e;

  public static final int horizontal_line = 0x7f08042f;

  /**
   * The ic_ names run from 0x7f080430 to 0x7f08048d and sort by the text after the prefix.
   * ic_action_close comes first because "ac" is the lowest suffix in the group.
   */
  public static final int ic_action_close = 0x7f080430;

  public static final int ic_add_contact = 0x7f080431;

  public static final int ic_arrow_drop_down_white_24dp = 0x7f080432;

  public static final int ic_avatar = 0x7f080433;

  public static final int ic_back = 0x7f080434;

  public static final int ic_bg = 0x7f080435;

  public static final int ic_border_blue = 0x7f080436;

  public static final int ic_border_left = 0x7f080437;

  public static final int ic_camera = 0x7f080438;

  public static final int ic_chat_play_icon = 0x7f080439;

  /**
   * ic_chat_play_icon is 0x7f080439 and ic_check is 0x7f08043e. The four numbers 0x7f08043a to
   * 0x7f08043d are held by no constant in this class, the longest run of unheld numbers in the
   * range here.
   */
  public static final int ic_check = 0x7f08043e;

  public static final int ic_check_white_18dp = 0x7f08043f;

  public static final int ic_citypicker_bar_back = 0x7f080440;

  public static final int ic_citypicker_custome = 0x7f080441;

  public static final int ic_citypicker_ios = 0x7f080442;

  public static final int ic_citypicker_jingdong = 0x7f080443;

  public static final int ic_citypicker_onecity = 0x7f080444;

  public static final int ic_citypicker_three_city = 0x7f080445;

  public static final int ic_clock_black_24dp = 0x7f080446;

  public static final int ic_close = 0x7f080447;

  public static final int ic_cross = 0x7f080448;

  public static final int ic_dialing = 0x7f080449;

  public static final int ic_disturb = 0x7f08044a;

  public static final int ic_empty_dracula = 0x7f08044b;

  public static final int ic_empty_zhihu = 0x7f08044c;

  public static final int ic_flash_auto = 0x7f08044d;

  public static final int ic_flash_off = 0x7f08044e;

  public static final int ic_flash_on = 0x7f08044f;

  public static final int ic_gif = 0x7f080450;

  public static final int ic_handsfree_disable = 0x7f080451;

  public static final int ic_handsfree_enable = 0x7f080452;

  public static final int ic_hangup = 0x7f080453;

  public static final int ic_img_bj = 0x7f080454;

  public static final int ic_input_face_normal = 0x7f080455;

  public static final int ic_input_face_pressed = 0x7f080456;

  public static final int ic_input_keyboard_normal = 0x7f080457;

  public static final int ic_input_keyboard_pressed = 0x7f080458;

  public static final int ic_input_more_normal = 0x7f080459;

  public static final int ic_input_more_pressed = 0x7f08045a;

  public static final int ic_input_voice_normal = 0x7f08045b;

  public static final int ic_input_voice_pressed = 0x7f08045c;

  public static final int ic_keyboard_black_24dp = 0x7f08045d;

  public static final int ic_launcher = 0x7f08045e;

  public static final int ic_loading_bg = 0x7f08045f;

  /**
   * The twelve ic_loading_white_ constants 01 to 12 hold 0x7f080460 to 0x7f08046b in frame order.
   * This holds only because of the leading zero: _10 sorts after _09 since '1' > '0'. Without
   * padding, _10 would sort before _2.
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

  public static final int ic_more_audio_call = 0x7f08046c;

  public static final int ic_more_camera = 0x7f08046d;

  public static final int ic_more_file = 0x7f08046e;

  public static final int ic_more_picture = 0x7f08046f;

  public static final int ic_more_video = 0x7f080470;

  public static final int ic_more_video_call = 0x7f080471;

  public static final int ic_mtrl_checked_circle = 0x7f080472;

  public static final int ic_mtrl_chip_checked_black = 0x7f080473;

  public static final int ic_mtrl_chip_checked_circle = 0x7f080474;

  public static final int ic_mtrl_chip_close_circle = 0x7f080475;

  public static final int ic_mutemic_disable = 0x7f080476;

  public static final int ic_mutemic_enable = 0x7f080477;

  public static final int ic_open = 0x7f080478;

  public static final int ic_personal_member = 0x7f080479;

  public static final int ic_photo = 0x7f08047a;

  public static final int ic_photo_camera_white_24dp = 0x7f08047b;

  public static final int ic_play_circle_outline_white_48dp = 0x7f08047c;

  public static final int ic_preview_radio_off = 0x7f08047d;

  public static final int ic_preview_radio_on = 0x7f08047e;

  public static final int ic_readpack = 0x7f08047f;

  public static final int ic_select_off = 0x7f080480;

  public static final int ic_select_on = 0x7f080481;

  public static final int ic_union = 0x7f080482;

  /**
   * ic_volume_1 to ic_volume_8 take 0x7f080483 to 0x7f08048a. The dialog entries follow because
   * any digit sorts below 'd', so ic_volume_8 at 0x7f08048a precedes ic_volume_dialog_bg at
   * 0x7f08048b.
   */
  public static final int ic_volume_1 = 0x7f080483;

  public static final int ic_volume_2 = 0x7f080484;

  public static final int ic_volume_3 = 0x7f080485;

  public static final int ic_volume_4 = 0x7f080486;

  public static final int ic_volume_5 = 0x7f080487;

  public static final int ic_volume_6 = 0x7f080488;

  public static final int ic_volume_7 = 0x7f080489;

  public static final int ic_volume_8 = 0x7f08048a;

  public static final int ic_volume_dialog_bg = 0x7f08048b;

  public static final int ic_volume_dialog_cancel = 0x7f08048c;

  public static final int ic_volume_dialog_length_short = 0x7f08048d;

  /**
   * icon_accept_msg at 0x7f08048e follows the last ic_ constant, ic_volume_dialog_length_short at
   * 0x7f08048d, because '_' sorts below 'o' at the third character. Every ic_ name therefore
   * precedes every icon_ name.
   */
  public static final int icon_accept_msg = 0x7f08048e;

  public static final int icon_add_jielong = 0x7f08048f;

  public static final int icon_arrive_walk = 0x7f080490;

  public static final int icon_arrow_down = 0x7f080491;

  public static final int icon_arrow_up = 0x7f080492;

  public static final int icon_back_white = 0x7f080493;

  public static final int icon_banner = 0x7f080494;

  public static final int icon_camear_save = 0x7f080495;

  public static final int icon_camera_edit = 0x7f080496;

  public static final int icon_camera_restart = 0x7f080497;

  public static final int icon_camera_set = 0x7f080498;

  public static final int icon_camera_switch = 0x7f080499;

  public static final int icon_create_group = 0x7f08049a;

  public static final int icon_download_new = 0x7f08049b;

  public static final int icon_en = 0x7f08049c;

  public static final int icon_fans_group_invite = 0x7f08049d;

  /**
   * icon_fans_group_leve_item_level at 0x7f08049e sorts before icon_fans_group_level_anim at
   * 0x7f08049f because, after the shared "leve", '_' (0x5f) is below 'l' (0x6c).
   */
  public static final int icon_fans_group_leve_item_level = 0x7f08049e;

  public static final int icon_fans_group_level_anim = 0x7f08049f;

  public static final int icon_fans_group_level_bg = 0x7f0804a0;

  public static final int icon_fans_group_level_item_bg = 0x7f0804a1;

  public static final int icon_fans_group_level_qipao = 0x7f0804a2;

  /**
   * icon_fans_group_level_qipao is a prefix of its _1 to _5 variants, so it holds 0x7f0804a2 and
   * they follow in numeric order at 0x7f0804a3 to 0x7f0804a7.
   */
  public static final int icon_fans_group_level_qipao_1 = 0x7f0804a3;

  public static final int icon_fans_group_level_qipao_2 = 0x7f0804a4;

  public static final int icon_fans_group_level_qipao_3 = 0x7f0804a5;

  public static final int icon_fans_group_level_qipao_4 = 0x7f0804a6;

  public static final int icon_fans_group_level_qipao_5 = 0x7f0804a7;

  public static final int icon_fans_group_to_shop = 0x7f0804a8;

  public static final int icon_fenxiang = 0x7f0804a9;

  public static final int icon_full_tel_back = 0x7f0804aa;

  public static final int icon_full_tel_refresh = 0x7f0804ab;

  public static final int icon_full_tel_set = 0x7f0804ac;

  public static final int icon_group_fans_manage = 0x7f0804ad;

  public static final int icon_group_jielong = 0x7f0804ae;

  public static final int icon_group_mute = 0x7f0804af;

  public static final int icon_group_search = 0x7f0804b0;

  public static final int icon_home_close = 0x7f0804b1;

  public static final int icon_hudong_message = 0x7f0804b2;

  public static final int icon_im_file = 0x7f0804b3;

  public static final int icon_im_msg_arrow_right = 0x7f0804b4;

  public static final int icon_im_pic = 0x7f0804b5;

  public static final int icon_im_take_pic = 0x7f0804b6;

  public static final int icon_im_video = 0x7f0804b7;

  public static final int icon_in_arrow_left = 0x7f0804b8;

  public static final int icon_in_version = 0x7f0804b9;

  public static final int icon_invite_msg = 0x7f0804ba;

  public static final int icon_light_grey_bg = 0x7f0804bb;

  public static final int icon_man_voice = 0x7f0804bc;

  public static final int icon_message_evalute = 0x7f0804bd;

  public static final int icon_message_like = 0x7f0804be;

  public static final int icon_more_actions = 0x7f0804bf;

  public static final int icon_morengouxuan = 0x7f0804c0;

  public static final int icon_msg_player = 0x7f0804c1;

  /**
   * icon_orietation_horz at 0x7f0804c2 precedes icon_oritentation_vert at 0x7f0804c3 because the
   * two names first differ at 'e' versus 't'. The order comes from the exact spelling of each
   * name, so renaming either one could swap their places.
   */
  public static final int icon_orietation_horz = 0x7f0804c2;

  public static final int icon_oritentation_vert = 0x7f0804c3;

  public static final int icon_refuse_msg = 0x7f0804c4;

  public static final int icon_right = 0x7f0804c5;

  public static final int icon_selector = 0x7f0804c6;

  public static final int icon_shezhi = 0x7f0804c7;

  public static final int icon_shopping_car_anim = 0x7f0804c8;

  public static final int icon_st = 0x7f0804c9;

  public static final int icon_start_walk = 0x7f0804ca;

  public static final int icon_switch_camera_on = 0x7f0804cb;

  public static final int icon_tel_play_white = 0x7f0804cc;

  public static final int icon_tel_stop_white = 0x7f0804cd;

  public static final int icon_text = 0x7f0804ce;

  public static final int icon_video_playback = 0x7f0804cf;

  /**
   * The last and largest value is 0x7f0804d0. From 0x7f080325 that spans 0x1ab + 1 = 428 entry
   * numbers, against 422 constants. The difference of six matches the unheld numbers noted above:
   * one after cp_search_bg, one after default_head and four after ic_chat_play_icon.
   */
  public static final int icon_women_voice = 0x7f0804d0;
}
