/*
 * Holds a fixed table of named int constants in a final class with a private constructor, so it
 * has no instances and no behaviour beyond its static fields. Most fields get their value from a
 * literal initializer. Five are declared without one and are assigned in the static block at the
 * end. Down the file the values rise as the names rise in character-code order, so no two fields
 * share a value.
 */
package com.galdelio.library_tecentlive;

/**
 * The class is final and its only constructor is private, so it can neither be subclassed nor
 * instantiated; every member is a static field read through the class name.
 */
public final class R$color {
    /**
     * Every value in this table begins with the same upper hex digits, 0x7f06, and only the low
     * part changes from field to field. The low parts are not consecutive: this field is
     * 0x7f060002 and the next is 0x7f060003, but further down action_sheet_blue is 0x7f06001d and
     * advert_page_bg is 0x7f06001f. No value can be derived from a neighbour by adding a fixed
     * step; each must be read from its own field.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
    
    public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
    
    public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
    
    public static final int abc_btn_colored_text_material = 0x7f060005;
    
    public static final int abc_color_highlight_material = 0x7f060006;
    
    public static final int abc_decor_view_status_guard = 0x7f060007;
    
    public static final int abc_decor_view_status_guard_light = 0x7f060008;
    
    public static final int abc_hint_foreground_material_dark = 0x7f060009;
    
    public static final int abc_hint_foreground_material_light = 0x7f06000a;
    
    public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
    
    public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
    
    public static final int abc_primary_text_material_dark = 0x7f06000d;
    
    public static final int abc_primary_text_material_light = 0x7f06000e;
    
    public static final int abc_search_url_text = 0x7f06000f;
    
    public static final int abc_search_url_text_normal = 0x7f060010;
    
    public static final int abc_search_url_text_pressed = 0x7f060011;
    
    public static final int abc_search_url_text_selected = 0x7f060012;
    
    public static final int abc_secondary_text_material_dark = 0x7f060013;
    
    public static final int abc_secondary_text_material_light = 0x7f060014;
    
    public static final int abc_tint_btn_checkable = 0x7f060015;
    
    public static final int abc_tint_default = 0x7f060016;
    
    public static final int abc_tint_edittext = 0x7f060017;
    
    public static final int abc_tint_seek_thumb = 0x7f060018;
    
    public static final int abc_tint_spinner = 0x7f060019;
    
    public static final int abc_tint_switch_track = 0x7f06001a;
    
    public static final int accent_material_dark = 0x7f06001b;
    
    public static final int accent_material_light = 0x7f06001c;
    
    /**
     * An example of a step larger than one: 0x7f06001d here, then 0x7f06001f on the next field.
     * Any code that walks the table by incrementing a value would reach a number no field here
     * holds.
     */
    public static final int action_sheet_blue = 0x7f06001d;
    
    public static final int advert_page_bg = 0x7f06001f;
    
    public static final int advert_page_text = 0x7f060020;
    
    public static final int ai_blue = 0x7f060021;
    
    public static final int ai_gray = 0x7f060022;
    
    public static final int ai_light_blue = 0x7f060023;
    
    public static final int ai_orange = 0x7f060024;
    
    public static final int ai_purple = 0x7f060025;
    
    public static final int ai_red = 0x7f060026;
    
    public static final int androidx_core_ripple_material_light = 0x7f06002f;
    
    public static final int androidx_core_secondary_text_default_material_light = 0x7f060030;
    
    public static final int background_floating_material_dark = 0x7f060032;
    
    public static final int background_floating_material_light = 0x7f060033;
    
    public static final int background_material_dark = 0x7f060034;
    
    public static final int background_material_light = 0x7f060035;
    
    public static final int background_tab_pressed = 0x7f060036;
    
    public static final int beauty_color_red = 0x7f06003a;
    
    public static final int beauty_color_white = 0x7f06003b;
    
    public static final int bg = 0x7f06003c;
    
    public static final int bg_common = 0x7f06003f;
    
    public static final int bg_gray_dfd9d9 = 0x7f060040;
    
    public static final int bg_main_tab = 0x7f060042;
    
    public static final int bg_red = 0x7f060045;
    
    public static final int bg_white = 0x7f060046;
    
    /**
     * Declared as a blank final, so it is not a constant expression and its value is set only when
     * the static block runs. Its value there, 0x7f060049, lies between bg_white (0x7f060046) and
     * black_282626 (0x7f06004c), so the rising order of the table still holds. Because it is not a
     * constant variable, Java cannot copy it into other classes at their build, and it cannot be
     * used as a case label in a switch.
     */
    public static final int black;
    
    public static final int black_282626 = 0x7f06004c;
    
    public static final int black_333333 = 0x7f06004d;
    
    public static final int blue_press = 0x7f060052;
    
    public static final int blue_release = 0x7f060053;
    
    public static final int bright_foreground_disabled_material_dark = 0x7f060055;
    
    public static final int bright_foreground_disabled_material_light = 0x7f060056;
    
    public static final int bright_foreground_inverse_material_dark = 0x7f060057;
    
    public static final int bright_foreground_inverse_material_light = 0x7f060058;
    
    public static final int bright_foreground_material_dark = 0x7f060059;
    
    public static final int bright_foreground_material_light = 0x7f06005a;
    
    public static final int btn_color = 0x7f060061;
    
    public static final int btn_text_red = 0x7f060067;
    
    public static final int button_background_color_selector = 0x7f060068;
    
    public static final int button_material_dark = 0x7f06006a;
    
    public static final int button_material_light = 0x7f06006b;
    
    public static final int cardview_dark_background = 0x7f06006c;
    
    public static final int cardview_light_background = 0x7f06006d;
    
    public static final int cardview_shadow_end_color = 0x7f06006e;
    
    public static final int cardview_shadow_start_color = 0x7f06006f;
    
    public static final int charge_ok = 0x7f060070;
    
    public static final int chat_bubble_left_normal = 0x7f060072;
    
    public static final int chat_bubble_left_press = 0x7f060073;
    
    public static final int chat_bubble_right_normal = 0x7f060074;
    
