/*
 * Declares a fixed table of 506 integer constants with no methods and no mutable state. Other code
 * reads the constants by field name, and nothing here computes or changes them. Every value starts
 * with the bytes 0x7f0a and differs only in its low 16 bits, from 0x7f0a0660 at the top to
 * 0x7f0a087f at the bottom. Each value is larger than the one declared before it, and the names
 * are listed in ASCII order, so the declared order, the name order and the numeric order all
 * agree. Each field is a compile-time constant, so a class that uses one gets the number copied
 * into it when compiled.
 */
package com.galdelio.module_mall;

/**
 * The class is final and holds only public static final int fields, so it needs no instance and
 * has no behaviour beyond its constants. The fields are constant expressions, so callers may use
 * them as case labels in a switch. Because the values rise strictly, no two fields here are equal,
 * and a switch built only from these fields cannot hit a duplicate-label error. Changing a value
 * here does not reach classes already compiled against the old value until they are compiled
 * again, because the number is inlined where it is used.
 */
public final class R$id {
  /**
   * Smallest value in the table. In decimal, 0x7f0a0000 is 2131361792 and 0x0660 is 1632, which
   * gives 2131363424. The top byte 0x7f keeps the sign bit clear, so every value here is a
   * positive int, and signed comparison gives the same order as the hex listing.
   */
  public static final int groupLeader = 0x7f0a0660;

  public static final int groupMoney = 0x7f0a0661;

  /**
   * The next field, groupRecord, is 0x7f0a0664, two above this one, so neighbouring names do not
   * always hold neighbouring numbers. Code must name each field directly rather than add an offset
   * to another field's value.
   */
  public static final int groupPrice = 0x7f0a0662;

  public static final int groupRecord = 0x7f0a0664;

  /**
   * Mixed-case names sort before underscore names because ASCII places uppercase letters (0x41 to
   * 0x5A) below the underscore (0x5F). That is why groupRecord at 0x7f0a0664 is followed by
   * group_1 at 0x7f0a0665.
   */
  public static final int group_1 = 0x7f0a0665;

  /**
   * Numeric suffixes sort as text, not as numbers: group_1, group_10 and group_10_1 take 0x0665,
   * 0x0666 and 0x0667. group_account follows at 0x0668 because, at the first differing character,
   * '1' sorts below 'a'.
   */
  public static final int group_10 = 0x7f0a0666;

  public static final int group_10_1 = 0x7f0a0667;

  public static final int group_account = 0x7f0a0668;

  public static final int group_all_members = 0x7f0a0669;

  public static final int group_apply_accept = 0x7f0a066a;

  public static final int group_apply_manager_layout = 0x7f0a066b;

  public static final int group_apply_member_icon = 0x7f0a066c;

  public static final int group_apply_member_name = 0x7f0a066d;

  public static final int group_apply_members = 0x7f0a066e;

  public static final int group_apply_reason = 0x7f0a066f;

  public static final int group_apply_refuse = 0x7f0a0670;

  public static final int group_apply_title_bar = 0x7f0a0671;

  public static final int group_buy = 0x7f0a0672;

  /**
   * group_buy is 0x7f0a0672 and this field is 0x7f0a0674, so 0x7f0a0673 lies inside the table's
   * range but is held by no field in this class.
   */
  public static final int group_create_member_list = 0x7f0a0674;

  public static final int group_create_title_bar = 0x7f0a0675;

  public static final int group_del_members = 0x7f0a0676;

  public static final int group_dissolve_button = 0x7f0a0677;

  public static final int group_divider = 0x7f0a0678;

  public static final int group_fans_text = 0x7f0a0679;

  public static final int group_goodsName = 0x7f0a067a;

  public static final int group_icon = 0x7f0a067b;

  public static final int group_info_layout = 0x7f0a067c;

  public static final int group_info_title_bar = 0x7f0a067d;

  public static final int group_invite_member_list = 0x7f0a067e;

  public static final int group_invite_title_bar = 0x7f0a067f;

  public static final int group_inviting = 0x7f0a0680;

  public static final int group_layout = 0x7f0a0681;

  public static final int group_list = 0x7f0a0682;

  public static final int group_list_titlebar = 0x7f0a0683;

  public static final int group_manager_base = 0x7f0a0684;

  public static final int group_member_bar = 0x7f0a0685;

  public static final int group_member_del_check = 0x7f0a0686;

  public static final int group_member_del_layout = 0x7f0a0687;

  public static final int group_member_grid_layout = 0x7f0a0688;

  public static final int group_member_icon = 0x7f0a0689;

