/*
 * Reads the custom element in two stages. The outer JSON becomes a ServiceOrderConfirmMessage, and
 * its text field, which is JSON itself, becomes the InfoWrapperBean the card reads.
 * onProcessMessage must run before the getters; until then both fields are null and the display
 * string falls back to extra.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderConfirmMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

/**
 * Order card whose "text" holds the JSON of the order details.
 */
public class ServiceOrderConfirmMessageBean extends TUIMessageBean {

    private ServiceOrderConfirmMessage serviceOrderConfirmMessage;
    private ServiceOrderConfirmMessage.InfoWrapperBean infoWrapperBean;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public ServiceOrderConfirmMessage.InfoWrapperBean getInfoWrapperBean() {
        return infoWrapperBean;
    }

    @Override
    public String onGetDisplayString() {
        // Before processing, or when the outer parse failed, this returns extra, which then holds
        // the unsupported-message string.
        return serviceOrderConfirmMessage != null ? serviceOrderConfirmMessage.title : getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                // A failure in either stage is logged and keeps what was already parsed. A bad
                // inner text leaves the outer message set and infoWrapperBean null.
                serviceOrderConfirmMessage = new Gson().fromJson(data, ServiceOrderConfirmMessage.class);
                if (serviceOrderConfirmMessage != null && !TextUtils.isEmpty(serviceOrderConfirmMessage.text)) {
                    infoWrapperBean = new Gson().fromJson(serviceOrderConfirmMessage.text, ServiceOrderConfirmMessage.InfoWrapperBean.class);
                }
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", "ServiceOrderConfirmMessageBean");
            }
        }

        // Only the outer parse decides this. On success extra becomes the raw inner JSON;
        // otherwise it becomes the localized unsupported-message text.
        if (serviceOrderConfirmMessage != null) {
            setExtra(serviceOrderConfirmMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
