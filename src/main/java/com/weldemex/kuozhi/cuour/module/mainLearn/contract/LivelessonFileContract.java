/*
 * Declares a view that receives a LessonFileBean, or an untyped Gson map with a URL, plus message,
 * error and failure callbacks.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class LivelessonFileContract {
    /**
     * Shares its simple name with the LiveListContract interfaces; where both are imported,
     * qualify it with the outer class.
     */
    public interface  ILiveListPresenter extends IPresenter {

    }

    public interface  ILiveListView extends IView {
        void showMessage(String courseId);
        void showError(String msg);
        void showLessonFile(LessonFileBean bean);
        void showLessonData(LinkedTreeMap data,String url);
        void onLoadFailed(String msg);
        void showTip(String msg);
    }
}
