/*
 * Builds an observer for the speak status code. Value 2 hides picture-in-picture for the root
 * container, refreshes media state and keeps media alive. Any other non-null value turns
 * keep-alive off and posts an empty follow-read list.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer

/**
 * 描述: 发言状态观察者提供者
 */
internal class SpeakStatusObserverProvider (
    private val activity: LiveRoomActivity
): () -> Observer<Int> {
    override fun invoke(): Observer<Int> {
       return Observer {
            if (it != null) {
                if (it == 2) {
                    activity.routerViewModel.actionShowPiP.value = Pair(false, activity.rootContainer)
                    activity.routerViewModel.liveRoom.onlineUserVM.updateMediaState()
                    activity.routerViewModel.liveRoom.mediaVM.keepAlive = true
                } else {
                    activity.routerViewModel.liveRoom.mediaVM.keepAlive = false
                    activity.routerViewModel.notifyFollowReadStart.value = arrayListOf()
                }
            }
        }
    }
}
