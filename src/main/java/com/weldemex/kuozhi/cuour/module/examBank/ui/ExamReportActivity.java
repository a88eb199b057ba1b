/*
 * Shows the report for a finished test paper. initView reads the paper and result ids from the
 * intent, and initData shows the loading dialog and asks the presenter for the result. The
 * presenter calls back into showResult, which fills in the score, the percentage correct, the time
 * used and one answer-card grid per question type. Tapping a grid cell or the analysis button
 * opens the paper in review mode (do_type 6). The redo button opens a new attempt (do_type 3) and
 * closes this screen. initData uses loadDialog and testpaperResultId, which initView sets, so
 * initView has to run first.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamCardAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Answer;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamTestpaperResultBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamResultContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamResultPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

@Route(path = "/weldemex/exam/report")
public class ExamReportActivity extends BaseToolbarActivity<ExamResultPresenter> implements ExamResultContract.IExamResultView, View.OnClickListener {
    public TextView tvScore;
    public TextView tvRightPercent;
    public TextView tvTimeCost;
    public RelativeLayout timeCostLayout;
    public LinearLayout resultLayout;
    public TextView showAnalysisView;
    public TextView showRedoView;

    /**
     * Kept after showResult so that grid click listeners can walk the same type map later to turn
     * a tapped cell into an overall question index.
     */
    public ExamTestpaperResultBean resultBean;
    public LoadDialog loadDialog;

    /**
     * Intent extras that default to 0 or false when absent; openTestpaper forwards them unchanged
     * to the next route.
     */
    public int testpaperResultId;
    public int lessonId;
    public int mediaId;
    public int courseId;
    public String title;
    public boolean isRealQuestion;
    public boolean hideCollection;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_report;
    }

    @Override
    public final void initData() {
        // loadDialog is created in initView, so calling this before initView would dereference
        // null.
        loadDialog.show();
        presenter.loadExamResult(testpaperResultId);
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.test_report));
        // All extras are read before any view work, so every navigation built later sees the
        // values this screen was opened with.
        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        testpaperResultId = getIntent().getIntExtra("testpaperResultId", 0);
        isRealQuestion = getIntent().getBooleanExtra("is_real_question",false);
        hideCollection = getIntent().getBooleanExtra("hide_collection",false);
        tvScore = findViewById(R.id.tv_score);
        tvRightPercent = findViewById(R.id.tv_right_percent);
        tvTimeCost = findViewById(R.id.tv_time_cost);
        timeCostLayout = findViewById(R.id.rl_time_cost);
        resultLayout = findViewById(R.id.ll_result);
        showAnalysisView = findViewById(R.id.tv_show_analysis);
        showRedoView = findViewById(R.id.tv_show_redo);

        loadDialog = LoadDialog.create(contextActivity);

        showAnalysisView.setOnClickListener(this);
        showRedoView.setOnClickListener(this);
    }

    @Override
    public final IPresenter createPresenter() {
        // The presenter receives this activity as its view and reports back through showResult,
        // showResultError and showError.
        return new ExamResultPresenter(this);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call with the monitor's pre and post callbacks,
        // so the monitor sees both sides of every transition.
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

    @Override
    public final void showMessage(String s) {
        // Shows the loading dialog; the message text is not displayed.
        loadDialog.show();
    }

    @Override
    public final void showResult(ExamTestpaperResultBean examTestpaperResultBean) {
        resultBean = examTestpaperResultBean;
        // A null result shows the error toast and stops before any view is filled.
        if (resultBean == null) {
            showResultError();
            return;
        }

        tvScore.setText(resultBean.getTestpaperResult().getScore() + "");
        if (resultBean.getTestpaper() != null) {
            // The float division keeps fractions: 7 right of 20 items gives 0.35, so 35 is shown.
            // The int cast truncates, so 2 of 3 shows 66. An item count of 0 gives infinity, which
            // the cast turns into Integer.MAX_VALUE, or NaN if the right count is also 0, which
            // becomes 0.
            int percent = (int) (100 * ((float)resultBean.getTestpaperResult().getRightItemCount()/(float)examTestpaperResultBean.getTestpaper().getItemCount()));
            tvRightPercent.setText(percent + "");
        }
        // The time row appears only when there is a paper with a nonzero time limit.
        if (resultBean.getTestpaper() == null || resultBean.getTestpaper().getLimitedTime() == 0) {
            timeCostLayout.setVisibility(View.GONE);
        } else {
            timeCostLayout.setVisibility(View.VISIBLE);
            // Used time is divided by 60 with integer division, so 125 is shown as 2.
            tvTimeCost.setText((Integer.valueOf(resultBean.getTestpaperResult().getUsedTime())/60) + "");
        }

        HashMap<QuestionType, ArrayList<QuestionTypeSeq>> map = resultBean.getItems();
        // Builds one blank Answer per gradable question for each type. A material question gets
        // one Answer per child, and null entries are skipped. Both loops iterate the same
        // unmodified HashMap, so the cards come out in the same type order as this map.
        Map<QuestionType,ArrayList<Answer>> answerMap = new LinkedHashMap<>();
        for (QuestionType questionType : map.keySet()) {
            ArrayList<QuestionTypeSeq> seqs = map.get(questionType);
            ArrayList<Answer> myAnswer = new ArrayList<>();
            for (QuestionTypeSeq seq : seqs) {
                if (seq == null) continue;
                if (seq.getQuestionType() == QuestionType.material) {
                    for (QuestionTypeSeq child : seq.getItems()) {
                        myAnswer.add(new Answer());
                    }
                } else {
                    myAnswer.add(new Answer());
                }
            }
            answerMap.put(questionType,myAnswer);
        }

        LayoutInflater inflater = LayoutInflater.from(contextActivity);
        // Running count of top-level entries in the preceding types, passed to each adapter as its
        // starting number. Types with 5 and then 3 entries give starting numbers 0 and 5. Material
        // questions count once here, not once per child.
        int position = 0;
        for (QuestionType questionType : map.keySet()) {
            View cardView = inflater.inflate(R.layout.item_question_card,null);
            TextView tvType = (TextView) cardView.findViewById(R.id.tv_type);
            GridView gridView = (GridView) cardView.findViewById(R.id.grid_view);
            ArrayList<QuestionTypeSeq> list = map.get(questionType);
            gridView.setAdapter(new ExamCardAdapter(contextActivity, position, list, answerMap.get(questionType), true));
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    QuestionTypeSeq seq = (QuestionTypeSeq) parent.getItemAtPosition(position);
                    // Overall question index: sizes of the preceding types plus the position within this type
                    int headCount=0;
                    // Re-walks the type order used to build the cards. If the first type has 5
                    // entries and cell 2 of the second type is tapped, the result is 5 + 2 = 7.
                    for (QuestionType qtype : resultBean.getItems().keySet()) {
                        if (qtype == seq.getQuestionType()) {
                            headCount+=position;
                            break;
                        }
                        headCount+=resultBean.getItems().get(qtype).size();
                    }
                    // Opens review mode rather than a redo, starting at the computed index.
                    openTestpaper(headCount,false);
                    CdpAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            tvType.setText(questionType.title());
            resultLayout.addView(cardView);
            position += list.size();
        }
    }

    /**
     * With isEdit true, headCount is ignored. Real-question papers go to the catalog route and
     * others to the testpaper route with do_type 3, and this screen finishes. With isEdit false,
     * the testpaper route opens with do_type 6 at questionIndex headCount and this screen stays in
     * the back stack.
     */
    public final void openTestpaper(int headCount, boolean isEdit) {
        if (isEdit) {
            if (isRealQuestion) {
                LiveRoomHelper.buildPostcard("/weldemex/exam/catalog").withString("title",title)
                        .withInt("course_id",courseId)
                        .withInt("lesson_id",lessonId)
                        .withInt("mediaId",mediaId)
                        .withInt("do_type",3)
                        .navigation();
            } else {
                LiveRoomHelper.buildPostcard("/weldemex/exam/testpaper").withString("title",title)
                        .withInt("course_id",courseId)
                        .withInt("lesson_id",lessonId)
                        .withInt("mediaId",mediaId)
                        .withInt("testpaperResultId",testpaperResultId)
                        .withInt("do_type",3)
                        .withBoolean("hide_collection",hideCollection)
                        .navigation();
            }
            // Closing the report means going back from the new attempt does not return to the old
            // result.
            finish();
            return;
        }
        LiveRoomHelper.buildPostcard("/weldemex/exam/testpaper").withString("title",title)
                .withInt("course_id",courseId)
                .withInt("lesson_id",lessonId)
                .withInt("mediaId",mediaId)
                .withInt("testpaperResultId",testpaperResultId)
                .withInt("do_type",6)
                .withBoolean("hide_collection",hideCollection)
                .withInt("questionIndex",headCount)
                .navigation();
    }

    @Override
    public final void showError(String s) {
        // Only dismisses the loading dialog; the error text is not shown.
        loadDialog.dismiss();
    }

    @Override
    public final void showResultError() {
        ToastUtil.showToast(0, getString(R.string.get_exam_error));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_show_analysis) {
            // Both buttons start at question 0. Analysis reviews the current result, and redo
            // starts a new attempt and leaves this screen.
            openTestpaper(0,false);
        } else if (v.getId() == R.id.tv_show_redo) {
            openTestpaper(0,true);
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

}
