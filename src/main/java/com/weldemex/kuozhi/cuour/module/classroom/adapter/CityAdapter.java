/*
 * Binds each CityBean in a BaseQuickAdapter list to one row, using the layout id passed to the
 * constructor and writing only the bean's city name into the tv_name view.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.CityBean;

import java.util.List;

public class CityAdapter extends BaseQuickAdapter<CityBean, BaseViewHolder> {


    public CityAdapter(int layoutResId, List<CityBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CityBean item) {
        helper.setText(R.id.tv_name,item.getCity());
    }
}
