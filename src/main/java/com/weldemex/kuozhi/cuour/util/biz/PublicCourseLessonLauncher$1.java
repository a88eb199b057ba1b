/*
 * Handles the open-course lesson details and routes the lesson by its status. It first collects
 * display fields such as teacher, title, status, picture and learned count, plus the launcher's
 * ids, into a map that becomes LiveTaskLauncher's extraParams. A lesson whose live status is live
 * opens the course detail route directly; an ungenerated replay requests a live ticket and enters
 * the live room through LiveTaskLauncher$2; a generated replay prepares a replay record and
 * requests the recorded lesson, launched as playback through LiveTaskLauncher$4. Any other replay
 * status does nothing.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.content.Context;

import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.gensee.vod.download.GenseeVodDownloadUtils;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.PublicCourseLessonItemBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LoadingDismissAction;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

class PublicCourseLessonLauncher$1 extends CommonSubscriber<PublicCourseLessonItemBean> {
    public final PublicCourseLessonLauncher launcher;

    public PublicCourseLessonLauncher$1(PublicCourseLessonLauncher publicCourseLessonLauncher) {
        this.launcher = publicCourseLessonLauncher;
    }

    @Override
    public final void handleError(ApiException apiException) {
        ToastUtil.showToast(0, apiException.message);
    }

    @Override
    public final void handleSuccess(PublicCourseLessonItemBean publicCourseLessonItemBean) {
        // The launcher's title field is forwarded as the isPublicCourse flag, and LiveTaskLauncher
        // sends the open-course report only when it equals "1".
        String publicCourseFlag = launcher.title;
        Context context = launcher.context;
        HashMap hashMap = new HashMap();
        hashMap.put("mTeacherAvatarUrl", publicCourseLessonItemBean.getDataX().getMainLecturer().getLargeAvatar());
        hashMap.put("liveCourseTitle", publicCourseLessonItemBean.getDataX().getTitle());
        hashMap.put("mTeacherName", publicCourseLessonItemBean.getDataX().getMainLecturer().getNickname());
        // Stored as the launcher's string; LiveTaskLauncher later overwrites courseId with its
        // parsed int in text form, so "0042" would become "42".
        hashMap.put("courseId", launcher.courseId);
        hashMap.put("lessonId", launcher.lessonId);
        hashMap.put("courseStatus", publicCourseLessonItemBean.getDataX().getLiveStatus());
        hashMap.put("middlePicture", publicCourseLessonItemBean.getDataX().getMiddlePicture());
        hashMap.put("learnCount", String.valueOf(publicCourseLessonItemBean.getDataX().getLearnedNum()));
        // Fixed at "0" so LiveTaskLauncher parses a start position of 0.
        hashMap.put("lastPlayPosition", "0");
        //直播中
        if ("live".equals(publicCourseLessonItemBean.getDataX().getLiveStatus())) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/weldemex/live_course_detail").withInt("courseId", Integer.parseInt(launcher.courseId)).withInt("lessonId", Integer.parseInt(launcher.lessonId)).navigation(context);
            return;
        }
        //直播回放
        if ("ungenerated".equals(publicCourseLessonItemBean.getDataX().getReplayStatus())) {
            LiveTaskLauncher.Builder builder = new LiveTaskLauncher.Builder();
            builder.context = context;
            builder.extraParams = hashMap;
            builder.isPublicCourse = publicCourseFlag;
            int courseIdValue = Integer.parseInt(launcher.courseId);
            // The lesson id for the launch comes from the response's id, not from the launcher's
            // lessonId.
            int lessonIdValue = Integer.parseInt(publicCourseLessonItemBean.getDataX().getId());
            builder.courseId = courseIdValue;
            builder.lessonId = lessonIdValue;
            // The parsed length is not kept, yet a non-numeric length still throws here and stops
            // the launch.
            Integer.parseInt(publicCourseLessonItemBean.getDataX().getLength());
            builder.title = publicCourseLessonItemBean.getDataX().getTitle();
            LiveTaskLauncher build = builder.build();
            RetrofitApi retrofitApi = ApiUtil.getInstance().createApi(RetrofitApi.class);
            // The built launcher is handed to DialogShowConsumer and LoadingDismissAction, and the
            // ticket response goes through LiveTaskMapper before LiveTaskLauncher$2 reads its data
            // object.
            retrofitApi.requestOpenCourseLiveTicket(build.courseId, build.lessonId, "android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new DialogShowConsumer(build, 2)).doOnTerminate(new LoadingDismissAction(build, 2)).flatMap(new LiveTaskMapper(build, 0)).subscribe(new LiveTaskLauncher$2(build));
            return;
        }
        if ("generated".equals(publicCourseLessonItemBean.getDataX().getReplayStatus())) {
            LiveTaskLauncher.Builder builder2 = new LiveTaskLauncher.Builder();
            builder2.context = context;
            builder2.isPublicCourse = publicCourseFlag;
            builder2.extraParams = hashMap;
            builder2.courseId = Integer.parseInt(launcher.courseId);
            builder2.lessonId = Integer.parseInt(publicCourseLessonItemBean.getDataX().getId());
            Integer.parseInt(publicCourseLessonItemBean.getDataX().getLength());
            builder2.title = publicCourseLessonItemBean.getDataX().getTitle();
            long startTime = publicCourseLessonItemBean.getDataX().getStartTime();
            int replayLessonId = Integer.parseInt(publicCourseLessonItemBean.getDataX().getId());
            String title = publicCourseLessonItemBean.getDataX().getTitle();
            int replayCourseId = Integer.parseInt(launcher.courseId);
            // The replay record is prepared from start time, title and ids before the request is
            // sent, so it is set up even if the request then fails.
            GenseeVodDownloadUtils.getInstance().prepareReplayBean(startTime, title, replayLessonId, 0, replayCourseId, null, null, "replay");
            LiveTaskLauncher build2 = builder2.build();
            RetrofitApi retrofitApi2 = ApiUtil.getInstance().createApi(RetrofitApi.class);
            // LiveTaskLauncher$4 drops responses with an error field and launches the rest as
            // playback.
            retrofitApi2.getOpenCourseLessonReplay(build2.lessonId, "android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(new DialogShowConsumer(build2, 1)).doOnTerminate(new LoadingDismissAction(build2, 2)).subscribe(new LiveTaskLauncher$4(build2));
            return;
        }
        "videoGenerated".equals(publicCourseLessonItemBean.getDataX().getReplayStatus());
    }
}
