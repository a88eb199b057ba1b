// Stand-in for TUIChat's MessageContentHolder: the row of one chat message. It inflates
// message_adapter_item_content, puts the subclass's card into the bubble (or across the full
// width) and lines the bubble up for the sender before the subclass binds its views.
package com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;

public abstract class MessageContentHolder extends RecyclerView.ViewHolder {
    public interface OnItemClickListener {
        void onTagGuessYouLikeClick(View view, int position, String tag);
    }

    /** Font size and colours set for the whole chat; 0 keeps the theme's value. */
    public static class Properties {
        private int chatContextFontSize;
        private int leftChatContentFontColor;
        private int rightChatContentFontColor;

        public int getChatContextFontSize() {
            return chatContextFontSize;
        }

        public int getLeftChatContentFontColor() {
            return leftChatContentFontColor;
        }

        public int getRightChatContentFontColor() {
            return rightChatContentFontColor;
        }
    }

    protected final Properties properties = new Properties();
    protected ImageView leftUserIcon;
    protected LinearLayout rightGroupLayout;
    protected LinearLayout msgArea;
    protected FrameLayout msgContentFrame;
    protected FrameLayout fullWidthFrame;
    protected OnItemClickListener onItemClickListener;
    protected boolean isForwardMode;
    protected boolean isReplyDetailMode;
    protected boolean isSelectText = true;
    /** Background the row takes while it is highlighted. */
    protected int highLightColor;

    public MessageContentHolder(View itemView) {
        super(itemView);
        leftUserIcon = itemView.findViewById(R.id.left_user_icon_view);
        rightGroupLayout = itemView.findViewById(R.id.right_group_layout);
        msgArea = itemView.findViewById(R.id.msg_area);
        msgContentFrame = itemView.findViewById(R.id.msg_content_fl);
        fullWidthFrame = itemView.findViewById(R.id.msg_full_width_fl);
        boolean full = isFullWidthMode();
        int layout = full ? getVariableLayoutFull() : getVariableLayout();
        ViewGroup parent = full ? fullWidthFrame : msgContentFrame;
        if (layout != 0) {
            LayoutInflater.from(itemView.getContext()).inflate(layout, parent, true);
        }
        fullWidthFrame.setVisibility(full ? View.VISIBLE : View.GONE);
        ((View) rightGroupLayout.getParent()).setVisibility(full ? View.GONE : View.VISIBLE);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public abstract int getVariableLayout();

    public abstract void layoutVariableViews(TUIMessageBean msg, int position);

    public boolean isFullWidthMode() {
        return false;
    }

    public int getVariableLayoutFull() {
        return 0;
    }

    /** Received messages sit left after the sender's icon, own messages sit right. */
    public void layoutViews(TUIMessageBean msg, int position) {
        leftUserIcon.setVisibility(msg.isSelf() ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        if (msg.isSelf()) {
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
        } else {
            params.addRule(RelativeLayout.END_OF, R.id.left_user_icon_view);
        }
        rightGroupLayout.setLayoutParams(params);
        msgArea.setBackgroundResource(msg.isSelf() ? R.drawable.chat_bubble_self : R.drawable.chat_bubble_other);
        layoutVariableViews(msg, position);
    }

    protected void setHighLightBackground(int color) {
        // Only stores the colour; nothing in this stub repaints the row. TUIChat's holder applies
        // the colour to the message bubble's background.
        highLightColor = color;
    }

    protected void setSelectableTextHelper(TUIMessageBean msg, TextView textView, int position, boolean hasEmotion) {
        // Only turns on the platform's own text selection and ignores msg, position and
        // hasEmotion. TUIChat's holder attaches its own text-selection helper to the view instead.
        textView.setTextIsSelectable(true);
    }
}
