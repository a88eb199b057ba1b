/*
 * Builds an observer that acts only on true: it initializes the live room, navigates to main, then
 * calls observeSuccess, in that order; false or null does nothing.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer

internal class NavigateToMainObserverFactory(private val activity: LiveRoomActivity) : () -> Observer<Boolean> {
    override fun invoke(): Observer<Boolean> {
        return Observer {
            if (it == true) {
                activity.initLiveRoom()
                activity.navigateToMain()
                activity.observeSuccess()
            }
        }
    }
}
