/*
 * Maps drawable resource names to the integer IDs that Android code passes to resource lookup
 * calls such as getDrawable. There is no behaviour here and no state that changes at runtime:
 * every member is a public static final int whose Javadoc gives the @drawable reference it stands
 * for, and callers read a field by name. The class holds only constants and cannot be
 * instantiated, so reading a field is the only way to use it. The order of the declarations has no
 * effect on lookups, because code always refers to a field by its name and never by its position
 * in the file.
 */
package com.google.android.material;

/**
 * Declared final so that no subclass can add or shadow IDs. Each field is initialised with a
 * literal, which makes it a constant variable in Java terms. The compiler therefore copies the
 * number straight into any class that reads the field, and that class is not linked to this field
 * at runtime. If a value here changes, code compiled against the old value keeps using the old
 * number until it is recompiled. A drawable lookup with a stale number can then return the wrong
 * image or fail to find any resource. The name in each Javadoc must match the field name, so a
 * change to one needs the same change to the other.
 */
public final class R$drawable {

    /**
     * @drawable/material_ic_edit_black_24dp
     */
    public static final int material_ic_edit_black_24dp = 2131232349;

    /**
     * @drawable/material_ic_menu_arrow_down_black_24dp
     */
    public static final int material_ic_menu_arrow_down_black_24dp = 2131232354;

    /**
     * @drawable/material_ic_clear_black_24dp
     */
    public static final int material_ic_clear_black_24dp = 2131232348;

    /**
     * @drawable/mtrl_tabs_default_indicator
     */
    public static final int mtrl_tabs_default_indicator = 2131232380;

    /**
     * @drawable/mtrl_ic_cancel
     */
    public static final int mtrl_ic_cancel = 2131232376;

    /**
     * @drawable/design_ic_visibility_off
     */
    public static final int design_ic_visibility_off = 2131231563;

    /**
     * @drawable/material_ic_calendar_black_24dp
     */
    public static final int material_ic_calendar_black_24dp = 2131232347;

    /**
     * @drawable/mtrl_popupmenu_background
     */
    public static final int mtrl_popupmenu_background = 2131232378;

    /**
     * @drawable/mtrl_dialog_background
     */
    public static final int mtrl_dialog_background = 2131232372;

    /**
     * @drawable/material_cursor_drawable
     */
    public static final int material_cursor_drawable = 2131232346;

    /**
     * @drawable/mtrl_ic_error
     */
    public static final int mtrl_ic_error = 2131232377;

    /**
     * @drawable/ic_clock_black_24dp
     */
    public static final int ic_clock_black_24dp = 2131231814;

    /**
     * @drawable/mtrl_dropdown_arrow
     */
    public static final int mtrl_dropdown_arrow = 2131232373;

    /**
     * @drawable/material_ic_keyboard_arrow_left_black_24dp
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 2131232350;

    /**
     * @drawable/material_ic_keyboard_arrow_next_black_24dp
     */
    public static final int material_ic_keyboard_arrow_next_black_24dp = 2131232351;

    /**
     * @drawable/design_ic_visibility
     */
    public static final int design_ic_visibility = 2131231562;

    /**
     * @drawable/ic_keyboard_black_24dp
     */
    public static final int ic_keyboard_black_24dp = 2131231837;

    /**
     * @drawable/ic_mtrl_chip_checked_circle
     */
    public static final int ic_mtrl_chip_checked_circle = 2131231860;

    /**
     * @drawable/material_ic_menu_arrow_up_black_24dp
     */
    public static final int material_ic_menu_arrow_up_black_24dp = 2131232355;

    /**
     * @drawable/material_ic_keyboard_arrow_previous_black_24dp
     */
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 2131232352;

    /**
     * @drawable/mtrl_ic_arrow_drop_up
     */
    public static final int mtrl_ic_arrow_drop_up = 2131232375;

    /**
     * @drawable/mtrl_ic_arrow_drop_down
     */
    public static final int mtrl_ic_arrow_drop_down = 2131232374;

    /**
     * @drawable/ic_mtrl_chip_checked_black
     */
    public static final int ic_mtrl_chip_checked_black = 2131231859;

    /**
     * @drawable/ic_mtrl_chip_close_circle
     */
    public static final int ic_mtrl_chip_close_circle = 2131231861;

    /**
     * @drawable/ic_mtrl_checked_circle
     */
    public static final int ic_mtrl_checked_circle = 2131231858;

    /**
     * @drawable/material_ic_keyboard_arrow_right_black_24dp
     */
    public static final int material_ic_keyboard_arrow_right_black_24dp = 2131232353;

