/*
 * Lists exam notices page by page with pull-to-refresh and load-more, opens a tapped notice in a
 * web page, and marks it read. Refresh, load-more and a tap on the empty view set pageIndex and
 * call loadNotices. The results arrive through the contract callbacks showMessages,
 * showError(String) and showError(), which rebuild items, stop the load-more indicator and switch
 * the empty view. A tap sets the row's read flag locally at once and separately sends a mark-read
 * request; the outcome of that request never changes the row. After each list response the screen
 * also asks the user to turn on notifications if they are off.
 */
package com.weldemex.kuozhi.cuour.module.notice;

import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.api.RetrofitApi;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.notice.adapter.MessageListRecyAdapter;
import com.weldemex.kuozhi.cuour.module.notice.bean.MessageBean;
import com.weldemex.kuozhi.cuour.module.notice.contract.MessageListContract;
import com.weldemex.kuozhi.cuour.module.notice.presenter.MessageListPresenter;
import com.google.gson.JsonObject;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.env.AppServerConfig;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.libgt.GTPushManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/weldemex/mine_exam_news")
public class ExamNewsActivity extends BaseToolbarActivity<MessageListPresenter> implements MessageListContract.IMsgListView {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public MessageListRecyAdapter adapter;
    /**
     * Begins as the list given to the adapter; showMessages may replace it with a received page,
     * and setNewData keeps the adapter on whatever list this field holds, so item clicks can read
     * it by adapter position.
     */
    public List<MessageBean.DataBean.ListBean> items = new ArrayList<>();
    /**
     * 1-based page number, sent as pageNum; reset to 1 by refresh or the empty-view tap.
     */
    public int pageIndex = 1;

    @Override
    public final IPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public final void initData() {
        loadNotices();
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.notice_exam));
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new MessageListRecyAdapter(R.layout.item_notice_list, items);
        recyclerView.setAdapter(adapter);

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageIndex = 1;
                loadNotices();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // A failed page is undone by showError(); for example, a failed page 2 returns
                // pageIndex to 1, so the next load-more retries page 2.
                pageIndex++;
                loadNotices();
            }
        });
        // Tapping the empty or error view shows the loading state and reloads from page 1.
        emptyLayout.setOnLayoutClickListener(v -> {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
            pageIndex = 1;
            loadNotices();
            CdpAutoTrackHelper.trackViewOnClick(v);
        });

        adapter.setOnItemClickListener((baseQuickAdapter, view, i) -> {
            MessageBean.DataBean.ListBean bean = items.get(i);
            // The read flag is set and the row redrawn before the server call, so the row shows as
            // read even if markNoticeRead fails.
            bean.setReadStatus(1);
            adapter.notifyItemChanged(i);

            // The server call takes the id as a string, while the detail URL puts the same id in
            // its query; for example, id 7 gives cashback/messageDetail?id=7.
            String id = String.valueOf(bean.getId());

            ARouter.getInstance().build("/wujia/jswebview")
                    .withBoolean("show_title",false)
                    .withString("url",AppServerConfig.buildPsyAppUrl("cashback/messageDetail?id=" + bean.getId()))
                    .navigation(currentActivity);

            // The request runs on the io scheduler and delivers on the main thread; success is
            // only logged, errors are ignored, and the subscribe and terminate hooks do nothing.
            ApiUtil.getInstance().createApi(RetrofitApi.class)
                    .markNoticeRead(id)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {

                        }
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnTerminate(new Action() {
                        @Override
                        public void run() throws Exception {
                        }
                    })
                    .subscribe(new CommonSubscriber<JsonObject>() {
                        @Override
                        public void handleError(ApiException error) {

                        }

                        @Override
                        public void handleSuccess(JsonObject data) {
                            Log.i("ExamNewsActivity",data.toString());
                        }
                    });
        });
    }

    public final void loadNotices() {
        final Map<String, String> options = new HashMap<>();
        options.put("pageNum", pageIndex + "");
        // Only noticeType 0 is requested and no page size is sent, so the server decides how many
        // rows a page has.
        options.put("noticeType", "0");
        presenter.loadMessages(options);
    }

    @Override
    public final void showMessages(MessageBean response) {
        // A missing data object or an empty list stops further load-more; a non-empty page of any
        // length keeps it on.
        if (response.getData() == null || response.getData().getList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // A missing data object becomes an empty page, so the replace or append below still runs.
        List<MessageBean.DataBean.ListBean> page = response.getData() == null ? new ArrayList<>() : response.getData().getList();
        // Page 1 swaps in the received page as the list; later pages append to it.
        if (pageIndex == 1) {
            this.items.clear();
            items = page;
        } else {
            this.items.addAll(page);
        }
        adapter.setNewData(items);
        // The empty view reflects every loaded item, not just the latest page.
        if (items.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }

        // The check runs after every response, including refreshes and load-more pages, so the
        // prompt can show again each time while notifications stay off.
        if (!GTPushManager.isNotificationEnabled(this)){ //判断通知是否打开
            final SureTitleDialog dialog = new SureTitleDialog();
            dialog.title = getString(R.string.open_notice);
            dialog.content = "及时获得最新消息通知";
            String sureText = getString(R.string.go_ahead);
            String cancelText = getString(R.string.cancel);
            dialog.sureText = sureText;
            dialog.cancelText = cancelText;
            // Cancel only closes the dialog; confirm closes it and opens the push-message settings
            // page.
            dialog.callBack = new SureTitleDialog.CallBack() {
                @Override
                public void onCancel(SureTitleDialog titleDialog, View view) {
                    titleDialog.dismissByTag(getSupportFragmentManager());
                }

                @Override
                public void onSure(SureTitleDialog titleDialog, View view) {
                    titleDialog.dismissByTag(getSupportFragmentManager());
                    ARouter.getInstance().build("/weldemex/mine_set/msg_push").navigation(contextActivity);
                }
            };
            dialog.showSafely(getSupportFragmentManager());
        }
    }

    @Override
    public final void showError(String errorMsg) {
        // Only ends the pull-to-refresh indicator; the page number and list are unchanged.
        refreshLayout.finishRefresh();
    }

    @Override
    public final void showError() {
        // Undoes the load-more increment and shows the network error view; page 1 stays at 1.
        if (pageIndex > 1) {
            pageIndex--;
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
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
