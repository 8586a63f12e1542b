/*
 * Maps each drawable resource name to a fixed 32-bit Android resource ID, held in a public static
 * final int constant, so other code can name a drawable by field instead of by a raw integer.
 * Every value has the form 0x7f07EEEE: package byte 0x7f, type byte 0x07 shared by every field
 * here, and a 16-bit entry index. The fields are listed in ascending name order, and each value is
 * exactly one above the value before it, running from 0x7f070006 to 0x7f070353, 846 constants in
 * all. There are no methods and no mutable state, so nothing needs to be called in any order. Each
 * initializer is a literal, so the Java compiler copies these values into every class that reads
 * them.
 */
package com.tortelix.jibu;

/**
 * Final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would hold no state because every member is static. Each field
 * is a constant variable under the Java language rules, so it can be used as a switch case label.
 * A changed value reaches other classes only after they are recompiled, because they hold the
 * literal rather than a reference to this field.
 */
public final class R$drawable {
    /**
     * This is the lowest value in the class. 0x7f070006 splits into package 0x7f, type 0x07 and
     * entry 0x0006, which is entry index 6. Every later field's entry index is one more than the
     * field above it.
     */
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f070006; // drawable:abc_ab_share_pack_mtrl_alpha
    /**
     * Entry 0x0007 = 7. Names are compared character by character, so abc_action... comes before
     * abc_btn... because 'a' (0x61) sorts before 'b' (0x62).
     */
    public static final int abc_action_bar_item_background_material = 0x7f070007; // drawable:abc_action_bar_item_background_material
    public static final int abc_btn_borderless_material = 0x7f070008; // drawable:abc_btn_borderless_material
    /**
     * abc_btn_check_material (entry 9) comes before abc_btn_check_material_anim (entry 10) because
     * a name that is a prefix of another always sorts first. The radio pair below follows the same
     * rule at entries 15 and 16.
     */
    public static final int abc_btn_check_material = 0x7f070009; // drawable:abc_btn_check_material
    public static final int abc_btn_check_material_anim = 0x7f07000a; // drawable:abc_btn_check_material_anim
    /**
     * The suffixes _000 and _015 are compared as text. Their leading zeros give them equal width,
     * so text order matches numeric order here: entries 11 and 12.
     */
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f07000b; // drawable:abc_btn_check_to_on_mtrl_000
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f07000c; // drawable:abc_btn_check_to_on_mtrl_015
    public static final int abc_btn_colored_material = 0x7f07000d; // drawable:abc_btn_colored_material
    public static final int abc_btn_default_mtrl_shape = 0x7f07000e; // drawable:abc_btn_default_mtrl_shape
    public static final int abc_btn_radio_material = 0x7f07000f; // drawable:abc_btn_radio_material
    public static final int abc_btn_radio_material_anim = 0x7f070010; // drawable:abc_btn_radio_material_anim
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f070011; // drawable:abc_btn_radio_to_on_mtrl_000
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f070012; // drawable:abc_btn_radio_to_on_mtrl_015
    /**
     * _00001 and _00012 are zero-padded to the same width, so text order agrees with numeric
     * order: entries 19 and 20 (0x13, 0x14).
     */
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013; // drawable:abc_btn_switch_to_on_mtrl_00001
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014; // drawable:abc_btn_switch_to_on_mtrl_00012
    /**
     * Entry 0x15 = 21. "cab_background_internal" sorts before "cab_background_top" because 'i'
     * comes before 't'.
     */
    public static final int abc_cab_background_internal_bg = 0x7f070015; // drawable:abc_cab_background_internal_bg
    public static final int abc_cab_background_top_material = 0x7f070016; // drawable:abc_cab_background_top_material
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f070017; // drawable:abc_cab_background_top_mtrl_alpha
    public static final int abc_control_background_material = 0x7f070018; // drawable:abc_control_background_material
    /**
     * Entry 0x19 = 25. "dialog" sorts after "control" and before "edit" at the first differing
     * letter.
     */
    public static final int abc_dialog_material_background = 0x7f070019; // drawable:abc_dialog_material_background
    public static final int abc_edit_text_material = 0x7f07001a; // drawable:abc_edit_text_material
    /**
     * Entry 0x1b = 27. The abc_ic_ names that follow run through abc_ic_voice_search_api_material
     * at entry 0x27 = 39.
     */
    public static final int abc_ic_ab_back_material = 0x7f07001b; // drawable:abc_ic_ab_back_material
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c; // drawable:abc_ic_arrow_drop_right_black_24dp
    public static final int abc_ic_clear_material = 0x7f07001d; // drawable:abc_ic_clear_material
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e; // drawable:abc_ic_commit_search_api_mtrl_alpha
    public static final int abc_ic_go_search_api_material = 0x7f07001f; // drawable:abc_ic_go_search_api_material
    /**
     * The abc_ic_menu_* names take entries 0x20 to 0x25 (32 to 37) in the order copy, cut,
     * overflow, paste, selectall, share, which is purely alphabetical.
     */
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020; // drawable:abc_ic_menu_copy_mtrl_am_alpha
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f070021; // drawable:abc_ic_menu_cut_mtrl_alpha
    public static final int abc_ic_menu_overflow_material = 0x7f070022; // drawable:abc_ic_menu_overflow_material
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023; // drawable:abc_ic_menu_paste_mtrl_am_alpha
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024; // drawable:abc_ic_menu_selectall_mtrl_alpha
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f070025; // drawable:abc_ic_menu_share_mtrl_alpha
    public static final int abc_ic_search_api_material = 0x7f070026; // drawable:abc_ic_search_api_material
    public static final int abc_ic_voice_search_api_material = 0x7f070027; // drawable:abc_ic_voice_search_api_material
    /**
     * Each _dark/_light pair sits side by side because 'd' sorts before 'l'. Here that gives
     * entries 40 and 41; the list_pressed, transition, disabled and list_selector pairs below
     * repeat the same pattern.
     */
    public static final int abc_item_background_holo_dark = 0x7f070028; // drawable:abc_item_background_holo_dark
    public static final int abc_item_background_holo_light = 0x7f070029; // drawable:abc_item_background_holo_light
    public static final int abc_list_divider_material = 0x7f07002a; // drawable:abc_list_divider_material
    public static final int abc_list_divider_mtrl_alpha = 0x7f07002b; // drawable:abc_list_divider_mtrl_alpha
    /**
     * Entry 0x2c = 44. "focused" comes before "longpressed", and "longpressed" before "pressed",
     * by first letter.
     */
    public static final int abc_list_focused_holo = 0x7f07002c; // drawable:abc_list_focused_holo
    public static final int abc_list_longpressed_holo = 0x7f07002d; // drawable:abc_list_longpressed_holo
    public static final int abc_list_pressed_holo_dark = 0x7f07002e; // drawable:abc_list_pressed_holo_dark
    public static final int abc_list_pressed_holo_light = 0x7f07002f; // drawable:abc_list_pressed_holo_light
    /**
     * The two transition entries are 0x30 = 48 and 0x31 = 49. They come before "disabled" because
     * "background" starts with 'b'.
     */
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f070030; // drawable:abc_list_selector_background_transition_holo_dark
    public static final int abc_list_selector_background_transition_holo_light = 0x7f070031; // drawable:abc_list_selector_background_transition_holo_light
    public static final int abc_list_selector_disabled_holo_dark = 0x7f070032; // drawable:abc_list_selector_disabled_holo_dark
    public static final int abc_list_selector_disabled_holo_light = 0x7f070033; // drawable:abc_list_selector_disabled_holo_light
    public static final int abc_list_selector_holo_dark = 0x7f070034; // drawable:abc_list_selector_holo_dark
    public static final int abc_list_selector_holo_light = 0x7f070035; // drawable:abc_list_selector_holo_light
    /**
     * Entry 0x36 = 54. "menu" sorts between "list" and "popup".
     */
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036; // drawable:abc_menu_hardkey_panel_mtrl_mult
    public static final int abc_popup_background_mtrl_mult = 0x7f070037; // drawable:abc_popup_background_mtrl_mult
    public static final int abc_ratingbar_indicator_material = 0x7f070038; // drawable:abc_ratingbar_indicator_material
    public static final int abc_ratingbar_material = 0x7f070039; // drawable:abc_ratingbar_material
    public static final int abc_ratingbar_small_material = 0x7f07003a; // drawable:abc_ratingbar_small_material
    /**
     * Entry 0x3b = 59. scrubber_control_off (59) sorts before scrubber_control_to_pressed (60, 61)
     * because 'o' comes before 't'.
     */
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b; // drawable:abc_scrubber_control_off_mtrl_alpha
    /**
     * _000 and _005 have equal width, so they keep numeric order at entries 60 and 61.
     */
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c; // drawable:abc_scrubber_control_to_pressed_mtrl_000
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d; // drawable:abc_scrubber_control_to_pressed_mtrl_005
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f07003e; // drawable:abc_scrubber_primary_mtrl_alpha
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f07003f; // drawable:abc_scrubber_track_mtrl_alpha
    /**
     * The abc_seekbar_ entries are thumb (0x40 = 64), tick_mark (65) and track (66): "th" < "ti" <
     * "tr".
     */
    public static final int abc_seekbar_thumb_material = 0x7f070040; // drawable:abc_seekbar_thumb_material
    public static final int abc_seekbar_tick_mark_material = 0x7f070041; // drawable:abc_seekbar_tick_mark_material
    public static final int abc_seekbar_track_material = 0x7f070042; // drawable:abc_seekbar_track_material
    public static final int abc_spinner_mtrl_am_alpha = 0x7f070043; // drawable:abc_spinner_mtrl_am_alpha
    public static final int abc_spinner_textfield_background_material = 0x7f070044; // drawable:abc_spinner_textfield_background_material
    /**
     * abc_star_black_48dp (0x45 = 69) comes before abc_star_half_black_48dp (70) because 'b' sorts
     * before 'h'.
     */
    public static final int abc_star_black_48dp = 0x7f070045; // drawable:abc_star_black_48dp
    public static final int abc_star_half_black_48dp = 0x7f070046; // drawable:abc_star_half_black_48dp
    public static final int abc_switch_thumb_material = 0x7f070047; // drawable:abc_switch_thumb_material
    public static final int abc_switch_track_mtrl_alpha = 0x7f070048; // drawable:abc_switch_track_mtrl_alpha
    /**
     * tab_indicator_material (0x49 = 73) comes before tab_indicator_mtrl_alpha (74) because 'a'
     * sorts before 't' after the shared "m".
     */
    public static final int abc_tab_indicator_material = 0x7f070049; // drawable:abc_tab_indicator_material
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f07004a; // drawable:abc_tab_indicator_mtrl_alpha
    public static final int abc_text_cursor_material = 0x7f07004b; // drawable:abc_text_cursor_material
    /**
     * The text select handles sort as left (0x4c = 76), middle (77), right (78), which is
     * alphabetical and only happens to match screen order.
     */
    public static final int abc_text_select_handle_left_mtrl = 0x7f07004c; // drawable:abc_text_select_handle_left_mtrl
    public static final int abc_text_select_handle_middle_mtrl = 0x7f07004d; // drawable:abc_text_select_handle_middle_mtrl
    public static final int abc_text_select_handle_right_mtrl = 0x7f07004e; // drawable:abc_text_select_handle_right_mtrl
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f07004f; // drawable:abc_textfield_activated_mtrl_alpha
    public static final int abc_textfield_default_mtrl_alpha = 0x7f070050; // drawable:abc_textfield_default_mtrl_alpha
    /**
     * The abc_textfield_search_* names (82, 83, 84) come after abc_textfield_default_ (81) because
     * 's' sorts after 'd'.
     */
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f070051; // drawable:abc_textfield_search_activated_mtrl_alpha
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f070052; // drawable:abc_textfield_search_default_mtrl_alpha
    public static final int abc_textfield_search_material = 0x7f070053; // drawable:abc_textfield_search_material
    /**
     * This is the last abc_ constant, entry 0x54 = 84. The next name, ad_close, follows because
     * its second character 'd' sorts after 'b'.
     */
    public static final int abc_vector_test = 0x7f070054; // drawable:abc_vector_test
    /**
     * Entry 0x55 = 85, one above abc_vector_test, continuing the unbroken sequence into names
     * without the abc_ prefix.
     */
    public static final int ad_close = 0x7f070055; // drawable:ad_close
    public static final int ad_logo = 0x7f070056; // drawable:ad_logo
    /**
     * ascend_order_* has four colour suffixes (blue, green, white, yellow) at entries 0x57 to
     * 0x5a, 87 to 90. There is no black member, unlike the five-member colour groups below.
     */
    public static final int ascend_order_blue = 0x7f070057; // drawable:ascend_order_blue
    public static final int ascend_order_green = 0x7f070058; // drawable:ascend_order_green
    public static final int ascend_order_white = 0x7f070059; // drawable:ascend_order_white
    public static final int ascend_order_yellow = 0x7f07005a; // drawable:ascend_order_yellow
    /**
     * auto_pay_switch_thumb (0x5b = 91) comes before the track variants because "thumb" sorts
     * before "track" ('h' before 'r').
     */
    public static final int auto_pay_switch_thumb = 0x7f07005b; // drawable:auto_pay_switch_thumb
    /**
     * The five track variants take entries 0x5c to 0x60, 92 to 96, one per suffix in the order
     * black, blue, green, white, yellow. Their values are adjacent only because their names are.
     */
    public static final int auto_pay_switch_track_black = 0x7f07005c; // drawable:auto_pay_switch_track_black
    public static final int auto_pay_switch_track_blue = 0x7f07005d; // drawable:auto_pay_switch_track_blue
    public static final int auto_pay_switch_track_green = 0x7f07005e; // drawable:auto_pay_switch_track_green
    public static final int auto_pay_switch_track_white = 0x7f07005f; // drawable:auto_pay_switch_track_white
    public static final int auto_pay_switch_track_yellow = 0x7f070060; // drawable:auto_pay_switch_track_yellow
    /**
     * avd_hide_password (0x61 = 97) and avd_show_password (98) are ordered by 'h' before 's'.
     */
    public static final int avd_hide_password = 0x7f070061; // drawable:avd_hide_password
    public static final int avd_show_password = 0x7f070062; // drawable:avd_show_password
    public static final int back_icon_black = 0x7f070063; // drawable:back_icon_black
    /**
     * Entry 0x64 = 100.
     */
    public static final int baidu_no_network = 0x7f070064; // drawable:baidu_no_network
    /**
     * banner_item_1 to banner_item_4 use single digits, so text order equals numeric order:
     * entries 0x65 to 0x68, 101 to 104.
     */
    public static final int banner_item_1_bg = 0x7f070065; // drawable:banner_item_1_bg
    public static final int banner_item_2_bg = 0x7f070066; // drawable:banner_item_2_bg
    public static final int banner_item_3_bg = 0x7f070067; // drawable:banner_item_3_bg
    public static final int banner_item_4_bg = 0x7f070068; // drawable:banner_item_4_bg
    /**
     * banner_text_purple2_bg (0x69 = 105) comes before banner_text_purple_bg (106) because '2'
     * (0x32) sorts before '_' (0x5F).
     */
    public static final int banner_text_purple2_bg = 0x7f070069; // drawable:banner_text_purple2_bg
    public static final int banner_text_purple_bg = 0x7f07006a; // drawable:banner_text_purple_bg
    public static final int banner_text_red_bg = 0x7f07006b; // drawable:banner_text_red_bg
    public static final int banner_text_yellow_bg = 0x7f07006c; // drawable:banner_text_yellow_bg
    /**
     * The bd_ names take entries 0x6d to 0x71, 109 to 113. "big_red_heart" precedes
     * "small_red_heart".
     */
    public static final int bd_bg_blur_white = 0x7f07006d; // drawable:bd_bg_blur_white
    public static final int bd_bg_square_round_corner_blue = 0x7f07006e; // drawable:bd_bg_square_round_corner_blue
    public static final int bd_progress_bar_horizontal_blue = 0x7f07006f; // drawable:bd_progress_bar_horizontal_blue
    public static final int bd_rsp_big_red_heart = 0x7f070070; // drawable:bd_rsp_big_red_heart
    public static final int bd_rsp_small_red_heart = 0x7f070071; // drawable:bd_rsp_small_red_heart
    /**
     * bg_audio_play_* is a five-colour group at entries 0x72 to 0x76, 114 to 118. Each suffix is
     * one entry above the suffix before it in black, blue, green, white, yellow order.
     */
    public static final int bg_audio_play_black = 0x7f070072; // drawable:bg_audio_play_black
    public static final int bg_audio_play_blue = 0x7f070073; // drawable:bg_audio_play_blue
    public static final int bg_audio_play_green = 0x7f070074; // drawable:bg_audio_play_green
    public static final int bg_audio_play_white = 0x7f070075; // drawable:bg_audio_play_white
    public static final int bg_audio_play_yellow = 0x7f070076; // drawable:bg_audio_play_yellow
    /**
     * Entry 0x77 = 119. "auto_read" sorts after "audio_play" because "aut" > "aud".
     */
    public static final int bg_auto_read_speed_controller = 0x7f070077; // drawable:bg_auto_read_speed_controller
    public static final int bg_bottom_dialog = 0x7f070078; // drawable:bg_bottom_dialog
    /**
     * bg_page_turning_mode_* repeats the five colours at entries 0x79 to 0x7d, 121 to 125.
     */
    public static final int bg_page_turning_mode_black = 0x7f070079; // drawable:bg_page_turning_mode_black
    public static final int bg_page_turning_mode_blue = 0x7f07007a; // drawable:bg_page_turning_mode_blue
    public static final int bg_page_turning_mode_green = 0x7f07007b; // drawable:bg_page_turning_mode_green
    public static final int bg_page_turning_mode_white = 0x7f07007c; // drawable:bg_page_turning_mode_white
    public static final int bg_page_turning_mode_yellow = 0x7f07007d; // drawable:bg_page_turning_mode_yellow
    /**
     * bg_reader_audio_play (0x7e = 126) comes before its coloured variants (127 to 131) because it
     * is a prefix of each of them.
     */
    public static final int bg_reader_audio_play = 0x7f07007e; // drawable:bg_reader_audio_play
    public static final int bg_reader_audio_play_black = 0x7f07007f; // drawable:bg_reader_audio_play_black
    public static final int bg_reader_audio_play_blue = 0x7f070080; // drawable:bg_reader_audio_play_blue
    public static final int bg_reader_audio_play_green = 0x7f070081; // drawable:bg_reader_audio_play_green
    public static final int bg_reader_audio_play_white = 0x7f070082; // drawable:bg_reader_audio_play_white
    public static final int bg_reader_audio_play_yellow = 0x7f070083; // drawable:bg_reader_audio_play_yellow
    /**
     * bg_reader_cover_tag_* takes entries 0x84 to 0x88, 132 to 136.
     */
    public static final int bg_reader_cover_tag_black = 0x7f070084; // drawable:bg_reader_cover_tag_black
    public static final int bg_reader_cover_tag_blue = 0x7f070085; // drawable:bg_reader_cover_tag_blue
    public static final int bg_reader_cover_tag_green = 0x7f070086; // drawable:bg_reader_cover_tag_green
    public static final int bg_reader_cover_tag_white = 0x7f070087; // drawable:bg_reader_cover_tag_white
    public static final int bg_reader_cover_tag_yellow = 0x7f070088; // drawable:bg_reader_cover_tag_yellow
    /**
     * bg_reader_cover_tip_* takes entries 0x89 to 0x8d, 137 to 141. It follows the tag group
     * because 'a' sorts before 'i'.
     */
    public static final int bg_reader_cover_tip_black = 0x7f070089; // drawable:bg_reader_cover_tip_black
    public static final int bg_reader_cover_tip_blue = 0x7f07008a; // drawable:bg_reader_cover_tip_blue
    public static final int bg_reader_cover_tip_green = 0x7f07008b; // drawable:bg_reader_cover_tip_green
    public static final int bg_reader_cover_tip_white = 0x7f07008c; // drawable:bg_reader_cover_tip_white
    public static final int bg_reader_cover_tip_yellow = 0x7f07008d; // drawable:bg_reader_cover_tip_yellow
    /**
     * bg_rectangle_btn_blue (0x8e = 142) and _white (143) sort by colour name.
     */
    public static final int bg_rectangle_btn_blue = 0x7f07008e; // drawable:bg_rectangle_btn_blue
    public static final int bg_rectangle_btn_white = 0x7f07008f; // drawable:bg_rectangle_btn_white
    public static final int bg_red_rectangle = 0x7f070090; // drawable:bg_red_rectangle
    public static final int bg_setting_auto_read = 0x7f070091; // drawable:bg_setting_auto_read
    public static final int bg_setting_auto_read_speed = 0x7f070092; // drawable:bg_setting_auto_read_speed
    public static final int bg_shelf_add_button = 0x7f070093; // drawable:bg_shelf_add_button
    /**
     * In each pressed/unpressed pair, "pressed" sorts before "unpressed" ('p' before 'u'). That
     * gives green at 0x94 and 0x95 (148, 149) and orange at 0x96 and 0x97 (150, 151).
     */
    public static final int bg_standard_button_green_pressed = 0x7f070094; // drawable:bg_standard_button_green_pressed
    public static final int bg_standard_button_green_unpressed = 0x7f070095; // drawable:bg_standard_button_green_unpressed
    public static final int bg_standard_button_orange_pressed = 0x7f070096; // drawable:bg_standard_button_orange_pressed
    public static final int bg_standard_button_orange_unpressed = 0x7f070097; // drawable:bg_standard_button_orange_unpressed
    /**
     * bg_theme_* holds five colours at entries 0x98 to 0x9c, 152 to 156.
     */
    public static final int bg_theme_black = 0x7f070098; // drawable:bg_theme_black
    public static final int bg_theme_blue = 0x7f070099; // drawable:bg_theme_blue
    public static final int bg_theme_green = 0x7f07009a; // drawable:bg_theme_green
    public static final int bg_theme_white = 0x7f07009b; // drawable:bg_theme_white
    public static final int bg_theme_yellow = 0x7f07009c; // drawable:bg_theme_yellow
    /**
     * bg_titlebar (0x9d = 157) follows bg_theme_yellow because "ti" sorts after "th".
     */
    public static final int bg_titlebar = 0x7f07009d; // drawable:bg_titlebar
    /**
     * Entry 0x9e = 158.
     */
    public static final int bg_wall_preview_long = 0x7f07009e; // drawable:bg_wall_preview_long
    public static final int biz_video_list_play_icon_big = 0x7f07009f; // drawable:biz_video_list_play_icon_big
    /**
     * Entry 0xa0 = 160. black_corner12 has no underscore before the digits, unlike gray_corners_12
     * further down.
     */
    public static final int black_corner12 = 0x7f0700a0; // drawable:black_corner12
    public static final int blue_bg_corner10 = 0x7f0700a1; // drawable:blue_bg_corner10
    public static final int blue_button_bg = 0x7f0700a2; // drawable:blue_button_bg
    public static final int blue_circle = 0x7f0700a3; // drawable:blue_circle
    public static final int blue_corner_20 = 0x7f0700a4; // drawable:blue_corner_20
    /**
     * btn_back (0xa5 = 165) comes before btn_back_normal (166) and btn_back_pressed (167): the
     * bare name sorts first as a prefix, then 'n' sorts before 'p'.
     */
    public static final int btn_back = 0x7f0700a5; // drawable:btn_back
    public static final int btn_back_normal = 0x7f0700a6; // drawable:btn_back_normal
    public static final int btn_back_pressed = 0x7f0700a7; // drawable:btn_back_pressed
    /**
     * btn_checkbox_checked_mtrl (0xa8 = 168) comes before btn_checkbox_checked_to_unchecked...
     * (169) because 'm' sorts before 't' after the shared "checked_".
     */
    public static final int btn_checkbox_checked_mtrl = 0x7f0700a8; // drawable:btn_checkbox_checked_mtrl
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f0700a9; // drawable:btn_checkbox_checked_to_unchecked_mtrl_animation
    public static final int btn_checkbox_unchecked_mtrl = 0x7f0700aa; // drawable:btn_checkbox_unchecked_mtrl
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f0700ab; // drawable:btn_checkbox_unchecked_to_checked_mtrl_animation
    public static final int btn_common = 0x7f0700ac; // drawable:btn_common
    /**
     * The radio entries run off (0xad = 173), off_to_on (174), on (175), on_to_off (176). "off"
     * sorts before "on" because 'f' < 'n'.
     */
    public static final int btn_radio_off_mtrl = 0x7f0700ad; // drawable:btn_radio_off_mtrl
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f0700ae; // drawable:btn_radio_off_to_on_mtrl_animation
    public static final int btn_radio_on_mtrl = 0x7f0700af; // drawable:btn_radio_on_mtrl
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f0700b0; // drawable:btn_radio_on_to_off_mtrl_animation
    /**
     * Entry 0xb1 = 177.
     */
    public static final int btn_square_round_corner_blue = 0x7f0700b1; // drawable:btn_square_round_corner_blue
    public static final int btn_yellow_background = 0x7f0700b2; // drawable:btn_yellow_background
    public static final int card_bg = 0x7f0700b3; // drawable:card_bg
    /**
     * Entry 0xb4 = 180.
     */
    public static final int circle = 0x7f0700b4; // drawable:circle
    public static final int close_icon = 0x7f0700b5; // drawable:close_icon
    /**
     * The name coin_top_iocn is kept exactly as declared. Entry 0xb6 = 182.
     */
    public static final int coin_top_iocn = 0x7f0700b6; // drawable:coin_top_iocn
    /**
     * core_icon_close (0xb7 = 183) and core_loading (184) share the "core_" prefix; corner_*
     * follows because 'e' sorts before 'n'.
     */
    public static final int core_icon_close = 0x7f0700b7; // drawable:core_icon_close
    public static final int core_loading = 0x7f0700b8; // drawable:core_loading
    public static final int corner_btn = 0x7f0700b9; // drawable:corner_btn
    public static final int corner_editext_bg = 0x7f0700ba; // drawable:corner_editext_bg
    public static final int corner_orange = 0x7f0700bb; // drawable:corner_orange
    public static final int corner_purple = 0x7f0700bc; // drawable:corner_purple
    /**
     * cp_ad (0xbd = 189) comes before cp_ad_cn (190) as its prefix. The cp_ names continue through
     * cp_video_no_mute at 0xcb = 203.
     */
    public static final int cp_ad = 0x7f0700bd; // drawable:cp_ad
    public static final int cp_ad_cn = 0x7f0700be; // drawable:cp_ad_cn
    public static final int cp_bg_bottom_banner = 0x7f0700bf; // drawable:cp_bg_bottom_banner
    public static final int cp_bg_bottom_choice = 0x7f0700c0; // drawable:cp_bg_bottom_choice
    public static final int cp_bg_bottom_clickbtn = 0x7f0700c1; // drawable:cp_bg_bottom_clickbtn
    public static final int cp_bg_countdown = 0x7f0700c2; // drawable:cp_bg_countdown
    /**
     * cp_btn_bg_pressed (0xc3 = 195) through cp_btn_skip_zh_pressed (199) sort as bg, close,
     * close_pressed, skip, skip_zh.
     */
    public static final int cp_btn_bg_pressed = 0x7f0700c3; // drawable:cp_btn_bg_pressed
    public static final int cp_btn_close = 0x7f0700c4; // drawable:cp_btn_close
    public static final int cp_btn_close_pressed = 0x7f0700c5; // drawable:cp_btn_close_pressed
    public static final int cp_btn_skip_pressed = 0x7f0700c6; // drawable:cp_btn_skip_pressed
    public static final int cp_btn_skip_zh_pressed = 0x7f0700c7; // drawable:cp_btn_skip_zh_pressed
    /**
     * Entry 0xc8 = 200.
     */
    public static final int cp_loading = 0x7f0700c8; // drawable:cp_loading
    public static final int cp_video_close = 0x7f0700c9; // drawable:cp_video_close
    public static final int cp_video_mute = 0x7f0700ca; // drawable:cp_video_mute
    public static final int cp_video_no_mute = 0x7f0700cb; // drawable:cp_video_no_mute
    /**
     * Entry 0xcc = 204.
     */
    public static final int day_progress_drawable = 0x7f0700cc; // drawable:day_progress_drawable
    /**
     * The design_ names take entries 0xcd to 0xd1, 205 to 209. visibility (206) precedes
     * visibility_off (207) as its prefix.
     */
    public static final int design_fab_background = 0x7f0700cd; // drawable:design_fab_background
    public static final int design_ic_visibility = 0x7f0700ce; // drawable:design_ic_visibility
    public static final int design_ic_visibility_off = 0x7f0700cf; // drawable:design_ic_visibility_off
    public static final int design_password_eye = 0x7f0700d0; // drawable:design_password_eye
    public static final int design_snackbar_background = 0x7f0700d1; // drawable:design_snackbar_background
    /**
     * download_confirm_background_* runs confirm (0xd2 = 210), landscape (211), portrait (212):
     * 'c' < 'l' < 'p'.
     */
    public static final int download_confirm_background_confirm = 0x7f0700d2; // drawable:download_confirm_background_confirm
    public static final int download_confirm_background_landscape = 0x7f0700d3; // drawable:download_confirm_background_landscape
    public static final int download_confirm_background_portrait = 0x7f0700d4; // drawable:download_confirm_background_portrait
    /**
     * edit_bg (0xd5 = 213) and edit_bg2 (214) come before edittext_bg (215). At the fifth
     * character '_' (0x5F) sorts before 't' (0x74).
     */
    public static final int edit_bg = 0x7f0700d5; // drawable:edit_bg
    public static final int edit_bg2 = 0x7f0700d6; // drawable:edit_bg2
    public static final int edittext_bg = 0x7f0700d7; // drawable:edittext_bg
    /**
     * framework_ui_ names take entries 0xd8 to 0xe3, 216 to 227.
     */
    public static final int framework_ui_dialog_bottom_bg = 0x7f0700d8; // drawable:framework_ui_dialog_bottom_bg
    public static final int framework_ui_dialog_negative_button_bg = 0x7f0700d9; // drawable:framework_ui_dialog_negative_button_bg
    /**
     * The positive button colours blue, green, orange, red, yellow take entries 0xda to 0xde, 218
     * to 222.
     */
    public static final int framework_ui_dialog_positive_blue_button_bg = 0x7f0700da; // drawable:framework_ui_dialog_positive_blue_button_bg
    public static final int framework_ui_dialog_positive_green_button_bg = 0x7f0700db; // drawable:framework_ui_dialog_positive_green_button_bg
    public static final int framework_ui_dialog_positive_orange_button_bg = 0x7f0700dc; // drawable:framework_ui_dialog_positive_orange_button_bg
    public static final int framework_ui_dialog_positive_red_button_bg = 0x7f0700dd; // drawable:framework_ui_dialog_positive_red_button_bg
    public static final int framework_ui_dialog_positive_yellow_button_bg = 0x7f0700de; // drawable:framework_ui_dialog_positive_yellow_button_bg
    public static final int framework_ui_dialog_regular_bg = 0x7f0700df; // drawable:framework_ui_dialog_regular_bg
    public static final int framework_ui_dividing_shape = 0x7f0700e0; // drawable:framework_ui_dividing_shape
    public static final int framework_ui_red_button_bg = 0x7f0700e1; // drawable:framework_ui_red_button_bg
    public static final int framework_ui_square_blue_check_box_selector = 0x7f0700e2; // drawable:framework_ui_square_blue_check_box_selector
    public static final int framework_ui_square_green_check_box_selector = 0x7f0700e3; // drawable:framework_ui_square_green_check_box_selector
    /**
     * The gdt_ic_ names run from entry 0xe4 = 228 to 0xfc = 252, which is 25 constants.
     */
    public static final int gdt_ic_back = 0x7f0700e4; // drawable:gdt_ic_back
    public static final int gdt_ic_browse = 0x7f0700e5; // drawable:gdt_ic_browse
    public static final int gdt_ic_download = 0x7f0700e6; // drawable:gdt_ic_download
    public static final int gdt_ic_enter_fullscreen = 0x7f0700e7; // drawable:gdt_ic_enter_fullscreen
    public static final int gdt_ic_exit_fullscreen = 0x7f0700e8; // drawable:gdt_ic_exit_fullscreen
    /**
     * The gdt_ic_express_* names take entries 0xe9 to 0xef, 233 to 239. They sort after
     * gdt_ic_exit_fullscreen because "exp" > "exi".
     */
    public static final int gdt_ic_express_back_to_port = 0x7f0700e9; // drawable:gdt_ic_express_back_to_port
    public static final int gdt_ic_express_close = 0x7f0700ea; // drawable:gdt_ic_express_close
    public static final int gdt_ic_express_enter_fullscreen = 0x7f0700eb; // drawable:gdt_ic_express_enter_fullscreen
    public static final int gdt_ic_express_pause = 0x7f0700ec; // drawable:gdt_ic_express_pause
    public static final int gdt_ic_express_play = 0x7f0700ed; // drawable:gdt_ic_express_play
    public static final int gdt_ic_express_volume_off = 0x7f0700ee; // drawable:gdt_ic_express_volume_off
    public static final int gdt_ic_express_volume_on = 0x7f0700ef; // drawable:gdt_ic_express_volume_on
    public static final int gdt_ic_native_back = 0x7f0700f0; // drawable:gdt_ic_native_back
    public static final int gdt_ic_native_download = 0x7f0700f1; // drawable:gdt_ic_native_download
    public static final int gdt_ic_native_volume_off = 0x7f0700f2; // drawable:gdt_ic_native_volume_off
    public static final int gdt_ic_native_volume_on = 0x7f0700f3; // drawable:gdt_ic_native_volume_on
    public static final int gdt_ic_pause = 0x7f0700f4; // drawable:gdt_ic_pause
    public static final int gdt_ic_play = 0x7f0700f5; // drawable:gdt_ic_play
    public static final int gdt_ic_progress_thumb_normal = 0x7f0700f6; // drawable:gdt_ic_progress_thumb_normal
    public static final int gdt_ic_replay = 0x7f0700f7; // drawable:gdt_ic_replay
    public static final int gdt_ic_seekbar_background = 0x7f0700f8; // drawable:gdt_ic_seekbar_background
    public static final int gdt_ic_seekbar_progress = 0x7f0700f9; // drawable:gdt_ic_seekbar_progress
    public static final int gdt_ic_video_detail_close = 0x7f0700fa; // drawable:gdt_ic_video_detail_close
    public static final int gdt_ic_volume_off = 0x7f0700fb; // drawable:gdt_ic_volume_off
    public static final int gdt_ic_volume_on = 0x7f0700fc; // drawable:gdt_ic_volume_on
    /**
     * Entry 0xfd = 253. "general" sorts before "gray" because 'e' < 'r'.
     */
    public static final int general_bg = 0x7f0700fd; // drawable:general_bg
    public static final int gray_btn_corner_bg12 = 0x7f0700fe; // drawable:gray_btn_corner_bg12
    /**
     * Entry 0xff = 255, the last index that fits in one byte. The next field moves to 0x0100,
     * which is still one above this value.
     */
    public static final int gray_btn_corner_bg20 = 0x7f0700ff; // drawable:gray_btn_corner_bg20
    /**
     * Entry 0x100 = 256. Only the entry half changes; the package and type bytes stay 0x7f and
     * 0x07.
     */
    public static final int gray_circle = 0x7f070100; // drawable:gray_circle
    /**
     * gray_corners_12 (0x101 = 257) comes before gray_corners_3 (258) because '1' sorts before
     * '3'. Values follow name text, not the size of the number.
     */
    public static final int gray_corners_12 = 0x7f070101; // drawable:gray_corners_12
    public static final int gray_corners_3 = 0x7f070102; // drawable:gray_corners_3
    public static final int gray_corners_5 = 0x7f070103; // drawable:gray_corners_5
    public static final int gray_corners_6 = 0x7f070104; // drawable:gray_corners_6
    public static final int gray_corners_7 = 0x7f070105; // drawable:gray_corners_7
    /**
     * Entry 0x106 = 262. gray_white_corners_7 follows because "gray_g" sorts before "gray_w".
     */
    public static final int gray_gradient_btn_13 = 0x7f070106; // drawable:gray_gradient_btn_13
    public static final int gray_white_corners_7 = 0x7f070107; // drawable:gray_white_corners_7
    /**
     * The name green_bg_conrners_16_bottom is kept as declared. _bottom (0x108 = 264) sorts before
     * _top (265).
     */
    public static final int green_bg_conrners_16_bottom = 0x7f070108; // drawable:green_bg_conrners_16_bottom
    public static final int green_bg_conrners_16_top = 0x7f070109; // drawable:green_bg_conrners_16_top
    /**
     * green_bg_gradient_13, _20, _40, _8 take entries 266 to 269. Because '1' < '2' < '4' < '8',
     * _8 comes last even though it is the smallest number.
     */
    public static final int green_bg_gradient_13 = 0x7f07010a; // drawable:green_bg_gradient_13
    public static final int green_bg_gradient_20 = 0x7f07010b; // drawable:green_bg_gradient_20
    public static final int green_bg_gradient_40 = 0x7f07010c; // drawable:green_bg_gradient_40
    public static final int green_bg_gradient_8 = 0x7f07010d; // drawable:green_bg_gradient_8
    public static final int green_bg_stroke_8 = 0x7f07010e; // drawable:green_bg_stroke_8
    /**
     * Entry 0x10f = 271.
     */
    public static final int green_wx_btn_bg = 0x7f07010f; // drawable:green_wx_btn_bg
    public static final int home_navigation_color_selector = 0x7f070110; // drawable:home_navigation_color_selector
    /**
     * The ic_ names begin at entry 0x111 = 273 and end at ic_view_carousel, 0x129 = 297.
     */
    public static final int ic_back = 0x7f070111; // drawable:ic_back
    public static final int ic_cancel = 0x7f070112; // drawable:ic_cancel
    public static final int ic_clock_black_24dp = 0x7f070113; // drawable:ic_clock_black_24dp
    public static final int ic_completed = 0x7f070114; // drawable:ic_completed
    public static final int ic_download = 0x7f070115; // drawable:ic_download
    public static final int ic_download_confirm_close = 0x7f070116; // drawable:ic_download_confirm_close
    public static final int ic_framework_ui_dialog_close = 0x7f070117; // drawable:ic_framework_ui_dialog_close
    public static final int ic_keyboard_black_24dp = 0x7f070118; // drawable:ic_keyboard_black_24dp
    /**
     * ic_launcher (0x119 = 281) comes before ic_launcher_background (282) as its prefix.
     */
    public static final int ic_launcher = 0x7f070119; // drawable:ic_launcher
    public static final int ic_launcher_background = 0x7f07011a; // drawable:ic_launcher_background
    /**
     * ic_m3_ entries 283 to 285 come before ic_mtrl_ entries 286 to 289 because '3' (0x33) sorts
     * before 't' (0x74).
     */
    public static final int ic_m3_chip_check = 0x7f07011b; // drawable:ic_m3_chip_check
    public static final int ic_m3_chip_checked_circle = 0x7f07011c; // drawable:ic_m3_chip_checked_circle
    public static final int ic_m3_chip_close = 0x7f07011d; // drawable:ic_m3_chip_close
    public static final int ic_mtrl_checked_circle = 0x7f07011e; // drawable:ic_mtrl_checked_circle
    public static final int ic_mtrl_chip_checked_black = 0x7f07011f; // drawable:ic_mtrl_chip_checked_black
    public static final int ic_mtrl_chip_checked_circle = 0x7f070120; // drawable:ic_mtrl_chip_checked_circle
    public static final int ic_mtrl_chip_close_circle = 0x7f070121; // drawable:ic_mtrl_chip_close_circle
    public static final int ic_pause = 0x7f070122; // drawable:ic_pause
    public static final int ic_splash_first = 0x7f070123; // drawable:ic_splash_first
    /**
     * ic_square_blue_... (0x124 = 292), ic_square_check_... (293) and ic_square_green_... (294)
     * sort on "blue" < "check" < "green".
     */
    public static final int ic_square_blue_check_box_checked = 0x7f070124; // drawable:ic_square_blue_check_box_checked
    public static final int ic_square_check_box_unchecked = 0x7f070125; // drawable:ic_square_check_box_unchecked
    public static final int ic_square_green_check_box_checked = 0x7f070126; // drawable:ic_square_green_check_box_checked
    public static final int ic_start = 0x7f070127; // drawable:ic_start
    public static final int ic_stat_bd_notif_download = 0x7f070128; // drawable:ic_stat_bd_notif_download
    public static final int ic_view_carousel = 0x7f070129; // drawable:ic_view_carousel
    /**
     * icon_ names sort after every ic_ name: at the third character '_' (0x5F) comes before 'o'
     * (0x6F). This one is entry 0x12a = 298.
     */
    public static final int icon_audio_play = 0x7f07012a; // drawable:icon_audio_play
    public static final int icon_audio_reader_play = 0x7f07012b; // drawable:icon_audio_reader_play
    public static final int icon_audio_toast_close = 0x7f07012c; // drawable:icon_audio_toast_close
    /**
     * icon_back_* holds five colours at entries 0x12d to 0x131, 301 to 305.
     */
    public static final int icon_back_black = 0x7f07012d; // drawable:icon_back_black
    public static final int icon_back_blue = 0x7f07012e; // drawable:icon_back_blue
    public static final int icon_back_green = 0x7f07012f; // drawable:icon_back_green
    public static final int icon_back_white = 0x7f070130; // drawable:icon_back_white
    public static final int icon_back_yellow = 0x7f070131; // drawable:icon_back_yellow
    /**
     * icon_battery_empty_* holds five colours at entries 0x132 to 0x136, 306 to 310.
     */
    public static final int icon_battery_empty_black = 0x7f070132; // drawable:icon_battery_empty_black
    public static final int icon_battery_empty_blue = 0x7f070133; // drawable:icon_battery_empty_blue
    public static final int icon_battery_empty_green = 0x7f070134; // drawable:icon_battery_empty_green
    public static final int icon_battery_empty_white = 0x7f070135; // drawable:icon_battery_empty_white
    public static final int icon_battery_empty_yellow = 0x7f070136; // drawable:icon_battery_empty_yellow
    /**
     * icon_cata_bar_* holds five colours at entries 0x137 to 0x13b, 311 to 315.
     */
    public static final int icon_cata_bar_black = 0x7f070137; // drawable:icon_cata_bar_black
    public static final int icon_cata_bar_blue = 0x7f070138; // drawable:icon_cata_bar_blue
    public static final int icon_cata_bar_green = 0x7f070139; // drawable:icon_cata_bar_green
    public static final int icon_cata_bar_white = 0x7f07013a; // drawable:icon_cata_bar_white
    public static final int icon_cata_bar_yellow = 0x7f07013b; // drawable:icon_cata_bar_yellow
    public static final int icon_category_jump_white = 0x7f07013c; // drawable:icon_category_jump_white
    /**
     * icon_cover_tip_left (0x13d = 317) and _up (318) sort by 'l' before 'u'.
     */
    public static final int icon_cover_tip_left = 0x7f07013d; // drawable:icon_cover_tip_left
    public static final int icon_cover_tip_up = 0x7f07013e; // drawable:icon_cover_tip_up
    public static final int icon_error_tip = 0x7f07013f; // drawable:icon_error_tip
    /**
     * full_star (0x140 = 320) comes before half_star (321) because 'f' < 'h'.
     */
    public static final int icon_full_star_white = 0x7f070140; // drawable:icon_full_star_white
    public static final int icon_half_star_white = 0x7f070141; // drawable:icon_half_star_white
    public static final int icon_index_list_lock = 0x7f070142; // drawable:icon_index_list_lock
    public static final int icon_loading_black = 0x7f070143; // drawable:icon_loading_black
    public static final int icon_loading_white = 0x7f070144; // drawable:icon_loading_white
    /**
     * The icon_main_tab_ names run from entry 0x145 = 325 to 0x151 = 337, which is 13 constants.
     */
    public static final int icon_main_tab_cata_night = 0x7f070145; // drawable:icon_main_tab_cata_night
    public static final int icon_main_tab_cata_white = 0x7f070146; // drawable:icon_main_tab_cata_white
    public static final int icon_main_tab_day = 0x7f070147; // drawable:icon_main_tab_day
    public static final int icon_main_tab_day_white = 0x7f070148; // drawable:icon_main_tab_day_white
    /**
     * progress_black (0x149 = 329), progress_choosen (330), progress_choosen_black (331) and
     * progress_white (332) are ordered by name. "choosen" is used as spelled.
     */
    public static final int icon_main_tab_progress_black = 0x7f070149; // drawable:icon_main_tab_progress_black
    public static final int icon_main_tab_progress_choosen = 0x7f07014a; // drawable:icon_main_tab_progress_choosen
    public static final int icon_main_tab_progress_choosen_black = 0x7f07014b; // drawable:icon_main_tab_progress_choosen_black
    public static final int icon_main_tab_progress_white = 0x7f07014c; // drawable:icon_main_tab_progress_white
    /**
     * The setting variants sort black, choosen, night, normal, white (333 to 337). "night"
     * precedes "normal" because 'i' < 'o'.
     */
    public static final int icon_main_tab_setting_black = 0x7f07014d; // drawable:icon_main_tab_setting_black
    public static final int icon_main_tab_setting_choosen = 0x7f07014e; // drawable:icon_main_tab_setting_choosen
    public static final int icon_main_tab_setting_night = 0x7f07014f; // drawable:icon_main_tab_setting_night
    public static final int icon_main_tab_setting_normal = 0x7f070150; // drawable:icon_main_tab_setting_normal
    public static final int icon_main_tab_setting_white = 0x7f070151; // drawable:icon_main_tab_setting_white
    /**
     * icon_more_* takes entries 0x152 to 0x155, 338 to 341. "dark_theme" comes before "normal".
     */
    public static final int icon_more_black = 0x7f070152; // drawable:icon_more_black
    public static final int icon_more_dark_theme = 0x7f070153; // drawable:icon_more_dark_theme
    public static final int icon_more_normal = 0x7f070154; // drawable:icon_more_normal
    public static final int icon_more_normal_theme = 0x7f070155; // drawable:icon_more_normal_theme
    /**
     * icon_new_guide_left (0x156 = 342) comes before icon_new_user_guide_* because 'g' sorts
     * before 'u'.
     */
    public static final int icon_new_guide_left = 0x7f070156; // drawable:icon_new_guide_left
    public static final int icon_new_user_guide_middle = 0x7f070157; // drawable:icon_new_user_guide_middle
    public static final int icon_new_user_guide_right = 0x7f070158; // drawable:icon_new_user_guide_right
    /**
     * v_middle (0x159 = 345) comes before v_top (346), following 'm' < 't'.
     */
    public static final int icon_new_user_guide_v_middle = 0x7f070159; // drawable:icon_new_user_guide_v_middle
    public static final int icon_new_user_guide_v_top = 0x7f07015a; // drawable:icon_new_user_guide_v_top
    public static final int icon_novel_reader_source_page = 0x7f07015b; // drawable:icon_novel_reader_source_page
    public static final int icon_novel_shelf_add = 0x7f07015c; // drawable:icon_novel_shelf_add
    public static final int icon_novel_shelf_close = 0x7f07015d; // drawable:icon_novel_shelf_close
    /**
     * icon_order_* holds five colours at entries 0x15e to 0x162, 350 to 354.
     */
    public static final int icon_order_black = 0x7f07015e; // drawable:icon_order_black
    public static final int icon_order_blue = 0x7f07015f; // drawable:icon_order_blue
    public static final int icon_order_green = 0x7f070160; // drawable:icon_order_green
    public static final int icon_order_white = 0x7f070161; // drawable:icon_order_white
    public static final int icon_order_yellow = 0x7f070162; // drawable:icon_order_yellow
    public static final int icon_seek_bar = 0x7f070163; // drawable:icon_seek_bar
    public static final int icon_seek_bg = 0x7f070164; // drawable:icon_seek_bg
    /**
     * Entry 0x165 = 357. icon_tomato_back precedes icon_tomato_loading.
     */
    public static final int icon_tomato_back = 0x7f070165; // drawable:icon_tomato_back
    public static final int icon_tomato_loading = 0x7f070166; // drawable:icon_tomato_loading
    public static final int item_background = 0x7f070167; // drawable:item_background
    /**
     * item_memo_bg1 (0x168 = 360) and item_memo_bg2 (361) use single digits, so they keep numeric
     * order.
     */
    public static final int item_memo_bg1 = 0x7f070168; // drawable:item_memo_bg1
    public static final int item_memo_bg2 = 0x7f070169; // drawable:item_memo_bg2
    /**
     * ksad_ is the largest prefix group. It runs from entry 0x16a = 362 through
     * ksad_web_tip_bar_close_button at 0x232 = 562, which is 201 constants.
     */
    public static final int ksad_ad_dislike_bottom = 0x7f07016a; // drawable:ksad_ad_dislike_bottom
    public static final int ksad_ad_dislike_gray = 0x7f07016b; // drawable:ksad_ad_dislike_gray
    public static final int ksad_ad_dislike_white = 0x7f07016c; // drawable:ksad_ad_dislike_white
    public static final int ksad_ad_hand = 0x7f07016d; // drawable:ksad_ad_hand
    public static final int ksad_api_default_app_icon = 0x7f07016e; // drawable:ksad_api_default_app_icon
    public static final int ksad_arrow_left = 0x7f07016f; // drawable:ksad_arrow_left
    public static final int ksad_author_icon_bg = 0x7f070170; // drawable:ksad_author_icon_bg
    public static final int ksad_click_wave_bg = 0x7f070171; // drawable:ksad_click_wave_bg
    public static final int ksad_compliance_view_bg = 0x7f070172; // drawable:ksad_compliance_view_bg
    public static final int ksad_compliance_white_bg = 0x7f070173; // drawable:ksad_compliance_white_bg
    public static final int ksad_coupon_dialog_action_btn_bg = 0x7f070174; // drawable:ksad_coupon_dialog_action_btn_bg
    public static final int ksad_coupon_dialog_bg = 0x7f070175; // drawable:ksad_coupon_dialog_bg
    public static final int ksad_default_app_icon = 0x7f070176; // drawable:ksad_default_app_icon
    public static final int ksad_download_progress_mask_bg = 0x7f070177; // drawable:ksad_download_progress_mask_bg
    public static final int ksad_draw_bottom_bg = 0x7f070178; // drawable:ksad_draw_bottom_bg
    public static final int ksad_draw_card_close = 0x7f070179; // drawable:ksad_draw_card_close
    public static final int ksad_draw_card_white_bg = 0x7f07017a; // drawable:ksad_draw_card_white_bg
    /**
     * ksad_draw_concert_light_bg (0x17b = 379) comes before the "convert" names because 'c' < 'v'.
     * convert_light_press (380) precedes convert_light_unpress (381).
     */
    public static final int ksad_draw_concert_light_bg = 0x7f07017b; // drawable:ksad_draw_concert_light_bg
    public static final int ksad_draw_convert_light_press = 0x7f07017c; // drawable:ksad_draw_convert_light_press
    public static final int ksad_draw_convert_light_unpress = 0x7f07017d; // drawable:ksad_draw_convert_light_unpress
    public static final int ksad_draw_convert_normal_bg = 0x7f07017e; // drawable:ksad_draw_convert_normal_bg
    public static final int ksad_draw_download_progress = 0x7f07017f; // drawable:ksad_draw_download_progress
    public static final int ksad_feed_app_download_before_bg = 0x7f070180; // drawable:ksad_feed_app_download_before_bg
    public static final int ksad_feed_download_progress = 0x7f070181; // drawable:ksad_feed_download_progress
    public static final int ksad_feed_immerse_image_bg = 0x7f070182; // drawable:ksad_feed_immerse_image_bg
    public static final int ksad_feed_shake_bg = 0x7f070183; // drawable:ksad_feed_shake_bg
    public static final int ksad_ic_arrow_right = 0x7f070184; // drawable:ksad_ic_arrow_right
    public static final int ksad_ic_arrow_right_main_color = 0x7f070185; // drawable:ksad_ic_arrow_right_main_color
    /**
     * ksad_ic_clock (0x186 = 390) comes before ksad_ic_clock_grey (391) as its prefix.
     */
    public static final int ksad_ic_clock = 0x7f070186; // drawable:ksad_ic_clock
    public static final int ksad_ic_clock_grey = 0x7f070187; // drawable:ksad_ic_clock_grey
    public static final int ksad_ic_default_user_avatar = 0x7f070188; // drawable:ksad_ic_default_user_avatar
    public static final int ksad_ic_fire = 0x7f070189; // drawable:ksad_ic_fire
    public static final int ksad_ic_reflux_recommend = 0x7f07018a; // drawable:ksad_ic_reflux_recommend
    public static final int ksad_ic_rotate_line = 0x7f07018b; // drawable:ksad_ic_rotate_line
    public static final int ksad_ic_rotate_phone = 0x7f07018c; // drawable:ksad_ic_rotate_phone
    public static final int ksad_ic_shake_hand = 0x7f07018d; // drawable:ksad_ic_shake_hand
    public static final int ksad_ic_shake_phone = 0x7f07018e; // drawable:ksad_ic_shake_phone
    /**
     * Entry 0x18f = 399.
     */
    public static final int ksad_icon_auto_close = 0x7f07018f; // drawable:ksad_icon_auto_close
    public static final int ksad_install_dialog_bg = 0x7f070190; // drawable:ksad_install_dialog_bg
    public static final int ksad_install_tips_bg = 0x7f070191; // drawable:ksad_install_tips_bg
    public static final int ksad_install_tips_bottom_bg = 0x7f070192; // drawable:ksad_install_tips_bottom_bg
    public static final int ksad_install_tips_btn_install_bg = 0x7f070193; // drawable:ksad_install_tips_btn_install_bg
    public static final int ksad_install_tips_btn_install_bottom_bg = 0x7f070194; // drawable:ksad_install_tips_btn_install_bottom_bg
    public static final int ksad_install_tips_ic_close = 0x7f070195; // drawable:ksad_install_tips_ic_close
    /**
     * The ksad_interstitial_ names take entries 0x196 to 0x1a5, 406 to 421.
     */
    public static final int ksad_interstitial_actionbar_app_progress = 0x7f070196; // drawable:ksad_interstitial_actionbar_app_progress
    public static final int ksad_interstitial_btn_bg = 0x7f070197; // drawable:ksad_interstitial_btn_bg
    public static final int ksad_interstitial_btn_voice = 0x7f070198; // drawable:ksad_interstitial_btn_voice
    public static final int ksad_interstitial_btn_watch_continue_bg = 0x7f070199; // drawable:ksad_interstitial_btn_watch_continue_bg
    public static final int ksad_interstitial_close = 0x7f07019a; // drawable:ksad_interstitial_close
    public static final int ksad_interstitial_intercept_dialog_bg = 0x7f07019b; // drawable:ksad_interstitial_intercept_dialog_bg
    public static final int ksad_interstitial_left_arrow = 0x7f07019c; // drawable:ksad_interstitial_left_arrow
    public static final int ksad_interstitial_left_slide_bg = 0x7f07019d; // drawable:ksad_interstitial_left_slide_bg
    public static final int ksad_interstitial_mute = 0x7f07019e; // drawable:ksad_interstitial_mute
    public static final int ksad_interstitial_playable_timer_bg = 0x7f07019f; // drawable:ksad_interstitial_playable_timer_bg
    public static final int ksad_interstitial_right_arrow = 0x7f0701a0; // drawable:ksad_interstitial_right_arrow
    public static final int ksad_interstitial_right_slide_bg = 0x7f0701a1; // drawable:ksad_interstitial_right_slide_bg
    public static final int ksad_interstitial_toast_bg = 0x7f0701a2; // drawable:ksad_interstitial_toast_bg
    public static final int ksad_interstitial_toast_logo = 0x7f0701a3; // drawable:ksad_interstitial_toast_logo
    public static final int ksad_interstitial_unmute = 0x7f0701a4; // drawable:ksad_interstitial_unmute
    public static final int ksad_interstitial_video_play = 0x7f0701a5; // drawable:ksad_interstitial_video_play
    public static final int ksad_jinniu_light_sweep = 0x7f0701a6; // drawable:ksad_jinniu_light_sweep
    /**
     * The name ksad_ksad_reward_btn_blue_bg is kept as declared. Entry 0x1a7 = 423.
     */
    public static final int ksad_ksad_reward_btn_blue_bg = 0x7f0701a7; // drawable:ksad_ksad_reward_btn_blue_bg
    public static final int ksad_ksad_reward_follow_btn_follow_bg = 0x7f0701a8; // drawable:ksad_ksad_reward_follow_btn_follow_bg
    public static final int ksad_ksad_reward_follow_btn_follow_unchecked_bg = 0x7f0701a9; // drawable:ksad_ksad_reward_follow_btn_follow_unchecked_bg
    public static final int ksad_live_icon_corner_badge_bg = 0x7f0701aa; // drawable:ksad_live_icon_corner_badge_bg
    public static final int ksad_live_top_back = 0x7f0701ab; // drawable:ksad_live_top_back
    public static final int ksad_logo_bg_big_radius = 0x7f0701ac; // drawable:ksad_logo_bg_big_radius
    public static final int ksad_logo_gray = 0x7f0701ad; // drawable:ksad_logo_gray
    public static final int ksad_logo_white = 0x7f0701ae; // drawable:ksad_logo_white
    public static final int ksad_main_color_card_bg = 0x7f0701af; // drawable:ksad_main_color_card_bg
    public static final int ksad_message_toast_2_bg = 0x7f0701b0; // drawable:ksad_message_toast_2_bg
    public static final int ksad_message_toast_bg = 0x7f0701b1; // drawable:ksad_message_toast_bg
    public static final int ksad_native_video_duration_bg = 0x7f0701b2; // drawable:ksad_native_video_duration_bg
    /**
     * ksad_navi_back_selector (0x1b3 = 435) and ksad_navi_close_selector (436) come before
     * ksad_navigation_* (437 to 440) because '_' sorts before 'g'.
     */
    public static final int ksad_navi_back_selector = 0x7f0701b3; // drawable:ksad_navi_back_selector
    public static final int ksad_navi_close_selector = 0x7f0701b4; // drawable:ksad_navi_close_selector
    public static final int ksad_navigation_back = 0x7f0701b5; // drawable:ksad_navigation_back
    public static final int ksad_navigation_back_pressed = 0x7f0701b6; // drawable:ksad_navigation_back_pressed
    public static final int ksad_navigation_close = 0x7f0701b7; // drawable:ksad_navigation_close
    public static final int ksad_navigation_close_pressed = 0x7f0701b8; // drawable:ksad_navigation_close_pressed
    public static final int ksad_notification_control_btn_bg_checked = 0x7f0701b9; // drawable:ksad_notification_control_btn_bg_checked
    public static final int ksad_notification_control_btn_bg_unchecked = 0x7f0701ba; // drawable:ksad_notification_control_btn_bg_unchecked
    public static final int ksad_notification_default_icon = 0x7f0701bb; // drawable:ksad_notification_default_icon
    public static final int ksad_notification_install_bg = 0x7f0701bc; // drawable:ksad_notification_install_bg
    public static final int ksad_notification_progress = 0x7f0701bd; // drawable:ksad_notification_progress
    public static final int ksad_notification_small_icon = 0x7f0701be; // drawable:ksad_notification_small_icon
    public static final int ksad_page_close = 0x7f0701bf; // drawable:ksad_page_close
    /**
     * Entry 0x1c0 = 448.
     */
    public static final int ksad_photo_video_play_icon_2 = 0x7f0701c0; // drawable:ksad_photo_video_play_icon_2
    public static final int ksad_play_again_dialog_img = 0x7f0701c1; // drawable:ksad_play_again_dialog_img
    public static final int ksad_play_again_dialog_img_bg = 0x7f0701c2; // drawable:ksad_play_again_dialog_img_bg
    public static final int ksad_playable_pre_tips_bg = 0x7f0701c3; // drawable:ksad_playable_pre_tips_bg
    public static final int ksad_reflux_card_cover = 0x7f0701c4; // drawable:ksad_reflux_card_cover
    public static final int ksad_reflux_card_divider = 0x7f0701c5; // drawable:ksad_reflux_card_divider
    public static final int ksad_reflux_left_app_download_before_bg = 0x7f0701c6; // drawable:ksad_reflux_left_app_download_before_bg
    public static final int ksad_reflux_left_download_progress = 0x7f0701c7; // drawable:ksad_reflux_left_download_progress
    public static final int ksad_reflux_title_bg = 0x7f0701c8; // drawable:ksad_reflux_title_bg
    public static final int ksad_reflux_top_app_download_before_bg = 0x7f0701c9; // drawable:ksad_reflux_top_app_download_before_bg
    public static final int ksad_reflux_top_download_progress = 0x7f0701ca; // drawable:ksad_reflux_top_download_progress
    public static final int ksad_reward_apk_stars_divider = 0x7f0701cb; // drawable:ksad_reward_apk_stars_divider
    public static final int ksad_reward_apk_tags_divider = 0x7f0701cc; // drawable:ksad_reward_apk_tags_divider
    public static final int ksad_reward_call_bg = 0x7f0701cd; // drawable:ksad_reward_call_bg
    /**
     * The ksad_reward_ names start at ksad_reward_apk_stars_divider, 0x1cb = 459, and continue to
     * 0x1ec = 492.
     */
    public static final int ksad_reward_card_bg = 0x7f0701ce; // drawable:ksad_reward_card_bg
    public static final int ksad_reward_card_close = 0x7f0701cf; // drawable:ksad_reward_card_close
    public static final int ksad_reward_card_tag_bg = 0x7f0701d0; // drawable:ksad_reward_card_tag_bg
    public static final int ksad_reward_card_tag_white_bg = 0x7f0701d1; // drawable:ksad_reward_card_tag_white_bg
    public static final int ksad_reward_deep_task_icon_bg = 0x7f0701d2; // drawable:ksad_reward_deep_task_icon_bg
    public static final int ksad_reward_deep_task_view_bg = 0x7f0701d3; // drawable:ksad_reward_deep_task_view_bg
    public static final int ksad_reward_follow_add = 0x7f0701d4; // drawable:ksad_reward_follow_add
    public static final int ksad_reward_follow_arrow_down = 0x7f0701d5; // drawable:ksad_reward_follow_arrow_down
    public static final int ksad_reward_gift = 0x7f0701d6; // drawable:ksad_reward_gift
    public static final int ksad_reward_install_btn_bg = 0x7f0701d7; // drawable:ksad_reward_install_btn_bg
    public static final int ksad_reward_jinniu_close = 0x7f0701d8; // drawable:ksad_reward_jinniu_close
    public static final int ksad_reward_live_action_bottom_bg = 0x7f0701d9; // drawable:ksad_reward_live_action_bottom_bg
    public static final int ksad_reward_live_app_download_bg = 0x7f0701da; // drawable:ksad_reward_live_app_download_bg
    public static final int ksad_reward_live_download_progress = 0x7f0701db; // drawable:ksad_reward_live_download_progress
    public static final int ksad_reward_live_end_bottom_action_btn_bg = 0x7f0701dc; // drawable:ksad_reward_live_end_bottom_action_btn_bg
    public static final int ksad_reward_live_end_bottom_bg = 0x7f0701dd; // drawable:ksad_reward_live_end_bottom_bg
    public static final int ksad_reward_live_end_bottom_des_btn_bg = 0x7f0701de; // drawable:ksad_reward_live_end_bottom_des_btn_bg
    public static final int ksad_reward_open_land_page_time_bg = 0x7f0701df; // drawable:ksad_reward_open_land_page_time_bg
    public static final int ksad_reward_order_card_coupon_divider = 0x7f0701e0; // drawable:ksad_reward_order_card_coupon_divider
    /**
     * The name "origrin" is kept as declared. Entry 0x1e1 = 481.
     */
    public static final int ksad_reward_origrin_live_actionbar_bg = 0x7f0701e1; // drawable:ksad_reward_origrin_live_actionbar_bg
    public static final int ksad_reward_origrin_live_button_bg = 0x7f0701e2; // drawable:ksad_reward_origrin_live_button_bg
    public static final int ksad_reward_preload = 0x7f0701e3; // drawable:ksad_reward_preload
    public static final int ksad_reward_preview_skip_div = 0x7f0701e4; // drawable:ksad_reward_preview_skip_div
    public static final int ksad_reward_preview_skip_image = 0x7f0701e5; // drawable:ksad_reward_preview_skip_image
    public static final int ksad_reward_red_right_arrow = 0x7f0701e6; // drawable:ksad_reward_red_right_arrow
    public static final int ksad_reward_reflux_recommand = 0x7f0701e7; // drawable:ksad_reward_reflux_recommand
    public static final int ksad_reward_reflux_title_close = 0x7f0701e8; // drawable:ksad_reward_reflux_title_close
    public static final int ksad_reward_step_big_icon_forground = 0x7f0701e9; // drawable:ksad_reward_step_big_icon_forground
    public static final int ksad_reward_step_icon_bg_unchecked = 0x7f0701ea; // drawable:ksad_reward_step_icon_bg_unchecked
    public static final int ksad_reward_step_icon_checked = 0x7f0701eb; // drawable:ksad_reward_step_icon_checked
    public static final int ksad_reward_task_dialog_bg = 0x7f0701ec; // drawable:ksad_reward_task_dialog_bg
    public static final int ksad_sdk_logo = 0x7f0701ed; // drawable:ksad_sdk_logo
    /**
     * ksad_seekbar_btn_slider (0x1ee = 494) comes before _slider_gray (495) as its prefix.
     */
    public static final int ksad_seekbar_btn_slider = 0x7f0701ee; // drawable:ksad_seekbar_btn_slider
    public static final int ksad_seekbar_btn_slider_gray = 0x7f0701ef; // drawable:ksad_seekbar_btn_slider_gray
    public static final int ksad_shake_center_bg = 0x7f0701f0; // drawable:ksad_shake_center_bg
    public static final int ksad_shake_layout_bg = 0x7f0701f1; // drawable:ksad_shake_layout_bg
    public static final int ksad_shake_tips_bg = 0x7f0701f2; // drawable:ksad_shake_tips_bg
    public static final int ksad_shake_tips_icon_bg = 0x7f0701f3; // drawable:ksad_shake_tips_icon_bg
    public static final int ksad_skip_view_bg = 0x7f0701f4; // drawable:ksad_skip_view_bg
    public static final int ksad_splash_actionbar_bg = 0x7f0701f5; // drawable:ksad_splash_actionbar_bg
    public static final int ksad_splash_bg_slide = 0x7f0701f6; // drawable:ksad_splash_bg_slide
    public static final int ksad_splash_endcard_btn_bg = 0x7f0701f7; // drawable:ksad_splash_endcard_btn_bg
    public static final int ksad_splash_endcard_close = 0x7f0701f8; // drawable:ksad_splash_endcard_close
    public static final int ksad_splash_endcard_close_bg = 0x7f0701f9; // drawable:ksad_splash_endcard_close_bg
    public static final int ksad_splash_endcard_giftbox = 0x7f0701fa; // drawable:ksad_splash_endcard_giftbox
    public static final int ksad_splash_endcard_title = 0x7f0701fb; // drawable:ksad_splash_endcard_title
    public static final int ksad_splash_float_white_bg = 0x7f0701fc; // drawable:ksad_splash_float_white_bg
    public static final int ksad_splash_hand = 0x7f0701fd; // drawable:ksad_splash_hand
    /**
     * The hand variants lb (0x1fe = 510), lt (511), rb (0x200 = 512) and rt (513) cross the 0x1ff
     * to 0x200 boundary while still rising by one.
     */
    public static final int ksad_splash_hand_lb = 0x7f0701fe; // drawable:ksad_splash_hand_lb
    public static final int ksad_splash_hand_lt = 0x7f0701ff; // drawable:ksad_splash_hand_lt
    public static final int ksad_splash_hand_rb = 0x7f070200; // drawable:ksad_splash_hand_rb
    public static final int ksad_splash_hand_rt = 0x7f070201; // drawable:ksad_splash_hand_rt
    public static final int ksad_splash_logo = 0x7f070202; // drawable:ksad_splash_logo
    public static final int ksad_splash_logo_bg = 0x7f070203; // drawable:ksad_splash_logo_bg
    /**
     * Each mute name comes before its _pressed variant: mute (0x204 = 516), mute_pressed (517),
     * then unmute (520) and unmute_pressed (521).
     */
    public static final int ksad_splash_mute = 0x7f070204; // drawable:ksad_splash_mute
    public static final int ksad_splash_mute_pressed = 0x7f070205; // drawable:ksad_splash_mute_pressed
    public static final int ksad_splash_side_bg = 0x7f070206; // drawable:ksad_splash_side_bg
    public static final int ksad_splash_sound_selector = 0x7f070207; // drawable:ksad_splash_sound_selector
    public static final int ksad_splash_unmute = 0x7f070208; // drawable:ksad_splash_unmute
    public static final int ksad_splash_unmute_pressed = 0x7f070209; // drawable:ksad_splash_unmute_pressed
    public static final int ksad_splash_vplus_close = 0x7f07020a; // drawable:ksad_splash_vplus_close
    public static final int ksad_split_mini_video_close_btn = 0x7f07020b; // drawable:ksad_split_mini_video_close_btn
    /**
     * ksad_star_checked (0x20c = 524), _half (525) and _unchecked (526) sort as 'c' < 'h' < 'u'.
     */
    public static final int ksad_star_checked = 0x7f07020c; // drawable:ksad_star_checked
    public static final int ksad_star_half = 0x7f07020d; // drawable:ksad_star_half
    public static final int ksad_star_unchecked = 0x7f07020e; // drawable:ksad_star_unchecked
    public static final int ksad_tips_card_bg = 0x7f07020f; // drawable:ksad_tips_card_bg
    public static final int ksad_toast_corner_bg = 0x7f070210; // drawable:ksad_toast_corner_bg
    public static final int ksad_toast_text = 0x7f070211; // drawable:ksad_toast_text
    public static final int ksad_video_actionbar_app_progress = 0x7f070212; // drawable:ksad_video_actionbar_app_progress
    public static final int ksad_video_actionbar_cover_bg = 0x7f070213; // drawable:ksad_video_actionbar_cover_bg
    public static final int ksad_video_actionbar_cover_normal = 0x7f070214; // drawable:ksad_video_actionbar_cover_normal
    public static final int ksad_video_actionbar_cover_pressed = 0x7f070215; // drawable:ksad_video_actionbar_cover_pressed
    public static final int ksad_video_actionbar_h5_bg = 0x7f070216; // drawable:ksad_video_actionbar_h5_bg
    /**
     * _12, _16 and _20 have equal width, so text order matches numeric order at entries 0x217 to
     * 0x219, 535 to 537.
     */
    public static final int ksad_video_app_12_bg = 0x7f070217; // drawable:ksad_video_app_12_bg
    public static final int ksad_video_app_16_bg = 0x7f070218; // drawable:ksad_video_app_16_bg
    public static final int ksad_video_app_20_bg = 0x7f070219; // drawable:ksad_video_app_20_bg
    public static final int ksad_video_btn_bg = 0x7f07021a; // drawable:ksad_video_btn_bg
    public static final int ksad_video_closedialog_bg = 0x7f07021b; // drawable:ksad_video_closedialog_bg
    public static final int ksad_video_install_bg = 0x7f07021c; // drawable:ksad_video_install_bg
    /**
     * _165 (0x21d = 541) and _176 (542) have equal width, so they keep numeric order.
     */
    public static final int ksad_video_play_165 = 0x7f07021d; // drawable:ksad_video_play_165
    public static final int ksad_video_play_176 = 0x7f07021e; // drawable:ksad_video_play_176
    public static final int ksad_video_player_back_btn = 0x7f07021f; // drawable:ksad_video_player_back_btn
    public static final int ksad_video_player_exit_fullscreen_btn = 0x7f070220; // drawable:ksad_video_player_exit_fullscreen_btn
    public static final int ksad_video_player_fullscreen_btn = 0x7f070221; // drawable:ksad_video_player_fullscreen_btn
    public static final int ksad_video_player_pause_btn = 0x7f070222; // drawable:ksad_video_player_pause_btn
    public static final int ksad_video_player_pause_center = 0x7f070223; // drawable:ksad_video_player_pause_center
    public static final int ksad_video_player_play_btn = 0x7f070224; // drawable:ksad_video_player_play_btn
    public static final int ksad_video_progress = 0x7f070225; // drawable:ksad_video_progress
    public static final int ksad_video_progress_normal = 0x7f070226; // drawable:ksad_video_progress_normal
    public static final int ksad_video_reward_deep_task_icon = 0x7f070227; // drawable:ksad_video_reward_deep_task_icon
    public static final int ksad_video_reward_icon = 0x7f070228; // drawable:ksad_video_reward_icon
    public static final int ksad_video_skip_icon = 0x7f070229; // drawable:ksad_video_skip_icon
    public static final int ksad_video_sound_close = 0x7f07022a; // drawable:ksad_video_sound_close
    public static final int ksad_video_sound_open = 0x7f07022b; // drawable:ksad_video_sound_open
    public static final int ksad_video_sound_selector = 0x7f07022c; // drawable:ksad_video_sound_selector
    /**
     * ksad_web_exit_intercept_* takes entries 0x22d to 0x22f, 557 to 559: dialog, negative,
     * positive.
     */
    public static final int ksad_web_exit_intercept_dialog_bg = 0x7f07022d; // drawable:ksad_web_exit_intercept_dialog_bg
    public static final int ksad_web_exit_intercept_negative_btn_bg = 0x7f07022e; // drawable:ksad_web_exit_intercept_negative_btn_bg
    public static final int ksad_web_exit_intercept_positive_btn_bg = 0x7f07022f; // drawable:ksad_web_exit_intercept_positive_btn_bg
    public static final int ksad_web_reward_task_img = 0x7f070230; // drawable:ksad_web_reward_task_img
    public static final int ksad_web_reward_task_text_bg = 0x7f070231; // drawable:ksad_web_reward_task_text_bg
    public static final int ksad_web_tip_bar_close_button = 0x7f070232; // drawable:ksad_web_tip_bar_close_button
    /**
     * Entry 0x233 = 563, the first name after the 201-constant ksad_ group.
     */
    public static final int list_bg = 0x7f070233; // drawable:list_bg
    public static final int list_view_thumb_white = 0x7f070234; // drawable:list_view_thumb_white
    /**
     * m3_ names take entries 0x235 to 0x23c, 565 to 572. They sort before material_ because '3'
     * (0x33) comes before 'a' (0x61).
     */
    public static final int m3_appbar_background = 0x7f070235; // drawable:m3_appbar_background
    public static final int m3_popupmenu_background_overlay = 0x7f070236; // drawable:m3_popupmenu_background_overlay
    public static final int m3_radiobutton_ripple = 0x7f070237; // drawable:m3_radiobutton_ripple
    public static final int m3_selection_control_ripple = 0x7f070238; // drawable:m3_selection_control_ripple
    public static final int m3_tabs_background = 0x7f070239; // drawable:m3_tabs_background
    public static final int m3_tabs_line_indicator = 0x7f07023a; // drawable:m3_tabs_line_indicator
    public static final int m3_tabs_rounded_line_indicator = 0x7f07023b; // drawable:m3_tabs_rounded_line_indicator
    public static final int m3_tabs_transparent_background = 0x7f07023c; // drawable:m3_tabs_transparent_background
    /**
     * The material_ names take entries 0x23d to 0x246, 573 to 582, which is 10 constants.
     */
    public static final int material_cursor_drawable = 0x7f07023d; // drawable:material_cursor_drawable
    public static final int material_ic_calendar_black_24dp = 0x7f07023e; // drawable:material_ic_calendar_black_24dp
    public static final int material_ic_clear_black_24dp = 0x7f07023f; // drawable:material_ic_clear_black_24dp
    public static final int material_ic_edit_black_24dp = 0x7f070240; // drawable:material_ic_edit_black_24dp
    /**
     * The keyboard arrows run left (0x241 = 577), next, previous, right (580). This is
     * alphabetical order, not screen order.
     */
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f070241; // drawable:material_ic_keyboard_arrow_left_black_24dp
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f070242; // drawable:material_ic_keyboard_arrow_next_black_24dp
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070243; // drawable:material_ic_keyboard_arrow_previous_black_24dp
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f070244; // drawable:material_ic_keyboard_arrow_right_black_24dp
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f070245; // drawable:material_ic_menu_arrow_down_black_24dp
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f070246; // drawable:material_ic_menu_arrow_up_black_24dp
    /**
     * me_level_bg (0x247 = 583) sorts after every material_ name because 'e' comes after 'a' at
     * the second character.
     */
    public static final int me_level_bg = 0x7f070247; // drawable:me_level_bg
    public static final int mob_adicon_2x = 0x7f070248; // drawable:mob_adicon_2x
    /**
     * mtrl_ names take entries 0x249 to 0x252, 585 to 594. They sort after mob_ because 'o' < 't'.
     */
    public static final int mtrl_dialog_background = 0x7f070249; // drawable:mtrl_dialog_background
    public static final int mtrl_dropdown_arrow = 0x7f07024a; // drawable:mtrl_dropdown_arrow
    public static final int mtrl_ic_arrow_drop_down = 0x7f07024b; // drawable:mtrl_ic_arrow_drop_down
    public static final int mtrl_ic_arrow_drop_up = 0x7f07024c; // drawable:mtrl_ic_arrow_drop_up
    public static final int mtrl_ic_cancel = 0x7f07024d; // drawable:mtrl_ic_cancel
    public static final int mtrl_ic_error = 0x7f07024e; // drawable:mtrl_ic_error
    public static final int mtrl_navigation_bar_item_background = 0x7f07024f; // drawable:mtrl_navigation_bar_item_background
    public static final int mtrl_popupmenu_background = 0x7f070250; // drawable:mtrl_popupmenu_background
    public static final int mtrl_popupmenu_background_overlay = 0x7f070251; // drawable:mtrl_popupmenu_background_overlay
    public static final int mtrl_tabs_default_indicator = 0x7f070252; // drawable:mtrl_tabs_default_indicator
    public static final int native_reader_icon_tip_add_shelf = 0x7f070253; // drawable:native_reader_icon_tip_add_shelf
    public static final int navigation_empty_icon = 0x7f070254; // drawable:navigation_empty_icon
    public static final int new_bg_logo = 0x7f070255; // drawable:new_bg_logo
    /**
     * notification_ names take entries 0x256 to 0x260, 598 to 608, which is 11 constants.
     */
    public static final int notification_action_background = 0x7f070256; // drawable:notification_action_background
    /**
     * notification_bg (0x257 = 599) comes before _bg_low (600), _bg_low_normal (601),
     * _bg_low_pressed (602), _bg_normal (603) and _bg_normal_pressed (604). Each shorter prefix
     * precedes its longer forms.
     */
    public static final int notification_bg = 0x7f070257; // drawable:notification_bg
    public static final int notification_bg_low = 0x7f070258; // drawable:notification_bg_low
    public static final int notification_bg_low_normal = 0x7f070259; // drawable:notification_bg_low_normal
    public static final int notification_bg_low_pressed = 0x7f07025a; // drawable:notification_bg_low_pressed
    public static final int notification_bg_normal = 0x7f07025b; // drawable:notification_bg_normal
    public static final int notification_bg_normal_pressed = 0x7f07025c; // drawable:notification_bg_normal_pressed
    public static final int notification_icon_background = 0x7f07025d; // drawable:notification_icon_background
    public static final int notification_template_icon_bg = 0x7f07025e; // drawable:notification_template_icon_bg
    public static final int notification_template_icon_low_bg = 0x7f07025f; // drawable:notification_template_icon_low_bg
    public static final int notification_tile_bg = 0x7f070260; // drawable:notification_tile_bg
    /**
     * notify_panel_... (0x261 = 609) follows notification_ because 'i' sorts before 'y' at the
     * sixth character.
     */
    public static final int notify_panel_notification_icon_bg = 0x7f070261; // drawable:notify_panel_notification_icon_bg
    /**
     * novel_ names take entries 0x262 to 0x268, 610 to 616.
     */
    public static final int novel_book_cover_place_holder = 0x7f070262; // drawable:novel_book_cover_place_holder
    public static final int novel_channel_dialog_bg = 0x7f070263; // drawable:novel_channel_dialog_bg
    public static final int novel_channel_dialog_cancel_bg = 0x7f070264; // drawable:novel_channel_dialog_cancel_bg
    public static final int novel_channel_dialog_confirm_bg = 0x7f070265; // drawable:novel_channel_dialog_confirm_bg
    public static final int novel_page_ad_arrow = 0x7f070266; // drawable:novel_page_ad_arrow
    public static final int novel_reader_tips_wording_bg = 0x7f070267; // drawable:novel_reader_tips_wording_bg
    public static final int novel_watch_ad_btn_bg = 0x7f070268; // drawable:novel_watch_ad_btn_bg
    public static final int orange_yellow_corner_bg = 0x7f070269; // drawable:orange_yellow_corner_bg
    /**
     * Entry 0x26a = 618.
     */
    public static final int pink_bg = 0x7f07026a; // drawable:pink_bg
    public static final int progress_bg = 0x7f07026b; // drawable:progress_bg
    public static final int progress_circle_yellow = 0x7f07026c; // drawable:progress_circle_yellow
    /**
     * qing_corner_20 (0x26d = 621) and qing_white_gradient_bg (622) come before qingse_* (623,
     * 624) because '_' sorts before 's'.
     */
    public static final int qing_corner_20 = 0x7f07026d; // drawable:qing_corner_20
    public static final int qing_white_gradient_bg = 0x7f07026e; // drawable:qing_white_gradient_bg
    public static final int qingse_bg_gradient = 0x7f07026f; // drawable:qingse_bg_gradient
    public static final int qingse_btn_gradient = 0x7f070270; // drawable:qingse_btn_gradient
    /**
     * Entry 0x271 = 625. The three reader_ names take 625 to 627.
     */
    public static final int reader_dialog_seek_hint = 0x7f070271; // drawable:reader_dialog_seek_hint
    public static final int reader_lib_icon_auto_read = 0x7f070272; // drawable:reader_lib_icon_auto_read
    public static final int reader_lib_icon_back = 0x7f070273; // drawable:reader_lib_icon_back
    public static final int red_gradient_btn_13 = 0x7f070274; // drawable:red_gradient_btn_13
    public static final int red_tag_bg = 0x7f070275; // drawable:red_tag_bg
    public static final int red_yellow_bg_8 = 0x7f070276; // drawable:red_yellow_bg_8
    public static final int rewarded_gift = 0x7f070277; // drawable:rewarded_gift
    public static final int rewarded_toast_bg = 0x7f070278; // drawable:rewarded_toast_bg
    public static final int rewarded_view_bg = 0x7f070279; // drawable:rewarded_view_bg
    /**
     * Entry 0x27a = 634.
     */
    public static final int rldownload_square_bg_gray = 0x7f07027a; // drawable:rldownload_square_bg_gray
    public static final int safe_list_bg_corners = 0x7f07027b; // drawable:safe_list_bg_corners
    /**
     * seek_bar_auto_read_white (0x27c = 636) comes before the progress and thumb groups because
     * 'a' < 'p' < 't'.
     */
    public static final int seek_bar_auto_read_white = 0x7f07027c; // drawable:seek_bar_auto_read_white
    public static final int seek_bar_progress_black = 0x7f07027d; // drawable:seek_bar_progress_black
    public static final int seek_bar_progress_blue = 0x7f07027e; // drawable:seek_bar_progress_blue
    public static final int seek_bar_progress_green = 0x7f07027f; // drawable:seek_bar_progress_green
    public static final int seek_bar_progress_white = 0x7f070280; // drawable:seek_bar_progress_white
    /**
     * seek_bar_progress_white_mini (0x281 = 641) sits between _white (640) and _yellow (642), so
     * this colour group has six entries instead of five.
     */
    public static final int seek_bar_progress_white_mini = 0x7f070281; // drawable:seek_bar_progress_white_mini
    public static final int seek_bar_progress_yellow = 0x7f070282; // drawable:seek_bar_progress_yellow
    /**
     * seek_bar_thumb_* holds five colours at entries 0x283 to 0x287, 643 to 647.
     */
    public static final int seek_bar_thumb_black = 0x7f070283; // drawable:seek_bar_thumb_black
    public static final int seek_bar_thumb_blue = 0x7f070284; // drawable:seek_bar_thumb_blue
    public static final int seek_bar_thumb_green = 0x7f070285; // drawable:seek_bar_thumb_green
    public static final int seek_bar_thumb_white = 0x7f070286; // drawable:seek_bar_thumb_white
    public static final int seek_bar_thumb_yellow = 0x7f070287; // drawable:seek_bar_thumb_yellow
    /**
     * seekbar_progress_drawable (0x288 = 648) follows every seek_bar_ name because '_' (0x5F)
     * sorts before 'b' (0x62).
     */
    public static final int seekbar_progress_drawable = 0x7f070288; // drawable:seekbar_progress_drawable
    /**
     * sig_ names take entries 0x289 to 0x299, 649 to 665, which is 17 constants.
     */
    public static final int sig_cta_bg = 0x7f070289; // drawable:sig_cta_bg
    public static final int sig_dislike_layout_background = 0x7f07028a; // drawable:sig_dislike_layout_background
    public static final int sig_dislike_suggest_ev = 0x7f07028b; // drawable:sig_dislike_suggest_ev
    public static final int sig_image_shake = 0x7f07028c; // drawable:sig_image_shake
    /**
     * sig_image_video_back_left (0x28d = 653) comes before back_left_black (654) as its prefix,
     * and both come before back_right (655).
     */
    public static final int sig_image_video_back_left = 0x7f07028d; // drawable:sig_image_video_back_left
    public static final int sig_image_video_back_left_black = 0x7f07028e; // drawable:sig_image_video_back_left_black
    public static final int sig_image_video_back_right = 0x7f07028f; // drawable:sig_image_video_back_right
    public static final int sig_image_video_background_block = 0x7f070290; // drawable:sig_image_video_background_block
    public static final int sig_image_video_background_white = 0x7f070291; // drawable:sig_image_video_background_white
    public static final int sig_image_video_fullscreen = 0x7f070292; // drawable:sig_image_video_fullscreen
    public static final int sig_image_video_mute = 0x7f070293; // drawable:sig_image_video_mute
    public static final int sig_image_video_play = 0x7f070294; // drawable:sig_image_video_play
    public static final int sig_image_video_replay = 0x7f070295; // drawable:sig_image_video_replay
    public static final int sig_image_video_small = 0x7f070296; // drawable:sig_image_video_small
    public static final int sig_image_video_unmute = 0x7f070297; // drawable:sig_image_video_unmute
    public static final int sig_shake_layout_background = 0x7f070298; // drawable:sig_shake_layout_background
    public static final int sig_video_bottom_progress = 0x7f070299; // drawable:sig_video_bottom_progress
    /**
     * sign_ names (0x29a to 0x29d, 666 to 669) come after sig_ because '_' (0x5F) sorts before 'n'
     * (0x6E).
     */
    public static final int sign_btn_bg = 0x7f07029a; // drawable:sign_btn_bg
    public static final int sign_item_bg = 0x7f07029b; // drawable:sign_item_bg
    public static final int sign_item_corner_top = 0x7f07029c; // drawable:sign_item_corner_top
    public static final int sign_item_white_12 = 0x7f07029d; // drawable:sign_item_white_12
    /**
     * Entry 0x29e = 670.
     */
    public static final int sleep_bg = 0x7f07029e; // drawable:sleep_bg
    public static final int sliding_back_shadow = 0x7f07029f; // drawable:sliding_back_shadow
    public static final int step_red_packet_progress_bg = 0x7f0702a0; // drawable:step_red_packet_progress_bg
    public static final int tab_red_circle = 0x7f0702a1; // drawable:tab_red_circle
    /**
     * test_custom_background (0x2a2 = 674) and test_level_drawable (675) are ordered by 'c' < 'l'.
     */
    public static final int test_custom_background = 0x7f0702a2; // drawable:test_custom_background
    public static final int test_level_drawable = 0x7f0702a3; // drawable:test_level_drawable
    /**
     * textview2_bg (0x2a4 = 676) comes before textview_bg (677) because '2' (0x32) sorts before
     * '_' (0x5F).
     */
    public static final int textview2_bg = 0x7f0702a4; // drawable:textview2_bg
    public static final int textview_bg = 0x7f0702a5; // drawable:textview_bg
    public static final int theme_bg = 0x7f0702a6; // drawable:theme_bg
    public static final int theme_gradient_bg = 0x7f0702a7; // drawable:theme_gradient_bg
    /**
     * tip_toast (0x2a8 = 680) comes before tip_toast_bg (681) as its prefix.
     */
    public static final int tip_toast = 0x7f0702a8; // drawable:tip_toast
    public static final int tip_toast_bg = 0x7f0702a9; // drawable:tip_toast_bg
    public static final int toast_audio_left = 0x7f0702aa; // drawable:toast_audio_left
    public static final int toast_audio_right = 0x7f0702ab; // drawable:toast_audio_right
    public static final int toast_component_bottom = 0x7f0702ac; // drawable:toast_component_bottom
    /**
     * tooltip_frame_dark (0x2ad = 685) and _light (686) follow the dark-before-light order.
     */
    public static final int tooltip_frame_dark = 0x7f0702ad; // drawable:tooltip_frame_dark
    public static final int tooltip_frame_light = 0x7f0702ae; // drawable:tooltip_frame_light
    /**
     * tp_ names take entries 0x2af to 0x2ba, 687 to 698, which is 12 constants.
     */
    public static final int tp_adx_close_bg = 0x7f0702af; // drawable:tp_adx_close_bg
    /**
     * tp_adx_close_n (0x2b0 = 688) and _p (689) follow tp_adx_close_bg because 'b' < 'n' < 'p'.
     */
    public static final int tp_adx_close_n = 0x7f0702b0; // drawable:tp_adx_close_n
    public static final int tp_adx_close_p = 0x7f0702b1; // drawable:tp_adx_close_p
    public static final int tp_bg_bottom_clickbtn = 0x7f0702b2; // drawable:tp_bg_bottom_clickbtn
    public static final int tp_bg_countdown = 0x7f0702b3; // drawable:tp_bg_countdown
    public static final int tp_icon = 0x7f0702b4; // drawable:tp_icon
    public static final int tp_inner_ad_privacy = 0x7f0702b5; // drawable:tp_inner_ad_privacy
    public static final int tp_inner_btn_bg_pressed = 0x7f0702b6; // drawable:tp_inner_btn_bg_pressed
    public static final int tp_inner_btn_close_pressed = 0x7f0702b7; // drawable:tp_inner_btn_close_pressed
    public static final int tp_inner_btn_skip_pressed = 0x7f0702b8; // drawable:tp_inner_btn_skip_pressed
    public static final int tp_inner_video_mute = 0x7f0702b9; // drawable:tp_inner_video_mute
    public static final int tp_inner_video_no_mute = 0x7f0702ba; // drawable:tp_inner_video_no_mute
    /**
     * tt_appdownloader_ names take entries 0x2bb to 0x2c1, 699 to 705. They come before
     * ttdownloader_ because '_' sorts before 'd'.
     */
    public static final int tt_appdownloader_action_bg = 0x7f0702bb; // drawable:tt_appdownloader_action_bg
    public static final int tt_appdownloader_action_new_bg = 0x7f0702bc; // drawable:tt_appdownloader_action_new_bg
    public static final int tt_appdownloader_ad_detail_download_progress = 0x7f0702bd; // drawable:tt_appdownloader_ad_detail_download_progress
    public static final int tt_appdownloader_detail_download_success_bg = 0x7f0702be; // drawable:tt_appdownloader_detail_download_success_bg
    public static final int tt_appdownloader_download_progress_bar_horizontal = 0x7f0702bf; // drawable:tt_appdownloader_download_progress_bar_horizontal
    public static final int tt_appdownloader_download_progress_bar_horizontal_new = 0x7f0702c0; // drawable:tt_appdownloader_download_progress_bar_horizontal_new
    public static final int tt_appdownloader_download_progress_bar_horizontal_night = 0x7f0702c1; // drawable:tt_appdownloader_download_progress_bar_horizontal_night
    /**
     * ttdownloader_ names take entries 0x2c2 to 0x2cc, 706 to 716. They come before ttdp_ because
     * 'o' < 'p' at the fourth character.
     */
    public static final int ttdownloader_bg_appinfo_btn = 0x7f0702c2; // drawable:ttdownloader_bg_appinfo_btn
    public static final int ttdownloader_bg_appinfo_dialog = 0x7f0702c3; // drawable:ttdownloader_bg_appinfo_dialog
    public static final int ttdownloader_bg_button_blue_corner = 0x7f0702c4; // drawable:ttdownloader_bg_button_blue_corner
    public static final int ttdownloader_bg_kllk_btn1 = 0x7f0702c5; // drawable:ttdownloader_bg_kllk_btn1
    public static final int ttdownloader_bg_kllk_btn2 = 0x7f0702c6; // drawable:ttdownloader_bg_kllk_btn2
    public static final int ttdownloader_bg_transparent = 0x7f0702c7; // drawable:ttdownloader_bg_transparent
    public static final int ttdownloader_bg_white_corner = 0x7f0702c8; // drawable:ttdownloader_bg_white_corner
    public static final int ttdownloader_dash_line = 0x7f0702c9; // drawable:ttdownloader_dash_line
    public static final int ttdownloader_icon_back_arrow = 0x7f0702ca; // drawable:ttdownloader_icon_back_arrow
    public static final int ttdownloader_icon_download = 0x7f0702cb; // drawable:ttdownloader_icon_download
    public static final int ttdownloader_icon_yes = 0x7f0702cc; // drawable:ttdownloader_icon_yes
    /**
     * ttdp_ names run from entry 0x2cd = 717 to 0x33a = 826, which is 110 constants.
     */
    public static final int ttdp_ad_close = 0x7f0702cd; // drawable:ttdp_ad_close
    public static final int ttdp_ad_play = 0x7f0702ce; // drawable:ttdp_ad_play
    /**
     * ttdp_back (0x2cf = 719) comes before ttdp_back1 (720) as its prefix. ttdp_close and
     * ttdp_close1 further down follow the same rule.
     */
    public static final int ttdp_back = 0x7f0702cf; // drawable:ttdp_back
    public static final int ttdp_back1 = 0x7f0702d0; // drawable:ttdp_back1
    public static final int ttdp_background_banner_title = 0x7f0702d1; // drawable:ttdp_background_banner_title
    public static final int ttdp_background_bubble = 0x7f0702d2; // drawable:ttdp_background_bubble
    public static final int ttdp_background_empty_card = 0x7f0702d3; // drawable:ttdp_background_empty_card
    public static final int ttdp_background_grid_card = 0x7f0702d4; // drawable:ttdp_background_grid_card
    public static final int ttdp_background_privacy_dialog = 0x7f0702d5; // drawable:ttdp_background_privacy_dialog
    public static final int ttdp_background_push = 0x7f0702d6; // drawable:ttdp_background_push
    public static final int ttdp_background_search = 0x7f0702d7; // drawable:ttdp_background_search
    public static final int ttdp_background_search_word = 0x7f0702d8; // drawable:ttdp_background_search_word
    public static final int ttdp_browser_progress_style = 0x7f0702d9; // drawable:ttdp_browser_progress_style
    public static final int ttdp_close = 0x7f0702da; // drawable:ttdp_close
    public static final int ttdp_close1 = 0x7f0702db; // drawable:ttdp_close1
    public static final int ttdp_comment = 0x7f0702dc; // drawable:ttdp_comment
    public static final int ttdp_detail_video_ad_text_bg = 0x7f0702dd; // drawable:ttdp_detail_video_ad_text_bg
    public static final int ttdp_dislike_arrow_down_popup = 0x7f0702de; // drawable:ttdp_dislike_arrow_down_popup
    public static final int ttdp_dislike_arrow_up_popup = 0x7f0702df; // drawable:ttdp_dislike_arrow_up_popup
    public static final int ttdp_dislike_dialog_bg = 0x7f0702e0; // drawable:ttdp_dislike_dialog_bg
    public static final int ttdp_dislike_item_icon = 0x7f0702e1; // drawable:ttdp_dislike_item_icon
    public static final int ttdp_down = 0x7f0702e2; // drawable:ttdp_down
    public static final int ttdp_draw_item_ringtone_title_bg = 0x7f0702e3; // drawable:ttdp_draw_item_ringtone_title_bg
    public static final int ttdp_draw_item_video_ad_big_card_bg = 0x7f0702e4; // drawable:ttdp_draw_item_video_ad_big_card_bg
    public static final int ttdp_draw_item_video_ad_btn_bg = 0x7f0702e5; // drawable:ttdp_draw_item_video_ad_btn_bg
    public static final int ttdp_draw_item_video_ad_btn_bg_blue = 0x7f0702e6; // drawable:ttdp_draw_item_video_ad_btn_bg_blue
    public static final int ttdp_draw_item_video_ad_small_card_bg = 0x7f0702e7; // drawable:ttdp_draw_item_video_ad_small_card_bg
    public static final int ttdp_draw_progress = 0x7f0702e8; // drawable:ttdp_draw_progress
    public static final int ttdp_draw_progress_blue = 0x7f0702e9; // drawable:ttdp_draw_progress_blue
    public static final int ttdp_draw_progress_drag = 0x7f0702ea; // drawable:ttdp_draw_progress_drag
    public static final int ttdp_draw_progress_drag_blue = 0x7f0702eb; // drawable:ttdp_draw_progress_drag_blue
    public static final int ttdp_draw_share_layout_bg = 0x7f0702ec; // drawable:ttdp_draw_share_layout_bg
    public static final int ttdp_draw_thumb_dragged = 0x7f0702ed; // drawable:ttdp_draw_thumb_dragged
    public static final int ttdp_draw_thumb_normal = 0x7f0702ee; // drawable:ttdp_draw_thumb_normal
    /**
     * ttdp_emoji_106 (0x2ef = 751), _28, _52, _65 and _96 (755) sort by first digit 1 < 2 < 5 < 6
     * < 9, so 106 comes first despite being the largest number.
     */
    public static final int ttdp_emoji_106 = 0x7f0702ef; // drawable:ttdp_emoji_106
    public static final int ttdp_emoji_28 = 0x7f0702f0; // drawable:ttdp_emoji_28
    public static final int ttdp_emoji_52 = 0x7f0702f1; // drawable:ttdp_emoji_52
    public static final int ttdp_emoji_65 = 0x7f0702f2; // drawable:ttdp_emoji_65
    public static final int ttdp_emoji_96 = 0x7f0702f3; // drawable:ttdp_emoji_96
    public static final int ttdp_enter_live = 0x7f0702f4; // drawable:ttdp_enter_live
    /**
     * The name ttdp_gird_divider is kept as declared. At 0x2f5 = 757 it comes before
     * ttdp_grid_dislike (758) because 'i' < 'r'.
     */
    public static final int ttdp_gird_divider = 0x7f0702f5; // drawable:ttdp_gird_divider
    public static final int ttdp_grid_dislike = 0x7f0702f6; // drawable:ttdp_grid_dislike
    public static final int ttdp_grid_item_bg = 0x7f0702f7; // drawable:ttdp_grid_item_bg
    public static final int ttdp_guide_arrow = 0x7f0702f8; // drawable:ttdp_guide_arrow
    public static final int ttdp_guide_hand = 0x7f0702f9; // drawable:ttdp_guide_hand
    public static final int ttdp_head = 0x7f0702fa; // drawable:ttdp_head
    public static final int ttdp_icon_like = 0x7f0702fb; // drawable:ttdp_icon_like
    public static final int ttdp_layer_bottom_progress = 0x7f0702fc; // drawable:ttdp_layer_bottom_progress
    /**
     * ttdp_like (0x2fd = 765) comes before ttdp_like_big (766) and ttdp_like_yes (767) as their
     * prefix.
     */
    public static final int ttdp_like = 0x7f0702fd; // drawable:ttdp_like
    public static final int ttdp_like_big = 0x7f0702fe; // drawable:ttdp_like_big
    public static final int ttdp_like_yes = 0x7f0702ff; // drawable:ttdp_like_yes
    /**
     * Entry 0x300 = 768, where the entry index crosses into a new 256-wide block.
     */
    public static final int ttdp_loading_light = 0x7f070300; // drawable:ttdp_loading_light
    public static final int ttdp_logo_pangle = 0x7f070301; // drawable:ttdp_logo_pangle
    public static final int ttdp_more_left = 0x7f070302; // drawable:ttdp_more_left
    public static final int ttdp_music_avatar_default = 0x7f070303; // drawable:ttdp_music_avatar_default
    public static final int ttdp_music_bk = 0x7f070304; // drawable:ttdp_music_bk
    /**
     * ttdp_music_note1 to note3 take entries 0x305 to 0x307, 773 to 775.
     */
    public static final int ttdp_music_note1 = 0x7f070305; // drawable:ttdp_music_note1
    public static final int ttdp_music_note2 = 0x7f070306; // drawable:ttdp_music_note2
    public static final int ttdp_music_note3 = 0x7f070307; // drawable:ttdp_music_note3
    public static final int ttdp_news_dislike = 0x7f070308; // drawable:ttdp_news_dislike
    public static final int ttdp_news_error_image = 0x7f070309; // drawable:ttdp_news_error_image
    public static final int ttdp_news_favor = 0x7f07030a; // drawable:ttdp_news_favor
    public static final int ttdp_news_item_bg = 0x7f07030b; // drawable:ttdp_news_item_bg
    public static final int ttdp_news_like = 0x7f07030c; // drawable:ttdp_news_like
    public static final int ttdp_news_list_video_play = 0x7f07030d; // drawable:ttdp_news_list_video_play
    public static final int ttdp_news_related_video_duration_bg = 0x7f07030e; // drawable:ttdp_news_related_video_duration_bg
    public static final int ttdp_news_share = 0x7f07030f; // drawable:ttdp_news_share
    public static final int ttdp_news_toast_bg = 0x7f070310; // drawable:ttdp_news_toast_bg
    /**
     * ttdp_news_unfavor (0x311 = 785) comes after ttdp_news_toast_bg because 'u' sorts after 't'.
     */
    public static final int ttdp_news_unfavor = 0x7f070311; // drawable:ttdp_news_unfavor
    public static final int ttdp_news_unlike = 0x7f070312; // drawable:ttdp_news_unlike
    public static final int ttdp_news_video_duration_bg = 0x7f070313; // drawable:ttdp_news_video_duration_bg
    public static final int ttdp_news_video_pause = 0x7f070314; // drawable:ttdp_news_video_pause
    public static final int ttdp_news_video_play = 0x7f070315; // drawable:ttdp_news_video_play
    public static final int ttdp_note = 0x7f070316; // drawable:ttdp_note
    public static final int ttdp_play = 0x7f070317; // drawable:ttdp_play
    public static final int ttdp_progress = 0x7f070318; // drawable:ttdp_progress
    public static final int ttdp_report_btn_background_selector = 0x7f070319; // drawable:ttdp_report_btn_background_selector
    public static final int ttdp_report_item_radio_btn = 0x7f07031a; // drawable:ttdp_report_item_radio_btn
    public static final int ttdp_report_radio = 0x7f07031b; // drawable:ttdp_report_radio
    public static final int ttdp_report_radio_select = 0x7f07031c; // drawable:ttdp_report_radio_select
    public static final int ttdp_ringtone = 0x7f07031d; // drawable:ttdp_ringtone
    public static final int ttdp_ringtone_shop = 0x7f07031e; // drawable:ttdp_ringtone_shop
    public static final int ttdp_search = 0x7f07031f; // drawable:ttdp_search
    /**
     * The ttdp_shape_* names take entries 0x320 to 0x329, 800 to 809.
     */
    public static final int ttdp_shape_draw_bottom_bg = 0x7f070320; // drawable:ttdp_shape_draw_bottom_bg
    public static final int ttdp_shape_draw_comment_bg = 0x7f070321; // drawable:ttdp_shape_draw_comment_bg
    public static final int ttdp_shape_draw_error_btn = 0x7f070322; // drawable:ttdp_shape_draw_error_btn
    public static final int ttdp_shape_draw_error_btn_white_bg = 0x7f070323; // drawable:ttdp_shape_draw_error_btn_white_bg
    public static final int ttdp_shape_layer_bottom_bg = 0x7f070324; // drawable:ttdp_shape_layer_bottom_bg
    public static final int ttdp_shape_layer_error_bg = 0x7f070325; // drawable:ttdp_shape_layer_error_bg
    public static final int ttdp_shape_ringtone_shop = 0x7f070326; // drawable:ttdp_shape_ringtone_shop
    public static final int ttdp_shape_toast = 0x7f070327; // drawable:ttdp_shape_toast
    public static final int ttdp_shape_toast_draw = 0x7f070328; // drawable:ttdp_shape_toast_draw
    public static final int ttdp_shape_video_card_bottom_bg = 0x7f070329; // drawable:ttdp_shape_video_card_bottom_bg
    public static final int ttdp_share = 0x7f07032a; // drawable:ttdp_share
    public static final int ttdp_share_copylink = 0x7f07032b; // drawable:ttdp_share_copylink
    public static final int ttdp_share_dislike = 0x7f07032c; // drawable:ttdp_share_dislike
    public static final int ttdp_share_privacy_setting = 0x7f07032d; // drawable:ttdp_share_privacy_setting
    public static final int ttdp_share_report = 0x7f07032e; // drawable:ttdp_share_report
    public static final int ttdp_swipe_shadow_bottom = 0x7f07032f; // drawable:ttdp_swipe_shadow_bottom
    public static final int ttdp_swipe_shadow_left = 0x7f070330; // drawable:ttdp_swipe_shadow_left
    public static final int ttdp_swipe_shadow_right = 0x7f070331; // drawable:ttdp_swipe_shadow_right
    /**
     * ttdp_switch_ios_thumb (0x332 = 818) comes before _track_selector (819) because 'h' < 'r'.
     */
    public static final int ttdp_switch_ios_thumb = 0x7f070332; // drawable:ttdp_switch_ios_thumb
    public static final int ttdp_switch_ios_track_selector = 0x7f070333; // drawable:ttdp_switch_ios_track_selector
    public static final int ttdp_text_chain_hot = 0x7f070334; // drawable:ttdp_text_chain_hot
    public static final int ttdp_video_card_empty = 0x7f070335; // drawable:ttdp_video_card_empty
    public static final int ttdp_video_card_item_ad_bg = 0x7f070336; // drawable:ttdp_video_card_item_ad_bg
    public static final int ttdp_video_fullscreen = 0x7f070337; // drawable:ttdp_video_fullscreen
    public static final int ttdp_video_fullscreen_no = 0x7f070338; // drawable:ttdp_video_fullscreen_no
    public static final int ttdp_video_progress = 0x7f070339; // drawable:ttdp_video_progress
    public static final int ttdp_video_replay = 0x7f07033a; // drawable:ttdp_video_replay
    /**
     * web_error_view (0x33b = 827) is the first name after the 110-constant ttdp_ group.
     */
    public static final int web_error_view = 0x7f07033b; // drawable:web_error_view
    /**
     * white_ names take entries 0x33c to 0x345, 828 to 837, which is 10 constants.
     */
    public static final int white_bg = 0x7f07033c; // drawable:white_bg
    public static final int white_circle = 0x7f07033d; // drawable:white_circle
    /**
     * white_corner_20 (0x33e = 830) comes before white_corner_8 (831) because '2' < '8'. Both come
     * before white_corners (832) because '_' sorts before 's'.
     */
    public static final int white_corner_20 = 0x7f07033e; // drawable:white_corner_20
    public static final int white_corner_8 = 0x7f07033f; // drawable:white_corner_8
    public static final int white_corners = 0x7f070340; // drawable:white_corners
    /**
     * white_corners_16 (833), _16_top (834), _20_bottom (835), _20_top (836) and _6 (837) sort as
     * text, so _6 comes last.
     */
    public static final int white_corners_16 = 0x7f070341; // drawable:white_corners_16
    public static final int white_corners_16_top = 0x7f070342; // drawable:white_corners_16_top
    public static final int white_corners_20_bottom = 0x7f070343; // drawable:white_corners_20_bottom
    public static final int white_corners_20_top = 0x7f070344; // drawable:white_corners_20_top
    public static final int white_corners_6 = 0x7f070345; // drawable:white_corners_6
    /**
     * yellow_ names take entries 0x346 to 0x353, 838 to 851, which is 14 constants.
     */
    public static final int yellow_circle = 0x7f070346; // drawable:yellow_circle
    public static final int yellow_circle_gray_bg = 0x7f070347; // drawable:yellow_circle_gray_bg
    public static final int yellow_corner_gradient_top8 = 0x7f070348; // drawable:yellow_corner_gradient_top8
    public static final int yellow_corners_16 = 0x7f070349; // drawable:yellow_corners_16
    public static final int yellow_corners_gradient = 0x7f07034a; // drawable:yellow_corners_gradient
    public static final int yellow_corners_gradient_24 = 0x7f07034b; // drawable:yellow_corners_gradient_24
    /**
     * _12 (0x34c = 844), _13 (845) and _16 (846) have equal width, so text order matches numeric
     * order.
     */
    public static final int yellow_gradient_btn_12 = 0x7f07034c; // drawable:yellow_gradient_btn_12
    public static final int yellow_gradient_btn_13 = 0x7f07034d; // drawable:yellow_gradient_btn_13
    public static final int yellow_gradient_btn_16 = 0x7f07034e; // drawable:yellow_gradient_btn_16
    public static final int yellow_line_bg = 0x7f07034f; // drawable:yellow_line_bg
    /**
     * yellow_red_... (0x350 = 848) comes after yellow_line_bg because 'r' sorts after 'l'.
     */
    public static final int yellow_red_corner_gradient_btn9 = 0x7f070350; // drawable:yellow_red_corner_gradient_btn9
    public static final int yellow_red_corner_gradient_yellow_stroke_btn20 = 0x7f070351; // drawable:yellow_red_corner_gradient_yellow_stroke_btn20
    public static final int yellow_white_bg = 0x7f070352; // drawable:yellow_white_bg
    /**
     * This is the highest value in the class. Entry 0x353 = 3×256 + 5×16 + 3 = 851, and 851 − 6 +
     * 1 = 846 constants with no gap between the lowest and the highest.
     */
    public static final int yellow_white_corner_bottom8 = 0x7f070353; // drawable:yellow_white_corner_bottom8
}
