/*
 * Holds a flat table of named int constants. Other code reads them by field name, and the class
 * has no methods and no instance state. Every initialized value is higher than the one before it,
 * running from 2131365347 at rl_type_coupon to 2131365962 at tipsview. The names follow
 * character-code order: uppercase before lowercase, digits before letters and '_' after both. Each
 * initialized field is a static final int with a constant initializer, so Java copies its value
 * into any class that reads it when that class is compiled; a changed value here only reaches such
 * a class once it is compiled again.
 */
package com.galdelio.module_home;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * a default one whose instances hold nothing; all use goes through the static fields.
 */
public final class R$id {
  /**
   * This is the first entry and carries the lowest value, 2131365347. The next three entries each
   * rise by one: rl_video 2131365348, rl_voicechanger 2131365349, rl_win_shadow_select_container
   * 2131365350.
   */
  public static final int rl_type_coupon = 2131365347;
  
  public static final int rl_video = 2131365348;
  
  public static final int rl_voicechanger = 2131365349;
  
  public static final int rl_win_shadow_select_container = 2131365350;
  
  /**
   * rmb sorts after every rl_ name because 'm' comes after 'l'. Its value, 2131365351, is one
   * above the last rl_ entry, so value order matches name order here.
   */
  public static final int rmb = 2131365351;
  
  public static final int roate = 2131365352;
  
  public static final int room_password = 2131365353;
  
  public static final int root = 2131365354;
  
  /**
   * root (2131365354) comes before rootView (2131365355) because a name that is a prefix of
   * another sorts first. rootViewBg then follows at 2131365356 for the same reason.
   */
  public static final int rootView = 2131365355;
  
  public static final int rootViewBg = 2131365356;
  
  public static final int rotate_scroll_wheel = 2131365357;
  
  public static final int round = 2131365358;
  
  public static final int roundImage = 2131365359;
  
  public static final int round_rect = 2131365360;
  
  public static final int rounded = 2131365361;
  
  public static final int row = 2131365362;
  
  public static final int row_index_key = 2131365363;
  
  public static final int row_reverse = 2131365364;
  
  public static final int rtv_msg_tip = 2131365365;
  
  public static final int rule = 2131365366;
  
  public static final int rule2 = 2131365367;
  
  public static final int ruzhu;
  
  /**
   * rule2 above holds 2131365367 and rv_content_list holds 2131365370, so initialized values are
   * not always the previous value plus one. Code must not compute one constant from another by
   * adding an offset.
   */
  public static final int rv_content_list = 2131365370;
  
  public static final int rv_group_member_list = 2131365371;
  
  public static final int rv_selected_member = 2131365372;
  
  public static final int rv_video_thumbnail = 2131365373;
  
  /**
   * sLayout_content sorts before sales and every other lowercase s-name because 'L' (76) has a
   * lower character code than any lowercase letter. Its value, 2131365374, is still higher than
   * every rv_ value above it.
   */
  public static final int sLayout_content = 2131365374;
  
  public static final int sales;
  
  public static final int salesPrice;
  
  public static final int salesRanking;
  
  /**
   * sameCityCouponLayout is 2131365382 and san is 2131365384, so no field here holds 2131365383. A
   * reverse lookup from that number to a name finds nothing in this class.
   */
  public static final int sameCityCouponLayout = 2131365382;
  
  public static final int san = 2131365384;
  
  public static final int save = 2131365385;
  
  /**
   * save is 2131365385 and save_bg is 2131365387, so 2131365386 is skipped here as well.
   * Neighbouring names can therefore differ by more than one.
   */
  public static final int save_bg = 2131365387;
  
  public static final int save_btn = 2131365388;
  
  public static final int save_img_to_sdcard = 2131365389;
  
  public static final int save_layout = 2131365390;
  
  public static final int save_non_transition_alpha = 2131365391;
  
  public static final int save_overlay_view = 2131365392;
  
  public static final int save_picture = 2131365393;
  
  public static final int save_to_phone = 2131365394;
  
  public static final int save_video_to_sdcard = 2131365395;
  
  public static final int sawtooth = 2131365396;
  
  public static final int sb_bgm_volume = 2131365397;
  
