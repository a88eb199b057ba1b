// Stand-in for the video player UI's launch settings (com.baijiayun.videoplayer.ui.bean.VideoPlayerConfig):
// a plain value that is handed to the player screen in its intent.
package com.baijiayun.videoplayer.ui.bean;

import java.io.Serializable;

public class VideoPlayerConfig implements Serializable {
    public boolean supportBackgroundAudio;
    public boolean supportLooping;
    public boolean supportBreakPointPlay;
    public boolean supportSeek = true;
    public boolean supportVideoRate = true;
    public boolean enableToggleScreen = true;
    public Boolean isLandscape;
    public String userName;
    public String userId;
    public NotificationConfig notification = new NotificationConfig();

    /** What the background-audio notification shows. */
    public static class NotificationConfig implements Serializable {
        public String contentString;
        public int largeIcon;
        public int smallIcon;
    }
}