    public static final int chat_bubble_right_press = 0x7f060075;
    
    public static final int checkbox_themeable_attribute_color = 0x7f060077;
    
    public static final int chinaums_gray_line = 0x7f060078;
    
    /**
     * Names are ordered by character code, not case-insensitively. In "colorAccent",
     * "colorPrimary" and "color_2a2927" the sixth characters are 'A', 'P' and '_', which sort in
     * that order. The values follow: 0x7f06007a, 0x7f06007e, then 0x7f060084.
     */
    public static final int colorAccent = 0x7f06007a;
    
    public static final int colorPrimary = 0x7f06007e;
    
    public static final int colorPrimaryDark = 0x7f06007f;
    
    public static final int color_2a2927 = 0x7f060084;
    
    public static final int color_373737 = 0x7f060086;
    
    /**
     * Within the color_ names the uppercase hex digits sort before the lowercase ones.
     * color_3A99E9 (0x7f060087) comes after color_373737 (0x7f060086) because '7' is below 'A' in
     * character code. It also comes before color_3D3E3E (0x7f060088).
     */
    public static final int color_3A99E9 = 0x7f060087;
    
    public static final int color_3D3E3E = 0x7f060088;
    
    public static final int color_5280F6 = 0x7f060089;
    
    public static final int color_666666 = 0x7f06008a;
    
    public static final int color_7ec99e = 0x7f06008c;
    
    /**
     * color_D7D4CF (0x7f06008d) and color_F7F7F7 (0x7f06008e) come before color_a1a1a1
     * (0x7f060090). This is because every uppercase letter has a lower character code than any
     * lowercase one.
     */
    public static final int color_D7D4CF = 0x7f06008d;
    
    public static final int color_F7F7F7 = 0x7f06008e;
    
    public static final int color_a1a1a1 = 0x7f060090;
    
    public static final int color_blue_light_3295E8 = 0x7f060092;
    
    public static final int color_d15964 = 0x7f060093;
    
    public static final int color_e47f4d = 0x7f060094;
    
    public static final int color_input_dialog_background = 0x7f060096;
    
    public static final int color_label_red = 0x7f060097;
    
    public static final int color_label_red_active = 0x7f060098;
    
    public static final int color_label_yellow = 0x7f060099;
    
    public static final int color_label_yellow_active = 0x7f06009a;
    
    public static final int color_label_yellow_mask = 0x7f06009b;
    
    public static final int color_red = 0x7f06009c;
    
    public static final int color_text_white = 0x7f0600a0;
    
    public static final int contents_text = 0x7f0600a1;
    
    public static final int defaultColor = 0x7f0600af;
    
    public static final int default_badge_background_color = 0x7f0600b0;
    
    public static final int default_badge_text_color = 0x7f0600b1;
    
    public static final int default_inactive_color = 0x7f0600b3;
    
    public static final int default_inactive_shape_color = 0x7f0600b4;
    
    public static final int default_shape_inactive_color = 0x7f0600b8;
    
    public static final int deposiy_ok = 0x7f0600b9;
    
    public static final int design_bottom_navigation_shadow_color = 0x7f0600ba;
    
    public static final int design_box_stroke_color = 0x7f0600bb;
    
    public static final int design_dark_default_color_background = 0x7f0600bc;
    
    public static final int design_dark_default_color_error = 0x7f0600bd;
    
    public static final int design_dark_default_color_on_background = 0x7f0600be;
    
    public static final int design_dark_default_color_on_error = 0x7f0600bf;
    
    public static final int design_dark_default_color_on_primary = 0x7f0600c0;
    
    public static final int design_dark_default_color_on_secondary = 0x7f0600c1;
    
    public static final int design_dark_default_color_on_surface = 0x7f0600c2;
    
    public static final int design_dark_default_color_primary = 0x7f0600c3;
    
    public static final int design_dark_default_color_primary_dark = 0x7f0600c4;
    
    public static final int design_dark_default_color_primary_variant = 0x7f0600c5;
    
    public static final int design_dark_default_color_secondary = 0x7f0600c6;
    
    public static final int design_dark_default_color_secondary_variant = 0x7f0600c7;
    
    public static final int design_dark_default_color_surface = 0x7f0600c8;
    
    public static final int design_default_color_background = 0x7f0600c9;
    
    public static final int design_default_color_error = 0x7f0600ca;
    
    public static final int design_default_color_on_background = 0x7f0600cb;
    
    public static final int design_default_color_on_error = 0x7f0600cc;
    
    public static final int design_default_color_on_primary = 0x7f0600cd;
    
    public static final int design_default_color_on_secondary = 0x7f0600ce;
    
    public static final int design_default_color_on_surface = 0x7f0600cf;
    
    public static final int design_default_color_primary = 0x7f0600d0;
    
    public static final int design_default_color_primary_dark = 0x7f0600d1;
    
    public static final int design_default_color_primary_variant = 0x7f0600d2;
    
    public static final int design_default_color_secondary = 0x7f0600d3;
    
    public static final int design_default_color_secondary_variant = 0x7f0600d4;
    
    public static final int design_default_color_surface = 0x7f0600d5;
    
    public static final int design_error = 0x7f0600d6;
    
    public static final int design_fab_shadow_end_color = 0x7f0600d7;
    
    public static final int design_fab_shadow_mid_color = 0x7f0600d8;
    
    public static final int design_fab_shadow_start_color = 0x7f0600d9;
    
    public static final int design_fab_stroke_end_inner_color = 0x7f0600da;
    
    public static final int design_fab_stroke_end_outer_color = 0x7f0600db;
    
    public static final int design_fab_stroke_top_inner_color = 0x7f0600dc;
    
    public static final int design_fab_stroke_top_outer_color = 0x7f0600dd;
    
    public static final int design_icon_tint = 0x7f0600de;
    
    public static final int design_snackbar_background_color = 0x7f0600df;
    
    public static final int dialog_ani_line_blue = 0x7f0600e0;
    
    public static final int dialog_textcolor_selector = 0x7f0600e2;
    
