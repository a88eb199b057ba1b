/*
 * Builds an observer that opens the activity's responder window on every non-null value, whether
 * true or false.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer

/**
 * 描述: 显示抢答窗口观察者提供者
 */
internal class ResponderObserverProvider (
    private val activity: LiveRoomActivity
): () -> Observer<Boolean> {
    override fun invoke(): Observer<Boolean> {
        return Observer {
            if (it != null) {
                activity.showResponderWindow()
            }
        }
    }
}
