package com.galdelio.function_login;

public final class R {
  public static final class mipmap {
    private mipmap() {
    }

    public static final int add_pic = 2131689477;

    public static final int after_sales_order = 2131689481;

    public static final int ai_return_back_black = 2131689482;

    public static final int all_product = 2131689489;

    public static final int back_icon = 2131689502;

    public static final int bg_activity_show = 2131689505;

    public static final int bg_audio_frequency = 2131689506;

    public static final int bg_beauty_prohibited_words = 2131689507;

    public static final int bg_close = 2131689510;

    public static final int bg_coupon_item = 2131689511;

    public static final int bg_dance_signup_title = 2131689512;

    public static final int bg_live_broadcast_prohibited_words = 2131689518;

    public static final int bg_live_contest_activity_close = 2131689519;

    public static final int bg_live_contest_activity_title = 2131689520;

    public static final int bg_live_contest_reward_entrance = 2131689521;

    public static final int bg_live_contest_reward_entrance_1 = 2131689522;

    public static final int bg_live_contest_reward_entrance_2 = 2131689523;

    public static final int bg_live_contest_reward_entrance_3 = 2131689524;

    public static final int bg_live_contest_reward_entrance_4 = 2131689525;

    public static final int bg_live_contest_signup_entrance = 2131689526;

    public static final int bg_prohibited_words_advertising_law = 2131689538;

    public static final int bg_sensitive = 2131689539;

    public static final int bg_white_no_circles = 2131689548;

    public static final int bixin = 2131689549;

    public static final int camera_close = 2131689558;

    public static final int camera_company = 2131689559;

    public static final int camera_company_landscape = 2131689560;

    public static final int camera_flash_off = 2131689561;

    public static final int camera_flash_on = 2131689562;

    public static final int camera_idcard_back = 2131689563;

    public static final int camera_idcard_front = 2131689564;

    public static final int camera_result_cancel = 2131689565;

    public static final int camera_result_ok = 2131689566;

    public static final int camera_take = 2131689567;

    public static final int card_goods_bg = 2131689568;

    public static final int card_group_bg = 2131689569;

    public static final int card_local_bg = 2131689570;

    public static final int closelive = 2131689573;

    public static final int coupon_dialog_bg = 2131689575;

    public static final int coupon_dialog_qifen_bg = 2131689576;

    public static final int coupon_get_success_cancle = 2131689577;

    public static final int coupon_get_success_star_bg = 2131689578;

    public static final int coupon_get_success_title_bg = 2131689579;

    public static final int create_union_bg = 2131689583;

    public static final int creation_reward_bg = 2131689584;

    public static final int dialog_bg = 2131689587;

    public static final int dialog_btn = 2131689588;

    public static final int dialog_btn_1 = 2131689589;

    public static final int dialog_help_btn = 2131689590;

    public static final int dialog_line = 2131689591;

    public static final int dialog_line2 = 2131689592;

    public static final int energy_bg = 2131689595;

    public static final int envelope_above = 2131689596;

    public static final int envelope_following = 2131689597;

    public static final int envelope_internal = 2131689598;

    public static final int envelope_ornament = 2131689599;

    public static final int envelope_theme = 2131689600;

    public static final int envelope_title = 2131689601;

    public static final int gift_num = 2131689604;

    public static final int group_qr = 2131689609;

    public static final int happy_small_shop = 2131689611;

    public static final int head = 2131689612;

    public static final int ic_add_image = 2131689620;

    public static final int ic_back = 2131689621;

    public static final int ic_empty = 2131689626;

    public static final int ic_launcher = 2131689629;

    public static final int ic_launcher_round = 2131689630;

    public static final int ic_money = 2131689631;

    public static final int ic_money_gray = 2131689632;

    public static final int ic_moren_head = 2131689633;

    public static final int icon_add_bank_card = 2131689641;

    public static final int icon_add_down = 2131689643;

    public static final int icon_add_form = 2131689644;

    public static final int icon_add_pic = 2131689646;

    public static final int icon_address_black = 2131689649;

    public static final int icon_after_sales_order = 2131689651;

    public static final int icon_ai_answer = 2131689653;

