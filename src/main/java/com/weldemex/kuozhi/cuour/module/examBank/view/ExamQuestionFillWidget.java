/*
 * Shows a fill-in-the-blank question. setData counts the blankPattern matches in the stem and
 * inflates one numbered EditText row per blank into fillLayout. Any edit posts an EventBus
 * MessageEvent with code 33 carrying the question index, the type and every row's text in order.
 * onAnswerData writes a saved list back into the rows. Review mode applies in the test paper when
 * doType is 6 and a result exists, or in the QR report when pageSize is 6. There the rows are
 * disabled, the analysis stub is inflated once and showAnswerState colors each row.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewStub;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.zxing.QRCodeQuestionReportActivity;
import com.ralronex.common.event.MessageEvent;

import java.util.ArrayList;
import java.util.regex.Matcher;

import org.greenrobot.eventbus.EventBus;

public class ExamQuestionFillWidget extends BaseExamQuestionWidget {

    /**
     * Holds one item_question_fill row per blank, in blank order; the text of row i is answer i.
     */
    public LinearLayout fillLayout;

    /**
     * Every row shares this single watcher, so any edit republishes the whole answer list, not
     * just the blank that changed.
     */
    public final TextWatcher answerWatcher =
            new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Bundle bundle = new Bundle();
                    // Sent as questionIndex minus one, e.g. questionIndex 3 is posted as 2.
                    bundle.putInt("index", questionIndex - 1);
                    if (question.getType() == QuestionType.material) {
                        bundle.putSerializable("QuestionType", QuestionType.material);
                    } else {
                        bundle.putSerializable("QuestionType", question.getType());
                    }
                    ArrayList<String> data = new ArrayList<>();
                    // Reads every row again on each change. For example, three blanks with only
                    // the second filled post ["", "x", ""].
                    for (int i = 0; i < fillLayout.getChildCount(); i++) {
                        EditText editText = fillLayout.getChildAt(i).findViewById(R.id.et_content);
                        data.add(editText.getText().toString());
                    }
                    bundle.putStringArrayList("data", data);
                    EventBus.getDefault().post(new MessageEvent<>(bundle, 33));
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            };

    @Override
    public void init() {

    }

    @Override
    public void onAnswerData(ArrayList data) {

        // Rows past the end of data are cleared, e.g. two saved entries for three blanks leave row
        // 3 empty. Extra entries beyond the row count are ignored. setText fires answerWatcher, so
        // restoring the rows also posts events.
        int childCount = fillLayout.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = fillLayout.getChildAt(i);
            EditText editText = childAt.findViewById(R.id.et_content);
            if (i < data.size()) {
                editText.setText((CharSequence) data.get(i));
            } else {
                editText.setText("");
            }
        }
    }

    public ExamQuestionFillWidget(Context context) {
        super(context);
    }

    public ExamQuestionFillWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setData(QuestionTypeSeq questionSeq, int index, int maxLength) {
        super.setData(questionSeq, index, maxLength);
        fillLayout = findViewById(R.id.question_fill_layout);

        String stem = question.getStem();
        // Each match is one blank; a stem with no match produces no rows.
        Matcher matcher = blankPattern.matcher(stem);
        int blanks = 0;
        while (matcher.find()) {
            blanks++;
        }
        // Clearing first stops a repeated setData call from stacking a second set of rows.
        fillLayout.removeAllViews();
        for (int i = 1; i <= blanks; i++) {
            View fillItemView = LayoutInflater.from(context).inflate(R.layout.item_question_fill, null);
            TextView numTv = fillItemView.findViewById(R.id.tv_num);
            EditText contentEt = fillItemView.findViewById(R.id.et_content);
            // Labels count up from (1) in full-width parentheses, following the blanks' order in
            // the stem.
            numTv.setText(String.format("（%d）", i));
            contentEt.addTextChangedListener(answerWatcher);
            // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height constants.
            fillLayout.addView(fillItemView, -1, -2);
        }
        super.initViews();

        //练习模块
        if (fillLayout.getContext() instanceof ExamTestpaperActivity) {
            // Review mode in the test paper needs both doType 6 and an existing test result;
            // otherwise the rows stay editable.
            if (((ExamTestpaperActivity)getContext()).doType==6 && question.getTestResult()!=null){
                disableChildren(fillLayout);
                // A ViewStub can be inflated only once, so the inflated view is kept in
                // placeholderView and reused on later calls.
                if (placeholderView==null) {
                    ViewStub stub = findViewById(R.id.quetion_choice_analysis);
                    placeholderView = stub.inflate();
                }
                showAnalysis(placeholderView);
                showAnswerState();
            }
        }
        //二维码解析
        if (fillLayout.getContext() instanceof QRCodeQuestionReportActivity){
            // In the QR report, any existing result is replaced by a new one with status noAnswer
            // and parse type qrCode. This happens before the pageSize check.
            question.setTestResult(new TestResult());
            question.getTestResult().setStatus("noAnswer");
            question.setxTypeParse("qrCode");
            if (((QRCodeQuestionReportActivity)getContext()).pageSize==6){
                disableChildren(fillLayout);
                if (placeholderView==null) {
                    ViewStub stub = findViewById(R.id.quetion_choice_analysis);
                    placeholderView = stub.inflate();
                }
                showAnalysis(placeholderView);
                showAnswerState();
            }
        }
    }

    /**
     * Fills and locks each row with the submitted text and colors it. Yellow means empty or the
     * unanswered string. Green means the submission contains one of that blank's accepted answers.
     * Red means none of them matched. With no stored answers, every row shows the unanswered
     * string in yellow.
     */
    public void showAnswerState(){
        //动态生成答案解析
        // The rows read index i of the stored answer list, so that list needs at least as many
        // entries as there are rows.
        if(question.getTestResult().getAnswer()!=null && toStringList(question.getTestResult().getAnswer()).size()!=0){
            for(int i=0;i<fillLayout.getChildCount();i++){
                View childAt = fillLayout.getChildAt(i);
                TextView tv_num = childAt.findViewById(R.id.tv_num);
                EditText contentEt =  childAt.findViewById(R.id.et_content);
                // An empty entry is displayed as the unanswered string. The check below treats
                // that string the same as empty text.
                contentEt.setText(TextUtils.isEmpty((String) toStringList(question.getTestResult().getAnswer()).get(i)) ?  context.getResources().getString(R.string.unanswered) :  (String) toStringList(question.getTestResult().getAnswer()).get(i));
                contentEt.setEnabled(false);
                if (question.getTestResult().getAnswer() == null) {//未作答
                    contentEt.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.yellow,context, context.getResources(), tv_num).getColor(R.color.yellow));
                } else {
                    if (!TextUtils.isEmpty((String) toStringList(question.getTestResult().getAnswer()).get(i)) && !((String) toStringList(question.getTestResult().getAnswer()).get(i)).equals(context.getResources().getString(R.string.unanswered))) {
                        boolean flag=false;
                        // Accepted answers for blank i are split on a literal pipe and matched by
                        // containment. For example, accepted "cat|dog" and the submission "a dog"
                        // count as correct.
                        for (String answer : ((String) question.getAnswer().get(i)).split("\\|")){
                            if (((String) toStringList(question.getTestResult().getAnswer()).get(i)).contains(answer)){
                                flag = true;
                                break;
                            }
                        }
                        if (flag){
                            contentEt.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.es_green,context, context.getResources(), tv_num).getColor(R.color.es_green));
                        }else{
                            contentEt.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.red,context, context.getResources(), tv_num).getColor(R.color.red));
                        }
                    } else {//未作答
                        contentEt.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.yellow,context, context.getResources(), tv_num).getColor(R.color.yellow));
                    }
                }
            }
        }else{
            for(int i=0;i<fillLayout.getChildCount();i++){
                View childAt = fillLayout.getChildAt(i);
                TextView tv_num = childAt.findViewById(R.id.tv_num);
                EditText contentEt =  childAt.findViewById(R.id.et_content);
                contentEt.setText(context.getResources().getString(R.string.unanswered));
                contentEt.setEnabled(false);
                contentEt.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.yellow,context, context.getResources(), tv_num).getColor(R.color.yellow));
            }
        }
    }

}
