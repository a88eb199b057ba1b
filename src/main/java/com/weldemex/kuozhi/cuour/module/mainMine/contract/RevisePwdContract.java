/*
 * Contract for the password-change screen: an empty presenter interface, plus view callbacks for
 * password-change and SMS-code results, each with a success and an error-message variant.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class RevisePwdContract {
    public interface IRevisePwdPresenter extends IPresenter { }
    public interface IRevisePwdView extends IView {
        void onRevisePwdSuccess();
        void onRevisePwdError(String msg);
        void onCodeSmsSuccess(BaseEntity result);
        void onCodeSmsError(String msg);

    }
}
