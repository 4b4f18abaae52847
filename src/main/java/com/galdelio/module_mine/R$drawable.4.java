/*
 * Maps drawable resource names to the integer ids that Android resource calls take, such as
 * ImageView.setImageResource or Resources.getDrawable, so Java code can refer to
 * R$drawable.loading rather than a string. It holds no logic and no mutable state: each field is a
 * public static final int. Each id packs three parts into 32 bits as 0xPPTTEEEE: the package byte
 * 0x7f, a type byte that is 0x08 in every value written here, and a 16-bit entry index. So any two
 * valued fields differ only in their low sixteen bits.
 */
package com.galdelio.module_mine;

/**
 * Final and made only of static members, so the class is read through its fields and never
 * subclassed. Each valued field is a static final int set from a literal, so it is a compile-time
 * constant. javac copies the number into any class that reads it, and a changed value therefore
 * reaches only callers that are compiled again. The same property lets these fields serve as case
 * labels in a switch statement.
 */
public final class R$drawable {
  /**
   * Worked split of the first value: 0x7f0805b1 gives package 0x7f, type 0x08 and entry 0x05b1,
   * which is 1457 in decimal. The next field, live_tag_grey_frame, is 0x7f0805b2, entry 1458.
   * Values rise down the list, and the list runs in ASCII order of the names.
   */
  public static final int live_tag_bg = 0x7f0805b1;
  public static final int live_tag_grey_frame = 0x7f0805b2;
  public static final int live_tag_white_frame = 0x7f0805b3;
  public static final int live_text_anim_popup = 0x7f0805b4;
  public static final int live_time_bg = 0x7f0805b5;
  public static final int live_title_icon = 0x7f0805b6;
  /**
   * Twenty numbered names run from live_unfocus01 at 0x7f0805b7 to live_unfocus20 at 0x7f0805ca
   * with no gap. Their two-digit suffixes make ASCII order equal numeric order; with single
   * digits, live_unfocus10 would sort before live_unfocus2. Arithmetic such as live_unfocus01 + 4
   * == live_unfocus05 (0x7f0805bb) holds only because this run happens to be contiguous. Nothing
   * in the class guarantees it, so lookups by name stay correct if the run changes.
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
   * live_unfocus_animation_list comes after the whole numbered run because '_' (0x5F) sorts above
   * every digit in ASCII. So live_unfocus20 + 1 lands on this name, not on a twenty-first numbered
   * entry.
   */
  public static final int live_unfocus_animation_list = 0x7f0805cb;
  public static final int live_video_head_bg = 0x7f0805cc;
  public static final int live_vote = 0x7f0805cd;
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
  public static final int live_zhuye_already_focus_bg = 0x7f0805d9;
  public static final int live_zhuye_no_focus_bg = 0x7f0805da;
  /**
   * livebtn appears only after every live_ name because '_' (0x5F) is lower than 'b' (0x62). For
   * the same reason, liveplayer_ and livepusher_ follow it, ordered by their letters 'l' and 'u'.
   */
  public static final int livebtn = 0x7f0805db;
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
   * liveplayer_ic_net_speed0 through liveplayer_ic_net_speed5 hold the consecutive ids 0x7f0805e5
   * to 0x7f0805ea. A suffix n from 0 to 5 therefore matches 0x7f0805e5 + n; for example, n = 3
   * gives 0x7f0805e8. Any n outside 0..5 lands on an unrelated name: n = 6 reaches
   * liveplayer_ic_qcode at 0x7f0805eb, and n = -1 reaches liveplayer_ic_back.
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
  /**
   * liveplayer_loading_animation sits just before the eight names liveplayer_loading_image0 to
   * liveplayer_loading_image7, which take 0x7f0805f0 to 0x7f0805f7 in a row. "animation" sorts
   * before "image" in ASCII.
   */
  public static final int liveplayer_loading_animation = 0x7f0805ef;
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
  public static final int livepusher_bg = 0x7f080607;
  public static final int livepusher_bgm = 0x7f080608;
  public static final int livepusher_camera_back_btn = 0x7f080609;
  public static final int livepusher_camera_front = 0x7f08060a;
  public static final int livepusher_copy = 0x7f08060b;
  public static final int livepusher_ic_green = 0x7f08060c;
  /**
   * The livepusher speed names repeat the liveplayer suffix pattern at 0x7f08060d to 0x7f080612.
   * Suffix 2 is 0x7f08060f here but 0x7f0805e7 among the liveplayer names. The two sets share
   * suffixes, not values, so an offset computed against one set gives wrong names in the other.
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
   * load_failed precedes loading because 'd' sorts before 'i'. loading precedes
   * loading_dialog_corner_layout because a name that is a prefix of another sorts first. This
   * gives the consecutive values 0x7f080624, 0x7f080625 and 0x7f080626.
   */
  public static final int load_failed = 0x7f080624;
  public static final int loading = 0x7f080625;
  public static final int loading_dialog_corner_layout = 0x7f080626;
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
  /**
   * Ids are not dense across the whole list. After login_home_bottm_bg at 0x7f080630, the next
   * value written here is 0x7f080633, and similar jumps follow, such as 0x7f080645 to 0x7f080647
   * and 0x7f080669 to 0x7f08066b. Subtracting two ids therefore gives a count of names only within
   * a run checked to be contiguous.
   */
  public static final int lrc_play = 0x7f080633;
  public static final int lucky_bag_kind_bg = 0x7f080634;
  public static final int luckybag_hint_bg = 0x7f080635;
  /**
   * The lv names show the ASCII ordering at work. lv10_bg (0x7f080636) precedes lv1_bg
   * (0x7f08063c), and lv19_lv21 precedes lv1_lv3, because the digits '0' and '9' sort below '_'.
   * After the digit names come lv_28bg, lv_maxbg and lvmax, since '_' sorts below 'm'. Numeric
   * suffix order and id order differ here, so a lookup keyed by the number needs its own table
   * rather than a sum.
   */
  public static final int lv10_bg = 0x7f080636;
  public static final int lv10_lv12 = 0x7f080637;
  public static final int lv13_lv15 = 0x7f080638;
  public static final int lv16_lv18 = 0x7f080639;
  public static final int lv19_bg = 0x7f08063a;
  public static final int lv19_lv21 = 0x7f08063b;
  public static final int lv1_bg = 0x7f08063c;
  public static final int lv1_lv3 = 0x7f08063d;
  public static final int lv22_lv24 = 0x7f08063e;
  public static final int lv25_lv27 = 0x7f08063f;
  public static final int lv28_lv30 = 0x7f080640;
  public static final int lv4_lv6 = 0x7f080641;
  public static final int lv7_lv9 = 0x7f080642;
  public static final int lv_28bg = 0x7f080643;
  public static final int lv_maxbg = 0x7f080644;
  public static final int lvmax = 0x7f080645;
  /**
   * main_bg takes 0x7f080647 although lvmax just above holds 0x7f080645. The difference of two
   * between neighbouring names is another place where position in the list and id offset disagree.
   */
  public static final int main_bg = 0x7f080647;
  public static final int main_bg_white_100dp = 0x7f080648;
  public static final int main_bottom = 0x7f080649;
  public static final int main_bottom2 = 0x7f08064a;
  public static final int main_entitlement_card_bg = 0x7f08064b;
  public static final int main_grade_bg = 0x7f08064c;
  public static final int main_mystudygrey = 0x7f08064d;
  public static final int main_real_mark_bg = 0x7f08064e;
  public static final int main_tag_blue_bg = 0x7f08064f;
  public static final int main_tag_grey_bg = 0x7f080650;
  public static final int main_tag_red_bg = 0x7f080651;
  public static final int main_text = 0x7f080652;
  public static final int main_videolivebtn = 0x7f080653;
  public static final int mark_bg = 0x7f080654;
  public static final int mask = 0x7f080655;
  public static final int masking_linear = 0x7f080656;
  public static final int masking_radial = 0x7f080657;
  public static final int masking_radial_mine = 0x7f080658;
  public static final int masking_radial_mine_white = 0x7f080659;
  public static final int material_cursor_drawable = 0x7f08065a;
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
  public static final int mine_bottomleft_bottomright_radius_15dp_frame = 0x7f080666;
  public static final int mine_corn_button_gray_bg = 0x7f080667;
  public static final int mine_radius = 0x7f080668;
  public static final int mine_radius_10dp_frame = 0x7f080669;
  /**
   * mine_radius_10px_frame is 0x7f08066b, two above mine_radius_10dp_frame at 0x7f080669. No field
   * here holds 0x7f08066a, so mine_radius_10dp_frame + 1 names nothing listed in this class.
   */
  public static final int mine_radius_10px_frame = 0x7f08066b;
  public static final int mine_radius_15dp_frame = 0x7f08066c;
  public static final int mine_radius_15dp_frame_default = 0x7f08066d;
  public static final int mine_radius_25dp_frame = 0x7f08066e;
  public static final int mine_rectangle_frame = 0x7f08066f;
  public static final int mine_top_bottom_frame = 0x7f080670;
  public static final int mine_topleft_topright_radius_15dp_frame = 0x7f080671;
  public static final int more = 0x7f080672;
  public static final int msg_editor_border = 0x7f080673;
  public static final int mtrl_dialog_background = 0x7f080674;
  public static final int mtrl_dropdown_arrow = 0x7f080675;
  public static final int mtrl_ic_arrow_drop_down = 0x7f080676;
  public static final int mtrl_ic_arrow_drop_up = 0x7f080677;
  public static final int mtrl_ic_cancel = 0x7f080678;
  public static final int mtrl_ic_error = 0x7f080679;
  public static final int mtrl_popupmenu_background = 0x7f08067a;
  public static final int mtrl_popupmenu_background_dark = 0x7f08067b;
  public static final int mtrl_tabs_default_indicator = 0x7f08067c;
  public static final int my_balance_gold_bg = 0x7f08067d;
  public static final int my_balance_top_bg = 0x7f08067e;
  public static final int my_cursor = 0x7f08067f;
  public static final int my_group_bill_button_bg = 0x7f080680;
  public static final int my_group_bill_title_bg = 0x7f080681;
  public static final int my_homepage_bg = 0x7f080682;
  /**
   * my_wallet_bg at 0x7f080685 follows my_homepage_bg at 0x7f080682. Code that steps through ids
   * one at a time from here finds values with no field in this class.
   */
  public static final int my_wallet_bg = 0x7f080685;
  public static final int mystudy = 0x7f080686;
  public static final int mystudygrey = 0x7f080687;
  public static final int mystudygrey_left = 0x7f080688;
  public static final int navigation_empty_icon = 0x7f080689;
  public static final int no_live_already_focus_bg = 0x7f08068a;
  public static final int no_live_bg = 0x7f08068b;
  public static final int no_live_focus_bg = 0x7f08068c;
  public static final int no_live_select_main_bg = 0x7f08068d;
  public static final int not_begin_bg;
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
  public static final int notify_account = 0x7f08069b;
  public static final int notify_course = 0x7f08069c;
  public static final int notify_discount_promotion = 0x7f08069d;
  public static final int notify_panel_notification_icon_bg = 0x7f08069e;
  public static final int open = 0x7f08069f;
  public static final int operating_button_bg = 0x7f0806a0;
  public static final int page_selected = 0x7f0806a1;
  public static final int page_unselected = 0x7f0806a2;
  public static final int pause_publish = 0x7f0806a3;
  public static final int peffect_info_title = 0x7f0806a4;
  public static final int perfect_anchor_info_bg = 0x7f0806a6;
  public static final int permission_shape_wait_background = 0x7f0806a7;
  /**
   * pic_1 to pic_5 hold the consecutive ids 0x7f0806a8 to 0x7f0806ac.
   * pic_publish_left_music_bg_16_radius follows at 0x7f0806ad because '_' sorts above '5'. So
   * pic_1 + 5 already names that longer entry rather than a sixth numbered one.
   */
  public static final int pic_1 = 0x7f0806a8;
  public static final int pic_2 = 0x7f0806a9;
  public static final int pic_3 = 0x7f0806aa;
  public static final int pic_4 = 0x7f0806ab;
  public static final int pic_5 = 0x7f0806ac;
  public static final int pic_publish_left_music_bg_16_radius = 0x7f0806ad;
  public static final int pic_publish_music_bg_16_radius = 0x7f0806ae;
  public static final int pingtai = 0x7f0806af;
  public static final int pink_bg = 0x7f0806b0;
  public static final int pintuan_status_bg_radius = 0x7f0806b1;
  public static final int play_voice_message = 0x7f0806b2;
  public static final int pop_wish_gift_corn_normal = 0x7f0806b3;
  public static final int popu_dialog_bg = 0x7f0806b4;
  public static final int prize_bedge = 0x7f0806b5;
  public static final int progress = 0x7f0806b6;
  public static final int progress_bg = 0x7f0806b7;
  public static final int progress_drawable_white = 0x7f0806b8;
  public static final int progress_horizontal = 0x7f0806b9;
  public static final int progressbar = 0x7f0806ba;
  /**
   * The ps_ names form the largest shared-prefix block: 63 names with consecutive ids from
   * 0x7f0806bb to 0x7f0806f9. Inside it, the 26 ps_ic_ names occupy 0x7f0806ce to 0x7f0806e7 only
   * because sorting puts them together. The class itself attaches no grouping or meaning to the
   * prefix.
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
  public static final int ps_default_num_oval_normal = 0x7f0806c8;
  public static final int ps_default_num_oval_selected = 0x7f0806c9;
  public static final int ps_default_num_selector = 0x7f0806ca;
  public static final int ps_dialog_loading_bg = 0x7f0806cb;
  public static final int ps_dialog_shadow = 0x7f0806cc;
  public static final int ps_gif_tag = 0x7f0806cd;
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
  public static final int ps_ic_shadow_bg = 0x7f0806e3;
  public static final int ps_ic_slow_audio = 0x7f0806e4;
  public static final int ps_ic_trans_1px = 0x7f0806e5;
  public static final int ps_ic_video = 0x7f0806e6;
  public static final int ps_ic_video_play = 0x7f0806e7;
  public static final int ps_image_placeholder = 0x7f0806e8;
  public static final int ps_item_select_bg = 0x7f0806e9;
  public static final int ps_layer_progress = 0x7f0806ea;
  public static final int ps_num_oval = 0x7f0806eb;
  public static final int ps_orange_oval = 0x7f0806ec;
  public static final int ps_original_checkbox = 0x7f0806ed;
  public static final int ps_original_wechat_normal = 0x7f0806ee;
  public static final int ps_original_wechat_selected = 0x7f0806ef;
  public static final int ps_preview_checkbox_selector = 0x7f0806f0;
  public static final int ps_preview_gallery_bg = 0x7f0806f1;
  public static final int ps_preview_gallery_frame = 0x7f0806f2;
  public static final int ps_seek_bar_thumb = 0x7f0806f3;
  public static final int ps_seek_bar_thumb_normal = 0x7f0806f4;
  public static final int ps_seek_bar_thumb_pressed = 0x7f0806f5;
  public static final int ps_select_complete_bg = 0x7f0806f6;
  public static final int ps_select_complete_normal_bg = 0x7f0806f7;
  public static final int ps_view_normal = 0x7f0806f8;
  public static final int ps_view_press = 0x7f0806f9;
  public static final int publish_video_bg_ffffff = 0x7f0806fa;
  public static final int push_bg = 0x7f0806fb;
  public static final int qiang_guang_le_bg = 0x7f0806fc;
  public static final int radio_style = 0x7f0806fd;
  public static final int radiobutton_bg = 0x7f0806fe;
  public static final int radiobutton_btn_bg = 0x7f0806ff;
  public static final int rc_editor_bg_selector = 0x7f080700;
  public static final int rc_emoji_selector = 0x7f080701;
  /**
   * recharge at 0x7f080705 follows rc_emoji_selector at 0x7f080701, a jump of four. Like the other
   * jumps, it matters only to code that derives one id from another, not to code that reads fields
   * by name.
   */
  public static final int recharge = 0x7f080705;
  public static final int recording_volume = 0x7f080706;
  /**
   * rect_12_solid_white sorts before rectangle and rectangle_2 because '_' (0x5F) is lower than
   * 'a' (0x61). That gives the run 0x7f080707, 0x7f080708, 0x7f080709.
   */
  public static final int rect_12_solid_white = 0x7f080707;
  public static final int rectangle = 0x7f080708;
  public static final int rectangle_2 = 0x7f080709;
  public static final int red_bg = 0x7f08070a;
  public static final int red_fuli_data = 0x7f08070b;
  public static final int red_oval = 0x7f08070c;
  public static final int red_text_bg = 0x7f08070d;
  public static final int release_add_video_bg = 0x7f08070e;
  public static final int release_video_bg = 0x7f08070f;
  public static final int release_video_mask = 0x7f080710;
  public static final int release_video_release_bg = 0x7f080711;
  public static final int release_video_select_bg = 0x7f080712;
  public static final int repair_button_bg = 0x7f080713;
  public static final int repair_button_bg2 = 0x7f080714;
  public static final int repair_button_bg3 = 0x7f080715;
  public static final int repair_button_default_bg = 0x7f080716;
  public static final int repair_topbar_bg = 0x7f080717;
  public static final int repair_work_order_bg = 0x7f080718;
  public static final int replay_bg = 0x7f080719;
  public static final int report_content_bg = 0x7f08071a;
  public static final int report_reason_selected_bg = 0x7f08071b;
  public static final int report_submint = 0x7f08071c;
  public static final int resart_pk_gradient = 0x7f08071d;
  /**
   * ripple_bg at 0x7f08071f comes one step past resart_pk_gradient's 0x7f08071d. Later, sanjiao at
   * 0x7f080733 follows rounded_top_bg_normal at 0x7f080730. Comparing two ids with < or >
   * therefore reflects only their names' sorted order, not how many fields lie between them.
   */
  public static final int ripple_bg = 0x7f08071f;
  public static final int room_service = 0x7f080720;
  public static final int round_bottom_gradient_black = 0x7f080721;
  public static final int round_grey = 0x7f080722;
  public static final int round_shop_window_bg = 0x7f080723;
  public static final int rounded_bg = 0x7f080724;
  public static final int rounded_bottom = 0x7f080725;
  public static final int rounded_button_orange_bg = 0x7f080726;
  public static final int rounded_edittext_bg = 0x7f080727;
  public static final int rounded_frame = 0x7f080728;
  public static final int rounded_gray_default_bg = 0x7f080729;
  public static final int rounded_gray_selected_bg = 0x7f08072a;
  public static final int rounded_rectangle_dotted_line_frame_bg = 0x7f08072b;
  public static final int rounded_rectangle_frame_bg = 0x7f08072c;
  public static final int rounded_top = 0x7f08072d;
  public static final int rounded_top_bg = 0x7f08072e;
  public static final int rounded_top_bg_for_send_coupon = 0x7f08072f;
  public static final int rounded_top_bg_normal = 0x7f080730;
  public static final int sanjiao = 0x7f080733;
  public static final int sanjiao_grey = 0x7f080734;
  public static final int scan_light = 0x7f080735;
  /**
   * search_100_bg has the highest value written here, 0x7f080736, entry 1846. The entries start at
   * 1457 with live_tag_bg, so the valued fields span 390 entry indexes, well inside the 65536 that
   * the 16-bit entry part can express.
   */
  public static final int search_100_bg = 0x7f080736;
}
