/*
 * Handles the result of requesting an SMS verification code for the pay-verify dialog. Both
 * outcomes first dismiss the host's verificationCodeDialog if one exists. Success starts the
 * host's resend countdown and shows a success toast; failure shows the server's error message.
 */
package com.ralronex.wujiaxinli.module.dialog;

import androidx.fragment.app.DialogFragment;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.login.bean.CodeSmsBean;

class BottomPayVerifyDialog$2 extends CommonSubscriber<BaseEntity<CodeSmsBean>> {
    /**
     * The host dialog, whose verificationCodeDialog and countDownTimer are read when the response
     * arrives.
     */
    public final BottomPayVerifyDialog dialog;

    public BottomPayVerifyDialog$2(BottomPayVerifyDialog bottomPayVerifyDialog) {
        this.dialog = bottomPayVerifyDialog;
    }

    @Override
    public final void handleError(ApiException apiException) {
        DialogFragment dialogFragment = this.dialog.verificationCodeDialog;
        if (dialogFragment != null) {
            // The state-loss variant avoids an exception if the response arrives after the host's
            // state has been saved.
            dialogFragment.dismissAllowingStateLoss();
        }
        this.dialog.getContext();
        ToastUtil.showToast(0, apiException.message);
    }

    @Override
    public final void handleSuccess(BaseEntity<CodeSmsBean> baseEntity) {
        DialogFragment dialogFragment = this.dialog.verificationCodeDialog;
        if (dialogFragment != null) {
            dialogFragment.dismissAllowingStateLoss();
        }
        // This relies on afterViewInit having created the timer before any response arrives.
        this.dialog.countDownTimer.start();
        this.dialog.getContext();
        ToastUtil.showToast(0, this.dialog.getResources().getString(R.string.send_code_success));
    }
}
