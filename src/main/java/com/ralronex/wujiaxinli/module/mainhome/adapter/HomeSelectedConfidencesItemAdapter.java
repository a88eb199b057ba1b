/*
 * Binds TeacherInfoBean items into cards whose background cycles through pink, blue and green by
 * position, showing avatar, nickname, signature, price and service count. A discount badge appears
 * only when the shown price differs from the old price.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;

import java.util.List;

public class HomeSelectedConfidencesItemAdapter extends BaseQuickAdapter<TeacherInfoBean, BaseViewHolder> {
    public HomeSelectedConfidencesItemAdapter(int layoutResId, @Nullable List<TeacherInfoBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, TeacherInfoBean teacherInfoBean) {
        int backround = R.drawable.img_item_bg_pink;
        // Position modulo 3 picks the color: 0, 3, 6 are pink, 1, 4 blue and 2, 5 green. The pink
        // starting value covers a position of -1, whose remainder in Java is -1 and matches no
        // branch.
        if (baseViewHolder.getAdapterPosition() % 3 == 0) {
            backround = R.drawable.img_item_bg_pink;
        } else if (1 == baseViewHolder.getAdapterPosition() % 3) {
            backround = R.drawable.img_item_bg_blue;
        } else if (2 == baseViewHolder.getAdapterPosition() % 3) {
            backround = R.drawable.img_item_bg_green;
        }
        baseViewHolder.setBackgroundRes(R.id.itemRoot, backround);

        ImageView imageView = baseViewHolder.getView(R.id.iv_user_img);
        ShowImageUtils.loadCircleImage(mContext, imageView, teacherInfoBean.getUserIcon(), R.mipmap.test_recommend_list);
        baseViewHolder.setText(R.id.tv_user_name, teacherInfoBean.getUserNickname());
        baseViewHolder.setText(R.id.tv_desc, teacherInfoBean.getUserAutograph());
        baseViewHolder.setText(R.id.tv_price, "￥"+teacherInfoBean.getShowPrice());
        // Compared ignoring case, so the show price must not be null. For example, a show price of
        // 99 against an old price of 129 shows the badge, and equal strings hide it.
        baseViewHolder.setVisible(R.id.stv_discount,!teacherInfoBean.getShowPrice().equalsIgnoreCase(teacherInfoBean.getOldPrice()));
        baseViewHolder.setText(R.id.tv_help_desc, "服务" + teacherInfoBean.getShowServiceCount() + "人");
    }
}
