// Stand-in for the live-show UI's video tile (com.baijiayun.liveshow.ui.mainvideopanel.VideoContainer):
// one speaker's place in the main video layer. The video itself is a renderer and is not rebuilt:
// the tile shows the speaker's name; it keeps which media it plays and drives the local recorder
// of the SDK core stand-in for the current user's own tile.
package com.baijiayun.liveshow.ui.mainvideopanel;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baijiayun.livecore.models.imodels.IMediaModel;
import com.baijiayun.livecore.wrapper.LPRecorder;
import com.baijiayun.liveuibase.viewmodel.RouterViewModel;

public class VideoContainer extends FrameLayout {
    private final RouterViewModel routerViewModel;
    private final TextView nameView;
    private IMediaModel mediaModel;

    /** A tile made without a media model is the current user's own (local) video. */
    public VideoContainer(Context context, RouterViewModel routerViewModel) {
        super(context);
        this.routerViewModel = routerViewModel;
        nameView = new TextView(context);
        nameView.setVisibility(View.GONE);
        addView(nameView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public boolean isLocalVideo() {
        return mediaModel == null;
    }

    public IMediaModel getMediaModel() {
        return mediaModel;
    }

    public boolean isKeepAlive() {
        return mediaModel != null && mediaModel.isKeepAlive();
    }

    public void setMediaModelAndPlay(IMediaModel mediaModel) {
        this.mediaModel = mediaModel;
        nameView.setText(mediaModel.getUser() == null ? "" : mediaModel.getUser().getName());
    }

    public void showUserName(boolean show) {
        if (isLocalVideo()) {
            nameView.setText(routerViewModel.getLiveRoom().getCurrentUser().getName());
        }
        nameView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void startLocalAVideo(boolean videoOn, boolean audioOn) {
        LPRecorder recorder = routerViewModel.getLiveRoom().getRecorder();
        if (videoOn) {
            recorder.attachVideo();
        } else {
            recorder.detachVideo();
        }
        if (audioOn) {
            recorder.attachAudio();
        } else {
            recorder.detachAudio();
        }
        recorder.publish();
    }

    public void stopLocalAVideo() {
        LPRecorder recorder = routerViewModel.getLiveRoom().getRecorder();
        recorder.detachVideo();
        recorder.detachAudio();
        recorder.stopPublishing();
    }

    public boolean isVideoAttached() {
        return isLocalVideo() && routerViewModel.getLiveRoom().getRecorder().isVideoAttached();
    }
}
