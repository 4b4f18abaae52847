/*
 * Binds view names to fixed int resource IDs, so Java code can refer to views declared in layouts
 * by constant rather than by string. There are no methods and no mutable state. Every member is a
 * public static final int with a constant initializer, so javac copies the value into each class
 * that uses it, and a changed value reaches only the callers that are recompiled. All values share
 * the prefix 0x7f0a and rise strictly down the class as the names go up in character-code order,
 * so upper-case letters (0x41 to 0x5A) sort before the underscore (0x5F), which sorts before
 * lower-case letters.
 */
package com.galdelio.module_mall;

// This file shows one section of the generated resource-identifier class. This section holds
// view ID constants for the live, layout and list screens.
public final class R$id {

  /**
   * Read this as the Android resource ID layout 0xPPTTEEEE: package byte 0x7f, type byte 0x0a,
   * entry 0x0880. As a Java int this is 0x7f000000 + 0x0a0000 + 0x0880 = 2130706432 + 655360 +
   * 2176 = 2131363968, which is what printing the raw value shows. It is positive because the top
   * byte 0x7f leaves the sign bit clear.
   */
  public static final int layout_voicechanger = 0x7f0a0880;

  public static final int layout_volume = 0x7f0a0881;

  public static final int lb = 0x7f0a0882;

  /**
   * Sits before learn because names are compared by code point: after the shared "le", O (0x4F)
   * sorts ahead of a (0x61). Its value is lb + 2, not lb + 1, so one constant cannot be derived
   * from its neighbour by adding one.
   */
  public static final int leOrder = 0x7f0a0884;

  public static final int learn = 0x7f0a0887;

  public static final int leaveWord = 0x7f0a0888;

  public static final int lecturerRecycler = 0x7f0a0889;

  public static final int ledou = 0x7f0a088a;

  /**
   * ledou1 and ledou2 happen to be one apart (0x088b and 0x088c), but ledouNum, two lines down, is
   * ledou2 + 2. A digit suffix in a name is not an index, so refer to each constant by name
   * instead of computing it.
   */
  public static final int ledou1 = 0x7f0a088b;

  public static final int ledou2 = 0x7f0a088c;

  public static final int ledouNum = 0x7f0a088e;

  public static final int ledouStr = 0x7f0a088f;

  public static final int ledouTimer = 0x7f0a0890;

  public static final int ledou_edit = 0x7f0a0891;

  public static final int ledou_select = 0x7f0a0892;

  public static final int ledou_text = 0x7f0a0893;

  /**
   * No constant here equals View.NO_ID (-1), because each value is positive, so a getId() result
   * of -1 matches none of them.
   */
  public static final int left = 0x7f0a0894;

  public static final int leftShare = 0x7f0a0895;

  public static final int leftToRight = 0x7f0a0896;

  public static final int left_bottom = 0x7f0a0897;

  public static final int left_count_down_time = 0x7f0a0898;

  public static final int left_div = 0x7f0a0899;

  public static final int left_layout = 0x7f0a089a;

  public static final int left_layout_count_down_time = 0x7f0a089b;

  public static final int left_one_dot = 0x7f0a089c;

  public static final int left_timer_layout = 0x7f0a089e;

  public static final int left_top = 0x7f0a089f;

  public static final int left_two_dot = 0x7f0a08a0;

  public static final int left_type1 = 0x7f0a08a1;

  public static final int left_type2 = 0x7f0a08a2;

  public static final int left_user_icon_view = 0x7f0a08a3;

  public static final int leftbtn = 0x7f0a08a4;

  public static final int leftlayout = 0x7f0a08a5;

  public static final int leftline = 0x7f0a08a6;

  public static final int leftview = 0x7f0a08a7;

  public static final int level = 0x7f0a08a9;

  public static final int level_energy = 0x7f0a08aa;

  public static final int level_icon = 0x7f0a08ab;

  public static final int level_img = 0x7f0a08ac;

  public static final int level_img_for_center = 0x7f0a08ad;

  public static final int level_text = 0x7f0a08ae;

