/*
 * Shows one tab's orders as a paged list. onCreate copies the OrderPassInfo from the arguments
 * into WorkBoardMoreViewModel, setupLayoutManager reads its type to configure
 * WorkBoardOrderAdapter, and afterViewInit calls loadRecords both at start and on each load-more
 * request. initData maps the view model's data and status results into list changes, using page
 * and hasMore to tell a refresh from an appended page.
 */
package com.ralronex.wujiaxinli.module.workboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.order.CallbackDispatcher;
import com.ralronex.wujiaxinli.module.workboard.adapter.WorkBoardOrderAdapter;
import com.ralronex.wujiaxinli.module.workboard.bean.OrderPassInfo;
import com.ralronex.wujiaxinli.module.workboard.itemdecoration.BrowsingRecordRvDecoration;
import com.ralronex.wujiaxinli.module.workboard.vm.WorkBoardMoreViewModel;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseListFragment<WorkBoardMoreViewModel> {

    public WorkBoardOrderAdapter orderAdapter;

    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtils.dp2px(getContext(), 15);

        orderAdapter = new WorkBoardOrderAdapter(R.layout.item_work_board_order, new ArrayList<>());
        // serviceEnded is true only when the pass info has type 1; with no view model or no pass
        // info yet it keeps the adapter's default, so the arguments must already be in the view
        // model when this runs.
        if (null != viewModel) {
            OrderPassInfo orderPassInfo = ((WorkBoardMoreViewModel) viewModel).orderPassInfo;
            if (null != orderPassInfo) {
                orderAdapter.serviceEnded = orderPassInfo.getType() == 1;
            }
        }

        orderAdapter.showDetail = true;

        orderAdapter.setOnItemClickListener(new CallbackDispatcher(this, 6));
        orderAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load more reuses afterViewInit, so paging and the first load share loadRecords.
                afterViewInit();
            }
        }, recyclerView);

        //移除已有的ItemDecoration
        while (recyclerView.getItemDecorationCount() > 0){
            // Clearing first keeps a single BrowsingRecordRvDecoration even if this setup runs
            // again.
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new BrowsingRecordRvDecoration());
        recyclerView.setAdapter(orderAdapter);
        orderAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }


    @Override
    public final BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(WorkBoardMoreViewModel.class);
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        refreshLayout.setBackgroundColor(hostActivity.getColor(R.color.white));
    }

    @Override
    public final void afterViewInit() {
        ((WorkBoardMoreViewModel) viewModel).loadRecords();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (null != bundle) {
            // The pass info is stored only when both the arguments and the view model exist;
            // otherwise serviceEnded is set from whatever orderPassInfo the view model already
            // holds.
            if (null != viewModel) {
                ((WorkBoardMoreViewModel) viewModel).orderPassInfo = (OrderPassInfo) getArguments().getSerializable("data");
            }
        }
    }

    @Override
    public final void initData() {
        viewModel.dataLiveData.observe(this, data -> {
            List orders = (List) data;
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, orderAdapter);
            // Page 1 clears before adding and later pages append: 15 orders shown plus a page 2
            // result of 10 gives 25. A null result adds nothing but the list is still refreshed.
            if (1 == viewModel.page) {
                //如果列表正在刷新 就需要清除列表数据
                orderAdapter.getData().clear();
            }
            if (null != orders) {
                orderAdapter.getData().addAll(orders);
            }
            orderAdapter.notifyDataSetChanged();
            //没有更多数据时结束加载更多
            if (!viewModel.hasMore) {
                CommonAdapterUtils.setLoadMoreEnd(orderAdapter, viewModel.page);
            }
        });
        viewModel.statusLiveData.observe(this, data -> {
            int status = (Integer) data;
            setPageStatus(status);
            // Status 1 on page 1 empties the list; on a later page the page status becomes 4
            // instead and the loaded orders stay. Both paths mark the load-more footer failed.
            if (1 == status) {
                if (1 == viewModel.page) {
                    //如果列表正在刷新 就需要清除列表数据
                    orderAdapter.getData().clear();
                    orderAdapter.notifyDataSetChanged();
                }else {
                    setPageStatus(4);
                }
                orderAdapter.loadMoreFail();
            }
            // Runs for every status, so the refresh and load-more indicators stop on success as
            // well as on status 1.
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, orderAdapter);
        });
    }
}
