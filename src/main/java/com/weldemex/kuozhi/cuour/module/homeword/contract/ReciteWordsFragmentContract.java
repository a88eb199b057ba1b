/*
 * Pairs the callbacks that ReciteWordsFragmentPresenter's subscribers call, one per request, with
 * a presenter interface. Each show method gets the raw BaseEntity reply, except showSaveResult,
 * which gets nothing.
 */
package com.weldemex.kuozhi.cuour.module.homeword.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class ReciteWordsFragmentContract {
    public interface IReciteWordsView extends IView {
        void showReciteWordsIndex(BaseEntity data);

        void showTeamCurrentStatus(BaseEntity data);

        void showSaveResult();

        void showWordDayShare(BaseEntity data);

        void showIsShow(BaseEntity data);
    }

    public interface IReciteWordsPresenter extends IPresenter {

    }
}
