/*
 * Opens a case-meeting lesson when its list row is tapped, passing the fragment's activity,
 * classroom id and title together with the tapped lesson's id to a lesson launcher builder.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;

public final class CaseMeetingItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final ClassroomCaseMeetingFragment fragment;

    public CaseMeetingItemClickListener(ClassroomCaseMeetingFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes the fragment's lessons list directly, so that list must hold the
        // same rows the adapter shows.
        ClassroomLessonBean lesson = (ClassroomLessonBean) fragment.lessons.get(position);
        LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
        builder.context = fragment.attachedActivity;
        builder.classroomId = String.valueOf(fragment.classroomId);
        builder.lessonId = lesson.getId();
        builder.isPublicCourse = "2";
        // The classroom id is passed twice: as a string for classroomId and unchanged for
        // courseId.
        builder.courseId = fragment.classroomId;
        builder.classroomName = fragment.classTitle;
        builder.build().loadLesson();
    }
}
