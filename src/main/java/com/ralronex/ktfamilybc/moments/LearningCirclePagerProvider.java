/*
 * Lazily creates parts of the learning circle pager. Selector 0 gives a FragmentPageAdapter
 * created as an inner instance of the fragment, and any other value gives a page change callback
 * built on the same fragment.
 */
package com.ralronex.ktfamilybc.moments;

import kotlin.jvm.functions.Function0;

public final class LearningCirclePagerProvider implements Function0 {
    public final int selector;
    public final LearningCircleFragment fragment;

    public LearningCirclePagerProvider(LearningCircleFragment learningCircleFragment, int selector) {
        this.selector = selector;
        this.fragment = learningCircleFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (selector) {
            case 0:
                return fragment.new FragmentPageAdapter(fragment);
            default:
                return new LearningCircleFragment$onPageChangeCallback$2$1(fragment);
        }
    }
}
