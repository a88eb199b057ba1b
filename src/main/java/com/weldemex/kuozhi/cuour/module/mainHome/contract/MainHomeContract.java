/*
 * Declares the callbacks a home-screen view receives when data requests finish: eight take a
 * BaseEntity, one a CheckUserBean, and failures arrive as a plain error string.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.contract;

import com.weldemex.kuozhi.cuour.module.editphone.bean.CheckUserBean;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class MainHomeContract {
    public interface ILiveCoursePresenter {
    }

    /**
     * The view implements these methods, and whoever loads the data reports each result through
     * the matching one.
     */
    public interface ILiveCourseView extends IView {
        void showCourseList(BaseEntity result);
        void showErrorMessage(String error);

        void showLiveInfo(BaseEntity result);

        void showReplayInfo(BaseEntity result);

        void showHomeworkInfo(BaseEntity result);

        void showClassInfo(BaseEntity result);

        void showWatchRecord(BaseEntity result);

        void showEnterResult(BaseEntity result);

        void showStudyStatus(BaseEntity result);

        void showUserCheck(CheckUserBean result);
    }
}
