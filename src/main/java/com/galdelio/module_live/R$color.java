/*
 * Holds the integer identifiers of the color resources that code in the com.galdelio.module_live
 * package passes to the platform's resource lookups, one public static final int per name. Every
 * value has the same top two bytes, 0x7f06. In the platform's resource ID layout these are the
 * package byte and the type byte, and the low two bytes select the entry. The class has no state
 * beyond these constants and no methods, so nothing has to be called in any order: a caller reads
 * a field and hands it to a lookup such as Resources.getColor or ContextCompat.getColor.
 */
package com.galdelio.module_live;

/**
 * Being final with only a private constructor, the class can be neither subclassed nor
 * instantiated, so every use goes through the class name, as in R$color.white. Each field is a
 * compile-time constant, so javac copies its value into every class that reads it. A changed
 * number here reaches other classes only after they are recompiled.
 */
public final class R$color {
  /**
   * The first entry shows how the layout reads: 0x7f060002 splits into package byte 0x7f, type
   * byte 0x06 and entry 0x0002. That is 0x7f060000, or 2131099648, plus 2, giving 2131099650 in
   * decimal. Because the top byte 0x7f is below 0x80, every value in this class is a positive int.
   */
  public static final int abc_background_cache_hint_selector_material_dark = 0x7f060002;

  /**
   * This dark/light pair sits at entries 2 and 3, so the two IDs differ by exactly one. Both are
   * plain ints, so passing the light ID where the dark one was meant compiles without complaint
   * and only shows up as a different color at run time.
   */
  public static final int abc_background_cache_hint_selector_material_light = 0x7f060003;

  public static final int abc_btn_colored_borderless_text_material = 0x7f060004;

  public static final int abc_btn_colored_text_material = 0x7f060005;

  public static final int abc_color_highlight_material = 0x7f060006;

  public static final int abc_decor_view_status_guard = 0x7f060007;

  public static final int abc_decor_view_status_guard_light = 0x7f060008;

  public static final int abc_hint_foreground_material_dark = 0x7f060009;

  /**
   * The entry here is 0x000a, decimal 10, so the full value is 2131099648 + 10 = 2131099658. Hex
   * letters in the low digits are ordinary entry numbers and carry no separate meaning.
   */
  public static final int abc_hint_foreground_material_light = 0x7f06000a;

  public static final int abc_primary_text_disable_only_material_dark = 0x7f06000b;

  public static final int abc_primary_text_disable_only_material_light = 0x7f06000c;

  public static final int abc_primary_text_material_dark = 0x7f06000d;

  public static final int abc_primary_text_material_light = 0x7f06000e;

  /**
   * Entry 0x000f, or 15, gives 2131099663. The field below moves to 0x0010, or 16, which rolls
   * over only the low hex digit and leaves the 0x7f06 prefix alone.
   */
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
   * Entry 0x001d (29) gives 2131099677. The field holds only an index into the resource table; the
   * color it names is resolved at run time by the lookup. The platform may pick a different value
   * for the same ID under a different configuration, such as a night-mode qualifier.
   */
  public static final int action_sheet_blue = 0x7f06001d;

  public static final int activity_bg = 0x7f06001e;

  public static final int advert_page_bg = 0x7f06001f;

  public static final int advert_page_text = 0x7f060020;

  public static final int ai_blue = 0x7f060021;

  public static final int ai_gray = 0x7f060022;

  public static final int ai_light_blue = 0x7f060023;

  public static final int ai_orange = 0x7f060024;

  public static final int ai_purple = 0x7f060025;

  public static final int ai_red = 0x7f060026;

  public static final int albumColorPrimary = 0x7f060027;

  public static final int albumColorPrimaryDark = 0x7f060028;

  public static final int albumPrimaryBlack = 0x7f060029;

  public static final int albumSheetBackground = 0x7f06002a;

  public static final int albumTransparent = 0x7f06002b;

  public static final int albumTransparentHalf = 0x7f06002c;

  public static final int albumWhite = 0x7f06002d;

  public static final int albumWhiteGray = 0x7f06002e;

  public static final int androidx_core_ripple_material_light = 0x7f06002f;

  public static final int androidx_core_secondary_text_default_material_light = 0x7f060030;

