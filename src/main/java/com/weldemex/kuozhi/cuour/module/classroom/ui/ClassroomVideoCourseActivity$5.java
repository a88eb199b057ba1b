/*
 * Dispatches taps on a lesson row's buttons by view id, after first resolving the tapped lesson
 * into the activity's selectedLesson. showLessonFile later reads that same field when courseware
 * data arrives. The introduction button opens a web dialog, homework starts a HomeworkLauncher,
 * and courseware asks the presenter for the lesson's files.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;

import com.weldemex.commonlib.view.dialog.IntroductionDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.common.OnClickUtils;
import com.weldemex.kuozhi.cuour.module.classroom.adapter.ClassroomLessonVideoAdapter;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomLessonBean;
import com.weldemex.kuozhi.cuour.module.classroom.presenter.ClassroomVideoCoursePresenter;
import com.weldemex.kuozhi.homework.util.HomeworkLauncher;
import com.ralronex.common.env.AppServerConfig;

class ClassroomVideoCourseActivity$5
        implements ClassroomLessonVideoAdapter.OnClickListener {
    final ClassroomVideoCourseActivity activity;

    ClassroomVideoCourseActivity$5(ClassroomVideoCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildClick(int groupPosition, int childPosition, View view) {
        activity.selectedLesson = (ClassroomLessonBean) ((ClassroomLessonBean) activity.lessonGroups.get(groupPosition)).getTasks().get(childPosition);
        switch (view.getId()) {
            default:
                break;
            case R.id.tv_introduction:
                // The dialog is created once and then reused, with its settings overwritten on
                // every tap.
                if(activity.introductionDialog == null)
                {
                    activity.introductionDialog = new IntroductionDialog();
                }
                activity.introductionDialog.cancelableOnTouchOutside = false;
                // replace acts only on the path literal before the base URL is prepended. So for
                // lesson 42 the URL becomes the API base plus
                // "/lesson/42/synopsis?platform=mobile".
                activity.introductionDialog.url = AppServerConfig.getApiBaseUrl() + "/lesson/id/synopsis?platform=mobile".replace("id", String.valueOf(activity.selectedLesson.getId()));
                activity.introductionDialog.showSafely(activity.getSupportFragmentManager());
                break;
            case R.id.tv_homework://课后作业
                HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
                // The builder needs both the current activity and the lesson id set before
                // build().fetchHomework() runs.
                builder.activity = activity.currentActivity;
                builder.lessonId = activity.selectedLesson.getId();
                builder.build().fetchHomework();
                break;
            case R.id.tv_courseware://课件列表
                // The file request is sent only when OnClickUtils.isClickAllowed returns true;
                // otherwise the tap does nothing beyond updating selectedLesson.
                if (OnClickUtils.getInstance().isClickAllowed())
                    ((ClassroomVideoCoursePresenter) activity.presenter).loadLessonFile(activity.selectedLesson.getId());
                break;
        }
    }
}
