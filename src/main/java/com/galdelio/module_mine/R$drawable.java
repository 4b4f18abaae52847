/*
 * Maps drawable resource names to the int IDs that Android's resource lookups take, as
 * compile-time constants in one final class. Each value packs three parts: a package byte of 0x7f,
 * a type byte of 0x08 that every field here shares, and a 16-bit entry index unique to the name. A
 * caller passes a field's value to a resource API such as ContextCompat.getDrawable or
 * ImageView.setImageResource, which resolves the entry in the app's resource table. The class
 * holds no state and declares no methods, so no call order is needed.
 */
package com.galdelio.module_mine;

/**
 * Every field is static final int with a constant initializer, so Java inlines the number into
 * each class that reads it. If a value here is edited and those classes are not rebuilt, they keep
 * resolving the old ID. Values must stay distinct, because two names sharing an ID would resolve
 * to the same entry. None of them is 0, which Android reserves as the no-resource ID
 * (Resources.ID_NULL).
 */
public final class R$drawable {
    /**
     * Worked split of 0x7f080013: the top byte 0x7f is the package, the next byte 0x08 is the
     * type, and the low 16 bits 0x0013 give entry 19. The resource lookup uses all three parts, so
     * the whole int must be passed, not just the entry index.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080013;
    public static final int abc_action_bar_item_background_material = 0x7f080014;
    public static final int abc_btn_borderless_material = 0x7f080015;
    public static final int abc_btn_check_material = 0x7f080016;
    public static final int abc_btn_check_material_anim = 0x7f080017;
    /**
     * Names ending in _000 and _015 get 0x7f080018 and 0x7f080019, one apart. The numeric suffix
     * plays no part in the ID, which only follows the name's place when the names are sorted as
     * strings.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080018;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080019;
    public static final int abc_btn_colored_material = 0x7f08001a;
    public static final int abc_btn_default_mtrl_shape = 0x7f08001b;
    public static final int abc_btn_radio_material = 0x7f08001c;
    public static final int abc_btn_radio_material_anim = 0x7f08001d;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001e;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001f;
    /**
     * In the same way, _00001 and _00012 land on 0x7f080020 and 0x7f080021. A gap of eleven in the
     * suffix still yields the adjacent entries 32 and 33.
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080020;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080021;
    public static final int abc_cab_background_internal_bg = 0x7f080022;
    public static final int abc_cab_background_top_material = 0x7f080023;
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f080024;
    public static final int abc_control_background_material = 0x7f080025;
    public static final int abc_dialog_material_background = 0x7f080026;
    public static final int abc_edit_text_material = 0x7f080027;
    public static final int abc_ic_ab_back_material = 0x7f080028;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f080029;
    public static final int abc_ic_clear_material = 0x7f08002a;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002b;
    public static final int abc_ic_go_search_api_material = 0x7f08002c;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002d;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002e;
    public static final int abc_ic_menu_overflow_material = 0x7f08002f;
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080030;
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080031;
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080032;
    public static final int abc_ic_search_api_material = 0x7f080033;
    public static final int abc_ic_voice_search_api_material = 0x7f080034;
    public static final int abc_item_background_holo_dark = 0x7f080035;
    public static final int abc_item_background_holo_light = 0x7f080036;
    public static final int abc_list_divider_material = 0x7f080037;
    public static final int abc_list_divider_mtrl_alpha = 0x7f080038;
    public static final int abc_list_focused_holo = 0x7f080039;
    public static final int abc_list_longpressed_holo = 0x7f08003a;
    public static final int abc_list_pressed_holo_dark = 0x7f08003b;
    public static final int abc_list_pressed_holo_light = 0x7f08003c;
    /**
     * A field name's length has no effect on its value; a lookup by ID receives only the int, here
     * 0x7f08003d, entry 61.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003d;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003e;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003f;
    public static final int abc_list_selector_disabled_holo_light = 0x7f080040;
    public static final int abc_list_selector_holo_dark = 0x7f080041;
    public static final int abc_list_selector_holo_light = 0x7f080042;
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f080043;
    public static final int abc_popup_background_mtrl_mult = 0x7f080044;
    public static final int abc_ratingbar_indicator_material = 0x7f080045;
    public static final int abc_ratingbar_material = 0x7f080046;
    public static final int abc_ratingbar_small_material = 0x7f080047;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080048;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080049;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004a;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004b;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004c;
    public static final int abc_seekbar_thumb_material = 0x7f08004d;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004e;
    public static final int abc_seekbar_track_material = 0x7f08004f;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080050;
    public static final int abc_spinner_textfield_background_material = 0x7f080051;
    public static final int abc_star_black_48dp = 0x7f080052;
    public static final int abc_star_half_black_48dp = 0x7f080053;
    public static final int abc_switch_thumb_material = 0x7f080054;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080055;
    public static final int abc_tab_indicator_material = 0x7f080056;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080057;
    public static final int abc_text_cursor_material = 0x7f080058;
    public static final int abc_text_select_handle_left_mtrl = 0x7f080059;
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08005a;
    public static final int abc_text_select_handle_right_mtrl = 0x7f08005b;
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005c;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005d;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005e;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005f;
    public static final int abc_textfield_search_material = 0x7f080060;
    /**
     * Entry 0x0061, which is 97, is the last in the abc_ run. That run spans entries 19 through
     * 97, so it holds 79 names.
     */
    public static final int abc_vector_test = 0x7f080061;
    /**
     * The action_ run starts at entry 98 (0x62), right where abc_ ends, because 'abc' sorts before
     * 'act' at the second letter.
     */
    public static final int action_audio_selector = 0x7f080062;
    public static final int action_face_selector = 0x7f080063;
    public static final int action_more_selector = 0x7f080064;
    public static final int action_sheet_text7_bg = 0x7f080065;
    public static final int action_sheet_text7_bg_fafafa = 0x7f080066;
    public static final int action_textinput_selector = 0x7f080067;
    public static final int ad_dcloud_main_skip_bg = 0x7f080068;
    public static final int ad_dcloud_main_skip_shape = 0x7f080069;
    /**
     * add_group_member follows the ad_ names. Comparing 'ad_' with 'add', the underscore (0x5F)
     * sorts below 'd' (0x64), so the ad_ entries 0x68 and 0x69 come first and this one takes 0x6a,
     * entry 106.
     */
    public static final int add_group_member = 0x7f08006a;
    public static final int ai_bg_blue = 0x7f08006b;
    public static final int ai_bg_gray = 0x7f08006c;
    public static final int ai_bg_lightblue = 0x7f08006d;
    public static final int ai_bg_orange = 0x7f08006e;
    public static final int ai_bg_purple = 0x7f08006f;
    public static final int ai_bg_red = 0x7f080070;
    public static final int ai_change_content_icon = 0x7f080071;
    public static final int ai_change_loading = 0x7f080072;
    /**
     * album_ names start at 0x73 (115), right after the ai_ run ends at 0x72, because 'ai' sorts
     * before 'al' at the second letter.
     */
    public static final int album_abc_spinner_white = 0x7f080073;
    public static final int album_ic_add_photo_white = 0x7f080074;
    public static final int album_ic_back_white = 0x7f080075;
    public static final int album_ic_done_white = 0x7f080076;
    public static final int album_ic_eye_white = 0x7f080077;
    /**
     * alert_ follows album_ because 'b' ranks below 'e' at the third letter. Further down,
     * alert_btn_left and alert_btn_left_sel sit at 0x7a and 0x7b, with the shorter name first.
     */
    public static final int alert_bg = 0x7f080078;
    public static final int alert_btn = 0x7f080079;
    public static final int alert_btn_left = 0x7f08007a;
    public static final int alert_btn_left_sel = 0x7f08007b;
    public static final int alert_btn_right = 0x7f08007c;
    public static final int alert_btn_right_sel = 0x7f08007d;
    public static final int alert_btn_sel = 0x7f08007e;
    public static final int alert_dialog_left_selector = 0x7f08007f;
    public static final int alert_dialog_right_selector = 0x7f080080;
    public static final int alert_dialog_selector = 0x7f080081;
    public static final int all_orders_bg = 0x7f080082;
    public static final int all_orders_white_edge_bg = 0x7f080083;
    public static final int anchor_button_corn = 0x7f080084;
    public static final int anchor_goods_num_bg = 0x7f080085;
    public static final int anchor_goods_selector = 0x7f080086;
    /**
     * anchroom_ follows the anchor_ entries because the fifth letters compare as 'o' before 'r'.
     * It takes entry 0x87, which is 135.
     */
    public static final int anchroom_stop_live_dialog_bg = 0x7f080087;
    public static final int app_avatar2_bg = 0x7f080088;
    public static final int app_icn = 0x7f080089;
    public static final int arrow_down = 0x7f08008a;
    public static final int arrow_left = 0x7f08008b;
    /**
     * A name that extends another by a suffix sorts right after it, so arrow_left1 (0x8c) sits
     * directly behind arrow_left (0x8b).
     */
    public static final int arrow_left1 = 0x7f08008c;
    public static final int arrow_right = 0x7f08008d;
    public static final int arrow_up = 0x7f08008e;
    public static final int audio_effect_setting_bg_gradient = 0x7f08008f;
    public static final int audio_effect_setting_bgm_back = 0x7f080090;
    public static final int audio_effect_setting_bgm_pause = 0x7f080091;
    public static final int audio_effect_setting_bgm_play = 0x7f080092;
    public static final int audio_effect_setting_changetype_child = 0x7f080093;
    public static final int audio_effect_setting_changetype_dashu = 0x7f080094;
    public static final int audio_effect_setting_changetype_dianliu = 0x7f080095;
    public static final int audio_effect_setting_changetype_feizai = 0x7f080096;
    public static final int audio_effect_setting_changetype_foreign = 0x7f080097;
    public static final int audio_effect_setting_changetype_kongling = 0x7f080098;
    public static final int audio_effect_setting_changetype_kunsou = 0x7f080099;
    public static final int audio_effect_setting_changetype_luoli = 0x7f08009a;
    public static final int audio_effect_setting_changetype_machine = 0x7f08009b;
    public static final int audio_effect_setting_changetype_metal = 0x7f08009c;
    public static final int audio_effect_setting_changetype_original_close = 0x7f08009d;
    public static final int audio_effect_setting_changetype_original_open = 0x7f08009e;
    public static final int audio_effect_setting_changetype_sick = 0x7f08009f;
    public static final int audio_effect_setting_circle_selected = 0x7f0800a0;
    public static final int audio_effect_setting_reverbtype_cixing = 0x7f0800a1;
    public static final int audio_effect_setting_reverbtype_heavymetal = 0x7f0800a2;
    public static final int audio_effect_setting_reverbtype_hongliang = 0x7f0800a3;
    public static final int audio_effect_setting_reverbtype_ktv = 0x7f0800a4;
    public static final int audio_effect_setting_reverbtype_lowdeep = 0x7f0800a5;
    public static final int audio_effect_setting_reverbtype_meeting = 0x7f0800a6;
    public static final int audio_effect_setting_reverbtype_origin = 0x7f0800a7;
    public static final int audio_effect_setting_reverbtype_origin_high = 0x7f0800a8;
    public static final int audio_effect_setting_reverbtype_room = 0x7f0800a9;
    public static final int audio_effect_setting_seekbar_shape = 0x7f0800aa;
    public static final int audio_effect_setting_selected_button = 0x7f0800ab;
    public static final int audio_effect_setting_shape_seekbar_btn = 0x7f0800ac;
    public static final int audio_effect_setting_volume_icon = 0x7f0800ad;
    /**
     * If one of these ints is passed to Resources.getDrawable in a process whose resource table
     * lacks the entry, the call throws Resources.NotFoundException rather than returning null.
     * This entry is 0xae, which is 174.
     */
    public static final int avd_hide_password = 0x7f0800ae;
    public static final int avd_show_password = 0x7f0800af;
    /**
     * back holds 0x7f0800b0, entry 176, and back2 holds the next value, 177. They share the same
     * package and type bytes as every other field, so only the low 16 bits tell them apart.
     */
    public static final int back = 0x7f0800b0;
    public static final int back2 = 0x7f0800b1;
    public static final int bank_button_corn_normal_error = 0x7f0800b2;
    public static final int bank_button_corn_normal_error_100dp = 0x7f0800b3;
    public static final int bank_corn_one = 0x7f0800b4;
    public static final int bank_corn_text = 0x7f0800b5;
    public static final int bank_corn_two = 0x7f0800b6;
    public static final int bank_input_corn = 0x7f0800b7;
    public static final int bank_input_corn_focus = 0x7f0800b8;
    public static final int bank_tag_bg = 0x7f0800b9;
    /**
     * bankinput_corn_selector comes after all the bank_ names because '_' (0x5F) ranks below 'i'
     * (0x69). Its entry, 0xba, is 186.
     */
    public static final int bankinput_corn_selector = 0x7f0800ba;
    public static final int banner_selected_shape = 0x7f0800bb;
    public static final int banner_selected_shape2 = 0x7f0800bc;
    public static final int banner_unselected_shape = 0x7f0800bd;
    public static final int bar_back = 0x7f0800be;
    public static final int base_article_bigimage = 0x7f0800bf;
    /**
     * The beauty_ names fill entries 0xc0 to 0x124, which is 192 to 292, for 101 values in one
     * unbroken run.
     */
    public static final int beauty_bailan = 0x7f0800c0;
    public static final int beauty_baixi = 0x7f0800c1;
    public static final int beauty_biaozhun = 0x7f0800c2;
    public static final int beauty_chaotuo = 0x7f0800c3;
    public static final int beauty_chunzhen = 0x7f0800c4;
    public static final int beauty_fennen = 0x7f0800c5;
    /**
     * beauty_filter_ names sort between beauty_fennen and beauty_fwhite, since 'fi' ranks after
     * 'fe' and before 'fw'. This first one takes 0xc6, entry 198.
     */
    public static final int beauty_filter_bailan = 0x7f0800c6;
    public static final int beauty_filter_baixi = 0x7f0800c7;
    public static final int beauty_filter_biaozhun = 0x7f0800c8;
    public static final int beauty_filter_chaotuo = 0x7f0800c9;
    public static final int beauty_filter_chunzhen = 0x7f0800ca;
    public static final int beauty_filter_fennen = 0x7f0800cb;
    public static final int beauty_filter_huaijiu = 0x7f0800cc;
    public static final int beauty_filter_landiao = 0x7f0800cd;
    public static final int beauty_filter_langman = 0x7f0800ce;
    public static final int beauty_filter_qingliang = 0x7f0800cf;
    public static final int beauty_filter_qingxin = 0x7f0800d0;
    public static final int beauty_filter_rixi = 0x7f0800d1;
    public static final int beauty_filter_weimei = 0x7f0800d2;
    public static final int beauty_filter_white = 0x7f0800d3;
    public static final int beauty_filter_xiangfen = 0x7f0800d4;
    public static final int beauty_filter_yinghong = 0x7f0800d5;
    public static final int beauty_filter_yuanqi = 0x7f0800d6;
    public static final int beauty_filter_yunshang = 0x7f0800d7;
    public static final int beauty_filter_ziran = 0x7f0800d8;
    public static final int beauty_fwhite = 0x7f0800d9;
    public static final int beauty_huaijiu = 0x7f0800da;
    public static final int beauty_ic_bigeye = 0x7f0800db;
    public static final int beauty_ic_bottom_bg = 0x7f0800dc;
    public static final int beauty_ic_bottom_bg2 = 0x7f0800dd;
    public static final int beauty_ic_chin = 0x7f0800de;
    public static final int beauty_ic_common_none = 0x7f0800df;
    public static final int beauty_ic_cutout_background_ai = 0x7f0800e0;
    public static final int beauty_ic_effect_boom = 0x7f0800e1;
    public static final int beauty_ic_effect_call = 0x7f0800e2;
    public static final int beauty_ic_effect_constellation = 0x7f0800e3;
    public static final int beauty_ic_effect_face_change = 0x7f0800e4;
    public static final int beauty_ic_effect_flower_fairy = 0x7f0800e5;
    public static final int beauty_ic_effect_headband = 0x7f0800e6;
    public static final int beauty_ic_effect_neon_rat = 0x7f0800e7;
    public static final int beauty_ic_effect_princess = 0x7f0800e8;
    public static final int beauty_ic_effect_purple_cat = 0x7f0800e9;
    public static final int beauty_ic_effect_ribbon = 0x7f0800ea;
    public static final int beauty_ic_effect_star_ear = 0x7f0800eb;
    public static final int beauty_ic_eye_angle = 0x7f0800ec;
    public static final int beauty_ic_eye_bright = 0x7f0800ed;
    public static final int beauty_ic_eye_distance = 0x7f0800ee;
    /**
     * beauty_ic_eyebig sorts after beauty_ic_eye_distance because, after 'eye', the underscore
     * precedes 'b'. It takes entry 0xef, which is 239.
     */
    public static final int beauty_ic_eyebig = 0x7f0800ef;
    public static final int beauty_ic_face_shape = 0x7f0800f0;
    public static final int beauty_ic_face_short = 0x7f0800f1;
    public static final int beauty_ic_faceslim = 0x7f0800f2;
    public static final int beauty_ic_facev = 0x7f0800f3;
    public static final int beauty_ic_forehead = 0x7f0800f4;
    public static final int beauty_ic_gesture_bottle_cap_challenge = 0x7f0800f5;
    public static final int beauty_ic_gesture_meteor_shower = 0x7f0800f6;
    public static final int beauty_ic_gesture_pikachu = 0x7f0800f7;
    public static final int beauty_ic_gesture_snow_control = 0x7f0800f8;
    public static final int beauty_ic_gesture_tv_star = 0x7f0800f9;
    public static final int beauty_ic_goodluck = 0x7f0800fa;
    public static final int beauty_ic_makeups_cherry = 0x7f0800fb;
    public static final int beauty_ic_makeups_costume = 0x7f0800fc;
    public static final int beauty_ic_makeups_lip = 0x7f0800fd;
    public static final int beauty_ic_makeups_mixing = 0x7f0800fe;
    public static final int beauty_ic_makeups_pink = 0x7f0800ff;
    public static final int beauty_ic_makeups_retro = 0x7f080100;
    public static final int beauty_ic_makeups_seas = 0x7f080101;
    public static final int beauty_ic_makeups_ugly = 0x7f080102;
    public static final int beauty_ic_makeups_widow = 0x7f080103;
    public static final int beauty_ic_mouse_shape = 0x7f080104;
    public static final int beauty_ic_mouse_width = 0x7f080105;
    public static final int beauty_ic_natural = 0x7f080106;
    public static final int beauty_ic_nose_position = 0x7f080107;
    public static final int beauty_ic_nose_wing = 0x7f080108;
    public static final int beauty_ic_noseslim = 0x7f080109;
    public static final int beauty_ic_pitu = 0x7f08010a;
    public static final int beauty_ic_pouch_remove = 0x7f08010b;
    public static final int beauty_ic_ruddy = 0x7f08010c;
    public static final int beauty_ic_smile_lines = 0x7f08010d;
    public static final int beauty_ic_smooth = 0x7f08010e;
    public static final int beauty_ic_tooth_white = 0x7f08010f;
    public static final int beauty_ic_white = 0x7f080110;
    public static final int beauty_ic_wrinkles = 0x7f080111;
    public static final int beauty_landiao = 0x7f080112;
    public static final int beauty_langman = 0x7f080113;
    /**
     * beauty_loading_circle_progress (0x114, entry 276) falls between beauty_langman and
     * beauty_orginal by the same string order. Nothing in the value tells what kind of drawable it
     * is, only where its entry sits.
     */
    public static final int beauty_loading_circle_progress = 0x7f080114;
    public static final int beauty_orginal = 0x7f080115;
    public static final int beauty_play_seekbar_icon = 0x7f080116;
    public static final int beauty_qingliang = 0x7f080117;
    public static final int beauty_qingxin = 0x7f080118;
    public static final int beauty_rebuild_seekbar_progress_drawable = 0x7f080119;
    public static final int beauty_rebuild_seekbar_progress_thumb = 0x7f08011a;
    public static final int beauty_rixi = 0x7f08011b;
    public static final int beauty_seekbar_progress_drawable = 0x7f08011c;
    public static final int beauty_text_color = 0x7f08011d;
    public static final int beauty_video_xiaofu = 0x7f08011e;
    public static final int beauty_weimei = 0x7f08011f;
    public static final int beauty_xiangfen = 0x7f080120;
    public static final int beauty_yinghong = 0x7f080121;
    public static final int beauty_yuanqi = 0x7f080122;
    public static final int beauty_yunshang = 0x7f080123;
    public static final int beauty_ziran = 0x7f080124;
    public static final int below_fillet_grey_bg = 0x7f080125;
    /**
     * bg, with no suffix, takes 0x126 (entry 294) ahead of every bg_ name, because a string that
     * is a prefix of another sorts first.
     */
    public static final int bg = 0x7f080126;
    public static final int bg_000000_bottom_4dp = 0x7f080127;
    public static final int bg_192029_12dp = 0x7f080128;
    public static final int bg_222222_alpha_20_radius_6 = 0x7f080129;
    public static final int bg_262626_8dp = 0x7f08012a;
    /**
     * Among the bg_ names, digits sort before letters. That gives bg_192029, bg_222222, bg_262626
     * and then bg_2ec7ff, since at the second character '6' (0x36) ranks below 'e' (0x65).
     */
    public static final int bg_2ec7ff_2dp = 0x7f08012b;
    public static final int bg_333333_alpha_60_radius_6 = 0x7f08012c;
    public static final int bg_40fcee9c_8dp = 0x7f08012d;
    public static final int bg_4b68ff_4dp = 0x7f08012e;
    public static final int bg_4c76ff_3dp = 0x7f08012f;
    /**
     * bg_7f000000_100dp precedes bg_7f000000_10dp. Both share '10', and then '0' (0x30) sorts
     * below 'd' (0x64), so the longer number gets the lower entry, 0x130 (304), and the other gets
     * 0x131 (305).
     */
    public static final int bg_7f000000_100dp = 0x7f080130;
    public static final int bg_7f000000_10dp = 0x7f080131;
    public static final int bg_7f22222_4dp = 0x7f080132;
    public static final int bg_80222222_2dp = 0x7f080133;
    public static final int bg_99000000_100dp = 0x7f080134;
    public static final int bg_99000000_tl_br_8dp = 0x7f080135;
    public static final int bg_bd000000_8dp = 0x7f080136;
    public static final int bg_black_50_6dp = 0x7f080137;
    public static final int bg_black_rb_lb_12dp = 0x7f080138;
    public static final int bg_button_border = 0x7f080139;
    public static final int bg_c4d4ff_4dp = 0x7f08013a;
    public static final int bg_c9c9c9_2dp = 0x7f08013b;
    public static final int bg_c9d6ff_3dp = 0x7f08013c;
    public static final int bg_cccccc_100dp = 0x7f08013d;
    public static final int bg_dddee0_4dp = 0x7f08013e;
    public static final int bg_dff764d_4dp_line_f33f43 = 0x7f08013f;
    public static final int bg_divider = 0x7f080140;
    /**
     * bg_draw1, bg_draw13 and bg_draw15 take entries 0x141, 0x142 and 0x143 (321 to 323). The
     * order comes from the characters, not from the numbers 1, 13 and 15.
     */
    public static final int bg_draw1 = 0x7f080141;
    public static final int bg_draw13 = 0x7f080142;
    public static final int bg_draw15 = 0x7f080143;
    public static final int bg_e4edff_6dp = 0x7f080144;
    public static final int bg_e5ffff_6dp = 0x7f080145;
    public static final int bg_e6000000_10dp = 0x7f080146;
    public static final int bg_e7e2ff_6dp = 0x7f080147;
    public static final int bg_e8e8e8_17dp = 0x7f080148;
    public static final int bg_e9e9e9_0dp = 0x7f080149;
    public static final int bg_ea445a_16dp = 0x7f08014a;
    public static final int bg_eafff9_2dp = 0x7f08014b;
    public static final int bg_ececec_lt_rb_8dp = 0x7f08014c;
    public static final int bg_ecfofb_2dp = 0x7f08014d;
    public static final int bg_ededed_4dp = 0x7f08014e;
    public static final int bg_eeeeee_2dp = 0x7f08014f;
    public static final int bg_f0f0f0_4dp = 0x7f080150;
    /**
     * bg_f2f3f5_12dp precedes bg_f2f3f5_6dp because '1' ranks below '6'. Entry 0x151 (337) goes to
     * the former and 0x152 (338) to the latter.
     */
    public static final int bg_f2f3f5_12dp = 0x7f080151;
    public static final int bg_f2f3f5_6dp = 0x7f080152;
    public static final int bg_f2f5f7_4dp = 0x7f080153;
    public static final int bg_f2f5f7_50dp = 0x7f080154;
    public static final int bg_f33f74_2dp_line_2dp_width_2dp = 0x7f080155;
    public static final int bg_f33f74_tl_br_8dp = 0x7f080156;
    public static final int bg_f3f2f7_6dp = 0x7f080157;
    public static final int bg_f3f3f3_100dp = 0x7f080158;
    public static final int bg_f3f3f3_15dp = 0x7f080159;
    public static final int bg_f3f3f3_4dp = 0x7f08015a;
    /**
     * bg_f3f3f3_half_4dp follows the three bg_f3f3f3_ names that carry digits there, since every
     * digit sorts below 'h'. It takes 0x15b, entry 347.
     */
    public static final int bg_f3f3f3_half_4dp = 0x7f08015b;
    public static final int bg_f3f3f4_2dp = 0x7f08015c;
    public static final int bg_f3f3f4_6dp = 0x7f08015d;
    /**
     * The _padding variant sorts right after bg_f3f3f4_6dp because that name is its prefix. It is
     * a separate entry, 0x15e (350), so the two resolve independently.
     */
    public static final int bg_f3f3f4_6dp_padding = 0x7f08015e;
    public static final int bg_f3f3f4_right_12dp = 0x7f08015f;
    public static final int bg_f4f6f9_2dp = 0x7f080160;
    public static final int bg_f4f6fe_4dp = 0x7f080161;
    /**
     * The last entry here is 0x162, which is 354. From entry 19 to 354 the class holds 336 fields,
     * one for each value in that range, all under type byte 0x08.
     */
    public static final int bg_f5f5f5_100dp = 0x7f080162;
}
