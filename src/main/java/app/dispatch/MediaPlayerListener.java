/*
 * Serves as both the seek-complete and the buffering-update listener of an IMediaPlayer, and
 * relays each event with its player to a static method on the bound w instance.
 */
package app.dispatch;

import com.baijiayun.videoplayer.w;

import tv.danmaku.ijk.media.bjplayer.IMediaPlayer;

public final class MediaPlayerListener implements IMediaPlayer.OnSeekCompleteListener, IMediaPlayer.OnBufferingUpdateListener {
    public final w target;

    public MediaPlayerListener(w target) {
        this.target = target;
    }

    @Override // tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnBufferingUpdateListener
    public final void onBufferingUpdate(IMediaPlayer iMediaPlayer, int percent) {
        // The percent is passed on unchanged, with no range check here.
        w.d(this.target, iMediaPlayer, percent);
    }

    @Override // tv.danmaku.ijk.media.bjplayer.IMediaPlayer.OnSeekCompleteListener
    public final void onSeekComplete(IMediaPlayer iMediaPlayer) {
        w.c(this.target, iMediaPlayer);
    }
}
