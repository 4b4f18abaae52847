/*
 * Holds one int constant per view id name, each marked @IdRes, and nothing else: no method reads,
 * changes or checks these values. Callers name a field directly, as in R$id.btn_login, and pass it
 * wherever a view id is expected, such as a view lookup or a keyed tag. Each field is a static
 * final int with a literal initializer, so Java treats it as a compile-time constant and copies
 * the number into every class that uses it; a class compiled against an older value keeps that
 * older number until it is compiled again. The class is final and its only constructor is private,
 * so it is never instantiated or extended and serves only as a namespace for the constants.
 */
package com.galdelio.function_login;

import androidx.annotation.IdRes;

/**
 * The '$' is a legal character in a Java identifier, so references must spell the class exactly as
 * R$id. Because the class is final and the constructor is private, the only way to use it is
 * through its static fields. Names are case-sensitive here: BOTTOM and bottom, LEFT and left, NONE
 * and none, SPRING and spring, TOP and top each hold two separate values, so choosing the wrong
 * case silently selects a different id rather than failing to compile.
 */
public final class R$id {

  /**
   * The values follow the character codes of the names rather than their meaning, so all
   * upper-case-initial names come first with the lowest numbers: BEZIER is 2131361793 and BLOCK is
   * 2131361794, one higher, while the first lower-case name, accelerate, is already 2131361860.
   */
  @IdRes public static final int BEZIER = 2131361793;

  @IdRes public static final int BLOCK = 2131361794;

  @IdRes public static final int BOTH = 2131361795;

  @IdRes public static final int BOTTOM = 2131361796;

  @IdRes public static final int BOTTOM_END = 2131361797;

  @IdRes public static final int BOTTOM_START = 2131361798;

  @IdRes public static final int BY_DISTANCE = 2131361799;

  @IdRes public static final int BY_LAYOUT = 2131361800;

  @IdRes public static final int BY_RADIUS = 2131361801;

  /**
   * Backward sits after BY_RADIUS because the comparison is by character code: both start with
   * 'B', and 'Y' (0x59) sorts before 'a' (0x61), so BY_RADIUS gets 2131361801 and Backward gets
   * 2131361802.
   */
  @IdRes public static final int Backward = 2131361802;

  @IdRes public static final int CIRCLE = 2131361804;

  @IdRes public static final int CIRCLE_LINE = 2131361805;

  @IdRes public static final int CopyWriting = 2131361808;

  @IdRes public static final int FixedBehind = 2131361810;

  @IdRes public static final int FixedFront = 2131361811;

  @IdRes public static final int Forward = 2131361812;

  /**
   * LEFT (2131361815) and the lower-case left (2131363988) are two unrelated constants; a view
   * tagged with one will not be found by a lookup that uses the other.
   */
  @IdRes public static final int LEFT = 2131361815;

  @IdRes public static final int LINE = 2131361816;

  @IdRes public static final int MatchLayout = 2131361821;

  /**
   * NONE here is 2131361823, while the lower-case none further down is 2131364651; code that
   * compares an id against one of them must use the exact spelling that the matching view or
   * option uses.
   */
  @IdRes public static final int NONE = 2131361823;

  @IdRes public static final int NORMAL = 2131361824;

  @IdRes public static final int NO_DEBUG = 2131361825;

  @IdRes public static final int Next = 2131361827;

  @IdRes public static final int OK = 2131361829;

  @IdRes public static final int PROGRESS = 2131361831;

  @IdRes public static final int Previous = 2131361833;

  @IdRes public static final int RIGHT = 2131361835;

  @IdRes public static final int Retry1 = 2131361837;

  @IdRes public static final int SELECT = 2131361839;

  @IdRes public static final int SHOW_ALL = 2131361841;

  @IdRes public static final int SHOW_PATH = 2131361842;

  @IdRes public static final int SHOW_PROGRESS = 2131361843;

  /**
   * SPRING (2131361844) and spring (2131365691) differ only in case and are different ids.
   */
  @IdRes public static final int SPRING = 2131361844;

  @IdRes public static final int Scale = 2131361846;

  @IdRes public static final int SingleTouchView = 2131361849;

  @IdRes public static final int StartNew = 2131361850;

  /**
   * TOP (2131361851) and top (2131366009) differ only in case; the same holds for TOP_START and
   * TOP_END, which have no lower-case twins in this class.
   */
  @IdRes public static final int TOP = 2131361851;

  @IdRes public static final int TOP_END = 2131361852;

  @IdRes public static final int TOP_START = 2131361853;

  @IdRes public static final int TRIANGLE = 2131361854;

  @IdRes public static final int Translate = 2131361855;

  /**
   * From here on every name begins with a lower-case letter, which is why this value (2131361860)
   * is higher than every upper-case-initial field above it, such as Translate at 2131361855.
   */
  @IdRes public static final int accelerate = 2131361860;

  @IdRes public static final int accessibility_action_clickable_span = 2131361862;

  /**
   * The 32 accessibility_custom_action fields use suffixes 0 to 31, but their values follow
   * character order, not numeric order: _1 is 2131361864, _10 through _19 follow at 2131361865 to
   * 2131361873, and only then comes _2 at 2131361875. Code that needs the n-th id therefore cannot
   * add n to _0's value; it has to refer to each named field.
   */
  @IdRes public static final int accessibility_custom_action_0 = 2131361863;

  @IdRes public static final int accessibility_custom_action_1 = 2131361864;

  @IdRes public static final int accessibility_custom_action_10 = 2131361865;

  @IdRes public static final int accessibility_custom_action_11 = 2131361866;

  @IdRes public static final int accessibility_custom_action_12 = 2131361867;

  @IdRes public static final int accessibility_custom_action_13 = 2131361868;

  @IdRes public static final int accessibility_custom_action_14 = 2131361869;

  @IdRes public static final int accessibility_custom_action_15 = 2131361870;

  @IdRes public static final int accessibility_custom_action_16 = 2131361871;

  @IdRes public static final int accessibility_custom_action_17 = 2131361872;

  @IdRes public static final int accessibility_custom_action_18 = 2131361873;

  @IdRes public static final int accessibility_custom_action_19 = 2131361874;

  @IdRes public static final int accessibility_custom_action_2 = 2131361875;

  @IdRes public static final int accessibility_custom_action_20 = 2131361876;

  @IdRes public static final int accessibility_custom_action_21 = 2131361877;

  @IdRes public static final int accessibility_custom_action_22 = 2131361878;

  @IdRes public static final int accessibility_custom_action_23 = 2131361879;

  @IdRes public static final int accessibility_custom_action_24 = 2131361880;

  @IdRes public static final int accessibility_custom_action_25 = 2131361881;

  @IdRes public static final int accessibility_custom_action_26 = 2131361882;

  @IdRes public static final int accessibility_custom_action_27 = 2131361883;

  @IdRes public static final int accessibility_custom_action_28 = 2131361884;

  @IdRes public static final int accessibility_custom_action_29 = 2131361885;

  @IdRes public static final int accessibility_custom_action_3 = 2131361886;

  @IdRes public static final int accessibility_custom_action_30 = 2131361887;

  @IdRes public static final int accessibility_custom_action_31 = 2131361888;

  @IdRes public static final int accessibility_custom_action_4 = 2131361889;

  @IdRes public static final int accessibility_custom_action_5 = 2131361890;

  @IdRes public static final int accessibility_custom_action_6 = 2131361891;

  @IdRes public static final int accessibility_custom_action_7 = 2131361892;

  @IdRes public static final int accessibility_custom_action_8 = 2131361893;

  @IdRes public static final int accessibility_custom_action_9 = 2131361894;

  @IdRes public static final int acitivties = 2131361895;

  @IdRes public static final int acitivties2 = 2131361896;

  @IdRes public static final int acitivties3 = 2131361897;

  /**
   * The digit, upper-case and underscore forms sort before lower-case letters, so action0
   * (2131361900) precedes actionDown (2131361901) and actionUp (2131361903), and action_bar
   * (2131361904) follows them, while actionbarLayoutId (2131361926) lands after every action_ name
   * because 'b' sorts after '_'.
   */
  @IdRes public static final int action0 = 2131361900;

  @IdRes public static final int actionDown = 2131361901;

  @IdRes public static final int actionDownUp = 2131361902;

  @IdRes public static final int actionUp = 2131361903;

  @IdRes public static final int action_bar = 2131361904;

  @IdRes public static final int action_bar_activity_content = 2131361905;

  @IdRes public static final int action_bar_container = 2131361906;

  @IdRes public static final int action_bar_root = 2131361907;

  @IdRes public static final int action_bar_spinner = 2131361908;

  @IdRes public static final int action_bar_subtitle = 2131361909;

  @IdRes public static final int action_bar_title = 2131361910;

  @IdRes public static final int action_container = 2131361912;

  @IdRes public static final int action_context_bar = 2131361913;

  @IdRes public static final int action_divider = 2131361914;

  @IdRes public static final int action_image = 2131361915;

  @IdRes public static final int action_menu_divider = 2131361916;

  @IdRes public static final int action_menu_presenter = 2131361917;

  @IdRes public static final int action_mode_bar = 2131361918;

  @IdRes public static final int action_mode_bar_stub = 2131361919;

  @IdRes public static final int action_mode_close_button = 2131361920;

  @IdRes public static final int action_text = 2131361925;

  @IdRes public static final int actionbarLayoutId = 2131361926;

  @IdRes public static final int actioncancel = 2131361927;

  @IdRes public static final int actionok = 2131361928;

  @IdRes public static final int actions = 2131361929;

  @IdRes public static final int activitiesShare = 2131361930;

  @IdRes public static final int activity = 2131361931;

  @IdRes public static final int activityAddress = 2131361932;

  @IdRes public static final int activity_chooser_view_content = 2131361941;

  /**
   * add (2131361946), add1 (2131361947) and addAddress (2131361948) are three different ids even
   * though their names share a prefix; a lookup with any one of them matches only views declared
   * with exactly that name.
   */
  @IdRes public static final int add = 2131361946;

  @IdRes public static final int add1 = 2131361947;

  @IdRes public static final int addAddress = 2131361948;

  @IdRes public static final int addConTent = 2131361949;

  @IdRes public static final int addContentImg = 2131361950;

  @IdRes public static final int addImg = 2131361953;

  @IdRes public static final int addWX = 2131361959;

  @IdRes public static final int add_friend_titlebar = 2131361960;

  @IdRes public static final int add_group_member = 2131361963;

  @IdRes public static final int add_jielong = 2131361964;

  @IdRes public static final int add_paster_image = 2131361966;

  @IdRes public static final int add_paster_tint = 2131361967;

  @IdRes public static final int add_paster_tv_name = 2131361968;

  @IdRes public static final int add_wording = 2131361969;

  @IdRes public static final int address = 2131361971;

  @IdRes public static final int admin_layout = 2131361978;

  @IdRes public static final int admin_recyclerview = 2131361979;

  @IdRes public static final int admin_title = 2131361980;

  @IdRes public static final int afterSaleOrder = 2131361984;

  @IdRes public static final int afterSalesOrder = 2131361986;

  @IdRes public static final int afternoon = 2131361987;

  @IdRes public static final int agree = 2131361990;

  @IdRes public static final int agreement_text = 2131361991;

  @IdRes public static final int aiAssistantOrder = 2131361992;

  @IdRes public static final int ai_copy = 2131361994;

  @IdRes public static final int ai_ll = 2131361995;

  @IdRes public static final int ai_save = 2131361996;

  @IdRes public static final int albumIv = 2131361997;

  @IdRes public static final int albumLayout = 2131361998;

  @IdRes public static final int album_cover = 2131361999;

  @IdRes public static final int album_media_count = 2131362000;

  @IdRes public static final int album_name = 2131362001;

  @IdRes public static final int alertIcon = 2131362002;

  @IdRes public static final int alertTitle = 2131362003;

  @IdRes public static final int aligned = 2131362004;

  @IdRes public static final int all = 2131362006;

  @IdRes public static final int allProduct = 2131362010;

  @IdRes public static final int allStates = 2131362011;

  @IdRes public static final int always = 2131362014;

  @IdRes public static final int anchorId = 2131362020;

  @IdRes public static final int anchorName = 2131362021;

  @IdRes public static final int anchored = 2131362027;

  @IdRes public static final int animView = 2131362028;

  @IdRes public static final int animateToEnd = 2131362029;

  @IdRes public static final int animateToStart = 2131362030;

  @IdRes public static final int anonymous = 2131362033;

  @IdRes public static final int antiClockwise = 2131362034;

  @IdRes public static final int anticipate = 2131362035;

  @IdRes public static final int ar_close = 2131362046;

  @IdRes public static final int ar_end_focus_layout = 2131362047;

  @IdRes public static final int ar_end_layout = 2131362048;

  @IdRes public static final int ar_end_left_arrow = 2131362049;

  @IdRes public static final int ar_end_nofoucus_layout = 2131362050;

  @IdRes public static final int ar_end_poi_dis = 2131362051;

  @IdRes public static final int ar_end_poi_floor = 2131362052;

  @IdRes public static final int ar_end_poi_name = 2131362053;

  @IdRes public static final int ar_end_pop_layout = 2131362054;

  @IdRes public static final int ar_end_right_arrow = 2131362055;

  @IdRes public static final int ar_entry = 2131362056;

  @IdRes public static final int ar_layout = 2131362057;

  @IdRes public static final int ar_more_npc_btn = 2131362058;

  @IdRes public static final int ar_npc_image = 2131362059;

  @IdRes public static final int ar_operated_focus_layout = 2131362060;

  @IdRes public static final int ar_operated_pop_image_view = 2131362061;

  @IdRes public static final int ar_operated_pop_layout = 2131362062;

  @IdRes public static final int ar_pop_content = 2131362063;

  @IdRes public static final int ar_voice_btn = 2131362064;

  @IdRes public static final int ar_voice_btn_layout = 2131362065;

  @IdRes public static final int area_label = 2131362067;

  @IdRes public static final int area_tv = 2131362070;

  @IdRes public static final int area_unfold = 2131362071;

  @IdRes public static final int arrow_layout = 2131362073;

  @IdRes public static final int asConfigured = 2131362076;

  @IdRes public static final int aspect_view = 2131362078;

  @IdRes public static final int assistTask = 2131362079;

  @IdRes public static final int async = 2131362080;

  @IdRes public static final int audio_bgm_rv = 2131362087;

  @IdRes public static final int audio_btn_select_song = 2131362088;

  @IdRes public static final int audio_change_type_rv = 2131362089;

  @IdRes public static final int audio_content_ll = 2131362090;

  @IdRes public static final int audio_main_bgm = 2131362091;

  @IdRes public static final int audio_main_ll = 2131362092;

  @IdRes public static final int audio_play_iv = 2131362093;

  @IdRes public static final int audio_reverb_type_rv = 2131362094;

  @IdRes public static final int audio_time_tv = 2131362095;

  @IdRes public static final int audio_unread = 2131362096;

  @IdRes public static final int auto = 2131362101;

  @IdRes public static final int autoComplete = 2131362102;

  @IdRes public static final int autoCompleteToEnd = 2131362103;

  @IdRes public static final int autoCompleteToStart = 2131362104;

  @IdRes public static final int auto_focus = 2131362105;

  /**
   * avatar, avatar2, avatar3 and avatar4 are independent ids; their numeric suffixes say nothing
   * about their values beyond the character ordering shared by the whole class.
   */
  @IdRes public static final int avatar = 2131362108;

  @IdRes public static final int avatar2 = 2131362110;

  @IdRes public static final int avatar3 = 2131362111;

  @IdRes public static final int avatar4 = 2131362112;

  @IdRes public static final int avatar_image = 2131362116;

  @IdRes public static final int avatar_layout = 2131362117;

  @IdRes public static final int awar2 = 2131362119;

  @IdRes public static final int award = 2131362120;

  @IdRes public static final int award3 = 2131362121;

  @IdRes public static final int award4 = 2131362122;

  @IdRes public static final int awardStr = 2131362123;

  @IdRes public static final int awardValue = 2131362124;

  @IdRes public static final int back = 2131362125;

  @IdRes public static final int back2 = 2131362126;

  @IdRes public static final int backIv = 2131362127;

  @IdRes public static final int back_ll = 2131362131;

  @IdRes public static final int backbtn = 2131362134;

  @IdRes public static final int balance = 2131362137;

  @IdRes public static final int banShare = 2131362141;

  @IdRes public static final int bankCard = 2131362143;

  @IdRes public static final int bankCardName = 2131362145;

  @IdRes public static final int bankNum = 2131362148;

  @IdRes public static final int banner_body = 2131362161;

  @IdRes public static final int banner_content_root = 2131362166;

  @IdRes public static final int banner_data_key = 2131362167;

  @IdRes public static final int banner_image = 2131362179;

  @IdRes public static final int banner_image_only = 2131362180;

  @IdRes public static final int banner_pos_key = 2131362187;

  @IdRes public static final int banner_root = 2131362191;

  @IdRes public static final int banner_text_container = 2131362195;

  @IdRes public static final int banner_title = 2131362196;

  @IdRes public static final int bar_a = 2131362202;

  @IdRes public static final int bar_a_list = 2131362203;

  @IdRes public static final int bar_item = 2131362204;

  @IdRes public static final int barrier = 2131362205;

  @IdRes public static final int base_popup_content_root = 2131362206;

  @IdRes public static final int baseline = 2131362207;

  @IdRes public static final int bdg1 = 2131362208;

  @IdRes public static final int bdg2 = 2131362209;

  @IdRes public static final int bdg3 = 2131362210;

  @IdRes public static final int bean_layout = 2131362211;

  @IdRes public static final int beauty_horizontal_picker_second = 2131362213;

  @IdRes public static final int beauty_horizontal_picker_view_first = 2131362214;

  @IdRes public static final int beauty_iv_icon = 2131362215;

  @IdRes public static final int beauty_iv_progress_img = 2131362216;

  @IdRes public static final int beauty_ll_cutout_background = 2131362217;

  @IdRes public static final int beauty_ll_green = 2131362218;

  @IdRes public static final int beauty_ll_progress = 2131362219;

  @IdRes public static final int beauty_ll_record_seek_bar = 2131362220;

  @IdRes public static final int beauty_pannel = 2131362221;

  @IdRes public static final int beauty_prohibited_words = 2131362222;

  @IdRes public static final int beauty_rl_item = 2131362223;

  @IdRes public static final int beauty_rl_seek_bar = 2131362224;

  @IdRes public static final int beauty_rl_tab = 2131362225;

  @IdRes public static final int beauty_rl_title = 2131362226;

  @IdRes public static final int beauty_seek_bar_third = 2131362227;

  @IdRes public static final int beauty_tv_close = 2131362228;

  @IdRes public static final int beauty_tv_cutout_background = 2131362229;

  @IdRes public static final int beauty_tv_cutout_background_none = 2131362230;

