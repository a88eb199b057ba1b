/*
 * Decodes a test-report chat message whose payload nests the report as a JSON object under a text
 * key. onProcessMessage uses fastjson to pull out that nested object. It then maps the object with
 * Gson onto an inner report class, and sets the extra to the report's title or to a localized
 * not-supported string. getReportUrl and getTitle return empty strings when no report was decoded.
 * Unlike the other beans, the display string is the extra itself.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomServiceStatusReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

import java.io.Serializable;

public class ServiceTestReportMessageBean extends TUIMessageBean {

    /**
     * Null until a payload with a valid nested report has been processed.
     */
    private CustomTestReportMessage testReport;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomServiceStatusReplyQuoteBean.class;
    }

    public String getReportUrl() {
        if (testReport != null) {
            return testReport.repotrUrl;
        }
        return "";
    }

    public String getTitle() {
        if (testReport != null) {
            return testReport.showTitle;
        }
        return "";
    }

    @Override
    public String onGetDisplayString() {
        // This returns the extra, so it shows the report title or the not-supported string.
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                JSONObject jsonObject = JSON.parseObject(data);
                // If the text key is absent, msg is null and the next line throws inside the try,
                // which leaves testReport null.
                JSONObject msg = jsonObject.getJSONObject("text");
                // The nested object is serialized back to a string so that Gson can map it onto
                // the inner class.
                testReport = new Gson().fromJson(msg.toJSONString(), CustomTestReportMessage.class);
            } catch (Exception e) {
                UiHelper.logChatError(e, "exception e = ", "CustomTestReportMessage");
            }
        }

        if (testReport != null) {
            setExtra(testReport.showTitle);
        } else {
            setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * This is the Gson target for the nested object. showTitle also becomes the extra, and through
     * it the display string.
     */
    public class CustomTestReportMessage implements Serializable {
        public String businessID = "baseNotice45";
        public String repotrUrl = "";//报告url
        public String showTitle = "";//聊天框展示的文字
        public int version = 0;
    }

}
