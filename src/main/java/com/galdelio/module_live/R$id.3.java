/*
 * Maps short view names to distinct int ids through public static final fields of one class that
 * can't be instantiated or subclassed. Within each block the names run in case-sensitive character
 * order and the values rise with them. The names up to g520 get their values where they are
 * declared, so Java treats them as constant expressions. The rest are declared together as blank
 * finals, and the static initializer assigns their values once, when the class is first
 * initialized. Callers only read fields; there is no mutable state and no call order to follow.
 */
package com.galdelio.module_live;

/**
 * Being final blocks subclassing, so no other class can add fields under these names. Fields are
 * reached as R$id.name; the $ is an ordinary identifier character here, so the class is also
 * referenced by its literal name.
 */
public final class R$id {
    /**
     * Names whose first letter is uppercase come first because the order is by character code,
     * where 'B' (66) sorts before 'a' (97). This one's value, 2131361803, is the smallest in the
     * table.
     */
    public static final int BannerView = 2131361803;

    /**
     * A field initialized with a literal is a constant expression, so classes that use it copy the
     * value when they are built. Changing the literal here leaves those classes holding the old
     * number until they are rebuilt.
     */
    public static final int JoinOpenNum = 2131361814;

    /**
     * Field names are case-sensitive, so More (2131361822) and more (2131364510) are separate
     * fields with different values. Picking the wrong one compiles without complaint.
     */
    public static final int More = 2131361822;

    public static final int PKConnect = 2131361830;

    public static final int Retry1 = 2131361837;

    /**
     * SD is the last uppercase-initial name. The next value, for activity, jumps from 2131361838
     * to 2131361931, a gap of 93. Code should not assume that neighbouring names hold neighbouring
     * numbers.
     */
    public static final int SD = 2131361838;

    /**
     * activity and the three activity* names after it come before add, because a shorter name
     * sorts ahead of any longer name it prefixes.
     */
    public static final int activity = 2131361931;

    public static final int activityAddress = 2131361932;

    public static final int activityName = 2131361936;

    public static final int activityTime = 2131361938;

    /**
     * In add_local_activity the underscore (95) sorts after uppercase letters and before lowercase
     * ones. That places it after addVideoLayout (2131361958) and before address (2131361971).
     */
    public static final int add = 2131361946;

    public static final int addFollow = 2131361951;

    public static final int addGoods = 2131361952;

    public static final int addReason = 2131361954;

    public static final int addVideo = 2131361957;

    public static final int addVideoLayout = 2131361958;

    public static final int add_local_activity = 2131361965;

    public static final int address = 2131361971;

    public static final int adminview = 2131361981;

    public static final int agree = 2131361990;

    public static final int all = 2131362006;

    public static final int allName = 2131362008;

    public static final int allPeople = 2131362009;

    public static final int anchorAvatar = 2131362018;

    public static final int anchorConnect = 2131362019;

    public static final int anchorPK = 2131362022;

    public static final int animation_layout = 2131362031;

    public static final int animation_view = 2131362032;

    public static final int audience_background = 2131362081;

    public static final int audience_btn_switch_cam = 2131362083;

    public static final int audiences = 2131362084;

    /**
     * avatar, avatar1 and avatarView show digit-before-letter ordering: '1' (49) sorts ahead of
     * 'V' (86), giving 2131362108, 2131362109 and 2131362114.
     */
    public static final int avatar = 2131362108;

    public static final int avatar1 = 2131362109;

    public static final int avatarView = 2131362114;

    public static final int award = 2131362120;

    public static final int back = 2131362125;

    public static final int beansEdit = 2131362212;

    public static final int beautybtn = 2131362237;

    public static final int begin_create = 2131362242;

    public static final int bgmbtn = 2131362262;

    public static final int bgmusic = 2131362263;

    public static final int bianhao = 2131362264;

    public static final int blu = 2131362292;

    public static final int boutique_goods_item = 2131362339;

    public static final int boutique_live_price = 2131362340;

    public static final int boutique_sale_price = 2131362341;

    public static final int boutique_set_top = 2131362343;

    public static final int boutique_undercarriage = 2131362344;

    public static final int bringGoods = 2131362345;

    /**
     * Only the value identifies an entry, so two names sharing a value would make them
     * indistinguishable. All values in this table are distinct.
     */
    public static final int btn_commit = 2131362364;

    /**
     * btn_kick_out1 to btn_kick_out3 hold consecutive values, 2131362375 to 2131362377. Stepping
     * by one works within this run only, because btn_login follows at 2131362379.
     */
    public static final int btn_kick_out1 = 2131362375;

    public static final int btn_kick_out2 = 2131362376;

    public static final int btn_kick_out3 = 2131362377;

    public static final int btn_login = 2131362379;

    public static final int btn_select = 2131362397;

    public static final int butn = 2131362430;

    public static final int buy = 2131362454;

    public static final int buy2 = 2131362455;

    public static final int buyCount = 2131362456;

    public static final int buyNumber = 2131362460;

    public static final int buyNumber2 = 2131362461;

    public static final int buyNumber4 = 2131362462;

    public static final int buyTatolCount = 2131362465;

    public static final int buynums = 2131362472;

    public static final int cancel = 2131362485;

    public static final int cancelConnect = 2131362486;

    /**
     * cancel (2131362485) and cancle (2131362494) are separate fields with the spellings shown.
     * Whichever name is used must match the spelling in the code that reads it.
     */
    public static final int cancle = 2131362494;

    public static final int cancle_cancle = 2131362496;

    public static final int changeVideo = 2131362524;

    public static final int changge = 2131362525;

