/*
 * Declares named int ids for drawable resources, which code in this package reads wherever a
 * drawable id is expected. Each field is a static final int set from a literal, so the Java
 * compiler copies the value into every class that reads it, and a changed value reaches those
 * classes only after they are rebuilt. The values follow the packed Android resource id layout
 * 0xPPTTEEEE: every field here shares package byte 0x7f and type byte 0x08, and only the low
 * 16-bit entry number differs. No methods, mutable state or call order are involved.
 */
package com.galdelio.module_mall;

// Drawable resource ID constants.
public final class R$drawable {
  /**
   * Decoding this value: 0x7f080830 splits into package 0x7f, type 0x08 and entry 0x0830, which is
   * 2096. As a signed Java int it is 2131232816. It stays positive because the top byte 0x7f
   * leaves the sign bit clear, so sorting or comparing these ids as plain ints gives the same
   * order as their hex values.
   */
  public static final int ugckit_delete_last_part=0x7f080830;

  /**
   * This _disable entry and the _hover entry below take the next two entry numbers, 0x0831 and
   * 0x0832. Nothing in this class ties neighbouring ids together, so each variant must be read by
   * its own name, never found by adding one to the base id.
   */
  public static final int ugckit_delete_last_part_disable=0x7f080831;

  public static final int ugckit_delete_last_part_hover=0x7f080832;

  public static final int ugckit_drawable_complete_rect_bg=0x7f080833;

  public static final int ugckit_drawable_gray_rect_bg=0x7f080834;

  public static final int ugckit_drawable_publisher_video=0x7f080835;

  public static final int ugckit_drawable_ugc_close=0x7f080836;

  public static final int ugckit_drawable_ugc_red_next=0x7f080837;

  public static final int ugckit_editor_undo_selector=0x7f080838;

  public static final int ugckit_effect_select=0x7f080839;

  /**
   * Throughout the class the names are in ascending character order and the values rise with them.
   * For example, ugckit_face at 0x083a comes before ugckit_fennen at 0x083b because 'a' sorts
   * before 'e'. Sorting the fields by name or by value therefore gives the same sequence.
   */
  public static final int ugckit_face=0x7f08083a;

  public static final int ugckit_fennen=0x7f08083b;

  /**
   * The ugckit_filter_ entries run from 0x083c to 0x084c, which is 17 values. Because sorting is
   * by name, ugckit_filter_selected lands inside that run at 0x0847. Code that loops over the
   * numeric range would therefore pick it up along with the other filter entries.
   */
  public static final int ugckit_filter_bailan=0x7f08083c;

  public static final int ugckit_filter_biaozhun=0x7f08083d;

  public static final int ugckit_filter_chaotuo=0x7f08083e;

  public static final int ugckit_filter_chunzhen=0x7f08083f;

  /**
   * This id, 0x0840, differs from ugckit_fennen at 0x083b even though both names end in fennen.
   * The suffix carries no link between the two ids, so one cannot stand in for the other.
   */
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

  public static final int ugckit_filter_yinghong=0x7f08084a;

  public static final int ugckit_filter_yuanqi=0x7f08084b;

  public static final int ugckit_filter_yunshang=0x7f08084c;

  public static final int ugckit_fwhite=0x7f08084d;

  public static final int ugckit_huaijiu=0x7f08084e;

  /**
   * These five aspect entries take 0x084f to 0x0853 and are ordered by name characters, not by
   * numeric value. "11" sorts before "169", which sorts before "34", then "43", then "916". Code
   * that maps a ratio to an id by position must follow that character order.
   */
  public static final int ugckit_ic_aspect_11=0x7f08084f;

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

  public static final int ugckit_ic_beauty_faceshort=0x7f08085a;

  public static final int ugckit_ic_beauty_faceslim=0x7f08085b;

  public static final int ugckit_ic_beauty_facev=0x7f08085c;

  public static final int ugckit_ic_beauty_goodluck=0x7f08085d;

  public static final int ugckit_ic_beauty_koubei=0x7f08085e;

  public static final int ugckit_ic_beauty_natural=0x7f08085f;

  public static final int ugckit_ic_beauty_normal=0x7f080860;

  public static final int ugckit_ic_beauty_noseslim=0x7f080861;

