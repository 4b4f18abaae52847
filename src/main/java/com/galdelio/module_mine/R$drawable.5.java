/*
 * Names drawable resources by giving each one an int constant in a final class in the
 * com.galdelio.module_mine package, so that other code can pass a field name where a drawable ID
 * is needed instead of a bare number. The class has no methods, constructors or mutable state;
 * callers only read its static final fields. Field names run in ASCII order, and the hex values
 * rise strictly with them, so a name's position in the list matches its position in the numbering.
 * Because every field is a compile-time constant, code that reads one has the literal number
 * compiled into it rather than a live reference to this class.
 */
package com.galdelio.module_mine;

/**
 * Part of the generated resource index for the module's drawable IDs.
 */
public final class R$drawable {
    /**
     * First and lowest constant, 0x7f080737, which is 2131232567 in decimal. Names are compared
     * character by character, so "search_17_bg" sorts before "search_6_bg" because '1' is less
     * than '6' at the first differing position, even though 17 is larger than 6 as a number.
     */
    public static final int search_17_bg=0x7f080737;

    /**
     * All values share the 0x7f08 upper half and differ only in the low bits, and all are below
     * Integer.MAX_VALUE, so they stay positive ints. As constant variables they are inlined into
     * classes that use them; a class compiled against an older value keeps that old number until
     * it is itself recompiled.
     */
    public static final int search_6_bg=0x7f080738;

    public static final int search_bar_icon_normal=0x7f080739;

    /**
     * A name that is a prefix of another sorts first. Here search_bg takes 0x73A, search_bg2 takes
     * 0x73B and search_bg2_goods takes 0x73C, following that prefix-first order.
     */
    public static final int search_bg=0x7f08073A;

    public static final int search_bg2=0x7f08073B;

    public static final int search_bg2_goods=0x7f08073C;

    /**
     * search_btn_bg sorts after search_bg2_goods because, after the shared "search_b", 'g' comes
     * before 't'. That is why it gets the next value, 0x73D.
     */
    public static final int search_btn_bg=0x7f08073D;

    public static final int search_round_bg=0x7f08073E;

    public static final int search_round_default_bg=0x7f08073F;

    public static final int seek_bar_thumb=0x7f080740;

    /**
     * The selec names are ordered as text, not as numbers: selec0, selec1, selec10, selec11,
     * selec12, selec2, up to selec9. Code must not compute one of these IDs by adding an offset to
     * selec0. For example, selec0 plus 2 is 0x743, which is selec10 and not selec2.
     */
    public static final int selec0=0x7f080741;

    public static final int selec1=0x7f080742;

    public static final int selec10=0x7f080743;

    public static final int selec11=0x7f080744;

    public static final int selec12=0x7f080745;

    /**
     * selec2 comes right after selec12 and gets 0x746. In character order "selec12" sorts before
     * "selec2" because '1' is less than '2'.
     */
    public static final int selec2=0x7f080746;

    public static final int selec3=0x7f080747;

    public static final int selec4=0x7f080748;

    public static final int selec5=0x7f080749;

    public static final int selec6=0x7f08074A;

    public static final int selec7=0x7f08074B;

    public static final int selec8=0x7f08074C;

    /**
     * selec9 is the last of the numbered run at 0x74D. The next name, select_child_bg, sorts after
     * it because '9' (0x39) comes before 't' (0x74) in ASCII.
     */
    public static final int selec9=0x7f08074D;

    public static final int select_child_bg=0x7f08074E;

    public static final int select_elevation=0x7f08074F;

    public static final int select_more_child_bg=0x7f080750;

    public static final int select_more_child_bg2=0x7f080751;

    public static final int select_parent_bg=0x7f080752;

    public static final int select_pwd_edit_bg=0x7f080753;

    public static final int selector_face_text=0x7f080754;

    /**
     * This constant is 0x755, and the next field, service, is 0x757. The values keep rising but
     * are not always consecutive, so code cannot assume that a neighbouring name has an ID one
     * higher.
     */
    public static final int selector_pickerview_btn=0x7f080755;

    /**
     * Takes 0x757, skipping 0x756. The value is kept as written; it is not produced by counting
     * fields.
     */
    public static final int service=0x7f080757;

    public static final int shadow=0x7f080758;

    public static final int shadow_bottom=0x7f080759;

