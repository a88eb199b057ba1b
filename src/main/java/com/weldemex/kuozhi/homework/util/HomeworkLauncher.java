/*
 * Decides which homework screen to open for a lesson and starts it from the stored activity.
 * fetchHomework first asks for the lesson's homework result and hands a success to launch, which
 * opens either the question screen or the report screen. If that request fails with code "0", it
 * loads the homework itself and opens the question screen marked as new. Network work runs on the
 * io scheduler with callbacks on the main thread, and each path dismisses the shared loading
 * dialog before or as it ends.
 */
package com.weldemex.kuozhi.homework.util;

import android.app.Activity;
import android.content.Intent;

import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.homework.api.HomeworkApi;
import com.weldemex.kuozhi.homework.bean.HomeWorkResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;
import com.weldemex.kuozhi.homework.ui.HomeworkReportActivity;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

public class HomeworkLauncher {

    public LoadDialog loadDialog;
    public int lessonId;
    public Activity activity;

    /**
     * Fill in activity and lessonId before calling build, because build copies both and creates
     * the loading dialog from the activity.
     */
    public static class Builder {
        public Activity activity;
        public int lessonId;

        public HomeworkLauncher build() {
            HomeworkLauncher l = new HomeworkLauncher();
            l.activity = this.activity;
            l.lessonId = this.lessonId;
            l.loadDialog = LoadDialog.create(activity);
            return l;
        }
    }

    /**
     * Shows the loading dialog and starts the first request; it does not wait for either request
     * to finish.
     */
    public void fetchHomework() {
        loadDialog.show();
        HomeworkApi api = ApiUtil.getInstance().createApi(HomeworkApi.class);
        api.getLessonHomeworkResult(lessonId).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new CommonSubscriber<HomeWorkResultBean>() {
                @Override
                public void handleSuccess(HomeWorkResultBean result) {
                    // launch dismisses the loading dialog on this path.
                    launch(result);
                }

                @Override
                public void handleError(ApiException ex) {
                    // Code "0": no result yet, so load the homework and start it as new
                    if ("0".equals(ex.code)) {
                        HomeworkApi homeworkApi = ApiUtil.getInstance().createApi(HomeworkApi.class);
                        homeworkApi.getHomeworkByLesson(lessonId)
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .doOnTerminate(new Action() {
                                @Override
                                public void run() {
                                    loadDialog.dismiss();
                                }
                            })
                            .subscribe(new CommonSubscriber<HomeworkBean>() {
                                @Override
                                public void handleSuccess(HomeworkBean homework) {
                                    Intent intent = new Intent(activity, HomeworkQuestionActivity.class);
                                    intent.putExtra("lessonId", lessonId);
                                    // The homework's id is passed as "mediaId", the same key
                                    // launch uses for homeworkId.
                                    intent.putExtra("mediaId", homework.getId());
                                    intent.putExtra("type", 0);
                                    intent.putExtra("status", 0);
                                    intent.putExtra("homeworkNew", true);
                                    activity.startActivity(intent);
                                }

                                @Override
                                public void handleError(ApiException ex) {
                                    ToastUtil.showToast(0, "获取试题失败");
                                }
                            });
                    } else {
                        // Any other error code leaves no request running, so the dialog is
                        // dismissed here.
                        loadDialog.dismiss();
                        ToastUtil.showToast(0, "获取试题失败");
                    }
                }
            });
    }

    /**
     * A result with userId 0 or status "doing" counts as unfinished and reopens the question
     * screen. Any other result opens the report. For example, userId 5 with status "done" goes to
     * HomeworkReportActivity with resultId set to result.id.
     */
    private void launch(HomeWorkResultBean result) {
        if (result.userId == 0 || "doing".equals(result.status)) {
            loadDialog.dismiss();
            int homeworkId = result.homeworkId;

            int homeworkResultId = 0;
            // With no items, homeworkResultId stays 0. items must not be null, or isEmpty throws.
            if (!result.items.isEmpty()) {
                homeworkResultId = result.items.get(0).homeworkResultId;
            }

            Intent intent = new Intent(activity, HomeworkQuestionActivity.class);
            intent.putExtra("lessonId", lessonId);
            intent.putExtra("taskId", 0);
            intent.putExtra("mediaId", homeworkId);
            intent.putExtra("type", 0);
            intent.putExtra("status", 0);
            intent.putExtra("homeworkNew", false);
            intent.putExtra("homeworkResultId", homeworkResultId);
            activity.startActivity(intent);
        } else {
            loadDialog.dismiss();
            int homeworkResultId = result.id;

            Intent intent = new Intent(activity, HomeworkReportActivity.class);
            intent.putExtra("lessonId", lessonId);
            intent.putExtra("taskId", 0);
            intent.putExtra("resultId", homeworkResultId);
            intent.putExtra("type", 0);
            activity.startActivity(intent);
        }
    }
}