  public static final int ugckit_ic_beauty_pitu=0x7f080862;

  public static final int ugckit_ic_beauty_ruddy=0x7f080863;

  public static final int ugckit_ic_beauty_smooth=0x7f080864;

  public static final int ugckit_ic_beauty_white=0x7f080865;

  /**
   * The spelling beuaty must be used exactly as written, because a lookup under beauty will not
   * find it. The entry sorts after ugckit_ic_beauty_white, at 0x0866, because in the word after
   * ic_ the third letter 'u' comes after 'a'.
   */
  public static final int ugckit_ic_beuaty_eyebig=0x7f080866;

  public static final int ugckit_ic_choose_bottom_bg=0x7f080867;

  public static final int ugckit_ic_choose_close_normal=0x7f080868;

  public static final int ugckit_ic_choose_close_press=0x7f080869;

  public static final int ugckit_ic_choose_disable=0x7f08086a;

  /**
   * This selector id, 0x086b, falls between ugckit_ic_choose_disable at 0x086a and
   * ugckit_ic_choose_normal at 0x086c. Name ordering alone decides where it lands, so a selector's
   * id bears no fixed offset from the state entries around it.
   */
  public static final int ugckit_ic_choose_next_selector=0x7f08086b;

  public static final int ugckit_ic_choose_normal=0x7f08086c;

  public static final int ugckit_ic_choose_press=0x7f08086d;

  /**
   * This set uses the suffix _pressed, while ugckit_ic_choose_press above uses _press. Both
   * spellings occur in the class, so code that builds a name from a stem and a fixed suffix will
   * fail for one of them.
   */
  public static final int ugckit_ic_close_normal=0x7f08086e;

  public static final int ugckit_ic_close_pressed=0x7f08086f;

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
   * ugckit_ic_effect5, at 0x087a, sorts ahead of ugckit_ic_effect_non, at 0x087b, because the
   * character '5' (0x35) comes before '_' (0x5f). This shows that the order is by raw character
   * value, not by how the names read.
   */
  public static final int ugckit_ic_effect5=0x7f08087a;

  public static final int ugckit_ic_effect_non=0x7f08087b;

  public static final int ugckit_ic_eye_angle=0x7f08087c;

  public static final int ugckit_ic_eye_bright=0x7f08087d;

  public static final int ugckit_ic_eye_distance=0x7f08087e;

  public static final int ugckit_ic_faceshape=0x7f08087f;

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

  public static final int ugckit_ic_music_default=0x7f08088a;

  public static final int ugckit_ic_music_del_normal=0x7f08088b;

  public static final int ugckit_ic_music_del_press=0x7f08088c;

  public static final int ugckit_ic_music_del_selector=0x7f08088d;

  public static final int ugckit_ic_music_left=0x7f08088e;

  public static final int ugckit_ic_music_normal=0x7f08088f;

  public static final int ugckit_ic_music_pressed=0x7f080890;

  public static final int ugckit_ic_music_right=0x7f080891;

  /**
   * ugckit_ic_music_right, at 0x0891, sits between ugckit_ic_music_pressed at 0x0890 and this
   * selector at 0x0892. The members of a normal, pressed and selector set are therefore not always
   * adjacent, even though many sets here happen to be.
   */
  public static final int ugckit_ic_music_selector=0x7f080892;

  public static final int ugckit_ic_nose_position=0x7f080893;

  public static final int ugckit_ic_nose_wing=0x7f080894;

  public static final int ugckit_ic_paster_normal=0x7f080895;

  public static final int ugckit_ic_paster_pressed=0x7f080896;

  public static final int ugckit_ic_paster_selector=0x7f080897;

  /**
   * The pause set takes 0x0898 to 0x089a and the play set takes 0x089c to 0x089e. Between them,
   * ugckit_ic_picker_close holds 0x089b, so the two sets are not one contiguous block.
   */
  public static final int ugckit_ic_pause_normal=0x7f080898;

  public static final int ugckit_ic_pause_press=0x7f080899;

  public static final int ugckit_ic_pause_selector=0x7f08089a;

  public static final int ugckit_ic_picker_close=0x7f08089b;

  public static final int ugckit_ic_play_normal=0x7f08089c;

  public static final int ugckit_ic_play_press=0x7f08089d;

