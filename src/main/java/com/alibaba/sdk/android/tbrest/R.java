package com.alibaba.sdk.android.tbrest;

public final class R {
    private R() {
    }

    public static final class attr {
        private attr() {
        }

        public static int alpha = 2130968643;
        public static int font = 2130969343;
        public static int fontProviderAuthority = 2130969345;
        public static int fontProviderCerts = 2130969346;
        public static int fontProviderFetchStrategy = 2130969348;
        public static int fontProviderFetchTimeout = 2130969349;
        public static int fontProviderPackage = 2130969350;
        public static int fontProviderQuery = 2130969351;
        public static int fontStyle = 2130969353;
        public static int fontVariationSettings = 2130969354;
        public static int fontWeight = 2130969355;
        public static int ttcIndex = 2130970605;
    }

    public static final class bool {
        private bool() {
        }

        public static int tbrest_test = 2131034119;
    }

    public static final class color {
        private color() {
        }

        public static int notification_action_color_filter = 2131101020;
        public static int notification_icon_bg_color = 2131101021;
        public static int ripple_material_light = 2131101063;
        public static int secondary_text_default_material_light = 2131101066;
    }

    public static final class dimen {
        private dimen() {
        }

        public static int compat_button_inset_horizontal_material = 2131165807;
        public static int compat_button_inset_vertical_material = 2131165808;
        public static int compat_button_padding_horizontal_material = 2131165809;
        public static int compat_button_padding_vertical_material = 2131165810;
        public static int compat_control_corner_material = 2131165811;
        public static int compat_notification_large_icon_max_height = 2131165812;
        public static int compat_notification_large_icon_max_width = 2131165813;
        public static int notification_action_icon_size = 2131166742;
        public static int notification_action_text_size = 2131166743;
        public static int notification_big_circle_margin = 2131166744;
        public static int notification_content_margin_start = 2131166745;
        public static int notification_large_icon_height = 2131166746;
        public static int notification_large_icon_width = 2131166747;
        public static int notification_main_column_padding_top = 2131166748;
        public static int notification_media_narrow_margin = 2131166749;
        public static int notification_right_icon_size = 2131166750;
        public static int notification_right_side_padding_top = 2131166751;
        public static int notification_small_icon_background_padding = 2131166752;
        public static int notification_small_icon_size_as_large = 2131166753;
        public static int notification_subtext_size = 2131166754;
        public static int notification_top_pad = 2131166755;
        public static int notification_top_pad_large_text = 2131166756;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int notification_action_background = 2131233760;
        public static int notification_bg = 2131233761;
        public static int notification_bg_low = 2131233762;
        public static int notification_bg_low_normal = 2131233763;
        public static int notification_bg_low_pressed = 2131233764;
        public static int notification_bg_normal = 2131233765;
        public static int notification_bg_normal_pressed = 2131233766;
        public static int notification_icon_background = 2131233767;
        public static int notification_template_icon_bg = 2131233769;
        public static int notification_template_icon_low_bg = 2131233770;
        public static int notification_tile_bg = 2131233771;
        public static int notify_panel_notification_icon_bg = 2131233772;
    }

    public static final class id {
        private id() {
        }

        public static int action_container = 2131361926;
        public static int action_divider = 2131361928;
        public static int action_image = 2131361929;
        public static int action_text = 2131361935;
        public static int actions = 2131361936;
        public static int async = 2131362402;
        public static int blocking = 2131363096;
        public static int chronometer = 2131363607;
        public static int forever = 2131365484;
        public static int icon = 2131366551;
        public static int icon_group = 2131366558;
        public static int info = 2131366779;
        public static int italic = 2131366896;
        public static int line1 = 2131368288;
        public static int line3 = 2131368290;
        public static int normal = 2131369560;
        public static int notification_background = 2131369577;
        public static int notification_main_column = 2131369578;
        public static int notification_main_column_container = 2131369579;
        public static int right_icon = 2131371327;
        public static int right_side = 2131371328;
        public static int tag_transition_group = 2131372462;
        public static int tag_unhandled_key_event_manager = 2131372463;
        public static int tag_unhandled_key_listeners = 2131372464;
        public static int text = 2131372577;
        public static int text2 = 2131372578;
        public static int time = 2131372666;
        public static int title = 2131372686;
    }

