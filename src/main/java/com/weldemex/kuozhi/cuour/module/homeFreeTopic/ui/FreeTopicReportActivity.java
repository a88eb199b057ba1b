/*
 * Shows a finished test's report. initView binds the views and reads the examResultId and
 * isDescOpen extras, then initData asks the presenter for the whole paper with answerStatus set to
 * all. showResult fills in the score, the correct rate, the time used and one answer-card grid per
 * question type. Tapping a cell or the analysis button opens the paper route in review mode
 * (do_type 3) at an absolute question index. The redo button reopens the exam and closes this
 * screen. openQuestion reads testPaper, which only showResult sets.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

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
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicCardAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicTestPaperBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicResultContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicResultPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.AdvisoryLauncher;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

/**
 * Registered under this ARouter path; callers pass examResultId and isDescOpen as int extras.
 */
@Route(path = "/weldemex/free_topic/report")
public class FreeTopicReportActivity extends BaseToolbarActivity<FreeTopicResultPresenter>
        implements FreeTopicResultContract.IFreeTopicResultView,View.OnClickListener{

    /**
     * Result id from the intent extra, 0 when absent; it is sent to the presenter to load the
     * paper.
     */
    public int examResultId;
    /**
     * Copied from the isDescOpen extra, 0 when absent; a value of 1 sends redo to the catalog
     * route, and the value is forwarded to the paper screen.
     */
    public int descOpen;

    public TextView scoreText;
    public TextView correctRateText;
    public TextView timeCostText;
    public RelativeLayout timeCostLayout;
    public LinearLayout resultLayout;
    public TextView showAnalysisText;
    public TextView showRedoText;
    public TextView advisoryText;

    public LoadDialog loadDialog;
    /**
     * Set by showResult; openQuestion and the grid click handler read its ids and its question
     * map.
     */
    public FreeTopicTestPaperBean testPaper;

    @Override
    public final IPresenter createPresenter() {
        return new FreeTopicResultPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_report;
    }

    @Override
    public final void initData() {
        // Relies on examResultId and loadDialog, both set in initView, so initView has to run
        // first.
        loadDialog.show();
        HashMap<String, String> params = new HashMap<>();
        params.put("answerStatus", "all");
        presenter.loadTestPaper(examResultId, params);
    }

    @Override
    public final void initView() {
        setToolbarTitle(getResources().getString(R.string.test_report));
        descOpen = getIntent().getIntExtra("isDescOpen", 0);
        examResultId = getIntent().getIntExtra("examResultId", 0);
        scoreText = findViewById(R.id.tv_score);
        correctRateText = findViewById(R.id.tv_right_percent);
        timeCostText = findViewById(R.id.tv_time_cost);
        timeCostLayout = findViewById(R.id.rl_time_cost);
        advisoryText = findViewById(R.id.tv_advisory);
        resultLayout = findViewById(R.id.ll_result);
        showAnalysisText = findViewById(R.id.tv_show_analysis);
        showRedoText = findViewById(R.id.tv_show_redo);
        loadDialog = LoadDialog.create(contextActivity);

        showAnalysisText.setOnClickListener(this);
        showRedoText.setOnClickListener(this);
        advisoryText.setOnClickListener(this);
    }

    @Override
    public final void showResult(BaseEntity baseEntity) {
        // The cast assumes the presenter delivered a FreeTopicTestPaperBean as its data.
        testPaper = (FreeTopicTestPaperBean) baseEntity.getData();

        // A paper length of zero hides the time row; otherwise the used time divided by 60 is
        // shown, so 600 gives 10.
        if (testPaper.getLength() == 0) {
            timeCostLayout.setVisibility(View.GONE);
        } else {
            timeCostLayout.setVisibility(View.VISIBLE);
            timeCostText.setText(testPaper.getUsedTime() / 60 + "");
        }

        scoreText.setText(testPaper.getScore());
        correctRateText.setText(testPaper.getCorrectRate());

        // The LinkedHashMap's iteration order is the order of the type sections, and the
        // absolute-index arithmetic below depends on that same order.
        LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionBean>> questionMap = testPaper.getQuestions();
        LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionAnswerBean>> newAnswerMap = new LinkedHashMap<>();

        // 创建新的答案列表
        for (FreeTopicQuestionTypeBean bean: questionMap.keySet()) {
            // Builds one blank answer bean per non-null question, so the adapter gets an answer
            // list for each type; null entries get no bean.
            ArrayList<FreeTopicQuestionBean> questions = questionMap.get(bean);
            ArrayList<FreeTopicQuestionAnswerBean> answers = new ArrayList<>();
            for (FreeTopicQuestionBean q: questions
                 ) {
                if (q == null) continue;
                answers.add(new FreeTopicQuestionAnswerBean());
            }
            newAnswerMap.put(bean, answers);
        }

        LayoutInflater inflater = LayoutInflater.from(contextActivity);
        // Running count of questions in earlier sections, passed to each adapter as its start
        // number; sections of 3 and 5 give bases 0 and 3.
        int baseIndex = 0;
        // 渲染显示答案卡
        for(FreeTopicQuestionTypeBean bean: questionMap.keySet()) {
            // Inflated without a parent, then appended to resultLayout in map order.
            View item = inflater.inflate(R.layout.item_question_card, null);
            TextView tvType = item.findViewById(R.id.tv_type);
            GridView gridView = item.findViewById(R.id.grid_view);
            ArrayList<FreeTopicQuestionBean> questions = questionMap.get(bean);
            // The final true is the same parameter that the card fragment fills from its review
            // flag.
            FreeTopicCardAdapter adapter = new FreeTopicCardAdapter
                    (contextActivity, baseIndex, questions, newAnswerMap.get(bean), true);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // 找到对应的题目
                    FreeTopicQuestionBean question = (FreeTopicQuestionBean) parent.getItemAtPosition(position);

                    int index=0;
                    // 从所有的题目中顺序遍历找到绝对位置
                    for (FreeTopicQuestionTypeBean b: testPaper.getQuestions().keySet()) {
                        // Type keys are compared by reference, so the question's type must be the
                        // very instance used as the map key. With section A holding 3 questions
                        // and B holding 5, tapping cell 2 in B gives 3 + 2 = 5.
                        if (b == question.getType()) {
                            index += position;
                            break;
                        }
                        index += testPaper.getQuestions().get(b).size();
                    }

                    // A grid tap opens analysis, never redo, at the absolute index.
                    openQuestion(index, false);
                    CdpAutoTrackHelper.trackListView(parent, view, position);
                }
            });
            tvType.setText(bean.title());
            resultLayout.addView(item);
            baseIndex += questions.size();

        }


    }

    @Override
    public final void showError(String msg) {
        loadDialog.dismiss();
    }

    /**
     * With showRedo the index is ignored: a descOpen of 1 goes to the catalog, any other value
     * goes to the paper route with isOpenBook and do_type 1, and then finish() closes the report.
     * Without it, the paper opens by examResultId with do_type 3 at the given index, and this
     * screen stays underneath.
     */
    public final void openQuestion(int index, boolean showRedo) {
        if (showRedo) {
            // 重新做，直接进入对应的练习卷子、练习卷子 章节和 课程练习
            if (descOpen == 1) {
                LiveRoomHelper.buildPostcard("/weldemex/free_topic/catalog")
                        .withInt("examId", testPaper.getExamId())
                        .navigation(contextActivity);
            } else {
                LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                        .withInt("examId", testPaper.getExamId())
                        .withInt("isOpenBook", 1)
                        .withInt("isDescOpen", descOpen)
                        .withInt("do_type", 1)
                        .navigation(contextActivity);
            }
            finish();
            return;

        } else {
            // 解析
            LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                    .withInt("examResultId", testPaper.getExamResultId())
                    .withInt("do_type", 3)
                    .withInt("isDescOpen", descOpen)
                    .withInt("questionIndex", index)
                    .navigation(contextActivity);
        }
    }

    @Override
    public void onClick(View v) {
        // Analysis starts at question 0; the advisory button opens customer service through a
        // builder given only the context.
        int id = v.getId();
        if (id == R.id.tv_show_analysis) {
            openQuestion(0, false);
        } else if (id == R.id.tv_show_redo) {
            openQuestion(0, true);
        } else if (id == R.id.tv_advisory) {
            AdvisoryLauncher.Builder builder = new AdvisoryLauncher.Builder();
            builder.context = contextActivity;
            AdvisoryLauncher advisoryLauncher = builder.build();
            advisoryLauncher.openCustomerService();
        }
        // Runs for every click, including ids not matched above.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override brackets the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager, keeping its events ordered around the framework work.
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