  public static final int ugckit_ic_play_selector=0x7f08089e;

  public static final int ugckit_ic_player_slider=0x7f08089f;

  public static final int ugckit_ic_pounch_remove=0x7f0808a0;

  public static final int ugckit_ic_progress_left=0x7f0808a1;

  public static final int ugckit_ic_progress_line=0x7f0808a2;

  public static final int ugckit_ic_progress_right=0x7f0808a3;

  public static final int ugckit_ic_repeate_range=0x7f0808a4;

  /**
   * The six reverb entries run without a break from 0x08a5 to 0x08aa. That continuity comes only
   * from the name order, since no other name in this class sorts between ugckit_ic_reverb_hall and
   * ugckit_ic_reverb_sonorous.
   */
  public static final int ugckit_ic_reverb_hall=0x7f0808a5;

  public static final int ugckit_ic_reverb_ktv=0x7f0808a6;

  public static final int ugckit_ic_reverb_low=0x7f0808a7;

  public static final int ugckit_ic_reverb_magnetic=0x7f0808a8;

  public static final int ugckit_ic_reverb_room=0x7f0808a9;

  public static final int ugckit_ic_reverb_sonorous=0x7f0808aa;

  public static final int ugckit_ic_smilelines=0x7f0808ab;

  public static final int ugckit_ic_time_effect_normal=0x7f0808ac;

  public static final int ugckit_ic_time_effect_pressed=0x7f0808ad;

  public static final int ugckit_ic_time_selector=0x7f0808ae;

  public static final int ugckit_ic_tooth_white=0x7f0808af;

  public static final int ugckit_ic_ugc_soundeffect=0x7f0808b0;

  public static final int ugckit_ic_undo_normal=0x7f0808b1;

  public static final int ugckit_ic_undo_press=0x7f0808b2;

  public static final int ugckit_ic_user_normal=0x7f0808b3;

  public static final int ugckit_ic_user_selected=0x7f0808b4;

  /**
   * The ten voicechange entries take 0x08b5 through 0x08be, which is 0x08be minus 0x08b5 plus one.
   * Each name must be used exactly as spelled here.
   */
  public static final int ugckit_ic_voicechange_badboy=0x7f0808b5;

  public static final int ugckit_ic_voicechange_beast=0x7f0808b6;

  public static final int ugckit_ic_voicechange_deadfathouse=0x7f0808b7;

  public static final int ugckit_ic_voicechange_electric=0x7f0808b8;

  public static final int ugckit_ic_voicechange_ethereal=0x7f0808b9;

  public static final int ugckit_ic_voicechange_foreigner=0x7f0808ba;

  public static final int ugckit_ic_voicechange_heavymechanical=0x7f0808bb;

  public static final int ugckit_ic_voicechange_loli=0x7f0808bc;

  public static final int ugckit_ic_voicechange_matal=0x7f0808bd;

  public static final int ugckit_ic_voicechange_uncle=0x7f0808be;

  public static final int ugckit_ic_word_close=0x7f0808bf;

  public static final int ugckit_ic_word_del_normal=0x7f0808c0;

  public static final int ugckit_ic_word_del_press=0x7f0808c1;

  public static final int ugckit_ic_word_edit=0x7f0808c2;

  public static final int ugckit_ic_word_normal=0x7f0808c3;

  public static final int ugckit_ic_word_press=0x7f0808c4;

  public static final int ugckit_ic_word_rotation=0x7f0808c5;

  public static final int ugckit_ic_word_selector=0x7f0808c6;

  public static final int ugckit_ic_wrinkles=0x7f0808c7;

  /**
   * The ugckit_icon_ entries come after all the ugckit_ic_ entries because, after the shared
   * letters "ic", '_' (0x5f) sorts before 'o' (0x6f). So ugckit_ic_wrinkles at 0x08c7 comes
   * directly before this id at 0x08c8.
   */
  public static final int ugckit_icon_rotate_video_view=0x7f0808c8;

  public static final int ugckit_icon_seek_bar_cursor=0x7f0808c9;

  public static final int ugckit_icon_word_add=0x7f0808ca;

  public static final int ugckit_icon_word_pause=0x7f0808cb;

  public static final int ugckit_icon_word_play=0x7f0808cc;