    public static final int icon_ai_assistant_order = 2131689655;

    public static final int icon_ai_copy = 2131689656;

    public static final int icon_ai_edit = 2131689657;

    public static final int icon_ai_free_tag = 2131689658;

    public static final int icon_ai_history_detail = 2131689659;

    public static final int icon_alipay = 2131689661;

    public static final int icon_allpeople_reward = 2131689663;

    public static final int icon_app_label = 2131689673;

    public static final int icon_arrow_right_ffffff = 2131689674;

    public static final int icon_back = 2131689688;

    public static final int icon_balance = 2131689691;

    public static final int icon_ballpointpen_grey = 2131689694;

    public static final int icon_beginner_guide_confirm = 2131689701;

    public static final int icon_beginner_guide_finish = 2131689702;

    public static final int icon_beginner_guide_jump_over = 2131689703;

    public static final int icon_beginner_guide_type_1 = 2131689704;

    public static final int icon_beginner_guide_type_2 = 2131689705;

    public static final int icon_beginner_guide_type_3 = 2131689706;

    public static final int icon_beginner_guide_type_4 = 2131689707;

    public static final int icon_beginner_guide_type_title = 2131689708;

    public static final int icon_bianjibiaoti = 2131689709;

    public static final int icon_biaoqing = 2131689710;

    public static final int icon_big_turntable = 2131689711;

    public static final int icon_big_turntable_bg = 2131689712;

    public static final int icon_bill_download = 2131689713;

    public static final int icon_bill_share = 2131689714;

    public static final int icon_brand_side = 2131689720;

    public static final int icon_broadcast_room_password = 2131689721;

    public static final int icon_call_charges = 2131689726;

    public static final int icon_camera = 2131689727;

    public static final int icon_camera_add = 2131689728;

    public static final int icon_camera_live = 2131689729;

    public static final int icon_cancel_hide = 2131689730;

    public static final int icon_cancel_top = 2131689731;

    public static final int icon_cancelpopup = 2131689733;

    public static final int icon_change_cover = 2131689736;

    public static final int icon_check = 2131689737;

    public static final int icon_check_order = 2131689738;

    public static final int icon_checked_industry = 2131689739;

    public static final int icon_choose_sort = 2131689740;

    public static final int icon_close = 2131689745;

    public static final int icon_close_ai_change = 2131689746;

    public static final int icon_close_bg_black = 2131689747;

    public static final int icon_close_more_setting = 2131689748;

    public static final int icon_close_select_pwd = 2131689749;

    public static final int icon_collect_black = 2131689753;

    public static final int icon_collect_empty = 2131689754;

    public static final int icon_commission = 2131689758;

    public static final int icon_commodity_order = 2131689760;

    public static final int icon_coupon_black = 2131689766;

    public static final int icon_coupon_body = 2131689767;

    public static final int icon_coupon_close = 2131689768;

    public static final int icon_coupon_close2 = 2131689769;

    public static final int icon_coupon_close_grey = 2131689770;

    public static final int icon_coupon_shuoming = 2131689771;

    public static final int icon_coupon_status_expired = 2131689772;

    public static final int icon_coupon_status_expired2 = 2131689773;

    public static final int icon_coupon_status_expired3 = 2131689774;

    public static final int icon_coupon_status_unavailable = 2131689775;

    public static final int icon_coupon_status_used = 2131689776;

    public static final int icon_coupon_status_used2 = 2131689777;

    public static final int icon_coupon_top = 2131689778;

    public static final int icon_coupon_unselected = 2131689779;

    public static final int icon_course_order = 2131689783;

    public static final int icon_creative_awards = 2131689787;

    public static final int icon_creative_welfare = 2131689789;

    public static final int icon_dance_signup = 2131689794;

    public static final int icon_default_share_cover = 2131689798;

    public static final int icon_delete_16 = 2131689800;

    public static final int icon_delete_32;

    public static final int icon_delete_idcard = 2131689802;

    public static final int icon_delete_item = 2131689803;

    public static final int icon_delete_main = 2131689805;

    public static final int icon_delete_repair = 2131689806;

    public static final int icon_detele_img = 2131689807;

    public static final int icon_detele_red_img = 2131689808;

