/*
 * Configures the shared floating chat adapter for the group class UI. It supplies its own item
 * layouts and a rounded, bordered background, and it limits the list to three messages with a
 * display time of five seconds. It also prefixes names to text content and accepts every added
 * message. Every item view gets an AdapterClickListener with type 1, which calls back into
 * onItemViewClick; that publishes true on the router's DisplayChat subject and reports the click
 * for tracking. The router must be non-null at construction, because its live room is read before
 * the field is set.
 */
package com.baijiayun.groupclassui.chat;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import com.baijiayun.bjyutils.drawable.DrawableBuilder;
import com.baijiayun.bjyutils.kt.UtilsKt;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.global.EventKey;
import com.baijiayun.groupclassui.global.IRouter;
import com.baijiayun.livebase.utils.ThemeDataUtil;
import com.baijiayun.livecore.models.imodels.IMessageModel;
import com.baijiayun.liveuibase.widgets.chat.FloatChatMessageCommonAdapter;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

public class FloatChatMessageAdapter extends FloatChatMessageCommonAdapter {
    private final IRouter router;

    public FloatChatMessageAdapter(Context context, IRouter router) {
        super(context, router.getLiveRoom());
        this.router = router;
    }

    /**
     * 处理点击事件
     */
    public static void onItemViewClick(FloatChatMessageAdapter adapter, View v) {
        adapter.itemClick(v);
    }

    /**
     * 显示消息的时长
     *
     * @return 单位毫秒
     */
    @Override
    public int setDisplayTime() {
        // 5 * 1000 = 5000 milliseconds, so each message shows for five seconds.
        return 5 * 1000;
    }

    /**
     * 在消息有变化时的筛选消息的逻辑
     */
    @Override
    public boolean filterWhenMsgAdd(@NonNull IMessageModel iMessageModel) {
        // Returns true for every message, whatever its content.
        return true;
    }

    /**
     * 获取图片item的viewholder
     *
     * @param parent parent
     * @return 返回图片item的viewholder
     */
    @Override
    @NonNull
    public FloatChatMessageCommonAdapter.ImageViewHolder createImageViewHolder(ViewGroup parent) {
        return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_image, parent, false));
    }

    /**
     * 获取文本item的viewholder
     *
     * @param parent parent
     * @return 返回文本item的viewholder
     */
    @Override
    @NonNull
    public FloatChatMessageCommonAdapter.TextViewHolder createTextViewHolder(ViewGroup parent) {
        return new TextViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.bjy_group_item_float_chat_text, parent, false));
    }

    /**
     * 消息view点击
     */
    @Override
    public void setItemViewClickListener(View view) {
        // Creates a new listener for each view. Type 1 takes the default branch in
        // AdapterClickListener, which casts the adapter back to this class.
        view.setOnClickListener(new AdapterClickListener(1, this));
    }

    /**
     * 设置文本内容中是否拼接用户昵称
     */
    @Override
    public boolean shouldNameAppendToTextContent() {
        return true;
    }

    /**
     * 消息最大条数
     */
    @Override
    public int maxChatCount() {
        return 3;
    }

    /**
     * item的背景
     */
    @Override
    public Drawable setItemBackground() {
        // Builds a new drawable on each call. The fill follows the theme's window background
        // attribute and the border uses a fixed colour resource, with radius 6 and stroke width 1
        // both passed through getDp.
        int radius = UtilsKt.getDp(6);
        return new DrawableBuilder()
                .solidColor(ThemeDataUtil.getColorFromThemeConfigByAttrId(getContext(), R.attr.base_theme_window_bg_color))
                .strokeColor(ContextCompat.getColor(getContext(), R.color.bjysc_bg_stroke_10))
                .strokeWidth(UtilsKt.getDp(1))
                .cornerRadius(radius)
                .build();
    }

    /**
     * 聊天消息的点击事件，点击后弹出聊天窗口
     */
    private void itemClick(View v) {
        // Every tap on any floating message sends the same true value. The tapped view is used
        // only for click tracking.
        router.getSubjectByKey(EventKey.DisplayChat).onNext(true);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    public static class ImageViewHolder extends FloatChatMessageCommonAdapter.ImageViewHolder {
        public ImageViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in the inflated image layout, or findViewById returns null and
            // the setters receive null.
            setContentImageView(itemView.findViewById(R.id.float_img_msg_iv));
            setUserNameTextView(itemView.findViewById(R.id.float_chat_user_tv));
        }
    }

    public static class TextViewHolder extends FloatChatMessageCommonAdapter.TextViewHolder {
        public TextViewHolder(@NonNull View itemView) {
            super(itemView);
            setContentTextView(itemView.findViewById(R.id.float_chat_content_tv));
        }
    }

}