  public static final int sb_mic_volume = 2131365398;
  
  public static final int sb_pitch_level = 2131365399;
  
  public static final int sb_progress = 2131365400;
  
  public static final int sc = 2131365401;
  
  /**
   * scale (2131365402) and scale_scroll_wheel (2131365403) only share a word. Their values are
   * independent constants, just like rotate_scroll_wheel further up at 2131365357.
   */
  public static final int scale = 2131365402;
  
  public static final int scale_scroll_wheel = 2131365403;
  
  public static final int scan = 2131365404;
  
  public static final int scanqr = 2131365405;
  
  public static final int scope = 2131365406;
  
  public static final int score = 2131365407;
  
  public static final int screen = 2131365408;
  
  /**
   * screen is 2131365408 and scrollFilterView is 2131365410, so 2131365409 is unused here.
   * scrollFilterView sorts before scrollIndicatorDown because 'F' precedes 'I'.
   */
  public static final int scrollFilterView = 2131365410;
  
  public static final int scrollIndicatorDown = 2131365411;
  
  public static final int scrollIndicatorUp = 2131365412;
  
  /**
   * scrollView (2131365413) and scrollview (2131365415) differ only in letter case, yet they are
   * separate fields with different values, and scrollable sits between them. Using the wrong
   * spelling still compiles but yields the other number, so every reference must match the case
   * exactly.
   */
  public static final int scrollView = 2131365413;
  
  public static final int scrollable = 2131365414;
  
  public static final int scrollview = 2131365415;
  
  public static final int search;
  
  /**
   * searchBar (2131365419) and search_bar (2131365423) are also distinct constants. They sort
   * apart because 'B' (66) and 'E' (69) come before '_' (95), which puts searchEmpty between them
   * as well.
   */
  public static final int searchBar = 2131365419;
  
  public static final int searchEmpty;
  
  public static final int search_badge = 2131365422;
  
  public static final int search_bar = 2131365423;
  
  public static final int search_book_contents_failed = 2131365424;
  
  public static final int search_book_contents_succeeded = 2131365425;
  
  public static final int search_button = 2131365426;
  
  public static final int search_close_btn = 2131365427;
  
  public static final int search_edit_frame = 2131365428;
  
  public static final int search_go_btn = 2131365429;
  
  public static final int search_icon_contact = 2131365430;
  
  public static final int search_icon_conversation = 2131365431;
  
  public static final int search_icon_group = 2131365432;
  
  public static final int search_layout = 2131365433;
  
  public static final int search_mag_icon = 2131365434;
  
  public static final int search_plate = 2131365435;
  
  public static final int search_src_text = 2131365436;
  
  public static final int search_title = 2131365437;
  
  public static final int search_voice_btn = 2131365438;
  
  public static final int searchbtn = 2131365439;
  
  public static final int second = 2131365440;
  
  public static final int second_btn = 2131365441;
  
  public static final int seconds = 2131365442;
  
  public static final int section1 = 2131365443;
  
  /**
   * seekBar (2131365444), seekbar (2131365447) and seekBar_voice_volume (2131365445) are three
   * separate values. The case-sensitive ordering puts seekBar_voice_volume and seekBarlayout
   * before seekbar.
   */
  public static final int seekBar = 2131365444;
  
  public static final int seekBar_voice_volume = 2131365445;
  
  public static final int seekBarlayout = 2131365446;
  
  public static final int seekbar = 2131365447;
  
  public static final int seekbar_bg_alpha = 2131365448;
  
  public static final int seekbar_bgm_volume = 2131365449;
  
  public static final int seekbar_mic_volume = 2131365450;
  
  public static final int seekbar_speed = 2131365451;
  
  public static final int seekbar_tv_size = 2131365452;
  
  public static final int seen = 2131365453;
  
  public static final int select = 2131365454;
  
  public static final int selectAddress = 2131365455;
  
  public static final int selectAll = 2131365456;
  
  public static final int selectFromAlbum = 2131365457;
  
  public static final int selectGoods = 2131365458;
  
  public static final int selectImg = 2131365459;
  
  public static final int selectTime = 2131365460;
  
  public static final int select_checkbox = 2131365461;
  
  public static final int select_click_area = 2131365462;
  