  public static final int group_member_name = 0x7f0a068a;

  public static final int group_member_select = 0x7f0a068b;

  public static final int group_member_title_bar = 0x7f0a068c;

  public static final int group_members = 0x7f0a068d;

  /**
   * group_menkan comes after group_members because the names first differ at 'b' in memb and 'n'
   * in menk, and 'b' sorts first. Its value 0x7f0a068e is one above group_members at 0x7f0a068d.
   */
  public static final int group_menkan = 0x7f0a068e;

  public static final int group_name = 0x7f0a068f;

  public static final int group_notice = 0x7f0a0690;

  public static final int group_num = 0x7f0a0691;

  public static final int group_number = 0x7f0a0692;

  public static final int group_oldprice = 0x7f0a0693;

  public static final int group_owner_img = 0x7f0a0694;

  public static final int group_owner_layout = 0x7f0a0695;

  public static final int group_owner_name = 0x7f0a0696;

  public static final int group_owner_tag = 0x7f0a0697;

  public static final int group_price = 0x7f0a0698;

  public static final int group_qr = 0x7f0a0699;

  public static final int group_rc_search = 0x7f0a069a;

  public static final int group_set_top = 0x7f0a069b;

  public static final int group_specs = 0x7f0a069c;

  public static final int group_sponsor = 0x7f0a069d;

  public static final int group_title = 0x7f0a069e;

  public static final int group_type_bar = 0x7f0a069f;

  public static final int group_type_join = 0x7f0a06a0;

  public static final int group_undercarriage = 0x7f0a06a1;

  /**
   * The value jumps by three from group_undercarriage (0x7f0a06a1) to 0x7f0a06a4, so 0x06a2 and
   * 0x06a3 belong to no field declared here.
   */
  public static final int guidance_icon = 0x7f0a06a4;

  public static final int guidance_tv = 0x7f0a06a5;

  public static final int guide_name = 0x7f0a06a6;

  public static final int guideline = 0x7f0a06a7;

  public static final int guigeContainer = 0x7f0a06a8;

  public static final int hangClass = 0x7f0a06a9;

  public static final int hangGoods = 0x7f0a06aa;

  public static final int hangLocalGroup = 0x7f0a06ab;

  public static final int happy_share_buyNumber2 = 0x7f0a06ac;

  public static final int happy_share_goodsLabel = 0x7f0a06ad;

  /**
   * happy_share_goodsNam and happy_share_goodsName2 are two separate fields one apart in value
   * (0x06ae and 0x06af). Java matches names exactly, so a reference to one never resolves to the
   * other.
   */
  public static final int happy_share_goodsNam = 0x7f0a06ae;

  public static final int happy_share_goodsName2 = 0x7f0a06af;

  public static final int happy_share_ll2 = 0x7f0a06b0;

  public static final int happy_share_name = 0x7f0a06b1;

  public static final int happy_share_offShelf2 = 0x7f0a06b2;

  public static final int happy_share_oldprice = 0x7f0a06b3;

  public static final int happy_share_oldprice2 = 0x7f0a06b4;

  public static final int happy_share_price = 0x7f0a06b5;

  public static final int happy_share_price2 = 0x7f0a06b6;

  public static final int happy_share_set_top = 0x7f0a06b7;

  public static final int happy_share_title2 = 0x7f0a06b8;

  public static final int happy_share_top2 = 0x7f0a06b9;

  public static final int happy_share_undercarriage = 0x7f0a06ba;

  public static final int happy_small_shop = 0x7f0a06bb;

  public static final int hardware = 0x7f0a06bc;

  public static final int haveFun = 0x7f0a06bd;

  public static final int have_content_bottom_layout = 0x7f0a06be;

  /**
   * he_link and he_setup come before head because '_' (0x5F) sorts below 'a' (0x61). That is why
   * their values 0x06bf and 0x06c0 precede head's 0x06c1.
   */
  public static final int he_link = 0x7f0a06bf;

  public static final int he_setup = 0x7f0a06c0;

  public static final int head = 0x7f0a06c1;

  public static final int head1 = 0x7f0a06c2;

  public static final int head2 = 0x7f0a06c3;

  public static final int head3 = 0x7f0a06c4;

  /**
   * headRecycler is 0x7f0a06c7, three above head3 at 0x06c4, so counting forward one step at a
   * time from head1's 0x06c2 would not reach this field.
   */
  public static final int headRecycler = 0x7f0a06c7;

  public static final int head_figure_img = 0x7f0a06c9;

  public static final int head_img_for_save = 0x7f0a06cb;