    public static final int dim_foreground_disabled_material_dark = 0x7f0600e3;
    
    public static final int dim_foreground_disabled_material_light = 0x7f0600e4;
    
    public static final int dim_foreground_material_dark = 0x7f0600e5;
    
    public static final int dim_foreground_material_light = 0x7f0600e6;
    
    public static final int dividerColor = 0x7f0600e7;
    
    public static final int emui_color_gray_1 = 0x7f060104;
    
    public static final int emui_color_gray_10 = 0x7f060105;
    
    public static final int emui_color_gray_7 = 0x7f060106;
    
    public static final int encode_view = 0x7f060107;
    
    public static final int error_color_material_dark = 0x7f060108;
    
    public static final int error_color_material_light = 0x7f060109;
    
    public static final int exo_black_opacity_60 = 0x7f060111;
    
    public static final int exo_black_opacity_70 = 0x7f060112;
    
    public static final int exo_bottom_bar_background = 0x7f060113;
    
    public static final int exo_edit_mode_background_color = 0x7f060114;
    
    public static final int exo_error_message_background_color = 0x7f060115;
    
    public static final int exo_styled_error_message_background = 0x7f060116;
    
    public static final int exo_white = 0x7f060117;
    
    public static final int exo_white_opacity_70 = 0x7f060118;
    
    public static final int f5f7fa = 0x7f060119;
    
    public static final int focus_fans = 0x7f06011a;
    
    public static final int focus_fans_count = 0x7f06011b;
    
    public static final int focus_name = 0x7f06011d;
    
    public static final int foreground_material_dark = 0x7f06011f;
    
    public static final int foreground_material_light = 0x7f060120;
    
    public static final int gray = 0x7f060122;
    
    public static final int gray_28 = 0x7f060123;
    
    public static final int gray_3c = 0x7f060125;
    
    public static final int gray_96 = 0x7f060127;
    
    /**
     * gray_99 (0x7f060128) is a prefix of gray_999999 (0x7f060129), and the shorter name takes the
     * lower value. The next field, gray_D0 at 0x7f06012b, shows uppercase again sorting ahead of
     * the lowercase gray_aca8a8 (0x7f06012d).
     */
    public static final int gray_99 = 0x7f060128;
    
    public static final int gray_999999 = 0x7f060129;
    
    public static final int gray_D0 = 0x7f06012b;
    
    public static final int gray_DD = 0x7f06012c;
    
    public static final int gray_aca8a8 = 0x7f06012d;
    
    public static final int gray_b9b4ae = 0x7f06012e;
    
    public static final int gray_c1bdbd = 0x7f06012f;
    
    /**
     * gray_dc (0x7f060131) sorts after the uppercase gray_DD (0x7f06012c) and before gray_dd
     * (0x7f060132). The two names that differ only in case therefore sit apart and hold different
     * values.
     */
    public static final int gray_dc = 0x7f060131;
    
    public static final int gray_dd = 0x7f060132;
    
    public static final int gray_eef2f5 = 0x7f060133;
    
    public static final int gray_f7f3f2 = 0x7f060134;
    
    public static final int green = 0x7f060136;
    
    public static final int guillotine_background = 0x7f060139;
    
    public static final int guillotine_background_dark = 0x7f06013a;
    
    public static final int help_bg_color = 0x7f06013b;
    
    public static final int highlighted_text_material_dark = 0x7f06013c;
    
    public static final int highlighted_text_material_light = 0x7f06013d;
    
    public static final int hint = 0x7f06013e;
    
    public static final int home_page_bg1 = 0x7f06013f;
    
    public static final int home_page_bg1_select = 0x7f060140;
    
    public static final int home_page_bg2 = 0x7f060141;
    
    public static final int home_page_bg2_select = 0x7f060142;
    
    public static final int home_page_bg3 = 0x7f060143;
    
    public static final int home_page_bg3_select = 0x7f060144;
    
    public static final int homepage_name = 0x7f060145;
    
    public static final int item_main = 0x7f06014a;
    
    public static final int ksw_md_back_color = 0x7f06014c;
    
    public static final int ksw_md_ripple_checked = 0x7f06014d;
    
    public static final int ksw_md_ripple_normal = 0x7f06014e;
    
    public static final int ksw_md_solid_checked = 0x7f06014f;
    
    public static final int ksw_md_solid_checked_disable = 0x7f060150;
    
    public static final int ksw_md_solid_disable = 0x7f060151;
    
    public static final int ksw_md_solid_normal = 0x7f060152;
    
    public static final int ksw_md_solid_shadow = 0x7f060153;
    
    public static final int label_color1 = 0x7f060154;
    
    public static final int label_color_gray = 0x7f060155;
    
    public static final int light_grey = 0x7f060157;
    
    public static final int lightgreen = 0x7f06015f;
    
    public static final int lineColor = 0x7f060166;
    
    public static final int line_bg_blue_theme = 0x7f060167;
    
    public static final int line_default_color = 0x7f060169;
    
    public static final int list_view_item_org = 0x7f06016c;
    
    public static final int list_view_item_white = 0x7f06016d;
    
    public static final int liveplayer_background_gray = 0x7f06016e;
    
    public static final int liveplayer_black = 0x7f06016f;
    
    public static final int liveplayer_color_accent = 0x7f060170;
    
    public static final int liveplayer_color_primary_dark = 0x7f060171;
    
    public static final int liveplayer_dim_gray = 0x7f060172;
    
    public static final int liveplayer_gray = 0x7f060173;
    
    public static final int liveplayer_hint_color = 0x7f060174;
    
    public static final int liveplayer_radio_text_color_selector = 0x7f060175;
    
    public static final int liveplayer_red = 0x7f060176;
    
    /**
     * Another blank final; the static block gives it 0x7f060177. That fits between liveplayer_red
     * (0x7f060176) above and liveplayer_transparent (0x7f060178) below, so the ascending order is
     * kept. It is read only after class initialization and is not usable as a switch case label.
     */
    public static final int liveplayer_text_gray;
    
