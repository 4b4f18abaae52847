/*
 * Declares the integer IDs under which the mipmap images of the com.galdelio.library_video package are
 * looked up through the Android resource system. Every member is a static int in the standard
 * Android package-type-entry layout: all values share the upper bits 0x7f0f, and only the low 16
 * bits, the entry index, differ from field to field. Reading down the file, the values rise
 * together with the character order of the field names, with jumps between some neighbours. Most
 * fields are compile-time constants. Nine are blank finals that receive their values in the static
 * initializer at the end. No instance is ever made, and no field holds state beyond its one ID, so
 * callers simply read a field and pass the int to a resource lookup.
 */
package com.galdelio.library_video;

/**
 * The class is final and its constructor is private, so it is only a namespace for static IDs. A
 * caller must pass a field of this class where a mipmap resource ID is expected, and never a
 * literal copied from it, because literals silently drift from the names they were copied next to.
 */
public final class R$mipmap {
  /**
   * The lowest value in the table, 0x7f0f0000. Split in the package-type-entry layout, it gives
   * 0x7f as the package byte, 0x0f as the type byte and 0x0000 as the entry index. Every other
   * field here differs only in those last four hex digits.
   */
  public static final int aaa=0x7f0f0000;

  /**
   * Entry 0x0005 follows entry 0x0000 directly in this class, so the IDs are not a dense 0..n
   * range. Code must never derive one ID by adding an offset to another or by looping over a
   * numeric range of IDs.
   */
  public static final int add_pic=0x7f0f0005;

  public static final int after_sales_order=0x7f0f0009;

  public static final int ai_return_back_black=0x7f0f000a;

  public static final int all_product=0x7f0f0011;

  public static final int back_icon=0x7f0f001e;

  public static final int bg_activity_show=0x7f0f0021;

  public static final int bg_audio_frequency=0x7f0f0022;

  public static final int bg_beauty_prohibited_words=0x7f0f0023;

  public static final int bg_close=0x7f0f0026;

  public static final int bg_coupon_item=0x7f0f0027;

  public static final int bg_dance_signup_title=0x7f0f0028;

  public static final int bg_live_broadcast_prohibited_words=0x7f0f002e;

  public static final int bg_live_contest_activity_close=0x7f0f002f;

  public static final int bg_live_contest_activity_title=0x7f0f0030;

  public static final int bg_live_contest_reward_entrance=0x7f0f0031;

  /**
   * The four numbered variants take 0x32 to 0x35, right after the unnumbered base at 0x31. Their
   * adjacency comes only from name order, so a lookup by suffix should use an explicit array of
   * these fields, not base plus number.
   */
  public static final int bg_live_contest_reward_entrance_1=0x7f0f0032;

  public static final int bg_live_contest_reward_entrance_2=0x7f0f0033;

  public static final int bg_live_contest_reward_entrance_3=0x7f0f0034;

  public static final int bg_live_contest_reward_entrance_4=0x7f0f0035;

  public static final int bg_live_contest_signup_entrance=0x7f0f0036;

  public static final int bg_prohibited_words_advertising_law=0x7f0f0042;

  public static final int bg_sensitive=0x7f0f0043;

  public static final int bg_white_no_circles=0x7f0f004c;

  public static final int bixin=0x7f0f004d;

  public static final int camera_close=0x7f0f0056;

  public static final int camera_company=0x7f0f0057;

  public static final int camera_company_landscape=0x7f0f0058;

  /**
   * camera_flash_off (0x59) and camera_flash_on (0x5a) are adjacent only because "off" sorts
   * before "on". A toggle should choose between the two fields by name and not flip the low bit or
   * add one.
   */
  public static final int camera_flash_off=0x7f0f0059;

  public static final int camera_flash_on=0x7f0f005a;

  public static final int camera_idcard_back=0x7f0f005b;

  public static final int camera_idcard_front=0x7f0f005c;

  public static final int camera_result_cancel=0x7f0f005d;

  public static final int camera_result_ok=0x7f0f005e;

  public static final int camera_take=0x7f0f005f;

  public static final int card_goods_bg=0x7f0f0060;

  public static final int card_group_bg=0x7f0f0061;

  public static final int card_local_bg=0x7f0f0062;

  public static final int closelive=0x7f0f0065;

  public static final int coupon_dialog_bg=0x7f0f0067;

  public static final int coupon_dialog_qifen_bg=0x7f0f0068;

  public static final int coupon_get_success_cancle=0x7f0f0069;

  public static final int coupon_get_success_star_bg=0x7f0f006a;

  public static final int coupon_get_success_title_bg=0x7f0f006b;

  public static final int create_union_bg=0x7f0f006f;

  public static final int creation_reward_bg=0x7f0f0070;

  public static final int dialog_bg=0x7f0f0073;

  /**
   * dialog_btn (0x74) and dialog_btn_1 (0x75) are adjacent because the shorter name sorts first. A
   * name that sorted between them would push dialog_btn_1 to a different value, which is why only
   * the field reference is stable.
   */
  public static final int dialog_btn=0x7f0f0074;

  public static final int dialog_btn_1=0x7f0f0075;

  public static final int dialog_help_btn=0x7f0f0076;

  public static final int dialog_line=0x7f0f0077;

  public static final int dialog_line2=0x7f0f0078;

  public static final int energy_bg=0x7f0f007b;

  public static final int envelope_above=0x7f0f007c;

  public static final int envelope_following=0x7f0f007d;

  public static final int envelope_internal=0x7f0f007e;

  public static final int envelope_ornament=0x7f0f007f;

  public static final int envelope_theme=0x7f0f0080;

  public static final int envelope_title=0x7f0f0081;

  public static final int gift_num=0x7f0f0084;

  public static final int group_qr=0x7f0f0089;

  public static final int happy_small_shop=0x7f0f008b;

  public static final int head=0x7f0f008c;

  public static final int ic_add_image=0x7f0f0094;

  public static final int ic_back=0x7f0f0095;

  public static final int ic_close_black=0x7f0f0096;

  public static final int ic_empty=0x7f0f009a;

