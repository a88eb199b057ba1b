/*
 * Glide bitmap target that turns a loaded cover bitmap into a blurred background for the view
 * passed in at construction.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.weldemex.commonlib.util.FileProviderUtil;

class ClassroomEssenceVideoFragment$2 extends SimpleTarget<Bitmap> {

    public final ClassroomEssenceVideoFragment fragment;
    public final View view;

    @Override
    public void onResourceReady(Bitmap bitmap, Transition transition) {
        // The load finishes asynchronously, so it can arrive after the activity is finishing or
        // the fragment is detached. In that case the bitmap is dropped and no view is touched.
        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing() && !fragment.isDetached()) {
            FileProviderUtil.EasyBlurUtil blurUtil = FileProviderUtil.EasyBlurUtil.with(fragment.getContext());
            blurUtil.bitmap = bitmap;
            // Radius 8 and scale 0.25 are set on the helper before blur() reads them.
            blurUtil.radius = 8;
            blurUtil.scale = 0.25F;
            Bitmap bitmap1 = blurUtil.blur();
            Drawable drawable = new BitmapDrawable(fragment.getResources(), bitmap1);
            view.setBackground(drawable);
        }
    }

    public ClassroomEssenceVideoFragment$2(ClassroomEssenceVideoFragment classroomessencevideofragment, View view) {
        fragment = classroomessencevideofragment;
        this.view = view;
    }
}
