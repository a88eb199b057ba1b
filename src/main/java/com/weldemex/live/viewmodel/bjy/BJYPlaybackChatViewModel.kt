/*
 * Fills the shared chat model for a replay, where nothing can be sent, so the send and upload
 * overrides only log. loadChatHistory turns each batch of replay messages into MessageModel items.
 * It keeps messages from teachers, assistants and the user's own group, and records the last
 * timestamp seen. groupId and curUserNumber must be set before a batch arrives, since the filter
 * and the isMine check read them.
 */
package com.weldemex.live.viewmodel.bjy

import android.util.Log
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.AliCloudImageUtil
import com.baijiayun.playback.PBRoom
import com.baijiayun.playback.bean.models.imodels.IMessageModel
import com.weldemex.live.chat.models.MessageModel
import com.weldemex.live.utils.toUser
import com.weldemex.live.viewmodel.base.AbsChatViewModel

/**
 * 百家云回放聊天Logic层
 *
 */
class BJYPlaybackChatViewModel : AbsChatViewModel() {

    lateinit var room: PBRoom
    /**
     * Timestamp of the last message in the latest batch, whether or not that message passed the
     * filter.
     */
    var lastTimestamp = 0L

    var historyLoaded: Boolean = true
    var groupId: Int = 0

    lateinit var curUserNumber: String

    /**
     * 回放暂不支持发送聊天消息
     */
    override fun sendMessage(msg: String) {
        Log.d(tag, "回放不支持发送聊天消息")
    }

    override fun continueUploadQueue() {
        Log.d(tag, "回放不支持发送聊天消息")
    }

    /**
     * 加载历史记录
     */
    fun loadChatHistory(newMessages: List<IMessageModel>) {
        var count = 0
        newMessages.forEach { message ->

            val handleResult = message.from.type == LPConstants.LPUserType.Teacher
                    || message.from.type == LPConstants.LPUserType.Assistant
                    || message.from.group == groupId

            if (handleResult) {
                count++
                val item = MessageModel()
                item.id = message.id
                item.time = message.time
                item.messageType = if (message.messageType == LPConstants.MessageType.Image) MessageModel.MessageType.Image else MessageModel.MessageType.Text
                item.content = message.content
                item.from = message.from.toUser()
                item.isMine = message.from.number == curUserNumber

                val imageUrl = message.url
                imageUrl?.let {
                    // GIF links are used as they are; other images get a 300 by 300 thumbnail URL
                    // and a 1080 by 1920 full-view URL.
                    if (it.contains(".gif")) {
                        // GIF图片
                        item.imageUrl = it
                        item.url = it
                    } else {
                        val decorator: String = "m_mfit"
                        item.imageUrl = AliCloudImageUtil.getScaledUrl(it, decorator, 300, 300)
                        item.url = AliCloudImageUtil.getScaledUrl(it, decorator, 1080, 1920)
                    }
                }
                messageList.add(item)
            }
            lastTimestamp = message.timestamp.time
        }

        // With up to three new messages, one unread value is posted per message: after 2 new items
        // in a list of 10 it sends 8, then 9. A batch that adds none posts nothing, and a larger
        // batch only signals dataChangedState.
        if (count <= 3) {
            for (i in count downTo 1) {
                unreadCountState.value = messageList.size - i
            }
        } else {
            dataChangedState.value = Unit
        }
    }

    /**
     * 回放不支持发送聊天图片
     */
    override fun sendImageMessage(path: String) {
        Log.d(tag, "回放不支持发送聊天消息")
    }

}
