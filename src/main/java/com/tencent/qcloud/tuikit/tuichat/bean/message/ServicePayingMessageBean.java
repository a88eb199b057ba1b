/*
 * Wraps a chat custom message whose payload is a JSON notice, so that it can be shown, summarized
 * and quoted. onProcessMessage must be called before the getters. It fills the notice with Gson
 * and copies the notice text into the extra, or puts a localized not-supported string there when
 * nothing could be decoded. getText and the display string prefer the notice text over the extra,
 * and getTitle gives an empty string without a notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServicePayingNoticeMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class ServicePayingMessageBean extends TUIMessageBean {

    private ServicePayingNoticeMessage servicePayingNoticeMessage;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        // Quoting this message in a reply uses the service-status quote bean.
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public String getText() {
        if (servicePayingNoticeMessage != null) {
            return servicePayingNoticeMessage.text;
        }
        // This fallback is used only when decoding produced nothing; after processing it holds the
        // not-supported string.
        return getExtra();
    }

    public String getTitle() {
        if (servicePayingNoticeMessage != null) {
            return servicePayingNoticeMessage.title;
        }
        return "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The platform default charset turns the bytes into text, and an empty payload is never
        // parsed.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                servicePayingNoticeMessage= new Gson().fromJson(data, ServicePayingNoticeMessage.class);
            } catch (Exception e) {
                // Parse errors are logged and then ignored, which leaves the notice null and
                // selects the not-supported extra below.
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }
        }

        if (servicePayingNoticeMessage != null) {
            setExtra(servicePayingNoticeMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
