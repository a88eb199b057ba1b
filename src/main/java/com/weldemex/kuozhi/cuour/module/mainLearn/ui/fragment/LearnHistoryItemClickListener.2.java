package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;

public final class LearnHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final LearnHistoryLiveFragment owner;
    public LearnHistoryItemClickListener(LearnHistoryLiveFragment owner) {this.owner = owner;}
    @Override public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Taps are ignored while the owner is frozen, and child taps have the same check.
        if (owner.freeze) return;
        HistoryLearnBean historyBean = (HistoryLearnBean) adapter.getData().get(position);
        owner.launchLesson(historyBean);
    }
    @Override public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (owner.freeze) return;
        // Replaces any earlier selection and tapped view before the class-info request starts.
        owner.selectedHistory = (HistoryLearnBean) adapter.getData().get(position);
        owner.tappedView = view;
        if (owner.loadDialog != null) owner.loadDialog.show();
        owner.presenter.loadClassInfo(owner.selectedHistory.getTargetId());
    }
}
