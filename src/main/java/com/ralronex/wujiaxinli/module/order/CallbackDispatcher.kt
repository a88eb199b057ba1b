/*
 * Implements several unrelated callback interfaces in one class and routes each callback to a
 * target object. Each method casts target to the type it expects, so a target of another type
 * throws ClassCastException the first time that callback fires. onPayResult and onItemClick switch
 * on VALUE, and their else branch takes every value not listed. createViewHolder, onChapterClick,
 * onKeyTagClick and onReceiverEvent ignore VALUE and always cast to one fixed type. Navigation
 * goes through ARouter postcards, some built through LiveRoomHelper, and order changes go out
 * through EventModel LiveData.
 */
package com.ralronex.wujiaxinli.module.order

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.baijiayun.audio.LiveRoomHelper
import com.baijiayun.videoplayer.ui.listener.IComponentEventListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.ralronex.common.router.RoutePathConstants
import com.ralronex.common.user.UserManagerQB
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.Course
import com.ralronex.ktfamilybc.api.HomeTest
import com.ralronex.ktfamilybc.api.LessonLive
import com.ralronex.ktfamilybc.api.Test
import com.ralronex.ktfamilybc.home.layout.MainHomeConsultModuleLayout2
import com.ralronex.ktfamilybc.home.layout.MainHomeTestModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnCourseModuleLayout
import com.ralronex.ktfamilybc.learn.layout.LearnLiveModuleLayout3
import com.ralronex.ktfamilybc.learn.layout.LearnTestModuleLayout
import com.ralronex.wujiaxinli.R
import com.ralronex.wujiaxinli.commonlib.event.EventModel
import com.ralronex.wujiaxinli.module.mainhome.bean.Chapter
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter
import com.ralronex.wujiaxinli.module.meditation.vm.VideoCourseDetailViewModel
import com.ralronex.wujiaxinli.module.pay.interfac.CommonPayListener
import com.ralronex.wujiaxinli.module.search.SearchActivityV2
import com.ralronex.wujiaxinli.module.search.layout.HotKeyLayout
import com.ralronex.wujiaxinli.module.videobjy.BjyVideoPlayActivity
import com.ralronex.wujiaxinli.module.videobjy.VideoCourseChapterListFragment
import com.ralronex.wujiaxinli.module.workboard.BrowsingRecordListFragment
import com.ralronex.wujiaxinli.module.workboard.OrderListFragment
import com.ralronex.wujiaxinli.module.workboard.WorkBoardActivity
import com.ralronex.wujiaxinli.module.workboard.bean.BrowsingBean
import com.ralronex.wujiaxinli.module.workboard.bean.OrderInfoBean
import com.ralronex.wujiaxinli.module.workboard.vm.WorkBoardMoreViewModel
import com.zhouwei.mzbanner.holder.MZHolderCreator
import com.zhouwei.mzbanner.holder.MZViewHolder

/**
 * 通用回调适配器：按 VALUE 把各类回调分派到 target 上对应的处理逻辑。
 */
