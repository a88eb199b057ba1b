/*
 * Keeps a horizontal tab RecyclerView in step with a ViewPager2. On each page selection it stores
 * the page index as the adapter's selected position, rebinds the whole tab list and scrolls the
 * list to that index. Scroll progress and scroll-state changes are ignored.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.ralronex.wujiaxinli.module.mainhome.adapter.SpeakTabAdapterV3;

class MagicIndicatorHelper$3 extends ViewPager2.OnPageChangeCallback {
    public final SpeakTabAdapterV3 speakTabAdapter2;
    public final RecyclerView tabRecyclerView;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int i, float f, int i2) {
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int i) {
    }

    public MagicIndicatorHelper$3(SpeakTabAdapterV3 speakTabAdapterV3, RecyclerView recyclerView) {
        this.speakTabAdapter2 = speakTabAdapterV3;
        this.tabRecyclerView = recyclerView;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        this.speakTabAdapter2.selectedPosition = i;
        // notifyDataSetChanged rebinds every tab, so both the previously selected tab and the new
        // one are redrawn.
        this.speakTabAdapter2.notifyDataSetChanged();
        this.tabRecyclerView.scrollToPosition(i);
    }
}
