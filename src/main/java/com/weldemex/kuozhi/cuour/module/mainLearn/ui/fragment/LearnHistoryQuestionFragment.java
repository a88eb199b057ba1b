/*
 * Shows a paged list of question history entries and opens the lesson behind a selected entry. The
 * refresh listener and the empty-layout listener both change the shared pageIndex and call
 * loadHistories, and the presenter answers through showQuestionList, which replaces or extends the
 * adapter data. When the presenter calls showQuestionDetail or hideLoading, the fragment dismisses
 * loadDialog and, if selectedHistory is set, builds a LessonItemLauncher from that entry.
 * Arguments read in onCreate limit queries to one classroom and set the adapter's hideStudyType
 * flag.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LearnHistoryQuestionAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.HistoryLearnContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnHistoryQuestionPresenter;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class LearnHistoryQuestionFragment extends BaseToolbarFragment<LearnHistoryQuestionPresenter> implements HistoryLearnContract.ILearnHistoryQuestionView {
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public LearnHistoryQuestionAdapter adapter;
    /**
     * A 1-based page number. Page 1 replaces the list in showQuestionList, and later pages are
     * appended.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;
    public EmptyLayout emptyLayout;
    public HistoryLearnBean selectedHistory;
    public LoadDialog loadDialog = null;
    public String classroomId = null;
    public boolean freeze = false;

    @Override
    public View createView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.fragment_learn_history_video, container, false);
    }

    @Override
    public void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        adapter = new LearnHistoryQuestionAdapter(R.layout.item_learn_history_question, null);
        // Copies freeze by value after onCreate has read it from the arguments.
        adapter.hideStudyType = freeze;
        recyclerView.setAdapter(adapter);

        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new LearnHistoryQuestionFragment$1(this));
        // A tap on the empty layout restarts at page 1, unlike onResume, which keeps the current
        // page.
        emptyLayout.setOnLayoutClickListener(new LearnHistoryQuestionFragment$2(this));
        adapter.setOnItemClickListener(new MultiCallbackHandler(this, 25));
    }

    @Override
    public IPresenter createPresenter() {
        return new LearnHistoryQuestionPresenter(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.loadDialog = LoadDialog.create(getContext());
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.classroomId = bundle.getString("onlyClassroomId", null);
            this.freeze = bundle.getBoolean("isFreeze", false);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetches only when no rows are shown, so coming back to a filled list does not reload it.
        if (adapter.getData().isEmpty()) {
            loadHistories();
        }
    }

    @Override
    public void showQuestionDetail(BaseEntity<ClassInfoBean> data) {
        if (this.loadDialog != null) {
            this.loadDialog.dismiss();
        }

        ClassInfoBean classInfoBean = data.getData();
        // A null body ends here after the dialog is dismissed, so no lesson is launched.
        if (classInfoBean == null){
            return;
        }
        // effectiveDay must be a decimal integer. A value of 0 or below, such as "0", shows the
        // expiry toast and blocks the launch, and an empty value skips the check.
        if (!TextUtils.isEmpty(classInfoBean.getEffectiveDay())) {
            int day = Integer.valueOf(classInfoBean.getEffectiveDay());
            if (day <= 0) {
                ToastUtil.showToast(0, "班级已过期");
                return;
            }
        }
        if (selectedHistory == null) {
            return;
        }

        // The entry's target id serves as both the classroom id string and the course id, with
        // isPublicCourse set to "2".
        LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
        builder.context = attachedActivity;
        builder.isPublicCourse = "2";
        builder.classroomId = String.valueOf(selectedHistory.getTargetId());
        builder.lessonId = selectedHistory.getId();
        selectedHistory.getTargetCover();
        "course".equals(selectedHistory.getTargetType());
        builder.courseId = selectedHistory.getTargetId();
        builder.classroomName = selectedHistory.getTargetTitle();
        builder.build().loadLesson();

    }

    @Override
    public void hideLoading() {
        if (this.loadDialog != null) {
            this.loadDialog.dismiss();
        }
        // Whenever an entry is selected, this launches the lesson directly, with no class-expiry
        // check.
        if (selectedHistory == null) {
            return;
        }

        LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
        builder.context = attachedActivity;
        builder.isPublicCourse = "2";
        builder.classroomId = String.valueOf(selectedHistory.getTargetId());
        builder.lessonId = selectedHistory.getId();
        selectedHistory.getTargetCover();
        "course".equals(selectedHistory.getTargetType());
        builder.courseId = selectedHistory.getTargetId();
        builder.classroomName = selectedHistory.getTargetTitle();
        builder.build().loadLesson();
    }

    @Override
    public void showError(String error) {
        refreshLayout.finishRefresh();
    }

    @Override
    public void showQuestionList(BaseEntity<HistoryLearnBean> data) {
        // A non-empty page keeps load-more enabled. An empty page or null data marks that no more
        // data remains.
        if (data.getData() != null && data.getData().getHistories().size() != 0) {
            refreshLayout.finishLoadMore(true);
        } else {
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
        if (data.getData() == null) {
            if (adapter.getData().size() == 0) {
                emptyLayout.setErrorType(EmptyLayout.NODATA);
            }
            return;
        }
        // Appending relies on pageIndex having been advanced by the load-more listener before the
        // request.
        if (pageIndex == 1) {
            adapter.setNewData(data.getData().getHistories());
        } else {
            adapter.addData(data.getData().getHistories());
        }

        // The empty state appears only when both the page and the whole list are empty. For
        // example, an empty page 2 after 10 rows leaves those rows visible.
        if (data.getData().getHistories().size() == 0 && adapter.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            emptyLayout.hideLayout();
        }
    }

    public void loadHistories() {
        // The classroom query sends pageNum and calls loadHistoryQuestions. The general query
        // sends pageIndex and calls loadLearnHistory. For example, page 2 sends pageSize "10" with
        // "2" under the matching key.
        if (this.classroomId != null) {
            HashMap<String, String> queries = new HashMap<>();
            queries.put("pageSize", String.valueOf(pageSize));
            queries.put("pageNum", String.valueOf(pageIndex));
            queries.put("classroomId", this.classroomId);
            presenter.loadHistoryQuestions(queries);
        } else {
            HashMap<String, String> queries = new HashMap<>();
            queries.put("pageSize", String.valueOf(pageSize));
            queries.put("pageIndex", String.valueOf(pageIndex));
            presenter.loadLearnHistory(queries);
        }
    }
}
