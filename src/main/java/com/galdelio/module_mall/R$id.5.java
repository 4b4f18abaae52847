/*
 * Maps each field name to a fixed int identifier, in the R.id form Android uses for view IDs, on a
 * final class that cannot be instantiated. Two kinds of field sit side by side. Fields with an
 * initializer on their own line are compile-time constants, which javac copies into every class
 * that reads them. Fields without one are blank finals that the static initializer at the end sets
 * exactly once. Going down the list the values rise, from BannerView at 2131361803 to zoom at
 * 2131366559, with gaps, so no two fields shown share a value.
 */
package com.galdelio.module_mall;

public final class R$id {
    /**
     * BannerView and Retry begin with capitals, and in the order the values follow, capitals come
     * before lowercase letters. So these two get the smallest numbers, 2131361803 and 2131361836,
     * ahead of activityName at 2131361936. This field has no initializer here. It is a blank final
     * that the static block assigns, so it is not a constant expression and cannot be used as a
     * switch case label.
     */
    public static final int BannerView;

    public static final int Retry;

    public static final int activityName;

    public static final int add;

    public static final int addVideo;

    public static final int address;

    public static final int addressStr;

    public static final int app_bar_layout;

    public static final int avatar;

    public static final int back;

    /**
     * bedge, bedge_prize and bedge_prizetxt happen to take the consecutive values 2131362238,
     * 2131362239 and 2131362240. Nothing here makes that a rule: buy2 is 2131362455 while buyPrice
     * jumps to 2131362463. Arithmetic on these numbers, such as taking a neighbour's value plus
     * one, has no meaning; code should always name the field itself.
     */
    public static final int bedge;

    public static final int bedge_prize;

    public static final int bedge_prizetxt;

    public static final int billPlease;

    public static final int buy;

    public static final int buy2;

    public static final int buyPrice;

    public static final int buy_1_name;

    public static final int buy_2_name;

    public static final int buy_type_help;

    public static final int call;

    public static final int close;

    public static final int code;

    public static final int comment;

    public static final int commodityCount;

    public static final int commodityName;

    public static final int copy;

    public static final int count;

    public static final int countViewLinearLayout;

    public static final int currentPrice;

    public static final int customerService;

    public static final int day;

    public static final int delete;

    public static final int desc;

    public static final int descImg;

    public static final int detail;

    public static final int detailsImg;

    public static final int dial;

    public static final int discount;

    public static final int endTime;

    public static final int enterShop;

    public static final int eventName;

    public static final int eventNum;

    public static final int fiery_group;

    public static final int float_layout;

    public static final int frame;

    public static final int framelayout;

    public static final int fudou_dikou;

    public static final int fuli;

    public static final int fuli_recyclerView;

    public static final int fushu_fuli;

    public static final int fushu_fuli_recyclerView;

    public static final int goods;

    public static final int goodsDetails;

    public static final int goodsList;

    public static final int goodsName;

    public static final int goodsType;

    public static final int group;

    public static final int groupBuyPrice;

    public static final int groupPrice;

    /**
     * group_1 is 2131363429 and group_10_1 is 2131363431. The digits in a name are compared as
     * characters, not read as numbers, so only the character order decides where each name falls
     * and which value it gets.
     */
    public static final int group_1;

    public static final int group_10_1;

    public static final int group_buy;

    public static final int help;

    public static final int helpBuy;

    public static final int helpHint;

    public static final int helpHint2;

    public static final int help_goods_layout;

    public static final int hint;

    public static final int home_title_tv;

    public static final int hour;

    public static final int image;

    public static final int image_for_share;

    public static final int img;

    public static final int imgCount;

    public static final int indicator;

    public static final int info;

    public static final int input_send;

    public static final int invite;

    public static final int item;

    public static final int iv_header;

    public static final int iv_like;

    public static final int line1;

    public static final int line2;

    public static final int live;

    public static final int ll_back;

    public static final int ll_help;

    public static final int ll_hint;

    public static final int ll_like;

    public static final int ll_remind;

    public static final int ll_restrictedArea;

    public static final int ll_share;

