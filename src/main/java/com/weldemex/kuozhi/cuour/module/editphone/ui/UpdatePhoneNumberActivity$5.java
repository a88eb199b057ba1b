/*
 * Callback for the dialog asking whether to merge into the existing account; it holds the
 * RepeatPhoneBean that opened the dialog. Choosing sure submits changeMobile with that bean's
 * repeat token. Choosing cancel only closes the dialog, so no change request is sent.
 */
package com.weldemex.kuozhi.cuour.module.editphone.ui;

import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;

class UpdatePhoneNumberActivity$5 implements SureNoTitleDialog.CallBack {
    public final UpdatePhoneNumberActivity activity;
    public final RepeatPhoneBean repeatBean;

    public UpdatePhoneNumberActivity$5(UpdatePhoneNumberActivity updatePhoneNumberActivity, RepeatPhoneBean repeatPhoneBean) {
        this.activity = updatePhoneNumberActivity;
        this.repeatBean = repeatPhoneBean;
    }

    @Override // com.weldemex.commonlib.view.dialog.SureNoTitleDialog.CallBack
    public final void onCancel(SureNoTitleDialog dialog) {
        dialog.dismissAllowingStateLoss();
    }

    @Override // com.weldemex.commonlib.view.dialog.SureNoTitleDialog.CallBack
    public final void onSure(SureNoTitleDialog dialog) {
        String repeatToken = this.repeatBean.getData().getRepeatToken();
        // submitWithRepeatToken still returns without a request if the mobile or code field is
        // empty.
        this.activity.submitWithRepeatToken(repeatToken);
        dialog.dismissAllowingStateLoss();
    }
}
