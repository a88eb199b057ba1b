package com.ralronex.ktfamilybc.moments

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.invoice.ui.contract.ComposeActionLambda
import com.ralronex.ktfamilybc.api.BCClass
import com.ralronex.ktfamilybc.moments.dailog.NoticeTimeSelectDialog
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

/**
 * context is Any because one class serves two hosts. Item clicks and refresh cast it to
 * LearningCircleFragment, saveNoticeTime casts it to SetPlanActivity, and any other host throws
 * ClassCastException.
 */
class LearningCircleListeners(private val context:Any) : BaseQuickAdapter.OnItemClickListener,
    OnRefreshListener, NoticeTimeSelectDialog.OnSelectListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        (context as LearningCircleFragment).viewModel.selectBcClass((adapter!!.getItem(position) as BCClass).id)
        context.binding.frameLayout.visibility = View.GONE
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (context as LearningCircleFragment).loadClassList()
        // The class list and unread count always reload; the first page's list is refreshed only
        // while it is showing.
        if (context.binding.viewPager2.currentItem == 0) {
            context.firstCircleListFragment.value.refresh()
        }
        context.viewModel.getUnreadMsgCount()
    }

    override fun saveNoticeTime(time: String) {
        val target = context as SetPlanActivity
        target.loadDialog.show()
        // Seconds are appended, e.g. "07:30" is sent as "07:30:00".
        val savedTime = target.viewModel.saveMorningNoticeTime("$time:00", target.keyClassId, target.keyTurnId)
        val onSaved = ComposeActionLambda(target, time, 2)
        savedTime.observe(target) { onSaved.invoke(it) }
    }
}
