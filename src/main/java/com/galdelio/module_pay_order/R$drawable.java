/*
 * Gives each drawable name its own int constant, so other code can write R$drawable.bg_white_8dp
 * and pass the number wherever a drawable id is expected. The class has no mutable state and no
 * methods, so there is no call order to follow: every use is a plain static field read. Names run
 * in string sort order, and in each stretch traced below the values rise with them. The values
 * still leave gaps, and numbered suffixes do not match value offsets, so each id must be read by
 * its own name, never computed from a neighbour.
 */
package com.galdelio.module_pay_order;

/**
 * Each field is a static final int set from a literal, which makes it a compile-time constant
 * under the Java language rules. A class compiled against this one copies the number into its own
 * bytecode and does not read the field at run time, so if a value here changes, callers keep the
 * old number until they are recompiled too. Because the fields are constant expressions, they can
 * also serve as case labels in a switch over an int id.
 */
public final class R$drawable {
  /**
   * First value in the list. The last constant, xw_banner_white_radius, is 2131233546, so the
   * declared values cover 2131233546 - 2131230739 + 1 = 2808 integers. The class declares 2139
   * constants, one per numbered field line, so at least 669 integers in that range have no name
   * here. A number that lies between two listed ids is not itself known to be a valid id.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2131230739;
  
  /**
   * The abc_ names run from 2131230739 here to abc_vector_test at 2131230817: 79 constants across
   * 79 integers, so within this prefix each value is one above the one before.
   */
  public static final int abc_action_bar_item_background_material = 2131230740;
  
  public static final int abc_btn_borderless_material = 2131230741;
  
  public static final int abc_btn_check_material = 2131230742;
  
  /**
   * abc_btn_check_material is 2131230742 and this _anim variant is 2131230743. Related names sit
   * next to each other only because of string order, so code must not rely on the offset between
   * them.
   */
  public static final int abc_btn_check_material_anim = 2131230743;
  
  /**
   * The _000 suffix here and _015 on the next constant do not set the values. They are 2131230744
   * and 2131230745, one apart, so the suffix cannot be used as an offset.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;
  
  public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;
  
  public static final int abc_btn_colored_material = 2131230746;
  
  public static final int abc_btn_default_mtrl_shape = 2131230747;
  
  public static final int abc_btn_radio_material = 2131230748;
  
  public static final int abc_btn_radio_material_anim = 2131230749;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;
  
  /**
   * Suffixes _00001 and _00012 map to 2131230752 and 2131230753. An eleven-step difference in the
   * suffix becomes a one-step difference in value.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;
  
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;
  
  public static final int abc_cab_background_internal_bg = 2131230754;
  
  public static final int abc_cab_background_top_material = 2131230755;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2131230756;
  
  public static final int abc_control_background_material = 2131230757;
  
  public static final int abc_dialog_material_background = 2131230758;
  
  public static final int abc_edit_text_material = 2131230759;
  
  public static final int abc_ic_ab_back_material = 2131230760;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;
  
  public static final int abc_ic_clear_material = 2131230762;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230763;
  
  public static final int abc_ic_go_search_api_material = 2131230764;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230765;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2131230766;
  
  public static final int abc_ic_menu_overflow_material = 2131230767;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230768;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230769;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2131230770;
  
  public static final int abc_ic_search_api_material = 2131230771;
  
  public static final int abc_ic_voice_search_api_material = 2131230772;
  
  public static final int abc_item_background_holo_dark = 2131230773;
  
  public static final int abc_item_background_holo_light = 2131230774;
  
  public static final int abc_list_divider_material = 2131230775;
  
  public static final int abc_list_divider_mtrl_alpha = 2131230776;
  
  public static final int abc_list_focused_holo = 2131230777;
  
  public static final int abc_list_longpressed_holo = 2131230778;
  
  public static final int abc_list_pressed_holo_dark = 2131230779;
  
  public static final int abc_list_pressed_holo_light = 2131230780;
  
  public static final int abc_list_selector_background_transition_holo_dark = 2131230781;
  
  public static final int abc_list_selector_background_transition_holo_light = 2131230782;
  
  public static final int abc_list_selector_disabled_holo_dark = 2131230783;
  
  public static final int abc_list_selector_disabled_holo_light = 2131230784;
  
  public static final int abc_list_selector_holo_dark = 2131230785;
  
  public static final int abc_list_selector_holo_light = 2131230786;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230787;
  
  public static final int abc_popup_background_mtrl_mult = 2131230788;
  
  public static final int abc_ratingbar_indicator_material = 2131230789;
  
  public static final int abc_ratingbar_material = 2131230790;
  
  public static final int abc_ratingbar_small_material = 2131230791;
  
  public static final int abc_scrubber_control_off_mtrl_alpha = 2131230792;
  
  /**
   * Same pattern again: _000 is 2131230793 and _005 on the next line is 2131230794, not five
   * higher.
   */
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230793;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230794;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2131230795;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2131230796;
  
  public static final int abc_seekbar_thumb_material = 2131230797;
  
  public static final int abc_seekbar_tick_mark_material = 2131230798;
  
  public static final int abc_seekbar_track_material = 2131230799;
  
  public static final int abc_spinner_mtrl_am_alpha = 2131230800;
  
  public static final int abc_spinner_textfield_background_material = 2131230801;
  
  public static final int abc_star_black_48dp = 2131230802;
  
  public static final int abc_star_half_black_48dp = 2131230803;
  
  public static final int abc_switch_thumb_material = 2131230804;
  
  public static final int abc_switch_track_mtrl_alpha = 2131230805;
  
  public static final int abc_tab_indicator_material = 2131230806;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2131230807;
  
  public static final int abc_text_cursor_material = 2131230808;
  
  public static final int abc_text_select_handle_left_mtrl = 2131230809;
  
  public static final int abc_text_select_handle_middle_mtrl = 2131230810;
  
  public static final int abc_text_select_handle_right_mtrl = 2131230811;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2131230812;
  
  public static final int abc_textfield_default_mtrl_alpha = 2131230813;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2131230814;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2131230815;
  
  public static final int abc_textfield_search_material = 2131230816;
  
  public static final int abc_vector_test = 2131230817;
  
  /**
   * The value jumps from 2131230817 on the previous constant to 2131230821, so 2131230818 through
   * 2131230820 have no name in this class.
   */
  public static final int action_sheet_text7_bg = 2131230821;
  
  public static final int action_sheet_text7_bg_fafafa = 2131230822;
  
  /**
   * Between action_sheet_text7_bg_fafafa at 2131230822 and this constant at 2131230827, the four
   * values 2131230823 to 2131230826 are unnamed here.
   */
  public static final int ai_bg_blue = 2131230827;
  
  public static final int ai_bg_gray = 2131230828;
  
  public static final int ai_bg_lightblue = 2131230829;
  
  public static final int ai_bg_orange = 2131230830;
  
  public static final int ai_bg_purple = 2131230831;
  
  public static final int ai_bg_red = 2131230832;
  
  public static final int ai_change_content_icon = 2131230833;
  
  public static final int ai_change_loading = 2131230834;
  
  public static final int album_abc_spinner_white = 2131230835;
  
  public static final int album_ic_add_photo_white = 2131230836;
  
  public static final int album_ic_back_white = 2131230837;
  
  public static final int album_ic_done_white = 2131230838;
  
  public static final int album_ic_eye_white = 2131230839;
  
  /**
   * 2131230840 lies between album_ic_eye_white at 2131230839 and this constant at 2131230841, with
   * no constant of its own.
   */
  public static final int alert_btn = 2131230841;
  
  public static final int alert_btn_left = 2131230842;
  
  public static final int alert_btn_left_sel = 2131230843;
  
  public static final int alert_btn_right = 2131230844;
  
  public static final int alert_btn_right_sel = 2131230845;
  
  public static final int alert_btn_sel = 2131230846;
  
  public static final int alert_dialog_left_selector = 2131230847;
  
  public static final int alert_dialog_right_selector = 2131230848;
  
  public static final int alert_dialog_selector = 2131230849;
  
  public static final int all_orders_bg = 2131230850;
  
  /**
   * 2131230851 is skipped before this constant and 2131230853 after it, so all_orders_bg, this
   * name and the next one sit at 2131230850, 2131230852 and 2131230854, two apart rather than one.
   */
  public static final int anchor_button_corn = 2131230852;
  
  public static final int anchor_goods_selector = 2131230854;
  
  public static final int anchroom_stop_live_dialog_bg = 2131230855;
  
  public static final int app_avatar2_bg = 2131230856;
  
  public static final int app_icn = 2131230857;
  
  public static final int arrow_left = 2131230859;
  
  public static final int arrow_left1 = 2131230860;
  
  public static final int arrow_right = 2131230861;
  
  /**
   * After 2131230862 is skipped, the audio_effect_setting_ names fill 2131230863 through
   * 2131230893: 31 constants across 31 integers, ending at the volume icon name.
   */
  public static final int audio_effect_setting_bg_gradient = 2131230863;
  
  public static final int audio_effect_setting_bgm_back = 2131230864;
  
  public static final int audio_effect_setting_bgm_pause = 2131230865;
  
  public static final int audio_effect_setting_bgm_play = 2131230866;
  
  public static final int audio_effect_setting_changetype_child = 2131230867;
  
  public static final int audio_effect_setting_changetype_dashu = 2131230868;
  
  public static final int audio_effect_setting_changetype_dianliu = 2131230869;
  
  public static final int audio_effect_setting_changetype_feizai = 2131230870;
  
  public static final int audio_effect_setting_changetype_foreign = 2131230871;
  
  public static final int audio_effect_setting_changetype_kongling = 2131230872;
  
  public static final int audio_effect_setting_changetype_kunsou = 2131230873;
  
  public static final int audio_effect_setting_changetype_luoli = 2131230874;
  
  public static final int audio_effect_setting_changetype_machine = 2131230875;
  
  public static final int audio_effect_setting_changetype_metal = 2131230876;
  
  public static final int audio_effect_setting_changetype_original_close = 2131230877;
  
  public static final int audio_effect_setting_changetype_original_open = 2131230878;
  
  public static final int audio_effect_setting_changetype_sick = 2131230879;
  
  public static final int audio_effect_setting_circle_selected = 2131230880;
  
  public static final int audio_effect_setting_reverbtype_cixing = 2131230881;
  
  public static final int audio_effect_setting_reverbtype_heavymetal = 2131230882;
  
  public static final int audio_effect_setting_reverbtype_hongliang = 2131230883;
  
  public static final int audio_effect_setting_reverbtype_ktv = 2131230884;
  
  public static final int audio_effect_setting_reverbtype_lowdeep = 2131230885;
  
  public static final int audio_effect_setting_reverbtype_meeting = 2131230886;
  
  public static final int audio_effect_setting_reverbtype_origin = 2131230887;
  
  public static final int audio_effect_setting_reverbtype_origin_high = 2131230888;
  
  public static final int audio_effect_setting_reverbtype_room = 2131230889;
  
  public static final int audio_effect_setting_seekbar_shape = 2131230890;
  
  public static final int audio_effect_setting_selected_button = 2131230891;
  
  public static final int audio_effect_setting_shape_seekbar_btn = 2131230892;
  
  public static final int audio_effect_setting_volume_icon = 2131230893;
  
  public static final int avd_hide_password = 2131230894;
  
  public static final int avd_show_password = 2131230895;
  
  public static final int back = 2131230896;
  
  public static final int back2 = 2131230897;
  
  public static final int bank_button_corn_normal_error = 2131230898;
  
  public static final int bank_button_corn_normal_error_100dp = 2131230899;
  
  /**
   * After 2131230899 on bank_button_corn_normal_error_100dp, the next value is 2131230907, so the
   * seven integers 2131230900 to 2131230906 carry no name here. banner_unselected_shape then skips
   * 2131230908 as well.
   */
  public static final int banner_selected_shape = 2131230907;
  
  public static final int banner_unselected_shape = 2131230909;
  
  public static final int bar_back = 2131230910;
  
  public static final int base_article_bigimage = 2131230911;
  
  /**
   * The beauty_ prefix holds short names like this one and beauty_filter_ names with the same
   * tail. They are separate constants, here 2131230912 against 2131230918 for
   * beauty_filter_bailan, so a lookup must use the exact full name. The beauty_ block runs
   * 2131230912 to 2131231012: 101 constants across 101 integers.
   */
  public static final int beauty_bailan = 2131230912;
  
  public static final int beauty_baixi = 2131230913;
  
  public static final int beauty_biaozhun = 2131230914;
  
  public static final int beauty_chaotuo = 2131230915;
  
  public static final int beauty_chunzhen = 2131230916;
  
  public static final int beauty_fennen = 2131230917;
  
  public static final int beauty_filter_bailan = 2131230918;
  
  public static final int beauty_filter_baixi = 2131230919;
  
  public static final int beauty_filter_biaozhun = 2131230920;
  
  public static final int beauty_filter_chaotuo = 2131230921;
  
  public static final int beauty_filter_chunzhen = 2131230922;
  
  public static final int beauty_filter_fennen = 2131230923;
  
  public static final int beauty_filter_huaijiu = 2131230924;
  
  public static final int beauty_filter_landiao = 2131230925;
  
  public static final int beauty_filter_langman = 2131230926;
  
  public static final int beauty_filter_qingliang = 2131230927;
  
  public static final int beauty_filter_qingxin = 2131230928;
  
  public static final int beauty_filter_rixi = 2131230929;
  
  public static final int beauty_filter_weimei = 2131230930;
  
  public static final int beauty_filter_white = 2131230931;
  
  public static final int beauty_filter_xiangfen = 2131230932;
  
  public static final int beauty_filter_yinghong = 2131230933;
  
  public static final int beauty_filter_yuanqi = 2131230934;
  
  public static final int beauty_filter_yunshang = 2131230935;
  
  public static final int beauty_filter_ziran = 2131230936;
  
  public static final int beauty_fwhite = 2131230937;
  
  public static final int beauty_huaijiu = 2131230938;
  
  public static final int beauty_ic_bigeye = 2131230939;
  
  public static final int beauty_ic_bottom_bg = 2131230940;
  
  public static final int beauty_ic_bottom_bg2 = 2131230941;
  
  public static final int beauty_ic_chin = 2131230942;
  
  public static final int beauty_ic_common_none = 2131230943;
  
  public static final int beauty_ic_cutout_background_ai = 2131230944;
  
  public static final int beauty_ic_effect_boom = 2131230945;
  
  public static final int beauty_ic_effect_call = 2131230946;
  
  public static final int beauty_ic_effect_constellation = 2131230947;
  
  public static final int beauty_ic_effect_face_change = 2131230948;
  
  public static final int beauty_ic_effect_flower_fairy = 2131230949;
  
  public static final int beauty_ic_effect_headband = 2131230950;
  
  public static final int beauty_ic_effect_neon_rat = 2131230951;
  
  public static final int beauty_ic_effect_princess = 2131230952;
  
  public static final int beauty_ic_effect_purple_cat = 2131230953;
  
  public static final int beauty_ic_effect_ribbon = 2131230954;
  
  public static final int beauty_ic_effect_star_ear = 2131230955;
  
  public static final int beauty_ic_eye_angle = 2131230956;
  
  public static final int beauty_ic_eye_bright = 2131230957;
  
  public static final int beauty_ic_eye_distance = 2131230958;
  
  public static final int beauty_ic_eyebig = 2131230959;
  
  public static final int beauty_ic_face_shape = 2131230960;
  
  public static final int beauty_ic_face_short = 2131230961;
  
  public static final int beauty_ic_faceslim = 2131230962;
  
  public static final int beauty_ic_facev = 2131230963;
  
  public static final int beauty_ic_forehead = 2131230964;
  
  public static final int beauty_ic_gesture_bottle_cap_challenge = 2131230965;
  
  public static final int beauty_ic_gesture_meteor_shower = 2131230966;
  
  public static final int beauty_ic_gesture_pikachu = 2131230967;
  
  public static final int beauty_ic_gesture_snow_control = 2131230968;
  
  public static final int beauty_ic_gesture_tv_star = 2131230969;
  
  public static final int beauty_ic_goodluck = 2131230970;
  
  public static final int beauty_ic_makeups_cherry = 2131230971;
  
  public static final int beauty_ic_makeups_costume = 2131230972;
  
  public static final int beauty_ic_makeups_lip = 2131230973;
  
  public static final int beauty_ic_makeups_mixing = 2131230974;
  
  public static final int beauty_ic_makeups_pink = 2131230975;
  
  public static final int beauty_ic_makeups_retro = 2131230976;
  
  public static final int beauty_ic_makeups_seas = 2131230977;
  
  public static final int beauty_ic_makeups_ugly = 2131230978;
  
  public static final int beauty_ic_makeups_widow = 2131230979;
  
  public static final int beauty_ic_mouse_shape = 2131230980;
  
  public static final int beauty_ic_mouse_width = 2131230981;
  
  public static final int beauty_ic_natural = 2131230982;
  
  public static final int beauty_ic_nose_position = 2131230983;
  
  public static final int beauty_ic_nose_wing = 2131230984;
  
  public static final int beauty_ic_noseslim = 2131230985;
  
  public static final int beauty_ic_pitu = 2131230986;
  
  public static final int beauty_ic_pouch_remove = 2131230987;
  
  public static final int beauty_ic_ruddy = 2131230988;
  
  public static final int beauty_ic_smile_lines = 2131230989;
  
  public static final int beauty_ic_smooth = 2131230990;
  
  public static final int beauty_ic_tooth_white = 2131230991;
  
  public static final int beauty_ic_white = 2131230992;
  
  public static final int beauty_ic_wrinkles = 2131230993;
  
  public static final int beauty_landiao = 2131230994;
  
  public static final int beauty_langman = 2131230995;
  
  public static final int beauty_loading_circle_progress = 2131230996;
  
  public static final int beauty_orginal = 2131230997;
  
  public static final int beauty_play_seekbar_icon = 2131230998;
  
  public static final int beauty_qingliang = 2131230999;
  
  public static final int beauty_qingxin = 2131231000;
  
  public static final int beauty_rebuild_seekbar_progress_drawable = 2131231001;
  
  public static final int beauty_rebuild_seekbar_progress_thumb = 2131231002;
  
  public static final int beauty_rixi = 2131231003;
  
  public static final int beauty_seekbar_progress_drawable = 2131231004;
  
  public static final int beauty_text_color = 2131231005;
  
  public static final int beauty_video_xiaofu = 2131231006;
  
  public static final int beauty_weimei = 2131231007;
  
  public static final int beauty_xiangfen = 2131231008;
  
  public static final int beauty_yinghong = 2131231009;
  
  public static final int beauty_yuanqi = 2131231010;
  
  public static final int beauty_yunshang = 2131231011;
  
  public static final int beauty_ziran = 2131231012;
  