  public static final int head_layout = 0x7f0a06cc;

  /**
   * headerLayout comes after all the head_ names because '_' (0x5F) is below 'e' (0x65). It comes
   * before header_title because 'L' (0x4C) is below '_', giving 0x06cf and then 0x06d0.
   */
  public static final int headerLayout = 0x7f0a06cf;

  public static final int header_title = 0x7f0a06d0;

  public static final int headimg = 0x7f0a06d1;

  public static final int heart_layout = 0x7f0a06d2;

  public static final int help = 0x7f0a06d3;

  public static final int helpBuy = 0x7f0a06d4;

  public static final int helpHint = 0x7f0a06d5;

  public static final int helpHint2 = 0x7f0a06d6;

  public static final int helpPrice = 0x7f0a06d7;

  public static final int helpPriceStr = 0x7f0a06d8;

  public static final int helpStatus = 0x7f0a06d9;

  public static final int helpTask = 0x7f0a06da;

  public static final int help_goods_layout = 0x7f0a06db;

  public static final int hidden = 0x7f0a06dc;

  public static final int hide = 0x7f0a06dd;

  public static final int hideImg = 0x7f0a06de;

  public static final int hideText = 0x7f0a06df;

  /**
   * hint is 0x7f0a06e1, two above hideText at 0x06df. This is another place where adjacent names
   * skip a value.
   */
  public static final int hint = 0x7f0a06e1;

  public static final int history_tv = 0x7f0a06e2;

  public static final int holdTime = 0x7f0a06e3;

  public static final int home = 0x7f0a06e4;

  public static final int homeAsUp = 0x7f0a06e5;

  public static final int home_more_data_close = 0x7f0a06e6;

  public static final int home_title_tv = 0x7f0a06e7;

  public static final int home_yinliu_bao = 0x7f0a06e8;

  public static final int homepg = 0x7f0a06ea;

  public static final int honorRequest = 0x7f0a06eb;

  public static final int horizontal = 0x7f0a06ec;

  public static final int horizontal_only = 0x7f0a06ed;

  public static final int host_name = 0x7f0a06ee;

  public static final int hot = 0x7f0a06ef;

  public static final int hot_buy_num = 0x7f0a06f0;

  public static final int hour = 0x7f0a06f1;

  public static final int ib_audio_bgm_play = 0x7f0a06f2;

  /**
   * ic_back is 0x7f0a06f4, two above ib_audio_bgm_play at 0x06f2. ib sorts before ic at the second
   * letter, which places the ib name first.
   */
  public static final int ic_back = 0x7f0a06f4;

  public static final int ic_cover = 0x7f0a06f5;

  public static final int ic_mandatory = 0x7f0a06f6;

  public static final int icon = 0x7f0a06f7;

  public static final int iconGold = 0x7f0a06f8;

  public static final int icon_add_concerned = 0x7f0a06f9;

  public static final int icon_arrow_down = 0x7f0a06fa;

  public static final int icon_arrow_up = 0x7f0a06fb;

  public static final int icon_close = 0x7f0a06fc;

  public static final int icon_conversation = 0x7f0a06fd;

  public static final int icon_gridView = 0x7f0a06fe;

  public static final int icon_group = 0x7f0a06ff;

  public static final int icon_live_mission = 0x7f0a0700;

  public static final int icon_live_mission_popular = 0x7f0a0701;

  public static final int icon_live_mission_wish = 0x7f0a0702;

  public static final int icon_title = 0x7f0a0704;

  public static final int icon_weixin = 0x7f0a0705;

  public static final int id = 0x7f0a0706;

  public static final int idCard = 0x7f0a0707;

  public static final int idCardBack = 0x7f0a0708;

  public static final int idCardBackDelete = 0x7f0a0709;

  public static final int idCardFront = 0x7f0a070a;

  public static final int idCardFrontDelete = 0x7f0a070b;

  public static final int id_city = 0x7f0a070e;

  public static final int id_district = 0x7f0a070f;

  public static final int id_province = 0x7f0a0710;

  public static final int id_tv_loadingmsg = 0x7f0a0711;

  public static final int identifylab = 0x7f0a0712;

  public static final int ifRoom = 0x7f0a0713;

  public static final int ignore = 0x7f0a0714;

  public static final int ignoreRequest = 0x7f0a0715;

  public static final int im_back = 0x7f0a0716;

  public static final int image = 0x7f0a0717;

  public static final int image1 = 0x7f0a0718;

  public static final int image2 = 0x7f0a0719;

