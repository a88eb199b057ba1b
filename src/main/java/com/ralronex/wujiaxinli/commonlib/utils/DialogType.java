/*
 * Lists the string keys that the CommonDialogUtils factories switch on. The first four go to
 * createCommonDialog and the last four to createConfirmDialog.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

/**
 * 弹窗类型
 */

public interface DialogType {
    String request_storage_pop = "request_storage_pop";
    String open_float_window = "open_float_window";
    String request_storage_pop_invited = "request_storage_pop_invited";
    String listener_online_notice_dialog = "listener_online_notice_dialog";

    String order_page_back_dialog = "order_page_back_dialog";
    String close_order_dialog = "close_order_dialog";
    String pay_complete = "pay_complete";
    String pay_failure = "pay_failure";
}
