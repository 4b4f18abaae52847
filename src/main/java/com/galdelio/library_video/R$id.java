/*
 * Holds named integer IDs as compile-time constants that other code uses to refer to views and
 * layout options by name instead of by raw number. The class has no behaviour and no state that
 * changes. Since every field is a static final int set from a literal, the Java compiler copies
 * each value into any class that reads it, so a changed value here only reaches a caller once that
 * caller is recompiled. All values share the upper half 0x7f0a and differ only in the low 16 bits.
 */
package com.galdelio.library_video;

/**
 * Final, with a private constructor, so it cannot be subclassed or instantiated and is read only
 * through its static fields. Because the fields are constant expressions, they can be used as case
 * labels in a switch. Two labels would only clash if two names held the same number.
 */
public final class R$id {
  /**
   * Names appear with uppercase-initial ones first, from BEZIER at 0x7f0a0001 to Translate at
   * 0x7f0a003f, before the lowercase ones that begin with accelerate at 0x7f0a0044. The numbers
   * rise in the same order, so the sequence follows character codes rather than dictionary order.
   */
  public static final int BEZIER = 0x7f0a0001;

  public static final int BLOCK = 0x7f0a0002;

  public static final int BOTH = 0x7f0a0003;

  /**
   * Java names are case-sensitive, so BOTTOM (0x7f0a0004) and bottom (0x7f0a020b) are two separate
   * constants. Passing one where the other is expected looks up a different ID.
   */
  public static final int BOTTOM = 0x7f0a0004;

  public static final int BOTTOM_END = 0x7f0a0005;

  public static final int BOTTOM_START = 0x7f0a0006;

  public static final int BY_DISTANCE = 0x7f0a0007;

  public static final int BY_LAYOUT = 0x7f0a0008;

  public static final int BY_RADIUS = 0x7f0a0009;

  public static final int Backward = 0x7f0a000a;

  /**
   * The values skip numbers: Backward is 0x7f0a000a and CIRCLE is 0x7f0a000c, and no name here
   * holds 0x7f0a000b. Code therefore cannot step from one ID to the next by adding 1.
   */
  public static final int CIRCLE = 0x7f0a000c;

  public static final int CIRCLE_LINE = 0x7f0a000d;

  public static final int CopyWriting = 0x7f0a0010;

  public static final int FixedBehind = 0x7f0a0012;

  public static final int FixedFront = 0x7f0a0013;

  public static final int Forward = 0x7f0a0014;

  /**
   * LEFT (0x7f0a0017) differs from left (0x7f0a0894) only in case, yet they are separate values.
   */
  public static final int LEFT = 0x7f0a0017;

  /**
   * LINE (0x7f0a0018) and line (0x7f0a08ba) are separate constants despite matching spelling.
   */
  public static final int LINE = 0x7f0a0018;

  public static final int MatchLayout = 0x7f0a001d;

  /**
   * NONE (0x7f0a001f) is not the same value as none (0x7f0a0b2b), so a comparison between them is
   * false.
   */
  public static final int NONE = 0x7f0a001f;

  /**
   * NORMAL (0x7f0a0020) and normal (0x7f0a0b2c) are separate constants.
   */
  public static final int NORMAL = 0x7f0a0020;

  public static final int NO_DEBUG = 0x7f0a0021;

  public static final int Next = 0x7f0a0023;

  /**
   * OK (0x7f0a0025) and ok (0x7f0a0b5f) hold different numbers, so code matching one will not
   * match the other.
   */
  public static final int OK = 0x7f0a0025;

  public static final int PROGRESS = 0x7f0a0027;

  public static final int Previous = 0x7f0a0029;

  /**
   * RIGHT (0x7f0a002b) and right (0x7f0a0d84) are separate constants.
   */
  public static final int RIGHT = 0x7f0a002b;

  public static final int Retry1 = 0x7f0a002d;

  public static final int SELECT = 0x7f0a002f;

  public static final int SHOW_ALL = 0x7f0a0031;

  public static final int SHOW_PATH = 0x7f0a0032;

  public static final int SHOW_PROGRESS = 0x7f0a0033;

  /**
   * SPRING (0x7f0a0034) and spring (0x7f0a0f3b) differ only in case but hold different values.
   */
  public static final int SPRING = 0x7f0a0034;

  /**
   * Scale (0x7f0a0036) and scale (0x7f0a0e1a) are separate constants.
   */
  public static final int Scale = 0x7f0a0036;

  public static final int SingleTouchView = 0x7f0a0039;

  public static final int StartNew = 0x7f0a003a;

  /**
   * TOP (0x7f0a003b) and top (0x7f0a1079) are separate constants.
   */
  public static final int TOP = 0x7f0a003b;

  public static final int TOP_END = 0x7f0a003c;

  public static final int TOP_START = 0x7f0a003d;

  /**
   * TRIANGLE (0x7f0a003e) and triangle (0x7f0a10b7) are separate constants.
   */
  public static final int TRIANGLE = 0x7f0a003e;

  public static final int Translate = 0x7f0a003f;

  /**
   * The first lowercase name. Its value of 0x7f0a0044 follows Translate's 0x7f0a003f with a gap,
   * so nothing here holds 0x7f0a0040 through 0x7f0a0043.
   */
  public static final int accelerate = 0x7f0a0044;

  public static final int accept_gongchuang = 0x7f0a0045;

  public static final int accessibility_action_clickable_span = 0x7f0a0046;

  /**
   * The numbered accessibility_custom_action names are ordered as strings, not by their numeric
   * suffix. For example, _1 is 0x7f0a0048, _10 is 0x7f0a0049, and _2 is 0x7f0a0053. Adding n to
   * the value of _0 (0x7f0a0047) therefore does not give the ID for suffix n.
   */
  public static final int accessibility_custom_action_0 = 0x7f0a0047;

  public static final int accessibility_custom_action_1 = 0x7f0a0048;

  public static final int accessibility_custom_action_10 = 0x7f0a0049;

  public static final int accessibility_custom_action_11 = 0x7f0a004a;

  public static final int accessibility_custom_action_12 = 0x7f0a004b;

  public static final int accessibility_custom_action_13 = 0x7f0a004c;

  public static final int accessibility_custom_action_14 = 0x7f0a004d;

  public static final int accessibility_custom_action_15 = 0x7f0a004e;

  public static final int accessibility_custom_action_16 = 0x7f0a004f;

  public static final int accessibility_custom_action_17 = 0x7f0a0050;

  public static final int accessibility_custom_action_18 = 0x7f0a0051;

  public static final int accessibility_custom_action_19 = 0x7f0a0052;

  /**
   * accessibility_custom_action_2 comes after _19 here because the string "2" sorts after "19".
   * Its value of 0x7f0a0053 continues that order.
   */
  public static final int accessibility_custom_action_2 = 0x7f0a0053;

  public static final int accessibility_custom_action_20 = 0x7f0a0054;

  public static final int accessibility_custom_action_21 = 0x7f0a0055;

  public static final int accessibility_custom_action_22 = 0x7f0a0056;

  public static final int accessibility_custom_action_23 = 0x7f0a0057;

  public static final int accessibility_custom_action_24 = 0x7f0a0058;

  public static final int accessibility_custom_action_25 = 0x7f0a0059;

  public static final int accessibility_custom_action_26 = 0x7f0a005a;

  public static final int accessibility_custom_action_27 = 0x7f0a005b;

  public static final int accessibility_custom_action_28 = 0x7f0a005c;

  public static final int accessibility_custom_action_29 = 0x7f0a005d;

  public static final int accessibility_custom_action_3 = 0x7f0a005e;

  public static final int accessibility_custom_action_30 = 0x7f0a005f;

  public static final int accessibility_custom_action_31 = 0x7f0a0060;

  public static final int accessibility_custom_action_4 = 0x7f0a0061;

  public static final int accessibility_custom_action_5 = 0x7f0a0062;

  public static final int accessibility_custom_action_6 = 0x7f0a0063;

  public static final int accessibility_custom_action_7 = 0x7f0a0064;

  public static final int accessibility_custom_action_8 = 0x7f0a0065;

  public static final int accessibility_custom_action_9 = 0x7f0a0066;

  public static final int acitivties = 0x7f0a0067;

  public static final int acitivties2 = 0x7f0a0068;

  public static final int acitivties3 = 0x7f0a0069;

  public static final int action0 = 0x7f0a006c;

  public static final int actionDown = 0x7f0a006d;

  public static final int actionDownUp = 0x7f0a006e;

  public static final int actionUp = 0x7f0a006f;

  public static final int action_bar = 0x7f0a0070;

  public static final int action_bar_activity_content = 0x7f0a0071;

  public static final int action_bar_container = 0x7f0a0072;

  public static final int action_bar_root = 0x7f0a0073;

  public static final int action_bar_spinner = 0x7f0a0074;

  public static final int action_bar_subtitle = 0x7f0a0075;

  public static final int action_bar_title = 0x7f0a0076;

  public static final int action_container = 0x7f0a0078;

  public static final int action_context_bar = 0x7f0a0079;

  public static final int action_divider = 0x7f0a007a;

  public static final int action_image = 0x7f0a007b;

  public static final int action_menu_divider = 0x7f0a007c;

  public static final int action_menu_presenter = 0x7f0a007d;

  public static final int action_mode_bar = 0x7f0a007e;

  public static final int action_mode_bar_stub = 0x7f0a007f;

  public static final int action_mode_close_button = 0x7f0a0080;

  public static final int action_text = 0x7f0a0085;

  public static final int actionbarLayoutId = 0x7f0a0086;

  public static final int actioncancel = 0x7f0a0087;

  public static final int actionok = 0x7f0a0088;

  public static final int actions = 0x7f0a0089;

  public static final int activitiesShare = 0x7f0a008a;

  public static final int activity = 0x7f0a008b;

  public static final int activityAddress = 0x7f0a008c;

  public static final int activity_chooser_view_content = 0x7f0a0095;

  public static final int add = 0x7f0a009a;

  public static final int add1 = 0x7f0a009b;

  public static final int addAddress = 0x7f0a009c;

  public static final int addConTent = 0x7f0a009d;

  public static final int addContentImg = 0x7f0a009e;

  public static final int addFollow = 0x7f0a009f;

  public static final int addImg = 0x7f0a00a1;

  public static final int addWX = 0x7f0a00a7;

  public static final int add_paster_image = 0x7f0a00ae;

  public static final int add_paster_tint = 0x7f0a00af;

  public static final int add_paster_tv_name = 0x7f0a00b0;

  public static final int address = 0x7f0a00b3;

  public static final int afterSaleOrder = 0x7f0a00c0;

  public static final int afterSalesOrder = 0x7f0a00c2;

  public static final int afternoon = 0x7f0a00c3;

  public static final int agree = 0x7f0a00c6;

  public static final int agreement_text = 0x7f0a00c7;

  public static final int aiAssistantOrder = 0x7f0a00c8;

  public static final int ai_copy = 0x7f0a00ca;

  public static final int ai_ll = 0x7f0a00cb;

  public static final int ai_save = 0x7f0a00cc;

  public static final int albumIv = 0x7f0a00cd;

  public static final int albumLayout = 0x7f0a00ce;

  public static final int album_cover = 0x7f0a00cf;

  public static final int album_media_count = 0x7f0a00d0;

  public static final int album_name = 0x7f0a00d1;

  public static final int alertIcon = 0x7f0a00d2;

  public static final int alertTitle = 0x7f0a00d3;

  public static final int aligned = 0x7f0a00d4;

  public static final int all = 0x7f0a00d6;

  public static final int allProduct = 0x7f0a00da;

  public static final int allStates = 0x7f0a00db;

  public static final int always = 0x7f0a00de;

  public static final int amount = 0x7f0a00df;

  public static final int anchorId = 0x7f0a00e4;

  public static final int anchorName = 0x7f0a00e5;

  public static final int anchored = 0x7f0a00eb;

  public static final int animView = 0x7f0a00ec;

  public static final int animateToEnd = 0x7f0a00ed;

  public static final int animateToStart = 0x7f0a00ee;

  public static final int anonymous = 0x7f0a00f1;

  public static final int antiClockwise = 0x7f0a00f2;

  public static final int anticipate = 0x7f0a00f3;

  public static final int app_bar_layout = 0x7f0a00f5;

  public static final int ar_close = 0x7f0a00fe;

  public static final int ar_end_focus_layout = 0x7f0a00ff;

  public static final int ar_end_layout = 0x7f0a0100;

  public static final int ar_end_left_arrow = 0x7f0a0101;

  public static final int ar_end_nofoucus_layout = 0x7f0a0102;

  public static final int ar_end_poi_dis = 0x7f0a0103;

  public static final int ar_end_poi_floor = 0x7f0a0104;

  public static final int ar_end_poi_name = 0x7f0a0105;

  public static final int ar_end_pop_layout = 0x7f0a0106;

  public static final int ar_end_right_arrow = 0x7f0a0107;

  public static final int ar_entry = 0x7f0a0108;

  public static final int ar_layout = 0x7f0a0109;

  public static final int ar_more_npc_btn = 0x7f0a010a;

  public static final int ar_npc_image = 0x7f0a010b;

  public static final int ar_operated_focus_layout = 0x7f0a010c;

  public static final int ar_operated_pop_image_view = 0x7f0a010d;

  public static final int ar_operated_pop_layout = 0x7f0a010e;

  public static final int ar_pop_content = 0x7f0a010f;

  public static final int ar_voice_btn = 0x7f0a0110;

  public static final int ar_voice_btn_layout = 0x7f0a0111;

  public static final int area_label = 0x7f0a0113;

  public static final int area_tv = 0x7f0a0116;

  public static final int area_unfold = 0x7f0a0117;

  public static final int arrow_layout = 0x7f0a0119;

  public static final int asConfigured = 0x7f0a011c;

  public static final int aspect_view = 0x7f0a011e;

  public static final int assistTask = 0x7f0a011f;

  public static final int async = 0x7f0a0120;

  public static final int audio_bgm_rv = 0x7f0a0127;

  public static final int audio_btn_select_song = 0x7f0a0128;

  public static final int audio_change_type_rv = 0x7f0a0129;

  public static final int audio_main_bgm = 0x7f0a012b;

  public static final int audio_main_ll = 0x7f0a012c;

  public static final int audio_reverb_type_rv = 0x7f0a012e;

  public static final int authorLogo = 0x7f0a0134;

  public static final int auto = 0x7f0a0135;

  public static final int autoComplete = 0x7f0a0136;

  public static final int autoCompleteToEnd = 0x7f0a0137;

  public static final int autoCompleteToStart = 0x7f0a0138;

  public static final int auto_focus = 0x7f0a0139;

  /**
   * avartar (0x7f0a013b) and avatar (0x7f0a013c) are two separate constants with adjacent values.
   * Choosing the wrong spelling refers to a different ID.
   */
  public static final int avartar = 0x7f0a013b;

  public static final int avatar = 0x7f0a013c;

  public static final int avatar2 = 0x7f0a013e;

  public static final int avatar3 = 0x7f0a013f;

  public static final int avatar4 = 0x7f0a0140;

  public static final int avatar_image = 0x7f0a0144;

  public static final int avatar_layout = 0x7f0a0145;

  public static final int awar2 = 0x7f0a0147;

  public static final int award = 0x7f0a0148;

  public static final int award3 = 0x7f0a0149;

  public static final int award4 = 0x7f0a014a;

  public static final int awardStr = 0x7f0a014b;

  public static final int awardValue = 0x7f0a014c;

  public static final int back = 0x7f0a014d;

  public static final int back2 = 0x7f0a014e;

  public static final int backIv = 0x7f0a014f;

  public static final int back_ll = 0x7f0a0153;

  public static final int backbtn = 0x7f0a0156;

  public static final int balance = 0x7f0a0159;

  public static final int banShare = 0x7f0a015d;

  public static final int bankCard = 0x7f0a015f;

  public static final int bankCardName = 0x7f0a0161;

