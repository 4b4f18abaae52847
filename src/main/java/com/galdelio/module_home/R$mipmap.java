/*
 * Maps each mipmap image name of the home module to the int handle that Android resource APIs
 * accept, so callers can write R$mipmap.icon_close instead of a raw number. Nothing runs here: the
 * class holds only static final int constants and a private constructor, so there is no shared
 * state and no call order to keep. A caller reads a field and passes it to a method that takes a
 * resource ID, such as ImageView.setImageResource. At run time the platform resolves that ID to
 * the image variant for the current screen density. The values are only compared as handles; the
 * gaps and name-sorted layout shown further down rule out computing one ID from another.
 */
package com.galdelio.module_home;

/**
 * Declared final and given a private constructor, so it can neither be subclassed nor instantiated
 * from outside; every use goes through the class name and a static field. The body declares 1317
 * int constants, one per odd line from the first field to the last. Each constant is distinct and
 * ties one image name to one handle. The only behaviour is the value each name carries, so a
 * change here is a change of which picture a caller shows.
 */
public final class R$mipmap {
  /**
   * A static final int initialized with a literal is a compile-time constant in Java. The compiler
   * copies its value into every class that reads it rather than loading it from here at run time.
   * If this number changes, callers keep the old value until they are recompiled as well. The same
   * property lets these fields serve as case labels in a switch statement.
   */
  public static final int aaa = 2131689472;

  /**
   * The values are not contiguous: aaa is 2131689472 and act is 2131689474, and no field here
   * holds 2131689473. Adding 1 to one constant therefore does not reliably give the next declared
   * one. Code must name the field it wants instead of deriving it from a neighbour.
   */
  public static final int act = 2131689474;

  public static final int ad = 2131689475;

  public static final int add_pic = 2131689477;

  /**
   * Declaration order follows the character order of the names, and the values rise in step with
   * it. That is why add_up_video (2131689478) comes before add_video (2131689479): at the first
   * difference, 'u' sorts before 'v'. If a new image name sorts between two existing ones, every
   * later value can move up. A raw number saved in preferences or a database may then point at a
   * different picture after a rebuild, so store the name, not the int.
   */
  public static final int add_up_video = 2131689478;

  public static final int add_video = 2131689479;

  public static final int addlive_union = 2131689480;

  public static final int after_sales_order = 2131689481;

  public static final int ai_return_back_black = 2131689482;

  /**
   * align_center and align_center_ are separate constants that differ only by the trailing
   * underscore, and the underscore form is exactly one higher (2131689483 and 2131689484). Both
   * are plain ints, so swapping them still compiles and only shows the other picture. Code that
   * switches between the two must name each field explicitly.
   */
  public static final int align_center = 2131689483;

  public static final int align_center_ = 2131689484;

  /**
   * The six align constants run contiguously from 2131689483 to 2131689488 in the order center,
   * center_, left, left_, right, right_. A lookup written as 2131689483 + 2 * i would depend on
   * exactly this layout. It would break as soon as any name sorting between them is added, so a
   * table of field references is the robust form.
   */
  public static final int align_left = 2131689485;

  public static final int align_left_ = 2131689486;

  public static final int align_right = 2131689487;

  public static final int align_right_ = 2131689488;

  public static final int all_product = 2131689489;

  public static final int anchor_add_local_group = 2131689490;

  public static final int anchor_lucky_bag = 2131689491;

  public static final int anchor_more = 2131689492;

  /**
   * The three anchroom_send_coupon_bg constants are ordered close, one, two (2131689493 to
   * 2131689495) because the word close sorts before one and two. So the name ending in one is not
   * the first of the group. Picking the group's first value as the "one" image would show the
   * close image instead.
   */
  public static final int anchroom_send_coupon_bg_close = 2131689493;

  public static final int anchroom_send_coupon_bg_one = 2131689494;

  public static final int anchroom_send_coupon_bg_two = 2131689495;

  /**
   * anim_heart (2131689496) precedes anim_heart_border (2131689497) because a name that is a
   * prefix of another sorts first. The pattern recurs throughout the class wherever a base name
   * has suffixed variants.
   */
  public static final int anim_heart = 2131689496;

  public static final int anim_heart_border = 2131689497;

  /**
   * avatar_tag jumps to 2131689500 after anim_heart_border at 2131689497. This is one of many
   * places where the sequence skips values. Counting fields from the start of the class does not
   * give a field's value.
   */
  public static final int avatar_tag = 2131689500;

  public static final int avatar_test = 2131689501;

  public static final int back_icon = 2131689502;

  public static final int back_icon_white = 2131689503;

  public static final int banana = 2131689504;

  public static final int bg_activity_show = 2131689505;

  public static final int bg_audio_frequency = 2131689506;

  public static final int bg_beauty_prohibited_words = 2131689507;

  public static final int bg_buy_number = 2131689508;

  public static final int bg_buy_number_avatar = 2131689509;

  public static final int bg_close = 2131689510;

  public static final int bg_coupon_item = 2131689511;

  public static final int bg_dance_signup_title = 2131689512;

  public static final int bg_electricity_sopy_creation = 2131689513;

  public static final int bg_electricity_sopy_creation_avatar = 2131689514;

  public static final int bg_electricity_sopy_creation_to_right = 2131689515;

  public static final int bg_home_page = 2131689516;

  public static final int bg_learn = 2131689517;

  public static final int bg_live_broadcast_prohibited_words = 2131689518;

  public static final int bg_live_contest_activity_close = 2131689519;

  public static final int bg_live_contest_activity_title = 2131689520;

  /**
   * The unsuffixed bg_live_contest_reward_entrance takes 2131689521, and the variants _1 to _4
   * follow at 2131689522 to 2131689525. Inside this group, variant n equals 2131689521 + n; for
   * example _3 is 2131689524. The relation holds only while no other name sorts between these
   * entries.
   */
  public static final int bg_live_contest_reward_entrance = 2131689521;

  public static final int bg_live_contest_reward_entrance_1 = 2131689522;

  public static final int bg_live_contest_reward_entrance_2 = 2131689523;

  public static final int bg_live_contest_reward_entrance_3 = 2131689524;

  public static final int bg_live_contest_reward_entrance_4 = 2131689525;

  public static final int bg_live_contest_signup_entrance = 2131689526;

  public static final int bg_live_word = 2131689527;

  public static final int bg_live_word_avatar = 2131689528;

  public static final int bg_live_word_to_right = 2131689529;

  public static final int bg_local_group = 2131689530;

  public static final int bg_local_top = 2131689531;

  public static final int bg_lv_local_group = 2131689532;

  public static final int bg_other_sopy_creation = 2131689533;

  public static final int bg_other_sopy_creation_avatar = 2131689534;

  public static final int bg_other_sopy_creation_to_right = 2131689535;

  public static final int bg_pause = 2131689536;

  public static final int bg_play = 2131689537;

  public static final int bg_prohibited_words_advertising_law = 2131689538;

  public static final int bg_sensitive = 2131689539;

  public static final int bg_short_video_script = 2131689540;

  public static final int bg_short_video_script_avatar = 2131689541;

  public static final int bg_short_video_script_to_right = 2131689542;

  public static final int bg_smart_figure_figure = 2131689543;

  public static final int bg_smart_figure_figure_avatar = 2131689544;

  public static final int bg_smart_figure_figure_to_right = 2131689545;

  /**
   * bg_white_no_circles is 2131689548 although the previous field,
   * bg_smart_figure_figure_to_right, is 2131689545. The two values in between are not held by any
   * field here. This is a further reason never to step through the constants numerically.
   */
  public static final int bg_white_no_circles = 2131689548;

  public static final int bixin = 2131689549;

  /**
   * blockquote and blockquote_ (2131689550 and 2131689551) form another name/name_ pair. As with
   * the align pairs, the underscore form is one higher, and the two must be chosen by name.
   */
  public static final int blockquote = 2131689550;

  public static final int blockquote_ = 2131689551;

  /**
   * bold (2131689552) and bold_ (2131689553) follow the same rule: the trailing-underscore
   * constant is the base value plus one. A mistaken swap compiles silently and only shows the
   * wrong picture.
   */
  public static final int bold = 2131689552;

  public static final int bold_ = 2131689553;

  public static final int btn_repair = 2131689554;

  public static final int button_in_add = 2131689556;

  /**
   * The ten camera_ constants run contiguously from 2131689558 (camera_close) to 2131689567
   * (camera_take). Name sorting places camera_flash_off before camera_flash_on and
   * camera_idcard_back before camera_idcard_front. Any toggle between flash states or card sides
   * should reference both fields by name.
   */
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

  /**
   * closelive is 2131689573, three above card_local_bg at 2131689570. Once again the values skip.
   * Neighbouring declarations are not neighbouring integers.
   */
  public static final int closelive = 2131689573;

