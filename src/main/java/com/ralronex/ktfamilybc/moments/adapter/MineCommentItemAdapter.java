/*
 * Binds the current user's own comments, each shown with text from the post it was left on. That
 * source text works as a child-click target only when it is present; the comment menu is always
 * registered.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.CommentItem;

public class MineCommentItemAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {
    public MineCommentItemAdapter() {
        super(R.layout.fbc_item_mine_comment, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, CommentItem item) {
        helper.setText(R.id.userNickname, item.getUserName());
        ShowImageUtils.loadUrlImage2(mContext, helper.getView(R.id.userAvatar), item.getUserIcon(),
                com.weldemex.commonlib.R.drawable.icon_mine_def_avatar);
        helper.setText(R.id.commentContent, item.getCommentContent());
        helper.setText(R.id.commentTime, item.getCommentTime());
        // An empty or null source text is treated as a removed post and shown with a fixed label.
        // Clearing the click listener undoes the one a recycled row may still hold from the else
        // branch.
        if (TextUtils.isEmpty(item.getCircleContent())) {
            helper.setText(R.id.sourceCircle, "已删除");
            helper.getView(R.id.sourceCircle).setOnClickListener(null);
        } else {
            helper.setText(R.id.sourceCircle, item.getCircleContent());
            // Registers the source view so taps reach the adapter's child-click callback.
            helper.addOnClickListener(R.id.sourceCircle);
        }
        helper.addOnClickListener(R.id.commentMenu);
    }
}
