/*
 * Handles each work-board load result posted to the view model's eventLiveData. A successful
 * result with data fills today's order count and performance figures and replaces the
 * browsing-history list; any other result shows its message as a toast. The order list is not
 * touched here; it is filled when refreshTrigger fires. In every case the pull-to-refresh
 * animation is stopped afterwards.
 */
package com.ralronex.wujiaxinli.module.workboard;


import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.workboard.bean.WorkBoardResultBean;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

class WorkBoardActivity$3 implements Observer<BaseEntity<WorkBoardResultBean>> {
    public final WorkBoardActivity activity;

    public WorkBoardActivity$3(WorkBoardActivity workBoardActivity) {
        this.activity = workBoardActivity;
    }

    @Override
    public final void onChanged(BaseEntity<WorkBoardResultBean> baseEntity) {
        if (baseEntity.isSuccess() && baseEntity.getData() != null) {
            WorkBoardResultBean workBoardResultBean = baseEntity.getData();
            if (workBoardResultBean != null) {
                // Without a performance block, the two header numbers keep their previous text.
                if (workBoardResultBean.getPerformance() != null) {
                    // Appending "" turns the value into a String, so setText receives it as text.
                    this.activity.todayOrderNum.setText(workBoardResultBean.getPerformance().getOrderNum() + "");
                    this.activity.todayOrderPrice.setText(workBoardResultBean.getPerformance().getPerformance() + "");
                }
                this.activity.historyAdapter.setNewData(workBoardResultBean.getBhList());
            }
        } else {
            ToastUtil.showToast(WorkBoardActivity.DEFAULT_INDEX, baseEntity.getMessage());
        }
        // Reached on both the success and failure paths, so finishRefresh() runs after every result.
        SmartRefreshLayout smartRefreshLayout = this.activity.refreshLayout;
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
        }
    }
}
