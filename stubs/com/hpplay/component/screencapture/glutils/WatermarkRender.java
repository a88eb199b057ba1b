// Stand-in for the cast SDK's watermark layer: the bitmap, where it goes and the frame it is drawn on.
package com.hpplay.component.screencapture.glutils;

import android.graphics.Bitmap;
import android.graphics.Rect;

public class WatermarkRender {
    public final int width;
    public final int height;
    public final int rotation;
    public Bitmap bitmap;
    public int bitmapWidth;
    public int bitmapHeight;
    public Rect rect;
    public float verticalMarginRatio;
    public float horizontalMarginRatio;

    public WatermarkRender(int width, int height, int rotation) {
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    public void release() {
        bitmap = null;
    }
}
