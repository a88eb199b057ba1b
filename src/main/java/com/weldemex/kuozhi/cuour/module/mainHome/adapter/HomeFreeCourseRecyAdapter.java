/*
 * Binds free course items into list rows. Each row shows the cover image with a fallback drawable,
 * the title, the number of learners and a class-count text.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.ShowImageUtils;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeCourse.bean.FreeCourseBean;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class HomeFreeCourseRecyAdapter extends BaseQuickAdapter<FreeCourseBean, BaseViewHolder> {

    public HomeFreeCourseRecyAdapter(int layoutResId, @Nullable List<FreeCourseBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, FreeCourseBean item) {
        RoundedImageView ivCourseCover = helper.getView(R.id.iv_freecourse_cover);
        ShowImageUtils.loadUrlImage2(mContext,ivCourseCover, item.getCover(), R.drawable.bg_home_freecourse_def);
        helper.setText(R.id.tv_freecourse_name, item.getTitle());
        // The learn_people_num resource must hold a placeholder for the student count passed to
        // String.format.
        helper.setText(R.id.tv_freeCourse_people, String.format(mContext.getResources().getString(R.string.learn_people_num), item.getStudentNum()));
        // A chapter count of 0 means the course is shown by lessons alone. Otherwise both numbers
        // go into one string; for example, 3 chapters and 12 lessons are formatted into
        // chapter_and_lesson_num as 3 and then 12.
        if(item.getChapterNum()==0) {
            helper.setText(R.id.tv_freecourse_class_num, String.format(mContext.getResources().getString(R.string.lesson_num), item.getLessonNum()));
        }else {
            helper.setText(R.id.tv_freecourse_class_num, String.format(mContext.getResources().getString(R.string.chapter_and_lesson_num),item.getChapterNum(), item.getLessonNum()));
        }
    }
}
