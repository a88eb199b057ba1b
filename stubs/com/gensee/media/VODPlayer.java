// Stand-in for the Gensee replay (VOD) player. No Gensee replay can be fetched or decoded here: a
// replay that is a file on the device opens (onInit) and then pauses, resumes, seeks and stops as
// asked; an online replay id reports ERR_UNREACHABLE.
package com.gensee.media;

import com.gensee.entity.ChatMsg;
import com.gensee.taskret.OnTaskRet;
import com.gensee.view.GSDocViewGx;
import com.gensee.view.GSVideoView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, play succeeds only for a path that exists as a file on the device, and then
 * reports onInit with zero duration and no chat. Pause, resume, seekTo and stop only change local
 * state and echo the matching callback. setSpeed reports success whenever a callback is given. No
 * onPosition, video or document event is ever sent.
 */
public class VODPlayer {
    public static final int ERR_UNREACHABLE = 1;

    public interface OnVodPlayListener {
        void onInit(int errId, boolean isEncryptVersion, int duration, List<ChatMsg> chatMsgs);
        void onPlayStop();
        void onPlayPause();
        void onPlayResume();
        void onPosition(int position);
        void onSeek(int position);
        void onError(int errCode);
        void onVideoSize(int width, int height, int orientation);
        void onPageSize(int pageSize, int width, int height);
        void onDocInfo(List<Object> docInfoList);
        void onChat(List<ChatMsg> chatMsgList);
        void onChatCensor(String userId, String warnMsg);
        void onCaching(boolean isCaching);
        void onVideoStart();
        void onVideoEnd();
        void onAudioLevel(int level);
        void onRecordInfo(long recordId, long liveId, long speed);
        void onLayoutSet(int layoutStyle, int docStyle);
        void onBroadCastMsg(List<Object> broadcastMsgs);
    }

    private GSVideoView videoView;
    private GSDocViewGx docView;
    private OnVodPlayListener listener;
    private String source;
    private boolean playing;
    private int position;
    private PlaySpeed speed = PlaySpeed.SPEED_NORMAL;

    public void setGSVideoView(GSVideoView view) {
        videoView = view;
    }

    public void setGSDocViewGx(GSDocViewGx view) {
        docView = view;
    }

    public void play(String vodIdOrPath, OnVodPlayListener listener, String password, boolean decrypt) {
        this.listener = listener;
        if (vodIdOrPath == null || !new File(vodIdOrPath).exists()) {
            listener.onError(ERR_UNREACHABLE);
            return;
        }
        source = vodIdOrPath;
        position = 0;
        playing = true;
        listener.onInit(0, false, 0, new ArrayList<>());
    }

    public void pause() {
        if (playing && listener != null) {
            playing = false;
            listener.onPlayPause();
        }
    }

    public void resume() {
        if (!playing && source != null && listener != null) {
            playing = true;
            listener.onPlayResume();
        }
    }

    public void seekTo(int position) {
        if (source != null && listener != null) {
            this.position = position;
            listener.onSeek(position);
        }
    }

    public void setSpeed(PlaySpeed speed, OnTaskRet ret) {
        this.speed = speed;
        if (ret != null) {
            ret.onTaskRet(true, 0, null);
        }
    }

    public void stop() {
        if (source != null && listener != null) {
            source = null;
            playing = false;
            listener.onPlayStop();
        }
    }

    public void release() {
        source = null;
        playing = false;
        listener = null;
        videoView = null;
        docView = null;
    }
}
