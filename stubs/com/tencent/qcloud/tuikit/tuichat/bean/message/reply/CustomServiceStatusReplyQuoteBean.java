// Stand-in for TUIChat's quote of a service status card: the quoted message's display text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomServiceStatusReplyQuoteBean extends TUIReplyQuoteBean {
}
