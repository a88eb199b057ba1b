// Stand-in for the RTC SDK's WebRTC class com.baijiayun.SurfaceEglRenderer: an EglRenderer that reports frame sizes to its RendererEvents.
package com.baijiayun;

public class SurfaceEglRenderer extends EglRenderer {
    private RendererCommon.RendererEvents events;
    private boolean firstFrame = true;
    private int width;
    private int height;
    private int frameRotation;

    public SurfaceEglRenderer(String name) { super(name); }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents events, int[] configAttributes, RendererCommon.GlDrawer drawer) {
        this.events = events;
        firstFrame = true;
        super.init(sharedContext, configAttributes, drawer);
    }

    @Override
    public void onFrame(VideoFrame frame) {
        // WebRTC's SurfaceEglRenderer skips these reports while rendering is paused; this stub
        // still sends them after pauseVideo.
        super.onFrame(frame);
        if (events == null) return;
        if (firstFrame) {
            firstFrame = false;
            events.onFirstFrameRendered(frame.getRotatedWidth(), frame.getRotatedHeight());
        }
        VideoFrame.Buffer b = frame.getBuffer();
        if (b.getWidth() != width || b.getHeight() != height || frame.getRotation() != frameRotation) {
            width = b.getWidth();
            height = b.getHeight();
            frameRotation = frame.getRotation();
            events.onFrameResolutionChanged(width, height, frameRotation);
        }
    }
}