  public static final int lianmai = 0x7f0a08b0;

  public static final int light_view = 0x7f0a08b1;

  public static final int like = 0x7f0a08b2;

  /**
   * likeCount (0x08b3), likeNum (0x08b4), like_count (0x08b6) and like_num (0x08b7) are four
   * separate IDs. findViewById with the wrong member of a pair returns null, or whatever view
   * carries that other ID, never the view declared with the intended one.
   */
  public static final int likeCount = 0x7f0a08b3;

  public static final int likeNum = 0x7f0a08b4;

  public static final int like_btn = 0x7f0a08b5;

  public static final int like_count = 0x7f0a08b6;

  public static final int like_num = 0x7f0a08b7;

  public static final int likes = 0x7f0a08b8;

  public static final int likesCount = 0x7f0a08b9;

  public static final int line = 0x7f0a08ba;

  public static final int line1 = 0x7f0a08bb;

  public static final int line2 = 0x7f0a08bc;

  public static final int line3 = 0x7f0a08bd;

  public static final int lineBelow = 0x7f0a08be;

  public static final int lineBelow1 = 0x7f0a08bf;

  public static final int lineBelow2 = 0x7f0a08c0;

  /**
   * lineTop is 0x08c4 while lineBelow2 just above is 0x08c0, a jump of four. Gaps like this recur
   * through the class, so these values do not form a dense range.
   */
  public static final int lineTop = 0x7f0a08c4;

  public static final int line_recyclerview = 0x7f0a08c6;

  public static final int linear = 0x7f0a08c7;

  public static final int linear_renqi = 0x7f0a08c9;

  public static final int lines = 0x7f0a08ca;

  public static final int lineview = 0x7f0a08cb;

  public static final int lineview2 = 0x7f0a08cc;

  public static final int lingqu = 0x7f0a08cd;

  public static final int linkEdit = 0x7f0a08ce;

  public static final int link_extraction_copy = 0x7f0a08cf;

  public static final int linkmic = 0x7f0a08d0;

  public static final int listMode = 0x7f0a08d1;

  public static final int listView = 0x7f0a08d2;

  public static final int list_item = 0x7f0a08d3;

  public static final int list_product_cardview = 0x7f0a08d4;

  public static final int live = 0x7f0a08d5;

  public static final int liveActivity = 0x7f0a08d6;

  public static final int liveContent = 0x7f0a08d7;

  public static final int liveCourse = 0x7f0a08d8;

  public static final int liveCourseName = 0x7f0a08d9;

  public static final int liveImg = 0x7f0a08dc;

  public static final int liveLogo = 0x7f0a08df;

  public static final int liveMoreImg = 0x7f0a08e0;

  public static final int liveMoreavatar = 0x7f0a08e1;

  public static final int livePlayback = 0x7f0a08e2;

  public static final int livePrice = 0x7f0a08e3;

  public static final int liveRanking = 0x7f0a08e4;

  public static final int liveRoomTitle = 0x7f0a08e5;

  /**
   * liveStatus (0x08e6), live_Status (0x08ed) and live_status (0x0918) differ only in letter case
   * and underscore, yet they are three unrelated IDs.
   */
  public static final int liveStatus = 0x7f0a08e6;

  public static final int liveStatus1 = 0x7f0a08e7;

  public static final int liveStatus2 = 0x7f0a08e8;

  public static final int liveStreamingOnly = 0x7f0a08e9;

  /**
   * liveTag (0x08ea), live_tag (0x091b) and live_tags (0x091d) are distinct. A view declared with
   * one of them is not found through the others.
   */
  public static final int liveTag = 0x7f0a08ea;

  public static final int liveTopic = 0x7f0a08ec;

  /**
   * Comes after liveTopic because the two names first differ at their fifth character, where T
   * (0x54) is below _ (0x5F).
   */
  public static final int live_Status = 0x7f0a08ed;

  public static final int live_address = 0x7f0a08ee;

  public static final int live_ban = 0x7f0a08ef;

