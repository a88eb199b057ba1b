/*
 * Declares a presenter that loads a course's lesson files with an untyped parameter map, and a
 * view that shows a loading state and then the wrapped ClassroomLessonBean result.
 */
package com.weldemex.kuozhi.cuour.module.classroom.contract;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

import java.util.HashMap;

public class ClassroomLessonFileContract {
    public interface IClassLessonFilePresenter extends IPresenter {
        void loadLessonFiles(int courseId, HashMap params);
    }

    public interface IClassLessonFileView extends IView {

        void showFileLoading();

        void showFileResult(BaseEntity<ClassroomLessonBean> video);
    }
}
