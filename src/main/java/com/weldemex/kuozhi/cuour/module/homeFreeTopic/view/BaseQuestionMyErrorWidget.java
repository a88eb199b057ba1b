/*
 * Renders one question from a question bank with the user's recorded answer, the correct answer
 * and an analysis panel. setData stores the question and picks the sub question out of a material
 * question. initViews, run after the layout is inflated, fills the counter, stems, analysis text,
 * video button and point tags. highlightChoices colors options in a group of option views.
 * showAnalysis opens the analysis panel, formatting answers with formatAnswer. The instance
 * methods share the view fields and read question and subQuestion, so setData must come first.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.view;

import android.content.Context;
import android.content.res.Resources;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.Log;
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
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.view.flow.TagAdapter;
import com.weldemex.kuozhi.cuour.view.flow.TagFlowLayout;
import com.weldemex.kuozhi.homework.Const;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Abstract base for question widgets. Subclasses supply the layout that the ids looked up in
 * initViews and showAnalysis refer to.
 */
public abstract class BaseQuestionMyErrorWidget extends RelativeLayout {

    public TextView typeView;
    public TextView scoreView;
    public TextView numberView;
    public ConstraintLayout childLayout;
    public TextView materialStemView;
    public TextView childTypeView;
    public TextView childScoreView;
    public TextView stemView;
    public LinearLayout analysisLayout;
    public AppCompatCheckBox showAnalysisCheckBox;
    public TextView analysisView;
    public View anchorView;
    public PointTagDialog pointTagDialog;
    public ConstraintLayout videoLayout;
    public TagFlowLayout tagLayout;
    public TextView pointTitleView;
    public ImageView videoPlayButton;

    /**
     * Matches a blank written as two opening brackets, text with no brackets, then two closing
     * brackets. initViews uses it to number the blanks in a stem.
     */
    public final Pattern blankPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    /**
     * The question passed to setData. Its type and stem feed the header and the material stem.
     */
    public FreeTopicQuestionBean question;
    /**
     * The question the widget answers and styles. For a material question it is the sub question,
     * otherwise the same object as question.
     */
    public FreeTopicQuestionBean subQuestion;
    /**
     * Shown as the left part of the counter in initViews. It is not checked against totalCount.
     */
    public int currentIndex;
    public int totalCount;

    public final Context context;

