/*
 * Turns an IM custom message into a recall-notice chat item. onProcessMessage parses the custom
 * element's JSON into a CustomRecallMsgMessage with Gson. It picks one of that object's two
 * display texts as the extra, based on whether the current user sent the message. getText and the
 * display string return only that extra, never the parsed object directly.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomRecallMsgMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomVisitNoticeReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomRecallMsgMessageBean extends TUIMessageBean {
    private CustomRecallMsgMessage customVisitNoticeMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    /**
     * Reads only the extra, so it returns nothing meaningful until onProcessMessage has run.
     */
    public String getText() {
        return getExtra();
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomVisitNoticeReplyQuoteBean.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customVisitNoticeMessage = new Gson().fromJson(data, CustomRecallMsgMessage.class);
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", "CustomVisitNoticeMessage");
            }
        }

        // A failed or skipped parse leaves the field null and falls through to the localized
        // not-supported text.
        if (customVisitNoticeMessage != null) {
            // the sender and the receiver see different recall texts
            if (v2TIMMessage.isSelf()){
                this.setExtra(customVisitNoticeMessage.fromUserShowMsg);
            }else {
                this.setExtra(customVisitNoticeMessage.toUserShowMsg);
            }

        } else {
            this.setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
