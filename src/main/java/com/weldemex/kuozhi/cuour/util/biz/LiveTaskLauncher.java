/*
 * Turns a server's live-lesson JSON into a Gensee playback or live screen. A launcher is made
 * through Builder, which copies the caller's ids, title, public-course flag and extra map and
 * creates its LoadDialog; fetchCourseDetail, or the subscribers in the sibling files, request the
 * lesson and pass the response to launchLiveRoom. launchLiveRoom merges fields from the response's
 * extra object with the launcher's extraParams into one string map, fills an InitParam and a
 * ShareCourseBean from it and navigates through ARouter to the vod or live route. When the
 * public-course flag is "1" it also sends an open-course report whose result is ignored.
 */
package com.weldemex.kuozhi.cuour.util.biz;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LifecycleObserver;

import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.gensee.share.ShareCourseBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LoadingDismissAction;
import com.gensee.common.ServiceType;
import com.gensee.entity.InitParam;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.utils.ToastUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class LiveTaskLauncher implements LifecycleObserver {
    public Context context;
    /**
     * Created in Builder.build; the launcher itself is handed to DialogShowConsumer and
     * LoadingDismissAction around each request.
     */
    public LoadDialog loadDialog;
    /**
     * Used as the id for getLessonReplay and, with courseId, for the open-course report; courseId
     * is also written into extraParams as text before launch.
     */
    public int lessonId;
    public int courseId;
    public String title;

    public String isPublicCourse;//判断是公开课的标志位
    /**
     * Caller values merged over the provider fields in launchLiveRoom, so its entries win on equal
     * keys; the map itself gains a courseId entry, and any value later read as a string must be a
     * String instance.
     */
    public HashMap extraParams;

    public static class Builder {
        public Context context;

        public String title;

        public String isPublicCourse;//判断是公开课的标志位

        public HashMap extraParams;

        public int lessonId;
        public int courseId;
        public String playStreamId;

        /**
         * context must be set before build, since LoadDialog.create uses it; the new dialog is
         * marked non-cancelable.
         */
        public final LiveTaskLauncher build() {
            LiveTaskLauncher launcher = new LiveTaskLauncher();
            launcher.context = context;
            launcher.courseId = courseId;
            launcher.lessonId = lessonId;
            launcher.title = title;
            launcher.isPublicCourse = isPublicCourse;
            launcher.extraParams = extraParams;
            launcher.loadDialog = LoadDialog.create(context);
            launcher.loadDialog.setCancelable(false);
            return launcher;
        }
    }

    /**
     * Requests replay data for lessonId with platform "android" on the io scheduler and handles it
     * on the main thread; the launcher goes to DialogShowConsumer on subscribe and to
     * LoadingDismissAction when the stream ends, and LiveTaskLauncher$3 launches playback unless
     * checkError finds an error.
     */
    public final void fetchCourseDetail() {
        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
        api.getLessonReplay(lessonId, "android")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new DialogShowConsumer(this, 0))
                .doOnTerminate(new LoadingDismissAction(this, 2))
                .subscribe(new LiveTaskLauncher$3(this));
    }

    /**
     * Returns true after a toast when the response has an error member: an object error shows its
     * message member, which must exist, and any other value is read with getAsString, so
     * {"error":"expired"} toasts expired. An absent error returns false.
     */
    public static boolean checkError(LiveTaskLauncher launcher, JsonObject data) {
        JsonElement error = data.get("error");
        if (error != null) {
            if (error.isJsonObject()) {
                ToastUtil.showToast(0, error.getAsJsonObject().get("message").getAsString());
            } else {
                ToastUtil.showToast(0, error.getAsString());
            }
            return true;
        }
        return false;
    }

    /**
     * @param data         LiveJson 初始化
     * @param isPlayBack   true：直播回放 false：直播间
     */

    public static void launchLiveRoom(LiveTaskLauncher launcher, JsonObject data, final boolean isPlayBack) {
        Context context = launcher.context;
        String isPublicCourse = launcher.isPublicCourse;
        HashMap extraParams = launcher.extraParams;

        // A nonsupport value of true stops the launch with the unsupported toast before any other
        // field is read; absent or false continues.
        if (data.get("nonsupport") != null && data.get("nonsupport").getAsBoolean()) {
            ToastUtil.showToast(0, context.getResources().getString(R.string.live_task_unsupport));
            return;
        }
        ShareCourseBean shareCourseBean;

        JsonObject extra = data.getAsJsonObject("extra");
        JsonObject user = data.getAsJsonObject("user");

        // Stays null when there is no extra object or it lacks provider, which ends in the
        // unsupported toast of the final else branch.
        HashMap<String, String> stringStringHashMap = null;
        if (extra != null && extra.get("provider") != null) {
            stringStringHashMap=new HashMap();
            // An isPublicCourse entry in extraParams replaces this value during the merge, and the
            // replaced value is what reaches the screen, while the report check below reads the
            // launcher's own field.
            stringStringHashMap.put("isPublicCourse",isPublicCourse);
            String provider = extra.get("provider").getAsString();
            stringStringHashMap.put("provider", provider);

            // Only gensee fills the map further; any other provider falls to the second switch's
            // default toast unless extraParams overrides provider.
            switch (provider) {
                case "gensee":
                    // Stored as the text "true" or "false" and turned back into a boolean with
                    // Boolean.valueOf; a missing value reads as false.
                    stringStringHashMap.put("replayState",isPlayBack+"");
                    // Each of these extra members is required: a missing one makes extra.get
                    // return null and getAsString throws.
                    stringStringHashMap.put("domain", extra.get("domain").getAsString());
                    stringStringHashMap.put("roomNumber", extra.get("roomNumber").getAsString());
                    stringStringHashMap.put("roomId", extra.get("roomId").getAsString());
                    stringStringHashMap.put("loginAccount", extra.get("loginAccount").getAsString());
                    stringStringHashMap.put("loginPwd", extra.get("loginPwd").getAsString());
                    stringStringHashMap.put("nickName", extra.get("nickName").getAsString());
                    stringStringHashMap.put("serviceType", extra.get("serviceType").getAsString());
                    stringStringHashMap.put("k", extra.get("k").getAsString());
                    // uid is filled in priority order: thirdUserId replaces uid, and without
                    // thirdUserId a String userId in extraParams replaces it. For example uid 5
                    // with thirdUserId 9 yields 9, and uid 5 with userId 7 in extraParams yields
                    // 7.
                    if (extra.get("uid") != null) {
                        stringStringHashMap.put("uid", extra.get("uid").getAsString());
                    }

                    if (extra.get("thirdUserId") != null) {
                        stringStringHashMap.put("uid", extra.get("thirdUserId").getAsString());
                    }else if (extraParams != null&&extraParams.get("userId")!=null){
                        stringStringHashMap.put("uid",(String) extraParams.get("userId") );
                    }

                    // Playback takes vodPwd and live takes joinPwd; the chosen member must exist
                    // in extra.
                    if (isPlayBack) {
                        stringStringHashMap.put("vodPwd", extra.get("vodPwd").getAsString());
                    } else {
                        stringStringHashMap.put("joinPwd", extra.get("joinPwd").getAsString());
                    }
                    break;
                default:
                    break;
            }
        }

        if (stringStringHashMap!=null) {
            if (extraParams != null) {
                // Mutates the caller's map: courseId is written as text, replacing any courseId it
                // held. putAll then lets every extraParams entry override a provider field with
                // the same key, such as provider or uid, and the switch below reads the merged
                // provider.
                extraParams.put("courseId",String.valueOf(launcher.courseId));
                stringStringHashMap.putAll(extraParams);
            }
            switch (stringStringHashMap.get("provider")) {
                case "gensee":
                    // The context must be an Activity here; the cast throws otherwise.
                    Activity activity = (Activity) context;
                    String title = launcher.title;
                    InitParam initParam = new InitParam();
                    String domain = stringStringHashMap.get("domain");
                    String number = stringStringHashMap.get("roomNumber");
                    String liveId = stringStringHashMap.get("roomId");
                    String loginAccount = stringStringHashMap.get("loginAccount");
                    String loginPwd = stringStringHashMap.get("loginPwd");
                    String vodPwd = stringStringHashMap.get("vodPwd");
                    String joinPwd = stringStringHashMap.get("joinPwd");
                    String nickName = stringStringHashMap.get("nickName");
                    String serviceType = stringStringHashMap.get("serviceType");
                    String k = stringStringHashMap.get("k");
                    String isPublicCourse2 = stringStringHashMap.get("isPublicCourse");
                    String uid = stringStringHashMap.get("uid");
                    boolean isReplay = Boolean.valueOf(stringStringHashMap.get("replayState"));
                    String wechatAccount2 = stringStringHashMap.get("wechatAccount");
                    String parentType2 = stringStringHashMap.get("parentType");
                    initParam.setDomain(domain);
                    initParam.setLoginAccount(loginAccount);
                    initParam.setLoginPwd(loginPwd);
                    initParam.setNickName(nickName);

                    initParam.setK(k);
                    // uid, when present, must be a numeric string. If it is non-numeric,
                    // Long.valueOf throws NumberFormatException. A missing uid leaves userId unset.
                    if (!TextUtils.isEmpty(uid)) {
                        initParam.setUserId(Long.valueOf(uid));
                    }

                    // A non-empty vodPwd always wins; in a live launch vodPwd is absent unless
                    // extraParams supplies one, so joinPwd is set.
                    if (!TextUtils.isEmpty(vodPwd)) {
                        initParam.setVodPwd(vodPwd);
                    } else {
                        initParam.setJoinPwd(joinPwd);
                    }
                    // Only a serviceType equal to the WEBCAST value selects WEBCAST; empty or any
                    // other text falls back to TRAINING.
                    if (TextUtils.isEmpty(serviceType)) {
                        initParam.setServiceType(ServiceType.TRAINING);
                    } else {
                        if (serviceType.equals(ServiceType.WEBCAST.getValue())) {
                            initParam.setServiceType(ServiceType.WEBCAST);
                        } else {
                            initParam.setServiceType(ServiceType.TRAINING);
                        }
                    }

                    int liveType = 0;
                    // liveType defaults to 0: a missing entry or non-numeric text throws
                    // NumberFormatException, which is caught and printed.
                    try {
                        liveType = Integer.parseInt(stringStringHashMap.get("liveType"));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    String mTeacherAvatarUrl = stringStringHashMap.get("mTeacherAvatarUrl");
                    String courseId = stringStringHashMap.get("courseId");
                    String lessonId2 = stringStringHashMap.get("lessonId");
                    String liveCourseTitle = stringStringHashMap.get("liveCourseTitle");
                    String mTeacherName = stringStringHashMap.get("mTeacherName");
                    String courseStatus = stringStringHashMap.get("courseStatus");
                    String middlePicture = stringStringHashMap.get("middlePicture");
                    String learnCount = stringStringHashMap.get("learnCount");
                    String classroomId2 = stringStringHashMap.get("classroomId");

                    String mcurrentPositionStr=stringStringHashMap.get("lastPlayPosition");
                    // This parse is not guarded: a missing entry becomes 0 and "1500" becomes
                    // 1500, but non-numeric text throws and aborts the launch.
                    int lastPlayPosition = Integer.parseInt(mcurrentPositionStr==null?"0":stringStringHashMap.get("lastPlayPosition"));
                    ShareCourseBean shareCourseBea = new ShareCourseBean();
                    shareCourseBea.teacherAvatarUrl = mTeacherAvatarUrl;
                    shareCourseBea.courseId = courseId;
                    shareCourseBea.lessonId = lessonId2 ;
                    shareCourseBea.liveCourseTitle = liveCourseTitle;
                    shareCourseBea.teacherName = mTeacherName;
                    shareCourseBea.courseStatus = courseStatus;
                    shareCourseBea.middlePicture = middlePicture;
                    shareCourseBea.learnCount = learnCount;
                    shareCourseBea.uid = uid;
                    shareCourseBea.classroomId = classroomId2;
                    shareCourseBea.lastPlayPosition = lastPlayPosition;
                    shareCourseBea.wechatAccount = wechatAccount2;
                    shareCourseBea.parentType = parentType2;

                    shareCourseBea.liveType = liveType;
                    shareCourseBea.videoType = stringStringHashMap.get("videoType");


                    shareCourseBean = shareCourseBea;
                    // Logs InitParam before setNumber or setLiveId run below, so number and liveId
                    // show their state prior to that.
                    Log.d("-ljt-",
                            "initParam:" + "\n" +
                                    "domain=" + initParam.getDomain() + "\n" +
                                    "httpPort=" + (int) initParam.getHttpPort() + "\n" +
                                    "websocketPort=" + (int) initParam.getWebsocketPort() + "\n" +
                                    "number=" + initParam.getNumber() + "\n" +
                                    "loginAccount=" + initParam.getLoginAccount() + "\n" +
                                    "nickName=" + initParam.getNickName() + "\n" +
                                    "serviceType=" + initParam.getServiceType() + "\n" +
                                    "isDownload=" + initParam.isDownload() + "\n" +
                                    "userData=" + initParam.getUserData() + "\n" +
                                    "userId=" + initParam.getUserId() + "\n" +
                                    "liveId=" + initParam.getLiveId() + "\n" +
                                    "groupCode=" + initParam.getGroupCode()
                    );
                    // isReplay follows the isPlayBack argument unless extraParams overrides
                    // replayState. For example roomNumber 12345678 is set as the number, while
                    // 1234567 or an empty value goes to setLiveId.
                    if (isReplay) {
                        // 8 位的房间号按编号处理，其余按直播 id 处理
                        if (!TextUtils.isEmpty(number) && number.length() == 8) {
                            initParam.setNumber(number);
                        } else {
                            initParam.setLiveId(number);
                        }
                        // Both screens receive InitParam and ShareCourseBean as Serializable
                        // extras; only the vod route also gets isLocal false.
                        ARouter.getInstance()
                                .build("/weldemex/gensee/vod")
                                .withSerializable("play_param", initParam)
                                .withSerializable("share_param", shareCourseBean)
                                .withBoolean("isLocal", false)
                                .withString("title", title)
                                .withString("isPublicCourse",isPublicCourse2)
                                .navigation();


                    } else {
                        // The live route uses roomId rather than roomNumber as the live id.
                        initParam.setLiveId(liveId);
                        ARouter.getInstance()
                                .build("/weldemex/gensee/live")
                                .withSerializable("play_param", initParam)
                                .withSerializable("share_param", shareCourseBean)
                                .withString("title", title)
                                .withString("isPublicCourse",isPublicCourse2)
                                .navigation();
                    }

                    // Reads the launcher's own flag, not the merged map's; the report runs after
                    // navigation is requested on either route, and LiveTaskLauncher$5 discards its
                    // result.
                    if ("1".equals(isPublicCourse)) {
                        RetrofitApi api = ApiUtil.getInstance().createApi(RetrofitApi.class);
                        api.reportOpenCourseLive(String.valueOf(launcher.courseId),String.valueOf(launcher.lessonId))
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(new LiveTaskLauncher$5());
                    }

                    break;
                default:
                    // Reached when the merged provider is not gensee.
                    ToastUtil.showToast(0, context.getResources().getString(R.string.live_task_unsupport));
                    break;
            }
        } else {
            // Reached when the response has no extra object or no provider in it.
            ToastUtil.showToast(0, context.getResources().getString(R.string.live_task_unsupport));
        }
    }


}
