package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.CourseLiveBean;

import java.util.List;

/** Rows of my live lessons: the classroom, the lesson, and its enter button (a child click). */
public class MyLearnLiveAdapter extends BaseQuickAdapter<CourseLiveBean, BaseViewHolder> {

    public MyLearnLiveAdapter(int layoutResId, List<CourseLiveBean> data) {
        super(layoutResId, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CourseLiveBean item) {
        helper.setText(R.id.tv_classroom_name, item.getTargetTitle());
        helper.setText(R.id.tv_live_name, item.getTitle());
        helper.addOnClickListener(R.id.tv_live_status);
    }
}
