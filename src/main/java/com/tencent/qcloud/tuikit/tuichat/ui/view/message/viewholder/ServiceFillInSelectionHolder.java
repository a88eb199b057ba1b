/*
 * Shows a full-width prompt with no bubble: the bean's title, followed by a suffix drawn in a
 * fixed accent color. Tapping the title posts the message's order id to EventBus with code 10091.
 * getTitle must return non-null, because its length fixes where the colored span begins.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceFillinServiceSelectionMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import org.greenrobot.eventbus.EventBus;

/**
 * 跳转老人填列表填写信息（对应消息bean是ServiceFillinServiceSelectionMessageBean）
 */
public class ServiceFillInSelectionHolder extends MessageContentHolder {
    public static final String TAG = "ServiceFillInSelectionHolder";

    private TextView tv_title;

    public ServiceFillInSelectionHolder(View itemView) {
        super(itemView);
        tv_title = itemView.findViewById(R.id.tv_title);
    }

    @Override
    public int getVariableLayout() {
        // Returns 0 because isFullWidthMode returns true and getVariableLayoutFull supplies the
        // layout for this holder.
        return 0;
    }

    @Override
    public boolean isFullWidthMode() {
        return true;
    }

    @Override
    public int getVariableLayoutFull() {
        return R.layout.test_service_fill_in_selection_layout;
    }

    @Override
    public void layoutVariableViews(final TUIMessageBean msg, final int position) {
        leftUserIcon.setVisibility(View.GONE);

        if (msg instanceof ServiceFillinServiceSelectionMessageBean) {
            msgArea.setBackground(null);
            final ServiceFillinServiceSelectionMessageBean serviceFillinServiceSelectionMessageBean = (ServiceFillinServiceSelectionMessageBean) msg;
            // For a title "ABC", the text is "ABC" followed by the six-character suffix, so start
            // is 3 and end is 9, and only the suffix is colored.
            SpannableString spannableString = new SpannableString(serviceFillinServiceSelectionMessageBean.getTitle() + " 去填写>>");
            //获取到字符串所在的位置
            int start = serviceFillinServiceSelectionMessageBean.getTitle().length();
            int end = spannableString.length();
            //创建一个颜色对象
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.parseColor("#F45B63"));
            // SPAN_INCLUSIVE_EXCLUSIVE makes the span grow for text inserted at its start but not
            // at its end.
            spannableString.setSpan(foregroundColorSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_title.setText(spannableString);
            //设置点击事件
            tv_title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The order id is read from the bean captured at bind time, but only when the
                    // click happens.
                    EventBus.getDefault().post(new MessageEvent<String>(serviceFillinServiceSelectionMessageBean.getOrderId(), 10091));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            });

        }
    }
}
