/*
 * Holds one int constant for each view identifier, all in one holder class that cannot be
 * instantiated, so other code can refer to an identifier by field name instead of by raw number.
 * Every field is public static final int with a literal initializer, so each is a compile-time
 * constant that Java copies into any class reading it when that class is compiled. Fields mostly
 * run in character-code name order, with capitalised names first, and their values mostly rise
 * with it. The values leave gaps, and several fields sit out of line with their neighbours'
 * values. No field depends on another, and nothing runs beyond storing these literals.
 */
package com.galdelio.library_widget;

/**
 * A final class whose only constructor is private has no instances and no subclasses, so callers
 * only ever read its static fields as R$id.NAME. The '$' is a legal Java identifier character, and
 * source code must spell the class name exactly this way to use it.
 */
public final class R$id {
  /**
   * Values are not contiguous, so a constant's value cannot be worked out from its position. For
   * example, Backward is 2131361802 and CIRCLE is 2131361804, and no field here holds 2131361803.
   */
  public static final int BEZIER = 2131361793;
  
  public static final int BLOCK = 2131361794;
  
  public static final int BOTH = 2131361795;
  
  /**
   * Java names are case-sensitive, so BOTTOM (2131361796) and bottom (2131362315) are separate
   * constants with different values. Choosing the wrong spelling silently refers to a different
   * identifier and does not cause a compile error.
   */
  public static final int BOTTOM = 2131361796;
  
  public static final int BOTTOM_END = 2131361797;
  
  public static final int BOTTOM_START = 2131361798;
  
  public static final int BY_DISTANCE = 2131361799;
  
  public static final int BY_LAYOUT = 2131361800;
  
  public static final int BY_RADIUS = 2131361801;
  
  public static final int Backward = 2131361802;
  
  public static final int CIRCLE = 2131361804;
  
  public static final int CIRCLE_LINE = 2131361805;
  
  public static final int CopyWriting = 2131361808;
  
  public static final int FixedBehind = 2131361810;
  
  public static final int FixedFront = 2131361811;
  
  public static final int Forward = 2131361812;
  
  /**
   * LEFT (2131361815) is distinct from lowercase left (2131363988), and RIGHT (2131361835) is
   * distinct from right (2131365252).
   */
  public static final int LEFT = 2131361815;
  
  /**
   * LINE (2131361816) and line (2131364026) differ only in case but hold different values.
   */
  public static final int LINE = 2131361816;
  
  public static final int MatchLayout = 2131361821;
  
  /**
   * NONE (2131361823) and none (2131364651) are separate fields. The same holds for NORMAL
   * (2131361824) and normal (2131364652).
   */
  public static final int NONE = 2131361823;
  
  public static final int NORMAL = 2131361824;
  
  public static final int NO_DEBUG = 2131361825;
  
  public static final int Next = 2131361827;
  
  public static final int OK = 2131361829;
  
  public static final int PROGRESS = 2131361831;
  
  public static final int Previous = 2131361833;
  
  public static final int RIGHT = 2131361835;
  
  public static final int Retry1 = 2131361837;
  
  public static final int SELECT = 2131361839;
  
  public static final int SHOW_ALL = 2131361841;
  
  public static final int SHOW_PATH = 2131361842;
  
  public static final int SHOW_PROGRESS = 2131361843;
  
  /**
   * SPRING (2131361844) and spring (2131365691) are different constants. Likewise Scale
   * (2131361846) is not scale (2131365402), and TRIANGLE (2131361854) is not triangle
   * (2131366071).
   */
  public static final int SPRING = 2131361844;
  
  public static final int Scale = 2131361846;
  
  public static final int SingleTouchView = 2131361849;
  
  public static final int StartNew = 2131361850;
  
  public static final int TOP = 2131361851;
  
  public static final int TOP_END = 2131361852;
  
  public static final int TOP_START = 2131361853;
  
  public static final int TRIANGLE = 2131361854;
  
  public static final int Translate = 2131361855;
  
  public static final int accelerate = 2131361860;
  
  public static final int accessibility_action_clickable_span = 2131361862;
  
  public static final int accessibility_custom_action_0 = 2131361863;
  
  public static final int accessibility_custom_action_1 = 2131361864;
  
  /**
   * Fields follow string order of their names, not numeric order of their suffixes. _0 is
   * 2131361863 and _1 is 2131361864, then _10 through _19 take 2131361865 to 2131361874, and only
   * then does _2 get 2131361875. Adding a fixed amount to _0 does not give the value for a given
   * suffix number.
   */
  public static final int accessibility_custom_action_10 = 2131361865;
  
  public static final int accessibility_custom_action_11 = 2131361866;
  
  public static final int accessibility_custom_action_12 = 2131361867;
  
  public static final int accessibility_custom_action_13 = 2131361868;
  
  public static final int accessibility_custom_action_14 = 2131361869;
  
  public static final int accessibility_custom_action_15 = 2131361870;
  
  public static final int accessibility_custom_action_16 = 2131361871;
  
  public static final int accessibility_custom_action_17 = 2131361872;
  
  public static final int accessibility_custom_action_18 = 2131361873;
  
  public static final int accessibility_custom_action_19 = 2131361874;
  
  public static final int accessibility_custom_action_2 = 2131361875;
  
  public static final int accessibility_custom_action_20 = 2131361876;
  
  public static final int accessibility_custom_action_21 = 2131361877;
  
  public static final int accessibility_custom_action_22 = 2131361878;
  
  public static final int accessibility_custom_action_23 = 2131361879;
  
  public static final int accessibility_custom_action_24 = 2131361880;
  
  public static final int accessibility_custom_action_25 = 2131361881;
  
  public static final int accessibility_custom_action_26 = 2131361882;
  
  public static final int accessibility_custom_action_27 = 2131361883;
  
  public static final int accessibility_custom_action_28 = 2131361884;
  
  public static final int accessibility_custom_action_29 = 2131361885;
  
  public static final int accessibility_custom_action_3 = 2131361886;
  
  public static final int accessibility_custom_action_30 = 2131361887;
  
  public static final int accessibility_custom_action_31 = 2131361888;
  
  public static final int accessibility_custom_action_4 = 2131361889;
  
  public static final int accessibility_custom_action_5 = 2131361890;
  
  public static final int accessibility_custom_action_6 = 2131361891;
  
  public static final int accessibility_custom_action_7 = 2131361892;
  
  public static final int accessibility_custom_action_8 = 2131361893;
  
  public static final int accessibility_custom_action_9 = 2131361894;
  
  public static final int acitivties = 2131361895;
  
  public static final int acitivties2 = 2131361896;
  
  public static final int acitivties3 = 2131361897;
  
  public static final int action0 = 2131361900;
  
  public static final int actionDown = 2131361901;
  
  public static final int actionDownUp = 2131361902;
  
  public static final int actionUp = 2131361903;
  
  public static final int action_bar = 2131361904;
  
  public static final int action_bar_activity_content = 2131361905;
  
  public static final int action_bar_container = 2131361906;
  
  public static final int action_bar_root = 2131361907;
  
  public static final int action_bar_spinner = 2131361908;
  
  public static final int action_bar_subtitle = 2131361909;
  
  public static final int action_bar_title = 2131361910;
  
  public static final int action_container = 2131361912;
  
  public static final int action_context_bar = 2131361913;
  
  public static final int action_divider = 2131361914;
  
  public static final int action_image = 2131361915;
  
  public static final int action_menu_divider = 2131361916;
  
  public static final int action_menu_presenter = 2131361917;
  
  public static final int action_mode_bar = 2131361918;
  
  public static final int action_mode_bar_stub = 2131361919;
  
  public static final int action_mode_close_button = 2131361920;
  
  public static final int action_text = 2131361925;
  
  public static final int actionbarLayoutId = 2131361926;
  
  public static final int actioncancel = 2131361927;
  
  public static final int actionok = 2131361928;
  
  public static final int actions = 2131361929;
  
  public static final int activitiesShare = 2131361930;
  
  public static final int activity = 2131361931;
  
  public static final int activityAddress = 2131361932;
  
  public static final int activity_chooser_view_content = 2131361941;
  
  public static final int add = 2131361946;
  
  public static final int add1 = 2131361947;
  
  public static final int addAddress = 2131361948;
  
  public static final int addConTent = 2131361949;
  
  public static final int addContentImg = 2131361950;
  
  public static final int addImg = 2131361953;
  
  public static final int addWX = 2131361959;
  
  public static final int add_paster_image = 2131361966;
  
  public static final int add_paster_tint = 2131361967;
  
  public static final int add_paster_tv_name = 2131361968;
  
  public static final int address = 2131361971;
  
  public static final int afterSaleOrder = 2131361984;
  
  public static final int afterSalesOrder = 2131361986;
  
  public static final int afternoon = 2131361987;
  
  public static final int agree = 2131361990;
  
  public static final int agreement_text = 2131361991;
  
  public static final int aiAssistantOrder = 2131361992;
  
  public static final int ai_copy = 2131361994;
  
  public static final int ai_ll = 2131361995;
  
  public static final int ai_save = 2131361996;
  
  public static final int albumIv = 2131361997;
  
  public static final int albumLayout = 2131361998;
  
  public static final int album_cover = 2131361999;
  
  public static final int album_media_count = 2131362000;
  
  public static final int album_name = 2131362001;
  
  public static final int alertIcon = 2131362002;
  
  public static final int alertTitle = 2131362003;
  
  public static final int aligned = 2131362004;
  
  public static final int all = 2131362006;
  
  public static final int allProduct = 2131362010;
  
  public static final int allStates = 2131362011;
  
  public static final int always = 2131362014;
  
  public static final int anchorId = 2131362020;
  
  public static final int anchorName = 2131362021;
  
  public static final int anchored = 2131362027;
  
  public static final int animView = 2131362028;
  
  public static final int animateToEnd = 2131362029;
  
  public static final int animateToStart = 2131362030;
  
  public static final int anonymous = 2131362033;
  
  public static final int antiClockwise = 2131362034;
  
  public static final int anticipate = 2131362035;
  
  public static final int ar_close = 2131362046;
  
  public static final int ar_end_focus_layout = 2131362047;
  
  public static final int ar_end_layout = 2131362048;
  
  public static final int ar_end_left_arrow = 2131362049;
  
  public static final int ar_end_nofoucus_layout = 2131362050;
  
  public static final int ar_end_poi_dis = 2131362051;
  
  public static final int ar_end_poi_floor = 2131362052;
  
  public static final int ar_end_poi_name = 2131362053;
  
  public static final int ar_end_pop_layout = 2131362054;
  
  public static final int ar_end_right_arrow = 2131362055;
  
  public static final int ar_entry = 2131362056;
  
  public static final int ar_layout = 2131362057;
  
  public static final int ar_more_npc_btn = 2131362058;
  
  public static final int ar_npc_image = 2131362059;
  
  public static final int ar_operated_focus_layout = 2131362060;
  
  public static final int ar_operated_pop_image_view = 2131362061;
  
  public static final int ar_operated_pop_layout = 2131362062;
  
  public static final int ar_pop_content = 2131362063;
  
  public static final int ar_voice_btn = 2131362064;
  
  public static final int ar_voice_btn_layout = 2131362065;
  
  public static final int area_label = 2131362067;
  
  public static final int area_tv = 2131362070;
  
  public static final int area_unfold = 2131362071;
  
  public static final int arrow_layout = 2131362073;
  
  public static final int asConfigured = 2131362076;
  
  public static final int aspect_view = 2131362078;
  
  public static final int assistTask = 2131362079;
  
  public static final int async = 2131362080;
  
  public static final int audio_bgm_rv = 2131362087;
  
  public static final int audio_btn_select_song = 2131362088;
  
  public static final int audio_change_type_rv = 2131362089;
  
  public static final int audio_main_bgm = 2131362091;
  
  public static final int audio_main_ll = 2131362092;
  
  public static final int audio_reverb_type_rv = 2131362094;
  
  public static final int auto = 2131362101;
  
  public static final int autoComplete = 2131362102;
  
  public static final int autoCompleteToEnd = 2131362103;
  
  public static final int autoCompleteToStart = 2131362104;
  
  public static final int auto_focus = 2131362105;
  
  /**
   * avatar is 2131362108 and avatar2 is 2131362110, so the numbered avatar fields do not start one
   * above the base name.
   */
  public static final int avatar = 2131362108;
  
  public static final int avatar2 = 2131362110;
  
  public static final int avatar3 = 2131362111;
  
  public static final int avatar4 = 2131362112;
  
  public static final int avatar_image = 2131362116;
  
  public static final int avatar_layout = 2131362117;
  
  public static final int awar2 = 2131362119;
  
  public static final int award = 2131362120;
  
  public static final int award3 = 2131362121;
  
  public static final int award4 = 2131362122;
  
  public static final int awardStr = 2131362123;
  
  public static final int awardValue = 2131362124;
  
  public static final int back = 2131362125;
  
  public static final int back2 = 2131362126;
  
  public static final int backIv = 2131362127;
  
  public static final int back_ll = 2131362131;
  
  public static final int backbtn = 2131362134;
  
  public static final int balance = 2131362137;
  
  public static final int banShare = 2131362141;
  
  public static final int bankCard = 2131362143;
  
  public static final int bankCardName = 2131362145;
  
  public static final int bankNum = 2131362148;
  
  public static final int banner_body = 2131362161;
  
  public static final int banner_content_root = 2131362166;
  
  public static final int banner_data_key = 2131362167;
  
  public static final int banner_image = 2131362179;
  
  public static final int banner_image_only = 2131362180;
  
  public static final int banner_pos_key = 2131362187;
  
  public static final int banner_root = 2131362191;
  
  public static final int banner_text_container = 2131362195;
  
  public static final int banner_title = 2131362196;
  
  public static final int bar_a = 2131362202;
  
  public static final int bar_a_list = 2131362203;
  
  public static final int bar_item = 2131362204;
  
