/*
 * Keeps a single shared current popup task; initForKt replaces whatever task was stored with a new
 * InitForKtTask that holds the page through a soft reference along with the given lifecycle.
 */
package com.ralronex.wujiaxinli.module.homepopup

import androidx.lifecycle.Lifecycle
import java.lang.ref.SoftReference

internal object HomePopupManager {

    @JvmField
    var currentTask: AbsPopupTask? = null

    /** The course app's chain starts with its init task; showing home runs it. */
    fun initForKt(page: Any, lifecycle: Lifecycle) {
        currentTask = InitForKtTask(SoftReference(page), lifecycle)
    }

    class InitTask(reference: SoftReference<out Any>, lifecycle: Lifecycle) : AbsPopupTask(reference, lifecycle) {
        override fun execute() {

        }

    }

    class InitForKtTask(reference: SoftReference<out Any>, lifecycle: Lifecycle) : AbsPopupTask(reference, lifecycle) {
        override fun execute() {

        }

    }
}
