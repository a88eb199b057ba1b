/*
 * Item-click handler for the subject grid: it marks the tapped subject as selected, redraws the
 * list, saves the id through the view model and schedules one move to the main screen 400 ms
 * later.
 */
package com.ralronex.wujiaxinli.module.guide;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.guide.bean.SubjectBean;

class SubjectChooseActivity$1 implements BaseQuickAdapter.OnItemClickListener {

    public final SubjectChooseActivity activity;

    /**
     * Set by the first click that schedules the exit. Later taps within the delay only change the
     * selection and never post a second navigation.
     */
    private boolean exitScheduled;

    public SubjectChooseActivity$1(SubjectChooseActivity subjectChooseActivity) {
        this.activity = subjectChooseActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        this.activity.adapter.selectedId = ((SubjectBean) this.activity.adapter.getItem(position)).getId();
        this.activity.adapter.notifyDataSetChanged();
        this.activity.viewModel.saveSelectedId(((SubjectBean) this.activity.adapter.getItem(position)).getId());
        if (this.activity.recyclerView != null && !this.exitScheduled) {
            this.exitScheduled = true;
            this.activity.recyclerView.postDelayed(new SubjectChooseActivity$1$1(this), 400);
        }
    }
}
