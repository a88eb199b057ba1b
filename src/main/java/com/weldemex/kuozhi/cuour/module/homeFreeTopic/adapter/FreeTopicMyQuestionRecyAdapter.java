/*
 * Binds saved or wrong questions into list rows. Each row shows the created date, a mode and exam
 * label, and the stem rendered as HTML, with the blanks of fill questions numbered; a checkbox is
 * shown for multi-select. For material questions, the label and stem come from the sub-question
 * when it exists. The first time the first row is bound, a guide overlay is shown for three
 * seconds, and a stored flag stops it from appearing again.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class FreeTopicMyQuestionRecyAdapter extends BaseQuickAdapter<FreeTopicQuestionBean, BaseViewHolder> {

    /**
     * Matches "[[", one or more characters that are not square brackets, then "]]". An empty
     * "[[]]" or a nested bracket pair is not matched.
     */
    public final Pattern pattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    /**
     * Controls only whether the checkbox is visible. The checked state is bound on every row
     * either way.
     */
    public boolean showCheck;

    public FreeTopicMyQuestionRecyAdapter(int layoutResId, @Nullable List<FreeTopicQuestionBean> data) {
        super(layoutResId, data);
    }
    //将填空题的空"[[ ]]" 替换为 "(n)"的格式，n是第几个空
    public final StringBuffer numberBlanks(String stem) {
        int count = 0;
        Matcher matcher = pattern.matcher(stem);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            count++;
            matcher.appendReplacement(result, "(" + count + ")");
        }
        matcher.appendTail(result);
        return result;
    }

    @Override
    public final void convert(@NonNull BaseViewHolder helper, FreeTopicQuestionBean item) {

        CheckBox checkBox = helper.getView(R.id.check);
        helper.addOnClickListener(R.id.item_child);
        TextView tv_title = helper.getView(R.id.tv_title);
        TextView tv_date = helper.getView(R.id.tv_date);
        TextView tv_mode = helper.getView(R.id.tv_mode);
        final LinearLayout linearLayout_guide = helper.getView(R.id.ll_guide);

        // 判断引导页显示
        if (!DataStoreUtils.getConfig().getBoolean("guide_exam_list", false) && helper.getLayoutPosition() == 0) {
            DataStoreUtils.getConfig().putBoolean("guide_exam_list", true);
            linearLayout_guide.setVisibility(View.VISIBLE);
            // The guide is hidden after 3000 ms. onTick does nothing, so the 1000 ms interval has
            // no visible effect.
            new CountDownTimer(3000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (linearLayout_guide != null) {
                        linearLayout_guide.setVisibility(View.GONE);
                    }
                }
            }.start();
        } else {
            linearLayout_guide.setVisibility(View.GONE);
        }

        // The created timestamp is formatted as year-month-day.
        tv_date.setText(DateTimeUtil.formatTimestamp("yyyy-MM-dd",item.getCreatedTime()));

        // The label is cleared first because rows are recycled and the branches below may leave it
        // unset.
        tv_mode.setText("");
        if(item.getType() == FreeTopicQuestionTypeBean.material){
            // A deleted question, or a material question whose sub-question is missing or deleted,
            // gets no label. Otherwise the label reads 《mode-exam》.
            if(item.getSub() != null && !item.getSub().isDeleted()){
                tv_mode.setText("《"+item.getSub().getMode().getName()+"-"+item.getSub().getExam().getName()+"》");
            }
        }else {
            if(!item.isDeleted()){
                tv_mode.setText("《"+item.getMode().getName()+"-"+item.getExam().getName()+"》");
            }
        }

        // A material question with no sub-question falls back to the parent stem. Blank numbering
        // applies only when the shown question, the sub-question or the item itself, is of the
        // fill type.
        if(item.getType() == FreeTopicQuestionTypeBean.material){
            if(item.getSub() != null){
                if(item.getSub().getType() == FreeTopicQuestionTypeBean.fill){
                    tv_title.setText(HtmlSpanned.setHtmlText(tv_title,numberBlanks(item.getSub().getStem()).toString()));
                }else {
                    tv_title.setText(HtmlSpanned.setHtmlText(tv_title,item.getSub().getStem()));
                }
            }else {
                tv_title.setText(HtmlSpanned.setHtmlText(tv_title,item.getStem()));
            }
        }else {
            if(item.getType() == FreeTopicQuestionTypeBean.fill){
                tv_title.setText(HtmlSpanned.setHtmlText(tv_title,numberBlanks(item.getStem()).toString()));
            }else {
                tv_title.setText(HtmlSpanned.setHtmlText(tv_title,item.getStem()));
            }
        }



        if(showCheck){
            checkBox.setVisibility(View.VISIBLE);
        }else {
            checkBox.setVisibility(View.GONE);
        }
        // Binding the checked state even when the box is hidden keeps recycled rows correct once
        // showCheck is turned on.
        checkBox.setChecked(item.isSelect());
    }


}
