/*
 * Wraps Glide image loading for ImageViews. Most methods either show a fallback resource at once
 * when the URL is empty, or build RequestOptions (placeholder, error image, high priority,
 * optional crop and disk-cache policy) and start the remote load. Remote loads run only when
 * ActivityUtil.isContextValid accepts the context, while the empty-URL fallback skips that check.
 * loadCroppedImage and loadImageFitWidth have no empty-URL branch, and loadImageFitWidth also
 * skips the context check and resizes the view itself once the bitmap arrives.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.ralronex.wujiaxinli.R;

public class ShowImageUtils {

    /**
     * Empty or null URLs show the local list image directly; otherwise the same image serves as
     * placeholder and the remote image is fetched without disk caching, so repeat calls cannot be
     * served from the disk cache.
     */
    public static void loadImage(Context context, ImageView target, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.mipmap.test_recommend_list).into(target);
            return;
        }
        RequestOptions options = new RequestOptions();
        options = options
                .placeholder(R.mipmap.test_recommend_list)
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.isContextValid(context)) {
            Glide.with(context).load(url).apply(options).into(target);
        }
    }

    /**
     * 加载Banner图片
     */
    public static void loadBannerImage(Context context, ImageView target, String url) {
        // The banner default drawable is used both for the empty-URL case and as the placeholder,
        // which is set on the builder rather than in options.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.drawable.img_banner_default_bg).into(target);
            return;
        }
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.isContextValid(context)) {
            Glide.with(context).load(url).placeholder(R.drawable.img_banner_default_bg).apply(options).into(target);
        }
    }

    /**
     * 加载居中裁剪的图片
     */
    public static void loadCroppedImage(Context context, ImageView target, String url, int placeResId) {
        // There is no empty-URL check here, so an empty or null URL is passed straight to Glide,
        // with the same resource id as placeholder and error image.
        RequestOptions options = new RequestOptions()
                .placeholder(placeResId)
                .error(placeResId)
                .priority(Priority.HIGH);
        RequestOptions croppedOptions = new RequestOptions()
                .transform(new CenterCrop());
        if (ActivityUtil.isContextValid(context)) {
            // Applying croppedOptions second merges its CenterCrop into the earlier options
            // instead of discarding the placeholder, error image and priority.
            Glide.with(context).load(url).apply(options).apply(croppedOptions).into(target);
        }
    }

    /**
     * Same flow as loadBannerImage, with DiskCacheStrategy.NONE passed to the options so nothing is
     * cached on disk.
     */
    public static void loadBannerImageNoDiskCache(Context context, ImageView target, String url) {
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(R.drawable.img_banner_default_bg).into(target);
            return;
        }
        RequestOptions options = new RequestOptions()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.isContextValid(context)) {
            Glide.with(context).load(url).placeholder(R.drawable.img_banner_default_bg).apply(options).into(target);
        }
    }

    /**
     * 加载带占位图、圆角的图片
     */
    public static void loadRoundedImage(Context context, ImageView target, String url, int errorResId, int cornerRadius) {
        // For an empty URL the error resource is shown as is, without the crop and corner
        // transforms that remote images get.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(errorResId).into(target);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(errorResId)
                .error(errorResId)
                .priority(Priority.HIGH);
        // CenterCrop runs before RoundedCorners, so corners are rounded on the cropped bitmap that
        // already matches the view's shape; cornerRadius is in pixels.
        options = options.transform(new MultiTransformation(new CenterCrop(), new RoundedCorners(cornerRadius)));
        if (ActivityUtil.isContextValid(context)) {
            Glide.with(context).load(url).apply(options).into(target);
        }
    }

    /**
     * 加载普通图片（带占位图和错误图）
     */
    public static void loadImageWithPlaceholder(Context context, ImageView target, String url, int resId) {
        // An empty URL shows resId directly; otherwise resId is both placeholder and error image,
        // and Glide's default disk caching applies.
        if (TextUtils.isEmpty(url)) {
            Glide.with(context).load(resId).into(target);
            return;
        }
        RequestOptions options = new RequestOptions()
                .placeholder(resId)
                .error(resId)
                .priority(Priority.HIGH);
        if (ActivityUtil.isContextValid(context)) {
            Glide.with(context).load(url).apply(options).into(target);
        }
    }

    /**
     * 加载圆形头像图片（带占位图和错误图）
     */
    public static void loadCircleImage(Context context, ImageView target, String url, int errorResId) {
        if (TextUtils.isEmpty(url)) {
            // This substitution only happens when the URL is empty; with a URL, the red shape
            // stays the error image.
            if (R.drawable.shape_solid_red_radius38 == errorResId) {
                errorResId = R.mipmap.test_recommend_list;
            }
            Glide.with(context).load(errorResId).into(target);
            return;
        }
        // The placeholder is the list mipmap whatever errorResId is, CircleCrop makes the result
        // round, and disk caching is off.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.test_recommend_list)
                .error(errorResId)
                .priority(Priority.HIGH)
                .transform(new CircleCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        if (ActivityUtil.isContextValid(context)) {
            Glide.with(context).load(url).apply(options).into(target);
        }
    }

    /**
     * 加载圆形头像图片（不设置磁盘缓存策略）
     */
    public static void loadCircleImageOnly(Context context, ImageView target, String url, int errorResId) {
        if (TextUtils.isEmpty(url)) {
            if (R.drawable.shape_solid_red_radius38 == errorResId) {
                errorResId = R.mipmap.test_recommend_list;
            }
            Glide.with(context).load(errorResId).into(target);
            return;
        }
        // Same options as loadCircleImage minus the disk-cache setting, so Glide's default
        // strategy applies.
        RequestOptions options = new RequestOptions()
                .placeholder(R.mipmap.test_recommend_list)
                .error(errorResId)
                .priority(Priority.HIGH)
                .transform(new CircleCrop());
        if (ActivityUtil.isContextValid(context)) {
            Glide.with(context).load(url).apply(options).into(target);
        }
    }

    /**
     * 加载图片并动态调整ImageView尺寸以匹配宽度
     */
    public static void loadImageFitWidth(Context context, ImageView target, String url, int targetWidth) {
        // Loads a Bitmap into an anonymous target, so Glide neither binds to nor sizes by the
        // ImageView; the view changes only in onResourceReady.
        RequestBuilder<Bitmap> requestBuilder = Glide.with(context)
                .asBitmap()
                .load(url);

        requestBuilder.into(new SimpleTarget<Bitmap>() {

            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                int imgWidth = resource.getWidth();
                int imgHeight = resource.getHeight();
                int scaledWidth = targetWidth;
                // Height keeps the image's aspect ratio at targetWidth, multiplying before
                // dividing so truncation happens once: a 1080x720 bitmap with targetWidth 540
                // gives 720*540/1080 = 360.
                int scaledHeight = imgHeight * scaledWidth / imgWidth;

                // Requires the ImageView to already have layout params, normally set by its parent
                // layout; both dimensions are overwritten in pixels.
                ViewGroup.LayoutParams params = target.getLayoutParams();
                params.height = scaledHeight;
                params.width = scaledWidth;
                target.setLayoutParams(params);
                target.setImageBitmap(resource);
            }
        });
    }
}
