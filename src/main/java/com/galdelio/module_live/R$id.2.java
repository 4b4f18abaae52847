/*
 * Holds 513 public static final int constants for the com.galdelio.module_live package, each
 * binding one name to one distinct integer, and nothing else: no methods, no instance fields, no
 * mutable state, so no setup or call order applies. Code simply reads a value such as R$id.price
 * and passes it on. Each initialiser is a constant expression, so javac copies the number into
 * every class that reads it rather than fetching it from this class at run time. The declarations
 * run in ASCII order of their names, and the values rise with them from 0x7f0a0a98 to 0x7f0a0d43.
 */
package com.galdelio.module_live;

/**
 * Being final, the class cannot be subclassed. Its fields are all static, so any instance made
 * through the implicit constructor would carry no data, and reading fields by class name is all
 * the class offers.
 */
public final class R$id {
  /**
   * This is the lowest value here. 0x7f0a0a98 is 2131364504 in decimal (0x7f0a0000 = 2130706432,
   * plus 0xa98 = 2712). That is well under Integer.MAX_VALUE (2147483647), so this and every later
   * value stays positive.
   */
  public static final int month_navigation_previous = 0x7f0a0a98;

  /**
   * A change to any value here does not reach classes that are already compiled, because javac
   * inlined the old int into their bytecode. Every class that reads the constant has to be
   * recompiled with it.
   */
  public static final int month_price_txt = 0x7f0a0a99;

  public static final int month_rmb_txt = 0x7f0a0a9a;

  public static final int month_times_request_txt = 0x7f0a0a9b;

  public static final int month_times_txt = 0x7f0a0a9c;

  public static final int month_title = 0x7f0a0a9d;

  /**
   * more is 0x7f0a0a9e, but the next field, more_btn, is 0x7f0a0aa1, a jump of three. Neighbouring
   * names therefore cannot be assumed to hold consecutive values, and no id should be derived from
   * another by adding an offset.
   */
  public static final int more = 0x7f0a0a9e;

  public static final int more_btn = 0x7f0a0aa1;

  public static final int more_contact_arrow = 0x7f0a0aa2;

  public static final int more_contact_layout = 0x7f0a0aa3;

  public static final int more_contact_title = 0x7f0a0aa4;

  public static final int more_conversation_arrow = 0x7f0a0aa5;

  public static final int more_conversation_layout = 0x7f0a0aa6;

  public static final int more_conversation_title = 0x7f0a0aa7;

  public static final int more_group_arrow = 0x7f0a0aa8;

  public static final int more_group_layout = 0x7f0a0aa9;

  public static final int more_group_title = 0x7f0a0aaa;

  public static final int more_groups = 0x7f0a0aab;

  public static final int more_setting = 0x7f0a0aac;

  public static final int morning = 0x7f0a0aaf;

  public static final int motion_base = 0x7f0a0ab0;

  public static final int motion_iv_delete = 0x7f0a0ab1;

  /**
   * mp3Recyclerview comes before mp3_author_name because 'R' (82) sorts before '_' (95) in ASCII.
   * The declarations follow that byte order, not case-insensitive alphabetical order.
   */
  public static final int mp3Recyclerview = 0x7f0a0ab2;

  public static final int mp3_author_name = 0x7f0a0ab3;

  public static final int mp3_name = 0x7f0a0ab4;

  public static final int mrBean = 0x7f0a0ab5;

  public static final int ms_layout = 0x7f0a0ab7;

  public static final int ms_oldprice = 0x7f0a0ab8;

  public static final int ms_price = 0x7f0a0ab9;

  public static final int ms_price_text = 0x7f0a0aba;

  public static final int ms_set_top = 0x7f0a0abb;

  public static final int ms_sold = 0x7f0a0abc;

  public static final int ms_undercarriage = 0x7f0a0abd;

  public static final int msg_body_tv = 0x7f0a0abe;

  public static final int msg_content_fl = 0x7f0a0abf;

  public static final int msg_content_ll = 0x7f0a0ac0;

  public static final int msg_forward_content = 0x7f0a0ac1;

  public static final int msg_forward_title = 0x7f0a0ac2;

  public static final int msg_rev_opt = 0x7f0a0ac3;

  public static final int msg_rev_option = 0x7f0a0ac4;

  public static final int msg_tag_img = 0x7f0a0ac5;

  public static final int msg_text = 0x7f0a0ac6;

  public static final int msg_tv_live_name = 0x7f0a0ac7;

  public static final int msg_tv_live_status = 0x7f0a0ac8;

  /**
   * The mtrl_ run from 0x7f0a0aca here to 0x7f0a0ae0 at mtrl_view_tag_bottom_padding is
   * contiguous: 23 names over 23 values (0xae0 - 0xaca = 22, plus one).
   */
  public static final int mtrl_anchor_parent = 0x7f0a0aca;

  public static final int mtrl_calendar_day_selector_frame = 0x7f0a0acb;

  public static final int mtrl_calendar_days_of_week = 0x7f0a0acc;

  public static final int mtrl_calendar_frame = 0x7f0a0acd;

