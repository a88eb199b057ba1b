/*
 * Shows a paged list of notices fetched through the presenter. Pull-to-refresh, load-more and a
 * tap on the empty view all go through loadMessages and share the pageNum counter. Results come
 * back through showMessages, which either replaces the list (page 1) or appends to it, then hands
 * it to the adapter. Tapping an item marks it read locally, opens its detail page in a web view
 * and reports the read to the server. Each call of showMessages also checks whether system
 * notifications are enabled and, if not, offers a dialog leading to push settings.
 */
package com.weldemex.kuozhi.cuour.module.notice;

import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 消息列表
 */
@Route(path = "/weldemex/mine_notice")
public class MessageListActivity extends BaseToolbarActivity<MessageListPresenter> implements MessageListContract.IMsgListView {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public MessageListRecyAdapter adapter;
    /**
     * Backing list shared with the adapter; showMessages may swap it for a new page list, so it is
     * always passed back through setNewData.
     */
    public List messages = new ArrayList();
    /**
     * One-based page index of the latest request; load-more increments it, refresh and retry reset
     * it to 1, and a failed load rolls it back.
     */
    public int pageNum = 1;

    @Override
    public IPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initData() {
        loadMessages();
    }

    public void loadMessages() {
        // Parameters are sent as strings, so pageNum is sent as text (page 2 becomes "2");
        // noticeType is fixed at "1" for this screen.
        HashMap param = new HashMap<>();
        param.put("pageNum", pageNum + "");
        param.put("noticeType", "1");
        presenter.loadMessages(param);
    }

    @Override
    public void initView() {
        setToolbarTitle(getResources().getString(R.string.notice));

        refreshLayout = findViewById(R.id.smart_layout);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);

        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        adapter = new MessageListRecyAdapter(R.layout.item_notice_list, messages);
        recyclerView.setAdapter(adapter);
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Advance before requesting so showMessages appends the next page; showError()
                // undoes this if the request fails.
                pageNum++;
                loadMessages();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                loadMessages();
            }
        });
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the loading state while the first page is requested again.
                emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
                pageNum = 1;
                loadMessages();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter quickAdapter, @NonNull View view, int i) {
                // Position i indexes messages directly, which matches the rows because the adapter
                // is always given this same list.
                MessageBean.DataBean.ListBean bean = (MessageBean.DataBean.ListBean) messages.get(i);
                // Clear the unread dot at once, without waiting for the server, by updating the
                // bean and rebinding only that row.
                bean.setReadStatus(1);
                adapter.notifyItemChanged(i);
                ARouter.getInstance()
                        .build("/wujia/jswebview")
                        .withBoolean("show_title", false)
                        .withString("url", AppServerConfig.buildPsyAppUrl("cashback/messageDetail?id=" + bean.getId()))
                        .navigation(currentActivity);


                // Report the read to the server; a success is only logged, and an error leaves the
                // local read state as set above.
                ApiUtil.getInstance().createApi(RetrofitApi.class)
                        .markNoticeRead(String.valueOf(bean.getId()))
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
                        }).subscribe(new CommonSubscriber<JsonObject>() {
                    @Override
                    public void handleError(ApiException e) {
                    }

                    @Override
                    public void handleSuccess(JsonObject data) {
                        Log.i("MessageListActivity", data.toString());
                    }
                });
            }
        });
    }

    @Override
    public void showMessages(MessageBean data) {
        // An absent or empty page tells the refresh layout there is nothing more to load;
        // otherwise load-more finishes normally.
        if (data.getData() == null || data.getData().getList().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();

        } else {
            refreshLayout.finishLoadMore(true);
        }
        // Treat a missing data block as an empty page, so the merge below works on a list in both
        // cases.
        List page = data.getData() == null ? new ArrayList() : data.getData().getList();
        // Page 1 replaces the contents (first load, refresh or retry); later pages append, so 10
        // items plus a 10-item second page gives 20 rows.
        if (pageNum == 1) {
            messages.clear();
            messages = page;
        } else {
            messages.addAll(page);
        }
        // Needed because page 1 replaces the field with a list object the adapter does not yet
        // hold.
        adapter.setNewData(messages);
        // With no rows at all the empty view shows the no-data state; otherwise it is hidden.
        if (messages.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }

        // Runs on each call of showMessages, so while notifications stay off the prompt appears
        // again on each refresh and each loaded page.
        boolean isEnable = GTPushManager.isNotificationEnabled(this);
        if (!isEnable) {
            SureTitleDialog sureTitleDialog = new SureTitleDialog();
            sureTitleDialog.title = getString(R.string.open_notice);
            sureTitleDialog.content = "及时获得最新消息通知";
            sureTitleDialog.sureText = getString(R.string.go_ahead);
            sureTitleDialog.cancelText = getString(R.string.cancel);
            sureTitleDialog.callBack = new SureTitleDialog.CallBack() {
                @Override
                public void onSure(SureTitleDialog dialog, View v) {
                    // Both buttons dismiss the dialog first; only the confirm button then opens
                    // the push settings screen.
                    dialog.dismissByTag(getSupportFragmentManager());
                    ARouter.getInstance()
                            .build("/weldemex/mine_set/msg_push")
                            .navigation(currentActivity);
                }

                @Override
                public void onCancel(SureTitleDialog dialog, View v) {
                    dialog.dismissByTag(getSupportFragmentManager());
                }
            };
            sureTitleDialog.showSafely(getSupportFragmentManager());
        }
    }

    @Override
    public void showError(String msg) {
        // Only ends the refresh animation; the message text is not shown.
        refreshLayout.finishRefresh();
    }


    @Override
    public void showError() {
        // Step back from a failed load-more so the next attempt asks for the same page. For
        // example, a failure on page 3 leaves pageNum at 2, and the next load-more requests 3
        // again. Page 1 is never decremented.
        if (pageNum > 1) {
            pageNum--;
        }
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }



}