  public static final int bankNum = 0x7f0a0164;

  public static final int banner_accept_gongchuang = 0x7f0a016b;

  public static final int banner_activity = 0x7f0a016c;

  public static final int banner_addFollow = 0x7f0a016d;

  public static final int banner_address = 0x7f0a016e;

  public static final int banner_avartar = 0x7f0a016f;

  public static final int banner_avatar_roundimg = 0x7f0a0170;

  public static final int banner_body = 0x7f0a0171;

  public static final int banner_circleImage_one = 0x7f0a0172;

  public static final int banner_circleImage_two = 0x7f0a0173;

  public static final int banner_city = 0x7f0a0174;

  public static final int banner_commentCount = 0x7f0a0175;

  public static final int banner_content_root = 0x7f0a0176;

  public static final int banner_data_key = 0x7f0a0177;

  public static final int banner_dianzanlayout = 0x7f0a0178;

  public static final int banner_fabImg = 0x7f0a0179;

  public static final int banner_focus = 0x7f0a017a;

  public static final int banner_focusimg = 0x7f0a017b;

  public static final int banner_gongchaung_info_layout = 0x7f0a017c;

  public static final int banner_gongchuang_layout = 0x7f0a017d;

  public static final int banner_gongchuang_one_name = 0x7f0a017e;

  public static final int banner_gongchuang_person_num = 0x7f0a017f;

  public static final int banner_gongchuang_person_num_text = 0x7f0a0180;

  public static final int banner_gongchuang_recyclerview = 0x7f0a0181;

  public static final int banner_gongchuang_two_name = 0x7f0a0182;

  public static final int banner_image = 0x7f0a0183;

  public static final int banner_image_only = 0x7f0a0184;

  public static final int banner_layout = 0x7f0a0185;

  public static final int banner_likeCount = 0x7f0a0186;

  public static final int banner_liveStatus = 0x7f0a0187;

  public static final int banner_message = 0x7f0a0188;

  public static final int banner_messageimg = 0x7f0a0189;

  public static final int banner_musicview = 0x7f0a018a;

  public static final int banner_pos_key = 0x7f0a018b;

  public static final int banner_publish = 0x7f0a018c;

  public static final int banner_refuse_gongchuang = 0x7f0a018d;

  public static final int banner_reward = 0x7f0a018e;

  public static final int banner_root = 0x7f0a018f;

  public static final int banner_share = 0x7f0a0190;

  public static final int banner_shareCount = 0x7f0a0191;

  public static final int banner_shareimg = 0x7f0a0192;

  public static final int banner_text_container = 0x7f0a0193;

  public static final int banner_title = 0x7f0a0194;

  public static final int banner_tv_name = 0x7f0a0195;

  public static final int banner_tv_title = 0x7f0a0196;

  public static final int banner_tv_topic = 0x7f0a0197;

  public static final int bar_a = 0x7f0a019a;

  public static final int bar_a_list = 0x7f0a019b;

  public static final int bar_item = 0x7f0a019c;

  public static final int barrier = 0x7f0a019d;

  public static final int base_popup_content_root = 0x7f0a019e;

  public static final int baseline = 0x7f0a019f;

  public static final int bdg1 = 0x7f0a01a0;

  public static final int bdg2 = 0x7f0a01a1;

  public static final int bdg3 = 0x7f0a01a2;

  public static final int beauty_horizontal_picker_second = 0x7f0a01a5;

  public static final int beauty_horizontal_picker_view_first = 0x7f0a01a6;

  public static final int beauty_iv_icon = 0x7f0a01a7;

  public static final int beauty_iv_progress_img = 0x7f0a01a8;

  public static final int beauty_ll_cutout_background = 0x7f0a01a9;

  public static final int beauty_ll_green = 0x7f0a01aa;

  public static final int beauty_ll_progress = 0x7f0a01ab;

  public static final int beauty_ll_record_seek_bar = 0x7f0a01ac;

  public static final int beauty_pannel = 0x7f0a01ad;

  public static final int beauty_prohibited_words = 0x7f0a01ae;

  public static final int beauty_rl_item = 0x7f0a01af;

  public static final int beauty_rl_seek_bar = 0x7f0a01b0;

  public static final int beauty_rl_tab = 0x7f0a01b1;

  public static final int beauty_rl_title = 0x7f0a01b2;

  public static final int beauty_seek_bar_third = 0x7f0a01b3;

  public static final int beauty_tv_close = 0x7f0a01b4;

  public static final int beauty_tv_cutout_background = 0x7f0a01b5;

  public static final int beauty_tv_cutout_background_none = 0x7f0a01b6;

  public static final int beauty_tv_green = 0x7f0a01b7;

  public static final int beauty_tv_green_none = 0x7f0a01b8;

  public static final int beauty_tv_msg = 0x7f0a01b9;

  public static final int beauty_tv_seek_bar_hint = 0x7f0a01ba;

  public static final int beauty_tv_seek_bar_value = 0x7f0a01bb;

  public static final int beauty_tv_title = 0x7f0a01bc;

  public static final int beginner_guide_finish = 0x7f0a01c3;

  public static final int beginning = 0x7f0a01c4;

  public static final int bestChoice = 0x7f0a01c6;

  public static final int bg = 0x7f0a01c7;

  public static final int bg_black_check = 0x7f0a01c8;

  public static final int bg_iv = 0x7f0a01c9;

  public static final int bg_white_check = 0x7f0a01cb;

  public static final int bgcontrol = 0x7f0a01cc;

  public static final int bgm_iv_music_icon = 0x7f0a01cd;

  public static final int bgm_ll_main_panel = 0x7f0a01ce;

  public static final int bgm_range_slider = 0x7f0a01cf;

  public static final int bgm_rl_bgm_info = 0x7f0a01d0;

  public static final int bgm_rl_chose = 0x7f0a01d1;

  public static final int bgm_rl_delete = 0x7f0a01d2;

  public static final int bgm_sb_voice = 0x7f0a01d3;

  public static final int bgm_tv_delete = 0x7f0a01d4;

  public static final int bgm_tv_name = 0x7f0a01d5;

  public static final int bigImage = 0x7f0a01d9;

  public static final int bigImgLayout = 0x7f0a01da;

  public static final int bigTurntable = 0x7f0a01db;

  public static final int bike_navi_ui_container = 0x7f0a01dd;

  public static final int bikenav_bottom_bar_layout = 0x7f0a01de;

  public static final int bikenavi_btn_back = 0x7f0a01df;

  public static final int bikenavi_btn_location = 0x7f0a01e0;

  public static final int bikenavi_btn_lookover = 0x7f0a01e1;

  public static final int bikenavi_btn_overview = 0x7f0a01e2;

  public static final int bikenavi_btn_voice = 0x7f0a01e3;

  public static final int bikenavi_btn_voice_layout = 0x7f0a01e4;

  public static final int bikenavi_overview_remain_info_tv = 0x7f0a01e5;

  public static final int billManage = 0x7f0a01e6;

  public static final int black_check = 0x7f0a01ef;

  public static final int blocking = 0x7f0a01f3;

  public static final int blue_check = 0x7f0a01f6;

  public static final int bluev_btn = 0x7f0a01f7;

  public static final int bluev_num = 0x7f0a01f8;

  public static final int bnav_rg_bar_icon = 0x7f0a01fa;

  public static final int bnav_rg_bar_layout = 0x7f0a01fb;

  public static final int bnav_rg_bar_more = 0x7f0a01fc;

  public static final int bnav_rg_bar_more_ly = 0x7f0a01fd;

  public static final int bnav_rg_bar_quit = 0x7f0a01fe;

  public static final int bnav_rg_bar_text = 0x7f0a01ff;

  public static final int bnav_rg_bar_tv = 0x7f0a0200;

  public static final int bnav_rg_btn_location = 0x7f0a0201;

  public static final int bnav_rg_btn_quit = 0x7f0a0202;

  public static final int bnav_rg_location_layout = 0x7f0a0203;

  public static final int bnav_rg_map_scale_layout = 0x7f0a0204;

  public static final int bnav_rg_scale_indicator = 0x7f0a0205;

  public static final int bnav_rg_scale_title = 0x7f0a0206;

  public static final int bnav_rg_ui_container = 0x7f0a0207;

  public static final int bottom = 0x7f0a020b;

  public static final int bottom1 = 0x7f0a020c;

  public static final int bottomLayout = 0x7f0a020d;

  public static final int bottom_container = 0x7f0a0211;

  public static final int bottom_layout = 0x7f0a0214;

  public static final int bottom_line = 0x7f0a0216;

  public static final int bottom_nar_bar = 0x7f0a0217;

  public static final int bottom_progress = 0x7f0a0218;

  public static final int bottom_progresslayout = 0x7f0a0219;

  public static final int bottom_toolbar = 0x7f0a021d;

  public static final int bottomlayout = 0x7f0a021e;

  public static final int bounce = 0x7f0a021f;

  public static final int brlBackground = 0x7f0a022a;

  /**
   * btnCancel (0x7f0a022e) and btn_cancel (0x7f0a0239) are separate constants. The spelling chosen
   * decides which ID is used.
   */
  public static final int btnCancel = 0x7f0a022e;

  public static final int btnCheck = 0x7f0a0230;

  public static final int btnOk = 0x7f0a0232;

  public static final int btnSubmit = 0x7f0a0233;

  public static final int btn_back = 0x7f0a0235;

  public static final int btn_bgm_confirm = 0x7f0a0236;

  public static final int btn_bgm_delete = 0x7f0a0237;

  public static final int btn_bgm_replace = 0x7f0a0238;

  public static final int btn_cancel = 0x7f0a0239;

  public static final int btn_close = 0x7f0a023b;

  public static final int btn_commit = 0x7f0a023c;

  public static final int btn_dark_dream = 0x7f0a023e;

  public static final int btn_ghost = 0x7f0a0241;

  public static final int btn_ghost_shadow = 0x7f0a0242;

  public static final int btn_illusion = 0x7f0a0245;

  public static final int btn_lightning = 0x7f0a024a;

  public static final int btn_mirror = 0x7f0a024c;

  public static final int btn_neg = 0x7f0a024e;

  public static final int btn_next = 0x7f0a024f;

  public static final int btn_ok = 0x7f0a0250;

  public static final int btn_phantom_shadow = 0x7f0a0251;

  public static final int btn_pos = 0x7f0a0252;

  public static final int btn_preview = 0x7f0a0253;

  public static final int btn_reverb = 0x7f0a0254;

  public static final int btn_reverb_1 = 0x7f0a0255;

  public static final int btn_reverb_2 = 0x7f0a0256;

  public static final int btn_reverb_3 = 0x7f0a0257;

  public static final int btn_reverb_4 = 0x7f0a0258;

  public static final int btn_reverb_5 = 0x7f0a0259;

  public static final int btn_reverb_6 = 0x7f0a025a;

  public static final int btn_reverb_default = 0x7f0a025b;

  public static final int btn_rock_light = 0x7f0a025c;

  public static final int btn_show_origin = 0x7f0a025e;

  public static final int btn_soul_out = 0x7f0a025f;

  public static final int btn_split = 0x7f0a0260;

  public static final int btn_switch_dir = 0x7f0a0261;

  public static final int btn_use = 0x7f0a0262;

  public static final int btn_voicechange = 0x7f0a0263;

  public static final int btn_voicechanger_1 = 0x7f0a0264;

  public static final int btn_voicechanger_10 = 0x7f0a0265;

  public static final int btn_voicechanger_11 = 0x7f0a0266;

  public static final int btn_voicechanger_2 = 0x7f0a0267;

  public static final int btn_voicechanger_3 = 0x7f0a0268;

  public static final int btn_voicechanger_4 = 0x7f0a0269;

  public static final int btn_voicechanger_6 = 0x7f0a026a;

  public static final int btn_voicechanger_7 = 0x7f0a026b;

  public static final int btn_voicechanger_8 = 0x7f0a026c;

  public static final int btn_voicechanger_9 = 0x7f0a026d;

  public static final int btn_voicechanger_default = 0x7f0a026e;

  public static final int btn_volume = 0x7f0a026f;

  public static final int btn_win_shadow = 0x7f0a0270;

  public static final int bubble_color_view = 0x7f0a0271;

  public static final int bubble_container = 0x7f0a0272;

  public static final int bubble_cv_color = 0x7f0a0273;

  public static final int bubble_iv_bubble = 0x7f0a0274;

  public static final int bubble_iv_color = 0x7f0a0275;

  public static final int bubble_iv_img = 0x7f0a0276;

  public static final int bubble_ll_color = 0x7f0a0277;

  public static final int bubble_rv_list = 0x7f0a0278;

  public static final int bubble_rv_style = 0x7f0a0279;

  public static final int bubble_setting_view = 0x7f0a027a;

  public static final int button = 0x7f0a027f;

  public static final int buttonOne = 0x7f0a0282;

  public static final int buttonPanel = 0x7f0a0283;

  public static final int buttonTwo = 0x7f0a0284;

  public static final int button_apply = 0x7f0a0289;

  public static final int button_back = 0x7f0a028a;

  public static final int button_preview = 0x7f0a0293;

  public static final int callMeasure = 0x7f0a02ad;

  public static final int calorie_animation_layout = 0x7f0a02ae;

  public static final int camera_preview = 0x7f0a02b1;

  /**
   * cancel (0x7f0a02b5) and cancle (0x7f0a02be) are separate constants with different values.
   */
  public static final int cancel = 0x7f0a02b5;

  public static final int cancelLinkMic = 0x7f0a02b7;

  public static final int cancelView = 0x7f0a02ba;

  public static final int cancel_action = 0x7f0a02bb;

  public static final int cancel_button = 0x7f0a02bc;

  public static final int cancle = 0x7f0a02be;

  public static final int cancleView = 0x7f0a02bf;

  public static final int capture = 0x7f0a02c1;

  public static final int capture_layout = 0x7f0a02c2;

  public static final int cardName = 0x7f0a02c3;

  public static final int carryVelocity = 0x7f0a02c7;

  public static final int catalog = 0x7f0a02c8;

  public static final int catalogLine = 0x7f0a02c9;

  public static final int cb_album_check = 0x7f0a02cb;

  public static final int cb_original = 0x7f0a02cf;

  public static final int center = 0x7f0a02d1;

  public static final int center_container = 0x7f0a02d2;

  public static final int chain = 0x7f0a02d5;

  public static final int chain2 = 0x7f0a02d6;

  public static final int changeCoverLayout = 0x7f0a02db;

  public static final int checkBox = 0x7f0a02fd;

  public static final int checkDetails = 0x7f0a0303;

  public static final int check_data = 0x7f0a0309;

  public static final int check_view = 0x7f0a030a;

  public static final int checkbox = 0x7f0a030b;

  public static final int checked = 0x7f0a030d;

  public static final int chip = 0x7f0a030f;

  public static final int chip1 = 0x7f0a0310;

  public static final int chip2 = 0x7f0a0311;

  public static final int chip3 = 0x7f0a0312;

  public static final int chip_group = 0x7f0a0313;

  public static final int choose = 0x7f0a0314;

  public static final int chooseOne = 0x7f0a0315;

  public static final int chooseThree = 0x7f0a0316;

  public static final int chooseTwo = 0x7f0a0317;

  public static final int choose_list_layout = 0x7f0a0319;

  public static final int choose_pick_layout = 0x7f0a031a;

  public static final int choose_tab = 0x7f0a031d;

  public static final int chose_progress_bar = 0x7f0a031e;

  public static final int chose_rl_empty = 0x7f0a031f;

  public static final int chose_rl_loading_music = 0x7f0a0320;

  public static final int chose_rv_music = 0x7f0a0321;

  public static final int chronometer = 0x7f0a0322;

  public static final int circleImage = 0x7f0a0323;

  public static final int circleImage1 = 0x7f0a0324;

  public static final int circleImage2 = 0x7f0a0325;

  public static final int circleImage3 = 0x7f0a0326;