    public static final int shadow_left=0x7f08075A;

    public static final int shadow_right=0x7f08075B;

    /**
     * Names with the shape_ prefix run from 0x75C to 0x768 with no break. They come after the
     * shadow_ names because 'd' is less than 'p' at the fifth character.
     */
    public static final int shape_bg_circle=0x7f08075C;

    public static final int shape_dialog=0x7f08075D;

    public static final int shape_float_window_background=0x7f08075E;

    public static final int shape_img_circle=0x7f08075F;

    public static final int shape_img_round=0x7f080760;

    public static final int shape_img_round_red=0x7f080761;

    public static final int shape_indicator_bg=0x7f080762;

    public static final int shape_login_color_cursor=0x7f080763;

    public static final int shape_message_red_bg=0x7f080764;

    public static final int shape_oval_000000_alpha_50=0x7f080765;

    public static final int shape_search=0x7f080766;

    public static final int shape_search_forim=0x7f080767;

    public static final int shape_side_bar_bg=0x7f080768;

    /**
     * Field names are used exactly as they appear. Java reads them only as identifiers, so their
     * meaning has no effect on their values or their order.
     */
    public static final int shoucang_corn=0x7f080769;

    public static final int shoucang_corn_gray=0x7f08076A;

    public static final int sidebar_background=0x7f08076B;

    public static final int simple_corn_gray_bg=0x7f08076C;

    public static final int simple_selector=0x7f08076D;

    public static final int simple_selector2=0x7f08076E;

    public static final int slider_corn_bg=0x7f08076F;

    /**
     * The small_shop_ names form one unbroken run from 0x770 to 0x789. Inside the run, ordering
     * still follows characters, so small_shop_home_tag_four_up comes before
     * small_shop_home_tag_qiye_bg because 'f' is less than 'q'.
     */
    public static final int small_shop_change_name_bg=0x7f080770;

    public static final int small_shop_home_blue_bg=0x7f080771;

    public static final int small_shop_home_green_blue_bg=0x7f080772;

    public static final int small_shop_home_head_logo_bg=0x7f080773;

    public static final int small_shop_home_jingangqu_bg=0x7f080774;

    public static final int small_shop_home_list_goods_shape=0x7f080775;

    public static final int small_shop_home_red_bg=0x7f080776;

    public static final int small_shop_home_service_bg=0x7f080777;

    public static final int small_shop_home_tag_blue_focus=0x7f080778;

    public static final int small_shop_home_tag_blue_unfocus=0x7f080779;

    public static final int small_shop_home_tag_down=0x7f08077A;

    public static final int small_shop_home_tag_four_up=0x7f08077B;

    public static final int small_shop_home_tag_qiye_bg=0x7f08077C;

    public static final int small_shop_home_tag_red_focus=0x7f08077D;

    public static final int small_shop_home_tag_red_unfocus=0x7f08077E;

    public static final int small_shop_home_tag_three_down=0x7f08077F;

    public static final int small_shop_home_tag_three_focus=0x7f080780;

    public static final int small_shop_home_tag_three_unfocus=0x7f080781;

    public static final int small_shop_home_tag_three_up=0x7f080782;

    public static final int small_shop_home_tag_two_up=0x7f080783;

    public static final int small_shop_home_tag_up=0x7f080784;

    public static final int small_shop_home_yellow_bg=0x7f080785;

    public static final int small_shop_item_bg=0x7f080786;

    public static final int small_shop_logo_f9f9f9_bg=0x7f080787;

    public static final int small_shop_main_text=0x7f080788;

    public static final int small_shop_style_dialog_bg=0x7f080789;

    /**
     * some_id_1 and some_id_2 sort before some_id_checkbox because digits come before lowercase
     * letters in ASCII.
     */
    public static final int some_id_1=0x7f08078A;

    public static final int some_id_2=0x7f08078B;

    public static final int some_id_checkbox=0x7f08078C;

    public static final int some_id_checkbox_selector=0x7f08078D;

    public static final int some_id_gray=0x7f08078E;

    /**
     * This constant is 0x78F, and some_id_login_default on the next field is 0x791. No field here
     * holds 0x790.
     */
    public static final int some_id_login_click=0x7f08078F;

    public static final int some_id_login_default=0x7f080791;

