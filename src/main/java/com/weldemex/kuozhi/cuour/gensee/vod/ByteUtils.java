package com.weldemex.kuozhi.cuour.gensee.vod;

/**
 * The replay screen's delayed control toggles: kind 0 hides the bars, kind 1 shows them.
 */
public final class ByteUtils implements Runnable {
    public final PlaybackGenseeActivity activity;
    public final int kind;

    public ByteUtils(PlaybackGenseeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        activity.toggleControls(kind == 1);
    }
}