  /**
   * Declared without an initializer, so this is a blank final and not a constant variable. Uses
   * elsewhere are not inlined into the caller; they read the field when the class is initialized.
   * The field also cannot serve as a switch case label or an annotation value. Its value,
   * 0x7f0f009d, is assigned in the static block and still fits the name order, between ic_empty
   * (0x9a) and ic_money (0x9f).
   */
  public static final int ic_launcher;

  /**
   * Another blank final, set to 0x7f0f009e in the static block, one above ic_launcher because
   * "ic_launcher" is a prefix of this name and sorts first. The same switch-label and annotation
   * limits apply to it.
   */
  public static final int ic_launcher_round;

  public static final int ic_money=0x7f0f009f;

  public static final int ic_money_gray=0x7f0f00a0;

  public static final int ic_moren_head=0x7f0f00a1;

  public static final int ic_send_comment=0x7f0f00a3;

  public static final int ic_triangle=0x7f0f00a4;

  public static final int icon_activity=0x7f0f00a7;

  public static final int icon_add_bank_card=0x7f0f00a9;

  public static final int icon_add_down=0x7f0f00ab;

  public static final int icon_add_form=0x7f0f00ac;

  public static final int icon_add_pic=0x7f0f00ae;

  public static final int icon_address_black=0x7f0f00b1;

  public static final int icon_after_sales_order=0x7f0f00b3;

  public static final int icon_ai_answer=0x7f0f00b5;

  public static final int icon_ai_assistant_order=0x7f0f00b7;

  public static final int icon_ai_copy=0x7f0f00b8;

  public static final int icon_ai_edit=0x7f0f00b9;

  public static final int icon_ai_free_tag=0x7f0f00ba;

  public static final int icon_ai_history_detail=0x7f0f00bb;

  public static final int icon_alipay=0x7f0f00bd;

  public static final int icon_allpeople_reward=0x7f0f00bf;

  public static final int icon_app_label=0x7f0f00c9;

  public static final int icon_arrow_right_ffffff=0x7f0f00ca;

  public static final int icon_back=0x7f0f00d8;

  public static final int icon_balance=0x7f0f00db;

  public static final int icon_ballpointpen_grey=0x7f0f00de;

  /**
   * A blank final, set to 0x7f0f00e4 in the static block. It takes the slot just below
   * icon_beginner_guide_confirm (0x00e5), because "been" sorts before "beginner".
   */
  public static final int icon_been_pull_black;

  public static final int icon_beginner_guide_confirm=0x7f0f00e5;

  public static final int icon_beginner_guide_finish=0x7f0f00e6;

  public static final int icon_beginner_guide_jump_over=0x7f0f00e7;

  public static final int icon_beginner_guide_type_1=0x7f0f00e8;

  public static final int icon_beginner_guide_type_2=0x7f0f00e9;

  public static final int icon_beginner_guide_type_3=0x7f0f00ea;

  public static final int icon_beginner_guide_type_4=0x7f0f00eb;

  public static final int icon_beginner_guide_type_title=0x7f0f00ec;

  public static final int icon_bianjibiaoti=0x7f0f00ed;

  public static final int icon_biaoqing=0x7f0f00ee;

  public static final int icon_big_turntable=0x7f0f00ef;

  public static final int icon_big_turntable_bg=0x7f0f00f0;

  public static final int icon_bill_download=0x7f0f00f1;

  public static final int icon_bill_share=0x7f0f00f2;

  public static final int icon_brand_side=0x7f0f00f8;

  public static final int icon_broadcast_room_password=0x7f0f00f9;

  public static final int icon_call_charges=0x7f0f00fe;

  public static final int icon_camera=0x7f0f00ff;

  public static final int icon_camera_add=0x7f0f0100;

  public static final int icon_camera_live=0x7f0f0101;

  public static final int icon_cancel_hide=0x7f0f0102;

  public static final int icon_cancel_top=0x7f0f0103;

  public static final int icon_cancelpopup=0x7f0f0105;

  public static final int icon_change_cover=0x7f0f0108;

  public static final int icon_check=0x7f0f0109;

  public static final int icon_check_order=0x7f0f010a;

  public static final int icon_checked_industry=0x7f0f010b;

  public static final int icon_choose_sort=0x7f0f010c;

  public static final int icon_close=0x7f0f0111;

  public static final int icon_close_ai_change=0x7f0f0112;

  public static final int icon_close_bg_black=0x7f0f0113;

  public static final int icon_close_more_setting=0x7f0f0114;

  public static final int icon_close_select_pwd=0x7f0f0115;

  public static final int icon_collect_black=0x7f0f0119;

  public static final int icon_collect_empty=0x7f0f011a;

  public static final int icon_comment=0x7f0f011b;

  public static final int icon_comment_3=0x7f0f011d;

  public static final int icon_commission=0x7f0f011e;

  public static final int icon_commodity_order=0x7f0f0120;

  public static final int icon_coupon_black=0x7f0f0126;

  public static final int icon_coupon_body=0x7f0f0127;

  public static final int icon_coupon_close=0x7f0f0128;

  public static final int icon_coupon_close2=0x7f0f0129;

  public static final int icon_coupon_close_grey=0x7f0f012a;

  public static final int icon_coupon_shuoming=0x7f0f012b;

  /**
   * The three expired variants run 0x012c, 0x012d and 0x012e, because the unsuffixed name sorts
   * before "2" and "3". Selecting a variant by a number should map each number to its field
   * explicitly.
   */
  public static final int icon_coupon_status_expired=0x7f0f012c;

  public static final int icon_coupon_status_expired2=0x7f0f012d;

  public static final int icon_coupon_status_expired3=0x7f0f012e;

  public static final int icon_coupon_status_unavailable=0x7f0f012f;

  public static final int icon_coupon_status_used=0x7f0f0130;

  public static final int icon_coupon_status_used2=0x7f0f0131;

  public static final int icon_coupon_top=0x7f0f0132;

  public static final int icon_coupon_unselected=0x7f0f0133;

  public static final int icon_course_order=0x7f0f0137;

  public static final int icon_creative_awards=0x7f0f013b;

  public static final int icon_creative_welfare=0x7f0f013d;