  public static final int circleImage4 = 0x7f0a0327;

  public static final int circleImage5 = 0x7f0a0328;

  public static final int circleImage6 = 0x7f0a0329;

  public static final int circleImage7 = 0x7f0a032a;

  public static final int circleImage8 = 0x7f0a032b;

  public static final int circleImage9 = 0x7f0a032c;

  public static final int circleImage_one = 0x7f0a0330;

  public static final int circleImage_two = 0x7f0a0331;

  public static final int circle_center = 0x7f0a0332;

  public static final int city = 0x7f0a0337;

  public static final int cityInputText = 0x7f0a0338;

  public static final int city_listview = 0x7f0a0339;

  public static final int city_recyclerview = 0x7f0a033a;

  public static final int city_tv = 0x7f0a033b;

  public static final int cityname_tv = 0x7f0a033c;

  public static final int clear_text = 0x7f0a0340;

  public static final int click_close = 0x7f0a0341;

  public static final int clockView = 0x7f0a0346;

  public static final int clockwise = 0x7f0a0348;

  public static final int cloe_img = 0x7f0a0349;

  public static final int close = 0x7f0a034a;

  public static final int close_head_figure = 0x7f0a034b;

  public static final int close_img = 0x7f0a034c;

  public static final int close_shop_logo = 0x7f0a034e;

  public static final int closest = 0x7f0a0350;

  public static final int collapseActionView = 0x7f0a0354;

  public static final int collapsed = 0x7f0a0355;

  public static final int collect = 0x7f0a0357;

  public static final int collectCount = 0x7f0a0358;

  public static final int collectimg = 0x7f0a035b;

  public static final int colosView = 0x7f0a035c;

  public static final int commentCount = 0x7f0a0361;

  public static final int comments_btn = 0x7f0a0365;

  public static final int comments_num = 0x7f0a0366;

  public static final int commision_price = 0x7f0a0368;

  public static final int commission = 0x7f0a0369;

  public static final int commodityCount = 0x7f0a036b;

  public static final int common_switch_panel = 0x7f0a036f;

  public static final int companyName = 0x7f0a0372;

  public static final int complete_container = 0x7f0a0374;

  public static final int componentView = 0x7f0a0375;

  public static final int conTentNoScrollgridview = 0x7f0a0376;

  public static final int confirm = 0x7f0a0378;

  public static final int confirmUse = 0x7f0a037b;

  public static final int confirmView = 0x7f0a037c;

  public static final int confirm_btn = 0x7f0a037d;

  public static final int confirm_button = 0x7f0a037e;

  public static final int confirm_et_content = 0x7f0a037f;

  public static final int confirm_tv_cancel = 0x7f0a0380;

  public static final int confirm_tv_done = 0x7f0a0381;

  public static final int confirm_tv_title = 0x7f0a0382;

  public static final int confirmview = 0x7f0a0383;

  public static final int connect = 0x7f0a0384;

  public static final int connectBox = 0x7f0a0385;

  public static final int constraint = 0x7f0a0388;

  public static final int container = 0x7f0a0395;

  public static final int content = 0x7f0a0396;

  public static final int content2 = 0x7f0a0397;

  public static final int contentPanel = 0x7f0a039a;

  public static final int contentText = 0x7f0a039b;

  public static final int content_container = 0x7f0a039c;

  public static final int content_edit = 0x7f0a039d;

  public static final int content_layout = 0x7f0a039f;

  public static final int content_message = 0x7f0a03a1;

  public static final int contiguous = 0x7f0a03a2;

  public static final int continuousVelocity = 0x7f0a03a6;

  public static final int control = 0x7f0a03a8;

  public static final int coordinator = 0x7f0a03bc;

  public static final int coordinator_layout = 0x7f0a03be;

  public static final int copy = 0x7f0a03bf;

  public static final int copyName = 0x7f0a03c2;

  public static final int copy_content = 0x7f0a03c9;

  public static final int cos = 0x7f0a03cc;

  public static final int count = 0x7f0a03cd;

  public static final int countViewLinearLayout = 0x7f0a03d1;

  public static final int countdown_timer_view = 0x7f0a03d7;

  public static final int counterclockwise = 0x7f0a03d8;

  public static final int country_lvcountry = 0x7f0a03d9;

  public static final int coupon = 0x7f0a03de;

  public static final int coupon_introduce = 0x7f0a03ec;

  public static final int coupon_price = 0x7f0a03ed;

  public static final int coupon_type = 0x7f0a03f5;

  public static final int coupon_user_restrict = 0x7f0a03f7;

  public static final int coupon_user_time = 0x7f0a03f8;

  public static final int coupon_value = 0x7f0a03f9;

  public static final int courseOrder = 0x7f0a03ff;

  public static final int cover = 0x7f0a040c;

  public static final int cover1 = 0x7f0a040d;

  public static final int cover2 = 0x7f0a040e;

  public static final int cover3 = 0x7f0a040f;

  public static final int create_time = 0x7f0a0425;

  public static final int creativeAwards = 0x7f0a0428;

  public static final int creativeWelfare = 0x7f0a0429;

  public static final int crop_image_view = 0x7f0a042c;

  public static final int currentCity = 0x7f0a0430;

  public static final int currentCityTag = 0x7f0a0431;

  public static final int currentState = 0x7f0a0434;

  public static final int currentUse = 0x7f0a0435;

  /**
   * curr_time is declared after currentUse, yet its value of 0x7f0a042e is lower than
   * currentCity's 0x7f0a0430. Declaration order is not value order at this point, so no code
   * should assume the fields ascend as written.
   */
  public static final int curr_time = 0x7f0a042e;

  public static final int custom = 0x7f0a0437;

  public static final int customPanel = 0x7f0a0438;

  public static final int cut = 0x7f0a043b;

  public static final int cycle_scroll_end_pop = 0x7f0a043f;

  public static final int cycle_scroll_view = 0x7f0a0440;

  public static final int date = 0x7f0a0445;

  public static final int date_picker_actions = 0x7f0a0449;

  public static final int day = 0x7f0a044a;

  public static final int decelerate = 0x7f0a044d;

  public static final int decelerateAndComplete = 0x7f0a044e;

  public static final int decode = 0x7f0a044f;

  public static final int decode_failed = 0x7f0a0450;

  public static final int decode_succeeded = 0x7f0a0451;

  public static final int decor_content_parent = 0x7f0a0452;

  public static final int default_activity_button = 0x7f0a0453;

  public static final int default_item_city_name_tv = 0x7f0a0454;

  public static final int delete = 0x7f0a0457;

  public static final int delete_choose_topic = 0x7f0a0459;

  public static final int deltaRelative = 0x7f0a045d;

  public static final int desc = 0x7f0a0460;

  public static final int design_bottom_sheet = 0x7f0a0464;

  public static final int design_menu_item_action_area = 0x7f0a0465;

  public static final int design_menu_item_action_area_stub = 0x7f0a0466;

  public static final int design_menu_item_text = 0x7f0a0467;

  public static final int design_navigation_view = 0x7f0a0468;

  public static final int dialog = 0x7f0a0471;

  public static final int dialog_bottomsheet_iv_close = 0x7f0a0472;

  public static final int dialog_bottomsheet_rl_title = 0x7f0a0473;

  public static final int dialog_bottomsheet_rv_lists = 0x7f0a0474;

  public static final int dialog_button = 0x7f0a0475;

  public static final int dialog_cancle = 0x7f0a0477;

  public static final int dialog_line2 = 0x7f0a047a;

  public static final int dialog_skip = 0x7f0a047b;

  public static final int dianzan = 0x7f0a047f;

  public static final int dianzanlayout = 0x7f0a0480;

  public static final int dingwei = 0x7f0a0483;

  public static final int disableHome = 0x7f0a0485;

  public static final int disagree = 0x7f0a0489;

  public static final int disjoint = 0x7f0a0491;

  public static final int divide_line = 0x7f0a0494;

  public static final int divider_line0 = 0x7f0a0495;

  public static final int divider_line1 = 0x7f0a0496;

  public static final int divider_line2 = 0x7f0a0497;

  public static final int divider_line3 = 0x7f0a0498;

  public static final int dotted_line_vertical = 0x7f0a049a;

  public static final int down_scroll = 0x7f0a049c;

  public static final int download_success_size = 0x7f0a049e;

  public static final int dragAnticlockwise = 0x7f0a049f;

  public static final int dragClockwise = 0x7f0a04a0;

  public static final int dragDown = 0x7f0a04a1;

  public static final int dragEnd = 0x7f0a04a2;

  public static final int dragLeft = 0x7f0a04a3;

  public static final int dragRight = 0x7f0a04a4;

  public static final int dragStart = 0x7f0a04a5;

  public static final int dragUp = 0x7f0a04a6;

  public static final int drawer_altiDiff = 0x7f0a04a7;

  public static final int drawer_altitude = 0x7f0a04a8;

  public static final int drawer_avgspeed = 0x7f0a04a9;

  public static final int drawer_calorie = 0x7f0a04aa;

  public static final int drawer_curspeed = 0x7f0a04ab;

  public static final int drawer_header = 0x7f0a04ac;

  public static final int drawer_maxspeed = 0x7f0a04ad;

  public static final int drawer_progress_info_tv = 0x7f0a04ae;

  public static final int drawer_remain_dist = 0x7f0a04af;

  public static final int drawer_remain_time = 0x7f0a04b0;

  public static final int dropdown_menu = 0x7f0a04b1;

  public static final int duration = 0x7f0a04b2;

  public static final int easeIn = 0x7f0a04b4;

  public static final int easeInOut = 0x7f0a04b5;

  public static final int easeOut = 0x7f0a04b6;

  public static final int east = 0x7f0a04b7;

  public static final int editTextTextEmailAddress = 0x7f0a04bd;

  public static final int editTitle = 0x7f0a04bf;

  public static final int edit_query = 0x7f0a04c3;

  public static final int edit_text = 0x7f0a04c4;

  public static final int elastic = 0x7f0a04c8;

  public static final int empty = 0x7f0a04cb;

  public static final int empty_img = 0x7f0a04cd;

  public static final int empty_layout = 0x7f0a04ce;

  public static final int empty_view = 0x7f0a04d0;

  public static final int empty_view_content = 0x7f0a04d1;

  public static final int enable_service_text = 0x7f0a04d3;

  public static final int encode_failed = 0x7f0a04d4;

  public static final int encode_succeeded = 0x7f0a04d5;

  public static final int end = 0x7f0a04d6;

  public static final int endTime = 0x7f0a04d7;

  public static final int endTime2 = 0x7f0a04d8;

  public static final int endToStart = 0x7f0a04d9;

  public static final int end_padder = 0x7f0a04da;

  public static final int end_title = 0x7f0a04dc;

  public static final int energyview = 0x7f0a04e3;

  public static final int energyview2 = 0x7f0a04e4;

  public static final int energyview3 = 0x7f0a04e5;

  public static final int enter = 0x7f0a04e6;

  public static final int equityOrder = 0x7f0a04f1;

  public static final int etSearch = 0x7f0a04f2;

  public static final int et_district = 0x7f0a04f4;

  public static final int et_input_message = 0x7f0a04f7;

  public static final int et_restricted_area = 0x7f0a04f8;

  public static final int eventNum = 0x7f0a0500;

  public static final int exo_ad_overlay = 0x7f0a0505;

  public static final int exo_artwork = 0x7f0a0506;

  public static final int exo_audio_track = 0x7f0a0507;

  public static final int exo_basic_controls = 0x7f0a0508;

  public static final int exo_bottom_bar = 0x7f0a0509;

  public static final int exo_buffering = 0x7f0a050a;

  public static final int exo_center_controls = 0x7f0a050b;

  public static final int exo_check = 0x7f0a050c;

  public static final int exo_content_frame = 0x7f0a050d;

  public static final int exo_controller = 0x7f0a050e;

  public static final int exo_controller_placeholder = 0x7f0a050f;

  public static final int exo_controls_background = 0x7f0a0510;

  public static final int exo_duration = 0x7f0a0511;

  public static final int exo_error_message = 0x7f0a0512;

  public static final int exo_extra_controls = 0x7f0a0513;

  public static final int exo_extra_controls_scroll_view = 0x7f0a0514;

  public static final int exo_ffwd = 0x7f0a0515;

  public static final int exo_ffwd_with_amount = 0x7f0a0516;

  public static final int exo_fullscreen = 0x7f0a0517;

  public static final int exo_icon = 0x7f0a0518;

  public static final int exo_main_text = 0x7f0a0519;

  public static final int exo_minimal_controls = 0x7f0a051a;

  public static final int exo_minimal_fullscreen = 0x7f0a051b;

  public static final int exo_next = 0x7f0a051c;

  public static final int exo_overflow_hide = 0x7f0a051d;

  public static final int exo_overflow_show = 0x7f0a051e;

  public static final int exo_overlay = 0x7f0a051f;

  public static final int exo_pause = 0x7f0a0520;

  public static final int exo_play = 0x7f0a0521;

  public static final int exo_play_pause = 0x7f0a0522;

  public static final int exo_playback_speed = 0x7f0a0523;

  public static final int exo_position = 0x7f0a0524;

  public static final int exo_prev = 0x7f0a0525;

  public static final int exo_progress = 0x7f0a0526;

  public static final int exo_progress_placeholder = 0x7f0a0527;

  public static final int exo_repeat_toggle = 0x7f0a0528;

  public static final int exo_rew = 0x7f0a0529;

  public static final int exo_rew_with_amount = 0x7f0a052a;

  public static final int exo_settings = 0x7f0a052b;

  public static final int exo_settings_listview = 0x7f0a052c;

  public static final int exo_shuffle = 0x7f0a052d;

  public static final int exo_shutter = 0x7f0a052e;

  public static final int exo_sub_text = 0x7f0a052f;

  public static final int exo_subtitle = 0x7f0a0530;

  public static final int exo_subtitles = 0x7f0a0531;

  public static final int exo_text = 0x7f0a0532;

  public static final int exo_time = 0x7f0a0533;

  public static final int exo_track_selection_view = 0x7f0a0534;

  public static final int exo_vr = 0x7f0a0535;

  public static final int expand_activities_button = 0x7f0a0536;

  public static final int expanded = 0x7f0a0537;

  public static final int expanded_menu = 0x7f0a0538;

  public static final int fab = 0x7f0a0540;

  public static final int fabImg = 0x7f0a0541;

  public static final int fade = 0x7f0a0545;

  public static final int fans_group_join_type = 0x7f0a054f;

  public static final int fans_group_name = 0x7f0a0550;

  public static final int fans_group_num = 0x7f0a0551;

  public static final int fans_num = 0x7f0a0553;

  public static final int female = 0x7f0a0555;

  public static final int female_icon = 0x7f0a0556;

  public static final int fensi = 0x7f0a0557;

  public static final int fill = 0x7f0a055d;

  public static final int filled = 0x7f0a0562;

  public static final int filter_image = 0x7f0a0563;

  public static final int filter_image_tint = 0x7f0a0564;

  public static final int filter_tv_name = 0x7f0a0565;

  public static final int fingerDragHelper = 0x7f0a0566;

  public static final int finish = 0x7f0a0567;

  public static final int first_btn = 0x7f0a0568;

  public static final int first_image = 0x7f0a056a;

  public static final int fit = 0x7f0a056b;

  public static final int fiv = 0x7f0a056d;

  public static final int fixed = 0x7f0a056e;

  public static final int fixed_height = 0x7f0a056f;

  public static final int fixed_width = 0x7f0a0570;

  public static final int flVideo = 0x7f0a0571;

  public static final int fl_camera_option = 0x7f0a0572;

  public static final int fl_zxing_container = 0x7f0a0576;

  public static final int flashLightIv = 0x7f0a0577;

  public static final int flashLightLayout = 0x7f0a0578;

  public static final int flashLightTv = 0x7f0a0579;

  public static final int flip = 0x7f0a057d;

