/*
 * Maps names to fixed int identifiers, one per field. Each field is a public static final int with
 * a literal value, so any class that reads a field gets that number folded into its own compiled
 * code and must be rebuilt when a value here changes. The class has no methods and no instance
 * state, and its compile-time constants can serve as case labels in a switch. All 491 values fall
 * between 2131361793 and 2131362298, and no two fields share a value. Values mostly rise with the
 * field names in character-code order, but fifteen numbers in that span are skipped and two fields
 * sit away from their numeric place in the source.
 */
package com.galdelio.module_mine;

/**
 * Final and without a declared constructor, so it cannot be subclassed and only the implicit
 * no-argument constructor exists; an instance would hold nothing, since every field is static.
 * Read a field by its name, for example R$id.avatar, rather than by arithmetic on its neighbours,
 * because the skipped values and the two out-of-place fields break any rule of base plus offset.
 */
public final class R$id {
    /**
     * Listed first, although its value 2131361945 lies between actualPrice (2131361944) and add
     * (2131361946); the value, not the position in the source, decides where it falls. It differs
     * from actualPrice only by the underscore and case, and the two are separate constants with
     * different numbers, so swapping one name for the other silently changes which identifier a
     * caller uses.
     */
    public static final int actual_price = 2131361945;
    /**
     * Written before BEZIER (2131361793), yet numbered just after BY_RADIUS (2131361801). In
     * character-code order 'E', 'L', 'O' and 'Y' all come before 'a', so every name starting with
     * B and then an uppercase letter precedes Backward, and its value follows theirs.
     */
    public static final int Backward = 2131361802;
    /**
     * Holds the lowest value in the class, 2131361793, which is 0x7F0A0001. Every other value here
     * shares the high half 0x7F0A, so the low 16 bits alone tell these fields apart. From here up
     * to BannerView the values run one apart without a break.
     */
    public static final int BEZIER = 2131361793;
    public static final int BLOCK = 2131361794;
    public static final int BOTH = 2131361795;
    public static final int BOTTOM = 2131361796;
    public static final int BOTTOM_END = 2131361797;
    public static final int BOTTOM_START = 2131361798;
    public static final int BY_DISTANCE = 2131361799;
    public static final int BY_LAYOUT = 2131361800;
    public static final int BY_RADIUS = 2131361801;
    /**
     * BannerView (2131361803) and bannerView (2131362154) differ only in the case of the first
     * letter. Java names are case-sensitive, so these are two constants 351 apart, and picking the
     * wrong one compiles without complaint.
     */
    public static final int BannerView = 2131361803;
    public static final int CIRCLE = 2131361804;
    public static final int CIRCLE_LINE = 2131361805;
    /**
     * Cancel is 2131361807, two above CIRCLE_LINE at 2131361805; no field here holds 2131361806,
     * the first of the fifteen skipped values in the range.
     */
    public static final int Cancel = 2131361807;
    public static final int CopyWriting = 2131361808;
    /**
     * FixedBehind is 2131361810 and CopyWriting is 2131361808, so 2131361809 is skipped; the count
     * of fields between two names therefore need not equal the difference of their values.
     */
    public static final int FixedBehind = 2131361810;
    public static final int FixedFront = 2131361811;
    public static final int Forward = 2131361812;
    public static final int GoodsCont = 2131361813;
    public static final int JoinOpenNum = 2131361814;
    public static final int LEFT = 2131361815;
    public static final int LINE = 2131361816;
    public static final int LeDou = 2131361817;
    public static final int Logo = 2131361818;
    public static final int Logout = 2131361819;
    /**
     * MatchLayout at 2131361821 follows Logout at 2131361819, skipping 2131361820.
     */
    public static final int MatchLayout = 2131361821;
    public static final int More = 2131361822;
    public static final int NONE = 2131361823;
    public static final int NORMAL = 2131361824;
    public static final int NO_DEBUG = 2131361825;
    public static final int NegotiatePrice = 2131361826;
    public static final int Next = 2131361827;
    public static final int Number = 2131361828;
    public static final int OK = 2131361829;
    public static final int PKConnect = 2131361830;
    public static final int PROGRESS = 2131361831;
    /**
     * Previous (2131361833) follows PROGRESS (2131361831), with 2131361832 skipped. Because 'R'
     * (0x52) sorts before 'r' (0x72), PROGRESS takes the lower value.
     */
    public static final int Previous = 2131361833;
    public static final int Problem_description = 2131361834;
    public static final int RIGHT = 2131361835;
    public static final int Retry = 2131361836;
    /**
     * A separate constant, 2131361837, one above Retry; the digit suffix makes a new name with its
     * own value, not an index derived from Retry.
     */
    public static final int Retry1 = 2131361837;
    public static final int SD = 2131361838;
    public static final int SELECT = 2131361839;
    /**
     * SHOW_ALL (2131361841) follows SELECT (2131361839), skipping 2131361840.
     */
    public static final int SHOW_ALL = 2131361841;
    public static final int SHOW_PATH = 2131361842;
    public static final int SHOW_PROGRESS = 2131361843;
    public static final int SPRING = 2131361844;
    /**
     * Scale (2131361846) follows SPRING (2131361844), skipping 2131361845; all-caps names such as
     * SPRING sort before Scale because 'P' comes before 'c'.
     */
    public static final int Scale = 2131361846;
    public static final int SetPayPwd = 2131361847;
    public static final int Signup = 2131361848;
    public static final int SingleTouchView = 2131361849;
    public static final int StartNew = 2131361850;
    public static final int TOP = 2131361851;
    public static final int TOP_END = 2131361852;
    public static final int TOP_START = 2131361853;
    public static final int TRIANGLE = 2131361854;
    public static final int Translate = 2131361855;
    public static final int View = 2131361856;
    public static final int Watched = 2131361857;
    /**
     * At 2131361858, one above Watched at 2131361857, this opens the lowercase names: 'W' (0x57)
     * precedes 'a' (0x61) in character-code order, so every uppercase-initial field takes a lower
     * value than every lowercase-initial one.
     */
    public static final int ablumview = 2131361858;
    public static final int aboutUs = 2131361859;
    public static final int accelerate = 2131361860;
    public static final int accept_gongchuang = 2131361861;
    /**
     * The 32 accessibility_custom_action fields, with suffixes 0 to 31, take the unbroken run
     * 2131361863 to 2131361894 right after this field at 2131361862. They are ordered by string,
     * not by number: _1 is 2131361864 and _10 is 2131361865. So accessibility_custom_action_N is
     * not 2131361863 plus N, and code that built these values in a loop from N would not get the
     * field whose name ends in N.
     */
    public static final int accessibility_action_clickable_span = 2131361862;
    public static final int accessibility_custom_action_0 = 2131361863;
    public static final int accessibility_custom_action_1 = 2131361864;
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
    /**
     * Suffix 2 comes after 19, at 2131361875, twelve above _0 at 2131361863. For example,
     * 2131361863 + 2 gives 2131361865, which is the value of _10, not _2.
     */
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
    /**
     * Suffix 3 is 2131361886, after _29 (2131361885) and before _30 (2131361887).
     */
    public static final int accessibility_custom_action_3 = 2131361886;
    public static final int accessibility_custom_action_30 = 2131361887;
    public static final int accessibility_custom_action_31 = 2131361888;
    /**
     * Suffixes 4 to 9 take 2131361889 to 2131361894, the last six values of the run, because each
     * single digit from 4 up sorts after every two-digit suffix starting with 3.
     */
    public static final int accessibility_custom_action_4 = 2131361889;
    public static final int accessibility_custom_action_5 = 2131361890;
    public static final int accessibility_custom_action_6 = 2131361891;
    public static final int accessibility_custom_action_7 = 2131361892;
    public static final int accessibility_custom_action_8 = 2131361893;
    public static final int accessibility_custom_action_9 = 2131361894;
    public static final int acitivties = 2131361895;
    public static final int acitivties2 = 2131361896;
    public static final int acitivties3 = 2131361897;
    public static final int acount_view = 2131361898;
    public static final int acount_yue = 2131361899;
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
    public static final int action_blockquote = 2131361911;
    public static final int action_container = 2131361912;
    public static final int action_context_bar = 2131361913;
    public static final int action_divider = 2131361914;
    public static final int action_image = 2131361915;
    public static final int action_menu_divider = 2131361916;
    public static final int action_menu_presenter = 2131361917;
    public static final int action_mode_bar = 2131361918;
    public static final int action_mode_bar_stub = 2131361919;
    public static final int action_mode_close_button = 2131361920;
    public static final int action_settings = 2131361921;
    public static final int action_strikethrough = 2131361922;
    public static final int action_subscript = 2131361923;
    public static final int action_superscript = 2131361924;
    public static final int action_text = 2131361925;
    /**
     * actionbarLayoutId (2131361926) follows all the action_ names, because after the shared
     * prefix 'b' sorts after '_'.
     */
    public static final int actionbarLayoutId = 2131361926;
    public static final int actioncancel = 2131361927;
    public static final int actionok = 2131361928;
    public static final int actions = 2131361929;
    public static final int activitiesShare = 2131361930;
    public static final int activity = 2131361931;
    public static final int activityAddress = 2131361932;
    public static final int activityContent = 2131361933;
    public static final int activityInfo = 2131361934;
    public static final int activityModel = 2131361935;
    public static final int activityName = 2131361936;
    public static final int activityPlaces = 2131361937;
    public static final int activityTime = 2131361938;
    public static final int activityType = 2131361939;
    public static final int activityTypeRadioGroup = 2131361940;
    public static final int activity_chooser_view_content = 2131361941;
    public static final int actualPay = 2131361942;
    public static final int actualPayment = 2131361943;
    /**
     * One below actual_price; 'P' (0x50) sorts before '_' (0x5F), so the underscore form gets the
     * higher value.
     */
    public static final int actualPrice = 2131361944;
    public static final int add = 2131361946;
    public static final int add1 = 2131361947;
    public static final int addAddress = 2131361948;
    public static final int addConTent = 2131361949;
    public static final int addContentImg = 2131361950;
    public static final int addFollow = 2131361951;
    public static final int addGoods = 2131361952;
    public static final int addImg = 2131361953;
    public static final int addReason = 2131361954;
    public static final int addShippingAddress = 2131361955;
    public static final int addTxt = 2131361956;
    public static final int addVideo = 2131361957;
    public static final int addVideoLayout = 2131361958;
    public static final int addWX = 2131361959;
    public static final int add_friend_titlebar = 2131361960;
    public static final int add_fuli = 2131361961;
    /**
     * add_goods (2131361962) and addGoods (2131361952) are ten apart. 'G' sorts before '_', so
     * addGoods and the other add-prefixed camel-case names, up to addWX at 2131361959, come first.
     */
    public static final int add_goods = 2131361962;
    public static final int add_group_member = 2131361963;
    public static final int add_jielong = 2131361964;
    public static final int add_local_activity = 2131361965;
    public static final int add_paster_image = 2131361966;
    public static final int add_paster_tint = 2131361967;
    public static final int add_paster_tv_name = 2131361968;
    public static final int add_wording = 2131361969;
    /**
     * addicon (2131361970) follows every add_ name, because '_' (0x5F) sorts before 'i' (0x69).
     */
    public static final int addicon = 2131361970;
    public static final int address = 2131361971;
    /**
     * address_img is 2131361973, two above address at 2131361971, so 2131361972 is skipped.
     */
    public static final int address_img = 2131361973;
    public static final int address_lab = 2131361974;
    public static final int address_ll = 2131361975;
    public static final int address_str = 2131361976;
    /**
     * admin_layout (2131361978) follows address_str (2131361976), skipping 2131361977.
     */
    public static final int admin_layout = 2131361978;
    public static final int admin_recyclerview = 2131361979;
    public static final int admin_title = 2131361980;
    public static final int adminview = 2131361981;
    public static final int advertise = 2131361982;
    public static final int advisory = 2131361983;
    public static final int afterSaleOrder = 2131361984;
    public static final int afterSales = 2131361985;
    public static final int afterSalesOrder = 2131361986;
    public static final int afternoon = 2131361987;
    public static final int againPwd = 2131361988;
    public static final int ageGender = 2131361989;
    public static final int agree = 2131361990;
    public static final int agreement_text = 2131361991;
    public static final int aiAssistantOrder = 2131361992;
    public static final int ai_change_time = 2131361993;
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
    public static final int alipay = 2131362005;
    public static final int all = 2131362006;
    public static final int allIndustry = 2131362007;
    public static final int allName = 2131362008;
    public static final int allPeople = 2131362009;
    public static final int allProduct = 2131362010;
    public static final int allStates = 2131362011;
    public static final int all_price = 2131362012;
    public static final int all_time = 2131362013;
    public static final int always = 2131362014;
    public static final int amount = 2131362015;
    public static final int amountCondition = 2131362016;
    public static final int anchor = 2131362017;
    public static final int anchorAvatar = 2131362018;
    public static final int anchorConnect = 2131362019;
    public static final int anchorId = 2131362020;
    public static final int anchorName = 2131362021;
    public static final int anchorPK = 2131362022;
    public static final int anchor_id_card = 2131362023;
    public static final int anchor_name = 2131362024;
    public static final int anchor_phone = 2131362025;
    public static final int anchor_title = 2131362026;
    public static final int anchored = 2131362027;
    public static final int animView = 2131362028;
    public static final int animateToEnd = 2131362029;
    public static final int animateToStart = 2131362030;
    public static final int animation_layout = 2131362031;
    public static final int animation_view = 2131362032;
    public static final int anonymous = 2131362033;
    public static final int antiClockwise = 2131362034;
    public static final int anticipate = 2131362035;
    public static final int appSet = 2131362036;
    public static final int app_bar_layout = 2131362037;
    public static final int app_icon = 2131362038;
    public static final int applicationTime = 2131362039;
    public static final int apply = 2131362040;
    public static final int applyForFeissue = 2131362041;
    public static final int applyInvoice = 2131362042;
    public static final int applyRefund = 2131362043;
    public static final int applyRefundList = 2131362044;
    public static final int applySubmit = 2131362045;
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
    public static final int area = 2131362066;
    public static final int area_label = 2131362067;
    /**
     * area_tv is 2131362070, three above area_label at 2131362067. The two values 2131362068 and
     * 2131362069 are skipped, the only skipped pair; the only longer skipped run is the three
     * values before begin_create.
     */
    public static final int area_tv = 2131362070;
    public static final int area_unfold = 2131362071;
    public static final int arrow = 2131362072;
    public static final int arrow_layout = 2131362073;
    public static final int arrow_up = 2131362074;
    public static final int article = 2131362075;
    public static final int asConfigured = 2131362076;
    public static final int asdf = 2131362077;
    public static final int aspect_view = 2131362078;
    public static final int assistTask = 2131362079;
    public static final int async = 2131362080;
    public static final int audience_background = 2131362081;
    public static final int audience_btn_linkmic = 2131362082;
    public static final int audience_btn_switch_cam = 2131362083;
    public static final int audiences = 2131362084;
    public static final int audio = 2131362085;
    public static final int audioName = 2131362086;
    public static final int audio_bgm_rv = 2131362087;
    public static final int audio_btn_select_song = 2131362088;
    public static final int audio_change_type_rv = 2131362089;
    public static final int audio_content_ll = 2131362090;
    public static final int audio_main_bgm = 2131362091;
    public static final int audio_main_ll = 2131362092;
    public static final int audio_play_iv = 2131362093;
    public static final int audio_reverb_type_rv = 2131362094;
    public static final int audio_time_tv = 2131362095;
    public static final int audio_unread = 2131362096;
    public static final int audit = 2131362097;
    public static final int auth_icon = 2131362098;
    public static final int authen = 2131362099;
    public static final int authorLogo = 2131362100;
    public static final int auto = 2131362101;
    public static final int autoComplete = 2131362102;
    public static final int autoCompleteToEnd = 2131362103;
    public static final int autoCompleteToStart = 2131362104;
    public static final int auto_focus = 2131362105;
    public static final int automatic = 2131362106;
    /**
     * avartar (2131362107) and avatar (2131362108) are distinct constants one apart. The names
     * stand as written, and swapping one for the other compiles without error.
     */
    public static final int avartar = 2131362107;
    public static final int avatar = 2131362108;
    public static final int avatar1 = 2131362109;
    public static final int avatar2 = 2131362110;
    public static final int avatar3 = 2131362111;
    /**
     * avatar4 (…112) follows avatar to avatar3 (…108 to …111). Its
     * entry index is 2131362112 - 2131361792 = 320, or 0x140.
     */
    public static final int avatar4 = 2131362112;
    /**
     * avatarSet through avatar_layout run from 2131362113 to 2131362117; the camel-case avatarSet
     * and avatarView come before avatar_for_local because 'S' and 'V' sort before '_'.
     */
    public static final int avatarSet = 2131362113;
    public static final int avatarView = 2131362114;
    public static final int avatar_for_local = 2131362115;
    public static final int avatar_image = 2131362116;
    public static final int avatar_layout = 2131362117;
    public static final int averageOrders = 2131362118;
    public static final int awar2 = 2131362119;
    public static final int award = 2131362120;
    public static final int award3 = 2131362121;
    public static final int award4 = 2131362122;
    public static final int awardStr = 2131362123;
    public static final int awardValue = 2131362124;
    public static final int back = 2131362125;
    public static final int back2 = 2131362126;
    public static final int backIv = 2131362127;
    public static final int backLiveRoom = 2131362128;
    public static final int backOut = 2131362129;
    public static final int back_image = 2131362130;
    public static final int back_ll = 2131362131;
    public static final int back_mine = 2131362132;
    /**
     * backbtn is 2131362134, two above back_mine at 2131362132, so 2131362133 is skipped; the
     * back_ names come first because '_' sorts before 'b'.
     */
    public static final int backbtn = 2131362134;
    public static final int background = 2131362135;
    public static final int background_layout = 2131362136;
    public static final int balance = 2131362137;
    public static final int balanceBill = 2131362138;
    public static final int balanceWithdrawal = 2131362139;
    public static final int balance_text = 2131362140;
    public static final int banShare = 2131362141;
    public static final int bankAccount = 2131362142;
    public static final int bankCard = 2131362143;
    public static final int bankCardId = 2131362144;
    public static final int bankCardName = 2131362145;
    public static final int bankName = 2131362146;
    public static final int bankName2 = 2131362147;
    public static final int bankNum = 2131362148;
    public static final int bankNumber = 2131362149;
    public static final int banknum = 2131362150;
    public static final int banknumview = 2131362151;
    public static final int bankview = 2131362152;
    public static final int banner = 2131362153;
    /**
     * One above banner (2131362153) and well apart from BannerView, whose uppercase initial places
     * it among the lowest values.
     */
    public static final int bannerView = 2131362154;
    public static final int banner_accept_gongchuang = 2131362155;
    public static final int banner_activity = 2131362156;
    public static final int banner_addFollow = 2131362157;
    public static final int banner_address = 2131362158;
    public static final int banner_avartar = 2131362159;
    public static final int banner_avatar_roundimg = 2131362160;
    public static final int banner_body = 2131362161;
    public static final int banner_circleImage_one = 2131362162;
    public static final int banner_circleImage_two = 2131362163;
    public static final int banner_city = 2131362164;
    public static final int banner_commentCount = 2131362165;
    public static final int banner_content_root = 2131362166;
    public static final int banner_data_key = 2131362167;
    public static final int banner_dianzanlayout = 2131362168;
    public static final int banner_fabImg = 2131362169;
    public static final int banner_focus = 2131362170;
    public static final int banner_focusimg = 2131362171;
    public static final int banner_gongchaung_info_layout = 2131362172;
    public static final int banner_gongchuang_layout = 2131362173;
    public static final int banner_gongchuang_one_name = 2131362174;
    public static final int banner_gongchuang_person_num = 2131362175;
    public static final int banner_gongchuang_person_num_text = 2131362176;
    public static final int banner_gongchuang_recyclerview = 2131362177;
    public static final int banner_gongchuang_two_name = 2131362178;
    public static final int banner_image = 2131362179;
    public static final int banner_image_only = 2131362180;
    public static final int banner_layout = 2131362181;
    public static final int banner_likeCount = 2131362182;
    public static final int banner_liveStatus = 2131362183;
    public static final int banner_message = 2131362184;
    public static final int banner_messageimg = 2131362185;
    public static final int banner_musicview = 2131362186;
    public static final int banner_pos_key = 2131362187;
    public static final int banner_publish = 2131362188;
    public static final int banner_refuse_gongchuang = 2131362189;
    public static final int banner_reward = 2131362190;
    public static final int banner_root = 2131362191;
    public static final int banner_share = 2131362192;
    public static final int banner_shareCount = 2131362193;
    public static final int banner_shareimg = 2131362194;
    public static final int banner_text_container = 2131362195;
    public static final int banner_title = 2131362196;
    public static final int banner_tv_name = 2131362197;
    public static final int banner_tv_title = 2131362198;
    public static final int banner_tv_topic = 2131362199;
    public static final int baoming = 2131362200;
    public static final int baoming_status = 2131362201;
    public static final int bar_a = 2131362202;
    public static final int bar_a_list = 2131362203;
    public static final int bar_item = 2131362204;
    public static final int barrier = 2131362205;
    public static final int base_popup_content_root = 2131362206;
    public static final int baseline = 2131362207;
    public static final int bdg1 = 2131362208;
    public static final int bdg2 = 2131362209;
    public static final int bdg3 = 2131362210;
    public static final int bean_layout = 2131362211;
    public static final int beansEdit = 2131362212;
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
    public static final int beautybtn = 2131362237;
    public static final int bedge = 2131362238;
    /**
     * begin_create is 2131362242, four above bedge at 2131362238. The values 2131362239,
     * 2131362240 and 2131362241 are skipped, the longest skipped run in the class.
     */
    public static final int begin_create = 2131362242;
    public static final int beginner_guide_finish = 2131362243;
    public static final int beginning = 2131362244;
    /**
     * bestChoice (2131362246) follows beginning (2131362244), skipping 2131362245, the last
     * skipped value. From here to the end the values run one apart.
     */
    public static final int bestChoice = 2131362246;
    public static final int bg = 2131362247;
    public static final int bg_black_check = 2131362248;
    public static final int bg_iv = 2131362249;
    public static final int bg_layout = 2131362250;
    public static final int bg_white_check = 2131362251;
    public static final int bgcontrol = 2131362252;
    public static final int bgm_iv_music_icon = 2131362253;
    public static final int bgm_ll_main_panel = 2131362254;
    public static final int bgm_range_slider = 2131362255;
    public static final int bgm_rl_bgm_info = 2131362256;
    public static final int bgm_rl_chose = 2131362257;
    public static final int bgm_rl_delete = 2131362258;
    public static final int bgm_sb_voice = 2131362259;
    public static final int bgm_tv_delete = 2131362260;
    public static final int bgm_tv_name = 2131362261;
    public static final int bgmbtn = 2131362262;
    public static final int bgmusic = 2131362263;
    public static final int bianhao = 2131362264;
    public static final int bigImage = 2131362265;
    public static final int bigImgLayout = 2131362266;
    public static final int bigTurntable = 2131362267;
    public static final int big_img = 2131362268;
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
    public static final int billPlease = 2131362279;
    public static final int bind = 2131362280;
    public static final int bindAlipay = 2131362281;
    public static final int bindWeChat = 2131362282;
    public static final int bind_alipay_notice = 2131362283;
    public static final int birthday = 2131362284;
    public static final int biv_indicator = 2131362285;
    public static final int blackList = 2131362286;
    public static final int black_check = 2131362287;
    public static final int black_fans_more_info_layout = 2131362288;
    public static final int black_list = 2131362289;
    public static final int black_list_titlebar = 2131362290;
    public static final int blocking = 2131362291;
    public static final int blu = 2131362292;
    public static final int blueV = 2131362293;
    public static final int blue_check = 2131362294;
    public static final int bluev_btn = 2131362295;
    public static final int bluev_num = 2131362296;
    public static final int bmapView = 2131362297;
    /**
     * Holds the highest value, 2131362298, which is 0x7F0A01FA. Measured from the base 2131361792,
     * its entry index is 2131362298 - 2131361792 = 506, or 0x1FA. Entries 1 to 506, less the
     * fifteen skipped values, give the 491 fields here.
     */
    public static final int bnav_rg_bar_icon = 2131362298;
}
