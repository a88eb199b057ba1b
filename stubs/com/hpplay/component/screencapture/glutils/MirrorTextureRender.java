// Stand-in for the cast SDK's capture texture renderer. The GPU renderer is not rebuilt: it makes the
// SurfaceTexture and Surface that the screen is captured into, latches each new frame and its
// transform, and keeps the frame's size, rotation, flips and watermark.
package com.hpplay.component.screencapture.glutils;

import com.hpplay.component.common.screencupture.IScreenCaptureCallbackListener;

import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.view.Surface;

import java.util.concurrent.atomic.AtomicInteger;

public class MirrorTextureRender {
    private static final AtomicInteger nextTextureId = new AtomicInteger(1);

    public static float[] TEXTURE_COORDS;
    public static float[] VERTEX_COORDS;

    public final int width;
    public final int height;
    public final int rotation;
    public boolean flipVertical;
    public boolean flipHorizontal;
    public int[] bufferIds;
    public String mimeType = MediaFormat.MIMETYPE_VIDEO_AVC;
    public int textureId;
    public final float[] texMatrix = new float[16];
    public SurfaceTexture.OnFrameAvailableListener frameAvailableListener;
    public SurfaceTexture surfaceTexture;
    public Surface surface;
    public WatermarkRender watermarkRender;
    public boolean screenHidden;
    public boolean yuvData;
    public IScreenCaptureCallbackListener captureCallback;
    public int viewWidth;
    public int viewHeight;

    public MirrorTextureRender(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public void onSurfaceCreated() {
        // The texture name here is only a counter value and no GL texture or context is made,
        // though SurfaceTexture.updateTexImage on Android needs that texture in a GL context
        // current on the calling thread.
        textureId = nextTextureId.getAndIncrement();
        surfaceTexture = new SurfaceTexture(textureId);
        surfaceTexture.setDefaultBufferSize(width, height);
        if (frameAvailableListener != null) {
            surfaceTexture.setOnFrameAvailableListener(frameAvailableListener);
        }
        surface = new Surface(surfaceTexture);
    }

    public void onRenderChange(int width, int height) {
        viewWidth = width;
        viewHeight = height;
    }

    public void updateFrame() {
        if (surfaceTexture != null) {
            surfaceTexture.updateTexImage();
            surfaceTexture.getTransformMatrix(texMatrix);
        }
    }

    public void onDraw() {
    }

    public void release() {
        if (surface != null) {
            surface.release();
            surface = null;
        }
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
    }
}
