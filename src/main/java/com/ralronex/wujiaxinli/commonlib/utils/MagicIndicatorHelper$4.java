/*
 * Forwards ViewPager2 page callbacks to a MagicIndicator. Scroll offsets go to its onPageScrolled,
 * the selected index goes to its method b, and scroll-state changes go to the navigator held in
 * its field V.
 */
package com.ralronex.wujiaxinli.commonlib.utils;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

class MagicIndicatorHelper$4 extends ViewPager2.OnPageChangeCallback {
    public final MagicIndicator magicIndicator;

    public MagicIndicatorHelper$4(MagicIndicator magicIndicator) {
        this.magicIndicator = magicIndicator;
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrolled(int i, float f, int i2) {
        this.magicIndicator.onPageScrolled(i, f, i2);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageSelected(int i) {
        this.magicIndicator.b(i);
    }

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public void onPageScrollStateChanged(int i) {
        // Field V may be null, and then the state change is dropped.
        IPagerNavigator iPagerNavigator = this.magicIndicator.V;
        if (iPagerNavigator != null) {
            iPagerNavigator.onPageScrollStateChanged(i);
        }
    }
}
