/*
 * Callback taking an optional cause that cancels the held future without interrupting its running
 * task.
 */
package com.ralronex.player.controller

import com.google.common.util.concurrent.ListenableFuture

internal class AwaitOnCancel(
    private val future: ListenableFuture<*>,
) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        future.cancel(false)
    }
}
