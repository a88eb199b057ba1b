/*
 * Shows a counterpart's call status, remaining service time and a dedicated-line entry, and lets
 * the user start a voice call or go to order submission. requestTeacherInfo fetches a
 * TeacherInfoBean on an IO thread and handles the result on the main thread. On success,
 * updateTeacherView sets the talk button, the timing views and the line-only entry from that
 * result, the ChatViewModel's state and its order, then posts the status to extraLiveData. A talk
 * click refreshes the status where needed and calls startCall, which runs a chain of guards before
 * starting a role-specific caller service. createContentView must read startParams, and
 * afterViewInit must create chatViewModel and disposables, before any request runs.
 */
package com.ralronex.wujiaxinli.module.listener;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.blankj.utilcode.util.ToastUtils;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.utils.EaseCallState;
import com.ralronex.call.SYCallHelper;
import com.ralronex.common.ApplicationProvider;
import com.ralronex.common.PhoneStatuesManager;
import com.ralronex.common.bean.BaseEntity;
import com.ralronex.common.event.MessageEvent;
import com.ralronex.common.network.exception.ApiException;
import com.ralronex.common.network.subscriber.CommonSubscriber;
import com.ralronex.common.permission.SettingsCompat;
import com.ralronex.common.stat.AnalyticsApi;
import com.ralronex.common.user.UserManagerQB;
import com.ralronex.common.user.UserQB;
import com.ralronex.common.utils.DS;
import com.ralronex.common.utils.DataStoreUtils;
import com.ralronex.common.utils.NotificationUtils;
import com.ralronex.common.utils.ToastUtil;
import com.ralronex.wujiaxinli.R;
import com.ralronex.wujiaxinli.commonlib.AnalysisUserInfoUtil;
import com.ralronex.wujiaxinli.commonlib.base.BaseDialogFragment;
import com.ralronex.wujiaxinli.commonlib.base.BaseToolbarFragment;
import com.ralronex.wujiaxinli.commonlib.interfaces.StartParams;
import com.ralronex.wujiaxinli.commonlib.utils.ActivityJumpUtils;
import com.ralronex.wujiaxinli.commonlib.utils.CommonDialogUtils;
import com.ralronex.wujiaxinli.commonlib.utils.OnClickUtils;
import com.ralronex.wujiaxinli.commonlib.utils.StringUtils;
import com.ralronex.wujiaxinli.commonlib.utils.time.DateUtil;
import com.ralronex.wujiaxinli.commonlib.view.ESNoHScrollView;
import com.ralronex.wujiaxinli.commonlib.view.dialog.CallLoadingHelper;
import com.ralronex.wujiaxinli.module.dialog.CommonDialog;
import com.ralronex.wujiaxinli.module.listener.dialog.SpecialTelephoneLineTipsFragment;
import com.ralronex.wujiaxinli.module.listener.model.ListenerIntroductionDetailModel;
import com.ralronex.wujiaxinli.module.listener.vm.ChatViewModel;
import com.ralronex.wujiaxinli.module.mainhome.bean.TeacherInfoBean;
import com.ralronex.wujiaxinli.module.order.bean.OrderByAcceptUserBean;
import com.ralronex.wujiaxinli.module.trtc.TRTCManager;
import com.ralronex.wujiaxinli.module.trtc.service.ConfiderCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.ListenerCallerService;
import com.ralronex.wujiaxinli.module.trtc.service.SupervisonCallerService;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.SmartUtil;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.cdp.autotrack.aop.CdpAutoTrackHelper;
import com.tencent.liteav.trtccalling.ui.base.Status;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.Date;
import java.util.HashMap;

import org.json.JSONObject;

