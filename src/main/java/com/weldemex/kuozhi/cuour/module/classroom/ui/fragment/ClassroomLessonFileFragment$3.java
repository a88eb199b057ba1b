/*
 * Child-click handler that looks up the clicked task under its lesson group. It opens the task
 * through the lesson launcher, or shows a fixed toast when the task is not marked openable. The
 * click is then reported for tracking.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.view.View;
import android.widget.ExpandableListView;

import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

class ClassroomLessonFileFragment$3
    implements android.widget.ExpandableListView.OnChildClickListener
{

    public final ClassroomLessonFileFragment fragment;

    @Override
    public boolean onChildClick(ExpandableListView expandablelistview, View view, int i, int j, long l)
    {
        fragment.adapter.notifyDataSetChanged();
        // i is the group index into the fragment's lessons and j the child index into that
        // lesson's tasks; this relies on the adapter showing the same list as fragment.lessons.
        ClassroomLessonBean classroomlessonbean = (ClassroomLessonBean)((ClassroomLessonBean)fragment.lessons.get(i)).getTasks().get(j);
        if(classroomlessonbean.isFileOpen())
        {
            LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
            builder.context = fragment.attachedActivity;
            builder.classroomId = String.valueOf(fragment.classroomId);
            // The builder takes the classroom id as a string and the public-course flag as the
            // fixed value 2.
            builder.isPublicCourse = "2";
            builder.lessonId = classroomlessonbean.getId();
            builder.build().loadLesson();
        } else
        {
            ToastUtil.showToast(0, "\u6587\u4EF6\u8FC7\u5927\uFF0C\u8BF7\u53BB\u7535\u8111\u7AEF\u4E0B\u8F7D");
        }
        CdpAutoTrackHelper.trackExpandableListViewOnChildClick(expandablelistview, view, i, j);
        // Always returns true, so the list does no further default handling of the child click.
        return true;
    }

    public ClassroomLessonFileFragment$3(ClassroomLessonFileFragment classroomlessonfilefragment)
    {
        fragment = classroomlessonfilefragment;
    }
}
