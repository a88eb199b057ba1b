/*
 * Declares a view that receives untyped BaseEntity results, lesson files and raw lesson maps, and
 * a presenter interface with no methods of its own.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class LiveListContract {
    public interface ILiveListPresenter extends IPresenter {
    }

    public interface ILiveListView extends IView {
        void showMessage(String msg);

        void showRetry();

        void showError(String msg);

        void hideLoading();

        /**
         * Takes BaseEntity without a type argument, so implementers must cast the payload they
         * read.
         */
        void showLiveList(BaseEntity entity);

        void showLiveDetail(BaseEntity entity);

        void showSummary(BaseEntity lessonSummary);

        void showLessonFile(LessonFileBean bean);

        void showLessonData(LinkedTreeMap data,String url);

        void onLoadFailed(String msg);

        void showTip(String msg);
    }
}