  public static final int mtrl_calendar_main_pane = 0x7f0a0ace;

  public static final int mtrl_calendar_months = 0x7f0a0acf;

  public static final int mtrl_calendar_selection_frame = 0x7f0a0ad0;

  public static final int mtrl_calendar_text_input_frame = 0x7f0a0ad1;

  public static final int mtrl_calendar_year_selector_frame = 0x7f0a0ad2;

  public static final int mtrl_card_checked_layer_id = 0x7f0a0ad3;

  public static final int mtrl_child_content_container = 0x7f0a0ad4;

  public static final int mtrl_internal_children_alpha_tag = 0x7f0a0ad5;

  public static final int mtrl_motion_snapshot_view = 0x7f0a0ad6;

  public static final int mtrl_picker_fullscreen = 0x7f0a0ad7;

  public static final int mtrl_picker_header = 0x7f0a0ad8;

  public static final int mtrl_picker_header_selection_text = 0x7f0a0ad9;

  public static final int mtrl_picker_header_title_and_selection = 0x7f0a0ada;

  public static final int mtrl_picker_header_toggle = 0x7f0a0adb;

  public static final int mtrl_picker_text_input_date = 0x7f0a0adc;

  public static final int mtrl_picker_text_input_range_end = 0x7f0a0add;

  public static final int mtrl_picker_text_input_range_start = 0x7f0a0ade;

  public static final int mtrl_picker_title_text = 0x7f0a0adf;

  public static final int mtrl_view_tag_bottom_padding = 0x7f0a0ae0;

  /**
   * multiply takes 0x7f0a0ae1, directly after mtrl_view_tag_bottom_padding at 0x7f0a0ae0. One
   * numbering runs across every name prefix, rather than one sequence per prefix.
   */
  public static final int multiply = 0x7f0a0ae1;

  public static final int music_seek_bar = 0x7f0a0ae2;

  public static final int musicview = 0x7f0a0ae3;

  public static final int myShop = 0x7f0a0aea;

  public static final int myTeam = 0x7f0a0aeb;

  public static final int myWebView = 0x7f0a0aee;

  public static final int my_coupon = 0x7f0a0aef;

  /**
   * name through name4 hold 0x7f0a0af2 to 0x7f0a0af6, so here name3 happens to equal name + 3.
   * Nothing in the class guarantees that, so each of them should be referenced by its own field.
   */
  public static final int name = 0x7f0a0af2;

  public static final int name1 = 0x7f0a0af3;

  public static final int name2 = 0x7f0a0af4;

  public static final int name3 = 0x7f0a0af5;

  public static final int name4 = 0x7f0a0af6;

  /**
   * nameHint (0x7f0a0af7) comes after name4 because 'H' (72) sorts after '4' (52).
   */
  public static final int nameHint = 0x7f0a0af7;

  public static final int name_for_animation = 0x7f0a0af8;

  public static final int name_for_save = 0x7f0a0af9;

  public static final int name_layout = 0x7f0a0afa;

  /**
   * namelab is 0x7f0a0afc, two above name_layout at 0x7f0a0afa, another step larger than one.
   */
  public static final int namelab = 0x7f0a0afc;

  public static final int navigation = 0x7f0a0afd;

  public static final int navigation_header_container = 0x7f0a0afe;

  public static final int needPay = 0x7f0a0aff;

  public static final int net_warning_layout = 0x7f0a0b00;

  /**
   * never, neverCompleteToEnd and neverCompleteToStart take 0x7f0a0b01 to 0x7f0a0b03 in a row.
   */
  public static final int never = 0x7f0a0b01;

  public static final int neverCompleteToEnd = 0x7f0a0b02;

  public static final int neverCompleteToStart = 0x7f0a0b03;

  /**
   * new_friend_list jumps to 0x7f0a0b0e, eleven above neverCompleteToStart at 0x7f0a0b03.
   */
  public static final int new_friend_list = 0x7f0a0b0e;

  public static final int new_friend_titlebar = 0x7f0a0b0f;

  public static final int noDataPrompt = 0x7f0a0b12;

  /**
   * noScrollView (0x7f0a0b16) and noScrollgridview (0x7f0a0b17) share the prefix noScroll.
   * Uppercase 'V' (86) sorts before lowercase 'g' (103), which fixes their order.
   */
  public static final int noScrollView = 0x7f0a0b16;

  public static final int noScrollgridview = 0x7f0a0b17;

  public static final int noSortText = 0x7f0a0b18;

  public static final int noState = 0x7f0a0b19;

  public static final int no_join_type_select = 0x7f0a0b1b;

  public static final int no_layout = 0x7f0a0b1c;

  public static final int no_live_anchro_name = 0x7f0a0b1d;

  public static final int no_live_back = 0x7f0a0b1e;

  public static final int no_live_focus = 0x7f0a0b1f;

  public static final int no_live_head_image = 0x7f0a0b20;

  public static final int no_live_more_room = 0x7f0a0b21;

  public static final int no_live_select_main = 0x7f0a0b22;

