/*
 * Pairs the update-phone presenter and view interfaces. The view receives toasts, errors,
 * send-code success, progress for a mobile, repeat-check results and the final update success,
 * while the presenter adds nothing to IPresenter.
 */
package com.weldemex.kuozhi.cuour.module.editphone.contract;

import com.weldemex.kuozhi.cuour.module.editphone.bean.RepeatPhoneBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class UpdatePhoneContract {

    public interface IUpdatePhonePresenter extends IPresenter {


    }

    public interface IUpdatePhoneView extends IView {

        void showToast(String message);

        void showError3(String message);

        void onSendCodeSuccess(BaseEntity response);

        void showUpdateProgress(String mobile);

        void onRepeatPhoneChecked(RepeatPhoneBean response);

        void onUpdatePhoneSuccess();
    }

}
