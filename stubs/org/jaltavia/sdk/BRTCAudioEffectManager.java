// Stand-in for the RTC SDK's music player (org.jaltavia.sdk.BRTCAudioEffectManager), with no audio
// output: keeps each track's parameters, pause state and position, and tells the track's observer
// that it started.
package org.jaltavia.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

public class BRTCAudioEffectManager {
    public interface BRTCMusicPlayObserver {
        void onStart(int id, int errCode);
        void onPlayProgress(int id, long curPtsMS, long durationMS);
        void onComplete(int id, int errCode);
    }

    public static class BRTCAudioMusicParam {
        public int id;
        public String path;
        public int loopCount;
        public boolean publish;

        public BRTCAudioMusicParam(int id, String path) {
            this.id = id;
            this.path = path;
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Map<Integer, BRTCMusicPlayObserver> observers = new HashMap<>();
    public final Map<Integer, BRTCAudioMusicParam> playing = new HashMap<>();
    public final Map<Integer, Boolean> paused = new HashMap<>();
    private final Map<Integer, Long> positions = new HashMap<>();

    public void setMusicObserver(int id, BRTCMusicPlayObserver observer) {
        observers.put(id, observer);
    }

    public void startPlayMusic(BRTCAudioMusicParam param) {
        playing.put(param.id, param);
        paused.put(param.id, false);
        positions.put(param.id, 0L);
        BRTCMusicPlayObserver observer = observers.get(param.id);
        if (observer != null) {
            handler.post(() -> observer.onStart(param.id, 0));
        }
    }

    public void stopPlayMusic(int id) {
        playing.remove(id);
        paused.remove(id);
        positions.remove(id);
    }

    public void pausePlayMusic(int id) {
        if (playing.containsKey(id)) {
            paused.put(id, true);
        }
    }

    public void resumePlayMusic(int id) {
        if (playing.containsKey(id)) {
            paused.put(id, false);
        }
    }

    public void seekMusicToPosInMS(int id, int posMs) {
        if (playing.containsKey(id)) {
            positions.put(id, (long) posMs);
        }
    }

    public long getMusicCurrentPosInMS(int id) {
        Long position = positions.get(id);
        return position == null ? -1L : position;
    }
}