  @IdRes public static final int beauty_tv_green = 2131362231;

  @IdRes public static final int beauty_tv_green_none = 2131362232;

  @IdRes public static final int beauty_tv_msg = 2131362233;

  @IdRes public static final int beauty_tv_seek_bar_hint = 2131362234;

  @IdRes public static final int beauty_tv_seek_bar_value = 2131362235;

  @IdRes public static final int beauty_tv_title = 2131362236;

  @IdRes public static final int beginner_guide_finish = 2131362243;

  @IdRes public static final int beginning = 2131362244;

  @IdRes public static final int bestChoice = 2131362246;

  @IdRes public static final int bg_black_check = 2131362248;

  @IdRes public static final int bg_iv = 2131362249;

  @IdRes public static final int bg_white_check = 2131362251;

  @IdRes public static final int bgm_iv_music_icon = 2131362253;

  @IdRes public static final int bgm_ll_main_panel = 2131362254;

  @IdRes public static final int bgm_range_slider = 2131362255;

  @IdRes public static final int bgm_rl_bgm_info = 2131362256;

  @IdRes public static final int bgm_rl_chose = 2131362257;

  @IdRes public static final int bgm_rl_delete = 2131362258;

  @IdRes public static final int bgm_sb_voice = 2131362259;

  @IdRes public static final int bgm_tv_delete = 2131362260;

  @IdRes public static final int bgm_tv_name = 2131362261;

  @IdRes public static final int bigImage = 2131362265;

  @IdRes public static final int bigImgLayout = 2131362266;

  @IdRes public static final int bigTurntable = 2131362267;

  @IdRes public static final int big_img = 2131362268;

  @IdRes public static final int bike_navi_ui_container = 2131362269;

  @IdRes public static final int bikenav_bottom_bar_layout = 2131362270;

  @IdRes public static final int bikenavi_btn_back = 2131362271;

  @IdRes public static final int bikenavi_btn_location = 2131362272;

  @IdRes public static final int bikenavi_btn_lookover = 2131362273;

  @IdRes public static final int bikenavi_btn_overview = 2131362274;

  @IdRes public static final int bikenavi_btn_voice = 2131362275;

  @IdRes public static final int bikenavi_btn_voice_layout = 2131362276;

  @IdRes public static final int bikenavi_overview_remain_info_tv = 2131362277;

  @IdRes public static final int billManage = 2131362278;

  @IdRes public static final int blackList = 2131362286;

  @IdRes public static final int black_check = 2131362287;

  @IdRes public static final int black_list = 2131362289;

  @IdRes public static final int black_list_titlebar = 2131362290;

  @IdRes public static final int blocking = 2131362291;

  @IdRes public static final int blue_check = 2131362294;

  @IdRes public static final int bluev_btn = 2131362295;

  @IdRes public static final int bluev_num = 2131362296;

  @IdRes public static final int bnav_rg_bar_icon = 2131362298;

  @IdRes public static final int bnav_rg_bar_layout = 2131362299;

  @IdRes public static final int bnav_rg_bar_more = 2131362300;

  @IdRes public static final int bnav_rg_bar_more_ly = 2131362301;

  @IdRes public static final int bnav_rg_bar_quit = 2131362302;

  @IdRes public static final int bnav_rg_bar_text = 2131362303;

  @IdRes public static final int bnav_rg_bar_tv = 2131362304;

  @IdRes public static final int bnav_rg_btn_location = 2131362305;

  @IdRes public static final int bnav_rg_btn_quit = 2131362306;

  @IdRes public static final int bnav_rg_location_layout = 2131362307;

  @IdRes public static final int bnav_rg_map_scale_layout = 2131362308;

  @IdRes public static final int bnav_rg_scale_indicator = 2131362309;

  @IdRes public static final int bnav_rg_scale_title = 2131362310;

  @IdRes public static final int bnav_rg_ui_container = 2131362311;

  /**
   * bottom (2131362315) is the lower-case partner of BOTTOM (2131361796); the two are not
   * interchangeable.
   */
  @IdRes public static final int bottom = 2131362315;

  /**
   * bottomLayout (2131362317), bottom_layout (2131362324) and bottomlayout (2131362334) are three
   * distinct ids for names that differ only in case or an underscore, so a view declared under one
   * name is not found through the other two.
   */
  @IdRes public static final int bottomLayout = 2131362317;

  @IdRes public static final int bottomLine = 2131362318;

  /**
   * This field appears above bottom_layout in the listing yet has the larger value, because values
   * follow character codes ('_' is 0x5F and 'l' is 0x6C) rather than the order of lines in this
   * class; a field's position here is no reliable guide to its number.
   */
  @IdRes public static final int bottomlayout = 2131362334;

  @IdRes public static final int bottom_layout = 2131362324;

  @IdRes public static final int bottom_line = 2131362326;

  @IdRes public static final int bottom_nar_bar = 2131362327;

  @IdRes public static final int bottom_toolbar = 2131362333;

  @IdRes public static final int bounce = 2131362335;

  @IdRes public static final int brlBackground = 2131362346;

  /**
   * btnCancel (2131362350) and btn_cancel (2131362361) are separate ids, as are btnOk and btn_ok;
   * using the camel-case form against a view declared with the underscore form finds nothing.
   */
  @IdRes public static final int btnCancel = 2131362350;

  @IdRes public static final int btnChat = 2131362351;

  @IdRes public static final int btnCheck = 2131362352;

  @IdRes public static final int btnDel = 2131362353;

  @IdRes public static final int btnOk = 2131362354;

  @IdRes public static final int btnSubmit = 2131362355;

  @IdRes public static final int btnSwitch = 2131362356;

  @IdRes public static final int btn_back = 2131362357;

  @IdRes public static final int btn_bgm_confirm = 2131362358;

  @IdRes public static final int btn_bgm_delete = 2131362359;

  @IdRes public static final int btn_bgm_replace = 2131362360;

  @IdRes public static final int btn_cancel = 2131362361;

  @IdRes public static final int btn_commit = 2131362364;

  @IdRes public static final int btn_complete = 2131362365;

  @IdRes public static final int btn_dark_dream = 2131362366;

  @IdRes public static final int btn_ghost = 2131362369;

  @IdRes public static final int btn_ghost_shadow = 2131362370;

  @IdRes public static final int btn_illusion = 2131362373;

  @IdRes public static final int btn_lightning = 2131362378;

  @IdRes public static final int btn_login = 2131362379;

  @IdRes public static final int btn_mirror = 2131362380;

  @IdRes public static final int btn_msg_ok = 2131362381;

  @IdRes public static final int btn_neg = 2131362382;

  @IdRes public static final int btn_next = 2131362383;

  @IdRes public static final int btn_ok = 2131362384;

  @IdRes public static final int btn_phantom_shadow = 2131362385;

  @IdRes public static final int btn_pos = 2131362386;

  @IdRes public static final int btn_reverb = 2131362388;

  @IdRes public static final int btn_reverb_1 = 2131362389;

  @IdRes public static final int btn_reverb_2 = 2131362390;

  @IdRes public static final int btn_reverb_3 = 2131362391;

  @IdRes public static final int btn_reverb_4 = 2131362392;

  @IdRes public static final int btn_reverb_5 = 2131362393;

  @IdRes public static final int btn_reverb_6 = 2131362394;

  @IdRes public static final int btn_reverb_default = 2131362395;

  @IdRes public static final int btn_rock_light = 2131362396;

  @IdRes public static final int btn_show_origin = 2131362398;

  @IdRes public static final int btn_soul_out = 2131362399;

  @IdRes public static final int btn_split = 2131362400;

  @IdRes public static final int btn_use = 2131362402;

  @IdRes public static final int btn_voicechange = 2131362403;

  @IdRes public static final int btn_voicechanger_1 = 2131362404;

  @IdRes public static final int btn_voicechanger_10 = 2131362405;

  @IdRes public static final int btn_voicechanger_11 = 2131362406;

  @IdRes public static final int btn_voicechanger_2 = 2131362407;

  @IdRes public static final int btn_voicechanger_3 = 2131362408;

  @IdRes public static final int btn_voicechanger_4 = 2131362409;

  @IdRes public static final int btn_voicechanger_6 = 2131362410;

  @IdRes public static final int btn_voicechanger_7 = 2131362411;

  @IdRes public static final int btn_voicechanger_8 = 2131362412;

  @IdRes public static final int btn_voicechanger_9 = 2131362413;

  @IdRes public static final int btn_voicechanger_default = 2131362414;

  @IdRes public static final int btn_volume = 2131362415;

  @IdRes public static final int btn_win_shadow = 2131362416;

  @IdRes public static final int bubble_color_view = 2131362417;

  @IdRes public static final int bubble_container = 2131362418;

  @IdRes public static final int bubble_cv_color = 2131362419;

  @IdRes public static final int bubble_iv_bubble = 2131362420;

  @IdRes public static final int bubble_iv_color = 2131362421;

  @IdRes public static final int bubble_iv_img = 2131362422;

  @IdRes public static final int bubble_ll_color = 2131362423;

  @IdRes public static final int bubble_rv_list = 2131362424;

  @IdRes public static final int bubble_rv_style = 2131362425;

  @IdRes public static final int bubble_setting_view = 2131362426;

  @IdRes public static final int button = 2131362431;

  @IdRes public static final int buttonOne = 2131362434;

  @IdRes public static final int buttonPanel = 2131362435;

  @IdRes public static final int buttonTwo = 2131362436;

  @IdRes public static final int button_apply = 2131362441;

  @IdRes public static final int button_back = 2131362442;

  @IdRes public static final int button_preview = 2131362451;

  @IdRes public static final int callMeasure = 2131362477;

  @IdRes public static final int calorie_animation_layout = 2131362478;

  @IdRes public static final int camera_preview = 2131362481;

  /**
   * cancel, cancelView, cancel_button, cancle and cancleView are five separate constants with
   * names as they stand; each matches only a view declared under that exact spelling.
   */
  @IdRes public static final int cancel = 2131362485;

  @IdRes public static final int cancelLinkMic = 2131362487;

  @IdRes public static final int cancelView = 2131362490;

  @IdRes public static final int cancel_action = 2131362491;

  @IdRes public static final int cancel_button = 2131362492;

  @IdRes public static final int cancle = 2131362494;

  @IdRes public static final int cancleView = 2131362495;

  @IdRes public static final int capture = 2131362497;

  @IdRes public static final int capture_layout = 2131362498;

  @IdRes public static final int cardName = 2131362499;

  @IdRes public static final int card_layout = 2131362501;

  @IdRes public static final int carryVelocity = 2131362503;

  @IdRes public static final int catalog = 2131362504;

  @IdRes public static final int catalogLine = 2131362505;

  @IdRes public static final int cb_contact = 2131362508;

  @IdRes public static final int cb_original = 2131362511;

  @IdRes public static final int center = 2131362513;

  @IdRes public static final int chain = 2131362517;

  @IdRes public static final int chain2 = 2131362518;

  @IdRes public static final int changeCoverLayout = 2131362523;

  @IdRes public static final int chart_face_gv = 2131362528;

  @IdRes public static final int chat_at_text_view = 2131362529;

  @IdRes public static final int chat_group_apply_layout = 2131362530;

  @IdRes public static final int chat_input_layout = 2131362531;

  @IdRes public static final int chat_layout = 2131362532;

  @IdRes public static final int chat_message_input = 2131362534;

  @IdRes public static final int chat_message_layout = 2131362535;

  @IdRes public static final int chat_notice_layout = 2131362536;

  @IdRes public static final int chat_time_tv = 2131362537;

  @IdRes public static final int chat_tips_tv = 2131362538;

  @IdRes public static final int chat_title_bar = 2131362539;

  @IdRes public static final int chat_to_top = 2131362540;

  @IdRes public static final int chat_to_top_switch = 2131362541;

  @IdRes public static final int chat_voice_input = 2131362542;

  /**
   * checkBox (2131362557) and checkbox (2131362571) differ only in case and are different ids.
   */
  @IdRes public static final int checkBox = 2131362557;

  @IdRes public static final int checkDetails = 2131362563;

  @IdRes public static final int check_data = 2131362569;

  @IdRes public static final int check_view = 2131362570;

  @IdRes public static final int checkbox = 2131362571;

  @IdRes public static final int checkboxlayout = 2131362572;

  @IdRes public static final int checked = 2131362573;

  @IdRes public static final int chip = 2131362575;

  @IdRes public static final int chip1 = 2131362576;

  @IdRes public static final int chip2 = 2131362577;

  @IdRes public static final int chip3 = 2131362578;

  @IdRes public static final int chip_group = 2131362579;

  @IdRes public static final int choose = 2131362580;

  @IdRes public static final int chooseOne = 2131362581;

  @IdRes public static final int chooseThree = 2131362582;

  @IdRes public static final int chooseTwo = 2131362583;

  @IdRes public static final int choose_list_layout = 2131362585;

  @IdRes public static final int choose_pick_layout = 2131362586;

  @IdRes public static final int choose_tab = 2131362589;

  @IdRes public static final int chose_progress_bar = 2131362590;

  @IdRes public static final int chose_rl_empty = 2131362591;

  @IdRes public static final int chose_rl_loading_music = 2131362592;

  @IdRes public static final int chose_rv_music = 2131362593;

  @IdRes public static final int chronometer = 2131362594;

  @IdRes public static final int circleImage = 2131362595;

  @IdRes public static final int circleImage1 = 2131362596;

  @IdRes public static final int circleImage2 = 2131362597;

  @IdRes public static final int circleImage3 = 2131362598;

  @IdRes public static final int circleImage4 = 2131362599;

  @IdRes public static final int circleImage5 = 2131362600;

  @IdRes public static final int circleImage6 = 2131362601;

  @IdRes public static final int circleImage7 = 2131362602;

  @IdRes public static final int circleImage8 = 2131362603;

  @IdRes public static final int circleImage9 = 2131362604;

  @IdRes public static final int circle_center = 2131362610;

  @IdRes public static final int circle_img = 2131362614;

  @IdRes public static final int cityInputText = 2131362616;

  @IdRes public static final int city_listview = 2131362617;

  @IdRes public static final int city_recyclerview = 2131362618;

  @IdRes public static final int city_tv = 2131362619;

  @IdRes public static final int cityname_tv = 2131362620;

  @IdRes public static final int clear_text = 2131362624;

  @IdRes public static final int click_close = 2131362625;

  @IdRes public static final int clockView = 2131362630;

  @IdRes public static final int clockwise = 2131362632;

  @IdRes public static final int cloe_img = 2131362633;

  @IdRes public static final int close = 2131362634;

  @IdRes public static final int close_head_figure = 2131362635;

  @IdRes public static final int close_img = 2131362636;

  @IdRes public static final int close_shop_logo = 2131362638;

  @IdRes public static final int closest = 2131362640;

  @IdRes public static final int codeHint = 2131362642;

  @IdRes public static final int codelayout = 2131362643;

  @IdRes public static final int collapseActionView = 2131362644;

  @IdRes public static final int collapsed = 2131362645;

  @IdRes public static final int collect = 2131362647;

  @IdRes public static final int colosView = 2131362652;

  @IdRes public static final int column = 2131362653;

  @IdRes public static final int column_reverse = 2131362654;

  @IdRes public static final int comments_btn = 2131362661;

  @IdRes public static final int comments_num = 2131362662;

  @IdRes public static final int commission = 2131362665;

  @IdRes public static final int commodityCount = 2131362667;

  @IdRes public static final int common_switch_panel = 2131362671;

  @IdRes public static final int companyName = 2131362674;

  @IdRes public static final int componentView = 2131362677;

  @IdRes public static final int conTentNoScrollgridview = 2131362678;

  /**
   * confirmView (2131362684) and confirmview (2131362691) differ only in case and resolve to
   * different ids.
   */
  @IdRes public static final int confirm = 2131362680;

  @IdRes public static final int confirmUse = 2131362683;

  @IdRes public static final int confirmView = 2131362684;

  @IdRes public static final int confirm_btn = 2131362685;

  @IdRes public static final int confirm_button = 2131362686;

  @IdRes public static final int confirm_et_content = 2131362687;

  @IdRes public static final int confirm_tv_cancel = 2131362688;

  @IdRes public static final int confirm_tv_done = 2131362689;

  @IdRes public static final int confirm_tv_title = 2131362690;

  @IdRes public static final int confirmview = 2131362691;

  @IdRes public static final int connect = 2131362692;

  @IdRes public static final int connectBox = 2131362693;

  @IdRes public static final int constraint = 2131362696;

  @IdRes public static final int contact_check_box = 2131362700;

  @IdRes public static final int contact_indexBar = 2131362701;

  @IdRes public static final int contact_layout = 2131362702;

  @IdRes public static final int contact_list_view = 2131362703;

  @IdRes public static final int contact_listview = 2131362704;

  @IdRes public static final int contact_loading_bar = 2131362705;

  @IdRes public static final int contact_member_list = 2131362706;

  @IdRes public static final int contact_title = 2131362707;

  @IdRes public static final int contact_tvSideBarHint = 2131362708;

  /**
   * container (2131362709), content (2131362710) and content_container (2131362716) are distinct;
   * values that are one apart, as with the first two, carry no relation beyond adjacent names.
   */
  @IdRes public static final int container = 2131362709;

  @IdRes public static final int content = 2131362710;

  @IdRes public static final int content2 = 2131362711;

  @IdRes public static final int contentPanel = 2131362714;

  @IdRes public static final int contentText = 2131362715;

  @IdRes public static final int content_container = 2131362716;

  @IdRes public static final int content_edit = 2131362717;

  @IdRes public static final int content_image_iv = 2131362718;

  @IdRes public static final int content_layout = 2131362719;

  @IdRes public static final int content_list_rg = 2131362720;

  @IdRes public static final int content_message = 2131362721;

  @IdRes public static final int contiguous = 2131362722;

  @IdRes public static final int continuousVelocity = 2131362726;

  @IdRes public static final int control = 2131362728;

  @IdRes public static final int conversation_at_msg = 2131362731;

  @IdRes public static final int conversation_group_icon = 2131362732;

  @IdRes public static final int conversation_group_tag = 2131362733;

  @IdRes public static final int conversation_icon = 2131362734;

  @IdRes public static final int conversation_last_msg = 2131362735;

  @IdRes public static final int conversation_layout = 2131362736;

  @IdRes public static final int conversation_list = 2131362737;

  @IdRes public static final int conversation_pop_list = 2131362738;

  @IdRes public static final int conversation_rc_search = 2131362739;

  @IdRes public static final int conversation_sub_title = 2131362740;

  @IdRes public static final int conversation_tag = 2131362741;

  @IdRes public static final int conversation_time = 2131362742;

  @IdRes public static final int conversation_tip = 2131362743;

  @IdRes public static final int conversation_title = 2131362744;

