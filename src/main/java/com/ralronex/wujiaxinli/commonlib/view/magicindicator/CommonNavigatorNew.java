package com.ralronex.wujiaxinli.commonlib.view.magicindicator;

import android.content.Context;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

/**
 * The app's tab navigator for MagicIndicator. Its callers use only what CommonNavigator has
 * (skim-over, adjust mode, adapter), so it is that navigator under the app's name.
 */
public class CommonNavigatorNew extends CommonNavigator {
    public CommonNavigatorNew(Context context) {
        super(context);
    }
}
