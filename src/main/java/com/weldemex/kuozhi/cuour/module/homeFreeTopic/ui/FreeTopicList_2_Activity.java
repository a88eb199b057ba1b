/*
 * Shows practice exams grouped by mode in a two-column grid, with a dropdown that jumps to a group
 * and a header label that follows scrolling. Each resume asks the presenter for the list of the
 * mode id taken from the intent. showList flattens the returned modes into the shared items list:
 * full-width group headers (type 1) and half-width exam cells (type 2), each tagged with its group
 * index. The span lookup, scroll listener, click handler and dropdown all index into items or
 * modes by adapter position, so both lists must stay in step with what the adapter shows.
 */
package com.weldemex.kuozhi.cuour.module.homeFreeTopic.ui;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baijiayun.audio.LiveRoomHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.LoadDialog;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopicGroupListAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.adapter.FreeTopic_2_RecyAdapter;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.bean.FreeTopicListBean;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.contract.FreeTopicListContract;
import com.weldemex.kuozhi.cuour.module.homeFreeTopic.presenter.FreeTopicListPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.CommonUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

import util.MapUtils;

/**
 * 自由练习
 */
@Route(path = "/weldemex/free_topic/list_2")
public class FreeTopicList_2_Activity extends BaseToolbarActivity<FreeTopicListPresenter> implements
        FreeTopicListContract.IFreeTopicListView,
        View.OnClickListener {
    public EmptyLayout emptyLayout;
    public LoadDialog loadDialog;

    public LinearLayout titleSelLayout;
    public TextView titleSelText;
    public RecyclerView recyclerView;
    public GridLayoutManager layoutManager;
    /**
     * Mode whose exams are requested, read from the "id" extra (0 when absent) and sent as the
     * "modeId" parameter.
     */
    public int modeId;
    public String topicName;

    /**
     * From the "isDescOpen" extra; the value 1 sends a tap on an exam with status "none" to the
     * catalog route, and the value is forwarded to the test paper and report screens.
     */
    public int descOpen; //是否展开
    public FreeTopic_2_RecyAdapter adapter;
    public static final int defaultTag = 0;

    /**
     * Groups from the last non-empty load, replaced by reference in showList; the dropdown and the
     * scroll listener index it by group number.
     */
    public ArrayList<FreeTopicListBean> modes = new ArrayList();
    /**
     * Flattened rows handed to the adapter; cleared and rebuilt on each non-empty load, so a row's
     * adapter position is its index here.
     */
    public final ArrayList<FreeTopicListBean> items = new ArrayList<>();
    public PopupWindow popupWindow;

    @Override
    public final IPresenter createPresenter() {
        return new FreeTopicListPresenter(this);
    }

    /**
     * Sends platform=mobile and the mode id as a string, e.g. modeId 7 becomes "7"; the response
     * is handled through this view's contract methods such as showList and onLoadFailed.
     */
    public final void loadFreeTopics() {
        HashMap<String, String> params = MapUtils.hashMapOf("platform", "mobile");
        params.put("modeId", modeId + "");
        ((FreeTopicListPresenter) presenter).loadList(params);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_freetopic_list_2;
    }

    @Override
    public final void initView() {
        modeId = getIntent().getIntExtra("id", 0);
        topicName = getIntent().getStringExtra("name");
        descOpen = getIntent().getIntExtra("isDescOpen", 0);
        setToolbarTitle(topicName);

        titleSelLayout = findViewById(R.id.ll_title_sel);
        titleSelText = findViewById(R.id.tv_title_sel);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        // Kept hidden until a load result decides between the list and an error or no-data state.
        emptyLayout.hideLayout();
        loadDialog = LoadDialog.create(contextActivity);

        titleSelLayout.setOnClickListener(this);
    }

    @Override
    public final void initData() {
        // Two columns; the span lookup below makes group headers fill both, so exam cells sit two
        // per row.
        layoutManager = new GridLayoutManager(currentActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);

        // Starts with no data; showList later supplies items, and types 1 and 2 here must match
        // the setItemType values used there.
        adapter = new FreeTopic_2_RecyAdapter(null);
        adapter.addItemType(1, R.layout.item_freetopic_list_group_2);
        adapter.addItemType(2, R.layout.item_freetopic_list_child_2);

        recyclerView.setAdapter(adapter);

        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {
                // Reads items rather than the adapter's data, which is only correct because
                // setNewData is given this same list; e.g. header at position 0 returns 2, each
                // exam returns 1.
                if (items.get(position).getItemType() == 1) {
                    return 2;
                } else {
                    return 1;
                }
            }
        });

        recyclerView.addOnScrollListener(new RecyclerViewListener());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {

            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                FreeTopicListBean item = items.get(position);

                // Routes by status: "none" opens the catalog (descOpen 1) or a fresh test paper
                // with do_type 1; "finished" opens the report by result id; any other value,
                // including null, resumes the test paper by result id with do_type 2.
                if ("none".equals(item.getResultStatus())) {
                    if(descOpen == 1){
                        LiveRoomHelper.buildPostcard("/weldemex/free_topic/catalog")
                                .withInt("examId", item.getId())
                                .navigation(contextActivity);
                    }else {
                        LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                                .withInt("examId", item.getId())
                                .withInt("isOpenBook", 1)
                                .withInt("isDescOpen", descOpen)
                                .withInt("do_type", 1)
                                .navigation(contextActivity);
                    }
                } else if ("finished".equals(item.getResultStatus())) {
                    LiveRoomHelper.buildPostcard("/weldemex/free_topic/report")
                            .withInt("examResultId", item.getExamResultId())
                            .withInt("isDescOpen", descOpen)
                            .navigation(contextActivity);
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/free_topic/testpaper")
                            .withInt("examResultId", item.getExamResultId())
                            .withInt("isDescOpen", descOpen)
                            .withInt("do_type", 2)
                            .navigation(contextActivity);

                }
            }
        });


        // Tapping the no-data or network-error layout hides it and retries the load.
        emptyLayout.setOnLayoutClickListener(view -> {
            emptyLayout.hideLayout();
            loadFreeTopics();
            CdpAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ll_title_sel) {
            // A new popup and list adapter are built on every tap, so the dropdown always reflects
            // the current modes.
            View contentView = LayoutInflater.from(this).inflate(R.layout.popup_freetopic_list, null);
            popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(contentView);

            Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.color.transparent);
            BitmapDrawable drawable = new BitmapDrawable(getResources(), bmp);
            // A background drawable is set together with setOutsideTouchable below so touching
            // outside the popup can close it.
            popupWindow.setBackgroundDrawable(drawable);

            ListView listView = contentView.findViewById(R.id.list_view);
            FreeTopicGroupListAdapter adapter = new FreeTopicGroupListAdapter();
            adapter.activity = currentActivity;
            // Shares the modes list, so dropdown position i is group i, the same order showList
            // used for headers.
            adapter.groups = modes;
            listView.setAdapter(adapter);

            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
                    // A group's header position is its index plus the exams of all earlier groups;
                    // e.g. groups with 3 and 2 exams, tapping position 2 gives count 5 and target
                    // 7 (header0 0, exams 1–3, header1 4, exams 5–6, header2 7). Null exam lists
                    // count 0, matching showList, which adds no children for them.
                    int count = 0;
                    for (int i = 0; i < position; i++) {
                        if (modes != null && modes.get(i) != null && modes.get(i).getExams() != null)
                            count += modes.get(i).getExams().size();
                    }
                    // Offset 0 puts the chosen header at the top of the list.
                    layoutManager.scrollToPositionWithOffset(position + count, 0);
                    titleSelText.setText((modes != null && modes.get(position) != null) ? modes.get(position).getName() : "");
                    popupWindow.dismiss();
                    CdpAutoTrackHelper.trackListView(parent, view, position);
                }
            });

            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(titleSelLayout);
        }
        // Click tracking runs for every click, not only the title bar.
        CdpAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // Loading here rather than once in initData refreshes statuses whenever the screen returns
        // to the foreground, e.g. after finishing an exam.
        loadFreeTopics();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    @Override
    public final void showList(BaseEntity<FreeTopicListBean> data) {
        // On null data or an empty mode list, the no-data state is shown and the previous items
        // stay as they were.
        if (data.getData() != null && data.getData().getModes().size() > 0) {
            modes = data.getData().getModes();
            items.clear();
            for (int i = 0; i < modes.size(); i++) {
                //分组数据
                FreeTopicListBean group1 = new FreeTopicListBean();
                group1.setItemType(1);
                // The tag is the group index i, which the scroll listener later uses to index
                // modes.
                group1.setTag(i);
                group1.setId(modes.get(i).getId());
                group1.setName(modes.get(i).getName());
                items.add(group1);

                //分组下面的子数据
                ArrayList<FreeTopicListBean> exams = modes.get(i).getExams();
                if (exams != null)
                    for (int j = 0; j < exams.size(); j++) {
                        // Each exam is copied into a new row carrying only the fields the list
                        // needs, with type 2 and its group's tag.
                        FreeTopicListBean child = new FreeTopicListBean();
                        child.setItemType(2);
                        child.setTag(i);
                        child.setId(exams.get(j).getId());
                        child.setName(exams.get(j).getName());
                        child.setFinishPercent(exams.get(j).getFinishPercent());
                        child.setExamResultId(exams.get(j).getExamResultId());
                        child.setResultStatus(exams.get(j).getResultStatus());
                        child.setLastest(exams.get(j).getLastest());
                        child.setPassStatus(exams.get(j).getPassStatus());
                        items.add(child);
                    }
            }

            // The adapter is given the items list itself, which the span lookup and click handler
            // rely on.
            adapter.setNewData(items);
            emptyLayout.hideLayout();
        } else
            emptyLayout.setErrorType(EmptyLayout.NODATA);
    }

    @Override
    public final void showMessage(String msg) {
        // Shows the loading dialog whatever message is passed; showError below only closes it.
        loadDialog.show();
    }

    @Override
    public final void showError(String error) {
        if (loadDialog.isShowing())
            loadDialog.dismiss();
    }

    @Override
    public final void onLoadFailed() {
        // Shows the network-error state; tapping it retries through the listener set in initData.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        // Each lifecycle method wraps its super call between the monitor's pre and post hooks in
        // that order.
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

    /**
     * 设置滑动改变标题
     */
    public class RecyclerViewListener extends RecyclerView.OnScrollListener {
        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // The cast holds because the GridLayoutManager set in initData is a
            // LinearLayoutManager.
            LinearLayoutManager m = (LinearLayoutManager) recyclerView.getLayoutManager();
            int position = m.findFirstVisibleItemPosition();

            // Each following check assigns the first visible row's tag again when a different
            // group appears within the next three rows, so the label ends up naming the group of
            // the first visible row.
            int tag = items.get(position).getTag();
            if (items.size() > position + 1 && items.get(position).getTag() != items.get(position + 1).getTag())
                tag = items.get(position).getTag();
            if (items.size() > position + 2 && items.get(position).getTag() != items.get(position + 2).getTag())
                tag = items.get(position).getTag();
            if (items.size() > position + 3 && items.get(position).getTag() != items.get(position + 3).getTag())
                tag = items.get(position).getTag();

            // Tags are group indices from showList, so the tag directly selects the matching mode.
            titleSelText.setText(modes.get(tag).getName());
        }
    }

    /**
     * 设置item间隔
     */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int index = parent.getChildAdapterPosition(view);
            // Despite its name, this holds the span size: 2 for group headers and 1 for exam
            // cells.
            int spanIndex = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize();

            // Headers get 16dp on the right and 14dp below, plus 16dp on top only at position 0;
            // exam cells get 15dp on the right and 14dp below.
            if (spanIndex == 2) {
                if (index == 0)
                    outRect.top = CommonUtil.dpToPx(currentActivity, 16.0F);
                outRect.right = CommonUtil.dpToPx(currentActivity, 16.0F);
                outRect.bottom = CommonUtil.dpToPx(currentActivity, 14.0F);
            } else {
                outRect.right = CommonUtil.dpToPx(currentActivity, 15.0F);
                outRect.bottom = CommonUtil.dpToPx(currentActivity, 14.0F);
            }
        }
    };
}
