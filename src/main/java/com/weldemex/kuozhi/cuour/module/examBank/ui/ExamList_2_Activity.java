/*
 * Shows an exam bank as a two-column grid of chapter headers and lesson cards, and opens a
 * lesson's catalog, report or test paper when a lesson is tapped. On each onResume the presenter
 * loads the list for the id taken from the intent. showExamList then flattens the returned
 * chapters into items: one full-width header per chapter, followed by its lessons, each tagged
 * with its chapter index. That index ties the grid to the title bar. Scrolling sets the title to
 * the chapter of the first visible row, and picking a chapter from the title's popup scrolls the
 * grid to that chapter's header.
 */
package com.weldemex.kuozhi.cuour.module.examBank.ui;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.weldemex.kuozhi.cuour.module.examBank.adapter.ExamGroupListAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.adapter.Exam_2_RecyAdapter;
import com.weldemex.kuozhi.cuour.module.examBank.bean.ExamListBean;
import com.weldemex.kuozhi.cuour.module.examBank.contract.ExamListContract;
import com.weldemex.kuozhi.cuour.module.examBank.presenter.ExamListPresenter;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.utils.CommonUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered under this router path, so other screens open it by path and pass the exam id as the
 * "id" extra.
 */
@Route(path = "/weldemex/exam/list_2")
public class ExamList_2_Activity extends BaseToolbarActivity<ExamListPresenter> implements View.OnClickListener, ExamListContract.IExamListView {