    public static final int ll_signUp;

    public static final int ll_top;

    public static final int logisticsCompany;

    public static final int main;

    public static final int min;

    public static final int modify;

    public static final int monthOrderCount;

    public static final int monthRebateCount;

    public static final int monthSalesCount;

    public static final int moreComment;

    public static final int more_address;

    public static final int more_type;

    public static final int myShop;

    public static final int myWebView;

    public static final int name;

    public static final int navigation;

    public static final int newGroup;

    public static final int new_text;

    public static final int noScrollgridview;

    public static final int num;

    public static final int number;

    public static final int offShelf;

    /**
     * oldPrice, old_price_for_share and oldprice are three distinct identifiers, 2131364704,
     * 2131364705 and 2131364706, whose names differ only in case and underscores. Passing the
     * wrong one to a lookup such as findViewById does not fail at compile time. It returns
     * whatever view carries that other ID, or null if none does.
     */
    public static final int oldPrice;

    public static final int old_price_for_share;

    public static final int oldprice;

    public static final int order;

    public static final int orderNumber;

    public static final int payGroup;

    public static final int payGroup_1;

    public static final int paymentAmount;

    public static final int phone;

    public static final int pic;

    public static final int point;

    public static final int price;

    public static final int priceStr;

    public static final int price_for_share;

    public static final int price_ll;

    public static final int prize;

    public static final int prizePrice;

    public static final int product;

    public static final int productName;

    public static final int progress;

    public static final int progressview;

    public static final int provinceShort;

    public static final int quantity;

    public static final int receive;

    public static final int receiveCommodity;

    public static final int recyclerView;

    public static final int recyclerViewTop;

    public static final int remind;

    public static final int reminders;

    public static final int restrictedArea;

    public static final int resultTime;

    public static final int rl_group;

    public static final int ruleDesc;

    public static final int sale;

    public static final int sales;

    public static final int scrollView;

    public static final int search;

    public static final int second;

    public static final int selectAll;

    public static final int select_pro;

    /**
     * share, share2, sharePromote, shareRebate and share_btn run from 2131365553 to 2131365559.
     * The digit 2 sorts before the capitals, and the capitals before the underscore, which fixes
     * their order.
     */
    public static final int share;

    public static final int share2;

    public static final int sharePromote;

    public static final int shareRebate;

    public static final int share_btn;

    public static final int shopName;

    public static final int shoppingCart;

    public static final int show;

    public static final int signEndTime;

    public static final int signStartTime;

    public static final int signUp;

    public static final int smartRefreshLayout;

    public static final int star;

    public static final int startGroup;

    public static final int startTime;

    public static final int status;

    public static final int statusBarView;

    public static final int tabLayout;

    public static final int tabName;

    public static final int textView;

    public static final int time;

    public static final int timeStr;

    public static final int title;

    public static final int title_left;

    public static final int toast_layout_root;

    public static final int todayOrderCount;

    public static final int todayRebateCount;

    public static final int todaySalesCount;

    public static final int tools;

    public static final int top;

    public static final int total;

    public static final int totalCost;

    public static final int tv_content;

    public static final int tv_like_count;

    public static final int tv_time;

    public static final int tv_top_item;

    public static final int tv_user_name;

    public static final int type1;

    public static final int type1_status;

    public static final int type2;

    public static final int type2_status;

    public static final int type_group;

    public static final int type_nogroup;

    /**
     * This is the first field written with an inline initializer, and from here on most fields are
     * constant variables. javac copies 2131366272 straight into any class that reads up_scroll.
     * Changing this number therefore has no effect on callers that are already compiled until they
     * are rebuilt, and reading the field does not run the static block. Such fields can serve as
     * switch case labels, unlike the blank finals above.
     */
    public static final int up_scroll = 2131366272;

    public static final int update_head_figure = 2131366273;

    public static final int update_logo_layout = 2131366274;

    public static final int update_shop_logo = 2131366275;

    public static final int upload = 2131366276;

    public static final int uploadAudio = 2131366277;

    public static final int uploadPicture = 2131366278;

    public static final int uploadPictureStc = 2131366279;

