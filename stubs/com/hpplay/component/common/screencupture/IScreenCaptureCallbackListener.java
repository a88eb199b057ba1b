// Stand-in for the cast SDK's screen capture callback: encoded frames, audio and capture state. Each
// receiver takes only the events it needs, so every event has an empty default.
package com.hpplay.component.common.screencupture;

import java.nio.ByteBuffer;

public interface IScreenCaptureCallbackListener {
    default void onStart(int arg) {
    }

    default void onStop(int arg) {
    }

    default void onError(int code, String message) {
    }

    default void onVideoDataCallback(long timestamp, ByteBuffer data, int width, int height, int num) {
    }

    default void onVideoDataCallback(int frameLength, int headerLength, byte[] data) {
    }

    default void onAudioDataCallback(long length, ByteBuffer data, int dataType, int dataItem, int seq) {
    }

    // dataType 0: raw PCM as read, 1: encoded AAC
    default void onAudioData(int length, int dataType, byte[] data) {
    }

    default void onVideoConfigCallback(int bitRate, int requestBitRate, byte[] sps) {
    }

    default void onResolutionChanged(int resolution) {
    }

    default void onRotationChanged(int rotate) {
    }

    default void onCaptureInfo(int what, String info) {
    }
}
