/*
 * Binds each MyCourseBean to a course list row through BaseQuickAdapter's convert callback. It
 * fills in the title, order number, validity, VIP tag, price and grant time, then loads the cover
 * with rounded corners. Clicks on the action button and on the row container are registered as
 * child clicks, so the owning screen handles them through the adapter's child-click listener.
 */
package com.ralronex.wujiaxinli.module.mycourse.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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

public class MyCourseAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {
    public MyCourseAdapter(int layoutResId, @Nullable List<MyCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(final BaseViewHolder helper, MyCourseBean item) {
        Context context = helper.itemView.getContext();
        ImageView ivImg = helper.getView(R.id.iv_img);

        helper.setText(R.id.tv_title, item.getCourseTitle());
        // The order number collapses with GONE when orderSn is null or empty, so it takes no
        // space. Both branches set visibility because a recycled row may still hold the previous
        // item's state.
        if(TextUtils.isEmpty(item.getOrderSn())) {
            helper.getView(R.id.tv_order_num).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.tv_order_num).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_order_num, item.getOrderSn());
        }
        helper.setText(R.id.tv_validity_date, item.getTermValidity());
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        helper.setVisible(R.id.tv_price, item.isShowPrice());
        helper.setText(R.id.tv_price, CommonUtil.formatPrice(item.getOrderPrice()));
        helper.setText(R.id.tv_date, item.getEmpowerTime());

        int defId = R.drawable.img_course_default;
        // The 4 dp corner radius is converted to pixels for the device density before it is handed
        // to the image loader, together with the default course drawable as the fallback image.
        int radius = DisplayUtils.dp2px(mContext, 4.0F);
        ShowImageUtils.loadRoundedImage(context, ivImg, item.getCourseImg(), defId, radius);

        helper.addOnClickListener(R.id.tv_action_btn);
        helper.addOnClickListener(R.id.cl_container);
    }

}