  /**
   * The value 0x7f060032 (entry 50, decimal 2131099698) follows 0x7f060030 two lines above, so
   * neighbouring fields do not always differ by one. Code must never derive one ID by adding or
   * subtracting from another; it should name each field it needs.
   */
  public static final int background_floating_material_dark = 0x7f060032;

  public static final int background_floating_material_light = 0x7f060033;

  public static final int background_material_dark = 0x7f060034;

  public static final int background_material_light = 0x7f060035;

  public static final int background_tab_pressed = 0x7f060036;

  /**
   * The hex-like digits in this name play no part in the field's value, which is the entry 0x0037
   * (55), or 2131099703. Reading the name as a color and the value as that color would be wrong on
   * both counts.
   */
  public static final int bank_FF6C6C6C = 0x7f060037;

  public static final int bank_bg01 = 0x7f060038;

  public static final int bank_bg02 = 0x7f060039;

  public static final int beauty_color_red = 0x7f06003a;

  public static final int beauty_color_white = 0x7f06003b;

  /**
   * Entry 0x003c (60) gives 2131099708. The listing runs in byte order of the names, so bg comes
   * before bgColor_overlay, and that comes before bg_color, because uppercase C (0x43) sorts
   * before underscore (0x5f). The values rise along with that order.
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
   * Entry 0x0049 (73) gives 2131099721. Unlike a literal color int, this value must go through a
   * resource lookup before it is drawn. Resources.getColor throws Resources.NotFoundException if
   * the ID has no matching entry in the loaded resources.
   */
  public static final int black = 0x7f060049;

  public static final int black_21 = 0x7f06004a;

  public static final int black_28 = 0x7f06004b;

  public static final int black_282626 = 0x7f06004c;

  public static final int black_333333 = 0x7f06004d;

  public static final int black_font_color = 0x7f06004f;

  public static final int blue_press = 0x7f060052;

  public static final int blue_release = 0x7f060053;

  public static final int bright_foreground_disabled_material_dark = 0x7f060055;

  public static final int bright_foreground_disabled_material_light = 0x7f060056;

  public static final int bright_foreground_inverse_material_dark = 0x7f060057;

  public static final int bright_foreground_inverse_material_light = 0x7f060058;

  public static final int bright_foreground_material_dark = 0x7f060059;

  public static final int bright_foreground_material_light = 0x7f06005a;

  public static final int btn_blue_standard_color = 0x7f060060;

  public static final int btn_color = 0x7f060061;

  public static final int btn_negative = 0x7f060063;

  public static final int btn_negative_hover = 0x7f060064;

  public static final int btn_positive = 0x7f060065;

  public static final int btn_positive_hover = 0x7f060066;

  public static final int btn_text_red = 0x7f060067;

  /**
   * Entry 0x0068 (104) gives 2131099752. Because every field is static final with a constant
   * initializer, these IDs are legal as case labels in a switch over an int, which a non-final
   * field would not be.
   */
  public static final int button_background_color_selector = 0x7f060068;

  public static final int button_material_dark = 0x7f06006a;

  public static final int button_material_light = 0x7f06006b;

  public static final int cardview_dark_background = 0x7f06006c;

  public static final int cardview_light_background = 0x7f06006d;

  public static final int cardview_shadow_end_color = 0x7f06006e;

  public static final int cardview_shadow_start_color = 0x7f06006f;

  public static final int charge_ok = 0x7f060070;

  public static final int chat_background_color = 0x7f060071;

  public static final int chat_bubble_left_normal = 0x7f060072;

  public static final int chat_bubble_left_press = 0x7f060073;

  public static final int chat_bubble_right_normal = 0x7f060074;

  public static final int chat_bubble_right_press = 0x7f060075;

  public static final int chat_title_line_color = 0x7f060076;

  public static final int checkbox_themeable_attribute_color = 0x7f060077;

  public static final int chinaums_gray_line = 0x7f060078;

