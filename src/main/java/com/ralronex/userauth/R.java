package com.ralronex.userauth;

public final class R {

    public static final class drawable {
        public static int auth_ic_phone_green = 2131231174;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int auth_bg_login_page = 2131755022;
        public static int auth_bg_password_page = 2131755023;
        public static int auth_bg_tab_authcode = 2131755024;
        public static int auth_bg_tab_password = 2131755025;
        public static int auth_ic_action_success = 2131755026;

        private mipmap() {
        }
    }
}
