/*
 * Shrinks ViewPager pages vertically as they move away from the center, never below 0.87 of full
 * height.
 */
package com.ralronex.wujiaxinli.module.vip.adapter;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomScaleYTransformer implements ViewPager.PageTransformer {
	@Override
	public final void transformPage(final View view, final float position) {
		if (position < -1) {
			view.setScaleY(0.87F);
		} else if (position <= 1) {
			// The height is 1 minus the distance from center, floored at 0.87; for example 0.1
			// gives 0.9, and 0.5 gives 0.87.
			view.setScaleY(Math.max(0.87F,1 - Math.abs(position)));
		} else {
			view.setScaleY(0.87F);
		}
	}

}