  /**
   * A name that is a prefix of others sorts before them. bg sits at 2131231014, ahead of the bg_
   * names that follow, and 2131231013 goes unnamed between beauty_ziran and this constant.
   */
  public static final int bg = 2131231014;
  
  public static final int bg_000000_bottom_4dp = 2131231015;
  
  public static final int bg_222222_alpha_20_radius_6 = 2131231017;
  
  public static final int bg_333333_alpha_60_radius_6 = 2131231020;
  
  /**
   * The colour-coded bg_ names are sparse. From 2131231020 on the previous constant this jumps to
   * 2131231027, and the next two steps skip 2131231028–2131231029 and 2131231031–2131231036.
   * Stepping through them by adding one would land on unnamed values.
   */
  public static final int bg_80222222_2dp = 2131231027;
  
  public static final int bg_bd000000_8dp = 2131231030;
  
  public static final int bg_cccccc_100dp = 2131231037;
  
  public static final int bg_dddee0_4dp = 2131231038;
  
  /**
   * bg_draw1, bg_draw13 and bg_draw15 are 2131231041, 2131231042 and 2131231043. The values are
   * consecutive even though the suffixes are 1, 13 and 15, because order follows the name string,
   * not the number in it.
   */
  public static final int bg_draw1 = 2131231041;
  
  public static final int bg_draw13 = 2131231042;
  
  public static final int bg_draw15 = 2131231043;
  
  public static final int bg_e9e9e9_0dp = 2131231049;
  
  public static final int bg_ea445a_16dp = 2131231050;
  
  public static final int bg_eafff9_2dp = 2131231051;
  
  public static final int bg_ececec_lt_rb_8dp = 2131231052;
  
  public static final int bg_ecfofb_2dp = 2131231053;
  
  public static final int bg_ededed_4dp = 2131231054;
  
  public static final int bg_eeeeee_2dp = 2131231055;
  
  public static final int bg_f0f0f0_4dp = 2131231056;
  
  public static final int bg_f2f3f5_6dp = 2131231058;
  
  public static final int bg_f2f5f7_4dp = 2131231059;
  
  public static final int bg_f2f5f7_50dp = 2131231060;
  
  public static final int bg_f33f74_2dp_line_2dp_width_2dp = 2131231061;
  
  public static final int bg_f3f2f7_6dp = 2131231063;
  
  public static final int bg_f3f3f3_100dp = 2131231064;
  
  public static final int bg_f3f3f3_15dp = 2131231065;
  
  public static final int bg_f3f3f3_4dp = 2131231066;
  
  public static final int bg_f3f3f3_half_4dp = 2131231067;
  
  public static final int bg_f3f3f4_2dp = 2131231068;
  
  public static final int bg_f3f3f4_6dp = 2131231069;
  
  public static final int bg_f3f3f4_6dp_padding = 2131231070;
  
  public static final int bg_f3f3f4_right_12dp = 2131231071;
  
  public static final int bg_f4f6f9_2dp = 2131231072;
  
  public static final int bg_f4f6fe_4dp = 2131231073;
  
  public static final int bg_f5f5f5_100dp = 2131231074;
  
  public static final int bg_f5f6fa_8dp = 2131231075;
  
  public static final int bg_f6f6f6_2dp = 2131231076;
  
  public static final int bg_f6f6f6_8dp = 2131231077;
  
  public static final int bg_f6f7f9_top_16dp = 2131231078;
  
  public static final int bg_f6f7f9_top_bottom_16dp = 2131231079;
  
  public static final int bg_f7f8fa_8dp = 2131231080;
  
  public static final int bg_f7f8fa_bl_br_8dp = 2131231081;
  
  public static final int bg_f8f8f8_10dp = 2131231083;
  
  public static final int bg_f8f8f8_2dp = 2131231084;
  
  public static final int bg_f8f8f8_4dp = 2131231085;
  
  public static final int bg_f8f8f8_tl_bl_100dp = 2131231086;
  
  public static final int bg_f8f8f8_tr_br_100dp = 2131231087;
  
  public static final int bg_f8fafb_4dp = 2131231088;
  
  public static final int bg_fcee9c_line_e1e2e5_12dp = 2131231091;
  
  public static final int bg_fef5f5_6dp = 2131231092;
  
  public static final int bg_ff4447_6dp = 2131231095;
  
  public static final int bg_ff6f3c_2dp = 2131231097;
  
  public static final int bg_ff764c_lb_rt_8dp = 2131231098;
  
  public static final int bg_ff764d_100dp = 2131231099;
  
  public static final int bg_ffe4db_2dp = 2131231101;
  
  public static final int bg_fff2e7_2dp = 2131231106;
  
  public static final int bg_fff8f8_8dp = 2131231109;
  
  public static final int bg_ffffff_0dp = 2131231110;
  
  public static final int bg_ffffff_2dp = 2131231111;
  
  public static final int bg_for_vip_goods_head = 2131231113;
  
  public static final int bg_gradient_00000000_b2000000 = 2131231114;
  
  public static final int bg_gradient_00000000_b2000000_8dp = 2131231115;
  
  public static final int bg_gradient_00000000_b2000000_lb_8dp = 2131231116;
  
  public static final int bg_gradient_00000000_b2000000_rb_8dp = 2131231117;
  
  public static final int bg_gradient_1af33f43_1aff764d_4dp = 2131231118;
  
  public static final int bg_gradient_1aff9954_1aff6f3c_4dp = 2131231119;
  
  public static final int bg_gradient_209fff_4c69ff_lt_rb_8dp = 2131231120;
  
  public static final int bg_gradient_33f33f43_33ff764d_4dp = 2131231121;
  
  public static final int bg_gradient_66f33f43_66ff764d_4dp = 2131231123;
  
  public static final int bg_gradient_b0000000_00000000 = 2131231125;
  
  public static final int bg_gradient_b2000000 = 2131231126;
  
  public static final int bg_gradient_f33f43_ff764d_100dp = 2131231128;
  
  public static final int bg_gradient_f33f43_ff764d_4dp = 2131231129;
  
  public static final int bg_gradient_f33f43_ff764d_4dp_pl_pr_20dp_pt_pb_6dp = 2131231130;
  
  public static final int bg_gradient_f33f43_ff764d_bl_br_8dp = 2131231131;
  
  public static final int bg_gradient_fafafa_100dp = 2131231133;
  
  public static final int bg_gradient_fafafa_2dp = 2131231134;
  
  public static final int bg_gradient_fafafa_6dp = 2131231135;
  
  public static final int bg_gradient_fafafa_8dp = 2131231136;
  
  public static final int bg_gradient_ff3b6f_ff3396_2dp = 2131231138;
  
  public static final int bg_gradient_ff4347_ff764d_2dp = 2131231140;
  
  public static final int bg_gradient_ff4347_ff764d_4dp = 2131231141;
  
  public static final int bg_gradient_ff4347_ff764d_tr_16dp = 2131231144;
  
  public static final int bg_gradient_ff4347_ff764f_14dp = 2131231145;
  
  public static final int bg_gradient_ff438e_fd1a71_lt_rb_8dp = 2131231146;
  
  public static final int bg_gradient_ff4547_ff754d_215dp = 2131231147;
  
  public static final int bg_gradient_ff4547_ff754d_lt_lb_215dp = 2131231148;
  
  public static final int bg_gradient_ffbf43_fd6b1a_lt_rb_8dp = 2131231150;
  
  public static final int bg_gradient_ffc122_ff6e1d_215dp = 2131231151;
  
  public static final int bg_gradient_ffcf57_ff8e1c_100dp = 2131231153;
  
  public static final int bg_gradient_ffd646_ff843f_215dp = 2131231155;
  
  public static final int bg_gradient_ffd646_ff843f_lt_lb_215dp = 2131231156;
  
  public static final int bg_gradient_ffe189_f2b851_4dp = 2131231157;
  
  public static final int bg_gradient_ffeb99_fff4c7_50dp = 2131231158;
  
  public static final int bg_gradient_red_red_red = 2131231161;
  
  public static final int bg_gradient_red_red_red_100dp = 2131231162;
  
  public static final int bg_gradient_white_black_lb_rb_8dp_ = 2131231163;
  
  public static final int bg_gradient_white_line_fafafa_2dp = 2131231164;
  
  public static final int bg_grey_100dp = 2131231167;
  
  public static final int bg_jd_picker = 2131231170;
  
  public static final int bg_light_pink_live = 2131231171;
  
  /**
   * bg_main_12dp, bg_main_12dp_gray and bg_main_12dp_white are 2131231172, 2131231173 and
   * 2131231174. A longer name that extends a shorter one takes the next value, so variants
   * cluster, but their offsets come from sort position, not from meaning.
   */
  public static final int bg_main_12dp = 2131231172;
  
  public static final int bg_main_12dp_gray = 2131231173;
  
  public static final int bg_main_12dp_white = 2131231174;
  
  public static final int bg_main_6dp = 2131231175;
  
  public static final int bg_main_8dp = 2131231176;
  
  public static final int bg_main_8dp_gray = 2131231177;
  
  public static final int bg_main_black_12dp = 2131231178;
  
  public static final int bg_manjian_8dp = 2131231179;
  
  public static final int bg_red_50dp = 2131231181;
  
  public static final int bg_red_6dp = 2131231182;
  
  public static final int bg_renqi_4dp = 2131231183;
  
  public static final int bg_renqi_dialog = 2131231184;
  
  public static final int bg_shop_beginner_guide_6dp = 2131231186;
  
  public static final int bg_small_shop_classify_right_6dp = 2131231187;
  
  public static final int bg_small_shop_classify_right_vip_6dp = 2131231188;
  
  public static final int bg_small_shop_style_8dp = 2131231189;
  
  public static final int bg_small_shop_vip_goods_6dp = 2131231190;
  
  public static final int bg_small_shop_vip_goods_yellow_6dp = 2131231191;
  
  public static final int bg_white_100dp = 2131231197;
  
  public static final int bg_white_100dp_line_f33f74_2dp = 2131231198;
  
  public static final int bg_white_10_radius = 2131231199;
  
  public static final int bg_white_12dp = 2131231200;
  
  public static final int bg_white_20dp = 2131231202;
  
  public static final int bg_white_215dp = 2131231203;
  
  public static final int bg_white_2dp_e4e4e4_line_1pt = 2131231206;
  
  public static final int bg_white_2dp_line_8c8c8c = 2131231207;
  
  public static final int bg_white_2dp_line_cccccc = 2131231208;
  
  public static final int bg_white_4dp = 2131231210;
  
  public static final int bg_white_4dp_ff764d_line_1dp = 2131231212;
  
  public static final int bg_white_4dp_line_f2f4f6 = 2131231214;
  
  public static final int bg_white_8dp = 2131231216;
  
  public static final int bg_white_line_bfbfbf_8dp = 2131231218;
  
  public static final int bg_white_line_e1e2e5_12dp = 2131231219;
  
  public static final int bg_white_line_ff764d_100dp = 2131231220;
  
  public static final int bg_white_line_ff764d_2dp = 2131231221;
  
  public static final int bg_xianjin_8dp = 2131231223;
  
  public static final int bg_xinyuan_4dp = 2131231224;
  
  public static final int bg_yellow_4dp = 2131231225;
  
  public static final int bg_zhekou_8dp = 2131231226;
  
  public static final int black_70_bg = 2131231227;
  
  public static final int blue_bg = 2131231228;
  
  /**
   * The bn_ names run from 2131231231 here to bn_waypoint_blue at 2131231289: 59 constants across
   * 59 integers. Inside this prefix, position in sorted order equals offset from this value. For
   * example, bn_turn_front_blue is the 16th name and holds 2131231231 + 15 = 2131231246.
   */
  public static final int bn_dest_blue = 2131231231;
  
  public static final int bn_faraway_route_blue = 2131231232;
  
  public static final int bn_gps_blue = 2131231233;
  
  public static final int bn_ladder_blue = 2131231234;
  
  public static final int bn_overline_bridge_blue = 2131231235;
  
  public static final int bn_park_blue = 2131231236;
  
  public static final int bn_reroute_blue = 2131231237;
  
  public static final int bn_ring_blue = 2131231238;
  
  public static final int bn_square_blue = 2131231239;
  
  public static final int bn_start_blue = 2131231240;
  
  public static final int bn_turn_front_2branch_left = 2131231241;
  
  public static final int bn_turn_front_2branch_right = 2131231242;
  
  public static final int bn_turn_front_3branch_center = 2131231243;
  
  public static final int bn_turn_front_3branch_left = 2131231244;
  
  public static final int bn_turn_front_3branch_right = 2131231245;
  
  public static final int bn_turn_front_blue = 2131231246;
  
  public static final int bn_turn_goto_leftroad_front_blue = 2131231247;
  
  public static final int bn_turn_goto_leftroad_uturn_blue = 2131231248;
  
  public static final int bn_turn_goto_rightroad_front_blue = 2131231249;
  
  public static final int bn_turn_goto_rightroad_uturn_blue = 2131231250;
  
  public static final int bn_turn_left_2branch_left = 2131231251;
  
  public static final int bn_turn_left_2branch_right = 2131231252;
  
  public static final int bn_turn_left_3branch_left = 2131231253;
  
  public static final int bn_turn_left_3branch_mid = 2131231254;
  
  public static final int bn_turn_left_3branch_right = 2131231255;
  
  public static final int bn_turn_left_back_blue = 2131231256;
  
  public static final int bn_turn_left_blue = 2131231257;
  
  public static final int bn_turn_left_diagonal_passroad_front_blue = 2131231258;
  
  public static final int bn_turn_left_diagonal_passroad_left_back_blue = 2131231259;
  
  public static final int bn_turn_left_diagonal_passroad_left_blue = 2131231260;
  
  public static final int bn_turn_left_diagonal_passroad_left_front_blue = 2131231261;
  
  public static final int bn_turn_left_diagonal_passroad_right_blue = 2131231262;
  
  public static final int bn_turn_left_diagonal_passroad_right_front_blue = 2131231263;
  
  public static final int bn_turn_left_front_blue = 2131231264;
  
  public static final int bn_turn_left_front_straight_blue = 2131231265;
  
  public static final int bn_turn_left_passroad_front_blue = 2131231266;
  
  public static final int bn_turn_left_passroad_uturn_blue = 2131231267;
  
  public static final int bn_turn_passroad_left_blue = 2131231268;
  
  public static final int bn_turn_passroad_right_blue = 2131231269;
  
  public static final int bn_turn_right_2branch_left = 2131231270;
  
  public static final int bn_turn_right_2branch_right = 2131231271;
  
  public static final int bn_turn_right_3branch_left = 2131231272;
  
  public static final int bn_turn_right_3branch_mid = 2131231273;
  
  public static final int bn_turn_right_3branch_right = 2131231274;
  
  public static final int bn_turn_right_back_blue = 2131231275;
  
  public static final int bn_turn_right_blue = 2131231276;
  
  public static final int bn_turn_right_diagonal_passroad_front_blue = 2131231277;
  
  public static final int bn_turn_right_diagonal_passroad_left_blue = 2131231278;
  
  public static final int bn_turn_right_diagonal_passroad_left_front_blue = 2131231279;
  
  public static final int bn_turn_right_diagonal_passroad_right_back_blue = 2131231280;
  
  public static final int bn_turn_right_diagonal_passroad_right_blue = 2131231281;
  
  public static final int bn_turn_right_diagonal_passroad_right_front_blue = 2131231282;
  
  public static final int bn_turn_right_front_blue = 2131231283;
  
  public static final int bn_turn_right_front_straight_blue = 2131231284;
  
  public static final int bn_turn_right_passroad_front_blue = 2131231285;
  
  public static final int bn_turn_right_passroad_uturn_blue = 2131231286;
  
  public static final int bn_underground_passage_blue = 2131231287;
  
  public static final int bn_uturn_blue = 2131231288;
  
  public static final int bn_waypoint_blue = 2131231289;
  
  /**
   * 2131231290 through 2131231292 lie between bn_waypoint_blue and this constant with no name
   * here.
   */
  public static final int brush_checkbox_false = 2131231293;
  
  public static final int brush_checkbox_true = 2131231294;
  
  public static final int btn_checkbox_checked_mtrl = 2131231296;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231297;
  
  public static final int btn_checkbox_unchecked_mtrl = 2131231298;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231299;
  
  public static final int btn_gradient_f33f43_ff764d_100dp = 2131231300;
  
  public static final int btn_radio_off_mtrl = 2131231303;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2131231304;
  
  public static final int btn_radio_on_mtrl = 2131231305;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2131231306;
  
  public static final int btn_white_bg = 2131231308;
  
  public static final int btn_white_normal_bg = 2131231309;
  
  public static final int btn_white_pressed_bg = 2131231310;
  
  /**
   * 2131231311 is skipped after btn_white_pressed_bg at 2131231310.
   */
  public static final int button_blue_selector = 2131231312;
  
  public static final int button_charge = 2131231313;
  
  public static final int button_corn = 2131231314;
  
  public static final int button_corn_16 = 2131231315;
  
  public static final int button_corn_16_white = 2131231316;
  
  /**
   * button_corn_2 is 2131231317, button_corn_25 is 2131231318 and button_corn_2896ff is
   * 2131231319. The digit tails sort as text, so 25 follows 2 directly and the tails carry no
   * numeric order.
   */
  public static final int button_corn_2 = 2131231317;
  
  public static final int button_corn_25 = 2131231318;
  
  public static final int button_corn_2896ff = 2131231319;
  
  public static final int button_corn_2_feedec = 2131231320;
  
  public static final int button_corn_2_ff764d = 2131231321;
  
  public static final int button_corn_3 = 2131231322;
  
  public static final int button_corn_3_default = 2131231323;
  
  public static final int button_corn_4 = 2131231324;
  
  public static final int button_corn_4284f5 = 2131231325;
  
  public static final int button_corn_4_f2f4f6 = 2131231326;
  
  public static final int button_corn_4_feede3 = 2131231327;
  
  public static final int button_corn_5 = 2131231328;
  
  public static final int button_corn_5_no_padding = 2131231329;
  
  public static final int button_corn_6 = 2131231330;
  
  public static final int button_corn_6_57be6c = 2131231331;
  
  public static final int button_corn_6_alpha_80 = 2131231332;
  
  public static final int button_corn_6_blue = 2131231333;
  
  public static final int button_corn_6_grey = 2131231334;
  
  public static final int button_corn_6_padding = 2131231335;
  
  public static final int button_corn_6_padding_ver = 2131231336;
  
  public static final int button_corn_6_red = 2131231337;
  
  public static final int button_corn_6_ripple = 2131231338;
  
  public static final int button_corn_6_white = 2131231339;
  
  public static final int button_corn_7 = 2131231340;
  
  public static final int button_corn_707070 = 2131231341;
  
  public static final int button_corn_8 = 2131231342;
  
  public static final int button_corn_8_radius = 2131231343;
  
  public static final int button_corn_9 = 2131231344;
  
