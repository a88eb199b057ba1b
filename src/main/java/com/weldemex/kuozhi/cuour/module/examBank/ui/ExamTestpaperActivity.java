/*
 * Shows an exam paper one question per page, keeps the learner's answer for every question, runs
 * an optional countdown, and saves or submits the answers through the presenter. initData picks a
 * request by doType, and the presenter's result arrives in showSubmitResult. That method builds
 * questionList, the flat list the pager shows, and answers, a map parallel to items that holds one
 * Answer per non-null question in the same order. Answer changes arrive as EventBus code 33 with a
 * flat index that is mapped back into a section, and fillAnswers turns answers into form keys both
 * for saving on back and for submitting. The timer thread decrements remainingTime and posts to
 * timerHandler on the main thread; onStop stops it and onResume restarts it.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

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
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamPagerAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Answer;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamTestpaperResultBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionTypeSeq;
import com.weldemex.kuozhi.cuour.module.examBank.bean.TestResult;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamTestpaperContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamTestpaperPresenter;
import com.weldemex.kuozhi.cuour.module.examBank.ui.fragment.ExamCardFragment;
import com.weldemex.kuozhi.cuour.view.guide.ExamGuideFragment;
import com.google.gson.JsonObject;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.widget.ESIconText;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * ARouter opens this screen through this route path; initView reads extras such as do_type,
 * course_id and lesson_id.
 */
@Route(path = "/weldemex/exam/testpaper")
public class ExamTestpaperActivity extends BaseToolbarActivity<ExamTestpaperPresenter> implements ExamTestpaperContract.IExamTestpaperView, View.OnClickListener {

    /**
     * Keys are question ids written as strings and values are booleans. showAnswers replaces the
     * whole map with the response's "data" entry, and onFavoriteChanged updates it. It is
     * consulted only when doType is not 6.
     */
    public Map favoriteMap = new HashMap();

    /**
     * Shown while a request runs; showError and the submit checks dismiss it.
     */
    public LoadDialog loadDialog;
    /**
     * Shown by checkSubmit when any answer is missing: its sure button only closes it so answering
     * continues, and its cancel button submits.
     */
    public SureTitleDialog submitDialog;
    /**
     * Shown by checkSubmit when every answer is filled; only its sure button submits.
     */
    public SureNoTitleDialog confirmSubmitDialog;
    /**
     * Shown when the countdown reaches zero, or at load when no time is left; it cannot be
     * cancelled by back or an outside touch.
     */
    public SureNoTitleDialog timeOverDialog;

    public ImageView backButton;

    public String title;
    /**
     * Read from "do_type" with default 4. It selects the request in initData and the branch in
     * showSubmitResult. Value 6 (favorites view) hides the finish button, uses the favorites list,
     * starts no countdown and skips saving on back.
     */
    public int doType;
    public int isOpenBook;
    public int courseId;
    public int lessonId;
    public int mediaId;
    /**
     * Starts as the intent extra and is overwritten by the loaded result's id. It is sent as "id"
     * when saving or submitting and is passed on to the report screen.
     */
    public int testpaperResultId;
    public boolean isRealQuestion = false;//判断是否为真题,false为试题，true为真题
    /**
     * 题目列表
     */
    public final ArrayList<QuestionTypeSeq> questionList = new ArrayList<>();

    public ExamPagerAdapter pagerAdapter;

    public ExamTestpaperResultBean resultBean;
    /**
     * Sections keyed by question type, kept in the server's order; null entries may occur and
     * every loop skips them.
     */
    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> items;
    /**
     * Has the same keys as items, with one Answer per non-null question in the same order. The
     * flat index of event 33 and the answerIndex walk in fillAnswers both rely on that alignment.
     */
    public LinkedHashMap<QuestionType, ArrayList<Answer>> answers;//这里值保存答案数据，需要时自行转化

    public ESExamViewPager questionPager;

    public ImageView collectIcon;
    public TextView timeText;
    public TextView titleText;
    public ESIconText errorSubmitView;
    public LinearLayout collectLayout;
    public LinearLayout cardLayout;
    public LinearLayout finishLayout;
    public EmptyLayout emptyLayout;//当发生错误的时候会展示

    //答题计时器
    public ScheduledThreadPoolExecutor timerExecutor;
    /**
     * Written by the timer thread once per second and read on the main thread by timerHandler,
     * getUsedTime2 and the lifecycle methods; it can be negative when the paper has no time limit.
     */
    public int remainingTime;//计时，单位：秒
    /**
     * Pager position of the question on screen, updated in onPageSelected and used by the collect,
     * card and error-report buttons.
     */
    public int currentIndex;
    /**
     * Set true by every timer run and false in onStop and onDestroy; onResume starts a new timer
     * only when it is false.
     */
    public boolean timerActive;

