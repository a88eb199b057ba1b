/*
 * Forwards androidx lifecycle Observer changes to ClassroomVideoCourseDetailActivity. The index
 * fixed at construction chooses which observed value this instance handles: 0 toggles the overlay,
 * 1 shows or hides the loading dialog, and any other index passes a lesson item on to
 * onLessonItemChanged.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;

/**
 * 作用：观察者回调类
 */
public final class ClassroomDetailObserver
        implements Observer {

    private final int index;

    private final ClassroomVideoCourseDetailActivity activity;

    public ClassroomDetailObserver(ClassroomVideoCourseDetailActivity classroomVideoCourseDetailActivity, int n) {
        this.index = n;
        this.activity = classroomVideoCourseDetailActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int index = this.index;
        ClassroomVideoCourseDetailActivity activity = this.activity;
        switch (index) {
            case 0: {
                // For indices 0 and 1 the value must be a Boolean, and a null value would fail on
                // unboxing. Here true hides the overlay and false shows it; for index 1, true
                // shows the loading dialog.
                if ((Boolean) obj) {
                    activity.overlayView.setVisibility(View.GONE);
                } else {
                    activity.overlayView.setVisibility(View.VISIBLE);
                }
                return;
            }
            case 1: {
                if ((Boolean) obj) {
                    activity.loadingDialog.show();
                } else {
                    activity.loadingDialog.dismiss();
                }
                return;
            }
            default: {
                activity.onLessonItemChanged((LessonItemBean) obj);
                return;
            }
        }
    }
}
