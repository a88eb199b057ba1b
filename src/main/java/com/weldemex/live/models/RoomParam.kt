/*
 * Serializable values for entering a live room: provider (defaults to BJY), room id, sign, user
 * number, name, optional avatar, role as an Int, and group id; toString lists every field.
 */
package com.weldemex.live.models

import java.io.Serializable

data class RoomParam(
    val roomProvider: RoomProvider = RoomProvider.BJY,
    val roomId: Long,
    val sign: String,
    val userNumber: String,
    val userName: String,
    val userAvatar: String?,
    val userType: Int,
    val groupId: Int,
): Serializable {

    override fun toString(): String {
        return "RoomParam(roomProvider=$roomProvider, roomId=$roomId, sign=$sign, userNumber=$userNumber, userName=$userName, userAvatar=$userAvatar, userType=$userType, groupId=$groupId)"
    }


}
