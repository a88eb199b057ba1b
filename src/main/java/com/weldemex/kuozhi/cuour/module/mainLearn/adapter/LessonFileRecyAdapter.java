/*
 * Binds one course-file row per LessonFileBean, showing its title and a size label scaled with
 * integer division.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;

import java.util.List;

public class LessonFileRecyAdapter extends BaseQuickAdapter<LessonFileBean, BaseViewHolder> {

    public LessonFileRecyAdapter(int layoutResId, List<LessonFileBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, LessonFileBean item) {
        helper.setText(R.id.tv_title,item.getTitle());
        int fileSize = item.getFileSize();

        // Example: 512 gives 512B, 2048 gives 2KB, 1536 gives 1KB because of truncation, and
        // 5242880 gives 5MB; sizes of 1024 MB or more leave the label empty.
        helper.setText(R.id.tv_size, fileSize< 1024 ?(fileSize+"B"):(fileSize/1024<1024?(fileSize/1024+"KB"):(fileSize/(1024*1024)<1024?((fileSize/(1024*1024))+"MB"):"")));

    }
}
