/*
 * Serves pull-to-refresh and load-more for MessageDetailListActivity, and each gesture calls the
 * activity's MessageListPresenter. The category, page index and page size are read from the
 * activity's fields and sent as strings. Refresh resets the page index to 1 first. Load-more sends
 * the index that showMessageList last advanced, so this class never increments it.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import com.ralronex.wujiaxinli.module.homemessage.presenter.MessageListPresenter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public final class MessageDetailRefreshListener implements OnRefreshListener, OnLoadMoreListener {
    public final MessageDetailListActivity activity;

    public MessageDetailRefreshListener(MessageDetailListActivity messageDetailListActivity) {
        this.activity = messageDetailListActivity;
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        int defaultValue = MessageDetailListActivity.DEFAULT_VALUE;
        MessageListPresenter messageListPresenter = (MessageListPresenter)this.activity.presenter;
        // No increment happens here, because showMessageList has already moved pageIndex past the
        // last page it received.
        messageListPresenter.loadMessageList(String.valueOf(activity.messageCategory), String.valueOf(activity.pageIndex), String.valueOf(activity.pageSize));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // The index is reset before the request so that showMessageList clears the old rows
        // instead of appending.
        activity.pageIndex = 1;
        MessageListPresenter messageListPresenter = (MessageListPresenter)activity.presenter;
        messageListPresenter.loadMessageList(String.valueOf(activity.messageCategory), String.valueOf(activity.pageIndex), String.valueOf(activity.pageSize));
    }

}
