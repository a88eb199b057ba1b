/*
 * Supplies the title views for setupSearchIndicator: one 12sp tab per title, with no indicator.
 * The normal and selected colours are the same grey, so the selected tab looks like the rest. A
 * tap moves the ViewPager to the tab and then notifies the optional SearchKeyTagListener with its
 * index.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.search.SearchKeyTagListener;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

class MagicIndicatorHelper$2 extends CommonNavigatorAdapter {
    public final SearchKeyTagListener searchKeyTagListener;
    public final String[] titles;
    public final ViewPager viewPager;

    public MagicIndicatorHelper$2(String[] strArr, ViewPager viewPager, SearchKeyTagListener searchKeyTagListener) {
        this.titles = strArr;
        this.viewPager = viewPager;
        this.searchKeyTagListener = searchKeyTagListener;
    }

    @Override
    public int getCount() {
        return this.titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        MagicIndicatorHelper$2$1 titleView = new MagicIndicatorHelper$2$1(context);
        titleView.setNormalColor(context.getResources().getColor(R.color.color_C1C2C6));
        titleView.setSelectedColor(context.getResources().getColor(R.color.color_C1C2C6));
        int dp10 = DisplayUtils.dp2px(context, 10.0f);
        // Same padding rule as the fixed indicator: 30dp on the right of the last tab and 10dp
        // otherwise.
        if (i == this.titles.length - 1) {
            titleView.setPadding(dp10, 0, dp10 * 3, 0);
        } else {
            titleView.setPadding(dp10, 0, dp10, 0);
        }
        titleView.setTextSize(12.0f);
        titleView.setText(this.titles[i]);
        // The click listener is attached only when a pager exists, so with a null pager
        // SearchKeyTagListener is never called.
        if (viewPager != null) {
            SearchKeyTagListener listener = this.searchKeyTagListener;
            // The pager is asked to switch pages before onTagClick receives the same index.
            titleView.setOnClickListener(v -> {
                viewPager.setCurrentItem(i);
                if (listener != null) {
                    listener.onTagClick(i);
                }
            });
        }
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        return null;
    }
}