  public static final int icon_dance_signup=0x7f0f0142;

  public static final int icon_default_share_cover=0x7f0f0146;

  public static final int icon_delete=0x7f0f0147;

  /**
   * The sizes sort as text, not as numbers: icon_delete (0x0147), then icon_delete_16 (0x0148),
   * then icon_delete_32 (0x0149), then icon_delete_idcard (0x014a). The suffixes 16 and 32 have no
   * arithmetic link to the IDs.
   */
  public static final int icon_delete_16=0x7f0f0148;

  public static final int icon_delete_32=0x7f0f0149;

  public static final int icon_delete_idcard=0x7f0f014a;

  public static final int icon_delete_item=0x7f0f014b;

  public static final int icon_delete_main=0x7f0f014d;

  public static final int icon_delete_repair=0x7f0f014e;

  public static final int icon_detele_img=0x7f0f014f;

  public static final int icon_detele_red_img=0x7f0f0150;

  public static final int icon_dianzan=0x7f0f0151;

  public static final int icon_dianzan_video=0x7f0f0152;

  public static final int icon_dingwei_hs=0x7f0f0154;

  public static final int icon_dismantle=0x7f0f0157;

  public static final int icon_dismantle_national_day=0x7f0f0158;

  public static final int icon_energy_packet=0x7f0f015c;

  public static final int icon_equity_order=0x7f0f0162;

  public static final int icon_exit=0x7f0f0163;

  public static final int icon_expand_down=0x7f0f0164;

  public static final int icon_fans_group_invite_arrow=0x7f0f0167;

  public static final int icon_fans_group_save=0x7f0f0168;

  public static final int icon_fans_group_scan=0x7f0f0169;

  public static final int icon_faqitoupiao=0x7f0f016a;

  public static final int icon_fubag=0x7f0f0171;

  public static final int icon_fudai=0x7f0f0172;

  public static final int icon_furnish=0x7f0f0174;

  public static final int icon_fuzhilianjie=0x7f0f0175;

  public static final int icon_fx=0x7f0f0176;

  public static final int icon_fx_collected=0x7f0f0177;

  public static final int icon_fx_not_favorited=0x7f0f0178;

  public static final int icon_gd=0x7f0f0179;

  public static final int icon_gongkaizhibo_preview=0x7f0f0184;

  public static final int icon_graphic_location_address=0x7f0f0187;

  /**
   * A blank final, set to 0x7f0f0189 in the static block. It lies between
   * icon_graphic_location_address (0x0187) and icon_group (0x018c), consistent with name order
   * even though the value is absent from this line.
   */
  public static final int icon_gray_like;

  public static final int icon_group=0x7f0f018c;

  public static final int icon_group_chat_default=0x7f0f018d;

  public static final int icon_group_coupon=0x7f0f018f;

  public static final int icon_group_coupon_faces=0x7f0f0190;

  public static final int icon_group_coupon_order=0x7f0f0191;

  public static final int icon_group_level=0x7f0f0193;

  public static final int icon_group_member_down=0x7f0f0194;

  public static final int icon_group_record=0x7f0f0195;

  public static final int icon_help2=0x7f0f019c;

  public static final int icon_help_task=0x7f0f019f;

  public static final int icon_hide=0x7f0f01a1;

  public static final int icon_hint_red=0x7f0f01a3;

  public static final int icon_home_coupon=0x7f0f01a5;

  public static final int icon_homepage_message=0x7f0f01ad;

  public static final int icon_homepage_pull_black=0x7f0f01ae;

  public static final int icon_homepage_report=0x7f0f01af;

  public static final int icon_homepage_share=0x7f0f01b0;

  public static final int icon_homgbaoyu=0x7f0f01b2;

  public static final int icon_honbaoyuanniu=0x7f0f01b3;

  public static final int icon_hot_buy=0x7f0f01b6;

  public static final int icon_huise_a=0x7f0f01bc;

  public static final int icon_idcard_back=0x7f0f01bf;

  public static final int icon_idcard_bg=0x7f0f01c0;

  public static final int icon_idcard_front=0x7f0f01c1;

  public static final int icon_in_add=0x7f0f01c2;

  public static final int icon_in_add2=0x7f0f01c3;

  public static final int icon_in_arrow_left=0x7f0f01c5;

  public static final int icon_in_arrow_left_fff=0x7f0f01c7;

  public static final int icon_in_arrow_right=0x7f0f01c9;

  public static final int icon_in_button=0x7f0f01cc;

  public static final int icon_in_customer_service=0x7f0f01d3;

  public static final int icon_in_customer_service_big=0x7f0f01d4;

  public static final int icon_in_delete_solid_01=0x7f0f01d5;

  public static final int icon_in_more=0x7f0f01e2;

  public static final int icon_in_off=0x7f0f01e5;

  /**
   * The default and selected states of icon_in_select sit at 0x01eb and 0x01ec. A state toggle
   * should reference the two fields directly rather than rely on their being one apart.
   */
  public static final int icon_in_select_default=0x7f0f01eb;

  public static final int icon_in_select_selected=0x7f0f01ec;

  public static final int icon_info_hint=0x7f0f01f9;

  public static final int icon_info_hint_white=0x7f0f01fa;

  public static final int icon_interact_all_meesage=0x7f0f01fc;

  public static final int icon_interact_choose=0x7f0f01fd;

  public static final int icon_interact_evaluete_message=0x7f0f01fe;

  public static final int icon_interact_like_message=0x7f0f01ff;

  public static final int icon_invoice_management2=0x7f0f0202;

  public static final int icon_jubao=0x7f0f0208;

  public static final int icon_jubao1=0x7f0f0209;

  public static final int icon_jubao_for_zhuye=0x7f0f020a;

  public static final int icon_keep_the_picture=0x7f0f020d;

  public static final int icon_le_hot=0x7f0f020f;

  public static final int icon_le_on_hot_gou=0x7f0f0210;

  public static final int icon_le_on_hot_hint=0x7f0f0211;

  public static final int icon_le_on_hot_time=0x7f0f0212;

  public static final int icon_le_order=0x7f0f0213;