  public static final int image3 = 0x7f0a071a;

  public static final int image4 = 0x7f0a071b;

  public static final int image5 = 0x7f0a071c;

  public static final int imageVideo = 0x7f0a071d;

  public static final int imageView = 0x7f0a071e;

  public static final int imageView2 = 0x7f0a071f;

  public static final int imageView3 = 0x7f0a0720;

  public static final int imageView4 = 0x7f0a0721;

  public static final int image_ai_change = 0x7f0a0722;

  public static final int image_ai_change_layout = 0x7f0a0723;

  public static final int image_camera_edit = 0x7f0a0724;

  public static final int image_edit = 0x7f0a0725;

  public static final int image_edit_one = 0x7f0a0726;

  public static final int image_empty = 0x7f0a0727;

  public static final int image_extraction_copy = 0x7f0a0728;

  public static final int image_flash = 0x7f0a0729;

  public static final int image_for_share = 0x7f0a072a;

  public static final int image_layout = 0x7f0a072b;

  public static final int image_photo = 0x7f0a072c;

  public static final int image_slide_panel = 0x7f0a072d;

  public static final int image_snapshot_view = 0x7f0a072e;

  public static final int image_switch = 0x7f0a072f;

  /**
   * image_view (0x7f0a0730) sorts after image_snapshot_view and image_switch because the names
   * first differ at 'v', which is above 's'.
   */
  public static final int image_view = 0x7f0a0730;

  public static final int image_view_crop = 0x7f0a0731;

  public static final int image_view_logo = 0x7f0a0732;

  public static final int image_view_state_aspect_ratio = 0x7f0a0733;

  public static final int image_view_state_rotate = 0x7f0a0734;

  public static final int image_view_state_scale = 0x7f0a0735;

  /**
   * imageview is a separate field from imageView (0x7f0a071e) and image_view (0x7f0a0730).
   * Identifiers are case-sensitive and underscores count, so these three names hold three
   * different values. Using one in place of another still compiles but refers to a different
   * number.
   */
  public static final int imageview = 0x7f0a0736;

  public static final int img = 0x7f0a0737;

  public static final int img1 = 0x7f0a0738;

  /**
   * img10 through img12 are declared before img2 because text order compares '1' with '2' first.
   * As a result img2 is 0x7f0a073c, above img12 at 0x7f0a073b, so the number in these names does
   * not predict the order of their values.
   */
  public static final int img10 = 0x7f0a0739;

  public static final int img11 = 0x7f0a073a;

  public static final int img12 = 0x7f0a073b;

  public static final int img2 = 0x7f0a073c;

  public static final int img3 = 0x7f0a073d;

  public static final int img4 = 0x7f0a073e;

  public static final int img5 = 0x7f0a073f;

  public static final int img6 = 0x7f0a0740;

  public static final int img7 = 0x7f0a0741;

  public static final int img8 = 0x7f0a0742;

  public static final int img9 = 0x7f0a0743;

  public static final int imgBack = 0x7f0a0744;

  public static final int imgCloseButton = 0x7f0a0745;

  public static final int imgCount = 0x7f0a0746;

  public static final int imgHead = 0x7f0a0747;

  public static final int imgHeadHonorLayout = 0x7f0a0748;

  public static final int imgHeadHonorLayout_right = 0x7f0a0749;

  public static final int imgHeadSub = 0x7f0a074a;

  public static final int imgRichpushBtnBack = 0x7f0a074b;

  public static final int imgSelected = 0x7f0a074c;

  public static final int imgView = 0x7f0a074d;

  /**
   * img_Selected (0x7f0a074e) and imgSelected (0x7f0a074c) are separate fields that differ only by
   * an underscore. imgView (0x074d) sits between them because 'V' (0x56) sorts below '_' (0x5F).
   */
  public static final int img_Selected = 0x7f0a074e;

  public static final int img_avatar = 0x7f0a074f;

  public static final int img_bag = 0x7f0a0750;

  public static final int img_camera = 0x7f0a0751;

  public static final int img_card_close = 0x7f0a0752;

  public static final int img_cover = 0x7f0a0753;

  public static final int img_crop = 0x7f0a0754;

  public static final int img_dialing = 0x7f0a0755;

  public static final int img_download = 0x7f0a0756;

  public static final int img_handsfree = 0x7f0a0757;

  public static final int img_hangup = 0x7f0a0758;

  public static final int img_head = 0x7f0a0759;

  public static final int img_item = 0x7f0a075a;

  public static final int img_layout = 0x7f0a075b;

  public static final int img_lebean = 0x7f0a075c;

