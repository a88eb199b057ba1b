/*
 * Builds the tab strip above the search results. The tab count and each title's text come from the
 * activity's shared tabs list, so they follow whatever the tab-list observer last copied there.
 * Each title gets its own click listener holding the adapter and its index, and a single line
 * indicator is styled for the strip.
 */
package com.ralronex.wujiaxinli.module.search;

import android.content.Context;
import android.graphics.Color;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import com.ralronex.wujiaxinli.commonlib.view.ColorTransitionPagerTitleViewV2;
import com.ralronex.wujiaxinli.commonlib.view.LinePagerIndicatorV2;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

class SearchActivityV2$3 extends CommonNavigatorAdapter {

    public final SearchActivityV2 activity;

    public SearchActivityV2$3(SearchActivityV2 activity) {

        super();
        this.activity = activity;
    }

    @Override
    public int a() {
        return activity.tabs == null ? 0 : activity.tabs.size();
    }

    @Override
    public IPagerTitleView c(Context ctx, int index) {
        // A fresh title view is made for each index; 15 goes to the base constructor, and the
        // subclass later replaces that size with 17 or 12.
        ColorTransitionPagerTitleViewV2 titleView = new SearchActivityV2$3$1(ctx, 15);
        titleView.setNormalColor(Color.parseColor("#898D89"));
        titleView.setSelectedColor(Color.parseColor("#323C32"));
        // index must be below tabs.size(), the value a() returns, or get throws
        // IndexOutOfBoundsException.
        titleView.setText(activity.tabs.get(index).getName());
        // The listener reaches the pager through this adapter's activity field.
        titleView.setOnClickListener(new SearchActivityV2$3$2( this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator b(Context context) {
        LinePagerIndicatorV2 indicator = new LinePagerIndicatorV2(context);
        indicator.setMode(2);
        indicator.setLineHeight(UIUtil.a(4, context));
        indicator.setLineWidth(UIUtil.a(12, context));
        indicator.setRoundRadius(UIUtil.a(2, context));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        int indicator_color = Color.parseColor("#F45B63");
        indicator.setColors(indicator_color);
        return indicator;
    }
}
