/*
 * Entry points that open a live room or a playback screen from room and lesson parameters.
 * liveType 3 and 4 hand off to the interactive class UI and the live show UI. Type 4 also
 * registers exit and room state callbacks on shared singletons. Other types and playback start
 * activities with the same two extras.
 */
package com.weldemex.live.base;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.baijiayun.groupclassui.InteractiveClassUI;
import com.baijiayun.liveshow.ui.LiveShowActivity;
import com.baijiayun.liveshow.ui.LiveShowCallbackListener;
import com.baijiayun.liveshow.ui.LiveShowSDKWithUI;
import com.baijiayun.liveshow.ui.RoomStateListener;
import com.baijiayun.liveuibase.listeners.CallbackManager;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.videoplayer.ui.utils.b;
import com.weldemex.commonlib.view.dialog.NPSCourseTeacherDialog;
import com.weldemex.live.LiveActivity;
import com.weldemex.live.PlaybackActivity;
import com.weldemex.live.models.LessonParam;
import com.weldemex.live.models.RoomParam;
import com.weldemex.live.utils.BJYModelTransitionExKt;
import com.ralronex.common.network.LearnLogHelper;
import com.ralronex.common.network.LearnLogHelper2;
import com.ralronex.common.network.shumei.ShuMeiUtils;
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class LiveLibSDK {
    /**
     * Must be assigned before SyktVideoDownloadManager.instance is first touched, since its
     * constructor reads it.
     */
    public static Application application;

    public static void enterLiveRoom(Context context, RoomParam roomParam, LessonParam lessonParam) {
        // liveType 3 returns right after handing off to InteractiveClassUI, with no callbacks
        // registered.
        if (lessonParam.getLiveType() == 3) {
            InteractiveClassUI.enterRoom(context, BJYModelTransitionExKt.toSignEnterRoomModel(roomParam));
            return;
        }
        if (lessonParam.getLiveType() == 4) {
            LiveShowSDKWithUI.enterRoom(context, BJYModelTransitionExKt.toSignEnterRoomModel(roomParam));
            // Handles a request to leave the live show room.
            CallbackManager.getInstance().setExitListener((cxt, callback) -> {
                // Time since getEndTimestamp in currentTimeMillis units, negative while the lesson
                // is still running. Example: an end 20 minutes ago gives 1,200,000, inside the
                // one-hour window, so NPSCourseTeacherDialog shows when the parent type is "1".
                long end = System.currentTimeMillis() - lessonParam.getEndTimestamp();
                if (end >= 0 && end <= 3600 * 1000 && TextUtils.equals("1", lessonParam.getLiveParentType())) {
                    NPSCourseTeacherDialog dialog = new NPSCourseTeacherDialog(cxt,
                            lessonParam.getLessonId() + "", lessonParam.getCourseId() + "");
                    dialog.setOnDismissListener(new b(callback, 3));
                    dialog.show();
                } else {
                    // Outside that window the callback is cancelled and the activity's own exit
                    // dialog shows, but only when the context is a LiveShowActivity; otherwise the
                    // callback is left untouched.
                    boolean isLastActivity = cxt instanceof LiveShowActivity;
                    if (isLastActivity) {
                        callback.cancel();
                        ((LiveShowActivity) cxt).showSelfExitDialog();
                    }
                }
            });
            LiveShowCallbackListener.INSTANCE.setRoomStateListener(new RoomStateListener() {
                // Created only on a successful entry, so onExited checks both for null.
                LearnLogHelper learnLogHelper;
                LearnLogHelper2 learnLogHelper2;

                @Override
                public void onClassStarted(boolean isStarted) {
                }

                @Override
                public void onEnterRoomError(@Nullable Context context, @Nullable LPError lpError) {

                }

                @Override
                public void onEnterRoomSuccess(@Nullable Context context) {
                    // The learning logs are tied to the activity lifecycle, so they are created
                    // only when the context is an AppCompatActivity.
                    if (context instanceof AppCompatActivity) {
                        learnLogHelper = LearnLogHelper.create(((AppCompatActivity) context).getLifecycle(), lessonParam.getCourseId(), lessonParam.getLessonId(),
                                lessonParam.getClassRoomId(), "live", null);
                        learnLogHelper2 = LearnLogHelper2.create(((AppCompatActivity) context).getLifecycle(), lessonParam.getLessonId(),
                                lessonParam.getClassRoomId(), null);
                        learnLogHelper.start();
                        learnLogHelper2.resume();
                    }
                }

                @Override
                public void onExited() {
                    if (learnLogHelper != null) {
                        learnLogHelper.finish();
                    }
                    if (learnLogHelper2 != null) {
                        learnLogHelper2.pause(0);
                    }
                    LiveShowCallbackListener.INSTANCE.clear();
                }

                @Override
                public void onSendMessageReviewCallbacK(String sendMessage, Function2<? super Boolean, ? super String, Unit> function2) {
                    //回调结果
                    ShuMeiUtils shuMeiUtils = new ShuMeiUtils();
                    shuMeiUtils.shuMeiDataListener = new ShuMeiUtils.ShuMeiDataListener() {
                        @Override
                        public void onResult(ShuMeiResponseBean bean) {
                            // A response passes only with code 1100 and risk level "PASS"; any
                            // other non-null response makes function2 report failure with the
                            // sensitive-word message.
                            if (bean != null && !(Integer.valueOf(1100).equals(bean.getCode()) && TextUtils.equals("PASS", bean.getRiskLevel()))) {
                                function2.invoke(false, "包含敏感词未发送成功");
                                return;
                            }
                            function2.invoke(true, "审核通过");
                        }

                        @Override
                        public void onError() {
                            // A failed request is reported the same way as a rejected message.
                            function2.invoke(false, "包含敏感词未发送成功");
                        }
                    };
                    // The result arrives later through shuMeiDataListener, and function2 gets one call
                    // per response or error.
                    shuMeiUtils.requestShuMei(1, sendMessage);
                }
            });
            return;
        }
        // Every other liveType opens LiveActivity, passing both parameter objects as extras.
        Intent intent = new Intent(context, LiveActivity.class);
        intent.putExtra("arg_room_enter_param", roomParam);
        intent.putExtra("arg_lesson_param", lessonParam);
        context.startActivity(intent);
    }

    public static void enterPlayback(Context context, RoomParam roomParam, LessonParam lessonParam) {
        // Uses the same extra keys as the LiveActivity path, so both launches pass their
        // parameters under identical keys.
        Intent intent = new Intent(context, PlaybackActivity.class);
        intent.putExtra("arg_room_enter_param", roomParam);
        intent.putExtra("arg_lesson_param", lessonParam);
        context.startActivity(intent);
    }

}
