package com.ralronex.listener;

public final class R {
    public static final class mipmap {
        public static int listener_bg_call_duration_indicator = 2131755684;
        public static int listener_bg_face_verify = 2131755685;
        public static int listener_bg_home_meditation_banner = 2131755686;
        public static int listener_bg_home_psy_test_banner = 2131755687;
        public static int listener_bg_home_teacher_banner = 2131755688;
        public static int listener_bg_meditation_module = 2131755689;
        public static int listener_bg_my_exercise_page = 2131755690;
        public static int listener_bg_my_qualification = 2131755691;
        public static int listener_bg_order_detail = 2131755692;
        public static int listener_bg_qb_home = 2131755693;
        public static int listener_bg_upload_certificate_select_image = 2131755694;
        public static int listener_ic_audit_no_passed = 2131755695;
        public static int listener_ic_auditing = 2131755696;
        public static int listener_ic_call_duration_indicator = 2131755697;
        public static int listener_ic_case_done = 2131755698;
        public static int listener_ic_case_unstart = 2131755699;
        public static int listener_ic_course_finished = 2131755700;
        public static int listener_ic_course_hours_tips = 2131755701;
        public static int listener_ic_course_unfinished = 2131755702;
        public static int listener_ic_default_head_icon = 2131755703;
        public static int listener_ic_delete_selected_image = 2131755704;
        public static int listener_ic_exercise_icon = 2131755705;
        public static int listener_ic_exercise_progress_thumb = 2131755706;
        public static int listener_ic_face_verify_orders = 2131755707;
        public static int listener_ic_file_delete = 2131755708;
        public static int listener_ic_file_docx = 2131755709;
        public static int listener_ic_file_pdf = 2131755710;
        public static int listener_ic_file_pptx = 2131755711;
        public static int listener_ic_home_meditation_play = 2131755712;
        public static int listener_ic_home_message = 2131755713;
        public static int listener_ic_home_page_filed_tag = 2131755714;
        public static int listener_ic_home_page_guarantee = 2131755715;
        public static int listener_ic_home_page_real_name_verified = 2131755716;
        public static int listener_ic_home_page_share = 2131755717;
        public static int listener_ic_home_slogan1 = 2131755718;
        public static int listener_ic_home_slogan2 = 2131755719;
        public static int listener_ic_home_slogan3 = 2131755720;
        public static int listener_ic_my_qualification = 2131755721;
        public static int listener_ic_order_detail = 2131755722;
        public static int listener_ic_order_finished = 2131755723;
        public static int listener_ic_order_revenue_detail = 2131755724;
        public static int listener_ic_orderno_copy = 2131755725;
        public static int listener_ic_product_call = 2131755726;
        public static int listener_ic_psy_course = 2131755727;
        public static int listener_ic_skill_1 = 2131755728;
        public static int listener_ic_skill_2 = 2131755729;
        public static int listener_ic_skill_3 = 2131755730;
        public static int listener_ic_skill_4 = 2131755731;
        public static int listener_ic_teacher_status_in_service = 2131755732;
        public static int listener_ic_teacher_status_offline = 2131755733;
        public static int listener_ic_teacher_status_online = 2131755734;
        public static int listener_ic_tips = 2131755735;
        public static int listener_ic_upload_case = 2131755736;
        public static int listener_img_achievement_seal = 2131755737;
        public static int listener_img_achievement_stage3 = 2131755738;
        public static int listener_img_achievement_stage4 = 2131755739;
        public static int listener_supervision_guide_done_button = 2131755740;
        public static int listener_supervision_guide_next_button = 2131755741;
        public static int listener_supervision_guide_note1 = 2131755742;
        public static int listener_supervision_guide_note2 = 2131755743;
        public static int listener_supervision_guide_note3 = 2131755744;
        public static int listener_supervision_guide_text1 = 2131755745;
        public static int listener_supervision_guide_text2 = 2131755746;
        public static int listener_supervision_guide_text3 = 2131755747;
        public static int listener_supervision_guide_text4 = 2131755748;

        private mipmap() {
        }
    }
}