    public static final class integer {
        private integer() {
        }

        public static int status_bar_notification_info_maxnum = 2131427416;
    }

    public static final class layout {
        private layout() {
        }

        public static int notification_action = 2131560587;
        public static int notification_action_tombstone = 2131560588;
        public static int notification_template_custom_big = 2131560595;
        public static int notification_template_icon_group = 2131560596;
        public static int notification_template_part_chronometer = 2131560600;
        public static int notification_template_part_time = 2131560601;
    }

    public static final class string {
        private string() {
        }

        public static int status_bar_notification_info_overflow = 2131955966;
    }

    public static final class style {
        private style() {
        }

        public static int TextAppearance_Compat_Notification = 2132017796;
        public static int TextAppearance_Compat_Notification_Info = 2132017797;
        public static int TextAppearance_Compat_Notification_Line2 = 2132017799;
        public static int TextAppearance_Compat_Notification_Time = 2132017802;
        public static int TextAppearance_Compat_Notification_Title = 2132017804;
        public static int Widget_Compat_NotificationActionContainer = 2132018154;
        public static int Widget_Compat_NotificationActionText = 2132018155;
    }

    public static final class styleable {
        private styleable() {
        }

        public static int ColorStateListItem_alpha = 3;
        public static int ColorStateListItem_android_alpha = 1;
        public static int ColorStateListItem_android_color = 0;
        public static int ColorStateListItem_android_lStar = 2;
        public static int ColorStateListItem_lStar = 4;
        public static int FontFamilyFont_android_font = 0;
        public static int FontFamilyFont_android_fontStyle = 2;
        public static int FontFamilyFont_android_fontVariationSettings = 4;
        public static int FontFamilyFont_android_fontWeight = 1;
        public static int FontFamilyFont_android_ttcIndex = 3;
        public static int FontFamilyFont_font = 5;
        public static int FontFamilyFont_fontStyle = 6;
        public static int FontFamilyFont_fontVariationSettings = 7;
        public static int FontFamilyFont_fontWeight = 8;
        public static int FontFamilyFont_ttcIndex = 9;
        public static int FontFamily_fontProviderAuthority = 0;
        public static int FontFamily_fontProviderCerts = 1;
        public static int FontFamily_fontProviderFallbackQuery = 2;
        public static int FontFamily_fontProviderFetchStrategy = 3;
        public static int FontFamily_fontProviderFetchTimeout = 4;
        public static int FontFamily_fontProviderPackage = 5;
        public static int FontFamily_fontProviderQuery = 6;
        public static int FontFamily_fontProviderSystemFontFamily = 7;
        public static int GradientColorItem_android_color = 0;
        public static int GradientColorItem_android_offset = 1;
        public static int GradientColor_android_centerColor = 7;
        public static int GradientColor_android_centerX = 3;
        public static int GradientColor_android_centerY = 4;
        public static int GradientColor_android_endColor = 1;
        public static int GradientColor_android_endX = 10;
        public static int GradientColor_android_endY = 11;
        public static int GradientColor_android_gradientRadius = 5;
        public static int GradientColor_android_startColor = 0;
        public static int GradientColor_android_startX = 8;
        public static int GradientColor_android_startY = 9;
        public static int GradientColor_android_tileMode = 6;
        public static int GradientColor_android_type = 2;
        public static int[] ColorStateListItem = {16843173, 16843551, 16844359, 2130968643, 2130969503};
        public static int[] FontFamily = {2130969345, 2130969346, 2130969347, 2130969348, 2130969349, 2130969350, 2130969351, 2130969352};
        public static int[] FontFamilyFont = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969343, 2130969353, 2130969354, 2130969355, 2130970605};
        public static int[] GradientColor = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        public static int[] GradientColorItem = {16843173, 16844052};
    }
}
