/*
 * Forwards a radio group's checked-change event to one handler, picked by the integer kind given
 * at construction. The target is cast to the type that kind expects, so a mismatched target and
 * kind throws ClassCastException on the first check.
 */
package com.baijiayun.liveshow.ui.toolbox.reward.dialog

import android.widget.RadioGroup
import com.baijiayun.liveuibase.widgets.dialog.CDNSwitchDialog
import com.weldemex.live.LiveActivity
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper
import io.agora.classroom.common.AgoraEduClassManager
import kotlin.jvm.internal.Ref

class RadioCheckListener(private val target: Any, private val kind: Int) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(view: RadioGroup, id: Int) {
        when(kind) {
            0 -> RechargeDialogFragment.onPayMethodChecked(target as RechargeDialogFragment, view, id)
            1 -> CDNSwitchDialog.onCheckedChanged(target as CDNSwitchDialog, view, id)
            2 -> {
                val activity = target as LiveActivity
                val index: Int
                // Only the second tab maps to page 1. Any other id, including -1 when the group is
                // cleared, falls back to page 0.
                if (id == activity.binding.secondTab.id) {
                    index = 1
                    activity.binding.viewPager.setCurrentItem(1)
                } else {
                    index = 0
                    activity.binding.viewPager.setCurrentItem(0)
                }
                // Runs after the pager has moved, with the same index.
                activity.onTabChanged(index)
                CdpAutoTrackHelper.trackRadioGroup(view, id)
            }
            else -> AgoraEduClassManager.g(target as Ref.BooleanRef, view, id)
        }
    }
}
