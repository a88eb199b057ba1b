// Stand-in for the RTC SDK's WebRTC class com.baijiayun.BaseRenderer: the common calls of the video renderer views.
package com.baijiayun;

public interface BaseRenderer {
    void init(RendererCommon.RendererEvents events, String tag);
    void release();
    void setMirrorVertically(boolean mirrorVertically);
    EglRenderer.EglRenderState getRenderState();
    String getResourceName();
    void setIsPreview(boolean isPreview);
    boolean isPreview();
    void setRotation(int rotation);
    void clearImage();
    void stopRender();
}
