package com.ralronex.listener.ui.exercise

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.provider.QBMainProvider
import com.ralronex.listener.data.ExerciseOrder

/** What sign-in hands on to the action that waited for it; orderInfo is the order it was for. */
class LoginExtendData(val orderInfo: String?)

/** Runs block once the user is signed in, asking for sign-in first; sign-in hands no data on here. */
fun Context.needLogin(block: (LoginExtendData?) -> Unit) =
    QBMainProvider.necessaryLogin(successListener = { block(null) })

/** Opens the chat with the order's user, where the practice takes place; orderInfo rides along. */
fun startPlay(order: ExerciseOrder, orderInfo: String?) {
    ARouter.getInstance().build("/wujia/chat")
        .withString("id", order.userId.toString())
        .withString("im_id", order.userImId)
        .withString("orderInfo", orderInfo)
        .navigation()
}
