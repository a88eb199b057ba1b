/*
 * Forwards room launch and live-status events to LiveShowActivity. Launch success or failure also
 * goes to the listener held by LiveShowCallbackListener. Launch progress goes to the loading
 * fragment only when one exists, and quitting is ignored.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livebase.context.LPError
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.listener.LPRoomStatusListener
import com.baijiayun.liveshow.ui.loading.LoadingPadFragment

class LiveShowRoomStatusListener(private val activity: LiveShowActivity) : LPRoomStatusListener {

    override fun onLaunchSteps(current: Int, total: Int) {
        val fragment: LoadingPadFragment? = activity.loadingFragment
        fragment?.onLaunchSteps(current, total)
    }

    override fun onLaunchSuccess(room: LiveRoom?) {
        activity.apply {
            // The navigate flag is set before navigateToMain and initShare run, and the external
            // listener is told only after all three.
            routerViewModel.actionNavigateToMain.value = true
            navigateToMain()
            initShare()
        }
        // The activity serves as the listener's Context; nothing is called when no listener is
        // set.
        LiveShowCallbackListener.getRoomStateListener()?.onEnterRoomSuccess(activity)

    }

    override fun onLaunchError(error: LPError) {
        activity.handleLaunchError(error)
        LiveShowCallbackListener.getRoomStateListener()?.onEnterRoomError(activity,error)

    }

    override fun onLivingError(error: LPError) {
        activity.handleLivingError(error)
    }

    override fun onQuitRoom() {}
}