  public static final int select_dialog_listview = 2131365463;
  
  /**
   * select_dialog_listview is 2131365463 and selectable_contact_item is 2131365465, so 2131365464
   * is skipped. selectable_ sorts after select_ because 'a' (97) is greater than '_' (95).
   */
  public static final int selectable_contact_item = 2131365465;
  
  public static final int selected = 2131365466;
  
  public static final int selected_album;
  
  public static final int selected_line = 2131365469;
  
  public static final int selection_type = 2131365470;
  
  public static final int selectview = 2131365471;
  
  public static final int selectview2 = 2131365472;
  
  public static final int self_nickname_bar = 2131365473;
  
  public static final int send = 2131365474;
  
  public static final int send_btn = 2131365475;
  
  public static final int send_coupon = 2131365476;
  
  public static final int send_gift_text = 2131365477;
  
  public static final int sensitive = 2131365478;
  
  public static final int sensor_adjust_iv = 2131365479;
  
  public static final int sensor_adjust_iv_close = 2131365480;
  
  public static final int sensor_adjust_layout = 2131365481;
  
  public static final int sensor_adjust_tv = 2131365482;
  
  public static final int serialNumber = 2131365483;
  
  public static final int service = 2131365484;
  
  public static final int serviceAddress = 2131365485;
  
  public static final int serviceScore = 2131365486;
  
  public static final int serviceType = 2131365487;
  
  /**
   * The seven service_custom_message_ entries take consecutive values from 2131365488 to
   * 2131365494. Within the group they sort by the part after the shared prefix, with
   * goodsLogisticNum first and receivePersonName last.
   */
  public static final int service_custom_message_goodsLogisticNum = 2131365488;
  
  public static final int service_custom_message_goodsOrderNum = 2131365489;
  
  public static final int service_custom_message_goodsOrderStatus = 2131365490;
  
  public static final int service_custom_message_goodsname = 2131365491;
  
  public static final int service_custom_message_phoneNum = 2131365492;
  
  public static final int service_custom_message_receiveAddress = 2131365493;
  
  public static final int service_custom_message_receivePersonName = 2131365494;
  
  public static final int set;
  
  public static final int setBackground;
  
  public static final int setUp;
  
  public static final int setUpPayPassword;
  
  public static final int setUpPayPwd;
  
  /**
   * set_manager is 2131365503, nine above the last service_custom_message_ value (2131365494).
   * Code that walks the range between two constants should expect such gaps.
   */
  public static final int set_manager = 2131365503;
  
  public static final int set_pwd = 2131365504;
  
  public static final int setting = 2131365506;
  
  public static final int settingbig = 2131365507;
  
  public static final int sfz;
  
  public static final int sh_progress_text = 2131365522;
  
  public static final int sh_progress_view = 2131365523;
  
  public static final int shade_sponsor = 2131365524;
  
  public static final int shadow_bg = 2131365525;
  
  /**
   * The shanyan_view_ entries form one unbroken block of 25 constants, from 2131365528 here to
   * 2131365552 at shanyan_view_tv_per_code. Because no value inside the block is free, a new name
   * sorted into its middle cannot get an ascending value without changing the values around it.
   */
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
  
  /**
   * share (2131365553) follows the shanyan_view_ block at exactly one above its last value. share2
   * at 2131365554 shows that a trailing digit sorts directly after the bare name.
   */
  public static final int share = 2131365553;
  
  public static final int share2 = 2131365554;
  
  public static final int shareCommission = 2131365555;
  
  public static final int shareCount;
  
  /**
   * share_btn is 2131365559 and share_money is 2131365562, so two values, 2131365560 and
   * 2131365561, are absent from this table.
   */
  public static final int share_btn = 2131365559;
  
  public static final int share_money = 2131365562;
  
  public static final int share_num = 2131365563;
  
  public static final int share_pic = 2131365564;
  
  public static final int share_prizes = 2131365565;
  
  public static final int share_to_weixin = 2131365566;
  
  public static final int sharebtn = 2131365567;
  
  /**
   * sharedValueSet (2131365568) and sharedValueUnset (2131365569) are adjacent: 'S' comes before
   * 'U' and the two values differ by one.
   */
  public static final int sharedValueSet = 2131365568;
  
