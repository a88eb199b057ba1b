// Stand-in for TUIChat's TUIGlideRoundedCornersTransform: crops an image to the given size and
// rounds the chosen corners.
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

public class TUIGlideRoundedCornersTransform extends BitmapTransformation {
    public enum CornerType {
        ALL, TOP, LEFT
    }

    private final float radius;
    private final CornerType cornerType;
    private final int width;
    private final int height;

    public TUIGlideRoundedCornersTransform(Context context, float radius, CornerType cornerType, int width, int height) {
        this.radius = radius;
        this.cornerType = cornerType;
        this.width = width;
        this.height = height;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap source = TransformationUtils.centerCrop(pool, toTransform, width, height);
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        float r = radius;
        float[] radii;
        if (cornerType == CornerType.TOP) {
            radii = new float[]{r, r, r, r, 0, 0, 0, 0};
        } else if (cornerType == CornerType.LEFT) {
            radii = new float[]{r, r, 0, 0, 0, 0, r, r};
        } else {
            radii = new float[]{r, r, r, r, r, r, r, r};
        }
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        new Canvas(result).drawPath(path, paint);
        return result;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radius + cornerType + width + "x" + height).getBytes(StandardCharsets.UTF_8));
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof TUIGlideRoundedCornersTransform)) {
            return false;
        }
        TUIGlideRoundedCornersTransform other = (TUIGlideRoundedCornersTransform) o;
        return other.radius == radius && other.cornerType == cornerType && other.width == width && other.height == height;
    }

    @Override
    public int hashCode() {
        return (getClass().getName() + radius + cornerType + width + "x" + height).hashCode();
    }
}
