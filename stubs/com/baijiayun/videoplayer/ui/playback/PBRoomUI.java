// Stand-in for the Baijiayun video player UI's PBRoomUI entry point: it opens the given player
// activity with the course, chapter and video ids as extras.
package com.baijiayun.videoplayer.ui.playback;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.io.Serializable;

public final class PBRoomUI {
    private PBRoomUI() {
    }

    public static void startPlayVideo(Context context, int courseId, int goodsId, int chapterId, long videoId,
                                      Serializable videoPlayerConfig, Class<?> activityClass) {
        Intent intent = new Intent(context, activityClass);
        intent.putExtra("courseId", courseId);
        intent.putExtra("goodsId", goodsId);
        intent.putExtra("chapterId", chapterId);
        intent.putExtra("videoId", videoId);
        intent.putExtra("videoPlayerConfig", videoPlayerConfig);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
