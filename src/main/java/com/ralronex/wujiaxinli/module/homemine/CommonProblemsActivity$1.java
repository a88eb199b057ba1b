/*
 * Row click listener for the problem list that flips the tapped row's expanded state through
 * toggleItemExpand, passing the adapter position unchanged.
 */
package com.ralronex.wujiaxinli.module.homemine;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;

class CommonProblemsActivity$1 implements BaseQuickAdapter.OnItemClickListener {
    public final CommonProblemsActivity activity;

    public CommonProblemsActivity$1(CommonProblemsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        CommonProblemsActivity.toggleItemExpand(this.activity, position);
    }
}
