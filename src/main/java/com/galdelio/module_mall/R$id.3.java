/*
 * Holds the integer view IDs for the com.galdelio.module_mall package as one public static final
 * int per name, with no methods and no state other than these constants. Each value follows the
 * Android resource ID layout 0xPPTTEEEE, and every constant here begins with 0x7f0a, so constants
 * differ only in their low 16-bit entry index. Code reads a constant by name, such as R$id.record,
 * and because each is a compile-time constant, its value is copied into that code when it is
 * compiled. Several names differ only by letter case or underscores yet hold separate values, so
 * the exact spelling decides which ID is used.
 */
package com.galdelio.module_mall;

/**
 * The class is final and holds only static constants, so it is never subclassed and needs no
 * instance. The dollar sign is a legal character in a Java identifier, so R$id is a plain
 * top-level class name and is referenced exactly as written.
 */
public final class R$id {
  /**
   * Worked decode of the layout: 0x7f0a0d00 splits into package byte 0x7f, type byte 0x0a and
   * entry index 0x0d00. In decimal the value is 2131361792 plus 3328, which is 2131365120. The top
   * bit is clear, so the value stays a positive int.
   */
  public static final int record = 0x7f0a0d00;

  /**
   * The value is one entry above record: 0x0d01 against 0x0d00. Neighbouring names in the same
   * group often take adjacent entry indexes like this. Even so, code must compare IDs only for
   * equality and never compute one from another.
   */
  public static final int record_bottom_layout = 0x7f0a0d01;

  public static final int record_button = 0x7f0a0d02;

  /**
   * The jump from record_button at 0x0d02 to 0x0d05 shows that values are not a dense count of the
   * names listed. Adding 1 to one constant does not reliably produce the next constant.
   */
  public static final int record_left_panel = 0x7f0a0d05;

  public static final int record_mode_dot = 0x7f0a0d06;

  public static final int record_mode_view = 0x7f0a0d07;

  public static final int record_music_pannel = 0x7f0a0d08;

  public static final int record_progress_time = 0x7f0a0d0a;

  public static final int record_progress_view = 0x7f0a0d0b;

  public static final int record_right_layout = 0x7f0a0d0c;

  public static final int record_right_panel = 0x7f0a0d0d;

  public static final int record_speed_layout = 0x7f0a0d0e;

  public static final int recording_icon = 0x7f0a0d10;

  public static final int recording_tips = 0x7f0a0d11;

  public static final int recover = 0x7f0a0d12;

  public static final int rect = 0x7f0a0d13;

  public static final int rectangles = 0x7f0a0d14;

  public static final int recycler = 0x7f0a0d15;

  /**
   * recycler1 at 0x0d16 and recycler2 at 0x0d17 are two separate IDs. Neither equals recycler at
   * 0x0d15, so a numeric suffix names a different view ID and is not an alias.
   */
  public static final int recycler1 = 0x7f0a0d16;

  public static final int recycler2 = 0x7f0a0d17;

  /**
   * recyclerView at 0x0d18, recycler_view at 0x0d22 and recyclerview at 0x0d24 are three separate
   * values. Java names are case-sensitive, so swapping one spelling for another silently points at
   * a different ID rather than failing to compile.
   */
  public static final int recyclerView = 0x7f0a0d18;

  public static final int recyclerView2 = 0x7f0a0d19;

  public static final int recyclerView4 = 0x7f0a0d1a;

  public static final int recyclerViewClear = 0x7f0a0d1b;

  public static final int recyclerViewHis = 0x7f0a0d1c;

  public static final int recyclerViewHot = 0x7f0a0d1d;

  public static final int recyclerViewTop = 0x7f0a0d1e;

  public static final int recyclerView_search = 0x7f0a0d1f;

  public static final int recyclerViewfocus = 0x7f0a0d20;

  public static final int recycler_view = 0x7f0a0d22;

  public static final int recycler_view_topic = 0x7f0a0d23;

  public static final int recyclerview = 0x7f0a0d24;

  public static final int recyclerview2 = 0x7f0a0d25;

  /**
   * recyclew_view keeps its spelling as it stands. Its value, 0x0d26, differs from recycler_view
   * at 0x0d22, so correcting the spelling at a use site would change which ID that code refers to.
   */
  public static final int recyclew_view = 0x7f0a0d26;

  public static final int redEnvelope = 0x7f0a0d27;

  public static final int red_check = 0x7f0a0d28;

  public static final int red_packet_layout = 0x7f0a0d29;

  public static final int red_packet_num = 0x7f0a0d2a;

  public static final int redpacket = 0x7f0a0d2b;

  public static final int refresh = 0x7f0a0d2d;

