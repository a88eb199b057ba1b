/*
 * Turns an IM custom message into a fill-in service-selection chat item whose content is JSON
 * nested as a string under the outer "text" key. onProcessMessage extracts that string with
 * org.json and parses it with Gson into a ServiceFillinMessage. It sets that object's text as the
 * extra, falling back to a localized not-supported string. Getters return the inner text, title
 * and order ID.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceFillinMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import org.json.JSONObject;

public class ServiceFillinServiceSelectionMessageBean extends TUIMessageBean {
    private ServiceFillinMessage serviceFillinMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (serviceFillinMessage != null) {
            return serviceFillinMessage.text;
        } else {
            return getExtra();
        }
    }

    public String getTitle() {
        if (serviceFillinMessage != null) {
            return serviceFillinMessage.title;
        } else {
            return "";
        }
    }

    /**
     * Returns an empty string, not null, when nothing was parsed; getTitle follows the same rule.
     */
    @Override
    public String getOrderId() {
        if (serviceFillinMessage != null) {
            return serviceFillinMessage.orderId;
        } else {
            return "";
        }
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);

                // the "text" field carries the nested JSON of the fill-in message
                if (jsonObject.getString("text") != null) {
                    // For outer {"text":"{\"text\":\"S\",\"orderId\":\"7\"}"}, the field gets text
                    // S and orderId 7, and S becomes the extra.
                    serviceFillinMessage = new Gson().fromJson(jsonObject.getString("text"), ServiceFillinMessage.class);
                }
            } catch (Exception e) {
                // Any parse failure, including a missing "text" key, is only logged and leaves the
                // field null.
                UiHelper.logChatError(e, "exception e = ", "ServiceFillinMessage");
            }
        }

        if (serviceFillinMessage != null) {
            this.setExtra(serviceFillinMessage.text);
        } else {
            this.setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }


}
