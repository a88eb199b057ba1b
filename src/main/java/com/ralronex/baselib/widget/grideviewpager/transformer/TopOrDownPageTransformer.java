/*
 * Applies the cover effect for vertical movement: a page at or before the current position keeps
 * its place and fades as it scrolls away, while the following page fades in and grows from half
 * size as a translationY of -position × height cancels a vertical pager's offset; pages exactly
 * one position away are hidden.
 */
package com.ralronex.baselib.widget.grideviewpager.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class TopOrDownPageTransformer implements ViewPager2.PageTransformer {

    public enum ModeType{
        MODE_TOP,
        MODE_DOWN,
    }


    @Override
    public final void transformPage(@NonNull View view, float position) {
        final int pageWidth = view.getWidth();
        final int pageHeight = view.getHeight();

        if (position <= 0.0f) {
            view.setTranslationX(0.0f);
            view.setTranslationY(0.0f);
            view.setAlpha(position + 1.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        } else {
            // For position 0.6: f2 = 0.2, scale 0.7, alpha 0.4, and translationY is -0.6 × page
            // height.
            float f2 = 0.5f - (position / 2.0f);
            view.setScaleX(0.5f + f2);
            view.setScaleY(0.5f + f2);
            view.setAlpha(1.0f - position);
            view.setTranslationY(pageHeight * -position);
        }
        view.setVisibility(position == 1.0f || position == -1.0f ? View.GONE : View.VISIBLE);

    }
}