  public static final int icon_lechuang=0x7f0f0215;

  public static final int icon_ledou=0x7f0f0217;

  public static final int icon_left_plus_mall=0x7f0f021a;

  public static final int icon_left_plus_min_mall=0x7f0f021c;

  /**
   * The level icons are ordered by their names as text, not by level number. icon_level_1 is
   * 0x0222 and icon_level_10 to icon_level_19 follow at 0x0223 to 0x022c. A caller mapping a level
   * to an ID must use a lookup table of these fields, never 0x0222 plus an offset.
   */
  public static final int icon_level_1=0x7f0f0222;

  public static final int icon_level_10=0x7f0f0223;

  public static final int icon_level_11=0x7f0f0224;

  public static final int icon_level_12=0x7f0f0225;

  public static final int icon_level_13=0x7f0f0226;

  public static final int icon_level_14=0x7f0f0227;

  public static final int icon_level_15=0x7f0f0228;

  public static final int icon_level_16=0x7f0f0229;

  public static final int icon_level_17=0x7f0f022a;

  public static final int icon_level_18=0x7f0f022b;

  public static final int icon_level_19=0x7f0f022c;

  /**
   * Worked example of the text ordering: icon_level_2 is 0x022d, eleven entries after icon_level_1
   * (0x0222), because "10" to "19" sort before "2". Computing 0x0222 + (2 - 1) = 0x0223 would give
   * icon_level_10 instead.
   */
  public static final int icon_level_2=0x7f0f022d;

  public static final int icon_level_20=0x7f0f022e;

  public static final int icon_level_21=0x7f0f022f;

  public static final int icon_level_22=0x7f0f0230;

  public static final int icon_level_23=0x7f0f0231;

  public static final int icon_level_24=0x7f0f0232;

  public static final int icon_level_25=0x7f0f0233;

  public static final int icon_level_26=0x7f0f0234;

  public static final int icon_level_27=0x7f0f0235;

  public static final int icon_level_28=0x7f0f0236;

  public static final int icon_level_29=0x7f0f0237;

  /**
   * icon_level_3 is 0x0238, after icon_level_2x and before icon_level_30 (0x0239). This shows
   * again that only a per-level table keeps a level number matched to its image.
   */
  public static final int icon_level_3=0x7f0f0238;

  public static final int icon_level_30=0x7f0f0239;

  public static final int icon_level_4=0x7f0f023a;

  public static final int icon_level_5=0x7f0f023b;

  public static final int icon_level_6=0x7f0f023c;

  public static final int icon_level_7=0x7f0f023d;

  public static final int icon_level_8=0x7f0f023e;

  public static final int icon_level_9=0x7f0f023f;

  /**
   * icon_level_max (0x0240) comes after icon_level_9 (0x023f) because the letter "m" sorts after
   * every digit. Any table indexed by level should add this entry explicitly as the top case.
   */
  public static final int icon_level_max=0x7f0f0240;

  /**
   * icon_like (0x0241) and icon_like2 (0x0242) are adjacent, and icon_live starts at 0x0244. "2"
   * sorts before "v", so the suffixed variant stays directly beside its base name here.
   */
  public static final int icon_like=0x7f0f0241;

  public static final int icon_like2=0x7f0f0242;

  public static final int icon_live=0x7f0f0244;

  public static final int icon_live_connect=0x7f0f0247;

  public static final int icon_live_fragment_shop=0x7f0f024f;

  public static final int icon_live_logo_white=0x7f0f0258;

  public static final int icon_live_preview2=0x7f0f025d;

  public static final int icon_living_expenses=0x7f0f0266;

  public static final int icon_local_fuli=0x7f0f0268;

  public static final int icon_local_group=0x7f0f0269;

  public static final int icon_local_group_position=0x7f0f026d;

  public static final int icon_local_group_share=0x7f0f026f;

  public static final int icon_main_mrbean=0x7f0f027a;

  public static final int icon_main_mrbean2=0x7f0f027b;

  public static final int icon_main_shop=0x7f0f027c;

  public static final int icon_message_create_fansgroup=0x7f0f0284;

  public static final int icon_message_remind=0x7f0f0285;

  public static final int icon_mic_peaking=0x7f0f0286;

  public static final int icon_more=0x7f0f0288;

  public static final int icon_more_live=0x7f0f028b;

  public static final int icon_more_live2=0x7f0f028c;

  public static final int icon_more_white_square=0x7f0f028f;

  public static final int icon_morengouxuan=0x7f0f0291;

  /**
   * The unselected and selected images are 0x0293 and 0x0295, two apart, not one. This is a
   * concrete case where assuming selected equals unselected plus one gives a different resource.
   */
  public static final int icon_mr_bean_no_selected=0x7f0f0293;

  public static final int icon_mr_bean_selected=0x7f0f0295;

  public static final int icon_multi_select_selected=0x7f0f0297;

  public static final int icon_multi_select_uncheck=0x7f0f0298;

  public static final int icon_my_code_red=0x7f0f029b;

  public static final int icon_my_team=0x7f0f029d;

  public static final int icon_navigation=0x7f0f02a2;

  public static final int icon_news_bg=0x7f0f02a6;

  public static final int icon_no_pk_live_user=0x7f0f02a8;

  public static final int icon_not_interest=0x7f0f02a9;

  public static final int icon_not_selected_sort=0x7f0f02b0;

  public static final int icon_notice=0x7f0f02b4;

  public static final int icon_pause_music=0x7f0f02c3;

  public static final int icon_pay_password=0x7f0f02c4;

  public static final int icon_pay_pwd=0x7f0f02c5;

  public static final int icon_paypwd_black=0x7f0f02c8;

  public static final int icon_pbxs1=0x7f0f02c9;

  public static final int icon_pending=0x7f0f02cc;

  public static final int icon_phone_bill_recharge=0x7f0f02ce;

  public static final int icon_photo_omitted=0x7f0f02d0;

  public static final int icon_pingbi=0x7f0f02d2;

  public static final int icon_pink_small_hook=0x7f0f02d3;

  public static final int icon_pl=0x7f0f02d4;

  public static final int icon_play_music=0x7f0f02d5;

