/*
 * Shows a paged list of consult orders, loaded through OrderModel into a
 * ConfideOrderRecyclerAdapter, with pull-to-refresh and load-more. The shared page field holds the
 * next page to request. Refresh, a status-layout tap, a true value from isOrderStatuesChange and
 * message codes 10026 and 10097 each reset it to 1 before calling loadOrders. Only a successful
 * load that has not reached the server total advances it. Row clicks open order details, while
 * child-view clicks close orders or open chat, evaluation, summary, refund or listener-detail
 * screens.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.event.EventModel;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonAdapterUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.commonlib.view.dialog.LoadingDialog;
import com.ralronex.wujiaxinli.module.dialog.ConfirmDialog;
import com.ralronex.wujiaxinli.module.listener.ChatActivityV2;
import com.ralronex.wujiaxinli.module.order.UnPayOrderManager;
import com.ralronex.wujiaxinli.module.order.adapter.ConfideOrderRecyclerAdapter;
import com.ralronex.wujiaxinli.module.order.bean.ConsultOrderListResponse;
import com.ralronex.wujiaxinli.module.order.dialog.RefundTipsDialog;
import com.ralronex.wujiaxinli.module.order.model.OrderModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * 倾诉订单列表
 */
public class ConfideOrderListFragment extends BaseToolbarFragment {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public ConfideOrderRecyclerAdapter adapter;
    public LoadingDialog loadingDialog;
    /**
     * 1-based page number sent with the next request; it is reset to 1 for a full reload and
     * advanced only in handleSuccess.
     */
    public int page = 1;
    public final int pageSize = 10;
    /**
     * Taken from the fragment arguments and sent as the messageCategory parameter, while the type
     * parameter is always "0".
     */
    public String type;
    /**
     * Time in ms of the last page-1 load that was not debounced; load-more requests never update
     * it.
     */
    public long lastLoadTime; // 记录上次加载时间

    class OrderRefreshListener implements OnRefreshListener {

        OrderRefreshListener() {
        }

        @Override
        public void onRefresh(RefreshLayout refreshlayout) {
            // Resetting to the first page makes handleSuccess clear the list before adding. The
            // debounce in loadOrders may still skip this call and only end the refresh animation.
            ConfideOrderListFragment.this.page = 1;
            ConfideOrderListFragment.this.loadOrders();
        }
    }

    class OrderLoadMoreListener implements BaseQuickAdapter.RequestLoadMoreListener {
        OrderLoadMoreListener() {
        }

        @Override
        public void onLoadMoreRequested() {
            // Requests the current page, which the previous successful load has already advanced.
            ConfideOrderListFragment.this.loadOrders();
        }
    }

    class OrderItemChildClickListener implements BaseQuickAdapter.OnItemChildClickListener {
        OrderItemChildClickListener() {
        }