  public static final int barrier = 2131362205;
  
  public static final int base_popup_content_root = 2131362206;
  
  public static final int baseline = 2131362207;
  
  public static final int bdg1 = 2131362208;
  
  public static final int bdg2 = 2131362209;
  
  public static final int bdg3 = 2131362210;
  
  public static final int beauty_horizontal_picker_second = 2131362213;
  
  public static final int beauty_horizontal_picker_view_first = 2131362214;
  
  public static final int beauty_iv_icon = 2131362215;
  
  public static final int beauty_iv_progress_img = 2131362216;
  
  public static final int beauty_ll_cutout_background = 2131362217;
  
  public static final int beauty_ll_green = 2131362218;
  
  public static final int beauty_ll_progress = 2131362219;
  
  public static final int beauty_ll_record_seek_bar = 2131362220;
  
  public static final int beauty_pannel = 2131362221;
  
  public static final int beauty_prohibited_words = 2131362222;
  
  public static final int beauty_rl_item = 2131362223;
  
  public static final int beauty_rl_seek_bar = 2131362224;
  
  public static final int beauty_rl_tab = 2131362225;
  
  public static final int beauty_rl_title = 2131362226;
  
  public static final int beauty_seek_bar_third = 2131362227;
  
  public static final int beauty_tv_close = 2131362228;
  
  public static final int beauty_tv_cutout_background = 2131362229;
  
  public static final int beauty_tv_cutout_background_none = 2131362230;
  
  public static final int beauty_tv_green = 2131362231;
  
  public static final int beauty_tv_green_none = 2131362232;
  
  public static final int beauty_tv_msg = 2131362233;
  
  public static final int beauty_tv_seek_bar_hint = 2131362234;
  
  public static final int beauty_tv_seek_bar_value = 2131362235;
  
  public static final int beauty_tv_title = 2131362236;
  
  public static final int beginner_guide_finish = 2131362243;
  
  public static final int beginning = 2131362244;
  
  public static final int bestChoice = 2131362246;
  
  public static final int bg_black_check = 2131362248;
  
  public static final int bg_iv = 2131362249;
  
  public static final int bg_white_check = 2131362251;
  
  public static final int bgm_iv_music_icon = 2131362253;
  
  public static final int bgm_ll_main_panel = 2131362254;
  
  public static final int bgm_range_slider = 2131362255;
  
  public static final int bgm_rl_bgm_info = 2131362256;
  
  public static final int bgm_rl_chose = 2131362257;
  
  public static final int bgm_rl_delete = 2131362258;
  
  public static final int bgm_sb_voice = 2131362259;
  
  public static final int bgm_tv_delete = 2131362260;
  
  public static final int bgm_tv_name = 2131362261;
  
  public static final int bigImage = 2131362265;
  
  public static final int bigImgLayout = 2131362266;
  
  public static final int bigTurntable = 2131362267;
  
  public static final int bike_navi_ui_container = 2131362269;
  
  public static final int bikenav_bottom_bar_layout = 2131362270;
  
  public static final int bikenavi_btn_back = 2131362271;
  
  public static final int bikenavi_btn_location = 2131362272;
  
  public static final int bikenavi_btn_lookover = 2131362273;
  
  public static final int bikenavi_btn_overview = 2131362274;
  
  public static final int bikenavi_btn_voice = 2131362275;
  
  public static final int bikenavi_btn_voice_layout = 2131362276;
  
  public static final int bikenavi_overview_remain_info_tv = 2131362277;
  
  public static final int billManage = 2131362278;
  
  public static final int black_check = 2131362287;
  
  public static final int blocking = 2131362291;
  
  public static final int blue_check = 2131362294;
  
  public static final int bluev_btn = 2131362295;
  
  public static final int bluev_num = 2131362296;
  
  public static final int bnav_rg_bar_icon = 2131362298;
  
  public static final int bnav_rg_bar_layout = 2131362299;
  
  public static final int bnav_rg_bar_more = 2131362300;
  
  public static final int bnav_rg_bar_more_ly = 2131362301;
  
  public static final int bnav_rg_bar_quit = 2131362302;
  
  public static final int bnav_rg_bar_text = 2131362303;
  
  public static final int bnav_rg_bar_tv = 2131362304;
  
  public static final int bnav_rg_btn_location = 2131362305;
  
  public static final int bnav_rg_btn_quit = 2131362306;
  
  public static final int bnav_rg_location_layout = 2131362307;
  
  public static final int bnav_rg_map_scale_layout = 2131362308;
  
  public static final int bnav_rg_scale_indicator = 2131362309;
  
  public static final int bnav_rg_scale_title = 2131362310;
  
  public static final int bnav_rg_ui_container = 2131362311;
  
  public static final int bottom = 2131362315;
  
  public static final int bottomLayout = 2131362317;
  
  public static final int bottom_layout = 2131362324;
  
  public static final int bottom_line = 2131362326;
  
  public static final int bottom_nar_bar = 2131362327;
  
  public static final int bottom_toolbar = 2131362333;
  
  public static final int bounce = 2131362335;
  
  public static final int brlBackground = 2131362346;
  
  public static final int btnCancel = 2131362350;
  
  public static final int btnCheck = 2131362352;
  
  public static final int btnOk = 2131362354;
  
  public static final int btnSubmit = 2131362355;
  
  public static final int btn_back = 2131362357;
  
  public static final int btn_bgm_confirm = 2131362358;
  
  public static final int btn_bgm_delete = 2131362359;
  
  public static final int btn_bgm_replace = 2131362360;
  
  public static final int btn_cancel = 2131362361;
  
  public static final int btn_commit = 2131362364;
  
  public static final int btn_dark_dream = 2131362366;
  
  public static final int btn_ghost = 2131362369;
  
  public static final int btn_ghost_shadow = 2131362370;
  
  public static final int btn_illusion = 2131362373;
  
  public static final int btn_lightning = 2131362378;
  
  public static final int btn_mirror = 2131362380;
  
  public static final int btn_neg = 2131362382;
  
  public static final int btn_next = 2131362383;
  
  public static final int btn_ok = 2131362384;
  
  public static final int btn_phantom_shadow = 2131362385;
  
  public static final int btn_pos = 2131362386;
  
  public static final int btn_reverb = 2131362388;
  
  public static final int btn_reverb_1 = 2131362389;
  
  public static final int btn_reverb_2 = 2131362390;
  
  public static final int btn_reverb_3 = 2131362391;
  
  public static final int btn_reverb_4 = 2131362392;
  
  public static final int btn_reverb_5 = 2131362393;
  
  public static final int btn_reverb_6 = 2131362394;
  
  public static final int btn_reverb_default = 2131362395;
  
  public static final int btn_rock_light = 2131362396;
  
  public static final int btn_show_origin = 2131362398;
  
  public static final int btn_soul_out = 2131362399;
  
  public static final int btn_split = 2131362400;
  
  public static final int btn_use = 2131362402;
  
  public static final int btn_voicechange = 2131362403;
  
  public static final int btn_voicechanger_1 = 2131362404;
  
  public static final int btn_voicechanger_10 = 2131362405;
  
  public static final int btn_voicechanger_11 = 2131362406;
  
  /**
   * The numbered fields skip suffix 5, yet the values stay consecutive. _4 is 2131362409 and _6 is
   * 2131362410, so a suffix cannot be turned into a value by arithmetic.
   */
  public static final int btn_voicechanger_2 = 2131362407;
  
  public static final int btn_voicechanger_3 = 2131362408;
  
  public static final int btn_voicechanger_4 = 2131362409;
  
  public static final int btn_voicechanger_6 = 2131362410;
  
  public static final int btn_voicechanger_7 = 2131362411;
  
  public static final int btn_voicechanger_8 = 2131362412;
  
  public static final int btn_voicechanger_9 = 2131362413;
  
  public static final int btn_voicechanger_default = 2131362414;
  
  public static final int btn_volume = 2131362415;
  
  public static final int btn_win_shadow = 2131362416;
  
  public static final int bubble_color_view = 2131362417;
  
  public static final int bubble_container = 2131362418;
  
  public static final int bubble_cv_color = 2131362419;
  
  public static final int bubble_iv_bubble = 2131362420;
  
  public static final int bubble_iv_color = 2131362421;
  
  public static final int bubble_iv_img = 2131362422;
  
  public static final int bubble_ll_color = 2131362423;
  
  public static final int bubble_rv_list = 2131362424;
  
  public static final int bubble_rv_style = 2131362425;
  
  public static final int bubble_setting_view = 2131362426;
  
  public static final int button = 2131362431;
  
  public static final int buttonOne = 2131362434;
  
  public static final int buttonPanel = 2131362435;
  
  public static final int buttonTwo = 2131362436;
  
  public static final int button_apply = 2131362441;
  
  public static final int button_back = 2131362442;
  
  public static final int button_preview = 2131362451;
  
  public static final int callMeasure = 2131362477;
  
  public static final int calorie_animation_layout = 2131362478;
  
  public static final int camera_preview = 2131362481;
  
  public static final int cancel = 2131362485;
  
  public static final int cancelLinkMic = 2131362487;
  
  public static final int cancelView = 2131362490;
  
  public static final int cancel_action = 2131362491;
  
  public static final int cancel_button = 2131362492;
  
  public static final int cancle = 2131362494;
  
  public static final int cancleView = 2131362495;
  
  public static final int capture = 2131362497;
  
  public static final int capture_layout = 2131362498;
  
  public static final int cardName = 2131362499;
  
  public static final int carryVelocity = 2131362503;
  
  public static final int catalog = 2131362504;
  
  public static final int catalogLine = 2131362505;
  
  public static final int cb_original = 2131362511;
  
  public static final int center = 2131362513;
  
  public static final int chain = 2131362517;
  
  public static final int chain2 = 2131362518;
  
  public static final int changeCoverLayout = 2131362523;
  
  /**
   * checkBox (2131362557) and checkbox (2131362571) differ only in the case of one letter but hold
   * separate values.
   */
  public static final int checkBox = 2131362557;
  
  public static final int checkDetails = 2131362563;
  
  public static final int check_data = 2131362569;
  
  public static final int check_view = 2131362570;
  
  public static final int checkbox = 2131362571;
  
  public static final int checked = 2131362573;
  
  public static final int chip = 2131362575;
  
  public static final int chip1 = 2131362576;
  
  public static final int chip2 = 2131362577;
  
  public static final int chip3 = 2131362578;
  
  public static final int chip_group = 2131362579;
  
  public static final int choose = 2131362580;
  
  public static final int chooseOne = 2131362581;
  
  public static final int chooseThree = 2131362582;
  
  public static final int chooseTwo = 2131362583;
  
  public static final int choose_list_layout = 2131362585;
  
  public static final int choose_pick_layout = 2131362586;
  
  public static final int choose_tab = 2131362589;
  
  public static final int chose_progress_bar = 2131362590;
  
  public static final int chose_rl_empty = 2131362591;
  
  public static final int chose_rl_loading_music = 2131362592;
  
  public static final int chose_rv_music = 2131362593;
  
  public static final int chronometer = 2131362594;
  
  public static final int circleImage = 2131362595;
  
  /**
   * circleImage1 through circleImage9 hold the unbroken run 2131362596 to 2131362604. Any code
   * that derives one from another by adding an offset depends on this file keeping that run
   * intact.
   */
  public static final int circleImage1 = 2131362596;
  
  public static final int circleImage2 = 2131362597;
  
  public static final int circleImage3 = 2131362598;
  
  public static final int circleImage4 = 2131362599;
  
  public static final int circleImage5 = 2131362600;
  
  public static final int circleImage6 = 2131362601;
  
  public static final int circleImage7 = 2131362602;
  
  public static final int circleImage8 = 2131362603;
  
  public static final int circleImage9 = 2131362604;
  
  public static final int circle_center = 2131362610;
  
  public static final int cityInputText = 2131362616;
  
  public static final int city_listview = 2131362617;
  
  public static final int city_recyclerview = 2131362618;
  
  public static final int city_tv = 2131362619;
  
  public static final int cityname_tv = 2131362620;
  
  public static final int clear_text = 2131362624;
  
  public static final int click_close = 2131362625;
  
  public static final int clockView = 2131362630;
  
  public static final int clockwise = 2131362632;
  
  public static final int cloe_img = 2131362633;
  
  public static final int close = 2131362634;
  
  public static final int close_head_figure = 2131362635;
  
  public static final int close_img = 2131362636;
  
  public static final int close_shop_logo = 2131362638;
  
  public static final int closest = 2131362640;
  
  public static final int collapseActionView = 2131362644;
  
  public static final int collapsed = 2131362645;
  
  public static final int collect = 2131362647;
  
  public static final int colosView = 2131362652;
  
  public static final int comments_btn = 2131362661;
  
  public static final int comments_num = 2131362662;
  
  public static final int commission = 2131362665;
  
  public static final int commodityCount = 2131362667;
  
  public static final int common_switch_panel = 2131362671;
  
  public static final int companyName = 2131362674;
  
  public static final int componentView = 2131362677;
  
  public static final int conTentNoScrollgridview = 2131362678;
  
  public static final int confirm = 2131362680;
  
  public static final int confirmUse = 2131362683;
  
  public static final int confirmView = 2131362684;
  
  public static final int confirm_btn = 2131362685;
  
  public static final int confirm_button = 2131362686;
  
  public static final int confirm_et_content = 2131362687;
  
  public static final int confirm_tv_cancel = 2131362688;
  
  public static final int confirm_tv_done = 2131362689;
  
  public static final int confirm_tv_title = 2131362690;
  
  public static final int confirmview = 2131362691;
  
  public static final int connect = 2131362692;
  
  public static final int connectBox = 2131362693;
  
  public static final int constraint = 2131362696;
  
  public static final int container = 2131362709;
  
  public static final int content = 2131362710;
  
  public static final int content2 = 2131362711;
  
  public static final int contentPanel = 2131362714;
  
