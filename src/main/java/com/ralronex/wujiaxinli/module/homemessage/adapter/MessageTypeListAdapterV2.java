/*
 * Binds one row of the message category list using the single layout passed in by the caller. Each
 * row shows an icon with a red placeholder, the alias name or else the title, an HTML-rendered
 * preview, the formatted time, an unread badge, a pinned tag and a role-dependent tag.
 */
package com.ralronex.wujiaxinli.module.homemessage.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageTypeResponse;

import java.util.List;

public class MessageTypeListAdapterV2 extends BaseQuickAdapter<MessageTypeResponse, BaseViewHolder> {
    public MessageTypeListAdapterV2(int layoutResId, List<MessageTypeResponse> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, MessageTypeResponse item) {
        ImageView icon_message = helper.getView(R.id.icon_message);
        ImageView iv_top_tag = helper.getView(R.id.iv_top_tag);
        TextView tv_message_title = helper.getView(R.id.tv_message_title);
        TextView tv_message_des = helper.getView(R.id.tv_message_des);
        TextView tv_message_time = helper.getView(R.id.tv_message_time);
        TextView tv_unread_msg_count = helper.getView(R.id.tv_unread_msg_count);
        ShowImageUtils.loadImageWithPlaceholder(mContext, icon_message, item.getMsgIcon(), R.drawable.shape_solid_red_radius38);
        // An empty or null alias falls back to msgTitle.
        if (!TextUtils.isEmpty(item.getAliasName())) {
            tv_message_title.setText(item.getAliasName());
        } else {
            tv_message_title.setText(item.getMsgTitle());
        }
        // The preview is parsed as HTML, so markup in msgContent renders as styled text and not as
        // raw tags.
        tv_message_des.setText(Html.fromHtml(item.getMsgContent()));
        tv_message_time.setText(DateUtil.formatMsgDate(item.getMsgDate()));
        // The badge is hidden only at exactly zero. Any other count, negative included, makes it
        // visible, and its text is always set.
        tv_unread_msg_count.setVisibility(item.getUnReadMsgCount() == 0 ? View.GONE : View.VISIBLE);
        tv_unread_msg_count.setText(item.getUnReadMsgCount() + "");
        if (item.isPinned()) {
            iv_top_tag.setVisibility(View.VISIBLE);
        } else {
            iv_top_tag.setVisibility(View.GONE);
        }

        // The current user is read on each bind. Role 0 always hides the tag; any other role shows
        // it only when orderReceive is 0.
        if (UserManagerQB.getUser().getRole() != 0) {
            helper.setVisible(R.id.iv_pra_tag, item.getOrderReceive() == 0);
        } else {
            helper.setVisible(R.id.iv_pra_tag, false);
        }
    }
}
