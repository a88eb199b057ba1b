package com.ralronex.qbbenefit;

public final class R {
    public static final class string {
        public static int qbb_page_title_consult_room = 2131955669;
        public static int qbb_page_title_family_consultation = 2131955670;
        public static int qbb_page_title_teacher_reserve_setting = 2131955671;
        public static int qbb_page_title_teacher_setting = 2131955672;

        private string() {
        }
    }

    public static final class drawable {
        public static int qbb_ic_good_rate = 2131233934;
        public static int qbb_ic_helpe_count = 2131233935;

        private drawable() {
        }
    }

    public static final class mipmap {
        public static int qbb_bg_data_border_container = 2131755775;
        public static int qbb_bg_data_border_page = 2131755776;
        public static int qbb_ic_can_call = 2131755777;
        public static int qbb_ic_can_not_call = 2131755778;
        public static int qbb_ic_data_border_comment_num = 2131755779;
        public static int qbb_ic_data_border_done_num = 2131755780;
        public static int qbb_ic_data_border_reserve_num = 2131755781;
        public static int qbb_ic_data_border_service_duration = 2131755782;
        public static int qbb_ic_data_border_service_people = 2131755783;

        private mipmap() {
        }
    }
}
