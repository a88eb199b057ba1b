// Stand-in for TUIChat's quote of a visit, call or recall notice: the quoted message's display text.
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomVisitNoticeReplyQuoteBean extends TUIReplyQuoteBean {
}
