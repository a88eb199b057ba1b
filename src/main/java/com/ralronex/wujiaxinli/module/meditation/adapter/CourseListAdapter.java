/*
 * Binds each CourseBean to a course list row: title, subtitle, a VIP tag, a price that shows only
 * when getListShowPrice() allows, and a cover image loaded with Glide.
 */
package com.ralronex.wujiaxinli.module.meditation.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.ArrayList;

public class CourseListAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {

    public CourseListAdapter(ArrayList<CourseBean> data) {
        super(R.layout.item_course_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CourseBean item) {
        Context mContext = helper.itemView.getContext();

        ImageView iv_img = helper.getView(R.id.iv_img);
        helper.setText(R.id.tv_title, item.getCourseTitle());
        helper.setText(R.id.tv_desc, item.getCourseSubTitle());

        // BaseViewHolder.setVisible switches between VISIBLE and INVISIBLE, so a hidden tag or
        // price still keeps its space in the layout.
        helper.setVisible(R.id.iv_vip_tag, item.isVipGoods());
        helper.setVisible(R.id.tv_course_price, item.getListShowPrice());
        // The price text is set even while the view is hidden.
        helper.setText(R.id.tv_course_price, CommonUtil.formatPrice(item.getCoursePrice()));


        // Glide is tied to the ImageView's lifecycle, and img_course_default is shown when the
        // load fails.
        Glide.with(iv_img)
                .load(item.getCourseImg())
                .error(R.drawable.img_course_default)
                .into(iv_img);
    }
}
