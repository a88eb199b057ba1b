/*
 * Shows a user's wrong-answer questions or favourite questions in a swipeable pager, one page per
 * question. initView reads the intent extras, wires the views and shows a loading dialog, and
 * initData then asks the presenter for the first 15 questions. The presenter answers through
 * showQuestion. The first answer pads the shared questions list with empty placeholders up to the
 * total count, fills in the loaded slice, and builds one ScrollView page per entry; later answers
 * fill placeholders in place. The pager's current page, tracked in currentIndex, decides which
 * question the bottom actions act on, and showQuestionsError drops that entry from both the list
 * and the adapter's pages.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamMyQuestionPagerAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamMyQuestionContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamMyQuestionPresenter;
import com.weldemex.kuozhi.cuour.module.examBank.ui.fragment.ExamMyQuestionCardFragment;
import com.weldemex.kuozhi.cuour.module.examBank.view.BaseExamMyQuestionWidget;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.widget.ESIconText;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Routed screen whose mode comes from the isMyError extra: true (the default) lists wrong answers
 * with a remove action, false lists favourites with an unfavourite action.
 */
@Route(path = "/weldemex/exam/my_question/detail")
public class ExamMyQuestionDtlActivity extends BaseToolbarActivity<ExamMyQuestionPresenter>
        implements View.OnClickListener, ExamMyQuestionContract.IExamMyQuestionView {
    public ExamMyQuestionPagerAdapter pagerAdapter;
    public ImageView backView;
    public TextView titleView3;
    public ESIconText errorSubmitView;
    public ESExamViewPager questionPager;
    public ImageView collectIcon;
    public LinearLayout collectLayout;
    public LinearLayout cardLayout;
    public EmptyLayout emptyLayout;
    /**
     * Set true when showMessage receives "list" and false when showError receives "list"; while
     * true, remove clicks are ignored.
     */
    public boolean loading = false;
    public int examId;
    public boolean myError;
    public QuestionType questionType;
    public LinearLayout removeLayout;
    public LoadDialog loadDialog;
    /**
     * Index of the page now shown, updated by the page listener and stepped back by
     * showQuestionsError when the last entry is removed.
     */
    public int currentIndex;
    /**
     * The adapter gets this same list object in showQuestion, so adding, setting or removing
     * entries here changes what the adapter sees.
     */
    public final ArrayList<Question> questions = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_myquestion_dtl;
    }

    @Override
    public final void initData() {
        // Requests the first batch as a refresh, so showQuestion builds the whole pager from
        // scratch.
        loadQuestions(0, 15, true);
    }

    @Override
    public final void initView() {
        // Missing extras fall back to an exam id of 0 and to the wrong-answer mode; questionType
        // is read here because loadQuestions sends its text as the type parameter.
        examId = getIntent().getIntExtra("id", 0);
        questionType = (QuestionType) getIntent().getSerializableExtra("questionType");
        myError = getIntent().getBooleanExtra("isMyError", true);
        backView = (ImageView) findViewById(R.id.back);
        titleView3 = (TextView) findViewById(R.id.title);
        errorSubmitView = (ESIconText) findViewById(R.id.error_submit);
        questionPager = (ESExamViewPager) findViewById(R.id.question_pager);
        collectIcon = (ImageView) findViewById(R.id.iv_collect);
        collectLayout = (LinearLayout) findViewById(R.id.ll_collect);
        cardLayout = (LinearLayout) findViewById(R.id.ll_card);
        removeLayout = findViewById(R.id.ll_remove);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.hideLayout();

        loadDialog = LoadDialog.create(contextActivity);
        // The dialog stays up until showError or showQuestionsError dismisses it.
        loadDialog.show();

        if (myError) {
            // 我的错题
            titleView3.setText(getResources().getString(R.string.my_error_detail));
            removeLayout.setVisibility(View.VISIBLE);
            collectLayout.setVisibility(View.GONE);

        } else {
            // 我的收藏
            titleView3.setText(getResources().getString(R.string.my_collection_detail));
            removeLayout.setVisibility(View.GONE);
            // In favourites mode every shown question is already a favourite, so the collect icon
            // starts selected.
            collectIcon.setSelected(true);
        }

        backView.setOnClickListener(this);
        errorSubmitView.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        removeLayout.setOnClickListener(this);

        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            private boolean userDragged;

            @Override
            public void onPageSelected(int position) {
                currentIndex = position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // States 0, 1 and 2 are the pager's idle, dragging and settling states. userDragged
            // becomes false when a drag starts and true again only if the pager settles. Reaching
            // idle with it still false means the drag moved nowhere. Example: on the last page,
            // dragging left gives 1 then 0, so the toast shows; swiping from the second-last page
            // gives 1, 2, 0, so it does not.
            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case 0:
                        // 滑到最后一个item时
                        if (questionPager.getCurrentItem() == pagerAdapter.widgetViews.size() - 1 && !userDragged) {
                            ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.already_last_question));
                        }
                        userDragged = true;
                        break;

                    case 1: // The user is dragging
                        userDragged = false;
                        break;

                    case 2: // The pager is settling
                        userDragged = true;
                        break;

                    default:
                        break;
                }
            }
        });
    }

    @Override
    public final IPresenter createPresenter() {
        return new ExamMyQuestionPresenter(this);
    }

    @Override
    public void onClick(View vid) {
        // Every path records the click for tracking exactly once: early returns call the tracker
        // themselves, and all other paths reach the call at the end.
        if (vid.getId() == R.id.back) {
            finish();
        } else if (vid.getId() == R.id.error_submit) {
            // With no questions loaded, questions.get(currentIndex) would throw, so each action
            // except back stops here.
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(vid);
                return;
            }

            // Opens the error-report page with the current question's index, id, stem and type.
            LiveRoomHelper.buildPostcard("/weldemex/exam/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", questions.get(currentIndex).getId())
                    .withString("title", questions.get(currentIndex).getStem())
                    .withSerializable("type", questions.get(currentIndex).getType())
                    .navigation(contextActivity);

        } else if (vid.getId() == R.id.ll_collect) {
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(vid);
                return;
            }
            (presenter).deleteQuestion(questions.get(currentIndex).getId());

        } else if (vid.getId() == R.id.ll_card) {
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(vid);
                return;
            }
            ExamMyQuestionCardFragment cardFragment = new ExamMyQuestionCardFragment();
            cardFragment.show(getSupportFragmentManager(), "dialog");

        } else if (vid.getId() == R.id.ll_remove) {
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(vid);
                return;
            }
            // Skips a second remove request while the flag set by showMessage is still on.
            if (loading) {
                CdpAutoTrackHelper.trackViewOnClick(vid);
                return;
            }
            (presenter).markQuestion(examId, questions.get(currentIndex).getId());
        }
        CdpAutoTrackHelper.trackViewOnClick(vid);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        switch (event.code) {
            // a question was picked on the answer card
            case 35:
                // The event data is boxed as an int; out-of-range indexes are ignored, so a stale
                // card selection cannot move the pager past the list.
                int index = (int) event.data;
                if (index >= 0 && index <= questions.size() - 1) {
                    questionPager.setCurrentItem(index, true);
                }
                break;
        }
    }

    @Override
    public final void showQuestionTypes(ExamMyQuestionTypeBean questionTypeBean) {


    }

    @Override
    public final void showQuestion(ExamMyQuestionBean questionBean, int currentPage, boolean isRefresh) {
        // A missing or empty result shows the no-data layout and leaves any existing pages
        // unchanged.
        if (questionBean == null || questionBean.getIncorrects().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }
        if (isRefresh) {
            // Example: totalCount 40, currentPage 0, total 15 gives 40 entries, where 0–14 hold
            // loaded questions and 15–39 stay empty Question objects.
            for (int i = 0; i < questionBean.getTotalCount(); i++) {
                questions.add(new Question());
            }
            //先由空Question填充View，点击下一页时有单独页面，加载后刷新数据
            for (int i = currentPage; i < questionBean.getTotal() + currentPage; i++) {
                questions.set(i, questionBean.getIncorrects().get(i - currentPage));
            }
            pagerAdapter = new ExamMyQuestionPagerAdapter();
            pagerAdapter.widgetViews = new ArrayList<>();
            pagerAdapter.questions = questions;
            pagerAdapter.context = contextActivity;
            LayoutInflater.from(contextActivity);
            questionPager.setAdapter(pagerAdapter);
            ArrayList<View> widgetViews = pagerAdapter.widgetViews;
            Context context = pagerAdapter.context;
            // A question counts as loaded when its type is non-null; only those pages get a
            // widget, numbered from 1 out of the list size.
            for (int i = 0; i < questions.size(); i++) {
                Question question = questions.get(i);
                if (question.getType() != null) {
                    BaseExamMyQuestionWidget widget = pagerAdapter.createWidget(question, i + 1, pagerAdapter.questions.size());
                    ScrollView scrollView = new ScrollView(context);
                    scrollView.setVerticalScrollBarEnabled(false);
                    scrollView.setFillViewport(true);
                    scrollView.setVerticalScrollBarEnabled(false);
                    // Both -1 values equal MATCH_PARENT, so the widget fills the scroll view's
                    // width and height.
                    scrollView.addView(widget, -1, -1);
                    widgetViews.add(scrollView);
                } else {
                    // placeholder page, filled once its question is loaded
                    View placeholder = new ScrollView(context);
                    placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    widgetViews.add(placeholder);
                }
            }
            pagerAdapter.notifyDataSetChanged();
            // A position extra above 0 opens the pager on that question once the pages exist.
            if (getIntent().getIntExtra("position", 0) > 0) {
                questionPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
            }
        } else {
            // A later batch fills slots from currentPage onward. Example: currentPage 15, total 15
            // walks slots 15–29 and takes incorrects 0–14. The loop stops at the end of the list,
            // and it returns early if the batch holds fewer questions than total.
            for (int i = currentPage; i < questionBean.getTotal() + currentPage; i++) {
                if (questions.size() == i) {
                    break;
                }
                // An id of 0 marks a placeholder slot; slots already holding a question are left
                // alone.
                if (questions.get(i).getId() == 0) {
                    if (questionBean.getIncorrects().size() == (i - currentPage)) {
                        return;
                    }
                    questions.set(i, questionBean.getIncorrects().get(i - currentPage));
                    ArrayList<View> widgetViews = pagerAdapter.widgetViews;
                    View view;
                    if (i >= 0 && i < widgetViews.size()) {
                        view = widgetViews.get(i);
                    } else {
                        view = new View(pagerAdapter.context);
                    }
                    // The placeholder page built in the refresh branch is a ScrollView, so its
                    // content is swapped in place instead of replacing the page.
                    ScrollView scrollView = (ScrollView) view;
                    scrollView.removeAllViews();
                    scrollView.setVerticalScrollBarEnabled(false);
                    scrollView.addView(pagerAdapter.createWidget(questions.get(i), i + 1, questions.size()));
                    ArrayList<View> currentViews = pagerAdapter.widgetViews;
                    View taggedView;
                    if (i >= 0 && i < currentViews.size()) {
                        taggedView = currentViews.get(i);
                    } else {
                        taggedView = new View(pagerAdapter.context);
                    }
                    taggedView.setTag(-1);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * start and limit go to the server as strings. start is also passed as currentPage, so
     * showQuestion knows which slots the returned slice fills. Example: loadQuestions(15, 15,
     * false) fills slots 15–29.
     */
    public final void loadQuestions(int start, int limit, boolean isRefresh) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("start", start + "");
        map.put("limit", limit + "");
        map.put("type", questionType.toString());
        // The presenter call depends on the mode: wrong answers use loadQuestionList, favourites
        // use loadQuestionListByFilter.
        if (myError) {
            (presenter).loadQuestionList(examId, map, start, isRefresh);
        } else {
            (presenter).loadQuestionListByFilter(examId, map, start, isRefresh);
        }
    }

    @Override
    public final void showLoading() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showError(String status) {
        // Only the "list" status resets the remove guard, but the loading dialog is dismissed for
        // any status.
        if (status.equals("list")) {
            loading = false;
        }
        loadDialog.dismiss();
    }

    @Override
    public final void showMessage(String status) {
        if (status.equals("list")) {
            loading = true;
        }
    }

    @Override
    public final void showQuestionsError() {

        // The same success path serves both modes; only the toast text differs.
        if (myError) {
            ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.remove_success));
        } else {
            ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.favorites_already_remove));
        }

        // The event carries the index before the list changes, so receivers see the position that
        // is about to be removed.
        EventBus.getDefault().post(new MessageEvent<>(currentIndex, 36));
        int index = currentIndex;
        // Removing the only question closes the screen instead of leaving an empty pager.
        if (questions.size() == 1) {
            finish();
        } else {
            // Example: with 5 questions, removing index 4 sets currentIndex to 3. Removing index 2
            // keeps currentIndex at 2, which then holds the question that was at 3.
            if (index == questions.size() - 1) {
                questions.remove(index);
                pagerAdapter.widgetViews.remove(index);
                pagerAdapter.notifyDataSetChanged();
                currentIndex = index - 1;
            } else {
                questions.remove(index);
                pagerAdapter.widgetViews.remove(index);
                pagerAdapter.notifyDataSetChanged();
            }
        }

        loadDialog.dismiss();
    }

    @Override
    public final void showQuestionsEmpty() {

    }

    /**
     * Each lifecycle override wraps the super call with pre and post notifications to the
     * monitoring manager, in that order.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    /**
     * Same pre and post wrapping around destruction as in onCreate.
     */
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

    /**
     * Same pre and post wrapping for the stop callback, keeping the notifications paired around
     * super.
     */
    @Override
    public final void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
