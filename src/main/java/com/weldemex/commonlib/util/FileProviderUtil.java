package com.weldemex.commonlib.util;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Holds EasyBlurUtil, the bitmap blur that the video screens use for their cover backgrounds.
 */
public class FileProviderUtil {

    /**
     * Set bitmap, radius and scale, then call blur. The bitmap is scaled by scale first, so a
     * small scale makes the blur both cheaper and wider.
     */
    public static class EasyBlurUtil {
        public Bitmap bitmap;
        public int radius;
        public float scale = 1F;

        public static EasyBlurUtil with(Context context) {
            return new EasyBlurUtil();
        }

        /**
         * Returns a new bitmap: the scaled copy, box-blurred over radius pixels across and down.
         */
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
            int lines = across ? h : w;
            int length = across ? w : h;
            int[] line = new int[length];
            for (int l = 0; l < lines; l++) {
                for (int i = 0; i < length; i++) {
                    line[i] = pixels[across ? l * w + i : i * w + l];
                }
                for (int i = 0; i < length; i++) {
                    int a = 0, r = 0, g = 0, b = 0, n = 0;
                    for (int k = Math.max(0, i - radius); k <= Math.min(length - 1, i + radius); k++) {
                        int c = line[k];
                        a += c >>> 24;
                        r += (c >> 16) & 0xFF;
                        g += (c >> 8) & 0xFF;
                        b += c & 0xFF;
                        n++;
                    }
                    pixels[across ? l * w + i : i * w + l] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
                }
            }
        }
    }
}