  public static final int coupon_bg = 2131689574;

  public static final int coupon_dialog_bg = 2131689575;

  public static final int coupon_dialog_qifen_bg = 2131689576;

  public static final int coupon_get_success_cancle = 2131689577;

  public static final int coupon_get_success_star_bg = 2131689578;

  public static final int coupon_get_success_title_bg = 2131689579;

  public static final int course_cover_area_status_label = 2131689580;

  public static final int cp_icon_clear_all = 2131689581;

  public static final int cp_icon_empty = 2131689582;

  public static final int create_union_bg = 2131689583;

  public static final int creation_reward_bg = 2131689584;

  public static final int del = 2131689585;

  public static final int dialog_bg = 2131689587;

  public static final int dialog_btn = 2131689588;

  public static final int dialog_btn_1 = 2131689589;

  public static final int dialog_help_btn = 2131689590;

  public static final int dialog_line = 2131689591;

  public static final int dialog_line2 = 2131689592;

  public static final int dianzan_king = 2131689593;

  public static final int energy = 2131689594;

  public static final int energy_bg = 2131689595;

  public static final int envelope_above = 2131689596;

  public static final int envelope_following = 2131689597;

  public static final int envelope_internal = 2131689598;

  public static final int envelope_ornament = 2131689599;

  public static final int envelope_theme = 2131689600;

  public static final int envelope_title = 2131689601;

  public static final int fake_members = 2131689602;

  public static final int gift_empty = 2131689603;

  public static final int gift_num = 2131689604;

  public static final int good = 2131689606;

  public static final int group = 2131689607;

  public static final int group_qr = 2131689609;

  public static final int grouphead = 2131689610;

  public static final int happy_small_shop = 2131689611;

  public static final int head = 2131689612;

  public static final int help = 2131689613;

  /**
   * home_default is 2131689614 and home_selected is 2131689616. home_group_qr sits between them at
   * 2131689615 because it sorts there. A state toggle computed as home_default + 1 would therefore
   * load the group QR image instead of the selected image.
   */
  public static final int home_default = 2131689614;

  public static final int home_group_qr = 2131689615;

  public static final int home_selected = 2131689616;

  public static final int home_yinliu_bao = 2131689617;

  public static final int hot = 2131689618;

  public static final int huodon = 2131689619;

  public static final int ic_add_image = 2131689620;

  public static final int ic_back = 2131689621;

  public static final int ic_close_black = 2131689622;

  public static final int ic_current = 2131689623;

  public static final int ic_delete = 2131689624;

  public static final int ic_delete_menu = 2131689625;

  public static final int ic_empty = 2131689626;

  public static final int ic_home_search_cha = 2131689627;

  public static final int ic_home_search_his = 2131689628;

  /**
   * ic_launcher (2131689629) and ic_launcher_round (2131689630) are two distinct handles. Code
   * that chooses between them must reference each constant; neither is derived from the other.
   */
  public static final int ic_launcher = 2131689629;

  public static final int ic_launcher_round = 2131689630;

  public static final int ic_money = 2131689631;

  public static final int ic_money_gray = 2131689632;

  public static final int ic_moren_head = 2131689633;

  public static final int ic_readpack = 2131689634;

  public static final int ic_send_comment = 2131689635;

  public static final int ic_triangle = 2131689636;

  public static final int icon_account_notification = 2131689637;

  public static final int icon_activity = 2131689639;

  public static final int icon_activity_time = 2131689640;

  public static final int icon_add_bank_card = 2131689641;

  public static final int icon_add_concerned = 2131689642;

  public static final int icon_add_down = 2131689643;

  public static final int icon_add_form = 2131689644;

  public static final int icon_add_pic = 2131689646;

  public static final int icon_add_pic1 = 2131689647;

  public static final int icon_address = 2131689648;

  public static final int icon_address_black = 2131689649;

  public static final int icon_address_gray = 2131689650;

  public static final int icon_after_sales_order = 2131689651;

  public static final int icon_after_sales_service = 2131689652;

  public static final int icon_ai_answer = 2131689653;

  public static final int icon_ai_assistant_order = 2131689655;

  public static final int icon_ai_copy = 2131689656;

  public static final int icon_ai_edit = 2131689657;

  public static final int icon_ai_free_tag = 2131689658;

  public static final int icon_ai_history_detail = 2131689659;

  public static final int icon_ai_robot = 2131689660;

  public static final int icon_alipay = 2131689661;

  public static final int icon_all_mall = 2131689662;

  public static final int icon_allpeople_reward = 2131689663;

  public static final int icon_already_join_group = 2131689664;

  public static final int icon_already_sold_out = 2131689665;

  public static final int icon_anchor_close = 2131689666;

  public static final int icon_anchor_connect = 2131689667;

  public static final int icon_anchor_decoration = 2131689668;

  public static final int icon_anchor_how_play = 2131689669;

  public static final int icon_anchor_no_connect = 2131689670;

  public static final int icon_anchor_pk = 2131689671;

  public static final int icon_anchor_shopping_cart = 2131689672;

  public static final int icon_app_label = 2131689673;

  public static final int icon_arrow_right_ffffff = 2131689674;

  public static final int icon_articles_collection = 2131689676;

  public static final int icon_articles_collection_default = 2131689677;

  public static final int icon_articles_comment = 2131689678;

  public static final int icon_articles_comment_default = 2131689679;

  public static final int icon_articles_dislike = 2131689680;

  public static final int icon_articles_dislike_default = 2131689681;

  public static final int icon_articles_like = 2131689682;

  public static final int icon_articles_like_default = 2131689683;

  public static final int icon_articles_watch = 2131689684;

  public static final int icon_asset_thinking = 2131689685;

  public static final int icon_avatar = 2131689686;

  public static final int icon_back = 2131689688;

  public static final int icon_background_dotted_line = 2131689690;

  public static final int icon_balance = 2131689691;

  public static final int icon_balance_bill = 2131689692;

  public static final int icon_balance_withdrawal = 2131689693;

  public static final int icon_ballpointpen_grey = 2131689694;

  public static final int icon_banner = 2131689695;

  public static final int icon_banner_order = 2131689696;

  public static final int icon_be_careful = 2131689697;

  public static final int icon_bean_mall_title = 2131689698;

  public static final int icon_bean_mall_top_bg = 2131689699;

  public static final int icon_been_pull_black = 2131689700;

  public static final int icon_beginner_guide_confirm = 2131689701;

  public static final int icon_beginner_guide_finish = 2131689702;

  public static final int icon_beginner_guide_jump_over = 2131689703;

  /**
   * icon_beginner_guide_type_1 to _4 are contiguous at 2131689704 to 2131689707, and type_title
   * follows at 2131689708 because letters sort after digits. Type n is 2131689703 + n, but
   * 2131689703 itself is icon_beginner_guide_jump_over. A zero-based index added to that number
   * would land on the wrong image for index 0.
   */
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

  public static final int icon_blue_v = 2131689716;

  public static final int icon_boss_authorization = 2131689717;

  public static final int icon_boss_publicity_chart = 2131689718;

  public static final int icon_brand_side = 2131689720;

  public static final int icon_broadcast_room_password = 2131689721;

  public static final int icon_browsing_records = 2131689722;

  public static final int icon_business_model = 2131689723;

  public static final int icon_button_special_setup = 2131689724;

  public static final int icon_call_charges = 2131689726;

  public static final int icon_camera = 2131689727;

  public static final int icon_camera_add = 2131689728;

  public static final int icon_camera_live = 2131689729;

  public static final int icon_cancel_hide = 2131689730;

  public static final int icon_cancel_top = 2131689731;

  public static final int icon_cancelled = 2131689732;

  public static final int icon_cancelpopup = 2131689733;

  public static final int icon_chakan = 2131689734;

  public static final int icon_change_cover = 2131689736;

  public static final int icon_check = 2131689737;

  public static final int icon_check_order = 2131689738;

  public static final int icon_checked_industry = 2131689739;

  public static final int icon_choose_sort = 2131689740;

  public static final int icon_clarity = 2131689741;

  public static final int icon_clarity2 = 2131689742;

  public static final int icon_clear_screen = 2131689743;

  public static final int icon_clear_screen2 = 2131689744;

  public static final int icon_close = 2131689745;

  public static final int icon_close_ai_change = 2131689746;

  public static final int icon_close_bg_black = 2131689747;

  public static final int icon_close_more_setting = 2131689748;

  public static final int icon_close_select_pwd = 2131689749;

  public static final int icon_close_tel = 2131689750;

  public static final int icon_code = 2131689752;

  public static final int icon_collect_black = 2131689753;

  public static final int icon_collect_empty = 2131689754;

