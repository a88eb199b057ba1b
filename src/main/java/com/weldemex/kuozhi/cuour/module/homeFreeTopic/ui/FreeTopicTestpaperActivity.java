/*
 * Runs an exam paper screen. It loads a paper through the presenter (a fresh paper when do_type is
 * 1, otherwise an existing result by examResultId). It flattens the type-grouped questions into
 * questionList for the pager and builds answerMap, a parallel set of answer records under the same
 * keys in the same order. EventBus messages drive it: 33 stores an answer by flat index, 34 and 35
 * move the pager, and 23 is posted when the screen closes. A one-second executor counts
 * remainingSeconds down through timerHandler, and submitAnswers sends the records as JSON; the
 * submitting flag then decides which presenter callback closes the screen or opens the report.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.base.listener.OnCallBackListener;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicPagerAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionAnswerBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionResultBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicTestPaperBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicTestPaperContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicTestPaperPresenter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.fragment.FreeTopicCardFragment;
import com.weldemex.kuozhi.cuour.util.ShareUtil;
import com.weldemex.kuozhi.cuour.view.guide.ExamGuideFragment;
import com.google.gson.Gson;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.widget.ESIconText;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.umeng.socialize.media.UMImage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * Callers reach this screen by this route and pass do_type, examId, examResultId, isOpenBook,
 * isDescOpen and, for review, questionIndex as intent extras; all except questionIndex are read in
 * initView, and questionIndex is read in showPaperResult.
 */
