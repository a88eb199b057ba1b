/*
 * Shows a user's wrong-answer questions or saved questions one per page in a swipeable pager, with
 * the mode taken from the "isMyError" intent extra. initData asks the presenter for the first
 * page; its reply arrives in showQuestionDetail, which on a refresh fills `questions` with one
 * empty bean per record in the total and builds one pager view per entry, and otherwise fills only
 * the empty slots at the reply's offset. The toolbar actions (favorite, remove, error report,
 * answer card) all act on `currentIndex`, which onPageSelected keeps in step with the pager.
 * Presenter callbacks then flip the favorite icon or drop the current entry from both `questions`
 * and the adapter's views, two lists that must stay the same length and order.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.BRouterHelper;
import com.weldemex.commonlib.view.ESExamViewPager;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicMyQuestionPagerAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicMyQuestionDtlContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicMyQuestionDtlPresenter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui.fragment.FreeTopicMyErrorCardFragment;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.view.BaseQuestionMyErrorWidget;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.common.widget.ESIconText;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Opened through the router under this path; the extras read here are "isMyError" (default true)
 * and "position" (default 0).
 */
@Route(path = "/weldemex/free_topic/my_question/detail")
public class FreeTopicMyQuestionDtlActivity extends BaseToolbarActivity<FreeTopicMyQuestionDtlPresenter> implements View.OnClickListener, FreeTopicMyQuestionDtlContract.IFreeTopicView {
    public ImageView backButton;
    public TextView titleView;
    public ESIconText errorSubmitButton;
    public ESExamViewPager questionPager;
    public FreeTopicMyQuestionPagerAdapter pagerAdapter;
    public LinearLayout collectLayout;
    public LinearLayout cardLayout;
    public LinearLayout removeLayout;
    public ImageView collectIcon;
    public EmptyLayout emptyLayout;
    public LoadDialog loadDialog;
    /**
     * True gives the wrong-answer mode, with the remove button shown and the favorite icon driven
     * by each question's flag; false gives the saved-questions mode, with remove hidden and the
     * icon preselected.
     */
    public boolean isMyError;
    /**
     * Index into both `questions` and `pagerAdapter.views`; onPageSelected sets it, and
     * removeQuestionAt lowers it when the last page is removed.
     */
    public int currentIndex;

    /**
     * showMessage sets this and showError clears it; while it is set, remove clicks and saved-mode
     * favorite clicks are ignored.
     */
    public boolean requesting = false;
    public static final int FIRST_INDEX = 0;
    /**
     * Tells showQuestionDetail whether to rebuild the whole list and pager or only fill slots at
     * the reply's offset.
     */
    public boolean reloading;

