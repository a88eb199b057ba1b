// Stand-in for the video SDK's player factory (com.baijiayun.videoplayer.VideoPlayerFactory).
package com.baijiayun.videoplayer;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.baijiayun.constant.VideoDefinition;

import java.util.List;

public class VideoPlayerFactory {
    public static class Builder {
        private Context context;
        private boolean supportBackgroundAudio;
        private boolean supportLooping;
        private boolean supportBreakPointPlay;
        private String userName;
        private String userNumber;
        private List<VideoDefinition> definitions;
        private Lifecycle lifecycle;

        public Builder setContext(Context context) { this.context = context; return this; }
        public Builder setSupportBackgroundAudio(boolean support) { supportBackgroundAudio = support; return this; }
        public Builder setSupportLooping(boolean support) { supportLooping = support; return this; }
        public Builder setSupportBreakPointPlay(boolean support) { supportBreakPointPlay = support; return this; }
        public Builder setUserInfo(String userName, String userNumber) { this.userName = userName; this.userNumber = userNumber; return this; }
        public Builder setPreferredDefinitions(List<VideoDefinition> definitions) { this.definitions = definitions; return this; }
        public Builder setLifecycle(Lifecycle lifecycle) { this.lifecycle = lifecycle; return this; }

        public IBJYVideoPlayer build() {
            BJYVideoPlayerImpl player = new BJYVideoPlayerImpl(context);
            player.supportBackgroundAudio = supportBackgroundAudio;
            player.supportLooping = supportLooping;
            player.supportBreakPointPlay = supportBreakPointPlay;
            player.setUserInfo(userName, userNumber);
            if (definitions != null) player.setPreferredDefinitions(definitions);
            return player;
        }
    }
}
