/*
 * Title view for the search indicator. Its c and b overrides are empty and skip the parent
 * versions, so the size and style set in getTitleView never change.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

class MagicIndicatorHelper$2$1 extends ColorTransitionPagerTitleView {
    public MagicIndicatorHelper$2$1(Context context) {
        super(context);
    }

    @Override
    public void c(int i, int i2) {
    }

    @Override
    public void b(int i, int i2) {
    }
}
