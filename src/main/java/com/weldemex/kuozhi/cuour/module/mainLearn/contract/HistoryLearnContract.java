/*
 * Declares the interfaces the history-learning screens use to request data and receive results.
 * Presenter interfaces start loads keyed by course or lesson ids or by option maps. View
 * interfaces take back entities, lesson files, raw lesson maps, errors, empty states and loading
 * changes.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

public class HistoryLearnContract {
    /**
     * Adds nothing to IPresenter, so implementers need only its members.
     */
    public interface ILearnHistoryPresenter extends IPresenter {

    }

    public interface ILearnHistoryView extends IView {
        void showMessage(String msg);

        void showLearnHistory(BaseEntity<ClassInfoBean> entity);

        void showError(String msg);

        void hideLoading();

        void showEmpty();

        void showCourseInfo(BaseEntity<HistoryLearnBean> entityContent);

        /**
         * Receives an untyped Gson map instead of a bean, so callers read lesson fields by key;
         * the download URL comes as a separate argument.
         */
        void showLessonData(LinkedTreeMap lessonMap, String downloadUrl);

        void showLessonFile(LessonFileBean bean);

        void showError5(String message);

        void showMessage3(String message);
    }

    public interface IHisLearnPresenter extends IPresenter {
        /**
         * Both history loaders take a raw HashMap. This interface does not define its keys, so the
         * implementation sets which keys are expected.
         */
        void loadHistoryLearnPage(HashMap map);

        void loadHistoryLearn(HashMap map);

        void loadClassInfo(int courseId);

        void loadLessonFile(int courseId);

        void loadLiveLessonFiles(int lessonId, int courseId, String text);
    }

    public interface IHisLearnQuestionPresenter extends IPresenter {

    }

    public interface ILearnHistoryQuestionView extends IView {

        void hideLoading();

        void showQuestionList(BaseEntity<HistoryLearnBean> entity);

        void showQuestionDetail(BaseEntity<ClassInfoBean> entity);
    }
}
