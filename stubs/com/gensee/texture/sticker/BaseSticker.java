// Stand-in for the Gensee SDK's sticker (logo overlay) base: a texture placed in the output and view
// sizes. The GPU renderer is not rebuilt: binding keeps the bitmap, drawing counts frames.
package com.gensee.texture.sticker;

import android.graphics.Bitmap;
import android.graphics.RectF;

import com.gensee.texture.BaseTexture;

public abstract class BaseSticker extends BaseTexture {
    public int outputWidth;
    public int outputHeight;
    public int viewWidth;
    public int viewHeight;
    public float[] outputPosition;
    public float[] outputTexCoordinate;
    public Bitmap boundBitmap;
    public boolean active;
    public boolean initialized;

    protected BaseSticker(int[] textureId) {
        super(textureId);
    }

    public void init() {
        initialized = true;
    }

    public abstract RectF getRect();

    public abstract void updateSize(int outputWidth, int outputHeight, int viewW, int viewH);

    protected void bindTexture(Bitmap bitmap) {
        boundBitmap = bitmap;
    }

    protected void active() {
        active = true;
    }

    protected void draw() {
        drawnFrames++;
    }

    protected void inactive() {
        active = false;
    }
}
