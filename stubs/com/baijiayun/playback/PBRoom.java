// Stand-in for the replay SDK's room (com.baijiayun.playback.PBRoom). The replay server is not rebuilt:
// the room keeps its id, token or downloaded files, its player and message group, and reports the
// launch (steps, then success) to the listener on the main thread.
package com.baijiayun.playback;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.baijiayun.download.DownloadModel;
import com.baijiayun.livebase.context.LPError;
import com.baijiayun.playback.mocklive.LPLaunchListener;
import com.baijiayun.playback.viewmodel.ChatVM;
import com.baijiayun.videoplayer.IBJYVideoPlayer;

import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

public class PBRoom {
    public static final int LAUNCH_STEPS = 2;

    private final Context context;
    private final long roomId;
    private final String token;
    private final DownloadModel videoFile;
    private final DownloadModel signalFile;
    private final ChatVM chatVM = new ChatVM();
    private final BehaviorSubject<Integer> videoStatus = BehaviorSubject.create();
    private IBJYVideoPlayer player;
    private int messageGroup;
    private boolean quit;

    public PBRoom(Context context, long roomId, String token) {
        this(context, roomId, token, null, null);
    }

    public PBRoom(Context context, DownloadModel videoFile, DownloadModel signalFile) {
        this(context, videoFile.roomId, videoFile.token, videoFile, signalFile);
    }

    private PBRoom(Context context, long roomId, String token, DownloadModel videoFile, DownloadModel signalFile) {
        this.context = context;
        this.roomId = roomId;
        this.token = token;
        this.videoFile = videoFile;
        this.signalFile = signalFile;
    }

    public long getRoomId() { return roomId; }
    public String getToken() { return token; }
    public ChatVM getChatVM() { return chatVM; }
    public IBJYVideoPlayer getPlayer() { return player; }

    public void bindPlayer(IBJYVideoPlayer player) { this.player = player; }

    public void setMessageGroup(int group) { messageGroup = group; }

    public Observable<Integer> getObservableOfVideoStatus() { return videoStatus; }

    public void enterRoom(LPLaunchListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (quit || listener == null) return;
            if (roomId <= 0) {
                listener.onLaunchError(new LPError(-1, "roomId"));
                return;
            }
            for (int step = 1; step <= LAUNCH_STEPS; step++) listener.onLaunchSteps(step, LAUNCH_STEPS);
            listener.onLaunchSuccess(this);
            // The video is set up once the room is ready, so listeners added on success see it start.
            if (player != null) {
                if (videoFile != null) player.setupLocalVideoWithFilePath(new java.io.File(videoFile.targetFolder, videoFile.targetName).getAbsolutePath());
                else player.setupOnlineVideoWithId(roomId, token);
            }
            videoStatus.onNext(1);
        });
    }

    public void quitRoom() {
        quit = true;
        if (player != null) player.pause();
    }
}
