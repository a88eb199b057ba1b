/*
 * Turns an IM custom message into a call-alarm service notice. onProcessMessage parses the custom
 * element's JSON into a ServiceCallAlarmMessage with Gson and stores its text as the extra, or a
 * localized not-supported string when parsing yields nothing. The text and title getters read the
 * parsed object, falling back to the extra and to an empty string respectively.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceCallAlarmMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class ServiceCallAlarmMessageBean extends TUIMessageBean {
    private ServiceCallAlarmMessage serviceNotice7Message;

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    public String getText() {
        if (serviceNotice7Message != null) {
            return serviceNotice7Message.text;
        } else {
            return getExtra();
        }
    }

    /**
     * Empty string rather than null before a successful parse, so callers need no null check.
     */
    public String getTitle() {
        if (serviceNotice7Message != null) {
            return serviceNotice7Message.title;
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
                serviceNotice7Message = new Gson().fromJson(data, ServiceCallAlarmMessage.class);
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }
        }

        // A parsed object whose JSON lacks a text field still takes this branch and sets a null
        // extra.
        if (serviceNotice7Message != null) {
            this.setExtra(serviceNotice7Message.text);
        } else {
            this.setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
