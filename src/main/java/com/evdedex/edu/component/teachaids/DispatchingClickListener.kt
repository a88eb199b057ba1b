package com.evdedex.edu.component.teachaids

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.evdedex.edu.component.teachaids.networkdisk.CoursewareListAdapter
import com.evdedex.edu.component.teachaids.networkdisk.mycloud.MyCloudItemClickListener
import com.baijiayun.groupclassui.user.ReplaceListRecyclerViewAdapter
import com.baijiayun.groupclassui.window.toolbox.smallblackboard.SbbStudentAdapter
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorAdapter
import com.baijiayun.livecore.models.graphiclive.LPGraphicLiveContentModel
import com.baijiayun.liveshow.ui.toolbox.more.share.ShareDialogFragment
import com.baijiayun.liveshow.ui.user.LiveShowUserFragment
import com.baijiayun.liveuibase.graphiclive.GraphicLiveFragment
import com.baijiayun.liveuibase.listeners.share.LPShareModel
import com.baijiayun.liveuibase.toolbox.redpacket.RedPacketPublishWindow
import com.baijiayun.liveuibase.user.OnlineUserFragment
import com.baijiayun.liveuibase.widgets.popupwindow.BaseAutoArrangePopupWindow
import com.baijiayun.liveuibase.widgets.toolbar.BaseDrawTextSettingWindow
import com.weldemex.live.adapter.ShortLearnPointAdapter
import com.google.android.material.tabs.TabLayout
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo
import com.ralronex.common.bean.PointBean
import com.ralronex.common.utils.ToastUtil
import com.ralronex.ktfamilybc.api.Turn
import com.ralronex.ktfamilybc.databinding.FbcFragmentBcClassBinding
import com.ralronex.ktfamilybc.learn.BCClassFragment
import com.ralronex.wujiaxinli.module.mainhome.bean.ChapterGroup
import com.ralronex.wujiaxinli.module.meditation.adapter.CourseChapterAdapter
import com.ralronex.wujiaxinli.module.search.SearchKeyTagListener
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

import io.agora.agoraeducore.core.internal.launch.courseware.AgoraEduCourseware

/**
 * Shared click listener; [type] selects which item click is handled for [target],
 * with [position] and [argument] as the item's data.
 */
