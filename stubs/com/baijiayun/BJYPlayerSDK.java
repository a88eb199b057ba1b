// Stand-in for the video SDK's entry point (com.baijiayun.BJYPlayerSDK): builds replay rooms.
package com.baijiayun;

import android.content.Context;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.playback.PBRoom;

public class BJYPlayerSDK {
    public static boolean supportPiP = false;

    public static PBRoom newPlaybackRoom(Context context, long roomId, String token) {
        return new PBRoom(context, roomId, token);
    }

    public static PBRoom newPlaybackRoom(Context context, DownloadModel videoFile, DownloadModel signalFile) {
        return new PBRoom(context, videoFile, signalFile);
    }
}
