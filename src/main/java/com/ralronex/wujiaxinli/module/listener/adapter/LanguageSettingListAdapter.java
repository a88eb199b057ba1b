/*
 * Binds each ReplyBean to a selectable language tag row. The tag name goes into tv_title, and
 * selected == 1 switches both the text color and the background shape to the checked look.
 */
package com.ralronex.wujiaxinli.module.listener.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.listener.bean.ReplyBean;

import java.util.List;

/**
 * 可提供的语言列表
 */
public class LanguageSettingListAdapter extends BaseQuickAdapter<ReplyBean, BaseViewHolder> {

    public LanguageSettingListAdapter(int layoutResId, @Nullable List<ReplyBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReplyBean item) {

        helper.setText(R.id.tv_title, item.getTagName());

        // Any selected value other than 1, including 0, gets the normal color and shape, so only
        // exactly 1 counts as chosen.
        helper.setTextColor(R.id.tv_title,
                helper.itemView.getContext().getColor(item.getSelected()==1 ? R.color.color_F45B63:R.color.color_323C32));

        helper.setBackgroundRes(R.id.tv_title,
                item.getSelected()==1 ? R.drawable.shape_service_type_checked:R.drawable.shape_service_type_normal);


    }
}
