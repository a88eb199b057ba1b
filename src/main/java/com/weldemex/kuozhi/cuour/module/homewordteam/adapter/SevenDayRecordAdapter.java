/*
 * Binds one day of the seven-day record strip: it shows a checked or unchecked icon from the day's
 * is_sign flag and puts the day's date string into the text view unchanged.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;

import java.util.List;

public class SevenDayRecordAdapter extends BaseQuickAdapter {


    public SevenDayRecordAdapter(int layoutResId, List data) {
        super(layoutResId, data);

    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        TeamPageBean.SevenDayBean sevenDayBean = (TeamPageBean.SevenDayBean) item;

        ImageView ivRecordCheck = helper.getView(R.id.iv_record_check);
        TextView tvRrecordTime = helper.getView(R.id.tv_record_time);

        // Only the exact value 1 counts as signed, so 0 or any other value shows the unchecked
        // icon. Setting the image in both branches keeps a recycled holder from showing a previous
        // day's state.
        if (sevenDayBean.getIs_sign() == 1) {
            ivRecordCheck.setImageResource(R.mipmap.icon_record_check);
        } else {
            ivRecordCheck.setImageResource(R.mipmap.icon_record_uncheck);
        }

        tvRrecordTime.setText(sevenDayBean.getDate());
    }
}
