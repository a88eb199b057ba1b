/*
 * Finishes an upload on the UI thread: mode 0 scrolls the image list, and any other mode reports
 * failure.
 */
package com.weldemex.kuozhi.homework.view.test;

import com.ralronex.common.utils.ToastUtil;

public final class UploadStatusRunnable implements Runnable {
    public final int mode;
    public final QuestionHomeworkEssayWidget$2 task;

    public UploadStatusRunnable(QuestionHomeworkEssayWidget$2 task, int mode) {
        this.mode = mode;
        this.task = task;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                QuestionHomeworkEssayWidget widget = this.task.widget;
                // Scrolls to the position equal to the item count, just after the index of the
                // newest item.
                widget.imageRecycler.scrollToPosition(widget.imageAdapter.getData().size());
                break;
            }
            default: {
                // Shows a failure toast and closes the loading dialog that was opened before the
                // upload.
                QuestionHomeworkEssayWidget widget = this.task.widget;
                widget.getContext();
                ToastUtil.showToast(0, "上传失败");
                widget.loadDialog.dismiss();
            }
        }
    }
}
