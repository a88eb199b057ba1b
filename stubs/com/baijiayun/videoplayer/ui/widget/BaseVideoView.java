// Stand-in for the video player UI's base view (com.baijiayun.videoplayer.ui.widget.BaseVideoView):
// a frame that holds the player's surface and hands play, pause and seek to the player it is given.
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.bean.VideoItem;
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener;

public class BaseVideoView extends FrameLayout {
    protected IBJYVideoPlayer player;
    protected IComponentEventListener componentEventListener;
    protected final VideoItem videoInfo = new VideoItem();
    private boolean enablePreventScreenCapture;

    public BaseVideoView(Context context) { super(context); }

    public BaseVideoView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setComponentEventListener(IComponentEventListener listener) { componentEventListener = listener; }

    public void play() { if (player != null) player.play(); }

    public void pause() { if (player != null) player.pause(); }

    public void seek(int position) { if (player != null) player.seek(position); }

    public int getCurrentPosition() { return player == null ? 0 : player.getCurrentPosition(); }

    public int getDuration() { return player == null ? 0 : player.getDuration(); }

    public VideoItem getVideoInfo() {
        videoInfo.duration = getDuration();
        return videoInfo;
    }

    public boolean isEnablePreventScreenCapture() { return enablePreventScreenCapture; }
}
