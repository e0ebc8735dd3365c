/*
 * Maps names of drawables to int identifiers so other code can refer to a drawable by field name.
 * Every field is public static final, and every value lies between 0x7F07001F and 0x7F0701C5. Some
 * fields carry their value on the declaration and are compile-time constants. Forty-five are blank
 * finals assigned in the static block at the end, so reads of them happen at run time, after the
 * class is initialized. Taken together, the two kinds form runs that climb by one, such as
 * 0x7F07001F to 0x7F070074, with gaps between the later groups.
 */
package app.resource;

/**
 * As with DimenRes, the class is final and holds fields only. Nothing is computed, and both kinds
 * of field are read by static access in the same way.
 */
public final class DrawableRes {
    /**
     * The static block fills this blank final with 0x7F07001F, the lowest value in the class. The
     * next field keeps its initializer, 0x7F070020, so declared and assigned values interleave one
     * by one here.
     */
    public static final int abc_ab_share_pack_mtrl_alpha;
    public static final int abc_action_bar_item_background_material = 0x7F070020;
    /**
     * The three fields starting here get 0x7F070021, 0x7F070022 and 0x7F070023 in the static
     * block, and then 0x7F070024 and 0x7F070025 are constants again. Changing a constant such as
     * 0x7F070024 requires recompiling every class that uses it, because the compiler copies its
     * value into them. A blank final like this one is read from this class at run time instead.
     */
    public static final int abc_btn_borderless_material;
    public static final int abc_btn_check_material;
    public static final int abc_btn_check_material_anim;
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7F070024;
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7F070025;
    public static final int abc_btn_colored_material;
    public static final int abc_btn_default_mtrl_shape;
    public static final int abc_btn_radio_material;
    public static final int abc_btn_radio_material_anim;
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7F07002A;
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7F07002B;
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7F07002C;
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7F07002D;
    /**
     * These three take 0x7F07002E to 0x7F070030 from the static block, continuing right after the
     * constant 0x7F07002D.
     */
    public static final int abc_cab_background_internal_bg;
    public static final int abc_cab_background_top_material;
    public static final int abc_cab_background_top_mtrl_alpha;
    public static final int abc_control_background_material = 0x7F070031;
    public static final int abc_dialog_material_background;
    public static final int abc_edit_text_material;
    public static final int abc_ic_ab_back_material = 0x7F070034;
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7F070035;
    public static final int abc_ic_clear_material = 0x7F070036;
    public static final int abc_ic_commit_search_api_mtrl_alpha;
    public static final int abc_ic_go_search_api_material = 0x7F070038;
    public static final int abc_ic_menu_copy_mtrl_am_alpha;
    public static final int abc_ic_menu_cut_mtrl_alpha;
    public static final int abc_ic_menu_overflow_material = 0x7F07003B;
    public static final int abc_ic_menu_paste_mtrl_am_alpha;
    public static final int abc_ic_menu_selectall_mtrl_alpha;
    public static final int abc_ic_menu_share_mtrl_alpha;
    public static final int abc_ic_search_api_material = 0x7F07003F;
    public static final int abc_ic_star_black_16dp = 0x7F070040;
    public static final int abc_ic_star_black_36dp = 0x7F070041;
    public static final int abc_ic_star_black_48dp = 0x7F070042;
    public static final int abc_ic_star_half_black_16dp = 0x7F070043;
    public static final int abc_ic_star_half_black_36dp = 0x7F070044;
    public static final int abc_ic_star_half_black_48dp = 0x7F070045;
    public static final int abc_ic_voice_search_api_material = 0x7F070046;
    public static final int abc_item_background_holo_dark = 0x7F070047;
    public static final int abc_item_background_holo_light = 0x7F070048;
    public static final int abc_list_divider_material = 0x7F070049;
    /**
     * The static block gives this field 0x7F07004A, between the constants 0x7F070049 and
     * 0x7F07004B.
     */
    public static final int abc_list_divider_mtrl_alpha;
    public static final int abc_list_focused_holo = 0x7F07004B;
    public static final int abc_list_longpressed_holo = 0x7F07004C;
    public static final int abc_list_pressed_holo_dark = 0x7F07004D;
    public static final int abc_list_pressed_holo_light = 0x7F07004E;
    public static final int abc_list_selector_background_transition_holo_dark = 0x7F07004F;
    public static final int abc_list_selector_background_transition_holo_light = 0x7F070050;
    public static final int abc_list_selector_disabled_holo_dark = 0x7F070051;
    public static final int abc_list_selector_disabled_holo_light = 0x7F070052;
    public static final int abc_list_selector_holo_dark = 0x7F070053;
    public static final int abc_list_selector_holo_light = 0x7F070054;
    /**
     * Five consecutive blank finals start here and are given 0x7F070055 to 0x7F070059. They follow
     * the constant run from 0x7F07003F through 0x7F070054.
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult;
    public static final int abc_popup_background_mtrl_mult;
    public static final int abc_ratingbar_indicator_material;
    public static final int abc_ratingbar_material;
    public static final int abc_ratingbar_small_material;
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7F07005A;
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7F07005B;
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7F07005C;
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7F07005D;
    public static final int abc_scrubber_track_mtrl_alpha = 0x7F07005E;
    /**
     * The eight blank finals from here through abc_tab_indicator_material take 0x7F07005F to
     * 0x7F070066. None is a constant expression, so none can be a case label in a switch
     * statement.
     */
    public static final int abc_seekbar_thumb_material;
    public static final int abc_seekbar_tick_mark_material;
    public static final int abc_seekbar_track_material;
    public static final int abc_spinner_mtrl_am_alpha;
    public static final int abc_spinner_textfield_background_material;
    public static final int abc_switch_thumb_material;
    public static final int abc_switch_track_mtrl_alpha;
    public static final int abc_tab_indicator_material;
    public static final int abc_tab_indicator_mtrl_alpha = 0x7F070067;
    /**
     * The blank finals resume here at 0x7F070068 and run through abc_textfield_search_material at
     * 0x7F070073, twelve fields in all.
     */
    public static final int abc_text_cursor_material;
    public static final int abc_text_select_handle_left_mtrl_dark;
    public static final int abc_text_select_handle_left_mtrl_light;
    public static final int abc_text_select_handle_middle_mtrl_dark;
    public static final int abc_text_select_handle_middle_mtrl_light;
    public static final int abc_text_select_handle_right_mtrl_dark;
    public static final int abc_text_select_handle_right_mtrl_light;
    public static final int abc_textfield_activated_mtrl_alpha;
    public static final int abc_textfield_default_mtrl_alpha;
    public static final int abc_textfield_search_activated_mtrl_alpha;
    public static final int abc_textfield_search_default_mtrl_alpha;
    public static final int abc_textfield_search_material;
    /**
     * This field, at 0x7F070074, holds the highest value of the first run. The next field starts
     * at 0x7F0700AF, and no field here holds anything in between.
     */
    public static final int abc_vector_test = 0x7F070074;
    /**
     * These constants form two runs, 0x7F0700AF to 0x7F0700B2 and 0x7F0700B9 to 0x7F0700BC. No
     * field holds any of the four values between them.
     */
    public static final int btn_checkbox_checked_mtrl = 0x7F0700AF;
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7F0700B0;
    public static final int btn_checkbox_unchecked_mtrl = 0x7F0700B1;
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7F0700B2;
    public static final int btn_radio_off_mtrl = 0x7F0700B9;
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7F0700BA;
    public static final int btn_radio_on_mtrl = 0x7F0700BB;
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7F0700BC;
    /**
     * The twelve notification fields hold the consecutive values 0x7F070177 through 0x7F070182,
     * all as compile-time constants.
     */
    public static final int notification_action_background = 0x7F070177;
    public static final int notification_bg = 0x7F070178;
    public static final int notification_bg_low = 0x7F070179;
    public static final int notification_bg_low_normal = 0x7F07017A;
    public static final int notification_bg_low_pressed = 0x7F07017B;
    public static final int notification_bg_normal = 0x7F07017C;
    public static final int notification_bg_normal_pressed = 0x7F07017D;
    public static final int notification_icon_background = 0x7F07017E;
    public static final int notification_template_icon_bg = 0x7F07017F;
    public static final int notification_template_icon_low_bg = 0x7F070180;
    public static final int notification_tile_bg = 0x7F070181;
    public static final int notify_panel_notification_icon_bg = 0x7F070182;
    /**
     * The two tooltip frame fields, at 0x7F0701C4 and 0x7F0701C5, end the class with its highest
     * values.
     */
    public static final int tooltip_frame_dark = 0x7F0701C4;
    public static final int tooltip_frame_light = 0x7F0701C5;