  /**
   * refund and the refund-prefixed names run through consecutive entries from 0x0d2e to 0x0d37.
   * Each is still an independent constant, so one can be renamed or removed without affecting the
   * values of the others already compiled in.
   */
  public static final int refund = 0x7f0a0d2e;

  public static final int refundAmount = 0x7f0a0d2f;

  public static final int refundCouponNumber = 0x7f0a0d30;

  public static final int refundNumber = 0x7f0a0d31;

  public static final int refundStatus = 0x7f0a0d32;

  public static final int refundTime = 0x7f0a0d33;

  public static final int refundWhy = 0x7f0a0d34;

  public static final int refund_hint = 0x7f0a0d35;

  public static final int refund_info_ll = 0x7f0a0d36;

  public static final int refund_results = 0x7f0a0d37;

  public static final int refuse_gongchuang = 0x7f0a0d38;

  public static final int relative = 0x7f0a0d39;

  public static final int relative1 = 0x7f0a0d3a;

  public static final int relative2 = 0x7f0a0d3b;

  /**
   * relativelayout at 0x0d3c and relativelayout1 at 0x0d3d are distinct. The same holds for
   * relative, relative1 and relative2 at 0x0d39 to 0x0d3b, so the suffix digit always selects a
   * separate ID.
   */
  public static final int relativelayout = 0x7f0a0d3c;

  public static final int relativelayout1 = 0x7f0a0d3d;

  public static final int relativelayoutCoupon = 0x7f0a0d3e;

  public static final int relativelayout_for_happy_share = 0x7f0a0d3f;

  public static final int relativelayout_for_local = 0x7f0a0d40;

  public static final int release = 0x7f0a0d41;

  public static final int release_rl = 0x7f0a0d42;

  public static final int remain_content_tv = 0x7f0a0d43;

  public static final int remain_scaleview = 0x7f0a0d44;

  public static final int remain_tv = 0x7f0a0d45;

  public static final int remaining = 0x7f0a0d46;

  public static final int remark = 0x7f0a0d47;

  public static final int remind = 0x7f0a0d48;

  public static final int remindOrders = 0x7f0a0d49;

  public static final int reminders = 0x7f0a0d4a;

  public static final int remove = 0x7f0a0d4b;

  public static final int remove_group_member = 0x7f0a0d4c;

  public static final int renew = 0x7f0a0d4d;

  public static final int renewal = 0x7f0a0d4e;

  /**
   * The eleven renqi_ constants occupy the unbroken run 0x0d4f through 0x0d59. Their count is 0x59
   * minus 0x4f plus one, which is 11.
   */
  public static final int renqi_bang = 0x7f0a0d4f;

  public static final int renqi_dialog_bg = 0x7f0a0d50;

  public static final int renqi_dialog_gray_bg = 0x7f0a0d51;

  public static final int renqi_dialog_gray_text = 0x7f0a0d52;

  public static final int renqi_dialog_max = 0x7f0a0d53;

  public static final int renqi_dialog_no = 0x7f0a0d54;

  public static final int renqi_dialog_num = 0x7f0a0d55;

  public static final int renqi_hand = 0x7f0a0d56;

  public static final int renqi_piao = 0x7f0a0d57;

  public static final int renqi_piao_num = 0x7f0a0d58;

  public static final int renqi_piao_text = 0x7f0a0d59;

  public static final int repair = 0x7f0a0d5a;

  public static final int repairOrder = 0x7f0a0d5b;

  public static final int repairScore = 0x7f0a0d5c;

  public static final int repairView = 0x7f0a0d5d;

  public static final int repair_webView = 0x7f0a0d5e;

  /**
   * Only the name and value are known here. Nothing in this class attaches behaviour to an ID, so
   * what happens with replace_with_pinyin depends on the code that reads it.
   */
  public static final int replace_with_pinyin = 0x7f0a0d5f;

  public static final int replyName = 0x7f0a0d60;

  public static final int report = 0x7f0a0d61;

  public static final int requestRefund = 0x7f0a0d62;

  public static final int reserve = 0x7f0a0d63;

  public static final int restart = 0x7f0a0d64;

  public static final int restart_live = 0x7f0a0d65;

  public static final int restart_pk = 0x7f0a0d66;

  public static final int restart_preview = 0x7f0a0d67;

  public static final int restrictedArea = 0x7f0a0d68;

  public static final int result = 0x7f0a0d69;

  public static final int resultRate = 0x7f0a0d6a;

  public static final int resultTime = 0x7f0a0d6b;

  public static final int resultVote = 0x7f0a0d6c;

  /**
   * returnResult holds 0x0d6f and return_back_black holds 0x0d70. Two names that look related by
   * prefix can carry entirely unrelated values.
   */
  public static final int returnResult = 0x7f0a0d6f;

  public static final int return_back_black = 0x7f0a0d70;

  public static final int return_back_white = 0x7f0a0d71;

