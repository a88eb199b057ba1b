// Stand-in for the RTC SDK's WebRTC class com.baijiayun.GlRectDrawer: a drawer of frames as rectangles (nothing drawn here).
package com.baijiayun;

public class GlRectDrawer implements RendererCommon.GlDrawer {
    @Override public void release() {}
}