  public static final int img_left = 0x7f0a075d;

  public static final int img_line = 0x7f0a075e;

  public static final int img_live = 0x7f0a075f;

  public static final int img_money = 0x7f0a0760;

  public static final int img_more = 0x7f0a0761;

  public static final int img_more_setup = 0x7f0a0762;

  public static final int img_mute = 0x7f0a0763;

  public static final int img_pull_black = 0x7f0a0764;

  public static final int img_sponsor_avatar = 0x7f0a0765;

  public static final int img_start_new_call = 0x7f0a0766;

  public static final int img_top = 0x7f0a0767;

  public static final int img_video = 0x7f0a0768;

  public static final int imglayout = 0x7f0a0769;

  public static final int imgv_delete = 0x7f0a076a;

  public static final int immediateStop = 0x7f0a076b;

  public static final int immersion_fits_layout_overlap = 0x7f0a076c;

  public static final int immersion_navigation_bar_view = 0x7f0a076d;

  public static final int immersion_status_bar_view = 0x7f0a076e;

  public static final int inBigTurntable = 0x7f0a076f;

  public static final int inComment = 0x7f0a0770;

  public static final int inFanClub = 0x7f0a0771;

  public static final int inGraphic = 0x7f0a0772;

  public static final int inLink = 0x7f0a0773;

  public static final int inNotice = 0x7f0a0774;

  public static final int inSayHello = 0x7f0a0775;

  public static final int inShop = 0x7f0a0776;

  public static final int inVersion = 0x7f0a0777;

  public static final int include = 0x7f0a0779;

  public static final int included = 0x7f0a077a;

  public static final int index = 0x7f0a077b;

  public static final int indicator = 0x7f0a077c;

  public static final int indicator_line = 0x7f0a077d;

  public static final int indoor_bar_container = 0x7f0a077e;

  public static final int indoor_loc_sanjiao = 0x7f0a077f;

  public static final int infiniteLoop = 0x7f0a0781;

  public static final int info = 0x7f0a0782;

  public static final int info_text = 0x7f0a0783;

  public static final int information = 0x7f0a0784;

  public static final int infoview = 0x7f0a0785;

  public static final int initiatePK = 0x7f0a0786;

  public static final int input_bar = 0x7f0a0787;

  public static final int input_border = 0x7f0a0788;

  public static final int input_charge = 0x7f0a0789;

  public static final int input_editor = 0x7f0a078a;

  public static final int input_emoji_board = 0x7f0a078b;

  public static final int input_emoji_btn = 0x7f0a078c;

  public static final int input_extra_area = 0x7f0a078d;

  public static final int input_panel = 0x7f0a078e;

  public static final int input_pic_btn = 0x7f0a078f;

  public static final int input_pic_btn2 = 0x7f0a0790;

  public static final int input_send = 0x7f0a0792;

  public static final int input_send2 = 0x7f0a0793;

  public static final int input_send2_to_circle = 0x7f0a0794;

  public static final int inputsend = 0x7f0a0795;

  public static final int inputview = 0x7f0a0796;

  public static final int inside = 0x7f0a0797;

  public static final int intro = 0x7f0a0798;

  public static final int introduce = 0x7f0a0799;

  /**
   * invisible is 0x7f0a079c, three above introduce at 0x0799, so 0x079a and 0x079b are not held by
   * any field here.
   */
  public static final int invisible = 0x7f0a079c;

  public static final int invite = 0x7f0a079d;

  public static final int invite_member = 0x7f0a079e;

  /**
   * The step from invite_member (0x7f0a079e) to invoiceType (0x7f0a07a2) is four, the widest gap
   * between neighbours in this stretch.
   */
  public static final int invoiceType = 0x7f0a07a2;

  public static final int inward = 0x7f0a07a3;

  public static final int iofo = 0x7f0a07a4;

  public static final int isCharge = 0x7f0a07a5;

  public static final int isConnectAnchorDivideCake = 0x7f0a07a6;

  public static final int isConnectInvite = 0x7f0a07a7;

  public static final int isConnectNoFocusInvite = 0x7f0a07a8;

  public static final int isDefaultSwitch = 0x7f0a07a9;

  /**
   * isMostConnectInvite is 0x7f0a07ac, three above isDefaultSwitch at 0x07a9, even though the two
   * names are adjacent in the listing.
   */
  public static final int isMostConnectInvite = 0x7f0a07ac;

  public static final int isMute = 0x7f0a07ad;

  public static final int isMuteView = 0x7f0a07ae;

