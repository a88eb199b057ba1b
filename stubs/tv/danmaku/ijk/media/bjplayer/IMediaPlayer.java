// Stand-in for the live-class/video SDK type tv.danmaku.ijk.media.bjplayer.IMediaPlayer (members as the app calls them).
package tv.danmaku.ijk.media.bjplayer;

public interface IMediaPlayer {
    public interface OnBufferingUpdateListener {
    }
    public interface OnSeekCompleteListener {
    }
}