    public static final int useEndTime = 2131366280;

    /**
     * useLogo is 2131366282, although useEndTime just above is 2131366280, and no field in this
     * class holds 2131366281. Gaps like this recur, for example from use_times at 2131366285 to
     * userAddress at 2131366287. A field's value cannot be worked out from its position in the
     * list.
     */
    public static final int useLogo = 2131366282;

    public static final int useStartTime = 2131366283;

    public static final int use_times = 2131366285;

    public static final int userAddress = 2131366287;

    public static final int userAvatar = 2131366288;

    public static final int userCode = 2131366289;

    /**
     * userID (2131366290) and userId (2131366291) differ only in the case of one letter. Java
     * treats them, along with user_id (2131366300) and useridCopy (2131366318), as unrelated
     * fields. The exact spelling used in a lookup decides which number, and so which view, it
     * matches.
     */
    public static final int userID = 2131366290;

    public static final int userId = 2131366291;

    public static final int userInfo = 2131366292;

    /**
     * This blank final sits in the middle of the constant fields. Its value, 2131366293, is set
     * only by the static block, which keeps it in sequence between userInfo at 2131366292 and
     * userPhone at 2131366295. Because it is not a constant variable, callers read it at run time,
     * and the first such read runs the static initializer. A case label cannot use it, while
     * userPhone beside it can.
     */
    public static final int userName;

    public static final int userPhone = 2131366295;

    public static final int user_fans = 2131366297;

    public static final int user_fans_num = 2131366298;

    public static final int user_id = 2131366300;

    public static final int user_like = 2131366303;

    public static final int user_like_Str = 2131366304;

    public static final int user_likes_num = 2131366305;

    public static final int user_mp3 = 2131366306;

    /**
     * user_name, user_name_tv, username, userName and tv_user_name are five separate identifiers:
     * 2131366307, 2131366308, 2131366321, 2131366293 and 2131366200. A lookup matches only on the
     * number, so the place that assigns an ID and the place that searches for it must use the same
     * field to reach the same view.
     */
    public static final int user_name = 2131366307;

    public static final int user_name_tv = 2131366308;

    public static final int user_npc = 2131366309;

    public static final int user_protocol = 2131366312;

    public static final int user_response = 2131366313;

    public static final int user_schecma = 2131366314;

    public static final int user_tag = 2131366315;

    public static final int user_tag2 = 2131366316;

    public static final int user_zhiwei = 2131366317;

    public static final int useridCopy = 2131366318;

    public static final int useridTxt = 2131366319;

    public static final int useridTxtSub = 2131366320;

    public static final int username = 2131366321;

    public static final int usernameTxt = 2131366322;

    public static final int usernameTxtSub = 2131366323;

    /**
     * This is another blank final, assigned 2131366325 in the static block. That places it after
     * usernameTxtSub at 2131366323 and before v21 at 2131366326, because the s in users sorts
     * after the n in username.
     */
    public static final int usersNumber;

    public static final int v21 = 2131366326;

    public static final int v_drawer = 2131366328;

    public static final int v_falling = 2131366329;

    public static final int v_right = 2131366330;

    public static final int validPeriod = 2131366331;

    public static final int validTime = 2131366332;

    public static final int value = 2131366333;

    public static final int value1 = 2131366334;

    public static final int value2 = 2131366335;

    public static final int valueStr = 2131366336;

    /**
     * This blank final is set to 2131366339 by the static block. valueStr just above is 2131366336
     * and version below is 2131366340, so verify keeps the rising order even though its value is
     * written far from its declaration.
     */
    public static final int verify;

    public static final int version = 2131366340;

    public static final int versionStr = 2131366341;

    public static final int vertical = 2131366342;

    public static final int verticalCommentLayout = 2131366343;

    public static final int vertical_only = 2131366344;

    public static final int videoAdvisory = 2131366347;

    public static final int video_bottom_layout = 2131366348;

    public static final int video_btn = 2131366349;

    public static final int video_cut_layout = 2131366350;

    public static final int video_cutter_layout = 2131366351;

    public static final int video_decoder_gl_surface_view = 2131366352;

