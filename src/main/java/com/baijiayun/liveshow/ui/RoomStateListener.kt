package com.baijiayun.liveshow.ui

import android.content.Context
import com.baijiayun.livebase.context.LPError

/**
 * Every method has an empty default body, so implementers override only what they need. If message
 * review is not overridden, the result callback is never invoked.
 */
interface RoomStateListener {
    /**
     * 进入房间成功回调
     */
    fun onEnterRoomSuccess(context: Context){}

    /**
     * 进入房间失败回调
     */
    fun onEnterRoomError(context: Context,lpError: LPError) {}

    /**
     * 上课状态发生改变
     * @param  isPlaying true：上课 false：下课
     */
    fun onClassStarted(isPlaying: Boolean) {}

    /**
     * 退出房间
     */
    fun onExited() {}

    /**
     * 用户发送消息前的审核
     *
     * @param message 待发送的消息内容
     * @param reviewResult 是否可以发送 [reviewResult.result] 发送结果(true：允许发送 false：不允许发送)
     *  [reviewResult.result] 返回reviewResult中带有message，会提示reviewResult中的消息，其他情况不会抛出
     *  如果直接将该方法回调，不会对消息进行审核
     */
    fun onSendMessageReviewCallbacK(message: String, reviewResult: (result: Boolean, message: String?) -> Unit) {}

}