  public static final int return_scan_result = 0x7f0a0d73;

  public static final int reverse = 0x7f0a0d74;

  public static final int reverseSawtooth = 0x7f0a0d75;

  public static final int review_status = 0x7f0a0d76;

  public static final int reward = 0x7f0a0d77;

  public static final int rewardStr = 0x7f0a0d78;

  /**
   * rg_record_speed at 0x0d79 is not part of the record_ run that starts at 0x0d00. IDs are
   * grouped by full name order and not by shared words inside the name.
   */
  public static final int rg_record_speed = 0x7f0a0d79;

  public static final int richlayout = 0x7f0a0d7d;

  /**
   * right at 0x0d84, rightview at 0x0d9b and right_side at 0x0d94 are three distinct IDs. Matching
   * on the prefix right never yields one shared value.
   */
  public static final int right = 0x7f0a0d84;

  public static final int rightArrow = 0x7f0a0d85;

  public static final int rightToLeft = 0x7f0a0d86;

  public static final int right_bottom = 0x7f0a0d87;

  public static final int right_count_down_time = 0x7f0a0d88;

  public static final int right_div = 0x7f0a0d89;

  public static final int right_group_layout = 0x7f0a0d8a;

  public static final int right_icon = 0x7f0a0d8b;

  public static final int right_layout_luckybag_name = 0x7f0a0d8f;

  public static final int right_layout_luckybag_status = 0x7f0a0d90;

  public static final int right_one_dot = 0x7f0a0d91;

  public static final int right_side = 0x7f0a0d94;

  public static final int right_text = 0x7f0a0d95;

  public static final int right_timer_layout = 0x7f0a0d96;

  public static final int right_top = 0x7f0a0d97;

  public static final int right_two_dot = 0x7f0a0d98;

  public static final int right_user_icon_view = 0x7f0a0d9a;

  public static final int rightview = 0x7f0a0d9b;

  /**
   * rl is 0x0d9c, while rl0 through rl4 take 0x0d9d to 0x0da1. So rl and rl0 are not the same ID,
   * even though a zero suffix could read as the first of a series.
   */
  public static final int rl = 0x7f0a0d9c;

  public static final int rl0 = 0x7f0a0d9d;

  public static final int rl1 = 0x7f0a0d9e;

  public static final int rl2 = 0x7f0a0d9f;

  public static final int rl3 = 0x7f0a0da0;

  public static final int rl4 = 0x7f0a0da1;

  public static final int rlRichpushTitleBar = 0x7f0a0da2;

  public static final int rlSeekBar = 0x7f0a0da3;

  public static final int rl_Gift_level = 0x7f0a0da5;

  public static final int rl_Learn = 0x7f0a0da6;

  public static final int rl_Setup_title = 0x7f0a0da7;

  /**
   * rl_Top at 0x0da8 and rl_top at 0x0ddb differ only in the case of one letter but lie 0x33, or
   * 51, entries apart. The capital letter places rl_Top among the earlier uppercase-suffixed rl_
   * names.
   */
  public static final int rl_Top = 0x7f0a0da8;

  public static final int rl_alipay = 0x7f0a0da9;

  public static final int rl_avatar = 0x7f0a0daa;

  public static final int rl_bankCard = 0x7f0a0dab;

  public static final int rl_bgm_operation = 0x7f0a0dac;

  public static final int rl_bike_top_guide = 0x7f0a0dad;

  public static final int rl_bottom = 0x7f0a0daf;

  public static final int rl_bottom_status_1 = 0x7f0a0db0;

  public static final int rl_buy = 0x7f0a0db1;

  public static final int rl_comment = 0x7f0a0db2;

  public static final int rl_consignee_info = 0x7f0a0db3;

  public static final int rl_cover = 0x7f0a0db4;

  public static final int rl_dark_select_container = 0x7f0a0db5;

  public static final int rl_edit = 0x7f0a0db7;

  public static final int rl_father = 0x7f0a0db8;

  public static final int rl_fortuneBean = 0x7f0a0db9;

  public static final int rl_ghost_select_container = 0x7f0a0dbb;

  public static final int rl_ghost_shadow_select_container = 0x7f0a0dbc;

  public static final int rl_group = 0x7f0a0dbe;

  public static final int rl_group2 = 0x7f0a0dbf;

  public static final int rl_group3 = 0x7f0a0dc0;

  public static final int rl_group_member_loading = 0x7f0a0dc1;

  public static final int rl_illusion_select_container = 0x7f0a0dc2;

  public static final int rl_img = 0x7f0a0dc3;

  public static final int rl_inputdlg_view = 0x7f0a0dc4;

  public static final int rl_layout = 0x7f0a0dc5;

  public static final int rl_left = 0x7f0a0dc6;

  public static final int rl_light_wave_select_container = 0x7f0a0dc7;