    public static final int video_duration = 2131366353;

    public static final int video_duration_tv = 2131366354;

    public static final int video_edit_view = 2131366357;

    public static final int video_extraction_copy = 2131366359;

    public static final int video_frame = 2131366360;

    public static final int video_line = 2131366361;

    public static final int video_ll = 2131366362;

    public static final int video_play_btn = 2131366363;

    public static final int video_play_button = 2131366364;

    public static final int video_play_layout = 2131366365;

    public static final int video_play_view = 2131366366;

    public static final int video_player1 = 2131366367;

    public static final int video_player2 = 2131366368;

    public static final int video_player3 = 2131366369;

    public static final int video_preview = 2131366370;

    public static final int video_progress_view = 2131366371;

    public static final int video_view = 2131366374;

    public static final int video_view_back = 2131366375;

    public static final int vie = 2131366376;

    public static final int view = 2131366377;

    public static final int view1 = 2131366378;

    public static final int view2 = 2131366379;

    public static final int view3 = 2131366380;

    public static final int view4 = 2131366381;

    public static final int viewBorder = 2131366382;

    public static final int viewFliper = 2131366385;

    /**
     * viewPager (2131366386), view_pager (2131366401), viewpager (2131366415) and vp_view_pager
     * (2131366442) are four different identifiers. The order of the first three shows how names
     * are compared: uppercase P (code 80) sorts before the underscore (95), which sorts before
     * lowercase p (112).
     */
    public static final int viewPager = 2131366386;

    public static final int view_blank_one = 2131366388;

    public static final int view_blank_two = 2131366389;

    public static final int view_blank_zero = 2131366390;

    public static final int view_camera_crop_bottom = 2131366391;

    public static final int view_camera_crop_left = 2131366392;

    public static final int view_camera_crop_top = 2131366393;

    public static final int view_line = 2131366394;

    public static final int view_line_one = 2131366395;

    public static final int view_line_three = 2131366396;

    public static final int view_line_two = 2131366397;

    public static final int view_offset_helper = 2131366398;

    public static final int view_original_btn = 2131366399;

    public static final int view_overlay = 2131366400;

    /**
     * This is a blank final whose value, 2131366401, comes from the static block. A switch over
     * view IDs cannot use it as a case label, so code that tests for it has to compare with ==
     * instead.
     */
    public static final int view_pager;

    public static final int view_record_click_shot = 2131366402;

    public static final int view_record_click_shot_bkg = 2131366403;

    public static final int view_record_touch_shot = 2131366404;

    public static final int view_record_touch_shot_bkg = 2131366405;

    public static final int view_take_photo = 2131366406;

    public static final int view_take_photo_bkg = 2131366407;

    public static final int view_three_layout = 2131366408;

    public static final int view_transition = 2131366409;

    public static final int view_tree_lifecycle_owner = 2131366410;

    public static final int view_tree_saved_state_registry_owner = 2131366411;

    public static final int view_tree_view_model_store_owner = 2131366412;

    public static final int viewfinder_view = 2131366413;

    public static final int viewount = 2131366414;

    public static final int viewpager;

    public static final int viewpagerTest = 2131366416;

    public static final int views = 2131366417;

    public static final int views2 = 2131366418;

    public static final int vip = 2131366419;

    public static final int vip1 = 2131366420;

    public static final int vipCountDownTime = 2131366421;

    /**
     * vipMark is the last blank final declared in the class. Its assignment of 2131366422 is also
     * the last statement of the static block, and the value sits between vipCountDownTime at
     * 2131366421 and vipTimes at 2131366423.
     */
    public static final int vipMark;

    public static final int vipTimes = 2131366423;

    public static final int vipType = 2131366424;

    /**
     * vipname is 2131366428 while vipType is 2131366424, because lowercase n sorts after uppercase
     * T. No field in this class holds any of the three numbers between them.
     */
    public static final int vipname = 2131366428;

    public static final int visible = 2131366429;

    public static final int visible_removing_fragment_view_tag = 2131366430;

    public static final int vod = 2131366431;

    public static final int vodView = 2131366432;

