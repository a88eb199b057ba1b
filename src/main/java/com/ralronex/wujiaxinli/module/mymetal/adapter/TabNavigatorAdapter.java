/*
 * Builds the tab titles for a MagicIndicator navigator from the public tabs list, and keeps the
 * indicator and an optional ViewPager2 in step when a title is tapped. The owner must assign tabs,
 * activity and magicIndicator before the navigator asks for views; viewPager may stay null. Each
 * title inflates a layout holding a text view and an ArcIndicatorView, and the title change
 * listener restyles both. getIndicator returns null, so the arc inside the selected title is the
 * only selection mark.
 */
package com.ralronex.wujiaxinli.module.mymetal.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.ArcIndicatorView;
import com.ralronex.wujiaxinli.module.mymetal.MyMetalActivity;
import com.ralronex.wujiaxinli.module.mymetal.bean.TabBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class TabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * These fields are public and filled in by the owner; getCount fails if tabs is still null.
     */
    public ArrayList<TabBean> tabs;
    public MyMetalActivity activity;
    public MagicIndicator magicIndicator;
    public ViewPager2 viewPager;

    @Override
    public int getCount() {
        return tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        View customLayout = LayoutInflater.from(context).inflate(R.layout.magic_indicator_adapter_collection_title, null);
        final TextView titleText = customLayout.findViewById(R.id.tv_name);
        final ArcIndicatorView arcView = customLayout.findViewById(R.id.aiv);

        // index is the tab position, so tabs must hold at least getCount entries when titles are
        // built.
        titleText.setText(tabs.get(index).getName());
        commonPagerTitleView.setContentView(customLayout);

        // Selected tab: larger bold text with the arc shown; otherwise smaller plain text
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index) {
                titleText.setTextSize(16);
                // Colors are read through the activity field, so activity must be set before any
                // tab changes state.
                titleText.setTextColor(activity.getResources().getColor(R.color.color_323C32));
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                arcView.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(int index) {
                // Sizes 16 and 12 make the selected tab stand out. Both callbacks set every
                // property, so a title fully reverts when it is deselected.
                titleText.setTextSize(12);
                titleText.setTextColor(activity.getResources().getColor(R.color.color_898D89));
                titleText.setTypeface(Typeface.DEFAULT);
                arcView.setVisibility(View.GONE);
            }
        });

        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The indicator is updated directly, so the titles restyle at once even when no
                // pager is attached. onPageScrolled with offset 0 settles the indicator exactly on
                // the tapped index.
                magicIndicator.onPageSelected(index);
                magicIndicator.onPageScrolled(index, 0, 0);

                // Without a pager, a tap only moves the indicator.
                if (viewPager != null) {
                    viewPager.setCurrentItem(index);
                }
                // The click is passed to the tracking helper after the selection has been applied.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // With no indicator drawn, the arc view in each title shows which tab is selected.
        return null;
    }

}
