/*
 * Holds int constants that identify views by resource ID, so code that looks up or tests a view
 * can use a named field instead of a literal number. There are no methods and no mutable state:
 * each initialized field is a compile-time constant that javac copies into every class reading it,
 * so a reader sees a changed value only after it is recompiled. Every initialized value starts
 * with 0x7f0a, which in Android's packed ID layout fixes the package byte and the type byte, while
 * the low 16 bits select the entry.
 */
package com.galdelio.module_home;

/**
 * Generated resource-ID holder with view ID constants for the live player,
 * live pusher and assorted list, button and layout names.
 */
public final class R$id {
  /**
   * Packing example: 0x7f0a0926 splits into package byte 0x7f, type byte 0x0a and entry 0x0926,
   * which is 2342 in decimal. Masking with 0xffff keeps only the entry, since 0x7f0a0926 & 0xffff
   * is 0x0926.
   */
  public static final int liveplayer_btn_cache_strategy = 0x7f0a0926;

  /**
   * This is a separate entry from liveplayer_btn_cache_strategy, one higher at 0x0927.
   * findViewById returns null when no view in the searched hierarchy carries the ID passed, so
   * passing the wrong member of the pair finds a different view or nothing.
   */
  public static final int liveplayer_btn_cache_strategy_shadow = 0x7f0a0927;

  public static final int liveplayer_btn_decode = 0x7f0a0928;

  public static final int liveplayer_btn_play = 0x7f0a0929;

  public static final int liveplayer_btn_render_mode_fill = 0x7f0a092a;

  public static final int liveplayer_btn_render_rotate_landscape = 0x7f0a092b;

  /**
   * The left and right image buttons sit on adjacent entries, 0x092c and 0x092d, because the names
   * differ only after the shared prefix and "left" sorts before "right".
   */
  public static final int liveplayer_ibtn_left = 0x7f0a092c;

  public static final int liveplayer_ibtn_right = 0x7f0a092d;

  public static final int liveplayer_iv_loading = 0x7f0a092e;

  public static final int liveplayer_iv_net_speed = 0x7f0a092f;

  /**
   * liveplayer_iv_root (0x0930) and liveplayer_rl_root (0x0936) are distinct IDs. Choosing a root
   * by the word "root" alone is not enough, because the middle token decides which view is found.
   */
  public static final int liveplayer_iv_root = 0x7f0a0930;

  public static final int liveplayer_ll_layout = 0x7f0a0931;

  public static final int liveplayer_ll_menu_layout = 0x7f0a0932;

  public static final int liveplayer_pb_audio_cache = 0x7f0a0933;

  public static final int liveplayer_pb_video_cache = 0x7f0a0934;

  public static final int liveplayer_rg_content = 0x7f0a0935;

  public static final int liveplayer_rl_root = 0x7f0a0936;

  public static final int liveplayer_rsv_cache_strategy = 0x7f0a0937;

  public static final int liveplayer_rsv_decode = 0x7f0a0938;

  public static final int liveplayer_seekbar_balance = 0x7f0a0939;

  public static final int liveplayer_title_textview = 0x7f0a093a;

  public static final int liveplayer_tv_close = 0x7f0a093b;

  public static final int liveplayer_tv_max_auto_adjust_cache_time = 0x7f0a093c;

  public static final int liveplayer_tv_title = 0x7f0a093d;

  public static final int liveplayer_video_view = 0x7f0a093e;

  /**
   * The livepusher run starts at 0x093f, directly after liveplayer_video_view at 0x093e. Across
   * the initialized fields, each value is larger than the one above it, following character-code
   * order of the names, and 'l' sorts before 'u'.
   */
  public static final int livepusher_audio_panel = 0x7f0a093f;

  public static final int livepusher_bp_beauty_pannel = 0x7f0a0940;

  public static final int livepusher_btn_beauty = 0x7f0a0941;

  public static final int livepusher_btn_bgm = 0x7f0a0942;

  public static final int livepusher_btn_close = 0x7f0a0943;

  public static final int livepusher_btn_send_message = 0x7f0a0944;

  public static final int livepusher_btn_setting = 0x7f0a0945;

  public static final int livepusher_btn_snapshot = 0x7f0a0946;

  public static final int livepusher_btn_start = 0x7f0a0947;

  public static final int livepusher_btn_switch_camera = 0x7f0a0948;

  public static final int livepusher_btn_video_quality = 0x7f0a0949;

  public static final int livepusher_ctv_setting_check = 0x7f0a094a;

  public static final int livepusher_et_message = 0x7f0a094b;

  public static final int livepusher_ibtn_back = 0x7f0a094c;

