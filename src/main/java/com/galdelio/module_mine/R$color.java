/*
 * Holds a fixed table of public int constants, each binding one color name to a distinct number,
 * so other code can refer to an entry by name instead of by raw value. The class has no logic: no
 * methods run, nothing is computed at run time, and no state changes after class loading. Values
 * rise strictly down the list, from 2131099648 to 2131100591, with fields ordered by the character
 * codes of their names. The table is not contiguous: the span holds 944 possible values but only
 * 928 fields, so 16 numbers inside it are skipped.
 */
package com.galdelio.module_mine;

/**
 * Declared final and given only static members, so it cannot be subclassed and serves purely as a
 * namespace. Each field is a compile-time constant, because it is static final int with a literal
 * initializer. Per the Java language rules, code in other classes that reads such a field gets the
 * literal copied into its own bytecode. Changing a value here therefore reaches other classes only
 * once they are recompiled; stale class files keep the old number.
 */
public final class R$color {

    /**
     * Private and empty, so no instance can be made from outside the class; all access goes
     * through the static fields, and an instance would carry no state of its own anyway.
     */
    private R$color() {
    }

    /**
     * Lowest value in the table. Names that start with an uppercase letter sort first because
     * character codes put 'A'–'Z' (65–90) before 'a'–'z' (97–122). That is why this name and the
     * next one open the list ahead of every lowercase name.
     */
    public static final int Scarlet_06 = 2131099648;
    public static final int Scarlet_7c = 2131099649;
    /**
     * The 25 constants from here through abc_tint_switch_track run without a break from 2131099650
     * to 2131099674, a difference of 24, one number per field. Several come as _dark/_light pairs
     * on adjacent values. For example, abc_background_cache_hint_selector_material_dark is
     * 2131099650 and its _light partner is 2131099651. No code here ties a pair together beyond
     * that adjacency, so a caller that needs both must name both.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131099650;
    public static final int abc_background_cache_hint_selector_material_light = 2131099651;
    public static final int abc_btn_colored_borderless_text_material = 2131099652;
    public static final int abc_btn_colored_text_material = 2131099653;
    public static final int abc_color_highlight_material = 2131099654;
    public static final int abc_decor_view_status_guard = 2131099655;
    public static final int abc_decor_view_status_guard_light = 2131099656;
    public static final int abc_hint_foreground_material_dark = 2131099657;
    public static final int abc_hint_foreground_material_light = 2131099658;
    public static final int abc_primary_text_disable_only_material_dark = 2131099659;
    public static final int abc_primary_text_disable_only_material_light = 2131099660;
    public static final int abc_primary_text_material_dark = 2131099661;
    public static final int abc_primary_text_material_light = 2131099662;
    public static final int abc_search_url_text = 2131099663;
    public static final int abc_search_url_text_normal = 2131099664;
    public static final int abc_search_url_text_pressed = 2131099665;
    public static final int abc_search_url_text_selected = 2131099666;
    public static final int abc_secondary_text_material_dark = 2131099667;
    public static final int abc_secondary_text_material_light = 2131099668;
    public static final int abc_tint_btn_checkable = 2131099669;
    public static final int abc_tint_default = 2131099670;
    public static final int abc_tint_edittext = 2131099671;
    public static final int abc_tint_seek_thumb = 2131099672;
    public static final int abc_tint_spinner = 2131099673;
    public static final int abc_tint_switch_track = 2131099674;
    /**
     * A _dark/_light pair one apart: 2131099675 and 2131099676. The dark name sorts first because
     * 'd' comes before 'l', so within every such pair in this table the _dark field holds the
     * smaller value.
     */
    public static final int accent_material_dark = 2131099675;
    public static final int accent_material_light = 2131099676;
    public static final int action_sheet_blue = 2131099677;
    public static final int activity_bg = 2131099678;
    public static final int advert_page_bg = 2131099679;
    public static final int advert_page_text = 2131099680;
    public static final int ai_blue = 2131099681;
    public static final int ai_gray = 2131099682;
    public static final int ai_light_blue = 2131099683;
    public static final int ai_orange = 2131099684;
    public static final int ai_purple = 2131099685;
    public static final int ai_red = 2131099686;
    /**
     * Eight album-prefixed constants occupy 2131099687 through 2131099694 without a gap. Names
     * with uppercase letters inside them, such as albumColorPrimary and albumColorPrimaryDark,
     * sort by raw character code, so albumPrimaryBlack (P = 80) lands after albumColorPrimaryDark
     * (C = 67). It also comes before albumSheetBackground (S = 83).
     */
    public static final int albumColorPrimary = 2131099687;
    public static final int albumColorPrimaryDark = 2131099688;
    public static final int albumPrimaryBlack = 2131099689;
    public static final int albumSheetBackground = 2131099690;
    public static final int albumTransparent = 2131099691;
    public static final int albumTransparentHalf = 2131099692;
    public static final int albumWhite = 2131099693;
    public static final int albumWhiteGray = 2131099694;
    public static final int androidx_core_ripple_material_light = 2131099695;
    public static final int androidx_core_secondary_text_default_material_light = 2131099696;
    public static final int auxiliary_color_yellow_03 = 2131099697;
    public static final int background_floating_material_dark = 2131099698;
    public static final int background_floating_material_light = 2131099699;
    public static final int background_material_dark = 2131099700;
    public static final int background_material_light = 2131099701;
    public static final int background_tab_pressed = 2131099702;
    /**
     * The suffix in this name is only text; the field's value is 2131099703 and has no arithmetic
     * link to the characters after the underscore. Code must read the value, not parse the name.
     */
    public static final int bank_FF6C6C6C = 2131099703;
    public static final int bank_bg01 = 2131099704;
    public static final int bank_bg02 = 2131099705;
    public static final int beauty_color_red = 2131099706;
    public static final int beauty_color_white = 2131099707;
    public static final int bg = 2131099708;
    public static final int bgColor_overlay = 2131099709;
    public static final int bg_color = 2131099710;
    public static final int bg_common = 2131099711;
    public static final int bg_gray_dfd9d9 = 2131099712;
    public static final int bg_item = 2131099713;
    public static final int bg_main_tab = 2131099714;
    public static final int bg_negative_btn = 2131099715;
    public static final int bg_positive_btn = 2131099716;
    public static final int bg_red = 2131099717;
    public static final int bg_white = 2131099718;
    public static final int bgcolor = 2131099719;
    public static final int bggrey = 2131099720;
    /**
     * black and black_21 are adjacent (2131099721, 2131099722), and the run continues to
     * black_333333 at 2131099725. The next field, black_font_color, is 2131099727, skipping
     * 2131099726. Any code that steps from one constant to the next by adding one would land on a
     * number no field here holds.
     */
    public static final int black = 2131099721;
    public static final int black_21 = 2131099722;
    public static final int black_28 = 2131099723;
    public static final int black_282626 = 2131099724;
    public static final int black_333333 = 2131099725;
    /**
     * Follows the skipped value 2131099726 noted above. Its name sorts after black_333333 because
     * '_' follows black_ and 'f' (102) is above '3' (51).
     */
    public static final int black_font_color = 2131099727;
    public static final int blue_4A = 2131099728;
    public static final int blue_FF = 2131099729;
    public static final int blue_press = 2131099730;
    public static final int blue_release = 2131099731;
    public static final int bottom_color = 2131099732;
    public static final int bright_foreground_disabled_material_dark = 2131099733;
    public static final int bright_foreground_disabled_material_light = 2131099734;
    public static final int bright_foreground_inverse_material_dark = 2131099735;
    public static final int bright_foreground_inverse_material_light = 2131099736;
    public static final int bright_foreground_material_dark = 2131099737;
    public static final int bright_foreground_material_light = 2131099738;
    /**
     * Two more skips sit around this field: bright_foreground_material_light is 2131099738, this
     * one is 2131099740, and btn_bgcolor jumps to 2131099743. In total 2131099739, 2131099741 and
     * 2131099742 are unused, so nearby names are not reliably one apart.
     */
    public static final int brown_14 = 2131099740;
    /**
     * Starts a run of btn_ constants from 2131099743 to 2131099751. Most come as base/variant
     * pairs such as btn_negative (2131099747) and btn_negative_hover (2131099748), where the
     * longer name sorts right after its prefix.
     */
    public static final int btn_bgcolor = 2131099743;
    public static final int btn_blue_standard_color = 2131099744;
    public static final int btn_color = 2131099745;
    public static final int btn_color_pressed = 2131099746;
    public static final int btn_negative = 2131099747;
    public static final int btn_negative_hover = 2131099748;
    public static final int btn_positive = 2131099749;
    public static final int btn_positive_hover = 2131099750;
    public static final int btn_text_red = 2131099751;
    public static final int button_background_color_selector = 2131099752;
    public static final int button_enabled = 2131099753;
    public static final int button_material_dark = 2131099754;
    public static final int button_material_light = 2131099755;
    public static final int cardview_dark_background = 2131099756;
    public static final int cardview_light_background = 2131099757;
    public static final int cardview_shadow_end_color = 2131099758;
    public static final int cardview_shadow_start_color = 2131099759;
    public static final int charge_ok = 2131099760;
    public static final int chat_background_color = 2131099761;
    public static final int chat_bubble_left_normal = 2131099762;
    public static final int chat_bubble_left_press = 2131099763;
    public static final int chat_bubble_right_normal = 2131099764;
    public static final int chat_bubble_right_press = 2131099765;
    public static final int chat_title_line_color = 2131099766;
    public static final int checkbox_themeable_attribute_color = 2131099767;
    public static final int chinaums_gray_line = 2131099768;
    /**
     * A skip lies just before this field: chinaums_gray_line holds 2131099768 and this one
     * 2131099770, leaving 2131099769 unused. The camel-case colorX names (2131099770–2131099777)
     * precede color_000000 because 'A'–'Z' sort below '_' (95).
     */
    public static final int colorAccent = 2131099770;
    public static final int colorActivityBackground = 2131099771;
    public static final int colorCloud = 2131099772;
    public static final int colorDivider = 2131099773;
    public static final int colorPrimary = 2131099774;
    public static final int colorPrimaryDark = 2131099775;
    public static final int colorShade = 2131099776;
    public static final int colorWhite = 2131099777;
    /**
     * The digits in a name like this do not give the value: color_000000 holds 2131099778, not
     * zero. The same holds for every color_ field through color_text_white at 2131099808. Code
     * needing an actual color must look it up by this number rather than decode the name.
     */
    public static final int color_000000 = 2131099778;
    public static final int color_11D69A = 2131099779;
    public static final int color_2a2927 = 2131099780;
    public static final int color_323C32 = 2131099781;
    public static final int color_373737 = 2131099782;
    public static final int color_3A99E9 = 2131099783;
    public static final int color_3D3E3E = 2131099784;
    public static final int color_5280F6 = 2131099785;
    public static final int color_666666 = 2131099786;
    /**
     * Short and long hex-like suffixes mix freely in sort order, so color_6f (2131099787) sits
     * between color_666666 (2131099786) and color_7ec99e (2131099788). The comparison is character
     * by character, and length plays no part until one name is a prefix of the other.
     */
    public static final int color_6f = 2131099787;
    public static final int color_7ec99e = 2131099788;
    public static final int color_D7D4CF = 2131099789;
    public static final int color_F7F7F7 = 2131099790;
    public static final int color_F8F8F8 = 2131099791;
    public static final int color_a1a1a1 = 2131099792;
    public static final int color_afff = 2131099793;
    public static final int color_blue_light_3295E8 = 2131099794;
    public static final int color_d15964 = 2131099795;
    public static final int color_e47f4d = 2131099796;
    public static final int color_f6 = 2131099797;
    public static final int color_input_dialog_background = 2131099798;
    public static final int color_label_red = 2131099799;
    public static final int color_label_red_active = 2131099800;
    public static final int color_label_yellow = 2131099801;
    public static final int color_label_yellow_active = 2131099802;
    public static final int color_label_yellow_mask = 2131099803;
    public static final int color_red = 2131099804;
    public static final int color_text_01 = 2131099805;
    public static final int color_text_02 = 2131099806;
    public static final int color_text_03 = 2131099807;
    public static final int color_text_white = 2131099808;
    public static final int contents_text = 2131099809;
    public static final int conversation_time_color = 2131099810;
    public static final int conversation_top_color = 2131099811;
    public static final int corner_color = 2131099812;
    /**
     * Nine cp_ constants occupy 2131099813 to 2131099821 with no gap. cp_colorAccent and the other
     * camel-case names come before cp_color_gray because uppercase letters sort below '_'.
     */
    public static final int cp_colorAccent = 2131099813;
    public static final int cp_colorPrimary = 2131099814;
    public static final int cp_colorPrimaryDark = 2131099815;
    public static final int cp_color_gray = 2131099816;
    public static final int cp_color_gray_dark = 2131099817;
    public static final int cp_color_gray_deep = 2131099818;
    public static final int cp_color_gray_light = 2131099819;
    public static final int cp_color_grid_item_bg = 2131099820;
    public static final int cp_color_section_bg = 2131099821;
    public static final int custom_transparent = 2131099822;
    /**
     * defaultColor (2131099823) sorts before the default_ names that follow, again because 'C'
     * (67) is below '_' (95). default_badge_background_color is therefore the next value,
     * 2131099824.
     */
    public static final int defaultColor = 2131099823;
    public static final int default_badge_background_color = 2131099824;
    public static final int default_badge_text_color = 2131099825;
    public static final int default_inactive = 2131099826;
    public static final int default_inactive_color = 2131099827;
    public static final int default_inactive_shape_color = 2131099828;
    public static final int default_shadow_color = 2131099829;
    public static final int default_shadow_color2 = 2131099830;
    public static final int default_shadowback_color = 2131099831;
    public static final int default_shape_inactive_color = 2131099832;
    public static final int deposiy_ok = 2131099833;
    /**
     * The design_ block spans 38 consecutive values, 2131099834 through 2131099871. It contains
     * two parallel sets of 13 role suffixes, one under design_dark_default_color_ and one under
     * design_default_color_, both in the same order.
     */
    public static final int design_bottom_navigation_shadow_color = 2131099834;
    public static final int design_box_stroke_color = 2131099835;
    /**
     * The 13 design_dark_default_color_ constants take 2131099836–2131099848, and the matching
     * design_default_color_ constants take 2131099849–2131099861. Each default field is therefore
     * exactly 13 above its dark counterpart. For example, background is 2131099849 − 2131099836 =
     * 13, and surface is 2131099861 − 2131099848 = 13. The offset only reflects the current
     * ordering; adding any name that sorts inside either set would shift it, so code should not
     * compute one from the other.
     */
    public static final int design_dark_default_color_background = 2131099836;
    public static final int design_dark_default_color_error = 2131099837;
    public static final int design_dark_default_color_on_background = 2131099838;
    public static final int design_dark_default_color_on_error = 2131099839;
    public static final int design_dark_default_color_on_primary = 2131099840;
    public static final int design_dark_default_color_on_secondary = 2131099841;
    public static final int design_dark_default_color_on_surface = 2131099842;
    public static final int design_dark_default_color_primary = 2131099843;
    public static final int design_dark_default_color_primary_dark = 2131099844;
    public static final int design_dark_default_color_primary_variant = 2131099845;
    public static final int design_dark_default_color_secondary = 2131099846;
    public static final int design_dark_default_color_secondary_variant = 2131099847;
    public static final int design_dark_default_color_surface = 2131099848;
    /**
     * First of the 13 design_default_color_ fields; its role suffixes match those of the dark set
     * above, entry for entry.
     */
    public static final int design_default_color_background = 2131099849;
    public static final int design_default_color_error = 2131099850;
    public static final int design_default_color_on_background = 2131099851;
    public static final int design_default_color_on_error = 2131099852;
    public static final int design_default_color_on_primary = 2131099853;
    public static final int design_default_color_on_secondary = 2131099854;
    public static final int design_default_color_on_surface = 2131099855;
    public static final int design_default_color_primary = 2131099856;
    public static final int design_default_color_primary_dark = 2131099857;
    public static final int design_default_color_primary_variant = 2131099858;
    public static final int design_default_color_secondary = 2131099859;
    public static final int design_default_color_secondary_variant = 2131099860;
    public static final int design_default_color_surface = 2131099861;
    public static final int design_error = 2131099862;
    /**
     * Seven fab shadow and stroke constants run from 2131099863 to 2131099869. The three shadow
     * names sort end, mid, start alphabetically rather than in any geometric order.
     */
    public static final int design_fab_shadow_end_color = 2131099863;
    public static final int design_fab_shadow_mid_color = 2131099864;
    public static final int design_fab_shadow_start_color = 2131099865;
    public static final int design_fab_stroke_end_inner_color = 2131099866;
    public static final int design_fab_stroke_end_outer_color = 2131099867;
    public static final int design_fab_stroke_top_inner_color = 2131099868;
    public static final int design_fab_stroke_top_outer_color = 2131099869;
    public static final int design_icon_tint = 2131099870;
    public static final int design_snackbar_background_color = 2131099871;
    public static final int dialog_ani_line_blue = 2131099872;
    public static final int dialog_line_bg = 2131099873;
    /**
     * The name ends in _selector, but the value is a plain int like every other field: 2131099874.
     * Nothing in this class distinguishes one kind of entry from another.
     */
    public static final int dialog_textcolor_selector = 2131099874;
    public static final int dim_foreground_disabled_material_dark = 2131099875;
    public static final int dim_foreground_disabled_material_light = 2131099876;
    public static final int dim_foreground_material_dark = 2131099877;
    public static final int dim_foreground_material_light = 2131099878;
    public static final int dividerColor = 2131099879;
    public static final int dkplayer_background_color = 2131099880;
    public static final int dkplayer_theme_color = 2131099881;
    public static final int dkplayer_theme_color_translucent = 2131099882;
    /**
     * The 25 dracula_ constants run unbroken from 2131099883 to 2131099907. The group at the end
     * of this table repeats the same 25 suffixes in the same order and adds one extra,
     * check_original_radio_disable, placed after capture. Because of that extra entry, suffixes up
     * to capture line up at a fixed distance of 683 (2131100566 − 2131099883). Suffixes after it
     * are 684 apart, so the gap between the two groups is not uniform.
     */
    public static final int dracula_album_divider = 2131099883;
    public static final int dracula_album_dropdown_count_text = 2131099884;
    public static final int dracula_album_dropdown_thumbnail_placeholder = 2131099885;
    public static final int dracula_album_dropdown_title_text = 2131099886;
    public static final int dracula_album_empty_view = 2131099887;
    public static final int dracula_album_popup_bg = 2131099888;
    public static final int dracula_album_selected_bg = 2131099889;
    public static final int dracula_bottom_toolbar_apply = 2131099890;
    public static final int dracula_bottom_toolbar_apply_text = 2131099891;
    public static final int dracula_bottom_toolbar_apply_text_disable = 2131099892;
    public static final int dracula_bottom_toolbar_bg = 2131099893;
    public static final int dracula_bottom_toolbar_preview = 2131099894;
    public static final int dracula_bottom_toolbar_preview_text = 2131099895;
    public static final int dracula_bottom_toolbar_preview_text_disable = 2131099896;
    /**
     * Last dracula_ suffix with a twin at the same relative position in the final group. From the
     * next field on, the twin sits one place later.
     */
    public static final int dracula_capture = 2131099897;
    public static final int dracula_item_checkCircle_backgroundColor = 2131099898;
    public static final int dracula_item_checkCircle_borderColor = 2131099899;
    public static final int dracula_item_placeholder = 2131099900;
    public static final int dracula_page_bg = 2131099901;
    public static final int dracula_preview_bottom_toolbar_apply = 2131099902;
    public static final int dracula_preview_bottom_toolbar_apply_text = 2131099903;
    public static final int dracula_preview_bottom_toolbar_apply_text_disable = 2131099904;
    public static final int dracula_preview_bottom_toolbar_back_text = 2131099905;
    public static final int dracula_primary = 2131099906;
    public static final int dracula_primary_dark = 2131099907;
    /**
     * Sorting here is by characters, not numbers: the _1 field (2131099908) is followed by _10
     * (2131099909) and then _7 (2131099910), because the string "10" sorts before "7". Numeric
     * suffixes therefore cannot be used to predict order or value.
     */
    public static final int emui_color_gray_1 = 2131099908;
    public static final int emui_color_gray_10 = 2131099909;
    public static final int emui_color_gray_7 = 2131099910;
    public static final int encode_view = 2131099911;
    public static final int error_color_material_dark = 2131099912;
    public static final int error_color_material_light = 2131099913;
    public static final int es_divider = 2131099914;
    public static final int es_font_1 = 2131099915;
    public static final int es_font_2 = 2131099916;
    public static final int es_font_3 = 2131099917;
    public static final int es_font_4 = 2131099918;
    public static final int es_green = 2131099919;
    public static final int es_red = 2131099920;
    /**
     * Eight exo_ constants occupy 2131099921–2131099928 contiguously. Two names carry an opacity
     * suffix, but those digits are text only and play no part in the value.
     */
    public static final int exo_black_opacity_60 = 2131099921;
    public static final int exo_black_opacity_70 = 2131099922;
    public static final int exo_bottom_bar_background = 2131099923;
    public static final int exo_edit_mode_background_color = 2131099924;
    public static final int exo_error_message_background_color = 2131099925;
    public static final int exo_styled_error_message_background = 2131099926;
    public static final int exo_white = 2131099927;
    public static final int exo_white_opacity_70 = 2131099928;
    /**
     * A name made only of hex-like letters still holds an ordinary table value, 2131099929,
     * unrelated to the characters it is spelled with.
     */
    public static final int f5f7fa = 2131099929;
    public static final int focus_fans = 2131099930;
    public static final int focus_fans_count = 2131099931;
    public static final int focus_fans_count2 = 2131099932;
    public static final int focus_name = 2131099933;
    public static final int font_blue = 2131099934;
    public static final int foreground_material_dark = 2131099935;
    public static final int foreground_material_light = 2131099936;
    /**
     * Sorts before gray (2131099938) because the second letters compare as 'e' (101) against 'r'
     * (114), even though the rest of the spelling differs.
     */
    public static final int gery_inactive = 2131099937;
    /**
     * The gray_ run has a skip after gray_28: gray_28 is 2131099939 and gray_3c is 2131099941,
     * leaving 2131099940 unused. From gray_3c the run continues to gray_time at 2131099957 without
     * another break.
     */
    public static final int gray = 2131099938;
    public static final int gray_28 = 2131099939;
    public static final int gray_3c = 2131099941;
    public static final int gray_8A = 2131099942;
    public static final int gray_96 = 2131099943;
    public static final int gray_99 = 2131099944;
    public static final int gray_999999 = 2131099945;
    public static final int gray_9b = 2131099946;
    public static final int gray_D0 = 2131099947;
    public static final int gray_DD = 2131099948;
    public static final int gray_aca8a8 = 2131099949;
    public static final int gray_b9b4ae = 2131099950;
    public static final int gray_c1bdbd = 2131099951;
    public static final int gray_d8 = 2131099952;
    public static final int gray_dc = 2131099953;
    public static final int gray_dd = 2131099954;
    public static final int gray_eef2f5 = 2131099955;
    public static final int gray_f7f3f2 = 2131099956;
    public static final int gray_time = 2131099957;
    public static final int green = 2131099958;
    public static final int grey_active = 2131099959;
    public static final int grey_bg_light = 2131099960;
    public static final int guillotine_background = 2131099961;
    public static final int guillotine_background_dark = 2131099962;
    public static final int help_bg_color = 2131099963;
    public static final int highlighted_text_material_dark = 2131099964;
    public static final int highlighted_text_material_light = 2131099965;
    public static final int hint = 2131099966;
    /**
     * Six fields pair each home_page_bgN with a home_page_bgN_select at the next value. For
     * example, home_page_bg2 is 2131099969 and home_page_bg2_select is 2131099970, because the
     * shorter name is a prefix of the longer one and sorts first.
     */
    public static final int home_page_bg1 = 2131099967;
    public static final int home_page_bg1_select = 2131099968;
    public static final int home_page_bg2 = 2131099969;
    public static final int home_page_bg2_select = 2131099970;
    public static final int home_page_bg3 = 2131099971;
    public static final int home_page_bg3_select = 2131099972;
    public static final int homepage_name = 2131099973;
    public static final int indicatorColor = 2131099974;
    public static final int indicator_color = 2131099975;
    public static final int input_stock = 2131099976;
    public static final int input_title_line_color = 2131099977;
    public static final int item_main = 2131099978;
    public static final int item_split_color = 2131099979;
    /**
     * Eight ksw_md_ constants fill 2131099980–2131099987. The solid_ entries sort as checked,
     * checked_disable, disable, normal, shadow, so a _disable variant need not sit next to its
     * base name.
     */
    public static final int ksw_md_back_color = 2131099980;
    public static final int ksw_md_ripple_checked = 2131099981;
    public static final int ksw_md_ripple_normal = 2131099982;
    public static final int ksw_md_solid_checked = 2131099983;
    public static final int ksw_md_solid_checked_disable = 2131099984;
    public static final int ksw_md_solid_disable = 2131099985;
    public static final int ksw_md_solid_normal = 2131099986;
    public static final int ksw_md_solid_shadow = 2131099987;
    /**
     * Three skips fall between here and lightgreen. label_color_gray is 2131099989 and light_grey
     * is 2131099991, skipping 2131099990. light_grey_48 is 2131099992 and light_grey_92 is
     * 2131099994, skipping 2131099993. light_grey_E2 is 2131099997 and lightgreen is 2131099999,
     * skipping 2131099998.
     */
    public static final int label_color1 = 2131099988;
    public static final int label_color_gray = 2131099989;
    public static final int light_grey = 2131099991;
    public static final int light_grey_48 = 2131099992;
    public static final int light_grey_92 = 2131099994;
    public static final int light_grey_99 = 2131099995;
    public static final int light_grey_9b = 2131099996;
    /**
     * Uppercase E (69) sorts after digit 9 (57), so light_grey_E2 follows light_grey_9b; that is
     * why this field is the highest light_grey_ value, 2131099997.
     */
    public static final int light_grey_E2 = 2131099997;
    public static final int lightgreen = 2131099999;
    public static final int liji_c_blue = 2131100000;
    public static final int liji_material_blue_500 = 2131100001;
    public static final int liji_material_blue_700 = 2131100002;
    public static final int liji_material_red_500 = 2131100003;
    public static final int liji_material_red_700 = 2131100004;
    public static final int line = 2131100005;
    public static final int lineColor = 2131100006;
    public static final int line_bg_blue_theme = 2131100007;
    public static final int line_color = 2131100008;
    public static final int line_default_color = 2131100009;
    public static final int list_bg = 2131100010;
    public static final int list_bottom_text_bg = 2131100011;
    public static final int list_view_item_org = 2131100012;
    public static final int list_view_item_white = 2131100013;
    /**
     * Twelve liveplayer_ constants run from 2131100014 to 2131100025, followed directly by
     * fourteen livepusher_ constants from 2131100026 to 2131100039. The two groups are separate
     * names with separate values and share nothing but adjacency.
     */
    public static final int liveplayer_background_gray = 2131100014;
    public static final int liveplayer_black = 2131100015;
    public static final int liveplayer_color_accent = 2131100016;
    public static final int liveplayer_color_primary_dark = 2131100017;
    public static final int liveplayer_dim_gray = 2131100018;
    public static final int liveplayer_gray = 2131100019;
    public static final int liveplayer_hint_color = 2131100020;
    public static final int liveplayer_radio_text_color_selector = 2131100021;
    public static final int liveplayer_red = 2131100022;
    public static final int liveplayer_text_gray = 2131100023;
    public static final int liveplayer_transparent = 2131100024;
    public static final int liveplayer_white = 2131100025;
    public static final int livepusher_accent = 2131100026;
    public static final int livepusher_audio_gray = 2131100027;
    public static final int livepusher_black = 2131100028;
    public static final int livepusher_blue = 2131100029;
    public static final int livepusher_btn_line = 2131100030;
    public static final int livepusher_dark_gray = 2131100031;
    public static final int livepusher_gray = 2131100032;
    public static final int livepusher_gray_white = 2131100033;
    public static final int livepusher_green = 2131100034;
    public static final int livepusher_hlf_transparent = 2131100035;
    public static final int livepusher_light_gray = 2131100036;
    public static final int livepusher_red = 2131100037;
    public static final int livepusher_text_gray = 2131100038;
    public static final int livepusher_white = 2131100039;
    public static final int location_circle_bg = 2131100040;
    public static final int login_bg = 2131100041;
    /**
     * A skip comes just before this group: login_bg is 2131100041 and lrc_current_text_color is
     * 2131100043, leaving 2131100042 unused. The five lrc_ fields then run through 2131100047.
     */
    public static final int lrc_current_text_color = 2131100043;
    public static final int lrc_normal_text_color = 2131100044;
    public static final int lrc_time_text_color = 2131100045;
    public static final int lrc_timeline_color = 2131100046;
    public static final int lrc_timeline_text_color = 2131100047;
    public static final int main = 2131100048;
    public static final int main_color_orange = 2131100049;
    public static final int main_color_orange2 = 2131100050;
    public static final int main_color_red = 2131100051;
    public static final int main_color_red_08 = 2131100052;
    public static final int main_dark = 2131100053;
    /**
     * Fifteen main_tab constants form five triples, each ordered active, inactive, light. The
     * active value for tab N is 2131100054 + 3 × (N − 1). For example, tab 4 gives 2131100054 + 9
     * = 2131100063, which is main_tab4_active. The formula only describes the present layout; a
     * new name sorting among them would break it.
     */
    public static final int main_tab1_active = 2131100054;
    public static final int main_tab1_inactive = 2131100055;
    public static final int main_tab1_light = 2131100056;
    public static final int main_tab2_active = 2131100057;
    public static final int main_tab2_inactive = 2131100058;
    public static final int main_tab2_light = 2131100059;
    public static final int main_tab3_active = 2131100060;
    public static final int main_tab3_inactive = 2131100061;
    public static final int main_tab3_light = 2131100062;
    public static final int main_tab4_active = 2131100063;
    public static final int main_tab4_inactive = 2131100064;
    public static final int main_tab4_light = 2131100065;
    public static final int main_tab5_active = 2131100066;
    public static final int main_tab5_inactive = 2131100067;
    public static final int main_tab5_light = 2131100068;
    public static final int main_text = 2131100069;
    public static final int main_text_light = 2131100070;
    public static final int mask = 2131100071;
    /**
     * The material_ block covers 34 consecutive values, 2131100072 to 2131100105. Grey shades sort
     * as text, so material_grey_100 and material_grey_300 come before material_grey_50, and the
     * order does not follow the numbers in the names.
     */
    public static final int material_blue_grey_800 = 2131100072;
    public static final int material_blue_grey_900 = 2131100073;
    public static final int material_blue_grey_950 = 2131100074;
    public static final int material_cursor_color = 2131100075;
    public static final int material_deep_teal_200 = 2131100076;
    public static final int material_deep_teal_500 = 2131100077;
    public static final int material_grey_100 = 2131100078;
    public static final int material_grey_300 = 2131100079;
    public static final int material_grey_50 = 2131100080;
    public static final int material_grey_600 = 2131100081;
    public static final int material_grey_800 = 2131100082;
    public static final int material_grey_850 = 2131100083;
    public static final int material_grey_900 = 2131100084;
    public static final int material_on_background_disabled = 2131100085;
    public static final int material_on_background_emphasis_high_type = 2131100086;
    public static final int material_on_background_emphasis_medium = 2131100087;
    public static final int material_on_primary_disabled = 2131100088;
    public static final int material_on_primary_emphasis_high_type = 2131100089;
    public static final int material_on_primary_emphasis_medium = 2131100090;
    public static final int material_on_surface_disabled = 2131100091;
    public static final int material_on_surface_emphasis_high_type = 2131100092;
    public static final int material_on_surface_emphasis_medium = 2131100093;
    public static final int material_on_surface_stroke = 2131100094;
    public static final int material_slider_active_tick_marks_color = 2131100095;
    public static final int material_slider_active_track_color = 2131100096;
    public static final int material_slider_halo_color = 2131100097;
    public static final int material_slider_inactive_tick_marks_color = 2131100098;
    public static final int material_slider_inactive_track_color = 2131100099;
    public static final int material_slider_thumb_color = 2131100100;
    public static final int material_timepicker_button_background = 2131100101;
    public static final int material_timepicker_button_stroke = 2131100102;
    public static final int material_timepicker_clock_text_color = 2131100103;
    public static final int material_timepicker_clockface = 2131100104;
    public static final int material_timepicker_modebutton_tint = 2131100105;
    /**
     * The two mine_ fields, 2131100106 and 2131100107, sit between the material_ and mtrl_ blocks
     * only because of where their names fall alphabetically.
     */
    public static final int mine_background_color = 2131100106;
    public static final int mine_focus_bg = 2131100107;
    /**
     * The mtrl_ block is the second-largest group, 51 consecutive values from 2131100108 to
     * 2131100158. Its bottom_nav entries show prefix sorting: mtrl_bottom_nav_colored_item_tint
     * sorts before mtrl_bottom_nav_item_tint because "colored" precedes "item".
     */
    public static final int mtrl_bottom_nav_colored_item_tint = 2131100108;
    public static final int mtrl_bottom_nav_colored_ripple_color = 2131100109;
    public static final int mtrl_bottom_nav_item_tint = 2131100110;
    public static final int mtrl_bottom_nav_ripple_color = 2131100111;
    public static final int mtrl_btn_bg_color_selector = 2131100112;
    public static final int mtrl_btn_ripple_color = 2131100113;
    public static final int mtrl_btn_stroke_color_selector = 2131100114;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131100115;
    public static final int mtrl_btn_text_btn_ripple_color = 2131100116;
    public static final int mtrl_btn_text_color_disabled = 2131100117;
    public static final int mtrl_btn_text_color_selector = 2131100118;
    public static final int mtrl_btn_transparent_bg_color = 2131100119;
    public static final int mtrl_calendar_item_stroke_color = 2131100120;
    public static final int mtrl_calendar_selected_range = 2131100121;
    public static final int mtrl_card_view_foreground = 2131100122;
    public static final int mtrl_card_view_ripple = 2131100123;
    public static final int mtrl_chip_background_color = 2131100124;
    public static final int mtrl_chip_close_icon_tint = 2131100125;
    public static final int mtrl_chip_surface_color = 2131100126;
    public static final int mtrl_chip_text_color = 2131100127;
    public static final int mtrl_choice_chip_background_color = 2131100128;
    public static final int mtrl_choice_chip_ripple_color = 2131100129;
    public static final int mtrl_choice_chip_text_color = 2131100130;
    public static final int mtrl_error = 2131100131;
    public static final int mtrl_fab_bg_color_selector = 2131100132;
    public static final int mtrl_fab_icon_text_color_selector = 2131100133;
    public static final int mtrl_fab_ripple_color = 2131100134;
    public static final int mtrl_filled_background_color = 2131100135;
    public static final int mtrl_filled_icon_tint = 2131100136;
    public static final int mtrl_filled_stroke_color = 2131100137;
    public static final int mtrl_indicator_text_color = 2131100138;
    public static final int mtrl_navigation_item_background_color = 2131100139;
    public static final int mtrl_navigation_item_icon_tint = 2131100140;
    public static final int mtrl_navigation_item_text_color = 2131100141;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131100142;
    public static final int mtrl_on_surface_ripple_color = 2131100143;
    public static final int mtrl_outlined_icon_tint = 2131100144;
    public static final int mtrl_outlined_stroke_color = 2131100145;
    public static final int mtrl_popupmenu_overlay_color = 2131100146;
    public static final int mtrl_scrim_color = 2131100147;
    public static final int mtrl_tabs_colored_ripple_color = 2131100148;
    public static final int mtrl_tabs_icon_color_selector = 2131100149;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131100150;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131100151;
    public static final int mtrl_tabs_ripple_color = 2131100152;
    public static final int mtrl_text_btn_text_color_selector = 2131100153;
    public static final int mtrl_textinput_default_box_stroke_color = 2131100154;
    public static final int mtrl_textinput_disabled_color = 2131100155;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131100156;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131100157;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131100158;
    public static final int navigation_bar_color = 2131100159;
    public static final int negative_text = 2131100160;
    public static final int neutral_color_heading = 2131100161;
    public static final int neutral_color_subtitle = 2131100162;
    public static final int neutral_color_text = 2131100163;
    public static final int neutral_colors_secondary_text = 2131100164;
    public static final int no_transparent_10_percent = 2131100165;
    public static final int notification_action_color_filter = 2131100166;
    public static final int notification_icon_bg_color = 2131100167;
    public static final int notification_material_background_media_default_color = 2131100168;
    /**
     * olive is 2131100169 and orange_active is 2131100171, so 2131100170 is skipped here; the
     * orange_ fields then run to orange_inactive at 2131100177.
     */
    public static final int olive = 2131100169;
    public static final int orange_active = 2131100171;
    public static final int orange_bg_light = 2131100172;
    public static final int orange_ea5a18 = 2131100173;
    public static final int orange_ff4127 = 2131100174;
    public static final int orange_ff6125 = 2131100175;
    public static final int orange_ff7711 = 2131100176;
    public static final int orange_inactive = 2131100177;
    public static final int pale_violet_red = 2131100178;
    public static final int partTranslucent = 2131100179;
    public static final int pay_settings_color_textcolor_blue = 2131100180;
    /**
     * Seven pickerview_ constants take 2131100181–2131100187, with the three wheelview textcolor
     * variants ending center, divider, out in alphabetical order.
     */
    public static final int pickerview_bg_topbar = 2131100181;
    public static final int pickerview_timebtn_nor = 2131100182;
    public static final int pickerview_timebtn_pre = 2131100183;
    public static final int pickerview_topbar_title = 2131100184;
    public static final int pickerview_wheelview_textcolor_center = 2131100185;
    public static final int pickerview_wheelview_textcolor_divider = 2131100186;
    public static final int pickerview_wheelview_textcolor_out = 2131100187;
    public static final int pink_24 = 2131100188;
    public static final int pink_4D = 2131100189;
    public static final int pink_7A = 2131100190;
    public static final int pink_F8 = 2131100191;
    public static final int player_background_color = 2131100192;
    public static final int player_theme_color_translucent = 2131100193;
    public static final int positive_text = 2131100194;
    public static final int possible_result_points = 2131100195;
    public static final int preview_bottom_size = 2131100196;
    public static final int preview_bottom_toolbar_bg = 2131100197;
    public static final int preview_mock = 2131100198;
    public static final int primary_dark_material_dark = 2131100199;
    public static final int primary_dark_material_light = 2131100200;
    public static final int primary_material_dark = 2131100201;
    public static final int primary_material_light = 2131100202;
    public static final int primary_text_default_material_dark = 2131100203;
    public static final int primary_text_default_material_light = 2131100204;
    public static final int primary_text_disabled_material_dark = 2131100205;
    public static final int primary_text_disabled_material_light = 2131100206;
    public static final int progressbar = 2131100207;
    public static final int province_line_border = 2131100208;
    /**
     * Forty-three ps_color_ constants run unbroken from 2131100209 to 2131100251. Ordering is by
     * character code: ps_color_20 precedes ps_color_20c064, because a prefix sorts first, and
     * ps_color_E4E4E4 precedes ps_color_a83, because uppercase sorts below lowercase.
     */
    public static final int ps_color_0077F6 = 2131100209;
    public static final int ps_color_20 = 2131100210;
    public static final int ps_color_20c064 = 2131100211;
    public static final int ps_color_33 = 2131100212;
    public static final int ps_color_394a3e = 2131100213;
    public static final int ps_color_4d = 2131100214;
    public static final int ps_color_4e4d4e = 2131100215;
    public static final int ps_color_529BeA = 2131100216;
    public static final int ps_color_53575e = 2131100217;
    public static final int ps_color_66 = 2131100218;
    public static final int ps_color_70 = 2131100219;
    public static final int ps_color_80 = 2131100220;
    public static final int ps_color_8D57FC = 2131100221;
    public static final int ps_color_99_black = 2131100222;
    public static final int ps_color_9b = 2131100223;
    /**
     * Sits at 2131100224 between ps_color_9b and ps_color_a83 purely because 'E' (69) falls
     * between '9' (57) and 'a' (97).
     */
    public static final int ps_color_E4E4E4 = 2131100224;
    public static final int ps_color_a83 = 2131100225;
    public static final int ps_color_aab2bd = 2131100226;
    public static final int ps_color_ba3 = 2131100227;
    public static final int ps_color_bd = 2131100228;
    public static final int ps_color_bfe85d = 2131100229;
    public static final int ps_color_black = 2131100230;
    public static final int ps_color_blue = 2131100231;
    public static final int ps_color_e = 2131100232;
    public static final int ps_color_e0ff6100 = 2131100233;
    public static final int ps_color_eb = 2131100234;
    public static final int ps_color_ec = 2131100235;
    public static final int ps_color_f0 = 2131100236;
    public static final int ps_color_f2 = 2131100237;
    public static final int ps_color_fa = 2131100238;
    public static final int ps_color_fa632d = 2131100239;
    public static final int ps_color_ff572e = 2131100240;
    public static final int ps_color_ffd042 = 2131100241;
    public static final int ps_color_ffe85d = 2131100242;
    public static final int ps_color_grey = 2131100243;
    public static final int ps_color_grey_3e = 2131100244;
    public static final int ps_color_half_grey = 2131100245;
    public static final int ps_color_half_white = 2131100246;
    public static final int ps_color_light_grey = 2131100247;
    public static final int ps_color_transparent = 2131100248;
    public static final int ps_color_transparent_e0db = 2131100249;
    public static final int ps_color_transparent_white = 2131100250;
    public static final int ps_color_white = 2131100251;
    /**
     * Nineteen public_color_ constants follow on directly from 2131100252 to 2131100270. The gray_
     * text variants sort four, one, three, two, so their order follows spelling, not the counting
     * words.
     */
    public static final int public_color_blue_black = 2131100252;
    public static final int public_color_blue_light_one = 2131100253;
    public static final int public_color_dark_gray = 2131100254;
    public static final int public_color_gray_layout_bg = 2131100255;
    public static final int public_color_gray_layout_bg_one = 2131100256;
    public static final int public_color_gray_line = 2131100257;
    public static final int public_color_layout_bg = 2131100258;
    public static final int public_color_light_gray = 2131100259;
    public static final int public_color_money_orange = 2131100260;
    public static final int public_color_textcolor_about_black = 2131100261;
    public static final int public_color_textcolor_dark_blue = 2131100262;
    public static final int public_color_textcolor_darkblue_one = 2131100263;
    public static final int public_color_textcolor_darkblue_two = 2131100264;
    public static final int public_color_textcolor_gray = 2131100265;
    public static final int public_color_textcolor_gray_four = 2131100266;
    public static final int public_color_textcolor_gray_one = 2131100267;
    public static final int public_color_textcolor_gray_three = 2131100268;
    public static final int public_color_textcolor_gray_two = 2131100269;
    public static final int public_color_textcolor_url_blue = 2131100270;
    public static final int purple = 2131100271;
    public static final int purple_200 = 2131100272;
    public static final int purple_500 = 2131100273;
    public static final int purple_700 = 2131100274;
    public static final int pwd_border = 2131100275;
    public static final int pwd_style = 2131100276;
    public static final int radiobutton_themeable_attribute_color = 2131100277;
    public static final int react = 2131100278;
    public static final int read_dot_bg = 2131100279;
    /**
     * The red_ run has two skips. red_48 is 2131100284 and red_EE5964 is 2131100286, skipping
     * 2131100285. red_ed3137 is 2131100290 and red_press is 2131100292, skipping 2131100291.
     */
    public static final int red = 2131100280;
    public static final int red_20 = 2131100281;
    public static final int red_35 = 2131100282;
    public static final int red_47 = 2131100283;
    public static final int red_48 = 2131100284;
    /**
     * Uppercase EE sorts before lowercase btn_, dark and ed, so this field comes ahead of
     * red_btn_color_pressed even though its suffix looks like a number.
     */
    public static final int red_EE5964 = 2131100286;
    public static final int red_btn_color_pressed = 2131100287;
    public static final int red_dark = 2131100288;
    public static final int red_ed2d32 = 2131100289;
    public static final int red_ed3137 = 2131100290;
    public static final int red_press = 2131100292;
    public static final int red_release = 2131100293;
    public static final int reg_0F = 2131100294;
    public static final int result_false_color = 2131100295;
    public static final int result_minor_text = 2131100296;
    public static final int result_ok_color = 2131100297;
    public static final int result_phone_color = 2131100298;
    public static final int result_points = 2131100299;
    public static final int result_text = 2131100300;
    public static final int result_view = 2131100301;
    public static final int rippleColor = 2131100302;
    public static final int ripple_material_dark = 2131100303;
    public static final int ripple_material_light = 2131100304;
    public static final int scanLineColor = 2131100305;
    public static final int secondary_color_blue_07 = 2131100306;
    public static final int secondary_text_default_material_dark = 2131100307;
    public static final int secondary_text_default_material_light = 2131100308;
    public static final int secondary_text_disabled_material_dark = 2131100309;
    public static final int secondary_text_disabled_material_light = 2131100310;
    public static final int select_gray = 2131100311;
    public static final int selector_text_color_tab = 2131100312;
    public static final int slide_bar_hint_color = 2131100313;
    public static final int sort_catagory = 2131100314;
    public static final int split_line_bootom_color = 2131100315;
    public static final int split_line_color = 2131100316;
    public static final int split_lint_color = 2131100317;
    public static final int status_bar_color = 2131100318;
    public static final int status_text = 2131100319;
    public static final int sub_btn_background = 2131100320;
    public static final int sub_btn_line = 2131100321;
    public static final int sub_btn_ripple = 2131100322;
    public static final int sub_btn_tick = 2131100323;
    /**
     * Six switch_thumb_ constants, 2131100324–2131100329, form three _dark/_light pairs. As
     * elsewhere, the dark member is always the lower value of its pair in this group.
     */
    public static final int switch_thumb_disabled_material_dark = 2131100324;
    public static final int switch_thumb_disabled_material_light = 2131100325;
    public static final int switch_thumb_material_dark = 2131100326;
    public static final int switch_thumb_material_light = 2131100327;
    public static final int switch_thumb_normal_material_dark = 2131100328;
    public static final int switch_thumb_normal_material_light = 2131100329;
    public static final int tab = 2131100330;
    public static final int tab_dark = 2131100331;
    public static final int tab_light = 2131100332;
    public static final int tab_text = 2131100333;
    public static final int tab_text_normal_color = 2131100334;
    public static final int tab_text_selected_color = 2131100335;
    public static final int tabs_click = 2131100336;
    public static final int teal_200 = 2131100337;
    public static final int teal_700 = 2131100338;
    public static final int test_blue = 2131100339;
    /**
     * Two test_mtrl_calendar_ fields take 2131100340 and 2131100341; the _selected variant follows
     * its base name because the base name is a prefix of it.
     */
    public static final int test_mtrl_calendar_day = 2131100340;
    public static final int test_mtrl_calendar_day_selected = 2131100341;
    public static final int textColor = 2131100342;
    public static final int textSecond = 2131100343;
    public static final int text_color = 2131100344;
    public static final int text_color_02 = 2131100345;
    public static final int text_color_black = 2131100346;
    public static final int text_color_gray = 2131100347;
    public static final int text_gray1 = 2131100348;
    public static final int text_negative = 2131100349;
    public static final int text_negative_hover = 2131100350;
    public static final int text_positive = 2131100351;
    public static final int text_positive_hover = 2131100352;
    public static final int text_tips_color = 2131100353;
    public static final int textcolor_blue = 2131100354;
    public static final int theme_color = 2131100355;
    public static final int title_bar_font_color = 2131100356;
    public static final int title_color = 2131100357;
    public static final int tooltip_background_dark = 2131100358;
    public static final int tooltip_background_light = 2131100359;
    public static final int top_title_blue_theme = 2131100360;
    public static final int top_title_red_theme = 2131100361;
    public static final int transparent = 2131100362;
    /**
     * Twenty-three constants sharing this prefix run from 2131100363 to 2131100385 without a gap.
     * The last one breaks the _color_ pattern of the rest, but the value sequence is unaffected,
     * since only the spelling decides position.
     */
    public static final int trtccalling_color_audiocall_background = 2131100363;
    public static final int trtccalling_color_background = 2131100364;
    public static final int trtccalling_color_bg_cl_search = 2131100365;
    public static final int trtccalling_color_black = 2131100366;
    public static final int trtccalling_color_blue = 2131100367;
    public static final int trtccalling_color_btn_disable = 2131100368;
    public static final int trtccalling_color_btn_enable = 2131100369;
    public static final int trtccalling_color_countrycode_bg_dialog = 2131100370;
    public static final int trtccalling_color_disable = 2131100371;
    public static final int trtccalling_color_edit_hint = 2131100372;
    public static final int trtccalling_color_gray = 2131100373;
    public static final int trtccalling_color_head_background = 2131100374;
    public static final int trtccalling_color_line = 2131100375;
    public static final int trtccalling_color_main = 2131100376;
    public static final int trtccalling_color_primary = 2131100377;
    public static final int trtccalling_color_second = 2131100378;
    public static final int trtccalling_color_shade = 2131100379;
    public static final int trtccalling_color_text_search_hit = 2131100380;
    public static final int trtccalling_color_text_tips = 2131100381;
    public static final int trtccalling_color_transparent = 2131100382;
    public static final int trtccalling_color_videocall_background = 2131100383;
    public static final int trtccalling_color_white = 2131100384;
    public static final int trtccalling_text_second = 2131100385;
    /**
     * Fourteen constants sharing this prefix fill 2131100386 to 2131100399 contiguously, ending
     * just before the largest group in the table.
     */
    public static final int ucrop_color_crop_background = 2131100386;
    public static final int ucrop_color_default_crop_frame = 2131100387;
    public static final int ucrop_color_default_crop_grid = 2131100388;
    public static final int ucrop_color_default_dimmed = 2131100389;
    public static final int ucrop_color_default_logo = 2131100390;
    public static final int ucrop_color_progress_wheel_line = 2131100391;
    public static final int ucrop_color_statusbar = 2131100392;
    public static final int ucrop_color_toolbar = 2131100393;
    public static final int ucrop_color_toolbar_widget = 2131100394;
    public static final int ucrop_color_widget = 2131100395;
    public static final int ucrop_color_widget_active = 2131100396;
    public static final int ucrop_color_widget_background = 2131100397;
    public static final int ucrop_color_widget_text = 2131100398;
    public static final int ucrop_scale_text_view_selector = 2131100399;
    /**
     * Largest group: 147 consecutive values from 2131100400 to 2131100546, all sharing this
     * prefix. Inside it, many names come as base/_press or base/_hover pairs on adjacent values,
     * with the base first because it is a prefix of the variant.
     */
    public static final int ugckit_actionsheet_gray = 2131100400;
    public static final int ugckit_background = 2131100401;
    public static final int ugckit_background_gray1 = 2131100402;
    public static final int ugckit_background_gray2 = 2131100403;
    public static final int ugckit_background_gray3 = 2131100404;
    public static final int ugckit_background_gray4 = 2131100405;
    public static final int ugckit_black = 2131100406;
    public static final int ugckit_btn_blue = 2131100407;
    public static final int ugckit_btn_blue_hover = 2131100408;
    public static final int ugckit_btn_live = 2131100409;
    public static final int ugckit_btn_live_press = 2131100410;
    public static final int ugckit_btn_red = 2131100411;
    public static final int ugckit_btn_red_hover = 2131100412;
    public static final int ugckit_btn_text = 2131100413;
    public static final int ugckit_btn_text_hover = 2131100414;
    public static final int ugckit_bubble_panel_background_color = 2131100415;
    /**
     * Nine fields numbered c1 to c9 map directly: cN equals 2131100415 + N. For example, c5 is
     * 2131100415 + 5 = 2131100420. This works only because all nine are single digits; a two-digit
     * name would sort among them and shift the values after it.
     */
    public static final int ugckit_c1 = 2131100416;
    public static final int ugckit_c2 = 2131100417;
    public static final int ugckit_c3 = 2131100418;
    public static final int ugckit_c4 = 2131100419;
    public static final int ugckit_c5 = 2131100420;
    public static final int ugckit_c6 = 2131100421;
    public static final int ugckit_c7 = 2131100422;
    public static final int ugckit_c8 = 2131100423;
    public static final int ugckit_c9 = 2131100424;
    public static final int ugckit_camera_video_grid_bg_color = 2131100425;
    public static final int ugckit_color_accent = 2131100426;
    public static final int ugckit_color_accent_transparent30 = 2131100427;
    public static final int ugckit_color_activity_background = 2131100428;
    public static final int ugckit_color_background = 2131100429;
    public static final int ugckit_color_blue = 2131100430;
    public static final int ugckit_color_bottom_bar_background = 2131100431;
    public static final int ugckit_color_danmu_msg = 2131100432;
    public static final int ugckit_color_dark_transparent_gray = 2131100433;
    public static final int ugckit_color_gray1 = 2131100434;
    public static final int ugckit_color_gray2 = 2131100435;
    public static final int ugckit_color_gray3 = 2131100436;
    public static final int ugckit_color_gray4 = 2131100437;
    public static final int ugckit_color_gray5 = 2131100438;
    public static final int ugckit_color_gray6 = 2131100439;
    public static final int ugckit_color_gray7 = 2131100440;
    public static final int ugckit_color_gray8 = 2131100441;
    public static final int ugckit_color_green = 2131100442;
    public static final int ugckit_color_light_gray = 2131100443;
    public static final int ugckit_color_light_transparent_gray = 2131100444;
    public static final int ugckit_color_mask = 2131100445;
    public static final int ugckit_color_primary = 2131100446;
    public static final int ugckit_color_primary_dark = 2131100447;
    public static final int ugckit_color_red2 = 2131100448;
    /**
     * Eight send_name fields follow in order: the bare name first at 2131100449, then send_name1
     * through send_name7 at 2131100450 to 2131100456. So send_nameN is 2131100449 + N for N from 1
     * to 7.
     */
    public static final int ugckit_color_send_name = 2131100449;
    public static final int ugckit_color_send_name1 = 2131100450;
    public static final int ugckit_color_send_name2 = 2131100451;
    public static final int ugckit_color_send_name3 = 2131100452;
    public static final int ugckit_color_send_name4 = 2131100453;
    public static final int ugckit_color_send_name5 = 2131100454;
    public static final int ugckit_color_send_name6 = 2131100455;
    public static final int ugckit_color_send_name7 = 2131100456;
    public static final int ugckit_color_text_black = 2131100457;
    public static final int ugckit_color_text_g1 = 2131100458;
    public static final int ugckit_color_text_g2 = 2131100459;
    public static final int ugckit_color_text_g3 = 2131100460;
    public static final int ugckit_color_text_g4 = 2131100461;
    public static final int ugckit_color_theme = 2131100462;
    public static final int ugckit_color_theme_active = 2131100463;
    public static final int ugckit_color_transparent_black = 2131100464;
    public static final int ugckit_color_transparent_gray = 2131100465;
    public static final int ugckit_color_very_dark_transparent_gray = 2131100466;
    public static final int ugckit_cut_line_color = 2131100467;
    public static final int ugckit_dark_dream_press = 2131100468;
    public static final int ugckit_dark_illusion = 2131100469;
    public static final int ugckit_dialog_btn_pressed_color = 2131100470;
    public static final int ugckit_edit_blue = 2131100471;
    public static final int ugckit_edit_green = 2131100472;
    public static final int ugckit_edit_red = 2131100473;
    public static final int ugckit_edit_yellow = 2131100474;
    public static final int ugckit_editer_bottom = 2131100475;
    public static final int ugckit_follow_shot_bg_normal = 2131100476;
    public static final int ugckit_follow_shot_bg_selected = 2131100477;
    public static final int ugckit_ghost_color = 2131100478;
    public static final int ugckit_ghost_color_press = 2131100479;
    public static final int ugckit_ghost_shaddow_color = 2131100480;
    public static final int ugckit_ghost_shaddow_color_press = 2131100481;
    public static final int ugckit_half_black = 2131100482;
    public static final int ugckit_half_white = 2131100483;
    public static final int ugckit_ic_text_selector = 2131100484;
    public static final int ugckit_illusion_color = 2131100485;
    public static final int ugckit_illusion_color_press = 2131100486;
    public static final int ugckit_input_text_color = 2131100487;
    public static final int ugckit_light_wave = 2131100488;
    public static final int ugckit_lightning_color = 2131100489;
    public static final int ugckit_lightning_color_press = 2131100490;
    public static final int ugckit_line = 2131100491;
    public static final int ugckit_line_btn = 2131100492;
    public static final int ugckit_mirror_color = 2131100493;
    public static final int ugckit_mirror_color_press = 2131100494;
    public static final int ugckit_panel_black = 2131100495;
    public static final int ugckit_paster_activity_background_color = 2131100496;
    public static final int ugckit_phantom_shaddow_color = 2131100497;
    public static final int ugckit_phantom_shaddow_color_press = 2131100498;
    public static final int ugckit_pink = 2131100499;
    public static final int ugckit_record_button_click_shotInner_color = 2131100500;
    public static final int ugckit_record_button_click_shot_background_color = 2131100501;
    public static final int ugckit_record_button_take_photo_background_color = 2131100502;
    public static final int ugckit_record_button_touch_shot_background_color = 2131100503;
    public static final int ugckit_record_button_touch_shot_inner_color = 2131100504;
    public static final int ugckit_record_progress = 2131100505;
    public static final int ugckit_record_progress_bg = 2131100506;
    public static final int ugckit_record_progress_pending = 2131100507;
    public static final int ugckit_record_settings_tip = 2131100508;
    public static final int ugckit_record_speed_text_normal = 2131100509;
    public static final int ugckit_record_speed_text_select = 2131100510;
    public static final int ugckit_rock_light_press = 2131100511;
    public static final int ugckit_screen_split = 2131100512;
    public static final int ugckit_screen_split_press = 2131100513;
    public static final int ugckit_soul_out_color_press = 2131100514;
    public static final int ugckit_spirit_out_color = 2131100515;
    /**
     * Twelve constants inside the large group share this longer prefix and run from 2131100516 to
     * 2131100527. Camel-case suffixes such as countryCodeColor sort among the lowercase ones by
     * their first letter, 'c'.
     */
    public static final int ugckit_tencent_tls_ui_background = 2131100516;
    public static final int ugckit_tencent_tls_ui_black = 2131100517;
    public static final int ugckit_tencent_tls_ui_countryCodeColor = 2131100518;
    public static final int ugckit_tencent_tls_ui_deepgray = 2131100519;
    public static final int ugckit_tencent_tls_ui_defaultButtonColor = 2131100520;
    public static final int ugckit_tencent_tls_ui_gray = 2131100521;
    public static final int ugckit_tencent_tls_ui_pressedButtonColor = 2131100522;
    public static final int ugckit_tencent_tls_ui_shadowgray = 2131100523;
    public static final int ugckit_tencent_tls_ui_titleBackground = 2131100524;
    public static final int ugckit_tencent_tls_ui_titleFontColor = 2131100525;
    public static final int ugckit_tencent_tls_ui_transparent = 2131100526;
    public static final int ugckit_tencent_tls_ui_white = 2131100527;
    public static final int ugckit_text_blue1 = 2131100528;
    public static final int ugckit_text_blue2 = 2131100529;
    public static final int ugckit_text_color1 = 2131100530;
    public static final int ugckit_text_gray1 = 2131100531;
    public static final int ugckit_text_gray2 = 2131100532;
    public static final int ugckit_time_bg_normal = 2131100533;
    public static final int ugckit_time_bg_selected = 2131100534;
    public static final int ugckit_transparent = 2131100535;
    public static final int ugckit_umeng_background = 2131100536;
    public static final int ugckit_umeng_black = 2131100537;
    public static final int ugckit_umeng_blue = 2131100538;
    public static final int ugckit_umeng_divide = 2131100539;
    public static final int ugckit_umeng_text_color = 2131100540;
    public static final int ugckit_umeng_white = 2131100541;
    public static final int ugckit_white = 2131100542;
    public static final int ugckit_win_shaddow_color = 2131100543;
    public static final int ugckit_win_shaddow_color_press = 2131100544;
    public static final int ugckit_xml_list_item_text_color = 2131100545;
    public static final int ugckit_xml_music_button_text = 2131100546;
    /**
     * The large group ends at 2131100546, and this field is 2131100548, so 2131100547 is skipped.
     * The value after the big group is therefore not the group's last value plus one.
     */
    public static final int unionpay_main_bg_blue_theme = 2131100548;
    public static final int unionpay_main_bg_red_theme = 2131100549;
    public static final int unselectTxt = 2131100550;
    public static final int viewfinder_mask = 2131100551;
    public static final int voice_normal = 2131100552;
    public static final int voice_pressed = 2131100553;
    public static final int white = 2131100554;
    public static final int white_Transparent = 2131100555;
    public static final int white_alpha = 2131100556;
    public static final int white_f5 = 2131100557;
    public static final int wsdk_color_common_black = 2131100558;
    public static final int wsdk_color_common_blue = 2131100559;
    /**
     * Last skip in the table. yellow is 2131100560 and yellow_active is 2131100563, leaving
     * 2131100561 and 2131100562 unused, the only two-value gap besides the one around btn_bgcolor.
     */
    public static final int yellow = 2131100560;
    public static final int yellow_active = 2131100563;
    public static final int yellow_bg_light = 2131100564;
    public static final int yellow_inactive = 2131100565;
    /**
     * The final 26 constants, 2131100566 to 2131100591, repeat the 25 suffixes of the dracula_
     * group in the same order plus one extra. For example, album_divider here is 2131099883 + 683
     * = 2131100566, matching the dracula_ value plus 683.
     */
    public static final int zhihu_album_divider = 2131100566;
    public static final int zhihu_album_dropdown_count_text = 2131100567;
    public static final int zhihu_album_dropdown_thumbnail_placeholder = 2131100568;
    public static final int zhihu_album_dropdown_title_text = 2131100569;
    public static final int zhihu_album_empty_view = 2131100570;
    public static final int zhihu_album_popup_bg = 2131100571;
    public static final int zhihu_album_selected_bg = 2131100572;
    public static final int zhihu_bottom_toolbar_apply = 2131100573;
    public static final int zhihu_bottom_toolbar_apply_text = 2131100574;
    public static final int zhihu_bottom_toolbar_apply_text_disable = 2131100575;
    public static final int zhihu_bottom_toolbar_bg = 2131100576;
    public static final int zhihu_bottom_toolbar_preview = 2131100577;
    public static final int zhihu_bottom_toolbar_preview_text = 2131100578;
    public static final int zhihu_bottom_toolbar_preview_text_disable = 2131100579;
    public static final int zhihu_capture = 2131100580;
    /**
     * This extra entry has no dracula_ counterpart. It shifts every later field in this group up
     * by one relative position, so from here on the distance to the dracula_ twin is 684 instead
     * of 683. For example, page_bg here is 2131100585 against 2131099901, a difference of 684.
     */
    public static final int zhihu_check_original_radio_disable = 2131100581;
    public static final int zhihu_item_checkCircle_backgroundColor = 2131100582;
    public static final int zhihu_item_checkCircle_borderColor = 2131100583;
    public static final int zhihu_item_placeholder = 2131100584;
    public static final int zhihu_page_bg = 2131100585;
    public static final int zhihu_preview_bottom_toolbar_apply = 2131100586;
    public static final int zhihu_preview_bottom_toolbar_apply_text = 2131100587;
    public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 2131100588;
    public static final int zhihu_preview_bottom_toolbar_back_text = 2131100589;
    public static final int zhihu_primary = 2131100590;
    /**
     * Highest value in the table, 2131100591. That is 943 above the first field, 2131099648, and
     * well below Integer.MAX_VALUE (2147483647), so no field overflows int or turns negative.
     */
    public static final int zhihu_primary_dark = 2131100591;
}
