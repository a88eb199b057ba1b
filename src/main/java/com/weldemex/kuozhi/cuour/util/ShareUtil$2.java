/*
 * Glide bitmap target that turns a loaded cover image into a mini-program share. On either outcome
 * it builds a UMImage whose thumbnail comes from the same bitmap. It then hands that image, with
 * the stored title, description and path, to ShareUtil.shareMiniProgram, so a share is attempted
 * whether or not the remote image loads.
 */
package com.weldemex.kuozhi.cuour.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.transition.Transition;
import com.umeng.socialize.media.UMImage;

class ShareUtil$2 extends SimpleTarget<Bitmap> {
    public final Activity activity;
    public final String title;
    public final String description;
    public final String path;

    public ShareUtil$2(final Activity activity, final String title, final String description, final String path) {
        super();
        this.activity = activity;
        this.title = title;
        this.description = description;
        this.path = path;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        // On failure Glide supplies the error drawable, which shareWithRemoteImage sets to
        // R.drawable.default_course, so that placeholder becomes the cover.
        UMImage image = new UMImage(activity, ((BitmapDrawable) errorDrawable).getBitmap());
        Bitmap bitmap1 = ((BitmapDrawable) errorDrawable).getBitmap();
        UMImage thumb = new UMImage(activity, bitmap1);
        image.setThumb(thumb);
        ShareUtil.shareMiniProgram(activity, image, title, description, path);

    }

    @Override
    public final void onResourceReady(Bitmap bm, Transition<? super Bitmap> transition) {
        UMImage image = new UMImage(activity, bm);
        UMImage thumb = new UMImage(activity, bm);
        image.setThumb(thumb);
        ShareUtil.shareMiniProgram(activity, image, title, description, path);
    }

    /**
     * This override is empty, so size callbacks are never removed from this target.
     */
    @Override
    public final void removeCallback(SizeReadyCallback cb) {

    }
}