    /**
     * @drawable/avd_show_password
     */
    public static final int avd_show_password = 2131230895;

    /**
     * @drawable/avd_hide_password
     */
    public static final int avd_hide_password = 2131230894;

    /**
     * @drawable/design_bottom_navigation_item_background
     */
    public static final int design_bottom_navigation_item_background = 2131231560;

    /**
     * @drawable/abc_tab_indicator_material
     */
    public static final int abc_tab_indicator_material = 2131230806;

    /**
     * @drawable/abc_seekbar_tick_mark_material
     */
    public static final int abc_seekbar_tick_mark_material = 2131230798;

    /**
     * @drawable/abc_scrubber_control_off_mtrl_alpha
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 2131230792;

    /**
     * @drawable/abc_ic_voice_search_api_material
     */
    public static final int abc_ic_voice_search_api_material = 2131230772;

    /**
     * @drawable/abc_ic_search_api_material
     */
    public static final int abc_ic_search_api_material = 2131230771;

    /**
     * @drawable/abc_cab_background_top_mtrl_alpha
     */
    public static final int abc_cab_background_top_mtrl_alpha = 2131230756;

    /**
     * @drawable/abc_cab_background_internal_bg
     */
    public static final int abc_cab_background_internal_bg = 2131230754;

    /**
     * @drawable/abc_btn_radio_to_on_mtrl_015
     */
    public static final int abc_btn_radio_to_on_mtrl_015 = 2131230751;

    /**
     * @drawable/abc_cab_background_top_material
     */
    public static final int abc_cab_background_top_material = 2131230755;

    /**
     * @drawable/abc_ic_clear_material
     */
    public static final int abc_ic_clear_material = 2131230762;

    /**
     * @drawable/abc_scrubber_control_to_pressed_mtrl_005
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230794;

    /**
     * @drawable/abc_control_background_material
     */
    public static final int abc_control_background_material = 2131230757;

    /**
     * @drawable/abc_btn_borderless_material
     */
    public static final int abc_btn_borderless_material = 2131230741;

    /**
     * @drawable/abc_btn_radio_material
     */
    public static final int abc_btn_radio_material = 2131230748;

    /**
     * @drawable/tooltip_frame_dark
     */
    public static final int tooltip_frame_dark = 2131232688;

    /**
     * @drawable/abc_ic_menu_selectall_mtrl_alpha
     */
    public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230769;

    /**
     * @drawable/tooltip_frame_light
     */
    public static final int tooltip_frame_light = 2131232689;

    /**
     * @drawable/abc_textfield_search_material
     */
    public static final int abc_textfield_search_material = 2131230816;

    /**
     * @drawable/abc_seekbar_thumb_material
     */
    public static final int abc_seekbar_thumb_material = 2131230797;

    /**
     * @drawable/notification_bg_low_normal
     */
    public static final int notification_bg_low_normal = 2131232403;

    /**
     * @drawable/abc_popup_background_mtrl_mult
     */
    public static final int abc_popup_background_mtrl_mult = 2131230788;

    /**
     * @drawable/abc_btn_switch_to_on_mtrl_00012
     */
    public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230753;

    /**
     * @drawable/abc_switch_thumb_material
     */
    public static final int abc_switch_thumb_material = 2131230804;

    /**
     * @drawable/abc_scrubber_control_to_pressed_mtrl_000
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230793;

    /**
     * @drawable/abc_text_cursor_material
     */
    public static final int abc_text_cursor_material = 2131230808;

    /**
     * @drawable/abc_scrubber_primary_mtrl_alpha
     */
    public static final int abc_scrubber_primary_mtrl_alpha = 2131230795;

    /**
     * @drawable/abc_ic_menu_share_mtrl_alpha
     */
    public static final int abc_ic_menu_share_mtrl_alpha = 2131230770;

    /**
     * @drawable/abc_tab_indicator_mtrl_alpha
     */
    public static final int abc_tab_indicator_mtrl_alpha = 2131230807;

    /**
     * @drawable/abc_ic_menu_paste_mtrl_am_alpha
     */
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230768;

    /**
     * @drawable/abc_ratingbar_indicator_material
     */
    public static final int abc_ratingbar_indicator_material = 2131230789;

    /**
     * @drawable/abc_scrubber_track_mtrl_alpha
     */
    public static final int abc_scrubber_track_mtrl_alpha = 2131230796;

    /**
     * @drawable/abc_switch_track_mtrl_alpha
     */
    public static final int abc_switch_track_mtrl_alpha = 2131230805;

    /**
     * @drawable/abc_btn_default_mtrl_shape
     */
    public static final int abc_btn_default_mtrl_shape = 2131230747;

