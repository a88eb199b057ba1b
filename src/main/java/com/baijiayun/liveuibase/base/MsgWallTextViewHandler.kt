/*
 * Shows or hides the activity's message-wall text view from a message's state. State 0 hides it.
 * Any other state shows it and schedules it to hide again after three seconds on the main thread.
 */
package com.baijiayun.liveuibase.base

import android.view.View
import com.baijiayun.bjyutils.reactivex.RxUtils
import com.baijiayun.livecore.models.LPMessageModel
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

internal class MsgWallTextViewHandler(private val activity: LiveRoomActivity) : (LPMessageModel?) -> Unit {
    override fun invoke(it: LPMessageModel?) {
        if (it == null || activity.msgWallTextView == null) {
            return
        }
        if (it.state == 0) {
            activity.msgWallTextView?.visibility = View.GONE
        } else {
            activity.msgWallTextView?.visibility = View.VISIBLE
            // Disposing the previous timer first restarts the three-second window, so two messages
            // one second apart keep the view visible until three seconds after the second.
            RxUtils.dispose(activity.disposeOfMsgWall)
            activity.disposeOfMsgWall = Observable.timer(3, TimeUnit.SECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (activity.msgWallTextView == null) {
                            return@subscribe
                        }
                        activity.msgWallTextView?.visibility = View.GONE
                    }
        }
    }
}
