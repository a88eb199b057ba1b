package com.king.ultraswiperefresh.indicator.classic;

public final class R {
    public static final class drawable {
        public static int usr_classic_arrow=2131234637;
        public static int usr_classic_refreshing=2131234638;

        private drawable() {
        }
    }

    public static final class string {
        public static int usr_last_load_time=2131956286;
        public static int usr_last_refresh_time=2131956287;
        public static int usr_load_completed=2131956288;
        public static int usr_loading=2131956289;
        public static int usr_no_more_data=2131956290;
        public static int usr_pull_down_to_refresh=2131956291;
        public static int usr_pull_up_to_load=2131956292;
        public static int usr_refresh_completed=2131956293;
        public static int usr_refreshing=2131956294;
        public static int usr_release_to_load=2131956295;
        public static int usr_release_to_refresh=2131956296;
        public static int usr_time_format_pattern=2131956297;

        private string() {
        }
    }
}
