/*
 * Shows a paged, pull-to-refresh list of supervision orders for the current user. Refresh, retry
 * from the status layout and load-more all go through requestOrders, which sends the page counter
 * and type. The success handler either replaces the list on page one or appends to it, then either
 * ends load-more or advances the page. A serial counter makes stale successful responses skip the
 * list update. Item and child clicks route to the order details, problem record, listener detail
 * or linking screens using the clicked order.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.order.adapter.SupervisionOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.OrderListRequestBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderListResponse;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 督导课订单
 */
public class SupervisionOrderListFragment extends BaseToolbarFragment {

    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public SupervisionOrderRecyclerAdapter adapter;
    /**
     * Next page to request. It is reset to 1 on refresh or retry and advanced only after a
     * successful response that doesn't reach the total.
     */
    public int page = 1;
    /**
     * Read from the fragment arguments in afterViewInit and sent as the list type in each request.
     */
    public int type;
    /**
     * Incremented for each request. A successful response whose captured serial no longer matches
     * belongs to an older request, so it only finishes the indicators and leaves the list alone.
     * Errors are not checked against it.
     */
    private int requestSerial;

    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup contentView) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, contentView, false);
    }

    @Override
    public void initView(View view) {
        recyclerView = view.findViewById(R.id.recycler_view);
        refreshLayout = view.findViewById(R.id.smartLayout);

        LinearLayoutManager layoutManager = new LinearLayoutManager(hostActivity);
        recyclerView.setLayoutManager(layoutManager);
        List<OrderListResponse.Order> data = new ArrayList<>();
        adapter = new SupervisionOrderRecyclerAdapter(R.layout.item_order_supervision_list, data);

        statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry from the status layout restarts from the first page, like a
                // pull-to-refresh.
                page = 1;
                requestOrders();
                setPageStatus(2);
                CdpAutoTrackHelper.trackViewOnClick(view);
            }
        });


        recyclerView.setAdapter(adapter);
        // Load-more is turned off when the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                requestOrders();
            }
        });
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Load-more does not touch page, so it asks for the page that the last success
                // advanced to.
                requestOrders();
            }
        }, recyclerView);
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // The clicked order is taken from the fragment's adapter by position. The headImg,
                // recordTv and toTalkTv children each use its user id or order id, and other child
                // ids do nothing.
                OrderListResponse.Order ordersBean = (OrderListResponse.Order) SupervisionOrderListFragment.this.adapter.getData().get(position);
                if (id == R.id.headImg) {
                    ActivityJumpUtils.jumpToListenerDetail(hostActivity, String.valueOf(ordersBean.getUserId()), null, false);
                } else if (id == R.id.recordTv) {
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/supervision/problemrecord")
                            .withInt("orderId", ordersBean.getId())
                            .navigation(hostActivity);
                } else if (id == R.id.toTalkTv) {
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/linking")
                            .withInt("teacherId", ordersBean.getUserId())
                            .withString("im_id", ordersBean.getTeaImId())
                            .navigation(hostActivity);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/supervision/supervisionOrderDetails")
                        .withInt("orderId", ((OrderListResponse.Order) SupervisionOrderListFragment.this.adapter.getData().get(position)).getId())
                        .navigation(hostActivity);
            }
        });
    }

    @Override
    public void afterViewInit() {
        type = getArguments().getInt("type");
        requestOrders();
    }

    public final void requestOrders() {
        // The serial is captured before the request, so the success handler can tell whether a
        // newer request has started since.
        final int serial = ++requestSerial;
        OrderListRequestBean requestBean = new OrderListRequestBean();
        requestBean.setPage(page);
        requestBean.setPageSize(10);
        requestBean.setType(type);

        OrderModel orderModel = new OrderModel();
        (orderModel.retrofitApi = orderModel.getRetrofitApi()).getListenerOrderList(String.valueOf(UserManagerQB.getUserId()), requestBean)
                .subscribeOn(Schedulers.io()).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {

            }
        }).observeOn(AndroidSchedulers.mainThread()).doOnTerminate(new Action() {
            @Override
            public void run() throws Exception {
            }
        }).subscribe(new CommonSubscriber<BaseEntity<OrderListResponse>>() {

            @Override
            public void handleError(ApiException apiException) {
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                if (adapter != null) {
                    adapter.loadMoreComplete();
                }
                // A failed first-page request sets page status 1 only when the list is empty, so
                // existing rows stay visible. A toast shows the error message either way.
                if (1 == page) {
                    if (adapter.getItemCount() == 0) {
                        setPageStatus(1);
                    }
                }
                ToastUtil.showToast(0, apiException.displayMessage);
            }

            @Override
            public void handleSuccess(BaseEntity<OrderListResponse> orderListResponseBaseEntity) {
                // The indicators are finished before the serial check, so a stale response still
                // ends the spinner it belongs to.
                if (refreshLayout != null)
                    refreshLayout.finishRefresh();
                if (adapter != null)
                    adapter.loadMoreComplete();
                if (serial != requestSerial)
                    return;
                // Page one replaces the list. It is cleared first, and the page status is 4 if the
                // response has at least one record, else 3. Later pages always set 4.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                    if (orderListResponseBaseEntity != null && orderListResponseBaseEntity.getData() != null && orderListResponseBaseEntity.getData().getRecords() != null && orderListResponseBaseEntity.getData().getRecords().size() > 0) {
                        setPageStatus(4);
                    } else {
                        setPageStatus(3);
                    }
                } else {
                    setPageStatus(4);
                }
                // A response without data skips both the append and the end check below, so page
                // still advances.
                if (orderListResponseBaseEntity != null && orderListResponseBaseEntity.getData() != null && orderListResponseBaseEntity.getData().getRecords() != null)
                    adapter.addData(orderListResponseBaseEntity.getData().getRecords());
                // When the adapter holds at least the total count, load-more is ended; otherwise
                // page moves on for the next load-more. For example, with a total of 25 and pages
                // of ten, the list holds 10, then 20, then 25 rows, and load-more ends on page 3.
                if (orderListResponseBaseEntity != null && orderListResponseBaseEntity.getData() != null && adapter.getData().size() >= orderListResponseBaseEntity.getData().getTotal()) {
                    CommonAdapterUtils.setLoadMoreEnd(adapter, page);
                } else {
                    ++page;
                }
            }
        });
    }
}
