/*
 * Title view for the fixed indicator. It overrides the library callbacks c and b to switch between
 * 16sp bold and 12sp regular text, and neither override calls the parent version.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;
import android.graphics.Typeface;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class MagicIndicatorHelper$1$1 extends ColorTransitionPagerTitleView {
    public MagicIndicatorHelper$1$1(Context context) {
        super(context);
    }

    // Large bold title style
    @Override
    public void c(int i, int i2) {
        setTextSize(16.0f);
        setTypeface(Typeface.DEFAULT_BOLD);
    }

    // Small regular title style
    @Override
    public void b(int i, int i2) {
        setTextSize(12.0f);
        setTypeface(Typeface.DEFAULT);
    }
}
