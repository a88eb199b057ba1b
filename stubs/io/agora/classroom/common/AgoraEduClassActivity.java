// Stand-in for the Agora Flexible Classroom's class screen. No classroom service or renderer can be
// had: the screen shows the room it joined and the user in it, and when it closes it reports the time
// spent in class to the launch callback.
package io.agora.classroom.common;

import android.app.Activity;
import android.os.Bundle;
import android.os.SystemClock;
import android.widget.TextView;

import io.agora.classroom.sdk.AgoraClassroomSDK;

public class AgoraEduClassActivity extends Activity {
    public static final String EXTRA_USER_NAME = "agora.userName";
    public static final String EXTRA_USER_UUID = "agora.userUuid";
    public static final String EXTRA_ROOM_NAME = "agora.roomName";
    public static final String EXTRA_ROOM_UUID = "agora.roomUuid";
    public static final String EXTRA_ROLE_TYPE = "agora.roleType";
    public static final String EXTRA_ROOM_TYPE = "agora.roomType";
    public static final String EXTRA_REGION = "agora.region";
    public static final String EXTRA_EXTRA = "agora.extra";

    private long joinedAt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView room = new TextView(this);
        room.setText(getIntent().getStringExtra(EXTRA_ROOM_NAME) + "\n" + getIntent().getStringExtra(EXTRA_USER_NAME));
        setContentView(room);
        joinedAt = SystemClock.elapsedRealtime();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (isFinishing()) {
            long seconds = (SystemClock.elapsedRealtime() - joinedAt) / 1000;
            AgoraClassroomSDK.INSTANCE.classEnded(getIntent().getStringExtra(EXTRA_ROOM_UUID), seconds);
        }
    }
}