  public static final int ugckit_item_time=0x7f0808cd;

  public static final int ugckit_jointer_btn_cancel=0x7f0808ce;

  public static final int ugckit_landiao=0x7f0808cf;

  public static final int ugckit_langman=0x7f0808d0;

  public static final int ugckit_list_empty=0x7f0808d1;

  public static final int ugckit_loading_circle_progress=0x7f0808d2;

  public static final int ugckit_login_bg=0x7f0808d3;

  public static final int ugckit_mix_record_player_seekbar_pic=0x7f0808d4;

  public static final int ugckit_mix_record_seekbar=0x7f0808d5;

  public static final int ugckit_mix_record_seekbar_thum=0x7f0808d6;

  /**
   * The ugckit_motion_ entries span 0x08d7 to 0x08e5, which is 15 values. The four
   * ugckit_motion_time_ entries, at 0x08e1 to 0x08e4, sit inside that span between split_screen
   * and win_shaddow, so a range over this block includes them too.
   */
  public static final int ugckit_motion_dark_dream=0x7f0808d7;

  public static final int ugckit_motion_ghost=0x7f0808d8;

  public static final int ugckit_motion_ghost_shaddow=0x7f0808d9;

  public static final int ugckit_motion_illusion=0x7f0808da;

  public static final int ugckit_motion_lightning=0x7f0808db;

  public static final int ugckit_motion_mirror=0x7f0808dc;

  public static final int ugckit_motion_phantom_shaddow=0x7f0808dd;

  public static final int ugckit_motion_rock_light=0x7f0808de;

  public static final int ugckit_motion_soul_out=0x7f0808df;

  public static final int ugckit_motion_split_screen=0x7f0808e0;

  public static final int ugckit_motion_time_normal=0x7f0808e1;

  public static final int ugckit_motion_time_repeat=0x7f0808e2;

  public static final int ugckit_motion_time_reverse=0x7f0808e3;

  public static final int ugckit_motion_time_slow=0x7f0808e4;

  public static final int ugckit_motion_win_shaddow=0x7f0808e5;

  public static final int ugckit_orginal=0x7f0808e6;

  public static final int ugckit_pause_record=0x7f0808e7;

  public static final int ugckit_play_seekbar_icon=0x7f0808e8;

  public static final int ugckit_progress_bg=0x7f0808e9;

  public static final int ugckit_publish_success=0x7f0808ea;

  public static final int ugckit_publisher_close_normal=0x7f0808eb;

  public static final int ugckit_publisher_close_press=0x7f0808ec;

  public static final int ugckit_publisher_video=0x7f0808ed;

  public static final int ugckit_publisher_video_press=0x7f0808ee;

  public static final int ugckit_qingliang=0x7f0808ef;

  public static final int ugckit_qingxin=0x7f0808f0;

  public static final int ugckit_record_back=0x7f0808f1;

  public static final int ugckit_record_back_disable=0x7f0808f2;

  public static final int ugckit_record_beautiful_girl=0x7f0808f3;

  public static final int ugckit_record_beautiful_girl_hover=0x7f0808f4;

  public static final int ugckit_record_beauty_selector=0x7f0808f5;

  public static final int ugckit_record_left_bg=0x7f0808f6;

  public static final int ugckit_record_mask_buttom=0x7f0808f7;

  public static final int ugckit_record_mask_top=0x7f0808f8;

  public static final int ugckit_record_mid_bg=0x7f0808f9;

  public static final int ugckit_record_mode_instruction_bkg=0x7f0808fa;

  public static final int ugckit_record_music=0x7f0808fb;

  public static final int ugckit_record_music_hover=0x7f0808fc;

  public static final int ugckit_record_music_selector=0x7f0808fd;

  public static final int ugckit_record_right_bg=0x7f0808fe;

  public static final int ugckit_record_ring_gray=0x7f0808ff;

  public static final int ugckit_record_ring_light=0x7f080900;

  public static final int ugckit_record_round_bg=0x7f080901;

  public static final int ugckit_record_sound_effect_hover=0x7f080902;

  public static final int ugckit_record_sound_effect_normal=0x7f080903;

  public static final int ugckit_record_soundeffect=0x7f080904;

  public static final int ugckit_record_speed_selector=0x7f080905;

  public static final int ugckit_record_start=0x7f080906;

