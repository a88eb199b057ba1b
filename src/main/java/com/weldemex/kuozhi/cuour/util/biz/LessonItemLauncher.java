/*
 * Fetches one lesson's details from the server and opens the screen or player that fits the
 * lesson's type and live provider. A caller sets up an instance through Builder, which also
 * creates the loading dialog, and then calls loadLesson. That call shows the dialog and subscribes
 * LessonItemLauncher$1, which on the main thread either toasts the error or passes the loaded item
 * to launchLesson and then dismisses the dialog. launchLesson sends documents, text, test papers
 * and slides straight to their routes. Every other type is treated as live or video and dispatched
 * on the item's external live provider: "baijiayun" and "shengwang" are handled first, and a
 * generic path accepts only "zhanshi".
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.commonlib.util.RoutePathConstant;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.StaticInitAction;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.gensee.vod.download.GenseeVodDownloadUtils;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonItemBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.TaskTypeBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LoadingDismissAction;
import com.weldemex.live.R;
import com.weldemex.live.base.LiveLibSDK;
import com.weldemex.live.models.LessonParam;
import com.weldemex.live.models.RoomParam;
import com.weldemex.live.models.RoomProvider;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;

import io.agora.classroom.sdk.AgoraClassroomSDK;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class LessonItemLauncher {

    /**
     * Used for every navigation, toast and permission check; the runtime permission request in the
     * "shengwang" live path is made only when this is an Activity.
     */
    public Context context;
    /**
     * Sent with the lesson-detail request and put into the generic path's "lessonId" extra; every
     * other launch parameter takes the id from the loaded item instead.
     */
    public int lessonId;
    /**
     * Only used as the first course id passed when a replay is prepared for download; routes use
     * the item's own course id.
     */
    public int courseId;
    /**
     * Kept as the caller's string: sent as-is with the request and the "classroomId" extra, parsed
     * leniently by getClassroomId and strictly by Integer.parseInt in the "baijiayun" path.
     */
    public String classroomId;
    public String classroomName;
    /**
     * Passed on to the live-task launchers and the generic extras; builder() presets it to "0",
     * while a Builder made with new leaves it null.
     */
    public String isPublicCourse;
    /**
     * Created by Builder.build, shown by loadLesson and dismissed by LessonItemLauncher$1 on both
     * success and error.
     */
    public LoadDialog loadDialog;
    /**
     * Microphone and camera, both checked before a "shengwang" live room is entered.
     */
    public String[] permissions = new String[]{Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA};

    /**
     * Falls back to 0 on any parse failure, null included: "12" gives 12, while "abc" or null
     * print a stack trace and give 0.
     */
    public final int getClassroomId() {
        try {
            return Integer.parseInt(classroomId);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * The returned Builder's other fields keep their Java defaults, 0 or null, until the caller
     * sets them.
     */
    public static Builder builder() {
        Builder builder = new Builder();
        builder.isPublicCourse = "0";
        return builder;
    }

    /**
     * Ignores the call when it comes within 1.5 seconds of the last click recorded in the shared
     * FastClickUtil.lastClickTime; otherwise it fetches the lesson and launches it.
     */
    public final void loadLesson() {

        //防止暴力点击
        long currentTimeMillis = System.currentTimeMillis();
        // The new timestamp is stored even when the click is rejected, so every tap restarts the
        // window. With a previous click at 10000 ms, a tap at 11000 is dropped and moves the mark
        // to 11000, and a tap at 12000 is then dropped as well.
        boolean isFastClick = currentTimeMillis - FastClickUtil.lastClickTime < 1500L;
        FastClickUtil.lastClickTime = currentTimeMillis;
        if (isFastClick) {
            return;
        }

        // Shown before the request starts; the subscriber dismisses it whichever way the request
        // ends.
        loadDialog.show();

        // The request runs on an IO thread and its result arrives on the main thread, where
        // launchLesson can navigate and show toasts. The launcher's lesson id and raw classroomId
        // string are sent, with null as the third argument.
        ApiUtil.getInstance().createApi(RetrofitApi.class).getScheduleLessonDetail(lessonId, classroomId, null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                })//当观察者订阅于Observable时，该方法被调用
                .doOnTerminate(new StaticInitAction(0))
                .subscribe(new LessonItemLauncher$1(this));
    }

    /**
     * Picks the screen by the item's type first. Any type without its own case falls to the
     * default branch, which picks by the item's external live provider.
     */
    public final void launchLesson(LessonItemBean item) {
        switch (item.getType()) {
            case doc:
            case document:
                // Gson parses an untyped JSON object into a LinkedTreeMap, so document content
                // arrives as one. The lesson title is added to that same map before it goes to the
                // file preview, and null content opens nothing.
                LinkedTreeMap linkedTreeMap = (LinkedTreeMap) item.getContent();
                if (linkedTreeMap != null) {
                    linkedTreeMap.put("lessonTitle", item.getTitle());
                    RoutePathConstant.openFilePreview(context, linkedTreeMap, item.getMediaName());
                }
                break;
            case text:
                // Text lessons carry their content as a plain string, which is passed with the
                // title to the text route.
                LiveRoomHelper.buildPostcard("/weldemex/course/lesson_text").withString("title",
                        item.getTitle()).withString("content", (String) item.getContent()).navigation(context);
                break;
            case testpaper:
                LinkedTreeMap map = (LinkedTreeMap) item.getContent();
                // The result id is read up front because the report branch passes it as
                // testpaperResultId.
                int result = CommonUtil.toInt(map.get("resultId").toString());
                // Any status other than "finished" or "reviewing" opens the paper to be answered,
                // with do_type 4. For example, "doing" opens the exam, while "reviewing" opens the
                // report.
                if (!"finished".equals(map.get("status").toString()) && !"reviewing".equals(map.get("status").toString())) {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/testpaper").withString("title",
                            item.getTitle()).withInt("course_id", item.getCourseId()).withInt("lesson_id",
                            item.getId()).withInt("mediaId", item.getMediaId()).withInt("do_type", 4).navigation(context);
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/report").withString("title",
                            item.getTitle()).withInt("course_id", item.getCourseId()).withInt("lesson_id",
                            item.getId()).withInt("mediaId", item.getMediaId()).withInt("testpaperResultId", result).navigation(context);
                }
                break;
            case ppt:
                // Slide lessons keep their image list under the content's "resource" key, which is
                // passed on as the "list" string array.
                LiveRoomHelper.buildPostcard("/weldemex/course/lesson_ppt").withString("title", item.getTitle()).withStringArrayList("list", (ArrayList<String>) ((LinkedTreeMap) item.getContent()).get("resource")).navigation(context);
                break;
            default:
                //直播兼容处理--百家云
                if ("baijiayun".equals(item.getExtLiveProvider())) {
                    // Here classroomId must be numeric, because parseInt throws, unlike
                    // getClassroomId(), which falls back to 0. The times are in seconds and become
                    // milliseconds, with 1000L making the product a long. For example, 3600
                    // becomes 3600000.
                    LessonParam lessonParam = new LessonParam(item.getCourseId(),
                            Integer.parseInt(classroomId),
                            item.getId(),
                            item.getTitle(),
                            item.getLastPlayPostion(),
                            item.getStartTime() * 1000L,
                            item.getEndTime() * 1000L,
                            item.getLiveType(),
                            item.getParentType(),
                            item.getIsFamilyClassroom() == 1,
                            false,
                            item.getCase_meeting_state() == 2,
                            item.getReserveStarttime(),
                            item.getReserveEndtime()
                    );
                    // A replay status of "generated" enters playback; any other value, null
                    // included, enters the live room.
                    String replayStatus = item.getReplayStatus();
                    if ("generated".equals(replayStatus)) {
                        // Playback is refused with an ended-live toast when liveType is 3 or the
                        // case meeting state is 2.
                        if (item.getLiveType() == 3) {
                            ToastUtil.showToast(0, context.getString(R.string.live_ended2));
                            return;
                        }

                        if (item.getCase_meeting_state() == 2) {
                            ToastUtil.showToast(0, "直播已结束");
                            return;
                        }

                        String userName = UserManagerKT.getUser().getNickname();
                        String userID = String.valueOf(UserManagerKT.getUser().getUserId());

                        // Playback identifies the room by extLiveId parsed as a long and the
                        // viewer by the logged-in user's nickname and numeric id.
                        RoomParam roomParam = new RoomParam(RoomProvider.BJY,
                                Long.parseLong(item.getExtLiveId()),
                                item.getToken(),
                                item.getThirdUserId(),
                                userName,
                                userID,
                                0,
                                item.getGroupId()
                        );
                        // After playback is entered, the same replay is registered with the
                        // download utility, with classroomName given twice and "replay" as the
                        // last argument.
                        LiveLibSDK.enterPlayback(context, roomParam, lessonParam);
                        //download
                        GenseeVodDownloadUtils.getInstance().prepareBaijiayunBean(item.getExtLiveId(),
                                item.getStartTime(),
                                item.getId(),
                                item.getTitle(),
                                getClassroomId(),
                                item.getGroupId(),
                                classroomName,
                                item.getCourseId(),
                                classroomName,
                                item.getThirdUserId(),
                                "replay");
                    } else {
                        try {
                            // For live rooms the token is itself a JSON object holding room_id,
                            // sign, user_number, user_name, user_avatar and user_role. A token
                            // that isn't JSON, or lacks any of these keys, throws, and the catch
                            // below shows the raw token and logs the error.
                            String token = item.getToken();
                            JSONObject jsonObject = new JSONObject(token);
                            long roomId = jsonObject.getLong("room_id");
                            String sign = jsonObject.getString("sign");
                            String userNumber = jsonObject.getString("user_number");
                            String userName = jsonObject.getString("user_name");
                            String userAvatar = jsonObject.getString("user_avatar");
                            int userRole = jsonObject.getInt("user_role");

                            RoomParam roomParam = new RoomParam(RoomProvider.BJY, roomId, sign
                                    , userNumber, userName, userAvatar, userRole, item.getGroupId());
                            LiveLibSDK.enterLiveRoom(context, roomParam, lessonParam);
                        } catch (Exception e) {
                            ToastUtil.showToast(0, "解析参数错误：" + item.getToken());
                            Log.e("LessonItemLauncher", "解析直播间参数失败:", e);
                        }
                    }
                    // Returning here keeps a "baijiayun" item out of the generic provider path
                    // below.
                    return;
                } else if ("shengwang".equals(item.getExtLiveProvider())) {
                    final String[] permissions = this.permissions;
                    String replayStatus = item.getReplayStatus();
                    if ("generated".equals(replayStatus)) {
                        //回放
                        if (item.getLiveType() == 3) {
                            ToastUtil.showToast(0, context.getString(R.string.live_ended2));
                            return;
                        }
                        if (item.getCase_meeting_state() == 2) {
                            ToastUtil.showToast(0, "直播已结束");
                            return;
                        }
                        // A "shengwang" replay isn't played here: after the same two ended-live
                        // checks, it opens the video course detail page.
                        LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail")
                                .withInt("courseId", item.getCourseId())
                                .withBoolean("loadChapter", false)
                                .withInt("classroomId", getClassroomId())
                                .withString("classroomName", classroomName)
                                .withInt("lessonId", item.getId())
                                .navigation(context);
                    } else {
                        // The first missing permission stops the launch. Both permissions are
                        // requested with code 4097 when context is an Activity, and the room is
                        // entered only on a later call once both are granted.
                        for (String permission : permissions) {
                            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                                Toast.makeText(context, "直播间上台需要麦克风和摄像头权限", Toast.LENGTH_SHORT).show();
                                if (context instanceof Activity) {
                                    ActivityCompat.requestPermissions(((Activity) context), permissions, 4097);
                                }
                                return;
                            }
                        }
                        // Extras handed to the classroom SDK: the item's lesson id as a string and
                        // a fixed platform marker.
                        Map<String, String> extra = new HashMap<>();
                        extra.put("lessonId", item.getId() + "");
                        extra.put("customPlatform", "android");

                        // Both study logs are created before launch and captured by the start
                        // callback. The callback records log2 first, then gives log the start
                        // entity's total time and records it with the school name, region, room
                        // id, provider user id and external live id.
                        LearnLogHelper log = LearnLogHelper.create(null,
                                item.getCourseId(),
                                item.getId(),
                                getClassroomId(),
                                "live",
                                null);
                        LearnLogHelper2 log2 = LearnLogHelper2.create(null, item.getId(), getClassroomId(), null);

                        AgoraClassroomSDK.INSTANCE.launch(
                                context,
                                UserManagerKT.getUser().getNickname(),
                                item.getShengwanguid(),
                                item.getTitle(),
                                item.getExtLiveId(),
                                item.getRoleType(),
                                item.getRoomType(),
                                item.getToken(),
                                item.getRegion(),
                                item.getAppId(),
                                extra, startEntity -> {

                                    log2.addLog();
                                    //study log 2
                                    log.setTotalTime(startEntity.totalTime);
                                    log.addLog(new WALiveLearInfo(startEntity.mSchoolName, item.getRegion(), startEntity.mRoomId, item.getShengwanguid(), item.getExtLiveId()));

                                }
                        );

                    }
                    // As with "baijiayun", this return keeps the item out of the generic path.
                    return;
                }

                String replayStatus = null;

                // All values are strings. Most come from the item, but classroomId, lessonId and
                // isPublicCourse come from the launcher's own fields, and classroomId goes in as
                // the raw string.
                HashMap<String, String> extras = new HashMap<>();

                // A learned count of 0 is sent as 1, and any other count passes through unchanged:
                // 0 gives "1" and 5 gives "5".
                int learnCount = 1;
                if (item.getLearnedNum() != 0) {
                    learnCount = item.getLearnedNum();
                }
                extras.put("learnCount", String.valueOf(learnCount));
                extras.put("classroomId", classroomId);
                extras.put("lessonId", String.valueOf(lessonId));
                extras.put("courseId", String.valueOf(item.getCourseId()));
                extras.put("lastPlayPosition", String.valueOf(item.getLastPlayPostion()));

                extras.put("wechatAccount", item.getWechatAccount());
                extras.put("userId", item.getThirdUserId());

                extras.put("title", item.getTitle());
                extras.put("isPublicCourse", isPublicCourse);
                extras.put("startTime", String.valueOf(item.getStartTime()));
                extras.put("parentType", item.getParentType());
                extras.put("liveType", String.valueOf(item.getLiveType()));

                String extLiveProvider = item.getExtLiveProvider();
                // A null extLiveProvider is switched on as an empty string, so it reaches the default case.
                switch (extLiveProvider == null ? "" : extLiveProvider) {
                    // Only "zhanshi" is handled; any other provider value gets the
                    // upgrade-required toast at the default case.
                    case "zhanshi":
                        switch (item.getType()) {
                            case live:
                                replayStatus = item.getReplayStatus();
                                // Live lessons branch on replay status: "ungenerated" joins the
                                // live stream, "generated" plays the replay, "videoGenerated" is
                                // relaunched as a video, and any other status does nothing.
                                if ("ungenerated".equals(replayStatus)) {
                                    extras.put("type", "live");

                                    // The launcher built here carries the extras with type "live".
                                    // Its ticket request runs on IO, passes through
                                    // DialogShowConsumer on subscribe and LoadingDismissAction on
                                    // termination, and is flat-mapped by LiveTaskMapper before
                                    // LiveTaskLauncher$1 receives the result.
                                    LiveTaskLauncher.Builder builder = new LiveTaskLauncher.Builder();
                                    builder.context = context;
                                    builder.extraParams = extras;
                                    builder.isPublicCourse = isPublicCourse;
                                    builder.courseId = item.getCourseId();
                                    builder.lessonId = item.getId();
                                    item.getLength();
                                    builder.title = item.getTitle();
                                    LiveTaskLauncher launcher = builder.build();
                                    ApiUtil.getInstance().createApi(RetrofitApi.class).requestLiveTicket(launcher.lessonId, "android")
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .doOnSubscribe(new DialogShowConsumer(launcher, 3))
                                            .doOnTerminate(new LoadingDismissAction(launcher, 2))
                                            .flatMap(new LiveTaskMapper(launcher, 1))
                                            .subscribe(new LiveTaskLauncher$1(launcher));
                                } else if ("generated".equals(replayStatus)) {
                                    // The replay launcher gets the extras with type "replay", and
                                    // the replay is registered for download before its course
                                    // detail is fetched.
                                    extras.put("type", "replay");

                                    LiveTaskLauncher.Builder builder = new LiveTaskLauncher.Builder();
                                    builder.context = context;
                                    builder.extraParams = extras;
                                    builder.isPublicCourse = isPublicCourse;
                                    builder.courseId = item.getCourseId();
                                    builder.lessonId = item.getId();
                                    item.getLength();
                                    builder.title = item.getTitle();

                                    // The launcher's courseId (the classroom's id) and the item's
                                    // courseId are both passed.
                                    GenseeVodDownloadUtils.getInstance().prepareReplayBean(
                                            item.getStartTime(),
                                            item.getTitle(),
                                            item.getId(),
                                            courseId,
                                            item.getCourseId(),
                                            classroomName,
                                            classroomName,
                                            "replay");

                                    builder.build().fetchCourseDetail();

                                } else if ("videoGenerated".equals(replayStatus)) {
                                    // Setting the type to video changes the caller's item. The
                                    // second launchLesson call sends it through the outer default
                                    // case and back into this "zhanshi" switch, this time at the
                                    // video case.
                                    item.setType(TaskTypeBean.video);
                                    launchLesson(item);
                                }
                                break;

                            case video:
                                String mediaSource = item.getMediaSource();
                                // "self" media opens the video course page directly, "replay"
                                // media goes through a replay launcher, and any other source is
                                // reported as unsupported.
                                if ("self".equals(mediaSource)) {

                                    LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail")
                                            .withInt("courseId", item.getCourseId())
                                            .withInt("lessonId", item.getId())
                                            .withInt("classroomId", getClassroomId())
                                            .withString("classroomName", classroomName)
                                            .withBoolean("loadChapter", false)
                                            .navigation(context);

                                } else if ("replay".equals(mediaSource)) {
                                    // Unlike the generated-live case, this builder gets no
                                    // extraParams, so the launcher carries none.
                                    LiveTaskLauncher.Builder builder = new LiveTaskLauncher.Builder();
                                    builder.context = context;
                                    builder.isPublicCourse = isPublicCourse;
                                    builder.courseId = item.getCourseId();
                                    builder.lessonId = item.getId();
                                    item.getLength();
                                    builder.title = item.getTitle();

                                    GenseeVodDownloadUtils.getInstance().prepareReplayBean(
                                            item.getStartTime(),
                                            item.getTitle(),
                                            item.getId(),
                                            courseId,
                                            item.getCourseId(),
                                            classroomName,
                                            classroomName,
                                            "replay");

                                    builder.build().fetchCourseDetail();

                                } else {
                                    ToastUtil.showToast(0, context.getResources().getString(com.weldemex.kuozhi.R.string.task_not_support));
                                }
                                break;

                            // Under "zhanshi", any type other than live or video is reported as
                            // unsupported.
                            default:
                                ToastUtil.showToast(0, context.getResources().getString(com.weldemex.kuozhi.R.string.task_not_support));
                        }

                        break;
                    default:
                        ToastUtil.showToast(0, "不支持的类型-请升级应用版本...");
                }

                break;
        }
    }

    /**
     * Holds a launcher's settings until build; builder() is the entry point that presets
     * isPublicCourse.
     */
    public static class Builder {
        public Context context;
        public int lessonId;
        public int courseId;
        public String classroomId;
        public String classroomName;
        public String isPublicCourse;
        /** Set by the word home's course button; the launcher goes by the loaded lesson's type. */
        public String lessonType;

        /**
         * Copies the settings into a new launcher and creates its loading dialog from the same
         * context; lessonType is not copied.
         */
        public final LessonItemLauncher build() {
            LessonItemLauncher launcher = new LessonItemLauncher();
            launcher.context = this.context;
            launcher.lessonId = this.lessonId;
            launcher.courseId = this.courseId;
            launcher.classroomName = this.classroomName;
            launcher.isPublicCourse = this.isPublicCourse;
            launcher.classroomId = this.classroomId;
            launcher.loadDialog = LoadDialog.create(this.context);
            // Made non-cancelable, so the dialog stays up until the request's subscriber dismisses
            // it.
            launcher.loadDialog.setCancelable(false);
            return launcher;
        }
    }
}
