/*
 * A presenter typed to the video course detail view, with no methods. Its protected constructor
 * passes a null view to BasePresenter.
 */
package com.weldemex.kuozhi.cuour.module.classroom.presenter;

import com.weldemex.kuozhi.cuour.module.classroom.contract.ClassroomLessonContract;
import com.ralronex.common.activity.base.BasePresenter;

public class ClassroomVideoCourseDetailPresenter extends BasePresenter<ClassroomLessonContract.IVideoCourseDetailView> {
    protected ClassroomVideoCourseDetailPresenter() {
        super(null);
    }
}
