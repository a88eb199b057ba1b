/*
 * Immutable holder that describes a media stream: whether it has video and audio, the video width
 * and height, and the audio sample rate and channel count. All six values are fixed at
 * construction and returned by the getters exactly as given. Nothing ties the dimensions to the
 * flags, so a stream with hasVideo set to false can still report a nonzero width. toString lists
 * every field in declaration order.
 */
package org.jaltavia.sdk.mediaplayer;

import androidx.annotation.NonNull;

/**
 * 播放器流信息
 * <p>
 */
public class BRTCMediaPlayerStreamInfo {

    private final boolean hasVideo;
    private final boolean hasAudio;
    private final int videoWidth;
    private final int videoHeight;
    private final int audioSampleRate;
    private final int audioChannels;

    /**
     * No validation is done: zero or negative sizes, rates and channel counts are stored
     * unchanged.
     */
    public BRTCMediaPlayerStreamInfo(boolean hasVideo, boolean hasAudio, int videoWidth, int videoHeight,
                                     int audioSampleRate, int audioChannels) {
        this.hasVideo = hasVideo;
        this.hasAudio = hasAudio;
        this.videoWidth = videoWidth;
        this.videoHeight = videoHeight;
        this.audioSampleRate = audioSampleRate;
        this.audioChannels = audioChannels;
    }

    /**
     * 获取音频通道数
     *
     * @return int
     */
    public int getAudioChannels() {
        return audioChannels;
    }

    /**
     * 获取音频采样率
     *
     * @return int
     */
    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    /**
     * 获取高度
     *
     * @return int
     */
    public int getVideoHeight() {
        return videoHeight;
    }

    /**
     * 获取宽度
     *
     * @return int
     */
    public int getVideoWidth() {
        return videoWidth;
    }

    /**
     * 是否有音频流
     *
     * @return boolean
     */
    public boolean isHasAudio() {
        return hasAudio;
    }

    /**
     * 是否有视频流
     *
     * @return boolean
     */
    public boolean isHasVideo() {
        return hasVideo;
    }

    @NonNull
    @Override
    public String toString() {
        return "BRTCMediaPlayerStreamInfo{" +
                "hasVideo=" + hasVideo +
                ", hasAudio=" + hasAudio +
                ", videoWidth=" + videoWidth +
                ", videoHeight=" + videoHeight +
                ", audioSampleRate=" + audioSampleRate +
                ", audioChannels=" + audioChannels +
                '}';
    }
}
