/*
 * Turns a chat custom message whose payload is a JSON notice into a bean that the chat list can
 * show and quote. onProcessMessage has to run first. It decodes the payload with Gson into the
 * notice field and stores the notice text as the extra. If decoding fails, it stores a localized
 * not-supported string instead. getText, getTitle and the display string then read the notice, and
 * fall back to the extra or an empty title when no notice was decoded.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServicePayedStudentNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class ServicePayedStudentMessageBean extends TUIMessageBean {

    /**
     * Null until onProcessMessage decodes a payload. It stays null when the payload is empty,
     * malformed or the JSON literal null.
     */
    private ServicePayedStudentNoticeMessage servicePayedStudentNoticeMessage;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public String getText() {
        if (servicePayedStudentNoticeMessage != null) {
            return servicePayedStudentNoticeMessage.text;
        }
        // Reached only when no notice was decoded, so after processing this returns the
        // not-supported string.
        return getExtra();
    }
    public String getTitle() {
        if (servicePayedStudentNoticeMessage != null) {
            return servicePayedStudentNoticeMessage.title;
        }
        return "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded with the platform default charset. An empty result skips parsing
        // and goes straight to the not-supported branch.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                servicePayedStudentNoticeMessage = new Gson().fromJson(data, ServicePayedStudentNoticeMessage.class);
            } catch (Exception e) {
                // A malformed payload is logged and swallowed here, so the notice field keeps its
                // previous value, null on a first call.
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }
        }

        if (servicePayedStudentNoticeMessage != null) {
            setExtra(servicePayedStudentNoticeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