  public static final int icon_comment = 2131689755;

  public static final int icon_comment1 = 2131689756;

  public static final int icon_comment_3 = 2131689757;

  public static final int icon_commission = 2131689758;

  public static final int icon_commodity_order = 2131689760;

  public static final int icon_communication_master = 2131689761;

  public static final int icon_connect_tag = 2131689762;

  public static final int icon_copy = 2131689763;

  public static final int icon_copy_white = 2131689765;

  public static final int icon_coupon_black = 2131689766;

  public static final int icon_coupon_body = 2131689767;

  public static final int icon_coupon_close = 2131689768;

  public static final int icon_coupon_close2 = 2131689769;

  public static final int icon_coupon_close_grey = 2131689770;

  public static final int icon_coupon_shuoming = 2131689771;

  /**
   * The coupon status constants are ordered expired, expired2, expired3, unavailable, used, used2
   * (2131689772 to 2131689777). A plain name sorts before its numbered variants, so expired2 is
   * expired + 1 in this file. Mapping a status code to an image still needs an explicit table.
   */
  public static final int icon_coupon_status_expired = 2131689772;

  public static final int icon_coupon_status_expired2 = 2131689773;

  public static final int icon_coupon_status_expired3 = 2131689774;

  public static final int icon_coupon_status_unavailable = 2131689775;

  public static final int icon_coupon_status_used = 2131689776;

  public static final int icon_coupon_status_used2 = 2131689777;

  public static final int icon_coupon_top = 2131689778;

  public static final int icon_coupon_unselected = 2131689779;

  public static final int icon_course_books = 2131689780;

  public static final int icon_course_history = 2131689781;

  public static final int icon_course_notice = 2131689782;

  public static final int icon_course_order = 2131689783;

  public static final int icon_course_replay_share_it = 2131689784;

  public static final int icon_course_replay_teacher_details = 2131689785;

  public static final int icon_courses_search = 2131689786;

  public static final int icon_creative_awards = 2131689787;

  public static final int icon_creative_awards_red = 2131689788;

  public static final int icon_creative_welfare = 2131689789;

  public static final int icon_creative_welfare_red = 2131689790;

  public static final int icon_cumulative_commission = 2131689791;

  public static final int icon_customer_service = 2131689792;

  public static final int icon_daka_rule = 2131689793;

  public static final int icon_dance_signup = 2131689794;

  public static final int icon_dashang = 2131689795;

  public static final int icon_dcwx = 2131689796;

  public static final int icon_ddcwx = 2131689797;

  public static final int icon_default_share_cover = 2131689798;

  public static final int icon_delete = 2131689799;

  public static final int icon_delete_16 = 2131689800;

  public static final int icon_delete_32 = 2131689801;

  public static final int icon_delete_idcard = 2131689802;

  public static final int icon_delete_item = 2131689803;

  public static final int icon_delete_main = 2131689805;

  public static final int icon_delete_repair = 2131689806;

  public static final int icon_detele_img = 2131689807;

  public static final int icon_detele_red_img = 2131689808;

  public static final int icon_dianzan = 2131689809;

  public static final int icon_dianzan_video = 2131689810;

  public static final int icon_dingwei = 2131689811;

  public static final int icon_dingwei_hs = 2131689812;

  public static final int icon_dingwei_white = 2131689813;

  public static final int icon_discount_promotion = 2131689814;

  public static final int icon_dismantle = 2131689815;

  public static final int icon_dismantle_national_day = 2131689816;

  public static final int icon_edit = 2131689817;

  public static final int icon_edit_tel = 2131689819;

  public static final int icon_energy_packet = 2131689820;

  public static final int icon_enter_right = 2131689822;

  public static final int icon_enter_right_blue = 2131689823;

  public static final int icon_enterprise = 2131689825;

  public static final int icon_equity_order = 2131689826;

  public static final int icon_exit = 2131689827;

  public static final int icon_expand_down = 2131689828;

  public static final int icon_expiring = 2131689829;

  public static final int icon_fail = 2131689830;

  public static final int icon_fans_group_invite_arrow = 2131689831;

  public static final int icon_fans_group_save = 2131689832;

  public static final int icon_fans_group_scan = 2131689833;

  public static final int icon_faqitoupiao = 2131689834;

  public static final int icon_favor = 2131689835;

  public static final int icon_favorites = 2131689836;

  public static final int icon_female = 2131689837;

  public static final int icon_finished = 2131689838;

  public static final int icon_followed = 2131689839;

  public static final int icon_followed2 = 2131689840;

  public static final int icon_fubag = 2131689841;

  public static final int icon_fudai = 2131689842;

  public static final int icon_fudai_ledou_close = 2131689843;

  public static final int icon_furnish = 2131689844;

  public static final int icon_fuzhilianjie = 2131689845;

  public static final int icon_fx = 2131689846;

  public static final int icon_fx_collected = 2131689847;

  public static final int icon_fx_not_favorited = 2131689848;

  public static final int icon_gd = 2131689849;

  public static final int icon_gdmt = 2131689850;

  public static final int icon_gender_girl = 2131689851;

  public static final int icon_gender_male = 2131689852;

  public static final int icon_gengduo = 2131689853;

  public static final int icon_gift = 2131689854;

  public static final int icon_gift_count_down_time = 2131689855;

  public static final int icon_gold = 2131689856;

  public static final int icon_gold_tour_leader = 2131689857;

  public static final int icon_gongchuang = 2131689858;

  public static final int icon_gongkaizhibo = 2131689859;

  public static final int icon_gongkaizhibo_preview = 2131689860;

  public static final int icon_graphic_location_address = 2131689863;

  public static final int icon_graphic_video_music = 2131689864;

  public static final int icon_gray_like = 2131689865;

  public static final int icon_great_product = 2131689866;

  public static final int icon_grey_round_clock = 2131689867;

  public static final int icon_group = 2131689868;

  public static final int icon_group_chat_default = 2131689869;

  public static final int icon_group_consultation = 2131689870;

  public static final int icon_group_coupon = 2131689871;

  public static final int icon_group_coupon_faces = 2131689872;

  public static final int icon_group_coupon_order = 2131689873;

  public static final int icon_group_level = 2131689875;

  public static final int icon_group_member_down = 2131689876;

  public static final int icon_group_record = 2131689877;

  public static final int icon_group_square_mall = 2131689878;

  public static final int icon_guanbi = 2131689879;

  public static final int icon_guanbizhibojian = 2131689880;

  public static final int icon_gwc = 2131689881;

  public static final int icon_help = 2131689883;

  public static final int icon_help2 = 2131689884;

  public static final int icon_help_haggle_mall = 2131689886;

  public static final int icon_help_task = 2131689887;

  public static final int icon_help_yellow = 2131689888;

  public static final int icon_hide = 2131689889;

  public static final int icon_hint_red = 2131689891;

  public static final int icon_hint_white = 2131689892;

  public static final int icon_home_coupon = 2131689893;

  public static final int icon_home_follow = 2131689894;

  public static final int icon_home_lechuang = 2131689895;

  public static final int icon_home_local_group = 2131689896;

  public static final int icon_home_local_tour = 2131689897;

  public static final int icon_home_more_close = 2131689898;

  public static final int icon_home_repair = 2131689899;

  public static final int icon_homepage_fanclub = 2131689900;

  public static final int icon_homepage_message = 2131689901;

  public static final int icon_homepage_pull_black = 2131689902;

  public static final int icon_homepage_report = 2131689903;

  public static final int icon_homepage_share = 2131689904;

  public static final int icon_homepage_shop = 2131689905;

  public static final int icon_homgbaoyu = 2131689906;

  public static final int icon_honbaoyuanniu = 2131689907;

  public static final int icon_host_volume_setting = 2131689908;

  public static final int icon_host_volume_setting02 = 2131689909;

  public static final int icon_hot_buy = 2131689910;

  public static final int icon_hot_white = 2131689911;

  public static final int icon_hr = 2131689912;

  public static final int icon_hs_a = 2131689913;

  public static final int icon_hs_gx = 2131689914;

  public static final int icon_hsx_a = 2131689915;

  public static final int icon_huise_a = 2131689916;

  public static final int icon_huise_b = 2131689917;

  public static final int icon_icon_course_replay_class = 2131689918;

  public static final int icon_idcard_back = 2131689919;

  public static final int icon_idcard_bg = 2131689920;

  public static final int icon_idcard_front = 2131689921;

  public static final int icon_in_add = 2131689922;

  public static final int icon_in_add2 = 2131689923;

  public static final int icon_in_arrow_down = 2131689924;

  public static final int icon_in_arrow_left = 2131689925;

  public static final int icon_in_arrow_left_fff = 2131689927;

  public static final int icon_in_arrow_right = 2131689929;

