/*
 * Holds a plain text carried in a custom IM message. onProcessMessage reads the "text" key of the
 * custom element's JSON with org.json and mirrors it into the extra, and setText lets callers set
 * the text directly.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TextReplyQuoteBean;

import org.json.JSONObject;

public class CustomTextMessageBean extends TUIMessageBean {
    private String text;

    @Override
    public String onGetDisplayString() {
        return text;
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = v2TIMMessage.getCustomElem().getData() != null
                ? new String(v2TIMMessage.getCustomElem().getData()) : null;
        // A null payload is guarded here. A missing "text" key makes getString throw, which is
        // logged and leaves text unchanged, so a null text can reach setExtra.
        if (v2TIMMessage.getCustomElem().getData() != null && !TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                text = jsonObject.getString("text");
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", "CustomTextMessageBean");
            }
        }
        this.setExtra(text);
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return TextReplyQuoteBean.class;
    }

    public void setText(String content) {
        this.text = content;
    }

    public String getText() {
        return text;
    }
}
