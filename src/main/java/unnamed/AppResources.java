/*
 * Groups int constants under the nested class Drawable2, reached as AppResources.Drawable2.name.
 * Nothing here holds state or runs logic beyond one static initializer. Every field except
 * vd_ic_warning_green is a compile-time constant, which javac copies into each class that reads
 * it, so changing a value here reaches other classes only when they are recompiled.
 * vd_ic_warning_green instead gets its value when Drawable2 is initialized, and it is read from
 * the field at run time.
 */
package unnamed;

public final class AppResources {

    /**
     * The class is static and nested, so its constants need no AppResources instance. In
     * declaration order the values only rise and none repeats, so each number maps back to exactly
     * one name in this class.
     */
    public static final class Drawable2 {
        /**
         * These are constant variables, so they may serve as switch case labels and as annotation
         * values, which vd_ic_warning_green cannot.
         */
        public static final int abc_ab_share_pack_mtrl_alpha = 2131230741;

        public static final int abc_action_bar_item_background_material = 2131230742;

        public static final int abc_btn_borderless_material = 2131230743;

        public static final int abc_btn_check_material = 2131230744;

        public static final int abc_btn_check_material_anim = 2131230745;

        public static final int abc_btn_check_to_on_mtrl_000 = 2131230746;

        public static final int abc_btn_check_to_on_mtrl_015 = 2131230747;

        public static final int abc_btn_colored_material = 2131230748;

        public static final int abc_btn_default_mtrl_shape = 2131230749;

        public static final int abc_btn_radio_material = 2131230750;

        public static final int abc_btn_radio_material_anim = 2131230751;

        public static final int abc_btn_radio_to_on_mtrl_000 = 2131230752;

        public static final int abc_btn_radio_to_on_mtrl_015 = 2131230753;

        public static final int abc_btn_switch_to_on_mtrl_00001 = 2131230754;

        public static final int abc_btn_switch_to_on_mtrl_00012 = 2131230755;

        public static final int abc_cab_background_internal_bg = 2131230756;

        public static final int abc_cab_background_top_material = 2131230757;

        public static final int abc_cab_background_top_mtrl_alpha = 2131230758;

        public static final int abc_control_background_material = 2131230759;

        public static final int abc_dialog_material_background = 2131230760;

        public static final int abc_edit_text_material = 2131230761;

        public static final int abc_ic_ab_back_material = 2131230762;

        public static final int abc_ic_arrow_drop_right_black_24dp = 2131230763;

        public static final int abc_ic_clear_material = 2131230764;

        public static final int abc_ic_commit_search_api_mtrl_alpha = 2131230765;

        public static final int abc_ic_go_search_api_material = 2131230766;

        public static final int abc_ic_menu_copy_mtrl_am_alpha = 2131230767;

        public static final int abc_ic_menu_cut_mtrl_alpha = 2131230768;

        public static final int abc_ic_menu_overflow_material = 2131230769;

        public static final int abc_ic_menu_paste_mtrl_am_alpha = 2131230770;

        public static final int abc_ic_menu_selectall_mtrl_alpha = 2131230771;

        public static final int abc_ic_menu_share_mtrl_alpha = 2131230772;

        public static final int abc_ic_search_api_material = 2131230773;

        public static final int abc_ic_star_black_16dp = 2131230774;

        public static final int abc_ic_star_black_36dp = 2131230775;

        public static final int abc_ic_star_black_48dp = 2131230776;

        public static final int abc_ic_star_half_black_16dp = 2131230777;

        public static final int abc_ic_star_half_black_36dp = 2131230778;

        public static final int abc_ic_star_half_black_48dp = 2131230779;

        public static final int abc_ic_voice_search_api_material = 2131230780;

        public static final int abc_item_background_holo_dark = 2131230781;

        public static final int abc_item_background_holo_light = 2131230782;

        public static final int abc_list_divider_material = 2131230783;

        public static final int abc_list_divider_mtrl_alpha = 2131230784;

        public static final int abc_list_focused_holo = 2131230785;

        public static final int abc_list_longpressed_holo = 2131230786;

        public static final int abc_list_pressed_holo_dark = 2131230787;

        public static final int abc_list_pressed_holo_light = 2131230788;

        public static final int abc_list_selector_background_transition_holo_dark = 2131230789;

        public static final int abc_list_selector_background_transition_holo_light = 2131230790;

        public static final int abc_list_selector_disabled_holo_dark = 2131230791;

        public static final int abc_list_selector_disabled_holo_light = 2131230792;

        public static final int abc_list_selector_holo_dark = 2131230793;

        public static final int abc_list_selector_holo_light = 2131230794;

        public static final int abc_menu_hardkey_panel_mtrl_mult = 2131230795;

        public static final int abc_popup_background_mtrl_mult = 2131230796;

        public static final int abc_ratingbar_indicator_material = 2131230797;

        public static final int abc_ratingbar_material = 2131230798;

        public static final int abc_ratingbar_small_material = 2131230799;

        public static final int abc_scrubber_control_off_mtrl_alpha = 2131230800;

        public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2131230801;

        public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2131230802;

        public static final int abc_scrubber_primary_mtrl_alpha = 2131230803;

        public static final int abc_scrubber_track_mtrl_alpha = 2131230804;

        public static final int abc_seekbar_thumb_material = 2131230805;