    static {
        // Executed once, during class initialization. Each of the forty-five assignments targets a
        // blank final declared above, and each must appear exactly once. Dropping one, or
        // assigning the same field twice, stops compilation. Reading down the block gives the
        // values in the same increasing order as the gaps between the declared constants, from top
        // to bottom.
        abc_ab_share_pack_mtrl_alpha = 0x7F07001F;
        abc_btn_borderless_material = 0x7F070021;
        abc_btn_check_material = 0x7F070022;
        abc_btn_check_material_anim = 0x7F070023;
        abc_btn_colored_material = 0x7F070026;
        abc_btn_default_mtrl_shape = 0x7F070027;
        abc_btn_radio_material = 0x7F070028;
        abc_btn_radio_material_anim = 0x7F070029;
        abc_cab_background_internal_bg = 0x7F07002E;
        abc_cab_background_top_material = 0x7F07002F;
        abc_cab_background_top_mtrl_alpha = 0x7F070030;
        abc_dialog_material_background = 0x7F070032;
        abc_edit_text_material = 0x7F070033;
        abc_ic_commit_search_api_mtrl_alpha = 0x7F070037;
        abc_ic_menu_copy_mtrl_am_alpha = 0x7F070039;
        abc_ic_menu_cut_mtrl_alpha = 0x7F07003A;
        abc_ic_menu_paste_mtrl_am_alpha = 0x7F07003C;
        abc_ic_menu_selectall_mtrl_alpha = 0x7F07003D;
        abc_ic_menu_share_mtrl_alpha = 0x7F07003E;
        abc_list_divider_mtrl_alpha = 0x7F07004A;
        abc_menu_hardkey_panel_mtrl_mult = 0x7F070055;
        abc_popup_background_mtrl_mult = 0x7F070056;
        abc_ratingbar_indicator_material = 0x7F070057;
        abc_ratingbar_material = 0x7F070058;
        abc_ratingbar_small_material = 0x7F070059;
        // These eight consecutive values, 0x7F07005F to 0x7F070066, go to the fields from
        // abc_seekbar_thumb_material through abc_tab_indicator_material.
        abc_seekbar_thumb_material = 0x7F07005F;
        abc_seekbar_tick_mark_material = 0x7F070060;
        abc_seekbar_track_material = 0x7F070061;
        abc_spinner_mtrl_am_alpha = 0x7F070062;
        abc_spinner_textfield_background_material = 0x7F070063;
        abc_switch_thumb_material = 0x7F070064;
        abc_switch_track_mtrl_alpha = 0x7F070065;
        abc_tab_indicator_material = 0x7F070066;
        abc_text_cursor_material = 0x7F070068;
        abc_text_select_handle_left_mtrl_dark = 0x7F070069;
        abc_text_select_handle_left_mtrl_light = 0x7F07006A;
        abc_text_select_handle_middle_mtrl_dark = 0x7F07006B;
        abc_text_select_handle_middle_mtrl_light = 0x7F07006C;
        abc_text_select_handle_right_mtrl_dark = 0x7F07006D;
        abc_text_select_handle_right_mtrl_light = 0x7F07006E;
        abc_textfield_activated_mtrl_alpha = 0x7F07006F;
        abc_textfield_default_mtrl_alpha = 0x7F070070;
        abc_textfield_search_activated_mtrl_alpha = 0x7F070071;
        abc_textfield_search_default_mtrl_alpha = 0x7F070072;
        // This last assignment, 0x7F070073, sits just below the constant 0x7F070074 given to
        // abc_vector_test. After the block runs, the 86 fields from abc_ab_share_pack_mtrl_alpha
        // through abc_vector_test hold every value from 0x7F07001F to 0x7F070074, each value once
        // and none skipped.
        abc_textfield_search_material = 0x7F070073;
    }
}
