/*
 * Starts the open-course lesson flow: Builder copies context, ids and title and creates a
 * LoadDialog, and fetchLessonDetail requests the lesson details with courseId, lessonId and the
 * push token from UmPushDelegate. The request runs on the io scheduler with results on the main
 * thread; PublicCourseLessonLauncher$3 shows the dialog on subscribe, $2 dismisses it on
 * termination, and $1 chooses between the live detail screen, a live room and a replay.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;

import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.kt.libum.UmPushDelegate;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PublicCourseLessonLauncher {
    public Context context;
    public String lessonId;
    public String courseId;
    public String title;
    public LoadDialog loadDialog;

    public static class Builder {
        public Context context;

        public String lessonId;
        public String courseId;

        public String title;

        /** The kind of lesson the caller opens ("1" a public course lesson). */
        public String subject;

        public final PublicCourseLessonLauncher build() {
            PublicCourseLessonLauncher launcher = new PublicCourseLessonLauncher();
            launcher.context = context;
            launcher.lessonId = lessonId;
            launcher.courseId = courseId;
            launcher.title = title;
            // context must be set before build; unlike LiveTaskLauncher this dialog is not marked
            // non-cancelable.
            launcher.loadDialog = LoadDialog.create(context);
            return launcher;
        }
    }

    public final void fetchLessonDetail() {
        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        api.getOpenCourseInteraction(courseId, lessonId, UmPushDelegate.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new PublicCourseLessonLauncher$3(this))
                .doOnTerminate(new PublicCourseLessonLauncher$2(this))
                .subscribe(new PublicCourseLessonLauncher$1(this));
    }


}