    public static final int liveplayer_transparent = 0x7f060178;
    
    /**
     * Blank final assigned 0x7f060179 in the static block. That is one above
     * liveplayer_transparent (0x7f060178) and one below livepusher_accent (0x7f06017a).
     */
    public static final int liveplayer_white;
    
    public static final int livepusher_accent = 0x7f06017a;
    
    public static final int livepusher_audio_gray = 0x7f06017b;
    
    public static final int livepusher_black = 0x7f06017c;
    
    public static final int livepusher_blue = 0x7f06017d;
    
    public static final int livepusher_btn_line = 0x7f06017e;
    
    public static final int livepusher_dark_gray = 0x7f06017f;
    
    public static final int livepusher_gray = 0x7f060180;
    
    public static final int livepusher_gray_white = 0x7f060181;
    
    public static final int livepusher_green = 0x7f060182;
    
    public static final int livepusher_hlf_transparent = 0x7f060183;
    
    public static final int livepusher_light_gray = 0x7f060184;
    
    public static final int livepusher_red = 0x7f060185;
    
    /**
     * Blank final assigned 0x7f060186 in the static block, directly after livepusher_red
     * (0x7f060185).
     */
    public static final int livepusher_text_gray;
    
    /**
     * Blank final assigned 0x7f060187 in the static block. The next field, login_bg, is
     * 0x7f060189, so there is a step of two here as well.
     */
    public static final int livepusher_white;
    
    public static final int login_bg = 0x7f060189;
    
    public static final int main = 0x7f060190;
    
    public static final int main_dark = 0x7f060195;
    
    public static final int main_text = 0x7f0601a5;
    
    public static final int main_text_light = 0x7f0601a6;
    
    public static final int mask = 0x7f0601a7;
    
    public static final int material_blue_grey_800 = 0x7f0601a8;
    
    public static final int material_blue_grey_900 = 0x7f0601a9;
    
    public static final int material_blue_grey_950 = 0x7f0601aa;
    
    public static final int material_cursor_color = 0x7f0601ab;
    
    public static final int material_deep_teal_200 = 0x7f0601ac;
    
    public static final int material_deep_teal_500 = 0x7f0601ad;
    
    public static final int material_grey_100 = 0x7f0601ae;
    
    public static final int material_grey_300 = 0x7f0601af;
    
    public static final int material_grey_50 = 0x7f0601b0;
    
    public static final int material_grey_600 = 0x7f0601b1;
    
    public static final int material_grey_800 = 0x7f0601b2;
    
    public static final int material_grey_850 = 0x7f0601b3;
    
    public static final int material_grey_900 = 0x7f0601b4;
    
    public static final int material_on_background_disabled = 0x7f0601b5;
    
    public static final int material_on_background_emphasis_high_type = 0x7f0601b6;
    
    public static final int material_on_background_emphasis_medium = 0x7f0601b7;
    
    public static final int material_on_primary_disabled = 0x7f0601b8;
    
    public static final int material_on_primary_emphasis_high_type = 0x7f0601b9;
    
    public static final int material_on_primary_emphasis_medium = 0x7f0601ba;
    
    public static final int material_on_surface_disabled = 0x7f0601bb;
    
    public static final int material_on_surface_emphasis_high_type = 0x7f0601bc;
    
    public static final int material_on_surface_emphasis_medium = 0x7f0601bd;
    
    public static final int material_on_surface_stroke = 0x7f0601be;
    
    public static final int material_slider_active_tick_marks_color = 0x7f0601bf;
    
    public static final int material_slider_active_track_color = 0x7f0601c0;
    
    public static final int material_slider_halo_color = 0x7f0601c1;
    
    public static final int material_slider_inactive_tick_marks_color = 0x7f0601c2;
    
    public static final int material_slider_inactive_track_color = 0x7f0601c3;
    
    public static final int material_slider_thumb_color = 0x7f0601c4;
    
    public static final int material_timepicker_button_background = 0x7f0601c5;
    
    public static final int material_timepicker_button_stroke = 0x7f0601c6;
    
    public static final int material_timepicker_clock_text_color = 0x7f0601c7;
    
    public static final int material_timepicker_clockface = 0x7f0601c8;
    
    public static final int material_timepicker_modebutton_tint = 0x7f0601c9;
    
    public static final int mine_focus_bg = 0x7f0601cb;
    
    public static final int mtrl_bottom_nav_colored_item_tint = 0x7f0601cc;
    
    public static final int mtrl_bottom_nav_colored_ripple_color = 0x7f0601cd;
    
    public static final int mtrl_bottom_nav_item_tint = 0x7f0601ce;
    
    public static final int mtrl_bottom_nav_ripple_color = 0x7f0601cf;
    
    public static final int mtrl_btn_bg_color_selector = 0x7f0601d0;
    
    public static final int mtrl_btn_ripple_color = 0x7f0601d1;
    
    public static final int mtrl_btn_stroke_color_selector = 0x7f0601d2;
    
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f0601d3;
    
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f0601d4;
    
    public static final int mtrl_btn_text_color_disabled = 0x7f0601d5;
    
    public static final int mtrl_btn_text_color_selector = 0x7f0601d6;
    
    public static final int mtrl_btn_transparent_bg_color = 0x7f0601d7;
    
    public static final int mtrl_calendar_item_stroke_color = 0x7f0601d8;
    
    public static final int mtrl_calendar_selected_range = 0x7f0601d9;
    
    public static final int mtrl_card_view_foreground = 0x7f0601da;
    
    public static final int mtrl_card_view_ripple = 0x7f0601db;
    
    public static final int mtrl_chip_background_color = 0x7f0601dc;
    
    public static final int mtrl_chip_close_icon_tint = 0x7f0601dd;
    
    public static final int mtrl_chip_surface_color = 0x7f0601de;
    
    public static final int mtrl_chip_text_color = 0x7f0601df;
    
    public static final int mtrl_choice_chip_background_color = 0x7f0601e0;
    
    public static final int mtrl_choice_chip_ripple_color = 0x7f0601e1;
    
