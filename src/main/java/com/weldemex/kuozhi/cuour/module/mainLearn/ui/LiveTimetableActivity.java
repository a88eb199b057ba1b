/*
 * Shows a month calendar of live lessons and, under it, the lessons for the selected day. initView
 * reads the "expand_calendar", "selected_day" (milliseconds) and "source" extras and finds the
 * views. initData then builds the list and loads both the chosen day's lessons and its month's
 * marked dates. Picking a date or changing month starts new loads, showSummary fills the list and
 * showLiveList marks the calendar. Item child clicks go through MultiCallbackHandler.
 * showLiveDetail, which hideLoading also reaches with null, checks expiry and agreements, then
 * acts on clickedView's id using liveBean; both fields must be set before it runs.
 */
package com.weldemex.kuozhi.cuour.module.mainLearn.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.baijiayun.liveshow.ui.MultiCallbackHandler;
import com.weldemex.commonlib.view.EmptyLayout;
import com.weldemex.commonlib.view.dialog.AgreementDialog;
import com.weldemex.commonlib.view.divider.LinearSpacingDivider;
import com.weldemex.kuozhi.R;
import com.weldemex.kuozhi.cuour.base.BaseToolbarActivity;
import com.weldemex.kuozhi.cuour.module.homeHotClass.bean.ClassInfoBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.adapter.LiveRecyAdapter;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LessonFileBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.bean.LiveBean;
import com.weldemex.kuozhi.cuour.module.mainLearn.contract.LiveListContract;
import com.weldemex.kuozhi.cuour.module.mainLearn.presenter.LiveListPresenter;
import com.weldemex.kuozhi.cuour.util.biz.LessonItemLauncher;
import com.weldemex.kuozhi.cuour.view.calendar.Calendar;
import com.weldemex.kuozhi.cuour.view.calendar.CalendarLayout;
import com.weldemex.kuozhi.cuour.view.calendar.CalendarView;
import com.weldemex.kuozhi.homework.util.HomeworkLauncher;
import com.google.gson.internal.LinkedTreeMap;
import com.ralronex.common.activity.base.IPresenter;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.utils.CommonUtil;
import com.ralronex.common.utils.DateTimeUtil;
import com.ralronex.common.utils.ToastUtil;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 直播课程表
 */
@Route(path = "/weldemex/learn/timetable")
public class LiveTimetableActivity extends BaseToolbarActivity<LiveListPresenter> implements View.OnClickListener, LiveListContract.ILiveListView, CalendarView.OnMonthChangeListener, CalendarView.OnCalendarSelectListener {
    public static final int DEFAULT_STATE = 0;
    public ImageView leftArrow;
    public ImageView rightArrow;
    public TextView monthText;
    public TextView dayText;
    public CalendarLayout calendarLayout;
    public CalendarView calendarView;
    public RecyclerView recyclerView;
    public EmptyLayout emptyLayout;
    public LiveRecyAdapter adapter;
    /**
     * Marked dates keyed by the Calendar's string form, so a repeated date overwrites its entry.
     * This code never clears the map, so marks from months loaded earlier stay marked.
     */
    public final HashMap schemeDates = new HashMap();
    /**
     * View whose id decides which action showLiveDetail performs; it must be non-null when that
     * method runs.
     */
    public View clickedView;
    public boolean expandCalendar = true;
    /**
     * Millisecond timestamp of the day to open on; 0 means use the current time.
     */
    public long selectedDay = 0;
    /**
     * Sent as the "source" parameter with every day and month query, and also given to the
     * adapter.
     */
    public int source = 1;
    /**
     * Lesson whose ids and titles drive the navigation in showLiveDetail and showLessonFile.
     */
    public LiveBean liveBean;

    @Override
    public final int getLayoutId() {
        return R.layout.activity_live_timetable;
    }

    @Override
    public final IPresenter createPresenter() {
        return new LiveListPresenter(this);
    }

