/*
 * Holds named integer constants for the com.galdelio.module_mine package, each a public static
 * final int whose value is written in hexadecimal. No method runs here: callers read the fields
 * directly, and because every initialized field is a compile-time constant, javac copies its value
 * into each class that reads it. The names are listed in ASCII character order, and the assigned
 * values rise in that same order with occasional skipped numbers. The class keeps no mutable
 * state, so there is no call order to respect and nothing to share between threads.
 */
package com.galdelio.module_mine;

/**
 * Being final, the class cannot be subclassed, and every member shown is a static field, so code
 * reads a value as R$id.name without creating an instance. The dollar sign is an ordinary
 * identifier character in Java, so R$id is the class's simple name exactly as written.
 */
public final class R$id {
  /**
   * Worked value: 0x7f0a108c is 2131366028 in decimal, since 0x7f0a0000 is 127 × 16777216 + 10 ×
   * 65536 = 2131361792, and 0x108c adds 4236. The first hex digit is 7, so bit 31 is clear. The
   * value is therefore positive and below Integer.MAX_VALUE (2147483647), and it fits an int
   * without a cast or a sign surprise.
   */
  public static final int top_toolbar = 0x7f0a108c;

  /**
   * topbar is exactly one above top_toolbar (0x7f0a108d − 0x7f0a108c = 1). Neighbouring numbers
   * still name unrelated entries, so code must never find one id by adding or subtracting from
   * another.
   */
  public static final int topbar = 0x7f0a108d;

  public static final int topdialog = 0x7f0a108e;

  /**
   * Each initialized field is a constant variable under the Java rules, so callers compile the
   * number in rather than reading this class at run time. If a value here changes, classes already
   * compiled against the old one keep the old number until they are recompiled too.
   */
  public static final int topic_introduce = 0x7f0a108f;

  public static final int topic_likes = 0x7f0a1090;

  public static final int topic_name = 0x7f0a1091;

  public static final int topic_name_edit = 0x7f0a1092;

  public static final int topic_plays = 0x7f0a1093;

  public static final int topic_recyclerview = 0x7f0a1094;

  public static final int topic_round_img = 0x7f0a1095;

  public static final int topic_text = 0x7f0a1096;

  public static final int torch = 0x7f0a1097;

  public static final int total = 0x7f0a1098;

  /**
   * totalCost, totalCostBtn and totalCost_text show how the ordering works. "totalCost" is a
   * prefix of the other two, so it sorts first. After that, 'B' (66) comes before '_' (95). The
   * values follow the same order: 0x1099, 0x109a, 0x109b.
   */
  public static final int totalCost = 0x7f0a1099;

  public static final int totalCostBtn = 0x7f0a109a;

  public static final int totalCost_text = 0x7f0a109b;

  public static final int totalDay = 0x7f0a109c;

  public static final int totalPrice = 0x7f0a109d;

  /**
   * total_time follows totalPrice because '_' (95) sorts after 'P' (80), and totalDay before it
   * because 'D' is 68. Its value 0x7f0a109e is correspondingly higher than totalPrice's
   * 0x7f0a109d.
   */
  public static final int total_time = 0x7f0a109e;

  public static final int touch_btn = 0x7f0a109f;

  public static final int touch_outside = 0x7f0a10a0;

  public static final int toweb = 0x7f0a10a1;

  public static final int trade = 0x7f0a10a2;

  public static final int trade_choose_item_name = 0x7f0a10a3;

  public static final int trade_choose_skip = 0x7f0a10a4;

  public static final int transactionLogistics = 0x7f0a10a5;

  public static final int transactionLogisticsNotice = 0x7f0a10a6;

  public static final int transition1 = 0x7f0a10a7;

  public static final int transition2 = 0x7f0a10a8;

  public static final int transition3 = 0x7f0a10a9;

  public static final int transition4 = 0x7f0a10aa;

  public static final int transition5 = 0x7f0a10ab;

  public static final int transition6 = 0x7f0a10ac;

  /**
   * The values are not a dense range. transition6 is 0x7f0a10ac and transition_current_scene is
   * 0x7f0a10af, so 0x7f0a10ad and 0x7f0a10ae name no field of this class. A loop that steps from
   * transition1 by +1 would walk past transition6 onto numbers with no field here.
   */
  public static final int transition_current_scene = 0x7f0a10af;

  public static final int transition_layout_save = 0x7f0a10b0;

  public static final int transition_position = 0x7f0a10b1;

  public static final int transition_scene_layoutid_cache = 0x7f0a10b2;

