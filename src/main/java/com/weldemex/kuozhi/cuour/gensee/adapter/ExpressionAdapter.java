package com.weldemex.kuozhi.cuour.gensee.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;

import java.util.List;

/**
 * Shows the expression panel's images; a tap is handled by the item click listener that the live screen sets.
 */
public class ExpressionAdapter extends BaseQuickAdapter<ExpressionBean, BaseViewHolder> {

    public ExpressionAdapter(int layoutResId, List<ExpressionBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ExpressionBean item) {
        helper.setImageResource(R.id.iv_expression, item.drawableRes);
    }
}
