/*
 * Binds comment rows, starting from an empty list, with the commenter's nickname, avatar, text and
 * time. It exposes each row's menu button through the adapter's child-click callback.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.CommentItem;

public class CommentItemAdapter extends BaseQuickAdapter<CommentItem, BaseViewHolder> {
    public CommentItemAdapter() {
        super(R.layout.fbc_item_comment, null);
    }

    @Override
    public final void convert(BaseViewHolder helper, CommentItem item) {
        // Only position 0 hides the divider above it, so the list starts with no leading line. The
        // else branch restores the divider on recycled rows.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.topLine, false);
        } else {
            helper.setVisible(R.id.topLine, true);
        }
        helper.setText(R.id.userNickname, item.getUserName());
        // The last argument is a default avatar drawable handed to the image loader along with the
        // icon URL.
        ShowImageUtils.loadUrlImage2(mContext, helper.getView(R.id.userAvatar), item.getUserIcon(),
                com.weldemex.commonlib.R.drawable.icon_mine_def_avatar);
        helper.setText(R.id.commentContent, item.getCommentContent());
        helper.setText(R.id.commentTime, item.getCommentTime());
        helper.addOnClickListener(R.id.commentMenu);
    }
}
