/*
 * Builds an observer that keeps one 30-second timeout per invited user id in the activity's
 * timeOutDisposes map. A true flag starts a timer that cancels that user's speak invitation on the
 * main thread through TimeOutDisposeAction. A false flag stops the timer and removes the entry.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.bjyutils.reactivex.RxUtils
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

/**
 * 描述: 发言邀请超时观察者提供者，30 秒后取消邀请
 */
internal class TimeOutObserverProvider(
    private val activity: LiveRoomActivity
): () -> Observer<Pair<String, Boolean>> {
    override fun invoke(): Observer<Pair<String, Boolean>> {
        return Observer {
            it?.run {
                val userId = it.first
                if (it.second) {
                    // Disposing any existing timer first means a repeated invitation restarts the
                    // 30 seconds instead of running two timers.
                    RxUtils.dispose(activity.timeOutDisposes[userId])
                    activity.timeOutDisposes[userId] = Observable
                        .timer(30, TimeUnit.SECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(Consumer(TimeOutDisposeAction(activity, it)))
                } else {
                    RxUtils.dispose(activity.timeOutDisposes[userId])
                    activity.timeOutDisposes.remove(userId)
                }
            }
        }
    }

}
