/*
 * Immutable holder for four media-player statistics: frame rate and the video, audio and total
 * bitrates. All four are set once in the constructor and read back through getters. Nothing checks
 * the values or ties the total to its parts, so totalBitrate is whatever the caller passes.
 * toString prints all four, for example BRTCMediaPlayerStatistics{frameRate=30, videoBitrate=800,
 * audioBitrate=64, totalBitrate=864}.
 */
package org.jaltavia.sdk.mediaplayer;

import androidx.annotation.NonNull;

/**
 * 播放器状态统计
 * <p>
 */
public class BRTCMediaPlayerStatistics {

    private final int frameRate;
    private final int videoBitrate;
    private final int audioBitrate;
    private final int totalBitrate;

    public BRTCMediaPlayerStatistics(int frameRate, int videoBitrate, int audioBitrate, int totalBitrate) {
        this.frameRate = frameRate;
        this.videoBitrate = videoBitrate;
        this.audioBitrate = audioBitrate;
        this.totalBitrate = totalBitrate;
    }

    /**
     * 获取音频码率
     */
    public int getAudioBitrate() {
        return audioBitrate;
    }

    /**
     * 获取帧率
     *
     * @return FPS
     */
    public int getFrameRate() {
        return frameRate;
    }

    /**
     * 获取总码率
     */
    public int getTotalBitrate() {
        return totalBitrate;
    }

    /**
     * 获取视频码率
     */
    public int getVideoBitrate() {
        return videoBitrate;
    }

    @NonNull
    @Override
    public String toString() {
        return "BRTCMediaPlayerStatistics{" +
                "frameRate=" + frameRate +
                ", videoBitrate=" + videoBitrate +
                ", audioBitrate=" + audioBitrate +
                ", totalBitrate=" + totalBitrate +
                '}';
    }
}