  public static final int floating = 0x7f0a0581;

  public static final int floor_divide_line = 0x7f0a0582;

  public static final int fm_center_progress_container = 0x7f0a0583;

  public static final int fm_image_show_origin_container = 0x7f0a0584;

  public static final int focus = 0x7f0a0585;

  public static final int focusTxT = 0x7f0a0589;

  public static final int focus_btn = 0x7f0a058a;

  public static final int focusimg = 0x7f0a058d;

  public static final int fold = 0x7f0a058e;

  public static final int folder_list = 0x7f0a058f;

  public static final int forever = 0x7f0a0590;

  public static final int fouce_view = 0x7f0a05a0;

  public static final int fragment_container = 0x7f0a05a2;

  public static final int fragment_container_view_tag = 0x7f0a05a3;

  public static final int fragment_layout = 0x7f0a05a4;

  public static final int frame_layout = 0x7f0a05aa;

  public static final int framelayout = 0x7f0a05ab;

  public static final int free = 0x7f0a05ac;

  public static final int frequency = 0x7f0a05ae;

  public static final int frmQueue = 0x7f0a05b2;

  public static final int frost = 0x7f0a05b6;

  public static final int fudai = 0x7f0a05b8;

  public static final int fullscreen = 0x7f0a05d0;

  public static final int getcode = 0x7f0a05f2;

  public static final int ghost_view = 0x7f0a05f3;

  public static final int ghost_view_holder = 0x7f0a05f4;

  public static final int gif = 0x7f0a05f5;

  public static final int gif_view = 0x7f0a05f6;

  public static final int gift_type = 0x7f0a0610;

  public static final int giftitem = 0x7f0a0614;

  public static final int glide_custom_view_target_tag = 0x7f0a061c;

  public static final int gone = 0x7f0a0624;

  public static final int gongchaung_info_layout = 0x7f0a0625;

  public static final int gongchuang_layout = 0x7f0a0626;

  public static final int gongchuang_one_name = 0x7f0a0627;

  public static final int gongchuang_person_num = 0x7f0a0628;

  public static final int gongchuang_person_num_text = 0x7f0a0629;

  public static final int gongchuang_recyclerview = 0x7f0a062a;

  public static final int gongchuang_two_name = 0x7f0a062b;

  public static final int goodsBuy = 0x7f0a062f;

  public static final int goodsDelete = 0x7f0a0632;

  public static final int goodsList = 0x7f0a0635;

  public static final int goodsNam = 0x7f0a0636;

  public static final int goodsName = 0x7f0a0637;

  public static final int goodsOrder = 0x7f0a063c;

  public static final int goodsSales = 0x7f0a063f;

  public static final int goodsSelect = 0x7f0a0640;

  public static final int goodsType = 0x7f0a0643;

  public static final int gps_weak_layout = 0x7f0a064d;

  public static final int gray_check = 0x7f0a0651;

  public static final int green_check = 0x7f0a0652;

  public static final int gridRadioGroup = 0x7f0a0653;

  public static final int gridRadioGroup_bg = 0x7f0a0654;

  public static final int grid_recyclerview = 0x7f0a0655;

  public static final int group = 0x7f0a0656;

  public static final int groupCoupon = 0x7f0a065c;

  public static final int groupCouponOrder = 0x7f0a065d;

  public static final int groupMoney = 0x7f0a0661;

  public static final int groupRecord = 0x7f0a0664;

  public static final int group_divider = 0x7f0a0678;

  public static final int group_fans_text = 0x7f0a0679;

  public static final int group_name = 0x7f0a068f;

  public static final int group_num = 0x7f0a0691;

  public static final int group_qr = 0x7f0a0699;

  public static final int guidance_icon = 0x7f0a06a4;

  public static final int guidance_tv = 0x7f0a06a5;

  public static final int guideline = 0x7f0a06a7;

  public static final int hangGoods = 0x7f0a06aa;

  public static final int hangLocalGroup = 0x7f0a06ab;

  public static final int happy_small_shop = 0x7f0a06bb;

  public static final int have_content_bottom_layout = 0x7f0a06be;

  public static final int head = 0x7f0a06c1;

  public static final int head1 = 0x7f0a06c2;

  public static final int head2 = 0x7f0a06c3;

  public static final int head3 = 0x7f0a06c4;

  public static final int head_figure_img = 0x7f0a06c9;

  public static final int head_img_for_save = 0x7f0a06cb;

  public static final int headerLayout = 0x7f0a06cf;

  public static final int header_title = 0x7f0a06d0;

  public static final int help = 0x7f0a06d3;

  public static final int helpTask = 0x7f0a06da;

  public static final int hidden = 0x7f0a06dc;

  public static final int hide = 0x7f0a06dd;

  public static final int hideImg = 0x7f0a06de;

  public static final int hideText = 0x7f0a06df;

  public static final int hint = 0x7f0a06e1;

  public static final int home = 0x7f0a06e4;

  public static final int homeAsUp = 0x7f0a06e5;

  public static final int home_title_tv = 0x7f0a06e7;

  public static final int honorRequest = 0x7f0a06eb;

  public static final int horizontal = 0x7f0a06ec;

  public static final int horizontal_only = 0x7f0a06ed;

  public static final int host_name = 0x7f0a06ee;

  public static final int hot_buy_num = 0x7f0a06f0;

  public static final int hour = 0x7f0a06f1;

  public static final int ib_audio_bgm_play = 0x7f0a06f2;

  public static final int ic_back = 0x7f0a06f4;

  public static final int ic_cover = 0x7f0a06f5;

  public static final int icon = 0x7f0a06f7;

  public static final int icon_arrow_down = 0x7f0a06fa;

  public static final int icon_arrow_up = 0x7f0a06fb;

  public static final int icon_group = 0x7f0a06ff;

  public static final int icon_weixin = 0x7f0a0705;

  public static final int idCard = 0x7f0a0707;

  public static final int idCardBack = 0x7f0a0708;

  public static final int idCardBackDelete = 0x7f0a0709;

  public static final int idCardFront = 0x7f0a070a;

  public static final int idCardFrontDelete = 0x7f0a070b;

  public static final int id_city = 0x7f0a070e;

  public static final int id_district = 0x7f0a070f;

  public static final int id_province = 0x7f0a0710;

  public static final int id_tv_loadingmsg = 0x7f0a0711;

  public static final int ifRoom = 0x7f0a0713;

  public static final int ignore = 0x7f0a0714;

  public static final int ignoreRequest = 0x7f0a0715;

  /**
   * image (0x7f0a0717), imageView (0x7f0a071e), image_view (0x7f0a0730) and imageview (0x7f0a0736)
   * are four different constants. Each one refers to its own ID.
   */
  public static final int image = 0x7f0a0717;

  public static final int image1 = 0x7f0a0718;

  public static final int image2 = 0x7f0a0719;

  public static final int image3 = 0x7f0a071a;

  public static final int imageView = 0x7f0a071e;

  public static final int image_edit_one = 0x7f0a0726;

  public static final int image_flash = 0x7f0a0729;

  public static final int image_layout = 0x7f0a072b;

  public static final int image_photo = 0x7f0a072c;

  public static final int image_snapshot_view = 0x7f0a072e;

  public static final int image_switch = 0x7f0a072f;

  public static final int image_view = 0x7f0a0730;

  public static final int image_view_crop = 0x7f0a0731;

  public static final int image_view_logo = 0x7f0a0732;

  public static final int image_view_state_aspect_ratio = 0x7f0a0733;

  public static final int image_view_state_rotate = 0x7f0a0734;

  public static final int image_view_state_scale = 0x7f0a0735;

  public static final int imageview = 0x7f0a0736;

  public static final int img = 0x7f0a0737;

  public static final int imgBack = 0x7f0a0744;

  public static final int imgCloseButton = 0x7f0a0745;

  public static final int imgRichpushBtnBack = 0x7f0a074b;

  public static final int imgView = 0x7f0a074d;

  public static final int img_cover = 0x7f0a0753;

  public static final int img_crop = 0x7f0a0754;

  public static final int img_download = 0x7f0a0756;

  public static final int img_item = 0x7f0a075a;

  public static final int img_lebean = 0x7f0a075c;

  public static final int img_left = 0x7f0a075d;

  public static final int img_line = 0x7f0a075e;

  public static final int img_pull_black = 0x7f0a0764;

  public static final int img_top = 0x7f0a0767;

  public static final int immediateStop = 0x7f0a076b;

  public static final int immersion_fits_layout_overlap = 0x7f0a076c;

  public static final int immersion_navigation_bar_view = 0x7f0a076d;

  public static final int immersion_status_bar_view = 0x7f0a076e;

  public static final int inBigTurntable = 0x7f0a076f;

  public static final int inNotice = 0x7f0a0774;

  public static final int included = 0x7f0a077a;

  public static final int indicator = 0x7f0a077c;

  public static final int indoor_bar_container = 0x7f0a077e;

  public static final int indoor_loc_sanjiao = 0x7f0a077f;

  public static final int info = 0x7f0a0782;

  public static final int infoview = 0x7f0a0785;

  public static final int input_bar = 0x7f0a0787;

  public static final int input_editor = 0x7f0a078a;

  public static final int input_emoji_board = 0x7f0a078b;

  public static final int input_emoji_btn = 0x7f0a078c;

  public static final int input_pic_btn = 0x7f0a078f;

  public static final int input_send = 0x7f0a0792;

  public static final int input_send2 = 0x7f0a0793;

  public static final int input_send2_to_circle = 0x7f0a0794;

  public static final int inside = 0x7f0a0797;

  public static final int introduce = 0x7f0a0799;

  public static final int invisible = 0x7f0a079c;

  public static final int invite = 0x7f0a079d;

  public static final int invoiceType = 0x7f0a07a2;

  public static final int inward = 0x7f0a07a3;

  public static final int italic = 0x7f0a07b8;

  public static final int item = 0x7f0a07b9;

  public static final int item1 = 0x7f0a07ba;

  public static final int item2 = 0x7f0a07bb;

  public static final int item3 = 0x7f0a07bc;

  public static final int item4 = 0x7f0a07bd;

  public static final int item_banner = 0x7f0a07bf;

  public static final int item_for_shop = 0x7f0a07c6;

  public static final int item_layout = 0x7f0a07cc;

  public static final int item_name = 0x7f0a07d0;

  public static final int item_text = 0x7f0a07d2;

  public static final int item_touch_helper_previous_elevation = 0x7f0a07d7;

  public static final int item_value = 0x7f0a07d8;

  public static final int itemview = 0x7f0a07db;

  public static final int ivEditor = 0x7f0a07df;

  public static final int ivImage = 0x7f0a07e0;

  public static final int ivLeft = 0x7f0a07e1;

  public static final int ivPicture = 0x7f0a07e2;

  public static final int ivPlay = 0x7f0a07e3;

  public static final int ivRight = 0x7f0a07e4;

  public static final int iv_album_content_button = 0x7f0a07e7;

  public static final int iv_album_content_image = 0x7f0a07e8;

  public static final int iv_aspect = 0x7f0a07e9;

  public static final int iv_aspect_first = 0x7f0a07ea;

  public static final int iv_aspect_fourth = 0x7f0a07eb;

  public static final int iv_aspect_mask = 0x7f0a07ec;

  public static final int iv_aspect_second = 0x7f0a07ed;

  public static final int iv_aspect_third = 0x7f0a07ee;

  public static final int iv_battery = 0x7f0a07f1;

  public static final int iv_beauty = 0x7f0a07f2;

  public static final int iv_bgm_back = 0x7f0a07f3;

  public static final int iv_bgm_play = 0x7f0a07f4;

  public static final int iv_bubble_del = 0x7f0a07f5;

  public static final int iv_camera_close = 0x7f0a07f6;

  public static final int iv_camera_crop = 0x7f0a07f7;

  public static final int iv_camera_flash = 0x7f0a07f8;

  public static final int iv_camera_result_cancel = 0x7f0a07f9;

  public static final int iv_camera_result_ok = 0x7f0a07fa;

  public static final int iv_camera_take = 0x7f0a07fb;

  public static final int iv_close = 0x7f0a07fc;

  public static final int iv_confirm = 0x7f0a07fd;

  public static final int iv_countdown = 0x7f0a07fe;

  public static final int iv_del = 0x7f0a0800;

  public static final int iv_delete_last_part = 0x7f0a0801;

  public static final int iv_end_view = 0x7f0a0803;

  public static final int iv_gallery_preview_image = 0x7f0a0804;

  public static final int iv_header = 0x7f0a0807;

  public static final int iv_icon = 0x7f0a0808;

  public static final int iv_like = 0x7f0a080a;

  public static final int iv_more = 0x7f0a080b;

  public static final int iv_music = 0x7f0a080c;

  public static final int iv_music_icon = 0x7f0a080d;

  public static final int iv_music_logo = 0x7f0a080e;

  public static final int iv_music_mask = 0x7f0a080f;

  public static final int iv_paster = 0x7f0a0811;

  public static final int iv_picture = 0x7f0a0812;

  public static final int iv_play = 0x7f0a0813;

  public static final int iv_play_back = 0x7f0a0814;

  public static final int iv_play_fast = 0x7f0a0815;

  public static final int iv_play_video = 0x7f0a0816;

  public static final int iv_player_slider = 0x7f0a0817;

  public static final int iv_record_pause = 0x7f0a081a;

  public static final int iv_refresh = 0x7f0a081d;

  public static final int iv_replay = 0x7f0a081e;

  public static final int iv_rotate = 0x7f0a081f;

  public static final int iv_slider = 0x7f0a0821;

  public static final int iv_snapshot_photo = 0x7f0a0822;

  public static final int iv_sound_effect = 0x7f0a0823;

  public static final int iv_sound_effect_mask = 0x7f0a0824;

  public static final int iv_star = 0x7f0a0826;

  public static final int iv_start_view = 0x7f0a0827;

  public static final int iv_switch_camera = 0x7f0a0828;

  public static final int iv_tab_icon = 0x7f0a0829;

  public static final int iv_thumb = 0x7f0a082a;

  public static final int iv_top = 0x7f0a082b;

  public static final int iv_torch = 0x7f0a082c;

  public static final int iv_undo = 0x7f0a082d;

  public static final int iv_video_progress_thumbnail = 0x7f0a082e;

  public static final int iv_voice_wave = 0x7f0a082f;

  public static final int jad_action = 0x7f0a0830;

  public static final int jad_desc = 0x7f0a0831;

  public static final int jad_download_size = 0x7f0a0832;

  public static final int jad_download_status = 0x7f0a0833;

  public static final int jad_download_success = 0x7f0a0834;

  public static final int jad_download_success_status = 0x7f0a0835;

  public static final int jad_download_text = 0x7f0a0836;

  public static final int jad_icon = 0x7f0a0837;

  public static final int jad_root_view = 0x7f0a0838;

  public static final int jb = 0x7f0a0839;

  public static final int jcameraview = 0x7f0a083a;

  public static final int joiner_iv_stop = 0x7f0a0848;

  public static final int joiner_pb_loading = 0x7f0a0849;

  public static final int joiner_tv_msg = 0x7f0a084a;

  public static final int jubao = 0x7f0a084c;

  public static final int jumpOver = 0x7f0a084d;

  public static final int jumpToEnd = 0x7f0a084e;

  public static final int jumpToStart = 0x7f0a084f;

  public static final int lLayout_bg = 0x7f0a0854;

  public static final int lLayout_content = 0x7f0a0855;

  public static final int label = 0x7f0a0856;

  public static final int labelGroup = 0x7f0a0859;

  public static final int labeled = 0x7f0a085a;

  public static final int largeLabel = 0x7f0a085b;

  public static final int launch_product_query = 0x7f0a085e;

  public static final int layout = 0x7f0a085f;

  public static final int layout1 = 0x7f0a0860;

  public static final int layout_aspect_ratio = 0x7f0a0862;

  public static final int layout_aspect_select = 0x7f0a0863;