    public BaseQuestionMyErrorWidget(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Marks options in an option group whose children sit in option order, so child i stands for
     * the answer string of i. The user's picks are styled first, then the correct answers. When a
     * pick is also correct, the correct styling is applied last and wins. Types outside the listed
     * cases leave the group untouched.
     */
    public final void highlightChoices(RadioGroup container) {
        Resources resources = context.getResources();
        switch (subQuestion.getType()) {
            case choice:
            case uncertain_choice:
                // Each child is compared with every entry of my answer and of the answer. The
                // inner break stops at the first match, since one style per child is enough.
                for (int i = 0; i < container.getChildCount(); i++) {
                    View itemView = container.getChildAt(i);
                    int finalI = i;
                    // A null my answer means nothing was picked, so only the correct options get
                    // marked.
                    if (subQuestion.getMyAnswer() != null) {
                        for (String myAnswer : subQuestion.getMyAnswer()) {
                            if (myAnswer.equals(String.valueOf(finalI))) {
                                TextView metaTextView = itemView.findViewById(R.id.tv_meta_num);
                                TextView contentTextView = itemView.findViewById(R.id.tv_content);
                                metaTextView.setBackgroundResource(R.drawable.rect_4_solid_orange);
                                metaTextView.setTextColor(resources.getColor(R.color.white));
                                contentTextView.setTextColor(resources.getColor(R.color.red));
                                break;
                            }
                        }
                    }

                    // The correct options get a selector background and color state lists. Setting
                    // them selected switches those selectors to their selected state.
                    for (String answer : subQuestion.getAnswer()) {
                        if (answer.equals(String.valueOf(finalI))) {
                            TextView metaTextView = itemView.findViewById(R.id.tv_meta_num);
                            TextView contentTextView = itemView.findViewById(R.id.tv_content);
                            metaTextView.setBackgroundResource(R.drawable.sel_freetopic_checkbox_bg);
                            metaTextView.setTextColor(resources.getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                            contentTextView.setTextColor(resources.getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                            metaTextView.setSelected(true);
                            contentTextView.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            // Same as the multi choice case, but with the oval drawables used for single choice.
            case single_choice:
                for (int i = 0; i < container.getChildCount(); i++) {
                    View itemView = container.getChildAt(i);
                    int finalI = i;

                    if (subQuestion.getMyAnswer() != null) {
                        for (String myAnswer : subQuestion.getMyAnswer()) {
                            if (myAnswer.equals(String.valueOf(finalI))) {
                                TextView metaTextView = itemView.findViewById(R.id.tv_meta_num);
                                TextView contentTextView = itemView.findViewById(R.id.tv_content);
                                metaTextView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                                metaTextView.setTextColor(resources.getColor(R.color.white));
                                contentTextView.setTextColor(resources.getColor(R.color.red));
                                break;
                            }
                        }
                    }

                    for (String answer : subQuestion.getAnswer()) {
                        if (answer.equals(String.valueOf(finalI))) {
                            TextView metaTextView = itemView.findViewById(R.id.tv_meta_num);
                            TextView contentTextView = itemView.findViewById(R.id.tv_content);
                            metaTextView.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                            metaTextView.setTextColor(resources.getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                            contentTextView.setTextColor(resources.getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                            metaTextView.setSelected(true);
                            contentTextView.setSelected(true);
                            break;
                        }
                    }
                }
                break;
            // A true/false question has two children. An answer of "1" maps to child 0 and
            // anything else maps to child 1, so an answer of "0" marks the second child.
            case determine:
                if (subQuestion.getMyAnswer() != null && !subQuestion.getMyAnswer().isEmpty()) {
                    View itemView;
                    if ("1".equals(subQuestion.getMyAnswer().get(0))) {
                        itemView = container.getChildAt(0);
                    } else {
                        itemView = container.getChildAt(1);
                    }
                    TextView metaTextView = itemView.findViewById(R.id.tv_meta_num);
                    TextView contentTextView = itemView.findViewById(R.id.tv_content);
                    metaTextView.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    metaTextView.setTextColor(resources.getColor(R.color.white));
                    contentTextView.setTextColor(resources.getColor(R.color.red));
                }

                // getAnswer is read without a null or empty check here, so a determine question
                // must carry at least one answer.
                View itemView;
                if ("1".equals(subQuestion.getAnswer().get(0))) {
                    itemView = container.getChildAt(0);
                } else {
                    itemView = container.getChildAt(1);
                }
                TextView metaTextView = itemView.findViewById(R.id.tv_meta_num);
                TextView contentTextView = itemView.findViewById(R.id.tv_content);
                metaTextView.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                metaTextView.setTextColor(resources.getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                contentTextView.setTextColor(resources.getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                metaTextView.setSelected(true);
                contentTextView.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Shows the analysis panel for subQuestion. The parameter is the view to search for the
     * panel's parts, while the visibility change is made on the analysisLayout field. The panel
     * shape depends on the type: essay, fill, choice and uncertain choice, or any other type.
     * Video and point visibility are set last for every type.
     */
    public final void showAnalysis(View analysisLayout) {
        LinearLayout cl_choice = analysisLayout.findViewById(R.id.ll_choice);
        LinearLayout cl_fill = analysisLayout.findViewById(R.id.ll_fill);
        LinearLayout cl_essay = analysisLayout.findViewById(R.id.ll_essay);
        TextView tv_advisory = analysisLayout.findViewById(R.id.tv_advisory);
        // The divider is looked up on the widget itself, not on the parameter.
        View line = findViewById(R.id.divider);

        // Once the analysis is shown, the checkbox that opens it and the divider above it are
        // hidden.
        line.setVisibility(GONE);
        showAnalysisCheckBox.setVisibility(GONE);
        this.analysisLayout.setVisibility(VISIBLE);

        // The click listener opens the customer service launcher with this widget's context and
        // reports the click to the tracking helper.
        tv_advisory.setOnClickListener(view -> {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = context;
            builder.build().openCustomerService();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });

        if (subQuestion.getType() == FreeTopicQuestionTypeBean.essay) {
            cl_choice.setVisibility(GONE);
            cl_fill.setVisibility(GONE);
            cl_essay.setVisibility(VISIBLE);
            TextView tv_right = analysisLayout.findViewById(R.id.tv_right);

            if (subQuestion.getAnswer() == null || subQuestion.getAnswer().isEmpty()) {
                // An essay with no answer gets a fixed placeholder text. Otherwise only the first
                // answer entry is shown, rendered as HTML.
                tv_right.setText("\u6682\u65e0\u7b54\u6848");
            } else {
                tv_right.setText(Html.fromHtml(subQuestion.getAnswer().get(0)));
            }
        } else if (subQuestion.getType() == FreeTopicQuestionTypeBean.fill) {
            cl_choice.setVisibility(GONE);
            cl_fill.setVisibility(VISIBLE);
            cl_essay.setVisibility(GONE);

            // A fill question adds one row per answer to the fill container. Row numbers start at
            // 1 and match the numbered blanks that initViews puts into the stem. An answer list of
            // size 3 gives rows 1, 2 and 3.
            int index = 0;
            while (index < subQuestion.getAnswer().size()) {
                View item = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView tv_mask = item.findViewById(R.id.tv_mask);
                TextView tv_answer = item.findViewById(R.id.tv_answer);
                tv_mask.setText(String.format("（%d）的标准答案：", index + 1));
                tv_answer.setText(subQuestion.getAnswer().get(index));
                cl_fill.addView(item);

                index++;
            }
        } else if (subQuestion.getType() != FreeTopicQuestionTypeBean.choice && subQuestion.getType() != FreeTopicQuestionTypeBean.uncertain_choice) {
            String answerString;
            TextView tv_right_anwer = analysisLayout.findViewById(R.id.tv_right_anwer);
            TextView tv_my_anwer = analysisLayout.findViewById(R.id.tv_my_anwer);
            tv_right_anwer.setText(formatAnswer(subQuestion.getAnswer()));

            // No recorded answer shows the unanswered text in yellow.
            if (subQuestion.getMyAnswer() == null || subQuestion.getMyAnswer().isEmpty()) {
                answerString = context.getResources().getString(R.string.unanswered);
                tv_my_anwer.setTextColor(context.getResources().getColor(R.color.yellow));
            } else if (subQuestion.getAnswer().size() == subQuestion.getMyAnswer().size()) {
                if (subQuestion.getMyAnswer().get(0).equals(subQuestion.getAnswer().get(0))) {
                    answerString = formatAnswer(nonNullList(subQuestion.getMyAnswer()));
                    tv_my_anwer.setTextColor(context.getResources().getColor(R.color.es_green));
                } else {
                    answerString = formatAnswer(nonNullList(subQuestion.getMyAnswer()));
                    tv_my_anwer.setTextColor(context.getResources().getColor(R.color.red));
                }
            } else {
                answerString = formatAnswer(nonNullList(subQuestion.getMyAnswer()));
                tv_my_anwer.setTextColor(context.getResources().getColor(R.color.red));
            }
            tv_my_anwer.setText(answerString);
        } else {
            cl_choice.setVisibility(VISIBLE);
            cl_fill.setVisibility(GONE);
            cl_essay.setVisibility(GONE);

            TextView tv_right_anwer = analysisLayout.findViewById(R.id.tv_right_anwer);
            TextView tv_my_anwer = analysisLayout.findViewById(R.id.tv_my_anwer);
            tv_right_anwer.setText(formatAnswer(subQuestion.getAnswer()));

            String answerString;
            if (subQuestion.getMyAnswer() == null || subQuestion.getMyAnswer().isEmpty()) {
                answerString = context.getResources().getString(R.string.unanswered);
                tv_my_anwer.setTextColor(context.getResources().getColor(R.color.yellow));
            } else {
                // For choice and uncertain choice, the color is green only when the lists have the
                // same size and every correct entry is in my answer. Order is ignored, so answer
                // ["0","2"] with my answer ["2","0"] is green. With ["0","3"] it turns red at the
                // first missing entry.
                if (subQuestion.getAnswer().size() == subQuestion.getMyAnswer().size()) {
                    answerString = formatAnswer(nonNullList(subQuestion.getMyAnswer()));
                    tv_my_anwer.setTextColor(context.getResources().getColor(R.color.es_green));
                    for (String s : subQuestion.getAnswer()) {
                        if (!subQuestion.getMyAnswer().contains(s)) {
                            tv_my_anwer.setTextColor(context.getResources().getColor(R.color.red));
                            break;
                        }
                    }
                } else {
                    answerString = formatAnswer(nonNullList(subQuestion.getMyAnswer()));
                    tv_my_anwer.setTextColor(context.getResources().getColor(R.color.red));
                }
            }

            tv_my_anwer.setText(answerString);
        }

        Log.i("EEEEE", "--------" + subQuestion.getVideoUri());

        // The video row appears only when subQuestion has a non-empty video URI. The play button
        // itself is wired in initViews.
        if (!TextUtils.isEmpty(subQuestion.getVideoUri())) {
            videoLayout.setVisibility(VISIBLE);
        } else {
            videoLayout.setVisibility(GONE);
        }

        // The point title and tag layout are hidden when the points list is null or empty. This
        // matches initViews, which skips the tag adapter when points are null.
        if (subQuestion.getPoints() == null || subQuestion.getPoints().size() == 0) {
            pointTitleView.setVisibility(GONE);
            tagLayout.setVisibility(GONE);
        } else {
            pointTitleView.setVisibility(VISIBLE);
            tagLayout.setVisibility(VISIBLE);
        }
    }

    /**
     * Returns an empty list for null so callers can pass the result straight to formatAnswer,
     * which sorts and iterates it.
     */
    public static ArrayList nonNullList(ArrayList list) {
        return list == null ? new ArrayList() : list;
    }

    /**
     * Disables only the direct children of the given group. Grandchildren keep their enabled
     * state.
     */
    public static void disableChildren(ViewGroup parent) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            parent.getChildAt(i).setEnabled(false);
        }
    }

    /**
     * Joins the answers into one display string. It first sorts the given list in place by integer
     * value, so the caller's list order changes too. Example: a determine answer ["1"] gives "A".
     * A fill answer ["x","","y"] gives "x、y", because empty entries are skipped.
     */
    public final String formatAnswer(ArrayList<String> answers) {
        StringBuilder sb = new StringBuilder();
        Collections.sort(answers, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                // The order comes from the difference of the two values from CommonUtil.toInt,
                // smallest first.
                return CommonUtil.toInt(s) - CommonUtil.toInt(t1);
            }
        });
        for (String answer : answers) {
            if (TextUtils.isEmpty(answer)) {
                continue;
            }
            String formattedAnswer;

            // The output form depends on the type of subQuestion, not on the list passed in, so
            // subQuestion must be set before this is called.
            FreeTopicQuestionTypeBean type = subQuestion.getType();
            switch (type) {
                case choice:
                case uncertain_choice:
                case single_choice:
                    formattedAnswer = Const.toChoiceLetter(answer);
                    break;
                case fill:
                case essay:
                    formattedAnswer = answer;
                    break;
                case determine:
                    // For determine, "0" becomes B and any other number becomes A. This is the
                    // same rule highlightChoices uses to pick the second or first child.
                    if (Integer.parseInt(answer) == 0) {
                        formattedAnswer = "B";
                    } else {
                        formattedAnswer = "A";
                    }
                    break;
                default:
                    formattedAnswer = "";
            }

            sb.append(formattedAnswer);
            // A separator follows every entry. The one after the last entry is removed below, and
            // a single delete of one char is enough because the separator is one char. An
            // all-empty list leaves the builder empty, so nothing is deleted.
            sb.append("、");
        }
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
        }
        return sb.toString();
    }

    /**
     * Binds the views and fills them from the current data. It reads question, subQuestion,
     * currentIndex and totalCount, so setData must run before it, and the layout must already
     * contain the looked-up ids.
     */
    public void initViews() {
        typeView = findViewById(R.id.tv_type);
        scoreView = findViewById(R.id.tv_score);
        TextView solveView = findViewById(R.id.tv_solve);
        analysisLayout = findViewById(R.id.ll_question_analysis);
        numberView = findViewById(R.id.tv_number);
        childLayout = findViewById(R.id.cl_child);
        materialStemView = findViewById(R.id.tv_material_stem);
        childTypeView = findViewById(R.id.tv_child_type);
        childScoreView = findViewById(R.id.tv_child_score);
        stemView = findViewById(R.id.question_stem);
        showAnalysisCheckBox = findViewById(R.id.check_show_analysis);
        analysisView = findViewById(R.id.tv_question_analysis);
        videoLayout = findViewById(R.id.parent_video);
        tagLayout = findViewById(R.id.view_flow_layout);
        RelativeLayout questionLayout = findViewById(R.id.rl_question);
        pointTitleView = findViewById(R.id.tv_point_title);
        videoPlayButton = findViewById(R.id.iv_video_play);
        // A new tag dialog is created on each call and kept in the field, where the tag click
        // listener reuses it.
        pointTagDialog = new PointTagDialog();

        numberView.setTextColor(getResources().getColor(R.color.es_font_3));
        numberView.setTextSize(12);
        // Example: currentIndex 12 and totalCount 30 give "12/30". The loop below divides 12 once
        // to get len 2, so "12" is drawn in yellow at 18 dip and "/30" keeps the base 12 sp size.
        String text = String.format("%d/%d", currentIndex, totalCount);
        SpannableString spannableString = new SpannableString(text);
        int color = getResources().getColor(R.color.yellow);
        // number of digits of the current index, which gets the highlight
        int len = 1;
        int temp = currentIndex;
        while (temp >= 10) {
            temp = temp / 10;
            len = len + 1;
        }
        // The spans cover 0..len, which assumes the text starts with the index digits. A negative
        // index would put the minus sign inside the highlighted range.
        spannableString.setSpan(new ForegroundColorSpan(color), 0, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true), 0, len, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        numberView.setText(spannableString);
        // The header shows the outer question's type, while the child header shows the sub
        // question's type. For a non-material question both come from the same object.
        typeView.setText(question.getType().title());
        scoreView.setVisibility(GONE);

        HtmlSpanned.setHtmlText(materialStemView, question.getStem());
        childTypeView.setText(subQuestion.getType().title());
        childScoreView.setVisibility(GONE);
        // The child block with the material stem is shown only for material questions.
        if (question.getType() == FreeTopicQuestionTypeBean.material) {
            childLayout.setVisibility(VISIBLE);
        } else {
            childLayout.setVisibility(GONE);
        }

        // replace each [[...]] blank in the stem with a numbered placeholder
        Matcher matcher = blankPattern.matcher(subQuestion.getStem());
        int idx = 0;
        StringBuffer html = new StringBuffer();
        while (matcher.find()) {
            // Example: a stem with two blanks becomes text with grey, underlined "(1)" and "(2)"
            // markers in their place. These numbers line up with the fill rows in showAnalysis.
            matcher.appendReplacement(html, String.format("<font color='#CCCCCC'> <u>（%d）</u></font>", ++idx));
        }
        matcher.appendTail(html);
        HtmlSpanned.setHtmlText(stemView, html.toString());

        // A deleted question never shows the checkbox. Otherwise only choice, fill, essay and
        // uncertain choice turn it on. Other types keep the visibility set in the layout.
        if (subQuestion.isDeleted()) {
            showAnalysisCheckBox.setVisibility(GONE);
        } else {
            switch (subQuestion.getType()) {
                case choice:
                case fill:
                case essay:
                case uncertain_choice:
                    showAnalysisCheckBox.setVisibility(VISIBLE);
                    break;
                default:
                    break;
            }
        }

        if (!TextUtils.isEmpty(subQuestion.getAnalysis())) {
            HtmlSpanned.setHtmlText(analysisView, subQuestion.getAnalysis());
        } else {
            analysisView.setText("暂无解析");
        }

        // subQuestion is read when the button is clicked, so a later setData changes which video
        // opens.
        videoPlayButton.setOnClickListener(v -> VideoPlayerActivity.open(context, subQuestion.getVideoUri(), ""));

        ArrayList<Question.PointsBean> points = subQuestion.getPoints();
        if (points == null) {
            // Without points, no tag adapter or tag click listener is set.
            return;
        }

        tagLayout.setAdapter(new TagAdapter(points) {
            @Override
            public View getView(int position) {
                View itemView = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                TextView tagView = itemView.findViewById(R.id.tv_tag);
                // Each tag shows the point name at that position from the list captured when
                // initViews ran.
                tagView.setText(points.get(position).getName());

                return itemView;
            }
        });
        tagLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            @Override
            public void onTagClick(int position) {
                // The cast requires the widget's context to be an AppCompatActivity, because the
                // dialog needs its fragment manager.
                AppCompatActivity activity = (AppCompatActivity) context;
                ArrayList<String> breadcrumbList = points.get(position).getBreadcrumb();

                if (breadcrumbList == null) {
                    // A point with no breadcrumb shows a toast and opens no dialog.
                    ToastUtil.showToast(0, "考点为空");
                    return;
                }

                String pointText = "";
                // The breadcrumb parts are joined with ">" and no trailing separator. For example,
                // ["A","B","C"] gives "A>B>C".
                for (int i = 0; i < breadcrumbList.size(); i++) {
                    if (i < breadcrumbList.size() - 1) {
                        pointText = pointText + breadcrumbList.get(i) + ">";
                    } else {
                        pointText = pointText + breadcrumbList.get(i);
                    }
                }

                pointTagDialog.tagText = pointText;
                pointTagDialog.showSafely(activity.getSupportFragmentManager());
            }
        });
    }

    /**
     * For a material question, the widget works on its sub question and keeps the material for
     * the header type and the material stem. For any other type, question and subQuestion are the
     * same object.
     */
    public void setData(FreeTopicQuestionBean question, int currentIndex, int totalCount) {
        this.currentIndex = currentIndex;
        this.question = question;
        if (question.getType() == FreeTopicQuestionTypeBean.material) {
            // The sub question returned by getSub is used as is. A material question is expected
            // to carry one.
            subQuestion = question.getSub();
        } else {
            subQuestion = question;
        }
        this.totalCount = totalCount;
    }

    /**
     * Constructor used when the widget is inflated from XML. Like the one-argument constructor, it
     * keeps the context for the resource, inflater and activity lookups.
     */
    public BaseQuestionMyErrorWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }
}
