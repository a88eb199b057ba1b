/*
 * Takes the circle list's gestures and routes them into the fragment and its view model. Refresh
 * goes through the fragment's loadList, while load more asks for the next page with the fragment's
 * pendingKey as the cursor, which the page result sets to the last post's id. A like is applied to
 * the item locally first, then sent to the server and posted on EventBus with code 201 carrying
 * the new status and count.
 */
package com.ralronex.ktfamilybc.moments

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.user.UserManagerKT
import com.ralronex.ktfamilybc.R
import com.ralronex.ktfamilybc.api.CircleItem
import com.ralronex.ktfamilybc.api.LikeEventMessage
import com.ralronex.ktfamilybc.moments.dailog.MenuDialog
import com.ralronex.ktfamilybc.moments.viewmodel.LearningCircleViewModel
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.EventBus

/**
 * The circle list's pull to refresh, load more (after the last post shown), post clicks (the
 * post's page), like toggles and the post menu (delete one's own post, report another's).
 */
class CircleListListener(private val fragment: CircleListFragment) : OnRefreshListener, OnLoadMoreListener,
    BaseQuickAdapter.OnItemClickListener, BaseQuickAdapter.OnItemChildClickListener {
    override fun onRefresh(refreshLayout: RefreshLayout) = fragment.loadList()

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // pendingKey is the id of the last post shown, so the view model fetches the posts after
        // it.
        fragment.viewModel.getCircleList(fragment.classId, fragment.onlyMine, fragment.pendingKey)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        // A null adapter or an item that is not a CircleItem ends the click.
        val item = adapter?.getItem(position) as? CircleItem ?: return
        CircleDetailActivity.start(fragment.requireContext(), item.id)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val item = adapter?.getItem(position) as? CircleItem ?: return
        when (view?.id) {
            R.id.likeCountTv -> {
                // Any status other than 1 counts as not liked, so the tap likes; e.g. status 1
                // with 5 likes becomes 0 with 4.
                val liked = item.praiseStatus != 1
                item.praiseStatus = if (liked) 1 else 0
                item.praiseCount += if (liked) 1 else -1
                // The row is redrawn at once, before the request is sent.
                adapter.notifyItemChanged(position)
                LearningCircleViewModel.likeCircle(item.id, item.praiseStatus)
                EventBus.getDefault().post(MessageEvent(LikeEventMessage(item.id, item.praiseStatus, item.praiseCount), 201))
            }
            R.id.menuBtn -> {
                // Compares the post's author with the current user: one's own post gets the delete
                // entry, any other the report entry; the callback gets the item, adapter and
                // position to act on that row.
                val mine = item.userId == UserManagerKT.getUserId()
                MenuDialog(fragment.requireContext(), if (mine) "删除内容" else "举报",
                    CircleMenuCallback(UserManagerKT.getUserId(), item, fragment, adapter, position, 1)).show()
            }
        }
    }
}
