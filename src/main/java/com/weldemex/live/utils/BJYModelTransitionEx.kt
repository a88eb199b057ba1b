/*
 * Extension functions that turn the live SDK's models and errors into the app's own types, and a
 * RoomParam into the SDK's room sign-in model. toMediaModel and toMessageModel both build their
 * user fields through toUser. toErrorInfo also rewrites the error's own message before copying it.
 */
package com.weldemex.live.utils

import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.context.LPError
import com.baijiayun.livebase.models.LPSignEnterRoomModel
import com.baijiayun.livebase.models.LPUserModel
import com.baijiayun.livebase.models.imodels.IUserModel
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.livecore.models.imodels.IMediaModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.weldemex.live.chat.models.MessageModel
import com.weldemex.live.models.EndType
import com.weldemex.live.models.ErrorInfo
import com.weldemex.live.models.MediaModel
import com.weldemex.live.models.RoomParam
import com.weldemex.live.models.User
import com.weldemex.live.models.UserType

/**
 * Maps each SDK end type to exactly one app end type. toUser calls this only when the end type is
 * non-null.
 */
internal fun LPConstants.LPEndType.toEndType(): EndType {
    return when (this) {
        LPConstants.LPEndType.PC_Client -> EndType.PCClient
        LPConstants.LPEndType.PC_H5 -> EndType.PCH5
        LPConstants.LPEndType.PC_HTML -> EndType.PCHtml
        LPConstants.LPEndType.PC_MAC_Client -> EndType.PCMacClient
        LPConstants.LPEndType.iOS -> EndType.iOS
        LPConstants.LPEndType.Android -> EndType.Android
    }
}

/**
 * Codes -1033, -1001 and -1004 get a fixed network message, and -1013 gets its own message, all
 * without the code. Any other code keeps its message, or a fixed text if the message contains a
 * specific phrase, or a generic text if it is null. The code is then appended: message "timeout"
 * with code 5 becomes "timeout(5)".
 */
fun LPError.toErrorInfo(): ErrorInfo {
    message = when (code) {
        -1033 -> "网络错误，请重试。"
        -1001, -1004 -> "网络错误，请重试。"
        -1013 -> "相同账号已经在其他设备登录，请重新进入。"
        else -> {
            (message?.let { if (it.contains("机构用量已消耗完")) "进入教室失败，请联系班主任！" else it }
                ?: "出现错误，请重试").run { "$this($code)" }
        }
    }
    return ErrorInfo(this.code.toLong(), message, exception)
}

//IMediaModel
internal fun IMediaModel.toMediaModel(): MediaModel {
    return MediaModel(
        mediaId = mediaId,
        isVideoOn = isVideoOn,
        isAudioOn = isAudioOn,
        user = user.toUser()
    )
}

internal fun IMessageModel.toMessageModel(nowUserNumber: String): MessageModel {
    val model = MessageModel()
    model.id = getId()
    model.time = getTimestamp()
    model.messageType = when (messageType) {
        LPConstants.MessageType.Image -> MessageModel.MessageType.Image
        else -> MessageModel.MessageType.Text
    }
    model.content = content
    model.from = from.toUser()
    model.isMine = from.number == nowUserNumber

    // GIF URLs are kept as they are. Other images get a 300×300 m_mfit URL for imageUrl and a
    // 1080×1920 one for url via getScaledUrl. A null URL leaves both fields unset.
    getUrl()?.apply {
        if (this.endsWith(".gif")) {
            model.imageUrl = this
            model.url = this
        } else {
            model.imageUrl = AliCloudImageUtil.getScaledUrl(this, "m_mfit", 300, 300)
            model.url = AliCloudImageUtil.getScaledUrl(this, "m_mfit", 1080, 1920)
        }
    }

    return model
}

internal fun RoomParam.toSignEnterRoomModel(): LPSignEnterRoomModel {
    return LPSignEnterRoomModel(
        roomId,
        LPUserModel().apply {
            number = userNumber
            name = userName
            avatar = userAvatar
            // Every sign-in is made as a Student, whatever the RoomParam holds.
            type = LPConstants.LPUserType.Student
            // The label is needed here: inside apply a bare groupId would refer to LPUserModel's
            // own field and assign it to itself.
            groupId = this@toSignEnterRoomModel.groupId
        },
        sign
    )
}

internal fun IUserModel.toUser(): User {
    return User(
        userId = userId,
        name = name,
        avatar = avatar,
        type = when (type) {
            LPConstants.LPUserType.Teacher -> UserType.Teacher
            LPConstants.LPUserType.Assistant -> UserType.Assistant
            LPConstants.LPUserType.Visitor -> UserType.Visitor
            LPConstants.LPUserType.Student -> UserType.Student
        },
        endType = endType?.toEndType() ?: EndType.PCHtml
    )
}
