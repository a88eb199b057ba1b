/*
 * Gives ViewPager2 pages a gallery look: each page shrinks with distance from the centre, down to
 * a floor of 85%, and turns about its vertical axis by 25 degrees per page of distance, away from
 * the centre on either side.
 */
package com.ralronex.baselib.widget.grideviewpager.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 画廊模式 页面变换类
 */
public class GalleryPageTransformer implements ViewPager2.PageTransformer {

    @Override
    public final void transformPage(@NonNull View view, float position) {
        final float normalizedPosition = Math.abs(position);
        final float scale = Math.max(0.85f, 1 - normalizedPosition);
        // Position 0.4 gives 10 degrees, applied as -10 on the right and +10 on the left; position
        // 0.1 gives scale 0.9, and from 0.15 outward scale stays 0.85.
        final float rotate = 25 * normalizedPosition;

        if (position > 0) {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(-rotate);
        } else {
            view.setScaleX(scale);
            view.setScaleY(scale);
            view.setRotationY(rotate);
        }
    }
}
