/*
 * Supplies tab titles for the collection indicator from a shared list of CollectionTabBean
 * entries. The activity fills its public fields before the navigator uses it. Each title view
 * inflates a custom layout and switches text colour, weight and the arc marker between selected
 * and deselected states. A tap moves both the indicator and the pager to that tab, then reports
 * the click for tracking.
 */
package com.ralronex.wujiaxinli.module.mycollection.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.ArcIndicatorView;
import com.ralronex.wujiaxinli.module.mycollection.MyCollectionActivity;
import com.ralronex.wujiaxinli.module.mycollection.bean.CollectionTabBean;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * 导航
 */
public class CollectionNavigatorAdapter extends CommonNavigatorAdapter {

    public ViewPager2 viewPager;
    public MagicIndicator magicIndicator;
    /**
     * Raw list of CollectionTabBean filled by the activity; entries are cast when read, so
     * anything else in it fails at bind time.
     */
    public ArrayList tabs;
    public MyCollectionActivity activity;

    // tab count
    @Override
    public int a() {
        // Uses the live size of the shared list, so it follows whatever the activity last copied
        // in.
        return tabs.size();
    }

    // title view for the tab at the given position
    @Override
    public IPagerTitleView c(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);

        // load custom layout
        View customLayout = LayoutInflater.from(context).inflate(R.layout.magic_indicator_adapter_collection_title, null);
        final TextView titleText = customLayout.findViewById(R.id.tv_name);
        final ArcIndicatorView arcIndicator = customLayout.findViewById(R.id.aiv);
        titleText.setText(((CollectionTabBean)tabs.get(position)).getName());

        commonPagerTitleView.setContentView(customLayout);
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {

            // selected
            @Override
            public void a(int index) {
                // Both states keep size 15; only colour, weight and the arc marker change between
                // them.
                titleText.setTextSize(15);
                titleText.setTextColor(activity.getResources().getColor(R.color.color_F45B63));
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                arcIndicator.setVisibility(View.VISIBLE);
            }

            // deselected
            @Override
            public void b(int index) {
                titleText.setTextSize(15);
                titleText.setTextColor(activity.getResources().getColor(R.color.color_898D89));
                titleText.setTypeface(Typeface.DEFAULT);
                arcIndicator.setVisibility(View.GONE);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The indicator is updated for the tapped position before the pager moves, and
                // position is the one captured when this title view was built.
                magicIndicator.b(position);
                magicIndicator.a(position, 0.0F, 0);
                // The pager is a public field assigned from outside, so it is checked before use.
                if (viewPager != null) {
                    viewPager.setCurrentItem(position);
                }
                // Tracking runs after navigation, on the tapped view.
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        return commonPagerTitleView;
    }

    // no indicator is drawn
    @Override
    public IPagerIndicator b(Context context) {
        return null;
    }
}