  public static final int ugckit_record_start_press=0x7f080907;

  public static final int ugckit_record_way_selector_txt_color=0x7f080908;

  public static final int ugckit_rect_bg_gray=0x7f080909;

  public static final int ugckit_rect_bg_green=0x7f08090a;

  public static final int ugckit_rixi=0x7f08090b;

  public static final int ugckit_round_btn_bkg=0x7f08090c;

  public static final int ugckit_round_button=0x7f08090d;

  public static final int ugckit_round_button_2=0x7f08090e;

  public static final int ugckit_round_button_3=0x7f08090f;

  public static final int ugckit_seekbar_line_highlight=0x7f080910;

  public static final int ugckit_seekbar_progress_drawable=0x7f080911;

  public static final int ugckit_select_video=0x7f080912;

  public static final int ugckit_selector_delete_last_part=0x7f080913;

  public static final int ugckit_selector_radio_bg=0x7f080914;

  public static final int ugckit_selector_record_back=0x7f080915;

  public static final int ugckit_selector_switch_camera=0x7f080916;

  public static final int ugckit_selector_time_bg=0x7f080917;

  public static final int ugckit_selector_torch_close=0x7f080918;

  public static final int ugckit_selector_torch_open=0x7f080919;

  public static final int ugckit_setting_activity_next=0x7f08091a;

  public static final int ugckit_shape_input_background=0x7f08091b;

  public static final int ugckit_shape_list_divider=0x7f08091c;

  /**
   * The eleven ugckit_shape_motion_ entries, from 0x091d to 0x0927, spell shadow with one d. The
   * ugckit_motion_ entries above spell it shaddow. Code that pairs the two groups by building
   * names from a shared stem must account for both spellings.
   */
  public static final int ugckit_shape_motion_dark_press=0x7f08091d;

  public static final int ugckit_shape_motion_ghost_press=0x7f08091e;

  public static final int ugckit_shape_motion_ghost_shadow_press=0x7f08091f;

  public static final int ugckit_shape_motion_illusion_press=0x7f080920;

  public static final int ugckit_shape_motion_light_wave_press=0x7f080921;

  public static final int ugckit_shape_motion_lightning_press=0x7f080922;

  public static final int ugckit_shape_motion_mirror_press=0x7f080923;

  public static final int ugckit_shape_motion_phantom_shadow_press=0x7f080924;

  public static final int ugckit_shape_motion_spirit_press=0x7f080925;

  public static final int ugckit_shape_motion_split_press=0x7f080926;

  public static final int ugckit_shape_motion_win_shadow_press=0x7f080927;

  public static final int ugckit_shape_picker_bg=0x7f080928;

  public static final int ugckit_shape_time_bg_normal=0x7f080929;

  public static final int ugckit_shape_time_bg_selected=0x7f08092a;

  public static final int ugckit_shape_video_bottom_mask=0x7f08092b;

  public static final int ugckit_shape_video_top_mask=0x7f08092c;

  public static final int ugckit_splash_pic=0x7f08092d;

  public static final int ugckit_start_record=0x7f08092e;

  public static final int ugckit_swipe_menu_divider_recycler=0x7f08092f;

  public static final int ugckit_switch_camera=0x7f080930;

  public static final int ugckit_switch_camera_hover=0x7f080931;

  public static final int ugckit_tcloud_logo=0x7f080932;

  /**
   * The ugckit_torch_ entries take 0x0933 to 0x0937, and ugckit_torch_disable at 0x0935 sits
   * between close_hover and open. The ugckit_selector_torch_ ids, 0x0918 and 0x0919, are far away
   * because they sort under selector.
   */
  public static final int ugckit_torch_close=0x7f080933;

  public static final int ugckit_torch_close_hover=0x7f080934;

  public static final int ugckit_torch_disable=0x7f080935;

  public static final int ugckit_torch_open=0x7f080936;

  public static final int ugckit_torch_open_hover=0x7f080937;

  public static final int ugckit_user_info_next=0x7f080938;

  public static final int ugckit_user_info_top_bg=0x7f080939;

  /**
   * The ugckit_video_ entries run from 0x093a to 0x0953, which is 26 consecutive values. Their
   * order follows the characters of each name, digits included, so bottle1 sorts after boom
   * because 't' comes after 'o'.
   */
  public static final int ugckit_video_baby_agetest=0x7f08093a;