    public static final int icon_dianzan = 2131689809;

    public static final int icon_dianzan_video = 2131689810;

    public static final int icon_dingwei_hs = 2131689812;

    public static final int icon_dismantle = 2131689815;

    public static final int icon_dismantle_national_day = 2131689816;

    public static final int icon_energy_packet = 2131689820;

    public static final int icon_equity_order = 2131689826;

    public static final int icon_exit = 2131689827;

    public static final int icon_fans_group_invite_arrow = 2131689831;

    public static final int icon_fans_group_save = 2131689832;

    public static final int icon_fans_group_scan = 2131689833;

    public static final int icon_faqitoupiao = 2131689834;

    public static final int icon_fubag = 2131689841;

    public static final int icon_furnish = 2131689844;

    public static final int icon_fuzhilianjie = 2131689845;

    public static final int icon_fx = 2131689846;

    public static final int icon_fx_collected = 2131689847;

    public static final int icon_fx_not_favorited = 2131689848;

    public static final int icon_gongkaizhibo_preview = 2131689860;

    public static final int icon_graphic_location_address = 2131689863;

    public static final int icon_group = 2131689868;

    public static final int icon_group_chat_default = 2131689869;

    public static final int icon_group_coupon = 2131689871;

    public static final int icon_group_coupon_faces = 2131689872;

    public static final int icon_group_coupon_order = 2131689873;

    public static final int icon_group_level = 2131689875;

    public static final int icon_group_member_down = 2131689876;

    public static final int icon_group_record = 2131689877;

    public static final int icon_help2 = 2131689884;

    public static final int icon_help_task = 2131689887;

    public static final int icon_hide = 2131689889;

    public static final int icon_hint_red = 2131689891;

    public static final int icon_home_coupon = 2131689893;

    public static final int icon_homepage_message = 2131689901;

    public static final int icon_homepage_pull_black = 2131689902;

    public static final int icon_homepage_report = 2131689903;

    public static final int icon_homepage_share = 2131689904;

    public static final int icon_homgbaoyu = 2131689906;

    public static final int icon_honbaoyuanniu = 2131689907;

    public static final int icon_hot_buy = 2131689910;

    public static final int icon_huise_a = 2131689916;

    public static final int icon_idcard_back = 2131689919;

    public static final int icon_idcard_bg = 2131689920;

    public static final int icon_idcard_front = 2131689921;

    public static final int icon_in_add = 2131689922;

    public static final int icon_in_add2 = 2131689923;

    public static final int icon_in_arrow_left = 2131689925;

    public static final int icon_in_arrow_left_fff = 2131689927;

    public static final int icon_in_arrow_right = 2131689929;

    public static final int icon_in_customer_service = 2131689939;

    public static final int icon_in_customer_service_big = 2131689940;

    public static final int icon_in_delete_solid_01 = 2131689941;

    public static final int icon_in_more = 2131689954;

    public static final int icon_in_off = 2131689957;

    public static final int icon_in_select_default = 2131689963;

    public static final int icon_in_select_selected = 2131689964;

    public static final int icon_info_hint = 2131689977;

    public static final int icon_info_hint_white = 2131689978;

    public static final int icon_interact_all_meesage = 2131689980;

    public static final int icon_interact_choose = 2131689981;

    public static final int icon_interact_evaluete_message = 2131689982;

    public static final int icon_interact_like_message = 2131689983;

    public static final int icon_invoice_management2 = 2131689986;

    public static final int icon_jubao = 2131689992;

    public static final int icon_jubao1 = 2131689993;

    public static final int icon_jubao_for_zhuye = 2131689994;

    public static final int icon_keep_the_picture = 2131689997;

    public static final int icon_le_hot = 2131689999;

    public static final int icon_le_on_hot_gou = 2131690000;

    public static final int icon_le_on_hot_hint = 2131690001;

    public static final int icon_le_on_hot_time = 2131690002;

    public static final int icon_le_order = 2131690003;

    public static final int icon_lechuang = 2131690005;

    public static final int icon_ledou = 2131690007;

    public static final int icon_left_plus_mall = 2131690010;

    public static final int icon_left_plus_min_mall = 2131690012;

