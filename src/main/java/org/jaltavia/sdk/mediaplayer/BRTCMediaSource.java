/*
 * Immutable description of a media source for the player: an id, a path, loop count, start offset,
 * autoplay and publish flags, and four video encode settings. Instances can be created only
 * through the nested Builder. Each setter stores one value and returns the builder for chaining,
 * and build copies the builder's current values into a new object. No value is validated, so a
 * setter that is never called leaves its field at the Java default: an unset path is null and
 * every unset number is zero.
 */
package org.jaltavia.sdk.mediaplayer;

import androidx.annotation.NonNull;

/**
 * MediaSource
 * <p>
 */
public class BRTCMediaSource {
    /**
     * Every field is final and has no setter, so a built source never changes after construction.
     */
    private final int id;
    private final String path;
    private final int loopCount;
    private final boolean publish;
    private final long startTimeMs;
    private final boolean autoPlay;
    private final int videoEncodeWidth;
    private final int videoEncodeHeight;
    private final int videoEncodeFps;
    private final int videoEncodeBitrate;

    public int getId() {
        return id;
    }

    public int getLoopCount() {
        return loopCount;
    }

    public String getPath() {
        return path;
    }

    public long getStartTimeMs() {
        return startTimeMs;
    }

    public int getVideoEncodeBitrate() {
        return videoEncodeBitrate;
    }

    public int getVideoEncodeFps() {
        return videoEncodeFps;
    }

    public int getVideoEncodeHeight() {
        return videoEncodeHeight;
    }

    public int getVideoEncodeWidth() {
        return videoEncodeWidth;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public boolean isPublish() {
        return publish;
    }

    /**
     * Uses colon-separated pairs and the label MediaSource rather than the class name, for example
     * MediaSource{id: 1, path: null, loopCount: 0, ...} when only the id was set.
     */
    @NonNull
    @Override
    public String toString() {
        return "MediaSource{" +
                "id: " + id +
                ", path: " + path +
                ", loopCount: " + loopCount +
                ", publish: " + publish +
                ", startTimeMs: " + startTimeMs +
                ", autoPlay: " + autoPlay +
                ", videoEncodeWidth: " + videoEncodeWidth +
                ", videoEncodeHeight: " + videoEncodeHeight +
                ", videoEncodeFps: " + videoEncodeFps +
                ", videoEncodeBitrate: " + videoEncodeBitrate +
                '}';
    }

    /**
     * MediaSource Builder
     * <p>
     */
    public static class Builder {

        /**
         * The builder's fields mirror the source's fields and hold 0, false or null until a setter
         * is called.
         */
        private int id;
        private String path;
        private int loopCount;
        private boolean publish;
        private long startTimeMs;
        private boolean autoPlay;
        private int videoEncodeWidth;
        private int videoEncodeHeight;
        private int videoEncodeFps;
        private int videoEncodeBitrate;

        /**
         * Each call creates a new source from the values held at that moment, so one builder can
         * produce several sources, and later setter calls do not change sources already built.
         */
        public BRTCMediaSource build() {
            return new BRTCMediaSource(this);
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setId(int id) {
            this.id = id;
            return this;
        }

        public Builder setLoopCount(int loopCount) {
            this.loopCount = loopCount;
            return this;
        }

        public Builder setPath(String path) {
            this.path = path;
            return this;
        }

        public Builder setPublish(boolean publish) {
            this.publish = publish;
            return this;
        }

        public Builder setStartTimeMs(long startTimeMs) {
            this.startTimeMs = startTimeMs;
            return this;
        }

        public Builder setVideoEncodeBitrate(int videoEncodeBitrate) {
            this.videoEncodeBitrate = videoEncodeBitrate;
            return this;
        }

        public Builder setVideoEncodeFps(int videoEncodeFps) {
            this.videoEncodeFps = videoEncodeFps;
            return this;
        }

        public Builder setVideoEncodeHeight(int videoEncodeHeight) {
            this.videoEncodeHeight = videoEncodeHeight;
            return this;
        }

        public Builder setVideoEncodeWidth(int videoEncodeWidth) {
            this.videoEncodeWidth = videoEncodeWidth;
            return this;
        }
    }

    /**
     * MediaSource initialization
     * 建议使用build创建
     *
     * @param builder builder
     */
    private BRTCMediaSource(Builder builder) {
        // Each builder field is copied one by one, so a field added to the source needs a matching
        // builder field, a setter and a copy line here, or it stays at its default.
        this.id = builder.id;
        this.path = builder.path;
        this.loopCount = builder.loopCount;
        this.publish = builder.publish;
        this.startTimeMs = builder.startTimeMs;
        this.autoPlay = builder.autoPlay;
        this.videoEncodeWidth = builder.videoEncodeWidth;
        this.videoEncodeHeight = builder.videoEncodeHeight;
        this.videoEncodeFps = builder.videoEncodeFps;
        this.videoEncodeBitrate = builder.videoEncodeBitrate;
    }
}