  public static final int layout_aspect_show = 0x7f0a0864;

  public static final int layout_beauty = 0x7f0a0865;

  public static final int layout_bg_for_save = 0x7f0a0867;

  public static final int layout_bottom = 0x7f0a0868;

  public static final int layout_compose_record_btn = 0x7f0a0869;

  public static final int layout_countdown = 0x7f0a086a;

  public static final int layout_gallery_preview_bottom = 0x7f0a086d;

  public static final int layout_music = 0x7f0a086e;

  public static final int layout_music_name = 0x7f0a086f;

  public static final int layout_player = 0x7f0a0871;

  public static final int layout_rate = 0x7f0a0872;

  public static final int layout_record_mode = 0x7f0a0873;

  public static final int layout_relative = 0x7f0a0874;

  public static final int layout_repeat = 0x7f0a0875;

  public static final int layout_reverb_type = 0x7f0a0876;

  public static final int layout_reverse = 0x7f0a0877;

  public static final int layout_rotate_wheel = 0x7f0a0878;

  public static final int layout_scale_wheel = 0x7f0a0879;

  public static final int layout_sound_effect = 0x7f0a087a;

  public static final int layout_top = 0x7f0a087c;

  public static final int layout_use = 0x7f0a087e;

  public static final int layout_version_2 = 0x7f0a087f;

  public static final int layout_voicechanger = 0x7f0a0880;

  public static final int layout_volume = 0x7f0a0881;

  public static final int lb = 0x7f0a0882;

  public static final int leOrder = 0x7f0a0884;

  public static final int ledou = 0x7f0a088a;

  public static final int ledou1 = 0x7f0a088b;

  public static final int ledou2 = 0x7f0a088c;

  public static final int ledouNum = 0x7f0a088e;

  public static final int left = 0x7f0a0894;

  public static final int leftToRight = 0x7f0a0896;

  public static final int left_bottom = 0x7f0a0897;

  public static final int left_div = 0x7f0a0899;

  public static final int left_layout = 0x7f0a089a;

  public static final int left_one_dot = 0x7f0a089c;

  public static final int left_top = 0x7f0a089f;

  public static final int left_two_dot = 0x7f0a08a0;

  public static final int leftline = 0x7f0a08a6;

  public static final int light_view = 0x7f0a08b1;

  public static final int likeCount = 0x7f0a08b3;

  public static final int like_btn = 0x7f0a08b5;

  public static final int like_num = 0x7f0a08b7;

  public static final int line = 0x7f0a08ba;

  public static final int line1 = 0x7f0a08bb;

  public static final int line3 = 0x7f0a08bd;

  public static final int linear = 0x7f0a08c7;

  public static final int lines = 0x7f0a08ca;

  public static final int lingqu = 0x7f0a08cd;

  public static final int listMode = 0x7f0a08d1;

  public static final int listView = 0x7f0a08d2;

  public static final int list_item = 0x7f0a08d3;

  public static final int live = 0x7f0a08d5;

  public static final int liveActivity = 0x7f0a08d6;

  public static final int liveRanking = 0x7f0a08e4;

  public static final int liveStatus = 0x7f0a08e6;

  public static final int liveStreamingOnly = 0x7f0a08e9;

  public static final int liveTag = 0x7f0a08ea;

  public static final int live_bg = 0x7f0a08f0;

  public static final int live_broadcast_prohibited_words = 0x7f0a08f1;

  public static final int live_btn = 0x7f0a08f2;

  public static final int live_name = 0x7f0a0906;

  public static final int live_num = 0x7f0a0907;

  public static final int live_preview_open = 0x7f0a090b;

  public static final int live_preview_open_img = 0x7f0a090c;

  public static final int live_status = 0x7f0a0918;

  public static final int live_text = 0x7f0a091e;

  public static final int liveplayer_ibtn_left = 0x7f0a092c;

  public static final int liveplayer_ibtn_right = 0x7f0a092d;

  public static final int liveplayer_iv_net_speed = 0x7f0a092f;

  public static final int liveplayer_ll_layout = 0x7f0a0931;

  public static final int liveplayer_pb_audio_cache = 0x7f0a0933;

  public static final int liveplayer_pb_video_cache = 0x7f0a0934;

  public static final int liveplayer_rg_content = 0x7f0a0935;

  public static final int liveplayer_seekbar_balance = 0x7f0a0939;

  public static final int liveplayer_title_textview = 0x7f0a093a;

  public static final int liveplayer_tv_close = 0x7f0a093b;

  public static final int liveplayer_tv_max_auto_adjust_cache_time = 0x7f0a093c;

  public static final int liveplayer_tv_title = 0x7f0a093d;

  public static final int livepusher_btn_close = 0x7f0a0943;

  public static final int livepusher_btn_send_message = 0x7f0a0944;

  public static final int livepusher_btn_snapshot = 0x7f0a0946;

  public static final int livepusher_ctv_setting_check = 0x7f0a094a;

  public static final int livepusher_et_message = 0x7f0a094b;

  public static final int livepusher_ibtn_back = 0x7f0a094c;

  public static final int livepusher_ibtn_show_log = 0x7f0a094e;

  public static final int livepusher_iv_net_speed = 0x7f0a094f;

  public static final int livepusher_iv_qr_code = 0x7f0a0950;

  public static final int livepusher_ll_copy = 0x7f0a0952;

  public static final int livepusher_ll_layout = 0x7f0a0953;

  public static final int livepusher_rb_audio_quality_default = 0x7f0a0954;

  public static final int livepusher_rb_audio_quality_music = 0x7f0a0955;

  public static final int livepusher_rb_audio_quality_speech = 0x7f0a0956;

  public static final int livepusher_rb_flv = 0x7f0a0957;

  public static final int livepusher_rb_hls = 0x7f0a0958;

  public static final int livepusher_rb_realtime = 0x7f0a0959;

  public static final int livepusher_rb_rtmp = 0x7f0a095a;

  public static final int livepusher_rg_content = 0x7f0a095b;

  public static final int livepusher_title_textview = 0x7f0a095c;

  public static final int livepusher_tv_close = 0x7f0a095d;

  public static final int livepusher_tv_title = 0x7f0a095f;

  public static final int livingExpenses = 0x7f0a0965;

  public static final int lj = 0x7f0a0966;

  public static final int ll = 0x7f0a0967;

  public static final int ll1 = 0x7f0a0969;

  public static final int ll2 = 0x7f0a096a;

  public static final int ll3 = 0x7f0a096b;

  public static final int ll4 = 0x7f0a096c;

  public static final int ll_address = 0x7f0a0976;

  public static final int ll_avatar = 0x7f0a097b;

  public static final int ll_back = 0x7f0a097c;

  public static final int ll_blank = 0x7f0a0980;

  public static final int ll_camera_crop_container = 0x7f0a0981;

  public static final int ll_camera_option = 0x7f0a0982;

  public static final int ll_camera_result = 0x7f0a0983;

  public static final int ll_close = 0x7f0a0984;

  public static final int ll_content = 0x7f0a0986;

  public static final int ll_empty = 0x7f0a098b;

  public static final int ll_error = 0x7f0a098d;

  public static final int ll_group = 0x7f0a0990;

  public static final int ll_id_card = 0x7f0a0995;

  public static final int ll_items = 0x7f0a099c;

  public static final int ll_ledou = 0x7f0a099d;

  public static final int ll_like = 0x7f0a099e;

  public static final int ll_loading = 0x7f0a09a0;

  public static final int ll_panel = 0x7f0a09ad;

  public static final int ll_paster_category = 0x7f0a09ae;

  public static final int ll_picture = 0x7f0a09b0;

  public static final int ll_play_menu = 0x7f0a09b1;

  public static final int ll_pull_black = 0x7f0a09b2;

  public static final int ll_return_back = 0x7f0a09b6;

  public static final int ll_select_bgm = 0x7f0a09ba;

  public static final int ll_tap = 0x7f0a09bf;

  public static final int ll_title = 0x7f0a09c2;

  public static final int ll_title_background = 0x7f0a09c3;

  public static final int ll_top = 0x7f0a09c4;

  public static final int ll_tv_user_name = 0x7f0a09c6;

  public static final int loading = 0x7f0a09ce;

  public static final int loading_layout = 0x7f0a09d8;

  public static final int loading_text = 0x7f0a09d9;

  public static final int localCity = 0x7f0a09db;

  public static final int localCityTag = 0x7f0a09dc;

  public static final int location = 0x7f0a09ec;

  public static final int location3 = 0x7f0a09ed;

  public static final int location4 = 0x7f0a09ee;

  public static final int location5 = 0x7f0a09ef;

  public static final int location6 = 0x7f0a09f0;

  public static final int lock = 0x7f0a09f1;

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

  public static final int logo_img = 0x7f0a0a09;

  public static final int luckyBag = 0x7f0a0a10;

  public static final int m1 = 0x7f0a0a18;

  public static final int m2 = 0x7f0a0a19;

  public static final int magical = 0x7f0a0a1a;

  public static final int main = 0x7f0a0a1e;

  public static final int mainview = 0x7f0a0a22;

  public static final int male = 0x7f0a0a23;

  public static final int male_icon = 0x7f0a0a24;

  public static final int male_text = 0x7f0a0a25;

  public static final int mark = 0x7f0a0a2b;

  public static final int mask = 0x7f0a0a2e;

  public static final int masked = 0x7f0a0a2f;

  public static final int match_constraint = 0x7f0a0a31;

  public static final int match_parent = 0x7f0a0a32;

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

  public static final int media_thumbnail = 0x7f0a0a4a;

  public static final int menu_crop = 0x7f0a0a53;

  public static final int menu_gallery_finish = 0x7f0a0a54;

  public static final int menu_loader = 0x7f0a0a55;

  public static final int message = 0x7f0a0a57;

  public static final int message_update_switch = 0x7f0a0a5d;

  public static final int messageimg = 0x7f0a0a5e;

  public static final int mid_arrow = 0x7f0a0a69;

  public static final int mid_dot = 0x7f0a0a6a;

  public static final int middle = 0x7f0a0a6b;

  public static final int middle_view = 0x7f0a0a6c;

  public static final int min = 0x7f0a0a6d;

  public static final int mine_local_group = 0x7f0a0a70;

  public static final int mine_union = 0x7f0a0a71;

  public static final int mini = 0x7f0a0a72;

  public static final int minus = 0x7f0a0a73;

  public static final int minute = 0x7f0a0a74;

  public static final int mirroring_img = 0x7f0a0a77;

  public static final int mix_player_view = 0x7f0a0a78;

  public static final int mixrecord_playerview_placeholder = 0x7f0a0a79;

  public static final int mlvb_guideline_v = 0x7f0a0a7d;

  public static final int mm = 0x7f0a0a80;

  public static final int mobile = 0x7f0a0a81;

  public static final int model = 0x7f0a0a82;

  public static final int modify = 0x7f0a0a85;

  public static final int money = 0x7f0a0a87;

  public static final int money1 = 0x7f0a0a88;

  public static final int money2 = 0x7f0a0a89;

  public static final int money_layout = 0x7f0a0a8d;

  public static final int month = 0x7f0a0a8e;

  public static final int month_grid = 0x7f0a0a92;

  public static final int month_navigation_bar = 0x7f0a0a95;

  public static final int month_navigation_fragment_toggle = 0x7f0a0a96;

  public static final int month_navigation_next = 0x7f0a0a97;

  public static final int month_navigation_previous = 0x7f0a0a98;

  public static final int month_title = 0x7f0a0a9d;

  public static final int more = 0x7f0a0a9e;

  public static final int morning = 0x7f0a0aaf;

  public static final int motion_base = 0x7f0a0ab0;

  public static final int motion_iv_delete = 0x7f0a0ab1;

  public static final int mp3Recyclerview = 0x7f0a0ab2;

  public static final int mp3_author_name = 0x7f0a0ab3;

  public static final int mp3_name = 0x7f0a0ab4;

  public static final int mrBean = 0x7f0a0ab5;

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

  public static final int myTeam = 0x7f0a0aeb;

  public static final int myWebView = 0x7f0a0aee;

  public static final int name = 0x7f0a0af2;

  public static final int name2 = 0x7f0a0af4;

  public static final int name3 = 0x7f0a0af5;

  public static final int name4 = 0x7f0a0af6;

  public static final int nameHint = 0x7f0a0af7;

  public static final int name_for_save = 0x7f0a0af9;

  public static final int navigation = 0x7f0a0afd;

  public static final int navigation_header_container = 0x7f0a0afe;

  public static final int needPay = 0x7f0a0aff;

  public static final int net_warning_layout = 0x7f0a0b00;

  public static final int never = 0x7f0a0b01;

  public static final int neverCompleteToEnd = 0x7f0a0b02;

  public static final int neverCompleteToStart = 0x7f0a0b03;

  public static final int noScrollView = 0x7f0a0b16;

  public static final int noScrollgridview = 0x7f0a0b17;

  public static final int noState = 0x7f0a0b19;

  public static final int node_index_iv = 0x7f0a0b25;

  public static final int node_index_iv_down = 0x7f0a0b26;

  public static final int node_index_iv_up = 0x7f0a0b27;

  public static final int node_index_tv = 0x7f0a0b28;

  public static final int nofocus_icon = 0x7f0a0b29;

  public static final int nonactivated = 0x7f0a0b2a;

  public static final int none = 0x7f0a0b2b;

  public static final int normal = 0x7f0a0b2c;

  public static final int normal_layout = 0x7f0a0b2f;

  public static final int north = 0x7f0a0b32;

  public static final int noticeText = 0x7f0a0b39;

  public static final int notification_background = 0x7f0a0b3f;

  public static final int notification_main_column = 0x7f0a0b40;

  public static final int notification_main_column_container = 0x7f0a0b41;

  public static final int npb = 0x7f0a0b4b;

  public static final int number = 0x7f0a0b4d;

  public static final int numberStr = 0x7f0a0b50;

  public static final int numberofDraws = 0x7f0a0b51;

  public static final int numbers = 0x7f0a0b52;

  public static final int numtxt = 0x7f0a0b54;

  public static final int off = 0x7f0a0b57;

  public static final int offShelf = 0x7f0a0b58;

  public static final int offline = 0x7f0a0b5e;

  public static final int ok = 0x7f0a0b5f;

  public static final int oldprice = 0x7f0a0b62;

  public static final int on = 0x7f0a0b66;

  public static final int onHot = 0x7f0a0b68;

  public static final int one = 0x7f0a0b6d;

  public static final int open = 0x7f0a0b70;

  public static final int open_live_text = 0x7f0a0b77;

  public static final int options1 = 0x7f0a0b7a;

  public static final int options2 = 0x7f0a0b7b;

  public static final int options3 = 0x7f0a0b7c;

  public static final int optionspicker = 0x7f0a0b7d;

  public static final int orange_check = 0x7f0a0b7e;

  public static final int orderbtn = 0x7f0a0b91;

  public static final int original = 0x7f0a0b99;

  public static final int originalLayout = 0x7f0a0b9a;

  public static final int outline = 0x7f0a0b9c;

  public static final int outmost_container = 0x7f0a0b9d;

  public static final int outward = 0x7f0a0b9e;

  public static final int overlay_crop = 0x7f0a0ba2;

  public static final int overshoot = 0x7f0a0ba3;

  public static final int packed = 0x7f0a0ba5;

  public static final int page_title = 0x7f0a0ba6;

  public static final int page_title_layout = 0x7f0a0ba7;

  public static final int page_title_left_group = 0x7f0a0ba8;

  public static final int page_title_left_icon = 0x7f0a0ba9;

  public static final int page_title_left_text = 0x7f0a0baa;

  public static final int page_title_right_group = 0x7f0a0bac;

  public static final int page_title_right_icon = 0x7f0a0bad;

  public static final int page_title_right_text = 0x7f0a0bae;

  public static final int pager = 0x7f0a0bb0;

  public static final int panoImageView = 0x7f0a0bb1;

