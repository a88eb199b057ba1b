/*
 * Handles every list and dialog event on the quick-reply screen. This covers pull-to-refresh and
 * load-more paging, picking a reply to send back, opening directories, and an edit mode for
 * multi-selection. State lives in QuickReplyActivity: navStack holds the ids of the opened
 * directories from the outermost inward, page is the 1-based page to load, and adapter.mode
 * chooses between normal and edit behaviour. Each path that changes page or navStack then calls
 * loadPage, and the results come back through QuickReplyLiveDataObserver.
 */
package com.ralronex.wujiaxinli.module.listener;

import app.compose.ComposeHelpers;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.adapter.QuickReplyAdapter;
import com.ralronex.wujiaxinli.module.listener.bean.QuickReplyBean;
import com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyAddTypeSelectDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public final class QuickReplyListener implements OnRefreshListener, OnLoadMoreListener, BaseQuickAdapter.OnItemChildClickListener, BaseQuickAdapter.OnItemLongClickListener, BaseQuickAdapter.OnItemClickListener, QuickReplyAddTypeSelectDialog.onAddSelectedListener {
    public final QuickReplyActivity activity;

    public QuickReplyListener(QuickReplyActivity quickReplyActivity) {
        this.activity = quickReplyActivity;
    }

    @Override // com.ralronex.wujiaxinli.module.listener.dialog.QuickReplyAddTypeSelectDialog.onAddSelectedListener
    public void onAddTypeSelected(int i) {
        // A new entry is created with the chosen structure type. Its pid comes from navStack
        // through ComposeHelpers.getFromEnd with 1, or is 0 at the top level when navStack is
        // empty. Type 0 is refused once navStack holds two or more ids. For example, with navStack
        // [5, 9], type 0 shows a toast, while type 1 opens the edit dialog.
        ArrayList<Integer> arrayList = activity.navStack;
        QuickReplyBean quickReplyBean = new QuickReplyBean();
        quickReplyBean.setStructureType(i);
        if (i != 0 || arrayList.size() < 2) {
            quickReplyBean.setPid(arrayList.size() > 0 ? ((Integer) ComposeHelpers.getFromEnd(1, arrayList)).intValue() : 0);
            activity.showModifyDialog(quickReplyBean);
            return;
        }
        ToastUtil.showToast(0, "最后一级无法再创建目录了");
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Load-more asks for the next page after the current one. The observer then appends to the
        // list, because page is no longer 1.
        activity.page++;
        activity.loadPage();
    }

    @Override // com.scwang.smartrefresh.layout.listener.OnRefreshListener
    public void onRefresh(RefreshLayout refreshLayout) {
        // Resetting page to 1 makes the observer clear the list before it adds the reloaded data.
        activity.page = 1;
        activity.loadPage();
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemChildClickListener
    public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Only the send button inside a row reacts. A tap elsewhere in the row goes to
        // onItemClick.
        if (view.getId() == R.id.item_quick_reply_send_view) {
            QuickReplyBean quickReplyBean = (QuickReplyBean) activity.adapter.getItem(i);
            Intent intent = new Intent();
            // Returns the chosen reply's content under "quick_reply" with RESULT_OK, then closes.
            intent.putExtra("quick_reply", quickReplyBean.getContent());
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemClickListener
    public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QuickReplyBean quickReplyBean = (QuickReplyBean) activity.adapter.getItem(i);
        if (quickReplyBean != null) {
            // In edit mode a tap only toggles the item's selection and refreshes that row and the
            // modify button's state.
            if (activity.adapter.mode == QuickReplyAdapter.Mode.Edit) {
                quickReplyBean.setSelected(!quickReplyBean.isSelected());
                activity.adapter.notifyItemChanged(i);
                activity.updateModifyButton();
            } else if (quickReplyBean.isDir()) {
                int id = quickReplyBean.getId();
                activity.navStack.add(Integer.valueOf(id));
                activity.page = 1;
                activity.loadPage();
                activity.updateDirButtons();
            }
        }
    }

    @Override // com.chad.library.adapter.base.BaseQuickAdapter.OnItemLongClickListener
    public boolean onItemLongClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        QuickReplyBean quickReplyBean = (QuickReplyBean) activity.adapter.getItem(i);
        if (quickReplyBean == null) {
            return false;
        }
        // A long press enters edit mode unless the screen is in picking mode. All selections are
        // cleared, the back icon changes, the select-all and bottom edit controls are shown and
        // the add button is hidden.
        if (!activity.isPicking) {
            QuickReplyAdapter quickReplyAdapter = activity.adapter;
            quickReplyAdapter.mode = QuickReplyAdapter.Mode.Edit;
            for (QuickReplyBean quickReplyBean2 : quickReplyAdapter.getData()) {
                quickReplyBean2.setSelected(false);
            }
            quickReplyAdapter.notifyDataSetChanged();
            activity.backButton.setImageResource(com.baijiayun.videoplayer.ui.R.drawable.ic_close_question);
            activity.selectAllIcon.setVisibility(View.VISIBLE);
            activity.bottomEditContainer.setVisibility(View.VISIBLE);
            activity.addButton.setVisibility(View.GONE);
        }
        // The pressed item is then toggled. On entry into edit mode this leaves exactly that item
        // selected, and returning true consumes the long press so no click follows.
        quickReplyBean.setSelected(!quickReplyBean.isSelected());
        activity.adapter.notifyItemChanged(i);
        activity.updateModifyButton();
        return true;
    }
}
