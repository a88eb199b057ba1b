/*
 * Binds MyCourseBean items to meditation rows with the same title, VIP tag, price and grant-time
 * fields as the course adapter. It shows no order number or validity, and it rounds the cover with
 * a 10 dp radius instead of 4 dp.
 */
package com.ralronex.wujiaxinli.module.mycourse.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.ShowImageUtils;
import com.ralronex.wujiaxinli.module.mycourse.bean.MyCourseBean;

import java.util.List;

public class MyMeditationAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {
    public MyMeditationAdapter(int layoutResId, @Nullable List<MyCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(final BaseViewHolder helper, MyCourseBean item) {
        Context context = helper.itemView.getContext();
        ImageView ivImg = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, item.getCourseTitle());
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        // The VIP tag shows when isVipGoods finds any member flag, and the price view follows
        // showPrice == 1. The price text is still set while the view is hidden.
        helper.setVisible(R.id.tv_price, item.isShowPrice());
        helper.setText(R.id.tv_price, CommonUtil.formatPrice(item.getOrderPrice()));
        helper.setText(R.id.tv_date, item.getEmpowerTime());

        int defId = R.drawable.img_course_default;
        int radius = DisplayUtils.dp2px(mContext, 10.0F);
        ShowImageUtils.loadRoundedImage(context, ivImg, item.getCourseImg(), defId, radius);

        // Both clicks go to the adapter's child-click listener, so the hosting screen decides what
        // the action button and a row tap do.
        helper.addOnClickListener(R.id.tv_action_btn);
        helper.addOnClickListener(R.id.cl_container);
    }
}
