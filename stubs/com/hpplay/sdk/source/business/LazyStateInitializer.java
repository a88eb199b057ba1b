// Stand-in for the cast SDK's play controller of one cast: its player, its parameters and play
// list, and whether it is paused or still active (until stopped).
package com.hpplay.sdk.source.business;

import com.hpplay.sdk.source.bean.DramaInfoBean;
import com.hpplay.sdk.source.bean.OutParameter;
import com.hpplay.sdk.source.player.CastPlayer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LazyStateInitializer {
    public final String tag;
    public final CastPlayer castPlayer = new CastPlayer();
    public final OutParameter outParameter;
    public final List<DramaInfoBean> playList = new CopyOnWriteArrayList<>();
    public volatile boolean paused;
    private volatile boolean active = true;
    public volatile int stopReason;

    public LazyStateInitializer(String tag, OutParameter outParameter) {
        this.tag = tag;
        this.outParameter = outParameter;
    }

    public boolean isActive() {
        return active;
    }

    public void stop(int reason) {
        stopReason = reason;
        active = false;
    }

    public void pause() {
        paused = true;
    }

    public void resume() {
        paused = false;
    }

    public void appendPlayList(String key, DramaInfoBean[] dramaInfoBeans, int first, int second, int third) {
        playList.addAll(Arrays.asList(dramaInfoBeans));
    }

    public void clearPlayList(String key) {
        playList.clear();
    }
}
