/*
 * Pairs an empty presenter interface with the view callbacks that LiveCourseListPresenter's
 * subscribers call. getOpenCourses replies reach showCourseList or showCourseLoadError, and
 * reserveLiveCourse replies reach showCourseResult or showCourseError.
 */
package com.weldemex.kuozhi.cuour.module.homeLiveCourse.contract;

import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.homeLiveCourse.bean.LiveCourseBean;

public class LiveCourseListContract {
    public interface ILiveCourseListPresenter{

    }
    public interface ILiveCourseListView extends IView{
        void showCourseList(BaseEntity<LiveCourseBean> data);
        void showCourseLoadError();
        /**
         * Gets the reservation reply entity, not a course list.
         */
        void showCourseResult(BaseEntity<LiveCourseBean> status);
        void showCourseError();
        /** The screen shows no loading indicator, so these do nothing. */
        default void showLoading(String message) {}
        default void hideLoading(String message) {}
    }
}
