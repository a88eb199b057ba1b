/*
 * Glide target for images decoded from base64 data in EduImageGetterHandler.getDrawable. It fills
 * the shared CacheDrawable with either the resized result or a failure bitmap, and sets the
 * drawable's bounds to match.
 */
package com.weldemex.commonlib.util.html;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.commonlib.R;

class EduImageGetterHandler$1 extends SimpleTarget<Bitmap> {
    public final EduImageGetterHandler handler;
    public final EduImageGetterHandler.CacheDrawable drawable;

    public EduImageGetterHandler$1(EduImageGetterHandler handler, EduImageGetterHandler.CacheDrawable drawable) {
        super();
        this.handler = handler;
        this.drawable = drawable;
    }

    @Override
    public final void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
        try {
            Bitmap resultBitmap = EduImageGetterHandler.resizeBitmap(handler, bitmap);
            drawable.bitmap = resultBitmap;
            drawable.setBounds(0, 0, resultBitmap.getWidth(), resultBitmap.getHeight());
            // Setting the same text again makes the TextView lay out and draw again, so the new
            // bounds and bitmap replace the loading placeholder.
            handler.textView.setText(handler.textView.getText());
        } catch (Exception ignore) {
            ignore.printStackTrace();
        }
    }

    @Override
    public final void onLoadFailed(Drawable errorDrawable) {
        // On failure the placeholder resource is shown at its natural size, without going through
        // resizeBitmap.
        Bitmap fail = BitmapFactory.decodeResource(handler.context.getResources(), R.drawable.html_image_fail);
        drawable.bitmap = fail;
        drawable.setBounds(0, 0, fail.getWidth(), fail.getHeight());
        handler.textView.setText(handler.textView.getText());
    }
}
