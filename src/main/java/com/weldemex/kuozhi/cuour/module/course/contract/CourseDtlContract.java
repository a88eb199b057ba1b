/*
 * Pairs the give-course list view with its presenter: the presenter's loadGiveCourseList(courseId)
 * ends in the view's onCourseListLoaded with the response.
 */
package com.weldemex.kuozhi.cuour.module.course.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

/**
 * The lessons given with a course.
 */
public class CourseDtlContract {

    public interface IGiveCourseListView extends IView {
        /**
         * Gets the whole BaseEntity, so the view unwraps the list itself.
         */
        void onCourseListLoaded(BaseEntity baseEntity);
    }

    public interface IGiveCourseListPresenter extends IPresenter {
        void loadGiveCourseList(int courseId);
    }
}
