/*
 * Binds notification rows: the sender's name and avatar, a message line that depends on the
 * message type, the time, and a preview of the source post. Type 1 rows show fixed text with the
 * liked icon on the right; every other type shows the comment text and no icon. The source
 * thumbnail appears only when the message carries a first-image URL.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.UnreadMessage;

public class UnreadMsgItemAdapter extends BaseQuickAdapter<UnreadMessage, BaseViewHolder> {
    public UnreadMsgItemAdapter() {
        super(R.layout.fbc_item_unread_message, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, UnreadMessage item) {
        helper.setText(R.id.userNickname, item.getFromUserName());
        ShowImageUtils.loadUrlImage2(mContext, helper.getView(R.id.userAvatar), item.getFromUserIcon(),
                com.weldemex.commonlib.R.drawable.icon_mine_def_avatar);
        TextView tvContent = helper.getView(R.id.msgContent);
        if (item.getMessageType() == 1) {
            // 点赞
            tvContent.setText("给你点了赞");
            // setCompoundDrawables needs explicit bounds to draw. The else branch clears the
            // drawables so a recycled type 1 row does not leave its icon on a comment row.
            Drawable drawableRight = mContext.getResources().getDrawable(R.mipmap.fbc_ic_like_count_liked);
            drawableRight.setBounds(0, 0, drawableRight.getMinimumWidth(), drawableRight.getMinimumHeight());
            tvContent.setCompoundDrawables(null, null, drawableRight, null);
        } else {
            // 评论
            tvContent.setText(item.getCommentText());
            tvContent.setCompoundDrawables(null, null, null, null);
        }
        helper.setText(R.id.msgTime, item.getCreatedTime());
        ImageView postFirstImageIv = helper.getView(R.id.sourceImage);
        helper.setText(R.id.sourceSubject, item.getSourceContent());
        // An empty or null image URL hides the thumbnail with GONE, so it takes no space; the
        // VISIBLE branch restores it on recycled rows.
        if (!TextUtils.isEmpty(item.getSourceFirstImage())) {
            postFirstImageIv.setVisibility(View.VISIBLE);
            ShowImageUtils.loadUrlImage2(mContext, postFirstImageIv, item.getSourceFirstImage(),
                    com.ralronex.baselib.R.drawable.base_default_img_bg);
        } else {
            postFirstImageIv.setVisibility(View.GONE);
        }
    }
}