  /**
   * noauth (0x7f0a0b24) follows no_live_select_main (0x7f0a0b22) because lowercase 'a' (97) sorts
   * after '_' (95).
   */
  public static final int noauth = 0x7f0a0b24;

  public static final int node_index_iv = 0x7f0a0b25;

  public static final int node_index_iv_down = 0x7f0a0b26;

  public static final int node_index_iv_up = 0x7f0a0b27;

  public static final int node_index_tv = 0x7f0a0b28;

  public static final int nofocus_icon = 0x7f0a0b29;

  public static final int nonactivated = 0x7f0a0b2a;

  /**
   * none is an ordinary identifier holding 0x7f0a0b2b. Like every constant here it is far above
   * zero, so 0 or -1 never compares equal to any of these fields.
   */
  public static final int none = 0x7f0a0b2b;

  public static final int normal = 0x7f0a0b2c;

  public static final int normalImageView = 0x7f0a0b2d;

  public static final int normal_layout = 0x7f0a0b2f;

  public static final int normal_recyclerview = 0x7f0a0b30;

  public static final int normal_title = 0x7f0a0b31;

  public static final int north = 0x7f0a0b32;

  /**
   * notLikes (0x7f0a0b33) and not_disturb (0x7f0a0b36) are separate constants whose names differ
   * after "not". Java identifiers are case-sensitive, and so is the ordering.
   */
  public static final int notLikes = 0x7f0a0b33;

  public static final int not_disturb = 0x7f0a0b36;

  public static final int note = 0x7f0a0b37;

  public static final int noticeText = 0x7f0a0b39;

  public static final int notice_content = 0x7f0a0b3a;

  public static final int notice_content_extra = 0x7f0a0b3b;

  public static final int notice_layout = 0x7f0a0b3c;

  public static final int notice_text = 0x7f0a0b3d;

  public static final int notification_background = 0x7f0a0b3f;

  public static final int notification_main_column = 0x7f0a0b40;

  public static final int notification_main_column_container = 0x7f0a0b41;

  public static final int now_account_tel = 0x7f0a0b46;

  public static final int now_ledou_num = 0x7f0a0b48;

  public static final int now_level_text = 0x7f0a0b49;

  public static final int nowrap = 0x7f0a0b4a;

  public static final int npb = 0x7f0a0b4b;

  /**
   * num, number, numbers and nums are four distinct fields: 0x7f0a0b4c, 0x7f0a0b4d, 0x7f0a0b52 and
   * 0x7f0a0b53. A slip between them still compiles and quietly yields a different integer.
   */
  public static final int num = 0x7f0a0b4c;

  public static final int number = 0x7f0a0b4d;

  public static final int numberOfApplications = 0x7f0a0b4f;

  public static final int numberStr = 0x7f0a0b50;

  public static final int numberofDraws = 0x7f0a0b51;

  public static final int numbers = 0x7f0a0b52;

  public static final int nums = 0x7f0a0b53;

  public static final int numtxt = 0x7f0a0b54;

  public static final int numtxt2 = 0x7f0a0b55;

  public static final int off = 0x7f0a0b57;

  public static final int offShelf = 0x7f0a0b58;

  /**
   * offShelf1 to offShelf5 occupy 0x7f0a0b59 to 0x7f0a0b5d, directly after offShelf at 0x7f0a0b58.
   */
  public static final int offShelf1 = 0x7f0a0b59;

  public static final int offShelf2 = 0x7f0a0b5a;

  public static final int offShelf3 = 0x7f0a0b5b;

  public static final int offShelf4 = 0x7f0a0b5c;

  public static final int offShelf5 = 0x7f0a0b5d;

  public static final int offline = 0x7f0a0b5e;

  public static final int ok = 0x7f0a0b5f;

  /**
   * oldPrice (0x7f0a0b60) and oldprice (0x7f0a0b62) differ only in the case of one letter. Both
   * exist because identifiers are case-sensitive, so a wrong capital selects the other value
   * without any compile error.
   */
  public static final int oldPrice = 0x7f0a0b60;

  public static final int oldprice = 0x7f0a0b62;

  /**
   * oldprice2 to oldprice4 continue at 0x7f0a0b63 to 0x7f0a0b65. They sit beside lowercase
   * oldprice, not beside oldPrice.
   */
  public static final int oldprice2 = 0x7f0a0b63;

  public static final int oldprice3 = 0x7f0a0b64;

  public static final int oldprice4 = 0x7f0a0b65;

  public static final int on = 0x7f0a0b66;

  public static final int onHot = 0x7f0a0b68;

  public static final int onPhone = 0x7f0a0b6b;

  public static final int onUnion = 0x7f0a0b6c;

  public static final int one = 0x7f0a0b6d;

  public static final int one_word_add = 0x7f0a0b6f;

  public static final int open = 0x7f0a0b70;

  public static final int openBtn = 0x7f0a0b72;

  public static final int openLayout = 0x7f0a0b73;

  public static final int open_live_layout = 0x7f0a0b76;

  public static final int open_live_text = 0x7f0a0b77;

  public static final int open_rule = 0x7f0a0b78;

  public static final int operate = 0x7f0a0b79;