  public static final int icon_in_arrow_under = 2131689930;

  public static final int icon_in_button = 2131689932;

  public static final int icon_in_button_release = 2131689934;

  public static final int icon_in_check = 2131689935;

  public static final int icon_in_comment = 2131689936;

  public static final int icon_in_coupon = 2131689937;

  public static final int icon_in_coupon1 = 2131689938;

  public static final int icon_in_customer_service = 2131689939;

  public static final int icon_in_customer_service_big = 2131689940;

  public static final int icon_in_delete_solid_01 = 2131689941;

  public static final int icon_in_delete_solid_02 = 2131689942;

  public static final int icon_in_energy = 2131689943;

  public static final int icon_in_energy1 = 2131689944;

  public static final int icon_in_expression_more_default = 2131689947;

  public static final int icon_in_graphic = 2131689948;

  public static final int icon_in_like2 = 2131689949;

  public static final int icon_in_link = 2131689950;

  public static final int icon_in_live = 2131689951;

  public static final int icon_in_mine = 2131689952;

  public static final int icon_in_mine1 = 2131689953;

  public static final int icon_in_more = 2131689954;

  public static final int icon_in_more2 = 2131689955;

  public static final int icon_in_off = 2131689957;

  public static final int icon_in_say_hello = 2131689959;

  public static final int icon_in_scan = 2131689960;

  public static final int icon_in_scan_black = 2131689961;

  public static final int icon_in_search = 2131689962;

  public static final int icon_in_select_default = 2131689963;

  public static final int icon_in_select_selected = 2131689964;

  public static final int icon_in_share = 2131689966;

  public static final int icon_in_share_it = 2131689967;

  public static final int icon_in_version = 2131689970;

  public static final int icon_in_video = 2131689972;

  public static final int icon_in_vip = 2131689975;

  public static final int icon_in_vip1 = 2131689976;

  public static final int icon_info_hint = 2131689977;

  public static final int icon_info_hint_white = 2131689978;

  public static final int icon_information_like_gray = 2131689979;

  public static final int icon_interact_all_meesage = 2131689980;

  public static final int icon_interact_choose = 2131689981;

  public static final int icon_interact_evaluete_message = 2131689982;

  public static final int icon_interact_like_message = 2131689983;

  public static final int icon_introduce_ai_service = 2131689984;

  public static final int icon_invoice_management = 2131689985;

  public static final int icon_invoice_management2 = 2131689986;

  public static final int icon_jd = 2131689987;

  public static final int icon_jdwx = 2131689988;

  public static final int icon_jianjuweixiu = 2131689989;

  public static final int icon_jiankan = 2131689990;

  public static final int icon_jrpt = 2131689991;

  public static final int icon_jubao = 2131689992;

  public static final int icon_jubao1 = 2131689993;

  public static final int icon_jubao_for_zhuye = 2131689994;

  public static final int icon_jump = 2131689995;

  public static final int icon_just_played = 2131689996;

  public static final int icon_keep_the_picture = 2131689997;

  public static final int icon_le_explode = 2131689998;

  public static final int icon_le_hot = 2131689999;

  public static final int icon_le_on_hot_gou = 2131690000;

  public static final int icon_le_on_hot_hint = 2131690001;

  public static final int icon_le_on_hot_time = 2131690002;

  public static final int icon_le_order = 2131690003;

  public static final int icon_le_order_details = 2131690004;

  public static final int icon_lechuang = 2131690005;

  public static final int icon_lechuang_course_consultation = 2131690006;

  public static final int icon_ledou = 2131690007;

  public static final int icon_ledou_bill = 2131690008;

  public static final int icon_left_plus = 2131690009;

  public static final int icon_left_plus_mall = 2131690010;

  public static final int icon_left_plus_min = 2131690011;

  public static final int icon_left_plus_min_mall = 2131690012;

  public static final int icon_left_white = 2131690013;

  public static final int icon_left_white2 = 2131690014;

  public static final int icon_left_white_bg_grey = 2131690015;

  public static final int icon_lens_flip = 2131690016;

  public static final int icon_letf_bar = 2131690017;

  /**
   * The thirty numbered level icons plus icon_level_max are sorted as text, not as numbers.
   * icon_level_1 is 2131690018, but the next value, 2131690019, belongs to icon_level_10, and
   * icon_level_2 only appears at 2131690029. A lookup written as 2131690018 + n - 1 would give
   * level 10 for n = 2. Converting a level number to an image must go through a name or an
   * explicit table.
   */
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

  /**
   * icon_level_2 (2131690029) comes after icon_level_19 (2131690028). Comparing "19" with "2"
   * decides at the first character, where '1' sorts before '2'. The same rule places icon_level_3
   * after icon_level_29.
   */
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

  /**
   * icon_level_30 is 2131690041, right after icon_level_3 at 2131690040, because the shorter
   * prefix sorts first. It is the only two-digit level beginning with 3 here. icon_level_4 follows
   * directly at 2131690042.
   */
  public static final int icon_level_30 = 2131690041;

  public static final int icon_level_4 = 2131690042;

  public static final int icon_level_5 = 2131690043;

  public static final int icon_level_6 = 2131690044;

  public static final int icon_level_7 = 2131690045;

  public static final int icon_level_8 = 2131690046;

  public static final int icon_level_9 = 2131690047;

  /**
   * icon_level_max (2131690048) follows icon_level_9 (2131690047) because letters sort after
   * digits. It closes the 31-entry level block that starts at 2131690018.
   */
  public static final int icon_level_max = 2131690048;

  public static final int icon_like = 2131690049;

  public static final int icon_like2 = 2131690050;

  public static final int icon_live = 2131690052;

  public static final int icon_live_broadcast_settings = 2131690053;

  public static final int icon_live_comment = 2131690054;

  public static final int icon_live_connect = 2131690055;

  public static final int icon_live_content = 2131690056;

  public static final int icon_live_fill_in = 2131690060;

  public static final int icon_live_fragment_deposit_phone = 2131690061;

  public static final int icon_live_fragment_go_shop = 2131690062;

  public static final int icon_live_fragment_shop = 2131690063;

  public static final int icon_live_gongkaizhibo_logo = 2131690064;

  public static final int icon_live_in_dislike02 = 2131690065;

  public static final int icon_live_in_like = 2131690066;

  public static final int icon_live_in_like01 = 2131690067;

  public static final int icon_live_information_like_gray = 2131690068;

  public static final int icon_live_lianmai = 2131690069;

  public static final int icon_live_lianmai_close = 2131690070;

  public static final int icon_live_location = 2131690071;

  public static final int icon_live_logo_white = 2131690072;

  public static final int icon_live_mall = 2131690073;

  public static final int icon_live_mission = 2131690074;

  public static final int icon_live_more = 2131690075;

  public static final int icon_live_preview = 2131690076;

  public static final int icon_live_preview2 = 2131690077;

  public static final int icon_live_prompt = 2131690078;

  public static final int icon_live_room_pwd = 2131690079;

  public static final int icon_live_room_share = 2131690080;

  public static final int icon_live_share = 2131690081;

  public static final int icon_live_share2 = 2131690082;

  public static final int icon_live_shop = 2131690083;

  public static final int icon_live_siyuzhibo_logo = 2131690084;

  public static final int icon_live_topics = 2131690085;

  public static final int icon_living_expenses = 2131690086;

  public static final int icon_local_flowchart = 2131690087;

  public static final int icon_local_fuli = 2131690088;

  public static final int icon_local_group = 2131690089;

  public static final int icon_local_group_for_mine = 2131690090;

  public static final int icon_local_group_help = 2131690091;

  public static final int icon_local_group_left = 2131690092;

  public static final int icon_local_group_position = 2131690093;

  public static final int icon_local_group_right = 2131690094;

  public static final int icon_local_group_share = 2131690095;

  public static final int icon_local_group_sure_order = 2131690097;

  public static final int icon_location = 2131690098;

  public static final int icon_location2 = 2131690099;

  public static final int icon_ls = 2131690101;

  public static final int icon_ls_b = 2131690102;

  public static final int icon_lsx_b = 2131690103;

  public static final int icon_luckubay_close = 2131690104;

  public static final int icon_main_coupon_close = 2131690105;

  public static final int icon_main_mrbean = 2131690106;

  public static final int icon_main_mrbean2 = 2131690107;

  public static final int icon_main_shop = 2131690108;

  public static final int icon_male = 2131690109;

  public static final int icon_mandatory = 2131690110;

  public static final int icon_matters_needing_attention = 2131690111;

  public static final int icon_matters_needing_attention_gray = 2131690112;

  public static final int icon_matters_needing_attention_gray2 = 2131690113;

  public static final int icon_meiz = 2131690114;

  public static final int icon_menu = 2131690115;