  public static final int livepusher_ibtn_qrcode = 0x7f0a094d;

  public static final int livepusher_ibtn_show_log = 0x7f0a094e;

  public static final int livepusher_iv_net_speed = 0x7f0a094f;

  public static final int livepusher_iv_qr_code = 0x7f0a0950;

  public static final int livepusher_ll_bottom_bar = 0x7f0a0951;

  public static final int livepusher_ll_copy = 0x7f0a0952;

  public static final int livepusher_ll_layout = 0x7f0a0953;

  /**
   * These initializers are constant expressions, so the three audio-quality radio IDs can serve as
   * case labels in a switch on a checked-button ID. Changing one value means recompiling every
   * class that holds such a switch.
   */
  public static final int livepusher_rb_audio_quality_default = 0x7f0a0954;

  public static final int livepusher_rb_audio_quality_music = 0x7f0a0955;

  public static final int livepusher_rb_audio_quality_speech = 0x7f0a0956;

  /**
   * The four stream-format radio IDs run flv, hls, realtime, rtmp at 0x0957 to 0x095a. "realtime"
   * precedes "rtmp" because 'e' sorts before 't' at the second letter.
   */
  public static final int livepusher_rb_flv = 0x7f0a0957;

  public static final int livepusher_rb_hls = 0x7f0a0958;

  public static final int livepusher_rb_realtime = 0x7f0a0959;

  public static final int livepusher_rb_rtmp = 0x7f0a095a;

  public static final int livepusher_rg_content = 0x7f0a095b;

  public static final int livepusher_title_textview = 0x7f0a095c;

  public static final int livepusher_tv_close = 0x7f0a095d;

  public static final int livepusher_tv_net_error_warning = 0x7f0a095e;

  public static final int livepusher_tv_title = 0x7f0a095f;

  public static final int livepusher_tx_cloud_view = 0x7f0a0960;

  /**
   * livetime at 0x0961 follows livepusher_tx_cloud_view at 0x0960 because 't' sorts after 'p' at
   * the fifth character.
   */
  public static final int livetime = 0x7f0a0961;

  public static final int livetimeview = 0x7f0a0962;

  public static final int livevideo = 0x7f0a0963;

  public static final int liveview = 0x7f0a0964;

  public static final int livingExpenses = 0x7f0a0965;

  public static final int lj = 0x7f0a0966;

  public static final int ll = 0x7f0a0967;

  /**
   * ll0 (0x0968) and ll_0 (0x096f) are different IDs. Digits (0x30 to 0x39) sort before the
   * underscore (0x5f), so the whole ll0 to ll5 run comes first.
   */
  public static final int ll0 = 0x7f0a0968;

  public static final int ll1 = 0x7f0a0969;

  public static final int ll2 = 0x7f0a096a;

  public static final int ll3 = 0x7f0a096b;

  public static final int ll4 = 0x7f0a096c;

  public static final int ll5 = 0x7f0a096d;

  /**
   * The value steps from ll5 at 0x7f0a096d straight to 0x7f0a096f, so entries are not contiguous.
   * Never derive ll_0 or its neighbours by adding an offset to another ID; always use the named
   * field.
   */
  public static final int ll_0 = 0x7f0a096f;

  public static final int ll_1 = 0x7f0a0970;

  public static final int ll_2 = 0x7f0a0971;

  public static final int ll_3 = 0x7f0a0972;

  /**
   * Java names are case-sensitive, so ll_Count (0x0973) and ll_count (0x0987) are two IDs.
   * Uppercase 'C' (0x43) sorts before lowercase letters, which places ll_Count ahead of
   * ll_activity.
   */
  public static final int ll_Count = 0x7f0a0973;

  public static final int ll_activity = 0x7f0a0975;

  public static final int ll_address = 0x7f0a0976;

  public static final int ll_advisory = 0x7f0a0977;

  public static final int ll_alert = 0x7f0a0978;

  public static final int ll_avatar = 0x7f0a097b;

  /**
   * ll_back (0x097c) and ll_return_back (0x09b6) are separate entries, so a handler keyed on one
   * never fires for a view tagged with the other.
   */
  public static final int ll_back = 0x7f0a097c;

  public static final int ll_background = 0x7f0a097d;

  public static final int ll_blank = 0x7f0a0980;

  public static final int ll_camera_crop_container = 0x7f0a0981;

  public static final int ll_camera_option = 0x7f0a0982;

  public static final int ll_camera_result = 0x7f0a0983;

  public static final int ll_close = 0x7f0a0984;

  public static final int ll_comment = 0x7f0a0985;

  public static final int ll_content = 0x7f0a0986;

