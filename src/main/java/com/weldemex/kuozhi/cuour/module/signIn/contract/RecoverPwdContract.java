/*
 * Declares the view and presenter interfaces for password recovery by SMS code: the view reports
 * whether the code was sent or failed, and whether the check succeeded or failed, with error text.
 */
package com.weldemex.kuozhi.cuour.module.signIn.contract;

import com.weldemex.kuozhi.cuour.module.signIn.bean.CodeSmsBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class RecoverPwdContract {
    public interface IRecoverPwdView extends IView {
        void showCodeError(String error);
        void showCodeSent(BaseEntity<CodeSmsBean> codeSmsBean);
        void showCheckSuccess();
        void showCheckError(String error);
    }

    public interface IRecoverPwdPresenter extends IPresenter {
    }


}