  public static final int icon_message_create_fansgroup = 2131690116;

  public static final int icon_message_remind = 2131690117;

  public static final int icon_mic_peaking = 2131690118;

  public static final int icon_microphone = 2131690119;

  public static final int icon_more = 2131690120;

  public static final int icon_more_actions = 2131690121;

  public static final int icon_more_home_video_mall = 2131690122;

  public static final int icon_more_live = 2131690123;

  public static final int icon_more_live2 = 2131690124;

  public static final int icon_more_settings = 2131690125;

  public static final int icon_more_white = 2131690126;

  public static final int icon_more_white_square = 2131690127;

  public static final int icon_morengouxuan = 2131690129;

  public static final int icon_morengouxuan_no = 2131690130;

  public static final int icon_mr_bean_no_selected = 2131690131;

  public static final int icon_mr_bean_selected = 2131690133;

  public static final int icon_mtc = 2131690134;

  public static final int icon_multi_select_selected = 2131690135;

  public static final int icon_multi_select_uncheck = 2131690136;

  public static final int icon_music = 2131690137;

  public static final int icon_my_code_red = 2131690139;

  public static final int icon_my_creation = 2131690140;

  public static final int icon_my_team = 2131690141;

  public static final int icon_my_tickets = 2131690142;

  public static final int icon_my_union_focus = 2131690143;

  public static final int icon_myjoin = 2131690144;

  public static final int icon_navibar_position = 2131690145;

  public static final int icon_navigation = 2131690146;

  public static final int icon_new_news = 2131690148;

  public static final int icon_news = 2131690149;

  public static final int icon_news_bg = 2131690150;

  public static final int icon_no_commodity_default = 2131690151;

  public static final int icon_no_pk_live_user = 2131690152;

  public static final int icon_not_interest = 2131690153;

  public static final int icon_not_like = 2131690154;

  public static final int icon_not_like2 = 2131690155;

  public static final int icon_not_play_video = 2131690156;

  public static final int icon_not_playable = 2131690157;

  public static final int icon_not_playable_gray = 2131690158;

  public static final int icon_not_real_mark = 2131690159;

  public static final int icon_not_selected_sort = 2131690160;

  public static final int icon_not_vip = 2131690162;

  public static final int icon_notfollowed2 = 2131690163;

  public static final int icon_notice = 2131690164;

  public static final int icon_number_of_invitees = 2131690165;

  public static final int icon_off_shelf = 2131690166;

  public static final int icon_on_hot_bg = 2131690167;

  public static final int icon_orange_circle = 2131690170;

  public static final int icon_orange_circle_ok = 2131690171;

  public static final int icon_orange_side_circle = 2131690172;

  public static final int icon_order = 2131690173;

  public static final int icon_order_received = 2131690174;

  public static final int icon_order_status = 2131690175;

  public static final int icon_paishe = 2131690176;

  public static final int icon_pause_music = 2131690179;

  public static final int icon_pay_password = 2131690180;

  public static final int icon_pay_pwd = 2131690181;

  public static final int icon_payment_password = 2131690182;

  public static final int icon_payments = 2131690183;

  public static final int icon_paypwd_black = 2131690184;

  public static final int icon_pbxs1 = 2131690185;

  public static final int icon_peijian = 2131690186;

  public static final int icon_pen_to_left = 2131690187;

  public static final int icon_pending = 2131690188;

  public static final int icon_phone_bill_recharge = 2131690190;

  public static final int icon_phone_gray = 2131690191;

  public static final int icon_photo_omitted = 2131690192;

  public static final int icon_pic_publish_location = 2131690193;

  public static final int icon_pingbi = 2131690194;

  public static final int icon_pink_small_hook = 2131690195;

  public static final int icon_pl = 2131690196;

  public static final int icon_play_music = 2131690197;

  public static final int icon_play_video = 2131690198;

  public static final int icon_play_video_state = 2131690199;

  public static final int icon_plus_white = 2131690200;

  public static final int icon_popular = 2131690202;

  public static final int icon_position = 2131690203;

  public static final int icon_problem = 2131690204;

  public static final int icon_ptjl = 2131690205;

  public static final int icon_publish_pic = 2131690206;

  public static final int icon_pull_black = 2131690207;

  public static final int icon_punch_camp = 2131690208;

  public static final int icon_punch_in_camp = 2131690209;

  public static final int icon_push_group = 2131690210;

  public static final int icon_put_away_cc = 2131690211;

  public static final int icon_pyq = 2131690213;

  public static final int icon_qq = 2131690214;

  public static final int icon_qrcode = 2131690215;

  public static final int icon_quanyika = 2131690216;

  public static final int icon_quit = 2131690217;

  public static final int icon_qywx = 2131690218;

  public static final int icon_real_mark = 2131690219;

  public static final int icon_rectangle = 2131690220;

  public static final int icon_rectangle_bg = 2131690221;

  public static final int icon_red_like = 2131690222;

  public static final int icon_red_like_live = 2131690223;

  public static final int icon_red_notice = 2131690224;

  public static final int icon_redenvelope = 2131690226;

  public static final int icon_refresh_topic = 2131690227;

  public static final int icon_register = 2131690228;

  public static final int icon_rela_name = 2131690230;

  public static final int icon_renewal_bg = 2131690231;

  public static final int icon_repair_order = 2131690232;

  public static final int icon_report = 2131690233;

  public static final int icon_report2 = 2131690234;

  public static final int icon_right = 2131690235;

  public static final int icon_right_add = 2131690236;

  public static final int icon_right_add_max = 2131690237;

  /**
   * Unlike the level block, icon_rights_level_1 to _4 use single digits and are contiguous at
   * 2131690238 to 2131690241. Text order and numeric order therefore agree here: level n is
   * 2131690237 + n, so level 3 is 2131690240. A fifth level would keep this only as long as it
   * stays single-digit.
   */
  public static final int icon_rights_level_1 = 2131690238;

  public static final int icon_rights_level_2 = 2131690239;

  public static final int icon_rights_level_3 = 2131690240;

  public static final int icon_rights_level_4 = 2131690241;

  public static final int icon_same_city_repair = 2131690242;

  public static final int icon_saoyisao = 2131690243;

  public static final int icon_save_poster = 2131690244;

  public static final int icon_save_qr_wechat_code = 2131690245;

  public static final int icon_search_black = 2131690247;

  public static final int icon_search_delete = 2131690248;

  public static final int icon_search_grey = 2131690249;

  public static final int icon_search_white = 2131690250;

  public static final int icon_secondtime_cancel = 2131690251;

  public static final int icon_select = 2131690252;

  public static final int icon_select_city_coupon_close = 2131690254;

  public static final int icon_set_up = 2131690255;

  public static final int icon_set_up2 = 2131690256;

  public static final int icon_settle = 2131690257;

  public static final int icon_settle2 = 2131690258;

  /**
   * icon_share is 2131690267, while the previous field, icon_settle2, is 2131690258. This is one
   * of the larger skips in the class, so offsets taken from nearby icons cannot locate it.
   */
  public static final int icon_share = 2131690267;

  public static final int icon_share2 = 2131690268;

  public static final int icon_share_for_zhuye = 2131690270;

  public static final int icon_share_grey = 2131690271;

  public static final int icon_share_phone_bill_recharge = 2131690273;

  public static final int icon_shequtuanzhang = 2131690274;

  public static final int icon_shop_window = 2131690276;

  public static final int icon_shopping_car = 2131690277;

  public static final int icon_shopping_cart = 2131690278;

  public static final int icon_shouc = 2131690279;

  public static final int icon_sign = 2131690280;

  public static final int icon_simi_live = 2131690281;

  public static final int icon_siyu = 2131690282;

  public static final int icon_small_shop_change_success = 2131690283;

  public static final int icon_small_shop_logo = 2131690291;

  public static final int icon_small_shop_logo_delete = 2131690292;

  public static final int icon_small_shop_update_head_img = 2131690298;

  public static final int icon_small_shop_update_logo = 2131690299;

  public static final int icon_sold_out = 2131690300;

  public static final int icon_sort_default = 2131690301;

  public static final int icon_sort_flashback = 2131690302;

  public static final int icon_sort_syntax = 2131690303;

  public static final int icon_sorting_ascending = 2131690304;

  public static final int icon_sorting_default = 2131690305;

  public static final int icon_sorting_descending = 2131690306;

  public static final int icon_sousuo = 2131690307;

  public static final int icon_sq = 2131690309;

  /**
   * icon_star01 and icon_star02 are 2131690311 and 2131690312. With zero padding, text order and
   * numeric order match for this pair.
   */
  public static final int icon_star01 = 2131690311;

  public static final int icon_star02 = 2131690312;

  public static final int icon_started = 2131690313;

  public static final int icon_status = 2131690314;

