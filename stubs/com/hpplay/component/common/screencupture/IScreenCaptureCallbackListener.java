// Stand-in for the cast SDK's screen capture callback: encoded frames and capture changes.
package com.hpplay.component.common.screencupture;

import java.nio.ByteBuffer;

public interface IScreenCaptureCallbackListener {
    void onVideoDataCallback(long timestamp, ByteBuffer data, int width, int height, int num);

    void onVideoConfigCallback(int bitRate, int requestBitRate, byte[] sps);

    void onResolutionChanged(int resolution);

    void onRotationChanged(int rotate);

    void onCaptureInfo(int what, String info);
}
