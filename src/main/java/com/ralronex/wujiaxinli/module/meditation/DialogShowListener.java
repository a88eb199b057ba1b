/*
 * When the dialog appears, its window decor background is made transparent so only the content
 * view's own background shows.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;

public final class DialogShowListener implements DialogInterface.OnShowListener {

    public final Dialog dialog;

    public DialogShowListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onShow(DialogInterface dialog1) {
        // getWindow can return null, hence the check.
        if (dialog.getWindow() != null) {
            dialog.getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
