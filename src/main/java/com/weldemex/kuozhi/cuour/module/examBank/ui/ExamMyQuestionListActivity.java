/*
 * Lists one subject's saved questions in tabs by question type, in either an error-list mode or a
 * collection mode chosen by an intent flag. initView wires the views and the swipe-to-remove menu.
 * initData then registers the tab listener before asking the presenter for type counts, so the
 * first tab added by showQuestionTypes starts the first page load. loadQuestions fetches pages
 * from the shared offset and showQuestion merges them. Offset steps back by one whenever a row is
 * removed through the swipe menu or a code-36 message.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamMyQuestionRecyAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamMyQuestionTypeBean;
import com.weldemex.kuozhi.cuour.module.examBank.bean.Question;
import com.weldemex.kuozhi.cuour.module.examBank.bean.QuestionType;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamMyQuestionContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamMyQuestionPresenter;
import com.google.android.material.tabs.TabLayout;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItem;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuItemClickListener;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Opened through ARouter by this path; callers pass the "id" and "isMyError" extras read in
 * initView.
 */
@Route(path = "/weldemex/exam/my_question/list")
public class ExamMyQuestionListActivity extends BaseToolbarActivity<ExamMyQuestionPresenter> implements View.OnClickListener, ExamMyQuestionContract.IExamMyQuestionView {

    public ImageView backButton;
    public TextView titleView;
    public LinearLayout titlesLayout;
    public TabLayout tabLayout;
    public SmartRefreshLayout refreshLayout;
    public SwipeMenuRecyclerView swipeRecyclerView;
    public EmptyLayout emptyLayout;

    /**
     * Subject id from the "id" extra, 0 when absent; it is sent with every type and list request.
     */
    public int subjectId;
    /**
     * True for error-list mode, false for collection mode; it picks the title, the presenter calls
     * made and what the swipe action does.
     */
    public boolean showMyError;
    public LoadDialog loadDialog;
    public ExamMyQuestionRecyAdapter adapter;
    /**
     * Type of the currently shown tab; it stays single_choice until a tab is selected.
     */
    public QuestionType questionType = QuestionType.single_choice;
    /**
     * Types with a non-zero count, in tab order, so a tab's position indexes this list directly.
     */
    public final ArrayList<QuestionType> typeList = new ArrayList<>();
    /**
     * Rows shown by the adapter; showQuestion may swap this reference for the response's own list
     * on a first page.
     */
    public ArrayList<Question> questions = new ArrayList<>();
    /**
     * Start index for the next page request: reset to DEFAULT_START on tab change, raised by each
     * response's total and lowered by one per removed row.
     */
    public int offset = DEFAULT_START;
    public final int pageLimit = 15;
    public static final int DEFAULT_START = 0;
    /**
     * Row chosen in the swipe menu, kept so showQuestionsError can remove it once the presenter
     * answers.
     */
    public int removePosition;

