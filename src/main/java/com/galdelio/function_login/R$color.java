/*
 * Holds one int constant per color resource name, so code can pass a name-checked ID to Android
 * lookups such as Resources.getColor, ContextCompat.getColor or getColorStateList instead of a raw
 * color. Every field is a static final int with a literal initializer, which Java treats as a
 * compile-time constant and copies into each class that reads it. All values share the upper half
 * 0x7f06, are distinct, and rise with the ASCII order of their names. The class holds no state and
 * has no methods, so callers need no setup and no call order.
 */
package com.galdelio.function_login;

/**
 * Final with only a private constructor, so it can be neither subclassed nor instantiated, and
 * fields are read statically. Because each field is a compile-time constant, a caller compiled
 * against one value keeps that literal even if this class later changes, so callers must be
 * recompiled together with it. The same property lets these names serve as case labels in a
 * switch, which a field without a constant initializer could not.
 */
public final class R$color {
  /**
   * The first value is 0x7f060002, and no field in the class holds 0, so a caller can use 0 as a
   * "no color" marker without clashing with any entry. These are IDs, not ARGB colors: passing
   * 0x7f060002 straight to a method that takes a color int would paint a value built from the ID's
   * own bits, so resolve through a Resources or ContextCompat lookup first.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;
  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;
  public static final int abc_btn_colored_text_material = 0x7f060005;
  public static final int abc_color_highlight_material = 0x7f060006;
  /**
   * The dark entry (0x7f060007) and its _light twin (0x7f060008) differ by exactly 1, as many
   * dark/light pairs here do; that closeness comes only from how the names sort, so code must name
   * the variant it wants rather than add or subtract 1.
   */
  public static final int abc_decor_view_status_guard = 0x7f060007;
  public static final int abc_decor_view_status_guard_light = 0x7f060008;
  public static final int abc_hint_foreground_material_dark = 0x7f060009;
  public static final int abc_hint_foreground_material_light = 0x7f06000a;
  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;
  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;
  public static final int abc_primary_text_material_dark = 0x7f06000d;
  public static final int abc_primary_text_material_light = 0x7f06000e;
  /**
   * The four search_url_text entries run 0x7f06000f to 0x7f060012 as base, normal, pressed,
   * selected, because a name that is a prefix of another sorts first. If the base name's resource
   * is a state list, getColorStateList returns every state it defines, while getColor returns only
   * the default state's color.
   */
  public static final int abc_search_url_text = 0x7f06000f;
  public static final int abc_search_url_text_normal = 0x7f060010;
  public static final int abc_search_url_text_pressed = 0x7f060011;
  public static final int abc_search_url_text_selected = 0x7f060012;
  public static final int abc_secondary_text_material_dark = 0x7f060013;
  public static final int abc_secondary_text_material_light = 0x7f060014;
  /**
   * The six tint entries run 0x7f060015 through 0x7f06001a with no gap, and the values follow the
   * spelling order btn_checkable, default, edittext, seek_thumb, spinner, switch_track. View tint
   * setters such as setBackgroundTintList take a ColorStateList, so an ID here has to be resolved
   * into one before it reaches them.
   */
  public static final int abc_tint_btn_checkable = 0x7f060015;
  public static final int abc_tint_default = 0x7f060016;
  public static final int abc_tint_edittext = 0x7f060017;
  public static final int abc_tint_seek_thumb = 0x7f060018;
  public static final int abc_tint_spinner = 0x7f060019;
  public static final int abc_tint_switch_track = 0x7f06001a;
  /**
   * accent_material_dark sits one above abc_tint_switch_track (0x7f06001a to 0x7f06001b) because
   * "abc" sorts before "acc", and it sorts before action_sheet_blue because 'c' precedes 't' at
   * the third letter. A new name's position is therefore set by spelling, not by feature or theme
   * grouping.
   */
  public static final int accent_material_dark = 0x7f06001b;
  public static final int accent_material_light = 0x7f06001c;
  public static final int action_sheet_blue = 0x7f06001d;
  public static final int activity_bg = 0x7f06001e;
  public static final int advert_page_bg = 0x7f06001f;
  public static final int advert_page_text = 0x7f060020;
  /**
   * The ai_ group runs 0x7f060021 to 0x7f060026, ordered blue, gray, light_blue, orange, purple,
   * red by name rather than by hue. The next field, androidx_core_ripple_material_light, is
   * 0x7f06002f, nine above ai_red, so a loop stepping upward from ai_blue would reach values that
   * no field here names once it passes ai_red.
   */
  public static final int ai_blue = 0x7f060021;
  public static final int ai_gray = 0x7f060022;
  public static final int ai_light_blue = 0x7f060023;
  public static final int ai_orange = 0x7f060024;
  public static final int ai_purple = 0x7f060025;
  public static final int ai_red = 0x7f060026;
  /**
   * The two androidx_core entries are 0x7f06002f and 0x7f060030, and the next field is 0x7f060032,
   * two higher. The value in between belongs to no field of this class, and Resources.getColor
   * throws Resources.NotFoundException for an ID the packaged table lacks, so IDs should never be
   * built by adding an offset.
   */
  public static final int androidx_core_ripple_material_light = 0x7f06002f;
  public static final int androidx_core_secondary_text_default_material_light = 0x7f060030;
  /**
   * The background_ entries come as dark/light pairs (low bytes 0x32/0x33 and 0x34/0x35). Code
   * choosing between a pair at run time has to test the night mode itself; the ints carry no flag
   * marking them dark or light, and reading the wrong one raises no error and shows only on
   * screen.
   */
  public static final int background_floating_material_dark = 0x7f060032;
  public static final int background_floating_material_light = 0x7f060033;
  public static final int background_material_dark = 0x7f060034;
  public static final int background_material_light = 0x7f060035;
  public static final int background_tab_pressed = 0x7f060036;
  /**
   * bank_FF6C6C6C sorts before bank_bg01 because uppercase 'F' (0x46) precedes lowercase 'b'
   * (0x62) in ASCII; the whole class follows this case-sensitive order. The hex-looking suffix is
   * part of the name only; the color actually shown comes from the resource definition, and the
   * two can disagree without any error.
   */
  public static final int bank_FF6C6C6C = 0x7f060037;
  public static final int bank_bg01 = 0x7f060038;
  public static final int bank_bg02 = 0x7f060039;
  public static final int beauty_color_red = 0x7f06003a;
  public static final int beauty_color_white = 0x7f06003b;
  /**
   * bg (0x7f06003c), bgColor_overlay (0x3d) and bg_color (0x3e) show the ordering rule: a prefix
   * name comes first, and 'C' (0x43) sorts before '_' (0x5f). These are three separate resources;
   * bg and bg_color read alike in source, so swapping one for the other still compiles and changes
   * which color is read.
   */
  public static final int bg = 0x7f06003c;
  public static final int bgColor_overlay = 0x7f06003d;
  public static final int bg_color = 0x7f06003e;
  public static final int bg_common = 0x7f06003f;
  public static final int bg_gray_dfd9d9 = 0x7f060040;
  public static final int bg_item = 0x7f060041;
  public static final int bg_main_tab = 0x7f060042;
  public static final int bg_negative_btn = 0x7f060043;
  public static final int bg_positive_btn = 0x7f060044;
  public static final int bg_red = 0x7f060045;
  public static final int bg_white = 0x7f060046;
  public static final int bggrey = 0x7f060048;
  /**
   * black (0x7f060049) is followed by black_282626 at 0x7f06004c, a gap of three, while bggrey to
   * black is a gap of one (0x48 to 0x49). Gaps are spread unevenly, so the number of fields
   * between two names says nothing reliable about the difference between their IDs.
   */
  public static final int black = 0x7f060049;
  public static final int black_282626 = 0x7f06004c;
  public static final int black_333333 = 0x7f06004d;
  public static final int black_btn_stroke_color_normal = 0x7f06004e;
  public static final int black_font_color = 0x7f06004f;
  public static final int blue_press = 0x7f060052;
  public static final int blue_release = 0x7f060053;
  public static final int bright_foreground_disabled_material_dark = 0x7f060055;
  public static final int bright_foreground_disabled_material_light = 0x7f060056;
  public static final int bright_foreground_inverse_material_dark = 0x7f060057;
  public static final int bright_foreground_inverse_material_light = 0x7f060058;
  public static final int bright_foreground_material_dark = 0x7f060059;
  public static final int bright_foreground_material_light = 0x7f06005a;
  /**
   * From bright_foreground_material_light (0x7f06005a) to btn_blue_standard_color (0x7f060060) the
   * value jumps by six. The btn_negative and btn_positive entries each have a _hover twin one
   * higher (0x63/0x64, 0x65/0x66); nothing in the ints links a base to its twin, so any state
   * handling must name both.
   */
  public static final int btn_blue_standard_color = 0x7f060060;
  public static final int btn_color = 0x7f060061;
  public static final int btn_negative = 0x7f060063;
  public static final int btn_negative_hover = 0x7f060064;
  public static final int btn_positive = 0x7f060065;
  public static final int btn_positive_hover = 0x7f060066;
  public static final int btn_text_red = 0x7f060067;
  /**
   * button_background_color_selector (0x7f060068) is one of several entries whose names end in
   * _selector. If such a resource is a color state list, getColorStateList returns all its states,
   * whereas getColor returns only the default color and ignores pressed, checked or disabled. The
   * resource's contents, not its suffix, decide which call is right.
   */
  public static final int button_background_color_selector = 0x7f060068;
  public static final int button_material_dark = 0x7f06006a;
  public static final int button_material_light = 0x7f06006b;
  /**
   * The four cardview_ entries run 0x6c to 0x6f in the low byte with no gap and end just before
   * charge_ok at 0x70. Even where a block is contiguous like this, code should refer to each entry
   * by name rather than by its position within the block.
   */
  public static final int cardview_dark_background = 0x7f06006c;
  public static final int cardview_light_background = 0x7f06006d;
  public static final int cardview_shadow_end_color = 0x7f06006e;
  public static final int cardview_shadow_start_color = 0x7f06006f;
  public static final int charge_ok = 0x7f060070;
  public static final int chat_background_color = 0x7f060071;
  /**
   * The chat bubble entries run left_normal, left_press, right_normal, right_press at 0x72 through
   * 0x75, so each press ID is one above its normal twin here. That adjacency follows from the
   * spelling alone and is not a rule the class enforces.
   */
  public static final int chat_bubble_left_normal = 0x7f060072;
  public static final int chat_bubble_left_press = 0x7f060073;
  public static final int chat_bubble_right_normal = 0x7f060074;
  public static final int chat_bubble_right_press = 0x7f060075;
  public static final int chat_title_line_color = 0x7f060076;
  public static final int checkbox_themeable_attribute_color = 0x7f060077;
  public static final int chinaums_gray_line = 0x7f060078;
  public static final int code_color = 0x7f060079;
  /**
   * colorAccent through colorWhite (0x7a to 0x81) come before color_000000 (0x82) because
   * uppercase letters sort ahead of '_'; colorPrimary (0x7e) and colorPrimaryDark (0x7f) sit
   * together since one name is a prefix of the other. These camel-case names are separate from the
   * snake-case color_ entries that follow, even where the words overlap.
   */
  public static final int colorAccent = 0x7f06007a;
  public static final int colorActivityBackground = 0x7f06007b;
  public static final int colorCloud = 0x7f06007c;
  public static final int colorDivider = 0x7f06007d;
  public static final int colorPrimary = 0x7f06007e;
  public static final int colorPrimaryDark = 0x7f06007f;
  public static final int colorShade = 0x7f060080;
  public static final int colorWhite = 0x7f060081;
  /**
   * The color_ names that follow embed what look like hex codes, such as color_666666 at
   * 0x7f06008a, but only the resource definition decides the color drawn; changing that definition
   * changes neither name nor ID, and nothing here checks that they agree. The run skips 0x8b,
   * going from color_666666 to color_7ec99e at 0x7f06008c.
   */
  public static final int color_000000 = 0x7f060082;
  public static final int color_11D69A = 0x7f060083;
  public static final int color_2a2927 = 0x7f060084;
  public static final int color_323C32 = 0x7f060085;
  public static final int color_373737 = 0x7f060086;
  public static final int color_3A99E9 = 0x7f060087;
  public static final int color_3D3E3E = 0x7f060088;
  public static final int color_5280F6 = 0x7f060089;
  public static final int color_666666 = 0x7f06008a;
  public static final int color_7ec99e = 0x7f06008c;
  public static final int color_D7D4CF = 0x7f06008d;
  public static final int color_F7F7F7 = 0x7f06008e;
  public static final int color_F8F8F8 = 0x7f06008f;
  public static final int color_a1a1a1 = 0x7f060090;
  /**
   * color_afff sorts after color_a1a1a1 and before color_blue_light_3295E8 because comparison is
   * character by character: "a1" < "af" since '1' (0x31) < 'f' (0x66), and "af" < "bl". The same
   * rule orders the label entries that follow as red, red_active, yellow, yellow_active,
   * yellow_mask.
   */
  public static final int color_afff = 0x7f060091;
  public static final int color_blue_light_3295E8 = 0x7f060092;
  public static final int color_d15964 = 0x7f060093;
  public static final int color_e47f4d = 0x7f060094;
  public static final int color_f6 = 0x7f060095;
  public static final int color_input_dialog_background = 0x7f060096;
  public static final int color_label_red = 0x7f060097;
  public static final int color_label_red_active = 0x7f060098;
  public static final int color_label_yellow = 0x7f060099;
  public static final int color_label_yellow_active = 0x7f06009a;
  public static final int color_label_yellow_mask = 0x7f06009b;
  public static final int color_red = 0x7f06009c;
  /**
   * color_text_01 to color_text_03 are consecutive (0x9d, 0x9e, 0x9f), with color_text_white after
   * them at 0xa0. The zero-padded suffixes keep text order and numeric order the same; without
   * padding the two orders part ways, as the gray entries at 0x104 to 0x106 show.
   */
  public static final int color_text_01 = 0x7f06009d;
  public static final int color_text_02 = 0x7f06009e;
  public static final int color_text_03 = 0x7f06009f;
  public static final int color_text_white = 0x7f0600a0;
  public static final int contents_text = 0x7f0600a1;
  public static final int conversation_time_color = 0x7f0600a2;
  public static final int conversation_top_color = 0x7f0600a3;
  public static final int corner_color = 0x7f0600a4;
  /**
   * custom_transparent is 0x7f0600ae, ten above corner_color at 0x7f0600a4. Any table that maps
   * these IDs to indices by subtracting a base value gets ten empty slots here and must be sized
   * from the largest ID, not from the number of fields.
   */
  public static final int custom_transparent = 0x7f0600ae;
  public static final int defaultColor = 0x7f0600af;
  public static final int default_badge_background_color = 0x7f0600b0;
  public static final int default_badge_text_color = 0x7f0600b1;
  public static final int default_inactive = 0x7f0600b2;
  public static final int default_inactive_color = 0x7f0600b3;
  public static final int default_inactive_shape_color = 0x7f0600b4;
  public static final int default_shadow_color = 0x7f0600b5;
  public static final int default_shadow_color2 = 0x7f0600b6;
  public static final int default_shadowback_color = 0x7f0600b7;
  public static final int default_shape_inactive_color = 0x7f0600b8;
  public static final int deposiy_ok = 0x7f0600b9;
  public static final int design_bottom_navigation_shadow_color = 0x7f0600ba;
  public static final int design_box_stroke_color = 0x7f0600bb;
  /**
   * The design_dark_default_color_ and design_default_color_ entries form two parallel blocks
   * (0xbc to 0xc8 and 0xc9 to 0xd5) of thirteen each, so matching suffixes differ by 13: primary
   * is 0xc3 in the dark block and 0xd0 in the other, and 0xd0 − 0xc3 = 0xd. That offset is a fact
   * of these two lists only and should not be used to switch themes by arithmetic.
   */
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
  /**
   * The fab shadow and stroke entries (0xd7 to 0xdd) sort end, mid, start and end_inner,
   * end_outer, top_inner, top_outer by spelling, so their ID order does not follow the
   * start-to-end sequence the names describe; a gradient or border built from them must take each
   * color by name.
   */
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
  public static final int dialog_line_bg = 0x7f0600e1;
  public static final int dialog_textcolor_selector = 0x7f0600e2;
  public static final int dim_foreground_disabled_material_dark = 0x7f0600e3;
  public static final int dim_foreground_disabled_material_light = 0x7f0600e4;
  public static final int dim_foreground_material_dark = 0x7f0600e5;
  public static final int dim_foreground_material_light = 0x7f0600e6;
  public static final int dividerColor = 0x7f0600e7;
  /**
   * This block (0x7f0600eb to 0x7f060103) shares its suffixes with the block that closes the
   * class, but the two share no ID. Switching between them means reading a different field, and
   * choosing the wrong prefix compiles without complaint because both sets define the same
   * suffixes.
   */
  public static final int dracula_album_divider = 0x7f0600eb;
  public static final int dracula_album_dropdown_count_text = 0x7f0600ec;
  public static final int dracula_album_dropdown_thumbnail_placeholder = 0x7f0600ed;
  public static final int dracula_album_dropdown_title_text = 0x7f0600ee;
  public static final int dracula_album_empty_view = 0x7f0600ef;
  public static final int dracula_album_popup_bg = 0x7f0600f0;
  public static final int dracula_album_selected_bg = 0x7f0600f1;
  public static final int dracula_bottom_toolbar_apply = 0x7f0600f2;
  public static final int dracula_bottom_toolbar_apply_text = 0x7f0600f3;
  public static final int dracula_bottom_toolbar_apply_text_disable = 0x7f0600f4;
  public static final int dracula_bottom_toolbar_bg = 0x7f0600f5;
  public static final int dracula_bottom_toolbar_preview = 0x7f0600f6;
  public static final int dracula_bottom_toolbar_preview_text = 0x7f0600f7;
  public static final int dracula_bottom_toolbar_preview_text_disable = 0x7f0600f8;
  public static final int dracula_capture = 0x7f0600f9;
  public static final int dracula_item_checkCircle_backgroundColor = 0x7f0600fa;
  public static final int dracula_item_checkCircle_borderColor = 0x7f0600fb;
  public static final int dracula_item_placeholder = 0x7f0600fc;
  public static final int dracula_page_bg = 0x7f0600fd;
  public static final int dracula_preview_bottom_toolbar_apply = 0x7f0600fe;
  public static final int dracula_preview_bottom_toolbar_apply_text = 0x7f0600ff;
  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f060100;
  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060101;
  public static final int dracula_primary = 0x7f060102;
  public static final int dracula_primary_dark = 0x7f060103;
  /**
   * The three gray entries at 0x104, 0x105 and 0x106 end in 1, 10 and 7: unpadded numeric suffixes
   * sort as text, "1" < "10" < "7". Code that picks one of these from a computed number must map
   * the number to the field explicitly rather than assume rising IDs follow rising numbers.
   */
  public static final int emui_color_gray_1 = 0x7f060104;
  public static final int emui_color_gray_10 = 0x7f060105;
  public static final int emui_color_gray_7 = 0x7f060106;
  public static final int encode_view = 0x7f060107;
  public static final int error_color_material_dark = 0x7f060108;
  public static final int error_color_material_light = 0x7f060109;
  public static final int es_divider = 0x7f06010a;
  public static final int es_font_1 = 0x7f06010b;
  public static final int es_font_2 = 0x7f06010c;
  public static final int es_font_3 = 0x7f06010d;
  public static final int es_font_4 = 0x7f06010e;
  public static final int es_green = 0x7f06010f;
  public static final int es_red = 0x7f060110;
  /**
   * The exo_ entries run 0x111 to 0x118. A number in a name such as exo_black_opacity_60 is only
   * part of the identifier; any alpha the color has lives in its resource value.
   * exo_black_opacity_60 precedes exo_black_opacity_70, and both precede exo_bottom_bar_background
   * because "black_" < "bottom".
   */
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
  public static final int font_blue = 0x7f06011e;
  public static final int foreground_material_dark = 0x7f06011f;
  public static final int foreground_material_light = 0x7f060120;
  /**
   * gery_inactive (0x121) sorts just ahead of gray (0x122) because 'e' < 'r' at the second letter;
   * they are distinct fields with distinct IDs. The gray_ entries then mix short and six-character
   * suffixes in text order: 28, 3c, 96, 99, 999999, D0, DD, aca8a8, since digits precede
   * uppercase, which precedes lowercase.
   */
  public static final int gery_inactive = 0x7f060121;
  public static final int gray = 0x7f060122;
  public static final int gray_28 = 0x7f060123;
  public static final int gray_3c = 0x7f060125;
  public static final int gray_96 = 0x7f060127;
  public static final int gray_99 = 0x7f060128;
  public static final int gray_999999 = 0x7f060129;
  public static final int gray_D0 = 0x7f06012b;
  public static final int gray_DD = 0x7f06012c;
  public static final int gray_aca8a8 = 0x7f06012d;
  public static final int gray_b9b4ae = 0x7f06012e;
  public static final int gray_c1bdbd = 0x7f06012f;
  public static final int gray_dc = 0x7f060131;
  public static final int gray_dd = 0x7f060132;
  public static final int gray_eef2f5 = 0x7f060133;
  public static final int gray_f7f3f2 = 0x7f060134;
  public static final int green = 0x7f060136;
  public static final int grey_active = 0x7f060137;
  public static final int grey_bg_light = 0x7f060138;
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
  public static final int indicator_color = 0x7f060147;
  public static final int input_stock = 0x7f060148;
  public static final int input_title_line_color = 0x7f060149;
  public static final int item_main = 0x7f06014a;
  public static final int item_split_color = 0x7f06014b;
  /**
   * The ksw_md_ entries (0x14c to 0x153) order the solid_ variants checked, checked_disable,
   * disable, normal, shadow purely by spelling, so their position is not a state order such as
   * normal, checked, disabled; a selector or state switch must pick each by name.
   */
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
  /**
   * light_grey (0x157) to light_grey_E2 (0x15d) is a jump of six, and lightgreen follows at 0x15f,
   * two more. '_' (0x5f) sorts before 'g' (0x67), which is why light_grey_E2 precedes lightgreen
   * even though "lightgreen" is shorter.
   */
  public static final int light_grey = 0x7f060157;
  public static final int light_grey_E2 = 0x7f06015d;
  public static final int lightgreen = 0x7f06015f;
  public static final int liji_c_blue = 0x7f060160;
  public static final int liji_material_blue_500 = 0x7f060161;
  public static final int liji_material_blue_700 = 0x7f060162;
  public static final int liji_material_red_500 = 0x7f060163;
  public static final int liji_material_red_700 = 0x7f060164;
  /**
   * line, lineColor, line_bg_blue_theme, line_color and line_default_color run 0x165 to 0x169 back
   * to back. lineColor and line_color differ only in case style, yet they are two resources with
   * their own IDs, so they must not be treated as aliases.
   */
  public static final int line = 0x7f060165;
  public static final int lineColor = 0x7f060166;
  public static final int line_bg_blue_theme = 0x7f060167;
  public static final int line_color = 0x7f060168;
  public static final int line_default_color = 0x7f060169;
  public static final int list_bottom_text_bg = 0x7f06016b;
  public static final int list_view_item_org = 0x7f06016c;
  public static final int list_view_item_white = 0x7f06016d;
  /**
   * The liveplayer_ (0x16e to 0x179) and livepusher_ (0x17a to 0x187) blocks sit end to end
   * because 'l' < 'u' at the sixth letter. Each has its own black, gray, red, white and
   * transparent, and equal-looking names are still different IDs, for example liveplayer_black
   * 0x16f and livepusher_black 0x17c.
   */
  public static final int liveplayer_background_gray = 0x7f06016e;
  public static final int liveplayer_black = 0x7f06016f;
  public static final int liveplayer_color_accent = 0x7f060170;
  public static final int liveplayer_color_primary_dark = 0x7f060171;
  public static final int liveplayer_dim_gray = 0x7f060172;
  public static final int liveplayer_gray = 0x7f060173;
  public static final int liveplayer_hint_color = 0x7f060174;
  /**
   * A selector-named entry inside a block of plain colors. If it holds a state list, a radio
   * button's text color needs getColorStateList so the checked state changes the text; getColor
   * fixes it at the default color.
   */
  public static final int liveplayer_radio_text_color_selector = 0x7f060175;
  public static final int liveplayer_red = 0x7f060176;
  public static final int liveplayer_text_gray = 0x7f060177;
  public static final int liveplayer_transparent = 0x7f060178;
  public static final int liveplayer_white = 0x7f060179;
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
  public static final int livepusher_text_gray = 0x7f060186;
  public static final int livepusher_white = 0x7f060187;
  public static final int location_circle_bg = 0x7f060188;
  /**
   * login_bg (0x189) and login_txt (0x18a) are the only login_ colors here; main follows at 0x190,
   * six above login_txt, and main_color_red_08 comes at 0x194, four further on.
   */
  public static final int login_bg = 0x7f060189;
  public static final int login_txt = 0x7f06018a;
  public static final int main = 0x7f060190;
  public static final int main_color_red_08 = 0x7f060194;
  public static final int main_dark = 0x7f060195;
  /**
   * The main_tab entries run 0x196 to 0x1a4 in steps of one, three per tab (active, inactive,
   * light), so main_tab5_active is 0x196 + 4 × 3 = 0x1a2, which matches its field. Code computing
   * a tab's IDs as base + 3 × index depends on that layout rather than on any guarantee in this
   * class; an array of the named fields keeps working if the list changes.
   */
  public static final int main_tab1_active = 0x7f060196;
  public static final int main_tab1_inactive = 0x7f060197;
  public static final int main_tab1_light = 0x7f060198;
  public static final int main_tab2_active = 0x7f060199;
  public static final int main_tab2_inactive = 0x7f06019a;
  public static final int main_tab2_light = 0x7f06019b;
  public static final int main_tab3_active = 0x7f06019c;
  public static final int main_tab3_inactive = 0x7f06019d;
  public static final int main_tab3_light = 0x7f06019e;
  public static final int main_tab4_active = 0x7f06019f;
  public static final int main_tab4_inactive = 0x7f0601a0;
  public static final int main_tab4_light = 0x7f0601a1;
  public static final int main_tab5_active = 0x7f0601a2;
  public static final int main_tab5_inactive = 0x7f0601a3;
  public static final int main_tab5_light = 0x7f0601a4;
  public static final int main_text = 0x7f0601a5;
  public static final int main_text_light = 0x7f0601a6;
  public static final int mask = 0x7f0601a7;
  public static final int material_blue_grey_800 = 0x7f0601a8;
  public static final int material_blue_grey_900 = 0x7f0601a9;
  public static final int material_blue_grey_950 = 0x7f0601aa;
  public static final int material_cursor_color = 0x7f0601ab;
  public static final int material_deep_teal_200 = 0x7f0601ac;
  public static final int material_deep_teal_500 = 0x7f0601ad;
  /**
   * The material_grey_ shades sort as text, 100, 300, 50, 600, 800, 850, 900 at 0x1ae to 0x1b4:
   * grey_50 lands after grey_300 because '5' > '3'. Rising IDs therefore do not mean rising shade
   * numbers.
   */
  public static final int material_grey_100 = 0x7f0601ae;
  public static final int material_grey_300 = 0x7f0601af;
  public static final int material_grey_50 = 0x7f0601b0;
  public static final int material_grey_600 = 0x7f0601b1;
  public static final int material_grey_800 = 0x7f0601b2;
  public static final int material_grey_850 = 0x7f0601b3;
  public static final int material_grey_900 = 0x7f0601b4;
  /**
   * The on_background, on_primary and on_surface entries each come as a disabled,
   * emphasis_high_type, emphasis_medium triple (0x1b5 to 0x1bd), and surface alone adds
   * material_on_surface_stroke at 0x1be. Stepping by three from 0x1b5 hits 0x1b8 and 0x1bb
   * correctly, then lands on the stroke entry rather than the start of another triple.
   */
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
  /**
   * The slider entries (0x1bf to 0x1c4) pair active and inactive variants, but the pairs are not
   * adjacent: active_tick_marks (0x1bf) and inactive_tick_marks (0x1c2) are three apart because
   * active_track and halo sort between them.
   */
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
  /**
   * The mtrl_ entries run 0x1cc to 0x1fe, and many end in _tint, _ripple_color or _selector.
   * Material Components setters such as setRippleColor or setIconTint take a ColorStateList that
   * must be resolved from the ID first, while their ...Resource variants accept the ID directly.
   */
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
  /**
   * These two calendar entries (0x1d8, 0x1d9) sit among button and card entries only because of
   * spelling; the test_mtrl_calendar_day pair later (0x2b4, 0x2b5) is a separate set of IDs, not
   * an alias of these.
   */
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
  /**
   * navigation_bar_color (0x1ff) is followed by negative_text (0x200), and the IDs simply continue
   * by one across the byte boundary. Every value here is below 0x7fffffff, so comparing or sorting
   * them as signed ints never overflows or flips an ordering.
   */
  public static final int navigation_bar_color = 0x7f0601ff;
  public static final int negative_text = 0x7f060200;
  public static final int neutral_color_subtitle = 0x7f060202;
  public static final int no_transparent_10_percent = 0x7f060205;
  public static final int notification_action_color_filter = 0x7f060206;
  public static final int notification_icon_bg_color = 0x7f060207;
  public static final int notification_material_background_media_default_color = 0x7f060208;
  /**
   * The orange_ entries (0x20b to 0x211) run active, bg_light, ea5a18, ff4127, ff6125, ff7711,
   * inactive, since "bg" < "ea" < "ff" < "in". orange_inactive is thus six IDs past orange_active
   * rather than next to it.
   */
  public static final int orange_active = 0x7f06020b;
  public static final int orange_bg_light = 0x7f06020c;
  public static final int orange_ea5a18 = 0x7f06020d;
  public static final int orange_ff4127 = 0x7f06020e;
  public static final int orange_ff6125 = 0x7f06020f;
  public static final int orange_ff7711 = 0x7f060210;
  public static final int orange_inactive = 0x7f060211;
  public static final int partTranslucent = 0x7f060213;
  public static final int pay_settings_color_textcolor_blue = 0x7f060214;
  /**
   * Among the pickerview_ entries (0x215 to 0x21b), the three wheelview_textcolor_ ones at 0x219
   * to 0x21b sort center, divider, out, so the middle ID is the divider entry, not the center one.
   */
  public static final int pickerview_bg_topbar = 0x7f060215;
  public static final int pickerview_timebtn_nor = 0x7f060216;
  public static final int pickerview_timebtn_pre = 0x7f060217;
  public static final int pickerview_topbar_title = 0x7f060218;
  public static final int pickerview_wheelview_textcolor_center = 0x7f060219;
  public static final int pickerview_wheelview_textcolor_divider = 0x7f06021a;
  public static final int pickerview_wheelview_textcolor_out = 0x7f06021b;
  public static final int pink_F8 = 0x7f06021f;
  public static final int positive_text = 0x7f060222;
  public static final int possible_result_points = 0x7f060223;
  public static final int preview_bottom_size = 0x7f060224;
  public static final int preview_bottom_toolbar_bg = 0x7f060225;
  public static final int preview_mock = 0x7f060226;
  public static final int primary_dark_material_dark = 0x7f060227;
  public static final int primary_dark_material_light = 0x7f060228;
  public static final int primary_material_dark = 0x7f060229;
  public static final int primary_material_light = 0x7f06022a;
  public static final int primary_text_default_material_dark = 0x7f06022b;
  public static final int primary_text_default_material_light = 0x7f06022c;
  public static final int primary_text_disabled_material_dark = 0x7f06022d;
  public static final int primary_text_disabled_material_light = 0x7f06022e;
  public static final int progressbar = 0x7f06022f;
  public static final int province_line_border = 0x7f060230;
  /**
   * The ps_color_ block is the longest gap-free run, 0x231 to 0x25b, 43 values for 43 fields.
   * Suffixes of different lengths sort as text, so ps_color_20 (0x232) precedes ps_color_20c064
   * (0x233) and ps_color_e (0x248) precedes ps_color_e0ff6100 (0x249); a short suffix is not
   * shorthand for the longer one after it.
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
  /**
   * The gray variants here spell their numbers as words, and words sort alphabetically: gray_four
   * (0x26a), gray_one (0x26b), gray_three (0x26c), gray_two (0x26d). A numeric index has to be
   * mapped to these fields by hand.
   */
  public static final int public_color_textcolor_gray = 0x7f060269;
  public static final int public_color_textcolor_gray_four = 0x7f06026a;
  public static final int public_color_textcolor_gray_one = 0x7f06026b;
  public static final int public_color_textcolor_gray_three = 0x7f06026c;
  public static final int public_color_textcolor_gray_two = 0x7f06026d;
  public static final int public_color_textcolor_url_blue = 0x7f06026e;
  /**
   * purple_200, _500 and _700 (0x270 to 0x272) have suffixes of equal width, so text order and
   * numeric order agree here; radiobutton_themeable_attribute_color follows at 0x275, three past
   * purple_700.
   */
  public static final int purple_200 = 0x7f060270;
  public static final int purple_500 = 0x7f060271;
  public static final int purple_700 = 0x7f060272;
  public static final int radiobutton_themeable_attribute_color = 0x7f060275;
  public static final int react = 0x7f060276;
  public static final int read_dot_bg = 0x7f060277;
  /**
   * red (0x278) to red_EE5964 (0x27e) jumps by six, and the uppercase suffix sorts ahead of all
   * lowercase ones. A further one-value gap lies between red_ed3137 (0x282) and red_press (0x284).
   */
  public static final int red = 0x7f060278;
  public static final int red_EE5964 = 0x7f06027e;
  public static final int red_btn_color_pressed = 0x7f06027f;
  public static final int red_dark = 0x7f060280;
  public static final int red_ed2d32 = 0x7f060281;
  public static final int red_ed3137 = 0x7f060282;
  public static final int red_press = 0x7f060284;
  public static final int red_release = 0x7f060285;
  public static final int reg_0F = 0x7f060286;
  public static final int result_false_color = 0x7f060287;
  public static final int result_minor_text = 0x7f060288;
  public static final int result_ok_color = 0x7f060289;
  public static final int result_phone_color = 0x7f06028a;
  public static final int result_points = 0x7f06028b;
  public static final int result_text = 0x7f06028c;
  public static final int result_view = 0x7f06028d;
  /**
   * rippleColor (0x28e) and the two ripple_material_ entries (0x28f, 0x290) are three separate
   * IDs. RippleDrawable's constructor takes a ColorStateList, so any of these used for a ripple
   * must first go through getColorStateList.
   */
  public static final int rippleColor = 0x7f06028e;
  public static final int ripple_material_dark = 0x7f06028f;
  public static final int ripple_material_light = 0x7f060290;
  public static final int scanLineColor = 0x7f060291;
  public static final int secondary_color_blue_07 = 0x7f060292;
  public static final int secondary_text_default_material_dark = 0x7f060293;
  public static final int secondary_text_default_material_light = 0x7f060294;
  public static final int secondary_text_disabled_material_dark = 0x7f060295;
  public static final int secondary_text_disabled_material_light = 0x7f060296;
  public static final int select_gray = 0x7f060297;
  public static final int selector_text_color_tab = 0x7f060298;
  public static final int slide_bar_hint_color = 0x7f060299;
  public static final int sort_catagory = 0x7f06029a;
  public static final int split_line_bootom_color = 0x7f06029b;
  public static final int split_line_color = 0x7f06029c;
  public static final int split_lint_color = 0x7f06029d;
  public static final int status_bar_color = 0x7f06029e;
  public static final int status_text = 0x7f06029f;
  public static final int sub_btn_background = 0x7f0602a0;
  public static final int sub_btn_line = 0x7f0602a1;
  public static final int sub_btn_ripple = 0x7f0602a2;
  public static final int sub_btn_tick = 0x7f0602a3;
  /**
   * The switch_thumb_ entries (0x2a4 to 0x2a9) come as dark/light pairs ordered disabled, plain,
   * normal by spelling; switch_thumb_material_dark (0x2a6) sits two IDs from
   * disabled_material_dark (0x2a4) and two from normal_material_dark (0x2a8).
   */
  public static final int switch_thumb_disabled_material_dark = 0x7f0602a4;
  public static final int switch_thumb_disabled_material_light = 0x7f0602a5;
  public static final int switch_thumb_material_dark = 0x7f0602a6;
  public static final int switch_thumb_material_light = 0x7f0602a7;
  public static final int switch_thumb_normal_material_dark = 0x7f0602a8;
  public static final int switch_thumb_normal_material_light = 0x7f0602a9;
  /**
   * tab through tabs_click run 0x2aa to 0x2b0 with no gap, and tabs_click comes last because '_'
   * sorts before 's'. selector_text_color_tab at 0x298 also contains "tab" but is a separate entry
   * outside this run.
   */
  public static final int tab = 0x7f0602aa;
  public static final int tab_dark = 0x7f0602ab;
  public static final int tab_light = 0x7f0602ac;
  public static final int tab_text = 0x7f0602ad;
  public static final int tab_text_normal_color = 0x7f0602ae;
  public static final int tab_text_selected_color = 0x7f0602af;
  public static final int tabs_click = 0x7f0602b0;
  public static final int teal_200 = 0x7f0602b1;
  public static final int teal_700 = 0x7f0602b2;
  /**
   * test_blue (0x2b3) and the two test_mtrl_calendar_day entries (0x2b4, 0x2b5) are ordinary
   * constants; nothing in the class sets them apart, and they resolve through Resources like any
   * other ID.
   */
  public static final int test_blue = 0x7f0602b3;
  public static final int test_mtrl_calendar_day = 0x7f0602b4;
  public static final int test_mtrl_calendar_day_selected = 0x7f0602b5;
  /**
   * textColor (0x2b6), textSecond (0x2b7) and text_color (0x2b8) differ only in casing and
   * separators yet are distinct IDs; the camel-case names sort first because 'C' and 'S' precede
   * '_'. The text_negative and text_positive entries with _hover twins repeat the btn_ pattern at
   * different IDs.
   */
  public static final int textColor = 0x7f0602b6;
  public static final int textSecond = 0x7f0602b7;
  public static final int text_color = 0x7f0602b8;
  public static final int text_color_02 = 0x7f0602b9;
  public static final int text_color_black = 0x7f0602ba;
  public static final int text_color_gray = 0x7f0602bb;
  public static final int text_gray1 = 0x7f0602bc;
  public static final int text_negative = 0x7f0602bd;
  public static final int text_negative_hover = 0x7f0602be;
  public static final int text_positive = 0x7f0602bf;
  public static final int text_positive_hover = 0x7f0602c0;
  public static final int text_tips_color = 0x7f0602c1;
  public static final int textcolor_blue = 0x7f0602c2;
  public static final int title_bar_font_color = 0x7f0602c4;
  public static final int title_color = 0x7f0602c5;
  /**
   * tooltip_background_dark (0x2c6) and its _light twin (0x2c7) form another pair; the blue_theme
   * and red_theme title entries (0x2c8, 0x2c9) follow, and moving between them is a choice of
   * field, not of value.
   */
  public static final int tooltip_background_dark = 0x7f0602c6;
  public static final int tooltip_background_light = 0x7f0602c7;
  public static final int top_title_blue_theme = 0x7f0602c8;
  public static final int top_title_red_theme = 0x7f0602c9;
  /**
   * Whether this resource is see-through cannot be read from the int; passing 0x7f0602ca itself as
   * a color would not give transparency, because read as ARGB its alpha byte is 0x7f.
   */
  public static final int transparent = 0x7f0602ca;
  public static final int trtccalling_color_audiocall_background = 0x7f0602cb;
  public static final int trtccalling_color_background = 0x7f0602cc;
  public static final int trtccalling_color_bg_cl_search = 0x7f0602cd;
  public static final int trtccalling_color_black = 0x7f0602ce;
  public static final int trtccalling_color_blue = 0x7f0602cf;
  /**
   * The btn_disable (0x2d0) and btn_enable (0x2d1) entries in this block are adjacent only by
   * spelling; code toggling between them by enabled state should hold both fields rather than add
   * or subtract 1.
   */
  public static final int trtccalling_color_btn_disable = 0x7f0602d0;
  public static final int trtccalling_color_btn_enable = 0x7f0602d1;
  public static final int trtccalling_color_countrycode_bg_dialog = 0x7f0602d2;
  public static final int trtccalling_color_disable = 0x7f0602d3;
  public static final int trtccalling_color_edit_hint = 0x7f0602d4;
  public static final int trtccalling_color_gray = 0x7f0602d5;
  public static final int trtccalling_color_head_background = 0x7f0602d6;
  public static final int trtccalling_color_line = 0x7f0602d7;
  public static final int trtccalling_color_main = 0x7f0602d8;
  public static final int trtccalling_color_primary = 0x7f0602d9;
  public static final int trtccalling_color_second = 0x7f0602da;
  public static final int trtccalling_color_shade = 0x7f0602db;
  public static final int trtccalling_color_text_search_hit = 0x7f0602dc;
  public static final int trtccalling_color_text_tips = 0x7f0602dd;
  public static final int trtccalling_color_transparent = 0x7f0602de;
  public static final int trtccalling_color_videocall_background = 0x7f0602df;
  public static final int trtccalling_color_white = 0x7f0602e0;
  public static final int trtccalling_text_second = 0x7f0602e1;
  /**
   * The ucrop_ entries run 0x2e2 to 0x2ef; the widget variants (0x2eb to 0x2ee) order widget,
   * widget_active, widget_background, widget_text, with the bare base name first because a prefix
   * always sorts ahead of its extensions.
   */
  public static final int ucrop_color_crop_background = 0x7f0602e2;
  public static final int ucrop_color_default_crop_frame = 0x7f0602e3;
  public static final int ucrop_color_default_crop_grid = 0x7f0602e4;
  public static final int ucrop_color_default_dimmed = 0x7f0602e5;
  public static final int ucrop_color_default_logo = 0x7f0602e6;
  public static final int ucrop_color_progress_wheel_line = 0x7f0602e7;
  public static final int ucrop_color_statusbar = 0x7f0602e8;
  public static final int ucrop_color_toolbar = 0x7f0602e9;
  public static final int ucrop_color_toolbar_widget = 0x7f0602ea;
  public static final int ucrop_color_widget = 0x7f0602eb;
  public static final int ucrop_color_widget_active = 0x7f0602ec;
  public static final int ucrop_color_widget_background = 0x7f0602ed;
  public static final int ucrop_color_widget_text = 0x7f0602ee;
  public static final int ucrop_scale_text_view_selector = 0x7f0602ef;
  /**
   * The block from 0x2f0 to 0x382 has 147 fields and 147 values, with no gap, so here every ID in
   * that range belongs to a field of this block. That holds only for this listing; range checks
   * elsewhere in the class would meet gaps.
   */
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
  /**
   * The nine entries ending c1 to c9 sit at 0x300 to 0x308 and sort correctly because each suffix
   * is one digit; under the ordering this class follows, a c10 would sort between c1 and c2.
   */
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
  /**
   * The send_name entries run from the bare name (0x321) through send_name1 to send_name7 (0x322
   * to 0x328), so within this group the digit equals the ID's offset from the bare name.
   */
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
   * These record_button_ names mix camel and snake spellings: click_shotInner_color (0x354) sorts
   * before click_shot_background_color (0x355) because 'I' (0x49) precedes '_' (0x5f).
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
  /**
   * The two main_bg entries at 0x384 and 0x385 differ only in blue_theme/red_theme.
   * Resources.getIdentifier returns 0 for a name with no resource, and since no field here is 0, a
   * theme lookup built by swapping words in a name can test for 0 to detect a name that does not
   * exist.
   */
  public static final int unionpay_main_bg_blue_theme = 0x7f060384;
  public static final int unionpay_main_bg_red_theme = 0x7f060385;
  public static final int unselectTxt = 0x7f060386;
  public static final int viewfinder_mask = 0x7f060387;
  public static final int voice_normal = 0x7f060388;
  public static final int voice_pressed = 0x7f060389;
  /**
   * white (0x38a), white_alpha (0x38c) and white_f5 (0x38d) skip 0x38b. The word "alpha" does not
   * make the ID carry transparency; any alpha lives only in the resource value read through
   * getColor.
   */
  public static final int white = 0x7f06038a;
  public static final int white_alpha = 0x7f06038c;
  public static final int white_f5 = 0x7f06038d;
  public static final int wsdk_color_common_black = 0x7f06038e;
  public static final int wsdk_color_common_blue = 0x7f06038f;
  /**
   * yellow (0x390) to yellow_active (0x393) jumps by three, then active, bg_light and inactive
   * follow one by one, so yellow_active and yellow_inactive are two apart while the orange_ pair
   * is six apart.
   */
  public static final int yellow = 0x7f060390;
  public static final int yellow_active = 0x7f060393;
  public static final int yellow_bg_light = 0x7f060394;
  public static final int yellow_inactive = 0x7f060395;
  /**
   * This final block, 0x396 to 0x3af, repeats the suffixes of the block that starts at 0x7f0600eb
   * and adds check_original_radio_disable (0x3a5), which has no counterpart there; code mirroring
   * entries between the two must handle that one without a partner.
   */
  public static final int zhihu_album_divider = 0x7f060396;
  public static final int zhihu_album_dropdown_count_text = 0x7f060397;
  public static final int zhihu_album_dropdown_thumbnail_placeholder = 0x7f060398;
  public static final int zhihu_album_dropdown_title_text = 0x7f060399;
  public static final int zhihu_album_empty_view = 0x7f06039a;
  public static final int zhihu_album_popup_bg = 0x7f06039b;
  public static final int zhihu_album_selected_bg = 0x7f06039c;
  public static final int zhihu_bottom_toolbar_apply = 0x7f06039d;
  public static final int zhihu_bottom_toolbar_apply_text = 0x7f06039e;
  public static final int zhihu_bottom_toolbar_apply_text_disable = 0x7f06039f;
  public static final int zhihu_bottom_toolbar_bg = 0x7f0603a0;
  public static final int zhihu_bottom_toolbar_preview = 0x7f0603a1;
  public static final int zhihu_bottom_toolbar_preview_text = 0x7f0603a2;
  public static final int zhihu_bottom_toolbar_preview_text_disable = 0x7f0603a3;
  public static final int zhihu_capture = 0x7f0603a4;
  public static final int zhihu_check_original_radio_disable = 0x7f0603a5;
  public static final int zhihu_item_checkCircle_backgroundColor = 0x7f0603a6;
  public static final int zhihu_item_checkCircle_borderColor = 0x7f0603a7;
  public static final int zhihu_item_placeholder = 0x7f0603a8;
  public static final int zhihu_page_bg = 0x7f0603a9;
  public static final int zhihu_preview_bottom_toolbar_apply = 0x7f0603aa;
  public static final int zhihu_preview_bottom_toolbar_apply_text = 0x7f0603ab;
  public static final int zhihu_preview_bottom_toolbar_apply_text_disable = 0x7f0603ac;
  public static final int zhihu_preview_bottom_toolbar_back_text = 0x7f0603ad;
  public static final int zhihu_primary = 0x7f0603ae;
  /**
   * The last field is 0x7f0603af, so the 858 fields lie between 0x7f060002 and 0x7f0603af, a span
   * of 942 values, 84 of which no field here holds. A table indexed by (id − 0x7f060002) needs 942
   * slots, and a "one of these colors" check must test membership, not the range alone.
   */
  public static final int zhihu_primary_dark = 0x7f0603af;

  /**
   * The only constructor, and nothing in the class calls it, so no instance is ever made;
   * declaring it also stops Java from adding the public default constructor.
   */
  private R$color() {}
}
