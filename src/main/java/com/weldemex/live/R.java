package com.weldemex.live;

public final class R {

    public static final class anim {
        public static int live_dialog_right_enter = 2130772045;
        public static int live_dialog_right_exit = 2130772046;
        public static int live_dialog_scale_in = 2130772047;
        public static int live_dialog_scale_out = 2130772048;
        public static int live_dialog_send_msg_enter = 2130772049;
        public static int live_dialog_send_msg_exit = 2130772050;
        private anim() {
        }
    }

    public static final class color {
        public static int base_10p_black = 2131099694;
        public static int base_bg_stroke = 2131099700;
        public static int base_black = 2131099702;
        public static int base_main_color_layer_20 = 2131099715;
        public static int base_main_text_color = 2131099716;
        public static int base_theme_live_product = 2131099738;
        public static int base_transparent = 2131099765;
        public static int base_warning_color = 2131099766;
        public static int base_white = 2131099769;
        public static int color_mine_name = 2131100129;
        public static int color_other_name = 2131100130;
        public static int live_danmaku_color = 2131100483;
        public static int live_half_transparent = 2131100488;
        public static int live_half_transparent_mask = 2131100489;
        public static int live_ppt_background = 2131100500;


        private color() {
        }
    }

    public static final class drawable {
        public static int ic_chat_client_android = 2131232780;
        public static int ic_chat_client_ios = 2131232781;
        public static int ic_chat_client_mac = 2131232782;
        public static int ic_chat_client_pc = 2131232783;
        public static int ic_chat_client_pc_web = 2131232784;
        public static int ic_chat_client_phone_h5 = 2131232785;
        public static int ic_chat_client_unkown = 2131232786;
        public static int item_pad_chat_text_gray_bg = 2131233328;
        public static int live_controller_play_seek_progress = 2131233477;
        public static int live_controller_play_seek_small_thumb = 2131233478;
        public static int live_controller_play_seek_thumb = 2131233479;
        public static int live_controller_play_selector = 2131233480;
        public static int live_tab_radio_btn_bg = 2131233508;
        public static int selector_dialog_radius_6dp = 2131234152;
        public static int selector_room_danmu = 2131234163;
        public static int shape_active_user_bg = 2131234196;
        public static int shape_chat_edittext = 2131234211;
        public static int shape_notice_bg = 2131234257;
        public static int shape_red_exclamation = 2131234329;

        private drawable() {
        }
    }

