package com.velbeno.utility.io;

public final class R {
    private R() {
    }

    /**
     * Attributes that can be used with a FontFamily or FontFamilyFont.
     */
    public static final class styleable {
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:ttcIndex
         */
        public static final int FontFamilyFont_android_ttcIndex = 0x3;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontVariationSettings
         */
        public static final int FontFamilyFont_android_fontVariationSettings = 0x4;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontStyle
         */
        public static final int FontFamilyFont_android_fontStyle = 0x2;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:font
         */
        public static final int FontFamilyFont_android_font = 0x0;
        /**
         * <p>This symbol is the offset where the {@link android.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name android:fontWeight
         */
        public static final int FontFamilyFont_android_fontWeight = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#font}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.velbeno.utility.io:font
         */
        public static final int FontFamilyFont_font = 0x5;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontStyle}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.velbeno.utility.io:fontStyle
         */
        public static final int FontFamilyFont_fontStyle = 0x6;
        /**
         * <p>This symbol is the offset where the {@code fontVariationSettings}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.velbeno.utility.io:fontVariationSettings
         */
        public static final int FontFamilyFont_fontVariationSettings = 0x7;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontWeight}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.velbeno.utility.io:fontWeight
         */
        public static final int FontFamilyFont_fontWeight = 0x8;
        /**
         * <p>This symbol is the offset where the {@code ttcIndex}
         * attribute's value can be found in the {@link #FontFamilyFont} array.
         *
         * @attr name com.velbeno.utility.io:ttcIndex
         */
        public static final int FontFamilyFont_ttcIndex = 0x9;
        /**
         * Attributes that can be used with a FontFamily.
         * <p>Includes the following attributes:</p>
         * <table>
         * <colgroup align="left" />
         * <colgroup align="left" />
         * <tr><th>Attribute</th><th>Description</th></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderAuthority com.velbeno.utility.io:fontProviderAuthority}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderCerts com.velbeno.utility.io:fontProviderCerts}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderFetchStrategy com.velbeno.utility.io:fontProviderFetchStrategy}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderFetchTimeout com.velbeno.utility.io:fontProviderFetchTimeout}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderPackage com.velbeno.utility.io:fontProviderPackage}</code></td><td></td></tr>
         * <tr><td><code>{@link #FontFamily_fontProviderQuery com.velbeno.utility.io:fontProviderQuery}</code></td><td></td></tr>
         * </table>
         *
         * @see #FontFamily_fontProviderAuthority
         * @see #FontFamily_fontProviderCerts
         * @see #FontFamily_fontProviderFetchStrategy
         * @see #FontFamily_fontProviderFetchTimeout
         * @see #FontFamily_fontProviderPackage
         * @see #FontFamily_fontProviderQuery
         */
        public static final int[] FontFamily = {
                0x7f030088, 0x7f030089, 0x7f03008a, 0x7f03008b,
                0x7f03008c, 0x7f03008d
        };
        /**
         * Attributes that can be used with a FontFamilyFont.
         */
        public static final int[] FontFamilyFont = {
                0x01010532, 0x01010533, 0x0101053f, 0x0101056f,
                0x01010570, 0x7f030086, 0x7f03008e, 0x7f03008f,
                0x7f030090, 0x7f030152
        };
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontProviderAuthority}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.velbeno.utility.io:fontProviderAuthority
         */
        public static final int FontFamily_fontProviderAuthority = 0x0;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontProviderCerts}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.velbeno.utility.io:fontProviderCerts
         */
        public static final int FontFamily_fontProviderCerts = 0x1;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontProviderFetchStrategy}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.velbeno.utility.io:fontProviderFetchStrategy
         */
        public static final int FontFamily_fontProviderFetchStrategy = 0x2;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontProviderFetchTimeout}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.velbeno.utility.io:fontProviderFetchTimeout
         */
        public static final int FontFamily_fontProviderFetchTimeout = 0x3;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontProviderPackage}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.velbeno.utility.io:fontProviderPackage
         */
        public static final int FontFamily_fontProviderPackage = 0x4;
        /**
         * <p>This symbol is the offset where the {@link com.velbeno.utility.io.R.attr#fontProviderQuery}
         * attribute's value can be found in the {@link #FontFamily} array.
         *
         * @attr name com.velbeno.utility.io:fontProviderQuery
         */
        public static final int FontFamily_fontProviderQuery = 0x5;

        private styleable() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 0x7f0e00fb;
        public static final int TextAppearance_Compat_Notification_Info = 0x7f0e00fc;
        public static final int TextAppearance_Compat_Notification_Info_Media = 0x7f0e00fd;
        public static final int TextAppearance_Compat_Notification_Line2 = 0x7f0e00fe;
        public static final int TextAppearance_Compat_Notification_Line2_Media = 0x7f0e00ff;
        public static final int TextAppearance_Compat_Notification_Media = 0x7f0e0100;
        public static final int TextAppearance_Compat_Notification_Time = 0x7f0e0101;
        public static final int TextAppearance_Compat_Notification_Time_Media = 0x7f0e0102;
        public static final int TextAppearance_Compat_Notification_Title = 0x7f0e0103;
        public static final int TextAppearance_Compat_Notification_Title_Media = 0x7f0e0104;
        public static final int Widget_Compat_NotificationActionContainer = 0x7f0e016d;
        public static final int Widget_Compat_NotificationActionText = 0x7f0e016e;

        private style() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 0x7f0d0139;

        private string() {
        }
    }

    public static final class layout {
        public static final int notification_action = 0x7f0a002d;
        public static final int notification_action_tombstone = 0x7f0a002e;
        public static final int notification_media_action = 0x7f0a002f;
        public static final int notification_media_cancel_action = 0x7f0a0030;
        public static final int notification_template_big_media = 0x7f0a0031;
        public static final int notification_template_big_media_custom = 0x7f0a0032;
        public static final int notification_template_big_media_narrow = 0x7f0a0033;
        public static final int notification_template_big_media_narrow_custom = 0x7f0a0034;
        public static final int notification_template_custom_big = 0x7f0a0035;
        public static final int notification_template_icon_group = 0x7f0a0036;
        public static final int notification_template_lines_media = 0x7f0a0037;
        public static final int notification_template_media = 0x7f0a0038;
        public static final int notification_template_media_custom = 0x7f0a0039;
        public static final int notification_template_part_chronometer = 0x7f0a003a;
        public static final int notification_template_part_time = 0x7f0a003b;

        private layout() {
        }
    }

    public static final class integer {
        public static final int cancel_button_image_alpha = 0x7f090002;
        public static final int status_bar_notification_info_maxnum = 0x7f090004;

        private integer() {
        }
    }

    public static final class id {
        public static final int action0 = 0x7f080007;
        public static final int action_container = 0x7f08000f;
        public static final int action_divider = 0x7f080011;
        public static final int action_image = 0x7f080012;
        public static final int action_text = 0x7f080018;
        public static final int actions = 0x7f080019;
        public static final int async = 0x7f08001f;
        public static final int blocking = 0x7f080024;
        public static final int cancel_action = 0x7f080027;
        public static final int chronometer = 0x7f08002d;
        public static final int end_padder = 0x7f080049;
        public static final int forever = 0x7f080052;
        public static final int icon = 0x7f08005c;
        public static final int icon_group = 0x7f08005d;
        public static final int info = 0x7f080060;
        public static final int italic = 0x7f080063;
        public static final int line1 = 0x7f080074;
        public static final int line3 = 0x7f080075;
        public static final int media_actions = 0x7f080078;
        public static final int normal = 0x7f08007e;
        public static final int notification_background = 0x7f08007f;
        public static final int notification_main_column = 0x7f080080;
        public static final int notification_main_column_container = 0x7f080081;
        public static final int right_icon = 0x7f08009d;
        public static final int right_side = 0x7f08009e;
        public static final int status_bar_latest_event_content = 0x7f0800c5;
        public static final int tag_transition_group = 0x7f0800ce;
        public static final int text = 0x7f0800d1;
        public static final int text2 = 0x7f0800d2;
        public static final int time = 0x7f0800d5;
        public static final int title = 0x7f0800d6;

        private id() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 0x7f070075;
        public static final int notification_bg = 0x7f070076;
        public static final int notification_bg_low = 0x7f070077;
        public static final int notification_bg_low_normal = 0x7f070078;
        public static final int notification_bg_low_pressed = 0x7f070079;
        public static final int notification_bg_normal = 0x7f07007a;
        public static final int notification_bg_normal_pressed = 0x7f07007b;
        public static final int notification_icon_background = 0x7f07007c;
        public static final int notification_template_icon_bg = 0x7f07007f;
        public static final int notification_template_icon_low_bg = 0x7f070080;
        public static final int notification_tile_bg = 0x7f070081;
        public static final int notify_panel_notification_icon_bg = 0x7f070082;

        private drawable() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 0x7f060051;
        public static final int compat_button_inset_vertical_material = 0x7f060052;
        public static final int compat_button_padding_horizontal_material = 0x7f060053;
        public static final int compat_button_padding_vertical_material = 0x7f060054;
        public static final int compat_control_corner_material = 0x7f060055;
        public static final int notification_action_icon_size = 0x7f060067;
        public static final int notification_action_text_size = 0x7f060068;
        public static final int notification_big_circle_margin = 0x7f060069;
        public static final int notification_content_margin_start = 0x7f06006a;
        public static final int notification_large_icon_height = 0x7f06006b;
        public static final int notification_large_icon_width = 0x7f06006c;
        public static final int notification_main_column_padding_top = 0x7f06006d;
        public static final int notification_media_narrow_margin = 0x7f06006e;
        public static final int notification_right_icon_size = 0x7f06006f;
        public static final int notification_right_side_padding_top = 0x7f060070;
        public static final int notification_small_icon_background_padding = 0x7f060071;
        public static final int notification_small_icon_size_as_large = 0x7f060072;
        public static final int notification_subtext_size = 0x7f060073;
        public static final int notification_top_pad = 0x7f060074;
        public static final int notification_top_pad_large_text = 0x7f060075;

        private dimen() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 0x7f05005e;
        public static final int notification_icon_bg_color = 0x7f05005f;
        public static final int notification_material_background_media_default_color = 0x7f050060;
        public static final int primary_text_default_material_dark = 0x7f050069;
        public static final int ripple_material_light = 0x7f05006e;
        public static final int secondary_text_default_material_dark = 0x7f05006f;
        public static final int secondary_text_default_material_light = 0x7f050070;

        private color() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 0x7f040000;

        private bool() {
        }
    }

    public static final class attr {
        public static final int font = 0x7f030086;
        public static final int fontProviderAuthority = 0x7f030088;
        public static final int fontProviderCerts = 0x7f030089;
        public static final int fontProviderFetchStrategy = 0x7f03008a;
        public static final int fontProviderFetchTimeout = 0x7f03008b;
        public static final int fontProviderPackage = 0x7f03008c;
        public static final int fontProviderQuery = 0x7f03008d;
        public static final int fontStyle = 0x7f03008e;
        public static final int fontWeight = 0x7f030090;

        private attr() {
        }
    }

    public static final class array {
        public static final int constellations = 0x7f020000;

        private array() {
        }
    }
}