    public static final int icon_level_1 = 2131690018;

    public static final int icon_level_10 = 2131690019;

    public static final int icon_level_11 = 2131690020;

    public static final int icon_level_12 = 2131690021;

    public static final int icon_level_13 = 2131690022;

    public static final int icon_level_14 = 2131690023;

    public static final int icon_level_15 = 2131690024;

    public static final int icon_level_16 = 2131690025;

    public static final int icon_level_17 = 2131690026;

    public static final int icon_level_18 = 2131690027;

    public static final int icon_level_19 = 2131690028;

    public static final int icon_level_2 = 2131690029;

    public static final int icon_level_20 = 2131690030;

    public static final int icon_level_21 = 2131690031;

    public static final int icon_level_22 = 2131690032;

    public static final int icon_level_23 = 2131690033;

    public static final int icon_level_24 = 2131690034;

    public static final int icon_level_25 = 2131690035;

    public static final int icon_level_26 = 2131690036;

    public static final int icon_level_27 = 2131690037;

    public static final int icon_level_28 = 2131690038;

    public static final int icon_level_29 = 2131690039;

    public static final int icon_level_3 = 2131690040;

    public static final int icon_level_30 = 2131690041;

    public static final int icon_level_4 = 2131690042;

    public static final int icon_level_5 = 2131690043;

    public static final int icon_level_6 = 2131690044;

    public static final int icon_level_7 = 2131690045;

    public static final int icon_level_8 = 2131690046;

    public static final int icon_level_9 = 2131690047;

    public static final int icon_level_max = 2131690048;

    public static final int icon_like = 2131690049;

    public static final int icon_like2 = 2131690050;

    public static final int icon_live = 2131690052;

    public static final int icon_live_connect = 2131690055;

    public static final int icon_live_fragment_shop = 2131690063;

    public static final int icon_live_logo_white = 2131690072;

    public static final int icon_live_preview2 = 2131690077;

    public static final int icon_living_expenses = 2131690086;

    public static final int icon_local_fuli = 2131690088;

    public static final int icon_local_group = 2131690089;

    public static final int icon_local_group_share = 2131690095;

    public static final int icon_login_close = 2131690100;

    public static final int icon_main_mrbean = 2131690106;

    public static final int icon_main_mrbean2 = 2131690107;

    public static final int icon_main_shop = 2131690108;

    public static final int icon_message_create_fansgroup = 2131690116;

    public static final int icon_message_remind = 2131690117;

    public static final int icon_mic_peaking = 2131690118;

    public static final int icon_more = 2131690120;

    public static final int icon_more_live = 2131690123;

    public static final int icon_more_live2 = 2131690124;

    public static final int icon_morengouxuan = 2131690129;

    public static final int icon_mr_bean_no_selected = 2131690131;

    public static final int icon_mr_bean_selected = 2131690133;

    public static final int icon_multi_select_selected = 2131690135;

    public static final int icon_multi_select_uncheck = 2131690136;

    public static final int icon_my_code_red = 2131690139;

    public static final int icon_my_team = 2131690141;

    public static final int icon_navigation = 2131690146;

    public static final int icon_news_bg = 2131690150;

    public static final int icon_no_pk_live_user = 2131690152;

    public static final int icon_not_interest = 2131690153;

    public static final int icon_not_selected_sort = 2131690160;

    public static final int icon_notice = 2131690164;

    public static final int icon_password_login = 2131690178;

    public static final int icon_pause_music = 2131690179;

    public static final int icon_pay_password = 2131690180;

    public static final int icon_pay_pwd = 2131690181;

    public static final int icon_paypwd_black = 2131690184;

    public static final int icon_pbxs1 = 2131690185;

    public static final int icon_pending = 2131690188;

    public static final int icon_phone_bill_recharge = 2131690190;

    public static final int icon_photo_omitted = 2131690192;

    public static final int icon_pingbi = 2131690194;

    public static final int icon_pink_small_hook = 2131690195;

    public static final int icon_play_music = 2131690197;

    public static final int icon_popular = 2131690202;

    public static final int icon_position = 2131690203;

    public static final int icon_publish_pic = 2131690206;

