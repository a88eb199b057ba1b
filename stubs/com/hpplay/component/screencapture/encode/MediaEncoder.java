// Stand-in for the cast SDK's video encoder type: what the screen controller asks of the encoder that drains
// its MediaCodec (VideoEncoder, VideoCallbackEncoder).
package com.hpplay.component.screencapture.encode;

public interface MediaEncoder {
    void start();

    void markReleased();

    void resumeMirror();

    void release();

    void setOnReleaseCompletionListener(OnReleaseCompletionListener listener);
}
