/*
 * Pairs an empty presenter interface with the view callbacks that LiveCourseDetailPresenter's
 * subscribers call. The reserveLiveCourse reply goes to showDetailData or showDetailError, and the
 * lesson reply goes to showLessonDetail or showLessonError.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.contract;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;

public class LiveCourseDetailContract {
    /**
     * Declares nothing; the presenter's requests are its own public methods.
     */
    public interface ILiveCourseDtlPresenter{

    }
    public interface ILiveCourseDtlView extends IView{
        void showDetailData(BaseEntity<LiveCourseBean> data);
        void showDetailError();
        void showLessonDetail(PublicCourseLessonItemBean lessonItemBean);
        void showLessonError();
        /** The screen shows no loading indicator, so these do nothing. */
        default void showLoading(String message) {}
        default void hideLoading(String message) {}
    }
}