  public static final int ugckit_video_boom=0x7f08093b;

  public static final int ugckit_video_bottle1=0x7f08093c;

  public static final int ugckit_video_caidai=0x7f08093d;

  public static final int ugckit_video_cherries=0x7f08093e;

  public static final int ugckit_video_dianshizhixing=0x7f08093f;

  public static final int ugckit_video_dxxiaochounv=0x7f080940;

  public static final int ugckit_video_fenfenxia_square=0x7f080941;

  public static final int ugckit_video_fengkuangdacall=0x7f080942;

  public static final int ugckit_video_guajiezhuang=0x7f080943;

  public static final int ugckit_video_gufengzhuang=0x7f080944;

  public static final int ugckit_video_haiyang2=0x7f080945;

  public static final int ugckit_video_huaxianzi=0x7f080946;

  public static final int ugckit_video_kongxue2=0x7f080947;

  public static final int ugckit_video_lianpu=0x7f080948;

  public static final int ugckit_video_liuhaifadai=0x7f080949;

  public static final int ugckit_video_liuxingyu=0x7f08094a;

  public static final int ugckit_video_nihongshu=0x7f08094b;

  public static final int ugckit_video_pikachu=0x7f08094c;

  public static final int ugckit_video_purplecat=0x7f08094d;

  public static final int ugckit_video_qixichun=0x7f08094e;

  public static final int ugckit_video_qxingzuo=0x7f08094f;

  public static final int ugckit_video_remix1=0x7f080950;

  public static final int ugckit_video_starear=0x7f080951;

  public static final int ugckit_video_xiaofu=0x7f080952;

  public static final int ugckit_video_yuansufugu=0x7f080953;

  public static final int ugckit_weimei=0x7f080954;

  public static final int ugckit_xiangfen=0x7f080955;

  public static final int ugckit_yinghong=0x7f080956;

  public static final int ugckit_yuanqi=0x7f080957;

  public static final int ugckit_yunshang=0x7f080958;

  /**
   * The values jump here from 0x7f080958 to 0x7f080973, so no field in this class holds entry
   * numbers 0x0959 through 0x0972. Ids are not contiguous across name prefixes, and deriving one
   * id from another by offset can land on a value that no field defines.
   */
  public static final int umcsdk_check_image=0x7f080973;

  public static final int umcsdk_load_dot_white=0x7f080974;

  public static final int umcsdk_login_btn_bg=0x7f080975;

  public static final int umcsdk_mobile_logo=0x7f080976;

  public static final int umcsdk_return_bg=0x7f080977;

  public static final int umcsdk_shanyan_authbackground=0x7f080978;

  public static final int umcsdk_shanyan_btn_normal=0x7f080979;

  public static final int umcsdk_shanyan_btn_press=0x7f08097a;

  public static final int umcsdk_shanyan_loading_bg=0x7f08097b;

  public static final int umcsdk_shanyan_progress_anim=0x7f08097c;

  public static final int umcsdk_shanyan_progress_bar_states=0x7f08097d;

  public static final int umcsdk_uncheck_image=0x7f08097e;

  /**
   * This group of nineteen entries runs without a break from 0x097f to 0x0991, which is 0x0991
   * minus 0x097f plus one. Within it, copy sorts before copyurl, because a name that is a prefix
   * of a longer one sorts first.
   */
  public static final int umeng_socialize_alipay=0x7f08097f;

  public static final int umeng_socialize_back_icon=0x7f080980;

  public static final int umeng_socialize_btn_bg=0x7f080981;

  public static final int umeng_socialize_copy=0x7f080982;

  public static final int umeng_socialize_copyurl=0x7f080983;

  public static final int umeng_socialize_delete=0x7f080984;

  public static final int umeng_socialize_edit_bg=0x7f080985;

  public static final int umeng_socialize_fav=0x7f080986;

  public static final int umeng_socialize_menu_default=0x7f080987;

  public static final int umeng_socialize_more=0x7f080988;

  public static final int umeng_socialize_qq=0x7f080989;

  public static final int umeng_socialize_qzone=0x7f08098a;

  public static final int umeng_socialize_share_music=0x7f08098b;