    public static final int icon_punch_camp = 2131690208;

    public static final int icon_punch_in_camp = 2131690209;

    public static final int icon_push_group = 2131690210;

    public static final int icon_pyq = 2131690213;

    public static final int icon_qq = 2131690214;

    public static final int icon_qrcode = 2131690215;

    public static final int icon_quit = 2131690217;

    public static final int icon_qywx = 2131690218;

    public static final int icon_rectangle = 2131690220;

    public static final int icon_redenvelope = 2131690226;

    public static final int icon_register = 2131690228;

    public static final int icon_right = 2131690235;

    public static final int icon_right_add = 2131690236;

    public static final int icon_right_add_max = 2131690237;

    public static final int icon_save_poster = 2131690244;

    public static final int icon_save_qr_wechat_code = 2131690245;

    public static final int icon_secondtime_cancel = 2131690251;

    public static final int icon_select_city_coupon_close = 2131690254;

    public static final int icon_share = 2131690267;

    public static final int icon_share2 = 2131690268;

    public static final int icon_share_for_zhuye = 2131690270;

    public static final int icon_shouc = 2131690279;

    public static final int icon_simi_live = 2131690281;

    public static final int icon_small_shop_change_success = 2131690283;

    public static final int icon_small_shop_logo = 2131690291;

    public static final int icon_small_shop_logo_delete = 2131690292;

    public static final int icon_small_shop_update_head_img = 2131690298;

    public static final int icon_small_shop_update_logo = 2131690299;

    public static final int icon_sort_default = 2131690301;

    public static final int icon_sort_flashback = 2131690302;

    public static final int icon_sort_syntax = 2131690303;

    public static final int icon_star01 = 2131690311;

    public static final int icon_star02 = 2131690312;

    public static final int icon_switch_camera = 2131690320;

    public static final int icon_task_bluev = 2131690323;

    public static final int icon_task_comments = 2131690324;

    public static final int icon_task_gift = 2131690325;

    public static final int icon_task_like = 2131690326;

    public static final int icon_task_live = 2131690327;

    public static final int icon_task_share = 2131690328;

    public static final int icon_task_sign = 2131690329;

    public static final int icon_task_video = 2131690330;

    public static final int icon_tel_set_check = 2131690334;

    public static final int icon_tel_set_checked = 2131690335;

    public static final int icon_the_left_gray = 2131690337;

    public static final int icon_the_right_gray = 2131690338;

    public static final int icon_through = 2131690339;

    public static final int icon_ticket_package = 2131690341;

    public static final int icon_tickets_packet = 2131690342;

    public static final int icon_tiejia = 2131690343;

    public static final int icon_tik_tok_video_gongchuang = 2131690344;

    public static final int icon_title = 2131690349;

    public static final int icon_top = 2131690352;

    public static final int icon_touxiang01 = 2131690359;

    public static final int icon_touxiang02 = 2131690360;

    public static final int icon_touxiang03 = 2131690361;

    public static final int icon_turn_off_mirroring = 2131690364;

    public static final int icon_turn_on_mirroring = 2131690365;

    public static final int icon_turntable = 2131690366;

    public static final int icon_turntable_title = 2131690367;

    public static final int icon_upward = 2131690375;

    public static final int icon_use_scan = 2131690376;

    public static final int icon_vector = 2131690378;

    public static final int icon_wallet = 2131690393;

    public static final int icon_wallet_black = 2131690394;

    public static final int icon_we_chat_qr_code = 2131690398;

    public static final int icon_we_chat_qr_code_step = 2131690399;

    public static final int icon_wechat = 2131690401;

    public static final int icon_wechat_login = 2131690402;

    public static final int icon_weibo = 2131690403;

    public static final int icon_weigouxuan = 2131690404;

    public static final int icon_weixin = 2131690405;

    public static final int icon_wenjian = 2131690406;

    public static final int icon_wgx = 2131690407;

    public static final int icon_white_no_check = 2131690410;

    public static final int icon_white_tick = 2131690411;

    public static final int icon_wishgift = 2131690413;

    public static final int icon_xiangsi = 2131690417;

    public static final int icon_year_grey_increase = 2131690421;

