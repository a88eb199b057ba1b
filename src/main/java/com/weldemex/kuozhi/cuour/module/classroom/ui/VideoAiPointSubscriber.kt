/*
 * Publishes the pair from PairEmitter to the view model, sending the point map to
 * pointsMapLiveData and the flag to aiEnabledLiveData. Because it uses setValue it must run on the
 * main thread, and an error leaves both untouched.
 */
package com.weldemex.kuozhi.cuour.module.classroom.ui

import com.weldemex.kuozhi.cuour.module.classroom.bean.VideoPoints
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber

internal class VideoAiPointSubscriber(
    private val viewModel: VideoCourseDetailViewModel
) : CommonSubscriber<kotlin.Pair<Boolean, Map<Int, VideoPoints.Point>>>() {

    override fun handleSuccess(pair: kotlin.Pair<Boolean, Map<Int, VideoPoints.Point>>) {
        viewModel.pointsMapLiveData.value = pair.second
        viewModel.aiEnabledLiveData.value = pair.first
    }

    override fun handleError(e: ApiException) {

    }
}
