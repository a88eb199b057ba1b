/*
 * Binds a coupon row whose look depends on couponStatus. An empty status means full opacity and
 * normal text colours, while any status text dims the row to half opacity and greys the title and
 * time. The two public fields switch the row between a selectable check box and a status label.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import java.util.List;

public class CouponRecyclerAdapter extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {
    public CouponRecyclerAdapter(int layoutResId, List<CouponItemBean> data) {
        super(layoutResId, data);
    }

    /**
     * checkBoxVisible and selectedCouponId are read only when a row is bound, so after changing
     * them the adapter must be notified for rows to update.
     */
    public boolean checkBoxVisible; // 是否显示选择框
    public int selectedCouponId; // 选中的优惠券id

    @Override
    public void convert(BaseViewHolder helper, CouponItemBean item) {
        Context context = helper.itemView.getContext();
        helper.itemView.setAlpha(TextUtils.isEmpty(item.getCouponStatus()) ? 1f : 0.5f);
        helper.setText(R.id.tv_category, item.getCouponCategory())
                .setText(R.id.tv_report_title, item.getCouponName())
                .setText(R.id.tv_coupon_time, item.getCouponTime())
                .setImageResource(R.id.iv_check_box, selectedCouponId == item.getCouponId() ? R.drawable.img_coupon_checked :
                        R.drawable.img_coupon_unchecked)
                .setVisible(R.id.iv_check_box, checkBoxVisible)
                .setVisible(R.id.tv_use_text, !checkBoxVisible)
                .setText(R.id.tv_use_text, item.getCouponStatus())
                .setTextColor(R.id.tv_report_title, context.getColor(TextUtils.isEmpty(item.getCouponStatus()) ? R.color.color_323C32 : R.color.color_DCDEE5))
                .setTextColor(R.id.tv_coupon_time, context.getColor(TextUtils.isEmpty(item.getCouponStatus()) ? R.color.color_898D89 : R.color.color_DCDEE5))
                .setText(R.id.tv_coupon_limit, item.getCouponLimit())
        ;

    }
}
