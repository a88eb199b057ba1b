/*
 * Binds message list rows to one of three layouts. The constructor installs a MultiTypeDelegate
 * that maps each item to layout 4 (card), 21 (unread interaction) or 0 (plain notice). convert
 * repeats the same decision, so the view IDs it looks up exist in the layout inflated for that
 * row. Card rows parse their fields from JSON in msgContent, unread rows read the nested
 * CircleMessage, and plain rows show a title, a formatted date and an optional jump button. Taps
 * on cl_container or messageDetailTv are registered as child clicks for the listener set on the
 * adapter to handle.
 */
package com.ralronex.wujiaxinli.module.homemessage.adapter;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.util.MultiTypeDelegate;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.baselib.widget.roundview.RoundViewDelegate;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityUtil;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.commonlib.utils.transform.CustomGlideRoundedCornersTransform;
import com.ralronex.wujiaxinli.module.homemessage.bean.MessageListResponse;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageDetailListAdapter extends BaseQuickAdapter<MessageListResponse.Message, BaseViewHolder> {
    /**
     * Kept so that convert makes the same choice as getItemType. The delegate captures the
     * constructor argument itself, and the field is final, so the two always agree.
     */
    public final int listType;

    public MessageDetailListAdapter(int type, ArrayList<MessageListResponse.Message> data) {
        super(data);
        // The order of the checks matters: list type 4 wins over msgType, so in that list an item
        // with msgType 21 still gets the card layout.
        MultiTypeDelegate<MessageListResponse.Message> multiTypeDelegate = new MultiTypeDelegate<MessageListResponse.Message>() {
            @Override
            public int getItemType(MessageListResponse.Message message) {
                // list type 4 renders every item with the card layout
                if (type == 4) {
                    return 4;
                }
                if (message.getMsgType() == 21) {
                    //未读消息
                    return 21;
                }
                // Every other msgType, 22 included, uses the plain notice layout.
                return 0;
            }
        };
        multiTypeDelegate.registerItemType(4, R.layout.item_message_detail_xms);
        multiTypeDelegate.registerItemType(21, R.layout.qb_item_unread_message);
        multiTypeDelegate.registerItemType(0, R.layout.item_message_detail);
        // Installed in the constructor so the delegate is in place before any row is created or
        // bound.
        setMultiTypeDelegate(multiTypeDelegate);
        listType = type;
    }

    @Override
    public void convert(BaseViewHolder helper, MessageListResponse.Message item) {
        // These branches must stay in step with getItemType. If they drift, calls such as
        // getView(R.id.userNickname) run against a layout that lacks that view.
        if (4 == listType) {
            String content;
            try {
                // msgContent holds a JSON object with title, content, img and url. getString
                // throws if a key is missing, and that is rethrown unchecked. The parsed title,
                // img and url are written back into the item itself; msgContent keeps the JSON.
                JSONObject json = new JSONObject(item.getMsgContent());
                // Runs on every bind, so each rebind overwrites the item's title, img and url with
                // the values from the JSON.
                item.setMsgTitle(json.getString("title"));
                content = json.getString("content");
                item.setImg(json.getString("img"));
                item.setUrl(json.getString("url"));
            } catch (JSONException e) {
                // Malformed JSON, or JSON missing any of the four keys, crashes the bind instead
                // of skipping the row.
                throw new RuntimeException(e);
            }
            ImageView iv_img = helper.getView(R.id.iv_img);
            String img = item.getImg();
            // The radius is converted to pixels here but is only used when a remote image is
            // loaded.
            int radius = DisplayUtils.dp2px(mContext, 10.0F);
            if (TextUtils.isEmpty(img)) {
                // The default drawable is loaded without the corner transform, so it is shown
                // unrounded.
                Glide.with(mContext).load(R.drawable.img_course_default).into(iv_img);
            } else {
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.img_course_default)
                        .error(R.drawable.img_course_default)
                        .priority(Priority.HIGH);
                // round only the top corners
                CustomGlideRoundedCornersTransform transform = new CustomGlideRoundedCornersTransform();
                transform.radius = radius;
                transform.cornerType = CustomGlideRoundedCornersTransform.CornerType.TOP;
                // optionalTransform applies the rounding where Glide can transform the loaded
                // resource and skips it otherwise, rather than failing the load.
                options = options.optionalTransform(transform);
                // If the context is no longer valid, no load starts and the recycled view keeps
                // its previous image.
                if (ActivityUtil.isContextValid(mContext)) {
                    Glide.with(mContext).load(img).apply(options).into(iv_img);
                }
            }
            helper.setText(R.id.messageTitleTv, item.getMsgTitle());
            // The date is shown as received here, unlike the plain branch, which formats it with
            // DateUtil.formatMsgDate.
            helper.setText(R.id.tv_time, item.getMsgDate());
            helper.setText(R.id.messageContentTv, content);
            helper.addOnClickListener(R.id.cl_container);
        } else if (item.getMsgType() == 21) {
            //未读消息
            MessageListResponse.CircleMessage messageInfo = item.getLearnMessageInfo();
            // Returning early leaves a recycled row showing the views of whatever item it
            // displayed before.
            if (messageInfo == null) {
                return;
            }
            helper.setText(R.id.userNickname, messageInfo.getFromUserName());
            //头像
            ImageView userAvatar = helper.getView(R.id.userAvatar);
            ShowImageUtils.loadImage(mContext, userAvatar, messageInfo.getFromUserIcon());

            //消息内容
            TextView msgContent = helper.getView(R.id.msgContent);
            // Message type 1 shows a fixed "liked you" text with the like icon. Any other type
            // shows the comment text and clears the icons, which a reused view could otherwise
            // still carry.
            if (messageInfo.getMessageType() == 1) {
                msgContent.setText("给你点了赞");
                Drawable likeIcon = mContext.getResources().getDrawable(R.mipmap.qb_ic_like_count_liked);
                // setCompoundDrawables does not size the drawable, so its bounds are set to its
                // minimum size first; without this the icon would not appear.
                likeIcon.setBounds( 0, 0, likeIcon.getMinimumWidth(), likeIcon.getMinimumHeight());
                msgContent.setCompoundDrawables(null, null, likeIcon, null);
            } else {
                msgContent.setText(messageInfo.getCommentText());
                msgContent.setCompoundDrawables(null, null, null, null);
            }

            //评论时间
            helper.setText(R.id.msgTime, messageInfo.getCreatedTime());

            //评论来源
            ImageView sourceImg = helper.getView(R.id.sourceImage);
            helper.setText(R.id.sourceSubject, messageInfo.getSourceContent());
            // Visibility is set in both branches because a reused row may arrive with the image
            // hidden or shown.
            if (!TextUtils.isEmpty(messageInfo.getSourceFirstImage())) {
                sourceImg.setVisibility(View.VISIBLE);
                ShowImageUtils.loadImage(mContext, sourceImg, messageInfo.getSourceFirstImage());
            } else {
                sourceImg.setVisibility(View.GONE);
            }
            helper.addOnClickListener(R.id.cl_container);
        } else {
            TextView messageTitleTv = helper.getView(R.id.messageTitleTv);
            TextView messageTimeTv = helper.getView(R.id.messageTimeTv);
            TextView messageContentTv = helper.getView(R.id.messageContentTv);
            RoundTextView messageDetailTv = helper.getView(R.id.messageDetailTv);
            messageTitleTv.setText(item.getMsgTitle());
            messageTimeTv.setText(DateUtil.formatMsgDate(item.getMsgDate()));
            messageContentTv.setText(item.getMsgContent());
            // The click is registered even when the button ends up GONE; a GONE view receives no
            // taps, so only jump messages can be clicked.
            helper.addOnClickListener(R.id.messageDetailTv);
            // A msgJump of 1 shows the button, labelled with jumpTitle or, when that is empty, the
            // fixed text "立即查看".
            if (item.getMsgJump() == 1) {
                //跳转链接
                messageDetailTv.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(item.getJumpTitle())) {
                    messageDetailTv.setText("立即查看");
                } else {
                    messageDetailTv.setText(item.getJumpTitle());
                }
            } else {
                //纯文本
                messageDetailTv.setVisibility(View.GONE);
            }
            RoundViewDelegate delegate = messageDetailTv.getDelegate();

            // The colour is set on every bind because rows are reused: msgType 22 gets green and
            // all others get red.
            if (item.getMsgType() == 22) {
                delegate.setBackgroundColor(helper.itemView.getContext().getColor(com.ralronex.baselib.R.color.theme_green));
            } else {
                delegate.setBackgroundColor(helper.itemView.getContext().getColor(R.color.theme_red));
            }
        }
    }
}