  public static final int sharedValueUnset = 2131365569;
  
  public static final int shareimg = 2131365570;
  
  public static final int shareview = 2131365571;
  
  public static final int sheet = 2131365572;
  
  public static final int shenhe = 2131365573;
  
  public static final int shequtuanzhang = 2131365574;
  
  public static final int shezhi = 2131365575;
  
  public static final int shop = 2131365576;
  
  public static final int shopCart = 2131365577;
  
  public static final int shopCover = 2131365578;
  
  public static final int shopHint = 2131365579;
  
  public static final int shopInfo = 2131365580;
  
  public static final int shopName;
  
  public static final int shopStatus;
  
  public static final int shopStr = 2131365584;
  
  public static final int shop_logo_img = 2131365585;
  
  /**
   * shop_logo_img is 2131365585 and shopname is 2131365587. shopname sorts after every shop_ name
   * because 'n' (110) is greater than '_' (95).
   */
  public static final int shopname = 2131365587;
  
  public static final int shopping = 2131365588;
  
  /**
   * shopping111 (2131365589) sorts before shopping_layout (2131365592) because the digit '1' has a
   * lower code than '_'. The two values in between are not held by any field here.
   */
  public static final int shopping111 = 2131365589;
  
  public static final int shopping_layout = 2131365592;
  
  public static final int shopprice = 2131365593;
  
  public static final int short1 = 2131365594;
  
  public static final int shortcut = 2131365595;
  
  public static final int shortvideo = 2131365596;
  
  public static final int shoucang = 2131365597;
  
  public static final int shoucangimg = 2131365598;
  
  public static final int shoucangtxt = 2131365599;
  
  public static final int shoucangview = 2131365600;
  
  public static final int shouhou = 2131365601;
  
  public static final int showCustom = 2131365603;
  
  public static final int showHome = 2131365604;
  
  public static final int showTitle = 2131365605;
  
  public static final int show_sub = 2131365606;
  
  public static final int showdiarys = 2131365607;
  
  public static final int showview = 2131365608;
  
  public static final int shut = 2131365609;
  
  public static final int sidrbar = 2131365610;
  
  /**
   * sidrbar is 2131365610 and signUp is 2131365613, leaving two values unused. signUp,
   * signUpCount, signUpEndTime and signUpNumber then rise by one each.
   */
  public static final int signUp = 2131365613;
  
  public static final int signUpCount = 2131365614;
  
  public static final int signUpEndTime = 2131365615;
  
  public static final int signUpNumber = 2131365616;
  
  public static final int signUpStartTime;
  
  public static final int sign_btn = 2131365619;
  
  /**
   * sign_btn is 2131365619 and sign_num is 2131365623, a jump of four. The run continues with sin
   * at 2131365625 and singleBox at 2131365626.
   */
  public static final int sign_num = 2131365623;
  
  public static final int sin = 2131365625;
  
  public static final int singleBox = 2131365626;
  
  public static final int size;
  
  public static final int skipped = 2131365629;
  
  public static final int slide = 2131365630;
  
  public static final int slogan = 2131365631;
  
  public static final int smallImg = 2131365632;
  
  public static final int smallLabel = 2131365633;
  
  public static final int small_shop_frunish = 2131365634;
  
  public static final int small_shop_goods_item_guige = 2131365635;
  
  public static final int small_shop_goods_item_tag = 2131365636;
  
  /**
   * small_shop_head_figure is 2131365638 and small_shop_logo is 2131365645, so six values between
   * them (2131365639 to 2131365644) belong to no field in this class.
   */
  public static final int small_shop_head_figure = 2131365638;
  
  public static final int small_shop_logo = 2131365645;
  
  public static final int small_shop_logo_layout = 2131365646;
  
  public static final int small_shop_set_top = 2131365647;
  
  public static final int small_shop_tiktok_View = 2131365648;
  
  public static final int small_shop_undercarriage = 2131365649;
  
  /**
   * smartRefreshLayout (2131365650) and smartRefreshLayout1 (2131365651) are different constants.
   * Referring to the bare name when the suffixed one is meant compiles and yields the wrong value.
   */
  public static final int smartRefreshLayout = 2131365650;
  