  public static final int contentText = 2131362715;
  
  public static final int content_container = 2131362716;
  
  public static final int content_edit = 2131362717;
  
  public static final int content_layout = 2131362719;
  
  public static final int content_message = 2131362721;
  
  public static final int contiguous = 2131362722;
  
  public static final int continuousVelocity = 2131362726;
  
  public static final int control = 2131362728;
  
  public static final int coordinator = 2131362748;
  
  public static final int copy = 2131362751;
  
  public static final int copyName = 2131362754;
  
  public static final int copy_content = 2131362761;
  
  public static final int cos = 2131362764;
  
  public static final int count = 2131362765;
  
  public static final int countViewLinearLayout = 2131362769;
  
  public static final int countdown_timer_view = 2131362775;
  
  public static final int counterclockwise = 2131362776;
  
  public static final int country_lvcountry = 2131362777;
  
  public static final int coupon = 2131362782;
  
  public static final int coupon_introduce = 2131362796;
  
  public static final int coupon_price = 2131362797;
  
  public static final int coupon_type = 2131362805;
  
  public static final int coupon_user_restrict = 2131362807;
  
  public static final int coupon_user_time = 2131362808;
  
  public static final int coupon_value = 2131362809;
  
  public static final int courseOrder = 2131362815;
  
  public static final int cover = 2131362828;
  
  public static final int cover1 = 2131362829;
  
  public static final int cover2 = 2131362830;
  
  public static final int cover3 = 2131362831;
  
  public static final int create_time = 2131362853;
  
  public static final int creativeAwards = 2131362856;
  
  public static final int creativeWelfare = 2131362857;
  
  public static final int crop_image_view = 2131362860;
  
  public static final int currentCity = 2131362864;
  
  public static final int currentCityTag = 2131362865;
  
  public static final int currentState = 2131362868;
  
  public static final int currentUse = 2131362869;
  
  public static final int custom = 2131362871;
  
  public static final int customPanel = 2131362872;
  
  public static final int cut = 2131362875;
  
  public static final int cycle_scroll_end_pop = 2131362879;
  
  public static final int cycle_scroll_view = 2131362880;
  
  public static final int date = 2131362885;
  
  public static final int date_picker_actions = 2131362889;
  
  public static final int day = 2131362890;
  
  public static final int decelerate = 2131362893;
  
  public static final int decelerateAndComplete = 2131362894;
  
  public static final int decode = 2131362895;
  
  public static final int decode_failed = 2131362896;
  
  public static final int decode_succeeded = 2131362897;
  
  public static final int decor_content_parent = 2131362898;
  
  public static final int default_activity_button = 2131362899;
  
  public static final int default_item_city_name_tv = 2131362900;
  
  public static final int delete = 2131362903;
  
  public static final int delete_choose_topic = 2131362905;
  
  public static final int deltaRelative = 2131362909;
  
  public static final int desc = 2131362912;
  
  public static final int design_bottom_sheet = 2131362916;
  
  public static final int design_menu_item_action_area = 2131362917;
  
  public static final int design_menu_item_action_area_stub = 2131362918;
  
  public static final int design_menu_item_text = 2131362919;
  
  public static final int design_navigation_view = 2131362920;
  
  public static final int dialog = 2131362929;
  
  public static final int dialog_button = 2131362933;
  
  public static final int dialog_cancle = 2131362935;
  
  public static final int dialog_line2 = 2131362938;
  
  public static final int dialog_skip = 2131362939;
  
  public static final int dianzan = 2131362943;
  
  public static final int dingwei = 2131362947;
  
  public static final int disableHome = 2131362949;
  
  public static final int disagree = 2131362953;
  
  public static final int disjoint = 2131362961;
  
  public static final int divide_line = 2131362964;
  
  public static final int divider_line0 = 2131362965;
  
  public static final int divider_line1 = 2131362966;
  
  public static final int divider_line2 = 2131362967;
  
  public static final int divider_line3 = 2131362968;
  
  public static final int dotted_line_vertical = 2131362970;
  
  public static final int down_scroll = 2131362972;
  
  public static final int download_success_size = 2131362974;
  
  public static final int dragAnticlockwise = 2131362975;
  
  public static final int dragClockwise = 2131362976;
  
  public static final int dragDown = 2131362977;
  
  public static final int dragEnd = 2131362978;
  
  public static final int dragLeft = 2131362979;
  
  public static final int dragRight = 2131362980;
  
  public static final int dragStart = 2131362981;
  
  public static final int dragUp = 2131362982;
  
  public static final int drawer_altiDiff = 2131362983;
  
  public static final int drawer_altitude = 2131362984;
  
  public static final int drawer_avgspeed = 2131362985;
  
  public static final int drawer_calorie = 2131362986;
  
  public static final int drawer_curspeed = 2131362987;
  
  public static final int drawer_header = 2131362988;
  
  public static final int drawer_maxspeed = 2131362989;
  
  public static final int drawer_progress_info_tv = 2131362990;
  
  public static final int drawer_remain_dist = 2131362991;
  
  public static final int drawer_remain_time = 2131362992;
  
  public static final int dropdown_menu = 2131362993;
  
  public static final int easeIn = 2131362996;
  
  public static final int easeInOut = 2131362997;
  
  public static final int easeOut = 2131362998;
  
  public static final int east = 2131362999;
  
  public static final int editTextTextEmailAddress = 2131363005;
  
  public static final int editTitle = 2131363007;
  
  public static final int edit_query = 2131363011;
  
  public static final int edit_text = 2131363012;
  
  public static final int elastic = 2131363016;
  
  public static final int empty = 2131363019;
  
  public static final int empty_img = 2131363021;
  
  public static final int empty_layout = 2131363022;
  
  public static final int empty_view = 2131363024;
  
  public static final int empty_view_content = 2131363025;
  
  public static final int enable_service_text = 2131363027;
  
  public static final int encode_failed = 2131363028;
  
  public static final int encode_succeeded = 2131363029;
  
  public static final int end = 2131363030;
  
  public static final int endTime = 2131363031;
  
  public static final int endTime2 = 2131363032;
  
  public static final int endToStart = 2131363033;
  
  public static final int end_padder = 2131363034;
  
  public static final int end_title = 2131363036;
  
  public static final int energyview = 2131363043;
  
  public static final int energyview2 = 2131363044;
  
  public static final int energyview3 = 2131363045;
  
  public static final int enter = 2131363046;
  
  public static final int equityOrder = 2131363057;
  
  public static final int etSearch = 2131363058;
  
  public static final int et_district = 2131363060;
  
  public static final int et_restricted_area = 2131363064;
  
  public static final int eventNum = 2131363072;
  
  public static final int exo_ad_overlay = 2131363077;
  
  public static final int exo_artwork = 2131363078;
  
  public static final int exo_audio_track = 2131363079;
  
  public static final int exo_basic_controls = 2131363080;
  
  public static final int exo_bottom_bar = 2131363081;
  
  public static final int exo_buffering = 2131363082;
  
  public static final int exo_center_controls = 2131363083;
  
  public static final int exo_check = 2131363084;
  
  public static final int exo_content_frame = 2131363085;
  
  public static final int exo_controller = 2131363086;
  
  public static final int exo_controller_placeholder = 2131363087;
  
  public static final int exo_controls_background = 2131363088;
  
  public static final int exo_duration = 2131363089;
  
  public static final int exo_error_message = 2131363090;
  
  public static final int exo_extra_controls = 2131363091;
  
  public static final int exo_extra_controls_scroll_view = 2131363092;
  
  public static final int exo_ffwd = 2131363093;
  
  public static final int exo_ffwd_with_amount = 2131363094;
  
  public static final int exo_fullscreen = 2131363095;
  
  public static final int exo_icon = 2131363096;
  
  public static final int exo_main_text = 2131363097;
  
  public static final int exo_minimal_controls = 2131363098;
  
  public static final int exo_minimal_fullscreen = 2131363099;
  
  public static final int exo_next = 2131363100;
  
  public static final int exo_overflow_hide = 2131363101;
  
  public static final int exo_overflow_show = 2131363102;
  
  public static final int exo_overlay = 2131363103;
  
  public static final int exo_pause = 2131363104;
  
  public static final int exo_play = 2131363105;
  
  public static final int exo_play_pause = 2131363106;
  
  public static final int exo_playback_speed = 2131363107;
  
  public static final int exo_position = 2131363108;
  
  public static final int exo_prev = 2131363109;
  
  public static final int exo_progress = 2131363110;
  
  public static final int exo_progress_placeholder = 2131363111;
  
  public static final int exo_repeat_toggle = 2131363112;
  
  public static final int exo_rew = 2131363113;
  
  public static final int exo_rew_with_amount = 2131363114;
  
  public static final int exo_settings = 2131363115;
  
  public static final int exo_settings_listview = 2131363116;
  
  public static final int exo_shuffle = 2131363117;
  
  public static final int exo_shutter = 2131363118;
  
  public static final int exo_sub_text = 2131363119;
  
  public static final int exo_subtitle = 2131363120;
  
  public static final int exo_subtitles = 2131363121;
  
  public static final int exo_text = 2131363122;
  
  public static final int exo_time = 2131363123;
  
  public static final int exo_track_selection_view = 2131363124;
  
  public static final int exo_vr = 2131363125;
  
  public static final int expand_activities_button = 2131363126;
  
  public static final int expanded = 2131363127;
  
  public static final int expanded_menu = 2131363128;
  
  public static final int fab = 2131363136;
  
  public static final int fade = 2131363141;
  
  public static final int fans_group_join_type = 2131363151;
  
  public static final int fans_group_name = 2131363152;
  
  public static final int fans_group_num = 2131363153;
  
  public static final int fans_num = 2131363155;
  
  public static final int female = 2131363157;
  
  public static final int female_icon = 2131363158;
  
  public static final int fensi = 2131363159;
  
  public static final int fill = 2131363165;
  
  public static final int filled = 2131363170;
  
  public static final int filter_image = 2131363171;
  
  public static final int filter_image_tint = 2131363172;
  
  public static final int filter_tv_name = 2131363173;
  
  public static final int fingerDragHelper = 2131363174;
  
  public static final int finish = 2131363175;
  
  public static final int first_btn = 2131363176;
  
  public static final int first_image = 2131363178;
  
  public static final int fit = 2131363179;
  
  public static final int fiv = 2131363181;
  
  public static final int fixed = 2131363182;
  
  public static final int fixed_height = 2131363183;
  
  public static final int fixed_width = 2131363184;
  
  public static final int flVideo = 2131363185;
  
  public static final int fl_camera_option = 2131363186;
  
  public static final int fl_zxing_container = 2131363190;
  
  public static final int flashLightIv = 2131363191;
  
  public static final int flashLightLayout = 2131363192;
  
  public static final int flashLightTv = 2131363193;
  
  public static final int flip = 2131363197;
  
  public static final int floating = 2131363201;
  
  public static final int floor_divide_line = 2131363202;
  
  public static final int fm_center_progress_container = 2131363203;
  
  public static final int fm_image_show_origin_container = 2131363204;
  
  public static final int focus = 2131363205;
  
  public static final int focusTxT = 2131363209;
  
  public static final int focus_btn = 2131363210;
  
  public static final int fold = 2131363214;
  
  public static final int folder_list = 2131363215;
  
  public static final int forever = 2131363216;
  
  public static final int fouce_view = 2131363232;
  
  public static final int fragment_container = 2131363234;
  
  public static final int fragment_container_view_tag = 2131363235;
  
  public static final int fragment_layout = 2131363236;
  
  public static final int frame_layout = 2131363242;
  
  public static final int framelayout = 2131363243;
  
  public static final int free = 2131363244;
  
  public static final int frequency = 2131363246;
  
  public static final int frmQueue = 2131363250;
  
  public static final int frost = 2131363254;
  
  public static final int fudai = 2131363256;
  
  public static final int getcode = 2131363314;
  
  public static final int ghost_view = 2131363315;
  
  public static final int ghost_view_holder = 2131363316;
  
  public static final int gif = 2131363317;
  
  public static final int gif_view = 2131363318;
  
  public static final int gift_type = 2131363344;
  
  public static final int giftitem = 2131363348;
  
  public static final int glide_custom_view_target_tag = 2131363356;
  
  public static final int gone = 2131363364;
  
  public static final int goodsBuy = 2131363375;
  
  public static final int goodsDelete = 2131363378;
  
  public static final int goodsList = 2131363381;
  
  public static final int goodsNam = 2131363382;
  
  public static final int goodsName = 2131363383;
  
  public static final int goodsOrder = 2131363388;
  
  public static final int goodsSales = 2131363391;
  
  public static final int goodsSelect = 2131363392;
  
  public static final int goodsType = 2131363395;
  
  public static final int gps_weak_layout = 2131363405;
  
  public static final int gray_check = 2131363409;
  
  public static final int green_check = 2131363410;
  
  public static final int gridRadioGroup = 2131363411;
  
  public static final int gridRadioGroup_bg = 2131363412;
  
  public static final int grid_recyclerview = 2131363413;
  
  public static final int group = 2131363414;
  
  public static final int groupCoupon = 2131363420;
  
  public static final int groupCouponOrder = 2131363421;
  
  public static final int groupMoney = 2131363425;
  
  public static final int groupRecord = 2131363428;
  
  public static final int group_divider = 2131363448;
  
  public static final int group_fans_text = 2131363449;
  
  public static final int group_name = 2131363471;
  
  public static final int group_num = 2131363473;
  
  public static final int group_qr = 2131363481;
  
  public static final int guidance_icon = 2131363492;
  
  public static final int guidance_tv = 2131363493;
  
  public static final int guideline = 2131363495;
  
  public static final int hangGoods = 2131363498;
  
  public static final int hangLocalGroup = 2131363499;
  
  public static final int happy_small_shop = 2131363515;
  
  public static final int have_content_bottom_layout = 2131363518;
  