        @Override
        public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, final int i) {
            final ConfirmDialog confirmDialog;
            // i is the adapter position of the clicked row and picks its order from the adapter
            // data.
            final ConsultOrderListResponse.ConsultOrder order = (ConsultOrderListResponse.ConsultOrder) ConfideOrderListFragment.this.adapter.getData().get(i);
            int id = view.getId();
            if (id == R.id.tv_close_order) {
                confirmDialog = CommonDialogUtils.createConfirmDialog(ConfideOrderListFragment.this.getContext(), "close_order_dialog");
                // Only cancel() sends the close request; confirm() just dismisses the dialog.
                confirmDialog.listener = new BaseDialogFragment.ICancelAndConfirmListener() {
                    @Override
                    public void cancel() {
                        DialogFragment dialogFragment = confirmDialog;
                        if (dialogFragment != null) {
                            dialogFragment.dismissAllowingStateLoss();
                        }
                        // Each close uses a new OrderModel, and the order id is sent as a string.
                        OrderModel model = new OrderModel();
                        (model.retrofitApi = model.getRetrofitApi()).closeOrder("" + order.getId())
                                .subscribeOn(Schedulers.io())
                                .doOnSubscribe(new com.baijiayun.a_2(13))
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnTerminate(new com.weldemex.commonlib.view.dialog.StaticInitAction(0))
                                .subscribe(new CommonSubscriber<BaseEntity<Object>>() {
                                    @Override
                                    public final void handleError(ApiException e) {
                                        ToastUtil.showToast(0, e.errorMessage);
                                    }

                                    @Override
                                    public final void handleSuccess(BaseEntity<Object> baseEntity) {
                                        // If this fragment receives code 10026, onReceiveMessage
                                        // reloads page 1. The true value below then triggers
                                        // OrderStatusObserver's reload as well, and the page-1
                                        // debounce drops the second one when it comes within 200
                                        // ms of the first.
                                        EventBus.getDefault().post(new MessageEvent(10026));
                                        UnPayOrderManager.getInstance().queryUnPayOrder();
                                        EventModel.getInstance().isOrderStatuesChange.postValue(true);
                                    }
                                });
                    }

                    @Override
                    public void confirm() {
                        DialogFragment dialogFragment = confirmDialog;
                        if (dialogFragment != null) {
                            dialogFragment.dismissAllowingStateLoss();
                        }
                    }
                };
                confirmDialog.show(ConfideOrderListFragment.this.getChildFragmentManager(), "ConfirmDialog");
            } else if (id != R.id.headImg) {
                if (id == R.id.operationTv) {
                    // Serve status 0 posts code 10084 with the order. Status 1 opens the chat with
                    // the teacher and IM ids, and status 2 opens evaluation with the order id as a
                    // string. Any other value does nothing.
                    int orderServeStatus = order.getOrderServeStatus();
                    if (orderServeStatus == 0) {
                        EventBus.getDefault().post(new MessageEvent(order, 10084));
                    } else if (orderServeStatus == 1) {
                        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/chatv2")
                                .withString("id", "" + order.getTeacherId())
                                .withString("im_id", order.getTeaImId())
                                .navigation(ConfideOrderListFragment.this.getContext());
                    } else if (orderServeStatus == 2) {
                        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/listener/evaluate").withString("orderId", String.valueOf(order.getId())).navigation(ConfideOrderListFragment.this.hostActivity);
                    }
                } else if (id == R.id.tv_refund_application) {
                    // A transfer order first shows RefundTipsDialog, whose callback gets this
                    // fragment and the order; other orders go straight to refund.
                    if (order.getTransferOrder() == 1) {
                        RefundTipsDialog refundTipsDialog = new RefundTipsDialog();
                        refundTipsDialog.callback = new RefundConfirmCallback(ConfideOrderListFragment.this, order);
                        refundTipsDialog.show(ConfideOrderListFragment.this.getChildFragmentManager(), "RefundTipsDialog");
                        return;
                    }
                    ConfideOrderListFragment.this.navigateToRefund(order.getId(), order.getTeacherId());
                } else if (id != R.id.operationTv2) {
                } else {
                    // The summary screen opens only when summaryStatus is 1, with roleType 0.
                    if (order.getSummaryStatus() == 1) {
                        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/mine/listener/conclusion").withInt("orderId", order.getId()).withInt("roleType", 0).navigation(ConfideOrderListFragment.this.hostActivity);
                    }
                }
            } else {
                ActivityJumpUtils.jumpToListenerDetail(ConfideOrderListFragment.this.hostActivity, "" + order.getTeacherId(), null, false);
            }
        }
    }

    class OrderItemClickListener implements BaseQuickAdapter.OnItemClickListener {
        OrderItemClickListener() {
        }

        @Override
        public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
            // The chat Intent is not started here; it is passed as a parcelable to the order
            // details route along with the order id.
            Intent intent = new Intent(ApplicationProvider.app, ChatActivityV2.class);
            intent.putExtra("id", "" + ((ConsultOrderListResponse.ConsultOrder) ConfideOrderListFragment.this.adapter.getData().get(i)).getTeacherId());
            ARouter.getInstance().build("/wujia/mine/confideOrderDetails")
                    .withInt("orderId", ((ConsultOrderListResponse.ConsultOrder) ConfideOrderListFragment.this.adapter.getData().get(i)).getId())
                    .withParcelable("intent_data", intent)
                    .navigation(ConfideOrderListFragment.this.hostActivity);
        }
    }

    class OrderStatusObserver implements Observer<Boolean> {
        OrderStatusObserver() {
        }

        @Override
        public void onChanged(Boolean bool) {
            // Only true triggers a reload from page 1; false is ignored.
            if (bool.booleanValue()) {
                ConfideOrderListFragment.this.page = 1;
                ConfideOrderListFragment.this.loadOrders();
            }
        }
    }

    @Override
    public final View createContentView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        // attachToRoot is false, so the inflated view is not added to viewGroup here.
        return layoutInflater.inflate(R.layout.fragment_home_recommend_list, viewGroup, false);
    }

    @Override
    public final void initView(View view) {
        // Created here and dismissed by the subscriber in ConfideOrderListFragment$6.
        this.loadingDialog = LoadingDialog.create(requireContext());
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        this.refreshLayout = (SmartRefreshLayout) view.findViewById(R.id.smartLayout);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this.hostActivity));
        ArrayList arrayList = new ArrayList();
        // The adapter starts with an empty list that loadOrders fills through addData.
        this.adapter = new ConfideOrderRecyclerAdapter(R.layout.item_consult_order_list, arrayList);
        this.recyclerView.setAdapter(this.adapter);
        // Keeps load-more from firing while the rows do not fill the list.
        this.adapter.disableLoadMoreIfNotFullPage(this.recyclerView);
        this.refreshLayout.d1 = new OrderRefreshListener();
        this.statusLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view2) {
                ConfideOrderListFragment.this.page = 1;
                ConfideOrderListFragment.this.loadOrders();
                // Status 2 is set while the retry load is in flight, and handleSuccess later sets
                // 3 or 4.
                ConfideOrderListFragment.this.setPageStatus(2);
                CdpAutoTrackHelper.trackViewOnClick(view2);
            }
        });
        this.adapter.setOnLoadMoreListener(new OrderLoadMoreListener(), this.recyclerView);
        this.adapter.setOnItemChildClickListener(new OrderItemChildClickListener());
        this.adapter.setOnItemClickListener(new OrderItemClickListener());
    }

    @Override
    public final void afterViewInit() {
        // Read before the first load because loadOrders sends it with every request.
        this.type = getArguments().getString("type");
        // Observed with this fragment as the lifecycle owner, so the observer is removed when the
        // fragment is destroyed.
        EventModel.getInstance().isOrderStatuesChange.observe(this, new OrderStatusObserver());
        loadOrders();
    }

    public final void loadOrders() {
        // Only page-1 loads are debounced, and one within 200 ms of an earlier page-1 load is dropped.
        // E.g. a load at t=1000 ms means a refresh at t=1150 ms is skipped, while one at t=1250 ms
        // runs. Load-more is never skipped.
        if (page == 1 && System.currentTimeMillis() - lastLoadTime < 200) {
            if (refreshLayout != null) {
                refreshLayout.finishRefresh();
            }
            return; // 防抖处理，防止重复快速触发
        }
        if (page == 1) {
            lastLoadTime = System.currentTimeMillis(); // 更新加载时间
        }
        // Snapshots the page for handleSuccess. For example, if a page-3 load-more is in flight
        // when a refresh resets page to 1, the page-3 reply fails the requestPage != page check
        // and is dropped.
        final int requestPage = page;

        // Arguments map as messageCategory = type and type = "0", followed by page and pageSize
        // (10) as strings.
        new OrderModel()
                .getOrderList(this.type, "0",
                        String.valueOf(page), String.valueOf(this.pageSize))
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer() {
                        @Override
                        public final void accept(Object disposable) {
                        }
                    })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                        @Override
                        public final void run() {
                        }
                    })
                .subscribe(new CommonSubscriber<BaseEntity<ConsultOrderListResponse>>() {
                        @Override
                        public final void handleError(ApiException e) {
                            SmartRefreshLayout smartRefreshLayout = ConfideOrderListFragment.this.refreshLayout;
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                            }
                            if (ConfideOrderListFragment.this.adapter != null) {
                                ConfideOrderListFragment.this.adapter.loadMoreComplete();
                            }
                            // Error status 1 is shown only when the first page failed and the
                            // adapter holds nothing; this check reads the current page, not
                            // requestPage.
                            if (1 == page && ConfideOrderListFragment.this.adapter.getItemCount() == 0) {
                                setPageStatus(1);
                            }
                            ToastUtil.showToast(0, e.errorMessage);
                        }

                        @Override
                        public final void handleSuccess(BaseEntity<ConsultOrderListResponse> baseEntity) {
                            if (requestPage != page) {
                                return;
                            }
                            SmartRefreshLayout smartRefreshLayout = ConfideOrderListFragment.this.refreshLayout;
                            if (smartRefreshLayout != null) {
                                smartRefreshLayout.finishRefresh();
                            }
                            if (ConfideOrderListFragment.this.adapter != null) {
                                ConfideOrderListFragment.this.adapter.loadMoreComplete();
                            }
                            // Page 1 replaces the list: old rows are cleared first, then status 3
                            // marks no records and status 4 marks content.
                            if (page == 1) {
                                ConfideOrderListFragment.this.adapter.getData().clear();
                                ConfideOrderListFragment.this.adapter.notifyDataSetChanged();
                                if (baseEntity == null || baseEntity.getData() == null || baseEntity.getData().getRecords() == null || baseEntity.getData().getRecords().size() <= 0) {
                                    setPageStatus(3);
                                } else {
                                    setPageStatus(4);
                                }
                            } else {
                                setPageStatus(4);
                            }
                            if (baseEntity != null && baseEntity.getData() != null && baseEntity.getData().getRecords() != null) {
                                ConfideOrderListFragment.this.adapter.addData(baseEntity.getData().getRecords());
                            }
                            // Load-more stops once the adapter holds at least the server total;
                            // otherwise the next page is queued. For example, with a total of 23
                            // and pageSize 10, page 1 leaves 10 rows and page becomes 2, and page
                            // 2 leaves 20 and page becomes 3. Page 3 then leaves 23 rows, so
                            // load-more ends and page stays 3.
                            if (baseEntity != null && baseEntity.getData() != null && ConfideOrderListFragment.this.adapter.getData().size() >= baseEntity.getData().getTotal()) {
                                CommonAdapterUtils.setLoadMoreEnd(ConfideOrderListFragment.this.adapter, page);
                            } else {
                                page++;
                            }
                        }
                    });
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        int i = messageEvent.code;
        // Only codes 10026 and 10097 reload the list from page 1, and super is always called
        // first.
        if (10026 != i && 10097 != i) {
            return;
        }
        this.page = 1;
        loadOrders();
    }

    public final void navigateToRefund(int orderId, int teacherId) {
        // orderId is handed to the helper with the key "id", and teacherId is added as a string
        // extra before navigating from the host activity.
        com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(orderId, "/wujia/mine/beginorderrefund", "id").withString("teacherId", "" + teacherId).navigation(hostActivity);
    }

}
