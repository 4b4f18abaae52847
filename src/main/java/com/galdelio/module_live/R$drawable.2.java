/*
 * Holds one named int constant per drawable resource, so other code can pick an image by field
 * name instead of a raw number. Every field is a compile-time constant, so javac copies its value
 * into each class that reads it; a changed value here only reaches a reading class once that class
 * is compiled again. There are no methods, no mutable state and no call order to keep. Read top to
 * bottom, the names run in alphabetical order and the values rise with them, though not always by
 * one.
 */
package com.galdelio.module_live;

/**
 * Marked final so it cannot be subclassed, and it has only static fields, so a value is read
 * straight off the class. With no constructor written, Java supplies a default one, but an
 * instance would carry nothing. The 358 fields span 0x7f0808af to 0x7f080a3c, which is 0x18d = 397
 * steps, so the range has room for 398 values, more than the fields here use.
 */
public final class R$drawable {
  /**
   * 0x7f0808af is 2131232943 in decimal, below Integer.MAX_VALUE of 2147483647, so this value and
   * every larger one below still fits in an int as a positive number. Comparing ids with < or
   * widening them to long therefore never meets a sign flip. From here through ugckit_yunshang the
   * values rise by exactly one per field.
   */
  public static final int ugckit_ic_tooth_white=0x7f0808af;

  public static final int ugckit_ic_ugc_soundeffect=0x7f0808b0;

  /**
   * ugckit_ic_undo_normal (0x7f0808b1) and ugckit_ic_undo_press (0x7f0808b2) differ by one only
   * because "normal" and "press" sort next to each other with nothing in between. Read each state
   * by its own field rather than adding one to the normal id, because other pairs below are split
   * by names that sort between them.
   */
  public static final int ugckit_ic_undo_normal=0x7f0808b1;

  public static final int ugckit_ic_undo_press=0x7f0808b2;

  public static final int ugckit_ic_user_normal=0x7f0808b3;

  public static final int ugckit_ic_user_selected=0x7f0808b4;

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

  /**
   * The del pair sits at 0x7f0808c0 and 0x7f0808c1, and ugckit_ic_word_edit (0x7f0808c2) sorts
   * between it and the plain word pair at 0x7f0808c3 and 0x7f0808c4. So the id one past a press
   * field is not in general another state of the same image.
   */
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

  /**
   * The four ugckit_motion_time_ fields take 0x7f0808e1 to 0x7f0808e4, one apart, in alphabetical
   * order of their last word. As constant expressions they are allowed as case labels in a switch,
   * and since the four values differ, such a switch compiles without a duplicate-label error.
   */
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

  /**
   * The hover field follows at 0x7f0808f4, one past 0x7f0808f3, since "_hover" extends this name
   * and nothing else sorts between them.
   */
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

  /**
   * ugckit_record_ring_gray is 0x7f0808ff, and one more gives 0x7f080900 here: the low byte wraps
   * from ff to 00 and the byte above rises from 08 to 09. This is plain int carry, so the values
   * stay consecutive across the boundary.
   */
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

  /**
   * The unsuffixed name comes first (0x7f08090d) because it is a prefix of ugckit_round_button_2
   * (0x7f08090e) and ugckit_round_button_3 (0x7f08090f). The digit suffixes then sort in order, so
   * here the three ids happen to rise with the digits.
   */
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

  public static final int ugckit_yunshang=0x7f080958;

  /**
   * The previous field, ugckit_yunshang, is 0x7f080958, and this one is 0x7f080973, a gap of 0x1b
   * = 27. Values are therefore not dense across the whole class, and stepping from one id to the
   * next by +1 can land on a number that no field here names.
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

  /**
   * umcsdk_check_image is 0x7f080973 and this one is 0x7f08097e, 11 apart (0x7e minus 0x73). Every
   * name in that group that sorts between "check" and "uncheck" falls between them, so the two
   * state images cannot be derived from each other by a fixed offset.
   */
  public static final int umcsdk_uncheck_image=0x7f08097e;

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

  public static final int unionpay_plug_main_bg=0x7f080996;

  public static final int username_border=0x7f080997;

  /**
   * username_border is 0x7f080997 and this is 0x7f080999, so the single value 0x7f080998 between
   * them belongs to no field in this class. A lookup that assumes every value in the range has a
   * name here would fail at gaps like this.
   */
  public static final int vector_right=0x7f080999;