    public static final int icon_year_grey_reduce = 2131690422;

    public static final int icon_year_increase = 2131690423;

    public static final int icon_year_reduce = 2131690424;

    public static final int icon_ygx = 2131690425;

    public static final int icon_zhoubiandiand = 2131690441;

    public static final int icon_zidlb1 = 2131690442;

    public static final int icon_zidonglianbo = 2131690443;

    public static final int icon_zixun = 2131690444;

    public static final int icon_zlj1 = 2131690446;

    public static final int img_abnormal_disconnection_live_broadcast = 2131690454;

    public static final int img_coupon_list_bg = 2131690462;

    public static final int img_has_ended = 2131690468;

    public static final int img_home_red_packet_background = 2131690470;

    public static final int img_hongbao = 2131690471;

    public static final int img_hongbao01 = 2131690472;

    public static final int img_hongbao1 = 2131690473;

    public static final int img_hongbaowaike = 2131690474;

    public static final int img_hongbaoya = 2131690475;

    public static final int img_hongbaoyuhb = 2131690476;

    public static final int img_kind_prizes = 2131690484;

    public static final int img_lebean = 2131690486;

    public static final int img_ledou = 2131690487;

    public static final int img_legume_deficiency = 2131690488;

    public static final int img_mianduimiansaoma = 2131690493;

    public static final int img_more_results = 2131690494;

    public static final int img_not_started = 2131690497;

    public static final int img_noworks = 2131690498;

    public static final int img_pintuanshibai = 2131690499;

    public static final int img_qr_code_bg = 2131690507;

    public static final int img_red_envelope_fail = 2131690508;

    public static final int img_red_envelope_poster = 2131690509;

    public static final int img_red_envelope_success = 2131690510;

    public static final int img_red_packet_national_day = 2131690511;

    public static final int img_registration_progress = 2131690512;

    public static final int img_registration_succeeded = 2131690513;

    public static final int img_reward_background = 2131690515;

    public static final int img_zhongqian_bj = 2131690520;

    public static final int input_emoji = 2131690526;

    public static final int input_emoji_delete = 2131690527;

    public static final int input_emoji_hover = 2131690528;

    public static final int input_emoji_indicator = 2131690529;

    public static final int input_emoji_indicator_hover = 2131690530;

    public static final int iocn_closure_img = 2131690531;

    public static final int iocn_coupon_checked = 2131690532;

    public static final int jingdong = 2131690534;

    public static final int kiss = 2131690537;

    public static final int ledou_live = 2131690547;

    public static final int ledou_live2 = 2131690548;

    public static final int ledou_timer = 2131690549;

    public static final int left_popup_two = 2131690551;

    public static final int lib_update_app_close = 2131690552;

    public static final int lib_update_app_top_bg = 2131690553;

    public static final int lib_update_app_update_icon = 2131690554;

    public static final int live_head = 2131690572;

    public static final int live_open_bluev = 2131690578;

    public static final int live_open_bluev_buy = 2131690579;

    public static final int live_open_bluev_close = 2131690580;

    public static final int live_share_for_circle_bg = 2131690586;

    public static final int live_share_for_circle_pic = 2131690587;

    public static final int live_status = 2131690588;

    public static final int live_transparent_bg = 2131690590;

    public static final int local_qr = 2131690605;

    public static final int local_share = 2131690606;

    public static final int login_background = 2131690607;

    public static final int login_button = 2131690608;

    public static final int login_logo = 2131690609;

    public static final int logo1 = 2131690610;

    public static final int main_livestatus = 2131690615;

    public static final int maohao = 2131690616;

    public static final int mine_local_group = 2131690620;

    public static final int money = 2131690623;

    public static final int my_group_bill_bg = 2131690628;

    public static final int my_group_bill_logo = 2131690629;

    public static final int my_group_bill_qr_bg = 2131690630;

    public static final int my_home_page = 2131690631;

    public static final int mystery_gift = 2131690636;

    public static final int noprize_ledou = 2131690639;

    public static final int not_comment = 2131690640;

    public static final int pdd = 2131690648;

    public static final int people = 2131690649;

    public static final int pintuan_pop_bg = 2131690652;