  public static final int icon_switch_camera = 2131690320;

  public static final int icon_taobao = 2131690322;

  public static final int icon_task_bluev = 2131690323;

  public static final int icon_task_comments = 2131690324;

  public static final int icon_task_gift = 2131690325;

  public static final int icon_task_like = 2131690326;

  public static final int icon_task_live = 2131690327;

  public static final int icon_task_share = 2131690328;

  public static final int icon_task_sign = 2131690329;

  public static final int icon_task_video = 2131690330;

  public static final int icon_team = 2131690331;

  public static final int icon_team_red_envelope = 2131690332;

  public static final int icon_tel_play = 2131690333;

  public static final int icon_tel_set_check = 2131690334;

  public static final int icon_tel_set_checked = 2131690335;

  public static final int icon_tel_stop = 2131690336;

  public static final int icon_the_left_gray = 2131690337;

  public static final int icon_the_right_gray = 2131690338;

  public static final int icon_through = 2131690339;

  public static final int icon_tiaozhuan = 2131690340;

  public static final int icon_ticket_package = 2131690341;

  public static final int icon_tickets_packet = 2131690342;

  public static final int icon_tiejia = 2131690343;

  public static final int icon_tik_tok_video_gongchuang = 2131690344;

  public static final int icon_time_black = 2131690345;

  public static final int icon_time_confirm = 2131690346;

  public static final int icon_time_division_point = 2131690347;

  public static final int icon_time_white = 2131690348;

  public static final int icon_title = 2131690349;

  public static final int icon_tmall = 2131690350;

  public static final int icon_to_right_gray = 2131690351;

  public static final int icon_top = 2131690352;

  public static final int icon_topbar_bg = 2131690353;

  public static final int icon_topic_eye = 2131690354;

  public static final int icon_topic_like = 2131690355;

  public static final int icon_topic_post_item_like = 2131690356;

  public static final int icon_topic_post_item_like_blue = 2131690357;

  public static final int icon_topic_title_bg = 2131690358;

  /**
   * icon_touxiang01 to 03 run contiguously from 2131690359 to 2131690361. The two-digit suffixes
   * keep their text order equal to numeric order, as long as the numbering stays below 100.
   */
  public static final int icon_touxiang01 = 2131690359;

  public static final int icon_touxiang02 = 2131690360;

  public static final int icon_touxiang03 = 2131690361;

  public static final int icon_transaction_logistics = 2131690362;

  public static final int icon_trophy = 2131690363;

  public static final int icon_turn_off_mirroring = 2131690364;

  public static final int icon_turn_on_mirroring = 2131690365;

  public static final int icon_turntable = 2131690366;

  public static final int icon_turntable_title = 2131690367;

  public static final int icon_unfavor = 2131690369;

  public static final int icon_unfocus = 2131690370;

  public static final int icon_unfollowed = 2131690371;

  public static final int icon_unselected = 2131690372;

  public static final int icon_updateinfo = 2131690373;

  public static final int icon_upload_image = 2131690374;

  public static final int icon_upward = 2131690375;

  public static final int icon_use_scan = 2131690376;

  public static final int icon_user_level = 2131690377;

  public static final int icon_vector = 2131690378;

  public static final int icon_video_collect = 2131690380;

  public static final int icon_video_collect_checked = 2131690381;

  public static final int icon_video_dashang = 2131690382;

  public static final int icon_video_pause = 2131690383;

  public static final int icon_video_playback = 2131690384;

  public static final int icon_video_share_it = 2131690385;

  public static final int icon_vip = 2131690387;

  public static final int icon_vip_home = 2131690388;

  public static final int icon_vip_renewal = 2131690389;

  public static final int icon_vip_renewal_hint = 2131690390;

  public static final int icon_vip_status = 2131690391;

  public static final int icon_waiting = 2131690392;

  public static final int icon_wallet = 2131690393;

  public static final int icon_wallet_black = 2131690394;

  public static final int icon_wanfa = 2131690395;

  public static final int icon_watch = 2131690396;

  public static final int icon_watch_rewards = 2131690397;

  public static final int icon_we_chat_qr_code = 2131690398;

  public static final int icon_we_chat_qr_code_step = 2131690399;

  public static final int icon_wealth_thinking = 2131690400;

  public static final int icon_wechat = 2131690401;

  public static final int icon_weibo = 2131690403;

  public static final int icon_weigouxuan = 2131690404;

  public static final int icon_weixin = 2131690405;

  public static final int icon_wenjian = 2131690406;

  public static final int icon_wgx = 2131690407;

  public static final int icon_white_eyes = 2131690408;

  public static final int icon_white_like = 2131690409;

  public static final int icon_white_no_check = 2131690410;

  public static final int icon_white_tick = 2131690411;

  public static final int icon_wishgift = 2131690413;

  public static final int icon_wodedianp = 2131690416;

  public static final int icon_xiangsi = 2131690417;

  public static final int icon_xuanfu = 2131690418;

  public static final int icon_xuanzhuan = 2131690419;

  public static final int icon_xx = 2131690420;

  public static final int icon_year_grey_increase = 2131690421;

  public static final int icon_year_grey_reduce = 2131690422;

  public static final int icon_year_increase = 2131690423;

  public static final int icon_year_reduce = 2131690424;

  public static final int icon_ygx = 2131690425;

  public static final int icon_yifu = 2131690426;

  public static final int icon_yinxiao = 2131690427;

  public static final int icon_yuyin = 2131690428;

  public static final int icon_zanting = 2131690429;

  public static final int icon_zb_beauty = 2131690430;

  public static final int icon_zb_beauty1 = 2131690431;

  public static final int icon_zb_dynamiceffect = 2131690432;

  public static final int icon_zb_lens = 2131690433;

  public static final int icon_zb_lens1 = 2131690434;

  public static final int icon_zb_setup = 2131690435;

  public static final int icon_zb_setup1 = 2131690436;

  public static final int icon_zb_soundeffect = 2131690437;

  public static final int icon_zb_soundeffect1 = 2131690438;

  public static final int icon_zb_soundeffect2 = 2131690439;

  public static final int icon_zb_stickers = 2131690440;

  public static final int icon_zhoubiandiand = 2131690441;

  public static final int icon_zidlb1 = 2131690442;

  public static final int icon_zidonglianbo = 2131690443;

  public static final int icon_zixun = 2131690444;

  public static final int icon_zk = 2131690445;

  public static final int icon_zlj1 = 2131690446;

  public static final int image_extraction_copy_img = 2131690447;

  public static final int image_lucky_bag2 = 2131690448;

  /**
   * img_01 to img_05 are contiguous at 2131690449 to 2131690453, so img_0n equals 2131690448 + n.
   * The value 2131690448 is image_lucky_bag2, so an index that starts at 0 would show that image,
   * not img_01.
   */
  public static final int img_01 = 2131690449;

  public static final int img_02 = 2131690450;

  public static final int img_03 = 2131690451;

  public static final int img_04 = 2131690452;

  public static final int img_05 = 2131690453;

  public static final int img_abnormal_disconnection_live_broadcast = 2131690454;

  public static final int img_address = 2131690455;

  public static final int img_ai = 2131690456;

  public static final int img_bag = 2131690458;

  public static final int img_bag_coupon = 2131690459;

  public static final int img_chatroom = 2131690461;

  public static final int img_coupon_list_bg = 2131690462;

  public static final int img_course_launch = 2131690463;

  public static final int img_daihuotubiao = 2131690464;

  public static final int img_default = 2131690465;

  public static final int img_entitlement_card01 = 2131690466;

  public static final int img_fan_group_lucky_bag = 2131690467;

  public static final int img_has_ended = 2131690468;

  public static final int img_heatvalue = 2131690469;

  public static final int img_home_red_packet_background = 2131690470;

  public static final int img_hongbao = 2131690471;

  public static final int img_hongbao01 = 2131690472;

  public static final int img_hongbao1 = 2131690473;

  public static final int img_hongbaowaike = 2131690474;

  public static final int img_hongbaoya = 2131690475;

  public static final int img_hongbaoyuhb = 2131690476;

  public static final int img_hot = 2131690477;

  public static final int img_hs_shafa_left = 2131690478;

  public static final int img_hs_shafa_right = 2131690479;

  public static final int img_huore = 2131690481;

  public static final int img_jiangshitubiao = 2131690482;

  public static final int img_js_pk = 2131690483;

  public static final int img_kind_prizes = 2131690484;

  public static final int img_ktv = 2131690485;

  public static final int img_lebean = 2131690486;

  public static final int img_ledou = 2131690487;

  public static final int img_legume_deficiency = 2131690488;

  public static final int img_live_broadcast = 2131690489;

  public static final int img_live_broadcast_preview = 2131690490;

