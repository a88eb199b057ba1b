/*
 * Builds an observer that shows the timer for a clicked model and then sets showTimerByClick to
 * null, which this same observer receives and skips.
 */
package com.baijiayun.liveuibase.base

import androidx.lifecycle.Observer
import com.baijiayun.livecore.models.LPBJTimerModel

/**
 * 描述: 点击计时器，显示对应计时器
 */
internal class TimerByClickObserverProvider(
    private val activity: LiveRoomActivity
): () -> Observer<LPBJTimerModel> {
    override fun invoke(): Observer<LPBJTimerModel> {
        return Observer {
            it?.let { model ->
                activity.showTimer(model)
                activity.routerViewModel.showTimerByClick.value = null
            }
        }
    }

}
