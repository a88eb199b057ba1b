/*
 * LiveData observer for the quick-reply screen, with an action code that picks the stream it
 * handles. Code 0 merges a loaded page into the adapter, code 1 maps a page-status number onto the
 * screen, and any other code leaves edit mode and reloads from page 1.
 */
package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.Observer;

import java.util.List;

public final class QuickReplyLiveDataObserver implements Observer {
    public final int action;
    public final QuickReplyActivity activity;

    public QuickReplyLiveDataObserver(QuickReplyActivity quickReplyActivity, int action) {
        this.action = action;
        this.activity = quickReplyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        if (action == 0) {
            List list = (List) obj;
            activity.updateDirButtons();
            activity.refreshLayout.finishRefresh();
            // Page 1 replaces the list, and later pages append to it. A null list still ends the
            // refresh and load-more animations.
            if (1 == activity.page) {
                activity.adapter.getData().clear();
            }
            if (list != null) {
                activity.adapter.getData().addAll(list);
            }
            activity.adapter.notifyDataSetChanged();
            // The load-more footer stops after 100 ms and reports success. It is marked as having
            // no more data whenever the view model's hasMore is false.
            activity.refreshLayout.finishLoadMore(100, true, !activity.viewModel.hasMore);
        } else if (action == 1) {
            Integer num = (Integer) obj;
            // Status 1 on page 1 empties the list in place. On a later page it is turned into
            // status 4, so an empty next page leaves the items already loaded untouched.
            if (1 == num.intValue()) {
                if (1 == activity.page) {
                    activity.adapter.getData().clear();
                    activity.adapter.notifyDataSetChanged();
                    return;
                }
                activity.setPageStatus(4);
                return;
            }
            activity.setPageStatus(num);
        } else {
            // Codes other than 0 and 1 run after a data change. Edit mode is dropped first, then
            // the list is reloaded from page 1.
            activity.resetToNormalMode();
            activity.page = 1;
            activity.loadPage();
        }
    }
}
