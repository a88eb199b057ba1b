/*
 * Stateless singleton function that returns the userList of a room forbid-list response as it is,
 * with no filtering or reordering.
 */
package com.baijiayun.liveuibase.viewmodel

import com.baijiayun.livecore.models.LPForbidUserModel
import com.baijiayun.livecore.models.roomresponse.LPResRoomForbidListModel

internal object ForbidUserListExtractor : (LPResRoomForbidListModel) -> List<LPForbidUserModel> {
    override fun invoke(forbidListModel: LPResRoomForbidListModel): List<LPForbidUserModel> =
        forbidListModel.userList
}