@Route(path = "/weldemex/free_topic/testpaper")
public class FreeTopicTestpaperActivity extends BaseToolbarActivity<FreeTopicTestPaperPresenter>
        implements FreeTopicTestPaperContract.IFreeTopicTestPaperView, View.OnClickListener {

    public ImageView backButton10;
    public TextView titleText;
    public ESIconText errorSubmitIcon;
    public TextView timeLimitText;
    public ESExamViewPager questionPager;
    public ImageView collectIcon;
    public LinearLayout shareLayout;
    public LinearLayout collectLayout;
    public LinearLayout cardLayout;
    public LinearLayout finishLayout;
    public EmptyLayout emptyLayout;
    public FreeTopicPagerAdapter pagerAdapter;
    public LoadDialog loadDialog;
    public SureTitleDialog submitTitleDialog;
    public SureNoTitleDialog confirmSubmitDialog;
    public SureNoTitleDialog timeOverDialog;
    public ExamGuideFragment guideFragment;

    /**
     * Set to true only by a final submitAnswers(true) and to false by a back-press save.
     * showSubmitError, showError("save") and showPaperError branch on it, so a final submit can
     * lead to the report while an intermediate save closes the screen on its error path.
     */
    public boolean submitting = false;
    public FreeTopicTestPaperBean testPaper;
    public int examId;
    public int examResultId;
    /**
     * Holds one record per non-null question, grouped under the same keys and in the same order as
     * questionMap, so a flat pager index maps to a group and offset. A questionId of -1 marks a
     * deleted question, or a material question with no usable sub-question; confirmSubmit and
     * submitAnswers skip such records.
     */
    public final LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionAnswerBean>> answerMap = new LinkedHashMap<>();
    /**
     * Replaced by the server's grouped questions in showPaperQuestions or showPaperResult;
     * confirmSubmit and submitAnswers iterate its keys to look up answerMap.
     */
    public LinkedHashMap<FreeTopicQuestionTypeBean, ArrayList<FreeTopicQuestionBean>> questionMap = new LinkedHashMap<>();
    /**
     * Flat list of non-null questions in questionMap key order, handed to the pager adapter, so
     * pager position i is questionList index i.
     */
    public final ArrayList<FreeTopicQuestionBean> questionList = new ArrayList<>();
    public int currentIndex;
    /**
     * A value of 1 loads a fresh paper; any other value loads an existing result by examResultId,
     * and 3 also sets isReviewMode.
     */
    public int doType;
    public int isDescOpen;
    public int isOpenBook;
    public boolean isReviewMode;

    /**
     * Each startCountdown call creates a new single-thread scheduler here; onStop shuts it down
     * and clears it, and the task shuts it down itself when the time reaches zero.
     */
    public ScheduledThreadPoolExecutor timerExecutor;
    public int remainingSeconds; // 剩余秒数
    public boolean timerRunning; // 防止重复启动

    @Override
    public final IPresenter createPresenter() {
        return new FreeTopicTestPaperPresenter(this);
    }

    /**
     * Messages come from the executor thread, and this handler applies them on the looper of the
     * thread that builds the activity. Message 1 redraws remainingSeconds in the label, and
     * message 2 shows the time-over dialog.
     */
    public final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1: // 更新时间显示
                    timeLimitText.setText(DateTimeUtil.formatDuration(remainingSeconds));
                    break;
                case 2: // 考试结束
                    timeOverDialog.showSafely(getSupportFragmentManager());
                    break;
            }
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_testpaper;
    }

    /**
     * Relies on loadDialog having been created in initView. When doType is 1, examId and
     * isOpenBook go to loadPaper; for any other value, loadPaperDetail asks for all answers of
     * examResultId.
     */
    @Override
    public final void initData() {
        loadDialog.show();
        if (doType == 1) {
            HashMap<String, Object> params = new HashMap<>();
            // Numeric values are sent as strings by concatenating them with an empty string.
            params.put("examId", examId+"");
            params.put("isOpenBook", isOpenBook+"");
            presenter.loadPaper(params);
        } else {
            HashMap<String, Object> params = new HashMap<>();
            params.put("answerStatus", "all");
            presenter.loadPaperDetail(examResultId, params);
        }
    }

    @Override
    public final void initView() {
        // 获取传递的参数并解析
        doType = getIntent().getIntExtra("do_type", 1);
        // examId and examResultId default to 0 when the extra is absent; isOpenBook defaults to 1.
        examId = getIntent().getIntExtra("examId", 0);
        examResultId = getIntent().getIntExtra("examResultId", 0);
        isOpenBook = getIntent().getIntExtra("isOpenBook", 1);
        isDescOpen = getIntent().getIntExtra("isDescOpen", 0);
        // Review mode (doType 3) hides the finish button and keeps answer records empty in
        // showPaperResult. It also lets back leave without saving and hides submit in the answer
        // card.
        isReviewMode = doType == 3;
        backButton10 = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        errorSubmitIcon = findViewById(R.id.error_submit);
        timeLimitText = findViewById(R.id.tv_limit_time);
        questionPager = findViewById(R.id.question_pager);
        collectIcon = findViewById(R.id.iv_collect);
        shareLayout = findViewById(R.id.ll_share);
        collectLayout = findViewById(R.id.ll_collect);
        cardLayout = findViewById(R.id.ll_card);
        finishLayout = findViewById(R.id.ll_finish);
        emptyLayout = findViewById(R.id.empty_layout);
        // The empty layout starts hidden and only returns through setErrorType when a load gives
        // no questions or fails.
        emptyLayout.hideLayout();

        backButton10.setOnClickListener(this);
        errorSubmitIcon.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        // Three dialogs are configured once here: submitTitleDialog for a paper with unanswered
        // questions, confirmSubmitDialog for a complete one, and timeOverDialog when time runs
        // out. Each of them offers a button that calls submitAnswers(true).
        loadDialog = LoadDialog.create(currentActivity);
        submitTitleDialog = new SureTitleDialog();
        submitTitleDialog.title = getResources().getString(R.string.submit_exam);
        submitTitleDialog.content = getResources().getString(R.string.you_have_unfinished_determine_submit);
        submitTitleDialog.sureText = getResources().getString(R.string.adhere_to_finish);
        submitTitleDialog.cancelText = getResources().getString(R.string.submit_exam_2);
        // The roles here are the reverse of the callback names. onSure, labelled from
        // adhere_to_finish, only closes the dialog so the user goes back to answering; onCancel,
        // labelled from submit_exam_2, is the one that submits.
        submitTitleDialog.callBack = new SureTitleDialog.CallBack() {
            @Override
            public void onSure(SureTitleDialog dialog, View v) {
                dialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onCancel(SureTitleDialog dialog, View v) {
                // 关闭当前弹窗并提交答案
                submitTitleDialog.dismissByTag(getSupportFragmentManager());
                submitAnswers(true);
            }
        };
        // 初始化提交答案弹窗
        confirmSubmitDialog = new SureNoTitleDialog();
        confirmSubmitDialog.message = getResources().getString(R.string.confirmation_submit_exam);
        confirmSubmitDialog.sureText = getResources().getString(R.string.confirmation_submit_exam);
        confirmSubmitDialog.cancelText = getResources().getString(R.string.check_one);

        confirmSubmitDialog.callBack = new SureNoTitleDialog.CallBack() {

            @Override
            public void onCancel(SureNoTitleDialog dialog) {
                // 直接关闭
                dialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onSure(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
                // 开始提交答案
                submitAnswers(true);
            }
        };

        // 初始化时间到弹窗
        timeOverDialog = new SureNoTitleDialog();
        timeOverDialog.message = getResources().getString(R.string.exam_time_over_is_submit);
        timeOverDialog.sureText = getResources().getString(R.string.confirmation_submit_exam);
        timeOverDialog.cancelText = getResources().getString(R.string.continue_do_question);

        timeOverDialog.callBack = new SureNoTitleDialog.CallBack() {

            @Override
            public void onCancel(SureNoTitleDialog dialog) {
                // 继续做题
                dialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onSure(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
                // 结束考试
                submitAnswers(true);
            }
        };
        // The time-over dialog ignores back and outside taps, so the user must choose either to
        // continue or to submit.
        timeOverDialog.cancelable = false;
        timeOverDialog.canceledOnTouchOutside = false;

        if (isReviewMode) {
            finishLayout.setVisibility(View.GONE);
        }

        // 切换试题时更新当前题号和收藏状态
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // Records whether the current gesture settled onto a page; a drag that reaches idle
            // without settling counts as pushing past the end.
            private boolean lastPageWarned;

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // currentIndex is the question that the collect, share and error-report actions
                // work on.
                currentIndex = position;
                FreeTopicQuestionBean questionBean = questionList.get(position);
                updateCollectState(questionBean);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // Example: on the last page, a drag sets the flag false; if the pager then goes
                // idle without a settling phase, the "already last question" toast shows. A swipe
                // that settles onto the last page sets the flag true first, so arriving there
                // gives no toast.
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        lastPageWarned = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        lastPageWarned = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // 如果是最后一页,再次滑动的时候提示
                        if (questionPager.getCurrentItem() == pagerAdapter.questions.size() - 1 && !lastPageWarned) {
                            ToastUtil.showToast(0, getResources().getString(R.string.already_last_question));
                        }
                        lastPageWarned = true;
                        break;
                }
            }
        });
    }

    @Override
    public final void showPaperQuestions(BaseEntity baseEntity) {
        // With no data or no question groups, only the no-data state is shown and questionList
        // stays empty; the click handlers check questionList.size() for this case.
        if (baseEntity.getData() == null || ((FreeTopicTestPaperBean) baseEntity.getData()).getQuestions().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }
        // 开始答题
        testPaper = (FreeTopicTestPaperBean) baseEntity.getData();
        questionMap = ((FreeTopicTestPaperBean) baseEntity.getData()).getQuestions();
        titleText.setText(testPaper.getExamName());
        // questionList and answerMap are built in one pass so their indexes line up. Example: 3
        // single-choice then 2 material questions give pager positions 0 to 2 for the first group,
        // and positions 3 and 4 for answerMap offsets 0 and 1 under the material key.
        Iterator iterator = questionMap.keySet().iterator();
        while (iterator.hasNext()) {
            FreeTopicQuestionTypeBean key = (FreeTopicQuestionTypeBean) iterator.next();
            ArrayList<FreeTopicQuestionBean> value = questionMap.get(key);
            ArrayList<FreeTopicQuestionAnswerBean> answerList = new ArrayList<>();
            for (FreeTopicQuestionBean questionValue : value) {
                if (questionValue == null) continue;
                questionList.add(questionValue);
                FreeTopicQuestionAnswerBean freeTopicQuestionAnswerBean = new FreeTopicQuestionAnswerBean();
                // A material question's answer belongs to its sub-question, so the sub's id is
                // used. A deleted question, a missing sub or a deleted sub gets -1 and is never
                // submitted.
                if (questionValue.getType() != FreeTopicQuestionTypeBean.material) {
                    if (questionValue.isDeleted()) {
                        freeTopicQuestionAnswerBean.setQuestionId(-1);
                    } else {
                        freeTopicQuestionAnswerBean.setQuestionId(questionValue.getId());
                    }
                } else {
                    if (questionValue.getSub() == null) {
                        freeTopicQuestionAnswerBean.setQuestionId(-1);
                    } else {
                        if (questionValue.getSub().isDeleted()) {
                            freeTopicQuestionAnswerBean.setQuestionId(-1);
                        } else {
                            freeTopicQuestionAnswerBean.setQuestionId(questionValue.getSub().getId());
                        }
                    }
                }

                answerList.add(freeTopicQuestionAnswerBean);
            }
            answerMap.put(key, answerList);
        }
        pagerAdapter = new FreeTopicPagerAdapter(currentActivity, questionList);
        questionPager.setAdapter(pagerAdapter);
        // currentIndex is still 0 unless the pager has moved, so this normally shows the first
        // question's favourite state.
        FreeTopicQuestionBean questionBean = questionList.get(currentIndex);
        updateCollectState(questionBean);

        // Remaining time is the paper length minus time already used, counted in seconds by the
        // timer. Example: length 3600 and usedTime 600 give 3000. If the result is not positive,
        // no timer starts and the label is left as the layout has it.
        remainingSeconds = testPaper.getLength() - testPaper.getUsedTime();
        if (remainingSeconds > 0) {
            // 启动计时器
            timeLimitText.setVisibility(View.VISIBLE);
            startCountdown();
        }

        // Runs after the pager has content, so the guide appears over the first question.
        showGuideIfFirst();
    }

    @Override
    public final void showPaperResult(BaseEntity baseEntity) {
        if (baseEntity.getData() == null || ((FreeTopicTestPaperBean) baseEntity.getData()).getQuestions().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }
        // 开始答题
        testPaper = (FreeTopicTestPaperBean) baseEntity.getData();
        questionMap = ((FreeTopicTestPaperBean) baseEntity.getData()).getQuestions();
        // The saved result carries its own open-book flag, which overrides the intent extra.
        isOpenBook = ((FreeTopicTestPaperBean) baseEntity.getData()).getIsOpenBook();
        titleText.setText(testPaper.getExamName());
        Iterator iterator = questionMap.keySet().iterator();
        while (iterator.hasNext()) {
            FreeTopicQuestionTypeBean key = (FreeTopicQuestionTypeBean) iterator.next();
            ArrayList<FreeTopicQuestionBean> value = questionMap.get(key);
            ArrayList<FreeTopicQuestionAnswerBean> answerList = new ArrayList<>();
            for (FreeTopicQuestionBean questionValue : value) {
                if (questionValue == null) continue;
                questionList.add(questionValue);
                // Outside review mode, answers already saved on the server are copied into the
                // records and marked answered, so a resumed paper keeps its earlier choices and
                // confirmSubmit counts them. In review mode the records carry only ids.
                if (!isReviewMode) {
                    if (questionValue.getType() != FreeTopicQuestionTypeBean.material) {
                        FreeTopicQuestionResultBean questionResult = questionValue.getTestResult();
                        FreeTopicQuestionAnswerBean freeTopicQuestionAnswerBean = new FreeTopicQuestionAnswerBean();
                        if (questionValue.isDeleted()) {
                            freeTopicQuestionAnswerBean.setQuestionId(-1);
                        } else {
                            freeTopicQuestionAnswerBean.setQuestionId(questionValue.getId());
                        }
                        // A record is marked answered only when its question is not deleted and
                        // the saved answer list is non-empty; every other record stays unanswered.
                        if (!questionValue.isDeleted() && questionResult.getAnswer() != null && questionResult.getAnswer().size() > 0) {
                            freeTopicQuestionAnswerBean.setAnswer(questionResult.getAnswer());
                            freeTopicQuestionAnswerBean.setAnswer(true);
                        }
                        answerList.add(freeTopicQuestionAnswerBean);
                    } else {
                        // Material questions take both their id and their saved answer from the
                        // sub-question; the sub's result is read only when the sub exists.
                        FreeTopicQuestionResultBean subQuestionResult;
                        FreeTopicQuestionAnswerBean freeTopicQuestionAnswerBean = new FreeTopicQuestionAnswerBean();
                        if (questionValue.getSub() == null) {
                            freeTopicQuestionAnswerBean.setQuestionId(-1);
                        } else {
                            subQuestionResult = questionValue.getSub().getTestResult();
                            if (questionValue.getSub().isDeleted()) {
                                freeTopicQuestionAnswerBean.setQuestionId(-1);
                            } else {
                                freeTopicQuestionAnswerBean.setQuestionId(questionValue.getSub().getId());
                            }
                            if (!questionValue.getSub().isDeleted() && subQuestionResult.getAnswer() != null && subQuestionResult.getAnswer().size() > 0) {
                                freeTopicQuestionAnswerBean.setAnswer(subQuestionResult.getAnswer());
                                freeTopicQuestionAnswerBean.setAnswer(true);
                            }
                        }
                        answerList.add(freeTopicQuestionAnswerBean);
                    }
                } else {
                    FreeTopicQuestionAnswerBean freeTopicQuestionAnswerBean = new FreeTopicQuestionAnswerBean();
                    if (questionValue.getType() != FreeTopicQuestionTypeBean.material) {
                        if (questionValue.isDeleted()) {
                            freeTopicQuestionAnswerBean.setQuestionId(-1);
                        } else {
                            freeTopicQuestionAnswerBean.setQuestionId(questionValue.getId());
                        }
                    } else {
                        if (questionValue.getSub() == null) {
                            freeTopicQuestionAnswerBean.setQuestionId(-1);
                        } else {
                            if (questionValue.getSub().isDeleted()) {
                                freeTopicQuestionAnswerBean.setQuestionId(-1);
                            } else {
                                freeTopicQuestionAnswerBean.setQuestionId(questionValue.getSub().getId());
                            }
                        }
                    }
                    answerList.add(freeTopicQuestionAnswerBean);
                }
            }
            answerMap.put(key, answerList);
        }
        pagerAdapter = new FreeTopicPagerAdapter(currentActivity, questionList);
        questionPager.setAdapter(pagerAdapter);
        FreeTopicQuestionBean questionBean = questionList.get(currentIndex);
        updateCollectState(questionBean);
        if (isReviewMode) {
            // 答题卡,切换到传过来的当前试题
            if (getIntent().getIntExtra("questionIndex", 0) != 0) {
                int questionIndex = getIntent().getIntExtra("questionIndex", 0);
                Handler handler = new Handler();
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        EventBus.getDefault().post(new MessageEvent<>(questionIndex, 35));
                    }
                }, SystemClock.uptimeMillis() + 300);
            }
        } else {
            // lastAnswered is treated as 1-based: a value of n moves the pager to position n-1,
            // and 0 means nothing has been answered yet.
            if (testPaper.getLastAnswered() > 0) {
                questionPager.setCurrentItem(testPaper.getLastAnswered() - 1, true);
            }
            remainingSeconds = testPaper.getLength() - testPaper.getUsedTime();
            // A length of 0 means no time limit and no label. With a limit but no time left, the
            // time-over dialog appears at once instead of the timer starting.
            if (testPaper.getLength() > 0) {
                timeLimitText.setVisibility(View.VISIBLE);
                if (remainingSeconds > 0) {
                    // 启动计时器
                    startCountdown();
                } else {
                    // 时间到弹窗
                    timeOverDialog.showSafely(getSupportFragmentManager());
                }
            }
        }
        showGuideIfFirst();
    }

    /**
     * Shows the loading dialog during the scan, then dismisses it on either path. The first record
     * that is unanswered and not -1 opens submitTitleDialog; otherwise confirmSubmitDialog opens.
     * Example: five records where one is -1 and the other four are answered go straight to
     * confirmSubmitDialog.
     */
    public final void confirmSubmit() {
        loadDialog.show();
        Iterator iterator = questionMap.keySet().iterator();
        while (iterator.hasNext()) {
            FreeTopicQuestionTypeBean key = (FreeTopicQuestionTypeBean) iterator.next();
            ArrayList<FreeTopicQuestionBean> value = questionMap.get(key);
            ArrayList<FreeTopicQuestionAnswerBean> answerValue = answerMap.get(key);
            for (int valueIndex = 0; valueIndex < answerValue.size(); valueIndex++) {
                FreeTopicQuestionAnswerBean answer = answerValue.get(valueIndex);
                if (!answer.isAnswer() && answer.getQuestionId() != -1) {
                    // 如果有未完成的试题，显示自定义弹窗
                    loadDialog.dismiss();
                    submitTitleDialog.showSafely(getSupportFragmentManager());
                    return;
                }
            }
        }
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        confirmSubmitDialog.showSafely(getSupportFragmentManager());
    }

    /**
     * A missing-paper result shows the same network-error state as a timeout.
     */
    @Override
    public final void showPaperEmpty() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showPaperTimeout() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    /**
     * The toast appears only for a failed final submit; a failed back-press save shows nothing
     * here.
     */
    @Override
    public final void showSubmitError() {
        if (submitting) {
            ToastUtil.showToast(0, getResources().getString(R.string.submit_exam_error));
        }
    }

    /**
     * A "get" error only drops the loading dialog. A "save" error during an intermediate save
     * still posts message 23 and closes the screen, while a failed final submit keeps the user on
     * the paper.
     */
    @Override
    public final void showError(String type) {
        if ("get".equals(type)) {
            loadDialog.dismiss();
        } else if ("save".equals(type)) {
            loadDialog.dismiss();
            if (!submitting) {
                EventBus.getDefault().post(new MessageEvent<>(23));
                finish();
            }
        }
    }

    /**
     * During a final submit, this opens the report for testPaper's examResultId with isDescOpen,
     * posts message 23 and finishes; when submitting is false, it does nothing.
     */
    @Override
    public final void showPaperError() {
        if (submitting) {
            ARouter.getInstance().build("/weldemex/free_topic/report")
                    .withInt("examResultId", testPaper.getExamResultId())
                    .withInt("isDescOpen", isDescOpen)
                    .navigation();
            EventBus.getDefault().post(new MessageEvent<>(23));
            finish();
        }
    }

    /**
     * Called after a favourite is added. It stores "1" on the current question, or on its
     * sub-question for material questions, which is the flag updateCollectState reads.
     */
    @Override
    public final void showPaperSubmitted() {
        ToastUtil.showToast(0, getResources().getString(R.string.favorites_success));
        FreeTopicQuestionBean questionBean = questionList.get(currentIndex);
        if (questionBean.getType() != FreeTopicQuestionTypeBean.material) {
            questionList.get(currentIndex).setIsFavorite("1");
        } else {
            questionList.get(currentIndex).getSub().setIsFavorite("1");
        }
        collectIcon.setSelected(true);
    }

    /**
     * Counterpart after a favourite is removed: stores "0" in the same place and clears the icon.
     */
    @Override
    public final void showPaperLoading() {
        ToastUtil.showToast(0, getResources().getString(R.string.favorites_already_remove));
        FreeTopicQuestionBean questionBean = questionList.get(currentIndex);
        if (questionBean.getType() != FreeTopicQuestionTypeBean.material) {
            questionList.get(currentIndex).setIsFavorite("0");
        } else {
            questionList.get(currentIndex).getSub().setIsFavorite("0");
        }
        collectIcon.setSelected(false);
    }

    /**
     * A final submit (true) sends every record; an intermediate save sends only answered ones.
     * Records with id -1 are always left out. The loading dialog stays up until a presenter
     * callback handles the result.
     */
    public final void submitAnswers(boolean finishValue) {
        loadDialog.show();
        submitting = finishValue;
        HashMap<String, Object> params = new HashMap<>();
        params.put("examResultId", testPaper.getExamResultId() + "");
        // The finish parameter is "true" for a final submit and an empty string otherwise.
        params.put("finish", finishValue ? "true" : "");
        // This is the seconds counted in this session only. Example: length 3600 and earlier
        // usedTime 600 give a start of 3000 remaining; after 120 ticks, 2880 remain and
        // 3600-600-2880 sends 120. The long cast makes the subtraction use long arithmetic.
        params.put("usedTime", ((long) testPaper.getLength() - testPaper.getUsedTime() - remainingSeconds) + "");
        ArrayList<FreeTopicQuestionAnswerBean> answerList = new ArrayList<>();
        Iterator iterator = questionMap.keySet().iterator();
        while (iterator.hasNext()) {
            FreeTopicQuestionTypeBean key = (FreeTopicQuestionTypeBean) iterator.next();
            ArrayList<FreeTopicQuestionBean> value = questionMap.get(key);
            ArrayList<FreeTopicQuestionAnswerBean> answerValue = answerMap.get(key);
            for (int valueIndex = 0; valueIndex < answerValue.size(); valueIndex++) {
                FreeTopicQuestionAnswerBean answer = answerValue.get(valueIndex);
                if ((finishValue || answer.isAnswer()) && answer.getQuestionId() != -1) {
                    answerList.add(answer);
                }
            }
        }
        // Gson turns the collected records into one JSON string parameter.
        params.put("answers", new Gson().toJson(answerList));
        presenter.saveAnswers(params);
    }

    /**
     * Favourite is the string "1"; material questions read the sub-question's flag, and a missing
     * sub counts as not favourite.
     */
    public final void updateCollectState(FreeTopicQuestionBean question) {
        if (question.getType() != FreeTopicQuestionTypeBean.material) {
            if ("1".equals(question.getIsFavorite())) {
                collectIcon.setSelected(true);
            } else {
                collectIcon.setSelected(false);
            }
        } else {
            if (question.getSub() != null && "1".equals(question.getSub().getIsFavorite())) {
                collectIcon.setSelected(true);
            } else {
                collectIcon.setSelected(false);
            }
        }
    }

    /**
     * Once a paper is loaded and not in review mode, back saves progress instead of leaving. For
     * this non-final save, showError("save") is the path in this file that finishes the screen.
     */
    @Override
    public final void onBackPressed() {
        if (testPaper != null && !isReviewMode) {
            submitAnswers(false);
            return;
        }
        super.onBackPressed();
    }

    /**
     * The back key always goes through onBackPressed, and false is returned after it has run.
     */
    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the superclass call with pre and post notifications to
        // EnhancedActivityLifeCycleManager.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // 页面重新显示时恢复计时器
        if (!timerRunning && remainingSeconds > 0) {
            startCountdown();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        // 页面不可见时暂停计时器
        if (remainingSeconds > 0) {
            timerRunning = false;
            if (timerExecutor != null) {
                timerExecutor.shutdownNow();
                timerExecutor = null;
            }
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // 重置计时器状态
        timerRunning = false;
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onClick(View v) {
        // Every branch reports the click to the tracking helper, either just before an early
        // return or at the end of the method.
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.error_submit) {
            // An empty questionList means no paper was loaded, so there is nothing to report.
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // For a material question the sub-question's deleted flag is checked first, then the
            // outer question's.
            if (questionList.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material && questionList.get(currentIndex).getSub().isDeleted()) {
                ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The error report carries the sub-question's id and stem for material questions, and
            // the question's own otherwise, along with the type and the paper's examId.
            if (questionList.get(currentIndex).isDeleted()) {
                ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // 纠错提交
            ARouter.getInstance().build("/weldemex/free_topic/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", questionList.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ? questionList.get(currentIndex).getSub().getId() : questionList.get(currentIndex).getId())
                    .withInt("examId", testPaper.getExamId())
                    .withString("title", questionList.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ? questionList.get(currentIndex).getSub().getStem() : questionList.get(currentIndex).getStem())
                    .withSerializable("type", questionList.get(currentIndex).getType())
                    .navigation();
        } else if (v.getId() == R.id.ll_share) {
            // Sharing also needs a loaded question, since its id goes into the share path.
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // 截取当前页面作为分享图片
            Activity activity = currentActivity;
            // The window's decor view is drawn into an RGB_565 bitmap at its current size; the
            // same bitmap serves as both the share image and its thumbnail.
            View scanView = activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(scanView.getWidth(), scanView.getHeight(), Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(bitmap);
            scanView.draw(canvas);

            String title = getString(R.string.freetopic_share_wxmini);
            String description = getString(com.ralronex.baselib.R.string.app_name);
            // The path uses the outer question's id, even for material questions, and the stored
            // sort_id, which defaults to an empty string.
            String path = "pages/examDetail/index?questionId=" + questionList.get(currentIndex).getId() + "&categoryId=" + DataStoreUtils.getConfig().getString("sort_id", "") + "&scene=1001";
            UMImage image = new UMImage(activity, bitmap);
            UMImage thumb = new UMImage(activity, bitmap);
            image.setThumb(thumb);
            ShareUtil.shareMiniProgram(activity, image, title, description, path);
        } else if (v.getId() == R.id.ll_collect) {
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The icon's selected state, kept by updateCollectState and the favourite callbacks,
            // chooses between removal through loadAnswerRecord and adding through submitPaper.
            // Both use the sub-question's id for material questions; only adding checks for
            // deleted questions.
            if (collectIcon.isSelected()) {
                // 取消收藏
                int questionId = questionList.get(currentIndex).getId();
                if (questionList.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material) {
                    questionId = questionList.get(currentIndex).getSub().getId();
                }
                presenter.loadAnswerRecord(questionId, testPaper.getExamId());
            } else {
                // 收藏
                if (questionList.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material && questionList.get(currentIndex).getSub().isDeleted()) {
                    ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                if (questionList.get(currentIndex).isDeleted()) {
                    ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                int questionId = questionList.get(currentIndex).getId();
                if (questionList.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material) {
                    questionId = questionList.get(currentIndex).getSub().getId();
                }
                HashMap<String, Object> params = new HashMap<>();
                params.put("examId", testPaper.getExamId() + "");
                presenter.submitPaper(questionId, params);
            }
        } else if (v.getId() == R.id.ll_card) {
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // The same card fragment is shown in both modes; only isShowSubmit differs, and it is
            // false in review.
            if (isReviewMode) {
                FreeTopicCardFragment dialog = new FreeTopicCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit", false);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "dialog");
            } else {
                FreeTopicCardFragment dialog = new FreeTopicCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit", true);
                dialog.setArguments(bundle);
                dialog.show(getSupportFragmentManager(), "dialog");
            }
        } else if (v.getId() == R.id.ll_finish) {
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // confirmSubmit chooses which confirmation dialog to show before anything is sent.
            confirmSubmit();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        // Code 34 moves to the next question, 35 jumps to an index, and 33 stores an answer.
        switch (messageEvent.code) {
            case 34:
                // On the last question, only a toast shows. Otherwise the pager advances one page
                // and further delivery of this event is cancelled.
                if (questionPager.getCurrentItem() == questionList.size() - 1) {
                    // 已经找到最后一道题了
                    ToastUtil.showToast(0, getResources().getString(R.string.already_last_question));
                    return;
                } else if (questionPager.getCurrentItem() < questionList.size() - 1) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                    EventBus.getDefault().cancelEventDelivery(messageEvent);
                }
                break;
            case 35:
                int questionIndex = (int) messageEvent.data;
                // Indexes outside questionList are ignored, including one that is too large for a
                // short paper.
                if (questionIndex < 0 || questionIndex > questionList.size() - 1) {
                    return;
                } else {
                    questionPager.setCurrentItem(questionIndex, true);
                }
                break;
            case 33:
                Bundle bundle = (Bundle) messageEvent.data;
                // The index is a flat pager position. Walking the groups in key order subtracts
                // each group's size until the index falls inside a group. Example: with groups of
                // 3 and 2, index 4 is at least 3 so it becomes 1, and record 1 of the second group
                // is updated.
                int answerIndex = bundle.getInt("index", 0);

                ArrayList<String> answers = bundle.getStringArrayList("data");
                FreeTopicQuestionTypeBean type = (FreeTopicQuestionTypeBean) bundle.getSerializable("QuestionType");
                Iterator iterator = answerMap.keySet().iterator();
                while (iterator.hasNext()) {
                    FreeTopicQuestionTypeBean key = (FreeTopicQuestionTypeBean) iterator.next();
                    if (answerIndex >= answerMap.get(key).size()) {
                        answerIndex = answerIndex - answerMap.get(key).size();
                    } else {
                        ArrayList<FreeTopicQuestionAnswerBean> value = answerMap.get(key);
                        if (value == null) break;
                        FreeTopicQuestionAnswerBean freeTopicQuestionAnswerBean = value.get(answerIndex);
                        freeTopicQuestionAnswerBean.setAnswer(answers);
                        // A null or empty list marks the record unanswered again, so clearing a
                        // choice counts against completion.
                        freeTopicQuestionAnswerBean.setAnswer((answers != null && !answers.isEmpty()));
                        // After a single-choice or determine answer, message 34 is posted 200 ms
                        // later to move on, but only when FastClickUtil.isFastClick() returns
                        // true. For a material question, the sub-question's type from the bundle's
                        // QuestionType decides.
                        if ((key == FreeTopicQuestionTypeBean.single_choice || key == FreeTopicQuestionTypeBean.determine) && FastClickUtil.isFastClick()) {
                            questionPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    EventBus.getDefault().post(new MessageEvent<>(34));
                                }
                            }, 200);
                        } else if (key == FreeTopicQuestionTypeBean.material) {
                            if ((type == FreeTopicQuestionTypeBean.single_choice || type == FreeTopicQuestionTypeBean.determine) && FastClickUtil.isFastClick()) {
                                questionPager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new MessageEvent<>(34));
                                    }
                                }, 200);
                            }
                        }
                        break;
                    }
                }
                break;
        }
    }

    // 首次进入时显示答题引导，3秒后自动关闭
    public final void showGuideIfFirst() {
        // The shown flag is stored before the guide opens, so it appears once per stored config. A
        // click reported through the guide's callback cancels the timer, so the three-second
        // auto-dismiss does not run after it.
        String key = "guide_exam";
        boolean guideOnceAlready = DataStoreUtils.getConfig().getBoolean(key, false);
        if (!guideOnceAlready) {
            DataStoreUtils.getConfig().putBoolean(key, true);
            guideFragment = new ExamGuideFragment();
            guideFragment.show(getSupportFragmentManager(), "guide");
            CountDownTimer countDownTimer = new CountDownTimer(3000, 1000) {

                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (guideFragment != null) {
                        guideFragment.dismissAllowingStateLoss();
                    }
                }
            };
            countDownTimer.start();
            guideFragment.callBack = new OnCallBackListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            };
        }
    }

    public final void startCountdown() {
        // A new executor is created on each call; timerRunning is set by the task's first run,
        // which is what onResume checks.
        timerExecutor = new ScheduledThreadPoolExecutor(1);

        // The task runs on the executor thread, so the label and dialog are reached only through
        // timerHandler messages.
        Runnable task = new Runnable() {
            @Override
            public void run() {
                Handler handler = timerHandler;
                timerRunning = true;
                // Example: starting from 3 remaining, runs at 0, 1 and 2 seconds give 2, 1 and 0
                // with label updates; the run at 3 seconds sees 0, stops the executor and sends
                // message 2.
                if (remainingSeconds == 0) {
                    timerExecutor.shutdownNow();
                    handler.obtainMessage(2).sendToTarget(); // 通知结束
                    return;
                }

                remainingSeconds--;
                handler.obtainMessage(1).sendToTarget(); // 通知更新时间
            }
        };

        // 执行第一次仍立即执行（0延迟），后续每 1000 毫秒执行一次
        timerExecutor.scheduleAtFixedRate(task, 0, 1, TimeUnit.SECONDS);
    }
}
