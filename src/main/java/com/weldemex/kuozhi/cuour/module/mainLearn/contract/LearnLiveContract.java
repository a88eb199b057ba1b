package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

/** My live lessons: the page of today's lessons and the classroom a lesson belongs to. */
public class LearnLiveContract {

    public interface ILearnLivePresenter extends IPresenter {
    }

    public interface ILearnLiveView extends IView {
        void showTodayLiveList(BaseEntity<?> resultEntity);

        void showTodayLiveListError();

        void showClassroomInfo(BaseEntity<?> resultEntity);

        void showClassroomInfoError();
    }
}
