/*
 * Binds free topic items into list rows, setting a status button from the topic's exam result, a
 * popularity count and the topic name.
 */
package com.weldemex.kuozhi.cuour.module.mainHome.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicHomeBean;

import java.util.List;

public class HomeFreeTopicRecyclerAdaper extends BaseQuickAdapter<FreeTopicHomeBean, BaseViewHolder> {

    public HomeFreeTopicRecyclerAdaper(int layoutResId, @Nullable List<FreeTopicHomeBean> data) {
        super(layoutResId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, FreeTopicHomeBean item) {
        TextView textView=helper.getView(R.id.tv_study_type);
        // A topic with no exam result, or with status none, gets the start-exam label on the start
        // background with white text. A finished topic gets the report label with its own
        // background and colour. Any other status, including unknown ones, gets the continue
        // label.
        if (item.getExamResult()==null||"none".equals(item.getExamResult().getStatus())){
            textView.setText(mContext.getResources().getString(R.string.start_exam_home));
            textView.setBackgroundResource(R.drawable.iv_question_start_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        }else if ("finished".equals(item.getExamResult().getStatus())){
            textView.setText(mContext.getResources().getString(R.string.view_report));
            textView.setBackgroundResource(R.drawable.iv_question_report_bg);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_FF8800));

        }else {
            textView.setText(mContext.getResources().getString(R.string.continue_exam2));
            textView.setBackgroundResource(R.drawable.iv_question_status_bg_green);
            textView.setTextColor(mContext.getResources().getColor(R.color.color_0DD280));

        }
        // When there is no count, the hot count view is left unchanged.
        if(item.getHotExamPlace()!=null){
            // The count arrives as a string and is parsed for the comparison. Above 99999 it is
            // capped as text, so 120000 shows as 99999+, while 500 is shown as received.
            if (Integer.valueOf(item.getHotExamPlace())>99999){
                helper.setText(R.id.tv_hot_count,"99999+");
            }
            else {
                helper.setText(R.id.tv_hot_count, item.getHotExamPlace());
            }
        }

        helper.setText(R.id.tv_topic_name, item.getName());
    }
}
