/*
 * Maps drawable resource names to the integer IDs that the Android resource system uses to find
 * each drawable at run time. Every field is a public static final int, so other code names a
 * drawable by its field and the compiler folds the number into that code. There are no methods, no
 * instance state and no call order; the class is only a table of constants. All values share the
 * high bits 0x7f08, and they rise line by line as the field names rise in plain character-code
 * order.
 */
package com.galdelio.module_live;

/**
 * Declared final, so it cannot be subclassed. Its fields are read statically, for example
 * R$drawable.live_gift, so no instance is ever needed.
 */
public final class R$drawable {
    /**
     * Each ID follows the Android resource ID layout: the top byte is the package, the next byte
     * is the resource type, and the low 16 bits are the entry index. Here 0x7f080539 splits into
     * package 0x7f, type 0x08 and entry 0x0539, which is 1337 in decimal.
     */
    public static final int live_corn_tag_white_frame = 0x7f080539;
    /**
     * These fields are constant variables, so javac copies their values straight into every
     * caller. A caller compiled against one value keeps that value until it is recompiled, so
     * these numbers and the resource table they index have to come from the same build.
     */
    public static final int live_corn_transparent_bg = 0x7f08053a;
    public static final int live_focus_bg = 0x7f08053b;
    public static final int live_focus_button_bg = 0x7f08053c;
    public static final int live_focus_without_fans_animation_list = 0x7f08053d;
    /**
     * The frame names live_focusing01 through live_focusing16 carry two-digit suffixes, so string
     * order matches numeric order. Their IDs therefore run without a break from 0x7f08053e to
     * 0x7f08054d, which is 0x53e plus 15, giving sixteen consecutive entries.
     */
    public static final int live_focusing01 = 0x7f08053e;
    public static final int live_focusing02 = 0x7f08053f;
    public static final int live_focusing03 = 0x7f080540;
    public static final int live_focusing04 = 0x7f080541;
    public static final int live_focusing05 = 0x7f080542;
    public static final int live_focusing06 = 0x7f080543;
    public static final int live_focusing07 = 0x7f080544;
    public static final int live_focusing08 = 0x7f080545;
    public static final int live_focusing09 = 0x7f080546;
    public static final int live_focusing10 = 0x7f080547;
    public static final int live_focusing11 = 0x7f080548;
    public static final int live_focusing12 = 0x7f080549;
    public static final int live_focusing13 = 0x7f08054a;
    public static final int live_focusing14 = 0x7f08054b;
    public static final int live_focusing15 = 0x7f08054c;
    public static final int live_focusing16 = 0x7f08054d;
    /**
     * This name sorts after live_focusing16 because the underscore has a higher character code
     * than any digit. That is why its ID, 0x7f08054e, comes directly after the last numbered
     * frame.
     */
    public static final int live_focusing_animation_list = 0x7f08054e;
    /**
     * The join_fans_group suffixes are not zero-padded, so the IDs follow string order rather than
     * numeric order: _0, _1, _10, _11, _12, _14 and so on. Code that wants frame n cannot add n to
     * the ID of _0. It has to use the field by name or keep its own table.
     */
    public static final int live_fragment_join_fans_group_0 = 0x7f08054f;
    public static final int live_fragment_join_fans_group_1 = 0x7f080550;
    /**
     * _10 lands at 0x7f080551, directly after _1 at 0x7f080550. After the shared prefix, "1" is
     * compared with "10", and the shorter string sorts first.
     */
    public static final int live_fragment_join_fans_group_10 = 0x7f080551;
    public static final int live_fragment_join_fans_group_11 = 0x7f080552;
    public static final int live_fragment_join_fans_group_12 = 0x7f080553;
    /**
     * Entry 0x7f080554 belongs to _14, which follows _12 directly. No field carries the suffix 13,
     * so the suffix set is not a continuous range even where the IDs are.
     */
    public static final int live_fragment_join_fans_group_14 = 0x7f080554;
    public static final int live_fragment_join_fans_group_15 = 0x7f080555;
    public static final int live_fragment_join_fans_group_16 = 0x7f080556;
    public static final int live_fragment_join_fans_group_17 = 0x7f080557;
    public static final int live_fragment_join_fans_group_18 = 0x7f080558;
    /**
     * _2 appears only at 0x7f080559, after _18. String comparison decides at the first differing
     * character: '2' is greater than '1', so _2 sorts after every suffix that starts with 1, and
     * before _20 because it is the shorter string.
     */
    public static final int live_fragment_join_fans_group_2 = 0x7f080559;
    public static final int live_fragment_join_fans_group_20 = 0x7f08055a;
    public static final int live_fragment_join_fans_group_21 = 0x7f08055b;
    public static final int live_fragment_join_fans_group_22 = 0x7f08055c;
    public static final int live_fragment_join_fans_group_23 = 0x7f08055d;
    public static final int live_fragment_join_fans_group_24 = 0x7f08055e;
    public static final int live_fragment_join_fans_group_25 = 0x7f08055f;
    public static final int live_fragment_join_fans_group_26 = 0x7f080560;
    public static final int live_fragment_join_fans_group_27 = 0x7f080561;
    public static final int live_fragment_join_fans_group_28 = 0x7f080562;
    public static final int live_fragment_join_fans_group_29 = 0x7f080563;
    /**
     * _3 sits at 0x7f080564, between _29 and _30, by the same rule. '3' sorts above '2', and the
     * shorter _3 sorts before _30.
     */
    public static final int live_fragment_join_fans_group_3 = 0x7f080564;
    public static final int live_fragment_join_fans_group_30 = 0x7f080565;
    public static final int live_fragment_join_fans_group_31 = 0x7f080566;
    public static final int live_fragment_join_fans_group_32 = 0x7f080567;
    public static final int live_fragment_join_fans_group_33 = 0x7f080568;
    /**
     * The suffix jumps from 33 to 36 and then to 38, yet the IDs stay consecutive: 0x7f080568,
     * 0x7f080569, 0x7f08056a. An ID's position here says nothing about the number in its name.
     */
    public static final int live_fragment_join_fans_group_36 = 0x7f080569;
    public static final int live_fragment_join_fans_group_38 = 0x7f08056a;
    public static final int live_fragment_join_fans_group_39 = 0x7f08056b;
    /**
     * _43 follows _39 directly. No field in this group has a suffix of 40, 41 or 42.
     */
    public static final int live_fragment_join_fans_group_43 = 0x7f08056c;
    public static final int live_fragment_join_fans_group_44 = 0x7f08056d;
    public static final int live_fragment_join_fans_group_45 = 0x7f08056e;
    public static final int live_fragment_join_fans_group_46 = 0x7f08056f;
    public static final int live_fragment_join_fans_group_47 = 0x7f080570;
    public static final int live_fragment_join_fans_group_48 = 0x7f080571;
    public static final int live_fragment_join_fans_group_49 = 0x7f080572;
    public static final int live_fragment_join_fans_group_50 = 0x7f080573;
    public static final int live_fragment_join_fans_group_51 = 0x7f080574;
    public static final int live_fragment_join_fans_group_52 = 0x7f080575;
    public static final int live_fragment_join_fans_group_53 = 0x7f080576;
    public static final int live_fragment_join_fans_group_54 = 0x7f080577;
    public static final int live_fragment_join_fans_group_55 = 0x7f080578;
    public static final int live_fragment_join_fans_group_56 = 0x7f080579;
    public static final int live_fragment_join_fans_group_57 = 0x7f08057a;
    public static final int live_fragment_join_fans_group_58 = 0x7f08057b;
    public static final int live_fragment_join_fans_group_59 = 0x7f08057c;
    public static final int live_fragment_join_fans_group_60 = 0x7f08057d;
    public static final int live_fragment_join_fans_group_61 = 0x7f08057e;
    public static final int live_fragment_join_fans_group_62 = 0x7f08057f;
    public static final int live_fragment_join_fans_group_63 = 0x7f080580;
    public static final int live_fragment_join_fans_group_64 = 0x7f080581;
    public static final int live_fragment_join_fans_group_65 = 0x7f080582;
    public static final int live_fragment_join_fans_group_66 = 0x7f080583;
    public static final int live_fragment_join_fans_group_67 = 0x7f080584;
    public static final int live_fragment_join_fans_group_68 = 0x7f080585;
    public static final int live_fragment_join_fans_group_69 = 0x7f080586;
    /**
     * _7 appears at 0x7f080587, between _69 and _70. Single-digit suffixes such as 7, 8 and 9 are
     * scattered through the two-digit ones, so this list cannot be walked in frame order by
     * counting IDs.
     */
    public static final int live_fragment_join_fans_group_7 = 0x7f080587;
    public static final int live_fragment_join_fans_group_70 = 0x7f080588;
    public static final int live_fragment_join_fans_group_71 = 0x7f080589;
    public static final int live_fragment_join_fans_group_72 = 0x7f08058a;
    public static final int live_fragment_join_fans_group_73 = 0x7f08058b;
    public static final int live_fragment_join_fans_group_74 = 0x7f08058c;
    public static final int live_fragment_join_fans_group_75 = 0x7f08058d;
    public static final int live_fragment_join_fans_group_76 = 0x7f08058e;
    public static final int live_fragment_join_fans_group_77 = 0x7f08058f;
    public static final int live_fragment_join_fans_group_78 = 0x7f080590;
    public static final int live_fragment_join_fans_group_79 = 0x7f080591;
    /**
     * _8 at 0x7f080592 falls between _79 and _80, and _9 at 0x7f080598 comes last in the group,
     * after _84.
     */
    public static final int live_fragment_join_fans_group_8 = 0x7f080592;
    public static final int live_fragment_join_fans_group_80 = 0x7f080593;
    public static final int live_fragment_join_fans_group_81 = 0x7f080594;
    public static final int live_fragment_join_fans_group_82 = 0x7f080595;
    public static final int live_fragment_join_fans_group_83 = 0x7f080596;
    public static final int live_fragment_join_fans_group_84 = 0x7f080597;
    public static final int live_fragment_join_fans_group_9 = 0x7f080598;
    /**
     * This name sorts after every join_fans_group field because "group" is compared with "fans" at
     * the first letter, and 'g' is greater than 'f'.
     */
    public static final int live_fragment_join_group_animation_list = 0x7f080599;
    public static final int live_fragment_person_dialog_shop_bg = 0x7f08059a;
    /**
     * live_gift, live_gift_new_popup_bg, live_gift_new_popup_bg_gradient and live_gift_popup take
     * consecutive IDs from 0x7f08059b. A name that is a prefix of another always sorts first, and
     * "new" sorts before "popup".
     */
    public static final int live_gift = 0x7f08059b;
    public static final int live_gift_new_popup_bg = 0x7f08059c;
    public static final int live_gift_new_popup_bg_gradient = 0x7f08059d;
    public static final int live_gift_popup = 0x7f08059e;
    public static final int live_goods_card_hot_buy_bg = 0x7f08059f;
    public static final int live_gray_mask_bg = 0x7f0805a0;
    public static final int live_has_focus_button_bg = 0x7f0805a1;
    /**
     * live_head_bg_right follows live_head_bg because the shorter prefix comes first.
     * live_head_img_count comes after both because 'i' sorts above 'b'.
     */
    public static final int live_head_bg = 0x7f0805a2;
    public static final int live_head_bg_right = 0x7f0805a3;
    public static final int live_head_img_count = 0x7f0805a4;
    public static final int live_ic_group_live = 0x7f0805a5;
    public static final int live_img_button_corn = 0x7f0805a6;
    public static final int live_masking = 0x7f0805a7;
    public static final int live_notice_limit_time_bg = 0x7f0805a8;
    /**
     * The next field jumps from 0x7f0805a9 to 0x7f0805ab. Entry indices in this table need not be
     * adjacent, so a neighbouring drawable's ID cannot be derived by adding one.
     */
    public static final int live_paihan_anniu = 0x7f0805a9;
    public static final int live_progress = 0x7f0805ab;
    public static final int live_progress_thumb = 0x7f0805ac;
    public static final int live_rectangle = 0x7f0805ad;
    public static final int live_room_jiami_empty = 0x7f0805ae;
    public static final int live_score_bg = 0x7f0805af;
    public static final int live_share_for_circle_bg = 0x7f0805b0;
    public static final int live_tag_bg = 0x7f0805b1;
    public static final int live_tag_grey_frame = 0x7f0805b2;
    public static final int live_tag_white_frame = 0x7f0805b3;
    public static final int live_text_anim_popup = 0x7f0805b4;
    public static final int live_time_bg = 0x7f0805b5;
    public static final int live_title_icon = 0x7f0805b6;
    /**
     * live_unfocus01 through live_unfocus20 use two-digit suffixes, so their twenty IDs run in
     * numeric order from 0x7f0805b7 to 0x7f0805ca, which is 0x5b7 plus 0x13.
     */
    public static final int live_unfocus01 = 0x7f0805b7;
    public static final int live_unfocus02 = 0x7f0805b8;
    public static final int live_unfocus03 = 0x7f0805b9;
    public static final int live_unfocus04 = 0x7f0805ba;
    public static final int live_unfocus05 = 0x7f0805bb;
    public static final int live_unfocus06 = 0x7f0805bc;
    public static final int live_unfocus07 = 0x7f0805bd;
    public static final int live_unfocus08 = 0x7f0805be;
    public static final int live_unfocus09 = 0x7f0805bf;
    public static final int live_unfocus10 = 0x7f0805c0;
    public static final int live_unfocus11 = 0x7f0805c1;
    public static final int live_unfocus12 = 0x7f0805c2;
    public static final int live_unfocus13 = 0x7f0805c3;
    public static final int live_unfocus14 = 0x7f0805c4;
    public static final int live_unfocus15 = 0x7f0805c5;
    public static final int live_unfocus16 = 0x7f0805c6;
    public static final int live_unfocus17 = 0x7f0805c7;
    public static final int live_unfocus18 = 0x7f0805c8;
    public static final int live_unfocus19 = 0x7f0805c9;
    public static final int live_unfocus20 = 0x7f0805ca;
    /**
     * live_unfocus_animation_list follows live_unfocus20 because '_' sorts above '2'. The next
     * field starts at 0x7f0805cd, again skipping one index.
     */
    public static final int live_unfocus_animation_list = 0x7f0805cb;
    public static final int live_vote = 0x7f0805cd;
    /**
     * The live_vote_a fields come before every live_vote_b field, and within each letter the order
     * is plain suffix order: bare name, _all, then _left or _right, then _small and _small_all.
     */
    public static final int live_vote_a = 0x7f0805ce;
    public static final int live_vote_a_all = 0x7f0805cf;
    public static final int live_vote_a_left = 0x7f0805d0;
    public static final int live_vote_a_small = 0x7f0805d1;
    public static final int live_vote_a_small_all = 0x7f0805d2;
    public static final int live_vote_b = 0x7f0805d3;
    public static final int live_vote_b_all = 0x7f0805d4;
    public static final int live_vote_b_right = 0x7f0805d5;
    public static final int live_vote_b_small = 0x7f0805d6;
    public static final int live_vote_b_small_all = 0x7f0805d7;
    public static final int live_vote_main = 0x7f0805d8;
    /**
     * After the shared prefix "live_", "zhuye" sorts above "vote", so these two close the
     * underscore group. livebtn follows them because '_' has a lower character code than 'b'.
     */
    public static final int live_zhuye_already_focus_bg = 0x7f0805d9;
    public static final int live_zhuye_no_focus_bg = 0x7f0805da;
    public static final int livebtn = 0x7f0805db;
    /**
     * The liveplayer fields share one prefix and follow one another in string order from
     * 0x7f0805dc to 0x7f080606.
     */
    public static final int liveplayer_acc = 0x7f0805dc;
    public static final int liveplayer_adjust_mode_btn = 0x7f0805dd;
    public static final int liveplayer_audio_cache_progress = 0x7f0805de;
    public static final int liveplayer_bg_icon = 0x7f0805df;
    public static final int liveplayer_btn_bg = 0x7f0805e0;
    public static final int liveplayer_cache_strategy = 0x7f0805e1;
    public static final int liveplayer_content_bg = 0x7f0805e2;
    public static final int liveplayer_decode_btn = 0x7f0805e3;
    public static final int liveplayer_ic_back = 0x7f0805e4;
    /**
     * liveplayer_ic_net_speed0 to liveplayer_ic_net_speed5 use single digits only, so string order
     * matches numeric order. The six IDs run without a break from 0x7f0805e5 to 0x7f0805ea, and
     * speed level n has the ID 0x7f0805e5 plus n.
     */
    public static final int liveplayer_ic_net_speed0 = 0x7f0805e5;
    public static final int liveplayer_ic_net_speed1 = 0x7f0805e6;
    public static final int liveplayer_ic_net_speed2 = 0x7f0805e7;
    public static final int liveplayer_ic_net_speed3 = 0x7f0805e8;
    public static final int liveplayer_ic_net_speed4 = 0x7f0805e9;
    public static final int liveplayer_ic_net_speed5 = 0x7f0805ea;
    public static final int liveplayer_ic_qcode = 0x7f0805eb;
    public static final int liveplayer_ic_question_link = 0x7f0805ec;
    public static final int liveplayer_ic_slider = 0x7f0805ed;
    public static final int liveplayer_input_url_bg = 0x7f0805ee;
    public static final int liveplayer_loading_animation = 0x7f0805ef;
    /**
     * liveplayer_loading_image0 to liveplayer_loading_image7 take eight consecutive IDs,
     * 0x7f0805f0 to 0x7f0805f7, each one digit apart in name and one apart in value.
     */
    public static final int liveplayer_loading_image0 = 0x7f0805f0;
    public static final int liveplayer_loading_image1 = 0x7f0805f1;
    public static final int liveplayer_loading_image2 = 0x7f0805f2;
    public static final int liveplayer_loading_image3 = 0x7f0805f3;
    public static final int liveplayer_loading_image4 = 0x7f0805f4;
    public static final int liveplayer_loading_image5 = 0x7f0805f5;
    public static final int liveplayer_loading_image6 = 0x7f0805f6;
    public static final int liveplayer_loading_image7 = 0x7f0805f7;
    public static final int liveplayer_log_info_btn_show = 0x7f0805f8;
    public static final int liveplayer_log_info_step_fail = 0x7f0805f9;
    public static final int liveplayer_log_info_step_success = 0x7f0805fa;
    public static final int liveplayer_loginfo = 0x7f0805fb;
    /**
     * liveplayer_play_pause_btn sorts before liveplayer_play_start_btn because 'p' sorts below
     * 's'. The two IDs are 0x7f0805fc and 0x7f0805fd.
     */
    public static final int liveplayer_play_pause_btn = 0x7f0805fc;
    public static final int liveplayer_play_start_btn = 0x7f0805fd;
    public static final int liveplayer_question_link = 0x7f0805fe;
    public static final int liveplayer_radio_btn_checked = 0x7f0805ff;
    public static final int liveplayer_radio_btn_no_checked = 0x7f080600;
    public static final int liveplayer_radio_select_bg = 0x7f080601;
    public static final int liveplayer_render_mode_fill = 0x7f080602;
    public static final int liveplayer_render_rotate_landscape = 0x7f080603;
    public static final int liveplayer_render_rotate_portrait = 0x7f080604;
    public static final int liveplayer_seek_bar_with_text_progress = 0x7f080605;
    public static final int liveplayer_video_cache_progress = 0x7f080606;
    /**
     * The livepusher fields follow the liveplayer fields because 'u' sorts above 'l' at the first
     * differing letter.
     */
    public static final int livepusher_bg = 0x7f080607;
    public static final int livepusher_bgm = 0x7f080608;
    public static final int livepusher_camera_back_btn = 0x7f080609;
    public static final int livepusher_camera_front = 0x7f08060a;
    public static final int livepusher_copy = 0x7f08060b;
    public static final int livepusher_ic_green = 0x7f08060c;
    /**
     * As with the player set, livepusher_ic_net_speed0 to livepusher_ic_net_speed5 run
     * consecutively, from 0x7f08060d to 0x7f080612. These are distinct IDs from the liveplayer net
     * speed fields despite the matching suffixes.
     */
    public static final int livepusher_ic_net_speed0 = 0x7f08060d;
    public static final int livepusher_ic_net_speed1 = 0x7f08060e;
    public static final int livepusher_ic_net_speed2 = 0x7f08060f;
    public static final int livepusher_ic_net_speed3 = 0x7f080610;
    public static final int livepusher_ic_net_speed4 = 0x7f080611;
    public static final int livepusher_ic_net_speed5 = 0x7f080612;
    public static final int livepusher_ic_red = 0x7f080613;
    public static final int livepusher_input_bg = 0x7f080614;
    public static final int livepusher_loginfo = 0x7f080615;
    public static final int livepusher_lvb_beauty = 0x7f080616;
    public static final int livepusher_more = 0x7f080617;
    public static final int livepusher_pause = 0x7f080618;
    public static final int livepusher_pause_publish = 0x7f080619;
    public static final int livepusher_qr_code_btn = 0x7f08061a;
    /**
     * livepusher_radio_btn_checked and livepusher_radio_btn_no_checked are adjacent because
     * "checked" sorts before "no_checked" at the first letter.
     */
    public static final int livepusher_radio_btn_checked = 0x7f08061b;
    public static final int livepusher_radio_btn_no_checked = 0x7f08061c;
    public static final int livepusher_role = 0x7f08061d;
    public static final int livepusher_start = 0x7f08061e;
    public static final int livepusher_swicth_button_checked = 0x7f08061f;
    public static final int livepusher_swicth_button_no_checked = 0x7f080620;
    public static final int livepusher_swicth_button_selector = 0x7f080621;
    public static final int livepusher_thumb = 0x7f080622;
    public static final int livepusher_watermark = 0x7f080623;
    /**
     * load_failed comes before loading because, after the shared prefix "load", '_' has a lower
     * character code than 'i'.
     */
    public static final int load_failed = 0x7f080624;
    public static final int loading = 0x7f080625;
    public static final int loading_dialog_corner_layout = 0x7f080626;
    /**
     * The login_demo fields take consecutive IDs from 0x7f080627 to 0x7f080630.
     * login_demo_auth_bt_cus_a sits between login_demo_auth_bt and login_demo_btn_normal because a
     * prefix sorts first.
     */
    public static final int login_demo_auth_bg = 0x7f080627;
    public static final int login_demo_auth_bt = 0x7f080628;
    public static final int login_demo_auth_bt_cus_a = 0x7f080629;
    public static final int login_demo_btn_normal = 0x7f08062a;
    public static final int login_demo_btn_press = 0x7f08062b;
    public static final int login_demo_check_cus = 0x7f08062c;
    public static final int login_demo_qq = 0x7f08062d;
    public static final int login_demo_uncheck_cus = 0x7f08062e;
    public static final int login_demo_weibo = 0x7f08062f;
    public static final int login_demo_weixin = 0x7f080630;
    public static final int login_home_bottm_bg = 0x7f080631;
    public static final int lucky_bag_kind_bg = 0x7f080634;
    /**
     * The lv fields are ordered by character code, not by level. lv10_bg and lv10_lv12 come first,
     * and lv1_bg only follows lv19_lv21 at 0x7f08063c, because '_' sorts above '9'.
     */
    public static final int lv10_bg = 0x7f080636;
    public static final int lv10_lv12 = 0x7f080637;
    public static final int lv13_lv15 = 0x7f080638;
    public static final int lv16_lv18 = 0x7f080639;
    public static final int lv19_bg = 0x7f08063a;
    public static final int lv19_lv21 = 0x7f08063b;
    public static final int lv1_bg = 0x7f08063c;
    /**
     * lv1_lv3, then lv22_lv24 through lv28_lv30, and then lv4_lv6 and lv7_lv9 show the same
     * effect. The level ranges in the names do not rise with their IDs.
     */
    public static final int lv1_lv3 = 0x7f08063d;
    public static final int lv22_lv24 = 0x7f08063e;
    public static final int lv25_lv27 = 0x7f08063f;
    public static final int lv28_lv30 = 0x7f080640;
    public static final int lv4_lv6 = 0x7f080641;
    public static final int lv7_lv9 = 0x7f080642;
    /**
     * lv_28bg and lv_maxbg sort after every lv-plus-digit name because '_' is above any digit.
     * lvmax comes last because 'm' is above '_'.
     */
    public static final int lv_28bg = 0x7f080643;
    public static final int lv_maxbg = 0x7f080644;
    public static final int lvmax = 0x7f080645;
    /**
     * The main_ fields start at 0x7f080647, two entries past lvmax at 0x7f080645, and their own
     * IDs also skip indices, for example 0x64c to 0x64e.
     */
    public static final int main_bg = 0x7f080647;
    public static final int main_entitlement_card_bg = 0x7f08064b;
    public static final int main_grade_bg = 0x7f08064c;
    public static final int main_real_mark_bg = 0x7f08064e;
    public static final int main_tag_blue_bg = 0x7f08064f;
    public static final int main_tag_grey_bg = 0x7f080650;
    public static final int main_tag_red_bg = 0x7f080651;
    public static final int main_videolivebtn = 0x7f080653;
    public static final int mark_bg = 0x7f080654;
    public static final int mask = 0x7f080655;
    public static final int masking_radial = 0x7f080657;
    public static final int material_cursor_drawable = 0x7f08065a;
    /**
     * The material_ic fields are adjacent and ordered by the words after "material_ic_". The four
     * keyboard_arrow names sort left, next, previous, right, and that gives the IDs 0x7f08065e to
     * 0x7f080661.
     */
    public static final int material_ic_calendar_black_24dp = 0x7f08065b;
    public static final int material_ic_clear_black_24dp = 0x7f08065c;
    public static final int material_ic_edit_black_24dp = 0x7f08065d;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08065e;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08065f;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080660;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080661;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080662;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080663;
    public static final int message_send_border = 0x7f080664;
    public static final int message_send_fail = 0x7f080665;
    public static final int mine_radius = 0x7f080668;
    public static final int mine_radius_10dp_frame = 0x7f080669;
    public static final int mine_top_bottom_frame = 0x7f080670;
    public static final int msg_editor_border = 0x7f080673;
    /**
     * The mtrl_ fields sort after msg_editor_border because 't' is greater than 's' at the second
     * letter, and they take IDs 0x7f080674 to 0x7f08067c.
     */
    public static final int mtrl_dialog_background = 0x7f080674;
    public static final int mtrl_dropdown_arrow = 0x7f080675;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080676;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080677;
    public static final int mtrl_ic_cancel = 0x7f080678;
    public static final int mtrl_ic_error = 0x7f080679;
    public static final int mtrl_popupmenu_background = 0x7f08067a;
    public static final int mtrl_popupmenu_background_dark = 0x7f08067b;
    public static final int mtrl_tabs_default_indicator = 0x7f08067c;
    public static final int my_cursor = 0x7f08067f;
    public static final int my_group_bill_button_bg = 0x7f080680;
    public static final int my_group_bill_title_bg = 0x7f080681;
    public static final int my_wallet_bg = 0x7f080685;
    public static final int navigation_empty_icon = 0x7f080689;
    public static final int no_live_already_focus_bg = 0x7f08068a;
    public static final int no_live_bg = 0x7f08068b;
    public static final int no_live_focus_bg = 0x7f08068c;
    public static final int no_live_select_main_bg = 0x7f08068d;
    /**
     * The notification_ fields take eleven consecutive IDs, 0x7f080690 to 0x7f08069a. The bg_low
     * and bg_normal variants each precede their _normal or _pressed forms because a prefix sorts
     * first.
     */
    public static final int notification_action_background = 0x7f080690;
    public static final int notification_bg = 0x7f080691;
    public static final int notification_bg_low = 0x7f080692;
    public static final int notification_bg_low_normal = 0x7f080693;
    public static final int notification_bg_low_pressed = 0x7f080694;
    public static final int notification_bg_normal = 0x7f080695;
    public static final int notification_bg_normal_pressed = 0x7f080696;
    public static final int notification_icon_background = 0x7f080697;
    public static final int notification_template_icon_bg = 0x7f080698;
    public static final int notification_template_icon_low_bg = 0x7f080699;
    public static final int notification_tile_bg = 0x7f08069a;
    /**
     * notify_ sorts after notification_ because, at the fifth letter, 'y' sorts above 'i'.
     */
    public static final int notify_account = 0x7f08069b;
    public static final int notify_course = 0x7f08069c;
    public static final int notify_discount_promotion = 0x7f08069d;
    public static final int notify_panel_notification_icon_bg = 0x7f08069e;
    public static final int open = 0x7f08069f;
    public static final int operating_button_bg = 0x7f0806a0;
    public static final int page_selected = 0x7f0806a1;
    public static final int page_unselected = 0x7f0806a2;
    public static final int pause_publish = 0x7f0806a3;
    public static final int perfect_anchor_info_bg = 0x7f0806a6;
    public static final int permission_shape_wait_background = 0x7f0806a7;
    /**
     * pic_1 to pic_5 use single digits, so their IDs run in numeric order with no break, from
     * 0x7f0806a8 to 0x7f0806ac. pic_n is 0x7f0806a7 plus n.
     */
    public static final int pic_1 = 0x7f0806a8;
    public static final int pic_2 = 0x7f0806a9;
    public static final int pic_3 = 0x7f0806aa;
    public static final int pic_4 = 0x7f0806ab;
    public static final int pic_5 = 0x7f0806ac;
    public static final int pingtai = 0x7f0806af;
    public static final int pink_bg = 0x7f0806b0;
    public static final int pintuan_status_bg_radius = 0x7f0806b1;
    public static final int play_voice_message = 0x7f0806b2;
    public static final int pop_wish_gift_corn_normal = 0x7f0806b3;
    public static final int popu_dialog_bg = 0x7f0806b4;
    public static final int prize_bedge = 0x7f0806b5;
    public static final int progress_bg = 0x7f0806b7;
    public static final int progress_drawable_white = 0x7f0806b8;
    public static final int progress_horizontal = 0x7f0806b9;
    public static final int progressbar = 0x7f0806ba;
    /**
     * The ps_ fields fill the rest of the table in string order, starting at 0x7f0806bb, and the
     * ps_ic names run from 0x7f0806ce onward.
     */
    public static final int ps_album_bg = 0x7f0806bb;
    public static final int ps_anim_progress = 0x7f0806bc;
    public static final int ps_audio_placeholder = 0x7f0806bd;
    public static final int ps_btn_left_bottom_selector = 0x7f0806be;
    public static final int ps_btn_left_normal = 0x7f0806bf;
    public static final int ps_btn_left_select = 0x7f0806c0;
    public static final int ps_btn_music_shape = 0x7f0806c1;
    public static final int ps_btn_right_bottom_selector = 0x7f0806c2;
    public static final int ps_btn_right_normal = 0x7f0806c3;
    public static final int ps_btn_right_select = 0x7f0806c4;
    public static final int ps_btn_selector = 0x7f0806c5;
    public static final int ps_cancel_default_bg = 0x7f0806c6;
    public static final int ps_checkbox_selector = 0x7f0806c7;
    /**
     * ps_default_num_oval_normal, ps_default_num_oval_selected and ps_default_num_selector are
     * adjacent. "oval" sorts below "selector", so both oval fields come before the selector.
     */
    public static final int ps_default_num_oval_normal = 0x7f0806c8;
    public static final int ps_default_num_oval_selected = 0x7f0806c9;
    public static final int ps_default_num_selector = 0x7f0806ca;
    public static final int ps_dialog_loading_bg = 0x7f0806cb;
    public static final int ps_dialog_shadow = 0x7f0806cc;
    public static final int ps_gif_tag = 0x7f0806cd;
    /**
     * ps_ic_audio precedes ps_ic_audio_placeholder, ps_ic_audio_play, ps_ic_audio_play_cover and
     * ps_ic_audio_stop. Each shorter shared prefix sorts first, and 'l' is below 's'.
     */
    public static final int ps_ic_audio = 0x7f0806ce;
    public static final int ps_ic_audio_placeholder = 0x7f0806cf;
    public static final int ps_ic_audio_play = 0x7f0806d0;
    public static final int ps_ic_audio_play_cover = 0x7f0806d1;
    public static final int ps_ic_audio_stop = 0x7f0806d2;
    public static final int ps_ic_back = 0x7f0806d3;
    public static final int ps_ic_black_back = 0x7f0806d4;
    public static final int ps_ic_camera = 0x7f0806d5;
    public static final int ps_ic_default_arrow = 0x7f0806d6;
    public static final int ps_ic_delete = 0x7f0806d7;
    public static final int ps_ic_editor = 0x7f0806d8;
    public static final int ps_ic_fast_play = 0x7f0806d9;
    public static final int ps_ic_grey_arrow = 0x7f0806da;
    public static final int ps_ic_no_data = 0x7f0806db;
    public static final int ps_ic_normal = 0x7f0806dc;
    public static final int ps_ic_normal_back = 0x7f0806dd;
    public static final int ps_ic_placeholder = 0x7f0806de;
    public static final int ps_ic_preview_selected = 0x7f0806df;
    public static final int ps_ic_progress = 0x7f0806e0;
    public static final int ps_ic_seek_bar_thumb = 0x7f0806e1;
    public static final int ps_ic_selected = 0x7f0806e2;
    /**
     * ps_ic_shadow_bg holds 0x7f0806e3, the largest ID in this table, since it sorts last by name.
     */
    public static final int ps_ic_shadow_bg = 0x7f0806e3;
}
