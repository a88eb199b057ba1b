/*
 * Base for list screens built on a refreshable RecyclerView from fragment_base_list. onCreate
 * creates the view model before the view exists. initView wires pull-to-refresh and the status
 * layout's click so both reset paging to page 1 and call afterViewInit, then calls initData.
 * Subclasses load data in afterViewInit and initData.
 */
package com.ralronex.wujiaxinli.commonlib.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.wujiaxinli.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public abstract class BaseListFragment<T extends BaseViewModel> extends NewBaseFragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public T viewModel;

    @Override
    public View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_base_list, container, false);
    }

    /**
     * Vertical linear layout by default; override to use another LayoutManager. Called from
     * initView after both views are found.
     */
    public void setupLayoutManager() {
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
    }

    @Override
    public void initView(View rootView) {
        refreshLayout = (SmartRefreshLayout) findView(R.id.smartLayout);
        recyclerView = (RecyclerView) findView(R.id.recycler_view);
        refreshLayout.I0 = true;
        // Only pull-to-refresh is used; load-more stays off.
        refreshLayout.setEnableLoadMore(false);
        refreshLayout.d1 = new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (viewModel != null) {
                    viewModel.page = 1;
                }
                afterViewInit();
            }
        };

        setupLayoutManager();

        // Assumes the inflated layout contains the sl view, so statusLayout is non-null here;
        // tapping it retries from page 1.
        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (viewModel != null) {
                    viewModel.page = 1;
                }
                afterViewInit();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });

        initData();
    }

    @Override
    public void afterViewInit() {}

    public abstract void initData();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unchecked cast: createViewModel must return an instance of T, or a ClassCastException
        // appears where viewModel is used as T. This runs before onCreateView, so viewModel is
        // ready in initView.
        viewModel = (T) createViewModel();
    }

    public abstract BaseViewModel createViewModel();
}