  public static final int smartRefreshLayout1 = 2131365651;
  
  public static final int smartRefreshLayouts;
  
  public static final int snackbar_action = 2131365654;
  
  public static final int snackbar_text = 2131365655;
  
  public static final int socialize_image_view = 2131365658;
  
  public static final int socialize_text_view = 2131365659;
  
  public static final int software = 2131365660;
  
  public static final int sold = 2131365661;
  
  public static final int soldStr = 2131365662;
  
  public static final int sold_out_img = 2131365663;
  
  public static final int sort = 2131365664;
  
  /**
   * sort is 2131365664 and sort_img is 2131365669, a jump of five. sort_member_list then follows
   * at 2131365670.
   */
  public static final int sort_img = 2131365669;
  
  public static final int sort_member_list = 2131365670;
  
  public static final int sound_check = 2131365671;
  
  public static final int sound_effect_pannel = 2131365672;
  
  public static final int sound_switch_layout = 2131365673;
  
  public static final int south = 2131365674;
  
  public static final int space_around = 2131365675;
  
  public static final int space_between = 2131365676;
  
  public static final int space_evenly = 2131365677;
  
  public static final int spacer = 2131365678;
  
  public static final int special = 2131365679;
  
  public static final int special_effects_controller_view_tag = 2131365680;
  
  public static final int special_energy = 2131365681;
  
  public static final int specification = 2131365682;
  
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
  
  /**
   * The five srl_classics_ entries run from 2131365696 to 2131365700, sorted by suffix: arrow,
   * center, progress, title, update.
   */
  public static final int srl_classics_arrow = 2131365696;
  
  public static final int srl_classics_center = 2131365697;
  
  public static final int srl_classics_progress = 2131365698;
  
  public static final int srl_classics_title = 2131365699;
  
  public static final int srl_classics_update = 2131365700;
  
  public static final int srl_tag = 2131365701;
  
  /**
   * standard is 2131365702 and start is 2131365704, so 2131365703 is unused. startHorizontal then
   * jumps to 2131365706, skipping 2131365705.
   */
  public static final int standard = 2131365702;
  
  public static final int start = 2131365704;
  
  public static final int startHorizontal = 2131365706;
  
  public static final int startLive = 2131365707;
  
  public static final int startTime = 2131365708;
  
  public static final int startTime2 = 2131365709;
  
  public static final int startToEnd = 2131365710;
  
  public static final int startVertical = 2131365711;
  
  public static final int start_c2c_chat_title = 2131365712;
  
  public static final int start_camera = 2131365713;
  
  public static final int start_play = 2131365714;
  
  public static final int starting = 2131365715;
  
  public static final int state_aspect_ratio = 2131365717;
  
  public static final int state_rotate = 2131365718;
  
  public static final int state_scale = 2131365719;
  
  public static final int staticLayout = 2131365720;
  
  public static final int staticPostLayout = 2131365721;
  
  /**
   * status (2131365722) is followed by status0, status1 and status2 at +1 each. Digits sort before
   * letters, so statusBarView (2131365726) and statusCover (2131365727) come after status2.
   */
  public static final int status = 2131365722;
  
  public static final int status0 = 2131365723;
  
  public static final int status1 = 2131365724;
  
  public static final int status2 = 2131365725;
  
  public static final int statusBarView = 2131365726;
  
  public static final int statusCover = 2131365727;
  
  public static final int statusHint;
  
  /**
   * The status_1_, status_2_ and status_3_ entries sort by digit first and suffix second, giving
   * status_1_hint 2131365731, status_1_like 2131365732, status_2_hint 2131365733 and so on.
   */
  public static final int status_1_hint = 2131365731;
  
  public static final int status_1_like = 2131365732;
  
  public static final int status_2_hint = 2131365733;
  
  public static final int status_2_like = 2131365734;
  
  public static final int status_3_hint = 2131365735;
  
  public static final int status_bar_latest_event_content = 2131365736;
  
  public static final int status_btn = 2131365737;
  
  public static final int status_text = 2131365738;
  
  public static final int stop = 2131365739;
  
  public static final int stop_camera = 2131365740;
  
