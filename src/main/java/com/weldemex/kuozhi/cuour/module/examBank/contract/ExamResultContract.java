/*
 * Links a result view, which shows a test paper score or an error, with a presenter that loads
 * that result by id.
 */
package com.weldemex.kuozhi.cuour.module.examBank.contract;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamTestpaperResultBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class ExamResultContract {
    public interface IExamResultView extends IView{
        //请求成功展示得分
        void showResult(ExamTestpaperResultBean bean);

        //请求失败
        void showResultError();
    }
    public interface IExamResultPresenter extends IPresenter{
        void loadExamResult(int id);

    }
}
