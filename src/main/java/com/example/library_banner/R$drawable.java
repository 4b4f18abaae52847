/*
 * Holds int identifiers for drawable resources, with one public static final field per drawable
 * name, for code to pass wherever a drawable resource ID is expected. Every value shares the high
 * 16 bits 0x7f08, and only the low 16 bits differ between entries. Fields are listed in ascending
 * name order, and their values ascend with them. The class holds no state or behaviour beyond
 * these constants, so no call order matters.
 */
package com.example.library_banner;

/**
 * The class is final and its only constructor is private, so it is never subclassed or
 * instantiated and is used only through its static fields.
 */
public final class R$drawable {
    /**
     * Each field is a compile-time constant, so Java inlines its value into every class that reads
     * it. A caller compiled against one set of values keeps those numbers until it is itself
     * recompiled, even if a value here changes.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080013;
    public static final int abc_action_bar_item_background_material = 0x7f080014;
    public static final int abc_btn_borderless_material = 0x7f080015;
    public static final int abc_btn_check_material = 0x7f080016;
    public static final int abc_btn_check_material_anim = 0x7f080017;
    /**
     * Names that differ only in a numeric suffix, such as 000 and 015 here, are still separate
     * entries. They get consecutive values, 0x18 and 0x19 in the low bits, ordered by the suffix
     * as text.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f080018;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f080019;
    public static final int abc_btn_colored_material = 0x7f08001A;
    public static final int abc_btn_default_mtrl_shape = 0x7f08001B;
    public static final int abc_btn_radio_material = 0x7f08001C;
    public static final int abc_btn_radio_material_anim = 0x7f08001D;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f08001E;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f08001F;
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
    public static final int abc_ic_clear_material = 0x7f08002A;
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f08002B;
    public static final int abc_ic_go_search_api_material = 0x7f08002C;
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f08002D;
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f08002E;
    public static final int abc_ic_menu_overflow_material = 0x7f08002F;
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
    public static final int abc_list_longpressed_holo = 0x7f08003A;
    public static final int abc_list_pressed_holo_dark = 0x7f08003B;
    public static final int abc_list_pressed_holo_light = 0x7f08003C;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f08003D;
    public static final int abc_list_selector_background_transition_holo_light = 0x7f08003E;
    public static final int abc_list_selector_disabled_holo_dark = 0x7f08003F;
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
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f08004A;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f08004B;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f08004C;
    public static final int abc_seekbar_thumb_material = 0x7f08004D;
    public static final int abc_seekbar_tick_mark_material = 0x7f08004E;
    public static final int abc_seekbar_track_material = 0x7f08004F;
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080050;
    public static final int abc_spinner_textfield_background_material = 0x7f080051;
    /**
     * The low bits jump from 0x51 to 0x54, so 0x52 and 0x53 have no field in this class. Values
     * are not contiguous, so code that derives one ID from another by adding an offset can land on
     * a number with no named field.
     */
    public static final int abc_switch_thumb_material = 0x7f080054;
    public static final int abc_switch_track_mtrl_alpha = 0x7f080055;
    public static final int abc_tab_indicator_material = 0x7f080056;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f080057;
    public static final int abc_text_cursor_material = 0x7f080058;
    /**
     * Another gap: 0x58 is followed by 0x5C, which leaves three values without a field.
     */
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f08005C;
    public static final int abc_textfield_default_mtrl_alpha = 0x7f08005D;
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005E;
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005F;
    public static final int abc_textfield_search_material = 0x7f080060;
    public static final int abc_vector_test = 0x7f080061;
    /**
     * The low bits leap from 0x61 to 0xAE here, and later by larger steps, to 0x240, 0x348 and
     * 0x42C. Adjacent fields can therefore be far apart in value.
     */
    public static final int avd_hide_password = 0x7f0800AE;
    public static final int avd_show_password = 0x7f0800AF;
    public static final int btn_checkbox_checked_mtrl = 0x7f080240;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080241;
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080242;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080243;
    public static final int btn_radio_off_mtrl = 0x7f080247;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080248;
    public static final int btn_radio_on_mtrl = 0x7f080249;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f08024A;
    public static final int design_bottom_navigation_item_background = 0x7f080348;
    public static final int design_fab_background = 0x7f080349;
    public static final int design_ic_visibility = 0x7f08034A;
    public static final int design_ic_visibility_off = 0x7f08034B;
    public static final int design_password_eye = 0x7f08034C;
    public static final int design_snackbar_background = 0x7f08034D;
    public static final int home_hotpoint = 0x7f08042C;
    /**
     * 右箭头
     */
    public static final int home_right_arrow = 0x7f08042D;
    public static final int ic_clock_black_24dp = 0x7f080446;
    public static final int ic_keyboard_black_24dp = 0x7f08045D;
    public static final int ic_mtrl_checked_circle = 0x7f080472;
    public static final int ic_mtrl_chip_checked_black = 0x7f080473;
    public static final int ic_mtrl_chip_checked_circle = 0x7f080474;
    public static final int ic_mtrl_chip_close_circle = 0x7f080475;
    /**
     * Ordering is by name as text, not by the number in the name. image1 is 0x4D1, then come
     * image10 at 0x4D2 and image11 at 0x4D3, and only then image2 at 0x4D4 through image9 at
     * 0x4DB. Code that picks one of these eleven by index must map each number to its field
     * explicitly. Adding an offset to image1 does not work, because image1 plus 1 yields image10.
     */
    public static final int image1 = 0x7f0804D1;
    public static final int image10 = 0x7f0804D2;
    public static final int image11 = 0x7f0804D3;
    public static final int image2 = 0x7f0804D4;
    public static final int image3 = 0x7f0804D5;
    public static final int image4 = 0x7f0804D6;
    public static final int image5 = 0x7f0804D7;
    public static final int image6 = 0x7f0804D8;
    public static final int image7 = 0x7f0804D9;
    public static final int image8 = 0x7f0804DA;
    public static final int image9 = 0x7f0804DB;
    /**
     * indicator_normal and indicator_selected are 0x4ED and 0x4F0, with 0x4EE and 0x4EF unused in
     * this class. The pair therefore cannot be switched by adding or subtracting one.
     */
    public static final int indicator_normal = 0x7f0804ED;
    public static final int indicator_selected = 0x7f0804F0;
    public static final int material_cursor_drawable = 0x7f08065A;
    public static final int material_ic_calendar_black_24dp = 0x7f08065B;
    public static final int material_ic_clear_black_24dp = 0x7f08065C;
    public static final int material_ic_edit_black_24dp = 0x7f08065D;
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f08065E;
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f08065F;
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f080660;
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f080661;
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f080662;
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f080663;
    /**
     * The mtrl_ names sort after material_ because at the second letter 't' follows 'a'. Their
     * values continue upward, from 0x663 to 0x674.
     */
    public static final int mtrl_dialog_background = 0x7f080674;
    public static final int mtrl_dropdown_arrow = 0x7f080675;
    public static final int mtrl_ic_arrow_drop_down = 0x7f080676;
    public static final int mtrl_ic_arrow_drop_up = 0x7f080677;
    public static final int mtrl_ic_cancel = 0x7f080678;
    public static final int mtrl_ic_error = 0x7f080679;
    public static final int mtrl_popupmenu_background = 0x7f08067A;
    public static final int mtrl_popupmenu_background_dark = 0x7f08067B;
    public static final int mtrl_tabs_default_indicator = 0x7f08067C;
    public static final int navigation_empty_icon = 0x7f080689;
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
    public static final int notification_tile_bg = 0x7f08069A;
    public static final int notify_panel_notification_icon_bg = 0x7f08069E;
    /**
     * Values strictly increase down the list, so no two fields share an ID. A duplicate would make
     * two names resolve to the same drawable.
     */
    public static final int test_custom_background = 0x7f0807A1;
    public static final int tooltip_frame_dark = 0x7f0807B0;
    public static final int tooltip_frame_light = 0x7f0807B1;

    /**
     * Private and empty, so no instance can be created outside the class; it carries only static
     * constants.
     */
    private R$drawable() {
    }
}
