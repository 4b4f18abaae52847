/*
 * Gives fixed int values to names in com.galdelio.module_live, each initialized field being a
 * public static final int compile-time constant. The Java compiler copies such constants into
 * every class that reads them, so a changed value reaches callers only after those callers are
 * recompiled. Nothing is called and there is no setup step or call order. The fields are simply
 * read. The assigned constants appear in ascending character-code order of their names, and their
 * values rise in that same order, so no two of them share a value.
 */
package com.galdelio.module_live;

/**
 * This file is one excerpt of a larger generated class. It holds a run of resource
 * identifier constants from the id table, and the rest of the class is in other files.
 */
public final class R$id {
    public static final int BannerView;
    /**
     * Every assigned value in this class starts with 0x7f0a, so the constants differ only in their
     * low 16 bits. This one is 0x7f0a0000 + 1, which Integer.toString prints as 2131361793.
     */
    public static final int BEZIER = 0x7f0a0001;
    /**
     * The top byte 0x7f leaves the int sign bit clear, so each assigned value here is a positive
     * int. For example, 0x7f0a0002 equals 2131361794.
     */
    public static final int BLOCK = 0x7f0a0002;
    public static final int BOTH = 0x7f0a0003;
    public static final int BOTTOM = 0x7f0a0004;
    /**
     * BOTTOM_END sorts after BOTTOM because a name that is a prefix of another comes first. The
     * values follow in step: 0x7f0a0004, then 0x7f0a0005.
     */
    public static final int BOTTOM_END = 0x7f0a0005;
    public static final int BOTTOM_START = 0x7f0a0006;
    public static final int BY_DISTANCE = 0x7f0a0007;
    public static final int BY_LAYOUT = 0x7f0a0008;
    public static final int BY_RADIUS = 0x7f0a0009;
    /**
     * Backward comes after BY_RADIUS because 'Y' (0x59) has a lower code than 'a' (0x61). The
     * order compares character codes and does not ignore case.
     */
    public static final int Backward = 0x7f0a000a;
    public static final int CIRCLE = 0x7f0a000c;
    public static final int CIRCLE_LINE = 0x7f0a000d;
    /**
     * Cancel follows CIRCLE_LINE for the same reason. At the second character, 'I' (0x49) is lower
     * than 'a' (0x61), so the capital spelling comes first.
     */
    public static final int Cancel = 0x7f0a000f;
    public static final int CopyWriting = 0x7f0a0010;
    public static final int FixedBehind = 0x7f0a0012;
    public static final int FixedFront = 0x7f0a0013;
    public static final int Forward = 0x7f0a0014;
    public static final int JoinOpenNum;
    public static final int LEFT = 0x7f0a0017;
    public static final int LINE = 0x7f0a0018;
    public static final int MatchLayout = 0x7f0a001d;
    public static final int More;
    public static final int NONE = 0x7f0a001f;
    public static final int NORMAL = 0x7f0a0020;
    /**
     * NO_DEBUG lands after NORMAL rather than beside NONE. At the third character, 'R' (0x52) is
     * lower than '_' (0x5F). Its value 0x7f0a0021 is one above NORMAL's.
     */
    public static final int NO_DEBUG = 0x7f0a0021;
    public static final int NegotiatePrice = 0x7f0a0022;
    public static final int Next = 0x7f0a0023;
    /**
     * OK, actionok (0x7f0a0088) and btnOk (0x7f0a0232) are three separate constants, because Java
     * identifiers are case-sensitive. Picking the wrong one still compiles but matches a different
     * id.
     */
    public static final int OK = 0x7f0a0025;
    public static final int PKConnect;
    public static final int PROGRESS = 0x7f0a0027;
    public static final int Previous = 0x7f0a0029;
    public static final int RIGHT = 0x7f0a002b;
    public static final int Retry1;
    public static final int SD;
    public static final int SELECT = 0x7f0a002f;
    public static final int SHOW_ALL = 0x7f0a0031;
    public static final int SHOW_PATH = 0x7f0a0032;
    public static final int SHOW_PROGRESS = 0x7f0a0033;
    public static final int SPRING = 0x7f0a0034;
    /**
     * Scale sits after SPRING and before SingleTouchView. 'P' (0x50) is lower than 'c' (0x63),
     * which is lower than 'i' (0x69).
     */
    public static final int Scale = 0x7f0a0036;
    public static final int SingleTouchView = 0x7f0a0039;
    public static final int StartNew = 0x7f0a003a;
    public static final int TOP = 0x7f0a003b;
    public static final int TOP_END = 0x7f0a003c;
    public static final int TOP_START = 0x7f0a003d;
    public static final int TRIANGLE = 0x7f0a003e;
    public static final int Translate = 0x7f0a003f;
    /**
     * accelerate opens the lowercase-initial names. Every lowercase letter has a higher code than
     * every capital, so it follows Translate (0x7f0a003f) even though 'a' comes before 'T' in the
     * alphabet.
     */
    public static final int accelerate = 0x7f0a0044;
    public static final int accept_gongchuang = 0x7f0a0045;
    public static final int accessibility_action_clickable_span = 0x7f0a0046;
    /**
     * accessibility_custom_action_0 through accessibility_custom_action_31 take 32 consecutive
     * values, 0x7f0a0047 to 0x7f0a0066. They are not in suffix order, so adding a suffix number to
     * this value does not give that action's constant.
     */
    public static final int accessibility_custom_action_0 = 0x7f0a0047;
    public static final int accessibility_custom_action_1 = 0x7f0a0048;
    /**
     * The suffix _10 sorts between _1 and _2 because names compare as text, not as numbers. '1'
     * (0x31) is lower than '2' (0x32) whatever follows it, and _1 is a prefix of _10.
     */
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
     * Worked case: _2 is 0x7f0a0053, which is the _0 value plus 12, not plus 2. The reason is that
     * _1 and the ten names _10 to _19 sit between them.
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
    /**
     * _3 is 0x7f0a005e. The ten names _20 to _29 come after _2, so the step from _2 is 11, not 1.
     */
    public static final int accessibility_custom_action_3 = 0x7f0a005e;
    public static final int accessibility_custom_action_30 = 0x7f0a005f;
    public static final int accessibility_custom_action_31 = 0x7f0a0060;
    /**
     * _4 is only three above _3, since only _30 and _31 fall between them. From _4 to _9 no longer
     * names intervene, so the values step by one, up to 0x7f0a0066.
     */
    public static final int accessibility_custom_action_4 = 0x7f0a0061;
    public static final int accessibility_custom_action_5 = 0x7f0a0062;
    public static final int accessibility_custom_action_6 = 0x7f0a0063;
    public static final int accessibility_custom_action_7 = 0x7f0a0064;
    public static final int accessibility_custom_action_8 = 0x7f0a0065;
    public static final int accessibility_custom_action_9 = 0x7f0a0066;
    /**
     * acitivties, acitivties2 and acitivties3 take the consecutive values 0x7f0a0067 to
     * 0x7f0a0069. The name without a suffix comes first because it is a prefix of the other two.
     */
    public static final int acitivties = 0x7f0a0067;
    public static final int acitivties2 = 0x7f0a0068;
    public static final int acitivties3 = 0x7f0a0069;
    public static final int acount_view = 0x7f0a006a;
    public static final int acount_yue = 0x7f0a006b;
    /**
     * action0 comes before actionDown because the digit '0' (0x30) is lower than any letter.
     * actionDown in turn comes before actionDownUp, as its prefix.
     */
    public static final int action0 = 0x7f0a006c;
    public static final int actionDown = 0x7f0a006d;
    public static final int actionDownUp = 0x7f0a006e;
    public static final int actionUp = 0x7f0a006f;
    /**
     * action_bar sorts after actionUp because 'U' (0x55) is lower than '_' (0x5F). The names with
     * an underscore as the seventh character therefore form their own run from here.
     */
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
    /**
     * actionbarLayoutId comes after every action_ name above it because '_' (0x5F) is lower than
     * 'b' (0x62).
     */
    public static final int actionbarLayoutId = 0x7f0a0086;
    public static final int actioncancel = 0x7f0a0087;
    public static final int actionok = 0x7f0a0088;
    public static final int actions = 0x7f0a0089;
    /**
     * activitiesShare follows actions because at the fifth character 'o' (0x6F) is lower than 'v'
     * (0x76).
     */
    public static final int activitiesShare = 0x7f0a008a;
    public static final int activity;
    public static final int activityAddress;
    public static final int activityContent = 0x7f0a008d;
    public static final int activityInfo = 0x7f0a008e;
    public static final int activityName;
    public static final int activityTime;
    public static final int activity_chooser_view_content = 0x7f0a0095;
    public static final int actualPay = 0x7f0a0096;
    public static final int actualPayment = 0x7f0a0097;
    public static final int actualPrice = 0x7f0a0098;
    /**
     * actual_price and actualPrice (0x7f0a0098) are separate constants, one apart in value. The
     * underscore form sorts later because '_' (0x5F) is above 'P' (0x50).
     */
    public static final int actual_price = 0x7f0a0099;
    public static final int add;
    public static final int add1 = 0x7f0a009b;
    public static final int addAddress = 0x7f0a009c;
    public static final int addConTent = 0x7f0a009d;
    public static final int addContentImg = 0x7f0a009e;
    public static final int addFollow;
    public static final int addGoods;
    public static final int addImg = 0x7f0a00a1;
    public static final int addReason;
    public static final int addVideo;
    public static final int addVideoLayout;
    /**
     * addWX comes before add_friend_titlebar because 'W' (0x57) is lower than '_' (0x5F). Further
     * down, the address names sort after every add_ name, since 'r' is above '_'.
     */
    public static final int addWX = 0x7f0a00a7;
    public static final int add_friend_titlebar = 0x7f0a00a8;
    public static final int add_group_member = 0x7f0a00ab;
    public static final int add_jielong = 0x7f0a00ac;
    public static final int add_local_activity;
    public static final int add_paster_image = 0x7f0a00ae;
    public static final int add_paster_tint = 0x7f0a00af;
    public static final int add_paster_tv_name = 0x7f0a00b0;
    public static final int add_wording = 0x7f0a00b1;
    public static final int address;
    public static final int address_ll = 0x7f0a00b7;
    public static final int admin_layout = 0x7f0a00ba;
    public static final int admin_recyclerview = 0x7f0a00bb;
    public static final int admin_title = 0x7f0a00bc;
    public static final int adminview;
    /**
     * afterSaleOrder, afterSales and afterSalesOrder run 0x7f0a00c0 to 0x7f0a00c2. 'O' (0x4F) is
     * lower than 's' (0x73), and afterSales is a prefix of afterSalesOrder.
     */
    public static final int afterSaleOrder = 0x7f0a00c0;
    public static final int afterSales = 0x7f0a00c1;
    public static final int afterSalesOrder = 0x7f0a00c2;
    public static final int afternoon = 0x7f0a00c3;
    public static final int agree;
    public static final int agreement_text = 0x7f0a00c7;
    public static final int aiAssistantOrder = 0x7f0a00c8;
    /**
     * ai_copy follows aiAssistantOrder because 'A' (0x41) is lower than '_' (0x5F) at the third
     * character.
     */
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
    public static final int alipay = 0x7f0a00d5;
    public static final int all;
    public static final int allName;
    public static final int allPeople;
    public static final int allProduct = 0x7f0a00da;
    public static final int allStates = 0x7f0a00db;
    public static final int always = 0x7f0a00de;
    public static final int amount = 0x7f0a00df;
    public static final int anchorAvatar;
    public static final int anchorConnect;
    public static final int anchorId = 0x7f0a00e4;
    public static final int anchorName = 0x7f0a00e5;
    public static final int anchorPK;
    public static final int anchored = 0x7f0a00eb;
    public static final int animView = 0x7f0a00ec;
    public static final int animateToEnd = 0x7f0a00ed;
    public static final int animateToStart = 0x7f0a00ee;
    public static final int animation_layout;
    public static final int animation_view;
    public static final int anonymous = 0x7f0a00f1;
    public static final int antiClockwise = 0x7f0a00f2;
    public static final int anticipate = 0x7f0a00f3;
    public static final int app_bar_layout = 0x7f0a00f5;
    public static final int applicationTime = 0x7f0a00f7;
    public static final int applyRefund = 0x7f0a00fb;
    public static final int applyRefundList = 0x7f0a00fc;
    /**
     * The ar_ names hold 20 consecutive values, 0x7f0a00fe to 0x7f0a0111, in character-code order
     * of what follows the prefix.
     */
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
    /**
     * area comes after the whole ar_ run because '_' (0x5F) is lower than 'e' (0x65) at the third
     * character.
     */
    public static final int area = 0x7f0a0112;
    public static final int area_label = 0x7f0a0113;
    public static final int area_tv = 0x7f0a0116;
    public static final int area_unfold = 0x7f0a0117;
    public static final int arrow_layout = 0x7f0a0119;
    public static final int asConfigured = 0x7f0a011c;
    public static final int aspect_view = 0x7f0a011e;
    public static final int assistTask = 0x7f0a011f;
    public static final int async = 0x7f0a0120;
    public static final int audience_background;
    public static final int audience_btn_linkmic = 0x7f0a0122;
    public static final int audience_btn_switch_cam;
    public static final int audiences;
    /**
     * The audio_ names take the 10 consecutive values 0x7f0a0127 to 0x7f0a0130.
     */
    public static final int audio_bgm_rv = 0x7f0a0127;
    public static final int audio_btn_select_song = 0x7f0a0128;
    public static final int audio_change_type_rv = 0x7f0a0129;
    public static final int audio_content_ll = 0x7f0a012a;
    public static final int audio_main_bgm = 0x7f0a012b;
    public static final int audio_main_ll = 0x7f0a012c;
    public static final int audio_play_iv = 0x7f0a012d;
    public static final int audio_reverb_type_rv = 0x7f0a012e;
    public static final int audio_time_tv = 0x7f0a012f;
    public static final int audio_unread = 0x7f0a0130;
    public static final int authorLogo = 0x7f0a0134;
    public static final int auto = 0x7f0a0135;
    public static final int autoComplete = 0x7f0a0136;
    public static final int autoCompleteToEnd = 0x7f0a0137;
    public static final int autoCompleteToStart = 0x7f0a0138;
    public static final int auto_focus = 0x7f0a0139;
    public static final int automatic = 0x7f0a013a;
    /**
     * avartar sorts before avatar2 because the fourth characters compare 'r' (0x72) with 't'
     * (0x74). The two spellings are distinct constants.
     */
    public static final int avartar = 0x7f0a013b;
    public static final int avatar;
    public static final int avatar1;
    public static final int avatar2 = 0x7f0a013e;
    public static final int avatar3 = 0x7f0a013f;
    public static final int avatar4 = 0x7f0a0140;
    public static final int avatarView;
    public static final int avatar_image = 0x7f0a0144;
    public static final int avatar_layout = 0x7f0a0145;
    /**
     * awar2, award3 and award4 are separate constants. awar2 sorts after the avatar names because
     * 'w' follows 'v'.
     */
    public static final int awar2 = 0x7f0a0147;
    public static final int award;
    public static final int award3 = 0x7f0a0149;
    public static final int award4 = 0x7f0a014a;
    public static final int awardStr = 0x7f0a014b;
    public static final int awardValue = 0x7f0a014c;
    public static final int back;
    public static final int back2 = 0x7f0a014e;
    public static final int backIv = 0x7f0a014f;
    public static final int backLiveRoom = 0x7f0a0150;
    public static final int backOut = 0x7f0a0151;
    public static final int back_ll = 0x7f0a0153;
    public static final int back_mine = 0x7f0a0154;
    public static final int backbtn = 0x7f0a0156;
    public static final int background = 0x7f0a0157;
    public static final int balance = 0x7f0a0159;
    /**
     * banShare comes before bankCard because at the fourth character 'S' (0x53) is below 'k'
     * (0x6B). Both follow balance.
     */
    public static final int banShare = 0x7f0a015d;
    public static final int bankCard = 0x7f0a015f;
    public static final int bankCardId = 0x7f0a0160;
    public static final int bankCardName = 0x7f0a0161;
    public static final int bankNum = 0x7f0a0164;
    /**
     * banknum (0x7f0a0166) differs from bankNum (0x7f0a0164) only in the case of one letter. Both
     * compile, so choosing between them decides which id is matched.
     */
    public static final int banknum = 0x7f0a0166;
    public static final int banknumview = 0x7f0a0167;
    /**
     * The banner_ names take 45 consecutive values, 0x7f0a016b to 0x7f0a0197. No name without that
     * prefix falls inside the run.
     */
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
    /**
     * baoming follows the banner_ run because 'n' (0x6E) is lower than 'o' (0x6F) at the third
     * character.
     */
    public static final int baoming = 0x7f0a0198;
    public static final int bar_a = 0x7f0a019a;
    public static final int bar_a_list = 0x7f0a019b;
    public static final int bar_item = 0x7f0a019c;
    public static final int barrier = 0x7f0a019d;
    public static final int base_popup_content_root = 0x7f0a019e;
    public static final int baseline = 0x7f0a019f;
    /**
     * bdg1, bdg2 and bdg3 take the consecutive values 0x7f0a01a0 to 0x7f0a01a2, in digit order.
     */
    public static final int bdg1 = 0x7f0a01a0;
    public static final int bdg2 = 0x7f0a01a1;
    public static final int bdg3 = 0x7f0a01a2;
    public static final int bean_layout = 0x7f0a01a3;
    public static final int beansEdit;
    /**
     * The beauty_ names hold 24 consecutive values, 0x7f0a01a5 to 0x7f0a01bc.
     */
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
    public static final int beautybtn;
    public static final int bedge = 0x7f0a01be;
    public static final int begin_create;
    public static final int beginner_guide_finish = 0x7f0a01c3;
    public static final int beginning = 0x7f0a01c4;
    public static final int bestChoice = 0x7f0a01c6;
    /**
     * bg, bg_black_check, bg_iv, bg_white_check and bgcontrol show the prefix rule and the
     * underscore rule together. bg is a prefix of the others, and '_' (0x5F) is lower than 'c'
     * (0x63).
     */
    public static final int bg = 0x7f0a01c7;
    public static final int bg_black_check = 0x7f0a01c8;
    public static final int bg_iv = 0x7f0a01c9;
    public static final int bg_white_check = 0x7f0a01cb;
    public static final int bgcontrol = 0x7f0a01cc;
    /**
     * The bgm_ names take 9 consecutive values, 0x7f0a01cd to 0x7f0a01d5, ahead of bgmbtn because
     * '_' is lower than 'b'.
     */
    public static final int bgm_iv_music_icon = 0x7f0a01cd;
    public static final int bgm_ll_main_panel = 0x7f0a01ce;
    public static final int bgm_range_slider = 0x7f0a01cf;
    public static final int bgm_rl_bgm_info = 0x7f0a01d0;
    public static final int bgm_rl_chose = 0x7f0a01d1;
    public static final int bgm_rl_delete = 0x7f0a01d2;
    public static final int bgm_sb_voice = 0x7f0a01d3;
    public static final int bgm_tv_delete = 0x7f0a01d4;
    public static final int bgm_tv_name = 0x7f0a01d5;
    public static final int bgmbtn;
    public static final int bgmusic;
    public static final int bianhao;
    public static final int bigImage = 0x7f0a01d9;
    public static final int bigImgLayout = 0x7f0a01da;
    public static final int bigTurntable = 0x7f0a01db;
    public static final int big_img = 0x7f0a01dc;
    /**
     * bike_navi_ui_container comes before bikenav_bottom_bar_layout because '_' is lower than 'n'
     * at the fifth character. Likewise bikenav_ comes before bikenavi_, since '_' is lower than
     * 'i'.
     */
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
    public static final int billPlease = 0x7f0a01e7;
    public static final int biv_indicator = 0x7f0a01ed;
    public static final int blackList = 0x7f0a01ee;
    public static final int black_check = 0x7f0a01ef;
    public static final int black_list = 0x7f0a01f1;
    public static final int black_list_titlebar = 0x7f0a01f2;
    public static final int blocking = 0x7f0a01f3;
    public static final int blu;
    public static final int blue_check = 0x7f0a01f6;
    /**
     * bluev_btn follows blue_check because '_' (0x5F) is lower than 'v' (0x76) at the fifth
     * character.
     */
    public static final int bluev_btn = 0x7f0a01f7;
    public static final int bluev_num = 0x7f0a01f8;
    /**
     * The bnav_rg_ names take 14 consecutive values, 0x7f0a01fa to 0x7f0a0207.
     */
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
    /**
     * bottom (0x7f0a020b) and BOTTOM (0x7f0a0004) are different constants, far apart in value,
     * because capital-initial names sort ahead of lowercase ones.
     */
    public static final int bottom = 0x7f0a020b;
    public static final int bottom1 = 0x7f0a020c;
    /**
     * bottomLayout, bottom_layout and bottomlayout are three constants, valued 0x7f0a020d,
     * 0x7f0a0214 and 0x7f0a021e. They sort in that order because 'L' (0x4C) is lower than '_'
     * (0x5F), which is lower than 'l' (0x6C).
     */
    public static final int bottomLayout = 0x7f0a020d;
    public static final int bottomLine = 0x7f0a020e;
    public static final int bottom_bar = 0x7f0a0210;
    public static final int bottom_container = 0x7f0a0211;
    public static final int bottom_coupon = 0x7f0a0213;
    public static final int bottom_layout = 0x7f0a0214;
    public static final int bottom_line = 0x7f0a0216;
    public static final int bottom_nar_bar = 0x7f0a0217;
    public static final int bottom_progress = 0x7f0a0218;
    public static final int bottom_progresslayout = 0x7f0a0219;
    public static final int bottom_toolbar = 0x7f0a021d;
    public static final int bottomlayout = 0x7f0a021e;
    public static final int bounce = 0x7f0a021f;
    public static final int boutique_goods_item;
    public static final int boutique_live_price;
    public static final int boutique_sale_price;
    public static final int boutique_sales_num = 0x7f0a0226;
    public static final int boutique_set_top;
    public static final int boutique_undercarriage;
    public static final int bringGoods;
    public static final int brlBackground = 0x7f0a022a;
    /**
     * btnCancel (0x7f0a022e) and btn_cancel (0x7f0a0239) are separate constants. The camel-case
     * btn names come first because capital letters sort below '_'.
     */
    public static final int btnCancel = 0x7f0a022e;
    public static final int btnChat = 0x7f0a022f;
    public static final int btnCheck = 0x7f0a0230;
    public static final int btnDel = 0x7f0a0231;
    /**
     * The assigned values are distinct compile-time constants. Any of them can therefore serve as
     * a case label in a switch on an int without causing a duplicate-label error.
     */
    public static final int btnOk = 0x7f0a0232;
    public static final int btnSubmit = 0x7f0a0233;
    public static final int btnSwitch = 0x7f0a0234;
    public static final int btn_back = 0x7f0a0235;
    public static final int btn_bgm_confirm = 0x7f0a0236;
    public static final int btn_bgm_delete = 0x7f0a0237;
    public static final int btn_bgm_replace = 0x7f0a0238;
    public static final int btn_cancel = 0x7f0a0239;
    public static final int btn_change = 0x7f0a023a;
    public static final int btn_close = 0x7f0a023b;
    public static final int btn_commit;
    public static final int btn_complete = 0x7f0a023d;
    public static final int btn_dark_dream = 0x7f0a023e;
    /**
     * btn_ghost and btn_ghost_shadow are consecutive, 0x7f0a0241 and 0x7f0a0242, because the
     * shorter name is a prefix of the longer.
     */
    public static final int btn_ghost = 0x7f0a0241;
    public static final int btn_ghost_shadow = 0x7f0a0242;
    public static final int btn_gift = 0x7f0a0243;
    public static final int btn_heart = 0x7f0a0244;
    public static final int btn_illusion = 0x7f0a0245;
    public static final int btn_input = 0x7f0a0246;
    public static final int btn_kick_out1;
    public static final int btn_kick_out2;
    public static final int btn_kick_out3;
    public static final int btn_lightning = 0x7f0a024a;
    public static final int btn_login;
    /**
     * btn_mirror holds the highest value here: 0x7f0a024c, which is 0x7f0a0000 + 588, or
     * 2131362380. The assigned values therefore span 0x7f0a0001 to 0x7f0a024c.
     */
    public static final int btn_mirror = 0x7f0a024c;
}