public class ListenerIntroductionLinkingFragment extends BaseToolbarFragment implements View.OnClickListener {
    /**
     * Read from the "data" argument in createContentView. When null, requests are skipped, and
     * updateTeacherView, startCall and openOrderSubmit stop with a toast.
     */
    public StartParams startParams;
    /**
     * Holds the last successful result. It stays null until the first fetch succeeds, and talk and
     * head clicks are ignored while it is null.
     */
    public TeacherInfoBean teacherInfo;
    public ImageView talkButton;
    public TextView surplusTimeText;
    public TextView callTimeText;
    public ProgressBar progressBar;
    public TextView talkStatusText;
    public SmartRefreshLayout refreshLayout;
    /**
     * Set by retryPendingTalk when data has not loaded yet. updateTeacherView checks it after each
     * successful update and replays the click.
     */
    public boolean pendingTalkClick;
    public ConstraintLayout lineOnlyLayout;
    /**
     * The first onResume loads data directly; later resumes post a delayed task instead.
     */
    public boolean firstResume = true;
    /**
     * Kept so that applyTopPadding can be called before the view exists; initView applies it again
     * once refreshLayout is bound.
     */
    public int topPadding;

    /**
     * The button is enabled only when online and not busy. isBusy wins over isOnLine for the icon:
     * for example, (true, true) gives a disabled button with the busy icon, and (false, false)
     * gives the offline icon.
     */
    public final void setTalkButtonState(String status, boolean isOnLine, boolean isBusy) {
        talkButton.setEnabled(isOnLine && !isBusy);
        talkStatusText.setText(status);
        if (isOnLine && !isBusy) {
            talkButton.setImageResource(R.drawable.icon_talk_free);
        } else if (isBusy) {
            talkButton.setImageResource(R.drawable.ic_talk_busy);
        } else {
            talkButton.setImageResource(R.drawable.ic_talk_offline);
        }
    }

