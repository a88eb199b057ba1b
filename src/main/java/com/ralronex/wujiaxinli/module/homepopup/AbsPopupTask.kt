/*
 * Base for popup tasks linked through next; dispatchNext runs the following task only while the
 * given lifecycle is in the RESUMED state.
 */
package com.ralronex.wujiaxinli.module.homepopup

import androidx.lifecycle.Lifecycle
import java.lang.ref.SoftReference

abstract class AbsPopupTask(val ref: SoftReference<out Any>, val lifecycle: Lifecycle) {

    var next: AbsPopupTask? = null

    abstract fun execute()

    fun dispatchNext() {
        if (isResumed()) {
            next?.execute()
        }
    }

    fun isResumed(): Boolean {
        return lifecycle.currentState == Lifecycle.State.RESUMED
    }
}
