/*
 * Shows a homework's questions one per page in a swipeable pager, keeps a list of answer records
 * that runs alongside them by index, and submits those answers through the presenter. initView
 * reads the intent extras and builds the dialogs. initData then picks one of four presenter loads
 * from status and type, and both load callbacks hand a good result to setupHomework, which fills
 * questions, answerBeans and the pager adapter. Answer changes arrive as EventBus messages with
 * code 33, and codes 34 and 35 move the pager. Submitting, or pressing back while answering,
 * flattens the records into "data[id][n]" keys, and onResultSubmitted then either closes the
 * screen or opens the next one.
 */
package com.weldemex.kuozhi.homework.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.util.FastClickUtil;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.commonlib.view.dialog.SureNoTitleDialog;
import com.weldemex.commonlib.view.dialog.SureTitleDialog;
import com.weldemex.kuozhi.homework.R;
import com.weldemex.kuozhi.homework.adapter.HomeworkPagerAdapter;
import com.weldemex.kuozhi.homework.bean.HomeworkAnswerBean;
import com.weldemex.kuozhi.homework.bean.HomeworkBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionBean;
import com.weldemex.kuozhi.homework.bean.HomeworkQuestionTypeBean;
import com.weldemex.kuozhi.homework.contract.HomeworkQuestionContract;
import com.weldemex.kuozhi.homework.presenter.HomeworkQuestionPresenter;
import com.weldemex.kuozhi.homework.ui.fragment.HomeworkCardFragment;
import com.google.gson.JsonObject;
import com.ralronex.common.activity.NewBaseActivity;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class HomeworkQuestionActivity extends NewBaseActivity<HomeworkQuestionPresenter> implements HomeworkQuestionContract.IHomeworkView, View.OnClickListener {
    /**
     * Read from the intent and only passed on in the intents built by onResultSubmitted.
     */
    private int lessonId;
    /**
     * When nonzero, it is sent as the "taskId" parameter, and setupHomework uses it to rewrap
     * stored essay answers.
     */
    public int taskId;
    private int mediaId;
    /**
     * Used only by the type 0 review load in initData and onNewIntent.
     */
    private int resultId;
    /**
     * 0 loads questions for answering; 1 loads a finished result, hides the finish button and
     * makes back behave normally. initData loads nothing for any other value.
     */
    public int status;
    /**
     * Decides whether the draft sent on back also carries homeworkResultId.
     */
    private boolean isHomeworkNew;

    private EmptyLayout emptyLayout;
    private ESExamViewPager questionPager;
    private TextView titleView8;
    private ImageView backButton15;
    private LinearLayout cardLayout;
    private LinearLayout finishLayout;
    private HomeworkPagerAdapter pagerAdapter;
    /**
     * setupHomework replaces this list with the homework's items. Its index i matches answerBeans
     * index i and pager page i.
     */
    public ArrayList questions = new ArrayList();
    /**
     * Set by onBackPressed and cleared by submitAnswers. It tells onResultSubmitted to just close
     * the screen instead of opening the next one.
     */
    private boolean savingDraft = false;
    /**
     * One HomeworkAnswerBean per question, at the same index. Because the field is final,
     * setupHomework clears it instead of replacing it.
     */
    public final ArrayList answerBeans = new ArrayList();
    private int homeworkResultId;
    private LoadDialog loadDialog;
    /**
     * Kept with its concrete type so that the load and submit calls need no cast.
     */
    public HomeworkQuestionPresenter mPresenter;
    /**
     * 0 uses the question, result and submit-with-extras presenter calls. Any other value uses
     * loadHomework, loadHomeworkInfo and submitHomework.
     */
    private int homeworkType;
    private SureTitleDialog submitConfirmDialog;
    private SureNoTitleDialog unfinishedDialog;
    /**
     * Stays null until a load succeeds. onBackPressed uses that to skip saving, and submitAnswers
     * reads its server time, so it must already be loaded.
     */
    private HomeworkBean homework;

    @Override
    public IPresenter createPresenter() {
        // Returns the same presenter that mPresenter now holds, typed as IPresenter.
        return mPresenter = new HomeworkQuestionPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_homework_question;
    }

    @Override
    public void initData() {
        loadDialog.show();
        if (status == 0) {
            if (homeworkType == 0) {
                mPresenter.loadHomeworkQuestion(mediaId);
            } else {
                mPresenter.loadHomework(mediaId);
            }
        } else if (status == 1) {
            if (homeworkType == 0) {
                mPresenter.loadHomeworkResult(resultId);
            } else {
                mPresenter.loadHomeworkInfo(mediaId);
            }
        }
    }

    @Override
    public void onEmptyHomework() {
        // Shows the same toast text that onResultSubmitted shows when a reply has no id.
        ToastUtil.showToast(0, "提交失败");
    }

    @Override
    public void initView() {
        // Missing extras fall back to 0 or false. So an intent without "status" opens answering
        // mode, and one without "type" selects type 0.
        homeworkType = getIntent().getIntExtra("type", 0);
        lessonId = getIntent().getIntExtra("lessonId", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        mediaId = getIntent().getIntExtra("mediaId", 0);
        resultId = getIntent().getIntExtra("resultId", 0);
        status = getIntent().getIntExtra("status", 0);
        homeworkResultId = getIntent().getIntExtra("homeworkResultId", 0);
        isHomeworkNew = getIntent().getBooleanExtra("homeworkNew", false);

        backButton15 = findViewById(R.id.back);
        titleView8 = findViewById(R.id.title);
        questionPager = findViewById(R.id.question_pager);
        cardLayout = findViewById(R.id.ll_card);
        finishLayout = findViewById(R.id.ll_finish);
        emptyLayout = findViewById(R.id.empty_layout);
        // Stays hidden until a failed load or submit sets NETWORK_ERROR.
        emptyLayout.hideLayout();
        backButton15.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        finishLayout.setOnClickListener(this);

        loadDialog = LoadDialog.create(contextActivity);
        submitConfirmDialog = new SureTitleDialog();
        submitConfirmDialog.title = "提交试卷";
        submitConfirmDialog.content = "你当前还有题目未做完，确定交卷";
        submitConfirmDialog.sureText = "坚持考完";
        submitConfirmDialog.cancelText = "交卷";
        // In this dialog, onCancel submits the answers and onSure only closes the dialog, leaving
        // the user on the questions.
        submitConfirmDialog.callBack = (new SureTitleDialog.CallBack() {
            @Override
            public void onCancel(SureTitleDialog dialog, View view) {
                dialog.dismissByTag(getSupportFragmentManager());
                submitAnswers();
            }

            @Override
            public void onSure(SureTitleDialog dialog, View view) {
                dialog.dismissByTag(getSupportFragmentManager());
            }
        });


        unfinishedDialog = new SureNoTitleDialog();
        unfinishedDialog.message = "确认交卷";
        unfinishedDialog.sureText = "确认交卷";
        unfinishedDialog.cancelText = "检查一下";
        // Here the roles are reversed: onSure submits and onCancel only closes the dialog.
        unfinishedDialog.callBack = (new SureNoTitleDialog.CallBack() {
            @Override
            public void onCancel(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
            }

            @Override
            public void onSure(SureNoTitleDialog dialog) {
                dialog.dismissByTag(getSupportFragmentManager());
                submitAnswers();
            }
        });


        // In review there is nothing to submit, so the finish button is removed.
        if (status == 1) {
            finishLayout.setVisibility(View.GONE);
        }

        // The last-question toast fires only when a drag ends without settling. On the last page,
        // a drag sets settled to false, the pager cannot move, and the state goes straight to
        // IDLE, so the toast shows. A swipe that lands on the last page passes through SETTLING
        // first, so it shows nothing.
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            // false while a drag is in progress that has not yet settled on a page
            boolean settled = false;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_IDLE:
                        if (questionPager.getCurrentItem() == questions.size() - 1 && !settled) {
                            ToastUtil.showToast(0, "已经是最后一题");
                        }
                        settled = true;
                        break;
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        settled = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        settled = true;
                        break;
                }
            }
        });
    }

    /**
     * Expects answerBeans to have an entry at each index of questions. With three questions where
     * the second is unanswered, the loop stops at i = 1 and shows submitConfirmDialog. If every
     * record is answered, unfinishedDialog is shown instead. Either way, loadDialog is dismissed
     * before a dialog appears.
     */
    public void confirmSubmit() {
        loadDialog.show();
        for (int i = 0; i < questions.size(); i++) {
            HomeworkAnswerBean answerBean = (HomeworkAnswerBean) answerBeans.get(i);
            if (!answerBean.isAnswer) {
                loadDialog.dismiss();
                submitConfirmDialog.showSafely(getSupportFragmentManager());
                return;
            }
        }

        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
        unfinishedDialog.showSafely(getSupportFragmentManager());
    }

    private void submitAnswers() {
        // Clearing the flag makes onResultSubmitted open the report or review screen instead of
        // just closing.
        savingDraft = false;
        Map<String, String> optionsMap = new ArrayMap<>();
        collectAnswers(optionsMap);
        Map<String, String> parms = new HashMap<>();
        parms.put("beginTm", homework.getServerTm());
        // Type 0 sends homeworkResultId, and taskId only when it is nonzero. Other types send only
        // the answers.
        if (homeworkType == 0) {
            parms.put("homeworkResultId", String.valueOf(homeworkResultId));
            if (taskId != 0) {
                parms.put("taskId", String.valueOf(taskId));
            }
            mPresenter.submitHomeworkWithExtras(mediaId, optionsMap, parms);
        } else {
            mPresenter.submitHomework(mediaId, optionsMap);
        }
    }

    /**
     * Writes one entry per answer value, keyed by question id and position. A question with id 12
     * and answers ["A", "C"] gives data[12][0]=A and data[12][1]=C. Records whose data is null or
     * empty are skipped, so unanswered questions are absent from the map.
     */
    private void collectAnswers(Map<String, String> optionsMap) {
        for (int i = 0; i < questions.size(); ++i) {
            HomeworkAnswerBean answerBean = (HomeworkAnswerBean) answerBeans.get(i);
            ArrayList answerList = answerBean.data;
            if (answerList == null || answerList.isEmpty()) {
                continue;
            }
            if (answerBean.data.size() == 0) {
                String key = String.format("data[%d][%d]", ((HomeworkQuestionBean) questions.get(i)).getId(), 0);
                optionsMap.put(key, "");
            } else {
                for (int j = 0; j < answerBean.data.size(); ++j) {
                    // A material question is keyed by its first sub-item's id, the same sub-item
                    // whose answers setupHomework loaded.
                    if (((HomeworkQuestionBean) questions.get(i)).getType() == HomeworkQuestionTypeBean.material) {
                        String key = String.format("data[%d][%d]", ((HomeworkQuestionBean) ((HomeworkQuestionBean) questions.get(i)).getItems().get(0)).getId(), j);
                        String answer = answerBean.data.get(j).toString();
                        optionsMap.put(key, answer);
                    } else {
                        String key = String.format("data[%d][%d]", ((HomeworkQuestionBean) questions.get(i)).getId(), j);
                        String answer = answerBean.data.get(j).toString();
                        optionsMap.put(key, answer);
                    }
                }
            }
        }
    }

    @Override
    public void onHomeworkLoaded(HomeworkBean result) {
        if (result != null && result.getId() != 0) {
            setupHomework(result);
        } else {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    @Override
    public void onExerciseLoaded(HomeworkBean result) {
        if (result != null && result.getId() != 0) {
            setupHomework(result);
        } else {
            emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
        }
    }

    private void setupHomework(HomeworkBean result) {
        // The items are swapped for getRealItems first, so questions, the answer records and the
        // pager all use that list.
        result.setItems(result.getRealItems());
        this.homework = result;
        this.questions = result.getItems();
        this.titleView8.setText("课后作业");
        answerBeans.clear();

        for (Object questionBean : questions) {
            HomeworkQuestionBean question = (HomeworkQuestionBean) questionBean;
            if (question == null) {
                continue;
            }
            // For a material question, the stored answers are read from its first sub-item.
            if (question.getType() == HomeworkQuestionTypeBean.material) {
                question = (HomeworkQuestionBean) question.getItems().get(0);
            }
            ArrayList<String> answers = question.getAnswer();
            // 如果是课时练习-问答题
            if (taskId != 0 && question.getType() == HomeworkQuestionTypeBean.essay && !answers.isEmpty()) {
                // If the first stored answer parses as a JSON object with "images" or "text", it
                // is replaced by {"answer": <that object>, "answerImgDomain": ...}. Since that
                // answer is the one removed and the new one is appended, it moves to the end of
                // the list. Text that is not JSON throws, is caught, and stays unchanged.
                String text = answers.get(0);
                if (!TextUtils.isEmpty(text)) {
                    try {
                        JSONObject param = new JSONObject();
                        JSONObject textJson = new JSONObject(text);
                        boolean imgExists = textJson.has("images");
                        boolean textExists = textJson.has("text");
                        if (imgExists || textExists) {
                            param.putOpt("answer", textJson);
                            param.putOpt("answerImgDomain", question.getAnswerImgDomain());
                            answers.remove(0);
                            answers.add(param.toString());
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            // A question with stored answers starts as answered and shares that list as its data.
            // Otherwise an empty record fills its place.
            if (answers.size() > 0) {
                HomeworkAnswerBean answerBean = new HomeworkAnswerBean();
                answerBean.isAnswer = true;
                answerBean.data = answers;
                answerBeans.add(answerBean);
            } else {
                answerBeans.add(new HomeworkAnswerBean());
            }
        }

        pagerAdapter = new HomeworkPagerAdapter();
        // The adapter is given the same list object, so it pages over exactly these questions.
        pagerAdapter.questions = questions;
        pagerAdapter.context = contextActivity;
        LayoutInflater.from(contextActivity);

        questionPager.setAdapter(pagerAdapter);

        // Treated as 1-based: a value of 3 opens page index 2, and 0 or less leaves the pager on
        // page 0.
        if (result.getFirstEmptyAnswered() > 0) {
            questionPager.setCurrentItem(result.getFirstEmptyAnswered() - 1, true);
        }

        // In review, a nonzero "questionIndex" is posted as event 35 about 300 ms later through a
        // Handler. onReceiveMessage then moves the pager to it, provided it is in range.
        if (status == 1 && getIntent().getIntExtra("questionIndex", 0) != 0) {
            int intExtra = getIntent().getIntExtra("questionIndex", 0);
            Handler handler = new Handler();
            handler.postAtTime(new Runnable() {
                int index = intExtra;

                @Override
                public void run() {
                    EventBus.getDefault().post(new MessageEvent<>(index, 35));
                }
            }, SystemClock.uptimeMillis() + 300);
        }
    }


    @Override
    public void showError(String message) {
        // Only hides the loading dialog; the message is not shown.
        loadDialog.dismiss();
    }

    @Override
    public void showMessage(String message) {
        // Shows the loading dialog; the message text is not used.
        loadDialog.show();
    }

    @Override
    public void onSubmitStart() {
        ToastUtil.showToast(0, "获取试题失败");
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onSubmitFailed() {
        ToastUtil.showToast(0, "获取试题失败");
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onResultSubmitted(JsonObject result) {
        if (result != null && result.get("id") != null) {
            LiveRoomHelper.postMessageEvent(47, EventBus.getDefault());
            if (savingDraft) {
                this.finish();
            } else {
                if (homeworkType == 0) {
                    finish();
                    Intent intent = new Intent(currentActivity, HomeworkReportActivity.class);
                    intent.putExtra("type", homeworkType);
                    intent.putExtra("lessonId", lessonId);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("resultId", result.get("id").getAsInt());
                    startActivity(intent);
                } else {
                    finish();
                    Intent intent = new Intent(contextActivity, HomeworkQuestionActivity.class);
                    intent.putExtra("type", homeworkType);
                    intent.putExtra("lessonId", lessonId);
                    intent.putExtra("taskId", taskId);
                    intent.putExtra("mediaId", mediaId);
                    intent.putExtra("status", 1);
                    startActivity(intent);
                }
            }
        } else {
            ToastUtil.showToast(0, "提交失败");
        }
    }

    /**
     * Before the homework loads, or in review mode, back behaves normally. Otherwise a homework
     * (type 0) sends its answers as a "doing" draft and closes only when onResultSubmitted sees
     * savingDraft; other types close at once.
     */
    @Override
    public void onBackPressed() {
        if (homework == null || status == 1) {
            super.onBackPressed();
            return;
        }
        // Set before the request so that onResultSubmitted only closes the screen rather than
        // opening another.
        this.savingDraft = true;
        Map<String, String> optionsMap = new ArrayMap<>();
        collectAnswers(optionsMap);

        Map<String, String> parms = new HashMap<>();
        parms.put("beginTm", homework.getServerTm());

        // Both branches send status "doing". The only difference is that homeworkResultId is added
        // when the homework is not new.
        if (isHomeworkNew) {
            parms.put("status", "doing");
        } else {
            parms.put("status", "doing");
            parms.put("homeworkResultId", String.valueOf(homeworkResultId));
        }
        if (taskId != 0) {
            parms.put("taskId", String.valueOf(taskId));
        }

        // A type 0 screen stays open until the reply arrives. If the reply has no id,
        // onResultSubmitted shows a toast and the screen does not close.
        if (homeworkType == 0) {
            mPresenter.submitHomeworkWithExtras(mediaId, optionsMap, parms);
        } else {
            finish();
        }
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back) {
            onBackPressed();
        } else if (view.getId() == R.id.ll_card) {
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // The card fragment gets isShowSubmit false in review and true while answering.
            if (status == 1) {
                HomeworkCardFragment fragment = new HomeworkCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit",false);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "dialog");
            } else {
                HomeworkCardFragment fragment = new HomeworkCardFragment();
                Bundle bundle = new Bundle();
                bundle.putBoolean("isShowSubmit",true);
                fragment.setArguments(bundle);
                fragment.show(getSupportFragmentManager(), "dialog");
            }

        } else if (view.getId() == R.id.ll_finish) {
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            this.confirmSubmit();
        }
        CdpAutoTrackHelper.trackViewOnClick(view);
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key goes through the same draft-saving path as the back button and returns
        // false.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Only type and status are read again from the new intent, and here they default to 1, not
        // 0. resultId and mediaId keep the values that initView read.
        super.onNewIntent(intent);
        setIntent(intent);
        homeworkType = getIntent().getIntExtra("type", 1);
        status = getIntent().getIntExtra("status", 1);
        if (homeworkType == 0) {
            mPresenter.loadHomeworkResult(resultId);
        } else {
            mPresenter.loadHomeworkInfo(mediaId);
        }
    }

    @Override
    public void onReceiveMessage(MessageEvent message) {
        super.onReceiveMessage(message);
        switch (message.code) {
            case 35:
                int index = (int) message.data;
                // Indexes outside 0 to size - 1 are ignored.
                if (index >= 0 && index <= questions.size() - 1) {
                    questionPager.setCurrentItem(index, true);
                }
                break;
            case 33:
                // The bundle carries the question index, the new answer list and the question
                // type.
                Bundle bundle = (Bundle) message.data;
                int index1 = bundle.getInt("index", 0);
                ArrayList<String> data = bundle.getStringArrayList("data");

                HomeworkQuestionTypeBean questionType = (HomeworkQuestionTypeBean) bundle.getSerializable("QuestionType");

                if (answerBeans == null) return;
                HomeworkAnswerBean homeworkAnswerBean = (HomeworkAnswerBean) answerBeans.get(index1);
                homeworkAnswerBean.data = data;
                // A record counts as answered only when its list is non-null and non-empty, so
                // clearing a choice marks it unanswered again.
                homeworkAnswerBean.isAnswer = data != null && !data.isEmpty();
                // For single-choice and true/false answers, when FastClickUtil.isFastClick()
                // returns true, event 34 is posted 500 ms later to move to the next page.
                if (questionType == HomeworkQuestionTypeBean.single_choice || questionType == HomeworkQuestionTypeBean.determine) {
                    if (FastClickUtil.isFastClick()) {
                        questionPager.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LiveRoomHelper.postMessageEvent(34, EventBus.getDefault());
                            }
                        }, 500);
                    }
                } else if (questionType == HomeworkQuestionTypeBean.material) {
                    // For a material answer, the check uses the type of the first sub-item of the
                    // question at index1.
                    if (((HomeworkQuestionBean) ((HomeworkQuestionBean) questions.get(index1)).getItems().get(0)).getType() == HomeworkQuestionTypeBean.single_choice ||
                            ((HomeworkQuestionBean) ((HomeworkQuestionBean) questions.get(index1)).getItems().get(0)).getType() == HomeworkQuestionTypeBean.determine) {

                        if (FastClickUtil.isFastClick()) {
                            questionPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    LiveRoomHelper.postMessageEvent(34, EventBus.getDefault());
                                }
                            }, 500);
                        }

                    }
                }
                break;

            case 34:
                // On the last page this only shows a toast. Otherwise it moves one page forward
                // and stops EventBus from passing this event to further subscribers.
                if (questionPager.getCurrentItem() == questions.size() - 1) {
                    ToastUtil.showToast(0, "已经是最后一题");
                } else if (questionPager.getCurrentItem() < questions.size() - 1) {
                    questionPager.setCurrentItem(questionPager.getCurrentItem() + 1);
                    EventBus.getDefault().cancelEventDelivery(message);
                }
                break;
        }
    }
}
