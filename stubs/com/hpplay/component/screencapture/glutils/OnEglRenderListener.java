// Stand-in for the cast SDK's render thread callback: what the mirror EGL core (MirrorEglCore) asks
// its renderer to do.
package com.hpplay.component.screencapture.glutils;

public interface OnEglRenderListener {
    void onSurfaceCreated();

    void onRenderChange(int width, int height);

    void updateFrame();

    void onDraw();
}