  /**
   * options1 to options3 hold 0x7f0a0b7a to 0x7f0a0b7c, and optionspicker follows at 0x7f0a0b7d,
   * since digits sort before letters.
   */
  public static final int options1 = 0x7f0a0b7a;

  public static final int options2 = 0x7f0a0b7b;

  public static final int options3 = 0x7f0a0b7c;

  public static final int optionspicker = 0x7f0a0b7d;

  public static final int orange_check = 0x7f0a0b7e;

  public static final int orderAmount = 0x7f0a0b80;

  public static final int orderCount = 0x7f0a0b81;

  public static final int orderDate = 0x7f0a0b83;

  public static final int orderInfo = 0x7f0a0b84;

  public static final int orderMoney = 0x7f0a0b85;

  /**
   * orderNumber (0x7f0a0b87), orderNumberStr (0x7f0a0b88) and orderNumber_text (0x7f0a0b89) follow
   * one another, with 'S' (83) before '_' (95). orderno further down is a different constant,
   * 0x7f0a0b96.
   */
  public static final int orderNumber = 0x7f0a0b87;

  public static final int orderNumberStr = 0x7f0a0b88;

  public static final int orderNumber_text = 0x7f0a0b89;

  public static final int orderPayTime = 0x7f0a0b8a;

  public static final int orderStatus = 0x7f0a0b8c;

  public static final int orderTime = 0x7f0a0b8d;

  public static final int orderType = 0x7f0a0b8e;

  public static final int orderTypeName = 0x7f0a0b8f;

  public static final int orderbtn = 0x7f0a0b91;

  public static final int orderidTxt = 0x7f0a0b92;

  public static final int orderno = 0x7f0a0b96;

  public static final int ordersTime = 0x7f0a0b97;

  public static final int original = 0x7f0a0b99;

  public static final int originalLayout = 0x7f0a0b9a;

  public static final int other = 0x7f0a0b9b;

  public static final int outline = 0x7f0a0b9c;

  public static final int outmost_container = 0x7f0a0b9d;

  public static final int outward = 0x7f0a0b9e;

  public static final int overdueDate = 0x7f0a0b9f;

  public static final int overdueDateList = 0x7f0a0ba0;

  public static final int overlay_crop = 0x7f0a0ba2;

  public static final int overshoot = 0x7f0a0ba3;

  public static final int ownPhone = 0x7f0a0ba4;

  public static final int packed = 0x7f0a0ba5;

  /**
   * The page_title run is contiguous: ten names, page_title to page_title_right_text_with_bg, over
   * 0x7f0a0ba6 to 0x7f0a0baf.
   */
  public static final int page_title = 0x7f0a0ba6;

  public static final int page_title_layout = 0x7f0a0ba7;

  public static final int page_title_left_group = 0x7f0a0ba8;

  public static final int page_title_left_icon = 0x7f0a0ba9;

  public static final int page_title_left_text = 0x7f0a0baa;

  public static final int page_title_left_text_num = 0x7f0a0bab;

  public static final int page_title_right_group = 0x7f0a0bac;

  public static final int page_title_right_icon = 0x7f0a0bad;

  public static final int page_title_right_text = 0x7f0a0bae;

  public static final int page_title_right_text_with_bg = 0x7f0a0baf;

  public static final int pager = 0x7f0a0bb0;

  public static final int panoImageView = 0x7f0a0bb1;

  public static final int pano_check = 0x7f0a0bb2;

  public static final int pano_image_upper = 0x7f0a0bb3;

  public static final int pano_switch_layout = 0x7f0a0bb4;

  public static final int parallax = 0x7f0a0bb5;

  /**
   * parent, parentPanel, parentRelative and parent_matrix hold 0x7f0a0bb6 to 0x7f0a0bb9. The
   * uppercase continuations sort before the underscore one.
   */
  public static final int parent = 0x7f0a0bb6;

  public static final int parentPanel = 0x7f0a0bb7;

  public static final int parentRelative = 0x7f0a0bb8;

  public static final int parent_matrix = 0x7f0a0bb9;

  public static final int participate = 0x7f0a0bbb;

  public static final int password = 0x7f0a0bbc;

  public static final int passwordEdt = 0x7f0a0bbd;

  public static final int password_toggle = 0x7f0a0bbe;

  public static final int paster_btn_done = 0x7f0a0bc0;

  public static final int paster_container = 0x7f0a0bc1;

  public static final int paster_recycler_view = 0x7f0a0bc2;

  public static final int paster_rv_list = 0x7f0a0bc3;

  public static final int paster_select_view = 0x7f0a0bc4;

  public static final int path = 0x7f0a0bc5;

  public static final int pathRelative = 0x7f0a0bc6;

  public static final int pay = 0x7f0a0bc7;

  public static final int payAmount = 0x7f0a0bc8;

  /**
   * payPassword (0x7f0a0bcc), paypwd (0x7f0a0bdd) and pwd_text (0x7f0a0cad) are three unrelated
   * integers. Similar-looking names here never share a value.
   */
  public static final int payPassword = 0x7f0a0bcc;

  public static final int payPrice = 0x7f0a0bcd;

