/*
 * Decodes a teacher-introduction chat message in two stages. The payload JSON yields a notice
 * whose text field is itself JSON, and that text is decoded again into an info wrapper.
 * onProcessMessage must run before any getter. It fills both fields and sets the extra to the raw
 * notice text, or to a localized not-supported string when the outer decode yields nothing.
 * getText, getTitle and the display string read the notice, and getInfoWrapperBean exposes the
 * nested result.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceTeacherIntroduceMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class ServiceTeacherIntroduceMessageBean extends TUIMessageBean {

    private ServiceTeacherIntroduceMessage serviceTeacherIntroduceMessage;
    /**
     * Null when the notice text is empty, is not a JSON object matching the wrapper, or the outer
     * decode failed. Callers must check for null before using it.
     */
    private ServiceTeacherIntroduceMessage.InfoWrapperBean infoWrapperBean;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public ServiceTeacherIntroduceMessage.InfoWrapperBean getInfoWrapperBean() {
        return infoWrapperBean;
    }

    public String getText() {
        if (serviceTeacherIntroduceMessage != null) {
            return serviceTeacherIntroduceMessage.text;
        }
        // Without a notice, the extra at this point is the not-supported string set during
        // processing.
        return getExtra();
    }
    public String getTitle() {
        if (serviceTeacherIntroduceMessage != null) {
            return serviceTeacherIntroduceMessage.title;
        }
        return "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The platform default charset decodes the bytes, and an empty payload parses nothing.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceTeacherIntroduceMessage = new Gson().fromJson(data, ServiceTeacherIntroduceMessage.class);
                if (serviceTeacherIntroduceMessage != null) {
                    if (!TextUtils.isEmpty(serviceTeacherIntroduceMessage.text)) {
                        // The notice text is parsed a second time. For example, if the text is not
                        // a JSON object, the outer notice is already assigned when this call
                        // throws. The catch logs the error, infoWrapperBean stays null, and the
                        // extra still becomes the raw text.
                        infoWrapperBean = new Gson().fromJson(serviceTeacherIntroduceMessage.text, new TypeToken<ServiceTeacherIntroduceMessage.InfoWrapperBean>() {
                        }.getType());
                    }
                }
            } catch (Exception e) {
                // Failures from either decode end here, and only a failed outer decode leads to
                // the not-supported extra.
                UiHelper.logChatError(e, "exception e = ", "ServiceTeacherIntroduceMessage");
            }
        }

        if (serviceTeacherIntroduceMessage != null) {
            setExtra(serviceTeacherIntroduceMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
