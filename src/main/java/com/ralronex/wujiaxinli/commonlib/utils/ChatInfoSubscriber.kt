/*
 * Handles the response of a chat info request by choosing a chat page from the first entry and
 * opening it from the stored StartActivity with the stored IM id. Users with role 0, or entries
 * whose orderReceive is non-zero, get chatv2; all others get chat.
 */
package com.ralronex.wujiaxinli.commonlib.utils

import com.alibaba.android.arouter.launcher.ARouter
import com.ralronex.common.bean.BaseEntity
import com.ralronex.common.network.exception.ApiException
import com.ralronex.common.network.subscriber.CommonSubscriber
import com.ralronex.common.user.UserManagerQB
import com.ralronex.wujiaxinli.module.listener.bean.ChatInfoBean
import com.mibenia.ketang.ui.StartActivity

class ChatInfoSubscriber(
    private val imId: String,
    private val activity: StartActivity
) : CommonSubscriber<BaseEntity<@JvmSuppressWildcards List<ChatInfoBean>>>() {

    override fun handleSuccess(baseMessage: BaseEntity<List<ChatInfoBean>>) {
        // A null or empty list opens nothing, and only the first entry is read.
        if(!baseMessage.data.isNullOrEmpty()) {
            val chatInfo = baseMessage.data[0]
            if (UserManagerQB.getUser().role == 0
                || chatInfo.orderReceive != 0) {
                ARouter.getInstance().build("/wujia/chatv2")
                    .withString("im_id", imId)
                    .navigation(activity)
            } else {
                ARouter.getInstance().build("/wujia/chat")
                    .withString("im_id", imId)
                    .navigation(activity)
            }
        }
    }

    /**
     * Errors open no page.
     */
    override fun handleError(apiException: ApiException) {}
}
