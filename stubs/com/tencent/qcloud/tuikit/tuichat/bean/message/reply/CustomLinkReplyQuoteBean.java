// Stand-in for TUIChat's quote of an evaluation link: the quoted message's display text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}