    @Override
    public final void initData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity));
        // The white 12dp divider acts as a gap between lesson cards.
        recyclerView.addItemDecoration(new LinearSpacingDivider(currentActivity, CommonUtil.dpToPx(currentActivity, 12.0F), getResources().getColor(R.color.white)));
        adapter = new LiveRecyAdapter(R.layout.item_live, source);
        recyclerView.setAdapter(adapter);
        //添加子控件监听器
        adapter.setOnItemChildClickListener(new MultiCallbackHandler(this, 24));

        java.util.Calendar calendar = java.util.Calendar.getInstance();
        // Only a given day is moved to its midnight. Without one, the current time of day stays in
        // the timestamp sent below; milliseconds are never cleared.
        if (selectedDay > 0) {
            calendar.setTimeInMillis(selectedDay);
            calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
            calendar.set(java.util.Calendar.MINUTE, 0);
            calendar.set(java.util.Calendar.SECOND, 0);
        }
        int year = calendar.get(java.util.Calendar.YEAR);
        // java.util.Calendar months are zero-based, so March reads as 2 and the +1 turns it into 3
        // for the calendar view, the header and the month query.
        int month = calendar.get(java.util.Calendar.MONTH) + 1;
        int day = calendar.get(java.util.Calendar.DAY_OF_MONTH);
        calendarView.scrollToCalendar(year, month, day, false);
        monthText.setText(year + "年" + month + "月");
        dayText.setText(DateTimeUtil.formatDate(calendar.getTime(), "yyyy-MM-dd"));
        // Converts milliseconds to seconds, the unit sent as "timestamp"; for example 1,000,000 ms
        // becomes 1000.
        loadLessonsForDay(calendar.getTimeInMillis() / 1000);
        loadLessonsForMonth(year, month);
    }

    @Override
    public final void initView() {
        Intent intent = getIntent();
        // The calendar is expanded unless the caller passes false.
        expandCalendar = intent.getBooleanExtra("expand_calendar", true);
        selectedDay = intent.getLongExtra("selected_day", 0);
        source = intent.getIntExtra("source", 1);
        setToolbarTitle(getString(R.string.live_timetable));
        monthText = findViewById(R.id.tv_select_mon);
        leftArrow = findViewById(R.id.iv_left);
        rightArrow = findViewById(R.id.iv_right);
        dayText = (TextView) findViewById(R.id.tv_select_day);
        calendarLayout = (CalendarLayout) findViewById(R.id.calendarLayout);
        calendarView = (CalendarView) findViewById(R.id.calendar_view);
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        emptyLayout = (EmptyLayout) findViewById(R.id.empty_layout);
        // Hidden at first so nothing covers the list before the first load reports a state.
        emptyLayout.hideLayout();

        leftArrow.setOnClickListener(this);
        rightArrow.setOnClickListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarSelectListener(this);

        if (expandCalendar) {
            calendarLayout.expand(240);
        }
    }

    @Override
    public final void showMessage(String message) {
        // Any message switches the layout to its loading state; the text itself is not shown.
        emptyLayout.setErrorType(EmptyLayout.NETWORK_LOADING);
    }

    @Override
    public final void showRetry() {
        emptyLayout.setErrorType(EmptyLayout.NETWORK_ERROR);
    }

    @Override
    public final void onLoadFailed(String msg) {
        // Null or empty messages are dropped without a toast.
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(0, msg);
        }
    }

    @Override
    public final void showTip(String msg) {
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.showToast(0, msg);
        }
    }

    @Override
    public final void showSummary(BaseEntity model) {
        // Expects the payload to be a LiveBean with a non-null task list; an empty list shows the
        // no-data layout.
        adapter.setNewData(((LiveBean) model.getData()).getTasks());
        if (((LiveBean) model.getData()).getTasks().size() > 0) {
            emptyLayout.hideLayout();
        } else {
            emptyLayout.setErrorType(EmptyLayout.NODATA);
        }
    }

    @Override
    public final void showLiveDetail(BaseEntity data) {
        // Hidden first so an earlier loading or error state does not cover whatever opens next.
        emptyLayout.hideLayout();
        if (data != null && data.getData() != null) {
            //可以判断某些参数 来确定是否需要同意协议
            ClassInfoBean classInfoBean = (ClassInfoBean) data.getData();
            // The effective-day string is parsed as an integer. "0" or "-3" shows the expired
            // toast and stops, "5" continues, and an empty value skips the check.
            if (!TextUtils.isEmpty(classInfoBean.getEffectiveDay()) && Integer.valueOf(classInfoBean.getEffectiveDay()) <= 0) {
                ToastUtil.showToast(0, "班级已过期");
                return;
            }
            // When this returns true, the click action below does not run on this call.
            if (AgreementDialog.showAgreement(getSupportFragmentManager(), true, classInfoBean.getId(), classInfoBean.getIsReadClassroomProtocol(), classInfoBean.getIsReadInsuranceProtocol())) {
                return;
            }
        }
        // With null data, as from hideLoading, both checks are skipped and control goes straight
        // to this dispatch.
        int viewId = clickedView.getId();
        if (viewId == R.id.ll_class_name) {
            //跳转到班级
            ARouter.getInstance()
                    .build("/weldemex/classroom/detail/new")
                    .withInt("id", liveBean.getClassroomId())
                    .navigation(contextActivity);
        } else if (viewId == R.id.tv_open_1) {
            //播放课件
            presenter.loadLessonFile(liveBean.getId());
        } else if (viewId == R.id.tv_open_2) {
            //查看文档
            String docTitle = ((TextView) clickedView).getText().toString();
            String textTitle = getResources().getString(R.string.show_document);
            // The same view serves two actions based on its current text: matching the
            // show-document string opens the file list, and any other text fetches homework.
            if (docTitle.equals(textTitle)) {
                ARouter.getInstance()
                        .build("/weldemex/lesson/filelist")
                        .withInt("id", liveBean.getId())
                        .withString("title", liveBean.getTitle())
                        .navigation(contextActivity);
            } else {
                HomeworkLauncher.Builder builder = new HomeworkLauncher.Builder();
                builder.activity = currentActivity;
                builder.lessonId = liveBean.getId();
                builder.build().fetchHomework();
            }
        } else if (viewId == R.id.tv_open) {
            //跳转到直播
            LessonItemLauncher.Builder builder = LessonItemLauncher.builder();
            builder.context = contextActivity;
            builder.isPublicCourse = "2";
            builder.classroomId = String.valueOf(liveBean.getClassroomId());
            builder.lessonId = liveBean.getId();
            liveBean.getClassroomPicture();
            builder.courseId = liveBean.getClassroomId();
            builder.classroomName = liveBean.getClassroomTitle();
            builder.build().loadLesson();
        }
    }

    @Override
    public final void showLiveList(BaseEntity model) {
        // Each date string is read as a seconds timestamp, formatted as "yyyy-MM-dd" and split, so
        // "2024-03-05" becomes year 2024, month 3, day 5.
        LiveBean liveBean = (LiveBean) model.getData();
        ArrayList<String> dates = liveBean.getDates();
        // A null date list counts as empty, so the view is simply redrawn from the map.
        if (dates == null) {
            dates = new ArrayList<>();
        }
        for (int i = 0; i < dates.size(); i++) {
            String date = dates.get(i);
            String dateStr = DateTimeUtil.formatTimestamp("yyyy-MM-dd", Long.parseLong(date));
            String[] split = dateStr.split("-");
            int year = Integer.valueOf(split[0]);
            int month = Integer.valueOf(split[1]);
            int day = Integer.valueOf(split[2]);
            Calendar calendar = new Calendar();
            calendar.year = year;
            calendar.month = month;
            calendar.day = day;
            schemeDates.put(calendar.toString(), calendar);
        }
        // Old marks are removed from the view before the whole map is set again.
        calendarView.clearSchemeDate();
        calendarView.setSchemeDate(schemeDates);
    }

    @Override
    public final void hideLoading() {
        // Hides the empty layout and runs the click dispatch for clickedView with no expiry or
        // agreement check.
        showLiveDetail(null);
    }

    @Override
    public final void showLessonData(LinkedTreeMap data, String title) {
        if (data != null) {
            // Unlike the file-list screen, the preview URL here is passed as a plain string to the
            // web-view route.
            if (data.get("previewUrl") != null) {
                String url = data.get("previewUrl").toString();
                //打开课件
                ARouter.getInstance()
                        .build("/weldemex/webview/file")
                        .withString("title", title)
                        .withString("url", url)
                        .navigation(currentActivity);
            } else {
                if (data.get("resource") != null) {
                    if (data.get("resource") instanceof ArrayList) {
                        ArrayList listData = (ArrayList) data.get("resource");
                        //显示ppt
                        ARouter.getInstance()
                                .build("/weldemex/course/lesson_ppt")
                                .withString("title", title)
                                .withStringArrayList("list", listData)
                                .navigation(currentActivity);
                    }
                } else if (data.get("error") != null) {
                    LinkedTreeMap error = (LinkedTreeMap) data.get("error");
                    if (error.get("message") != null) {
                        ToastUtil.showToast(0, error.get("message").toString());
                    }
                }
            }
        }
    }

    @Override
    public final void showLessonFile(LessonFileBean model) {
        //多个课件时打开课件列表
        if (model.getData() != null && model.getData().size() > 1) {
            // More than one file opens the file-list screen for liveBean, and the list is loaded
            // again there by lesson id.
            ARouter.getInstance()
                    .build("/weldemex/lesson/filelist")
                    .withInt("id", liveBean.getId())
                    .withString("title", liveBean.getTitle())
                    .navigation(contextActivity);
            return;
        }
        // Exactly one file is opened directly, without the list screen.
        if (model.getData() != null && model.getData().size() > 0) {
            LessonFileBean data = (LessonFileBean) model.getData().get(0);
            // A null first entry ends the click with no message.
            if (data == null) return;
            // The course id goes first, the same argument order the file-list screen uses.
            int lessonId = data.getCourseId();
            int id = data.getId();
            String title = data.getTitle();
            //只有一个课件时直接打开
            presenter.loadLessonFiles(lessonId, id, title);
        } else {
            // An empty or missing list only shows a toast.
            ToastUtil.showToast(0, "课件为空");
        }
    }

    @Override
    public final void onMonthChanged(int year, int month) {
        // Each month change updates the header and queries that month's marked dates.
        monthText.setText(year + "年" + month + "月");
        loadLessonsForMonth(year, month);
    }

    @Override
    public final void onDateSelected(Calendar calendar) {
        // The selected day's milliseconds become seconds, both for the displayed date and for the
        // day query.
        dayText.setText(DateTimeUtil.formatTimestamp("yyyy-MM-dd", calendar.getTimeInMillis() / 1000));
        loadLessonsForDay(calendar.getTimeInMillis() / 1000);
    }

    @Override
    public void onClick(View v) {
        // Only the two arrows page the calendar, but the tracking call below runs for every click.
        if (v.getId() == R.id.iv_left) {
            calendarView.scrollToPre();
        } else if (v.getId() == R.id.iv_right) {
            calendarView.scrollToNext();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds the month query with year, month and source as strings; its results supply the
     * calendar marks.
     */
    public final void loadLessonsForMonth(int year, int month) {
        HashMap<String, String> data = new HashMap<>();
        data.put("year", year + "");
        data.put("month", month + "");
        data.put("source", String.valueOf(source));
        presenter.loadCalendarLives(data);
    }

    /**
     * The timestamp must be in seconds; both callers divide milliseconds by 1000 before calling.
     */
    public final void loadLessonsForDay(long timestamp) {
        HashMap<String, String> data = new HashMap<>();
        data.put("timestamp", timestamp + "");
        data.put("source", String.valueOf(source));
        presenter.loadLives(data);
    }

    /**
     * Every lifecycle override calls the monitor's pre hook before the super call and its post
     * hook after it.
     */
    @Override
    public final void onCreate(Bundle bundle) {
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
}
