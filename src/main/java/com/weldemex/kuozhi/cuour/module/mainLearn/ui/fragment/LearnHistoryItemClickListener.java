package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnHistoryPresenter;

/**
 * Taps on a learn-history row: of the video history (fragment) or of the live history (owner),
 * whichever built this listener.
 */
public final class LearnHistoryItemClickListener implements BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    public final LearnHistoryVideoFragment fragment;
    public final LearnHistoryLiveFragment owner;
    public LearnHistoryItemClickListener(LearnHistoryVideoFragment fragment) {
        this.fragment = fragment;
        this.owner = null;
    }

    public LearnHistoryItemClickListener(LearnHistoryLiveFragment owner) {
        this.fragment = null;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        if (owner != null) {
            // Taps are ignored while the owner is frozen, and child taps have the same check.
            if (owner.freeze) return;
            HistoryLearnBean historyBean = (HistoryLearnBean) adapter.getData().get(position);
            owner.launchLesson(historyBean);
            return;
        }
        // Frozen lists ignore taps. The tapped row is stored before the request because
        // showLearnHistory reads it to build the navigation.
        if (!fragment.frozen) {
            fragment.selectedHistory = (HistoryLearnBean) adapter.getData().get(position);
            ((LearnHistoryPresenter)fragment.presenter).loadClassInfo(fragment.selectedHistory.getTargetId());
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (owner == null || owner.freeze) return;
        // Replaces any earlier selection and tapped view before the class-info request starts.
        owner.selectedHistory = (HistoryLearnBean) adapter.getData().get(position);
        owner.tappedView = view;
        if (owner.loadDialog != null) owner.loadDialog.show();
        owner.presenter.loadClassInfo(owner.selectedHistory.getTargetId());
    }
}