  public static final int payTime = 0x7f0a0bce;

  public static final int payType = 0x7f0a0bcf;

  public static final int payTypeRecyclerView = 0x7f0a0bd0;

  public static final int pay_text = 0x7f0a0bd4;

  public static final int payledou = 0x7f0a0bd5;

  public static final int payment = 0x7f0a0bd6;

  public static final int paymentAmount = 0x7f0a0bd7;

  public static final int paymentAmount_text = 0x7f0a0bd8;

  public static final int paymentPrice = 0x7f0a0bda;

  public static final int payname = 0x7f0a0bdb;

  public static final int payndesc = 0x7f0a0bdc;

  public static final int paypwd = 0x7f0a0bdd;

  public static final int payway = 0x7f0a0bde;

  public static final int payway2 = 0x7f0a0bdf;

  public static final int pb = 0x7f0a0be0;

  public static final int pb_audio = 0x7f0a0be1;

  public static final int people = 0x7f0a0be3;

  public static final int percent = 0x7f0a0be4;

  public static final int permission_content = 0x7f0a0be6;

  public static final int personalBusiness = 0x7f0a0bea;

  public static final int phone = 0x7f0a0beb;

  public static final int phoneHint = 0x7f0a0bed;

  public static final int phoneStr = 0x7f0a0bef;

  public static final int phone_num_edit = 0x7f0a0bf1;

  public static final int phonelab = 0x7f0a0bf2;

  public static final int photoCertificate = 0x7f0a0bf3;

  public static final int photo_view = 0x7f0a0bf4;

  public static final int photo_view_back = 0x7f0a0bf5;

  public static final int pic = 0x7f0a0bf6;

  public static final int pic_location = 0x7f0a0bf7;

  public static final int pic_publish_music_text = 0x7f0a0bf8;

  public static final int pic_publish_refresh_img = 0x7f0a0bf9;

  public static final int pic_publish_refresh_layout = 0x7f0a0bfa;

  public static final int pic_publish_select_music = 0x7f0a0bfb;

  /**
   * picture, picture1, picture1Mask and picture2 take 0x7f0a0bfc to 0x7f0a0bff, and picture3 is
   * 0x7f0a0c00. That step is an ordinary increment of one, even though the low hex digits roll
   * over.
   */
  public static final int picture = 0x7f0a0bfc;

  public static final int picture1 = 0x7f0a0bfd;

  public static final int picture1Mask = 0x7f0a0bfe;

  public static final int picture2 = 0x7f0a0bff;

  public static final int picture3 = 0x7f0a0c00;

  public static final int picture_play_layout = 0x7f0a0c01;

  public static final int picture_transition_layout = 0x7f0a0c03;

  public static final int pin = 0x7f0a0c05;

  public static final int pintuan_layout = 0x7f0a0c06;

  public static final int pintuan_oldprice = 0x7f0a0c07;

  public static final int pintuan_price = 0x7f0a0c08;

  /**
   * pkA and pkB hold 0x7f0a0c09 and 0x7f0a0c0a. Uppercase letters sort before the underscore of
   * pk_icon at 0x7f0a0c0b.
   */
  public static final int pkA = 0x7f0a0c09;

  public static final int pkB = 0x7f0a0c0a;

  public static final int pk_icon = 0x7f0a0c0b;

  public static final int pk_time = 0x7f0a0c0c;

  /**
   * pk_view (0x7f0a0c0d) and pkview (0x7f0a0c0e) differ only by the underscore, yet they are
   * distinct constants.
   */
  public static final int pk_view = 0x7f0a0c0d;

  public static final int pkview = 0x7f0a0c0e;

  public static final int platformAudit = 0x7f0a0c12;

  public static final int platformRebate = 0x7f0a0c14;

  public static final int play = 0x7f0a0c15;

  public static final int play_btn = 0x7f0a0c17;

  public static final int play_control_layout = 0x7f0a0c18;

  public static final int play_icon = 0x7f0a0c19;

  public static final int play_speed = 0x7f0a0c1b;

  public static final int playback = 0x7f0a0c1c;

  public static final int playerView = 0x7f0a0c1e;

  public static final int player_surface = 0x7f0a0c1f;

  public static final int plus = 0x7f0a0c20;

  public static final int point = 0x7f0a0c21;

  public static final int popLayoutId = 0x7f0a0c22;

  public static final int pop_btn = 0x7f0a0c23;

  public static final int pop_dialog_text = 0x7f0a0c24;

  public static final int pop_layout = 0x7f0a0c25;

  public static final int pop_menu_icon = 0x7f0a0c26;

  public static final int pop_menu_label = 0x7f0a0c27;

  public static final int pop_menu_list = 0x7f0a0c28;

  public static final int pop_num = 0x7f0a0c29;

  public static final int popular_text = 0x7f0a0c2a;

  public static final int popupContainer = 0x7f0a0c2b;

  public static final int position = 0x7f0a0c2c;

  public static final int postLayout = 0x7f0a0c2d;

  public static final int pressed = 0x7f0a0c31;

  public static final int preview = 0x7f0a0c32;

