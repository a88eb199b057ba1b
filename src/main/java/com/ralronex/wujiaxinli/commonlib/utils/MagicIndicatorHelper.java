/*
 * Connects MagicIndicator and tab-list widgets to pagers. The two setup methods build a
 * CommonNavigator with skim-over enabled, give it one of the title adapters and install it on the
 * indicator. The two bind methods register ViewPager2 callbacks that push page changes to an
 * indicator or to a tab RecyclerView. Each bind call adds a new callback, so repeated calls on the
 * same pager register it again.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3;
import com.ralronex.wujiaxinli.module.search.SearchKeyTagListener;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class MagicIndicatorHelper {

    public static void setupFixedIndicator(Context context, MagicIndicator magicIndicator, ViewPager viewPager, final String[] titles) {
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        // Only the fixed indicator turns adjust mode off; the search indicator keeps the
        // navigator's default.
        commonNavigator.setAdjustMode(false);
        commonNavigator.setAdapter(new MagicIndicatorHelper$1(titles, viewPager));
        magicIndicator.setNavigator(commonNavigator);
    }


    public static void setupSearchIndicator(Context context, MagicIndicator magic_indicator, ViewPager viewPager, final String[] titles, SearchKeyTagListener searchKeyTagListener){
        CommonNavigator commonNavigator = new CommonNavigator(context);
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new MagicIndicatorHelper$2(titles, viewPager, searchKeyTagListener));
        magic_indicator.setNavigator(commonNavigator);
    }


    public static void bindIndicatorToPager(MagicIndicator magicIndicator,ViewPager2 viewPager){
        viewPager.registerOnPageChangeCallback(new MagicIndicatorHelper$4(magicIndicator));
    }

    /**
     * Declares a tab-click callback, though the helpers here take SearchKeyTagListener instead.
     */
    public interface OnSelectListener {
        void onTagClick(int index);
    }

    /**
     * 主页可以横向滚动的tab栏
     */
    public static void bindTabRecyclerToPager(RecyclerView tabRecyclerView, SpeakTabAdapterV3 speakTabAdapter2, ViewPager2 viewPager){
        viewPager.registerOnPageChangeCallback(new MagicIndicatorHelper$3(speakTabAdapter2, tabRecyclerView));
    }

}
