/*
 * Turns an IM custom message into a call-notice chat item. onProcessMessage decodes the custom
 * element's bytes as JSON into a CustomVisitNoticeMessage with Gson. It stores that object's text
 * as the message extra, or a localized not-supported string when nothing was parsed. getText and
 * the display string read the parsed text first and fall back to that extra, so onProcessMessage
 * must run before they return anything but the base extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomVisitNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomVisitNoticeReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomCallNoticeMessageBean extends TUIMessageBean {
    private CustomVisitNoticeMessage customVisitNoticeMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (customVisitNoticeMessage != null) {
            return customVisitNoticeMessage.text;
        } else {
            return getExtra();
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomVisitNoticeReplyQuoteBean.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Bytes are decoded with the platform default charset; an empty payload skips parsing and
        // leads to the not-supported text.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customVisitNoticeMessage = new Gson().fromJson(data, CustomVisitNoticeMessage.class);
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", "CustomVisitNoticeMessage");
            }
        }

        if (customVisitNoticeMessage != null) {
            this.setExtra(customVisitNoticeMessage.text);
        } else {
            this.setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }


}