    /**
     * some_next_default follows the some_id_ names because, after "some_", 'i' comes before 'n'.
     * It takes 0x792, which is one above 0x791.
     */
    public static final int some_next_default=0x7f080792;

    public static final int splash_bg=0x7f080793;

    public static final int surrounding_topbar_bg=0x7f080794;

    public static final int svg_bg=0x7f080795;

    /**
     * switch_thumb is a prefix of the three names after it, so it takes the lowest value in its
     * run (0x796). The _blue, _gray and _selector_new variants follow in character order.
     */
    public static final int switch_thumb=0x7f080796;

    public static final int switch_thumb_blue=0x7f080797;

    public static final int switch_thumb_gray=0x7f080798;

    public static final int switch_thumb_selector_new=0x7f080799;

    /**
     * Hex letters can be upper or lower case in a Java int literal, so 0x7f08079A equals
     * 0x7f08079a. Changing only the case does not change the value.
     */
    public static final int switch_track=0x7f08079A;

    public static final int switch_track_blue=0x7f08079B;

    public static final int switch_track_gray=0x7f08079C;

    public static final int switch_track_selector_new=0x7f08079D;

    public static final int tel_check_style=0x7f08079E;

    public static final int tel_refresh=0x7f08079F;

    /**
     * 0x7A0 follows 0x79F: the low byte rolls over from 9F to A0, and the numbering carries on one
     * step at a time.
     */
    public static final int tel_setting_seekbar_shape=0x7f0807A0;

    public static final int test_custom_background=0x7f0807A1;

    public static final int test_level_drawable=0x7f0807A2;

    public static final int test_wheel_bg=0x7f0807A3;

    public static final int text_border=0x7f0807A4;

    public static final int text_cursor_drawable=0x7f0807A5;

    public static final int text_cursor_drawable_white=0x7f0807A6;

    public static final int title_bar_back=0x7f0807A7;

    public static final int title_bg=0x7f0807A8;

    public static final int title_bg2=0x7f0807A9;

    public static final int title_bg_blue=0x7f0807AA;

    public static final int title_bg_for_vip_goods=0x7f0807AB;

    public static final int title_icon=0x7f0807AC;

    public static final int title_icon_left=0x7f0807AD;

    public static final int title_icon_white=0x7f0807AE;

    public static final int title_icon_with_half_radius=0x7f0807AF;

    /**
     * tooltip_frame_dark and tooltip_frame_light sit next to each other at 0x7B0 and 0x7B1 because
     * their names differ only in the letter after "frame_", and 'd' is less than 'l'.
     */
    public static final int tooltip_frame_dark=0x7f0807B0;

    public static final int tooltip_frame_light=0x7f0807B1;

    /**
     * The short name top sorts before top_pop and topbar_bg because it is a prefix of both.
     * top_pop comes before topbar_bg because '_' (0x5F) is less than 'b' (0x62).
     */
    public static final int top=0x7f0807B2;

    public static final int top_pop=0x7f0807B3;

    public static final int topbar_bg=0x7f0807B4;

    public static final int topic_bg_22_radius=0x7f0807B5;

    public static final int trade_choose_item_bg=0x7f0807B6;

    public static final int trans_bg=0x7f0807B7;

    public static final int transparent=0x7f0807B8;

    public static final int transparent_rounded_bg=0x7f0807B9;

    /**
     * The trtccalling_ names fill 36 values in a row, from 0x7BA to 0x7DD. That matches their 36
     * fields, so no value inside this run is skipped.
     */
    public static final int trtccalling_audio_input_display=0x7f0807BA;

    public static final int trtccalling_bg_btn_search=0x7f0807BB;

    public static final int trtccalling_bg_button_border=0x7f0807BC;

    public static final int trtccalling_bg_camera=0x7f0807BD;

    public static final int trtccalling_bg_dialing=0x7f0807BE;

    public static final int trtccalling_bg_divider=0x7f0807BF;

    public static final int trtccalling_bg_edit_text=0x7f0807C0;

    public static final int trtccalling_bg_handsfree=0x7f0807C1;

    public static final int trtccalling_bg_hangup=0x7f0807C2;

    public static final int trtccalling_bg_line_radius=0x7f0807C3;

    public static final int trtccalling_bg_mute_mic=0x7f0807C4;