  public static final int head = 2131363521;
  
  public static final int head1 = 2131363522;
  
  public static final int head2 = 2131363523;
  
  public static final int head3 = 2131363524;
  
  public static final int head_figure_img = 2131363529;
  
  public static final int head_img_for_save = 2131363531;
  
  public static final int headerLayout = 2131363535;
  
  public static final int header_title = 2131363536;
  
  public static final int help = 2131363539;
  
  public static final int helpTask = 2131363546;
  
  public static final int hidden = 2131363548;
  
  public static final int hide = 2131363549;
  
  public static final int hideImg = 2131363550;
  
  public static final int hideText = 2131363551;
  
  public static final int hint = 2131363553;
  
  public static final int home = 2131363556;
  
  public static final int homeAsUp = 2131363557;
  
  public static final int home_title_tv = 2131363559;
  
  public static final int honorRequest = 2131363563;
  
  public static final int horizontal = 2131363564;
  
  public static final int horizontal_only = 2131363565;
  
  public static final int host_name = 2131363566;
  
  public static final int hot_buy_num = 2131363568;
  
  public static final int hour = 2131363569;
  
  public static final int ib_audio_bgm_play = 2131363570;
  
  public static final int ic_back = 2131363572;
  
  public static final int ic_cover = 2131363573;
  
  public static final int icon = 2131363575;
  
  public static final int icon_arrow_down = 2131363578;
  
  public static final int icon_arrow_up = 2131363579;
  
  public static final int icon_group = 2131363583;
  
  public static final int icon_weixin = 2131363589;
  
  public static final int idCard = 2131363591;
  
  public static final int idCardBack = 2131363592;
  
  public static final int idCardBackDelete = 2131363593;
  
  public static final int idCardFront = 2131363594;
  
  public static final int idCardFrontDelete = 2131363595;
  
  public static final int id_city = 2131363598;
  
  public static final int id_district = 2131363599;
  
  public static final int id_province = 2131363600;
  
  public static final int ifRoom = 2131363603;
  
  public static final int ignore = 2131363604;
  
  public static final int ignoreRequest = 2131363605;
  
  public static final int image = 2131363607;
  
  public static final int image1 = 2131363608;
  
  public static final int image2 = 2131363609;
  
  public static final int image3 = 2131363610;
  
  /**
   * imageView (2131363614), image_view (2131363632) and imageview (2131363638) are three distinct
   * constants despite the similar names.
   */
  public static final int imageView = 2131363614;
  
  public static final int image_edit_one = 2131363622;
  
  public static final int image_flash = 2131363625;
  
  public static final int image_layout = 2131363627;
  
  public static final int image_photo = 2131363628;
  
  public static final int image_snapshot_view = 2131363630;
  
  public static final int image_switch = 2131363631;
  
  public static final int image_view = 2131363632;
  
  public static final int image_view_crop = 2131363633;
  
  public static final int image_view_logo = 2131363634;
  
  public static final int image_view_state_aspect_ratio = 2131363635;
  
  public static final int image_view_state_rotate = 2131363636;
  
  public static final int image_view_state_scale = 2131363637;
  
  public static final int imageview = 2131363638;
  
  public static final int img = 2131363639;
  
  public static final int imgBack = 2131363652;
  
  public static final int imgCloseButton = 2131363653;
  
  public static final int imgRichpushBtnBack = 2131363659;
  
  public static final int imgView = 2131363661;
  
  public static final int img_cover = 2131363667;
  
  public static final int img_crop = 2131363668;
  
  public static final int img_download = 2131363670;
  
  public static final int img_item = 2131363674;
  
  public static final int img_left = 2131363677;
  
  public static final int img_line = 2131363678;
  
  /**
   * img_lebean (2131363676) sits below img_line (2131363678) and above img_item (2131363674) in
   * value, even though its line comes after img_line. Line order and value order do not always
   * agree.
   */
  public static final int img_lebean = 2131363676;
  
  public static final int img_top = 2131363687;
  
  public static final int immediateStop = 2131363691;
  
  public static final int immersion_fits_layout_overlap = 2131363692;
  
  public static final int immersion_navigation_bar_view = 2131363693;
  
  public static final int immersion_status_bar_view = 2131363694;
  
  public static final int inBigTurntable = 2131363695;
  
  public static final int inNotice = 2131363700;
  
  public static final int included = 2131363706;
  
  public static final int indicator = 2131363708;
  
  public static final int indoor_bar_container = 2131363710;
  
  public static final int indoor_loc_sanjiao = 2131363711;
  
  public static final int info = 2131363714;
  
  public static final int infoview = 2131363717;
  
  public static final int input_bar = 2131363719;
  
  public static final int input_editor = 2131363722;
  
  public static final int input_emoji_board = 2131363723;
  
  public static final int input_emoji_btn = 2131363724;
  
  public static final int input_pic_btn = 2131363727;
  
  public static final int input_send = 2131363730;
  
  public static final int input_send2 = 2131363731;
  
  public static final int input_send2_to_circle = 2131363732;
  
  public static final int inside = 2131363735;
  
  public static final int introduce = 2131363737;
  
  public static final int invisible = 2131363740;
  
  public static final int invoiceType = 2131363746;
  
  public static final int inward = 2131363747;
  
  public static final int italic = 2131363768;
  
  public static final int item = 2131363769;
  
  public static final int item1 = 2131363770;
  
  public static final int item2 = 2131363771;
  
  public static final int item3 = 2131363772;
  
  public static final int item4 = 2131363773;
  
  public static final int item_layout = 2131363788;
  
  public static final int item_name = 2131363792;
  
  public static final int item_text = 2131363794;
  
  public static final int item_touch_helper_previous_elevation = 2131363799;
  
  public static final int item_value = 2131363800;
  
  public static final int itemview = 2131363803;
  
  public static final int ivEditor = 2131363807;
  
  public static final int ivImage = 2131363808;
  
  public static final int ivLeft = 2131363809;
  
  public static final int ivPicture = 2131363810;
  
  public static final int ivPlay = 2131363811;
  
  public static final int ivRight = 2131363812;
  
  public static final int iv_aspect = 2131363817;
  
  public static final int iv_aspect_first = 2131363818;
  
  public static final int iv_aspect_fourth = 2131363819;
  
  public static final int iv_aspect_mask = 2131363820;
  
  public static final int iv_aspect_second = 2131363821;
  
  public static final int iv_aspect_third = 2131363822;
  
  public static final int iv_beauty = 2131363826;
  
  public static final int iv_bgm_back = 2131363827;
  
  public static final int iv_bgm_play = 2131363828;
  
  public static final int iv_bubble_del = 2131363829;
  
  public static final int iv_camera_close = 2131363830;
  
  public static final int iv_camera_crop = 2131363831;
  
  public static final int iv_camera_flash = 2131363832;
  
  public static final int iv_camera_result_cancel = 2131363833;
  
  public static final int iv_camera_result_ok = 2131363834;
  
  public static final int iv_camera_take = 2131363835;
  
  public static final int iv_close = 2131363836;
  
  public static final int iv_countdown = 2131363838;
  
  public static final int iv_del = 2131363840;
  
  public static final int iv_delete_last_part = 2131363841;
  
  public static final int iv_end_view = 2131363843;
  
  public static final int iv_header = 2131363847;
  
  public static final int iv_icon = 2131363848;
  
  public static final int iv_music = 2131363852;
  
  public static final int iv_music_icon = 2131363853;
  
  public static final int iv_music_logo = 2131363854;
  
  public static final int iv_music_mask = 2131363855;
  
  public static final int iv_paster = 2131363857;
  
  public static final int iv_picture = 2131363858;
  
  public static final int iv_play = 2131363859;
  
  public static final int iv_play_back = 2131363860;
  
  public static final int iv_play_fast = 2131363861;
  
  public static final int iv_play_video = 2131363862;
  
  public static final int iv_player_slider = 2131363863;
  
  public static final int iv_record_pause = 2131363866;
  
  public static final int iv_rotate = 2131363871;
  
  public static final int iv_slider = 2131363873;
  
  public static final int iv_snapshot_photo = 2131363874;
  
  public static final int iv_sound_effect = 2131363875;
  
  public static final int iv_sound_effect_mask = 2131363876;
  
  public static final int iv_star = 2131363878;
  
  public static final int iv_start_view = 2131363879;
  
  public static final int iv_switch_camera = 2131363880;
  
  public static final int iv_tab_icon = 2131363881;
  
  public static final int iv_thumb = 2131363882;
  
  public static final int iv_top = 2131363883;
  
  public static final int iv_torch = 2131363884;
  
  public static final int iv_undo = 2131363885;
  
  public static final int iv_video_progress_thumbnail = 2131363886;
  
  public static final int iv_voice_wave = 2131363887;
  
  public static final int jad_action = 2131363888;
  
  public static final int jad_desc = 2131363889;
  
  public static final int jad_download_size = 2131363890;
  
  public static final int jad_download_status = 2131363891;
  
  public static final int jad_download_success = 2131363892;
  
  public static final int jad_download_success_status = 2131363893;
  
  public static final int jad_download_text = 2131363894;
  
  public static final int jad_icon = 2131363895;
  
  public static final int jad_root_view = 2131363896;
  
  public static final int jb = 2131363897;
  
  public static final int jcameraview = 2131363898;
  
  public static final int joiner_iv_stop = 2131363912;
  
  public static final int joiner_pb_loading = 2131363913;
  
  public static final int joiner_tv_msg = 2131363914;
  
  public static final int jubao = 2131363916;
  
  public static final int jumpOver = 2131363917;
  
  public static final int jumpToEnd = 2131363918;
  
  public static final int jumpToStart = 2131363919;
  
  public static final int lLayout_bg = 2131363924;
  
  public static final int lLayout_content = 2131363925;
  
  public static final int label = 2131363926;
  
  public static final int labelGroup = 2131363929;
  
  public static final int labeled = 2131363930;
  
  public static final int largeLabel = 2131363931;
  
  public static final int layout = 2131363935;
  
  public static final int layout1 = 2131363936;
  
  public static final int layout_aspect_ratio = 2131363938;
  
  public static final int layout_aspect_select = 2131363939;
  
  public static final int layout_aspect_show = 2131363940;
  
  public static final int layout_beauty = 2131363941;
  
  public static final int layout_bg_for_save = 2131363943;
  
  public static final int layout_bottom = 2131363944;
  
  public static final int layout_compose_record_btn = 2131363945;
  
  public static final int layout_countdown = 2131363946;
  
  public static final int layout_music = 2131363950;
  
  public static final int layout_music_name = 2131363951;
  
  public static final int layout_player = 2131363953;
  
  public static final int layout_record_mode = 2131363955;
  
  public static final int layout_relative = 2131363956;
  
  public static final int layout_repeat = 2131363957;
  
  public static final int layout_reverb_type = 2131363958;
  
  public static final int layout_reverse = 2131363959;
  
  public static final int layout_rotate_wheel = 2131363960;
  
  public static final int layout_scale_wheel = 2131363961;
  
  public static final int layout_sound_effect = 2131363962;
  
  /**
   * launch_product_query holds 2131363934, which is lower than layout (2131363935) and the other
   * layout_ fields around it. Any search that assumes values rise with line position would miss
   * it.
   */
  public static final int launch_product_query = 2131363934;
  
  public static final int layout_top = 2131363964;
  
  public static final int layout_use = 2131363966;
  
  public static final int layout_version_2 = 2131363967;
  
  public static final int layout_voicechanger = 2131363968;
  
  public static final int layout_volume = 2131363969;
  
  public static final int lb = 2131363970;
  
  public static final int leOrder = 2131363972;
  
  public static final int ledou = 2131363978;
  
  public static final int ledou1 = 2131363979;
  
  public static final int ledou2 = 2131363980;
  
  public static final int ledouNum = 2131363982;
  
  public static final int left = 2131363988;
  
  public static final int leftToRight = 2131363990;
  
  public static final int left_bottom = 2131363991;
  
  public static final int left_div = 2131363993;
  
  public static final int left_layout = 2131363994;
  
  public static final int left_one_dot = 2131363996;
  
  public static final int left_top = 2131363999;
  
  public static final int left_two_dot = 2131364000;
  
  public static final int leftline = 2131364006;
  
  public static final int light_view = 2131364017;
  
  public static final int like_btn = 2131364021;
  
  public static final int like_num = 2131364023;
  
  public static final int line = 2131364026;
  
  public static final int line1 = 2131364027;
  
  public static final int line3 = 2131364029;
  
  public static final int linear = 2131364039;
  
  public static final int lines = 2131364042;
  
  public static final int lingqu = 2131364045;
  
  public static final int listMode = 2131364049;
  
  public static final int listView = 2131364050;
  
  public static final int list_item = 2131364051;
  
  public static final int live = 2131364053;
  
  public static final int liveRanking = 2131364068;
  
  public static final int liveStreamingOnly = 2131364073;
  
  public static final int liveTag = 2131364074;
  
  public static final int live_bg = 2131364080;
  
  public static final int live_broadcast_prohibited_words = 2131364081;
  
  public static final int live_btn = 2131364082;
  
  public static final int live_num = 2131364103;
  
  public static final int live_preview_open = 2131364107;
  
  public static final int live_preview_open_img = 2131364108;
  
  public static final int live_status = 2131364120;
  
  public static final int live_text = 2131364126;
  
  public static final int liveplayer_ibtn_left = 2131364140;
  
  public static final int liveplayer_ibtn_right = 2131364141;
  
  public static final int liveplayer_iv_net_speed = 2131364143;
  
  public static final int liveplayer_ll_layout = 2131364145;
  
  public static final int liveplayer_pb_audio_cache = 2131364147;
  
  public static final int liveplayer_pb_video_cache = 2131364148;
  
  public static final int liveplayer_rg_content = 2131364149;
  
  public static final int liveplayer_seekbar_balance = 2131364153;
  
