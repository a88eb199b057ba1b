/*
 * Receives the upload result and moves the follow-up work onto the widget view's UI message queue.
 */
package com.weldemex.kuozhi.homework.view.test;

import android.view.View;

import com.ralronex.common.utils.oss.OssServiceUtil;

import java.util.ArrayList;

public final class UploadResultCallback implements OssServiceUtil.picResultCallback {
    public final QuestionHomeworkEssayWidget$2 task;

    public UploadResultCallback(QuestionHomeworkEssayWidget$2 task) {
        this.task = task;
    }

    @Override
    public final void onResult(ArrayList result) {
        QuestionHomeworkEssayWidget$2 task = this.task;
        View view = task.widget;
        // A non-empty list adds the image now and scrolls 500 ms later, after the add has run. A
        // null or empty list takes the failure path.
        if (result != null && result.size() != 0) {
            view.post(new AddImageRunnable(task, result));
            view.postDelayed(new UploadStatusRunnable(task, 0), 500L);
        } else {
            view.post(new UploadStatusRunnable(task, 1));
        }

    }
}
