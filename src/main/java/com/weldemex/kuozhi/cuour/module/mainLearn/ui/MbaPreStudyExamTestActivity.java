/*
 * A timed exam screen loads a test paper or a stored result through ExamTestpaperPresenter and
 * flattens its per-type question lists into the pages of a ViewPager. For each type it keeps an
 * answer list whose positions line up with that type's non-null questions. Question pages send
 * answers back as EventBus messages, which are stored in answerMap; fillAnswers turns them into
 * form fields when the user saves on exit or submits. A one-thread scheduled executor counts
 * remainingSeconds down and passes each tick to a main-thread Handler; onStop shuts it down and
 * onResume starts it again. The click handlers return early until showSubmitResult has filled
 * questionSeqs, because they all index into it.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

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
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

@Route(path = "/weldemex/exam/testpaper/mba")
public class MbaPreStudyExamTestActivity extends BaseToolbarActivity<ExamTestpaperPresenter>
        implements ExamTestpaperContract.IExamTestpaperView, View.OnClickListener {

    private ImageView backImage;
    private TextView titleText;
    private ESIconText errorSubmitView;
    private TextView limitTimeText;
    private ExamPagerAdapter examPagerAdapter;
    private ESExamViewPager questionPager;
    private ImageView collectImage;
    private LinearLayout collectLayout;
    private LinearLayout cardLayout;
    private LinearLayout finishLayout;
    private EmptyLayout emptyLayout;

    /**
     * Written on the executor thread and read on the main thread, hence volatile; holds seconds
     * left in the paper's time limit.
     */
    private volatile int remainingSeconds;

    /**
     * Non-null only while a countdown is scheduled; onStop nulls it after shutting it down.
     */
    private ScheduledThreadPoolExecutor timerExecutor;

    /**
     * Starts as the intent extra and is replaced by the loaded result's id; it is the "id" field
     * of every save or finish request.
     */
    private int testpaperResultId;

    /**
     * Questions grouped by type in server order; entries may be null and are skipped wherever
     * pages or answers are built.
     */
    public LinkedHashMap<QuestionType, ArrayList<QuestionTypeSeq>> questionItems;

    /**
     * Same keys as questionItems, but each list holds one Answer per non-null question of that
     * type, in the same order.
     */
    public LinkedHashMap<QuestionType, ArrayList<Answer>> answerMap;

    private LoadDialog loadDialog;

    /**
     * Position of the page currently shown, kept in step by onPageSelected; the error, collect and
     * favorite lookups all read questionSeqs at this index.
     */
    private int currentIndex;

    private ExamTestpaperResultBean testpaperResultBean;

    private SureTitleDialog submitDialog;

    private SureNoTitleDialog confirmSubmitDialog;

    private SureNoTitleDialog timeOverDialog;

    private String type;

    public int isOpenBook;

    private String title;

    private int courseId;

    private int lessonId;

    private int mediaId;

    private int doType;

    /**
     * Flattened non-null questions of every type, in type order, which are exactly the pages given
     * to ExamPagerAdapter.
     */
    private final ArrayList<QuestionTypeSeq> questionSeqs = new ArrayList<>();

    private ExamGuideFragment guideFragment;

    private static final int DEFAULT_FLAG = 0;

    /**
     * Question id as a string mapped to a Boolean favorite flag; used for every doType except 6
     * and replaced wholesale by showAnswers.
     */
    private Map favoriteMap = new HashMap();

    /**
     * Integer question ids that are favorites; used only when doType is 6 and replaced by the
     * loaded result's favorites.
     */
    private ArrayList favoriteList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    /**
     * Restarts the countdown after onStop shut it down. timerTicking turns true when startTimer
     * schedules the executor, so this will not start a second executor over a running one.
     */
    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        if (!timerTicking && remainingSeconds > 0) {
            startTimer();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        // Stopping the executor without touching remainingSeconds lets onResume continue the
        // countdown from the same value; with no time left there is nothing to stop.
        if (remainingSeconds > 0) {
            timerTicking = false;
            if (timerExecutor != null) {
                timerExecutor.shutdownNow();
                timerExecutor = null;
            }
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exam_testpaper;
    }

    @Override
    public void onBackPressed() {
        // Only a loaded paper outside doType 6 asks before leaving; with nothing loaded, or in
        // doType 6, back closes at once.
        if (testpaperResultBean != null && doType != 6) {
            SureNoTitleDialog confirmExitDialog = new SureNoTitleDialog();
            confirmExitDialog.message = "退出测评";
            confirmExitDialog.sureText = "继续测评";
            confirmExitDialog.cancelText = "确认退出";
            confirmExitDialog.callBack = new SureNoTitleDialog.CallBack() {
                @Override
                public void onSure(SureNoTitleDialog dialog) {
                    dialog.dismissByTag(getSupportFragmentManager());
                }

                @Override
                public void onCancel(SureNoTitleDialog dialog) {
                    dialog.dismissByTag(getSupportFragmentManager());
                    // save the answers so far before leaving
                    HashMap<String, String> postMap = new HashMap<>();
                    postMap.put("id", testpaperResultId + "");
                    // computeUsedTime reads testpaperResultBean, which the enclosing check
                    // guarantees is non-null.
                    postMap.put("usedTime", computeUsedTime() + "");
                    fillAnswers(postMap);
                    presenter.saveTestpaperAnswers(postMap);
                }
            };
            confirmExitDialog.cancelable = false;
            confirmExitDialog.canceledOnTouchOutside = false;
            confirmExitDialog.showSafely(getSupportFragmentManager());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public IPresenter createPresenter() {
        return new ExamTestpaperPresenter(this);
    }

    @Override
    public void initData() {
        answerMap = new LinkedHashMap<>();
        questionItems = new LinkedHashMap<>();
        loadDialog.show();
        // doType selects the request: 4 loads a paper by course, lesson and open-book flag, 3
        // queries an existing result with the same values as strings, and 6 loads a result by its
        // id; any other value sends no request.
        if (doType == 4) {
            HashMap<String, Object> paramMap = new HashMap<>();
            paramMap.put("courseId", courseId);
            paramMap.put("lessonId", lessonId);
            paramMap.put("isOpenBook", isOpenBook);
            presenter.loadTestpaperByMap(paramMap);
        } else if (doType == 3) {
            HashMap<String, String> paramsMap = new HashMap<>();
            paramsMap.put("courseId", courseId + "");
            paramsMap.put("lessonId", lessonId + "");
            paramsMap.put("isOpenBook", isOpenBook + "");
            presenter.queryTestpaperResult(paramsMap);
        } else if(doType == 6) {
            presenter.loadTestpaperResult(testpaperResultId);
        }
    }

    @Override
    public void initView() {
        // Defaults used when the launcher omits an extra: open book 1, do_type 4, and 0 for the
        // ids.
        isOpenBook = getIntent().getIntExtra("isOpenBook", 1);
        type = getIntent().getStringExtra("type");
        getIntent().getIntExtra("classRoomId", 0);
        title = getIntent().getStringExtra("title");
        courseId = getIntent().getIntExtra("course_id", DEFAULT_FLAG);
        lessonId = getIntent().getIntExtra("lesson_id", DEFAULT_FLAG);
        mediaId = getIntent().getIntExtra("mediaId", DEFAULT_FLAG);
        testpaperResultId = getIntent().getIntExtra("testpaperResultId", DEFAULT_FLAG);
        doType = getIntent().getIntExtra("do_type", 4);
        getIntent().getBooleanExtra("is_real_question", false);
        backImage = findViewById(R.id.back);
        titleText = findViewById(R.id.title);
        errorSubmitView = findViewById(R.id.error_submit);
        limitTimeText = findViewById(R.id.tv_limit_time);
        questionPager = findViewById(R.id.question_pager);
        collectImage = findViewById(R.id.iv_collect);
        collectLayout = findViewById(R.id.ll_collect);
        cardLayout = findViewById(R.id.ll_card);
        finishLayout = findViewById(R.id.ll_finish);

        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hideLayout();

        backImage.setOnClickListener(this);
        errorSubmitView.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        titleText.setText(title);
        loadDialog = LoadDialog.create(contextActivity);
        // The unfinished-answers dialog keeps the user on the paper with its sure button and
        // submits with its cancel button.
        submitDialog = new SureTitleDialog();
        submitDialog.title = getResources().getString(R.string.submit_exam);
        submitDialog.content = getResources().getString(R.string.you_have_unfinished_determine_submit);
        submitDialog.sureText = getResources().getString(R.string.adhere_to_finish);
        submitDialog.cancelText = getResources().getString(R.string.submit_exam_2);
        submitDialog.callBack = new SureTitleDialog.CallBack() {
            @Override
            public void onSure(SureTitleDialog dialog, View v) {
                submitDialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onCancel(SureTitleDialog dialog, View v) {
                submitDialog.dismissByTag(getSupportFragmentManager());
                submitTestpaper();
            }
        };
        confirmSubmitDialog = new SureNoTitleDialog();
        confirmSubmitDialog.message = getResources().getString(R.string.confirmation_submit_exam);
        confirmSubmitDialog.sureText = getResources().getString(R.string.confirmation_submit_exam);
        confirmSubmitDialog.cancelText = getResources().getString(R.string.check_one);
        confirmSubmitDialog.callBack = new SureNoTitleDialog.CallBack() {
            @Override
            public void onSure(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
                submitTestpaper();
            }

            @Override
            public void onCancel(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
            }
        };
        timeOverDialog = new SureNoTitleDialog();
        timeOverDialog.message = getResources().getString(R.string.exam_time_over_is_submit);
        timeOverDialog.sureText = getResources().getString(R.string.confirmation_submit_exam);
        timeOverDialog.cancelText = getResources().getString(R.string.continue_do_question);
        timeOverDialog.callBack = new SureNoTitleDialog.CallBack() {
            @Override
            public void onSure(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
                submitTestpaper();
            }

            @Override
            public void onCancel(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
            }
        };
        // The time-over dialog cannot be dismissed by back or an outside tap, so the user must
        // choose submit or continue.
        timeOverDialog.cancelable = false;
        timeOverDialog.canceledOnTouchOutside = false;
        // In doType 6 the finish button is hidden, so this screen offers no submit path.
        if (doType == 6) {
            finishLayout.setVisibility(View.GONE);
        }

        // Tracks whether a swipe settled on a new page, so the last-page toast fires only when the
        // user drags and the pager snaps back.
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            boolean wasScrolling;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
                updateCollectState(questionSeqs.get(position));

                EventBus.getDefault().post(new MessageEvent(49));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Reaching idle straight from dragging, with no settling in between, means
                        // the page did not change; on the last page that is a swipe past the end.
                        // Setting the flag afterwards stops repeated idle events from toasting
                        // again.
                        if (questionPager.getCurrentItem() == examPagerAdapter.seqs.size() - 1 && !wasScrolling) {
                            ToastUtil.showToast(0, getResources().getString(R.string.already_last_question));
                        }
                        wasScrolling = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        wasScrolling = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        wasScrolling = true;
                        break;
                }
            }
        });
    }

    private static final int TIMER_REFRESH = 0x01;

    private static final int TIMER_COMPLETE = 0x02;

    private volatile boolean timerTicking;

    /**
     * Created while the activity is constructed on the main thread, so executor ticks sent here
     * update the views on that thread.
     */
    private final Handler timerHandler = new Handler() {
        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            switch (message.what) {
                case TIMER_REFRESH:
                    limitTimeText.setText(DateTimeUtil.formatDuration(remainingSeconds));
                    break;
                case TIMER_COMPLETE:
                    timeOverDialog.showSafely(getSupportFragmentManager());
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            onBackPressed();
        } else if (v.getId() == R.id.error_submit) {
            // Nothing is loaded yet, so there is no question to report.
            if (questionSeqs.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            String stem;

            // A material question reports its first sub-question's stem; an empty item list falls
            // back to the material's own stem.
            if (questionSeqs.get(currentIndex).getQuestion().getType() == QuestionType.material && !questionSeqs.get(currentIndex).getItems().isEmpty()) {
                stem = questionSeqs.get(currentIndex).getItems().get(0).getQuestion().getStem();
            } else {
                stem = questionSeqs.get(currentIndex).getQuestion().getStem();
            }
            ARouter.getInstance().build("/weldemex/exam/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", questionSeqs.get(currentIndex).getQuestion().getId())
                    .withSerializable("type", questionSeqs.get(currentIndex).getQuestion().getType())
                    .withString("title", stem)
                    .navigation();
        } else if (v.getId() == R.id.ll_collect) {
            if (questionSeqs.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The selected icon means the question is a favorite, so this branch asks the
            // presenter about removing it and the other branch about adding it; the icon changes
            // only when showSaveAnswerSuccess or showSaveAnswerError handles the reply.
            if (collectImage.isSelected()) {
                QuestionTypeSeq item = this.questionSeqs.get(currentIndex);
                int questionId = item.getQuestionId();
                // Favorites for a material question are keyed by its first sub-question's id, the
                // same rule updateCollectState uses.
                if (item.getQuestionType() == QuestionType.material) {
                    if (item.getItems() != null && !item.getItems().isEmpty()) {
                        questionId = item.getItems().get(0).getQuestionId();
                    }
                }

                presenter.loadExamTestpaper(questionId);

            } else {
                QuestionTypeSeq item = this.questionSeqs.get(currentIndex);
                int questionId = item.getQuestionId();
                if (item.getQuestionType() == QuestionType.material) {
                    if (item.getItems() != null && !item.getItems().isEmpty()) {
                        questionId = item.getItems().get(0).getQuestionId();
                    }
                }
                presenter.loadTestpaperQuestions(item.getTestId(), questionId);

            }
        } else if (v.getId() == R.id.ll_card) {
            if (questionSeqs.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // The card fragment shows a submit button only outside doType 6.
            if (doType == 6) {
                // 加载卡片信息
                ExamCardFragment addFlayMenuFragment = new ExamCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit", false);
                addFlayMenuFragment.setArguments(bundle);
                addFlayMenuFragment.show(getSupportFragmentManager(), "dialog");
            } else {
                ExamCardFragment addFlayMenuFragment = new ExamCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit", true);
                addFlayMenuFragment.setArguments(bundle);
                addFlayMenuFragment.show(getSupportFragmentManager(), "dialog");
            }
        } else if (v.getId() == R.id.ll_finish) {
            if (questionSeqs.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            loadDialog.show();
            // Walks every answer in type order. The first unanswered one switches to the
            // "unfinished" warning instead of the plain confirm dialog.
            for (QuestionType key : questionItems.keySet()) {
                ArrayList<QuestionTypeSeq> questions = questionItems.get(key);
                ArrayList<Answer> answers = answerMap.get(key);
                // answerMap.get(key) is always set for every key in questionItems by
                // showSubmitResult, so this loop does not meet a null list.
                for (int i = 0; i < answers.size(); i++) {
                    Answer answer = answers.get(i);
                    if (!answer.isAnswer()) {
                        loadDialog.dismiss();
                        submitDialog.showSafely(getSupportFragmentManager());
                        CdpAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                }
            }
            if (loadDialog.isShowing()) {
                loadDialog.dismiss();
            }
            confirmSubmitDialog.showSafely(getSupportFragmentManager());
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Submits the whole paper: id, seconds used in this session and every given answer go to
     * finishTestpaper, and showSubmitAnswerSuccess handles the reply.
     */
    private void submitTestpaper() {
        HashMap<String, String> postMap = new HashMap<>();
        postMap.put("id", testpaperResultId + "");
        postMap.put("usedTime", computeUsedTime() + "");
        fillAnswers(postMap);
        ((ExamTestpaperPresenter) presenter).finishTestpaper(postMap);
    }

    /**
     * Adds one form field per answered value. An essay, or a material whose first sub-question is
     * an essay, adds "essay[id]" set to the first data value. Other questions add "data[id][n]"
     * for each value; for example, question 12 answered ["A","C"] gives data[12][0]=A and
     * data[12][1]=C. Material questions use the first sub-question's id. Unanswered questions add
     * nothing.
     */
    private void fillAnswers(Map<String, String> postMap) {
        for (QuestionType key : questionItems.keySet()) {
            // A copy is filtered so that questionItems keeps its null entries and the positions
            // used elsewhere stay unchanged.
            ArrayList<QuestionTypeSeq> questions = new ArrayList<>(questionItems.get(key));
            // Null items got no Answer when the paper loaded, so they are left out here too.
            questions.removeAll(Collections.singleton(null));
            ArrayList<Answer> answers = answerMap.get(key);
            for (int i = 0; i < questions.size(); i++) {
                QuestionTypeSeq item = questions.get(i);
                Answer answer = answers.get(i);
                if (answer.isAnswer()) {
                    if (item.getQuestionType() == QuestionType.essay) {
                        String key1 = String.format("essay[%d]", item.getQuestionId());
                        String value = answer.getData().get(0).toString();
                        postMap.put(key1, value);
                    } else if (item.getQuestionType() == QuestionType.material) {
                        if (item.getItems().get(0).getQuestionType() == QuestionType.essay) {
                            String key1 = String.format("essay[%d]", item.getItems().get(0).getQuestionId());
                            String value = answer.getData().get(0).toString();
                            postMap.put(key1, value);
                        } else {
                            int position = 0;
                            for (Object answerItem : answer.getData()) {
                                String key1 = String.format("data[%d][%d]", item.getItems().get(0).getQuestionId(), position);
                                String value = answerItem.toString();
                                postMap.put(key1, value);
                                position++;
                            }
                        }
                    } else {
                        int position = 0;
                        for (Object answerItem : answer.getData()) {
                            String key1 = String.format("data[%d][%d]", item.getQuestionId(), position);
                            String value = answerItem.toString();
                            postMap.put(key1, value);
                            position++;
                        }
                    }
                }
            }
        }
    }

    /**
     * Returns the seconds counted down since this paper was loaded. With a 30-minute limit and 600
     * seconds stored as used, the load sets remainingSeconds to 1200; once it has ticked to 1000
     * this gives 1800 - 600 - 1000 = 200.
     */
    private long computeUsedTime() {
        long limitTime = 60L * testpaperResultBean.getTestpaper().getLimitedTime();
        long usedTime = limitTime - Integer.parseInt(testpaperResultBean.getTestpaperResult().getUsedTime());
        usedTime -= remainingSeconds;
        return usedTime;
    }

    /**
     * Every request kind shows the same loading dialog; unknown kinds show nothing.
     */
    @Override
    public void showMessage(String type) {
        switch (type) {
            case "finish":
                loadDialog.show();
                break;
            case "save":
                loadDialog.show();
                break;
            case "get":
                loadDialog.show();
                break;
        }
    }

    @Override
    public void showError(String errorMessage) {
        // A failed save still closes the screen, while failed get and finish requests only drop
        // the loading dialog and leave the user on the paper.
        switch (errorMessage) {
            case "get":
                loadDialog.dismiss();
                break;
            case "save":
                loadDialog.dismiss();
                finish();
                break;
            case "finish":
                loadDialog.dismiss();
            default:
                break;
        }
    }

    @Override
    public void showSaveAnswerSuccess(JsonObject result, int questionId) {
        if (result == null) {
            return;
        }
        // Only an explicit "delete":"success" clears the favorite; any other non-null reply leaves
        // the icon and maps unchanged.
        if(result.get("delete") != null && "success".equals(result.get("delete").getAsString())) {
            updateFavoriteState(questionId, false);
        }
    }

    /**
     * Shows a toast, sets the collect icon and records the change: doType 6 edits favoriteList,
     * every other doType writes the flag into favoriteMap under the id string.
     */
    private void updateFavoriteState(int questionId, boolean state) {
        if (state) {
            ToastUtil.showToast(0, getResources().getString(R.string.favorites_success));
            collectImage.setSelected(state);
            if(doType == 6) {
                favoriteList.add(questionId); //increase
            } else {
                favoriteMap.put((questionId + ""), state); //add question id
            }
        } else {
            ToastUtil.showToast(0, getResources().getString(R.string.favorites_already_remove));
            collectImage.setSelected(state);
            if(doType == 6) {
                // Removes only the first matching id and stops, so a list holding duplicates keeps
                // the rest.
                for (int i = 0; i< favoriteList.size(); i++) {
                    Object o = favoriteList.get(i);
                    if((Integer) o == questionId) {
                        favoriteList.remove(i); //remove
                        break;
                    }
                }
            } else {
                favoriteMap.put((questionId + ""), state); //mark question id as not favorited
            }
        }
    }

    @Override
    public void showSaveAnswerError(JsonObject result, int questionId) {
        if (result == null) {
            return;
        }
        // A non-null reply on this path is treated as a successful add and marks the question as a
        // favorite.
        updateFavoriteState(questionId, true);
    }

    @Override
    public void showSubmitResult(ExamTestpaperResultBean examResultBean) {
        if (examResultBean == null) {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
            return;
        }
        // doType 4 restores previously saved answers and runs the timer whenever the paper has a
        // limit; the other branch starts with empty answers and keeps favorites as a list.
        if (doType == 4) {
            questionItems = examResultBean.getItems();
            testpaperResultId = examResultBean.getTestpaperResult().getId();
            testpaperResultBean = examResultBean;
            // Answer lists are built in the same type order and with the same null-skipping as
            // questionSeqs, which is what makes the index mapping in onReceiveMessage and
            // fillAnswers line up.
            for (QuestionType key : questionItems.keySet()) {
                ArrayList<QuestionTypeSeq> questions = questionItems.get(key);
                ArrayList<Answer> answers = new ArrayList<>();
                for (QuestionTypeSeq item : questions) {
                    if(item == null) {
                        continue;
                    }
                    item.setIsParse(doType);
                    questionSeqs.add(item);
                    // A material question takes its saved result and essay flag from its first
                    // sub-question.
                    TestResult result = item.getQuestion().getTestResult();
                    boolean newEssay = item.getQuestion().isNewEssay();
                    if (item.getQuestionType() == QuestionType.material) {
                        result = item.getItems().get(0).getQuestion().getTestResult();
                        newEssay = item.getItems().get(0).getQuestion().isNewEssay();
                    }
                    if (result != null) {
                        Answer answer = new Answer();
                        answer.setAnswer(true);
                        if (!newEssay && (item.getQuestionType() == QuestionType.essay ||
                                (item.getQuestionType() == QuestionType.material && item.getItems().get(0).getQuestionType() == QuestionType.essay))) {
                            // A self-scored essay's answer is its score, restored as the text the
                            // widget shows and posts; a new essay keeps its saved answer text below.
                            ArrayList arrayList = new ArrayList();
                            arrayList.add((int) result.getScore() + "");
                            answer.setData(arrayList);
                        } else {
                            // A map-shaped saved answer is flattened in the order of its sorted
                            // key strings, so keys "0" and "1" give their values in that order.
                            if (result.getAnswer() instanceof LinkedTreeMap) {
                                LinkedTreeMap treeMap = (LinkedTreeMap) result.getAnswer();
                                ArrayList<String> strings = new ArrayList<>();
                                ArrayList<String> keyList = new ArrayList<>(treeMap.keySet());
                                Collections.sort(keyList);
                                for (String mapKey : keyList) {
                                    Object mapValue = treeMap.get(mapKey);
                                    strings.add(mapValue.toString());
                                }
                                answer.setData(strings);
                            } else if (result.getAnswer() instanceof ArrayList) {
                                // A list-shaped answer is stored as is; any other shape leaves the
                                // Answer marked answered with no data set.
                                ArrayList<String> strings = (ArrayList<String>) result.getAnswer();
                                answer.setData(strings);
                            }
                        }
                        answers.add(answer);
                    } else {
                        // A question with no saved result gets an empty, unanswered Answer so
                        // positions stay aligned.
                        answers.add(new Answer());
                    }
                }
                answerMap.put(key, answers);
            }
            examPagerAdapter = new ExamPagerAdapter(contextActivity, questionSeqs);
            questionPager.setAdapter(examPagerAdapter);
            presenter.loadTestpaperDetail(mediaId);

            // lastAnswered counts from 1, so a value of 3 opens page index 2; 0 or a value past
            // the last page keeps the first page.
            if (examResultBean.getLastAnswered() != 0 && examResultBean.getLastAnswered() <= examPagerAdapter.seqs.size()) {
                questionPager.setCurrentItem(examResultBean.getLastAnswered() - 1, true);
            }
            // The limit is in minutes and usedTime in seconds; a 30-minute paper with "600" used
            // gives 1200 seconds left.
            remainingSeconds = 60 * examResultBean.getTestpaper().getLimitedTime()
                    - Integer.valueOf(examResultBean.getTestpaperResult().getUsedTime());

            // Without a limit the time label stays hidden and no timer runs; with a limit already
            // used up, the time-over dialog appears at once.
            if (examResultBean.getTestpaper().getLimitedTime() > 0) {
                limitTimeText.setVisibility(View.VISIBLE);
                if (remainingSeconds > 0) {
                    startTimer();
                } else {
                    timeOverDialog.showSafely(getSupportFragmentManager());
                }
            }

            showGuideIfNeeded();
        } else {
            questionItems = examResultBean.getItems();
            // Favorites come with the result here, and every Answer starts empty, so no saved
            // answers are restored on this path.
            favoriteList = examResultBean.getFavorites();
            testpaperResultId = examResultBean.getTestpaperResult().getId();
            testpaperResultBean = examResultBean;
            for (QuestionType key : questionItems.keySet()) {
                ArrayList<QuestionTypeSeq> questions = questionItems.get(key);
                ArrayList<Answer> answers = new ArrayList<>();
                for (QuestionTypeSeq item : questions) {
                    if (item == null) {
                        continue;
                    }
                    questionSeqs.add(item);
                    answers.add(new Answer());
                }
                answerMap.put(key, answers);
            }
            examPagerAdapter = new ExamPagerAdapter(contextActivity, questionSeqs);
            questionPager.setAdapter(examPagerAdapter);

            if (doType == 6) {
                // 收藏页面
                if (getIntent().getIntExtra("questionIndex", 0) != 0) {
                    int intExtra = getIntent().getIntExtra("questionIndex", 0);
                    new Handler().postAtTime(new Runnable() {
                        @Override
                        public void run() {
                            // 通知试题
                            EventBus.getDefault().post(new MessageEvent<>(Integer.valueOf(intExtra), 35));
                        }
                    }, SystemClock.uptimeMillis() + 300);
                }
                // The icon is set from favoriteList, because doType 6 never fetches favoriteMap.
                updateCollectState(questionSeqs.get(currentIndex));
            } else {
                presenter.loadTestpaperDetail(mediaId);
                // Unlike the doType 4 branch, the label stays hidden and no dialog appears when no
                // time is left.
                remainingSeconds = 60 * examResultBean.getTestpaper().getLimitedTime()
                        - Integer.valueOf(examResultBean.getTestpaperResult().getUsedTime());
                if (remainingSeconds > 0) {
                    limitTimeText.setVisibility(View.VISIBLE);
                    startTimer();
                }
            }
            showGuideIfNeeded();
        }
    }

    private void showGuideIfNeeded() {
        // The flag is stored before the guide is shown, so the guide appears at most once per
        // stored configuration.
        if(!DataStoreUtils.getConfig().getBoolean("guide_exam", false)) {
            DataStoreUtils.getConfig().putBoolean("guide_exam", true);
            guideFragment = new ExamGuideFragment();
            guideFragment.show(getSupportFragmentManager(), "guide");
            // The guide closes itself after three seconds unless its callback has cancelled this
            // countdown first.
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
                public void onClick(View view) {
                    countDownTimer.cancel();
                    CdpAutoTrackHelper.trackViewOnClick(view);
                }
            };
        }
    }

    @Override
    public void showAnswers(LinkedTreeMap result) {
        // The "data" entry is expected to map question-id strings to Boolean flags, the same shape
        // updateFavoriteState writes.
        favoriteMap = (Map) result.get("data");
        updateCollectState(questionSeqs.get(currentIndex));
    }

    /**
     * Sets the collect icon for one question, using the first sub-question's id for a material
     * question with sub-items. When favoriteMap is null in the non-6 path, the icon keeps its
     * current state.
     */
    private void updateCollectState(QuestionTypeSeq questionTypeSeq) {
        int questionId = questionTypeSeq.getQuestionId();
        if (questionTypeSeq.getQuestionType() == QuestionType.material) {
            if (questionTypeSeq.getItems() != null && !questionTypeSeq.getItems().isEmpty()) {
                questionId = questionTypeSeq.getItems().get(0).getQuestionId();
            }
        }
        if(doType == 6) {
            if (favoriteList.contains(questionId)) {//题收藏
                collectImage.setSelected(true);
            } else {
                collectImage.setSelected(false);
            }
        } else {
            if (favoriteMap != null) {
                // A missing key or a false flag both show the question as not a favorite.
                if (favoriteMap.containsKey(questionId + "") && (Boolean) favoriteMap.get(questionId + "")) {//题收藏
                    collectImage.setSelected(true);
                } else {
                    collectImage.setSelected(false);
                }
            }
        }
    }

    @Override
    public void showSubmitAnswerSuccess(JsonObject result) {
        if (result == null) {
            ToastUtil.showToast(0, getResources().getString(R.string.submit_exam_error));
            return;
        }
        // On success, event 72 carries the paper type to other subscribers before this screen
        // closes; any other value only shows an error toast.
        if ("success".equals(result.get("finish").getAsString())) {
            MessageEvent messageEvent = new MessageEvent<>(type, 72);
            EventBus.getDefault().post(messageEvent);
            finish();
        } else {
            String msg = getResources().getString(R.string.submit_exam_error);
            ToastUtil.showToast(0, msg);
        }
    }

    @Override
    public void showSubmitError() {
        EventBus.getDefault().post(new MessageEvent(73));
    }

    @Override
    public void showPaperEmpty() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void showPaperError() {
        ToastUtil.showToast(0, getResources().getString(R.string.submit_exam_error));
    }

    private void startTimer() {
        // Each call creates a new single-thread executor; onResume relies on timerTicking to avoid
        // scheduling a second one over a running one.
        timerExecutor = new ScheduledThreadPoolExecutor(1);
        final ScheduledThreadPoolExecutor executor = timerExecutor;
        // Marks the timer as live for onResume's check. It is set on the calling thread.
        timerTicking = true;

        // With no initial delay, the first run decrements at once, then once per second.
        timerExecutor.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                final Handler handler = timerHandler;
                if (executor.isShutdown()) {
                    return;
                }
                // The value reached zero on an earlier tick, so this tick stops the executor and
                // asks the main thread to show the time-over dialog.
                if (remainingSeconds == 0) {
                    executor.shutdownNow();
                    Message msg = handler.obtainMessage(TIMER_COMPLETE);
                    msg.sendToTarget();
                    return;
                }

                remainingSeconds--;
                Message msg = handler.obtainMessage(TIMER_REFRESH);
                msg.sendToTarget();
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is sent to onBackPressed here and not passed to super; other keys keep the default
        // handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                onBackPressed();
                return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        timerTicking = false;
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        switch (messageEvent.code) {
            case 33:
                // 答题
                Bundle data = (Bundle) messageEvent.data;
                // index is the page's position across all types; the loop below turns it into a
                // position inside one type's answer list.
                int index = data.getInt("index", 0);
                ArrayList<String> answer = data.getStringArrayList("data");
                QuestionType questionType = (QuestionType) data.getSerializable("QuestionType");
                QuestionType key;
                // Walks the types in order, subtracting each list's size until the index fits.
                // With lists of 3 and 5, index 4 skips the first list, becomes 1, and lands on the
                // second list's answer 1.
                Iterator<QuestionType> iterator = answerMap.keySet().iterator();
                while (iterator.hasNext()) {
                    key = iterator.next();
                    if (index < answerMap.get(key).size()) {
                        ArrayList<Answer> answers = answerMap.get(key);
                        if (answers == null) {
                            return;
                        }
                        Answer answer1 = answers.get(index);
                        answer1.setData(answer);
                        // A null or empty answer list marks the question as unanswered again, so
                        // clearing a choice counts against finishing.
                        answer1.setAnswer(answer != null && !answer.isEmpty());
                        // Single-choice and true/false questions, and material questions whose
                        // sub-question is one of these, post event 34 after 500 ms to move to the
                        // next page when FastClickUtil.isFastClick() returns true.
                        if (key == QuestionType.single_choice || key == QuestionType.determine) {
                            if (FastClickUtil.isFastClick()) {
                                questionPager.postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        EventBus.getDefault().post(new MessageEvent(34));
                                    }
                                }, 500);
                            }
                        } else if (key == QuestionType.material) {
                            if (questionType == QuestionType.single_choice || questionType == QuestionType.determine) {
                                if (FastClickUtil.isFastClick()) {
                                    questionPager.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            EventBus.getDefault().post(new MessageEvent(34));
                                        }
                                    }, 500);
                                }
                            }
                        }
                        return;
                    }
                    index -= answerMap.get(key).size();
                }
                break;
            case 34:
                // On the last page the user only gets a toast and the pager does not move.
                if (questionPager.getCurrentItem() == questionSeqs.size() - 1) {
                    ToastUtil.showToast(0, getResources().getString(R.string.already_last_question));
                    return;
                }
                if (questionPager.getCurrentItem() < questionSeqs.size() - 1) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                    // Delivery of this event is cancelled after the page moves, so later
                    // subscribers do not act on the same advance.
                    EventBus.getDefault().cancelEventDelivery(messageEvent);
                }
                break;
            case 35:
                // 收藏题目序号
                int questionIndex = (int) messageEvent.data;
                // Indices outside the pages are ignored, such as a stale favorite index after the
                // list changed.
                if (questionIndex < 0 || questionIndex > questionSeqs.size() - 1) {
                    return;
                }
                questionPager.setCurrentItem(questionIndex, true);
                break;
        }
    }
}
