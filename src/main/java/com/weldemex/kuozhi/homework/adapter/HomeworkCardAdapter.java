/*
 * Supplies the numbered cells of the question answer-card grid, one cell per question. Each cell
 * shows the 1-based question number. It is marked selected when the matching entry in the answers
 * list was answered. When results are shown, it also gets a green, gray or orange circle from the
 * question's result status. View holders are reused through the view tag.
 */
package com.weldemex.kuozhi.homework.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkItemResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;

import java.util.ArrayList;

public class HomeworkCardAdapter extends BaseAdapter {
    /**
     * Indexed in step with questions: entry i is read as a HomeworkAnswerBean for question i, so
     * when non-null it must hold at least as many entries as questions; null skips the selected
     * state.
     */
    public final ArrayList answers;
    public final ArrayList questions;
    /**
     * When false, result backgrounds are never set and cells keep the layout's own background.
     */
    public final boolean showResult;
    public final LayoutInflater inflater;

    public HomeworkCardAdapter(Context context, ArrayList arrayList, ArrayList arrayList2, boolean z) {
        this.questions = arrayList;
        this.answers = arrayList2;
        this.showResult = z;
        this.inflater = LayoutInflater.from(context);
    }

    @Override // android.widget.Adapter
    public final int getCount() {
        return this.questions.size();
    }

    @Override // android.widget.Adapter
    public final Object getItem(int i) {
        return this.questions.get(i);
    }

    @Override // android.widget.Adapter
    public final long getItemId(int i) {
        return i;
    }

    @Override // android.widget.Adapter
    public final View getView(int i, View view, ViewGroup viewGroup) {
        ItemHolder itemHolder;
        // Inflate once and cache the TextView in a holder stored as the tag, so recycled views
        // skip findViewById.
        if (view == null) {
            view = this.inflater.inflate(R.layout.item_homework_question_card_gridview, (ViewGroup) null);
            itemHolder = new ItemHolder();
            itemHolder.numText = (TextView) view.findViewById(R.id.tv_num);
            view.setTag(itemHolder);
        } else {
            itemHolder = (ItemHolder) view.getTag();
        }
        // Position 0 shows "1", position 4 shows "5".
        itemHolder.numText.setText((i + 1) + "");
        HomeworkQuestionBean homeworkQuestionBean = (HomeworkQuestionBean) this.questions.get(i);
        // material questions show the result of their first sub-question
        if (homeworkQuestionBean.getType() == HomeworkQuestionTypeBean.material) {
            // A material question must carry at least one item, since index 0 is read.
            homeworkQuestionBean = (HomeworkQuestionBean) homeworkQuestionBean.getItems().get(0);
        }
        ArrayList arrayList = this.answers;
        if (arrayList != null) {
            itemHolder.numText.setSelected(((HomeworkAnswerBean) arrayList.get(i)).isAnswer);
        }
        // Result colors: "right" gives green; "noAnswer", a null status or "none" in any letter
        // case gives gray; any other status gives orange. A null result sets no background.
        if (this.showResult) {
            HomeworkItemResultBean result = homeworkQuestionBean.getResult();
            if (result != null) {
                if ("right".equals(result.status)) {
                    itemHolder.numText.setBackgroundResource(com.weldemex.commonlib.R.drawable.oval_28_solid_green);
                } else if ("noAnswer".equals(result.status) || result.status == null || "none".equalsIgnoreCase(result.status)) {
                    itemHolder.numText.setBackgroundResource(com.weldemex.commonlib.R.drawable.oval_28_solid_gray);
                } else {
                    itemHolder.numText.setBackgroundResource(com.weldemex.commonlib.R.drawable.oval_28_solid_orange);
                }
            }
        }
        return view;
    }

    public class ItemHolder {
        public TextView numText;

        public ItemHolder() {
        }
    }
}
