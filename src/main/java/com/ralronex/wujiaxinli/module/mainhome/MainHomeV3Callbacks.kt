package com.ralronex.wujiaxinli.module.mainhome

import android.graphics.Color
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import com.baijiayun.audio.LiveRoomHelper
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.appbar.AppBarLayout
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.user.UserQB
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils
import com.ralronex.wujiaxinli.commonlib.view.OrderUnFinishFloatView
import com.ralronex.wujiaxinli.commonlib.view.PageStatuesLayout
import com.ralronex.wujiaxinli.module.dialog.HomeDataFilterDialog
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeColumnBean
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeCouponNoticeBean
import com.ralronex.wujiaxinli.module.mainhome.bean.HomeInfoBeanV3
import com.ralronex.wujiaxinli.module.mainhome.bean.TagBean
import com.ralronex.wujiaxinli.module.mainhome.view.PositiveMeditationView
import com.ralronex.wujiaxinli.module.mainhome.view.PsychologyCourseView
import com.ralronex.wujiaxinli.module.mainhome.view.PsychometricView
import com.ralronex.wujiaxinli.module.mainhome.view.SelectedConfidencesView
import com.ralronex.wujiaxinli.module.order.bean.FirstUnPayOrderResultBean
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import com.tencent.imsdk.v2.V2TIMAdvancedMsgListener
import com.tencent.imsdk.v2.V2TIMMessage

/** Hides the top message bar with the hide animation that showTopMessage prepared. */
class HideMsgRunnable(val fragment: MainHomeFragmentV3) : Runnable {
    override fun run() {
        fragment.hideMsgRunnable = null
        fragment.msgHideAnimator?.start()
    }
}

/** A meditation course loaded by the page's course view model opens its audio page. */
class MeditationObserver(val fragment: MainHomeFragmentV3) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val course = (value as? BaseEntity<*>)?.takeIf { it.isSuccess }?.data as? CourseBean ?: return
        ActivityJumpUtils.jumpToMeditationAudio(fragment.context, course.goodsId, course.currentChapterId)
    }
}

/** Keeps the first unpaid order and shows its teacher's avatar on the float view. */
class FirstUnPayOrderObserver(val fragment: MainHomeFragmentV3) : Observer<FirstUnPayOrderResultBean?> {
    override fun onChanged(value: FirstUnPayOrderResultBean?) {
        fragment.firstUnPayOrderResult = value
        val floatView = fragment.orderUnFinishFloatView ?: return
        if (value != null) {
            ShowImageUtils.loadImageWithPlaceholder(floatView.context, floatView.avatarView, value.teacherIcon, R.mipmap.test_recommend_list)
        }
    }
}

/** A positive countdown shows the unpaid order float view with the time left; otherwise it hides. */
class OrderSurplusTimeObserver(val fragment: MainHomeFragmentV3) : Observer<Int?> {
    override fun onChanged(value: Int?) {
        val floatView = fragment.orderUnFinishFloatView ?: return
        if (value != null && value > 0) {
            floatView.visibility = View.VISIBLE
            floatView.setDeadlineText(StringUtils.formatDuration(value))
        } else {
            floatView.visibility = View.GONE
        }
    }
}

/** The menu button's dot shows while there are unread IM messages. */
class ImUnreadObserver(val fragment: MainHomeFragmentV3) : Observer<Long?> {
    override fun onChanged(value: Long?) {
        fragment.menuMoreDot.visibility = if ((value ?: 0L) > 0L) View.VISIBLE else View.GONE
    }
}

/**
 * Shows the coupon notice bar unless the user closed it, and opens the chat that event 10119 asked
 * for before the notice had arrived.
 */
class CouponNoticeObserver(val fragment: MainHomeFragmentV3, val kind: Int) : Observer<HomeCouponNoticeBean?> {
    override fun onChanged(value: HomeCouponNoticeBean?) {
        if (value == null) return
        val show = value.showCouponNotice == 1 && fragment.couponContainer.tag != "closed"
        fragment.couponContainer.visibility = if (show) View.VISIBLE else View.GONE
        fragment.menuMoreCouponDot.visibility = if (value.showCouponNotice == 1) View.VISIBLE else View.GONE
        fragment.couponTipsView.text = value.showTitle
        if (fragment.pendingChatOpen) {
            fragment.pendingChatOpen = false
            LiveRoomHelper.buildPostcard("/wujia/chatv2")
                .withString("id", "" + value.userId)
                .withString("im_id", value.teaIm)
                .navigation(fragment.context)
        }
    }
}

