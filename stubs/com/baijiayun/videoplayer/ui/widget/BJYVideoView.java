// Stand-in for the video player UI's player view (com.baijiayun.videoplayer.ui.widget.BJYVideoView):
// binds the player to its surface, and hands on the player's status and playing time as Rx streams.
// Its control components are not drawn.
package com.baijiayun.videoplayer.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.baijiayun.videoplayer.IBJYVideoPlayer;
import com.baijiayun.videoplayer.player.PlayerStatus;
import com.baijiayun.videoplayer.widget.BJYPlayerView;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class BJYVideoView extends BaseVideoView {
    private final PublishSubject<PlayerStatus> videoStatus = PublishSubject.create();
    private final PublishSubject<Integer> playingTime = PublishSubject.create();
    private final BJYPlayerView playerView;
    private int componentVisibility = VISIBLE;

    public BJYVideoView(Context context) { this(context, null); }

    public BJYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        playerView = new BJYPlayerView(context);
        addView(playerView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    public void initPlayer(IBJYVideoPlayer player) {
        this.player = player;
        player.bindPlayerView(playerView);
        player.addOnPlayerStatusChangeListener(videoStatus::onNext);
        player.addOnPlayingTimeChangeListener((time, duration) -> playingTime.onNext(time));
    }

    public void setupOnlineVideoWithId(long videoId, String token) {
        if (player != null) player.setupOnlineVideoWithId(videoId, token);
    }

    public Observable<PlayerStatus> getObservableVideoStatus() { return videoStatus; }

    public Observable<Integer> getObservablePlayingTime() { return playingTime; }

    /** Shows or hides the player's controls (the picture-in-picture window hides them). */
    public void setComponentVisibility(int visibility) { componentVisibility = visibility; }

    public int getComponentVisibility() { return componentVisibility; }
}
