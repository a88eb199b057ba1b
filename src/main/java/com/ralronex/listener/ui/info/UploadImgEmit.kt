/*
 * Bridges a profile save of the userIcon path into an RxJava emitter: failure becomes onError with
 * an ApiException built from its code and reason, success emits the userIcon pair.
 */
package com.ralronex.listener.ui.info

import com.briroza.compose.core.data.ActionResult
import com.ralronex.common.network.exception.ApiException
import io.reactivex.ObservableEmitter

internal suspend fun UserInfoViewModel.uploadImgEmit(
    originPath: String,
    emitter: ObservableEmitter<ActionResult<Pair<String, Any>>>
) {
  val pair = "userIcon" to originPath

  val result = saveProfile(mapOf(pair), false)

  if (result is ActionResult.Failure<*>) {
    emitter.onError(ApiException(result.code, result.reason))
  } else {
    emitter.onNext(ActionResult.Success(pair))
  }
}