    public static final int changgegift = 2131362526;

    public static final int chatroom = 2131362543;

    public static final int checkBox = 2131362557;

    public static final int checkGift = 2131362564;

    public static final int choose_pintuan = 2131362587;

    public static final int choose_pintuan_num = 2131362588;

    /**
     * These three sort by their letters, not by the number in the word: One (2131362605), Three
     * (2131362606), Two (2131362607). Code that indexes them as 1, 2, 3 through the values would
     * pair Two with Three's id.
     */
    public static final int circleImageOne = 2131362605;

    public static final int circleImageThree = 2131362606;

    public static final int circleImageTwo = 2131362607;

    public static final int city = 2131362615;

    public static final int clockview = 2131362631;

    public static final int close = 2131362634;

    public static final int close_layout = 2131362637;

    public static final int collect = 2131362647;

    public static final int collectCount = 2131362648;

    public static final int collectimg = 2131362651;

    public static final int colosView = 2131362652;

    public static final int comment = 2131362656;

    public static final int commentCount = 2131362657;

    public static final int commentRecycler = 2131362658;

    public static final int commentsCount = 2131362660;

    public static final int commentview = 2131362663;

    public static final int commision_price = 2131362664;

    public static final int commit = 2131362666;

    public static final int condition = 2131362679;

    public static final int confirm = 2131362680;

    public static final int connect = 2131362692;

    public static final int connectState = 2131362694;

    public static final int container = 2131362709;

    public static final int content = 2131362710;

    public static final int continuebtn = 2131362723;

    public static final int count = 2131362765;

    public static final int countNumber = 2131362767;

    public static final int countdown_timer_layout = 2131362774;

    /**
     * couonName and couponName are distinct fields (2131362779 and 2131362790), as are
     * couonUserTime and couponUserTime. Each pair sorts apart because 'n' comes before 'p'.
     */
    public static final int couonName = 2131362779;

    public static final int couonUserTime = 2131362781;

    public static final int couponName = 2131362790;

    public static final int couponPrice = 2131362791;

    public static final int couponUserTime = 2131362793;

    public static final int coupon_introduce = 2131362796;

    public static final int coupon_price = 2131362797;

    public static final int coupon_price_img = 2131362798;

    public static final int coupon_price_text = 2131362799;

    public static final int coupon_set_top = 2131362802;

    public static final int coupon_shuoming = 2131362803;

    public static final int coupon_sold = 2131362804;

    public static final int coupon_type = 2131362805;

    public static final int coupon_undercarriage = 2131362806;

    public static final int coupon_user_restrict = 2131362807;

    public static final int coupon_user_time = 2131362808;

    public static final int course = 2131362812;

    public static final int courseDelete = 2131362813;

    public static final int courseName = 2131362814;

    public static final int course_avatar = 2131362820;

    public static final int course_goods_name = 2131362821;

    public static final int course_oldprice = 2131362822;

    public static final int course_price = 2131362823;

    public static final int course_set_top = 2131362824;

    public static final int course_undercarriage = 2131362826;

    public static final int cover = 2131362828;

    public static final int create_commit = 2131362851;

    public static final int cuupon_item_layout = 2131362877;

    public static final int daihuobtn = 2131362881;

    public static final int data_layout = 2131362884;

    public static final int dateEnt = 2131362886;

    public static final int dateStart = 2131362887;

    public static final int defaultview = 2131362902;

    public static final int desc = 2131362912;

    public static final int desc_txt = 2131362914;

    public static final int dialog_bottomsheet_rv_lists = 2131362932;

    public static final int dismissLayout = 2131362962;

    public static final int doubleview = 2131362971;

    public static final int duration = 2131362994;

    public static final int editText = 2131363003;

    public static final int editview = 2131363014;

    public static final int empty_layout = 2131363022;

    public static final int enter_change_code = 2131363052;

    public static final int entitlementCard = 2131363054;

    public static final int envelopes = 2131363056;

    public static final int etSearch = 2131363058;

    public static final int et_district = 2131363060;

    public static final int fanLuckyBag = 2131363143;

    public static final int fanName = 2131363144;

    public static final int fans = 2131363146;

    public static final int fans2 = 2131363147;

    public static final int fansSub = 2131363149;

    public static final int fiery_group = 2131363160;

    public static final int first_edit_text_title = 2131363177;

    public static final int float_layout = 2131363200;

    public static final int focus = 2131363205;

    public static final int focusimg = 2131363213;

    public static final int frame = 2131363237;

    /**
     * frameLayout (2131363238) and framelayout (2131363243) differ only in case. The uppercase 'L'
     * sorts first, and frameLayout1 to frameLayout3 fall between the two.
     */
    public static final int frameLayout = 2131363238;

    public static final int frameLayout1 = 2131363239;

    public static final int frameLayout2 = 2131363240;

    public static final int frameLayout3 = 2131363241;

    /**
     * framelayout is not the same field as frameLayout above; each has its own value.
     */
    public static final int framelayout = 2131363243;

    public static final int free = 2131363244;

    public static final int fudouBalance = 2131363257;

    /**
     * The g-prefixed names sort as text, not as numbers: g10, g1314, g188, g520, then g66 and g999
     * in the static block. g1314 (2131363305) therefore sits before g188 (2131363306), because '3'
     * sorts before '8'.
     */
    public static final int g10 = 2131363304;

    public static final int g1314 = 2131363305;

    public static final int g188 = 2131363306;

    /**
     * g520 is the last field that is a constant expression. g66, the next name in order, holds
     * 2131363308, one past g520's 2131363307, and is assigned in the static initializer below.
     */
    public static final int g520 = 2131363307;

