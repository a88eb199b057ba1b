// Stand-in for TUIChat's quote of a first-order coupon card: the quoted message's display text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomFirstOrderFreeReplyQuoteBean extends TUIReplyQuoteBean {
}
