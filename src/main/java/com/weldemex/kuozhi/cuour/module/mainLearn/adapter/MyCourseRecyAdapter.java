/*
 * Binds one MyCourseBean to a course row from its nested course set: the title, the course type
 * text and the middle-size cover image, passing a default drawable to the image loader.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.MyCourseBean;

import java.util.List;

public class MyCourseRecyAdapter extends BaseQuickAdapter<MyCourseBean, BaseViewHolder> {
    public MyCourseRecyAdapter(int layoutResId, List<MyCourseBean> data) {
        super(layoutResId, data);
    }


    @Override
    public final void convert(BaseViewHolder helper, MyCourseBean item) {
        ImageView iv_cover = helper.getView(R.id.iv_cover); //封面
        helper.setText(R.id.tv_title, item.getCourseSet().getTitle());

        // A null show type clears the type text view, so a recycled row shows no old type.
        if (item.getCourseSet().getShowType() != null) {
            helper.setText(R.id.tv_course_type, item.getCourseSet().getShowType()); //课程类型
        } else {
            helper.setText(R.id.tv_course_type, "");
        }
        // getCourseSet() and getCover() are read without null checks, so each item needs a course
        // set with a cover.
        ShowImageUtils.loadUrlImage2(mContext, iv_cover, item.getCourseSet().getCover().getMiddle(), R.drawable.bg_home_freecourse_def);
    }
}
