package com.weldemex.live.viewmodel.base

import androidx.lifecycle.MutableLiveData
import com.weldemex.live.chat.models.ExpressionModel
import com.weldemex.live.chat.models.MessageModel
import com.weldemex.live.chat.models.UploadingImageModel
import com.weldemex.live.chat.preview.ChatImgSaveModel
import java.util.LinkedList

/**
 * Chat of a room: the received messages followed by the own images still uploading, the
 * expressions, and the states the chat views observe.
 */
abstract class AbsChatViewModel : BaseViewModel() {

    /** Who sent the message that is inserted next; the list follows only the user's own. */
    enum class MsgType { None, Me, Other }

    var msgType = MsgType.None

    val messageList = ArrayList<MessageModel>()

    val imageMessageUploadingQueue = LinkedList<UploadingImageModel>()

    /** Expressions by their bracketed key, name and English name. */
    val expressionMap = HashMap<String, ExpressionModel>()

    @JvmField
    val expressions = ArrayList<ExpressionModel>()

    var sendForbidden = false

    /** Position of an inserted message. */
    val unreadCountState = MutableLiveData<Int>()

    /** Position of a changed message. */
    val itemChangedLiveData = MutableLiveData<Int>()

    val dataChangedState = MutableLiveData<Unit>()

    val chatStatusLiveData = MutableLiveData<Boolean>()

    val newMessageTipVisible = MutableLiveData<Boolean>()

    val previewImageUrl = MutableLiveData<String>()

    /** The input panel to open: 0 the keyboard, 1 the expressions. */
    @JvmField
    val messageType = MutableLiveData<Int>()

    /** A picked image to send. */
    @JvmField
    val imagePath = MutableLiveData<String>()

    val savePicDialogLiveData = MutableLiveData<ChatImgSaveModel>()

    val saveImageLiveData = MutableLiveData<ChatImgSaveModel>()

    val count: Int
        get() = messageList.size + imageMessageUploadingQueue.size

    fun getMessage(position: Int): MessageModel? {
        return if (position < messageList.size) messageList.getOrNull(position)
        else imageMessageUploadingQueue.getOrNull(position - messageList.size)
    }

    abstract fun sendMessage(msg: String)

    abstract fun sendImageMessage(path: String)

    abstract fun continueUploadQueue()
}
