/*
 * Shows a paged list of messages for one category, and that category is read from the
 * "messageCategory" intent extra. initView reads the extra and wires the views, the adapter and
 * the listeners. initData then sets the title, reports a fixed conversation as read and asks
 * MessageListPresenter for a page. Because initData uses titleView and pageStatuesLayout, initView
 * must run first. The presenter answers through showMessageList or showLoadingState. pageIndex is
 * shared with MessageDetailRefreshListener and PageStatusClickListener, which reset it or read it
 * when they request more data.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.provider.FamilyBCServiceProvider;
import com.ralronex.common.provider.service.IFamilyBCProvider;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.network.base.IPresenter;
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout;
import com.ralronex.wujiaxinli.module.homemessage.adapter.MessageDetailListAdapter;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;
import com.ralronex.wujiaxinli.module.homemessage.contract.MainMessageContract;
import com.ralronex.wujiaxinli.module.homemessage.presenter.MessageListPresenter;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.model.ChatProvider;

import java.util.ArrayList;

/**
 * 消息列表页面
 * */
@Route(path = "/wujia/message/messagelist")
@PageNeedLogin
public class MessageDetailListActivity extends BaseToolbarActivity<MessageListPresenter> implements View.OnClickListener, MainMessageContract.IMainMessageInfoView {

    /**
     * This 1-based index is the next page to request. Refresh and the status click reset it to 1,
     * and showMessageList advances it only while records remain.
     */
    public int pageIndex = 1;
    /**
     * The page size is sent to the presenter as a string, like the other query values.
     */
    public final int pageSize = 10;
    public MessageDetailListAdapter adapter;
    public PageStatuesLayout pageStatuesLayout;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView messageListView;//消息列表
    public TextView titleView;
    /**
     * The category picks the title, the read report and the request parameter; initData may
     * rewrite it, as in case 3.
     */
    public int messageCategory;
    /**
     * This value is used when the intent lacks the extra, which leads to the generic "消息列表" title.
     */
    public static final int DEFAULT_VALUE = 0;




    @Override
    public final IPresenter createPresenter() {
        return new MessageListPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_messagelist;
    }

    @Override
    public final void initData() {
        // Categories 1, 2, 4 and 5 each mark a different fixed conversation as read. Category 0,
        // and any value without a branch, only gets the default title.
        if(messageCategory==1){
            titleView.setText("系统通知");
            ChatProvider chatProvider=new ChatProvider();
            chatProvider.c2cReadReport("qingban01");
        }else if(messageCategory==2){
            titleView.setText("订单通知");
            ChatProvider chatProvider=new ChatProvider();
            chatProvider.c2cReadReport("qingban02");
        }else if(messageCategory==4){
            titleView.setText("倾伴小秘书");
            ChatProvider chatProvider=new ChatProvider();
            chatProvider.c2cReadReport("qingban03");
        }else if(messageCategory==3){
            titleView.setText("全局推送");
            // Category 3 keeps its own title but then requests category 1. Once rewritten, a later
            // initData call from the status layout takes the category 1 branch, which changes the
            // title to "系统通知" and sends a read report.
            messageCategory=1;
        }else if(messageCategory==5){
            titleView.setText("学习动态中心");
            ChatProvider chatProvider=new ChatProvider();
            chatProvider.c2cReadReport("qingban04");
            // The service may be absent, so the unread circle count is cleared only when a
            // provider is registered.
            IFamilyBCProvider familyBCProvider= FamilyBCServiceProvider.service;
            if (familyBCProvider != null){
                familyBCProvider.cleanUnreadCircleMsgCount();
            }
        }
        else {
            titleView.setText("消息列表");
        }
        // The status is switched before the request is sent; showLoadingState and showMessageList
        // later replace it with 1, 3 or 4.
        pageStatuesLayout.setCurrentStatues(2);
        ((MessageListPresenter) presenter).loadMessageList(String.valueOf(messageCategory), String.valueOf(pageIndex), String.valueOf(pageSize));
    }