  /**
   * Entry 0x007a (122) gives 2131099770. A theme attribute and a color resource with the same name
   * are different things. This field is the resource ID, and writing it where an attribute
   * reference is expected resolves to nothing useful.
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
   * Entry 0x0082 (130) gives 2131099778, not zero as the name might suggest. If this ID were
   * passed straight to a setter that takes a color int, its bits would be painted as an ARGB value
   * with alpha byte 0x7f instead of the resolved color. A lookup must come first.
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

  public static final int color_6f = 0x7f06008b;

  public static final int color_7ec99e = 0x7f06008c;

  public static final int color_D7D4CF = 0x7f06008d;

  public static final int color_F7F7F7 = 0x7f06008e;

  public static final int color_F8F8F8 = 0x7f06008f;

  public static final int color_a1a1a1 = 0x7f060090;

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

  public static final int color_text_01 = 0x7f06009d;

  public static final int color_text_02 = 0x7f06009e;

  public static final int color_text_03 = 0x7f06009f;

  public static final int color_text_white = 0x7f0600a0;

  public static final int contents_text = 0x7f0600a1;

  public static final int conversation_time_color = 0x7f0600a2;

  public static final int conversation_top_color = 0x7f0600a3;

  public static final int corner_color = 0x7f0600a4;

  /**
   * Entry 0x00ae (174), decimal 2131099822, follows corner_color at 0x00a4, a step of ten. This is
   * another place where the order of the listing gives no fixed spacing between IDs.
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

  /**
   * Entry 0x00c9 (201) gives 2131099849. The dark and default design_ groups occupy two
   * consecutive runs, and each dark name has a counterpart in the default run. They are still
   * separate IDs, so switching between them is the caller's choice, not something this class does.
   */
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

  public static final int dialog_line_bg = 0x7f0600e1;

  public static final int dialog_textcolor_selector = 0x7f0600e2;

  public static final int dim_foreground_disabled_material_dark = 0x7f0600e3;

  public static final int dim_foreground_disabled_material_light = 0x7f0600e4;

  public static final int dim_foreground_material_dark = 0x7f0600e5;

  public static final int dim_foreground_material_light = 0x7f0600e6;

  public static final int dividerColor = 0x7f0600e7;

  /**
   * Entry 0x00e8 (232) gives 2131099880. Names sharing a prefix are only grouped by sort order;
   * nothing in this class ties them together as a set.
   */
  public static final int dkplayer_background_color = 0x7f0600e8;

  public static final int dkplayer_theme_color = 0x7f0600e9;

  public static final int dkplayer_theme_color_translucent = 0x7f0600ea;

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

  /**
   * Here the entry reaches 0x0100, or 256, giving 2131099904. The entry takes the whole low
   * sixteen bits, so passing 255 carries into the third byte of the entry half, never into the
   * 0x06 type byte.
   */
  public static final int dracula_preview_bottom_toolbar_apply_text_disable = 0x7f060100;

  public static final int dracula_preview_bottom_toolbar_back_text = 0x7f060101;

  public static final int dracula_primary = 0x7f060102;

  public static final int dracula_primary_dark = 0x7f060103;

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

  public static final int exo_black_opacity_60 = 0x7f060111;

  public static final int exo_black_opacity_70 = 0x7f060112;

  public static final int exo_bottom_bar_background = 0x7f060113;

  public static final int exo_edit_mode_background_color = 0x7f060114;

  public static final int exo_error_message_background_color = 0x7f060115;

  public static final int exo_styled_error_message_background = 0x7f060116;

  public static final int exo_white = 0x7f060117;

  public static final int exo_white_opacity_70 = 0x7f060118;

  /**
   * A name made only of hex letters is still an ordinary Java identifier, because it starts with a
   * letter. Its value is entry 0x0119 (281), or 2131099929, not the six digits in the name.
   */
  public static final int f5f7fa = 0x7f060119;

  public static final int focus_fans = 0x7f06011a;

  public static final int focus_fans_count = 0x7f06011b;

  public static final int focus_name = 0x7f06011d;

  public static final int font_blue = 0x7f06011e;

  public static final int foreground_material_dark = 0x7f06011f;

  public static final int foreground_material_light = 0x7f060120;

  public static final int gery_inactive = 0x7f060121;

  /**
   * Entry 0x0122 (290) gives 2131099938. The many gray-like fields around here each have their own
   * ID, so which one a caller names decides which resource is loaded, even if several of them
   * resolve to the same color.
   */
  public static final int gray = 0x7f060122;

  public static final int gray_28 = 0x7f060123;

  public static final int gray_3c = 0x7f060125;

  public static final int gray_8A = 0x7f060126;

  public static final int gray_96 = 0x7f060127;