class CallbackDispatcher(
    private val target: Any,
    private val VALUE: Int
) : CommonPayListener, HotKeyLayout.OnKeyTagClickListener, IComponentEventListener, CourseChapterAdapter.OnChapterClickListener, BaseQuickAdapter.OnItemClickListener, MZHolderCreator<MZViewHolder<*>> {
    /**
     * BannerViewHolder is an inner class, so each holder is created on, and tied to, this layout
     * instance.
     */
    override fun createViewHolder(): MZViewHolder<*> {
        val layout = target as MainHomeConsultModuleLayout2
        return layout.BannerViewHolder()
    }

    override fun onPayResult(orderId: String?, result: String?, statusString: String?) {
        // VALUE 0 means target is ConfideOrderActivity. Any other VALUE, including the item-click
        // values, is cast to OrderSubmitExercisedActivity.
        when (VALUE) {
            0 -> {
                val activity = target as ConfideOrderActivity
                // Only result "0000" posts isOrderStatuesChange. A logged-out user is sent to the
                // login route with isStartMainActivity false. A logged-in user goes to the chat
                // route with the teacher id and is_check_voice true.
                if (TextUtils.equals(result, "0000")) {
                    ToastUtil.showToast(1, "\u652f\u4ed8\u6210\u529f\uff01")
                    EventModel.getInstance().isOrderStatuesChange.postValue(true)
                    if (!UserManagerQB.isLogin()) {
                        ARouter.getInstance().build(RoutePathConstants.loginPath)
                            .withTransition(R.anim.in_from_right, R.anim.out_from_left)
                            .withBoolean("isStartMainActivity", false).navigation(activity.contextActivity)
                    } else {
                        // Concatenating with an empty string turns teacherId into the string the
                        // route expects.
                        LiveRoomHelper.buildPostcard("/wujia/chatv2").withString("id", "" + activity.teacherId)
                            .withBoolean("is_check_voice", true).navigation(activity)
                    }
                } else if (TextUtils.equals(result, "1000")) {
                    ToastUtil.showToast(0, "\u7528\u6237\u53d6\u6d88")
                } else if (!TextUtils.isEmpty(orderId)) {
                    // Any other result with a non-empty orderId opens the order details page.
                    // orderId must be a decimal int here, or parseInt throws before navigation.
                    LiveRoomHelper.buildPostcard("/wujia/mine/confideOrderDetails").withInt("orderId", Integer.parseInt(orderId))
                        .navigation(activity.contextActivity)
                } else {
                    // Reached only when result matches neither code and orderId is null or empty.
                    ToastUtil.showToast(0, "\u8ba2\u5355\u4fe1\u606f\u83b7\u53d6\u5f02\u5e38")
                }
            }

            else -> {
                val activity = target as OrderSubmitExercisedActivity
                // On "0000", both isOrderStatuesChange and goodsPayStatus get true before the
                // linking page is opened.
                if (TextUtils.equals("0000", result)) {
                    EventModel.getInstance().isOrderStatuesChange.postValue(true)
                    EventModel.getInstance().goodsPayStatus.postValue(true)
                    // orderId holds the teacher id and must be a decimal int string, or parseInt throws before
                    // navigation.
                    ARouter.getInstance().build("/wujia/listener/linking")
                        .withInt("teacherId", Integer.parseInt(activity.orderId))
                        .withString("im_id", activity.imId).navigation(activity.contextActivity)
                    // finish runs after navigation has been requested, so the submit page leaves
                    // the back stack once the linking page opens.
                    activity.finish()
                } else if (TextUtils.equals("1000", result)) {
                    ToastUtil.showToast(0, "\u7528\u6237\u53d6\u6d88")
                } else {
                    // Any other result shows statusString exactly as given, which may be null.
                    ToastUtil.showToast(0, statusString)
                }
            }
        }
    }

    override fun onChapterClick(chapter: Chapter) {
        val viewModel = (target as VideoCourseChapterListFragment).viewModel
        // Nothing happens when the fragment has no view model.
        if (viewModel != null) {
            val model = viewModel as VideoCourseDetailViewModel
            val id = chapter.id
            val auditionStatus = chapter.isAuditionStatus
            // sourceInfo must be a decimal long string, or parseLong throws and requestPlay is
            // never called.
            model.requestPlay(id, java.lang.Long.parseLong(chapter.sourceInfo), auditionStatus)
        }
    }

    /**
     * The key is passed through unchanged, null included.
     */
    override fun onKeyTagClick(key: String?) {
        (target as SearchActivityV2).searchByKeyword(key)
    }

    override fun onReceiverEvent(code: Int, bundle: Bundle?) {
        // Only code is forwarded; the bundle is ignored.
        BjyVideoPlayActivity.handleComponentEvent(target as BjyVideoPlayActivity, code)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View?, position: Int) {
        when (VALUE) {
            // Opens chat only when the adapter exists and holds an item at position. That item is
            // cast to BrowsingBean, and its clientIm is sent as im_id.
            5 -> {
                val fragment = target as BrowsingRecordListFragment
                val historyAdapter = fragment.historyAdapter
                if (historyAdapter != null && historyAdapter.getItem(position) != null) {
                    LiveRoomHelper.buildPostcard("/wujia/chatv2")
                        .withString("im_id", (historyAdapter.getItem(position) as BrowsingBean).clientIm)
                        .navigation(fragment.hostActivity)
                }
            }

            // After chat opens, orders are reloaded for the clicked order's id. The item's
            // answerStatus is set to 1 in memory and only that row is redrawn.
            6 -> {
                val fragment = target as OrderListFragment
                val orderAdapter = fragment.orderAdapter
                if (orderAdapter != null && orderAdapter.getItem(position) != null) {
                    val item = orderAdapter.getItem(position) as OrderInfoBean
                    LiveRoomHelper.buildPostcard("/wujia/chatv2").withString("im_id", item.clientIm).navigation(fragment.hostActivity)
                    (fragment.viewModel as WorkBoardMoreViewModel).loadOrders(item.orderId)
                    item.answerStatus = 1
                    orderAdapter.notifyItemChanged(position)
                }
            }

            // The guard needs a non-null, non-empty data list. The rest repeats the VALUE 6 steps
            // through the activity's own adapter and loadWorkBoardData.
            7 -> {
                val activity = target as WorkBoardActivity
                val orderAdapter = activity.orderAdapter
                if (orderAdapter != null && orderAdapter.data != null && orderAdapter.data.size > 0) {
                    val item = orderAdapter.getItem(position) as OrderInfoBean
                    LiveRoomHelper.buildPostcard("/wujia/chatv2").withString("im_id", item.clientIm).navigation(activity.contextActivity)
                    activity.viewModel.loadWorkBoardData(item.orderId)
                    item.answerStatus = 1
                    orderAdapter.notifyItemChanged(position)
                }
            }

            22 -> {
                val layout = target as MainHomeTestModuleLayout
                // VALUEs 22, 23, 24 and else read the item from the clicked adapter's own data,
                // not from a field of target. Nothing happens when the layout's listener is null.
                val test = adapter.data[position] as HomeTest
                layout.onItemClickListener?.onItemClick(test)
            }

            23 -> {
                val layout = target as LearnCourseModuleLayout
                // Each element of this adapter's data must be a Course, or the cast throws.
                val course = adapter.data[position] as Course
                layout.itemClickListener?.invoke(course)
            }

            24 -> {
                val layout = target as LearnLiveModuleLayout3
                // Each element of this adapter's data must be a LessonLive, or the cast throws.
                val live = adapter.data[position] as LessonLive
                layout.onItemClickListener?.invoke(live)
            }

            else -> {
                // Any VALUE not matched above, 0 included, treats target as LearnTestModuleLayout
                // and the item as Test.
                val layout = target as LearnTestModuleLayout
                val test = adapter.data[position] as Test
                layout.onItemClickListener?.invoke(test)
            }
        }
    }
}
