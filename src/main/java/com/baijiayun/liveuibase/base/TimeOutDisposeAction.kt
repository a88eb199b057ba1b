/*
 * Timer callback that withdraws the speak invitation for the user id in pair.first; the tick value
 * is ignored.
 */
package com.baijiayun.liveuibase.base

/**
 * 描述: 超时回调
 */
internal class TimeOutDisposeAction(
    private val activity: LiveRoomActivity,
    private val pair: Pair<String, Boolean>
) : (Long) -> Unit {
    override fun invoke(t: Long) {
        activity.routerViewModel.liveRoom.speakQueueVM.sendSpeakInviteReq(pair.first, false)
    }
}