  public static final int icon_popular=0x7f0f02da;

  public static final int icon_position=0x7f0f02db;

  public static final int icon_publish_pic=0x7f0f02de;

  /**
   * A blank final, set to 0x7f0f02df in the static block. It fills the gap between
   * icon_publish_pic (0x02de) and icon_punch_camp (0x02e0), so the blank-final fields still hold
   * their sorted position in the numbering.
   */
  public static final int icon_pull_black;

  public static final int icon_punch_camp=0x7f0f02e0;

  public static final int icon_punch_in_camp=0x7f0f02e1;

  public static final int icon_push_group=0x7f0f02e2;

  public static final int icon_pyq=0x7f0f02e5;

  public static final int icon_qq=0x7f0f02e6;

  public static final int icon_qrcode=0x7f0f02e7;

  public static final int icon_quit=0x7f0f02e9;

  public static final int icon_qywx=0x7f0f02ea;

  public static final int icon_rectangle=0x7f0f02ec;

  /**
   * A blank final, set to 0x7f0f02ee in the static block, directly below icon_red_like_live
   * (0x02ef). Only the red_like_live ID is a compile-time constant; the two are therefore read
   * differently by callers, though both are plain ints.
   */
  public static final int icon_red_like;

  public static final int icon_red_like_live=0x7f0f02ef;

  public static final int icon_redenvelope=0x7f0f02f2;

  public static final int icon_register=0x7f0f02f4;

  public static final int icon_right=0x7f0f02fb;

  public static final int icon_right_add=0x7f0f02fc;

  public static final int icon_right_add_max=0x7f0f02fd;

  public static final int icon_save_poster=0x7f0f0304;

  public static final int icon_save_qr_wechat_code=0x7f0f0305;

  public static final int icon_search_delete=0x7f0f0308;

  public static final int icon_secondtime_cancel=0x7f0f030b;

  public static final int icon_select_city_coupon_close=0x7f0f030e;

  public static final int icon_share=0x7f0f031b;

  public static final int icon_share2=0x7f0f031c;

  public static final int icon_share_for_zhuye=0x7f0f031e;

  public static final int icon_shouc=0x7f0f0327;

  public static final int icon_simi_live=0x7f0f0329;

  public static final int icon_small_shop_change_success=0x7f0f032b;

  public static final int icon_small_shop_logo=0x7f0f0333;

  public static final int icon_small_shop_logo_delete=0x7f0f0334;

  public static final int icon_small_shop_update_head_img=0x7f0f033a;

  public static final int icon_small_shop_update_logo=0x7f0f033b;

  public static final int icon_sort_default=0x7f0f033d;

  public static final int icon_sort_flashback=0x7f0f033e;

  public static final int icon_sort_syntax=0x7f0f033f;

  public static final int icon_star01=0x7f0f0347;

  public static final int icon_star02=0x7f0f0348;

  public static final int icon_switch_camera=0x7f0f0350;

  public static final int icon_task_bluev=0x7f0f0353;

  public static final int icon_task_comments=0x7f0f0354;

  public static final int icon_task_gift=0x7f0f0355;

  public static final int icon_task_like=0x7f0f0356;

  public static final int icon_task_live=0x7f0f0357;

  public static final int icon_task_share=0x7f0f0358;

  public static final int icon_task_sign=0x7f0f0359;

  public static final int icon_task_video=0x7f0f035a;

  /**
   * icon_tel_set_check (0x035e) and icon_tel_set_checked (0x035f) are adjacent because the shorter
   * name sorts first. A checkbox-style switch should name each field rather than compute the
   * second.
   */
  public static final int icon_tel_set_check=0x7f0f035e;

  public static final int icon_tel_set_checked=0x7f0f035f;

  public static final int icon_the_left_gray=0x7f0f0361;

  public static final int icon_the_right_gray=0x7f0f0362;

  public static final int icon_through=0x7f0f0363;

  public static final int icon_ticket_package=0x7f0f0365;

  public static final int icon_tickets_packet=0x7f0f0366;

  public static final int icon_tiejia=0x7f0f0367;

  public static final int icon_tik_tok_video_gongchuang=0x7f0f0368;

  public static final int icon_title=0x7f0f036d;

  public static final int icon_top=0x7f0f0370;

  /**
   * A blank final, assigned 0x7f0f0374 in the static block. It and the blue variant below are the
   * only two blank finals that sit next to each other in this class.
   */
  public static final int icon_topic_post_item_like;

  /**
   * A blank final, assigned 0x7f0f0375, one above icon_topic_post_item_like because the "_blue"
   * suffix makes the name longer and sort later.
   */
  public static final int icon_topic_post_item_like_blue;

  public static final int icon_touxiang01=0x7f0f0377;

  public static final int icon_touxiang02=0x7f0f0378;

  public static final int icon_touxiang03=0x7f0f0379;

  /**
   * The mirroring images run "off" at 0x037c and "on" at 0x037d, again following text order. A
   * mirror toggle must pick the field for each state.
   */
  public static final int icon_turn_off_mirroring=0x7f0f037c;

  public static final int icon_turn_on_mirroring=0x7f0f037d;

  public static final int icon_turntable=0x7f0f037e;

  public static final int icon_turntable_title=0x7f0f037f;

  public static final int icon_upward=0x7f0f0387;

  public static final int icon_use_scan=0x7f0f0388;

  public static final int icon_vector=0x7f0f038a;

  public static final int icon_video_collect=0x7f0f038c;

  public static final int icon_video_collect_checked=0x7f0f038d;

  public static final int icon_video_dashang=0x7f0f038e;

  public static final int icon_video_share_it=0x7f0f0391;

  public static final int icon_wallet=0x7f0f0399;

  public static final int icon_wallet_black=0x7f0f039a;

  public static final int icon_we_chat_qr_code=0x7f0f039e;

  public static final int icon_we_chat_qr_code_step=0x7f0f039f;

  public static final int icon_wechat=0x7f0f03a1;

  public static final int icon_weibo=0x7f0f03a3;

  public static final int icon_weigouxuan=0x7f0f03a4;

  public static final int icon_weixin=0x7f0f03a5;