    public static final int trtccalling_groupcall_wait_background=0x7f0807C5;

    public static final int trtccalling_ic_arrow_right=0x7f0807C6;

    public static final int trtccalling_ic_audio_call=0x7f0807C7;

    /**
     * Inside the trtccalling_ic_ group, the order follows the character after "ic_": arrow, audio,
     * avatar, back, camera and so on. Two names that share a longer prefix, such as the two
     * _dialing entries, stay next to each other.
     */
    public static final int trtccalling_ic_avatar=0x7f0807C8;

    public static final int trtccalling_ic_back=0x7f0807C9;

    public static final int trtccalling_ic_camera_disable=0x7f0807CA;

    public static final int trtccalling_ic_camera_enable=0x7f0807CB;

    public static final int trtccalling_ic_dialing=0x7f0807CC;

    public static final int trtccalling_ic_dialing_pressed=0x7f0807CD;

    public static final int trtccalling_ic_handsfree_disable=0x7f0807CE;

    public static final int trtccalling_ic_handsfree_enable=0x7f0807CF;

    public static final int trtccalling_ic_hangup=0x7f0807D0;

    public static final int trtccalling_ic_hangup_pressed=0x7f0807D1;

    public static final int trtccalling_ic_mutemic_disable=0x7f0807D2;

    public static final int trtccalling_ic_mutemic_enable=0x7f0807D3;

    public static final int trtccalling_ic_question_link=0x7f0807D4;

    public static final int trtccalling_ic_select_off=0x7f0807D5;

    public static final int trtccalling_ic_select_on=0x7f0807D6;

    public static final int trtccalling_ic_switch_camera=0x7f0807D7;

    public static final int trtccalling_ic_switch_to_audio_call=0x7f0807D8;

    public static final int trtccalling_ic_video_call=0x7f0807D9;

    public static final int trtccalling_icon_clear_search=0x7f0807DA;

    public static final int trtccalling_icon_search=0x7f0807DB;

    public static final int trtccalling_icon_selector=0x7f0807DC;

    public static final int trtccalling_wait_background=0x7f0807DD;

    /**
     * The ucrop_ names start at 0x7DF, and the last trtccalling_ name ends at 0x7DD. No field here
     * holds 0x7DE.
     */
    public static final int ucrop_ic_angle=0x7f0807DF;

    public static final int ucrop_ic_crop=0x7f0807E0;

    public static final int ucrop_ic_cross=0x7f0807E1;

    public static final int ucrop_ic_done=0x7f0807E2;

    public static final int ucrop_ic_next=0x7f0807E3;

    public static final int ucrop_ic_reset=0x7f0807E4;

    public static final int ucrop_ic_rotate=0x7f0807E5;

    public static final int ucrop_ic_scale=0x7f0807E6;

    public static final int ucrop_shadow_upside=0x7f0807E7;

    /**
     * ucrop_vector_ic_crop comes after ucrop_shadow_upside because 'v' is greater than 's'. It
     * also comes after ucrop_ic_scale, where the names already differ at 'i' against 's'.
     */
    public static final int ucrop_vector_ic_crop=0x7f0807E8;

    public static final int ucrop_vector_loader=0x7f0807E9;

    public static final int ucrop_vector_loader_animated=0x7f0807EA;

    /**
     * ugckit_ names start at 0x804, while the last ucrop_ name is 0x7EA. That leaves 25 values,
     * 0x7EB through 0x803, with no field here, so the two blocks are not adjacent in the
     * numbering.
     */
    public static final int ugckit_actionsheet_bottom_normal=0x7f080804;

    public static final int ugckit_actionsheet_bottom_pressed=0x7f080805;

    public static final int ugckit_actionsheet_bottom_selector=0x7f080806;

    public static final int ugckit_actionsheet_middle_normal=0x7f080807;

    public static final int ugckit_actionsheet_middle_pressed=0x7f080808;

    public static final int ugckit_actionsheet_middle_selector=0x7f080809;

    public static final int ugckit_actionsheet_single_normal=0x7f08080A;

    public static final int ugckit_actionsheet_single_pressed=0x7f08080B;

    public static final int ugckit_actionsheet_single_selector=0x7f08080C;

    public static final int ugckit_actionsheet_top_normal=0x7f08080D;