  public static final int ll_count = 0x7f0a0987;

  public static final int ll_dialing = 0x7f0a098a;

  public static final int ll_empty;

  public static final int ll_error = 0x7f0a098d;

  public static final int ll_focus = 0x7f0a098e;

  public static final int ll_group = 0x7f0a0990;

  public static final int ll_handsfree = 0x7f0a0991;

  public static final int ll_hangup = 0x7f0a0992;

  public static final int ll_id_card = 0x7f0a0995;

  public static final int ll_img_container = 0x7f0a0996;

  public static final int ll_item = 0x7f0a099b;

  public static final int ll_items = 0x7f0a099c;

  public static final int ll_ledou = 0x7f0a099d;

  public static final int ll_like = 0x7f0a099e;

  public static final int ll_live = 0x7f0a099f;

  public static final int ll_loading = 0x7f0a09a0;

  public static final int ll_main_color = 0x7f0a09a1;

  /**
   * Within the ll_mine_ group, uppercase 'S' sorts before every lowercase letter, so
   * ll_mine_Statistics (0x09a2) precedes ll_mine_commodity_order (0x09a3).
   */
  public static final int ll_mine_Statistics = 0x7f0a09a2;

  public static final int ll_mine_commodity_order = 0x7f0a09a3;

  public static final int ll_mine_creation_center = 0x7f0a09a4;

  public static final int ll_mine_creation_home_page = 0x7f0a09a5;

  public static final int ll_mine_personal = 0x7f0a09a6;

  public static final int ll_mute = 0x7f0a09a9;

  public static final int ll_my = 0x7f0a09aa;

  public static final int ll_noLive = 0x7f0a09ab;

  public static final int ll_open_camera = 0x7f0a09ac;

  public static final int ll_panel = 0x7f0a09ad;

  public static final int ll_paster_category = 0x7f0a09ae;

  public static final int ll_picture = 0x7f0a09b0;

  public static final int ll_play_menu = 0x7f0a09b1;

  public static final int ll_pull_black = 0x7f0a09b2;

  public static final int ll_return_back = 0x7f0a09b6;

  public static final int ll_search;

  public static final int ll_select_bgm = 0x7f0a09ba;

  public static final int ll_status = 0x7f0a09bd;

  public static final int ll_switch_audio_call = 0x7f0a09be;

  public static final int ll_tap = 0x7f0a09bf;

  public static final int ll_title = 0x7f0a09c2;

  public static final int ll_title_background = 0x7f0a09c3;

  public static final int ll_top = 0x7f0a09c4;

  public static final int ll_tv_user_name = 0x7f0a09c6;

  public static final int ll_type = 0x7f0a09c7;

  public static final int llayout;

  public static final int llgiftcontent = 0x7f0a09ca;

  public static final int llgiftcontentForHeart = 0x7f0a09cb;

  /**
   * loadMore (0x09cd) sorts before loading (0x09ce) because 'M' (0x4d) is lower than 'i' (0x69).
   */
  public static final int loadMore = 0x7f0a09cd;

  public static final int loading = 0x7f0a09ce;

  public static final int loadingText = 0x7f0a09cf;

  /**
   * loadingView (0x09d0) and loading_view (0x09da) differ only in case and underscore, yet they
   * name different entries. A lookup must match the exact field.
   */
  public static final int loadingView = 0x7f0a09d0;

  /**
   * loading_background1 to 3 occupy 0x09d1 to 0x09d3, but loading_imageview1 starts at 0x09d5.
   * Numbered families do not share one stride, so background n and imageview n are not a fixed
   * distance apart.
   */
  public static final int loading_background1 = 0x7f0a09d1;

  public static final int loading_background2 = 0x7f0a09d2;

  public static final int loading_background3 = 0x7f0a09d3;

  public static final int loading_imageview1 = 0x7f0a09d5;

  public static final int loading_imageview2 = 0x7f0a09d6;

  public static final int loading_imageview3 = 0x7f0a09d7;

  public static final int loading_layout = 0x7f0a09d8;

  public static final int loading_text = 0x7f0a09d9;

  public static final int loading_view = 0x7f0a09da;

  public static final int localCity = 0x7f0a09db;

  public static final int localCityTag = 0x7f0a09dc;

  public static final int localGroup = 0x7f0a09dd;

  public static final int localGroupRecyclerview = 0x7f0a09de;

  public static final int localGroupTabLayout;

  public static final int localGroupTabLayout_view;

  public static final int localLayout;

  public static final int localUp;

  public static final int local_bg_ruzhu;

  public static final int local_bg_third;

  public static final int local_float;

  public static final int local_group;

