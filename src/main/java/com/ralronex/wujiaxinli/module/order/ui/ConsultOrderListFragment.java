/*
 * Shows a paged list of consultation orders for the type passed in the fragment arguments, and
 * lets the user act on each order. loadOrders is the one fetch path: it asks OrderModel for page
 * pageIndex on an IO thread, then on the main thread either replaces or appends adapter rows, sets
 * the page status, and advances pageIndex. Pull-to-refresh, a status-layout click, message code
 * 10026 and a successful close all reset pageIndex to 1 before loading, while load-more keeps the
 * advanced index. Row child views open listener detail, chat, evaluation or the conclusion sheet,
 * or close the order through the view model.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.module.myexercise.vm.MyExerciseViewModel;
import com.ralronex.wujiaxinli.module.order.adapter.ConsultOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class ConsultOrderListFragment extends BaseToolbarFragment {


    public String consultType;

    public ConsultOrderRecyclerAdapter adapter;

    public SmartRefreshLayout refreshLayout;

    public RecyclerView recyclerView;

    /**
     * One-based number of the page the next loadOrders call requests; it is raised only after a
     * successful page that leaves more records to fetch.
     */
    public int pageIndex = 1;

    public final int pageSize = 10;

    public MyExerciseViewModel viewModel;

    /**
     * Counts loadOrders calls so a success callback can tell whether a newer request has started
     * since its own.
     */
    private int loadSerial;


    @Override
    public final View createContentView(LayoutInflater inflater, ViewGroup basContainer) {
        return inflater.inflate(R.layout.fragment_home_recommend_list, basContainer, false);
    }

    @Override
    public final void initView(View contentView) {
        viewModel = ViewModelProviders.of(this).get(MyExerciseViewModel.class);

        recyclerView = contentView.findViewById(R.id.recycler_view);
        refreshLayout = contentView.findViewById(R.id.smartLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));


        adapter = new ConsultOrderRecyclerAdapter(R.layout.item_consult_order_list, new ArrayList<>());
        // Stops the adapter from asking for more pages when the first page does not fill the list.
        adapter.disableLoadMoreIfNotFullPage(recyclerView);

        recyclerView.setAdapter(adapter);
        // Clicking the status layout starts again from the first page and sets page status 2 while
        // the request runs.
        statusLayout.setOnLayoutClickListener(v -> {
            pageIndex = 1;
            loadOrders();
            setPageStatus(2);
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageIndex = 1;
            loadOrders();
        });

        // Load-more does not touch pageIndex, so it fetches whatever page the last success
        // advanced to.
        adapter.setOnLoadMoreListener(() -> loadOrders(), recyclerView);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {

            if (view.getId() == R.id.headImg) {
                ActivityJumpUtils.jumpToListenerDetail(activity,
                        "" + this.adapter.getData().get(position).getTeacherId(), null,
                        false);

            } else if (view.getId() == R.id.operationTv) {// 继续聊天
                ConsultOrderListResponse.ConsultOrder consultOrder = this.adapter.getData().get(position);
                if (consultOrder != null) {
                    // Serve status 1 opens chat with the teacher id and IM id, and status 2 opens
                    // the evaluation screen with the order id as a string; any other value does
                    // nothing.
                    if (consultOrder.getOrderServeStatus() == 1) {
                        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/chatv2")
                                .withString("id", "" + consultOrder.getTeacherId())
                                .withString("im_id", consultOrder.getTeaImId())
                                .navigation(getContext());
                    } else if (consultOrder.getOrderServeStatus() == 2) {
                        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate")
                                .withString("orderId", String.valueOf(consultOrder.getId()))
                                .navigation(activity);
                    }
                }
            } else if (view.getId() == R.id.operationTv2) {// 查看结论单
                ConsultOrderListResponse.ConsultOrder consultOrder = this.adapter.getData().get(position);
                // The conclusion sheet opens only when summaryStatus is 1, and it is always opened
                // with roleType 0.
                if (consultOrder.getSummaryStatus() == 1) {// 有结论单
                    com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion")
                            .withInt("orderId", consultOrder.getId())
                            .withInt("roleType", 0)
                            .navigation(activity);
                }

            } else if (R.id.tv_close_order == view.getId()) {
                if (viewModel == null) {
                    return;
                }
                ConsultOrderListResponse.ConsultOrder consultOrder = this.adapter.getData().get(position);
                viewModel.closeOrder("" + consultOrder.getId());
            }
        });

        adapter.setOnItemClickListener((adapter, view, position) -> {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/consultOrderDetails")
                    .withInt("orderId", this.adapter.getData().get(position).getId())
                    .navigation(activity);
        });
        if (viewModel != null) {
            // After a close succeeds, reloading goes through afterViewInit, which rereads the type
            // argument and then loads page one.
            viewModel.closeResult.observe(this, result -> {
                if (result.booleanValue()) {
                    pageIndex = 1;
                    afterViewInit();
                }
            });
        }
    }


    @Override
    public final void afterViewInit() {
        // consultType stays null until this runs, so the fragment arguments must carry a "type"
        // entry before the first load.
        consultType = getArguments().getString("type");
        loadOrders();
    }


    @Override
    public void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Event code 10026 forces a reload from page one; other codes are left to the base class.
        if (10026 == event.code) {
            pageIndex = 1;
            loadOrders();
        }
    }

    public final void loadOrders() {
        OrderModel orderModel = new OrderModel();
        // Pre-increment gives each request its own serial. For example, if page 2 is in flight
        // with serial 1 and a refresh takes serial 2, page 2's late success no longer matches and
        // is dropped.
        final int serial = ++loadSerial;
        // Page index and page size are sent as strings along with the type and a fixed "1"
        // argument.
        orderModel.getOrderList(consultType, "1", String.valueOf(pageIndex), String.valueOf(pageSize))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> {

                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(() -> {
                })
                .subscribe(new CommonSubscriber<BaseEntity<ConsultOrderListResponse>>() {
                    @Override
                    public void handleError(ApiException apiException) {
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (adapter != null) {
                            adapter.loadMoreComplete();
                        }

                        // The error status appears only when the first page fails and nothing is
                        // shown; a failed later page keeps its rows and leaves pageIndex
                        // unchanged, so the next load-more asks for the same page.
                        if (1 == pageIndex && adapter.getItemCount() == 0) {
                            setPageStatus(1);
                        }
                        ToastUtil.showToast(0, apiException.message);


                    }

                    @Override
                    public void handleSuccess(BaseEntity<ConsultOrderListResponse> baseEntity) {
                        if (serial != loadSerial) {
                            return;
                        }
                        if (refreshLayout != null) {
                            refreshLayout.finishRefresh();
                        }
                        if (adapter != null) {
                            adapter.loadMoreComplete();
                        }
                        if (pageIndex == 1) {
                            // Clearing before adding makes a first-page load replace the old rows
                            // rather than append to them.
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            if (baseEntity != null && baseEntity.getData() != null
                                    && baseEntity.getData().getRecords() != null && baseEntity.getData().getRecords().size() > 0) {
                                setPageStatus(4);
                            } else {
                                setPageStatus(3);
                            }

                        } else {
                            // Any later page, even an empty one, keeps the content status.
                            setPageStatus(4);
                        }
                        if (baseEntity != null && baseEntity.getData() != null && baseEntity.getData().getRecords() != null) {
                            // Records are appended after the status is set; a null record list
                            // adds nothing but still runs the end check below.
                            adapter.addData(baseEntity.getData().getRecords());
                        }
                        // 加载更多显示没有数据。
                        if (baseEntity != null && baseEntity.getData() != null &&
                                adapter.getData().size() >= baseEntity.getData().getTotal()) {
                            CommonAdapterUtils.setLoadMoreEnd(adapter, pageIndex);
                        } else {
                            pageIndex++;
                        }

                    }
                });
    }
}
