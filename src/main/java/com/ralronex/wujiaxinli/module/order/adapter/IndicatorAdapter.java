/*
 * Renders indicator tabs where the tab at selectedIndex is bold and red and shows the indicator
 * image, while the others use the default face and grey. A count badge shows only for non-zero
 * counts.
 */
package com.ralronex.wujiaxinli.module.order.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.order.bean.IndicatorBean;

import java.util.List;

public class IndicatorAdapter extends BaseQuickAdapter<IndicatorBean, BaseViewHolder> {

    public IndicatorAdapter(List<IndicatorBean> list) {
        super(R.layout.magic_indicator_adapter_common_title, list);
    }

    /**
     * Compared with getAdapterPosition on each bind, so after changing it the adapter must rebind
     * the old and new tabs to move the highlight.
     */
    public int selectedIndex = 0;


    @Override
    public void convert(BaseViewHolder helper, IndicatorBean item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setTypeface(selectedIndex == helper.getAdapterPosition() ? Typeface.DEFAULT_BOLD :
                Typeface.DEFAULT);
        helper.setText(R.id.tv_name, item.getTitle())
                .setGone(R.id.tv_count, item.getCountNum() != 0)
                .setGone(R.id.iv_indicator, selectedIndex == helper.getAdapterPosition())
                .setText(R.id.tv_count, item.getCountNum() + "")
                .setTextColor(R.id.tv_name, mContext.getColor(selectedIndex == helper.getAdapterPosition() ? R.color.color_F45B63 :
                        R.color.color_898D89));

    }
}
