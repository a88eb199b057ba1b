package com.weldemex.kuozhi.cuour.gensee.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gensee.entity.ChatMsg;
import com.weldemex.kuozhi.R;

/**
 * The live and playback chat list: each row shows the sender and the message; the viewer's own
 * messages (sender id equal to selfUserId) are marked as such.
 */
public class ChatAdapter extends BaseQuickAdapter<ChatMsg, BaseViewHolder> {
    public long selfUserId;

    public ChatAdapter() {
        super(R.layout.adapter_gensee_chat);
    }

    @Override
    public final void convert(BaseViewHolder helper, ChatMsg item) {
        boolean self = item.getSenderId() == selfUserId;
        helper.setText(R.id.tv_name, self ? mContext.getString(R.string.gensee_chat_me) : item.getSender());
        helper.setTextColor(R.id.tv_name, mContext.getResources().getColor(self ? R.color.gensee_chat_self : R.color.gensee_chat_other));
        helper.setText(R.id.tv_content, item.getContent());
    }
}