        public static final int abc_seekbar_tick_mark_material = 2131230806;

        public static final int abc_seekbar_track_material = 2131230807;

        public static final int abc_spinner_mtrl_am_alpha = 2131230808;

        public static final int abc_spinner_textfield_background_material = 2131230809;

        public static final int abc_switch_thumb_material = 2131230810;

        public static final int abc_switch_track_mtrl_alpha = 2131230811;

        public static final int abc_tab_indicator_material = 2131230812;

        public static final int abc_tab_indicator_mtrl_alpha = 2131230813;

        public static final int abc_text_cursor_material = 2131230814;

        public static final int abc_text_select_handle_left_mtrl_dark = 2131230815;

        public static final int abc_text_select_handle_left_mtrl_light = 2131230816;

        public static final int abc_text_select_handle_middle_mtrl_dark = 2131230817;

        public static final int abc_text_select_handle_middle_mtrl_light = 2131230818;

        public static final int abc_text_select_handle_right_mtrl_dark = 2131230819;

        public static final int abc_text_select_handle_right_mtrl_light = 2131230820;

        public static final int abc_textfield_activated_mtrl_alpha = 2131230821;

        public static final int abc_textfield_default_mtrl_alpha = 2131230822;

        public static final int abc_textfield_search_activated_mtrl_alpha = 2131230823;

        public static final int abc_textfield_search_default_mtrl_alpha = 2131230824;

        public static final int abc_textfield_search_material = 2131230825;

        public static final int abc_vector_test = 2131230826;

        public static final int avd_hide_password = 2131230831;

        public static final int avd_show_password = 2131230832;

        public static final int btn_checkbox_checked_mtrl = 2131230851;

        public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2131230852;

        public static final int btn_checkbox_unchecked_mtrl = 2131230853;

        public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2131230854;

        public static final int btn_radio_off_mtrl = 2131230856;

        public static final int btn_radio_off_to_on_mtrl_animation = 2131230857;

        public static final int btn_radio_on_mtrl = 2131230858;

        public static final int btn_radio_on_to_off_mtrl_animation = 2131230859;

        public static final int dark_rounded_background = 2131230924;

        public static final int design_bottom_navigation_item_background = 2131230925;

        public static final int design_fab_background = 2131230926;

        public static final int design_ic_visibility = 2131230927;

        public static final int design_ic_visibility_off = 2131230928;

        public static final int design_password_eye = 2131230929;

        public static final int design_snackbar_background = 2131230930;

        public static final int ic_launcher_background = 2131230939;

        public static final int ic_launcher_foreground = 2131230940;

        public static final int ic_mtrl_chip_checked_black = 2131230941;

        public static final int ic_mtrl_chip_checked_circle = 2131230942;

        public static final int ic_mtrl_chip_close_circle = 2131230943;

        public static final int mtrl_snackbar_background = 2131230967;

        public static final int mtrl_tabs_default_indicator = 2131230968;

        public static final int navigation_empty_icon = 2131230969;

        public static final int notification_action_background = 2131230970;

        public static final int notification_bg = 2131230971;

        public static final int notification_bg_low = 2131230972;

        public static final int notification_bg_low_normal = 2131230973;

        public static final int notification_bg_low_pressed = 2131230974;

        public static final int notification_bg_normal = 2131230975;

        public static final int notification_bg_normal_pressed = 2131230976;

        public static final int notification_icon_background = 2131230977;

        public static final int notification_template_icon_bg = 2131230978;

        public static final int notification_template_icon_low_bg = 2131230979;

        public static final int notification_tile_bg = 2131230980;

        public static final int notify_panel_notification_icon_bg = 2131230981;

        public static final int selection_band_overlay = 2131230985;

        public static final int shape_bottom_sheet_background = 2131230993;

        public static final int shape_grin_button_black_border_bg = 2131230995;

        public static final int shape_grin_button_green_bg = 2131230996;

        public static final int shape_top_rounded_corners_white = 2131231002;

        public static final int shape_white_rounded_corners_bg = 2131231006;

        public static final int tooltip_frame_dark = 2131231011;

        public static final int tooltip_frame_light = 2131231012;

        public static final int vd_ic_alert_green = 2131231028;

        public static final int vd_ic_battery_down = 2131231033;

        public static final int vd_ic_check = 2131231034;

        public static final int vd_ic_close = 2131231035;

        public static final int vd_ic_green_check_mark = 2131231048;

        public static final int vd_ic_keyboard_arrow_right = 2131231054;

        public static final int vd_ic_maintenance = 2131231058;

        public static final int vd_ic_red_cross_circle = 2131231083;

        public static final int vd_ic_show_all = 2131231092;

        public static final int vd_ic_show_less = 2131231093;

        public static final int vd_ic_verify_account = 2131231100;

        public static final int vd_ic_warning = 2131231126;

        /**
         * Declared as a blank final instead of with a literal initializer, so it is not a constant
         * expression. Every read goes through the field, and the first read from outside the class
         * triggers Drawable2's class initialization.
         */
        public static final int vd_ic_warning_green;

        public static final int vd_ic_white_check_mark = 2131231129;

        static {
            // This is the field's only assignment. javac requires a blank static final to be
            // assigned exactly once in a static initializer, so removing or duplicating this line
            // is a compile error.
            vd_ic_warning_green = 2131231127;
        }
    }

}
