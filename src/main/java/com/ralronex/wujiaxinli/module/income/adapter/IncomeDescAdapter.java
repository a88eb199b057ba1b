package com.ralronex.wujiaxinli.module.income.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.income.bean.ServiceDescBean;

import java.util.List;

/**
 * The goods at the chosen price level: each row shows the goods' title and its price there.
 */
public class IncomeDescAdapter extends BaseQuickAdapter<ServiceDescBean, BaseViewHolder> {

    public IncomeDescAdapter(List<ServiceDescBean> data) {
        super(R.layout.item_income_desc, data);
    }

    @Override
    public void convert(BaseViewHolder helper, ServiceDescBean item) {
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_price, item.getPrice());
    }
}
