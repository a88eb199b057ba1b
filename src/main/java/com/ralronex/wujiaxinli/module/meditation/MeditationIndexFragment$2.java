/*
 * Keeps the filter bar in step with the pager. On each page selection it rebinds the view model's
 * shared filter condition for that page index and closes any open filter options.
 */
package com.ralronex.wujiaxinli.module.meditation;

import androidx.viewpager2.widget.ViewPager2;

class MeditationIndexFragment$2 extends ViewPager2.OnPageChangeCallback {
    public final MeditationIndexFragment fragment;

    public MeditationIndexFragment$2(MeditationIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int i) {
        super.onPageSelected(i);
        fragment.filterView.bindCondition(fragment.viewModel.filterCondition, i);
        fragment.filterView.dismissOptions();
    }
}
