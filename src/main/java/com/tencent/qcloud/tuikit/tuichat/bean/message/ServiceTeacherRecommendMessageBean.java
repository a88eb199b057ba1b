/*
 * Decodes a teacher-recommendation chat message. The JSON payload gives a notice whose text field
 * holds a JSON array, which is decoded again into a list of recommendation entries.
 * onProcessMessage must run first. It fills the notice and the list, then sets the extra to the
 * raw text, or to a localized not-supported string when the outer decode yields nothing. Getters
 * expose the list, the title and the text. A separate shown flag carries view state that
 * processing never changes.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.ServiceTeacherRecommendMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.util.List;

public class ServiceTeacherRecommendMessageBean extends TUIMessageBean {

    private ServiceTeacherRecommendMessage serviceTeacherRecommendMessage;
    /**
     * Null when the notice text is empty or is not a JSON array of entries. An empty array gives
     * an empty list, not null.
     */
    private List<ServiceTeacherRecommendMessage.TeacherRecommendInnerBean> teacherRecommendInnerBeans;
    /**
     * Starts false, and onProcessMessage never changes it, so only callers of setShown change its
     * value.
     */
    private boolean isShown = false;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public List<ServiceTeacherRecommendMessage.TeacherRecommendInnerBean> getTeacherRecommendInnerBeans() {
        return teacherRecommendInnerBeans;
    }

    public boolean isShown() {
        return isShown;
    }

    public void setShown(boolean shown) {
        isShown = shown;
    }

    public String getText() {
        if (serviceTeacherRecommendMessage != null) {
            return serviceTeacherRecommendMessage.text;
        }
        // If no notice was decoded, this returns the not-supported string written by
        // onProcessMessage.
        return getExtra();
    }

    public String getTitle() {
        if (serviceTeacherRecommendMessage != null) {
            return serviceTeacherRecommendMessage.title;
        }
        return "";
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // The bytes are decoded in the default charset, and empty data skips both parsing stages.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                serviceTeacherRecommendMessage = new Gson().fromJson(data, ServiceTeacherRecommendMessage.class);
                if (serviceTeacherRecommendMessage != null) {
                    if (!TextUtils.isEmpty(serviceTeacherRecommendMessage.text)) {
                        // The TypeToken keeps the generic element type, which a plain List class
                        // would lose. For example, a text holding an array of two entry objects
                        // yields a two-element list.
                        teacherRecommendInnerBeans = new Gson().fromJson(serviceTeacherRecommendMessage.text, new TypeToken<List<ServiceTeacherRecommendMessage.TeacherRecommendInnerBean>>() {
                        }.getType());
                    }
                }
            } catch (Exception e) {
                // If only this second parse throws, the notice stays set, the list stays null, and
                // the extra still becomes the raw text.
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }

        }

        if (serviceTeacherRecommendMessage != null) {
            setExtra(serviceTeacherRecommendMessage.text);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
