/*
 * Shows each service price tier as a tile whose text is the tier's price string. The tile whose
 * adapter position equals selectedPosition is drawn with white text on the theme-red rounded
 * background, and every other tile with dark text on the light grey one. Changing selectedPosition
 * only takes effect on tiles bound after the change, so the adapter must be refreshed to move the
 * highlight.
 */
package com.ralronex.wujiaxinli.module.income.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.income.bean.ServiceLevelBean;

import java.util.List;

public class IncomePriceAdapter extends BaseQuickAdapter<ServiceLevelBean, BaseViewHolder> {

    /**
     * Adapter position of the highlighted tile; it starts at 0, so the first tile is highlighted
     * until this is set.
     */
    public int selectedPosition;

    public IncomePriceAdapter(int layoutRes, List<ServiceLevelBean> data) {
        super(layoutRes, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceLevelBean item) {
        Context context = helper.itemView.getContext();
        int position = helper.getAdapterPosition();

        helper.setText(R.id.tv_title, item.getServicePrice());
        helper.setTextColor(R.id.tv_title, selectedPosition == position ?
                context.getColor(R.color.white) : context.getColor(R.color.color_323C32));
        helper.setBackgroundRes(R.id.tv_title, selectedPosition == position ?
                R.drawable.shape_rectangle_solid_theme_red_r5 : R.drawable.shape_rectangle_solid_f5f5f5_r5);
    }
}