    public static final int mtrl_choice_chip_text_color = 0x7f0601e2;
    
    public static final int mtrl_error = 0x7f0601e3;
    
    public static final int mtrl_fab_bg_color_selector = 0x7f0601e4;
    
    public static final int mtrl_fab_icon_text_color_selector = 0x7f0601e5;
    
    public static final int mtrl_fab_ripple_color = 0x7f0601e6;
    
    public static final int mtrl_filled_background_color = 0x7f0601e7;
    
    public static final int mtrl_filled_icon_tint = 0x7f0601e8;
    
    public static final int mtrl_filled_stroke_color = 0x7f0601e9;
    
    public static final int mtrl_indicator_text_color = 0x7f0601ea;
    
    public static final int mtrl_navigation_item_background_color = 0x7f0601eb;
    
    public static final int mtrl_navigation_item_icon_tint = 0x7f0601ec;
    
    public static final int mtrl_navigation_item_text_color = 0x7f0601ed;
    
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f0601ee;
    
    public static final int mtrl_on_surface_ripple_color = 0x7f0601ef;
    
    public static final int mtrl_outlined_icon_tint = 0x7f0601f0;
    
    public static final int mtrl_outlined_stroke_color = 0x7f0601f1;
    
    public static final int mtrl_popupmenu_overlay_color = 0x7f0601f2;
    
    public static final int mtrl_scrim_color = 0x7f0601f3;
    
    public static final int mtrl_tabs_colored_ripple_color = 0x7f0601f4;
    
    public static final int mtrl_tabs_icon_color_selector = 0x7f0601f5;
    
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f0601f6;
    
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f0601f7;
    
    public static final int mtrl_tabs_ripple_color = 0x7f0601f8;
    
    public static final int mtrl_text_btn_text_color_selector = 0x7f0601f9;
    
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f0601fa;
    
    public static final int mtrl_textinput_disabled_color = 0x7f0601fb;
    
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f0601fc;
    
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f0601fd;
    
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f0601fe;
    
    public static final int neutral_color_subtitle = 0x7f060202;
    
    public static final int no_transparent_10_percent = 0x7f060205;
    
    public static final int notification_action_color_filter = 0x7f060206;
    
    public static final int notification_icon_bg_color = 0x7f060207;
    
    public static final int notification_material_background_media_default_color = 0x7f060208;
    
    public static final int orange_ea5a18 = 0x7f06020d;
    
    public static final int orange_ff4127 = 0x7f06020e;
    
    public static final int orange_ff6125 = 0x7f06020f;
    
    public static final int orange_ff7711 = 0x7f060210;
    
    public static final int pay_settings_color_textcolor_blue = 0x7f060214;
    
    public static final int pink_F8 = 0x7f06021f;
    
    public static final int possible_result_points = 0x7f060223;
    
    public static final int primary_dark_material_dark = 0x7f060227;
    
    public static final int primary_dark_material_light = 0x7f060228;
    
    public static final int primary_material_dark = 0x7f060229;
    
    public static final int primary_material_light = 0x7f06022a;
    
    public static final int primary_text_default_material_dark = 0x7f06022b;
    
    public static final int primary_text_default_material_light = 0x7f06022c;
    
    public static final int primary_text_disabled_material_dark = 0x7f06022d;
    
    public static final int primary_text_disabled_material_light = 0x7f06022e;
    
    /**
     * In the ps_color_ names the same character-code order applies. Digits come first
     * (ps_color_0077F6 at 0x7f060231, ps_color_20 at 0x7f060232), and uppercase ps_color_E4E4E4
     * (0x7f060240) precedes lowercase ps_color_a83 (0x7f060241).
     */
    public static final int ps_color_0077F6 = 0x7f060231;
    
    public static final int ps_color_20 = 0x7f060232;
    
    public static final int ps_color_20c064 = 0x7f060233;
    
    public static final int ps_color_33 = 0x7f060234;
    
    public static final int ps_color_394a3e = 0x7f060235;
    
    public static final int ps_color_4d = 0x7f060236;
    
    public static final int ps_color_4e4d4e = 0x7f060237;
    
    public static final int ps_color_529BeA = 0x7f060238;
    
    public static final int ps_color_53575e = 0x7f060239;
    
    public static final int ps_color_66 = 0x7f06023a;
    
    public static final int ps_color_70 = 0x7f06023b;
    
    public static final int ps_color_80 = 0x7f06023c;
    
    public static final int ps_color_8D57FC = 0x7f06023d;
    
    public static final int ps_color_99_black = 0x7f06023e;
    
    public static final int ps_color_9b = 0x7f06023f;
    
    public static final int ps_color_E4E4E4 = 0x7f060240;
    
    public static final int ps_color_a83 = 0x7f060241;
    
    public static final int ps_color_aab2bd = 0x7f060242;
    
    public static final int ps_color_ba3 = 0x7f060243;
    
    public static final int ps_color_bd = 0x7f060244;
    
    public static final int ps_color_bfe85d = 0x7f060245;
    
    public static final int ps_color_black = 0x7f060246;
    
    public static final int ps_color_blue = 0x7f060247;
    
    public static final int ps_color_e = 0x7f060248;
    
    public static final int ps_color_e0ff6100 = 0x7f060249;
    
    public static final int ps_color_eb = 0x7f06024a;
    
    public static final int ps_color_ec = 0x7f06024b;
    
    public static final int ps_color_f0 = 0x7f06024c;
    
    public static final int ps_color_f2 = 0x7f06024d;
    
    public static final int ps_color_fa = 0x7f06024e;
    
    public static final int ps_color_fa632d = 0x7f06024f;
    
    public static final int ps_color_ff572e = 0x7f060250;
    
    public static final int ps_color_ffd042 = 0x7f060251;
    
    public static final int ps_color_ffe85d = 0x7f060252;
    
    public static final int ps_color_grey = 0x7f060253;
    
    public static final int ps_color_grey_3e = 0x7f060254;
    
    public static final int ps_color_half_grey = 0x7f060255;
    