  public static final int stop_fullscreen = 2131365741;
  
  public static final int stopbtn = 2131365742;
  
  public static final int store = 2131365744;
  
  public static final int storeName = 2131365745;
  
  public static final int storeSales = 2131365746;
  
  public static final int str = 2131365747;
  
  public static final int street = 2131365748;
  
  public static final int street_tv = 2131365749;
  
  public static final int stretch = 2131365750;
  
  /**
   * stretch is 2131365750 and studty is 2131365753, so two values are skipped. studty1 to studty4
   * then take 2131365754 to 2131365757 in order.
   */
  public static final int studty = 2131365753;
  
  public static final int studty1 = 2131365754;
  
  public static final int studty2 = 2131365755;
  
  public static final int studty3 = 2131365756;
  
  public static final int studty4 = 2131365757;
  
  public static final int studyTour = 2131365758;
  
  public static final int studyview = 2131365759;
  
  public static final int style_name = 2131365760;
  
  public static final int subTitle = 2131365761;
  
  public static final int submenuarrow = 2131365762;
  
  public static final int submit = 2131365763;
  
  public static final int submitApplication = 2131365764;
  
  public static final int submitTime = 2131365765;
  
  public static final int submitWorkOrder = 2131365766;
  
  public static final int submit_area = 2131365767;
  
  public static final int submit_data = 2131365768;
  
  /**
   * successButton is 2131365769 and support_container is 2131365771, so 2131365770 is not held by
   * any field here.
   */
  public static final int successButton = 2131365769;
  
  public static final int support_container = 2131365771;
  
  public static final int sure = 2131365772;
  
  public static final int sure_action = 2131365773;
  
  public static final int sure_exchange = 2131365774;
  
  public static final int sure_pwd = 2131365775;
  
  public static final int sure_send = 2131365776;
  
  public static final int sure_submit = 2131365777;
  
  public static final int sure_submit_text = 2131365778;
  
  public static final int sure_tv = 2131365779;
  
  public static final int surface_view = 2131365780;
  
  public static final int svText = 2131365781;
  
  public static final int svgaImage = 2131365782;
  
  public static final int swipe = 2131365783;
  
  public static final int swipe_content = 2131365784;
  
  public static final int swipe_left = 2131365785;
  
  public static final int swipe_menu_recycler_view = 2131365786;
  
  public static final int swipe_refresh_layout = 2131365787;
  
  public static final int swipe_right = 2131365788;
  
  /**
   * swipe_right is 2131365788 and switch_camera is 2131365792, so three values (2131365789 to
   * 2131365791) are unassigned in this class.
   */
  public static final int switch_camera = 2131365792;
  
  public static final int switch_hide_btn = 2131365793;
  
  public static final int synopsis;
  
  public static final int sys_time = 2131365796;
  
  public static final int tabLayout = 2131365797;
  
  public static final int tabLinLayout = 2131365798;
  
  public static final int tabMode = 2131365799;
  
  public static final int tab_title;
  
  public static final int tabview;
  
  public static final int tag;
  
  /**
   * The tag_ entries begin here at 2131365805. Their values climb by one through
   * tag_on_receive_content_mime_types at 2131365813, then skip 2131365814 before
   * tag_screen_reader_focusable.
   */
  public static final int tag_accessibility_actions = 2131365805;
  
  public static final int tag_accessibility_clickable_spans = 2131365806;
  
  public static final int tag_accessibility_heading = 2131365807;
  
  public static final int tag_accessibility_pane_title = 2131365808;
  
  public static final int tag_img = 2131365809;
  
  public static final int tag_layout_helper_bg = 2131365810;
  
  public static final int tag_on_apply_window_listener = 2131365811;
  
  public static final int tag_on_receive_content_listener = 2131365812;
  
  public static final int tag_on_receive_content_mime_types = 2131365813;
  
  public static final int tag_screen_reader_focusable = 2131365815;
  
  /**
   * tag_screen_reader_focusable is 2131365815 and tag_state_description is 2131365824, so eight
   * values (2131365816 to 2131365823) are skipped, the widest jump in this part of the tag_ group.
   */
  public static final int tag_state_description = 2131365824;
  
