/*
 * Draws a refund progress list in which each RefundBean becomes a row with a status icon, a
 * coloured title, a time and a description. A divider appears above every row except the first.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.RefundBean;

import java.util.List;

public class RefundRecyclerAdapter extends BaseQuickAdapter<RefundBean, BaseViewHolder> {

    public RefundRecyclerAdapter(int layoutResId, List<RefundBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, RefundBean item) {
        Context context = helper.itemView.getContext();


        // setVisible(false) makes the first row's divider INVISIBLE, so it still takes up its
        // space.
        helper.setVisible(R.id.dv, helper.getAdapterPosition() != 0);

        //退款状态
        helper.setImageResource(R.id.iv_statues, item.getRefundStatus() == 0 ? R.drawable.img_coupon_unchecked : R.drawable.img_coupon_checked);
        // Status 0 gets the unchecked image and the color_323C32 title. Any other status value is
        // drawn with the checked image in theme_red. Context.getColor(int) needs API level 23 or
        // higher.
        helper.setTextColor(R.id.tv_title, context.getColor(item.getRefundStatus() == 0 ? R.color.color_323C32 : R.color.theme_red));

        //标题
        helper.setText(R.id.tv_title, item.getRefundTitle());
        //时间
        helper.setText(R.id.tv_time, item.getRefundDate());
        //描述
        helper.setText(R.id.tv_desc, item.getRefundInfo());
    }


}
