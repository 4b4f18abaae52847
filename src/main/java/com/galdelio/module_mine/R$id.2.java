/*
 * Holds the integer identifiers that Android code passes to view lookups such as findViewById, one
 * public static final int per name, with no methods, no instances and no state to share or call in
 * order. Because each field is a compile-time constant, javac copies its value into every class
 * that reads it, and the fields may serve as case labels in a switch. All 501 values begin with
 * 0x7f0a and strictly increase as the names advance in ASCII order, so no two names share an
 * identifier. Neighbouring values usually differ by one, but 31 values between the first and last
 * are skipped.
 */
package com.galdelio.module_mine;

/**
 * Generated view identifier constants for the module_mine package.
 */
public final class R$id {
  /**
   * Android packs a resource id as package byte, type byte and a 16-bit entry index, so every
   * constant here carries the same top half 0x7f0a and differs only in the low half; for this
   * first field 0x040f & 0xFFFF gives entry 1039.
   */
  public static final int cover3 = 0x7f0a040f;
  public static final int cp_cancel = 0x7f0a0410;
  /**
   * Names sort by raw character code, not by word, so the 'cp_' group follows 'cover3' because 'o'
   * (0x6F) is lower than 'p' (0x70).
   */
  public static final int cp_city_recyclerview = 0x7f0a0411;
  public static final int cp_clear_all = 0x7f0a0412;
  public static final int cp_empty_view = 0x7f0a0413;
  public static final int cp_gird_item_name = 0x7f0a0414;
  public static final int cp_grid_item_layout = 0x7f0a0415;
  public static final int cp_histroy_list = 0x7f0a0416;
  public static final int cp_hot_list = 0x7f0a0417;
  public static final int cp_list_item_location = 0x7f0a0418;
  public static final int cp_list_item_location_layout = 0x7f0a0419;
  public static final int cp_list_item_name = 0x7f0a041a;
  public static final int cp_overlay = 0x7f0a041b;
  public static final int cp_search_box = 0x7f0a041c;
  public static final int cp_search_view = 0x7f0a041d;
  public static final int cp_side_index_bar = 0x7f0a041e;
  /**
   * Underscore is 0x5F and lowercase letters start at 0x61, so 'cpnsName' sorts after every 'cp_'
   * name and takes the next value, 0x041f, after cp_side_index_bar at 0x041e.
   */
  public static final int cpnsName = 0x7f0a041f;
  public static final int cpv_main_color = 0x7f0a0420;
  /**
   * Uppercase letters sort before the underscore, so createLocalGroup (0x0421) and createTime
   * (0x0422) come ahead of create_commit (0x0423) even though the underscore looks like a word
   * break.
   */
  public static final int createLocalGroup = 0x7f0a0421;
  /**
   * createTime, create_time and creationTime are three separate constants with values 0x0422,
   * 0x0425 and 0x0427; passing one where a layout declares another makes findViewById return null
   * or a different view, with no compile-time error.
   */
  public static final int createTime = 0x7f0a0422;
  public static final int create_commit = 0x7f0a0423;
  public static final int create_fans_group = 0x7f0a0424;
  public static final int create_time = 0x7f0a0425;
  public static final int create_union = 0x7f0a0426;
  public static final int creationTime = 0x7f0a0427;
  public static final int creativeAwards = 0x7f0a0428;
  public static final int creativeWelfare = 0x7f0a0429;
  public static final int creativity = 0x7f0a042a;
  public static final int credited = 0x7f0a042b;
  public static final int crop_image_view = 0x7f0a042c;
  public static final int cumulativeCommission = 0x7f0a042d;
  public static final int curr_time = 0x7f0a042e;
  public static final int currentAddress = 0x7f0a042f;
  public static final int currentCity = 0x7f0a0430;
  /**
   * The next value jumps from 0x0431 to 0x0434, so code must never reach one identifier by adding
   * an offset to another; always read the named constant.
   */
  public static final int currentCityTag = 0x7f0a0431;
  /**
   * This field starts the first place where values are not contiguous, with two values skipped; a
   * lookup table indexed by (id - cover3) would therefore have holes.
   */
  public static final int currentState = 0x7f0a0434;
  public static final int currentUse = 0x7f0a0435;
  public static final int current_time = 0x7f0a0436;
  public static final int custom = 0x7f0a0437;
  public static final int customPanel = 0x7f0a0438;
  public static final int customScrollView = 0x7f0a0439;
  public static final int customerService = 0x7f0a043a;
  public static final int cut = 0x7f0a043b;
  public static final int cutover = 0x7f0a043c;
  /**
   * The name is used exactly as spelled; any layout or code referring to this view must use the
   * same spelling, since a corrected spelling would be a different, undefined symbol.
   */
  public static final int cuupon_item_layout = 0x7f0a043d;
  public static final int cuxiaotimeview = 0x7f0a043e;
  public static final int cycle_scroll_end_pop = 0x7f0a043f;
  public static final int cycle_scroll_view = 0x7f0a0440;
  public static final int daihuobtn = 0x7f0a0441;
  /**
   * data, data_img and data_layout occupy 0x0442 to 0x0444, and date follows at 0x0445 because 'a'
   * sorts before 'e' at the fourth character.
   */
  public static final int data = 0x7f0a0442;
  public static final int data_img = 0x7f0a0443;
  public static final int data_layout = 0x7f0a0444;
  public static final int date = 0x7f0a0445;
  public static final int dateEnt = 0x7f0a0446;
  public static final int dateStart = 0x7f0a0447;
  public static final int dateStr = 0x7f0a0448;
  public static final int date_picker_actions = 0x7f0a0449;
  public static final int day = 0x7f0a044a;
  public static final int days = 0x7f0a044b;
  public static final int deadline = 0x7f0a044c;
  public static final int decelerate = 0x7f0a044d;
  public static final int decelerateAndComplete = 0x7f0a044e;
  public static final int decode = 0x7f0a044f;
  public static final int decode_failed = 0x7f0a0450;
  public static final int decode_succeeded = 0x7f0a0451;
  public static final int decor_content_parent = 0x7f0a0452;
  public static final int default_activity_button = 0x7f0a0453;
  public static final int default_item_city_name_tv = 0x7f0a0454;
  public static final int defaulticon = 0x7f0a0455;
  public static final int defaultview = 0x7f0a0456;
  public static final int delete = 0x7f0a0457;
  public static final int delete_button = 0x7f0a0458;
  public static final int delete_choose_topic = 0x7f0a0459;
  public static final int delete_three = 0x7f0a045a;
  public static final int delete_two = 0x7f0a045b;
  public static final int deliver = 0x7f0a045c;
  public static final int deltaRelative = 0x7f0a045d;
  /**
   * One value is skipped here, from 0x045d to 0x045f; the ordering of names is unchanged, only the
   * numbering leaves the gap.
   */
  public static final int deposit = 0x7f0a045f;
  public static final int desc = 0x7f0a0460;
  /**
   * desc is 0x0460 and desc_txt is 0x0462, another single skipped value, so the two names are not
   * adjacent numerically despite being adjacent here.
   */
  public static final int desc_txt = 0x7f0a0462;
  public static final int description = 0x7f0a0463;
  public static final int design_bottom_sheet = 0x7f0a0464;
  public static final int design_menu_item_action_area = 0x7f0a0465;
  public static final int design_menu_item_action_area_stub = 0x7f0a0466;
  public static final int design_menu_item_text = 0x7f0a0467;
  public static final int design_navigation_view = 0x7f0a0468;
  public static final int detail = 0x7f0a0469;
  public static final int detailedReasons = 0x7f0a046a;
  public static final int detailedReasons1 = 0x7f0a046b;
  public static final int detailedReasons2 = 0x7f0a046c;
  /**
   * detailsRecycler sorts after detailedReasons2 because 's' is greater than 'e' at the seventh
   * character, and its value 0x046e again skips one slot.
   */
  public static final int detailsRecycler = 0x7f0a046e;
  public static final int detection = 0x7f0a046f;
  /**
   * dialog takes 0x0471 after detection at 0x046f; the dialog_ names that follow run without gaps
   * up to dialog_title at 0x047d.
   */
  public static final int dialog = 0x7f0a0471;
  public static final int dialog_bottomsheet_iv_close = 0x7f0a0472;
  public static final int dialog_bottomsheet_rl_title = 0x7f0a0473;
  public static final int dialog_bottomsheet_rv_lists = 0x7f0a0474;
  public static final int dialog_button = 0x7f0a0475;
  public static final int dialog_cancel_btn = 0x7f0a0476;
  /**
   * dialog_cancel_btn (0x0476) and dialog_cancle (0x0477) are different constants; a view declared
   * under one name is not found by the other.
   */
  public static final int dialog_cancle = 0x7f0a0477;
  public static final int dialog_content = 0x7f0a0478;
  public static final int dialog_editor = 0x7f0a0479;
  public static final int dialog_line2 = 0x7f0a047a;
  public static final int dialog_skip = 0x7f0a047b;
  public static final int dialog_sure_btn = 0x7f0a047c;
  public static final int dialog_title = 0x7f0a047d;
  public static final int diandian = 0x7f0a047e;
  public static final int dianzan = 0x7f0a047f;
  public static final int dianzanlayout = 0x7f0a0480;
  /**
   * dindan at 0x0482 follows dianzanlayout at 0x0480, so one value is skipped, and 'a' versus 'n'
   * at the third character puts every 'dia' name first.
   */
  public static final int dindan = 0x7f0a0482;
  public static final int dingwei = 0x7f0a0483;
  /**
   * disableHome is 0x0485 and disagree is 0x0489, the widest step in this class, with three values
   * skipped between them.
   */
  public static final int disableHome = 0x7f0a0485;
  public static final int disagree = 0x7f0a0489;
  public static final int discount = 0x7f0a048a;
  /**
   * discountPrice, discountRecharge, discountValue, discount_price and discountedPrices run 0x048c
   * to 0x0490 in that order, because uppercase sorts before underscore and underscore before 'e'.
   */
  public static final int discountPrice = 0x7f0a048c;
  public static final int discountRecharge = 0x7f0a048d;
  public static final int discountValue = 0x7f0a048e;
  public static final int discount_price = 0x7f0a048f;
  public static final int discountedPrices = 0x7f0a0490;
  public static final int disjoint = 0x7f0a0491;
  public static final int dismissLayout = 0x7f0a0492;
  public static final int distance = 0x7f0a0493;
  public static final int divide_line = 0x7f0a0494;
  /**
   * divider_line0 through divider_line3 take four consecutive values, 0x0495 to 0x0498, so the
   * digit suffix matches the low digit of each value only by coincidence of position, not by rule.
   */
  public static final int divider_line0 = 0x7f0a0495;
  public static final int divider_line1 = 0x7f0a0496;
  public static final int divider_line2 = 0x7f0a0497;
  public static final int divider_line3 = 0x7f0a0498;
  public static final int dizhi = 0x7f0a0499;
  public static final int dotted_line_vertical = 0x7f0a049a;
  public static final int doubleview = 0x7f0a049b;
  public static final int down_scroll = 0x7f0a049c;
  public static final int download_layout = 0x7f0a049d;
  public static final int download_success_size = 0x7f0a049e;
  public static final int dragAnticlockwise = 0x7f0a049f;
  public static final int dragClockwise = 0x7f0a04a0;
  public static final int dragDown = 0x7f0a04a1;
  public static final int dragEnd = 0x7f0a04a2;
  public static final int dragLeft = 0x7f0a04a3;
  public static final int dragRight = 0x7f0a04a4;
  public static final int dragStart = 0x7f0a04a5;
  public static final int dragUp = 0x7f0a04a6;
  /**
   * The drawer_ names form one unbroken run from 0x04a7 to 0x04b0; drawer_altiDiff precedes
   * drawer_altitude because 'D' sorts before 't'.
   */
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
  public static final int dy3 = 0x7f0a04b3;
  public static final int easeIn = 0x7f0a04b4;
  public static final int easeInOut = 0x7f0a04b5;
  public static final int easeOut = 0x7f0a04b6;
  public static final int east = 0x7f0a04b7;
  public static final int edit = 0x7f0a04b8;
  public static final int editInvoice = 0x7f0a04b9;
  public static final int editOne = 0x7f0a04ba;
  /**
   * editText, editTextNumber and editTextTextEmailAddress are separate ids 0x04bb to 0x04bd; the
   * shared prefix does not make them related at runtime.
   */
  public static final int editText = 0x7f0a04bb;
  public static final int editTextNumber = 0x7f0a04bc;
  public static final int editTextTextEmailAddress = 0x7f0a04bd;
  public static final int editThree = 0x7f0a04be;
  public static final int editTitle = 0x7f0a04bf;
  public static final int editTwo = 0x7f0a04c0;
  public static final int editTwoLaout = 0x7f0a04c1;
  public static final int edit_content_et = 0x7f0a04c2;
  public static final int edit_query = 0x7f0a04c3;
  public static final int edit_text = 0x7f0a04c4;
  public static final int edit_title_bar = 0x7f0a04c5;
  public static final int editview = 0x7f0a04c6;
  public static final int edt_search = 0x7f0a04c7;
  public static final int elastic = 0x7f0a04c8;
  public static final int electronicInvoice = 0x7f0a04c9;
  public static final int eliteCourseRecycler = 0x7f0a04ca;
  /**
   * empty, emptyData, empty_img, empty_layout, empty_text, empty_view, empty_view_content and
   * emptylayout are eight distinct ids from 0x04cb to 0x04d2; each view matches only the exact
   * name its layout declares.
   */
  public static final int empty = 0x7f0a04cb;
  public static final int emptyData = 0x7f0a04cc;
  public static final int empty_img = 0x7f0a04cd;
  public static final int empty_layout = 0x7f0a04ce;
  public static final int empty_text = 0x7f0a04cf;
  public static final int empty_view = 0x7f0a04d0;
  public static final int empty_view_content = 0x7f0a04d1;
  public static final int emptylayout = 0x7f0a04d2;
  public static final int enable_service_text = 0x7f0a04d3;
  public static final int encode_failed = 0x7f0a04d4;
  public static final int encode_succeeded = 0x7f0a04d5;
  /**
   * end and endTime are 0x04d6 and 0x04d7; endTime2 sorts right after endTime because the longer
   * string with an equal prefix comes second.
   */
  public static final int end = 0x7f0a04d6;
  public static final int endTime = 0x7f0a04d7;
  public static final int endTime2 = 0x7f0a04d8;
  public static final int endToStart = 0x7f0a04d9;
  public static final int end_padder = 0x7f0a04da;
  public static final int end_time = 0x7f0a04db;
  public static final int end_title = 0x7f0a04dc;
  public static final int energy = 0x7f0a04dd;
  public static final int energy1 = 0x7f0a04de;
  public static final int energy2 = 0x7f0a04df;
  public static final int energyPack = 0x7f0a04e0;
  public static final int energylayout = 0x7f0a04e1;
  public static final int energyvalue = 0x7f0a04e2;
  public static final int energyview = 0x7f0a04e3;
  public static final int energyview2 = 0x7f0a04e4;
  public static final int energyview3 = 0x7f0a04e5;
  /**
   * enter is 0x04e6 and enterShop is 0x04e9, with two values skipped between them.
   */
  public static final int enter = 0x7f0a04e6;
  public static final int enterShop = 0x7f0a04e9;
  public static final int enterShopStr = 0x7f0a04ea;
  public static final int enterThe = 0x7f0a04eb;
  public static final int enter_change_code = 0x7f0a04ec;
  /**
   * enterprise sorts after enter_change_code because '_' (0x5F) is lower than 'p' (0x70), even
   * though enterprise is the shorter word.
   */
  public static final int enterprise = 0x7f0a04ed;
  public static final int entitlementCard = 0x7f0a04ee;
  public static final int envelopes = 0x7f0a04f0;
  public static final int equityOrder = 0x7f0a04f1;
  /**
   * etSearch (0x04f2) sorts before et_search (0x04f9) since 'S' precedes '_'; they are different
   * ids, and et_district, et_input_message and et_restricted_area sit between them with gaps of
   * one and two values.
   */
  public static final int etSearch = 0x7f0a04f2;
  public static final int et_district = 0x7f0a04f4;
  public static final int et_input_message = 0x7f0a04f7;
  public static final int et_restricted_area = 0x7f0a04f8;
  public static final int et_search = 0x7f0a04f9;
  /**
   * etxt_pwd (0x04fc) and etxt_pwd2 (0x04fd) follow et_search after two skipped values.
   */
  public static final int etxt_pwd = 0x7f0a04fc;
  public static final int etxt_pwd2 = 0x7f0a04fd;
  public static final int evaluation = 0x7f0a04fe;
  public static final int eventName = 0x7f0a04ff;
  public static final int eventNum = 0x7f0a0500;
  public static final int examine = 0x7f0a0501;
  public static final int excess = 0x7f0a0502;
  /**
   * exit_union is 0x0504 after excess at 0x0502, one skipped value.
   */
  public static final int exit_union = 0x7f0a0504;
  /**
   * The exo_ names form one unbroken run of 49 constants from 0x0505 to 0x0535, so 0x0535 - 0x0505
   * = 0x30 = 48 steps, plus the first entry.
   */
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
  /**
   * exo_vr closes the exo_ run at 0x0535; expand_activities_button follows at 0x0536 because 'o'
   * sorts before 'p'.
   */
  public static final int exo_vr = 0x7f0a0535;
  public static final int expand_activities_button = 0x7f0a0536;
  public static final int expanded = 0x7f0a0537;
  public static final int expanded_menu = 0x7f0a0538;
  public static final int expect = 0x7f0a0539;
  public static final int expectType = 0x7f0a053a;
  public static final int expense = 0x7f0a053b;
  public static final int expense_ll = 0x7f0a053c;
  public static final int expiringHint = 0x7f0a053d;
  public static final int expressCompany = 0x7f0a053e;
  public static final int extract = 0x7f0a053f;
  public static final int fab = 0x7f0a0540;
  public static final int fabImg = 0x7f0a0541;
  public static final int face_btn = 0x7f0a0542;
  public static final int face_group_tab_icon = 0x7f0a0543;
  public static final int face_image = 0x7f0a0544;
  public static final int fade = 0x7f0a0545;
  public static final int fake_members = 0x7f0a0546;
  public static final int fanLuckyBag = 0x7f0a0547;
  public static final int fanName = 0x7f0a0548;
  public static final int fanNum = 0x7f0a0549;
  /**
   * fans, fans2, fansCount, fansSub and fans_count take 0x054a to 0x054e in that order, since '2'
   * (0x32) sorts below 'C', 'C' below 'S', and 'S' below '_'.
   */
  public static final int fans = 0x7f0a054a;
  public static final int fans2 = 0x7f0a054b;
  public static final int fansCount = 0x7f0a054c;
  public static final int fansSub = 0x7f0a054d;
  public static final int fans_count = 0x7f0a054e;
  public static final int fans_group_join_type = 0x7f0a054f;
  public static final int fans_group_name = 0x7f0a0550;
  public static final int fans_group_num = 0x7f0a0551;
  public static final int fans_group_today_energy = 0x7f0a0552;
  public static final int fans_num = 0x7f0a0553;
  public static final int favorites = 0x7f0a0554;
  public static final int female = 0x7f0a0555;
  public static final int female_icon = 0x7f0a0556;
  public static final int fensi = 0x7f0a0557;
  public static final int fiery_group = 0x7f0a0558;
  public static final int file_icon_iv = 0x7f0a0559;
  public static final int file_name_tv = 0x7f0a055a;
  public static final int file_size_tv = 0x7f0a055b;
  public static final int file_status_tv = 0x7f0a055c;
  public static final int fill = 0x7f0a055d;
  public static final int fillIn_mailbox = 0x7f0a055e;
  public static final int fillIn_number = 0x7f0a055f;
  /**
   * filled is 0x0562, two values past fillIn_number at 0x055f; fillIn_ names come first because
   * 'I' sorts before 'e'.
   */
  public static final int filled = 0x7f0a0562;
  public static final int filter_image = 0x7f0a0563;
  public static final int filter_image_tint = 0x7f0a0564;
  public static final int filter_tv_name = 0x7f0a0565;
  public static final int fingerDragHelper = 0x7f0a0566;
  public static final int finish = 0x7f0a0567;
  public static final int first_btn = 0x7f0a0568;
  public static final int first_edit_text_title = 0x7f0a0569;
  public static final int first_image = 0x7f0a056a;
  public static final int fit = 0x7f0a056b;
  /**
   * fiv is 0x056d after fit at 0x056b, one skipped value.
   */
  public static final int fiv = 0x7f0a056d;
  public static final int fixed = 0x7f0a056e;
  public static final int fixed_height = 0x7f0a056f;
  public static final int fixed_width = 0x7f0a0570;
  /**
   * flVideo sorts before fl_camera_option because 'V' is lower than '_', and both come before
   * flashLightIv because '_' is lower than 'a'.
   */
  public static final int flVideo = 0x7f0a0571;
  public static final int fl_camera_option = 0x7f0a0572;
  public static final int fl_no_video = 0x7f0a0573;
  public static final int fl_shade = 0x7f0a0574;
  /**
   * fl_zxing_container is 0x0576 after fl_shade at 0x0574, one skipped value.
   */
  public static final int fl_zxing_container = 0x7f0a0576;
  public static final int flashLightIv = 0x7f0a0577;
  public static final int flashLightLayout = 0x7f0a0578;
  public static final int flashLightTv = 0x7f0a0579;
  public static final int flexLayout = 0x7f0a057a;
  public static final int flex_end = 0x7f0a057b;
  public static final int flex_start = 0x7f0a057c;
  public static final int flip = 0x7f0a057d;
  public static final int floatView = 0x7f0a057e;
  public static final int floatView2 = 0x7f0a057f;
  public static final int float_layout = 0x7f0a0580;
  public static final int floating = 0x7f0a0581;
  public static final int floor_divide_line = 0x7f0a0582;
  public static final int fm_center_progress_container = 0x7f0a0583;
  public static final int fm_image_show_origin_container = 0x7f0a0584;
  public static final int focus = 0x7f0a0585;
  public static final int focusCount = 0x7f0a0586;
  public static final int focusNum = 0x7f0a0587;
  public static final int focusText = 0x7f0a0588;
  public static final int focusTxT = 0x7f0a0589;
  public static final int focus_btn = 0x7f0a058a;
  public static final int focus_ok = 0x7f0a058b;
  public static final int focus_un = 0x7f0a058c;
  public static final int focusimg = 0x7f0a058d;
  public static final int fold = 0x7f0a058e;
  public static final int folder_list = 0x7f0a058f;
  public static final int forever = 0x7f0a0590;
  public static final int fortuneBean = 0x7f0a0591;
  public static final int forward_arrow = 0x7f0a0592;
  public static final int forward_button = 0x7f0a0593;
  public static final int forward_contact_select_list = 0x7f0a0594;
  public static final int forward_contact_select_list_layout = 0x7f0a0595;
  public static final int forward_conversation_layout = 0x7f0a0596;
  public static final int forward_label = 0x7f0a0597;
  public static final int forward_layout = 0x7f0a0598;
  public static final int forward_merge = 0x7f0a0599;
  public static final int forward_msg_layout = 0x7f0a059a;
  public static final int forward_one_by_one = 0x7f0a059b;
  public static final int forward_select_layout = 0x7f0a059c;
  public static final int forward_select_list = 0x7f0a059d;
  public static final int forward_select_list_layout = 0x7f0a059e;
  public static final int forward_title = 0x7f0a059f;
  public static final int fouce_view = 0x7f0a05a0;
  public static final int fragment = 0x7f0a05a1;
  public static final int fragment_container = 0x7f0a05a2;
  public static final int fragment_container_view_tag = 0x7f0a05a3;
  public static final int fragment_layout = 0x7f0a05a4;
  public static final int frame = 0x7f0a05a5;
  public static final int frameLayout = 0x7f0a05a6;
  public static final int frameLayout1 = 0x7f0a05a7;
  public static final int frameLayout2 = 0x7f0a05a8;
  public static final int frameLayout3 = 0x7f0a05a9;
  public static final int frame_layout = 0x7f0a05aa;
  public static final int framelayout = 0x7f0a05ab;
  public static final int free = 0x7f0a05ac;
  public static final int freezeMoney = 0x7f0a05ad;
  public static final int frequency = 0x7f0a05ae;
  public static final int friend_profile = 0x7f0a05af;
  public static final int friend_rc_search = 0x7f0a05b0;
  public static final int friend_titlebar = 0x7f0a05b1;
  public static final int frmQueue = 0x7f0a05b2;
  public static final int fromCoverToCover = 0x7f0a05b3;
  public static final int fromCoverToCoverLoop = 0x7f0a05b4;
  public static final int front = 0x7f0a05b5;
  public static final int frost = 0x7f0a05b6;
  public static final int frozenFunds = 0x7f0a05b7;
  public static final int fudai = 0x7f0a05b8;
  public static final int fudouBalance = 0x7f0a05b9;
  public static final int fudouMaxDeductionRatio = 0x7f0a05ba;
  /**
   * fuli_one starts at 0x05bd, two values past fudouMaxDeductionRatio at 0x05ba.
   */
  public static final int fuli_one = 0x7f0a05bd;
  public static final int fuli_one_img = 0x7f0a05be;
  public static final int fuli_one_img_del = 0x7f0a05bf;
  public static final int fuli_one_img_layout = 0x7f0a05c0;
  public static final int fuli_one_name = 0x7f0a05c1;
  public static final int fuli_one_value = 0x7f0a05c2;
  /**
   * fuli_three begins at 0x05c4 after fuli_one_value at 0x05c2; the three fuli_ groups sort as
   * one, three, two because 'o' < 't' and 'h' < 'w'.
   */
  public static final int fuli_three = 0x7f0a05c4;
  public static final int fuli_three_img = 0x7f0a05c5;
  public static final int fuli_three_img_del = 0x7f0a05c6;
  public static final int fuli_three_img_layout = 0x7f0a05c7;
  public static final int fuli_three_name = 0x7f0a05c8;
  public static final int fuli_three_value = 0x7f0a05c9;
  public static final int fuli_two = 0x7f0a05ca;
  public static final int fuli_two_img = 0x7f0a05cb;
  public static final int fuli_two_img_del = 0x7f0a05cc;
  public static final int fuli_two_img_layout = 0x7f0a05cd;
  public static final int fuli_two_name = 0x7f0a05ce;
  public static final int fuli_two_value = 0x7f0a05cf;
  /**
   * fullscreen follows every fuli_ name because 'i' sorts before 'l' at the fourth character, so
   * it takes 0x05d0 after fuli_two_value at 0x05cf.
   */
  public static final int fullscreen = 0x7f0a05d0;
  public static final int fullscreen_content = 0x7f0a05d1;
  public static final int fushu_delete_one = 0x7f0a05d2;
  public static final int fushu_delete_three = 0x7f0a05d3;
  public static final int fushu_delete_two = 0x7f0a05d4;
  /**
   * fushu_fuli_one starts at 0x05d6 after fushu_delete_two at 0x05d4, one skipped value.
   */
  public static final int fushu_fuli_one = 0x7f0a05d6;
  public static final int fushu_fuli_one_img = 0x7f0a05d7;
  public static final int fushu_fuli_one_img_layout = 0x7f0a05d8;
  public static final int fushu_fuli_one_name = 0x7f0a05d9;
  public static final int fushu_fuli_one_value = 0x7f0a05da;
  /**
   * fushu_fuli_three is 0x05dc, one value past fushu_fuli_one_value at 0x05da.
   */
  public static final int fushu_fuli_three = 0x7f0a05dc;
  public static final int fushu_fuli_three_img = 0x7f0a05dd;
  public static final int fushu_fuli_three_img_layout = 0x7f0a05de;
  public static final int fushu_fuli_three_name = 0x7f0a05df;
  public static final int fushu_fuli_three_value = 0x7f0a05e0;
  public static final int fushu_fuli_two = 0x7f0a05e1;
  public static final int fushu_fuli_two_img = 0x7f0a05e2;
  public static final int fushu_fuli_two_img_layout = 0x7f0a05e3;
  public static final int fushu_fuli_two_name = 0x7f0a05e4;
  public static final int fushu_fuli_two_value = 0x7f0a05e5;
  public static final int fushu_layout = 0x7f0a05e6;
  /**
   * The digit names sort character by character, not numerically: g10, g1314, g188, g520, g66 and
   * g999 run 0x05e8 to 0x05ed, so g1314 precedes g188 because '3' is lower than '8'.
   */
  public static final int g10 = 0x7f0a05e8;
  public static final int g1314 = 0x7f0a05e9;
  public static final int g188 = 0x7f0a05ea;
  public static final int g520 = 0x7f0a05eb;
  public static final int g66 = 0x7f0a05ec;
  public static final int g999 = 0x7f0a05ed;
  public static final int gender = 0x7f0a05ee;
  public static final int genderTag = 0x7f0a05ef;
  public static final int geolocation = 0x7f0a05f0;
  /**
   * getImageCopyWritingTool sorts before getcode because uppercase 'I' (0x49) is lower than
   * lowercase 'c' (0x63).
   */
  public static final int getImageCopyWritingTool = 0x7f0a05f1;
  public static final int getcode = 0x7f0a05f2;
  public static final int ghost_view = 0x7f0a05f3;
  public static final int ghost_view_holder = 0x7f0a05f4;
  public static final int gif = 0x7f0a05f5;
  public static final int gif_view = 0x7f0a05f6;
  public static final int gift = 0x7f0a05f7;
  public static final int giftA = 0x7f0a05f8;
  public static final int giftB = 0x7f0a05f9;
  public static final int giftName = 0x7f0a05fa;
  public static final int giftName1 = 0x7f0a05fb;
  /**
   * The gift_a_ and gift_b_ names follow giftName1 because '_' sorts after uppercase 'N'; each
   * suffix such as img2 or val2 is its own constant.
   */
  public static final int gift_a_img = 0x7f0a05fc;
  public static final int gift_a_img2 = 0x7f0a05fd;
  public static final int gift_a_txt = 0x7f0a05fe;
  public static final int gift_a_txt2 = 0x7f0a05ff;
  public static final int gift_a_val = 0x7f0a0600;
  public static final int gift_a_val2 = 0x7f0a0601;
  public static final int gift_b_img = 0x7f0a0602;
  public static final int gift_b_img2 = 0x7f0a0603;
  public static final int gift_b_txt = 0x7f0a0604;
  public static final int gift_b_txt2 = 0x7f0a0605;
  public static final int gift_b_val = 0x7f0a0606;
  public static final int gift_b_val2 = 0x7f0a0607;
  public static final int gift_for_animation = 0x7f0a0608;
  public static final int gift_for_heart = 0x7f0a0609;
  public static final int gift_image = 0x7f0a060a;
  public static final int gift_layout = 0x7f0a060b;
  public static final int gift_level_tag = 0x7f0a060c;
  public static final int gift_level_title = 0x7f0a060d;
  public static final int gift_name = 0x7f0a060e;
  public static final int gift_send = 0x7f0a060f;
  public static final int gift_type = 0x7f0a0610;
  public static final int gift_value = 0x7f0a0611;
  public static final int gift_view = 0x7f0a0612;
  /**
   * giftid, giftitem, giftname, giftnum and the rest follow gift_view because '_' sorts before
   * 'i', so they come after all gift_ names.
   */
  public static final int giftid = 0x7f0a0613;
  public static final int giftitem = 0x7f0a0614;
  public static final int giftname = 0x7f0a0615;
  public static final int giftnum = 0x7f0a0616;
  public static final int giftnum2 = 0x7f0a0617;
  public static final int giftnum3 = 0x7f0a0618;
  public static final int giftview = 0x7f0a0619;
  /**
   * gl_horizontal_bottom and gl_horizontal_top sort before glide_custom_view_target_tag because
   * '_' is lower than 'i'.
   */
  public static final int gl_horizontal_bottom = 0x7f0a061a;
  public static final int gl_horizontal_top = 0x7f0a061b;
  public static final int glide_custom_view_target_tag = 0x7f0a061c;
  public static final int go = 0x7f0a061d;
  public static final int go_in_shop = 0x7f0a061e;
  public static final int go_shop = 0x7f0a061f;
  public static final int go_to_live = 0x7f0a0620;
  public static final int goinGroup = 0x7f0a0621;
  /**
   * goin_live is the highest value here, 0x7f0a0622, entry 1570; from cover3 at 1039 the 532
   * positions hold 501 constants, leaving the 31 skipped values.
   */
  public static final int goin_live = 0x7f0a0622;
}