  public static final int tag_transition_group = 2131365825;
  
  public static final int tag_unhandled_key_event_manager = 2131365826;
  
  public static final int tag_unhandled_key_listeners = 2131365827;
  
  public static final int tag_window_insets_animation_callback = 2131365828;
  
  public static final int target = 2131365829;
  
  public static final int task_count_down_text = 2131365830;
  
  public static final int tc_record_bgm_pannel = 2131365832;
  
  public static final int teacherName = 2131365833;
  
  public static final int teacherNameStr = 2131365834;
  
  public static final int team = 2131365835;
  
  public static final int team2 = 2131365836;
  
  public static final int team3 = 2131365837;
  
  /**
   * team3 is 2131365837 and tel_bottom is 2131365842, so four values are unused. The tel_ names
   * then sort alphabetically rather than by the number words they contain: four comes before one,
   * three and two.
   */
  public static final int tel_bottom = 2131365842;
  
  public static final int tel_check_style = 2131365843;
  
  public static final int tel_close = 2131365844;
  
  public static final int tel_edit = 2131365845;
  
  public static final int tel_for_save = 2131365846;
  
  public static final int tel_four = 2131365847;
  
  public static final int tel_history_tv = 2131365848;
  
  public static final int tel_one = 2131365849;
  
  public static final int tel_refresh = 2131365850;
  
  public static final int tel_set = 2131365851;
  
  public static final int tel_stop = 2131365852;
  
  public static final int tel_three = 2131365853;
  
  public static final int tel_two = 2131365854;
  
  public static final int tel_xuanzhuan = 2131365855;
  
  public static final int tele_set = 2131365856;
  
  public static final int tellab = 2131365857;
  
  public static final int test = 2131365858;
  
  public static final int test_checkbox_android_button_tint = 2131365859;
  
  public static final int test_checkbox_app_button_tint = 2131365860;
  
  public static final int test_custom_message_content = 2131365861;
  
  public static final int test_custom_message_replish = 2131365862;
  
  public static final int test_custom_message_tv = 2131365863;
  
  public static final int test_radiobutton_android_button_tint = 2131365864;
  
  public static final int test_radiobutton_app_button_tint = 2131365865;
  
  public static final int test_send_message_btn1 = 2131365866;
  
  public static final int test_send_message_btn2 = 2131365867;
  
  public static final int testfg = 2131365868;
  
  public static final int testfg1 = 2131365869;
  
  /**
   * text is 2131365870 and text1 to text4 follow at +1 each. textBtn (2131365875) comes after the
   * digits because 'B' sorts after '4'.
   */
  public static final int text = 2131365870;
  
  public static final int text1 = 2131365871;
  
  public static final int text2 = 2131365872;
  
  public static final int text3 = 2131365873;
  
  public static final int text4 = 2131365874;
  
  public static final int textBtn = 2131365875;
  
  public static final int textSpacerNoButtons = 2131365877;
  
  public static final int textSpacerNoTitle = 2131365878;
  
  public static final int textView;
  
  /**
   * textView10 (2131365882) precedes textView2 (2131365886) because names compare character by
   * character, and '1' < '2' decides before the length matters. Numeric suffixes therefore do not
   * give numeric value order.
   */
  public static final int textView10 = 2131365882;
  
  public static final int textView12 = 2131365883;
  
  public static final int textView15 = 2131365884;
  
  public static final int textView16 = 2131365885;
  
  public static final int textView2 = 2131365886;
  
  public static final int textView3 = 2131365887;
  
  public static final int textView4 = 2131365888;
  
  public static final int textView5 = 2131365889;
  
  public static final int textView6 = 2131365890;
  
  public static final int textView7 = 2131365891;
  
  /**
   * textView7 is 2131365891 and textView9 is 2131365893, and no textView8 is defined. A loop that
   * builds names from textView7 to textView9 would not find a field for the missing one.
   */
  public static final int textView9 = 2131365893;
  
  public static final int textView_bgm_volume = 2131365894;
  
  /**
   * text_four (2131365895) sorts after textView_bgm_volume (2131365894) because "textV" comes
   * before "text_": 'V' is 86 and '_' is 95.
   */
  public static final int text_four = 2131365895;
  
