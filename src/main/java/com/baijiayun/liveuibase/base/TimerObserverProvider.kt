/*
 * Builds an observer that shows or closes the timer from a pair of a flag and a timer model.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPBJTimerModel

/**
 * 描述: 计时器展示或移除观察者提供者
 */
internal class TimerObserverProvider (
    private val activity: LiveRoomActivity
): () -> Observer<Pair<Boolean, LPBJTimerModel>> {
    override fun invoke(): Observer<Pair<Boolean, LPBJTimerModel>> {
        return Observer {
            if (it != null) {
                // A true flag with any action other than "stop" shows a timer; a false flag or
                // "stop" closes it.
                if (it.first && it.second.action != "stop") {
                    // Only a teacher with a null action gets the plain timer view; everyone else,
                    // including a teacher with a non-null action, gets showTimerShowy.
                    if (activity.routerListener.liveRoom.currentUser.type == LPConstants.LPUserType.Teacher
                        && it.second.action == null) {
                        activity.showTimer(it.second)
                    } else {
                        activity.showTimerShowy(it.second)
                    }
                } else {
                    activity.closeTimer()
                }
            }
        }
    }

}
