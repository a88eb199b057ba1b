package com.briroza.compose.core;

public final class R {
    public static final class anim {
        public static int fade_out=2130772031;

        private anim() {
        }
    }

    public static final class color {
        public static int theme_green=2131101120;

        private color() {
        }
    }

    public static final class drawable {
        public static int arrow=2131231164;
        public static int arrow_back=2131231165;
        public static int arrow_drop_down=2131231166;
        public static int close=2131232225;
        public static int ic_check=2131232789;
        public static int ic_fill_arrow_right=2131232814;
        public static int ic_loading=2131232863;
        public static int ic_location_marker=2131232877;
        public static int ic_location_rotatable=2131232878;
        public static int ic_play_arrow=2131232910;
        public static int ic_toast_fail=2131232940;
        public static int ic_toast_success=2131232941;
        public static int ic_warning=2131232974;
        public static int page_empty=2131233838;
        public static int page_empty_new=2131233839;
        public static int page_error=2131233840;
        public static int radio_checked=2131233978;
        public static int radio_normal=2131233979;

        private drawable() {
        }
    }

    public static final class string {
        public static int base_cd_back=2131952234;
        public static int base_page_empty_text=2131952358;
        public static int base_page_error_text=2131952359;
        public static int base_page_loading_text=2131952360;

        private string() {
        }
    }
}