class DispatchingClickListener(
    @JvmField val target: Any,
    @JvmField val position: Int,
    @JvmField val argument: Any,
    @JvmField val type: Int
) : View.OnClickListener {

    constructor(target: Any, argument: Any, position: Int, type: Int) : this(target, position, argument, type)

    /**
     * Each branch casts target and argument to the types its type code expects, so a mismatched
     * pair throws ClassCastException on click. Any code outside 0 to 15, negatives included, falls
     * through to the last branch.
     */
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val adapter = target as AnswerAdapter
                val holder = argument as AnswerAdapter.ViewHolder
                val selected = adapter.selectedPositions
                // A position already in the set is removed, otherwise it is added, and the
                // checkbox shows the new state.
                val wasChecked = selected.isNotEmpty() && selected.indexOf(position) != -1
                holder.checkBox.isChecked = !wasChecked
                if (wasChecked) {
                    selected.remove(position)
                } else {
                    selected.add(position)
                }
                // Reports whether anything remains selected, e.g. true after the first check and
                // false after unchecking the last one.
                adapter.onCheckChangedListener?.onCheckChanged(selected.isNotEmpty())
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            1 -> {
                val adapter = target as CoursewareListAdapter
                val courseware = argument as AgoraEduCourseware
                // Clicking the selected item again clears the selection
                if (adapter.selectedPosition == position) {
                    // -1 means nothing selected and decides below which bottom layout is shown.
                    adapter.selectedPosition = -1
                } else {
                    adapter.selectedPosition = position
                }
                // The whole list is refreshed because the previously selected row must also
                // redraw.
                adapter.notifyDataSetChanged()
                val listener: MyCloudItemClickListener? = adapter.itemClickListener
                // Without a listener only the selection changes; the fragment layouts stay as they
                // were.
                if (listener != null) {
                    val fragment = listener.fragment
                    if (adapter.selectedPosition != -1) {
                        // selectedCourseware is only assigned on selection; clearing keeps the
                        // last value.
                        fragment.selectedCourseware = courseware
                        // A selection swaps the bottom layout for the delete layout, and clearing
                        // swaps them back.
                        fragment.binding.myClouldBottomeLayout.visibility = View.GONE
                        fragment.binding.myClouldDeleteLayout.visibility = View.VISIBLE
                    } else {
                        fragment.binding.myClouldBottomeLayout.visibility = View.VISIBLE
                        fragment.binding.myClouldDeleteLayout.visibility = View.GONE
                    }
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            // Types 2 to 12 hand off to each handler, which takes position and argument in its own
            // order, and no tracking call is made here for them.
            2 -> ReplaceListRecyclerViewAdapter.onItemClick(
                target as ReplaceListRecyclerViewAdapter,
                argument as ReplaceListRecyclerViewAdapter.ViewHolder, position, v
            )
            3 -> SbbStudentAdapter.onStudentItemClick(target as SbbStudentAdapter, argument as IUserModel, position, v)
            4 -> ScreenMirrorAdapter.onDeviceItemClick(target as ScreenMirrorAdapter, argument as LelinkServiceInfo, position, v)
            5 -> ShareDialogFragment.ShareAdapter.onShareItemClick(target as ShareDialogFragment, position, argument as LPShareModel, v)
            6 -> LiveShowUserFragment.OnlineUserAdapter.onUserItemClick(
                target as LiveShowUserFragment.OnlineUserAdapter,
                argument as RecyclerView.ViewHolder, position, v
            )
            7 -> GraphicLiveFragment.GraphicLiveGridAdapter.onGridItemClick(
                target as GraphicLiveFragment.GraphicLiveGridAdapter, position,
                argument as GraphicLiveFragment, v
            )
            // Here target is the content model rather than an adapter.
            8 -> GraphicLiveFragment.GraphicLiveLinearAdapter.onLinearItemClick(
                target as LPGraphicLiveContentModel, position,
                argument as GraphicLiveFragment, v
            )
            9 -> RedPacketPublishWindow.onOptionClick(target as RedPacketPublishWindow, position, argument as TextView, v)
            10 -> OnlineUserFragment.OnlineUserAdapter.onUserItemClick(
                target as OnlineUserFragment.OnlineUserAdapter,
                argument as RecyclerView.ViewHolder, position, v
            )
            11 -> BaseAutoArrangePopupWindow.onColorItemClick(
                target as BaseAutoArrangePopupWindow,
                argument as BaseAutoArrangePopupWindow.IOnColorSelectListener, position, v
            )
            12 -> BaseDrawTextSettingWindow.onOptionClick(target as BaseDrawTextSettingWindow, argument as TextView, position, v)
            13 -> {
                val fragment = target as BCClassFragment
                val tab = argument as TabLayout.Tab
                val list: List<Turn>? = fragment.viewModel.turnList.value
                // A missing list or an out-of-range position counts as lockStatus 0, so the tab
                // stays selectable.
                val lockStatus = list?.getOrNull(position)?.lockStatus ?: 0
                // Any positive lockStatus blocks the tab switch and only shows a toast.
                if (lockStatus > 0) {
                    fragment.requireContext()
                    ToastUtil.show(0, "\u6682\u672a\u89e3\u9501")
                } else {
                    val binding: FbcFragmentBcClassBinding = fragment.binding
                    binding.tabLayout.selectTab(tab, true)
                }
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            14 -> {
                val pager = target as ViewPager
                val tagListener = argument as SearchKeyTagListener
                // false jumps straight to the page without the scroll animation.
                pager.setCurrentItem(position, false)
                val activity = tagListener.activity
                // Choosing a tag hides the tag container and empties the search input.
                activity.tagContainer.visibility = View.GONE
                activity.searchInput.setText("")
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            15 -> {
                val adapter = target as CourseChapterAdapter
                val group = argument as ChapterGroup
                // Flips expansion and redraws only this row, not the whole list.
                group.isExpand = !group.isExpand
                adapter.notifyItemChanged(position)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
            else -> {
                val adapter = target as ShortLearnPointAdapter
                val bean = argument as PointBean.DataBean.ListsBean
                // A null onItemClick means only the click is tracked.
                adapter.onItemClick?.invoke(position, bean)
                CdpAutoTrackHelper.trackViewOnClick(v)
            }
        }
    }
}
