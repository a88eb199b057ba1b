/*
 * Package-private Glide Bitmap target built by a no-argument constructor. Both callbacks are
 * final, and the failure one passes the error drawable to SimpleTarget's onLoadFailed before
 * anything else.
 */
package com.weldemex.commonlib.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

class ShowImageUtils$3 extends SimpleTarget<Bitmap> {

    protected ShowImageUtils$3() {
        super();
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        throw null;
    }

    @Override
    public final void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        throw null;
    }
}
