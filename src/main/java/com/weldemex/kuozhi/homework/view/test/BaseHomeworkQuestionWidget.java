package com.weldemex.kuozhi.homework.view.test;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.kuozhi.homework.Const;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.weldemex.kuozhi.homework.ui.HomeworkQuestionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * A homework question page. bindQuestion takes the question (a material question shows its stem
 * above its sub-question, which is answered), its 1-based number and the count; the subclass adds
 * the answer rows and calls setupBaseViews, which fills the heading and stem and puts back the
 * answer given so far. In review, showAnalysis and showCorrectness show the right answer, the
 * user's answer and the analysis.
 */
public abstract class BaseHomeworkQuestionWidget extends LinearLayout {

    public final Context context;
    /** The question answered on this page: the sub-question of a material question. */
    public HomeworkQuestionBean question;
    /** The material question around it, or null. */
    public HomeworkQuestionBean material;
    public int questionNumber;
    public int questionCount;
    public View analysisView;

    public BaseHomeworkQuestionWidget(Context context) {
        this(context, null);
    }

    public BaseHomeworkQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setOrientation(VERTICAL);
    }

    public abstract void prepareView();

    public abstract void restoreAnswer(ArrayList<String> answers);

    public void bindQuestion(HomeworkQuestionBean bean, int number, int count) {
        questionNumber = number;
        questionCount = count;
        boolean isMaterial = bean.getType() == HomeworkQuestionTypeBean.material
                && bean.getItems() != null && !bean.getItems().isEmpty();
        material = isMaterial ? bean : null;
        question = isMaterial ? bean.getItems().get(0) : bean;
        prepareView();
    }

    public void setupBaseViews() {
        TextView typeView = findViewById(R.id.tv_type);
        if (typeView != null && question.getType() != null) {
            typeView.setText(question.getType().title());
        }
        TextView numberView = findViewById(R.id.tv_number);
        if (numberView != null) {
            numberView.setText(questionNumber + "/" + questionCount);
        }
        TextView stemView = findViewById(R.id.question_stem);
        if (stemView != null) {
            HtmlSpanned.setHtmlText(stemView, question.getStem());
        }
        TextView materialStemView = findViewById(R.id.tv_material_stem);
        if (materialStemView != null) {
            materialStemView.setVisibility(material == null ? GONE : VISIBLE);
            if (material != null) {
                HtmlSpanned.setHtmlText(materialStemView, material.getStem());
            }
        }
        ArrayList<String> answers = givenAnswer();
        if (answers != null && !answers.isEmpty()) {
            restoreAnswer(answers);
        }
    }

    /** In review the submitted answer; else the answer kept by the screen, or the saved draft. */
    public ArrayList<String> givenAnswer() {
        if (question.getResult() != null && question.getResult().answer instanceof List) {
            return toStrings((List) question.getResult().answer);
        }
        if (context instanceof HomeworkQuestionActivity) {
            ArrayList answerBeans = ((HomeworkQuestionActivity) context).answerBeans;
            if (questionNumber >= 1 && questionNumber <= answerBeans.size()) {
                return toStrings(((HomeworkAnswerBean) answerBeans.get(questionNumber - 1)).data);
            }
        }
        return question.getAnswer();
    }

    public static ArrayList<String> toStrings(List list) {
        ArrayList<String> strings = new ArrayList<>();
        if (list != null) {
            for (Object item : list) {
                strings.add(String.valueOf(item));
            }
        }
        return strings;
    }

    /** Turns the answer rows off for review. */
    public static void lockChoices(ViewGroup group) {
        group.setEnabled(false);
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            child.setEnabled(false);
            if (child instanceof ViewGroup) {
                lockChoices((ViewGroup) child);
            }
        }
    }

    /** The value a row stands for: its index, or "1" (right) / "0" (wrong) for a true/false question. */
    public final String rowValue(int row) {
        if (question.getType() == HomeworkQuestionTypeBean.determine) {
            return row == 0 ? "1" : "0";
        }
        return String.valueOf(row);
    }

    public final String label(List<String> values) {
        StringBuilder text = new StringBuilder();
        if (values != null) {
            for (String value : values) {
                boolean determine = question.getType() == HomeworkQuestionTypeBean.determine;
                text.append(determine ? ("1".equals(value) ? "正确" : "错误") : Const.getOptionLetter(value));
                text.append(' ');
            }
        }
        return text.toString().trim();
    }

    /** The right answer, the user's answer and the analysis, in the analysis block. */
    public void showAnalysis(View analysis) {
        analysis.setVisibility(VISIBLE);
        boolean choices = question.getType() != HomeworkQuestionTypeBean.essay;
        TextView rightView = analysis.findViewById(R.id.tv_right_anwer);
        if (rightView != null) {
            rightView.setText(choices ? label(question.getAnswer()) : "");
        }
        TextView mineView = analysis.findViewById(R.id.tv_my_anwer);
        if (mineView != null) {
            mineView.setText(choices ? label(givenAnswer()) : "");
        }
        TextView analysisText = analysis.findViewById(R.id.tv_question_analysis);
        if (analysisText != null) {
            HtmlSpanned.setHtmlText(analysisText, question.getAnalysis());
        }
    }

    /** Colours the right rows green and the user's wrong choices red. */
    public void showCorrectness(ViewGroup group) {
        ArrayList<String> right = question.getAnswer() == null ? new ArrayList<>() : question.getAnswer();
        ArrayList<String> given = givenAnswer();
        for (int i = 0; i < group.getChildCount(); i++) {
            TextView content = group.getChildAt(i).findViewById(R.id.tv_content);
            if (content == null) {
                continue;
            }
            String value = rowValue(i);
            if (right.contains(value)) {
                content.setTextColor(Color.parseColor("#0DD280"));
            } else if (given != null && given.contains(value)) {
                content.setTextColor(Color.parseColor("#FF4D4F"));
            }
        }
    }
}
