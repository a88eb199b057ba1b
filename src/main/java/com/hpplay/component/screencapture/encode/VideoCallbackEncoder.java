/*
 * Handles the output side of an asynchronous MediaCodec: each encoded buffer goes through
 * codecUtils.processOutputBuffer and is then forwarded to the capture listener, together with a
 * frame count reported once per second. Shutdown is coordinated through running, outputBusy and
 * releasing. setOnReleaseCompletionListener clears running and releases at once if no output
 * callback holds outputBusy; otherwise the callback that holds it performs the release when it
 * finishes. Codec errors and exceptions go through stopCallback, which posts a message to the
 * handler unless markReleased was called first. release and resumeMirror only toggle paused, which
 * stops frame delivery while buffers keep being drained.
 */
package com.hpplay.component.screencapture.encode;

import android.annotation.SuppressLint;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

@SuppressLint("NewApi")
public class VideoCallbackEncoder extends MediaCodec.Callback implements MediaEncoder {
    /**
     * Cleared by releaseEncoder and stopCallback; every use checks it for null first.
     */
    public IScreenCaptureCallbackListener callback;
    public final Handler handler;
    /**
     * When true, frames are still counted and returned to the codec but not delivered.
     */
    public volatile boolean paused;
    public OnReleaseCompletionListener releaseListener;
    /**
     * Taken at construction; ignoreMillis is measured from this time, not from the first frame.
     */
    public final long startTime;
    /**
     * True while onOutputBufferAvailable is working on a buffer, and from the moment release is
     * claimed. Release waits until it is false.
     */
    public final AtomicBoolean outputBusy = new AtomicBoolean(false);
    public boolean outputFormatHandled;
    /**
     * Length of the start-up window in milliseconds during which frames are dropped; it is reset
     * to 0 once the window has passed.
     */
    public volatile int ignoreMillis;

    /**
     * Never cleared in this class, so the stop body in releaseEncoder runs at most once per
     * instance.
     */
    public final AtomicBoolean releasing = new AtomicBoolean(false);
    /**
     * Starts at 0, so the first delivered frame triggers an fps report immediately.
     */
    public long lastFpsTime;
    public CodecUtils codecUtils;
    /**
     * Chooses between the threaded and the inline stop in releaseEncoder, and suppresses the
     * message in stopCallback.
     */
    public boolean released;
    public volatile boolean running = true;
    public int frameCount = 0;

    public VideoCallbackEncoder(IScreenCaptureCallbackListener listener, CodecUtils codecUtils, Handler handler) {
        this.startTime = System.currentTimeMillis();
        this.callback = listener;
        this.handler = handler;
        this.codecUtils = codecUtils;
    }

    @Override
    public void setOnReleaseCompletionListener(OnReleaseCompletionListener listener) {
        this.releaseListener = listener;
        running = false;
        if (outputBusy.compareAndSet(false, true)) {
            CLog.f("VideoCallbackEncoder", " video encoder release ");
            releaseEncoder();
            if (releaseListener != null) {
                releaseListener.onComplete();
            }
        }
    }

    @Override
    public final void resumeMirror() {
        paused = false;
    }

    @Override
    public final void release() {
        paused = true;
    }