  public static final int text_input_end_icon = 2131365896;
  
  public static final int text_input_error_icon = 2131365897;
  
  public static final int text_input_start_icon = 2131365898;
  
  public static final int text_one = 2131365899;
  
  public static final int text_three = 2131365900;
  
  public static final int text_two = 2131365901;
  
  /**
   * The text_view_ entries run from 2131365902 to 2131365908 in alphabetical order: five, four,
   * one, rotate, scale, three, two. The number in a name does not match its position.
   */
  public static final int text_view_five = 2131365902;
  
  public static final int text_view_four = 2131365903;
  
  public static final int text_view_one = 2131365904;
  
  public static final int text_view_rotate = 2131365905;
  
  public static final int text_view_scale = 2131365906;
  
  public static final int text_view_three = 2131365907;
  
  public static final int text_view_two = 2131365908;
  
  public static final int textinput_counter = 2131365909;
  
  public static final int textinput_error = 2131365910;
  
  public static final int textinput_helper_text = 2131365911;
  
  public static final int textinput_placeholder = 2131365912;
  
  public static final int textinput_prefix_text = 2131365913;
  
  public static final int textinput_suffix_text = 2131365914;
  
  public static final int textunit = 2131365915;
  
  public static final int texture_preview = 2131365916;
  
  public static final int texture_view = 2131365917;
  
  /**
   * textview3 (2131365918) and textView3 (2131365887) differ only by case and hold unrelated
   * values, 31 apart.
   */
  public static final int textview3 = 2131365918;
  
  public static final int textviewone = 2131365919;
  
  public static final int textviewtwo = 2131365920;
  
  public static final int theTerm = 2131365921;
  
  /**
   * theTerm is 2131365921 and three is 2131365923, so 2131365922 is skipped. threeD_check
   * (2131365924) follows three because a prefix sorts first.
   */
  public static final int three = 2131365923;
  
  public static final int threeD_check = 2131365924;
  
  public static final int thridStatus = 2131365925;
  
  public static final int thumb = 2131365926;
  
  public static final int tiaowu = 2131365927;
  
  public static final int tiaowugift = 2131365928;
  
  public static final int ticket = 2131365929;
  
  public static final int tickets = 2131365930;
  
  public static final int tiktok_View = 2131365931;
  
  public static final int tiktok_banner_View = 2131365932;
  
  public static final int time = 2131365933;
  
  public static final int time1 = 2131365934;
  
  public static final int time2 = 2131365935;
  
  public static final int timeStr = 2131365936;
  
  public static final int time_edit = 2131365937;
  
  public static final int time_end = 2131365938;
  
  public static final int time_layout = 2131365939;
  
  public static final int time_select = 2131365940;
  
  public static final int time_setUp = 2131365941;
  
  public static final int time_start = 2131365942;
  
  public static final int time_text = 2131365943;
  
  public static final int time_text_introduce = 2131365944;
  
  /**
   * The time_tv_ entries come in pairs, each plain name followed by its _select partner one
   * higher: cancel 2131365945 and 2131365946, through speed 2131365951 and 2131365952.
   */
  public static final int time_tv_cancel = 2131365945;
  
  public static final int time_tv_cancel_select = 2131365946;
  
  public static final int time_tv_repeat = 2131365947;
  
  public static final int time_tv_repeat_select = 2131365948;
  
  public static final int time_tv_reverse = 2131365949;
  
  public static final int time_tv_reverse_select = 2131365950;
  
  public static final int time_tv_speed = 2131365951;
  
  public static final int time_tv_speed_select = 2131365952;
  
  public static final int timeend = 2131365953;
  
  public static final int timelayout = 2131365954;
  
  public static final int timeline = 2131365955;
  
  public static final int timeline1 = 2131365956;
  
  public static final int timeline2 = 2131365957;
  
  public static final int timeline_view = 2131365958;
  
  public static final int timepicker = 2131365959;
  
  public static final int timer = 2131365960;
  
  public static final int timestar = 2131365961;
  
  /**
   * tipsview is the last entry and, at 2131365962, the highest value in the table, 615 above
   * rl_type_coupon at the top.
   */
  public static final int tipsview = 2131365962;
}
