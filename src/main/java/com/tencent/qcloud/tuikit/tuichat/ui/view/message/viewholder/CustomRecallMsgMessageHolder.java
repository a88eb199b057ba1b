/*
 * Shows a recall notice as plain text. Binding removes the bubble background, max-width limit and
 * padding, and takes the text from the message's getExtra(). It shows one of two warning icons
 * depending on whether the user sent the message.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthFrameLayout;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.MaxWidthLinearLayout;

/**
 * 撤回消息
 */
public class CustomRecallMsgMessageHolder extends MessageContentHolder {
    public static final String TAG = CustomRecallMsgMessageHolder.class.getSimpleName();

    private TextView textView;
    /**
     * After each bind, exactly one of the two warning icons is visible. The other is GONE, so it
     * takes no space.
     */
    private final View warningLeftIv;
    private final View warningRightIv;

    public CustomRecallMsgMessageHolder(View itemView) {
        super(itemView);

        textView = itemView.findViewById(R.id.custom_text_tv);
        warningLeftIv = itemView.findViewById(R.id.warning_left_iv);
        warningRightIv = itemView.findViewById(R.id.warning_right_iv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.test_custom_recall_msg_layout;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        msgArea.setBackground(null);
        ((MaxWidthLinearLayout)msgArea).setCloseMaxWidthMode();
        ((MaxWidthFrameLayout)msgContentFrame).setCloseMaxWidthMode();
        ((MaxWidthLinearLayout)msgArea).setPadding(0, 0, 0, 0);
        ((MaxWidthFrameLayout)msgContentFrame).setPadding(0, 0, 0, 0);

        // The user's own recall shows the left icon and a received recall shows the right one.
        // Both visibilities are set every time, so a reused holder never keeps the other state.
        if (msg.isSelf()) {
            warningLeftIv.setVisibility(View.VISIBLE);
            warningRightIv.setVisibility(View.GONE);
        } else {
            warningLeftIv.setVisibility(View.GONE);
            warningRightIv.setVisibility(View.VISIBLE);
        }

        // The text is read from the base message's extra field, not from a typed bean, so any
        // message bound here shows that field.
        textView.setText(msg.getExtra());
    }
}
