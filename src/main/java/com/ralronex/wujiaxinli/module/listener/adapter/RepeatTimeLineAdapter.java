/*
 * Binds each repeat time slot to a row showing its name and a check icon that reflects the item's
 * select flag. The dialog toggles that flag and rebinds the rows to update the icon.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.RepeatTimeItem;

import java.util.List;

/**
 * 重复时间段适配器
 */
public class RepeatTimeLineAdapter extends BaseQuickAdapter<RepeatTimeItem, BaseViewHolder> {

    public RepeatTimeLineAdapter(int layoutResId, @Nullable List<RepeatTimeItem> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, RepeatTimeItem item) {

        helper.itemView.getContext();
        helper.setText(R.id.tv_title, item.getName());

        //是否选中
        helper.setImageResource(R.id.iv_check,item.isSelect()?R.drawable.img_time_line_checked:R.drawable.shape_img_time_line_normal);

    }
}
