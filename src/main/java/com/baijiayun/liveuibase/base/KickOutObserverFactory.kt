/*
 * Builds an observer for a kick-out error. It flags kickOut on the router model, releases the
 * activity, then passes the error to handleLaunchError.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.livebase.context.LPError

internal class KickOutObserverFactory(private val activity: LiveRoomActivity) : () -> Observer<LPError> {
    override fun invoke(): Observer<LPError> {
        return Observer {
            activity.routerViewModel.kickOut.value = Unit
            activity.release()
            activity.handleLaunchError(it)
        }
    }
}
