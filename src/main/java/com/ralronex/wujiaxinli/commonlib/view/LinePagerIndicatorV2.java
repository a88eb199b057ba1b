package com.ralronex.wujiaxinli.commonlib.view;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * The line under the selected tab of the app's pager navigators; its callers set mode, size,
 * radius, interpolators and colour as on the library's line indicator.
 */
public class LinePagerIndicatorV2 extends LinePagerIndicator {
    public LinePagerIndicatorV2(Context context) {
        super(context);
    }
}