  public static final int transition_transform = 0x7f0a10b3;

  public static final int transport = 0x7f0a10b4;

  public static final int transportPrice = 0x7f0a10b5;

  public static final int treeD_switch_layout = 0x7f0a10b6;

  public static final int triangle = 0x7f0a10b7;

  public static final int triple_first = 0x7f0a10b8;

  public static final int triple_second = 0x7f0a10b9;

  public static final int triple_third = 0x7f0a10ba;

  public static final int trtc_cloud_view = 0x7f0a10bb;

  public static final int trtc_layout_manager = 0x7f0a10bc;

  public static final int trtc_tc_cloud_view = 0x7f0a10bd;

  public static final int tt = 0x7f0a10be;

  public static final int tt1 = 0x7f0a10bf;

  public static final int turn_on_mirroring = 0x7f0a10c0;

  public static final int tv = 0x7f0a10c1;

  /**
   * tvCamera through tvTitle2 sit before tv_actor because uppercase letters (65–90) sort below '_'
   * (95). As a result, camel-case and underscore spellings of similar names end up far apart in
   * the list and in value.
   */
  public static final int tvCamera = 0x7f0a10c2;

  public static final int tvCheck = 0x7f0a10c3;

  public static final int tvCity = 0x7f0a10c4;

  public static final int tvClear = 0x7f0a10c5;

  public static final int tvContent = 0x7f0a10c6;

  public static final int tvCountTimer = 0x7f0a10c7;

  public static final int tvOptions;

  public static final int tvRichpushTitle = 0x7f0a10c9;

  public static final int tvTime = 0x7f0a10ca;

  /**
   * tvTitle (0x7f0a10cb) and tv_title (0x7f0a1130) differ only in spelling, yet they are separate
   * ids 101 apart (0x1130 − 0x10cb = 0x65 = 101). A lookup with the wrong one, for example through
   * View.findViewById, returns whatever view carries that other id, or null if none does.
   */
  public static final int tvTitle = 0x7f0a10cb;

  public static final int tvTitle2 = 0x7f0a10cc;

  public static final int tvVersion;

  public static final int tv_actor = 0x7f0a10ce;

  public static final int tv_animated_paster = 0x7f0a10cf;

  public static final int tv_aspect = 0x7f0a10d0;

  public static final int tv_audio_name = 0x7f0a10d1;

  /**
   * tv_beauty is 0x7f0a10d3 while tv_audio_name just before it is 0x7f0a10d1, so 0x7f0a10d2 is
   * skipped. Gaps like this keep the rising order intact but break any assumption that list
   * position equals value offset.
   */
  public static final int tv_beauty = 0x7f0a10d3;

  public static final int tv_bg_alpha = 0x7f0a10d4;

  public static final int tv_bgm = 0x7f0a10d5;

  public static final int tv_bgm_actor = 0x7f0a10d6;

  public static final int tv_bgm_empty = 0x7f0a10d7;

  public static final int tv_bgm_end_time = 0x7f0a10d8;

  public static final int tv_bgm_start_time = 0x7f0a10d9;

  public static final int tv_bgm_title = 0x7f0a10da;

  public static final int tv_bgm_volume = 0x7f0a10db;

  public static final int tv_cancel = 0x7f0a10dd;

  public static final int tv_center_badnet = 0x7f0a10de;

  public static final int tv_choose_duration = 0x7f0a10df;

  public static final int tv_click = 0x7f0a10e0;

  public static final int tv_close_panel = 0x7f0a10e1;

  public static final int tv_confirm = 0x7f0a10e2;

  public static final int tv_consignee = 0x7f0a10e3;

  /**
   * tvContent (0x7f0a10c6) and tv_content (0x7f0a10e4) are a second pair that differ only in
   * style. They resolve to different numbers, 30 apart (0x10e4 − 0x10c6 = 0x1e).
   */
  public static final int tv_content = 0x7f0a10e4;

  public static final int tv_convey = 0x7f0a10e5;

  public static final int tv_countdown = 0x7f0a10e6;

  public static final int tv_current = 0x7f0a10e7;

  public static final int tv_current_data_time = 0x7f0a10e8;

  public static final int tv_current_time = 0x7f0a10e9;

  public static final int tv_data_empty = 0x7f0a10ea;

  public static final int tv_definition = 0x7f0a10eb;

  public static final int tv_delete = 0x7f0a10ec;

  public static final int tv_drag = 0x7f0a10ed;

