package com.weldemex.kuozhi.homework;

public final class R {

    public static final class anim {
        public static int fragment_left_to_right = 2130772033;
        public static int fragment_right_to_left = 2130772034;

        private anim() {
        }
    }

    public static final class attr {
        public static int max_select = 2130969693;
        public static int tag_gravity = 2130970453;

        private attr() {
        }
    }

    public static final class color {
        public static int gray = 2131100453;
        public static int homework_fill_edt_hit = 2131100460;
        public static int homework_fill_edt_text = 2131100461;
        public static int homework_stem = 2131100462;
        public static int image_bg_gray = 2131100473;
        public static int logout_dialog_bg = 2131100521;
        public static int red = 2131101055;
        public static int sel_homework_checkbox_content_text_color = 2131101074;
        public static int sel_homework_checkbox_text_color = 2131101075;
        public static int status_bar_gray = 2131101086;
        public static int theme_red = 2131101125;
        public static int yellow = 2131101197;

        private color() {
        }
    }

    public static final class dimen {
        public static int homework_question_choice_padding = 2131166197;
        public static int homework_question_content_top = 2131166198;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int icon_homework_card = 2131233039;
        public static int icon_homework_close = 2131233040;
        public static int icon_homework_down = 2131233041;
        public static int icon_homework_reviewing = 2131233042;
        public static int icon_homework_submit = 2131233043;
        public static int icon_homework_up = 2131233044;
        public static int sel_homework_analysis = 2131234115;
        public static int sel_homework_card_gridview_bg = 2131234116;
        public static int sel_homework_checkbox_bg = 2131234117;
        public static int sel_homework_radiobutton_bg = 2131234118;
        public static int shape_flow_tag_layout = 2131234239;

        private drawable() {
        }
    }

    public static final class id {
        public static int answerImage = 2131362311;
        public static int answerImageDel = 2131362312;
        public static int back = 2131362536;
        public static int center = 2131363487;
        public static int check_show_analysis = 2131363587;
        public static int cl_child = 2131363685;
        public static int divider = 2131364442;
        public static int empty_layout = 2131364864;
        public static int et_content = 2131364975;
        public static int et_reply = 2131364996;
        public static int grid_view = 2131365987;
        public static int homework_material_stem = 2131366346;
        public static int img_card_close = 2131366727;
        public static int iv_video_play = 2131367346;
        public static int left = 2131368211;
        public static int ll_1 = 2131368407;
        public static int ll_2 = 2131368408;
        public static int ll_card = 2131368424;
        public static int ll_choice = 2131368428;
        public static int ll_essay = 2131368448;
        public static int ll_fill = 2131368453;
        public static int ll_finish = 2131368454;
        public static int ll_question_analysis = 2131368529;
        public static int ll_result = 2131368538;
        public static int ll_review = 2131368540;
        public static int ll_right_percent = 2131368542;
        public static int ll_test_top = 2131368558;
        public static int ll_top = 2131368564;
        public static int mineAnswerContent = 2131369020;
        public static int mineAnswerImageRecyclerView = 2131369021;
        public static int mineAnswerTag = 2131369022;
        public static int newAnswerContainer = 2131369407;
        public static int parent_video = 2131370195;
        public static int question_fill_layout = 2131370923;
        public static int question_pager = 2131370924;
        public static int question_stem = 2131370926;
        public static int quetion_choice_analysis = 2131370928;
        public static int quetion_choice_group = 2131370929;
        public static int right = 2131371321;
        public static int rl_bottom = 2131371365;
        public static int rl_card_submit = 2131371366;
        public static int rl_head = 2131371381;
        public static int rl_question = 2131371398;
        public static int rl_toolbar = 2131371416;
        public static int testpaper_tools_layout = 2131372575;
        public static int title = 2131372686;
        public static int top_divider = 2131372817;
        public static int tv_answer = 2131372999;
        public static int tv_card_submit = 2131373035;
        public static int tv_child_type = 2131373052;
        public static int tv_content = 2131373076;
        public static int tv_limit_time = 2131373243;
        public static int tv_mask = 2131373272;
        public static int tv_material_stem = 2131373277;
        public static int tv_meta_num = 2131373285;
        public static int tv_my_anwer = 2131373303;
        public static int tv_num = 2131373337;
        public static int tv_number = 2131373338;
        public static int tv_point_title = 2131373390;
        public static int tv_question_analysis = 2131373418;
        public static int tv_right = 2131373479;
        public static int tv_right_anwer = 2131373481;
        public static int tv_right_percent = 2131373484;
        public static int tv_show_analysis = 2131373535;
        public static int tv_show_redo = 2131373537;
        public static int tv_tag = 2131373595;
        public static int tv_type = 2131373670;
        public static int tv_video_title = 2131373712;
        public static int view = 2131374472;
        public static int view_flow_layout = 2131374514;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_homework_question = 2131558490;
        public static int activity_homework_report = 2131558491;
        public static int adapter_item_tag = 2131558592;
        public static int fragment_exam_card = 2131559260;
        public static int include_homework_question_analysis = 2131559338;
        public static int include_homework_question_head_layout = 2131559339;
        public static int item_answer_image = 2131559352;
        public static int item_homework_question_card_gridview = 2131559426;
        public static int item_homework_question_checkbox = 2131559427;
        public static int item_homework_question_fill = 2131559428;
        public static int item_homework_question_fill_analysis = 2131559429;
        public static int item_pager_homework_question_choice = 2131559476;
        public static int item_pager_homework_question_determine = 2131559477;
        public static int item_pager_homework_question_essay = 2131559478;
        public static int item_pager_homework_question_fill = 2131559479;
        public static int item_pager_homework_question_singlechoice = 2131559480;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int app1 = 2131755009;
        public static int bg_video_parse = 2131755077;
        public static int ic_answer_delete_img = 2131755316;
        public static int ic_answer_image_add = 2131755317;
        public static int icon_play_stop = 2131755594;
        public static int img_video_play_question = 2131755658;

        private mipmap() {
        }
    }

    public static final class string {
        public static int unanswered = 2131956213;

        private string() {
        }
    }

    public static final class style {
        public static int AnimRight = 2132017161;
        public static int HomeworkCardDialogTheme = 2132017584;

        private style() {
        }
    }

    public static final class styleable {
        public static int TagFlowLayout_max_select = 0;
        public static int TagFlowLayout_tag_gravity = 1;
        public static int[] TagFlowLayout = {R.attr.max_select, R.attr.tag_gravity};

        private styleable() {
        }
    }
}
