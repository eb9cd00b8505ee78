package com.parse;

public final class R {
    private R() {
    }

    public static final class attr {
        public static final int font = 2130968820;
        public static final int fontProviderAuthority = 2130968822;
        public static final int fontProviderCerts = 2130968823;
        public static final int fontProviderFetchStrategy = 2130968824;
        public static final int fontProviderFetchTimeout = 2130968825;
        public static final int fontProviderPackage = 2130968826;
        public static final int fontProviderQuery = 2130968827;
        public static final int fontStyle = 2130968828;
        public static final int fontWeight = 2130968830;

        private attr() {
        }
    }

    public static final class bool {
        public static final int abc_action_bar_embed_tabs = 2131034112;

        private bool() {
        }
    }

    public static final class color {
        public static final int notification_action_color_filter = 2131099813;
        public static final int notification_icon_bg_color = 2131099814;
        public static final int ripple_material_light = 2131099827;
        public static final int secondary_text_default_material_light = 2131099829;

        private color() {
        }
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165274;
        public static final int compat_button_inset_vertical_material = 2131165275;
        public static final int compat_button_padding_horizontal_material = 2131165276;
        public static final int compat_button_padding_vertical_material = 2131165277;
        public static final int compat_control_corner_material = 2131165278;
        public static final int notification_action_icon_size = 2131165392;
        public static final int notification_action_text_size = 2131165393;
        public static final int notification_big_circle_margin = 2131165394;
        public static final int notification_content_margin_start = 2131165395;
        public static final int notification_large_icon_height = 2131165396;
        public static final int notification_large_icon_width = 2131165397;
        public static final int notification_main_column_padding_top = 2131165398;
        public static final int notification_media_narrow_margin = 2131165399;
        public static final int notification_right_icon_size = 2131165400;
        public static final int notification_right_side_padding_top = 2131165401;
        public static final int notification_small_icon_background_padding = 2131165402;
        public static final int notification_small_icon_size_as_large = 2131165403;
        public static final int notification_subtext_size = 2131165404;
        public static final int notification_top_pad = 2131165405;
        public static final int notification_top_pad_large_text = 2131165406;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230944;
        public static final int notification_bg = 2131230945;
        public static final int notification_bg_low = 2131230946;
        public static final int notification_bg_low_normal = 2131230947;
        public static final int notification_bg_low_pressed = 2131230948;
        public static final int notification_bg_normal = 2131230949;
        public static final int notification_bg_normal_pressed = 2131230950;
        public static final int notification_icon_background = 2131230951;
        public static final int notification_template_icon_bg = 2131230952;
        public static final int notification_template_icon_low_bg = 2131230953;
        public static final int notification_tile_bg = 2131230954;
        public static final int notify_panel_notification_icon_bg = 2131230955;

        private drawable() {
        }
    }

    public static final class id {
        public static final int action_container = 2131361861;
        public static final int action_divider = 2131361863;
        public static final int action_image = 2131361864;
        public static final int action_text = 2131361870;
        public static final int actions = 2131361871;
        public static final int async = 2131361882;
        public static final int blocking = 2131361889;
        public static final int chronometer = 2131361911;
        public static final int forever = 2131361962;
        public static final int icon = 2131361979;
        public static final int icon_group = 2131361980;
        public static final int info = 2131361988;
        public static final int italic = 2131361992;
        public static final int line1 = 2131362005;
        public static final int line3 = 2131362006;
        public static final int normal = 2131362029;
        public static final int notification_background = 2131362030;
        public static final int notification_main_column = 2131362031;
        public static final int notification_main_column_container = 2131362032;
        public static final int right_icon = 2131362061;
        public static final int right_side = 2131362062;
        public static final int tag_transition_group = 2131362124;
        public static final int text = 2131362127;
        public static final int text2 = 2131362128;
        public static final int time = 2131362140;
        public static final int title = 2131362141;

        private id() {
        }
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum = 2131427343;

        private integer() {
        }
    }

    public static final class layout {
        public static final int notification_action = 2131558464;
        public static final int notification_action_tombstone = 2131558465;
        public static final int notification_template_custom_big = 2131558472;
        public static final int notification_template_icon_group = 2131558473;
        public static final int notification_template_part_chronometer = 2131558477;
        public static final int notification_template_part_time = 2131558478;

        private layout() {
        }
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow = 2131755096;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131820891;
        public static final int TextAppearance_Compat_Notification_Info = 2131820892;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131820894;
        public static final int TextAppearance_Compat_Notification_Time = 2131820897;
        public static final int TextAppearance_Compat_Notification_Title = 2131820899;
        public static final int Widget_Compat_NotificationActionContainer = 2131821073;
        public static final int Widget_Compat_NotificationActionText = 2131821074;

        private style() {
        }
    }

    public static final class styleable {
        public static final int FontFamilyFont_android_font = 0;
        public static final int FontFamilyFont_android_fontStyle = 2;
        public static final int FontFamilyFont_android_fontVariationSettings = 4;
        public static final int FontFamilyFont_android_fontWeight = 1;
        public static final int FontFamilyFont_android_ttcIndex = 3;
        public static final int FontFamilyFont_font = 5;
        public static final int FontFamilyFont_fontStyle = 6;
        public static final int FontFamilyFont_fontVariationSettings = 7;
        public static final int FontFamilyFont_fontWeight = 8;
        public static final int FontFamilyFont_ttcIndex = 9;
        public static final int FontFamily_fontProviderAuthority = 0;
        public static final int FontFamily_fontProviderCerts = 1;
        public static final int FontFamily_fontProviderFetchStrategy = 2;
        public static final int FontFamily_fontProviderFetchTimeout = 3;
        public static final int FontFamily_fontProviderPackage = 4;
        public static final int FontFamily_fontProviderQuery = 5;
        public static final int[] FontFamily = {R.attr.fontProviderAuthority, R.attr.fontProviderCerts, R.attr.fontProviderFetchStrategy, R.attr.fontProviderFetchTimeout, R.attr.fontProviderPackage, R.attr.fontProviderQuery};
        public static final int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, R.attr.font, R.attr.fontStyle, 2130968829, R.attr.fontWeight, 2130969165};

        private styleable() {
        }
    }
}
