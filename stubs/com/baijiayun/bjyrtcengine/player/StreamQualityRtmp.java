// Stand-in for the RTC engine's stream player class com.baijiayun.bjyrtcengine.player.StreamQualityRtmp: a stream freeze check: it keeps whether it is checking and whom to tell (no frames reach it here).
package com.baijiayun.bjyrtcengine.player;

public class StreamQualityRtmp {
    public interface StreamQualityRtmpEvent {
        void onRemoteFrameFreeze(String uid);
    }

    private final String uid;
    private final MediaPlayer player;
    private final java.util.List<StreamQualityRtmpEvent> events = new java.util.ArrayList<>();
    private boolean checking;

    public StreamQualityRtmp(String uid, MediaPlayer player) {
        this.uid = uid;
        this.player = player;
    }

    public void addStreamQualityRtmpEvent(StreamQualityRtmpEvent event) { events.add(event); }
    public void startCheckFreeze() { checking = true; }
    public void stopCheckFreeze() { checking = false; }

    /** A frozen stream: the listeners hear of it while the check runs. */
    public void reportFreeze() {
        if (!checking) return;
        for (StreamQualityRtmpEvent e : new java.util.ArrayList<>(events)) e.onRemoteFrameFreeze(uid);
    }
}
