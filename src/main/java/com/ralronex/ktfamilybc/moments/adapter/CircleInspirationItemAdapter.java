/*
 * Renders feed posts by delegating the post body to CircleItemLayout, while this adapter fills the
 * like and comment counters and wires the like and menu views for clicks. When showAuditStatus is
 * on, it also shows a badge for the post's manual review state. The flag is read on every bind, so
 * changing it affects only rows bound after the change unless the list is refreshed.
 */
package com.ralronex.ktfamilybc.moments.adapter;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import com.evdedex.edu.component.MultiActionClickListener;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.ktfamilybc.R;
import com.ralronex.ktfamilybc.api.CircleItem;
import com.ralronex.ktfamilybc.moments.layout.CircleItemLayout;

import java.util.List;

public class CircleInspirationItemAdapter extends BaseQuickAdapter<CircleItem, BaseViewHolder> {
    /**
     * Public and mutable; it is passed into bindItem and gates the badge block, so set it before
     * rows are bound.
     */
    public boolean showAuditStatus;

    public CircleInspirationItemAdapter(int layoutResId, List<CircleItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, CircleItem item) {
        CircleItemLayout layout = helper.getView(R.id.circleItemView);
        layout.bindItem(item, true, showAuditStatus);

        TextView likeCountTv = helper.getView(R.id.likeCountTv);
        // Appending an empty string turns the int count into text; passing the int straight to
        // setText would make Android treat it as a string resource id.
        likeCountTv.setText(item.getPraiseCount() + "");
        Drawable drawableLeft;
        // A praise status of 1 selects the liked icon; any other value gets the plain icon.
        if (item.getPraiseStatus() == 1) {
            drawableLeft = mContext.getDrawable(R.mipmap.fbc_ic_like_count_liked);
        } else {
            drawableLeft = mContext.getDrawable(R.mipmap.fbc_ic_like_count);
        }
        // setCompoundDrawables draws nothing for a drawable without bounds, so its minimum size is
        // applied first.
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        likeCountTv.setCompoundDrawables(drawableLeft, null, null, null);
        likeCountTv.setOnClickListener(new MultiActionClickListener(this, item, 16, helper));
        helper.addOnClickListener(R.id.likeCountTv);

        helper.setText(R.id.commentCountTv, item.getCommentCount() + "");
        helper.addOnClickListener(R.id.menuBtn);

        if (showAuditStatus) {
            ImageView auditStatusView = helper.getView(R.id.auditStatus);
            // 0 shows the pending icon and 2 the failed icon; any other value clears the image so
            // a recycled row keeps no stale badge.
            if (item.getAuditArtificialStatus() == 0) {
                auditStatusView.setImageResource(R.mipmap.fbc_ic_auditing);
            } else if (item.getAuditArtificialStatus() == 2) {
                auditStatusView.setImageResource(R.mipmap.fbc_ic_audit_fail);
            } else {
                auditStatusView.setImageDrawable(null);
            }
        }
    }
}