    /**
     * Stops codecUtils on a new thread unless markReleased was called, and inline if it was. The
     * releasing check sits inside the thread, so repeated calls may start several threads, but
     * only the first one to set the flag stops the codec.
     */
    public final void releaseEncoder() {
        if (!released) {
            Thread thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    if (releasing.getAndSet(true)) {
                        CLog.f("VideoCallbackEncoder", " isEncoderReleasing is true ");
                        return;
                    }
                    CLog.f("VideoCallbackEncoder", "thread exit encoder ");
                    if (codecUtils != null) {
                        codecUtils.stopTask();
                        codecUtils = null;
                        callback = null;
                    }
                }
            });
            thread.setName("EncoderRelease");
            thread.start();
        } else {
            if (releasing.getAndSet(true)) {
                CLog.f("VideoCallbackEncoder", " isEncoderReleasing is true ");
                return;
            }
            CLog.f("VideoCallbackEncoder", "reset release encoder.. ");
            if (codecUtils != null) {
                codecUtils.stopTask();
                codecUtils = null;
            }
        }
    }

    @Override
    public final void onError(MediaCodec codec, MediaCodec.CodecException e) {
        CLog.f("VideoCallbackEncoder", Log.getStackTraceString(e));
        stopCallback(Log.getStackTraceString(e));
    }

    /**
     * No work here: this class never queues input to the codec.
     */
    @Override
    public final void onInputBufferAvailable(MediaCodec codec, int index) {
    }

    @Override
    public final void onOutputBufferAvailable(MediaCodec codec, int index, MediaCodec.BufferInfo bufferInfo) {

        try {
            // Returns without touching the buffer when another callback or a release already holds
            // the flag.
            if (!outputBusy.compareAndSet(false, true)) {
                return;
            }
            // Reached when running was cleared while some other holder had the flag. Returning
            // here skips the reset at the end, so outputBusy stays true.
            if (!running) {
                CLog.f("VideoCallbackEncoder", " video encoder release ");
                releaseEncoder();
                if (releaseListener != null) {
                    releaseListener.onComplete();
                }
                return;
            }
            ByteBuffer buffer = codec.getOutputBuffer(index);
            int process = codecUtils.processOutputBuffer(index, buffer, bufferInfo);
            // The two negative codes skip both delivery and releaseOutputBuffer; 10000 selects
            // codecUtils.outputBuffer in place of the codec's own buffer.
            if (process != -10001 && process != -10000) {
                ByteBuffer outputBuffer = process == 10000 ? codecUtils.outputBuffer : buffer;
                frameCount++;
                if (index >= 0) {
                    // Rewinds so the consumer reads the frame from position 0.
                    outputBuffer.rewind();//reset pointer position
                    // For example, 30 frames counted since the last report produce
                    // onCaptureInfo(11, "30"). Paused frames are counted too.
                    if (System.currentTimeMillis() - lastFpsTime >= 1000) {
                        CLog.f("VideoCallbackEncoder", "fps ==> " + frameCount);
                        if (callback != null) {
                            callback.onCaptureInfo(11, frameCount + "");
                        }
                        lastFpsTime = System.currentTimeMillis();
                        frameCount = 0;
                        if (paused) {
                            CLog.f("VideoCallbackEncoder", ".... mirror is pause ....");
                        }
                    }

                    if (running && !paused && callback != null) {
                        // With ignoreMillis 500, a frame 300 ms after construction is dropped. The
                        // first frame at or after 500 ms sets the window to 0 and requests a key
                        // frame but is itself not sent; frames after it are delivered.
                        if (System.currentTimeMillis() - startTime < ignoreMillis) {
                            CLog.f("VideoCallbackEncoder", "   ignore show picture ...");
                        } else if (ignoreMillis > 0) {
                            ignoreMillis = 0;
                            codecUtils.requestKeyFrame();
                        } else if (ignoreMillis == 0) {
                            // The timestamp is wall-clock microseconds, not
                            // bufferInfo.presentationTimeUs.
                            long pts = System.currentTimeMillis() * 1000;
                            callback.onVideoDataCallback(pts, outputBuffer, codecUtils.width, codecUtils.height, codecUtils.nalType);
                        }
                    }
                    codecUtils.releaseOutputBuffer(outputBuffer, index);
                }
            }
        } catch (Exception e) {
            CLog.f("VideoCallbackEncoder", Log.getStackTraceString(e));
            stopCallback(Log.getStackTraceString(e));
        }

        // Clears the flag and then retries the release, in case running was cleared while this
        // callback was busy.
        outputBusy.set(false);
        if (!running) {
            if (outputBusy.compareAndSet(false, true)) {
                CLog.f("VideoCallbackEncoder", " video encoder release ");
                releaseEncoder();
                if (releaseListener != null) {
                    releaseListener.onComplete();
                }
            }
        }
    }

    @Override
    public final void onOutputFormatChanged(MediaCodec codec, MediaFormat format) {
        try {
            CLog.f("VideoCallbackEncoder", "---------------  onOutputFormatChanged");
            if (callback != null) {
                ByteBuffer csdBuffer = codecUtils.getAvcCodecConfig(format);
                callback.onVideoDataCallback(0, csdBuffer, codecUtils.width, codecUtils.height, codecUtils.nalType);
            }
            if (!outputFormatHandled && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                codecUtils.requestKeyFrame();
                outputFormatHandled = true;
            }
        } catch (Exception e) {
            CLog.i("VideoCallbackEncoder", e);
        }
    }

    @Override
    public void start() {
        CLog.f("VideoCallbackEncoder", " coder startCapture ... ");
    }

    /**
     * Releases and posts what=100, arg1=-1, obj=errorMessage, but only when a handler exists and
     * markReleased was not called. The listener is dropped in every case.
     */
    public final void stopCallback(String errorMessage) {
        CLog.f("VideoCallbackEncoder", " stopCallback ");

        if (this.handler != null && !released) {
            releaseEncoder();
            this.handler.sendMessage(Message.obtain(null,
                    100, -1, 0, errorMessage));
        }
        this.callback = null;
    }

    @Override
    public void markReleased() {
        released = true;
    }
}