  /**
   * live_bg (0x08f0) and livebg (0x0924) are two different IDs. The underscore changes the value
   * as well as the sort position.
   */
  public static final int live_bg = 0x7f0a08f0;

  public static final int live_broadcast_prohibited_words = 0x7f0a08f1;

  public static final int live_btn = 0x7f0a08f2;

  public static final int live_clarity = 0x7f0a08f3;

  public static final int live_clear_screen = 0x7f0a08f4;

  public static final int live_comment = 0x7f0a08f5;

  public static final int live_countdown_minute = 0x7f0a08f6;

  public static final int live_countdown_minute_layout = 0x7f0a08f7;

  public static final int live_countdown_second = 0x7f0a08f8;

  public static final int live_countdown_second_layout = 0x7f0a08f9;

  public static final int live_coupon = 0x7f0a08fa;

  public static final int live_duration = 0x7f0a08fb;

  public static final int live_fragment_layout = 0x7f0a08fc;

  public static final int live_limit_layout = 0x7f0a08fd;

  public static final int live_limit_time = 0x7f0a08fe;

  /**
   * live_logo (0x08ff) and liveLogo (0x08df) are distinct, like the other camel-case and
   * underscore pairs in this class.
   */
  public static final int live_logo = 0x7f0a08ff;

  public static final int live_manage = 0x7f0a0900;

  public static final int live_match_animation_text = 0x7f0a0901;

  public static final int live_match_for_home = 0x7f0a0902;

  public static final int live_mathc_for_user = 0x7f0a0903;

  public static final int live_misson = 0x7f0a0904;

  public static final int live_music = 0x7f0a0905;

  public static final int live_name = 0x7f0a0906;

  public static final int live_num = 0x7f0a0907;

  public static final int live_open = 0x7f0a0908;

  public static final int live_open1 = 0x7f0a0909;

  public static final int live_paiHang = 0x7f0a090a;

  public static final int live_preview_open = 0x7f0a090b;

  public static final int live_preview_open_img = 0x7f0a090c;

  public static final int live_renqi_piao_all_num = 0x7f0a090d;

  public static final int live_renqi_piao_now_num = 0x7f0a090e;

  public static final int live_renqi_piao_text = 0x7f0a090f;

  public static final int live_renqi_text = 0x7f0a0910;

  public static final int live_report = 0x7f0a0911;

  public static final int live_room_coupon = 0x7f0a0912;

  public static final int live_room_id = 0x7f0a0913;

  public static final int live_room_pwd = 0x7f0a0914;

  public static final int live_room_status_img = 0x7f0a0915;

  public static final int live_set_up = 0x7f0a0916;

  public static final int live_share = 0x7f0a0917;

  public static final int live_status = 0x7f0a0918;

  public static final int live_studio_img = 0x7f0a0919;

  public static final int live_switch_camera = 0x7f0a091a;

  public static final int live_tag = 0x7f0a091b;

  public static final int live_tag_bg = 0x7f0a091c;

  public static final int live_tags = 0x7f0a091d;

  public static final int live_text = 0x7f0a091e;

  public static final int live_update = 0x7f0a0920;

  public static final int live_xin_yuan_all_num = 0x7f0a0921;

  public static final int live_xin_yuan_now_num = 0x7f0a0922;

  public static final int live_xin_yuan_text = 0x7f0a0923;

  public static final int livebg = 0x7f0a0924;

  public static final int livelayout = 0x7f0a0925;

  /**
   * The liveplayer_ constants run without gaps from 0x0926 to 0x093e, because their shared prefix
   * keeps them adjacent in sorted order. The run follows from the current set of names, so it
   * gives no basis for range checks such as id >= liveplayer_btn_cache_strategy.
   */
  public static final int liveplayer_btn_cache_strategy = 0x7f0a0926;

  public static final int liveplayer_btn_cache_strategy_shadow = 0x7f0a0927;

  public static final int liveplayer_btn_decode = 0x7f0a0928;

  public static final int liveplayer_btn_play = 0x7f0a0929;

