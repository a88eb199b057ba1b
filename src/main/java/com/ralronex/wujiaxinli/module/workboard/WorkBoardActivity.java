/*
 * Work-board screen with today's order figures, a finished/unfinished order list and recent
 * browsing history, plus pull-to-refresh. initView binds views, adapters and listeners.
 * initObserver creates the WorkBoardViewModel and subscribes the result observer
 * (WorkBoardActivity$3) and the tab observer (WorkBoardActivity$4), and initData then starts the
 * first load. Tab clicks post a Boolean to refreshTrigger, and the tab observer fills the order
 * list from the latest eventLiveData result, so the list needs both a completed load and a trigger
 * value. Every lifecycle callback is wrapped with pre and post notifications to
 * EnhancedActivityLifeCycleManager.
 */
package com.ralronex.wujiaxinli.module.workboard;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.Insets;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.ralronex.baselib.utils.RecyclerViewDivider;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.NewBaseActivity;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.order.CallbackDispatcher;
import com.ralronex.wujiaxinli.module.workboard.adapter.WorkBoardHistoryAdapter;
import com.ralronex.wujiaxinli.module.workboard.adapter.WorkBoardOrderAdapter;
import com.ralronex.wujiaxinli.module.workboard.vm.WorkBoardViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

@Route(path = "/wujia/mine/workboard")
public class WorkBoardActivity extends NewBaseActivity implements View.OnClickListener {
    /**
     * Passed as the first argument of ToastUtil.showToast in WorkBoardActivity$3.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Views and adapters are public because the separate listener classes WorkBoardActivity$1 to
     * $4 read and write them directly.
     */
    public TextView todayOrderNum;
    public TextView todayOrderPrice;
    public TextView unfinishOrderTab;
    public TextView finishOrderTab;
    public ImageView unfinishIndicator;
    public ImageView finishIndicator;
    public TextView orderDesc;
    public TextView unfinishOrderCount;
    public RecyclerView orderRecyclerView;
    public WorkBoardOrderAdapter orderAdapter;
    public RecyclerView historyRecyclerView;
    public WorkBoardHistoryAdapter historyAdapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * Assigned only in initObserver; every load and tab switch goes through it.
     */
    public WorkBoardViewModel viewModel;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_work_board;
    }

    @Override
    public final void initView() {
        setToolbarTitle("工作看板");
        getToolbar().setBackgroundColor(getColor(R.color.transparent));
        refreshLayout = findViewById(R.id.smartLayout);
        todayOrderNum = findViewById(R.id.tv_today_order_num);
        todayOrderPrice = findViewById(R.id.tv_today_order_price);
        unfinishOrderTab = findViewById(R.id.tv_un_finish_order);
        unfinishIndicator = findViewById(R.id.iv_indicator_unfinish_order);
        finishOrderTab = findViewById(R.id.tv_finish_order);
        orderDesc = findViewById(R.id.tv_order_desc);
        finishIndicator = findViewById(R.id.iv_indicator_finish_order);
        unfinishOrderCount = findViewById(R.id.tv_unfinish_order_count);
        orderRecyclerView = findViewById(R.id.rv_order);
        historyRecyclerView = findViewById(R.id.rv_history);
        // 订单
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        orderRecyclerView.setLayoutManager(layoutManager);
        // Created with no data; rows arrive later through setNewData in WorkBoardActivity$4.
        orderAdapter = new WorkBoardOrderAdapter(R.layout.item_work_board_order, null);
        orderAdapter.setOnItemClickListener(new CallbackDispatcher(this, 7));
        // Removing all existing decorations before adding the divider leaves exactly one divider,
        // even if initView runs again on the same views.
        while (orderRecyclerView.getItemDecorationCount() > 0) {
            orderRecyclerView.removeItemDecorationAt(0);
        }
        orderRecyclerView.setAdapter(orderAdapter);
        // The divider thickness and the 16dp value are converted from dp to pixels for this
        // screen.
        orderRecyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dp2px(this, 1.0f), getColor(R.color.color_e2e2e2), false, DisplayUtils.dp2px(this, 16.0f)));
        // 历史浏览
        LinearLayoutManager lm = new LinearLayoutManager(this);
        lm.setOrientation(RecyclerView.VERTICAL);
        historyRecyclerView.setLayoutManager(lm);
        // Item taps open a chat for the tapped entry through WorkBoardActivity$2.
        historyAdapter = new WorkBoardHistoryAdapter(R.layout.item_work_board_history, null);
        historyAdapter.setOnItemClickListener(new WorkBoardActivity$2(this));
        while (historyRecyclerView.getItemDecorationCount() > 0) {
            historyRecyclerView.removeItemDecorationAt(0);
        }
        historyRecyclerView.setAdapter(historyAdapter);
        historyRecyclerView.addItemDecoration(new RecyclerViewDivider(DisplayUtils.dp2px(this, 1.0f), getColor(R.color.color_e2e2e2), false, DisplayUtils.dp2px(this, 16.0f)));
        unfinishOrderTab.setOnClickListener(this);
        finishOrderTab.setOnClickListener(this);
        findViewById(R.id.tv_order_look_more).setOnClickListener(this);
        findViewById(R.id.tv_history_look_more).setOnClickListener(this);
        // Only pull-down refresh is used; load-more paging is turned off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.setOnRefreshListener(new WorkBoardActivity$1(this));
    }

    @Override
    public final void initData() {
        // viewModel is dereferenced without a check, so initObserver must have run before this.
        viewModel.loadWorkBoard();
    }

    @Override
    public final void onApplyWindowInsets(View v, Insets insets) {
        // The left, right and bottom insets pad the root view, while the top inset is not padded
        // here and is handed to the top bar through applyTopInset instead.
        v.setPadding(insets.left, 0, insets.right, insets.bottom);
        StatusBarUtilKt.applyTopInset(insets.top, findViewById(R.id.layout_top_bar));
    }

    @Override
    public final void initObserver() {
        // ViewModelProviders scopes the view model to this activity, so the same instance survives
        // configuration changes and is returned on re-creation.
        viewModel = ViewModelProviders.of(this).get(WorkBoardViewModel.class);
        // Both observers are bound to this activity's lifecycle and only receive updates while it
        // is at least started.
        viewModel.eventLiveData.observe(this, new WorkBoardActivity$3(this));
        viewModel.refreshTrigger.observe(this, new WorkBoardActivity$4(this));
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_order_look_more) {
            // The current tab decides which list the order-list page opens: 1 when the finished
            // tab is active, and 0 when the unfinished tab is active or no tab value has been
            // posted yet.
            Boolean finished = (Boolean) viewModel.refreshTrigger.getValue();
            LiveRoomHelper.buildPostcard("/wujia/mine/orderlist")
                    .withInt("data", finished != null && finished ? 1 : 0)
                    .navigation(contextActivity);
        } else if (view.getId() == R.id.tv_history_look_more) {
            LiveRoomHelper.buildPostcard("/wujia/mine/browsingrecord").navigation(contextActivity);
        } else if (view.getId() == R.id.tv_un_finish_order) {
            if (viewModel != null) {
                // postValue delivers on the main thread later, so the tab style below updates
                // before WorkBoardActivity$4 swaps the list.
                viewModel.refreshTrigger.postValue(false);
            }
            updateTabStyle(true);
        } else if (view.getId() == R.id.tv_finish_order) {
            if (viewModel != null) {
                viewModel.refreshTrigger.postValue(true);
            }
            updateTabStyle(false);
        }
        // Every click, matched or not, is reported to the tracking helper.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Highlights the selected tab with the darker color, text size 17 and its indicator, and dims
     * the other tab to size 15 with its indicator hidden; true selects the unfinished tab.
     */
    public final void updateTabStyle(boolean unfinishedTabSelected) {
        unfinishOrderTab.setTextColor(getColor(unfinishedTabSelected ? R.color.color_323C32 : R.color.color_898D89));
        unfinishOrderTab.setTextSize(unfinishedTabSelected ? 17 : 15);
        finishOrderTab.setTextColor(getColor(unfinishedTabSelected ? R.color.color_898D89 : R.color.color_323C32));
        finishOrderTab.setTextSize(unfinishedTabSelected ? 15 : 17);
        unfinishIndicator.setVisibility(unfinishedTabSelected ? View.VISIBLE : View.GONE);
        finishIndicator.setVisibility(unfinishedTabSelected ? View.GONE : View.VISIBLE);
    }

    /**
     * Each lifecycle override below brackets the super call with pre and post notifications to the
     * EnhancedActivityLifeCycleManager singleton, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destroy is reported like the other phases, so the manager sees pre and post events
        // around the base class teardown.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
