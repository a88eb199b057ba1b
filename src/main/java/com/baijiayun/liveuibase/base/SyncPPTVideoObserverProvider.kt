/*
 * Builds an observer that registers PPT video sync on the room view model for every non-null
 * value, true or false.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer

/**
 * 描述: 同步ppt视频操作
 */
internal class SyncPPTVideoObserverProvider(
    private val activity: LiveRoomActivity
): () -> Observer<Boolean> {
    override fun invoke(): Observer<Boolean> {
        return Observer {
            if (it != null) {
                activity.liveRoomViewModel.registerSyncPPTVideo()
            }
        }
    }
}
