/*
 * Shows a test paper's summary before the user starts it, and lets them choose open-book or
 * closed-book mode. initView copies the route extras into fields. initData asks the presenter to
 * load the paper for mediaId. The presenter then calls back into showTestpaperInfo or
 * showInfoError, and uses showMessage and showError to show and hide the loading dialog. Either
 * start button forwards the same extras to the test-paper route, adding only the open-book flag,
 * and then closes this screen.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Testpaper;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestpaperResult;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamInfoContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamInfoPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

/**
* 测验目录
* 
*/
@Route(path = "/weldemex/exam/catalog")
public class ExamCatalogActivity extends BaseToolbarActivity<ExamInfoPresenter> implements ExamInfoContract.IExamInfoView, View.OnClickListener {
    /**
     * courseId, lessonId and mediaId are read from the launching intent in initView and default to
     * 0 when their extra is absent; a start button forwards them unchanged.
     */
    public int courseId;
    public int lessonId;
    public int mediaId;
    /**
     * Defaults to 4 when the launching intent has no do_type extra.
     */
    public int doType;
    public String title;

    public TextView typeNumView;
    public TextView scoreView;
    public TextView timeView;
    public TextView openView;
    public TextView closeView;

    /**
     * Stays null until showTestpaperInfo receives a result whose test paper is non-null.
     */
    public TestpaperResult testpaperResult;
    public LoadDialog loadDialog;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_catalog;
    }

    @Override
    public final void initData() {
        // Relies on initView having already read mediaId; if it had not, the request would go out
        // with 0.
        presenter.loadExamInfo(mediaId);
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.exam_catalog));

        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", 0);
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);
        doType = getIntent().getIntExtra("do_type", 4);

        typeNumView = findViewById(R.id.tv_typenum);
        scoreView = findViewById(R.id.tv_score);
        timeView = findViewById(R.id.tv_time);
        openView = findViewById(R.id.tv_open);
        closeView = findViewById(R.id.tv_close);
        // Created once here; showMessage and showError show and hide it as the presenter reports
        // loading state.
        loadDialog = LoadDialog.create(contextActivity);
        openView.setOnClickListener(this);
        closeView.setOnClickListener(this);
    }

    @Override
    public final IPresenter createPresenter() {
        return new ExamInfoPresenter(this);
    }

    @Override
    public void onClick(View v) {
        // Both branches send identical extras except isOpenBook, which is 1 here and 0 for the
        // closed-book button.
        if (v.getId() == R.id.tv_open) {//开卷考试
            LiveRoomHelper.buildPostcard("/weldemex/exam/testpaper")
                    .withString("title", title)
                    .withInt("course_id", courseId)
                    .withInt("lesson_id", lessonId)
                    .withInt("mediaId", mediaId)
                    .withInt("do_type", doType)
                    .withBoolean("is_real_question", true)
                    .withInt("isOpenBook", 1)
                    .navigation(contextActivity);
        } else if (v.getId() == R.id.tv_close) {//闭卷考试
            LiveRoomHelper.buildPostcard("/weldemex/exam/testpaper")
                    .withString("title", title)
                    .withInt("course_id", courseId)
                    .withInt("lesson_id", lessonId)
                    .withInt("mediaId", mediaId)
                    .withInt("do_type", doType)
                    .withBoolean("is_real_question", true)
                    .withInt("isOpenBook", 0)
                    .navigation(contextActivity);
        }
        // Runs after every click that reaches this listener, so the screen closes once navigation
        // has been requested; only the two start buttons are registered.
        finish();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void showTestpaperInfo(TestpaperResult testpaperResult) {
        // With no test paper, the views keep their layout text and the stored result is not
        // replaced.
        if (testpaperResult.getTestpaper() == null) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.get_exam_error));
            return;
        }
        this.testpaperResult = testpaperResult;
        typeNumView.setText(setTitle(testpaperResult.getItems(), this.testpaperResult.getTestpaper()));
        // The "#.0" pattern always prints one decimal and drops a zero integer part: a score of
        // 100 shows as 总分100.0分, and 0.5 as 总分.5分.
        scoreView.setText("总分" + new DecimalFormat("#.0").format(this.testpaperResult.getTestpaper().getScore()) + "分");
        // A limit of 0 means untimed and shows 无限制; any other value, such as 90, becomes 90分钟.
        timeView.setText(this.testpaperResult.getTestpaper().getLimitedTime() == 0 ? "无限制" : this.testpaperResult.getTestpaper().getLimitedTime() + "分钟");
    }

    /**
    * 标题
    */
    private String setTitle(HashMap<QuestionType, Integer> items, Testpaper testpaper) {
        StringBuilder title = new StringBuilder();
        // No question counts gives an empty summary, and returning here also skips safeRemove.
        if (items.isEmpty()) {
            return "";
        }
        // The paper's own type sequence decides the order of the summary, while the counts are
        // looked up in items.
        ArrayList<QuestionType> questionTypeSeq = testpaper.getMetas().getQuestionTypeSeq();
        // 未列出的题型沿用上一个题型的格式
        String format = "";
        for (QuestionType questionType : questionTypeSeq) {
            switch (questionType) {
                case single_choice:
                    format = "单选题%d道";
                    break;
                case uncertain_choice:
                    format = "不定选题%d道";
                    break;
                case choice:
                    format = "多选题%d道";
                    break;
                case fill:
                    format = "填空题%d道";
                    break;
                case determine:
                    format = "判断题%d道";
                    break;
                case essay:
                    format = "问答题%d道";
                    break;
                case material:
                    format = "材料题%d道";
                    break;
                default:
                    break;
            }
            // Each type adds one segment plus a comma: sequence [single_choice, fill] with counts
            // 10 and 5 builds 单选题10道,填空题5道, before the trailing comma is trimmed. If the first
            // type has no case, format is still empty, so only a comma is added.
            title.append(String.format(format, items.get(questionType)));
            title.append(",");
        }
        safeRemove(title);
        return title.toString();
    }

    /**
    * 末尾其他符号去除
    */
    private void safeRemove (StringBuilder builder) {
        // Looks only at the final character; a single trailing comma is removed by rewriting the
        // builder with its content minus that last character.
        String substring = builder.toString().substring(builder.length() - 1);
        if (",".equals(substring)) {
            builder.replace(0, builder.length(), builder.toString().substring(0, builder.length() - 1));
        }
    }

    @Override
    public final void showInfoError() {
        ToastUtil.showToast(Toast.LENGTH_SHORT, getString(R.string.get_exam_error));
    }

    @Override
    public final void showError(String error) {
        // The presenter drives the loading dialog through these two callbacks; neither uses its
        // string argument.
        loadDialog.dismiss();
    }

    @Override
    public final void showMessage(String message) {
        loadDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager, so it is told both before and after the base class
        // handles the event.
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
