/*
 * Predicate passing a media model only while the speak queue's mix mode is off and the media's
 * user id is not "-1".
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.imodels.IMediaModel

internal class NonMixMediaFilter(private val routerViewModel: RouterViewModel) : (IMediaModel) -> Boolean {
    override fun invoke(mediaModel: IMediaModel): Boolean =
        !routerViewModel.liveRoom.speakQueueVM.isMixModeOn && mediaModel.user.userId != "-1"
}
