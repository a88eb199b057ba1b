/*
 * Runnable that redraws a single comment row: run() asks the adapter of the callback's fragment to
 * rebind the item at the stored position.
 */
package com.ralronex.wujiaxinli.module.meditation.tab;

// 刷新评论列表中指定位置的条目
public final class CommentRefreshTask implements Runnable {
    public final CommentFragmentCallback callback;
    public final int position;

    public CommentRefreshTask(CommentFragmentCallback callback, int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public final void run() {
        this.callback.fragment.adapter.notifyItemChanged(this.position);
    }
}