/** Fills the page from the home info: banner, search hints, categories, the columns and the listener tabs. */
class HomeEventObserver(val fragment: MainHomeFragmentV3) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        fragment.refreshLayout.finishRefresh()
        val entity = value as? BaseEntity<*>
        val info = entity?.data as? HomeInfoBeanV3
        if (entity == null || !entity.isSuccess || info == null) {
            fragment.pageStatusLayout.setCurrentStatues(PageStatuesLayout.NET_ERROR)
            return
        }
        fragment.pageStatusLayout.setCurrentStatues(PageStatuesLayout.SUCCESS)
        info.bannerList?.let { fragment.bannerViewPager.setData(MainHomeCallbacks(fragment), it) }
        info.hotTags?.let { fragment.searchHintLayout.setTexts(it) }
        fragment.categoryAdapter.setNewData(info.tagDiamondList)
        showColumns(fragment.findView(R.id.cl_container) as ConstraintLayout, info.columnList.orEmpty())
        fragment.updateTeacherTabs(info.bottomTeacherTags, -1)
        if (UserManagerQB.hasAccessToken()) {
            fragment.homeViewModel.loadMainHomeToken()
        }
    }

    /**
     * The column of type 1 gets the meditation card, each other one the card of what it holds (tests,
     * listener groups or courses), stacked in order; a meditation tap loads that course, which
     * MeditationObserver opens.
     */
    private fun showColumns(container: ConstraintLayout, columns: List<HomeColumnBean>) {
        container.removeAllViews()
        var above = ConstraintLayout.LayoutParams.PARENT_ID
        for (column in columns) {
            val context = container.context
            val card: View = when {
                column.columnType == 1 -> PositiveMeditationView(context).apply {
                    setmOnMeditationClickListener { fragment.meditationCourseViewModel.loadCourseDetail(it.toString()) }
                    setData(column)
                }
                column.testList != null -> PsychometricView(context).apply { setData(column) }
                column.teacherList != null -> SelectedConfidencesView(context).apply { setData(column) }
                column.courseList != null -> PsychologyCourseView(context).apply { setData(column) }
                else -> continue
            }
            card.id = View.generateViewId()
            val params = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.WRAP_CONTENT)
            if (above == ConstraintLayout.LayoutParams.PARENT_ID) params.topToTop = above else params.topToBottom = above
            container.addView(card, params)
            above = card.id
        }
    }
}

/**
 * Pull to refresh works only while the app bar is fully open; past the collapse threshold the top
 * bar turns white.
 */
class AppBarOffsetListener(val fragment: MainHomeFragmentV3, val absY: Int) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        fragment.refreshLayout.setEnableRefresh(verticalOffset >= 0)
        fragment.topLayout.setBackgroundColor(if (-verticalOffset >= absY) Color.WHITE else Color.TRANSPARENT)
    }
}

/** A tap on the unpaid order float view opens that order. */
class OrderInnerClickListener(val fragment: MainHomeFragmentV3) : OrderUnFinishFloatView.OnInnerClickListener {
    override fun onInnerClick() {
        val order = fragment.firstUnPayOrderResult ?: return
        LiveRoomHelper.buildPostcard("/wujia/mine/confideOrderDetails")
            .withInt("orderId", order.id)
            .navigation(fragment.hostActivity)
    }
}

/** A tapped tab shows its page; the pager callback then moves the tab selection. */
class SpeakTabClickListener(val fragment: MainHomeFragmentV3) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        fragment.viewPager.currentItem = position
    }
}

class RefreshListener(val fragment: MainHomeFragmentV3) : OnRefreshListener {
    override fun onRefresh(refreshLayout: RefreshLayout) {
        fragment.homeViewModel.loadHomeInfo()
        fragment.mainViewModel.loadImUnreadCount()
    }
}

/** The error page's retry loads the home info again. */
class PageRetryListener(val fragment: MainHomeFragmentV3) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.pageStatusLayout.setCurrentStatues(PageStatuesLayout.LODING)
        fragment.homeViewModel.loadHomeInfo()
    }
}

class CategoryClickListener(val fragment: MainHomeFragmentV3) : BaseQuickAdapter.OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
        val tag = adapter?.getItem(position) as? TagBean ?: return
        ActivityJumpUtils.jumpFromJumpableData(fragment.requireContext(), tag)
    }
}

/** A new IM message from someone else slides in at the top and refreshes the unread count. */
class AdvancedMsgListener(val fragment: MainHomeFragmentV3) : V2TIMAdvancedMsgListener() {
    override fun onRecvNewMessage(msg: V2TIMMessage?) {
        if (msg == null || msg.isSelf || !fragment.isAdded || fragment.isHidden) return
        val content = if (msg.elemType == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT) msg.textElem?.text else "[新消息]"
        MainHomeFragmentV3.showTopMessage(fragment, msg.sender, content)
        fragment.mainViewModel.loadImUnreadCount()
    }
}

/**
 * Deferred steps of the page. 0: the closed home popup shrinks away; 1: the filter dialog of the
 * listener tabs opens once the app bar is collapsed; 2: the banner starts turning once the home
 * popups are done.
 */
class MainHomeV3ActionTask(val fragment: MainHomeFragmentV3, val kind: Int) : Runnable {
    override fun run() {
        if (!fragment.isAdded) return
        when (kind) {
            0 -> {
                val image = fragment.homePopDialogImage
                image.animate().scaleX(0f).scaleY(0f).alpha(0f).setDuration(500L).withEndAction {
                    image.visibility = View.GONE
                    image.scaleX = 1f
                    image.scaleY = 1f
                    image.alpha = 1f
                }.start()
            }
            1 -> {
                val dialog = HomeDataFilterDialog(
                    fragment.requireActivity(), fragment.homeViewModel.bottomTags, fragment.viewPager.currentItem
                )
                dialog.filterListener = MainHomeCallbacks(fragment)
                dialog.show()
            }
            else -> fragment.bannerViewPager.banner.start()
        }
    }
}

/** A listener account without an IM user stores the user info that now carries it. */
class ListenerDetailSubscriber : CommonSubscriber<BaseEntity<UserQB>>() {
    override fun handleSuccess(result: BaseEntity<UserQB>?) {
        result?.data?.let { UserManagerQB.updateUser(it) }
    }

    override fun handleError(e: ApiException?) {
    }
}
