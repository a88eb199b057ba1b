/*
 * Opens a chat screen for a tapped browsing-history row: the click handler reads that row's
 * BrowsingBean and routes to the chat page, passing the entry's client IM id under "im_id".
 */
package com.ralronex.wujiaxinli.module.workboard;

import android.view.View;

import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.wujiaxinli.module.workboard.bean.BrowsingBean;

class WorkBoardActivity$2 implements BaseQuickAdapter.OnItemClickListener {
    public final WorkBoardActivity activity;

    public WorkBoardActivity$2(WorkBoardActivity workBoardActivity) {
        this.activity = workBoardActivity;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        BaseQuickAdapter historyAdapter = this.activity.historyAdapter;
        // Returns early when the history list is unset or empty, so getItem and the BrowsingBean
        // cast are never reached without data.
        if (historyAdapter == null || historyAdapter.getData() == null || this.activity.historyAdapter.getData().size() <= 0) {
            return;
        }
        LiveRoomHelper.buildPostcard("/wujia/chatv2").withString("im_id", ((BrowsingBean) this.activity.historyAdapter.getItem(i)).getClientIm()).navigation(this.activity.contextActivity);
    }
}
