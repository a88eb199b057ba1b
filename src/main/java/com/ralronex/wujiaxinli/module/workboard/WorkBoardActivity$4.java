/*
 * Switches the order section between finished and unfinished orders whenever refreshTrigger emits,
 * using the last result stored in eventLiveData. A value of true selects the finished list, count
 * and label; false selects the unfinished ones.
 */
package com.ralronex.wujiaxinli.module.workboard;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.wujiaxinli.module.workboard.bean.WorkBoardResultBean;

class WorkBoardActivity$4 implements Observer<Boolean> {
    public final WorkBoardActivity activity;

    public WorkBoardActivity$4(WorkBoardActivity workBoardActivity) {
        this.activity = workBoardActivity;
    }

    @Override
    public final void onChanged(Boolean finished) {
        LiveData<BaseEntity<WorkBoardResultBean>> liveData = activity.viewModel.eventLiveData;
        // Before any load has stored a value there is nothing to show, so the emission is ignored,
        // although the tab style set in onClick still changes.
        if (liveData == null || liveData.getValue() == null) {
            return;
        }
        WorkBoardResultBean workBoardResultBean = (WorkBoardResultBean) ((BaseEntity) this.activity.viewModel.eventLiveData.getValue()).getData();
        if (workBoardResultBean != null) {
            // serviceEnded is set before setNewData, so the flag is already in place when the new
            // rows are bound.
            this.activity.orderAdapter.serviceEnded = finished;
            this.activity.orderAdapter.setNewData(finished.booleanValue() ? workBoardResultBean.getFinishedOrders() : workBoardResultBean.getUnfinishedOrders());
            this.activity.unfinishOrderCount.setText("" + (finished.booleanValue() ? workBoardResultBean.getFinishedNums() : workBoardResultBean.getUnfinishedNums()));
            this.activity.orderDesc.setText(finished.booleanValue() ? "个已完成订单" : "个未完成订单");
        }
    }
}
