/*
 * Declares a package-private Glide bitmap target with a protected constructor and final load
 * callbacks, so subclasses can replace neither the success nor the failure handling.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

// 未实现的加载回调，任一回调都会抛出 NullPointerException
class ImageTarget4 extends SimpleTarget<Bitmap> {

    protected ImageTarget4() {
        // The no-argument SimpleTarget constructor requests the bitmap at its original size
        // instead of a view-based size.
        super();
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        throw null;
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        throw null;
    }
}
