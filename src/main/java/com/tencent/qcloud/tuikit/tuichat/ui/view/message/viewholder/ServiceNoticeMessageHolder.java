/*
 * Renders the text of two notice bean types as centered content with no bubble, below a button
 * that posts an EventBus event. The text comes from whichever of the two types matches, and any
 * other message type gets empty text. The button's listener is set on every bind and posts an
 * empty string with code 10080.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceNotice6MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServiceNotice7MessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

import org.greenrobot.eventbus.EventBus;

public class ServiceNoticeMessageHolder extends MessageContentHolder {
    public static final String TAG = "ServiceNoticeMessageHolder";

    private TextView linkView;//文本链接消息主体
    private TextView tv_service_available;

    public ServiceNoticeMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
        tv_service_available = itemView.findViewById(R.id.tv_service_available);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_notice_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The casts require msgArea to be a MaxWidthLinearLayout and msgContentFrame a
        // MaxWidthFrameLayout. These steps remove the bubble background and padding, and a
        // centering rule is added to the right group's params.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout) msgArea).setBackground(null);
        ((MaxWidthLinearLayout) msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout) msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout) msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout) msgContentFrame).setPadding(0, 0, 0, 0);
        RelativeLayout.LayoutParams rightGroupLayoutParam = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        rightGroupLayoutParam.addRule(RelativeLayout.CENTER_HORIZONTAL);
        // Stays empty for any other message type, so a reused view is overwritten with blank text
        // instead of keeping an earlier notice.
        String text = "";
        if (msg instanceof ServiceNotice6MessageBean) {
            text = ((ServiceNotice6MessageBean) msg).getText();
        } else if (msg instanceof ServiceNotice7MessageBean) {
            text = ((ServiceNotice7MessageBean) msg).getText();
        }

        tv_service_available.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //检查可用服务
                EventBus.getDefault().post(new MessageEvent<String>("", 10080));
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        // The text for both notice types reaches the view through this single call after the
        // listener is set.
        linkView.setText(text);

    }
}