  public static final int gray_99 = 0x7f060128;

  public static final int gray_999999 = 0x7f060129;

  public static final int gray_9b = 0x7f06012a;

  public static final int gray_D0 = 0x7f06012b;

  public static final int gray_DD = 0x7f06012c;

  public static final int gray_aca8a8 = 0x7f06012d;

  public static final int gray_b9b4ae = 0x7f06012e;

  public static final int gray_c1bdbd = 0x7f06012f;

  public static final int gray_d8 = 0x7f060130;

  public static final int gray_dc = 0x7f060131;

  public static final int gray_dd = 0x7f060132;

  public static final int gray_eef2f5 = 0x7f060133;

  public static final int gray_f7f3f2 = 0x7f060134;

  public static final int gray_time = 0x7f060135;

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
   * Entry 0x014c (332) gives 2131099980. All eight ksw_md_ fields sit in one unbroken run from
   * 0x014c to 0x0153, but a caller should still name each one rather than step through the run.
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

  public static final int light_grey = 0x7f060157;

  public static final int light_grey_99 = 0x7f06015b;

  public static final int light_grey_E2 = 0x7f06015d;

  public static final int lightgreen = 0x7f06015f;

  public static final int liji_c_blue = 0x7f060160;

  public static final int liji_material_blue_500 = 0x7f060161;

  public static final int liji_material_blue_700 = 0x7f060162;

  public static final int liji_material_red_500 = 0x7f060163;

  public static final int liji_material_red_700 = 0x7f060164;

  /**
   * Entry 0x0165 (357) gives 2131100005. The fields line, lineColor and line_color are three
   * separate IDs whose names differ only in case and underscores, so an easy mistyping compiles
   * and silently loads another resource.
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
   * Entry 0x016e (366) gives 2131100014. The liveplayer_ run ends at 0x0179 and the livepusher_
   * run continues straight on from 0x017a. Nothing in the values marks where one name group ends
   * and the next begins.
   */
  public static final int liveplayer_background_gray = 0x7f06016e;

  public static final int liveplayer_black = 0x7f06016f;

  public static final int liveplayer_color_accent = 0x7f060170;

  public static final int liveplayer_color_primary_dark = 0x7f060171;

  public static final int liveplayer_dim_gray = 0x7f060172;

  public static final int liveplayer_gray = 0x7f060173;

  public static final int liveplayer_hint_color = 0x7f060174;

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

  public static final int login_bg = 0x7f060189;

  /**
   * Entry 0x0190 (400) gives 2131100048. This follows login_bg at 0x0189, a step of seven, which
   * again shows why IDs must not be computed from neighbours.
   */
  public static final int main = 0x7f060190;

  public static final int main_color_red = 0x7f060193;

  public static final int main_color_red_08 = 0x7f060194;

  public static final int main_dark = 0x7f060195;

  /**
   * The five tab groups of active, inactive and light fill fifteen consecutive entries, 0x0196 to
   * 0x01a4, or 406 to 420. A loop that adds 3 per tab would depend on that adjacency. An explicit
   * array of the named fields keeps working if any value here changes.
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

  public static final int material_grey_100 = 0x7f0601ae;

  public static final int material_grey_300 = 0x7f0601af;

  /**
   * material_grey_50 sits after material_grey_300 because the names sort as text, digit by digit,
   * not by number. Its entry 0x01b0 (432), decimal 2131100080, is larger than grey_300's 0x01af
   * even though 50 is the smaller number.
   */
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

  /**
   * Entry 0x01d0 (464) gives 2131100112. The mtrl_ fields run without a break from 0x01cc to
   * 0x01fb, yet each is an independent constant and can be read on its own.
   */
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

  /**
   * Entry 0x01ff (511) gives 2131100159. The next field, negative_text, takes 0x0200 (512), where
   * the entry rolls over into its third hex digit while the 0x7f06 prefix stays fixed.
   */
  public static final int navigation_bar_color = 0x7f0601ff;

  public static final int negative_text = 0x7f060200;

  public static final int neutral_color_heading = 0x7f060201;

  public static final int neutral_color_subtitle = 0x7f060202;

  public static final int no_transparent_10_percent = 0x7f060205;

  public static final int notification_action_color_filter = 0x7f060206;

  public static final int notification_icon_bg_color = 0x7f060207;

