/*
 * Fragment that shows a pageable list of listener orders of one type, loaded ten at a time from
 * the order API. initView wires the adapter together with the refresh, load-more, retry and row
 * listeners. afterViewInit reads the type argument and loads only if the fragment is visible, and
 * setUserVisibleHint loads when the fragment becomes visible with an empty list. Each request
 * reads the shared page field and only the response subscriber advances it, so callers set page to
 * 1 before loadOrders to restart and leave it unchanged to fetch the next page.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.module.order.adapter.ListenOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.OrderListRequestBean;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ListenOrderListFragment extends BaseToolbarFragment {

    /**
     * Next page to request, starting at 1. The subscriber increments it after any page that leaves
     * the list short of the total.
     */
    public int page = 1;

    /**
     * Order type taken from the fragment arguments and sent with every request. It stays 0 until
     * afterViewInit runs.
     */
    public int type;
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;
    public ListenOrderRecyclerAdapter adapter;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, container, false);
    }

    @Override
    public final void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        smartRefreshLayout = view.findViewById(R.id.smartLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new ListenOrderRecyclerAdapter(R.layout.item_order_list, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        // Stores the page-one refresh listener in smartRefreshLayout.d1.
        smartRefreshLayout.d1 = new ListenOrderListFragment$1(this);

        // Load-more requests reuse the current page, which the previous success has already
        // advanced.
        adapter.setOnLoadMoreListener(new ListenOrderListFragment$2(this), recyclerView);
        statusLayout.setOnLayoutClickListener(new ListenOrderListFragment$3(this));

        adapter.setOnItemChildClickListener(new ListenOrderListFragment$4(this));
        // Row clicks outside the child views go to OrderPayListener, which receives this fragment.
        adapter.setOnItemClickListener(new OrderPayListener(this));

    }

    @Override
    public final void afterViewInit() {
        type = getArguments().getInt("type");
        // If the fragment is not yet visible, loading waits until setUserVisibleHint reports that
        // it is visible.
        if(getUserVisibleHint()){
            loadOrders();
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Event codes 10026 and 10097 both restart the list from page one.
        if (10026 == event.code || 10097 == event.code) {
            page = 1;
            loadOrders();
        }
    }

    @Override
    public final void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && adapter != null) {
            // Loads only when the list is empty, so returning to a filled tab keeps its data and
            // its page.
            if (adapter.getItemCount() <= 0) {
                loadOrders();
            }
        }
    }

    public final void loadOrders() {
        OrderListRequestBean mRequestBean = new OrderListRequestBean();
        mRequestBean.setPage(page);
        mRequestBean.setPageSize(10);
        mRequestBean.setType(type);
        // The request runs on the io scheduler and its result arrives on the main thread, where
        // the subscriber updates the views.
        OrderModel model = new OrderModel();
        (model.retrofitApi = model.getRetrofitApi()).getListenerOrderList(String.valueOf(UserManagerQB.getUserId()), mRequestBean)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new ListenOrderListFragment$7())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ListenOrderListFragment$6())
                .subscribe(new ListenOrderListFragment$5(this));
    }


}
