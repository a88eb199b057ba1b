/*
 * Mirrors the device screen, or frames pushed in by the caller, into a video encoder and reports
 * results through an IScreenCaptureCallbackListener. init reads the options and builds a
 * main-looper MyHandler and a display listener. startProjection computes the video size, sets up
 * the codec in initCodec and then runs startCaptureFlow, which either builds an EGL controller
 * (whose surface-ready callback calls createCaptureDisplay) or creates the virtual display
 * straight on the codec input surface. Resets, bitrate restores and resolution reports travel as
 * handler messages, and a reset runs stopEncoder, then initCodec, then startCaptureFlow. The
 * captureCreating and displayCreating flags, together with captureLock, keep a reset from
 * overlapping another one and hold setExpansionScreenInfo calls until the display exists.
 * External-video mode bypasses all of this and feeds an ExternalVideoDataEncoder from
 * pushVideoData.
 */
package com.hpplay.component.screencapture;

import app.compose.ComposeHelpers;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaCodec;
import android.media.MediaMuxer;
import android.media.projection.MediaProjection;
import android.opengl.GLES11Ext;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Surface;
import android.view.View;
import android.view.WindowManager;

import com.weldemex.videoplayer.view.AppUtils;
import com.hpplay.component.common.ParamsMap;
import com.hpplay.component.common.screencupture.IScreenCapture;
import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;
import com.hpplay.component.common.utils.CLog;
import com.hpplay.component.screencapture.encode.AudioEncoder;
import com.hpplay.component.screencapture.encode.AudioPcmEncoder;
import com.hpplay.component.screencapture.encode.AudioRecordEncoder;
import com.hpplay.component.screencapture.encode.CaptureSizeUtils;
import com.hpplay.component.screencapture.encode.CodecUtils;
import com.hpplay.component.screencapture.encode.ExternalVideoDataEncoder;
import com.hpplay.component.screencapture.encode.MediaEncoder;
import com.hpplay.component.screencapture.encode.OnReleaseCompletionListener;
import com.hpplay.component.screencapture.encode.RGBDataListener;
import com.hpplay.component.screencapture.encode.VideoCallbackEncoder;
import com.hpplay.component.screencapture.encode.VideoEncoder;
import com.hpplay.component.screencapture.expansion.ScreenCastDisplayListener;
import com.hpplay.component.screencapture.glutils.MirrorEglController;
import com.hpplay.component.screencapture.glutils.MirrorEglCore;
import com.hpplay.component.screencapture.glutils.MirrorTextureRender;
import com.hpplay.component.screencapture.glutils.ScreenHideRender;
import com.hpplay.component.screencapture.glutils.WatermarkRender;
import com.hpplay.component.screencapture.recorder.ScreenRecorder;
import com.hpplay.component.screencapture.utils.ScreenUtil;
import com.hpplay.component.screencapture.view.SecondMirrorView;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

