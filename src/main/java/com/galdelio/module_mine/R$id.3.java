/*
 * Holds a flat table of public static final int constants whose names read like view and layout
 * element identifiers, so other classes can refer to an element by name instead of by a bare
 * number. The class has no methods, no constructor of its own and no instance state, so callers
 * only read its fields through the class name. Each field given a literal is a compile-time
 * constant, so the Java compiler copies the number into every class that reads it, and a value
 * edited here reaches those readers only after they are recompiled. The numbers rise with the
 * case-sensitive character order of the names, not with the order of the lines.
 */
package com.galdelio.module_mine;

/**
 资源文件索引存放类
 */
public final class R$id {
  /**
   * The first four entries break numeric sequence. goods is 2131363372, goodsName 2131363383,
   * goodsNumber 2131363387 and goodsType 2131363395, while goodsAgreement on the next line drops
   * back to 2131363373. Moving a line therefore says nothing about its value; the values line up
   * with sorted names, not with where a field is written.
   */
  public static final int goods=2131363372;
  public static final int goodsName=2131363383;
  public static final int goodsNumber=2131363387;
  public static final int goodsType=2131363395;
  /**
   * From here the goods block follows sorted-name order: goodsAgreement 2131363373 through
   * goodsDelete 2131363378, then goodsLabel at 2131363380. No field in this class carries
   * 2131363379, so fields that sit next to each other are not guaranteed to differ by exactly one.
   */
  public static final int goodsAgreement=2131363373;
  public static final int goodsButton=2131363374;
  public static final int goodsBuy=2131363375;
  public static final int goodsConfirm=2131363376;
  public static final int goodsCover=2131363377;
  public static final int goodsDelete=2131363378;
  public static final int goodsLabel=2131363380;
  public static final int goodsList=2131363381;
  /**
   * goodsNam (2131363382) and goodsName (2131363383) are separate keys one apart. The shorter name
   * sorts first because it is a prefix of the longer one. Reading one in place of the other
   * addresses a different element with no error, since both are plain ints.
   */
  public static final int goodsNam=2131363382;
  public static final int goodsName2=2131363384;
  public static final int goodsName3=2131363385;
  public static final int goodsName4=2131363386;
  public static final int goodsOrder=2131363388;
  public static final int goodsQuantity=2131363389;
  public static final int goodsRadioGroup=2131363390;
  public static final int goodsSales=2131363391;
  public static final int goodsSelect=2131363392;
  public static final int goodsShop=2131363393;
  public static final int goodsStatus=2131363394;
  /**
   * Underscore names follow the capitalised ones: goodsType is 2131363395 and goods_bg is
   * 2131363396. In character order, uppercase letters come before the underscore, which comes
   * before lowercase letters. That is also why goodsview, at 2131363404, closes the block after
   * goods_type at 2131363403.
   */
  public static final int goods_bg=2131363396;
  public static final int goods_card=2131363397;
  public static final int goods_introduce=2131363398;
  public static final int goods_name=2131363399;
  public static final int goods_num=2131363400;
  public static final int goods_price=2131363401;
  public static final int goods_sale_num=2131363402;
  public static final int goods_type=2131363403;
  public static final int goodsview=2131363404;
  /**
   * Although they are written after the goods block, the gold, gone and gong entries hold lower
   * values, 2131363363 to 2131363371. gold sorts before gone because 'l' precedes 'n', and gone
   * sorts before gong because 'e' precedes 'g'. All of them sort before goods, whose first value
   * 2131363372 sits directly above gongchuang_two_name at 2131363371.
   */
  public static final int gold_group_leader =2131363363;
  public static final int gone=2131363364;
  public static final int gongchaung_info_layout=2131363365;
  public static final int gongchuang_layout=2131363366;
  public static final int gongchuang_one_name=2131363367;
  public static final int gongchuang_person_num=2131363368;
  public static final int gongchuang_person_num_text=2131363369;
  public static final int gongchuang_recyclerview=2131363370;
  public static final int gongchuang_two_name=2131363371;
  /**
   * From this entry onward, lines with values ascend with those values. graphicAdvisory takes
   * 2131363408, so no field here holds 2131363405 to 2131363407 between it and goodsview.
   * gray_check follows at 2131363409 because "grap" sorts before "gray".
   */
  public static final int graphicAdvisory=2131363408;
  public static final int gray_check =2131363409;
  public static final int green_check =2131363410;
  public static final int gridRadioGroup=2131363411;
  public static final int gridRadioGroup_bg=2131363412;
  public static final int grid_recyclerview=2131363413;
  public static final int group=2131363414;
  /**
   * group1 to group4 take 2131363415 to 2131363418 in a row after plain group at 2131363414.
   * groupCoupon then jumps to 2131363420, so 2131363419 belongs to no field in this class.
   */
  public static final int group1=2131363415;
  public static final int group2=2131363416;
  public static final int group3=2131363417;
  public static final int group4=2131363418;
  public static final int groupCoupon=2131363420;
  public static final int groupCouponOrder=2131363421;
  public static final int groupID=2131363422;
  public static final int groupJoinBoard=2131363423;
  public static final int groupLeader=2131363424;
  public static final int groupMoney=2131363425;
  public static final int groupPurchaseIcon=2131363427;
  public static final int groupRecord=2131363428;
  /**
   * group_account (2131363432) follows groupRecord (2131363428), and no field here takes the three
   * numbers between them. Every camel-case group name is numbered before the group_ names, for the
   * same uppercase-before-underscore reason as in the goods block.
   */
  public static final int group_account=2131363432;
  public static final int group_all_members=2131363433;
  public static final int group_apply_accept=2131363434;
  public static final int group_apply_manager_layout=2131363435;
  public static final int group_apply_member_icon=2131363436;
  public static final int group_apply_member_name=2131363437;
  public static final int group_apply_members=2131363438;
  public static final int group_apply_reason=2131363439;
  public static final int group_apply_refuse=2131363440;
  public static final int group_apply_title_bar=2131363441;
  public static final int group_coupon=2131363443;
  public static final int group_create_member_list=2131363444;
  public static final int group_create_title_bar=2131363445;
  public static final int group_del_members=2131363446;
  public static final int group_dissolve_button=2131363447;
  public static final int group_divider=2131363448;
  public static final int group_fans_text=2131363449;
  public static final int group_goodsName=2131363450;
  public static final int group_icon=2131363451;
  public static final int group_info_layout=2131363452;
  public static final int group_info_title_bar=2131363453;
  public static final int group_invite_member_list=2131363454;
  public static final int group_invite_title_bar=2131363455;
  public static final int group_inviting=2131363456;
  public static final int group_layout=2131363457;
  public static final int group_list=2131363458;
  public static final int group_list_titlebar=2131363459;
  public static final int group_manager_base=2131363460;
  public static final int group_member_bar=2131363461;
  public static final int group_member_del_check=2131363462;
  public static final int group_member_del_layout=2131363463;
  public static final int group_member_grid_layout=2131363464;
  public static final int group_member_icon=2131363465;
  public static final int group_member_name=2131363466;
  public static final int group_member_select=2131363467;
  public static final int group_member_title_bar=2131363468;
  /**
   * group_members at 2131363469 comes after group_member_title_bar at 2131363468 because the
   * underscore sorts before 's'. As a result, every name that shares the prefix group_member_ is
   * numbered below it, from group_member_bar at 2131363461 upward.
   */
  public static final int group_members=2131363469;
  public static final int group_menkan=2131363470;
  public static final int group_name=2131363471;
  public static final int group_notice=2131363472;
  public static final int group_num=2131363473;
  public static final int group_number=2131363474;
  public static final int group_oldprice=2131363475;
  public static final int group_owner_img=2131363476;
  public static final int group_owner_layout=2131363477;
  public static final int group_owner_name=2131363478;
  public static final int group_owner_tag=2131363479;
  public static final int group_price=2131363480;
  public static final int group_qr=2131363481;
  public static final int group_rc_search=2131363482;
  public static final int group_set_top=2131363483;
  public static final int group_specs=2131363484;
  public static final int group_sponsor=2131363485;
  public static final int group_title=2131363486;
  public static final int group_type_bar=2131363487;
  public static final int group_type_join=2131363488;
  public static final int group_undercarriage=2131363489;
  /**
   * guidance_icon is 2131363492, while group_undercarriage just above it is 2131363489. No field
   * of this class holds the two values in between. guide_name (2131363494) then follows
   * guidance_tv because 'a' sorts before 'e'.
   */
  public static final int guidance_icon=2131363492;
  public static final int guidance_tv=2131363493;
  public static final int guide_name=2131363494;
  public static final int guideline=2131363495;
  public static final int hangClass=2131363497;
  public static final int hangGoods=2131363498;
  public static final int hangLocalGroup=2131363499;
  public static final int happy_share_buyNumber2=2131363500;
  public static final int happy_share_goodsLabel=2131363501;
  public static final int happy_share_goodsNam=2131363502;
  public static final int happy_share_goodsName2=2131363503;
  public static final int happy_share_ll2=2131363504;
  public static final int happy_share_name=2131363505;
  public static final int happy_share_offShelf2=2131363506;
  public static final int happy_share_oldprice=2131363507;
  public static final int happy_share_oldprice2=2131363508;
  public static final int happy_share_price=2131363509;
  public static final int happy_share_price2=2131363510;
  public static final int happy_share_set_top=2131363511;
  public static final int happy_share_title2=2131363512;
  public static final int happy_share_top2=2131363513;
  public static final int happy_share_undercarriage=2131363514;
  public static final int happy_small_shop=2131363515;
  public static final int hardware=2131363516;
  public static final int haveFun=2131363517;
  public static final int have_content_bottom_layout=2131363518;
  public static final int he_link=2131363519;
  public static final int he_setup=2131363520;
  /**
   * head (2131363521) is numbered after he_link and he_setup because '_' sorts before 'a'. head1
   * to head3 then take 2131363522 to 2131363524, and headOne comes later at 2131363526 because
   * digits sort before uppercase letters.
   */
  public static final int head=2131363521;
  public static final int head1 = 2131363522;
  public static final int head2 = 2131363523;
  public static final int head3 = 2131363524;
  public static final int headHonorLaouy;
  public static final int headOne = 2131363526;
  public static final int headRecycler = 2131363527;
  public static final int headTwo = 2131363528;
  public static final int head_figure_img=2131363529;
  public static final int head_img;
  public static final int head_img_for_save=2131363531;
  public static final int head_layout=2131363532;
  public static final int head_logo_img;
  public static final int head_more;
  /**
   * headerLayout is 2131363535, above head_layout at 2131363532, because the underscore in "head_"
   * precedes the 'e' in "heade". Names that look related are not always next to each other in
   * value.
   */
  public static final int headerLayout=2131363535;
  public static final int header_title=2131363536;
  public static final int headimg=2131363537;
  public static final int heart_layout=2131363538;
  public static final int help=2131363539;
  public static final int helpPrice=2131363543;
  public static final int helpPriceStr=2131363544;
  public static final int helpStatus=2131363545;
  public static final int helpTask=2131363546;
  public static final int hidden=2131363548;
  public static final int hide=2131363549;
  public static final int hideImg=2131363550;
  public static final int hideText=2131363551;
  public static final int hint=2131363553;
  public static final int history_tv=2131363554;
  public static final int home=2131363556;
  public static final int homeAsUp=2131363557;
  public static final int home_more_data_close=2131363558;
  public static final int home_title_tv=2131363559;
  public static final int home_yinliu_bao=2131363560;
  public static final int homepage;
  public static final int homepg=2131363562;
  public static final int honorRequest=2131363563;
  public static final int horizontal=2131363564;
  public static final int horizontal_only=2131363565;
  public static final int host_name=2131363566;
  public static final int hot=2131363567;
  public static final int hot_buy_num=2131363568;
  public static final int hour=2131363569;
  public static final int ib_audio_bgm_play=2131363570;
  public static final int ic_back=2131363572;
  public static final int ic_cover=2131363573;
  public static final int ic_mandatory=2131363574;
  /**
   * icon at 2131363575 comes after ic_back, ic_cover and ic_mandatory (2131363572 to 2131363574)
   * because "ic_" sorts before "ico". iconGold follows at 2131363576, ahead of the icon_ names,
   * since uppercase precedes the underscore.
   */
  public static final int icon=2131363575;
  public static final int iconGold=2131363576;
  public static final int icon_add_concerned=2131363577;
  public static final int icon_arrow_down=2131363578;
  public static final int icon_arrow_up=2131363579;
  public static final int icon_close=2131363580;
  public static final int icon_conversation=2131363581;
  public static final int icon_gridView=2131363582;
  public static final int icon_group=2131363583;
  public static final int icon_live_mission=2131363584;
  public static final int icon_live_mission_popular=2131363585;
  public static final int icon_live_mission_wish=2131363586;
  public static final int icon_small_shop_img;
  public static final int icon_title=2131363588;
  public static final int icon_weixin=2131363589;
  public static final int id=2131363590;
  public static final int idCard=2131363591;
  public static final int idCardBack=2131363592;
  public static final int idCardBackDelete=2131363593;
  public static final int idCardFront=2131363594;
  public static final int idCardFrontDelete=2131363595;
  public static final int id_card_img;
  public static final int id_card_lab;
  public static final int id_city=2131363598;
  public static final int id_district=2131363599;
  public static final int id_province=2131363600;
  public static final int id_tv_loadingmsg=2131363601;
  public static final int identifylab=2131363602;
  public static final int ifRoom=2131363603;
  public static final int ignore=2131363604;
  public static final int ignoreRequest=2131363605;
  public static final int im_back=2131363606;
  public static final int image=2131363607;
  /**
   * image1 through image5 run from 2131363608 to 2131363612 with no gap. imageVideo follows at
   * 2131363613 because the digit '5' sorts before 'V'.
   */
  public static final int image1=2131363608;
  public static final int image2=2131363609;
  public static final int image3=2131363610;
  public static final int image4=2131363611;
  public static final int image5=2131363612;
  public static final int imageVideo=2131363613;
  public static final int imageView=2131363614;
  public static final int imageView2=2131363615;
  public static final int imageView3=2131363616;
  public static final int imageView4=2131363617;
  public static final int image_ai_change=2131363618;
  public static final int image_ai_change_layout=2131363619;
  public static final int image_camera_edit=2131363620;
  public static final int image_edit=2131363621;
  public static final int image_edit_one=2131363622;
  public static final int image_empty=2131363623;
  public static final int image_extraction_copy=2131363624;
  public static final int image_flash=2131363625;
  public static final int image_layout=2131363627;
  public static final int image_photo=2131363628;
  public static final int image_slide_panel=2131363629;
  public static final int image_snapshot_view=2131363630;
  public static final int image_switch=2131363631;
  public static final int image_view=2131363632;
  public static final int image_view_crop=2131363633;
  public static final int image_view_logo=2131363634;
  public static final int image_view_state_aspect_ratio=2131363635;
  public static final int image_view_state_rotate=2131363636;
  public static final int image_view_state_scale=2131363637;
  public static final int imageview=2131363638;
  public static final int img=2131363639;
  /**
   * Digits sort as characters, not as numbers. img1 is 2131363640, img10 to img12 take 2131363641
   * to 2131363643, and only then does img2 appear at 2131363644, running up to img9 at 2131363651.
   * Arithmetic such as img1 plus 1 gives 2131363641, which is img10, not img2.
   */
  public static final int img1=2131363640;
  public static final int img10=2131363641;
  public static final int img11=2131363642;
  public static final int img12=2131363643;
  public static final int img2=2131363644;
  public static final int img3=2131363645;
  public static final int img4=2131363646;
  public static final int img5=2131363647;
  public static final int img6=2131363648;
  public static final int img7=2131363649;
  public static final int img8=2131363650;
  public static final int img9=2131363651;
  public static final int imgBack=2131363652;
  public static final int imgCloseButton=2131363653;
  public static final int imgHead=2131363655;
  public static final int imgHeadHonorLayout=2131363656;
  public static final int imgHeadHonorLayout_right=2131363657;
  public static final int imgHeadSub=2131363658;
  public static final int imgRichpushBtnBack=2131363659;
  public static final int imgView=2131363661;
  /**
   * img_Selected (2131363662) precedes img_avatar (2131363663) because uppercase 'S' sorts before
   * lowercase 'a'. Both come after imgView (2131363661), since 'V' sorts before the underscore.
   */
  public static final int img_Selected=2131363662;
  public static final int img_avatar=2131363663;
  public static final int img_bag=2131363664;
  public static final int img_camera=2131363665;
  public static final int img_card_close=2131363666;
  public static final int img_cover=2131363667;
  public static final int img_crop=2131363668;
  public static final int img_dialing=2131363669;
  public static final int img_download=2131363670;
  public static final int img_handsfree=2131363671;
  public static final int img_hangup=2131363672;
  public static final int img_head=2131363673;
  public static final int img_item=2131363674;
  public static final int img_layout=2131363675;
  public static final int img_lebean=2131363676;
  public static final int img_left=2131363677;
  public static final int img_line=2131363678;
  public static final int img_live=2131363679;
  public static final int img_money=2131363680;
  public static final int img_more=2131363681;
  public static final int img_more_setup=2131363682;
  public static final int img_mute=2131363683;
  public static final int img_pull_black=2131363684;
  public static final int img_sponsor_avatar=2131363685;
  public static final int img_start_new_call=2131363686;
  public static final int img_top=2131363687;
  public static final int img_video=2131363688;
  public static final int imglayout=2131363689;
  public static final int imgv_delete=2131363690;
  public static final int immediateStop=2131363691;
  public static final int immersion_fits_layout_overlap=2131363692;
  public static final int immersion_navigation_bar_view=2131363693;
  public static final int immersion_status_bar_view=2131363694;
  /**
   * inBigTurntable through inVersion run from 2131363695 to 2131363703 in a row. include comes
   * next at 2131363705, because 'V' precedes the lowercase 'c'.
   */
  public static final int inBigTurntable=2131363695;
  public static final int inComment=2131363696;
  public static final int inFanClub=2131363697;
  public static final int inGraphic=2131363698;
  public static final int inLink=2131363699;
  public static final int inNotice=2131363700;
  public static final int inSayHello=2131363701;
  public static final int inShop=2131363702;
  public static final int inVersion=2131363703;
  public static final int incentiveStock;
  public static final int include=2131363705;
  public static final int included=2131363706;
  public static final int index=2131363707;
  public static final int indicator=2131363708;
  public static final int indicator_line=2131363709;
  public static final int indoor_bar_container=2131363710;
  public static final int indoor_loc_sanjiao=2131363711;
  public static final int industry;
  public static final int infiniteLoop=2131363713;
  public static final int info=2131363714;
  public static final int info_text=2131363715;
  public static final int information=2131363716;
  public static final int infoview=2131363717;
  public static final int initiatePK=2131363718;
  public static final int input_bar=2131363719;
  public static final int input_border=2131363720;
  public static final int input_charge=2131363721;
  public static final int input_editor=2131363722;
  public static final int input_emoji_board=2131363723;
  public static final int input_emoji_btn=2131363724;
  public static final int input_extra_area=2131363725;
  public static final int input_panel=2131363726;
  public static final int input_pic_btn=2131363727;
  public static final int input_pic_btn2=2131363728;
  public static final int input_referren;
  public static final int input_send=2131363730;
  public static final int input_send2=2131363731;
  public static final int input_send2_to_circle=2131363732;
  /**
   * inputsend (2131363733) is a different key from input_send (2131363730). input_send2 and
   * input_send2_to_circle sit between them, at 2131363731 and 2131363732.
   */
  public static final int inputsend=2131363733;
  public static final int inputview=2131363734;
  public static final int inside=2131363735;
  public static final int introduce=2131363737;
  public static final int introduce_have_vip_layout;
  public static final int introduce_not_have_vip_layout;
  public static final int invisible=2131363740;
  public static final int invite=2131363741;
  public static final int invite_member=2131363742;
  public static final int invited;
  public static final int invoiceContent;
  public static final int invoiceManagement;
  public static final int invoiceType=2131363746;
  public static final int inward=2131363747;
  public static final int iofo=2131363748;
  public static final int isCharge=2131363749;
  public static final int isConnectAnchorDivideCake=2131363750;
  public static final int isConnectInvite=2131363751;
  public static final int isConnectNoFocusInvite=2131363752;
  public static final int isDefaultSwitch=2131363753;
  public static final int isInvoice;
  public static final int isInvoice2;
  public static final int isMostConnectInvite=2131363756;
  public static final int isMute=2131363757;
  public static final int isMuteView=2131363758;
  public static final int isPKFocusInvite=2131363759;
  public static final int isPKHourListInvite=2131363760;
  public static final int isPKInvite=2131363761;
  public static final int isPKPopularityInvite=2131363762;
  public static final int isPKRecommendInvite=2131363763;
  /**
   * isPkAnchorSendGift at 2131363764 follows every isPK entry, the last of which is
   * isPKRecommendInvite at 2131363763, because uppercase 'K' precedes lowercase 'k'. The two
   * spellings are separate keys and cannot be swapped.
   */
  public static final int isPkAnchorSendGift=2131363764;
  public static final int is_read_tv=2131363765;
  public static final int is_real_name_text;
  public static final int is_selected=2131363767;
  public static final int italic=2131363768;
  public static final int item=2131363769;
  public static final int item1=2131363770;
  public static final int item2=2131363771;
  public static final int item3=2131363772;
  public static final int item4=2131363773;
  public static final int item_add_local_activity=2131363774;
  public static final int item_banner=2131363775;
  public static final int item_bottom_1=2131363776;
  public static final int item_bottom_2=2131363777;
  public static final int item_bottom_3=2131363778;
  public static final int item_bottom_4=2131363779;
  public static final int item_bottom_5=2131363780;
  public static final int item_for_group=2131363781;
  public static final int item_for_shop=2131363782;
  public static final int item_for_shop_for_local=2131363783;
  public static final int item_for_shop_for_pintuan=2131363784;
  public static final int item_for_short_video_local=2131363785;
  public static final int item_for_small_shop=2131363786;
  public static final int item_img=2131363787;
  public static final int item_layout=2131363788;
  public static final int item_left=2131363789;
  public static final int item_luckybag_coupon_name=2131363790;
  public static final int item_luckybag_coupon_sale=2131363791;
  public static final int item_name=2131363792;
  public static final int item_same_city_coupon_layout=2131363793;
  public static final int item_text=2131363794;
  public static final int item_time=2131363795;
  public static final int item_title=2131363796;
  public static final int item_topic_like=2131363797;
  public static final int item_topic_like_num=2131363798;
  public static final int item_touch_helper_previous_elevation=2131363799;
  public static final int item_value=2131363800;
  public static final int itemlayout=2131363801;
  public static final int items=2131363802;
  public static final int itemview=2131363803;
  /**
   * The ivX names, from 2131363804 to 2131363814, all come before the iv_ names that begin at
   * 2131363815, again because uppercase sorts before the underscore.
   */
  public static final int ivAvatar=2131363804;
  public static final int ivBack=2131363805;
  public static final int ivCha=2131363806;
  public static final int ivEditor=2131363807;
  public static final int ivImage=2131363808;
  public static final int ivLeft=2131363809;
  public static final int ivPicture=2131363810;
  public static final int ivPlay=2131363811;
  public static final int ivRight=2131363812;
  public static final int ivShare=2131363813;
  public static final int ivSign=2131363814;
  public static final int iv_album_content_button=2131363815;
  public static final int iv_album_content_image=2131363816;
  public static final int iv_aspect=2131363817;
  public static final int iv_aspect_first=2131363818;
  public static final int iv_aspect_fourth=2131363819;
  public static final int iv_aspect_mask=2131363820;
  public static final int iv_aspect_second=2131363821;
  public static final int iv_aspect_third=2131363822;
  public static final int iv_audio_input=2131363823;
  public static final int iv_avatar=2131363824;
  public static final int iv_battery=2131363825;
  public static final int iv_beauty=2131363826;
  public static final int iv_bgm_back=2131363827;
  public static final int iv_bgm_play=2131363828;
  public static final int iv_bubble_del=2131363829;
  public static final int iv_camera_close=2131363830;
  public static final int iv_camera_crop=2131363831;
  public static final int iv_camera_flash=2131363832;
  public static final int iv_camera_result_cancel=2131363833;
  public static final int iv_camera_result_ok=2131363834;
  public static final int iv_camera_take=2131363835;
  public static final int iv_close=2131363836;
  public static final int iv_confirm=2131363837;
  public static final int iv_countdown=2131363838;
  /**
   * iv_del is 2131363840, while iv_countdown above it is 2131363838. No field here holds
   * 2131363839.
   */
  public static final int iv_del=2131363840;
  public static final int iv_delete_last_part=2131363841;
  public static final int iv_dialing=2131363842;
  public static final int iv_end_view=2131363843;
  public static final int iv_gallery_preview_image=2131363844;
  public static final int iv_handsfree=2131363845;
  public static final int iv_hangup=2131363846;
  public static final int iv_header=2131363847;
  public static final int iv_icon=2131363848;
  public static final int iv_image=2131363849;
  public static final int iv_like=2131363850;
  public static final int iv_more=2131363851;
  public static final int iv_music=2131363852;
  public static final int iv_music_icon=2131363853;
  public static final int iv_music_logo=2131363854;
  public static final int iv_music_mask=2131363855;
  public static final int iv_mute=2131363856;
  public static final int iv_paster=2131363857;
  public static final int iv_picture=2131363858;
  public static final int iv_play=2131363859;
  public static final int iv_play_back=2131363860;
  public static final int iv_play_fast=2131363861;
  public static final int iv_play_video=2131363862;
  public static final int iv_player_slider=2131363863;
  /**
   * iv_record_pause at 2131363866 follows iv_player_slider at 2131363863, and iv_refresh then
   * jumps to 2131363869. No field in this stretch holds 2131363864, 2131363865, 2131363867 or
   * 2131363868.
   */
  public static final int iv_record_pause=2131363866;
  public static final int iv_refresh=2131363869;
  public static final int iv_replay=2131363870;
  public static final int iv_rotate=2131363871;
  public static final int iv_slider=2131363873;
  public static final int iv_snapshot_photo=2131363874;
  public static final int iv_sound_effect=2131363875;
  public static final int iv_sound_effect_mask=2131363876;
  public static final int iv_sponsor_avatar=2131363877;
  public static final int iv_star=2131363878;
  public static final int iv_start_view=2131363879;
  public static final int iv_switch_camera=2131363880;
  public static final int iv_tab_icon=2131363881;
  public static final int iv_thumb=2131363882;
  public static final int iv_top=2131363883;
  public static final int iv_torch=2131363884;
  public static final int iv_undo=2131363885;
  public static final int iv_video_progress_thumbnail=2131363886;
  public static final int iv_voice_wave=2131363887;
  /**
   * The jad_ group closes the class with nine consecutive values, from 2131363888 to 2131363896.
   * jad_root_view, the last in sorted order, holds the highest number in the class.
   */
  public static final int jad_action=2131363888;
  public static final int jad_desc=2131363889;
  public static final int jad_download_size=2131363890;
  public static final int jad_download_status=2131363891;
  public static final int jad_download_success=2131363892;
  public static final int jad_download_success_status=2131363893;
  public static final int jad_download_text=2131363894;
  public static final int jad_icon=2131363895;
  public static final int jad_root_view=2131363896;
}
