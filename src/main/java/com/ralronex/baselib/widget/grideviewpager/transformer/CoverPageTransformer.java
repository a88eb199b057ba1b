/*
 * Animates ViewPager2 pages so a page at or before the current position stays in place and fades
 * as it scrolls away, while the following page fades in and grows from half size without moving,
 * so the leaving page uncovers it.
 */
package com.ralronex.baselib.widget.grideviewpager.transformer;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class CoverPageTransformer implements ViewPager2.PageTransformer {


    @Override
    public final void transformPage(@NonNull View view, float position) {
        int width = view.getWidth();
        if (position <= 0.0f) {
            view.setTranslationX(0.0f);
            view.setAlpha(position + 1.0f);
            view.setScaleX(1.0f);
            view.setScaleY(1.0f);
        } else {
            // For position 0.4: f2 = 0.3, scale 0.8, alpha 0.6, and a translationX of -0.4 × width
            // cancels the page's horizontal offset so it stays where the current page sits.
            float f2 = 0.5f - (position / 2.0f);
            view.setScaleX(0.5f + f2);
            view.setScaleY(0.5f + f2);
            view.setAlpha(1.0f - position);
            view.setTranslationX(width * (-position));
        }
        // A page exactly one page away is hidden.
        view.setVisibility(position == 1.0f || position == -1.0f ? View.GONE : View.VISIBLE);
    }
}
