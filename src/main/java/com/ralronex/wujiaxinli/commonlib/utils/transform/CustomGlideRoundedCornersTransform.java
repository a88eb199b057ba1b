/*
 * A Glide bitmap transformation that center-crops the image to the requested size and then redraws
 * it with rounded corners. transform crops through CenterCrop and takes a same-sized ARGB_8888
 * bitmap from the pool, or creates one. It then maps cornerType to a four-bit corner mask and
 * fills a rounded-rectangle path using the cropped image as a shader. equals, hashCode and
 * updateDiskCacheKey all depend on radius and cornerType, so Glide keeps transforms with different
 * settings apart in its memory and disk caches.
 */
package com.ralronex.wujiaxinli.commonlib.utils.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

import java.security.MessageDigest;

public class CustomGlideRoundedCornersTransform extends CenterCrop {

    /**
     * Fixed prefix fed to the disk-cache digest ahead of the settings text.
     */
    public static final byte[] ID_BYTES =
            "GlideRoundedCornersTransform.1".getBytes(Key.CHARSET);

    /** Corner radius in px, and which corners it rounds. */
    public float radius;
    /**
     * Rounds all four corners unless changed; it must not be null when transform runs, because a
     * switch on a null enum throws NullPointerException.
     */
    public CornerType cornerType = CornerType.ALL;

    /**
     * Each constant names the corners to round; transform turns it into a bit mask.
     */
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
        // The crop runs first, so source already has the output size and the rounding applies to
        // the visible region only.
        Bitmap source = super.transform(pool, toTransform, outWidth, outHeight);
        int width = source.getWidth();
        int height = source.getHeight();

        Bitmap bitmap = null;
        if (pool != null) {
            // Reuses a pooled bitmap of matching size when one is available, avoiding a fresh
            // allocation.
            bitmap = pool.get(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        if (bitmap == null) {
            bitmap = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        }

        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();
        // CLAMP repeats the edge pixels beyond the source, but the path matches the source bounds,
        // so only real source pixels are drawn.
        BitmapShader shader = new BitmapShader(source,  Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        // Corner bits: 1 top-left, 2 top-right, 4 bottom-right, 8 bottom-left.
        int corners;
        // Example: RIGHT is top-right plus bottom-right, 2 + 4 = 6; ALL falls to the default and
        // gets 15, all four bits.
        switch (cornerType) {
            case TOP_LEFT: corners = 1; break;
            case TOP_RIGHT: corners = 2; break;
            case BOTTOM_LEFT: corners = 8; break;
            case BOTTOM_RIGHT: corners = 4; break;
            case TOP: corners = 3; break;
            case BOTTOM: corners = 12; break;
            case LEFT: corners = 9; break;
            case RIGHT: corners = 6; break;
            case TOP_LEFT_BOTTOM_RIGHT: corners = 5; break;
            case TOP_RIGHT_BOTTOM_LEFT: corners = 10; break;
            case TOP_LEFT_TOP_RIGHT_BOTTOM_RIGHT: corners = 7; break;
            case TOP_RIGHT_BOTTOM_RIGHT_BOTTOM_LEFT: corners = 14; break;
            default: corners = 15; break;
        }
        float[] radii = new float[8];
        // addRoundRect reads radii as x,y pairs for top-left, top-right, bottom-right and
        // bottom-left, so bit i drives entries 2i and 2i+1; for TOP, mask 3 sets entries 0 to 3 to
        // radius and leaves 4 to 7 at 0.
        for (int i = 0; i < 4; i++) {
            radii[2 * i] = radii[2 * i + 1] = (corners & (1 << i)) != 0 ? radius : 0;
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        // Only the pixels inside the rounded path receive the image.
        canvas.drawPath(path, paint);
        return bitmap;
    }

    /**
     * Instances with the same radius and corner type compare equal and share one hash, which keeps
     * equals and hashCode consistent for use as a cache key.
     */
    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof CustomGlideRoundedCornersTransform)) {
            return false;
        }
        CustomGlideRoundedCornersTransform other = (CustomGlideRoundedCornersTransform) o;
        // Float.compare treats NaN as equal to itself and separates 0.0 from -0.0, matching the
        // floatToIntBits used in hashCode.
        return Float.compare(radius, other.radius) == 0 && cornerType == other.cornerType;
    }

    @Override
    public final int hashCode() {
        int result = -1474401255;
        result = 31 * result + Float.floatToIntBits(radius);
        // Adding 1 to the ordinal keeps a null cornerType distinct from the first constant, ALL.
        result = 31 * result + (cornerType == null ? 0 : cornerType.ordinal() + 1);
        return result;
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // ID_BYTES, the radius and the corner type are hashed, so each setting has its own entry.
        messageDigest.update(ID_BYTES);
        // A radius of 8 with TOP adds the text "8.0:TOP".
        messageDigest.update((radius + ":" + cornerType).getBytes(Key.CHARSET));
    }
}