  public static final int liveplayer_title_textview = 2131364154;
  
  public static final int liveplayer_tv_close = 2131364155;
  
  public static final int liveplayer_tv_max_auto_adjust_cache_time = 2131364156;
  
  public static final int liveplayer_tv_title = 2131364157;
  
  public static final int livepusher_btn_close = 2131364163;
  
  public static final int livepusher_btn_send_message = 2131364164;
  
  public static final int livepusher_btn_snapshot = 2131364166;
  
  public static final int livepusher_ctv_setting_check = 2131364170;
  
  public static final int livepusher_et_message = 2131364171;
  
  public static final int livepusher_ibtn_back = 2131364172;
  
  public static final int livepusher_ibtn_show_log = 2131364174;
  
  public static final int livepusher_iv_net_speed = 2131364175;
  
  public static final int livepusher_iv_qr_code = 2131364176;
  
  public static final int livepusher_ll_copy = 2131364178;
  
  public static final int livepusher_ll_layout = 2131364179;
  
  public static final int livepusher_rb_audio_quality_default = 2131364180;
  
  public static final int livepusher_rb_audio_quality_music = 2131364181;
  
  public static final int livepusher_rb_audio_quality_speech = 2131364182;
  
  public static final int livepusher_rb_flv = 2131364183;
  
  public static final int livepusher_rb_hls = 2131364184;
  
  public static final int livepusher_rb_realtime = 2131364185;
  
  public static final int livepusher_rb_rtmp = 2131364186;
  
  public static final int livepusher_rg_content = 2131364187;
  
  public static final int livepusher_title_textview = 2131364188;
  
  public static final int livepusher_tv_close = 2131364189;
  
  public static final int livepusher_tv_title = 2131364191;
  
  public static final int livingExpenses = 2131364197;
  
  public static final int lj = 2131364198;
  
  public static final int ll = 2131364199;
  
  public static final int ll1 = 2131364201;
  
  public static final int ll2 = 2131364202;
  
  public static final int ll3 = 2131364203;
  
  public static final int ll4 = 2131364204;
  
  public static final int ll_address = 2131364214;
  
  public static final int ll_avatar = 2131364219;
  
  public static final int ll_back = 2131364220;
  
  public static final int ll_blank = 2131364224;
  
  public static final int ll_camera_crop_container = 2131364225;
  
  public static final int ll_camera_option = 2131364226;
  
  public static final int ll_camera_result = 2131364227;
  
  public static final int ll_close = 2131364228;
  
  public static final int ll_content = 2131364230;
  
  public static final int ll_empty = 2131364235;
  
  public static final int ll_error = 2131364237;
  
  public static final int ll_id_card = 2131364245;
  
  public static final int ll_items = 2131364252;
  
  public static final int ll_ledou = 2131364253;
  
  public static final int ll_loading = 2131364256;
  
  public static final int ll_panel = 2131364269;
  
  public static final int ll_paster_category = 2131364270;
  
  public static final int ll_picture = 2131364272;
  
  public static final int ll_play_menu = 2131364273;
  
  public static final int ll_return_back = 2131364278;
  
  public static final int ll_select_bgm = 2131364282;
  
  public static final int ll_tap = 2131364287;
  
  public static final int ll_title = 2131364290;
  
  public static final int ll_title_background = 2131364291;
  
  public static final int ll_top = 2131364292;
  
  public static final int loading = 2131364302;
  
  public static final int loading_layout = 2131364312;
  
  public static final int loading_text = 2131364313;
  
  public static final int localCity = 2131364315;
  
  public static final int localCityTag = 2131364316;
  
  public static final int location = 2131364332;
  
  public static final int location3 = 2131364333;
  
  public static final int location4 = 2131364334;
  
  public static final int location5 = 2131364335;
  
  public static final int location6 = 2131364336;
  
  public static final int login_demo_other_tv = 2131364344;
  
  public static final int login_demo_privace_cancel = 2131364345;
  
  public static final int login_demo_privacy_ensure = 2131364346;
  
  public static final int login_demo_qq = 2131364347;
  
  public static final int login_demo_qq_bt = 2131364348;
  
  public static final int login_demo_relative = 2131364349;
  
  public static final int login_demo_title = 2131364350;
  
  public static final int login_demo_view = 2131364351;
  
  public static final int login_demo_view1 = 2131364352;
  
  public static final int login_demo_weibo = 2131364353;
  
  public static final int login_demo_weibo_bt = 2131364354;
  
  public static final int login_demo_weixin = 2131364355;
  
  public static final int login_demo_weixin_bt = 2131364356;
  
  public static final int logo_img = 2131364361;
  
  public static final int luckyBag = 2131364368;
  
  public static final int magical = 2131364378;
  
  public static final int main = 2131364382;
  
  public static final int mainview = 2131364386;
  
  public static final int male = 2131364387;
  
  public static final int male_icon = 2131364388;
  
  public static final int male_text = 2131364389;
  
  public static final int mark = 2131364395;
  
  public static final int mask = 2131364398;
  
  public static final int masked = 2131364399;
  
  public static final int match_constraint = 2131364401;
  
  public static final int match_parent = 2131364402;
  
  public static final int material_clock_display = 2131364403;
  
  public static final int material_clock_face = 2131364404;
  
  public static final int material_clock_hand = 2131364405;
  
  public static final int material_clock_period_am_button = 2131364406;
  
  public static final int material_clock_period_pm_button = 2131364407;
  
  public static final int material_clock_period_toggle = 2131364408;
  
  public static final int material_hour_text_input = 2131364409;
  
  public static final int material_hour_tv = 2131364410;
  
  public static final int material_label = 2131364411;
  
  public static final int material_minute_text_input = 2131364412;
  
  public static final int material_minute_tv = 2131364413;
  
  public static final int material_textinput_timepicker = 2131364414;
  
  public static final int material_timepicker_cancel_button = 2131364415;
  
  public static final int material_timepicker_container = 2131364416;
  
  public static final int material_timepicker_edit_text = 2131364417;
  
  public static final int material_timepicker_mode_button = 2131364418;
  
  public static final int material_timepicker_ok_button = 2131364419;
  
  public static final int material_timepicker_view = 2131364420;
  
  public static final int material_value_index = 2131364421;
  
  public static final int media_actions = 2131364424;
  
  public static final int media_controller_compat_view_tag = 2131364425;
  
  public static final int media_thumbnail = 2131364426;
  
  public static final int menu_crop = 2131364435;
  
  public static final int menu_loader = 2131364437;
  
  public static final int message = 2131364439;
  
  public static final int message_update_switch = 2131364445;
  
  public static final int mid_arrow = 2131364457;
  
  public static final int mid_dot = 2131364458;
  
  public static final int middle = 2131364459;
  
  public static final int middle_view = 2131364460;
  
  public static final int min = 2131364461;
  
  public static final int mine_local_group = 2131364464;
  
  public static final int mine_union = 2131364465;
  
  public static final int mini = 2131364466;
  
  public static final int minus = 2131364467;
  
  public static final int minute = 2131364468;
  
  public static final int mirroring_img = 2131364471;
  
  public static final int mix_player_view = 2131364472;
  
  public static final int mixrecord_playerview_placeholder = 2131364473;
  
  public static final int mlvb_guideline_v = 2131364477;
  
  public static final int mobile = 2131364481;
  
  public static final int model = 2131364482;
  
  public static final int modify = 2131364485;
  
  public static final int money = 2131364487;
  
  public static final int money1 = 2131364488;
  
  public static final int money2 = 2131364489;
  
  public static final int money_layout = 2131364493;
  
  public static final int month = 2131364494;
  
  public static final int month_grid = 2131364498;
  
  public static final int month_navigation_bar = 2131364501;
  
  public static final int month_navigation_fragment_toggle = 2131364502;
  
  public static final int month_navigation_next = 2131364503;
  
  public static final int month_navigation_previous = 2131364504;
  
  public static final int month_title = 2131364509;
  
  public static final int more = 2131364510;
  
  public static final int morning = 2131364527;
  
  public static final int motion_base = 2131364528;
  
  public static final int motion_iv_delete = 2131364529;
  
  public static final int mp3Recyclerview = 2131364530;
  
  public static final int mp3_author_name = 2131364531;
  
  public static final int mp3_name = 2131364532;
  
  public static final int mrBean = 2131364533;
  
  public static final int mtrl_anchor_parent = 2131364554;
  
  public static final int mtrl_calendar_day_selector_frame = 2131364555;
  
  public static final int mtrl_calendar_days_of_week = 2131364556;
  
  public static final int mtrl_calendar_frame = 2131364557;
  
  public static final int mtrl_calendar_main_pane = 2131364558;
  
  public static final int mtrl_calendar_months = 2131364559;
  
  public static final int mtrl_calendar_selection_frame = 2131364560;
  
  public static final int mtrl_calendar_text_input_frame = 2131364561;
  
  public static final int mtrl_calendar_year_selector_frame = 2131364562;
  
  public static final int mtrl_card_checked_layer_id = 2131364563;
  
  public static final int mtrl_child_content_container = 2131364564;
  
  public static final int mtrl_internal_children_alpha_tag = 2131364565;
  
  public static final int mtrl_motion_snapshot_view = 2131364566;
  
  public static final int mtrl_picker_fullscreen = 2131364567;
  
  public static final int mtrl_picker_header = 2131364568;
  
  public static final int mtrl_picker_header_selection_text = 2131364569;
  
  public static final int mtrl_picker_header_title_and_selection = 2131364570;
  
  public static final int mtrl_picker_header_toggle = 2131364571;
  
  public static final int mtrl_picker_text_input_date = 2131364572;
  
  public static final int mtrl_picker_text_input_range_end = 2131364573;
  
  public static final int mtrl_picker_text_input_range_start = 2131364574;
  
  public static final int mtrl_picker_title_text = 2131364575;
  
  public static final int mtrl_view_tag_bottom_padding = 2131364576;
  
  public static final int multiply = 2131364577;
  
  public static final int music_seek_bar = 2131364578;
  
  public static final int myTeam = 2131364587;
  
  public static final int myWebView = 2131364590;
  
  public static final int name = 2131364594;
  
  public static final int name2 = 2131364596;
  
  public static final int name3 = 2131364597;
  
  public static final int name4 = 2131364598;
  
  public static final int nameHint = 2131364599;
  
  public static final int name_for_save = 2131364601;
  
  public static final int navigation = 2131364605;
  
  public static final int navigation_header_container = 2131364606;
  
  public static final int needPay = 2131364607;
  
  public static final int never = 2131364609;
  
  public static final int neverCompleteToEnd = 2131364610;
  
  public static final int neverCompleteToStart = 2131364611;
  
  public static final int noScrollView = 2131364630;
  
  public static final int noScrollgridview = 2131364631;
  
  public static final int noState = 2131364633;
  
  public static final int node_index_iv = 2131364645;
  
  public static final int node_index_iv_down = 2131364646;
  
  public static final int node_index_iv_up = 2131364647;
  
  public static final int node_index_tv = 2131364648;
  
  public static final int nofocus_icon = 2131364649;
  
  public static final int none = 2131364651;
  
  public static final int normal = 2131364652;
  
  public static final int normal_layout = 2131364655;
  
  public static final int north = 2131364658;
  
  public static final int noticeText = 2131364665;
  
  public static final int notification_background = 2131364671;
  
  public static final int notification_main_column = 2131364672;
  
  public static final int notification_main_column_container = 2131364673;
  
  public static final int npb = 2131364683;
  
  public static final int number = 2131364685;
  
  public static final int numberStr = 2131364688;
  
  public static final int numberofDraws = 2131364689;
  
  public static final int numbers = 2131364690;
  
  public static final int numtxt = 2131364692;
  
  public static final int off = 2131364695;
  
  public static final int offline = 2131364702;
  
  public static final int ok = 2131364703;
  
  public static final int oldprice = 2131364706;
  
  public static final int on = 2131364710;
  
  public static final int onHot = 2131364712;
  
  public static final int one = 2131364717;
  
  public static final int open = 2131364720;
  
  public static final int open_live_text = 2131364727;
  
  public static final int options1 = 2131364730;
  
  public static final int options2 = 2131364731;
  
  public static final int options3 = 2131364732;
  
  public static final int optionspicker = 2131364733;
  
  public static final int orange_check = 2131364734;
  
  public static final int orderbtn = 2131364753;
  
  public static final int original = 2131364761;
  
  public static final int originalLayout = 2131364762;
  
  public static final int outline = 2131364764;
  
  public static final int outmost_container = 2131364765;
  
  public static final int outward = 2131364766;
  
  public static final int overlay_crop = 2131364770;
  
  public static final int overshoot = 2131364771;
  
  public static final int packed = 2131364773;
  
  public static final int page_title = 2131364774;
  
  public static final int page_title_layout = 2131364775;
  
  public static final int page_title_left_group = 2131364776;
  
  public static final int page_title_left_icon = 2131364777;
  
  public static final int page_title_left_text = 2131364778;
  
  public static final int page_title_right_group = 2131364780;
  
  public static final int page_title_right_icon = 2131364781;
  
  public static final int page_title_right_text = 2131364782;
  
  public static final int pager = 2131364784;
  
  public static final int panoImageView = 2131364785;
  
  public static final int pano_check = 2131364786;
  
  public static final int pano_image_upper = 2131364787;
  
  public static final int pano_switch_layout = 2131364788;
  
  public static final int parallax = 2131364789;
  
  public static final int parent = 2131364790;
  
  public static final int parentPanel = 2131364791;
  
  public static final int parentRelative = 2131364792;
  
  public static final int parent_matrix = 2131364793;
  
  public static final int password = 2131364796;
  
  public static final int password_toggle = 2131364798;
  
  public static final int pay = 2131364807;
  
  /**
   * The paster_ fields (2131364800 to 2131364804), path and pathRelative come after pay
   * (2131364807) in the file but hold lower values. They fill the range between password_toggle
   * (2131364798) and pay.
   */
  public static final int paster_btn_done = 2131364800;
  