  public static final int tv_duration = 0x7f0a10ee;

  public static final int tv_empty = 0x7f0a10ef;

  public static final int tv_express = 0x7f0a10f0;

  public static final int tv_filter = 0x7f0a10f1;

  public static final int tv_focus = 0x7f0a10f2;

  public static final int tv_folder_name = 0x7f0a10f3;

  public static final int tv_gallery_preview_title = 0x7f0a10f5;

  public static final int tv_gps_hint = 0x7f0a10f7;

  public static final int tv_gps_weak = 0x7f0a10f8;

  public static final int tv_hangup = 0x7f0a10f9;

  public static final int tv_ignore = 0x7f0a10fa;

  public static final int tv_indicator = 0x7f0a10fb;

  public static final int tv_inviting_tag = 0x7f0a10fc;

  public static final int tv_like_count = 0x7f0a10fd;

  public static final int tv_main_preview = 0x7f0a10fe;

  public static final int tv_mandatory = 0x7f0a10ff;

  public static final int tv_media_tag = 0x7f0a1100;

  public static final int tv_message = 0x7f0a1101;

  public static final int tv_meta_num = 0x7f0a1102;

  public static final int tv_mic_volume = 0x7f0a1103;

  public static final int tv_more = 0x7f0a1104;

  public static final int tv_motion = 0x7f0a1105;

  public static final int tv_msg = 0x7f0a1106;

  public static final int tv_music = 0x7f0a1107;

  public static final int tv_musicStatus = 0x7f0a1108;

  public static final int tv_musicTime = 0x7f0a1109;

  public static final int tv_music_total = 0x7f0a110a;

  public static final int tv_name = 0x7f0a110b;

  public static final int tv_number = 0x7f0a110c;

  public static final int tv_paster = 0x7f0a110d;

  public static final int tv_percent = 0x7f0a110e;

  public static final int tv_photo = 0x7f0a110f;

  public static final int tv_pitch_level = 0x7f0a1110;

  public static final int tv_play_pause = 0x7f0a1111;

  public static final int tv_progress = 0x7f0a1112;

  /**
   * tv_quit is 0x7f0a1114, skipping 0x7f0a1113 after tv_progress. The next field, tv_reply at
   * 0x7f0a111a, skips five more values (0x1115 through 0x1119). The largest run of absent numbers
   * near here is therefore five.
   */
  public static final int tv_quit = 0x7f0a1114;

  public static final int tv_reply = 0x7f0a111a;

  public static final int tv_reply_count = 0x7f0a111b;

  public static final int tv_search_tag = 0x7f0a111d;

  public static final int tv_select_tag = 0x7f0a111e;

  public static final int tv_sound_effect = 0x7f0a111f;

  public static final int tv_speed = 0x7f0a1120;

  public static final int tv_speed_unit = 0x7f0a1121;

  public static final int tv_sponsor_user_name = 0x7f0a1122;

  public static final int tv_sponsor_video_tag = 0x7f0a1123;

  public static final int tv_start_new_call = 0x7f0a1124;

  public static final int tv_state = 0x7f0a1125;

  public static final int tv_stop = 0x7f0a1126;

  public static final int tv_subtitle = 0x7f0a1127;

  public static final int tv_sure = 0x7f0a1128;

  public static final int tv_tab_title = 0x7f0a1129;

  public static final int tv_test = 0x7f0a112a;

  public static final int tv_text_size = 0x7f0a112b;

  /**
   * tv_time (0x7f0a112c) is unrelated to tvTime (0x7f0a10ca), which sorts earlier because 'T' (84)
   * is below '_' (95). tv_total_duration, further down, is a distinct entry as well.
   */
  public static final int tv_time = 0x7f0a112c;

  public static final int tv_time2;

  public static final int tv_tishi = 0x7f0a112e;

  public static final int tv_tishi_layout;

  public static final int tv_title = 0x7f0a1130;

  public static final int tv_top_icon = 0x7f0a1131;

  public static final int tv_top_img = 0x7f0a1132;

  public static final int tv_top_item = 0x7f0a1133;

  public static final int tv_topic = 0x7f0a1134;

  public static final int tv_total_duration = 0x7f0a1135;

  public static final int tv_touch = 0x7f0a1136;

  public static final int tv_update_info = 0x7f0a1137;

  public static final int tv_user_name = 0x7f0a1138;

  public static final int two = 0x7f0a1139;

  public static final int tx_music_name = 0x7f0a113a;

  public static final int txt1 = 0x7f0a113b;

