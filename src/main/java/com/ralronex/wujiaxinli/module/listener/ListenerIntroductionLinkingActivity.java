/*
 * Shows a teacher's profile page and starts calls to that teacher. initView looks up the views and
 * wires the numbered helper classes, and initData reads teacherId and im_id from the intent.
 * onResume and pull-to-refresh call loadTeacherDetail, whose subscriber $3 fills teacherInfo and
 * the views, while $6 sets blockedByPeer. onClick reads both to decide whether to log in, prompt
 * for overlay permission, refuse, start a role-specific caller service, open a pay dialog or route
 * to order submission. Scrolling fades the toolbar in, and onDestroy clears the subscriptions
 * collected by $5.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.ralronex.call.SYCallHelper;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.PhoneStatuesManager;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.router.RoutePathConstants;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.NotificationUtils;
import com.ralronex.common.utils.StatusBarUtilKt;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarActivity;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.commonlib.utils.DisplayUtils;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.commonlib.view.ESNoHScrollView;
import com.ralronex.wujiaxinli.commonlib.view.dialog.CallLoadingHelper;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.dialog.PayDialog;
import com.ralronex.wujiaxinli.module.listener.adapter.QuestionListAdapter;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.login.interfaces.PageNeedLogin;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCallerService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.taobao.monitor.impl.trace.EnhancedActivityLifeCycleManager;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.liteav.trtccalling.ui.base.Status;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

/**
 * 倾听者介绍界面
 */
