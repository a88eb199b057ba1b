// Stand-in for the cast SDK's second-screen renderer: keeps the texture and matrix of the frame it is
// to show; no GPU drawing is done.
package com.hpplay.component.screencapture.glutils;

public class MirrorFboRender implements OnEglRenderListener {
    public final int width;
    public final int height;
    public final int rotation;
    public volatile int textureId;
    public volatile float[] texMatrix;
    public int drawnFrames;

    public MirrorFboRender(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    @Override
    public void onSurfaceCreated() {
    }

    @Override
    public void onRenderChange(int width, int height) {
    }

    @Override
    public void updateFrame() {
    }

    @Override
    public void onDraw() {
        drawnFrames++;
    }
}