  public static final int icon_wenjian=0x7f0f03a6;

  public static final int icon_wgx=0x7f0f03a7;

  public static final int icon_white_like=0x7f0f03a9;

  public static final int icon_white_no_check=0x7f0f03aa;

  public static final int icon_white_tick=0x7f0f03ab;

  public static final int icon_wishgift=0x7f0f03ad;

  public static final int icon_xiangsi=0x7f0f03b1;

  /**
   * The four year images are ordered grey_increase 0x03b5, grey_reduce 0x03b6, increase 0x03b7,
   * reduce 0x03b8. The grey pair comes first because "g" sorts before "i" and "r", not because of
   * any enabled/disabled grouping in the values.
   */
  public static final int icon_year_grey_increase=0x7f0f03b5;

  public static final int icon_year_grey_reduce=0x7f0f03b6;

  public static final int icon_year_increase=0x7f0f03b7;

  public static final int icon_year_reduce=0x7f0f03b8;

  public static final int icon_ygx=0x7f0f03b9;

  public static final int icon_zanting=0x7f0f03bd;

  public static final int icon_zhoubiandiand=0x7f0f03c9;

  public static final int icon_zidlb1=0x7f0f03ca;

  public static final int icon_zidonglianbo=0x7f0f03cb;

  public static final int icon_zixun=0x7f0f03cc;

  public static final int icon_zlj1=0x7f0f03ce;

  public static final int img_abnormal_disconnection_live_broadcast=0x7f0f03d6;

  public static final int img_coupon_list_bg=0x7f0f03de;

  public static final int img_has_ended=0x7f0f03e4;

  public static final int img_home_red_packet_background=0x7f0f03e6;

  public static final int img_hongbao=0x7f0f03e7;

  public static final int img_hongbao01=0x7f0f03e8;

  public static final int img_hongbao1=0x7f0f03e9;

  public static final int img_hongbaowaike=0x7f0f03ea;

  public static final int img_hongbaoya=0x7f0f03eb;

  public static final int img_hongbaoyuhb=0x7f0f03ec;

  public static final int img_kind_prizes=0x7f0f03f4;

  public static final int img_lebean=0x7f0f03f6;

  public static final int img_ledou=0x7f0f03f7;

  public static final int img_legume_deficiency=0x7f0f03f8;

  public static final int img_mianduimiansaoma=0x7f0f03fd;

  public static final int img_more_results=0x7f0f03fe;

  public static final int img_not_started=0x7f0f0401;

  public static final int img_noworks=0x7f0f0402;

  public static final int img_pintuanshibai=0x7f0f0403;

  public static final int img_plqsy=0x7f0f0409;

  public static final int img_qr_code_bg=0x7f0f040b;

  public static final int img_red_envelope_fail=0x7f0f040c;

  public static final int img_red_envelope_poster=0x7f0f040d;

  public static final int img_red_envelope_success=0x7f0f040e;

  public static final int img_red_packet_national_day=0x7f0f040f;

  public static final int img_registration_progress=0x7f0f0410;

  public static final int img_registration_succeeded=0x7f0f0411;

  public static final int img_reward_background=0x7f0f0413;

  public static final int img_zhongqian_bj=0x7f0f0418;

  public static final int input_emoji=0x7f0f041e;

  public static final int input_emoji_delete=0x7f0f041f;

  public static final int input_emoji_hover=0x7f0f0420;

  public static final int input_emoji_indicator=0x7f0f0421;

  public static final int input_emoji_indicator_hover=0x7f0f0422;

  public static final int iocn_closure_img=0x7f0f0423;

  public static final int iocn_coupon_checked=0x7f0f0424;

  public static final int jingdong=0x7f0f0426;

  public static final int kiss=0x7f0f0429;

  public static final int le_chuang_xiaodian=0x7f0f042c;

  public static final int ledou_live=0x7f0f0433;

  public static final int ledou_live2=0x7f0f0434;

  public static final int ledou_timer=0x7f0f0435;

  public static final int left_popup_two=0x7f0f0437;

  public static final int lib_update_app_close=0x7f0f0438;

  public static final int lib_update_app_top_bg=0x7f0f0439;

  public static final int lib_update_app_update_icon=0x7f0f043a;

  public static final int live_head=0x7f0f044c;

  public static final int live_open_bluev=0x7f0f0452;

  public static final int live_open_bluev_buy=0x7f0f0453;

  public static final int live_open_bluev_close=0x7f0f0454;

  public static final int live_share_for_circle_bg=0x7f0f045a;

  public static final int live_share_for_circle_pic=0x7f0f045b;

  public static final int live_status=0x7f0f045c;

  public static final int live_transparent_bg=0x7f0f045e;

  public static final int local_qr=0x7f0f046d;

  public static final int local_share=0x7f0f046e;

  public static final int login_background=0x7f0f046f;

  public static final int login_button=0x7f0f0470;

  public static final int login_logo=0x7f0f0471;

  public static final int logo1=0x7f0f0472;

  public static final int main_livestatus=0x7f0f0477;

  public static final int maohao=0x7f0f0478;

  public static final int mine_local_group=0x7f0f047c;

  public static final int money=0x7f0f047f;

  /**
   * A blank final assigned 0x7f0f0481 in the static block. music2 below is a compile-time constant
   * 0x0482, so the pair differs in how callers read them even though their IDs are consecutive.
   */
  public static final int music1;

  public static final int music2=0x7f0f0482;

  public static final int my_group_bill_bg=0x7f0f0484;

  public static final int my_group_bill_logo=0x7f0f0485;

  public static final int my_group_bill_qr_bg=0x7f0f0486;

  public static final int my_home_page=0x7f0f0487;

  public static final int mystery_gift=0x7f0f048c;

  public static final int noprize_ledou=0x7f0f048f;

  public static final int not_comment=0x7f0f0490;

  public static final int pdd=0x7f0f0498;

  public static final int people=0x7f0f0499;

  public static final int pintuan_pop_bg=0x7f0f049c;

  public static final int poster=0x7f0f04a2;

  public static final int pre_payment=0x7f0f04a3;

  public static final int prize_bg=0x7f0f04a5;