  public static final int rl_lightning_select_container = 0x7f0a0dc8;

  public static final int rl_mirror_select_container = 0x7f0a0dc9;

  public static final int rl_mrBean = 0x7f0a0dca;

  public static final int rl_onPhone = 0x7f0a0dcb;

  public static final int rl_onUnion = 0x7f0a0dcc;

  public static final int rl_operate = 0x7f0a0dcd;

  public static final int rl_orderNumber = 0x7f0a0dce;

  public static final int rl_outside_view = 0x7f0a0dcf;

  public static final int rl_phantom_shadow_select_container = 0x7f0a0dd0;

  public static final int rl_renewal = 0x7f0a0dd2;

  public static final int rl_right = 0x7f0a0dd4;

  public static final int rl_root = 0x7f0a0dd5;

  public static final int rl_spirit_out_select_container = 0x7f0a0dd6;

  public static final int rl_split_select_container = 0x7f0a0dd7;

  public static final int rl_statusList = 0x7f0a0dd8;

  public static final int rl_title = 0x7f0a0dd9;

  public static final int rl_title_bar = 0x7f0a0dda;

  public static final int rl_top = 0x7f0a0ddb;

  /**
   * rl_type and rl_type1 to rl_type6 fill 0x0ddc to 0x0de2 in order. rl_type_coupon follows at
   * 0x0de3, so it sits immediately after the numbered series without belonging to it.
   */
  public static final int rl_type = 0x7f0a0ddc;

  public static final int rl_type1 = 0x7f0a0ddd;

  public static final int rl_type2 = 0x7f0a0dde;

  public static final int rl_type3 = 0x7f0a0ddf;

  public static final int rl_type4 = 0x7f0a0de0;

  public static final int rl_type5 = 0x7f0a0de1;

  public static final int rl_type6 = 0x7f0a0de2;

  public static final int rl_type_coupon = 0x7f0a0de3;

  public static final int rl_video = 0x7f0a0de4;

  public static final int rl_voicechanger = 0x7f0a0de5;

  public static final int rl_win_shadow_select_container = 0x7f0a0de6;

  public static final int rmb = 0x7f0a0de7;

  public static final int roate = 0x7f0a0de8;

  public static final int room_password = 0x7f0a0de9;

  /**
   * root at 0x0dea, rootView at 0x0deb and rootViewBg at 0x0dec are consecutive but separate. A
   * lookup written with root never matches a view whose ID is rootView.
   */
  public static final int root = 0x7f0a0dea;

  public static final int rootView = 0x7f0a0deb;

  public static final int rootViewBg = 0x7f0a0dec;

  public static final int rotate_scroll_wheel = 0x7f0a0ded;

  public static final int round = 0x7f0a0dee;

  public static final int roundImage = 0x7f0a0def;

  public static final int round_rect = 0x7f0a0df0;

  public static final int rounded = 0x7f0a0df1;

  public static final int row = 0x7f0a0df2;

  /**
   * row_index_key has the same int form as every other constant. The class gives no sign of
   * whether it is used as a view ID or as a key, so its role must be read from the code that uses
   * it.
   */
  public static final int row_index_key = 0x7f0a0df3;

  public static final int row_reverse = 0x7f0a0df4;

  public static final int rtv_msg_tip = 0x7f0a0df5;

  public static final int rule = 0x7f0a0df6;

  public static final int rule2 = 0x7f0a0df7;

  public static final int ruleDesc = 0x7f0a0df8;

  public static final int ruzhu = 0x7f0a0df9;

  public static final int rv_content_list = 0x7f0a0dfa;

  public static final int rv_group_member_list = 0x7f0a0dfb;

  public static final int rv_selected_member = 0x7f0a0dfc;

  public static final int rv_video_thumbnail = 0x7f0a0dfd;

  /**
   * sLayout_content at 0x0dfe marks where the names move from the r entries to the s entries.
   * Values keep rising across that boundary, continuing with sale at 0x0e00.
   */
  public static final int sLayout_content = 0x7f0a0dfe;

  public static final int sale = 0x7f0a0e00;

  public static final int sales = 0x7f0a0e01;

  public static final int salesPrice = 0x7f0a0e02;

  public static final int salesRanking = 0x7f0a0e03;

  public static final int sales_text = 0x7f0a0e05;

  public static final int sameCityCouponLayout = 0x7f0a0e06;

  public static final int san = 0x7f0a0e08;

  public static final int save = 0x7f0a0e09;

  public static final int save_bg = 0x7f0a0e0b;

  public static final int save_btn = 0x7f0a0e0c;

  public static final int save_img_to_sdcard = 0x7f0a0e0d;

  public static final int save_layout = 0x7f0a0e0e;

  public static final int save_non_transition_alpha = 0x7f0a0e0f;

