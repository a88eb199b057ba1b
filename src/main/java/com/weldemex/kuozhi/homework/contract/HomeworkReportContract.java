/*
 * Pairs the presenter and view for a test report. The view receives either the loaded HomeworkBean
 * or a failure callback, and the presenter adds nothing to IPresenter.
 */
package com.weldemex.kuozhi.homework.contract;

import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class HomeworkReportContract {

    public interface IHomeworkPresenter extends IPresenter {
    }

    public interface IHomeworkView extends IView {
        void onReportLoaded(HomeworkBean bean);
        void onReportFailed();
    }
}
