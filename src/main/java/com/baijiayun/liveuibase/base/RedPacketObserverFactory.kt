/*
 * Builds an observer that shows the red packet publish UI each time a Unit signal arrives.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer

internal class RedPacketObserverFactory(private val activity: LiveRoomActivity) : () -> Observer<Unit> {
    override fun invoke(): Observer<Unit> {
        return Observer {
            activity.showRedPacketPublish()
        }
    }
}
