/*
 * Receives the lesson-detail response requested by LessonItemLauncher.loadLesson and, on the main
 * thread, either toasts the server's error message or hands the loaded lesson to launchLesson. The
 * launcher's loading dialog is dismissed in both cases.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

class LessonItemLauncher$1 extends CommonSubscriber<LessonItemBean> {
    public final LessonItemLauncher launcher;

    public LessonItemLauncher$1(LessonItemLauncher lessonItemLauncher) {
        launcher = lessonItemLauncher;
    }

    @Override
    public final void handleError(ApiException e) {
        ToastUtil.showToast(0, e.errorMsg);
        launcher.loadDialog.dismiss();
    }

    @Override
    public final void handleSuccess(LessonItemBean lessonItemBean) {
        launcher.launchLesson(lessonItemBean);
        launcher.loadDialog.dismiss();
    }
}
