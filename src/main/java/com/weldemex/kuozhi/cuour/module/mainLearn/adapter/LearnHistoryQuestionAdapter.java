/*
 * Binds one exercise-history row per HistoryLearnBean: the classroom and question titles, a
 * done/total count, and an action label chosen from the paper status and do status.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;

import java.util.List;

public class LearnHistoryQuestionAdapter extends BaseQuickAdapter<HistoryLearnBean, BaseViewHolder> {

    /**
     * When true, the action label is hidden and its text is not updated.
     */
    public boolean hideStudyType;
    public LearnHistoryQuestionAdapter(int layoutResId, List<HistoryLearnBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper,HistoryLearnBean item) {

        // A null item returns early and leaves the row's views exactly as they were.
        if (item == null) {
            return;
        }


        helper.setText(R.id.tv_classroom_name, item.getTargetTitle());
        helper.setText(R.id.tv_question_name, item.getTitle());
        // Example: 3 done of 10 expected shows "3/10".
        helper.setText(R.id.tv_question_proportion, item.getDoneTotal() + "/" + item.getShouldTotal());

        if (!hideStudyType) {
            helper.setVisible(R.id.tv_study_type,true);
            // && binds tighter than ||, so the label is 查看报告 when the paper status is finished, or
            // when doStatus is 2 whatever the status string holds.
            if (item.getTestPaperStatus() != null && "finished".equals(item.getTestPaperStatus()) || item.getDoStatus() == 2) {
                helper.setText(R.id.tv_study_type, "查看报告");
            }else {
                helper.setText(R.id.tv_study_type, "继续学习");
            }
        }else {
            helper.setVisible(R.id.tv_study_type,false);
        }
    }

}
