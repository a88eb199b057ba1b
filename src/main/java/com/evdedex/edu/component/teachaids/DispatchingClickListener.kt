package com.evdedex.edu.component.teachaids

import android.view.View

import com.baijiayun.livebase.widgets.dialog.screenmirror.ScreenMirrorAdapter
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
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper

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
     * pair throws ClassCastException on click. Any code other than 4, 13 and 15, negatives
     * included, falls through to the last branch.
     */
    override fun onClick(v: View?) {
        when (type) {
            4 -> ScreenMirrorAdapter.dispatchItemClick(target as ScreenMirrorAdapter, argument as LelinkServiceInfo, position, v)
            13 -> {
                val fragment = target as BCClassFragment
                val tab = argument as TabLayout.Tab
                val list: List<Turn>? = fragment.viewModel.bcClass?.turn
                // A missing list or an out-of-range position counts as lockStatus 0, so the tab
                // stays selectable.
                val lockStatus = list?.getOrNull(position)?.lockStatus ?: 0
                // Any positive lockStatus blocks the tab switch and only shows a toast.
                if (lockStatus > 0) {
                    fragment.requireContext()
                    ToastUtil.showToast(0, "\u6682\u672a\u89e3\u9501")
                } else {
                    val binding: FbcFragmentBcClassBinding = fragment.binding
                    binding.tabLayout.selectTab(tab, true)
                }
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