  public static final int img_live_class_tags = 2131690491;

  public static final int img_local_coupon = 2131690492;

  public static final int img_mianduimiansaoma = 2131690493;

  public static final int img_more_results = 2131690494;

  public static final int img_nationa_lucky_bag = 2131690495;

  public static final int img_nationa_lucky_bag2 = 2131690496;

  public static final int img_not_started = 2131690497;

  public static final int img_noworks = 2131690498;

  public static final int img_pintuanshibai = 2131690499;

  public static final int img_pk_draw = 2131690500;

  public static final int img_pk_fail = 2131690501;

  public static final int img_pk_fail_cry = 2131690502;

  public static final int img_pk_win = 2131690503;

  public static final int img_pl = 2131690504;

  public static final int img_plqsy = 2131690505;

  public static final int img_popup_background = 2131690506;

  public static final int img_qr_code_bg = 2131690507;

  public static final int img_red_envelope_fail = 2131690508;

  public static final int img_red_envelope_poster = 2131690509;

  public static final int img_red_envelope_success = 2131690510;

  public static final int img_red_packet_national_day = 2131690511;

  public static final int img_registration_progress = 2131690512;

  public static final int img_registration_succeeded = 2131690513;

  public static final int img_restart_pk = 2131690514;

  public static final int img_reward_background = 2131690515;

  public static final int img_victory_happy = 2131690516;

  public static final int img_view_privileges = 2131690517;

  public static final int img_wankezhengshu = 2131690518;

  public static final int img_zhekou = 2131690519;

  public static final int img_zhongqian_bj = 2131690520;

  public static final int imgpk_angry = 2131690521;

  /**
   * indent (2131690522) and indent_ (2131690523) follow the name/name_ rule: the underscore form
   * is one higher, and both need explicit references.
   */
  public static final int indent = 2131690522;

  public static final int indent_ = 2131690523;

  public static final int input_emoji = 2131690526;

  public static final int input_emoji_delete = 2131690527;

  public static final int input_emoji_hover = 2131690528;

  public static final int input_emoji_indicator = 2131690529;

  public static final int input_emoji_indicator_hover = 2131690530;

  public static final int iocn_closure_img = 2131690531;

  public static final int iocn_coupon_checked = 2131690532;

  public static final int iocn_live_dance = 2131690533;

  public static final int jingdong = 2131690534;

  public static final int keyborad = 2131690536;

  public static final int kiss = 2131690537;

  public static final int le_chuang_xiaodian = 2131690540;

  /**
   * lean (2131690541) and lean_ (2131690542) are another underscore pair. Their difference is also
   * exactly one.
   */
  public static final int lean = 2131690541;

  public static final int lean_ = 2131690542;

  /**
   * learn_default (2131690543) and learn_selected (2131690544) are adjacent, unlike the home pair
   * where another name falls between. The layout of a default/selected pair depends on its
   * neighbours' names, so toggling by +1 cannot be used uniformly.
   */
  public static final int learn_default = 2131690543;

  public static final int learn_selected = 2131690544;

  public static final int ledou = 2131690545;

  public static final int ledou_gold_coin = 2131690546;

  public static final int ledou_live = 2131690547;

  public static final int ledou_live2 = 2131690548;

  public static final int ledou_timer = 2131690549;

  public static final int left_popup_one = 2131690550;

  public static final int left_popup_two = 2131690551;

  public static final int lib_update_app_close = 2131690552;

  public static final int lib_update_app_top_bg = 2131690553;

  public static final int lib_update_app_update_icon = 2131690554;

  public static final int link_extraction_copy_img = 2131690555;

  /**
   * list_ol and list_ol_ are 2131690556 and 2131690557, and list_ul and list_ul_ follow at
   * 2131690558 and 2131690559. Each pair keeps the one-higher underscore rule.
   */
  public static final int list_ol = 2131690556;

  public static final int list_ol_ = 2131690557;

  public static final int list_ul = 2131690558;

  public static final int list_ul_ = 2131690559;

  public static final int live = 2131690560;

  public static final int live_avatar = 2131690561;

  public static final int live_bg = 2131690562;

  public static final int live_cart = 2131690563;

  public static final int live_comment = 2131690564;

  public static final int live_connect = 2131690565;

  public static final int live_course = 2131690566;

  public static final int live_expression_bg = 2131690567;

  public static final int live_fight_grey = 2131690568;

  public static final int live_focus_button = 2131690569;

  public static final int live_focus_unbutton = 2131690570;

  public static final int live_gift = 2131690571;

  public static final int live_head = 2131690572;

  public static final int live_heart = 2131690573;

  public static final int live_input = 2131690574;

  public static final int live_left_grey = 2131690575;

  public static final int live_lnitiate_bg = 2131690576;

  public static final int live_match_for_home = 2131690577;

  public static final int live_open_bluev = 2131690578;

  public static final int live_open_bluev_buy = 2131690579;

  public static final int live_open_bluev_close = 2131690580;

  public static final int live_pl = 2131690581;

  public static final int live_record = 2131690582;

  public static final int live_right2_grey = 2131690583;

  public static final int live_room_msg_coupon = 2131690584;

  public static final int live_room_setting_coupon = 2131690585;

  public static final int live_share_for_circle_bg = 2131690586;

  public static final int live_share_for_circle_pic = 2131690587;

  public static final int live_status = 2131690588;

  public static final int live_studio = 2131690589;

  public static final int live_transparent_bg = 2131690590;

  public static final int live_yellow = 2131690591;

  public static final int livestatus = 2131690592;

  public static final int local_bg_avatar = 2131690593;

  public static final int local_bg_head = 2131690594;

  public static final int local_bg_mode = 2131690595;

  public static final int local_bg_part = 2131690596;

  public static final int local_bg_ruzhu = 2131690597;

  public static final int local_bg_section = 2131690598;

  public static final int local_bg_third = 2131690599;

  public static final int local_bg_third_2 = 2131690600;

  public static final int local_bg_title = 2131690601;

  public static final int local_bg_txt = 2131690602;

  public static final int local_edit_bg = 2131690603;

  public static final int local_float = 2131690604;

  public static final int local_qr = 2131690605;

  public static final int local_share = 2131690606;

  public static final int login_background = 2131690607;

  public static final int login_button = 2131690608;

  public static final int login_logo = 2131690609;

  public static final int logo1 = 2131690610;

  public static final int luckybag_bg = 2131690611;

  public static final int magnifier = 2131690614;

  public static final int main_livestatus = 2131690615;

  public static final int maohao = 2131690616;

  /**
   * message_default (2131690617) and message_selected (2131690618) are adjacent here. Only the
   * names guarantee which is which.
   */
  public static final int message_default = 2131690617;

  public static final int message_selected = 2131690618;

  /**
   * mine_default is 2131690619 and mine_selected is 2131690621. mine_local_group at 2131690620
   * sits between them, so mine_default + 1 would give the local group image rather than the
   * selected state.
   */
  public static final int mine_default = 2131690619;

  public static final int mine_local_group = 2131690620;

  public static final int mine_selected = 2131690621;

  public static final int mine_union = 2131690622;

  public static final int money = 2131690623;

  public static final int more_setting = 2131690624;

  public static final int music1 = 2131690625;

  public static final int music2 = 2131690626;

  public static final int my_focus = 2131690627;

  public static final int my_group_bill_bg = 2131690628;

  public static final int my_group_bill_logo = 2131690629;

  public static final int my_group_bill_qr_bg = 2131690630;

  public static final int my_home_page = 2131690631;

  public static final int my_wallet_sideline1 = 2131690633;

  public static final int my_wallet_sideline2 = 2131690634;

  public static final int my_wallet_sideline3 = 2131690635;

  public static final int mystery_gift = 2131690636;

  /**
   * not_comment (2131690640) is declared before noprize (2131690638) and noprize_ledou
   * (2131690639). Here declaration order and value order disagree. Any logic that assumes fields
   * appear in ascending value order, for example when listing them through reflection, cannot rely
   * on that in this class.
   */
  public static final int not_comment = 2131690640;

  public static final int noprize = 2131690638;

  public static final int noprize_ledou = 2131690639;

  /**
   * ornament_left is 2131690643 and ornament_right 2131690644. The skip from 2131690640 again
   * shows that values carry no position information.
   */
  public static final int ornament_left = 2131690643;

  public static final int ornament_right = 2131690644;

  /**
   * outdent (2131690645) and outdent_ (2131690646) are an underscore pair one apart, like indent
   * and indent_.
   */
  public static final int outdent = 2131690645;

  public static final int outdent_ = 2131690646;

  public static final int pause_video_bg = 2131690647;

  public static final int pdd = 2131690648;

  public static final int people = 2131690649;

  public static final int photo = 2131690650;

