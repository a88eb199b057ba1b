package com.ralronex.libgt;

public final class R {
    public static final class string {
        public static int add_tag = 2131951961;
        public static int add_tag_error_black_list = 2131951962;
        public static int add_tag_error_count = 2131951963;
        public static int add_tag_error_exceed = 2131951964;
        public static int add_tag_error_frequency = 2131951965;
        public static int add_tag_error_not_online = 2131951966;
        public static int add_tag_error_null = 2131951967;
        public static int add_tag_error_repeat = 2131951968;
        public static int add_tag_error_tagIllegal = 2131951969;
        public static int add_tag_error_unbind = 2131951970;
        public static int add_tag_sn_null = 2131951971;
        public static int add_tag_success = 2131951972;
        public static int add_tag_unknown_exception = 2131951973;
        public static int bind_alias = 2131952446;
        public static int bind_alias_error_alias_invalid = 2131952447;
        public static int bind_alias_error_cid_lost = 2131952448;
        public static int bind_alias_error_connect_lost = 2131952449;
        public static int bind_alias_error_frequency = 2131952450;
        public static int bind_alias_error_param_error = 2131952451;
        public static int bind_alias_error_request_filter = 2131952452;
        public static int bind_alias_error_sn_invalid = 2131952453;
        public static int bind_alias_success = 2131952454;
        public static int bind_alias_unknown_exception = 2131952455;
        public static int push_transmission_data = 2131955646;
        public static int unbind_alias = 2131956214;
        public static int unbind_alias_error_alias_invalid = 2131956215;
        public static int unbind_alias_error_cid_lost = 2131956216;
        public static int unbind_alias_error_connect_lost = 2131956217;
        public static int unbind_alias_error_frequency = 2131956218;
        public static int unbind_alias_error_param_error = 2131956219;
        public static int unbind_alias_error_request_filter = 2131956220;
        public static int unbind_alias_error_sn_invalid = 2131956221;
        public static int unbind_alias_success = 2131956222;
        public static int unbind_alias_unknown_exception = 2131956223;

        private string() {
        }
    }
}
