/*
 * Reacts to the teacher filter view. A reset makes the dim background visible and fades it in, and
 * a dismiss fades it out and hides it through the nested listener. A changed selection posts true
 * to the view model's filter action result and logs the chosen sort, price and gender descriptions
 * as an analytics event.
 */
package com.ralronex.wujiaxinli.module.meditation;

import android.util.Pair;
import android.view.View;

import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.wujiaxinli.module.meditation.bean.FilterSelectedOptions;
import com.ralronex.wujiaxinli.module.meditation.view.TeacherFilterSelectView;

class MeditationIndexFragment$3 implements TeacherFilterSelectView.OnConditionChangedListener {
    public final MeditationIndexFragment fragment;

    public MeditationIndexFragment$3(MeditationIndexFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConditionReset() {
        fragment.backgroundView.setVisibility(View.VISIBLE);
        // setListener(null) clears the hide-on-end listener that onDismiss may have left on this
        // view's animator, otherwise the fade-in could end by hiding the background again.
        fragment.backgroundView.animate()
                .setListener(null)
                .alpha(1.0f)
                .setDuration(300)
                .start();
    }

    @Override
    public void onOptionsChanged(FilterSelectedOptions options) {
        // postValue may be called from any thread; observers get true later, on the main thread.
        fragment.viewModel.filterActionResult.postValue(true);
        //埋点
        AnalyticsApi.trackEventWithPairs("psy_app_list_filter", "talkout",
                new Pair("s_synthetic_sort", options.getSortTypeDesc()),
                new Pair("s_price_options", options.getPriceTypeDesc()),
                new Pair("s_sex_options", options.getGenderDesc()));
    }

    @Override
    public void onDismiss() {
        fragment.backgroundView.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new MeditationIndexFragment$3$1(this))
                .start();
    }
}
