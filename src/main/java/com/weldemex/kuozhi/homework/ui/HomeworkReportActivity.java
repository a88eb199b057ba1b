/*
 * Shows the result of a submitted homework as a grid of question cards, or a "reviewing" panel
 * while grading is still pending. loadReport reads the type, lessonId, taskId and resultId fields
 * that initView and onNewIntent fill from the intent. With no lesson it asks the presenter at
 * once; otherwise it first fetches the lesson's grading status and asks the presenter only when
 * that status is not "reviewing". The presenter answers through onReportLoaded or onReportFailed,
 * and cards and buttons then open HomeworkQuestionActivity through openQuestion. The
 * grading-status subscription is kept in a field so a repeated load or onDestroy can dispose it.
 */
package com.weldemex.kuozhi.homework.ui;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.FixHeightGridView;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.adapter.HomeworkCardAdapter;
import com.weldemex.kuozhi.homework.api.HomeworkApi;
import com.weldemex.kuozhi.homework.bean.HomeWorkResultBean;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.weldemex.kuozhi.homework.contract.HomeworkReportContract;
import com.weldemex.kuozhi.homework.presenter.HomeworkReportPresenter;
import com.ralronex.common.activity.NewBaseActivity;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.network.ApiUtil;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class HomeworkReportActivity extends NewBaseActivity<HomeworkReportPresenter> implements HomeworkReportContract.IHomeworkView, View.OnClickListener {

    /**
     * Set only after a report with a non-zero id loads; onClick checks it, and openQuestion with
     * doAgain reads its id.
     */
    public HomeworkBean homework;
    public FixHeightGridView resultGrid;
    public TextView analysisButton;
    public TextView redoButton;
    public LinearLayout resultLayout;
    public LinearLayout reviewLayout;
    public EmptyLayout emptyLayout;
    /**
     * 0 makes loadReport call presenter.loadResult, any other value presenter.loadReport; like the
     * other three ints it is 0 when the extra is absent.
     */
    public int type;
    public int lessonId;
    public int taskId;
    public int resultId;
    /**
     * Subscription of the latest grading-status request: replaced in onSubscribe and disposed in
     * onDestroy, so at most one such request stays live.
     */
    private Disposable gradingStatusDisposable;

    @Override
    public IPresenter createPresenter() {
        return new HomeworkReportPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_report;
    }

    @Override
    public void initData() {
        loadReport();
    }

    @Override
    public void initView() {
        // A missing extra reads as 0, and lessonId 0 makes loadReport skip the grading-status
        // query.
        type = getIntent().getIntExtra("type", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        resultId = getIntent().getIntExtra("resultId", 0);
        resultGrid = (FixHeightGridView) findViewById(R.id.grid_view);
        analysisButton = (TextView) findViewById(R.id.tv_show_analysis);
        redoButton = (TextView) findViewById(R.id.tv_show_redo);
        resultLayout = (LinearLayout) findViewById(R.id.ll_result);
        reviewLayout = (LinearLayout) findViewById(R.id.ll_review);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        analysisButton.setOnClickListener(this);
        redoButton.setOnClickListener(this);

        // A non-zero taskId hides the redo entry. onNewIntent re-evaluates this.
        if (taskId != 0) {
            redoButton.setVisibility(View.GONE);
        }
    }

    /**
     * 有课时时先查询批阅状态，否则直接加载作业结果
     */
    public void loadReport() {
        // No lesson: show the result layout right away and let the presenter fetch by resultId,
        // choosing the call by type.
        if (lessonId == 0) {
            resultLayout.setVisibility(View.VISIBLE);
            reviewLayout.setVisibility(View.GONE);
            if (type == 0) {
                if (presenter == null) return;
                presenter.loadResult(resultId);
            } else {
                presenter.loadReport(resultId);
            }

            return;
        }
        // Shows the loading state until the status answer arrives; the reviewing branch hides it,
        // the result branch leaves it to the presenter callbacks.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
        ApiUtil.getInstance().createApi(HomeworkApi.class)
                .getLessonHomeworkResult(lessonId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // A second loadReport, for example from onNewIntent, disposes the older
                        // request here so its late answer cannot switch the layouts after the
                        // newer one.
                        if (gradingStatusDisposable != null) {
                            gradingStatusDisposable.dispose();
                        }
                        gradingStatusDisposable = d;
                    }

                    @Override
                    public void onNext(Object resultBean) {
                        // Only the exact status "reviewing" shows the pending panel; any other
                        // value, null included, loads the result the same way as the lessonId 0
                        // path.
                        if ("reviewing".equals(((HomeWorkResultBean) resultBean).status)) {
                            resultLayout.setVisibility(View.GONE);
                            reviewLayout.setVisibility(View.VISIBLE);
                            setToolbarTitle("批阅中");
                            emptyLayout.hideLayout();
                        } else {
                            resultLayout.setVisibility(View.VISIBLE);
                            reviewLayout.setVisibility(View.GONE);
                            if (type == 0) {
                                if (presenter == null) return;
                                presenter.loadResult(resultId);
                            } else {
                                presenter.loadReport(resultId);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast and error state are set, while both layouts keep the
                        // visibility they had before.
                        ToastUtil.showToast(0, "加载试卷出错！");
                        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
                    }

                    @Override
                    public void onComplete() {
                    }
                });


    }

    @Override
    public void onReportLoaded(HomeworkBean homeworkBean) {
        // A null bean or an id of 0 is handled the same way as onReportFailed.
        if (homeworkBean == null || homeworkBean.getId() == 0) {
            ToastUtil.showToast(0, "加载试卷出错！");
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            return;
        }
        setToolbarTitle("查看结果");
        homework = homeworkBean;
        // The item list is replaced by getRealItems before the grid is built, so the grid and the
        // question screen index the same list.
        homework.setItems(homework.getRealItems());
        ArrayList<HomeworkQuestionBean> questions = homework.getItems();
        // One blank answer per card: a material question adds one per child, any other question
        // adds one. For example, [single choice, material with 3 children] gives 4 answers, and a
        // null entry adds none.
        ArrayList<HomeworkAnswerBean> answers = new ArrayList<>();
        for (HomeworkQuestionBean question : questions) {
            if (question == null) {
                continue;
            }
            if (question.getType() == HomeworkQuestionTypeBean.material) {
                for (HomeworkQuestionBean childQuestion : question.getItems()) {
                    answers.add(new HomeworkAnswerBean());
                }
            } else {
                answers.add(new HomeworkAnswerBean());
            }
        }
        // The last argument is the review flag that HomeworkCardFragment passes as isReviewMode;
        // here the cards are always shown in that mode.
        HomeworkCardAdapter homeworkCardAdapter = new HomeworkCardAdapter(contextActivity, questions, answers, true);
        resultGrid.setAdapter(homeworkCardAdapter);
        resultGrid.setOnItemClickListener(new FixHeightGridView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The grid position becomes the questionIndex extra, and the question screen opens
                // in review mode.
                openQuestion(position, false);
                CdpAutoTrackHelper.trackListView(parent, view, position);
            }
        });
        emptyLayout.hideLayout();
    }

    @Override
    public void onReportFailed() {
        ToastUtil.showToast(0, "加载试卷出错！");
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onClick(View v) {
        // Both buttons do nothing until a report has loaded.
        if (v.getId() == R.id.tv_show_analysis) {
            if (homework != null) {
                openQuestion(0, false);
            }
        } else if (v.getId() == R.id.tv_show_redo) {
            if (homework != null) {
                // Starts a fresh attempt, then finish() takes this report off the back stack, so
                // Back from the new attempt skips it.
                openQuestion(0, true);
                finish();
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Without setIntent, the getIntent calls below would still return the first intent's
        // extras.
        setIntent(intent);
        type = getIntent().getIntExtra("type", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        resultId = getIntent().getIntExtra("resultId", 0);
        // Unlike initView, this sets both states, because a reused instance may already have
        // hidden the button.
        redoButton.setVisibility(taskId != 0 ? View.GONE : View.VISIBLE);
        loadReport();
    }

    @Override
    public void onDestroy() {
        // Stops a pending grading-status request so its callbacks no longer reach this screen's
        // views after destruction.
        if (gradingStatusDisposable != null) {
            gradingStatusDisposable.dispose();
        }
        super.onDestroy();
    }

    /**
     * doAgain false opens review mode (status 1) at position with resultId; true opens a new
     * attempt (status 0) keyed by the homework id as mediaId, which needs homework to be non-null.
     */
    public void openQuestion(int position, boolean doAgain) {
        if (!doAgain) {
            Intent intent = new Intent(contextActivity, HomeworkQuestionActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("lessonId", lessonId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("resultId", resultId);
            intent.putExtra("questionIndex", position);
            intent.putExtra("status", 1);
            startActivity(intent);
        } else {
            Intent intent = new Intent(contextActivity, HomeworkQuestionActivity.class);
            intent.putExtra("type", 0);
            intent.putExtra("lessonId", lessonId);
            intent.putExtra("taskId", taskId);
            intent.putExtra("mediaId", homework.getId());
            intent.putExtra("status", 0);
            startActivity(intent);
        }

    }
}
