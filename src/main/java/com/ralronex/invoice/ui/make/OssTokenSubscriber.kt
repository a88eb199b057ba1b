/*
 * Adapts the OSS credential request to a coroutine. Each callback resumes the given continuation
 * with an ActionResult: Failure carries the ApiException code and display message, and Success
 * carries the response data.
 */
package com.ralronex.invoice.ui.make

import com.briroza.compose.core.data.ActionResult
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.utils.oss.bean.OssData
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Serves a single response, because a continuation can be resumed only once.
 */
class OssTokenSubscriber(private val continuation: CancellableContinuation<ActionResult<OssData>>) :
     CommonSubscriber<BaseEntity<OssData>>() {
    override fun handleError(e: ApiException) {
        continuation.resume(
            ActionResult.Failure(
                e.code,
                e.displayMessage
            )
        )
    }

    override fun handleSuccess(baseEntity: BaseEntity<OssData>) {
        val ossData = baseEntity.data!!
        continuation.resume(ActionResult.Success(ossData))

    }

}
