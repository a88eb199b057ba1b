/*
 * Renders one question for review. initView binds the child views by id, builds the
 * "current/total" number line, and fills in the type, the stem with numbered blanks, the analysis
 * text and the knowledge-point tags. showAnalysis reveals the answer section that fits the
 * question type and colours the user's answer green or red against the correct one.
 * highlightAnswers styles the option rows of a RadioGroup. All of them read the question,
 * currentIndex and totalCount that setQuestion stores, so setQuestion must run first; showAnalysis
 * also relies on the views that initView bound.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.commonlib.view.dialog.PointTagDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.view.flow.TagAdapter;
import com.weldemex.kuozhi.cuour.view.flow.TagFlowLayout;
import com.weldemex.kuozhi.homework.Const;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BaseExamMyQuestionWidget extends RelativeLayout {

    public static final int defaultValue = 0;

    /**
     * Used to inflate tag rows and fill-answer rows and to read resources; the tag click listener
     * casts it to AppCompatActivity.
     */
    public final Context context;
    /**
     * Stored by setQuestion and dereferenced without a null check by initView, showAnalysis,
     * formatAnswer and highlightAnswers.
     */
    public Question question;
    public int currentIndex;
    public int totalCount;
    /** A blank in a fill question's stem: [[...]]. */
    public final Pattern blankPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    public View contentView;

    public TextView typeView;
    public TextView numberView;
    public TextView scoreView;
    public TextView stemView;
    public LinearLayout analysisLayout;
    public AppCompatCheckBox showAnalysisCheck;
    public TextView analysisView;
    public ConstraintLayout videoLayout;
    public ImageView videoPlayView;
    public TextView pointTitleView;
    public TagFlowLayout tagFlowLayout;

    public PointTagDialog pointTagDialog;

    public BaseExamMyQuestionWidget(Context context) {
        super(context);
        this.context = context;
    }

    public BaseExamMyQuestionWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * Needs the question layout already inside this widget and setQuestion already called, because
     * the bound views and question are used without null checks.
     */
    public void initView() {
        typeView = findViewById(R.id.tv_type);
        scoreView = findViewById(R.id.tv_score);
        TextView solveView = findViewById(R.id.tv_solve);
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
        tagFlowLayout = findViewById(R.id.view_flow_layout);
        RelativeLayout questionLayout = findViewById(R.id.rl_question);

        pointTitleView = findViewById(R.id.tv_point_title);
        videoPlayView = findViewById(R.id.iv_video_play);

        // A new dialog is made on each initView call; the tag click listener sets its tagText
        // before every show.
        pointTagDialog = new PointTagDialog();

        //切换题号行样式
        numberView.setTextColor(getResources().getColor(R.color.es_font_3));
        numberView.setTextSize(12F);
        // With currentIndex 12 and totalCount 30 this gives "12/30"; the spans below cover only
        // the leading index.
        String format =
                String.format("%d/%d", currentIndex, totalCount);
        SpannableString spannableString = new SpannableString(format);
        //当前题号的位数
        int digits = 1;
        // Counts decimal digits by dividing by 10 while the value is 10 or more: 12 runs the loop
        // once, giving 2, and 7 skips it, giving 1.
        for (int n = currentIndex; n >= 10; n /= 10) {
            digits++;
        }
        // The index digits are painted yellow and sized 18 dp, since the true flag makes the size
        // density-independent; the "/total" part keeps the 12 sp es_font_3 style set above.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)),
                0,
                digits,
                Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(18, true),
                0,
                digits,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        numberView.setText(spannableString);
        // May be replaced below by the material title when the question has a material.
        typeView.setText(question.getType().title());
        scoreView.setVisibility(GONE);
        // The material stem view gets the raw stem, while stemView gets the same stem with its
        // blanks numbered.
        HtmlSpanned.setHtmlText(materialStemView, question.getStem());
        childTypeView.setText(question.getType().title());
        childScoreView.setVisibility(GONE);


        // A non-null material switches the header to the material type and shows the child block
        // filled above; otherwise the child block is hidden.
        if (question.getMaterial() != null) {
            //材料题
            typeView.setText(QuestionType.material.title());
            //子题目题型
            childLayout.setVisibility(View.VISIBLE);
        } else {
            childLayout.setVisibility(View.GONE);

        }

        //题干
        HtmlSpanned.setHtmlText(stemView,replaceFillUnderline(stemView, question.getStem()));

        //解析
        switch (question.getType()) {
            // Only these four types make the analysis toggle visible; for other types its
            // visibility stays as the layout sets it.
            case essay:
            case choice:
            case fill:
            case uncertain_choice:
                showAnalysisCheck.setVisibility(VISIBLE);
                break;
        }


        // The analysis text is filled now, but analysisLayout becomes visible only in
        // showAnalysis.
        if (!TextUtils.isEmpty(question.getAnalysis())) {

            HtmlSpanned.setHtmlText(analysisView, question.getAnalysis());
        } else {
            analysisView.setText("暂无解析");
        }

        videoPlayView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // With null points the method returns here and the tag layout gets no adapter or click
        // listener; showAnalysis hides the tag area in that case.
        final ArrayList<Question.PointsBean> points = question.getPoints();
        if (null == points) {
            return;
        }
        tagFlowLayout.setAdapter(new TagAdapter(points) {
            @Override
            public View getView(int i) {
                // Each tag row is inflated without a parent, and its tv_tag shows the name of the
                // point at that position.
                View inflate = LayoutInflater.from(context).inflate(R.layout.adapter_item_tag, null);
                TextView tvTag = inflate.findViewById(R.id.tv_tag);
                tvTag.setText(points.get(i).getName());
                return inflate;
            }
        });
        tagFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
            //展示dialog
            @Override
            public void onTagClick(int position) {

                // The hosting context must be an AppCompatActivity; any other context throws
                // ClassCastException when a tag is tapped.
                FragmentActivity activity =  ((AppCompatActivity)context);

                ArrayList<String> breadcrumb = points.get(position).getBreadcrumb();
                String tagText = "";
                // A null breadcrumb shows a toast and opens no dialog; an empty breadcrumb opens
                // the dialog with empty text.
                if (breadcrumb == null) {

                    ToastUtil.showToast(0, "考点为空");
                    return;
                }
                // Joins the entries with ">" and adds none after the last one: ["A","B","C"] gives
                // "A>B>C".
                for (int i = 0; i < breadcrumb.size(); i++) {
                    tagText = i < (breadcrumb.size() - 1) ? tagText + breadcrumb.get(i) + ">" : tagText + breadcrumb.get(i);
                }
                pointTagDialog.tagText = tagText;
                pointTagDialog.showSafely(activity.getSupportFragmentManager());
            }
        });
    }

    /**
     * Matches a blank written as [[...]] that holds at least one character other than a square
     * bracket, so "[[]]" and nested brackets are not matched.
     */
    public final Pattern BLANK_PATTERN = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    //对所有填空进行序号处理
    private String replaceFillUnderline(TextView textView, String html) {
        // Numbers the blanks in order of appearance: "A [[x]] B [[y]]" becomes A, a grey
        // underlined （1）, B, a grey underlined （2）. The replacement holds no $ or backslash, so
        // appendReplacement copies it literally.
        Matcher matcher = BLANK_PATTERN.matcher(html);
        StringBuffer sb = new StringBuffer();
        int index = 0;
        while (matcher.find()) {

            matcher.appendReplacement(sb, String.format("<font color='#CCCCCC'>" +" <u>（%d）</u></font>", ++index));
        }
        // Copies the text after the last blank; without this step the end of the stem would be
        // dropped.
        matcher.appendTail(sb);
        return sb.toString();
    }



    public TextView materialStemView;
    public TextView childTypeView;
    public TextView childScoreView;
    public ConstraintLayout childLayout;


    /**
     * Hides the divider and the toggle, reveals the analysis block, then shows one answer layout
     * chosen by type. The answer views are looked up in contentView, while the divider is looked
     * up in this widget.
     */
    public final void showAnalysis(View contentView) {

        LinearLayout choiceLayout = contentView.findViewById(R.id.ll_choice);
        LinearLayout fillLayout = contentView.findViewById(R.id.ll_fill);
        LinearLayout essayLayout = contentView.findViewById(R.id.ll_essay);
        View divider = findViewById(R.id.divider);
        divider.setVisibility(View.GONE);
        showAnalysisCheck.setVisibility(View.GONE);
        //展示解析
        analysisLayout.setVisibility(View.VISIBLE);
        if (question.getType() == QuestionType.essay) {
            choiceLayout.setVisibility(View.GONE);
            fillLayout.setVisibility(View.GONE);
            essayLayout.setVisibility(View.VISIBLE);
            final TextView tvRight = contentView.findViewById(R.id.tv_right);

            // Shows only the first answer entry, parsed as HTML; an empty list shows 暂无答案 instead.
            tvRight.setText(question.getAnswer().isEmpty() ? "暂无答案" : Html.fromHtml(question.getAnswer().get(0)));

        } else if (question.getType() == QuestionType.fill) {
            choiceLayout.setVisibility(View.GONE);
            fillLayout.setVisibility(View.VISIBLE);
            essayLayout.setVisibility(View.GONE);
            // Adds one row per answer, so ["a","b"] adds rows labelled （1） and （2）, matching the
            // numbers that replaceFillUnderline put into the stem. The rows are appended to
            // whatever fillLayout already holds.
            for (int i = 0; i < question.getAnswer().size(); i++) {
                View view = LayoutInflater.from(context).inflate(R.layout.item_question_fill_analysis, null);
                TextView tvMask = view.findViewById(R.id.tv_mask);
                TextView tvAnswer = view.findViewById(R.id.tv_answer);
                tvMask.setText(String.format("（%d）的标准答案：", i + 1));
                tvAnswer.setText(question.getAnswer().get(i));
                fillLayout.addView(view);
            }
        } else if (question.getType() == QuestionType.choice || question.getType() == QuestionType.uncertain_choice) {
            choiceLayout.setVisibility(View.VISIBLE);
            fillLayout.setVisibility(View.GONE);
            essayLayout.setVisibility(View.GONE);
            final TextView tvRight = contentView.findViewById(R.id.tv_right_anwer);
            final TextView tvMy = contentView.findViewById(R.id.tv_my_anwer);
            // formatAnswer sorts the list it receives, so question.getAnswer() is left sorted
            // after this call.
            tvRight.setText(formatAnswer(question.getAnswer()));

            if (question.getData() == null || question.getData().isEmpty()) {
                //没有做答
                tvMy.setText(getContext().getResources().getString(R.string.unanswered));
                tvMy.setTextColor(getContext().getResources().getColor(R.color.yellow));

            } else if (question.getAnswer().size() == question.getData().size()) {

                // Reached only when the sizes match. The answer counts as correct when every
                // correct option appears in the data: answer ["0","2"] with data ["2","0"] turns
                // green, while data ["0","1"] stops at "2" and turns red.
                ArrayList<String> answer = question.getAnswer();
                boolean wrong = false;
                for (String s : answer) {
                    if (!question.getData().contains(s)) {
                        //做答不正确
                        tvMy.setText(formatAnswer(emptyIfNull(question.getData())));
                        tvMy.setTextColor(getContext().getResources().getColor(R.color.red));
                        wrong = true;
                        break;
                    }
                }

                if (!wrong) {
                    tvMy.setText(formatAnswer(emptyIfNull(question.getData())));
                    tvMy.setTextColor(getContext().getResources().getColor(R.color.es_green));
                }
            } else {
                tvMy.setText(formatAnswer(emptyIfNull(question.getData())));
                tvMy.setTextColor(getContext().getResources().getColor(R.color.red));
            }
        } else {
            final TextView tvRight = contentView.findViewById(R.id.tv_right_anwer);
            final TextView tvMy = contentView.findViewById(R.id.tv_my_anwer);
            tvRight.setText(formatAnswer(question.getAnswer()));
            // The remaining types compare only the first entries, and only once both lists have
            // the same size. Null data or a size mismatch is shown in red, and emptyIfNull turns
            // null data into an empty string.
            if (question.getData() != null && question.getAnswer().size() == question.getData().size()) {
                if (question.getData().get(0).equals(question.getAnswer().get(0))) {
                    tvMy.setText(formatAnswer(emptyIfNull(question.getData())));
                    tvMy.setTextColor(getContext().getResources().getColor(R.color.es_green));
                } else {
                    tvMy.setText(formatAnswer(emptyIfNull(question.getData())));
                    tvMy.setTextColor(getContext().getResources().getColor(R.color.red));
                }
            } else {
                tvMy.setText(formatAnswer(emptyIfNull(question.getData())));
                tvMy.setTextColor(getContext().getResources().getColor(R.color.red));
            }
        }

        // The video area and the point tags are shown only when there is a video URI or a
        // non-empty point list.
        if (TextUtils.isEmpty(question.getVideoUri())) {
            videoLayout.setVisibility(GONE);
        } else {
            //展示视频
            videoLayout.setVisibility(VISIBLE);
        }

        if (question.getPoints() != null && question.getPoints().size() != 0) {
            pointTitleView.setVisibility(VISIBLE);
            tagFlowLayout.setVisibility(VISIBLE);

        } else {
            pointTitleView.setVisibility(GONE);
            tagFlowLayout.setVisibility(GONE);
        }
    }


    /**
     * Disables only the direct children; views nested deeper keep their enabled state.
     */
    public static void disableChildren(ViewGroup contentView) {
        int childCount = contentView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            contentView.getChildAt(i).setEnabled(false);
        }
    }


    /**
     * Returns a new empty list for null so callers can format and sort without a check; a non-null
     * list is returned as it is.
     */
    public static ArrayList emptyIfNull(ArrayList list) {
        return list == null ? new ArrayList() : list;
    }

    public final String formatAnswer(ArrayList<String> answer) {
        StringBuilder answerString = new StringBuilder();
        //排序
        Collections.sort(answer, new Comparator<String>() {
            @Override
            public int compare(String s, String t1) {
                return CommonUtil.toInt(s) - CommonUtil.toInt(t1);
            }
        });

        for (String item : answer) {
            // Empty entries are skipped, so they add no separator.
            if (TextUtils.isEmpty(item)) {
                continue;
            }
            String content = "";
            switch (question.getType()) {
                case fill:
                case essay:
                    content = item;
                    break;
                case choice:
                case uncertain_choice:
                case single_choice:
                    content = Const.toChoiceLetter(item);
                    break;
                // Entries must parse as integers: 0 prints B and any other number prints A, while
                // a non-numeric entry throws NumberFormatException.
                case determine:
                    content = Integer.parseInt(item) == 0 ? "B" : "A";
                    break;
            }
            answerString.append(content + "、");
        }
        // Drops the trailing 、 after the last item: ["x","y"] for a fill question gives "x、y", and
        // an all-empty list gives "".
        int length = answerString.length();
        if (length > 0) {
            answerString.delete(length - 1, length);
        }
        return answerString.toString();
    }

    /**
     * Branches on the ordinal of the question type, so reordering QuestionType's constants changes
     * which branch runs. Options are matched by position, with data and answers holding child
     * indexes as strings; "0" is the first child.
     */
    public final void highlightAnswers(RadioGroup contentView) {
        switch (question.getType().ordinal()) {
            case 0:
            case 6:
                //复选框样式
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View child = contentView.getChildAt(i);
                    if (question.getData() != null && question.getData().contains(String.valueOf(i))) {
                        //我的作答
                        TextView tvNum = child.findViewById(R.id.tv_meta_num);
                        TextView tvContent = child.findViewById(R.id.tv_content);
                        tvNum.setBackgroundResource(R.drawable.rect_4_solid_orange);
                        tvNum.setTextColor(context.getResources().getColor(R.color.white));
                        tvContent.setTextColor(context.getResources().getColor(R.color.red));
                    }
                    if (question.getAnswer().contains(String.valueOf(i))) {
                        //正确答案
                        TextView tvNum = child.findViewById(R.id.tv_meta_num);
                        TextView tvContent = child.findViewById(R.id.tv_content);
                        tvNum.setBackgroundResource(R.drawable.sel_freetopic_checkbox_bg);
                        tvNum.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                        tvContent.setTextColor(context.getResources()
                                .getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                        tvNum.setSelected(true);
                        tvContent.setSelected(true);
                    }
                }
                break;
            case 5:
                //单选按钮样式
                for (int i = 0; i < contentView.getChildCount(); i++) {
                    View child = contentView.getChildAt(i);
                    if (question.getData() != null && question.getData().contains(String.valueOf(i))) {
                        //我的作答
                        TextView tvNum = child.findViewById(R.id.tv_meta_num);
                        TextView tvContent = child.findViewById(R.id.tv_content);
                        tvNum.setBackgroundResource(R.drawable.oval_34_solid_orange);
                        tvNum.setTextColor(context.getResources().getColor(R.color.white));
                        tvContent.setTextColor(context.getResources().getColor(R.color.red));
                    }
                    if (question.getAnswer().contains(String.valueOf(i))) {
                        //正确答案
                        TextView tvNum = child.findViewById(R.id.tv_meta_num);
                        TextView tvContent = child.findViewById(R.id.tv_content);
                        tvNum.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                        tvNum.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                        tvContent.setTextColor(context.getResources()
                                .getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                        tvNum.setSelected(true);
                        tvContent.setSelected(true);
                    }
                }
                break;
            case 1:
                //"1" 对应第一项，否则第二项
                if (question.getData() != null && !question.getData().isEmpty()) {
                    // A first user entry of "1" marks the first child; any other value marks the
                    // second.
                    View myChild = "1".equals(question.getData().get(0))
                            ? contentView.getChildAt(0) : contentView.getChildAt(1);
                    TextView tvNum = myChild.findViewById(R.id.tv_meta_num);
                    TextView tvContent = myChild.findViewById(R.id.tv_content);
                    tvNum.setBackgroundResource(R.drawable.oval_34_solid_orange);
                    tvNum.setTextColor(context.getResources().getColor(R.color.white));
                    tvContent.setTextColor(context.getResources().getColor(R.color.red));
                }
                // Drawn after the user's pick, so a correct pick ends in the correct style; the
                // answer list needs at least one entry, or get(0) throws.
                View rightChild = "1".equals(question.getAnswer().get(0))
                        ? contentView.getChildAt(0) : contentView.getChildAt(1);
                TextView tvNum = rightChild.findViewById(R.id.tv_meta_num);
                TextView tvContent = rightChild.findViewById(R.id.tv_content);
                tvNum.setBackgroundResource(R.drawable.sel_freetopic_radiobutton_bg);
                tvNum.setTextColor(context.getResources().getColorStateList(R.color.sel_freetopic_checkbox_text_color));
                tvContent.setTextColor(context.getResources()
                        .getColorStateList(R.color.sel_freetopic_checkbox_content_text_color));
                tvNum.setSelected(true);
                tvContent.setSelected(true);
                break;
            default:
                break;
        }
    }

    /**
     * Only stores the values and redraws nothing, so it must be called before initView.
     */
    public void setQuestion(Question question, int currentIndex, int totalCount) {
        this.currentIndex = currentIndex;
        this.question = question;
        this.totalCount = totalCount;
    }
}