  public static final int save_overlay_view = 0x7f0a0e10;

  public static final int save_picture = 0x7f0a0e11;

  public static final int save_to_phone = 0x7f0a0e12;

  public static final int save_video_to_sdcard = 0x7f0a0e13;

  public static final int sawtooth = 0x7f0a0e14;

  public static final int sb_bgm_volume = 0x7f0a0e15;

  public static final int sb_mic_volume = 0x7f0a0e16;

  public static final int sb_pitch_level = 0x7f0a0e17;

  public static final int sb_progress = 0x7f0a0e18;

  /**
   * Two-letter names such as sc keep their value like any other constant. Its meaning cannot be
   * taken from this class.
   */
  public static final int sc = 0x7f0a0e19;

  public static final int scale = 0x7f0a0e1a;

  public static final int scale_scroll_wheel = 0x7f0a0e1b;

  public static final int scan = 0x7f0a0e1c;

  public static final int scanqr = 0x7f0a0e1d;

  public static final int scope = 0x7f0a0e1e;

  public static final int score = 0x7f0a0e1f;

  public static final int screen = 0x7f0a0e20;

  public static final int scrollFilterView = 0x7f0a0e22;

  public static final int scrollIndicatorDown = 0x7f0a0e23;

  public static final int scrollIndicatorUp = 0x7f0a0e24;

  /**
   * scrollView is 0x0e25 and scrollview is 0x0e27. The two differ by case alone yet are two IDs,
   * so a match must use the same spelling at both ends.
   */
  public static final int scrollView = 0x7f0a0e25;

  public static final int scrollable = 0x7f0a0e26;

  public static final int scrollview = 0x7f0a0e27;

  public static final int sdv_item_head_img = 0x7f0a0e28;

  public static final int search = 0x7f0a0e2a;

  /**
   * searchBar at 0x0e2b and search_bar at 0x0e2f are distinct values. Camel case and underscore
   * spellings of the same words are never interchangeable here.
   */
  public static final int searchBar = 0x7f0a0e2b;

  public static final int searchEmpty = 0x7f0a0e2c;

  public static final int search_badge = 0x7f0a0e2e;

  public static final int search_bar = 0x7f0a0e2f;

  public static final int search_book_contents_failed = 0x7f0a0e30;

  public static final int search_book_contents_succeeded = 0x7f0a0e31;

  public static final int search_button = 0x7f0a0e32;

  public static final int search_close_btn = 0x7f0a0e33;

  public static final int search_edit_frame = 0x7f0a0e34;

  public static final int search_go_btn = 0x7f0a0e35;

  public static final int search_icon_contact = 0x7f0a0e36;

  public static final int search_icon_conversation = 0x7f0a0e37;

  public static final int search_icon_group = 0x7f0a0e38;

  public static final int search_layout = 0x7f0a0e39;

  public static final int search_mag_icon = 0x7f0a0e3a;

  public static final int search_plate = 0x7f0a0e3b;

  public static final int search_src_text = 0x7f0a0e3c;

  public static final int search_title = 0x7f0a0e3d;

  public static final int search_voice_btn = 0x7f0a0e3e;

  public static final int searchbtn = 0x7f0a0e3f;

  public static final int second = 0x7f0a0e40;

  public static final int second_btn = 0x7f0a0e41;

  public static final int seconds = 0x7f0a0e42;

  public static final int section1 = 0x7f0a0e43;

  /**
   * seekBar at 0x0e44, seekbar at 0x0e47 and seekBarlayout at 0x0e46 are all separate.
   * seekBarlayout falls between the two spellings because of name order.
   */
  public static final int seekBar = 0x7f0a0e44;

  public static final int seekBar_voice_volume = 0x7f0a0e45;

  public static final int seekBarlayout = 0x7f0a0e46;

  public static final int seekbar = 0x7f0a0e47;

  public static final int seekbar_bg_alpha = 0x7f0a0e48;

  public static final int seekbar_bgm_volume = 0x7f0a0e49;

  public static final int seekbar_mic_volume = 0x7f0a0e4a;

  public static final int seekbar_speed = 0x7f0a0e4b;

  public static final int seekbar_tv_size = 0x7f0a0e4c;

  public static final int seen = 0x7f0a0e4d;

  public static final int select = 0x7f0a0e4e;

  public static final int selectAddress = 0x7f0a0e4f;

  public static final int selectAll = 0x7f0a0e50;

  public static final int selectFromAlbum = 0x7f0a0e51;

  public static final int selectGoods = 0x7f0a0e52;

  public static final int selectImg = 0x7f0a0e53;

  public static final int selectTime = 0x7f0a0e54;

  public static final int select_checkbox = 0x7f0a0e55;

  public static final int select_click_area = 0x7f0a0e56;

