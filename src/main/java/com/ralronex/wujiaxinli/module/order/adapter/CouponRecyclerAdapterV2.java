/*
 * Binds a coupon row for a list whose usability is set once by useType rather than per coupon.
 * With useType "1" the row is dimmed and tv_use_text shows the coupon's status or nothing. Any
 * other value registers tv_use_text as a clickable child instead.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.CouponItemBean;

import java.util.List;

public class CouponRecyclerAdapterV2 extends BaseQuickAdapter<CouponItemBean, BaseViewHolder> {
    public CouponRecyclerAdapterV2(int layoutResId, List<CouponItemBean> data) {
        super(layoutResId, data);
    }

    public String useType; //是否可用     0:可用；  1：不可用

    @Override
    public void convert(BaseViewHolder helper, CouponItemBean item) {
        helper.setText(R.id.tv_category, item.getCouponCategory())
                .setText(R.id.tv_report_title, item.getCouponName())
                .setText(R.id.tv_coupon_time, item.getCouponTime());
        // TextUtils.equals treats a null useType as not equal to "1", so such rows take the
        // clickable branch.
        if (TextUtils.equals("1",useType)) {
            helper.itemView.setAlpha(0.5f);
            if (!TextUtils.isEmpty(item.getCouponStatus())) {
                helper.setText(R.id.tv_use_text, item.getCouponStatus());
            } else {
                helper.setText(R.id.tv_use_text, "");
            }
        } else {
            helper.addOnClickListener(R.id.tv_use_text);
        }
        helper.setText(R.id.tv_coupon_limit, item.getCouponLimit());

    }
}