  public static final int button_corn_ai_change = 2131231345;
  
  public static final int button_corn_black_20 = 2131231346;
  
  public static final int button_corn_blue = 2131231347;
  
  public static final int button_corn_bottom_6dp = 2131231348;
  
  public static final int button_corn_click = 2131231349;
  
  public static final int button_corn_default = 2131231350;
  
  public static final int button_corn_eeeeee = 2131231351;
  
  public static final int button_corn_f2f5f7 = 2131231352;
  
  public static final int button_corn_f6 = 2131231353;
  
  public static final int button_corn_fensi = 2131231354;
  
  public static final int button_corn_for_happy_share = 2131231355;
  
  public static final int button_corn_for_kecheng = 2131231356;
  
  public static final int button_corn_for_miaosha = 2131231357;
  
  public static final int button_corn_for_pintuan = 2131231358;
  
  public static final int button_corn_for_pintuan_xuanze = 2131231359;
  
  public static final int button_corn_for_settop_radius100 = 2131231360;
  
  public static final int button_corn_for_undercarriage_radius100 = 2131231361;
  
  public static final int button_corn_gray = 2131231362;
  
  public static final int button_corn_gray2 = 2131231363;
  
  public static final int button_corn_grey = 2131231364;
  
  public static final int button_corn_grey_bg = 2131231365;
  
  public static final int button_corn_grey_border_transparent_bg = 2131231366;
  
  public static final int button_corn_grey_border_white_bg = 2131231367;
  
  public static final int button_corn_grey_line = 2131231368;
  
  public static final int button_corn_head_add = 2131231369;
  
  public static final int button_corn_input = 2131231370;
  
  public static final int button_corn_live = 2131231371;
  
  public static final int button_corn_no_padding = 2131231372;
  
  public static final int button_corn_normal = 2131231373;
  
  public static final int button_corn_normal_error = 2131231374;
  
  public static final int button_corn_num = 2131231375;
  
  public static final int button_corn_orange = 2131231376;
  
  public static final int button_corn_red_bg = 2131231377;
  
  public static final int button_corn_red_line = 2131231378;
  
  public static final int button_corn_vip_times = 2131231379;
  
  public static final int button_corn_vip_type = 2131231380;
  
  public static final int button_corn_white = 2131231381;
  
  public static final int button_corn_white_border_transparent_bg = 2131231382;
  
  public static final int button_gradient_bg = 2131231383;
  
  public static final int button_gray = 2131231384;
  
  public static final int button_input_corn = 2131231386;
  
  public static final int button_input_corn_fafafa = 2131231387;
  
  public static final int button_input_corn_focus = 2131231388;
  
  public static final int button_local_bg = 2131231389;
  
  public static final int button_local_corn = 2131231390;
  
  public static final int button_orange_selector = 2131231391;
  
  public static final int button_poster = 2131231392;
  
  public static final int button_red_gradient_bg = 2131231393;
  
  public static final int button_renqi_bg = 2131231394;
  
  public static final int button_renqi_gray_bg = 2131231395;
  
  public static final int button_round_grey_border_transparent_bg = 2131231396;
  
  public static final int button_round_white = 2131231397;
  
  public static final int button_shape = 2131231398;
  
  public static final int button_xinyuan_bg = 2131231399;
  
  public static final int button_yellow = 2131231400;
  
  public static final int c0c0c0_4_radius = 2131231402;
  
  public static final int charge_corn = 2131231403;
  
  public static final int charge_corn2 = 2131231404;
  
  public static final int charge_corn_normal = 2131231405;
  
  public static final int charge_selector = 2131231406;
  
  /**
   * Nine integers, 2131231407 to 2131231415, go unnamed between charge_selector and this constant.
   */
  public static final int checkbox_checked = 2131231416;
  
  public static final int checkbox_normal = 2131231417;
  
  public static final int checkbox_style = 2131231419;
  
  /**
   * 2131231418 is skipped before checkbox_style and 2131231420 to 2131231422 before circle, so
   * checkbox_normal, checkbox_style and circle sit at 2131231417, 2131231419 and 2131231423.
   */
  public static final int circle = 2131231423;
  
  public static final int circle_text = 2131231426;
  
  public static final int city_bg_l = 2131231427;
  
  public static final int cityitem_click = 2131231428;
  
  public static final int close = 2131231429;
  
  public static final int comment_reply_bg = 2131231432;
  
  public static final int common_button_corn = 2131231434;
  
  public static final int common_button_dark_bg = 2131231435;
  
  public static final int corn_ai_and_tel_vip_class = 2131231437;
  
  public static final int corn_ai_and_tel_vip_select_class = 2131231438;
  
  public static final int corn_bg = 2131231441;
  
  public static final int corn_bg_4 = 2131231443;
  
  public static final int corn_bg_for_ai_copy = 2131231446;
  
  public static final int corn_bg_vote = 2131231448;
  
  public static final int corn_bottom = 2131231450;
  
  public static final int corn_bottom_f8f8f8 = 2131231452;
  
  public static final int corn_btn = 2131231455;
  
  public static final int corn_button_gray_bg = 2131231461;
  
  /**
   * From corn_button_gray_bg at 2131231461 this jumps to 2131231472, skipping ten integers, and
   * the corn_ names around here are spaced unevenly.
   */
  public static final int corn_gray_bg = 2131231472;
  
  public static final int corn_gray_bg2 = 2131231473;
  
  public static final int corn_gray_bg3 = 2131231474;
  
  public static final int corn_head = 2131231479;
  
  public static final int corn_head_44 = 2131231480;
  
  public static final int corn_left = 2131231482;
  
  public static final int corn_left_red_bg = 2131231483;
  
  public static final int corn_live_top_anchor = 2131231485;
  
  public static final int corn_live_top_anchor_more_setting = 2131231486;
  
  public static final int corn_orange_bg = 2131231489;
  
  public static final int corn_red_side_white_bg = 2131231494;
  
  public static final int corn_redpack = 2131231495;
  
  public static final int corn_right = 2131231496;
  
  public static final int corn_right_white_bg = 2131231497;
  
  public static final int corn_scarlet_bg = 2131231499;
  
  public static final int corn_tel_setting = 2131231503;
  
  public static final int corn_text = 2131231504;
  
  public static final int corn_text_grey = 2131231505;
  
  public static final int corn_top = 2131231506;
  
  public static final int corn_top2 = 2131231507;
  
  public static final int corn_top_90_alpha = 2131231508;
  
  public static final int corn_top_anchor = 2131231509;
  
  public static final int corn_top_f3f3f3 = 2131231510;
  
  public static final int corn_top_f6f6f6 = 2131231512;
  
  public static final int corn_top_widget = 2131231515;
  
  public static final int corn_top_widget2 = 2131231516;
  
  public static final int corn_top_widget3 = 2131231517;
  
  public static final int corn_transparent_button_bg = 2131231521;
  
  public static final int corn_transparent_button_bg2 = 2131231522;
  
  /**
   * 2131231523 and 2131231524 are unnamed between corn_transparent_button_bg2 and this constant.
   */
  public static final int corner_bedge = 2131231525;
  
  public static final int corner_bedge_prize = 2131231526;
  
  public static final int corner_bedge_prize2 = 2131231527;
  
  public static final int corner_image = 2131231531;
  
  public static final int coupon_get_success_button_corn = 2131231534;
  
  public static final int coupon_item_dotted_line_dedede = 2131231536;
  
  public static final int coupon_item_dotted_line_e4e4e4 = 2131231537;
  
  public static final int coupon_item_dotted_line_vertical = 2131231538;
  
  public static final int cover_selector_slider = 2131231541;
  
  public static final int custon = 2131231548;
  
  public static final int dashed_line_e3e6e5 = 2131231550;
  
  public static final int dashed_line_vertical_e3e6e5 = 2131231551;
  
  public static final int deposit_corn = 2131231557;
  
  public static final int deposit_corn_normal = 2131231558;
  
  public static final int deposit_selector = 2131231559;
  
  public static final int design_bottom_navigation_item_background = 2131231560;
  
  public static final int design_fab_background = 2131231561;
  
  public static final int design_ic_visibility = 2131231562;
  
  public static final int design_ic_visibility_off = 2131231563;
  
  public static final int design_password_eye = 2131231564;
  
  public static final int design_snackbar_background = 2131231565;
  
  public static final int dialog_bg = 2131231566;
  
  public static final int dialog_btn_blue = 2131231567;
  
  public static final int dialog_btn_white = 2131231568;
  
  /**
   * The dkplayer_ names fill 2131231569 through 2131231608: 40 constants across 40 integers.
   */
  public static final int dkplayer_battery_level = 2131231569;
  
  public static final int dkplayer_ic_action_arrow_back = 2131231570;
  
  public static final int dkplayer_ic_action_autorenew = 2131231571;
  
  /**
   * The plain battery name, at 2131231572, sorts ahead of its numbered variants. For the suffixes
   * 10 to 90 in steps of ten, the value is 2131231572 + suffix / 10;
   * dkplayer_ic_action_battery_50, for example, is 2131231572 + 5 = 2131231577.
   */
  public static final int dkplayer_ic_action_battery = 2131231572;
  
  public static final int dkplayer_ic_action_battery_10 = 2131231573;
  
  public static final int dkplayer_ic_action_battery_20 = 2131231574;
  
  public static final int dkplayer_ic_action_battery_30 = 2131231575;
  
  public static final int dkplayer_ic_action_battery_40 = 2131231576;
  
  public static final int dkplayer_ic_action_battery_50 = 2131231577;
  
  public static final int dkplayer_ic_action_battery_60 = 2131231578;
  
  public static final int dkplayer_ic_action_battery_70 = 2131231579;
  
  public static final int dkplayer_ic_action_battery_80 = 2131231580;
  
  public static final int dkplayer_ic_action_battery_90 = 2131231581;
  
  public static final int dkplayer_ic_action_brightness = 2131231582;
  
  public static final int dkplayer_ic_action_close = 2131231583;
  
  public static final int dkplayer_ic_action_fast_forward = 2131231584;
  
  public static final int dkplayer_ic_action_fast_rewind = 2131231585;
  
  public static final int dkplayer_ic_action_fullscreen = 2131231586;
  
  public static final int dkplayer_ic_action_fullscreen_exit = 2131231587;
  
  public static final int dkplayer_ic_action_horizontal_screen = 2131231588;
  
  public static final int dkplayer_ic_action_lock_close = 2131231589;
  
  public static final int dkplayer_ic_action_lock_open = 2131231590;
  
  public static final int dkplayer_ic_action_pause = 2131231591;
  
  public static final int dkplayer_ic_action_play_arrow = 2131231592;
  
  public static final int dkplayer_ic_action_replay = 2131231593;
  
  public static final int dkplayer_ic_action_volume_off = 2131231594;
  
  public static final int dkplayer_ic_action_volume_up = 2131231595;
  
  public static final int dkplayer_layer_progress_bar = 2131231596;
  
  public static final int dkplayer_progress_loading = 2131231597;
  
  public static final int dkplayer_seekbar_thumb = 2131231598;
  
  public static final int dkplayer_seekbar_thumb_normal = 2131231599;
  
  public static final int dkplayer_seekbar_thumb_pressed = 2131231600;
  
  public static final int dkplayer_selector_full_screen_button = 2131231601;
  
  public static final int dkplayer_selector_lock_button = 2131231602;
  
  public static final int dkplayer_selector_play_button = 2131231603;
  
  public static final int dkplayer_shape_back_bg = 2131231604;
  
  public static final int dkplayer_shape_play_bg = 2131231605;
  
  public static final int dkplayer_shape_standard_controller_top_bg = 2131231606;
  
  public static final int dkplayer_shape_stardard_controller_bottom_bg = 2131231607;
  
  public static final int dkplayer_shape_status_view_btn = 2131231608;
  
  public static final int edit_default_bg = 2131231610;
  
  public static final int edittext_bg = 2131231613;
  
  public static final int edittext_focused = 2131231614;
  
  public static final int edittext_normal = 2131231615;
  
  public static final int empty_collect_to_home_bg = 2131231617;
  
  public static final int emptybg = 2131231618;
  
  /**
   * The exo_ names fill 2131231623 through 2131231701 on exo_styled_controls_vr: 79 constants
   * across 79 integers. Tails such as _next, _pause and _play recur under exo_controls_,
   * exo_icon_, exo_notification_ and exo_styled_controls_, each with its own value.
   */
  public static final int exo_controls_fastforward = 2131231623;
  
  public static final int exo_controls_fullscreen_enter = 2131231624;
  
  public static final int exo_controls_fullscreen_exit = 2131231625;
  
  public static final int exo_controls_next = 2131231626;
  
  public static final int exo_controls_pause = 2131231627;
  
  public static final int exo_controls_play = 2131231628;
  
  public static final int exo_controls_previous = 2131231629;
  
  public static final int exo_controls_repeat_all = 2131231630;
  
  public static final int exo_controls_repeat_off = 2131231631;
  
  public static final int exo_controls_repeat_one = 2131231632;
  
  public static final int exo_controls_rewind = 2131231633;
  
  public static final int exo_controls_shuffle_off = 2131231634;
  
  public static final int exo_controls_shuffle_on = 2131231635;
  
  public static final int exo_controls_vr = 2131231636;
  
  public static final int exo_edit_mode_logo = 2131231637;
  
  public static final int exo_ic_audiotrack = 2131231638;
  
  public static final int exo_ic_check = 2131231639;
  
  public static final int exo_ic_chevron_left = 2131231640;
  
  public static final int exo_ic_chevron_right = 2131231641;
  
  public static final int exo_ic_default_album_image = 2131231642;
  
  public static final int exo_ic_forward = 2131231643;
  
  public static final int exo_ic_fullscreen_enter = 2131231644;
  
  public static final int exo_ic_fullscreen_exit = 2131231645;
  
  public static final int exo_ic_pause_circle_filled = 2131231646;
  
  public static final int exo_ic_play_circle_filled = 2131231647;
  
  public static final int exo_ic_rewind = 2131231648;
  
  public static final int exo_ic_settings = 2131231649;
  
  public static final int exo_ic_skip_next = 2131231650;
  
  public static final int exo_ic_skip_previous = 2131231651;
  
  public static final int exo_ic_speed = 2131231652;
  
  public static final int exo_ic_subtitle_off = 2131231653;
  
  public static final int exo_ic_subtitle_on = 2131231654;
  
  public static final int exo_icon_circular_play = 2131231655;
  
  public static final int exo_icon_fastforward = 2131231656;
  
  public static final int exo_icon_fullscreen_enter = 2131231657;
  
  public static final int exo_icon_fullscreen_exit = 2131231658;
  
  public static final int exo_icon_next = 2131231659;
  
  public static final int exo_icon_pause = 2131231660;
  
  public static final int exo_icon_play = 2131231661;
  
  public static final int exo_icon_previous = 2131231662;
  
  public static final int exo_icon_repeat_all = 2131231663;
  
  public static final int exo_icon_repeat_off = 2131231664;
  
  public static final int exo_icon_repeat_one = 2131231665;
  
  public static final int exo_icon_rewind = 2131231666;
  
  public static final int exo_icon_shuffle_off = 2131231667;
  
  public static final int exo_icon_shuffle_on = 2131231668;
  
  public static final int exo_icon_stop = 2131231669;
  
  public static final int exo_icon_vr = 2131231670;
  
  public static final int exo_notification_fastforward = 2131231671;
  
  public static final int exo_notification_next = 2131231672;
  
  public static final int exo_notification_pause = 2131231673;
  
  public static final int exo_notification_play = 2131231674;
  
  public static final int exo_notification_previous = 2131231675;
  
  public static final int exo_notification_rewind = 2131231676;
  
  public static final int exo_notification_small_icon = 2131231677;
  
  public static final int exo_notification_stop = 2131231678;
  
  public static final int exo_rounded_rectangle = 2131231679;
  
  public static final int exo_styled_controls_audiotrack = 2131231680;
  
  public static final int exo_styled_controls_check = 2131231681;
  
  public static final int exo_styled_controls_fastforward = 2131231682;
  
  public static final int exo_styled_controls_fullscreen_enter = 2131231683;
  
  public static final int exo_styled_controls_fullscreen_exit = 2131231684;
  
  public static final int exo_styled_controls_next = 2131231685;
  
  public static final int exo_styled_controls_overflow_hide = 2131231686;
  
  public static final int exo_styled_controls_overflow_show = 2131231687;
  
  public static final int exo_styled_controls_pause = 2131231688;
  
  public static final int exo_styled_controls_play = 2131231689;
  
  public static final int exo_styled_controls_previous = 2131231690;
  
  public static final int exo_styled_controls_repeat_all = 2131231691;
  
  public static final int exo_styled_controls_repeat_off = 2131231692;
  
  public static final int exo_styled_controls_repeat_one = 2131231693;
  
  public static final int exo_styled_controls_rewind = 2131231694;
  
  public static final int exo_styled_controls_settings = 2131231695;
  
  public static final int exo_styled_controls_shuffle_off = 2131231696;
  
  public static final int exo_styled_controls_shuffle_on = 2131231697;
  
  public static final int exo_styled_controls_speed = 2131231698;
  
  public static final int exo_styled_controls_subtitle_off = 2131231699;
  
  public static final int exo_styled_controls_subtitle_on = 2131231700;
  
  public static final int exo_styled_controls_vr = 2131231701;
  
  public static final int f2f2f2_4_radius = 2131231702;
  
  public static final int f2f4f6_25_radius = 2131231703;
  
  public static final int f2f4f6_4_radius = 2131231704;
  
  public static final int f2f4f6_8_radius = 2131231705;
  
  public static final int fd2b60_4_radius = 2131231707;
  
  public static final int ff764d_25_radius = 2131231708;
  
  public static final int ffb444_3_radius = 2131231709;
  
  public static final int ffeced_8_radius = 2131231710;
  
  public static final int fff8f8_25_radius = 2131231711;
  
  public static final int fillet_bg = 2131231714;
  
  public static final int fillet_grey_bg = 2131231715;
  
  public static final int fillet_red_bg = 2131231716;
  
  public static final int fillet_red_side_bg = 2131231717;
  
  /**
   * focus17 through focus48 are 32 constants on 2131231720 through 2131231751. Here the two-digit
   * suffix and the string order agree, so the value equals 2131231720 + (n - 17). For focus30 that
   * gives 2131231720 + 13 = 2131231733, which matches its declaration.
   */
  public static final int focus17 = 2131231720;
  
  public static final int focus18 = 2131231721;
  
  public static final int focus19 = 2131231722;
  
  public static final int focus20 = 2131231723;
  
  public static final int focus21 = 2131231724;
  
  public static final int focus22 = 2131231725;
  
  public static final int focus23 = 2131231726;
  
  public static final int focus24 = 2131231727;
  
  public static final int focus25 = 2131231728;
  