  public static final int txt2 = 0x7f0a113c;

  public static final int txt3 = 0x7f0a113d;

  public static final int txt_cancel = 0x7f0a113e;

  public static final int txt_mine_wallet = 0x7f0a113f;

  public static final int txt_msg = 0x7f0a1140;

  public static final int txt_name = 0x7f0a1141;

  public static final int txt_title = 0x7f0a1142;

  public static final int ty_price = 0x7f0a1143;

  public static final int ty_price3 = 0x7f0a1144;

  public static final int ty_unit = 0x7f0a1145;

  /**
   * type, type0 … type4 and type_1 … type_4 are separate entries. For example, type1 is 0x7f0a1148
   * but type_1 is 0x7f0a114f, so a digit suffix and an underscore-digit suffix never point at the
   * same value.
   */
  public static final int type = 0x7f0a1146;

  public static final int type0 = 0x7f0a1147;

  public static final int type1 = 0x7f0a1148;

  /**
   * type2 is 0x7f0a114a, one value past type1 + 1, and type3 at 0x7f0a114c skips 0x7f0a114b in the
   * same way. Code that computed typeN as type0 + N would be off from type2 onward.
   */
  public static final int type2 = 0x7f0a114a;

  public static final int type3 = 0x7f0a114c;

  public static final int type4 = 0x7f0a114d;

  public static final int typeStr = 0x7f0a114e;

  public static final int type_1 = 0x7f0a114f;

  /**
   * type_16_9 sorts after type_1 because "type_1" is its prefix, and shorter prefixes come first.
   * It sorts before type_2 because '1' (49) is below '2' (50). For the same reason, type_4_3
   * follows type_4.
   */
  public static final int type_16_9 = 0x7f0a1150;

  public static final int type_2 = 0x7f0a1151;

  public static final int type_3 = 0x7f0a1152;

  public static final int type_4 = 0x7f0a1153;

  public static final int type_4_3 = 0x7f0a1154;

  public static final int type_center_crop = 0x7f0a1155;

  public static final int type_default = 0x7f0a1156;

  public static final int type_match_parent = 0x7f0a1158;

  public static final int type_name = 0x7f0a1159;

  public static final int type_original = 0x7f0a115b;

  public static final int ucrop = 0x7f0a115c;

  public static final int ucrop_frame = 0x7f0a115d;

  public static final int ucrop_photobox = 0x7f0a115e;

  public static final int ugckit_mixrecord_playerviews = 0x7f0a115f;

  public static final int ultraClear = 0x7f0a1160;

  public static final int umeng_back = 0x7f0a1161;

  public static final int umeng_del = 0x7f0a1162;

  public static final int umeng_image_edge = 0x7f0a1163;

  public static final int umeng_share_btn = 0x7f0a1164;

  public static final int umeng_share_icon = 0x7f0a1165;

  public static final int umeng_socialize_follow = 0x7f0a1166;

  public static final int umeng_socialize_follow_check = 0x7f0a1167;

  public static final int umeng_socialize_share_bottom_area = 0x7f0a1168;

  public static final int umeng_socialize_share_edittext = 0x7f0a1169;

  public static final int umeng_socialize_share_titlebar = 0x7f0a116a;

  public static final int umeng_socialize_share_word_num = 0x7f0a116b;

  public static final int umeng_socialize_titlebar = 0x7f0a116c;

  public static final int umeng_title = 0x7f0a116d;

  public static final int umeng_web_title = 0x7f0a116e;

  public static final int unAddressed = 0x7f0a116f;

  public static final int unLike = 0x7f0a1170;

  public static final int unchecked = 0x7f0a1171;

  public static final int underline = 0x7f0a1172;

  public static final int unfold = 0x7f0a1173;

  public static final int uniform = 0x7f0a1174;

  public static final int union_anchor_num = 0x7f0a1175;

  public static final int union_anchor_num_text = 0x7f0a1176;

  public static final int union_introduce = 0x7f0a1177;

  public static final int union_money_tag;

  public static final int union_num = 0x7f0a1179;

  public static final int union_num_text = 0x7f0a117a;

  public static final int unit = 0x7f0a117b;

  public static final int unlabeled = 0x7f0a117c;

  public static final int unlive = 0x7f0a117d;

  public static final int up = 0x7f0a117e;

  public static final int upData;

  public static final int up_scroll = 0x7f0a1180;

  public static final int update_head_figure = 0x7f0a1181;

  public static final int update_logo_layout = 0x7f0a1182;

