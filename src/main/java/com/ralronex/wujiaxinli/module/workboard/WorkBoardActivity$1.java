/*
 * Pull-to-refresh listener for the work board: each pull asks the activity's view model to reload,
 * and the result observer in WorkBoardActivity$3 later ends the refresh animation.
 */
package com.ralronex.wujiaxinli.module.workboard;

import com.ralronex.wujiaxinli.module.workboard.vm.WorkBoardViewModel;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

class WorkBoardActivity$1 implements OnRefreshListener {
    public final WorkBoardActivity activity;

    public WorkBoardActivity$1(WorkBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        WorkBoardViewModel workBoardViewModel = this.activity.viewModel;
        // The null check covers a pull arriving before initObserver has assigned viewModel.
        if (workBoardViewModel != null) {
            workBoardViewModel.loadWorkBoard();
        }
    }
}
