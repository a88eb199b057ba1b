/*
 * Shows video frames in a TextureView by passing each frame to a SurfaceEglRenderer, which draws
 * into a Surface built from this view's SurfaceTexture. The texture callbacks create and release
 * that EGL surface, while the SurfaceHolder callbacks only reset the stored surface size or log.
 * When the renderer reports a new resolution, the rotated frame size is stored on the main thread;
 * it then drives onMeasure through the VideoLayoutMeasure and, with the hardware scaler on,
 * updateSurfaceSize and the view transform. The init overloads, measure, layout and texture
 * callbacks require the main thread.
 */
package com.baijiayun;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.TextureView;
import android.view.View;

import com.baijiayun.utils.LogUtil;

import java.util.concurrent.CountDownLatch;

import org.jaltavia.webrtc.sdk.BRTCCoreService;

public class TextureViewRenderer extends TextureView implements TextureView.SurfaceTextureListener, VideoSink, RendererCommon.RendererEvents, SurfaceHolder.Callback, BaseRenderer {
    private static final String TAG = "TextureViewRenderer";
    private final RendererCommon.VideoLayoutMeasure videoLayoutMeasure = new RendererCommon.VideoLayoutMeasure();
    private final SurfaceEglRenderer eglRenderer;
    private RendererCommon.RendererEvents rendererEvents;
    /**
     * Frame size after rotation, 0 until onFrameResolutionChanged runs; while either is 0,
     * updateSurfaceSize leaves the transform alone.
     */
    private int rotatedFrameWidth;
    private int rotatedFrameHeight;
    private boolean enableFixedSize;
    /**
     * Last size passed to adjustAdpectRatio; 0 forces the next valid updateSurfaceSize to apply
     * the transform again.
     */
    private int surfaceWidth;
    private int surfaceHeight;
    private String resourceName = "";
    private String creatorName;
    /**
     * Only stored and returned by isPreview; nothing here reads it otherwise.
     */
    private boolean isPreview = true;

    public TextureViewRenderer(Context context) {
        super(context);
        this.eglRenderer = new SurfaceEglRenderer("");
        this.setSurfaceTextureListener(this);
    }

    public TextureViewRenderer(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.eglRenderer = new SurfaceEglRenderer("");
        this.setSurfaceTextureListener(this);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events) {
        this.init(sharedContext, events, EglBase.CONFIG_PLAIN, new GlRectDrawer(), "");
    }

    public void setResourceName(String name) {
        this.resourceName = name;
        eglRenderer.setResourceName(name);
    }

