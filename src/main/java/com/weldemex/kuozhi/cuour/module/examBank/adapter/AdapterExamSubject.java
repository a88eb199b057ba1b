/*
 * Binds each item of the practice-subject list to a row by putting its subject name into
 * tv_subject_name; every item must be an ExamClassResultBean.PracticeBean, or the cast fails.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamClassResultBean;

import java.util.List;

public class AdapterExamSubject extends BaseQuickAdapter {
    public AdapterExamSubject(int layout_resId, List data) {
        super(layout_resId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {

        ExamClassResultBean.PracticeBean listBean = (ExamClassResultBean.PracticeBean) item;

        helper.setText(R.id.tv_subject_name,listBean.getSubjectName());

    }

}