    /**
     * These fields have no initializer, so none of them is a constant expression. Reading one
     * reads the field when the code runs, and the first read starts class initialization. For the
     * same reason they cannot be switch case labels: case R$id.gift is rejected, while case
     * R$id.back is accepted. Every name here must get exactly one assignment in the static block.
     * Adding a name without its assignment line, or assigning one twice, fails to compile.
     */
    public static final int g66, g999, genderTag, gift, giftA, giftB, giftName, gift_a_img,
            gift_a_img2, gift_a_txt, gift_a_txt2, gift_a_val, gift_a_val2, gift_b_img, gift_b_img2,
            gift_b_txt, gift_b_txt2, gift_b_val, gift_b_val2, gift_for_animation, gift_for_heart,
            gift_image, gift_layout, gift_level_title, gift_name, gift_send, gift_type, gift_value,
            gift_view, giftid, giftitem, giftname, giftview, go_shop, goodsConfirm, goodsDelete,
            goodsLabel, goodsNam, goodsName, goodsName2, goodsName3, goodsName4, goodsSelect,
            goodsType, goods_card, goods_name, goodsview, graphicAdvisory, group, group1, group2,
            group3, group4, group_goodsName, group_oldprice, group_price, group_set_top, group_specs,
            group_undercarriage, hangClass, hangGoods, hangLocalGroup, happy_share_buyNumber2,
            happy_share_goodsLabel, happy_share_goodsNam, happy_share_goodsName2, happy_share_name,
            happy_share_offShelf2, happy_share_oldprice, happy_share_oldprice2, happy_share_price,
            happy_share_price2, happy_share_set_top, happy_share_title2, happy_share_top2,
            happy_share_undercarriage, haveFun, head, head_layout, headimg, heart_layout,
            home_title_tv, homepg, hot_buy_num, ic_back, iconGold, icon_add_concerned, icon_close,
            icon_live_mission, icon_live_mission_popular, icon_live_mission_wish, identifylab, image,
            image1, image2, imageVideo, img, img3, imgHead, imgHeadHonorLayout,
            imgHeadHonorLayout_right, imgHeadSub, img_bag, img_video, information, initiatePK,
            input_charge, input_editor, input_emoji_board, input_emoji_btn, input_pic_btn,
            input_send, input_send2, isConnectInvite, isDefaultSwitch, isMute, isMuteView,
            isPKInvite, item_add_local_activity, item_for_group, item_for_shop,
            item_for_shop_for_local, item_for_shop_for_pintuan, item_for_short_video_local,
            item_for_small_shop, item_luckybag_coupon_name, item_luckybag_coupon_sale,
            item_same_city_coupon_layout, itemlayout, iv_header, iv_thumb, jiami_empty_layout,
            jiangkebtn, kaibo, ktv, ledou, ledouStr, ledouTimer, left_count_down_time,
            left_layout_count_down_time, left_timer_layout, leftview, lianmai, like, likeCount,
            likes, linear_renqi, lineview, lineview2, linkmic, live, liveContent, liveImg,
            liveMoreImg, liveMoreavatar, liveRoomTitle, liveTopic, live_address, live_bg,
            live_clarity, live_clear_screen, live_comment, live_countdown_minute,
            live_countdown_minute_layout, live_countdown_second, live_countdown_second_layout,
            live_coupon, live_duration, live_fragment_layout, live_limit_layout, live_limit_time,
            live_manage, live_match_animation_text, live_mathc_for_user, live_music, live_open,
            live_paiHang, live_renqi_piao_all_num, live_renqi_piao_now_num, live_renqi_piao_text,
            live_report, live_room_coupon, live_room_id, live_room_pwd, live_room_status_img,
            live_set_up, live_share, live_status, live_switch_camera, live_tag, live_tag_bg,
            live_update, live_xin_yuan_all_num, live_xin_yuan_now_num, live_xin_yuan_text,
            liveplayer_btn_cache_strategy, liveplayer_btn_cache_strategy_shadow,
            liveplayer_btn_decode, liveplayer_btn_play, liveplayer_btn_render_mode_fill,
            liveplayer_btn_render_rotate_landscape, liveplayer_ibtn_left, liveplayer_ibtn_right,
            liveplayer_iv_loading, liveplayer_iv_root, liveplayer_ll_menu_layout,
            liveplayer_rl_root, liveplayer_rsv_cache_strategy, liveplayer_rsv_decode,
            liveplayer_video_view, livepusher_audio_panel, livepusher_bp_beauty_pannel,
            livepusher_btn_beauty, livepusher_btn_bgm, livepusher_btn_setting, livepusher_btn_start,
            livepusher_btn_switch_camera, livepusher_btn_video_quality, livepusher_ibtn_back,
            livepusher_ibtn_qrcode, livepusher_ibtn_show_log, livepusher_ll_bottom_bar,
            livepusher_tv_net_error_warning, livevideo, liveview, ll_back, ll_empty, ll_live,
            ll_noLive, ll_search, ll_type, llgiftcontent, llgiftcontentForHeart,
            loading_background1, loading_background2, loading_background3, loading_imageview1,
            loading_imageview2, loading_imageview3, localGroup, localGroupRecyclerview, localLayout,
            localUp, local_oldprice, local_set_top, local_undercarriage, localact, location,
            loglayout, lottery, lottery2, luckyBag, luckyBag2, luckyBagCouponLayout,
            luckyBagCouponText, luckyBeansName, lucky_beans_goods_layout, lucky_oldprice,
            lucky_price, main, masking_status, mengceng, messageview, mianfei, mic_head, mic_head2,
            mic_head3, mic_name, mic_name2, mic_name3, mirror_img, mirror_text, mlvb_fl_push,
            mlvb_guideline_h, mlvb_guideline_h2, mlvb_guideline_v, mlvb_video_view_full_screen,
            mlvb_video_view_pk, money, more, more_setting, mp3Recyclerview, ms_oldprice, ms_price,
            ms_price_text, ms_set_top, ms_sold, ms_undercarriage, msg_text, musicview, myWebView,
            my_coupon, name, name1, name2, name_for_animation, namelab, no_live_anchro_name,
            no_live_back, no_live_focus, no_live_head_image, no_live_more_room, no_live_select_main,
            noauth, notLikes, notice_layout, now_ledou_num, num, number, numberStr, nums, numtxt2,
            offShelf, offShelf1, offShelf2, offShelf3, offShelf4, offShelf5, ok, oldPrice, oldprice,
            oldprice2, oldprice3, oldprice4, open_live_layout, open_live_text, operate, participate,
            people, phone, phonelab, pic_location, pic_publish_music_text, pic_publish_refresh_img,
            pic_publish_refresh_layout, pic_publish_select_music, picture, pintuan_oldprice,
            pintuan_price, pkA, pkB, pk_icon, pk_time, pk_view, pkview, playback, point,
            popular_text, popupContainer, position, preview, price, price2, price3, price4,
            priceBtn, price_text, prize, progressPkView, progress_view_left, progress_view_right,
            progressview, putAway, putShelf, quantity, qun_img, qun_layout, qun_name,
            qun_person_num, radioGroup, rank, rate, recharge, record, recycler, recyclerView,
            recycler_view, recycler_view_topic, recyclew_view, redpacket, release, renqi_bang,
            renqi_dialog_bg, renqi_dialog_gray_bg, renqi_dialog_gray_text, renqi_dialog_max,
            renqi_dialog_num, renqi_hand, renqi_piao, renqi_piao_num, renqi_piao_text, reserve,
            restart_pk, result, resultRate, resultVote, reward, rewardStr, right_count_down_time,
            right_layout_luckybag_name, right_layout_luckybag_status, right_timer_layout, rightview,
            rl, rl_inputdlg_view, rl_left, rl_outside_view, rl_right, rl_type, rl_type1, rl_type2,
            rl_type3, rl_type4, rl_type5, rl_type6, rl_type_coupon, rl_video, rmb, roundImage, save,
            score, search, select, selectTime, selectview, selectview2, send, send_coupon,
            send_gift_text, service, setUp, setting, settingbig, share, shareCount, share_btn,
            shareimg, shopping, shopping_layout, short1, shortvideo, show_sub, shut, signUpNumber,
            small_shop_goods_item_guige, small_shop_goods_item_tag, smartRefreshLayout, sold, sort,
            sort_img, startLive, starting, statusBarView, stop, stopbtn, street, submit_data, sure,
            sure_exchange, sure_send, svgaImage, switch_camera, tabLayout, tag,
            task_count_down_text, teacherName, teacherNameStr, team, team2, test, text, text1,
            textBtn, textView, textView12, textview3, thumb, tiaowu, tiaowugift, tiktok_View, time,
            timeStr, tipsview, tipsview2, title, title1, title2, title3, title4, titleCount,
            title_leftEdit, title_name, title_rightEdit, to_le_goods_shop, to_le_small_shop,
            toast_layout_root, top, top1, top2, top3, top4, top5, topic_name_edit,
            topic_recyclerview, total, tvContent, tvTitle, tv_empty, tv_focus, tv_reply_count,
            tv_sure, tv_time, tv_top_icon, tv_top_item, tv_user_name, type, type3, typeStr,
            type_name, ultraClear, unlive, userAvatar, userName, useridTxt, useridTxtSub, username,
            usernameTxt, usernameTxtSub, v_drawer, v_falling, v_right, value, value1, value2,
            videoAdvisory, video_cutter_layout, video_player1, video_player2, video_player3,
            video_view, viewFliper, viewount, viewpager, vip, vod, vodView, vodplayer_video_view,
            vote, voteA, voteB, vote_time, vvp2, wish_text, xinyuan_box, xinyuan_dialog_bg,
            xinyuan_dialog_gray_bg, xinyuan_dialog_gray_text, xinyuan_dialog_max,
            xinyuan_dialog_num, zanImg, zanlayout, zhekou, zhu_li_num, zhu_li_person_layout,
            zhu_li_person_num, zhu_li_type;

