/*
 * Binds each MyOrderBean to a list row: cover image, order number, title, price and status text.
 * The pay button is shown only for orders whose status is created. The adapter base class calls
 * convert for each row it binds.
 */
package com.weldemex.kuozhi.cuour.module.myOrder.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.myOrder.bean.MyOrderBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class MyOrderListRecyAdapter extends BaseQuickAdapter<MyOrderBean, BaseViewHolder> {
    public MyOrderListRecyAdapter(int layoutResId, List<MyOrderBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyOrderBean item) {
        View topView = helper.getView(R.id.top_view);
        // Only the first row shows the top view. Rows are recycled, so the else branch must hide
        // it again, or a reused row would keep it.
        if (helper.getLayoutPosition() == 0) {
            topView.setVisibility(View.VISIBLE);
        } else {
            topView.setVisibility(View.GONE);
        }


        RoundedImageView ivCover = helper.getView(R.id.iv_cover);
        ShowImageUtils.loadUrlImage2(mContext, ivCover, item.getCover(), R.drawable.default_course);
        helper.setText(R.id.tv_order_num, String.format(mContext.getString(R.string.order_num), item.getSn()));
        helper.setText(R.id.tv_title, item.getTitle());
        // pay_amount is divided by 100D to give a double before it fills the price format string;
        // for example, 1999 becomes 19.99.
        helper.setText(R.id.tv_price, String.format(mContext.getString(R.string.price), item.getPay_amount() / 100D));
        TextView tvOrderStatus = helper.getView(R.id.tv_order_status);
        TextView tvGoPay = helper.getView(R.id.tv_go_pay);
        tvOrderStatus.setText(item.getStatus().getValue());
        // Only created orders get a selected status label and a visible pay button. Every other
        // listed status clears both, which again matters for recycled rows.
        switch (item.getStatus()) {
            case created:
                tvOrderStatus.setSelected(true);
                tvGoPay.setVisibility(View.VISIBLE);
                break;
            case paying:
            case paid:
            case refunding:
            case refunded:
            case success:
            case fail:
            case finished:
            case closed:
            case cancelled:
                tvOrderStatus.setSelected(false);
                tvGoPay.setVisibility(View.GONE);
                break;
        }
    }
}
