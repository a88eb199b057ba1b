package com.veldavan.face.utils;

import android.graphics.Bitmap;
import android.graphics.RectF;

public class MiscUtil {
    /**
     * Cuts the part of bitmap that rectF gives as fractions of its size (0..1). A missing bitmap
     * gives null, a missing or empty frame the whole bitmap.
     */
    public static Bitmap cropBitmap(Bitmap bitmap, RectF rectF) {
        if (bitmap == null || rectF == null) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int left = Math.max(0, (int) (rectF.left * w));
        int top = Math.max(0, (int) (rectF.top * h));
        int right = Math.min(w, (int) (rectF.right * w));
        int bottom = Math.min(h, (int) (rectF.bottom * h));
        if (right <= left || bottom <= top) {
            return bitmap;
        }
        return Bitmap.createBitmap(bitmap, left, top, right - left, bottom - top);
    }
}
