/*
 * Glide listener for a gallery image that has a subtitle, where the fragment first shows the
 * thumbnail view and hides the PhotoView. On success it swaps them back and hides the progress
 * bar. On failure it only hides the progress bar, so the thumbnail stays up.
 */
package com.ralronex.wujiaxinli.module.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;

class GalleryFragment$2 implements RequestListener<Drawable> {

    public final GalleryFragment fragment;

    public GalleryFragment$2(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        this.fragment.progressBar.setVisibility(View.INVISIBLE);
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // When ActivityUtil reports the hosting activity as not alive, the views are left
        // untouched.
        if (!ActivityUtil.isActivityAlive(this.fragment.getActivity())) {
            return false;
        }
        this.fragment.photoView.setVisibility(View.VISIBLE);
        this.fragment.thumbView.setVisibility(View.INVISIBLE);
        this.fragment.progressBar.setVisibility(View.INVISIBLE);
        return false;
    }
}