  public static final int focus26 = 2131231729;
  
  public static final int focus27 = 2131231730;
  
  public static final int focus28 = 2131231731;
  
  public static final int focus29 = 2131231732;
  
  public static final int focus30 = 2131231733;
  
  public static final int focus31 = 2131231734;
  
  public static final int focus32 = 2131231735;
  
  public static final int focus33 = 2131231736;
  
  public static final int focus34 = 2131231737;
  
  public static final int focus35 = 2131231738;
  
  public static final int focus36 = 2131231739;
  
  public static final int focus37 = 2131231740;
  
  public static final int focus38 = 2131231741;
  
  public static final int focus39 = 2131231742;
  
  public static final int focus40 = 2131231743;
  
  public static final int focus41 = 2131231744;
  
  public static final int focus42 = 2131231745;
  
  public static final int focus43 = 2131231746;
  
  public static final int focus44 = 2131231747;
  
  public static final int focus45 = 2131231748;
  
  public static final int focus46 = 2131231749;
  
  public static final int focus47 = 2131231750;
  
  public static final int focus48 = 2131231751;
  
  public static final int frame_corn_grey = 2131231755;
  
  public static final int frame_corn_red = 2131231756;
  
  public static final int frame_fillet_orange = 2131231757;
  
  public static final int fuzhi_charge = 2131231760;
  
  public static final int gift_corn = 2131231762;
  
  public static final int gift_corn_normal = 2131231763;
  
  public static final int gift_corn_send_normal = 2131231764;
  
  public static final int gift_corn_send_normal2 = 2131231765;
  
  public static final int gray_circle_bg = 2131231767;
  
  public static final int gray_mask_bg = 2131231768;
  
  public static final int gray_square_circle_bg_white_stroke = 2131231769;
  
  public static final int group_goods_share_bg = 2131231773;
  
  /**
   * Fourteen integers, 2131231774 to 2131231787, are unnamed between group_goods_share_bg and this
   * constant.
   */
  public static final int home_hotpoint = 2131231788;
  
  public static final int home_right_arrow = 2131231789;
  
  public static final int ic_action_close = 2131231792;
  
  public static final int ic_arrow_drop_down_white_24dp = 2131231794;
  
  public static final int ic_back = 2131231796;
  
  public static final int ic_bg = 2131231797;
  
  public static final int ic_border_blue = 2131231798;
  
  public static final int ic_border_left = 2131231799;
  
  public static final int ic_camera = 2131231800;
  
  public static final int ic_check = 2131231806;
  
  public static final int ic_check_white_18dp = 2131231807;
  
  public static final int ic_citypicker_bar_back = 2131231808;
  
  public static final int ic_citypicker_custome = 2131231809;
  
  public static final int ic_citypicker_ios = 2131231810;
  
  public static final int ic_citypicker_jingdong = 2131231811;
  
  public static final int ic_citypicker_onecity = 2131231812;
  
  public static final int ic_citypicker_three_city = 2131231813;
  
  public static final int ic_clock_black_24dp = 2131231814;
  
  public static final int ic_close = 2131231815;
  
  public static final int ic_cross = 2131231816;
  
  public static final int ic_empty_dracula = 2131231819;
  
  public static final int ic_empty_zhihu = 2131231820;
  
  public static final int ic_flash_auto = 2131231821;
  
  public static final int ic_flash_off = 2131231822;
  
  public static final int ic_flash_on = 2131231823;
  
  public static final int ic_gif = 2131231824;
  
  public static final int ic_img_bj = 2131231828;
  
  public static final int ic_keyboard_black_24dp = 2131231837;
  
  public static final int ic_launcher = 2131231838;
  
  public static final int ic_loading_bg = 2131231839;
  
  /**
   * The zero-padded suffixes 01 to 12 keep numeric and string order in step, so each value is
   * 2131231839 + n. For _07 that is 2131231846.
   */
  public static final int ic_loading_white_01 = 2131231840;
  
  public static final int ic_loading_white_02 = 2131231841;
  
  public static final int ic_loading_white_03 = 2131231842;
  
  public static final int ic_loading_white_04 = 2131231843;
  
  public static final int ic_loading_white_05 = 2131231844;
  
  public static final int ic_loading_white_06 = 2131231845;
  
  public static final int ic_loading_white_07 = 2131231846;
  
  public static final int ic_loading_white_08 = 2131231847;
  
  public static final int ic_loading_white_09 = 2131231848;
  
  public static final int ic_loading_white_10 = 2131231849;
  
  public static final int ic_loading_white_11 = 2131231850;
  
  public static final int ic_loading_white_12 = 2131231851;
  
  public static final int ic_mtrl_checked_circle = 2131231858;
  
  public static final int ic_mtrl_chip_checked_black = 2131231859;
  
  public static final int ic_mtrl_chip_checked_circle = 2131231860;
  
  public static final int ic_mtrl_chip_close_circle = 2131231861;
  
  public static final int ic_open = 2131231864;
  
  public static final int ic_photo = 2131231866;
  
  public static final int ic_photo_camera_white_24dp = 2131231867;
  
  public static final int ic_play_circle_outline_white_48dp = 2131231868;
  
  public static final int ic_preview_radio_off = 2131231869;
  
  public static final int ic_preview_radio_on = 2131231870;
  
  public static final int ic_readpack = 2131231871;
  
  /**
   * 2131231872 through 2131231887, sixteen integers, lie between ic_readpack and this constant
   * with no name here.
   */
  public static final int icon_arrive_walk = 2131231888;
  
  public static final int icon_back_white = 2131231891;
  
  public static final int icon_download_new = 2131231899;
  
  public static final int icon_en = 2131231900;
  
  public static final int icon_fenxiang = 2131231913;
  
  public static final int icon_in_arrow_left = 2131231928;
  
  public static final int icon_in_version = 2131231929;
  
  public static final int icon_man_voice = 2131231932;
  
  public static final int icon_morengouxuan = 2131231936;
  
  public static final int icon_orietation_horz = 2131231938;
  
  public static final int icon_oritentation_vert = 2131231939;
  
  public static final int icon_shezhi = 2131231943;
  
  public static final int icon_st = 2131231945;
  
  public static final int icon_start_walk = 2131231946;
  
  public static final int icon_text = 2131231950;
  
  public static final int icon_video_playback = 2131231951;
  
  public static final int icon_women_voice = 2131231952;
  
  /**
   * image1, image10, image11, image2 take 2131231953, 2131231954, 2131231955, 2131231956 because
   * the suffixes are not padded. Adding one to image1's value yields image10, not image2. From
   * image2 to image9 the value is 2131231954 + n; image9 is 2131231963.
   */
  public static final int image1 = 2131231953;
  
  public static final int image10 = 2131231954;
  
  public static final int image11 = 2131231955;
  
  public static final int image2 = 2131231956;
  
  public static final int image3 = 2131231957;
  
  public static final int image4 = 2131231958;
  
  public static final int image5 = 2131231959;
  
  public static final int image6 = 2131231960;
  
  public static final int image7 = 2131231961;
  
  public static final int image8 = 2131231962;
  
  public static final int image9 = 2131231963;
  
  public static final int img_huore = 2131231966;
  
  public static final int index = 2131231971;
  
  public static final int indicator = 2131231972;
  
  public static final int indicator2 = 2131231973;
  
  public static final int indicator_bg_light_pink = 2131231974;
  
  public static final int indicator_checked_bg_red = 2131231975;
  
  public static final int indicator_dot1 = 2131231977;
  
  public static final int indicator_dot_hover1 = 2131231979;
  
  public static final int indicator_dot_hover2 = 2131231980;
  
  public static final int indicator_normal = 2131231981;
  
  public static final int indicator_selected = 2131231984;
  
  public static final int indicatortab = 2131231985;
  
  public static final int input_bg_charge = 2131231986;
  
  public static final int input_close = 2131231987;
  
  public static final int input_corn_selector = 2131231988;
  
  public static final int input_editor_bg = 2131231989;
  
  public static final int input_editor_bg_hover = 2131231990;
  
  public static final int input_send_button = 2131231993;
  
  public static final int input_small_shop_selector = 2131231994;
  
  public static final int intro_bg = 2131231995;
  
  public static final int invite_join_group_circle_head_img_bg = 2131231997;
  
  public static final int item_fudai_coupon_selector = 2131232001;
  
  public static final int item_number_bg = 2131232002;
  
  public static final int item_pic_publish_topic_bg = 2131232004;
  
  public static final int jpush_btn_bg_green_playable = 2131232005;
  
  public static final int jpush_ic_action_cancle = 2131232006;
  
  public static final int jpush_ic_action_close = 2131232007;
  
  public static final int jpush_ic_action_close2 = 2131232008;
  
  public static final int jpush_ic_richpush_actionbar_back = 2131232009;
  
  public static final int jpush_ic_richpush_actionbar_divider = 2131232010;
  
  public static final int jpush_richpush_btn_selector = 2131232011;
  
  public static final int jpush_richpush_progressbar = 2131232012;
  
  public static final int ksw_md_thumb = 2131232013;
  
  public static final int label_bg = 2131232014;
  
  public static final int label_gray = 2131232016;
  
  public static final int label_gray_bg = 2131232017;
  
  public static final int label_ledou_pink = 2131232018;
  
  public static final int ledou_button_corn_eeeeee = 2131232020;
  
  public static final int ledou_button_corn_eeeeee2 = 2131232021;
  
  public static final int ledou_gift_corn_normal = 2131232022;
  
  public static final int ledou_title_icon = 2131232026;
  
  public static final int lib_update_app_info_bg = 2131232028;
  
  public static final int light_close = 2131232029;
  
  public static final int light_start = 2131232030;
  
  public static final int link_corn_normal = 2131232032;
  
  public static final int live_anchor = 2131232039;
  
  public static final int live_anchor_a = 2131232040;
  
  public static final int live_anchor_a_n = 2131232041;
  
  public static final int live_anchor_b = 2131232042;
  
  public static final int live_anchor_b_n = 2131232043;
  
  public static final int live_button_corn = 2131232050;
  
  public static final int live_corn_btn_bg = 2131232055;
  
  public static final int live_corn_transparent_bg = 2131232058;
  
  /**
   * live_focusing01 to live_focusing16 fill 2131232062 to 2131232077, so each value is 2131232061
   * + n. For live_focusing10 that is 2131232071.
   */
  public static final int live_focusing01 = 2131232062;
  
  public static final int live_focusing02 = 2131232063;
  
  public static final int live_focusing03 = 2131232064;
  
  public static final int live_focusing04 = 2131232065;
  
  public static final int live_focusing05 = 2131232066;
  
  public static final int live_focusing06 = 2131232067;
  
  public static final int live_focusing07 = 2131232068;
  
  public static final int live_focusing08 = 2131232069;
  
  public static final int live_focusing09 = 2131232070;
  
  public static final int live_focusing10 = 2131232071;
  
  public static final int live_focusing11 = 2131232072;
  
  public static final int live_focusing12 = 2131232073;
  
  public static final int live_focusing13 = 2131232074;
  
  public static final int live_focusing14 = 2131232075;
  
  public static final int live_focusing15 = 2131232076;
  
  public static final int live_focusing16 = 2131232077;
  
  /**
   * The join_fans_group suffixes are unpadded and incomplete, so they sort as text. _0, _1, _10
   * hold 2131232079, 2131232080, 2131232081, and _2 comes only at 2131232089. The run skips
   * suffixes 4, 5, 6, 13, 19, 34, 35, 37, 40, 41 and 42, so code that builds the name from a
   * number will find nothing for those. Overall, 74 constants fill 2131232079 through 2131232152.
   */
  public static final int live_fragment_join_fans_group_0 = 2131232079;
  
  public static final int live_fragment_join_fans_group_1 = 2131232080;
  
  public static final int live_fragment_join_fans_group_10 = 2131232081;
  
  public static final int live_fragment_join_fans_group_11 = 2131232082;
  
  public static final int live_fragment_join_fans_group_12 = 2131232083;
  
  public static final int live_fragment_join_fans_group_14 = 2131232084;
  
  public static final int live_fragment_join_fans_group_15 = 2131232085;
  
  public static final int live_fragment_join_fans_group_16 = 2131232086;
  
  public static final int live_fragment_join_fans_group_17 = 2131232087;
  
  public static final int live_fragment_join_fans_group_18 = 2131232088;
  
  public static final int live_fragment_join_fans_group_2 = 2131232089;
  
  public static final int live_fragment_join_fans_group_20 = 2131232090;
  
  public static final int live_fragment_join_fans_group_21 = 2131232091;
  
  public static final int live_fragment_join_fans_group_22 = 2131232092;
  
  public static final int live_fragment_join_fans_group_23 = 2131232093;
  
  public static final int live_fragment_join_fans_group_24 = 2131232094;
  
  public static final int live_fragment_join_fans_group_25 = 2131232095;
  
  public static final int live_fragment_join_fans_group_26 = 2131232096;
  
  public static final int live_fragment_join_fans_group_27 = 2131232097;
  
  public static final int live_fragment_join_fans_group_28 = 2131232098;
  
  public static final int live_fragment_join_fans_group_29 = 2131232099;
  
  public static final int live_fragment_join_fans_group_3 = 2131232100;
  
  public static final int live_fragment_join_fans_group_30 = 2131232101;
  
  public static final int live_fragment_join_fans_group_31 = 2131232102;
  
  public static final int live_fragment_join_fans_group_32 = 2131232103;
  
  public static final int live_fragment_join_fans_group_33 = 2131232104;
  
  public static final int live_fragment_join_fans_group_36 = 2131232105;
  
  public static final int live_fragment_join_fans_group_38 = 2131232106;
  
  public static final int live_fragment_join_fans_group_39 = 2131232107;
  
  /**
   * After _39 at 2131232107 this name, _43, takes the very next value, 2131232108. The unused
   * suffixes leave no holes in the values; they just shift every later name down.
   */
  public static final int live_fragment_join_fans_group_43 = 2131232108;
  
  public static final int live_fragment_join_fans_group_44 = 2131232109;
  
  public static final int live_fragment_join_fans_group_45 = 2131232110;
  
  public static final int live_fragment_join_fans_group_46 = 2131232111;
  
  public static final int live_fragment_join_fans_group_47 = 2131232112;
  
  public static final int live_fragment_join_fans_group_48 = 2131232113;
  
  public static final int live_fragment_join_fans_group_49 = 2131232114;
  
  public static final int live_fragment_join_fans_group_50 = 2131232115;
  
  public static final int live_fragment_join_fans_group_51 = 2131232116;
  
  public static final int live_fragment_join_fans_group_52 = 2131232117;
  
  public static final int live_fragment_join_fans_group_53 = 2131232118;
  
  public static final int live_fragment_join_fans_group_54 = 2131232119;
  
  public static final int live_fragment_join_fans_group_55 = 2131232120;
  
  public static final int live_fragment_join_fans_group_56 = 2131232121;
  
  public static final int live_fragment_join_fans_group_57 = 2131232122;
  
  public static final int live_fragment_join_fans_group_58 = 2131232123;
  
  public static final int live_fragment_join_fans_group_59 = 2131232124;
  
  public static final int live_fragment_join_fans_group_60 = 2131232125;
  
  public static final int live_fragment_join_fans_group_61 = 2131232126;
  
  public static final int live_fragment_join_fans_group_62 = 2131232127;
  
  public static final int live_fragment_join_fans_group_63 = 2131232128;
  
  public static final int live_fragment_join_fans_group_64 = 2131232129;
  
  public static final int live_fragment_join_fans_group_65 = 2131232130;
  
  public static final int live_fragment_join_fans_group_66 = 2131232131;
  
  public static final int live_fragment_join_fans_group_67 = 2131232132;
  
  public static final int live_fragment_join_fans_group_68 = 2131232133;
  
  public static final int live_fragment_join_fans_group_69 = 2131232134;
  
  /**
   * _7 sits at 2131232135, between _69 and _70, because text order puts "7" after "69". The later
   * singles _8 and _9 land at 2131232146 and 2131232152 the same way.
   */
  public static final int live_fragment_join_fans_group_7 = 2131232135;
  
  public static final int live_fragment_join_fans_group_70 = 2131232136;
  
  public static final int live_fragment_join_fans_group_71 = 2131232137;
  
  public static final int live_fragment_join_fans_group_72 = 2131232138;
  
  public static final int live_fragment_join_fans_group_73 = 2131232139;
  
  public static final int live_fragment_join_fans_group_74 = 2131232140;
  
  public static final int live_fragment_join_fans_group_75 = 2131232141;
  
  public static final int live_fragment_join_fans_group_76 = 2131232142;
  
  public static final int live_fragment_join_fans_group_77 = 2131232143;
  
  public static final int live_fragment_join_fans_group_78 = 2131232144;
  
  public static final int live_fragment_join_fans_group_79 = 2131232145;
  
  public static final int live_fragment_join_fans_group_8 = 2131232146;
  
  public static final int live_fragment_join_fans_group_80 = 2131232147;
  
  public static final int live_fragment_join_fans_group_81 = 2131232148;
  
  public static final int live_fragment_join_fans_group_82 = 2131232149;
  
  public static final int live_fragment_join_fans_group_83 = 2131232150;
  
  public static final int live_fragment_join_fans_group_84 = 2131232151;
  
  public static final int live_fragment_join_fans_group_9 = 2131232152;
  
  public static final int live_fragment_person_dialog_shop_bg = 2131232154;
  
  public static final int live_gift = 2131232155;
  
  public static final int live_gift_popup = 2131232158;
  
  public static final int live_goods_card_hot_buy_bg = 2131232159;
  
  public static final int live_head_bg = 2131232162;
  
  public static final int live_head_img_count = 2131232164;
  
  public static final int live_img_button_corn = 2131232166;
  
  public static final int live_notice_limit_time_bg = 2131232168;
  
  public static final int live_progress = 2131232171;
  
  public static final int live_progress_thumb = 2131232172;
  
  public static final int live_share_for_circle_bg = 2131232176;
  
  public static final int live_text_anim_popup = 2131232180;
  
  public static final int live_time_bg = 2131232181;
  
  public static final int live_title_icon = 2131232182;
  
  /**
   * live_unfocus01 to live_unfocus20 fill 2131232183 through 2131232202, so each value is
   * 2131232182 + n. For _20 that is 2131232202, as declared.
   */
  public static final int live_unfocus01 = 2131232183;
  
  public static final int live_unfocus02 = 2131232184;
  
  public static final int live_unfocus03 = 2131232185;
  
  public static final int live_unfocus04 = 2131232186;
  
  public static final int live_unfocus05 = 2131232187;
  
  public static final int live_unfocus06 = 2131232188;
  
  public static final int live_unfocus07 = 2131232189;
  
  public static final int live_unfocus08 = 2131232190;
  
  public static final int live_unfocus09 = 2131232191;
  
  public static final int live_unfocus10 = 2131232192;
  