  public static final int umeng_socialize_share_video=0x7f08098c;

  public static final int umeng_socialize_share_web=0x7f08098d;

  public static final int umeng_socialize_sina=0x7f08098e;

  public static final int umeng_socialize_wechat=0x7f08098f;

  public static final int umeng_socialize_wxcircle=0x7f080990;

  public static final int umeng_socialize_wxwork=0x7f080991;

  public static final int union_focus_red_bg=0x7f080992;

  /**
   * This field is 0x0994, while union_focus_red_bg just above is 0x0992. No field here holds
   * 0x0993, so the next value after a known id is not guaranteed to exist in this class.
   */
  public static final int union_unfocus_gray_bg=0x7f080994;

  public static final int union_unfocus_red_bg=0x7f080995;

  public static final int unionpay_plug_main_bg=0x7f080996;

  public static final int username_border=0x7f080997;

  /**
   * This value is 0x0999, while username_border just above is 0x0997. Entry 0x0998 has no field in
   * this class, which is the third jump in the sequence.
   */
  public static final int vector_right=0x7f080999;

  public static final int vertical_split=0x7f08099a;

  public static final int video_bg=0x7f08099b;

  public static final int video_btn_bg=0x7f08099c;

  public static final int video_comment_input_bg=0x7f08099d;

  public static final int videolivebtn=0x7f08099e;

  public static final int videolivebtn2=0x7f08099f;

  public static final int view_original_image_border=0x7f0809a0;

  public static final int vip_bg=0x7f0809a1;

  public static final int voice_btn_selector=0x7f0809a2;

  /**
   * The three voice_msg_playing_ frames happen to be consecutive, at 0x09a3 to 0x09a5. Nothing
   * here guarantees that, so choosing a frame by adding an index to the first id ties the caller
   * to these exact values. Reading each field by name does not.
   */
  public static final int voice_msg_playing_1=0x7f0809a3;

  public static final int voice_msg_playing_2=0x7f0809a4;

  public static final int voice_msg_playing_3=0x7f0809a5;

  public static final int vote_gift_corn_normal=0x7f0809a6;

  public static final int wait_background=0x7f0809a7;

  public static final int wheel_bg=0x7f0809a8;

  public static final int wheel_val=0x7f0809a9;

  public static final int white_bg=0x7f0809aa;

  public static final int white_bg_10_radius=0x7f0809ab;

  /**
   * This entry sorts directly after white_bg_10_radius, at 0x09ac against 0x09ab, because it
   * extends that name. It sorts before white_bg_bottom_radius because '1' comes before 'b'.
   */
  public static final int white_bg_10_radius_f1f1f1=0x7f0809ac;

  public static final int white_bg_bottom_radius=0x7f0809ad;

  public static final int white_bg_top_10_radius=0x7f0809ae;

  public static final int widget_corn_transparent_bg=0x7f0809af;

  public static final int wn_dest=0x7f0809b0;

  public static final int wn_dest_blue=0x7f0809b1;

  public static final int wn_dest_white=0x7f0809b2;

  /**
   * wn_divider_line, at 0x09b3, falls between the wn_dest set (0x09b0 to 0x09b2) and the wn_door
   * set (0x09b4 to 0x09b6), since "di" sorts between "de" and "do". The plain, _blue and _white
   * sets for door, elevator and escalator then follow one after another.
   */
  public static final int wn_divider_line=0x7f0809b3;

  public static final int wn_door=0x7f0809b4;

  public static final int wn_door_blue=0x7f0809b5;

  public static final int wn_door_white=0x7f0809b6;

  public static final int wn_elevator=0x7f0809b7;

  public static final int wn_elevator_blue=0x7f0809b8;

  public static final int wn_elevator_white=0x7f0809b9;

  public static final int wn_escalator=0x7f0809ba;

  public static final int wn_escalator_blue=0x7f0809bb;

  public static final int wn_escalator_white=0x7f0809bc;

  /**
   * This is the highest value in the class, with entry 0x09bd (2493). The fields cover entries
   * 2096 through 2493, which is 398 numbers. There are 370 fields, and the other 28 numbers are
   * the three jumps noted above: 26, 1 and 1.
   */
  public static final int wn_faraway_route=0x7f0809bd;

}
