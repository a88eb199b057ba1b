/*
 * Binds a list row for each of the user's saved questions. The row shows the creation date and a
 * title rendered as HTML, taken from the material stem when the question has material and from its
 * own stem otherwise. In fill-in-the-blank stems each [[...]] placeholder becomes a numbered
 * bracket. The first row bound while the stored guide flag is unset also shows a guide banner for
 * a few seconds.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.os.CountDownTimer;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ExamMyQuestionRecyAdapter extends BaseQuickAdapter {
    //正则匹配[[]]
    public final Pattern placeholderPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    public ExamMyQuestionRecyAdapter(int layout_resId, List data) {
        super(layout_resId, data);
    }

    @Override
    public final void convert(BaseViewHolder helper, Object item) {
        Question question = (Question)item;

        helper.addOnClickListener(R.id.item_child);
        TextView tv_title = (TextView) helper.getView(R.id.tv_title);
        TextView tv_date = (TextView) helper.getView(R.id.tv_date);
        //新手指引
        LinearLayout ll_guide = (LinearLayout) helper.getView(R.id.ll_guide);
        // The flag is stored before the banner is shown, so later bindings find it set and hide
        // the banner. A CountDownTimer hides this banner after 3000 ms, and every other binding
        // hides it at once.
        if(!DataStoreUtils.getConfig().getBoolean("guide_exam_list",false) && helper.getLayoutPosition() == 0){
            DataStoreUtils.getConfig().putBoolean("guide_exam_list",true);
            ll_guide.setVisibility(View.VISIBLE);
            CountDownTimer timer = new CountDownTimer(3000,1000) {
                @Override
                public void onTick(long l) {

                }
                @Override
                public void onFinish() {
                    if(ll_guide != null){
                        ll_guide.setVisibility(View.GONE);
                    }
                }
            };
            timer.start();
        } else {
            ll_guide.setVisibility(View.GONE);
        }
        // createdTime is converted to a Long timestamp and shown in yyyy-MM-dd form.
        tv_date.setText(DateTimeUtil.formatTimestamp("yyyy-MM-dd", Long.valueOf(question.getCreatedTime())));
        if (null != question.getMaterial()) {
            tv_title.setText(HtmlSpanned.setHtmlText(tv_title, question.getMaterial().getStem()));
        } else {
            if (question.getType() == QuestionType.fill) {
                //填空，处理下
                String str = question.getStem();
                //数字填空题，中间的括号要改造
                Matcher matcher = placeholderPattern.matcher(str);

                StringBuffer result = new StringBuffer();
                int positiveCount = 0;
                // Placeholders are numbered in order: "a [[x]] b [[y]]" becomes "a (1) b (2)".
                // appendTail then keeps the text after the last match.
                while (matcher.find()) {
                    positiveCount++;
                    matcher.appendReplacement(result,  "(" +positiveCount + ")");
                }
                matcher.appendTail(result);
                tv_title.setText(HtmlSpanned.setHtmlText(tv_title, result.toString()));
            } else {
                tv_title.setText(HtmlSpanned.setHtmlText(tv_title, question.getStem()));

            }
        }

    }

}