  public static final int update_shop_logo = 0x7f0a1183;

  public static final int upload = 0x7f0a1184;

  public static final int uploadAudio = 0x7f0a1185;

  public static final int uploadPicture = 0x7f0a1186;

  public static final int uploadPictureStc = 0x7f0a1187;

  public static final int useEndTime = 0x7f0a1188;

  public static final int useGroupCoupon;

  public static final int useLogo = 0x7f0a118a;

  public static final int useStartTime = 0x7f0a118b;

  public static final int use_time;

  public static final int use_times = 0x7f0a118d;

  public static final int user = 0x7f0a118e;

  public static final int userAddress = 0x7f0a118f;

  public static final int userAvatar = 0x7f0a1190;

  public static final int userCode = 0x7f0a1191;

  /**
   * userID (0x7f0a1192), userId (0x7f0a1193) and user_id (0x7f0a119c) are three distinct
   * constants. Java names are case sensitive, so the first two differ only in the case of one
   * letter, yet each refers to its own number.
   */
  public static final int userID = 0x7f0a1192;

  public static final int userId = 0x7f0a1193;

  public static final int userInfo = 0x7f0a1194;

  /**
   * userName (0x7f0a1195), user_name (0x7f0a11a3) and username (0x7f0a11b1) are likewise three
   * different values, each 14 above the last (0x11a3 − 0x1195 = 0x0e, 0x11b1 − 0x11a3 = 0x0e).
   * Picking the wrong spelling compiles fine but targets another entry.
   */
  public static final int userName = 0x7f0a1195;

  public static final int userNameStr = 0x7f0a1196;

  public static final int userPhone = 0x7f0a1197;

  public static final int user_birthday;

  public static final int user_fans = 0x7f0a1199;

  public static final int user_fans_num = 0x7f0a119a;

  public static final int user_gender;

  public static final int user_id = 0x7f0a119c;

  public static final int user_industry;

  public static final int user_introduce;

  public static final int user_like = 0x7f0a119f;

  /**
   * user_like_Str follows user_like because the shorter name is its prefix. It precedes
   * user_likes_num because '_' (95) sorts before 's' (115).
   */
  public static final int user_like_Str = 0x7f0a11a0;

  public static final int user_likes_num = 0x7f0a11a1;

  public static final int user_mp3 = 0x7f0a11a2;

  public static final int user_name = 0x7f0a11a3;

  public static final int user_name_tv = 0x7f0a11a4;

  public static final int user_npc = 0x7f0a11a5;

  public static final int user_privacy = 0x7f0a11a7;

  public static final int user_protocol = 0x7f0a11a8;

  public static final int user_response = 0x7f0a11a9;

  public static final int user_schecma = 0x7f0a11aa;

  public static final int user_tag = 0x7f0a11ab;

  public static final int user_tag2 = 0x7f0a11ac;

  public static final int user_zhiwei = 0x7f0a11ad;

  /**
   * useridCopy comes after user_zhiwei even though both start with "user". The fifth character
   * decides it: 'i' (105) is greater than '_' (95), so every "userid…" name follows all "user_…"
   * names.
   */
  public static final int useridCopy = 0x7f0a11ae;

  public static final int useridTxt = 0x7f0a11af;

  public static final int useridTxtSub = 0x7f0a11b0;

  public static final int username = 0x7f0a11b1;

  public static final int usernameTxt = 0x7f0a11b2;

  public static final int usernameTxtSub = 0x7f0a11b3;

  public static final int usernameedit;

  public static final int usersNumber = 0x7f0a11b5;

  /**
   * v21, vMasker, v_drawer and validPeriod show the full character ranking in one place: digits
   * (48–57), then uppercase (65–90), then '_' (95), then lowercase (97–122). The values rise to
   * match, and v21 is 0x7f0a11b6.
   */
  public static final int v21 = 0x7f0a11b6;

  public static final int vMasker;

  public static final int v_drawer = 0x7f0a11b8;

  public static final int v_falling = 0x7f0a11b9;

  public static final int v_right = 0x7f0a11ba;

  /**
   * Because each value is a compile-time constant, these fields can serve directly as case labels
   * in a switch over an int id. Changing any of them to a non-constant initializer would make such
   * switches fail to compile.
   */
  public static final int validPeriod = 0x7f0a11bb;

  public static final int validTime = 0x7f0a11bc;

  public static final int value = 0x7f0a11bd;

  public static final int value1 = 0x7f0a11be;

  public static final int value2 = 0x7f0a11bf;

