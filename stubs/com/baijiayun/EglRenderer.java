// Stand-in for the RTC SDK's WebRTC class com.baijiayun.EglRenderer: a renderer of frames to an EGL surface; this stand-in keeps its settings and frame listeners and draws nothing.
package com.baijiayun;

public class EglRenderer implements VideoSink {
    public enum EglRenderState { IDLE, RENDERING, PAUSED, STOPPED, RELEASED }

    public interface FrameListener {
        void onFrame(android.graphics.Bitmap frame);
    }

    protected final String name;
    protected final java.util.List<FrameListener> frameListeners = new java.util.ArrayList<>();
    protected EglRenderState renderState = EglRenderState.IDLE;
    protected String resourceName;
    protected String creatorName;
    protected boolean mirror;
    protected boolean mirrorVertically;
    protected int rotation;
    protected float layoutAspectRatio;
    protected float fpsReduction = Float.POSITIVE_INFINITY;
    protected RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_BALANCED;
    protected int frameCount;

    public EglRenderer(String name) { this.name = name; }

    public void init(EglBase.Context sharedContext, int[] configAttributes, RendererCommon.GlDrawer drawer) { renderState = EglRenderState.RENDERING; }
    public void release() { renderState = EglRenderState.RELEASED; frameListeners.clear(); }
    public void createEglSurface(android.view.Surface surface) {}
    /**
     * Runs the callback at once on the caller's thread; WebRTC's EglRenderer runs it on its render
     * thread once the surface is released.
     */
    public void releaseEglSurface(Runnable completionCallback) { if (completionCallback != null) completionCallback.run(); }
    /**
     * Listeners are only stored and never called here; in WebRTC each one gets the next drawn
     * frame as a scaled bitmap and is then removed.
     */
    public void addFrameListener(FrameListener listener, float scale) { frameListeners.add(listener); }
    public void addFrameListener(FrameListener listener, float scale, RendererCommon.GlDrawer drawer) { frameListeners.add(listener); }
    public void removeFrameListener(FrameListener listener) { frameListeners.remove(listener); }
    public void setMirror(boolean mirror) { this.mirror = mirror; }
    public void setMirrorVertically(boolean mirrorVertically) { this.mirrorVertically = mirrorVertically; }
    public void setRotation(int rotation) { this.rotation = rotation; }
    public void setLayoutAspectRatio(float ratio) { layoutAspectRatio = ratio; }
    public void setFpsReduction(float fps) { fpsReduction = fps; }
    public void disableFpsReduction() { fpsReduction = Float.POSITIVE_INFINITY; }
    public void pauseVideo() { fpsReduction = 0f; renderState = EglRenderState.PAUSED; }
    public void setScalingType(RendererCommon.ScalingType scalingType) { this.scalingType = scalingType; }
    public void clearImage() {}
    public void stopRender() { renderState = EglRenderState.STOPPED; }
    public EglRenderState getRenderState() { return renderState; }
    public void setResourceName(String resourceName) { this.resourceName = resourceName; }
    public void setCreatorName(String creatorName) { this.creatorName = creatorName; }
    public int getFrameCount() { return frameCount; }

    @Override
    public void onFrame(VideoFrame frame) { frameCount++; }
}