  public static final int prize_name=0x7f0f04a6;

  public static final int qiubite=0x7f0f04a7;

  public static final int r_add=0x7f0f04aa;

  public static final int r_ledou=0x7f0f04ab;

  public static final int r_ledou_cry=0x7f0f04ac;

  public static final int rain_bg=0x7f0f04ad;

  public static final int redpeople=0x7f0f04b4;

  public static final int renqi_fire=0x7f0f04b6;

  /**
   * renqi_fire (0x04b6) and renqi_fire_gray (0x04b7) are adjacent by name order. The same holds
   * for renqi_hand_color and renqi_hand_gray at 0x04b8 and 0x04b9; "color" sorts before "gray".
   */
  public static final int renqi_fire_gray=0x7f0f04b7;

  public static final int renqi_hand_color=0x7f0f04b8;

  public static final int renqi_hand_gray=0x7f0f04b9;

  public static final int return_back=0x7f0f04bd;

  public static final int rose=0x7f0f04be;

  public static final int same_city_coupon=0x7f0f04c1;

  public static final int seal_app_logo=0x7f0f04c5;

  public static final int share_fuli_bg=0x7f0f04ce;

  public static final int share_fuli_bg_logo=0x7f0f04cf;

  public static final int share_fuli_fire=0x7f0f04d0;

  public static final int share_fuli_item_bg=0x7f0f04d1;

  public static final int share_fuli_one_bg=0x7f0f04d2;

  public static final int share_fuli_save=0x7f0f04d3;

  public static final int share_fuli_text_bg=0x7f0f04d4;

  public static final int share_live_contest_bg=0x7f0f04d5;

  public static final int some_id_checkbox=0x7f0f04ed;

  public static final int some_id_checkbox_selector=0x7f0f04ee;

  public static final int taobao=0x7f0f04fd;

  public static final int tianmao=0x7f0f0503;

  public static final int to_be_received=0x7f0f0504;

  /**
   * Start of a long run of names that begin with "u" followed by hex-looking digits, starting at
   * entry 0x0511. They sort as strings, so u1f004 comes before u1f30f. Each entry in this run is
   * exactly one above the one before it.
   */
  public static final int u1f004=0x7f0f0511;

  public static final int u1f30f=0x7f0f0512;

  public static final int u1f319=0x7f0f0513;

  public static final int u1f332=0x7f0f0514;

  public static final int u1f339=0x7f0f0515;

  public static final int u1f33b=0x7f0f0516;

  public static final int u1f349=0x7f0f0517;

  public static final int u1f356=0x7f0f0518;

  public static final int u1f35a=0x7f0f0519;

  public static final int u1f366=0x7f0f051a;

  public static final int u1f36b=0x7f0f051b;

  public static final int u1f377=0x7f0f051c;

  public static final int u1f37b=0x7f0f051d;

  public static final int u1f381=0x7f0f051e;

  public static final int u1f382=0x7f0f051f;

  public static final int u1f384=0x7f0f0520;

  public static final int u1f389=0x7f0f0521;

  public static final int u1f393=0x7f0f0522;

  public static final int u1f3a4=0x7f0f0523;

  public static final int u1f3b2=0x7f0f0524;

  public static final int u1f3b5=0x7f0f0525;

  public static final int u1f3c0=0x7f0f0526;

  public static final int u1f3c2=0x7f0f0527;

  public static final int u1f3e1=0x7f0f0528;

  public static final int u1f434=0x7f0f0529;

  public static final int u1f436=0x7f0f052a;

  public static final int u1f437=0x7f0f052b;

  public static final int u1f44a=0x7f0f052c;

  public static final int u1f44c=0x7f0f052d;

  public static final int u1f44d=0x7f0f052e;

  public static final int u1f44e=0x7f0f052f;

  public static final int u1f44f=0x7f0f0530;

  public static final int u1f451=0x7f0f0531;

  public static final int u1f46a=0x7f0f0532;

  public static final int u1f46b=0x7f0f0533;

  public static final int u1f47b=0x7f0f0534;

  public static final int u1f47c=0x7f0f0535;

  public static final int u1f47d=0x7f0f0536;

  public static final int u1f47f=0x7f0f0537;

  public static final int u1f484=0x7f0f0538;

  public static final int u1f48a=0x7f0f0539;

  public static final int u1f48b=0x7f0f053a;

  public static final int u1f48d=0x7f0f053b;

  public static final int u1f494=0x7f0f053c;

  public static final int u1f4a1=0x7f0f053d;

  public static final int u1f4a2=0x7f0f053e;

  public static final int u1f4a3=0x7f0f053f;

  public static final int u1f4a4=0x7f0f0540;

  public static final int u1f4a9=0x7f0f0541;

  public static final int u1f4aa=0x7f0f0542;

  public static final int u1f4b0=0x7f0f0543;

  public static final int u1f4da=0x7f0f0544;

  public static final int u1f4de=0x7f0f0545;

  public static final int u1f4e2=0x7f0f0546;

  public static final int u1f525=0x7f0f0547;

  public static final int u1f52b=0x7f0f0548;

  public static final int u1f556=0x7f0f0549;

  /**
   * Inside the run the digits in a name do not give its ID. u1f600 is 0x054a only because 57 names
   * sort before it from u1f004 (0x0511), since 0x0511 + 57 = 0x054a. Inserting another name in
   * that range would move it.
   */
  public static final int u1f600=0x7f0f054a;

  public static final int u1f601=0x7f0f054b;

  public static final int u1f602=0x7f0f054c;

  public static final int u1f603=0x7f0f054d;

  public static final int u1f605=0x7f0f054e;

  public static final int u1f606=0x7f0f054f;

  public static final int u1f607=0x7f0f0550;

  public static final int u1f608=0x7f0f0551;

  public static final int u1f609=0x7f0f0552;

  public static final int u1f60a=0x7f0f0553;

  public static final int u1f60b=0x7f0f0554;

  public static final int u1f60c=0x7f0f0555;

  public static final int u1f60d=0x7f0f0556;

  public static final int u1f60e=0x7f0f0557;