  /**
   * local_oldprice, local_set_top and local_undercarriage are consecutive at 0x09e8 to 0x09ea. The
   * ms_ and lucky_ groups repeat some of these suffixes on their own separate values.
   */
  public static final int local_oldprice = 0x7f0a09e8;

  public static final int local_set_top = 0x7f0a09e9;

  public static final int local_undercarriage = 0x7f0a09ea;

  public static final int localact;

  public static final int location;

  /**
   * location3 to location6 run 0x09ed to 0x09f0 with no gap, and lock follows at 0x09f1 because
   * "loca" sorts before "lock".
   */
  public static final int location3 = 0x7f0a09ed;

  public static final int location4 = 0x7f0a09ee;

  public static final int location5 = 0x7f0a09ef;

  public static final int location6 = 0x7f0a09f0;

  public static final int lock = 0x7f0a09f1;

  public static final int login;

  public static final int login_demo_other_tv = 0x7f0a09f8;

  public static final int login_demo_privace_cancel = 0x7f0a09f9;

  public static final int login_demo_privacy_ensure = 0x7f0a09fa;

  /**
   * Each sign-in entry and its _bt partner sit on adjacent values, qq 0x09fb and qq_bt 0x09fc, and
   * weibo and weixin follow the same pattern, because the shorter name sorts first.
   */
  public static final int login_demo_qq = 0x7f0a09fb;

  public static final int login_demo_qq_bt = 0x7f0a09fc;

  public static final int login_demo_relative = 0x7f0a09fd;

  public static final int login_demo_title = 0x7f0a09fe;

  public static final int login_demo_view = 0x7f0a09ff;

  public static final int login_demo_view1 = 0x7f0a0a00;

  public static final int login_demo_weibo = 0x7f0a0a01;

  public static final int login_demo_weibo_bt = 0x7f0a0a02;

  public static final int login_demo_weixin = 0x7f0a0a03;

  public static final int login_demo_weixin_bt = 0x7f0a0a04;

  public static final int logistics = 0x7f0a0a05;

  /**
   * loglayout is 0x0a07 while logistics is 0x0a05, so the two are not adjacent. This is one more
   * reason IDs must never be computed from their neighbours.
   */
  public static final int loglayout = 0x7f0a0a07;

  public static final int logo = 0x7f0a0a08;

  public static final int logo_img = 0x7f0a0a09;

  /**
   * lottery (0x0a0c) and lottery2 (0x0a0d) are adjacent. The unnumbered name is the first of the
   * pair, so an index-based loop must treat it as number one.
   */
  public static final int lottery = 0x7f0a0a0c;

  public static final int lottery2 = 0x7f0a0a0d;

  public static final int lottie_layer_name = 0x7f0a0a0e;

  public static final int lrcView;

  public static final int luckyBag = 0x7f0a0a10;

  public static final int luckyBag2 = 0x7f0a0a11;

  /**
   * luckyBagCouponLayout and luckyBagCouponText are consecutive at 0x0a12 and 0x0a13, after
   * luckyBag and luckyBag2 because a longer name with the same prefix sorts later.
   */
  public static final int luckyBagCouponLayout = 0x7f0a0a12;

  public static final int luckyBagCouponText = 0x7f0a0a13;

  public static final int luckyBeansName = 0x7f0a0a14;

  public static final int lucky_beans_goods_layout = 0x7f0a0a15;

  public static final int lucky_oldprice = 0x7f0a0a16;

  public static final int lucky_price = 0x7f0a0a17;

  public static final int m1 = 0x7f0a0a18;

  public static final int m2 = 0x7f0a0a19;

  public static final int magical = 0x7f0a0a1a;

  public static final int mailingAddress = 0x7f0a0a1c;

  public static final int mailingAddressName = 0x7f0a0a1d;

  public static final int main = 0x7f0a0a1e;

  public static final int main1 = 0x7f0a0a1f;

  public static final int main2 = 0x7f0a0a20;

  public static final int main3 = 0x7f0a0a21;

  public static final int mainview = 0x7f0a0a22;

  public static final int male = 0x7f0a0a23;

  public static final int male_icon = 0x7f0a0a24;

  public static final int male_text = 0x7f0a0a25;

  public static final int mall;

  public static final int mandatory = 0x7f0a0a2a;

  public static final int mark;

  public static final int marketPrice;

  public static final int marketingModelRadioGroup;

  public static final int mask = 0x7f0a0a2e;

  public static final int masked = 0x7f0a0a2f;

  public static final int masking_status = 0x7f0a0a30;

  public static final int match_constraint = 0x7f0a0a31;

