/*
 * Shows the browsing history as a paged list inside the refresh layout given by BaseListFragment.
 * setupLayoutManager builds WorkBoardHistoryAdapter with click, chat and load-more handlers, and
 * afterViewInit asks BrowsingRecordViewModel for records, both at start and on each load-more
 * request. initData observes the view model's dataLiveData and statusLiveData and turns each
 * result into list changes, reading page and hasMore from the view model to tell a first page from
 * a later one.
 */
package com.ralronex.wujiaxinli.module.workboard;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseListFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseViewModel;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.module.order.CallbackDispatcher;
import com.ralronex.wujiaxinli.module.workboard.adapter.WorkBoardHistoryAdapter;
import com.ralronex.wujiaxinli.module.workboard.bean.BrowsingBean;
import com.ralronex.wujiaxinli.module.workboard.itemdecoration.BrowsingRecordRvDecoration;
import com.ralronex.wujiaxinli.module.workboard.vm.BrowsingRecordViewModel;

import java.util.ArrayList;
import java.util.List;

public class BrowsingRecordListFragment extends BaseListFragment<BrowsingRecordViewModel> {

    /**
     * Created in setupLayoutManager; the observers in initData use it, so setupLayoutManager must
     * have run before any data or status arrives.
     */
    public WorkBoardHistoryAdapter historyAdapter;


    @Override
    public final void setupLayoutManager() {
        super.setupLayoutManager();
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) recyclerView.getLayoutParams();
        layoutParams.leftMargin = layoutParams.rightMargin = DisplayUtils.dp2px(getContext(), 15);
        historyAdapter = new WorkBoardHistoryAdapter(R.layout.item_work_board_history, new ArrayList<>());
        historyAdapter.highlighted = true;

        historyAdapter.setOnItemClickListener(new CallbackDispatcher(this, 5));
        historyAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A child click opens the chat route with the bean's client IM id; a null adapter
                // or a null item at that position ends the handler without navigating.
                if (null == historyAdapter || null == historyAdapter.getItem(position)) {
                    return;
                }
                LiveRoomHelper.buildPostcard("/wujia/chatv2")
                        .withString("im_id", ((BrowsingBean) historyAdapter.getItem(position)).getClientIm())
                        .navigation(hostActivity);
            }
        });
        historyAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load more reuses afterViewInit, so the next page comes from the same loadRecords
                // call that made the first load.
                afterViewInit();
            }
        }, recyclerView);

        //移除已有的ItemDecoration
        while (recyclerView.getItemDecorationCount() > 0){
            // All existing decorations are removed first, so a repeated setupLayoutManager call
            // leaves one BrowsingRecordRvDecoration instead of stacking spacing.
            recyclerView.removeItemDecorationAt(0);
        }
        recyclerView.addItemDecoration(new BrowsingRecordRvDecoration());
        recyclerView.setAdapter(historyAdapter);
        // Called after setAdapter; turns load more off when the first items do not fill the
        // RecyclerView.
        historyAdapter.disableLoadMoreIfNotFullPage(recyclerView);
    }


    @Override
    public final BaseViewModel createViewModel() {
        return ViewModelProviders.of(this).get(BrowsingRecordViewModel.class);
    }

    @Override
    public final void initView(View view) {
        super.initView(view);
        refreshLayout.setBackgroundColor(hostActivity.getColor(R.color.white));
    }

    @Override
    public final void afterViewInit() {
        ((BrowsingRecordViewModel) viewModel).loadRecords();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public final void initData() {
        viewModel.dataLiveData.observe(this, data -> {
            List historyDetailBeans = (List) data;
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, historyAdapter);
            // Page 1 replaces the list and later pages append: with 10 records shown, a page 2
            // result of 10 leaves 20, while a page 1 result of 10 leaves 10. A null result adds
            // nothing but the list is still refreshed.
            if (1 == viewModel.page) {
                //如果列表正在刷新 就需要清除列表数据
                historyAdapter.getData().clear();
            }
            if (null != historyDetailBeans) {
                historyAdapter.getData().addAll(historyDetailBeans);
            }
            historyAdapter.notifyDataSetChanged();
            //没有更多数据时结束加载更多
            if (!viewModel.hasMore) {
                CommonAdapterUtils.setLoadMoreEnd(historyAdapter, viewModel.page);
            }
        });
        viewModel.statusLiveData.observe(this, data -> {
            int status = (Integer) data;
            setPageStatus(status);
            // For status 1 on page 1 the list is emptied; on a later page the page status is set
            // again to 4, overriding the 1 set just above, and the loaded records stay. Either way
            // the load-more footer is marked failed.
            if (1 == status) {
                if (1 == viewModel.page) {
                    //如果列表正在刷新 就需要清除列表数据
                    historyAdapter.getData().clear();
                    historyAdapter.notifyDataSetChanged();
                }else {
                    setPageStatus(4);
                }
                historyAdapter.loadMoreFail();
            }
            // Runs for every status, so the refresh and load-more indicators stop on success as
            // well as on status 1.
            CommonAdapterUtils.finishRefreshAndLoadMore(refreshLayout, historyAdapter);
        });
    }
}
