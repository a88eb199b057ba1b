package com.belbetia.auth;

public final class R {
    public static final class color {
        private color() {
        }

        public static int black = 2131099880;
        public static int color_ali_theme_red = 2131100092;
        public static int purple_200 = 2131101045;
        public static int purple_500 = 2131101046;
        public static int purple_700 = 2131101047;
        public static int teal_200 = 2131101094;
        public static int teal_700 = 2131101095;
        public static int white = 2131101196;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int img_ali_one_key_login_bg = 2131233131;
        public static int img_ali_one_key_login_bg_jf = 2131233132;
        public static int img_ali_one_key_login_logo = 2131233133;
        public static int img_ali_one_key_login_logo_jf = 2131233134;
        public static int shape_one_key_login_btn_bg = 2131234259;
        public static int shape_one_key_login_btn_bg_jf = 2131234260;
    }

    public static final class id {
        private id() {
        }

        public static int privacy_alert_cancel = 2131370479;
        public static int privacy_alert_divider_h = 2131370480;
        public static int privacy_alert_divider_v = 2131370481;
        public static int privacy_alert_ok = 2131370482;
    }

    public static final class layout {
        private layout() {
        }

        public static int privacy_alert_agreement = 2131560636;
    }

    public static final class raw {
        private raw() {
        }

        public static int keep = 2131886098;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131952146;
        public static int custom_slogan = 2131953529;
        public static int custom_title = 2131953530;
        public static int custom_toast = 2131953531;
        public static int privacy_alert_cancel = 2131955622;
        public static int privacy_alert_ok = 2131955623;
        public static int protocol_browser_not_found = 2131955628;
        public static int protocol_cancel = 2131955629;
        public static int protocol_default_name = 2131955632;
        public static int protocol_open_in_browser = 2131955633;
        public static int protocol_open_tip = 2131955634;
        public static int skip_msg = 2131955914;
        public static int switch_msg = 2131956024;
    }
}