  public static final int paster_container = 2131364801;
  
  public static final int paster_recycler_view = 2131364802;
  
  public static final int paster_rv_list = 2131364803;
  
  public static final int paster_select_view = 2131364804;
  
  public static final int path = 2131364805;
  
  public static final int pathRelative = 2131364806;
  
  public static final int payname = 2131364827;
  
  public static final int payndesc = 2131364828;
  
  public static final int paypwd = 2131364829;
  
  public static final int pb = 2131364832;
  
  public static final int percent = 2131364836;
  
  public static final int permission_content = 2131364838;
  
  public static final int personalBusiness = 2131364842;
  
  public static final int phone = 2131364843;
  
  public static final int phoneHint = 2131364845;
  
  public static final int photo_view = 2131364852;
  
  public static final int pic = 2131364854;
  
  public static final int picture1 = 2131364861;
  
  public static final int picture1Mask = 2131364862;
  
  public static final int picture2 = 2131364863;
  
  public static final int picture3 = 2131364864;
  
  public static final int picture_play_layout = 2131364865;
  
  public static final int picture_transition_layout = 2131364867;
  
  public static final int pin = 2131364869;
  
  public static final int platformRebate = 2131364884;
  
  public static final int play_control_layout = 2131364888;
  
  public static final int play_icon = 2131364889;
  
  public static final int playerView = 2131364894;
  
  public static final int plus = 2131364896;
  
  public static final int point = 2131364897;
  
  public static final int popLayoutId = 2131364898;
  
  public static final int pop_btn = 2131364899;
  
  public static final int pop_layout = 2131364901;
  
  public static final int pop_num = 2131364905;
  
  public static final int popupContainer = 2131364907;
  
  public static final int position = 2131364908;
  
  public static final int postLayout = 2131364909;
  
  public static final int pressed = 2131364913;
  
  public static final int preview_image = 2131364915;
  
  public static final int preview_view = 2131364916;
  
  public static final int price = 2131364917;
  
  public static final int price1 = 2131364918;
  
  public static final int price2 = 2131364919;
  
  public static final int price3 = 2131364920;
  
  public static final int priceBtn = 2131364922;
  
  public static final int priceRanking = 2131364923;
  
  public static final int price_layout = 2131364926;
  
  public static final int progress = 2131364941;
  
  public static final int progress_bar_parent = 2131364946;
  
  public static final int progress_circular = 2131364947;
  
  public static final int progress_horizontal = 2131364948;
  
  public static final int progress_view = 2131364953;
  
  public static final int progressbar = 2131364956;
  
  public static final int prohibited_words_advertising_law = 2131364959;
  
  public static final int province_tv = 2131364968;
  
  public static final int ps_complete_select = 2131364969;
  
  public static final int ps_iv_arrow = 2131364970;
  
  public static final int ps_iv_delete = 2131364971;
  
  public static final int ps_iv_left_back = 2131364972;
  
  public static final int ps_rl_album_bg = 2131364973;
  
  public static final int ps_rl_album_click = 2131364974;
  
  public static final int ps_tv_cancel = 2131364975;
  
  public static final int ps_tv_complete = 2131364976;
  
  public static final int ps_tv_editor = 2131364977;
  
  public static final int ps_tv_photo = 2131364978;
  
  public static final int ps_tv_preview = 2131364979;
  
  public static final int ps_tv_select_num = 2131364980;
  
  public static final int ps_tv_selected = 2131364981;
  
  public static final int ps_tv_selected_word = 2131364982;
  
  public static final int ps_tv_title = 2131364983;
  
  public static final int ps_tv_video = 2131364984;
  
  public static final int publish_video_num = 2131364989;
  
  public static final int publlish_live = 2131364990;
  
  public static final int publlish_pic = 2131364991;
  
  public static final int publlish_text = 2131364992;
  
  public static final int publlish_video = 2131364993;
  
  public static final int pullBlack = 2131364994;
  
  public static final int pullBlackStr = 2131364995;
  
  public static final int punchCamp = 2131364996;
  
  public static final int pushPrograssBar = 2131364998;
  
  public static final int push_Content = 2131364999;
  
  public static final int push_name = 2131365000;
  
  public static final int push_notification_banner_icon = 2131365001;
  
  public static final int push_notification_banner_img = 2131365002;
  
  public static final int push_notification_banner_layout = 2131365003;
  
  public static final int push_notification_big_icon = 2131365004;
  
  public static final int push_notification_content = 2131365005;
  
  public static final int push_notification_content_one_line = 2131365006;
  
  public static final int push_notification_date = 2131365007;
  
  public static final int push_notification_dot = 2131365008;
  
  public static final int push_notification_fb_content = 2131365009;
  
  public static final int push_notification_fb_content_no_like1 = 2131365010;
  
  public static final int push_notification_fb_content_no_like2 = 2131365011;
  
  public static final int push_notification_fb_content_no_like3 = 2131365012;
  
  public static final int push_notification_fb_content_no_like4 = 2131365013;
  
  public static final int push_notification_for_bottom_margin = 2131365014;
  
  public static final int push_notification_header_expand = 2131365015;
  
  public static final int push_notification_header_neg_fb = 2131365016;
  
  public static final int push_notification_layout_lefttop = 2131365017;
  
  public static final int push_notification_layout_time = 2131365018;
  
  public static final int push_notification_main_layout = 2131365019;
  
  public static final int push_notification_null = 2131365020;
  
  public static final int push_notification_small_icon = 2131365021;
  
  public static final int push_notification_style_1 = 2131365022;
  
  public static final int push_notification_style_1_banner_icon = 2131365023;
  
  public static final int push_notification_style_1_big_icon = 2131365024;
  
  public static final int push_notification_style_1_content = 2131365025;
  
  public static final int push_notification_style_1_date = 2131365026;
  
  public static final int push_notification_style_1_main_layout = 2131365027;
  
  public static final int push_notification_style_1_title = 2131365028;
  
  public static final int push_notification_style_default = 2131365029;
  
  public static final int push_notification_sub_title = 2131365030;
  
  public static final int push_notification_title = 2131365031;
  
  public static final int push_root_view = 2131365032;
  
  public static final int pwd_text = 2131365037;
  
  public static final int pyq = 2131365040;
  
  public static final int qiang_guang_le = 2131365041;
  
  public static final int qq = 2131365043;
  
  public static final int qr = 2131365044;
  
  public static final int qr_code = 2131365045;
  
  public static final int qrcode = 2131365046;
  
  public static final int qrcodelayout = 2131365048;
  
  /**
   * qrcode_for_save (2131365047) comes after qrcodelayout (2131365048) in the file but is one
   * below it in value. Its value falls between qrcode (2131365046) and qrcodelayout.
   */
  public static final int qrcode_for_save = 2131365047;
  
  public static final int qrcodelayout_for_save = 2131365049;
  
  public static final int quit = 2131365054;
  
  public static final int quite = 2131365057;
  
  public static final int quota = 2131365062;
  
  public static final int radio = 2131365067;
  
  public static final int radioGroup = 2131365068;
  
  public static final int range_slider = 2131365069;
  
  public static final int rank = 2131365070;
  
  public static final int rb_fast = 2131365074;
  
  public static final int rb_fastest = 2131365075;
  
  public static final int rb_normal = 2131365077;
  
  public static final int rb_slow = 2131365078;
  
  public static final int rb_slowest = 2131365079;
  
  public static final int rebate = 2131365101;
  
  public static final int rebateRatio = 2131365102;
  
  public static final int receive = 2131365104;
  
  public static final int record_bottom_layout = 2131365121;
  
  public static final int record_button = 2131365122;
  
  public static final int record_left_panel = 2131365125;
  
  public static final int record_mode_dot = 2131365126;
  
  public static final int record_mode_view = 2131365127;
  
  public static final int record_music_pannel = 2131365128;
  
  public static final int record_progress_time = 2131365130;
  
  public static final int record_progress_view = 2131365131;
  
  public static final int record_right_layout = 2131365132;
  
  public static final int record_right_panel = 2131365133;
  
  public static final int record_speed_layout = 2131365134;
  
  public static final int recover = 2131365138;
  
  public static final int rect = 2131365139;
  
  public static final int rectangles = 2131365140;
  
  /**
   * recycler (2131365141), recyclerView (2131365144), recycler_view (2131365154) and recyclerview
   * (2131365156) are four separate constants. A lookup using any one of them finds only the
   * identifier with that exact value.
   */
  public static final int recycler = 2131365141;
  
  public static final int recyclerView = 2131365144;
  
  public static final int recyclerView4 = 2131365146;
  
  public static final int recycler_view = 2131365154;
  
  public static final int recyclerview = 2131365156;
  
  public static final int red_check = 2131365160;
  
  public static final int refresh = 2131365165;
  
  public static final int relativelayout = 2131365180;
  
  public static final int relativelayout1 = 2131365181;
  
  public static final int remain_content_tv = 2131365187;
  
  public static final int remain_scaleview = 2131365188;
  
  public static final int remain_tv = 2131365189;
  
  public static final int remove = 2131365195;
  
  public static final int report = 2131365217;
  
  public static final int restart = 2131365220;
  
  public static final int restart_preview = 2131365223;
  
  public static final int return_back_black = 2131365232;
  
  public static final int return_back_white = 2131365233;
  
  public static final int return_scan_result = 2131365235;
  
  public static final int reverseSawtooth = 2131365237;
  
  public static final int review_status = 2131365238;
  
  public static final int reward = 2131365239;
  
  public static final int rg_record_speed = 2131365241;
  
  public static final int right = 2131365252;
  
  public static final int rightToLeft = 2131365254;
  
  public static final int right_bottom = 2131365255;
  
  public static final int right_div = 2131365257;
  
  public static final int right_icon = 2131365259;
  
  public static final int right_one_dot = 2131365265;
  
  public static final int right_side = 2131365268;
  
  public static final int right_text = 2131365269;
  
  public static final int right_top = 2131365271;
  
  public static final int right_two_dot = 2131365272;
  
  public static final int rl = 2131365276;
  
  public static final int rl1 = 2131365278;
  
  public static final int rl2 = 2131365279;
  
  public static final int rl3 = 2131365280;
  
  public static final int rl4 = 2131365281;
  
  public static final int rlRichpushTitleBar = 2131365282;
  
  public static final int rlSeekBar = 2131365283;
  
  public static final int rl_Top = 2131365288;
  
  public static final int rl_bgm_operation = 2131365292;
  
  public static final int rl_bike_top_guide = 2131365293;
  
  public static final int rl_dark_select_container = 2131365301;
  
  public static final int rl_edit = 2131365303;
  
  public static final int rl_ghost_select_container = 2131365307;
  
  public static final int rl_ghost_shadow_select_container = 2131365308;
  
  public static final int rl_illusion_select_container = 2131365314;
  
  public static final int rl_inputdlg_view = 2131365316;
  
  public static final int rl_light_wave_select_container = 2131365319;
  
  public static final int rl_lightning_select_container = 2131365320;
  
  public static final int rl_mirror_select_container = 2131365321;
  
  public static final int rl_operate = 2131365325;
  
  public static final int rl_outside_view = 2131365327;
  
  public static final int rl_phantom_shadow_select_container = 2131365328;
  
  public static final int rl_spirit_out_select_container = 2131365334;
  
  public static final int rl_split_select_container = 2131365335;
  
  public static final int rl_title = 2131365337;
  
  public static final int rl_title_bar = 2131365338;
  
  public static final int rl_voicechanger = 2131365349;
  
  public static final int rl_win_shadow_select_container = 2131365350;
  
  public static final int rmb = 2131365351;
  
  public static final int room_password = 2131365353;
  
  public static final int root = 2131365354;
  
  public static final int rootView = 2131365355;
  
  public static final int rootViewBg = 2131365356;
  
  public static final int rotate_scroll_wheel = 2131365357;
  
  public static final int round = 2131365358;
  
  public static final int roundImage = 2131365359;
  
  public static final int round_rect = 2131365360;
  
  public static final int rounded = 2131365361;
  
  public static final int row_index_key = 2131365363;
  
  public static final int rtv_msg_tip = 2131365365;
  
  public static final int rv_video_thumbnail = 2131365373;
  
  public static final int sLayout_content = 2131365374;
  
  public static final int sales = 2131365377;
  
  public static final int salesRanking = 2131365379;
  
  public static final int sameCityCouponLayout = 2131365382;
  
  public static final int save = 2131365385;
  
  public static final int save_bg = 2131365387;
  
  public static final int save_layout = 2131365390;
  
  public static final int save_non_transition_alpha = 2131365391;
  
  public static final int save_overlay_view = 2131365392;
  
  public static final int sawtooth = 2131365396;
  
  public static final int sb_bgm_volume = 2131365397;
  
  public static final int sb_mic_volume = 2131365398;
  
  public static final int sb_pitch_level = 2131365399;
  
  public static final int sc = 2131365401;
  
  public static final int scale = 2131365402;
  
  public static final int scale_scroll_wheel = 2131365403;
  
  public static final int scanqr = 2131365405;
  
  public static final int screen = 2131365408;
  
  public static final int scrollFilterView = 2131365410;
  
  public static final int scrollIndicatorDown = 2131365411;
  
  public static final int scrollIndicatorUp = 2131365412;
  
  public static final int scrollView = 2131365413;
  
  public static final int scrollable = 2131365414;
  
  public static final int search = 2131365418;
  
  public static final int search_badge = 2131365422;
  
  public static final int search_bar = 2131365423;
  
  public static final int search_book_contents_failed = 2131365424;
  
  public static final int search_book_contents_succeeded = 2131365425;
  
  public static final int search_button = 2131365426;
  
  public static final int search_close_btn = 2131365427;
  
  public static final int search_edit_frame = 2131365428;
  
  public static final int search_go_btn = 2131365429;
  