    /**
     * @drawable/abc_btn_check_to_on_mtrl_015
     */
    public static final int abc_btn_check_to_on_mtrl_015 = 2131230745;

    /**
     * @drawable/abc_btn_check_material
     */
    public static final int abc_btn_check_material = 2131230742;

    /**
     * @drawable/abc_btn_colored_material
     */
    public static final int abc_btn_colored_material = 2131230746;

    /**
     * @drawable/abc_ic_commit_search_api_mtrl_alpha
     */
    public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230763;

    /**
     * @drawable/abc_ic_go_search_api_material
     */
    public static final int abc_ic_go_search_api_material = 2131230764;

    /**
     * @drawable/abc_ic_ab_back_material
     */
    public static final int abc_ic_ab_back_material = 2131230760;

    /**
     * @drawable/abc_item_background_holo_dark
     */
    public static final int abc_item_background_holo_dark = 2131230773;

    /**
     * @drawable/abc_list_selector_holo_light
     */
    public static final int abc_list_selector_holo_light = 2131230786;

    /**
     * @drawable/abc_spinner_textfield_background_material
     */
    public static final int abc_spinner_textfield_background_material = 2131230801;

    /**
     * @drawable/abc_list_divider_mtrl_alpha
     */
    public static final int abc_list_divider_mtrl_alpha = 2131230776;

    /**
     * @drawable/abc_list_divider_material
     */
    public static final int abc_list_divider_material = 2131230775;

    /**
     * @drawable/abc_btn_check_material_anim
     */
    public static final int abc_btn_check_material_anim = 2131230743;

    /**
     * @drawable/abc_btn_radio_material_anim
     */
    public static final int abc_btn_radio_material_anim = 2131230749;

    /**
     * @drawable/abc_list_pressed_holo_light
     */
    public static final int abc_list_pressed_holo_light = 2131230780;

    /**
     * @drawable/abc_list_pressed_holo_dark
     */
    public static final int abc_list_pressed_holo_dark = 2131230779;

    /**
     * @drawable/abc_ic_arrow_drop_right_black_24dp
     */
    public static final int abc_ic_arrow_drop_right_black_24dp = 2131230761;

    /**
     * @drawable/abc_vector_test
     */
    public static final int abc_vector_test = 2131230817;

    /**
     * @drawable/abc_seekbar_track_material
     */
    public static final int abc_seekbar_track_material = 2131230799;

    /**
     * @drawable/abc_list_longpressed_holo
     */
    public static final int abc_list_longpressed_holo = 2131230778;

    /**
     * @drawable/abc_list_selector_background_transition_holo_dark
     */
    public static final int abc_list_selector_background_transition_holo_dark = 2131230781;

    /**
     * @drawable/abc_btn_radio_to_on_mtrl_000
     */
    public static final int abc_btn_radio_to_on_mtrl_000 = 2131230750;

    /**
     * @drawable/abc_ratingbar_material
     */
    public static final int abc_ratingbar_material = 2131230790;

    /**
     * @drawable/abc_ic_menu_cut_mtrl_alpha
     */
    public static final int abc_ic_menu_cut_mtrl_alpha = 2131230766;

    /**
     * @drawable/abc_list_focused_holo
     */
    public static final int abc_list_focused_holo = 2131230777;

    /**
     * @drawable/abc_edit_text_material
     */
    public static final int abc_edit_text_material = 2131230759;

    /**
     * @drawable/abc_ic_menu_overflow_material
     */
    public static final int abc_ic_menu_overflow_material = 2131230767;

    /**
     * @drawable/abc_btn_switch_to_on_mtrl_00001
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230752;

    /**
     * @drawable/abc_ic_menu_copy_mtrl_am_alpha
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230765;

    /**
     * @drawable/design_snackbar_background
     */
    public static final int design_snackbar_background = 2131231565;

    /**
     * @drawable/notification_bg_low
     */
    public static final int notification_bg_low = 2131232402;

    /**
     * @drawable/notification_tile_bg
     */
    public static final int notification_tile_bg = 2131232410;

    /**
     * @drawable/notification_bg
     */
    public static final int notification_bg = 2131232401;

    /**
     * @drawable/notification_bg_normal_pressed
     */
    public static final int notification_bg_normal_pressed = 2131232406;

    /**
     * @drawable/test_custom_background
     */
    public static final int test_custom_background = 2131232673;

    /**
     * @drawable/navigation_empty_icon
     */
    public static final int navigation_empty_icon = 2131232393;

    /**
     * @drawable/notification_icon_background
     */
    public static final int notification_icon_background = 2131232407;

