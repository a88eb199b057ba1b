/*
 * Specialises the shared floating chat message adapter for a full-screen overlay by overriding its
 * configuration hooks. It keeps names out of the text content, accepts every new message, reports
 * a 5000 ms display time and a maximum of three chats, and supplies a fixed item background. Text
 * and image rows are inflated from their own layouts. The nested holders look up the content and
 * user-name views in those layouts and hand them to setters on the base holders.
 */
package com.baijiayun.liveuibase.chat.floating;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;

import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.R;
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter;

import java.util.Objects;

public class FloatingChatFullScreenAdapter extends FloatChatMessageCommonAdapter {

    public FloatingChatFullScreenAdapter(@NonNull Context context, @NonNull LiveRoom liveRoom) {
        super(context, liveRoom);
    }

    @Override
    public boolean shouldNameAppendToTextContent() {
        // Returning false asks the base adapter not to put the sender name into the text content;
        // each holder here binds a separate user-name view instead.
        return false;
    }

    /**
     * 此接口用于过滤当消息新增时是否允许添加消息
     */
    @Override
    public boolean filterWhenMsgAdd(@NonNull IMessageModel msg) {
        // No filtering is applied: the method answers true for every message regardless of its
        // content.
        return true;
    }

    /**
     * 设置消息显示时间
     *
     * @return 单位毫秒
     */
    @Override
    public int setDisplayTime() {
        // 1000 × 5 = 5000 ms, that is, five seconds.
        return 1000 * 5;
    }

    @Override
    public Drawable setItemBackground() {
        // requireNonNull turns a missing drawable into an immediate NullPointerException here
        // rather than a null background later.
        return Objects.requireNonNull(ResourcesCompat.getDrawable(getContext().getResources(), R.drawable.bjy_bg_item_ppt_floating_recycler, null));
    }

    @Override
    public int maxChatCount() {
        return 3;
    }

    @NonNull
    @Override
    public ImageViewHolder createImageViewHolder(@NonNull ViewGroup parent) {
        // Passing parent with attachToRoot false applies the layout params from the XML while
        // leaving attachment to the caller.
        return new ImageViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_iv_ppt_floating_recycler, parent, false));
    }

    @NonNull
    @Override
    public TextViewHolder createTextViewHolder(@NonNull ViewGroup parent) {
        return new TextViewHolder(LayoutInflater.from(getContext()).inflate(R.layout.bjy_item_tv_ppt_floating_recycler, parent, false));
    }

    public static class ImageViewHolder extends FloatChatMessageCommonAdapter.ImageViewHolder {

        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // Both IDs must exist in the image row layout; otherwise findViewById returns null and
            // null reaches the setters.
            setContentImageView(itemView.findViewById(R.id.float_img_msg_iv));
            setUserNameTextView(itemView.findViewById(R.id.float_chat_user_tv));
        }
    }

    public static class TextViewHolder extends FloatChatMessageCommonAdapter.TextViewHolder {

        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            // The user-name ID is shared with the image layout, so both row layouts must declare
            // float_chat_user_tv.
            setContentTextView(itemView.findViewById(R.id.float_chat_content_tv));
            setUserNameTextView(itemView.findViewById(R.id.float_chat_user_tv));
        }
    }
}
