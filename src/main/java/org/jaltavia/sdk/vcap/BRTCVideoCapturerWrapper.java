/*
 * Base class for video capturers that feed frames into a native-backed VideoSource. The
 * constructor asks the subclass for its id, creates a SurfaceTextureHelper on the shared EGL
 * context, creates the native video source, and installs a DefaultVideoProcessor on it. Subclasses
 * implement startCapture and stopCapture and report through proxyCaptureObserver. That observer
 * records the started state and forwards each event to the current source's observer. The
 * AtomicReference is the state shared between these callbacks and destroy: once destroy clears it,
 * events are dropped.
 */
package org.jaltavia.sdk.vcap;

import android.content.Context;

import com.baijiayun.CapturerObserver;
import com.baijiayun.SurfaceTextureHelper;
import com.baijiayun.VideoFrame;
import com.baijiayun.VideoSource;
import com.baijiayun.utils.LogUtil;

import java.util.concurrent.atomic.AtomicReference;

import org.jaltavia.webrtc.sdk.BRTCCoreService;
import org.jaltavia.webrtc.sdk.BRTCUtils;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogLevel;
import org.jaltavia.webrtc.sdk.bean.BRTCCoreLogModuleTag;
import org.jaltavia.webrtc.sdk.video.DefaultVideoProcessor;

public abstract class BRTCVideoCapturerWrapper {

    private static final String TAG = "VideoCapturerWrapper";

    protected Context context;
    /**
     * Placeholder until createUniqueId replaces it; the constructor's log line shows the value
     * after that call.
     */
    protected String capturerUniqueId = "CapturerUniqueId";
    /**
     * Wrapped in an AtomicReference so destroy can clear it, after which every null check below
     * drops work instead of touching a disposed source.
     */
    protected AtomicReference<VideoSource> videoSource;
    /**
     * Set from the success flag in onCapturerStarted and cleared in onCapturerStopped.
     */
    protected boolean isCaptureStarted;

    protected SurfaceTextureHelper surfaceTextureHelper;

    protected DefaultVideoProcessor defaultVideoProcessor;

    public BRTCVideoCapturerWrapper(Context context, boolean isScreencast) {
        this.context = context;
        // Called from the constructor, so an override runs before any subclass field initializers
        // or constructor body and can rely only on this class's state.
        createUniqueId();

        surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", BRTCCoreService.getEglBaseContext());
        // isScreencast is used only here, when the native source is created; the returned pointer
        // is then wrapped in a Java VideoSource.
        long nativePtr = BRTCCoreService.createVideoSource(isScreencast);
        videoSource = new AtomicReference<>(new VideoSource(nativePtr));

        defaultVideoProcessor = new DefaultVideoProcessor();
        videoSource.get().setVideoProcessor(defaultVideoProcessor);

        LogUtil.i(TAG, "New VideoCapturerWrapper created: " + capturerUniqueId);
    }

    public void init(BRTCVideoCapturerConfig config) {
        // 默认空实现，子类按需覆盖
    }

    public abstract void createUniqueId();

    /**
     * Disposes and clears the source, so a second call does nothing and later observer events are
     * ignored.
     */
    public void destroy() {
        if (videoSource != null && videoSource.get() != null) {
            videoSource.get().dispose();
            videoSource.set(null);
        }
    }

    /**
     * Logs and reports the setting, then applies it to the source; after destroy it does nothing.
     */
    public void enableSmallerSideAlignment(boolean enable) {
        if (videoSource != null && videoSource.get() != null) {
            BRTCUtils.reportAndLogout2(TAG, BRTCCoreLogLevel.INFO, BRTCCoreLogModuleTag.LM_CODEC,
                "enableSmallerSideAlignment, enable: " + enable);
            videoSource.get().enableSmallerSideAlignment(enable);
        }
    }

    @Override
    public boolean equals(Object obj) {
        return super.equals(obj);
    }

    public String getCapturerUniqueId() {
        return capturerUniqueId;
    }

    /**
     * Has no null check, so it must be called before destroy; afterwards get() returns null and
     * the call throws NullPointerException.
     */
    public long getNativeVideoSourcePointer() {
        return videoSource.get().getNativeVideoSourcePointer();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

    public abstract void startCapture(int width, int height, int fps);

    public boolean isCaptureStarted() {
        return isCaptureStarted;
    }

    public abstract void stopCapture();

    /**
     * Observer to hand to the concrete capturer; each callback looks up the current source, so
     * events arriving after destroy are dropped.
     */
    protected final CapturerObserver proxyCaptureObserver = new CapturerObserver() {
        @Override
        public void onCapturerStarted(boolean success) {
            // Recorded even when the source is gone, so isCaptureStarted reflects the capturer's
            // last report.
            isCaptureStarted = success;
            if (videoSource == null || videoSource.get() == null) {
                return;
            }
            videoSource.get().getCapturerObserver().onCapturerStarted(success);
        }

        @Override
        public void onCapturerStopped() {
            isCaptureStarted = false;
            if (videoSource == null || videoSource.get() == null) {
                return;
            }
            videoSource.get().getCapturerObserver().onCapturerStopped();
        }

        @Override
        public void onFrameCaptured(VideoFrame frame) {
            if (videoSource == null || videoSource.get() == null) {
                return;
            }
            videoSource.get().getCapturerObserver().onFrameCaptured(frame);
        }

        @Override
        public void onFrameCaptured(VideoFrame frame, boolean drop) {
            if (videoSource == null || videoSource.get() == null) {
                return;
            }
            videoSource.get().getCapturerObserver().onFrameCaptured(frame, drop);
        }
    };
}