    /**
     * Holds one entry per record in the reported total; the code treats an entry as not yet loaded
     * when its type is null or its id is 0.
     */
    public final ArrayList<FreeTopicQuestionBean> questions = new ArrayList<>();

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_myquestion_dtl;
    }

    @Override
    public final IPresenter createPresenter() {
        return new FreeTopicMyQuestionDtlPresenter(this);
    }

    @Override
    public final void initData() {
        // Offset 0 and page size 15, with refresh true, so the reply builds the full pager.
        loadQuestions(0, 15, true);
    }

    @Override
    public final void initView() {
        isMyError = getIntent().getBooleanExtra("isMyError", true);
        backButton = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.title);
        errorSubmitButton = (ESIconText) findViewById(R.id.error_submit);
        questionPager = (ESExamViewPager) findViewById(R.id.question_pager);

        collectIcon = (ImageView) findViewById(R.id.iv_collect);
        collectLayout = (LinearLayout) findViewById(R.id.ll_collect);
        cardLayout = (LinearLayout) findViewById(R.id.ll_card);
        removeLayout = (LinearLayout) findViewById(R.id.ll_remove);

        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        // Stays hidden until a reply shows no data or a network error.
        emptyLayout.hideLayout();

        loadDialog = LoadDialog.create(contextActivity);
        // Shown while the first page loads; in this class only showError and the two delayed
        // removal callbacks dismiss it.
        loadDialog.show();

        if (isMyError) {
            titleView.setText(getResources().getString(R.string.my_error_detail));
            removeLayout.setVisibility(View.VISIBLE);
        } else {
            titleView.setText(getResources().getString(R.string.my_collection_detail));
            removeLayout.setVisibility(View.GONE);
            // In saved mode the icon starts selected, and updateFavoriteState returns early, so
            // per-question data never toggles it.
            collectIcon.setSelected(true);
        }

        backButton.setOnClickListener(this);
        errorSubmitButton.setOnClickListener(this);
        collectLayout.setOnClickListener(this);
        cardLayout.setOnClickListener(this);
        removeLayout.setOnClickListener(this);
        questionPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts each gesture false on DRAGGING and turns true on SETTLING. A drag that ends
            // at IDLE without settling leaves it false, which is the last-page case the toast
            // checks for.
            boolean dragged = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                switch (state) {
                    case ViewPager.SCROLL_STATE_DRAGGING:
                        dragged = false;
                        break;
                    case ViewPager.SCROLL_STATE_SETTLING:
                        dragged = true;
                        break;
                    case ViewPager.SCROLL_STATE_IDLE:
                        // Swiping past the last page settles back without a page change
                        if (questionPager.getCurrentItem() == pagerAdapter.views.size() - 1 && !dragged) {
                            ToastUtil.showToast(0, getResources().getString(R.string.already_last_question));
                        }
                        // Set true so a later IDLE with no new drag does not repeat the toast.
                        dragged = true;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageSelected(int position) {
                // Every toolbar action reads this index, so it has to follow the pager.
                currentIndex = position;
                // Relies on `questions` having an entry for each page position.
                updateFavoriteState(questions.get(position));
            }
        });

    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override calls the monitor's pre hook before the super call and its post
        // hook after it.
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
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        } else if (v.getId() == R.id.error_submit) {
            // A null type means the slot is still an unloaded placeholder, so there is nothing to
            // report. Each early return calls trackViewOnClick itself, because the call at the end
            // of the method is skipped.
            if (questions.size() == 0 || questions.get(currentIndex).getType() == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // For a material question the report targets its sub-question, so the sub's deleted
            // flag is checked first, then the outer question's flag.
            if (questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material
                    && questions.get(currentIndex).getSub().isDeleted()) {
                ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            if (questions.get(currentIndex).isDeleted()) {
                ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Passes the page index, plus the question id, exam id and stem as title; for material
            // questions these three come from the sub-question.
            BRouterHelper.build("/weldemex/free_topic/error_submit")
                    .withInt("index", currentIndex)
                    .withInt("id", questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                            questions.get(currentIndex).getSub().getId() : questions.get(currentIndex).getId())
                    .withInt("examId", questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                            questions.get(currentIndex).getSub().getExam().getId() : questions.get(currentIndex).getExam().getId())
                    .withString("title", questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                            questions.get(currentIndex).getSub().getStem() : questions.get(currentIndex).getStem())
                    .withSerializable("type", questions.get(currentIndex).getType())
                    .navigation(contextActivity);

        } else if (v.getId() == R.id.ll_collect) {
            // The null-type guard applies only in wrong-answer mode; saved mode goes straight to
            // its own branch.
            if (questions.size() == 0 || (isMyError && questions.get(currentIndex).getType() == null)) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            if (isMyError) {

                // A selected icon sends the ids to rateQuestion. An unselected one first checks
                // the deleted flags and then calls updateQuestion with the exam id.
                if (collectIcon.isSelected()) {

                    int questionId = questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                            questions.get(currentIndex).getSub().getId() : questions.get(currentIndex).getId();
                    int examId = questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                            questions.get(currentIndex).getSub().getExam().getId() : questions.get(currentIndex).getExam().getId();
                    // showReplyForm and hideLoading, the callbacks that set or clear the flag on
                    // the current question, run when the presenter replies.
                    presenter.rateQuestion(questionId, examId);

                } else {
                    if (questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material
                            && questions.get(currentIndex).getSub().isDeleted()) {
                        ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                        CdpAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }
                    if (questions.get(currentIndex).isDeleted()) {
                        ToastUtil.showToast(0, getResources().getString(R.string.question_isdelete));
                        CdpAutoTrackHelper.trackViewOnClick(v);
                        return;
                    }

                    int questionId = questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                            questions.get(currentIndex).getSub().getId() : questions.get(currentIndex).getId();
                    int examId = questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                            questions.get(currentIndex).getSub().getExam().getId() : questions.get(currentIndex).getExam().getId();
                    HashMap<String, String> params = new HashMap<>();
                    // The exam id travels as a string in the request parameters.
                    params.put("examId", examId + "");
                    presenter.updateQuestion(questionId, params);
                }
            } else {
                // Saved mode sends the current question's favorId (the sub's for material
                // questions) as a one-element array to batchCollect, unless a request is already
                // in flight.
                if (requesting) {
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                loadDialog.show();
                ArrayList<Integer> idNeedsToCollect = new ArrayList<>();
                idNeedsToCollect.add(questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                        questions.get(currentIndex).getSub().getFavorId() : questions.get(currentIndex).getFavorId());

                presenter.batchCollect(idNeedsToCollect.toArray(new Integer[idNeedsToCollect.size()]));
            }
        } else if (v.getId() == R.id.ll_card) {
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Opens the answer card as a dialog fragment; onReceiveMessage handles page-jump
            // events with code 35.
            FreeTopicMyErrorCardFragment cardFragment = new FreeTopicMyErrorCardFragment();
            cardFragment.show(getSupportFragmentManager(), "dialog");
        } else if (v.getId() == R.id.ll_remove) {
            if (questions.size() == 0) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Blocked while a request is in flight; the dialog shown next stays up until a
            // callback dismisses it.
            if (requesting) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            loadDialog.show();
            ArrayList<Integer> idNeedsToRemove = new ArrayList<>();
            // Removal uses incorrectId, which is the sub's for material questions and the outer
            // question's otherwise.
            idNeedsToRemove.add(questions.get(currentIndex).getType() == FreeTopicQuestionTypeBean.material ?
                    questions.get(currentIndex).getSub().getIncorrectId() : questions.get(currentIndex).getIncorrectId());

            presenter.batchDelete(idNeedsToRemove.toArray(new Integer[idNeedsToRemove.size()]));
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only acts in wrong-answer mode, and leaves the icon as it is for a placeholder with id 0.
     * Comparing the literal "true" to the flag also treats a null flag as not a favorite.
     */
    public final void updateFavoriteState(FreeTopicQuestionBean question) {
        if (!isMyError) {
            return;
        }
        if (question.getId() != 0) {
            if ("true".equals(question.getIsFavorite())) {
                collectIcon.setSelected(true);
                return;
            }
            collectIcon.setSelected(false);
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Code 35 carries a target page index; anything outside 0..size-1 is ignored. For example,
        // with 10 questions an index of 10 does nothing.
        if (event.code == 35) {
            int index = (Integer) event.data;
            if (index >= 0 && index <= questions.size() - 1) {
                questionPager.setCurrentItem(index, true);
            }
        }
    }

    /**
     * Records the refresh flag for the reply, then builds the request from the stored "sort_id"
     * (empty if unset), the offset and the page size, all as strings.
     */
    public final void loadQuestions(int offset, int pageSize, boolean refresh) {
        this.reloading = refresh;
        HashMap<String, String> params = new HashMap<>();
        params.put("categoryId", DataStoreUtils.getConfig().getString("sort_id", ""));
        params.put("offset", offset + "");
        params.put("pageSize", pageSize + "");
        // Both presenter calls receive the offset so the reply can place its page into the right
        // slots.
        if (isMyError) {
            presenter.loadQuestionList(offset, params);
        } else {
            presenter.loadMoreQuestions(offset, params);
        }
    }

    @Override
    public final void showQuestionDetail(BaseEntity baseEntity, int offset) {

        // A null body or an empty question list switches the empty layout to no-data and leaves
        // the list and pager unchanged.
        if (baseEntity.getData() == null || ((FreeTopicMyQuestionBean) baseEntity.getData()).getQuestions().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }

        FreeTopicMyQuestionBean data = (FreeTopicMyQuestionBean) baseEntity.getData();

        // The existing comment's fill step, traced: a total of 40 with offset 0 and 15 questions
        // adds 40 empty beans, then writes the loaded questions into slots 0 to 14.
        if (reloading) {
            // Fill with placeholders for every record, then put the loaded page in place
            for (int i = 0; i < data.getTotal(); i++) {
                questions.add(new FreeTopicQuestionBean());
            }
            for (int i = offset; i < data.getQuestions().size() + offset; i++) {
                questions.set(i, data.getQuestions().get(i - offset));
            }
            pagerAdapter = new FreeTopicMyQuestionPagerAdapter();
            pagerAdapter.views = new ArrayList<>();
            pagerAdapter.questions = questions;
            pagerAdapter.context = contextActivity;
            LayoutInflater.from(contextActivity);
            // The adapter is attached while its view list is still empty; the loop below fills
            // that list, and notifyDataSetChanged then lets the pager pick up the pages.
            questionPager.setAdapter(pagerAdapter);

            ArrayList<View> views = pagerAdapter.views;
            Context context = pagerAdapter.context;
            for (int i = 0; i < questions.size(); i++) {
                FreeTopicQuestionBean question = questions.get(i);
                if (question.getType() != null) {
                    // The widget gets a 1-based number and the total, e.g. number 3 of 40 for
                    // index 2.
                    BaseQuestionMyErrorWidget widget = pagerAdapter.createErrorWidget(question, i + 1, pagerAdapter.questions.size());
                    ScrollView scrollView = new ScrollView(context);
                    scrollView.setVerticalScrollBarEnabled(false);
                    scrollView.setFillViewport(true);
                    scrollView.setVerticalScrollBarEnabled(false);
                    scrollView.addView(widget, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    views.add(scrollView);
                } else {
                    // Empty page for a question that is not loaded yet
                    View placeholder = new ScrollView(context);
                    placeholder.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                    views.add(placeholder);
                }
            }
            pagerAdapter.notifyDataSetChanged();

            // A positive "position" extra opens the pager at that page; the default 0 keeps the
            // first page.
            if (getIntent().getIntExtra("position", 0) > 0) {
                questionPager.setCurrentItem(getIntent().getIntExtra("position", 0), true);
            }

        } else {
            // Fills only slots whose id is 0, so entries already loaded are not replaced. For
            // example, offset 15 with 15 questions covers slots 15 to 29, which requires the list
            // from the refresh to reach offset plus page length.
            for (int i = offset; i < data.getQuestions().size() + offset; i++) {
                if (questions.get(i).getId() == 0) {
                    questions.set(i, data.getQuestions().get(i - offset));
                    // Reuses the ScrollView already at that index, removing its empty content
                    // before adding the new widget, so the pager keeps the same view object for
                    // that page.
                    ScrollView scrollView = (ScrollView) pagerAdapter.views.get(i);
                    scrollView.removeAllViews();
                    scrollView.setVerticalScrollBarEnabled(false);
                    scrollView.addView(pagerAdapter.createErrorWidget(questions.get(i), i + 1, questions.size()));
                    ((View) pagerAdapter.views.get(i)).setTag(-1);
                    pagerAdapter.notifyDataSetChanged();
                }
            }
        }

        // Syncs the icon with whichever question is current after the list changed.
        updateFavoriteState(questions.get(currentIndex));

    }

    @Override
    public final void showReplyForm() {
        // Marks the current question as a favorite and selects the icon.
        ToastUtil.showToast(0, getResources().getString(R.string.favorites_success));
        questions.get(currentIndex).setIsFavorite("true");
        collectIcon.setSelected(true);
    }

    @Override
    public final void showReplyList() {
        // After 300 ms it shows the toast, posts event 36 with the current index, removes that
        // entry and dismisses the dialog. The event is posted before the removal, so it carries
        // the index the removed question had.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ToastUtil.showToast(0, getResources().getString(R.string.favorites_already_remove));
                EventBus.getDefault().post(new MessageEvent<>(currentIndex, 36));
                removeQuestionAt(FreeTopicMyQuestionDtlActivity.this, currentIndex);
                loadDialog.dismiss();
            }
        }, 300);
    }

    @Override
    public final void showAnswerStatus() {
        // Switches the empty layout to its network-error state.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showDetailEmpty() {
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Same sequence as showReplyList, only with the remove-success message.
                ToastUtil.showToast(0, getResources().getString(R.string.remove_success));
                EventBus.getDefault().post(new MessageEvent<>(currentIndex, 36));
                removeQuestionAt(FreeTopicMyQuestionDtlActivity.this, currentIndex);
                loadDialog.dismiss();
            }
        }, 300);

    }

    @Override
    public final void showMessage(String msg) {
        // The message text is not used; the only effect is to mark a request as in flight.
        requesting = true;
    }

    @Override
    public final void showError(String error) {
        // Clears the in-flight flag and closes the loading dialog so the user can act again.
        requesting = false;
        loadDialog.dismiss();
    }

    @Override
    public final void hideLoading() {
        // Shows the removal toast and clears the current question's favorite flag and icon.
        ToastUtil.showToast(0, getResources().getString(R.string.favorites_already_remove));
        questions.get(currentIndex).setIsFavorite("false");
        collectIcon.setSelected(false);
    }

    /**
     * Removes the same index from `questions` and from the adapter's views so the two lists stay
     * aligned.
     */
    public static void removeQuestionAt(FreeTopicMyQuestionDtlActivity activity, int index) {
        // Removing the only remaining question closes the screen
        if (activity.questions.size() == 1) {
            activity.finish();
            return;
        }
        // Removing the last page moves `currentIndex` back by one. Removing any other page leaves
        // the index alone, so it now points at the following question: with 5 questions, removing
        // index 4 gives index 3, while removing index 2 leaves index 2 on the former fourth
        // question.
        if (index == activity.questions.size() - 1) {
            activity.questions.remove(index);
            activity.pagerAdapter.views.remove(index);
            activity.pagerAdapter.notifyDataSetChanged();
            activity.currentIndex = index - 1;
        } else {
            activity.questions.remove(index);
            activity.pagerAdapter.views.remove(index);
            activity.pagerAdapter.notifyDataSetChanged();
        }

        // Syncs the icon with the question now at `currentIndex`.
        activity.updateFavoriteState(activity.questions.get(activity.currentIndex));

    }

}