    public static final int ugckit_actionsheet_top_pressed=0x7f08080E;

    public static final int ugckit_actionsheet_top_selector=0x7f08080F;

    /**
     * After the four actionsheet groups, each with normal, pressed and selector variants, ordering
     * moves on to ugckit_bailan because 'a' is less than 'b' at the first differing character.
     */
    public static final int ugckit_bailan=0x7f080810;

    public static final int ugckit_bgm_wave_voice=0x7f080811;

    public static final int ugckit_biaozhun=0x7f080812;

    public static final int ugckit_btn_back_no_shaddow=0x7f080813;

    public static final int ugckit_btn_back_shaddowed=0x7f080814;

    /**
     * A base name sorts before its suffixed forms. For example, ugckit_btn_gradient is 0x815,
     * ugckit_btn_gradient_normal is 0x816 and ugckit_btn_gradient_press is 0x817.
     */
    public static final int ugckit_btn_gradient=0x7f080815;

    public static final int ugckit_btn_gradient_normal=0x7f080816;

    public static final int ugckit_btn_gradient_press=0x7f080817;

    public static final int ugckit_btn_left_right=0x7f080818;

    public static final int ugckit_btn_left_right_normal=0x7f080819;

    public static final int ugckit_btn_left_right_press=0x7f08081A;

    public static final int ugckit_btn_rotate=0x7f08081B;

    public static final int ugckit_btn_rotate_normal=0x7f08081C;

    public static final int ugckit_btn_rotate_press=0x7f08081D;

    public static final int ugckit_btn_timer=0x7f08081E;

    public static final int ugckit_btn_timer_normal=0x7f08081F;

    public static final int ugckit_btn_timer_press=0x7f080820;

    public static final int ugckit_btn_ugc_next_normal=0x7f080821;

    public static final int ugckit_btn_ugc_next_pressed=0x7f080822;

    public static final int ugckit_btn_up_down=0x7f080823;

    public static final int ugckit_btn_up_down_normal=0x7f080824;

    public static final int ugckit_btn_up_down_press=0x7f080825;

    public static final int ugckit_btn_zoom_in=0x7f080826;

    public static final int ugckit_btn_zoom_in_normal=0x7f080827;

    public static final int ugckit_btn_zoom_in_press=0x7f080828;

    public static final int ugckit_btn_zoom_out=0x7f080829;

    public static final int ugckit_btn_zoom_out_normal=0x7f08082A;

    public static final int ugckit_btn_zoom_out_press=0x7f08082B;

    public static final int ugckit_chaotuo=0x7f08082C;

    public static final int ugckit_chunzhen=0x7f08082D;

    public static final int ugckit_color_swipe=0x7f08082E;

    public static final int ugckit_default_progress=0x7f08082F;

    public static final int ugckit_delete_last_part=0x7f080830;

    public static final int ugckit_delete_last_part_disable=0x7f080831;

    public static final int ugckit_delete_last_part_hover=0x7f080832;

    public static final int ugckit_drawable_complete_rect_bg=0x7f080833;

    public static final int ugckit_drawable_gray_rect_bg=0x7f080834;

    public static final int ugckit_drawable_publisher_video=0x7f080835;

    public static final int ugckit_drawable_ugc_close=0x7f080836;

    public static final int ugckit_drawable_ugc_red_next=0x7f080837;

    public static final int ugckit_editor_undo_selector=0x7f080838;

    public static final int ugckit_effect_select=0x7f080839;

    public static final int ugckit_face=0x7f08083A;

    public static final int ugckit_fennen=0x7f08083B;

    /**
     * The ugckit_filter_ names come after ugckit_fennen and before ugckit_fwhite. After
     * "ugckit_f", 'e' is less than 'i', and 'i' is less than 'w'.
     */
    public static final int ugckit_filter_bailan=0x7f08083C;

    public static final int ugckit_filter_biaozhun=0x7f08083D;

    public static final int ugckit_filter_chaotuo=0x7f08083E;

    public static final int ugckit_filter_chunzhen=0x7f08083F;

    public static final int ugckit_filter_fennen=0x7f080840;

    public static final int ugckit_filter_huaijiu=0x7f080841;

    public static final int ugckit_filter_landiao=0x7f080842;

    public static final int ugckit_filter_langman=0x7f080843;