  public static final int pano_check = 0x7f0a0bb2;

  public static final int pano_image_upper = 0x7f0a0bb3;

  public static final int pano_switch_layout = 0x7f0a0bb4;

  public static final int parallax = 0x7f0a0bb5;

  public static final int parent = 0x7f0a0bb6;

  public static final int parentPanel = 0x7f0a0bb7;

  public static final int parentRelative = 0x7f0a0bb8;

  public static final int parent_matrix = 0x7f0a0bb9;

  public static final int password = 0x7f0a0bbc;

  public static final int password_toggle = 0x7f0a0bbe;

  public static final int paster_btn_done = 0x7f0a0bc0;

  public static final int paster_container = 0x7f0a0bc1;

  public static final int paster_recycler_view = 0x7f0a0bc2;

  public static final int paster_rv_list = 0x7f0a0bc3;

  public static final int paster_select_view = 0x7f0a0bc4;

  public static final int path = 0x7f0a0bc5;

  public static final int pathRelative = 0x7f0a0bc6;

  public static final int pay = 0x7f0a0bc7;

  public static final int payname = 0x7f0a0bdb;

  public static final int payndesc = 0x7f0a0bdc;

  public static final int paypwd = 0x7f0a0bdd;

  public static final int pb = 0x7f0a0be0;

  public static final int percent = 0x7f0a0be4;

  public static final int permission_content = 0x7f0a0be6;

  public static final int personalBusiness = 0x7f0a0bea;

  public static final int phone = 0x7f0a0beb;

  public static final int phoneHint = 0x7f0a0bed;

  public static final int photo_view = 0x7f0a0bf4;

  public static final int pic = 0x7f0a0bf6;

  public static final int picture1 = 0x7f0a0bfd;

  public static final int picture1Mask = 0x7f0a0bfe;

  public static final int picture2 = 0x7f0a0bff;

  public static final int picture3 = 0x7f0a0c00;

  public static final int picture_play_layout = 0x7f0a0c01;

  public static final int picture_transition_layout = 0x7f0a0c03;

  public static final int pin = 0x7f0a0c05;

  public static final int platformRebate = 0x7f0a0c14;

  public static final int play_btn = 0x7f0a0c17;

  public static final int play_control_layout = 0x7f0a0c18;

  public static final int play_icon = 0x7f0a0c19;

  public static final int play_speed = 0x7f0a0c1b;

  public static final int playerView = 0x7f0a0c1e;

  public static final int plus = 0x7f0a0c20;

  public static final int point = 0x7f0a0c21;

  public static final int popLayoutId = 0x7f0a0c22;

  public static final int pop_btn = 0x7f0a0c23;

  public static final int pop_layout = 0x7f0a0c25;

  public static final int pop_num = 0x7f0a0c29;

  public static final int popupContainer = 0x7f0a0c2b;

  public static final int position = 0x7f0a0c2c;

  public static final int postLayout = 0x7f0a0c2d;

  public static final int pressed = 0x7f0a0c31;

  public static final int preview_image = 0x7f0a0c33;

  public static final int preview_view = 0x7f0a0c34;

  public static final int price = 0x7f0a0c35;

  public static final int price1 = 0x7f0a0c36;

  public static final int price2 = 0x7f0a0c37;

  public static final int price3 = 0x7f0a0c38;

  public static final int priceBtn = 0x7f0a0c3a;

  public static final int priceRanking = 0x7f0a0c3b;

  public static final int price_layout = 0x7f0a0c3e;

  public static final int pro_percent = 0x7f0a0c45;

  public static final int progress = 0x7f0a0c4d;

  public static final int progress_bar_parent = 0x7f0a0c52;

  public static final int progress_circular = 0x7f0a0c53;

  public static final int progress_horizontal = 0x7f0a0c54;

  public static final int progress_view = 0x7f0a0c59;

  public static final int progressbar = 0x7f0a0c5c;

  public static final int prohibited_words_advertising_law = 0x7f0a0c5f;

  public static final int province_tv = 0x7f0a0c68;

  public static final int ps_complete_select = 0x7f0a0c69;

  public static final int ps_iv_arrow = 0x7f0a0c6a;

  public static final int ps_iv_delete = 0x7f0a0c6b;

  public static final int ps_iv_left_back = 0x7f0a0c6c;

  public static final int ps_rl_album_bg = 0x7f0a0c6d;

  public static final int ps_rl_album_click = 0x7f0a0c6e;

  public static final int ps_tv_cancel = 0x7f0a0c6f;

  public static final int ps_tv_complete = 0x7f0a0c70;

  public static final int ps_tv_editor = 0x7f0a0c71;

  public static final int ps_tv_photo = 0x7f0a0c72;

  public static final int ps_tv_preview = 0x7f0a0c73;

  public static final int ps_tv_select_num = 0x7f0a0c74;

  public static final int ps_tv_selected = 0x7f0a0c75;

  public static final int ps_tv_selected_word = 0x7f0a0c76;

  public static final int ps_tv_title = 0x7f0a0c77;

  public static final int ps_tv_video = 0x7f0a0c78;

  public static final int publish = 0x7f0a0c7a;

  public static final int publish_video_num = 0x7f0a0c7d;

  public static final int publlish_live = 0x7f0a0c7e;

  public static final int publlish_pic = 0x7f0a0c7f;

  public static final int publlish_text = 0x7f0a0c80;

  public static final int publlish_video = 0x7f0a0c81;

  public static final int pullBlack = 0x7f0a0c82;

  public static final int pullBlackStr = 0x7f0a0c83;

  public static final int punchCamp = 0x7f0a0c84;

  public static final int pushPrograssBar = 0x7f0a0c86;

  public static final int push_Content = 0x7f0a0c87;

  public static final int push_name = 0x7f0a0c88;

  public static final int push_notification_banner_icon = 0x7f0a0c89;

  public static final int push_notification_banner_img = 0x7f0a0c8a;

  public static final int push_notification_banner_layout = 0x7f0a0c8b;

  public static final int push_notification_big_icon = 0x7f0a0c8c;

  public static final int push_notification_content = 0x7f0a0c8d;

  public static final int push_notification_content_one_line = 0x7f0a0c8e;

  public static final int push_notification_date = 0x7f0a0c8f;

  public static final int push_notification_dot = 0x7f0a0c90;

  public static final int push_notification_fb_content = 0x7f0a0c91;

  public static final int push_notification_fb_content_no_like1 = 0x7f0a0c92;

  public static final int push_notification_fb_content_no_like2 = 0x7f0a0c93;

  public static final int push_notification_fb_content_no_like3 = 0x7f0a0c94;

  public static final int push_notification_fb_content_no_like4 = 0x7f0a0c95;

  public static final int push_notification_for_bottom_margin = 0x7f0a0c96;

  public static final int push_notification_header_expand = 0x7f0a0c97;

  public static final int push_notification_header_neg_fb = 0x7f0a0c98;

  public static final int push_notification_layout_lefttop = 0x7f0a0c99;

  public static final int push_notification_layout_time = 0x7f0a0c9a;

  public static final int push_notification_main_layout = 0x7f0a0c9b;

  public static final int push_notification_null = 0x7f0a0c9c;

  public static final int push_notification_small_icon = 0x7f0a0c9d;

  public static final int push_notification_style_1 = 0x7f0a0c9e;

  public static final int push_notification_style_1_banner_icon = 0x7f0a0c9f;

  public static final int push_notification_style_1_big_icon = 0x7f0a0ca0;

  public static final int push_notification_style_1_content = 0x7f0a0ca1;

  public static final int push_notification_style_1_date = 0x7f0a0ca2;

  public static final int push_notification_style_1_main_layout = 0x7f0a0ca3;

  public static final int push_notification_style_1_title = 0x7f0a0ca4;

  public static final int push_notification_style_default = 0x7f0a0ca5;

  public static final int push_notification_sub_title = 0x7f0a0ca6;

  public static final int push_notification_title = 0x7f0a0ca7;

  public static final int push_root_view = 0x7f0a0ca8;

  public static final int putShelf = 0x7f0a0caa;

  public static final int pwd_text = 0x7f0a0cad;

  public static final int pyq = 0x7f0a0cb0;

  public static final int qiang_guang_le = 0x7f0a0cb1;

  public static final int qq = 0x7f0a0cb3;

  public static final int qr = 0x7f0a0cb4;

  public static final int qr_code = 0x7f0a0cb5;

  public static final int qrcode = 0x7f0a0cb6;

  public static final int qrcode_for_save = 0x7f0a0cb7;

  public static final int qrcodelayout = 0x7f0a0cb8;

  public static final int qrcodelayout_for_save = 0x7f0a0cb9;

  public static final int quit = 0x7f0a0cbe;

  public static final int quite = 0x7f0a0cc1;

  public static final int quota = 0x7f0a0cc6;

  public static final int radio = 0x7f0a0ccb;

  public static final int radioGroup = 0x7f0a0ccc;

  public static final int range_slider = 0x7f0a0ccd;

  public static final int rank = 0x7f0a0cce;

  public static final int rb_fast = 0x7f0a0cd2;

  public static final int rb_fastest = 0x7f0a0cd3;

  public static final int rb_gallery_preview_check = 0x7f0a0cd4;

  public static final int rb_normal = 0x7f0a0cd5;

  public static final int rb_slow = 0x7f0a0cd6;

  public static final int rb_slowest = 0x7f0a0cd7;

  public static final int rebate = 0x7f0a0ced;

  public static final int rebateRatio = 0x7f0a0cee;

  public static final int receive = 0x7f0a0cf0;

  public static final int record_bottom_layout = 0x7f0a0d01;

  public static final int record_button = 0x7f0a0d02;

  public static final int record_left_panel = 0x7f0a0d05;

  public static final int record_mode_dot = 0x7f0a0d06;

  public static final int record_mode_view = 0x7f0a0d07;

  public static final int record_music_pannel = 0x7f0a0d08;

  public static final int record_progress_time = 0x7f0a0d0a;

  public static final int record_progress_view = 0x7f0a0d0b;

  public static final int record_right_layout = 0x7f0a0d0c;

  public static final int record_right_panel = 0x7f0a0d0d;

  public static final int record_speed_layout = 0x7f0a0d0e;

  public static final int recover = 0x7f0a0d12;

  public static final int rect = 0x7f0a0d13;

  public static final int rectangles = 0x7f0a0d14;

  /**
   * recycler, recyclerView, recycler_view and recyclerview hold four different values (0x7f0a0d15,
   * 0x7f0a0d18, 0x7f0a0d22, 0x7f0a0d24). They cannot be used interchangeably.
   */
  public static final int recycler = 0x7f0a0d15;

  public static final int recyclerView = 0x7f0a0d18;

  public static final int recyclerView4 = 0x7f0a0d1a;

  public static final int recycler_view = 0x7f0a0d22;

  public static final int recyclerview = 0x7f0a0d24;

  public static final int red_check = 0x7f0a0d28;

  public static final int refresh = 0x7f0a0d2d;

  public static final int refuse_gongchuang = 0x7f0a0d38;

  public static final int relativelayout = 0x7f0a0d3c;

  public static final int relativelayout1 = 0x7f0a0d3d;

  public static final int remain_content_tv = 0x7f0a0d43;

  public static final int remain_scaleview = 0x7f0a0d44;

  public static final int remain_tv = 0x7f0a0d45;

  public static final int remove = 0x7f0a0d4b;

  public static final int replyName = 0x7f0a0d60;

  public static final int report = 0x7f0a0d61;

  public static final int restart = 0x7f0a0d64;

  public static final int restart_preview = 0x7f0a0d67;

  public static final int return_back_black = 0x7f0a0d70;

  public static final int return_back_white = 0x7f0a0d71;

  public static final int return_scan_result = 0x7f0a0d73;

  public static final int reverseSawtooth = 0x7f0a0d75;

  public static final int review_status = 0x7f0a0d76;

  public static final int reward = 0x7f0a0d77;

  public static final int rg_record_speed = 0x7f0a0d79;

  public static final int right = 0x7f0a0d84;

  public static final int rightToLeft = 0x7f0a0d86;

  public static final int right_bottom = 0x7f0a0d87;

  public static final int right_div = 0x7f0a0d89;

  public static final int right_icon = 0x7f0a0d8b;

  public static final int right_one_dot = 0x7f0a0d91;

  public static final int right_side = 0x7f0a0d94;

  public static final int right_text = 0x7f0a0d95;

  public static final int right_top = 0x7f0a0d97;

  public static final int right_two_dot = 0x7f0a0d98;

  public static final int rl = 0x7f0a0d9c;

  public static final int rl1 = 0x7f0a0d9e;

  public static final int rl2 = 0x7f0a0d9f;

  public static final int rl3 = 0x7f0a0da0;

  public static final int rl4 = 0x7f0a0da1;

  public static final int rlRichpushTitleBar = 0x7f0a0da2;

  public static final int rlSeekBar = 0x7f0a0da3;

  public static final int rl_Top = 0x7f0a0da8;

  public static final int rl_bgm_operation = 0x7f0a0dac;

  public static final int rl_bike_top_guide = 0x7f0a0dad;

  public static final int rl_comment = 0x7f0a0db2;

  public static final int rl_dark_select_container = 0x7f0a0db5;

  public static final int rl_edit = 0x7f0a0db7;

  public static final int rl_ghost_select_container = 0x7f0a0dbb;

  public static final int rl_ghost_shadow_select_container = 0x7f0a0dbc;

  public static final int rl_group = 0x7f0a0dbe;

  public static final int rl_group2 = 0x7f0a0dbf;

  public static final int rl_group3 = 0x7f0a0dc0;

  public static final int rl_illusion_select_container = 0x7f0a0dc2;

  public static final int rl_inputdlg_view = 0x7f0a0dc4;

  public static final int rl_light_wave_select_container = 0x7f0a0dc7;

  public static final int rl_lightning_select_container = 0x7f0a0dc8;

  public static final int rl_mirror_select_container = 0x7f0a0dc9;

  public static final int rl_operate = 0x7f0a0dcd;

  public static final int rl_outside_view = 0x7f0a0dcf;

  public static final int rl_phantom_shadow_select_container = 0x7f0a0dd0;

  public static final int rl_spirit_out_select_container = 0x7f0a0dd6;

  public static final int rl_split_select_container = 0x7f0a0dd7;

  public static final int rl_title = 0x7f0a0dd9;

  public static final int rl_title_bar = 0x7f0a0dda;

  public static final int rl_voicechanger = 0x7f0a0de5;

  public static final int rl_win_shadow_select_container = 0x7f0a0de6;

  public static final int rmb = 0x7f0a0de7;

  public static final int room_password = 0x7f0a0de9;

  public static final int root = 0x7f0a0dea;

  public static final int rootView = 0x7f0a0deb;

  public static final int rootViewBg = 0x7f0a0dec;

  public static final int rotate_scroll_wheel = 0x7f0a0ded;

  public static final int round = 0x7f0a0dee;

  public static final int roundImage = 0x7f0a0def;

  public static final int round_rect = 0x7f0a0df0;

  public static final int rounded = 0x7f0a0df1;

  public static final int row_index_key = 0x7f0a0df3;

  public static final int rtv_msg_tip = 0x7f0a0df5;

  public static final int rv_content_list = 0x7f0a0dfa;

  public static final int rv_video_thumbnail = 0x7f0a0dfd;

  public static final int sLayout_content = 0x7f0a0dfe;

  public static final int sales = 0x7f0a0e01;

  public static final int salesRanking = 0x7f0a0e03;

  public static final int sameCityCouponLayout = 0x7f0a0e06;

  public static final int save = 0x7f0a0e09;

  public static final int save_bg = 0x7f0a0e0b;

  public static final int save_layout = 0x7f0a0e0e;

  public static final int save_non_transition_alpha = 0x7f0a0e0f;

  public static final int save_overlay_view = 0x7f0a0e10;

  public static final int sawtooth = 0x7f0a0e14;