  public static final int liveplayer_btn_render_mode_fill = 0x7f0a092a;

  public static final int liveplayer_btn_render_rotate_landscape = 0x7f0a092b;

  public static final int liveplayer_ibtn_left = 0x7f0a092c;

  public static final int liveplayer_ibtn_right = 0x7f0a092d;

  public static final int liveplayer_iv_loading = 0x7f0a092e;

  public static final int liveplayer_iv_net_speed = 0x7f0a092f;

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
   * The livepusher_ constants form a similar gap-free run from 0x093f to 0x0960. It is contiguous
   * only because no other name sorts between them.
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

  public static final int livepusher_rb_audio_quality_default = 0x7f0a0954;

  public static final int livepusher_rb_audio_quality_music = 0x7f0a0955;

  public static final int livepusher_rb_audio_quality_speech = 0x7f0a0956;

  /**
   * The four constants from livepusher_rb_flv (0x0957) to livepusher_rb_rtmp (0x095a) are final
   * and initialised with constants, so Java accepts them as case labels in a switch on an int ID.
   * Labels in one switch must be distinct, and these four values are.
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

  public static final int livetime = 0x7f0a0961;

  public static final int livetimeview = 0x7f0a0962;

  public static final int livevideo = 0x7f0a0963;

  public static final int liveview = 0x7f0a0964;

  public static final int livingExpenses = 0x7f0a0965;

  public static final int lj = 0x7f0a0966;

  public static final int ll = 0x7f0a0967;

  /**
   * ll0 (0x0968) and ll_0 (0x096f) are different IDs, as are ll1 and ll_1 (0x0969 and 0x0970),
   * through ll3 and ll_3. Only the underscore separates each pair.
   */
  public static final int ll0 = 0x7f0a0968;

  public static final int ll1 = 0x7f0a0969;

  public static final int ll2 = 0x7f0a096a;

  public static final int ll3 = 0x7f0a096b;

  public static final int ll4 = 0x7f0a096c;

  public static final int ll5 = 0x7f0a096d;

  public static final int ll_0 = 0x7f0a096f;

  public static final int ll_1 = 0x7f0a0970;

  public static final int ll_2 = 0x7f0a0971;

  public static final int ll_3 = 0x7f0a0972;

  /**
   * ll_Count (0x0973) and ll_count (0x0987) differ only in the case of one letter. Upper-case C
   * sorts ahead of every lower-case name after ll_, which is why the two values are 0x14, or 20,
   * apart.
   */
  public static final int ll_Count = 0x7f0a0973;

  public static final int ll_activity = 0x7f0a0975;

  public static final int ll_address = 0x7f0a0976;

  public static final int ll_advisory = 0x7f0a0977;

  public static final int ll_alert = 0x7f0a0978;

  public static final int ll_avatar = 0x7f0a097b;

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

  public static final int ll_empty = 0x7f0a098b;

  public static final int ll_error = 0x7f0a098d;

  public static final int ll_focus = 0x7f0a098e;

  public static final int ll_group = 0x7f0a0990;

  public static final int ll_handsfree = 0x7f0a0991;

  public static final int ll_hangup = 0x7f0a0992;

  public static final int ll_help = 0x7f0a0993;

  public static final int ll_hint = 0x7f0a0994;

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
   * Precedes ll_mine_commodity_order because S (0x53) is below c (0x63), even though
   * alphabetically c would come first.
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

  public static final int ll_remind = 0x7f0a09b4;

  public static final int ll_restrictedArea = 0x7f0a09b5;

  public static final int ll_return_back = 0x7f0a09b6;

  public static final int ll_search = 0x7f0a09b8;

  public static final int ll_select_bgm = 0x7f0a09ba;

  public static final int ll_share = 0x7f0a09bb;

  public static final int ll_signUp = 0x7f0a09bc;

  public static final int ll_status = 0x7f0a09bd;

  public static final int ll_switch_audio_call = 0x7f0a09be;

  public static final int ll_tap = 0x7f0a09bf;

  public static final int ll_title = 0x7f0a09c2;