  public static final int video_btn_bg=0x7f08099c;

  public static final int video_comment_input_bg=0x7f08099d;

  public static final int view_original_image_border=0x7f0809a0;

  public static final int voice_btn_selector=0x7f0809a2;

  /**
   * The three voice_msg_playing_ fields take 0x7f0809a3, 0x7f0809a4 and 0x7f0809a5, one apart and
   * in the order of their digit suffix. Code that builds a frame sequence from them should still
   * name each field, because that order comes only from how the names sort.
   */
  public static final int voice_msg_playing_1=0x7f0809a3;

  public static final int voice_msg_playing_2=0x7f0809a4;

  public static final int voice_msg_playing_3=0x7f0809a5;

  public static final int vote_gift_corn_normal;

  public static final int wait_background=0x7f0809a7;

  public static final int wheel_bg=0x7f0809a8;

  public static final int wheel_val=0x7f0809a9;

  public static final int white_bg_10_radius=0x7f0809ab;

  /**
   * white_bg_10_radius is 0x7f0809ab and this is 0x7f0809af, a gap of four values with no field in
   * this class. From the next field onward, the wn_ group again rises by one per field up to the
   * last line.
   */
  public static final int widget_corn_transparent_bg=0x7f0809af;

  /**
   * wn_dest, wn_dest_blue and wn_dest_white take 0x7f0809b0, 0x7f0809b1 and 0x7f0809b2. Many wn_
   * images come as such a base, blue and white triple, one apart, because "_blue" sorts before
   * "_white".
   */
  public static final int wn_dest=0x7f0809b0;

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

  /**
   * This image has only a base and a _white field, so base + 1 (0x7f0809ca) is the white one, not
   * a blue one. Code that finds a colour variant by adding a fixed offset to the base id would
   * pick the wrong image here.
   */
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

  /**
   * The three scroll backgrounds are 0x7f0809e9, 0x7f0809ea and 0x7f0809eb. "one" comes before
   * "onepointfive" because it is a prefix of it, and both come before "two", so the order follows
   * spelling.
   */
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

  /**
   * 0x7f0809ff plus one gives 0x7f080a00, another carry like the one at ugckit_record_ring_light,
   * and the values stay consecutive into the 0x7f080a block.
   */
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
   * wn_turn_left is 0x7f080a10, but wn_turn_left_blue is 0x7f080a14, not 0x7f080a11. The three
   * wn_turn_left_back fields sort between them and take 0x7f080a11 to 0x7f080a13. This clearly
   * shows that the colour variants of one image are not always adjacent.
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

  /**
   * wn_turn_left_front is 0x7f080a27 and its blue form follows at 0x7f080a28. Its white form is
   * 0x7f080a2c, five past the base, because the three wn_turn_left_front_straight fields
   * (0x7f080a29 to 0x7f080a2b) sort before "_white".
   */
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

  /**
   * wn_turn_left_white is 0x7f080a33, which is 0x23 = 35 past wn_turn_left at 0x7f080a10. Every
   * wn_turn_left_ name that sorts before "white" lies in between, so the base and white forms of
   * this image are the farthest apart in the file.
   */
  public static final int wn_turn_left_white=0x7f080a33;

  public static final int wn_turn_passroad_left=0x7f080a34;

  public static final int wn_turn_passroad_left_blue=0x7f080a35;

  public static final int wn_turn_passroad_left_white=0x7f080a36;

  public static final int wn_turn_passroad_right=0x7f080a37;

  public static final int wn_turn_passroad_right_blue=0x7f080a38;

  public static final int wn_turn_passroad_right_white=0x7f080a39;

  /**
   * wn_turn_right is 0x7f080a3a, and wn_turn_right_back and wn_turn_right_back_blue follow at
   * 0x7f080a3b and 0x7f080a3c. As with wn_turn_left, the back images sort before the plain right
   * turn's colour variants.
   */
  public static final int wn_turn_right=0x7f080a3a;

  public static final int wn_turn_right_back=0x7f080a3b;

  /**
   * 0x7f080a3c is the largest value in this class. The smallest is ugckit_ic_tooth_white at
   * 0x7f0808af, and every value in the file lies between these two.
   */
  public static final int wn_turn_right_back_blue=0x7f080a3c;
}