  public static final int match_parent = 0x7f0a0a32;

  /**
   * The material_ fields run from 0x0a33 to 0x0a45 without a gap: nineteen entries, because 0x45
   * minus 0x33 is 0x12, which is 18, plus one.
   */
  public static final int material_clock_display = 0x7f0a0a33;

  public static final int material_clock_face = 0x7f0a0a34;

  public static final int material_clock_hand = 0x7f0a0a35;

  public static final int material_clock_period_am_button = 0x7f0a0a36;

  public static final int material_clock_period_pm_button = 0x7f0a0a37;

  public static final int material_clock_period_toggle = 0x7f0a0a38;

  public static final int material_hour_text_input = 0x7f0a0a39;

  public static final int material_hour_tv = 0x7f0a0a3a;

  public static final int material_label = 0x7f0a0a3b;

  public static final int material_minute_text_input = 0x7f0a0a3c;

  public static final int material_minute_tv = 0x7f0a0a3d;

  public static final int material_textinput_timepicker = 0x7f0a0a3e;

  public static final int material_timepicker_cancel_button = 0x7f0a0a3f;

  public static final int material_timepicker_container = 0x7f0a0a40;

  public static final int material_timepicker_edit_text = 0x7f0a0a41;

  public static final int material_timepicker_mode_button = 0x7f0a0a42;

  public static final int material_timepicker_ok_button = 0x7f0a0a43;

  public static final int material_timepicker_view = 0x7f0a0a44;

  public static final int material_value_index = 0x7f0a0a45;

  public static final int media_actions = 0x7f0a0a48;

  public static final int media_controller_compat_view_tag = 0x7f0a0a49;

  public static final int media_thumbnail;

  public static final int member_today_energy_num = 0x7f0a0a4e;

  public static final int mencheng = 0x7f0a0a50;

  public static final int mengceng = 0x7f0a0a51;

  public static final int menu;

  public static final int menu_crop = 0x7f0a0a53;

  public static final int menu_gallery_finish = 0x7f0a0a54;

  public static final int menu_loader = 0x7f0a0a55;

  public static final int message;

  /**
   * The message_ fields come before messageimg and messageview because '_' (0x5f) sorts below 'i'
   * and 'v'.
   */
  public static final int message_icon = 0x7f0a0a58;

  public static final int message_layout = 0x7f0a0a59;

  public static final int message_rc_search = 0x7f0a0a5a;

  public static final int message_sending_pb = 0x7f0a0a5b;

  public static final int message_status_iv = 0x7f0a0a5c;

  public static final int message_update_switch = 0x7f0a0a5d;

  public static final int messageimg = 0x7f0a0a5e;

  public static final int messageview = 0x7f0a0a5f;

  /**
   * The name has three s characters and sorts after messageview because "messs" follows "messa".
   * References must use this exact spelling or they will not compile.
   */
  public static final int messsage_content_layout = 0x7f0a0a60;

  public static final int miandan = 0x7f0a0a61;

  public static final int mianfei = 0x7f0a0a62;

  /**
   * mic_head, mic_head2 and mic_head3 are 0x0a63 to 0x0a65, and the mic_name trio follows the same
   * pattern. In each trio the unnumbered field is the first slot.
   */
  public static final int mic_head = 0x7f0a0a63;

  public static final int mic_head2 = 0x7f0a0a64;

  public static final int mic_head3 = 0x7f0a0a65;

  public static final int mic_name = 0x7f0a0a66;

  public static final int mic_name2 = 0x7f0a0a67;

  public static final int mic_name3 = 0x7f0a0a68;

  public static final int mid_arrow = 0x7f0a0a69;

  public static final int mid_dot = 0x7f0a0a6a;

  public static final int middle = 0x7f0a0a6b;

  public static final int middle_view = 0x7f0a0a6c;

  public static final int min = 0x7f0a0a6d;

  public static final int mine = 0x7f0a0a6e;

  public static final int mineHelpTask = 0x7f0a0a6f;

  /**
   * mine_local_group (0x0a70) follows mineHelpTask (0x0a6f) because 'H' (0x48) sorts below '_'
   * (0x5f).
   */
  public static final int mine_local_group = 0x7f0a0a70;

  public static final int mine_union = 0x7f0a0a71;

  public static final int mini = 0x7f0a0a72;

  public static final int minus = 0x7f0a0a73;

  public static final int minute = 0x7f0a0a74;

  public static final int mirror_img = 0x7f0a0a75;

  public static final int mirror_text = 0x7f0a0a76;

  public static final int mirroring_img = 0x7f0a0a77;

  public static final int mix_player_view = 0x7f0a0a78;

