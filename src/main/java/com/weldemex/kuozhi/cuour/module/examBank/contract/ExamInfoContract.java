/*
 * Declares the view callbacks for a test paper's info, one for success and one for failure;
 * ExamInfoPresenter picks one per request, and the presenter interface adds nothing to IPresenter.
 */
package com.weldemex.kuozhi.cuour.module.examBank.contract;

import com.weldemex.kuozhi.cuour.module.examBank.bean.TestpaperResult;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class ExamInfoContract {
    public interface IExamInfoView extends IView{
        void showTestpaperInfo(TestpaperResult testpaperResult);

        void showInfoError();
    }

    public interface IExamInfoPresenter extends IPresenter{

    }
}
