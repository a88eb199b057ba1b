/*
 * Shows the study reports of the live room that IntentDataHolder holds under "liveroom". The room
 * is asked for a report task number, then the task state is polled once a second. State 3 fetches
 * the report list, after which the layout is replaced by a detail view that shows the first
 * student's report in a StudyReportDetailFragment. States -1 and 4 show a message and a reload
 * button that restarts the whole chain. Arrow buttons and the bottom list dialog change
 * currStudyReport and point the fragment at that report's URL. Every subscription is kept in a
 * Disposable field and disposed in onDestroy.
 */
package com.baijiayun.groupclassui.studyreport;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import com.baijiayun.bjyutils.reactivex.RxUtils;
import com.baijiayun.bjyutils.toast.ToastCompat;
import com.baijiayun.groupclassui.R;
import com.baijiayun.groupclassui.util.IntentDataHolder;
import com.baijiayun.livebase.widgets.dialog.preview.PictureWatcherFragment;
import com.baijiayun.livecore.context.LiveRoom;
import com.baijiayun.livecore.models.LPStudyReportModel;
import com.baijiayun.livecore.models.studyreport.LPBlackboardInfoModel;
import com.baijiayun.livecore.models.studyreport.LPStudyReportInfo;
import com.baijiayun.liveuibase.widgets.StudyReportDetailFragment;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class StudyReportActivity extends AppCompatActivity {


    /**
     * Taken from IntentDataHolder in onCreate; every request in this screen goes through it, so
     * the holder must be filled before the activity starts.
     */
    LiveRoom liveRoom;
    Disposable disposableOfBlackboardImgList;
    /**
     * Set only from a non-empty result, so index lookups during navigation always have at least
     * one element.
     */
    private List<LPStudyReportModel> lpStudyReportModelList;
    /**
     * The report on screen; it must be an element of lpStudyReportModelList because navigation
     * finds its position with indexOf.
     */
    private LPStudyReportModel currStudyReport;
    private Disposable disposableOfGetReportStatus;
    private Disposable disposableOfRequestStudyReport;
    private Disposable disposableOfStudyReportList;
    private SimpleDateFormat simpleDateFormat;
    private TextView studyReportTitleTv;
    private TextView reportNameTv;
    private ImageView preStudyReportIv;
    private ImageView nextStudyReportIv;
    private FrameLayout detailContainer;
    private ImageView closeIv;
    private TextView studyReportClassNameTv;
    private TextView studyReportDateTv;
    private TextView studyReportStatusMessageTv;
    private AppCompatImageView closeStudyReportIv;
    private TextView reloadStudyReportTv;
    private RelativeLayout studyReportBottomRl;
    private StudyReportListDialog studyReportListDialog;
    private StudyReportDetailFragment studyReportDetailFragment;
    private StudyReportListDialog.ReportItemClickListener reportItemClickListener;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Each lifecycle override is wrapped in pre and post calls to
        // EnhancedActivityLifeCycleManager around the super call, in the same order in every
        // method.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.bjy_activity_loading_study_report);
        // init view
        studyReportClassNameTv = findViewById(R.id.bjy_group_loading_study_report_room_name);
        studyReportDateTv = findViewById(R.id.bjy_group_loading_study_report_date);
        studyReportStatusMessageTv = findViewById(R.id.bjy_group_study_report_status_message);
        reloadStudyReportTv = findViewById(R.id.bjy_group_reload_study_report_text);
        closeStudyReportIv = findViewById(R.id.bjy_group_close_study_report_image);
        // Masking screenLayout keeps only the size class bits. Large and xlarge screens compare as
        // greater than or equal to SCREENLAYOUT_SIZE_LARGE and are locked to landscape; small and
        // normal screens are locked to portrait.
        int screenSize = getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;

        // 横屏
        if (screenSize >= Configuration.SCREENLAYOUT_SIZE_LARGE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        liveRoom = (LiveRoom) IntentDataHolder.getInstance().getData("liveroom");
        studyReportClassNameTv.setText(liveRoom.getRoomInfo().title);
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // Shows today's date as year-month-day, for example 2-digit month and day after a 4-digit
        // year, in the device locale.
        studyReportDateTv.setText(simpleDateFormat.format(new Date()));

        // Starts the chain: task number, then status polling, then the report list.
        requestStudyReportTaskNo();
        reloadStudyReportTv.setOnClickListener(this::requestReportAgain);
        closeStudyReportIv.setOnClickListener(this::closeActivity);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }


    final Context getContext() {
        return this;
    }


    private void requestStudyReportTaskNo() {
        // Disposes any earlier request first, so a reload click does not leave two task-number
        // requests running.
        RxUtils.dispose(disposableOfRequestStudyReport);
        disposableOfRequestStudyReport = liveRoom.requestStudyReport()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onTaskNoReceived, this::onTaskNoError);
    }

    /**
     * Also used as the error handler of the status polling, so both failures surface only as a
     * short toast with the throwable's message.
     */
    private void onTaskNoError(Throwable throwable) throws Exception {
        ToastCompat.showToast(this, throwable.getMessage(), Toast.LENGTH_SHORT);
    }

    /**
     * 请求任务编号成功
     */

    private void onTaskNoReceived(String reportNo) throws Exception {
        getReportStatus(reportNo);
    }

    /**
     * 拉取学情报告状态
     *
     */
    private void getReportStatus(String reportNo) {
        RxUtils.dispose(disposableOfGetReportStatus);
        // The first tick comes one second after subscribing and each tick makes a new
        // getTaskStateSegment call; with flatMap a slow reply does not block the next tick, so
        // calls can overlap. An error ends the polling.
        disposableOfGetReportStatus = Observable.interval(1, TimeUnit.SECONDS)
                .flatMap(aLong -> liveRoom.getTaskStateSegment(reportNo))
                .subscribe(this::onReportStatus, this::onTaskNoError);
    }

    /**
     * 处理获取状态任务回调
     */
    private void onReportStatus(Integer reportStatus) throws Exception {
        // Only 3, -1 and 4 stop the polling; any other value leaves the interval running so the
        // state is asked again a second later.
        switch (reportStatus) {
            case 3:
                RxUtils.dispose(disposableOfGetReportStatus);
                getStudyReport();
                break;
            case -1:
                RxUtils.dispose(disposableOfGetReportStatus);
                studyReportStatusMessageTv.setText(getString(R.string.bjy_group_study_report_not_exist));
                reloadStudyReportTv.setVisibility(View.VISIBLE);
                break;
            case 4:
                RxUtils.dispose(disposableOfGetReportStatus);
                studyReportStatusMessageTv.setText(getString(R.string.bjy_group_get_study_report_fail));
                reloadStudyReportTv.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Reached only after status 3; the list result drives the switch to the detail layout.
     */
    private void getStudyReport() {
        disposableOfStudyReportList = liveRoom.getStudyReportList()
                .subscribe(this::onStudyReportList,
                        this::showStudyReportListError);
    }


    /**
     * 处理学情报告列表的返回结果
     */
    private void onStudyReportList(List<LPStudyReportModel> lpStudyReportModelList) throws Exception {
        // An empty list is treated like a failed report: the loading layout stays and the reload
        // button is shown.
        if (lpStudyReportModelList.isEmpty()) {
            studyReportStatusMessageTv.setText(R.string.bjy_group_get_study_report_fail);
            reloadStudyReportTv.setVisibility(View.VISIBLE);
            return;
        }
        this.lpStudyReportModelList = lpStudyReportModelList;
        // The first student is shown first; navigation starts from index 0.
        currStudyReport = lpStudyReportModelList.get(0);
        // The detail view must be built before initListener, because the views that get listeners
        // are only found after the new layout is set.
        initStudyReportView();
        initListener();
    }

    private void initListener() {
        closeIv.setOnClickListener(this::finishActivity);
        preStudyReportIv.setOnClickListener(this::showPreviousReport);
        nextStudyReportIv.setOnClickListener(this::showNextReport);
        studyReportBottomRl.setOnClickListener(this::showReportList);
        // The dialog calls updateUI through this listener, so it must be assigned before
        // showReportList creates the dialog.
        reportItemClickListener = this::updateUI;
    }

    private void initStudyReportView() {
        // Replaces the loading layout, so the loading views found in onCreate are no longer on
        // screen after this call.
        setContentView(R.layout.activity_expression_reportion);
        detailContainer = findViewById(R.id.detail_container);
        closeIv = findViewById(R.id.iv_exp_close);
        reportNameTv = findViewById(R.id.tv_exp_name);
        preStudyReportIv = findViewById(R.id.iv_exp_left);
        nextStudyReportIv = findViewById(R.id.iv_exp_right);
        studyReportTitleTv = findViewById(R.id.tv_exp_title);
        studyReportBottomRl = findViewById(R.id.rl_exp_bottom);
        reportNameTv.setText(currStudyReport.userName);
        studyReportTitleTv.setText(currStudyReport.userName + "的学情报告");
        // The fragment is created once with the first report; later changes go through
        // updateReportUrl instead of a new instance.
        if (studyReportDetailFragment == null) {
            studyReportDetailFragment = StudyReportDetailFragment.Companion.newInstance(currStudyReport.reportUrl, currStudyReport.reportNo);
            studyReportDetailFragment.setIsShowToolbar(false);
            studyReportDetailFragment.setShowImageListener(new StudyReportDetailFragment.ShowBlackboardImageListener() {
                @Override
                public void requestImageAndShow(@Nullable String reportNo) {
                    // Asks for the blackboard images of the given report and opens them in an
                    // image viewer; failures show a toast.
                    disposableOfBlackboardImgList = liveRoom.getBlackboardImgList(reportNo)
                            .subscribe(StudyReportActivity.this::loadImagesFromInfo,
                                    StudyReportActivity.this::handleImageRequestError);
                }
            });
        }
        // Places the fragment in detail_container; allowing state loss lets the commit run even if
        // the activity state was already saved when the list arrived.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.detail_container, studyReportDetailFragment)
                .commitAllowingStateLoss();
    }

    private void showStudyReportListError(Throwable throwable) throws Exception {
        ToastCompat.showToast(this, throwable.getMessage(), Toast.LENGTH_SHORT);
    }


    private void loadImagesFromInfo(LPStudyReportInfo lpStudyReportInfo) throws Exception {
        // With no images nothing is shown at all, not even a message.
        if (lpStudyReportInfo.imgList.size() == 0) {
            return;
        }
        ArrayList<String> images = new ArrayList<>();
        for (LPBlackboardInfoModel model : lpStudyReportInfo.imgList) {
            images.add(model.url);
        }
        // Opens the viewer on the first image, with the whiteboard URL passed alongside the image
        // URLs.
        PictureWatcherFragment.Companion.newInstance(images, 0, true, lpStudyReportInfo.whiteboardUrl, R.style.BJYGroupDialogStyle)
                .show(getSupportFragmentManager(), PictureWatcherFragment.class.getName());
    }

    private void handleImageRequestError(Throwable throwable) throws Exception {
        ToastCompat.showToast(getContext(), throwable.getMessage(), Toast.LENGTH_SHORT);
    }

    private void showNextReport(View v) {
        // The position comes from indexOf on the current report. With three reports, index 2 gives
        // the "last student" toast and nothing changes; index 1 moves to index 2.
        if (lpStudyReportModelList.indexOf(currStudyReport) == lpStudyReportModelList.size() - 1) {
            ToastCompat.showToast(this, "已经是最后一个学生了哦", Toast.LENGTH_SHORT);
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        currStudyReport = lpStudyReportModelList.get(lpStudyReportModelList.indexOf(currStudyReport) + 1);
        updateUI(currStudyReport);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void updateUI(LPStudyReportModel model) {
        // From the arrows, model is already currStudyReport, so nothing is reassigned; from the
        // list dialog, a report of another userNumber becomes the current one.
        if (!currStudyReport.userNumber.equals(model.userNumber)) {
            currStudyReport = model;
        }
        studyReportTitleTv.setText(model.userName + "的学情报告");
        reportNameTv.setText(model.userName);
        // Null only if the detail view was never built.
        if (studyReportDetailFragment != null) {
            studyReportDetailFragment.updateReportUrl(model.reportUrl, model.reportNo);
        }
    }

    private void showReportList(View v) {
        // The dialog is built once, as wide as the detail container at the time of the first
        // click.
        if (studyReportListDialog == null) {
            studyReportListDialog = new StudyReportListDialog(getContext(), reportItemClickListener);
            studyReportListDialog.setLayout(detailContainer.getWidth(), WindowManager.LayoutParams.WRAP_CONTENT);
        }
        // The current report and the full list are passed in again on each opening, so the dialog
        // highlights whichever report the arrows last selected.
        if (!studyReportListDialog.isShowing()) {
            studyReportListDialog.setCurrReportItem(currStudyReport)
                    .setAllReport(lpStudyReportModelList)
                    .show();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void finishActivity(View v) {
        finish();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    private void showPreviousReport(View v) {
        // At index 0 only a toast is shown; otherwise the report before the current one is shown.
        if (lpStudyReportModelList.indexOf(currStudyReport) == 0) {
            ToastCompat.showToast(this, "已经是第一个学生了哦", Toast.LENGTH_SHORT);
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        currStudyReport = lpStudyReportModelList.get(lpStudyReportModelList.indexOf(currStudyReport) - 1);
        updateUI(currStudyReport);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * The reload button stays visible; only the status text returns to the loading message while
     * the chain runs again.
     */
    private void requestReportAgain(View v) {
        requestStudyReportTaskNo();
        studyReportStatusMessageTv.setText(R.string.bjy_group_study_report_loading_words);
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 关闭当前Actvity
     */
    private void closeActivity(View v) {
        finish();
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void onBackPressed() {
        // Lets the fragment step back through its own page history first; the activity closes only
        // when the fragment has nothing to go back to.
        if (studyReportDetailFragment != null) {
            if (studyReportDetailFragment.canGoBack()) {
                studyReportDetailFragment.goBack();
                return;
            }
        }
        super.onBackPressed();
    }


    @Override
    public void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        // Disposes all four kept subscriptions so no callback touches views after destruction,
        // including polling that may still be running.
        RxUtils.dispose(disposableOfRequestStudyReport);
        RxUtils.dispose(disposableOfGetReportStatus);
        RxUtils.dispose(disposableOfStudyReportList);
        RxUtils.dispose(disposableOfBlackboardImgList);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public void onPause() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPrePaused(this);
        super.onPause();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostPaused(this);
    }

    @Override
    public void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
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

}