  public static final int search_mag_icon = 2131365434;
  
  public static final int search_plate = 2131365435;
  
  public static final int search_src_text = 2131365436;
  
  public static final int search_voice_btn = 2131365438;
  
  public static final int second = 2131365440;
  
  public static final int second_btn = 2131365441;
  
  public static final int seconds = 2131365442;
  
  public static final int seekBar_voice_volume = 2131365445;
  
  public static final int seekbar_bg_alpha = 2131365448;
  
  public static final int seekbar_bgm_volume = 2131365449;
  
  public static final int seekbar_mic_volume = 2131365450;
  
  public static final int seekbar_speed = 2131365451;
  
  public static final int seekbar_tv_size = 2131365452;
  
  public static final int select = 2131365454;
  
  public static final int selectAll = 2131365456;
  
  public static final int selectFromAlbum = 2131365457;
  
  public static final int selectGoods = 2131365458;
  
  public static final int selectImg = 2131365459;
  
  public static final int select_click_area = 2131365462;
  
  public static final int select_dialog_listview = 2131365463;
  
  public static final int selected = 2131365466;
  
  public static final int selected_album = 2131365468;
  
  public static final int selected_line = 2131365469;
  
  public static final int selection_type = 2131365470;
  
  public static final int send = 2131365474;
  
  public static final int sensitive = 2131365478;
  
  public static final int sensor_adjust_iv = 2131365479;
  
  public static final int sensor_adjust_iv_close = 2131365480;
  
  public static final int sensor_adjust_layout = 2131365481;
  
  public static final int sensor_adjust_tv = 2131365482;
  
  public static final int setUp = 2131365498;
  
  public static final int setUpPayPassword = 2131365501;
  
  public static final int set_manager = 2131365503;
  
  public static final int sh_progress_text = 2131365522;
  
  public static final int sh_progress_view = 2131365523;
  
  public static final int shadow_bg = 2131365525;
  
  public static final int shanyan_view_authority_finish = 2131365528;
  
  public static final int shanyan_view_baseweb_webview = 2131365529;
  
  public static final int shanyan_view_bt_one_key_login = 2131365530;
  
  public static final int shanyan_view_identify_tv = 2131365531;
  
  public static final int shanyan_view_loading = 2131365532;
  
  public static final int shanyan_view_loading_parent = 2131365533;
  
  public static final int shanyan_view_log_image = 2131365534;
  
  public static final int shanyan_view_login_boby = 2131365535;
  
  public static final int shanyan_view_login_layout = 2131365536;
  
  public static final int shanyan_view_navigationbar_back = 2131365537;
  
  public static final int shanyan_view_navigationbar_back_root = 2131365538;
  
  public static final int shanyan_view_navigationbar_include = 2131365539;
  
  public static final int shanyan_view_navigationbar_title = 2131365540;
  
  public static final int shanyan_view_onkeylogin_loading = 2131365541;
  
  public static final int shanyan_view_privace_cancel = 2131365542;
  
  public static final int shanyan_view_privacy_checkbox = 2131365543;
  
  public static final int shanyan_view_privacy_checkbox_rootlayout = 2131365544;
  
  public static final int shanyan_view_privacy_ensure = 2131365545;
  
  public static final int shanyan_view_privacy_include = 2131365546;
  
  public static final int shanyan_view_privacy_layout = 2131365547;
  
  public static final int shanyan_view_privacy_text = 2131365548;
  
  public static final int shanyan_view_shanyan_navigationbar_root = 2131365549;
  
  public static final int shanyan_view_shanyan_privacy_rootlayout = 2131365550;
  
  public static final int shanyan_view_slogan = 2131365551;
  
  public static final int shanyan_view_tv_per_code = 2131365552;
  
  public static final int share = 2131365553;
  
  public static final int share2 = 2131365554;
  
  public static final int shareCommission = 2131365555;
  
  public static final int share_btn = 2131365559;
  
  public static final int share_money = 2131365562;
  
  public static final int share_num = 2131365563;
  
  public static final int share_pic = 2131365564;
  
  public static final int share_prizes = 2131365565;
  
  public static final int share_to_weixin = 2131365566;
  
  public static final int sharedValueSet = 2131365568;
  
  public static final int sharedValueUnset = 2131365569;
  
  public static final int shop = 2131365576;
  
  public static final int shopName = 2131365581;
  
  public static final int shop_logo_img = 2131365585;
  
  public static final int shopname = 2131365587;
  
  public static final int shortcut = 2131365595;
  
  public static final int shoucang = 2131365597;
  
  public static final int shoucangimg = 2131365598;
  
  public static final int shoucangtxt = 2131365599;
  
  public static final int showCustom = 2131365603;
  
  public static final int showHome = 2131365604;
  
  public static final int showTitle = 2131365605;
  
  public static final int showview = 2131365608;
  
  public static final int sidrbar = 2131365610;
  
  public static final int signUp = 2131365613;
  
  public static final int signUpCount = 2131365614;
  
  public static final int signUpNumber = 2131365616;
  
  public static final int sign_btn = 2131365619;
  
  public static final int sign_num = 2131365623;
  
  public static final int sin = 2131365625;
  
  public static final int singleBox = 2131365626;
  
  public static final int size = 2131365627;
  
  public static final int skipped = 2131365629;
  
  public static final int slide = 2131365630;
  
  public static final int smallImg = 2131365632;
  
  public static final int smallLabel = 2131365633;
  
  public static final int small_shop_frunish = 2131365634;
  
  public static final int small_shop_head_figure = 2131365638;
  
  public static final int small_shop_logo = 2131365645;
  
  public static final int small_shop_logo_layout = 2131365646;
  
  public static final int small_shop_set_top = 2131365647;
  
  public static final int small_shop_undercarriage = 2131365649;
  
  public static final int smartRefreshLayout = 2131365650;
  
  public static final int snackbar_action = 2131365654;
  
  public static final int snackbar_text = 2131365655;
  
  public static final int socialize_image_view = 2131365658;
  
  public static final int socialize_text_view = 2131365659;
  
  public static final int sold = 2131365661;
  
  public static final int soldStr = 2131365662;
  
  public static final int sort_member_list = 2131365670;
  
  public static final int sound_check = 2131365671;
  
  public static final int sound_effect_pannel = 2131365672;
  
  public static final int sound_switch_layout = 2131365673;
  
  public static final int south = 2131365674;
  
  public static final int spacer = 2131365678;
  
  public static final int special = 2131365679;
  
  public static final int special_effects_controller_view_tag = 2131365680;
  
  public static final int speed_layout = 2131365683;
  
  public static final int speed_tv = 2131365684;
  
  public static final int spherical_gl_surface_view = 2131365685;
  
  public static final int spline = 2131365686;
  
  public static final int splitEdit = 2131365687;
  
  public static final int split_action_bar = 2131365688;
  
  public static final int spread = 2131365689;
  
  public static final int spread_inside = 2131365690;
  
  public static final int spring = 2131365691;
  
  public static final int square = 2131365692;
  
  public static final int src_atop = 2131365693;
  
  public static final int src_in = 2131365694;
  
  public static final int src_over = 2131365695;
  
  public static final int srl_classics_arrow = 2131365696;
  
  public static final int srl_classics_center = 2131365697;
  
  public static final int srl_classics_progress = 2131365698;
  
  public static final int srl_classics_title = 2131365699;
  
  public static final int srl_classics_update = 2131365700;
  
  public static final int srl_tag = 2131365701;
  
  public static final int standard = 2131365702;
  
  public static final int start = 2131365704;
  
  public static final int startHorizontal = 2131365706;
  
  public static final int startTime = 2131365708;
  
  public static final int startTime2 = 2131365709;
  
  public static final int startToEnd = 2131365710;
  
  public static final int startVertical = 2131365711;
  
  public static final int state_aspect_ratio = 2131365717;
  
  public static final int state_rotate = 2131365718;
  
  public static final int state_scale = 2131365719;
  
  public static final int staticLayout = 2131365720;
  
  public static final int staticPostLayout = 2131365721;
  
  public static final int status = 2131365722;
  
  public static final int statusBarView = 2131365726;
  
  public static final int statusCover = 2131365727;
  
  public static final int status_bar_latest_event_content = 2131365736;
  
  public static final int status_text = 2131365738;
  
  public static final int stop = 2131365739;
  
  public static final int storeSales = 2131365746;
  
  public static final int street_tv = 2131365749;
  
  public static final int stretch = 2131365750;
  
  public static final int style_name = 2131365760;
  
  public static final int submenuarrow = 2131365762;
  
  public static final int submit = 2131365763;
  
  public static final int submit_area = 2131365767;
  
  public static final int support_container = 2131365771;
  
  public static final int sure = 2131365772;
  
  public static final int sure_action = 2131365773;
  
  public static final int surface_view = 2131365780;
  
  public static final int swipe = 2131365783;
  
  public static final int swipe_content = 2131365784;
  
  public static final int swipe_left = 2131365785;
  
  public static final int swipe_menu_recycler_view = 2131365786;
  
  public static final int swipe_refresh_layout = 2131365787;
  
  public static final int swipe_right = 2131365788;
  
  public static final int switch_hide_btn = 2131365793;
  
  public static final int tabLayout = 2131365797;
  
  public static final int tabMode = 2131365799;
  
  public static final int tag = 2131365803;
  
  public static final int tag_accessibility_actions = 2131365805;
  
  public static final int tag_accessibility_clickable_spans = 2131365806;
  
  public static final int tag_accessibility_heading = 2131365807;
  
  public static final int tag_accessibility_pane_title = 2131365808;
  
  public static final int tag_img = 2131365809;
  
  public static final int tag_on_apply_window_listener = 2131365811;
  
  public static final int tag_on_receive_content_listener = 2131365812;
  
  public static final int tag_on_receive_content_mime_types = 2131365813;
  
  public static final int tag_screen_reader_focusable = 2131365815;
  
  public static final int tag_state_description = 2131365824;
  
  public static final int tag_transition_group = 2131365825;
  
  public static final int tag_unhandled_key_event_manager = 2131365826;
  
  public static final int tag_unhandled_key_listeners = 2131365827;
  
  public static final int tag_window_insets_animation_callback = 2131365828;
  
  public static final int tc_record_bgm_pannel = 2131365832;
  
  public static final int tel_for_save = 2131365846;
  
  public static final int test_checkbox_android_button_tint = 2131365859;
  
  public static final int test_checkbox_app_button_tint = 2131365860;
  
  public static final int test_radiobutton_android_button_tint = 2131365864;
  
  public static final int test_radiobutton_app_button_tint = 2131365865;
  
  public static final int text = 2131365870;
  
  public static final int text1 = 2131365871;
  
  public static final int text2 = 2131365872;
  
  public static final int text3 = 2131365873;
  
  public static final int textBtn = 2131365875;
  
  public static final int textSpacerNoButtons = 2131365877;
  
  public static final int textSpacerNoTitle = 2131365878;
  
  public static final int textView_bgm_volume = 2131365894;
  
  public static final int text_four = 2131365895;
  
  public static final int text_input_end_icon = 2131365896;
  
  public static final int text_input_error_icon = 2131365897;
  
  public static final int text_input_start_icon = 2131365898;
  
  public static final int text_one = 2131365899;
  
  public static final int text_three = 2131365900;
  
  public static final int text_two = 2131365901;
  
  public static final int text_view_rotate = 2131365905;
  
  public static final int text_view_scale = 2131365906;
  
  public static final int textinput_counter = 2131365909;
  
  public static final int textinput_error = 2131365910;
  
  public static final int textinput_helper_text = 2131365911;
  
  public static final int textinput_placeholder = 2131365912;
  
  public static final int textinput_prefix_text = 2131365913;
  
  public static final int textinput_suffix_text = 2131365914;
  
  public static final int textunit = 2131365915;
  
  public static final int texture_preview = 2131365916;
  
  public static final int texture_view = 2131365917;
  
  public static final int textviewone = 2131365919;
  
  public static final int textviewtwo = 2131365920;
  
  public static final int three = 2131365923;
  
  public static final int threeD_check = 2131365924;
  
  public static final int time = 2131365933;
  
  public static final int timeStr = 2131365936;
  
  /**
   * timeline_view holds 2131365958, yet the time_ fields after it run from 2131365941 to
   * 2131365952, and timepicker resumes at 2131365959. The block is sorted by name, not by value.
   */
  public static final int timeline_view = 2131365958;
  
  public static final int time_setUp = 2131365941;
  
  public static final int time_tv_cancel = 2131365945;
  
  public static final int time_tv_cancel_select = 2131365946;
  
  public static final int time_tv_repeat = 2131365947;
  
  public static final int time_tv_repeat_select = 2131365948;
  
  public static final int time_tv_reverse = 2131365949;
  
  public static final int time_tv_reverse_select = 2131365950;
  
  public static final int time_tv_speed = 2131365951;
  
  public static final int time_tv_speed_select = 2131365952;
  
  public static final int timepicker = 2131365959;
  
  public static final int title = 2131365964;
  
  public static final int titleBar_layout = 2131365969;
  
  public static final int titleDividerNoCustom = 2131365971;
  
  public static final int titleStr = 2131365973;
  
  public static final int titleView = 2131365975;
  
  public static final int title_bar = 2131365976;
  
  public static final int title_bar_line = 2131365977;
  
  public static final int title_layout = 2131365979;
  
  public static final int title_left = 2131365980;
  
  public static final int title_template = 2131365986;
  
  public static final int toast_layout_root = 2131365993;
  
  public static final int toolbar = 2131366004;
  
  public static final int toolbar_title = 2131366006;
  
  public static final int tools = 2131366007;
  
  /**
   * top (2131366009) and TOP (2131361851) differ only in case and hold different values.
   */
  public static final int top = 2131366009;
  
  public static final int topPanel = 2131366015;
  
  public static final int topText = 2131366016;
  
  public static final int topUpCall = 2131366017;
  