    /**
     * Adapter position of the first row, which the item decoration checks when it sets header
     * offsets.
     */
    public static final int initialPosition = 0;
    public LinearLayout titleLayout;
    public TextView titleText;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public LoadDialog loadDialog;
    /**
     * Read from the "id" extra in initView, with 0 when the extra is absent. It is sent to the
     * presenter on every load and reload.
     */
    public int examId;
    public PopupWindow popupWindow;
    /**
     * Chapters from the latest non-empty load. The list index of each chapter is the tag stored on
     * its rows, and the title popup shows this same list.
     */
    public ArrayList<ExamListBean> chapters = new ArrayList<>();
    public GridLayoutManager layoutManager;
    /**
     * Flattened rows shown by the grid, rebuilt in place on each non-empty load. The span lookup,
     * the click handler and the scroll listener all index into this list by adapter position.
     */
    public final ArrayList<ExamListBean> items = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_freetopic_list_2;
    }

    @Override
    public void initData() {

        // Two columns, so a lesson takes one column and a header takes both.
        layoutManager = new GridLayoutManager(currentActivity, 2);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(itemDecoration);

        // Created with no data. Rows arrive through setNewData in showExamList, and the two view
        // types match the itemType values set there.
        adapter = new Exam_2_RecyAdapter(null);
        adapter.addItemType(1, R.layout.item_freetopic_list_group_2);
        adapter.addItemType(2, R.layout.item_freetopic_list_child_2);
        recyclerView.setAdapter(adapter);

        adapter.setSpanSizeLookup(new BaseQuickAdapter.SpanSizeLookup() {
            @Override
            public int getSpanSize(GridLayoutManager gridLayoutManager, int position) {

                // Type 1 rows are chapter headers and span both columns; lessons span one. So a
                // chapter with three lessons fills one header row, then a row of two lessons and a
                // row with one.
                return items.get(position).getItemType() == 1 ? 2 : 1;

            }
        });

        recyclerView.addOnScrollListener(new RecyclerViewListener());

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {


            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {


                // Only lesson rows are expected to hold course, media and test paper data; header
                // rows copy just the id and title.
                ExamListBean listBean = items.get(position);
                Intent intent = new Intent();
                intent.putExtra("title", listBean.getTitle());
                intent.putExtra("course_id", listBean.getCourseId());
                intent.putExtra("lesson_id", Integer.valueOf(listBean.getId()));
                intent.putExtra("mediaId", Integer.valueOf(listBean.getMediaId()));

                // The route depends on the lesson's test paper result. With no result it opens the
                // catalog. A "finished" or "reviewing" status opens the report with the result id.
                // Any other status opens the test paper and passes the open-book flag from the
                // result.
                if (listBean.getTestpaperResult() == null) {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/catalog")
                            .withString("title", listBean.getTitle())
                            .withInt("course_id", listBean.getCourseId())
                            .withInt("lesson_id", listBean.getId())
                            .withInt("mediaId", listBean.getMediaId())
                            .withInt("do_type", 4)
                            .navigation(contextActivity);

                } else if ("finished".equals(listBean.getTestpaperResult().getStatus())
                        || "reviewing".equals(listBean.getTestpaperResult().getStatus())) {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/report")
                            .withString("title", listBean.getTitle())
                            .withInt("course_id", listBean.getCourseId())
                            .withInt("lesson_id", listBean.getId())
                            .withInt("mediaId", listBean.getMediaId())
                            .withInt("testpaperResultId", Integer.valueOf(listBean.getTestpaperResult().getId()))
                            .withBoolean("is_real_question", true)
                            .navigation(contextActivity);
                } else {
                    LiveRoomHelper.buildPostcard("/weldemex/exam/testpaper")
                            .withString("title", listBean.getTitle())
                            .withInt("course_id", listBean.getCourseId())
                            .withInt("lesson_id", listBean.getId())
                            .withInt("mediaId", listBean.getMediaId())
                            .withInt("do_type", 4)
                            .withInt("isOpenBook", listBean.getTestpaperResult().getIsOpenBook())
                            .withBoolean("is_real_question", true)
                            .navigation(contextActivity);
                }

            }
        });


        // Tapping the error or empty layout hides it and asks the presenter for the same exam
        // again.
        emptyLayout.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                emptyLayout.hideLayout();
                ((ExamListPresenter) presenter).loadExamList(examId);
                CdpAutoTrackHelper.trackViewOnClick(v);

            }
        });
    }


    @Override
    public IPresenter createPresenter() {
        return new ExamListPresenter(this);
    }

    @Override
    public void initView() {
        setToolbarTitle(getString(R.string.real_exercise));
        // Read here, before any load, because onResume and the retry handler both pass examId to
        // the presenter.
        examId = this.getIntent().getIntExtra("id", 0);
        titleLayout = findViewById(R.id.ll_title_sel);
        titleText = findViewById(R.id.tv_title_sel);
        recyclerView = findViewById(R.id.recycler_view);
        emptyLayout = findViewById(R.id.empty_layout);
        emptyLayout.hideLayout();
        loadDialog = LoadDialog.create(contextActivity);
        // The activity itself handles this click in onClick, which opens the chapter picker.
        titleLayout.setOnClickListener(this);

    }

    @Override
    public void showMessage(String msg) {
        // Shows the loading dialog; showError hides it again if it is still showing.
        loadDialog.show();
    }

    @Override
    public void showError(String msg) {
        if (loadDialog.isShowing()) {
            loadDialog.dismiss();
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Posts event 43 on the default EventBus after the base class has handled back.
        LiveRoomHelper.postMessageEvent(43, EventBus.getDefault());
    }


    @Override
    public void showListError() {
        // Shows the network error state; a tap on it reloads through the listener set in initData.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.ll_title_sel) {

            View view = LayoutInflater.from(this).inflate(R.layout.popup_freetopic_list, null);
            // A new popup is built on every tap of the title, with full width and height fitted to
            // its list. Passing true makes it focusable.
            popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popupWindow.setContentView(view);

            Bitmap mBitmap = BitmapFactory.decodeResource(getResources(), R.color.transparent);
            BitmapDrawable bd = new BitmapDrawable(getResources(), mBitmap);
            popupWindow.setBackgroundDrawable(bd);

            ListView listView = (ListView) view.findViewById(R.id.list_view);
            ExamGroupListAdapter listAdapter = new ExamGroupListAdapter();
            listAdapter.activity = currentActivity;
            // The picker shares the chapters list, so its rows follow the same order as the
            // chapter tags.
            listAdapter.items = chapters;
            listView.setAdapter(listAdapter);

            listView.setOnItemClickListener((parent, v1, position, id) -> {

                // Each chapter header is followed by its lessons, so skip the lessons of earlier chapters
                int itemPosition = 0;
                for (int i = 0; i < position; i++) {
                    List<ExamListBean> lessons = chapters.get(i).getLessons();
                    // Chapters without lessons add only their header, just as showExamList adds no
                    // rows for them.
                    if (lessons != null) {
                        itemPosition += lessons.size();
                    }
                }
                // An offset of 0 puts the chosen header at the top of the grid.
                layoutManager.scrollToPositionWithOffset(itemPosition + position, 0);
                // Sets the title at once; the scroll listener sets it again as the grid moves.
                titleText.setText(chapters.get(position).getTitle());
                popupWindow.dismiss();
                CdpAutoTrackHelper.trackListView(parent, v1, position);

            });
            popupWindow.setOutsideTouchable(true);
            popupWindow.showAsDropDown(titleLayout);
        }
        // Runs for every click passed to this handler, not only for the title.
        CdpAutoTrackHelper.trackViewOnClick(v);

    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        ((ExamListPresenter) presenter).loadExamList(examId);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }


    public Exam_2_RecyAdapter adapter;

    @Override
    public void showExamList(ExamListBean bean) {


        // A null or empty chapter list shows the no-data state and leaves items and the adapter
        // unchanged.
        if (bean.getChapters() != null && bean.getChapters().size() > 0) {

            // The chapters field is replaced before items are rebuilt, so tags written below index
            // into the new list.
            chapters = bean.getChapters();
            items.clear();
            for (int i = 0; i < chapters.size(); i++) {

                ExamListBean examListBean = new ExamListBean();
                examListBean.setItemType(1);
                // The tag is the chapter's index in chapters. The scroll listener maps a visible
                // row back to its chapter title through it.
                examListBean.setTag(i);
                examListBean.setId(chapters.get(i).getId());
                examListBean.setTitle(chapters.get(i).getTitle());
                items.add(examListBean);

                List<ExamListBean> lessons = chapters.get(i).getLessons();
                // A chapter with no lessons still gets its header row.
                if (lessons == null) {
                    continue;
                }
                for (int j = 0; j < lessons.size(); j++) {

                    ExamListBean examListBean2 = new ExamListBean();
                    examListBean2.setItemType(2);
                    // Lessons carry their chapter's index too, so any visible row can name its
                    // chapter.
                    examListBean2.setTag(i);
                    examListBean2.setId(lessons.get(j).getId());
                    examListBean2.setTitle(lessons.get(j).getTitle());
                    examListBean2.setCourseId(lessons.get(j).getCourseId());
                    examListBean2.setMediaId(lessons.get(j).getMediaId());
                    examListBean2.setLatest(lessons.get(j).getLatest());
                    examListBean2.setTestpaperResult(lessons.get(j).getTestpaperResult());
                    examListBean2.setLatest(lessons.get(j).getLatest());

                    items.add(examListBean2);
                }

            }

            // Hands the rebuilt list to the adapter, which then draws the new rows.
            adapter.setNewData(items);

        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }

    }

    @Override
    public void onCreate(Bundle bundle) {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, bundle);
        // The lifecycle monitor's pre and post hooks bracket each super call here and in the other
        // lifecycle methods.
        super.onCreate(bundle);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, bundle);
    }

    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onStart() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStarted(this);
        super.onStart();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStarted(this);
    }

    @Override
    public void onStop() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreStopped(this);
        super.onStop();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostStopped(this);
    }

    public class RecyclerViewListener extends RecyclerView.OnScrollListener {

        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {

            super.onScrolled(recyclerView, dx, dy);
            // The grid's GridLayoutManager is a LinearLayoutManager, so this cast holds. It
            // returns the first row even partly on screen, or -1 when none is shown.
            int currentItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager())
                    .findFirstVisibleItemPosition();
            // Covers -1 and positions beyond items, such as while the grid is empty or being
            // refilled.
            if (currentItemPosition < 0 || currentItemPosition >= items.size()) {
                return;
            }

            // Takes the chapter index stored on the first visible row, so the title follows the
            // header or lesson at the top of the grid.
            int chapterPosition = items.get(currentItemPosition).getTag();

            if (items.size() >= currentItemPosition + 2) {
                if (items.get(currentItemPosition).getTag() != items.get(currentItemPosition + 1).getTag()) {
                    chapterPosition = items.get(currentItemPosition).getTag();
                }

                if (items.size() >= currentItemPosition + 3) {
                    if (items.get(currentItemPosition).getTag() != items.get(currentItemPosition + 2).getTag()) {
                        chapterPosition = items.get(currentItemPosition).getTag();
                    }

                    if (items.size() >= currentItemPosition + 4) {
                        if (items.get(currentItemPosition).getTag() != items.get(currentItemPosition + 3).getTag()) {
                            chapterPosition = items.get(currentItemPosition).getTag();
                        }
                    }
                }
            }

            // Looks up the chapter by index in chapters, which showExamList fills before it builds
            // items.
            titleText.setText(chapters.get(chapterPosition).getTitle());

        }
    }

    /**
     * Sets spacing by row kind. Both kinds get right and bottom gaps, and headers get a larger top
     * gap above their chapter.
     */
    public final RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            int position = parent.getChildAdapterPosition(view);
            // The span size comes from the span lookup set in initData: 2 marks a chapter header
            // and 1 a lesson.
            int spanSize = ((GridLayoutManager.LayoutParams) view.getLayoutParams()).getSpanSize();

            // Headers end with 12dp right, 5dp bottom and 15dp top, because the top set below is
            // applied last.
            if (spanSize == 2) {
                if (position == initialPosition) {
                    outRect.top = CommonUtil.dpToPx(currentActivity, 5);
                }
                outRect.right = CommonUtil.dpToPx(currentActivity, 12);
                outRect.bottom = CommonUtil.dpToPx(currentActivity, 5);
                outRect.top = CommonUtil.dpToPx(currentActivity, 15);
            } else {
                // Lessons get 11dp right and 1dp bottom, and no top gap.
                outRect.right = CommonUtil.dpToPx(currentActivity, 11);
                outRect.bottom = CommonUtil.dpToPx(currentActivity, 1);
            }
        }
    };

}