    public static final int poster = 2131690658;

    public static final int pre_payment = 2131690659;

    public static final int prize_bg = 2131690661;

    public static final int prize_name = 2131690662;

    public static final int qiubite = 2131690663;

    public static final int qq = 2131690664;

    public static final int r_add = 2131690666;

    public static final int r_ledou = 2131690667;

    public static final int r_ledou_cry = 2131690668;

    public static final int rain_bg = 2131690669;

    public static final int redpeople = 2131690676;

    public static final int renqi_fire = 2131690678;

    public static final int renqi_fire_gray = 2131690679;

    public static final int renqi_hand_color = 2131690680;

    public static final int renqi_hand_gray = 2131690681;

    public static final int return_back = 2131690685;

    public static final int rose = 2131690686;

    public static final int same_city_coupon = 2131690689;

    public static final int seal_app_logo = 2131690693;

    public static final int share_fuli_bg = 2131690702;

    public static final int share_fuli_bg_logo = 2131690703;

    public static final int share_fuli_fire = 2131690704;

    public static final int share_fuli_item_bg = 2131690705;

    public static final int share_fuli_one_bg = 2131690706;

    public static final int share_fuli_save = 2131690707;

    public static final int share_fuli_text_bg = 2131690708;

    public static final int share_live_contest_bg = 2131690709;

    public static final int some_id_checkbox;

    public static final int some_id_checkbox_selector;

    public static final int taobao = 2131690749;

    public static final int tianmao = 2131690755;

    public static final int to_be_received = 2131690756;

    public static final int u1f004 = 2131690769;

    public static final int u1f30f = 2131690770;

    public static final int u1f319 = 2131690771;

    public static final int u1f332 = 2131690772;

    public static final int u1f339 = 2131690773;

    public static final int u1f33b = 2131690774;

    public static final int u1f349 = 2131690775;

    public static final int u1f356 = 2131690776;

    public static final int u1f35a = 2131690777;

    public static final int u1f366 = 2131690778;

    public static final int u1f36b = 2131690779;

    public static final int u1f377 = 2131690780;

    public static final int u1f37b = 2131690781;

    public static final int u1f381 = 2131690782;

    public static final int u1f382 = 2131690783;

    public static final int u1f384 = 2131690784;

    public static final int u1f389 = 2131690785;

    public static final int u1f393 = 2131690786;

    public static final int u1f3a4 = 2131690787;

    public static final int u1f3b2 = 2131690788;

    public static final int u1f3b5 = 2131690789;

    public static final int u1f3c0 = 2131690790;

    public static final int u1f3c2 = 2131690791;

    public static final int u1f3e1 = 2131690792;

    public static final int u1f434 = 2131690793;

    public static final int u1f436 = 2131690794;

    public static final int u1f437 = 2131690795;

    public static final int u1f44a = 2131690796;

    public static final int u1f44c = 2131690797;

    public static final int u1f44d = 2131690798;

    public static final int u1f44e = 2131690799;

    public static final int u1f44f = 2131690800;

    public static final int u1f451 = 2131690801;

    public static final int u1f46a = 2131690802;

    public static final int u1f46b = 2131690803;

    public static final int u1f47b = 2131690804;

    public static final int u1f47c = 2131690805;

    public static final int u1f47d = 2131690806;

    public static final int u1f47f = 2131690807;

    public static final int u1f484 = 2131690808;

    public static final int u1f48a = 2131690809;

    public static final int u1f48b = 2131690810;

    public static final int u1f48d = 2131690811;

    public static final int u1f494 = 2131690812;

    public static final int u1f4a1 = 2131690813;

    public static final int u1f4a2 = 2131690814;

    public static final int u1f4a3 = 2131690815;

    public static final int u1f4a4 = 2131690816;

    public static final int u1f4a9 = 2131690817;

    public static final int u1f4aa = 2131690818;

    public static final int u1f4b0 = 2131690819;

    public static final int u1f4da = 2131690820;

    public static final int u1f4de = 2131690821;

    public static final int u1f4e2 = 2131690822;

    public static final int u1f525 = 2131690823;

    public static final int u1f52b = 2131690824;

    public static final int u1f556 = 2131690825;

