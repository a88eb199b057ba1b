/*
 * Callback with one method that receives a chat message bean and one that takes no arguments.
 */
package com.ralronex.wujiaxinli.module.listener.intefa;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public interface ShouldOrderListener {
    void onOrderMessage(TUIMessageBean message);

    void onOrderDismissed();
}