    public static final int vodplayer_video_view = 2131366433;

    public static final int voice = 2131366434;

    public static final int voice_input_switch = 2131366435;

    public static final int voice_recording_view = 2131366436;

    public static final int vote = 2131366437;

    public static final int voteA = 2131366438;

    public static final int voteB = 2131366439;

    public static final int vote_time = 2131366440;

    public static final int vouchersCode = 2131366441;

    public static final int vp_view_pager = 2131366442;

    public static final int vvp = 2131366443;

    public static final int vvp2 = 2131366444;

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

    public static final int watch = 2131366455;

    public static final int watchRewards = 2131366456;

    /**
     * webView (2131366458) and myWebView (2131364590) are far apart in value. Nearness of value
     * follows the order of the names, not what the names suggest.
     */
    public static final int webView = 2131366458;

    public static final int week_layout = 2131366460;

    public static final int week_layout_txt = 2131366461;

    public static final int week_price_txt = 2131366462;

    public static final int week_rmb_txt = 2131366463;

    public static final int week_times_request_txt = 2131366464;

    public static final int week_times_txt = 2131366465;

    public static final int weixin = 2131366466;

    public static final int west = 2131366468;

    public static final int when_playing = 2131366469;

    public static final int white_check = 2131366470;

    public static final int wifi_update_layout = 2131366471;

    public static final int wish_btn = 2131366473;

    public static final int wish_layout = 2131366474;

    public static final int wish_num = 2131366475;

    public static final int wish_text = 2131366476;

    public static final int withText = 2131366477;

    public static final int withdrawalServiceFee = 2131366479;

    public static final int withinBounds = 2131366480;

    public static final int word_et_content = 2131366481;

    public static final int word_tv_cancel = 2131366482;

    public static final int word_tv_done = 2131366483;

    public static final int work = 2131366484;

    public static final int work2 = 2131366485;

    public static final int work3 = 2131366486;

    public static final int work4 = 2131366487;

    public static final int workOrder_status = 2131366488;

    public static final int workTogether = 2131366490;

    public static final int wrap = 2131366491;

    public static final int wrap_content = 2131366492;

    public static final int wrap_content_constrained = 2131366493;

    public static final int wrap_reverse = 2131366494;

    public static final int wrapper_controls = 2131366495;

    public static final int wrapper_reset_rotate = 2131366496;

    public static final int wrapper_rotate_by_angle = 2131366497;

    public static final int wrapper_states = 2131366498;

    public static final int writing = 2131366499;

    public static final int writingEdit = 2131366500;

    public static final int wsdk_ptr_gridview = 2131366501;

    public static final int wsdk_ptr_scrollview = 2131366502;

    public static final int wsdk_ptr_webview = 2131366503;

    public static final int wvPopwin = 2131366504;

    public static final int wwww = 2131366505;

    public static final int wx = 2131366506;

    public static final int x_left = 2131366508;

    public static final int x_right = 2131366509;

    public static final int xinyuan_box = 2131366511;

    public static final int xinyuan_dialog_bg = 2131366512;

    public static final int xinyuan_dialog_gray_bg = 2131366513;

    public static final int xinyuan_dialog_gray_text = 2131366514;

    public static final int xinyuan_dialog_max = 2131366515;

    public static final int xinyuan_dialog_no = 2131366516;

    public static final int xinyuan_dialog_num = 2131366517;

    public static final int xl = 2131366518;

    /**
     * The xw_ fields run without a gap from 2131366519 to 2131366536. Each is still its own
     * constant, and reordering or renaming one would change which number a reader gets only if its
     * initializer changes too.
     */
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

    public static final int year_layout = 2131366538;

    public static final int year_layout_txt = 2131366539;

    public static final int year_price_txt = 2131366540;

    public static final int year_rmb_layout = 2131366541;

    public static final int year_times_request_txt = 2131366542;

    public static final int year_times_txt = 2131366543;

    public static final int yishou = 2131366544;

    public static final int yixuan = 2131366545;

    public static final int youhui = 2131366546;

    public static final int yunshu = 2131366547;