    @Override
    public final void initView() {
        // Without an intent, messageCategory keeps its field default of 0.
        if (getIntent() != null) {
            messageCategory = getIntent().getIntExtra("messageCategory", DEFAULT_VALUE);
        }
        titleView = findViewById(R.id.titleTv);
        // The title colour is set only when the layout contains the title view.
        if(titleView!=null){
            titleView.setTextColor(getColor(R.color.color_2a4066));
        }
        ((ImageView) findViewById(R.id.iv_toolbar_back)).setImageResource(com.ralronex.baselib.R.mipmap.biz_ic_back_new);
        ((androidx.appcompat.widget.Toolbar) findViewById(R.id.tl)).setBackgroundColor(getColor(R.color.white));
        findViewById(R.id.iv_toolbar_back).setOnClickListener(this);
        refreshLayout = findViewById(R.id.smartLayout);
        messageListView = findViewById(R.id.messageListRcView);
        pageStatuesLayout = findViewById(R.id.pageStatuesLayout);
        // Tapping the status layout reloads from page one through PageStatusClickListener.
        pageStatuesLayout.setOnLayoutClickListener(new PageStatusClickListener(this));
        messageListView.setLayoutManager(new LinearLayoutManager(contextActivity));
        // The adapter takes the category when it is built, so messageCategory must be read before
        // this line; the list starts empty.
        adapter = new MessageDetailListAdapter(messageCategory,new ArrayList<>());
        messageListView.setAdapter(adapter);
        // Child clicks on rows are routed by category and message type in
        // MessageItemClickListener.
        adapter.setOnItemChildClickListener(new MessageItemClickListener(this));
        // The refresh callback goes straight into the layout's d1 field, while load-more goes
        // through the setter. These are two separate listener instances, and they share state only
        // through this activity's fields.
        refreshLayout.d1 = new MessageDetailRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(new MessageDetailRefreshListener(this));

    }

    @Override
    public void onClick(View v) {
        // Only the back button finishes the activity, but every click is reported to the tracker.
        if (v.getId() == R.id.iv_toolbar_back) {
            finish();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 收到指定事件时刷新列表
     *
     * @param event 事件内容
     */
    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            // Events 10026 and 10074 make the layout start a refresh, which reloads page one; the
            // base class handles the other codes.
            case 10026:
            case 10074:
                refreshLayout.autoRefresh();
                break;
        }
    }

    @Override
    public final void showLoadingState() {
       // The spinner is stopped, and status 1 is shown only when nothing is loaded yet, so rows
       // already on screen stay visible.
       refreshLayout.finishRefresh();
       if(adapter.getItemCount()==0){
            pageStatuesLayout.setCurrentStatues(1);
       }

    }

    /**
     * 消息列表
     * @param messageListResponse
     */
    @Override
    public final void showMessageList(MessageListResponse messageListResponse){
        refreshLayout.finishRefresh();
        // Page 1 replaces the rows, and later pages append to them.
        if (pageIndex == 1) {
            adapter.getData().clear();
        }
        adapter.addData(messageListResponse.getRecords());
        // With a total of 23, the first page leaves 10 rows and pageIndex becomes 2, and the
        // second leaves 20 rows and pageIndex becomes 3. The third brings the list to 23 rows, so
        // no more loads are offered and pageIndex stays 3.
        if(adapter.getData().size()>=messageListResponse.getTotal()){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }else{
            refreshLayout.finishLoadMore(true);
            pageIndex=pageIndex+1;
        }
        // An empty result shows status 3, and any rows show status 4.
        if (adapter.getItemCount() == 0) {
            pageStatuesLayout.setCurrentStatues(3);
        } else {
            pageStatuesLayout.setCurrentStatues(4);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle callback is wrapped in pre and post hooks of
        // EnhancedActivityLifeCycleManager around the super call, so the monitor sees both edges.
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