  public static final int sb_bgm_volume = 0x7f0a0e15;

  public static final int sb_mic_volume = 0x7f0a0e16;

  public static final int sb_pitch_level = 0x7f0a0e17;

  public static final int sc = 0x7f0a0e19;

  public static final int scale = 0x7f0a0e1a;

  public static final int scale_scroll_wheel = 0x7f0a0e1b;

  public static final int scanqr = 0x7f0a0e1d;

  public static final int screen = 0x7f0a0e20;

  public static final int scrollFilterView = 0x7f0a0e22;

  public static final int scrollIndicatorDown = 0x7f0a0e23;

  public static final int scrollIndicatorUp = 0x7f0a0e24;

  public static final int scrollView = 0x7f0a0e25;

  public static final int scrollable = 0x7f0a0e26;

  public static final int search = 0x7f0a0e2a;

  public static final int search_badge = 0x7f0a0e2e;

  public static final int search_bar = 0x7f0a0e2f;

  public static final int search_book_contents_failed = 0x7f0a0e30;

  public static final int search_book_contents_succeeded = 0x7f0a0e31;

  public static final int search_button = 0x7f0a0e32;

  public static final int search_close_btn = 0x7f0a0e33;

  public static final int search_edit_frame = 0x7f0a0e34;

  public static final int search_go_btn = 0x7f0a0e35;

  public static final int search_mag_icon = 0x7f0a0e3a;

  public static final int search_plate = 0x7f0a0e3b;

  public static final int search_src_text = 0x7f0a0e3c;

  public static final int search_voice_btn = 0x7f0a0e3e;

  public static final int second = 0x7f0a0e40;

  public static final int second_btn = 0x7f0a0e41;

  public static final int seconds = 0x7f0a0e42;

  public static final int seekBar = 0x7f0a0e44;

  public static final int seekBar_voice_volume = 0x7f0a0e45;

  public static final int seekBarlayout = 0x7f0a0e46;

  public static final int seekbar_bg_alpha = 0x7f0a0e48;

  public static final int seekbar_bgm_volume = 0x7f0a0e49;

  public static final int seekbar_mic_volume = 0x7f0a0e4a;

  public static final int seekbar_speed = 0x7f0a0e4b;

  public static final int seekbar_tv_size = 0x7f0a0e4c;

  public static final int select = 0x7f0a0e4e;

  public static final int selectAll = 0x7f0a0e50;

  public static final int selectFromAlbum = 0x7f0a0e51;

  public static final int selectGoods = 0x7f0a0e52;

  public static final int selectImg = 0x7f0a0e53;

  public static final int select_click_area = 0x7f0a0e56;

  public static final int select_dialog_listview = 0x7f0a0e57;

  public static final int selected = 0x7f0a0e5a;

  public static final int selected_album = 0x7f0a0e5c;

  public static final int selected_line = 0x7f0a0e5d;

  public static final int selection_type = 0x7f0a0e5e;

  public static final int send = 0x7f0a0e62;

  public static final int sensitive = 0x7f0a0e66;

  public static final int sensor_adjust_iv = 0x7f0a0e67;

  public static final int sensor_adjust_iv_close = 0x7f0a0e68;

  public static final int sensor_adjust_layout = 0x7f0a0e69;

  public static final int sensor_adjust_tv = 0x7f0a0e6a;

  public static final int setUp = 0x7f0a0e7a;

  public static final int setUpPayPassword = 0x7f0a0e7d;

  public static final int set_manager = 0x7f0a0e7f;

  public static final int sh_progress_text = 0x7f0a0e92;

  public static final int sh_progress_view = 0x7f0a0e93;

  public static final int shadow_bg = 0x7f0a0e95;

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

  public static final int share = 0x7f0a0eb1;

  public static final int share2 = 0x7f0a0eb2;

  public static final int shareCommission = 0x7f0a0eb3;

  public static final int shareCount = 0x7f0a0eb4;

  public static final int share_btn = 0x7f0a0eb7;

  public static final int share_money = 0x7f0a0eba;

  public static final int share_num = 0x7f0a0ebb;

  public static final int share_pic = 0x7f0a0ebc;

  public static final int share_prizes = 0x7f0a0ebd;

  public static final int share_to_weixin = 0x7f0a0ebe;

  public static final int sharedValueSet = 0x7f0a0ec0;

  public static final int sharedValueUnset = 0x7f0a0ec1;

  public static final int shareimg = 0x7f0a0ec2;

  public static final int shezhi = 0x7f0a0ec7;

  public static final int shop = 0x7f0a0ec8;

  public static final int shopName = 0x7f0a0ecd;

  public static final int shop_logo_img = 0x7f0a0ed1;

  public static final int shopname = 0x7f0a0ed3;

  public static final int shortcut = 0x7f0a0edb;

  public static final int shoucang = 0x7f0a0edd;

  public static final int shoucangimg = 0x7f0a0ede;

  public static final int shoucangtxt = 0x7f0a0edf;

  public static final int showCustom = 0x7f0a0ee3;

  public static final int showHome = 0x7f0a0ee4;

  public static final int showTitle = 0x7f0a0ee5;

  public static final int showview = 0x7f0a0ee8;

  public static final int sidrbar = 0x7f0a0eea;

  public static final int signUp = 0x7f0a0eed;

  public static final int signUpCount = 0x7f0a0eee;

  public static final int signUpNumber = 0x7f0a0ef0;

  public static final int sign_btn = 0x7f0a0ef3;

  public static final int sign_num = 0x7f0a0ef7;

  public static final int sin = 0x7f0a0ef9;

  public static final int singleBox = 0x7f0a0efa;

  public static final int size = 0x7f0a0efb;

  public static final int skipped = 0x7f0a0efd;

  public static final int slide = 0x7f0a0efe;

  public static final int smallImg = 0x7f0a0f00;

  public static final int smallLabel = 0x7f0a0f01;

  public static final int small_shop_frunish = 0x7f0a0f02;

  public static final int small_shop_head_figure = 0x7f0a0f06;

  public static final int small_shop_logo = 0x7f0a0f0d;

  public static final int small_shop_logo_layout = 0x7f0a0f0e;

  public static final int small_shop_set_top = 0x7f0a0f0f;

  public static final int small_shop_undercarriage = 0x7f0a0f11;

  public static final int smartRefreshLayout = 0x7f0a0f12;

  public static final int smartRefreshLayout1 = 0x7f0a0f13;

  public static final int snackbar_action = 0x7f0a0f16;

  public static final int snackbar_text = 0x7f0a0f17;

  public static final int socialize_image_view = 0x7f0a0f1a;

  public static final int socialize_text_view = 0x7f0a0f1b;

  public static final int sold = 0x7f0a0f1d;

  public static final int soldStr = 0x7f0a0f1e;

  public static final int sort_member_list = 0x7f0a0f26;

  public static final int sound_check = 0x7f0a0f27;

  public static final int sound_effect_pannel = 0x7f0a0f28;

  public static final int sound_switch_layout = 0x7f0a0f29;

  public static final int south = 0x7f0a0f2a;

  public static final int spacer = 0x7f0a0f2e;

  public static final int special = 0x7f0a0f2f;

  public static final int special_effects_controller_view_tag = 0x7f0a0f30;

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

  public static final int src_atop = 0x7f0a0f3d;

  public static final int src_in = 0x7f0a0f3e;

  public static final int src_over = 0x7f0a0f3f;

  public static final int srl_classics_arrow = 0x7f0a0f40;

  public static final int srl_classics_center = 0x7f0a0f41;

  public static final int srl_classics_progress = 0x7f0a0f42;

  public static final int srl_classics_title = 0x7f0a0f43;

  public static final int srl_classics_update = 0x7f0a0f44;

  public static final int srl_tag = 0x7f0a0f45;

  public static final int standard = 0x7f0a0f46;

  public static final int start = 0x7f0a0f48;

  public static final int startHorizontal = 0x7f0a0f4a;

  public static final int startTime = 0x7f0a0f4c;

  public static final int startTime2 = 0x7f0a0f4d;

  public static final int startToEnd = 0x7f0a0f4e;

  public static final int startVertical = 0x7f0a0f4f;

  public static final int start_play = 0x7f0a0f52;

  public static final int state_aspect_ratio = 0x7f0a0f55;

  public static final int state_rotate = 0x7f0a0f56;

  public static final int state_scale = 0x7f0a0f57;

  public static final int staticLayout = 0x7f0a0f58;

  public static final int staticPostLayout = 0x7f0a0f59;

  public static final int status = 0x7f0a0f5a;

  public static final int statusBarView = 0x7f0a0f5e;

  public static final int statusCover = 0x7f0a0f5f;

  public static final int status_bar_latest_event_content = 0x7f0a0f68;

  public static final int status_btn = 0x7f0a0f69;

  public static final int status_text = 0x7f0a0f6a;

  public static final int stop = 0x7f0a0f6b;

  public static final int stop_fullscreen = 0x7f0a0f6d;

  public static final int storeSales = 0x7f0a0f72;

  public static final int street_tv = 0x7f0a0f75;

  public static final int stretch = 0x7f0a0f76;

  public static final int style_name = 0x7f0a0f80;

  public static final int submenuarrow = 0x7f0a0f82;

  public static final int submit = 0x7f0a0f83;

  public static final int submit_area = 0x7f0a0f87;

  public static final int support_container = 0x7f0a0f8b;

  public static final int sure = 0x7f0a0f8c;

  public static final int sure_action = 0x7f0a0f8d;

  public static final int surface_view = 0x7f0a0f94;

  public static final int swipe = 0x7f0a0f97;

  public static final int swipe_content = 0x7f0a0f98;

  public static final int swipe_left = 0x7f0a0f99;

  public static final int swipe_menu_recycler_view = 0x7f0a0f9a;

  public static final int swipe_refresh_layout = 0x7f0a0f9b;

  public static final int swipe_right = 0x7f0a0f9c;

  public static final int switch_hide_btn = 0x7f0a0fa1;

  public static final int sys_time = 0x7f0a0fa4;

  public static final int tabLayout = 0x7f0a0fa5;

  public static final int tabMode = 0x7f0a0fa7;

  public static final int tag = 0x7f0a0fab;

  public static final int tag_accessibility_actions = 0x7f0a0fad;

  public static final int tag_accessibility_clickable_spans = 0x7f0a0fae;

  public static final int tag_accessibility_heading = 0x7f0a0faf;

  public static final int tag_accessibility_pane_title = 0x7f0a0fb0;

  public static final int tag_img = 0x7f0a0fb1;

  public static final int tag_on_apply_window_listener = 0x7f0a0fb3;

  public static final int tag_on_receive_content_listener = 0x7f0a0fb4;

  public static final int tag_on_receive_content_mime_types = 0x7f0a0fb5;

  public static final int tag_screen_reader_focusable = 0x7f0a0fb7;

  public static final int tag_state_description = 0x7f0a0fc0;

  public static final int tag_transition_group = 0x7f0a0fc1;

  public static final int tag_unhandled_key_event_manager = 0x7f0a0fc2;

  public static final int tag_unhandled_key_listeners = 0x7f0a0fc3;

  public static final int tag_window_insets_animation_callback = 0x7f0a0fc4;

  public static final int tc_record_bgm_pannel = 0x7f0a0fc8;

  public static final int tel_for_save = 0x7f0a0fd6;

  public static final int test_checkbox_android_button_tint = 0x7f0a0fe3;

  public static final int test_checkbox_app_button_tint = 0x7f0a0fe4;

  public static final int test_radiobutton_android_button_tint = 0x7f0a0fe8;

  public static final int test_radiobutton_app_button_tint = 0x7f0a0fe9;

  public static final int text = 0x7f0a0fee;

  public static final int text1 = 0x7f0a0fef;

  public static final int text2 = 0x7f0a0ff0;

  public static final int text3 = 0x7f0a0ff1;

  public static final int textBtn = 0x7f0a0ff3;

  public static final int textSpacerNoButtons = 0x7f0a0ff5;

  public static final int textSpacerNoTitle = 0x7f0a0ff6;

  public static final int textView_bgm_volume = 0x7f0a1006;

  public static final int text_four = 0x7f0a1007;

  public static final int text_input_end_icon = 0x7f0a1008;

  public static final int text_input_error_icon = 0x7f0a1009;

  public static final int text_input_start_icon = 0x7f0a100a;

  public static final int text_one = 0x7f0a100b;

  public static final int text_three = 0x7f0a100c;

  public static final int text_two = 0x7f0a100d;

  public static final int text_view_rotate = 0x7f0a1011;

  public static final int text_view_scale = 0x7f0a1012;

  public static final int textinput_counter = 0x7f0a1015;

  public static final int textinput_error = 0x7f0a1016;

  public static final int textinput_helper_text = 0x7f0a1017;

  public static final int textinput_placeholder = 0x7f0a1018;

  public static final int textinput_prefix_text = 0x7f0a1019;

  public static final int textinput_suffix_text = 0x7f0a101a;

  public static final int textunit = 0x7f0a101b;

  public static final int texture_preview = 0x7f0a101c;

  public static final int texture_view = 0x7f0a101d;

  public static final int textviewone = 0x7f0a101f;

  public static final int textviewtwo = 0x7f0a1020;

  public static final int three = 0x7f0a1023;

  public static final int threeD_check = 0x7f0a1024;

  public static final int thumb = 0x7f0a1026;

  public static final int time = 0x7f0a102d;

  public static final int timeStr = 0x7f0a1030;

  public static final int time_setUp = 0x7f0a1035;

  public static final int time_tv_cancel = 0x7f0a1039;

  public static final int time_tv_cancel_select = 0x7f0a103a;

  public static final int time_tv_repeat = 0x7f0a103b;

  public static final int time_tv_repeat_select = 0x7f0a103c;

  public static final int time_tv_reverse = 0x7f0a103d;

  public static final int time_tv_reverse_select = 0x7f0a103e;

  public static final int time_tv_speed = 0x7f0a103f;

  public static final int time_tv_speed_select = 0x7f0a1040;

  public static final int timelayout = 0x7f0a1042;

  public static final int timeline_view = 0x7f0a1046;

  public static final int timepicker = 0x7f0a1047;

  public static final int title = 0x7f0a104c;

  public static final int titleBar_layout = 0x7f0a1051;

  public static final int titleDividerNoCustom = 0x7f0a1053;

  public static final int titleStr = 0x7f0a1055;

  public static final int titleView = 0x7f0a1057;

  public static final int title_bar = 0x7f0a1058;

  public static final int title_bar_line = 0x7f0a1059;

  public static final int title_container = 0x7f0a105a;

  public static final int title_layout = 0x7f0a105b;

  public static final int title_left = 0x7f0a105c;

  public static final int title_page = 0x7f0a105f;

  public static final int title_template = 0x7f0a1062;

  public static final int toast_layout_root = 0x7f0a1069;

  public static final int toolbar = 0x7f0a1074;

  public static final int toolbar_title = 0x7f0a1076;

  public static final int tools = 0x7f0a1077;

  public static final int top = 0x7f0a1079;

  public static final int topPanel = 0x7f0a107f;

  public static final int topText = 0x7f0a1080;

  public static final int topUpCall = 0x7f0a1081;

  public static final int top_line = 0x7f0a1086;

  public static final int top_progress = 0x7f0a1087;

  public static final int top_status_bar = 0x7f0a108a;

  public static final int top_toolbar = 0x7f0a108c;

  public static final int topbar = 0x7f0a108d;

  public static final int topdialog = 0x7f0a108e;

  public static final int topic_name = 0x7f0a1091;

  public static final int topic_name_edit = 0x7f0a1092;

  public static final int total_time = 0x7f0a109e;

  public static final int touch_btn = 0x7f0a109f;

  public static final int touch_outside = 0x7f0a10a0;

  public static final int transition1 = 0x7f0a10a7;

  public static final int transition2 = 0x7f0a10a8;

  public static final int transition3 = 0x7f0a10a9;