  public static final int select_dialog_listview = 0x7f0a0e57;

  public static final int select_pro = 0x7f0a0e58;

  public static final int selectable_contact_item = 0x7f0a0e59;

  public static final int selected = 0x7f0a0e5a;

  public static final int selected_album = 0x7f0a0e5c;

  public static final int selected_line = 0x7f0a0e5d;

  public static final int selection_type = 0x7f0a0e5e;

  public static final int selectview = 0x7f0a0e5f;

  public static final int selectview2 = 0x7f0a0e60;

  public static final int self_nickname_bar = 0x7f0a0e61;

  /**
   * send and send_btn hold 0x0e62 and 0x0e63. Because these are constant variables, either may
   * appear as a case label in a switch over an int ID, and two labels with equal values would not
   * compile.
   */
  public static final int send = 0x7f0a0e62;

  public static final int send_btn = 0x7f0a0e63;

  public static final int send_coupon = 0x7f0a0e64;

  public static final int send_gift_text = 0x7f0a0e65;

  public static final int sensitive = 0x7f0a0e66;

  public static final int sensor_adjust_iv = 0x7f0a0e67;

  public static final int sensor_adjust_iv_close = 0x7f0a0e68;

  public static final int sensor_adjust_layout = 0x7f0a0e69;

  public static final int sensor_adjust_tv = 0x7f0a0e6a;

  public static final int serialNumber = 0x7f0a0e6b;

  public static final int service = 0x7f0a0e6c;

  public static final int serviceAddress = 0x7f0a0e6d;

  public static final int serviceScore = 0x7f0a0e6e;

  public static final int serviceType = 0x7f0a0e6f;

  /**
   * The seven service_custom_message_ constants run unbroken from 0x0e70 to 0x0e76, since 0x76
   * minus 0x70 plus one is 7. Each stays its own field.
   */
  public static final int service_custom_message_goodsLogisticNum = 0x7f0a0e70;

  public static final int service_custom_message_goodsOrderNum = 0x7f0a0e71;

  public static final int service_custom_message_goodsOrderStatus = 0x7f0a0e72;

  public static final int service_custom_message_goodsname = 0x7f0a0e73;

  public static final int service_custom_message_phoneNum = 0x7f0a0e74;

  public static final int service_custom_message_receiveAddress = 0x7f0a0e75;

  public static final int service_custom_message_receivePersonName = 0x7f0a0e76;

  public static final int set = 0x7f0a0e78;

  public static final int setBackground = 0x7f0a0e79;

  public static final int setUp = 0x7f0a0e7a;

  public static final int setUpPayPassword = 0x7f0a0e7d;

  public static final int setUpPayPwd = 0x7f0a0e7e;

  public static final int set_manager = 0x7f0a0e7f;

  public static final int set_pwd = 0x7f0a0e80;

  public static final int setting = 0x7f0a0e82;

  public static final int settingbig = 0x7f0a0e83;

  public static final int sfz = 0x7f0a0e91;

  public static final int sh_progress_text = 0x7f0a0e92;

  public static final int sh_progress_view = 0x7f0a0e93;

  public static final int shade_sponsor = 0x7f0a0e94;

  public static final int shadow_bg = 0x7f0a0e95;

  /**
   * The 25 shanyan_view_ constants span 0x0e98 to 0x0eb0 with no break, since 0xb0 minus 0x98 is
   * 24, plus one gives 25. The names stand as given, and nothing here ties them to other code.
   */
  public static final int shanyan_view_authority_finish = 0x7f0a0e98;

  public static final int shanyan_view_baseweb_webview = 0x7f0a0e99;

  public static final int shanyan_view_bt_one_key_login = 0x7f0a0e9a;

  public static final int shanyan_view_identify_tv = 0x7f0a0e9b;

  public static final int shanyan_view_loading = 0x7f0a0e9c;

  public static final int shanyan_view_loading_parent = 0x7f0a0e9d;

  public static final int shanyan_view_log_image = 0x7f0a0e9e;

  public static final int shanyan_view_login_boby = 0x7f0a0e9f;

  public static final int shanyan_view_login_layout = 0x7f0a0ea0;

  public static final int shanyan_view_navigationbar_back = 0x7f0a0ea1;

  public static final int shanyan_view_navigationbar_back_root = 0x7f0a0ea2;

  public static final int shanyan_view_navigationbar_include = 0x7f0a0ea3;

  public static final int shanyan_view_navigationbar_title = 0x7f0a0ea4;

  public static final int shanyan_view_onkeylogin_loading = 0x7f0a0ea5;

  public static final int shanyan_view_privace_cancel = 0x7f0a0ea6;

  public static final int shanyan_view_privacy_checkbox = 0x7f0a0ea7;

  public static final int shanyan_view_privacy_checkbox_rootlayout = 0x7f0a0ea8;

