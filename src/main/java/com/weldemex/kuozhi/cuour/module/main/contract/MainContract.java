/*
 * Declares what the main screen and its presenter share: the presenter side adds no methods, while
 * the view receives nickname results, error text, app-update data and user-check data from
 * MainPresenter's callbacks.
 */
package com.weldemex.kuozhi.cuour.module.main.contract;

import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.weldemex.kuozhi.cuour.module.main.bean.AppUpdateInfoBean;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class MainContract {

    public interface  IMainPresenter{
    }
    public interface IMainView extends IView {
        void showNicknameResult(BaseEntity baseEntity);

        void showErrorMessage(String errorMessage);

        void showAppUpdate(AppUpdateInfoBean data);

        void showCheckUser(CheckUserBean data);
    }
}
