/*
 * Maps drawable resource names for this module's package to fixed int identifiers, one public
 * static final field per drawable, with no methods and no mutable state, so there is no call order
 * to keep. Each assigned value follows the Android resource-ID layout: 0x7f in the top byte for
 * the app package, 0x08 in the next byte for the drawable type, and a 16-bit entry number in the
 * low half. Read top to bottom, the assigned entries rise from 0x02be to 0x0456, with gaps between
 * some neighbours. A field's int is what Android resource calls such as Resources.getDrawable(int)
 * accept.
 */
package com.galdelio.module_home;

/**
 * Generated drawable resource identifiers.
 */
public final class R$drawable {
  /**
   * Worked example: 0x7f0802be splits into package 0x7f, type 0x08 and entry 0x02be, and in
   * decimal it is 2131231422, the form that shows up when an id is printed. The top byte 0x7f
   * keeps every assigned value positive and far from 0, the value Android uses for no resource.
   */
  public static final int checkbtn2=0x7f0802be;
  /**
   * Each field with a constant initializer is a compile-time constant, so Java copies its value
   * into every class compiled against it; changing a number here reaches those classes only after
   * they are recompiled.
   */
  public static final int circle=0x7f0802bf;
  public static final int circle_shape=0x7f0802c0;
  public static final int circle_shape_white=0x7f0802c1;
  public static final int circle_text=0x7f0802c2;
  public static final int city_bg_l=0x7f0802c3;
  public static final int cityitem_click=0x7f0802c4;
  public static final int close=0x7f0802c5;
  /**
   * Entries are not contiguous: close holds 0x2c5 and this field holds 0x2c8, so one identifier
   * can never be found by adding one to its neighbour's value, and each lookup must go through its
   * own named field.
   */
  public static final int comment_reply_bg=0x7f0802c8;
  public static final int common_button_corn=0x7f0802ca;
  public static final int common_button_dark_bg=0x7f0802cb;
  public static final int conversation_more=0x7f0802cc;
  public static final int corn_ai_and_tel_vip_class=0x7f0802cd;
  public static final int corn_ai_and_tel_vip_select_class=0x7f0802ce;
  public static final int corn_anchor_luckybag_default=0x7f0802cf;
  public static final int corn_anchor_luckybag_default2=0x7f0802d0;
  public static final int corn_bg=0x7f0802d1;
  public static final int corn_bg_4=0x7f0802d3;
  public static final int corn_bg_blue=0x7f0802d4;
  public static final int corn_bg_ccc=0x7f0802d5;
  public static final int corn_bg_for_ai_copy=0x7f0802d6;
  public static final int corn_bg_player=0x7f0802d7;
  public static final int corn_bg_vote=0x7f0802d8;
  public static final int corn_border_input=0x7f0802d9;
  public static final int corn_bottom=0x7f0802da;
  public static final int corn_bottom1=0x7f0802db;
  public static final int corn_bottom_f8f8f8=0x7f0802dc;
  public static final int corn_bottom_progress=0x7f0802dd;
  public static final int corn_bottom_top=0x7f0802de;
  public static final int corn_btn=0x7f0802df;
  public static final int corn_button_blue_bg=0x7f0802e0;
  public static final int corn_button_gradient_grey_bg;
  public static final int corn_button_gradient_red_bg;
  public static final int corn_button_gray_bg;
  public static final int corn_button_gray_bg2;
  public static final int corn_button_red_bg;
  public static final int corn_button_yellow_bg=0x7f0802ea;
  public static final int corn_fg_bg=0x7f0802eb;
  public static final int corn_frame=0x7f0802ec;
  public static final int corn_frame_white_bg=0x7f0802ed;
  public static final int corn_gift_bg=0x7f0802ee;
  public static final int corn_gray_bg=0x7f0802f0;
  public static final int corn_gray_bg2=0x7f0802f1;
  public static final int corn_gray_bg3=0x7f0802f2;
  public static final int corn_graying=0x7f0802f4;
  public static final int corn_grey=0x7f0802f5;
  public static final int corn_head=0x7f0802f7;
  public static final int corn_head_44=0x7f0802f8;
  public static final int corn_head_for_no_live=0x7f0802f9;
  public static final int corn_left=0x7f0802fa;
  public static final int corn_left_red_bg=0x7f0802fb;
  public static final int corn_light_yellow_bg=0x7f0802fc;
  public static final int corn_live_top_anchor=0x7f0802fd;
  public static final int corn_live_top_anchor_more_setting=0x7f0802fe;
  public static final int corn_local_bg=0x7f0802ff;
  /**
   * The entry crosses from 0x2ff on the line above to 0x300 here; the carry stays inside the low
   * 16 bits, so the 0x7f08 upper half that marks package and drawable type is unchanged.
   */
  public static final int corn_luckybag_default=0x7f080300;
  public static final int corn_orange_bg=0x7f080301;
  public static final int corn_part_bg=0x7f080302;
  public static final int corn_pink=0x7f080303;
  public static final int corn_red_bg=0x7f080304;
  public static final int corn_red_side_white_bg=0x7f080306;
  public static final int corn_redpack=0x7f080307;
  public static final int corn_right=0x7f080308;
  public static final int corn_right_white_bg=0x7f080309;
  public static final int corn_scarlet_bg=0x7f08030b;
  public static final int corn_search=0x7f08030c;
  public static final int corn_shelf_red_bg=0x7f08030d;
  public static final int corn_tel_setting=0x7f08030f;
  public static final int corn_text=0x7f080310;
  public static final int corn_text_grey=0x7f080311;
  public static final int corn_top=0x7f080312;
  public static final int corn_top2=0x7f080313;
  public static final int corn_top_90_alpha=0x7f080314;
  public static final int corn_top_anchor=0x7f080315;
  public static final int corn_top_f3f3f3=0x7f080316;
  public static final int corn_top_f5f7fa=0x7f080317;
  public static final int corn_top_f6f6f6=0x7f080318;
  public static final int corn_top_grey=0x7f080319;
  public static final int corn_top_widget=0x7f08031b;
  public static final int corn_top_widget2=0x7f08031c;
  public static final int corn_top_widget3=0x7f08031d;
  public static final int corn_transparent2_bg=0x7f08031e;
  public static final int corn_transparent_4d_4dp=0x7f08031f;
  public static final int corn_transparent_button_bg=0x7f080321;
  public static final int corn_transparent_button_bg2=0x7f080322;
  public static final int corn_white=0x7f080323;
  public static final int corner_bedge=0x7f080325;
  public static final int corner_bedge_prize=0x7f080326;
  public static final int corner_bedge_prize2=0x7f080327;
  public static final int corner_image=0x7f08032b;
  public static final int coupon_get_success_button_corn=0x7f08032e;
  public static final int coupon_item_dotted_line=0x7f08032f;
  public static final int coupon_item_dotted_line_dedede=0x7f080330;
  public static final int coupon_item_dotted_line_e4e4e4=0x7f080331;
  public static final int coupon_item_dotted_line_vertical=0x7f080332;
  public static final int course_bg=0x7f080333;
  public static final int course_item_equity_card=0x7f080334;
  public static final int cover_selector_slider=0x7f080335;
  public static final int cp_grid_item_bg=0x7f080336;
  public static final int cp_overlay_bg=0x7f080337;
  public static final int cp_search_bg=0x7f080338;
  public static final int custom=0x7f08033a;
  public static final int customer_message_bg=0x7f08033b;
  /**
   * custon and custom are two separate fields with their own values, 0x33c and 0x33a, so a
   * reference must match the exact spelling or it silently selects the other drawable.
   */
  public static final int custon=0x7f08033c;
  public static final int cuxiao_corn=0x7f08033d;
  public static final int dashed_line_e3e6e5=0x7f08033e;
  public static final int dashed_line_vertical_e3e6e5=0x7f08033f;
  public static final int default_head=0x7f080341;
  public static final int default_user_icon=0x7f080343;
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
   * dkplayer_battery_level (0x351) and dkplayer_ic_action_battery (0x354) are distinct identifiers
   * despite their similar names.
   */
  public static final int dkplayer_battery_level=0x7f080351;
  public static final int dkplayer_ic_action_arrow_back=0x7f080352;
  public static final int dkplayer_ic_action_autorenew=0x7f080353;
  public static final int dkplayer_ic_action_battery=0x7f080354;
  /**
   * The nine battery fields from _10 to _90 hold consecutive entries, 0x355 for _10 up to 0x35d
   * for _90, rising in the same order as the numbers in their names; for example _50 is 0x355 plus
   * 4, which is 0x359.
   */
  public static final int dkplayer_ic_action_battery_10=0x7f080355;
  public static final int dkplayer_ic_action_battery_20=0x7f080356;
  public static final int dkplayer_ic_action_battery_30=0x7f080357;
  public static final int dkplayer_ic_action_battery_40=0x7f080358;
  public static final int dkplayer_ic_action_battery_50=0x7f080359;
  public static final int dkplayer_ic_action_battery_60=0x7f08035a;
  public static final int dkplayer_ic_action_battery_70=0x7f08035b;
  public static final int dkplayer_ic_action_battery_80=0x7f08035c;
  public static final int dkplayer_ic_action_battery_90=0x7f08035d;
  public static final int dkplayer_ic_action_brightness=0x7f08035e;
  public static final int dkplayer_ic_action_close=0x7f08035f;
  public static final int dkplayer_ic_action_fast_forward=0x7f080360;
  public static final int dkplayer_ic_action_fast_rewind=0x7f080361;
  public static final int dkplayer_ic_action_fullscreen=0x7f080362;
  public static final int dkplayer_ic_action_fullscreen_exit=0x7f080363;
  public static final int dkplayer_ic_action_horizontal_screen=0x7f080364;
  public static final int dkplayer_ic_action_lock_close=0x7f080365;
  public static final int dkplayer_ic_action_lock_open=0x7f080366;
  public static final int dkplayer_ic_action_pause=0x7f080367;
  public static final int dkplayer_ic_action_play_arrow=0x7f080368;
  public static final int dkplayer_ic_action_replay=0x7f080369;
  public static final int dkplayer_ic_action_volume_off=0x7f08036a;
  public static final int dkplayer_ic_action_volume_up=0x7f08036b;
  public static final int dkplayer_layer_progress_bar=0x7f08036c;
  public static final int dkplayer_progress_loading=0x7f08036d;
  public static final int dkplayer_seekbar_thumb=0x7f08036e;
  public static final int dkplayer_seekbar_thumb_normal=0x7f08036f;
  public static final int dkplayer_seekbar_thumb_pressed=0x7f080370;
  public static final int dkplayer_selector_full_screen_button=0x7f080371;
  public static final int dkplayer_selector_lock_button=0x7f080372;
  public static final int dkplayer_selector_play_button=0x7f080373;
  public static final int dkplayer_shape_back_bg=0x7f080374;
  public static final int dkplayer_shape_play_bg=0x7f080375;
  public static final int dkplayer_shape_standard_controller_top_bg=0x7f080376;
  /**
   * The name is spelled stardard here, unlike standard on the line above; both are separate
   * fields, 0x377 and 0x376, and references must use each spelling exactly as written.
   */
  public static final int dkplayer_shape_stardard_controller_bottom_bg=0x7f080377;
  public static final int dkplayer_shape_status_view_btn=0x7f080378;
  public static final int download_to_sdcard=0x7f080379;
  public static final int edit_default_bg=0x7f08037a;
  public static final int editeview_corn_bg=0x7f08037b;
  public static final int editor_border_gray=0x7f08037c;
  public static final int edittext_bg=0x7f08037d;
  public static final int edittext_focused=0x7f08037e;
  public static final int edittext_normal=0x7f08037f;
  public static final int emoji_default=0x7f080380;
  public static final int empty_collect_to_home_bg=0x7f080381;
  public static final int emptybg=0x7f080382;
  public static final int energy_bar_bg=0x7f080383;
  public static final int energy_bar_bg2=0x7f080384;
  public static final int energy_bg=0x7f080385;
  public static final int exit_union_bg=0x7f080386;
  public static final int exo_controls_fastforward=0x7f080387;
  /**
   * Four fields carry a fullscreen_enter name with different identifiers: exo_controls 0x388,
   * exo_ic 0x39c, exo_icon 0x3a9 and exo_styled_controls 0x3c3, so replacing one prefix with
   * another in a reference loads a different drawable.
   */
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
  public static final int ffffff_50alpha_bg=0x7f0803e0;
  public static final int file_icon=0x7f0803e1;
  public static final int fillet_bg=0x7f0803e2;
  public static final int fillet_grey_bg=0x7f0803e3;
  public static final int fillet_red_bg=0x7f0803e4;
  public static final int fillet_red_side_bg=0x7f0803e5;
  public static final int five_rating_bar=0x7f0803e6;
  /**
   * focus (0x3e7) is directly followed by focus17 (0x3e8); no field between them has a number from
   * 1 to 16.
   */
  public static final int focus=0x7f0803e7;
  /**
   * focus17 through focus48 are 32 fields with consecutive entries 0x3e8 through 0x407; for
   * example focus30 is 0x3e8 plus 13, which gives 0x3f5, matching its line.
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
   * focus_animation_list takes 0x408, the entry right after focus48 at 0x407, since names and
   * entries rise together here.
   */
  public static final int focus_animation_list=0x7f080408;
  public static final int focus_white_bg=0x7f080409;
  public static final int fragment_background=0x7f08040a;
  public static final int frame_corn_grey=0x7f08040b;
  public static final int frame_corn_red=0x7f08040c;
  public static final int frame_fillet_orange=0x7f08040d;
  public static final int fudai_ledou_num_zidingyi_bg=0x7f08040e;
  public static final int fudai_ledou_white_bg=0x7f08040f;
  public static final int fuzhi_charge=0x7f080410;
  public static final int gift_check_bg=0x7f080411;
  public static final int gift_corn=0x7f080412;
  public static final int gift_corn_normal=0x7f080413;
  public static final int gift_corn_send_normal=0x7f080414;
  public static final int gift_corn_send_normal2=0x7f080415;
  public static final int gray_btn_bg=0x7f080416;
  public static final int gray_circle_bg=0x7f080417;
  public static final int gray_mask_bg=0x7f080418;
  /**
   * Both gray and grey spellings appear among these names, as in
   * gray_square_circle_bg_white_stroke and grey_bg at 0x419 and 0x41a; they are unrelated fields,
   * so the spelling decides which drawable is used.
   */
  public static final int gray_square_circle_bg_white_stroke=0x7f080419;
  public static final int grey_bg=0x7f08041a;
  public static final int group_black_list=0x7f08041b;
  public static final int group_common_list=0x7f08041c;
  public static final int group_goods_share_bg=0x7f08041d;
  public static final int group_icon=0x7f08041e;
  public static final int group_member_jielong_item_edit_bg=0x7f08041f;
  public static final int group_member_jielong_item_num_bg=0x7f080420;
  public static final int group_new_friend=0x7f080421;
  public static final int guanfang_bg=0x7f080422;
  /**
   * heart0 through heart8 are nine fields on consecutive entries 0x423 through 0x42b, so heartN
   * holds 0x423 plus N; heart5, for example, is 0x428.
   */
  public static final int heart0=0x7f080423;
  public static final int heart1=0x7f080424;
  public static final int heart2=0x7f080425;
  public static final int heart3=0x7f080426;
  public static final int heart4=0x7f080427;
  public static final int heart5=0x7f080428;
  public static final int heart6=0x7f080429;
  public static final int heart7=0x7f08042a;
  public static final int heart8=0x7f08042b;
  public static final int home_hotpoint=0x7f08042c;
  public static final int home_right_arrow=0x7f08042d;
  public static final int home_vote=0x7f08042e;
  public static final int horizontal_line=0x7f08042f;
  public static final int ic_action_close=0x7f080430;
  public static final int ic_add_contact=0x7f080431;
  public static final int ic_arrow_drop_down_white_24dp=0x7f080432;
  public static final int ic_avatar=0x7f080433;
  public static final int ic_back=0x7f080434;
  public static final int ic_bg=0x7f080435;
  public static final int ic_border_blue=0x7f080436;
  public static final int ic_border_left=0x7f080437;
  /**
   * This field takes entry 0x438, between its neighbours.
   */
  public static final int ic_camera=0x7f080438;
  /**
   * ic_chat_play_icon holds 0x439 and the next field, ic_check, holds 0x43e, a step of five, which
   * shows again that neighbouring fields need not differ by one.
   */
  public static final int ic_chat_play_icon=0x7f080439;
  /**
   * ic_check (0x43e) and exo_ic_check (0x397) are separate identifiers; the prefix is part of the
   * name and selects a different drawable.
   */
  public static final int ic_check=0x7f08043e;
  public static final int ic_check_white_18dp=0x7f08043f;
  /**
   * The six ic_citypicker fields hold consecutive entries 0x440 through 0x445 in the order listed.
   */
  public static final int ic_citypicker_bar_back=0x7f080440;
  public static final int ic_citypicker_custome=0x7f080441;
  public static final int ic_citypicker_ios=0x7f080442;
  public static final int ic_citypicker_jingdong=0x7f080443;
  public static final int ic_citypicker_onecity=0x7f080444;
  public static final int ic_citypicker_three_city=0x7f080445;
  public static final int ic_clock_black_24dp=0x7f080446;
  /**
   * Several close-named fields hold different values: close 0x2c5, dkplayer_ic_action_close 0x35f,
   * ic_action_close 0x430 and ic_close 0x447, so each reference must name the exact field it
   * needs.
   */
  public static final int ic_close=0x7f080447;
  public static final int ic_cross=0x7f080448;
  public static final int ic_dialing=0x7f080449;
  public static final int ic_disturb=0x7f08044a;
  public static final int ic_empty_dracula=0x7f08044b;
  public static final int ic_empty_zhihu=0x7f08044c;
  /**
   * This field and the two after it take the entries from 0x44d to 0x44f.
   */
  public static final int ic_flash_auto=0x7f08044d;
  public static final int ic_flash_off=0x7f08044e;
  public static final int ic_flash_on=0x7f08044f;
  public static final int ic_gif=0x7f080450;
  public static final int ic_handsfree_disable=0x7f080451;
  public static final int ic_handsfree_enable=0x7f080452;
  public static final int ic_hangup=0x7f080453;
  public static final int ic_img_bj=0x7f080454;
  /**
   * The normal and pressed input_face fields sit on adjacent entries, 0x455 and 0x456, but nothing
   * here links them beyond their names and values.
   */
  public static final int ic_input_face_normal=0x7f080455;
  /**
   * This is the highest assigned identifier in the table: 0x7f080456, entry 0x456, which is
   * 2131231830 in decimal; a field added after it in this order would take a larger entry.
   */
  public static final int ic_input_face_pressed=0x7f080456;
}
