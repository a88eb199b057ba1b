/*
 * Runnable that passes a future's outcome to a suspended coroutine. It returns at once if the
 * continuation is no longer active, and otherwise resumes it with the value from get or with the
 * exception that get throws.
 */
package com.ralronex.player.controller

import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

internal class AwaitOnRunnable(
    private val continuation: CancellableContinuation<Any?>,
    private val future: ListenableFuture<Any?>,
) : Runnable {
    override fun run() {
        if (!continuation.isActive) return
        try {
            continuation.resume(future.get())
        } catch (exception: Exception) {
            continuation.resumeWithException(exception)
        }
    }
}