  public static final int isPKFocusInvite = 0x7f0a07af;

  public static final int isPKHourListInvite = 0x7f0a07b0;

  public static final int isPKInvite = 0x7f0a07b1;

  public static final int isPKPopularityInvite = 0x7f0a07b2;

  public static final int isPKRecommendInvite = 0x7f0a07b3;

  /**
   * isPkAnchorSendGift follows isPKRecommendInvite because the names are decided at the case of
   * the letter after isP: uppercase 'K' (0x4B) sorts below lowercase 'k' (0x6B). This gives 0x07b3
   * and then 0x07b4.
   */
  public static final int isPkAnchorSendGift = 0x7f0a07b4;

  /**
   * is_read_tv follows every isP name because 'P' (0x50) sorts below '_' (0x5F).
   */
  public static final int is_read_tv = 0x7f0a07b5;

  public static final int is_selected = 0x7f0a07b7;

  public static final int italic = 0x7f0a07b8;

  public static final int item = 0x7f0a07b9;

  public static final int item1 = 0x7f0a07ba;

  public static final int item2 = 0x7f0a07bb;

  public static final int item3 = 0x7f0a07bc;

  public static final int item4 = 0x7f0a07bd;

  /**
   * item_add_local_activity (0x07be) comes after item1 to item4 (0x07ba to 0x07bd) because every
   * digit sorts below the underscore.
   */
  public static final int item_add_local_activity = 0x7f0a07be;

  public static final int item_banner = 0x7f0a07bf;

  public static final int item_bottom_1 = 0x7f0a07c0;

  public static final int item_bottom_2 = 0x7f0a07c1;

  public static final int item_bottom_3 = 0x7f0a07c2;

  public static final int item_bottom_4 = 0x7f0a07c3;

  public static final int item_bottom_5 = 0x7f0a07c4;

  public static final int item_for_group = 0x7f0a07c5;

  public static final int item_for_shop = 0x7f0a07c6;

  public static final int item_for_shop_for_local = 0x7f0a07c7;

  public static final int item_for_shop_for_pintuan = 0x7f0a07c8;

  public static final int item_for_short_video_local = 0x7f0a07c9;

  public static final int item_for_small_shop = 0x7f0a07ca;

  public static final int item_img = 0x7f0a07cb;

  public static final int item_layout = 0x7f0a07cc;

  public static final int item_left = 0x7f0a07cd;

  public static final int item_luckybag_coupon_name = 0x7f0a07ce;

  public static final int item_luckybag_coupon_sale = 0x7f0a07cf;

  public static final int item_name = 0x7f0a07d0;

  public static final int item_same_city_coupon_layout = 0x7f0a07d1;

  public static final int item_text = 0x7f0a07d2;

  public static final int item_time = 0x7f0a07d3;

  public static final int item_title = 0x7f0a07d4;

  public static final int item_topic_like = 0x7f0a07d5;

  public static final int item_topic_like_num = 0x7f0a07d6;

  public static final int item_touch_helper_previous_elevation = 0x7f0a07d7;

  public static final int item_value = 0x7f0a07d8;

  public static final int itemlayout = 0x7f0a07d9;

  public static final int items = 0x7f0a07da;

  public static final int itemview = 0x7f0a07db;

  public static final int ivAvatar = 0x7f0a07dc;

  public static final int ivBack = 0x7f0a07dd;

  public static final int ivCha = 0x7f0a07de;

  public static final int ivEditor = 0x7f0a07df;

  public static final int ivImage = 0x7f0a07e0;

  public static final int ivLeft = 0x7f0a07e1;

  public static final int ivPicture = 0x7f0a07e2;

  public static final int ivPlay = 0x7f0a07e3;

  public static final int ivRight = 0x7f0a07e4;

  public static final int ivShare = 0x7f0a07e5;

  public static final int ivSign = 0x7f0a07e6;

  /**
   * iv_album_content_button follows ivSign because 'S' (0x53) sorts below '_'. All the ivX
   * mixed-case names therefore come before the iv_ names.
   */
  public static final int iv_album_content_button = 0x7f0a07e7;

  public static final int iv_album_content_image = 0x7f0a07e8;

  public static final int iv_aspect = 0x7f0a07e9;

  public static final int iv_aspect_first = 0x7f0a07ea;

  public static final int iv_aspect_fourth = 0x7f0a07eb;

  public static final int iv_aspect_mask = 0x7f0a07ec;

  public static final int iv_aspect_second = 0x7f0a07ed;

  public static final int iv_aspect_third = 0x7f0a07ee;