    /**
     * Question ids favorited in doType 6; showSubmitResult replaces it with the result's list on
     * its non-doType-4 path.
     */
    public ArrayList<Integer> favorites = new ArrayList<>();
    public boolean hideCollection;

    public ExamGuideFragment guideFragment;


    @Override
    public final IPresenter createPresenter() {
        return new ExamTestpaperPresenter(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_testpaper;
    }

    @Override
    public final void initView() {
        // Each extra has a default, so a missing id reaches the requests as 0 and a missing
        // do_type behaves as 4.
        isOpenBook = getIntent().getIntExtra("isOpenBook", 1);
        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", 0);
        lessonId = getIntent().getIntExtra("lesson_id", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);
        testpaperResultId = getIntent().getIntExtra("testpaperResultId", 0);
        doType = getIntent().getIntExtra("do_type", 4);
        hideCollection = getIntent().getBooleanExtra("hide_collection", false);
        isRealQuestion = getIntent().getBooleanExtra("is_real_question", false);

        backButton = (ImageView) findViewById(R.id.back);
        titleText = (TextView) findViewById(R.id.title);
        errorSubmitView = (ESIconText) findViewById(R.id.error_submit);
        timeText = (TextView) findViewById(R.id.tv_limit_time);
        questionPager = (ESExamViewPager) findViewById(R.id.question_pager);
        collectIcon = (ImageView) findViewById(R.id.iv_collect);
        collectLayout = (LinearLayout) findViewById(R.id.ll_collect);
        // hide_collection removes the collect button before its click listener is attached.
        collectLayout.setVisibility(hideCollection ? View.GONE : View.VISIBLE);
        cardLayout = (LinearLayout) findViewById(R.id.ll_card);
        finishLayout = (LinearLayout) findViewById(R.id.ll_finish);
        emptyLayout = findViewById(R.id.empty_layout);
        // The error layout stays hidden until showPaperEmpty or a null result sets an error type
        // on it.
        emptyLayout.hideLayout();

        backButton.setOnClickListener(this);
        errorSubmitView.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        titleText.setText(title);
        // Created here before initDialog and before initData, which shows it right away.
        loadDialog = LoadDialog.create(contextActivity);

        initDialog();


        // In doType 6 the finish button is hidden, so checkSubmit cannot be reached from this
        // screen in that mode.
        if (doType == 6) {
            finishLayout.setVisibility(View.GONE);
        }
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Set false on DRAGGING and true on SETTLING and on IDLE, so it is false at IDLE only
            // when a drag ended without any settle in between.
            private boolean isManual;//是否手指在滑动

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The pager adapter is built from questionList, so position indexes it directly.
                currentIndex = position;
                updateCollectState(questionList.get(position));
                //通知页面已切换
                EventBus.getDefault().post(new MessageEvent<>(49));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE://页面停止
                        // Example: on the last page a drag that cannot move goes DRAGGING then
                        // IDLE, so isManual is false and the toast shows. A drag that changes page
                        // passes SETTLING, sets true, and shows no toast.
                        if (questionPager.getCurrentItem() == pagerAdapter.seqs.size() - 1 && !isManual) {
                            ToastUtil.showToast(0, getResources().getString(R.string.already_last_question));
                        }
                        // Reset after each IDLE check so that the next programmatic settle does
                        // not show the toast.
                        isManual = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        isManual = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        isManual = true;
                        break;
                }
            }
        });
    }

    @Override
    public final void initData() {
        // Both maps are recreated before any request, so showSubmitResult always fills empty maps.
        answers = new LinkedHashMap<>();
        items = new LinkedHashMap<>();
        loadDialog.show();

        // doType 4 sends Integer values; doType 3 sends the same three keys as strings to a
        // different presenter call.
        if (doType == 4) {
            HashMap<String, Object> params = new HashMap<>();
            params.put("courseId", courseId);
            params.put("lessonId", lessonId);
            params.put("isOpenBook", isOpenBook);
            presenter.loadTestpaperByMap(params);
        } else if (doType == 3) {
            HashMap<String, String> map = new HashMap<>();
            map.put("courseId", courseId + "");
            map.put("lessonId", lessonId + "");
            map.put("isOpenBook", isOpenBook + "");
            presenter.queryTestpaperResult(map);
        } else if (doType == 6) {//查看收藏
            // Favorites view loads by the result id from the intent instead of by course and
            // lesson. Any other doType sends no request here.
            presenter.loadTestpaperResult(testpaperResultId);
        }

    }

    private void initDialog() {
        submitDialog = new SureTitleDialog();
        submitDialog.title = getResources().getString(R.string.submit_exam);
        submitDialog.content = getResources().getString(R.string.you_have_unfinished_determine_submit);
        submitDialog.sureText = getResources().getString(R.string.adhere_to_finish);
        submitDialog.cancelText = getResources().getString(R.string.submit_exam_2);
        // The button labels are swapped compared with confirmSubmitDialog: onSure keeps the
        // learner answering and onCancel is the path that submits.
        SureTitleDialog.CallBack submitCallBack = new SureTitleDialog.CallBack() {
            @Override
            public void onSure(SureTitleDialog dialog, View v) {
                submitDialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onCancel(SureTitleDialog dialog, View v) {
                submitDialog.dismissByTag(getSupportFragmentManager());
                submitExam(ExamTestpaperActivity.this);
            }
        };
        submitDialog.callBack = submitCallBack;

        confirmSubmitDialog = new SureNoTitleDialog();
        confirmSubmitDialog.message = getResources().getString(R.string.confirmation_submit_exam);
        confirmSubmitDialog.sureText = getResources().getString(R.string.confirmation_submit_exam);
        confirmSubmitDialog.cancelText = getResources().getString(R.string.check_one);
        // onCancel only closes the dialog so the learner can check answers; onSure submits.
        SureNoTitleDialog.CallBack confirmSubmitCallBack = new SureNoTitleDialog.CallBack() {
            @Override
            public void onCancel(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onSure(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
                submitExam(ExamTestpaperActivity.this);
            }
        };
        confirmSubmitDialog.callBack = confirmSubmitCallBack;

        timeOverDialog = new SureNoTitleDialog();
        timeOverDialog.message = getResources().getString(R.string.exam_time_over_is_submit);
        timeOverDialog.sureText = getResources().getString(R.string.confirmation_submit_exam);
        timeOverDialog.cancelText = getResources().getString(R.string.continue_do_question);
        // Continuing after time is over only closes the dialog: the timer has already shut itself
        // down with remainingTime at 0, and onResume does not restart at 0.
        SureNoTitleDialog.CallBack timeOverCallBack = new SureNoTitleDialog.CallBack() {
            @Override
            public void onCancel(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onSure(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
                submitExam(ExamTestpaperActivity.this);
            }
        };
        timeOverDialog.callBack = timeOverCallBack;
        timeOverDialog.setCancelable(false);
        timeOverDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 检查是否可以提交
     */
    public final void checkSubmit() {
        // Walks the sections in items order and stops at the first Answer not marked answered.
        // Every key of items must have a list in answers, which showSubmitResult provides.
        loadDialog.show();
        for (Map.Entry<QuestionType, ArrayList<QuestionTypeSeq>> entry : items.entrySet()) {
            ArrayList<QuestionTypeSeq> seqs = entry.getValue();
            ArrayList<Answer> answers1 = answers.get(entry.getKey());

            for (int i = 0; i < answers1.size(); i++) {
                Answer answer = answers1.get(i);
                if (!answer.isAnswer()) {
                    loadDialog.dismiss();
                    submitDialog.showSafely(getSupportFragmentManager());
                    return;
                }
            }
        }
        // The loop has no branch that dismisses the dialog, so it is still showing when every
        // answer is filled and is dismissed here.
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        confirmSubmitDialog.showSafely(getSupportFragmentManager());
    }

    /**
     * 提交答卷
     */
    public static void submitExam(ExamTestpaperActivity activity) {
        // Sends the result id, the seconds used in this session from getUsedTime2 and every filled
        // answer. resultBean must already be loaded, because getUsedTime2 reads it.
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "" + activity.testpaperResultId);
        params.put("usedTime", activity.getUsedTime2() + "");
        activity.fillAnswers(params);
        activity.presenter.finishTestpaper(params);
    }

    /**
     * 填充所有答案到集合中
     *
     * @param params
     */
    public final void fillAnswers(Map params) {
        // Builds form keys: an essay answer becomes essay[id]=first data item, and any other
        // answer becomes data[id][i] for each item. Example: question 17 with data ["0","2"] gives
        // data[17][0]=0 and data[17][1]=2. Unanswered questions add nothing.
        for (Map.Entry<QuestionType, ArrayList<QuestionTypeSeq>> entry : items.entrySet()) {
            ArrayList<QuestionTypeSeq> seqs = entry.getValue();
            ArrayList<Answer> answers1 = answers.get(entry.getKey());

            int len = seqs.size();
            // Counts only non-null questions, matching how showSubmitResult added one Answer per
            // non-null question, so the two lists stay aligned.
            int answerIndex = 0;
            for (int i = 0; i < len; i++) {
                QuestionTypeSeq questionSeq = seqs.get(i);
                if (questionSeq == null) {
                    continue;
                }
                Answer answer = answers1.get(answerIndex++);
                if (answer.isAnswer()) {
                    if (questionSeq.getQuestionType() == QuestionType.essay) {
                        String key = String.format("essay[%d]", questionSeq.getQuestionId());
                        // Only the first data item of an essay answer is sent.
                        String data = answer.getData().get(0).toString();
                        params.put(key, data);
                        continue;
                    }
                    //单项or多选
                    if (questionSeq.getQuestionType() != QuestionType.material) {
                        int index = 0;
                        ArrayList datas = answer.getData();
                        for (Object data : datas) {
                            String key = String.format("data[%d][%d]", questionSeq.getQuestionId(), index);
                            params.put(key, data.toString());
                            index++;
                        }
                    } else {
                        // For a material question the id and the essay-or-data choice come from
                        // its first sub-item, not from the outer question.
                        if (questionSeq.getItems().get(0).getQuestionType() == QuestionType.essay) {
                            String key = String.format("essay[%d]", questionSeq.getItems().get(0).getQuestionId());
                            String data = answer.getData().get(0).toString();
                            params.put(key, data);
                        } else {
                            int index = 0;
                            ArrayList datas = answer.getData();
                            for (Object data : datas) {
                                String key = String.format("data[%d][%d]", questionSeq.getItems().get(0).getQuestionId(), index);
                                params.put(key, data.toString());
                                index++;
                            }
                        }
                    }
                }
            }
        }
    }

    public final void startTimer() {
        // One thread runs the task at a fixed one-second rate, with the first run immediately; a
        // new executor is created on every call.
        timerExecutor = new ScheduledThreadPoolExecutor(1);
        timerExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                Handler handler = timerHandler;
                // Set on every run, so it stays true after the zero branch shuts the executor
                // down.
                timerActive = true;
                int remainingTime = ExamTestpaperActivity.this.remainingTime;
                // Example: remainingTime 3 runs 3→2 at 0 s, 2→1 at 1 s and 1→0 at 2 s. The run at
                // 3 s sees 0, stops the executor and posts message 2.
                if (remainingTime == 0) {
                    timerExecutor.shutdownNow();//停止task
                    Message msg = handler.obtainMessage(2);
                    msg.sendToTarget();
                } else {
                    ExamTestpaperActivity.this.remainingTime = remainingTime - 1;
                    Message msg = handler.obtainMessage(1);
                    msg.sendToTarget();
                }

            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /**
     * Created with the no-argument constructor during construction of the activity, so it handles
     * messages on the main thread; timer runs reach the views only through it.
     */
    public final Handler timerHandler = new Handler() {
        @Override
        public final void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;

            if (what == 1) {
                // Formats the value of remainingTime at handling time, not the value it had when
                // the message was posted.
                timeText.setText(DateTimeUtil.formatTime(remainingTime));
            } else if (what == 2) {
                timeOverDialog.showSafely(getSupportFragmentManager());
            }
        }
    };

    /**
     * 更新收藏图标，根据是否收藏的题目
     * 第一步把题目转成ID
     *
     * @param seq
     */
    public final void updateCollectState(QuestionTypeSeq seq) {
        // A material question is identified by its first sub-item's id, the same id the collect
        // button sends to the presenter.
        int questionId = seq.getQuestionId();
        if (seq.getQuestionType() == QuestionType.material && seq.getItems() != null && !seq.getItems().isEmpty()) {
            questionId = seq.getItems().get(0).getQuestionId();
        }
        // doType 6 checks the favorites list; other modes check favoriteMap, where a missing key
        // or a false value leaves the icon unselected.
        if (doType == 6) {
            if (favorites.contains(questionId)) {
                collectIcon.setSelected(true);
            } else {
                collectIcon.setSelected(false);
            }
        } else {
            // When favoriteMap is null the icon keeps its previous state.
            if (favoriteMap != null) {
                //收藏存在
                if (favoriteMap.containsKey(questionId + "") && ((boolean) favoriteMap.get(questionId + ""))) {
                    collectIcon.setSelected(true);
                } else {
                    collectIcon.setSelected(false);
                }
            }
        }

    }

    /**
     * 当收藏改变时候的处理
     *
     * @param questionId
     * @param add        true为增加,false为删除
     */
    public final void onFavoriteChanged(int questionId, boolean add) {
        // Updates the toast, the icon and whichever store updateCollectState reads for the current
        // doType.
        if (add) {
            ToastUtil.showToast(0, getResources().getString(R.string.favorites_success));
            collectIcon.setSelected(true);
            if (doType == 6) {
                favorites.add(questionId);
            } else {
                favoriteMap.put(questionId + "", true);
            }
        } else {
            ToastUtil.showToast(0, getResources().getString(R.string.favorites_already_remove));
            collectIcon.setSelected(false);
            if (doType == 6) {
                for (int i = 0; i < favorites.size(); i++) {
                    // favorites holds Integer, which is unboxed for this numeric comparison; only
                    // the first matching entry is removed, by its index.
                    if (favorites.get(i) == questionId) {
                        favorites.remove(i);
                        break;
                    }
                }
            } else {
                // Keeps the key with false instead of removing it; updateCollectState treats false
                // and a missing key the same way.
                favoriteMap.put(questionId + "", false);
            }
        }

    }


    @Override
    public final void showMessage(String method) {
        // Each of the three known method names shows the load dialog; any other name is ignored.
        switch (method) {
            case "get":
                loadDialog.show();
                break;
            //保存答卷
            case "save":
                loadDialog.show();
                break;
            case "finish":
                loadDialog.show();
                break;
        }
    }

    @Override
    public final void showError(String method) {
        switch (method) {
            case "get":
                loadDialog.dismiss();
                break;
            case "save":
                loadDialog.dismiss();
                // A failed "save" still closes the screen; save is sent when back is pressed, so
                // the learner leaves even when the answers were not stored.
                this.finish();
                break;
            case "finish":
                loadDialog.dismiss();
                break;
        }
    }

    @Override
    public final void showPaperEmpty() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showPaperError() {
        ToastUtil.showToast(0, getResources().getString(R.string.submit_exam_error));
    }

    @Override
    public final void showSubmitAnswerSuccess(JsonObject result) {
        // Only a "finish" field equal to "success" opens the report with the same ids and closes
        // this screen; anything else, null included, shows the submit-error toast.
        if (result != null && result.get("finish") != null && "success".equals(result.get("finish").getAsString())) {
            ARouter.getInstance().build("/weldemex/exam/report")
                    .withString("title", title)
                    .withInt("testpaperResultId", testpaperResultId)
                    .withInt("course_id", courseId)
                    .withInt("lesson_id", lessonId)
                    .withInt("mediaId", mediaId)
                    .withBoolean("is_real_question",isRealQuestion)
                    .withBoolean("hide_collection", hideCollection)
                    .navigation();
            finish();
        } else {
            ToastUtil.showToast(0, getResources().getString(R.string.submit_exam_error));
        }
    }

    @Override
    public final void showSubmitError() {
    }

    @Override
    public final void showSubmitResult(ExamTestpaperResultBean result) {
        // A null result shows the network-error layout and leaves the pager empty.
        if (result == null) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            return;
        }

        // doType 4 restores earlier answers from each question's test result; the code after this
        // block starts every answer empty.
        if (doType == 4) {
            items = result.getItems();
            testpaperResultId = result.getTestpaperResult().getId();
            int testId = result.getTestpaperResult().getTestId();
            resultBean = result;
            //处理section数据
            for (Map.Entry<QuestionType, ArrayList<QuestionTypeSeq>> entry : items.entrySet()) {
                ArrayList<QuestionTypeSeq> seqs = entry.getValue();
                ArrayList<Answer> answers1 = new ArrayList<>();

                for (QuestionTypeSeq questionSeq : seqs) {
                    if (null == questionSeq) {
                        continue;
                    }
                    // Questions without their own test id take the paper's test id, which the
                    // collect button later sends with the question id.
                    if (questionSeq.getTestId() == 0) {
                        questionSeq.setTestId(testId);
                    }
                    questionSeq.setIsParse(doType);
                    questionList.add(questionSeq);
                    //获取该题目的测试结果
                    TestResult testResult = questionSeq.getQuestion().getTestResult();
                    if (questionSeq.getQuestionType() == QuestionType.material) {
                        // For material questions the stored result belongs to the first sub-item.
                        testResult = questionSeq.getItems().get(0).getQuestion().getTestResult();
                    }
                    //查看是否已填写答案
                    if (testResult != null) {
                        //有分数,已做过至少一次了
                        Answer answer = new Answer();
                        answer.setAnswer(true);
                        // Essay, or material whose first sub-item is an essay: the answer list is
                        // used as stored. When the outer question is not a new essay its score is
                        // truncated to an int and put at index 0, so 7.5 becomes "7".
                        if (questionSeq.getQuestionType() == QuestionType.essay || (questionSeq.getQuestionType() == QuestionType.material && questionSeq.getItems().get(0).getQuestionType() == QuestionType.essay)) {
                            ArrayList<String> data = (ArrayList<String>) testResult.getAnswer();
                            if (!questionSeq.getQuestion().isNewEssay()) {
                                data.add(0, ((int) testResult.getScore()) + "");
                            }
                            answer.setData(data);
                        } else {
                            // Gson turns a JSON object into a LinkedTreeMap and a JSON array into
                            // an ArrayList, so both answer shapes are handled.
                            if (testResult.getAnswer() instanceof LinkedTreeMap) {
                                LinkedTreeMap<String, Object> dataMap = (LinkedTreeMap<String, Object>) testResult.getAnswer();
                                ArrayList<String> data = new ArrayList<>();
                                //把key作为真正的index
                                ArrayList<String> keys = new ArrayList<>(dataMap.keySet());
                                // Keys are ordered by numeric value, so "2" comes before "10". The values
                                // are stored in that order as the positional answer data.
                                Collections.sort(keys, new Comparator<String>() {
                                    @Override
                                    public int compare(String a, String b) {
                                        // Shorter digit strings sort first; equal lengths fall
                                        // back to string order. Example: keys "10","2","1" become
                                        // "1","2","10".
                                        if (a.length() != b.length()) {
                                            return a.length() - b.length();
                                        }
                                        return a.compareTo(b);
                                    }
                                });
                                for (String key : keys) {
                                    // Each value is stored through toString, in key order, as
                                    // positional answer data.
                                    data.add(dataMap.get(key).toString());
                                }
                                answer.setData(data);
                            } else if (testResult.getAnswer() instanceof ArrayList) {
                                answer.setData((ArrayList<String>) testResult.getAnswer());
                            }
                        }
                        answers1.add(answer);
                    } else {
                        //没有分数,未做过
                        Answer answer = new Answer();
                        // An empty Answer keeps answers1 aligned with the non-null questions, even
                        // for questions never answered.
                        answers1.add(answer);
                    }
                }
                answers.put(entry.getKey(), answers1);
            }
            // The adapter is built only after questionList holds every section, so its positions
            // match questionList.
            pagerAdapter = new ExamPagerAdapter(contextActivity, questionList);
            questionPager.setAdapter(pagerAdapter);
            presenter.loadTestpaperDetail(mediaId);

            //跳转到上次作答的题目
            if (result.getLastAnswered() != 0 && result.getLastAnswered() <= pagerAdapter.seqs.size()) {
                questionPager.setCurrentItem(result.getLastAnswered() - 1, true);
            }

            //获取剩余考试时间,以秒为单位
            remainingTime = result.getTestpaper().getLimitedTime() * 60 - Integer.valueOf(result.getTestpaperResult().getUsedTime());
            // With no limit the time text stays hidden and no timer runs; with a limit but no time
            // left the time-over dialog shows right away.
            if (result.getTestpaper().getLimitedTime() > 0) {
                timeText.setVisibility(View.VISIBLE);
                if (remainingTime > 0) {
                    startTimer();
                } else {
                    timeOverDialog.showSafely(getSupportFragmentManager());
                }
            }
            showGuideIfNeeded();
            return;
        }

        items = result.getItems();
        // Favorites come from the result here, so favorites view does not need favoriteMap.
        favorites = result.getFavorites();
        testpaperResultId = result.getTestpaperResult().getId();
        int testId = result.getTestpaperResult().getTestId();
        resultBean = result;
        //处理section数据
        for (Map.Entry<QuestionType, ArrayList<QuestionTypeSeq>> entry : items.entrySet()) {
            ArrayList<QuestionTypeSeq> seqs = entry.getValue();
            ArrayList<Answer> answers1 = new ArrayList<>();

            for (QuestionTypeSeq questionSeq : seqs) {
                if (null == questionSeq) {
                    continue;
                }
                if (questionSeq.getTestId() == 0) {
                    questionSeq.setTestId(testId);
                }
                questionList.add(questionSeq);
                // Earlier answers are not restored on this path; every question starts unanswered.
                Answer answer = new Answer();
                answers1.add(answer);
            }
            answers.put(entry.getKey(), answers1);
        }
        pagerAdapter = new ExamPagerAdapter(contextActivity, questionList);
        questionPager.setAdapter(pagerAdapter);

        if (doType == 6) {
            // A questionIndex jump is posted as event 35 on a new main-thread Handler about 300 ms
            // of uptime later; case 35 ignores an out-of-range index.
            if (getIntent().getIntExtra("questionIndex", 0) != 0) {
                int intExtra = getIntent().getIntExtra("questionIndex", 0);
                final Handler handler = new Handler();
                long endTime = SystemClock.uptimeMillis() + 300;
                handler.postAtTime(new Runnable() {
                    @Override
                    public void run() {
                        //切换到指定题目
                        EventBus.getDefault().post(new MessageEvent<>(intExtra, 35));
                    }
                }, endTime);
            }
            // currentIndex is still the starting page here, so this refreshes the icon for the
            // first question shown.
            updateCollectState(questionList.get(currentIndex));
        } else {
            presenter.loadTestpaperDetail(mediaId);

            //获取剩余考试时间,以秒为单位
            remainingTime = result.getTestpaper().getLimitedTime() * 60 - Integer.valueOf(result.getTestpaperResult().getUsedTime());
            if (remainingTime > 0) {
                timeText.setVisibility(View.VISIBLE);
                startTimer();
            }

        }
        showGuideIfNeeded();

    }

    @Override
    public final void showAnswers(LinkedTreeMap result) {
        // Replaces the whole map with the response's "data" entry and refreshes the icon for the
        // page on screen.
        favoriteMap = (Map) result.get("data");
        QuestionTypeSeq seq = questionList.get(currentIndex);
        updateCollectState(seq);
    }

    @Override
    public final void showSaveAnswerError(JsonObject result, int questionId) {
        // Any non-null result is recorded as the question being added to favorites, with toast and
        // selected icon.
        if (result != null) {
            onFavoriteChanged(questionId, true);
        }
    }

    @Override
    public final void showSaveAnswerSuccess(JsonObject result, int questionId) {
        // Only a "delete" field equal to "success" records the question as removed from favorites.
        if (result != null && result.get("delete") != null && "success".equals(result.get("delete").getAsString())) {
            onFavoriteChanged(questionId, false);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            // Goes through onBackPressed, so the back arrow also saves answers outside favorites
            // view.
            onBackPressed();
        } else if (v.getId() == R.id.error_submit) {
            // Each empty-list guard records the click itself before returning, because the
            // tracking call at the end is skipped.
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The report carries the outer question's id and type, but for material the stem comes
            // from the first sub-item.
            int id = questionList.get(currentIndex).getQuestion().getId();
            QuestionType type = questionList.get(currentIndex).getQuestion().getType();
            String title = questionList.get(currentIndex).getQuestion().getStem();
            if (type == QuestionType.material && !questionList.get(currentIndex).getItems().isEmpty()) {
                title = questionList.get(currentIndex).getItems().get(0).getQuestion().getStem();
            }
            ARouter.getInstance().build("/weldemex/exam/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", id)
                    .withSerializable("type", type)
                    .withString("title", title)
                    .navigation();
        } else if (v.getId() == R.id.ll_collect) {
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A selected icon sends the delete request; otherwise the add request goes out with
            // the question's test id. Both use the same material sub-item id rule as
            // updateCollectState.
            if (collectIcon.isSelected()) {
                //删除
                QuestionTypeSeq seq = questionList.get(currentIndex);
                int questionId = seq.getQuestionId();
                if (seq.getQuestionType() == QuestionType.material && seq.getItems() != null && !seq.getItems().isEmpty()) {
                    questionId = seq.getItems().get(0).getQuestionId();
                }
                presenter.loadExamTestpaper(questionId);
            } else {
                QuestionTypeSeq seq = questionList.get(currentIndex);
                int questionId = seq.getQuestionId();
                if (seq.getQuestionType() == QuestionType.material && seq.getItems() != null && !seq.getItems().isEmpty()) {
                    questionId = seq.getItems().get(0).getQuestionId();
                }
                presenter.loadTestpaperQuestions(seq.getTestId(), questionId);
            }
        } else if (v.getId() == R.id.ll_card) {
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The answer card hides its submit option in favorites view and shows it in every
            // other mode.
            if (doType == 6) {
                ExamCardFragment examCardFragment = new ExamCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit", false);
                examCardFragment.setArguments(bundle);
                examCardFragment.show(getSupportFragmentManager(), "dialog");
            } else {
                ExamCardFragment examCardFragment = new ExamCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit", true);
                examCardFragment.setArguments(bundle);
                examCardFragment.show(getSupportFragmentManager(), "dialog");
            }

        } else if (v.getId() == R.id.ll_finish) {//完成
            if (questionList.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Reached only when questions exist; finishLayout is hidden in doType 6.
            checkSubmit();
        }
        // Every click that passes the guards is recorded here.
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            // The bundle carries a flat index across all sections, the answer list and, for
            // material, the sub-item's type.
            case 33://答案变化
                Bundle data = (Bundle) event.data;
                int index = data.getInt("index", 0);
                ArrayList<String> datas = data.getStringArrayList("data");
                QuestionType itemQuestionType = (QuestionType) data.getSerializable("QuestionType");
                // Subtracts section sizes until the index falls inside one. Example: sections of 5
                // and 10 with index 7 skip the first (7−5=2) and update answer 2 of the second. An
                // index past every section changes nothing.
                for (Map.Entry<QuestionType, ArrayList<Answer>> entry : answers.entrySet()) {
                    if (index >= entry.getValue().size()) {
                        index = index - entry.getValue().size();
                        continue;
                    }
                    //确定大题
                    ArrayList<Answer> answers1 = answers.get(entry.getKey());
                    if (answers1 == null) {
                        break;
                    }
                    Answer answer = answers1.get(index);
                    answer.setData(datas);
                    // A question counts as answered only with a non-null, non-empty list, so
                    // clearing a choice makes it unanswered again.
                    answer.setAnswer(!(datas == null || datas.isEmpty()));
                    //单选判断,自动切换下一题
                    if ((entry.getKey() == QuestionType.single_choice || entry.getKey() == QuestionType.determine) && FastClickUtil.isFastClick()) {//是否快速点击
                        questionPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                //切换到下一题
                                EventBus.getDefault().post(new MessageEvent<>(34));
                            }
                        }, 500);
                        return;
                    } else if (entry.getKey() == QuestionType.material && (itemQuestionType == QuestionType.single_choice || itemQuestionType == QuestionType.determine)) {
                        if (FastClickUtil.isFastClick()) {//是否快速点击
                            questionPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    //切换到下一题
                                    EventBus.getDefault().post(new MessageEvent<>(34));
                                }
                            }, 500);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                }
                break;
            case 34://切换下一题
                // On the last question this shows a toast instead of moving.
                if (questionPager.getCurrentItem() == questionList.size() - 1) {
                    ToastUtil.showToast(0, getResources().getString(R.string.already_last_question));
                } else if (questionPager.getCurrentItem() < questionList.size() - 1) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                    // Stops EventBus from delivering this next-question event to later subscribers
                    // after this screen has moved the pager.
                    EventBus.getDefault().cancelEventDelivery(event);//终止事件分发
                }
                break;
            case 35://切换到某一题的通知,用户收藏界面
                int index1 = (int) event.data;
                // Indexes outside questionList are ignored, so a stale questionIndex cannot move
                // the pager out of range.
                if (index1 < 0 || index1 > questionList.size() - 1) {
                    return;
                } else {
                    questionPager.setCurrentItem(index1, true);
                }
                break;
            default:

        }
    }

    /**
     * 答题引导,只显示一次,3秒后自动关闭
     */
    public final void showGuideIfNeeded() {
        // The flag is stored before the guide is shown, so the guide appears once per install even
        // if the screen closes at once.
        if (!DataStoreUtils.getConfig().getBoolean("guide_exam", false)) {
            DataStoreUtils.getConfig().putBoolean("guide_exam", true);

            guideFragment = new ExamGuideFragment();
            guideFragment.show(getSupportFragmentManager(), "guide");
            // Three-second countdown whose only work is dismissing the guide in onFinish;
            // dismissAllowingStateLoss does not throw after state has been saved.
            CountDownTimer countDownTimer = new CountDownTimer(3 * 1000, 1 * 1000) {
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
            // A click reported by the guide cancels the countdown, so onFinish no longer dismisses
            // it.
            guideFragment.callBack = new OnCallBackListener() {
                @Override
                public void onClick(View v) {
                    countDownTimer.cancel();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                }
            };

        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps its super call in pre and post monitoring hooks.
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
        // Restarts the countdown after onStop stopped it; remainingTime kept its value, so time
        // spent stopped is not counted.
        if (!timerActive && remainingTime > 0) {
            startTimer();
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
        // At 0 the timer has already shut itself down, so only a running countdown is stopped
        // here.
        if (remainingTime > 0) {
            timerActive = false;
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
        // Marks the timer inactive when the screen is destroyed.
        timerActive = false;
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    public final long getUsedTime2() {
        // Seconds counted down on this screen: limit×60 − earlier usedTime − remainingTime.
        // Example: 1800 − 600 − 1100 = 100. With no limit remainingTime is −usedTime, so the
        // result is 0.
        long usedTime = resultBean.getTestpaper().getLimitedTime() * 60L - Integer.parseInt(resultBean.getTestpaperResult().getUsedTime()) - remainingTime;
        return usedTime;

    }


    @Override
    public final void onBackPressed() {
        //只保存答案,不交卷
        if (resultBean != null && doType != 6) {
            HashMap<String, String> params = new HashMap<>();
            params.put("id", "" + testpaperResultId);
            params.put("usedTime", getUsedTime2() + "");
            fillAnswers(params);
            presenter.saveTestpaperAnswers(params);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes to onBackPressed on key down and returns false without calling
        // super.onKeyDown for this key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

}