  public static final int ll_title_background = 0x7f0a09c3;

  public static final int ll_top = 0x7f0a09c4;

  public static final int ll_tv_user_name = 0x7f0a09c6;

  public static final int ll_type = 0x7f0a09c7;

  public static final int llayout = 0x7f0a09c9;

  public static final int llgiftcontent = 0x7f0a09ca;

  /**
   * Follows llgiftcontent because, when one name is a prefix of another, the longer name sorts
   * after the shorter one.
   */
  public static final int llgiftcontentForHeart = 0x7f0a09cb;

  public static final int loPageTurningPoint = 0x7f0a09cc;

  public static final int loadMore = 0x7f0a09cd;

  /**
   * loading, loadingText, loadingView, loading_text and loading_view are five separate IDs. The
   * camel-case names come before the underscore names because upper-case letters have lower codes
   * than _ (0x5F).
   */
  public static final int loading = 0x7f0a09ce;

  public static final int loadingText = 0x7f0a09cf;

  public static final int loadingView = 0x7f0a09d0;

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

  /**
   * localGroup (0x09dd), local_group (0x09e6) and mine_local_group (0x0a70) are three independent
   * IDs, despite the shared words.
   */
  public static final int localGroup = 0x7f0a09dd;

  public static final int localGroupRecyclerview = 0x7f0a09de;

  public static final int localGroupTabLayout = 0x7f0a09df;

  public static final int localGroupTabLayout_view = 0x7f0a09e0;

  public static final int localLayout = 0x7f0a09e1;

  public static final int localUp = 0x7f0a09e2;

  public static final int local_bg_ruzhu = 0x7f0a09e3;

  public static final int local_bg_third = 0x7f0a09e4;

  public static final int local_float = 0x7f0a09e5;

  public static final int local_group = 0x7f0a09e6;

  public static final int local_oldprice = 0x7f0a09e8;

  public static final int local_set_top = 0x7f0a09e9;

  public static final int local_undercarriage = 0x7f0a09ea;

  public static final int localact = 0x7f0a09eb;

  public static final int location = 0x7f0a09ec;

  /**
   * location3 to location6 are consecutive, 0x09ed to 0x09f0, right after location at 0x09ec. The
   * digit is part of the name, not an offset from location.
   */
  public static final int location3 = 0x7f0a09ed;

  public static final int location4 = 0x7f0a09ee;

  public static final int location5 = 0x7f0a09ef;

  public static final int location6 = 0x7f0a09f0;

  public static final int lock = 0x7f0a09f1;

  /**
   * login is 0x09f5 while lock above is 0x09f1. The login_demo_ constants that follow then run
   * without gaps from 0x09f8 to 0x0a04.
   */
  public static final int login = 0x7f0a09f5;

  public static final int login_demo_other_tv = 0x7f0a09f8;

  public static final int login_demo_privace_cancel = 0x7f0a09f9;

  public static final int login_demo_privacy_ensure = 0x7f0a09fa;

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

  public static final int logisticsCompany = 0x7f0a0a06;

  public static final int loglayout = 0x7f0a0a07;

  /**
   * logo, logo_img, liveLogo and live_logo are four separate IDs. Matching a view by a
   * similar-looking name gives a different value.
   */
  public static final int logo = 0x7f0a0a08;

  public static final int logo_img = 0x7f0a0a09;

  public static final int lottery = 0x7f0a0a0c;

  public static final int lottery2 = 0x7f0a0a0d;

  public static final int lottie_layer_name = 0x7f0a0a0e;

  public static final int lrcView = 0x7f0a0a0f;

  public static final int luckyBag = 0x7f0a0a10;

  public static final int luckyBag2 = 0x7f0a0a11;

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

  public static final int mall = 0x7f0a0a26;

  public static final int mandatory = 0x7f0a0a2a;

  public static final int mark = 0x7f0a0a2b;

  public static final int marketPrice = 0x7f0a0a2c;

  public static final int marketingModelRadioGroup = 0x7f0a0a2d;

