/*
 * Keeps the loading dialog in a shared static field: showLoading first closes any previous dialog,
 * then shows a new one and schedules dismissTask three seconds later on its window, while
 * dismissLoading cancels that pending task before dismissing and clearing the field. Exceptions
 * are printed and swallowed.
 */
package com.ralronex.wujiaxinli.commonlib.view.dialog;

import android.app.Dialog;
import android.content.Context;

import utils.ByteUtils;

public class CallLoadingHelper {
    public static LoadingDialog loadingDialog;
    public static final ByteUtils dismissTask = new ByteUtils(6);

    public static void dismissLoading() {
        try {
            Dialog dialog = loadingDialog;
            if (null != dialog) {
                dialog.getWindow().getDecorView().removeCallbacks(dismissTask);
                loadingDialog.dismiss();
                loadingDialog = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static void showLoading(Context context) {
        dismissLoading();
        try {
            loadingDialog = LoadingDialog.create(context);
            loadingDialog.show();
            loadingDialog.getWindow().getDecorView().postDelayed(dismissTask, 3000L);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
