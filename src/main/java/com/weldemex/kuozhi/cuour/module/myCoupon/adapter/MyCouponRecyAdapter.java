/*
 * Binds one coupon record to a row in a BaseQuickAdapter list. convert fills the name, target
 * range, validity date and amount from the item. The viewType fixed at construction decides which
 * stamp image covers the row, so the same adapter serves each coupon tab with its own layout.
 */
package com.weldemex.kuozhi.cuour.module.myCoupon.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myCoupon.bean.MyCouponBean;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;

public class MyCouponRecyAdapter extends BaseQuickAdapter<MyCouponBean, BaseViewHolder> {

    //1 未使用 2 已使用 3已过期
    public final int viewType;

    public MyCouponRecyAdapter(int layoutResId, @Nullable List<MyCouponBean> data, int viewType) {
        super(layoutResId, data);
        this.viewType = viewType;
    }

    @Override
    public void convert(BaseViewHolder helper, MyCouponBean item) {
        View topView = helper.getView(R.id.top_view);
        // Only the row at layout position 0 shows top_view, and every other row hides it
        // explicitly.
        if (helper.getLayoutPosition() == 0){
            topView.setVisibility(View.VISIBLE);
        }else {
            topView.setVisibility(View.GONE);
        }

        TextView tvRange = helper.getView(R.id.tv_range);
        TextView tvDeadline = helper.getView(R.id.tv_deadline);
        TextView tvMoney = helper.getView(R.id.tv_money);
        TextView tvUnit = helper.getView(R.id.tv_unit);

        helper.setText(R.id.tv_name,item.getBatchName());
        // The deadline text is parsed with Long.valueOf, which throws NumberFormatException on
        // non-numeric text, and is then formatted as yyyy.MM.dd into the coupon_valid_time
        // template.
        tvDeadline.setText(String.format(mContext.getResources().getString(R.string.coupon_valid_time), DateTimeUtil.formatTimestamp("yyyy.MM.dd", Long.valueOf(item.getDeadline())) ));
        tvRange.setText(item.getTargetName());
        if ("minus".equals(item.getType())){
            tvUnit.setText("元");
            // A minus coupon shows only the part before the first dot; for example, a rate of
            // "20.50" splits into ["20","50"] and displays 20.
            String[] rate = item.getRate().split("\\.");
            tvMoney.setText(rate[0]);
        }else if ("discount".equals(item.getType())){
            tvUnit.setText("折");
            tvMoney.setText(item.getRate());
        }

        if (viewType == 2){
            ImageView imageView = helper.getView(R.id.iv_cover);
            imageView.setImageResource(R.drawable.icon_coupon_used);
        }else if (viewType == 3){
            ImageView imageView = helper.getView(R.id.iv_cover);
            imageView.setImageResource(R.drawable.icon_coupon_expired);
        }
    }
}