  @IdRes public static final int conversation_top_tag = 2131362745;

  @IdRes public static final int conversation_unread = 2131362746;

  @IdRes public static final int conversation_user_icon_view = 2131362747;

  @IdRes public static final int coordinator = 2131362748;

  @IdRes public static final int copy = 2131362751;

  @IdRes public static final int copyName = 2131362754;

  @IdRes public static final int copy_content = 2131362761;

  @IdRes public static final int cos = 2131362764;

  @IdRes public static final int count = 2131362765;

  @IdRes public static final int countViewLinearLayout = 2131362769;

  @IdRes public static final int countdown_timer_view = 2131362775;

  @IdRes public static final int counterclockwise = 2131362776;

  @IdRes public static final int country_lvcountry = 2131362777;

  @IdRes public static final int coupon = 2131362782;

  @IdRes public static final int coupon_introduce = 2131362796;

  @IdRes public static final int coupon_price = 2131362797;

  @IdRes public static final int coupon_type = 2131362805;

  @IdRes public static final int coupon_user_restrict = 2131362807;

  @IdRes public static final int coupon_user_time = 2131362808;

  @IdRes public static final int coupon_value = 2131362809;

  @IdRes public static final int courseOrder = 2131362815;

  @IdRes public static final int cover = 2131362828;

  @IdRes public static final int cover1 = 2131362829;

  @IdRes public static final int cover2 = 2131362830;

  @IdRes public static final int cover3 = 2131362831;

  @IdRes public static final int create_fans_group = 2131362852;

  @IdRes public static final int create_time = 2131362853;

  @IdRes public static final int creativeAwards = 2131362856;

  @IdRes public static final int creativeWelfare = 2131362857;

  @IdRes public static final int crop_image_view = 2131362860;

  @IdRes public static final int currentCity = 2131362864;

  @IdRes public static final int currentCityTag = 2131362865;

  @IdRes public static final int currentState = 2131362868;

  @IdRes public static final int currentUse = 2131362869;

  @IdRes public static final int custom = 2131362871;

  @IdRes public static final int customPanel = 2131362872;

  @IdRes public static final int cut = 2131362875;

  @IdRes public static final int cycle_scroll_end_pop = 2131362879;

  @IdRes public static final int cycle_scroll_view = 2131362880;

  @IdRes public static final int date = 2131362885;

  @IdRes public static final int date_picker_actions = 2131362889;

  @IdRes public static final int day = 2131362890;

  @IdRes public static final int decelerate = 2131362893;

  @IdRes public static final int decelerateAndComplete = 2131362894;

  @IdRes public static final int decode = 2131362895;

  @IdRes public static final int decode_failed = 2131362896;

  @IdRes public static final int decode_succeeded = 2131362897;

  @IdRes public static final int decor_content_parent = 2131362898;

  @IdRes public static final int default_activity_button = 2131362899;

  @IdRes public static final int default_item_city_name_tv = 2131362900;

  @IdRes public static final int delete = 2131362903;

  @IdRes public static final int delete_button = 2131362904;

  @IdRes public static final int delete_choose_topic = 2131362905;

  @IdRes public static final int deltaRelative = 2131362909;

  @IdRes public static final int desc = 2131362912;

  @IdRes public static final int description = 2131362915;

  @IdRes public static final int design_bottom_sheet = 2131362916;

  @IdRes public static final int design_menu_item_action_area = 2131362917;

  @IdRes public static final int design_menu_item_action_area_stub = 2131362918;

  @IdRes public static final int design_menu_item_text = 2131362919;

  @IdRes public static final int design_navigation_view = 2131362920;

  /**
   * The dialog_ group runs from 2131362929 through 2131362941; these are plain constants and
   * nothing in this class ties them to one dialog.
   */
  @IdRes public static final int dialog = 2131362929;

  @IdRes public static final int dialog_button = 2131362933;

  @IdRes public static final int dialog_cancel_btn = 2131362934;

  @IdRes public static final int dialog_cancle = 2131362935;

  @IdRes public static final int dialog_content = 2131362936;

  @IdRes public static final int dialog_editor = 2131362937;

  @IdRes public static final int dialog_line2 = 2131362938;

  @IdRes public static final int dialog_skip = 2131362939;

  @IdRes public static final int dialog_sure_btn = 2131362940;

  @IdRes public static final int dialog_title = 2131362941;

  @IdRes public static final int dianzan = 2131362943;

  @IdRes public static final int dingwei = 2131362947;

  @IdRes public static final int disableHome = 2131362949;

  @IdRes public static final int disagree = 2131362953;

  @IdRes public static final int disjoint = 2131362961;

  @IdRes public static final int divide_line = 2131362964;

  @IdRes public static final int divider_line0 = 2131362965;

  @IdRes public static final int divider_line1 = 2131362966;

  @IdRes public static final int divider_line2 = 2131362967;

  @IdRes public static final int divider_line3 = 2131362968;

  @IdRes public static final int dotted_line_vertical = 2131362970;

  @IdRes public static final int down_scroll = 2131362972;

  @IdRes public static final int download_success_size = 2131362974;

  @IdRes public static final int dragAnticlockwise = 2131362975;

  @IdRes public static final int dragClockwise = 2131362976;

  @IdRes public static final int dragDown = 2131362977;

  @IdRes public static final int dragEnd = 2131362978;

  @IdRes public static final int dragLeft = 2131362979;

  @IdRes public static final int dragRight = 2131362980;

  @IdRes public static final int dragStart = 2131362981;

  @IdRes public static final int dragUp = 2131362982;

  @IdRes public static final int drawer_altiDiff = 2131362983;

  @IdRes public static final int drawer_altitude = 2131362984;

  @IdRes public static final int drawer_avgspeed = 2131362985;

  @IdRes public static final int drawer_calorie = 2131362986;

  @IdRes public static final int drawer_curspeed = 2131362987;

  @IdRes public static final int drawer_header = 2131362988;

  @IdRes public static final int drawer_maxspeed = 2131362989;

  @IdRes public static final int drawer_progress_info_tv = 2131362990;

  @IdRes public static final int drawer_remain_dist = 2131362991;

  @IdRes public static final int drawer_remain_time = 2131362992;

  @IdRes public static final int dropdown_menu = 2131362993;

  @IdRes public static final int easeIn = 2131362996;

  @IdRes public static final int easeInOut = 2131362997;

  @IdRes public static final int easeOut = 2131362998;

  @IdRes public static final int east = 2131362999;

  @IdRes public static final int edit = 2131363000;

  @IdRes public static final int editOne = 2131363002;

  @IdRes public static final int editTextTextEmailAddress = 2131363005;

  @IdRes public static final int editThree = 2131363006;

  @IdRes public static final int editTitle = 2131363007;

  @IdRes public static final int editTwo = 2131363008;

  @IdRes public static final int editTwoLaout = 2131363009;

  @IdRes public static final int edit_content_et = 2131363010;

  @IdRes public static final int edit_query = 2131363011;

  @IdRes public static final int edit_text = 2131363012;

  @IdRes public static final int edit_title_bar = 2131363013;

  @IdRes public static final int edt_search = 2131363015;

  @IdRes public static final int elastic = 2131363016;

  @IdRes public static final int empty = 2131363019;

  @IdRes public static final int empty_img = 2131363021;

  @IdRes public static final int empty_layout = 2131363022;

  @IdRes public static final int empty_text = 2131363023;

  @IdRes public static final int empty_view = 2131363024;

  @IdRes public static final int empty_view_content = 2131363025;

  @IdRes public static final int enable_service_text = 2131363027;

  @IdRes public static final int encode_failed = 2131363028;

  @IdRes public static final int encode_succeeded = 2131363029;

  @IdRes public static final int end = 2131363030;

  @IdRes public static final int endTime = 2131363031;

  @IdRes public static final int endTime2 = 2131363032;

  @IdRes public static final int endToStart = 2131363033;

  @IdRes public static final int end_padder = 2131363034;

  @IdRes public static final int end_title = 2131363036;

  @IdRes public static final int energyview = 2131363043;

  @IdRes public static final int energyview2 = 2131363044;

  @IdRes public static final int energyview3 = 2131363045;

  @IdRes public static final int enter = 2131363046;

  @IdRes public static final int env2 = 2131363055;

  @IdRes public static final int equityOrder = 2131363057;

  @IdRes public static final int etSearch = 2131363058;

  @IdRes public static final int et_district = 2131363060;

  @IdRes public static final int et_restricted_area = 2131363064;

  @IdRes public static final int et_search = 2131363065;

  @IdRes public static final int etxt_hint = 2131363066;

  @IdRes public static final int etxt_phone = 2131363067;

  @IdRes public static final int etxt_pwd = 2131363068;

  @IdRes public static final int eventNum = 2131363072;

  @IdRes public static final int exo_ad_overlay = 2131363077;

  @IdRes public static final int exo_artwork = 2131363078;

  @IdRes public static final int exo_audio_track = 2131363079;

  @IdRes public static final int exo_basic_controls = 2131363080;

  @IdRes public static final int exo_bottom_bar = 2131363081;

  @IdRes public static final int exo_buffering = 2131363082;

  @IdRes public static final int exo_center_controls = 2131363083;

  @IdRes public static final int exo_check = 2131363084;

  @IdRes public static final int exo_content_frame = 2131363085;

  @IdRes public static final int exo_controller = 2131363086;

  @IdRes public static final int exo_controller_placeholder = 2131363087;

  @IdRes public static final int exo_controls_background = 2131363088;

  @IdRes public static final int exo_duration = 2131363089;

  @IdRes public static final int exo_error_message = 2131363090;

  @IdRes public static final int exo_extra_controls = 2131363091;

  @IdRes public static final int exo_extra_controls_scroll_view = 2131363092;

  @IdRes public static final int exo_ffwd = 2131363093;

  @IdRes public static final int exo_ffwd_with_amount = 2131363094;

  @IdRes public static final int exo_fullscreen = 2131363095;

  @IdRes public static final int exo_icon = 2131363096;

  @IdRes public static final int exo_main_text = 2131363097;

  @IdRes public static final int exo_minimal_controls = 2131363098;

  @IdRes public static final int exo_minimal_fullscreen = 2131363099;

  @IdRes public static final int exo_next = 2131363100;

  @IdRes public static final int exo_overflow_hide = 2131363101;

  @IdRes public static final int exo_overflow_show = 2131363102;

  @IdRes public static final int exo_overlay = 2131363103;

  @IdRes public static final int exo_pause = 2131363104;

  @IdRes public static final int exo_play = 2131363105;

  @IdRes public static final int exo_play_pause = 2131363106;

  @IdRes public static final int exo_playback_speed = 2131363107;

  @IdRes public static final int exo_position = 2131363108;

  @IdRes public static final int exo_prev = 2131363109;

  @IdRes public static final int exo_progress = 2131363110;

  @IdRes public static final int exo_progress_placeholder = 2131363111;

  @IdRes public static final int exo_repeat_toggle = 2131363112;

  @IdRes public static final int exo_rew = 2131363113;

  @IdRes public static final int exo_rew_with_amount = 2131363114;

  @IdRes public static final int exo_settings = 2131363115;

  @IdRes public static final int exo_settings_listview = 2131363116;

  @IdRes public static final int exo_shuffle = 2131363117;

  @IdRes public static final int exo_shutter = 2131363118;

  @IdRes public static final int exo_sub_text = 2131363119;

  @IdRes public static final int exo_subtitle = 2131363120;

  @IdRes public static final int exo_subtitles = 2131363121;

  @IdRes public static final int exo_text = 2131363122;

  @IdRes public static final int exo_time = 2131363123;

  @IdRes public static final int exo_track_selection_view = 2131363124;

  @IdRes public static final int exo_vr = 2131363125;

  @IdRes public static final int expand_activities_button = 2131363126;

  @IdRes public static final int expanded = 2131363127;

  @IdRes public static final int expanded_menu = 2131363128;

  @IdRes public static final int fab = 2131363136;

  @IdRes public static final int face_btn = 2131363138;

  @IdRes public static final int face_group_tab_icon = 2131363139;

  @IdRes public static final int face_image = 2131363140;

  @IdRes public static final int fade = 2131363141;

  @IdRes public static final int fans_group_join_type = 2131363151;

  @IdRes public static final int fans_group_name = 2131363152;

  @IdRes public static final int fans_group_num = 2131363153;

  @IdRes public static final int fans_group_today_energy = 2131363154;

  @IdRes public static final int fans_num = 2131363155;

  @IdRes public static final int female = 2131363157;

  @IdRes public static final int female_icon = 2131363158;

  @IdRes public static final int fensi = 2131363159;

  @IdRes public static final int file_icon_iv = 2131363161;

  @IdRes public static final int file_name_tv = 2131363162;

  @IdRes public static final int file_size_tv = 2131363163;

  @IdRes public static final int file_status_tv = 2131363164;

  @IdRes public static final int fill = 2131363165;

  @IdRes public static final int filled = 2131363170;

  @IdRes public static final int filter_image = 2131363171;

  @IdRes public static final int filter_image_tint = 2131363172;

  @IdRes public static final int filter_tv_name = 2131363173;

  @IdRes public static final int fingerDragHelper = 2131363174;

  @IdRes public static final int finish = 2131363175;

  @IdRes public static final int first_btn = 2131363176;

  @IdRes public static final int first_image = 2131363178;

  @IdRes public static final int fit = 2131363179;

  @IdRes public static final int fiv = 2131363181;

  @IdRes public static final int fixed = 2131363182;

  @IdRes public static final int fixed_height = 2131363183;

  @IdRes public static final int fixed_width = 2131363184;

  @IdRes public static final int flVideo = 2131363185;

  @IdRes public static final int fl_camera_option = 2131363186;

  @IdRes public static final int fl_no_video = 2131363187;

  @IdRes public static final int fl_shade = 2131363188;

  @IdRes public static final int fl_zxing_container = 2131363190;

  @IdRes public static final int flashLightIv = 2131363191;

  @IdRes public static final int flashLightLayout = 2131363192;

  @IdRes public static final int flashLightTv = 2131363193;

  @IdRes public static final int flex_end = 2131363195;

  @IdRes public static final int flex_start = 2131363196;

  @IdRes public static final int flip = 2131363197;

  @IdRes public static final int floating = 2131363201;

  @IdRes public static final int floor_divide_line = 2131363202;

  @IdRes public static final int fm_center_progress_container = 2131363203;

  @IdRes public static final int fm_image_show_origin_container = 2131363204;

  @IdRes public static final int focus = 2131363205;

  @IdRes public static final int focusTxT = 2131363209;

  @IdRes public static final int focus_btn = 2131363210;

  @IdRes public static final int fold = 2131363214;

  @IdRes public static final int folder_list = 2131363215;

  @IdRes public static final int forever = 2131363216;

  @IdRes public static final int forward_arrow = 2131363218;

  @IdRes public static final int forward_button = 2131363219;

  @IdRes public static final int forward_contact_select_list = 2131363220;

  @IdRes public static final int forward_contact_select_list_layout = 2131363221;

  @IdRes public static final int forward_conversation_layout = 2131363222;

  @IdRes public static final int forward_label = 2131363223;

  @IdRes public static final int forward_layout = 2131363224;

  @IdRes public static final int forward_merge = 2131363225;

  @IdRes public static final int forward_msg_layout = 2131363226;

  @IdRes public static final int forward_one_by_one = 2131363227;

  @IdRes public static final int forward_select_layout = 2131363228;

  @IdRes public static final int forward_select_list = 2131363229;

  @IdRes public static final int forward_select_list_layout = 2131363230;

  @IdRes public static final int forward_title = 2131363231;

  @IdRes public static final int fouce_view = 2131363232;

  @IdRes public static final int fragment_container = 2131363234;

  @IdRes public static final int fragment_container_view_tag = 2131363235;

  @IdRes public static final int fragment_layout = 2131363236;

  @IdRes public static final int frame = 2131363237;

  @IdRes public static final int frame_layout = 2131363242;

  @IdRes public static final int framelayout = 2131363243;

  @IdRes public static final int free = 2131363244;

  @IdRes public static final int frequency = 2131363246;

  @IdRes public static final int friend_profile = 2131363247;

  @IdRes public static final int friend_rc_search = 2131363248;

  @IdRes public static final int friend_titlebar = 2131363249;

  @IdRes public static final int frmQueue = 2131363250;

  @IdRes public static final int frost = 2131363254;

  @IdRes public static final int fudai = 2131363256;

  @IdRes public static final int getcode = 2131363314;

  @IdRes public static final int ghost_view = 2131363315;

  @IdRes public static final int ghost_view_holder = 2131363316;

  @IdRes public static final int gif = 2131363317;

  @IdRes public static final int gif_view = 2131363318;

  @IdRes public static final int gift_type = 2131363344;

  @IdRes public static final int giftitem = 2131363348;

  @IdRes public static final int gl_horizontal_bottom = 2131363354;

  @IdRes public static final int gl_horizontal_top = 2131363355;

  @IdRes public static final int glide_custom_view_target_tag = 2131363356;

  @IdRes public static final int gone = 2131363364;

  @IdRes public static final int goodsBuy = 2131363375;

  @IdRes public static final int goodsDelete = 2131363378;

  @IdRes public static final int goodsList = 2131363381;

  @IdRes public static final int goodsNam = 2131363382;

  @IdRes public static final int goodsName = 2131363383;

  @IdRes public static final int goodsOrder = 2131363388;

  @IdRes public static final int goodsSales = 2131363391;

  @IdRes public static final int goodsSelect = 2131363392;

  @IdRes public static final int goodsType = 2131363395;

  @IdRes public static final int gps_weak_layout = 2131363405;

  @IdRes public static final int gray_check = 2131363409;

  @IdRes public static final int green_check = 2131363410;

  @IdRes public static final int gridRadioGroup = 2131363411;

  @IdRes public static final int gridRadioGroup_bg = 2131363412;

  @IdRes public static final int grid_recyclerview = 2131363413;

  @IdRes public static final int group = 2131363414;

  @IdRes public static final int groupCoupon = 2131363420;

  @IdRes public static final int groupCouponOrder = 2131363421;

  @IdRes public static final int groupMoney = 2131363425;

  @IdRes public static final int groupRecord = 2131363428;

  @IdRes public static final int group_account = 2131363432;

  @IdRes public static final int group_all_members = 2131363433;

  @IdRes public static final int group_apply_accept = 2131363434;

  @IdRes public static final int group_apply_manager_layout = 2131363435;

  @IdRes public static final int group_apply_member_icon = 2131363436;

  @IdRes public static final int group_apply_member_name = 2131363437;

  @IdRes public static final int group_apply_members = 2131363438;

  @IdRes public static final int group_apply_reason = 2131363439;

  @IdRes public static final int group_apply_refuse = 2131363440;

  @IdRes public static final int group_apply_title_bar = 2131363441;

