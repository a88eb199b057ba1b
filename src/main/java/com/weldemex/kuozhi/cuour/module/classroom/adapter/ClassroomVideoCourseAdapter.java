/*
 * Binds each video course item into the given layout by setting its title in tv_course_title;
 * BaseQuickAdapter creates and recycles the row holders.
 */
package com.weldemex.kuozhi.cuour.module.classroom.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.classroom.bean.ClassroomVideoCourse;

import java.util.List;

public class ClassroomVideoCourseAdapter extends BaseQuickAdapter<ClassroomVideoCourse.ItemsBean, BaseViewHolder> {

    public ClassroomVideoCourseAdapter(int layoutResId, List<ClassroomVideoCourse.ItemsBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ClassroomVideoCourse.ItemsBean item) {
        helper.setText(R.id.tv_course_title, item.getTitle());
    }
}