  public static final int preview_image = 0x7f0a0c33;

  public static final int preview_view = 0x7f0a0c34;

  /**
   * price and price1 to price4 hold 0x7f0a0c35 to 0x7f0a0c39. priceBtn follows at 0x7f0a0c3a,
   * while price_layout (0x7f0a0c3e) and price_text (0x7f0a0c40) come later because '_' sorts after
   * the letters.
   */
  public static final int price = 0x7f0a0c35;

  public static final int price1 = 0x7f0a0c36;

  public static final int price2 = 0x7f0a0c37;

  public static final int price3 = 0x7f0a0c38;

  public static final int price4 = 0x7f0a0c39;

  public static final int priceBtn = 0x7f0a0c3a;

  public static final int priceRanking = 0x7f0a0c3b;

  public static final int priceStr = 0x7f0a0c3c;

  public static final int price_layout = 0x7f0a0c3e;

  public static final int price_text = 0x7f0a0c40;

  public static final int prize = 0x7f0a0c43;

  public static final int pro_percent = 0x7f0a0c45;

  public static final int process = 0x7f0a0c46;

  public static final int processHint = 0x7f0a0c47;

  public static final int productName = 0x7f0a0c49;

  public static final int profile_icon = 0x7f0a0c4b;

  public static final int profile_icon_group = 0x7f0a0c4c;

  /**
   * The progress names spread from progress at 0x7f0a0c4d to progressview at 0x7f0a0c5d.
   * progress_view (0x7f0a0c59) and progressview are separate values, and the lowercase forms sort
   * after the underscore ones.
   */
  public static final int progress = 0x7f0a0c4d;

  public static final int progressLayout = 0x7f0a0c4e;

  public static final int progressPkView = 0x7f0a0c4f;

  public static final int progressPkView_layout = 0x7f0a0c50;

  public static final int progress_bar_audio = 0x7f0a0c51;

  public static final int progress_bar_parent = 0x7f0a0c52;

  public static final int progress_circular = 0x7f0a0c53;

  public static final int progress_horizontal = 0x7f0a0c54;

  public static final int progress_layout = 0x7f0a0c55;

  public static final int progress_level_end = 0x7f0a0c56;

  public static final int progress_level_start = 0x7f0a0c57;

  public static final int progress_view = 0x7f0a0c59;

  public static final int progress_view_left = 0x7f0a0c5a;

  public static final int progress_view_right = 0x7f0a0c5b;

  public static final int progressbar = 0x7f0a0c5c;

  public static final int progressview = 0x7f0a0c5d;

  public static final int prohibited_words_advertising_law = 0x7f0a0c5f;

  public static final int promoteType = 0x7f0a0c60;

  public static final int prompt = 0x7f0a0c61;

  public static final int prompt1 = 0x7f0a0c62;

  public static final int prompt2 = 0x7f0a0c63;

  public static final int protocol = 0x7f0a0c66;

  public static final int province_tv = 0x7f0a0c68;

  /**
   * The ps_ run, ps_complete_select to ps_tv_video, is contiguous: 16 names over 0x7f0a0c69 to
   * 0x7f0a0c78.
   */
  public static final int ps_complete_select = 0x7f0a0c69;

  public static final int ps_iv_arrow = 0x7f0a0c6a;

  public static final int ps_iv_delete = 0x7f0a0c6b;

  public static final int ps_iv_left_back = 0x7f0a0c6c;

  public static final int ps_rl_album_bg = 0x7f0a0c6d;

  public static final int ps_rl_album_click = 0x7f0a0c6e;

  public static final int ps_tv_cancel = 0x7f0a0c6f;

  public static final int ps_tv_complete = 0x7f0a0c70;

  public static final int ps_tv_editor = 0x7f0a0c71;

  public static final int ps_tv_photo = 0x7f0a0c72;

  public static final int ps_tv_preview = 0x7f0a0c73;

  public static final int ps_tv_select_num = 0x7f0a0c74;

  public static final int ps_tv_selected = 0x7f0a0c75;

  public static final int ps_tv_selected_word = 0x7f0a0c76;

  public static final int ps_tv_title = 0x7f0a0c77;

  public static final int ps_tv_video = 0x7f0a0c78;

  public static final int publish = 0x7f0a0c7a;

  public static final int publish_video_num = 0x7f0a0c7d;

  /**
   * publlish_live, publlish_pic, publlish_text and publlish_video hold 0x7f0a0c7e to 0x7f0a0c81.
   * They sort after publish_video_num because 'l' follows 'i'.
   */
  public static final int publlish_live = 0x7f0a0c7e;

  public static final int publlish_pic = 0x7f0a0c7f;

  public static final int publlish_text = 0x7f0a0c80;

  public static final int publlish_video = 0x7f0a0c81;

  public static final int pullBlack = 0x7f0a0c82;

  public static final int pullBlackStr = 0x7f0a0c83;

  public static final int punchCamp = 0x7f0a0c84;

  /**
   * pushPrograssBar (0x7f0a0c86) precedes push_Content (0x7f0a0c87) because 'P' (80) sorts before
   * '_' (95).
   */
  public static final int pushPrograssBar = 0x7f0a0c86;

