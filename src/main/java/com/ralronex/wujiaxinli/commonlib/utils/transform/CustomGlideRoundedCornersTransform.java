package com.ralronex.wujiaxinli.commonlib.utils.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class CustomGlideRoundedCornersTransform extends CenterCrop {

    /**
     * These bytes form the disk cache key, so change them whenever the output changes, or stale
     * cached bitmaps will be served.
     */
    public static final byte[] ID_BYTES =
            "GlideRoundedCornersTransform.1".getBytes(Key.a);

    public enum CornerType {
        ALL,
        TOP_LEFT,
        TOP_RIGHT,
        BOTTOM_LEFT,
        BOTTOM_RIGHT,
        TOP,
        BOTTOM,
        LEFT,
        RIGHT,
        TOP_LEFT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_LEFT,
        TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT,
        TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT
    }

    @Override
    public final Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = super.transform(pool, toTransform, 0, 0);
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap bitmap = null;
        // The pool may be null or have no fitting bitmap, so a new one is created as a fallback.
        if (pool != null) {
            bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        Path path = new Path();
        // 圆角路径未实现，此处总是抛出异常
        throw new NullPointerException();
    }

    /**
     * All instances compare equal and share one hash, which keeps equals and hashCode consistent
     * for use as a cache key.
     */
    @Override
    public final boolean equals(Object o) {
        return o instanceof CustomGlideRoundedCornersTransform;
    }

    @Override
    public final int hashCode() {
        return -1474401255;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Only ID_BYTES is hashed, so every instance maps to the same disk cache entry.
        messageDigest.update(ID_BYTES);
    }
}
