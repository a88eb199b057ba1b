package com.ralronex.ktfamilybc.moments

import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.CommentItem
import com.ralronex.ktfamilybc.api.ListPage
import com.weldemex.commonlib.view.EmptyLayout

/**
 * @type-0 :成功
 * @type-other：failed
 */
fun mineCommentCallback(context:MineCommentListFragment,type:Int):NonArgCallback{
    return if(type == 0){
        {
            val records = (it as ListPage<CommentItem>).records
            val adapter = context.commentAdapter
            context.loadDialogLazy.value.dismiss()
            context.binding.emptyLayout.setErrorType(EmptyLayout.HIDE_LAYOUT)
            context.binding.smartRefreshLayout.finishRefresh()
            // An empty keyword marks a first-page result, which replaces the list; any other
            // result is appended.
            if (context.keyword.isNullOrEmpty()) {
                if (records.isNullOrEmpty()) {
                    // An empty first page shows empty state 3 and leaves the adapter's old data in
                    // place.
                    context.binding.emptyLayout.setErrorType(EmptyLayout.NODATA)
                    context.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.value.setNewData(records)
                    context.binding.smartRefreshLayout.setNoMoreData(false)
                    context.binding.smartRefreshLayout.finishLoadMore(true)
                }
            } else {
                if (records.isEmpty()) {
                    context.binding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    adapter.value.addData(records)
                    context.binding.smartRefreshLayout.setNoMoreData(false)
                    context.binding.smartRefreshLayout.finishLoadMore(true)
                }
            }
            // The last record's id becomes the cursor for the next load more. An empty page
            // leaves the cursor unchanged.
            records.lastOrNull()?.let { c -> context.keyword = c.id.toString() }
        }
    }else{
        {
            val e = it as ApiException
            context.loadDialogLazy.value.dismiss()
            // The error state is shown only when the list is empty; items already loaded stay
            // visible.
            if (context.commentAdapter.value.getItemCount() <= 0) {
                context.binding.emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR)
            }
            context.binding.smartRefreshLayout.finishRefresh()
            context.binding.smartRefreshLayout.finishLoadMore(true)
            context.requireContext()
            ToastUtil.showToast(0, e.message)
        }
    }
}