    public static final int ps_color_half_white = 0x7f060256;
    
    public static final int ps_color_light_grey = 0x7f060257;
    
    public static final int ps_color_transparent = 0x7f060258;
    
    public static final int ps_color_transparent_e0db = 0x7f060259;
    
    public static final int ps_color_transparent_white = 0x7f06025a;
    
    public static final int ps_color_white = 0x7f06025b;
    
    public static final int public_color_blue_black = 0x7f06025c;
    
    public static final int public_color_blue_light_one = 0x7f06025d;
    
    public static final int public_color_dark_gray = 0x7f06025e;
    
    public static final int public_color_gray_layout_bg = 0x7f06025f;
    
    public static final int public_color_gray_layout_bg_one = 0x7f060260;
    
    public static final int public_color_gray_line = 0x7f060261;
    
    public static final int public_color_layout_bg = 0x7f060262;
    
    public static final int public_color_light_gray = 0x7f060263;
    
    public static final int public_color_money_orange = 0x7f060264;
    
    public static final int public_color_textcolor_about_black = 0x7f060265;
    
    public static final int public_color_textcolor_dark_blue = 0x7f060266;
    
    public static final int public_color_textcolor_darkblue_one = 0x7f060267;
    
    public static final int public_color_textcolor_darkblue_two = 0x7f060268;
    
    public static final int public_color_textcolor_gray = 0x7f060269;
    
    public static final int public_color_textcolor_gray_four = 0x7f06026a;
    
    public static final int public_color_textcolor_gray_one = 0x7f06026b;
    
    public static final int public_color_textcolor_gray_three = 0x7f06026c;
    
    public static final int public_color_textcolor_gray_two = 0x7f06026d;
    
    public static final int public_color_textcolor_url_blue = 0x7f06026e;
    
    public static final int radiobutton_themeable_attribute_color = 0x7f060275;
    
    public static final int react = 0x7f060276;
    
    public static final int red = 0x7f060278;
    
    /**
     * red_EE5964 (0x7f06027e) sorts before red_dark (0x7f060280) because 'E' is below 'd' in
     * character code.
     */
    public static final int red_EE5964 = 0x7f06027e;
    
    public static final int red_dark = 0x7f060280;
    
    public static final int red_ed2d32 = 0x7f060281;
    
    public static final int red_ed3137 = 0x7f060282;
    
    public static final int red_press = 0x7f060284;
    
    public static final int red_release = 0x7f060285;
    
    public static final int result_false_color = 0x7f060287;
    
    public static final int result_minor_text = 0x7f060288;
    
    public static final int result_ok_color = 0x7f060289;
    
    public static final int result_phone_color = 0x7f06028a;
    
    public static final int result_points = 0x7f06028b;
    
    public static final int result_text = 0x7f06028c;
    
    public static final int result_view = 0x7f06028d;
    
    public static final int ripple_material_dark = 0x7f06028f;
    
    public static final int ripple_material_light = 0x7f060290;
    
    public static final int scanLineColor = 0x7f060291;
    
    public static final int secondary_text_default_material_dark = 0x7f060293;
    
    public static final int secondary_text_default_material_light = 0x7f060294;
    
    public static final int secondary_text_disabled_material_dark = 0x7f060295;
    
    public static final int secondary_text_disabled_material_light = 0x7f060296;
    
    public static final int status_text = 0x7f06029f;
    
    public static final int sub_btn_background = 0x7f0602a0;
    
    public static final int sub_btn_line = 0x7f0602a1;
    
    public static final int sub_btn_ripple = 0x7f0602a2;
    
    public static final int sub_btn_tick = 0x7f0602a3;
    
    public static final int switch_thumb_disabled_material_dark = 0x7f0602a4;
    
    public static final int switch_thumb_disabled_material_light = 0x7f0602a5;
    
    public static final int switch_thumb_material_dark = 0x7f0602a6;
    
    public static final int switch_thumb_material_light = 0x7f0602a7;
    
    public static final int switch_thumb_normal_material_dark = 0x7f0602a8;
    
    public static final int switch_thumb_normal_material_light = 0x7f0602a9;
    
    public static final int tab = 0x7f0602aa;
    
    public static final int tab_dark = 0x7f0602ab;
    
    public static final int tab_light = 0x7f0602ac;
    
    public static final int tab_text = 0x7f0602ad;
    
    public static final int test_mtrl_calendar_day = 0x7f0602b4;
    
    public static final int test_mtrl_calendar_day_selected = 0x7f0602b5;
    
    /**
     * textColor (0x7f0602b6) precedes text_color (0x7f0602b8) because 'C' is below '_'.
     * textcolor_blue (0x7f0602c2) follows both because lowercase 'c' is above '_'. Names that
     * differ only in case or separators map to distinct values.
     */
    public static final int textColor = 0x7f0602b6;
    
    public static final int text_color = 0x7f0602b8;
    
    public static final int textcolor_blue = 0x7f0602c2;
    
    public static final int tooltip_background_dark = 0x7f0602c6;
    
    public static final int tooltip_background_light = 0x7f0602c7;
    
    public static final int top_title_blue_theme = 0x7f0602c8;
    
    public static final int top_title_red_theme = 0x7f0602c9;
    
    public static final int transparent = 0x7f0602ca;
    
    public static final int ugckit_actionsheet_gray = 0x7f0602f0;
    
    public static final int ugckit_background = 0x7f0602f1;
    
    public static final int ugckit_background_gray1 = 0x7f0602f2;
    
    public static final int ugckit_background_gray2 = 0x7f0602f3;
    
    public static final int ugckit_background_gray3 = 0x7f0602f4;
    
    public static final int ugckit_background_gray4 = 0x7f0602f5;
    
    public static final int ugckit_black = 0x7f0602f6;
    
    public static final int ugckit_btn_blue = 0x7f0602f7;
    
    public static final int ugckit_btn_blue_hover = 0x7f0602f8;
    
    public static final int ugckit_btn_live = 0x7f0602f9;
    
    public static final int ugckit_btn_live_press = 0x7f0602fa;
    
