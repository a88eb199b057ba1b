// Stand-in for the Gensee SDK's texture manager base: the input SurfaceTexture, its EGL wrapper, the
// texture drawn and the input texture ids (allocated here as plain numbers, no GPU is used).
package com.gensee.texture;

import android.graphics.SurfaceTexture;

import com.gensee.egl.Egl;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class TextureManager {
    private static final AtomicInteger nextTextureId = new AtomicInteger(1);

    public SurfaceTexture surfaceTexture;
    public Egl egl;
    public BaseTexture texture;
    public int[] textureId;
    public int textureTarget;

    public abstract void draw(float[] mvpMatrix);

    public abstract void updateLocation(int viewW, int viewH, int outputW, int outputH);

    protected void createTexture(int target) {
        textureTarget = target;
        textureId = new int[]{nextTextureId.getAndIncrement()};
    }

    protected void updateInputTexture(int[] textureId) {
        this.textureId = textureId;
        if (texture != null) {
            texture.textureId = textureId;
        }
    }

    public void release() {
        if (surfaceTexture != null) {
            surfaceTexture.release();
            surfaceTexture = null;
        }
        if (egl != null) {
            egl.release();
            egl = null;
        }
        texture = null;
    }
}