  public static final int notification_material_background_media_default_color = 0x7f060208;

  public static final int olive = 0x7f060209;

  public static final int orange_active = 0x7f06020b;

  public static final int orange_bg_light = 0x7f06020c;

  public static final int orange_ea5a18 = 0x7f06020d;

  public static final int orange_ff4127 = 0x7f06020e;

  public static final int orange_ff6125 = 0x7f06020f;

  public static final int orange_ff7711 = 0x7f060210;

  public static final int orange_inactive = 0x7f060211;

  public static final int partTranslucent = 0x7f060213;

  public static final int pay_settings_color_textcolor_blue = 0x7f060214;

  public static final int pickerview_bg_topbar = 0x7f060215;

  public static final int pickerview_timebtn_nor = 0x7f060216;

  public static final int pickerview_timebtn_pre = 0x7f060217;

  public static final int pickerview_topbar_title = 0x7f060218;

  public static final int pickerview_wheelview_textcolor_center = 0x7f060219;

  public static final int pickerview_wheelview_textcolor_divider = 0x7f06021a;

  public static final int pickerview_wheelview_textcolor_out = 0x7f06021b;

  /**
   * Entry 0x021c (540) gives 2131100188. The suffixes 24, 4D, 7A and F8 on the pink_ fields order
   * the names by text; they do not relate to these IDs, which simply count upward.
   */
  public static final int pink_24 = 0x7f06021c;

  public static final int pink_4D = 0x7f06021d;

  public static final int pink_7A = 0x7f06021e;

  public static final int pink_F8 = 0x7f06021f;

  public static final int player_background_color = 0x7f060220;

  public static final int player_theme_color_translucent = 0x7f060221;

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
   * Entry 0x0231 (561) gives 2131100209. The ps_color_ fields with hex-like suffixes follow the
   * same rule as the rest: the value is a table index and must go through a lookup before use.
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

  /**
   * Entry 0x0249 (585) gives 2131100233. An eight-digit suffix reads like an ARGB literal but is
   * part of the name only; the field is an int ID like every other.
   */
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

  /**
   * Entry 0x026f (623) gives 2131100271. purple comes before purple_200 because a shorter name
   * that is a prefix of a longer one sorts first.
   */
  public static final int purple = 0x7f06026f;

  public static final int purple_200 = 0x7f060270;

  public static final int purple_500 = 0x7f060271;

  public static final int purple_700 = 0x7f060272;

  public static final int pwd_border = 0x7f060273;

  public static final int pwd_style = 0x7f060274;

  public static final int radiobutton_themeable_attribute_color = 0x7f060275;

  public static final int react = 0x7f060276;

  public static final int read_dot_bg = 0x7f060277;

  /**
   * Entry 0x0278 (632) gives 2131100280. red, red_35, red_48 and the other red_ names are separate
   * IDs whose values do not follow the digits in their names.
   */
  public static final int red = 0x7f060278;

  public static final int red_35 = 0x7f06027a;

  public static final int red_48 = 0x7f06027c;

  public static final int red_EE5964 = 0x7f06027e;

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

  /**
   * Entry 0x029e (670) gives 2131100318. Code that applies this to a window bar still has to
   * resolve it with a lookup first; the window setters take a color int, not an ID.
   */
  public static final int status_bar_color = 0x7f06029e;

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

  /**
   * Entry 0x02aa (682) gives 2131100330. tab, tab_dark, tab_light and tab_text form a contiguous
   * run in the values, but that closeness has no meaning to callers.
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

  public static final int test_blue = 0x7f0602b3;

  public static final int test_mtrl_calendar_day = 0x7f0602b4;

  public static final int test_mtrl_calendar_day_selected = 0x7f0602b5;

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

  public static final int theme_color = 0x7f0602c3;

  public static final int title_bar_font_color = 0x7f0602c4;

  public static final int title_color = 0x7f0602c5;

  public static final int tooltip_background_dark = 0x7f0602c6;

  public static final int tooltip_background_light = 0x7f0602c7;

  public static final int top_title_blue_theme = 0x7f0602c8;

  public static final int top_title_red_theme = 0x7f0602c9;

  /**
   * Entry 0x02ca (714) gives 2131100362, which is non-zero like every value here. A transparent
   * color stored as the resource must still be fetched through this ID. The literal 0 is a
   * separate thing and is not interchangeable with it.
   */
  public static final int transparent = 0x7f0602ca;

