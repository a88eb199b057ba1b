/*
 * Turns an IM custom message into a service-comment chat item whose real content sits as a JSON
 * string inside the outer JSON's "text" key. onProcessMessage reads that key with org.json and
 * parses its value with Gson into a ServiceCommentMessage. It copies the inner text into the
 * extra, or a localized not-supported string when nothing was parsed. Getters expose the inner
 * title, heads, order ID, evaluation flag and result.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceCommentMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import org.json.JSONObject;

public class ServiceCommentMessageBean extends TUIMessageBean {
    private ServiceCommentMessage serviceCommentMessage;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (serviceCommentMessage != null) {
            return serviceCommentMessage.text;
        } else {
            return getExtra();
        }
    }

    public String getTitle() {
        if (serviceCommentMessage != null) {
            return serviceCommentMessage.title;
        } else {
            return "";
        }
    }

    /**
     * Unlike getTitle, this getter and the remaining field getters return null when nothing was
     * parsed, so callers must null-check them.
     */
    public String getSubHead() {
        if (serviceCommentMessage != null) {
            return serviceCommentMessage.subHead;
        } else {
            return null;
        }
    }

    public String getMainHead() {
        if (serviceCommentMessage != null) {
            return serviceCommentMessage.mainHead;
        } else {
            return null;
        }
    }

    /**
     * Also null before a successful parse, where the evaluation-link and fill-in beans return an
     * empty string.
     */
    @Override
    public String getOrderId() {
        if (serviceCommentMessage != null) {
            return serviceCommentMessage.orderId;
        } else {
            return null;
        }
    }

    public String getIsEvaluate() { //是否评价
        if (serviceCommentMessage != null) {
            return serviceCommentMessage.isEvaluate;
        } else {
            return null;
        }
    }

    public String getResult() { //评价结果
        if (serviceCommentMessage != null) {
            return serviceCommentMessage.result;
        } else {
            return null;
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

                // the "text" field carries the nested JSON of the comment message
                if (jsonObject.getString("text") != null) {
                    // For outer {"text":"{\"title\":\"T\",\"text\":\"X\",\"orderId\":\"9\"}"},
                    // this yields text X and orderId 9, so the extra becomes X and getOrderId
                    // returns 9.
                    serviceCommentMessage = new Gson().fromJson(jsonObject.getString("text"), ServiceCommentMessage.class);
                }
            } catch (Exception e) {
                // Malformed outer or inner JSON, or a missing "text" key, is only logged and
                // leaves the field null.
                UiHelper.logChatError(e, "exception e = ", "ServiceCommentMessageBean");
            }
        }

        if (serviceCommentMessage != null) {
            this.setExtra(serviceCommentMessage.text);
        } else {
            this.setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
