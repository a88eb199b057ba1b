/*
 * Binds a flat two-level list of exam points, in which each item is an ExamListBean and its item
 * view type picks a heading row or a child row. The base adapter creates rows per type and calls
 * convert for each position; convert casts every item to ExamListBean, so the data list must hold
 * only that type. Child rows show a status text and a percent based on the item's test paper
 * result, and a click on the child area goes to the adapter's child click listener.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;

import java.util.List;

public class Exam_2_RecyAdapter extends BaseMultiItemQuickAdapter {


    /**
     * The list is handed to the base adapter, which keeps it as the adapter's data.
     */
    public Exam_2_RecyAdapter(List data) {
        super(data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        ExamListBean examListBean = (ExamListBean) item;
        // Item types other than 1 and 2 bind nothing.
        switch (helper.getItemViewType()) {
            case 1:  //一级考点名称
                helper.setText(R.id.tv_title, examListBean.getTitle());
                break;

            case 2: //二级考点名称
                // Registers R.id.item_child so its clicks reach the adapter's item child click
                // listener rather than a plain item click.
                helper.addOnClickListener(R.id.item_child);
                helper.setText(R.id.tv_title, examListBean.getTitle());
                TextView tv_last_do = helper.getView(R.id.tv_last_do);
                TextView tv_percent = helper.getView(R.id.tv_percent);
                TextView tv_status = helper.getView(R.id.tv_status);
                if (examListBean.getTestpaperResult() != null) {
                    // Finished or reviewing results show the report style together with an
                    // accuracy percent.
                    if ("finished".equals(examListBean.getTestpaperResult().getStatus()) || "reviewing".equals(examListBean.getTestpaperResult().getStatus())) {
                        tv_status.setText(mContext.getResources().getString(R.string.view_report));
                        tv_status.setBackgroundResource(R.drawable.iv_question_report_bg);
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.color_FF8800));

                        // Both counts must be non-null for the unboxing comparisons. For example,
                        // 3 right out of 4 gives "75%". An item count of 0 shows "0%".
                        Integer integer = examListBean.getTestpaperResult().getItemCount();
                        Integer integer1 = examListBean.getTestpaperResult().getRightItemCount();
                        if (integer > 0) {
                            if (integer1 > 0) {
                                int percent1 = (int) (((float) integer1 / (float) integer) * 100);
                                tv_percent.setText("正确率" + percent1 + "%");
                            } else {
                                tv_percent.setText("正确率0%");
                            }

                        } else {
                            tv_percent.setText("正确率0%");
                        }

                    } else {
                        // Any other status shows the continue style and the completion from
                        // finishPercent, a fraction: "0.5" shows 50%, and a null or unparsable
                        // value shows 0%.
                        tv_status.setText(mContext.getResources().getString(R.string.continue_exam1));
                        tv_status.setBackgroundResource(R.drawable.iv_question_status_bg_green);
                        tv_status.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));
                        String finishPercent = examListBean.getTestpaperResult().getFinishPercent();
                        float finish = 0.0F;
                        if (finishPercent != null) {
                            try {
                                finish = Float.parseFloat(finishPercent);
                            } catch (Exception e) {
                                // an unparsable value counts as 0
                            }
                        }
                        int p = (int) (finish * 100);
                        tv_percent.setText("完成" + p + "%");
                    }

                    // The last-done marker is checked only when a result exists; the break below
                    // then leaves the switch.
                    if (examListBean.getLatest() == 1) {
                        tv_last_do.setVisibility(View.VISIBLE);
                    } else {
                        tv_last_do.setVisibility(View.GONE);
                    }
                    break;
                } else {
                    // Without a result the marker is always hidden, and every text and style is
                    // written again because rows are recycled.
                    tv_last_do.setVisibility(View.GONE);
                    tv_status.setText(mContext.getResources().getString(R.string.start_exam1));
                    tv_status.setBackgroundResource(R.drawable.iv_question_start_bg);
                    tv_status.setTextColor(mContext.getResources().getColor(R.color.white));
                    tv_percent.setText("完成0%");
                }

                break;
        }
    }
}
