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

    private final ClassroomAgreementActivity$8 agreementCallback;

    public AgreementPopupDismissListener(ClassroomAgreementActivity$8 classroomAgreementActivity$8) {
        this.agreementCallback = classroomAgreementActivity$8;
    }

    @Override
    public final void onDismiss() {
        // The host activity is reached through the popup callback that created this listener.
        NewBaseActivity activity = this.agreementCallback.activity;
        Activity contextActivity = activity.contextActivity;
        WindowManager.LayoutParams attributes = contextActivity.getWindow().getAttributes();
        // Restores the window to fully opaque whenever the popup closes, whichever way it was
        // dismissed.
        attributes.alpha = 1.0F;
        contextActivity.getWindow().setAttributes(attributes);
    }
}
