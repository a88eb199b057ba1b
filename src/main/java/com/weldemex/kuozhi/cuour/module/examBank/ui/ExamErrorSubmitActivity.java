/*
 * Lets the user report a mistake in one question. It shows the question's type and numbered stem,
 * offers a picker of five fixed error reasons, and collects free-text details with a live
 * character counter. initView binds the views and starts the counter; initData then reads the
 * question from the intent and fills those views, so it needs them to exist already. Submitting is
 * blocked until a reason is picked. After that, the reason and details are joined into one report
 * and sent with the question id through the presenter, which calls back with success (toast and
 * close) or failure (toast and stay).
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.commonlib.util.pickerView.OptionOnePicker;
import com.weldemex.commonlib.util.pickerView.PickerBean;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamErrorPostContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamErrorPostPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
* 我要纠错-提交
* 
*/
@Route(path = "/weldemex/exam/error_submit")
public class ExamErrorSubmitActivity extends BaseToolbarActivity<ExamErrorPostPresenter> implements ExamErrorPostContract.IExamErrorPostView, View.OnClickListener {
    public int index;
    public int questionId;
    public QuestionType questionType;
    public String title;
    /**
     * Fallback for the index extra; the user sees it as question 1, because the displayed number
     * is index + 1.
     */
    public static final int defaultIndex = 0;
    /**
     * Matches a fill-in blank written as two opening brackets, at least one character that is
     * neither [ nor ], and two closing brackets, such as the [[x]] in a[[x]]b; an empty [[]] does
     * not match.
     */
    public final Pattern blankPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    public TextView typeView;
    public TextView titleView2;
    public TextView errorTitleView;
    public EditText errorContentEdit;
    public TextView numView;
    public TextView submitView;
    public LoadDialog loadDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_errorsubmit;
    }

    @Override
    public final void initData() {
        index = getIntent().getIntExtra("index", defaultIndex);
        questionId = getIntent().getIntExtra("id", 0);
        questionType = (QuestionType)getIntent().getSerializableExtra("type");
        title = getIntent().getStringExtra("title");
        //显示试题类型
        typeView.setText(questionType.title());
        //显示试题标题
        String titleText = questionType == QuestionType.fill ? setContent(index + 1, title) : String.format("%d、%s", index + 1, title);

        // The text can hold HTML, such as the placeholder's font and underline tags, so it is
        // rendered through HtmlSpanned rather than set as plain text.
        titleView2.setText(HtmlSpanned.setHtmlText(titleView2, titleText));
        // Makes the type label focusable and gives it focus, so the screen opens with focus there
        // rather than in the details box.
        typeView.setFocusable(true);
        typeView.setFocusableInTouchMode(true);
        typeView.requestFocus();
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.i_want_to_correct));

        typeView = findViewById(R.id.tv_type);
        titleView2 = findViewById(R.id.tv_title);
        errorTitleView = findViewById(R.id.tv_error_title);
        errorContentEdit = findViewById(R.id.et_error_content);
        numView = findViewById(R.id.tv_num);
        submitView = findViewById(R.id.tv_submit);
        loadDialog = LoadDialog.create(contextActivity);

        errorTitleView.setOnClickListener(this);
        submitView.setOnClickListener(this);

        // Shows 0/200 before any typing; the watcher below then refreshes it after every change.
        updateCountText();
        errorContentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateCountText();
            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new ExamErrorPostPresenter(this);
    }

    @Override
    public final void showPostSuccess() {
        ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.submit_success));
        // Closes the screen only on success; showPostError leaves the input in place so the user
        // can submit again.
        finish();
    }

    @Override
    public final void showPostError() {
        ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.submit_error));
    }

    @Override
    public final void showError(String error) {
        // showMessage shows the loading dialog and showError hides it; neither uses its string
        // argument.
        loadDialog.dismiss();
    }

    @Override
    public final void showMessage(String message) {
        loadDialog.show();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_error_title) {
            // Entries carry ids 0 to 4, but only the chosen name is used: it becomes the label
            // text and later the start of the report.
            ArrayList<PickerBean> pickerBeans = new ArrayList<>();
            pickerBeans.add(new PickerBean(0, getResources().getString(R.string.have_typos)));
            pickerBeans.add(new PickerBean(1, getResources().getString(R.string.incomplete_title)));
            pickerBeans.add(new PickerBean(2, getResources().getString(R.string.answer_error)));
            pickerBeans.add(new PickerBean(3, getResources().getString(R.string.analysis_error)));
            pickerBeans.add(new PickerBean(4, getResources().getString(R.string.other_error)));
            OptionOnePicker onePicker = new OptionOnePicker(contextActivity, pickerBeans, new OptionOnePicker.ResultHandler() {
                @Override
                public void handle(PickerBean bean) {
                    errorTitleView.setText(bean.name);
                }
            });
            onePicker.setTitle(getResources().getString(R.string.question_description));
            onePicker.initOptions();
            onePicker.initDialog();
            // The picker cannot be dismissed by touching outside it.
            onePicker.dialog.setCanceledOnTouchOutside(false);
            onePicker.show();
        } else if (v.getId() == R.id.tv_submit) {
            // Label text equal to the question_description string counts as no reason picked yet;
            // the same string is used as the picker's title.
            if (getResources().getString(R.string.question_description).equals(errorTitleView.getText().toString())) {
                ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.please_select_question_description));
                // The click is tracked before the early return, so rejected submits are recorded
                // as well.
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            HashMap<String, String> params = new HashMap<>();
            params.put("questionId", questionId + "");
            // Reason and details are joined with a full-width comma, as <reason>，<details>; an
            // empty details box still leaves the comma at the end.
            params.put("report", errorTitleView.getText().toString() + "，" + errorContentEdit.getText().toString());
            presenter.postExamError(params);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
    * 填空题标题：将空位替换为带序号的下划线
    */
    private String setContent(int index, String contentStr) {
        // %d is the blank's 1-based position within the stem, shown grey and underlined.
        String para = "<font color='#CCCCCC'> <u>（%d）</u></font>";
        Matcher matcher = blankPattern.matcher(contentStr);
        StringBuffer sb = new StringBuffer();
        // appendReplacement copies the text before each match and then the placeholder, which
        // holds no $ or backslash and so is inserted literally. For a[[x]]b[[y]] with index 3, the
        // result is 3、a（1）b（2）, with each number wrapped in the font and underline tags.
        for (int i = 0; matcher.find(); i++) {
            matcher.appendReplacement(sb, String.format(para, i + 1));
        }
        // Copies the text after the last blank, or the whole stem when there are no blanks.
        matcher.appendTail(sb);
        String content = String.format("%d、%s", index, sb);
        return content;
    }

    /**
    * 设置字体颜色和字体个数
    */
    public final void updateCountText() {
        // Counts the UTF-16 characters of the current input; here 200 is only displayed, not
        // enforced.
        String content = String.format("%d/200", errorContentEdit.getText().toString().length());
        SpannableString spannableString = new SpannableString(content);
        // The span covers only the digits before the slash: for 12/200 it spans 0 to 2, so just 12
        // turns yellow.
        spannableString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.yellow)), 0, spannableString.toString().split("/")[0].length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        numView.setText(spannableString);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Like the other lifecycle overrides, this one wraps the super call in pre and post
        // notifications to EnhancedActivityLifeCycleManager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
