/*
 * A Thread that also receives screen-capture callbacks. It drops the first 20 video frames it is
 * given, then copies each later frame's bytes into a heap ByteBuffer of its own. The resolution,
 * capture-info, rotation and video-config callbacks are implemented as no-ops.
 */
package com.hpplay.component.screencapture.recorder;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public class YuvEncodeThread extends Thread implements IScreenCaptureCallbackListener {


    /**
     * Counts frames dropped so far; it stops growing at 20 and is never reset, so the skip happens
     * once per instance.
     */
    public int frameCount;

    /**
     * Example: calls 1 to 20 only raise frameCount from 0 to 20 and return; call 21 is the first
     * to reach the copy below.
     */
    @Override
    public final void onVideoDataCallback(long timestamp, ByteBuffer byteBuffer, int width, int height, int num) {

        // skip the first frames
        if (frameCount < 20) {
            frameCount++;
            return;
        }

        if (System.currentTimeMillis() > 3000L) {
            CLog.info("YuvEncodeThread", "==========onVideoDataCallback===========" + byteBuffer.remaining());

        }

        // The copy buffer is sized to the source's remaining bytes, so a frame of 0 remaining
        // bytes gives an empty buffer.
        ByteBuffer bufferFocus = ByteBuffer.allocate(byteBuffer.remaining());
        byte[] buffer = new byte[byteBuffer.remaining()];
        // Reading advances the caller's buffer position to its limit, so after this the source
        // shows nothing remaining.
        byteBuffer.get(buffer);
        bufferFocus.put(buffer);
        ((Buffer) bufferFocus).rewind();
        throw null;
    }


    @Override
    public final void run() {
        super.run();
        throw null;
    }

    /**
     * The callbacks below are empty bodies, so resolution, capture-info, rotation and config
     * events have no effect here.
     */
    @Override
    public final void onResolutionChanged(int resolution) {
    }

    @Override
    public final void onCaptureInfo(int resolution, String info) {
    }

    @Override
    public final void onRotationChanged(int rotate) {
    }

    @Override
    public final void onVideoConfigCallback(int bitRate, int reqibitRate, byte[] sps) {
    }
}