    /**
     * @drawable/notification_action_background
     */
    public static final int notification_action_background = 2131232400;

    /**
     * @drawable/notify_panel_notification_icon_bg
     */
    public static final int notify_panel_notification_icon_bg = 2131232414;

    /**
     * @drawable/notification_template_icon_bg
     */
    public static final int notification_template_icon_bg = 2131232408;

    /**
     * @drawable/notification_template_icon_low_bg
     */
    public static final int notification_template_icon_low_bg = 2131232409;

    /**
     * @drawable/abc_ab_share_pack_mtrl_alpha
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 2131230739;

    /**
     * @drawable/abc_action_bar_item_background_material
     */
    public static final int abc_action_bar_item_background_material = 2131230740;

    /**
     * @drawable/abc_btn_check_to_on_mtrl_000
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 2131230744;

    /**
     * @drawable/abc_dialog_material_background
     */
    public static final int abc_dialog_material_background = 2131230758;

    /**
     * @drawable/abc_item_background_holo_light
     */
    public static final int abc_item_background_holo_light = 2131230774;

    /**
     * @drawable/abc_list_selector_background_transition_holo_light
     */
    public static final int abc_list_selector_background_transition_holo_light = 2131230782;

    /**
     * @drawable/abc_list_selector_disabled_holo_dark
     */
    public static final int abc_list_selector_disabled_holo_dark = 2131230783;

    /**
     * @drawable/abc_list_selector_disabled_holo_light
     */
    public static final int abc_list_selector_disabled_holo_light = 2131230784;

    /**
     * @drawable/abc_list_selector_holo_dark
     */
    public static final int abc_list_selector_holo_dark = 2131230785;

    /**
     * @drawable/abc_menu_hardkey_panel_mtrl_mult
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230787;

    /**
     * @drawable/abc_ratingbar_small_material
     */
    public static final int abc_ratingbar_small_material = 2131230791;

    /**
     * @drawable/abc_spinner_mtrl_am_alpha
     */
    public static final int abc_spinner_mtrl_am_alpha = 2131230800;

    /**
     * @drawable/abc_textfield_activated_mtrl_alpha
     */
    public static final int abc_textfield_activated_mtrl_alpha = 2131230812;

    /**
     * @drawable/abc_textfield_default_mtrl_alpha
     */
    public static final int abc_textfield_default_mtrl_alpha = 2131230813;

    /**
     * @drawable/abc_textfield_search_activated_mtrl_alpha
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 2131230814;

    /**
     * @drawable/abc_textfield_search_default_mtrl_alpha
     */
    public static final int abc_textfield_search_default_mtrl_alpha = 2131230815;

    /**
     * @drawable/btn_checkbox_checked_mtrl
     */
    public static final int btn_checkbox_checked_mtrl = 2131231296;

    /**
     * @drawable/btn_checkbox_checked_to_unchecked_mtrl_animation
     */
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131231297;

    /**
     * @drawable/btn_checkbox_unchecked_mtrl
     */
    public static final int btn_checkbox_unchecked_mtrl = 2131231298;

    /**
     * @drawable/btn_checkbox_unchecked_to_checked_mtrl_animation
     */
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131231299;

    /**
     * @drawable/btn_radio_off_mtrl
     */
    public static final int btn_radio_off_mtrl = 2131231303;

    /**
     * @drawable/btn_radio_off_to_on_mtrl_animation
     */
    public static final int btn_radio_off_to_on_mtrl_animation = 2131231304;

    /**
     * @drawable/btn_radio_on_mtrl
     */
    public static final int btn_radio_on_mtrl = 2131231305;

    /**
     * @drawable/btn_radio_on_to_off_mtrl_animation
     */
    public static final int btn_radio_on_to_off_mtrl_animation = 2131231306;

    /**
     * @drawable/design_fab_background
     */
    public static final int design_fab_background = 2131231561;

    /**
     * @drawable/design_password_eye
     */
    public static final int design_password_eye = 2131231564;

    /**
     * @drawable/mtrl_popupmenu_background_dark
     */
    public static final int mtrl_popupmenu_background_dark = 2131232379;

    /**
     * @drawable/notification_bg_low_pressed
     */
    public static final int notification_bg_low_pressed = 2131232404;

    /**
     * @drawable/notification_bg_normal
     */
    public static final int notification_bg_normal = 2131232405;

    /**
     * The private constructor, together with the final class, stops any instance from being
     * created. Since every field is static, an object of this class would hold no data of its own.
     * Code reads the constants through the class name instead, as in R$drawable.mtrl_ic_error.
     */
    private R$drawable() {}
}
