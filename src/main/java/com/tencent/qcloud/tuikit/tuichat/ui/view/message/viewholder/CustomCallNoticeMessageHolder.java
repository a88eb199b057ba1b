/*
 * Shows a call notice as a bare line of text. Binding drops the bubble background, max-width limit
 * and padding of the shared message layout, then writes one of two fixed texts into link_tv.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

public class CustomCallNoticeMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomCallNoticeMessageHolder.class.getSimpleName();
    
    private TextView linkView;

    public CustomCallNoticeMessageHolder(View itemView) {
        super(itemView);
        linkView = (TextView)itemView.findViewById(R.id.link_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_call_notice_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        // The casts assume msgArea and msgContentFrame are the MaxWidth layout types; any other
        // type throws ClassCastException here.
        msgArea.setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0, 0, 0, 0);

        // The text depends only on who sent the message: the sender's own copy shows "对方无应答" and
        // the receiver's copy shows "未接通". The message content is not read.
        if (msg.isSelf()){
            linkView.setText("对方无应答");
        } else {
            linkView.setText("未接通");
        }
    }
}
