/*
 * Glide target that blurs a loaded cover bitmap and sets the result as the container view's
 * background.
 */
package com.weldemex.kuozhi.cuour.module.zxing.video;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.commonlib.util.FileProviderUtil;

class VideoParsePlayerFragment$2 extends SimpleTarget<Bitmap> {
    public final View container;
    public final VideoParsePlayerFragment fragment;

    public VideoParsePlayerFragment$2(VideoParsePlayerFragment fragment, View container) {
        this.fragment = fragment;
        this.container = container;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition transition) {
        // Skips all work when the activity is gone or finishing or the fragment is detached,
        // because getContext and getResources below need an attached fragment.
        if (fragment.getActivity() == null || fragment.getActivity().isFinishing() || fragment.isDetached())
            return;
        FileProviderUtil.EasyBlurUtil util = FileProviderUtil.EasyBlurUtil.with(fragment.getContext());
        util.bitmap = resource;
        // Blur settings read by blur(): radius 8 and scale one quarter, both set on the helper's
        // fields before the call.
        util.radius = 8;
        util.scale = 1.0F / 4;
        final Bitmap mBlurBitmap = util.blur();
        BitmapDrawable drawable = new BitmapDrawable(fragment.getResources(), mBlurBitmap);
        container.setBackground(drawable);
    }
}
