/*
 * Shows a paged list of video learning history and opens a tapped lesson's course detail page.
 * loadHistory sends pageSize and pageIndex to the presenter, and showCourseInfo replaces the list
 * on page 1 or appends later pages. The package's refresh, empty-layout and item-click listeners
 * set pageIndex and selectedHistory on this object before calling back into it, and
 * showLearnHistory or hideLoading then navigate from the stored row.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baijiayun.audio.LiveRoomHelper;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarFragment;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LearnHistoryVideoAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.HistoryLearnBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.HistoryLearnContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LearnHistoryPresenter;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.utils.ToastUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.HashMap;

public class LearnHistoryVideoFragment extends BaseToolbarFragment<LearnHistoryPresenter>
    implements HistoryLearnContract.ILearnHistoryView {

    public LearnHistoryVideoAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    /**
     * When true, row taps are ignored and the adapter hides the study type; only onCreate sets it,
     * from the isFreeze argument.
     */
    public boolean frozen;
    
    /**
     * 1-based page of the next request; showCourseInfo replaces the list only when it is 1.
     */
    public int pageIndex = 1;
    public final int pageSize = 10;
    /**
     * Non-null selects the classroom-scoped request in loadHistory, which sends the page under
     * pageNum instead of pageIndex.
     */
    public String classroomId = null;

    /**
     * Row last tapped; showLearnHistory and hideLoading build the detail route from it and do
     * nothing while it is still null.
     */
    public HistoryLearnBean selectedHistory;

    @Override
    public final View createView(LayoutInflater inflater, ViewGroup parent) {
        return inflater.inflate(R.layout.fragment_learn_history_video, parent, false);
    }

    @Override
    public final void initView(View view) {
        refreshLayout = view.findViewById(R.id.smart_layout);
        recyclerView = view.findViewById(R.id.recycler_view);
        emptyLayout = view.findViewById(R.id.empty_layout);
        recyclerView.setLayoutManager(new LinearLayoutManager(hostActivity));
        int itemLayout = R.layout.item_learn_history_video;
        adapter = new LearnHistoryVideoAdapter(itemLayout, null);
        adapter.hideStudyType = frozen;
        recyclerView.setAdapter(adapter);
        refreshLayout.I0 = true;
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setOnRefreshLoadMoreListener(new LearnHistoryRefreshListener(this));
        emptyLayout.setOnLayoutClickListener(new LearnHistoryEmptyClickListener(this));
        adapter.setOnItemClickListener(new LearnHistoryItemClickListener(this));
    }

    @Override
    public final IPresenter createPresenter() {
        return new LearnHistoryPresenter(this);
    }

    @Override
    public final void showError5(String message) {
    }

    @Override
    public final void showMessage3(String message) {
    }

    @Override
    public final void showError(String errorMsg) {
        // Only the refresh indicator is stopped; load-more state and the empty layout are left as
        // they are.
        refreshLayout.finishRefresh();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Missing arguments fall back to null and false, which select the unscoped request and
            // an unfrozen list.
            classroomId = bundle.getString("onlyClassroomId", null);
            frozen = bundle.getBoolean("isFreeze", false);
        }
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Reloads at the current pageIndex without resetting it, so with pageIndex 3 the reply is
        // appended through addData rather than replacing the list.
        if (event.code == 46) {
            loadHistory();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Fetches only while the list is empty, so coming back keeps pages already loaded.
        if (adapter.getData().isEmpty()) {
            loadHistory();
        }
    }

    @Override
    public final void showCourseInfo(BaseEntity<HistoryLearnBean> info) {
        // An empty page takes the l() branch and a non-empty page calls k(true). Both then fall
        // through to update the list, unless there is no data body at all.
        if (info.getData() == null || info.getData().getHistories().size() == 0) {
            // A missing body or an empty page both mean nothing more to load, so further load-more
            // is shut off.
            refreshLayout.finishLoadMoreWithNoMoreData();
            if (info.getData() == null) {
                if (adapter.getData().isEmpty()) {
                    emptyLayout.setErrorType(EmptyLayout.NODATA);
                }
                return;
            }
        } else {
            refreshLayout.finishLoadMore(true);
        }
        // Page 1 replaces what the adapter held, so a refresh drops earlier pages; page 2 with 10
        // rows after page 1's 10 leaves 20 rows.
        if (pageIndex == 1) {
            adapter.setNewData(info.getData().getHistories());
        } else {
            adapter.addData(info.getData().getHistories());
        }
        // An empty later page keeps the earlier rows shown; no-data appears only when the whole
        // list is empty.
        if (info.getData().getHistories().size() == 0 && adapter.getData().size() == 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
            return;
        }
        emptyLayout.hideLayout();
    }

    @Override
    public final void showLessonFile(LessonFileBean response) {
    }

    @Override
    public final void showLessonData(LinkedTreeMap response, String courseId) {
    }

    @Override
    public final void hideLoading() {
        // Navigates with the same route and extras as showLearnHistory, skipping its effectiveDay
        // check.
        if (selectedHistory == null) {
            return;
        }
        LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail")
                .withInt("courseId", Integer.parseInt(selectedHistory.getCourseId()))
                .withInt("classroomId", selectedHistory.getTargetId())
                .withString("classroomName", selectedHistory.getTargetTitle())
                .withInt("lessonId", selectedHistory.getId())
                .navigation(attachedActivity);
    }

    @Override
    public final void showEmpty() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    public final void loadHistory() {
        // With a classroom id the page goes under pageNum to loadHistoryLearn; otherwise under
        // pageIndex to loadHistoryLearnPage. Both send pageSize 10, flag new and type video.
        if (classroomId != null) {
            HashMap<String, String> params = new HashMap<>();
            params.put("pageSize", String.valueOf(pageSize));
            params.put("pageNum", String.valueOf(pageIndex));
            params.put("flag", "new");
            params.put("type", "video");
            params.put("classroomId", classroomId);
            ((LearnHistoryPresenter)presenter).loadHistoryLearn(params);
        } else {
            HashMap<String, String> params = new HashMap<>();
            params.put("pageSize", String.valueOf(pageSize));
            params.put("pageIndex", String.valueOf(pageIndex));
            params.put("flag", "new");
            params.put("type", "video");
            ((LearnHistoryPresenter)presenter).loadHistoryLearnPage(params);
        }
    }

    @Override
    public final void showLearnHistory(BaseEntity<ClassInfoBean> info) {
        // A missing or empty effectiveDay skips the check; 0 or below shows the expired-class
        // toast and stops before navigating. getData() must be non-null, and a non-numeric value
        // makes Integer.valueOf throw.
        if (!TextUtils.isEmpty(info.getData().getEffectiveDay())) {
            int effectiveDay = Integer.valueOf(info.getData().getEffectiveDay());
            if (effectiveDay <= 0) {
                ToastUtil.showToast(0, "班级已过期");
                return;
            }
        }
        if (selectedHistory == null) {
            return;
        }
        // The string course id is parsed here, so a non-numeric value makes parseInt throw
        // NumberFormatException; the row's id goes as lessonId.
        LiveRoomHelper.buildPostcard("/weldemex/classroom/videoCourse/detail")
                .withInt("courseId", Integer.parseInt(selectedHistory.getCourseId()))
                .withInt("classroomId", selectedHistory.getTargetId())
                .withString("classroomName", selectedHistory.getTargetTitle())
                .withInt("lessonId", selectedHistory.getId())
                .navigation(attachedActivity);
    }
}
