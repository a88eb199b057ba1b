/*
 * Binds a CommentBean to a comment row: nickname, time, praise count and state, content and
 * avatar. The caller picks the layout, so that layout must contain every view id used here. The
 * praise icon and the count are both registered as child clicks, so the adapter's child-click
 * listener handles either.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.meditation.bean.CommentBean;

import java.util.List;

public class MeditationCommentAdapter extends BaseQuickAdapter<CommentBean, BaseViewHolder> {

    public MeditationCommentAdapter(int layoutResId, List<CommentBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommentBean item) {
        Context mContext = helper.itemView.getContext();

        helper.setText(R.id.tv_user_name, item.getUserNickname());
        // An empty or null time shows 暂无; otherwise every '-' in the time becomes '/'.
        helper.setText(R.id.tv_time, TextUtils.isEmpty(item.getSubTime()) ? "暂无" : item.getSubTime().replaceAll("-", "/"));
        // In BaseViewHolder, setGone with true makes the time view visible, even on a row recycled
        // from a hidden state.
        helper.setGone(R.id.tv_time, true);
        helper.setText(R.id.tv_comment_num, item.getPraiseCount() + "");
        helper.setImageResource(R.id.iv_approve_statues,
                item.getPraiseStatus() == 0 ? R.mipmap.img_approve_normal : R.mipmap.img_approve_checked);
        helper.setText(R.id.tv_content, item.getCommentContent());

        ImageView iv_img = helper.getView(R.id.iv_img);
        // The placeholder image shows while the avatar loads.
        ShowImageUtils.loadImageWithPlaceholder(mContext, iv_img, item.getUserIcon(), R.mipmap.test_recommend_list);

        helper.addOnClickListener(R.id.iv_approve_statues);
        helper.addOnClickListener(R.id.tv_comment_num);

    }
}