  public static final int mixrecord_playerview_placeholder = 0x7f0a0a79;

  /**
   * The mlvb_ fields run 0x0a7a to 0x0a7f in order: fl_push, then the three guidelines, then the
   * two video views.
   */
  public static final int mlvb_fl_push = 0x7f0a0a7a;

  public static final int mlvb_guideline_h = 0x7f0a0a7b;

  public static final int mlvb_guideline_h2 = 0x7f0a0a7c;

  public static final int mlvb_guideline_v = 0x7f0a0a7d;

  public static final int mlvb_video_view_full_screen = 0x7f0a0a7e;

  public static final int mlvb_video_view_pk = 0x7f0a0a7f;

  public static final int mm = 0x7f0a0a80;

  public static final int mobile = 0x7f0a0a81;

  public static final int model = 0x7f0a0a82;

  public static final int modelHelp = 0x7f0a0a83;

  public static final int modelName = 0x7f0a0a84;

  public static final int modify = 0x7f0a0a85;

  public static final int money;

  /**
   * money1 and money2 are 0x0a88 and 0x0a89, but moneyTxt jumps to 0x0a8c. The numbered money
   * fields are not a base-plus-index sequence.
   */
  public static final int money1 = 0x7f0a0a88;

  public static final int money2 = 0x7f0a0a89;

  public static final int moneyTxt = 0x7f0a0a8c;

  public static final int money_layout = 0x7f0a0a8d;

  /**
   * month is 0x0a8e while month_grid is 0x0a92, another gap in the values.
   */
  public static final int month = 0x7f0a0a8e;

  public static final int month_grid = 0x7f0a0a92;

  public static final int month_layout = 0x7f0a0a93;

  public static final int month_layout_txt = 0x7f0a0a94;

  public static final int month_navigation_bar = 0x7f0a0a95;

  public static final int month_navigation_fragment_toggle = 0x7f0a0a96;

  public static final int month_navigation_next = 0x7f0a0a97;

  public static final int month_navigation_previous = 0x7f0a0a98;

  public static final int month_price_txt = 0x7f0a0a99;

  public static final int month_rmb_txt = 0x7f0a0a9a;

  public static final int month_times_request_txt = 0x7f0a0a9b;

  public static final int month_times_txt = 0x7f0a0a9c;

  public static final int month_title = 0x7f0a0a9d;

  public static final int more;

  public static final int more_btn = 0x7f0a0aa1;

  /**
   * Each of the contact, conversation and group families has an arrow, layout and title entry on
   * three consecutive values. For example, contact uses 0x0aa2 to 0x0aa4.
   */
  public static final int more_contact_arrow = 0x7f0a0aa2;

  public static final int more_contact_layout = 0x7f0a0aa3;

  public static final int more_contact_title = 0x7f0a0aa4;

  public static final int more_conversation_arrow = 0x7f0a0aa5;

  public static final int more_conversation_layout = 0x7f0a0aa6;

  public static final int more_conversation_title = 0x7f0a0aa7;

  public static final int more_group_arrow = 0x7f0a0aa8;

  public static final int more_group_layout = 0x7f0a0aa9;

  public static final int more_group_title = 0x7f0a0aaa;

  public static final int more_groups = 0x7f0a0aab;

  public static final int more_setting = 0x7f0a0aac;

  public static final int morebtn;

  public static final int morning = 0x7f0a0aaf;

  public static final int motion_base = 0x7f0a0ab0;

  public static final int motion_iv_delete = 0x7f0a0ab1;

  /**
   * mp3Recyclerview (0x0ab2) precedes mp3_author_name because 'R' (0x52) sorts below '_' (0x5f).
   */
  public static final int mp3Recyclerview = 0x7f0a0ab2;

  public static final int mp3_author_name = 0x7f0a0ab3;

  public static final int mp3_name = 0x7f0a0ab4;

  public static final int mrBean = 0x7f0a0ab5;

  /**
   * ms_layout through ms_undercarriage fill 0x0ab7 to 0x0abd. ms_oldprice has its own value,
   * distinct from local_oldprice and lucky_oldprice.
   */
  public static final int ms_layout = 0x7f0a0ab7;

  public static final int ms_oldprice = 0x7f0a0ab8;

  public static final int ms_price = 0x7f0a0ab9;

  public static final int ms_price_text = 0x7f0a0aba;

  public static final int ms_set_top = 0x7f0a0abb;

  public static final int ms_sold = 0x7f0a0abc;

  public static final int ms_undercarriage = 0x7f0a0abd;

  public static final int msg_body_tv = 0x7f0a0abe;

  public static final int msg_content_fl = 0x7f0a0abf;