    public static final class id {
        public static int actionBtn = 2131361913;
        public static int bottomLine = 2131363151;
        public static int chat_et = 2131363542;
        public static int chat_image = 2131363550;
        public static int chat_image_exclamation = 2131363551;
        public static int chat_image_mask = 2131363552;
        public static int chat_input_bar = 2131363553;
        public static int chat_recycler_view = 2131363568;
        public static int chat_user_avatar = 2131363576;
        public static int class_name = 2131363743;
        public static int close = 2131363781;
        public static int content_view_pager = 2131363916;
        public static int count = 2131363930;
        public static int danmaku_view = 2131364187;
        public static int danmu_switcher = 2131364189;
        public static int dialog_message_send_emoji = 2131364364;
        public static int dialog_save_pic = 2131364388;
        public static int dialog_save_pic_cancel = 2131364389;
        public static int face_indicator = 2131365178;
        public static int fragment_emoji_container_viewpager = 2131365541;
        public static int fragment_emoji_send_btn = 2131365542;
        public static int gesture_discern_view = 2131365785;
        public static int gesture_notice_view = 2131365786;
        public static int group_bc = 2131365988;
        public static int img_container = 2131366728;
        public static int interactive_answer = 2131366803;
        public static int item_emoji_iv = 2131366923;
        public static int iv_back = 2131367057;
        public static int iv_change_video = 2131367078;
        public static int iv_download = 2131367125;
        public static int iv_full_screen = 2131367141;
        public static int iv_share = 2131367268;
        public static int iv_speaker_audio = 2131367282;
        public static int iv_speaker_video = 2131367283;
        public static int iv_title = 2131367314;
        public static int live_tips_container = 2131368380;
        public static int ll_speed = 2131368551;
        public static int loadingView = 2131368635;
        public static int lp_dialog_big_picture_img = 2131368668;
        public static int lp_dialog_big_picture_loading_label = 2131368669;
        public static int main_doc = 2131368828;
        public static int meeting_time = 2131368930;
        public static int message_content = 2131368964;
        public static int new_message_reminder = 2131369408;
        public static int notice_icon = 2131369569;
        public static int notice_icon2 = 2131369570;
        public static int notice_info = 2131369571;
        public static int notice_info2 = 2131369572;
        public static int notice_type1 = 2131369575;
        public static int notice_type2 = 2131369576;
        public static int peoples = 2131370251;
        public static int play_status = 2131370375;
        public static int point_title = 2131370418;
        public static int radio_group = 2131371034;
        public static int room_bottom_bar = 2131371460;
        public static int room_speed_controller = 2131371461;
        public static int room_top = 2131371462;
        public static int room_top_bar = 2131371463;
        public static int room_top_speaker_list_content = 2131371464;
        public static int room_top_speaker_list_scroll_view = 2131371465;
        public static int room_top_tips_container = 2131371466;
        public static int room_unstart_view = 2131371467;
        public static int room_video_loading = 2131371468;
        public static int sb_controller_progress = 2131371678;
        public static int send_emoji = 2131371858;
        public static int send_emoji_one = 2131371859;
        public static int send_emoji_two = 2131371860;
        public static int send_out_text = 2131371863;
        public static int send_pic = 2131371864;
        public static int speak_btn = 2131372140;
        public static int speaker_camera_btn = 2131372158;
        public static int speaker_close_btn = 2131372159;
        public static int speaker_list_view = 2131372165;
        public static int speaker_mic_btn = 2131372166;
        public static int speaker_video_closed = 2131372170;
        public static int speaker_video_view = 2131372171;
        public static int speaker_video_view_bottom_mask = 2131372172;
        public static int sub_courseware = 2131372310;
        public static int tab_chat = 2131372438;
        public static int tab_speaker = 2131372441;
        public static int time = 2131372666;
        public static int timeRecyclerView = 2131372667;
        public static int title = 2131372686;
        public static int tv_now_time = 2131373334;
        public static int tv_play_state = 2131373386;
        public static int tv_speed = 2131373552;
        public static int tv_speed_100 = 2131373553;
        public static int tv_speed_125 = 2131373554;
        public static int tv_speed_150 = 2131373555;
        public static int tv_speed_200 = 2131373556;
        public static int tv_time = 2131373622;
        public static int tv_total_time = 2131373666;
        public static int video_controller = 2131374438;
        public static int video_point = 2131374448;
        public static int webViewContent = 2131374878;


        private id() {
        }
    }

    public static final class layout {
        public static int activity_bjy_room = 2131558437;
        public static int bjy_dialog_big_picture = 2131558754;
        public static int bjy_dialog_bottom_sheet = 2131558755;
        public static int bjy_dialog_chat_save_pic = 2131558756;
        public static int bjy_dialog_item_meeting_time = 2131558758;
        public static int bjy_dialog_message_send = 2131558759;
        public static int bjy_dialog_select_meeting_time = 2131558761;
        public static int bjy_fragment_chat_message = 2131558768;
        public static int bjy_fragment_emoji = 2131558769;
        public static int bjy_item_chat = 2131558816;
        public static int bjy_item_emoji = 2131558820;
        public static int bjy_item_short_learn_point = 2131558828;
        public static int bjy_layout_chat_input_bar = 2131558834;
        public static int bjy_layout_controller_bottom_bar = 2131558835;
        public static int bjy_layout_controller_speed = 2131558836;
        public static int bjy_layout_controller_top_bar = 2131558837;
        public static int bjy_layout_gesture_notice = 2131558839;
        public static int bjy_layout_room_top = 2131558844;
        public static int bjy_live_fragment_speaker_list = 2131558846;
        public static int bjy_live_layout_speaker_view = 2131558847;
        public static int bjy_menu_chat_message = 2131558867;

        private layout() {
        }
    }

