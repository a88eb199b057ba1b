/*
 * Shows a paying or paid notice as one centered line of text, with no avatar, bubble background,
 * padding or width cap. layoutVariableViews takes the text from whichever of the two bean types
 * the message is. Any other message type shows an empty string.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayedMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.ServicePayingMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

public class ServicePayMessageHolder extends MessageContentHolder {
    public static final String TAG = ServicePayMessageHolder.class.getSimpleName();
    private TextView linkView;

    public ServicePayMessageHolder(View itemView) {
        super(itemView);
        linkView = itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_service_statues_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // Strips the standard message styling: hides the left avatar, clears the bubble
        // background, lifts both max-width limits and zeroes the padding. The casts require
        // msgArea and msgContentFrame to be the MaxWidth layouts.
        leftUserIcon.setVisibility(View.GONE);
        ((MaxWidthLinearLayout)msgArea).setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0,0,0,0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0,0,0,0);
        // Edits the right group's existing params in place to center it horizontally. The cast
        // requires that group to sit in a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rightGroupLayout.getLayoutParams();
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        String text = "";
        if(msg instanceof ServicePayingMessageBean){
            ServicePayingMessageBean payingMessageBean= (ServicePayingMessageBean) msg;
            text =payingMessageBean.getText();
        } else if(msg instanceof ServicePayedMessageBean){
            ServicePayedMessageBean payedMessageBean= (ServicePayedMessageBean) msg;
            text = payedMessageBean.getText();
        }
        linkView.setText(text);

    }
}
