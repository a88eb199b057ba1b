/*
 * Pairs one presenter interface with one view interface. The presenter starts loads of classes,
 * live lists, lesson files and class info. The view receives the results, errors, empty and retry
 * states, and loading toggles.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

/**
 * Contract for the main learn list.
 */
public class LearnContract {
    public interface ILearnPresenter extends IPresenter {
        void loadMyClass();

        /**
         * Options are typed String to String, unlike the raw HashMap in HistoryLearnContract.
         */
        void loadLiveList(HashMap<String, String> options);

        void loadLessonFile(int lessonId);

        /**
         * Arguments come in the order user, lesson, type, unlike HistoryLearnContract's lesson,
         * course, text, so check which contract an implementer follows.
         */
        void loadLiveLessonFiles(int userId, int lessonId, String type);

        void loadClassInfo(int classId);
    }

    public interface ILearnView extends IView {
        void showMessage(String msg);

        void showRetry();

        void showLearnList(BaseEntity<ClassInfoBean> entity);

        void showRecord(BaseEntity<ClassInfoBean> entity);

        void showError(String msg);

        void hideLoading();

        void showEmpty();

        void showSummary(BaseEntity<LiveBean> lessonSummary);

        void showContent();

        void showLessonData(LinkedTreeMap data, String downloadUrl);

        void showLessonFile(LessonFileBean bean);

        void showMessage45(String message);

        void showError6(String message);

        void showLoading();
    }
}
