/*
 * Shows the user's express deliveries in a pull-to-refresh list and opens a delivery-tracking
 * webview from a row's button. initView builds the views and adapter and points both
 * pull-to-refresh and the empty-layout retry at presenter.loadExpress. initData starts the first
 * load and registers the row button handler. The presenter answers through showExpress or
 * showError. The expressList field is shared state: showExpress replaces it and hands it to the
 * adapter, and the click handler indexes it by adapter position, so both must always refer to the
 * same list.
 */
package com.weldemex.kuozhi.cuour.module.myExpress;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.myExpress.adapter.MyExpressAdapter;
import com.weldemex.kuozhi.cuour.module.myExpress.bean.ExpressBean;
import com.weldemex.kuozhi.cuour.module.myExpress.contract.MyExpressContract;
import com.weldemex.kuozhi.cuour.module.myExpress.presenter.MyExpressPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;

/**
 * ARouter maps this path to the activity, so other screens open it by path string rather than by
 * class.
 */
@Route(path = "/weldemex/mine/myexpress")
public class MyExpressActivity extends BaseToolbarActivity<MyExpressPresenter> implements MyExpressContract.IExpressView {
    public static final int INITIAL_PAGE = 0;
    public MyExpressAdapter expressAdapter;
    /**
     * Rows currently shown; kept identical to the adapter's data so that a click position indexes
     * the right bean.
     */
    public ArrayList expressList;
    public EmptyLayout emptyLayout;
    public SmartRefreshLayout smartRefreshLayout;
    public RecyclerView recyclerView;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_my_express;
    }

    @Override
    public final void initData() {
        // Needs expressAdapter from initView to exist already; if it were null, the listener
        // registration below would throw NullPointerException.
        presenter.loadExpress();

        expressAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is valid here only because showExpress passes this same list to
                // setNewData.
                ExpressBean.DataBean.ExpressListBean data = (ExpressBean.DataBean.ExpressListBean) expressList.get(position);
                if (view.getId() == R.id.tv_express_btn) {
                    // Navigation needs seeExpress "1" and a status of "1" or "2". For example,
                    // seeExpress "1" with status "0" does nothing, and so does seeExpress "0" with
                    // status "2".
                    if ("1".equals(data.getSeeExpress())) {
                        if ("1".equals(data.getExpressStatus())) {
                            // Opens the shared webview route with a fixed title and this row's
                            // deliveryInfoUrl, using currentActivity as the navigation context.
                            ARouter.getInstance().build("/weldemex/webview")
                                    .withString("title", "查看快递")
                                    .withString("url", data.getDeliveryInfoUrl())
                                    .navigation(currentActivity);
                        }
                        if ("2".equals(data.getExpressStatus())) {
                            ARouter.getInstance().build("/weldemex/webview")
                                    .withString("title", "查看快递")
                                    .withString("url", data.getDeliveryInfoUrl())
                                    .navigation(currentActivity);
                        }
                    }
                }
            }
        });
    }

    @Override
    public final void initView() {
        setToolbarTitle("我的快递");
        smartRefreshLayout = findViewById(R.id.smart_layout);
        emptyLayout = findViewById(R.id.empty_layout);
        recyclerView = findViewById(R.id.recycler_express);
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));

        expressList = new ArrayList();
        // The adapter starts with null data, and rows arrive only through setNewData in
        // showExpress.
        expressAdapter = new MyExpressAdapter(R.layout.adapter_express_item, null);
        recyclerView.setAdapter(expressAdapter);
        smartRefreshLayout.I0 = true;
        // loadExpress takes no page argument, so paging is off and only pull-to-refresh reloads
        // the list.
        smartRefreshLayout.setEnableLoadMore(false);
        smartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                int lastPageIndex = INITIAL_PAGE;
                // A refresh re-fetches the whole list; the result replaces the rows in
                // showExpress.
                presenter.loadExpress();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
            }
        });

        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the loading state before retrying, so the empty layout shows
                // progress until showExpress or showError answers.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                presenter.loadExpress();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }

    @Override
    public final void showExpress(ExpressBean expressBean) {
        // Both a null data object and an empty list count as "no data" and show the NODATA state;
        // otherwise the empty layout is hidden.
        if (expressBean.getData() == null || expressBean.getData().getExpressList().size() == 0) {
            smartRefreshLayout.finishLoadMoreWithNoMoreData();
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            smartRefreshLayout.finishLoadMore(true);
            emptyLayout.hideLayout();
        }

        // Null data becomes a fresh empty list, so the adapter and the click handler still share
        // one non-null list.
        expressList = expressBean.getData() != null ? expressBean.getData().getExpressList() : new ArrayList();
        expressAdapter.setNewData(expressList);
    }

    @Override
    public final void showError(String message) {
        // On error only the refresh indicator stops; the rows already shown and the empty layout's
        // state stay as they were.
        smartRefreshLayout.finishRefresh();
    }

    @Override
    public final IPresenter createPresenter() {
        // The presenter keeps this activity as its view, so it can call back showExpress and
        // showError.
        return new MyExpressPresenter(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in pre- and post-notifications to the
        // manager singleton, so the manager sees the state both before and after the base
        // activity's own handling.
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
