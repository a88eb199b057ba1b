/*
 * Helpers for the live-show layout: a count of users showing media, a PPT-mode check, and a test
 * for mixed-stream 3x3 playback.
 */
package com.baijiayun.liveshow.ui

import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IUserModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel

fun getMediaUserCount(liveRoom: LiveRoom): Int {
    val userMap = mutableMapOf<String?, IUserModel>()
    // Counts active speakers with video on, plus the presenter even with video off. Keys are user
    // ids, so two entries for one id count once.
    for (item in liveRoom.speakQueueVM.activeUserList) {
        if (!item.isVideoOn && !liveRoom.speakQueueVM.isPresenterUser(item.user)) {
            continue
        }
        userMap[item.user.userId] = item.user
    }
    return userMap.size
}

fun isPPTMode(routerViewModel: RouterViewModel): Boolean {
    return routerViewModel.liveRoom.liveShowVM.liveShowType == 2
}

fun playMixStreamWith3x3Mode(liveRoom: LiveRoom): Boolean {
    // Needs mix mode, more than one media user and the 3x3 template.
    return liveRoom.speakQueueVM.isMixModeOn && getMediaUserCount(liveRoom) > 1 && "3x3" == liveRoom.speakQueueVM.mixTemplate
}