  @IdRes public static final int group_create_member_list = 2131363444;

  @IdRes public static final int group_create_title_bar = 2131363445;

  @IdRes public static final int group_del_members = 2131363446;

  @IdRes public static final int group_dissolve_button = 2131363447;

  @IdRes public static final int group_divider = 2131363448;

  @IdRes public static final int group_fans_text = 2131363449;

  @IdRes public static final int group_icon = 2131363451;

  @IdRes public static final int group_info_layout = 2131363452;

  @IdRes public static final int group_info_title_bar = 2131363453;

  @IdRes public static final int group_invite_member_list = 2131363454;

  @IdRes public static final int group_invite_title_bar = 2131363455;

  @IdRes public static final int group_inviting = 2131363456;

  @IdRes public static final int group_layout = 2131363457;

  @IdRes public static final int group_list = 2131363458;

  @IdRes public static final int group_list_titlebar = 2131363459;

  @IdRes public static final int group_manager_base = 2131363460;

  @IdRes public static final int group_member_bar = 2131363461;

  @IdRes public static final int group_member_del_check = 2131363462;

  @IdRes public static final int group_member_del_layout = 2131363463;

  @IdRes public static final int group_member_grid_layout = 2131363464;

  @IdRes public static final int group_member_icon = 2131363465;

  @IdRes public static final int group_member_name = 2131363466;

  @IdRes public static final int group_member_select = 2131363467;

  @IdRes public static final int group_member_title_bar = 2131363468;

  @IdRes public static final int group_members = 2131363469;

  @IdRes public static final int group_name = 2131363471;

  @IdRes public static final int group_notice = 2131363472;

  @IdRes public static final int group_num = 2131363473;

  @IdRes public static final int group_owner_tag = 2131363479;

  @IdRes public static final int group_qr = 2131363481;

  @IdRes public static final int group_rc_search = 2131363482;

  @IdRes public static final int group_sponsor = 2131363485;

  @IdRes public static final int group_title = 2131363486;

  @IdRes public static final int group_type_bar = 2131363487;

  @IdRes public static final int group_type_join = 2131363488;

  @IdRes public static final int guidance_icon = 2131363492;

  @IdRes public static final int guidance_tv = 2131363493;

  @IdRes public static final int guideline = 2131363495;

  @IdRes public static final int hangGoods = 2131363498;

  @IdRes public static final int hangLocalGroup = 2131363499;

  @IdRes public static final int happy_small_shop = 2131363515;

  @IdRes public static final int have_content_bottom_layout = 2131363518;

  @IdRes public static final int head = 2131363521;

  @IdRes public static final int head1 = 2131363522;

  @IdRes public static final int head2 = 2131363523;

  @IdRes public static final int head3 = 2131363524;

  @IdRes public static final int head_figure_img = 2131363529;

  @IdRes public static final int head_img_for_save = 2131363531;

  @IdRes public static final int headerLayout = 2131363535;

  @IdRes public static final int header_title = 2131363536;

  @IdRes public static final int help = 2131363539;

  @IdRes public static final int helpTask = 2131363546;

  @IdRes public static final int hidden = 2131363548;

  @IdRes public static final int hide = 2131363549;

  @IdRes public static final int hideImg = 2131363550;

  @IdRes public static final int hideText = 2131363551;

  @IdRes public static final int hint = 2131363553;

  @IdRes public static final int home = 2131363556;

  @IdRes public static final int homeAsUp = 2131363557;

  @IdRes public static final int home_title_tv = 2131363559;

  @IdRes public static final int honorRequest = 2131363563;

  @IdRes public static final int horizontal = 2131363564;

  @IdRes public static final int horizontal_only = 2131363565;

  @IdRes public static final int host_name = 2131363566;

  @IdRes public static final int hot_buy_num = 2131363568;

  @IdRes public static final int hour = 2131363569;

  @IdRes public static final int ib_audio_bgm_play = 2131363570;

  @IdRes public static final int ic_back = 2131363572;

  @IdRes public static final int ic_cover = 2131363573;

  @IdRes public static final int icon = 2131363575;

  @IdRes public static final int icon_arrow_down = 2131363578;

  @IdRes public static final int icon_arrow_up = 2131363579;

  @IdRes public static final int icon_conversation = 2131363581;

  @IdRes public static final int icon_group = 2131363583;

  @IdRes public static final int icon_weixin = 2131363589;

  /**
   * A field can share the word id with the class itself; it is reached as R$id.id and holds
   * 2131363590 like any other constant.
   */
  @IdRes public static final int id = 2131363590;

  @IdRes public static final int idCard = 2131363591;

  @IdRes public static final int idCardBack = 2131363592;

  @IdRes public static final int idCardBackDelete = 2131363593;

  @IdRes public static final int idCardFront = 2131363594;

  @IdRes public static final int idCardFrontDelete = 2131363595;

  @IdRes public static final int id_city = 2131363598;

  @IdRes public static final int id_district = 2131363599;

  @IdRes public static final int id_province = 2131363600;

  @IdRes public static final int ifRoom = 2131363603;

  @IdRes public static final int ignore = 2131363604;

  @IdRes public static final int ignoreRequest = 2131363605;

  @IdRes public static final int im_back = 2131363606;

  @IdRes public static final int image = 2131363607;

  @IdRes public static final int image1 = 2131363608;

  @IdRes public static final int image2 = 2131363609;

  @IdRes public static final int image3 = 2131363610;

  @IdRes public static final int image4 = 2131363611;

  @IdRes public static final int image5 = 2131363612;

  @IdRes public static final int imageView = 2131363614;

  @IdRes public static final int image_edit_one = 2131363622;

  @IdRes public static final int image_flash = 2131363625;

  @IdRes public static final int image_layout = 2131363627;

  @IdRes public static final int image_photo = 2131363628;

  @IdRes public static final int image_snapshot_view = 2131363630;

  @IdRes public static final int image_switch = 2131363631;

  @IdRes public static final int image_view = 2131363632;

  @IdRes public static final int image_view_crop = 2131363633;

  @IdRes public static final int image_view_logo = 2131363634;

  @IdRes public static final int image_view_state_aspect_ratio = 2131363635;

  @IdRes public static final int image_view_state_rotate = 2131363636;

  @IdRes public static final int image_view_state_scale = 2131363637;

  @IdRes public static final int imageview = 2131363638;

  @IdRes public static final int img = 2131363639;

  @IdRes public static final int imgBack = 2131363652;

  @IdRes public static final int imgCloseButton = 2131363653;

  @IdRes public static final int imgRichpushBtnBack = 2131363659;

  @IdRes public static final int imgView = 2131363661;

  @IdRes public static final int img_avatar = 2131363663;

  @IdRes public static final int img_camera = 2131363665;

  @IdRes public static final int img_cover = 2131363667;

  @IdRes public static final int img_crop = 2131363668;

  @IdRes public static final int img_dialing = 2131363669;

  @IdRes public static final int img_download = 2131363670;

  @IdRes public static final int img_handsfree = 2131363671;

  @IdRes public static final int img_hangup = 2131363672;

  @IdRes public static final int img_head = 2131363673;

  @IdRes public static final int img_item = 2131363674;

  @IdRes public static final int img_lebean = 2131363676;

  @IdRes public static final int img_left = 2131363677;

  @IdRes public static final int img_line = 2131363678;

  @IdRes public static final int img_mute = 2131363683;

  @IdRes public static final int img_sponsor_avatar = 2131363685;

  @IdRes public static final int img_start_new_call = 2131363686;

  @IdRes public static final int img_top = 2131363687;

  @IdRes public static final int imgv_delete = 2131363690;

  @IdRes public static final int immediateStop = 2131363691;

  @IdRes public static final int immersion_fits_layout_overlap = 2131363692;

  @IdRes public static final int immersion_navigation_bar_view = 2131363693;

  @IdRes public static final int immersion_status_bar_view = 2131363694;

  @IdRes public static final int inBigTurntable = 2131363695;

  @IdRes public static final int inNotice = 2131363700;

  @IdRes public static final int included = 2131363706;

  @IdRes public static final int indicator = 2131363708;

  @IdRes public static final int indoor_bar_container = 2131363710;

  @IdRes public static final int indoor_loc_sanjiao = 2131363711;

  @IdRes public static final int info = 2131363714;

  @IdRes public static final int infoview = 2131363717;

  @IdRes public static final int input_bar = 2131363719;

  @IdRes public static final int input_editor = 2131363722;

  @IdRes public static final int input_emoji_board = 2131363723;

  @IdRes public static final int input_emoji_btn = 2131363724;

  @IdRes public static final int input_extra_area = 2131363725;

  @IdRes public static final int input_pic_btn = 2131363727;

  @IdRes public static final int input_send = 2131363730;

  @IdRes public static final int input_send2 = 2131363731;

  @IdRes public static final int input_send2_to_circle = 2131363732;

  @IdRes public static final int inside = 2131363735;

  @IdRes public static final int introduce = 2131363737;

  @IdRes public static final int invisible = 2131363740;

  @IdRes public static final int invite_member = 2131363742;

  @IdRes public static final int invoiceType = 2131363746;

  @IdRes public static final int inward = 2131363747;

  @IdRes public static final int is_read_tv = 2131363765;

  @IdRes public static final int italic = 2131363768;

  @IdRes public static final int item = 2131363769;

  @IdRes public static final int item1 = 2131363770;

  @IdRes public static final int item2 = 2131363771;

  @IdRes public static final int item3 = 2131363772;

  @IdRes public static final int item4 = 2131363773;

  @IdRes public static final int item_layout = 2131363788;

  @IdRes public static final int item_left = 2131363789;

  @IdRes public static final int item_name = 2131363792;

  @IdRes public static final int item_text = 2131363794;

  @IdRes public static final int item_touch_helper_previous_elevation = 2131363799;

  @IdRes public static final int item_value = 2131363800;

  @IdRes public static final int itemview = 2131363803;

  @IdRes public static final int ivAvatar = 2131363804;

  @IdRes public static final int ivEditor = 2131363807;

  @IdRes public static final int ivImage = 2131363808;

  @IdRes public static final int ivLeft = 2131363809;

  @IdRes public static final int ivPicture = 2131363810;

  @IdRes public static final int ivPlay = 2131363811;

  @IdRes public static final int ivRight = 2131363812;

  @IdRes public static final int iv_aspect = 2131363817;

  @IdRes public static final int iv_aspect_first = 2131363818;

  @IdRes public static final int iv_aspect_fourth = 2131363819;

  @IdRes public static final int iv_aspect_mask = 2131363820;

  @IdRes public static final int iv_aspect_second = 2131363821;

  @IdRes public static final int iv_aspect_third = 2131363822;

  @IdRes public static final int iv_audio_input = 2131363823;

  @IdRes public static final int iv_avatar = 2131363824;

  @IdRes public static final int iv_beauty = 2131363826;

  @IdRes public static final int iv_bgm_back = 2131363827;

  @IdRes public static final int iv_bgm_play = 2131363828;

  @IdRes public static final int iv_bubble_del = 2131363829;

  @IdRes public static final int iv_camera_close = 2131363830;

  @IdRes public static final int iv_camera_crop = 2131363831;

  @IdRes public static final int iv_camera_flash = 2131363832;

  @IdRes public static final int iv_camera_result_cancel = 2131363833;

  @IdRes public static final int iv_camera_result_ok = 2131363834;

  @IdRes public static final int iv_camera_take = 2131363835;

  @IdRes public static final int iv_close = 2131363836;

  @IdRes public static final int iv_countdown = 2131363838;

  @IdRes public static final int iv_del = 2131363840;

  @IdRes public static final int iv_delete_last_part = 2131363841;

  @IdRes public static final int iv_dialing = 2131363842;

  @IdRes public static final int iv_end_view = 2131363843;

  @IdRes public static final int iv_handsfree = 2131363845;

  @IdRes public static final int iv_hangup = 2131363846;

  @IdRes public static final int iv_header = 2131363847;

  @IdRes public static final int iv_icon = 2131363848;

  @IdRes public static final int iv_music = 2131363852;

  @IdRes public static final int iv_music_icon = 2131363853;

  @IdRes public static final int iv_music_logo = 2131363854;

  @IdRes public static final int iv_music_mask = 2131363855;

  @IdRes public static final int iv_mute = 2131363856;

  @IdRes public static final int iv_paster = 2131363857;

  @IdRes public static final int iv_picture = 2131363858;

  @IdRes public static final int iv_play = 2131363859;

  @IdRes public static final int iv_play_back = 2131363860;

  @IdRes public static final int iv_play_fast = 2131363861;

  @IdRes public static final int iv_play_video = 2131363862;

  @IdRes public static final int iv_player_slider = 2131363863;

  @IdRes public static final int iv_record_pause = 2131363866;

  @IdRes public static final int iv_rotate = 2131363871;

  @IdRes public static final int iv_slider = 2131363873;

  @IdRes public static final int iv_snapshot_photo = 2131363874;

  @IdRes public static final int iv_sound_effect = 2131363875;

  @IdRes public static final int iv_sound_effect_mask = 2131363876;

  @IdRes public static final int iv_sponsor_avatar = 2131363877;

  @IdRes public static final int iv_star = 2131363878;

  @IdRes public static final int iv_start_view = 2131363879;

  @IdRes public static final int iv_switch_camera = 2131363880;

  @IdRes public static final int iv_tab_icon = 2131363881;

  @IdRes public static final int iv_thumb = 2131363882;

  @IdRes public static final int iv_top = 2131363883;

  @IdRes public static final int iv_torch = 2131363884;

  @IdRes public static final int iv_undo = 2131363885;

  @IdRes public static final int iv_video_progress_thumbnail = 2131363886;

  @IdRes public static final int iv_voice_wave = 2131363887;

  @IdRes public static final int jad_action = 2131363888;

  @IdRes public static final int jad_desc = 2131363889;

  @IdRes public static final int jad_download_size = 2131363890;

  @IdRes public static final int jad_download_status = 2131363891;

  @IdRes public static final int jad_download_success = 2131363892;

  @IdRes public static final int jad_download_success_status = 2131363893;

  @IdRes public static final int jad_download_text = 2131363894;

  @IdRes public static final int jad_icon = 2131363895;

  @IdRes public static final int jad_root_view = 2131363896;

  @IdRes public static final int jb = 2131363897;

  @IdRes public static final int jcameraview = 2131363898;

  @IdRes public static final int jielong_begin_user = 2131363902;

  @IdRes public static final int jielong_head = 2131363903;

  @IdRes public static final int jielong_join_user_num = 2131363904;

  @IdRes public static final int join_jielong = 2131363910;

  @IdRes public static final int join_type_bar = 2131363911;

  @IdRes public static final int joiner_iv_stop = 2131363912;

  @IdRes public static final int joiner_pb_loading = 2131363913;

  @IdRes public static final int joiner_tv_msg = 2131363914;

  @IdRes public static final int ju_bao_switch = 2131363915;

  @IdRes public static final int jubao = 2131363916;

  @IdRes public static final int jumpOver = 2131363917;

  @IdRes public static final int jumpToEnd = 2131363918;

  @IdRes public static final int jumpToStart = 2131363919;

  @IdRes public static final int lLayout_bg = 2131363924;

  @IdRes public static final int lLayout_content = 2131363925;

  @IdRes public static final int label = 2131363926;

  @IdRes public static final int labelGroup = 2131363929;

  @IdRes public static final int labeled = 2131363930;

  @IdRes public static final int largeLabel = 2131363931;

  @IdRes public static final int launch_product_query = 2131363934;

  @IdRes public static final int layout = 2131363935;

  @IdRes public static final int layout1 = 2131363936;

  @IdRes public static final int layout_aspect_ratio = 2131363938;

  @IdRes public static final int layout_aspect_select = 2131363939;

  @IdRes public static final int layout_aspect_show = 2131363940;

  @IdRes public static final int layout_beauty = 2131363941;

  @IdRes public static final int layout_bg_for_save = 2131363943;

  @IdRes public static final int layout_bottom = 2131363944;

  @IdRes public static final int layout_compose_record_btn = 2131363945;

  @IdRes public static final int layout_countdown = 2131363946;

  @IdRes public static final int layout_five = 2131363947;

  @IdRes public static final int layout_four = 2131363948;

  @IdRes public static final int layout_music = 2131363950;

  @IdRes public static final int layout_music_name = 2131363951;

  @IdRes public static final int layout_one = 2131363952;

  @IdRes public static final int layout_player = 2131363953;

  @IdRes public static final int layout_record_mode = 2131363955;

  @IdRes public static final int layout_relative = 2131363956;

  @IdRes public static final int layout_repeat = 2131363957;

  @IdRes public static final int layout_reverb_type = 2131363958;

  @IdRes public static final int layout_reverse = 2131363959;

  @IdRes public static final int layout_rotate_wheel = 2131363960;

  @IdRes public static final int layout_scale_wheel = 2131363961;

  @IdRes public static final int layout_sound_effect = 2131363962;

  @IdRes public static final int layout_three = 2131363963;

  @IdRes public static final int layout_top = 2131363964;

  @IdRes public static final int layout_two = 2131363965;

  @IdRes public static final int layout_use = 2131363966;

  @IdRes public static final int layout_version_2 = 2131363967;

  @IdRes public static final int layout_voicechanger = 2131363968;

  @IdRes public static final int layout_volume = 2131363969;

  @IdRes public static final int lb = 2131363970;

  @IdRes public static final int leOrder = 2131363972;

  @IdRes public static final int ledou = 2131363978;

  @IdRes public static final int ledou1 = 2131363979;

  @IdRes public static final int ledou2 = 2131363980;

  @IdRes public static final int ledouNum = 2131363982;

  @IdRes public static final int ledou_edit = 2131363985;

  @IdRes public static final int ledou_select = 2131363986;

  @IdRes public static final int ledou_text = 2131363987;

  /**
   * left is 2131363988, distinct from LEFT near the top of the class.
   */
  @IdRes public static final int left = 2131363988;

  @IdRes public static final int leftToRight = 2131363990;

  @IdRes public static final int left_bottom = 2131363991;

  @IdRes public static final int left_div = 2131363993;

  @IdRes public static final int left_layout = 2131363994;

  @IdRes public static final int left_one_dot = 2131363996;

  @IdRes public static final int left_top = 2131363999;

  @IdRes public static final int left_two_dot = 2131364000;

  @IdRes public static final int left_user_icon_view = 2131364003;

  @IdRes public static final int leftline = 2131364006;

  @IdRes public static final int level_energy = 2131364010;

  @IdRes public static final int level_icon = 2131364011;

  @IdRes public static final int level_img = 2131364012;

  @IdRes public static final int level_img_for_center = 2131364013;

  @IdRes public static final int level_text = 2131364014;

  @IdRes public static final int light_view = 2131364017;

  @IdRes public static final int like_btn = 2131364021;