  public static final int top_line = 2131366022;
  
  public static final int top_progress = 2131366023;
  
  public static final int top_status_bar = 2131366026;
  
  public static final int top_toolbar = 2131366028;
  
  public static final int topbar = 2131366029;
  
  public static final int topdialog = 2131366030;
  
  public static final int topic_name = 2131366033;
  
  public static final int topic_name_edit = 2131366034;
  
  public static final int touch_btn = 2131366047;
  
  public static final int touch_outside = 2131366048;
  
  public static final int transition1 = 2131366055;
  
  public static final int transition2 = 2131366056;
  
  public static final int transition3 = 2131366057;
  
  public static final int transition4 = 2131366058;
  
  public static final int transition5 = 2131366059;
  
  public static final int transition6 = 2131366060;
  
  public static final int transition_current_scene = 2131366063;
  
  public static final int transition_layout_save = 2131366064;
  
  public static final int transition_position = 2131366065;
  
  public static final int transition_scene_layoutid_cache = 2131366066;
  
  public static final int transition_transform = 2131366067;
  
  public static final int treeD_switch_layout = 2131366070;
  
  public static final int triangle = 2131366071;
  
  public static final int triple_first = 2131366072;
  
  public static final int triple_second = 2131366073;
  
  public static final int triple_third = 2131366074;
  
  public static final int turn_on_mirroring = 2131366080;
  
  public static final int tvCamera = 2131366082;
  
  public static final int tvCheck = 2131366083;
  
  public static final int tvContent = 2131366086;
  
  public static final int tvRichpushTitle = 2131366089;
  
  public static final int tvTime = 2131366090;
  
  public static final int tvTitle = 2131366091;
  
  public static final int tv_actor = 2131366094;
  
  public static final int tv_animated_paster = 2131366095;
  
  public static final int tv_aspect = 2131366096;
  
  public static final int tv_audio_name = 2131366097;
  
  public static final int tv_beauty = 2131366099;
  
  public static final int tv_bg_alpha = 2131366100;
  
  public static final int tv_bgm = 2131366101;
  
  public static final int tv_bgm_actor = 2131366102;
  
  public static final int tv_bgm_empty = 2131366103;
  
  public static final int tv_bgm_end_time = 2131366104;
  
  public static final int tv_bgm_start_time = 2131366105;
  
  public static final int tv_bgm_title = 2131366106;
  
  public static final int tv_bgm_volume = 2131366107;
  
  public static final int tv_cancel = 2131366109;
  
  public static final int tv_center_badnet = 2131366110;
  
  public static final int tv_choose_duration = 2131366111;
  
  public static final int tv_click = 2131366112;
  
  public static final int tv_close_panel = 2131366113;
  
  public static final int tv_confirm = 2131366114;
  
  public static final int tv_content = 2131366116;
  
  public static final int tv_countdown = 2131366118;
  
  public static final int tv_current = 2131366119;
  
  public static final int tv_current_data_time = 2131366120;
  
  public static final int tv_current_time = 2131366121;
  
  public static final int tv_data_empty = 2131366122;
  
  public static final int tv_drag = 2131366125;
  
  public static final int tv_duration = 2131366126;
  
  public static final int tv_empty = 2131366127;
  
  public static final int tv_filter = 2131366129;
  
  public static final int tv_folder_name = 2131366131;
  
  public static final int tv_gps_hint = 2131366135;
  
  public static final int tv_gps_weak = 2131366136;
  
  public static final int tv_ignore = 2131366138;
  
  public static final int tv_indicator = 2131366139;
  
  public static final int tv_media_tag = 2131366144;
  
  public static final int tv_message = 2131366145;
  
  public static final int tv_mic_volume = 2131366147;
  
  public static final int tv_motion = 2131366149;
  
  public static final int tv_msg = 2131366150;
  
  public static final int tv_music = 2131366151;
  
  public static final int tv_musicStatus = 2131366152;
  
  public static final int tv_musicTime = 2131366153;
  
  public static final int tv_music_total = 2131366154;
  
  public static final int tv_number = 2131366156;
  
  public static final int tv_paster = 2131366157;
  
  public static final int tv_photo = 2131366159;
  
  public static final int tv_pitch_level = 2131366160;
  
  public static final int tv_play_pause = 2131366161;
  
  public static final int tv_progress = 2131366162;
  
  public static final int tv_quit = 2131366164;
  
  public static final int tv_select_tag = 2131366174;
  
  public static final int tv_sound_effect = 2131366175;
  
  public static final int tv_speed = 2131366176;
  
  public static final int tv_speed_unit = 2131366177;
  
  public static final int tv_state = 2131366181;
  
  public static final int tv_stop = 2131366182;
  
  public static final int tv_subtitle = 2131366183;
  
  public static final int tv_sure = 2131366184;
  
  public static final int tv_tab_title = 2131366185;
  
  public static final int tv_test = 2131366186;
  
  public static final int tv_text_size = 2131366187;
  
  public static final int tv_title = 2131366192;
  
  public static final int tv_top_icon = 2131366193;
  
  public static final int tv_top_item = 2131366195;
  
  public static final int tv_total_duration = 2131366197;
  
  public static final int tv_touch = 2131366198;
  
  public static final int tv_update_info = 2131366199;
  
  public static final int two = 2131366201;
  
  public static final int tx_music_name = 2131366202;
  
  public static final int txt1 = 2131366203;
  
  public static final int txt2 = 2131366204;
  
  public static final int txt3 = 2131366205;
  
  public static final int txt_cancel = 2131366206;
  
  public static final int txt_msg = 2131366208;
  
  public static final int txt_title = 2131366210;
  
  public static final int type = 2131366214;
  
  public static final int type1 = 2131366216;
  
  public static final int type_1 = 2131366223;
  
  public static final int type_2 = 2131366225;
  
  public static final int type_3 = 2131366226;
  
  public static final int type_4 = 2131366227;
  
  public static final int ucrop = 2131366236;
  
  public static final int ucrop_frame = 2131366237;
  
  public static final int ucrop_photobox = 2131366238;
  
  public static final int ugckit_mixrecord_playerviews = 2131366239;
  
  public static final int umeng_back = 2131366241;
  
  public static final int umeng_del = 2131366242;
  
  public static final int umeng_image_edge = 2131366243;
  
  public static final int umeng_share_btn = 2131366244;
  
  public static final int umeng_share_icon = 2131366245;
  
  public static final int umeng_socialize_follow = 2131366246;
  
  public static final int umeng_socialize_follow_check = 2131366247;
  
  public static final int umeng_socialize_share_bottom_area = 2131366248;
  
  public static final int umeng_socialize_share_edittext = 2131366249;
  
  public static final int umeng_socialize_share_titlebar = 2131366250;
  
  public static final int umeng_socialize_share_word_num = 2131366251;
  
  public static final int umeng_socialize_titlebar = 2131366252;
  
  public static final int umeng_title = 2131366253;
  
  public static final int umeng_web_title = 2131366254;
  
  public static final int unLike = 2131366256;
  
  public static final int unchecked = 2131366257;
  
  public static final int underline = 2131366258;
  
  public static final int uniform = 2131366260;
  
  public static final int unit = 2131366267;
  
  public static final int unlabeled = 2131366268;
  
  public static final int up = 2131366270;
  
  public static final int up_scroll = 2131366272;
  
  public static final int update_head_figure = 2131366273;
  
  public static final int update_logo_layout = 2131366274;
  
  public static final int update_shop_logo = 2131366275;
  
  public static final int useLogo = 2131366282;
  
  public static final int use_times = 2131366285;
  
  public static final int user_mp3 = 2131366306;
  
  public static final int user_name = 2131366307;
  
  public static final int user_npc = 2131366309;
  
  public static final int user_zhiwei = 2131366317;
  
  public static final int v21 = 2131366326;
  
  public static final int value = 2131366333;
  
  public static final int valueStr = 2131366336;
  
  public static final int version = 2131366340;
  
  public static final int versionStr = 2131366341;
  
  public static final int vertical = 2131366342;
  
  public static final int vertical_only = 2131366344;
  
  public static final int video_bottom_layout = 2131366348;
  
  public static final int video_btn = 2131366349;
  
  public static final int video_cut_layout = 2131366350;
  
  public static final int video_decoder_gl_surface_view = 2131366352;
  
  public static final int video_duration = 2131366353;
  
  public static final int video_edit_view = 2131366357;
  
  public static final int video_line = 2131366361;
  
  public static final int video_play_button = 2131366364;
  
  public static final int video_play_layout = 2131366365;
  
  public static final int video_preview = 2131366370;
  
  public static final int video_progress_view = 2131366371;
  
  public static final int video_view = 2131366374;
  
  public static final int view = 2131366377;
  
  public static final int view1 = 2131366378;
  
  public static final int view2 = 2131366379;
  
  public static final int view3 = 2131366380;
  
  public static final int viewBorder = 2131366382;
  
  /**
   * viewPager (2131366386), view_pager (2131366401) and viewpager (2131366415) are three distinct
   * values despite near-identical names.
   */
  public static final int viewPager = 2131366386;
  
  public static final int view_camera_crop_bottom = 2131366391;
  
  public static final int view_camera_crop_left = 2131366392;
  
  public static final int view_camera_crop_top = 2131366393;
  
  public static final int view_offset_helper = 2131366398;
  
  public static final int view_overlay = 2131366400;
  
  public static final int view_pager = 2131366401;
  
  public static final int view_record_click_shot = 2131366402;
  
  public static final int view_record_click_shot_bkg = 2131366403;
  
  public static final int view_record_touch_shot = 2131366404;
  
  public static final int view_record_touch_shot_bkg = 2131366405;
  
  public static final int view_take_photo = 2131366406;
  
  public static final int view_take_photo_bkg = 2131366407;
  
  public static final int view_transition = 2131366409;
  
  public static final int view_tree_lifecycle_owner = 2131366410;
  
  public static final int view_tree_saved_state_registry_owner = 2131366411;
  
  public static final int view_tree_view_model_store_owner = 2131366412;
  
  public static final int viewfinder_view = 2131366413;
  
  public static final int viewpager = 2131366415;
  
  public static final int visible = 2131366429;
  
  public static final int visible_removing_fragment_view_tag = 2131366430;
  
  public static final int vw_scroll = 2131366445;
  
  public static final int walk_calorie_bar = 2131366446;
  
  public static final int walk_calorie_btn = 2131366447;
  
  public static final int walk_calorie_hint = 2131366448;
  
  public static final int walk_calorie_iv = 2131366449;
  
  public static final int walk_calorie_times_tv = 2131366450;
  
  public static final int walk_calorie_tv = 2131366451;
  
  public static final int walk_calorie_tv_unit = 2131366452;
  
  public static final int wallet = 2131366453;
  
  public static final int warning = 2131366454;
  
  public static final int watchRewards = 2131366456;
  
  public static final int webView = 2131366458;
  
  public static final int weixin = 2131366466;
  
  public static final int west = 2131366468;
  
  public static final int when_playing = 2131366469;
  
  public static final int white_check = 2131366470;
  
  public static final int wifi_update_layout = 2131366471;
  
  public static final int wish_btn = 2131366473;
  
  public static final int wish_layout = 2131366474;
  
  public static final int wish_num = 2131366475;
  
  public static final int withText = 2131366477;
  
  public static final int withinBounds = 2131366480;
  
  public static final int word_et_content = 2131366481;
  
  public static final int word_tv_cancel = 2131366482;
  
  public static final int word_tv_done = 2131366483;
  
  public static final int work = 2131366484;
  
  public static final int work2 = 2131366485;
  
  public static final int work3 = 2131366486;
  
  public static final int work4 = 2131366487;
  
  public static final int wrap = 2131366491;
  
  public static final int wrap_content = 2131366492;
  
  public static final int wrap_content_constrained = 2131366493;
  
  public static final int wrapper_controls = 2131366495;
  
  public static final int wrapper_reset_rotate = 2131366496;
  
  public static final int wrapper_rotate_by_angle = 2131366497;
  
  public static final int wrapper_states = 2131366498;
  
  public static final int writing = 2131366499;
  
  public static final int wsdk_ptr_gridview = 2131366501;
  
  public static final int wsdk_ptr_scrollview = 2131366502;
  
  public static final int wsdk_ptr_webview = 2131366503;
  
  public static final int wvPopwin = 2131366504;
  
  public static final int wwww = 2131366505;
  
  public static final int wx = 2131366506;
  
  public static final int x_left = 2131366508;
  
  public static final int x_right = 2131366509;
  
  public static final int xl = 2131366518;
  
  public static final int xw_bannerContainer = 2131366519;
  
  public static final int xw_bannerDefaultImage = 2131366520;
  
  public static final int xw_bannerTitle = 2131366521;
  
  public static final int xw_bannerViewPager = 2131366522;
  
  public static final int xw_center = 2131366523;
  
  public static final int xw_center_crop = 2131366524;
  
  public static final int xw_center_inside = 2131366525;
  
  public static final int xw_circleIndicator = 2131366526;
  
  public static final int xw_fit_center = 2131366527;
  
  public static final int xw_fit_end = 2131366528;
  
  public static final int xw_fit_start = 2131366529;
  
  public static final int xw_fit_xy = 2131366530;
  
  public static final int xw_indicatorInside = 2131366531;
  
  public static final int xw_matrix = 2131366532;
  
  public static final int xw_numIndicator = 2131366533;
  
  public static final int xw_numIndicatorInside = 2131366534;
  
  public static final int xw_roundIndicator = 2131366535;
  
  public static final int xw_titleView = 2131366536;
  
  public static final int year = 2131366537;
  
  public static final int zero_corner_chip = 2131366551;
  
  public static final int zhekou = 2131366552;
  
  public static final int zoom = 2131366559;
  
  /**
   * The private no-argument constructor is the only constructor, so no code outside this class can
   * create an instance.
   */
  private R$id() {}
}