    public static final class mipmap {
        public static int bg_room_unstart = 2131755066;
        public static int bg_vod_point_green = 2131755078;
        public static int bg_vod_point_white = 2131755079;
        public static int exo_controls_rewind = 2131755188;
        public static int ic_barrage_off = 2131755325;
        public static int ic_barrage_opening = 2131755326;
        public static int ic_caht_emoji = 2131755328;
        public static int ic_camera_btn_disable = 2131755329;
        public static int ic_camera_btn_normal = 2131755330;
        public static int ic_camera_closed = 2131755331;
        public static int ic_chat_img = 2131755335;
        public static int ic_chat_send_btn = 2131755336;
        public static int ic_chat_send_one = 2131755337;
        public static int ic_chat_send_two = 2131755338;
        public static int ic_controller_audio = 2131755340;
        public static int ic_controller_back = 2131755341;
        public static int ic_controller_brightness = 2131755342;
        public static int ic_controller_forward = 2131755343;
        public static int ic_download = 2131755360;
        public static int ic_indicator_point_nomal = 2131755386;
        public static int ic_indicator_point_select = 2131755387;
        public static int ic_interactive_answer_dialog = 2131755397;
        public static int ic_mic_btn_disable = 2131755399;
        public static int ic_mic_btn_normal = 2131755400;
        public static int ic_other_head = 2131755412;
        public static int ic_pause_state = 2131755413;
        public static int ic_play_state = 2131755415;
        public static int ic_request_speak_apply = 2131755458;
        public static int ic_room_back = 2131755460;
        public static int ic_room_full_screen = 2131755461;
        public static int ic_room_share = 2131755462;
        public static int ic_room_swith_courseware = 2131755463;
        public static int ic_room_top_bg = 2131755464;
        public static int ic_room_top_bottom_bg = 2131755465;
        public static int ic_speaker_close = 2131755468;
        public static int ic_speaking = 2131755470;
        public static int ic_teacher_head = 2131755473;
        public static int icon_case_metting_time = 2131755487;
        private mipmap() {
        }
    }

    public static final class string {
        public static int base_live_cancel = 2131952294;
        public static int base_live_close = 2131952297;
        public static int bjy_base_chat_copy = 2131952486;
        public static int bjy_base_chat_delete = 2131952487;
        public static int bjy_base_chat_revoke = 2131952490;
        public static int chat_input_text_beyond_tips = 2131953393;
        public static int live_active_user_tips = 2131954849;
        public static int live_assistant = 2131954860;
        public static int live_audio_forbidden = 2131954862;
        public static int live_chat_enter_tip = 2131954875;

        public static int live_dialog_av_permission = 2131954892;
        public static int live_dialog_cancel = 2131954893;
        public static int live_dialog_confirm = 2131954894;
        public static int live_dialog_request_speak = 2131954895;
        public static int live_dialog_request_speak_timeout = 2131954896;
        public static int live_dialog_retry = 2131954897;
        public static int live_dialog_speak_invite = 2131954898;
        public static int live_dialog_stop_speaking = 2131954899;
        public static int live_ended = 2131954905;
        public static int live_ended2 = 2131954906;
        public static int live_entering_timeout = 2131954909;
        public static int live_forbid_send_message = 2131954917;
        public static int live_image_loading = 2131954942;
        public static int live_image_loading_fail = 2131954943;
        public static int live_image_save = 2131954944;
        public static int live_image_uploading = 2131954945;
        public static int live_login_conflict = 2131954957;
        public static int live_new_msg_reminder = 2131954995;
        public static int live_not_start = 2131955004;

        public static int live_not_start2 = 2131955005;
        public static int live_presenter = 2131955023;
        public static int live_room_close = 2131955041;
        public static int live_tab_chat = 2131955075;
        public static int live_tab_speaker_list = 2131955076;
        public static int live_teacher = 2131955078;
        public static int live_teacher_close_speak = 2131955079;
        public static int live_teacher_close_your_camera = 2131955080;
        public static int live_teacher_close_your_mic = 2131955081;
        public static int live_teacher_open_your_camera = 2131955083;
        public static int live_teacher_open_your_mic = 2131955084;
        public static int live_video_forbidden = 2131955089;
        public static int short_learn_point_playing = 2131955896;


        private string() {
        }
    }

    public static final class style {
        public static int AnimRightToLeft = 2132017162;
        public static int BJYBaseSendMsgDialogAnim = 2132017194;
        public static int BJYBaseUIDialogFragmentStyle = 2132017203;
        public static int BJYLiveBaseSendMsgDialogAnim = 2132017223;
        public static int BJYViewBigPicAnim = 2132017243;
        public static int RightSlideDialogStyle = 2132017673;

        private style() {
        }
    }
}
