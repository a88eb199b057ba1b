/*
 * Loads images into ImageViews through Glide. Each method builds RequestOptions that use one
 * drawable as both placeholder and error image, raise priority to HIGH and skip the disk cache.
 * Local resource ids and remote URLs follow the same path into the view. The rounded variant
 * splits its settings into a second options object that adds a RoundedCorners transform.
 */
package com.weldemex.commonlib.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;

public class ShowImageUtils {

  /**
   * 加载本地图片
   */
  public static void loadResourceImage(Context mContext, int shape, int id,
                                       ImageView imageView) {
    // Because shape is both placeholder and error drawable, a failed load looks the same as one
    // still loading.
    RequestOptions requestOptions = new RequestOptions().placeholder(shape).error(shape)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    RequestBuilder<Drawable> builder = Glide.with(mContext).load(id);
    builder.apply(requestOptions).into(imageView);
  }

  /**
   * 加载远程图片
   */
  public static void loadUrlImage2(Context mContext, final ImageView imageView, String url,
                                   int shape) {
    RequestOptions requestOptions = new RequestOptions()
        .placeholder(shape).error(shape)
        .priority(Priority.HIGH)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    RequestBuilder<Drawable> builder =
        Glide.with(mContext).load(url);
    builder.apply(requestOptions).into(imageView);
  }

  /**
   * 加载圆角远程图片
   */
  public static void loadRoundedUrlImage(Context mContext, ImageView imageView, String url,
                                         int shape, int radius) {
    RequestOptions requestOptions = new RequestOptions().placeholder(shape).error(shape)
        .priority(Priority.HIGH);
    RoundedCorners roundedCorners = new RoundedCorners(radius);
    RequestOptions cornerOptions = new RequestOptions().transform(roundedCorners)
        .diskCacheStrategy(DiskCacheStrategy.NONE);
    // Options merge in the order applied, so cornerOptions goes on top of requestOptions. Here the
    // disk cache is switched off in that second set rather than the first.
    Glide.with(mContext).load(url).apply(requestOptions).apply(cornerOptions).into(imageView);
  }
}
