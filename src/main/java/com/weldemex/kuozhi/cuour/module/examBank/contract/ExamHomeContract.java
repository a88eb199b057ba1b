/*
 * Declares the view callback that receives exam class data and an empty presenter interface;
 * ExamHomePresenter calls showExamClasses after a successful request.
 */
package com.weldemex.kuozhi.cuour.module.examBank.contract;

import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamClassResultBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class ExamHomeContract {
    public interface IExamHomeView extends IView{
        void showExamClasses(ExamClassResultBean examClassResultBean);
    }

    public interface IExamHomePresenter extends IPresenter{

    }
}
