/*
 * Receives Aliyun player callbacks and applies them to the AliPlayerView it was built with,
 * writing that view's fields and forwarding events to its state and error listeners. Position
 * reports drive the controller's progress bar. Preparation builds the quality list and runs any
 * seek requested before the player was ready, and state changes update the play button.
 */
package com.weldemex.videoplayer.view;

import android.app.Activity;
import android.view.View;

import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.bean.InfoBean;
import com.aliyun.player.bean.InfoCode;
import com.aliyun.player.nativeclass.TrackInfo;
import com.weldemex.videoplayer.helper.ControllerViewTouchHelper;
import com.weldemex.videoplayer.media.IPlayerStateListener;
import com.weldemex.videoplayer.media.M3U8Stream;
import com.weldemex.videoplayer.media.onErrorListener;

import java.util.ArrayList;
import java.util.List;

public final class AliPlayerListener implements IPlayer.OnInfoListener,
        IPlayer.OnPreparedListener,
        IPlayer.OnStateChangedListener, IPlayer.OnCompletionListener,
        IPlayer.OnVideoSizeChangedListener, IPlayer.OnErrorListener {


    public final AliPlayerView playerView;

    public AliPlayerListener(AliPlayerView playerView) {
        this.playerView = playerView;
    }

    @Override
    public void onCompletion() {
        AliPlayerView.log("OnCompletionListener");
        IPlayerStateListener stateListener = playerView.mPlayerStateListener;
        // The listeners may be absent, so each callback checks for null before forwarding.
        if (stateListener != null) {
            stateListener.onFinish();
        }
    }

    @Override
    public void onError(ErrorInfo errorInfo) {
        AliPlayerView.log("OnErrorListener code:" + errorInfo.getCode() + ", msg:" + errorInfo.getMsg() + ", extra:" + errorInfo.getExtra());

        onErrorListener errorListener = playerView.mErrorListener;
        if (errorListener != null) {
            errorListener.onError(errorInfo.getMsg());
        }
    }

    @Override
    public void onInfo(InfoBean infoBean) {
        // Every info code except position, buffered position and download-speed reports is logged.
        if (infoBean.getCode() != InfoCode.CurrentPosition && infoBean.getCode() != InfoCode.BufferedPosition && infoBean.getCode() != InfoCode.CurrentDownloadSpeed)
            AliPlayerView.log("OnInfoListener code:" + infoBean.getCode() + ", extraMsg:" + infoBean.getExtraMsg() + ", extraValue:" + infoBean.getExtraValue());
        if (infoBean.getCode() == InfoCode.CurrentPosition) {
            playerView.mPosition = infoBean.getExtraValue();
            // The progress bar is updated only while the view is visible and attached to a window;
            // mPosition is stored either way, and both values are cast to int.
            if (playerView.getVisibility() == View.VISIBLE && playerView.mAttachedToWindow) {
                playerView.controllerView.setProgress((int) playerView.mPosition, (int) playerView.aliPlayer.getDuration());
            }
        }
    }

    @Override
    public void onPrepared() {
        AliPlayerView.log("OnPreparedListener");
        //准备完成时触发
        playerView.mPrepared = true;
        IPlayerStateListener stateListener = playerView.mPlayerStateListener;
        if (stateListener != null) {
            stateListener.onPrepared();
        }
        // 隐藏缓冲条
        playerView.progressBar.setVisibility(View.GONE);

        List<TrackInfo> trackInfos = playerView.aliPlayer.getMediaInfo().getTrackInfos();
        // A quality list is built only when there is more than one track, and only VOD tracks
        // enter it.
        if (trackInfos != null && trackInfos.size() > 1) {
            ArrayList<M3U8Stream> qualities = new ArrayList<>();
            for (TrackInfo trackInfo : trackInfos) {
                if (trackInfo.getType() == TrackInfo.Type.TYPE_VOD) {
                    String def = trackInfo.getVodDefinition();
                    // Known definition codes are replaced by Chinese labels; any other code is
                    // kept as it is.
                    switch (def) {
                        case "LD":
                            def = "标清";
                            break;
                        case "SD":
                            def = "高清";
                            break;
                        case "HD":
                            def = "超清";
                            break;
                        case "OD":
                            def = "原画";
                            break;
                        case "FD":
                            def = "流畅";
                            break;
                        default:
                            break;
                    }
                    M3U8Stream qualityInfo = new M3U8Stream();
                    qualityInfo.name = def;
                    qualityInfo.url = trackInfo.getVodPlayUrl();
                    qualityInfo.index = trackInfo.index;
                    qualities.add(qualityInfo);
                }
            }
            playerView.controllerView.setM3U8StreamList(qualities);
        }

        // A positive mActionPosition is a seek requested earlier; it is applied now and reset to
        // -1 so it runs once.
        long pendingSeek = playerView.mActionPosition;
        if (pendingSeek > 0L) {
            playerView.seekTo(pendingSeek);
            playerView.mActionPosition = -1L;
        }
    }

    @Override
    public void onStateChanged(int newState) {
        playerView.mCurrentState = newState;
        AliPlayerView.log("onStateChangedListener state:" + newState);

        IPlayerStateListener stateListener = playerView.mPlayerStateListener;
        if (stateListener != null) {
            // The play button's selected state is synced only when a state listener is set;
            // mCurrentState is stored regardless.
            stateListener.onPlayStateChanged(newState == IPlayer.started);
            playerView.controllerView.playButton.setSelected(newState == IPlayer.started);
        }
    }

    @Override
    public void onVideoSizeChanged(int width, int height) {
        AliPlayerView.log("OnVideoSizeChangedListener width:" + width + ", height:" + height);
        // getContext must return an Activity or the cast throws ClassCastException. A new touch
        // helper replaces the previous one on every size change, storing width in startVolume and
        // height in maxPosition.
        ControllerViewTouchHelper touchHelper = new ControllerViewTouchHelper(((Activity) playerView.getContext()));
        touchHelper.startVolume = width;               //保存视频宽度
        touchHelper.maxPosition = height;              //保存视频高度
        playerView.controllerView.setControllerViewTouchHelper(touchHelper);
    }
}
