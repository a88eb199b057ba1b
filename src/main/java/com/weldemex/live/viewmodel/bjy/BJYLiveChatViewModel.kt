/*
 * Connects the shared chat model to a live room. bindRoom stores the room, indexes its expressions
 * and subscribes to its chat streams, mirroring received messages into messageList, counts into
 * unreadCountState and both mute flags into fields. Text passes a content check before the room
 * sends it, or stays local while the user is muted. Images queue up and upload one at a time
 * through continueUploadQueue, which is restarted by each new image, each data-change notice and
 * each success. bindRoom must run first, since every other path reads room.
 */
package com.weldemex.live.viewmodel.bjy

import android.util.Log
import com.baijiayun.livebase.utils.LPChatMessageParser
import com.baijiayun.livecore.context.LiveRoom
import com.weldemex.live.chat.models.ExpressionModel
import com.weldemex.live.chat.models.MessageModel
import com.weldemex.live.chat.models.UploadingImageModel
import com.weldemex.live.utils.toMessageModel
import com.weldemex.live.utils.toUser
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import com.ralronex.common.network.shumei.ShuMeiUtils
import com.ralronex.common.network.shumei.bean.ShuMeiResponseBean
import com.ralronex.common.utils.ToastUtil
import com.uber.autodispose.autoDispose
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.LinkedList
import java.util.UUID

/**
 * 百家云直播聊天Logic层
 *
 */
class BJYLiveChatViewModel : AbsChatViewModel() {

    lateinit var room: LiveRoom

    var chatForbidden = false

    /**
     * True while one upload is in flight, so any further trigger returns without starting a second
     * one.
     */
    private var isUploadingImage = false

    private val imageUploadQueue: LinkedList<UploadingImageModel> by lazy {
        val queue = LinkedList<UploadingImageModel>()
        queue
    }

    fun bindRoom(liveRoom: LiveRoom) {
        room = liveRoom

        val expressionModels = liveRoom.chatVM.expressions
        expressionModels.forEach { model ->
            val existModel =
                ExpressionModel(model.key, model.boxName, model.name, model.nameEn, model.url)
            // Each expression is reachable by three bracketed keys: one with key "01", name "微笑"
            // and nameEn "smile" is stored under "[01]", "[微笑]" and "[smile]", all pointing at the
            // same model, while expressions receives it only once.
            expressionMap["[${model.key}]"] = existModel
            expressionMap["[${model.name}]"] = existModel
            expressionMap["[${model.nameEn}]"] = existModel

            expressions.add(existModel)
        }

        // Seeds the self-mute flag from the room's current state, so sends are gated before the
        // first forbid event arrives.
        sendForbidden = room.chatVM.isChatForbidden

        // 监听聊天数据变化
        room.chatVM.observableOfNotifyDataChange addDisposable { msg ->
            val unreadCount = msg.size
            // postValue is used because this subscription has no switch to the main thread; the
            // count is the size of the list the room delivered.
            unreadCountState.postValue(unreadCount)
            continueUploadQueue()
        }

        // 聊天记录获取
        room.chatVM.observableOfReceiveMessage
            .onBackpressureBuffer()
            .doOnNext { entity ->
                var contain = false
                // A message whose id already sits in messageList is not added again, so a repeated
                // delivery is not shown twice.
                messageList.forEach { msg ->
                    if (msg.id == entity.id) {
                        contain = true; return@forEach
                    }
                }
                if (!contain) {
                    messageList.add(entity.toMessageModel(room.currentUser.number))
                }
            }
            .filter { true }
            .addDisposable {
                unreadCountState.value = count - 1
            }

        // 个人禁言
        room.chatVM.observableOfIsSelfChatForbid
            .observeOn(AndroidSchedulers.mainThread())
            .addDisposable { v -> sendForbidden = v }

        // 全体禁言
        room.chatVM.observableOfForbidAllChatStatus
            .observeOn(AndroidSchedulers.mainThread())
            .addDisposable { v -> chatForbidden = v }
    }

    /**
     * 发送文字消息
     */
    override fun sendMessage(msg: String) {
        // A self-muted user still sees the text in the list, marked as theirs with a fresh random
        // id, but nothing is sent to the room.
        if (sendForbidden) {
            Log.d(tag, "send message is forbidden")

            val sendMessage = MessageModel()
            sendMessage.id = UUID.randomUUID().toString()
            sendMessage.messageType = MessageModel.MessageType.Text
            sendMessage.content = msg
            sendMessage.isMine = true
            sendMessage.time = Date()
            sendMessage.from = room.currentUser.toUser()

            messageList.add(sendMessage)

            unreadCountState.value = count - 1
        } else {
            val mShuMeiUtils = ShuMeiUtils()
            mShuMeiUtils.shuMeiDataListener = object : ShuMeiUtils.ShuMeiDataListener {

                override fun onResult(result: ShuMeiResponseBean?) {
                    // The room sends the text when the check returns no result, or code 1100 with
                    // risk level PASS; any other result, or an error, only shows a toast.
                    if (result == null || (result.code == 1100 && result.riskLevel == "PASS")) {
                        room.chatVM.sendMessage(msg) //文字
                    } else {
                        ToastUtil.showToast(0, "包含敏感词未发送成功")
                    }
                }

                override fun onError() {
                    ToastUtil.showToast(0, "包含敏感词未发送成功")
                }
            }
            mShuMeiUtils.requestShuMei(1, msg)
        }
    }

    /**
     * 上传图片，添加到队列中
     */
    override fun sendImageMessage(path: String) {
        if (sendForbidden) {
            return
        }

        val uploadModel = UploadingImageModel()
        uploadModel.progress = 0
        uploadModel.localPath = path
        uploadModel.time = Date()
        uploadModel.messageType = MessageModel.MessageType.Image
        uploadModel.from = room.currentUser.toUser()

        // Added at the tail; dataChangedState lets the list show the pending image before its
        // upload begins.
        imageMessageUploadingQueue.offer(uploadModel)
        dataChangedState.value = Unit
        continueUploadQueue()
    }

    override fun continueUploadQueue() {
        // An empty queue, or an upload still running, ends the chain. The head stays queued until
        // its upload succeeds; on success its image is sent to the room, it is removed and the
        // next one starts, while on failure it is removed and the chain waits for the next trigger.
        if (isUploadingImage) return
        // peek rather than poll keeps the item in the queue while it uploads; it is removed only
        // in the result callbacks.
        val currentItem = imageMessageUploadingQueue.peek() ?: return
        isUploadingImage = true
        room.chatVM.getObservableOfUploadImage(currentItem.localPath)
            .autoDispose(this)
            .subscribe(
                { uploadDoc ->
                    room.chatVM.sendImageMessageToUser(null, LPChatMessageParser.toImageMessage(uploadDoc.url), uploadDoc.width, uploadDoc.height)
                    isUploadingImage = false
                    imageMessageUploadingQueue.remove(currentItem)
                    dataChangedState.value = Unit
                    continueUploadQueue()
                },
                {
                    isUploadingImage = false
                    imageMessageUploadingQueue.remove(currentItem)
                    dataChangedState.value = Unit
                }
            )
    }
}