  public static final int u1f60f=0x7f0f0558;

  public static final int u1f611=0x7f0f0559;

  public static final int u1f612=0x7f0f055a;

  public static final int u1f613=0x7f0f055b;

  public static final int u1f614=0x7f0f055c;

  public static final int u1f615=0x7f0f055d;

  public static final int u1f616=0x7f0f055e;

  public static final int u1f618=0x7f0f055f;

  public static final int u1f61a=0x7f0f0560;

  public static final int u1f61c=0x7f0f0561;

  public static final int u1f61d=0x7f0f0562;

  public static final int u1f61e=0x7f0f0563;

  public static final int u1f61f=0x7f0f0564;

  public static final int u1f621=0x7f0f0565;

  public static final int u1f622=0x7f0f0566;

  public static final int u1f623=0x7f0f0567;

  public static final int u1f624=0x7f0f0568;

  public static final int u1f628=0x7f0f0569;

  public static final int u1f629=0x7f0f056a;

  public static final int u1f62a=0x7f0f056b;

  public static final int u1f62b=0x7f0f056c;

  public static final int u1f62c=0x7f0f056d;

  public static final int u1f62d=0x7f0f056e;

  public static final int u1f62e=0x7f0f056f;

  public static final int u1f62f=0x7f0f0570;

  public static final int u1f630=0x7f0f0571;

  public static final int u1f631=0x7f0f0572;

  public static final int u1f632=0x7f0f0573;

  public static final int u1f633=0x7f0f0574;

  public static final int u1f634=0x7f0f0575;

  public static final int u1f635=0x7f0f0576;

  public static final int u1f636=0x7f0f0577;

  public static final int u1f637=0x7f0f0578;

  public static final int u1f648=0x7f0f0579;

  public static final int u1f649=0x7f0f057a;

  public static final int u1f64a=0x7f0f057b;

  public static final int u1f64f=0x7f0f057c;

  public static final int u1f680=0x7f0f057d;

  public static final int u1f6ab=0x7f0f057e;

  public static final int u1f6b2=0x7f0f057f;

  public static final int u1f6bf=0x7f0f0580;

  /**
   * The run continues from u1f6bf (0x0580) to u23f0 (0x0581) with no jump, because "2" sorts after
   * "1" in the second character. Names of different lengths interleave purely by character
   * comparison.
   */
  public static final int u23f0=0x7f0f0581;

  public static final int u23f3=0x7f0f0582;

  public static final int u2600=0x7f0f0583;

  public static final int u2601=0x7f0f0584;

  public static final int u2614=0x7f0f0585;

  public static final int u2615=0x7f0f0586;

  public static final int u261d=0x7f0f0587;

  public static final int u263a=0x7f0f0588;

  public static final int u26a1=0x7f0f0589;

  public static final int u26bd=0x7f0f058a;

  public static final int u26c4=0x7f0f058b;

  public static final int u26c5=0x7f0f058c;

  public static final int u270a=0x7f0f058d;

  public static final int u270b=0x7f0f058e;

  public static final int u270c=0x7f0f058f;

  public static final int u270f=0x7f0f0590;

  public static final int u2744=0x7f0f0591;

  /**
   * The last entry of the "u" run, 0x0592. From 0x0511 to 0x0592 there are 0x82 = 130 consecutive
   * values, one for each field in the run.
   */
  public static final int u2b50=0x7f0f0592;

  /**
   * Follows u2b50 at 0x0593 with no gap, because "un" sorts after "u2". A lookup that scans the
   * "u" run by ID range would wrongly include this field if it ended at 0x0593 instead of 0x0592.
   */
  public static final int unchecked=0x7f0f0593;

  public static final int universal_poster_bg=0x7f0f0599;

  public static final int vector=0x7f0f059d;

  public static final int vector_65=0x7f0f059e;

  public static final int vector_66=0x7f0f059f;

  public static final int vector_down=0x7f0f05a0;

  public static final int vector_up=0x7f0f05a1;

  public static final int watch_reward_bg=0x7f0f05b1;

  /**
   * Holds 0x7f0f05b4 and sorts between watch_reward_bg (0x05b1) and xingxing (0x05b5), consistent
   * with the name order of the table.
   */
  public static final int x=0x7f0f05b4;

  public static final int xingxing=0x7f0f05b5;

  public static final int xinyuan_box_color=0x7f0f05b6;

  public static final int xinyuan_box_gray=0x7f0f05b7;

  public static final int xinyuan_heart=0x7f0f05b8;

  /**
   * The highest value in the table, 0x7f0f05b9. The entry index never exceeds 16 bits, so all IDs
   * here fit below 0x7f100000 and stay positive ints.
   */
  public static final int xinyuan_heart_gray=0x7f0f05b9;

  static {
    // Runs once, when the class is initialized, and gives each of the nine blank finals its one
    // required assignment. Java rejects the class if any of them is left unset or set twice.
    // Values read through these fields are fixed from then on, like the constant fields.
    ic_launcher=0x7f0f009d;
    ic_launcher_round=0x7f0f009e;
    // 0x7f0f00e4 for icon_been_pull_black. The order of the statements in this block does not
    // matter to the result, since each one writes a different field and reads nothing.
    icon_been_pull_black=0x7f0f00e4;
    icon_gray_like=0x7f0f0189;
    // 0x7f0f02df for icon_pull_black. It sits one above icon_publish_pic and one below
    // icon_punch_camp, so the blank finals do not break the name ordering of the whole table.
    icon_pull_black=0x7f0f02df;
    icon_red_like=0x7f0f02ee;
    // The two topic-post like IDs, 0x0374 and 0x0375, are set together here. Changing one without
    // the other would break the one-apart pattern every neighbouring pair in this class keeps.
    icon_topic_post_item_like=0x7f0f0374;
    icon_topic_post_item_like_blue=0x7f0f0375;
    // 0x7f0f0481 for music1, directly below music2's constant 0x7f0f0482.
    music1=0x7f0f0481;
  }

  /**
   * Private and empty, so no code outside this class can create an instance; combined with the
   * final class, the IDs are only reachable as static fields.
   */
  private R$mipmap() {
  }
}
