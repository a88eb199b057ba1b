/*
 * Pairs the view callbacks for reporting whether a question error report was posted with an empty
 * presenter interface that ExamErrorPostPresenter implements.
 */
package com.weldemex.kuozhi.cuour.module.examBank.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class ExamErrorPostContract {
    public interface IExamErrorPostView extends IView {
        void showPostSuccess();

        void showPostError();
    }

    public interface IExamErrorPostPresenter extends IPresenter {

    }
}
