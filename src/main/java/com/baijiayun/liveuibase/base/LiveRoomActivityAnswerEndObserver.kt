/*
 * Builds the observer that tears down answer-related windows on the activity when a
 * component-destroy event arrives. A null model closes the admin answerer, answerer and responder
 * windows together. Otherwise the model's component type picks which windows go, and other types
 * are ignored. Each destroyed window's field on the activity is set to null right after it is
 * destroyed.
 */
package com.baijiayun.liveuibase.base

import android.graphics.Color
import androidx.lifecycle.Observer
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livecore.models.LPComponentDestroyModel

/**
 * 响应结束观察者
 */
internal class LiveRoomActivityAnswerEndObserver(private val activity: LiveRoomActivity) : () -> Observer<LPComponentDestroyModel> {
    override fun invoke(): Observer<LPComponentDestroyModel> {
        return Observer { t ->
            if (t == null) {
                activity.destroyWindow(activity.adminAnswererWindow)
                activity.adminAnswererWindow = null
                activity.destroyWindow(activity.answererWindow)
                activity.answererWindow = null
                activity.destroyWindow(activity.responderWindow)
                activity.responderWindow = null
                return@Observer
            }
            if (LPConstants.ComponentType.Responder.componentType == t.value.component) {
                activity.destroyWindow(activity.responderWindow)
                activity.responderWindow = null
            } else if (LPConstants.ComponentType.Answerer.componentType == t.value.component) {
                // The admin answerer window is taken off the toolbox layer rather than destroyed,
                // and the layer's background is reset to transparent.
                val adminAnswererWindow = activity.adminAnswererWindow
                if (adminAnswererWindow != null) {
                    activity.toolboxLayer?.removeWindow(adminAnswererWindow)
                    activity.toolboxLayer?.setBackgroundColor(Color.TRANSPARENT)
                }
                activity.destroyWindow(activity.answererWindow)
                activity.answererWindow = null
            }
        }
    }
}