  public static final int shanyan_view_privacy_ensure = 0x7f0a0ea9;

  public static final int shanyan_view_privacy_include = 0x7f0a0eaa;

  public static final int shanyan_view_privacy_layout = 0x7f0a0eab;

  public static final int shanyan_view_privacy_text = 0x7f0a0eac;

  public static final int shanyan_view_shanyan_navigationbar_root = 0x7f0a0ead;

  public static final int shanyan_view_shanyan_privacy_rootlayout = 0x7f0a0eae;

  public static final int shanyan_view_slogan = 0x7f0a0eaf;

  public static final int shanyan_view_tv_per_code = 0x7f0a0eb0;

  /**
   * share is 0x0eb1 and share2 is 0x0eb2. sharebtn at 0x0ebf and share_btn at 0x0eb7 are also
   * distinct, so underscore placement changes the ID.
   */
  public static final int share = 0x7f0a0eb1;

  public static final int share2 = 0x7f0a0eb2;

  public static final int shareCommission = 0x7f0a0eb3;

  public static final int shareCount = 0x7f0a0eb4;

  public static final int sharePromote = 0x7f0a0eb5;

  public static final int shareRebate = 0x7f0a0eb6;

  public static final int share_btn = 0x7f0a0eb7;

  public static final int share_money = 0x7f0a0eba;

  public static final int share_num = 0x7f0a0ebb;

  public static final int share_pic = 0x7f0a0ebc;

  public static final int share_prizes = 0x7f0a0ebd;

  public static final int share_to_weixin = 0x7f0a0ebe;

  public static final int sharebtn = 0x7f0a0ebf;

  /**
   * sharedValueSet at 0x0ec0 and sharedValueUnset at 0x0ec1 are adjacent, distinct ints. Nothing
   * in this class links them beyond their names and neighbouring values.
   */
  public static final int sharedValueSet = 0x7f0a0ec0;

  public static final int sharedValueUnset = 0x7f0a0ec1;

  public static final int shareimg = 0x7f0a0ec2;

  public static final int shareview = 0x7f0a0ec3;

  public static final int sheet = 0x7f0a0ec4;

  public static final int shenhe = 0x7f0a0ec5;

  public static final int shequtuanzhang = 0x7f0a0ec6;

  public static final int shezhi = 0x7f0a0ec7;

  public static final int shop = 0x7f0a0ec8;

  public static final int shopCart = 0x7f0a0ec9;

  public static final int shopCover = 0x7f0a0eca;

  public static final int shopHint = 0x7f0a0ecb;

  public static final int shopInfo = 0x7f0a0ecc;

  /**
   * shopName at 0x0ecd and shopname at 0x0ed3 are separate IDs six entries apart. This is another
   * pair that a case-insensitive search would wrongly treat as one.
   */
  public static final int shopName = 0x7f0a0ecd;

  public static final int shopSearch = 0x7f0a0ece;

  public static final int shopStatus = 0x7f0a0ecf;

  public static final int shopStr = 0x7f0a0ed0;

  public static final int shop_logo_img = 0x7f0a0ed1;

  public static final int shopname = 0x7f0a0ed3;

  public static final int shopping = 0x7f0a0ed4;

  public static final int shopping111 = 0x7f0a0ed5;

  /**
   * shoppingCart at 0x0ed7 differs from shopCart at 0x0ec9 and from shopping at 0x0ed4. Each
   * cart-like name resolves to its own value.
   */
  public static final int shoppingCart = 0x7f0a0ed7;

  public static final int shopping_layout = 0x7f0a0ed8;

  public static final int shopprice = 0x7f0a0ed9;

  public static final int short1 = 0x7f0a0eda;

  public static final int shortcut = 0x7f0a0edb;

  public static final int shortvideo = 0x7f0a0edc;

  public static final int shoucang = 0x7f0a0edd;

  public static final int shoucangimg = 0x7f0a0ede;

  public static final int shoucangtxt = 0x7f0a0edf;

  public static final int shoucangview = 0x7f0a0ee0;

  public static final int shouhou = 0x7f0a0ee1;

  public static final int show = 0x7f0a0ee2;

  public static final int showCustom = 0x7f0a0ee3;

  public static final int showHome = 0x7f0a0ee4;

  public static final int showTitle = 0x7f0a0ee5;

  public static final int show_sub = 0x7f0a0ee6;

  public static final int showdiarys = 0x7f0a0ee7;

  public static final int showview = 0x7f0a0ee8;

  public static final int shut = 0x7f0a0ee9;

  public static final int sidrbar = 0x7f0a0eea;

  public static final int signEndTime = 0x7f0a0eeb;

  public static final int signStartTime = 0x7f0a0eec;

  public static final int signUp = 0x7f0a0eed;

