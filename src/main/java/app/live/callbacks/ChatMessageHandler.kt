/*
 * Handles chat events for one live-chat view model, with the case number chosen at construction
 * picking the branch. Branches combine two forbid flags into the send-forbidden state, send an
 * uploaded image and advance the upload queue, and fill the message list once from history. Others
 * record whether a message came from the current user, filter incoming messages, and append a
 * received message while updating the changed-item and unread positions. All branches share the
 * view model's fields.
 */
package app.live.callbacks

import android.util.Log
import com.baijiayun.livebase.context.LPConstants
import com.baijiayun.livebase.utils.LPChatMessageParser
import com.baijiayun.livecore.models.LPRoomForbidChatResult
import com.baijiayun.livecore.models.LPUploadDocModel
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.weldemex.live.utils.toMessageModel
import com.weldemex.live.viewmodel.base.AbsChatViewModel
import com.weldemex.live.viewmodel.bjy.BJYLiveChatViewModel

/** Callbacks of a [BJYLiveChatViewModel]; [caseIndex] selects the one to run. */
class ChatMessageHandler(
    val viewModel: BJYLiveChatViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(arg1: Any?): Any? {
        // Index 5 returns a Boolean, and every other branch returns Unit. Any index above 5 runs
        // the append branch.
        when (caseIndex) {
            0 -> {
                val forbidden = arg1 as Boolean
                viewModel.chatForbidden = forbidden
                // Sending stays disabled if either the room-level forbid or this flag is set. For
                // example, room false and flag true gives true. Branch 3 combines the same two
                // values from the other side.
                val disabled = viewModel.room.getChatVM().isChatForbidden() || forbidden
                viewModel.sendForbidden = disabled
                viewModel.chatStatusLiveData.setValue(disabled)
                return Unit
            }
            1 -> {
                val uploadDoc = arg1 as LPUploadDocModel
                val message = LPChatMessageParser.toImageMessage(uploadDoc.url)
                viewModel.room.getChatVM().sendImageMessageToUser(null, message, uploadDoc.width, uploadDoc.height)
                // The head of the queue is removed only after the send call, and then
                // continueUploadQueue is asked to go on with what remains.
                viewModel.imageMessageUploadingQueue.poll()
                viewModel.continueUploadQueue()
                return Unit
            }
            2 -> {
                val messages = arg1 as List<*>
                // History is loaded only while the list is still empty, so a repeated history
                // event adds no duplicates.
                if (viewModel.messageList.isEmpty()) {
                    viewModel.messageList.clear()
                    for (item in messages) {
                        val message = item as IMessageModel
                        // Only teacher messages and messages from the current user's group are kept
                        if (message.getFrom().getType() == LPConstants.LPUserType.Teacher || message.getFrom().getGroup() == viewModel.room.getCurrentUser().getGroup()) {
                            viewModel.messageList.add(message.toMessageModel(viewModel.room.getCurrentUser().getNumber()))
                        }
                    }
                    viewModel.dataChangedState.setValue(Unit)
                }
                return Unit
            }
            3 -> {
                val result = arg1 as LPRoomForbidChatResult
                val disabled = result.isForbid || viewModel.chatForbidden
                viewModel.sendForbidden = disabled
                viewModel.chatStatusLiveData.setValue(disabled)
                return Unit
            }
            4 -> {
                val message = arg1 as IMessageModel
                Log.d(viewModel.tag, "receiveMessage:" + message)
                Log.d(viewModel.tag, "receiveMessage from userId:" + message.getFrom().getUserId() + ", number:" + message.getFrom().getNumber())
                Log.d(viewModel.tag, "receiveMessage to:" + message.getTo() + ", toUser:" + message.getToUser())
                // Messages are compared by user id, and equal ids mark the message as the current
                // user's.
                viewModel.msgType = if (message.getFrom().getUserId() != viewModel.room.getCurrentUser().getUserId()) AbsChatViewModel.MsgType.Other else AbsChatViewModel.MsgType.Me
                return Unit
            }
            5 -> {
                val msg = arg1 as IMessageModel
                // A message passes when it is addressed to everyone, meaning a recipient of "-1"
                // or no target user, and comes from a teacher or the user's own group. A private
                // message to one user is rejected even when a teacher sends it.
                var sendAll = ("-1" == msg.getTo() || msg.getToUser() == null) && (msg.getFrom().getType() == LPConstants.LPUserType.Teacher || msg.getFrom().getGroup() == viewModel.room.getCurrentUser().getGroup())
                Log.d(viewModel.tag, "receiveMessage filter:" + sendAll)
                return sendAll
            }
            else -> {
                val message = arg1 as IMessageModel
                // This branch applies no filter of its own and adds every message it is given.
                viewModel.messageList.add(message.toMessageModel(viewModel.room.getCurrentUser().getNumber()))
                Log.d(viewModel.tag, "receiveMessage notifyItemInsert this:" + viewModel)
                if (message.getMessageType() == LPConstants.MessageType.Image && message.getFrom().getUserId() == viewModel.room.getCurrentUser().getUserId()) {
                    // Both positions are count minus one; the own image's also subtracts queued
                    // uploads, e.g. a count of 10 with 2 queued gives 10 - 2 - 1 = 7.
                    viewModel.itemChangedLiveData.setValue(viewModel.count - viewModel.imageMessageUploadingQueue.size - 1)
                }
                // The unread position is count minus one, so a count of 10 gives 9. Count is read
                // after the add.
                viewModel.unreadCountState.setValue(viewModel.count - 1)
                return Unit
            }
        }
    }
}
