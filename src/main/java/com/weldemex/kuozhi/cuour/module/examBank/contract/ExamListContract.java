/*
 * Declares the view callbacks ExamListPresenter uses to deliver a course's exam list or report a
 * failed load, plus an empty presenter interface.
 */
package com.weldemex.kuozhi.cuour.module.examBank.contract;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class ExamListContract {
    public interface IExamListView extends IView{
        void showExamList(ExamListBean list);
        void showListError();
    }

    public interface IExamListPresenter extends IPresenter{

    }
}
