/*
 * Base view for one exam question. A subclass supplies the layout in init and decides how saved
 * answers are applied in onAnswerData, while this class fills the shared header, stem, analysis,
 * video and knowledge-point views. The caller sets data with setData, then initViews binds
 * everything and reads the answer store of whichever host activity contains the view. showAnalysis
 * and highlightRadioAnswers later switch the view into review mode using the question's test
 * result. The toggle, tag and click listeners it creates keep a reference back to this widget and
 * read its public fields directly.
 */
package com.weldemex.kuozhi.cuour.module.examBank.view;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Answer;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.examBank.ui.ExamTestpaperActivity;
import com.weldemex.kuozhi.cuour.module.mainLearn.ui.MbaPreStudyExamTestActivity;
import com.weldemex.kuozhi.cuour.view.flow.TagFlowLayout;
import com.weldemex.kuozhi.homework.Const;
import com.google.gson.internal.LinkedTreeMap;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

abstract public class BaseExamQuestionWidget extends RelativeLayout {
    public final Context context;
    public QuestionTypeSeq questionSeq;
    /**
     * This is the 1-based position shown as the highlighted numerator, which is why bindAnswerAt
     * is given questionIndex - 1.
     */
    public int questionIndex;
    public PointTagDialog pointDialog;
    public TextView typeView;
    public TextView scoreView;
    public TextView solveView;
    public TextView numberView;
    public ConstraintLayout childLayout;
    public TextView materialStemView;
    public TextView childTypeView;
    public TextView childScoreView;
    public TextView stemView;
    public LinearLayout analysisLayout;
    public AppCompatCheckBox analysisCheckBox;
    public TextView analysisView;
    public ConstraintLayout videoLayout;
    public TagFlowLayout pointFlowLayout;
    public RelativeLayout questionLayout;
    public View headerView;
    public View placeholderView;
    public TextView pointTitleView;
    public ImageView videoPlayView;
    /**
     * Matches a fill-in blank written as [[...]] that contains no square brackets inside. DOTALL
     * lets a blank span line breaks. initViews numbers each match in the order it appears.
     */
    public final Pattern blankPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    /**
     * For a material sequence this is the first child item's question, not questionSeq's own
     * question; see setData.
     */
    public Question question;
    public int questionTotal;
    /**
     * Called from both constructors, so it runs inside the superclass constructor, before any
     * subclass field initializers and before setData.
     */
    public abstract void init();
    /**
     * Receives the saved answer strings that bindAnswerAt finds for this question. It is not
     * called when there is no saved entry or the entry's data is null.
     */
    public abstract void onAnswerData(ArrayList<String> data);