    public static final int u1f600 = 2131690826;

    public static final int u1f601 = 2131690827;

    public static final int u1f602 = 2131690828;

    public static final int u1f603 = 2131690829;

    public static final int u1f605 = 2131690830;

    public static final int u1f606 = 2131690831;

    public static final int u1f607 = 2131690832;

    public static final int u1f608 = 2131690833;

    public static final int u1f609 = 2131690834;

    public static final int u1f60a = 2131690835;

    public static final int u1f60b = 2131690836;

    public static final int u1f60c = 2131690837;

    public static final int u1f60d = 2131690838;

    public static final int u1f60e = 2131690839;

    public static final int u1f60f = 2131690840;

    public static final int u1f611 = 2131690841;

    public static final int u1f612 = 2131690842;

    public static final int u1f613 = 2131690843;

    public static final int u1f614 = 2131690844;

    public static final int u1f615 = 2131690845;

    public static final int u1f616 = 2131690846;

    public static final int u1f618 = 2131690847;

    public static final int u1f61a = 2131690848;

    public static final int u1f61c = 2131690849;

    public static final int u1f61d = 2131690850;

    public static final int u1f61e = 2131690851;

    public static final int u1f61f = 2131690852;

    public static final int u1f621 = 2131690853;

    public static final int u1f622 = 2131690854;

    public static final int u1f623 = 2131690855;

    public static final int u1f624 = 2131690856;

    public static final int u1f628 = 2131690857;

    public static final int u1f629 = 2131690858;

    public static final int u1f62a = 2131690859;

    public static final int u1f62b = 2131690860;

    public static final int u1f62c = 2131690861;

    public static final int u1f62d = 2131690862;

    public static final int u1f62e = 2131690863;

    public static final int u1f62f = 2131690864;

    public static final int u1f630 = 2131690865;

    public static final int u1f631 = 2131690866;

    public static final int u1f632 = 2131690867;

    public static final int u1f633 = 2131690868;

    public static final int u1f634 = 2131690869;

    public static final int u1f635 = 2131690870;

    public static final int u1f636 = 2131690871;

    public static final int u1f637 = 2131690872;

    public static final int u1f648 = 2131690873;

    public static final int u1f649 = 2131690874;

    public static final int u1f64a = 2131690875;

    public static final int u1f64f = 2131690876;

    public static final int u1f680 = 2131690877;

    public static final int u1f6ab = 2131690878;

    public static final int u1f6b2 = 2131690879;

    public static final int u1f6bf = 2131690880;

    public static final int u23f0 = 2131690881;

    public static final int u23f3 = 2131690882;

    public static final int u2600 = 2131690883;

    public static final int u2601 = 2131690884;

    public static final int u2614 = 2131690885;

    public static final int u2615 = 2131690886;

    public static final int u261d = 2131690887;

    public static final int u263a = 2131690888;

    public static final int u26a1 = 2131690889;

    public static final int u26bd = 2131690890;

    public static final int u26c4 = 2131690891;

    public static final int u26c5 = 2131690892;

    public static final int u270a = 2131690893;

    public static final int u270b = 2131690894;

    public static final int u270c = 2131690895;

    public static final int u270f = 2131690896;

    public static final int u2744 = 2131690897;

    public static final int u2b50 = 2131690898;

    public static final int unchecked = 2131690899;

    public static final int universal_poster_bg = 2131690905;

    public static final int vector = 2131690909;

    public static final int vector_65 = 2131690910;

    public static final int vector_66 = 2131690911;

    public static final int vector_down = 2131690912;

    public static final int vector_up = 2131690913;

    public static final int watch_reward_bg = 2131690929;

    public static final int weixin = 2131690930;

    public static final int x = 2131690932;

    public static final int xingxing = 2131690933;

    public static final int xinyuan_box_color = 2131690934;

    public static final int xinyuan_box_gray = 2131690935;

    public static final int xinyuan_heart = 2131690936;

    public static final int xinyuan_heart_gray = 2131690937;

    static {
      icon_delete_32 = 2131689801;
      some_id_checkbox = 2131690733;
      some_id_checkbox_selector = 2131690734;
    }
  }
}
