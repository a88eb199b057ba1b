/*
 * Drains a MediaCodec synchronously on its own thread. encodeLoop repeatedly dequeues output under
 * the codecUtils monitor, forwards the codec config when the format changes, and sends each
 * processed frame to the listener with a wall-clock microsecond timestamp, reporting the frame
 * count every second. The loop ends when setOnReleaseCompletionListener clears running, or when
 * the cached screen size changes (message 104). Afterwards stopEncoding posts message 100 and
 * stops codecUtils, unless markReleased was called first. Nothing in this class sets running to
 * true, so it must already be true when the thread starts, or the loop exits immediately.
 */
package com.hpplay.component.screencapture.encode;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Handler;
import android.util.Log;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.utils.ScreenUtil;

import java.nio.ByteBuffer;

@TargetApi(21)
public class VideoEncoder extends Thread implements MediaEncoder {
    public Context context;
    public IScreenCaptureCallbackListener callback;
    public volatile boolean running;
    /**
     * Limits the fps log line to at most one every 6 seconds.
     */
    public long lastLogTime;
    /**
     * Set by markReleased; when true, stopEncoding neither posts message 100 nor stops codecUtils.
     */
    public boolean stopRequested;
    public Handler handler;
    /**
     * When true, frames are drained and released but not delivered.
     */
    public volatile boolean paused;

    public CodecUtils codecUtils;

    @Override
    public void markReleased() {
        stopRequested = true;
    }

    @Override
    public void resumeMirror() {
        paused = false;
    }

    @Override
    public void release() {
        paused = true;
    }

    public final void encodeLoop() {
        long cycleStartTime = System.currentTimeMillis();
        int fpsFrameCount = 0;
        int[] currentScreenSize = null;
        while (running) {
            // The first pass only records the size. A later change, for example 1080x1920 to
            // 1920x1080, posts 104 and leaves the loop.
            int[] newScreenSize = ScreenUtil.getCachedScreenSize(context);
            if (currentScreenSize != null) {
                if (currentScreenSize[0] != newScreenSize[0] || currentScreenSize[1] != newScreenSize[1]) {
                    CLog.f("VideoEncoder", "startEncode, size change");
                    handler.sendEmptyMessage(104);
                    break;
                }
            }
            currentScreenSize = newScreenSize;

            int bufferIndex;
            // Codec calls are made under the codecUtils monitor so they do not interleave with
            // other code that locks the same object.
            synchronized (codecUtils) {
                bufferIndex = codecUtils.mediaCodec.dequeueOutputBuffer(codecUtils.bufferInfo, codecUtils.timeoutUs);
            }

            if (bufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                CLog.f("VideoEncoder", "------------> INFO_OUTPUT_FORMAT_CHANGED");
                MediaFormat outputFormat = codecUtils.mediaCodec.getOutputFormat();
                if (callback != null) {
                    ByteBuffer csdBuffer = codecUtils.getAvcCodecConfig(outputFormat);
                    callback.onVideoDataCallback(0, csdBuffer,codecUtils.width,codecUtils.height,codecUtils.nalType);
                }
                // Skips buffer handling; no buffer index is valid for this result.
                continue;
            }
            if (bufferIndex == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED) {
                synchronized (codecUtils) {
                    // Refreshes the codec's output buffer array after the codec reports a change;
                    // the returned array is not kept.
                    codecUtils.mediaCodec.getOutputBuffers();//update output buffer
                }
            } else if (bufferIndex >= 0) {
                ByteBuffer buffer;
                synchronized (codecUtils) {
                    buffer = codecUtils.mediaCodec.getOutputBuffer(bufferIndex);
                }
                int process = codecUtils.processOutputBuffer(bufferIndex, buffer, codecUtils.bufferInfo);
                if (process == -10001 || process == -10000) {
                    // These codes skip delivery and also the releaseOutputBuffer call below.
                    continue;
                }
                ByteBuffer outputBuffer = process == 10000 ? codecUtils.outputBuffer : buffer;
                long cycleEndTime = System.currentTimeMillis();
                fpsFrameCount++;
                // onCaptureInfo fires every second, but the log line only when more than 6 s have
                // passed since the previous one.
                if (cycleEndTime - cycleStartTime >= 1000) {
                    cycleStartTime = System.currentTimeMillis();
                    if (cycleEndTime - lastLogTime > 6000) {
                        lastLogTime = cycleEndTime;
                        CLog.f("VideoEncoder", "fps ======> " + fpsFrameCount);
                    }
                    if (callback != null) {
                        callback.onCaptureInfo(11, fpsFrameCount + "");
                    }
                    if (paused) {
                        CLog.d("VideoEncoder", "... mirror pause ...");
                    }
                    fpsFrameCount = 0;
                }
                if (!paused) {
                    if (callback != null) {
                        callback.onVideoDataCallback(System.currentTimeMillis() * 1000, outputBuffer, codecUtils.width, codecUtils.height, codecUtils.nalType);
                    }
                }
                // Called whether or not the frame was delivered.
                codecUtils.releaseOutputBuffer(outputBuffer,bufferIndex);
            }
        }
        // Also reached after a screen-size break. The fields are nulled only after stopEncoding,
        // because it needs codecUtils.
        stopEncoding();
        codecUtils = null;
        callback = null;
        CLog.f("VideoEncoder", " record over ---> ");
    }

    public final void stopEncoding() {
        // Without a handler nothing is reported or stopped here.
        if (handler == null) {
            return;
        }
        try {
            if (!stopRequested) {
                CLog.f("VideoEncoder", "  ++++++++++--->stopCallback ");
                handler.sendEmptyMessage(100);
                if (codecUtils != null) {
                    codecUtils.stopTask();
                }
            }
        } catch (Exception e) {
            CLog.i("VideoEncoder", e);
        }
    }

    @Override
    public void run() {
        try {
            CLog.f("VideoEncoder", "start  run");
            encodeLoop();
        } catch (Exception e) {
            // On an exception the fields are not nulled, unlike the normal exit path.
            stopEncoding();
            CLog.f("VideoEncoder", Log.getStackTraceString(e));
        }
    }

    @Override
    public void setOnReleaseCompletionListener(OnReleaseCompletionListener listener) {
        running = false;
        CodecUtils utils = codecUtils;
        if (utils != null) {
            utils.stopTask();
        }
        try {
            interrupt();
        } catch (Exception e) {
            CLog.i("VideoEncoder", e);
        }
        if (listener != null) {
            listener.onComplete();
        }
    }
}
