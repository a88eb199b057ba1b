/*
 * Error callback taking a Throwable; its invoke ignores the error entirely.
 */
package com.baijiayun.liveuibase.base

internal object LiveRoomActivityAfterNavigateToMain : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
    }
}
