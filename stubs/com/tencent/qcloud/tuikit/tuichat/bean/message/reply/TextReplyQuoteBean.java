// Stand-in for TUIChat's quote of a text message: the quoted message's display text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class TextReplyQuoteBean extends TUIReplyQuoteBean {
}