    /**
     * Zeroes the rotated frame size so measurement waits for the next reported resolution, and
     * passes this view into eglRenderer.init.
     */
    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events, int[] configAttributes, RendererCommon.GlDrawer drawer, String creatorName) {
        ThreadUtils.checkIsOnMainThread();
        this.rendererEvents = events;
        this.rotatedFrameWidth = 0;
        this.rotatedFrameHeight = 0;
        this.creatorName = creatorName;
        this.eglRenderer.setCreatorName(creatorName);
        this.eglRenderer.init(sharedContext, this, configAttributes, drawer);
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        ThreadUtils.checkIsOnMainThread();
        this.videoLayoutMeasure.setScalingType(scalingType);
        this.eglRenderer.setScalingType(scalingType);
        this.requestLayout();
    }

    /**
     * Unlike the one-argument form, this updates only the layout measure and does not forward a
     * scaling type to eglRenderer.
     */
    public void setScalingType(RendererCommon.ScalingType matchOrientation, RendererCommon.ScalingType mismatchOrientation) {
        ThreadUtils.checkIsOnMainThread();
        this.videoLayoutMeasure.setScalingType(matchOrientation, mismatchOrientation);
        this.requestLayout();
    }

    public void setMirror(boolean mirror) {
        this.eglRenderer.setMirror(mirror);
    }

    @Override
    public void setMirrorVertically(boolean mirrorVertically) {
        this.eglRenderer.setMirrorVertically(mirrorVertically);
    }

    /**
     * Turning it off zeroes the stored surface size through the else branch of updateSurfaceSize.
     */
    public void setEnableHardwareScaler(boolean enabled) {
        ThreadUtils.checkIsOnMainThread();
        this.enableFixedSize = enabled;
        this.updateSurfaceSize();
    }

    public void setFpsReduction(float fps) {
        this.eglRenderer.setFpsReduction(fps);
    }

    public void disableFpsReduction() {
        this.eglRenderer.disableFpsReduction();
    }

    public void pauseVideo() {
        this.eglRenderer.pauseVideo();
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale, RendererCommon.GlDrawer drawer) {
        this.eglRenderer.addFrameListener(listener, scale, drawer);
    }

    public void addFrameListener(EglRenderer.FrameListener listener, float scale) {
        this.eglRenderer.addFrameListener(listener, scale);
    }

    public void removeFrameListener(EglRenderer.FrameListener listener) {
        this.eglRenderer.removeFrameListener(listener);
    }

    @Override
    public void release() {
        // Clearing the listener first means later resolution or first-frame callbacks are not
        // forwarded.
        this.rendererEvents = null;
        this.eglRenderer.release();
    }

    public void onFrame(VideoFrame frame) {
        this.eglRenderer.onFrame(frame);
    }

    @Override
    public void onMeasure(int widthSpec, int heightSpec) {
        ThreadUtils.checkIsOnMainThread();
        // With no frame size yet (0x0), the measure gets zero frame dimensions to size against.
        Point size = this.videoLayoutMeasure.measure(widthSpec, heightSpec, this.rotatedFrameWidth, this.rotatedFrameHeight);
        this.setMeasuredDimension(size.x, size.y);
        this.logD("onMeasure(). New size: " + size.x + "x" + size.y);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ThreadUtils.checkIsOnMainThread();
        // The visible-rect check below only logs when the view is clipped; it changes nothing.
        this.eglRenderer.setLayoutAspectRatio((float) (right - left) / (float) (bottom - top));
        this.updateSurfaceSize();
        Rect myRect = new Rect();
        getGlobalVisibleRect(myRect);
        if (myRect.width() < getWidth() || myRect.height() < getHeight()) {
            Log.v(TAG, getViewName() + " visible rect is " + myRect + ", it's not visible completely on the screen");
        }
    }

    private void updateSurfaceSize() {
        ThreadUtils.checkIsOnMainThread();
        // Runs only when the scaler is on and both the frame and view sizes are known; otherwise
        // the stored size resets to 0.
        if (this.enableFixedSize && this.rotatedFrameWidth != 0 && this.rotatedFrameHeight != 0 && this.getWidth() != 0 && this.getHeight() != 0) {
            float layoutAspectRatio = (float) this.getWidth() / (float) this.getHeight();
            int drawnFrameWidth;
            int drawnFrameHeight;
            // Crops the frame to the view's ratio: a 640x480 frame in a 1920x1080 view has ratio
            // 1.33, below 1.78, so width stays 640 and height becomes (int)(640/1.78)=360.
            if ((float) this.rotatedFrameWidth / (float) this.rotatedFrameHeight > layoutAspectRatio) {
                drawnFrameWidth = (int) ((float) this.rotatedFrameHeight * layoutAspectRatio);
                drawnFrameHeight = this.rotatedFrameHeight;
            } else {
                drawnFrameWidth = this.rotatedFrameWidth;
                drawnFrameHeight = (int) ((float) this.rotatedFrameWidth / layoutAspectRatio);
            }

            // Clamping to the view size keeps the request no larger than the view: a 1920x1080
            // frame in a 640x480 view gives 1440x1080, clamped to 640x480.
            drawnFrameWidth = Math.min(this.getWidth(), drawnFrameWidth);
            drawnFrameHeight = Math.min(this.getHeight(), drawnFrameHeight);
            StringBuilder builder = new StringBuilder();
            builder.append("updateSurfaceSize. Layout size: ");
            builder.append(this.getWidth());
            builder.append("x");
            builder.append(this.getHeight());
            builder.append(", frame size: ");
            builder.append(this.rotatedFrameWidth);
            builder.append("x");
            builder.append(this.rotatedFrameHeight);
            builder.append(", requested surface size: ");
            builder.append(drawnFrameWidth);
            builder.append("x");
            builder.append(drawnFrameHeight);
            builder.append(", old surface size: ");
            builder.append(this.surfaceWidth);
            builder.append("x");
            builder.append(this.surfaceHeight);
            this.logD(builder.toString());
            // The transform is reapplied only when the requested size changes.
            if (drawnFrameWidth != this.surfaceWidth || drawnFrameHeight != this.surfaceHeight) {
                surfaceWidth = drawnFrameWidth;
                surfaceHeight = drawnFrameHeight;

                adjustAdpectRatio(drawnFrameWidth, drawnFrameHeight);
            }
        } else {
            this.surfaceHeight = 0;
            this.surfaceWidth = 0;
        }

    }

    // Scales and centers the content through the view transform to keep the frame's aspect ratio
    private void adjustAdpectRatio(int width, int height) {
        int viewWidth = getWidth();
        int viewHeight = getHeight();
        int scaleHeight;
        int scaleWidth;
        // The right side is width*(height/width), which equals height up to rounding; for 640x360
        // in a 1920x1080 view, 1080 > 360, giving 1920x1080, offsets 0 and a unit scale.
        if (viewHeight > (int) (width * ((double) height / (double) width))) {
            scaleHeight = (int) (viewWidth * ((double) height / (double) width));
            scaleWidth = viewWidth;
        } else {
            scaleHeight = viewHeight;
            scaleWidth = (int) (viewHeight / ((double) height / (double) width));
        }
        int xoff = (viewWidth - scaleWidth) / 2;
        int yoff = (viewHeight - scaleHeight) / 2;
        final Matrix txform = new Matrix();
        // The scale is set in place of any previous scale, then shifted by the centring offsets.
        getTransform(txform);
        txform.setScale((float) scaleWidth / viewWidth, (float) scaleHeight / viewHeight);
        txform.postTranslate(xoff, yoff);
        setTransform(txform);
    }

    public void surfaceCreated(SurfaceHolder holder) {
        ThreadUtils.checkIsOnMainThread();
        LogUtil.d(TAG, getViewName() + "surfaceCreated: " + this + " holder: " + holder);
        // Zeroing the stored size makes the comparison in updateSurfaceSize see a change, so the
        // transform is applied again for the new surface.
        this.surfaceHeight = 0;
        this.surfaceWidth = 0;
        this.updateSurfaceSize();
    }

    public void surfaceDestroyed(SurfaceHolder holder) {
        LogUtil.d(TAG, getViewName() + "surfaceDestroyed: " + this + ", holder: " + holder);
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        Rect localRect = holder.getSurfaceFrame();
        if (localRect.width() < width || localRect.height() < height) {
            StringBuilder localStringBuilder = new StringBuilder();
            localStringBuilder.append("surfaceChanged, surfaceFrame covered by other view. (");
            localStringBuilder.append(localRect.width());
            localStringBuilder.append(", ");
            localStringBuilder.append(localRect.height());
            localStringBuilder.append(") vs. (");
            localStringBuilder.append(width);
            localStringBuilder.append(", ");
            localStringBuilder.append(height);
            localStringBuilder.append(")");
            LogUtil.w(TAG, getViewName() + localStringBuilder.toString());
        } else {
            LogUtil.d(TAG, getViewName() + "surfaceChanged, width: " + width + " height: " + height + ", holder: " + holder);
        }
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        ThreadUtils.checkIsOnMainThread();
        // A new Surface wraps the SurfaceTexture, and the stored size is reset so the transform is
        // reapplied for it.
        this.eglRenderer.createEglSurface(new Surface(surface));
        this.surfaceHeight = 0;
        this.surfaceWidth = 0;
        this.updateSurfaceSize();
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        ThreadUtils.checkIsOnMainThread();
        // Blocks the main thread until the renderer confirms the EGL surface is released, so the
        // texture is not released while still in use for drawing.
        final CountDownLatch completionLatch = new CountDownLatch(1);
        eglRenderer.releaseEglSurface(new Runnable() {
            @Override
            public void run() {
                completionLatch.countDown();
            }
        });
        ThreadUtils.awaitUninterruptibly(completionLatch);
        // True tells TextureView that it may release the SurfaceTexture itself.
        return true;
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        ThreadUtils.checkIsOnMainThread();
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {

    }

    @Override
    public void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation) {
        // The listener is read once into a local, so a concurrent release cannot null it between
        // the check and the call.
        RendererCommon.RendererEvents events = this.rendererEvents;
        if (events != null) {
            events.onFrameResolutionChanged(videoWidth, videoHeight, rotation);
        }
        // Any rotation other than 0 or 180 swaps the sides: 640x480 at 90 becomes 480x640.
        int rotatedWidth = rotation != 0 && rotation != 180 ? videoHeight : videoWidth;
        int rotatedHeight = rotation != 0 && rotation != 180 ? videoWidth : videoHeight;
        // updateSurfaceSize and the layout checks require the main thread, so the fields are set
        // and used there.
        this.postOrRun(() -> {
            this.rotatedFrameWidth = rotatedWidth;
            this.rotatedFrameHeight = rotatedHeight;
            updateSurfaceSize();
            requestLayout();
        });

    }

    private void postOrRun(Runnable runnable) {
        // On the main thread the work runs at once; from any other thread it is queued with
        // View.post.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            runnable.run();
        } else {
            this.post(runnable);
        }

    }

    private void logD(String message) {
        LogUtil.d("TextureViewRenderer", getViewName() + message);
    }

    @Override
    public void init(RendererCommon.RendererEvents events, String tag) {
        // Uses the EGL context from BRTCCoreService, a plain config and a GlRectDrawer, with the
        // tag as creator name.
        this.init(BRTCCoreService.getEglBaseContext(), events, EglBase.CONFIG_PLAIN, new GlRectDrawer(), tag);
    }

    @Override
    public EglRenderer.EglRenderState getRenderState() {
        return eglRenderer.getRenderState();
    }

    @Override
    public String getResourceName() {
        return resourceName;
    }

    public void onFirstFrameRendered(int width, int height) {
        RendererCommon.RendererEvents events = this.rendererEvents;
        if (events != null)
            events.onFirstFrameRendered(width, height);
    }

    private String getViewName() {
        // Prefix for log lines; creatorName prints as "null" until an init overload has run.
        return "(" + creatorName + " | " + resourceName + ") ";
    }

    @Override
    public void setIsPreview(boolean isPreview) {
        this.isPreview = isPreview;
    }

    @Override
    public void setRotation(int rotation) {
        eglRenderer.setRotation(rotation);
    }

    @Override
    public boolean isPreview() {
        return isPreview;
    }

    @Override
    public void clearImage() {
        eglRenderer.clearImage();
    }

    @Override
    public void stopRender() {
        if (null != eglRenderer) {
            eglRenderer.stopRender();
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        String visibilityStr;
        // Only maps the value to a name for logging; no rendering state changes here.
        if (visibility == View.INVISIBLE)
            visibilityStr = "Invisible";
        else if (visibility == View.GONE)
            visibilityStr = "Gone";
        else if (visibility == View.VISIBLE)
            visibilityStr = "Visible";
        else
            visibilityStr = "Unknown visibility: " + visibility;
        Log.v(TAG, "onWindowVisibilityChanged: " + visibilityStr);
    }

}
