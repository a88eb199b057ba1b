/*
 * Builds an observer that passes every non-null string to the activity's showMessage; null values
 * are skipped.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer

/**
 * 描述: Toast提示观察者提供者
 */
internal class ToastObserverProvider (
    private val activity: LiveRoomActivity
): () -> Observer<String> {
    override fun invoke(): Observer<String> {
        return Observer {
            if (it != null) {
                activity.showMessage(it)
            }
        }
    }
}