  public static final int signUpCount = 0x7f0a0eee;

  public static final int signUpEndTime = 0x7f0a0eef;

  public static final int signUpNumber = 0x7f0a0ef0;

  public static final int signUpStartTime = 0x7f0a0ef1;

  public static final int signUpTime = 0x7f0a0ef2;

  public static final int sign_btn = 0x7f0a0ef3;

  public static final int sign_num = 0x7f0a0ef7;

  public static final int signupItem = 0x7f0a0ef8;

  public static final int sin = 0x7f0a0ef9;

  public static final int singleBox = 0x7f0a0efa;

  public static final int size = 0x7f0a0efb;

  public static final int skipped = 0x7f0a0efd;

  public static final int slide = 0x7f0a0efe;

  public static final int slogan = 0x7f0a0eff;

  public static final int smallImg = 0x7f0a0f00;

  public static final int smallLabel = 0x7f0a0f01;

  public static final int small_shop_frunish = 0x7f0a0f02;

  public static final int small_shop_goods_item_guige = 0x7f0a0f03;

  public static final int small_shop_goods_item_tag = 0x7f0a0f04;

  public static final int small_shop_head_figure = 0x7f0a0f06;

  public static final int small_shop_logo = 0x7f0a0f0d;

  public static final int small_shop_logo_layout = 0x7f0a0f0e;

  public static final int small_shop_set_top = 0x7f0a0f0f;

  public static final int small_shop_tiktok_View = 0x7f0a0f10;

  public static final int small_shop_undercarriage = 0x7f0a0f11;

  /**
   * smartRefreshLayout at 0x0f12, smartRefreshLayout1 at 0x0f13 and smartRefreshLayouts at 0x0f15
   * are three IDs. A plural s produces a different constant, just as a digit does.
   */
  public static final int smartRefreshLayout = 0x7f0a0f12;

  public static final int smartRefreshLayout1 = 0x7f0a0f13;

  public static final int smartRefreshLayouts = 0x7f0a0f15;

  public static final int snackbar_action = 0x7f0a0f16;

  public static final int snackbar_text = 0x7f0a0f17;

  public static final int socialize_image_view = 0x7f0a0f1a;

  public static final int socialize_text_view = 0x7f0a0f1b;

  public static final int software = 0x7f0a0f1c;

  public static final int sold = 0x7f0a0f1d;

  public static final int soldStr = 0x7f0a0f1e;

  public static final int sold_out_img = 0x7f0a0f1f;

  public static final int sort = 0x7f0a0f20;

  public static final int sort_img = 0x7f0a0f25;

  public static final int sort_member_list = 0x7f0a0f26;

  public static final int sound_check = 0x7f0a0f27;

  public static final int sound_effect_pannel = 0x7f0a0f28;

  public static final int sound_switch_layout = 0x7f0a0f29;

  public static final int south = 0x7f0a0f2a;

  /**
   * space_around, space_between and space_evenly take the consecutive entries 0x0f2b, 0x0f2c and
   * 0x0f2d. They are still plain ints with no ordering meaning of their own.
   */
  public static final int space_around = 0x7f0a0f2b;

  public static final int space_between = 0x7f0a0f2c;

  public static final int space_evenly = 0x7f0a0f2d;

  public static final int spacer = 0x7f0a0f2e;

  public static final int special = 0x7f0a0f2f;

  public static final int special_effects_controller_view_tag = 0x7f0a0f30;

  public static final int special_energy = 0x7f0a0f31;

  public static final int specification = 0x7f0a0f32;

  public static final int speed_layout = 0x7f0a0f33;

  public static final int speed_tv = 0x7f0a0f34;

  public static final int spherical_gl_surface_view = 0x7f0a0f35;

  public static final int spline = 0x7f0a0f36;

  public static final int splitEdit = 0x7f0a0f37;

  public static final int split_action_bar = 0x7f0a0f38;

  public static final int spread = 0x7f0a0f39;

  public static final int spread_inside = 0x7f0a0f3a;

  public static final int spring = 0x7f0a0f3b;

  public static final int square = 0x7f0a0f3c;

  /**
   * src_atop, src_in and src_over take 0x0f3d to 0x0f3f. Their names resemble blend mode names,
   * but here they are only ID constants.
   */
  public static final int src_atop = 0x7f0a0f3d;

  public static final int src_in = 0x7f0a0f3e;

  public static final int src_over = 0x7f0a0f3f;

  public static final int srl_classics_arrow = 0x7f0a0f40;

  /**
   * srl_classics_center, at 0x7f0a0f41, is the largest value in the class, with entry index
   * 0x0f41, or 3905. Changing any value here takes effect in other classes only after they are
   * recompiled, because each constant is inlined into its users.
   */
  public static final int srl_classics_center = 0x7f0a0f41;
}
