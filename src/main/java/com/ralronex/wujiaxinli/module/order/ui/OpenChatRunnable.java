/*
 * Opens the chat screen through ARouter when run, passing the chat id, the IM id and a flag set to
 * true, and takes its context from the fragment held by the given subscriber.
 */
package com.ralronex.wujiaxinli.module.order.ui;

import com.alibaba.android.arouter.launcher.ARouter;

public final class OpenChatRunnable implements Runnable {

    public final ConfideOrderListFragment$6 subscriber;

    public final String chatId;

    public final String imId;

    public OpenChatRunnable(ConfideOrderListFragment$6 subscriber, String chatId, String imId) {
        this.subscriber = subscriber;
        this.chatId = chatId;
        this.imId = imId;
    }

    @Override
    public void run() {
        ARouter.getInstance().build("/wujia/chatv2")
                .withString("id", chatId)
                .withString("im_id", imId)
                .withBoolean("show_change_listener", true)
                .navigation(subscriber.fragment.getContext());
    }
}