    public static final int ugckit_filter_qingliang=0x7f080844;

    public static final int ugckit_filter_qingxin=0x7f080845;

    public static final int ugckit_filter_rixi=0x7f080846;

    public static final int ugckit_filter_selected=0x7f080847;

    public static final int ugckit_filter_weimei=0x7f080848;

    public static final int ugckit_filter_xiangfen=0x7f080849;

    public static final int ugckit_filter_yinghong=0x7f08084A;

    public static final int ugckit_filter_yuanqi=0x7f08084B;

    public static final int ugckit_filter_yunshang=0x7f08084C;

    public static final int ugckit_fwhite=0x7f08084D;

    public static final int ugckit_huaijiu=0x7f08084E;

    /**
     * The aspect suffixes sort as text, not as numbers: 11, 169, 34, 43, 916, with values 0x84F to
     * 0x853. Sorting them as ratios or as numbers would give a different order from the one used
     * here.
     */
    public static final int ugckit_ic_aspect_11=0x7f08084F;

    public static final int ugckit_ic_aspect_169=0x7f080850;

    public static final int ugckit_ic_aspect_34=0x7f080851;

    public static final int ugckit_ic_aspect_43=0x7f080852;

    public static final int ugckit_ic_aspect_916=0x7f080853;

    public static final int ugckit_ic_beautiful_normal=0x7f080854;

    public static final int ugckit_ic_beautiful_press=0x7f080855;

    public static final int ugckit_ic_beauty_bigeye=0x7f080856;

    public static final int ugckit_ic_beauty_bottom_bg=0x7f080857;

    public static final int ugckit_ic_beauty_bottom_bg2=0x7f080858;

    public static final int ugckit_ic_beauty_chin=0x7f080859;

    public static final int ugckit_ic_beauty_faceshort=0x7f08085A;

    public static final int ugckit_ic_beauty_faceslim=0x7f08085B;

    public static final int ugckit_ic_beauty_facev=0x7f08085C;

    public static final int ugckit_ic_beauty_goodluck=0x7f08085D;

    public static final int ugckit_ic_beauty_koubei=0x7f08085E;

    public static final int ugckit_ic_beauty_natural=0x7f08085F;

    public static final int ugckit_ic_beauty_normal=0x7f080860;

    public static final int ugckit_ic_beauty_noseslim=0x7f080861;

    public static final int ugckit_ic_beauty_pitu=0x7f080862;

    public static final int ugckit_ic_beauty_ruddy=0x7f080863;

    public static final int ugckit_ic_beauty_smooth=0x7f080864;

    public static final int ugckit_ic_beauty_white=0x7f080865;

    /**
     * The name is spelled ugckit_ic_beuaty_eyebig and takes 0x866. It sorts after every
     * ugckit_ic_beauty_ name because, after "ugckit_ic_be", 'u' is greater than 'a'.
     */
    public static final int ugckit_ic_beuaty_eyebig=0x7f080866;

    public static final int ugckit_ic_choose_bottom_bg=0x7f080867;

    public static final int ugckit_ic_choose_close_normal=0x7f080868;

    public static final int ugckit_ic_choose_close_press=0x7f080869;

    public static final int ugckit_ic_choose_disable=0x7f08086A;

    public static final int ugckit_ic_choose_next_selector=0x7f08086B;

    public static final int ugckit_ic_choose_normal=0x7f08086C;

    public static final int ugckit_ic_choose_press=0x7f08086D;

    public static final int ugckit_ic_close_normal=0x7f08086E;

    public static final int ugckit_ic_close_pressed=0x7f08086F;

    public static final int ugckit_ic_close_selector=0x7f080870;

    public static final int ugckit_ic_complete_normal=0x7f080871;

    public static final int ugckit_ic_delete_red=0x7f080872;

    public static final int ugckit_ic_edit_add_normal=0x7f080873;

    public static final int ugckit_ic_edit_add_press=0x7f080874;

    public static final int ugckit_ic_edit_add_selector=0x7f080875;

    public static final int ugckit_ic_edit_effect_confirm_normal=0x7f080876;

    public static final int ugckit_ic_edit_effect_confirm_press=0x7f080877;

    public static final int ugckit_ic_edit_effect_confirm_selector=0x7f080878;

    public static final int ugckit_ic_editer_bottom_bg=0x7f080879;

