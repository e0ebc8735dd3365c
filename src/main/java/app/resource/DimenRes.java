/*
 * Holds named int identifiers for dimension values so other code can refer to a dimension by field
 * name instead of by raw number. Every field is public static final, and every value lies between
 * 0x7F0602F8 and 0x7F06048B. Most fields get their value from an initializer on the declaration.
 * Twelve are blank finals that the static block at the end assigns. Callers read both kinds the
 * same way, but only the initialized ones are compile-time constants; the others take their values
 * when the class is initialized.
 */
package app.resource;

/**
 * The class holds no state and no logic beyond the fields. Being final, it cannot be subclassed,
 * and each value is read by static access such as DimenRes.abc_switch_padding.
 */
public final class DimenRes {
    public static final int abc_action_bar_content_inset_material = 0x7F0602F8;
    public static final int abc_action_bar_content_inset_with_nav = 0x7F0602F9;
    public static final int abc_action_bar_default_height_material = 0x7F0602FA;
    public static final int abc_action_bar_default_padding_end_material = 0x7F0602FB;
    public static final int abc_action_bar_default_padding_start_material = 0x7F0602FC;
    public static final int abc_action_bar_elevation_material = 0x7F0602FD;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7F0602FE;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7F0602FF;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7F060300;
    /**
     * Blank final: with no initializer, the Java compiler requires the static block to assign it
     * exactly once. Its value is not a constant expression, so it is not copied into callers and
     * cannot serve as a switch case label or annotation value. The constant 0x7F060300 on the line
     * above can. It reads as 0x7F060301 once the class is initialized.
     */
    public static final int abc_action_bar_stacked_max_height;
    public static final int abc_action_bar_stacked_tab_max_width;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7F060303;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7F060304;
    public static final int abc_action_button_min_height_material = 0x7F060305;
    public static final int abc_action_button_min_width_material = 0x7F060306;
    public static final int abc_action_button_min_width_overflow_material = 0x7F060307;
    public static final int abc_alert_dialog_button_bar_height = 0x7F060308;
    public static final int abc_alert_dialog_button_dimen = 0x7F060309;
    public static final int abc_button_inset_horizontal_material = 0x7F06030A;
    public static final int abc_button_inset_vertical_material = 0x7F06030B;
    public static final int abc_button_padding_horizontal_material = 0x7F06030C;
    public static final int abc_button_padding_vertical_material = 0x7F06030D;
    /**
     * This pair follows the same blank-final pattern. The static block supplies 0x7F06030E and
     * 0x7F06030F, which fill the gap between 0x7F06030D above and 0x7F060310 below.
     */
    public static final int abc_cascading_menus_min_smallest_width;
    public static final int abc_config_prefDialogWidth;
    public static final int abc_control_corner_material = 0x7F060310;
    public static final int abc_control_inset_material = 0x7F060311;
    public static final int abc_control_padding_material = 0x7F060312;
    public static final int abc_dialog_corner_radius_material = 0x7F060313;
    public static final int abc_dialog_fixed_height_major = 0x7F060314;
    public static final int abc_dialog_fixed_height_minor = 0x7F060315;
    public static final int abc_dialog_fixed_width_major = 0x7F060316;
    public static final int abc_dialog_fixed_width_minor = 0x7F060317;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7F060318;
    public static final int abc_dialog_list_padding_top_no_title = 0x7F060319;
    public static final int abc_dialog_min_width_major = 0x7F06031A;
    public static final int abc_dialog_min_width_minor = 0x7F06031B;
    public static final int abc_dialog_padding_material = 0x7F06031C;
    public static final int abc_dialog_padding_top_material = 0x7F06031D;
    public static final int abc_dialog_title_divider_material = 0x7F06031E;
    public static final int abc_disabled_alpha_material_dark = 0x7F06031F;
    public static final int abc_disabled_alpha_material_light = 0x7F060320;
    /**
     * The static block gives this pair 0x7F060321 and 0x7F060322, so the values run unbroken from
     * 0x7F060320 up to the padding_right constant 0x7F060323.
     */
    public static final int abc_dropdownitem_icon_width;
    public static final int abc_dropdownitem_text_padding_left;
    public static final int abc_dropdownitem_text_padding_right = 0x7F060323;
    public static final int abc_edit_text_inset_bottom_material = 0x7F060324;
    public static final int abc_edit_text_inset_horizontal_material = 0x7F060325;
    public static final int abc_edit_text_inset_top_material = 0x7F060326;
    public static final int abc_floating_window_z = 0x7F060327;
    public static final int abc_list_item_height_large_material = 0x7F060328;
    public static final int abc_list_item_height_material = 0x7F060329;
    public static final int abc_list_item_height_small_material = 0x7F06032A;
    public static final int abc_list_item_padding_horizontal_material = 0x7F06032B;
    public static final int abc_panel_menu_list_width = 0x7F06032C;
    public static final int abc_progress_bar_height_material = 0x7F06032D;
    /**
     * These two receive 0x7F06032E and 0x7F06032F from the static block, between the constants
     * 0x7F06032D and 0x7F060330.
     */
    public static final int abc_search_view_preferred_height;
    public static final int abc_search_view_preferred_width;
    public static final int abc_seekbar_track_background_height_material = 0x7F060330;
    public static final int abc_seekbar_track_progress_height_material = 0x7F060331;
    public static final int abc_select_dialog_padding_start_material = 0x7F060332;
    public static final int abc_switch_padding = 0x7F060333;
    public static final int abc_text_size_body_1_material = 0x7F060334;
    public static final int abc_text_size_body_2_material = 0x7F060335;
    public static final int abc_text_size_button_material = 0x7F060336;
    public static final int abc_text_size_caption_material = 0x7F060337;
    public static final int abc_text_size_display_1_material = 0x7F060338;
    public static final int abc_text_size_display_2_material = 0x7F060339;
    public static final int abc_text_size_display_3_material = 0x7F06033A;
    public static final int abc_text_size_display_4_material = 0x7F06033B;
    public static final int abc_text_size_headline_material = 0x7F06033C;
    public static final int abc_text_size_large_material = 0x7F06033D;
    public static final int abc_text_size_medium_material = 0x7F06033E;
    public static final int abc_text_size_menu_header_material = 0x7F06033F;
    public static final int abc_text_size_menu_material = 0x7F060340;
    public static final int abc_text_size_small_material = 0x7F060341;
    public static final int abc_text_size_subhead_material = 0x7F060342;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7F060343;
    public static final int abc_text_size_title_material = 0x7F060344;
    public static final int abc_text_size_title_material_toolbar = 0x7F060345;
    /**
     * The values jump here from 0x7F060345 to 0x7F060356; no field in this class holds anything
     * from 0x7F060346 to 0x7F060355.
     */
    public static final int compat_button_inset_horizontal_material = 0x7F060356;
    public static final int compat_button_inset_vertical_material = 0x7F060357;
    public static final int compat_button_padding_horizontal_material = 0x7F060358;
    public static final int compat_button_padding_vertical_material = 0x7F060359;
    public static final int compat_control_corner_material = 0x7F06035A;
    public static final int compat_notification_large_icon_max_height = 0x7F06035B;
    public static final int compat_notification_large_icon_max_width = 0x7F06035C;
    /**
     * More gaps follow: from 0x7F06035C to 0x7F06038D, and again from 0x7F06038E to 0x7F060392
     * before the highlight group.
     */
    public static final int disabled_alpha_material_dark = 0x7F06038D;
    public static final int disabled_alpha_material_light = 0x7F06038E;
    public static final int highlight_alpha_material_colored = 0x7F060392;
    public static final int highlight_alpha_material_dark = 0x7F060393;
    public static final int highlight_alpha_material_light = 0x7F060394;
    public static final int hint_alpha_material_dark = 0x7F060395;
    public static final int hint_alpha_material_light = 0x7F060396;
    public static final int hint_pressed_alpha_material_dark = 0x7F060397;
    public static final int hint_pressed_alpha_material_light = 0x7F060398;
    /**
     * These fifteen notification fields hold 0x7F060470 through 0x7F06047E with no gap. All of
     * them are compile-time constants.
     */
    public static final int notification_action_icon_size = 0x7F060470;
    public static final int notification_action_text_size = 0x7F060471;
    public static final int notification_big_circle_margin = 0x7F060472;
    public static final int notification_content_margin_start = 0x7F060473;
    public static final int notification_large_icon_height = 0x7F060474;
    public static final int notification_large_icon_width = 0x7F060475;
    public static final int notification_main_column_padding_top = 0x7F060476;
    public static final int notification_media_narrow_margin = 0x7F060477;
    public static final int notification_right_icon_size = 0x7F060478;
    public static final int notification_right_side_padding_top = 0x7F060479;
    public static final int notification_small_icon_background_padding = 0x7F06047A;
    public static final int notification_small_icon_size_as_large = 0x7F06047B;
    public static final int notification_subtext_size = 0x7F06047C;
    public static final int notification_top_pad = 0x7F06047D;
    public static final int notification_top_pad_large_text = 0x7F06047E;
    /**
     * The tooltip fields span 0x7F060484 to 0x7F06048B. The precise_anchor pair and the y_offset
     * pair are blank finals set in the static block. Only the corner radius, horizontal padding,
     * margin and vertical padding fields are compile-time constants.
     */
    public static final int tooltip_corner_radius = 0x7F060484;
    public static final int tooltip_horizontal_padding = 0x7F060485;
    public static final int tooltip_margin = 0x7F060486;
    public static final int tooltip_precise_anchor_extra_offset;
    public static final int tooltip_precise_anchor_threshold;
    public static final int tooltip_vertical_padding = 0x7F060489;
    /**
     * With this pair assigned 0x7F06048A and 0x7F06048B, tooltip_y_offset_touch holds the largest
     * value in the class.
     */
    public static final int tooltip_y_offset_non_touch;
    public static final int tooltip_y_offset_touch;

