/*
 * Declares the joined-team screen's view callbacks; the presenter interface adds no methods, so
 * the presenter's requests are reached through its concrete class.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class JoinedTeamLearnedContract {

    public interface JoinedTeamLearnedIPresenter extends IPresenter {
    }

    public interface JoinedTeamLearnedIView extends IView{
        void showTeamPage(BaseEntity teamPageBeanBaseEntity);

        void onLoadSuccess();

        void onLoadFailed();

        void onActionSuccess();
    }
}
