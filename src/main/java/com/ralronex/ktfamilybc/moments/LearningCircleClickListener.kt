package com.ralronex.ktfamilybc.moments

import android.animation.ValueAnimator
import android.view.View
import com.baijiayun.audio.LiveRoomHelper
import com.ralronex.common.event.MessageEvent
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.ktfamilybc.moments.adapter.CircleClassItemAdapter
import org.greenrobot.eventbus.EventBus

/**type-0 切换到第一页
 * type-1 点击班级列表
 * type-2 点击新消息通知
 * type-3 点击显示班级列表空白区域
 * type-other 跳转个人信息
 *
 */
class LearningCircleClickListener(val context: LearningCircleFragment, val type: Int) :
    View.OnClickListener {
    /**
     * type is fixed per instance: 0 first page, 1 class tab, 2 new-message banner, 3 overlay
     * backdrop, anything else the profile route.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                context.binding.viewPager2.currentItem = 0
            }
            1 -> {
                // The first tap only switches to page 1. The class list overlay opens only on a
                // tap while page 1 is already showing.
                if (context.binding.viewPager2.currentItem != 1) {
                    context.binding.viewPager2.currentItem = 1
                } else {
                    // Until the class list has loaded, the value is null and the tap does nothing.
                    if (context.viewModel.bcClasses.value != null) {
                        context.binding.frameLayout.visibility = View.VISIBLE
                        // A tap on bottomView reuses this listener with type 3, which hides the
                        // overlay.
                        context.binding.bottomView.setOnClickListener(
                            LearningCircleClickListener(context, 3)
                        )
                        // Alpha is reset to 0 so that each opening fades bottomView from 0 to 1
                        // over 300 ms.
                        context.binding.bottomView.alpha = 0f
                        ValueAnimator.ofFloat(0f, 1f).apply {
                            duration = 300
                            addUpdateListener(FadeUpdateListener(context))
                            start()
                        }
                        // A new adapter is built on every opening, so it takes the current list
                        // and currentClassId.
                        val mAdapter = CircleClassItemAdapter(
                            context.viewModel.bcClasses.value!!,
                            context.viewModel.currentClassId
                        )
                        context.binding.recyclerView.adapter = mAdapter
                        mAdapter.setOnItemClickListener(LearningCircleListeners(context))
                    }
                }
            }
            2 -> {
                context.binding.roundLinearLayout.visibility = View.GONE
                context.viewModel.userReadMessage()
                EventBus.getDefault().post(MessageEvent(0, 206))
                QBMainProvider.startLearnMessageCenter(context.requireContext())
            }
            3 -> context.binding.frameLayout.visibility = View.GONE
            else -> {
                LiveRoomHelper.buildPostcard("/weldemex/mine_info")
                    .navigation(context.requireContext())
            }
        }
    }
}
