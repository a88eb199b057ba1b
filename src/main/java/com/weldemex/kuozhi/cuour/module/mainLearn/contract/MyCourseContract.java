/*
 * Declares a presenter with a single course load that takes no arguments. Its view receives a
 * BaseEntity of MyCourseBean or is told to refresh.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;

public class MyCourseContract {
    public interface IMyCoursePresenter extends IPresenter {
        void loadMyCourses();
    }

    public interface IMyCourseView extends IView {
        void showCourse(BaseEntity<MyCourseBean> entity);

        /**
         * Carries no data, so the implementing view chooses how to reload.
         */
        void refreshCourses();
    }
}
