/*
 * Declares the string keys that name each developer option, and DevViewModel pairs every one of
 * these 35 constants with a label to build its option list. These keys are separate from the
 * class-name strings that DevActivity switches on.
 */
package com.ralronex.wujiaxinli.module.dev.interf;

public class DevOptionType {

    /**
     * All values are distinct, which must stay true if an option is to be identified by its key
     * alone.
     */
    public static final String TIME_CHOOSE = "time_choose_dialog";
    public static final String MEMBER_LEVEL = "member_level";
    public static final String PAGE_VIP_PASS_DATA = "page_vip_pass_data";
    public static final String PAGE_START_RE_JUMP = "page_start_rejump";
    public static final String PAGE_COMMON_PAY = "page_common_pay";
    public static final String PAGE_INCOME_SETTING = "page_income_setting";
    public static final String DIALOG_SET_SERVICE_PRICE_NOTICE = "dialog_set_service_price_notice";
    public static final String PAGE_EVALUATION_H5 = "page_evaluation_h5";
    public static final String PAGE_VIP = "page_vip";
    public static final String DIALOG_SPECIAL_PHONE_LINE = "dialog_special_phone_line";
    public static final String PAGE_RECOMMEND_LISTENER = "page_recommend_listener";
    public static final String PAGE_WORK_BOARD = "page_work_board";
    public static final String PAGE_BJY_VIDEO_PLAY = "page_bjy_video_play";
    public static final String PAGE_MEDITATION_DETAIL = "page_meditation_detail";
    public static final String OPEN_HOME_MAIN_V2 = "open_home_main_v2";
    public static final String PAGE_SUBJECT_CHOOSE = "page_subject_choose";
    public static final String PAGE_MEDITATION_INDEX = "page_meditation_index";
    public static final String PAGE_MAIN_MINE_PAGE = "page_main_mine_page";
    public static final String PAGE_ORDER_SUBMIT = "page_order_submit";
    public static final String DIALOG_COUPON_SELECTION = "dialog_coupon_selection";
    public static final String DIALOG_SERVICE_AGREEMENT = "dialog_service_agreement";
    public static final String PAGE_GALLERY = "page_gallery";
    /**
     * The value starts with open_ although the constant starts with PAGE_, so searches for this
     * option should use the value as written.
     */
    public static final String PAGE_TEACHER_C2C_CHAT = "open_teacher_c2c_chat_page";
    /**
     * The constant name and its value differ in wording here, and code that stores or compares the
     * key sees only the value.
     */
    public static final String PAGE_PERMISSION_APPLICATION = "page_current_application_permission";
    public static final String PAGE_PERMISSION_REQUEST = "page_permission_request";
    public static final String OPEN_C2C_CHAT_PAGE = "open_c2c_chat_page";
    public static final String PAGE_JS_WEB_VIEW = "page_js_web_view";
    public static final String SEND_C2C_MSG = "send_c2c_msg";
    /**
     * The value lacks the send prefix of the constant name.
     */
    public static final String SEND_DIALOG_MINE_STATUES_CHANGE = "dialog_mine_statues_change";
    public static final String DIALOG_PUSH_OPEN = "dialog_push_open";
    public static final String DIALOG_SHARE_TEACHER = "dialog_share_teacher";
    public static final String PAGE_VIDEO_DETAIL = "page_video_detail";
    public static final String PAGE_VIDEO_LIST = "page_video_list";
    public static final String VIEW_TOAST_TEST = "view_toast_test";
    /**
     * This key is added last in DevViewModel's list. A new key needs both a constant here and an
     * add there to appear in the list.
     */
    public static final String PAGE_SWITCH_NETWORK_ENVIRONMENT = "page_switch_network_environment";

}