    static {
        // Runs once, when the class is first initialized. Each blank final must be assigned here
        // exactly once, or the class does not compile. The assignments follow declaration order,
        // and each value fills the gap its field leaves in the sequence. For example, 0x7F060301
        // sits between the constants 0x7F060300 and 0x7F060303 declared around its field.
        abc_action_bar_stacked_max_height = 0x7F060301;
        abc_action_bar_stacked_tab_max_width = 0x7F060302;
        abc_cascading_menus_min_smallest_width = 0x7F06030E;
        abc_config_prefDialogWidth = 0x7F06030F;
        abc_dropdownitem_icon_width = 0x7F060321;
        abc_dropdownitem_text_padding_left = 0x7F060322;
        abc_search_view_preferred_height = 0x7F06032E;
        abc_search_view_preferred_width = 0x7F06032F;
        // These last four assignments complete the tooltip run. They give 0x7F060487 and
        // 0x7F060488 below the constant 0x7F060489, and 0x7F06048A and 0x7F06048B above it.
        tooltip_precise_anchor_extra_offset = 0x7F060487;
        tooltip_precise_anchor_threshold = 0x7F060488;
        tooltip_y_offset_non_touch = 0x7F06048A;
        tooltip_y_offset_touch = 0x7F06048B;
    }
}
