/*
 * Receives the outcome of the call request that the dialog's status button starts. Either way,
 * unless the fragment reports itself detached, it toasts the message, sets params.flags (2 on
 * error, 0 on success) and calls refreshButtons, so the dialog shows the redial button or the tips
 * text.
 */
package com.ralronex.wujiaxinli.module.listener.dialog;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class SpecialTelephoneLineTipsFragment$1 extends CommonSubscriber<BaseEntity<Object>> {
    public final SpecialTelephoneLineTipsFragment fragment;

    public SpecialTelephoneLineTipsFragment$1(SpecialTelephoneLineTipsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void handleError(ApiException error) {
        if (!fragment.isDetached()) {
            ToastUtil.showToast(0, error.message);
            fragment.params.flags = 2;
            fragment.refreshButtons();
        }
    }

    @Override
    public final void handleSuccess(BaseEntity<Object> result) {
        if (!fragment.isDetached()) {
            ToastUtil.showToast(0, result.getMessage());
            fragment.params.flags = 0;
            fragment.refreshButtons();
        }
    }
}