  @IdRes public static final int like_num = 2131364023;

  @IdRes public static final int line = 2131364026;

  @IdRes public static final int line1 = 2131364027;

  @IdRes public static final int line3 = 2131364029;

  @IdRes public static final int linear = 2131364039;

  @IdRes public static final int linearLayout = 2131364040;

  @IdRes public static final int lines = 2131364042;

  @IdRes public static final int lingqu = 2131364045;

  @IdRes public static final int listMode = 2131364049;

  @IdRes public static final int listView = 2131364050;

  @IdRes public static final int list_item = 2131364051;

  @IdRes public static final int live = 2131364053;

  @IdRes public static final int liveRanking = 2131364068;

  @IdRes public static final int liveStatus = 2131364070;

  @IdRes public static final int liveStreamingOnly = 2131364073;

  @IdRes public static final int liveTag = 2131364074;

  @IdRes public static final int live_bg = 2131364080;

  @IdRes public static final int live_broadcast_prohibited_words = 2131364081;

  @IdRes public static final int live_btn = 2131364082;

  @IdRes public static final int live_num = 2131364103;

  @IdRes public static final int live_preview_open = 2131364107;

  @IdRes public static final int live_preview_open_img = 2131364108;

  @IdRes public static final int live_status = 2131364120;

  @IdRes public static final int live_text = 2131364126;

  @IdRes public static final int liveplayer_ibtn_left = 2131364140;

  @IdRes public static final int liveplayer_ibtn_right = 2131364141;

  @IdRes public static final int liveplayer_iv_net_speed = 2131364143;

  @IdRes public static final int liveplayer_ll_layout = 2131364145;

  @IdRes public static final int liveplayer_pb_audio_cache = 2131364147;

  @IdRes public static final int liveplayer_pb_video_cache = 2131364148;

  @IdRes public static final int liveplayer_rg_content = 2131364149;

  @IdRes public static final int liveplayer_seekbar_balance = 2131364153;

  @IdRes public static final int liveplayer_title_textview = 2131364154;

  @IdRes public static final int liveplayer_tv_close = 2131364155;

  @IdRes public static final int liveplayer_tv_max_auto_adjust_cache_time = 2131364156;

  @IdRes public static final int liveplayer_tv_title = 2131364157;

  @IdRes public static final int livepusher_btn_close = 2131364163;

  @IdRes public static final int livepusher_btn_send_message = 2131364164;

  @IdRes public static final int livepusher_btn_snapshot = 2131364166;

  @IdRes public static final int livepusher_ctv_setting_check = 2131364170;

  @IdRes public static final int livepusher_et_message = 2131364171;

  @IdRes public static final int livepusher_ibtn_back = 2131364172;

  @IdRes public static final int livepusher_ibtn_show_log = 2131364174;

  @IdRes public static final int livepusher_iv_net_speed = 2131364175;

  @IdRes public static final int livepusher_iv_qr_code = 2131364176;

  @IdRes public static final int livepusher_ll_copy = 2131364178;

  @IdRes public static final int livepusher_ll_layout = 2131364179;

  @IdRes public static final int livepusher_rb_audio_quality_default = 2131364180;

  @IdRes public static final int livepusher_rb_audio_quality_music = 2131364181;

  @IdRes public static final int livepusher_rb_audio_quality_speech = 2131364182;

  @IdRes public static final int livepusher_rb_flv = 2131364183;

  @IdRes public static final int livepusher_rb_hls = 2131364184;

  @IdRes public static final int livepusher_rb_realtime = 2131364185;

  @IdRes public static final int livepusher_rb_rtmp = 2131364186;

  @IdRes public static final int livepusher_rg_content = 2131364187;

  @IdRes public static final int livepusher_title_textview = 2131364188;

  @IdRes public static final int livepusher_tv_close = 2131364189;

  @IdRes public static final int livepusher_tv_title = 2131364191;

  @IdRes public static final int livingExpenses = 2131364197;

  @IdRes public static final int lj = 2131364198;

  @IdRes public static final int ll = 2131364199;

  @IdRes public static final int ll1 = 2131364201;

  @IdRes public static final int ll2 = 2131364202;

  @IdRes public static final int ll3 = 2131364203;

  @IdRes public static final int ll4 = 2131364204;

  @IdRes public static final int ll_address = 2131364214;

  @IdRes public static final int ll_alert = 2131364216;

  @IdRes public static final int ll_avatar = 2131364219;

  @IdRes public static final int ll_back = 2131364220;

  @IdRes public static final int ll_background = 2131364221;

  @IdRes public static final int ll_blank = 2131364224;

  @IdRes public static final int ll_camera_crop_container = 2131364225;

  @IdRes public static final int ll_camera_option = 2131364226;

  @IdRes public static final int ll_camera_result = 2131364227;

  @IdRes public static final int ll_close = 2131364228;

  @IdRes public static final int ll_content = 2131364230;

  @IdRes public static final int ll_dialing = 2131364234;

  @IdRes public static final int ll_empty = 2131364235;

  @IdRes public static final int ll_error = 2131364237;

  @IdRes public static final int ll_handsfree = 2131364241;

  @IdRes public static final int ll_hangup = 2131364242;

  @IdRes public static final int ll_id_card = 2131364245;

  @IdRes public static final int ll_img_container = 2131364246;

  @IdRes public static final int ll_item = 2131364251;

  @IdRes public static final int ll_items = 2131364252;

  @IdRes public static final int ll_ledou = 2131364253;

  @IdRes public static final int ll_loading = 2131364256;

  @IdRes public static final int ll_mute = 2131364265;

  @IdRes public static final int ll_open_camera = 2131364268;

  @IdRes public static final int ll_panel = 2131364269;

  @IdRes public static final int ll_paster_category = 2131364270;

  @IdRes public static final int ll_picture = 2131364272;

  @IdRes public static final int ll_play_menu = 2131364273;

  @IdRes public static final int ll_return_back = 2131364278;

  @IdRes public static final int ll_select_bgm = 2131364282;

  @IdRes public static final int ll_switch_audio_call = 2131364286;

  @IdRes public static final int ll_tap = 2131364287;

  @IdRes public static final int ll_title = 2131364290;

  @IdRes public static final int ll_title_background = 2131364291;

  @IdRes public static final int ll_top = 2131364292;

  @IdRes public static final int loading = 2131364302;

  @IdRes public static final int loading_layout = 2131364312;

  @IdRes public static final int loading_text = 2131364313;

  @IdRes public static final int loading_view = 2131364314;

  @IdRes public static final int localCity = 2131364315;

  @IdRes public static final int localCityTag = 2131364316;

  @IdRes public static final int location = 2131364332;

  @IdRes public static final int location3 = 2131364333;

  @IdRes public static final int location4 = 2131364334;

  @IdRes public static final int location5 = 2131364335;

  @IdRes public static final int location6 = 2131364336;

  @IdRes public static final int login_demo_other_tv = 2131364344;

  @IdRes public static final int login_demo_privace_cancel = 2131364345;

  @IdRes public static final int login_demo_privacy_ensure = 2131364346;

  @IdRes public static final int login_demo_qq = 2131364347;

  @IdRes public static final int login_demo_qq_bt = 2131364348;

  @IdRes public static final int login_demo_relative = 2131364349;

  @IdRes public static final int login_demo_title = 2131364350;

  @IdRes public static final int login_demo_view = 2131364351;

  @IdRes public static final int login_demo_view1 = 2131364352;

  @IdRes public static final int login_demo_weibo = 2131364353;

  @IdRes public static final int login_demo_weibo_bt = 2131364354;

  @IdRes public static final int login_demo_weixin = 2131364355;

  @IdRes public static final int login_demo_weixin_bt = 2131364356;

  @IdRes public static final int logo_img = 2131364361;

  @IdRes public static final int luckyBag = 2131364368;

  @IdRes public static final int magical = 2131364378;

  @IdRes public static final int main = 2131364382;

  @IdRes public static final int mainview = 2131364386;

  @IdRes public static final int male = 2131364387;

  @IdRes public static final int male_icon = 2131364388;

  @IdRes public static final int male_text = 2131364389;

  @IdRes public static final int mark = 2131364395;

  @IdRes public static final int mask = 2131364398;

  @IdRes public static final int masked = 2131364399;

  @IdRes public static final int match_constraint = 2131364401;

  @IdRes public static final int match_parent = 2131364402;

  @IdRes public static final int material_clock_display = 2131364403;

  @IdRes public static final int material_clock_face = 2131364404;

  @IdRes public static final int material_clock_hand = 2131364405;

  @IdRes public static final int material_clock_period_am_button = 2131364406;

  @IdRes public static final int material_clock_period_pm_button = 2131364407;

  @IdRes public static final int material_clock_period_toggle = 2131364408;

  @IdRes public static final int material_hour_text_input = 2131364409;

  @IdRes public static final int material_hour_tv = 2131364410;

  @IdRes public static final int material_label = 2131364411;

  @IdRes public static final int material_minute_text_input = 2131364412;

  @IdRes public static final int material_minute_tv = 2131364413;

  @IdRes public static final int material_textinput_timepicker = 2131364414;

  @IdRes public static final int material_timepicker_cancel_button = 2131364415;

  @IdRes public static final int material_timepicker_container = 2131364416;

  @IdRes public static final int material_timepicker_edit_text = 2131364417;

  @IdRes public static final int material_timepicker_mode_button = 2131364418;

  @IdRes public static final int material_timepicker_ok_button = 2131364419;

  @IdRes public static final int material_timepicker_view = 2131364420;

  @IdRes public static final int material_value_index = 2131364421;

  @IdRes public static final int media_actions = 2131364424;

  @IdRes public static final int media_controller_compat_view_tag = 2131364425;

  @IdRes public static final int media_thumbnail = 2131364426;

  @IdRes public static final int member_today_energy_num = 2131364430;

  @IdRes public static final int menu_crop = 2131364435;

  @IdRes public static final int menu_loader = 2131364437;

  @IdRes public static final int message = 2131364439;

  @IdRes public static final int message_icon = 2131364440;

  @IdRes public static final int message_layout = 2131364441;

  @IdRes public static final int message_rc_search = 2131364442;

  @IdRes public static final int message_sending_pb = 2131364443;

  @IdRes public static final int message_status_iv = 2131364444;

  @IdRes public static final int message_update_switch = 2131364445;

  @IdRes public static final int messsage_content_layout = 2131364448;

  @IdRes public static final int mid_arrow = 2131364457;

  @IdRes public static final int mid_dot = 2131364458;

  @IdRes public static final int middle = 2131364459;

  @IdRes public static final int middle_view = 2131364460;

  @IdRes public static final int min = 2131364461;

  @IdRes public static final int mine_local_group = 2131364464;

  @IdRes public static final int mine_union = 2131364465;

  @IdRes public static final int mini = 2131364466;

  @IdRes public static final int minus = 2131364467;

  @IdRes public static final int minute = 2131364468;

  @IdRes public static final int mirroring_img = 2131364471;

  @IdRes public static final int mix_player_view = 2131364472;

  @IdRes public static final int mixrecord_playerview_placeholder = 2131364473;

  @IdRes public static final int mlvb_guideline_v = 2131364477;

  @IdRes public static final int mobile = 2131364481;

  @IdRes public static final int model = 2131364482;

  @IdRes public static final int modify = 2131364485;

  @IdRes public static final int money = 2131364487;

  @IdRes public static final int money1 = 2131364488;

  @IdRes public static final int money2 = 2131364489;

  @IdRes public static final int money_layout = 2131364493;

  @IdRes public static final int month = 2131364494;

  @IdRes public static final int month_grid = 2131364498;

  @IdRes public static final int month_navigation_bar = 2131364501;

  @IdRes public static final int month_navigation_fragment_toggle = 2131364502;

  @IdRes public static final int month_navigation_next = 2131364503;

  @IdRes public static final int month_navigation_previous = 2131364504;

  @IdRes public static final int month_title = 2131364509;

  @IdRes public static final int more = 2131364510;

  @IdRes public static final int more_btn = 2131364513;

  @IdRes public static final int more_contact_arrow = 2131364514;

  @IdRes public static final int more_contact_layout = 2131364515;

  @IdRes public static final int more_contact_title = 2131364516;

  @IdRes public static final int more_conversation_arrow = 2131364517;

  @IdRes public static final int more_conversation_layout = 2131364518;

  @IdRes public static final int more_conversation_title = 2131364519;

  @IdRes public static final int more_group_arrow = 2131364520;

  @IdRes public static final int more_group_layout = 2131364521;

  @IdRes public static final int more_group_title = 2131364522;

  @IdRes public static final int more_groups = 2131364523;

  @IdRes public static final int morning = 2131364527;

  @IdRes public static final int motion_base = 2131364528;

  @IdRes public static final int motion_iv_delete = 2131364529;

  @IdRes public static final int mp3Recyclerview = 2131364530;

  @IdRes public static final int mp3_author_name = 2131364531;

  @IdRes public static final int mp3_name = 2131364532;

  @IdRes public static final int mrBean = 2131364533;

  @IdRes public static final int msg_body_tv = 2131364542;

  @IdRes public static final int msg_content_fl = 2131364543;

  @IdRes public static final int msg_content_ll = 2131364544;

  @IdRes public static final int msg_forward_content = 2131364545;

  @IdRes public static final int msg_forward_title = 2131364546;

  @IdRes public static final int msg_rev_opt = 2131364547;

  @IdRes public static final int msg_rev_option = 2131364548;

  @IdRes public static final int msg_tag_img = 2131364549;

  @IdRes public static final int msg_tv_live_name = 2131364551;

  @IdRes public static final int msg_tv_live_status = 2131364552;

  @IdRes public static final int mtrl_anchor_parent = 2131364554;

  @IdRes public static final int mtrl_calendar_day_selector_frame = 2131364555;

  @IdRes public static final int mtrl_calendar_days_of_week = 2131364556;

  @IdRes public static final int mtrl_calendar_frame = 2131364557;

  @IdRes public static final int mtrl_calendar_main_pane = 2131364558;

  @IdRes public static final int mtrl_calendar_months = 2131364559;

  @IdRes public static final int mtrl_calendar_selection_frame = 2131364560;

  @IdRes public static final int mtrl_calendar_text_input_frame = 2131364561;

  @IdRes public static final int mtrl_calendar_year_selector_frame = 2131364562;

  @IdRes public static final int mtrl_card_checked_layer_id = 2131364563;

  @IdRes public static final int mtrl_child_content_container = 2131364564;

  @IdRes public static final int mtrl_internal_children_alpha_tag = 2131364565;

  @IdRes public static final int mtrl_motion_snapshot_view = 2131364566;

  @IdRes public static final int mtrl_picker_fullscreen = 2131364567;

  @IdRes public static final int mtrl_picker_header = 2131364568;

  @IdRes public static final int mtrl_picker_header_selection_text = 2131364569;

  @IdRes public static final int mtrl_picker_header_title_and_selection = 2131364570;

  @IdRes public static final int mtrl_picker_header_toggle = 2131364571;

  @IdRes public static final int mtrl_picker_text_input_date = 2131364572;

  @IdRes public static final int mtrl_picker_text_input_range_end = 2131364573;

  @IdRes public static final int mtrl_picker_text_input_range_start = 2131364574;

  @IdRes public static final int mtrl_picker_title_text = 2131364575;

  @IdRes public static final int mtrl_view_tag_bottom_padding = 2131364576;

  @IdRes public static final int multiply = 2131364577;

  @IdRes public static final int music_seek_bar = 2131364578;

  @IdRes public static final int myTeam = 2131364587;

  @IdRes public static final int myWebView = 2131364590;

  @IdRes public static final int name = 2131364594;

  @IdRes public static final int name2 = 2131364596;

  @IdRes public static final int name3 = 2131364597;

  @IdRes public static final int name4 = 2131364598;

  @IdRes public static final int nameHint = 2131364599;

  @IdRes public static final int name_for_save = 2131364601;

  @IdRes public static final int name_layout = 2131364602;

  @IdRes public static final int navigation = 2131364605;

  @IdRes public static final int navigation_header_container = 2131364606;

  @IdRes public static final int needPay = 2131364607;

  @IdRes public static final int never = 2131364609;

  @IdRes public static final int neverCompleteToEnd = 2131364610;

  @IdRes public static final int neverCompleteToStart = 2131364611;

  @IdRes public static final int new_friend_list = 2131364622;

  @IdRes public static final int new_friend_titlebar = 2131364623;

  @IdRes public static final int noScrollView = 2131364630;

  @IdRes public static final int noScrollgridview = 2131364631;

  @IdRes public static final int noSortText = 2131364632;

  @IdRes public static final int noState = 2131364633;

  @IdRes public static final int no_join_type_select = 2131364635;

  @IdRes public static final int no_layout = 2131364636;

  @IdRes public static final int node_index_iv = 2131364645;

  @IdRes public static final int node_index_iv_down = 2131364646;

  @IdRes public static final int node_index_iv_up = 2131364647;

  @IdRes public static final int node_index_tv = 2131364648;

  @IdRes public static final int nofocus_icon = 2131364649;

  /**
   * none is 2131364651, separate from NONE at 2131361823.
   */
  @IdRes public static final int none = 2131364651;

  @IdRes public static final int normal = 2131364652;

  @IdRes public static final int normalImageView = 2131364653;

  @IdRes public static final int normal_layout = 2131364655;

  @IdRes public static final int normal_recyclerview = 2131364656;

  @IdRes public static final int normal_title = 2131364657;

  @IdRes public static final int north = 2131364658;

  @IdRes public static final int not_disturb = 2131364662;

  @IdRes public static final int noticeText = 2131364665;

  @IdRes public static final int notice_content = 2131364666;

  @IdRes public static final int notice_content_extra = 2131364667;

  @IdRes public static final int notice_text = 2131364669;

  @IdRes public static final int notification_background = 2131364671;

  @IdRes public static final int notification_main_column = 2131364672;

  @IdRes public static final int notification_main_column_container = 2131364673;

  @IdRes public static final int now_level_text = 2131364681;

  @IdRes public static final int nowrap = 2131364682;

  @IdRes public static final int npb = 2131364683;

  @IdRes public static final int num = 2131364684;

  @IdRes public static final int number = 2131364685;

  @IdRes public static final int numberStr = 2131364688;

  @IdRes public static final int numberofDraws = 2131364689;

  @IdRes public static final int numbers = 2131364690;

  @IdRes public static final int numtxt = 2131364692;

  @IdRes public static final int off = 2131364695;

  @IdRes public static final int offline = 2131364702;

  @IdRes public static final int ok = 2131364703;

  @IdRes public static final int oldprice = 2131364706;

  @IdRes public static final int on = 2131364710;

  @IdRes public static final int onHot = 2131364712;

  @IdRes public static final int one = 2131364717;

  @IdRes public static final int one_word_add = 2131364719;

