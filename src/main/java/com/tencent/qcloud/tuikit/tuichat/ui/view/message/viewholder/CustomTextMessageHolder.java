/*
 * Shows a custom text message as a text bubble. Binding picks a text colour by direction and mode,
 * and non-zero font settings from properties override it. It then fills the text through
 * FaceManager's emoji handling and finally sets up text selection. A message that is not a
 * CustomTextMessageBean returns at once and leaves the views as they were.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tencent.qcloud.tuicore.ServiceInitializer;
import com.tencent.qcloud.tuicore.TUIThemeManager;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.CustomTextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.component.face.FaceManager;

public class CustomTextMessageHolder extends MessageContentHolder {
    protected TextView msgBodyText;
    /**
     * When false, binding returns before setSelectableTextHelper, so the text is not set up for
     * selection. It is protected, so subclasses can change it.
     */
    protected boolean isSelectText = true;

    public CustomTextMessageHolder(View itemView) {
        super(itemView);
        msgBodyText = itemView.findViewById(R.id.msg_body_tv);
    }

    @Override
    public int getVariableLayout() {
        return R.layout.message_adapter_content_text;
    }

    @Override
    public void layoutVariableViews(TUIMessageBean msg, int position) {
        if (!(msg instanceof CustomTextMessageBean)) {
            return;
        }
        CustomTextMessageBean customMsg = (CustomTextMessageBean) msg;
        // Forward and reply-detail views always use the other-side colour, even for the user's own
        // message. Only a sent message in the normal list gets the self colour.
        if (isForwardMode || isReplyDetailMode || !customMsg.isSelf()) {
            int resId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_other_msg_text_color);
            int color = msgBodyText.getResources().getColor(resId);
            msgBodyText.setTextColor(color);
        } else {
            int resId = TUIThemeManager.getAttrResId(msgBodyText.getContext(), R.attr.chat_self_msg_text_color);
            int color = msgBodyText.getResources().getColor(resId);
            msgBodyText.setTextColor(color);
        }
        msgBodyText.setVisibility(View.VISIBLE);

        // A value of 0 means not set. The font size and the direction colours from properties
        // apply only when non-zero, and the colours override the theme colour chosen above. For
        // example, a right colour of 0 keeps the theme self colour.
        if (properties.getChatContextFontSize() != 0) {
            msgBodyText.setTextSize(properties.getChatContextFontSize());
        }
        if (customMsg.isSelf()) {
            if (properties.getRightChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getRightChatContentFontColor());
            }
        } else {
            if (properties.getLeftChatContentFontColor() != 0) {
                msgBodyText.setTextColor(properties.getLeftChatContentFontColor());
            }
        }

        // Returning true marks every long press on the frame as handled, so it is not followed by
        // a click.
        msgContentFrame.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                return true;
            }
        });

        // Text source order: getText() when it is non-null, even if empty; otherwise a non-empty
        // getExtra(); otherwise the app's unsupported-message string. hasEmotion records
        // FaceManager's result and is passed to setSelectableTextHelper.
        boolean hasEmotion;

        if (customMsg.getText() != null) {
            hasEmotion = FaceManager.handlerEmojiText(msgBodyText, customMsg.getText(), false);
        } else if (!TextUtils.isEmpty(((CustomTextMessageBean) msg).getExtra())) {
            hasEmotion = FaceManager.handlerEmojiText(msgBodyText, ((CustomTextMessageBean) msg).getExtra(), false);
        } else {
            hasEmotion = FaceManager.handlerEmojiText(msgBodyText,
                    ServiceInitializer.getAppContext().getString(R.string.no_support_msg), false);
        }

        // Selection is skipped in forward and reply-detail modes, and whenever isSelectText is
        // false.
        if (isForwardMode || isReplyDetailMode || !isSelectText) {
            return;
        }

        setSelectableTextHelper(msg, msgBodyText, position, hasEmotion);
    }
}
