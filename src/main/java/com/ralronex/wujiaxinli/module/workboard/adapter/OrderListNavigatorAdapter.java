/*
 * Builds the tab titles for the order list screen: each OrderPassInfo in dataList becomes a title
 * showing its name, restyled by the listener callbacks and carrying its own ArcIndicatorView. A
 * tap forwards the position to magicIndicator and, if set, moves viewPager to the same page. The
 * public fields are read only when these methods run, so they must be assigned before that.
 */
package com.ralronex.wujiaxinli.module.workboard.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.view.ArcIndicatorView;
import com.ralronex.wujiaxinli.module.workboard.OrderListActivity;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderPassInfo;

import java.util.ArrayList;

import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class OrderListNavigatorAdapter extends CommonNavigatorAdapter {

    public OrderListActivity activity;
    /**
     * Raw list; getTitleView casts each element to OrderPassInfo, so an element of any other type
     * throws ClassCastException there.
     */
    public ArrayList dataList;
    /**
     * Optional: taps skip page switching while this is null.
     */
    public ViewPager2 viewPager;
    public MagicIndicator magicIndicator;

    @Override
    public int getCount() {
        return dataList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int position) {
        CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
        // Inflated without a parent; CommonPagerTitleView becomes its container in setContentView.
        View contentView = LayoutInflater.from(context).inflate(R.layout.magic_indicator_adapter_collection_title, null);
        TextView titleText = (TextView) contentView.findViewById(R.id.tv_name);
        ArcIndicatorView indicatorView = (ArcIndicatorView) contentView.findViewById(R.id.aiv);
        titleText.setText(((OrderPassInfo)dataList.get(position)).getName());
        commonPagerTitleView.setContentView(contentView);
        // Both callbacks keep size 15, so only color, weight and the arc's visibility differ; b
        // uses GONE so the hidden arc takes no layout space.
        commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
            @Override
            public void a(int index) {
                titleText.setTextSize(15);
                titleText.setTextColor(activity.getResources().getColor(R.color.color_F45B63));
                titleText.setTypeface(Typeface.DEFAULT_BOLD);
                indicatorView.setVisibility(View.VISIBLE);
            }

            @Override
            public void b(int index) {
                titleText.setTextSize(15);
                titleText.setTextColor(activity.getResources().getColor(R.color.color_898D89));
                titleText.setTypeface(Typeface.DEFAULT);
                indicatorView.setVisibility(View.GONE);
            }
        });
        commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The indicator is updated first and whether or not a pager is set, and unlike
                // viewPager it is not null-checked.
                magicIndicator.b(position);
                magicIndicator.onPageScrolled(position, 0, 0);
                if (viewPager != null){
                    viewPager.setCurrentItem(position);
                }
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Returning null supplies no shared indicator; each title's own ArcIndicatorView is the
        // only marker.
        return null;
    }
}
