/*
 * Supplies drawables for img tags in HTML parsed by Html.fromHtml. getDrawable returns a
 * CacheDrawable at once, showing a loading bitmap, and starts an asynchronous Glide load. The
 * matching target later resizes the bitmap through resizeBitmap, stores it in that same drawable
 * and refreshes textView. Both context and textView must be set before the first getDrawable call,
 * because every path reads them.
 */
package com.weldemex.commonlib.util.html;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.weldemex.commonlib.R;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.utils.CommonUtil;


/**
 * 自定义ImageGetter类 (覆写getDrawable方法，使用glide加载网络图片)
 */
public class EduImageGetterHandler implements Html.ImageGetter {
    /**
     * Used for resources, display metrics and Glide, and set by the caller after construction.
     */
    public Context context;

    /**
     * Once laid out, its width bounds the image width, and its text is set again after each load.
     */
    public TextView textView;

    /**
     * The target width is the laid-out TextView width, or else the screen width minus 24dp on each
     * side. Bitmaps narrower than that are first scaled by density, and any bitmap still wider
     * is then shrunk proportionally.
     */
    public static Bitmap resizeBitmap(EduImageGetterHandler handler, Bitmap bitmap) {
        Context context = handler.context;
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        float imageWidth = dm.widthPixels - CommonUtil.dpToPx(context, 24.0F) * 2;

        // Before layout getWidth() returns 0, so the screen-based width is kept.
        if (handler.textView.getWidth() > 0) {
            imageWidth = handler.textView.getWidth();
        }

        // With density 3, a 300px image and a 1000px target, the image becomes 900px and then
        // stays as it is.
        if (bitmap.getWidth() < imageWidth) {
            float multiple = dm.density;
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            Matrix m = new Matrix();
            m.postScale(multiple, multiple);
            m.postRotate(0);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        }
        //根据图片宽度等比缩放
        if (bitmap.getWidth() > imageWidth) {
            // For example, a 2000px bitmap with a 1000px target gets multiple 0.5 and ends up
            // 1000px wide at half its height.
            float multiple = imageWidth / bitmap.getWidth();
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();

            Matrix m = new Matrix();
            m.postScale(multiple, multiple);
            m.postRotate(0);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, m, true);
        }
        return bitmap;
    }

    @Override
    public final Drawable getDrawable(String source) {
        CacheDrawable drawable = new CacheDrawable();
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.html_image_loading);
        drawable.loadingBitmap = bitmap;
        // Bounds start at the loading bitmap's size, so the TextView reserves that space until the
        // load finishes.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());


        // The literal holds a backslash before the slash, so only sources written as
        // data:image\/png;base64, take this branch.
        if (source.startsWith("data:image\\/png;base64,")) {
            try {
                byte[] decode = Base64.decode(source.replace("data:image\\/png;base64,", ""), Base64.DEFAULT);
                RequestBuilder<Bitmap> bit = Glide.with(context).asBitmap().load(decode);
                // Unless a strategy is already set, both disk caching and memory caching are
                // turned off for this decoded data.
                if (!bit.isDiskCacheStrategySet()) {
                    bit = bit.apply(new RequestOptions().diskCacheStrategy(DiskCacheStrategy.NONE));
                }
                if (!bit.isSkipMemoryCacheSet()) {
                    bit = bit.apply(RequestOptions.skipMemoryCacheOf(true));
                }
                bit.into(new EduImageGetterHandler$1(this, drawable));

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            String url = source;
            // Sources that don't start with http are treated as paths on the configured server and
            // get its URL prepended.
            if (!source.startsWith("http")) {
                url = AppServerConfig.getServerUrl() + source;
            }
            try {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                        .asBitmap()
                        .load(url);
                requestBuilder.into(new EduImageGetterHandler$2(this, drawable));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Returned before the load completes; the target later changes this same object.
        return drawable;
    }

    /**
     * Drawable handed to the TextView. It draws loadingBitmap until a target sets bitmap, and it
     * always draws at the top-left of its bounds.
     */
    public class CacheDrawable extends BitmapDrawable {

        public Bitmap bitmap;

        public Bitmap loadingBitmap;

        @Override
        public final void draw(Canvas canvas) {
            super.draw(canvas);
            if (this.bitmap == null) {
                canvas.drawBitmap(this.loadingBitmap, 0, 0, new Paint());
            } else {
                canvas.drawBitmap(this.bitmap, 0, 0, new Paint());
            }
        }
    }
}