  public static final int transition4 = 0x7f0a10aa;

  public static final int transition5 = 0x7f0a10ab;

  public static final int transition6 = 0x7f0a10ac;

  public static final int transition_current_scene = 0x7f0a10af;

  public static final int transition_layout_save = 0x7f0a10b0;

  public static final int transition_position = 0x7f0a10b1;

  public static final int transition_scene_layoutid_cache = 0x7f0a10b2;

  public static final int transition_transform = 0x7f0a10b3;

  public static final int treeD_switch_layout = 0x7f0a10b6;

  public static final int triangle = 0x7f0a10b7;

  public static final int triple_first = 0x7f0a10b8;

  public static final int triple_second = 0x7f0a10b9;

  public static final int triple_third = 0x7f0a10ba;

  public static final int turn_on_mirroring = 0x7f0a10c0;

  public static final int tvCamera = 0x7f0a10c2;

  public static final int tvCheck = 0x7f0a10c3;

  public static final int tvContent = 0x7f0a10c6;

  public static final int tvRichpushTitle = 0x7f0a10c9;

  public static final int tvTime = 0x7f0a10ca;

  public static final int tvTitle = 0x7f0a10cb;

  public static final int tv_actor = 0x7f0a10ce;

  public static final int tv_animated_paster = 0x7f0a10cf;

  public static final int tv_aspect = 0x7f0a10d0;

  public static final int tv_audio_name = 0x7f0a10d1;

  public static final int tv_beauty = 0x7f0a10d3;

  public static final int tv_bg_alpha = 0x7f0a10d4;

  public static final int tv_bgm = 0x7f0a10d5;

  public static final int tv_bgm_actor = 0x7f0a10d6;

  public static final int tv_bgm_empty = 0x7f0a10d7;

  public static final int tv_bgm_end_time = 0x7f0a10d8;

  public static final int tv_bgm_start_time = 0x7f0a10d9;

  public static final int tv_bgm_title = 0x7f0a10da;

  public static final int tv_bgm_volume = 0x7f0a10db;

  public static final int tv_cancel = 0x7f0a10dd;

  public static final int tv_center_badnet = 0x7f0a10de;

  public static final int tv_choose_duration = 0x7f0a10df;

  public static final int tv_click = 0x7f0a10e0;

  public static final int tv_close_panel = 0x7f0a10e1;

  public static final int tv_confirm = 0x7f0a10e2;

  public static final int tv_content = 0x7f0a10e4;

  public static final int tv_countdown = 0x7f0a10e6;

  public static final int tv_current = 0x7f0a10e7;

  public static final int tv_current_data_time = 0x7f0a10e8;

  public static final int tv_current_time = 0x7f0a10e9;

  public static final int tv_data_empty = 0x7f0a10ea;

  public static final int tv_definition = 0x7f0a10eb;

  public static final int tv_delete = 0x7f0a10ec;

  public static final int tv_drag = 0x7f0a10ed;

  public static final int tv_duration = 0x7f0a10ee;

  public static final int tv_empty = 0x7f0a10ef;

  public static final int tv_filter = 0x7f0a10f1;

  public static final int tv_folder_name = 0x7f0a10f3;

  public static final int tv_gallery_preview_title = 0x7f0a10f5;

  public static final int tv_gps_hint = 0x7f0a10f7;

  public static final int tv_gps_weak = 0x7f0a10f8;

  public static final int tv_ignore = 0x7f0a10fa;

  public static final int tv_indicator = 0x7f0a10fb;

  public static final int tv_like_count = 0x7f0a10fd;

  public static final int tv_media_tag = 0x7f0a1100;

  public static final int tv_message = 0x7f0a1101;

  public static final int tv_mic_volume = 0x7f0a1103;

  public static final int tv_more = 0x7f0a1104;

  public static final int tv_motion = 0x7f0a1105;

  public static final int tv_msg = 0x7f0a1106;

  public static final int tv_music = 0x7f0a1107;

  public static final int tv_musicStatus = 0x7f0a1108;

  public static final int tv_musicTime = 0x7f0a1109;

  public static final int tv_music_total = 0x7f0a110a;

  public static final int tv_name = 0x7f0a110b;

  public static final int tv_number = 0x7f0a110c;

  public static final int tv_paster = 0x7f0a110d;

  public static final int tv_percent = 0x7f0a110e;

  public static final int tv_photo = 0x7f0a110f;

  public static final int tv_pitch_level = 0x7f0a1110;

  public static final int tv_play_pause = 0x7f0a1111;

  public static final int tv_progress = 0x7f0a1112;

  public static final int tv_quit = 0x7f0a1114;

  public static final int tv_reply = 0x7f0a111a;

  public static final int tv_reply_count = 0x7f0a111b;

  public static final int tv_select_tag = 0x7f0a111e;

  public static final int tv_sound_effect = 0x7f0a111f;

  public static final int tv_speed = 0x7f0a1120;

  public static final int tv_speed_unit = 0x7f0a1121;

  public static final int tv_state = 0x7f0a1125;

  public static final int tv_stop = 0x7f0a1126;

  public static final int tv_subtitle = 0x7f0a1127;

  public static final int tv_sure = 0x7f0a1128;

  public static final int tv_tab_title = 0x7f0a1129;

  public static final int tv_test = 0x7f0a112a;

  public static final int tv_text_size = 0x7f0a112b;

  public static final int tv_time = 0x7f0a112c;

  public static final int tv_title = 0x7f0a1130;

  public static final int tv_top_icon = 0x7f0a1131;

  public static final int tv_top_item = 0x7f0a1133;

  public static final int tv_topic = 0x7f0a1134;

  public static final int tv_total_duration = 0x7f0a1135;

  public static final int tv_touch = 0x7f0a1136;

  public static final int tv_update_info = 0x7f0a1137;

  public static final int tv_user_name = 0x7f0a1138;

  public static final int two = 0x7f0a1139;

  public static final int tx_music_name = 0x7f0a113a;

  public static final int txt1 = 0x7f0a113b;

  public static final int txt2 = 0x7f0a113c;

  public static final int txt3 = 0x7f0a113d;

  public static final int txt_cancel = 0x7f0a113e;

  public static final int txt_msg = 0x7f0a1140;

  public static final int txt_title = 0x7f0a1142;

  public static final int type = 0x7f0a1146;

  public static final int type1 = 0x7f0a1148;

  public static final int type_1 = 0x7f0a114f;

  public static final int type_16_9 = 0x7f0a1150;

  public static final int type_2 = 0x7f0a1151;

  public static final int type_3 = 0x7f0a1152;

  public static final int type_4 = 0x7f0a1153;

  public static final int type_4_3 = 0x7f0a1154;

  public static final int type_center_crop = 0x7f0a1155;

  public static final int type_default = 0x7f0a1156;

  public static final int type_match_parent = 0x7f0a1158;

  public static final int type_original = 0x7f0a115b;

  public static final int ucrop = 0x7f0a115c;

  public static final int ucrop_frame = 0x7f0a115d;

  public static final int ucrop_photobox = 0x7f0a115e;

  public static final int ugckit_mixrecord_playerviews = 0x7f0a115f;

  public static final int umeng_back = 0x7f0a1161;

  public static final int umeng_del = 0x7f0a1162;

  public static final int umeng_image_edge = 0x7f0a1163;

  public static final int umeng_share_btn = 0x7f0a1164;

  public static final int umeng_share_icon = 0x7f0a1165;

  public static final int umeng_socialize_follow = 0x7f0a1166;

  public static final int umeng_socialize_follow_check = 0x7f0a1167;

  public static final int umeng_socialize_share_bottom_area = 0x7f0a1168;

  public static final int umeng_socialize_share_edittext = 0x7f0a1169;

  public static final int umeng_socialize_share_titlebar = 0x7f0a116a;

  public static final int umeng_socialize_share_word_num = 0x7f0a116b;

  public static final int umeng_socialize_titlebar = 0x7f0a116c;

  public static final int umeng_title = 0x7f0a116d;

  public static final int umeng_web_title = 0x7f0a116e;

  public static final int unLike = 0x7f0a1170;

  public static final int unchecked = 0x7f0a1171;

  public static final int underline = 0x7f0a1172;

  public static final int uniform = 0x7f0a1174;

  public static final int unit = 0x7f0a117b;

  public static final int unlabeled = 0x7f0a117c;

  public static final int up = 0x7f0a117e;

  public static final int up_scroll = 0x7f0a1180;

  public static final int update_head_figure = 0x7f0a1181;

  public static final int update_logo_layout = 0x7f0a1182;

  public static final int update_shop_logo = 0x7f0a1183;

  public static final int useLogo = 0x7f0a118a;

  public static final int use_times = 0x7f0a118d;

  public static final int user_fans_num = 0x7f0a119a;

  public static final int user_id = 0x7f0a119c;

  public static final int user_likes_num = 0x7f0a11a1;

  public static final int user_mp3 = 0x7f0a11a2;

  public static final int user_name = 0x7f0a11a3;

  public static final int user_npc = 0x7f0a11a5;

  public static final int user_zhiwei = 0x7f0a11ad;

  public static final int v21 = 0x7f0a11b6;

  public static final int value = 0x7f0a11bd;

  public static final int valueStr = 0x7f0a11c0;

  public static final int version = 0x7f0a11c4;

  public static final int versionStr = 0x7f0a11c5;

  public static final int vertical = 0x7f0a11c6;

  public static final int vertical_only = 0x7f0a11c8;

  public static final int video_bottom_layout = 0x7f0a11cc;

  public static final int video_btn = 0x7f0a11cd;

  public static final int video_cut_layout = 0x7f0a11ce;

  public static final int video_decoder_gl_surface_view = 0x7f0a11d0;

  public static final int video_duration = 0x7f0a11d1;

  public static final int video_edit_view = 0x7f0a11d5;

  public static final int video_line = 0x7f0a11d9;

  public static final int video_play_button = 0x7f0a11dc;

  public static final int video_play_layout = 0x7f0a11dd;

  public static final int video_preview = 0x7f0a11e2;

  public static final int video_progress_view = 0x7f0a11e3;

  public static final int video_view = 0x7f0a11e6;

  public static final int view = 0x7f0a11e9;

  public static final int view1 = 0x7f0a11ea;

  public static final int view2 = 0x7f0a11eb;

  public static final int view3 = 0x7f0a11ec;

  public static final int viewBorder = 0x7f0a11ee;

  /**
   * viewPager (0x7f0a11f2), view_pager (0x7f0a1201) and viewpager (0x7f0a120f) are separate
   * constants.
   */
  public static final int viewPager = 0x7f0a11f2;

  public static final int view_camera_crop_bottom = 0x7f0a11f7;

  public static final int view_camera_crop_left = 0x7f0a11f8;

  public static final int view_camera_crop_top = 0x7f0a11f9;

  public static final int view_offset_helper = 0x7f0a11fe;

  public static final int view_overlay = 0x7f0a1200;

  public static final int view_pager = 0x7f0a1201;

  public static final int view_record_click_shot = 0x7f0a1202;

  public static final int view_record_click_shot_bkg = 0x7f0a1203;

  public static final int view_record_touch_shot = 0x7f0a1204;

  public static final int view_record_touch_shot_bkg = 0x7f0a1205;

  public static final int view_take_photo = 0x7f0a1206;

  public static final int view_take_photo_bkg = 0x7f0a1207;

  public static final int view_transition = 0x7f0a1209;

  public static final int view_tree_lifecycle_owner = 0x7f0a120a;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a120b;

  public static final int view_tree_view_model_store_owner = 0x7f0a120c;

  public static final int viewfinder_view = 0x7f0a120d;

  public static final int viewpager = 0x7f0a120f;

  public static final int visible = 0x7f0a121d;

  public static final int visible_removing_fragment_view_tag = 0x7f0a121e;

  public static final int vvp = 0x7f0a122b;

  public static final int vw_scroll = 0x7f0a122d;

  public static final int walk_calorie_bar = 0x7f0a122e;

  public static final int walk_calorie_btn = 0x7f0a122f;

  public static final int walk_calorie_hint = 0x7f0a1230;

  public static final int walk_calorie_iv = 0x7f0a1231;

  public static final int walk_calorie_times_tv = 0x7f0a1232;

  public static final int walk_calorie_tv = 0x7f0a1233;

  public static final int walk_calorie_tv_unit = 0x7f0a1234;

  public static final int wallet = 0x7f0a1235;

  public static final int warning = 0x7f0a1236;

  public static final int watchRewards = 0x7f0a1238;

  public static final int webView = 0x7f0a123a;

  public static final int weixin = 0x7f0a1242;

  public static final int west = 0x7f0a1244;

  public static final int when_playing = 0x7f0a1245;

  public static final int white_check = 0x7f0a1246;

  public static final int wifi_update_layout = 0x7f0a1247;

  public static final int wish_btn = 0x7f0a1249;

  public static final int wish_layout = 0x7f0a124a;

  public static final int wish_num = 0x7f0a124b;

  public static final int withText = 0x7f0a124d;

  public static final int withinBounds = 0x7f0a1250;

  public static final int word_et_content = 0x7f0a1251;

  public static final int word_tv_cancel = 0x7f0a1252;

  public static final int word_tv_done = 0x7f0a1253;

  public static final int work = 0x7f0a1254;

  public static final int work2 = 0x7f0a1255;

  public static final int work3 = 0x7f0a1256;

  public static final int work4 = 0x7f0a1257;

  public static final int wrap = 0x7f0a125b;

  public static final int wrap_content = 0x7f0a125c;

  public static final int wrap_content_constrained = 0x7f0a125d;

  public static final int wrapper_controls = 0x7f0a125f;

  public static final int wrapper_reset_rotate = 0x7f0a1260;

  public static final int wrapper_rotate_by_angle = 0x7f0a1261;

  public static final int wrapper_states = 0x7f0a1262;

  public static final int writing = 0x7f0a1263;

  public static final int wsdk_ptr_gridview = 0x7f0a1265;

  public static final int wsdk_ptr_scrollview = 0x7f0a1266;

  public static final int wsdk_ptr_webview = 0x7f0a1267;

  public static final int wvPopwin = 0x7f0a1268;

  public static final int wwww = 0x7f0a1269;

  public static final int wx = 0x7f0a126a;

  public static final int x_left = 0x7f0a126c;

  public static final int x_right = 0x7f0a126d;

  public static final int xl = 0x7f0a1276;

  public static final int xw_bannerContainer = 0x7f0a1277;

  public static final int xw_bannerDefaultImage = 0x7f0a1278;

  public static final int xw_bannerTitle = 0x7f0a1279;

  public static final int xw_bannerViewPager = 0x7f0a127a;

  public static final int xw_center = 0x7f0a127b;

  public static final int xw_center_crop = 0x7f0a127c;

  public static final int xw_center_inside = 0x7f0a127d;

  public static final int xw_circleIndicator = 0x7f0a127e;

  public static final int xw_fit_center = 0x7f0a127f;

  public static final int xw_fit_end = 0x7f0a1280;

  public static final int xw_fit_start = 0x7f0a1281;

  public static final int xw_fit_xy = 0x7f0a1282;

  public static final int xw_indicatorInside = 0x7f0a1283;

  public static final int xw_matrix = 0x7f0a1284;

  public static final int xw_numIndicator = 0x7f0a1285;

  public static final int xw_numIndicatorInside = 0x7f0a1286;

  public static final int xw_roundIndicator = 0x7f0a1287;

  public static final int xw_titleView = 0x7f0a1288;

  public static final int year = 0x7f0a1289;

  public static final int zero_corner_chip = 0x7f0a1297;

  public static final int zhekou = 0x7f0a1298;

  /**
   * The last constant, with the largest value here at 0x7f0a129f. Any new name sorted after it
   * would take a higher number.
   */
  public static final int zoom = 0x7f0a129f;

  /**
   * Private and empty, so no instance can be created from outside the class. All access goes
   * through the static fields.
   */
  private R$id() {}
}
