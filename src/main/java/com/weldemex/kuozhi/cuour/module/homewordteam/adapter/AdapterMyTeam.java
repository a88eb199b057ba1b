/*
 * Binds one teammate row of the team list: it loads the avatar with a default drawable, shows the
 * nickname and record count, then picks which status widgets appear from the row's is_record code.
 * Codes 0 and 1 show the today-record label in grey or green, while codes 2 to 6 hide that label
 * and show the action button with their own text, background and colour. Only code 5 also reveals
 * the cancel icon. Taps on the button and the cancel icon are sent out as child clicks, so the
 * hosting screen tells them apart by view id.
 */
package com.weldemex.kuozhi.cuour.module.homewordteam.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homewordteam.bean.TeamPageBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

/**
 * Extends the raw BaseQuickAdapter type, so items arrive as Object and each one must be a
 * TeamPageBean.ListBean, or the cast in convert throws ClassCastException.
 */
public class AdapterMyTeam extends BaseQuickAdapter {


    public AdapterMyTeam(int layoutResId, List data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        TeamPageBean.ListBean listBean = (TeamPageBean.ListBean) item;

        RoundedImageView ivUserImg = helper.getView(R.id.iv_user_img);
        ImageView ivCancel = helper.getView(R.id.iv_cancel);
        View view = helper.getView(R.id.view);
        TextView tvMyName = helper.getView(R.id.tv_my_name);
        TextView tvMyRecordNumber = helper.getView(R.id.tv_my_record_number);
        TextView tvTodayRecord = helper.getView(R.id.tv_today_record);
        TextView tvUrgeLearn = helper.getView(R.id.tv_urge_learn);

        ShowImageUtils.loadUrlImage2(mContext, ivUserImg, listBean.getSmallAvatar(), R.drawable.icon_mine_def_avatar);
        tvMyName.setText(listBean.getNickname());
        tvMyRecordNumber.setText(String.valueOf(listBean.getRecord_num()));

        // Reset before the switch because holders are recycled: only code 5 makes the cancel icon
        // visible, and without this reset a row reusing a holder from a code-5 row would keep
        // showing it.
        ivCancel.setVisibility(View.GONE);
        switch (listBean.getIs_record()) {
            case 0:
                tvUrgeLearn.setVisibility(View.GONE);
                tvTodayRecord.setVisibility(View.VISIBLE);
                tvTodayRecord.setText("今日未打卡");
                tvTodayRecord.setTextColor(mContext.getResources().getColor(R.color.color_D6D6D6));
                break;
            case 1:
                tvUrgeLearn.setVisibility(View.GONE);
                tvTodayRecord.setVisibility(View.VISIBLE);
                tvTodayRecord.setText("今日已打卡");
                tvTodayRecord.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                break;
            case 2:
                tvUrgeLearn.setVisibility(View.VISIBLE);
                tvTodayRecord.setVisibility(View.GONE);
                tvUrgeLearn.setText("督促学习");
                tvUrgeLearn.setBackgroundResource(R.mipmap.bg_urge_learn);
                tvUrgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                break;
            case 3:
                tvUrgeLearn.setVisibility(View.VISIBLE);
                tvTodayRecord.setVisibility(View.GONE);
                tvUrgeLearn.setText("已督促");
                tvUrgeLearn.setBackgroundResource(R.mipmap.bg_urge_learn_uncheck);
                tvUrgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_DEDEDE));
                break;
            // Codes 4 and 6 render identically, with the yellow button background and the
            // change-teammate text.
            case 4:
            case 6:
                tvUrgeLearn.setVisibility(View.VISIBLE);
                tvTodayRecord.setVisibility(View.GONE);
                tvUrgeLearn.setText("申请换队友");
                tvUrgeLearn.setBackgroundResource(R.mipmap.bg_urge_learn);
                tvUrgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                break;
            case 5:
                ivCancel.setVisibility(View.VISIBLE);
                tvUrgeLearn.setVisibility(View.VISIBLE);
                tvTodayRecord.setVisibility(View.GONE);
                tvUrgeLearn.setText("匹配中......");
                // Resource id 0 clears the background that codes 2, 3, 4 or 6 may have left on a
                // recycled holder, so the matching text shows with no button image.
                tvUrgeLearn.setBackgroundResource(0);
                tvUrgeLearn.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
                break;
        }

        // Registers both ids for BaseQuickAdapter's child-click callback; the listener receives
        // the view id and the position, not the status code, so the same button id serves every
        // status.
        helper.addOnClickListener(R.id.tv_urge_learn).addOnClickListener(R.id.iv_cancel);

        Log.i("AAAAAAAA", helper.getAdapterPosition() + "");

        // The row at adapter position 1 hides the divider view and draws its count in yellow, and
        // every other row shows the divider with a green count. Both branches set both properties
        // so a recycled holder never carries the other style over.
        if (helper.getAdapterPosition() == 1) {
            view.setVisibility(View.GONE);
            tvMyRecordNumber.setTextColor(mContext.getResources().getColor(R.color.color_FDD34B));
        } else {
            view.setVisibility(View.VISIBLE);
            tvMyRecordNumber.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
        }
    }
}
