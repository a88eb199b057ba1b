/*
 * Base of the title/text service notices. onProcessMessage fills both fields from the element's
 * JSON, and subclasses only read them, for example by parsing the text as a JSON array.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import org.json.JSONObject;

/**
 * Service notice whose JSON carries a "title" and a "text"; the notice kinds below only differ in
 * the card that shows them.
 */
public abstract class ServiceTextMessageBean extends TUIMessageBean {
    private String title;
    private String text;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public String getText() {
        // Before processing, or when "text" was missing, this falls back to extra, so a subclass
        // parsing the text sees the fallback string instead.
        return text != null ? text : getExtra();
    }

    public String getTitle() {
        return title != null ? title : "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = new JSONObject(data);
                // "title" is optional and stays null when absent. getString throws when "text" is
                // missing, and by then title is already set.
                title = jsonObject.optString("title", null);
                text = jsonObject.getString("text");
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", getClass().getSimpleName());
            }
        }
        // Example: {"title":"Hi"} gives title "Hi" and text null. extra becomes the
        // unsupported-message string, which getText and the display string then return.
        setExtra(text != null ? text : ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
    }
}
