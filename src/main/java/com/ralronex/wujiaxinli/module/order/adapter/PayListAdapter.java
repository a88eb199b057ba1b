/*
 * Renders the payment-method list, one row per PayListBean with a title, an icon and a check box.
 * The row whose adapter position equals selectedPosition is treated as the chosen one, so the host
 * moves the selection by changing that field and refreshing the list.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.baselib.widget.CheckedImageView;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.PayListBean;

import java.util.List;

/**
 * 功能描述: 支付方式列表
 */

public class PayListAdapter extends BaseQuickAdapter<PayListBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first row counts as selected until the host assigns another position.
     */
    public int selectedPosition;


    public PayListAdapter(int layoutResId, List<PayListBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, PayListBean item) {
        // A null entry binds nothing and leaves the recycled row as it was.
        if (item == null) return;
        CheckedImageView iv_check_box = helper.itemView.findViewById(R.id.iv_check_box);
        helper.itemView.findViewById(R.id.view_divider);
        iv_check_box.setChecked(selectedPosition == helper.getAdapterPosition());
        iv_check_box.toggle();
        helper.setText(R.id.tv_title, item.getPayTitle());
        helper.setImageResource(R.id.iv_img, item.getPayIcon());
        // setGone keeps the divider visible on every row except the last; with three methods, rows
        // 0 and 1 show it and row 2 hides it.
        helper.setGone(R.id.view_divider, helper.getAdapterPosition() != mData.size() - 1);
    }


}
