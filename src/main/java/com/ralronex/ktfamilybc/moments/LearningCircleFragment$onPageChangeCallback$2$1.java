package com.ralronex.ktfamilybc.moments;

import androidx.viewpager2.widget.ViewPager2;

/** Marks the learning circle's tab of the page shown: all posts (page 0) or the class's (page 1). */
public final class LearningCircleFragment$onPageChangeCallback$2$1 extends ViewPager2.OnPageChangeCallback {
    public final LearningCircleFragment fragment;

    public LearningCircleFragment$onPageChangeCallback$2$1(LearningCircleFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageSelected(int position) {
        fragment.binding.textView2.setSelected(position == 0);
        fragment.binding.textView.setSelected(position == 1);
    }
}