    // Ids declared elsewhere in this class, assigned here.
    static {
        // The JVM runs this block once, on the first active use of the class. Other threads that
        // touch the class meanwhile wait until it finishes, so readers never see a field still at
        // its default 0.
        g66 = 2131363308;
        g999 = 2131363309;
        // genderTag (2131363311) skips 2131363310, so this sequence has holes too, not only the
        // first block.
        genderTag = 2131363311;
        gift = 2131363319;
        giftA = 2131363320;
        giftB = 2131363321;
        // giftName (2131363322), gift_name (2131363342) and giftname (2131363349) are three
        // separate fields. They sort apart by the character after "gift": 'N', then '_', then 'n'.
        giftName = 2131363322;
        // gift_a_img through gift_b_val2 are twelve names on the consecutive values 2131363324 to
        // 2131363335. Arithmetic over these ids holds only inside this run.
        gift_a_img = 2131363324;
        gift_a_img2 = 2131363325;
        gift_a_txt = 2131363326;
        gift_a_txt2 = 2131363327;
        gift_a_val = 2131363328;
        gift_a_val2 = 2131363329;
        gift_b_img = 2131363330;
        gift_b_img2 = 2131363331;
        gift_b_txt = 2131363332;
        gift_b_txt2 = 2131363333;
        gift_b_val = 2131363334;
        gift_b_val2 = 2131363335;
        gift_for_animation = 2131363336;
        gift_for_heart = 2131363337;
        gift_image = 2131363338;
        gift_layout = 2131363339;
        gift_level_title = 2131363341;
        gift_name = 2131363342;
        gift_send = 2131363343;
        gift_type = 2131363344;
        gift_value = 2131363345;
        gift_view = 2131363346;
        giftid = 2131363347;
        giftitem = 2131363348;
        giftname = 2131363349;
        giftview = 2131363353;
        go_shop = 2131363359;
        goodsConfirm = 2131363376;
        goodsDelete = 2131363378;
        goodsLabel = 2131363380;
        // goodsNam (2131363382) and goodsName (2131363383) are distinct; the shorter name sorts
        // first because it is a prefix of the longer.
        goodsNam = 2131363382;
        goodsName = 2131363383;
        // goodsName2 to goodsName4 are consecutive (2131363384 to 2131363386), but goodsSelect
        // then jumps to 2131363392.
        goodsName2 = 2131363384;
        goodsName3 = 2131363385;
        goodsName4 = 2131363386;
        goodsSelect = 2131363392;
        goodsType = 2131363395;
        goods_card = 2131363397;
        goods_name = 2131363399;
        goodsview = 2131363404;
        graphicAdvisory = 2131363408;
        // group is followed by group1 to group4 at 2131363415 to 2131363418. group_goodsName comes
        // next at 2131363450 because '_' sorts after the digits.
        group = 2131363414;
        group1 = 2131363415;
        group2 = 2131363416;
        group3 = 2131363417;
        group4 = 2131363418;
        group_goodsName = 2131363450;
        group_oldprice = 2131363475;
        group_price = 2131363480;
        group_set_top = 2131363483;
        group_specs = 2131363484;
        group_undercarriage = 2131363489;
        hangClass = 2131363497;
        hangGoods = 2131363498;
        hangLocalGroup = 2131363499;
        happy_share_buyNumber2 = 2131363500;
        happy_share_goodsLabel = 2131363501;
        happy_share_goodsNam = 2131363502;
        happy_share_goodsName2 = 2131363503;
        happy_share_name = 2131363505;
        happy_share_offShelf2 = 2131363506;
        happy_share_oldprice = 2131363507;
        happy_share_oldprice2 = 2131363508;
        happy_share_price = 2131363509;
        happy_share_price2 = 2131363510;
        happy_share_set_top = 2131363511;
        happy_share_title2 = 2131363512;
        happy_share_top2 = 2131363513;
        happy_share_undercarriage = 2131363514;
        haveFun = 2131363517;
        head = 2131363521;
        head_layout = 2131363532;
        headimg = 2131363537;
        heart_layout = 2131363538;
        home_title_tv = 2131363559;
        homepg = 2131363562;
        hot_buy_num = 2131363568;
        ic_back = 2131363572;
        iconGold = 2131363576;
        icon_add_concerned = 2131363577;
        icon_close = 2131363580;
        icon_live_mission = 2131363584;
        icon_live_mission_popular = 2131363585;
        icon_live_mission_wish = 2131363586;
        identifylab = 2131363602;
        image = 2131363607;
        image1 = 2131363608;
        image2 = 2131363609;
        imageVideo = 2131363613;
        // img (2131363639) comes after imageVideo (2131363613): "ima" sorts before "img" because
        // 'a' precedes 'g'.
        img = 2131363639;
        img3 = 2131363645;
        imgHead = 2131363655;
        imgHeadHonorLayout = 2131363656;
        imgHeadHonorLayout_right = 2131363657;
        imgHeadSub = 2131363658;
        img_bag = 2131363664;
        img_video = 2131363688;
        information = 2131363716;
        initiatePK = 2131363718;
        input_charge = 2131363721;
        input_editor = 2131363722;
        input_emoji_board = 2131363723;
        input_emoji_btn = 2131363724;
        input_pic_btn = 2131363727;
        input_send = 2131363730;
        input_send2 = 2131363731;
        isConnectInvite = 2131363751;
        isDefaultSwitch = 2131363753;
        isMute = 2131363757;
        isMuteView = 2131363758;
        isPKInvite = 2131363761;
        item_add_local_activity = 2131363774;
        item_for_group = 2131363781;
        item_for_shop = 2131363782;
        item_for_shop_for_local = 2131363783;
        item_for_shop_for_pintuan = 2131363784;
        item_for_short_video_local = 2131363785;
        item_for_small_shop = 2131363786;
        item_luckybag_coupon_name = 2131363790;
        item_luckybag_coupon_sale = 2131363791;
        item_same_city_coupon_layout = 2131363793;
        itemlayout = 2131363801;
        iv_header = 2131363847;
        iv_thumb = 2131363882;
        jiami_empty_layout = 2131363899;
        jiangkebtn = 2131363900;
        kaibo = 2131363920;
        ktv = 2131363923;
        ledou = 2131363978;
        ledouStr = 2131363983;
        ledouTimer = 2131363984;
        left_count_down_time = 2131363992;
        left_layout_count_down_time = 2131363995;
        left_timer_layout = 2131363998;
        leftview = 2131364007;
        lianmai = 2131364016;
        like = 2131364018;
        likeCount = 2131364019;
        likes = 2131364024;
        linear_renqi = 2131364041;
        lineview = 2131364043;
        lineview2 = 2131364044;
        linkmic = 2131364048;
        // live and liveContent sort before live_address because 'C' (67) precedes '_' (95).
        live = 2131364053;
        liveContent = 2131364055;
        liveImg = 2131364060;
        liveMoreImg = 2131364064;
        liveMoreavatar = 2131364065;
        liveRoomTitle = 2131364069;
        liveTopic = 2131364076;
        live_address = 2131364078;
        live_bg = 2131364080;
        live_clarity = 2131364083;
        live_clear_screen = 2131364084;
        live_comment = 2131364085;
        live_countdown_minute = 2131364086;
        live_countdown_minute_layout = 2131364087;
        live_countdown_second = 2131364088;
        live_countdown_second_layout = 2131364089;
        live_coupon = 2131364090;
        live_duration = 2131364091;
        live_fragment_layout = 2131364092;
        live_limit_layout = 2131364093;
        live_limit_time = 2131364094;
        live_manage = 2131364096;
        live_match_animation_text = 2131364097;
        live_mathc_for_user = 2131364099;
        live_music = 2131364101;
        live_open = 2131364104;
        live_paiHang = 2131364106;
        live_renqi_piao_all_num = 2131364109;
        live_renqi_piao_now_num = 2131364110;
        live_renqi_piao_text = 2131364111;
        live_report = 2131364113;
        live_room_coupon = 2131364114;
        live_room_id = 2131364115;
        live_room_pwd = 2131364116;
        live_room_status_img = 2131364117;
        live_set_up = 2131364118;
        live_share = 2131364119;
        live_status = 2131364120;
        live_switch_camera = 2131364122;
        live_tag = 2131364123;
        live_tag_bg = 2131364124;
        live_update = 2131364128;
        live_xin_yuan_all_num = 2131364129;
        live_xin_yuan_now_num = 2131364130;
        live_xin_yuan_text = 2131364131;
        liveplayer_btn_cache_strategy = 2131364134;
        liveplayer_btn_cache_strategy_shadow = 2131364135;
        liveplayer_btn_decode = 2131364136;
        liveplayer_btn_play = 2131364137;
        liveplayer_btn_render_mode_fill = 2131364138;
        liveplayer_btn_render_rotate_landscape = 2131364139;
        liveplayer_ibtn_left = 2131364140;
        liveplayer_ibtn_right = 2131364141;
        liveplayer_iv_loading = 2131364142;
        liveplayer_iv_root = 2131364144;
        liveplayer_ll_menu_layout = 2131364146;
        liveplayer_rl_root = 2131364150;
        liveplayer_rsv_cache_strategy = 2131364151;
        liveplayer_rsv_decode = 2131364152;
        // liveplayer_video_view (2131364158) and livepusher_audio_panel (2131364159) are
        // consecutive even though their prefixes differ, because "pla" sorts directly before "pus"
        // here.
        liveplayer_video_view = 2131364158;
        livepusher_audio_panel = 2131364159;
        livepusher_bp_beauty_pannel = 2131364160;
        livepusher_btn_beauty = 2131364161;
        livepusher_btn_bgm = 2131364162;
        livepusher_btn_setting = 2131364165;
        livepusher_btn_start = 2131364167;
        livepusher_btn_switch_camera = 2131364168;
        livepusher_btn_video_quality = 2131364169;
        livepusher_ibtn_back = 2131364172;
        livepusher_ibtn_qrcode = 2131364173;
        livepusher_ibtn_show_log = 2131364174;
        livepusher_ll_bottom_bar = 2131364177;
        livepusher_tv_net_error_warning = 2131364190;
        livevideo = 2131364195;
        liveview = 2131364196;
        ll_back = 2131364220;
        ll_empty = 2131364235;
        ll_live = 2131364255;
        ll_noLive = 2131364267;
        ll_search = 2131364280;
        ll_type = 2131364295;
        llgiftcontent = 2131364298;
        llgiftcontentForHeart = 2131364299;
        loading_background1 = 2131364305;
        loading_background2 = 2131364306;
        loading_background3 = 2131364307;
        loading_imageview1 = 2131364309;
        loading_imageview2 = 2131364310;
        loading_imageview3 = 2131364311;
        localGroup = 2131364317;
        localGroupRecyclerview = 2131364318;
        localLayout = 2131364321;
        localUp = 2131364322;
        local_oldprice = 2131364328;
        local_set_top = 2131364329;
        local_undercarriage = 2131364330;
        localact = 2131364331;
        location = 2131364332;
        loglayout = 2131364359;
        lottery = 2131364364;
        lottery2 = 2131364365;
        luckyBag = 2131364368;
        luckyBag2 = 2131364369;
        luckyBagCouponLayout = 2131364370;
        luckyBagCouponText = 2131364371;
        luckyBeansName = 2131364372;
        lucky_beans_goods_layout = 2131364373;
        lucky_oldprice = 2131364374;
        lucky_price = 2131364375;
        main = 2131364382;
        masking_status = 2131364400;
        mengceng = 2131364433;
        messageview = 2131364447;
        mianfei = 2131364450;
        mic_head = 2131364451;
        mic_head2 = 2131364452;
        mic_head3 = 2131364453;
        mic_name = 2131364454;
        mic_name2 = 2131364455;
        mic_name3 = 2131364456;
        mirror_img = 2131364469;
        mirror_text = 2131364470;
        mlvb_fl_push = 2131364474;
        mlvb_guideline_h = 2131364475;
        mlvb_guideline_h2 = 2131364476;
        mlvb_guideline_v = 2131364477;
        mlvb_video_view_full_screen = 2131364478;
        mlvb_video_view_pk = 2131364479;
        money = 2131364487;
        more = 2131364510;
        more_setting = 2131364524;
        mp3Recyclerview = 2131364530;
        ms_oldprice = 2131364536;
        ms_price = 2131364537;
        ms_price_text = 2131364538;
        ms_set_top = 2131364539;
        ms_sold = 2131364540;
        ms_undercarriage = 2131364541;
        msg_text = 2131364550;
        musicview = 2131364579;
        myWebView = 2131364590;
        my_coupon = 2131364591;
        // name, name1 and name2 are consecutive (2131364594 to 2131364596); name_for_animation
        // follows at 2131364600.
        name = 2131364594;
        name1 = 2131364595;
        name2 = 2131364596;
        name_for_animation = 2131364600;
        namelab = 2131364604;
        no_live_anchro_name = 2131364637;
        no_live_back = 2131364638;
        no_live_focus = 2131364639;
        no_live_head_image = 2131364640;
        no_live_more_room = 2131364641;
        no_live_select_main = 2131364642;
        noauth = 2131364644;
        notLikes = 2131364659;
        notice_layout = 2131364668;
        now_ledou_num = 2131364680;
        num = 2131364684;
        number = 2131364685;
        numberStr = 2131364688;
        nums = 2131364691;
        numtxt2 = 2131364693;
        offShelf = 2131364696;
        offShelf1 = 2131364697;
        offShelf2 = 2131364698;
        offShelf3 = 2131364699;
        offShelf4 = 2131364700;
        offShelf5 = 2131364701;
        ok = 2131364703;
        oldPrice = 2131364704;
        // oldPrice (2131364704) and oldprice (2131364706) differ only in the case of one letter.
        // oldprice2 to oldprice4 continue from the lowercase spelling.
        oldprice = 2131364706;
        oldprice2 = 2131364707;
        oldprice3 = 2131364708;
        oldprice4 = 2131364709;
        open_live_layout = 2131364726;
        open_live_text = 2131364727;
        operate = 2131364729;
        participate = 2131364795;
        people = 2131364835;
        phone = 2131364843;
        phonelab = 2131364850;
        pic_location = 2131364855;
        pic_publish_music_text = 2131364856;
        pic_publish_refresh_img = 2131364857;
        pic_publish_refresh_layout = 2131364858;
        pic_publish_select_music = 2131364859;
        picture = 2131364860;
        pintuan_oldprice = 2131364871;
        pintuan_price = 2131364872;
        pkA = 2131364873;
        pkB = 2131364874;
        pk_icon = 2131364875;
        pk_time = 2131364876;
        pk_view = 2131364877;
        pkview = 2131364878;
        playback = 2131364892;
        point = 2131364897;
        popular_text = 2131364906;
        popupContainer = 2131364907;
        position = 2131364908;
        preview = 2131364914;
        price = 2131364917;
        price2 = 2131364919;
        price3 = 2131364920;
        price4 = 2131364921;
        priceBtn = 2131364922;
        price_text = 2131364928;
        prize = 2131364931;
        progressPkView = 2131364943;
        progress_view_left = 2131364954;
        progress_view_right = 2131364955;
        progressview = 2131364957;
        putAway = 2131365033;
        putShelf = 2131365034;
        quantity = 2131365051;
        qun_img = 2131365058;
        qun_layout = 2131365059;
        qun_name = 2131365060;
        qun_person_num = 2131365061;
        radioGroup = 2131365068;
        rank = 2131365070;
        rate = 2131365071;
        recharge = 2131365108;
        record = 2131365120;
        recycler = 2131365141;
        // recycler, recyclerView, recycler_view and recyclew_view are four separate fields
        // (2131365141, 2131365144, 2131365154, 2131365158). Each is kept with its spelling as
        // written.
        recyclerView = 2131365144;
        recycler_view = 2131365154;
        recycler_view_topic = 2131365155;
        recyclew_view = 2131365158;
        redpacket = 2131365163;
        release = 2131365185;
        renqi_bang = 2131365199;
        renqi_dialog_bg = 2131365200;
        renqi_dialog_gray_bg = 2131365201;
        renqi_dialog_gray_text = 2131365202;
        renqi_dialog_max = 2131365203;
        renqi_dialog_num = 2131365205;
        renqi_hand = 2131365206;
        renqi_piao = 2131365207;
        renqi_piao_num = 2131365208;
        renqi_piao_text = 2131365209;
        reserve = 2131365219;
        restart_pk = 2131365222;
        result = 2131365225;
        resultRate = 2131365226;
        resultVote = 2131365228;
        reward = 2131365239;
        rewardStr = 2131365240;
        right_count_down_time = 2131365256;
        right_layout_luckybag_name = 2131365263;
        right_layout_luckybag_status = 2131365264;
        right_timer_layout = 2131365270;
        rightview = 2131365275;
        rl = 2131365276;
        rl_inputdlg_view = 2131365316;
        rl_left = 2131365318;
        rl_outside_view = 2131365327;
        rl_right = 2131365332;
        rl_type = 2131365340;
        // rl_type1 to rl_type6 run from 2131365341 to 2131365346, right after rl_type at
        // 2131365340. rl_type_coupon takes 2131365347.
        rl_type1 = 2131365341;
        rl_type2 = 2131365342;
        rl_type3 = 2131365343;
        rl_type4 = 2131365344;
        rl_type5 = 2131365345;
        rl_type6 = 2131365346;
        rl_type_coupon = 2131365347;
        rl_video = 2131365348;
        rmb = 2131365351;
        roundImage = 2131365359;
        save = 2131365385;
        score = 2131365407;
        search = 2131365418;
        select = 2131365454;
        selectTime = 2131365460;
        selectview = 2131365471;
        selectview2 = 2131365472;
        send = 2131365474;
        send_coupon = 2131365476;
        send_gift_text = 2131365477;
        service = 2131365484;
        setUp = 2131365498;
        setting = 2131365506;
        settingbig = 2131365507;
        share = 2131365553;
        shareCount = 2131365556;
        share_btn = 2131365559;
        shareimg = 2131365570;
        shopping = 2131365588;
        shopping_layout = 2131365592;
        short1 = 2131365594;
        shortvideo = 2131365596;
        show_sub = 2131365606;
        shut = 2131365609;
        signUpNumber = 2131365616;
        small_shop_goods_item_guige = 2131365635;
        small_shop_goods_item_tag = 2131365636;
        smartRefreshLayout = 2131365650;
        sold = 2131365661;
        sort = 2131365664;
        sort_img = 2131365669;
        startLive = 2131365707;
        starting = 2131365715;
        statusBarView = 2131365726;
        stop = 2131365739;
        stopbtn = 2131365742;
        street = 2131365748;
        submit_data = 2131365768;
        sure = 2131365772;
        sure_exchange = 2131365774;
        sure_send = 2131365776;
        svgaImage = 2131365782;
        switch_camera = 2131365792;
        tabLayout = 2131365797;
        tag = 2131365803;
        task_count_down_text = 2131365830;
        teacherName = 2131365833;
        teacherNameStr = 2131365834;
        team = 2131365835;
        team2 = 2131365836;
        test = 2131365858;
        text = 2131365870;
        text1 = 2131365871;
        textBtn = 2131365875;
        // textView (2131365881), textView12 (2131365883) and textview3 (2131365918) are three
        // fields. The lowercase 'v' places textview3 well after the other two.
        textView = 2131365881;
        textView12 = 2131365883;
        textview3 = 2131365918;
        thumb = 2131365926;
        tiaowu = 2131365927;
        tiaowugift = 2131365928;
        tiktok_View = 2131365931;
        time = 2131365933;
        timeStr = 2131365936;
        tipsview = 2131365962;
        tipsview2 = 2131365963;
        title = 2131365964;
        title1 = 2131365965;
        title2 = 2131365966;
        title3 = 2131365967;
        title4 = 2131365968;
        titleCount = 2131365970;
        title_leftEdit = 2131365981;
        title_name = 2131365982;
        title_rightEdit = 2131365984;
        to_le_goods_shop = 2131365990;
        to_le_small_shop = 2131365991;
        toast_layout_root = 2131365993;
        top = 2131366009;
        top1 = 2131366010;
        top2 = 2131366011;
        top3 = 2131366012;
        top4 = 2131366013;
        top5 = 2131366014;
        topic_name_edit = 2131366034;
        topic_recyclerview = 2131366036;
        total = 2131366040;
        tvContent = 2131366086;
        tvTitle = 2131366091;
        tv_empty = 2131366127;
        tv_focus = 2131366130;
        tv_reply_count = 2131366171;
        tv_sure = 2131366184;
        tv_time = 2131366188;
        tv_top_icon = 2131366193;
        tv_top_item = 2131366195;
        tv_user_name = 2131366200;
        type = 2131366214;
        type3 = 2131366220;
        typeStr = 2131366222;
        type_name = 2131366233;
        ultraClear = 2131366240;
        unlive = 2131366269;
        userAvatar = 2131366288;
        // userName (2131366293) and username (2131366321) are different fields, with useridTxt and
        // useridTxtSub sorting between them.
        userName = 2131366293;
        useridTxt = 2131366319;
        useridTxtSub = 2131366320;
        username = 2131366321;
        usernameTxt = 2131366322;
        usernameTxtSub = 2131366323;
        v_drawer = 2131366328;
        v_falling = 2131366329;
        v_right = 2131366330;
        value = 2131366333;
        value1 = 2131366334;
        value2 = 2131366335;
        videoAdvisory = 2131366347;
        video_cutter_layout = 2131366351;
        video_player1 = 2131366367;
        video_player2 = 2131366368;
        video_player3 = 2131366369;
        video_view = 2131366374;
        // viewFliper, viewount and viewpager sort as 'F', 'o', 'p' by character code, giving
        // 2131366385, 2131366414 and 2131366415.
        viewFliper = 2131366385;
        viewount = 2131366414;
        viewpager = 2131366415;
        vip = 2131366419;
        vod = 2131366431;
        vodView = 2131366432;
        vodplayer_video_view = 2131366433;
        vote = 2131366437;
        voteA = 2131366438;
        voteB = 2131366439;
        vote_time = 2131366440;
        vvp2 = 2131366444;
        wish_text = 2131366476;
        xinyuan_box = 2131366511;
        xinyuan_dialog_bg = 2131366512;
        xinyuan_dialog_gray_bg = 2131366513;
        xinyuan_dialog_gray_text = 2131366514;
        xinyuan_dialog_max = 2131366515;
        xinyuan_dialog_num = 2131366517;
        zanImg = 2131366549;
        zanlayout = 2131366550;
        zhekou = 2131366552;
        zhu_li_num = 2131366553;
        zhu_li_person_layout = 2131366554;
        zhu_li_person_num = 2131366555;
        // zhu_li_type holds the largest value, 2131366556. The int limit of 2147483647 leaves
        // 16117091 of headroom; a literal above that limit would not compile.
        zhu_li_type = 2131366556;
    }

    /**
     * The private constructor keeps other code from creating instances. The fields are static, so
     * an instance would add nothing.
     */
    private R$id() {}
}