  public static final int valueStr = 0x7f0a11c0;

  public static final int valueTaxInvoice;

  public static final int verifMoney;

  public static final int version = 0x7f0a11c4;

  public static final int versionStr = 0x7f0a11c5;

  public static final int vertical = 0x7f0a11c6;

  public static final int verticalCommentLayout = 0x7f0a11c7;

  public static final int vertical_only = 0x7f0a11c8;

  public static final int verview = 0x7f0a11c9;

  public static final int video = 0x7f0a11ca;

  public static final int videoAdvisory = 0x7f0a11cb;

  public static final int video_bottom_layout = 0x7f0a11cc;

  public static final int video_btn = 0x7f0a11cd;

  public static final int video_cut_layout = 0x7f0a11ce;

  public static final int video_cutter_layout = 0x7f0a11cf;

  public static final int video_decoder_gl_surface_view = 0x7f0a11d0;

  public static final int video_duration = 0x7f0a11d1;

  public static final int video_duration_tv = 0x7f0a11d2;

  public static final int video_edit_view = 0x7f0a11d5;

  public static final int video_extraction_copy = 0x7f0a11d7;

  public static final int video_frame = 0x7f0a11d8;

  public static final int video_line = 0x7f0a11d9;

  public static final int video_ll = 0x7f0a11da;

  public static final int video_play_btn = 0x7f0a11db;

  public static final int video_play_button = 0x7f0a11dc;

  public static final int video_play_layout = 0x7f0a11dd;

  public static final int video_play_view = 0x7f0a11de;

  public static final int video_player1 = 0x7f0a11df;

  public static final int video_player2 = 0x7f0a11e0;

  public static final int video_player3 = 0x7f0a11e1;

  public static final int video_preview = 0x7f0a11e2;

  public static final int video_progress_view = 0x7f0a11e3;

  public static final int video_view = 0x7f0a11e6;

  public static final int video_view_back = 0x7f0a11e7;

  /**
   * viewPager (0x7f0a11f2), view_pager (0x7f0a1201) and viewpager (0x7f0a120f) are three separate
   * entries, 15 and 14 apart. vp_view_pager is a fourth, at 0x7f0a122a.
   */
  public static final int view = 0x7f0a11e9;

  public static final int view1 = 0x7f0a11ea;

  public static final int view2 = 0x7f0a11eb;

  public static final int view3 = 0x7f0a11ec;

  public static final int view4 = 0x7f0a11ed;

  public static final int viewBorder = 0x7f0a11ee;

  public static final int viewCount;

  public static final int viewDetails;

  public static final int viewFliper = 0x7f0a11f1;

  public static final int viewPager = 0x7f0a11f2;

  public static final int view_balance;

  public static final int view_blank_one = 0x7f0a11f4;

  public static final int view_blank_two = 0x7f0a11f5;

  public static final int view_blank_zero = 0x7f0a11f6;

  public static final int view_camera_crop_bottom = 0x7f0a11f7;

  public static final int view_camera_crop_left = 0x7f0a11f8;

  public static final int view_camera_crop_top = 0x7f0a11f9;

  public static final int view_line = 0x7f0a11fa;

  public static final int view_line_one = 0x7f0a11fb;

  public static final int view_line_three = 0x7f0a11fc;

  public static final int view_line_two = 0x7f0a11fd;

  public static final int view_offset_helper = 0x7f0a11fe;

  public static final int view_original_btn = 0x7f0a11ff;

  public static final int view_overlay = 0x7f0a1200;

  public static final int view_pager = 0x7f0a1201;

  public static final int view_record_click_shot = 0x7f0a1202;

  public static final int view_record_click_shot_bkg = 0x7f0a1203;

  public static final int view_record_touch_shot = 0x7f0a1204;

  public static final int view_record_touch_shot_bkg = 0x7f0a1205;

  public static final int view_take_photo = 0x7f0a1206;

  public static final int view_take_photo_bkg = 0x7f0a1207;

  public static final int view_three_layout = 0x7f0a1208;

  public static final int view_transition = 0x7f0a1209;

  public static final int view_tree_lifecycle_owner = 0x7f0a120a;

  public static final int view_tree_saved_state_registry_owner = 0x7f0a120b;

  public static final int view_tree_view_model_store_owner = 0x7f0a120c;

  public static final int viewfinder_view = 0x7f0a120d;

  /**
   * viewount sorts after viewfinder_view and before viewpager by its fifth character: 'f' (102) <
   * 'o' (111) < 'p' (112). Its value 0x7f0a120e sits between theirs accordingly.
   */
  public static final int viewount = 0x7f0a120e;