  public static final int push_Content = 0x7f0a0c87;

  public static final int push_name = 0x7f0a0c88;

  /**
   * The push_notification_ run is contiguous: 31 names over 0x7f0a0c89 to 0x7f0a0ca7 (0xca7 -
   * 0xc89 = 30, plus one). push_root_view follows at 0x7f0a0ca8.
   */
  public static final int push_notification_banner_icon = 0x7f0a0c89;

  public static final int push_notification_banner_img = 0x7f0a0c8a;

  public static final int push_notification_banner_layout = 0x7f0a0c8b;

  public static final int push_notification_big_icon = 0x7f0a0c8c;

  public static final int push_notification_content = 0x7f0a0c8d;

  public static final int push_notification_content_one_line = 0x7f0a0c8e;

  public static final int push_notification_date = 0x7f0a0c8f;

  public static final int push_notification_dot = 0x7f0a0c90;

  public static final int push_notification_fb_content = 0x7f0a0c91;

  public static final int push_notification_fb_content_no_like1 = 0x7f0a0c92;

  public static final int push_notification_fb_content_no_like2 = 0x7f0a0c93;

  public static final int push_notification_fb_content_no_like3 = 0x7f0a0c94;

  public static final int push_notification_fb_content_no_like4 = 0x7f0a0c95;

  public static final int push_notification_for_bottom_margin = 0x7f0a0c96;

  public static final int push_notification_header_expand = 0x7f0a0c97;

  public static final int push_notification_header_neg_fb = 0x7f0a0c98;

  public static final int push_notification_layout_lefttop = 0x7f0a0c99;

  public static final int push_notification_layout_time = 0x7f0a0c9a;

  public static final int push_notification_main_layout = 0x7f0a0c9b;

  public static final int push_notification_null = 0x7f0a0c9c;

  public static final int push_notification_small_icon = 0x7f0a0c9d;

  public static final int push_notification_style_1 = 0x7f0a0c9e;

  public static final int push_notification_style_1_banner_icon = 0x7f0a0c9f;

  public static final int push_notification_style_1_big_icon = 0x7f0a0ca0;

  public static final int push_notification_style_1_content = 0x7f0a0ca1;

  public static final int push_notification_style_1_date = 0x7f0a0ca2;

  public static final int push_notification_style_1_main_layout = 0x7f0a0ca3;

  public static final int push_notification_style_1_title = 0x7f0a0ca4;

  public static final int push_notification_style_default = 0x7f0a0ca5;

  public static final int push_notification_sub_title = 0x7f0a0ca6;

  public static final int push_notification_title = 0x7f0a0ca7;

  public static final int push_root_view = 0x7f0a0ca8;

  public static final int putAway = 0x7f0a0ca9;

  public static final int putShelf = 0x7f0a0caa;

  public static final int pwd_text = 0x7f0a0cad;

  public static final int pyq = 0x7f0a0cb0;

  public static final int qiang_guang_le = 0x7f0a0cb1;

  public static final int qipao_layout = 0x7f0a0cb2;

  public static final int qq = 0x7f0a0cb3;

  public static final int qr = 0x7f0a0cb4;

  /**
   * qr_code (0x7f0a0cb5) and qrcode (0x7f0a0cb6) are distinct, as are qrcode_for_save,
   * qrcodelayout and qrcodelayout_for_save at 0x7f0a0cb7 to 0x7f0a0cb9.
   */
  public static final int qr_code = 0x7f0a0cb5;

  public static final int qrcode = 0x7f0a0cb6;

  public static final int qrcode_for_save = 0x7f0a0cb7;

  public static final int qrcodelayout = 0x7f0a0cb8;

  public static final int qrcodelayout_for_save = 0x7f0a0cb9;

  public static final int quantity = 0x7f0a0cbb;

  public static final int quit = 0x7f0a0cbe;

  public static final int quite = 0x7f0a0cc1;

  public static final int qun_img = 0x7f0a0cc2;

  public static final int qun_layout = 0x7f0a0cc3;

  public static final int qun_name = 0x7f0a0cc4;

  public static final int qun_person_num = 0x7f0a0cc5;

  public static final int quota = 0x7f0a0cc6;

  public static final int radio = 0x7f0a0ccb;

  public static final int radioGroup = 0x7f0a0ccc;

  public static final int range_slider = 0x7f0a0ccd;

  public static final int rank = 0x7f0a0cce;

  public static final int rate = 0x7f0a0ccf;

  /**
   * rb_fast and rb_fastest take 0x7f0a0cd2 and 0x7f0a0cd3, then rb_gallery_preview_check sorts in
   * at 0x7f0a0cd4, before rb_normal, rb_slow and rb_slowest at 0x7f0a0cd5 to 0x7f0a0cd7.
   */
  public static final int rb_fast = 0x7f0a0cd2;

  public static final int rb_fastest = 0x7f0a0cd3;

  public static final int rb_gallery_preview_check = 0x7f0a0cd4;

  public static final int rb_normal = 0x7f0a0cd5;

