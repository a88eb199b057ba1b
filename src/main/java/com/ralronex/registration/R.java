package com.ralronex.registration;

public final class R {

    public static final class drawable {
        public static int reg_ic_account = 2131234038;
        public static int reg_ic_airplan = 2131234039;
        public static int reg_ic_exam_ing = 2131234040;
        public static int reg_ic_grade_ing = 2131234041;
        public static int reg_ic_location = 2131234042;
        public static int reg_ic_passed = 2131234043;
        public static int reg_ic_password = 2131234044;
        public static int reg_ic_qurey = 2131234045;
        public static int reg_ic_tracking = 2131234046;
        public static int reg_ic_unexam = 2131234047;
        public static int reg_ic_unexaming = 2131234048;
        public static int reg_ic_unpass = 2131234049;
        public static int reg_ic_untrack = 2131234050;
        public static int reg_ic_website = 2131234051;

        private drawable() {
        }
    }

    public static final class string {
        public static int reg_page_title_addAddress = 2131955762;
        public static int reg_page_title_myAddress = 2131955763;
        public static int reg_page_title_registered = 2131955764;
        public static int reg_page_title_unregistered = 2131955765;

        private string() {
        }
    }
}
