/*
 * Connects the live room's chat data to the chat UI through LiveData signals. subscribe fills the
 * expression lookup map and listens to the room's chat streams: whole-list changes fire
 * notifyDataSetChange, and each new message first updates the unread counter and lottery state on
 * the emitting thread, then posts the index of the newest item on the main thread. Messages are
 * not copied here; count and getMessage read straight from the room's chat view model.
 */
package com.baijiayun.liveshow.ui.chat

import androidx.lifecycle.MutableLiveData

import com.baijiayun.livebase.models.LPExpressionModel
import com.baijiayun.livecore.context.LiveRoom
import com.baijiayun.livecore.models.imodels.IMessageModel
import com.baijiayun.liveuibase.base.BaseViewModel
import com.baijiayun.liveuibase.viewmodel.RouterViewModel
import com.uber.autodispose.lifecycle.LifecycleScopes

import io.reactivex.CompletableSource
import io.reactivex.android.schedulers.AndroidSchedulers


class ChatViewModel(val routerViewModel: RouterViewModel) : BaseViewModel() {
    override fun requestScope(): CompletableSource = LifecycleScopes.resolveScopeFromLifecycle(this)

    /**
     * Lazy, so routerViewModel.liveRoom must be available by the first access, at the latest when
     * subscribe runs.
     */
    private val liveRoom: LiveRoom by lazy { routerViewModel.liveRoom }

    val notifyItemInsert: MutableLiveData<Int> = MutableLiveData()
    val notifyDataSetChange: MutableLiveData<Unit> = MutableLiveData()
    val notifyLotteryEnd: MutableLiveData<Unit> = MutableLiveData()

    val count get() = liveRoom.chatVM.messageCount
    fun getMessage(position: Int) = liveRoom.chatVM.getMessage(position)

    val expressions = HashMap<String, String>()
    /**
     * A new list is built on each read, with null entries from the room skipped.
     */
    val expressionList: List<LPExpressionModel>
        get() = mutableListOf<LPExpressionModel>().apply { liveRoom.chatVM.expressions?.forEach { if (it != null) add(it) } }

    var isLotterying = false

    var receiveMsgType = MsgType.None
    var receivedNewMsgNum = 0


    override fun subscribe() {
        liveRoom.chatVM.expressions.forEach {
            // Each expression is stored under three bracketed keys, so an emoji typed by name, key
            // or English name maps to the same URL.
            expressions["[${it.name}]"] = it.url
            expressions["[${it.key}]"] = it.url
            expressions["[${it.nameEn}]"] = it.url
        }

        compositeDisposable.add(
            liveRoom.chatVM.observableOfNotifyDataChange
                .onBackpressureBuffer(1000)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { onDataChangeNotified(it) }
        )
        compositeDisposable.add(liveRoom.chatVM.observableOfReceiveMessage
            .onBackpressureBuffer()
            .doOnNext { onMessageReceived(it) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { onItemInserted(it) }
        )
    }

    private fun onDataChangeNotified(list: List<IMessageModel?>) {
        notifyDataSetChange.value = Unit
    }

    private fun onItemInserted(message: IMessageModel) {
        // The new message is taken to be the last one, so its index is the total count minus one.
        notifyItemInsert.value = count - 1
    }

    private fun onMessageReceived(message: IMessageModel) {
        val isOwn = (message.from.userId == liveRoom.currentUser.userId)
        if (!isOwn) {
            receiveMsgType = MsgType.Other
            receivedNewMsgNum++
        } else {
            receiveMsgType = MsgType.Me
            // While a lottery is running, a message of one's own whose text equals the lottery
            // start command ends the lottery and sends the lottery request with the current user's
            // number.
            if (isLotterying) {
                val value = routerViewModel.actionCommandLotteryStart.value
                if (message.getContent() == value?.command) {
                    isLotterying = false
                    // postValue because this code runs off the main thread, where setting value
                    // directly is not allowed.
                    notifyLotteryEnd.postValue(Unit)
                    liveRoom.toolBoxVM.requestCommandLottery(liveRoom.currentUser.number)
                }
            }
        }
    }

    enum class MsgType {
        None, Me, Other
    }
}
