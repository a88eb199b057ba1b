/*
 * Lists cities by name and highlights the row whose layout position equals `selectedPosition` with
 * its own text and background colors, giving all other rows the default colors. Both branches set
 * both colors because recycled holders keep their old ones. `selectedPosition` starts at 0, so the
 * first row is highlighted until the caller changes it and rebinds.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ProvinceBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean.CityListBean.CityBeanX, BaseViewHolder> {

    public int selectedPosition;

    public ProvinceAdapter(int layoutResId, List<ProvinceBean.CityListBean.CityBeanX> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean.CityListBean.CityBeanX item) {
        TextView textView = helper.getView(R.id.tv_name);
        textView.setText(item.getName());

        // The comparison uses the holder's layout position, not an index into the data list.
        if (helper.getLayoutPosition() == selectedPosition) {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F6F6));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.color_323C32));
            textView.setBackgroundColor(mContext.getResources().getColor(R.color.white));
        }
    }
}
