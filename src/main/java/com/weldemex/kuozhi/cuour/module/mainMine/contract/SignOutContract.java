/*
 * Contract for sign-out: the presenter interface adds nothing to IPresenter, and the view gets one
 * success callback and one error-message callback.
 */
package com.weldemex.kuozhi.cuour.module.mainMine.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class SignOutContract {
    public interface ISignOutPresenter extends IPresenter { }
    public interface ISignOutView extends IView {
        void onSignOutSuccess();
        void onSignOutError(String msg);

    }
}