    /**
     * Adds one full-height, 88dp-wide red remove item to the right-hand swipe menu of each row.
     */
    public final SwipeMenuCreator menuCreator = (swipeLeftMenu, swipeRightMenu, viewType) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(currentActivity).setHeight(ViewGroup.LayoutParams.MATCH_PARENT).setWidth(CommonUtil.dpToPx(currentActivity, 88.0F))
                .setText(getResources().getString(R.string.remove)).setTextSize(16)
                .setTextColor(getResources().getColor(R.color.es_font_white)).setBackgroundColorResource(R.color.red);
        swipeRightMenu.addMenuItem(deleteItem);
    };

    /**
     * Closes the menu, then calls markQuestion in error-list mode or deleteQuestion in collection
     * mode; the row itself is removed later in showQuestionsError.
     */
    public final SwipeMenuItemClickListener menuItemClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();
        removePosition = position;
        if (showMyError) {
            presenter.markQuestion(subjectId, questions.get(position).getId());
        } else {
            presenter.deleteQuestion(questions.get(position).getId());
        }
    };

    @Override
    public final int getLayoutId() {
        return R.layout.activity_exam_myquestion_list;
    }

    @Override
    public final IPresenter createPresenter() {
        return new ExamMyQuestionPresenter(this);
    }

    @Override
    public final void initView() {
        // Missing extras fall back to subject 0 and error-list mode.
        subjectId = getIntent().getIntExtra("id", 0);
        showMyError = getIntent().getBooleanExtra("isMyError", true);
        backButton = (ImageView) findViewById(R.id.back);
        titleView = (TextView) findViewById(R.id.title);
        titlesLayout = (LinearLayout) findViewById(R.id.ll_titles);
        tabLayout = (TabLayout) findViewById(R.id.tl_titles);
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        swipeRecyclerView = (SwipeMenuRecyclerView) findViewById(R.id.swipe_listview);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        // The empty layout stays hidden until a response decides which state to show.
        emptyLayout.hideLayout();
        loadDialog = LoadDialog.create(contextActivity);
        backButton.setOnClickListener(this);
        refreshLayout.I0 = false;
        if (showMyError) {
            titleView.setText(getResources().getString(R.string.my_error));
        } else {
            titleView.setText(getResources().getString(R.string.my_collection));
        }
        swipeRecyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        swipeRecyclerView.setSwipeMenuCreator(menuCreator);
        //菜单点击监听
        swipeRecyclerView.setSwipeMenuItemClickListener(menuItemClickListener);
        // A zero change duration makes rows updated in place redraw at once instead of
        // cross-fading.
        swipeRecyclerView.getItemAnimator().setChangeDuration(0L);
        // The adapter gets the same list object held in questions, which the removal paths edit
        // directly before notifying it.
        adapter = new ExamMyQuestionRecyAdapter(R.layout.item_exam_myerror, questions);
        swipeRecyclerView.setAdapter(adapter);
        // Only load-more is hooked up; each pull fetches the next page from the current offset.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> loadQuestions());
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Tapping a row opens the detail route with the row position plus the current subject,
            // type and mode.
            ARouter.getInstance().build("/weldemex/exam/my_question/detail").withInt("position", position)
                    .withInt("id", subjectId)
                    .withSerializable("questionType", questionType)
                    .withBoolean("isMyError", showMyError)
                    .navigation();
        });
    }

    @Override
    public final void initData() {
        // Registered before the type request so that the automatic selection of the first added
        // tab is caught and starts the first load.
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new type restarts from offset zero and shows the loading dialog; with offset
                // at zero, showQuestion replaces the list instead of appending to it.
                questionType = typeList.get(tab.getPosition());
                swipeRecyclerView.smoothCloseMenu();
                offset = DEFAULT_START;
                loadDialog.show();
                loadQuestions();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The type counts come from a different presenter call in each mode, mirroring the split
        // in loadQuestions.
        if (showMyError) {
            presenter.loadQuestionTypes(subjectId);
        } else {
            presenter.loadQuestionTypesByBank(subjectId);
        }

    }

    @Override
    public void onClick(View v) {
        // Only the back button is handled, but every click is still reported to
        // CdpAutoTrackHelper.
        if (v.getId() == R.id.back) {
            finish();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the paging query as strings. For example, offset 15 with the limit of 15 sends start
     * "15" and limit "15", plus the current type name. Error-list and collection modes use
     * different presenter calls.
     */
    public final void loadQuestions() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("start", offset + "");
        params.put("limit", pageLimit + "");
        params.put("type", questionType.toString());
        if (showMyError) {
            presenter.loadQuestionList(subjectId, params, offset, true);
        } else {
            presenter.loadQuestionListByFilter(subjectId, params, offset, true);

        }

    }

    @Override
    public final void onReceiveMessage(MessageEvent messageEvent) {
        super.onReceiveMessage(messageEvent);
        switch (messageEvent.code) {
            // Code 36 carries a row position: that row is removed and offset steps back by one. If
            // this empties the list, a reload runs; with one loaded row, offset goes from 1 to 0
            // and the reload from start 0 replaces the list.
            case 36:
                int position = (int) messageEvent.data;
                offset--;
                questions.remove(position);
                adapter.notifyItemRemoved(position);
                if (questions.size() == 0) {
                    loadQuestions();
                }
                break;
        }
    }

    @Override
    public final void showQuestionTypes(ExamMyQuestionTypeBean data) {
        // Null data or null counts show the no-data state and build no tabs.
        if (data == null || data.getIncorrectType() == null) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            // The checks run in a fixed order, and that order becomes the tab order.
            if (data.getIncorrectType().getSingle_choice() != 0) {
                typeList.add(QuestionType.single_choice);
            }
            if (data.getIncorrectType().getChoice() != 0) {
                typeList.add(QuestionType.choice);
            }
            if (data.getIncorrectType().getUncertain_choice() != 0) {
                typeList.add(QuestionType.uncertain_choice);
            }
            if (data.getIncorrectType().getDetermine() != 0) {
                typeList.add(QuestionType.determine);
            }
            if (data.getIncorrectType().getFill() != 0) {
                typeList.add(QuestionType.fill);
            }
            if (data.getIncorrectType().getEssay() != 0) {
                typeList.add(QuestionType.essay);
            }
            if (data.getIncorrectType().getMaterial() != 0) {
                typeList.add(QuestionType.material);
            }
            // When no type has questions, the tab strip is hidden and no tab is added, so no load
            // ever starts.
            if (typeList.size() == 0) {
                titlesLayout.setVisibility(View.GONE);
                emptyLayout.setErrorType(EmptyLayout.NODATA);
                return;
            }
            titlesLayout.setVisibility(View.VISIBLE);
            // Adding the first tab to the empty TabLayout selects it, which fires onTabSelected
            // and the first loadQuestions.
            for (QuestionType item : typeList) {
                TabLayout.Tab tabs = tabLayout.newTab();
                tabs.setText(item.title());
                tabLayout.addTab(tabs);
            }
        }

    }

    @Override
    public final void showQuestion(ExamMyQuestionBean data, int offset, boolean isMyError) {
        // An empty or null page ends load-more with no-more-data, so further pulls stop.
        if (data.getIncorrects() == null || data.getIncorrects().size() == 0) {
            refreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // Reads the field, not the offset parameter. At zero (a tab's first page) the list is
        // replaced; otherwise the page is appended.
        if (this.offset == 0) {
            questions.clear();
            if (data.getIncorrects() != null) {
                questions = data.getIncorrects();
            }
        } else if (data.getIncorrects() != null) {
            questions.addAll(data.getIncorrects());
        }
        // The adapter is handed questions again because the first-page branch may have replaced
        // the list object.
        adapter.setNewData(questions);
        // Example: offset 0 plus a total of 15 leaves offset at 15, the start of the next request.
        this.offset += data.getTotal();
        // The empty state follows the merged list, so an appended empty page still shows the
        // earlier rows.
        if (questions.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }


    }

    @Override
    public final void showQuestionsEmpty() {
        titlesLayout.setVisibility(View.GONE);
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showLoading() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void showError(String type) {
        // Only a "list" error is handled, by dismissing the loading dialog shown on tab change;
        // other types are ignored.
        switch (type) {
            case "list":
                loadDialog.dismiss();
                break;
        }

    }

    @Override
    public final void showQuestionsError() {
        // Runs after the presenter answers a swipe-menu removal. The row saved in removePosition
        // is removed, offset drops by one so the next page starts one row earlier, and a success
        // toast is shown.
        offset--;
        questions.remove(removePosition);
        adapter.notifyItemRemoved(removePosition);
        ToastUtil.showToast(0, getResources().getString(R.string.remove_success));
        if (questions.size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle override wraps the super call with pre and post notifications to
        // EnhancedActivityLifeCycleManager, keeping that order.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public final void onDestroy() {
        // Destruction follows the same wrapping, so the manager sees both sides of
        // super.onDestroy.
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
        // Stopping is wrapped the same way as the other lifecycle steps.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }
}
