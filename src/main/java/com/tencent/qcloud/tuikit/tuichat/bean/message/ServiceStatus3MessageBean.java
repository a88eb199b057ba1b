/*
 * Decodes the JSON payload of a chat custom message into a notice with a title and a text.
 * onProcessMessage fills the notice with Gson and sets the extra to the notice text, or to a
 * localized not-supported string if decoding failed. The accessors depend on that call having run.
 * Text and display string read the notice first and the extra second, and the title is empty
 * without a notice.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceStatus3Message;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class ServiceStatus3MessageBean extends TUIMessageBean {

    /**
     * Stays null when the payload is empty, is not valid JSON for this type or decodes to null.
     */
    private ServiceStatus3Message serviceStatus3Message;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public String getText() {
        if (serviceStatus3Message != null) {
            return serviceStatus3Message.text;
        }
        // When no notice exists, this is the not-supported string stored by onProcessMessage.
        return getExtra();
    }
    public String getTitle() {
        if (serviceStatus3Message != null) {
            return serviceStatus3Message.title;
        }
        return "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The default charset decodes the payload, and an empty string bypasses Gson entirely.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceStatus3Message = new Gson().fromJson(data, ServiceStatus3Message.class);
            } catch (Exception e) {
                // Any decoding exception is logged and suppressed, so the branch below falls back
                // to the not-supported text.
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }
        }

        if (serviceStatus3Message != null) {
            setExtra(serviceStatus3Message.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
