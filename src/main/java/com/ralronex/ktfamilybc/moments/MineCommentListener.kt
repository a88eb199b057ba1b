package com.ralronex.ktfamilybc.moments

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.CommentItem
import com.ralronex.ktfamilybc.moments.dailog.MenuDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class MineCommentListener(val context: MineCommentListFragment):OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemChildClickListener {
    override fun onLoadMore(p0: RefreshLayout) {
        // keyword is the paging cursor. While it is null, load more sends no request.
        context.keyword?.let { context.viewModel.value.getMineComments(it) }
    }

    override fun onRefresh(p0: RefreshLayout) {
        // Clearing the cursor makes the callback treat this result as a first page that replaces
        // the list.
        context.keyword = null
        context.viewModel.value.getMineComments(null)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // This branch returns early, so a menu click never falls through to the source check. The
        // item is deleted only once the menu entry is chosen.
        if (view!!.id == R.id.commentMenu) {
            val item = adapter!!.getItem(position) as CommentItem
            MenuDialog(context.requireContext(), "删除内容") {
                context.deleteComment(item, adapter, position)
            }.show()
            return
        }
        if (view.id == R.id.sourceCircle) {
            (adapter!!.getItem(position)as CommentItem).run {
                CircleDetailActivity.start(context.requireContext(), this.circleId)
            }
        }
    }

}