  public static final int msg_content_ll = 0x7f0a0ac0;

  public static final int msg_forward_content = 0x7f0a0ac1;

  public static final int msg_forward_title = 0x7f0a0ac2;

  /**
   * msg_rev_opt (0x0ac3) and msg_rev_option (0x0ac4) are different entries; the shorter name comes
   * first because it is a prefix of the longer one.
   */
  public static final int msg_rev_opt = 0x7f0a0ac3;

  public static final int msg_rev_option = 0x7f0a0ac4;

  public static final int msg_tag_img = 0x7f0a0ac5;

  public static final int msg_text = 0x7f0a0ac6;

  public static final int msg_tv_live_name = 0x7f0a0ac7;

  public static final int msg_tv_live_status = 0x7f0a0ac8;

  /**
   * The mtrl_ run covers 0x0aca to 0x0ae0 without a gap: twenty-three entries, because 0xe0 minus
   * 0xca is 0x16, which is 22, plus one.
   */
  public static final int mtrl_anchor_parent = 0x7f0a0aca;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0acb;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0acc;

  public static final int mtrl_calendar_frame = 0x7f0a0acd;

  public static final int mtrl_calendar_main_pane = 0x7f0a0ace;

  public static final int mtrl_calendar_months = 0x7f0a0acf;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0ad0;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0ad1;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0ad2;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0ad3;

  public static final int mtrl_child_content_container = 0x7f0a0ad4;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0ad5;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0ad6;

  public static final int mtrl_picker_fullscreen = 0x7f0a0ad7;

  public static final int mtrl_picker_header = 0x7f0a0ad8;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0ad9;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0ada;

  public static final int mtrl_picker_header_toggle = 0x7f0a0adb;

  public static final int mtrl_picker_text_input_date = 0x7f0a0adc;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0add;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0ade;

  public static final int mtrl_picker_title_text = 0x7f0a0adf;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0ae0;

  public static final int multiply = 0x7f0a0ae1;

  public static final int music_seek_bar = 0x7f0a0ae2;

  public static final int musicview = 0x7f0a0ae3;

  public static final int myCamera;

  public static final int myFocus;

  public static final int myJoin;

  public static final int myShop = 0x7f0a0aea;

  public static final int myTeam;

  public static final int myWallet;

  public static final int myWebView;

  public static final int my_coupon = 0x7f0a0aef;

  public static final int my_setup;

  public static final int name;

  /**
   * name1 to name4 run 0x0af3 to 0x0af6, then nameHint and name_for_animation follow, because
   * digits sort before 'H' and 'H' sorts before '_'.
   */
  public static final int name1 = 0x7f0a0af3;

  public static final int name2 = 0x7f0a0af4;

  public static final int name3 = 0x7f0a0af5;

  public static final int name4 = 0x7f0a0af6;

  public static final int nameHint = 0x7f0a0af7;

  public static final int name_for_animation = 0x7f0a0af8;

  public static final int name_for_save = 0x7f0a0af9;

  public static final int name_layout = 0x7f0a0afa;

  public static final int namelab;

  public static final int navigation;

  public static final int navigation_header_container = 0x7f0a0afe;

  public static final int needPay = 0x7f0a0aff;

  public static final int net_warning_layout = 0x7f0a0b00;

  public static final int never = 0x7f0a0b01;

  public static final int neverCompleteToEnd = 0x7f0a0b02;

  public static final int neverCompleteToStart = 0x7f0a0b03;

  public static final int newUpload;

  public static final int newUploadPicture;

  public static final int new_capture_layout;

  public static final int new_friend_list = 0x7f0a0b0e;

  public static final int new_friend_titlebar = 0x7f0a0b0f;

  public static final int noDataPrompt = 0x7f0a0b12;

  public static final int noGoods;

  /**
   * noScrollView (0x0b16) precedes noScrollgridview (0x0b17) because uppercase 'V' sorts below
   * lowercase 'g'.
   */
  public static final int noScrollView = 0x7f0a0b16;

  public static final int noScrollgridview = 0x7f0a0b17;

  public static final int noSortText = 0x7f0a0b18;

  public static final int noState = 0x7f0a0b19;

  public static final int no_join_type_select = 0x7f0a0b1b;

  public static final int no_layout = 0x7f0a0b1c;

  /**
   * The field name is spelled "anchro". Use it as it stands, since only this exact identifier
   * resolves.
   */
  public static final int no_live_anchro_name = 0x7f0a0b1d;

  public static final int no_live_back = 0x7f0a0b1e;

  public static final int no_live_focus = 0x7f0a0b1f;

