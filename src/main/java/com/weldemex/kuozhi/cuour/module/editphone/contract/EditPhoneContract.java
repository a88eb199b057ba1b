/*
 * Pairs the check-phone presenter and view interfaces. The presenter adds nothing to IPresenter;
 * the view declares the toast, error, navigation and send-success callbacks that
 * CheckPhonePresenter's subscribers invoke.
 */
package com.weldemex.kuozhi.cuour.module.editphone.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class EditPhoneContract {

    public interface ICheckPhonePresenter extends IPresenter {


    }

    public interface ICheckPhoneView extends IView {
        void showToast(String message);

        void navigateToUpdatePhone();

        void showError2(String message);

        void onSendCodeSuccess(BaseEntity response);
    }

}
