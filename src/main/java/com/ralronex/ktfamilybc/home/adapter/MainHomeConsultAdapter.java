/*
 * Fills each reserved-consultation row with the teacher's name, signature and avatar, plus a time
 * control styled by comparing the consultation time with the current clock. convert parses the
 * time string once and uses that date both to show or hide the cancel button and to choose the
 * time label. Taps on the time label and the cancel button are registered as child clicks for the
 * adapter's listener to handle.
 */
package com.ralronex.ktfamilybc.home.adapter;

import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.ralronex.baselib.widget.roundview.RoundTextView;
import com.ralronex.ktfamilybc.R;
import com.ralronex.qbbenefit.data.ReservedTeacherInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class MainHomeConsultAdapter extends BaseQuickAdapter<ReservedTeacherInfo, BaseViewHolder> {

    protected MainHomeConsultAdapter() {
        super(0);
    }

    @Override
    public final void convert(BaseViewHolder helper, ReservedTeacherInfo item) {

        helper.setText(R.id.teacherName, item.getTeacherName());
        helper.setText(R.id.teacherSign, item.getTeacherautograph());
        ImageView imageView = helper.getView(R.id.teacherAvatar);
        ShowImageUtils.loadUrlImage2(mContext, imageView, item.getTeacherIcon(), com.ralronex.baselib.R.mipmap.biz_ic_mine_def_avatar);

        Date date = null;
        try {
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            // If the string does not match the pattern, date stays null: the cancel button's
            // visibility is then left unchanged, and a row that has not ended shows the plain
            // showTime text.
            date = format.parse(item.getZixunTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //咨询时间已过则不显示取消按钮
        if (date != null) {
            if (date.getTime() - System.currentTimeMillis() <= 0) {
                helper.setVisible(R.id.cancelReserve, false);
            } else {
                helper.setVisible(R.id.cancelReserve, true);
            }
        }

        RoundTextView reserveTime = helper.getView(R.id.reserveTime);
        // The style is reset to green text on a clear background on every bind, so a reused row
        // does not keep an earlier white-on-green look.
        reserveTime.setTextColor(mContext.getColor(com.ralronex.baselib.R.color.theme_green));
        reserveTime.getDelegate().setBackgroundColor(0);

        //zixunStatus 2 为服务结束
        if (item.getZixunStatus() == 2) {
            reserveTime.setText("已结束");
        } else {
            reserveTime.setText(item.getShowTime());
            //距咨询开始不足5分钟或已开始
            if (date != null && date.getTime() - System.currentTimeMillis() <= 300000) {
                reserveTime.setText("进入咨询室");
                reserveTime.setTextColor(Color.WHITE);
                reserveTime.getDelegate().setBackgroundColor(mContext.getColor(com.ralronex.baselib.R.color.theme_green));
            }
        }

        helper.addOnClickListener(R.id.reserveTime);
        helper.addOnClickListener(R.id.cancelReserve);
    }
}
