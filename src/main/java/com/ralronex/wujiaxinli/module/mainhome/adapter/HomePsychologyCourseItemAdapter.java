/*
 * Binds CourseBean items to rows that show a course image and title; the image is loaded with
 * Glide from the course's image value, with a default course picture in place until it arrives.
 */
package com.ralronex.wujiaxinli.module.mainhome.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.module.mainhome.bean.CourseBean;

import java.util.List;

public class HomePsychologyCourseItemAdapter extends BaseQuickAdapter<CourseBean, BaseViewHolder> {
    public HomePsychologyCourseItemAdapter(int layoutResId, @Nullable List<CourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(@NonNull BaseViewHolder baseViewHolder, CourseBean courseBean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_img);
        // Glide.with(imageView) ties the load to the view's lifecycle, and the placeholder
        // drawable stands in while the request is pending.
        Glide.with(imageView).load(courseBean.getCourseImg()).placeholder(R.drawable.img_course_default).into(imageView);
        baseViewHolder.setText(R.id.tv_title, courseBean.getCourseTitle());
    }

}
