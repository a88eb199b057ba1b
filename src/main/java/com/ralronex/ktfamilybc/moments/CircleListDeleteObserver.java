/*
 * Handles a successful circle deletion in the list fragment. It shows the toast, hides the
 * fragment's lazily created loading dialog, drops the deleted item from the adapter and posts the
 * item's id with event code 203. The menu callback registers it when the author of a circle
 * chooses to delete it.
 */
package com.ralronex.ktfamilybc.moments;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.ktfamilybc.api.CircleItem;

import org.greenrobot.eventbus.EventBus;

public final class CircleListDeleteObserver implements Observer {
    public final CircleListFragment fragment;
    public final BaseQuickAdapter adapter;
    public final int position;
    public final CircleItem item;

    public CircleListDeleteObserver(CircleListFragment circleListFragment, BaseQuickAdapter baseQuickAdapter, int position, CircleItem circleItem) {
        this.fragment = circleListFragment;
        this.adapter = baseQuickAdapter;
        this.position = position;
        this.item = circleItem;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        fragment.requireContext();
        ToastUtil.showToast(0, "删除成功");
        ((LoadDialog) fragment.loadDialogLazy.getValue()).dismiss();
        // Removes the row currently holding the deleted circle, if it is still in the list.
        int index = this.adapter.getData().indexOf(this.item);
        if (index >= 0) {
            this.adapter.remove(index);
        }
        // The event is posted even when the item was no longer in the list, so listeners still
        // learn of the deletion.
        EventBus.getDefault().post(new MessageEvent<>(Integer.valueOf(this.item.getId()), 203));
    }
}
