/*
 * Fills the answer-card grid with numbered circles, one per question sequence, and starts the
 * numbering after an offset so several grids can continue one count. The optional answers list
 * runs parallel to cards by index and sets each circle's selected state. When showResult is set,
 * the circle background is coloured from the question's test result. Views are recycled through an
 * ItemHolder kept in the view tag.
 */
package com.weldemex.kuozhi.cuour.module.examBank.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Answer;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestResult;

import java.util.ArrayList;

public class ExamCardAdapter extends BaseAdapter {
    /**
     * cards holds QuestionTypeSeq items. When answers is not null it holds Answer items at the
     * same indexes, so it must be at least as long as cards.
     */
    public final ArrayList cards, answers;
    /**
     * Count of questions shown before this grid; it is added to the position to make the label.
     */
    public final int startNumber;
    public final LayoutInflater inflater;
    public final boolean showResult;

    public ExamCardAdapter(Context context, int startNumber, ArrayList cards, ArrayList answers, boolean showResult) {
        this.cards = cards;
        this.startNumber = startNumber;
        this.answers = answers;
        this.showResult = showResult;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public final int getCount() {
        return cards.size();
    }

    @Override
    public final Object getItem(int i) {
        return cards.get(i);
    }

    @Override
    public final long getItemId(int i) {
        return i;
    }

    @Override
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ItemHolder holder;
        if (view == null) {
            view = inflater.inflate(R.layout.item_question_card_gridview, null);
            holder = new ItemHolder();
            holder.numView = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(holder);
        }else{
            holder= (ItemHolder) view.getTag();
        }
        // Labels are 1-based after the offset: startNumber 10 at position 0 gives "11".
        holder.numView.setText((startNumber+i+1)+"");
        QuestionTypeSeq seq = (QuestionTypeSeq) cards.get(i);
        // material questions are marked by their first sub-question
        if (seq.getQuestionType() == QuestionType.material){
            seq = seq.getItems().get(0);
        }
        // Without an answers list the selected state is left as it was.
        if(answers!=null){
            Answer answer = (Answer) answers.get(i);
            holder.numView.setSelected(answer.isAnswer());
        }
        // The checks run in a set order. A missing or "noAnswer" status gives gray before anything
        // else is checked. A new-style essay gives yellow whatever its status. Then "right" gives
        // green and any other status gives orange. A null test result leaves the background as it
        // is.
        if (showResult){
            TestResult testResult = seq.getQuestion().getTestResult();
            if(testResult==null){
                return view;
            }
            if ("noAnswer".equals(testResult.getStatus())||testResult.getStatus()==null) {
                holder.numView.setBackgroundResource(R.drawable.oval_28_solid_gray);
                return view;
            }
            if (seq.getQuestion().isNewEssay()) {
                holder.numView.setBackgroundResource(R.drawable.oval_28_solid_yellow);
                return view;
            }
            if ("right".equals(testResult.getStatus())) {
                holder.numView.setBackgroundResource(R.drawable.oval_28_solid_green);
            } else {
                holder.numView.setBackgroundResource(R.drawable.oval_28_solid_orange);
            }
        }
        return view;
    }
    public class ItemHolder{
        public TextView numView;
    }
}
