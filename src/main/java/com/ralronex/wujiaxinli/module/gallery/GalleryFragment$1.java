/*
 * Glide listener for a gallery image with an empty subtitle. Once the drawable is ready it hides
 * the owning fragment's progress bar. A failed load leaves the bar showing.
 */
package com.ralronex.wujiaxinli.module.gallery;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

class GalleryFragment$1 implements RequestListener<Drawable> {

    public final GalleryFragment fragment;

    public GalleryFragment$1(GalleryFragment galleryFragment) {
        this.fragment = galleryFragment;
    }

    @Override
    public final boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        this.fragment.progressBar.setVisibility(View.INVISIBLE);
        // Returning false lets Glide go on and set the drawable into the PhotoView itself.
        return false;
    }
}