  public static final int picbtn = 2131690651;

  public static final int pintuan_pop_bg = 2131690652;

  public static final int pk = 2131690653;

  public static final int pk_empty = 2131690654;

  public static final int pk_icon = 2131690655;

  public static final int pk_title = 2131690656;

  public static final int poster = 2131690658;

  public static final int pre_payment = 2131690659;

  public static final int prize = 2131690660;

  public static final int prize_bg = 2131690661;

  public static final int prize_name = 2131690662;

  public static final int qiubite = 2131690663;

  public static final int question = 2131690665;

  public static final int r_add = 2131690666;

  public static final int r_ledou = 2131690667;

  public static final int r_ledou_cry = 2131690668;

  public static final int rain_bg = 2131690669;

  public static final int rectangle = 2131690670;

  public static final int rectangle63 = 2131690671;

  public static final int rectangle_bg = 2131690672;

  public static final int red_packet_bg = 2131690673;

  public static final int red_packet_rain_bg = 2131690674;

  public static final int redpeople = 2131690676;

  public static final int renqi_fire = 2131690678;

  public static final int renqi_fire_gray = 2131690679;

  public static final int renqi_hand_color = 2131690680;

  public static final int renqi_hand_gray = 2131690681;

  public static final int renqi_king = 2131690682;

  public static final int repair_bg = 2131690683;

  public static final int result = 2131690684;

  public static final int return_back = 2131690685;

  public static final int rose = 2131690686;

  public static final int same_city_coupon = 2131690689;

  public static final int san = 2131690691;

  public static final int save = 2131690692;

  public static final int seal_app_logo = 2131690693;

  public static final int selectbar = 2131690694;

  public static final int selectgou = 2131690695;

  /**
   * service_default (2131690696) and service_selected (2131690697) are adjacent. They are still
   * reached by name like the other state pairs.
   */
  public static final int service_default = 2131690696;

  public static final int service_selected = 2131690697;

  public static final int set = 2131690698;

  public static final int setup = 2131690699;

  public static final int sh_prize = 2131690700;

  public static final int share_bg = 2131690701;

  public static final int share_fuli_bg = 2131690702;

  public static final int share_fuli_bg_logo = 2131690703;

  public static final int share_fuli_fire = 2131690704;

  public static final int share_fuli_item_bg = 2131690705;

  public static final int share_fuli_one_bg = 2131690706;

  public static final int share_fuli_save = 2131690707;

  public static final int share_fuli_text_bg = 2131690708;

  public static final int share_live_contest_bg = 2131690709;

  public static final int shizi = 2131690710;

  public static final int side_bg = 2131690711;

  public static final int sign_bg = 2131690712;

  public static final int signin = 2131690713;

  public static final int signok = 2131690714;

  /**
   * For the small_shop tab images the pair names are selected and unselected. selected sorts
   * first, so selected is the lower number: 2131690716 versus 2131690717. That is the reverse of
   * the default/selected pairs above, where default is lower. A shared helper that assumes the
   * selected image is base + 1 would fail on one family or the other.
   */
  public static final int small_shop_classify_selected = 2131690716;

  public static final int small_shop_classify_unselected = 2131690717;

  /**
   * small_shop_home_selected and unselected are 2131690724 and 2131690725. The message pair is
   * 2131690726/2131690727 and the mine pair 2131690728/2131690729. The video pair only starts at
   * 2131690731, because no field here holds 2131690730.
   */
  public static final int small_shop_home_selected = 2131690724;

  public static final int small_shop_home_unselected = 2131690725;

  public static final int small_shop_message_selected = 2131690726;

  public static final int small_shop_message_unselected = 2131690727;

  public static final int small_shop_mine_selected = 2131690728;

  public static final int small_shop_mine_unselected = 2131690729;

  /**
   * small_shop_video_selected (2131690731) and small_shop_video_unselected (2131690732) close the
   * five small_shop tab pairs. In every one of them the selected image has the lower value.
   */
  public static final int small_shop_video_selected = 2131690731;

  public static final int small_shop_video_unselected = 2131690732;

  public static final int some_id_checkbox = 2131690733;

  public static final int some_id_checkbox_selector = 2131690734;

  public static final int special_btn = 2131690735;

  public static final int special_coupon = 2131690736;

  public static final int special_energy = 2131690737;

  public static final int special_lottery = 2131690738;

  public static final int special_sign_in = 2131690739;

  public static final int star_hide = 2131690740;

  public static final int star_show = 2131690741;

  /**
   * strikethrough (2131690742) and strikethrough_ (2131690743) are another name/name_ pair one
   * apart.
   */
  public static final int strikethrough = 2131690742;

  public static final int strikethrough_ = 2131690743;

  public static final int study_tour_poster = 2131690744;

  /**
   * subscript and subscript_ are 2131690745 and 2131690746, and superscript and superscript_
   * follow at 2131690747 and 2131690748. Both keep the one-higher rule for the underscore form.
   */
  public static final int subscript = 2131690745;

  public static final int subscript_ = 2131690746;

  public static final int superscript = 2131690747;

  public static final int superscript_ = 2131690748;

  public static final int taobao = 2131690749;

  public static final int test = 2131690750;

  public static final int test_bg = 2131690751;

  public static final int text2 = 2131690752;

  public static final int tg = 2131690754;

  public static final int tianmao = 2131690755;

  public static final int to_be_received = 2131690756;

  public static final int topic_all_bg = 2131690764;

  public static final int topic_background = 2131690765;

  public static final int tree = 2131690766;

  public static final int turn_off_mirroring = 2131690767;

  public static final int turn_on_mirroring = 2131690768;

  /**
   * The u-prefixed names form one unbroken block of 130 constants, from u1f004 at 2131690769 to
   * u2b50 at 2131690898. They are sorted by the characters of each name, so u1f004 + 129 equals
   * u2b50. This is the only long run in the class without gaps, but it stays contiguous only as
   * long as no new name sorts into it.
   */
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

  /**
   * u23f0 (2131690881) follows u1f6bf (2131690880) directly. The second character '2' sorts after
   * '1', so every u2 name comes after all u1f names.
   */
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

  /**
   * unchecked is 2131690899, right after the u-prefixed block ends at 2131690898. Its place comes
   * only from name order, since "un" sorts after "u2".
   */
  public static final int unchecked = 2131690899;

  /**
   * underline (2131690900) and underline_ (2131690901) are the last of the 14 name/name_ pairs in
   * this class. In all 14 the underscore form is exactly the base value plus one. Code must still
   * reference each form by name.
   */
  public static final int underline = 2131690900;

  public static final int underline_ = 2131690901;

  public static final int union = 2131690902;

  public static final int union_banner = 2131690903;

  public static final int union_data_banner = 2131690904;

  public static final int universal_poster_bg = 2131690905;

  public static final int upload_audio_img = 2131690906;

  public static final int upload_picture_img = 2131690907;

  public static final int user_popup = 2131690908;

  /**
   * vector, vector_65, vector_66, vector_down and vector_up are contiguous from 2131690909 to
   * 2131690913. The digit suffixes sort before the word suffixes. icon_vector, at 2131690378, is a
   * separate constant and does not belong to this group.
   */
  public static final int vector = 2131690909;

  public static final int vector_65 = 2131690910;

  public static final int vector_66 = 2131690911;

  public static final int vector_down = 2131690912;

  public static final int vector_up = 2131690913;

  public static final int video_black = 2131690914;

  public static final int video_default = 2131690915;

  public static final int video_empty = 2131690916;

  public static final int video_extraction_copy_img = 2131690917;

  public static final int video_live = 2131690918;

  public static final int video_more = 2131690919;

  public static final int video_selected = 2131690920;

  public static final int video_tiktok = 2131690921;

  public static final int video_white = 2131690922;

  public static final int view = 2131690923;

  public static final int vip = 2131690924;

  public static final int vote_bag = 2131690927;

  public static final int vs = 2131690928;

  public static final int watch_reward_bg = 2131690929;

  public static final int x = 2131690932;

  public static final int xingxing = 2131690933;

  public static final int xinyuan_box_color = 2131690934;

  public static final int xinyuan_box_gray = 2131690935;

  public static final int xinyuan_heart = 2131690936;

  public static final int xinyuan_heart_gray = 2131690937;

  public static final int yw = 2131690938;

  /**
   * zan is both the last declared field and the highest value, 2131690939. With aaa at 2131689472
   * as the lowest, the declared values span 1468 integers but hold only 1317 constants. That
   * difference is why no arithmetic over the range can be trusted to land on a declared image.
   */
  public static final int zan = 2131690939;

  /**
   * The private constructor with an empty body stops other classes from creating instances.
   * Together with the final modifier, this keeps the class a plain holder of constants.
   */
  private R$mipmap() {}
}
