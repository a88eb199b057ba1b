/*
 * Applies a successful comment deletion to the UI. Selector 0 serves the circle detail activity:
 * it removes the row, lowers the comment count without going below zero, refreshes the title,
 * reloads the circle when the list is empty, and posts the circle id with event code 202. Any
 * other selector serves the comment-list fragment, which only hides its dialog, toasts and removes
 * the row.
 */
package com.ralronex.ktfamilybc.moments;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public final class DeleteResultObserver implements Observer {
    public final int selector;
    public final Object owner;
    public final BaseQuickAdapter adapter;
    public final int position;

    public DeleteResultObserver(Object owner, BaseQuickAdapter baseQuickAdapter, int position, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.adapter = baseQuickAdapter;
        this.position = position;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (selector) {
            case 0:
                CircleDetailActivity circleDetailActivity = (CircleDetailActivity) owner;
                circleDetailActivity.getLoadDialog().dismiss();
                ToastUtil.showToast(0, "删除成功");
                adapter.remove(position);
                int i4 = circleDetailActivity.commentCount;
                // The decrement is skipped at zero, so a count of 0 stays 0 while 3 becomes 2.
                if (i4 - 1 >= 0) {
                    circleDetailActivity.commentCount = i4 - 1;
                }
                circleDetailActivity.updateCommentTitle(circleDetailActivity.commentCount);
                // Once the last comment row is gone, the whole circle detail is loaded again.
                if (adapter.getItemCount() <= 0) {
                    circleDetailActivity.loadCircleDetail();
                }
                EventBus.getDefault().post(new MessageEvent<>(Integer.valueOf(circleDetailActivity.getCircleId()), 202));
                return;
            default:
                MineCommentListFragment mineCommentListFragment = (MineCommentListFragment) owner;
                mineCommentListFragment.loadDialogLazy.getValue().dismiss();
                mineCommentListFragment.requireContext();
                ToastUtil.showToast(0, "删除成功");
                adapter.remove(position);
                return;
        }
    }
}