  public static final int iv_audio_input = 0x7f0a07ef;

  public static final int iv_avatar = 0x7f0a07f0;

  public static final int iv_battery = 0x7f0a07f1;

  public static final int iv_beauty = 0x7f0a07f2;

  public static final int iv_bgm_back = 0x7f0a07f3;

  public static final int iv_bgm_play = 0x7f0a07f4;

  public static final int iv_bubble_del = 0x7f0a07f5;

  public static final int iv_camera_close = 0x7f0a07f6;

  public static final int iv_camera_crop = 0x7f0a07f7;

  public static final int iv_camera_flash = 0x7f0a07f8;

  public static final int iv_camera_result_cancel = 0x7f0a07f9;

  public static final int iv_camera_result_ok = 0x7f0a07fa;

  public static final int iv_camera_take = 0x7f0a07fb;

  public static final int iv_close = 0x7f0a07fc;

  public static final int iv_confirm = 0x7f0a07fd;

  public static final int iv_countdown = 0x7f0a07fe;

  /**
   * From iv_countdown at 0x7f0a07fe, the next field is iv_del at 0x7f0a0800. The low 16 bits carry
   * from 0x07ff to 0x0800, and 0x07ff itself is held by no field in this class.
   */
  public static final int iv_del = 0x7f0a0800;

  public static final int iv_delete_last_part = 0x7f0a0801;

  public static final int iv_dialing = 0x7f0a0802;

  public static final int iv_end_view = 0x7f0a0803;

  public static final int iv_gallery_preview_image = 0x7f0a0804;

  public static final int iv_handsfree = 0x7f0a0805;

  public static final int iv_hangup = 0x7f0a0806;

  public static final int iv_header = 0x7f0a0807;

  public static final int iv_icon = 0x7f0a0808;

  public static final int iv_image = 0x7f0a0809;

  public static final int iv_like = 0x7f0a080a;

  public static final int iv_more = 0x7f0a080b;

  public static final int iv_music = 0x7f0a080c;

  public static final int iv_music_icon = 0x7f0a080d;

  public static final int iv_music_logo = 0x7f0a080e;

  public static final int iv_music_mask = 0x7f0a080f;

  public static final int iv_mute = 0x7f0a0810;

  public static final int iv_paster = 0x7f0a0811;

  public static final int iv_picture = 0x7f0a0812;

  public static final int iv_play = 0x7f0a0813;

  public static final int iv_play_back = 0x7f0a0814;

  public static final int iv_play_fast = 0x7f0a0815;

  public static final int iv_play_video = 0x7f0a0816;

  public static final int iv_player_slider = 0x7f0a0817;

  /**
   * iv_record_pause is 0x7f0a081a, three above iv_player_slider at 0x0817. The next field,
   * iv_refresh, skips another two values to reach 0x081d.
   */
  public static final int iv_record_pause = 0x7f0a081a;

  public static final int iv_refresh = 0x7f0a081d;

  public static final int iv_replay = 0x7f0a081e;

  public static final int iv_rotate = 0x7f0a081f;

  public static final int iv_slider = 0x7f0a0821;

  public static final int iv_snapshot_photo = 0x7f0a0822;

  public static final int iv_sound_effect = 0x7f0a0823;

  public static final int iv_sound_effect_mask = 0x7f0a0824;

  public static final int iv_sponsor_avatar = 0x7f0a0825;

  public static final int iv_star = 0x7f0a0826;

  public static final int iv_start_view = 0x7f0a0827;

  public static final int iv_switch_camera = 0x7f0a0828;

  public static final int iv_tab_icon = 0x7f0a0829;

  public static final int iv_thumb = 0x7f0a082a;

  public static final int iv_top = 0x7f0a082b;

  public static final int iv_torch = 0x7f0a082c;

  public static final int iv_undo = 0x7f0a082d;

  public static final int iv_video_progress_thumbnail = 0x7f0a082e;

  public static final int iv_voice_wave = 0x7f0a082f;

  public static final int jad_action = 0x7f0a0830;

  public static final int jad_desc = 0x7f0a0831;

  public static final int jad_download_size = 0x7f0a0832;

  public static final int jad_download_status = 0x7f0a0833;

  public static final int jad_download_success = 0x7f0a0834;

  public static final int jad_download_success_status = 0x7f0a0835;

  public static final int jad_download_text = 0x7f0a0836;

  public static final int jad_icon = 0x7f0a0837;

  public static final int jad_root_view = 0x7f0a0838;

  public static final int jb = 0x7f0a0839;

  public static final int jcameraview = 0x7f0a083a;