  public static final int mask = 0x7f0a0a2e;

  public static final int masked = 0x7f0a0a2f;

  public static final int masking_status = 0x7f0a0a30;

  public static final int match_constraint = 0x7f0a0a31;

  /**
   * match_parent here is a view ID, 0x7f0a0a32 or 2131364402, not the layout size
   * ViewGroup.LayoutParams.MATCH_PARENT, which is -1. Passed as a width or height, it would be
   * read as an exact size of over two billion pixels. Likewise, match_constraint above is
   * unrelated to the 0 that ConstraintLayout uses for that sizing mode.
   */
  public static final int match_parent = 0x7f0a0a32;

  /**
   * The material_ constants run without gaps from 0x0a33 to 0x0a45, again only because of their
   * shared prefix in sorted order.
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

  /**
   * Any constant here can serve as a key for View.setTag(int, Object). That method rejects keys
   * whose top byte is below 2, and the top byte of every value here is 0x7f.
   */
  public static final int media_controller_compat_view_tag = 0x7f0a0a49;

  public static final int media_thumbnail = 0x7f0a0a4a;

  public static final int member_today_energy_num = 0x7f0a0a4e;

  public static final int mencheng = 0x7f0a0a50;

  public static final int mengceng = 0x7f0a0a51;

  public static final int menu = 0x7f0a0a52;

  public static final int menu_crop = 0x7f0a0a53;

  public static final int menu_gallery_finish = 0x7f0a0a54;

  public static final int menu_loader = 0x7f0a0a55;

  public static final int message = 0x7f0a0a57;

  public static final int message_icon = 0x7f0a0a58;

  public static final int message_layout = 0x7f0a0a59;

  public static final int message_rc_search = 0x7f0a0a5a;

  public static final int message_sending_pb = 0x7f0a0a5b;

  public static final int message_status_iv = 0x7f0a0a5c;

  public static final int message_update_switch = 0x7f0a0a5d;

  public static final int messageimg = 0x7f0a0a5e;

  public static final int messageview = 0x7f0a0a5f;

  public static final int messsage_content_layout = 0x7f0a0a60;

  public static final int miandan = 0x7f0a0a61;

  public static final int mianfei = 0x7f0a0a62;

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

  /**
   * money, money1 and money2 are consecutive (0x0a87 to 0x0a89), but moneyTxt jumps to 0x0a8c.
   * This is another place where neighbouring names do not have neighbouring values.
   */
  public static final int money = 0x7f0a0a87;

  public static final int money1 = 0x7f0a0a88;

  public static final int money2 = 0x7f0a0a89;

  public static final int moneyTxt = 0x7f0a0a8c;

  public static final int money_layout = 0x7f0a0a8d;

  /**
   * month (0x0a8e) comes before monthOrderCount and the other camel-case month names, which all
   * come before the month_ names, by the same code-point rule.
   */
  public static final int month = 0x7f0a0a8e;

  public static final int monthOrderCount = 0x7f0a0a8f;

  public static final int monthRebateCount = 0x7f0a0a90;

  public static final int monthSalesCount = 0x7f0a0a91;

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

  public static final int more = 0x7f0a0a9e;

  public static final int moreComment = 0x7f0a0a9f;

  public static final int more_address = 0x7f0a0aa0;

  public static final int more_btn = 0x7f0a0aa1;

  public static final int more_contact_arrow = 0x7f0a0aa2;

  public static final int more_contact_layout = 0x7f0a0aa3;

  public static final int more_contact_title = 0x7f0a0aa4;

  public static final int more_conversation_arrow = 0x7f0a0aa5;

  public static final int more_conversation_layout = 0x7f0a0aa6;

  public static final int more_conversation_title = 0x7f0a0aa7;

  /**
   * The last value, entry 0x0aa8 or 2728. The first constant used entry 2176, so the 488 constants
   * here fall within 553 possible entry values from 2176 to 2728 inclusive; the difference is the
   * gaps noted above.
   */
  public static final int more_group_arrow = 0x7f0a0aa8;
}
