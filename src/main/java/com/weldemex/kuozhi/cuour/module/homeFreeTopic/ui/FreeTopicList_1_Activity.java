/*
 * Shows a topic's exam groups in an expandable list and opens the right exam screen when an item
 * is tapped. The topic id, title and description flag come from the launching intent, and the list
 * is reloaded through the presenter on every resume. Results come back via showList, which swaps
 * the adapter's groups and reopens a group. Tapping an item records its group, so the reload that
 * follows on return reopens that same group. Failures and empty results show the empty layout, and
 * tapping it retries the load.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.view.View;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopic_1_RecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicListContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicListPresenter;
import com.ralronex.common.bean.BaseEntity;

import java.util.ArrayList;
import java.util.HashMap;

@Route(path = "/weldemex/free_topic/list_1")
public class FreeTopicList_1_Activity extends BaseToolbarActivity<FreeTopicListPresenter> implements FreeTopicListContract.IFreeTopicListView {
    public ExpandableListView expandList;
    public int topicId;
    public EmptyLayout emptyLayout;
    public LoadDialog loadDialog;
    public FreeTopic_1_RecyAdapter adapter;
    /**
     * Starts as an empty list shared with the adapter, so the adapter has groups to read before
     * the first response arrives.
     */
    public ArrayList<FreeTopicListBean> topicGroups = new ArrayList<>();
    public String topicName;
    /**
     * Group to reopen after the next reload; -1 means none, and then the first group is opened
     * instead.
     */
    public int pendingExpandIndex = -1;
    /**
     * When 1, tapping an unstarted exam opens the catalog screen rather than the test paper.
     */
    public int descOpenFlag;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_list_1;
    }

    @Override
    public final void initView() {
        // Falls back to 0 when the extra is absent; that value is sent as modeId in loadTopics.
        topicId = getIntent().getIntExtra("id", 0);
        topicName = getIntent().getStringExtra("name");
        descOpenFlag = getIntent().getIntExtra("isDescOpen", 0);
        setToolbarTitle(topicName);

        expandList = (ExpandableListView) findViewById(R.id.expand_list);

        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        emptyLayout.hideLayout();

        loadDialog = LoadDialog.create(contextActivity);

        expandList.setGroupIndicator(null);

        adapter = new FreeTopic_1_RecyAdapter();
        adapter.activity = currentActivity;
        adapter.groups = topicGroups;
        expandList.setAdapter(adapter);

        // Collapses every other group whenever one expands, so at most one group stays open at a
        // time.
        expandList.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
                int count = adapter.getGroupCount();
                for (int i = 0; i < count; i++) {
                    if (groupPosition != i) {
                        expandList.collapseGroup(i);//收缩分组
                    }
                }
            }
        });

        expandList.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                // Groups showing the empty placeholder consume the click and do not expand
                LinearLayout emptyLL = v.findViewById(R.id.ll_empty);
                if (emptyLL != null) {
                    return true;
                }
                return false;
            }
        });

        // Routes by the item's result status: "none" opens the catalog when descOpenFlag is 1,
        // otherwise an open-book test paper with do_type 1; "finished" opens the report; any other
        // status resumes the test paper by examResultId with do_type 2.
        expandList.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                // Saved before navigating, so the reload in onResume after returning reopens this
                // group.
                pendingExpandIndex = groupPosition;
                // Each group's exam entries are themselves FreeTopicListBean objects, hence the
                // cast.
                FreeTopicListBean exam_item = (FreeTopicListBean) topicGroups.get(groupPosition).getExams().get(childPosition);
                if ("none".equals(exam_item.getResultStatus())) {
                    if (descOpenFlag==1){
                        ARouter.getInstance().build("/weldemex/free_topic/catalog")
                                .withInt("examId", exam_item.getId())
                                .navigation();
                    }else {
                        ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                                .withInt("examId", exam_item.getId())
                                .withInt("isOpenBook", 1)
                                .withInt("isDescOpen", descOpenFlag)
                                .withInt("do_type", 1)
                                .navigation();
                    }
                } else if ("finished".equals(exam_item.getResultStatus())) {
                    ARouter.getInstance().build("/weldemex/free_topic/report")
                            .withInt("examResultId", exam_item.getExamResultId())
                            .withInt("isDescOpen", descOpenFlag)
                            .navigation();
                } else {
                    ARouter.getInstance().build("/weldemex/free_topic/testpaper")
                            .withInt("examResultId", exam_item.getExamResultId())
                            .withInt("isDescOpen", descOpenFlag)
                            .withInt("do_type", 2)
                            .navigation();
                }
                // Returning false leaves the click unconsumed.
                return false;
            }
        });

        // Tapping the empty or error state hides it and requests the list again.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                emptyLayout.hideLayout();
                loadTopics();
            }
        });
    }

    @Override
    public final void initData() {
    }

    public final void loadTopics() {
        HashMap<String, String> params = new HashMap<>();
        params.put("platform", "mobile");
        // The topic id is sent as the string value of modeId, for example 12 becomes "12".
        params.put("modeId", topicId + "");
        ((FreeTopicListPresenter) presenter).loadList(params);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (emptyLayout != null) {
            emptyLayout = null;
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Loading here rather than in initData refreshes exam statuses each time the user comes
        // back from a test or report.
        loadTopics();
    }

    @Override
    public final FreeTopicListPresenter createPresenter() {
        return new FreeTopicListPresenter(this);
    }

    @Override
    public final void showMessage(String message) {
        loadDialog.show();
    }

    @Override
    public final void showList(BaseEntity<FreeTopicListBean> response) {
        if (response.getData() == null || response.getData().getModes().size() <= 0) {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        } else {
            // The adapter keeps its own reference, so it must be pointed at the new list before
            // notifyDataSetChanged or it would redraw the old groups.
            topicGroups = response.getData().getModes();
            adapter.groups = topicGroups;
            adapter.notifyDataSetChanged();
            emptyLayout.hideLayout();
            // On first load group 0 is expanded; this branch is reached only when modes is
            // non-empty, so index 0 exists. After a return, the saved group is expanded and the
            // marker is cleared.
            if (pendingExpandIndex == -1) {
                adapter.getGroupCount();
                expandList.expandGroup(0);
            } else {
                expandList.expandGroup(pendingExpandIndex);
                pendingExpandIndex = -1;
            }
        }
    }

    @Override
    public final void showError(String error) {
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public final void onLoadFailed() {
        // Shows the network error state; a tap on it retries through the listener set in initView.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

}