  public static final int rb_slow = 0x7f0a0cd6;

  public static final int rb_slowest = 0x7f0a0cd7;

  /**
   * Every value here is distinct and a constant expression, so any of these fields can serve
   * together as case labels in one switch. Two names given the same value would make such a switch
   * fail to compile.
   */
  public static final int reason = 0x7f0a0ce8;

  public static final int reason1 = 0x7f0a0ce9;

  public static final int reason2 = 0x7f0a0cea;

  public static final int reasonForReturn = 0x7f0a0ceb;

  public static final int reasonText = 0x7f0a0cec;

  public static final int rebate = 0x7f0a0ced;

  public static final int rebateRatio = 0x7f0a0cee;

  public static final int receive = 0x7f0a0cf0;

  public static final int recharge = 0x7f0a0cf4;

  public static final int rechargeType = 0x7f0a0cf5;

  /**
   * record jumps to 0x7f0a0d00, eleven above rechargeType at 0x7f0a0cf5.
   */
  public static final int record = 0x7f0a0d00;

  public static final int record_bottom_layout = 0x7f0a0d01;

  public static final int record_button = 0x7f0a0d02;

  public static final int record_left_panel = 0x7f0a0d05;

  public static final int record_mode_dot = 0x7f0a0d06;

  public static final int record_mode_view = 0x7f0a0d07;

  public static final int record_music_pannel = 0x7f0a0d08;

  public static final int record_progress_time = 0x7f0a0d0a;

  public static final int record_progress_view = 0x7f0a0d0b;

  public static final int record_right_layout = 0x7f0a0d0c;

  public static final int record_right_panel = 0x7f0a0d0d;

  public static final int record_speed_layout = 0x7f0a0d0e;

  public static final int recording_icon = 0x7f0a0d10;

  public static final int recording_tips = 0x7f0a0d11;

  public static final int recover = 0x7f0a0d12;

  public static final int rect = 0x7f0a0d13;

  public static final int rectangles = 0x7f0a0d14;

  public static final int recycler = 0x7f0a0d15;

  public static final int recycler1 = 0x7f0a0d16;

  public static final int recycler2 = 0x7f0a0d17;

  /**
   * recyclerView (0x7f0a0d18), recyclerView4 (0x7f0a0d1a), recycler_view (0x7f0a0d22),
   * recyclerview (0x7f0a0d24) and recyclew_view (0x7f0a0d26) are five separate integers. The
   * spelling chosen decides which value a caller gets.
   */
  public static final int recyclerView = 0x7f0a0d18;

  public static final int recyclerView4 = 0x7f0a0d1a;

  public static final int recycler_view = 0x7f0a0d22;

  public static final int recycler_view_topic = 0x7f0a0d23;

  public static final int recyclerview = 0x7f0a0d24;

  public static final int recyclew_view = 0x7f0a0d26;

  public static final int red_check = 0x7f0a0d28;

  public static final int redpacket = 0x7f0a0d2b;

  public static final int refresh = 0x7f0a0d2d;

  /**
   * refund and its followers run from 0x7f0a0d2e to 0x7f0a0d37. refundWhy (0x7f0a0d34) precedes
   * refund_hint (0x7f0a0d35) because 'W' (87) sorts before '_' (95).
   */
  public static final int refund = 0x7f0a0d2e;

  public static final int refundAmount = 0x7f0a0d2f;

  public static final int refundCouponNumber = 0x7f0a0d30;

  public static final int refundNumber = 0x7f0a0d31;

  public static final int refundStatus = 0x7f0a0d32;

  public static final int refundTime = 0x7f0a0d33;

  public static final int refundWhy = 0x7f0a0d34;

  public static final int refund_hint = 0x7f0a0d35;

  public static final int refund_info_ll = 0x7f0a0d36;

  public static final int refund_results = 0x7f0a0d37;

  public static final int refuse_gongchuang = 0x7f0a0d38;

  /**
   * relative, relative1 and relative2 hold 0x7f0a0d39 to 0x7f0a0d3b. The relativelayout names
   * continue at 0x7f0a0d3c to 0x7f0a0d40, since lowercase 'l' sorts after digits.
   */
  public static final int relative = 0x7f0a0d39;

  public static final int relative1 = 0x7f0a0d3a;

  public static final int relative2 = 0x7f0a0d3b;

  public static final int relativelayout = 0x7f0a0d3c;

  public static final int relativelayout1 = 0x7f0a0d3d;

  public static final int relativelayoutCoupon = 0x7f0a0d3e;

  public static final int relativelayout_for_happy_share = 0x7f0a0d3f;

  public static final int relativelayout_for_local = 0x7f0a0d40;

  public static final int release = 0x7f0a0d41;

  public static final int release_rl = 0x7f0a0d42;

  /**
   * This is the last and highest value. The span 0x7f0a0a98 to 0x7f0a0d43 covers 684 integers
   * (0xd43 - 0xa98 = 683, plus one) but holds 513 constants, so the gaps between neighbours seen
   * throughout the class are expected.
   */
  public static final int remain_content_tv = 0x7f0a0d43;
}
