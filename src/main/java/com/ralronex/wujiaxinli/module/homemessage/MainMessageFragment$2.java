/*
 * Tap handler for the conversation list that routes by row kind. A row whose message type is not
 * -1 opens the message list screen with that type as messageCategory. For rows of type -1, the
 * "qingban03" id opens the message list with category 4 and the current user's own row shows a
 * toast. Any other row opens the /wujia/chat or /wujia/chatv2 route with its IM id.
 */
package com.ralronex.wujiaxinli.module.homemessage;

import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

class MainMessageFragment$2 implements BaseQuickAdapter.OnItemClickListener {
    public final MainMessageFragment fragment;

    public MainMessageFragment$2(MainMessageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View v, int position) {
        if (fragment.adapter == null || position < 0 || position >= fragment.adapter.getData().size()) {
            return;
        }
        MessageTypeResponse messageTypeResponse = (MessageTypeResponse) fragment.adapter.getData().get(position);
        if (-1 != messageTypeResponse.getMsgType()) {
            com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/message/messagelist")
                    .withInt("messageCategory", ((MessageTypeResponse) fragment.adapter.getData().get(position)).getMsgType())
                    .navigation(fragment.hostActivity);
            return;
        }
        String s = messageTypeResponse.getImId();
        // An empty IM id does nothing. The switch compares the id exactly, unlike the
        // case-insensitive check in the long-press handler.
        if (!TextUtils.isEmpty(s)) {
            switch (s) {
                case "qingban03":
                    com.baijiayun.audio.LiveRoomHelper.buildPostcardWithInt(4, "/wujia/message/messagelist", "messageCategory").navigation(fragment.hostActivity);
                    break;
                default:
                    if (messageTypeResponse.getUserId() == UserManagerQB.getUserId()) {
                        fragment.getContext();
                        ToastUtil.showToast(0, "不能和自己聊天哦");
                    } else if (UserManagerQB.getUser().getRole() != 0 && (messageTypeResponse.getOrderReceive() == 0 || messageTypeResponse.getUserType() == 2)) {
                        ARouter.getInstance().getClass();
                        ARouter.getInstance().build("/wujia/chat")
                                .withString("im_id", s)
                                .navigation(fragment.hostActivity);
                    } else {
                        ARouter.getInstance().getClass();
                        ARouter.getInstance().build("/wujia/chatv2").withString("im_id", s).navigation(fragment.hostActivity);
                    }
                    break;
            }
        }
    }
}
