package com.weldemex.live.chat.models

import com.weldemex.live.models.User
import java.util.Date

/**
 * One chat message of a room. For images, url is the large picture and imageUrl the thumbnail.
 */
open class MessageModel {

    enum class MessageType { Text, Image }

    var id: String = ""
    var time: Date = Date()
    var messageType = MessageType.Text
    var content: String = ""
    lateinit var from: User
    var isMine = false
    var url: String = ""
    var imageUrl: String? = null
}
