/*
 * Builds dialog fragments from a DialogType key. Each factory maps the key to string resources,
 * packs them into a serializable DialogParam under the argument key data, and returns a dialog
 * that has not been shown. createCommonDialog handles the permission, float-window and
 * listener-notice keys, and createConfirmDialog handles the payment and order keys. Both return
 * null for a null context or an empty type. An unknown key still yields a dialog, with empty
 * texts. The dialog classes must read the same data key.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.dialog.DialogParam;

/**
 * 弹窗工具类
 */

public class CommonDialogUtils {


    /**
     * Returns a CommonDialog whose arguments are already set; the caller still has to show it.
     */
    public static CommonDialog createCommonDialog(Context context, String type) {
        // Callers must handle the null return; without this check, a null context would fail on
        // the first getString.
        if (context == null || TextUtils.isEmpty(type)) {
            return null;
        }

        String title = "";
        String content = "";
        String confirmText = "";
        // Starts as shown, and every case except listener_online_notice_dialog turns it off, so
        // only that case gets confirm text.
        boolean showConfirm = true;
        switch (type) {
            case DialogType.request_storage_pop:
                title = context.getString(R.string.permission_request);
                content = context.getString(R.string.request_storage_content);
                showConfirm = false;
                break;
            case DialogType.request_storage_pop_invited:
                title = context.getString(R.string.permission_request);
                content = context.getString(R.string.request_storage_content_invited);
                showConfirm = false;
                break;
            case DialogType.open_float_window:
                title = context.getString(R.string.open_float_window_notification);
                content = context.getString(R.string.open_float_window_notification_desc);
                showConfirm = false;
                break;
            case DialogType.listener_online_notice_dialog:
                title = context.getString(R.string.listener_online_notice_title);
                content = context.getString(R.string.listener_online_notice_content);
                confirmText = context.getString(R.string.listener_online_notice_confim_btn);
                break;
            // Unknown types give an empty title, empty content and no confirm button.
            default:
                showConfirm = false;
                break;
        }
        DialogParam param = new DialogParam();
        param.title = title;
        param.content = content;
        param.confirmText = confirmText;
        // This factory always leaves the cancel text empty.
        param.cancelText = "";
        param.showConfirm = showConfirm;
        // The raw key goes into dialogType, a different field from the type field that
        // createConfirmDialog fills.
        param.dialogType = type;
        CommonDialog dialog = new CommonDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        dialog.setArguments(bundle);
        return dialog;
    }

    /**
     * Fills the title, content, confirm and cancel texts from resources. The two payment keys and
     * unknown keys leave content empty.
     */
    public static ConfirmDialog createConfirmDialog(Context context, String type) {
        if (context == null || TextUtils.isEmpty(type)) {
            return null;
        }

        boolean hasContent = true;
        String title = "";
        String content = "";
        String confirmText = "";
        String cancelText = "";
        switch (type) {
            case DialogType.pay_failure:
                title = context.getString(R.string.pay_failure);
                confirmText = context.getString(R.string.re_pay);
                cancelText = context.getString(R.string.cancel);
                hasContent = false;
                break;
            case DialogType.pay_complete:
                title = context.getString(R.string.is_pay_complete);
                confirmText = context.getString(R.string.complete);
                cancelText = context.getString(R.string.cancel);
                hasContent = false;
                break;
            // The cancel label reuses the close_order string that is also the title, while confirm
            // shows the continue_pay text.
            case DialogType.close_order_dialog:
                title = context.getString(R.string.close_order);
                confirmText = context.getString(R.string.continue_pay);
                content = context.getString(R.string.are_you_sure_to_close_order);
                cancelText = context.getString(R.string.close_order);
                break;
            case DialogType.order_page_back_dialog:
                title = context.getString(R.string.order_page_back_title);
                content = context.getString(R.string.order_page_back_content);
                confirmText = context.getString(R.string.order_page_back_ok_str);
                cancelText = context.getString(R.string.order_page_back_cancel_str);
                break;
            default:
                hasContent = false;
                break;
        }

        DialogParam param = new DialogParam();
        param.title = title;
        param.content = content;
        param.confirmText = confirmText;
        param.cancelText = cancelText;
        param.type = type;
        // hasContent is true only for close_order_dialog and order_page_back_dialog, the two cases
        // that fill content.
        param.hasContent = hasContent;
        ConfirmDialog dialog = new ConfirmDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", param);
        dialog.setArguments(bundle);
        return dialog;
    }
}