    public BaseExamQuestionWidget(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public BaseExamQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    /**
     * Disables only the direct children; nested descendants and the layout itself keep their
     * enabled state.
     */
    public static void disableChildren(ViewGroup layout) {
        for (int i = 0; i < layout.getChildCount(); i++) {
            layout.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Turns a parsed answer value into a list of strings. Null or an unrecognised type gives a new
     * empty list. A Gson LinkedTreeMap gives its values ordered by key. An ArrayList is returned
     * as the same instance after an unchecked cast, so changes to the result also change the
     * original.
     */
    public static ArrayList<String> toStringList(Object data){
        if(data == null){
            return new ArrayList<>();
        }

        if(data instanceof LinkedTreeMap){
            LinkedTreeMap<String, Object> map = (LinkedTreeMap<String, Object>) data;
            ArrayList<String> answerOptions = new ArrayList<>();
            ArrayList<String> keys = new ArrayList<>(map.keySet());
            // Keys sort as strings, so the keys "0", "1", "2", "10" come out as "0", "1", "10",
            // "2".
            Collections.sort(keys);
            for (String key : keys){
                Object answerOption = map.get(key);
                answerOptions.add(answerOption.toString());
            }
            return answerOptions;
        }else if(data instanceof ArrayList){
            ArrayList<String> answerOptions = (ArrayList<String>) data;
            return answerOptions;
        }else {
            return new ArrayList<>();
        }
    }

    /**
     * Reads questionSeq, question, questionIndex and questionTotal, so setData must run first.
     * findViewById resolves against the layout the subclass inflated in init.
     */
    public void initViews() {
        typeView = findViewById(R.id.tv_type);
        scoreView = findViewById(R.id.tv_score);
        solveView = findViewById(R.id.tv_solve);
        numberView = findViewById(R.id.tv_number);
        childLayout = findViewById(R.id.cl_child);
        materialStemView = findViewById(R.id.tv_material_stem);
        childTypeView = findViewById(R.id.tv_child_type);
        childScoreView = findViewById(R.id.tv_child_score);
        stemView = findViewById(R.id.question_stem);
        analysisLayout = findViewById(R.id.ll_question_analysis);
        analysisCheckBox = findViewById(R.id.check_show_analysis);
        analysisView = findViewById(R.id.tv_question_analysis);
        videoLayout = findViewById(R.id.parent_video);
        pointFlowLayout = findViewById(R.id.view_flow_layout);
        questionLayout = findViewById(R.id.rl_question);
        headerView = findViewById(R.id.view_header);
        pointTitleView = findViewById(R.id.tv_point_title);
        videoPlayView = findViewById(R.id.iv_video_play);
        pointDialog = new PointTagDialog();
        // For questionIndex 12 and questionTotal 30 the text is "12/30". The loop below counts 2
        // digits, so only "12" gets the colour and size spans.
        String text = String.format("%d/%d", questionIndex, questionTotal);
        SpannableString spannableString = new SpannableString(text);
        int highlightColor = getResources().getColor(R.color.yellow);
        // digit count of the current number, which gets highlighted
        int digits = 1;
        // Counts decimal digits by dividing by ten: 7 gives 1, 12 gives 2, 105 gives 3. Values
        // under 10, including 0, stay at 1.
        for (int value = questionIndex; value >= 10; value /= 10) {
            digits++;
        }
        spannableString.setSpan(new ForegroundColorSpan(highlightColor),
                0,
                digits,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // Size 18 is in dp, because the second argument is true.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true),
                0,
                digits,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

        // The header shows the sequence's own question type, while the child views show
        // this.question; the two differ only for material sequences.
        typeView.setText(questionSeq.getQuestion().getType().title());
        numberView.setText(spannableString);
        scoreView.setText("[ " + questionSeq.getScore() + "分" + "]");

        HtmlSpanned.setHtmlText(materialStemView, questionSeq.getQuestion().getStem());
        childTypeView.setText(this.question.getType().title());
        childScoreView.setText("[ " + this.question.getScore() + "分" + "]");

        // Material sequences drop the top score and show the child panel with the material stem. A
        // qrCode child also hides its own type and score.
        if (questionSeq.getQuestion().getType() == QuestionType.material) {
            scoreView.setVisibility(GONE);
            if ("qrCode".equals(this.question.getxTypeParse())) {
                childTypeView.setVisibility(GONE);
                childScoreView.setVisibility(GONE);
            }
            childLayout.setVisibility(VISIBLE);
        } else {
            scoreView.setVisibility(VISIBLE);
            childLayout.setVisibility(GONE);
        }

        solveView.setVisibility(GONE);
        // Rewrites each [[...]] blank as a grey, underlined number counting up from 1, so "A [[x]]
        // B [[y]]" becomes "A （1） B （2）" with the numbers styled. The replacement string contains
        // no $ or backslash, so appendReplacement inserts it literally.
        int index = 0;
        Matcher matcher = blankPattern.matcher(question.getStem());
        StringBuffer buffer = new StringBuffer();
        while (matcher.find()) {
            index++;
            matcher.appendReplacement(buffer,
                    String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", index));
        }
        // Copies the text after the last blank, or the whole stem when there are no matches.
        matcher.appendTail(buffer);
        HtmlSpanned.setHtmlText(stemView, buffer.toString());

        if (!TextUtils.isEmpty(question.getAnalysis())) {
            HtmlSpanned.setHtmlText(analysisView, question.getAnalysis());
        } else {
            // A fixed placeholder text is shown when the question has no analysis.
            analysisView.setText("暂无解析");
        }

        analysisCheckBox.setOnClickListener(new AnalysisToggleListener(this));

        videoPlayView.setOnClickListener(new ExamBankClickListener(this, 2));

        // Saved answers come from the host activity; in any other context nothing is bound and the
        // checkbox keeps its layout state. A host isOpenBook of 0 hides the checkbox.
        if (getContext() instanceof ExamTestpaperActivity) {
            ExamTestpaperActivity activity = (ExamTestpaperActivity) getContext();
            bindAnswerAt(questionIndex - 1, activity.answers);
            if (activity.isOpenBook == 0) {
                analysisCheckBox.setVisibility(View.GONE);
            }
        } else if (getContext() instanceof MbaPreStudyExamTestActivity) {
            MbaPreStudyExamTestActivity activity = (MbaPreStudyExamTestActivity) getContext();
            bindAnswerAt(questionIndex - 1, activity.answerMap);
            if (activity.isOpenBook == 0) {
                analysisCheckBox.setVisibility(View.GONE);
            }
        }
        // qrCode questions show the analysis, video, point and question areas immediately, whether
        // or not a video URI or points exist.
        if (question.getxTypeParse() != null && "qrCode".equals(question.getxTypeParse())) {
            analysisLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
            pointFlowLayout.setVisibility(View.VISIBLE);
            questionLayout.setVisibility(View.VISIBLE);
            headerView.setVisibility(View.VISIBLE);
            pointTitleView.setVisibility(View.VISIBLE);
        }
        ArrayList<Question.PointsBean> points = question.getPoints();
        // Without a point list, the tag adapter and click listener are never set; an empty but
        // non-null list still gets both.
        if (points == null) {
            return;
        }
        // The same list is passed both as the adapter data and as the list getView reads names
        // from.
        pointFlowLayout.setAdapter(new PointTagAdapter(this, points, points));
        pointFlowLayout.setOnTagClickListener(new PointTagClickListener(this, points));
    }

    /**
     * Sorts the given list in place by numeric value, then turns each non-empty entry into display
     * text and joins the results with "、". Fill and essay entries pass through unchanged.
     * Determine entries must parse as integers: 0 gives B and any other value gives A. The three
     * choice types go through Const.getOptionLetter. Any other type gives an empty string that
     * still adds a separator. Example for a determine question: ["1"] becomes "A".
     */
    public final String formatAnswer(ArrayList<String> answers) {
        StringBuilder answer = new StringBuilder();
        Collections.sort(answers, new StringNumberComparator());
        for (String a : answers) {
            if (TextUtils.isEmpty(a)) {
                continue;
            }
            switch (question.getType()) {
                case fill:
                case essay:
                    break;
                case determine:
                    int b = Integer.parseInt(a);
                    if (b == 0) {
                        a = "B";
                    } else {
                        a = "A";
                    }
                    break;
                case choice:
                case single_choice:
                case uncertain_choice:
                    a = Const.getOptionLetter(a);
                    break;
                default:
                    a = "";
                    break;
            }
            answer.append(a);
            answer.append("、");
        }
        // Every appended entry ends with the separator, so dropping the last character removes the
        // trailing one. If every entry was empty, the builder is empty and nothing is removed.
        int lastCommaIndex = answer.length();
        if (lastCommaIndex > 0) {
            answer.delete(lastCommaIndex - 1, lastCommaIndex);
        }
        return answer.toString();
    }

    /**
     * Switches to review mode: it hides the divider and checkbox, opens the analysis, and fills
     * the answer area that matches the question type. The answer layouts and answer text views are
     * looked up in the passed view, but the divider is looked up in this widget.
     */
    public final void showAnalysis(View view) {
        LinearLayout choiceLayout = view.findViewById(R.id.ll_choice);
        LinearLayout fillLayout = view.findViewById(R.id.ll_fill);
        LinearLayout essayLayout = view.findViewById(R.id.ll_essay);
        findViewById(R.id.divider).setVisibility(View.GONE);
        analysisCheckBox.setVisibility(View.GONE);
        analysisLayout.setVisibility(View.VISIBLE);
        if (question.getType() == QuestionType.essay) {
            choiceLayout.setVisibility(View.GONE);
            fillLayout.setVisibility(View.GONE);
            essayLayout.setVisibility(View.VISIBLE);
            TextView answerView = view.findViewById(R.id.tv_right);
            // Only the first standard answer is shown, rendered as HTML; an empty answer list
            // shows a placeholder text instead.
            answerView.setText(question.getAnswer().isEmpty() ? "暂无答案" : Html.fromHtml(question.getAnswer().get(0)));
        } else if (question.getType() == QuestionType.fill) {
            choiceLayout.setVisibility(View.GONE);
            fillLayout.setVisibility(View.VISIBLE);
            essayLayout.setVisibility(View.GONE);
            // Appends one row per standard answer, labelled with its 1-based blank number, to
            // whatever fillLayout already holds.
            for (int i = 0; i < question.getAnswer().size(); ++i) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView indexView = itemView.findViewById(R.id.tv_mask);
                TextView answerView = itemView.findViewById(R.id.tv_answer);
                indexView.setText(String.format("（%d）的标准答案：", i + 1));
                answerView.setText(question.getAnswer().get(i));
                fillLayout.addView(itemView);
            }
            // For qrCode fill questions the rows are still built, but the layout stays hidden.
            if ("qrCode".equals(question.getxTypeParse())) {
                fillLayout.setVisibility(View.GONE);
            }
        } else {
            // Every type other than essay and fill shows the standard answer and the user's
            // answer, both through formatAnswer.
            choiceLayout.setVisibility(View.VISIBLE);
            fillLayout.setVisibility(View.GONE);
            essayLayout.setVisibility(View.GONE);
            TextView rightAnswerView = view.findViewById(R.id.tv_right_anwer);
            TextView myAnswerView = view.findViewById(R.id.tv_my_anwer);
            TextView myAnswerTextView = view.findViewById(R.id.tv_my_answer_text);
            rightAnswerView.setText(formatAnswer(question.getAnswer()));
            TestResult testResult = question.getTestResult();
            String myAnswer;
            // A null or noAnswer status shows the unanswered string in yellow. A status of right
            // shows the user's answer in green, and any other status shows it in red.
            if (testResult.getStatus() == null || "noAnswer".equals(testResult.getStatus())) {
                myAnswer = context.getResources().getString(R.string.unanswered);
                myAnswerView.setTextColor(context.getResources().getColor(R.color.yellow));
            } else if ("right".equals(testResult.getStatus())) {
                myAnswer = formatAnswer(toStringList(testResult.getAnswer()));
                myAnswerView.setTextColor(context.getResources().getColor(R.color.es_green));
            } else {
                myAnswer = formatAnswer(toStringList(testResult.getAnswer()));
                myAnswerView.setTextColor(context.getResources().getColor(R.color.red));
            }
            myAnswerView.setText(myAnswer);
            if ("qrCode".equals(question.getxTypeParse())) {
                myAnswerView.setVisibility(View.GONE);
                myAnswerTextView.setVisibility(View.GONE);
            }
        }

        // qrCode questions also hide the header type, score and number.
        if ("qrCode".equals(question.getxTypeParse())) {
            typeView.setVisibility(View.GONE);
            scoreView.setVisibility(View.GONE);
            numberView.setVisibility(View.GONE);
        }

        // Applies the same video and point visibility rules as the analysis toggle, at the moment
        // the review opens.
        if (TextUtils.isEmpty(question.getVideoUri())) {
            videoLayout.setVisibility(View.GONE);
        } else {
            videoLayout.setVisibility(View.VISIBLE);
        }

        if (question.getPoints() == null || question.getPoints().size() == 0) {
            pointTitleView.setVisibility(View.GONE);
            pointFlowLayout.setVisibility(View.GONE);
        } else {
            pointTitleView.setVisibility(View.VISIBLE);
            pointFlowLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Marks options in review mode. Each child whose index, as a string, appears in the user's
     * answer gets an orange marker. Then each child whose index appears in the standard answer
     * gets the selected styling and setSelected(true). Options are matched by position, so option
     * i must be the i-th child of the group.
     */
    public final void highlightRadioAnswers(RadioGroup radioGroup) {
        // switches on the ordinal of QuestionType
        switch (question.getType().ordinal()) {
            case 0:
            case 6:
                // checkbox-style options
                for (int i = 0; i < radioGroup.getChildCount(); ++i) {
                    View item = radioGroup.getChildAt(i);
                    TextView metaNumView = item.findViewById(R.id.tv_meta_num);
                    TextView contentView = item.findViewById(R.id.tv_content);
                    // User answers are marked only when the test result has a status other than
                    // null or noAnswer.
                    if (question.getTestResult().getStatus() != null && !"noAnswer".equals(question.getTestResult().getStatus())) {
                        ArrayList<String> userAnswers = toStringList(question.getTestResult().getAnswer());
                        boolean matched = false;
                        for (String userAnswer : userAnswers) {
                            if (userAnswer.equals(String.valueOf(i))) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            metaNumView.setBackgroundResource(R.drawable.rect_4_solid_orange);
                            contentView.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.white, context, context.getResources(), metaNumView).getColor(R.color.red));
                        }
                    }
                    // This runs after the user's mark, so a correct option the user also picked
                    // ends up with the selected background instead of the orange one.
                    for (String answer : question.getAnswer()) {
                        if (answer.equals(String.valueOf(i))) {
                            metaNumView.setBackgroundResource(R.drawable.sel_freetopic_checkbox_bg);
                            metaNumView.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                            contentView.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                            metaNumView.setSelected(true);
                            contentView.setSelected(true);
                            break;
                        }
                    }
                }
                break;

            case 5:
                // radio-style options
                for (int i = 0; i < radioGroup.getChildCount(); ++i) {
                    View item = radioGroup.getChildAt(i);
                    TextView metaNumView = item.findViewById(R.id.tv_meta_num);
                    TextView contentView = item.findViewById(R.id.tv_content);
                    if (question.getTestResult().getStatus() != null && !"noAnswer".equals(question.getTestResult().getStatus())) {
                        ArrayList<String> userAnswers = toStringList(question.getTestResult().getAnswer());
                        boolean matched = false;
                        for (String userAnswer : userAnswers) {
                            if (userAnswer.equals(String.valueOf(i))) {
                                matched = true;
                                break;
                            }
                        }
                        if (matched) {
                            metaNumView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                            contentView.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.white, context, context.getResources(), metaNumView).getColor(R.color.red));
                        }
                    }
                    for (String answer : question.getAnswer()) {
                        if (answer.equals(String.valueOf(i))) {
                            metaNumView.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                            metaNumView.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                            contentView.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                            metaNumView.setSelected(true);
                            contentView.setSelected(true);
                            break;
                        }
                    }
                }
                break;

            case 1:
                // true/false options: "1" is the first child, anything else the second
                if (question.getTestResult().getStatus() != null && !"noAnswer".equals(question.getTestResult().getStatus())) {
                    ArrayList<String> userAnswers = toStringList(question.getTestResult().getAnswer());
                    // The first user answer picks the option: "1" gives child 0 and any other
                    // value gives child 1. The user answer list must be non-empty at this point.
                    View correctAnswerView = "1".equals(userAnswers.get(0)) ? radioGroup.getChildAt(0) : radioGroup.getChildAt(1);
                    TextView metaNumView = correctAnswerView.findViewById(R.id.tv_meta_num);
                    TextView contentView = correctAnswerView.findViewById(R.id.tv_content);
                    metaNumView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    contentView.setTextColor(com.baijiayun.audio.LiveRoomHelper.setTextColorAndGetResources(R.color.white, context, context.getResources(), metaNumView).getColor(R.color.red));
                }
                // The standard answer is mapped the same way, and its styling is applied last, so
                // it wins when both choose the same child.
                View myAnswerView = "1".equals(question.getAnswer().get(0)) ? radioGroup.getChildAt(0) : radioGroup.getChildAt(1);
                TextView metaNumView = myAnswerView.findViewById(R.id.tv_meta_num);
                TextView contentView = myAnswerView.findViewById(R.id.tv_content);
                metaNumView.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                metaNumView.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                contentView.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                metaNumView.setSelected(true);
                contentView.setSelected(true);
                break;
        }
    }

    /**
     * Finds the saved answer at a flat index across all types. It walks the groups in the map's
     * iteration order and subtracts each group's size until the index falls inside one. For groups
     * of sizes 3 and 4 with index 5, the first is skipped (5 - 3 = 2) and item 2 of the second is
     * used. An index past all groups binds nothing.
     */
    public final void bindAnswerAt(int index, LinkedHashMap<QuestionType, ArrayList<Answer>> answers){
        Set<QuestionType> questionTypes = answers.keySet();
        for (QuestionType type : questionTypes){
            if(index >= answers.get(type).size()){
                index -= answers.get(type).size();
            }else {
                ArrayList<Answer> answer = answers.get(type);
                if(answer != null){
                    Answer data = answer.get(index);
                    if(data != null && data.getData() != null){
                        onAnswerData(data.getData());
                    }
                }
                // Stops after the first group that contains the index, whether or not that entry
                // held data.
                return;
            }
        }
    }

    /**
     * Stores the position and total and picks the question to display; must be called before
     * initViews. For a material sequence the first child item's question is used.
     */
    public void setData(QuestionTypeSeq questionTypeSeq, int index, int questionTotal) {
        this.questionIndex = index;
        this.questionSeq = questionTypeSeq;
        if (questionTypeSeq.getQuestionType() == QuestionType.material) {
            question = questionTypeSeq.getItems().get(0).getQuestion();
        } else {
            question = questionTypeSeq.getQuestion();
        }
        this.questionTotal = questionTotal;
    }
}