@PageNeedLogin
@Route(path = "/wujia/listener/linking")
public class ListenerIntroductionLinkingActivity extends BaseToolbarActivity
        implements View.OnClickListener, ESNoHScrollView.OnScollChangedListener {
    /**
     * Fallback for a missing teacherId extra; the detail query is then sent the id "0".
     */
    public static final int DEFAULT_CODE = 0;
    public TextView talkStatusTv;
    public TextView nickNameTv;
    public TextView toolbarNicknameTv;
    public TextView registerTimeTv;
    public TextView sexTv;
    public TextView repurchaseCountTv;
    public TextView serverPeopleTv;
    public TextView serverPercentageTv;
    public TextView talkTimeNTv;
    public ImageView headImg;
    public ImageView toolbarHeadImg;
    public TextView talkCallTimeTv;
    public ImageView talkStatusIv;
    public ImageView toolbarBackIv;
    public ProgressBar progressBar;
    public TextView talkCallSurplusTimeTv;
    /**
     * Null until the first successful detail load; onClick ignores call and avatar taps while it
     * is null.
     */
    public TeacherInfoBean teacherInfo;
    public Toolbar toolbar;
    /**
     * Teacher id sent to the detail query; read from the intent in initData and again in
     * onNewIntent.
     */
    public int teacherId;
    public SmartRefreshLayout refreshLayout;
    /**
     * Collects request subscriptions added through $5; created in initData and cleared in
     * onDestroy.
     */
    public CompositeDisposable disposables;

    public View serviceDescriptionView;
    public View listenerQuestionLogView;
    public RecyclerView questionRecyclerView;
    /**
     * Adapter for the question list; $3 replaces its data on each successful load, and $1 reads
     * items from it on child clicks.
     */
    public QuestionListAdapter questionListAdapter;

    /**
     * im 账号
     */
    public String imId;

    /**
     * 对方是否在黑名单中
     */
    public boolean blockedByPeer = false;


    @Override
    public final int getLayoutId() {
        return R.layout.activity_listener_introduction_linking;
    }

    @Override
    public final void initData() {
        // Created here, before the first loadTeacherDetail in onResume adds to it through $5.
        disposables = new CompositeDisposable();
        Intent intent = getIntent();
        teacherId = intent.getIntExtra("teacherId", DEFAULT_CODE);
        imId = intent.getStringExtra("im_id");
        // 只有监导才显示问题和反馈列表
        if (UserManagerQB.getUser().getRole() == 2) {
            // Done here as well as in $3, so role 2 users see the question section before the
            // first response arrives; this relies on initView having already looked up these
            // views.
            serviceDescriptionView.setVisibility(View.GONE);
            listenerQuestionLogView.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public final void initView() {
        talkStatusIv = findViewById(R.id.iv_talk_status);
        talkStatusIv.setOnClickListener(this);
        toolbarBackIv = findViewById(R.id.iv_toolbar_back);
        toolbarBackIv.setOnClickListener(this);
        registerTimeTv = findViewById(R.id.tv_listener_register_time);
        toolbarBackIv = findViewById(R.id.iv_toolbar_back);
        talkCallSurplusTimeTv = findViewById(R.id.tv_talk_call_surplus_time);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);

        toolbar = (Toolbar) findViewById(R.id.toolbar);
        headImg = findViewById(R.id.headImg);
        headImg.setOnClickListener(this);
        toolbarHeadImg = findViewById(R.id.toolbarHeadImg);
        nickNameTv = findViewById(R.id.nickNameTv);
        toolbarNicknameTv = findViewById(R.id.toolBarNicknameTv);
        toolbarBackIv.setOnClickListener(this);
        sexTv = findViewById(R.id.tv_listener_sex);
        talkTimeNTv = findViewById(R.id.tent_talk_time_n);
        repurchaseCountTv = findViewById(R.id.tv_repurchase_count);
        serverPeopleTv = findViewById(R.id.tv_server_people);
        serverPercentageTv = findViewById(R.id.tv_server_percentage);

        talkStatusTv = findViewById(R.id.tv_talk_status);
        talkCallTimeTv = findViewById(R.id.tv_talk_call_time);

        // 服务项目的描述
        serviceDescriptionView = findViewById(R.id.service_description);
        // 监导问题和反馈列表
        listenerQuestionLogView = findViewById(R.id.listener_question_log);
        questionRecyclerView = findViewById(R.id.question_recycler_view);
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(contextActivity));
        // Starts with no data; $3 fills it with setNewData.
        questionListAdapter = new QuestionListAdapter(R.layout.item_linking_question, null);
        questionRecyclerView.setAdapter(questionListAdapter);
        // Nested scrolling is off, so the list moves with the outer scroll view instead of
        // scrolling on its own.
        questionRecyclerView.setNestedScrollingEnabled(false);
        questionListAdapter.setOnItemChildClickListener(new ListenerIntroductionLinkingActivity$1(this));

        // The toolbar starts fully transparent; onScrolled raises its alpha once the content is
        // scrolled past 45dp.
        toolbar.setAlpha(0);
        int statusBarHeight = StatusBarUtilKt.getStatusBarHeight(this);
        // The status bar height is applied as a top inset to both the toolbar and the back icon so
        // they sit below the status bar; onApplyWindowInsets repeats this with the actual insets.
        StatusBarUtilKt.applyTopInset(statusBarHeight, toolbar);
        StatusBarUtilKt.applyTopInset(statusBarHeight, toolbarBackIv);
        refreshLayout = findViewById(R.id.swipeRefreshLayout);

        refreshLayout.setOnRefreshListener(new ListenerIntroductionLinkingActivity$2(this));
        ESNoHScrollView scrollView = findViewById(R.id.scroll_view);
        // The activity itself receives scroll offsets through onScrolled.
        scrollView.setOnScollChangedListener(this);
    }


    @Override
    public final void onApplyWindowInsets(View v, Insets insets) {
        // The left, right and bottom insets become padding on the given view, while the top inset
        // goes to the toolbar and back icon instead.
        v.setPadding(insets.left, 0, insets.right, insets.bottom);
        StatusBarUtilKt.applyTopInset(insets.top, toolbar);
        StatusBarUtilKt.applyTopInset(insets.top, toolbarBackIv);
    }

    @Override
    public void onClick(View v) {
        // Quick repeat taps are dropped, but the click is still reported to tracking before
        // returning; each return path in this method reports the click the same way.
        if (OnClickUtils.getInstance().isDoubleClick()) {
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        int viewID = v.getId();
        // The call icon checks, in order: access token, loaded teacherInfo, IM login, the one-time
        // overlay prompt, the blacklist, the call SDK login, an ongoing in-app call, an ongoing
        // phone call, and finally the service status.
        if (viewID == R.id.iv_talk_status) {
            if (UserManagerQB.hasAccessToken()) {
                // A tap before the detail has loaded does nothing apart from tracking.
                if (teacherInfo != null) {
                    if (TRTCManager.isImLoggedIn()) {
                        //先判断是否开启了浮窗权限，如果没开启就启动去开启:
                        int requestFloatWindowPermissionCount = DataStoreUtils.getConfig().getInt("sp_home_request_float_window_permission", 0);
                        // The prompt is counted in config storage and shown at most once: with a
                        // count of 0 and no overlay permission, the count becomes 1 and the dialog
                        // opens; later taps go straight to the checks below even if the permission
                        // is still missing.
                        if (requestFloatWindowPermissionCount < 1 && !Settings.canDrawOverlays(this)) {
                            DataStoreUtils.getConfig().putInt("sp_home_request_float_window_permission", requestFloatWindowPermissionCount + 1);
                            CommonDialog commonDialog = CommonDialogUtils.createCommonDialog(this, "open_float_window");
                            commonDialog.listener = new ListenerIntroductionLinkingActivity$7(this, commonDialog);
                            commonDialog.show(getSupportFragmentManager(), "CommonDialog");
                            CdpAutoTrackHelper.trackViewOnClick(v);
                            // No call starts on this tap; the user has to tap again after handling
                            // the dialog.
                            return;
                        }

                        // 对方在黑名单中时只显示提示信息
                        if (blockedByPeer) {
                            ToastUtil.showToast(Toast.LENGTH_SHORT, "对方已被拉黑，无法发送消息或拨打电话");
                        } else if (!SYCallHelper.getInstance().isLoggedIn()) {
                            ToastUtil.showToast(Toast.LENGTH_SHORT, "请稍后重试");
                            UserManagerQB.refreshUserInfo();
                            CrashReport.postException(8, "IM登录异常", "环信登录异常", SYCallHelper.takeIMLog(), null);
                        } else {
                            // A non-idle state in either the TRTC call status or EaseCallKit
                            // counts as an ongoing call.
                            boolean talking = Status.mCallStatus != Status.CALL_STATUS.NONE
                                    || EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_IDLE;
                            if (talking) {
                                ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(com.tencent.liteav.trtccalling.R.string.trtccalling_is_calling));
                            } else {
                                // 查询系统电话状态，没有权限时按空闲处理
                                PhoneStatuesManager phoneStatuesManager = PhoneStatuesManager.getInstance();
                                int callState;
                                if (ContextCompat.checkSelfPermission(ApplicationProvider.appContext,
                                        "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
                                    Log.e(phoneStatuesManager.tag, "getCurrentPhoneCallStatues ---> no READ_PHONE_STATE permission");
                                    callState = TelephonyManager.CALL_STATE_IDLE;
                                } else {
                                    callState = ((TelephonyManager) ApplicationProvider.appContext
                                            .getSystemService(Context.TELEPHONY_SERVICE)).getCallState();
                                }
                                // 如果电话接通中
                                if (callState == TelephonyManager.CALL_STATE_OFFHOOK) {
                                    ToastUtil.showToast(Toast.LENGTH_SHORT, getResources().getString(R.string.sys_call_running_please_wait_to_retry));
                                } else {
                                    // Server status 1, the same value for which $3 shows the
                                    // remaining minutes, starts the call directly; any other value
                                    // leads to the pay dialog or the order submission page.
                                    if (teacherInfo.getServerStatus() == 1) {
                                        CallLoadingHelper.showLoading(this);
                                        Intent intent = null;
                                        // The caller service depends on the current user's role,
                                        // with roles 0, 1 and 2 each mapped to their own service
                                        // class.
                                        switch (UserManagerQB.getUser().getRole()) {
                                            case 0:
                                                intent = new Intent(this, ConfiderCallerService.class);
                                                break;
                                            case 1:
                                                intent = new Intent(this, ListenerCallerService.class);
                                                break;
                                            case 2:
                                                intent = new Intent(this, SupervisonCallerService.class);
                                                break;
                                            default:
                                                break;
                                        }
                                        // The order id from the loaded detail is passed to the
                                        // service, which is started through the notification
                                        // helper.
                                        intent.putExtra("orderIdStr", teacherInfo.getOrderId());
                                        NotificationUtils.startNotificationService(intent);
                                    } else {
                                        // User type 2 gets the pay dialog on this page; other
                                        // types are routed to order submission with the teacher id
                                        // and IM id, and this page finishes.
                                        if (teacherInfo != null && teacherInfo.getUserType() == 2) {
                                            ActivityFinishDialogListener dialogListener = new ActivityFinishDialogListener(this);
                                            PayDialog dialog = new PayDialog(contextActivity, R.style.CommonDialogStyle);
                                            dialog.listenerHolder = dialogListener;
                                            dialog.teacherInfo = teacherInfo;
                                            dialog.show();
                                        } else {
                                            ARouter.getInstance().
                                                    build("/wujia/exercisedordersubmit")
                                                    .withString("id", "" + teacherId)
                                                    .withString("im_id", imId).
                                                    navigation(contextActivity);
                                            finish();
                                        }
                                    }
                                }
                            }
                        }
                    } else {
                        // When IM is not logged in, a new login is started and the user is asked
                        // to retry; no call is attempted on this tap.
                        TRTCManager.loginIm(contextActivity);
                        ToastUtils.showLong("网络不稳定，请稍后重试");
                    }
                }
            } else {
                // Without an access token the login page opens, with isStartMainActivity set to
                // false.
                ARouter.getInstance().
                        build(RoutePathConstants.loginPath).withTransition(R.anim.in_from_right, R.anim.out_from_left).withBoolean("isStartMainActivity", false)
                        .navigation(contextActivity);
            }
        } else if (R.id.headImg == viewID) {
            // An avatar tap opens the detail page for the loaded teacher, using the teacher id
            // from teacherInfo and the imId from the intent.
            if (teacherInfo != null) {
                ActivityJumpUtils.jumpToListenerDetail(contextActivity, "" + teacherInfo.getId(), imId, true);
            }
        } else if (viewID == R.id.iv_toolbar_back) {
            finish();
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The lifecycle monitor is notified before and after each super call; the other lifecycle
        // methods below follow the same pre and post pattern.
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreCreated(this, savedInstanceState);
        super.onCreate(savedInstanceState);

        // 登录IM
        TRTCManager.loginIm(this);
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostCreated(this, savedInstanceState);
    }

    @Override
    public final void onDestroy() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreDestroyed(this);
        super.onDestroy();
        if (disposables != null) {
            // Clearing disposes any in-flight detail request, so $3 no longer receives a result
            // for this destroyed page.
            disposables.clear();
        }
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostDestroyed(this);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        ARouter.getInstance().inject(this);
        // The new intent is kept so later getIntent calls see it; the onResume that follows
        // reloads the detail with the new teacherId and im_id.
        setIntent(intent);
        teacherId = intent.getIntExtra("teacherId", DEFAULT_CODE);
        imId = intent.getStringExtra("im_id");
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // 收到该消息后延迟3秒执行
        if (event.code == 10023) {
            // Event code 10023 schedules DelayedActionRunnable with argument 1 to run 3000 ms
            // later, posted through registerTimeTv so it runs on the main thread.
            registerTimeTv.postDelayed(new DelayedActionRunnable(this, 1), 3000);
        }
    }

    @Override
    public final void onResume() {
        EnhancedActivityLifeCycleManager.getInstance().onActivityPreResumed(this);
        super.onResume();
        // The detail is reloaded on every resume, so the status, remaining time and blacklist flag
        // are fetched again whenever the page returns to the front.
        loadTeacherDetail();
        EnhancedActivityLifeCycleManager.getInstance().onActivityPostResumed(this);
    }

    public final void loadTeacherDetail() {
        // 查询老师的详细信息
        ListenerIntroductionDetailModel listenerIntroductionDetailModel = new ListenerIntroductionDetailModel();
        // The query runs on the io scheduler and its result is delivered on the main thread, so $3
        // can touch views; $5 registers the subscription for disposal, and $4's terminate action
        // does nothing. Each call builds a new model and passes null as the second query argument.
        listenerIntroductionDetailModel.queryTeacherInfo(teacherId + "", null).subscribeOn(Schedulers.io())
                .doOnSubscribe(new ListenerIntroductionLinkingActivity$5(this))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new ListenerIntroductionLinkingActivity$4())
                .subscribe(new ListenerIntroductionLinkingActivity$3(this));
    }

    // 滑动监听，控制标题栏的显示和透明度
    @Override
    public final void onScrolled(int scrollYDistance) {
        // The toolbar fades in across a band from 45dp to 85dp of scroll.
        int height = DisplayUtils.dpToPx(contextActivity, 45);
        int height2 = DisplayUtils.dpToPx(contextActivity, 85);

        // At or below 45dp the toolbar is hidden, and its alpha is left as it was.
        if (scrollYDistance <= height) {
            toolbar.setVisibility(View.INVISIBLE);
        }

        if (scrollYDistance > height && scrollYDistance < height2) {
            toolbar.setVisibility(View.VISIBLE);
            // Alpha rises linearly across the band: at density 2, 45dp is 90px and 85dp is 170px,
            // so a scroll of 130px gives (130 - 90) / 80 = 0.5.
            float scale = (float) (scrollYDistance - height) / (float) (height2 - height);
            toolbar.setAlpha(scale);
        }

        // At or beyond 85dp the toolbar is fully opaque.
        if (scrollYDistance >= height2) {
            toolbar.setVisibility(View.VISIBLE);
            toolbar.setAlpha(1);
        }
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

}