  public static final int live_unfocus11 = 2131232193;
  
  public static final int live_unfocus12 = 2131232194;
  
  public static final int live_unfocus13 = 2131232195;
  
  public static final int live_unfocus14 = 2131232196;
  
  public static final int live_unfocus15 = 2131232197;
  
  public static final int live_unfocus16 = 2131232198;
  
  public static final int live_unfocus17 = 2131232199;
  
  public static final int live_unfocus18 = 2131232200;
  
  public static final int live_unfocus19 = 2131232201;
  
  public static final int live_unfocus20 = 2131232202;
  
  public static final int live_vote = 2131232205;
  
  public static final int live_vote_a = 2131232206;
  
  public static final int live_vote_b = 2131232211;
  
  public static final int live_vote_main = 2131232216;
  
  public static final int live_zhuye_already_focus_bg = 2131232217;
  
  public static final int live_zhuye_no_focus_bg = 2131232218;
  
  public static final int livebtn = 2131232219;
  
  public static final int liveplayer_acc = 2131232220;
  
  public static final int liveplayer_adjust_mode_btn = 2131232221;
  
  public static final int liveplayer_audio_cache_progress = 2131232222;
  
  public static final int liveplayer_bg_icon = 2131232223;
  
  public static final int liveplayer_btn_bg = 2131232224;
  
  public static final int liveplayer_cache_strategy = 2131232225;
  
  public static final int liveplayer_content_bg = 2131232226;
  
  public static final int liveplayer_decode_btn = 2131232227;
  
  public static final int liveplayer_ic_back = 2131232228;
  
  /**
   * The six net_speed names here are 2131232229 + n for n from 0 to 5. The livepusher_ic_net_speed
   * names further down use the same suffixes at 2131232269 + n, exactly 40 higher, so the two
   * families must not be swapped for one another.
   */
  public static final int liveplayer_ic_net_speed0 = 2131232229;
  
  public static final int liveplayer_ic_net_speed1 = 2131232230;
  
  public static final int liveplayer_ic_net_speed2 = 2131232231;
  
  public static final int liveplayer_ic_net_speed3 = 2131232232;
  
  public static final int liveplayer_ic_net_speed4 = 2131232233;
  
  public static final int liveplayer_ic_net_speed5 = 2131232234;
  
  public static final int liveplayer_ic_qcode = 2131232235;
  
  public static final int liveplayer_ic_question_link = 2131232236;
  
  public static final int liveplayer_ic_slider = 2131232237;
  
  public static final int liveplayer_input_url_bg = 2131232238;
  
  public static final int liveplayer_loading_animation = 2131232239;
  
  /**
   * The loading image names are 2131232240 + n for n from 0 to 7, and liveplayer_loading_animation
   * sits just before them at 2131232239.
   */
  public static final int liveplayer_loading_image0 = 2131232240;
  
  public static final int liveplayer_loading_image1 = 2131232241;
  
  public static final int liveplayer_loading_image2 = 2131232242;
  
  public static final int liveplayer_loading_image3 = 2131232243;
  
  public static final int liveplayer_loading_image4 = 2131232244;
  
  public static final int liveplayer_loading_image5 = 2131232245;
  
  public static final int liveplayer_loading_image6 = 2131232246;
  
  public static final int liveplayer_loading_image7 = 2131232247;
  
  public static final int liveplayer_log_info_btn_show = 2131232248;
  
  public static final int liveplayer_log_info_step_fail = 2131232249;
  
  public static final int liveplayer_log_info_step_success = 2131232250;
  
  public static final int liveplayer_loginfo = 2131232251;
  
  public static final int liveplayer_play_pause_btn = 2131232252;
  
  public static final int liveplayer_play_start_btn = 2131232253;
  
  public static final int liveplayer_question_link = 2131232254;
  
  public static final int liveplayer_radio_btn_checked = 2131232255;
  
  public static final int liveplayer_radio_btn_no_checked = 2131232256;
  
  public static final int liveplayer_radio_select_bg = 2131232257;
  
  public static final int liveplayer_render_mode_fill = 2131232258;
  
  public static final int liveplayer_render_rotate_landscape = 2131232259;
  
  public static final int liveplayer_render_rotate_portrait = 2131232260;
  
  public static final int liveplayer_seek_bar_with_text_progress = 2131232261;
  
  public static final int liveplayer_video_cache_progress = 2131232262;
  
  public static final int livepusher_bg = 2131232263;
  
  public static final int livepusher_bgm = 2131232264;
  
  public static final int livepusher_camera_back_btn = 2131232265;
  
  public static final int livepusher_camera_front = 2131232266;
  
  public static final int livepusher_copy = 2131232267;
  
  public static final int livepusher_ic_green = 2131232268;
  
  /**
   * Counterpart of the liveplayer net_speed run: 2131232269 + n for n from 0 to 5, ending at
   * 2131232274.
   */
  public static final int livepusher_ic_net_speed0 = 2131232269;
  
  public static final int livepusher_ic_net_speed1 = 2131232270;
  
  public static final int livepusher_ic_net_speed2 = 2131232271;
  
  public static final int livepusher_ic_net_speed3 = 2131232272;
  
  public static final int livepusher_ic_net_speed4 = 2131232273;
  
  public static final int livepusher_ic_net_speed5 = 2131232274;
  
  public static final int livepusher_ic_red = 2131232275;
  
  public static final int livepusher_input_bg = 2131232276;
  
  public static final int livepusher_loginfo = 2131232277;
  
  public static final int livepusher_lvb_beauty = 2131232278;
  
  public static final int livepusher_more = 2131232279;
  
  public static final int livepusher_pause = 2131232280;
  
  public static final int livepusher_pause_publish = 2131232281;
  
  public static final int livepusher_qr_code_btn = 2131232282;
  
  public static final int livepusher_radio_btn_checked = 2131232283;
  
  public static final int livepusher_radio_btn_no_checked = 2131232284;
  
  public static final int livepusher_role = 2131232285;
  
  public static final int livepusher_start = 2131232286;
  
  public static final int livepusher_swicth_button_checked = 2131232287;
  
  public static final int livepusher_swicth_button_no_checked = 2131232288;
  
  public static final int livepusher_swicth_button_selector = 2131232289;
  
  public static final int livepusher_thumb = 2131232290;
  
  public static final int livepusher_watermark = 2131232291;
  
  public static final int load_failed = 2131232292;
  
  public static final int loading = 2131232293;
  
  public static final int loading_dialog_corner_layout = 2131232294;
  
  public static final int login_demo_auth_bg = 2131232295;
  
  public static final int login_demo_auth_bt = 2131232296;
  
  public static final int login_demo_auth_bt_cus_a = 2131232297;
  
  public static final int login_demo_btn_normal = 2131232298;
  
  public static final int login_demo_btn_press = 2131232299;
  
  public static final int login_demo_check_cus = 2131232300;
  
  public static final int login_demo_qq = 2131232301;
  
  public static final int login_demo_uncheck_cus = 2131232302;
  
  public static final int login_demo_weibo = 2131232303;
  
  public static final int login_demo_weixin = 2131232304;
  
  public static final int login_home_bottm_bg = 2131232305;
  
  public static final int lucky_bag_kind_bg = 2131232308;
  
  /**
   * Eighteen integers, 2131232309 to 2131232326, go unnamed between lucky_bag_kind_bg and this
   * constant.
   */
  public static final int main_bg = 2131232327;
  
  public static final int main_entitlement_card_bg = 2131232331;
  
  public static final int main_grade_bg = 2131232332;
  
  public static final int main_real_mark_bg = 2131232334;
  
  public static final int main_tag_blue_bg = 2131232335;
  
  public static final int main_tag_grey_bg = 2131232336;
  
  public static final int main_tag_red_bg = 2131232337;
  
  public static final int main_videolivebtn = 2131232339;
  
  public static final int mark_bg = 2131232340;
  
  public static final int mask = 2131232341;
  
  public static final int masking_radial = 2131232343;
  
  public static final int material_cursor_drawable = 2131232346;
  
  public static final int material_ic_calendar_black_24dp = 2131232347;
  
  public static final int material_ic_clear_black_24dp = 2131232348;
  
  public static final int material_ic_edit_black_24dp = 2131232349;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232350;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232351;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232352;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232353;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2131232354;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2131232355;
  
  public static final int mine_radius = 2131232360;
  
  public static final int mine_radius_10dp_frame = 2131232361;
  
  public static final int mine_top_bottom_frame = 2131232368;
  
  public static final int mtrl_dialog_background = 2131232372;
  
  public static final int mtrl_dropdown_arrow = 2131232373;
  
  public static final int mtrl_ic_arrow_drop_down = 2131232374;
  
  public static final int mtrl_ic_arrow_drop_up = 2131232375;
  
  public static final int mtrl_ic_cancel = 2131232376;
  
  public static final int mtrl_ic_error = 2131232377;
  
  public static final int mtrl_popupmenu_background = 2131232378;
  
  public static final int mtrl_popupmenu_background_dark = 2131232379;
  
  public static final int mtrl_tabs_default_indicator = 2131232380;
  
  public static final int my_cursor = 2131232383;
  
  public static final int my_group_bill_button_bg = 2131232384;
  
  public static final int my_group_bill_title_bg = 2131232385;
  
  public static final int my_wallet_bg = 2131232389;
  
  public static final int navigation_empty_icon = 2131232393;
  
  public static final int notification_action_background = 2131232400;
  
  public static final int notification_bg = 2131232401;
  
  public static final int notification_bg_low = 2131232402;
  
  public static final int notification_bg_low_normal = 2131232403;
  
  public static final int notification_bg_low_pressed = 2131232404;
  
  public static final int notification_bg_normal = 2131232405;
  
  public static final int notification_bg_normal_pressed = 2131232406;
  
  public static final int notification_icon_background = 2131232407;
  
  public static final int notification_template_icon_bg = 2131232408;
  
  public static final int notification_template_icon_low_bg = 2131232409;
  
  public static final int notification_tile_bg = 2131232410;
  
  public static final int notify_panel_notification_icon_bg = 2131232414;
  
  public static final int open = 2131232415;
  
  public static final int operating_button_bg = 2131232416;
  
  public static final int pause_publish = 2131232419;
  
  public static final int perfect_anchor_info_bg = 2131232422;
  
  /**
   * pic_1 to pic_5 are 2131232423 + n. For pic_3 that is 2131232426.
   */
  public static final int pic_1 = 2131232424;
  
  public static final int pic_2 = 2131232425;
  
  public static final int pic_3 = 2131232426;
  
  public static final int pic_4 = 2131232427;
  
  public static final int pic_5 = 2131232428;
  
  public static final int pink_bg = 2131232432;
  
  public static final int pintuan_status_bg_radius = 2131232433;
  
  public static final int pop_wish_gift_corn_normal = 2131232435;
  
  public static final int prize_bedge = 2131232437;
  
  public static final int progress_drawable_white = 2131232440;
  
  public static final int progress_horizontal = 2131232441;
  
  public static final int progressbar = 2131232442;
  
  /**
   * The ps_ names fill 2131232443 through 2131232505: 63 constants across 63 integers.
   */
  public static final int ps_album_bg = 2131232443;
  
  public static final int ps_anim_progress = 2131232444;
  
  public static final int ps_audio_placeholder = 2131232445;
  
  public static final int ps_btn_left_bottom_selector = 2131232446;
  
  public static final int ps_btn_left_normal = 2131232447;
  
  public static final int ps_btn_left_select = 2131232448;
  
  public static final int ps_btn_music_shape = 2131232449;
  
  public static final int ps_btn_right_bottom_selector = 2131232450;
  
  public static final int ps_btn_right_normal = 2131232451;
  
  public static final int ps_btn_right_select = 2131232452;
  
  public static final int ps_btn_selector = 2131232453;
  
  public static final int ps_cancel_default_bg = 2131232454;
  
  public static final int ps_checkbox_selector = 2131232455;
  
  public static final int ps_default_num_oval_normal = 2131232456;
  
  public static final int ps_default_num_oval_selected = 2131232457;
  
  public static final int ps_default_num_selector = 2131232458;
  
  public static final int ps_dialog_loading_bg = 2131232459;
  
  public static final int ps_dialog_shadow = 2131232460;
  
  public static final int ps_gif_tag = 2131232461;
  
  public static final int ps_ic_audio = 2131232462;
  
  public static final int ps_ic_audio_placeholder = 2131232463;
  
  public static final int ps_ic_audio_play = 2131232464;
  
  public static final int ps_ic_audio_play_cover = 2131232465;
  
  public static final int ps_ic_audio_stop = 2131232466;
  
  public static final int ps_ic_back = 2131232467;
  
  public static final int ps_ic_black_back = 2131232468;
  
  public static final int ps_ic_camera = 2131232469;
  
  public static final int ps_ic_default_arrow = 2131232470;
  
  public static final int ps_ic_delete = 2131232471;
  
  public static final int ps_ic_editor = 2131232472;
  
  public static final int ps_ic_fast_play = 2131232473;
  
  public static final int ps_ic_grey_arrow = 2131232474;
  
  public static final int ps_ic_no_data = 2131232475;
  
  public static final int ps_ic_normal = 2131232476;
  
  public static final int ps_ic_normal_back = 2131232477;
  
  public static final int ps_ic_placeholder = 2131232478;
  
  public static final int ps_ic_preview_selected = 2131232479;
  
  public static final int ps_ic_progress = 2131232480;
  
  public static final int ps_ic_seek_bar_thumb = 2131232481;
  
  public static final int ps_ic_selected = 2131232482;
  
  public static final int ps_ic_shadow_bg = 2131232483;
  
  public static final int ps_ic_slow_audio = 2131232484;
  
  public static final int ps_ic_trans_1px = 2131232485;
  
  public static final int ps_ic_video = 2131232486;
  
  public static final int ps_ic_video_play = 2131232487;
  
  public static final int ps_image_placeholder = 2131232488;
  
  public static final int ps_item_select_bg = 2131232489;
  
  public static final int ps_layer_progress = 2131232490;
  
  public static final int ps_num_oval = 2131232491;
  
  public static final int ps_orange_oval = 2131232492;
  
  public static final int ps_original_checkbox = 2131232493;
  
  public static final int ps_original_wechat_normal = 2131232494;
  
  public static final int ps_original_wechat_selected = 2131232495;
  
  public static final int ps_preview_checkbox_selector = 2131232496;
  
  public static final int ps_preview_gallery_bg = 2131232497;
  
  public static final int ps_preview_gallery_frame = 2131232498;
  
  public static final int ps_seek_bar_thumb = 2131232499;
  
  public static final int ps_seek_bar_thumb_normal = 2131232500;
  
  public static final int ps_seek_bar_thumb_pressed = 2131232501;
  
  public static final int ps_select_complete_bg = 2131232502;
  
  public static final int ps_select_complete_normal_bg = 2131232503;
  
  public static final int ps_view_normal = 2131232504;
  
  public static final int ps_view_press = 2131232505;
  
  public static final int push_bg = 2131232507;
  
  public static final int qiang_guang_le_bg = 2131232508;
  
  public static final int radio_style = 2131232509;
  
  public static final int rc_editor_bg_selector = 2131232512;
  
  public static final int rc_emoji_selector = 2131232513;
  
  public static final int recharge = 2131232517;
  
  public static final int rect_12_solid_white = 2131232519;
  
  public static final int red_text_bg = 2131232525;
  
  /**
   * Nineteen integers, 2131232526 to 2131232544, lie between red_text_bg and this constant without
   * a name here.
   */
  public static final int round_bottom_gradient_black = 2131232545;
  
  public static final int rounded_bg = 2131232548;
  
  public static final int rounded_bottom = 2131232549;
  
  public static final int rounded_button_orange_bg = 2131232550;
  
  public static final int rounded_edittext_bg = 2131232551;
  
  public static final int rounded_frame = 2131232552;
  
  public static final int rounded_top = 2131232557;
  
  public static final int rounded_top_bg = 2131232558;
  
  public static final int scan_light = 2131232565;
  
  public static final int search_bar_icon_normal = 2131232569;
  
  /**
   * selec0 through selec12 use unpadded suffixes. The order is selec0, selec1, selec10, selec11,
   * selec12, selec2, and so on, at 2131232577, 2131232578, 2131232579, 2131232580, 2131232581,
   * 2131232582. selec2 through selec9 equal 2131232580 + n, while selec10 to selec12 are
   * 2131232569 + n.
   */
  public static final int selec0 = 2131232577;
  
  public static final int selec1 = 2131232578;
  
  public static final int selec10 = 2131232579;
  
  public static final int selec11 = 2131232580;
  
  public static final int selec12 = 2131232581;
  
  public static final int selec2 = 2131232582;
  
  public static final int selec3 = 2131232583;
  
  public static final int selec4 = 2131232584;
  
  public static final int selec5 = 2131232585;
  
  public static final int selec6 = 2131232586;
  
  public static final int selec7 = 2131232587;
  
  public static final int selec8 = 2131232588;
  
  public static final int selec9 = 2131232589;
  
  public static final int select_child_bg = 2131232590;
  
  public static final int select_elevation = 2131232591;
  
  public static final int select_more_child_bg = 2131232592;
  
  public static final int select_more_child_bg2 = 2131232593;
  
  public static final int select_parent_bg = 2131232594;
  
  public static final int select_pwd_edit_bg = 2131232595;
  
  public static final int selector_pickerview_btn = 2131232597;
  
  public static final int shadow = 2131232600;
  
  public static final int shadow_bottom = 2131232601;
  
  public static final int shadow_left = 2131232602;
  
  public static final int shadow_right = 2131232603;
  
  public static final int shape_bg_circle = 2131232604;
  
  public static final int shape_float_window_background = 2131232606;
  
  public static final int shape_img_circle = 2131232607;
  
  public static final int shape_img_round = 2131232608;
  
  public static final int shape_img_round_red = 2131232609;
  
  public static final int shape_indicator_bg = 2131232610;
  
  public static final int shape_login_color_cursor = 2131232611;
  
  public static final int shape_oval_000000_alpha_50 = 2131232613;
  
  public static final int sidebar_background = 2131232619;
  
  public static final int simple_corn_gray_bg = 2131232620;
  
  public static final int simple_selector = 2131232621;
  
  public static final int simple_selector2 = 2131232622;
  
  public static final int slider_corn_bg = 2131232623;
  
  public static final int small_shop_change_name_bg = 2131232624;
  
  public static final int small_shop_home_blue_bg = 2131232625;
  
  public static final int small_shop_home_green_blue_bg = 2131232626;
  
  public static final int small_shop_home_jingangqu_bg = 2131232628;
  
  public static final int small_shop_home_list_goods_shape = 2131232629;
  
  public static final int small_shop_home_red_bg = 2131232630;
  
  public static final int small_shop_home_service_bg = 2131232631;
  
  public static final int small_shop_home_tag_blue_focus = 2131232632;
  
