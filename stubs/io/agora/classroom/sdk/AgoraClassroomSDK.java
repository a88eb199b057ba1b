// Stand-in for the Agora Flexible Classroom entry point. The classroom service (RTC, RTM, whiteboard)
// can't be reached here: launch checks the room parameters and opens the classroom screen
// (AgoraEduClassActivity) for that room; when the screen closes, the callback gets the time spent.
package io.agora.classroom.sdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import io.agora.classroom.common.AgoraEduClassActivity;

import java.util.HashMap;
import java.util.Map;

public class AgoraClassroomSDK {
    public static final AgoraClassroomSDK INSTANCE = new AgoraClassroomSDK();

    private final Map<String, LaunchCallback> callbacks = new HashMap<>();

    public void launch(Context context, String userName, String userUuid, String roomName, String roomUuid,
                       int roleType, int roomType, String rtmToken, String region, String appId,
                       Map<String, String> extra, LaunchCallback callback) {
        if (TextUtils.isEmpty(userUuid) || TextUtils.isEmpty(roomUuid) || TextUtils.isEmpty(rtmToken)
                || TextUtils.isEmpty(appId)) {
            throw new IllegalArgumentException("userUuid, roomUuid, rtmToken and appId are required");
        }
        synchronized (callbacks) {
            callbacks.put(roomUuid, callback);
        }
        Intent intent = new Intent(context, AgoraEduClassActivity.class)
                .putExtra(AgoraEduClassActivity.EXTRA_USER_NAME, userName)
                .putExtra(AgoraEduClassActivity.EXTRA_USER_UUID, userUuid)
                .putExtra(AgoraEduClassActivity.EXTRA_ROOM_NAME, roomName)
                .putExtra(AgoraEduClassActivity.EXTRA_ROOM_UUID, roomUuid)
                .putExtra(AgoraEduClassActivity.EXTRA_ROLE_TYPE, roleType)
                .putExtra(AgoraEduClassActivity.EXTRA_ROOM_TYPE, roomType)
                .putExtra(AgoraEduClassActivity.EXTRA_REGION, region)
                .putExtra(AgoraEduClassActivity.EXTRA_EXTRA, new HashMap<>(extra == null ? new HashMap<>() : extra));
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public void classEnded(String roomUuid, long totalSeconds) {
        LaunchCallback callback;
        synchronized (callbacks) {
            callback = callbacks.remove(roomUuid);
        }
        if (callback != null) {
            callback.onClassEnded(new StartEntity(roomUuid, null, totalSeconds));
        }
    }
}