    /**
     * ugckit_ic_effect5 comes before ugckit_ic_effect_non because '5' (0x35) is less than '_'
     * (0x5F).
     */
    public static final int ugckit_ic_effect5=0x7f08087A;

    public static final int ugckit_ic_effect_non=0x7f08087B;

    public static final int ugckit_ic_eye_angle=0x7f08087C;

    public static final int ugckit_ic_eye_bright=0x7f08087D;

    public static final int ugckit_ic_eye_distance=0x7f08087E;

    public static final int ugckit_ic_faceshape=0x7f08087F;

    public static final int ugckit_ic_filter_selector=0x7f080880;

    public static final int ugckit_ic_forehead=0x7f080881;

    public static final int ugckit_ic_motion_normal=0x7f080882;

    public static final int ugckit_ic_motion_pressed=0x7f080883;

    public static final int ugckit_ic_motion_selector=0x7f080884;

    public static final int ugckit_ic_mouse_width=0x7f080885;

    public static final int ugckit_ic_mouseshape=0x7f080886;

    public static final int ugckit_ic_music_change_normal=0x7f080887;

    public static final int ugckit_ic_music_change_press=0x7f080888;

    public static final int ugckit_ic_music_change_selector=0x7f080889;

    public static final int ugckit_ic_music_default=0x7f08088A;

    public static final int ugckit_ic_music_del_normal=0x7f08088B;

    public static final int ugckit_ic_music_del_press=0x7f08088C;

    public static final int ugckit_ic_music_del_selector=0x7f08088D;

    public static final int ugckit_ic_music_left=0x7f08088E;

    public static final int ugckit_ic_music_normal=0x7f08088F;

    public static final int ugckit_ic_music_pressed=0x7f080890;

    public static final int ugckit_ic_music_right=0x7f080891;

    public static final int ugckit_ic_music_selector=0x7f080892;

    public static final int ugckit_ic_nose_position=0x7f080893;

    public static final int ugckit_ic_nose_wing=0x7f080894;

    public static final int ugckit_ic_paster_normal=0x7f080895;

    public static final int ugckit_ic_paster_pressed=0x7f080896;

    public static final int ugckit_ic_paster_selector=0x7f080897;

    public static final int ugckit_ic_pause_normal=0x7f080898;

    public static final int ugckit_ic_pause_press=0x7f080899;

    public static final int ugckit_ic_pause_selector=0x7f08089A;

    public static final int ugckit_ic_picker_close=0x7f08089B;

    public static final int ugckit_ic_play_normal=0x7f08089C;

    public static final int ugckit_ic_play_press=0x7f08089D;

    public static final int ugckit_ic_play_selector=0x7f08089E;

    /**
     * ugckit_ic_player_slider follows the play_ names because "play_" and "playe" first differ at
     * '_' against 'e', and '_' is less than 'e'.
     */
    public static final int ugckit_ic_player_slider=0x7f08089F;

    public static final int ugckit_ic_pounch_remove=0x7f0808A0;

    public static final int ugckit_ic_progress_left=0x7f0808A1;

    public static final int ugckit_ic_progress_line=0x7f0808A2;

    public static final int ugckit_ic_progress_right=0x7f0808A3;

    public static final int ugckit_ic_repeate_range=0x7f0808A4;

    public static final int ugckit_ic_reverb_hall=0x7f0808A5;

    public static final int ugckit_ic_reverb_ktv=0x7f0808A6;

    public static final int ugckit_ic_reverb_low=0x7f0808A7;

    public static final int ugckit_ic_reverb_magnetic=0x7f0808A8;

    public static final int ugckit_ic_reverb_room=0x7f0808A9;

    public static final int ugckit_ic_reverb_sonorous=0x7f0808AA;

    public static final int ugckit_ic_smilelines=0x7f0808AB;

    public static final int ugckit_ic_time_effect_normal=0x7f0808AC;

    /**
     * Last and highest constant, 0x8AD. The range from 0x737 to 0x8AD holds 375 values, and 347 of
     * them belong to the fields listed here. The other 28 are the single values 0x756, 0x790 and
     * 0x7DE plus the run from 0x7EB to 0x803.
     */
    public static final int ugckit_ic_time_effect_pressed=0x7f0808AD;
    }