    public static final int ugckit_btn_red = 0x7f0602fb;
    
    public static final int ugckit_btn_red_hover = 0x7f0602fc;
    
    public static final int ugckit_btn_text = 0x7f0602fd;
    
    public static final int ugckit_btn_text_hover = 0x7f0602fe;
    
    public static final int ugckit_bubble_panel_background_color = 0x7f0602ff;
    
    public static final int ugckit_c1 = 0x7f060300;
    
    public static final int ugckit_c2 = 0x7f060301;
    
    public static final int ugckit_c3 = 0x7f060302;
    
    public static final int ugckit_c4 = 0x7f060303;
    
    public static final int ugckit_c5 = 0x7f060304;
    
    public static final int ugckit_c6 = 0x7f060305;
    
    public static final int ugckit_c7 = 0x7f060306;
    
    public static final int ugckit_c8 = 0x7f060307;
    
    public static final int ugckit_c9 = 0x7f060308;
    
    public static final int ugckit_camera_video_grid_bg_color = 0x7f060309;
    
    public static final int ugckit_color_accent = 0x7f06030a;
    
    public static final int ugckit_color_accent_transparent30 = 0x7f06030b;
    
    public static final int ugckit_color_activity_background = 0x7f06030c;
    
    public static final int ugckit_color_background = 0x7f06030d;
    
    public static final int ugckit_color_blue = 0x7f06030e;
    
    public static final int ugckit_color_bottom_bar_background = 0x7f06030f;
    
    public static final int ugckit_color_danmu_msg = 0x7f060310;
    
    public static final int ugckit_color_dark_transparent_gray = 0x7f060311;
    
    public static final int ugckit_color_gray1 = 0x7f060312;
    
    public static final int ugckit_color_gray2 = 0x7f060313;
    
    public static final int ugckit_color_gray3 = 0x7f060314;
    
    public static final int ugckit_color_gray4 = 0x7f060315;
    
    public static final int ugckit_color_gray5 = 0x7f060316;
    
    public static final int ugckit_color_gray6 = 0x7f060317;
    
    public static final int ugckit_color_gray7 = 0x7f060318;
    
    public static final int ugckit_color_gray8 = 0x7f060319;
    
    public static final int ugckit_color_green = 0x7f06031a;
    
    public static final int ugckit_color_light_gray = 0x7f06031b;
    
    public static final int ugckit_color_light_transparent_gray = 0x7f06031c;
    
    public static final int ugckit_color_mask = 0x7f06031d;
    
    public static final int ugckit_color_primary = 0x7f06031e;
    
    public static final int ugckit_color_primary_dark = 0x7f06031f;
    
    public static final int ugckit_color_red2 = 0x7f060320;
    
    public static final int ugckit_color_send_name = 0x7f060321;
    
    public static final int ugckit_color_send_name1 = 0x7f060322;
    
    public static final int ugckit_color_send_name2 = 0x7f060323;
    
    public static final int ugckit_color_send_name3 = 0x7f060324;
    
    public static final int ugckit_color_send_name4 = 0x7f060325;
    
    public static final int ugckit_color_send_name5 = 0x7f060326;
    
    public static final int ugckit_color_send_name6 = 0x7f060327;
    
    public static final int ugckit_color_send_name7 = 0x7f060328;
    
    public static final int ugckit_color_text_black = 0x7f060329;
    
    public static final int ugckit_color_text_g1 = 0x7f06032a;
    
    public static final int ugckit_color_text_g2 = 0x7f06032b;
    
    public static final int ugckit_color_text_g3 = 0x7f06032c;
    
    public static final int ugckit_color_text_g4 = 0x7f06032d;
    
    public static final int ugckit_color_theme = 0x7f06032e;
    
    public static final int ugckit_color_theme_active = 0x7f06032f;
    
    public static final int ugckit_color_transparent_black = 0x7f060330;
    
    public static final int ugckit_color_transparent_gray = 0x7f060331;
    
    public static final int ugckit_color_very_dark_transparent_gray = 0x7f060332;
    
    public static final int ugckit_cut_line_color = 0x7f060333;
    
    public static final int ugckit_dark_dream_press = 0x7f060334;
    
    public static final int ugckit_dark_illusion = 0x7f060335;
    
    public static final int ugckit_dialog_btn_pressed_color = 0x7f060336;
    
    public static final int ugckit_edit_blue = 0x7f060337;
    
    public static final int ugckit_edit_green = 0x7f060338;
    
    public static final int ugckit_edit_red = 0x7f060339;
    
    public static final int ugckit_edit_yellow = 0x7f06033a;
    
    public static final int ugckit_editer_bottom = 0x7f06033b;
    
    public static final int ugckit_follow_shot_bg_normal = 0x7f06033c;
    
    public static final int ugckit_follow_shot_bg_selected = 0x7f06033d;
    
    public static final int ugckit_ghost_color = 0x7f06033e;
    
    public static final int ugckit_ghost_color_press = 0x7f06033f;
    
    public static final int ugckit_ghost_shaddow_color = 0x7f060340;
    
    public static final int ugckit_ghost_shaddow_color_press = 0x7f060341;
    
    public static final int ugckit_half_black = 0x7f060342;
    
    public static final int ugckit_half_white = 0x7f060343;
    
    public static final int ugckit_ic_text_selector = 0x7f060344;
    
    public static final int ugckit_illusion_color = 0x7f060345;
    
    public static final int ugckit_illusion_color_press = 0x7f060346;
    
    public static final int ugckit_input_text_color = 0x7f060347;
    
    public static final int ugckit_light_wave = 0x7f060348;
    
    public static final int ugckit_lightning_color = 0x7f060349;
    
    public static final int ugckit_lightning_color_press = 0x7f06034a;
    
    public static final int ugckit_line = 0x7f06034b;
    
    public static final int ugckit_line_btn = 0x7f06034c;
    
    public static final int ugckit_mirror_color = 0x7f06034d;
    
    public static final int ugckit_mirror_color_press = 0x7f06034e;
    
    public static final int ugckit_panel_black = 0x7f06034f;
    
