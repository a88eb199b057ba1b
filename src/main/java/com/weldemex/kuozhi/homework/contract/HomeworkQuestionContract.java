/*
 * Pairs the presenter and view for answering a class test or exercise. The view is told when a
 * test or exercise loads, when none exists, and when a submit starts, succeeds with the server's
 * JSON, or fails. The presenter adds nothing beyond IPresenter.
 */
package com.weldemex.kuozhi.homework.contract;

import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.google.gson.JsonObject;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class HomeworkQuestionContract {

    public interface IHomeworkPresenter extends IPresenter {
    }

    public interface IHomeworkView extends IView {
        void onHomeworkLoaded(HomeworkBean bean);
        void onExerciseLoaded(HomeworkBean bean);
        void onEmptyHomework();
        void onSubmitStart();
        void onResultSubmitted(JsonObject jsonObject);
        void onSubmitFailed();
    }
}
