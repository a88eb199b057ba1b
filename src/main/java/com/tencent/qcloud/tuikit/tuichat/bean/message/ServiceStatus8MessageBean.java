/*
 * Parses a chat custom message whose payload is a JSON notice of title and text. onProcessMessage
 * must be invoked first. It decodes with Gson, keeps the notice and copies its text into the
 * extra, or stores a localized not-supported string when decoding yields nothing. Reads of text,
 * title and display string all go to the notice first, falling back to the extra or to an empty
 * title.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceStatus8Message;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class ServiceStatus8MessageBean extends TUIMessageBean {

    /**
     * Null when the payload was empty or Gson could not, or did not, produce an object.
     */
    private ServiceStatus8Message serviceStatus8Message;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public String getText() {
        if (serviceStatus8Message != null) {
            return serviceStatus8Message.text;
        }
        // With no notice, onProcessMessage has set the extra to the not-supported string.
        return getExtra();
    }

    public String getTitle() {
        if (serviceStatus8Message != null) {
            return serviceStatus8Message.title;
        }
        return "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The payload is decoded in the platform default charset, and an empty string skips
        // parsing.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceStatus8Message = new Gson().fromJson(data, ServiceStatus8Message.class);
            } catch (Exception e) {
                // Errors are logged and absorbed, so the notice stays null and the fallback extra
                // is used.
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }
        }

        if (serviceStatus8Message != null) {
            setExtra(serviceStatus8Message.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
