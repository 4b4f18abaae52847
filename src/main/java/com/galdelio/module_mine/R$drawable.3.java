/*
 * Maps names to fixed int identifiers for drawable resources, held as public static final fields
 * of a final class in com.galdelio.module_mine. Other code reads a value by its field name. Each
 * field is a compile-time constant, so javac copies the number into every class that refers to it
 * rather than reading the field at run time. There is no mutable state and no required call order.
 * In the fields shown, each value is greater than the one before it, and the names rise in plain
 * string order.
 */
package com.galdelio.module_mine;

// Drawable resource identifiers.
public final class R$drawable {
  /**
   * Values climb by one per entry in the order the names sort as strings, so ic_chatrightimg at
   * 0x7f08043d is followed by ic_check at 0x7f08043e. Look a resource up through its field rather
   * than by adding offsets to a neighbour. Further down, some values are skipped and some number
   * suffixes sort out of numeric order.
   */
  public static final int ic_chatrightimg=0x7f08043d;
  public static final int ic_check=0x7f08043e;
  /**
   * ic_check_white_18dp comes right after ic_check because a name sorts after any shorter name
   * that is its own prefix. It therefore takes the next value, 0x7f08043f. The same prefix rule
   * places qipao before qipao_1, eeeeee before eeeeee2 and live_head_bg before live_head_bg_right
   * below.
   */
  public static final int ic_check_white_18dp=0x7f08043f;
  public static final int ic_citypicker_bar_back=0x7f080440;
  public static final int ic_citypicker_custome=0x7f080441;
  public static final int ic_citypicker_ios=0x7f080442;
  public static final int ic_citypicker_jingdong=0x7f080443;
  public static final int ic_citypicker_onecity=0x7f080444;
  public static final int ic_citypicker_three_city=0x7f080445;
  public static final int ic_clock_black_24dp=0x7f080446;
  public static final int ic_close=0x7f080447;
  public static final int ic_cross=0x7f080448;
  public static final int ic_dialing=0x7f080449;
  public static final int ic_disturb=0x7f08044a;
  public static final int ic_empty_dracula=0x7f08044b;
  public static final int ic_empty_zhihu=0x7f08044c;
  /**
   * The three flash constants are adjacent (0x7f08044d auto, 0x7f08044e off, 0x7f08044f on) only
   * because auto, off and on sort that way as strings. Nothing in this class links that order to
   * any other ordering, so code should name each constant rather than index from the first.
   */
  public static final int ic_flash_auto=0x7f08044d;
  public static final int ic_flash_off=0x7f08044e;
  public static final int ic_flash_on=0x7f08044f;
  public static final int ic_gif=0x7f080450;
  public static final int ic_handsfree_disable=0x7f080451;
  public static final int ic_handsfree_enable=0x7f080452;
  public static final int ic_hangup=0x7f080453;
  public static final int ic_img_bj=0x7f080454;
  /**
   * Each normal/pressed pair takes two neighbouring values with normal first, because "normal"
   * sorts before "pressed". For example, ic_input_face_normal is 0x7f080455 and
   * ic_input_face_pressed is 0x7f080456. The keyboard, more and voice pairs that follow repeat the
   * pattern at 0x7f080457 through 0x7f08045c.
   */
  public static final int ic_input_face_normal=0x7f080455;
  public static final int ic_input_face_pressed=0x7f080456;
  public static final int ic_input_keyboard_normal=0x7f080457;
  public static final int ic_input_keyboard_pressed=0x7f080458;
  public static final int ic_input_more_normal=0x7f080459;
  public static final int ic_input_more_pressed=0x7f08045a;
  public static final int ic_input_voice_normal=0x7f08045b;
  public static final int ic_input_voice_pressed=0x7f08045c;
  public static final int ic_keyboard_black_24dp=0x7f08045d;
  public static final int ic_launcher=0x7f08045e;
  public static final int ic_loading_bg=0x7f08045f;
  /**
   * The twelve loading frames use two-digit suffixes, so string order matches numeric order and
   * the values run without a break from 0x7f080460 (01) to 0x7f08046b (12). Frame n happens to
   * equal 0x7f080460 + (n - 1) here. That holds only while the padding and the unbroken run last.
   */
  public static final int ic_loading_white_01=0x7f080460;
  public static final int ic_loading_white_02=0x7f080461;
  public static final int ic_loading_white_03=0x7f080462;
  public static final int ic_loading_white_04=0x7f080463;
  public static final int ic_loading_white_05=0x7f080464;
  public static final int ic_loading_white_06=0x7f080465;
  public static final int ic_loading_white_07=0x7f080466;
  public static final int ic_loading_white_08=0x7f080467;
  public static final int ic_loading_white_09=0x7f080468;
  public static final int ic_loading_white_10=0x7f080469;
  public static final int ic_loading_white_11=0x7f08046a;
  public static final int ic_loading_white_12=0x7f08046b;
  public static final int ic_more_audio_call=0x7f08046c;
  public static final int ic_more_camera=0x7f08046d;
  public static final int ic_more_file=0x7f08046e;
  public static final int ic_more_picture=0x7f08046f;
  public static final int ic_more_video=0x7f080470;
  public static final int ic_more_video_call=0x7f080471;
  public static final int ic_mtrl_checked_circle=0x7f080472;
  public static final int ic_mtrl_chip_checked_black=0x7f080473;
  public static final int ic_mtrl_chip_checked_circle=0x7f080474;
  public static final int ic_mtrl_chip_close_circle=0x7f080475;
  /**
   * mutemic_disable precedes mutemic_enable, and the handsfree pair above follows the same rule,
   * because "d" sorts before "e". The ordering comes from the names alone and says nothing about
   * which state is the default.
   */
  public static final int ic_mutemic_disable=0x7f080476;
  public static final int ic_mutemic_enable=0x7f080477;
  public static final int ic_open=0x7f080478;
  public static final int ic_personal_member=0x7f080479;
  public static final int ic_photo=0x7f08047a;
  public static final int ic_photo_camera_white_24dp=0x7f08047b;
  public static final int ic_play_circle_outline_white_48dp=0x7f08047c;
  public static final int ic_preview_radio_off=0x7f08047d;
  public static final int ic_preview_radio_on=0x7f08047e;
  public static final int ic_readpack=0x7f08047f;
  public static final int ic_select_off=0x7f080480;
  public static final int ic_select_on=0x7f080481;
  public static final int ic_union=0x7f080482;
  /**
   * The eight volume frames have single-digit suffixes, so they also sort numerically. They hold
   * 0x7f080483 for ic_volume_1 through 0x7f08048a for ic_volume_8, with the dialog constants
   * following at 0x7f08048b onward because "_d" sorts after "_8".
   */
  public static final int ic_volume_1=0x7f080483;
  public static final int ic_volume_2=0x7f080484;
  public static final int ic_volume_3=0x7f080485;
  public static final int ic_volume_4=0x7f080486;
  public static final int ic_volume_5=0x7f080487;
  public static final int ic_volume_6=0x7f080488;
  public static final int ic_volume_7=0x7f080489;
  public static final int ic_volume_8=0x7f08048a;
  public static final int ic_volume_dialog_bg=0x7f08048b;
  public static final int ic_volume_dialog_cancel=0x7f08048c;
  public static final int ic_volume_dialog_length_short=0x7f08048d;
  /**
   * Every icon_ name follows every ic_ name. After the shared "ic", the character 'o' (0x6F) sorts
   * after '_' (0x5F). That is why icon_accept_msg takes 0x7f08048e, one past
   * ic_volume_dialog_length_short at 0x7f08048d.
   */
  public static final int icon_accept_msg=0x7f08048e;
  public static final int icon_add_jielong=0x7f08048f;
  public static final int icon_arrive_walk=0x7f080490;
  public static final int icon_arrow_down=0x7f080491;
  public static final int icon_arrow_up=0x7f080492;
  public static final int icon_back_white=0x7f080493;
  public static final int icon_banner=0x7f080494;
  public static final int icon_camear_save=0x7f080495;
  public static final int icon_camera_edit=0x7f080496;
  public static final int icon_camera_restart=0x7f080497;
  public static final int icon_camera_set=0x7f080498;
  public static final int icon_camera_switch=0x7f080499;
  public static final int icon_create_group=0x7f08049a;
  public static final int icon_download_new=0x7f08049b;
  public static final int icon_en=0x7f08049c;
  public static final int icon_fans_group_invite=0x7f08049d;
  public static final int icon_fans_group_leve_item_level=0x7f08049e;
  public static final int icon_fans_group_level_anim=0x7f08049f;
  public static final int icon_fans_group_level_bg=0x7f0804a0;
  public static final int icon_fans_group_level_item_bg=0x7f0804a1;
  public static final int icon_fans_group_level_qipao=0x7f0804a2;
  /**
   * Numbered qipao variants come after the unnumbered qipao at 0x7f0804a2 and run 0x7f0804a3 to
   * 0x7f0804a7 for _1 to _5. Because the suffixes are single digits, string order and numeric
   * order agree within this group.
   */
  public static final int icon_fans_group_level_qipao_1=0x7f0804a3;
  public static final int icon_fans_group_level_qipao_2=0x7f0804a4;
  public static final int icon_fans_group_level_qipao_3=0x7f0804a5;
  public static final int icon_fans_group_level_qipao_4=0x7f0804a6;
  public static final int icon_fans_group_level_qipao_5=0x7f0804a7;
  public static final int icon_fans_group_to_shop=0x7f0804a8;
  public static final int icon_fenxiang=0x7f0804a9;
  public static final int icon_full_tel_back=0x7f0804aa;
  public static final int icon_full_tel_refresh=0x7f0804ab;
  public static final int icon_full_tel_set=0x7f0804ac;
  public static final int icon_group_fans_manage=0x7f0804ad;
  public static final int icon_group_jielong=0x7f0804ae;
  public static final int icon_group_mute=0x7f0804af;
  public static final int icon_group_search=0x7f0804b0;
  public static final int icon_home_close=0x7f0804b1;
  public static final int icon_hudong_message=0x7f0804b2;
  public static final int icon_im_file=0x7f0804b3;
  public static final int icon_im_msg_arrow_right=0x7f0804b4;
  public static final int icon_im_pic=0x7f0804b5;
  public static final int icon_im_take_pic=0x7f0804b6;
  public static final int icon_im_video=0x7f0804b7;
  public static final int icon_in_arrow_left=0x7f0804b8;
  public static final int icon_in_version=0x7f0804b9;
  public static final int icon_invite_msg=0x7f0804ba;
  public static final int icon_light_grey_bg=0x7f0804bb;
  public static final int icon_man_voice=0x7f0804bc;
  public static final int icon_message_evalute=0x7f0804bd;
  public static final int icon_message_like=0x7f0804be;
  public static final int icon_more_actions=0x7f0804bf;
  public static final int icon_morengouxuan=0x7f0804c0;
  public static final int icon_msg_player=0x7f0804c1;
  public static final int icon_orietation_horz=0x7f0804c2;
  public static final int icon_oritentation_vert=0x7f0804c3;
  public static final int icon_refuse_msg=0x7f0804c4;
  public static final int icon_right=0x7f0804c5;
  public static final int icon_selector=0x7f0804c6;
  public static final int icon_shezhi=0x7f0804c7;
  public static final int icon_shopping_car_anim=0x7f0804c8;
  public static final int icon_st=0x7f0804c9;
  public static final int icon_start_walk=0x7f0804ca;
  public static final int icon_switch_camera_on=0x7f0804cb;
  public static final int icon_tel_play_white=0x7f0804cc;
  public static final int icon_tel_stop_white=0x7f0804cd;
  public static final int icon_text=0x7f0804ce;
  public static final int icon_video_playback=0x7f0804cf;
  public static final int icon_women_voice=0x7f0804d0;
  /**
   * The suffixes are not zero-padded, so string order puts image10 and image11 between image1 and
   * image2. Traced through the values: image1 is 0x7f0804d1, image10 is 0x7f0804d2, image11 is
   * 0x7f0804d3 and image2 is 0x7f0804d4. Computing image n as image1 + (n - 1) would land on the
   * wrong field for every n from 2 up.
   */
  public static final int image1=0x7f0804d1;
  public static final int image10=0x7f0804d2;
  public static final int image11=0x7f0804d3;
  public static final int image2=0x7f0804d4;
  public static final int image3=0x7f0804d5;
  public static final int image4=0x7f0804d6;
  public static final int image5=0x7f0804d7;
  public static final int image6=0x7f0804d8;
  public static final int image7=0x7f0804d9;
  public static final int image8=0x7f0804da;
  public static final int image9=0x7f0804db;
  public static final int img_group_notice_left=0x7f0804dc;
  public static final int img_group_right=0x7f0804dd;
  public static final int img_huore=0x7f0804de;
  public static final int img_pk_bj=0x7f0804df;
  public static final int img_progress_bar=0x7f0804e0;
  public static final int imgv_delete=0x7f0804e1;
  public static final int imgv_search=0x7f0804e2;
  public static final int index=0x7f0804e3;
  public static final int indicator=0x7f0804e4;
  public static final int indicator2=0x7f0804e5;
  public static final int indicator_bg_light_pink=0x7f0804e6;
  public static final int indicator_checked_bg_red=0x7f0804e7;
  /**
   * The value sequence skips here. indicator_checked_bg_red is 0x7f0804e7 but indicator_dot1 is
   * 0x7f0804e9, so neighbouring fields can differ by more than one. Any code that steps from one
   * constant to the next by adding 1 cannot rely on reaching a declared field.
   */
  public static final int indicator_dot1=0x7f0804e9;
  /**
   * A second skip follows. indicator_dot_hover1 is 0x7f0804eb, two past indicator_dot1 at
   * 0x7f0804e9, and indicator_dot_hover2 then resumes single steps at 0x7f0804ec.
   */
  public static final int indicator_dot_hover1=0x7f0804eb;
  public static final int indicator_dot_hover2=0x7f0804ec;
  public static final int indicator_normal=0x7f0804ed;
  public static final int indicator_point_nomal=0x7f0804ee;
  public static final int indicator_point_select=0x7f0804ef;
  public static final int indicator_selected=0x7f0804f0;
  public static final int indicatortab=0x7f0804f1;
  public static final int input_bg_charge=0x7f0804f2;
  public static final int input_close=0x7f0804f3;
  public static final int input_corn_selector=0x7f0804f4;
  public static final int input_editor_bg=0x7f0804f5;
  public static final int input_editor_bg_hover=0x7f0804f6;
  /**
   * input_selector2 is 0x7f0804f8 while input_editor_bg_hover just above is 0x7f0804f6, so
   * 0x7f0804f7 belongs to none of the fields declared here. The run continues in single steps to
   * input_small_shop_selector at 0x7f0804fa.
   */
  public static final int input_selector2=0x7f0804f8;
  public static final int input_send_button=0x7f0804f9;
  public static final int input_small_shop_selector=0x7f0804fa;
  public static final int intro_bg=0x7f0804fb;
  public static final int invite_fans_group_head_img_bg=0x7f0804fc;
  public static final int invite_join_group_circle_head_img_bg=0x7f0804fd;
  public static final int is_end_bg=0x7f0804fe;
  public static final int item_fudai_coupon_bg=0x7f0804ff;
  public static final int item_fudai_coupon_bg_unselected=0x7f080500;
  public static final int item_fudai_coupon_selector=0x7f080501;
  public static final int item_number_bg=0x7f080502;
  public static final int item_number_bg_mine=0x7f080503;
  public static final int item_pic_publish_topic_bg=0x7f080504;
  public static final int jpush_btn_bg_green_playable=0x7f080505;
  public static final int jpush_ic_action_cancle=0x7f080506;
  public static final int jpush_ic_action_close=0x7f080507;
  public static final int jpush_ic_action_close2=0x7f080508;
  public static final int jpush_ic_richpush_actionbar_back=0x7f080509;
  public static final int jpush_ic_richpush_actionbar_divider=0x7f08050a;
  public static final int jpush_richpush_btn_selector=0x7f08050b;
  public static final int jpush_richpush_progressbar=0x7f08050c;
  public static final int ksw_md_thumb=0x7f08050d;
  public static final int label_bg=0x7f08050e;
  public static final int label_f2f9ff_2dp=0x7f08050f;
  public static final int label_gray=0x7f080510;
  public static final int label_gray_bg=0x7f080511;
  public static final int label_ledou_pink=0x7f080512;
  public static final int learn_button=0x7f080513;
  public static final int ledou_button_corn_eeeeee=0x7f080514;
  public static final int ledou_button_corn_eeeeee2=0x7f080515;
  public static final int ledou_gift_corn_normal=0x7f080516;
  public static final int ledou_num_bg_line_eeeeee=0x7f080517;
  public static final int ledou_num_bg_line_gray=0x7f080518;
  public static final int ledou_sure_bg=0x7f080519;
  public static final int ledou_title_icon=0x7f08051a;
  public static final int level_progress=0x7f08051b;
  public static final int lib_update_app_info_bg=0x7f08051c;
  public static final int light_close=0x7f08051d;
  public static final int light_start=0x7f08051e;
  public static final int line=0x7f08051f;
  public static final int link_corn_normal=0x7f080520;
  /**
   * Within the linkmic group, the bare name sorts ahead of its suffixed forms, and "normal" sorts
   * ahead of "press". The result is off, off_normal, off_press, on, on_normal, on_press at
   * 0x7f080521 through 0x7f080526, one value apart.
   */
  public static final int linkmic_off=0x7f080521;
  public static final int linkmic_off_normal=0x7f080522;
  public static final int linkmic_off_press=0x7f080523;
  public static final int linkmic_on=0x7f080524;
  public static final int linkmic_on_normal=0x7f080525;
  public static final int linkmic_on_press=0x7f080526;
  public static final int live_anchor=0x7f080527;
  public static final int live_anchor_a=0x7f080528;
  public static final int live_anchor_a_n=0x7f080529;
  public static final int live_anchor_b=0x7f08052a;
  public static final int live_anchor_b_n=0x7f08052b;
  public static final int live_anchor_corn_red_border=0x7f08052c;
  public static final int live_anchor_preview_gift_bg=0x7f08052d;
  public static final int live_avatar2_bg=0x7f08052e;
  public static final int live_avatar_bg=0x7f08052f;
  public static final int live_avatar_tag_bg=0x7f080530;
  public static final int live_bg=0x7f080531;
  public static final int live_button_corn=0x7f080532;
  public static final int live_chatroom_select_bg=0x7f080533;
  public static final int live_connect_select_bg=0x7f080534;
  public static final int live_connent_bg=0x7f080535;
  public static final int live_corn_beige_bg=0x7f080536;
  public static final int live_corn_btn_bg=0x7f080537;
  public static final int live_corn_red_border=0x7f080538;
  public static final int live_corn_tag_white_frame=0x7f080539;
  public static final int live_corn_transparent_bg=0x7f08053a;
  public static final int live_focus_bg=0x7f08053b;
  public static final int live_focus_button_bg=0x7f08053c;
  public static final int live_focus_without_fans_animation_list=0x7f08053d;
  /**
   * The sixteen focusing frames are zero-padded and run from 0x7f08053e (01) to 0x7f08054d (16)
   * without a break. live_focusing_animation_list then takes 0x7f08054e, because '_' (0x5F) sorts
   * after every digit (0x30 to 0x39).
   */
  public static final int live_focusing01=0x7f08053e;
  public static final int live_focusing02=0x7f08053f;
  public static final int live_focusing03=0x7f080540;
  public static final int live_focusing04=0x7f080541;
  public static final int live_focusing05=0x7f080542;
  public static final int live_focusing06=0x7f080543;
  public static final int live_focusing07=0x7f080544;
  public static final int live_focusing08=0x7f080545;
  public static final int live_focusing09=0x7f080546;
  public static final int live_focusing10=0x7f080547;
  public static final int live_focusing11=0x7f080548;
  public static final int live_focusing12=0x7f080549;
  public static final int live_focusing13=0x7f08054a;
  public static final int live_focusing14=0x7f08054b;
  public static final int live_focusing15=0x7f08054c;
  public static final int live_focusing16=0x7f08054d;
  public static final int live_focusing_animation_list=0x7f08054e;
  /**
   * This group has unpadded suffixes, and many numbers are absent (for example 4, 5, 6, 13 and
   * 19). Yet the values stay consecutive: _12 is 0x7f080553 and _14 is 0x7f080554. A missing
   * suffix leaves no hole in the values, so a suffix cannot be turned into a value by arithmetic.
   */
  public static final int live_fragment_join_fans_group_0=0x7f08054f;
  public static final int live_fragment_join_fans_group_1=0x7f080550;
  public static final int live_fragment_join_fans_group_10=0x7f080551;
  public static final int live_fragment_join_fans_group_11=0x7f080552;
  public static final int live_fragment_join_fans_group_12=0x7f080553;
  public static final int live_fragment_join_fans_group_14=0x7f080554;
  public static final int live_fragment_join_fans_group_15=0x7f080555;
  public static final int live_fragment_join_fans_group_16=0x7f080556;
  public static final int live_fragment_join_fans_group_17=0x7f080557;
  public static final int live_fragment_join_fans_group_18=0x7f080558;
  /**
   * String order places _2 after _18 and before _20. Traced through the values: _18 is 0x7f080558,
   * _2 is 0x7f080559 and _20 is 0x7f08055a. Loops that build a frame sequence must list these
   * fields in their intended order instead of relying on declaration order or value order.
   */
  public static final int live_fragment_join_fans_group_2=0x7f080559;
  public static final int live_fragment_join_fans_group_20=0x7f08055a;
  public static final int live_fragment_join_fans_group_21=0x7f08055b;
  public static final int live_fragment_join_fans_group_22=0x7f08055c;
  public static final int live_fragment_join_fans_group_23=0x7f08055d;
  public static final int live_fragment_join_fans_group_24=0x7f08055e;
  public static final int live_fragment_join_fans_group_25=0x7f08055f;
  public static final int live_fragment_join_fans_group_26=0x7f080560;
  public static final int live_fragment_join_fans_group_27=0x7f080561;
  public static final int live_fragment_join_fans_group_28=0x7f080562;
  public static final int live_fragment_join_fans_group_29=0x7f080563;
  public static final int live_fragment_join_fans_group_3=0x7f080564;
  public static final int live_fragment_join_fans_group_30=0x7f080565;
  public static final int live_fragment_join_fans_group_31=0x7f080566;
  public static final int live_fragment_join_fans_group_32=0x7f080567;
  public static final int live_fragment_join_fans_group_33=0x7f080568;
  public static final int live_fragment_join_fans_group_36=0x7f080569;
  public static final int live_fragment_join_fans_group_38=0x7f08056a;
  public static final int live_fragment_join_fans_group_39=0x7f08056b;
  public static final int live_fragment_join_fans_group_43=0x7f08056c;
  public static final int live_fragment_join_fans_group_44=0x7f08056d;
  public static final int live_fragment_join_fans_group_45=0x7f08056e;
  public static final int live_fragment_join_fans_group_46=0x7f08056f;
  public static final int live_fragment_join_fans_group_47=0x7f080570;
  public static final int live_fragment_join_fans_group_48=0x7f080571;
  public static final int live_fragment_join_fans_group_49=0x7f080572;
  public static final int live_fragment_join_fans_group_50=0x7f080573;
  public static final int live_fragment_join_fans_group_51=0x7f080574;
  public static final int live_fragment_join_fans_group_52=0x7f080575;
  public static final int live_fragment_join_fans_group_53=0x7f080576;
  public static final int live_fragment_join_fans_group_54=0x7f080577;
  public static final int live_fragment_join_fans_group_55=0x7f080578;
  public static final int live_fragment_join_fans_group_56=0x7f080579;
  public static final int live_fragment_join_fans_group_57=0x7f08057a;
  public static final int live_fragment_join_fans_group_58=0x7f08057b;
  public static final int live_fragment_join_fans_group_59=0x7f08057c;
  public static final int live_fragment_join_fans_group_60=0x7f08057d;
  public static final int live_fragment_join_fans_group_61=0x7f08057e;
  public static final int live_fragment_join_fans_group_62=0x7f08057f;
  public static final int live_fragment_join_fans_group_63=0x7f080580;
  public static final int live_fragment_join_fans_group_64=0x7f080581;
  public static final int live_fragment_join_fans_group_65=0x7f080582;
  public static final int live_fragment_join_fans_group_66=0x7f080583;
  public static final int live_fragment_join_fans_group_67=0x7f080584;
  public static final int live_fragment_join_fans_group_68=0x7f080585;
  public static final int live_fragment_join_fans_group_69=0x7f080586;
  /**
   * _7 sits between _69 (0x7f080586) and _70 (0x7f080588) at 0x7f080587. Likewise _8 (0x7f080592)
   * follows _79 and _9 (0x7f080598) follows _84. Each single-digit suffix follows the last
   * two-digit suffix that begins with a smaller first digit.
   */
  public static final int live_fragment_join_fans_group_7=0x7f080587;
  public static final int live_fragment_join_fans_group_70=0x7f080588;
  public static final int live_fragment_join_fans_group_71=0x7f080589;
  public static final int live_fragment_join_fans_group_72=0x7f08058a;
  public static final int live_fragment_join_fans_group_73=0x7f08058b;
  public static final int live_fragment_join_fans_group_74=0x7f08058c;
  public static final int live_fragment_join_fans_group_75=0x7f08058d;
  public static final int live_fragment_join_fans_group_76=0x7f08058e;
  public static final int live_fragment_join_fans_group_77=0x7f08058f;
  public static final int live_fragment_join_fans_group_78=0x7f080590;
  public static final int live_fragment_join_fans_group_79=0x7f080591;
  public static final int live_fragment_join_fans_group_8=0x7f080592;
  public static final int live_fragment_join_fans_group_80=0x7f080593;
  public static final int live_fragment_join_fans_group_81=0x7f080594;
  public static final int live_fragment_join_fans_group_82=0x7f080595;
  public static final int live_fragment_join_fans_group_83=0x7f080596;
  public static final int live_fragment_join_fans_group_84=0x7f080597;
  public static final int live_fragment_join_fans_group_9=0x7f080598;
  /**
   * live_fragment_join_group_animation_list comes after every join_fans_group constant, because at
   * the first differing position 'f' sorts before 'g'. It takes 0x7f080599, one past
   * live_fragment_join_fans_group_9 at 0x7f080598.
   */
  public static final int live_fragment_join_group_animation_list=0x7f080599;
  public static final int live_fragment_person_dialog_shop_bg=0x7f08059a;
  public static final int live_gift=0x7f08059b;
  public static final int live_gift_new_popup_bg=0x7f08059c;
  public static final int live_gift_new_popup_bg_gradient=0x7f08059d;
  public static final int live_gift_popup=0x7f08059e;
  public static final int live_goods_card_hot_buy_bg=0x7f08059f;
  public static final int live_gray_mask_bg=0x7f0805a0;
  /**
   * live_has_focus_button_bg lands well away from live_focus_button_bg at 0x7f08053c because
   * ordering is by the whole name, not by shared words. Fields with related words can sit far
   * apart, here at 0x7f0805a1.
   */
  public static final int live_has_focus_button_bg=0x7f0805a1;
  public static final int live_head_bg=0x7f0805a2;
  public static final int live_head_bg_right=0x7f0805a3;
  public static final int live_head_img_count=0x7f0805a4;
  public static final int live_ic_group_live=0x7f0805a5;
  public static final int live_img_button_corn=0x7f0805a6;
  public static final int live_masking=0x7f0805a7;
  public static final int live_notice_limit_time_bg=0x7f0805a8;
  public static final int live_paihan_anniu=0x7f0805a9;
  public static final int live_playback_bg=0x7f0805aa;
  public static final int live_progress=0x7f0805ab;
  public static final int live_progress_thumb=0x7f0805ac;
  public static final int live_rectangle=0x7f0805ad;
  public static final int live_room_jiami_empty=0x7f0805ae;
  public static final int live_score_bg=0x7f0805af;
  /**
   * Last constant in the class, at 0x7f0805b0. Changing any value in this class, or adding a field
   * that shifts the sorted order, only reaches other classes once they are recompiled, because
   * javac has already copied the old numbers into them.
   */
  public static final int live_share_for_circle_bg=0x7f0805b0;
}