  public static final int viewpager = 0x7f0a120f;

  public static final int viewpagerTest = 0x7f0a1210;

  public static final int views = 0x7f0a1211;

  public static final int views2 = 0x7f0a1212;

  public static final int vip = 0x7f0a1213;

  public static final int vip1 = 0x7f0a1214;

  public static final int vipCountDownTime = 0x7f0a1215;

  public static final int vipTimes = 0x7f0a1217;

  public static final int vipType = 0x7f0a1218;

  public static final int vip_img;

  public static final int vip_member;

  public static final int vip_member_nums;

  public static final int vipname = 0x7f0a121c;

  public static final int visible = 0x7f0a121d;

  public static final int visible_removing_fragment_view_tag = 0x7f0a121e;

  public static final int vod = 0x7f0a121f;

  public static final int vodView = 0x7f0a1220;

  public static final int vodplayer_video_view = 0x7f0a1221;

  public static final int voice = 0x7f0a1222;

  public static final int voice_input_switch = 0x7f0a1223;

  public static final int voice_recording_view = 0x7f0a1224;

  public static final int vote = 0x7f0a1225;

  public static final int voteA = 0x7f0a1226;

  public static final int voteB = 0x7f0a1227;

  public static final int vote_time = 0x7f0a1228;

  public static final int vouchersCode = 0x7f0a1229;

  public static final int vp_view_pager = 0x7f0a122a;

  public static final int vvp = 0x7f0a122b;

  public static final int vvp2 = 0x7f0a122c;

  public static final int vw_scroll = 0x7f0a122d;

  public static final int walk_calorie_bar = 0x7f0a122e;

  public static final int walk_calorie_btn = 0x7f0a122f;

  public static final int walk_calorie_hint = 0x7f0a1230;

  public static final int walk_calorie_iv = 0x7f0a1231;

  public static final int walk_calorie_times_tv = 0x7f0a1232;

  public static final int walk_calorie_tv = 0x7f0a1233;

  /**
   * walk_calorie_tv_unit follows walk_calorie_tv because the shorter name is its exact prefix.
   * Their values are adjacent, 0x7f0a1233 and 0x7f0a1234.
   */
  public static final int walk_calorie_tv_unit = 0x7f0a1234;

  public static final int wallet = 0x7f0a1235;

  public static final int warning = 0x7f0a1236;

  public static final int watch = 0x7f0a1237;

  public static final int watchRewards = 0x7f0a1238;

  public static final int weChat;

  public static final int webView = 0x7f0a123a;

  /**
   * week_layout is 0x7f0a123c after webView at 0x7f0a123a, skipping 0x7f0a123b. Later, west at
   * 0x7f0a1244 skips 0x7f0a1243 after weixin.
   */
  public static final int week_layout = 0x7f0a123c;

  public static final int week_layout_txt = 0x7f0a123d;

  public static final int week_price_txt = 0x7f0a123e;

  public static final int week_rmb_txt = 0x7f0a123f;

  public static final int week_times_request_txt = 0x7f0a1240;

  public static final int week_times_txt = 0x7f0a1241;

  public static final int weixin = 0x7f0a1242;

  public static final int west = 0x7f0a1244;

  public static final int when_playing = 0x7f0a1245;

  public static final int white_check = 0x7f0a1246;

  public static final int wifi_update_layout = 0x7f0a1247;

  public static final int wifi_update_switch;

  public static final int wish_btn = 0x7f0a1249;

  public static final int wish_layout = 0x7f0a124a;

  public static final int wish_num = 0x7f0a124b;

  public static final int wish_text = 0x7f0a124c;

  public static final int withText = 0x7f0a124d;

  public static final int withdraw;

  public static final int withdrawalServiceFee = 0x7f0a124f;

  public static final int withinBounds = 0x7f0a1250;

  public static final int word_et_content = 0x7f0a1251;

  public static final int word_tv_cancel = 0x7f0a1252;

  public static final int word_tv_done = 0x7f0a1253;

  public static final int work = 0x7f0a1254;

  public static final int work2 = 0x7f0a1255;

  public static final int work3 = 0x7f0a1256;

  public static final int work4 = 0x7f0a1257;

  public static final int workOrder_status = 0x7f0a1258;

  public static final int workPhone;

  public static final int workTogether = 0x7f0a125a;

  public static final int wrap = 0x7f0a125b;

  public static final int wrap_content = 0x7f0a125c;