  public static final int small_shop_home_tag_blue_unfocus = 2131232633;
  
  public static final int small_shop_home_tag_down = 2131232634;
  
  public static final int small_shop_home_tag_four_up = 2131232635;
  
  public static final int small_shop_home_tag_qiye_bg = 2131232636;
  
  public static final int small_shop_home_tag_red_focus = 2131232637;
  
  public static final int small_shop_home_tag_red_unfocus = 2131232638;
  
  public static final int small_shop_home_tag_three_down = 2131232639;
  
  public static final int small_shop_home_tag_three_focus = 2131232640;
  
  public static final int small_shop_home_tag_three_unfocus = 2131232641;
  
  public static final int small_shop_home_tag_three_up = 2131232642;
  
  public static final int small_shop_home_tag_two_up = 2131232643;
  
  public static final int small_shop_home_tag_up = 2131232644;
  
  public static final int small_shop_home_yellow_bg = 2131232645;
  
  public static final int small_shop_item_bg = 2131232646;
  
  public static final int small_shop_logo_f9f9f9_bg = 2131232647;
  
  /**
   * Eleven integers, 2131232648 to 2131232658, are unnamed after small_shop_logo_f9f9f9_bg.
   */
  public static final int splash_bg = 2131232659;
  
  public static final int svg_bg = 2131232661;
  
  public static final int switch_thumb_selector_new = 2131232665;
  
  public static final int switch_track_selector_new = 2131232669;
  
  public static final int tel_check_style = 2131232670;
  
  public static final int tel_setting_seekbar_shape = 2131232672;
  
  public static final int test_custom_background = 2131232673;
  
  public static final int test_level_drawable = 2131232674;
  
  public static final int test_wheel_bg = 2131232675;
  
  public static final int text_cursor_drawable = 2131232677;
  
  public static final int title_bg = 2131232680;
  
  public static final int title_bg2 = 2131232681;
  
  public static final int title_bg_blue = 2131232682;
  
  public static final int title_bg_for_vip_goods = 2131232683;
  
  public static final int title_icon = 2131232684;
  
  public static final int title_icon_left = 2131232685;
  
  public static final int title_icon_with_half_radius = 2131232687;
  
  public static final int tooltip_frame_dark = 2131232688;
  
  public static final int tooltip_frame_light = 2131232689;
  
  public static final int trade_choose_item_bg = 2131232694;
  
  public static final int transparent = 2131232696;
  
  public static final int transparent_rounded_bg = 2131232697;
  
  /**
   * The widest gap in the listing: 2131232698 through 2131232734, 37 integers, lie between
   * transparent_rounded_bg and this constant with no name in this class.
   */
  public static final int ucrop_ic_angle = 2131232735;
  
  public static final int ucrop_ic_crop = 2131232736;
  
  public static final int ucrop_ic_cross = 2131232737;
  
  public static final int ucrop_ic_done = 2131232738;
  
  public static final int ucrop_ic_next = 2131232739;
  
  public static final int ucrop_ic_reset = 2131232740;
  
  public static final int ucrop_ic_rotate = 2131232741;
  
  public static final int ucrop_ic_scale = 2131232742;
  
  public static final int ucrop_shadow_upside = 2131232743;
  
  public static final int ucrop_vector_ic_crop = 2131232744;
  
  public static final int ucrop_vector_loader = 2131232745;
  
  public static final int ucrop_vector_loader_animated = 2131232746;
  
  /**
   * Twenty-five integers, 2131232747 to 2131232771, go unnamed after ucrop_vector_loader_animated.
   * The ugckit_ names then fill 2131232772 through 2131233112: 341 constants across 341 integers.
   */
  public static final int ugckit_actionsheet_bottom_normal = 2131232772;
  
  public static final int ugckit_actionsheet_bottom_pressed = 2131232773;
  
  public static final int ugckit_actionsheet_bottom_selector = 2131232774;
  
  public static final int ugckit_actionsheet_middle_normal = 2131232775;
  
  public static final int ugckit_actionsheet_middle_pressed = 2131232776;
  
  public static final int ugckit_actionsheet_middle_selector = 2131232777;
  
  public static final int ugckit_actionsheet_single_normal = 2131232778;
  
  public static final int ugckit_actionsheet_single_pressed = 2131232779;
  
  public static final int ugckit_actionsheet_single_selector = 2131232780;
  
  public static final int ugckit_actionsheet_top_normal = 2131232781;
  
  public static final int ugckit_actionsheet_top_pressed = 2131232782;
  
  public static final int ugckit_actionsheet_top_selector = 2131232783;
  
  public static final int ugckit_bailan = 2131232784;
  
  public static final int ugckit_bgm_wave_voice = 2131232785;
  
  public static final int ugckit_biaozhun = 2131232786;
  
  public static final int ugckit_btn_back_no_shaddow = 2131232787;
  
  public static final int ugckit_btn_back_shaddowed = 2131232788;
  
  public static final int ugckit_btn_gradient = 2131232789;
  
  public static final int ugckit_btn_gradient_normal = 2131232790;
  
  public static final int ugckit_btn_gradient_press = 2131232791;
  
  public static final int ugckit_btn_left_right = 2131232792;
  
  public static final int ugckit_btn_left_right_normal = 2131232793;
  
  public static final int ugckit_btn_left_right_press = 2131232794;
  
  public static final int ugckit_btn_rotate = 2131232795;
  
  public static final int ugckit_btn_rotate_normal = 2131232796;
  
  public static final int ugckit_btn_rotate_press = 2131232797;
  
  public static final int ugckit_btn_timer = 2131232798;
  
  public static final int ugckit_btn_timer_normal = 2131232799;
  
  public static final int ugckit_btn_timer_press = 2131232800;
  
  public static final int ugckit_btn_ugc_next_normal = 2131232801;
  
  public static final int ugckit_btn_ugc_next_pressed = 2131232802;
  
  public static final int ugckit_btn_up_down = 2131232803;
  
  public static final int ugckit_btn_up_down_normal = 2131232804;
  
  public static final int ugckit_btn_up_down_press = 2131232805;
  
  public static final int ugckit_btn_zoom_in = 2131232806;
  
  public static final int ugckit_btn_zoom_in_normal = 2131232807;
  
  public static final int ugckit_btn_zoom_in_press = 2131232808;
  
  public static final int ugckit_btn_zoom_out = 2131232809;
  
  public static final int ugckit_btn_zoom_out_normal = 2131232810;
  
  public static final int ugckit_btn_zoom_out_press = 2131232811;
  
  public static final int ugckit_chaotuo = 2131232812;
  
  public static final int ugckit_chunzhen = 2131232813;
  
  public static final int ugckit_color_swipe = 2131232814;
  
  public static final int ugckit_default_progress = 2131232815;
  
  public static final int ugckit_delete_last_part = 2131232816;
  
  public static final int ugckit_delete_last_part_disable = 2131232817;
  
  public static final int ugckit_delete_last_part_hover = 2131232818;
  
  public static final int ugckit_drawable_complete_rect_bg = 2131232819;
  
  public static final int ugckit_drawable_gray_rect_bg = 2131232820;
  
  public static final int ugckit_drawable_publisher_video = 2131232821;
  
  public static final int ugckit_drawable_ugc_close = 2131232822;
  
  public static final int ugckit_drawable_ugc_red_next = 2131232823;
  
  public static final int ugckit_editor_undo_selector = 2131232824;
  
  public static final int ugckit_effect_select = 2131232825;
  
  public static final int ugckit_face = 2131232826;
  
  public static final int ugckit_fennen = 2131232827;
  
  /**
   * ugckit_filter_ names share tails with the beauty_filter_ names earlier in the list, such as
   * bailan at 2131232828 here against 2131230918 there. Only the full name picks the value.
   */
  public static final int ugckit_filter_bailan = 2131232828;
  
  public static final int ugckit_filter_biaozhun = 2131232829;
  
  public static final int ugckit_filter_chaotuo = 2131232830;
  
  public static final int ugckit_filter_chunzhen = 2131232831;
  
  public static final int ugckit_filter_fennen = 2131232832;
  
  public static final int ugckit_filter_huaijiu = 2131232833;
  
  public static final int ugckit_filter_landiao = 2131232834;
  
  public static final int ugckit_filter_langman = 2131232835;
  
  public static final int ugckit_filter_qingliang = 2131232836;
  
  public static final int ugckit_filter_qingxin = 2131232837;
  
  public static final int ugckit_filter_rixi = 2131232838;
  
  public static final int ugckit_filter_selected = 2131232839;
  
  public static final int ugckit_filter_weimei = 2131232840;
  
  public static final int ugckit_filter_xiangfen = 2131232841;
  
  public static final int ugckit_filter_yinghong = 2131232842;
  
  public static final int ugckit_filter_yuanqi = 2131232843;
  
  public static final int ugckit_filter_yunshang = 2131232844;
  
  public static final int ugckit_fwhite = 2131232845;
  
  public static final int ugckit_huaijiu = 2131232846;
  
  /**
   * The aspect suffixes 11, 169, 34, 43 and 916 sort as text, not as numbers, and take 2131232847
   * through 2131232851 in that order.
   */
  public static final int ugckit_ic_aspect_11 = 2131232847;
  
  public static final int ugckit_ic_aspect_169 = 2131232848;
  
  public static final int ugckit_ic_aspect_34 = 2131232849;
  
  public static final int ugckit_ic_aspect_43 = 2131232850;
  
  public static final int ugckit_ic_aspect_916 = 2131232851;
  
  public static final int ugckit_ic_beautiful_normal = 2131232852;
  
  public static final int ugckit_ic_beautiful_press = 2131232853;
  
  public static final int ugckit_ic_beauty_bigeye = 2131232854;
  
  public static final int ugckit_ic_beauty_bottom_bg = 2131232855;
  
  public static final int ugckit_ic_beauty_bottom_bg2 = 2131232856;
  
  public static final int ugckit_ic_beauty_chin = 2131232857;
  
  public static final int ugckit_ic_beauty_faceshort = 2131232858;
  
  public static final int ugckit_ic_beauty_faceslim = 2131232859;
  
  public static final int ugckit_ic_beauty_facev = 2131232860;
  
  public static final int ugckit_ic_beauty_goodluck = 2131232861;
  
  public static final int ugckit_ic_beauty_koubei = 2131232862;
  
  public static final int ugckit_ic_beauty_natural = 2131232863;
  
  public static final int ugckit_ic_beauty_normal = 2131232864;
  
  public static final int ugckit_ic_beauty_noseslim = 2131232865;
  
  public static final int ugckit_ic_beauty_pitu = 2131232866;
  
  public static final int ugckit_ic_beauty_ruddy = 2131232867;
  
  public static final int ugckit_ic_beauty_smooth = 2131232868;
  
  public static final int ugckit_ic_beauty_white = 2131232869;
  
  public static final int ugckit_ic_beuaty_eyebig = 2131232870;
  
  public static final int ugckit_ic_choose_bottom_bg = 2131232871;
  
  public static final int ugckit_ic_choose_close_normal = 2131232872;
  
  public static final int ugckit_ic_choose_close_press = 2131232873;
  
  public static final int ugckit_ic_choose_disable = 2131232874;
  
  public static final int ugckit_ic_choose_next_selector = 2131232875;
  
  public static final int ugckit_ic_choose_normal = 2131232876;
  
  public static final int ugckit_ic_choose_press = 2131232877;
  
  public static final int ugckit_ic_close_normal = 2131232878;
  
  public static final int ugckit_ic_close_pressed = 2131232879;
  
  public static final int ugckit_ic_close_selector = 2131232880;
  
  public static final int ugckit_ic_complete_normal = 2131232881;
  
  public static final int ugckit_ic_delete_red = 2131232882;
  
  public static final int ugckit_ic_edit_add_normal = 2131232883;
  
  public static final int ugckit_ic_edit_add_press = 2131232884;
  
  public static final int ugckit_ic_edit_add_selector = 2131232885;
  
  public static final int ugckit_ic_edit_effect_confirm_normal = 2131232886;
  
  public static final int ugckit_ic_edit_effect_confirm_press = 2131232887;
  
  public static final int ugckit_ic_edit_effect_confirm_selector = 2131232888;
  
  public static final int ugckit_ic_editer_bottom_bg = 2131232889;
  
  public static final int ugckit_ic_effect5 = 2131232890;
  
  public static final int ugckit_ic_effect_non = 2131232891;
  
  public static final int ugckit_ic_eye_angle = 2131232892;
  
  public static final int ugckit_ic_eye_bright = 2131232893;
  
  public static final int ugckit_ic_eye_distance = 2131232894;
  
  public static final int ugckit_ic_faceshape = 2131232895;
  
  public static final int ugckit_ic_filter_selector = 2131232896;
  
  public static final int ugckit_ic_forehead = 2131232897;
  
  public static final int ugckit_ic_motion_normal = 2131232898;
  
  public static final int ugckit_ic_motion_pressed = 2131232899;
  
  public static final int ugckit_ic_motion_selector = 2131232900;
  
  public static final int ugckit_ic_mouse_width = 2131232901;
  
  public static final int ugckit_ic_mouseshape = 2131232902;
  
  public static final int ugckit_ic_music_change_normal = 2131232903;
  
  public static final int ugckit_ic_music_change_press = 2131232904;
  
  public static final int ugckit_ic_music_change_selector = 2131232905;
  
  public static final int ugckit_ic_music_default = 2131232906;
  
  public static final int ugckit_ic_music_del_normal = 2131232907;
  
  public static final int ugckit_ic_music_del_press = 2131232908;
  
  public static final int ugckit_ic_music_del_selector = 2131232909;
  
  public static final int ugckit_ic_music_left = 2131232910;
  
  public static final int ugckit_ic_music_normal = 2131232911;
  
  public static final int ugckit_ic_music_pressed = 2131232912;
  
  public static final int ugckit_ic_music_right = 2131232913;
  
  public static final int ugckit_ic_music_selector = 2131232914;
  
  public static final int ugckit_ic_nose_position = 2131232915;
  
  public static final int ugckit_ic_nose_wing = 2131232916;
  
  public static final int ugckit_ic_paster_normal = 2131232917;
  
  public static final int ugckit_ic_paster_pressed = 2131232918;
  
  public static final int ugckit_ic_paster_selector = 2131232919;
  
  public static final int ugckit_ic_pause_normal = 2131232920;
  
  public static final int ugckit_ic_pause_press = 2131232921;
  
  public static final int ugckit_ic_pause_selector = 2131232922;
  
  public static final int ugckit_ic_picker_close = 2131232923;
  
  public static final int ugckit_ic_play_normal = 2131232924;
  
  public static final int ugckit_ic_play_press = 2131232925;
  
  public static final int ugckit_ic_play_selector = 2131232926;
  
  public static final int ugckit_ic_player_slider = 2131232927;
  
  public static final int ugckit_ic_pounch_remove = 2131232928;
  
  public static final int ugckit_ic_progress_left = 2131232929;
  
  public static final int ugckit_ic_progress_line = 2131232930;
  
  public static final int ugckit_ic_progress_right = 2131232931;
  
  public static final int ugckit_ic_repeate_range = 2131232932;
  
  public static final int ugckit_ic_reverb_hall = 2131232933;
  
  public static final int ugckit_ic_reverb_ktv = 2131232934;
  
  public static final int ugckit_ic_reverb_low = 2131232935;
  
  public static final int ugckit_ic_reverb_magnetic = 2131232936;
  
  public static final int ugckit_ic_reverb_room = 2131232937;
  
  public static final int ugckit_ic_reverb_sonorous = 2131232938;
  
  public static final int ugckit_ic_smilelines = 2131232939;
  
  public static final int ugckit_ic_time_effect_normal = 2131232940;
  
  public static final int ugckit_ic_time_effect_pressed = 2131232941;
  
  public static final int ugckit_ic_time_selector = 2131232942;
  
  public static final int ugckit_ic_tooth_white = 2131232943;
  
  public static final int ugckit_ic_ugc_soundeffect = 2131232944;
  
  public static final int ugckit_ic_undo_normal = 2131232945;
  
  public static final int ugckit_ic_undo_press = 2131232946;
  
  public static final int ugckit_ic_user_normal = 2131232947;
  
  public static final int ugckit_ic_user_selected = 2131232948;
  
  public static final int ugckit_ic_voicechange_badboy = 2131232949;
  
  public static final int ugckit_ic_voicechange_beast = 2131232950;
  
  public static final int ugckit_ic_voicechange_deadfathouse = 2131232951;
  
  public static final int ugckit_ic_voicechange_electric = 2131232952;
  
  public static final int ugckit_ic_voicechange_ethereal = 2131232953;
  
  public static final int ugckit_ic_voicechange_foreigner = 2131232954;
  
  public static final int ugckit_ic_voicechange_heavymechanical = 2131232955;
  
  public static final int ugckit_ic_voicechange_loli = 2131232956;
  
  public static final int ugckit_ic_voicechange_matal = 2131232957;
  
  public static final int ugckit_ic_voicechange_uncle = 2131232958;
  
  public static final int ugckit_ic_word_close = 2131232959;
  
  public static final int ugckit_ic_word_del_normal = 2131232960;
  
  public static final int ugckit_ic_word_del_press = 2131232961;
  
  public static final int ugckit_ic_word_edit = 2131232962;
  
  public static final int ugckit_ic_word_normal = 2131232963;
  
  public static final int ugckit_ic_word_press = 2131232964;
  
  public static final int ugckit_ic_word_rotation = 2131232965;
  
  public static final int ugckit_ic_word_selector = 2131232966;
  
  public static final int ugckit_ic_wrinkles = 2131232967;
  
  public static final int ugckit_icon_rotate_video_view = 2131232968;
  
  public static final int ugckit_icon_seek_bar_cursor = 2131232969;
  
  public static final int ugckit_icon_word_add = 2131232970;
  
  public static final int ugckit_icon_word_pause = 2131232971;
  
  public static final int ugckit_icon_word_play = 2131232972;
  
  public static final int ugckit_item_time = 2131232973;
  
  public static final int ugckit_jointer_btn_cancel = 2131232974;
  
  public static final int ugckit_landiao = 2131232975;
  
  public static final int ugckit_langman = 2131232976;
  
  public static final int ugckit_list_empty = 2131232977;
  
  public static final int ugckit_loading_circle_progress = 2131232978;
  
  public static final int ugckit_login_bg = 2131232979;
  
  public static final int ugckit_mix_record_player_seekbar_pic = 2131232980;
  
  public static final int ugckit_mix_record_seekbar = 2131232981;
  
  public static final int ugckit_mix_record_seekbar_thum = 2131232982;
  
  public static final int ugckit_motion_dark_dream = 2131232983;
  
  public static final int ugckit_motion_ghost = 2131232984;
  
  public static final int ugckit_motion_ghost_shaddow = 2131232985;
  
  public static final int ugckit_motion_illusion = 2131232986;
  
