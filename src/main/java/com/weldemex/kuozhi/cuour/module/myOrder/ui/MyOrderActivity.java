/*
 * Shows the user's classroom orders as a paged list with pull-to-refresh and load-more, and opens
 * unpaid orders in a payment web page. Refresh, load-more and a tap on the empty view all set
 * pageIndex and call loadOrders, which passes a query map to the presenter. The answer comes back
 * through the contract callbacks showOrders, showError and showLoadError, which rebuild the list,
 * stop the load-more indicator and switch the empty view. pageIndex and orders are the shared
 * state: page 1 replaces the list, later pages append to it, and a failed load-more steps the page
 * back.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.myOrder.adapter.MyOrderListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;
import com.weldemex.kuozhi.cuour.module.myOrder.contract.MyOrderListContract;
import com.weldemex.kuozhi.cuour.module.myOrder.presenter.MyOrderListPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.user.UserManagerFront;
import com.ralronex.common.user.UserManagerKT;
import com.ralronex.common.user.UserSyncManager;
import com.ralronex.common.utils.CommonUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

@Route(path = "/weldemex/mine/myorder")
public class MyOrderActivity extends BaseToolbarActivity<MyOrderListPresenter> implements MyOrderListContract.IMyOrderListView{
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public MyOrderListRecyAdapter adapter;
    /**
     * Holds the loaded rows in adapter order; the item click handler reads it by adapter position,
     * so it must stay the list last passed to setNewData.
     */
    public ArrayList<MyOrderBean> orders = new ArrayList<>();
    public int pageIndex = 1;
    public final int pageSize = 15;

    public View frontTrialLabel;

    @Override
    public final IPresenter createPresenter() {
        return new MyOrderListPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_order;
    }

    @Override
    public final void initData() {
        // The order load and the trial check run independently; the callback may arrive later and
        // can only make the label visible, never hide it.
        loadOrders();
        UserSyncManager.INSTANCE.getFrontTrialUser(UserManagerKT.getUserId(), (result, errMsg) -> {
            if (result) {
                showFrontTrialLabel();
            }
            // The callback's signature requires a return value, so null is returned.
            return null;
        });
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.my_order));
        frontTrialLabel = findViewById(R.id.frontTrialLabel);
        // Runs first with the locally cached user state; frontTrialLabel must be looked up just
        // above, because showFrontTrialLabel uses it.
        showFrontTrialLabel();
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        recyclerView.addItemDecoration(new LinearSpacingDivider(currentActivity, CommonUtil.dpToPx(currentActivity, 8), getResources().getColor(R.color.es_divider)));//分割线
        adapter = new MyOrderListRecyAdapter(R.layout.item_my_order, null);
        recyclerView.setAdapter(adapter);

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadOrders();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // If this page fails, showLoadError undoes the increment; for example, a failed
                // page 3 leaves pageIndex at 2, so the next load-more asks for page 3 again.
                pageIndex++;
                loadOrders();
            }
        });
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            pageIndex = 1;
            loadOrders();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
                MyOrderBean order = orders.get(i);
                // Only created or paying orders that are not member orders react to a tap; every
                // other status does nothing.
                switch (order.getStatus()) {
                    case created:
                    case paying:
                        if (order.isMember()){ //会员订单不走收银台流程
                            break;
                        }
                        // The order id fills %d, so id 42 gives /pay/42/center/h5?device=andriod;
                        // the token is joined with & because the URL already has a query string.
                        String toAliPayUrl = AppServerConfig.buildApiUrl("/pay/%d/center/h5?device=andriod", order.getId());
                        toAliPayUrl += "&token="+UserManagerKT.getAccessToken();
                        ARouter.getInstance().build("/weldemex/webview_pay")
                                .withString("url", toAliPayUrl)
                                .withInt("id", order.getTargetId())
                                .navigation(contextActivity);
                        break;
                    default:
                        break;
                }
        });
    }

    /**
     * Values are sent as strings, so page 2 goes out as pageIndex=2 with pageSize=15, always
     * limited to classroom orders.
     */
    public final void loadOrders() {
        final Map<String, String> options = new HashMap<>();
        options.put("target_type", "classroom");
        options.put("pageIndex", pageIndex + "");
        options.put("pageSize", pageSize + "");
        presenter.loadOrders(options);
    }

    /**
     * 判断是否是体验用户
     */

    public final void showFrontTrialLabel(){
        // Without a logged-in front user there is no trial data to read, so the label keeps its
        // layout default.
        if(!UserManagerFront.INSTANCE.isLoggedIn()){
            return;
        }
        boolean isFrontTrial = UserManagerFront.INSTANCE.getFront().getHasTrialOrder();
        if (isFrontTrial) {
            frontTrialLabel.setVisibility(View.VISIBLE);
            // Tapping the label opens the membership page and closes this screen.
            frontTrialLabel.setOnClickListener(v -> {
                ARouter.getInstance().build("/wujia/mine/vip")
                        .navigation(MyOrderActivity.this);
                finish();
            });
        }
    }

    @Override
    public final void showOrders(BaseEntity<MyOrderBean> entity) {
        ArrayList<MyOrderBean> page = entity.getData() == null || entity.getData().getOrders() == null
                ? new ArrayList<MyOrderBean>() : entity.getData().getOrders();
        // An empty or missing page stops further load-more; any non-empty page, even one shorter
        // than pageSize, leaves load-more on.
        if (page.size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // Page 1 swaps in the received page object as the list, and later pages append to it; for
        // example, 15 rows plus a page of 4 gives 19.
        if (pageIndex == 1) {
            this.orders.clear();
            orders = page;
        } else {
            this.orders.addAll(page);
        }
        adapter.setNewData(orders);
        if (orders.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    @Override
    public final void showError(String errorMsg) {
        // Only stops the pull-to-refresh indicator; the list, page number and empty view are left
        // unchanged.
        refreshLayout.finishRefresh();
    }

    @Override
    public final void showLoadError() {
        // Rolls back the load-more increment so the failed page can be requested again; page 1
        // never drops below 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        switch (message.code) {
            // Code 41 starts a refresh through the refresh layout, which reloads the list from
            // page 1.
            case 41:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override reports to EnhancedActivityLifeCycleManager just before and just
        // after the superclass call.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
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
