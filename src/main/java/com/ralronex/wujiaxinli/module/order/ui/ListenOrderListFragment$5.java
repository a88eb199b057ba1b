/*
 * Subscriber for one order-list page request that merges the result into the fragment's adapter
 * and moves paging forward. It records the page number when it is built and drops any response
 * whose page no longer matches. On success it stops both loading indicators, clears the list on
 * page one, appends the records, and then either ends load-more or increments page. On error it
 * stops the indicators, sets status 1 if page one is still empty, and shows the message in a
 * toast.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.widget.Toast;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;

class ListenOrderListFragment$5 extends CommonSubscriber<BaseEntity<OrderListResponse>> {
    public final ListenOrderListFragment fragment;
    /**
     * Captured when loadOrders builds the subscriber, before the request is sent.
     */
    public final int requestPage;


    public ListenOrderListFragment$5(ListenOrderListFragment fragment) {
        this.fragment = fragment;
        this.requestPage = fragment.page;
    }

    @Override
    public final void handleSuccess(BaseEntity<OrderListResponse> it) {
        // Example: a refresh sets page to 1 while a response for page 3 is still in flight.
        // requestPage is 3, so that stale response is ignored.
        if (requestPage != fragment.page) {
            return;
        }
        if (fragment.smartRefreshLayout != null) {
            fragment.smartRefreshLayout.finishRefresh();
        }
        //到底部加载完成
        if (fragment.adapter != null) {
            fragment.adapter.loadMoreComplete();
        }
        if(fragment.page == 1){
            fragment.adapter.getData().clear();
            fragment.adapter.notifyDataSetChanged();
            if(it != null && it.getData() != null && it.getData().getRecords() != null && it.getData().getRecords().size() > 0){
                fragment.setPageStatus(4);
            }
            else{
                fragment.setPageStatus(3);
            }
        }
        else {
            fragment.setPageStatus(4);
        }
        if(it != null && it.getData() != null && it.getData().getRecords() != null){
            fragment.adapter.addData(it.getData().getRecords());
        }
        // Example with a total of 25 and 10 records per page: after pages 1 and 2 the list holds
        // 10 and 20, so page moves to 2 and then 3. After page 3 it holds 25, so load-more ends.
        if(it != null && it.getData() != null && fragment.adapter.getData().size() >= it.getData().getTotal()){
            CommonAdapterUtils.setLoadMoreEnd(fragment.adapter, fragment.page);
        }
        else {
            fragment.page++;
        }
    }

    @Override
    public final void handleError( ApiException exception) {
        if (fragment.smartRefreshLayout != null) {
            fragment.smartRefreshLayout.finishRefresh();
        }
        //到底部加载完成
        if (fragment.adapter != null) {
            fragment.adapter.loadMoreComplete();
        }
        if (fragment.page == 1 && fragment.adapter.getItemCount() == 0) {
            fragment.setPageStatus(1);
        }
        ToastUtil.showToast(Toast.LENGTH_SHORT, exception.message);
    }
}