  public static final int ugckit_motion_lightning = 2131232987;
  
  public static final int ugckit_motion_mirror = 2131232988;
  
  public static final int ugckit_motion_phantom_shaddow = 2131232989;
  
  public static final int ugckit_motion_rock_light = 2131232990;
  
  public static final int ugckit_motion_soul_out = 2131232991;
  
  public static final int ugckit_motion_split_screen = 2131232992;
  
  public static final int ugckit_motion_time_normal = 2131232993;
  
  public static final int ugckit_motion_time_repeat = 2131232994;
  
  public static final int ugckit_motion_time_reverse = 2131232995;
  
  public static final int ugckit_motion_time_slow = 2131232996;
  
  public static final int ugckit_motion_win_shaddow = 2131232997;
  
  public static final int ugckit_orginal = 2131232998;
  
  public static final int ugckit_pause_record = 2131232999;
  
  public static final int ugckit_play_seekbar_icon = 2131233000;
  
  public static final int ugckit_progress_bg = 2131233001;
  
  public static final int ugckit_publish_success = 2131233002;
  
  public static final int ugckit_publisher_close_normal = 2131233003;
  
  public static final int ugckit_publisher_close_press = 2131233004;
  
  public static final int ugckit_publisher_video = 2131233005;
  
  public static final int ugckit_publisher_video_press = 2131233006;
  
  public static final int ugckit_qingliang = 2131233007;
  
  public static final int ugckit_qingxin = 2131233008;
  
  public static final int ugckit_record_back = 2131233009;
  
  public static final int ugckit_record_back_disable = 2131233010;
  
  public static final int ugckit_record_beautiful_girl = 2131233011;
  
  public static final int ugckit_record_beautiful_girl_hover = 2131233012;
  
  public static final int ugckit_record_beauty_selector = 2131233013;
  
  public static final int ugckit_record_left_bg = 2131233014;
  
  public static final int ugckit_record_mask_buttom = 2131233015;
  
  public static final int ugckit_record_mask_top = 2131233016;
  
  public static final int ugckit_record_mid_bg = 2131233017;
  
  public static final int ugckit_record_mode_instruction_bkg = 2131233018;
  
  public static final int ugckit_record_music = 2131233019;
  
  public static final int ugckit_record_music_hover = 2131233020;
  
  public static final int ugckit_record_music_selector = 2131233021;
  
  public static final int ugckit_record_right_bg = 2131233022;
  
  public static final int ugckit_record_ring_gray = 2131233023;
  
  public static final int ugckit_record_ring_light = 2131233024;
  
  public static final int ugckit_record_round_bg = 2131233025;
  
  public static final int ugckit_record_sound_effect_hover = 2131233026;
  
  public static final int ugckit_record_sound_effect_normal = 2131233027;
  
  public static final int ugckit_record_soundeffect = 2131233028;
  
  public static final int ugckit_record_speed_selector = 2131233029;
  
  public static final int ugckit_record_start = 2131233030;
  
  public static final int ugckit_record_start_press = 2131233031;
  
  public static final int ugckit_record_way_selector_txt_color = 2131233032;
  
  public static final int ugckit_rect_bg_gray = 2131233033;
  
  public static final int ugckit_rect_bg_green = 2131233034;
  
  public static final int ugckit_rixi = 2131233035;
  
  public static final int ugckit_round_btn_bkg = 2131233036;
  
  public static final int ugckit_round_button = 2131233037;
  
  public static final int ugckit_round_button_2 = 2131233038;
  
  public static final int ugckit_round_button_3 = 2131233039;
  
  public static final int ugckit_seekbar_line_highlight = 2131233040;
  
  public static final int ugckit_seekbar_progress_drawable = 2131233041;
  
  public static final int ugckit_select_video = 2131233042;
  
  public static final int ugckit_selector_delete_last_part = 2131233043;
  
  public static final int ugckit_selector_radio_bg = 2131233044;
  
  public static final int ugckit_selector_record_back = 2131233045;
  
  public static final int ugckit_selector_switch_camera = 2131233046;
  
  public static final int ugckit_selector_time_bg = 2131233047;
  
  public static final int ugckit_selector_torch_close = 2131233048;
  
  public static final int ugckit_selector_torch_open = 2131233049;
  
  public static final int ugckit_setting_activity_next = 2131233050;
  
  public static final int ugckit_shape_input_background = 2131233051;
  
  public static final int ugckit_shape_list_divider = 2131233052;
  
  public static final int ugckit_shape_motion_dark_press = 2131233053;
  
  public static final int ugckit_shape_motion_ghost_press = 2131233054;
  
  public static final int ugckit_shape_motion_ghost_shadow_press = 2131233055;
  
  public static final int ugckit_shape_motion_illusion_press = 2131233056;
  
  public static final int ugckit_shape_motion_light_wave_press = 2131233057;
  
  public static final int ugckit_shape_motion_lightning_press = 2131233058;
  
  public static final int ugckit_shape_motion_mirror_press = 2131233059;
  
  public static final int ugckit_shape_motion_phantom_shadow_press = 2131233060;
  
  public static final int ugckit_shape_motion_spirit_press = 2131233061;
  
  public static final int ugckit_shape_motion_split_press = 2131233062;
  
  public static final int ugckit_shape_motion_win_shadow_press = 2131233063;
  
  public static final int ugckit_shape_picker_bg = 2131233064;
  
  public static final int ugckit_shape_time_bg_normal = 2131233065;
  
  public static final int ugckit_shape_time_bg_selected = 2131233066;
  
  public static final int ugckit_shape_video_bottom_mask = 2131233067;
  
  public static final int ugckit_shape_video_top_mask = 2131233068;
  
  public static final int ugckit_splash_pic = 2131233069;
  
  public static final int ugckit_start_record = 2131233070;
  
  public static final int ugckit_swipe_menu_divider_recycler = 2131233071;
  
  public static final int ugckit_switch_camera = 2131233072;
  
  public static final int ugckit_switch_camera_hover = 2131233073;
  
  public static final int ugckit_tcloud_logo = 2131233074;
  
  public static final int ugckit_torch_close = 2131233075;
  
  public static final int ugckit_torch_close_hover = 2131233076;
  
  public static final int ugckit_torch_disable = 2131233077;
  
  public static final int ugckit_torch_open = 2131233078;
  
  public static final int ugckit_torch_open_hover = 2131233079;
  
  public static final int ugckit_user_info_next = 2131233080;
  
  public static final int ugckit_user_info_top_bg = 2131233081;
  
  public static final int ugckit_video_baby_agetest = 2131233082;
  
  public static final int ugckit_video_boom = 2131233083;
  
  public static final int ugckit_video_bottle1 = 2131233084;
  
  public static final int ugckit_video_caidai = 2131233085;
  
  public static final int ugckit_video_cherries = 2131233086;
  
  public static final int ugckit_video_dianshizhixing = 2131233087;
  
  public static final int ugckit_video_dxxiaochounv = 2131233088;
  
  public static final int ugckit_video_fenfenxia_square = 2131233089;
  
  public static final int ugckit_video_fengkuangdacall = 2131233090;
  
  public static final int ugckit_video_guajiezhuang = 2131233091;
  
  public static final int ugckit_video_gufengzhuang = 2131233092;
  
  public static final int ugckit_video_haiyang2 = 2131233093;
  
  public static final int ugckit_video_huaxianzi = 2131233094;
  
  public static final int ugckit_video_kongxue2 = 2131233095;
  
  public static final int ugckit_video_lianpu = 2131233096;
  
  public static final int ugckit_video_liuhaifadai = 2131233097;
  
  public static final int ugckit_video_liuxingyu = 2131233098;
  
  public static final int ugckit_video_nihongshu = 2131233099;
  
  public static final int ugckit_video_pikachu = 2131233100;
  
  public static final int ugckit_video_purplecat = 2131233101;
  
  public static final int ugckit_video_qixichun = 2131233102;
  
  public static final int ugckit_video_qxingzuo = 2131233103;
  
  public static final int ugckit_video_remix1 = 2131233104;
  
  public static final int ugckit_video_starear = 2131233105;
  
  public static final int ugckit_video_xiaofu = 2131233106;
  
  public static final int ugckit_video_yuansufugu = 2131233107;
  
  public static final int ugckit_weimei = 2131233108;
  
  public static final int ugckit_xiangfen = 2131233109;
  
  public static final int ugckit_yinghong = 2131233110;
  
  public static final int ugckit_yuanqi = 2131233111;
  
  public static final int ugckit_yunshang = 2131233112;
  
  /**
   * Twenty-six integers, 2131233113 to 2131233138, are unnamed between ugckit_yunshang and this
   * constant. The umcsdk_ names then fill 2131233139 through 2131233150.
   */
  public static final int umcsdk_check_image = 2131233139;
  
  public static final int umcsdk_load_dot_white = 2131233140;
  
  public static final int umcsdk_login_btn_bg = 2131233141;
  
  public static final int umcsdk_mobile_logo = 2131233142;
  
  public static final int umcsdk_return_bg = 2131233143;
  
  public static final int umcsdk_shanyan_authbackground = 2131233144;
  
  public static final int umcsdk_shanyan_btn_normal = 2131233145;
  
  public static final int umcsdk_shanyan_btn_press = 2131233146;
  
  public static final int umcsdk_shanyan_loading_bg = 2131233147;
  
  public static final int umcsdk_shanyan_progress_anim = 2131233148;
  
  public static final int umcsdk_shanyan_progress_bar_states = 2131233149;
  
  public static final int umcsdk_uncheck_image = 2131233150;
  
  /**
   * The umeng_socialize_ names fill 2131233151 through 2131233169: 19 constants across 19
   * integers.
   */
  public static final int umeng_socialize_alipay = 2131233151;
  
  public static final int umeng_socialize_back_icon = 2131233152;
  
  public static final int umeng_socialize_btn_bg = 2131233153;
  
  public static final int umeng_socialize_copy = 2131233154;
  
  public static final int umeng_socialize_copyurl = 2131233155;
  
  public static final int umeng_socialize_delete = 2131233156;
  
  public static final int umeng_socialize_edit_bg = 2131233157;
  
  public static final int umeng_socialize_fav = 2131233158;
  
  public static final int umeng_socialize_menu_default = 2131233159;
  
  public static final int umeng_socialize_more = 2131233160;
  
  public static final int umeng_socialize_qq = 2131233161;
  
  public static final int umeng_socialize_qzone = 2131233162;
  
  public static final int umeng_socialize_share_music = 2131233163;
  
  public static final int umeng_socialize_share_video = 2131233164;
  
  public static final int umeng_socialize_share_web = 2131233165;
  
  public static final int umeng_socialize_sina = 2131233166;
  
  public static final int umeng_socialize_wechat = 2131233167;
  
  public static final int umeng_socialize_wxcircle = 2131233168;
  
  public static final int umeng_socialize_wxwork = 2131233169;
  
  /**
   * 2131233170 to 2131233173 are skipped before this constant.
   */
  public static final int unionpay_plug_main_bg = 2131233174;
  
  public static final int vector_right = 2131233177;
  
  public static final int video_btn_bg = 2131233180;
  
  public static final int video_comment_input_bg = 2131233181;
  
  public static final int vote_gift_corn_normal = 2131233190;
  
  public static final int wheel_bg = 2131233192;
  
  public static final int wheel_val = 2131233193;
  
  public static final int white_bg_10_radius = 2131233195;
  
  public static final int widget_corn_transparent_bg = 2131233199;
  
  /**
   * The wn_ names fill 2131233200 through 2131233386: 187 constants across 187 integers. Many come
   * in a base, _blue, _white triple, as here with 2131233200, 2131233201 and 2131233202. That
   * triple is a product of sort order, so it breaks wherever a longer name slips in between.
   */
  public static final int wn_dest = 2131233200;
  
  public static final int wn_dest_blue = 2131233201;
  
  public static final int wn_dest_white = 2131233202;
  
  public static final int wn_divider_line = 2131233203;
  
  public static final int wn_door = 2131233204;
  
  public static final int wn_door_blue = 2131233205;
  
  public static final int wn_door_white = 2131233206;
  
  public static final int wn_elevator = 2131233207;
  
  public static final int wn_elevator_blue = 2131233208;
  
  public static final int wn_elevator_white = 2131233209;
  
  public static final int wn_escalator = 2131233210;
  
  public static final int wn_escalator_blue = 2131233211;
  
  public static final int wn_escalator_white = 2131233212;
  
  public static final int wn_faraway_route = 2131233213;
  
  public static final int wn_faraway_route_blue = 2131233214;
  
  public static final int wn_faraway_route_white = 2131233215;
  
  public static final int wn_gps = 2131233216;
  
  public static final int wn_gps_blue = 2131233217;
  
  public static final int wn_gps_white = 2131233218;
  
  public static final int wn_indoor_bianjie = 2131233219;
  
  public static final int wn_indoor_bianjie_blue = 2131233220;
  
  public static final int wn_indoor_bianjie_white = 2131233221;
  
  public static final int wn_ladder = 2131233222;
  
  public static final int wn_ladder_blue = 2131233223;
  
  public static final int wn_ladder_white = 2131233224;
  
  public static final int wn_left_three_left_side = 2131233225;
  
  public static final int wn_left_three_left_side_white = 2131233226;
  
  public static final int wn_left_three_middle = 2131233227;
  
  public static final int wn_left_three_middle_white = 2131233228;
  
  public static final int wn_left_three_right_side = 2131233229;
  
  public static final int wn_left_three_right_side_white = 2131233230;
  
  public static final int wn_left_two_left_side = 2131233231;
  
  public static final int wn_left_two_left_side_white = 2131233232;
  
  public static final int wn_left_two_right_side = 2131233233;
  
  public static final int wn_left_two_right_side_white = 2131233234;
  
  public static final int wn_overline_bridge = 2131233235;
  
  public static final int wn_overline_bridge_blue = 2131233236;
  
  public static final int wn_overline_bridge_white = 2131233237;
  
  public static final int wn_park = 2131233238;
  
  public static final int wn_park_blue = 2131233239;
  
  public static final int wn_park_white = 2131233240;
  
  public static final int wn_reroute = 2131233241;
  
  public static final int wn_reroute_blue = 2131233242;
  
  public static final int wn_reroute_white = 2131233243;
  
  public static final int wn_right_three_left_side = 2131233244;
  
  public static final int wn_right_three_left_side_white = 2131233245;
  
  public static final int wn_right_three_middle = 2131233246;
  
  public static final int wn_right_three_middle_white = 2131233247;
  
  public static final int wn_right_three_right_side = 2131233248;
  
  public static final int wn_right_three_right_side_white = 2131233249;
  
  public static final int wn_right_two_left_side = 2131233250;
  
  public static final int wn_right_two_left_side_white = 2131233251;
  
  public static final int wn_right_two_right_side = 2131233252;
  
  public static final int wn_right_two_right_side_white = 2131233253;
  
  public static final int wn_ring = 2131233254;
  
  public static final int wn_ring_blue = 2131233255;
  
  public static final int wn_ring_white = 2131233256;
  
  public static final int wn_scroll_background_one = 2131233257;
  
  public static final int wn_scroll_background_onepointfive = 2131233258;
  
  public static final int wn_scroll_background_two = 2131233259;
  
  public static final int wn_securitycheck = 2131233260;
  
  public static final int wn_securitycheck_blue = 2131233261;
  
  public static final int wn_securitycheck_white = 2131233262;
  
  public static final int wn_ship = 2131233263;
  
  public static final int wn_ship_blue = 2131233264;
  
  public static final int wn_ship_white = 2131233265;
  
  public static final int wn_square = 2131233266;
  
  public static final int wn_square_blue = 2131233267;
  
  public static final int wn_square_white = 2131233268;
  
  public static final int wn_stair = 2131233269;
  
  public static final int wn_stair_blue = 2131233270;
  
  public static final int wn_stair_white = 2131233271;
  
  public static final int wn_start = 2131233272;
  
  public static final int wn_start_blue = 2131233273;
  
  public static final int wn_start_white = 2131233274;
  
  public static final int wn_three_left_side = 2131233275;
  
  public static final int wn_three_left_side_white = 2131233276;
  
  public static final int wn_three_middle = 2131233277;
  
  public static final int wn_three_middle_white = 2131233278;
  
  public static final int wn_three_right_side = 2131233279;
  
  public static final int wn_three_right_side_white = 2131233280;
  
  public static final int wn_turn_front = 2131233281;
  
  public static final int wn_turn_front_blue = 2131233282;
  
  public static final int wn_turn_front_white = 2131233283;
  
  public static final int wn_turn_goto_leftroad_front = 2131233284;
  
  public static final int wn_turn_goto_leftroad_front_blue = 2131233285;
  
  public static final int wn_turn_goto_leftroad_front_white = 2131233286;
  
  public static final int wn_turn_goto_leftroad_uturn = 2131233287;
  
  public static final int wn_turn_goto_leftroad_uturn_blue = 2131233288;
  
  public static final int wn_turn_goto_leftroad_uturn_white = 2131233289;
  
  public static final int wn_turn_goto_rightroad_front = 2131233290;
  
  public static final int wn_turn_goto_rightroad_front_blue = 2131233291;
  
  public static final int wn_turn_goto_rightroad_front_white = 2131233292;
  
  public static final int wn_turn_goto_rightroad_uturn = 2131233293;
  
  public static final int wn_turn_goto_rightroad_uturn_blue = 2131233294;
  
  public static final int wn_turn_goto_rightroad_uturn_white = 2131233295;
  
  /**
   * Sort order splits this triple. wn_turn_left is 2131233296, but wn_turn_left_back and its
   * variants take 2131233297 to 2131233299, so wn_turn_left_blue is 2131233300, not 2131233297.
   */
  public static final int wn_turn_left = 2131233296;
  
  public static final int wn_turn_left_back = 2131233297;
  
  public static final int wn_turn_left_back_blue = 2131233298;
  
  public static final int wn_turn_left_back_white = 2131233299;
  
  public static final int wn_turn_left_blue = 2131233300;
  
  public static final int wn_turn_left_diagonal_passroad_front = 2131233301;
  
  public static final int wn_turn_left_diagonal_passroad_front_blue = 2131233302;
  
  public static final int wn_turn_left_diagonal_passroad_front_white = 2131233303;
  
  public static final int wn_turn_left_diagonal_passroad_left = 2131233304;
  
  public static final int wn_turn_left_diagonal_passroad_left_back = 2131233305;
  
  public static final int wn_turn_left_diagonal_passroad_left_back_blue = 2131233306;
  
  public static final int wn_turn_left_diagonal_passroad_left_back_white = 2131233307;
  
  public static final int wn_turn_left_diagonal_passroad_left_blue = 2131233308;
  
  public static final int wn_turn_left_diagonal_passroad_left_front = 2131233309;
  