/**
 * The capture state lives in public mutable fields. MyHandler, the EGL prepare listener, the
 * display callbacks and the public setters read and write these fields directly, so the order in
 * which those paths run decides what a reset sees.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class ScreenController extends IScreenCapture {
    private static final String TAG = "ScreenController";
    /**
     * Used only when externalVideo is true: startProjection creates it with a 20-frame queue,
     * pushVideoData fills that queue, and stopProjection interrupts it.
     */
    public ExternalVideoDataEncoder externalVideoEncoder;
    public boolean submixAuth;
    public int projectionGeneration;
    /**
     * Stores the value of CaptureSizeUtils.isScreenPortrait() taken when hide bitmaps are set or
     * the encoder is paused. cancelScreenHide and resumeEncoder compare the current value with it
     * and do a full reset when the two differ.
     */
    public boolean wasLandscape;
    public SecondMirrorView secondMirrorView;
    /**
     * The overlay bitmap, rect and scales are only applied when an EGL controller is created, and
     * only when both the bitmap and the rect are non-null.
     */
    public Bitmap overlayBitmap;
    public Rect overlayRect;
    public float overlayScaleX;
    public float overlayScaleY;
    /**
     * Last source given to setAudioSwitch. startAudioEncoder maps 1 to a PCM-push encoder, 2 and 3
     * to a recording encoder and 4 to a recording encoder built with an extra 0 argument. Any
     * other value, including the default 0, starts no audio.
     */
    public int audioSource;
    public int audioType;
    public Bitmap landscapeBitmap;
    public Bitmap portraitBitmap;
    /**
     * A MyHandler bound to the main looper. Message 101 resets the encoder, 102 restores a
     * bitrate, 103 reports the resolution and 104 resizes, and the delayed display-reuse work is
     * posted here too.
     */
    public Handler handler;
    public ScreenCastDisplayListener displayListener;
    public boolean pictureAdjust;
    public MediaProjection mediaProjection;
    public CodecUtils codecUtils;
    public MediaProjectionCallback projectionCallback;
    public SurfaceTexture surfaceTexture;
    public IScreenCaptureCallbackListener callbackListener;
    public String displayName;
    public VirtualDisplay virtualDisplay;
    public MirrorEglController eglController;
    public MediaEncoder mediaEncoder;
    //All methods in the queue,After the set capture is complete,Clear
    public ArrayList<Runnable> pendingRunnables;
    public Context context;
    /**
     * Declared as a Thread, but every use in this class casts it to AudioEncoder, so only
     * AudioEncoder instances may be stored here.
     */
    public Thread audioEncoder;
    public DisplayManager displayManager;
    /**
     * Failure count for startAudioEncoder. It is reset to 0 on success and allows one recursive
     * retry.
     */
    public int audioRetryCount;
    //New virtual display
    public boolean expansionScreen;
    /**
     * Filled from the default display in init. Its densityDpi is the fallback when densityDpi is
     * still 0.
     */
    public final DisplayMetrics displayMetrics = new DisplayMetrics();
    public int videoWidth = 1920;
    public int videoHeight = 1080;
    /**
     * Default of 9 * 1024 * 1024 = 9,437,184 bits per second. setBitRate changes it, and
     * resetEncoder may cap it for a while.
     */
    public int bitRate = 9 * 1024 * 1024;
    public int frameRate = 60;
    public int keyFrameInterval = 1000;
    public boolean screenLocked = false;
    /**
     * Set by handler message 101 and cleared when createCaptureDisplay finishes. While it is set,
     * the display is not announced again through onStart, and stopEncoder marks the current
     * encoder released.
     */
    public final AtomicBoolean displayCreating = new AtomicBoolean();
    public boolean useGlSurface = true;
    //Capture flag
    public int captureSource = 1;
    /**
     * 0 means not yet chosen; createCaptureDisplay then takes the value from displayMetrics and
     * keeps it for later resizes.
     */
    public int densityDpi = 0;
    public String mimeType = "video/avc";
    public boolean externalVideo = false;
    public boolean fullScreen = false;
    /**
     * True once a capture display has been created or reused. The EGL onExit callback and
     * stopProjection clear it, and isStarted and setRotation read it.
     */
    public final AtomicBoolean running = new AtomicBoolean(false);
    public boolean paused = false;
    public int rotation = 0;
    /**
     * Set first thing in stopProjection and cleared by startProjection. createCaptureDisplay,
     * startAudioEncoder and stopEncoder check it so that work already in flight does not revive a
     * stopped capture.
     */
    public final AtomicBoolean stopped = new AtomicBoolean(false);
    /**
     * 1 means the full size calculation in calculateVideoSize. 2 requests a portrait rotation
     * size, and any other value requests the non-portrait size.
     */
    public int resizeType = 1;
    /**
     * True from the start of a reset until the display is ready (or, for YUV output, until the new
     * EGL controller exists). Message 101 is ignored while it is set, and setExpansionScreenInfo
     * is queued while it is set.
     */
    public final AtomicBoolean captureCreating = new AtomicBoolean(false);
    public boolean optimizeBitrate = false;
    public boolean proactiveEncode = false;
    /**
     * Copied into VideoCallbackEncoder.ignoreMillis when the callback-style encoder is built.
     */
    public int showPictureInterval = 0;
    /**
     * Counts encoder-error retries handled by message 100. After 2 retries, or when
     * encoderErrRetry is false, capture is stopped.
     */
    public int encoderErrorCount = 0;
    //===========config and set=============
    public boolean verticalForceRatio = false;
    public boolean horizontalForceRatio = false;
    public boolean sourceAspectRatio = false;
    /**
     * init only accepts positive even values for this; otherwise the default of 16 stays.
     */
    public int aspectRatioAlign = 16;
    public boolean displayReuseDelay = true;
    /**
     * init only accepts values from 1 to 299 ms for this; otherwise the default of 10 stays.
     */
    public int displayReuseDelayMillis = 10;
    /**
     * Delay before the key frame that createCaptureDisplay requests after reusing a display in
     * landscape.
     */
    public final int keyFrameDelayMillis;
    //=========Record the original state of the user=============
    public boolean isSavedVForceRatio;
    public boolean isSavedHForceRatio;
    /**
     * Time of the last key-frame request. requestKeyFrame uses it to allow at most one request per
     * second.
     */
    public long lastKeyFrameTime;
    /**
     * Lock for captureCreating, displayCreating and pendingRunnables, so a deferred
     * setExpansionScreenInfo cannot be queued after createCaptureDisplay has drained the list.
     */
    public final Object captureLock;
    /**
     * Last width given to an expansion-screen resize. It is alternated so that each resize really
     * changes the size.
     */
    public int lastDisplayWidth;
    public int audioSampleRate;
    public boolean airplay;
    public boolean useSoftEncoder;
    /**
     * Starts at -1. startAudioEncoder treats 1 as "log that recording is disabled" and 0 as
     * "always rebuild the encoder".
     */
    public int audioState;
    /**
     * Serializes releasing the virtual display in stopProjection against the delayed setSurface
     * and resize in createCaptureDisplay.
     */
    public final Object displayLock;
    public boolean encoderErrRetry;
    public String codecName;
    /**
     * Connects the EGL controller to the display: when its input surface is ready the virtual
     * display is created on it, and when it exits the controller is marked not running.
     */
    public final MirrorEglController.IEglPrepareListener eglPrepareListener;

    public ScreenController() {
        keyFrameDelayMillis = 10;
        isSavedVForceRatio = false;
        isSavedHForceRatio = false;
        lastKeyFrameTime = System.currentTimeMillis();
        System.currentTimeMillis();
        captureLock = new Object();
        lastDisplayWidth = 0;
        audioSampleRate = 44100;
        airplay = false;
        useSoftEncoder = false;
        audioState = -1;
        displayLock = new Object();
        encoderErrRetry = false;
        codecName = "";
        eglPrepareListener = new MirrorEglController.IEglPrepareListener() {
            @Override
            public final void onSurfaceReady(final Surface surface) {
                CLog.info(TAG, "FrameDrawTask onStart");
                // The work is posted to the main-looper handler so that display creation runs on
                // the same thread as the handler's reset and resize messages.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        createCaptureDisplay(surface);
                        // Locks the same monitor as the synchronized createEglController and
                        // releaseEglController, so eglController cannot be swapped while the
                        // mirror view is being attached.
                        synchronized (ScreenController.this) {
                            try {
                                SecondMirrorView view = ScreenController.this.secondMirrorView;
                                if (view != null) {
                                    MirrorEglController mirrorController = ScreenController.this.eglController;
                                    if (mirrorController != null) {
                                        mirrorController.attachView(view);
                                    }
                                }
                            } catch (Exception e) {
                                CLog.error(TAG, e);
                            }
                        }
                    }
                });
            }

            @Override
            public final void onExit() {
                CLog.info(TAG, "=== encoder exit === isRunning = false");
                running.set(false);
            }
        };
    }

    /**
     * Reaches the hidden activity_task binder through reflection on ServiceManager and
     * IActivityTaskManager$Stub. Any reflective failure is replaced by a generic Exception that
     * carries no cause.
     */
    public static IInterface getActivityTaskManager() throws Exception {
        try {
            Object[] args = {(IBinder) Class.forName("android.os.ServiceManager")
                    .getDeclaredMethod("getService", String.class).invoke(null, "activity_task")};
            return (IInterface) Class.forName("android.app.IActivityTaskManager$Stub")
                    .getMethod("asInterface", IBinder.class).invoke(null, args);
        } catch (Exception e) {
            throw new Exception("Failed to get IActivityTaskManager");
        }
    }

    @Override
    public final void setScreenSize(int width, int height) {
        // Writes static fields of ScreenUtil, so the size is shared by every controller in the
        // process.
        ScreenUtil.cachedWidth = width;
        ScreenUtil.cachedHeight = height;
        CLog.info("ScreenUtil", "setScreenSize:  " + width + " / " + height);
    }

    @Override
    public final void setSecondMirrorView(View view) {
        // The view must be a SecondMirrorView or null, or the cast throws. If no EGL controller
        // exists yet, onSurfaceReady attaches the stored view later.
        SecondMirrorView mirrorView = (SecondMirrorView) view;
        secondMirrorView = mirrorView;
        if (mirrorView != null && eglController != null) {
            eglController.attachView(mirrorView);
        }
    }

    @Override
    public final void setMimeType(String mimeType) {
        this.mimeType = mimeType;
    }

    @Override
    public final void setOffScreenInfo(Bitmap offBitmap, Rect offRect, float scaleX, float scaleY) {
        this.overlayBitmap = offBitmap;
        this.overlayRect = offRect;
        this.overlayScaleX = scaleX;
        this.overlayScaleY = scaleY;
    }

    @Override
    public final void cancelScreenHide() {
        if (eglController != null) {
            // The size is recomputed first. If the orientation changed while the screen was
            // hidden, a full reset rebuilds the renderer at the new size; otherwise only the
            // hidden flag is cleared. The ScreenHideRender installed by setScreenHideBitmap stays
            // in place.
            calculateVideoSize();
            if (CaptureSizeUtils.isScreenPortrait() != wasLandscape) {
                resetEncoder();
                return;
            }
            MirrorTextureRender render = eglController.textureRender;
            if (render != null) {
                render.screenHidden = false;
            }
        }
    }

    @Override
    public final boolean setProjectionIntent(Intent intent) {
        // The intent is ignored and success is reported; the projection itself comes in through
        // startProjection.
        return true;
    }

    /**
     * Stop service
     */
    @Override
    public final boolean stopProjection() {
        try {
            // Setting stopped before any teardown makes createCaptureDisplay, startAudioEncoder
            // and stopEncoder give up if they run while stopping is under way.
            stopped.set(true);
            stopRecord();
            captureCreating.set(false);
            CLog.w(TAG, "stopCapture");
            if (audioEncoder != null) {
                ((AudioEncoder) audioEncoder).shutdown();
                audioEncoder = null;
            }
            // In external-video mode only the data encoder thread is stopped and its queue
            // cleared. The display, EGL and projection teardown below applies only to the
            // screen-capture path.
            if (externalVideo) {
                if (externalVideoEncoder != null) {
                    CLog.info("ExternalVideoDataEncoder", "start release ");
                    externalVideoEncoder.isRunning.set(false);
                    externalVideoEncoder.interrupt();
                    externalVideoEncoder.dataQueue.clear();
                    return true;
                }
            } else {
                // Cleared before onStop, so a listener that calls isStarted from onStop already
                // sees false.
                running.set(false);
                if (callbackListener != null) {
                    callbackListener.onStop(expansionScreen ? 1 : 0);
                }
                // Held while releasing so that a delayed display-reuse runnable cannot call
                // setSurface or resize on a display that is being released.
                synchronized (displayLock) {
                    if (virtualDisplay != null) {
                        virtualDisplay.release();
                        virtualDisplay = null;
                    }
                }
                // Passing null makes stopEncoder mark the encoder released without waiting for a
                // completion callback.
                stopEncoder(null);
                mediaEncoder = null;
                releaseEglController(null);
                CLog.info(TAG, " ----->> stopProjection ");
                // The callback is unregistered before stop, so MediaProjectionCallback.onStop does
                // not report an error and re-enter stopProjection. projectionCallback exists only
                // if a display was created through the projection.
                if (mediaProjection != null && projectionCallback != null) {
                    mediaProjection.unregisterCallback(projectionCallback);
                    mediaProjection.stop();
                    mediaProjection = null;
                }
                //Release surface
                try {
                    // detachFromGLContext throws when the texture is not attached to a GL context,
                    // so the whole release is wrapped and any failure is only logged.
                    if (surfaceTexture != null) {
                        surfaceTexture.detachFromGLContext();
                        surfaceTexture.release();
                    }
                } catch (Exception e) {
                    CLog.error(TAG, e);
                }
                // The listener is told to ignore later display changes and forget its current
                // display before its expansion screen is released.
                if (displayListener != null) {
                    displayListener.ignoreChanges = true;
                    displayListener.currentDisplayId = -1;
                    displayListener.hasCurrentDisplay = false;
                    CLog.info("ScreenCastDisplayListener", "------- quit -------  ");
                    displayListener.releaseExpansionScreen();
                }
                if (displayManager != null) {
                    displayManager.unregisterDisplayListener(displayListener);
                }
                secondMirrorView = null;
                // The hide and overlay bitmaps handed in by the caller are recycled here, so the
                // caller must not draw them after a stop.
                if (landscapeBitmap != null) {
                    landscapeBitmap.recycle();
                    landscapeBitmap = null;
                }
                if (portraitBitmap != null) {
                    portraitBitmap.recycle();
                    portraitBitmap = null;
                }
                if (overlayBitmap != null) {
                    overlayBitmap.recycle();
                    overlayBitmap = null;
                }
            }
            return true;
        } catch (Exception e) {
            CLog.error(TAG, e);
            return false;
        }
    }

    @Override
    public final void stopRecord() {
        CLog.info(TAG, "stopRecord");
        ScreenRecorder recorder = ScreenRecorder.getInstance();
        CLog.info("ScreenRecorder", "release ScreenRecorder ");
        CLog.info("ScreenRecorder", "ScreenRecorder stop");
        try {
            MediaMuxer muxer = recorder.muxer;
            if (muxer != null) {
                muxer.stop();
                recorder.muxer.release();
                recorder.muxer = null;
            }
        } catch (Exception e) {
            CLog.error("ScreenRecorder", e);
        }
    }

    @Override
    public final void pushAudioData(int type, int sampleRate, int channelCount, int audioFormat, byte[] data, int length) {
        if (audioEncoder != null) {
            ((AudioEncoder) audioEncoder).enqueuePcm(type, sampleRate, channelCount, audioFormat, data, length);
        }
    }

    @Override
    public final void pushVideoData(int length, byte[] data) {
        // Copies the first length bytes so the queued frame does not share the caller's array.
        // offer on the 20-slot queue drops the frame instead of blocking when it is full, and a
        // length larger than data throws inside the try and is only logged.
        if (externalVideoEncoder != null) {
            try {
                byte[] frame = new byte[length];
                System.arraycopy(data, 0, frame, 0, length);
                externalVideoEncoder.dataQueue.offer(frame);
            } catch (Exception e) {
                CLog.error("ExternalVideoDataEncoder", e);
            }
        }
    }

    @Override
    public final void resume() {
        paused = false;
    }

    @Override
    public final void pause() {
        paused = true;
    }

    /**
     * Synchronized, so a call from setAudioSwitch and one from createCaptureDisplay cannot build
     * two encoders at once.
     */
    public final synchronized void startAudioEncoder(int source) {
        try {
            CLog.w(TAG, "startAudioEncoder  ");
            if (audioState == 1) {
                ScreenRecorder.getInstance();
                ScreenRecorder.logRecordDisabled();
            }
            // Because && binds tighter than ||, the call is skipped when capture is stopped, or
            // when an encoder already exists with the same status and source and audioState is not
            // 0. The source is compared with audioSource before setAudioSwitch updates that field.
            if (audioEncoder != null && ((AudioEncoder) audioEncoder).getStatus() == audioType && source == audioSource && audioState != 0 || stopped.get()) {
                CLog.w(TAG, "startAudioEncoder ignore");
                return;
            }
            if (audioEncoder != null) {
                ((AudioEncoder) audioEncoder).shutdown();
                audioEncoder = null;
            }
            // The default case returns after the old encoder was shut down, so an unknown source
            // leaves no audio encoder at all.
            switch (source) {
                case 1:
                    audioEncoder = new AudioPcmEncoder();
                    break;
                case 2:
                case 3:
                    audioEncoder = new AudioRecordEncoder(context, submixAuth);
                    break;
                case 4:
                    audioEncoder = new AudioRecordEncoder(context, 0, submixAuth);
                    break;
                default:
                    return;
            }
            ((AudioEncoder) audioEncoder).setCallbackListener(callbackListener);
            ((AudioEncoder) audioEncoder).setSampleRate(audioSampleRate);
            ((AudioEncoder) audioEncoder).setStatus(audioType);
            if (audioEncoder instanceof AudioRecordEncoder) {
                ((AudioRecordEncoder) audioEncoder).initCapture(source == 3 ? mediaProjection : null, airplay);
            }
            // stopped is checked again because stopProjection may have run while the encoder was
            // being set up; in that case the new encoder is released instead of started.
            if (!stopped.get()) {
                ((AudioEncoder) audioEncoder).start();
            } else {
                ((AudioEncoder) audioEncoder).release();
                CLog.w(TAG, "startAudioEncoder ignore and release");
            }
            audioRetryCount = 0;
        } catch (Exception e) {
            // The count allows exactly one retry. The first failure makes it 1, which is below 2,
            // so the method calls itself again. A second failure makes it 2 and ends the attempts
            // with audioEncoder null.
            audioRetryCount++;
            audioEncoder = null;
            if (audioRetryCount < 2) {
                CLog.w(TAG, "startAudioEncode retry");
                startAudioEncoder(source);
            }
        }
    }

    /**
     * Sends a JSON object such as {"errCode":code,"errMsg":message} through onCaptureInfo, using
     * the error code as the info type. It does nothing when no listener is set.
     */
    public final void reportError(int code, String message) {
        if (callbackListener != null) {
            JSONObject object = new JSONObject();
            try {
                object.put("errCode", code);
                object.put("errMsg", message);
            } catch (Exception e) {
                CLog.error(TAG, e);
            }
            callbackListener.onCaptureInfo(code, object.toString());
        }
    }

    /**
     * Create Capture virtual display
     */
    public final void createCaptureDisplay(final Surface surface) {
        // Runs on the main-looper handler, either posted from onSurfaceReady or called directly
        // from startCaptureFlow when GL is off. An existing virtual display is reused and resized;
        // otherwise a new one is created.
        try {
            if (stopped.get()) {
                CLog.info(TAG, " capture is stop ... ");
                return;
            }
            CLog.info(TAG, "create Capture Display");
            VirtualDisplayCallback virtualDisplayCallback = new VirtualDisplayCallback();
            // The callback holds the controller weakly, so the display system does not keep the
            // controller reachable.
            virtualDisplayCallback.mReference = new WeakReference<>(this);
            if (expansionScreen) {
                CLog.info(TAG, "++++++++++create expansion screen capture +++++++++++ ");
            }
            if (densityDpi == 0) {
                densityDpi = displayMetrics.densityDpi;
            }
            if (virtualDisplay != null) {
                int[] screenSize = ScreenUtil.getScreenSize(context);
                CLog.info(TAG, " >>>> getRelScreenSize " + screenSize[0] + " " + screenSize[1]);
                CLog.info(TAG, " reuse display mWidth /mHeight " + videoWidth + " / " + videoHeight + ", isDisplayReuseDelay: " + displayReuseDelay + "  change dpi : " + densityDpi + " w ");
                // Removes every pending message and runnable on the handler, including queued
                // resets, bitrate restores, resolution reports and earlier delayed reuse
                // runnables.
                handler.removeCallbacksAndMessages(null);
                // On Android O and later with the delay enabled, the surface is detached at once
                // and reattached and resized after displayReuseDelayMillis, under displayLock, and
                // only if the display still exists.
                if (displayReuseDelay && handler != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    virtualDisplay.setSurface(null);
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            AppUtils.appendIntAndSourceLog(new StringBuilder(" reuse delay display mWidth /mHeight ").append(videoWidth).append(" / "), TAG, videoHeight);
                            synchronized (displayLock) {
                                if (virtualDisplay != null) {
                                    virtualDisplay.setSurface(surface);
                                    virtualDisplay.resize(videoWidth, videoHeight, densityDpi);
                                }
                            }
                        }
                    };
                    handler.postDelayed(runnable, displayReuseDelayMillis);
                } else {
                    if (expansionScreen) {
                        if (displayListener != null) {
                            // For an expansion screen, the new surface is attached only when the
                            // listener's dialog shows, and the listener is cleared after its first
                            // use.
                            displayListener.showListener = new DialogInterface.OnShowListener() {
                                @Override
                                public void onShow(DialogInterface dialog) {
                                    displayListener.showListener = null;
                                    virtualDisplay.setSurface(surface);
                                }
                            };
                            // Alternate the width so that the display is really resized
                            if (lastDisplayWidth != 0) {
                                // With videoWidth 1920 the widths go 1912, then 1920, then 1912
                                // again (1920 / 8 * 8 - 8 = 1912), so consecutive resizes never
                                // pass the same width.
                                if (lastDisplayWidth != videoWidth) {
                                    lastDisplayWidth = videoWidth;
                                } else {
                                    lastDisplayWidth = videoWidth / 8 * 8 - 8;
                                }
                            } else {
                                lastDisplayWidth = videoWidth / 8 * 8 - 8;
                            }
                            virtualDisplay.resize(lastDisplayWidth, videoHeight, densityDpi);
                        } else {
                            virtualDisplay.setSurface(surface);
                            virtualDisplay.resize(videoWidth, videoHeight, densityDpi);
                        }
                    } else {
                        virtualDisplay.setSurface(surface);
                        virtualDisplay.resize(videoWidth, videoHeight, densityDpi);
                    }
                }
                // After reusing a display in landscape, a key frame is requested 10 ms later;
                // requestKeyFrame itself still limits this to once per second.
                if (videoWidth > videoHeight) {
                    Runnable runnable = new Runnable() {
                        @Override
                        public void run() {
                            CLog.info(TAG, "reset requestKeyFrame");
                            requestKeyFrame();
                        }
                    };
                    handler.postDelayed(runnable, keyFrameDelayMillis);
                }
            } else {
                //Listen for external display
                if (displayManager != null && displayListener != null) {
                    // The listener runs on the main looper and sees external displays from now on;
                    // stopProjection unregisters it.
                    displayManager.registerDisplayListener(displayListener, new Handler(Looper.getMainLooper()));
                }
                CLog.info(TAG, "mWidth: " + videoWidth + " mHeight: " + videoHeight + " mDpi: " + displayMetrics.densityDpi + " mSourceFlag " + captureSource);
                displayName = TextUtils.isEmpty(displayName) ? "ScreenCastThread-display" : displayName;
                // Without a projection the display comes from DisplayManager. With a projection,
                // the stop callback is registered first. The two createVirtualDisplay calls take
                // the flags and the surface in different argument orders.
                if (mediaProjection == null) {
                    virtualDisplay = displayManager.createVirtualDisplay(displayName, videoWidth, videoHeight, densityDpi, surface, captureSource, virtualDisplayCallback, handler);
                } else {
                    projectionCallback = new MediaProjectionCallback(this);
                    mediaProjection.registerCallback(projectionCallback, handler);
                    virtualDisplay = mediaProjection.createVirtualDisplay(displayName, videoWidth, videoHeight, densityDpi, captureSource, surface, virtualDisplayCallback, handler);
                }
                // onStart is sent only for the first display. During a reset displayCreating is
                // still true, so re-created displays are not announced again.
                if (callbackListener != null && !displayCreating.get()) {
                    CLog.info(TAG, " call on start ...");
                    callbackListener.onStart(expansionScreen ? 1 : 0);
                }
                // Audio starts with the last source from setAudioSwitch; with the default source 0
                // no audio encoder is created.
                startAudioEncoder(audioSource);
            }
            // The flags are cleared and the pending tasks run under the same lock that
            // setExpansionScreenInfo checks. The replayed calls see captureCreating false and
            // apply their settings directly, and message 103 reports the resolution one second
            // later.
            synchronized (captureLock) {
                captureCreating.set(false);
                displayCreating.set(false);
                running.set(true);
                handler.sendEmptyMessageDelayed(103, 1000L);
                if (pendingRunnables != null) {
                    for (Runnable runnable : pendingRunnables) {
                        runnable.run();
                    }
                    pendingRunnables.clear();
                }
            }
            CLog.info(TAG, " display create complete ...");
        } catch (Exception e) {
            // Any failure while creating or reusing the display is logged and reported to the
            // listener with the stack trace.
            CLog.error(TAG, e);
            reportError(120105113, CLog.getStackTraceString(e));
        }

    }

    /**
     * Restarts capture from scratch with the given projection. The stopped flag is cleared first
     * so later display and audio work is allowed to run.
     */
    public final boolean startProjection(MediaProjection projection) {
        projectionGeneration = 0;
        stopped.set(false);
        this.mediaProjection = projection;
        // External-video mode stops any previous data encoder, forces full screen and starts a new
        // encoder thread with a queue of 20 frames. No codec, EGL or display is created.
        if (externalVideo) {
            if (externalVideoEncoder != null) {
                CLog.info("ExternalVideoDataEncoder", "start release ");
                externalVideoEncoder.isRunning.set(false);
                externalVideoEncoder.interrupt();
                externalVideoEncoder.dataQueue.clear();
            }
            fullScreen = true;
            ExternalVideoDataEncoder encoder = new ExternalVideoDataEncoder();
            encoder.dataQueue = new LinkedBlockingQueue<>(20);
            encoder.isRunning = new AtomicBoolean();
            externalVideoEncoder = encoder;
            CLog.info("ExternalVideoDataEncoder", "setCallbackListener ");
            encoder.callbackListener = callbackListener;
            externalVideoEncoder.start();
            return true;
        }
        // A null projection is only logged; createCaptureDisplay then creates the display through
        // DisplayManager.
        if (projection == null) {
            CLog.w(TAG, "mMediaProjection is null");
        }
        // The order matters: initCodec sizes the encoder from videoWidth and videoHeight, and
        // startCaptureFlow needs the codec's input surface when the output is not YUV.
        calculateVideoSize();
        boolean setupStatus = initCodec(false);
        if (!setupStatus) {
            CLog.w(TAG, "initCodec failed");
            return false;
        }
        startCaptureFlow();
        return true;
    }

    /**
     * With retrySoft false a fresh CodecUtils is built. With true the existing one is reused and
     * its soft-encoder retry count is raised, which message 100 does after an encoder error.
     */
    public final boolean initCodec(boolean retrySoft) {
        CLog.info(TAG, "initCodec start");
        try {
            // YUV I420 output needs no codec; the EGL renderer reads the frames back and hands
            // them to the callback listener.
            if (isYuvI420()) {
                return true;
            }
            if (!retrySoft) {
                CodecUtils utils = new CodecUtils();
                utils.frameInterval = 33333L;
                utils.bufferInfo = new MediaCodec.BufferInfo();
                utils.mediaCodec = null;
                utils.started = false;
                utils.useQcomConfig = false;
                utils.retrySoftEncoderCount = 0;
                utils.maxSoftEncoder = 0;
                codecUtils = utils;
                // The soft-encoder preference is recorded as a retry count of 1 from the start.
                if (useSoftEncoder) {
                    utils.retrySoftEncoderCount = 1;
                    CLog.info("CodecUtils", " useSoftEncoder : " + utils.retrySoftEncoderCount);
                }
            } else {
                codecUtils.retrySoftEncoderCount++;
                CLog.info("CodecUtils", "retrySoftEncoder mRetrySoftEncoderCount : " + codecUtils.retrySoftEncoderCount);
            }
            codecUtils.useQcomConfig = optimizeBitrate;
            if (!TextUtils.equals(mimeType, "RGB")) {
                // Without proactive encoding a VideoCallbackEncoder is passed to setupEncoder as
                // the MediaCodec callback. Otherwise the codec is set up without a callback and a
                // VideoEncoder thread is started. In both cases setupEncoder returns the frame
                // rate that replaces frameRate.
                if (!proactiveEncode) {
                    mediaEncoder = new VideoCallbackEncoder(callbackListener, codecUtils, handler);
                    ScreenRecorder.getInstance();
                    ScreenRecorder.logRecordDisabled();
                    CLog.info(TAG, "initCodec,VideoCallbackEncoder  false isExpansionScreen " + expansionScreen + " mShowPictureInterval: " + showPictureInterval);
                    ((VideoCallbackEncoder) mediaEncoder).ignoreMillis = showPictureInterval;
                    frameRate = codecUtils.setupEncoder(videoWidth, videoHeight, bitRate, frameRate, keyFrameInterval, mimeType, useGlSurface, codecName, (MediaCodec.Callback) mediaEncoder);
                } else {
                    frameRate = codecUtils.setupEncoder(videoWidth, videoHeight, bitRate, frameRate, keyFrameInterval, mimeType, useGlSurface, codecName, null);
                    CLog.info(TAG, "++++++++++++++++++ " + (handler == null));
                    VideoEncoder encoder = new VideoEncoder();
                    encoder.running = true;
                    encoder.lastLogTime = 0L;
                    encoder.setName("VideoEncoder");
                    encoder.handler = handler;
                    encoder.context = context;
                    CLog.info("VideoEncoder", "+++++++++++VideoEncoder++++++++++++++");
                    encoder.codecUtils = codecUtils;
                    encoder.callback = callbackListener;
                    mediaEncoder = encoder;
                    CLog.info(TAG, "initCodec,VideoEncoder");
                    mediaEncoder.start();
                }

            }
            CLog.info(TAG, "encode w and h " + videoWidth + " " + videoHeight);
            // For RGB output no video encoder is built here; instead an RGBDataListener sized to
            // the current video delivers frames to the callback listener.
            if (TextUtils.equals(mimeType, "RGB")) {
                RGBDataListener rgbDataListener = new RGBDataListener();
                rgbDataListener.frameCount = 0;
                rgbDataListener.lastTime = 0L;
                rgbDataListener.width = videoWidth;
                rgbDataListener.height = videoHeight;
                rgbDataListener.callbackListener = callbackListener;
                codecUtils.rgbDataListener = rgbDataListener;
            }
            CLog.info(TAG, "initCodec end");
            return true;
        } catch (Exception e) {
            // Setup failures are reported to the listener and turned into false, so callers can
            // clear their creating flags.
            CLog.error(TAG, e);
            reportError(120105113, CLog.getStackTraceString(e));
            return false;
        }
    }

    /**
     * Calculate New virtual display length and width
     */
    public final void calculateVideoSize() {
        // Multi-window mode forces full-screen sizing, and that setting stays after the window
        // leaves multi-window mode.
        if (CaptureSizeUtils.isMultiWindowMode(context)) {
            fullScreen = true;
            CLog.info(TAG, "is isPadMultiWindowMode ");
        }
        CaptureSizeUtils.initRatio(verticalForceRatio, horizontalForceRatio, sourceAspectRatio, aspectRatioAlign, context);
        int[] videoSize;
        if (resizeType == 1) {
            // Fallback values, with the standard width and height swapped, that are used only if
            // the calculation below throws.
            int width = CaptureSizeUtils.mStandardHeight;
            int height = CaptureSizeUtils.mStandardWidth;
            try {
                if (CaptureSizeUtils.isPadMultiWindowMode) {
                    CLog.info("CaptureSizeUtils calculationSize", "isPadMultiWindowMode");
                    videoSize = new int[]{CaptureSizeUtils.mStandardWidth, CaptureSizeUtils.mStandardHeight};
                } else {
                    CLog.info("CaptureSizeUtils rls", " calculationSize isFullScreen : " + fullScreen + " isExpansionScreen:  " + expansionScreen + " encodeType: " + mimeType);
                    // For normal, non-full-screen mirroring the size simply follows the current
                    // orientation.
                    if (!fullScreen && !expansionScreen) {
                        videoSize = CaptureSizeUtils.calculationRotationSize(mimeType, CaptureSizeUtils.isScreenPortrait());
                    } else if (CaptureSizeUtils.mCaptureType == 2) {
                        videoSize = new int[]{CaptureSizeUtils.mCapWidth, CaptureSizeUtils.mCapHeight};
                    } else if (CaptureSizeUtils.mCaptureType != 1 && CaptureSizeUtils.isSourceAspectRatio) {
                        videoSize = CaptureSizeUtils.calculationRotationSize(mimeType, false);
                    } else {
                        if (CaptureSizeUtils.mCaptureType != 1) {
                            int[] extendSize = CaptureSizeUtils.calculationCapSize();
                            width = extendSize[0];
                            height = extendSize[1];
                        } else if (CaptureSizeUtils.mSourceWidth <= CaptureSizeUtils.mStandardWidth && CaptureSizeUtils.mSourceHeight <= CaptureSizeUtils.mStandardHeight) {
                            width = CaptureSizeUtils.mStandardWidth;
                            height = CaptureSizeUtils.mStandardHeight;
                        } else {
                            // Keep the horizontal ratio, aligned to 16
                            float ratioHeight = CaptureSizeUtils.horizontalRatioHeight;
                            float ratioWidth = CaptureSizeUtils.horizontalRatioWidth;
                            // Example with a 16:9 ratio and a 1920-wide standard: (int)(9 / 16 *
                            // 1920) = 1080, and 1080 / 16 * 16 = 1072. For 4:3 the height would be
                            // 1440, which is above a 1080 standard height, so the width becomes
                            // (int)(4 / 3 * 1080) = 1440 (already a multiple of 16) and the height
                            // 1080.
                            height = (int) (ratioHeight / ratioWidth * CaptureSizeUtils.mStandardWidth) / 16 * 16;
                            if (height > CaptureSizeUtils.mStandardHeight) {
                                width = (int) (ratioWidth / ratioHeight * CaptureSizeUtils.mStandardHeight) / 16 * 16;
                                height = CaptureSizeUtils.mStandardHeight;
                            } else {
                                width = CaptureSizeUtils.mStandardWidth;
                            }
                        }
                        CLog.info("CaptureSizeUtils recalculationSize", " in run  w " + width + " h  " + height);
                        videoSize = new int[]{width, height};
                    }
                }
            } catch (Exception e) {
                CLog.error("CaptureSizeUtils", e);
                videoSize = new int[]{width, height};
            }
        } else {
            // resizeType 2 asks for the portrait size; every other type other than 1 asks for the
            // non-portrait size.
            boolean isPortrait = false;
            if (resizeType == 2) {
                isPortrait = true;
            }
            videoSize = CaptureSizeUtils.calculationRotationSize(mimeType, isPortrait);
        }
        videoWidth = videoSize[0];
        videoHeight = videoSize[1];
        AppUtils.appendIntAndSourceLog(new StringBuilder("/mResizeType/mWidth/mHeight").append(resizeType).append(" /").append(videoWidth).append(" / "), TAG, videoHeight);
    }

    /**
     * Create Surface
     */
    public final Surface createInputSurface() {
        // The previous texture is detached and released first; failures, such as a texture not
        // attached to a GL context, are only logged.
        try {
            if (surfaceTexture != null) {
                surfaceTexture.detachFromGLContext();
                surfaceTexture.release();
            }
        } catch (Exception e) {
            CLog.error(TAG, e);
        }
        surfaceTexture = new SurfaceTexture(GLES11Ext.GL_TEXTURE_EXTERNAL_OES);
        // Producers draw into the texture at the video size, so frames match the encoder's
        // dimensions.
        surfaceTexture.setDefaultBufferSize(videoWidth, videoHeight);
        Surface surface = new Surface(surfaceTexture);
        CLog.info(TAG, "++++++++++++++++++++++++++++++++" + surface.isValid());
        return surface;
    }


    /**
     * picture has to be deal with 180 flip
     */
    public final void adjustPictureRotation() {
        // Example: portrait with rotation 180 becomes 90, and landscape with 90 or 270 becomes
        // 180. Every other combination, and any case where pictureAdjust is off, leaves rotation
        // unchanged.
        if (pictureAdjust) {
            CLog.info(TAG, "++++++++++++pictureAdjustHandle++++++++++++++++");
            if (CaptureSizeUtils.isScreenPortrait() && rotation == 180) {
                rotation = 90;
                CLog.info(TAG, "++++++++++++ mRotation = 90;++++++++++++++++");
            } else if (!CaptureSizeUtils.isScreenPortrait() && (rotation == 90 || rotation == 270)) {
                CLog.info(TAG, "++++++++++++   mRotation = 180;++++++++++++++++");
                rotation = 180;
            }
        }
    }

    public final synchronized void createEglController() {
        // YUV output renders into a private SurfaceTexture; all other formats render into the
        // codec's input surface, so initCodec must already have run.
        Surface surface = isYuvI420() ? createInputSurface() : codecUtils.inputSurface;
        CLog.info(TAG, "createEglController");
        MirrorEglController controller = new MirrorEglController(videoWidth, videoHeight, rotation, pictureAdjust, surface, eglPrepareListener);
        eglController = controller;
        MirrorTextureRender render = controller.textureRender;
        if (render != null) {
            render.mimeType = mimeType;
        }
        // The controller starts with the current frame rate and bitrate; later setFrameRate and
        // setBitRate calls update it in place.
        controller.setFrameRate(frameRate);
        eglController.bitrate = bitRate;
        CLog.info("MirrorEglController", "=====> mirror egl controller setBitrate " + eglController.bitrate);
        if (overlayBitmap != null && overlayRect != null) {
            eglController.enableWatermark(overlayBitmap, overlayRect, overlayScaleX, overlayScaleY);
        }
        if (isYuvI420()) {
            // In YUV mode the renderer reads the frames back and sends them to the listener.
            MirrorTextureRender yuvRender = eglController.textureRender;
            yuvRender.captureCallback = callbackListener;
            yuvRender.yuvData = true;
        }
        MirrorEglCore eglCore = eglController.eglCore;
        // Rendering starts here; once the EGL surface is ready, eglPrepareListener creates the
        // capture display.
        if (eglCore != null) {
            eglCore.startRender();
        }
    }


    public final boolean isYuvI420() {
        return mimeType.endsWith("yuv_i420");
    }

    public final void startCaptureFlow() {
        CLog.info(TAG, " ----->> start check capture type... ");
        // Publishes the expansion flag into static CaptureSizeUtils state that the size helpers
        // read.
        CaptureSizeUtils.isExpansionScreen = expansionScreen;
        if (useGlSurface) {
            if (audioEncoder != null) {
                ((AudioEncoder) audioEncoder).setCallbackListener(callbackListener);
            }
            // The new controller is built only after the old one reports release, so two
            // controllers never render into the same surface.
            if (eglController != null) {
                releaseEglController(new OnReleaseCompletionListener() {
                    @Override
                    public void onComplete() {
                        CLog.info(TAG, " ----->> egl released ...  ");
                        createEglController();
                        // For YUV output the creating flag is cleared as soon as the new
                        // controller exists, without waiting for createCaptureDisplay.
                        if (isYuvI420()) {
                            captureCreating.set(false);
                        }
                    }
                });
            } else {
                createEglController();
            }
        } else {
            // Without GL the virtual display renders straight into the codec input surface, so no
            // rotation, overlay or hide rendering is applied.
            createCaptureDisplay(codecUtils.inputSurface);
        }
    }

    public final synchronized void releaseEglController(final OnReleaseCompletionListener listener) {
        // The field is cleared right away even though the release completes later, so a new
        // controller can be assigned in the meantime. With no controller the listener runs at
        // once.
        if (eglController != null) {
            eglController.release(listener);
            eglController = null;
        } else {
            if (listener != null) {
                listener.onComplete();
            }
        }
    }

    public final void stopEncoder(final OnReleaseCompletionListener listener) {
        CLog.info(TAG, "stopEncoder");
        // The encoder task is stopped during a reset, or when stopProjection passes null;
        // otherwise only the completion listener is registered.
        if (displayCreating.get() || listener == null) {
            if (mediaEncoder != null) {
                mediaEncoder.markReleased();
            }
        }
        // The listener is registered on the current encoder. With no encoder, a stopped capture
        // abandons the reset and only clears the flags, and a running capture moves on to the
        // listener immediately.
        if (mediaEncoder != null) {
            mediaEncoder.setOnReleaseCompletionListener(listener);
        } else if (listener != null) {
            if (stopped.get()) {
                captureCreating.set(false);
                displayCreating.set(false);
            } else {
                listener.onComplete();
            }
        }
        CLog.info(TAG, " Surface stopTask ");
    }

    @Override
    public final int getVideoBitrate() {
        return bitRate;
    }

    @Override
    public final int getFrameRate() {
        // While an EGL controller exists its frame rate is reported, since setFrameRate forwards
        // new values to it.
        if (eglController != null) {
            return eglController.frameRate;
        }
        return frameRate;
    }

    @Override
    public final String getVideoResolution() {
        // Produces a string such as "1920*1080"; message 103 sends it with info type 10.
        return videoWidth + "*" + videoHeight;
    }

    @Override
    public final void setScreenHideBitmap(Bitmap landscapeBitmap, Bitmap portraitBitmap) {
        this.landscapeBitmap = landscapeBitmap;
        this.portraitBitmap = portraitBitmap;
        // The orientation is stored so that cancelScreenHide and resumeEncoder can tell whether it
        // changed while the screen was hidden.
        wasLandscape = CaptureSizeUtils.isScreenPortrait();
        if (eglController != null) {
            Bitmap hideBitmap;
            // The hide bitmap is chosen from the current video shape: landscape when the width is
            // larger, portrait otherwise.
            if (videoWidth > videoHeight) {
                hideBitmap = this.landscapeBitmap;
            } else {
                hideBitmap = this.portraitBitmap;
            }
            MirrorTextureRender mirrorRender = eglController.textureRender;
            if (mirrorRender != null) {
                WatermarkRender overlayRender = mirrorRender.watermarkRender;
                // Any watermark renderer is released and replaced by the hide renderer;
                // cancelScreenHide clears the hidden flag without putting the watermark back.
                if (overlayRender != null) {
                    overlayRender.release();
                    mirrorRender.watermarkRender = null;
                }
                CLog.info("MirrorTextureRender", "setScreenHideBitmap " + mirrorRender.screenHidden);
                // When the screen is already hidden, only the stored bitmaps change; the active
                // hide renderer keeps its old bitmap.
                if (!mirrorRender.screenHidden) {
                    mirrorRender.screenHidden = true;
                    int width = mirrorRender.width;
                    int height = mirrorRender.height;
                    ScreenHideRender hideRender = new ScreenHideRender(width, height, mirrorRender.rotation);
                    Rect rect = new Rect();
                    hideRender.rect = rect;
                    rect.left = width;
                    rect.top = height;
                    mirrorRender.watermarkRender = hideRender;
                    hideRender.bitmap = hideBitmap;
                    hideRender.bitmapWidth = hideBitmap.getWidth();
                    hideRender.bitmapHeight = hideBitmap.getHeight();
                }
            }
        }
    }

    @Override
    public final void init(Context ctx, ParamsMap param) {
        //The data processed by the message are all processed on the main thread
        MyHandler myHandler = new MyHandler(Looper.getMainLooper());
        myHandler.controllerRef = new WeakReference<>(this);
        handler = myHandler;
        Boolean defaultValue = Boolean.FALSE;
        // The value may be a Boolean or a string, so it is parsed from its text form; a missing
        // key gives false.
        externalVideo = Boolean.parseBoolean(param.getValue("is_external_video", defaultValue).toString());
        rotation = param.getInt("rotation");
        //Set the name of VirtualDisplay
        displayName = param.getString("displayName");
        optimizeBitrate = param.getBoolean("optBitrate");
        proactiveEncode = param.getBoolean("mProactiveEncode");

        pictureAdjust = param.getBoolean("picture_adjust");
        showPictureInterval = param.getInt("ShowPictureInterval");
        codecName = param.getString("codecName");
        audioState = -1;
        this.context = ctx;
        if (!externalVideo) {
            submixAuth = Boolean.parseBoolean(param.getValue("is_submix_auth", defaultValue).toString());
            // Monitor screen recording callback
            ScreenCastDisplayListener listener = new ScreenCastDisplayListener();
            listener.hasCurrentDisplay = false;
            listener.currentDisplayId = -1;
            listener.ignoreChanges = false;
            listener.monitoring = false;
            listener.controllerRef = new WeakReference<>(this);
            CLog.info("ScreenCastDisplayListener", "ScreenCastDisplayListener create");
            displayListener = listener;
            listener.monitoring = param.getBoolean("monitorScreenRecord");
            WindowManager mWm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            displayManager = (DisplayManager) context.getSystemService(Context.DISPLAY_SERVICE);
            mWm.getDefaultDisplay().getMetrics(displayMetrics);
            verticalForceRatio = param.getBoolean("isVForceRatio");
            horizontalForceRatio = param.getBoolean("isHForceRatio");
            isSavedVForceRatio = verticalForceRatio;
            isSavedHForceRatio = horizontalForceRatio;
            sourceAspectRatio = param.getBoolean("isSourceAspectRatio");
            int alignValue = param.getInt("aspectRatioAlign");
            // Example: 16 and 32 are accepted, while 15, 0 and negative values leave the default
            // of 16.
            if (alignValue > 0 && alignValue % 2 == 0) {
                aspectRatioAlign = alignValue;
            }
            displayReuseDelay = param.getBoolean("isDisplayReuseDelay");
            useSoftEncoder = param.getBoolean("isUseSoft");
            airplay = param.getBoolean("isAirplay");
            encoderErrRetry = param.getBoolean("isEncoderErrRetry");
            int reuseDelayMillis = param.getInt("displayReuseDelayMillis");
            // Example: 50 is accepted, while 0 and 300 leave the default of 10 ms.
            if (reuseDelayMillis > 0 && reuseDelayMillis < 300) {
                displayReuseDelayMillis = reuseDelayMillis;
            }
            CLog.info(TAG, "===isVForceRadio=====" + verticalForceRatio + "  ==isHForceRadio=== " + horizontalForceRatio + " isAirplay " + airplay + " mProactiveEncode " + proactiveEncode + " mCodecName " + codecName);
            AppUtils.appendIntAndSourceLog(new StringBuilder("init isSourceAspectRatio: ").append(sourceAspectRatio).append(" , aspectRatioAlign: ").append(aspectRatioAlign)
                    .append(", isDisplayReuseDelay: ").append(displayReuseDelay).append(", displayReuseDelayMillis: "), TAG, displayReuseDelayMillis);
            // The static capture size from an earlier session is cleared before the ratios are
            // rebuilt from this session's options.
            CaptureSizeUtils.mCapWidth = 0;
            CaptureSizeUtils.mCapHeight = 0;
            CaptureSizeUtils.initRatio(verticalForceRatio, horizontalForceRatio, sourceAspectRatio, aspectRatioAlign, ctx);
        }
    }

    @Override
    public final boolean isStarted() {
        return running.get();
    }

    @Override
    public final void setUseGlSurface(boolean useGlSurface) {
        CLog.info(TAG, "isUseGlSurface,useGlSurface: " + useGlSurface);
        this.useGlSurface = useGlSurface;
    }

    @Override
    public final void moveStackToDisplay(int stackId) {
        // Moves a task stack onto the capture display through the hidden task manager by
        // reflection. It needs an existing virtual display, and every failure is only logged.
        try {
            CLog.info(TAG, "moveStackToDisplay stackId : " + stackId + " getDisplayId " + virtualDisplay.getDisplay().getDisplayId());
            IInterface taskManager = getActivityTaskManager();
            CLog.info(TAG, "getActivityTaskManager >>> " + taskManager);
            Method method = taskManager.getClass().getMethod("moveStackToDisplay", int.class, int.class);
            CLog.info(TAG, "get moveStackToDisplay method >>> " + method);
            method.invoke(taskManager, stackId, virtualDisplay.getDisplay().getDisplayId());
            CLog.info(TAG, "invoke over ");
        } catch (Exception e) {
            CLog.error(TAG, e);
        }
    }

    @Override
    public final void pauseEncoder(boolean pauseAudio) {
        // Records the orientation at pause so resumeEncoder can detect a rotation. With EGL only
        // rendering pauses; without it the encoder is released.
        wasLandscape = CaptureSizeUtils.isScreenPortrait();
        if (audioEncoder != null && pauseAudio) {
            ((AudioEncoder) audioEncoder).pause();
        }
        CLog.info(TAG, "---- pauseEncoder----");
        if (eglController != null) {
            eglController.setPaused(true);
        } else {
            if (mediaEncoder != null) {
                mediaEncoder.release();
            }
        }
    }

    @Override
    public final void requestKeyFrame() {
        // Example: when a request was made at t = 0, a request at t = 600 ms is ignored and one at
        // t = 1200 ms goes through. Nothing happens without a codec.
        if (System.currentTimeMillis() - lastKeyFrameTime > 1000 && codecUtils != null) {
            codecUtils.requestKeyFrame();
            lastKeyFrameTime = System.currentTimeMillis();
        }
    }

    @Override
    public final void resetEncoder() {
        CLog.info(TAG, "---- resetEncoder----" + mimeType);
        // With encode format 2 the bitrate is capped at 1,500,000 and message 102 restores the old
        // value after 4 s. A second reset within that time sees 1,500,000, which is not above the
        // cap, so the pending restore is kept.
        if (CaptureSizeUtils.mEncodeFormat == 2 && bitRate > 1500 * 1000) {
            int originalBitrate = bitRate;
            bitRate = 1500 * 1000;
            if (handler != null) {
                handler.removeMessages(102);
                Message msg = Message.obtain(null, 102, originalBitrate, 0);
                handler.sendMessageDelayed(msg, 4000);
            }
        }
        if (handler != null) {
            // The reset runs on the handler as message 101, which ignores it while another reset
            // is still creating.
            handler.sendEmptyMessage(101);
        }
    }

    /**
     * Screen resolution adjustment
     */
    @Override
    public final void resize(int resizeType, boolean isFold) {
        this.resizeType = resizeType;
        CLog.info(TAG, ComposeHelpers.builderWithInt(resizeType, "resize  ", " mRotation  ").append(rotation).append("  ").append(expansionScreen)
                .append(" isFullScreen ").append(fullScreen).append("  mLockScreen :  ").append(screenLocked).append(" resizeType ")
                .append(resizeType).append(" isFold ").append(isFold).toString());
        // On a fold the force-ratio options are turned off, and the values saved in init come back
        // when not folded.
        if (isFold) {
            verticalForceRatio = false;
            horizontalForceRatio = false;
        } else {
            verticalForceRatio = isSavedVForceRatio;
            horizontalForceRatio = isSavedHForceRatio;
        }
        // With a nonzero rotation on the main screen, the rotation is adjusted and a reset is done
        // every time.
        if (rotation > 0 && !expansionScreen) {
            adjustPictureRotation();
            resetEncoder();
        } else {
            // Otherwise a reset happens only for system-sized capture (not full screen and not an
            // expansion screen) when the codec size should follow: either GL is off, or EGL is
            // running unpaused, the screen is not locked and not hidden. A custom resize type also
            // resets.
            boolean SystemResize = !fullScreen && !expansionScreen;
            boolean CodecSizeChange = false;
            if (eglController != null && !eglController.paused && !screenLocked) {
                MirrorTextureRender glRender = eglController.textureRender;
                if (glRender == null || !glRender.screenHidden) {
                    CodecSizeChange = true;
                }
            }
            CodecSizeChange = !useGlSurface || CodecSizeChange;
            if (SystemResize && CodecSizeChange) {
                CLog.info(TAG, "resize  w and h " + videoWidth + " " + videoHeight);
                resetEncoder();
            } else if (resizeType != 1) {
                CLog.info(TAG, " custom control resize ");
                resetEncoder();
            } else {
                CLog.info(TAG, " no resize .. ");
            }
        }
    }

    @Override
    public final void resumeEncoder() {
        CLog.info(TAG, "---- resumeEncoder----");
        // Audio resumes first. A changed orientation then forces a reset; otherwise rendering
        // resumes, or the encoder resumes and a reset follows if no key frame can be requested.
        if (audioEncoder != null) {
            ((AudioEncoder) audioEncoder).resumeEncode();
        }
        calculateVideoSize();
        boolean isPortrait = CaptureSizeUtils.isScreenPortrait();
        if (isPortrait != wasLandscape) {
            resetEncoder();
        } else {
            if (eglController != null) {
                eglController.setPaused(false);
            } else {
                mediaEncoder.resumeMirror();
                if (!codecUtils.requestKeyFrame()) {
                    resetEncoder();
                }
            }
        }
    }

    @Override
    public final void setAudioSwitch(int source, int type, boolean isOpen, boolean start) {
        CLog.w(TAG, "setAudioSwitch: " + source + "type : " + type + start);
        // audioType is stored before starting, but audioSource only after, so startAudioEncoder
        // compares the new source with the previous one when deciding whether to skip.
        audioType = type;
        if (start) {
            startAudioEncoder(source);
        }
        audioSource = source;
    }

    @Override
    public final void setBitRate(int bitRate) {
        CLog.info(TAG, "setBitRate " + bitRate);
        // A running codec gets the new rate through MediaCodec.setParameters with the
        // "video-bitrate" key and no restart. Example: 4,194,304 is logged as 4096 kb. This part
        // also requires the handler to exist.
        if (handler != null && codecUtils != null && this.bitRate != bitRate) {
            CodecUtils utils = codecUtils;
            CLog.info("CodecUtils", ComposeHelpers.builderWithInt(bitRate, "change the birate ", "  current  ").append(utils.bitrate).append(" kb ").append(bitRate / 1024).toString());
            try {
                if (utils.mediaCodec != null && utils.started && utils.bitrate != bitRate) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("video-bitrate", bitRate);
                    utils.mediaCodec.setParameters(bundle);
                    utils.bitrate = bitRate;
                }
            } catch (Exception e) {
                CLog.error("CodecUtils", e);
            }
        }
        if (eglController != null) {
            if (this.bitRate != bitRate) {
                eglController.bitrate = bitRate;
                AppUtils.appendIntAndSourceLog(new StringBuilder("=====> mirror egl controller setBitrate "), "MirrorEglController", eglController.bitrate);
            }
        }
        // The field is updated in every case, so a later initCodec uses the new value.
        this.bitRate = bitRate;
    }

    @Override
    public final void setCaptureSrouce(int sourceFlag) {
        CLog.info(TAG, "setCaptureSource,sourceFlag: " + sourceFlag);
        this.captureSource = sourceFlag;
    }

    @Override
    public final void setExpansionScreenInfo(final Activity activity, final View view) {
        CLog.info(TAG, "setExpansionScreenInfo " + (activity == null));
        try {
            // While a capture is being created, the call is queued and replayed by
            // createCaptureDisplay once the flags are cleared.
            synchronized (captureLock) {
                if (captureCreating.get()) {
                    CLog.info(TAG, "setExpansionScreenInfo isCaptureCreating");
                    Runnable task = new Runnable() {
                        @Override
                        public void run() {
                            setExpansionScreenInfo(activity, view);
                        }
                    };
                    if (pendingRunnables == null) {
                        pendingRunnables = new ArrayList<>(4);
                    }
                    pendingRunnables.add(task);
                    return;
                }
            }
            // An activity together with a view turns on expansion mode with capture flag 2; if
            // either is null, expansion mode is turned off with flag 1. Both take effect on the
            // next size calculation and display creation.
            if (activity != null && view != null) {
                if (displayListener != null) {
                    displayListener.activityRef = new WeakReference<>(activity);
                    displayListener.view = view;
                }
                captureSource = 2;
                expansionScreen = true;
                return;
            }
            captureSource = 1;
            expansionScreen = false;
        } catch (Exception e) {
            CLog.error(TAG, e);
        }
    }

    @Override
    public final void setCallbackListener(IScreenCaptureCallbackListener callbackListener) {
        // The external data encoder gets the new listener right away; an audio encoder gets it
        // when startCaptureFlow next runs.
        this.callbackListener = callbackListener;
        if (externalVideoEncoder != null) {
            CLog.info("ExternalVideoDataEncoder", "setCallbackListener ");
            externalVideoEncoder.callbackListener = callbackListener;
        }
    }

    @Override
    public final void setKeyFrameInterval(int interval) {
        this.keyFrameInterval = interval;
    }

    @Override
    public final void setFrameRate(int frameRate) {
        this.frameRate = frameRate;
        if (eglController != null) {
            eglController.setFrameRate(frameRate);
        }
    }

    @Override
    public final void setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
    }

    @Override
    public final boolean setRepeatCallback(boolean repeat) {
        // Repeat callbacks are not supported here; false is returned without using the argument.
        return false;
    }

    @Override
    public final void setEncodeFormat(int encodeFormat) {
        // Stored in static CaptureSizeUtils state; resetEncoder treats format 2 as a reason for
        // the temporary bitrate cap.
        CaptureSizeUtils.mEncodeFormat = encodeFormat;
    }

    @Override
    public final void setResolution(int width, int height, int captureType) {
        CaptureSizeUtils.mCapWidth = width;
        CaptureSizeUtils.mCapHeight = height;
        CaptureSizeUtils.mCaptureType = captureType;
        int maxWidth = CaptureSizeUtils.mSourceWidth;
        // The request is clamped to the source size only when both sides are larger. Example with
        // a 1920x1080 source: 3840x2160 becomes 1920x1080, while 3840x1000 stays 3840x1000.
        if (width > maxWidth && height > CaptureSizeUtils.mSourceHeight) {
            CaptureSizeUtils.mStandardWidth = maxWidth;
            CaptureSizeUtils.mStandardHeight = CaptureSizeUtils.mSourceHeight;
        } else {
            CaptureSizeUtils.mStandardWidth = width;
            CaptureSizeUtils.mStandardHeight = height;
        }
        AppUtils.appendIntAndSourceLog(new StringBuilder("adjustStandardSizeForSink   size ==> ").append(CaptureSizeUtils.mStandardWidth).append("  "),
                "CaptureSizeUtils", CaptureSizeUtils.mStandardHeight);
        // With no capture size, both ratio pairs are rebuilt from source size over standard size.
        // Example: 1920x1080 over 1280x720 gives 1.5 * 16 = 24 by 1.5 * 9 = 13.5.
        if (CaptureSizeUtils.mCapWidth == 0 || CaptureSizeUtils.mCapHeight == 0) {
            CaptureSizeUtils.verticalRatioWidth = (float) CaptureSizeUtils.mSourceWidth / CaptureSizeUtils.mStandardWidth * 16.0F;
            CaptureSizeUtils.verticalRatioHeight = (float) CaptureSizeUtils.mSourceHeight / CaptureSizeUtils.mStandardHeight * 9.0F;
            CLog.w("CaptureSizeUtils", "vertical " + CaptureSizeUtils.verticalRatioWidth + "*" + CaptureSizeUtils.verticalRatioHeight);
            CaptureSizeUtils.horizontalRatioWidth = (float) CaptureSizeUtils.mSourceWidth / CaptureSizeUtils.mStandardWidth * 16.0F;
            CaptureSizeUtils.horizontalRatioHeight = (float) CaptureSizeUtils.mSourceHeight / CaptureSizeUtils.mStandardHeight * 9.0F;
        }
        CLog.w("CaptureSizeUtils", "herz " + CaptureSizeUtils.horizontalRatioWidth + "*" + CaptureSizeUtils.horizontalRatioHeight + "isVForceRatio:false isHForceRatio:false");
        CLog.w("CaptureSizeUtils", "setCaptureSize,w: " + CaptureSizeUtils.mCapWidth + "h: " + CaptureSizeUtils.mCapHeight + "  capType: " + CaptureSizeUtils.mCaptureType);
        CLog.info(TAG, "setResolution width : " + width + "   height \uff1a " + height);
    }

    @Override
    public final void setRotation(int rotation, boolean pictureAdjust) {
        // Setting a rotation also forces full-screen sizing. The encoder is reset only while
        // capture is running; otherwise the next start uses the new values.
        this.rotation = rotation;
        this.pictureAdjust = pictureAdjust;
        adjustPictureRotation();
        fullScreen = true;
        if (running.get()) {
            resetEncoder();
        }
    }

    @Override
    public final void setAudioSampleRate(int sampleRate) {
        this.audioSampleRate = sampleRate;
        // A running audio encoder gets the new rate as well as later ones.
        if (audioEncoder != null) {
            ((AudioEncoder) audioEncoder).setSampleRate(sampleRate);
        }
    }

    /**
     * Holds the controller weakly, so the registered projection callback does not keep it
     * reachable.
     */
    public static class MediaProjectionCallback extends MediaProjection.Callback {
        public final WeakReference<ScreenController> controllerRef;

        public MediaProjectionCallback(ScreenController controller) {
            controllerRef = new WeakReference<>(controller);
        }

        @Override
        public final void onStop() {
            try {
                // If the controller was collected, controllerRef.get() returns null and the
                // resulting exception is only logged.
                CLog.info(TAG, " MediaProjectionCallback onStop");
                // The error is reported before stopping; stopProjection then unregisters this
                // callback before stopping the projection.
                controllerRef.get().reportError(120105116, "MediaProjectionCallback onStop");
                controllerRef.get().stopProjection();
            } catch (Exception e) {
                CLog.error(TAG, e);
            }

        }
    }

    /**
     * Runs controller work on the main looper through a weak reference, so a collected controller
     * only makes messages be ignored.
     */
    public static class MyHandler extends Handler {
        public WeakReference<ScreenController> controllerRef;

        public MyHandler(Looper looper) {
            super(looper);
        }

        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            Reference<ScreenController> ref = controllerRef;
            if (ref.get() == null) {
                return;
            }
            try {
                switch (msg.what) {
                    case 100:
                        // An arg1 of -1 means an encoder error. When retries are enabled and fewer
                        // than 2 were made, the codec is rebuilt without GL at 30 fps, trying a
                        // soft encoder if one is available. Otherwise capture is stopped and the
                        // error text in obj is reported. Any other arg1 only sends onStop(0).
                        if (msg.arg1 == -1) {
                            if (ref.get().encoderErrorCount < 2 && ref.get().encoderErrRetry) {
                                ref.get().encoderErrorCount++;
                                ref.get().useGlSurface = false;
                                ref.get().frameRate = 30;
                                ScreenController controller = ref.get();
                                CodecUtils codecUtils = ref.get().codecUtils;
                                CLog.info("CodecUtils", "getSoftEncoderCount mMaxSoftEncoder : " + codecUtils.maxSoftEncoder);
                                boolean retrySoft = codecUtils.maxSoftEncoder > 0;
                                boolean setupStatus = controller.initCodec(retrySoft);
                                CLog.info(TAG, "encoding error retry init codec status :  " + setupStatus);
                                if (setupStatus) {
                                    ref.get().startCaptureFlow();
                                } else {
                                    ScreenController failedController = ref.get();
                                    failedController.captureCreating.set(false);
                                    failedController.displayCreating.set(false);
                                    CLog.info(TAG, "MSG_RESET_ENCODER error ");
                                }
                            } else {
                                ref.get().stopProjection();
                                ref.get().reportError(120105112, msg.obj.toString());
                            }
                            return;
                        }
                        if (ref.get().callbackListener != null) {
                            ref.get().callbackListener.onStop(0);
                        }
                        break;
                    case 101:
                        // A reset is dropped while one is already creating. Both flags are raised
                        // before the work starts, and any failure clears them again so the next
                        // reset can run.
                        if (ref.get().captureCreating.get()) {
                            CLog.info(TAG, " ----->> capture is creating ");
                            return;
                        }
                        ref.get().captureCreating.set(true);
                        ref.get().displayCreating.set(true);
                        ref.get().calculateVideoSize();
                        // YUV output has no codec to stop, so the capture flow is rebuilt
                        // directly.
                        if (ref.get().isYuvI420()) {
                            ref.get().startCaptureFlow();
                            return;
                        }
                        // The codec is rebuilt from scratch only after the old encoder reports
                        // release; the resulting display is reused by createCaptureDisplay.
                        ref.get().stopEncoder(new OnReleaseCompletionListener() {
                            @Override
                            public void onComplete() {
                                Reference<ScreenController> currentRef = controllerRef;
                                boolean setupStatus = currentRef.get().initCodec(false);
                                CLog.info(TAG, "encoder release onCompletion " + setupStatus);
                                if (setupStatus) {
                                    currentRef.get().startCaptureFlow();
                                } else {
                                    ScreenController controller = currentRef.get();
                                    controller.captureCreating.set(false);
                                    controller.displayCreating.set(false);
                                    CLog.info(TAG, "MSG_RESET_ENCODER error ");
                                }
                            }
                        });
                        return;
                    case 102:
                        // arg1 carries the bitrate saved by resetEncoder before it applied the
                        // temporary cap.
                        ref.get().setBitRate(msg.arg1);
                        return;
                    case 103:
                        ScreenController controller = ref.get();
                        IScreenCaptureCallbackListener listener = controller.callbackListener;
                        if (listener != null) {
                            // Reports the current resolution string with info type 10.
                            listener.onCaptureInfo(10, controller.getVideoResolution());
                            return;
                        }
                        break;
                    case 104:
                        ref.get().resize(1, false);
                        return;
                    default:
                        break;
                }

            } catch (Exception e) {
                CLog.error(TAG, e);
            }
        }
    }
}