    public static final int ugckit_paster_activity_background_color = 0x7f060350;
    
    public static final int ugckit_phantom_shaddow_color = 0x7f060351;
    
    public static final int ugckit_phantom_shaddow_color_press = 0x7f060352;
    
    public static final int ugckit_pink = 0x7f060353;
    
    /**
     * The same ordering holds deep inside long names. This field, whose name has "shotInner", is
     * 0x7f060354 and sits before the one with "shot_background" (0x7f060355), because 'I' is below
     * '_'.
     */
    public static final int ugckit_record_button_click_shotInner_color = 0x7f060354;
    
    public static final int ugckit_record_button_click_shot_background_color = 0x7f060355;
    
    public static final int ugckit_record_button_take_photo_background_color = 0x7f060356;
    
    public static final int ugckit_record_button_touch_shot_background_color = 0x7f060357;
    
    public static final int ugckit_record_button_touch_shot_inner_color = 0x7f060358;
    
    public static final int ugckit_record_progress = 0x7f060359;
    
    public static final int ugckit_record_progress_bg = 0x7f06035a;
    
    public static final int ugckit_record_progress_pending = 0x7f06035b;
    
    public static final int ugckit_record_settings_tip = 0x7f06035c;
    
    public static final int ugckit_record_speed_text_normal = 0x7f06035d;
    
    public static final int ugckit_record_speed_text_select = 0x7f06035e;
    
    public static final int ugckit_rock_light_press = 0x7f06035f;
    
    public static final int ugckit_screen_split = 0x7f060360;
    
    public static final int ugckit_screen_split_press = 0x7f060361;
    
    public static final int ugckit_soul_out_color_press = 0x7f060362;
    
    public static final int ugckit_spirit_out_color = 0x7f060363;
    
    public static final int ugckit_tencent_tls_ui_background = 0x7f060364;
    
    public static final int ugckit_tencent_tls_ui_black = 0x7f060365;
    
    /**
     * The mixed-case names in this group follow character-code order as well. countryCodeColor
     * (0x7f060366) is followed by deepgray (0x7f060367) and then defaultButtonColor (0x7f068368 is
     * not used; it is 0x7f060368), matching 'c' < 'd' and "dee" < "def".
     */
    public static final int ugckit_tencent_tls_ui_countryCodeColor = 0x7f060366;
    
    public static final int ugckit_tencent_tls_ui_deepgray = 0x7f060367;
    
    public static final int ugckit_tencent_tls_ui_defaultButtonColor = 0x7f060368;
    
    public static final int ugckit_tencent_tls_ui_gray = 0x7f060369;
    
    public static final int ugckit_tencent_tls_ui_pressedButtonColor = 0x7f06036a;
    
    public static final int ugckit_tencent_tls_ui_shadowgray = 0x7f06036b;
    
    public static final int ugckit_tencent_tls_ui_titleBackground = 0x7f06036c;
    
    public static final int ugckit_tencent_tls_ui_titleFontColor = 0x7f06036d;
    
    public static final int ugckit_tencent_tls_ui_transparent = 0x7f06036e;
    
    public static final int ugckit_tencent_tls_ui_white = 0x7f06036f;
    
    public static final int ugckit_text_blue1 = 0x7f060370;
    
    public static final int ugckit_text_blue2 = 0x7f060371;
    
    public static final int ugckit_text_color1 = 0x7f060372;
    
    public static final int ugckit_text_gray1 = 0x7f060373;
    
    public static final int ugckit_text_gray2 = 0x7f060374;
    
    public static final int ugckit_time_bg_normal = 0x7f060375;
    
    public static final int ugckit_time_bg_selected = 0x7f060376;
    
    public static final int ugckit_transparent = 0x7f060377;
    
    public static final int ugckit_umeng_background = 0x7f060378;
    
    public static final int ugckit_umeng_black = 0x7f060379;
    
    public static final int ugckit_umeng_blue = 0x7f06037a;
    
    public static final int ugckit_umeng_divide = 0x7f06037b;
    
    public static final int ugckit_umeng_text_color = 0x7f06037c;
    
    public static final int ugckit_umeng_white = 0x7f06037d;
    
    public static final int ugckit_white = 0x7f06037e;
    
    public static final int ugckit_win_shaddow_color = 0x7f06037f;
    
    public static final int ugckit_win_shaddow_color_press = 0x7f060380;
    
    public static final int ugckit_xml_list_item_text_color = 0x7f060381;
    
    public static final int ugckit_xml_music_button_text = 0x7f060382;
    
    public static final int unionpay_main_bg_blue_theme = 0x7f060384;
    
    public static final int unionpay_main_bg_red_theme = 0x7f060385;
    
    public static final int unselectTxt = 0x7f060386;
    
    public static final int viewfinder_mask = 0x7f060387;
    
    public static final int white = 0x7f06038a;
    
    public static final int white_alpha = 0x7f06038c;
    
    public static final int white_f5 = 0x7f06038d;
    
    public static final int wsdk_color_common_black = 0x7f06038e;
    
    public static final int wsdk_color_common_blue = 0x7f06038f;
    
    /**
     * The largest value in the table, 0x7f060390, belongs to the last field. A new entry that
     * keeps the table's rising order must be placed by name and given a value between its
     * neighbours'.
     */
    public static final int yellow = 0x7f060390;
    
    static {
        // The static initializer runs once, when the class is initialized, and only here do the
        // five blank finals receive values. A read of black, liveplayer_text_gray,
        // liveplayer_white, livepusher_text_gray or livepusher_white triggers that initialization
        // and then sees the value set here. The assigned values each fall between the values of
        // their alphabetical neighbours, as traced at each declaration.
        black = 0x7f060049;
        liveplayer_text_gray = 0x7f060177;
        liveplayer_white = 0x7f060179;
        livepusher_text_gray = 0x7f060186;
        livepusher_white = 0x7f060187;
    }
    
    /**
     * Private and empty, so no instance is ever created; all access goes through the static
     * fields.
     */
    private R$color() {}
}