  /**
   * Entry 0x02cb (715) gives 2131100363. This run of nineteen fields, from 0x02cb to 0x02e1,
   * shares one prefix and stays a flat list with no nesting, so grouping exists only in the names.
   */
  public static final int trtccalling_color_audiocall_background = 0x7f0602cb;

  public static final int trtccalling_color_background = 0x7f0602cc;

  public static final int trtccalling_color_bg_cl_search = 0x7f0602cd;

  public static final int trtccalling_color_black = 0x7f0602ce;

  public static final int trtccalling_color_blue = 0x7f0602cf;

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
   * Entry 0x02e2 (738) gives 2131100386. Because these are compile-time constants, a class that
   * reads this field holds 2131100386 in its own bytecode rather than a reference back to this
   * class.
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
   * Entry 0x0300 (768) gives 2131100416. The nine fields ugckit_c1 to ugckit_c9 run from 0x0300 to
   * 0x0308, so indexes 1 to 9 map onto entries 768 to 776. Callers should still list the fields by
   * name rather than add an offset.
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

  public static final int ugckit_color_send_name = 0x7f060321;

  /**
   * Entry 0x0322 (802) gives 2131100450. ugckit_color_send_name and its numbered siblings 1 to 7
   * fill 0x0321 to 0x0328. The unnumbered one comes first because it is the shortest name.
   */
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

  /**
   * Entry 0x0353 (851) gives 2131100499. Names that differ only by a _press suffix hold adjacent
   * but different IDs, so choosing between the normal and pressed forms is left to whoever reads
   * them.
   */
  public static final int ugckit_pink = 0x7f060353;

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

  /**
   * Entry 0x037e (894) gives 2131100542. ugckit_white and white are distinct IDs, 0x037e and
   * 0x038a, so one cannot be swapped for the other without changing which resource is loaded.
   */
  public static final int ugckit_white = 0x7f06037e;

  public static final int ugckit_win_shaddow_color = 0x7f06037f;

  public static final int ugckit_win_shaddow_color_press = 0x7f060380;

  public static final int ugckit_xml_list_item_text_color = 0x7f060381;

  public static final int ugckit_xml_music_button_text = 0x7f060382;

  public static final int unionpay_main_bg_blue_theme = 0x7f060384;

  public static final int unionpay_main_bg_red_theme = 0x7f060385;

  public static final int unselectTxt = 0x7f060386;

  public static final int viewfinder_mask = 0x7f060387;

  public static final int voice_normal = 0x7f060388;

  public static final int voice_pressed = 0x7f060389;

  /**
   * Entry 0x038a (906) gives 2131100554. As with every field here, calling ContextCompat.getColor
   * with a context and this ID returns the resolved color int for that context's configuration.
   */
  public static final int white = 0x7f06038a;

  public static final int white_Transparent = 0x7f06038b;

  public static final int white_alpha = 0x7f06038c;

  public static final int white_f5 = 0x7f06038d;

  public static final int wsdk_color_common_black = 0x7f06038e;

  public static final int wsdk_color_common_blue = 0x7f06038f;

  /**
   * Entry 0x0390 (912) gives 2131100560. The next field, yellow_active, is at 0x0393, a step of
   * three, which again rules out finding IDs by counting from a neighbour.
   */
  public static final int yellow = 0x7f060390;

  public static final int yellow_active = 0x7f060393;

  public static final int yellow_bg_light = 0x7f060394;

  public static final int yellow_inactive = 0x7f060395;

  /**
   * Entry 0x0396 (918) gives 2131100566. This album, toolbar and preview run mirrors the dracula_
   * run higher up name for name, but the two runs have different IDs. The zhihu_ run also adds
   * zhihu_check_original_radio_disable, which the other lacks.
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
   * The last and highest value: entry 0x03af (943), or 2131099648 + 943 = 2131100591. Across the
   * whole class the entries lie between 2 and 943, well inside the sixteen bits the entry half can
   * hold.
   */
  public static final int zhihu_primary_dark = 0x7f0603af;

  /**
   * The private constructor is never called inside the class, so no instance of R$color can exist
   * and the constants are reachable only as static fields.
   */
  private R$color() {}
}
