/*
 * Lets the user report a problem with one exam question. initData reads the question index, id,
 * exam id, title and type from the intent and renders the numbered title, turning fill-in blanks
 * into numbered placeholders. The user picks a problem category from a one-column picker and types
 * a description whose length is counted as it changes. Submit checks that a category was chosen,
 * builds the request parameters and hands them to the presenter. The presenter answers through
 * onSubmitSuccess, which closes the screen, or through showError and error.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.html.HtmlSpanned;
import com.weldemex.commonlib.util.pickerView.OptionOnePicker;
import com.weldemex.commonlib.util.pickerView.PickerBean;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicErrorSubmitContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicErrorSubmitPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@Route(path = "/weldemex/free_topic/error_submit")
public class FreeTopicErrorSubmitActivity extends BaseToolbarActivity<FreeTopicErrorSubmitPresenter> implements FreeTopicErrorSubmitContract.IFreeTopicErrorSubmitView, View.OnClickListener {
    public TextView countView, typeView, errorTypeView, submitView;
    public TextView titleView5;
    public EditText contentInput;
    /**
     * Matches one blank written as double square brackets around text that has no square brackets,
     * such as "[[answer]]"; DOTALL lets that text span line breaks.
     */
    public final Pattern blankPattern = Pattern.compile("(\\[\\[[^\\[\\]]+]])", Pattern.DOTALL);

    public LoadDialog loadDialog;
    public FreeTopicQuestionTypeBean questionType;
    public int questionIndex;
    public String questionTitle;
    public int questionId;
    public int examId;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_errorsubmit;
    }

    @Override
    public final void initData() {
        // Missing int extras fall back to 0, so an absent index still shows as question 1.
        questionIndex = getIntent().getIntExtra("index", 0);
        questionId = getIntent().getIntExtra("id", 0);
        examId = getIntent().getIntExtra("examId", 0);
        questionTitle = getIntent().getStringExtra("title");
        // The type extra must be present: title() is called on it at once and a null would throw.
        questionType = (FreeTopicQuestionTypeBean) getIntent().getSerializableExtra("type");

        typeView.setText(questionType.title());

        // Only fill questions get blank replacement; every other type shows the title as given.
        if (questionType == FreeTopicQuestionTypeBean.fill) {
            int black_count = 0;

            Matcher m = blankPattern.matcher(questionTitle);
            StringBuffer sb = new StringBuffer();
            // Blanks are numbered from 1 in order, so "A [[x]] B [[y]]" renders as A, a grey
            // underlined "（1）", B, then "（2）". The replacement has no dollar sign or backslash, so
            // appendReplacement inserts it literally.
            while (m.find()) {
                String replaceStringTemplate = "<font color='#CCCCCC'> <u>（%d）</u></font>";
                String replaceString = String.format(replaceStringTemplate, ++black_count);
                m.appendReplacement(sb, replaceString);
            }
            // Copies the text after the last blank; without it everything past that blank would be
            // dropped.
            m.appendTail(sb);
            // questionIndex is zero-based and shown plus one, so index 0 renders as "1、" before
            // the title.
            titleView5.setText(HtmlSpanned.setHtmlText(titleView5, String.format("%d、%s", questionIndex + 1, sb)));
        } else {
            titleView5.setText(HtmlSpanned.setHtmlText(titleView5, String.format("%d、%s", questionIndex + 1, questionTitle)));
        }

        // Gives focus to the type label so the content input does not hold focus when the screen
        // opens.
        typeView.setFocusable(true);
        typeView.setFocusableInTouchMode(true);
        typeView.requestFocus();
    }

    public final void updateCharCount() {
        String text = contentInput.getText().toString();
        String numText = String.format("%d/200", text.length());
        SpannableString num = new SpannableString(numText);
        // highlight the digits of the current length
        int idx = 1;
        int iLen = text.length();
        while (iLen >= 10) {
            iLen = (int) (iLen / 10);
            idx++;
        }

        num.setSpan(
                new ForegroundColorSpan(getResources().getColor(R.color.yellow)),
                0, idx, Spanned.SPAN_EXCLUSIVE_INCLUSIVE
        );
        countView.setText(num);
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.i_want_to_correct));

        typeView = findViewById(R.id.tv_type);
        titleView5 = findViewById(R.id.tv_title);
        errorTypeView = findViewById(R.id.tv_error_title);
        contentInput = findViewById(R.id.et_error_content);
        countView = findViewById(R.id.tv_num);
        submitView = findViewById(R.id.tv_submit);

        loadDialog = LoadDialog.create(contextActivity);

        errorTypeView.setOnClickListener(this);
        submitView.setOnClickListener(this);

        // Sets the counter once before any typing so it starts as "0/200".
        updateCharCount();

        contentInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes the counter after every edit, including deletions and pastes.
                updateCharCount();
            }
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_error_title) {
            // Five categories with ids 0 to 4; the picker callback writes only the chosen name
            // into the label, and submit both checks and sends that label text.
            ArrayList<PickerBean> typeList = new ArrayList<>();
            typeList.add(new PickerBean(0, getResources().getString(R.string.have_typos)));
            typeList.add(new PickerBean(1, getResources().getString(R.string.incomplete_title)));
            typeList.add(new PickerBean(2, getResources().getString(R.string.answer_error)));
            typeList.add(new PickerBean(3, getResources().getString(R.string.analysis_error)));
            typeList.add(new PickerBean(4, getResources().getString(R.string.other_error)));

            OptionOnePicker picker = new OptionOnePicker(contextActivity, typeList, result -> errorTypeView.setText(result.name));
            picker.setTitle(getResources().getString(R.string.question_description));
            picker.initOptions();
            picker.initDialog();
            // The picker dialog is not dismissed by a touch outside it.
            picker.dialog.setCanceledOnTouchOutside(false);
            picker.show();
        } else if (view.getId() == R.id.tv_submit) {
            // A label that still reads the picker title string counts as no category chosen, so
            // the check depends on those two texts matching exactly.
            if (getResources().getString(R.string.question_description).equals(errorTypeView.getText().toString())) {
                ToastUtil.showToast(0, getResources().getString(R.string.please_select_question_description));
                // Tracked before the early return so each click is tracked exactly once on both
                // paths.
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // Shown before the request; showError is what dismisses it.
            loadDialog.show();
            HashMap<String, String> params = new HashMap<>();
            params.put("questionId", questionId + "");
            // Joins the chosen category and the free text with a full-width comma; an empty
            // description leaves the report ending in that comma.
            params.put("report", errorTypeView.getText() + "，" + contentInput.getText().toString());
            params.put("target", "specialExam");
            // Hands examId, the params map and the key "targetId" to appendAndPut before the
            // presenter call.
            LiveRoomHelper.appendAndPut(new StringBuilder(), examId, "", params, "targetId");

            presenter.submitErrorReport(params);
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onSubmitSuccess() {
        // Success toasts and closes the screen; the load dialog is not dismissed here.
        ToastUtil.showToast(0, getResources().getString(R.string.submit_success));
        finish();
    }

    @Override
    public final IPresenter createPresenter() {
        return new FreeTopicErrorSubmitPresenter(this);
    }

    @Override
    public final void showError(String err) {
        loadDialog.dismiss();
    }

    @Override
    public final void error() {
        // Only shows the failure toast; dismissing the load dialog is left to showError.
        ToastUtil.showToast(0, getResources().getString(R.string.submit_error));
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with pre and post notifications to the
        // monitor, so keep the super call between them.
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