  public static final int wrap_content_constrained = 0x7f0a125d;

  public static final int wrap_reverse = 0x7f0a125e;

  public static final int wrapper_controls = 0x7f0a125f;

  public static final int wrapper_reset_rotate = 0x7f0a1260;

  public static final int wrapper_rotate_by_angle = 0x7f0a1261;

  public static final int wrapper_states = 0x7f0a1262;

  public static final int writing = 0x7f0a1263;

  public static final int writingEdit = 0x7f0a1264;

  public static final int wsdk_ptr_gridview = 0x7f0a1265;

  public static final int wsdk_ptr_scrollview = 0x7f0a1266;

  public static final int wsdk_ptr_webview = 0x7f0a1267;

  public static final int wvPopwin = 0x7f0a1268;

  public static final int wwww = 0x7f0a1269;

  public static final int wx = 0x7f0a126a;

  /**
   * x_left is 0x7f0a126c, one past wx + 1, because 0x7f0a126b is not assigned here. The pair
   * x_left and x_right are otherwise consecutive.
   */
  public static final int x_left = 0x7f0a126c;

  public static final int x_right = 0x7f0a126d;

  public static final int xieyi;

  public static final int xinyuan_box = 0x7f0a126f;

  public static final int xinyuan_dialog_bg = 0x7f0a1270;

  public static final int xinyuan_dialog_gray_bg = 0x7f0a1271;

  public static final int xinyuan_dialog_gray_text = 0x7f0a1272;

  public static final int xinyuan_dialog_max = 0x7f0a1273;

  public static final int xinyuan_dialog_no = 0x7f0a1274;

  public static final int xinyuan_dialog_num = 0x7f0a1275;

  public static final int xl = 0x7f0a1276;

  public static final int xw_bannerContainer = 0x7f0a1277;

  public static final int xw_bannerDefaultImage = 0x7f0a1278;

  public static final int xw_bannerTitle = 0x7f0a1279;

  public static final int xw_bannerViewPager = 0x7f0a127a;

  public static final int xw_center = 0x7f0a127b;

  public static final int xw_center_crop = 0x7f0a127c;

  public static final int xw_center_inside = 0x7f0a127d;

  public static final int xw_circleIndicator = 0x7f0a127e;

  public static final int xw_fit_center = 0x7f0a127f;

  public static final int xw_fit_end = 0x7f0a1280;

  public static final int xw_fit_start = 0x7f0a1281;

  public static final int xw_fit_xy = 0x7f0a1282;

  public static final int xw_indicatorInside = 0x7f0a1283;

  public static final int xw_matrix = 0x7f0a1284;

  public static final int xw_numIndicator = 0x7f0a1285;

  public static final int xw_numIndicatorInside = 0x7f0a1286;

  public static final int xw_roundIndicator = 0x7f0a1287;

  public static final int xw_titleView = 0x7f0a1288;

  public static final int year = 0x7f0a1289;

  public static final int year_layout = 0x7f0a128a;

  public static final int year_layout_txt = 0x7f0a128b;

  public static final int year_price_txt = 0x7f0a128c;

  public static final int year_rmb_layout = 0x7f0a128d;

  public static final int year_times_request_txt = 0x7f0a128e;

  public static final int year_times_txt = 0x7f0a128f;

  public static final int yishou = 0x7f0a1290;

  public static final int youhui = 0x7f0a1292;

  public static final int yunshu = 0x7f0a1293;

  public static final int zan = 0x7f0a1294;

  public static final int zanImg = 0x7f0a1295;

  public static final int zanlayout = 0x7f0a1296;

  public static final int zero_corner_chip = 0x7f0a1297;

  public static final int zhekou = 0x7f0a1298;

  public static final int zhu_li_num = 0x7f0a1299;

  public static final int zhu_li_person_layout = 0x7f0a129a;

  public static final int zhu_li_person_num = 0x7f0a129b;

  public static final int zhu_li_type = 0x7f0a129c;

  public static final int zhuangxiu_img;

  public static final int zhubo_logo = 0x7f0a129e;

  /**
   * zoom holds the highest value assigned in this class, 0x7f0a129f, and top_toolbar the lowest,
   * 0x7f0a108c. Every assigned value therefore lies in that span of 0x213 + 1 = 532 numbers.
   * Renaming or removing any field breaks each source reference to it at compile time, while
   * changing only its value silently affects readers once they are recompiled.
   */
  public static final int zoom = 0x7f0a129f;

  public static final int zuanqianba;
}
