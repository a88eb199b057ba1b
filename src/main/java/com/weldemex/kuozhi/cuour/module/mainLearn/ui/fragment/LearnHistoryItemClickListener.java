package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnHistoryPresenter;

class LearnHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener {
    public final LearnHistoryVideoFragment fragment;
    public LearnHistoryItemClickListener(LearnHistoryVideoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Frozen lists ignore taps. The tapped row is stored before the request because
        // showLearnHistory reads it to build the navigation.
        if (!fragment.frozen) {
            fragment.selectedHistory = (HistoryLearnBean) adapter.getData().get(position);
            ((LearnHistoryPresenter)fragment.presenter).loadClassInfo(fragment.selectedHistory.getTargetId());
        }
    }
}