  @IdRes public static final int open = 2131364720;

  @IdRes public static final int open_live_text = 2131364727;

  @IdRes public static final int options1 = 2131364730;

  @IdRes public static final int options2 = 2131364731;

  @IdRes public static final int options3 = 2131364732;

  @IdRes public static final int optionspicker = 2131364733;

  @IdRes public static final int orange_check = 2131364734;

  @IdRes public static final int orderbtn = 2131364753;

  @IdRes public static final int original = 2131364761;

  @IdRes public static final int originalLayout = 2131364762;

  @IdRes public static final int outline = 2131364764;

  @IdRes public static final int outmost_container = 2131364765;

  @IdRes public static final int outward = 2131364766;

  @IdRes public static final int overlay_crop = 2131364770;

  @IdRes public static final int overshoot = 2131364771;

  @IdRes public static final int packed = 2131364773;

  @IdRes public static final int page_title = 2131364774;

  @IdRes public static final int page_title_layout = 2131364775;

  @IdRes public static final int page_title_left_group = 2131364776;

  @IdRes public static final int page_title_left_icon = 2131364777;

  @IdRes public static final int page_title_left_text = 2131364778;

  @IdRes public static final int page_title_left_text_num = 2131364779;

  @IdRes public static final int page_title_right_group = 2131364780;

  @IdRes public static final int page_title_right_icon = 2131364781;

  @IdRes public static final int page_title_right_text = 2131364782;

  @IdRes public static final int page_title_right_text_with_bg = 2131364783;

  @IdRes public static final int pager = 2131364784;

  @IdRes public static final int panoImageView = 2131364785;

  @IdRes public static final int pano_check = 2131364786;

  @IdRes public static final int pano_image_upper = 2131364787;

  @IdRes public static final int pano_switch_layout = 2131364788;

  @IdRes public static final int parallax = 2131364789;

  @IdRes public static final int parent = 2131364790;

  @IdRes public static final int parentPanel = 2131364791;

  @IdRes public static final int parentRelative = 2131364792;

  @IdRes public static final int parent_matrix = 2131364793;

  @IdRes public static final int password = 2131364796;

  @IdRes public static final int password_toggle = 2131364798;

  @IdRes public static final int paster_btn_done = 2131364800;

  @IdRes public static final int paster_container = 2131364801;

  @IdRes public static final int paster_recycler_view = 2131364802;

  @IdRes public static final int paster_rv_list = 2131364803;

  @IdRes public static final int paster_select_view = 2131364804;

  @IdRes public static final int path = 2131364805;

  @IdRes public static final int pathRelative = 2131364806;

  @IdRes public static final int pay = 2131364807;

  @IdRes public static final int payname = 2131364827;

  @IdRes public static final int payndesc = 2131364828;

  @IdRes public static final int paypwd = 2131364829;

  @IdRes public static final int pb = 2131364832;

  @IdRes public static final int pb_audio = 2131364833;

  @IdRes public static final int percent = 2131364836;

  @IdRes public static final int permission_content = 2131364838;

  @IdRes public static final int personalBusiness = 2131364842;

  @IdRes public static final int phone = 2131364843;

  @IdRes public static final int phoneHint = 2131364845;

  @IdRes public static final int phoneMessageHint = 2131364846;

  @IdRes public static final int photo_view = 2131364852;

  @IdRes public static final int photo_view_back = 2131364853;

  @IdRes public static final int pic = 2131364854;

  @IdRes public static final int picture1 = 2131364861;

  @IdRes public static final int picture1Mask = 2131364862;

  @IdRes public static final int picture2 = 2131364863;

  @IdRes public static final int picture3 = 2131364864;

  @IdRes public static final int picture_play_layout = 2131364865;

  @IdRes public static final int picture_transition_layout = 2131364867;

  @IdRes public static final int pin = 2131364869;

  @IdRes public static final int platformRebate = 2131364884;

  @IdRes public static final int play_control_layout = 2131364888;

  @IdRes public static final int play_icon = 2131364889;

  @IdRes public static final int playerView = 2131364894;

  @IdRes public static final int plus = 2131364896;

  @IdRes public static final int point = 2131364897;

  @IdRes public static final int popLayoutId = 2131364898;

  @IdRes public static final int pop_btn = 2131364899;

  @IdRes public static final int pop_dialog_text = 2131364900;

  @IdRes public static final int pop_layout = 2131364901;

  @IdRes public static final int pop_menu_icon = 2131364902;

  @IdRes public static final int pop_menu_label = 2131364903;

  @IdRes public static final int pop_menu_list = 2131364904;

  @IdRes public static final int pop_num = 2131364905;

  @IdRes public static final int popupContainer = 2131364907;

  @IdRes public static final int position = 2131364908;

  @IdRes public static final int postLayout = 2131364909;

  @IdRes public static final int prefix = 2131364912;

  @IdRes public static final int pressed = 2131364913;

  @IdRes public static final int preview_image = 2131364915;

  @IdRes public static final int preview_view = 2131364916;

  @IdRes public static final int price = 2131364917;

  @IdRes public static final int price1 = 2131364918;

  @IdRes public static final int price2 = 2131364919;

  @IdRes public static final int price3 = 2131364920;

  @IdRes public static final int priceBtn = 2131364922;

  @IdRes public static final int priceRanking = 2131364923;

  @IdRes public static final int price_layout = 2131364926;

  @IdRes public static final int profile_icon = 2131364939;

  @IdRes public static final int profile_icon_group = 2131364940;

  @IdRes public static final int progress = 2131364941;

  @IdRes public static final int progress_bar_audio = 2131364945;

  @IdRes public static final int progress_bar_parent = 2131364946;

  @IdRes public static final int progress_circular = 2131364947;

  @IdRes public static final int progress_horizontal = 2131364948;

  @IdRes public static final int progress_layout = 2131364949;

  @IdRes public static final int progress_level_end = 2131364950;

  @IdRes public static final int progress_level_start = 2131364951;

  @IdRes public static final int progress_view = 2131364953;

  @IdRes public static final int progressbar = 2131364956;

  @IdRes public static final int prohibited_words_advertising_law = 2131364959;

  @IdRes public static final int protocol = 2131364966;

  @IdRes public static final int province_tv = 2131364968;

  @IdRes public static final int ps_complete_select = 2131364969;

  @IdRes public static final int ps_iv_arrow = 2131364970;

  @IdRes public static final int ps_iv_delete = 2131364971;

  @IdRes public static final int ps_iv_left_back = 2131364972;

  @IdRes public static final int ps_rl_album_bg = 2131364973;

  @IdRes public static final int ps_rl_album_click = 2131364974;

  @IdRes public static final int ps_tv_cancel = 2131364975;

  @IdRes public static final int ps_tv_complete = 2131364976;

  @IdRes public static final int ps_tv_editor = 2131364977;

  @IdRes public static final int ps_tv_photo = 2131364978;

  @IdRes public static final int ps_tv_preview = 2131364979;

  @IdRes public static final int ps_tv_select_num = 2131364980;

  @IdRes public static final int ps_tv_selected = 2131364981;

  @IdRes public static final int ps_tv_selected_word = 2131364982;

  @IdRes public static final int ps_tv_title = 2131364983;

  @IdRes public static final int ps_tv_video = 2131364984;

  @IdRes public static final int publish_video_num = 2131364989;

  @IdRes public static final int publlish_live = 2131364990;

  @IdRes public static final int publlish_pic = 2131364991;

  @IdRes public static final int publlish_text = 2131364992;

  @IdRes public static final int publlish_video = 2131364993;

  @IdRes public static final int pullBlack = 2131364994;

  @IdRes public static final int pullBlackStr = 2131364995;

  @IdRes public static final int punchCamp = 2131364996;

  @IdRes public static final int pushPrograssBar = 2131364998;

  @IdRes public static final int push_Content = 2131364999;

  @IdRes public static final int push_name = 2131365000;

  @IdRes public static final int push_notification_banner_icon = 2131365001;

  @IdRes public static final int push_notification_banner_img = 2131365002;

  @IdRes public static final int push_notification_banner_layout = 2131365003;

  @IdRes public static final int push_notification_big_icon = 2131365004;

  @IdRes public static final int push_notification_content = 2131365005;

  @IdRes public static final int push_notification_content_one_line = 2131365006;

  @IdRes public static final int push_notification_date = 2131365007;

  @IdRes public static final int push_notification_dot = 2131365008;

  @IdRes public static final int push_notification_fb_content = 2131365009;

  @IdRes public static final int push_notification_fb_content_no_like1 = 2131365010;

  @IdRes public static final int push_notification_fb_content_no_like2 = 2131365011;

  @IdRes public static final int push_notification_fb_content_no_like3 = 2131365012;

  @IdRes public static final int push_notification_fb_content_no_like4 = 2131365013;

  @IdRes public static final int push_notification_for_bottom_margin = 2131365014;

  @IdRes public static final int push_notification_header_expand = 2131365015;

  @IdRes public static final int push_notification_header_neg_fb = 2131365016;

  @IdRes public static final int push_notification_layout_lefttop = 2131365017;

  @IdRes public static final int push_notification_layout_time = 2131365018;

  @IdRes public static final int push_notification_main_layout = 2131365019;

  @IdRes public static final int push_notification_null = 2131365020;

  @IdRes public static final int push_notification_small_icon = 2131365021;

  @IdRes public static final int push_notification_style_1 = 2131365022;

  @IdRes public static final int push_notification_style_1_banner_icon = 2131365023;

  @IdRes public static final int push_notification_style_1_big_icon = 2131365024;

  @IdRes public static final int push_notification_style_1_content = 2131365025;

  @IdRes public static final int push_notification_style_1_date = 2131365026;

  @IdRes public static final int push_notification_style_1_main_layout = 2131365027;

  @IdRes public static final int push_notification_style_1_title = 2131365028;

  @IdRes public static final int push_notification_style_default = 2131365029;

  @IdRes public static final int push_notification_sub_title = 2131365030;

  @IdRes public static final int push_notification_title = 2131365031;

  @IdRes public static final int push_root_view = 2131365032;

  @IdRes public static final int pwdLogin = 2131365035;

  @IdRes public static final int pwd_text = 2131365037;

  @IdRes public static final int pwdlayout = 2131365038;

  @IdRes public static final int pyq = 2131365040;

  @IdRes public static final int qiang_guang_le = 2131365041;

  @IdRes public static final int qipao_layout = 2131365042;

  @IdRes public static final int qq = 2131365043;

  @IdRes public static final int qr = 2131365044;

  @IdRes public static final int qr_code = 2131365045;

  @IdRes public static final int qrcode = 2131365046;

  @IdRes public static final int qrcode_for_save = 2131365047;

  @IdRes public static final int qrcodelayout = 2131365048;

  @IdRes public static final int qrcodelayout_for_save = 2131365049;

  @IdRes public static final int quit = 2131365054;

  @IdRes public static final int quite = 2131365057;

  @IdRes public static final int quota = 2131365062;

  @IdRes public static final int radio = 2131365067;

  @IdRes public static final int radioGroup = 2131365068;

  @IdRes public static final int range_slider = 2131365069;

  @IdRes public static final int rank = 2131365070;

  @IdRes public static final int rb_fast = 2131365074;

  @IdRes public static final int rb_fastest = 2131365075;

  @IdRes public static final int rb_normal = 2131365077;

  @IdRes public static final int rb_slow = 2131365078;

  @IdRes public static final int rb_slowest = 2131365079;

  @IdRes public static final int rebate = 2131365101;

  @IdRes public static final int rebateRatio = 2131365102;

  @IdRes public static final int receive = 2131365104;

  @IdRes public static final int record_bottom_layout = 2131365121;

  @IdRes public static final int record_button = 2131365122;

  @IdRes public static final int record_left_panel = 2131365125;

  @IdRes public static final int record_mode_dot = 2131365126;

  @IdRes public static final int record_mode_view = 2131365127;

  @IdRes public static final int record_music_pannel = 2131365128;

  @IdRes public static final int record_progress_time = 2131365130;

  @IdRes public static final int record_progress_view = 2131365131;

  @IdRes public static final int record_right_layout = 2131365132;

  @IdRes public static final int record_right_panel = 2131365133;

  @IdRes public static final int record_speed_layout = 2131365134;

  @IdRes public static final int recording_icon = 2131365136;

  @IdRes public static final int recording_tips = 2131365137;

  @IdRes public static final int recover = 2131365138;

  @IdRes public static final int rect = 2131365139;

  @IdRes public static final int rectangles = 2131365140;

  /**
   * recycler, recyclerView, recyclerView4, recycler_view and recyclerview are five different ids;
   * choosing the one whose spelling matches the target view is required for a lookup to succeed.
   */
  @IdRes public static final int recycler = 2131365141;

  @IdRes public static final int recyclerView = 2131365144;

  @IdRes public static final int recyclerView4 = 2131365146;

  @IdRes public static final int recycler_view = 2131365154;

  @IdRes public static final int recyclerview = 2131365156;

  @IdRes public static final int red_check = 2131365160;

  @IdRes public static final int refresh = 2131365165;

  @IdRes public static final int relativelayout = 2131365180;

  @IdRes public static final int relativelayout1 = 2131365181;

  @IdRes public static final int remain_content_tv = 2131365187;

  @IdRes public static final int remain_scaleview = 2131365188;

  @IdRes public static final int remain_tv = 2131365189;

  @IdRes public static final int remark = 2131365191;

  @IdRes public static final int remove = 2131365195;

  @IdRes public static final int remove_group_member = 2131365196;

  @IdRes public static final int report = 2131365217;

  @IdRes public static final int restart = 2131365220;

  @IdRes public static final int restart_preview = 2131365223;

  @IdRes public static final int retrievePwd = 2131365230;

  @IdRes public static final int return_back_black = 2131365232;

  @IdRes public static final int return_back_white = 2131365233;

  @IdRes public static final int return_scan_result = 2131365235;

  @IdRes public static final int reverseSawtooth = 2131365237;

  @IdRes public static final int review_status = 2131365238;

  @IdRes public static final int reward = 2131365239;

  @IdRes public static final int rg_record_speed = 2131365241;

  /**
   * right is 2131365252, separate from RIGHT at 2131361835.
   */
  @IdRes public static final int right = 2131365252;

  @IdRes public static final int rightArrow = 2131365253;

  @IdRes public static final int rightToLeft = 2131365254;

  @IdRes public static final int right_bottom = 2131365255;

  @IdRes public static final int right_div = 2131365257;

  @IdRes public static final int right_group_layout = 2131365258;

  @IdRes public static final int right_icon = 2131365259;

  @IdRes public static final int right_one_dot = 2131365265;

  @IdRes public static final int right_side = 2131365268;

  @IdRes public static final int right_text = 2131365269;

  @IdRes public static final int right_top = 2131365271;

  @IdRes public static final int right_two_dot = 2131365272;

  @IdRes public static final int right_user_icon_view = 2131365274;

  @IdRes public static final int rl = 2131365276;

  @IdRes public static final int rl1 = 2131365278;

  @IdRes public static final int rl2 = 2131365279;

  @IdRes public static final int rl3 = 2131365280;

  @IdRes public static final int rl4 = 2131365281;

  @IdRes public static final int rlRichpushTitleBar = 2131365282;

  @IdRes public static final int rlSeekBar = 2131365283;

  @IdRes public static final int rl_Top = 2131365288;

  @IdRes public static final int rl_bgm_operation = 2131365292;

  @IdRes public static final int rl_bike_top_guide = 2131365293;

  @IdRes public static final int rl_dark_select_container = 2131365301;

  @IdRes public static final int rl_edit = 2131365303;

  @IdRes public static final int rl_ghost_select_container = 2131365307;

  @IdRes public static final int rl_ghost_shadow_select_container = 2131365308;

  @IdRes public static final int rl_group_member_loading = 2131365313;

  @IdRes public static final int rl_illusion_select_container = 2131365314;

  @IdRes public static final int rl_inputdlg_view = 2131365316;

  @IdRes public static final int rl_light_wave_select_container = 2131365319;

  @IdRes public static final int rl_lightning_select_container = 2131365320;

  @IdRes public static final int rl_mirror_select_container = 2131365321;

  @IdRes public static final int rl_operate = 2131365325;

  @IdRes public static final int rl_outside_view = 2131365327;

  @IdRes public static final int rl_phantom_shadow_select_container = 2131365328;

  @IdRes public static final int rl_spirit_out_select_container = 2131365334;

  @IdRes public static final int rl_split_select_container = 2131365335;

  @IdRes public static final int rl_title = 2131365337;

  @IdRes public static final int rl_title_bar = 2131365338;

  @IdRes public static final int rl_voicechanger = 2131365349;

  @IdRes public static final int rl_win_shadow_select_container = 2131365350;

  @IdRes public static final int rmb = 2131365351;

  @IdRes public static final int room_password = 2131365353;

  @IdRes public static final int root = 2131365354;

  @IdRes public static final int rootView = 2131365355;

  @IdRes public static final int rootViewBg = 2131365356;

  @IdRes public static final int rotate_scroll_wheel = 2131365357;

  @IdRes public static final int round = 2131365358;

  @IdRes public static final int roundImage = 2131365359;

  @IdRes public static final int round_rect = 2131365360;

  @IdRes public static final int rounded = 2131365361;

  @IdRes public static final int row = 2131365362;

  @IdRes public static final int row_index_key = 2131365363;

  @IdRes public static final int row_reverse = 2131365364;

  @IdRes public static final int rtv_msg_tip = 2131365365;

  @IdRes public static final int rv_group_member_list = 2131365371;

  @IdRes public static final int rv_selected_member = 2131365372;

  @IdRes public static final int rv_video_thumbnail = 2131365373;

  @IdRes public static final int sLayout_content = 2131365374;

  @IdRes public static final int sales = 2131365377;

  @IdRes public static final int salesRanking = 2131365379;

  @IdRes public static final int sameCityCouponLayout = 2131365382;

  @IdRes public static final int save = 2131365385;

  @IdRes public static final int save_bg = 2131365387;

  @IdRes public static final int save_btn = 2131365388;

  @IdRes public static final int save_img_to_sdcard = 2131365389;

  @IdRes public static final int save_layout = 2131365390;

  @IdRes public static final int save_non_transition_alpha = 2131365391;

  @IdRes public static final int save_overlay_view = 2131365392;

  @IdRes public static final int save_video_to_sdcard = 2131365395;

  @IdRes public static final int sawtooth = 2131365396;

  @IdRes public static final int sb_bgm_volume = 2131365397;

  @IdRes public static final int sb_mic_volume = 2131365398;

  @IdRes public static final int sb_pitch_level = 2131365399;

  @IdRes public static final int sc = 2131365401;

  @IdRes public static final int scale = 2131365402;

  @IdRes public static final int scale_scroll_wheel = 2131365403;

  @IdRes public static final int scanqr = 2131365405;

