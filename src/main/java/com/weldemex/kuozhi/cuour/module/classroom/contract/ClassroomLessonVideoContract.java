/*
 * Declares a presenter that loads lessons by course id and a view that receives the result as an
 * untyped BaseEntity.
 */
package com.weldemex.kuozhi.cuour.module.classroom.contract;

import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.activity.base.IView;
import com.ralronex.common.bean.BaseEntity;

public class ClassroomLessonVideoContract {
    //课程视频播放
    public interface IClassLessonVideoPresenter extends IPresenter {
        void loadLessons(int courseId);
    }

    public interface IClassLessonVideoView extends IView {

        void showVideoResult(BaseEntity video);
    }
}
