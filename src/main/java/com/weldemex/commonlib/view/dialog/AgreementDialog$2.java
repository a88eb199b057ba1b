package com.weldemex.commonlib.view.dialog;

import com.google.gson.JsonObject;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Result of signing the classroom agreement from the dialog: success closes the dialog and tells
 * its listener; a failure is shown as a toast and the dialog stays.
 */
class AgreementDialog$2 implements Observer<JsonObject> {
    public final AgreementDialog dialog;

    public AgreementDialog$2(AgreementDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(JsonObject result) {
        dialog.dismissAllowingStateLoss();
        if (dialog.listener != null) {
            dialog.listener.onClick();
        }
        if (AgreementDialog.instance == dialog) {
            AgreementDialog.instance = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        ToastUtil.showToast(0, e.getMessage());
    }

    @Override
    public void onComplete() {
    }
}
