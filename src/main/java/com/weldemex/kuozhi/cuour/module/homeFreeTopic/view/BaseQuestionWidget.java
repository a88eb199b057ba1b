/*
 * Renders one free-topic exam question inside a RelativeLayout and supplies the shared logic that
 * concrete question widgets build on. setQuestion stores the question and picks the question to
 * answer: the sub-question for material questions, otherwise the question itself. initViews then
 * looks up child views and fills the counter, stem, analysis toggle and knowledge-point tags, and
 * restores a saved answer through the abstract showAnswer. bindAnswerViews switches to result mode
 * with the correct and user answers, markSelectedOptions colours option rows, and formatAnswer
 * turns option indices into labels. The required call order is setQuestion, then initViews, then
 * either of the result methods.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.FreeTopicTestpaperActivity;
import com.weldemex.kuozhi.cuour.view.flow.TagAdapter;
import com.weldemex.kuozhi.cuour.view.flow.TagFlowLayout;
import com.weldemex.kuozhi.homework.Const;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseQuestionWidget extends RelativeLayout {
    /**
     * Matches each blank written as [[...]] whose body holds no square bracket. For example, "a
     * [[x]] b [[y]]" yields two matches, and initViews numbers them in order.
     */
    public final Pattern stemPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);
    public TextView typeView;
    public TextView scoreView;
    public TextView solveView;
    public TextView numberView;
    public ConstraintLayout childLayout;
    public TextView materialStemView;
    public AppCompatCheckBox showAnalysisCheck;
    public LinearLayout analysisLayout;
    public TextView analysisView;
    public View dividerView;
    public TextView childTypeView;
    public TextView childScoreView;
    public TextView stemView;
    public TagFlowLayout pointFlowLayout;
    public PointTagDialog pointTagDialog;
    public ConstraintLayout videoLayout;
    public TextView pointTitleView;
    public ImageView videoPlayView;

    public View headerView;
    /**
     * The top-level question: the material passage for material questions, which also supplies the
     * video and knowledge points.
     */
    public FreeTopicQuestionBean question;
    /**
     * The question whose type, score, stem, answer and test result are shown; for material
     * questions this is question.getSub(), otherwise the same object as question.
     */
    public FreeTopicQuestionBean currentQuestion;
    public int questionTotal;
    /**
     * Position shown in the counter and, in initViews, treated as 1-based when looking up the
     * saved answer.
     */
    public int questionIndex;
    /**
     * Kept from the constructor for inflating tag views and string resources; the tag click
     * handler casts it to AppCompatActivity, so that click needs an AppCompatActivity context.
     */
    public final Context context;

    public BaseQuestionWidget(Context context) {
        super(context);
        this.context = context;
    }

    public BaseQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * The layout holding these ids must already be inflated into this widget, and setQuestion must
     * have run, because question and currentQuestion are dereferenced without null checks. Each
     * call creates a fresh PointTagDialog and replaces the click listeners.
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
        showAnalysisCheck = findViewById(R.id.check_show_analysis);
        analysisView = findViewById(R.id.tv_question_analysis);
        videoLayout = findViewById(R.id.parent_video);
        pointFlowLayout = findViewById(R.id.view_flow_layout);
        RelativeLayout questionLayout = findViewById(R.id.rl_question);
        headerView = findViewById(R.id.view_header);
        pointTitleView = findViewById(R.id.tv_point_title);
        videoPlayView = findViewById(R.id.iv_video_play);
        pointTagDialog = new PointTagDialog();
        // Counter text such as "12/30"; only the leading current-index digits get coloured and
        // enlarged.
        String num = String.format("%d/%d", questionIndex, questionTotal);
        // number of digits of the current index, highlighted in the counter
        int length = 1;
        // Counts decimal digits by dividing down. For example, 12 gives length 2, so the spans
        // cover "12" in "12/30"; any index below 10, including 0, stays at 1.
        for (int n = questionIndex; n >= 10; n /= 10) {
            length++;
        }

        SpannableString spannableString = new SpannableString(num);
        ForegroundColorSpan what = new ForegroundColorSpan(getResources().getColor(R.color.yellow));
        spannableString.setSpan(what, 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The true flag makes 18 a dp value rather than pixels.
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        typeView.setText(question.getType().title());
        numberView.setText(spannableString);
        // Header score is hidden for material questions, which show the same score in the child
        // header instead.
        scoreView.setText("[ " + currentQuestion.getScore() + "分]");
        // The material passage comes from the top-level question; its view sits in childLayout,
        // which is visible only for material questions.
        HtmlSpanned.setHtmlText(materialStemView, question.getStem());
        childTypeView.setText(currentQuestion.getType().title());
        childScoreView.setText("[ " + currentQuestion.getScore() + "分]");
        if (question.getType() == FreeTopicQuestionTypeBean.material) {
            scoreView.setVisibility(GONE);
            childLayout.setVisibility(VISIBLE);
        } else {
            scoreView.setVisibility(VISIBLE);
            childLayout.setVisibility(GONE);
        }
        // The hint text depends on the type: fill says each blank earns an equal share of the
        // score, and the choice types state the rule for wrong or extra picks with the partial
        // score from getMissScore.
        if (currentQuestion.getType() == FreeTopicQuestionTypeBean.choice || currentQuestion.getType() == FreeTopicQuestionTypeBean.uncertain_choice || currentQuestion.getType() == FreeTopicQuestionTypeBean.fill) {
            if (currentQuestion.getType() == FreeTopicQuestionTypeBean.fill) {
                solveView.setText("每个填空为该题的平均分");
            } else {
                solveView.setText("多选、错选不得分，漏选得" + currentQuestion.getMissScore() + "分");
            }
            solveView.setVisibility(GONE);
        } else {
            solveView.setVisibility(GONE);
        }
        // Replaces every blank with an underlined grey placeholder numbered in order. For example,
        // "A[[x]]B[[y]]C" becomes A, （1）, B, （2）, C. The replacement string holds no $ or
        // backslash, so appendReplacement inserts it literally.
        Matcher matcher = stemPattern.matcher(currentQuestion.getStem());
        int i = 0;
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", ++i));
        }
        // Copies the text after the last blank; without it everything after the final match would
        // be dropped.
        matcher.appendTail(sb);
        HtmlSpanned.setHtmlText(stemView, sb.toString());
        // Deleted questions never offer the analysis toggle.
        if (currentQuestion.isDeleted()) {
            showAnalysisCheck.setVisibility(GONE);
        }

        if (!TextUtils.isEmpty(currentQuestion.getAnalysis())) {
            HtmlSpanned.setHtmlText(analysisView, currentQuestion.getAnalysis());
        } else {
            analysisView.setText("暂无解析");
        }
        // Toggles the analysis block. isShown also returns false when an ancestor is hidden, in
        // which case a click opens rather than closes. Video and point visibility follow the
        // top-level question, so a material sub-question shows the passage's video and points.
        showAnalysisCheck.setOnClickListener(v -> {
            if (analysisLayout.isShown()) {
                analysisLayout.setVisibility(GONE);
                analysisLayout.setFocusable(false);
                analysisLayout.setFocusableInTouchMode(false);
                videoLayout.setVisibility(GONE);
                pointTitleView.setVisibility(GONE);
                pointFlowLayout.setVisibility(GONE);
            } else {
                analysisLayout.setVisibility(VISIBLE);
                analysisLayout.setFocusable(true);
                analysisLayout.setFocusableInTouchMode(true);
                // Focusable-in-touch-mode must be enabled first, or requestFocus would not take
                // focus in touch mode.
                analysisLayout.requestFocus();
                if (TextUtils.isEmpty(question.getVideoUri())) {
                    videoLayout.setVisibility(GONE);
                } else {
                    videoLayout.setVisibility(VISIBLE);
                }
                if (question.getPoints() != null && question.getPoints().size() != 0) {
                    pointTitleView.setVisibility(VISIBLE);
                    pointFlowLayout.setVisibility(VISIBLE);
                } else {
                    pointTitleView.setVisibility(GONE);
                    pointFlowLayout.setVisibility(GONE);
                }
            }
            CdpAutoTrackHelper.trackViewOnClick(v);
        });
        videoPlayView.setOnClickListener(v -> {
        });
        // Restores the saved answer only when hosted directly by FreeTopicTestpaperActivity.
        // answerMap groups answers by type in insertion order, and questionIndex counts across all
        // groups, so m is reduced by each group's size until it falls inside one. For example,
        // with group sizes 5 and 3, index 7 gives m = 6, then 1, which selects item 1 of the
        // second group. An index past every group shows no answer.
        if (getContext() instanceof FreeTopicTestpaperActivity) {
            FreeTopicTestpaperActivity testpaperActivity = (FreeTopicTestpaperActivity) getContext();
            LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionAnswerBean>> answerMap = testpaperActivity.answerMap;
            int m = questionIndex - 1;
            for (FreeTopicQuestionTypeBean key : answerMap.keySet()) {
                if (m < answerMap.get(key).size()) {
                    ArrayList<FreeTopicQuestionAnswerBean> childAnswerBeans = answerMap.get(key);
                    if (childAnswerBeans != null) {
                        FreeTopicQuestionAnswerBean freeTopicQuestionAnswerBean = childAnswerBeans.get(m);
                        if (freeTopicQuestionAnswerBean != null) {
                            if (freeTopicQuestionAnswerBean.getAnswer() != null) {
                                showAnswer(freeTopicQuestionAnswerBean.getAnswer());
                            }
                        }
                    }
                    break;
                } else {
                    m -= answerMap.get(key).size();
                }
            }
            // With isOpenBook equal to 0, the analysis toggle is hidden even if it was visible
            // before.
            if (testpaperActivity.isOpenBook == 0) {
                showAnalysisCheck.setVisibility(View.GONE);
            }
        }
        // With no points list the method ends here, leaving the tag layout without an adapter; the
        // toggle and bindAnswerViews hide it in that case.
        ArrayList<Question.PointsBean> points = question.getPoints();
        if (points == null) {
            return;
        }
        pointFlowLayout.setAdapter(new TagAdapter<Question.PointsBean>(points) {
            @Override
            public View getView(int position) {
                View tagView = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                TextView tagText = (TextView) tagView.findViewById(R.id.tv_tag);
                tagText.setText(points.get(position).getName());
                return tagView;
            }
        });
        // Joins the tapped point's breadcrumb with ">", for example ["Math","Algebra","Equations"]
        // gives "Math>Algebra>Equations"; an empty list gives "" and a null one shows a toast
        // instead of the dialog.
        pointFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                AppCompatActivity activity = (AppCompatActivity) context;
                ArrayList<String> breadcrumb = points.get(position).getBreadcrumb();
                if (breadcrumb == null) {
                    ToastUtil.showToast(0, "考点为空");
                    return;
                }
                String tagText = "";
                for (int i = 0; i < breadcrumb.size(); i++) {
                    if (i < breadcrumb.size() - 1) {
                        tagText = tagText + breadcrumb.get(i) + ">";
                    } else {
                        tagText = tagText + breadcrumb.get(i);
                    }
                }
                // The text must be set before showing, since the dialog reads its tagText field.
                pointTagDialog.tagText = tagText;
                pointTagDialog.showSafely(activity.getSupportFragmentManager());
            }
        });
    }

    /**
     * Option rows are matched by position: child i counts as chosen when an answer string equals
     * String.valueOf(i). Each row gets two passes. The user's pick is painted solid orange with
     * red text, but only when the test status is set and not "noAnswer". Correct options are
     * painted afterwards with selector drawables and setSelected(true), so a correct pick shows
     * correct styling over the orange. getTestResult must not be null.
     */
    public final void markSelectedOptions(RadioGroup parent) {
        switch (currentQuestion.getType()) {
            case choice:
            case uncertain_choice:
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (currentQuestion.getTestResult().getStatus() != null && !"noAnswer".equals(currentQuestion.getTestResult().getStatus())) {
                        List<String> answers = currentQuestion.getTestResult().getAnswer();
                        boolean isAnswers = false;
                        for (String selectItem : answers) {
                            if (selectItem.equals(String.valueOf(i))) {
                                isAnswers = true;
                                break;
                            }
                            isAnswers = false;
                        }

                        if (isAnswers) {
                            TextView numTxt = child.findViewById(R.id.tv_meta_num);
                            TextView contentTxt = child.findViewById(R.id.tv_content);
                            //user select item background
                            numTxt.setBackgroundResource(R.drawable.rect_4_solid_orange);
                            numTxt.setTextColor(context.getResources().getColor(R.color.white));
                            contentTxt.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }

                    List<String> answers = currentQuestion.getAnswer();
                    boolean isAnswers = false;
                    for (String selectItem : answers) {
                        if (selectItem.equals(String.valueOf(i))) {
                            isAnswers = true;
                            break;
                        }
                        isAnswers = false;
                    }

                    if (isAnswers) {
                        TextView numTxt = child.findViewById(R.id.tv_meta_num);
                        TextView contentTxt = child.findViewById(R.id.tv_content);
                        //select item background
                        numTxt.setBackgroundResource(R.drawable.sel_freetopic_checkbox_bg);
                        numTxt.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                        contentTxt.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                        numTxt.setSelected(true);
                        contentTxt.setSelected(true);
                    }
                }
                break;
            case single_choice:
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    if (currentQuestion.getTestResult().getStatus() != null && !"noAnswer".equals(currentQuestion.getTestResult().getStatus())) {
                        List<String> answers = currentQuestion.getTestResult().getAnswer();
                        boolean isAnswers = false;
                        for (String selectItem : answers) {
                            if (selectItem.equals(String.valueOf(i))) {
                                isAnswers = true;
                                break;
                            }
                            isAnswers = false;
                        }

                        if (isAnswers) {
                            TextView numTxt = child.findViewById(R.id.tv_meta_num);
                            TextView contentTxt = child.findViewById(R.id.tv_content);
                            //user select item background
                            numTxt.setBackgroundResource(R.drawable.oval_34_solid_orange);
                            numTxt.setTextColor(context.getResources().getColor(R.color.white));
                            contentTxt.setTextColor(context.getResources().getColor(R.color.red));
                        }
                    }

                    List<String> answers = currentQuestion.getAnswer();
                    boolean isAnswers = false;
                    for (String selectItem : answers) {
                        if (selectItem.equals(String.valueOf(i))) {
                            isAnswers = true;
                            break;
                        }
                        isAnswers = false;
                    }

                    if (isAnswers) {
                        TextView numTxt = child.findViewById(R.id.tv_meta_num);
                        TextView contentTxt = child.findViewById(R.id.tv_content);
                        //select item background
                        numTxt.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                        numTxt.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                        contentTxt.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                        numTxt.setSelected(true);
                        contentTxt.setSelected(true);
                    }
                }
                break;
            // True/false reads only the first answer string: "1" maps to the first row, anything
            // else to the second.
            case determine:
                if (currentQuestion.getTestResult().getStatus() != null && !"noAnswer".equals(currentQuestion.getTestResult().getStatus())) {
                    View child;
                    if ("1".equals(currentQuestion.getTestResult().getAnswer().get(0))) {
                        child = parent.getChildAt(0);
                    } else {
                        child = parent.getChildAt(1);
                    }
                    TextView numTxt = child.findViewById(R.id.tv_meta_num);
                    TextView contentTxt = child.findViewById(R.id.tv_content);
                    //user select item background
                    numTxt.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    numTxt.setTextColor(context.getResources().getColor(R.color.white));
                    contentTxt.setTextColor(context.getResources().getColor(R.color.red));
                }

                View select;
                if ("1".equals(currentQuestion.getAnswer().get(0))) {
                    select = parent.getChildAt(0);
                } else {
                    select = parent.getChildAt(1);
                }
                TextView numTxt = select.findViewById(R.id.tv_meta_num);
                TextView contentTxt = select.findViewById(R.id.tv_content);
                //select item background
                numTxt.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                numTxt.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                contentTxt.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                numTxt.setSelected(true);
                contentTxt.setSelected(true);
                break;
            // Types without option rows are left untouched.
            case material:
            case fill:
            case essay:
            default:
                break;
        }
    }

    /**
     * Disables only direct children; setEnabled on a nested ViewGroup does not pass down, so
     * grandchildren keep their state.
     */
    public static void disableChildren(ViewGroup viewGroup){
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child=viewGroup.getChildAt(i);
            child.setEnabled(false);
        }
    }
    /**
     * Puts the widget into result mode: the analysis toggle is hidden and the analysis is forced
     * open. parent is the inflated answer section, but the divider is looked up in this widget
     * itself. showAnalysisCheck and the other fields come from initViews, which must run first.
     */
    public final void bindAnswerViews(View parent) {
        LinearLayout choiceLayout = parent.findViewById(R.id.ll_choice);
        LinearLayout blankLayout = parent.findViewById(R.id.ll_fill);
        LinearLayout essayLayout = parent.findViewById(R.id.ll_essay);
        TextView tvAdvisory = parent.findViewById(R.id.tv_advisory);
        View divider = findViewById(R.id.divider);
        divider.setVisibility(GONE);
        showAnalysisCheck.setVisibility(GONE);
        analysisLayout.setVisibility(VISIBLE);
        tvAdvisory.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
                builder.context = context;
                // The builder needs context set before build, as openCustomerService runs from the
                // built launcher.
                builder.build().openCustomerService();
                CdpAutoTrackHelper.trackViewOnClick(v);
            }
        });
        if (currentQuestion.getType() == FreeTopicQuestionTypeBean.essay) {
            choiceLayout.setVisibility(GONE);
            blankLayout.setVisibility(GONE);
            essayLayout.setVisibility(VISIBLE);
            TextView answerTxt = parent.findViewById(R.id.tv_right);
            CharSequence right;
            // Essay questions show only the first answer entry, parsed as HTML, or a "no answer
            // yet" placeholder when the list is null or empty.
            if (currentQuestion.getAnswer() == null || currentQuestion.getAnswer().isEmpty()) {
                right = "暂无答案";
            } else {
                right = Html.fromHtml(currentQuestion.getAnswer().get(0));
            }
            answerTxt.setText(right);
        } else if (currentQuestion.getType() == FreeTopicQuestionTypeBean.fill) {
            choiceLayout.setVisibility(GONE);
            blankLayout.setVisibility(VISIBLE);
            essayLayout.setVisibility(GONE);
            // One row per blank, labelled "（n）的标准答案：" starting at 1. Rows are appended without
            // clearing blankLayout, so each call on the same parent adds another set.
            for (int i = 0; i < currentQuestion.getAnswer().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView num = view.findViewById(R.id.tv_mask);
                TextView answerTxt = view.findViewById(R.id.tv_answer);
                num.setText(String.format("（%d）的标准答案：", i + 1));
                answerTxt.setText(currentQuestion.getAnswer().get(i));
                blankLayout.addView(view);
            }
        } else {
            choiceLayout.setVisibility(VISIBLE);
            blankLayout.setVisibility(GONE);
            essayLayout.setVisibility(GONE);
            TextView rightAnswerTxt = parent.findViewById(R.id.tv_right_anwer);
            TextView myAnswerTxt = parent.findViewById(R.id.tv_my_anwer);
            // Choice and true/false types fall through here; formatAnswer sorts the list it is
            // given in place.
            rightAnswerTxt.setText(formatAnswer(currentQuestion.getAnswer()));

            String user;
            // User answer colour follows status: no status or "noAnswer" shows the unanswered
            // string in yellow, "right" shows green, any other status shows red.
            if (currentQuestion.getTestResult().getStatus() == null || "noAnswer".equals(currentQuestion.getTestResult().getStatus())) {
                user = context.getResources().getString(R.string.unanswered);
                myAnswerTxt.setTextColor(context.getResources().getColor(R.color.yellow));
            } else if ("right".equals(currentQuestion.getTestResult().getStatus())) {
                user = formatAnswer(currentQuestion.getTestResult().getAnswer());
                myAnswerTxt.setTextColor(context.getResources().getColor(R.color.es_green));
            } else {
                user = formatAnswer(currentQuestion.getTestResult().getAnswer());
                myAnswerTxt.setTextColor(context.getResources().getColor(R.color.red));
            }
            myAnswerTxt.setText(user);
        }
        if (TextUtils.isEmpty(question.getVideoUri())) {
            videoLayout.setVisibility(GONE);
        } else {
            videoLayout.setVisibility(VISIBLE);
        }
        if (question.getPoints() != null && question.getPoints().size() != 0) {
            pointTitleView.setVisibility(VISIBLE);
            pointFlowLayout.setVisibility(VISIBLE);
        } else {
            pointTitleView.setVisibility(GONE);
            pointFlowLayout.setVisibility(GONE);
        }
    }

    /**
     * Sorts the given list in place by CommonUtil.toInt, so the caller's list (for example the
     * question's own answer list) is reordered. Empty items are skipped. Choice types map through
     * Const.toChoiceLabel, true/false maps 0 to "B" and any other number to "A", essay and fill
     * keep the raw text, and any other type contributes an empty item. Items are joined with "、".
     * For true/false, ["1","0"] sorts to ["0","1"] and gives "B、A".
     */
    public final String formatAnswer(ArrayList<String> answers) {
        StringBuilder result = new StringBuilder();
        Collections.sort(answers, (a, b) -> CommonUtil.toInt(a) - CommonUtil.toInt(b));
        for (String item : answers) {
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            switch (currentQuestion.getType()) {
                case single_choice:
                case choice:
                case uncertain_choice:
                    item = Const.toChoiceLabel(item);
                    break;
                case determine:
                    // Integer.parseInt throws on a non-numeric true/false answer.
                    if (Integer.parseInt(item) == 0) {
                        item = "B";
                    } else {
                        item = "A";
                    }
                    break;
                case essay:
                case fill:
                    break;
                default:
                    item = "";
            }
            result.append(item).append("、");
        }
        int length = result.length();
        if (length > 0) {
            // "、" is a single char, so removing the last char drops exactly the trailing
            // separator; an empty list leaves "".
            result.delete(length - 1, length);
        }
        return result.toString();
    }

    /**
     * Called by initViews with the saved answer list when the host activity has a non-null answer
     * for this position; implementations redraw the user's choice from it.
     */
    public abstract void showAnswer(ArrayList<String> answers);

    /**
     * Must be called before initViews. For material questions currentQuestion becomes the
     * sub-question, so type, score, stem and answers shown below the passage all come from the
     * sub-question.
     */
    public void setQuestion(FreeTopicQuestionBean question, int index, int total) {
        this.questionIndex = index;
        this.question = question;
        if (question.getType() == FreeTopicQuestionTypeBean.material) {
            currentQuestion = question.getSub();
        } else {
            currentQuestion = question;
        }
        this.questionTotal = total;
    }
}