  @IdRes public static final int screen = 2131365408;

  @IdRes public static final int scrollFilterView = 2131365410;

  @IdRes public static final int scrollIndicatorDown = 2131365411;

  @IdRes public static final int scrollIndicatorUp = 2131365412;

  @IdRes public static final int scrollView = 2131365413;

  @IdRes public static final int scrollable = 2131365414;

  @IdRes public static final int search = 2131365418;

  @IdRes public static final int search_badge = 2131365422;

  @IdRes public static final int search_bar = 2131365423;

  @IdRes public static final int search_book_contents_failed = 2131365424;

  @IdRes public static final int search_book_contents_succeeded = 2131365425;

  @IdRes public static final int search_button = 2131365426;

  @IdRes public static final int search_close_btn = 2131365427;

  @IdRes public static final int search_edit_frame = 2131365428;

  @IdRes public static final int search_go_btn = 2131365429;

  @IdRes public static final int search_icon_contact = 2131365430;

  @IdRes public static final int search_icon_conversation = 2131365431;

  @IdRes public static final int search_icon_group = 2131365432;

  @IdRes public static final int search_layout = 2131365433;

  @IdRes public static final int search_mag_icon = 2131365434;

  @IdRes public static final int search_plate = 2131365435;

  @IdRes public static final int search_src_text = 2131365436;

  @IdRes public static final int search_title = 2131365437;

  @IdRes public static final int search_voice_btn = 2131365438;

  @IdRes public static final int second = 2131365440;

  @IdRes public static final int second_btn = 2131365441;

  @IdRes public static final int seconds = 2131365442;

  @IdRes public static final int seekBar_voice_volume = 2131365445;

  @IdRes public static final int seekbar_bg_alpha = 2131365448;

  @IdRes public static final int seekbar_bgm_volume = 2131365449;

  @IdRes public static final int seekbar_mic_volume = 2131365450;

  @IdRes public static final int seekbar_speed = 2131365451;

  @IdRes public static final int seekbar_tv_size = 2131365452;

  @IdRes public static final int select = 2131365454;

  @IdRes public static final int selectAll = 2131365456;

  @IdRes public static final int selectFromAlbum = 2131365457;

  @IdRes public static final int selectGoods = 2131365458;

  @IdRes public static final int selectImg = 2131365459;

  @IdRes public static final int select_checkbox = 2131365461;

  @IdRes public static final int select_click_area = 2131365462;

  @IdRes public static final int select_dialog_listview = 2131365463;

  @IdRes public static final int selectable_contact_item = 2131365465;

  @IdRes public static final int selected = 2131365466;

  @IdRes public static final int selected_album = 2131365468;

  @IdRes public static final int selected_line = 2131365469;

  @IdRes public static final int selection_type = 2131365470;

  @IdRes public static final int self_nickname_bar = 2131365473;

  @IdRes public static final int send = 2131365474;

  @IdRes public static final int send_btn = 2131365475;

  @IdRes public static final int sensitive = 2131365478;

  @IdRes public static final int sensor_adjust_iv = 2131365479;

  @IdRes public static final int sensor_adjust_iv_close = 2131365480;

  @IdRes public static final int sensor_adjust_layout = 2131365481;

  @IdRes public static final int sensor_adjust_tv = 2131365482;

  @IdRes public static final int service_custom_message_goodsLogisticNum = 2131365488;

  @IdRes public static final int service_custom_message_goodsOrderNum = 2131365489;

  @IdRes public static final int service_custom_message_goodsOrderStatus = 2131365490;

  @IdRes public static final int service_custom_message_goodsname = 2131365491;

  @IdRes public static final int service_custom_message_phoneNum = 2131365492;

  @IdRes public static final int service_custom_message_receiveAddress = 2131365493;

  @IdRes public static final int service_custom_message_receivePersonName = 2131365494;

  @IdRes public static final int setUp = 2131365498;

  @IdRes public static final int setUpPayPassword = 2131365501;

  @IdRes public static final int set_manager = 2131365503;

  @IdRes public static final int setcode = 2131365505;

  @IdRes public static final int sh_progress_text = 2131365522;

  @IdRes public static final int sh_progress_view = 2131365523;

  @IdRes public static final int shade_sponsor = 2131365524;

  @IdRes public static final int shadow_bg = 2131365525;

  @IdRes public static final int shanyan_view_authority_finish = 2131365528;

  @IdRes public static final int shanyan_view_baseweb_webview = 2131365529;

  @IdRes public static final int shanyan_view_bt_one_key_login = 2131365530;

  @IdRes public static final int shanyan_view_identify_tv = 2131365531;

  @IdRes public static final int shanyan_view_loading = 2131365532;

  @IdRes public static final int shanyan_view_loading_parent = 2131365533;

  @IdRes public static final int shanyan_view_log_image = 2131365534;

  @IdRes public static final int shanyan_view_login_boby = 2131365535;

  @IdRes public static final int shanyan_view_login_layout = 2131365536;

  @IdRes public static final int shanyan_view_navigationbar_back = 2131365537;

  @IdRes public static final int shanyan_view_navigationbar_back_root = 2131365538;

  @IdRes public static final int shanyan_view_navigationbar_include = 2131365539;

  @IdRes public static final int shanyan_view_navigationbar_title = 2131365540;

  @IdRes public static final int shanyan_view_onkeylogin_loading = 2131365541;

  @IdRes public static final int shanyan_view_privace_cancel = 2131365542;

  @IdRes public static final int shanyan_view_privacy_checkbox = 2131365543;

  @IdRes public static final int shanyan_view_privacy_checkbox_rootlayout = 2131365544;

  @IdRes public static final int shanyan_view_privacy_ensure = 2131365545;

  @IdRes public static final int shanyan_view_privacy_include = 2131365546;

  @IdRes public static final int shanyan_view_privacy_layout = 2131365547;

  @IdRes public static final int shanyan_view_privacy_text = 2131365548;

  @IdRes public static final int shanyan_view_shanyan_navigationbar_root = 2131365549;

  @IdRes public static final int shanyan_view_shanyan_privacy_rootlayout = 2131365550;

  @IdRes public static final int shanyan_view_slogan = 2131365551;

  @IdRes public static final int shanyan_view_tv_per_code = 2131365552;

  @IdRes public static final int share = 2131365553;

  @IdRes public static final int share2 = 2131365554;

  @IdRes public static final int shareCommission = 2131365555;

  @IdRes public static final int share_btn = 2131365559;

  @IdRes public static final int share_money = 2131365562;

  @IdRes public static final int share_num = 2131365563;

  @IdRes public static final int share_pic = 2131365564;

  @IdRes public static final int share_prizes = 2131365565;

  @IdRes public static final int share_to_weixin = 2131365566;

  @IdRes public static final int sharedValueSet = 2131365568;

  @IdRes public static final int sharedValueUnset = 2131365569;

  @IdRes public static final int shop = 2131365576;

  @IdRes public static final int shopName = 2131365581;

  @IdRes public static final int shop_logo_img = 2131365585;

  @IdRes public static final int shopname = 2131365587;

  @IdRes public static final int shortcut = 2131365595;

  @IdRes public static final int shoucang = 2131365597;

  @IdRes public static final int shoucangimg = 2131365598;

  @IdRes public static final int shoucangtxt = 2131365599;

  @IdRes public static final int showCustom = 2131365603;

  @IdRes public static final int showHome = 2131365604;

  @IdRes public static final int showTitle = 2131365605;

  @IdRes public static final int showview = 2131365608;

  @IdRes public static final int sidrbar = 2131365610;

  @IdRes public static final int signUp = 2131365613;

  @IdRes public static final int signUpCount = 2131365614;

  @IdRes public static final int signUpNumber = 2131365616;

  @IdRes public static final int sign_btn = 2131365619;

  @IdRes public static final int sign_num = 2131365623;

  @IdRes public static final int sin = 2131365625;

  @IdRes public static final int singleBox = 2131365626;

  @IdRes public static final int size = 2131365627;

  @IdRes public static final int skipped = 2131365629;

  @IdRes public static final int slide = 2131365630;

  @IdRes public static final int smallImg = 2131365632;

  @IdRes public static final int smallLabel = 2131365633;

  @IdRes public static final int small_shop_frunish = 2131365634;

  @IdRes public static final int small_shop_head_figure = 2131365638;

  @IdRes public static final int small_shop_logo = 2131365645;

  @IdRes public static final int small_shop_logo_layout = 2131365646;

  @IdRes public static final int small_shop_set_top = 2131365647;

  @IdRes public static final int small_shop_undercarriage = 2131365649;

  @IdRes public static final int smartRefreshLayout = 2131365650;

  @IdRes public static final int snackbar_action = 2131365654;

  @IdRes public static final int snackbar_text = 2131365655;

  @IdRes public static final int socialize_image_view = 2131365658;

  @IdRes public static final int socialize_text_view = 2131365659;

  @IdRes public static final int sold = 2131365661;

  @IdRes public static final int soldStr = 2131365662;

  @IdRes public static final int sort_member_list = 2131365670;

  @IdRes public static final int sound_check = 2131365671;

  @IdRes public static final int sound_effect_pannel = 2131365672;

  @IdRes public static final int sound_switch_layout = 2131365673;

  @IdRes public static final int south = 2131365674;

  @IdRes public static final int space_around = 2131365675;

  @IdRes public static final int space_between = 2131365676;

  @IdRes public static final int space_evenly = 2131365677;

  @IdRes public static final int spacer = 2131365678;

  @IdRes public static final int special = 2131365679;

  @IdRes public static final int special_effects_controller_view_tag = 2131365680;

  @IdRes public static final int speed_layout = 2131365683;

  @IdRes public static final int speed_tv = 2131365684;

  @IdRes public static final int spherical_gl_surface_view = 2131365685;

  @IdRes public static final int spline = 2131365686;

  @IdRes public static final int splitEdit = 2131365687;

  @IdRes public static final int split_action_bar = 2131365688;

  @IdRes public static final int spread = 2131365689;

  @IdRes public static final int spread_inside = 2131365690;

  /**
   * spring is 2131365691, separate from SPRING at 2131361844.
   */
  @IdRes public static final int spring = 2131365691;

  @IdRes public static final int square = 2131365692;

  @IdRes public static final int src_atop = 2131365693;

  @IdRes public static final int src_in = 2131365694;

  @IdRes public static final int src_over = 2131365695;

  @IdRes public static final int srl_classics_arrow = 2131365696;

  @IdRes public static final int srl_classics_center = 2131365697;

  @IdRes public static final int srl_classics_progress = 2131365698;

  @IdRes public static final int srl_classics_title = 2131365699;

  @IdRes public static final int srl_classics_update = 2131365700;

  @IdRes public static final int srl_tag = 2131365701;

  @IdRes public static final int standard = 2131365702;

  @IdRes public static final int start = 2131365704;

  @IdRes public static final int startHorizontal = 2131365706;

  @IdRes public static final int startTime = 2131365708;

  @IdRes public static final int startTime2 = 2131365709;

  @IdRes public static final int startToEnd = 2131365710;

  @IdRes public static final int startVertical = 2131365711;

  @IdRes public static final int start_c2c_chat_title = 2131365712;

  @IdRes public static final int state_aspect_ratio = 2131365717;

  @IdRes public static final int state_rotate = 2131365718;

  @IdRes public static final int state_scale = 2131365719;

  @IdRes public static final int staticLayout = 2131365720;

  @IdRes public static final int staticPostLayout = 2131365721;

  @IdRes public static final int status = 2131365722;

  @IdRes public static final int statusBarView = 2131365726;

  @IdRes public static final int statusCover = 2131365727;

  @IdRes public static final int status_bar_latest_event_content = 2131365736;

  @IdRes public static final int status_text = 2131365738;

  @IdRes public static final int stop = 2131365739;

  @IdRes public static final int storeSales = 2131365746;

  @IdRes public static final int street_tv = 2131365749;

  @IdRes public static final int stretch = 2131365750;

  @IdRes public static final int style_name = 2131365760;

  @IdRes public static final int submenuarrow = 2131365762;

  @IdRes public static final int submit = 2131365763;

  @IdRes public static final int submit_area = 2131365767;

  @IdRes public static final int support_container = 2131365771;

  @IdRes public static final int sure = 2131365772;

  @IdRes public static final int sure_action = 2131365773;

  @IdRes public static final int surface_view = 2131365780;

  @IdRes public static final int svgaImage = 2131365782;

  @IdRes public static final int swipe = 2131365783;

  @IdRes public static final int swipe_content = 2131365784;

  @IdRes public static final int swipe_left = 2131365785;

  @IdRes public static final int swipe_menu_recycler_view = 2131365786;

  @IdRes public static final int swipe_refresh_layout = 2131365787;

  @IdRes public static final int swipe_right = 2131365788;

  @IdRes public static final int switch_btn = 2131365790;

  @IdRes public static final int switch_btn2 = 2131365791;

  @IdRes public static final int switch_camera = 2131365792;

  @IdRes public static final int switch_hide_btn = 2131365793;

  @IdRes public static final int switchlayout = 2131365794;

  @IdRes public static final int tabLayout = 2131365797;

  @IdRes public static final int tabMode = 2131365799;

  /**
   * tag (2131365803) is an ordinary constant like its neighbours; the tag_ fields after it are
   * separate values of their own.
   */
  @IdRes public static final int tag = 2131365803;

  @IdRes public static final int tag_accessibility_actions = 2131365805;

  @IdRes public static final int tag_accessibility_clickable_spans = 2131365806;

  @IdRes public static final int tag_accessibility_heading = 2131365807;

  @IdRes public static final int tag_accessibility_pane_title = 2131365808;

  @IdRes public static final int tag_img = 2131365809;

  @IdRes public static final int tag_on_apply_window_listener = 2131365811;

  @IdRes public static final int tag_on_receive_content_listener = 2131365812;

  @IdRes public static final int tag_on_receive_content_mime_types = 2131365813;

  @IdRes public static final int tag_screen_reader_focusable = 2131365815;

  @IdRes public static final int tag_state_description = 2131365824;

  @IdRes public static final int tag_transition_group = 2131365825;

  @IdRes public static final int tag_unhandled_key_event_manager = 2131365826;

  @IdRes public static final int tag_unhandled_key_listeners = 2131365827;

  @IdRes public static final int tag_window_insets_animation_callback = 2131365828;

  @IdRes public static final int tc_record_bgm_pannel = 2131365832;

  @IdRes public static final int tel_for_save = 2131365846;

  @IdRes public static final int test = 2131365858;

  @IdRes public static final int test_checkbox_android_button_tint = 2131365859;

  @IdRes public static final int test_checkbox_app_button_tint = 2131365860;

  @IdRes public static final int test_custom_message_content = 2131365861;

  @IdRes public static final int test_custom_message_replish = 2131365862;

  @IdRes public static final int test_custom_message_tv = 2131365863;

  @IdRes public static final int test_radiobutton_android_button_tint = 2131365864;

  @IdRes public static final int test_radiobutton_app_button_tint = 2131365865;

  @IdRes public static final int test_send_message_btn1 = 2131365866;

  @IdRes public static final int test_send_message_btn2 = 2131365867;

  @IdRes public static final int text = 2131365870;

  @IdRes public static final int text1 = 2131365871;

  @IdRes public static final int text2 = 2131365872;

  @IdRes public static final int text3 = 2131365873;

  @IdRes public static final int textBtn = 2131365875;

  @IdRes public static final int textSpacerNoButtons = 2131365877;

  @IdRes public static final int textSpacerNoTitle = 2131365878;

  @IdRes public static final int textView = 2131365881;

  @IdRes public static final int textView_bgm_volume = 2131365894;

  @IdRes public static final int text_four = 2131365895;

  @IdRes public static final int text_input_end_icon = 2131365896;

  @IdRes public static final int text_input_error_icon = 2131365897;

  @IdRes public static final int text_input_start_icon = 2131365898;

  @IdRes public static final int text_one = 2131365899;

  @IdRes public static final int text_three = 2131365900;

  @IdRes public static final int text_two = 2131365901;

  @IdRes public static final int text_view_five = 2131365902;

  @IdRes public static final int text_view_four = 2131365903;

  @IdRes public static final int text_view_one = 2131365904;

  @IdRes public static final int text_view_rotate = 2131365905;

  @IdRes public static final int text_view_scale = 2131365906;

  @IdRes public static final int text_view_three = 2131365907;

  @IdRes public static final int text_view_two = 2131365908;

  @IdRes public static final int textinput_counter = 2131365909;

  @IdRes public static final int textinput_error = 2131365910;

  @IdRes public static final int textinput_helper_text = 2131365911;

  @IdRes public static final int textinput_placeholder = 2131365912;

  @IdRes public static final int textinput_prefix_text = 2131365913;

  @IdRes public static final int textinput_suffix_text = 2131365914;

  @IdRes public static final int textunit = 2131365915;

  @IdRes public static final int texture_preview = 2131365916;

  @IdRes public static final int texture_view = 2131365917;

  @IdRes public static final int textviewone = 2131365919;

  @IdRes public static final int textviewtwo = 2131365920;

  @IdRes public static final int three = 2131365923;

  @IdRes public static final int threeD_check = 2131365924;

  @IdRes public static final int time = 2131365933;

  @IdRes public static final int timeStr = 2131365936;

  @IdRes public static final int time_edit = 2131365937;

  @IdRes public static final int time_layout = 2131365939;

  @IdRes public static final int time_select = 2131365940;

  @IdRes public static final int time_setUp = 2131365941;

  @IdRes public static final int time_text = 2131365943;

  @IdRes public static final int time_text_introduce = 2131365944;

  @IdRes public static final int time_tv_cancel = 2131365945;

  @IdRes public static final int time_tv_cancel_select = 2131365946;

  @IdRes public static final int time_tv_repeat = 2131365947;

  @IdRes public static final int time_tv_repeat_select = 2131365948;

  @IdRes public static final int time_tv_reverse = 2131365949;

  @IdRes public static final int time_tv_reverse_select = 2131365950;

  @IdRes public static final int time_tv_speed = 2131365951;

  @IdRes public static final int time_tv_speed_select = 2131365952;

  @IdRes public static final int timeline_view = 2131365958;

  @IdRes public static final int timepicker = 2131365959;

  @IdRes public static final int title = 2131365964;

  @IdRes public static final int titleBar_layout = 2131365969;

  @IdRes public static final int titleDividerNoCustom = 2131365971;

  @IdRes public static final int titleStr = 2131365973;

  @IdRes public static final int titleView = 2131365975;

  @IdRes public static final int title_bar = 2131365976;

  @IdRes public static final int title_bar_line = 2131365977;

  @IdRes public static final int title_layout = 2131365979;

  @IdRes public static final int title_left = 2131365980;

  @IdRes public static final int title_template = 2131365986;

  @IdRes public static final int toast_layout_root = 2131365993;

