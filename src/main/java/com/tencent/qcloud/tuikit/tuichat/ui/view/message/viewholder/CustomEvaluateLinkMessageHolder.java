/*
 * Binds an evaluation link message. The text comes from a CustomEvaluateLinkMessageBean, and the
 * colour comes from a theme attribute that differs for sent and received messages. Tapping the
 * content frame posts the message on the default EventBus with event code 10038 and reports the
 * click to tracking.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.ralronex.common.event.MessageEvent;
import com.ralronex.course.ui.orders.UiHelper;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomEvaluateLinkMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

import org.greenrobot.eventbus.EventBus;

public class CustomEvaluateLinkMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomEvaluateLinkMessageHolder.class.getSimpleName();

    private TextView linkView;

    public CustomEvaluateLinkMessageHolder(View itemView) {
        super(itemView);
        linkView = (TextView) itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_evaluate_message_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Starts empty, so a message of another type shows no text instead of a previous bind's
        // text.
        String text = "";
        if (msg instanceof CustomEvaluateLinkMessageBean) {
            text = ((CustomEvaluateLinkMessageBean) msg).getText();
        }
        // Received messages resolve the other-side link colour attribute, and the user's own
        // messages the self one. Both are resolved through the view's context.
        if (!msg.isSelf()) {
            UiHelper.applyThemeTextColor(R.attr.chat_other_custom_msg_link_color, linkView.getContext(),
                    linkView.getResources(), linkView);
        } else {
            UiHelper.applyThemeTextColor(R.attr.chat_self_custom_msg_link_color, linkView.getContext(),
                    linkView.getResources(), linkView);
        }
        linkView.setText(text);
        // A new listener replaces the old one on every bind, so a reused holder posts its current
        // message. The cast inside the listener assumes the bound message is a
        // CustomEvaluateLinkMessageBean.
        msgContentFrame.setClickable(true);
        msgContentFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(new MessageEvent<>((CustomEvaluateLinkMessageBean) msg, 10038));
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
    }
}
