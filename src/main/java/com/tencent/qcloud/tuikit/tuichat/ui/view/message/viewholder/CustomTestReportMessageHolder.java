/*
 * Binds a test report card. The title comes from the message's getExtra(), and the report URL from
 * a ServiceTestReportMessageBean. Tapping the content frame passes that URL through
 * sendReportClickEvent to postReportClick, which posts it on the default EventBus with event code
 * 10123 and then reports the click to tracking. sendReportClickEvent is public and static, so it
 * can be called without a holder instance.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceTestReportMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;

/**
 * 测评报告卡片
 */
public class CustomTestReportMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomTestReportMessageHolder.class.getSimpleName();

    private ImageView imageView;
    private TextView titleView, actionView;

    public CustomTestReportMessageHolder(View itemView) {
        super(itemView);

        imageView = itemView.findViewById(R.id.testReportTopImage);
        titleView = itemView.findViewById(R.id.testReportTitle);
        actionView = itemView.findViewById(R.id.testReportAction);
        // The gray highlight background is set once, when the holder is built, and binding does
        // not change it.
        setHighLightBackground(Color.GRAY);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.custom_test_report_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        ((MaxWidthLinearLayout)msgArea).setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setPadding(0, 0, 0, 0);
        // Both values default to empty for other message types, so the title is cleared and a tap
        // posts an empty string.
        String title;
        String url;

        if (msg instanceof ServiceTestReportMessageBean) {
            title = msg.getExtra();
            url = ((ServiceTestReportMessageBean) msg).getReportUrl();
        } else {
            title = "";
            url = "";
        }
        titleView.setText(title);
        // The lambda captures this bind's url and replaces any listener from an earlier bind.
        msgContentFrame.setOnClickListener(view -> sendReportClickEvent(view, url));
    }

    /**
     * The parameter named orderNo takes whatever string the caller passes; this holder passes the
     * report URL.
     */
    public static void sendReportClickEvent(View view, String orderNo) {
        postReportClick(orderNo, view);
    }

    private static void postReportClick(String orderNo, View view) {
        EventBus.getDefault().post(new MessageEvent<>(orderNo, 10123));
        CdpAutoTrackHelper.trackViewOnClick(view);
    }
}
