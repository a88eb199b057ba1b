/*
 * Restores the activity window's full opacity when a popup closes: it reads the window attributes
 * through the held activity's contextActivity, sets alpha back to 1.0 and writes them back.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.app.Activity;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.ralronex.common.activity.NewBaseActivity;

/**
 * 作用：弹出框关闭监听
 */
public final class AgreementPopupDismissListener
        implements PopupWindow.OnDismissListener {

    private final NewBaseActivity activity;

    public AgreementPopupDismissListener(NewBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss() {
        Activity contextActivity = activity.contextActivity;
        WindowManager.LayoutParams attributes = contextActivity.getWindow().getAttributes();
        // The attributes must be written back with setAttributes, because changing the returned
        // object alone does not update the window.
        attributes.alpha = 1.0F;
        contextActivity.getWindow().setAttributes(attributes);
    }
}
