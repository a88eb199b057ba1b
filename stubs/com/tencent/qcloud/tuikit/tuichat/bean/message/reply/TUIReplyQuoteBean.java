// Stand-in for TUIChat's TUIReplyQuoteBean: the quoted part of a reply, made from the message it
// quotes.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import java.io.Serializable;

public abstract class TUIReplyQuoteBean implements Serializable {
    private String defaultAbstract;

    public void onProcessReplyQuoteBean(TUIMessageBean messageBean) {
        defaultAbstract = messageBean.onGetDisplayString();
    }

    public String getDefaultAbstract() {
        return defaultAbstract;
    }
}