    @Override
    public final void afterViewInit() {
        // Scoped to the activity, so peerImId, orderInfo, state and the other fields used here are
        // shared with anything else in that activity using the same ViewModel.
        chatViewModel = ViewModelProviders.of(getActivity()).get(ChatViewModel.class);
        // Must exist before the first request, because doOnSubscribe adds each subscription to it;
        // onDestroy clears it.
        disposables = new CompositeDisposable();
        // Observing with the view lifecycle owner stops delivery once the view is destroyed.
        chatViewModel.acceptUserLiveData.observe(getViewLifecycleOwner(), new ChatLiveDataObserver(this,3));
    }
    public CompositeDisposable disposables;
    public ChatViewModel chatViewModel;
    /**
     * Queries by startParams.source and the peer IM id. After the fragment's own handling, the
     * optional subscriber gets the same callback; refresh and resume pass null.
     */
    public final void requestTeacherInfo(final CommonSubscriber subscriber) {
        if(startParams==null){
            return;
        }
        ListenerIntroductionDetailModel model = new ListenerIntroductionDetailModel();
        model.queryTeacherInfo(String.valueOf(startParams.source),chatViewModel.peerImId)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Registering the subscription lets onDestroy dispose an in-flight
                        // request.
                        disposables.add(disposable);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .doOnTerminate(new Action() {
                    @Override
                    public void run() throws Exception {
                    }
                })
                .subscribe(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                    @Override
                    public final void handleError(ApiException e) {
                        // On error, the server message is toasted and the pull-to-refresh
                        // finishes. The error is then forwarded, so the click path in onClick
                        // still reaches startCall.
                        ToastUtil.showToast(0, e.errorMessage);
                        setPageStatus(4);
                        refreshLayout.finishRefresh();
                        if (subscriber != null) {
                            subscriber.handleError(e);
                        }
                    }
                    @Override
                    public final void handleSuccess(BaseEntity<TeacherInfoBean> rPBaseBean) {
                        // Cached before the view update and before the forwarded callback, so
                        // retryPendingTalk and the status check in onClick both see the fresh
                        // value.
                        teacherInfo = rPBaseBean.getData();
                        updateTeacherView(rPBaseBean.getData());
                        refreshLayout.finishRefresh();
                        if (subscriber != null) {
                            subscriber.handleSuccess(rPBaseBean);
                        }
                    }
                });
    }
    /**
     * Chooses between two branches. The caller branch needs a named peer type and a ViewModel
     * state other than 5 or 6; otherwise the callback branch runs. chatable controls the timing
     * views, and showLineOnly together with qbPhone controls the dedicated-line entry.
     */
    public final void updateTeacherView(TeacherInfoBean data) {
        if (startParams == null) {
            ToastUtil.showToast(0, "获取信息失败，请关闭页面重新打开！");
            return;
        }
        // 是否显示通话服务信息
        boolean chatable = false;
        // 是否显示专线入口
        boolean showLineOnly = false;
        // userType 1 and 2 get display names, 0 maps to an empty name, and any other value maps to
        // an "unknown" label. Only the empty name forces the callback branch.
        String typeName = "";
        if(data.getUserType()==1){
            typeName = "心理服务提供者";
        }else if(data.getUserType()==2){
            typeName = "督导";
        }else if(data.getUserType()==0){
            typeName = "";
        }else{
            typeName = "未知";
        }
        // True only when an order exists, its orderReceive is 0 and its acceptUserType is nonzero.
        // When true, the line-only entry is hidden whatever showLineOnly says.
        boolean qbPhone = false;
        OrderByAcceptUserBean orderInfo = chatViewModel.orderInfo;
        if(orderInfo!=null && orderInfo.getOrderReceive().intValue()==0){
            if(orderInfo.getAcceptUserType() != 0){
                qbPhone = true;
            }
        }

        // For example, userType 1, state 3, an existing order and teacherStatus 1 give a disabled
        // button with the busy icon, visible timing views and a visible line-only entry.
        if(!"".equalsIgnoreCase(typeName)
                && chatViewModel.state != 5
                && chatViewModel.state != 6){
            // Without an order, the button stays enabled with a reassurance message so a tap leads
            // to order submission, and the timing views are hidden.
            if(!chatViewModel.hasOrder()){
                setTalkButtonState("倾伴不会记录您的任何倾诉内容，请放心使用。", true,false);
                chatable = false;
            }else if(data.getTeacherStatus() == 0){
                setTalkButtonState(typeName + "在线中 点击电话即可拨打！", true,  false);
                chatable = true;
                showLineOnly = true;
            }else if(data.getTeacherStatus() == 1){
                setTalkButtonState(typeName + "正在通话中！", false, true);
                chatable = true;
                showLineOnly = true;
            }else{
                setTalkButtonState(typeName + "离线！", false, false);
                chatable = true;
                showLineOnly = true;
            }
        }else{
            // Callback branch: the button is usable only when an order exists and showCallBack is
            // 1.
            if(chatViewModel.hasOrder()){
                if(data.getShowCallBack()==1){
                    showLineOnly = true;
                    // 回拨逻辑
                    if(data.getUserType() == 0){
                        setTalkButtonState("点击回拨，快速联系用户", true, false);
                    }else if(data.getTeacherStatus() == 0){
                        setTalkButtonState("点击回拨，快速联系用户", true, false);
                    }else if(data.getTeacherStatus() == 1){
                        setTalkButtonState("用户正在通话中！", false, true);
                    }else{
                        setTalkButtonState("用户离线！", false, false);
                    }
                }else{
                    setTalkButtonState("请等待用户发起倾诉服务", false, false);
                }
            }else{
                setTalkButtonState("请等待用户发起倾诉服务", false, false);
            }
        }

        // chatable can only be true in the caller branch with an order, so the callback branch
        // always hides the progress and time texts.
        if(!chatable){
            progressBar.setVisibility(View.INVISIBLE);
            surplusTimeText.setVisibility(View.INVISIBLE);
            callTimeText.setVisibility(View.INVISIBLE);
        }else{
            progressBar.setVisibility(View.VISIBLE);
            surplusTimeText.setVisibility(View.VISIBLE);
            callTimeText.setVisibility(View.VISIBLE);

            // The fixed prefix is six characters long, so a span starting at index 6 colours only
            // the formatted duration.
            String callTimeStr = "通话服务剩余"+ StringUtils.formatDuration(data.getOrderServeRemainDuration());
            SpannableStringBuilder spannableString = new SpannableStringBuilder(callTimeStr);
            // If the fragment has no context, the remaining-time text is shown uncoloured.
            if(getContext() != null) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getContext().getColor(R.color.color_e29baa));
                spannableString.setSpan(foregroundColorSpan, 6, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            surplusTimeText.setText(spannableString);
            // 服务截止时间转为 "MM/dd HH:mm"，解析失败时为 null
            String serverEndDate = String.valueOf(data.getServerEndDate());
            String endDateText = null;
            Date endDate = null;
            try {
                endDate = DateUtil.getDateFormat("yyyy-MM-dd HH:mm:ss").parse(serverEndDate);
            } catch (Exception e) {
            }
            if (endDate != null) {
                try {
                    endDateText = DateUtil.getDateFormat("MM/dd HH:mm").format(endDate);
                } catch (Exception e) {
                }
            }
            callTimeText.setText(endDateText == null ? "" : new StringBuilder()
                    .append(endDateText)
                    .append("前可续拨").toString());
            // The bar shows remaining time: with a total of 3600 and 600 used, progress is 3000
            // out of 3600.
            progressBar.setMax(data.getServerTotalTime());
            progressBar.setProgress(data.getServerTotalTime() - data.getServerUseTime());
        }

        if(!showLineOnly || qbPhone){
            lineOnlyLayout.setVisibility(View.GONE);
        }else{
            lineOnlyLayout.setVisibility(View.VISIBLE);
        }
        // The status is posted rather than set, so observers receive it later on the main thread.
        if(chatViewModel!=null && chatViewModel.extraLiveData!=null){
            chatViewModel.extraLiveData.postValue(data.getTeacherStatus());
        }
        setPageStatus(4);
        // 数据就绪前请求过点击，则重新处理一次
        if (pendingTalkClick) {
            retryPendingTalk();
        }
    }

    /**
     * 给刷新布局增加顶部 padding，并据此设置刷新布局的距离。
     */
    public final void applyTopPadding(int paddingTopPx) {
        // Stored before the null check, so the value survives until initView calls this again.
        topPadding = paddingTopPx;
        if (refreshLayout == null) {
            return;
        }
        refreshLayout.setPadding(
                refreshLayout.getPaddingLeft(),
                topPadding,
                refreshLayout.getPaddingRight(),
                refreshLayout.getPaddingBottom()
        );

        // Converts the padding from pixels to dp and subtracts 20 dp. For example, 240 px at
        // density 3 is 80 dp, which becomes 60 dp before SmartUtil.c is applied. getContext() must
        // be non-null here.
        float density = getContext().getResources().getDisplayMetrics().density;
        float extraDragDp = 20f;
        float paddingDp = (topPadding / density) - extraDragDp;
        refreshLayout.p1 = SmartUtil.c(paddingDp);
    }

	@Override
	public final View createContentView(LayoutInflater inflater, ViewGroup container) {
		// Arguments are read before inflation, so startParams is set by the time initView and the
		// later requests run.
		if (getArguments() != null) {
			startParams = (StartParams) getArguments().getSerializable("data");
		}
        return inflater.inflate(R.layout.fragment_listener_introduction_linking,container,false);
    }

    @Override
    public final void initView(View rootView) {
        talkButton = rootView.findViewById(R.id.iv_talk_status);
        // Both the talk button and the line-only layout route to this fragment's onClick.
        talkButton.setOnClickListener(this);
        surplusTimeText = rootView.findViewById(R.id.tv_talk_call_surplus_time);
        progressBar = rootView.findViewById(R.id.progress_bar);
        talkStatusText = rootView.findViewById(R.id.tv_talk_status);
        callTimeText = rootView.findViewById(R.id.tv_talk_call_time);
        lineOnlyLayout = rootView.findViewById(R.id.cl_qb_line_only);
        lineOnlyLayout.setOnClickListener(this);

        refreshLayout = rootView.findViewById(R.id.swipeRefreshLayout);
        refreshLayout.autoRefresh();
        // A pull-to-refresh reloads the peer info without a forwarded subscriber.
        refreshLayout.d1 = new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                requestTeacherInfo(null);
            }
        };
        ESNoHScrollView scrollView = rootView.findViewById(R.id.scroll_view);
        // Re-applies any padding that was stored before refreshLayout existed.
        applyTopPadding(topPadding);
    }

    @Override
    public final void onClick(View v) {
        // 2 秒内的重复点击忽略
        OnClickUtils clickUtils = OnClickUtils.getInstance();
        // The last click time is updated even when a click is rejected. Taps at 0, 1500 and 3000
        // ms are all filtered after the first, because each gap is at most 2000 ms.
        long currentTimeMillis = System.currentTimeMillis();
        boolean fastClick = currentTimeMillis - clickUtils.lastClickTime <= 2000L;
        clickUtils.lastClickTime = currentTimeMillis;
        if (fastClick) {
            // Each early return calls the click tracker itself, because the shared call at the end
            // is not reached.
            CdpAutoTrackHelper.trackViewOnClick(v);
            return;
        }
        if (v.getId() == R.id.iv_talk_status) {
            if (teacherInfo == null) {
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            OrderByAcceptUserBean mOrderInfoBean = chatViewModel.orderInfo;
            requireContext();
            // Sends user info built from the order, or an empty JSON object when there is no
            // order.
            AnalyticsApi.trackEventWithPageType("psy_app_call_btn_click",
                    "talkout",
                    mOrderInfoBean == null ? new JSONObject()
                            : AnalysisUserInfoUtil.buildUserInfo(requireContext(),mOrderInfoBean.getAcceptUserId(),mOrderInfoBean.getAcceptUserType(), mOrderInfoBean.getOrderReceive().intValue()==1)
            );
            // Without an IM login, the click only triggers a login attempt and asks the user to
            // retry.
            if (TRTCManager.isImLoggedIn()) {
                // The call path runs when an order exists or when startParams is null; otherwise
                // the user goes to order submission.
                if(chatViewModel.hasOrder() || startParams == null ){
                    // Each early exit in startCall dismisses this loading indicator, as does the
                    // non-idle status branch below.
                    CallLoadingHelper.showLoading(requireContext());
                    // A userType 0 peer is called directly. Other types refresh their status
                    // first, so a busy or offline peer is caught before dialling.
                    if(teacherInfo.getUserType()==0){
                        startCall();
                    }else{
                        requestTeacherInfo(new CommonSubscriber<BaseEntity<TeacherInfoBean>>() {
                            @Override
                            public final void handleError(ApiException e) {
                                // If the refresh fails, the call is still attempted using the
                                // cached info.
                                startCall();
                            }
                            @Override
                            public final void handleSuccess(BaseEntity<TeacherInfoBean> result) {
                                // teacherInfo was already replaced by the fragment's handleSuccess
                                // before this forwarded callback runs, so this checks the fresh
                                // status.
                                if(teacherInfo.getTeacherStatus()==0){
                                    startCall();
                                }else{
                                    CallLoadingHelper.dismissLoading();
                                    // Status 2 only dismisses the loading indicator, while 1 and 3
                                    // show busy and offline toasts respectively.
                                    switch (teacherInfo.getTeacherStatus()){
                                        case 2:
                                            break;
                                        case 1:
                                            getContext();
                                            ToastUtil.showToast(0, "对方通话中，请稍后再拨！");
                                            break;
                                        case 3:
                                            getContext();
                                            ToastUtil.showToast(0, "对方已离线，请稍后再拨！");
                                            break;
                                    }
                                }
                            }
                        });
                    }
                }else{
                    // Returns after tracking so the shared tracker call at the end does not run a
                    // second time.
                    openOrderSubmit();
                    CdpAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
            } else {
                TRTCManager.loginIm(hostActivity);
                ToastUtils.showLong("网络不稳定，请稍后重试");
            }
        } else if (R.id.headImg == v.getId()) {
            if(teacherInfo == null){
                CdpAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // Only userType 1 and 2 open the detail page; other types do nothing.
            if(teacherInfo.getUserType()==1){
                ActivityJumpUtils.jumpToListenerDetail(hostActivity, ""+teacherInfo.getId(), teacherInfo.getTeaImId(), false);
            }else if(teacherInfo.getUserType()==2){
                ActivityJumpUtils.jumpToListenerDetail(hostActivity, ""+teacherInfo.getId(), teacherInfo.getTeaImId(), false);
            }
        }else if(R.id.cl_qb_line_only == v.getId()){
            // The dedicated-line dialog requires haveOrder == 1. It receives flags 1 and the order
            // id in mode.
            if(chatViewModel!=null && chatViewModel.orderInfo!=null
                    && chatViewModel.orderInfo.getHaveOrder()==1){
                StartParams dlStartParams = new StartParams();
                dlStartParams.flags=1;
                dlStartParams.mode=chatViewModel.orderInfo.getOrderId();
                SpecialTelephoneLineTipsFragment.newInstance(dlStartParams).show(getChildFragmentManager(),className);
            }else{
                ToastUtil.showToast(0, "请先下单后再进行拨打");
            }
        }
        CdpAutoTrackHelper.trackViewOnClick(v);
    }
    /**
     * When data is missing, the click is kept pending for updateTeacherView to replay. Otherwise
     * the flag is cleared before anything else happens.
     */
    public final void retryPendingTalk() {
        if (teacherInfo == null) {
            // 数据未就绪，保持待处理状态
            pendingTalkClick = true;
            return;
        } else {
            pendingTalkClick = false;
        }

        // 按钮不可用时提示当前状态
        if (!talkButton.isEnabled()) {
            requireContext();
            ToastUtil.showToast(0, talkStatusText.getText().toString());
            return;
        }
        // 模拟一次点击
        talkButton.performClick();
    }

    /**
     * Runs its guards in a fixed order; each failing guard shows feedback, dismisses the loading
     * indicator and returns. Only after all of them pass is a caller service started.
     */
    public final void startCall() {
        DS preferences = DataStoreUtils.getConfig();
        // The overlay prompt is shown at most once per stored counter. With a count of 0 and no
        // overlay permission, the count becomes 1 and the dialog appears; later calls skip the
        // prompt even if the permission is still missing.
        int floatWindowRequestCount = preferences.getInt("sp_home_request_float_window_permission", 0);
        if (floatWindowRequestCount < 1 && !Settings.canDrawOverlays(getActivity())) {
            DataStoreUtils.getConfig().putInt("sp_home_request_float_window_permission", floatWindowRequestCount + 1);
            CommonDialog dialog = CommonDialogUtils.createCommonDialog(hostActivity, "open_float_window");
            dialog.listener =
                    new BaseDialogFragment.ICancelAndConfirmListener() {
                        @Override
                        public void cancel() {
                            dialog.dismissAllowingStateLoss();
                        }

                        @Override
                        public void confirm() {
                            dialog.dismissAllowingStateLoss();
                            SettingsCompat.openOverlaySettings(getActivity());
                        }
                    };
            // The call is abandoned after showing the dialog, so the user has to tap again.
            dialog.show(getChildFragmentManager(), "CommonDialog");
            CallLoadingHelper.dismissLoading();
            return;
        }
        if (chatViewModel != null && chatViewModel.inBlacklist) {
            getContext();
            ToastUtil.showToast(0, "对方已被拉黑，无法发送消息或拨打电话");
            CallLoadingHelper.dismissLoading();
            return;
        }
        // If the call helper is not logged in, user info is refreshed and an exception is reported
        // together with the helper's IM log.
        if (!SYCallHelper.getInstance().isLoggedIn()) {
            getContext();
            ToastUtil.showToast(0, "请稍后重试");
            UserManagerQB.refreshUserInfo();
            SYCallHelper callHelper = SYCallHelper.getInstance();
            CrashReport.postException(8, "IM登录异常", "环信登录异常", callHelper.takeIMLog(), null);
            CallLoadingHelper.dismissLoading();
            return;
        }
        // Two call stacks are checked, the TRTC status and the EaseCallKit state. Either one being
        // non-idle blocks a new call.
        if (Status.mCallStatus != Status.CALL_STATUS.NONE) {
            ToastUtil.showToast(0, getResources().getString(com.tencent.liteav.trtccalling.R.string.trtccalling_is_calling));
            CallLoadingHelper.dismissLoading();
            return;
        }
        if (EaseCallKit.getInstance().getCallState() != EaseCallState.CALL_IDLE) {
            ToastUtil.showToast(0, getResources().getString(com.tencent.liteav.trtccalling.R.string.trtccalling_is_calling));
            CallLoadingHelper.dismissLoading();
            return;
        }
        PhoneStatuesManager phoneStatuesManager = PhoneStatuesManager.getInstance();
        int phoneCallState;
        // Without READ_PHONE_STATE the state is taken as 0, which equals CALL_STATE_IDLE, so the
        // system-call check passes.
        if (ContextCompat.checkSelfPermission(ApplicationProvider.appContext,
                "android.permission.READ_PHONE_STATE") != PackageManager.PERMISSION_GRANTED) {
            Log.e(phoneStatuesManager.tag, "getCurrentPhoneCallStatues ---> no READ_PHONE_STATE permission");
            phoneCallState = 0;
        } else {
            phoneCallState = ((TelephonyManager) ApplicationProvider.appContext.getSystemService(Context.TELEPHONY_SERVICE)).getCallState();
        }
        // OFFHOOK means a system phone call is active.
        if (phoneCallState == TelephonyManager.CALL_STATE_OFFHOOK) {
            ToastUtil.showToast(0, getResources().getString(R.string.sys_call_running_please_wait_to_retry));
            CallLoadingHelper.dismissLoading();
            return;
        }
        if(startParams == null){
            ToastUtil.showToast(0, "获取信息失败，请关闭页面重新打开！");
            CallLoadingHelper.dismissLoading();
            return;
        }
        if(!chatViewModel.hasOrder()){
            openOrderSubmit();
            CallLoadingHelper.dismissLoading();
            return;
        }

        UserQB userQB = UserManagerQB.getUser();

        if (getContext() == null) {
            CallLoadingHelper.dismissLoading();
            return;
        }
        Intent intent = null;
        // Roles 0, 1 and 2 each select their own caller service class.
        switch (userQB.getRole()) {
            case 0:
                intent = new Intent(getContext(), ConfiderCallerService.class);
                break;
            case 1:
                intent = new Intent(getContext(), ListenerCallerService.class);
                break;
            case 2:
                intent = new Intent(getContext(), SupervisonCallerService.class);
                break;
        }
        // The order id is passed as a string. It falls back to "0" when there is no order,
        // although the earlier guard already requires one here.
        intent.putExtra("orderIdStr",new StringBuilder().append(chatViewModel.hasOrder()?chatViewModel.orderInfo.getOrderId():0).append("").toString());
        // The loading indicator is not dismissed on this path.
        NotificationUtils.startNotificationService(intent);
    }

    @Override
    public final void onReceiveMessage(MessageEvent event) {
        super.onReceiveMessage(event);
        // Event 10023 schedules two delayed tasks on the talk button's handler, at 1.5 s and 3 s.
        if (event.code == 10023) {
            talkButton.postDelayed(new FilterPredicate(this, 1), 1500);
            talkButton.postDelayed(new FilterPredicate(this, 2), 3000);
        }
    }

    public final void openOrderSubmit() {
        if(startParams == null){
            ToastUtil.showToast(0, "获取信息失败，请关闭页面重新打开！");
            return;
        }
        // The analytics event needs both detailId and peerImId; navigation happens regardless.
        if(chatViewModel!=null && chatViewModel.detailId!=null
                && chatViewModel.peerImId!=null){
            HashMap<String, Object> objectHashMap = new HashMap<>();
            objectHashMap.put("talk_funnel_id", "");
            objectHashMap.put("listener_id", chatViewModel.detailId);
            // The conversation id is the peer IM id prefixed with "c2c_".
            objectHashMap.put("conversation_id", "c2c_"+ chatViewModel.peerImId);
            objectHashMap.put("is_order_button_clicked", true);
            AnalyticsApi.trackEventWithMap("im_order_click",objectHashMap);
        }
        // Navigates to the order submission route, passing startParams.source as the id.
        com.baijiayun.audio.LiveRoomHelper.buildPostcard("/wujia/ordersubmit")
                .withString("id",""+startParams.source)
                .navigation(hostActivity);
    }
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (disposables != null) {
            // clear disposes pending requests while leaving the composite reusable.
            disposables.clear();
        }
    }
    @Override
    public final void onResume() {
        super.onResume();
        // The first resume loads data immediately; later resumes post a delayed task after 2 s
        // instead.
        if (firstResume) {
            firstResume = false;
            requestTeacherInfo(null);
        } else {
            talkButton.postDelayed(new FilterPredicate(this, 0), 2000);
        }
    }
}