    public static final int zan = 2131366548;

    public static final int zanImg = 2131366549;

    public static final int zanlayout = 2131366550;

    public static final int zero_corner_chip = 2131366551;

    public static final int zhekou = 2131366552;

    public static final int zhu_li_num = 2131366553;

    public static final int zhu_li_person_layout = 2131366554;

    public static final int zhu_li_person_num = 2131366555;

    public static final int zhu_li_type = 2131366556;

    public static final int zhubo_logo = 2131366558;

    /**
     * zoom holds the largest value in the class, 2131366559, and is the last field. Java itself
     * requires nothing of these numbers. The rising order and the lack of duplicates hold only
     * because every value shown was chosen that way, so a field added by hand could break both
     * without any compile error.
     */
    public static final int zoom = 2131366559;

    /**
     * This constructor is private and empty, so no instance can be made. Every member is static,
     * and final on the class stops any subclass from adding a constructor of its own.
     */
    private R$id() {
    }

    static {
        // This block runs once, when the class is first initialized, for example on the first read
        // of a blank final such as BannerView. It assigns every blank final exactly once. The
        // compiler's definite-assignment check rejects a blank final that is left out here or
        // assigned twice. No assignment reads another field, so the statements could run in any
        // order; they follow the declaration order, which makes it easy to match each field to its
        // number.
        BannerView = 2131361803;
        Retry = 2131361836;
        activityName = 2131361936;
        add = 2131361946;
        addVideo = 2131361957;
        address = 2131361971;
        addressStr = 2131361972;
        app_bar_layout = 2131362037;
        avatar = 2131362108;
        back = 2131362125;
        bedge = 2131362238;
        bedge_prize = 2131362239;
        bedge_prizetxt = 2131362240;
        billPlease = 2131362279;
        buy = 2131362454;
        buy2 = 2131362455;
        buyPrice = 2131362463;
        buy_1_name = 2131362468;
        buy_2_name = 2131362469;
        buy_type_help = 2131362471;
        call = 2131362476;
        close = 2131362634;
        code = 2131362641;
        comment = 2131362656;
        commodityCount = 2131362667;
        commodityName = 2131362670;
        copy = 2131362751;
        count = 2131362765;
        countViewLinearLayout = 2131362769;
        currentPrice = 2131362866;
        customerService = 2131362874;
        day = 2131362890;
        delete = 2131362903;
        desc = 2131362912;
        descImg = 2131362913;
        detail = 2131362921;
        detailsImg = 2131362925;
        dial = 2131362928;
        discount = 2131362954;
        endTime = 2131363031;
        enterShop = 2131363049;
        eventName = 2131363071;
        eventNum = 2131363072;
        fiery_group = 2131363160;
        float_layout = 2131363200;
        frame = 2131363237;
        framelayout = 2131363243;
        fudou_dikou = 2131363259;
        fuli = 2131363260;
        fuli_recyclerView = 2131363267;
        fushu_fuli = 2131363285;
        fushu_fuli_recyclerView = 2131363291;
        goods = 2131363372;
        goodsDetails = 2131363379;
        goodsList = 2131363381;
        goodsName = 2131363383;
        goodsType = 2131363395;
        group = 2131363414;
        groupBuyPrice = 2131363419;
        groupPrice = 2131363426;
        group_1 = 2131363429;
        group_10_1 = 2131363431;
        group_buy = 2131363442;
        help = 2131363539;
        helpBuy = 2131363540;
        helpHint = 2131363541;
        helpHint2 = 2131363542;
        help_goods_layout = 2131363547;
        hint = 2131363553;
        home_title_tv = 2131363559;
        hour = 2131363569;
        image = 2131363607;
        image_for_share = 2131363626;
        img = 2131363639;
        imgCount = 2131363654;
        indicator = 2131363708;
        info = 2131363714;
        input_send = 2131363730;
        invite = 2131363741;
        item = 2131363769;
        iv_header = 2131363847;
        iv_like = 2131363850;
        line1 = 2131364027;
        line2 = 2131364028;
        live = 2131364053;
        ll_back = 2131364220;
        ll_help = 2131364243;
        ll_hint = 2131364244;
        ll_like = 2131364254;
        ll_remind = 2131364276;
        ll_restrictedArea = 2131364277;
        ll_share = 2131364283;
        ll_signUp = 2131364284;
        ll_top = 2131364292;
        logisticsCompany = 2131364358;
        main = 2131364382;
        min = 2131364461;
        modify = 2131364485;
        monthOrderCount = 2131364495;
        monthRebateCount = 2131364496;
        monthSalesCount = 2131364497;
        moreComment = 2131364511;
        more_address = 2131364512;
        more_type = 2131364525;
        myShop = 2131364586;
        myWebView = 2131364590;
        name = 2131364594;
        navigation = 2131364605;
        newGroup = 2131364613;
        new_text = 2131364624;
        noScrollgridview = 2131364631;
        num = 2131364684;
        number = 2131364685;
        offShelf = 2131364696;
        oldPrice = 2131364704;
        old_price_for_share = 2131364705;
        oldprice = 2131364706;
        order = 2131364735;
        orderNumber = 2131364743;
        payGroup = 2131364809;
        payGroup_1 = 2131364810;
        paymentAmount = 2131364823;
        phone = 2131364843;
        pic = 2131364854;
        point = 2131364897;
        price = 2131364917;
        priceStr = 2131364924;
        price_for_share = 2131364925;
        price_ll = 2131364927;
        prize = 2131364931;
        prizePrice = 2131364932;
        product = 2131364936;
        productName = 2131364937;
        progress = 2131364941;
        progressview = 2131364957;
        provinceShort = 2131364967;
        quantity = 2131365051;
        receive = 2131365104;
        receiveCommodity = 2131365105;
        recyclerView = 2131365144;
        recyclerViewTop = 2131365150;
        remind = 2131365192;
        reminders = 2131365194;
        restrictedArea = 2131365224;
        resultTime = 2131365227;
        rl_group = 2131365310;
        ruleDesc = 2131365368;
        sale = 2131365376;
        sales = 2131365377;
        scrollView = 2131365413;
        search = 2131365418;
        second = 2131365440;
        selectAll = 2131365456;
        select_pro = 2131365464;
        share = 2131365553;
        share2 = 2131365554;
        sharePromote = 2131365557;
        shareRebate = 2131365558;
        share_btn = 2131365559;
        shopName = 2131365581;
        shoppingCart = 2131365591;
        show = 2131365602;
        signEndTime = 2131365611;
        signStartTime = 2131365612;
        signUp = 2131365613;
        smartRefreshLayout = 2131365650;
        star = 2131365703;
        startGroup = 2131365705;
        startTime = 2131365708;
        status = 2131365722;
        statusBarView = 2131365726;
        tabLayout = 2131365797;
        tabName = 2131365800;
        textView = 2131365881;
        time = 2131365933;
        timeStr = 2131365936;
        title = 2131365964;
        title_left = 2131365980;
        toast_layout_root = 2131365993;
        todayOrderCount = 2131365996;
        todayRebateCount = 2131365999;
        todaySalesCount = 2131366000;
        tools = 2131366007;
        top = 2131366009;
        total = 2131366040;
        totalCost = 2131366041;
        tv_content = 2131366116;
        tv_like_count = 2131366141;
        tv_time = 2131366188;
        tv_top_item = 2131366195;
        tv_user_name = 2131366200;
        type1 = 2131366216;
        type1_status = 2131366217;
        type2 = 2131366218;
        type2_status = 2131366219;
        type_group = 2131366231;
        type_nogroup = 2131366234;
        // userName is the one assignment here that jumps from the t names straight to the u names.
        // Every field declared between type_nogroup and userName already has its number inline, so
        // none of them needs a line in this block.
        userName = 2131366293;
        usersNumber = 2131366325;
        verify = 2131366339;
        view_pager = 2131366401;
        // viewpager, at 2131366415, differs from view_pager two lines above only by the
        // underscore. It differs from viewPager, which has its number inline, only by case.
        viewpager = 2131366415;
        vipMark = 2131366422;
    }
}
