/*
 * Starts social shares through the Umeng ShareAction API: either a local bitmap to a chosen
 * platform, or a mini-program card to WEIXIN. shareWithRemoteImage loads the cover asynchronously
 * with Glide. Its ShareUtil$2 target calls shareMiniProgram once the load ends, so the share
 * begins only after loading finishes.
 */
package com.weldemex.kuozhi.cuour.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.util.Executors;
import com.weldemex.kuozhi.R;
import com.ralronex.common.env.AppServerConfig;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;

public class ShareUtil {
    /**
     * 分享图片,文字
     *
     * @param activity 当前activity
     * @param bitmap   分享的图片
     * @param type     分享到平台
     */
    public static void shareImage(Activity activity, Bitmap bitmap, SHARE_MEDIA type) {
        // The same bitmap serves as both the full image and the thumbnail.
        UMImage image = new UMImage(activity, bitmap);
        UMImage thumb = new UMImage(activity, bitmap);
        image.setThumb(thumb);
        new ShareAction(activity)
                .setPlatform(type)
                .withMedia(image)
                .setCallback(new ShareUtil$1(activity))
                .share();
    }


    /**
     * Static and shared by every call. shareMiniProgram passes whatever it holds at that moment to
     * setUserName, so it must be assigned beforehand.
     */
    static   public String  userName ;

    /**
     * 分享到小程序
     *
     * @param activity 当前activity
     * @param image    封面图
     * @param tittle   标题
     * @param desc     描述
     * @param route    小程序路径
     */
    public static void shareMiniProgram(Activity activity, UMImage image, String tittle, String desc, String route) {
        UMMin umMin = new UMMin(AppServerConfig.getApiBaseUrl());
        umMin.setThumb(image);
        umMin.setTitle(tittle);
        umMin.setDescription(desc);
        // tittle and route go into the card unchanged. When called through shareWithRemoteImage,
        // route is that method's param.
        umMin.setPath(route);
        umMin.setUserName(userName);
        new ShareAction(activity)
                .withMedia(umMin)
                .setCallback(new ShareUtil$3(activity))
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .share();
    }


    /**
     * 分享带远程图片到小程序
     *
     * @param activity  当前activity
     * @param url       远程图片
     * @param title     标题
     * @param desc      描述
     * @param param     路径参数
     */
    public static void shareWithRemoteImage(Activity activity, String url, String title, String desc, String param) {
        // No disk cache is used, so every share fetches the image again. The load runs at high
        // priority with no animation.
        RequestOptions options = new RequestOptions()
                .dontAnimate()
                .priority(Priority.HIGH)
                .diskCacheStrategy(DiskCacheStrategy.NONE);
        RequestBuilder target = Glide.with(activity.getBaseContext()).asBitmap().load(url).apply(options).error(R.drawable.default_course);
        target.into(new ShareUtil$2(activity, title, desc, param));
    }
}
