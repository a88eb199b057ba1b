/*
 * Turns an order-send custom element into card data in two steps: the element bytes are parsed
 * into a ServiceOrderSendMessage, then that message's text is parsed into InfoWrapperBean,
 * including payStatus. Callers must let onProcessMessage run first, because getInfoWrapperBean
 * returns null until a successful inner parse.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceOrderSendMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

/**
 * Order card whose "text" holds the JSON of the order details.
 */
public class ServiceOrderSendMessageBean extends TUIMessageBean {

    private ServiceOrderSendMessage serviceOrderSendMessage;
    private ServiceOrderSendMessage.InfoWrapperBean infoWrapperBean;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public ServiceOrderSendMessage.InfoWrapperBean getInfoWrapperBean() {
        return infoWrapperBean;
    }

    @Override
    public String onGetDisplayString() {
        // The title wins once the outer JSON has parsed. Otherwise the fallback text stored in
        // extra is shown.
        return serviceOrderSendMessage != null ? serviceOrderSendMessage.title : getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                // An empty inner text skips the second parse, so infoWrapperBean stays null while
                // the outer message is kept.
                serviceOrderSendMessage = new Gson().fromJson(data, ServiceOrderSendMessage.class);
                if (serviceOrderSendMessage != null && !TextUtils.isEmpty(serviceOrderSendMessage.text)) {
                    infoWrapperBean = new Gson().fromJson(serviceOrderSendMessage.text, ServiceOrderSendMessage.InfoWrapperBean.class);
                }
            } catch (Exception e) {
                // Any parse exception ends up here. A field that was already assigned keeps its
                // value.
                UiHelper.logChatError(e, "exception e = ", "ServiceOrderSendMessageBean");
            }
        }

        // With an outer message, extra holds its text, which may be null. Without one, it holds
        // the localized unsupported-message string.
        if (serviceOrderSendMessage != null) {
            setExtra(serviceOrderSendMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