  public static final int jiami_empty_layout = 0x7f0a083b;

  public static final int jiangkebtn = 0x7f0a083c;

  public static final int jieban = 0x7f0a083d;

  public static final int jielong_begin_user = 0x7f0a083e;

  public static final int jielong_head = 0x7f0a083f;

  public static final int jielong_join_user_num = 0x7f0a0840;

  public static final int join = 0x7f0a0842;

  public static final int joinFanClub = 0x7f0a0843;

  public static final int joinMember = 0x7f0a0844;

  public static final int join_btn = 0x7f0a0845;

  public static final int join_jielong = 0x7f0a0846;

  public static final int join_type_bar = 0x7f0a0847;

  public static final int joiner_iv_stop = 0x7f0a0848;

  public static final int joiner_pb_loading = 0x7f0a0849;

  public static final int joiner_tv_msg = 0x7f0a084a;

  public static final int ju_bao_switch = 0x7f0a084b;

  /**
   * ju_bao_switch (0x084b) and jubao (0x084c) are distinct fields. The underscore version comes
   * first because '_' sorts below 'b'.
   */
  public static final int jubao = 0x7f0a084c;

  public static final int jumpOver = 0x7f0a084d;

  public static final int jumpToEnd = 0x7f0a084e;

  public static final int jumpToStart = 0x7f0a084f;

  public static final int kaibo = 0x7f0a0850;

  public static final int kefu = 0x7f0a0851;

  public static final int keyboard = 0x7f0a0852;

  public static final int ktv = 0x7f0a0853;

  /**
   * lLayout_bg and lLayout_content come before label because uppercase 'L' (0x4C) sorts below
   * lowercase 'a' (0x61).
   */
  public static final int lLayout_bg = 0x7f0a0854;

  public static final int lLayout_content = 0x7f0a0855;

  public static final int label = 0x7f0a0856;

  public static final int labelGroup = 0x7f0a0859;

  public static final int labeled = 0x7f0a085a;

  public static final int largeLabel = 0x7f0a085b;

  public static final int lastRecorded = 0x7f0a085d;

  public static final int launch_product_query = 0x7f0a085e;

  public static final int layout = 0x7f0a085f;

  public static final int layout1 = 0x7f0a0860;

  public static final int layout2 = 0x7f0a0861;

  /**
   * layout_aspect_ratio (0x0862) follows layout2 (0x0861) because the digit '2' (0x32) sorts below
   * the underscore.
   */
  public static final int layout_aspect_ratio = 0x7f0a0862;

  public static final int layout_aspect_select = 0x7f0a0863;

  public static final int layout_aspect_show = 0x7f0a0864;

  public static final int layout_beauty = 0x7f0a0865;

  public static final int layout_bg_for_save = 0x7f0a0867;

  public static final int layout_bottom = 0x7f0a0868;

  public static final int layout_compose_record_btn = 0x7f0a0869;

  public static final int layout_countdown = 0x7f0a086a;

  public static final int layout_five = 0x7f0a086b;

  public static final int layout_four = 0x7f0a086c;

  public static final int layout_gallery_preview_bottom = 0x7f0a086d;

  public static final int layout_music = 0x7f0a086e;

  public static final int layout_music_name = 0x7f0a086f;

  public static final int layout_one = 0x7f0a0870;

  public static final int layout_player = 0x7f0a0871;

  public static final int layout_rate = 0x7f0a0872;

  public static final int layout_record_mode = 0x7f0a0873;

  public static final int layout_relative = 0x7f0a0874;

  public static final int layout_repeat = 0x7f0a0875;

  public static final int layout_reverb_type = 0x7f0a0876;

  /**
   * layout_reverse comes after layout_reverb_type because the names first differ at 'b' versus
   * 's'.
   */
  public static final int layout_reverse = 0x7f0a0877;

  public static final int layout_rotate_wheel = 0x7f0a0878;

  public static final int layout_scale_wheel = 0x7f0a0879;

  public static final int layout_sound_effect = 0x7f0a087a;

  public static final int layout_three = 0x7f0a087b;

  public static final int layout_top = 0x7f0a087c;

  public static final int layout_two = 0x7f0a087d;

  public static final int layout_use = 0x7f0a087e;

  /**
   * Largest value in the table, 0x7f0a087f, which is 2131363967 in decimal. From 0x0660 to 0x087f
   * inclusive there are 0x21f + 1 = 544 values. With 506 fields, 38 values in that span are held
   * by no field in this class.
   */
  public static final int layout_version_2 = 0x7f0a087f;
}
