package com.weldemex.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds EasyBlurUtil, which the video pages use to blur a cover into a background.
 */
public class FileProviderUtil {

    /**
     * Blurs a bitmap: shrinks it by scale, then box-blurs the copy with radius, across and down.
     */
    public static class EasyBlurUtil {
        public Bitmap bitmap;
        public int radius;
        public float scale = 1f;

        public static EasyBlurUtil with(Context context) {
            return new EasyBlurUtil();
        }

        public Bitmap blur() {
            int w = Math.max(1, Math.round(bitmap.getWidth() * scale));
            int h = Math.max(1, Math.round(bitmap.getHeight() * scale));
            Bitmap out = Bitmap.createScaledBitmap(bitmap, w, h, true).copy(Bitmap.Config.ARGB_8888, true);
            int[] pixels = new int[w * h];
            out.getPixels(pixels, 0, w, 0, 0, w, h);
            boxBlur(pixels, w, h, true);
            boxBlur(pixels, w, h, false);
            out.setPixels(pixels, 0, w, 0, 0, w, h);
            return out;
        }

        private void boxBlur(int[] pixels, int w, int h, boolean across) {
            int[] src = pixels.clone();
            int lines = across ? h : w;
            int length = across ? w : h;
            for (int line = 0; line < lines; line++) {
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                        int c = src[across ? line * w + k : k * w + line];
                        a += c >>> 24;
                        r += (c >> 16) & 0xff;
                        g += (c >> 8) & 0xff;
                        b += c & 0xff;
                        n++;
                    }
                    pixels[across ? line * w + i : i * w + line] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
        }
    }
}