  @IdRes public static final int toolbar = 2131366004;

  @IdRes public static final int toolbar_title = 2131366006;

  @IdRes public static final int tools = 2131366007;

  /**
   * top is 2131366009, separate from TOP at 2131361851.
   */
  @IdRes public static final int top = 2131366009;

  @IdRes public static final int topPanel = 2131366015;

  @IdRes public static final int topText = 2131366016;

  @IdRes public static final int topUpCall = 2131366017;

  @IdRes public static final int top_guide_line = 2131366018;

  @IdRes public static final int top_line = 2131366022;

  @IdRes public static final int top_progress = 2131366023;

  @IdRes public static final int top_status_bar = 2131366026;

  @IdRes public static final int top_toolbar = 2131366028;

  @IdRes public static final int topbar = 2131366029;

  @IdRes public static final int topdialog = 2131366030;

  @IdRes public static final int topic_name = 2131366033;

  @IdRes public static final int topic_name_edit = 2131366034;

  @IdRes public static final int touch_btn = 2131366047;

  @IdRes public static final int touch_outside = 2131366048;

  @IdRes public static final int transition1 = 2131366055;

  @IdRes public static final int transition2 = 2131366056;

  @IdRes public static final int transition3 = 2131366057;

  @IdRes public static final int transition4 = 2131366058;

  @IdRes public static final int transition5 = 2131366059;

  @IdRes public static final int transition6 = 2131366060;

  @IdRes public static final int transition_current_scene = 2131366063;

  @IdRes public static final int transition_layout_save = 2131366064;

  @IdRes public static final int transition_position = 2131366065;

  @IdRes public static final int transition_scene_layoutid_cache = 2131366066;

  @IdRes public static final int transition_transform = 2131366067;

  @IdRes public static final int treeD_switch_layout = 2131366070;

  @IdRes public static final int triangle = 2131366071;

  @IdRes public static final int triple_first = 2131366072;

  @IdRes public static final int triple_second = 2131366073;

  @IdRes public static final int triple_third = 2131366074;

  @IdRes public static final int trtc_cloud_view = 2131366075;

  @IdRes public static final int trtc_layout_manager = 2131366076;

  @IdRes public static final int trtc_tc_cloud_view = 2131366077;

  @IdRes public static final int turn_on_mirroring = 2131366080;

  @IdRes public static final int tvCamera = 2131366082;

  @IdRes public static final int tvCheck = 2131366083;

  @IdRes public static final int tvCity = 2131366084;

  @IdRes public static final int tvContent = 2131366086;

  @IdRes public static final int tvRichpushTitle = 2131366089;

  @IdRes public static final int tvTime = 2131366090;

  @IdRes public static final int tvTitle = 2131366091;

  @IdRes public static final int tv_actor = 2131366094;

  @IdRes public static final int tv_animated_paster = 2131366095;

  @IdRes public static final int tv_aspect = 2131366096;

  @IdRes public static final int tv_audio_name = 2131366097;

  @IdRes public static final int tv_beauty = 2131366099;

  @IdRes public static final int tv_bg_alpha = 2131366100;

  @IdRes public static final int tv_bgm = 2131366101;

  @IdRes public static final int tv_bgm_actor = 2131366102;

  @IdRes public static final int tv_bgm_empty = 2131366103;

  @IdRes public static final int tv_bgm_end_time = 2131366104;

  @IdRes public static final int tv_bgm_start_time = 2131366105;

  @IdRes public static final int tv_bgm_title = 2131366106;

  @IdRes public static final int tv_bgm_volume = 2131366107;

  @IdRes public static final int tv_cancel = 2131366109;

  @IdRes public static final int tv_center_badnet = 2131366110;

  @IdRes public static final int tv_choose_duration = 2131366111;

  @IdRes public static final int tv_click = 2131366112;

  @IdRes public static final int tv_close_panel = 2131366113;

  @IdRes public static final int tv_confirm = 2131366114;

  @IdRes public static final int tv_content = 2131366116;

  @IdRes public static final int tv_countdown = 2131366118;

  @IdRes public static final int tv_current = 2131366119;

  @IdRes public static final int tv_current_data_time = 2131366120;

  @IdRes public static final int tv_current_time = 2131366121;

  @IdRes public static final int tv_data_empty = 2131366122;

  @IdRes public static final int tv_drag = 2131366125;

  @IdRes public static final int tv_duration = 2131366126;

  @IdRes public static final int tv_empty = 2131366127;

  @IdRes public static final int tv_filter = 2131366129;

  @IdRes public static final int tv_folder_name = 2131366131;

  @IdRes public static final int tv_gps_hint = 2131366135;

  @IdRes public static final int tv_gps_weak = 2131366136;

  @IdRes public static final int tv_hangup = 2131366137;

  @IdRes public static final int tv_ignore = 2131366138;

  @IdRes public static final int tv_indicator = 2131366139;

  @IdRes public static final int tv_inviting_tag = 2131366140;

  @IdRes public static final int tv_media_tag = 2131366144;

  @IdRes public static final int tv_message = 2131366145;

  @IdRes public static final int tv_mic_volume = 2131366147;

  @IdRes public static final int tv_motion = 2131366149;

  @IdRes public static final int tv_msg = 2131366150;

  @IdRes public static final int tv_music = 2131366151;

  @IdRes public static final int tv_musicStatus = 2131366152;

  @IdRes public static final int tv_musicTime = 2131366153;

  @IdRes public static final int tv_music_total = 2131366154;

  @IdRes public static final int tv_name = 2131366155;

  @IdRes public static final int tv_number = 2131366156;

  @IdRes public static final int tv_paster = 2131366157;

  @IdRes public static final int tv_photo = 2131366159;

  @IdRes public static final int tv_pitch_level = 2131366160;

  @IdRes public static final int tv_play_pause = 2131366161;

  @IdRes public static final int tv_progress = 2131366162;

  @IdRes public static final int tv_quit = 2131366164;

  @IdRes public static final int tv_search_tag = 2131366173;

  @IdRes public static final int tv_select_tag = 2131366174;

  @IdRes public static final int tv_sound_effect = 2131366175;

  @IdRes public static final int tv_speed = 2131366176;

  @IdRes public static final int tv_speed_unit = 2131366177;

  @IdRes public static final int tv_sponsor_user_name = 2131366178;

  @IdRes public static final int tv_sponsor_video_tag = 2131366179;

  @IdRes public static final int tv_start_new_call = 2131366180;

  @IdRes public static final int tv_state = 2131366181;

  @IdRes public static final int tv_stop = 2131366182;

  @IdRes public static final int tv_subtitle = 2131366183;

  @IdRes public static final int tv_sure = 2131366184;

  @IdRes public static final int tv_tab_title = 2131366185;

  @IdRes public static final int tv_test = 2131366186;

  @IdRes public static final int tv_text_size = 2131366187;

  @IdRes public static final int tv_time = 2131366188;

  @IdRes public static final int tv_title = 2131366192;

  @IdRes public static final int tv_top_icon = 2131366193;

  @IdRes public static final int tv_top_item = 2131366195;

  @IdRes public static final int tv_total_duration = 2131366197;

  @IdRes public static final int tv_touch = 2131366198;

  @IdRes public static final int tv_update_info = 2131366199;

  @IdRes public static final int tv_user_name = 2131366200;

  @IdRes public static final int two = 2131366201;

  @IdRes public static final int tx_music_name = 2131366202;

  @IdRes public static final int txt1 = 2131366203;

  @IdRes public static final int txt2 = 2131366204;

  @IdRes public static final int txt3 = 2131366205;

  @IdRes public static final int txt_cancel = 2131366206;

  @IdRes public static final int txt_msg = 2131366208;

  @IdRes public static final int txt_title = 2131366210;

  @IdRes public static final int type = 2131366214;

  @IdRes public static final int type1 = 2131366216;

  @IdRes public static final int type_1 = 2131366223;

  @IdRes public static final int type_2 = 2131366225;

  @IdRes public static final int type_3 = 2131366226;

  @IdRes public static final int type_4 = 2131366227;

  @IdRes public static final int ucrop = 2131366236;

  @IdRes public static final int ucrop_frame = 2131366237;

  @IdRes public static final int ucrop_photobox = 2131366238;

  @IdRes public static final int ugckit_mixrecord_playerviews = 2131366239;

  @IdRes public static final int umeng_back = 2131366241;

  @IdRes public static final int umeng_del = 2131366242;

  @IdRes public static final int umeng_image_edge = 2131366243;

  @IdRes public static final int umeng_share_btn = 2131366244;

  @IdRes public static final int umeng_share_icon = 2131366245;

  @IdRes public static final int umeng_socialize_follow = 2131366246;

  @IdRes public static final int umeng_socialize_follow_check = 2131366247;

  @IdRes public static final int umeng_socialize_share_bottom_area = 2131366248;

  @IdRes public static final int umeng_socialize_share_edittext = 2131366249;

  @IdRes public static final int umeng_socialize_share_titlebar = 2131366250;

  @IdRes public static final int umeng_socialize_share_word_num = 2131366251;

  @IdRes public static final int umeng_socialize_titlebar = 2131366252;

  @IdRes public static final int umeng_title = 2131366253;

  @IdRes public static final int umeng_web_title = 2131366254;

  @IdRes public static final int unLike = 2131366256;

  @IdRes public static final int unchecked = 2131366257;

  @IdRes public static final int underline = 2131366258;

  @IdRes public static final int uniform = 2131366260;

  @IdRes public static final int unit = 2131366267;

  @IdRes public static final int unlabeled = 2131366268;

  @IdRes public static final int up = 2131366270;

  @IdRes public static final int up_scroll = 2131366272;

  @IdRes public static final int update_head_figure = 2131366273;

  @IdRes public static final int update_logo_layout = 2131366274;

  @IdRes public static final int update_shop_logo = 2131366275;

  @IdRes public static final int useLogo = 2131366282;

  @IdRes public static final int use_times = 2131366285;

  @IdRes public static final int user_fans = 2131366297;

  @IdRes public static final int user_id = 2131366300;

  @IdRes public static final int user_like = 2131366303;

  @IdRes public static final int user_mp3 = 2131366306;

  @IdRes public static final int user_name = 2131366307;

  @IdRes public static final int user_name_tv = 2131366308;

  @IdRes public static final int user_npc = 2131366309;

  @IdRes public static final int user_policy = 2131366310;

  @IdRes public static final int user_privacy = 2131366311;

  @IdRes public static final int user_protocol = 2131366312;

  @IdRes public static final int user_response = 2131366313;

  @IdRes public static final int user_schecma = 2131366314;

  @IdRes public static final int user_tag = 2131366315;

  @IdRes public static final int user_tag2 = 2131366316;

  @IdRes public static final int user_zhiwei = 2131366317;

  @IdRes public static final int v21 = 2131366326;

  @IdRes public static final int value = 2131366333;

  @IdRes public static final int valueStr = 2131366336;

  @IdRes public static final int version = 2131366340;

  @IdRes public static final int versionStr = 2131366341;

  @IdRes public static final int vertical = 2131366342;

  @IdRes public static final int vertical_only = 2131366344;

  @IdRes public static final int video_bottom_layout = 2131366348;

  @IdRes public static final int video_btn = 2131366349;

  @IdRes public static final int video_cut_layout = 2131366350;

  @IdRes public static final int video_decoder_gl_surface_view = 2131366352;

  @IdRes public static final int video_duration = 2131366353;

  @IdRes public static final int video_duration_tv = 2131366354;

  @IdRes public static final int video_edit_view = 2131366357;

  @IdRes public static final int video_line = 2131366361;

  @IdRes public static final int video_play_btn = 2131366363;

  @IdRes public static final int video_play_button = 2131366364;

  @IdRes public static final int video_play_layout = 2131366365;

  @IdRes public static final int video_play_view = 2131366366;

  @IdRes public static final int video_preview = 2131366370;

  @IdRes public static final int video_progress_view = 2131366371;

  @IdRes public static final int video_view = 2131366374;

  @IdRes public static final int video_view_back = 2131366375;

  @IdRes public static final int view = 2131366377;

  @IdRes public static final int view1 = 2131366378;

  @IdRes public static final int view2 = 2131366379;

  @IdRes public static final int view3 = 2131366380;

  @IdRes public static final int viewBorder = 2131366382;

  @IdRes public static final int viewPager = 2131366386;

  @IdRes public static final int view_blank_one = 2131366388;

  @IdRes public static final int view_blank_two = 2131366389;

  @IdRes public static final int view_blank_zero = 2131366390;

  @IdRes public static final int view_camera_crop_bottom = 2131366391;

  @IdRes public static final int view_camera_crop_left = 2131366392;

  @IdRes public static final int view_camera_crop_top = 2131366393;

  @IdRes public static final int view_line = 2131366394;

  @IdRes public static final int view_line_one = 2131366395;

  @IdRes public static final int view_line_three = 2131366396;

  @IdRes public static final int view_line_two = 2131366397;

  @IdRes public static final int view_offset_helper = 2131366398;

  @IdRes public static final int view_original_btn = 2131366399;

  @IdRes public static final int view_overlay = 2131366400;

  /**
   * view_pager (2131366401), viewPager (2131366386) and viewpager (2131366415) are three separate
   * ids that differ only in case or an underscore.
   */
  @IdRes public static final int view_pager = 2131366401;

  @IdRes public static final int view_record_click_shot = 2131366402;

  @IdRes public static final int view_record_click_shot_bkg = 2131366403;

  @IdRes public static final int view_record_touch_shot = 2131366404;

  @IdRes public static final int view_record_touch_shot_bkg = 2131366405;

  @IdRes public static final int view_take_photo = 2131366406;

  @IdRes public static final int view_take_photo_bkg = 2131366407;

  @IdRes public static final int view_transition = 2131366409;

  @IdRes public static final int view_tree_lifecycle_owner = 2131366410;

  @IdRes public static final int view_tree_saved_state_registry_owner = 2131366411;

  @IdRes public static final int view_tree_view_model_store_owner = 2131366412;

  @IdRes public static final int viewfinder_view = 2131366413;

  @IdRes public static final int viewpager = 2131366415;

  @IdRes public static final int visible = 2131366429;

  @IdRes public static final int visible_removing_fragment_view_tag = 2131366430;

  @IdRes public static final int voice_input_switch = 2131366435;

  @IdRes public static final int voice_recording_view = 2131366436;

  @IdRes public static final int vw_scroll = 2131366445;

  @IdRes public static final int walk_calorie_bar = 2131366446;

  @IdRes public static final int walk_calorie_btn = 2131366447;

  @IdRes public static final int walk_calorie_hint = 2131366448;

  @IdRes public static final int walk_calorie_iv = 2131366449;

  @IdRes public static final int walk_calorie_times_tv = 2131366450;

  @IdRes public static final int walk_calorie_tv = 2131366451;

  @IdRes public static final int walk_calorie_tv_unit = 2131366452;

  @IdRes public static final int wallet = 2131366453;

  @IdRes public static final int warning = 2131366454;

  @IdRes public static final int watchRewards = 2131366456;

  @IdRes public static final int webView = 2131366458;

  @IdRes public static final int weixin = 2131366466;

  @IdRes public static final int weixinimg = 2131366467;

  @IdRes public static final int west = 2131366468;

  @IdRes public static final int when_playing = 2131366469;

  @IdRes public static final int white_check = 2131366470;

  @IdRes public static final int wifi_update_layout = 2131366471;

  @IdRes public static final int wish_btn = 2131366473;

  @IdRes public static final int wish_layout = 2131366474;

  @IdRes public static final int wish_num = 2131366475;

  @IdRes public static final int withText = 2131366477;

  @IdRes public static final int withinBounds = 2131366480;

  @IdRes public static final int word_et_content = 2131366481;

  @IdRes public static final int word_tv_cancel = 2131366482;

  @IdRes public static final int word_tv_done = 2131366483;

  @IdRes public static final int work = 2131366484;

  @IdRes public static final int work2 = 2131366485;

  @IdRes public static final int work3 = 2131366486;

  @IdRes public static final int work4 = 2131366487;

  @IdRes public static final int wrap = 2131366491;

  @IdRes public static final int wrap_content = 2131366492;

  @IdRes public static final int wrap_content_constrained = 2131366493;

  @IdRes public static final int wrap_reverse = 2131366494;

  @IdRes public static final int wrapper_controls = 2131366495;

  @IdRes public static final int wrapper_reset_rotate = 2131366496;

  @IdRes public static final int wrapper_rotate_by_angle = 2131366497;

  @IdRes public static final int wrapper_states = 2131366498;

  @IdRes public static final int writing = 2131366499;

  @IdRes public static final int wsdk_ptr_gridview = 2131366501;

  @IdRes public static final int wsdk_ptr_scrollview = 2131366502;

  @IdRes public static final int wsdk_ptr_webview = 2131366503;

  @IdRes public static final int wvPopwin = 2131366504;

  @IdRes public static final int wwww = 2131366505;

  @IdRes public static final int wx = 2131366506;

  @IdRes public static final int wxLogin = 2131366507;

  @IdRes public static final int x_left = 2131366508;

  @IdRes public static final int x_right = 2131366509;

  @IdRes public static final int xl = 2131366518;

  @IdRes public static final int xw_bannerContainer = 2131366519;

  @IdRes public static final int xw_bannerDefaultImage = 2131366520;

  @IdRes public static final int xw_bannerTitle = 2131366521;

  @IdRes public static final int xw_bannerViewPager = 2131366522;

  @IdRes public static final int xw_center = 2131366523;

  @IdRes public static final int xw_center_crop = 2131366524;

  @IdRes public static final int xw_center_inside = 2131366525;

  @IdRes public static final int xw_circleIndicator = 2131366526;

  @IdRes public static final int xw_fit_center = 2131366527;

  @IdRes public static final int xw_fit_end = 2131366528;

  @IdRes public static final int xw_fit_start = 2131366529;

  @IdRes public static final int xw_fit_xy = 2131366530;

  @IdRes public static final int xw_indicatorInside = 2131366531;

  @IdRes public static final int xw_matrix = 2131366532;

  @IdRes public static final int xw_numIndicator = 2131366533;

  @IdRes public static final int xw_numIndicatorInside = 2131366534;

  @IdRes public static final int xw_roundIndicator = 2131366535;

  @IdRes public static final int xw_titleView = 2131366536;

  @IdRes public static final int year = 2131366537;

  @IdRes public static final int zero_corner_chip = 2131366551;

  @IdRes public static final int zhekou = 2131366552;

  /**
   * zoom has the highest value in this class, 2131366559, since no name sorts after it; the value
   * is still below the int maximum of 2147483647, so every constant fits an int without wrapping.
   */
  @IdRes public static final int zoom = 2131366559;

  /**
   * The private constructor blocks instantiation from outside the class, and with no other
   * constructor the class can never be created.
   */
  private R$id() {}
}
