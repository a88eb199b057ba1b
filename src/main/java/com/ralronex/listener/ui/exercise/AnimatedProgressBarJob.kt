/*
 * Suspend function whose empty body returns at once without using the given scope.
 */
package com.ralronex.listener.ui.exercise

import kotlinx.coroutines.CoroutineScope

internal suspend fun animatedProgressBarJob(scope: CoroutineScope) {
}
