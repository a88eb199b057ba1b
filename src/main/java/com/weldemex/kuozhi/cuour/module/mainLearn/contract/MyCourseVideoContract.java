/*
 * Declares a view that receives a ClassroomLessonBean, a lesson file bean, or an untyped lesson
 * map with a URL. It has separate error callbacks for lesson data and lesson files, and the
 * presenter interface adds no methods.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.contract;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;

public class MyCourseVideoContract {
    /**
     * Has the same simple name as MyCourseContract.IMyCoursePresenter; qualify it with the outer
     * class when both are in scope.
     */
    public interface IMyCoursePresenter extends IPresenter {

    }

    public interface IMyCourseView extends IView {
        void showClassroomLesson(ClassroomLessonBean bean);

        void showError(String msg);

        void showMessage(String courseId);

        void showLessonData(LinkedTreeMap data, String url);
        void showLessonFile(LessonFileBean bean);

        void showLessonDataError(String msg);

        void showLessonFileError(String msg);
    }
}
