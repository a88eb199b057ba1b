/*
 * Turns an IM custom message into an evaluation-link chat item. onProcessMessage parses the custom
 * element's JSON into a CustomEvaluateLinkMessage with Gson and copies its text into the extra, or
 * a localized not-supported string if parsing yielded nothing. The text getter and the display
 * string prefer the parsed text, and getOrderId exposes the parsed order ID.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomEvaluateLinkMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomEvaluateLinkMessageBean extends TUIMessageBean {
    private CustomEvaluateLinkMessage customEvaluateLinkMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (customEvaluateLinkMessage != null) {
            return customEvaluateLinkMessage.text;
        } else {
            return getExtra();
        }
    }

    @Override
    public String getOrderId() {
        if (customEvaluateLinkMessage != null) {
            return customEvaluateLinkMessage.orderId;
        } else {
            return "";
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customEvaluateLinkMessage = new Gson().fromJson(data, CustomEvaluateLinkMessage.class);
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }
        }

        if (customEvaluateLinkMessage != null) {
            this.setExtra(customEvaluateLinkMessage.text);
        } else {
            this.setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
