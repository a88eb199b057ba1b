// Stand-in for the video SDK's ijk player interface (tv.danmaku.ijk.media.bjplayer.IMediaPlayer): its callbacks.
package tv.danmaku.ijk.media.bjplayer;

public interface IMediaPlayer {
    interface OnBufferingUpdateListener {
        void onBufferingUpdate(IMediaPlayer player, int percent);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer player);
    }

    long getCurrentPosition();

    long getDuration();
}
