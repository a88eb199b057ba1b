/*
 * Turns an IM custom message into a first-order free-coupon chat item whose payload is JSON nested
 * inside JSON. onProcessMessage parses the outer object, then parses its text field as a second
 * object. It copies that inner title, text and text1 over the outer fields, so the getters return
 * the inner values. The resulting text becomes the extra, or a localized not-supported string when
 * nothing was parsed.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomFirstOrderFreeCouponMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomFirstOrderFreeReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public class CustomFirstOrderFreeCouponMessageBean extends TUIMessageBean {
    private CustomFirstOrderFreeCouponMessage customFirstOrderFreeCouponMessage;
    private CustomFirstOrderFreeCouponMessage.FirstOrderCouponMessageBean firstOrderCouponMessageBean;

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomFirstOrderFreeReplyQuoteBean.class;
    }

    @Override
    public String onGetDisplayString() {
        return getText();
    }

    /**
     * Empty string, not null, when no payload was parsed.
     */
    public String getTitle() {
        if (customFirstOrderFreeCouponMessage != null) {
            return customFirstOrderFreeCouponMessage.title;
        }
        return "";
    }

    public String getText() {
        if (customFirstOrderFreeCouponMessage != null) {
            return customFirstOrderFreeCouponMessage.text;
        } else {
            return getExtra();
        }
    }

    /**
     * Second coupon line taken from the inner object; empty string when nothing was parsed.
     */
    public String getText1() {
        if (customFirstOrderFreeCouponMessage != null) {
            return customFirstOrderFreeCouponMessage.text1;
        } else {
            return "";
        }
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customFirstOrderFreeCouponMessage = new Gson()
                        .fromJson(data, CustomFirstOrderFreeCouponMessage.class);
                // the "text" field carries a nested JSON object with the actual coupon texts
                if (customFirstOrderFreeCouponMessage != null
                        && !TextUtils.isEmpty(customFirstOrderFreeCouponMessage.text)) {
                    // For outer {"text":"{\"title\":\"T\",\"text\":\"A\",\"text1\":\"B\"}"}, the
                    // inner parse gives title T, text A and text1 B. These replace the outer
                    // fields, so the extra becomes A.
                    firstOrderCouponMessageBean = new Gson().fromJson(customFirstOrderFreeCouponMessage.text,
                            CustomFirstOrderFreeCouponMessage.FirstOrderCouponMessageBean.class);
                    if (firstOrderCouponMessageBean != null) {
                        customFirstOrderFreeCouponMessage.text = firstOrderCouponMessageBean.text;
                        customFirstOrderFreeCouponMessage.title = firstOrderCouponMessageBean.title;
                        customFirstOrderFreeCouponMessage.text1 = firstOrderCouponMessageBean.text1;
                    }
                }
            } catch (Exception e) {
                // If the inner parse throws, the outer object is already assigned and keeps its
                // raw text, which then becomes the extra.
                UiHelper.logChatError(e, "exception e = ", "CustomEvaluateLinkMessageBean");
            }
        }

        if (customFirstOrderFreeCouponMessage != null) {
            this.setExtra(customFirstOrderFreeCouponMessage.text);
        } else {
            this.setExtra(ServiceInitializer.getAppContext().getString(R.string.no_support_msg));
        }
    }
}