  public static final int no_live_head_image = 0x7f0a0b20;

  public static final int no_live_more_room = 0x7f0a0b21;

  public static final int no_live_select_main = 0x7f0a0b22;

  public static final int noagree = 0x7f0a0b23;

  public static final int noauth = 0x7f0a0b24;

  /**
   * node_index_iv, node_index_iv_down, node_index_iv_up and node_index_tv are consecutive at
   * 0x0b25 to 0x0b28, with down before up by alphabetical order.
   */
  public static final int node_index_iv = 0x7f0a0b25;

  public static final int node_index_iv_down = 0x7f0a0b26;

  public static final int node_index_iv_up = 0x7f0a0b27;

  public static final int node_index_tv = 0x7f0a0b28;

  public static final int nofocus_icon = 0x7f0a0b29;

  public static final int nonactivated = 0x7f0a0b2a;

  public static final int none = 0x7f0a0b2b;

  public static final int normal = 0x7f0a0b2c;

  public static final int normalImageView = 0x7f0a0b2d;

  public static final int normalPromotion = 0x7f0a0b2e;

  public static final int normal_layout = 0x7f0a0b2f;

  public static final int normal_recyclerview = 0x7f0a0b30;

  public static final int normal_title = 0x7f0a0b31;

  public static final int north = 0x7f0a0b32;

  public static final int notLikes = 0x7f0a0b33;

  public static final int notWatched;

  public static final int not_disturb = 0x7f0a0b36;

  public static final int note = 0x7f0a0b37;

  public static final int notice = 0x7f0a0b38;

  /**
   * noticeText (0x0b39) and notice_text (0x0b3d) are separate IDs that differ only in case and
   * underscore.
   */
  public static final int noticeText = 0x7f0a0b39;

  public static final int notice_content = 0x7f0a0b3a;

  public static final int notice_content_extra = 0x7f0a0b3b;

  public static final int notice_layout = 0x7f0a0b3c;

  public static final int notice_text = 0x7f0a0b3d;

  /**
   * notification_background starts at 0x0b3f, two above notice_text at 0x0b3d, so the notice and
   * notification families are not contiguous either.
   */
  public static final int notification_background = 0x7f0a0b3f;

  public static final int notification_main_column = 0x7f0a0b40;

  public static final int notification_main_column_container = 0x7f0a0b41;

  public static final int now_account_tel = 0x7f0a0b46;

  public static final int now_city = 0x7f0a0b47;

  public static final int now_ledou_num = 0x7f0a0b48;

  public static final int now_level_text = 0x7f0a0b49;

  public static final int nowrap = 0x7f0a0b4a;

  public static final int npb = 0x7f0a0b4b;

  public static final int num = 0x7f0a0b4c;

  public static final int number = 0x7f0a0b4d;

  public static final int numberFans = 0x7f0a0b4e;

  public static final int numberOfApplications = 0x7f0a0b4f;

  /**
   * numberStr (0x0b50) precedes numberofDraws (0x0b51) because 'S' sorts below 'o'. numbers
   * (0x0b52) follows both because 's' sorts after 'o'.
   */
  public static final int numberStr = 0x7f0a0b50;

  public static final int numberofDraws = 0x7f0a0b51;

  public static final int numbers = 0x7f0a0b52;

  public static final int nums = 0x7f0a0b53;

  public static final int numtxt = 0x7f0a0b54;

  public static final int numtxt2 = 0x7f0a0b55;

  public static final int obtainEndTime = 0x7f0a0b56;

  public static final int off = 0x7f0a0b57;

  /**
   * offShelf and offShelf1 to offShelf5 occupy 0x0b58 to 0x0b5d, six consecutive entries. offline
   * follows at 0x0b5e because 'S' sorts below 'l'.
   */
  public static final int offShelf = 0x7f0a0b58;

  public static final int offShelf1 = 0x7f0a0b59;

  public static final int offShelf2 = 0x7f0a0b5a;

  public static final int offShelf3 = 0x7f0a0b5b;

  public static final int offShelf4 = 0x7f0a0b5c;

  public static final int offShelf5 = 0x7f0a0b5d;

  public static final int offline = 0x7f0a0b5e;

  public static final int ok = 0x7f0a0b5f;

  public static final int oldPrice;

  public static final int oldprice;

  /**
   * oldprice2 to oldprice4 run 0x0b63 to 0x0b65 and are the highest values in this class. An index
   * loop over them starts at 2, not 1.
   */
  public static final int oldprice2 = 0x7f0a0b63;

  public static final int oldprice3 = 0x7f0a0b64;

  public static final int oldprice4 = 0x7f0a0b65;
}
