package com.ralronex.wujiaxinli.module.listener;

import androidx.lifecycle.Observer;

import java.util.List;

/**
 * Action 0 receives a page of items, action 1 a page status, and any other action triggers a full
 * reload from page 1.
 */
public final class QuickReplyLiveDataObserver implements Observer {
    public final int action;
    public final QuickReplyActivity activity;

    public QuickReplyLiveDataObserver(QuickReplyActivity quickReplyActivity, int i) {
        this.action = i;
        this.activity = quickReplyActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = action;
        if (i == 0) {
            QuickReplyActivity quickReplyActivity = activity;
            List list = (List) obj;
            quickReplyActivity.updateDirButtons();
            quickReplyActivity.refreshLayout.m();
            // Page 1 replaces the list and later pages append to it. A null list leaves the
            // existing items in place.
            if (1 == quickReplyActivity.page) {
                quickReplyActivity.adapter.getData().clear();
            }
            if (list != null) {
                quickReplyActivity.adapter.getData().addAll(list);
            }
            quickReplyActivity.adapter.notifyDataSetChanged();
            quickReplyActivity.refreshLayout.j(100, true, !quickReplyActivity.viewModel.hasMore);
        } else if (i == 1) {
            QuickReplyActivity quickReplyActivity = activity;
            Integer num = (Integer) obj;
            // Status 1 on page 1 just empties the list. On a later page it is shown as status 4,
            // so items already loaded stay visible.
            if (1 == num.intValue()) {
                if (1 == quickReplyActivity.page) {
                    quickReplyActivity.adapter.getData().clear();
                    quickReplyActivity.adapter.notifyDataSetChanged();
                    return;
                }
                quickReplyActivity.setPageStatus(4);
                return;
            }
            quickReplyActivity.setPageStatus(num);
        } else {
            QuickReplyActivity quickReplyActivity2 = activity;
            quickReplyActivity2.resetToNormalMode();
            // The page is reset before loadPage so the reload replaces the list instead of
            // appending.
            quickReplyActivity2.page = 1;
            quickReplyActivity2.loadPage();
        }
    }
}