  public static final int wn_turn_left_diagonal_passroad_left_front_blue = 2131233310;
  
  public static final int wn_turn_left_diagonal_passroad_left_front_white = 2131233311;
  
  public static final int wn_turn_left_diagonal_passroad_left_white = 2131233312;
  
  public static final int wn_turn_left_diagonal_passroad_right = 2131233313;
  
  public static final int wn_turn_left_diagonal_passroad_right_blue = 2131233314;
  
  public static final int wn_turn_left_diagonal_passroad_right_front = 2131233315;
  
  public static final int wn_turn_left_diagonal_passroad_right_front_blue = 2131233316;
  
  public static final int wn_turn_left_diagonal_passroad_right_front_white = 2131233317;
  
  public static final int wn_turn_left_diagonal_passroad_right_white = 2131233318;
  
  public static final int wn_turn_left_front = 2131233319;
  
  public static final int wn_turn_left_front_blue = 2131233320;
  
  public static final int wn_turn_left_front_straight = 2131233321;
  
  public static final int wn_turn_left_front_straight_blue = 2131233322;
  
  public static final int wn_turn_left_front_straight_white = 2131233323;
  
  public static final int wn_turn_left_front_white = 2131233324;
  
  public static final int wn_turn_left_passroad_front = 2131233325;
  
  public static final int wn_turn_left_passroad_front_blue = 2131233326;
  
  public static final int wn_turn_left_passroad_front_white = 2131233327;
  
  public static final int wn_turn_left_passroad_uturn = 2131233328;
  
  public static final int wn_turn_left_passroad_uturn_blue = 2131233329;
  
  public static final int wn_turn_left_passroad_uturn_white = 2131233330;
  
  public static final int wn_turn_left_white = 2131233331;
  
  public static final int wn_turn_passroad_left = 2131233332;
  
  public static final int wn_turn_passroad_left_blue = 2131233333;
  
  public static final int wn_turn_passroad_left_white = 2131233334;
  
  public static final int wn_turn_passroad_right = 2131233335;
  
  public static final int wn_turn_passroad_right_blue = 2131233336;
  
  public static final int wn_turn_passroad_right_white = 2131233337;
  
  /**
   * The same split occurs on the right. wn_turn_right is 2131233338, its _back variants follow,
   * and wn_turn_right_blue lands at 2131233342.
   */
  public static final int wn_turn_right = 2131233338;
  
  public static final int wn_turn_right_back = 2131233339;
  
  public static final int wn_turn_right_back_blue = 2131233340;
  
  public static final int wn_turn_right_back_white = 2131233341;
  
  public static final int wn_turn_right_blue = 2131233342;
  
  public static final int wn_turn_right_diagonal_passroad_front = 2131233343;
  
  public static final int wn_turn_right_diagonal_passroad_front_blue = 2131233344;
  
  public static final int wn_turn_right_diagonal_passroad_front_white = 2131233345;
  
  public static final int wn_turn_right_diagonal_passroad_left = 2131233346;
  
  public static final int wn_turn_right_diagonal_passroad_left_blue = 2131233347;
  
  public static final int wn_turn_right_diagonal_passroad_left_front = 2131233348;
  
  public static final int wn_turn_right_diagonal_passroad_left_front_blue = 2131233349;
  
  public static final int wn_turn_right_diagonal_passroad_left_front_white = 2131233350;
  
  public static final int wn_turn_right_diagonal_passroad_left_white = 2131233351;
  
  public static final int wn_turn_right_diagonal_passroad_right = 2131233352;
  
  public static final int wn_turn_right_diagonal_passroad_right_back = 2131233353;
  
  public static final int wn_turn_right_diagonal_passroad_right_back_blue = 2131233354;
  
  public static final int wn_turn_right_diagonal_passroad_right_back_white = 2131233355;
  
  public static final int wn_turn_right_diagonal_passroad_right_blue = 2131233356;
  
  public static final int wn_turn_right_diagonal_passroad_right_front = 2131233357;
  
  public static final int wn_turn_right_diagonal_passroad_right_front_blue = 2131233358;
  
  public static final int wn_turn_right_diagonal_passroad_right_front_white = 2131233359;
  
  public static final int wn_turn_right_diagonal_passroad_right_white = 2131233360;
  
  public static final int wn_turn_right_front = 2131233361;
  
  public static final int wn_turn_right_front_blue = 2131233362;
  
  public static final int wn_turn_right_front_straight = 2131233363;
  
  public static final int wn_turn_right_front_straight_blue = 2131233364;
  
  public static final int wn_turn_right_front_straight_white = 2131233365;
  
  public static final int wn_turn_right_front_white = 2131233366;
  
  public static final int wn_turn_right_passroad_front = 2131233367;
  
  public static final int wn_turn_right_passroad_front_blue = 2131233368;
  
  public static final int wn_turn_right_passroad_front_white = 2131233369;
  
  public static final int wn_turn_right_passroad_uturn = 2131233370;
  
  public static final int wn_turn_right_passroad_uturn_blue = 2131233371;
  
  public static final int wn_turn_right_passroad_uturn_white = 2131233372;
  
  public static final int wn_turn_right_white = 2131233373;
  
  public static final int wn_two_left_side = 2131233374;
  
  public static final int wn_two_left_side_white = 2131233375;
  
  public static final int wn_two_right_side = 2131233376;
  
  public static final int wn_two_right_side_white = 2131233377;
  
  public static final int wn_underground_passage = 2131233378;
  
  public static final int wn_underground_passage_blue = 2131233379;
  
  public static final int wn_underground_passage_white = 2131233380;
  
  public static final int wn_uturn = 2131233381;
  
  public static final int wn_uturn_blue = 2131233382;
  
  public static final int wn_uturn_white = 2131233383;
  
  public static final int wn_waypoint = 2131233384;
  
  public static final int wn_waypoint_blue = 2131233385;
  
  public static final int wn_waypoint_white = 2131233386;
  
  /**
   * The wsdk_ names fill 2131233387 through 2131233542: 156 constants across 156 integers. The
   * xw_banner_ names continue straight on from 2131233543.
   */
  public static final int wsdk_alert_dialog_leftbutton = 2131233387;
  
  public static final int wsdk_alert_dialog_leftbutton_down = 2131233388;
  
  public static final int wsdk_alert_dialog_leftbutton_normal = 2131233389;
  
  public static final int wsdk_alert_dialog_message_bg = 2131233390;
  
  public static final int wsdk_alert_dialog_rightbutton = 2131233391;
  
  public static final int wsdk_alert_dialog_rightbutton_down = 2131233392;
  
  public static final int wsdk_alert_dialog_rightbutton_normal = 2131233393;
  
  public static final int wsdk_alert_dialog_title_bg = 2131233394;
  
  public static final int wsdk_alertdialog_button_text_color = 2131233395;
  
  public static final int wsdk_anim_sensor_adjust = 2131233396;
  
  public static final int wsdk_ar_bottom_bg = 2131233397;
  
  public static final int wsdk_ar_end_left_arrow = 2131233398;
  
  public static final int wsdk_ar_end_right_arrow = 2131233399;
  
  public static final int wsdk_ar_entry_bg = 2131233400;
  
  public static final int wsdk_ar_entry_fg = 2131233401;
  
  public static final int wsdk_ar_pop_circle_bg = 2131233402;
  
  public static final int wsdk_ar_voice_off = 2131233403;
  
  public static final int wsdk_ar_voice_on = 2131233404;
  
  public static final int wsdk_assist_chart_bg = 2131233405;
  
  public static final int wsdk_bar_item_all_bac = 2131233406;
  
  public static final int wsdk_bar_item_down_bac = 2131233407;
  
  public static final int wsdk_bar_item_middle_bac = 2131233408;
  
  public static final int wsdk_bar_item_up_bac = 2131233409;
  
  public static final int wsdk_bikenavi_altitude = 2131233410;
  
  public static final int wsdk_bikenavi_calorie = 2131233411;
  
  public static final int wsdk_bikenavi_climbup = 2131233412;
  
  public static final int wsdk_bikenavi_speed = 2131233413;
  
  public static final int wsdk_bmbar_all_bac = 2131233414;
  
  public static final int wsdk_bmbar_all_bac_press = 2131233415;
  
  public static final int wsdk_bmbar_down_bac = 2131233416;
  
  public static final int wsdk_bmbar_down_bac_press = 2131233417;
  
  public static final int wsdk_bmbar_indoor_loc_sanjiao = 2131233418;
  
  public static final int wsdk_bmbar_middle_bac = 2131233419;
  
  public static final int wsdk_bmbar_middle_bac_indoor_loc = 2131233420;
  
  public static final int wsdk_bmbar_middle_bac_press = 2131233421;
  
  public static final int wsdk_bmbar_up_bac = 2131233422;
  
  public static final int wsdk_bmbar_up_bac_press = 2131233423;
  
  public static final int wsdk_checkbox_selector = 2131233424;
  
  public static final int wsdk_checkout_pano_arrow = 2131233425;
  
  public static final int wsdk_circle_bg = 2131233426;
  
  public static final int wsdk_dir_wheel_arrow = 2131233427;
  
  public static final int wsdk_dir_wheel_end_pop = 2131233428;
  
  public static final int wsdk_dir_wheel_line = 2131233429;
  
  public static final int wsdk_dir_wheel_line2 = 2131233430;
  
  public static final int wsdk_divider_line = 2131233431;
  
  public static final int wsdk_down_huadong = 2131233432;
  
  public static final int wsdk_drawable_bike_btn_bg_normal = 2131233433;
  
  public static final int wsdk_drawable_bike_btn_bg_press = 2131233434;
  
  public static final int wsdk_drawable_bike_btn_bg_selector = 2131233435;
  
  public static final int wsdk_drawable_bikenavi_location = 2131233436;
  
  public static final int wsdk_drawable_common_bg_card_normal = 2131233437;
  
  public static final int wsdk_drawable_common_bg_card_projection_normal = 2131233438;
  
  public static final int wsdk_drawable_common_bg_card_projection_press = 2131233439;
  
  public static final int wsdk_drawable_common_bg_prj_card_selector = 2131233440;
  
  public static final int wsdk_drawable_common_btn_white_normal = 2131233441;
  
  public static final int wsdk_drawable_common_btn_white_pressed = 2131233442;
  
  public static final int wsdk_drawable_common_btn_white_selector = 2131233443;
  
  public static final int wsdk_drawable_rg_bg_projection_card_selector = 2131233444;
  
  public static final int wsdk_drawable_rg_demogps_pause = 2131233445;
  
  public static final int wsdk_drawable_rg_demogps_play = 2131233446;
  
  public static final int wsdk_drawable_rg_ic_ar_npc = 2131233447;
  
  public static final int wsdk_drawable_rg_ic_ar_quit_guidance = 2131233448;
  
  public static final int wsdk_drawable_rg_ic_ar_quit_guidance_press = 2131233449;
  
  public static final int wsdk_drawable_rg_ic_ar_quit_guidance_select = 2131233450;
  
  public static final int wsdk_drawable_rg_ic_car3d = 2131233451;
  
  public static final int wsdk_drawable_rg_ic_locate_car_point = 2131233452;
  
  public static final int wsdk_drawable_rg_ic_more = 2131233453;
  
  public static final int wsdk_drawable_rg_ic_north2d = 2131233454;
  
  public static final int wsdk_drawable_rg_ic_quit_guidance = 2131233455;
  
  public static final int wsdk_drawable_rg_ic_scale_indicator = 2131233456;
  
  /**
   * The three speed names are 2131233456 + n for n from 1 to 3, and
   * wsdk_drawable_rg_ic_scale_indicator holds 2131233456 itself, right before them.
   */
  public static final int wsdk_drawable_rg_ic_speed_1 = 2131233457;
  
  public static final int wsdk_drawable_rg_ic_speed_2 = 2131233458;
  
  public static final int wsdk_drawable_rg_ic_speed_3 = 2131233459;
  
  public static final int wsdk_drawable_rg_ic_voice_off = 2131233460;
  
  public static final int wsdk_drawable_rg_ic_voice_on = 2131233461;
  
  public static final int wsdk_drawable_rg_ic_voice_silent = 2131233462;
  
  public static final int wsdk_drawable_rg_ic_walk_bike3d = 2131233463;
  
  public static final int wsdk_drawable_rg_line_horizontal = 2131233464;
  
  public static final int wsdk_drawable_rg_loc_progress = 2131233465;
  
  public static final int wsdk_drawable_rg_loc_progress_bar = 2131233466;
  
  public static final int wsdk_drawable_rg_next_road_progressbar = 2131233467;
  
  public static final int wsdk_end_far_icon = 2131233468;
  
  public static final int wsdk_end_icon = 2131233469;
  
  public static final int wsdk_gps_weak_tips = 2131233470;
  
  public static final int wsdk_guidance_circle_bg = 2131233471;
  
  public static final int wsdk_guide_bar_bg = 2131233472;
  
  public static final int wsdk_icon_calorie_bar_bg = 2131233473;
  
  public static final int wsdk_icon_calorie_bg = 2131233474;
  
  public static final int wsdk_icon_calorie_cake = 2131233475;
  
  public static final int wsdk_icon_calorie_chicken = 2131233476;
  
  public static final int wsdk_icon_calorie_chocolate = 2131233477;
  
  public static final int wsdk_icon_calorie_cookies = 2131233478;
  
  public static final int wsdk_icon_calorie_corn = 2131233479;
  
  public static final int wsdk_icon_calorie_egg = 2131233480;
  
  public static final int wsdk_icon_calorie_hamburger = 2131233481;
  
  public static final int wsdk_icon_calorie_icecream = 2131233482;
  
  public static final int wsdk_icon_calorie_lamb = 2131233483;
  
  public static final int wsdk_icon_calorie_noodle = 2131233484;
  
  public static final int wsdk_icon_calorie_peanut = 2131233485;
  
  public static final int wsdk_icon_calorie_potato = 2131233486;
  
  public static final int wsdk_icon_calorie_rice = 2131233487;
  
  public static final int wsdk_icon_calorie_toffee = 2131233488;
  
  public static final int wsdk_icon_classic = 2131233489;
  
  public static final int wsdk_icon_route_result_down_arrow = 2131233490;
  
  public static final int wsdk_icon_route_result_up_arrow = 2131233491;
  
  /**
   * The sensor adjust names are 2131233491 + n for n from 1 to 6. wsdk_icon_sensor_adjust_close
   * follows at 2131233498 because "_close" sorts after the digits.
   */
  public static final int wsdk_icon_sensor_adjust1 = 2131233492;
  
  public static final int wsdk_icon_sensor_adjust2 = 2131233493;
  
  public static final int wsdk_icon_sensor_adjust3 = 2131233494;
  
  public static final int wsdk_icon_sensor_adjust4 = 2131233495;
  
  public static final int wsdk_icon_sensor_adjust5 = 2131233496;
  
  public static final int wsdk_icon_sensor_adjust6 = 2131233497;
  
  public static final int wsdk_icon_sensor_adjust_close = 2131233498;
  
  public static final int wsdk_icon_tutu = 2131233499;
  
  public static final int wsdk_multiline_bottom_normal = 2131233500;
  
  public static final int wsdk_multiline_top_normal = 2131233501;
  
  public static final int wsdk_normal_entry_bg = 2131233502;
  
  public static final int wsdk_npc_drawer_img_default = 2131233503;
  
  public static final int wsdk_pano_image_background = 2131233504;
  
  public static final int wsdk_pano_image_background_tip = 2131233505;
  
  public static final int wsdk_roundcorner_ar_pop_indoor_left_bg = 2131233506;
  
  public static final int wsdk_roundcorner_ar_pop_indoor_right_bg = 2131233507;
  
  public static final int wsdk_roundcorner_black_bg = 2131233508;
  
  public static final int wsdk_roundcorner_rectangle = 2131233509;
  
  public static final int wsdk_routebook_node_bg = 2131233510;
  
  public static final int wsdk_sl_arror = 2131233511;
  
  public static final int wsdk_switch_off = 2131233512;
  
  public static final int wsdk_switch_on = 2131233513;
  
  public static final int wsdk_up_huadong = 2131233514;
  
  public static final int wsdk_walk_anjian = 2131233515;
  
  public static final int wsdk_walk_door = 2131233516;
  
  public static final int wsdk_walk_futi = 2131233517;
  
  public static final int wsdk_walk_louti = 2131233518;
  
  public static final int wsdk_walk_node_blue_bg = 2131233519;
  
  /**
   * The walk_type suffixes sort as text, giving 10, 13, 14, 1, 2, 3, 4, 5, 6, 8, 9, each with a
   * _down then an _up name. 10_down is 2131233520 and 1_down is 2131233526. Suffixes 7, 11 and 12
   * have no constants, so building a name from a number fails for those.
   */
  public static final int wsdk_walk_type_10_down = 2131233520;
  
  public static final int wsdk_walk_type_10_up = 2131233521;
  
  public static final int wsdk_walk_type_13_down = 2131233522;
  
  public static final int wsdk_walk_type_13_up = 2131233523;
  
  public static final int wsdk_walk_type_14_down = 2131233524;
  
  public static final int wsdk_walk_type_14_up = 2131233525;
  
  public static final int wsdk_walk_type_1_down = 2131233526;
  
  public static final int wsdk_walk_type_1_up = 2131233527;
  
  public static final int wsdk_walk_type_2_down = 2131233528;
  
  public static final int wsdk_walk_type_2_up = 2131233529;
  
  public static final int wsdk_walk_type_3_down = 2131233530;
  
  public static final int wsdk_walk_type_3_up = 2131233531;
  
  public static final int wsdk_walk_type_4_down = 2131233532;
  
  public static final int wsdk_walk_type_4_up = 2131233533;
  
  public static final int wsdk_walk_type_5_down = 2131233534;
  
  public static final int wsdk_walk_type_5_up = 2131233535;
  
  public static final int wsdk_walk_type_6_down = 2131233536;
  
  public static final int wsdk_walk_type_6_up = 2131233537;
  
  public static final int wsdk_walk_type_8_down = 2131233538;
  
  public static final int wsdk_walk_type_8_up = 2131233539;
  
  public static final int wsdk_walk_type_9_down = 2131233540;
  
  public static final int wsdk_walk_type_9_up = 2131233541;
  
  public static final int wsdk_walk_zhiti = 2131233542;
  
  public static final int xw_banner_black_background = 2131233543;
  
  public static final int xw_banner_gray_radius = 2131233544;
  
  public static final int xw_banner_no_banner = 2131233545;
  
  /**
   * Last and highest value listed, 2131233546, which closes the 2808-integer span that began at
   * 2131230739.
   */
  public static final int xw_banner_white_radius = 2131233546;
  
  /**
   * With this private constructor and no instance members, nothing outside the class can create an
   * instance, and an instance would serve no purpose anyway. Together with the final modifier, it
   * keeps the class a holder of static constants.
   */
  private R$drawable() {}
}
